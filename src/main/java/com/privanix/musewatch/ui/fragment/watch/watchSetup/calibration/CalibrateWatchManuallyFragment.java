/*
 * Converts drag gestures on a hand image into step counts and sends them to the connected watch as
 * calibration commands, one hand at a time. After layout, the centre of the image is known. The
 * touch listener then turns each touch point into an angle around that centre and accumulates the
 * differences between events. Whenever the total exceeds 15 degrees in either direction, it
 * rotates the image, gives haptic feedback and adds or removes one step. Pending steps are sent by
 * generateBleCommandForRotation on touch down, on touch up, mid-drag when the device queue is
 * empty, and after each move-success broadcast. moveForward and moveBack walk the selected hand
 * through hour, minute and chrono, and the final forward press ends calibration.
 */
package com.privanix.musewatch.ui.fragment.watch.watchSetup.calibration;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentCalibrateWatchManuallyBinding;
import com.privanix.musewatch.models.MuseGrandeur;
import com.privanix.musewatch.models.MuseHybrid;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.ui.activity.watch.WatchCalibrationActivity;
import com.privanix.musewatch.utils.NetworkUtil;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.watch.watchSetup.calibration.CalibrateWatchManuallyViewModel;
import com.privanix.musewatch.viewmodels.watch.watchSetup.calibration.CalibrateWatchManuallyViewModel.HAND_TYPE;

import java.util.Date;

public class CalibrateWatchManuallyFragment extends Fragment {
    FragmentCalibrateWatchManuallyBinding binding;
    CalibrateWatchManuallyViewModel viewModel;
    NavController navController;
    Context context;
    ProgressDialog progressBar;
    WatchCalibrationActivity activity;

    /**
     * Net steps not yet sent: positive is clockwise, negative anticlockwise; cleared after each
     * send attempt made while the device is connected.
     */
    int steps = 0;
    /**
     * centerX/centerY are screen coordinates; startAngle/startTime describe the last processed
     * event; imageAngle is the drawn rotation; deltaAngle is rotation not yet turned into a step.
     */
    float centerX, centerY, startX, startY, startAngle, imageAngle, deltaAngle = 0.0f;
    /**
     * Direction values passed as the second argument of writeCalibrationCommand.
     */
    byte clockWise = 0;
    byte antiClockWise = 1;
    /**
     * Hand selector values passed as the first argument of writeCalibrationCommand.
     */
    byte stepHr = 3;
    byte stepMin = 4;
    byte stepChr = 5;
    /**
     * Degrees per step: scaleAngle divides by this, so accumulated rotation must pass 15 degrees
     * before a step counts.
     */
    int angleScaleConstant = 15;
    /**
     * Minimum milliseconds between processed events; onResume sets it to 6 or 10 depending on the
     * display refresh rate.
     */
    int minimumRotationTimeConstant = 10;
    long startTime;
    /**
     * Kept in a field so onDestroyView can remove this exact listener instance.
     */
    ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        viewModel = new ViewModelProvider(this).get(CalibrateWatchManuallyViewModel.class);
        activity = (WatchCalibrationActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCalibrateWatchManuallyBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(viewModel);

        // Only the hour heading is set here; for other hand types topDesc keeps whatever the view
        // model already holds.
        if (viewModel.handType == HAND_TYPE.HOUR) {
            viewModel.topDesc.setValue(HtmlCompat.fromHtml(getString(R.string.hour_hand), HtmlCompat.FROM_HTML_MODE_LEGACY));
        }

        // The rotation centre is known only after layout
        binding.ivCalibrate.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = () -> {
            // The centre is built in screen coordinates to match getRawX/getRawY: parent screen
            // position plus the image offset plus half its size. Example: parent at (0, 200),
            // image left 100, top 50, size 400x400 gives a centre of (300, 450).
            int[] parentLocation = new int[2];
            ((View) binding.ivCalibrate.getParent()).getLocationOnScreen(parentLocation);
            centerX = parentLocation[0] + binding.ivCalibrate.getLeft() + binding.ivCalibrate.getWidth() / 2.0f;
            centerY = parentLocation[1] + binding.ivCalibrate.getTop() + binding.ivCalibrate.getHeight() / 2.0f;
        });

