/*
 * Turns a successful update-message callback into an install of UpdateApp.updateInfo through
 * UpdateInstaller; the URL and path arguments are ignored, and so are failures.
 */
package cn.evranex.update;

import android.content.Context;

class InstallOnSuccessListener implements UpdateListener {
	private final Context context;

	InstallOnSuccessListener(final Context context) {
		this.context = context;
	}

	@Override
	public void getUpdateMessageFailed(String apkUrl) {

	}

	@Override
	public void getUpdateMessageSuccessed(String apkUrl, String apkPath) {
		UpdateInstaller.install(context, UpdateApp.updateInfo);
	}
}
