/*
 * Runs the watch calibration screen for one device, found by the MAC address passed in the intent.
 * When instructions are skipped it asks the device for a Bluetooth summary at once; when the BLE
 * service later broadcasts that summary, it resets the watch clock and moves to
 * CLOCK_RESET_STARTED. The calibrationState string ties the broadcast receiver to the lifecycle
 * callbacks: onResume arms a timeout only in the early states, and onPause and onDestroy send
 * start/end calibration commands based on the state. onResume binds the service, registers the
 * receiver and arms the timeout, and onPause undoes all three. Model-specific commands are sent by
 * casting the device object to MuseHybrid or MuseGrandeur according to deviceType.
 */
package com.privanix.musewatch.ui.activity.watch;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityWatchCalibrationBinding;
import com.privanix.musewatch.enums.ConnectionTypes;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.models.MuseGrandeur;
import com.privanix.musewatch.models.MuseHybrid;
import com.privanix.musewatch.room.RoomViewModel;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.utils.VibrationUtils;

public class WatchCalibrationActivity extends AppCompatActivity {
    String TAG = "WatchCalibrationActivity_MUSE";
    ActivityWatchCalibrationBinding binding;
    public BleService bleService;
    public BluetoothObject bluetoothObject;
    public String macAddress;
    /**
     * Compared case-insensitively everywhere. onResume reads it to decide on the timeout, the
     * receiver and onPause advance it, and onPause and onDestroy use it to choose which
     * calibration commands to write.
     */
    public String calibrationState = "NOT_STARTED"; // NOT_STARTED, REQUEST_BLUETOOTH_SUMMARY, STARTED, CLOCK_RESET_STARTED, CLOCK_RESET_STOPPED, CANCELLED
    /**
     * Overwritten with the value carried by a BLUETOOTH_SUMMARY_RECEIVED broadcast.
     */
    public ConnectionTypes connectionType = ConnectionTypes.DEFAULT;
    public boolean skipInstructions;
    RoomViewModel roomViewModel;
    public DeviceInfo deviceInfo;
    /**
     * Holds both the timeout callback and the delayed finish it queues, so
     * removeCallbacksAndMessages(null) drops both at once.
     */
    Handler timeOutHandler;

