/*
 * Keeps the sleep screen's state in LiveData fields that the view observes, and moves the week or
 * month date window shown in the graph. selectGraphHead and setStateDate build a new
 * RingSleepState in scoreState. clickPrev and clickNext pick the week or month step from
 * selectedHead, and that step shifts the current window in place. The setScore*, setSummaryData
 * and setSleepTimings methods take entities or dates loaded elsewhere and copy their fields into
 * the score, details and summary states. Where a state already has a value, these methods update
 * that object rather than building a new one.
 */
package com.privanix.musewatch.viewmodels.ring.home;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.ring.GraphViewMode;
import com.privanix.musewatch.models.ring.HourMinuteData;
import com.privanix.musewatch.models.ring.home.RingScoreData;
import com.privanix.musewatch.models.ring.home.RingSleepScoreDetailsState;
import com.privanix.musewatch.models.ring.home.RingSleepScoreState;
import com.privanix.musewatch.models.ring.home.RingSleepState;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.health.score.RingSleepScoreEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.RingSleepSummaryEntity;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Calendar;
import java.util.Date;

import static com.privanix.musewatch.enums.ring.GraphViewMode.Month;
import static com.privanix.musewatch.enums.ring.GraphViewMode.Week;

public class RingSleepViewModel extends AndroidViewModel {

    public MutableLiveData<RingSleepState> scoreState = new MutableLiveData<>();
    public MutableLiveData<Integer> sleepDebtShow = new MutableLiveData<>(8);
    public MutableLiveData<RingScoreData> sleepScoreState = new MutableLiveData<>();
    public MutableLiveData<RingSleepScoreState> scoreStateForSummary = new MutableLiveData<>(new RingSleepScoreState());

    public MutableLiveData<RingSleepScoreDetailsState> scoreDetailsState = new MutableLiveData<>(new RingSleepScoreDetailsState());
    /**
     * Starts as Week while scoreState starts empty, so prev and next do nothing until setStateDate
     * or a head change puts a window in scoreState.
     */
    public GraphViewMode selectedHead = Week;

    public MutableLiveData<Integer> sleepCalibratedDays = new MutableLiveData<>(0);
    public boolean shouldFetchFromDB = true;

    public MutableLiveData<Boolean> showEvents = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isDataAvailable = new MutableLiveData<>(false);

    RoomRepository roomRepository;

    public RingSleepViewModel(@NonNull Application application) {
        super(application);
        roomRepository = RoomRepository.getInstance();
    }

    /**
     * Rebuilds the window only when the mode really changes. Picking the mode that is already
     * selected keeps any window the user has moved to. Picking Week at start-up leaves scoreState
     * null, because Week is already the default.
     */
    public void selectGraphHead(GraphViewMode position) {
        if (position == Month) {
            if (selectedHead != position) {
                selectedHead = position;
                RingSleepState ss = new RingSleepState(TimeUtils.getCurrentStartOfMonth(), TimeUtils.getCurrentEndOfMonth());
                ss.selectedViewMode = Month;
                scoreState.setValue(ss);
            }
        } else {
            if (selectedHead != position) {
                selectedHead = position;
                RingSleepState ss = new RingSleepState(TimeUtils.getCurrentStartOfWeek(), TimeUtils.getCurrentEndOfWeek());
                ss.selectedViewMode = Week;
                scoreState.setValue(ss);
            }
        }
    }

    /**
     * Moves both ends by 7 days on the same RingSleepState object, then calls setValue again so
     * observers are told. For example, a window of Mon 3 to Sun 9 becomes Mon 10 to Sun 16. The
     * flag is set even when there is no window and the method returns early.
     */
    public void nextWeek() {
        shouldFetchFromDB = true;

        if (scoreState.getValue() == null)
            return;
        RingSleepState ss = scoreState.getValue();

        Calendar cal = Calendar.getInstance();

        cal.setTime(ss.startDate);
        cal.add(Calendar.DATE, 7);
        Date startDate = cal.getTime();

        assert ss != null;
        ss.startDate = startDate;

        cal.setTime(ss.endDate);
        cal.add(Calendar.DATE, 7);
        Date endDate = cal.getTime();
        ss.endDate = endDate;

        scoreState.setValue(ss);
    }

