/*
 * Keeps the strain screen's state: a week or month window in scoreState that moves like the sleep
 * screen's, plus three per-day LiveData streams built by setLiveData. setLiveData maps repository
 * LiveData for the selected day into activity list, inactivity and strain summary models. Each
 * mapped stream is wrapped in distinctUntilChanged, so it emits only when the mapped value differs
 * from the last one. deviceSerialID and selectedDate must be set before setLiveData runs.
 * Observers must attach after that call, because it replaces the LiveData fields with new objects.
 */
package com.privanix.musewatch.viewmodels.ring.home;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.ring.GraphViewMode;
import com.privanix.musewatch.models.ring.home.RingStrainActivityData;
import com.privanix.musewatch.models.ring.home.RingStrainActivityModel;
import com.privanix.musewatch.models.ring.home.RingStrainInactivityData;
import com.privanix.musewatch.models.ring.home.RingStrainScoreState;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.health.RingActivityEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.StrainSummaryEntity;
import com.privanix.musewatch.room.entity.ring.mediatordata.RingActivityMetrics;
import com.privanix.musewatch.room.ring.events.EventsRoomRepository;
import com.privanix.musewatch.room.ring.strain.StrainRoomRepository;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.jvm.functions.Function1;

import static com.privanix.musewatch.enums.ring.GraphViewMode.Month;
import static com.privanix.musewatch.enums.ring.GraphViewMode.Week;

public class RingStrainViewModel extends AndroidViewModel {

    public MutableLiveData<RingStrainScoreState> scoreState = new MutableLiveData<>();

    /**
     * An empty placeholder until setLiveData replaces it. An observer attached to the placeholder
     * never receives data.
     */
    public LiveData<RingStrainActivityData> activityData = new MutableLiveData<>();

    public LiveData<RingStrainInactivityData> inActivityData = new MutableLiveData<>();


    public MutableLiveData<Boolean> isRestmode = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isToday = new MutableLiveData<>(false);


    public MutableLiveData<Integer> strainCalibratedDays = new MutableLiveData<>(0);


    public GraphViewMode selectedHead = Week;

    public LiveData<List<RingStrainActivityModel>> activityModels = new MutableLiveData<>(new ArrayList<>());

    /**
     * Used as the device key in all three repository queries in setLiveData.
     */
    public String deviceSerialID;


    public boolean shouldFetchFromDB = true;

    /**
     * Drives both the week window in setStateDate and the one-day range in setLiveData. The
     * default is the moment the view model is created.
     */
    public Date selectedDate = new Date();

    RoomRepository roomRepository;
    StrainRoomRepository strainRoomRepository;
    EventsRoomRepository eventsRoomRepository;

    public RingStrainViewModel(@NonNull Application application) {
        super(application);
        roomRepository = RoomRepository.getInstance();
        strainRoomRepository = StrainRoomRepository.getInstance(application.getApplicationContext());
        eventsRoomRepository = EventsRoomRepository.getInstance(application.getApplicationContext());
    }

    /**
     * Rebuilds the window only when the mode changes. Picking the current mode keeps the window
     * the user has moved to.
     */
    public void selectGraphHead(GraphViewMode position) {
        if (position == Month) {
            if (selectedHead != position) {
                selectedHead = position;
                RingStrainScoreState ss = new RingStrainScoreState(TimeUtils.getCurrentStartOfMonth(), TimeUtils.getCurrentEndOfMonth());
                ss.selectedViewMode = Month;
                scoreState.setValue(ss);
            }
        } else {
            if (selectedHead != position) {
                selectedHead = position;
                RingStrainScoreState ss = new RingStrainScoreState(TimeUtils.getCurrentStartOfWeek(), TimeUtils.getCurrentEndOfWeek());
                ss.selectedViewMode = Week;
                scoreState.setValue(ss);
            }
        }
    }

