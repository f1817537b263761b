/*
 * Display entry for one ring size, with a label and millimetre text looked up from RingUtils and a
 * selection flag that starts off false.
 */
package com.privanix.musewatch.models.ring;

import android.content.Context;

import com.privanix.musewatch.enums.ring.RingSize;
import com.privanix.musewatch.utils.RingUtils;

public class RingSizeModel {
    public boolean isSelected=false;
    public String name;
    public String sizeMM;
    public RingSize ringSize;

    public RingSizeModel(RingSize ringSize){
        this.name= RingUtils.ringSizeDetailsName(ringSize);
        this.sizeMM= RingUtils.ringSizeDetailsSize(ringSize);
        this.ringSize=ringSize;
    }

    /**
     * Uses the ringSize argument, not this model's own ringSize field, so a caller may ask for the
     * margin of a different size.
     */
    public float getPadding(RingSize ringSize, Context context){
        return RingUtils.ringSizeMargins(ringSize,context);
    }
}
