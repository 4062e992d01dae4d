/*
 * Reports whether a string is null or has no characters.
 */
package com.pelranix.comm.utils;

public class Check {

	public static boolean isNull(String str) {
		if (str == null || str.length() <= 0) {
			return true;
		}
		return false;
	}

}
