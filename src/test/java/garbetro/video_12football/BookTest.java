/*
 * Checks that Book shows the memo from its start intent with line breaks kept, and that clicking
 * report_back finishes it.
 */
package garbetro.video_12football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookTest {
	@Test
	public void showsTheMemoAndReportBackFinishes() {
		Book book = Start.startBook("备忘\n第二行");
		assertEquals("备忘\n第二行",
				((TextView) book.findViewById(R.id.TextViewMemo)).getText().toString());
		assertFalse(book.isFinishing());
		// The activity is not finishing before this click, so the click alone causes it.
		book.findViewById(R.id.report_back).performClick();
		assertTrue(book.isFinishing());
	}
}
