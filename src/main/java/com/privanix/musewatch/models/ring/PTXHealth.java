/*
 * Bundles status readings as public string fields plus one string array. There is no constructor
 * or logic, so every field starts null.
 */
package com.privanix.musewatch.models.ring;

public class PTXHealth {

    public String[] ptx30HealthByteArray;
    public String isPTXIRQNotWorking;
    public String ptx30DataLastResp;
    public String ptx30IsWaitingForIRQ;
    public String testIRQTimeOut;
    public String testIRQExitChargingCase;
}
