/*
 * Shows a selected day's ring vitals: heart rate, HRV, SpO2, respiratory rate and skin
 * temperature. Data comes from that day's sleep summary plus per-vital baselines, all pushed into
 * RingVitalViewModel for the data-bound layout. Loading starts once the ring's stored settings
 * give the measurement mode; loadData then wires the progress ring and calls
 * loadVitalsDataStandardMode. The fragment also opens bottom-sheet dialogs that launch measurement
 * activities, but only after checkRingState confirms the ring is connected, idle and ready. It
 * also navigates to per-vital detail screens and keeps a header scroll view in step with the main
 * scroll.
 */
package com.privanix.musewatch.ui.fragment.ring.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.BottomSheetRingNightInfoCardBinding;
import com.privanix.musewatch.databinding.BottomSheetRingVitalBpDisclaimerBinding;
import com.privanix.musewatch.databinding.BottomSheetRingVitalMeasureTypeBinding;
import com.privanix.musewatch.databinding.BottomSheetRingVitalsInfoBinding;
import com.privanix.musewatch.databinding.FragmentRingVitalsBinding;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.enums.ring.RingState;
import com.privanix.musewatch.enums.ring.VitalMeasureTypes;
import com.privanix.musewatch.models.MuseRing;
import com.privanix.musewatch.models.ring.health.VitalSummary;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.mediatordata.BaselineData;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.room.ring.sleep.SleepRoomRepository;
import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository;
import com.privanix.musewatch.ui.activity.ring.RingHomeActivity;
import com.privanix.musewatch.ui.activity.ring.vitals.VitalBloodPressureMeasurementActivity;
import com.privanix.musewatch.ui.activity.ring.vitals.VitalMeasurementActivity;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.ring.home.RingVitalViewModel;
import com.privanix.musewatch.widget.MuseDialog;

import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Pair;

/**
 * Needs a RingHomeActivity host, because onCreate casts the activity to read the device identity
 * and ring object.
 */
