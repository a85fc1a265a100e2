package garbetro.video_12football;

/**
 * Declares no members; only Java's implicit public no-argument constructor exists.
 */
public class SongInfoUtil {
}
