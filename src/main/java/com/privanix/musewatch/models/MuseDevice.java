/*
 * Abstract base that preallocates a 6-byte serial ID buffer and an 8-byte user ID buffer and holds
 * their string forms, a type and two Handlers.
 */
package com.privanix.musewatch.models;

import android.os.Handler;

public abstract class MuseDevice {

    public byte[] deviceSerialIDBytes;

    public String deviceSerialID;

    public byte[] deviceUserIDBytes;

    public String deviceUserID;

    protected String deviceType;

    public Handler mHandler;

    public Handler timeoutHandler;


    public MuseDevice(){
        deviceSerialIDBytes = new byte[6];
        deviceUserIDBytes = new byte[8];
    }
}
