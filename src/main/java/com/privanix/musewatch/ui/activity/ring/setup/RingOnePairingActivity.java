/*
 * Runs the pairing step of a ring's setup. It first gets a BleService: the running singleton if
 * there is one, otherwise it starts the service and binds to it. It then registers the device from
 * the launching intent with that service and reacts to the service's broadcasts for that device's
 * MAC address. Those broadcasts move the screen from a spinning ring to a green ring, through
 * warranty and analytics sheets, server registration calls and a final animation. It then goes on
 * to case pairing or a finish panel. Delayed steps and timeouts share mHandler, and the
 * setupCompleted flag decides in onDestroy whether the ring is disconnected.
 */
package com.privanix.musewatch.ui.activity.ring.setup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityRingonePairingBinding;
import com.privanix.musewatch.databinding.BottomDialogRingWebviewBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.enums.ring.BLECmdStatus;
import com.privanix.musewatch.enums.ring.BleCharacteristicsType;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.models.CustomBLEDevice;
import com.privanix.musewatch.models.MuseRing;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.retrofit.RetrofitViewModel;
import com.privanix.musewatch.retrofit.models.ring.RingDeviceRegistrationStartResponseModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.AnimationUtils;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.ring.DataListener;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.watch.PairingViewModel;
import com.google.gson.JsonObject;

import java.util.Date;
import java.util.Locale;

/**
 * Most fields are flags that the broadcast receiver, the animation callbacks and onDestroy read
 * and write, all on the main thread through mHandler or receivers.
 */
public class RingOnePairingActivity extends AppCompatActivity {
    private static final String TAG = "RingOnePairingActivity";
    public PairingViewModel viewModel;
    public BluetoothObject bluetoothObject;
    RotateAnimation rotate;
    /**
     * Counts the reconnect attempts made from PREF_VAL 4; with the cap of 3, at most three extra
     * connectDevice calls happen before an error message is shown.
     */
    int noTries = 0;
    SharedPreferences.Editor stateEditor;
    SharedPreferences statePreference;
    Activity activity;
    Handler mHandler;
    /**
     * Starts true and is sent both as registerTermsAndCondition in the registration request and to
     * the ring in writeDeviceRegistration.
     */
    boolean warrantyAccepted = true;
    boolean analyticsAccepted = false;
    DeviceInfo deviceInfo = new DeviceInfo();
    int crc = 0;
    /**
     * The pending 60-second connect timeout; connectToDevice replaces it and any broadcast for
     * this device's address cancels it.
     */
    Runnable timeOutRunnable;
    private boolean deviceRegistrationCallBackRecieved = false;
    private String deviceObtainedFrom;
    private String deviceSerialID;
    private String latestFirmware;
    private final boolean otaInstallationHappened = false;
    ActivityRingonePairingBinding binding;
    private BleService bleService;
    AnimationUtils animHandler;
    Handler animLooper;
    boolean isWarrantySheetOpened = false;
    boolean isWebViewSheetOpened = false;
    boolean isUserAnalyticsSheetOpened = false;
    /**
     * Cleared on UNAUTHORIZED and DEVICE_REGISTRATION_EXHAUSTED so that a later
     * startCasePairingActivity call returns without launching anything.
     */
    boolean allowedToMoveToNextScreen = true;
    /**
     * While true, disconnect and no-response broadcasts close the screen after 3 s; it is cleared
     * once the unauthorized panel is shown so that panel stays up until tapped.
     */
    boolean shouldExitOnDisconnect = true;
    boolean skipDataOnStart = false;
    boolean isConnected = false;
    /**
     * Set when the GATT connects; the spin animation checks it at each repeat to switch to the
     * green ring.
     */
    boolean stopAnim = false;
    /**
     * Gate for showPairedUi; it only shows the completed view when this is true.
     */
    boolean animDone = false;
    /**
     * Set only by showCompletedAnimation, so makeGreenRing goes on to the paired UI only in the
     * final stage, not after the first connect.
     */
    boolean isEndAnim = false;
    /**
     * Replaced in onCreate by the "scanMode" extra, which is null when the extra is absent; both
     * places that read it check for null first.
     */
    String scanMode = "Manual";
    /**
     * True only when this activity started and bound the service itself, so onDestroy unbinds only
     * in that case.
     */
    boolean serviceBinded = false;
    RetrofitRepository retrofitRepository;
    RetrofitViewModel retrofitViewModel;
    RoomRepository roomRepository;
    /**
     * Log ID, token and signature from the registration start call; callCompleteApi reads them
     * without a null check, so a successful callDeviceRegistration must come before
     * DEVICE_REGISTRATION_COMPLETED.
     */
    RingDeviceRegistrationStartResponseModel.Data deviceRegStart;
    /**
     * Filled from the registration-status check; if present when SETUP_COMPLETED arrives, it is
     * stamped on the ring before the record is saved.
     */
    Date deviceRegisteredAt = null;
    /**
     * Decides in onDestroy whether the ring is disconnected: false disconnects it, true leaves it
     * connected for the next screen.
     */
    boolean setupCompleted = false;
    BroadcastReceiver mInternetAndBluetoothReceiver;
    /**
     * Source of the case MAC address that startCasePairingActivity extracts.
     */
    String qrString;

