/*
 * Three modes for third-party data: standard, sleep, or default.
 */
package com.privanix.musewatch.enums.app;

public enum ThirdPartyDataMode {
    STANDARD, SLEEP, DEFAULT
}
