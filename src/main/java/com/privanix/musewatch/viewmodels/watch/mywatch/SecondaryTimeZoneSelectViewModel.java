/*
 * Builds a searchable list of time zones with each zone's current offset from GMT. loadTimeZones
 * computes every zone's offset at the present moment, turns it into an hours value, sorts the
 * zones by id and posts the list. The search handler filters that same stored list by name.
 */
package com.privanix.musewatch.viewmodels.watch.mywatch;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.privanix.musewatch.models.TimeZoneModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

public class SecondaryTimeZoneSelectViewModel extends ViewModel {

    public MutableLiveData<List<TimeZoneModel>> allTimeZones, searchResultTimeZones;
    /**
     * Filled by loadTimeZones and shared with the search results.
     */
    private final ArrayList<TimeZoneModel> timeZoneModels = new ArrayList<>();

    public SecondaryTimeZoneSelectViewModel() {
        allTimeZones = new MutableLiveData<>(new ArrayList<>());
        searchResultTimeZones = new MutableLiveData<>(new ArrayList<>());
    }

    public void loadTimeZones() {
        String[] ids = TimeZone.getAvailableIDs();
        // The set removes duplicate ids, but its order is arbitrary, so the list is sorted
        // afterwards.
        Set<String> zoneIds = new HashSet<>();
        Collections.addAll(zoneIds, ids);

        Calendar calendar = Calendar.getInstance();
        long currentTime = new Date().getTime();
        // GMT's offset is zero, so subtracting it leaves each zone's own offset in milliseconds,
        // with any daylight saving in force at this moment.
        int offset = TimeZone.getTimeZone("GMT").getOffset(currentTime);

        for (String zoneId : zoneIds) {
            TimeZone timeZone = TimeZone.getTimeZone(zoneId);
            int currentOffset = TimeZone.getTimeZone(timeZone.getID()).getOffset(currentTime) - offset;
            Log.d("TimeZone", timeZone.getID() + " " + currentOffset);
            float min = 0;
            if (currentOffset != 0) {
                // Example: +5:30 is 19,800,000 ms, which is 330 minutes, so 5 whole hours with 30
                // left over, giving 5 + 0.30 = 5.3. +2:00 is 120 minutes with nothing left over,
                // giving 2.0. For -3:30 the remainder keeps its sign, giving -3.3.
                min = (currentOffset / 1000f) / 60;
                int hrs = (int) min / 60;

                // Whole hours as a plain number, otherwise hours plus minutes/100
                float rem = min % 60;
                if (rem == 0) {
                    min = min / 60f;
                } else {
                    min = (float) (hrs + (rem * 0.01));
                }
            }
            timeZoneModels.add(new TimeZoneModel(timeZone.getID(), String.valueOf(min), currentOffset));
        }
        Collections.sort(timeZoneModels, (timeZoneModel, t1) -> timeZoneModel.zoneName.compareToIgnoreCase(t1.zoneName));
        // postValue allows this method to run off the main thread.
        searchResultTimeZones.postValue(timeZoneModels);
    }

    public void onTimeZoneSearchTermChange(CharSequence s, int start, int before, int count) {
        // An empty term brings back the full list.
        if (s.length() == 0) {
            searchResultTimeZones.setValue(timeZoneModels);
            return;
        }
        ArrayList<TimeZoneModel> matchedTimeZones = new ArrayList<>();
        for (TimeZoneModel timeZoneModel : timeZoneModels) {
            if (timeZoneModel.zoneName.toLowerCase().contains(String.valueOf(s).toLowerCase())) {
                matchedTimeZones.add(timeZoneModel);
            }
        }
        searchResultTimeZones.setValue(matchedTimeZones);
    }
}