    /**
     * Receives the ring's raw replies through MuseRing; only non-SUCCESS replies are inspected.
     */
    DataListener dataListener = new DataListener() {
        @Override
        public void onReceive(BLECmdStatus status, byte[] dataArray, BleCharacteristicsType type) {
            // Successful command replies are ignored, so only a failed reply can bring up the
            // unauthorized panel.
            if (status == BLECmdStatus.SUCCESS) {
                return;
            }
            byte[] data = dataArray;

            // The status byte is at index 4, so replies shorter than 5 bytes are ignored; for
            // example, a 4-byte reply takes no action.
            if (data.length >= 5) {
                byte st = data[4];
                switch (st) {
                    case 0x04:
                    case 0x05:
                        // View changes are posted with runOnUiThread, since views may only be
                        // changed on the main thread.
                        runOnUiThread(() -> {
                            // Clearing this keeps the panel on screen instead of letting a
                            // following disconnect broadcast close the activity; tapping the panel
                            // finishes it, as set in onCreate.
                            shouldExitOnDisconnect = false;
                            setupCompleted = false;
                            animateShow(binding.llUnauthorized);

                            binding.lottieAnimation.pauseAnimation();
                        });
                        break;
                }
            }
        }

        @Override
        public void onReceive(int[] data) {

        }

        @Override
        public void onReceive(double[] data) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ringone_pairing);
        // The layout is bound to this view model and the activity, and the lifecycle owner lets
        // bound LiveData such as the heading update the views.
        viewModel = new ViewModelProvider(this).get(PairingViewModel.class);
        // let the binding observe the viewModel's values
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        // Kept as the context for the sheet dialogs built later.
        activity = this;
        binding.setActivity(this);


        // reset activity local variables
        allowedToMoveToNextScreen = true;
        setupCompleted = false;

        // Expects the launching intent to carry the "device" parcelable, since getExtras is
        // dereferenced and getAddress is later called on the device, plus the advData, deviceType
        // and other extras.
        if (getIntent() != null) {
            viewModel.mBluetoothDevice = getIntent().getExtras().getParcelable("device");
            viewModel.deviceManufacturingData = getIntent().getByteArrayExtra("advData");
            viewModel.deviceType = (DeviceType) getIntent().getSerializableExtra("deviceType");
            // The model string is derived from the device type, not passed in.
            viewModel.deviceModel = MuseUtils.getDeviceModelFromType(viewModel.deviceType);
            deviceObtainedFrom = getIntent().getStringExtra("device_from");
            deviceSerialID = getIntent().getStringExtra("deviceSerialID");
            qrString = getIntent().getStringExtra("qrString");
            scanMode = getIntent().getStringExtra("scanMode");
        }

        retrofitViewModel = new ViewModelProvider(this).get(RetrofitViewModel.class);
        retrofitViewModel.init(getApplicationContext());

        mHandler = new Handler();

        retrofitRepository = RetrofitRepository.getInstance();
        roomRepository = RoomRepository.getInstanceWithApplication(getApplication());

        statePreference = getSharedPreferences("CONNECT_PREF", MODE_PRIVATE);
        stateEditor = statePreference.edit();
        // Resets the connection state before the listener is registered, so this write does not
        // reach the listener and no earlier value is read as current.
        stateEditor.putInt("PREF_VAL", -1).apply();

