/*
 * Holds the date window, scores and sleep-summary figures for a readiness screen, stepping the
 * window by week or month. scoreState starts with no value, so every step method returns early
 * until setStateDate or selectGraphHead publishes a first range. clickPrev and clickNext then
 * route by selectedHead. setScoreData and setSummaryData fill their LiveData from stored entities,
 * reusing the instance already held. All updates use setValue, so calls belong on the main thread.
 */
package com.privanix.musewatch.viewmodels.ring.home;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.ring.GraphViewMode;
import com.privanix.musewatch.models.ring.HourMinuteData;
import com.privanix.musewatch.models.ring.health.VitalSummary;
import com.privanix.musewatch.models.ring.home.RingReadinessScoreState;
import com.privanix.musewatch.models.ring.home.RingReadinessSummaryData;
import com.privanix.musewatch.models.ring.home.RingScoreData;
import com.privanix.musewatch.room.entity.ring.health.score.RingReadinessScoreEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.RingSleepSummaryEntity;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Calendar;
import java.util.Date;

public class RingReadinessViewModel extends AndroidViewModel {
    /**
     * Empty until setStateDate or selectGraphHead runs; step methods mutate the held instance and
     * set it again.
     */
    public MutableLiveData<RingReadinessScoreState> scoreState = new MutableLiveData<>();
    /**
     * Set to true by nextWeek and prevWeek only; nothing here sets it back to false.
     */
    public boolean shouldFetchFromDB = true;
    /**
     * Starts at Week, so selectGraphHead(Week) is ignored until another head is chosen;
     * setStateDate is what seeds the first week.
     */
    public GraphViewMode selectedHead = GraphViewMode.Week;

    public MutableLiveData<RingScoreData> scoreData = new MutableLiveData<>();
    public MutableLiveData<RingReadinessSummaryData> summaryData = new MutableLiveData<>();

    public MutableLiveData<Integer> readinessCalibratedDays = new MutableLiveData<>(0);

    public RingReadinessViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Moves both ends seven calendar days forward without snapping, and flags a refetch even when
     * there is no state yet.
     */
    public void nextWeek() {
        shouldFetchFromDB = true; // next - prev - should fetch from db

        if (scoreState.getValue() == null)
            return;

        RingReadinessScoreState state1 = scoreState.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(state1.startDate);
        calendar.add(Calendar.DATE, 7);
        state1.startDate = calendar.getTime();
        calendar.setTime(state1.endDate);
        calendar.add(Calendar.DATE, 7);
        state1.endDate = calendar.getTime();

        scoreState.setValue(state1);
    }

    /**
     * Mirror of nextWeek, seven days back.
     */
    public void prevWeek() {
        shouldFetchFromDB = true;
        if (scoreState.getValue() == null)
            return;
        RingReadinessScoreState state1 = scoreState.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(state1.startDate);
        calendar.add(Calendar.DATE, -7);
        state1.startDate = calendar.getTime();
        calendar.setTime(state1.endDate);
        calendar.add(Calendar.DATE, -7);
        state1.endDate = calendar.getTime();


        scoreState.setValue(state1);
    }

    /**
     * Moves each end by a month and snaps it to the month's bounds, since Calendar clamps the day:
     * an end of 31 March moved one month lands on 30 April, which getEndOfMonth widens to April's
     * end.
     */
    public void nextMonth() {
        if (scoreState.getValue() == null)
            return;
        RingReadinessScoreState state1 = scoreState.getValue();
        Date date = state1.endDate;
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(date);

        calendar.add(Calendar.MONTH, 1);

        date = calendar.getTime();
        state1.endDate = TimeUtils.getEndOfMonth(date);

        calendar.setTime(state1.startDate);
        calendar.add(Calendar.MONTH, 1);

        date = calendar.getTime();
        state1.startDate = TimeUtils.getStartOfMonth(date);

        scoreState.setValue(state1);
    }

