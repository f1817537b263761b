/*
 * Shows one day's ring step sessions as a list, with step and calorie totals. onCreate reads the
 * day and the device serial from the fragment arguments. onCreateView inflates the binding and
 * then calls loadHistoricalData for that day's start-to-end range. loadHistoricalData queries the
 * events database on a background thread, totals each session, and passes the list and totals to
 * the UI thread.
 */
package com.privanix.musewatch.ui.fragment.ring.test;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.charts.data.Entry;
import com.privanix.musewatch.adapter.ring.test.RingTestStepsAdapter;
import com.privanix.musewatch.databinding.FragmentRingTestStepsBinding;
import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.enums.ring.DataCalibrationStatus;
import com.privanix.musewatch.models.ring.test.StepsRawModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.health.ActivitySpecificData;
import com.privanix.musewatch.room.entity.ring.health.RingSummarySessionMetricsEntity;
import com.privanix.musewatch.room.entity.ring.relations.RingSummarySessionMetricsJoined;
import com.privanix.musewatch.room.ring.events.EventsRoomRepository;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.VibrationUtils;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RingTestStepsFragment extends Fragment {

    enum GraphDataType{
        STRAIN,VO2_MAX,HEART_RATE,STEPS,CALORIES,INACTIVITY
    }

    String TAG = "RING_SLEEP_FRAGMENT";
    private FragmentRingTestStepsBinding binding;

    Context context;
    NavController navController;
    RoomRepository roomRepository;

    Calendar calendar;
    Gson gson;

    Date selectedDate;
    String deviceSerialID;
    int totalSteps = 0;
    double totalKcal = 0;
    boolean isUserSelectedDate = false;
    DataCalibrationStatus calibrationStatus = DataCalibrationStatus.CALIBRATED;
    boolean isDialogShow = false;

    SimpleDateFormat sdfDay = new SimpleDateFormat("dd", Locale.ENGLISH);
    SimpleDateFormat sdfDayWeek = new SimpleDateFormat("EEE", Locale.ENGLISH);
    SimpleDateFormat sdfMonthDay = new SimpleDateFormat("dd MMM", Locale.ENGLISH);

    Calendar tempCal;
    float graphTextSize = 12f;

    Vibrator mVibrator;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = requireActivity();
        RoomRepository.init(getActivity());
        navController = NavHostFragment.findNavController(this);

        calendar = Calendar.getInstance();
        gson = new Gson();

        Bundle bundle = getArguments();
        if (bundle != null){
            // Both values stay null when no arguments are passed; nothing checks them here, and
            // they are used later by onCreateView and loadHistoricalData.
            selectedDate = (Date) bundle.getSerializable("selectedDate");
            deviceSerialID = bundle.getString("deviceSerialID");
        }

        roomRepository = RoomRepository.getInstance();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentRingTestStepsBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        mVibrator = VibrationUtils.getVibrator(context);

        // The query range covers the whole calendar day of selectedDate, so every session stamped
        // on that day is included.
        loadHistoricalData(TimeUtils.getStartOfDate(selectedDate),TimeUtils.getEndOfDate(selectedDate));
        return binding.getRoot();
    }



    Entry tempStrainEntry,tempCardioEntry,tempStepEntry,tempCaloryEntry,tempHrEntry,tempInActiveEntry;
    /**
     * The query and the totalling run off the main thread; only the view updates are posted back
     * through runOnUiThread, because binding views must be touched on the UI thread.
     */
    public void loadHistoricalData(Date startDate, Date endDate) {

        AsyncTask.execute(() -> {

            List<RingSummarySessionMetricsJoined> tempList = EventsRoomRepository.getInstance(context.getApplicationContext()).
                    fetchRingSummarySessionMetricsListAsPojo(deviceSerialID,startDate,endDate);
            // With no sessions the method returns before touching the UI, so the list and the
            // total labels keep whatever they showed before.
            if (tempList == null || tempList.isEmpty() ) return;

            List<StepsRawModel> stepsRawModelList = new ArrayList<>();
            // Totals are reset on each load so that a later call for another date does not add
            // onto the previous day's numbers.
            totalSteps = 0;
            totalKcal = 0;
            for (RingSummarySessionMetricsJoined ringSummaryMetrics : tempList){

                /*Step Calculate*/
                int stepCount = 0;
                double calorieCount = 0;
                // Calories are summed over every metrics entity in the session. Steps come only
                // from WALK and RUN entries, whose metrics field holds JSON that Gson parses into
                // the matching type.
                for (RingSummarySessionMetricsEntity metricsEntity : ringSummaryMetrics.metricsEntities){
                    calorieCount += metricsEntity.calories;
                    if (metricsEntity.activityType == ActivityTypes.WALK){
                        ActivitySpecificData.Walking walking = gson.fromJson(metricsEntity.metrics,ActivitySpecificData.Walking.class);
                        stepCount += walking.totalSteps;
                    }else if (metricsEntity.activityType == ActivityTypes.RUN){
                        ActivitySpecificData.Running running = gson.fromJson(metricsEntity.metrics,ActivitySpecificData.Running.class);
                        stepCount += running.totalSteps;
                    }

                }
                // Sessions with no steps are dropped whole, calories included. Example: a
                // 1200-step walk at 50 kcal plus another activity at 30 kcal adds 1200 steps and
                // 80 kcal. A session holding only that 30 kcal activity adds nothing to either
                // total.
                if (stepCount > 0){
                    totalSteps += stepCount;
                    totalKcal += calorieCount;
                    stepsRawModelList.add(new StepsRawModel(ringSummaryMetrics.summarySessionEntity.sessionTimeStamp,stepCount,calorieCount));
                }
            }

            // If the fragment was detached while the query ran, there is no activity to post to,
            // so the result is discarded.
            Activity activity = getActivity();
            if (activity == null) return;
            activity.runOnUiThread(() -> {

                RingTestStepsAdapter adapter = new RingTestStepsAdapter(stepsRawModelList);
                binding.recySteps.setAdapter(adapter);
                // A new adapter and layout manager are installed on every load, replacing the
                // earlier list contents.
                binding.recySteps.setLayoutManager(new LinearLayoutManager(context));

                binding.tvTotalSteps.setText(totalSteps+" Total Steps");
                binding.tvTotalKcal.setText(RingUtils.formatStrain(totalKcal)+" Total Kcal");


            });
        });
    }

    public void backPressed(){
        navController.popBackStack();
    }
}
