/*
 * Runs the heart-rate calibration step of ring setup as a small state machine kept in
 * currentState. onCreate takes the device and MuseRing from the hosting RingCalibrateActivity and
 * registers a DataListener that turns BLE replies into either a clamped calibration result or an
 * error state. The fragment is handed to the data binding. Each call to measure advances the state
 * and sends a calibration command, and refreshUi redraws the screen from the new state. A
 * 35-second timeout and a rotating hint text run on two separate Handlers. On Done, the reading is
 * stored, the ring settings are marked calibrated and the app navigates on.
 */
package com.privanix.musewatch.ui.fragment.ring.ringone;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.BottomSheetRingSetupMeasureErrorBinding;
import com.privanix.musewatch.databinding.FragmentRingoneHeartRateTestBinding;
import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.enums.ring.BLECmdStatus;
import com.privanix.musewatch.enums.ring.BleCharacteristicsType;
import com.privanix.musewatch.enums.ring.RingCalibrationStatus;
import com.privanix.musewatch.enums.ring.RingDataSource;
import com.privanix.musewatch.enums.ring.RingMeasurementStatus;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.enums.ring.VitalMeasureTypes;
import com.privanix.musewatch.models.MuseRing;
import com.privanix.musewatch.models.ring.health.RingCalibrationErrorModel;
import com.privanix.musewatch.models.ring.health.RingCalibrationResult;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.RingSettingEntity;
import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.ui.activity.ring.setup.RingCalibrateActivity;
import com.privanix.musewatch.utils.AnimationUtils;
import com.privanix.musewatch.utils.ring.DataListener;
import com.privanix.musewatch.widget.MuseDialog;

import java.util.Date;
import java.util.UUID;

/**
 * Must be hosted by RingCalibrateActivity, because onCreate casts requireActivity() to it to read
 * the device address, serial and ring.
 */
public class RingOneHeartrateTestFragment extends Fragment {

    FragmentRingoneHeartRateTestBinding binding;
    /**
     * The single source of truth for both the branch measure takes and the views refreshUi shows.
     */
    MeasureState currentState = MeasureState.NOT_STARTED;
    Context context;
    NavController navController;
    /**
     * Toggles between 0 and 1 to alternate the two hint texts shown while measuring.
     */
    int contentNumber = 0;
    /**
     * Placeholder result with value 0 until the listener parses a real one. The Done branch of
     * measure stores whatever value this holds.
     */
    RingCalibrationResult ringCalibrationResult = new RingCalibrationResult(VitalMeasureTypes.HEART_RATE, 0, RingCalibrationStatus.OTHERS);
    /**
     * Starts true so the first measure follows the state branches. setHeartRateValue sets it false
     * on a rejected reading, which makes the next measure take the 0x04 retry path whatever the
     * state is.
     */
    boolean isValueOkay = true;
    /**
     * Captured before clamping, because clamping raises any reading below 60 to exactly 60 and
     * would hide that it was low.
     */
    boolean isRawValueLow = false;
    /**
     * Created in onCreate on the main thread, so both post to the main looper. They are kept apart
     * so that clearing the hint rotation on mHandler never cancels the timeout, and the reverse.
     */
    Handler mHandler, timeoutHandler;
    /**
     * Kept current by the MuseDialog show/hide callback so showErrorHint does not open a second
     * dialog.
     */
    boolean isDialogShow = false;
    /**
     * 35 seconds, in milliseconds.
     */
    long timeOutDelay = 35 * 1000;
    String deviceAddress, deviceSerialID;
    RoomRepository roomRepository;
    RingSettingEntity ringSettingEntity;
    DataListener dataListener;
    MuseRing museRing;

    /**
     * Runs on the main looper through timeoutHandler, so it can call refreshUi directly. It fires
     * only if no result or error removed it first.
     */
    Runnable timeoutRunnable = () -> {
        currentState = MeasureState.TIMEOUT;
        refreshUi();
    };

