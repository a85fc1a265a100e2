/*
 * Parses lyric files in the bracketed-timestamp format. The first four lines give title, artist,
 * album and author from the text after a colon. Every later line with brackets adds its timestamps
 * and text to two parallel lists kept sorted by time. Init must run first; GetCurrText then picks
 * the current line and the next four for a playback position.
 */
package garbetro.video_12football;

import java.util.ArrayList;
import java.util.List;

public class LyricParse {

	// 整个文件的备份
	List<String> LyricList = new ArrayList<String>();
	// 显示时间的文件列表
	List<String> LyricTime = new ArrayList<String>();
	// 时间转换为毫秒保存
	List<Long> lyTimems = new ArrayList<Long>();
	// 歌词的文本保存
	List<String> LyricText = new ArrayList<String>();
	public String title = "";
	public String artist = "";
	public String album = "";
	public String by = "";
	public boolean IsNone = false;

	public void Clear() {
		LyricList.clear();
		LyricTime.clear();
		lyTimems.clear();
		LyricText.clear();
		title = "";
		artist = "";
		album = "";
		by = "";
		IsNone = false;
	}

	public void Init(List<String> LyricList) {
		try {
			Clear();
			this.LyricList = LyricList;
			// 分第一行
			String[] cc = LyricList.get(0).split(":");
			if (cc.length == 2)
				title = cc[1].replace("]", "");
			if (LyricList.size() == 1) {
				IsNone = true;
				return;
			} else {
				// 分两句
				String[] dd = LyricList.get(1).split(":");
				if (dd.length == 2)
					artist = dd[1].replace("]", "");
				String[] ee = LyricList.get(2).split(":");
				if (ee.length == 2)
					album = ee[1].replace("]", "");
				String[] ff = LyricList.get(3).split(":");
				if (ff.length == 2)
					by = ff[1].replace("]", "");
				for (int i = 4; i < LyricList.size(); i++) {
					String s = LyricList.get(i).trim();
					if ((s.indexOf("[") != -1) && (s.indexOf("]") != -1))
						ParseChi(s);
				}
			}

		} catch (Exception e) {
			// 未读到歌词（如不足四行）即为没有歌词
			IsNone = lyTimems.isEmpty();
		}
	}

	/**
	 * A line with several tags is handled by recursing on the text after the first ']'. For
	 * example, '[00:12.50][01:30.00]Hi' inserts 12500 and 90000, both paired with the text after
	 * the last ']'. Each time goes after any equal times, and its text goes at the same index.
	 */
	private void ParseChi(String s) {
		String ss;
		Long l;
		int start = s.indexOf("[");
		int end = s.indexOf("]");
		// 取出时间转换
		ss = s.substring(start + 1, end);
		l = getmisecond(ss);
		// 按时间顺序插入
		int at = 0;
		while ((at < lyTimems.size()) && (lyTimems.get(at) <= l))
			at++;
		lyTimems.add(at, l);
		// 取出文字
		int lastEnd = s.lastIndexOf("]");
		LyricText.add(at, s.substring(lastEnd + 1));
		// 如果还有new
		String sss = s.substring(end + 1);
		start = sss.indexOf("[");
		end = sss.indexOf("]");
		if ((start != -1) && (end != -1))
			ParseChi(sss);
	}

	public String GetallText() {
		String re = "";
		re += title + "\n";
		re += artist+ "\n";
		for (String s:LyricText) {
			re += s + "\n";
		}
		return re;
	}

	public String[] GetCurrText(long curr) {
		String rs[] = { "", "", "", "", "" };
		int len = lyTimems.size();
		for (int i = 0; i < len; i++) {
			long t1 = lyTimems.get(i);
			// 最后一句显示到结束
			long t2 = ((i + 1) < len) ? lyTimems.get(i + 1) : Long.MAX_VALUE;
			if (curr < t1) {
				// 返回头
				rs[0] = title;
				rs[1] = artist;
				rs[2] = album;
				rs[3] = by;
				rs[4] = "欢迎访问http://www.lyrics-app.example";
				break;
			} else if ((curr > t1) && (curr <= t2)) {
				rs[0] = LyricText.get(i);
				if ((i + 1) < len)
					rs[1] = LyricText.get(i + 1);
				if ((i + 2) < len)
					rs[2] = LyricText.get(i + 2);
				if ((i + 3) < len)
					rs[3] = LyricText.get(i + 3);
				if ((i + 4) < len)
					rs[4] = LyricText.get(i + 4);
				break;
			}
		}
		return rs;
	}

	/**
	 * '01:02.34' gives 60000 + 2000 + 340 = 62340 ms, with the digits after the dot counting
	 * hundredths.
	 */
	public long getmisecond(String s) {
		String[] ss = s.trim().split(":");
		String[] sss = ss[1].trim().split("\\.");
		long t = 0, a = 0, b = 0, c = 0;
		try {
			if (sss.length == 2) {
				a = Integer.parseInt(sss[1]) * 10;
				b = Integer.parseInt(sss[0]) * 1000;
			}
			if (ss.length == 2) {
				c = Integer.parseInt(ss[0]) * 1000 * 60;
			}
			t = a + b + c;
		} catch (Exception e) {
		}
		return t;
	}
}
