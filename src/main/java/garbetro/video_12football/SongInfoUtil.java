/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package garbetro.video_12football;

public class SongInfoUtil {
}
