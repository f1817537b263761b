package com.privanix.countrypicker;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;
import java.util.Locale;

/**
 * Shows the selected country as its flag and dialling code ("🇮🇳 +91 ▾"). A tap opens the list of
 * countries; choosing one selects it and tells the listener. India is selected until another country
 * is chosen or set.
 */
public class CountryCodePicker extends AppCompatTextView {
    static final String DEFAULT_NAME_CODE = "IN";

    Language language = Language.ENGLISH;
    CCPCountry selectedCountry;
    OnCountryChangeListener mCountryChangeListener;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CountryCodePicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER_VERTICAL);
        selectedCountry = CCPCountry.getCountryForNameCode(language, DEFAULT_NAME_CODE);
        showSelectedCountry();
        setOnClickListener(v -> showCountryList());
    }

    void showCountryList() {
        List<CCPCountry> countries = CCPCountry.getLibraryMasterCountryList(getContext(), language);
        CharSequence[] items = new CharSequence[countries.size()];
        for (int i = 0; i < countries.size(); i++) {
            items[i] = countries.get(i).getFlagEmoji() + "  " + countries.get(i);
        }
        new AlertDialog.Builder(getContext())
                .setItems(items, (dialog, which) -> setSelectedCountry(countries.get(which)))
                .show();
    }

    void setSelectedCountry(CCPCountry country) {
        selectedCountry = country;
        showSelectedCountry();
        if (mCountryChangeListener != null) {
            mCountryChangeListener.onCountrySelected();
        }
    }

    void showSelectedCountry() {
        setText(selectedCountry.getFlagEmoji() + " " + getSelectedCountryCodeWithPlus() + " \u25BE");
    }

    /**
     * Selects the country of an ISO name code such as "DE" or "de". An unknown or null code keeps the
     * current country and calls no listener.
     */
    public void setCountryForNameCode(String countryNameCode) {
        CCPCountry country = CCPCountry.getCountryForNameCode(language, countryNameCode);
        if (country != null) {
            setSelectedCountry(country);
        }
    }

    /**
     * The dialling code of the selected country without the plus, e.g. "91".
     */
    public String getSelectedCountryCode() {
        return selectedCountry.getPhoneCode();
    }

    public String getSelectedCountryCodeWithPlus() {
        return "+" + getSelectedCountryCode();
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        mCountryChangeListener = listener;
    }

    public interface OnCountryChangeListener {
        void onCountrySelected();
    }

    /**
     * The language of the country names.
     */
    public enum Language {
        ENGLISH("en");

        final String code;

        Language(String code) {
            this.code = code;
        }

        Locale getLocale() {
            return new Locale(code);
        }
    }
}
