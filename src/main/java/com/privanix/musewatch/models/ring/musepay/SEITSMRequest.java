/*
 * Message with a request type, a session ID and a payload holding a response APDU string and a
 * success flag.
 */
package com.privanix.musewatch.models.ring.musepay;

import com.privanix.musewatch.enums.ring.pay.SEITSMRequestType;

public class SEITSMRequest {
    public SEITSMRequestType type;
    public String sessionID;
    public Data data;

    public static class Data {
        public String responseApdu;
        public boolean success;
    }
}
