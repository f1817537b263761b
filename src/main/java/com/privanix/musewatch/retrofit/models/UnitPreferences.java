package com.privanix.musewatch.retrofit.models;

/**
 * The user's length and weight units, as the setup screens upload them under unitPreferences.
 */
public class UnitPreferences {
    private String length;
    private String weight;

    public String getLength() {
        return length;
    }

    public String getWeight() {
        return weight;
    }
}
