/*
 * Preset seven-entry day masks, where 1 marks an enabled day and 0 a disabled one.
 */
package com.privanix.musewatch.utils;

public class RepeatModes {

    public static int[] WEEKDAYS = new int[]{0, 1, 1, 1, 1, 1, 0};
    public static int[] WEEKENDS = new int[]{1, 0, 0, 0, 0, 0, 1};
    public static int[] EVERYDAY = new int[]{1, 1, 1, 1, 1, 1, 1};
    public static int[] NOREPEAT = new int[]{0, 0, 0, 0, 0, 0, 0};

}
