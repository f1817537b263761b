package com.privanix.musewatch.retrofit.models;

import java.util.Date;
import java.util.List;

/**
 * Common wrapper for the watch device and firmware replies. T is the payload type, one of the
 * nested classes below, and must match the body the call returns.
 */
public class ResponseClasses<T> extends DefaultResponseModel {
    private T data;

    public T getData() {
        return data;
    }

    /**
     * registrationStatus is "completed" once the device has finished registration.
     */
    public static class CheckDeviceReg {
        String registrationStatus;
        Date registrationCompletedAt;

        public String getRegistrationStatus() {
            return registrationStatus;
        }

        public Date getRegistrationCompletedAt() {
            return registrationCompletedAt;
        }
    }

    /**
     * Payload of the watch registration start: the token and signature that the pairing screen
     * writes to the watch, and the logID that completes the registration.
     */
    public static class DeviceRegStart {
        String serverRegistrationToken;
        String serverSignature;
        String logID;

        public String getServerRegistrationToken() {
            return serverRegistrationToken;
        }

        public String getServerSignature() {
            return serverSignature;
        }

        public String getLogID() {
            return logID;
        }
    }

    public static class FWVersionResponse {
        public String firmwareVersion;
        public List<String> changeLogs;
        public List<String> fixes;
        public boolean forceOTA;

        public String getFirmwareVersion() {
            return firmwareVersion;
        }

        public List<String> getChangeLogs() {
            return changeLogs;
        }

        public List<String> getFixes() {
            return fixes;
        }

        public boolean isForceOTA() {
            return forceOTA;
        }
    }

    /**
     * Where to download the firmware file and the checksum it must match.
     */
    public static class FirmwareResponse {
        public String fileName;
        public String checkSum;
        public String url;

        public String getFileName() {
            return fileName;
        }

        public String getCheckSum() {
            return checkSum;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * callStatus is "success" when the demo call was placed.
     */
    public static class AutomatedCallResponse {
        String callStatus;

        public String getCallStatus() {
            return callStatus;
        }
    }
}
