/*
 * Shows one long-press detail panel for a ring or case settings tile, picked by the "type" extra,
 * over a blurred view of the home screen. onCreate reads the intent, stores the settings
 * parcelable in the view model and looks up the live device object in BleService's shared map by
 * address. It then hides every panel, reveals the requested one and runs that panel's setup:
 * finger choice, measurement modes with vital toggles, a countdown timer, a last-location map, or
 * static info text. Mode and vital edits stay in settingsModeModel until saveAndExit writes them
 * into the settings entity and sends a copy to the ring. The timer is a handshake: a start request
 * goes to the case, and only the case's TIMER_STARTED broadcast starts the local countdown, while
 * onPause stops it and unregisters the receiver.
 */
package com.privanix.musewatch.ui.activity.ring.settings;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityRingSettingsTileLongPressBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.enums.ring.FingerPreference;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.models.MuseRing;
import com.privanix.musewatch.models.MuseRingCase;
import com.privanix.musewatch.models.ring.settings.RingSettingsModesTileModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.RingLostModeLogs;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.ui.activity.ring.RingHomeActivity;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.ring.settings.RingSettingsLongPressViewModel;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import eightbitlab.com.blurview.BlurViewFacade;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.Locale;

public class RingSettingsTileLongPressActivity extends AppCompatActivity {
    static String TAG = "RingSettingsTileLongPressActivity_MUSE";
    ActivityRingSettingsTileLongPressBinding binding;
    RingSettingsLongPressViewModel viewModel;
    /**
     * Tile key from the intent that selects the panel in onCreate; saveAndExit reads it again to
     * decide what to write back.
     */
    String type;
    /**
     * Decides whether the settings parcelable goes into ringSettingEntity or caseSettingEntity,
     * which device object is looked up, and the ring or case wording in the info panels.
     */
    DeviceType deviceType;
    /**
     * Set only by the location panel; the map-ready callback does nothing unless it is true.
     */
    boolean enableGoogleMaps;

    /**
     * Only one of these two is looked up, depending on deviceType, and either can stay null when
     * no address is given or the map has no entry, so every use checks for null first.
     */
    MuseRingCase museRingCase;
    MuseRing museRing;

    int toggleOnColor, toggleOffColor;
    /**
     * One transition drawable per vital switch, so each tile's highlight can be started, reversed
     * or reset on its own reference.
     */
    TransitionDrawable tileHRBackground, tileHRVBackground, tileBOBackground, tileBPBackground, tileRRBackground, tileTempBackground;
    String name;
    Vibrator mVibrator;
    /**
     * mTimerDelayHandler is created only for the timer panel, and onResume treats a non-null value
     * as the sign that the timer panel is showing.
     */
    Handler mMapHandler, mTimerDelayHandler;
    RoomRepository roomRepository;
    RingSettingsModesTileModel settingsModeModel;
    /**
     * Length in milliseconds of the tile highlight animation when a vital is switched by hand.
     */
    int TOGGLE_DURATION = 200;
    RingLostModeLogs lostModeLogs;
    SharedPreferences userPreferences;
    CountDownTimer countDownTimer;
    boolean timerToggled = false;
    /**
     * totalSeconds is the chosen duration from the pickers; timeLeft starts equal to it and drops
     * by one on each countdown tick.
     */
    int totalSeconds = 0, timeLeft = 0;
    /**
     * Set once a start request reaches a connected case; the broadcast receiver ignores everything
     * while it is false.
     */
    boolean timerStarted = false;
    /**
     * Guards against registering the receiver twice and against unregistering it when it was never
     * registered.
     */
    boolean timerReceiverRegistered = false;
    String deviceAddress;
    ColorStateList whiteTint, blackTint;

