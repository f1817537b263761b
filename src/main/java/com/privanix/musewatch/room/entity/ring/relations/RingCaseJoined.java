package com.privanix.musewatch.room.entity.ring.relations;

import com.privanix.musewatch.room.entity.DeviceInfo;

import java.util.List;

/**
 * One ring device with the list of cases paired with it.
 */
public class RingCaseJoined {

    public DeviceInfo ring;

    public List<RingCaseInfoRingSettingJoined> cases;
}
