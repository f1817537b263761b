/*
 * Three approval states: accepted, rejected, or still pending.
 */
package com.privanix.musewatch.enums;

public enum ApprovalStatus {
    ACCEPTED,
    REJECTED,
    PENDING
}