public class RingVitalsFragment extends Fragment {
    private FragmentRingVitalsBinding binding;
    RingVitalViewModel viewModel;
    Context context;
    NavController navController;
    String TAG = "RING_SLEEP_FRAGMENT";
    Bundle bundle;
    /**
     * isDialogShow is shared by the measure-type, info and night-info sheets, so only one of them
     * opens at a time. The blood pressure disclaimer has its own flag. Each flag is kept current
     * by the callback passed to MuseDialog.create.
     */
    boolean isDialogShow = false, isWarningDialogShow = false;
    RoomRepository roomRepository;
    Vibrator mVibrator;
    String deviceAddress, deviceSerialID;
    Date selectedDate = new Date();
    MuseRing museRing;
    /**
     * Stays null until loadSettings gets a settings row; loadData treats every value other than
     * STANDARD, null included, as non-standard mode.
     */
    RingMeasurementType measurementType = null;
    /**
     * A single thread runs the blocking skin-temperature baseline reads one after another; it is
     * shut down in onDestroy, and tasks submitted after that are rejected.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = requireActivity();
        viewModel = new ViewModelProvider(this).get(RingVitalViewModel.class);
        roomRepository = RoomRepository.getInstance();
        navController = NavHostFragment.findNavController(this);
        // These three values are read from the host once, at creation; later reassignment of the
        // activity's fields is not picked up here.
        deviceAddress = ((RingHomeActivity) requireActivity()).macAddress;
        deviceSerialID = ((RingHomeActivity) requireActivity()).deviceSerialID;
        museRing = ((RingHomeActivity) requireActivity()).museRing;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRingVitalsBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        mVibrator = VibrationUtils.getVibrator(context);

        // Keeps the arguments so the detail-screen clicks can forward them unchanged; with no
        // arguments selectedDate stays at the current time, while arguments without the
        // "selectedDate" key make it null.
        bundle = getArguments();
        if (bundle != null) {
            selectedDate = (Date) bundle.getSerializable("selectedDate");
        }
        // Runs after the binding exists, because the observers it registers write to binding views
        // and use the view lifecycle owner.
        loadSettings();
        makeGlassBg();
        makeHeadSticky();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The executor belongs to the fragment rather than its view, so it is stopped here and not
        // in onDestroyView.
        executor.shutdown();
    }

    public void clickBpTrends() {
        // Builds a fresh bundle with only the date and serial ID, unlike clickBloodPressure, which
        // forwards the fragment's own arguments to the same destination.
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectedDate", selectedDate);
        bundle.putString("deviceSerialID", deviceSerialID);
        navController.navigate(R.id.action_ring_vitals_to_ring_blood_pressure, bundle);
    }

    void loadSettings() {
        // Observes the joined device and ring settings; each emission with a settings entity
        // refreshes the mode and runs loadData again, while null or incomplete rows are ignored.
        DeviceRoomRepository.getInstance(requireActivity().getApplicationContext())
                .fetchDeviceRingSettingsJoined(deviceSerialID).observe(getViewLifecycleOwner(), deviceRingSettingsJoined -> {
                    if (deviceRingSettingsJoined != null && deviceRingSettingsJoined.ringSettingEntity != null) {
                        measurementType = deviceRingSettingsJoined.ringSettingEntity.measurementMode;
                        loadData();
                    }
                });
    }

    void loadData() {
        // The mode must be set before the observers below fire, so the view model knows whether
        // the day is shown as standard mode.
        viewModel.setIsStandardMode(measurementType == RingMeasurementType.STANDARD);
        viewModel.mVitalsInRange.observe(getViewLifecycleOwner(),
                integer -> binding.progressBarCircular.setProgress(new Pair<>(integer, 100f)));
        viewModel.mVitalsMeasured.observe(getViewLifecycleOwner(), integer -> binding.progressBarCircular.setSteps(integer));
        loadVitalsDataStandardMode();
    }

    void loadVitalsDataStandardMode() {
        // Two date keys are used. The sleep summary is looked up by the UTC score date, baselines
        // by the local start of the selected day, and the skin-temperature baseline by
        // selectedDate itself.
        Date startOfSelectedDate = TimeUtils.getStartOfDate(selectedDate);
        Date dateForScore = TimeUtils.getUTCDateForScore(selectedDate);
        SleepRoomRepository.getInstance(requireActivity().getApplicationContext())
                .fetchRingSleepSummaryEntity(deviceSerialID, dateForScore)
                .observe(getViewLifecycleOwner(), ringSleepSummaryEntity -> {
                    // No summary for that date clears all five vitals; the typed null casts pick
                    // the VitalSummary/BaselineData overloads of the setters.
                    if (ringSleepSummaryEntity == null) {
                        viewModel.setHeartRateLatest(null, null);
                        viewModel.setSpo2Latest((VitalSummary) null, (BaselineData) null);
                        viewModel.setHRVLatest((VitalSummary) null, (BaselineData) null);
                        viewModel.setRespiratoryRate(null, null);
                        viewModel.setSkinTemperature(null, null);
                    } else {
                        // A vital counts as measured only when its summary exists and in-range
                        // plus off-range samples exceed zero; for example, 0 in range and 0 off
                        // range clears the heart-rate tile even when the summary object is
                        // present.
                        if (ringSleepSummaryEntity.heartRate != null && (ringSleepSummaryEntity.heartRate.countOffRange + ringSleepSummaryEntity.heartRate.countInRange > 0)) {
                            // Heart rate is shown through the resting-heart-rate setter, which
                            // also takes the summary's rhr value and its in-range flag.
                            viewModel.setRHR(ringSleepSummaryEntity.heartRate, null, ringSleepSummaryEntity.rhr, ringSleepSummaryEntity.rhrInRange);
                        } else {
                            viewModel.setHeartRateLatest(null, null);
                        }
                        if (ringSleepSummaryEntity.shortHRV != null && (ringSleepSummaryEntity.shortHRV.countOffRange + ringSleepSummaryEntity.shortHRV.countInRange > 0)) {
                            viewModel.setHRVLatest(ringSleepSummaryEntity.shortHRV, null);
                        } else {
                            viewModel.setHRVLatest( (VitalSummary) null, (BaselineData) null);
                        }
                        if (ringSleepSummaryEntity.spo2 != null && (ringSleepSummaryEntity.spo2.countOffRange + ringSleepSummaryEntity.spo2.countInRange > 0)) {
                            viewModel.setSpo2Latest(ringSleepSummaryEntity.spo2, null);
                        } else {
                            viewModel.setSpo2Latest( (VitalSummary) null, (BaselineData) null);
                        }
                        if (ringSleepSummaryEntity.respiratoryRate != null && (ringSleepSummaryEntity.respiratoryRate.countOffRange + ringSleepSummaryEntity.respiratoryRate.countInRange > 0)) {
                            viewModel.setRespiratoryRate(ringSleepSummaryEntity.respiratoryRate, null);
                        } else {
                            viewModel.setRespiratoryRate(null, null);
                        }

                        // Skin temperature baseline is read synchronously, so fetch it off the main thread
                        final Activity activity = requireActivity();
                        executor.execute(() -> {
                            BaselineData skinTemperatureBaselineData = VitalsRoomRepository
                                    .getInstance(activity.getApplicationContext())
                                    .fetchSkinTemperatureBaselineAsPojo(deviceSerialID, selectedDate, -1);
                            activity.runOnUiThread(() -> {
                                // Skin temperature is shown only when the summary has samples and
                                // a baseline was found; missing either one clears it, so a night
                                // with readings but no baseline still shows nothing.
                                if (ringSleepSummaryEntity.skinTemperature != null && (ringSleepSummaryEntity.skinTemperature.countOffRange + ringSleepSummaryEntity.skinTemperature.countInRange > 0)) {
                                    if (skinTemperatureBaselineData == null) {
                                        viewModel.setSkinTemperature(null, null);
                                    } else {
                                        viewModel.setSkinTemperature(ringSleepSummaryEntity.skinTemperature, skinTemperatureBaselineData);
                                    }
                                } else {
                                    viewModel.setSkinTemperature(null, null);
                                }
                            });
                        });

                        VitalsRoomRepository
                                .getInstance(requireActivity().getApplicationContext())
                                .fetchHeartRateBaselineAsMediator(deviceSerialID, startOfSelectedDate, -1)
                                .observe(getViewLifecycleOwner(), baselineData -> {
                                    // Null baseline emissions are skipped, so the view model keeps
                                    // any baseline it already received rather than being cleared.
                                    if (baselineData != null) {
                                        viewModel.setHeartRateBaseline(baselineData);
                                    }
                                });

                        VitalsRoomRepository
                                .getInstance(requireActivity().getApplicationContext())
                                .fetchSpo2BaselineAsMediator(deviceSerialID, startOfSelectedDate, -1)
                                .observe(getViewLifecycleOwner(), baselineData -> {
                                    if (baselineData != null) {
                                        viewModel.setSpo2Baseline(baselineData);
                                    }
                                });

                        VitalsRoomRepository
                                .getInstance(requireActivity().getApplicationContext())
                                .fetchShortHRVBaselineAsMediator(deviceSerialID, startOfSelectedDate, -1)
                                .observe(getViewLifecycleOwner(), baselineData -> {
                                    if (baselineData != null) {
                                        viewModel.setHRVBaseline(baselineData);
                                    }
                                });

                        VitalsRoomRepository
                                .getInstance(requireActivity().getApplicationContext())
                                .fetchRespiratoryRateBaselineAsMediator(deviceSerialID, startOfSelectedDate, -1)
                                .observe(getViewLifecycleOwner(), baselineData -> {
                                    if (baselineData != null) {
                                        viewModel.setRespiratoryRateBaseline(baselineData);
                                    }
                                });
                    }
                });

    }

    /**
     * Returns true only for a connected, idle ring that is ready for sync; otherwise it shows one
     * message and returns false. Branch order decides the message: a disconnected ring in exercise
     * mode reports exercise mode, not "not connected", and a null ring falls through to the
     * generic message.
     */
    boolean checkRingState(MuseRing museRing, View view) {
        if (museRing != null && museRing.isDeviceConnected() &&
                museRing.ringState == RingState.IDLE && museRing.isDeviceReadyForSync()) {
            return true;
        } else if (museRing != null && museRing.ringState == RingState.EXERCISE_MODE) {
            MuseBar.showMessage(view, "Please stop the activity to sync");
        } else if (museRing != null && museRing.ringState == RingState.EXERCISE_MODE_RECOVERY) {
            MuseBar.showMessage(view, "Calculating recovery heart rate, try again after 1 min");
        } else if (museRing != null && !museRing.isDeviceConnected()) {
            MuseBar.showMessage(view, "Ring not connected");
        } else if (museRing != null && (museRing.ringState != RingState.IDLE || !museRing.isDeviceReadyForSync())) {
            MuseBar.showMessage(view, "Data sync in progress. action available once complete.");
        } else {
            MuseBar.showMessage(view, "Ring facing unknown issue. please retry");
        }
        return false;
    }

