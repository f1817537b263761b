/*
 * Room result type that loads a ring's device row, then every case row whose ringSerialID equals
 * that ring's deviceSerialID, each arriving with its own setting through the nested relation.
 */
package com.privanix.musewatch.room.entity.ring.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.ring.RingCaseInfo;

import java.util.List;

public class RingCaseJoined {

    @Embedded
    public DeviceInfo ring;

    @Relation(entity = RingCaseInfo.class, parentColumn = "deviceSerialID", entityColumn = "ringSerialID")
    public List<RingCaseInfoRingSettingJoined> cases;
}
