/*
 * Two SOS contact ranks: PRIMARY and SECONDARY.
 */
package com.privanix.musewatch.enums;

public enum SosTypes {
    PRIMARY,
    SECONDARY
}
