/*
 * Posts a status-bar notification for one APK download, streams the URL into the download folder
 * on external storage on the calling thread, and refreshes a percentage in that notification as
 * bytes arrive. On success the notification becomes a tap-to-install entry, and the archive's
 * package name is recorded against its id in a static map shared by every instance. On any
 * exception the notification is cancelled and null is returned.
 */
package cn.evranex.update;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

public class ApkDownloader {
	private NotificationManager notificationManager;
	private Context context;
	private String content;
	private String progressText;
	private Notification notification;
	private int notificationId;
	/**
	 * Package name to notification id, shared across all instances; registerPackage adds entries,
	 * and a later download of the same package overwrites the earlier id.
	 */
	private static HashMap downloadedPackages = new HashMap();
	/**
	 * Last id handed out; each instance takes the next value, so the first gets 1 and parallel
	 * downloads get separate notifications.
	 */
	private static int lastNotificationId = 0;
	/** 刷新ui的频率，需要大于0 */
	private int refreshInterval = 50;
	/**
	 * Appended to the install notification's title; stays empty unless setInfo is called before
	 * download finishes.
	 */
	private String info = "";

	/**
	 * Exceptions from init are swallowed, so an instance can be half built. A Context that is not
	 * an Activity fails the cast in init after the notification is created but before it is
	 * posted, which leaves notificationId at 0.
	 */
	public ApkDownloader(Context context, String title, String content,
			String progressText) {
		try {
			init(context, title, content, progressText);
		} catch (Exception ignored) {
		}
	}

	/** Reads a public static int field by reflection, 0 on failure. */
	static int getStaticInt(Context context, String className, String fieldName) {
		try {
			Field field = Class.forName(className).getField(fieldName);
			return Integer.parseInt(field.get(null).toString());
		} catch (Exception ignored) {
		}
		return 0;
	}

	/**
	 * Reads the archive's manifest without installing it. The map is empty when the file cannot be
	 * parsed, and versionCode is stored as a string.
	 */
	static HashMap getApkInfo(Context context, String apkPath) {
		PackageManager packageManager = context.getPackageManager();
		HashMap apkInfo = new HashMap();
		PackageInfo packageInfo = packageManager.getPackageArchiveInfo(
				apkPath, PackageManager.GET_ACTIVITIES);
		if (packageInfo != null) {
			apkInfo.put("packageName",
					packageInfo.applicationInfo.packageName);
			apkInfo.put("versionName", packageInfo.versionName);
			apkInfo.put("versionCode", String.valueOf(packageInfo.versionCode));
		}
		return apkInfo;
	}

	/**
	 * The VIEW intent carries the file URI with the APK MIME type, so tapping the notification
	 * hands the file to the system package installer.
	 */
	private void showInstallNotification(Notification finished, File apkFile) {
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.setAction("android.intent.action.VIEW");
		intent.setDataAndType(Uri.fromFile(apkFile),
				"application/vnd.android.package-archive");
		PendingIntent pendingIntent = PendingIntent.getActivity(context,
				0, intent, 0);
		finished.setLatestEventInfo(context, "点击安装\t\t"
				+ getInfo(), "下载已完成", pendingIntent);
		finished.icon = android.R.drawable.stat_sys_download_done;
		notificationManager.notify(notificationId, notification);
	}

	private void init(Context context, String title, String content, String progressText) {
		this.context = context;
		this.content = content;
		this.progressText = progressText;
		notificationManager = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
		notification = new Notification(android.R.drawable.stat_sys_download, title,
				System.currentTimeMillis());
		Intent intent = new Intent((Activity) context, context.getClass());
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		PendingIntent pendingIntent = PendingIntent.getActivity(context,
				0, intent, 0);
		notification.setLatestEventInfo(context, content, progressText + "0%",
				pendingIntent);
		lastNotificationId += 1;
		notificationId = lastNotificationId;
		notificationManager.notify(notificationId, notification);
	}

	private void registerPackage(File apkFile) {
		HashMap apkInfo = getApkInfo(context, apkFile.getAbsolutePath());
		String packageName = (String) apkInfo.get("packageName");
		if (packageName != null)
			getDownloadedPackages().put(packageName, Integer.valueOf(notificationId));
	}

	public static synchronized HashMap getDownloadedPackages() {
		return downloadedPackages;
	}

	public File download(String urlString) {
		HttpURLConnection connection = null;
		InputStream input = null;
		FileOutputStream output = null;
		try {
			URL url = new URL(urlString);
			connection = (HttpURLConnection) url
					.openConnection();
			connection.setRequestMethod("GET");
			connection.setConnectTimeout(5000);
			// Asking for identity encoding keeps the reported content length equal to the bytes
			// read, so the percentage stays meaningful.
			connection.setRequestProperty("Accept-Encoding",
					"identity");
			connection.connect();
			input = connection.getInputStream();
			notificationManager.notify(notificationId, notification);
			byte[] buffer = new byte[4096];
			// This is -1 when the server sends no length; the percentage text is then never
			// updated.
			int contentLength = connection.getContentLength();
			File downloadDir = new File(getStorageDir() + "/download");
			if (!downloadDir.exists())
				downloadDir.mkdirs();
			File apkFile = new File(downloadDir,
					UpdateUtils.fileNameFromUrl(urlString));
			output = new FileOutputStream(apkFile);
			int downloaded = 0;
			int chunkCount = 0;
			while (true) {
				int read = input.read(buffer);
				// read returns -1 at end of stream, and a 0 is also taken as the end; both streams
				// are closed before the install notification is shown.
				if (read <= 0) {
					input.close();
					output.close();
					Thread.sleep(200L);
					showInstallNotification(notification, apkFile);
					registerPackage(apkFile);
					return apkFile;
				}
				output.write(buffer, 0, read);
				// This total drives the percentage: 1,048,576 of 4,194,304 bytes shows 25%. Float
				// arithmetic keeps downloaded * 100 from overflowing int on large files. The text
				// view id comes from a reflective lookup of the platform's internal id, or 0 if
				// that fails.
				downloaded += read;
				// With refreshInterval at 50, the notification is refreshed on chunks 0, 50, 100
				// and so on. That is the first read and then at most every 200 KB, since each read
				// is at most 4096 bytes.
				int nextChunkCount = chunkCount + 1;
				// only refresh the progress every refreshInterval chunks
				if (chunkCount % refreshInterval != 0) {
					chunkCount = nextChunkCount;
					continue;
				}
				// 没有长度时不显示百分比
				if (contentLength > 0)
					notification.contentView.setTextViewText(getStaticInt(context,
							"com.android.internal.R$id", "text"), progressText + "\t"
							+ (int) (downloaded * 100.0F / contentLength) + "%");
				notificationManager.notify(notificationId, notification);
				chunkCount = nextChunkCount;
			}
		} catch (Exception ex) {
			// The notification reference is dropped too, and null tells the caller that nothing
			// usable was saved.
			cancelNotification();
			return null;
		} finally {
			if (connection != null)
				connection.disconnect();
			if (input != null)
				try {
					input.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			if (output != null)
				try {
					output.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
	}

	private void cancelNotification() {
		notificationManager.cancel(notificationId);
		this.notification = null;
	}

	public String getStorageDir() {
		if (!Environment.getExternalStorageState()
				.equals("mounted"))
			return null;
		return Environment.getExternalStorageDirectory().toString();
	}
	
	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

}
