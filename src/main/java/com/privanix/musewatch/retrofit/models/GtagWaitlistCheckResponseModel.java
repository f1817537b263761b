package com.privanix.musewatch.retrofit.models;

/**
 * Whether the museID is already on the Gtag waitlist, and its place in the queue when it is.
 */
public class GtagWaitlistCheckResponseModel extends DefaultResponseModel {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        boolean exists;
        int waitingID;

        public boolean isExists() {
            return exists;
        }

        public int getWaitingID() {
            return waitingID;
        }
    }
}
