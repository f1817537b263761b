/*
 * Describes an orderable add-on item, with its price, currency icon, shipping cost, links, images
 * and an optional list of plans. Five constructors differ in whether the ID is supplied or made
 * from a random UUID, and in whether shippingCost, itemID and plans are set. copy duplicates the
 * scalar fields but shares the plans list. addWithCurrencyIcon rewrites a currency icon into a
 * plan list in place.
 */
package com.privanix.musewatch.models.ring;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class RingOrderAddonModel {
    public String addonID;
    public String itemID;
    public String itemName;
    public String type;
    public String description;
    public int price;
    public String currencyIcon = "$";
    public int shippingCost;
    public String imageUrl;
    public String thumbUrl;
    public String websiteLink;
    public List<RingAddonPlan> plans;

    /**
     * Copies each field, but plans is the same list object. Adding, removing or editing plans
     * through the copy is seen by the source too.
     */
    public RingOrderAddonModel(RingOrderAddonModel addon) {
        this.addonID = addon.addonID;
        this.itemID = addon.itemID;
        this.itemName = addon.itemName;
        this.type = addon.type;
        this.description = addon.description;
        this.price = addon.price;
        this.currencyIcon = addon.currencyIcon;
        this.shippingCost = addon.shippingCost;
        this.imageUrl = addon.imageUrl;
        this.thumbUrl = addon.thumbUrl;
        this.websiteLink = addon.websiteLink;
        this.plans = addon.plans;
    }

    /**
     * Restores an add-on with a known ID and plan list. shippingCost is not a parameter, so it
     * stays 0.
     */
    public RingOrderAddonModel(String addonID, String itemID, String itemName, String type, String description, int price, String currencyIcon, String websiteLink, String imageUrl, String thumbUrl, List<RingAddonPlan> plans) {
        this.addonID = addonID;
        this.itemID = itemID;
        this.itemName = itemName;
        this.type = type;
        this.description = description;
        this.price = price;
        this.currencyIcon = currencyIcon;
        this.imageUrl = imageUrl;
        this.thumbUrl = thumbUrl;
        this.websiteLink = websiteLink;
        this.plans = plans;
    }

    /**
     * Creates a new add-on with a random UUID as addonID and an empty plans list. Note that type
     * comes before itemName in the parameters.
     */
    public RingOrderAddonModel(String itemID, String type, String itemName, String description, int price, String currencyIcon, int shippingCost, String websiteLink, String imageUrl, String thumbUrl) {
        this.addonID = UUID.randomUUID().toString();
        this.itemID = itemID;
        this.type = type;
        this.itemName = itemName;
        this.description = description;
        this.price = price;
        this.currencyIcon = currencyIcon;
        this.shippingCost = shippingCost;
        this.imageUrl = imageUrl;
        this.thumbUrl = thumbUrl;
        this.websiteLink = websiteLink;
        this.plans = new ArrayList<>();
    }

    /**
     * Same as the constructor above, but it keeps the given addonID instead of making a new one.
     */
    public RingOrderAddonModel(String addonID, String itemID, String type, String itemName, String description, int price, String currencyIcon, int shippingCost, String websiteLink, String imageUrl, String thumbUrl) {
        this.addonID = addonID;
        this.itemID = itemID;
        this.type = type;
        this.itemName = itemName;
        this.description = description;
        this.price = price;
        this.currencyIcon = currencyIcon;
        this.shippingCost = shippingCost;
        this.imageUrl = imageUrl;
        this.thumbUrl = thumbUrl;
        this.websiteLink = websiteLink;
        this.plans = new ArrayList<>();
    }

    /**
     * Makes a random addonID, maps label to itemName, and leaves itemID null and shippingCost at
     * 0. It keeps the passed plan list, which may be null.
     */
    public RingOrderAddonModel(String label, String type, String description, int originalPriceInDollars, String currencyIcon, String websiteLink, String imageUrl, String thumbUrl, List<RingAddonPlan> addonPlansList) {
        this.addonID = UUID.randomUUID().toString();
        this.itemName = label;
        this.type = type;
        this.description = description;
        this.price = originalPriceInDollars;
        this.currencyIcon = currencyIcon;
        this.imageUrl = imageUrl;
        this.thumbUrl = thumbUrl;
        this.websiteLink = websiteLink;
        this.plans = addonPlansList;
    }


    /**
     * Changes every plan in the list itself and returns that same list, not a new one. A null list
     * returns null. An empty list comes back unchanged.
     */
    public static List<RingAddonPlan> addWithCurrencyIcon(List<RingAddonPlan> plans, String currencyIcon) {

        if(plans == null)
            return null;

        for (int i = 0; i < plans.size(); i++) {
            plans.get(i).currencyIcon = currencyIcon;
        }
        return plans;
    }


    public RingOrderAddonModel copy() {
        return new RingOrderAddonModel(this);
    }

}
