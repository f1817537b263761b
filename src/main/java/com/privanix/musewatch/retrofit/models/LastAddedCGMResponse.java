/*
 * Response shape for linked sensor devices: DefaultResponseModel's fields plus data, which wraps a
 * list whose entries each hold a serial, a status string, activation and expiry dates, and an
 * expiry flag.
 */
package com.privanix.musewatch.retrofit.models;

import java.util.Date;
import java.util.List;

public class LastAddedCGMResponse extends DefaultResponseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        public List<LinkedDevice> devicesLinked;

        public Data(List<LinkedDevice> devicesLinked) {
            this.devicesLinked = devicesLinked;
        }
    }

    public static class LinkedDevice {
        public String deviceSerialID;
        public String deviceStatus;
        public Date activationDate;
        public Date expiryDate;
        /**
         * Stored as given, separately from expiryDate; nothing here derives it from the dates.
         */
        public boolean isExpired;

        public LinkedDevice(String deviceSerialID, String deviceStatus,
                            Date activationDate, Date expiryDate, boolean isExpired) {
            this.deviceSerialID = deviceSerialID;
            this.deviceStatus = deviceStatus;
            this.activationDate = activationDate;
            this.expiryDate = expiryDate;
            this.isExpired = isExpired;
        }
    }
}
