/*
 * A pair of callbacks reporting whether the apk at a URL was downloaded, and where it was saved.
 */
package cn.evranex.update;

interface UpdateListener {
	void getUpdateMessageFailed(String apkUrl);

	void getUpdateMessageSuccessed(String apkUrl, String apkPath);
}
