package com.privanix.musewatch.room.entity.gtag;

import com.privanix.musewatch.enums.gtag.CalibrationTypeUsed;
import com.privanix.musewatch.models.GtagFactoryCalibration;

import java.util.Date;

/**
 * Per-device settings row. The row id and deviceSerialID are separate values.
 */
public class GtagDevicePreference {

    public String id;

    public String deviceSerialID;

    public CalibrationTypeUsed calibrationTypeUsed;

    public GtagFactoryCalibration factoryCalibration;

    public Date createdAt;

    /**
     * calibrationTypeUsed stays null with this constructor.
     */
    public GtagDevicePreference(String id, String deviceSerialID) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.createdAt = new Date();
    }

    public GtagDevicePreference(String id,
                                String deviceSerialID,
                                CalibrationTypeUsed calibrationTypeUsed) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.calibrationTypeUsed = calibrationTypeUsed;
        this.createdAt = new Date();
    }

    /**
     * factoryCalibration is set only through the setter and is null until then.
     */
    public GtagFactoryCalibration getFactoryCalibration() {
        return factoryCalibration;
    }

    public void setFactoryCalibration(GtagFactoryCalibration factoryCalibration) {
        this.factoryCalibration = factoryCalibration;
    }
}
