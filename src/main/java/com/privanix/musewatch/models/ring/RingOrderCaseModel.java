/*
 * Describes an ordered ring case, with its variant, color, ring size, order type and display data.
 * The size measurement is always derived from the RingSize through RingUtils, never passed in. One
 * constructor creates a new case with fresh random IDs, and the other restores an existing case
 * with known IDs.
 */
package com.privanix.musewatch.models.ring;

import com.privanix.musewatch.enums.ring.RingCaseOrderType;
import com.privanix.musewatch.enums.ring.RingCaseVariant;
import com.privanix.musewatch.enums.ring.RingCaseVariantColor;
import com.privanix.musewatch.enums.ring.RingSize;
import com.privanix.musewatch.utils.RingUtils;

import java.util.UUID;

public class RingOrderCaseModel {
    public String addOnID;
    public String id;
    public String itemId;
    public RingCaseVariant ringCaseVariant;
    public RingCaseVariantColor ringVariantColor;
    public RingSize sizeType;
    public String sizeMeasurement;
    public RingCaseOrderType orderType;

    public String thumbUrl;
    public String itemName;
    public String description;
    public int price;
    public String currencyIcon = "$";
    public String addonType;

    /**
     * Makes two separate random UUIDs, one for addOnID and one for id, so the two never match.
     * currencyIcon replaces the default "$".
     */
    public RingOrderCaseModel(String itemId, RingCaseVariant ringCaseVariant, RingCaseVariantColor ringVariantColor, RingSize sizeType, RingCaseOrderType orderType, String thumbUrl, String itemName, String description, int price, String addonType, String currencyIcon) {
        this.addOnID = UUID.randomUUID().toString();
        this.id = UUID.randomUUID().toString();
        this.itemId = itemId;
        this.ringCaseVariant = ringCaseVariant;
        this.ringVariantColor = ringVariantColor;
        this.sizeType = sizeType;
        this.sizeMeasurement = RingUtils.ringSizeDetailsSize(sizeType);
        this.orderType = orderType;
        this.thumbUrl = thumbUrl;
        this.itemName = itemName;
        this.description = description;
        this.price = price;
        this.currencyIcon = currencyIcon;
        this.addonType = addonType;
    }

    /**
     * Keeps the given addOnID and id. The parameter order is itemId, addOnID, id. currencyIcon is
     * not a parameter, so it stays "$".
     */
    public RingOrderCaseModel(String itemId, String addOnID, String id, RingCaseVariant ringCaseVariant, RingCaseVariantColor ringVariantColor, RingSize sizeType, RingCaseOrderType orderType, String thumbUrl, String itemName, String description, int price, String addonType) {
        this.itemId = itemId;
        this.id = id;
        this.addOnID = addOnID;
        this.ringCaseVariant = ringCaseVariant;
        this.ringVariantColor = ringVariantColor;
        this.sizeType = sizeType;
        this.sizeMeasurement = RingUtils.ringSizeDetailsSize(sizeType);
        this.orderType = orderType;
        this.thumbUrl = thumbUrl;
        this.itemName = itemName;
        this.description = description;
        this.price = price;
        this.addonType = addonType;
    }
}
