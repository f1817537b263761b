/*
 * Keeps a heart-rate screen's date window in the state LiveData and moves it by day, week or
 * month, depending on the head picked in the calendar. selectGraphHead switches the head and
 * rebuilds the window around selectedDate. clickPrev and clickNext route to the matching step
 * method, which edits the current state object in place and publishes it again. The class also
 * tints the arrow icon from the state and builds an HTML description of a heart rate, HRV or SpO2
 * baseline. Every update goes through LiveData setValue, so these methods must run on the main
 * thread.
 */
package com.privanix.musewatch.viewmodels.ring.home;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.ring.GraphViewMode;
import com.privanix.musewatch.enums.ring.VitalMeasureTypes;
import com.privanix.musewatch.models.ring.home.RingHeartRateRangesState;
import com.privanix.musewatch.room.entity.ring.mediatordata.BaselineData;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Calendar;
import java.util.Date;

public class HeartRateViewModel extends AndroidViewModel {
    /**
     * Intro text for each vital type; baselineDescription starts from one of these and may append
     * a baseline sentence.
     */
    static String HR_DESCRIPTION = "Our heart rate measures the number of times your heart beats per minute and reflects your cardiovascular health and fitness levels.";
    static String HRV_DESCRIPTION = "HRV measures the variation in time intervals between heartbeats, reflecting your autonomic nervous system balance and resilience to stress.";
    static String SPO2_DESCRIPTION = "Blood oxygen saturation measures the amount of oxygen in your blood, crucial for overall health and energy levels.";
    /**
     * Current window to chart; the step methods mutate this same instance and call setValue again
     * so observers see the change.
     */
    public MutableLiveData<RingHeartRateRangesState> state = new MutableLiveData<>();
    /**
     * Set to true by nextDay, prevDay and nextMonth, even when state is empty; nothing in this
     * class sets it back to false.
     */
    public boolean shouldFetchFromDB = true;
    /**
     * Starts at Day, so a first selectGraphHead(Day) changes nothing.
     */
    GraphViewMode selectedHead = GraphViewMode.Day;
    /**
     * Anchor for selectGraphHead and setStateDate. Of the step methods, only prevDay and nextDay move it.
     */
    public Date selectedDate = new Date();
    /**
     * Styled text produced by baselineDescription; empty until that method runs.
     */
    public MutableLiveData<CharSequence> baselineDescription = new MutableLiveData<>("");

    public MutableLiveData<Boolean> isDataAvailable = new MutableLiveData<>(false);

    public HeartRateViewModel(@NonNull Application application) {
        super(application);
        // Starts on the current day's bounds, matching the initial Day head.
        state.setValue(new RingHeartRateRangesState(TimeUtils.getCurrentStartOfDate(), TimeUtils.getCurrentEndOfDate()));
    }

    /**
     * Shifts both ends by seven calendar days as they stand, without snapping to week bounds; does
     * nothing while state is empty.
     */
    public void nextWeek() {
        if (state.getValue() == null)
            return;

        RingHeartRateRangesState state1 = state.getValue();
        Date date = state1.endDate;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, 7);

        date = calendar.getTime();
        state1.endDate = date;
        calendar.setTime(state1.startDate);
        calendar.add(Calendar.DATE, 7);
        date = calendar.getTime();
        state1.startDate = date;

