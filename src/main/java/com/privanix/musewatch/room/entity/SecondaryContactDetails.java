/*
 * Room entity storing one detail string together with a type label, under an id Room generates on
 * insert.
 */
package com.privanix.musewatch.room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class SecondaryContactDetails {

    @PrimaryKey(autoGenerate = true)
    public long id;
    public String secondaryDetail;
    public String detailType;

    public SecondaryContactDetails(String secondaryDetail, String detailType) {
        this.secondaryDetail = secondaryDetail;
        this.detailType = detailType;
    }
}
