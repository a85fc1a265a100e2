/*
 * Plain JUnit checks of Movetool's version lookup and time formatting, and of ComparatorValues
 * ordering.
 */
package garbetro.video_12football;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class HelpersTest {
	@Test
	public void apkVersionOfAListedLevelAndOfOnePastTheList() {
		assertEquals("2.3.3", Movetool.apk_verison("10"));
		assertEquals("4.0.3以上", Movetool.apk_verison("16"));
	}

	@Test
	public void timeFormatIsHoursMinutesSeconds() {
		// 3723999 ms is 3723 whole seconds, which is 1 h 2 min 3 s; the leftover 999 ms are
		// dropped.
		assertEquals("01:02:03", Movetool.time_format(3723999));
	}

	@Test
	public void comparatorValuesOrdersStrings() {
		List<String> values = Arrays.asList("b", "c", "a");
		values.sort(new ComparatorValues());
		assertEquals(Arrays.asList("a", "b", "c"), values);
	}
}
