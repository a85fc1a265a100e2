/*
 * Static helpers for the update code: the external storage path, a file name for a downloaded APK,
 * and a connectivity probe whose result is kept in the static needProxy flag. The name counter and
 * the last probe time are static as well, so they persist across calls.
 */
package cn.evranex.update;

import android.content.Context;
import android.os.Environment;

import java.net.HttpURLConnection;
import java.net.URL;

public final class UpdateUtils {
	private static boolean needProxy = false;
	private static long lastCheckTime = 0L;
	private static int downloadCounter = 0;

	static String getStorageDir() {
		if (!Environment.getExternalStorageState()
				.equals("mounted"))
			return null;
		return Environment.getExternalStorageDirectory().toString();
	}

	public static String fileNameFromUrl(String url) {
		String fileName = null;
		try {
			// Takes the text after the last '/' up to the last '?', so '/a/app.apk?v=2' gives
			// 'app.apk'. A name not ending in 'apk', or a '?' before the last '/' that makes
			// substring throw, yields com.download.numN.apk, with N counting up from 0.
			int end = url.lastIndexOf("?");
			fileName = url.substring(url.lastIndexOf("/") + 1,
					end == -1 ? url.length() : end);
			if (!fileName.toLowerCase().endsWith("apk"))
				fileName = "com.download.num" + downloadCounter++ + ".apk";
		} catch (Exception e) {
			fileName = "com.download.num" + downloadCounter++ + ".apk";
		}
		return fileName;
	}

	static void checkNetAndRegister(Context context, String chinaUrl) {

		// Probes at most once per 10 minutes (600,000 ms). lastCheckTime is set in finally, so a
		// failed probe also starts the wait.
		if ((System.currentTimeMillis() - lastCheckTime) < (1000 * 60 * 10)) {
			UpdateLog.log("Utils", "checkNetAndRegist",
					"have chenked net and regist,needProxy = " + needProxy);
			return;
		} else {
			UpdateLog.log("Utils", "checkNetAndRegist", "needProxy2");
		}
		chinaUrl = chinaUrl.replaceAll(" ", "%20");
		try {
			URL url = new URL("http://wap.update-service.example/wlogo.gif" + chinaUrl);
			HttpURLConnection connection = (HttpURLConnection) url
					.openConnection();
			connection.setRequestMethod("GET");
			connection.setDoOutput(true);
			connection.setConnectTimeout(4000);
			connection.setReadTimeout(4000);
			// needProxy is only ever set to true, here on a non-200 reply or in the catch on any
			// exception.
			if (connection == null || connection.getResponseCode() != 200) {
				needProxy = true;
				UpdateLog.log("Utils", "checkNetAndRegist", "needProxy3");
			} else {
				UpdateLog.log("Utils", "checkNetAndRegist", "NET");
			}
			connection.disconnect();
		}catch (Exception e) {
			needProxy = true;
		}finally {
			lastCheckTime = System.currentTimeMillis();
		}
	}
}
