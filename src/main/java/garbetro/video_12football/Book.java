/*
 * Displays the text passed in the launching intent's KEY_Base extra and closes when the back
 * button is tapped. findViews must run before showResults and setListensers, because both use the
 * views it looks up.
 */
package garbetro.video_12football;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Book extends Activity {
	// Member objects
	TextView TextViewMemo = null;
	Button button_back = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.book);

		findViews();
		showResults();
		setListensers();
	}

	private void findViews() {
		button_back = findViewById(R.id.report_back);
		TextViewMemo = findViewById(R.id.TextViewMemo);
	}

	private void setListensers() {
		button_back.setOnClickListener(backMain);
	}

	private void showResults() {
		Intent intent = getIntent();
		// The launching intent must carry an extras bundle, or getString is called on null.
		Bundle bundle = intent.getExtras();
		String strBase = bundle.getString("KEY_Base");
		TextViewMemo.setText(strBase);
	}

	// 返回
	private View.OnClickListener backMain = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// 结束本窗口
			finish();
		}
	};

}
