/*
 * Turns a stored SavedShippingAddress into strings that can be sent out. The address tag enum
 * becomes its name, and both timestamps are formatted through TimeUtils.convertDateToISOFormat.
 */
package com.privanix.musewatch.retrofit.models;

import com.privanix.musewatch.room.entity.gtag.SavedShippingAddress;
import com.privanix.musewatch.utils.TimeUtils;

public class SavedShippingAddressModel {

    public String addressID;
    public String addressTag;
    public String addressName;
    public String addressLine1;
    public String addressLine2;
    public String landmark;
    public String pinCode;
    public String city;
    public String state;
    public String country;
    public String createdAt;
    public String addressAddedAt;

    public SavedShippingAddressModel(SavedShippingAddress savedShippingAddress) {
        this.addressID = savedShippingAddress.addressID;
        // addressTag must be non-null, because .name() is called on it directly.
        this.addressTag = savedShippingAddress.addressTag.name();
        this.addressName = savedShippingAddress.addressName;
        this.addressLine1 = savedShippingAddress.addressLine1;
        this.addressLine2 = savedShippingAddress.addressLine2;
        this.landmark = savedShippingAddress.landmark;
        this.pinCode = savedShippingAddress.pinCode;
        this.city = savedShippingAddress.city;
        this.state = savedShippingAddress.state;
        this.country = savedShippingAddress.country;
        // createdAt and addressAddedAt are converted separately, so each keeps its own time in ISO
        // form.
        this.createdAt = TimeUtils.convertDateToISOFormat(savedShippingAddress.createdAt);
        this.addressAddedAt = TimeUtils.convertDateToISOFormat(savedShippingAddress.addressAddedAt);
    }
}
