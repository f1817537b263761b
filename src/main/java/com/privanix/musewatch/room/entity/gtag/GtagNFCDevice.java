package com.privanix.musewatch.room.entity.gtag;

import com.privanix.musewatch.enums.gtag.NFCTechType;

import java.util.Date;

/**
 * NFC technology seen for a device serial.
 */
public class GtagNFCDevice {

    public String id;

    public String deviceSerialID;

    public NFCTechType nfcTech;

    public Date createdAt;

    public GtagNFCDevice(String id, String deviceSerialID,
                         NFCTechType nfcTech) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.nfcTech = nfcTech;
        // Stamped with the time this object is built.
        this.createdAt = new Date();
    }
}
