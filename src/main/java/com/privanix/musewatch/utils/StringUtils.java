package com.privanix.musewatch.utils;

public class StringUtils {

    /**
     * Only the first character is upper-cased; the rest is left as it is, so callers lower-case
     * first when they want "Monday" from "MONDAY". Null and empty strings are returned unchanged.
     */
    public static String capitalizeFirstLetter(String text) {
        if (text == null || text.isEmpty()) return text;
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }
}