    /**
     * Maps a ring error status to a screen state. Any status not matched below stays ERROR_FAILED.
     * A null model is ignored and leaves the pending timeout in place. Otherwise the timeout is
     * cancelled so it cannot overwrite the error state later.
     */
    void handleError(RingCalibrationErrorModel ringCalibrationErrorModel) {

        if (ringCalibrationErrorModel == null)
            return;

        timeoutHandler.removeCallbacksAndMessages(null);
        currentState = MeasureState.ERROR_FAILED;

        if (ringCalibrationErrorModel.measurementStatus == RingMeasurementStatus.OFF_FINGER)
            currentState = MeasureState.ERROR_OFF_HAND;

        else if (ringCalibrationErrorModel.measurementStatus == RingMeasurementStatus.MOTION)
            currentState = MeasureState.ERROR_MOVEMENT;

        else if (ringCalibrationErrorModel.measurementStatus == RingMeasurementStatus.CMD_NOT_ALLOWED)
            currentState = MeasureState.CMD_NOT_ALLOWED;

        else if (ringCalibrationErrorModel.measurementStatus == RingMeasurementStatus.DEVICE_BUSY)
            currentState = MeasureState.DEVICE_BUSY;

        // Reached from the DataListener callbacks, so the redraw is posted to the UI thread rather
        // than run inline.
        requireActivity().runOnUiThread(this::refreshUi);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        navController = NavHostFragment.findNavController(this);
        context = requireActivity();

        mHandler = new Handler();
        timeoutHandler = new Handler();

        // These three values are read once, so the fragment works with the ring and serial the
        // activity held at creation.
        deviceAddress = ((RingCalibrateActivity) requireActivity()).deviceAddress;
        deviceSerialID = ((RingCalibrateActivity) requireActivity()).deviceSerialID;
        museRing = ((RingCalibrateActivity) requireActivity()).museRing;
        roomRepository = RoomRepository.getInstance();

        dataListener = new DataListener() {

            @Override
            public void onReceive(BLECmdStatus bleCmdStatus, byte[] value, BleCharacteristicsType characteristicsType) {

                // Only successful commands carry packets to parse. Every other status becomes an
                // error model in the else branch.
                if (bleCmdStatus == BLECmdStatus.SUCCESS) {

                    if (museRing == null) return;

                    // A packet whose second byte is 0x01 is checked as metadata first. If parsing
                    // finds no error, it falls through and is parsed as a calibration result
                    // below.
                    if (value.length >= 2 && value[1] == 0x01) {

                        RingCalibrationErrorModel ringCalibrationErrorModel = museRing.parseCalibrationMetaData(value);

                        if (ringCalibrationErrorModel != null) {
                            handleError(ringCalibrationErrorModel);
                            return;
                        }

                    }

                    // A 0x03 packet is never treated as a result. It either reports an error or is
                    // dropped by the return.
                    if (value.length >= 2 && value[1] == 0x03) {

                        RingCalibrationErrorModel ringCalibrationErrorModel = museRing.parseCalibrationMetaData(value);

                        if (ringCalibrationErrorModel != null)
                            handleError(ringCalibrationErrorModel);

                        return;
                    }

                    // Any other successful packet is taken as the calibration reading.
                    ringCalibrationResult = museRing.parseCalibrationResult(value);

                    // Example: a raw 45 sets isRawValueLow and is stored as 60, and a raw 170 is
                    // stored as 150. Values from 60 to 150 pass unchanged.
                    isRawValueLow = ringCalibrationResult.value < 60;
                    if (ringCalibrationResult.value < 60) {
                        ringCalibrationResult.value = 60;
                    } else if (ringCalibrationResult.value > 150) {
                        ringCalibrationResult.value = 150;
                    }

                    // The timeout is cancelled only once a reading arrives. Metadata-only packets
                    // leave it running.
                    timeoutHandler.removeCallbacksAndMessages(null);

                    requireActivity().runOnUiThread(RingOneHeartrateTestFragment.this::setHeartRateValue);

                } else {

                    // The default status OTHERS falls through handleError to ERROR_FAILED. Only
                    // CMD_NOT_ALLOWED and DEVICE_BUSY get their own states.
                    RingCalibrationErrorModel ringCalibrationErrorModel = new RingCalibrationErrorModel(VitalMeasureTypes.HEART_RATE, RingMeasurementStatus.OTHERS);

                    if (bleCmdStatus == BLECmdStatus.CMD_NOT_ALLOWED)
                        ringCalibrationErrorModel.measurementStatus = RingMeasurementStatus.CMD_NOT_ALLOWED;
                    else if (bleCmdStatus == BLECmdStatus.DEVICE_BUSY)
                        ringCalibrationErrorModel.measurementStatus = RingMeasurementStatus.DEVICE_BUSY;

                    handleError(ringCalibrationErrorModel);

                }
            }

            // The int and double overloads are not used by this calibration and ignore their
            // input.
            @Override
            public void onReceive(int[] value) {
            }

            @Override
            public void onReceive(double[] value) {
            }
        };

        // Stays registered until the Done branch or onDestroy clears it.
        museRing.setDataListener(dataListener);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ringone_heart_rate_test, container, false);
        binding.setFragment(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // ringSettingEntity is filled only here, and only when the joined row and its setting
        // entity are both non-null. The Done branch of measure writes to this entity.
        DeviceRoomRepository.getInstance(context.getApplicationContext()).fetchDeviceRingSettingsJoined(deviceSerialID).observe(getViewLifecycleOwner(), deviceRingSettingsJoined -> {
            if (deviceRingSettingsJoined != null && deviceRingSettingsJoined.ringSettingEntity != null) {
                ringSettingEntity = deviceRingSettingsJoined.ringSettingEntity;
            }
        });

        // The loading animation is started once here. Later swaps between it and the value layout
        // are done by AnimationUtils.switchView.
        AnimatedVectorDrawable animatedVectorDrawable = (AnimatedVectorDrawable) AppCompatResources.getDrawable(context, R.drawable.custom_ring_loading_animation_linear);
        binding.ivLoading.setImageDrawable(animatedVectorDrawable);
        //noinspection ConstantConditions
        animatedVectorDrawable.start();

        return binding.getRoot();
    }

