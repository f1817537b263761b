/*
 * Room table that stores one payment configuration per device and is tied to a DeviceInfo row by
 * serial ID.
 */
package com.privanix.musewatch.room.entity.ring.pay;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.enums.ring.pay.PaymentSetupState;
import com.privanix.musewatch.room.entity.DeviceInfo;

import java.util.Date;

/**
 * The unique index allows at most one settings row per deviceSerialID. The cascading foreign key
 * deletes this row when its DeviceInfo row is deleted, and updates this row's key when the
 * parent's serial changes.
 */
@Entity(indices = {@Index(value = "deviceSerialID", unique = true)},
        foreignKeys = {@ForeignKey(entity = DeviceInfo.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class PaymentSettings {

    @PrimaryKey
    @NonNull
    public String id;

    @NonNull
    public String deviceSerialID;

    @NonNull
    public PaymentSetupState paymentSetupState;

    public String paymentCountry;

    public boolean paymentEnabled;

    public boolean teslaAvailable;

    public Date setupCompletedAt;

    // Sets only the three non-null columns; country, both flags and setupCompletedAt keep their
    // Java defaults of null or false until assigned.
    public PaymentSettings(String id, String deviceSerialID, PaymentSetupState paymentSetupState) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.paymentSetupState = paymentSetupState;
    }
}
