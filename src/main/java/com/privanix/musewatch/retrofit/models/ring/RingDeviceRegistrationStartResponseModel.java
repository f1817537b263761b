/*
 * Response whose data holds a server registration token, a server signature and a log ID, each
 * with a getter and setter pair. The outer data field is package-private, so code in other
 * packages reaches it only through getData and setData.
 */
package com.privanix.musewatch.retrofit.models.ring;

import com.privanix.musewatch.retrofit.models.DefaultResponseModel;

public class RingDeviceRegistrationStartResponseModel extends DefaultResponseModel {
    /**
     * Package-private, unlike the public data fields of the sibling response models here.
     */
    Data data;

    public static class Data {
        public String serverRegistrationToken;
        public String serverSignature;
        public String logID;

        public String getServerRegistrationToken() {
            return serverRegistrationToken;
        }

        public void setServerRegistrationToken(String serverRegistrationToken) {
            this.serverRegistrationToken = serverRegistrationToken;
        }

        public String getServerSignature() {
            return serverSignature;
        }

        public void setServerSignature(String serverSignature) {
            this.serverSignature = serverSignature;
        }

        public String getLogID() {
            return logID;
        }

        public void setLogID(String logID) {
            this.logID = logID;
        }
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