    public void measure() {

        // Stops any pending hint rotation before the state changes. refreshUi restarts it when the
        // new state is MEASURING.
        clearContentChanging();

        // A reading was rejected. This re-measures with 0x04, re-arms the timeout and swaps the
        // value layout back to the loading animation.
        if (!isValueOkay) {

            currentState = MeasureState.MEASURING;

            timeoutHandler.removeCallbacksAndMessages(null);
            timeoutHandler.postDelayed(timeoutRunnable, timeOutDelay);
            museRing.startCalibration(VitalMeasureTypes.HEART_RATE, (byte) 0x04);

            AnimationUtils.switchView(binding.llValue, binding.ivLoading);

            refreshUi();
            return;

        }

        // First run: starts a fresh calibration with 0x00 under a new timeout.
        if (currentState == MeasureState.NOT_STARTED) {

            currentState = MeasureState.MEASURING;

            timeoutHandler.removeCallbacksAndMessages(null);
            timeoutHandler.postDelayed(timeoutRunnable, timeOutDelay);
            museRing.startCalibration(VitalMeasureTypes.HEART_RATE, (byte) 0x00);

            refreshUi();

        } else if (currentState == MeasureState.DEVICE_BUSY || currentState == MeasureState.CMD_NOT_ALLOWED) {

            currentState = MeasureState.MEASURING;

            timeoutHandler.removeCallbacksAndMessages(null);
            timeoutHandler.postDelayed(timeoutRunnable, timeOutDelay);
            museRing.startCalibration(VitalMeasureTypes.HEART_RATE, (byte) 0x00);

            refreshUi();

        } else if (currentState == MeasureState.MEASURING) {

            timeoutHandler.removeCallbacksAndMessages(null);

            currentState = MeasureState.COMPLETED;

            museRing.startCalibration(VitalMeasureTypes.HEART_RATE, (byte) 0x03);

            refreshUi();

        } else if (currentState == MeasureState.COMPLETED) {

            // The clamped value is truncated to int, so a stored reading always lies between 60
            // and 150.
            HeartRateEntity heartRateEntity = new HeartRateEntity(UUID.randomUUID().toString(), deviceSerialID, ActivityTypes.INACTIVITY, (int) ringCalibrationResult.value, 0.0, RingMeasurementType.STANDARD, RingDataSource.MUSE_RING, new Date(), false);

            museRing.addHeartRateToRunnable(heartRateEntity.copy());

            // The entity is flagged and a copy is sent to the ring. The listener is detached
            // before the settings update and navigation, so later packets no longer reach this
            // fragment.
            ringSettingEntity.isCalibrated = true;
            ringSettingEntity.calibrationDate = new Date();

            museRing.sendSettingsData(ringSettingEntity.copy());
            museRing.setDataListener(null);
            museRing.updateRingSettings();

            navController.navigate(R.id.action_RingOneHeartrateTestFragment_to_ringOneCalibratedFragment);

        } else if (currentState == MeasureState.ERROR_FAILED || currentState == MeasureState.ERROR_MOVEMENT || currentState == MeasureState.ERROR_OFF_HAND || currentState == MeasureState.TIMEOUT) {

            // This retry sends 0x04 and re-arms the timeout.
            currentState = MeasureState.MEASURING;

            timeoutHandler.removeCallbacksAndMessages(null);
            timeoutHandler.postDelayed(timeoutRunnable, timeOutDelay);
            museRing.startCalibration(VitalMeasureTypes.HEART_RATE, (byte) 0x04);

            refreshUi();
        }

    }

