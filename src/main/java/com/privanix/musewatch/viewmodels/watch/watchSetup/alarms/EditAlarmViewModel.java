/*
 * Holds an alarm being edited: a formatted time, a capitalised repeat type, a label and the
 * custom-day array. Each setter writes a LiveData value, except the day setter, which swaps the
 * array.
 */
package com.privanix.musewatch.viewmodels.watch.watchSetup.alarms;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.privanix.musewatch.utils.StringUtils;

public class EditAlarmViewModel extends ViewModel {

    public MutableLiveData<String> selectedTime = new MutableLiveData<>();
    public MutableLiveData<String> selectedRepeatType = new MutableLiveData<>();
    public MutableLiveData<String> selectedLabel = new MutableLiveData<>();
    public int customDaysSelected[] = new int[7];

    public void setSelectedTime(String hr, String min, String am_pm) {
            // Text of length 0 or 1 gets a leading zero: "7" becomes "07", and an empty string
            // becomes "0". So "7", "5", "PM" gives "07:05 PM".
            hr=hr.length() <=1 ? "0"+hr : hr;
            min=min.length() <=1 ? "0"+min : min;
        this.selectedTime.setValue(String.format("%s:%s %s", hr, min, am_pm));
    }

    public void setSelectedRepeatType(String selectedRepeatType) {
        // Capitalises the first letter through StringUtils before storing.
        this.selectedRepeatType.setValue(StringUtils.capitalizeFirstLetter(selectedRepeatType) );
    }

    public void setSelectedLabel(String selectedLabel) {
        this.selectedLabel.setValue(selectedLabel);
    }

    /**
     * Stores the caller's array reference in place of the seven-entry default, with no length
     * check.
     */
    public void setCustomDaysSelected(int[] customDaysSelected) {
        this.customDaysSelected = customDaysSelected;
    }
}
