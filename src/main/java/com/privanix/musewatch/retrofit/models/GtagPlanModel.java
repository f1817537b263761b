/*
 * Base for the one-time and subscription plans, holding their shared pricing, discount and
 * currency fields. Subclasses supply the sensor count, its display text and their own parceling.
 * Neither subclass writes the two boolean flags to a Parcel, so rebuilt plans start with both
 * false.
 */
package com.privanix.musewatch.retrofit.models;

import android.os.Parcelable;

import com.privanix.musewatch.enums.gtag.DiscountType;
import com.privanix.musewatch.enums.gtag.GtagPlanType;
import com.privanix.musewatch.enums.gtag.GtagPurchaseCurrency;

public abstract  class GtagPlanModel implements Parcelable {

    public String planID;
    public GtagPlanType planType;
    public GtagPurchaseCurrency planCurrency;
    public String title;
    public String benefits;
    public int planPrice;
    public int planOriginalPrice;
    public DiscountType discountType;
    public int discountAmount;
    public String discountText;

    public boolean isSelected = false;
    public boolean showDescription = false;

    /**
     * Used by the subclasses' Parcel constructors, which then fill every other field from the
     * parcel.
     */
    public GtagPlanModel(GtagPlanType planType) {
        this.planType = planType;
    }

    /**
     * The discountMultiplier argument is stored in discountAmount.
     */
    public GtagPlanModel(String planID, GtagPlanType planType, String title, String benefits, int planPrice, int planOriginalPrice, int discountMultiplier, DiscountType discountType, String discountText, GtagPurchaseCurrency planCurrency) {
        this.planID = planID;
        this.planType = planType;
        this.title = title;
        this.benefits = benefits;
        this.planPrice = planPrice;
        this.planOriginalPrice = planOriginalPrice;
        this.discountAmount = discountMultiplier;
        this.discountType = discountType;
        this.discountText = discountText;
        this.planCurrency = planCurrency;
    }

    abstract public String formatCGMData();
    abstract public int getCGMCount();
}
