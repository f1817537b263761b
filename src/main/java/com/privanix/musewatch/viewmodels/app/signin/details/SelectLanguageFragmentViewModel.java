/*
 * Returns a new LiveData on each call holding the sorted display names of languages whose locale
 * code has two letters, with each name listed once.
 */
package com.privanix.musewatch.viewmodels.app.signin.details;

import android.util.ArraySet;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class SelectLanguageFragmentViewModel extends ViewModel {

    public LiveData<List<String>> getLanguages() {
        ArraySet<String> languages = new ArraySet<>();
        for (Locale locale : Locale.getAvailableLocales()) {
            // Only locales whose language code is exactly two letters count. The ArraySet keeps
            // one copy of each name, so locales of one language in many countries give a single
            // entry.
            if (locale.getLanguage().length() == 2) {
                languages.add(locale.getDisplayLanguage());
            }
        }
        ArrayList<String> strings = new ArrayList<>(languages);
        // Sorts in natural String order, which is case-sensitive and is not locale-aware
        // collation.
        Collections.sort(strings);
        return new MutableLiveData<>(strings);
    }
}
