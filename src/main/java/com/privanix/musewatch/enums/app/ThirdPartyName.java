/*
 * Names the two third-party sources that data can come from.
 */
package com.privanix.musewatch.enums.app;

public enum ThirdPartyName {
    GOOGLE_FIT, HEALTH_CONNECT
}
