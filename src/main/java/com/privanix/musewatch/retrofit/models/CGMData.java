/*
 * Describes one Gtag device: serial ID, type, sensor and connection types, status, and activation
 * and expiry dates. It also nests NFC settings, calibration preferences and a
 * GtagGoalResponseModel of goals. Every field is public and set by one constructor, so a caller
 * supplies all ten values in order.
 */
package com.privanix.musewatch.retrofit.models;

import com.privanix.musewatch.enums.gtag.CalibrationTypeUsed;
import com.privanix.musewatch.enums.gtag.GtagConnectionType;
import com.privanix.musewatch.enums.gtag.GtagSensorType;
import com.privanix.musewatch.enums.gtag.GtagStatus;
import com.privanix.musewatch.enums.gtag.NFCTechType;
import com.privanix.musewatch.models.GtagFactoryCalibration;

public class CGMData {
    /**
     * Pairs the calibration type used with a GtagFactoryCalibration; the constructor stores both
     * as given without relating them.
     */
    public static class GtagDevicesPreference {
        public CalibrationTypeUsed calibrationTypeUsed;
        public GtagFactoryCalibration factoryCalibration;

        public GtagDevicesPreference(CalibrationTypeUsed calibrationTypeUsed, GtagFactoryCalibration factoryCalibration) {
            this.calibrationTypeUsed = calibrationTypeUsed;
            this.factoryCalibration = factoryCalibration;
        }
    }

    /**
     * Wraps a single NFCTechType so it sits in its own nested object rather than as a top-level
     * field.
     */
    public static class GtagDevicesNfc {
        public NFCTechType nfcTech;

        public GtagDevicesNfc(NFCTechType nfcTech) {
            this.nfcTech = nfcTech;
        }
    }


    public String deviceSerialID;
    public String deviceType;
    public GtagSensorType sensorType;
    public GtagConnectionType connectionType;
    public GtagStatus deviceStatus;
    /**
     * Both dates are plain strings; no parsing or format check happens here.
     */
    public String activationDate;
    public String expiryDate;
    public GtagDevicesNfc gtagDevicesNfc;
    public GtagDevicesPreference gtagDevicePreference;
    public GtagGoalResponseModel gtagUserGoals;


    /**
     * The nested objects and goals are stored by reference as passed, and any of them may be null.
     */
    public CGMData(String deviceSerialID, String deviceType, GtagSensorType sensorType, GtagConnectionType connectionType, GtagStatus deviceStatus, String activationDate, String expiryDate, GtagDevicesNfc gtagDevicesNfc, GtagDevicesPreference gtagDevicePreference, GtagGoalResponseModel gtagUserGoals) {
        this.deviceSerialID = deviceSerialID;
        this.deviceType = deviceType;
        this.sensorType = sensorType;
        this.connectionType = connectionType;
        this.deviceStatus = deviceStatus;
        this.activationDate = activationDate;
        this.expiryDate = expiryDate;
        this.gtagDevicesNfc = gtagDevicesNfc;
        this.gtagDevicePreference = gtagDevicePreference;
        this.gtagUserGoals = gtagUserGoals;
    }
}
