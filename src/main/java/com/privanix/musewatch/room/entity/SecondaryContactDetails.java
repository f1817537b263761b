package com.privanix.musewatch.room.entity;

public class SecondaryContactDetails {

    public long id;
    public String secondaryDetail;
    public String detailType;

    /**
     * The constructor leaves id at 0, and detailType is free text.
     */
    public SecondaryContactDetails(String secondaryDetail, String detailType) {
        this.secondaryDetail = secondaryDetail;
        this.detailType = detailType;
    }
}
