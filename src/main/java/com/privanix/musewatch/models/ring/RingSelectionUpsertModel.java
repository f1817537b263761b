/*
 * Flattens a stored RingDetailsEntity into plain strings for an upsert payload, keeping the id as
 * given and writing every enum field as its constant name.
 */
package com.privanix.musewatch.models.ring;

import com.privanix.musewatch.room.entity.ring.RingDetailsEntity;
import com.privanix.musewatch.utils.RingUtils;

public class RingSelectionUpsertModel {

    public String id;
    public String ringVariant;
    public String ringVariantColor;
    public String ringSelectionType;
    public String sizeType;
    public String sizeMeasurement;
    public String orderType;

    /**
     * Calls name() on the entity's ringVariant, color, ringSelectionType, ringSize and
     * ringPurchaseType, so each of these must be set. sizeType and sizeMeasurement both come from
     * the same ringSize: one is the enum name, the other is looked up through RingUtils.
     */
    public RingSelectionUpsertModel(RingDetailsEntity ringDetailsEntity){
        this.id=ringDetailsEntity.ringID;
        this.ringVariant=ringDetailsEntity.ringVariant.name();
        this.ringVariantColor=ringDetailsEntity.color.name();
        this.ringSelectionType=ringDetailsEntity.ringSelectionType.name();
        this.sizeType=ringDetailsEntity.ringSize.name();
        this.sizeMeasurement= RingUtils.ringSizeDetailsSize(ringDetailsEntity.ringSize);
        this.orderType=ringDetailsEntity.ringPurchaseType.name();
    }
}
