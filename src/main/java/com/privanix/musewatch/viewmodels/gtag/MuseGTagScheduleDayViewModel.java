/*
 * Tracks which of the seven week days are selected as a bitmask. It keeps two seven-entry lists of
 * text colours and background drawables in step with that mask for the UI to observe.
 * updateDaysEnabled replaces the whole mask and restyles all seven days, while switchDaySelected
 * flips a single day. Both change the lists in place and then call setValue with the same list
 * objects to notify observers, so they must run on the main thread. The sleep, focus and activity
 * flags are separate observable booleans that these methods never touch.
 */
package com.privanix.musewatch.viewmodels.gtag;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.R;

import java.util.ArrayList;

public class MuseGTagScheduleDayViewModel extends AndroidViewModel {
    public MutableLiveData<Boolean> sleepScheduled = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> focusScheduled = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> activityScheduled = new MutableLiveData<>(false);
    // Bit i set means day i (0..6) is selected
    public int daysEnabled = 0;
    /**
     * Entry i of this list and of daysTextColors styles day i, which matches bit i of daysEnabled.
     * All seven days start unselected.
     */
    public MutableLiveData<ArrayList<Drawable>> daysBackgroundDrawables = new MutableLiveData<>(new ArrayList<Drawable>() {{
        add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
        add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
        add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
        add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
        add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
        add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
        add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
    }});
    public MutableLiveData<ArrayList<Integer>> daysTextColors = new MutableLiveData<>(new ArrayList<Integer>() {{
        add(getApplication().getColor(R.color.grey_dark));
        add(getApplication().getColor(R.color.grey_dark));
        add(getApplication().getColor(R.color.grey_dark));
        add(getApplication().getColor(R.color.grey_dark));
        add(getApplication().getColor(R.color.grey_dark));
        add(getApplication().getColor(R.color.grey_dark));
        add(getApplication().getColor(R.color.grey_dark));
    }});


    public MuseGTagScheduleDayViewModel(Application application) {
        super(application);
    }

    /**
     * Restyles every day from the given mask. For example, 5 is binary 101, so days 0 and 2 get
     * the selected colour and drawable and the other five get the unselected ones. Bits above 6
     * are stored but have no day to style.
     */
    public void updateDaysEnabled(int daysEnabled) {
        this.daysEnabled = daysEnabled;
        ArrayList<Integer> daysTextColors = this.daysTextColors.getValue();
        ArrayList<Drawable> daysBackgroundDrawables = this.daysBackgroundDrawables.getValue();
        // If either list has been set to null, the method returns with the new mask already stored
        // and the styling unchanged.
        if(daysTextColors == null || daysBackgroundDrawables == null) return;

        for (int i = 0; i < 7; i++) {
            // Math.pow returns a double, and the cast gives 1, 2, 4 … 64 for i = 0 … 6, the same
            // as 1 << i.
            int dayBit = (int) Math.pow(2, i);
            if ((dayBit & daysEnabled) != 0) {
                daysTextColors.set(i, getApplication().getColor(R.color.gtag_day_selected_text_color));
                daysBackgroundDrawables.set(i, AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_selected));
            } else {
                daysTextColors.set(i, getApplication().getColor(R.color.grey_dark));
                daysBackgroundDrawables.set(i, AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
            }
        }
        // The contents were already changed above; setting the same instances again is what makes
        // observers redraw.
        this.daysTextColors.setValue(daysTextColors);
        this.daysBackgroundDrawables.setValue(daysBackgroundDrawables);
    }

    /**
     * Flips one day's selection and its styling. An index outside 0 … 6 is ignored.
     */
    public void switchDaySelected(int index) {
        if(index < 0 || index > 6) return;
        ArrayList<Integer> daysTextColors = this.daysTextColors.getValue();
        ArrayList<Drawable> daysBackgroundDrawables = this.daysBackgroundDrawables.getValue();
        if(daysTextColors == null || daysBackgroundDrawables == null) return;
        // The bit is tested first, so subtracting or adding its power of two always clears or sets
        // exactly that bit. For example, mask 5 with index 2 becomes 1, and mask 5 with index 1
        // becomes 7.
        if ((daysEnabled & (int) Math.pow(2, index)) != 0) {
            daysEnabled -= (int) Math.pow(2, index);
            daysTextColors.set(index, getApplication().getColor(R.color.grey_dark));
            daysBackgroundDrawables.set(index, AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
        } else {
            daysEnabled += (int) Math.pow(2, index);
            daysTextColors.set(index, getApplication().getColor(R.color.gtag_day_selected_text_color));
            daysBackgroundDrawables.set(index, AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_selected));
        }
        this.daysTextColors.setValue(daysTextColors);
        this.daysBackgroundDrawables.setValue(daysBackgroundDrawables);
    }
}