    public void backPressed() {
        navController.popBackStack();
    }

    @SuppressLint("NonConstantResourceId")
    public void clickHeartRate() {
        // Forwards the arguments this fragment received, which may be null, to the detail screen.
        navController.navigate(R.id.action_ring_vitals_to_ring_heart_rate, bundle);
    }

    @SuppressLint("NonConstantResourceId")
    public void clickBloodOxygen() {
        navController.navigate(R.id.action_ring_vitals_to_ring_blood_oxygen, bundle);
    }

    @SuppressLint("NonConstantResourceId")
    public void clickBloodPressure() {
        navController.navigate(R.id.action_ring_vitals_to_ring_blood_pressure, bundle);
    }

    @SuppressLint("NonConstantResourceId")
    public void clickTemperature() {
        navController.navigate(R.id.action_ring_vitals_to_ring_temperature, bundle);
    }

    @SuppressLint("NonConstantResourceId")
    public void clickRespiratoryRate() {
        navController.navigate(R.id.action_ring_vitals_to_ring_respiratory_rate, bundle);
    }

    @SuppressLint("NonConstantResourceId")
    public void clickHRV() {
        navController.navigate(R.id.action_ring_vitals_to_ring_hrv, bundle);
    }

    public void showVitalTypesDialog() {
        // Each call inflates a new sheet and dialog; the flag check at the end decides whether it
        // is shown.
        BottomSheetRingVitalMeasureTypeBinding layoutBinding = BottomSheetRingVitalMeasureTypeBinding.inflate(LayoutInflater.from(context));
        Dialog mCurrentBottomSheetDialog = MuseDialog.create(context, layoutBinding.getRoot(),
                binding.whiteOverlay, showing -> isDialogShow = showing);
        layoutBinding.setDialog(mCurrentBottomSheetDialog);
        // One intent is shared by all option listeners; each overwrites "measurement_type" just
        // before starting, so the HEART_RATE put here is only a default.
        Intent intent = new Intent(getActivity(), VitalMeasurementActivity.class);
        intent.putExtra("measurement_type", VitalMeasureTypes.HEART_RATE);
        intent.putExtra("deviceAddress", deviceAddress);
        intent.putExtra("deviceSerialID", deviceSerialID);

        layoutBinding.tvHeartRate.setOnClickListener(view -> {
            // Ring state is checked again on each tap, because it can change while the sheet is
            // open; failures show their message on the sheet itself.
            if (checkRingState(museRing, layoutBinding.getRoot())) {
                mCurrentBottomSheetDialog.dismiss();
                intent.putExtra("measurement_type", VitalMeasureTypes.HEART_RATE);
                startActivity(intent);
            }
        });
        layoutBinding.tvTemperature.setOnClickListener(view -> {
            if (checkRingState(museRing, layoutBinding.getRoot())) {
                mCurrentBottomSheetDialog.dismiss();
                intent.putExtra("measurement_type", VitalMeasureTypes.TEMPERATURE);
                startActivity(intent);
            }
        });
        layoutBinding.tvSpo2.setOnClickListener(view -> {
            if (checkRingState(museRing, layoutBinding.getRoot())) {
                mCurrentBottomSheetDialog.dismiss();
                intent.putExtra("measurement_type", VitalMeasureTypes.SPO2);
                startActivity(intent);
            }
        });
        layoutBinding.tvRespiratoryRate.setOnClickListener(view -> {
            if (checkRingState(museRing, layoutBinding.getRoot())) {
                mCurrentBottomSheetDialog.dismiss();
                intent.putExtra("measurement_type", VitalMeasureTypes.RESPIRATORY_RATE);
                startActivity(intent);
            }
        });
        layoutBinding.tvBloodPressure.setOnClickListener(view -> {
            // Blood pressure skips the ring-state check here and goes through the disclaimer
            // sheet, which starts its own activity.
            mCurrentBottomSheetDialog.dismiss();
            showBpWarningDialog();
        });
        layoutBinding.tvHrv.setOnClickListener(view -> {
            if (checkRingState(museRing, layoutBinding.getRoot())) {
                mCurrentBottomSheetDialog.dismiss();
                intent.putExtra("measurement_type", VitalMeasureTypes.HRV);
                startActivity(intent);
            }
        });
        // The sheet opens only if no other shared-flag dialog is showing and the ring is usable at
        // open time; otherwise the ring-state message appears on the fragment's root.
        if (!isDialogShow) {
            if (checkRingState(museRing, binding.getRoot())) {
                mCurrentBottomSheetDialog.show();
            }
        }
    }

