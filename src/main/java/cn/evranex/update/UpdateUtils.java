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
		String str = null;
		if (!Environment.getExternalStorageState()
				.equals("mounted"))
			return str;
		else
			str = Environment.getExternalStorageDirectory().toString();
		return str;
	}

	public static String fileNameFromUrl(String paramString) {
		String tempName = null;
		try {
			int end = paramString.lastIndexOf("?");
			tempName = new StringBuilder().append(
					paramString.substring(paramString.lastIndexOf("/") + 1,
							end == -1 ? paramString.length() : end)).toString();
			if (!tempName.toLowerCase().endsWith("apk"))
				tempName = "com.download.num" + downloadCounter++ + ".apk";
		} catch (Exception e) {
			tempName = "com.download.num" + downloadCounter++ + ".apk";
		}
		return tempName;
	}

	static void checkNetAndRegister(Context context, String chinaUrl) {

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
