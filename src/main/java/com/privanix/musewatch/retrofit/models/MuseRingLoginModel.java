/*
 * Describes a ring device with one or more case units. The ring's own fields are set by the
 * constructor, and each case entry records its MAC, name, firmware, registration status and
 * whether it is the primary case.
 */
package com.privanix.musewatch.retrofit.models;

import com.privanix.musewatch.enums.DeviceType;

import java.util.List;

public class MuseRingLoginModel {

    public String deviceSerialID;
    public String ringDeviceMacID;
    public String ringDeviceUserName;
    public String deviceType;
    public String ringFirmwareVersion;
    public String ringRegistrationCompletedAt;
    /**
     * The constructor does not set this list, so it stays null until code assigns it.
     */
    public List<MuseRingCaseLoginModel> caseData;

    public MuseRingLoginModel(String deviceSerialID, String ringDeviceMacID, String ringDeviceUserName, String ringFirmwareVersion, String ringRegistrationCompletedAt) {
        this.deviceSerialID = deviceSerialID;
        this.ringDeviceMacID = ringDeviceMacID;
        this.ringDeviceUserName = ringDeviceUserName;
        this.ringFirmwareVersion = ringFirmwareVersion;
        this.ringRegistrationCompletedAt = ringRegistrationCompletedAt;
        // The device type is fixed to the museRingOne enum name and is not taken from the caller.
        this.deviceType = DeviceType.museRingOne.name();
    }

    public static class MuseRingCaseLoginModel {
        public String deviceSerialID;
        public String caseDeviceMacID;
        public String caseDeviceUserName;
        public String caseFirmwareVersion;
        public String caseRegistrationStatus;
        public String caseRegistrationCompletedAt;
        /**
         * Marks which of the listed cases is the primary one.
         */
        public boolean primaryCase;
    }

}
