/*
 * Reads the user's profile from the "UserPreference" shared preferences once, at construction, and
 * derives a basal metabolic rate and a walking stride length from it.
 */
package com.privanix.musewatch.models;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.privanix.musewatch.utils.TimeUtils;

public class UserData {
    public String gender;
    public int age;
    public float height,weight;
    public double bmr,strideLengthWalking;

    public UserData(Application application){
        SharedPreferences sp = application.getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        gender = sp.getString("UserGender", "male");
        String a = sp.getString("UserDOB","");
        // When no date of birth is stored, the age falls back to 20.
        age = (!a.isEmpty()) ? TimeUtils.getDifferenceFromCurrentDayInYears(a) : 20;
        height = sp.getFloat("userHeight",170);
        weight = sp.getFloat("userWeight", 65);

        // Any gender other than "male" uses the second formula. With the defaults (male, 65, 170,
        // 20) the result is 88.362 + 870.805 + 815.83 - 113.54 = 1661.457.
        bmr = gender.equals("male") ? (88.362 + (13.397*weight) + (4.799*height) - (5.677 * age)) : (447.593 + (9.247*weight) + (3.098*height) - (4.330 * age));
        // The height is multiplied by a gender factor and divided by 100, so 170 gives 70.55 / 100
        // = 0.7055.
        strideLengthWalking = ((gender.equals("male")) ? (height*0.415):(height *0.413))/100;
    }
}
