package com.privanix.musewatch.room.entity.ring.pay;

import com.privanix.musewatch.enums.ring.pay.PaymentSetupState;

import java.util.Date;

public class PaymentSettings {

    public String id;

    public String deviceSerialID;

    public PaymentSetupState paymentSetupState;

    public String paymentCountry;

    public boolean paymentEnabled;

    public boolean teslaAvailable;

    public Date setupCompletedAt;

    /**
     * Sets only the id, serial and setup state. Both flags stay false, and the country and
     * setupCompletedAt stay null until assigned.
     */
    public PaymentSettings(String id, String deviceSerialID, PaymentSetupState paymentSetupState) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.paymentSetupState = paymentSetupState;
    }
}
