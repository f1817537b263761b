package com.privanix.musewatch.retrofit.models;

/**
 * Latest version of a screen's tutorial content; compared with the version stored on the phone to
 * decide whether the tutorial is fetched again.
 */
public class FetchScreenVersionResponseModel extends DefaultResponseModel {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        int version;

        public int getVersion() {
            return version;
        }
    }
}
