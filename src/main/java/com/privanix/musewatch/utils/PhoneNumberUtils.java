package com.privanix.musewatch.utils;

/**
 * Formatting of contact numbers for matching against incoming call numbers.
 */
public class PhoneNumberUtils {

    /**
     * Drops the separators a contact number may carry (spaces, dashes, brackets, dots), keeping
     * the digits and a leading "+", so "+91 98765-43210" gives "+919876543210", the form the call
     * receiver compares with. Null gives null.
     */
    public static String formatPhoneNumber(String phoneNumber) {
        if (phoneNumber == null) return null;
        return android.telephony.PhoneNumberUtils.normalizeNumber(phoneNumber);
    }
}
