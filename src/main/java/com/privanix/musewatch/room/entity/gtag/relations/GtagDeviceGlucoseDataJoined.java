/*
 * Loads a glucose tag device with every glucose data row that shares its deviceSerialID, through a
 * Room relation.
 */
package com.privanix.musewatch.room.entity.gtag.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.privanix.musewatch.room.entity.gtag.GlucoseData;
import com.privanix.musewatch.room.entity.gtag.GtagDevice;

import java.util.List;

public class GtagDeviceGlucoseDataJoined {

    @Embedded
    public GtagDevice gtagDevice;

    @Relation(
            parentColumn = "deviceSerialID",
            entityColumn = "deviceSerialID"
    )
    public List<GlucoseData> glucoseDataList;

}
