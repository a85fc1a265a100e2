/*
 * Starts Book and the update flow under Robolectric, as helpers for other tests and as standalone
 * tests that print what happened. The memo and url system properties drive the standalone tests.
 * awaitUpdate connects the two, because UpdateApp.update returns before its download thread
 * finishes.
 */
package garbetro.video_12football;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import cn.evranex.update.UpdateApp;

/**
 * Starts the app's jobs under Robolectric, doing only the caller's part:
 * mvn -q test -Dtest=Start#book -Dmemo="..."
 * mvn -q test -Dtest=Start#update -Durl=http://127.0.0.1:PORT/NAME.apk?v=1
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	/**
	 * The memo travels as the KEY_Base extra, and setup drives the activity through its startup
	 * lifecycle before it is returned.
	 */
	public static Book startBook(String memo) {
		Intent intent = new Intent().putExtra("KEY_Base", memo);
		return Robolectric.buildActivity(Book.class, intent).setup().get();
	}

	@Test
	public void book() {
		// Without -Dmemo the memo is empty.
		Book book = startBook(System.getProperty("memo", ""));
		System.out.println("TextViewMemo: "
				+ ((TextView) book.findViewById(R.id.TextViewMemo)).getText());
		book.findViewById(R.id.report_back).performClick();
		System.out.println("finishing after report_back: " + book.isFinishing());
	}

	/** Joins the thread that UpdateApp.update starts. */
	public static void awaitUpdate() throws InterruptedException {
		// Joins every live thread named UpdateApp for at most 30 s each; if none is running, it
		// returns at once.
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if (thread.getName().equals("UpdateApp"))
				thread.join(30000);
	}

	@Test
	public void update() throws Exception {
		// External storage is marked mounted before downloading, as in UpdateTest.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Book book = startBook("");
		// Without -Durl, getProperty yields null and that is passed on as the URL.
		UpdateApp.update(book, System.getProperty("url"));
		awaitUpdate();
		// listFiles returns null when the folder is missing, so the loop falls back to an empty
		// array.
		File[] saved = new File(Environment.getExternalStorageDirectory(), "download").listFiles();
		for (File file : saved == null ? new File[0] : saved)
			System.out.println("saved: " + file + " (" + file.length() + " bytes)");
		NotificationManager manager = (NotificationManager) book
				.getSystemService(Context.NOTIFICATION_SERVICE);
		System.out.println("notifications posted: " + shadowOf(manager).size());
		for (Notification notification : shadowOf(manager).getAllNotifications())
			System.out.println("notification: " + notification.tickerText + " | "
					+ shadowOf(notification).getContentTitle() + " | "
					+ shadowOf(notification).getContentText());
		// After a successful update this is the install intent; after a failed one it is null and
		// prints as "none".
		Intent install = shadowOf(book).getNextStartedActivity();
		System.out.println("install intent: " + (install == null ? "none"
				: install + " data=" + install.getData()));
	}
}
