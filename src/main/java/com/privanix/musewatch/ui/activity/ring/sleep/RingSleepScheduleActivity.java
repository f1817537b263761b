/*
 * Edits a ring's sleep schedule: bedtime and wake time on a circular range picker, a wind-down
 * time, and alarm flags, seeded from the first schedule in the ring settings passed by intent.
 * Picker and number-picker changes flow into the view model's sleepScheduleStateLive, and the
 * picked duration is ranked into one of three tiers that set the slider colour and flip a status
 * icon. Ring and primary case objects come from BleService's device map, and their connection
 * LiveData drives the view model's error flags. saveAndExit pulls the edited schedule back from
 * the view model, pushes it to whichever ring and case are known, and closes the screen.
 */
package com.privanix.musewatch.ui.activity.ring.sleep;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.InputFilter;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.privanix.clockrangepicker.TimeRangePicker;
import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityRingSleepScheduleBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.enums.watch.ConnectionStatus;
import com.privanix.musewatch.models.BluetoothData;
import com.privanix.musewatch.models.MuseRing;
import com.privanix.musewatch.models.MuseRingCase;
import com.privanix.musewatch.models.ring.RingSleepScheduleModel;
import com.privanix.musewatch.models.state.fragments.health.sleep.RingSleepScheduleState;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.RingCaseSettingEntity;
import com.privanix.musewatch.room.entity.ring.RingSettingEntity;
import com.privanix.musewatch.room.entity.ring.relations.RingCaseInfoRingSettingJoined;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.viewmodels.ring.health.sleep.RingSleepScheduleViewModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class RingSleepScheduleActivity extends AppCompatActivity {

    RingSleepScheduleViewModel viewModel;
    RoomRepository roomRepository;
    MuseRing museRing;
    MuseRingCase primaryMuseRingCase;
    RingCaseSettingEntity caseSettingEntity;
    String deviceAddress;
    String deviceSerialID;
    DeviceType deviceType;
    RingSettingEntity ringSettingEntity;
    RingSleepScheduleModel sleepScheduleModel;
    ActivityRingSleepScheduleBinding binding;
    /**
     * Each listener is attached to a rotationX(90) animation of the status icon. When that ends,
     * it swaps the drawable while the icon is edge-on, then rotates back to 0, which produces a
     * flip.
     */
    Animator.AnimatorListener animListenerBad, animListenerBest,animListenerGood;
    /**
     * Tier last applied to the picker colour and icon: 0 below goodSleepGoal, 1 from goodSleepGoal
     * up to bestSleepGoal, 2 at or above bestSleepGoal. onDurationChange compares against it so
     * colour and icon change only when the tier changes.
     */
    int isGoodSchedule = 0;
    int ANIMATION_DURATION = 250;
    Vibrator mVibrator;

    /**
     * Both goals are in minutes and compared with the picker's duration in minutes: 360 is 6 hours
     * and 480 is 8 hours.
     */
    int goodSleepGoal = 360;
    int bestSleepGoal = 480;
    /**
     * Last picker start and end in minutes; the time-change callbacks use them to vibrate only
     * when a single handle moved, and onDurationChange refreshes both.
     */
    int prevStart,prevEnd,prevDurationMinutes ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRingSleepScheduleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new RingSleepScheduleViewModel(getApplication());
        binding.setViewModel(viewModel);
        binding.setActivity(this);
        binding.setLifecycleOwner(this);
        mVibrator = VibrationUtils.getVibrator(getApplicationContext());

        roomRepository =  RoomRepository.getInstance();
        final Intent intent = getIntent();
        this.deviceAddress = intent.getStringExtra("deviceAddress");
        this.deviceSerialID = intent.getStringExtra("deviceSerialID");
        this.deviceType = (DeviceType) intent.getSerializableExtra("deviceType");
        ringSettingEntity = intent.getParcelableExtra("settings");

        // Without a "settings" extra, default ring settings are built for this serial ID.
        if(ringSettingEntity==null){
            ringSettingEntity = RingSettingEntity.getDefaultValue(null,deviceSerialID,true);
        }

        List<RingSleepScheduleModel> schedules = ringSettingEntity.sleepSchedules;

        // With no schedule there is nothing to edit. onCreate stops here, so no observers, picker
        // listeners or initial values are set up, and sleepScheduleModel stays null.
        if(schedules==null || schedules.isEmpty()){
            return;
        }

        // Only the first schedule is shown; saveAndExit replaces the whole list with the single
        // edited one.
        sleepScheduleModel = schedules.get(0);


        // The ring is taken from BleService's live map, keyed by the lowercased address. For any
        // other device type museRing stays null, and the ring observer and the ring send in
        // saveAndExit are then skipped.
        if (deviceType == DeviceType.museRingOne){
            this.museRing = (MuseRing)(BleService.bluetoothObjectHashMap.get(deviceAddress.toLowerCase(Locale.ENGLISH)));
        }

        viewModel.ring = museRing;
        observeRingConnection();
        loadPrimaryCaseDevice();

        animListenerBad = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                Log.d("AnimStart", System.currentTimeMillis() + " ");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Clearing the listener before the rotate-back animation keeps this callback from
                // running again when that second animation ends. Otherwise the icon would be set
                // again and another rotation started.
                animator.removeListener(this);
                binding.ivSleepHourStatus.setBackgroundResource(R.drawable.ic_sleep_schedule_bad);
                Log.d("AnimEnd",System.currentTimeMillis()+" ");
                binding.ivSleepHourStatus.animate().setListener(null).rotationX(0).setDuration(ANIMATION_DURATION);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        };

        animListenerBest = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                Log.d("AnimStart", System.currentTimeMillis() + " ");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animator.removeListener(this);
                // The icon is chosen from the duration when the flip ends, not from the tier that
                // started it. animListenerGood has the same body, so a user who reaches 500
                // minutes during the 250 ms flip sees the best icon either way.
                binding.ivSleepHourStatus.setBackgroundResource((binding.picker.getDuration().getDurationMinutes()>=bestSleepGoal ? R.drawable.ic_ring_sleep_schedule_good:R.drawable.ic_sleep_schedule_good));

                Log.d("AnimEnd",System.currentTimeMillis()+" ");
                binding.ivSleepHourStatus.animate().setListener(null).rotationX(0).setDuration(ANIMATION_DURATION);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        };

        animListenerGood = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                Log.d("AnimStart", System.currentTimeMillis() + " ");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animator.removeListener(this);
                binding.ivSleepHourStatus.setBackgroundResource((binding.picker.getDuration().getDurationMinutes()>=bestSleepGoal ? R.drawable.ic_ring_sleep_schedule_good:R.drawable.ic_sleep_schedule_good));

                Log.d("AnimEnd",System.currentTimeMillis()+" ");
                binding.ivSleepHourStatus.animate().setListener(null).rotationX(0).setDuration(ANIMATION_DURATION);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        };

        binding.picker.setNestedScrollingEnabled(true);
        binding.picker.setOnTimeChangeListener(new TimeRangePicker.OnTimeChangeListener() {
            @Override
            public void onStartTimeChange(TimeRangePicker.Time startTime) {

                Log.d("PICKER","start time "+startTime);

                // Vibrates only when the start moved while the end is still at its recorded value.
                // For example, prevStart 1380 and start now 1385 with the end unchanged vibrates.
                // If both moved, as when the whole range is dragged, it stays silent.
                if(prevStart!=binding.picker.getStartTimeMinutes() && prevEnd==binding.picker.getEndTimeMinutes()){
                    mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                    Log.d("VIBRA","start vibrated ");
                }

                prevStart = binding.picker.getStartTimeMinutes();
                // The state object is changed in place and set again so observers of
                // sleepScheduleStateLive are notified. Before onCreate seeds the state at its end,
                // the value is null and the change is dropped; that includes any callback fired by
                // the initial setStartTime and setEndTime calls.
                RingSleepScheduleState sleepSchedule = viewModel.sleepScheduleStateLive.getValue();
                if (sleepSchedule==null)  return;
                sleepSchedule.startTime = startTime;
                viewModel.sleepScheduleStateLive.setValue(sleepSchedule);
            }

            @Override
            public void onEndTimeChange(TimeRangePicker.Time endTime) {
                Log.d("PICKER","end time "+endTime);
                // Mirror of the start-handle check: vibrates only when the end alone moved.
                if(prevStart==binding.picker.getStartTimeMinutes() && prevEnd!=binding.picker.getEndTimeMinutes()){
                    mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                    Log.d("VIBRA","end vibrated ");
                }
                prevEnd = binding.picker.getEndTimeMinutes();

                RingSleepScheduleState sleepSchedule = viewModel.sleepScheduleStateLive.getValue();
                if (sleepSchedule==null)
                    return;
                sleepSchedule.endTime = endTime;
                viewModel.sleepScheduleStateLive.setValue(sleepSchedule);
            }

            @Override
            public void onDurationChange(TimeRangePicker.TimeDuration duration) {

                Log.d("PICKER","duration "+duration+ " minutes : "+duration.getDurationMinutes()+ " start:"+binding.picker.getStartTimeMinutes()+" end: "+binding.picker.getEndTimeMinutes());

                if(prevDurationMinutes!=duration.getDurationMinutes()){
                    prevDurationMinutes = duration.getDurationMinutes();
                }

                // Both handles are re-read here so the next single-handle check compares against
                // the latest range.
                prevStart = binding.picker.getStartTimeMinutes();
                prevEnd = binding.picker.getEndTimeMinutes();

                viewModel.checkButtonStatus();

                // Tier ranking example: 420 minutes (7 h) is at least 360 but under 480, so tier
                // 1. Coming from tier 0 it flips the icon through animListenerGood; coming from
                // tier 2 it swaps the drawable directly with no animation.
                if(duration.getDurationMinutes()>=bestSleepGoal){
                    if(isGoodSchedule!=2){
                        binding.picker.setSliderRangeColor(getColor(R.color.ring_action_color));
                        if(isGoodSchedule == 0){
                            binding.ivSleepHourStatus.animate().rotationX(90).setDuration(ANIMATION_DURATION).setListener(animListenerBest);
                        }else{
                            binding.ivSleepHourStatus.setBackgroundResource(R.drawable.ic_ring_sleep_schedule_good);
                        }
                        isGoodSchedule = 2;
                    }
                }else if(duration.getDurationMinutes()>=goodSleepGoal){
                    if(isGoodSchedule!=1){
                        binding.picker.setSliderRangeColor(getColor(R.color.ring_sleep_schedule_good));
                        if(isGoodSchedule == 0){
                            binding.ivSleepHourStatus.animate().rotationX(90).setDuration(ANIMATION_DURATION).setListener(animListenerGood);
                        }else{
                            binding.ivSleepHourStatus.setBackgroundResource(R.drawable.ic_sleep_schedule_good);
                        }
                        isGoodSchedule = 1;
                    }
                }else{
                    // Dropping to tier 0 always animates; animListenerBad sets the bad icon at
                    // mid-flip.
                    if(isGoodSchedule!=0){
                        binding.picker.setSliderRangeColor(getColor(R.color.sleep_schedule_bad));
                        binding.ivSleepHourStatus.animate().rotationX(90).setDuration(ANIMATION_DURATION).setListener(animListenerBad);
                        isGoodSchedule = 0;
                    }
                }
            }
        });



        // Disabling the parent's scrolling while a finger is down stops handle drags from
        // scrolling the page. Returning false leaves the event to the picker itself.
        binding.picker.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.nsParent.setScrollingEnabled(false);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    binding.nsParent.setScrollingEnabled(true);
                }
                return false;
            }
        });

        // The hour picker spans 0–2. The minute picker's indices 0–11 each stand for index×5
        // minutes, so its formatter shows 00, 05 … 55.
        binding.npWindDownTimeHours.setMaxValue(2);
        binding.npWindDownTimeMinute.setMaxValue((60/5)-1);
        binding.npWindDownTimeHours.setFormatter(value -> String.format(Locale.ENGLISH, "%02d", value));
        binding.npWindDownTimeMinute.setFormatter(value -> String.format(Locale.ENGLISH, "%02d", value*5));

        // Clear the pickers' input filters so the formatted values are shown
        try {
            Field f = NumberPicker.class.getDeclaredField("mInputText");
            f.setAccessible(true);
            EditText inputText = (EditText)f.get(binding.npWindDownTimeHours);
            if(inputText!=null)
                inputText.setFilters(new InputFilter[0]);
            inputText = (EditText) f.get(binding.npWindDownTimeMinute);

            if(inputText!=null)
                inputText.setFilters(new InputFilter[0]);

        } catch (Exception nfe) {
            // If the private field can't be read, the exception is only logged and setup continues
            // with the pickers' own filters.
            Log.d("EXC",nfe.toString());
        }

        // Both listeners convert the minute index back to minutes. The view model always receives
        // the hour count and a multiple of 5 minutes.
        binding.npWindDownTimeHours.setOnValueChangedListener((numberPicker, oldVal, newVal) -> {
            viewModel.windDownTimeChanged(newVal,binding.npWindDownTimeMinute.getValue()*5);
        });
        binding.npWindDownTimeMinute.setOnValueChangedListener((numberPicker, oldVal, newVal) -> {
            viewModel.windDownTimeChanged(binding.npWindDownTimeHours.getValue(),newVal*5);
        });
        binding.llGoBack.setOnClickListener(view -> onBackPressed());

        // wakeUpAlarmOffset is built from windDownTimeSeconds in minutes, while the wake alarm
        // offset becomes a plain minute count.
        int wakeAlarmOffsetMinute = sleepScheduleModel.wakeAlarmSeconds/60;
        TimeRangePicker.Time wakeUpAlarmOffset = new TimeRangePicker.Time(sleepScheduleModel.windDownTimeSeconds/60);
        // Only the hour and minute of bedTime and wakeTime, in the default time zone, reach the
        // picker; the date part is dropped.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(sleepScheduleModel.bedTime);
        TimeRangePicker.Time startTime = new TimeRangePicker.Time(calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE));
        calendar.setTime(sleepScheduleModel.wakeTime);
        TimeRangePicker.Time endTime = new TimeRangePicker.Time(calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE));
        binding.picker.setStartTime(startTime);
        binding.picker.setEndTime(endTime);
        // The wind-down seconds are split into an hour index and a 5-minute index. For example,
        // 5400 s gives hours 1 and (90 % 60) / 5 = 6, shown as 30. Seconds not on a 5-minute step
        // round down.
        binding.npWindDownTimeHours.setValue(sleepScheduleModel.windDownTimeSeconds/3600);
        binding.npWindDownTimeMinute.setValue(((sleepScheduleModel.windDownTimeSeconds/60)%60)/5);


        // The initial tier, colour and icon are set directly, without animation, so later duration
        // changes start from a matching isGoodSchedule.
        isGoodSchedule = (binding.picker.getDurationMinutes()>=bestSleepGoal ? 2 :(binding.picker.getDurationMinutes()>=goodSleepGoal ? 1 : 0 ));
        binding.picker.setSliderRangeColor(getColor(isGoodSchedule==2? R.color.ring_action_color: (isGoodSchedule == 1 ? R.color.sleep_schedule_good : R.color.sleep_schedule_bad)));
        binding.ivSleepHourStatus.setBackgroundResource((isGoodSchedule==2? R.drawable.ic_ring_sleep_schedule_good: (isGoodSchedule == 1 ? R.drawable.ic_sleep_schedule_good : R.drawable.ic_sleep_schedule_bad)));


        // The state is seeded only after the picker values are set, and initializeSelectedDays
        // runs after that state exists.
        viewModel.sleepScheduleStateLive.setValue(new RingSleepScheduleState(sleepScheduleModel.daysEnabled,wakeAlarmOffsetMinute,wakeUpAlarmOffset,startTime,endTime,sleepScheduleModel.ringAlarm, sleepScheduleModel.caseAlarm));
        viewModel.initializeSelectedDays();
    }

    /**
     * Observes the primary case joined with its settings for this ring's serial. A null row hides
     * the case-alarm switch. Otherwise the case object is looked up by its lowercased MAC in
     * BleService's map, and its settings are kept for saveAndExit. The case is passed to the view
     * model, and observation of its connection starts on each emission.
     */
    void loadPrimaryCaseDevice(){
        DeviceRoomRepository deviceRoomRepository = DeviceRoomRepository.getInstance(getApplicationContext());
        LiveData<RingCaseInfoRingSettingJoined> deviceJoined = deviceRoomRepository.fetchPrimaryRingCaseSettingsFromRing(deviceSerialID);
        deviceJoined.observe(this,ringCaseSettingEntities -> {
            if (ringCaseSettingEntities==null){
                binding.swCaseAlarm.setVisibility(View.GONE);
                return;
            }
            binding.swCaseAlarm.setVisibility(View.VISIBLE);
            // The map may have no entry for this MAC, in which case primaryMuseRingCase is null
            // and observeCaseConnection returns at once.
            primaryMuseRingCase = (MuseRingCase)(BleService.bluetoothObjectHashMap.get(ringCaseSettingEntities.deviceInfo.deviceMacID.toLowerCase(Locale.ENGLISH)));
            caseSettingEntity = ringCaseSettingEntities.caseSetting;
            viewModel.primaryCase = this.primaryMuseRingCase;
            observeCaseConnection();
        });
    }

    /**
     * Sets showRingError true for any status other than CONNECTED or READY, and false otherwise.
     * It does nothing when there is no ring object or it exposes no data.
     */
    void observeRingConnection() {

        if(museRing==null)
            return;
        MutableLiveData<BluetoothData> dataMutableLiveData = museRing.getBluetoothData();
        if (dataMutableLiveData == null)
            return;
        dataMutableLiveData.observe(this, bluetoothData -> {
            if (bluetoothData.connectionStatus != ConnectionStatus.CONNECTED && bluetoothData.connectionStatus != ConnectionStatus.READY) {
                viewModel.showRingError.postValue(true);
            } else {
                viewModel.showRingError.postValue(false);
            }
        });

    }

    void observeCaseConnection() {

        if(primaryMuseRingCase==null)
            return;
        MutableLiveData<BluetoothData> dataMutableLiveData = primaryMuseRingCase.getBluetoothData();
        if (dataMutableLiveData == null)
            return;
        dataMutableLiveData.observe(this, bluetoothData -> {
            // A case status change re-evaluates the save button before the case error flag is
            // updated.
            viewModel.checkButtonStatus();
            if (bluetoothData.connectionStatus != ConnectionStatus.CONNECTED && bluetoothData.connectionStatus != ConnectionStatus.READY) {
                viewModel.showCaseError.postValue(true);
            } else {
                viewModel.showCaseError.postValue(false);
            }
        });

    }

    /**
     * Takes the edited schedule from the view model and stores a copy as the settings' only
     * schedule. isAlarmOn is set from its ringAlarm flag.
     */
    public void saveAndExit() {
        sleepScheduleModel = viewModel.getSleepSchedule();
        ringSettingEntity.sleepSchedules = new ArrayList<>();
        ringSettingEntity.sleepSchedules.add(sleepScheduleModel.copy());
        RingSleepScheduleModel selectedSchedule = null;
        if(ringSettingEntity.sleepSchedules!=null && !ringSettingEntity.sleepSchedules.isEmpty()){
            selectedSchedule = ringSettingEntity.sleepSchedules.get(0);
            ringSettingEntity.isAlarmOn = selectedSchedule.ringAlarm;
        }
        // The ring receives a copy of the settings, so later changes to ringSettingEntity here do
        // not alter what was passed.
        if (museRing != null)
            museRing.sendSettingsData(ringSettingEntity.copy());

        // The case is updated only when both its object and its stored settings are known. It
        // receives its alarm flag and the same one-item schedule list.
        if(primaryMuseRingCase!=null && caseSettingEntity!=null){
            if(selectedSchedule!=null)
                caseSettingEntity.isCaseAlarmOn = selectedSchedule.caseAlarm;
            primaryMuseRingCase.sendCaseSettings(caseSettingEntity,this.ringSettingEntity.sleepSchedules);
        }
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_down);
    }

}