    /**
     * Same as nextMonth one month back; e.g. an end in March becomes the end of February.
     */
    public void prevMonth() {
        if (scoreState.getValue() == null)
            return;
        RingReadinessScoreState state1 = scoreState.getValue();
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

        scoreState.setValue(state1);
    }

    /**
     * Sets the week containing selectedDate and forces the Week head, whatever the previous head
     * was.
     */
    public void setStateDate(Date selectedDate) {
        Date startDate = TimeUtils.getCurrentStartOfWeek(selectedDate);
        Date endDate = TimeUtils.getCurrentEndOfWeek(selectedDate);

        RingReadinessScoreState state1 = new RingReadinessScoreState(startDate, endDate);
        selectedHead = GraphViewMode.Week;
        state1.selectedViewMode = GraphViewMode.Week;
        this.scoreState.setValue(state1);
    }

    /**
     * Only Month has its own step; every other head, Day included, steps by week.
     */
    public void clickPrev() { //next prev buttons
        if (selectedHead == GraphViewMode.Month)
            prevMonth();
        else
            prevWeek();
    }

    public void clickNext() {
        if (selectedHead == GraphViewMode.Month)
            nextMonth();
        else
            nextWeek();
    }

    /**
     * Acts only when the head changes. Month builds a new range from the no-argument month
     * helpers. Any other value, Day included, is stored in selectedHead but builds a week range
     * tagged Week. Unlike setStateDate, neither branch takes a reference date.
     */
    public void selectGraphHead(GraphViewMode position) { // to change day week or month head from calendar
        if (position == GraphViewMode.Month) {
            if (selectedHead != position) {
                selectedHead = position;
                Date startDate = TimeUtils.getCurrentStartOfMonth();
                Date endDate = TimeUtils.getCurrentEndOfMonth();
                RingReadinessScoreState state = new RingReadinessScoreState(startDate, endDate);
                state.selectedViewMode = GraphViewMode.Month;
                this.scoreState.setValue(state);
            }
        } else { // week mode is set as init data
            if (selectedHead != position) {
                selectedHead = position;
                Date startDate = TimeUtils.getCurrentStartOfWeek();
                Date endDate = TimeUtils.getCurrentEndOfWeek();
                RingReadinessScoreState state = new RingReadinessScoreState(startDate, endDate);
                state.selectedViewMode = GraphViewMode.Week;
                this.scoreState.setValue(state);
            }
        }
    }

    /**
     * Tints grey when scoreState is null or its next step is disabled, and white otherwise;
     * mutate() keeps the tint off other holders of the shared drawable.
     */
    public Drawable getArrowIcon(RingReadinessScoreState scoreState) {

        Drawable icon = AppCompatResources.getDrawable(getApplication(), R.drawable.ic_arrow_back);
        assert icon != null;
        icon = icon.mutate();
        icon.setTint(getApplication().getColor(scoreState == null || scoreState.getNextDisabled() ?
                R.color.ring_next_button_disable_grey :
                R.color.white));
        return icon;
    }


