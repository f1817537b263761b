/*
 * A plan holding a per-month sensor count, passed between Android components as a Parcelable. The
 * public constructor fixes planType to SUBSCRIPTION, and writeToParcel writes the shared fields
 * followed by perMonthCGMs. The Parcel constructor, reached through CREATOR, reads them back in
 * the same sequence. The layout matches the one-time plan except at the tail (one int here, two
 * there), so the two parcel formats are not interchangeable.
 */
package com.privanix.musewatch.retrofit.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.privanix.musewatch.enums.gtag.DiscountType;
import com.privanix.musewatch.enums.gtag.GtagPlanType;
import com.privanix.musewatch.enums.gtag.GtagPurchaseCurrency;

public class GtagSubscriptionPlanModel extends GtagPlanModel {
    public int perMonthCGMs;

    public static final Creator<GtagSubscriptionPlanModel> CREATOR = new Creator<GtagSubscriptionPlanModel>() {
        @Override
        public GtagSubscriptionPlanModel createFromParcel(Parcel in) {
            return new GtagSubscriptionPlanModel(in);
        }

        @Override
        public GtagSubscriptionPlanModel[] newArray(int size) {
            return new GtagSubscriptionPlanModel[size];
        }
    };

    /**
     * Currency comes before the discount arguments here, the reverse of the one-time constructor,
     * so positional calls must be checked against each signature.
     */
    public GtagSubscriptionPlanModel(String planID, String planTitle, String planBenefits, int perMonthCGMs, int planPrice, int planOriginalPrice, GtagPurchaseCurrency planCurrency, int discountAmount, DiscountType discountType, String discountText) {
        super(planID, GtagPlanType.SUBSCRIPTION, planTitle, planBenefits, planPrice, planOriginalPrice, discountAmount, discountType, discountText, planCurrency);
        this.perMonthCGMs = perMonthCGMs;
    }

    @Override
    public String formatCGMData() {
        // For example, 1 gives "1 sensor / month" and 4 gives "4 sensors / month".
        return this.perMonthCGMs == 1 ? (this.perMonthCGMs + " sensor / month") : (this.perMonthCGMs + " sensors / month");
    }

    @Override
    public int getCGMCount() {
        return perMonthCGMs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // name() is called on planType, discountType and planCurrency, so each must be set before
        // writing.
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
        dest.writeInt(this.perMonthCGMs);
    }

    protected GtagSubscriptionPlanModel(Parcel in) {
        super(GtagPlanType.SUBSCRIPTION);
        this.planID = in.readString();
        // Overwrites the SUBSCRIPTION value set by super with the parcelled name; an unknown name
        // makes valueOf throw IllegalArgumentException.
        this.planType = GtagPlanType.valueOf(in.readString());
        this.title = in.readString();
        this.benefits = in.readString();
        this.planPrice = in.readInt();
        this.planOriginalPrice = in.readInt();
        this.discountAmount = in.readInt();
        this.discountType = DiscountType.valueOf(in.readString());
        this.discountText = in.readString();
        this.planCurrency = GtagPurchaseCurrency.valueOf(in.readString());
        this.perMonthCGMs = in.readInt();
    }
}