    public void showInfoDialog() {
        BottomSheetRingVitalsInfoBinding layoutBinding = BottomSheetRingVitalsInfoBinding.inflate(LayoutInflater.from(context));
        Dialog mCurrentBottomSheetDialog = MuseDialog.create(context, layoutBinding.getRoot(), binding.whiteOverlay,
                showing -> isDialogShow = showing);
        layoutBinding.setDialog(mCurrentBottomSheetDialog);
        if (!isDialogShow) {
            mCurrentBottomSheetDialog.show();
        }
    }

    public void showNightInfoDialog() {
        BottomSheetRingNightInfoCardBinding layoutBinding = BottomSheetRingNightInfoCardBinding.inflate(LayoutInflater.from(context));
        Dialog mCurrentBottomSheetDialog = MuseDialog.create(context, layoutBinding.getRoot(), binding.whiteOverlay,
                showing -> isDialogShow = showing);
        layoutBinding.setDialog(mCurrentBottomSheetDialog);
        if (!isDialogShow) {
            mCurrentBottomSheetDialog.show();
        }
    }

    /**
     * Uses isWarningDialogShow instead of isDialogShow, so this sheet is tracked apart from the
     * measure-type sheet that opens it.
     */
    void showBpWarningDialog() {
        BottomSheetRingVitalBpDisclaimerBinding layoutBinding = BottomSheetRingVitalBpDisclaimerBinding.inflate(LayoutInflater.from(context));
        Dialog mCurrentBottomSheetDialog = MuseDialog.create(context, layoutBinding.getRoot(),
                binding.whiteOverlay, showing -> isWarningDialogShow = showing);
        layoutBinding.setDialog(mCurrentBottomSheetDialog);
        // Only the agree action launches the blood pressure measurement, with a new intent
        // carrying the device identity.
        layoutBinding.tvAgree.setOnClickListener(view -> {
            mCurrentBottomSheetDialog.dismiss();
            Intent intent = new Intent(getActivity(), VitalBloodPressureMeasurementActivity.class);
            intent.putExtra("deviceAddress", deviceAddress);
            intent.putExtra("deviceSerialID", deviceSerialID);
            intent.putExtra("measurement_type", VitalMeasureTypes.BLOOD_PRESSURE);
            startActivity(intent);
        });
        if (!isWarningDialogShow) {
            mCurrentBottomSheetDialog.show();
        }
    }


