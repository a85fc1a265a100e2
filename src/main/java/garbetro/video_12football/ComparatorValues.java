/*
 * Orders strings by String.compareTo, that is lexicographically by UTF-16 code unit and
 * case-sensitive.
 */
package garbetro.video_12football;

import java.util.Comparator;

public class ComparatorValues implements Comparator<String> {
	public int compare(String object1, String object2) {
		return object1.compareTo(object2);
	}
}
