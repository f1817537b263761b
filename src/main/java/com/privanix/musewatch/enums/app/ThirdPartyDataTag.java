/*
 * Three tags for third-party data: run, walk, or default.
 */
package com.privanix.musewatch.enums.app;

public enum ThirdPartyDataTag {
    RUN, WALK, DEFAULT
}