        // Registered before any connect attempt so broadcasts from the first connection are not
        // missed.
        registerConnectionStateReceiver();
        statePreference.registerOnSharedPreferenceChangeListener(listener);
        // With a running service the connect starts at once; otherwise connectToDevice runs from
        // onServiceConnected once the bind completes.
        if (BleService.serviceRunning) {
            bleService = BleService.getInstance();
            connectToDevice();
        } else {
            serviceBinded = true;
            initBindService();
            Intent ii = new Intent(this.getApplicationContext(), BleService.class);
            // From Android O on, the service is started as a foreground service because background
            // service starts are restricted there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(ii);
            } else {
                startService(ii);
            }
        }

        // The spin starts now, and the two server checks run alongside the connect without
        // blocking it.
        showPairingAnimation();
        callCheckDeviceRegistrationStatus();
        checkDeviceLostModeStatus();

        // Room LiveData keeps deviceInfo in step with the stored record; when there is none yet, a
        // fresh record is built from the intent values with shouldReconnect true.
        roomRepository.getDeviceInfo(deviceSerialID).observe(this, deviceInfo -> {
            if (deviceInfo != null) {
                this.deviceInfo = deviceInfo;
            } else {
                this.deviceInfo = new DeviceInfo();
                this.deviceInfo.setDeviceSerialID(deviceSerialID);
                // Relies on the device from the intent being non-null.
                this.deviceInfo.setDeviceMacID(viewModel.mBluetoothDevice.getAddress());
                this.deviceInfo.setDeviceType(viewModel.deviceType.name());
                this.deviceInfo.setDeviceModel(viewModel.deviceModel);
                this.deviceInfo.setShouldReconnect(true);
            }
        });

        binding.tvSkip.setVisibility(View.GONE);
        animHandler = new AnimationUtils();
        animLooper = new Handler();
        // The unauthorized panel is the only exit from that state; tapping it closes the screen.
        binding.llUnauthorized.setOnClickListener(v -> finish());

        // These views stay hidden until the loading and completed stages show them.
        binding.clLoadingParent.setVisibility(View.GONE);
        binding.clCompletedParent.setVisibility(View.GONE);
        binding.whiteOverlay.setVisibility(View.GONE);

        // Bluetooth turning off or losing network also ends setup, through this second receiver.
        setInternetAndBluetoothReceiver(binding.getRoot());
    }

    /**
     * Registers the device with the service, fetches its BluetoothObject by lower-case MAC, and
     * configures it with main process 0x01, a limit of 5 connection retries and dataListener. It
     * then always re-arms the 60-second timeout, even when the service or device is missing.
     */
    public void connectToDevice() {
        if (bleService != null) {
            if (viewModel.mBluetoothDevice != null) {
                bleService.addBluetoothDeviceToHashMap(new CustomBLEDevice(viewModel.mBluetoothDevice, 0, deviceObtainedFrom, viewModel.deviceManufacturingData, viewModel.deviceType, deviceSerialID));
                // The lookup uses the lower-case form of the address, while registration passes
                // the device object itself.
                bluetoothObject = bleService.getBluetoothDeviceFromHashMap(viewModel.mBluetoothDevice.getAddress().toLowerCase());
                if (bluetoothObject != null) {
                    bluetoothObject.setMainProcess((byte) 0x01);
                    BleService.saveLog(RingOnePairingActivity.this, " connectToDevice called ", "/connection/");

                    bluetoothObject.setMaxConnectionRetryLimit(5);
                    ((MuseRing) bluetoothObject).setDataListener(dataListener);
                }
                // Writing 2 fires the preference listener, which only logs "connecting...".
                stateEditor.putInt("PREF_VAL", 2).apply();
            }
        }

        // Removing the earlier timeout keeps repeated calls, such as the PREF_VAL 4 retries, from
        // stacking several finish timers.
        if (timeOutRunnable != null) {
            mHandler.removeCallbacks(timeOutRunnable);
        }

        timeOutRunnable = () -> {
            // If the service never produced a device object, the timeout does nothing and setup
            // stays open.
            if (bluetoothObject == null) {
                return;
            }
            setupCompleted = false;
            MuseBar.showMessage(binding.getRoot(), "Unable to connect to the device, exiting setup");
            // The 3-second delay leaves the message visible before the screen closes.
            mHandler.postDelayed(this::finish, 3000);
        };
        mHandler.postDelayed(timeOutRunnable, 60000);  // try to connect for maximum 1 minute
    }

    /**
     * These action names are the app's own strings sent by BleService; on Android O and later the
     * receiver is registered not exported, so other apps cannot deliver them.
     */
    private void registerConnectionStateReceiver() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_GATT_CONNECTED");
        intentFilter.addAction("ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("CMD_NO_RESPONSE");
        intentFilter.addAction("UNAUTHORIZED");
        intentFilter.addAction("DEVICE_ALREADY_REGISTERED");
        intentFilter.addAction("DEVICE_REGISTRATION_PENDING");
        intentFilter.addAction("DEVICE_REGISTRATION_EXHAUSTED");
        intentFilter.addAction("DEVICE_REGISTRATION_COMPLETED");
        intentFilter.addAction("DEVICE_REGISTRATION_FAIL");
        intentFilter.addAction("USER_REGISTRATION_FAIL");
        intentFilter.addAction("SETUP_COMPLETED");
        intentFilter.addAction("SESSION_TOKEN_FAILED");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.registerReceiver(this, connectionStateReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(connectionStateReceiver, intentFilter);
        }
    }

    /**
     * Routes every connection and registration broadcast for this device's address into the setup
     * flow. Broadcasts for other devices, or without an action or address, are dropped.
     */
    private final BroadcastReceiver connectionStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, @NonNull final Intent intent) {
            final String action = intent.getAction();
            Log.d("RingOnePairing_MUSE", "onReceive: " + action);
            String address = intent.getStringExtra("deviceMacAddress");
            // The address must match the intent's device address exactly, case included.
            if (action == null || address == null || !(address.equals(viewModel.mBluetoothDevice.getAddress())))
                return;
            // Any matching broadcast, even a disconnect, cancels the connect timeout, so from then
            // on only the individual branches can close the screen.
            if (timeOutRunnable != null) {
                mHandler.removeCallbacks(timeOutRunnable);
                timeOutRunnable = null;
            }
            if ("ACTION_GATT_CONNECTED".equals(action)) {
                Log.d("ble_callback_received", "connected: ");
                // The spin switches to the green ring at its next repeat, so up to 2 s later with
                // the 2000 ms turn.
                stopAnim = true;
            } else if ("ACTION_GATT_DISCONNECTED".equals(action)) {
                // Once the unauthorized panel has cleared the flag, a disconnect no longer closes
                // the screen.
                if (shouldExitOnDisconnect) {
                    Log.d("BluetoothObject", "onReceive: ACTION_GATT_DISCONNECTED");
                    MuseBar.showMessage(binding.getRoot(), "Disconnect happened during setup, exiting setup");
                    mHandler.postDelayed(() -> {
                        setupCompleted = false;
                        finish();
                    }, 3000);
                }
            } else if ("CMD_NO_RESPONSE".equals(action)) {
                if (shouldExitOnDisconnect) {
                    Log.d("BluetoothObject", "onReceive: CMD_NO_RESPONSE");
                    MuseBar.showMessage(binding.getRoot(), "Device not responding, exiting setup");
                    mHandler.postDelayed(() -> {
                        setupCompleted = false;
                        // The ring is disconnected before finishing; onDestroy would also
                        // disconnect it because setupCompleted is false.
                        bluetoothObject.disconnectAndExit();
                        finish();
                    }, 3000);
                }
            } else if ("OTA_DATA_SKIPPED".equals(action)) {
                skipDataOnStart = true;
            } else if ("SESSION_TOKEN_FAILED".equalsIgnoreCase(action)) {
                // Same unauthorized handling as dataListener uses for a failed reply: the panel
                // stays until tapped.
                shouldExitOnDisconnect = false;
                setupCompleted = false;
                animateShow(binding.llUnauthorized);
                binding.lottieAnimation.pauseAnimation();
            } else if ("UNAUTHORIZED".equals(action)) {
                // The message shows for 3 s, and blocking the next screen keeps a pending
                // case-pairing step from launching.
                MuseBar.showMessage(binding.getRoot(), "Device linked to another user, contact support");
                mHandler.postDelayed(() -> {
                    allowedToMoveToNextScreen = false;
                    setupCompleted = false;
                    finish();
                }, 3000);
            } else if ("DEVICE_ALREADY_REGISTERED".equals(action)) {
                // nothing to do
            } else if ("DEVICE_REGISTRATION_COMPLETED".equals(action)) {
                // start the complete reg flow
                deviceRegistrationCallBackRecieved = true;
                // Finishes the server side of registration using the token and signature kept from
                // callDeviceRegistration.
                callCompleteApi();
            } else if ("DEVICE_REGISTRATION_PENDING".equals(action)) {
                // start device registration flow
                deviceRegistrationCallBackRecieved = true;
                // Starts the consent chain: warranty sheet, then analytics sheet, then
                // callDeviceRegistration.
                openWarrantyBottomSheet();
            } else if ("DEVICE_REGISTRATION_EXHAUSTED".equals(action)) {
                // device registration exhausted, exit setup
                deviceRegistrationCallBackRecieved = true;
                // Ends setup for good: after 3 s the screen finishes and the next screen is
                // blocked.
                MuseBar.showMessage(binding.getRoot(), "Number of tries exhausted, contact support");
                mHandler.postDelayed(() -> {
                    allowedToMoveToNextScreen = false;
                    setupCompleted = false;
                    finish();
                }, 3000);
            } else if ("DEVICE_REGISTRATION_FAIL".equals(action)) {
                MuseBar.showMessage(binding.getRoot(), "Device Registration Failed");
            } else if ("USER_REGISTRATION_SUCCESS".equals(action)) {
                // nothing to do
            } else if ("USER_REGISTRATION_FAIL".equals(action)) {
                MuseBar.showMessage(binding.getRoot(), "Device Registration Failed");
            } else if ("SETUP_COMPLETED".equals(action)) {


                // The date is applied before saveDeviceInfoToDB below, so the saved record carries
                // it.
                if (deviceRegisteredAt != null) {
                    bluetoothObject.setDeviceRegistrationDate(deviceRegisteredAt);
                }
                // Order: link the device to the user, wait 600 ms through showLoading for the
                // completed animation, and save the ring record.
                linkDeviceToUser();
                showLoading(RingOnePairingActivity.this::showCompletedAnimation, getString(R.string.registering_your_device));
                bluetoothObject.saveDeviceInfoToDB(true);
                // Only a ring of type museRingOne is stored as the current device in
                // UserPreference.
                if (viewModel.deviceType == DeviceType.museRingOne) {
                    // save this to shared preference
                    getSharedPreferences("UserPreference", MODE_PRIVATE).edit()
                            .putString("currentDeviceType", viewModel.deviceType.name())
                            .putString("CurrentDeviceID", deviceInfo.getDeviceSerialID())
                            .putString("CurrentDeviceMAC", viewModel.mBluetoothDevice.getAddress())
                            .apply();
                }
            }

        }
    };

    private void initBindService() {
        Intent bindIntent = new Intent(RingOnePairingActivity.this, BleService.class);
        // BIND_AUTO_CREATE creates the service if it is not yet running; serviceBinded was set
        // before this call so onDestroy unbinds it.
        bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder service) {
            // The binder is cast to BleService's own binder type to reach the service instance,
            // and the connect starts only then.
            bleService = ((BleService.BLEServiceBinder) service).getService();
            connectToDevice();
        }

        public void onServiceDisconnected(ComponentName className) {
        }
    };

    /**
     * One full turn takes 2 s and repeats without end at a steady speed. Because stopAnim is
     * checked only in onAnimationRepeat, the ring turns green at a turn boundary, not at the
     * moment of connection.
     */
    public void showPairingAnimation() {
        rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(2000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animDone = false;
            }


            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                if (stopAnim) {
                    // show the green ring
                    animation.cancel();
                    makeGreenRing();
                }

            }
        });
        binding.ivRingStatus.startAnimation(rotate);
    }

    /**
     * Cross-fades to the green image over 1 s. Only in the final stage, when isEndAnim is set,
     * does it mark the animation done and show the paired UI 1.5 s later.
     */
    void makeGreenRing() {
        AnimationUtils.TransitionImages(getApplicationContext(), binding.ivRingStatus, R.drawable.ic_ring_setup_pairing_ring_anim_icon_green, 1000);
        if (isEndAnim) {
            mHandler.postDelayed(() -> {
                animDone = true;
                showPairedUi();
            }, 1500);
        }
    }

    /**
     * Fades back to the plain ring over 1 s, then restarts the spin 1.5 s later; onAnimationStart
     * clears animDone again when the spin begins.
     */
    void restartRingAnim() {
        AnimationUtils.TransitionImages(getApplicationContext(), binding.ivRingStatus, R.drawable.ic_ring_setup_pairing_ring_anim_icon, 1000);
        mHandler.postDelayed(() -> {
            animDone = true;
            showPairingAnimation();
        }, 1500);
    }


    /**
     * The result arrives later through LiveData; only a non-null completion date is kept, and
     * nothing else in the response is used.
     */
    private void callCheckDeviceRegistrationStatus() {
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("deviceSerialID", deviceSerialID);
        retrofitRepository.checkCaseRingRegistration(requestBody).observe(this, caseRingResponse -> {
            if (caseRingResponse != null && caseRingResponse.getData() != null && caseRingResponse.getData().getRegistrationCompletedAt() != null) {
                deviceRegisteredAt = caseRingResponse.getData().getRegistrationCompletedAt();
            }
        });
    }


    /**
     * When the server says lost mode should be triggered, BleService is told to do so for this
     * serial as a ring-one device.
     */
    private void checkDeviceLostModeStatus() {
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("deviceSerialID", deviceSerialID);
        retrofitRepository.checkRingCaseLostModeStatus(requestBody).observe(this, ringCaseLostModeStatusModel -> {
            if (ringCaseLostModeStatusModel != null && ringCaseLostModeStatusModel.getData() != null && ringCaseLostModeStatusModel.getData().isTriggerLostMode()) {
                BleService.triggerLostMode(deviceSerialID, DeviceType.museRingOne);
            }
        });
    }


    private void pairingComplete() {
        // Reached when PREF_VAL becomes 3; it only changes the heading the layout shows.
        viewModel.heading.setValue("Looking for Firmware Data");
    }


    /**
     * Fires for a change to any key in CONNECT_PREF, but always reads PREF_VAL, whichever key
     * changed.
     */
    SharedPreferences.OnSharedPreferenceChangeListener listener = (sharedPreferences, key) -> {
        int pref = statePreference.getInt("PREF_VAL", -1);
        switch (pref) {
            case 1:
                // connect request called
                Log.d("RingOnePairingActivity", "connect. 1");
                break;
            case 2:
                Log.d("RingOnePairingActivity", "connecting...");
                break;
            case 3:
                // callback of connection complete
                pairingComplete();
                Log.d("RingOnePairingActivity", "listener 3");
                break;
            case 4:
                // library connection timeout, try to connect again up to 3 times
                if (noTries < 3) {
                    connectToDevice();
                    noTries++;
                } else {
                    // show error
                    MuseBar.showMessage(binding.getRoot(), "Unable to Connect Try again the steps.");
                }
                Log.d("RingOnePairingActivity", "connect. 4");

                Log.d("RingOnePairingActivity", "listener 5");
                break;
            case 5:
                Log.d("RingOnePairingActivity", "listener 5");
                break;
        }
    };

    private void checkFirmware(String currentVersion) {
        // Shows the paired UI for any version passed in, null included.
        animDone = true;
        showPairedUi();
    }

    /*
     * ----------------- Sheet Callers ----------------------
     * */

    private void openWarrantyBottomSheet() {
        // Guards against a second copy when DEVICE_REGISTRATION_PENDING arrives again while the
        // sheet is open.
        if (isWarrantySheetOpened) return;
        Dialog dialog = new Dialog(activity, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.bottom_sheet_ring_register_for_warranty);
        // Not cancelable, so back or an outside touch cannot skip consent; only Agree closes it.
        dialog.setCancelable(false);
        // Without a window it returns before the flag is set or the dialog is shown.
        if (dialog.getWindow() == null) return;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // The white overlay fades in while the sheet shows and is hidden when it is dismissed.
        dialog.setOnShowListener(dialogInterface -> startWhiteShadow());
        dialog.setOnDismissListener(dialogInterface -> {
            isWarrantySheetOpened = false;
            stopWhiteShadow();
        });


        String warrantyURL = getString(R.string.url_warranty_conditions);
        String termsAndCondition = getString(R.string.url_terms_and_conditions);

        TextView tvTermsAndCondition = dialog.findViewById(R.id.tv_terms_and_conditions);
        TextView tvWarrantyCondition = dialog.findViewById(R.id.tv_warranty_conditions);
        tvWarrantyCondition.setOnClickListener(v -> showWebViewDialog(warrantyURL));
        tvTermsAndCondition.setOnClickListener(v -> showWebViewDialog(termsAndCondition));

        TextView agree = dialog.findViewById(R.id.tv_agree);
        agree.setOnClickListener(v -> {
            // The analytics sheet opens 600 ms after Agree; cancel also runs the dismiss listener,
            // which clears the overlay.
            showLoading(this::openUserAnalyticsDialog, getString(R.string.registering_your_device));
            isWarrantySheetOpened = false;
            dialog.cancel();
        });

        // The flag is set just before show so that a repeated call returns at the guard.
        isWarrantySheetOpened = true;
        dialog.show();
    }

    public void showWebViewDialog(String url) {
        // Only one web view sheet at a time; it is cancelable, so back also dismisses it.
        if (isWebViewSheetOpened) return;
        final Dialog dialog = new Dialog(activity, R.style.DialogSlideAnim);
        BottomDialogRingWebviewBinding b = BottomDialogRingWebviewBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(b.getRoot());
        // Without a window it returns before setting the flag, so a later call can try again.
        if (dialog.getWindow() == null) return;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        b.tvClose.setOnClickListener(v -> {
            isWebViewSheetOpened = false;
            dialog.dismiss();
        });
        dialog.setOnDismissListener(dialogInterface -> isWebViewSheetOpened = false);
        // The page loads inside the sheet; the flag is reset whenever the sheet is dismissed.
        b.wbContent.loadUrl(url);

        isWebViewSheetOpened = true;
        dialog.show();
    }


    private void openUserAnalyticsDialog() {
        // Guards against a second analytics sheet; it is not cancelable, so one of its two buttons
        // must be chosen.
        if (isUserAnalyticsSheetOpened) return;
        final Dialog dialog = new Dialog(activity, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.bottom_sheet_ring_usage_analytics);
        dialog.setCancelable(false);

        if (dialog.getWindow() == null) return;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        dialog.setOnShowListener(dialogInterface -> startWhiteShadow());
        dialog.setOnDismissListener(dialogInterface -> {
            isUserAnalyticsSheetOpened = false;
            stopWhiteShadow();
        });

        TextView tvShareData = dialog.findViewById(R.id.tv_share);
        TextView tvDontShareData = dialog.findViewById(R.id.tv_dont_share);

        tvShareData.setOnClickListener(v -> {
            isUserAnalyticsSheetOpened = false;
            // Either button records the choice and starts registration before closing the sheet,
            // so the choice is already set when the request is built.
            analyticsAccepted = true;
            callDeviceRegistration();
            dialog.cancel();
        });
        tvDontShareData.setOnClickListener(v -> {
            isUserAnalyticsSheetOpened = false;
            analyticsAccepted = false;
            callDeviceRegistration();
            dialog.cancel();
        });

        isUserAnalyticsSheetOpened = true;
        dialog.show();
    }

    /*
     *   -----------------------------  API  callers ------------------------
     * */

    private void callDeviceRegistration() {
        // Returns without a request or message when there is no record or no MAC yet, for example
        // when the Room record has not loaded.
        if (deviceInfo == null || deviceInfo.getDeviceMacID() == null) return;
        JsonObject requestBody = new JsonObject();
        // The serial is sent lower-case and the MAC upper-case, so "Ab12" goes out as "ab12" and
        // "aa:bb" as "AA:BB".
        requestBody.addProperty("deviceSerialID", deviceInfo.getDeviceSerialID().toLowerCase());
        requestBody.addProperty("deviceUserName", "RingOne");
        requestBody.addProperty("deviceType", deviceInfo.getDeviceType());
        requestBody.addProperty("deviceModel", deviceInfo.getDeviceModel());
        // A record without a firmware version takes it from the connected ring, which must
        // therefore exist here.
        if (deviceInfo.getFirmwareVersion() == null) {
            deviceInfo.setFirmwareVersion(bluetoothObject.getFirmwareVersion());
        }
        requestBody.addProperty("firmwareVersion", deviceInfo.getFirmwareVersion());
        requestBody.addProperty("deviceMacID", deviceInfo.getDeviceMacID().toUpperCase());
        requestBody.addProperty("userAnalyticsPermission", analyticsAccepted);
        requestBody.addProperty("registerTermsAndCondition", warrantyAccepted);
        requestBody.addProperty("deviceSize", "11mm");
        // A "0000" code is success. Any other code disconnects the ring and finishes after 3 s,
        // while a null response only shows a message and leaves setup open without retrying.
        retrofitRepository.deviceRegistrationRing(requestBody).observe(this, model -> {
                    if (model == null) {
                        MuseBar.showMessage(binding.getRoot(), "Some Error Happened ");
                        return;
                    }
                    if (!model.getCode().equalsIgnoreCase("0000")) {
                        bluetoothObject.disconnectAndExit();
                        MuseBar.showMessage(binding.getRoot(), "Device is not registered please contact customer support");
                        mHandler.postDelayed(this::finish, 3000);
                        return;
                    }
                    // The start data is kept for callCompleteApi, and its token and signature are
                    // written to the ring; the following steps arrive as broadcasts from the
                    // service.
                    deviceRegStart = model.getData();

                    if (bluetoothObject != null) {
                        bluetoothObject.writeDeviceRegistration(warrantyAccepted, analyticsAccepted, deviceRegStart.getServerRegistrationToken(), deviceRegStart.getServerSignature());
                    }
                }
        );
    }

    private void linkDeviceToUser() {

        // Sends the serial, firmware version and current ISO time; the result is not observed, so
        // a failure does not stop setup.
        if (retrofitRepository == null) return;
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("deviceSerialID", deviceInfo.getDeviceSerialID());
        // Unlike callDeviceRegistration, this checks that the ring object exists before reading
        // its firmware.
        if (deviceInfo.getFirmwareVersion() == null && bluetoothObject != null) {
            deviceInfo.setFirmwareVersion(bluetoothObject.getFirmwareVersion());
        }
        requestBody.addProperty("firmwareVersion", deviceInfo.getFirmwareVersion());
        requestBody.addProperty("deviceLinkedAt", TimeUtils.getCurrentDateinISOFormat());

        retrofitRepository.linkRingToUser(requestBody);
    }


    /**
     * Marks the registration synced, then on a null or non-"0000" response keeps the log ID, token
     * and signature in the ring's record, flips the flag back to unsynced and saves the record, so
     * HomeActivity completes it later. The registration date is set to now in every case.
     */
    private void callCompleteApi() {
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("logID", deviceRegStart.getLogID());
        requestBody.addProperty("deviceRegistrationToken", deviceRegStart.getServerRegistrationToken());
        requestBody.addProperty("deviceRegistrationTokenSignature", deviceRegStart.getServerSignature());
        retrofitRepository.completeDeviceRegistrationRing(requestBody).observe(this, completeDeviceRegistrationModel -> {
            // Set to true first so that either failure branch below can flip it back, while
            // success leaves it true.
            bluetoothObject.deviceInfo.setRegistrationSyncedToServer(true);
            if (completeDeviceRegistrationModel == null) {
                bluetoothObject.deviceInfo.setDeviceRegistrationLogID(deviceRegStart.getLogID());
                bluetoothObject.deviceInfo.setDeviceRegistrationToken(deviceRegStart.getServerRegistrationToken());
                bluetoothObject.deviceInfo.setDeviceRegistrationSignature(deviceRegStart.getServerSignature());
                bluetoothObject.deviceInfo.setRegistrationSyncedToServer(false);
                MuseBar.showMessage(binding.getRoot(), "Some Error Happened Response Null for complete registration");
            }
            // For a non-"0000" code the message comes from displayMessage, otherwise from message,
            // otherwise from generic text, and the start data is kept for a later retry.
            if (completeDeviceRegistrationModel != null && !completeDeviceRegistrationModel.getCode().equalsIgnoreCase("0000")) {
                if (completeDeviceRegistrationModel.getDisplayMessage() != null) {
                    MuseBar.showMessage(binding.getRoot(), completeDeviceRegistrationModel.getDisplayMessage() + " for complete registration");
                } else if(completeDeviceRegistrationModel.getMessage()!=null){
                    MuseBar.showMessage(binding.getRoot(), completeDeviceRegistrationModel.getMessage()  + " for complete registration");
                }
                else {
                    MuseBar.showMessage(binding.getRoot(), "Some Error Happened for complete registration");
                }

                bluetoothObject.deviceInfo.setDeviceRegistrationLogID(deviceRegStart.getLogID());
                bluetoothObject.deviceInfo.setDeviceRegistrationToken(deviceRegStart.getServerRegistrationToken());
                bluetoothObject.deviceInfo.setDeviceRegistrationSignature(deviceRegStart.getServerSignature());
                bluetoothObject.deviceInfo.setRegistrationSyncedToServer(false);

            }

            // The date is set to the current time on every path, success or failure.
            bluetoothObject.setDeviceRegistrationDate(TimeUtils.getCurrentDate());
            // Saved here as well, since SETUP_COMPLETED may have saved the record already.
            if (!bluetoothObject.deviceInfo.isRegistrationSyncedToServer()) bluetoothObject.saveDeviceInfoToDB(true);
        });

    }

    /*
     * ----------------- Animation Utilities  ----------------------
     * */

    private void showPairedUi() {
        // Nothing happens until animDone is true, which only the end-stage paths set.
        if (animDone) {

            binding.clCompletedParent.setVisibility(View.VISIBLE);
            binding.lottieAnimationCompleted.playAnimation();

            // Clears every pending mHandler task, including connect timeouts and delayed finishes,
            // so nothing queued earlier can close the completed screen.
            mHandler.removeCallbacksAndMessages(null);
            binding.lottieAnimationCompleted.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // A non-empty scan mode other than "Manual" moves on to case pairing after 1
                    // s. Otherwise the finish panel shows. Either way setupCompleted lets onDestroy
                    // keep the ring connected when the case pairing clears the task.
                    setupCompleted = true;
                    if (scanMode != null && !scanMode.isEmpty() && !scanMode.equals("Manual")) {
                        mHandler.postDelayed(RingOnePairingActivity.this::startCasePairingActivity, 1000);
                    } else {
                        binding.clFinished.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });


        }
    }

    /**
     * Returns at once when setup was blocked by an unauthorized or exhausted broadcast. Otherwise
     * it chooses between the manual case scan and direct case pairing, leaving this activity open.
     */
    public void startCasePairingActivity() {
        if (!allowedToMoveToNextScreen) {
            return;
        }
        BleService.setNextReadinessStoryTime(deviceSerialID, 2);
        // The case MAC is read from the QR string; a null result sends the user to the manual
        // scan.
        String address = MuseUtils.extractRingCaseQRMacIDFromMuseQR(qrString);
        if ((scanMode != null && !scanMode.isEmpty() && scanMode.equals("Manual")) || address == null) {
            Intent ii = new Intent(this, ScanManualCaseActivity.class);
            ii.putExtra("ringDeviceSerialID", deviceSerialID);
            ii.putExtra("ringDeviceAddress", viewModel.mBluetoothDevice.getAddress());
            ii.putExtra("ringFirmwareVersion", deviceInfo.getFirmwareVersion());
            startActivity(ii);
        } else {
            // The case address is upper-cased with the English locale, and the case serial is the
            // fixed "000002" prefix followed by the value derived from that address.
            String ringCaseDeviceAddress = address.toUpperCase(Locale.ENGLISH);
            Intent ii = new Intent(this, RingCasePairingActivity.class);
            ii.putExtra("deviceAddress", ringCaseDeviceAddress);
            ii.putExtra("deviceType", DeviceType.museRingOneCase);
            ii.putExtra("device_from", "QR");
            ii.putExtra("deviceSerialID", "000002" + MuseUtils.convertMacIDToDeviceSerialID(ringCaseDeviceAddress));
            ii.putExtra("ringDeviceSerialID", deviceSerialID);
            ii.putExtra("ringFirmwareVersion", deviceInfo.getFirmwareVersion());
            ii.putExtra("ringDeviceAddress", viewModel.mBluetoothDevice.getAddress());
            startActivity(ii);
        }
    }

    /**
     * Skips the case and goes straight to calibration, clearing the task stack.
     */
    public void skipCaseSetup() {

        // Set first so that onDestroy, run after finish, leaves the ring connected for
        // calibration.
        setupCompleted = true;
        BleService.setNextReadinessStoryTime(deviceSerialID, 2);
        Intent k = new Intent(this, RingCalibrateActivity.class);
        k.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        k.putExtra("deviceAddress", viewModel.mBluetoothDevice.getAddress());
        k.putExtra("deviceSerialID", deviceSerialID);
        startActivity(k);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds only when this activity made the bind; with the running singleton it never
        // bound.
        if (serviceBinded) {
            unbindService(mServiceConnection);
        }
        // The ring's listener is detached in every case, and the ring is disconnected only if
        // setup did not complete.
        if (bluetoothObject != null) {
            ((MuseRing) bluetoothObject).setDataListener(null);
            if (!setupCompleted) {
                bluetoothObject.disconnectAndExit();
            }
        }
        // Both receivers and the preference listener are removed, and pending handler tasks are
        // dropped so a delayed finish or connect cannot run after destruction.
        statePreference.unregisterOnSharedPreferenceChangeListener(listener);
        unregisterReceiver(connectionStateReceiver);
        unregisterReceiver(mInternetAndBluetoothReceiver);
        mHandler.removeCallbacksAndMessages(null);

    }

    /*
     * ----------------- Animation Utilities  ----------------------
     * */

    private void animateShow(View v) {
        // Prepare the View for the animation
        v.setAlpha(0.0f);
        // The view starts 100 px below its place and fully transparent, then slides up and fades
        // in over 400 ms.
        v.setTranslationY(100.0f);

        v.setVisibility(View.VISIBLE);
        v.animate()
                .setDuration(400)
                .alpha(1.0f)
                .translationY(0f).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        // Clear the animation callback to avoid memory leaks
                        v.animate().setListener(null);
                    }
                });
    }


    /*
     * ----------------- Utilities  ----------------------
     * */

    public void startWhiteShadow() {
        // Fades the overlay in over 400 ms; stopWhiteShadow hides it at once.
        binding.whiteOverlay.setVisibility(View.VISIBLE);
        binding.whiteOverlay.animate().setDuration(400).alpha(1.0f).start();
    }

    public void stopWhiteShadow() {
        binding.whiteOverlay.animate().setDuration(0).alpha(0f).start();
        binding.whiteOverlay.setVisibility(View.GONE);
    }

    public void showLoading(Runnable whatToDo, String message) {
        // The step runs 600 ms later on mHandler, so a destroy, or the clearing in showPairedUi,
        // drops it if still pending.
        mHandler.postDelayed(whatToDo, 600);
    }

    /**
     * Each turn takes 3 s and repeats endlessly; it starts only while the activity is neither
     * finishing nor destroyed.
     */
    private void rotateLoading() {
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(3000);
        rotate.setRepeatCount(Animation.INFINITE);
        if (!activity.isFinishing() && !activity.isDestroyed())
            binding.pbLoading.startAnimation(rotate);
    }

    private void callCheckFirmwareVersion() {
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("deviceType", viewModel.deviceType.name());
        // A null response and a non-"0000" code both pass null, so all three branches reach
        // checkFirmware and the paired UI, even when the server fails.
        retrofitViewModel.getFirmwareVersion(requestBody).observe(this, response -> {
            if (response == null) {
                latestFirmware = null;
                checkFirmware(null);
            } else if (!response.getCode().equalsIgnoreCase("0000")) {
                latestFirmware = null;
                checkFirmware(null);
            } else {
                latestFirmware = response.getData().getFirmwareVersion();
                checkFirmware(latestFirmware);
            }
        });
    }

    /**
     * Restarts the final stage. The ring fades back at 0 s, the spin restarts at 1.5 s and the
     * firmware check is sent at 2.5 s, while isEndAnim lets a later green ring lead on to the
     * paired UI.
     */
    public void showCompletedAnimation() {
        stopAnim = false;
        isEndAnim = true;
        restartRingAnim();
        binding.tvHeading.setText("Checking for OTA");
        mHandler.postDelayed(RingOnePairingActivity.this::callCheckFirmwareVersion, 2500);
    }

    private void setInternetAndBluetoothReceiver(View vw) {
        // Ends setup 1.5 s after Bluetooth starts turning off, or after a connectivity change that
        // leaves no connected network, each time after showing a message.
        mInternetAndBluetoothReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();
                if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                    final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    if (state == BluetoothAdapter.STATE_TURNING_OFF) {
                        mHandler.postDelayed(RingOnePairingActivity.this::finish, 1500);
                        MuseBar.showMessage(binding.getRoot(), getString(R.string.please_turn_on_bluetooth_service));
                    }
                } else if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                    if (!isOnline(context)) {
                        MuseBar.showMessage(binding.getRoot(), "No Internet Access");
                        mHandler.postDelayed(() -> {
                            setupCompleted = false;
                            finish();
                        }, 1500);
                    }
                }
            }
        };

        final IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Exported on Android O and later because these broadcasts come from the system.
            registerReceiver(mInternetAndBluetoothReceiver, filter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(mInternetAndBluetoothReceiver, filter);
        }
    }

    /**
     * Online means an active network exists and reports connected. A null network gives false, and
     * so does a NullPointerException such as one from a missing ConnectivityManager.
     */
    private boolean isOnline(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return (networkInfo != null && networkInfo.isConnected());
        } catch (NullPointerException e) {
            e.printStackTrace();
            return false;
        }
    }

}
