/*
 * A unit option with a quantity, its weight in grams and a display label. It is parsed from
 * strings and converts to and from a three-element string array in qty, grams, label order.
 */
package com.privanix.musewatch.models.gtag;

import androidx.annotation.NonNull;

public class SupportedUnits {
    public float qty;
    public float weightInGrams;
    public String label;
    public SupportedUnits(String qty, String weightInGrams, String label) {
        // A value that is null or fails to parse is swallowed, and the field keeps its default of
        // 0.
        try {
            this.qty = Float.parseFloat(qty);
        }catch (Exception ignored){

        }
        try {
            this.weightInGrams = Float.parseFloat(weightInGrams);
        }catch (Exception ignored){

        }
        this.label = label;
    }

    @NonNull
    @Override
    public String toString() {
        return label;
    }

    public static SupportedUnits convertStringArrayToSupportedUnits(String[] strings){
        // Needs at least three elements, or an ArrayIndexOutOfBoundsException is thrown.
        return new SupportedUnits(strings[0], strings[1], strings[2]);
    }

    public static String[] convertSupportedUnitsToStringArray(SupportedUnits supportedUnits){
        String[] result = new String[3];
        // Floats are written with String.valueOf, so a quantity of 1 comes back as "1.0", which
        // parses again to the same value.
        result[0] = String.valueOf(supportedUnits.qty);
        result[1] = String.valueOf(supportedUnits.weightInGrams);
        result[2] = supportedUnits.label;
        return result;
    }
}
