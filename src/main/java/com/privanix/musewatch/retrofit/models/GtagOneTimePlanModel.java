/*
 * A plan holding a total sensor count and a duration in days, passed between Android components as
 * a Parcelable. The public constructor fixes planType to ONE_TIME and forwards the shared fields
 * to GtagPlanModel. writeToParcel writes those fields and then its own two ints, and the Parcel
 * constructor, reached through CREATOR, reads them back in exactly the same sequence.
 */
package com.privanix.musewatch.retrofit.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.privanix.musewatch.enums.gtag.DiscountType;
import com.privanix.musewatch.enums.gtag.GtagPlanType;
import com.privanix.musewatch.enums.gtag.GtagPurchaseCurrency;

public class GtagOneTimePlanModel extends GtagPlanModel {
    public int totalCGMs;
    public int planDurationInDays;

    public static final Creator<GtagOneTimePlanModel> CREATOR = new Creator<GtagOneTimePlanModel>() {
        @Override
        public GtagOneTimePlanModel createFromParcel(Parcel in) {
            return new GtagOneTimePlanModel(in);
        }

        @Override
        public GtagOneTimePlanModel[] newArray(int size) {
            return new GtagOneTimePlanModel[size];
        }
    };

    /**
     * Argument order differs from the subscription constructor: here the discount value precedes
     * the duration and currency comes last. discountMultiplier ends up in discountAmount.
     */
    public GtagOneTimePlanModel(String planID, String planTitle, String planBenefits, int totalCGMs, int planPrice, int planOriginalPrice, int discountMultiplier, DiscountType discountType, int planDurationInDays, String discountText, GtagPurchaseCurrency planCurrency) {
        super(planID, GtagPlanType.ONE_TIME, planTitle, planBenefits, planPrice, planOriginalPrice, discountMultiplier, discountType, discountText, planCurrency);
        this.totalCGMs = totalCGMs;
        this.planDurationInDays = planDurationInDays;
    }

    @Override
    public String formatCGMData() {
        // For example, 1 gives "1 CGM Sensor" and 3 gives "3 CGM Sensors"; 0 also takes the plural
        // form.
        return this.totalCGMs == 1 ? (this.totalCGMs + " CGM Sensor") : (this.totalCGMs + " CGM Sensors");
    }

    @Override
    public int getCGMCount() {
        return totalCGMs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // name() is called on planType, discountType and planCurrency, so each must be non-null.
        // The string and int sequence must match the Parcel constructor one for one.
        dest.writeString(this.planID);
        dest.writeString(this.planType.name());
        dest.writeString(this.title);
        dest.writeString(this.benefits);
        dest.writeInt(this.planPrice);
        dest.writeInt(this.planOriginalPrice);
        dest.writeInt(this.discountAmount);
        dest.writeString(this.discountType.name());
        dest.writeString(this.discountText);
        dest.writeString(this.planCurrency.name());
        dest.writeInt(this.totalCGMs);
        dest.writeInt(this.planDurationInDays);
    }

    protected GtagOneTimePlanModel(Parcel in) {
        super(GtagPlanType.ONE_TIME);
        this.planID = in.readString();
        // The parcelled type replaces the ONE_TIME value set by super. valueOf throws
        // IllegalArgumentException if the stored name is not one of the enum's constants.
        this.planType = GtagPlanType.valueOf(in.readString());
        this.title = in.readString();
        this.benefits = in.readString();
        this.planPrice = in.readInt();
        this.planOriginalPrice = in.readInt();
        this.discountAmount = in.readInt();
        this.discountType = DiscountType.valueOf(in.readString());
        this.discountText = in.readString();
        this.planCurrency = GtagPurchaseCurrency.valueOf(in.readString());
        this.totalCGMs = in.readInt();
        this.planDurationInDays = in.readInt();
    }
}