    /**
     * Every call first resets all views to a baseline of just the Measure button, then overlays
     * the views for the current state. NOT_STARTED has no branch and shows only that baseline.
     */
    void refreshUi() {

        binding.ivTested.setVisibility(View.GONE);
        binding.tvDescription.setVisibility(View.GONE);
        binding.tvValueHead.setVisibility(View.INVISIBLE);
        binding.llValue.setVisibility(View.INVISIBLE);
        binding.clValue.setVisibility(View.INVISIBLE);
        binding.llErrorInfo.setVisibility(View.GONE);
        binding.tvButton.setText("Measure");
        binding.tvButton.setVisibility(View.VISIBLE);
        binding.tvValue.setVisibility(View.VISIBLE);

        if (currentState == MeasureState.MEASURING) {
            binding.tvValue.setText("--");
            binding.tvDescription.setVisibility(View.VISIBLE);
            binding.clValue.setVisibility(View.VISIBLE);
            binding.tvDescription.setText("Make sure there is maximum contact between your skin and ring");
            binding.tvButton.setVisibility(View.GONE);
            binding.tvDescription.clearAnimation();
            // Starts the 3-second hint rotation. Only this state starts it, and every other branch
            // cancels it.
            changeSecondContent();
        } else if (currentState == MeasureState.COMPLETED) {
            clearContentChanging();
            binding.ivTested.setVisibility(View.VISIBLE);
            binding.tvDescription.setVisibility(View.VISIBLE);
            binding.tvValueHead.setVisibility(View.VISIBLE);
            binding.clValue.setVisibility(View.VISIBLE);
            binding.llValue.setVisibility(View.VISIBLE);
            binding.tvDescription.setText("Your heart rate sensor is ready to go!");
            binding.tvButton.setText("Done");
        } else if (currentState == MeasureState.TIMEOUT) {
            clearContentChanging();
            binding.tvButton.setText("Try again");
            binding.tvValue.setVisibility(View.GONE);
            binding.llErrorInfo.setVisibility(View.VISIBLE);
            binding.tvErrorInfo.setText("Calibration timed out. Make sure ring is connected and try again");
        } else if (currentState == MeasureState.ERROR_FAILED) {
            clearContentChanging();
            binding.tvButton.setText("Try again");
            binding.tvValue.setVisibility(View.GONE);
            binding.llErrorInfo.setVisibility(View.VISIBLE);
            binding.tvErrorInfo.setText("Your Ring One Calibration failed.");
        } else if (currentState == MeasureState.ERROR_MOVEMENT) {
            clearContentChanging();
            binding.tvButton.setText("Try again");
            binding.tvValue.setVisibility(View.GONE);
            binding.llErrorInfo.setVisibility(View.VISIBLE);
            binding.tvErrorInfo.setText("Ring One is detecting movement. Rest your hand gently on the table while you measure for accurate readings");
        } else if (currentState == MeasureState.ERROR_OFF_HAND) {
            clearContentChanging();
            binding.tvButton.setText("Try again");
            binding.tvValue.setVisibility(View.GONE);
            binding.llErrorInfo.setVisibility(View.VISIBLE);
            binding.tvErrorInfo.setText("Your ring appears to be off your finger. Please put it back on to continue measuring your vitals.");
        } else if (currentState == MeasureState.CMD_NOT_ALLOWED || currentState == MeasureState.DEVICE_BUSY) {
            clearContentChanging();
            binding.tvButton.setText("Try again");
            binding.tvValue.setVisibility(View.GONE);
            binding.llErrorInfo.setVisibility(View.VISIBLE);
            binding.tvErrorInfo.setText("Something went wrong. Try again in sometime");
        }
    }