        // imageAngle is read back from the view on each touch down, so the image starts unrotated.
        binding.ivCalibrate.setRotation(0);
        binding.ivCalibrate.setOnTouchListener(rotationListener);
        return binding.getRoot();
    }

    private final View.OnTouchListener rotationListener = (v, event) -> {
        v.performClick();
        // The angle is computed for every event, including ones that end up ignored.
        float angle = (float) getAngle(event.getRawX(), event.getRawY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Touch down records the reference point and first sends any steps left from
                // earlier gestures.
                imageAngle = binding.ivCalibrate.getRotation();
                startX = event.getRawX();
                startY = event.getRawY();
                startAngle = angle;
                startTime = new Date().getTime();
                generateBleCommandForRotation();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            // Touch up sends remaining steps and returns before accumulating, so movement in the
            // final event is not counted.
            case MotionEvent.ACTION_UP:
                generateBleCommandForRotation();
                return true;
            // Other actions, such as cancel, are not consumed and skip accumulation.
            default:
                return false;
        }
        // Reached only by down and move. On down the start values equal the current ones, so the
        // time gap is under the minimum and getDeltaAngle adds 0.
        deltaAngle += getDeltaAngle(startAngle, startTime, angle, new Date().getTime());
        startAngle = angle;
        startTime = new Date().getTime();

        // Example: moves of 10 then 8 degrees give deltaAngle 18 and 18/15 = 1.2 > 1. The image
        // turns by the full 18 degrees but steps changes by only one, whatever the size.
        if (scaleAngle(deltaAngle) > 1) {
            activity.giveHapticFeedback();
            imageAngle += deltaAngle;
            binding.ivCalibrate.setRotation(imageAngle);
            steps++;
            deltaAngle = 0;
        } else if (scaleAngle(deltaAngle) < -1) {
            activity.giveHapticFeedback();
            imageAngle += deltaAngle;
            binding.ivCalibrate.setRotation(imageAngle);
            steps--;
            deltaAngle = 0;
        }
        // Sending mid-drag waits for an empty command queue so commands do not pile up; anything
        // held back is sent on touch up or after the next move-success broadcast.
        if (Math.abs(steps) > 0 && activity.bluetoothObject.isDeviceCommandQueueEmpty()) {
            generateBleCommandForRotation();
        }
        return true;
    };

    /**
     * Only reveals the hand controls in place of the animation; no command is sent here.
     */
    public void startCalibration(View view) {
        if (NetworkUtil.isInternetConnected((getContext())) && BleService.isBluetoothEnabled()) {
            if (activity.bluetoothObject.isDeviceConnected()) {
                viewModel.lottieVisibility.setValue(View.GONE);
                viewModel.handsVisibility.setValue(View.VISIBLE);
            } else {
                MuseBar.showMessage(binding.getRoot(), getString(R.string.device_not_connected));
            }
        } else {
            MuseBar.showMessage(binding.getRoot(), getString(R.string.kindly_keep_internet_and_bluetooth_turned_on));
        }
    }

    /**
     * Moves hour to minute to chrono; pressing on chrono ends the session instead.
     */
    public void moveForward(View view) {
        if (NetworkUtil.isInternetConnected((getContext())) && BleService.isBluetoothEnabled()) {
            if (activity.bluetoothObject.isDeviceConnected()) {
                if (viewModel.handType == HAND_TYPE.HOUR) {
                    viewModel.handType = HAND_TYPE.MINUTE;
                    viewModel.topDesc.setValue(HtmlCompat.fromHtml(getString(R.string.min_hand), HtmlCompat.FROM_HTML_MODE_LEGACY));
                    viewModel.moveBack.setValue(View.VISIBLE);
                } else if (viewModel.handType == HAND_TYPE.MINUTE) {
                    viewModel.handType = HAND_TYPE.CRONO;
                    // An unrecognised device type leaves the chrono heading unchanged but still
                    // advances handType.
                    if ("museHybrid".equals(activity.deviceType)) {
                        viewModel.topDesc.setValue(HtmlCompat.fromHtml(getString(R.string.crono_hand), HtmlCompat.FROM_HTML_MODE_LEGACY));
                    } else if ("museGrandeur".equals(activity.deviceType)) {
                        viewModel.topDesc.setValue(HtmlCompat.fromHtml(getString(R.string.crono_hand_grandeur), HtmlCompat.FROM_HTML_MODE_LEGACY));
                    }
                    viewModel.moveBack.setValue(View.VISIBLE);
                } else {
                    // Sends the same start/end value 2 that CalibrationStartInfoFragment sends
                    // when it cancels a session.
                    if ("museHybrid".equals(activity.deviceType)) {
                        ((MuseHybrid) activity.bluetoothObject).writeCalibrationStartEnd((byte) 2);
                    } else if ("museGrandeur".equals(activity.deviceType)) {
                        ((MuseGrandeur) activity.bluetoothObject).writeCalibrationStartEnd((byte) 2);
                    }
                    // CalibrationStartInfoFragment treats only "STARTED" as an interrupted
                    // session, so this state is not cancelled there.
                    activity.calibrationState = "COMPLETED";
                    navController.navigate(R.id.action_calibrateWatchManuallyFragment_to_watchCalibrationCompleteFragment);
                }
                // Haptic feedback also fires on the completing press, after navigation has been
                // requested.
                activity.giveHapticFeedback();
            } else {
                MuseBar.showMessage(binding.getRoot(), getString(R.string.device_not_connected));
            }
        } else {
            MuseBar.showMessage(binding.getRoot(), getString(R.string.kindly_keep_internet_and_bluetooth_turned_on));
        }
    }

    public void moveBack(View view) {
        if (NetworkUtil.isInternetConnected((getContext())) && BleService.isBluetoothEnabled()) {
            if (activity.bluetoothObject.isDeviceConnected()) {
                // On HOUR nothing changes; the back control is hidden there anyway.
                if (viewModel.handType == HAND_TYPE.CRONO) {
                    viewModel.handType = HAND_TYPE.MINUTE;
                    viewModel.topDesc.setValue(HtmlCompat.fromHtml(getString(R.string.min_hand), HtmlCompat.FROM_HTML_MODE_LEGACY));
                    viewModel.moveBack.setValue(View.VISIBLE);
                } else if (viewModel.handType == HAND_TYPE.MINUTE) {
                    viewModel.handType = HAND_TYPE.HOUR;
                    viewModel.topDesc.setValue(HtmlCompat.fromHtml(getString(R.string.hour_hand), HtmlCompat.FROM_HTML_MODE_LEGACY));
                    viewModel.moveBack.setValue(View.GONE);
                }
            } else {
                MuseBar.showMessage(binding.getRoot(), getString(R.string.device_not_connected));
            }
        } else {
            MuseBar.showMessage(binding.getRoot(), getString(R.string.kindly_keep_internet_and_bluetooth_turned_on));
        }
    }

    public void onBackPress() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        progressBar = new ProgressDialog(this.context);
        progressBar.setMessage("Getting the device Ready Please Wait....");
    }

    /**
     * Covers success and fail results for clock end and for each hand move; RECEIVER_NOT_EXPORTED
     * keeps broadcasts from other apps out.
     */
    private void registerConnectionStateReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("CALIBRATION_CLOCK_END_SUCCESS");
        intentFilter.addAction("CALIBRATION_CLOCK_END_FAIL");
        intentFilter.addAction("CALIBRATION_HR_MOVE_SUCCESS");
        intentFilter.addAction("CALIBRATION_HR_MOVE_FAIL");
        intentFilter.addAction("CALIBRATION_MIN_MOVE_SUCCESS");
        intentFilter.addAction("CALIBRATION_MIN_MOVE_FAIL");
        intentFilter.addAction("CALIBRATION_CRONO_MOVE_SUCCESS");
        intentFilter.addAction("CALIBRATION_CRONO_MOVE_FAIL");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.registerReceiver(context, connectionStateReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(connectionStateReceiver, intentFilter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so the receiver is live only while the fragment
        // is resumed.
        registerConnectionStateReceiver();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        float refreshRate = wm.getDefaultDisplay().getRefreshRate();
        // At 120 Hz a frame lasts about 8.3 ms. If move events arrive once per frame, a 10 ms gap
        // would discard every one of them as a jump, so the gap drops to 6 ms.
        if (refreshRate >= 100.0) {
            minimumRotationTimeConstant = 6;
        } else minimumRotationTimeConstant = 10;

    }

    @Override
    public void onPause() {
        super.onPause();
        context.unregisterReceiver(connectionStateReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the layout listener so it no longer recalculates the centre after the view is
        // gone.
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        binding.ivCalibrate.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    private final BroadcastReceiver connectionStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            final String action = intent.getAction();
            // Each move success sends any steps gathered while the previous command was in flight,
            // which chains commands one after another. Fail actions are received but do nothing.
            if ("CALIBRATION_START_SUCCESS".equals(action)) {
                progressBar.cancel();
            } else if ("CALIBRATION_HR_MOVE_SUCCESS".equals(action)) {
                generateBleCommandForRotation();
            } else if ("CALIBRATION_MIN_MOVE_SUCCESS".equals(action)) {
                generateBleCommandForRotation();
            } else if ("CALIBRATION_CRONO_MOVE_SUCCESS".equals(action)) {
                generateBleCommandForRotation();
            }
        }
    };

    /**
     * Example: 30 degrees scales to 2.0 and -20 degrees to about -1.33.
     */
    private float scaleAngle(float deltaAngle) {
        return deltaAngle / (float) angleScaleConstant;
    }

    /**
     * Events closer together than the minimum gap return 0. The caller still moves its start angle
     * and time forward, so that rotation is lost rather than deferred. Differences are wrapped
     * into the range -180 to 180.
     */
    private float getDeltaAngle(float startAngle, long startTime, float currAngle, long currTime) {
        float deltaAngle = 0;
        //gets the difference between previous angle and current angle within the touch listener.
        if (Math.abs(currTime - startTime) < minimumRotationTimeConstant) {
            // If the time (in milliseconds) between the previous motion event and the current motion event is less than X,
            // it is considered as a fast 'jumping' movement and gets ignored.
            return 0;
        } else if ((deltaAngle = (currAngle - startAngle)) > 180) {
            // Angles from getAngle lie in (-360, 0], so crossing the origin jumps. From -355 to -5
            // the raw difference is 350, which becomes -10.
            return deltaAngle - 360;
        } else if (deltaAngle < -180) {
            // From -5 to -355 the raw difference is -350, which becomes +10.
            return deltaAngle + 360;
        }

        return deltaAngle;
    }

    /**
     * Picks the hand byte from handType and the direction from the sign of steps, then sends
     * |steps| as the count. steps is cleared whenever the device is connected, even if nothing
     * matched; offline or disconnected attempts keep the count and show a message.
     */
    private void generateBleCommandForRotation() {
        if (NetworkUtil.isInternetConnected((getContext())) && BleService.isBluetoothEnabled()) {
            if (activity.bluetoothObject.isDeviceConnected()) {
                if (steps > 0) {
                    if (viewModel.handType == HAND_TYPE.HOUR) {
                        if ("museHybrid".equals(activity.deviceType)) {
                            ((MuseHybrid) activity.bluetoothObject).writeCalibrationCommand(stepHr, clockWise, Math.abs(steps));
                        } else if ("museGrandeur".equals(activity.deviceType)) {
                            ((MuseGrandeur) activity.bluetoothObject).writeCalibrationCommand(stepHr, clockWise, Math.abs(steps));
                        }
                    } else if (viewModel.handType == HAND_TYPE.MINUTE) {
                        if ("museHybrid".equals(activity.deviceType)) {
                            ((MuseHybrid) activity.bluetoothObject).writeCalibrationCommand(stepMin, clockWise, Math.abs(steps));
                        } else if ("museGrandeur".equals(activity.deviceType)) {
                            ((MuseGrandeur) activity.bluetoothObject).writeCalibrationCommand(stepMin, clockWise, Math.abs(steps));
                        }
                    } else if (viewModel.handType == HAND_TYPE.CRONO) {
                        if ("museHybrid".equals(activity.deviceType)) {
                            ((MuseHybrid) activity.bluetoothObject).writeCalibrationCommand(stepChr, clockWise, Math.abs(steps));
                        } else if ("museGrandeur".equals(activity.deviceType)) {
                            ((MuseGrandeur) activity.bluetoothObject).writeCalibrationCommand(stepChr, clockWise, Math.abs(steps));
                        }
                    }
                } else if (steps < 0) {
                    if (viewModel.handType == HAND_TYPE.HOUR) {
                        if ("museHybrid".equals(activity.deviceType)) {
                            ((MuseHybrid) activity.bluetoothObject).writeCalibrationCommand(stepHr, antiClockWise, Math.abs(steps));
                        } else if ("museGrandeur".equals(activity.deviceType)) {
                            ((MuseGrandeur) activity.bluetoothObject).writeCalibrationCommand(stepHr, antiClockWise, Math.abs(steps));
                        }
                    } else if (viewModel.handType == HAND_TYPE.MINUTE) {
                        if ("museHybrid".equals(activity.deviceType)) {
                            ((MuseHybrid) activity.bluetoothObject).writeCalibrationCommand(stepMin, antiClockWise, Math.abs(steps));
                        } else if ("museGrandeur".equals(activity.deviceType)) {
                            ((MuseGrandeur) activity.bluetoothObject).writeCalibrationCommand(stepMin, antiClockWise, Math.abs(steps));
                        }
                    } else if (viewModel.handType == HAND_TYPE.CRONO) {
                        if ("museHybrid".equals(activity.deviceType)) {
                            ((MuseHybrid) activity.bluetoothObject).writeCalibrationCommand(stepChr, antiClockWise, Math.abs(steps));
                        } else if ("museGrandeur".equals(activity.deviceType)) {
                            ((MuseGrandeur) activity.bluetoothObject).writeCalibrationCommand(stepChr, antiClockWise, Math.abs(steps));
                        }
                    }
                }
                // Clearing here means steps accumulated after this point count only toward the
                // next command.
                steps = 0;
            } else {
                MuseBar.showMessage(binding.getRoot(), getString(R.string.device_not_connected));
            }
        } else {
            MuseBar.showMessage(binding.getRoot(), getString(R.string.kindly_keep_internet_and_bluetooth_turned_on));
        }
    }

    /**
     * atan2(x, y) measures from straight below the centre, since screen y grows downward. Below
     * gives 0, right -90, above -180 and left -270. Clockwise drags therefore produce positive
     * differences, matching the sign of View.setRotation.
     */
    private double getAngle(double touchX, double touchY) {
        double x = touchX - centerX;
        double y = touchY - centerY;
        double angle = Math.toDegrees(Math.atan2(x, y));
        // Fix negative angles
        if (angle < 0) {
            // atan2 returns (-180, 180]; adding 360 to negatives gives [0, 360).
            angle += 360;
        }
        // Invert to get clockwise angle values starting from "south" (6 o clock)
        angle = -(angle % 360);
        return (angle);
    }

}
