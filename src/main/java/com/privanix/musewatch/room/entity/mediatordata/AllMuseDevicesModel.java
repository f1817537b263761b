/*
 * Plain holder, with no Room annotations, that gathers one glucose tag device, a list of device
 * infos and a list of rings joined with their cases.
 */
package com.privanix.musewatch.room.entity.mediatordata;

import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.gtag.GtagDevice;
import com.privanix.musewatch.room.entity.ring.relations.RingCaseJoined;

import java.util.List;

public class AllMuseDevicesModel {

    public GtagDevice gtagDevice;

    public List<DeviceInfo> museWatches;

    public List<RingCaseJoined> allRingsJoined;

}
