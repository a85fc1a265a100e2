package cn.evranex.update;

import android.app.Activity;

import java.io.File;

public class UpdateApp {
	/** Path of the downloaded apk. */
	static String updateInfo;

	/** Downloads the apk at apkUrl on a background thread, then installs it. */
	public static void update(final Activity activity, final String apkUrl) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				ApkDownloader downloader = new ApkDownloader(activity, "正在下载更新",
						"软件更新", "已下载");
				File apkFile = downloader.download(apkUrl);
				UpdateListener listener = new InstallOnSuccessListener(activity);
				if (apkFile == null) {
					listener.getUpdateMessageFailed(apkUrl);
					return;
				}
				updateInfo = apkFile.getAbsolutePath();
				listener.getUpdateMessageSuccessed(apkUrl, updateInfo);
			}
		}, "UpdateApp").start();
	}
}
