package cn.evranex.update;

import android.content.Context;

class InstallOnSuccessListener implements UpdateListener {
	private final Context context;

	InstallOnSuccessListener(final Context context) {
		this.context = context;
	}

	@Override
	public void getGetUpdateMessageFailed(String obj) {

	}

	@Override
	public void getGetUpdateMessageSuccessed(String obj, String apkPath) {
		UpdateInstaller.install(context, UpdateApp.updateInfo);
	}
}
