/*
 * Describes one purchasable plan: id, title, amount, discount, sensor count, description,
 * subscription and plan type, period, and two UI flags for selection and showing the description.
 * It implements Parcelable so it can be passed through a Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, because a Parcel is read back in sequence
 * with no field names.
 */
package com.privanix.musewatch.models;

import android.os.Parcel;
import android.os.Parcelable;

public class GtagPlan implements Parcelable {
    public String title;
    public String discount;
    public String sensorCount;
    public String description;
    public boolean isSelected;
    public boolean showDescription;
    public String subscriptionType;
    public String planType;
    public int period;
    public int amount;
    public String planId;

    public GtagPlan(String planId, String title, int amount, String discount, String sensorCount, String description, boolean isSelected, boolean showDescription, String subscriptionType, String planType, int period) {
        this.planId = planId;
        this.title = title;
        this.amount = amount;
        this.discount = discount;
        this.sensorCount = sensorCount;
        this.description = description;
        this.isSelected = isSelected;
        this.showDescription = showDescription;
        this.subscriptionType = subscriptionType;
        this.planType = planType;
        this.period = period;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, which is not the public
     * constructor's parameter order (planId comes last here). Reordering one side without the
     * other would put values into the wrong fields. Each boolean is read back from a single byte,
     * and any non-zero byte means true.
     */
    protected GtagPlan(Parcel in) {
        title = in.readString();
        discount = in.readString();
        sensorCount = in.readString();
        description = in.readString();
        isSelected = in.readByte() != 0;
        showDescription = in.readByte() != 0;
        subscriptionType = in.readString();
        planType = in.readString();
        period = in.readInt();
        amount = in.readInt();
        planId = in.readString();
    }

    /**
     * Used by the Android framework to rebuild GtagPlan instances and arrays from a Parcel.
     */
    public static final Creator<GtagPlan> CREATOR = new Creator<GtagPlan>() {
        @Override
        public GtagPlan createFromParcel(Parcel in) {
            return new GtagPlan(in);
        }

        @Override
        public GtagPlan[] newArray(int size) {
            return new GtagPlan[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each boolean as a byte of 1 or 0 to match readByte in the Parcel constructor. The
     * flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(discount);
        dest.writeString(sensorCount);
        dest.writeString(description);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (showDescription ? 1 : 0));
        dest.writeString(subscriptionType);
        dest.writeString(planType);
        dest.writeInt(period);
        dest.writeInt(amount);
        dest.writeString(planId);
    }
}
