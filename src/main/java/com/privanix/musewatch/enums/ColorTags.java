/*
 * Three colour tags: BLUE, GREEN and RED.
 */
package com.privanix.musewatch.enums;

public enum ColorTags {
    BLUE,
    GREEN,
    RED
}