    /**
     * Mirror of nextWeek with -7 days: Mon 10 to Sun 16 becomes Mon 3 to Sun 9.
     */
    public void prevWeek() {
        this.shouldFetchFromDB = true;
        if (scoreState.getValue() == null)
            return;
        RingSleepState ss = scoreState.getValue();
        Calendar cal = Calendar.getInstance();

        cal.setTime(ss.startDate);
        cal.add(Calendar.DATE, -7);
        Date startDate = cal.getTime();
        assert ss != null;
        ss.startDate = startDate;

        cal.setTime(ss.endDate);
        cal.add(Calendar.DATE, -7);
        Date endDate = cal.getTime();
        ss.endDate = endDate;


        scoreState.setValue(ss);
    }

    /**
     * Adds a month to each end and then snaps each end to a month boundary through TimeUtils. The
     * snap matters because Calendar clamps the day: 31 Jan plus one month gives 28 Feb in a
     * non-leap year. The end is computed before the start, but each end reads only its own old
     * value.
     */
    public void nextMonth() {

        RingSleepState ss = scoreState.getValue();
        if (ss == null)
            return;

        Date dt = ss.endDate;

        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        cal.add(Calendar.MONTH, 1);

        Date endDate = TimeUtils.getEndOfMonth(cal.getTime());
        assert ss != null;
        ss.endDate = endDate;


        cal.setTime(ss.startDate);
        cal.add(Calendar.MONTH, 1);

        Date startDate = TimeUtils.getStartOfMonth(cal.getTime());
        assert ss != null;
        ss.startDate = startDate;

        scoreState.setValue(ss);
    }

    /**
     * Same steps as nextMonth with -1 month. For example, an end of 31 Mar moves back to 28 or 29
     * Feb before TimeUtils.getEndOfMonth is applied.
     */
    public void prevMonth() {

        RingSleepState ss = scoreState.getValue();
        if (ss == null)
            return;

        Date dt = ss.endDate;

        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        cal.add(Calendar.MONTH, -1);

        Date endDate = TimeUtils.getEndOfMonth(cal.getTime());
        assert ss != null;
        ss.endDate = endDate;


        cal.setTime(ss.startDate);
        cal.add(Calendar.MONTH, -1);

        Date startDate = TimeUtils.getStartOfMonth(cal.getTime());
        assert ss != null;
        ss.startDate = startDate;

        scoreState.setValue(ss);
    }

    /**
     * Any mode other than Month takes the week step.
     */
    public void clickPrev() {

        if (selectedHead == Month) {
            prevMonth();
        } else
            prevWeek();
    }

    public void clickNext() {
        if (selectedHead == Month) {
            nextMonth();
        } else {
            nextWeek();
        }
    }


    /**
     * A null entity only clears hasData, and the three sub-scores keep whatever values they had
     * before. The view has to check hasData before showing them.
     */
    public void setScoreDetailsData(RingSleepScoreEntity entity) {
        RingSleepScoreDetailsState scoreDetailsState = this.scoreDetailsState.getValue();
        if (scoreDetailsState == null)
            scoreDetailsState = new RingSleepScoreDetailsState();

        if (entity == null) {
            scoreDetailsState.hasData = false;
            this.scoreDetailsState.setValue(scoreDetailsState);
            return;
        }
        scoreDetailsState.hasData = true;
        scoreDetailsState.sleepConsistencyScore = entity.consistencyScore;
        scoreDetailsState.sleepEfficiencyScore = entity.efficiencyScore;
        scoreDetailsState.sleepSufficiencyScore = entity.sufficiencyScore;

        this.scoreDetailsState.setValue(scoreDetailsState);
    }

