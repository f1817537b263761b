/*
 * Room entity recording which NFC technology a GtagDevice uses. The unique index allows one row
 * per device, and the cascading foreign key deletes or re-keys this row along with its device.
 */
package com.privanix.musewatch.room.entity.gtag;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.enums.gtag.NFCTechType;

import java.util.Date;

@Entity(indices = {@Index(value = "deviceSerialID", unique = true)},
        foreignKeys = {@ForeignKey(entity = GtagDevice.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class GtagNFCDevice {

    @PrimaryKey
    @NonNull
    public String id;

    @NonNull
    public String deviceSerialID;

    @NonNull
    public NFCTechType nfcTech;

    @NonNull
    public Date createdAt;

    // createdAt is taken from the clock when the object is built, not when it is inserted.
    public GtagNFCDevice(String id, String deviceSerialID,
                         NFCTechType nfcTech) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.nfcTech = nfcTech;
        this.createdAt = new Date();
    }
}
