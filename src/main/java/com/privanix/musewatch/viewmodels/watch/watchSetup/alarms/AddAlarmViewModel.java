/*
 * Collects an alarm's time text, repeat type, label and custom-day array for an add-alarm screen,
 * and formats the time parts into one string.
 */
package com.privanix.musewatch.viewmodels.watch.watchSetup.alarms;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class AddAlarmViewModel extends ViewModel {

    public MutableLiveData<String> selectedTime = new MutableLiveData<>();
    public MutableLiveData<String> selectedRepeatType = new MutableLiveData<>();
    public MutableLiveData<String> selectedLabel = new MutableLiveData<>();
    /**
     * Fixed at seven entries, all zero until written.
     */
    public int customDaysSelected[] = new int[7];

    /**
     * Parts are joined unpadded: "7", "5", "PM" gives "7:5 PM".
     */
    public void setSelectedTime(String hr, String min, String am_pm) {
        this.selectedTime.setValue(String.format("%s:%s %s", hr, min, am_pm));
    }

    public void setSelectedRepeatType(String selectedRepeatType) {
        this.selectedRepeatType.setValue(selectedRepeatType);
    }

    /**
     * Replaces the LiveData instance rather than setting its value, so existing observers keep the
     * old object.
     */
    public void setSelectedLabel(MutableLiveData<String> selectedLabel) {
        this.selectedLabel = selectedLabel;
    }
}
