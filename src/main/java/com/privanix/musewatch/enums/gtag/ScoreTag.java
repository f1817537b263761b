/*
 * Three score levels, declared from HIGH down to LOW.
 */
package com.privanix.musewatch.enums.gtag;

public enum ScoreTag {
    HIGH, MEDIUM, LOW,
}
