/*
 * Generic response wrapper in which the caller picks the data type T. Two payload shapes are
 * nested here: FWVersionResponse describes a firmware version with its checksum, size, header
 * address, change logs, fixes and force flag, and FirmwareResponse gives a file name, checksum,
 * header address, boot loader version and url.
 */
package com.privanix.musewatch.retrofit.models.ring;

import com.privanix.musewatch.retrofit.models.DefaultResponseModel;

import java.util.List;

public class RingFirmwareResponse<T> extends DefaultResponseModel{
    /**
     * Private and exposed only through getData; no setter exists in this class.
     */
    private T data;

    public static class FWVersionResponse{
        public String bootLoaderVersion;
        public String checkSum;
        public String status;
        public String size;
        public String headerAddress;
        public List<String> changeLogs;
        public String buildNumber;
        public String deviceType;
        public String firmwareVersion;
        public String description;
        public String releaseDate;
        public List<String> fixes;
        public boolean forceOTA;
    }

    public static class FirmwareResponse{
        public String fileName;
        public String checkSum;
        public String headerAddress;
        public String bootLoaderVersion;
        public String url;
    }

    public T getData() {
        return data;
    }
}
