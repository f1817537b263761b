/*
 * Two alarm kinds: SLEEP, and OTHERS for every remaining kind.
 */
package com.privanix.musewatch.enums;

public enum AlarmTypes {
    SLEEP, OTHERS
}