    /**
     * Runs on the UI thread after a reading. When the value is rejected, currentState stays
     * MEASURING but the button reappears, so the next tap goes through the isValueOkay retry in
     * measure.
     */
    void setHeartRateValue() {
        // The accept range, 60–140, is narrower than the clamp range of 60–150. A reading clamped
        // to 150 shows "150" and asks for a retry, and a raw 40 is shown as 60 and also rejected.
        isValueOkay = !isRawValueLow && ringCalibrationResult.value >= 60 && ringCalibrationResult.value <= 140;
        // Concatenating with "" passes a String, so the int is never taken as a resource id.
        binding.tvValue.setText("" + ((int) ringCalibrationResult.value));
        binding.tvButton.setText(isValueOkay ? "Done" : "Try again");
        binding.tvButton.setVisibility(View.VISIBLE);
        if (isValueOkay)
            currentState = MeasureState.COMPLETED;
        AnimationUtils.switchView(binding.ivLoading, binding.llValue);
    }

    /**
     * Every 3000 ms while MEASURING, fades the description to half opacity over 200 ms, swaps the
     * text, fades it back, then reschedules itself. The loop ends when the state changes or
     * clearContentChanging removes the pending post.
     */
    void changeSecondContent() {
        mHandler.postDelayed(() -> {
            if (currentState == MeasureState.MEASURING) {
                // The text is chosen before contentNumber toggles. With 0 the range text shows
                // next and contentNumber becomes 1, so the contact text follows.
                String newContent = contentNumber == 0 ? "Normal heart rate is between \n60 - 100bpm" : "Make sure there is maximum contact between \nyour skin and ring";
                binding.tvDescription.animate().alpha(0.5f).setDuration(200).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                        // Detaches the listener so it does not fire again for later animations on
                        // the same view.
                        animation.removeAllListeners();

                        // The state is checked again because it can change during the 200 ms fade.
                        // If it did, the text and alpha are left as they are.
                        if (currentState == MeasureState.MEASURING) {
                            binding.tvDescription.setText(newContent);
                            binding.tvDescription.animate().alpha(1f).setDuration(200).setListener(null).start();
                        }

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                }).start();
                contentNumber = contentNumber == 0 ? 1 : 0;
                changeSecondContent();
            }
        }, 3000);
    }

    /**
     * Removes every pending post on mHandler. Only the hint rotation uses that handler, so the
     * timeout is unaffected.
     */
    void clearContentChanging() {
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * A fresh dialog is built on each call but shown only when no earlier one is still open, as
     * tracked by isDialogShow.
     */
    public void showErrorHint() {
        BottomSheetRingSetupMeasureErrorBinding dialogBinding = BottomSheetRingSetupMeasureErrorBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = MuseDialog.create(context, dialogBinding.getRoot(), binding.whiteOverlay, isShowing -> this.isDialogShow = isShowing);

        dialogBinding.setDialog(dialog);

        if (!isDialogShow)
            dialog.show();
    }

    /**
     * NOT_STARTED is the initial state. MEASURING is the only state in which the hint text
     * rotates. The error and timeout states retry with 0x04, while DEVICE_BUSY and CMD_NOT_ALLOWED
     * restart with 0x00.
     */
    enum MeasureState {
        NOT_STARTED, MEASURING, COMPLETED, ERROR_FAILED, ERROR_MOVEMENT, ERROR_OFF_HAND, TIMEOUT, DEVICE_BUSY, CMD_NOT_ALLOWED
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears both handlers and the ring listener so that no timeout, hint post or BLE reply
        // reaches this fragment after it is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        museRing.setDataListener(null);
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    public void back() {
        // Sends the activity's back-press to the dispatcher, so any registered back callbacks run
        // before the default handling.
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

}
