/*
 * Opens the system package installer on the apk at a given path, by sending a VIEW intent with the
 * apk MIME type.
 */
package cn.evranex.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

final class UpdateInstaller {
	/** Hands the downloaded apk to the system installer. */
	static void install(Context context, String apkPath) {
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.setDataAndType(Uri.fromFile(new File(apkPath)),
				"application/vnd.android.package-archive");
		// Needed because the context passed in may not be an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
