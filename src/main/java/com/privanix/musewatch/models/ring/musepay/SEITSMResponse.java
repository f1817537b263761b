/*
 * Flat message with a request type, a session ID and an APDU string.
 */
package com.privanix.musewatch.models.ring.musepay;

import com.privanix.musewatch.enums.ring.pay.SEITSMRequestType;

public class SEITSMResponse {
    public SEITSMRequestType type;
    public String sessionID;
    public String apdu;
}
