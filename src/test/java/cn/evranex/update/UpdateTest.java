/*
 * Tests the update package under Robolectric against a local HTTP server. The server returns a
 * real apk for /book.apk and 404 for any other path. Before each test, external storage is marked
 * mounted and a Book activity is started. The tests cover file-name derivation, the downloaded
 * file and its notification, and the install intent that UpdateApp.update sends or withholds.
 */
package cn.evranex.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import garbetro.video_12football.Book;
import garbetro.video_12football.Start;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
	/** The package that aapt builds: a real apk of this app. */
	static final File APK = new File("target/resources.ap_");
	static HttpServer server;
	static String base;
	Book activity;

	@BeforeClass
	public static void serve() throws Exception {
		// The apk is read once, so every request serves the same bytes that the download test
		// compares against.
		final byte[] apk = Files.readAllBytes(APK.toPath());
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// getPath excludes the query, so "/book.apk?v=1" still matches.
			boolean found = exchange.getRequestURI().getPath().equals("/book.apk");
			// A length of -1 tells HttpServer there is no body, so a 404 is sent empty.
			exchange.sendResponseHeaders(found ? 200 : 404, found ? apk.length : -1);
			if (found)
				exchange.getResponseBody().write(apk);
			exchange.close();
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	@AfterClass
	public static void stop() {
		server.stop(0);
	}

	@Before
	public void mount() {
		// Downloads are expected under external storage, so it is marked mounted before each test.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		activity = Start.startBook("");
	}

	/**
	 * Counts the notifications still posted through this activity's NotificationManager.
	 */
	int notifications() {
		return shadowOf((NotificationManager) activity
				.getSystemService(Context.NOTIFICATION_SERVICE)).size();
	}

	@Test
	public void fileNameFromUrl() {
		// The query is not part of the name taken from the path.
		assertEquals("book.apk", UpdateUtils.fileNameFromUrl("http://h/a/book.apk?v=1"));
		String numbered = UpdateUtils.fileNameFromUrl("http://h/a/book.zip?v=1");
		// A name that is not an apk is replaced by a numbered apk name.
		assertTrue(numbered.matches("com\\.download\\.num\\d+\\.apk"));
	}

	@Test
	public void downloadSavesTheApkAndRegistersItsPackage() throws Exception {
		File apk = new ApkDownloader(activity, "t", "c", "p").download(base + "book.apk?v=1");
		assertEquals(new File(Environment.getExternalStorageDirectory(), "download/book.apk"), apk);
		assertArrayEquals(Files.readAllBytes(APK.toPath()), Files.readAllBytes(apk.toPath()));
		assertEquals(1, notifications());
		assertTrue(ApkDownloader.getDownloadedPackages().containsKey("garbetro.video_12football"));
	}

	@Test
	public void aMissingFileReturnsNullAndCancelsItsNotification() {
		assertNull(new ApkDownloader(activity, "t", "c", "p").download(base + "missing.apk?v=1"));
		assertEquals(0, notifications());
	}

	@Test
	public void updateInstallsTheDownloadedApk() throws Exception {
		UpdateApp.update(activity, base + "book.apk?v=1");
		// update works on a thread named UpdateApp, so it is joined before the started activity is
		// checked.
		Start.awaitUpdate();
		Intent install = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
				"download/book.apk")), install.getData());
	}

	@Test
	public void aFailedUpdateInstallsNothing() throws Exception {
		UpdateApp.update(activity, base + "missing.apk?v=1");
		Start.awaitUpdate();
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
