/*
 * Holds a glucose tag device with its NFC record and its preference record, each matched on
 * deviceSerialID. Room fills the two relations when loading. The second constructor instead builds
 * all three records from CGM data received through the retrofit models. When that data has no NFC
 * or preference block, fixed defaults are used.
 */
package com.privanix.musewatch.room.entity.gtag.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.privanix.musewatch.enums.gtag.CalibrationTypeUsed;
import com.privanix.musewatch.enums.gtag.NFCTechType;
import com.privanix.musewatch.retrofit.models.CGMData;
import com.privanix.musewatch.room.entity.gtag.GtagDevice;
import com.privanix.musewatch.room.entity.gtag.GtagDevicePreference;
import com.privanix.musewatch.room.entity.gtag.GtagNFCDevice;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.UUID;

public class GtagDevicePreferenceJoined {

    @Embedded
    public GtagDevice gtagDevice;

    @Relation(parentColumn = "deviceSerialID", entityColumn = "deviceSerialID")
    public GtagNFCDevice gtagNFCDevice;

    @Relation(parentColumn = "deviceSerialID", entityColumn = "deviceSerialID")
    public GtagDevicePreference gtagDevicePreference;

    public GtagDevicePreferenceJoined(GtagDevice gtagDevice, GtagDevicePreference gtagDevicePreference, GtagNFCDevice gtagNFCDevice) {
        this.gtagDevice = gtagDevice;
        this.gtagDevicePreference = gtagDevicePreference;
        this.gtagNFCDevice = gtagNFCDevice;
    }

    /**
     * Each call gives the NFC and preference records fresh random UUIDs, so building twice from
     * the same data yields different record ids. The NFC tech defaults to FLAG_READER_NFC_V and
     * calibration defaults to FACTORY_CALIBRATED. activationDate is converted from ISO text
     * through TimeUtils.
     */
    public GtagDevicePreferenceJoined(CGMData cgmData) {
        this.gtagDevice = new GtagDevice(cgmData.deviceSerialID, cgmData.deviceType, cgmData.sensorType, cgmData.connectionType, cgmData.deviceStatus, TimeUtils.convertISOFormatToDate(cgmData.activationDate));
        if(cgmData.gtagDevicesNfc!=null){
            this.gtagNFCDevice = new GtagNFCDevice(UUID.randomUUID().toString(), cgmData.deviceSerialID, cgmData.gtagDevicesNfc.nfcTech);
        }else{
            this.gtagNFCDevice = new GtagNFCDevice(UUID.randomUUID().toString(), cgmData.deviceSerialID, NFCTechType.FLAG_READER_NFC_V);
        }
        if(cgmData.gtagDevicePreference!=null){
            this.gtagDevicePreference = new GtagDevicePreference(UUID.randomUUID().toString(), cgmData.deviceSerialID, cgmData.gtagDevicePreference.calibrationTypeUsed);
        }else{
            this.gtagDevicePreference = new GtagDevicePreference(UUID.randomUUID().toString(), cgmData.deviceSerialID, CalibrationTypeUsed.FACTORY_CALIBRATED);
        }
    }
}