    /**
     * The previous score is read only when a current entity exists, and a missing current entity
     * clears both flags. Numbers from an earlier call stay in the reused object when their flag
     * turns false. For example, a current entity with a null previous one gives
     * currentScoreAvailable true and prevScoreAvailable false.
     */
    public void setScoreData(@Nullable RingReadinessScoreEntity currentRingReadiness, @Nullable RingReadinessScoreEntity prevRingReadiness){
        RingScoreData data = scoreData.getValue();
        if(data==null){
            data = new RingScoreData();
        }

        if(currentRingReadiness==null){
            data.currentScoreAvailable = false;
            data.prevScoreAvailable = false;
            scoreData.setValue(data);
            return;
        }
        data.currentScore = currentRingReadiness.readinessScore;
        data.currentScoreAvailable = true;

        if(prevRingReadiness==null){
            data.prevScoreAvailable = false;
            scoreData.setValue(data);
            return;
        }
        data.prevScore =  prevRingReadiness.readinessScore;
        data.prevScoreAvailable = true;
        scoreData.setValue(data);

    }
    /**
     * A null summary sets hasData to false with an empty restorative-sleep value; otherwise it
     * sums deep and REM durations and counts measured and in-range vitals.
     */
    public void setSummaryData(@Nullable RingSleepSummaryEntity summary){
        RingReadinessSummaryData data = summaryData.getValue();
        if(data==null){
            data = new RingReadinessSummaryData();
        }
        if(summary==null){
            data.hasData = false;
            data.restorativeSleep = new HourMinuteData(0,false);
            summaryData.setValue(data);
            return;
        }
        data.hasData = true;

        int measuredVitals = 0;
        int inRangeVitals = 0;

        // Calculate restorativeSleep
        if (summary.totalSleepSummary != null && summary.totalSleepSummary.duration > 0) {
            // Restorative sleep is filled only when total sleep has a positive duration; it is
            // then the sum of the positive deep and REM durations, e.g. 90 deep plus 60 REM gives
            // 150.
            data.restorativeSleep = new HourMinuteData(0,true);

            if (summary.deepSleepSummary != null && summary.deepSleepSummary.duration > 0) {
                data.restorativeSleep.totalDuration+=summary.deepSleepSummary.duration;
            }
            if (summary.remSleepSummary != null && summary.remSleepSummary.duration > 0) {
                data.restorativeSleep.totalDuration+=summary.remSleepSummary.duration;
            }
        } else {
            data.restorativeSleep = new HourMinuteData(0,false);
        }
        // Each of the five vitals counts as measured when it has at least one reading, or for
        // resting heart rate when the value is zero or more. It counts as in range when its
        // average or flag says so; e.g. SpO2 and resting heart rate measured, with only the latter
        // in range, gives 2 measured and 1 in range.
        if (summary.spo2 != null && summary.spo2.countOffRange + summary.spo2.countInRange > 0) {
            measuredVitals++;
            if(summary.spo2.avgInRange){
                inRangeVitals++;
            }
        }

        if (summary.skinTemperature != null && summary.skinTemperature.countOffRange + summary.skinTemperature.countInRange > 0) {
            measuredVitals++;
            if(summary.skinTemperature.avgInRange){
                inRangeVitals++;
            }
        }

        if (summary.respiratoryRate != null && summary.respiratoryRate.countOffRange + summary.respiratoryRate.countInRange > 0) {
            measuredVitals++;
            if(summary.respiratoryRate.avgInRange){
                inRangeVitals++;
            }
        }

        // data.rhr is written only here, so a negative rhr leaves whatever the reused object held
        // before.
        if (summary.rhr >=0) {
            measuredVitals++;
            if(summary.rhrInRange){
                inRangeVitals++;
            }
            data.rhr = summary.rhr;
        }

        if (summary.shortHRV != null && summary.shortHRV.countOffRange + summary.shortHRV.countInRange > 0) {
            measuredVitals++;
            if(summary.shortHRV.avgInRange){
                inRangeVitals++;
            }

            // counts is always positive: the duration sum is used only when it is above zero, and
            // otherwise the reading count is above zero by the enclosing check, so the division
            // below never divides by zero.
            int counts;
            if(!(summary.shortHRV.durationInRange+summary.shortHRV.durationOffRange>0)){ // isDurationNotQuantified
                 counts = summary.shortHRV.countOffRange + summary.shortHRV.countInRange;
            }else {
                counts = summary.shortHRV.durationInRange +summary.shortHRV.durationOffRange;
            }
            // Uses the duration-weighted total over the total duration when durations exist, else
            // the plain total over the reading count; e.g. a weighted total of 3000 over durations
            // of 40 + 20 gives 50.
            data.avgHRV = (summary.shortHRV.durationInRange+summary.shortHRV.durationOffRange>0 ? summary.shortHRV.durationWeightedTotal : summary.shortHRV.total) /counts;

        }

        data.measuredVital = measuredVitals;
        data.inRangeVital = inRangeVitals;
        summaryData.setValue(data);
    }

}
