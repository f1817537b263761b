/*
 * Pairs an add-on item ID with a count that always starts at 1.
 */
package com.privanix.musewatch.models.ring;

public class RingAddonShippingModel {
    public String itemID;
    public int count;

    public RingAddonShippingModel(String itemID) {
        this.itemID = itemID;
        this.count = 1;
    }

    /**
     * The string form is just the item ID, with the count left out.
     */
    @Override
    public String toString() {
        return this.itemID;
    }
}
