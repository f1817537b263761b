/*
 * Lowercase request kinds whose name() strings are trigger and apdu_response.
 */
package com.privanix.musewatch.enums.ring.pay;

public enum SEITSMRequestType {
    trigger,
    apdu_response;
}
