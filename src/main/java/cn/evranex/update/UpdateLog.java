package cn.evranex.update;

import android.util.Log;

/**
 * Writes a debug log line under a tag, as the method name, a colon and the message.
 */
final class UpdateLog {
	static void log(String tag, String method, String message) {
		Log.d(tag, method + ": " + message);
	}
}