    /**
     * Moves both ends 7 days forward on the same state object, then calls setValue again to notify
     * observers. The flag is set even when there is no window.
     */
    public void nextWeek() {
        shouldFetchFromDB = true;

        if (scoreState.getValue() == null)
            return;
        RingStrainScoreState ss = scoreState.getValue();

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

    public void prevWeek() {
        this.shouldFetchFromDB = true;
        if (scoreState.getValue() == null)
            return;
        RingStrainScoreState ss = scoreState.getValue();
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
     * Shifts by a month, then snaps both ends to month boundaries, because Calendar clamps the day
     * (31 Jan plus one month is 28 Feb in a non-leap year).
     */
    public void nextMonth() {

        RingStrainScoreState ss = scoreState.getValue();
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
     * Same as nextMonth with -1 month.
     */
    public void prevMonth() {

        RingStrainScoreState ss = scoreState.getValue();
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
     * Takes the week from the selectedDate field instead of an argument, and always forces Week
     * mode.
     */
    public void setStateDate() {

        RingStrainScoreState ss = new RingStrainScoreState(TimeUtils.getCurrentStartOfWeek(selectedDate), TimeUtils.getCurrentEndOfWeek(selectedDate));
        this.selectedHead = Week;
        ss.selectedViewMode = this.selectedHead;
        scoreState.setValue(ss);
    }

    /**
     * Grey when there is no state or next is disabled, white otherwise.
     */
    public Drawable getArrowIcon(RingStrainScoreState ss) {
        final Drawable prev = AppCompatResources.getDrawable(getApplication(), R.drawable.ic_arrow_back);
        assert prev != null;
        prev.mutate();
        prev.setTint(getApplication().getColor((ss == null || ss.getNextDisabled()) ? R.color.ring_next_button_disable_grey : R.color.white));
        return prev;
    }

    public void setLiveData() {
        // Start and end of selectedDate bound the two event queries.
        final Date startDate = TimeUtils.getStartOfDate(selectedDate);
        final Date endDate = TimeUtils.getEndOfDate(selectedDate);

        // A null or empty result maps to an empty list. Otherwise only entries that pass
        // isValidExerciseEvent become models, with strain cast to float.
        this.activityModels = Transformations.distinctUntilChanged(Transformations.map(eventsRoomRepository.fetchRingActivityListEntity(deviceSerialID, startDate, endDate), (Function1<List<RingActivityEntity>, List<RingStrainActivityModel>>) list -> {
            if (list == null || list.isEmpty()) {
                return new ArrayList<RingStrainActivityModel>();
            } else {
                return list.stream().filter(RingActivityEntity::isValidExerciseEvent).map(item -> new RingStrainActivityModel(item.id, item.workoutType, item.startTime, item.endTime, (float) item.strain)).collect(Collectors.toList());
            }
        }));

        // Without metrics the default object is returned with hasData unset. With metrics, hasData
        // becomes true and the total is summaryInactivityDuration.
        this.inActivityData = Transformations.distinctUntilChanged(Transformations.map(eventsRoomRepository.fetchRingActivityMetricsWithMediator(deviceSerialID, startDate, endDate), (Function1<RingActivityMetrics, RingStrainInactivityData>) periodicActivity -> {
            RingStrainInactivityData inactivityData = new RingStrainInactivityData();
            if (periodicActivity == null || periodicActivity.periodicActivityMetrics == null) {
                return inactivityData;
            } else {
                inactivityData.hasData = true;
                inactivityData.totalDuration = periodicActivity.periodicActivityMetrics.summaryInactivityDuration;
                return inactivityData;
            }
        }));
        // The strain summary is looked up by a single date from getUTCDateForScore, not by the day
        // range used above.
        Date fetchFromDB = TimeUtils.getUTCDateForScore(selectedDate);

        // A missing summary yields an empty default object. Otherwise calories, heart rate,
        // strain, steps and goal are copied over and hasData is set to true.
        this.activityData = Transformations.distinctUntilChanged(Transformations.map(strainRoomRepository.fetchStrainSummaryEntity(deviceSerialID, fetchFromDB), (Function1<StrainSummaryEntity, RingStrainActivityData>) strain -> {
            RingStrainActivityData activityData1 = new RingStrainActivityData();
            if (strain == null)
                return activityData1;
            activityData1.hasData = true;
            activityData1.totalCalories = strain.totalCalories;
            activityData1.avgHR = strain.averageHeartRate;
            activityData1.totalStrain = strain.totalStrain;
            activityData1.totalSteps = strain.totalSteps;
            activityData1.strainGoal = strain.strainGoal;
            return activityData1;
        }));

    }
}
