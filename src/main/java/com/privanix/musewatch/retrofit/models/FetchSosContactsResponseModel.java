package com.privanix.musewatch.retrofit.models;

import java.util.List;

/**
 * SOS contacts of one device, split into primary and secondary lists, with the fall detection
 * setting as a string ("active" or "inactive").
 */
public class FetchSosContactsResponseModel extends DefaultResponseModel {
    public Data data;

    public static class Data {
        public List<SosContact> primaryContact;
        public List<SosContact> secondaryContact;
        public String fallDetection;
    }
}
