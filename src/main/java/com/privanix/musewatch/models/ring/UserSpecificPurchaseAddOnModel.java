/*
 * Plain value holder for one add-on item bought by a user, linking the add-on, payment and item
 * ids with its count, plan and item names, product type, image links, description, integer amount
 * and currency.
 */
package com.privanix.musewatch.models.ring;

public class UserSpecificPurchaseAddOnModel {

    public String addOnID;
    public String paymentID;
    public String itemID;
    public int itemCount;
    public String planName;
    public String itemName;
    public String productType;
    public String imageLinkOriginal;
    public String imageLinkCompressed;
    public String description;
    public int itemAmount;
    public String currency;

    /**
     * Stores all twelve arguments unchanged and without checks. The parameters follow the field
     * order, and several neighbouring ones share a type (String ids, names and links), so swapping
     * two of them at a call site still compiles and stores the wrong value.
     */
    public UserSpecificPurchaseAddOnModel(String addOnID, String paymentID, String itemID, int itemCount, String planName, String itemName, String productType, String imageLinkOriginal, String imageLinkCompressed, String description, int itemAmount, String currency) {
        this.addOnID = addOnID;
        this.paymentID = paymentID;
        this.itemID = itemID;
        this.itemCount = itemCount;
        this.planName = planName;
        this.itemName = itemName;
        this.productType = productType;
        this.imageLinkOriginal = imageLinkOriginal;
        this.imageLinkCompressed = imageLinkCompressed;
        this.description = description;
        this.itemAmount = itemAmount;
        this.currency = currency;
    }
}
