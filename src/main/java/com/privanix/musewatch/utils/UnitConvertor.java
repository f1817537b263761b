/*
 * Static helpers convert between metric and imperial units and format a distance for display, with
 * a rounding helper used by the feet-and-inches split.
 */
package com.privanix.musewatch.utils;

/*
    Class to convert the distance to cm or ft
 */
public class UnitConvertor {
    public static final float CM_TO_FEET = .032808f;
    public static final float FEET_TO_CM = 30.48f;
    public static final float KG_TO_LB = 2.20462f;
    public static final float LB_TO_KG = 0.453592f;

    public static final float KM_TO_MILES = 0.621371f;

    public static float[] cmTofeetInch(float centimeter) {
        float feet = centimeter * CM_TO_FEET;
        // The cast truncates toward zero: 170 cm gives 5.577 ft, split into 5 ft and about 6.93
        // in.
        int feetInt = (int) feet;
        float inches = (feet - feetInt) * 12f;
        float roundedInches = round(inches, 2);
        float z = roundedInches / 12;
        // the rounded inches only replace the raw value when they carry over into a full foot
        if (z >= 1) {
            // For 182.88 cm the raw value is about 5.99993 ft, leaving 11.9991 in that rounds to
            // 12.00; z is 1, giving 6 ft and 0 in.
            feetInt = (int) (feetInt + z);
            inches = roundedInches % 12;
        }
        return new float[]{feetInt, inches};
    }

    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        // places sets the decimals kept: 2 gives factor 100, so 6.928 becomes 692.8, rounds to 693
        // and returns 6.93.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    public static float round(float value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (float) tmp / factor;
    }

    public static String getDistance(float km) {
        String distance = km + " km";
        // Below 1 km the distance is shown in whole metres, truncated: 0.4567 km gives 456 m.
        if (km < 1) {
            int m = (int) (km * 1000);
            distance = m + " m";
        }
        return distance;
    }

    public static float feetTocm(float feet, float inches) {


        return (feet + inches / 12) * FEET_TO_CM;

    }

    public static float kgTolb(float kg) {
        return kg * KG_TO_LB;
    }

    public static double kmToMiles(double km) {
        return km * KM_TO_MILES;
    }

    public static float kmToMiles(float km) {
        return KM_TO_MILES * km;
    }

    public static float lbTokg(float lb) {
        return lb * LB_TO_KG;
    }
}
