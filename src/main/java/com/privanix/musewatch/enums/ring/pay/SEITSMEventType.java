/*
 * Single lowercase event constant, so name() yields start_process exactly.
 */
package com.privanix.musewatch.enums.ring.pay;

public enum SEITSMEventType {
    start_process;
}
