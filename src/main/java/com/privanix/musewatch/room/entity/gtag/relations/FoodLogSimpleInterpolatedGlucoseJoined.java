/*
 * Maps one query row onto a simple food log and its interpolated glucose data. Both are embedded,
 * so the query must select the columns of each.
 */
package com.privanix.musewatch.room.entity.gtag.relations;

import androidx.room.Embedded;

import com.privanix.musewatch.room.entity.gtag.FoodLogSimple;
import com.privanix.musewatch.room.entity.gtag.InterpolatedGlucoseDataForFoodLogSimple;

public class FoodLogSimpleInterpolatedGlucoseJoined {

    @Embedded
    public FoodLogSimple foodLogSimple;

    @Embedded
    public InterpolatedGlucoseDataForFoodLogSimple glucoseDataForFoodLogSimple;

}
