/*
 * Runs the SpO2 calibration step for a ring. Each button tap calls measure, which moves a
 * MeasureState machine forward, sends ring calibration commands and starts a 35-second timeout.
 * Results arrive later through a DataListener set on the MuseRing shared by the hosting
 * RingCalibrateActivity. Error packets become error states, value packets become an SPO2Entity,
 * and both are passed to the UI thread. refreshUi redraws the screen from currentState alone,
 * while setSpo2Value shows the reading and decides whether it passes. The COMPLETED tap stores the
 * reading, marks the ring settings calibrated, sends them and navigates on.
 */
package com.privanix.musewatch.ui.fragment.ring.ringone;

import static com.privanix.musewatch.enums.ring.BLECmdStatus.SUCCESS;
import static com.privanix.musewatch.ui.fragment.ring.ringone.RingOneSpO2TestFragment.MeasureState.*;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.BottomSheetRingSetupMeasureErrorBinding;
import com.privanix.musewatch.databinding.FragmentRingoneSpo2TestBinding;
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
import com.privanix.musewatch.room.entity.ring.health.SPO2Entity;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository;
import com.privanix.musewatch.ui.activity.ring.setup.RingCalibrateActivity;
import com.privanix.musewatch.utils.ring.DataListener;
import com.privanix.musewatch.widget.MuseDialog;

import java.util.UUID;

public class RingOneSpO2TestFragment extends Fragment {
    Context context;
    NavController navController;
    String deviceAddress;
    String deviceSerialID;
    FragmentRingoneSpo2TestBinding binding;
    /**
     * Both refreshUi and measure branch on this value alone; it starts at NOT_STARTED, so the
     * first tap takes the normal start branch.
     */
    MeasureState currentState = NOT_STARTED;
    MuseRing museRing;
    /**
     * Toggles between 0 and 1 to pick which of the two tips appears next during measuring.
     */
    int contentNumber = 0;
    RoomRepository roomRepository;
    RingSettingEntity ringSettingEntity;
    /**
     * Value 0 with status OTHERS until the first value packet replaces it in the listener.
     */
    RingCalibrationResult ringCalibrationResult = new RingCalibrationResult(VitalMeasureTypes.SPO2, 0, RingCalibrationStatus.OTHERS);
    /**
     * Starts true, so measure uses the per-state branches. Only setSpo2Value recomputes it. Once a
     * reading of 90 or below sets it false, every later tap restarts calibration with argument
     * 0x04, whatever the state.
     */
    boolean isValueOkay = true;
    /**
     * The latest reading. It is reset to null on most restarts and written to the database on the
     * COMPLETED tap.
     */
    SPO2Entity entity = null;
    /**
     * Set by the MuseDialog callback; it stops showErrorHint from opening a second sheet while one
     * is showing.
     */
    boolean isDialogShow = false;
    long timeOutDelay = 35000;
    /**
     * Timeout callbacks live only on timeoutHandler, so clearing it cancels the timeout without
     * stopping the tip rotation posted on mHandler.
     */
    Handler timeoutHandler, mHandler;

    /**
     * Posted through timeoutHandler, which was created on the main thread in onCreate, so it can
     * call refreshUi directly.
     */
    Runnable timeoutRunnable = () -> {
        currentState = TIMEOUT;
        refreshUi();
    };

