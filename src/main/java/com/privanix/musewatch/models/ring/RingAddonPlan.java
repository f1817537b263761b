/*
 * Describes one add-on plan with public mutable fields. currencyIcon defaults to "$", and both
 * display flags start false.
 */
package com.privanix.musewatch.models.ring;

public class RingAddonPlan {
    public String planName;
    public String planDescription;
    public String itemID;
    public int originalAmount;
    public String currencyIcon = "$";

    public int shippingCost;
    public int secondaryShippingCost;
    public boolean isSelected = false;
    public boolean showDescription = false;
}
