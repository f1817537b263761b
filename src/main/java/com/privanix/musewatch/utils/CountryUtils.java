/*
 * Works out the user's country from telephony data, as a display name or as an uppercase
 * two-letter ISO code, and maps country names back to ISO codes. Both telephony methods prefer the
 * SIM's country, fall back to the network's country except on CDMA phones, and return null when
 * neither gives a two-letter code or any exception is thrown. The name lookups build a fresh name
 * map on each call.
 */
package com.privanix.musewatch.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.privanix.countrypicker.CCPCountry;
import com.privanix.countrypicker.CountryCodePicker;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CountryUtils {
    public static String getUserCountry(Context context) {
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            final String simCountry = tm.getSimCountryIso();
            if (simCountry != null && simCountry.length() == 2) { // SIM country code is available
                // The name is in the device's default language, for example "de" gives "Germany"
                // on an English device.
                return new Locale("", simCountry.toLowerCase(Locale.US)).getDisplayCountry();
            }
            else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) { // not a CDMA phone
                String networkCountry = tm.getNetworkCountryIso();
                if (networkCountry != null && networkCountry.length() == 2) { // network country code is available
                    return new Locale("", networkCountry.toLowerCase(Locale.US)).getDisplayCountry();
                }
            }
        }
        catch (Exception e) { }
        return null;
    }

    public static String getUserCountryCode(Context context) {
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            final String simCountry = tm.getSimCountryIso();
            if (simCountry != null && simCountry.length() == 2) { // SIM country code is available
                // For example a SIM country of "de" returns "DE".
                return simCountry.toUpperCase(Locale.US);
            }
            else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) { // not a CDMA phone
                String networkCountry = tm.getNetworkCountryIso();
                if (networkCountry != null && networkCountry.length() == 2) { // network country code is available
                    return networkCountry.toUpperCase(Locale.US);
                }

            }
        }
        catch (Exception ignored) { }
        return null;
    }

    /**
     * Matches only an exact uppercase display name in the default locale, for example "GERMANY"
     * gives "DE" on an English device while "Germany" gives null. If two codes share a display
     * name, the one later in getISOCountries wins.
     */
    public static String getCountryCode(String country)
    {
        Map<String, String> countries = new HashMap<>();
        for (String cnty : Locale.getISOCountries()) {
            Locale currentLocale = new Locale("", cnty);
            countries.put(currentLocale.getDisplayCountry().toUpperCase(),cnty);
        }
        return countries.get(country);
    }

    /**
     * Tries the country picker library's English list first, comparing names uppercased with
     * English rules, and returns the first match's name code; only when none matches does it fall
     * back to the same default-locale map as the one-argument overload.
     */
    public static String getCountryCode(Context context, String country)
    {
        List<CCPCountry> mAutoData = CCPCountry.getLibraryMasterCountryList(context, CountryCodePicker.Language.ENGLISH);
        for (int i = 0; i < mAutoData.size(); i++) {
            CCPCountry ccpCountry = mAutoData.get(i);
            if(ccpCountry.getName().toUpperCase(Locale.ENGLISH).equals(country)){
                return ccpCountry.getNameCode();
            }
        }
        String[] countryCodes = Locale.getISOCountries();
        Map<String, String> countries = new HashMap<>();
        for (String cnty : countryCodes) {
            Locale currentLocale = new Locale("", cnty);
            countries.put(currentLocale.getDisplayCountry().toUpperCase(),cnty);
        }
        return countries.get(country);
    }
}
