/*
 * Two origins of a fasting log: entered by the user or detected.
 */
package com.privanix.musewatch.enums.gtag;

public enum FastingLogType {
    USER_LOGGED, DETECTED
}
