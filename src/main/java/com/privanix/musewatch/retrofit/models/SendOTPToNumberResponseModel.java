/*
 * Response to a send-OTP request. Its data object exposes the logID and status fields through
 * getters.
 */
package com.privanix.musewatch.retrofit.models;

public class SendOTPToNumberResponseModel extends DefaultResponseModel {
    public ResponseData data;

    public static class ResponseData {
        /**
         * The fields have no setters, so only deserialisation or code in this package fills them.
         */
        String logID;
        String status;

        public String getLogID() {
            return logID;
        }

        public String getStatus() {
            return status;
        }
    }

    public ResponseData getData() {
        return data;
    }
}
