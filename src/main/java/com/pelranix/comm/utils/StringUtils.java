package com.pelranix.comm.utils;

/**
 * Tests on the strings that the server sends.
 */
public class StringUtils {

    /**
     * True for null, "" and text of only blanks.
     */
    public static boolean isEmpty(CharSequence input) {
        if (input == null || input.length() == 0) {
            return true;
        }
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            // Only space, tab, CR and LF count as blank. Any other whitespace, such as a no-break
            // space, makes the text non-empty.
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false;
            }
        }
        return true;
    }

    /**
     * True for the flags "1" and "true" (any case).
     */
    public static boolean isTrue(String value) {
        // Trimmed first, so " 1 " and "TRUE" are true, while "yes" and "2" are false.
        return value != null && ("1".equals(value.trim()) || "true".equalsIgnoreCase(value.trim()));
    }

    public static boolean toBool(String value) {
        return isTrue(value);
    }

    /**
     * The number in the text, or 0 when it holds none.
     */
    public static int str2Integer(String value) {
        try {
            // null, "12a" and "3000000000" all give 0, so a real 0 cannot be told apart from a
            // failed parse.
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The text, or "" for null.
     */
    public static String str(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * Whether the text is one of the items.
     */
    public static boolean isContain(String text, String[] items) {
        if (text == null || items == null) {
            return false;
        }
        for (String item : items) {
            // Exact, case-sensitive match; a null item never matches.
            if (text.equals(item)) {
                return true;
            }
        }
        return false;
    }
}
