/*
 * Tests CountryCodePicker: its default country, selection through setCountryForNameCode and
 * through its list dialog, the English order of CCPCountry's master list, and the country found
 * for a phone number. The change listener is counted in a one-element array, because a lambda
 * cannot assign a local variable. The dialog item is found by the country's index in the master
 * list, and its label is checked so that the index and the dialog row are known to line up.
 */
package com.privanix.countrypicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** The country picker's dialling code for a chosen country, and the country of a phone number. */
@RunWith(RobolectricTestRunner.class)
public class CountryCodePickerTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void startsWithIndia() {
        CountryCodePicker picker = new CountryCodePicker(context);
        // PhoneSignInFragment's first length limit of 10 digits is the one for +91.
        assertEquals("91", picker.getSelectedCountryCode());
        // WithPlus is the same dialling code with "+" in front.
        assertEquals("+91", picker.getSelectedCountryCodeWithPlus());
    }

    @Test
    public void codeOfACountrySetByNameCode() {
        CountryCodePicker picker = new CountryCodePicker(context);
        int[] selections = {0};
        picker.setOnCountryChangeListener(() -> selections[0]++);

        picker.setCountryForNameCode("DE");
        assertEquals("49", picker.getSelectedCountryCode());
        assertEquals("+49", picker.getSelectedCountryCodeWithPlus());
        // A lower-case name code is accepted as well.
        picker.setCountryForNameCode("us");
        assertEquals("1", picker.getSelectedCountryCode());
        // Each of the two successful selections fires the listener once.
        assertEquals(2, selections[0]);

        // CountryUtils.getCountryCode gives null for a name it does not know: nothing changes.
        picker.setCountryForNameCode(null);
        picker.setCountryForNameCode("ZZ");
        // After a null code and an unknown code the selection is still the US, and the count below
        // shows that no listener call was made.
        assertEquals("+1", picker.getSelectedCountryCodeWithPlus());
        assertEquals(2, selections[0]);
    }

    @Test
    public void codeOfACountryChosenFromTheList() {
        CountryCodePicker picker = new CountryCodePicker(context);
        int[] selections = {0};
        picker.setOnCountryChangeListener(() -> selections[0]++);

        // performClick opens an AlertDialog, which the shadow then retrieves as the latest one.
        picker.performClick();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        List<CCPCountry> countries = CCPCountry.getLibraryMasterCountryList(context, CountryCodePicker.Language.ENGLISH);
        int japan = -1;
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getNameCode().equals("JP")) japan = i;
        }
        // This label check confirms that the master-list index points at the Japan row in the
        // dialog.
        assertTrue(dialog.getItems()[japan].toString().contains("Japan (+81)"));
        dialog.clickOnItem(japan);

        assertEquals("81", picker.getSelectedCountryCode());
        assertEquals("+81", picker.getSelectedCountryCodeWithPlus());
        // A single click in the dialog counts as exactly one selection.
        assertEquals(1, selections[0]);
    }

    @Test
    public void masterListIsSortedByEnglishName() {
        List<CCPCountry> countries = CCPCountry.getLibraryMasterCountryList(context, CountryCodePicker.Language.ENGLISH);
        for (int i = 1; i < countries.size(); i++) {
            // Each neighbouring pair must compare as non-decreasing, ignoring case.
            assertTrue(countries.get(i - 1).getName().compareToIgnoreCase(countries.get(i).getName()) <= 0);
        }
        // CountryUtils.getCountryCode looks a country up by its upper-cased English name.
        CCPCountry germany = null;
        for (CCPCountry country : countries) {
            if (country.getName().equalsIgnoreCase("GERMANY")) germany = country;
        }
        assertEquals("DE", germany.getNameCode());
        assertEquals("49", germany.getPhoneCode());
    }

    @Test
    public void countryOfAPhoneNumber() {
        CountryCodePicker.Language english = CountryCodePicker.Language.ENGLISH;
        CCPCountry india = CCPCountry.getCountryForNumber(context, english, "+919876543210");
        assertEquals("IN", india.getNameCode());
        // BleService strips "+" and the code: "+91" is 3 characters.
        assertEquals(3, ("+" + india.getPhoneCode()).length());

        assertEquals("GB", CCPCountry.getCountryForNumber(context, english, "+447700900123").getNameCode());
        assertEquals("US", CCPCountry.getCountryForNumber(context, english, "+12125550123").getNameCode());
        // Both numbers start with +1; the digits after it decide the country, with 212 giving US
        // and 242 giving BS.
        assertEquals("BS", CCPCountry.getCountryForNumber(context, english, "+12425550123").getNameCode());
        // A three-digit code, 358, is matched as well as the one- and two-digit ones above.
        assertEquals("FI", CCPCountry.getCountryForNumber(context, english, "+358401234567").getNameCode());
        // A bare "+" and text with no digits both give null rather than a country.
        assertNull(CCPCountry.getCountryForNumber(context, english, "+"));
        assertNull(CCPCountry.getCountryForNumber(context, english, "hello"));
    }
}