    void makeGlassBg() {
        // Get the activity window's decor view
        View decorView = requireActivity().getWindow().getDecorView();
        // Blur the fragment's root content behind the no-data overlay
        ViewGroup rootView = (ViewGroup) binding.getRoot();
        Drawable windowBackground = decorView.getBackground();
        // The no-data overlay blurs the fragment's root content; the window background is used to
        // clear each blur frame, and the radius of 1f keeps the blur slight.
        binding.blurNoData.setupWith(rootView, new RenderScriptBlur(requireContext()))
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(1f);
    }

    void makeHeadSticky() {

        // Posted so it runs after layout, when the gradient container has real, non-zero
        // dimensions to copy onto the header background.
        binding.clGradientContainer.post(() -> {
            int height = binding.clGradientContainer.getHeight();
            int width = binding.clGradientContainer.getWidth();
            Log.d("Sticky", "height " + height);

            // Replacing the layout params with plain ViewGroup.LayoutParams sets only width and
            // height, copied from the gradient container.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
            binding.clHeadScrollBg.setLayoutParams(layoutParams);
        });

        binding.scrollMain.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Mirrors the main scroll position onto the header, so the header content moves in
                // step with the page.
                binding.scHeader.scrollTo(scrollX, scrollY);
            }
        });
        // Header scroll is driven by the main scroll only, so swallow touches on it
        binding.scHeader.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes every touch, so the header can only move through the
                // mirrored main scroll.
                return true;
            }
        });

    }
}