    /**
     * A null entity sets only isDataAvailable to false, so the earlier summary state is left as it
     * was.
     */
    public void setSummaryData(RingSleepSummaryEntity entity, int sleepNeeded) {
        if (entity == null) {
            this.isDataAvailable.setValue(false);
            return;
        }
        RingSleepScoreState scoreStateForSummary = this.scoreStateForSummary.getValue();

        if (scoreStateForSummary == null)
            scoreStateForSummary = new RingSleepScoreState();

        // entity.bedTime and entity.wakeTime are added as seconds to the start of the current day.
        scoreStateForSummary.sleepStartTime = TimeUtils.addFieldToDate(TimeUtils.getCurrentStartOfDate(), Calendar.SECOND, entity.bedTime);
        scoreStateForSummary.sleepEndTime = TimeUtils.addFieldToDate(TimeUtils.getCurrentStartOfDate(), Calendar.SECOND, entity.wakeTime);

        // Durations are rebuilt only when a total exists and is not negative. Otherwise timeInBed,
        // sleepTime and sleepDebt keep their values from an earlier call. Restorative is deep plus
        // REM, and disturbed is awake; each part is counted only when it is above zero.
        if (entity.totalSleepSummary != null && entity.totalSleepSummary.duration >= 0) {
            scoreStateForSummary.timeInBed = new HourMinuteData(entity.totalSleepSummary.duration, true);
            scoreStateForSummary.restorativeSleep = new HourMinuteData(0, true);
            scoreStateForSummary.disturbedSleep = new HourMinuteData(0, true);
            if (entity.deepSleepSummary != null && entity.deepSleepSummary.duration > 0) {
                scoreStateForSummary.restorativeSleep.totalDuration += entity.deepSleepSummary.duration;
            }
            if (entity.remSleepSummary != null && entity.remSleepSummary.duration > 0) {
                scoreStateForSummary.restorativeSleep.totalDuration += entity.remSleepSummary.duration;

            }
            if (entity.awakeSummary != null && entity.awakeSummary.duration > 0) {
                scoreStateForSummary.disturbedSleep.totalDuration += entity.awakeSummary.duration;
            }

            // Sleep time is time in bed minus awake time. For example, a total of 28800 with 1800
            // awake gives 27000.
            scoreStateForSummary.sleepTime = new HourMinuteData(scoreStateForSummary.timeInBed.totalDuration - scoreStateForSummary.disturbedSleep.totalDuration, true);

            // The debt uses the total duration, not sleepTime, and it goes negative when the user
            // slept more than needed. For example, 30000 needed and 28800 slept gives 1200.
            scoreStateForSummary.sleepDebt = sleepNeeded - entity.totalSleepSummary.duration;

        }
        // sleepNeeded comes from the argument and todaySleepNeeded from the entity. Both are
        // written even when the total summary is missing.
        scoreStateForSummary.sleepNeeded = sleepNeeded;
        scoreStateForSummary.todaySleepNeeded = entity.sleepNeeded;
        this.scoreStateForSummary.setValue(scoreStateForSummary);
        this.isDataAvailable.setValue(true);
    }

    /**
     * Uses postValue, so this method can be called off the main thread and the change arrives
     * later. The other setters use setValue, which must run on the main thread.
     */
    public void setSleepTimings(Date bedTime, Date wakeTime) {
        RingSleepScoreState scoreStateForSummary = this.scoreStateForSummary.getValue();

        if (scoreStateForSummary == null)
            scoreStateForSummary = new RingSleepScoreState();
        scoreStateForSummary.bedTime = bedTime;
        scoreStateForSummary.wakeTime = wakeTime;
        this.scoreStateForSummary.postValue(scoreStateForSummary);
    }

    /**
     * With no current entity, both scores are marked unavailable and the details are cleared. The
     * previous day is looked at only when a current score exists; when it is missing, prevScore
     * keeps its old number with prevScoreAvailable false.
     */
    public void setScoreData(RingSleepScoreEntity entity, RingSleepScoreEntity lastDayEntity) {
        RingScoreData scoreData = this.sleepScoreState.getValue();

        if (scoreData == null)
            scoreData = new RingScoreData();

        if (entity == null) {
            scoreData.currentScoreAvailable = false;
            scoreData.prevScoreAvailable = false;
            sleepScoreState.setValue(scoreData);
            setScoreDetailsData(null);
            return;
        }

        scoreData.currentScore = entity.sleepScore;
        scoreData.currentScoreAvailable = true;
        setScoreDetailsData(entity);

        if (lastDayEntity == null) {
            scoreData.prevScoreAvailable = false;
            sleepScoreState.setValue(scoreData);
            return;
        }

        scoreData.prevScore = lastDayEntity.sleepScore;
        scoreData.prevScoreAvailable = true;

        sleepScoreState.setValue(scoreData);

    }

    /**
     * Always switches to Week mode with the week that contains the given date, whatever head was
     * selected before.
     */
    public void setStateDate(Date date) {
        RingSleepState ss = new RingSleepState(TimeUtils.getCurrentStartOfWeek(date), TimeUtils.getCurrentEndOfWeek(date));
        this.selectedHead = Week;
        ss.selectedViewMode = this.selectedHead;
        scoreState.setValue(ss);
    }

    /**
     * mutate() gives this copy its own state, so the tint does not change other drawables loaded
     * from the same resource. The arrow is grey when there is no state or next is disabled, and
     * white otherwise.
     */
    public Drawable getArrowIcon(RingSleepState ss) {
        Drawable prev = AppCompatResources.getDrawable(getApplication(), R.drawable.ic_arrow_back);
        assert prev != null;
        prev = prev.mutate();
        prev.setTint(getApplication().getColor((ss == null || ss.getNextDisabled()) ? R.color.ring_next_button_disable_grey : R.color.white));
        return prev;
    }
}
