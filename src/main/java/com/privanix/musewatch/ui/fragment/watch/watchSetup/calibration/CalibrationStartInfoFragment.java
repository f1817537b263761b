/*
 * Shows the start of calibration and guards entry into it. Each time the view is created, an
 * activity calibrationState of "STARTED" is treated as an interrupted session: the end command is
 * sent and the state becomes "CANCELLED". The go-ahead button needs internet, Bluetooth and an
 * idle connected device before it requests a Bluetooth summary and navigates on. Skip discards the
 * stored temporary device identifiers and restarts at the home screen.
 */
package com.privanix.musewatch.ui.fragment.watch.watchSetup.calibration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentCalibrationStartInfoBinding;
import com.privanix.musewatch.models.MuseGrandeur;
import com.privanix.musewatch.models.MuseHybrid;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.ui.activity.watch.HomeActivity;
import com.privanix.musewatch.ui.activity.watch.WatchCalibrationActivity;
import com.privanix.musewatch.utils.NetworkUtil;
import com.privanix.musewatch.utils.widgets.MuseBar;

public class CalibrationStartInfoFragment extends Fragment {
    FragmentCalibrationStartInfoBinding binding;
    NavController navController;
    Context context;
    WatchCalibrationActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        context = requireActivity();
        activity = (WatchCalibrationActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCalibrationStartInfoBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);

        binding.goAhead.setOnClickListener(v -> {
            if (NetworkUtil.isInternetConnected((getContext())) && BleService.isBluetoothEnabled()) {
                // The device must be present, connected and have an empty command queue, otherwise
                // the user sees device_not_ready.
                if (activity.bluetoothObject != null && activity.bluetoothObject.isDeviceCommandQueueEmpty() && activity.bluetoothObject.isDeviceConnected()) {
                    if (context != null && activity.bluetoothObject != null) {
                        if ("museHybrid".equals(activity.deviceType)) {
                            // Both device types get main process value 15 before the summary
                            // request.
                            activity.bluetoothObject.setMainProcess((byte) 15);
                            ((MuseHybrid) activity.bluetoothObject).requestBluetoothSummary(true);
                        } else if ("museGrandeur".equals(activity.deviceType)) {
                            activity.bluetoothObject.setMainProcess((byte) 15);
                            ((MuseGrandeur) activity.bluetoothObject).requestBluetoothSummary(true);
                        }
                        // This state and the navigation below happen even when deviceType matches
                        // neither model.
                        activity.calibrationState = "REQUEST_BLUETOOTH_SUMMARY";
                    }
                    navController.navigate(R.id.action_calibrationStartInfoFragment_to_calibrateWatchAndSetupTimeFragment);
                } else {
                    MuseBar.showMessage(binding.getRoot(), getString(R.string.device_not_ready));
                }
            } else {
                MuseBar.showMessage(binding.getRoot(), getString(R.string.kindly_keep_internet_and_bluetooth_turned_on));
            }
        });

        binding.tvSkip.setOnClickListener(v -> skipTutorial());

        // Runs on each view creation, so returning here mid-session ends the earlier session.
        checkPreviousCancelled();

        return binding.getRoot();
    }

    private void checkPreviousCancelled() {
        // Only "STARTED", compared case-insensitively, counts; "COMPLETED" and "CANCELLED" are
        // left alone.
        if (((WatchCalibrationActivity) context).calibrationState.equalsIgnoreCase("STARTED")) {
            Log.d("Time Calibration start", "Detected previous time calibration is cancelled");
            if ("museHybrid".equals(activity.deviceType)) {
                ((MuseHybrid) activity.bluetoothObject).writeCalibrationStartEnd((byte) 2);
            } else if ("museGrandeur".equals(activity.deviceType)) {
                ((MuseGrandeur) activity.bluetoothObject).writeCalibrationStartEnd((byte) 2);
            }
            activity.calibrationState = "CANCELLED";
        }
    }

    private void skipTutorial() {
        // Putting null is equivalent to removing the key, so both temporary identifiers are
        // cleared.
        requireActivity().getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                .edit().putString("tempDeviceSerialId", null).putString("tempDeviceMacId", null)
                .apply();

        // NEW_TASK with CLEAR_TASK replaces the whole task, so Back cannot return to the
        // calibration screens.
        requireActivity().startActivity(new Intent(requireActivity(), HomeActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        requireActivity().finish();
    }
}
