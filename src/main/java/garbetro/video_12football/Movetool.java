/*
 * Formatting helpers that turn an SDK level into an Android version label and a millisecond count
 * into hh:mm:ss.
 */
package garbetro.video_12football;

import java.text.DecimalFormat;

public class Movetool {

	public static String apk_verison(String sdkstr) {
		String re;
		// Non-numeric input throws NumberFormatException, and any level outside 1 to 15 gets the
		// catch-all label.
		int sdk = Integer.valueOf(sdkstr);
		switch (sdk) {
		case 1:
			re = "1.0";
			break;
		case 2:
			re = "1.1";
			break;
		case 3:
			re = "1.5";
			break;
		case 4:
			re = "1.6";
			break;
		case 5:
			re = "2.0";
			break;
		case 6:
			re = "2.0.1";
			break;
		case 7:
			re = "2.1";
			break;
		case 8:
			re = "2.2";
			break;
		case 9:
			re = "2.3.1";
			break;
		case 10:
			re = "2.3.3";
			break;
		case 11:
			re = "3.0";
			break;
		case 12:
			re = "3.1";
			break;
		case 13:
			re = "3.2";
			break;
		case 14:
			re = "4.0";
			break;
		case 15:
			re = "4.0.3";
			break;
		default:
			re = "4.0.3以上";
			break;
		}
		return re;
	}

	/**
	 * Hours wrap at 24 and each field is zero-padded: 3,725,000 ms gives 01:02:05, and 90,061,000
	 * ms gives 01:01:01.
	 */
	public static String time_format(long milliseconds) {
		long totalseconds = milliseconds / 1000;
		long currsecond = totalseconds % 60;
		long totalminutes = totalseconds / 60;
		long currminute = totalminutes % 60;
		long currhour = (totalminutes / 60) % 24;
		DecimalFormat df = new DecimalFormat("00");
		return String.format("%s:%s:%s", df.format(currhour),
				df.format(currminute), df.format(currsecond));
	}
}
