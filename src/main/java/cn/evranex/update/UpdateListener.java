package cn.evranex.update;

interface UpdateListener {
	void getGetUpdateMessageFailed(String obj);

	void getGetUpdateMessageSuccessed(String obj, String apkPath);
}
