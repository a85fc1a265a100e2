/*
 * Tests LyricParse on LRC-style lines: header tags, several time tags on one line, and the five
 * lines shown at a given millisecond.
 */
package garbetro.video_12football;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class LyricParseTest {
	/**
	 * Builds a parser and feeds it the lines through Init.
	 */
	static LyricParse parse(String... lines) {
		LyricParse lyric = new LyricParse();
		lyric.Init(Arrays.asList(lines));
		return lyric;
	}

	@Test
	public void readsHeaderAndTimedLines() {
		LyricParse lyric = parse("[ti:歌名]", "[ar:歌手]", "[al:专辑]", "[by:编者]",
				"[00:01.00]一", "[00:05.50][00:20.00]二", "[00:10.00]三");
		assertFalse(lyric.IsNone);
		// Title and artist come first, then the lines in time order, so 二 appears once for each of
		// its two tags.
		assertEquals("歌名\n歌手\n一\n二\n三\n二\n", lyric.GetallText());
		assertArrayEquals(new String[] { "歌名", "歌手", "专辑", "编者", "欢迎访问http://www.lyrics-app.example" },
				lyric.GetCurrText(500));
		// At 3000 ms the window starts at the 1 s line and is padded to five slots with empty
		// strings.
		assertArrayEquals(new String[] { "一", "二", "三", "二", "" }, lyric.GetCurrText(3000));
		// a line's later tag comes after the lines between, and the last line stays shown to the end
		assertArrayEquals(new String[] { "三", "二", "", "", "" }, lyric.GetCurrText(12000));
		assertArrayEquals(new String[] { "二", "", "", "", "" }, lyric.GetCurrText(25000));
	}

	@Test
	public void convertsMinutesSecondsAndHundredths() {
		// 1 min is 60000 ms, 23 s is 23000 ms and 45 hundredths are 450 ms, giving 83450.
		assertEquals(83450, new LyricParse().getmisecond("01:23.45"));
	}

	@Test
	public void aSingleLineListHasNoLyrics() {
		LyricParse lyric = parse("[ti:歌名]");
		// A header-only list counts as having no lyrics, yet its title is still read.
		assertTrue(lyric.IsNone);
		assertEquals("歌名", lyric.title);
	}
}
