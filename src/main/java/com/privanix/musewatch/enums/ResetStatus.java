/*
 * Three reset outcomes: pending, success, or failed.
 */
package com.privanix.musewatch.enums;

public enum ResetStatus {
    PENDING, SUCCESS, FAILED
}
