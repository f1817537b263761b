/*
 * Identifies one ring by order ID, ring ID, variant, selection type, color and size. It can be
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the six fields in the same order: two strings first, then four serialized enums.
 */
package com.privanix.musewatch.models.ring;

import android.os.Parcel;
import android.os.Parcelable;

import com.privanix.musewatch.enums.ring.RingColor;
import com.privanix.musewatch.enums.ring.RingSelectionType;
import com.privanix.musewatch.enums.ring.RingSize;
import com.privanix.musewatch.enums.ring.RingVariant;

public class RingListModel implements Parcelable {

    public String orderID;
    public String ringID;
    public RingVariant ringVariant;
    public RingSelectionType ringSelectionType;
    public RingColor color;
    public RingSize ringSize;

    /**
     * The parameters take ringSelectionType before ringVariant, which is the reverse of the field
     * order. Callers must pass them in that order.
     */
    public RingListModel(String orderID, String ringID, RingSelectionType ringSelectionType, RingVariant ringVariant, RingColor color, RingSize ringSize) {
        this.orderID = orderID;
        this.ringID = ringID;
        this.ringVariant = ringVariant;
        this.ringSelectionType = ringSelectionType;
        this.color = color;
        this.ringSize = ringSize;
    }

    /**
     * Mirrors writeToParcel field for field. A null ID string or enum comes back as null.
     */
    protected RingListModel(Parcel in) {
        orderID = in.readString();
        ringID = in.readString();
        ringVariant = (RingVariant) in.readSerializable();
        ringSelectionType = (RingSelectionType) in.readSerializable();
        color = (RingColor) in.readSerializable();
        ringSize = (RingSize) in.readSerializable();
    }

    /**
     * Android needs this public static CREATOR to rebuild RingListModel instances and arrays from
     * a Parcel.
     */
    public static final Creator<RingListModel> CREATOR = new Creator<RingListModel>() {
        @Override
        public RingListModel createFromParcel(Parcel in) {
            return new RingListModel(in);
        }

        @Override
        public RingListModel[] newArray(int size) {
            return new RingListModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(orderID);
        parcel.writeString(ringID);
        parcel.writeSerializable(ringVariant);
        parcel.writeSerializable(ringSelectionType);
        parcel.writeSerializable(color);
        parcel.writeSerializable(ringSize);
    }
}
