/*
 * Holds observable display state for a glucose home screen: the latest reading, score text,
 * tooltip and goal-card flags and texts, and weight data. Only the reading has logic here. Two
 * methods take the GlucoseDataForDisplay object held in currentGlucoseData, change it in place and
 * republish it with setValue, so they must be called on the main thread. Every other LiveData
 * starts with a fixed default and is written directly by callers. selectedDate is a plain field,
 * so changing it notifies no observer.
 */
package com.privanix.musewatch.viewmodels.gtag;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.models.DateRangeTuple;
import com.privanix.musewatch.models.gtag.GlucoseDataForDisplay;
import com.privanix.musewatch.room.entity.gtag.WeightLog;
import com.privanix.musewatch.utils.GTagUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;

public class GlucoseHomeFragmentViewModel extends AndroidViewModel {


    //GlucoseData
    public MutableLiveData<GlucoseDataForDisplay> currentGlucoseData = new MutableLiveData<>(new GlucoseDataForDisplay());
    /**
     * Shows "--" until a caller writes a score; no method in this class changes it.
     */
    public MutableLiveData<String> glucoseScore = new MutableLiveData<>("--");

    public MutableLiveData<Boolean> dataSyncToolTipVisibility = new MutableLiveData<>(true);
    /**
     * Starts with no value, so observers receive nothing until a range is set.
     */
    public MutableLiveData<DateRangeTuple> dateRangeTuple = new MutableLiveData<>();
    public MutableLiveData<Boolean> showGoalSetup = new MutableLiveData<>(true);


    public MutableLiveData<Boolean> showGoalInfo = new MutableLiveData<>(false);

    /**
     * These start as null rather than empty text, so observers must handle null.
     */
    public MutableLiveData<String> glucoseGoalName = new MutableLiveData<>(null);
    public MutableLiveData<String> glucoseGoalMotivation = new MutableLiveData<>(null);

    public MutableLiveData<Boolean> showGoalWeightCard = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> showGoalLockProgress = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showGoalLockNotification = new MutableLiveData<>(false);
    public MutableLiveData<String> goalLockNotification = new MutableLiveData<>("");
    public MutableLiveData<String> goalLockNotificationPercentage = new MutableLiveData<>("");
    public MutableLiveData<String> goalLockNotificationDescription = new MutableLiveData<>("");




    /**
     * null until a weight log is set; its visibility is a separate flag that callers must keep in
     * step.
     */
    public MutableLiveData<WeightLog> goalCurrentWeight = new MutableLiveData<>(null);
    public MutableLiveData<Boolean> goalCurrentWeightVisibility = new MutableLiveData<>(false);
    public MutableLiveData<String> weightChangeText = new MutableLiveData<>(null);

    public MutableLiveData<Boolean> showGoalLogCard = new MutableLiveData<>(false);

    public MutableLiveData<String> goalCardHead = new MutableLiveData<>("");
    public MutableLiveData<String> goalCardMetricValue = new MutableLiveData<>("");
    public MutableLiveData<String> goalCardDescription = new MutableLiveData<>("");

    public Date selectedDate = new Date();

    public GlucoseHomeFragmentViewModel(Application application) {
        super(application);
    }

    /**
     * Sets current glucose data for display
     *
     * @param glucose    glucose value
     * @param date       the date of measurement
     * @param glucoseRiseSlope Slope value of glucose rise per minute
     */
    public void setCurrentGlucoseDataWithDate(int glucose, Date date, float glucoseRiseSlope) {
        // Reuses the held object, or creates a new one if the value was set to null. It fills
        // every display field and then republishes.
        GlucoseDataForDisplay gd = currentGlucoseData.getValue();
        if (gd == null) gd = new GlucoseDataForDisplay();
        // TimeUtils turns the date into 12-hour time text. GTagUtils turns the per-minute slope
        // into the rotation angle of the trend indicator.
        gd.lastMeasuredGlucoseDate = TimeUtils.getDateIn12HrTimeFormat(date);
        gd.lastMeasuredGlucose = glucose;
        // Every new reading makes the card visible, even if setCurrentGlucoseDataVisibility hid it
        // earlier.
        gd.shouldDisplay = true;
        gd.glucoseRiseDirectionAngle = GTagUtils.getRotationAngleFromSlope(glucoseRiseSlope);
        currentGlucoseData.setValue(gd);
    }
    /**
     * Change Visibility of the Glucose Card holder
     *
     * @param shouldDisplay should display or not
     */
    public void setCurrentGlucoseDataVisibility(boolean shouldDisplay) {
        // When no value is held, the method returns without publishing. The object built below
        // stays local, so currentGlucoseData remains null.
        GlucoseDataForDisplay gd = currentGlucoseData.getValue();
        if (gd == null) {
            gd = new GlucoseDataForDisplay();
            gd.shouldDisplay = false;
            return;
        }
        gd.shouldDisplay = shouldDisplay;
        currentGlucoseData.setValue(gd);
    }

}