        state.setValue(state1);
    }

    /**
     * Mirror of nextWeek, seven days back.
     */
    public void prevWeek() {
        if (state.getValue() == null)
            return;
        RingHeartRateRangesState state1 = state.getValue();
        Date date = state1.endDate;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, -7);

        date = calendar.getTime();
        state1.endDate = date;
        calendar.setTime(state1.startDate);
        calendar.add(Calendar.DATE, -7);
        date = calendar.getTime();
        state1.startDate = date;

        state.setValue(state1);
    }

    /**
     * Steps from endDate rather than startDate, then rebuilds a whole-day range from the result;
     * e.g. an endDate on the 10th gives the 11th as selectedDate, and the range becomes the start
     * to the end of the 11th.
     */
    public void nextDay() {
        shouldFetchFromDB = true;
        if (state.getValue() == null)
            return;

        RingHeartRateRangesState state1 = state.getValue();
        Date date = state1.endDate;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, 1);

        date = calendar.getTime();
        selectedDate = date;
        state1.endDate = TimeUtils.getEndOfDate(date);
        state1.startDate = TimeUtils.getStartOfDate(date);

        state.setValue(state1);
    }

    /**
     * Same as nextDay one day back; an endDate on the 10th gives the 9th as both selectedDate and
     * the new day range.
     */
    public void prevDay() {
        shouldFetchFromDB = true;
        if (state.getValue() == null)
            return;
        RingHeartRateRangesState state1 = state.getValue();
        Date date = state1.endDate;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, -1);

        date = calendar.getTime();
        selectedDate = date;
        state1.endDate = TimeUtils.getEndOfDate(selectedDate);
        state1.startDate = TimeUtils.getStartOfDate(selectedDate);

        state.setValue(state1);
    }

    /**
     * Moves each end by one month and then snaps it to that month's boundary, because Calendar
     * clamps the day: an endDate of 31 January plus one month is 28 or 29 February, which
     * getEndOfMonth widens to February's end.
     */
    public void nextMonth() {
        shouldFetchFromDB = true;
        if (state.getValue() == null)
            return;
        RingHeartRateRangesState state1 = state.getValue();
        Date date = state1.endDate;
        Calendar calendar = Calendar.getInstance();

        calendar.getTime();
        calendar.setTime(date);

        calendar.add(Calendar.MONTH, 1);

        date = calendar.getTime();
        state1.endDate = TimeUtils.getEndOfMonth(date);

        calendar.setTime(state1.startDate);
        calendar.add(Calendar.MONTH, 1);

        date = calendar.getTime();
        state1.startDate = TimeUtils.getStartOfMonth(date);

        state.setValue(state1);
    }

    /**
     * Same as nextMonth one month back; unlike nextMonth it leaves shouldFetchFromDB untouched.
     */
    public void prevMonth() {
        if (state.getValue() == null)
            return;
        RingHeartRateRangesState state1 = state.getValue();
        Date date = state1.endDate;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        calendar.add(Calendar.MONTH, -1);

        date = calendar.getTime();
        state1.endDate = TimeUtils.getEndOfMonth(date);

        calendar.setTime(state1.startDate);
        calendar.add(Calendar.MONTH, -1);

        date = calendar.getTime();
        state1.startDate = TimeUtils.getStartOfMonth(date);

        state.setValue(state1);
    }


    /**
     * Acts only when the head changes; it then replaces state with a fresh object built around
     * selectedDate and tagged with the new mode. Any value other than Week or Month is handled as
     * Day.
     */
    public void selectGraphHead(GraphViewMode position) { // to change day week or month head from calendar
        switch (position) {
            case Week -> {
                if (selectedHead != position) {
                    selectedHead = position;
                    Date startDate = TimeUtils.getCurrentStartOfWeek(selectedDate);
                    Date endDate = TimeUtils.getCurrentEndOfWeek(selectedDate);
                    RingHeartRateRangesState state = new RingHeartRateRangesState(startDate, endDate);
                    state.selectedViewMode = GraphViewMode.Week;
                    this.state.setValue(state);
                }
            }
            case Month -> {
                if (selectedHead != position) {
                    selectedHead = position;
                    Date startDate = TimeUtils.getCurrentStartOfMonth(selectedDate);
                    Date endDate = TimeUtils.getCurrentEndOfMonth(selectedDate);
                    RingHeartRateRangesState state = new RingHeartRateRangesState(startDate, endDate);
                    state.selectedViewMode = GraphViewMode.Month;
                    this.state.setValue(state);
                }
            }
            default -> {
                //  case Day

                if (selectedHead != position) {
                    selectedHead = position;
                    Date startDate = TimeUtils.getStartOfDate(selectedDate);
                    Date endDate = TimeUtils.getEndOfDate(selectedDate);
                    RingHeartRateRangesState state = new RingHeartRateRangesState(startDate, endDate);
                    state.selectedViewMode = GraphViewMode.Day;
                    this.state.setValue(state);
                }
            }
        }
    }

    /**
     * Routes to the step method for selectedHead, with Day as the fallback.
     */
    public void clickPrev() {
        if (selectedHead == GraphViewMode.Week) {
            prevWeek();
        } else if (selectedHead == GraphViewMode.Month)
            prevMonth();
        else
            prevDay();
    }

    public void clickNext() {
        if (selectedHead == GraphViewMode.Week) {
            nextWeek();
        } else if (selectedHead == GraphViewMode.Month)
            nextMonth();
        else
            nextDay();
    }

    /**
     * Resets state to the whole day of selectedDate; selectedHead is not changed.
     */
    public void setStateDate() {
        state.setValue(new RingHeartRateRangesState(TimeUtils.getStartOfDate(this.selectedDate), TimeUtils.getEndOfDate(this.selectedDate)));
    }

    /**
     * Tints grey when state is null or its next step is disabled, and white otherwise; mutate()
     * gives this drawable its own state so the tint does not spread to other users of the same
     * resource.
     */
    public Drawable getArrowIcon(RingHeartRateRangesState state) {

        Drawable icon = AppCompatResources.getDrawable(getApplication(), R.drawable.ic_arrow_back);
        assert icon != null;
        icon = icon.mutate();
        icon.setTint(getApplication().getColor(state == null || state.getNextDisabled() ?
                R.color.ring_next_button_disable_grey :
                R.color.white));
        return icon;
    }

    /**
     * Picks the intro text for the vital type. When the baseline has data, it appends the range
     * from RingUtils.formatBaseline inside coloured bold font tags. Any other vital type yields
     * empty text. Html.fromHtml turns the markup into styled text for the LiveData.
     */
    public void baselineDescription(BaselineData baseline) {
        String descr = "";

        if (baseline.vitalType == VitalMeasureTypes.HEART_RATE) {
            descr = HR_DESCRIPTION;
            if (baseline.isDataAvailable) {
                descr += "Your personalized baseline range is <font color = '#F06323' ><b>" +
                        RingUtils.formatBaseline(baseline, true) +
                        " bpm </b></font > helping you identify deviations from your typical resting heart rate";
            }
        } else if (baseline.vitalType == VitalMeasureTypes.HRV) {
            descr = HRV_DESCRIPTION;
            if (baseline.isDataAvailable) {
                descr += "Tracking your HRV against your personalized baseline range of <font color='#F71E1E'><b>" +
                        RingUtils.formatBaseline(baseline, true) + " ms" +
                        "</b></font> provides insight into your body's ability to adapt and recover.";
            }
        } else if (baseline.vitalType == VitalMeasureTypes.SPO2) {
            descr = SPO2_DESCRIPTION;
            if (baseline.isDataAvailable) {
                descr += "Your personalized baseline range is <font color='#2E8F36'><b>" +
                        RingUtils.formatBaseline(baseline, true) +
                        "% </b></font>, ensuring you stay within healthy oxygen saturation";
            }
        }
        baselineDescription.setValue(Html.fromHtml(descr, Html.FROM_HTML_MODE_COMPACT));
    }
}
