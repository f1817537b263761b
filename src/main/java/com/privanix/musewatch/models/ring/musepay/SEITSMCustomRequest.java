/*
 * Message shape made of a request type, an event type and a nested payload carrying a data
 * description and a user ID, with fields only and no behaviour.
 */
package com.privanix.musewatch.models.ring.musepay;

import com.privanix.musewatch.enums.ring.pay.SEITSMDataDescriptionType;
import com.privanix.musewatch.enums.ring.pay.SEITSMEventType;
import com.privanix.musewatch.enums.ring.pay.SEITSMRequestType;

public class SEITSMCustomRequest {

    public SEITSMRequestType type;
    public SEITSMEventType event;
    public Data data;

    public static class Data {
        public SEITSMDataDescriptionType dataDescription;
        public String userID;
    }
}
