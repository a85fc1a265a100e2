package garbetro.video_12football;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
