/*
 * Carries one food search result between Room queries and Android components. Room maps the "_id",
 * "title" and "ENERC_KCAL" columns into the three strings. The Parcelable members write and read
 * those strings plus the selection flag. They do this in one fixed order so the item survives
 * being passed through a Parcel. The selection flag also drives a View visibility for list rows.
 */
package com.privanix.musewatch.models.gtag;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;

public class FoodLogListModel implements Parcelable {
    @ColumnInfo(name = "_id")
    public String id;
    @ColumnInfo(name = "title")
    public String foodName;
    @ColumnInfo(name = "ENERC_KCAL")
    public String calories;
    /**
     * Room skips this flag, but it still travels through the Parcel.
     */
    @Ignore
    public boolean isSelected = false;

    /**
     * The read order must match writeToParcel exactly, because a Parcel holds unlabelled values.
     */
    protected FoodLogListModel(Parcel in) {
        id = in.readString();
        foodName = in.readString();
        calories = in.readString();
        isSelected = in.readByte() != 0;
    }

    /**
     * This constructor appends "kcal", so "250" becomes "250kcal". The parcel constructor restores
     * the stored text as-is, so the suffix is not added twice.
     */
    public FoodLogListModel(String id, String foodName, String calories) {
        this.id = id;
        this.foodName = foodName;
        this.calories = calories + "kcal";
    }

    @Ignore
    public FoodLogListModel(String id, String foodName, String calories, boolean isSelected) {
        this.id = id;
        this.foodName = foodName;
        this.calories = calories;
        this.isSelected = isSelected;
    }

    /**
     * Selected items show their marker as VISIBLE; unselected ones are GONE.
     */
    public int getSelectedVisibility() {
        return isSelected ? View.VISIBLE : View.GONE;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is id, name, calories and then the flag as one byte (1 or 0), which
        // createFromParcel reads back in the same order.
        dest.writeString(id);
        dest.writeString(foodName);
        dest.writeString(calories);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    public static final Creator<FoodLogListModel> CREATOR = new Creator<FoodLogListModel>() {
        @Override
        public FoodLogListModel createFromParcel(Parcel in) {
            return new FoodLogListModel(in);
        }

        @Override
        public FoodLogListModel[] newArray(int size) {
            return new FoodLogListModel[size];
        }
    };
}