    DataListener dataListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity fields read below require the host to be a RingCalibrateActivity, or the
        // cast throws.
        navController = NavHostFragment.findNavController(this);
        context = requireActivity();
        mHandler = new Handler();
        timeoutHandler = new Handler();
        deviceAddress = ((RingCalibrateActivity) requireActivity()).deviceAddress;
        deviceSerialID = ((RingCalibrateActivity) requireActivity()).deviceSerialID;
        museRing = ((RingCalibrateActivity) requireActivity()).museRing;
        roomRepository = RoomRepository.getInstance();
        // Registering this listener replaces whatever listener the ring had; it is removed again
        // on the COMPLETED tap and in onDestroy.
        dataListener = new DataListener() {
            @Override
            public void onReceive(BLECmdStatus bleCmdStatus, byte[] bytes, BleCharacteristicsType bleCharacteristicsType) {
                if (bleCmdStatus == SUCCESS) {
                    if (museRing == null) return;
                    // Packets with 0x04 in the second byte carry calibration error metadata
                    if (bytes.length >= 2 && bytes[1] == 0x04) {
                        RingCalibrationErrorModel ringCalibrationErrorModel = museRing.parseCalibrationMetaData(bytes);
                        if (ringCalibrationErrorModel != null) {
                            // Cancel the pending timeout first, so a reported error is not
                            // overwritten by TIMEOUT later.
                            timeoutHandler.removeCallbacksAndMessages(null);
                            // ERROR_FAILED is the fallback. OFF_FINGER and MOTION narrow it, and
                            // any other status stays ERROR_FAILED.
                            currentState = ERROR_FAILED;
                            if (ringCalibrationErrorModel.measurementStatus == RingMeasurementStatus.OFF_FINGER) {
                                currentState = ERROR_OFF_HAND;
                            } else if (ringCalibrationErrorModel.measurementStatus == RingMeasurementStatus.MOTION) {
                                currentState = ERROR_MOVEMENT;
                            }
                            // refreshUi touches views, so it is posted to the UI thread.
                            requireActivity().runOnUiThread(RingOneSpO2TestFragment.this::refreshUi);
                        }
                    } else {
                        // Any successful packet without the error marker is parsed as a result,
                        // including one shorter than two bytes.
                        ringCalibrationResult = museRing.parseCalibrationResult(bytes);
                        timeoutHandler.removeCallbacksAndMessages(null);
                        // Gets a random id, the serial, REAL_TIME, MUSE_RING and the current time
                        // for both dates. It is saved only when the user taps through COMPLETED.
                        entity = new SPO2Entity(UUID.randomUUID().toString(), deviceSerialID, ringCalibrationResult.value,
                                RingMeasurementType.REAL_TIME, RingDataSource.MUSE_RING, new java.util.Date(), new java.util.Date());
                        requireActivity().runOnUiThread(RingOneSpO2TestFragment.this::setSpo2Value);
                    }
                }
            }

            @Override
            public void onReceive(int[] ints) {
            }

            @Override
            public void onReceive(double[] doubles) {
            }
        };
        museRing.setDataListener(dataListener);
    }


    /**
     * Passing needs a reading strictly above 90. A reading of 95 sets the button to "Done" and the
     * state to COMPLETED. A reading of 90 shows "Try again" and leaves the state as is, so the
     * next tap takes the retry branch. The int cast truncates, so 96.7 shows "96". refreshUi is
     * not called, so only the value and the button change.
     */
    void setSpo2Value() {
        isValueOkay = entity.spo2 > 90;
        binding.tvValue.setText((int) entity.spo2 + "");
        binding.tvButton.setText(isValueOkay ? "Done" : "Try again");
        binding.tvButton.setVisibility(View.VISIBLE);
        if (isValueOkay)
            currentState = COMPLETED;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ringone_spo2_test, container, false);
        // Exposes this fragment to the layout's data-binding expressions.
        binding.setFragment(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Observed with the view lifecycle. A null emission leaves the previously kept
        // ringSettingEntity in place.
        DeviceRoomRepository.getInstance(context.getApplicationContext()).fetchDeviceRingSettingsJoined(deviceSerialID).observe(getViewLifecycleOwner(), deviceRingSettingsJoined -> {
            if (deviceRingSettingsJoined != null) {
                if (deviceRingSettingsJoined.ringSettingEntity != null)
                    ringSettingEntity = deviceRingSettingsJoined.ringSettingEntity;
            }
        });
        return binding.getRoot();
    }

    public void measure() {
        // A failing reading puts every tap on this restart path. It clears entity so a fresh
        // result must arrive.
        if (!isValueOkay) {
            currentState = MEASURING;
            timeoutHandler.removeCallbacksAndMessages(null);
            timeoutHandler.postDelayed(timeoutRunnable, timeOutDelay);
            museRing.startCalibration(VitalMeasureTypes.SPO2, (byte) 0x04);
            entity = null;
            refreshUi();
        } else {
            if (currentState == NOT_STARTED) {
                currentState = MEASURING;
                timeoutHandler.removeCallbacksAndMessages(null);
                timeoutHandler.postDelayed(timeoutRunnable, timeOutDelay);
                museRing.startCalibration(VitalMeasureTypes.SPO2, (byte) 0x00);
                entity = null;
                refreshUi();
            } else if (currentState == MEASURING) {
                timeoutHandler.removeCallbacksAndMessages(null);
                currentState = COMPLETED;
                museRing.startCalibration(VitalMeasureTypes.SPO2, (byte) 3);
                refreshUi();
            } else if (currentState == COMPLETED) {
                // Saves the reading, sets isCalibrated and sends a copy of the settings. It then
                // detaches the listener so no late packet changes state, and navigates on.
                VitalsRoomRepository.getInstance(context).upsertSPO2Entity(entity);
                ringSettingEntity.isCalibrated = true;
                museRing.sendSettingsData(ringSettingEntity.copy());
                museRing.setDataListener(null);
                navController.navigate(R.id.action_RingOneSpO2TestFragment_to_ringOneCalibratedFragment);
            } else if (currentState == ERROR_FAILED || currentState == ERROR_MOVEMENT || currentState == ERROR_OFF_HAND || currentState == TIMEOUT) {
                currentState = MEASURING;
                timeoutHandler.removeCallbacksAndMessages(null);
                timeoutHandler.postDelayed(timeoutRunnable, timeOutDelay);
                museRing.startCalibration(VitalMeasureTypes.SPO2, (byte) 0x04);
                refreshUi();
            }
        }
    }

    /**
     * Resets every view to a base layout first: panels hidden, "Measure" button visible. Each
     * state then only changes its differences, and NOT_STARTED keeps the base as it is.
     */
    void refreshUi() {
        binding.ivTested.setVisibility(View.GONE);
        binding.tvDescription.setVisibility(View.GONE);
        binding.tvValueHead.setVisibility(View.GONE);
        binding.llValue.setVisibility(View.GONE);
        binding.llErrorInfo.setVisibility(View.GONE);
        binding.tvButton.setText("Measure");
        binding.tvButton.setVisibility(View.VISIBLE);
        binding.tvValue.setVisibility(View.VISIBLE);

        if (currentState == MEASURING) {
            binding.tvValue.setText("--");
            binding.tvDescription.setVisibility(View.VISIBLE);
            binding.tvValueHead.setVisibility(View.VISIBLE);
            binding.llValue.setVisibility(View.VISIBLE);
            binding.tvDescription.setText("Regular exercise can improve oxygen saturation level");
            binding.tvButton.setText("Done");
            // The button stays hidden while measuring; a value packet (via setSpo2Value), an error
            // or a timeout brings it back.
            binding.tvButton.setVisibility(View.GONE);
            // Cancels any running fade before the tip rotation chain starts.
            binding.tvDescription.clearAnimation();
            changeSecondContent();
        } else if (currentState == COMPLETED) {
            binding.ivTested.setVisibility(View.VISIBLE);
            binding.tvDescription.setVisibility(View.VISIBLE);
            binding.tvValueHead.setVisibility(View.GONE);
            binding.llValue.setVisibility(View.GONE);
            binding.tvDescription.setText("Your Blood oxygen sensor is ready to go!");
            binding.tvButton.setText("Next");
        } else if (currentState == TIMEOUT) {
            binding.tvButton.setText("Try again");
            binding.tvValue.setVisibility(View.GONE);
            binding.llErrorInfo.setVisibility(View.VISIBLE);
            binding.tvErrorInfo.setText("Calibration timed out. Make sure ring is connected and try again");
        } else if (currentState == ERROR_FAILED) {
            binding.tvValue.setVisibility(View.GONE);
            binding.tvButton.setText("Try again");
            binding.llErrorInfo.setVisibility(View.VISIBLE);
            binding.tvErrorInfo.setText("Your Ring One Calibration failed.");
        } else if (currentState == ERROR_MOVEMENT) {
            binding.tvValue.setVisibility(View.GONE);
            binding.tvButton.setText("Try again");
            binding.llErrorInfo.setVisibility(View.VISIBLE);
            binding.tvErrorInfo.setText("Ring One is detecting movement. Rest your hand gently on the table while you measure for accurate readings");
        } else if (currentState == ERROR_OFF_HAND) {
            binding.tvValue.setVisibility(View.GONE);
            binding.tvButton.setText("Try again");
            binding.llErrorInfo.setVisibility(View.VISIBLE);
            binding.tvErrorInfo.setText("Your ring appears to be off your finger. Please put it back on to continue measuring your vitals.");
        }
    }

    public void showErrorHint() {
        // The local binding hides the field, so the fragment's overlay is reached through
        // this.binding. The dialog is created on every call, even when it is not shown.
        BottomSheetRingSetupMeasureErrorBinding binding = BottomSheetRingSetupMeasureErrorBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = MuseDialog.create(context, binding.getRoot(), this.binding.whiteOverlay, aBoolean -> isDialogShow = aBoolean);
        binding.setDialog(dialog);
        if (!isDialogShow)
            dialog.show();
    }

    /**
     * Every 3 seconds while MEASURING, fades the description to half opacity over 200 ms, swaps
     * the text, fades back, then schedules itself again. The chain ends at the first check that
     * finds another state.
     */
    void changeSecondContent() {
        mHandler.postDelayed(() -> {
            if (currentState == MEASURING) {
                String newContent = contentNumber == 0 ? "Heart pumps approximately 5000 ml of blood per minute to the tissues" : "Regular exercise can improve oxygen saturation level";
                binding.tvDescription.animate().alpha(0.5f).setDuration(200).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The fade-in sets its listener to null so its own end does not trigger
                        // this callback again.
                        animator.removeAllListeners();
                        binding.tvDescription.setText(newContent);
                        binding.tvDescription.animate().alpha(1f).setDuration(200).setListener(null).start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                }).start();
                // With contentNumber 0, the heart fact shows next and the value becomes 1; the
                // next round shows the exercise tip and resets it to 0.
                contentNumber = contentNumber == 0 ? 1 : 0;
                changeSecondContent();
            }
        }, 3000);
    }

    /**
     * Drives both the branch measure takes and the layout refreshUi shows; the three ERROR states
     * and TIMEOUT differ only in their message.
     */
    enum MeasureState {
        NOT_STARTED,
        MEASURING,
        COMPLETED,
        ERROR_FAILED,
        ERROR_MOVEMENT,
        ERROR_OFF_HAND,
        TIMEOUT
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the tip loop, detaches the listener and cancels the timeout, so no callback
        // reaches the destroyed fragment.
        mHandler.removeCallbacksAndMessages(null);
        museRing.setDataListener(null);
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    public void back() {
        // Hands the back press to the activity's dispatcher, so any registered back callbacks run
        // as for the system back button.
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