    /**
     * Handles the timer replies the case sends back after onClickstartTimer; it is registered only
     * for the timer panel.
     */
    private final BroadcastReceiver functionalityBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) return;
            // Replies that arrive before a start request was sent, or after the timer was stopped,
            // are dropped here.
            if (!timerStarted) return;
            if (action.equalsIgnoreCase("DEVICE_BUSY")) {
                MuseBar.showMessage(binding.getRoot(), "Device busy, please try later");
            } else if (action.equalsIgnoreCase("TIMER_ERROR")) {
                MuseBar.showMessage(binding.getRoot(), "Something went wrong, please try later");
            } else if (action.equalsIgnoreCase("TIMER_SET")) {

            } else if (action.equalsIgnoreCase("TIMER_STARTED")) {
                // The local countdown starts only when the case confirms, not when the button is
                // pressed.
                startTimer();
            } else if (action.equalsIgnoreCase("TIMER_STOPPED")) {
                int whoIntituated = intent.getIntExtra("stopType", 0);
                // A stop from the case resets the screen to the pickers and cancels the local
                // countdown so no further ticks update the progress bar.
                timerStarted = false;
                binding.llTimerRunning.setVisibility(View.GONE);
                binding.llTimerSettings.setVisibility(View.VISIBLE);
                if (countDownTimer != null) countDownTimer.cancel();
            }
        }
    };


    /**
     * Builds the binding and view model, reads the user name and the intent, then shows and
     * prepares the one panel that matches the type extra.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("SettingLong", "onCreate");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ring_settings_tile_long_press);
        binding.setActivity(this);
        viewModel = new RingSettingsLongPressViewModel();
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // Created for every panel; only the location panel posts to it.
        mMapHandler = new Handler();
        mVibrator = VibrationUtils.getVibrator(getApplicationContext());
        roomRepository = RoomRepository.getInstance();
        userPreferences = getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        String firstName = userPreferences.getString("UserFirstName", "");
        String lastName = userPreferences.getString("UserLastName", "");
        // Uses the first name when present and falls back to the last name, so with both names
        // empty the label is just the formatted "'s".
        if (!firstName.isEmpty())
            name = MuseUtils.formatWordForUI(firstName + "'s");
        else name = MuseUtils.formatWordForUI(lastName + "'s");
        // Tints reused by every vital tile: black for a switched-on tile, white for a switched-off
        // one.
        whiteTint = ColorStateList.valueOf(getColor(R.color.white));
        blackTint = ColorStateList.valueOf(getColor(R.color.black));
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        // Without a type the method returns before any panel is hidden and before the blur is set
        // up.
        if (type == null) return;
        deviceType = (DeviceType) intent.getSerializableExtra("deviceType");
        // The same "settings" extra is read into the ring or the case entity; a missing parcelable
        // also ends setup early.
        if (deviceType == DeviceType.museRingOne) {
            viewModel.ringSettingEntity = intent.getParcelableExtra("settings");
            if (viewModel.ringSettingEntity == null) return;
        } else {
            viewModel.caseSettingEntity = intent.getParcelableExtra("settings");
            if (viewModel.caseSettingEntity == null) return;
        }
        deviceAddress = intent.getStringExtra("deviceAddress");
        // The address is lowercased with a fixed locale before the lookup, so the key does not
        // depend on the phone's language; the cast follows deviceType.
        if (deviceAddress != null) {
            if (deviceType == DeviceType.museRingOne) {
                museRing = (MuseRing) BleService.bluetoothObjectHashMap.get(deviceAddress.toLowerCase(Locale.ENGLISH));
            } else {
                museRingCase = (MuseRingCase) BleService.bluetoothObjectHashMap.get(deviceAddress.toLowerCase(Locale.ENGLISH));
            }
        }

        // Every panel is hidden first so only the one chosen below becomes visible; a type that
        // matches no case leaves them all hidden.
        hideAllContainers();
        switch (type) {
            case "finger":
                binding.llFingerSelection.setVisibility(View.VISIBLE);
                // Pre-selects the hand and finger stored in the ring settings.
                viewModel.setFingerHand(viewModel.ringSettingEntity.fingerPreference);
                break;
            case "modes":
                binding.svModes.setVisibility(View.VISIBLE);
                // Sets up the switch backgrounds and then loads the saved mode and vitals into
                // them.
                initCardBackgrounds();
                break;
            case "timer":
                binding.svTimer.setVisibility(View.VISIBLE);
                // The handler must exist before the countdown can be scheduled, and its presence
                // lets onResume register the receiver again after a pause.
                mTimerDelayHandler = new Handler();
                setupTimePicker();
                registerReceivers();
                break;
            case "restmode":
                binding.llRestMode.setVisibility(View.VISIBLE);
                break;
            case "location":
                // The map is built one second later through mMapHandler; any earlier posted build
                // is removed first, and the progress bar stays up until the map is ready.
                lostModeLogs = intent.getParcelableExtra("locationData");
                enableGoogleMaps = true;
                binding.llLastLocation.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.tvDeviceName.setText(name + " " + ((deviceType == DeviceType.museRingOne) ? "Ring" : " Case"));
                mMapHandler.removeCallbacksAndMessages(null);
                mMapHandler.postDelayed(this::setGMap, 1000);
                break;
            case "info_finger":
                binding.llFingerInfo.setVisibility(View.VISIBLE);
                break;
            case "info_lost_mode":
                binding.llLostModeInfo.setVisibility(View.VISIBLE);
                // The info panels only swap their wording between ring and case; they have no
                // controls to save.
                binding.tvDescLost.setText(deviceType == DeviceType.museRingOne ? "Activate Lost Mode if your ring is misplaced. You’ll receive an alert if someone tries to connect to your device while Lost Mode is on." : "Activate Lost Mode if your case is misplaced. You’ll receive an alert if someone tries to connect to your device while Lost Mode is on.");
                break;
            case "info_location":
                binding.llLastLocationInfo.setVisibility(View.VISIBLE);
                binding.tvDescLastSeen.setText(deviceType == DeviceType.museRingOne ? "Check the last known location of your ring. Make sure location services are enabled for accurate tracking." : "Check the last known location of your case. Make sure location services are enabled for accurate tracking.");
                break;
            case "info_flight_mode":
                binding.llFlightModeInfo.setVisibility(View.VISIBLE);
                binding.tvDescAirplane.setText(deviceType == DeviceType.museRingOne ? "Enabling Airplane Mode will turn off Bluetooth for your ring." : "Enabling Airplane Mode will turn off Bluetooth for your case.");
                break;
            case "info_soft_reset":
                binding.llSoftResetInfo.setVisibility(View.VISIBLE);
                binding.tvDescSoftReset.setText(deviceType == DeviceType.museRingOne ? "A soft reset will restore all your ring settings to factory defaults. After the reset, your devices will automatically reconnect." : "A soft reset will restore all your case settings to factory defaults. After the reset, your devices will automatically reconnect.");
                break;
            case "info_battery":
                binding.llBatteryInfo.setVisibility(View.VISIBLE);
                binding.tvTitleBattery.setText(deviceType == DeviceType.museRingOne ? "Ring battery levels" : "Case battery levels");
                binding.tvDescBattery.setText(deviceType == DeviceType.museRingOne ? "Views the current battery levels of\n your ring" : "Views the current battery levels of\n your case");
                break;
        }
        // Runs for every panel that reached the switch, adding the frosted background behind it.
        loadGlass();
    }

    void hideAllContainers() {
        {
            binding.llLastLocation.setVisibility(View.GONE);
            binding.llFingerSelection.setVisibility(View.GONE);
            binding.svModes.setVisibility(View.GONE);
            binding.svTimer.setVisibility(View.GONE);
            binding.llRestMode.setVisibility(View.GONE);
            binding.llBatteryInfo.setVisibility(View.GONE);
            binding.llLostModeInfo.setVisibility(View.GONE);
            binding.llLastLocationInfo.setVisibility(View.GONE);
            binding.llSoftResetInfo.setVisibility(View.GONE);
            binding.llFingerInfo.setVisibility(View.GONE);
            binding.llFlightModeInfo.setVisibility(View.GONE);
        }
    }


    @SuppressLint("CheckResult")
    void setGMap() {
        // A MapView must receive onCreate before getMapAsync can deliver a map.
        binding.mvLastLocation.onCreate(null);
        binding.mvLastLocation.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                Log.d("SettingLong", "onMapReady");
                MapsInitializer.initialize(getApplicationContext());
                // The progress bar is hidden and the location placed only when the location panel
                // turned the map on.
                if (!enableGoogleMaps) return;
                binding.progressBar.setVisibility(View.GONE);
                setMapLocation(googleMap);
            }
        });
    }

    /**
     * Reads the three pickers into a total in seconds and asks a connected case to arm and start
     * its timer; for example 0 h, 1 m, 30 s gives 60 + 30 = 90.
     */
    public void onClickstartTimer() {
        timerToggled = true;
        int hours = binding.npTimerHour.getValue();
        int minutes = binding.npTimerMinute.getValue();
        int seconds = binding.npTimerSecond.getValue();
        totalSeconds = (3600 * hours) + (60 * minutes) + seconds;

        // The pickers can all sit at zero, which gives 0 and is rejected before anything is sent.
        if (totalSeconds < 1) {
            MuseBar.showMessage(binding.getRoot(), "Give a valid timer duration");
            return;
        }
        // The duration is sent first and the start command after it; timerStarted is set only once
        // both calls have been made, so the receiver begins listening for replies.
        if (museRingCase != null && museRingCase.isDeviceConnected()) {
            museRingCase.setTimer(totalSeconds);
            museRingCase.toggleTimer((byte) 0);
            timerStarted = true;
        } else {
            MuseBar.showMessage(binding.getRoot(), "Case not connected");
        }
    }

    /**
     * Resets the remaining time to the full duration, builds the countdown, fills the display
     * values at once so the first frame is correct, then swaps the pickers for the running view.
     */
    void startTimer() {
        timeLeft = totalSeconds;
        initializeTimer();
        handleSeconds();
        binding.llTimerSettings.setVisibility(View.GONE);
        binding.llTimerRunning.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the address, the last-synced text and a marker at the logged coordinates; with no log
     * data the map stays at its default view.
     */
    private void setMapLocation(GoogleMap googleMap) {
        if (googleMap == null) return;
        if (lostModeLogs != null) {
            binding.tvAddress.setText(lostModeLogs.address);
            binding.tvLastSynced.setText("Last Synced at " + TimeUtils.getCustomTimeFormat(lostModeLogs.loggedAt, "d MMM, hh:mm aa"));
            LatLng latLng = new LatLng(lostModeLogs.latitude, lostModeLogs.longitude);
            // Zoom level 15 centres the camera on the marker at street-level detail.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
            googleMap.addMarker(new MarkerOptions().position(latLng));
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }
    }

    /**
     * Gives each vital switch its own transition background and sets the on and off text colours,
     * then loads the saved state.
     */
    private void initCardBackgrounds() {
        tileHRBackground = (TransitionDrawable) ContextCompat.getDrawable(this, R.drawable.transition_ring_settings_tile_card_round_5);
        tileHRVBackground = (TransitionDrawable) ContextCompat.getDrawable(this, R.drawable.transition_ring_settings_tile_card_round_5);
        tileBOBackground = (TransitionDrawable) ContextCompat.getDrawable(this, R.drawable.transition_ring_settings_tile_card_round_5);
        tileBPBackground = (TransitionDrawable) ContextCompat.getDrawable(this, R.drawable.transition_ring_settings_tile_card_round_5);
        tileRRBackground = (TransitionDrawable) ContextCompat.getDrawable(this, R.drawable.transition_ring_settings_tile_card_round_5);
        tileTempBackground = (TransitionDrawable) ContextCompat.getDrawable(this, R.drawable.transition_ring_settings_tile_card_round_5);

        binding.swHeartRate.setBackground(tileHRBackground);
        binding.swBloodOxygen.setBackground(tileBOBackground);
        binding.swTemperature.setBackground(tileTempBackground);
        binding.swBp.setBackground(tileBPBackground);
        binding.swHrv.setBackground(tileHRVBackground);
        binding.swRespiratoryRate.setBackground(tileRRBackground);

        // On tiles get black text and off tiles white; fetchData and every toggle read these
        // fields.
        toggleOnColor = getColor(R.color.black);
        toggleOffColor = getColor(R.color.white);
        // Must run last because fetchData uses the drawables and colours set above.
        fetchData();
    }

    /**
     * Builds the editable model from the saved mode and vitals, highlights the current mode, and
     * in continuous mode switches on the tiles for the saved vitals.
     */
    void fetchData() {
        settingsModeModel = new RingSettingsModesTileModel(viewModel.ringSettingEntity.measurementMode, viewModel.ringSettingEntity.vitalsMeasured);
        setCurrentModeSelected();
        // In standard or sleep mode the vital tiles keep their off state, because their row is
        // hidden anyway.
        if (settingsModeModel.currentMode != RingMeasurementType.CONTINUOUS) return;
        if (settingsModeModel.isHR) {
            // A zero-length transition jumps the background straight to its on layer without
            // animating.
            tileHRBackground.startTransition(0);
            binding.swHeartRate.setTextColor(toggleOnColor);
            TextViewCompat.setCompoundDrawableTintList(binding.swHeartRate, blackTint);
        }
        if (settingsModeModel.isHRV) {
            tileHRVBackground.startTransition(0);
            binding.swHrv.setTextColor(toggleOnColor);
            TextViewCompat.setCompoundDrawableTintList(binding.swHrv, blackTint);

        }
        if (settingsModeModel.isBO) {
            tileBOBackground.startTransition(0);
            binding.swBloodOxygen.setTextColor(toggleOnColor);
            TextViewCompat.setCompoundDrawableTintList(binding.swBloodOxygen, blackTint);

        }
        if (settingsModeModel.isBP) {
            tileBPBackground.startTransition(0);
            binding.swBp.setTextColor(toggleOnColor);
            TextViewCompat.setCompoundDrawableTintList(binding.swBp, blackTint);

        }
        if (settingsModeModel.isRR) {
            tileRRBackground.startTransition(0);
            binding.swRespiratoryRate.setTextColor(toggleOnColor);
            TextViewCompat.setCompoundDrawableTintList(binding.swRespiratoryRate, blackTint);

        }
        if (settingsModeModel.isTemp) {
            tileTempBackground.startTransition(0);
            binding.swTemperature.setTextColor(toggleOnColor);
            TextViewCompat.setCompoundDrawableTintList(binding.swTemperature, blackTint);

        }
    }


    /**
     * Limits the pickers to 0–23 hours and 0–59 minutes and seconds, so the longest timer is
     * 23·3600 + 59·60 + 59 = 86399 seconds.
     */
    public void setupTimePicker() {


        binding.npTimerHour.setMaxValue(23);
        binding.npTimerMinute.setMaxValue(59);
        binding.npTimerSecond.setMaxValue(59);

        // Shows values as two digits, for example 5 as "05".
        binding.npTimerHour.setFormatter(value -> String.format(Locale.ENGLISH, "%02d", value));
        binding.npTimerMinute.setFormatter(value -> String.format(Locale.ENGLISH, "%02d", value));
        binding.npTimerSecond.setFormatter(value -> String.format(Locale.ENGLISH, "%02d", value));
        binding.npTimerHour.setValue(0);
        binding.npTimerMinute.setValue(0);
        // The pickers open at 00:00:15, so starting without changes asks for a 15-second timer.
        binding.npTimerSecond.setValue(15);

        // Every step of any picker gives a short vibration.
        binding.npTimerHour.setOnValueChangedListener((picker, oldVal, newVal) -> mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE));
        binding.npTimerMinute.setOnValueChangedListener((picker, oldVal, newVal) -> mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE));
        binding.npTimerSecond.setOnValueChangedListener((picker, oldVal, newVal) -> mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE));
    }

    /**
     * Clears the highlight from all three mode sections, then highlights only the one in
     * settingsModeModel.currentMode.
     */
    void setCurrentModeSelected() {
        binding.llRingModeStandard.setBackgroundColor(getColor(R.color.transparent));
        binding.tvStandardDescription1.setBackgroundColor(getColor(R.color.transparent));
        binding.tvStandardDescription2.setBackgroundColor(getColor(R.color.transparent));
        binding.ivStandardSelected.setVisibility(View.GONE);

        // Resource id 0 removes the sleep section's background; that section uses a drawable with
        // rounded bottom corners instead of a plain colour.
        binding.llRingModeSleepContainer.setBackgroundResource(0);
        binding.ivSleepSelected.setVisibility(View.GONE);

        binding.llRingModeContinuos.setBackgroundColor(getColor(R.color.transparent));
        binding.tvContinuosDescription1.setBackgroundColor(getColor(R.color.transparent));
        binding.tvContinuosDescription2.setBackgroundColor(getColor(R.color.transparent));
        binding.llRingModeContinuosButtons.setBackgroundColor(getColor(R.color.transparent));
        binding.ivContinuosSelected.setVisibility(View.GONE);
        // The vital switch row is hidden here and shown again below only for continuous mode.
        binding.llRingModeContinuosButtons.setVisibility(View.GONE);

        if (settingsModeModel.currentMode == RingMeasurementType.STANDARD) {
            binding.llRingModeStandard.setBackgroundColor(getColor(R.color.ring_settings_mode_selected));
            binding.tvStandardDescription1.setBackgroundColor(getColor(R.color.ring_settings_mode_selected));
            binding.tvStandardDescription2.setBackgroundColor(getColor(R.color.ring_settings_mode_selected));
            binding.ivStandardSelected.setVisibility(View.VISIBLE);
        } else if (settingsModeModel.currentMode == RingMeasurementType.SLEEP) {
            binding.llRingModeSleepContainer.setBackgroundResource(R.drawable.background_ring_settings_mode_selected_bottom_radius);
            binding.ivSleepSelected.setVisibility(View.VISIBLE);
        } else if (settingsModeModel.currentMode == RingMeasurementType.CONTINUOUS) {
            binding.llRingModeContinuos.setBackgroundColor(getColor(R.color.ring_settings_mode_selected));
            binding.tvContinuosDescription1.setBackgroundColor(getColor(R.color.ring_settings_mode_selected));
            binding.tvContinuosDescription2.setBackgroundColor(getColor(R.color.ring_settings_mode_selected));
            binding.llRingModeContinuosButtons.setBackgroundColor(getColor(R.color.ring_settings_mode_selected));
            binding.ivContinuosSelected.setVisibility(View.VISIBLE);
            binding.llRingModeContinuosButtons.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Flips the heart-rate flag in the model and animates its tile to match; the other five
     * toggles follow the same pattern for their own flag and tile.
     */
    public void toggleHR() {
        // The model exists only after the modes panel loaded its data, so a tap before then does
        // nothing.
        if (settingsModeModel == null) return;
        settingsModeModel.isHR = !settingsModeModel.isHR;
        if (settingsModeModel.isHR) {
            tileHRBackground.startTransition(TOGGLE_DURATION);
            binding.swHeartRate.setTextColor(toggleOnColor);
            TextViewCompat.setCompoundDrawableTintList(binding.swHeartRate, blackTint);

        } else {
            // Reversing the transition fades back to the off layer over the same duration.
            tileHRBackground.reverseTransition(TOGGLE_DURATION);
            binding.swHeartRate.setTextColor(toggleOffColor);
            TextViewCompat.setCompoundDrawableTintList(binding.swHeartRate, whiteTint);
        }
    }

    public void toggleHRV() {
        if (settingsModeModel == null) return;
        settingsModeModel.isHRV = !settingsModeModel.isHRV;
        if (settingsModeModel.isHRV) {
            tileHRVBackground.startTransition(TOGGLE_DURATION);
            binding.swHrv.setTextColor(toggleOnColor);
            TextViewCompat.setCompoundDrawableTintList(binding.swHrv, blackTint);
        } else {
            tileHRVBackground.reverseTransition(TOGGLE_DURATION);
            binding.swHrv.setTextColor(toggleOffColor);
            TextViewCompat.setCompoundDrawableTintList(binding.swHrv, whiteTint);
        }
    }

    public void toggleBO() {
        if (settingsModeModel == null) return;
        settingsModeModel.isBO = !settingsModeModel.isBO;
        if (settingsModeModel.isBO) {
            tileBOBackground.startTransition(TOGGLE_DURATION);
            binding.swBloodOxygen.setTextColor(toggleOnColor);
            TextViewCompat.setCompoundDrawableTintList(binding.swBloodOxygen, blackTint);
        } else {
            tileBOBackground.reverseTransition(TOGGLE_DURATION);
            binding.swBloodOxygen.setTextColor(toggleOffColor);
            TextViewCompat.setCompoundDrawableTintList(binding.swBloodOxygen, whiteTint);
        }
    }

    public void toggleBP() {
        if (settingsModeModel == null) return;
        settingsModeModel.isBP = !settingsModeModel.isBP;
        if (settingsModeModel.isBP) {
            tileBPBackground.startTransition(TOGGLE_DURATION);
            binding.swBp.setTextColor(toggleOnColor);
            TextViewCompat.setCompoundDrawableTintList(binding.swBp, blackTint);
        } else {
            tileBPBackground.reverseTransition(TOGGLE_DURATION);
            binding.swBp.setTextColor(toggleOffColor);
            TextViewCompat.setCompoundDrawableTintList(binding.swBp, whiteTint);
        }
    }

    public void toggleRR() {
        if (settingsModeModel == null) return;
        settingsModeModel.isRR = !settingsModeModel.isRR;
        if (settingsModeModel.isRR) {
            tileRRBackground.startTransition(TOGGLE_DURATION);
            binding.swRespiratoryRate.setTextColor(toggleOnColor);
            TextViewCompat.setCompoundDrawableTintList(binding.swRespiratoryRate, blackTint);
        } else {
            tileRRBackground.reverseTransition(TOGGLE_DURATION);
            binding.swRespiratoryRate.setTextColor(toggleOffColor);
            TextViewCompat.setCompoundDrawableTintList(binding.swRespiratoryRate, whiteTint);
        }
    }

    public void toggleTemp() {
        if (settingsModeModel == null) return;
        settingsModeModel.isTemp = !settingsModeModel.isTemp;
        if (settingsModeModel.isTemp) {
            tileTempBackground.startTransition(TOGGLE_DURATION);
            binding.swTemperature.setTextColor(toggleOnColor);
            TextViewCompat.setCompoundDrawableTintList(binding.swTemperature, blackTint);
        } else {
            tileTempBackground.reverseTransition(TOGGLE_DURATION);
            binding.swTemperature.setTextColor(toggleOffColor);
            TextViewCompat.setCompoundDrawableTintList(binding.swTemperature, whiteTint);
        }
    }

    /**
     * Works as an accordion for the three mode descriptions, where 1 is standard, 2 continuous and
     * 3 sleep: tapping an open section closes it, and tapping any other opens it and closes the
     * rest.
     */
    public void toggleDescriptions(int type) {
        // When the tapped section is already open it is closed and the method returns before
        // anything is reopened.
        if (type == 1) {
            if (binding.tvStandardDescription1.getVisibility() == View.VISIBLE) {
                binding.tvStandardDescription1.setVisibility(View.GONE);
                binding.tvStandardDescription2.setVisibility(View.GONE);
                binding.ivStandardShow.setImageResource(R.drawable.ic_ring_tile_popup_info_hidden);
                return;
            }
        } else if (type == 2) {
            if (binding.tvContinuosDescription1.getVisibility() == View.VISIBLE) {
                binding.tvContinuosDescription1.setVisibility(View.GONE);
                binding.tvContinuosDescription2.setVisibility(View.GONE);
                binding.ivContinuosShow.setImageResource(R.drawable.ic_ring_tile_popup_info_hidden);
                return;
            }
        } else if (type == 3) {
            if (binding.tvSleepDescription1.getVisibility() == View.VISIBLE) {
                binding.tvSleepDescription1.setVisibility(View.GONE);
                binding.tvSleepDescription2.setVisibility(View.GONE);
                binding.ivSleepShow.setImageResource(R.drawable.ic_ring_tile_popup_info_hidden);
                return;
            }
        }
        // Every section is collapsed here so at most one can be open after the step below.
        binding.tvSleepDescription1.setVisibility(View.GONE);
        binding.tvSleepDescription2.setVisibility(View.GONE);
        binding.ivSleepShow.setImageResource(R.drawable.ic_ring_tile_popup_info_hidden);
        binding.tvStandardDescription1.setVisibility(View.GONE);
        binding.tvStandardDescription2.setVisibility(View.GONE);
        binding.ivStandardShow.setImageResource(R.drawable.ic_ring_tile_popup_info_hidden);
        binding.tvContinuosDescription1.setVisibility(View.GONE);
        binding.tvContinuosDescription2.setVisibility(View.GONE);
        binding.ivContinuosShow.setImageResource(R.drawable.ic_ring_tile_popup_info_hidden);

        // After the collapse above these checks always pass, so the tapped section opens and its
        // icon switches to the shown state.
        if (type == 1) {
            if (binding.tvStandardDescription1.getVisibility() != View.VISIBLE) {
                binding.tvStandardDescription1.setVisibility(View.VISIBLE);
                binding.tvStandardDescription2.setVisibility(View.VISIBLE);
                binding.ivStandardShow.setImageResource(R.drawable.ic_ring_tile_popup_info_show);
            }
        } else if (type == 2) {
            if (binding.tvContinuosDescription1.getVisibility() != View.VISIBLE) {
                binding.tvContinuosDescription1.setVisibility(View.VISIBLE);
                binding.tvContinuosDescription2.setVisibility(View.VISIBLE);
                binding.ivContinuosShow.setImageResource(R.drawable.ic_ring_tile_popup_info_show);
            }
        } else if (type == 3) {
            if (binding.tvSleepDescription1.getVisibility() != View.VISIBLE) {
                binding.tvSleepDescription1.setVisibility(View.VISIBLE);
                binding.tvSleepDescription2.setVisibility(View.VISIBLE);
                binding.ivSleepShow.setImageResource(R.drawable.ic_ring_tile_popup_info_show);
            }
        }
    }

    /**
     * Switches the selected mode using the same 1, 2, 3 numbering as toggleDescriptions; choosing
     * the mode that is already selected changes nothing.
     */
    public void toggleMode(int type) {
        RingMeasurementType selectedType = settingsModeModel.currentMode;
        if (type == 1) {
            if (selectedType != RingMeasurementType.STANDARD) {
                // Standard and sleep change only the mode and keep the vital flags already in the
                // model.
                settingsModeModel.currentMode = RingMeasurementType.STANDARD;
                setCurrentModeSelected();
            }
        } else if (type == 2) {
            if (selectedType != RingMeasurementType.CONTINUOUS) {
                // Entering continuous mode rebuilds the model from the saved vitalsMeasured, so
                // vital toggles changed earlier without saving are dropped. Every vital tile is
                // then redrawn to match the model straight away.
                settingsModeModel = new RingSettingsModesTileModel(RingMeasurementType.CONTINUOUS, viewModel.ringSettingEntity.vitalsMeasured);
                showVitalTile(tileHRBackground, binding.swHeartRate, settingsModeModel.isHR);
                showVitalTile(tileHRVBackground, binding.swHrv, settingsModeModel.isHRV);
                showVitalTile(tileBOBackground, binding.swBloodOxygen, settingsModeModel.isBO);
                showVitalTile(tileBPBackground, binding.swBp, settingsModeModel.isBP);
                showVitalTile(tileRRBackground, binding.swRespiratoryRate, settingsModeModel.isRR);
                showVitalTile(tileTempBackground, binding.swTemperature, settingsModeModel.isTemp);
                setCurrentModeSelected();
            }
        } else if (type == 3) {
            if (selectedType != RingMeasurementType.SLEEP) {
                settingsModeModel.currentMode = RingMeasurementType.SLEEP;
                setCurrentModeSelected();
            }
        }
    }

    /**
     * Sets a vital tile straight to its on or off look without animation, whatever state its
     * transition was left in.
     */
    private void showVitalTile(TransitionDrawable background, TextView tile, boolean on) {
        // Resetting first puts the drawable on its first layer, so the instant start below always
        // ends on the on layer even if the tile was on before.
        background.resetTransition();
        if (on) background.startTransition(0);
        tile.setTextColor(on ? toggleOnColor : toggleOffColor);
        TextViewCompat.setCompoundDrawableTintList(tile, on ? blackTint : whiteTint);
    }

    /**
     * Writes the edited ring settings back and sends them to the ring before closing; case screens
     * and info panels only close.
     */
    public void saveAndExit() {
        if (deviceType == DeviceType.museRingOne) {
            if ("finger".equals(type)) {
                FingerPreference preference = viewModel.getFingerPreference();
                // Finger changes are stored and sent only when the choice differs from the saved
                // one and the ring object was found.
                if (preference != viewModel.ringSettingEntity.fingerPreference && museRing != null) {
                    viewModel.ringSettingEntity.fingerPreference = preference;
                    // A copy of the entity is sent rather than the instance this screen keeps
                    // editing.
                    museRing.sendSettingsData(viewModel.ringSettingEntity.copy());
                }
            } else if ("modes".equals(type)) {
                // In continuous mode the vitals may have changed while the mode stayed the same,
                // so that mode is always written back.
                if (settingsModeModel.currentMode != viewModel.ringSettingEntity.measurementMode || settingsModeModel.currentMode == RingMeasurementType.CONTINUOUS) {
                    viewModel.ringSettingEntity.measurementMode = settingsModeModel.currentMode;
                    viewModel.ringSettingEntity.vitalsMeasured = settingsModeModel.getVitalMeasuredModel();
                    // The entity is updated even when the ring object is missing; only the send is
                    // skipped.
                    if (museRing != null) museRing.sendSettingsData(viewModel.ringSettingEntity.copy());
                }
            }
        } else if (deviceType == DeviceType.museRingOneCase) {

        }
        // Closes the activity and runs any shared-element return transition.
        supportFinishAfterTransition();
    }

    /**
     * Asks a connected case to stop its timer and returns the screen to the pickers; with no
     * connection it only shows a message and leaves the timer state as it is.
     */
    public void onTimerEnd() {
        if (museRingCase != null && museRingCase.isDeviceConnected()) {
            museRingCase.toggleTimer((byte) 1);
            if (countDownTimer != null) countDownTimer.cancel();
            countDownTimer = null;
            timerStarted = false;
            binding.llTimerRunning.setVisibility(View.GONE);
            binding.llTimerSettings.setVisibility(View.VISIBLE);
        } else {
            MuseBar.showMessage(binding.getRoot(), "Case not connected");
        }
    }

    /**
     * Builds a countdown of totalSeconds with one-second ticks and starts it after half a second.
     */
    void initializeTimer() {
        // The largest picker total, 86399, gives 86399000 milliseconds, which still fits in an
        // int.
        long timeMillis = totalSeconds * 1000;
        binding.pbTimer.setMax(totalSeconds);
        binding.pbTimer.setProgress(timeLeft);
        countDownTimer = new CountDownTimer(timeMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining time is counted by ticks, not taken from millisUntilFinished.
                timeLeft--;
                binding.pbTimer.setProgress(timeLeft);
                handleSeconds();
                Log.d("tick", " continue ");
            }

            @Override
            public void onFinish() {
                Log.d("tick", " finish");
            }
        };
        // Pending starts are cleared first so repeated start confirmations cannot queue two starts
        // of the countdown.
        mTimerDelayHandler.removeCallbacksAndMessages(null);
        mTimerDelayHandler.postDelayed(() -> {
            countDownTimer.start();
        }, 500);
    }

    /**
     * Splits the remaining and the total time into hours, minutes and seconds for the view model;
     * for example 3725 gives 1 h, 125 left, 2 m, and 5 s.
     */
    private void handleSeconds() {
        int remaining = timeLeft;
        int hours = remaining / 3600;
        remaining = remaining - hours * 3600;
        int minutes = remaining / 60;
        remaining = remaining - minutes * 60;
        viewModel.hours.postValue(hours);
        viewModel.minutes.postValue(minutes);
        viewModel.seconds.postValue(remaining);
        // The label is built from the full duration, not the remaining time, so it stays the same
        // during the run.
        hours = totalSeconds / 3600;
        int totSecondsTemp = totalSeconds - hours * 3600;
        minutes = totSecondsTemp / 60;
        totSecondsTemp = totSecondsTemp - minutes * 60;
        final String[] timerString = {""};
        // Zero parts are left out, so 3725 gives "1H 2M 5S" and 60 gives "1M " with a trailing
        // space.
        if (hours > 0) timerString[0] = hours + "H ";
        if (minutes > 0) timerString[0] = timerString[0] + minutes + "M ";
        if (totSecondsTemp > 0) timerString[0] = timerString[0] + totSecondsTemp + "S";
        viewModel.timeText.postValue(timerString[0]);
        viewModel.totalSeconds.postValue(totalSeconds);
        viewModel.timerSeconds.postValue(timeLeft);
    }

    /**
     * Listens for the five timer replies; the flag is set first so onResume and onPause see the
     * receiver as registered.
     */
    void registerReceivers() {
        timerReceiverRegistered = true;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("DEVICE_BUSY");
        intentFilter.addAction("TIMER_SET");
        intentFilter.addAction("TIMER_ERROR");
        intentFilter.addAction("TIMER_STARTED");
        intentFilter.addAction("TIMER_STOPPED");
        // From API 26 the flags overload is available and the receiver is registered as exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(functionalityBroadcastReceiver, intentFilter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(functionalityBroadcastReceiver, intentFilter);
        }

    }

    /**
     * Registers the receiver again after a pause, but only for the timer panel and only if it is
     * not already registered, which also avoids a double registration right after onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mTimerDelayHandler != null && !timerReceiverRegistered) registerReceivers();
    }

    /**
     * Leaving the screen cancels the countdown and any pending start, stops a running case timer
     * and drops the receiver, so a timer never keeps running unseen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.d("SettingLong", "onPause");
        if (countDownTimer != null) countDownTimer.cancel();
        if (mTimerDelayHandler != null) mTimerDelayHandler.removeCallbacksAndMessages(null);
        if (timerReceiverRegistered) {
            // onTimerEnd is what tells the case to stop; timerStarted is cleared afterwards even
            // when the case was not connected.
            if (timerStarted) {
                onTimerEnd();
            }
            timerStarted = false;
            // Any failure while unregistering is ignored so onPause always completes and resets
            // the flag.
            try {
                unregisterReceiver(functionalityBroadcastReceiver);
            } catch (Exception ignored) {
            }
            timerReceiverRegistered = false;
        }
    }

    @SuppressLint("ResourceAsColor")
    void loadGlass() {
        Log.d("TAG", "loadGlassBackground");
        // Reads the static home window, so RingHomeActivity must have set it before this screen
        // opens.
        ViewGroup root = RingHomeActivity.homeWindow.getDecorView().findViewById(android.R.id.content);
        Drawable windowBackground = root.getBackground();
        BlurViewFacade blurViewFacade = binding.blurMain.setupWith(root, new RenderScriptBlur(getApplicationContext()));
        // The home content's background is used to clear each blur frame, so the blurred copy
        // matches that screen.
        blurViewFacade.setFrameClearDrawable(windowBackground);
        blurViewFacade.setBlurRadius(25f);
        blurViewFacade.setOverlayColor(getColor(R.color.ring_settings_blur_bg));
    }
}
