/*
 * Two card types for the activity screen: WALK and SLEEP.
 */
package com.privanix.musewatch.enums;

public enum ActivityScreenCardType {
    WALK, SLEEP
}
