/*
 * Holds the display state for one activity log: the log model, a per-minute glucose graph summary
 * built from its readings, and the activity score figures with a colour chosen from the score.
 * Callers pass the log to setLogModel and the score to setActivityScoreLogModel. The two calls are
 * independent, and each writes only its own LiveData fields. Until they are called, every field
 * holds a placeholder: zeros, an empty model, an empty graph summary, GONE for the notification
 * and red for the score colour.
 */
package com.privanix.musewatch.viewmodels.gtag.log;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.R;
import com.privanix.musewatch.models.gtag.ActivityLogGraphSummaryModel;
import com.privanix.musewatch.models.gtag.ActivityLogInfoModel;
import com.privanix.musewatch.models.gtag.GlucoseDataModel;
import com.privanix.musewatch.room.entity.gtag.ActivityLog;
import com.privanix.musewatch.room.entity.gtag.GtagActivityScoreLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ActivityLogInfoGtagViewModel extends AndroidViewModel {
    public MutableLiveData<Integer> notificationVisibility = new MutableLiveData<>(View.GONE);
    public MutableLiveData<String> notificationHead = new MutableLiveData<>("");
    public MutableLiveData<String> notificationDescription = new MutableLiveData<>("");
    public MutableLiveData<Integer> activityScore;
    public MutableLiveData<Integer> timeInZone;
    public MutableLiveData<Integer> noOfCrashes;
    public MutableLiveData<Integer> averageGlucose;
    public MutableLiveData<Integer> glucoseVariability;
    public MutableLiveData<Boolean> dataAvailability;
    /**
     * Starts red, which is the same colour setActivityScoreLogModel gives a score of 0.
     */
    public MutableLiveData<Integer> activityScoreColor = new MutableLiveData<>(getApplication().getColor(R.color.bar_chart_color_red));

    public MutableLiveData<ActivityLogInfoModel> logModel;
    public MutableLiveData<ActivityLogGraphSummaryModel> logGraph;
    public ActivityLogInfoGtagViewModel(@NonNull Application application) {
        super(application);
        activityScore = new MutableLiveData<>(0);
        timeInZone = new MutableLiveData<>(0);
        noOfCrashes = new MutableLiveData<>(0);
        averageGlucose = new MutableLiveData<>(0);
        glucoseVariability = new MutableLiveData<>(0);
        dataAvailability = new MutableLiveData<>(false);

        // Placeholder model shown until setLogModel posts one. The two progress drawables are
        // attached here to this placeholder only; setLogModel posts its argument as given.
        ActivityLogInfoModel model = new ActivityLogInfoModel(null,"", 0, 0, new Date(), new Date(), new ArrayList<>());
        model.progressBarGreen = AppCompatResources.getDrawable(application,R.drawable.custom_progress_bar_gtag_green);
        model.progressBarRed = AppCompatResources.getDrawable(application,R.drawable.custom_progress_bar_gtag_red);


        logModel = new MutableLiveData<>(model);
        logGraph = new MutableLiveData<>(new ActivityLogGraphSummaryModel(0));
        glucoseValuesDetailed = new ArrayList<>();
    }

    public void setLogModel(ActivityLogInfoModel model){
        // The summary is built on the calling thread. All three values use postValue, so a
        // background thread may call this method.
        logGraph.postValue(getGraphSummary(model));
        logModel.postValue(model);
        // Data counts as available only when there is at least one glucose reading and
        // ActivityLog.isActivityTypeValid accepts the activity name.
        dataAvailability.postValue(!model.glucoseItemsList.isEmpty() && ActivityLog.isActivityTypeValid(getApplication(),model.activityName));
    }

    public void setActivityScoreLogModel(GtagActivityScoreLog gtagActivityScoreLog){
        if(gtagActivityScoreLog == null)
            return;
        timeInZone.postValue(gtagActivityScoreLog.timeInRange);
        noOfCrashes.postValue(gtagActivityScoreLog.noOfCrashes);
        activityScore.postValue(gtagActivityScoreLog.activityScore);
        // Colour bands are above 80 green, 51 to 80 yellow and 50 or below red. So 81 is green, 80
        // is yellow and 50 is red. Unlike the postValue calls around it, setValue must run on the
        // main thread.
        if(gtagActivityScoreLog.activityScore > 80)
            activityScoreColor.setValue(getApplication().getColor(R.color.bar_chart_color_green));
        else if(gtagActivityScoreLog.activityScore > 50)
            activityScoreColor.setValue(getApplication().getColor(R.color.bar_chart_color_yellow));
        else
            activityScoreColor.setValue(getApplication().getColor(R.color.bar_chart_color_red));

        averageGlucose.postValue(gtagActivityScoreLog.averageGlucoseValue);
        glucoseVariability.postValue(gtagActivityScoreLog.standardDeviationGlucoseValue);
    }

    /**
     * Holds the first raw reading followed by every interpolated minute value from the last
     * non-empty build. Each build assigns a new list rather than clearing the old one, and an
     * empty reading list leaves the previous list in place.
     */
    List<Float>glucoseValuesDetailed;
    /**
     * Resamples the readings, expected oldest first, to one value per minute by linear
     * interpolation between consecutive accepted readings. The first reading goes only into
     * glucoseValuesDetailed. Example: 100 at 10:00:40 and 106 at 10:03:10 truncate to 10:00 and
     * 10:03, giving duration 3 and slope 2. That adds 102, 104 and 106, and TOTAL_VALUES becomes
     * 3.
     */
    private ActivityLogGraphSummaryModel getGraphSummary(ActivityLogInfoModel model){
        List<GlucoseDataModel> glucoseItemsList = model.glucoseItemsList;
        ActivityLogGraphSummaryModel summary = new ActivityLogGraphSummaryModel(glucoseItemsList.size());
        if(glucoseItemsList.isEmpty())
            return summary;
        int previousLoggedTime, presentLoggedTime;
        int previousValue, presentValue;
        GlucoseDataModel dataModel0 = glucoseItemsList.get(0);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dataModel0.loggedAt);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);
        // Minutes since the epoch with seconds dropped, so readings that span midnight keep
        // increasing.
        previousLoggedTime = (int) (calendar.getTimeInMillis() / 60000L);
        int startLoggedTime = previousLoggedTime;
        previousValue = dataModel0.glucoseValue;

        glucoseValuesDetailed = new ArrayList<>();
        glucoseValuesDetailed.add((float) dataModel0.glucoseValue);

        // One linearly interpolated value per minute between consecutive readings
        for (int i=1;i<glucoseItemsList.size();i++){
            GlucoseDataModel dataModel = glucoseItemsList.get(i);
            calendar.setTime(dataModel.loggedAt);
            calendar.set(Calendar.SECOND,0);
            calendar.set(Calendar.MILLISECOND,0);
            presentLoggedTime = (int) (calendar.getTimeInMillis() / 60000L);
            presentValue = dataModel.glucoseValue;
            int duration = presentLoggedTime - previousLoggedTime;
            int deltaValue = presentValue - previousValue;
            // Readings in the same minute, or at an earlier minute, are skipped without
            // advancing previous*. The next reading therefore interpolates from the last accepted
            // one.
            if(duration>0){
                // The float cast comes before the division, so a change of 5 over 3 minutes keeps
                // 1.67 per minute instead of truncating to 1.
                float interpolatedValue = (float)deltaValue/duration;
                for (int j=0;j<duration;j++){
                    float interpolatedPointValue = previousValue + (j+1)*interpolatedValue;
                    summary.setGlucoseValue(interpolatedPointValue);
                    glucoseValuesDetailed.add(interpolatedPointValue);
                }
                previousValue = presentValue;
                previousLoggedTime = presentLoggedTime;
            }
        }
        // Minutes from the first accepted reading to the last, which equals the number of
        // interpolated points. It is 0 for a single reading, or when every later reading falls in
        // the first reading's minute or earlier.
        summary.TOTAL_VALUES = previousLoggedTime - startLoggedTime;
        return summary;
    }

}
