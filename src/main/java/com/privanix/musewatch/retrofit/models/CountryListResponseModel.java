/*
 * Country list response: data.countryCodePhoneCodeList holds the country entries, and
 * getCountryNames pulls their names out in list order.
 */
package com.privanix.musewatch.retrofit.models;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class CountryListResponseModel extends DefaultResponseModel {
    public ResponseData data;
    public static List<String> getCountryNames(List<Country> list){
        List<String> ans=new ArrayList<>();
        // Any exception, such as a null list or a null entry, is logged and the names gathered so
        // far are returned, so the result is never null.
        try {
            for (Country country : list) {
                ans.add(country.countryName);
            }
        }catch (Exception e){
            Log.d("Exception","Country list exception thrown");
        }
        return ans;
    }
    public static class ResponseData{
        public List<Country> countryCodePhoneCodeList;
    }
    public static class Country{
        public String countryCode;
        public String phoneCode;
        public String countryName;
    }
}