    NavController navController;
    Vibrator mVibrator;
    /**
     * Enum constant name of the device. Only "museHybrid" and "museGrandeur" lead to device
     * commands; any other name, or null when no device object was found, sends nothing.
     */
    public String deviceType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWatchCalibrationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        roomViewModel = new RoomViewModel(getApplication());
        mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        timeOutHandler = new Handler();
        macAddress = getIntent().getStringExtra("deviceAddress");
        if(macAddress !=null) {
            // The static map is keyed by the lower-cased MAC, while broadcast matching in the
            // receiver uses the MAC exactly as received.
            bluetoothObject = BleService.bluetoothObjectHashMap.get(macAddress.toLowerCase());
            if(bluetoothObject!=null){

                deviceType = bluetoothObject.getDeviceType().name();
            }
            // apply() writes the MAC to the UserPreference file asynchronously, under
            // tempDeviceMacId.
            getSharedPreferences("UserPreference", MODE_PRIVATE).edit().putString("tempDeviceMacId", macAddress).apply();
        }
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_watch_calibration);

        Log.d("WatchCalib", "mac " + macAddress);
        // Without the nav host, skipInstructions is never read, so no summary is requested and no
        // navigation happens.
        if (navHostFragment == null) return;
        navController = navHostFragment.getNavController();

        skipInstructions = getIntent().getBooleanExtra("skipInstructions", false);

        // Pops up to and including calibrationStartInfo, so going back from the calibration screen
        // skips the instructions.
        NavOptions navOptions = new NavOptions.Builder()
                .setPopUpTo(R.id.calibrationStartInfo,true)
                .build();

        // The state is set to REQUEST_BLUETOOTH_SUMMARY so the next onResume still arms the
        // timeout. If no device object was found, deviceType is null: nothing is requested, but
        // the navigation still runs.
        if (skipInstructions) {
            if("museHybrid".equals(deviceType)){
                bluetoothObject.setMainProcess((byte) 15);
                ((MuseHybrid)bluetoothObject).requestBluetoothSummary( true);
                calibrationState = "REQUEST_BLUETOOTH_SUMMARY";
            }
            else if("museGrandeur".equals(deviceType)){
                bluetoothObject.setMainProcess((byte) 15);
                ((MuseGrandeur)bluetoothObject).requestBluetoothSummary(true);
                calibrationState = "REQUEST_BLUETOOTH_SUMMARY";
            }
            navController.navigate(R.id.action_calibrationStartInfoFragment_to_calibrateWatchAndSetupTimeFragment, null, navOptions);
        }
    }

    /**
     * binds services
     */
    private void initBindService() {
        // Runs on every resume and is undone in onPause. BIND_AUTO_CREATE creates the service if
        // needed, and the binder arrives asynchronously in mServiceConnection.
        Intent gattServiceIntent = new Intent(this, BleService.class);
        bindService(gattServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            bleService = ((BleService.BLEServiceBinder) iBinder).getService();
            // Assigned before the null check, so a null result replaces the object found in
            // onCreate. onPause then skips all writes, and onDestroy skips them too.
            bluetoothObject = bleService.getBluetoothDeviceFromHashMap(macAddress);
            if (bluetoothObject == null) {
                Log.d(TAG, "onServiceConnected: Add failure case here");
                return;
            }
            Log.d("Queueing", "Service connected");
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Each step has its own try, so a failed bind still lets the receiver register.
            initBindService();
        } catch (Exception e) {
            Log.d(TAG, "error" + e.getMessage());
        }
        try {
            registerConnectionStateReceiver();
        } catch (Exception e) {
            Log.d(TAG, "error" + e.getMessage());
        }

        /// time out Handler
        if ("NOT_STARTED".equalsIgnoreCase(calibrationState) || "REQUEST_BLUETOOTH_SUMMARY".equalsIgnoreCase(calibrationState)) {
        timeOutHandler.postDelayed(() -> {
            // Shown 20000 ms after each resume before the summary arrives, unless a summary
            // broadcast or onPause clears the handler first. The finish is queued 3000 ms later on
            // the same handler, so clearing it also cancels the finish.
            MuseBar.showMessage(binding.getRoot(), "Calibration timed out, try again");
            timeOutHandler.postDelayed(() -> WatchCalibrationActivity.this.finish(), 3000);

        }, 20000);
        }

    }

    /**
     * Handles time-update results and the Bluetooth summary, but only for broadcasts whose
     * deviceMacAddress extra equals macAddress exactly (case-sensitive); a missing extra is
     * ignored.
     */
    private final BroadcastReceiver connectionStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            final String action = intent.getAction();
            String intentMac = intent.getStringExtra("deviceMacAddress");

            if(intentMac == null || !intentMac.equals(macAddress)) return;

            if ("TIME_UPDATE_SUCCESS".equals(action)) {

                // A success that arrives after onPause turned STARTED into CANCELLED resets the
                // state to NOT_STARTED instead of marking the tutorial completed, so the next
                // resume arms the timeout again.
                if (calibrationState.equalsIgnoreCase("CANCELLED")) {
                    calibrationState = "NOT_STARTED";
                } else {
                    // mark the calibration tutorial as completed on the device object
                    if("museHybrid".equals(deviceType)){
                        ((MuseHybrid)bluetoothObject).setTutorialStatus("calibration", "completed");
                    } else if("museGrandeur".equals(deviceType)){
                        ((MuseGrandeur)bluetoothObject).setTutorialStatus("calibration", "completed");
                    }
                }

            } else if ("TIME_UPDATE_FAILED".equals(action)) {

                MuseBar.showMessage(binding.getRoot(), "Time updating Failed");

            } else if ("BLUETOOTH_SUMMARY_RECEIVED".equals(action)) {
                // The timeout is cleared before the connection type is checked, so a summary
                // without a type still stops the timeout but leaves the state unchanged.
                timeOutHandler.removeCallbacksAndMessages(null);
                if(intent.getSerializableExtra("connectionType") == null) return;
                connectionType = (ConnectionTypes) intent.getSerializableExtra("connectionType");
                // connection type is received
                // clock should be reset here

                if("museHybrid".equals(deviceType)){
                    ((MuseHybrid)bluetoothObject).writeCalibrationClockReset();
                } else if("museGrandeur".equals(deviceType)){
                    ((MuseGrandeur)bluetoothObject).writeCalibrationClockReset();
                }

                // From this point, pausing or destroying the activity writes calibration commands
                // 1 and then 2.
                calibrationState = "CLOCK_RESET_STARTED";
            }
        }
    };

    private void registerConnectionStateReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("TIME_UPDATE_SUCCESS");
        intentFilter.addAction("TIME_UPDATE_FAILED");
        intentFilter.addAction("BLUETOOTH_SUMMARY_RECEIVED");
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
        ContextCompat.registerReceiver(this, connectionStateReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onPause normally has already unbound and unregistered, so the exception these calls then
        // throw is swallowed.
        try {
            unbindService(mServiceConnection);
        } catch (Exception e) {

        }
        try {
            unregisterReceiver(connectionStateReceiver);
        } catch (Exception e) {

        }
        // Unlike onPause, writes here only when the device reports it is connected.
        if ((bluetoothObject != null && bluetoothObject.isDeviceConnected())) {
            // The clock-reset state writes 1 and then 2; STARTED writes only 2.
            if ("CLOCK_RESET_STARTED".equalsIgnoreCase(calibrationState)) {

                Log.d(TAG, "onDestroy: start command from from clock reset");
                if ("museHybrid".equals(deviceType)) {
                    ((MuseHybrid)bluetoothObject).writeCalibrationStartEnd((byte) 1);
                    ((MuseHybrid)bluetoothObject).writeCalibrationStartEnd((byte) 2);
                }
                else if ("museGrandeur".equals(deviceType)) {
                    ((MuseGrandeur)bluetoothObject).writeCalibrationStartEnd((byte) 1);
                    ((MuseGrandeur)bluetoothObject).writeCalibrationStartEnd((byte) 2);
                }

            } else if ("STARTED".equalsIgnoreCase(calibrationState)) {
                if ("museHybrid".equals(deviceType)) {
                    ((MuseHybrid)bluetoothObject).writeCalibrationStartEnd((byte) 2);
                } else if("museGrandeur".equals(deviceType)){
                    ((MuseGrandeur)bluetoothObject).writeCalibrationStartEnd((byte) 2);
                }

            }
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause calibrationState " + calibrationState);

        try {
            unbindService(mServiceConnection);
        } catch (Exception e) {

        }
        try {
            unregisterReceiver(connectionStateReceiver);
        } catch (Exception e) {

        }

        // Also cancels a pending finish that the timeout queued.
        timeOutHandler.removeCallbacksAndMessages(null);

        // With no device object, this returns after clearing the handler, so nothing is written.
        if(bluetoothObject == null) return;


        // CLOCK_RESET_STOPPED is included, so a second pause resends the commands. Trace: pause
        // gives STOPPED, resume arms no timeout because the state is not early, and the next pause
        // writes 1 and 2 again.
        if ("CLOCK_RESET_STARTED".equalsIgnoreCase(calibrationState) ||
                "CLOCK_RESET_STOPPED".equalsIgnoreCase(calibrationState)) {

            Log.d(TAG, "onDestroy: start command from from clock reset");
            if ("museHybrid".equals(deviceType)) {
                ((MuseHybrid) bluetoothObject).writeCalibrationStartEnd((byte) 1);
                ((MuseHybrid) bluetoothObject).writeCalibrationStartEnd((byte) 2);
            }
            else if ("museGrandeur".equals(deviceType)) {
                ((MuseGrandeur) bluetoothObject).writeCalibrationStartEnd((byte) 1);
                ((MuseGrandeur) bluetoothObject).writeCalibrationStartEnd((byte) 2);
            }
            // Marked stopped so onDestroy does not send the commands again.
            calibrationState = "CLOCK_RESET_STOPPED";

        } else if ("STARTED".equalsIgnoreCase(calibrationState)) {

            ///TODO check if this condition is required in the first place.
            if ("museHybrid".equals(deviceType)) {
                ((MuseHybrid) bluetoothObject).writeCalibrationStartEnd((byte) 2);
            } else if("museGrandeur".equals(deviceType)){
                ((MuseGrandeur) bluetoothObject).writeCalibrationStartEnd((byte) 2);
            }
            // After this, a late TIME_UPDATE_SUCCESS resets the state to NOT_STARTED, and
            // onDestroy's STARTED branch no longer matches, so command 2 is not written again.
            calibrationState = "CANCELLED";

        }
    }

    public void giveHapticFeedback(){
        // mVibrator comes from the system service lookup in onCreate, and the duration is
        // VibrationUtils.SHORT_VIBRATE.
        mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
    }


}
