/*
 * Names a screen location by activity, fragment and tab strings. It implements Parcelable so it
 * can be passed through a Parcel.
 */
package com.privanix.musewatch.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ScreenModel implements Parcelable {
    public String activity;
    public String fragment;
    public String tab;

    public ScreenModel(String activity, String fragment, String tab) {
        this.activity = activity;
        this.fragment = fragment;
        this.tab = tab;
    }

    /**
     * Reads the three strings in the order writeToParcel writes them. Changing one order without
     * the other would swap the fields.
     */
    protected ScreenModel(Parcel in) {
        activity = in.readString();
        fragment = in.readString();
        tab = in.readString();
    }

    /**
     * Used by the Android framework to recreate ScreenModel objects and arrays from a Parcel.
     */
    public static final Creator<ScreenModel> CREATOR = new Creator<ScreenModel>() {
        @Override
        public ScreenModel createFromParcel(Parcel in) {
            return new ScreenModel(in);
        }

        @Override
        public ScreenModel[] newArray(int size) {
            return new ScreenModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activity);
        dest.writeString(fragment);
        dest.writeString(tab);
    }
}
