/*
 * Builds a sorted list of distinct, non-blank country display names from every locale the runtime
 * reports. loadList stores the result in the public list field and then posts isDataLoaded as
 * true, so observers should read list only after that flag turns true. getCountryList repeats the
 * same scan but leaves both fields alone and returns a new LiveData on each call.
 */
package com.privanix.musewatch.viewmodels.app.signin.details;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class SelectCountryFragmentViewModel extends ViewModel {

    public MutableLiveData<Boolean> isDataLoaded = new MutableLiveData<>(false);
    public List<String> list = new ArrayList<>();

    public void loadList(){
        // getDisplayCountry names the country in the default locale's language, so names follow
        // the device language. Language-only locales have no country and give an empty name, which
        // the blank check skips. Many locales share one country, and contains keeps only the first
        // copy.
        Locale[] locales = Locale.getAvailableLocales();
        ArrayList<String> sList= new ArrayList<>();
        for (Locale l:locales) {
            String con = l.getDisplayCountry();
            if (!con.trim().isEmpty()) {
                if (!sList.contains(con)) {
                    sList.add(con);
                }
            }
        }
        Collections.sort(sList);
        // The list is replaced before the flag is posted. postValue lets this method run off the
        // main thread.
        list = sList;
        isDataLoaded.postValue(true);
    }
    /**
     * Each call rescans the locales and wraps the result in a fresh LiveData, so two calls never
     * share an instance.
     */
    public LiveData<List<String>> getCountryList(){
        Locale[] locales = Locale.getAvailableLocales();
        ArrayList<String> sList= new ArrayList<>();
        for (Locale l:locales){
            String con = l.getDisplayCountry();
            if (!con.trim().isEmpty()){
                if (!sList.contains(con)){
                    sList.add(con);
                }
            }
        }
        Collections.sort(sList);
        return new MutableLiveData<>(sList);
    }
}
