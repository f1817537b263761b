/*
 * Holds two int constants for raising and lowering a dialog shadow.
 */
package com.privanix.musewatch.config;

public class AlarmDurations {
    public static final int DIALOG_SHADOW_UP = 400;
    public static final int DIALOG_SHADOW_DOWN = 0;
}
