package com.privanix.musewatch.utils;

/**
 * The device type strings stored in DeviceInfo.deviceType, the "currentDeviceType" preference and
 * the server's device lists. The watch and ring values equal the DeviceType names; the GTag has
 * no DeviceType constant.
 */
public class MuseDeviceTypes {
    public static final String museHybridWatch = "museHybrid";
    public static final String museGrandeurWatch = "museGrandeur";
    public static final String museRingOne = "museRingOne";
    public static final String museRingOneCase = "museRingOneCase";
    public static final String museGtag = "museGtag";
}
