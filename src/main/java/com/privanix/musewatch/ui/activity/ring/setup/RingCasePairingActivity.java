/*
 * Pairs the charging case in steps, each started by a broadcast. onCreate reads the extras,
 * resolves the case device and registers the two receivers. It then gets BleService, either
 * directly or by binding, and connectToDevice hands the case over and arms a connection timeout,
 * while two server lookups run alongside. The registration steps are driven by broadcasts that
 * carry this case's MAC: the consent sheets lead to callDeviceRegistration, the case's reply leads
 * to callCompleteApi, and SETUP_COMPLETED leads to linking, saving and a timed chain of
 * animations. All delayed work, including the timeout and every delayed finish, is posted on the
 * one mHandler, and setupCompleted decides whether onDestroy disconnects the case.
 */
package com.privanix.musewatch.ui.activity.ring.setup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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
import com.privanix.musewatch.databinding.ActivityRingCasePairingBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.models.CustomBLEDevice;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.retrofit.models.ring.RingDeviceRegistrationStartResponseModel;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.AnimationUtils;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.watch.PairingViewModel;
import com.google.gson.JsonObject;

import java.util.Date;

/**
 * Charging case pairing screen, run after the ring is paired (from RingOnePairingActivity with the
 * case MAC read from the QR code, or from ScanManualCaseActivity). It connects the case through
 * BleService as a MuseRingCase of the ring, follows the case's connection and registration
 * broadcasts, registers it with the server, links it to the user's ring and ends in the finish
 * panel, whose button goes on to calibration in the setup flow or back otherwise.
 */
public class RingCasePairingActivity extends AppCompatActivity {
    private static final String TAG = "RingCasePairingActivity";
    public PairingViewModel viewModel;
    /**
     * The service's connection object for the case. It stays null until connectToDevice finds it
     * in the service, so most uses check it first.
     */
    public BluetoothObject bluetoothObject;
    ActivityRingCasePairingBinding binding;
    Activity activity;
    Handler mHandler;
    RotateAnimation rotate;
    /**
     * The pending 60 s connection timeout. It is kept so that a new arm or any broadcast for the
     * case can remove it, and it is set to null once a broadcast removes it.
     */
    Runnable timeOutRunnable;
    private BleService bleService;
    RetrofitRepository retrofitRepository;
    /**
     * The server's start-of-registration answer: log ID, registration token and signature. It is
     * set only when callDeviceRegistration gets code "0000", and callCompleteApi does nothing
     * while it is null.
     */
    RingDeviceRegistrationStartResponseModel.Data deviceRegStart;
    /**
     * Registration time the server already holds for this case, filled in by
     * callCheckDeviceRegistrationStatus. SETUP_COMPLETED copies it into the case's record only if
     * it has arrived by then.
     */
    Date deviceRegisteredAt = null;
    BroadcastReceiver mBluetoothReceiver;

    private String deviceObtainedFrom;
    private String deviceSerialID;
    private String ringDeviceSerialID;
    private String ringDeviceAddress;
    private String ringFirmwareVersion;
    /**
     * Chooses in startSetupFlow between going on to ring calibration (true) and just closing the
     * screen (false).
     */
    boolean isSetUpFlow = true;

    /**
     * Both consent values are sent to the server and written to the case. Warranty starts true,
     * and its non-cancelable sheet can only be left through agree, which sets it true again.
     * Analytics stays false unless the user taps share.
     */
    boolean warrantyAccepted = true;
    boolean analyticsAccepted = false;
    /**
     * Guards that keep repeated DEVICE_REGISTRATION_PENDING broadcasts, or a second delayed open,
     * from stacking another copy of the same sheet. Each is cleared when its sheet is dismissed.
     */
    boolean isWarrantySheetOpened = false;
    boolean isUserAnalyticsSheetOpened = false;
    /**
     * Set to false on SESSION_TOKEN_FAILED, so a later disconnect does not close the screen while
     * the unauthorized panel waits for a tap.
     */
    boolean shouldExitOnDisconnect = true;
    /**
     * Cleared after UNAUTHORIZED or exhausted tries, so the finish panel's button no longer
     * navigates.
     */
    boolean allowedToMoveToNextScreen = true;
    /**
     * True once the completion animation ends or the finish button is pressed. onDestroy leaves
     * the case connected only when it is true.
     */
    boolean setupCompleted = false;
    /**
     * True only when this screen bound the service itself, so onDestroy unbinds only a binding it
     * made.
     */
    boolean serviceBinded = false;
    /**
     * stopAnim asks the spinning ring to stop at its next repeat. isEndAnim also makes that stop
     * lead on to the paired panel.
     */
    boolean stopAnim = false;
    boolean isEndAnim = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setting the lifecycle owner lets the layout's bindings follow the view model's LiveData,
        // such as heading, and the activity is handed to the layout for its bindings.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ring_case_pairing);
        viewModel = new ViewModelProvider(this).get(PairingViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        activity = this;
        binding.setActivity(this);

        Intent intent = getIntent();
        if (intent != null) {
            viewModel.mBluetoothDevice = intent.getParcelableExtra("device");
            viewModel.deviceManufacturingData = intent.getByteArrayExtra("advData");
            viewModel.deviceType = (DeviceType) intent.getSerializableExtra("deviceType");
            deviceObtainedFrom = intent.getStringExtra("device_from");
            deviceSerialID = intent.getStringExtra("deviceSerialID");
            ringDeviceSerialID = intent.getStringExtra("ringDeviceSerialID");
            ringDeviceAddress = intent.getStringExtra("ringDeviceAddress");
            ringFirmwareVersion = intent.getStringExtra("ringFirmwareVersion");
            // Opened from the settings' add-case tab this is false; the pairing screens leave it
            // out, which is the setup flow.
            isSetUpFlow = intent.getBooleanExtra("isSetUpFlow", true);
            // The QR path only knows the case's MAC address, so the device is taken from the
            // adapter.
            String deviceAddress = intent.getStringExtra("deviceAddress");
            if (viewModel.mBluetoothDevice == null && deviceAddress != null) {
                BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
                BluetoothAdapter adapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
                // checkBluetoothAddress accepts only the upper-case colon form, such as
                // "00:11:22:AA:BB:CC". A lower-case or malformed address therefore leaves the
                // device null, and the check below ends the screen.
                if (adapter != null && BluetoothAdapter.checkBluetoothAddress(deviceAddress))
                    viewModel.mBluetoothDevice = adapter.getRemoteDevice(deviceAddress);
            }
        }
        // A missing type falls back to the ring-one case type, and the model is derived from
        // whichever type results.
        if (viewModel.deviceType == null) viewModel.deviceType = DeviceType.museRingOneCase;
        viewModel.deviceModel = MuseUtils.getDeviceModelFromType(viewModel.deviceType);
        viewModel.heading.setValue("Pairing with your case");

        // Handler on the thread running onCreate, the main thread, that carries every delayed
        // step. onDestroy and showPairedUi clear all of its posts at once.
        mHandler = new Handler();
        retrofitRepository = RetrofitRepository.getInstance();

        // Both the unauthorized panel and the exit text only close the screen; onDestroy then
        // disconnects the case unless setup had completed.
        binding.llUnauthorized.setOnClickListener(v -> finish());
        binding.tvExit.setOnClickListener(v -> finish());
        // All result panels and the overlay start hidden, and the broadcasts and animations reveal
        // them.
        binding.clLoadingParent.setVisibility(View.GONE);
        binding.clCompletedParent.setVisibility(View.GONE);
        binding.clFinished.setVisibility(View.GONE);
        binding.whiteOverlay.setVisibility(View.GONE);

        // Without a device there is nothing to pair.
        if (viewModel.mBluetoothDevice == null || deviceSerialID == null) {
            // On this path nothing is registered or bound, and no connection object exists, so
            // onDestroy skips its unbind, disconnect and unregister steps.
            MuseBar.showMessage(binding.getRoot(), "Case not found, exiting setup");
            mHandler.postDelayed(this::finish, 3000);
            return;
        }

        // Receivers are registered before the case is handed to the service, so no broadcast for
        // it arrives before this screen listens.
        registerConnectionStateReceiver();
        setBluetoothReceiver();
        // A running service is taken from its static instance and the case is connected at once.
        // Otherwise the screen binds the service, and connectToDevice waits for
        // onServiceConnected.
        if (BleService.serviceRunning) {
            bleService = BleService.getInstance();
            connectToDevice();
        } else {
            serviceBinded = true;
            bindService(new Intent(this, BleService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
            Intent ii = new Intent(getApplicationContext(), BleService.class);
            // From Android O a service started from the background must be a foreground service.
            // The explicit start also keeps the service alive after this screen unbinds, which
            // binding alone would not.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(ii);
            } else {
                startService(ii);
            }
        }

        // The ring icon spins until a connection or completion stops it, while both server lookups
        // run alongside the connection.
        showPairingAnimation();
        callCheckDeviceRegistrationStatus();
        checkDeviceLostModeStatus();
    }

    /**
     * Hands the case to the service as a case of the ring (parentDeviceSerialID) and arms a 60 s
     * timeout that any broadcast for this case cancels.
     */
    public void connectToDevice() {
        // Without a service or a device nothing is handed over, but the timeout below is still
        // armed, so setup exits after 60 s.
        if (bleService != null && viewModel.mBluetoothDevice != null) {
            CustomBLEDevice customBLEDevice = new CustomBLEDevice(viewModel.mBluetoothDevice, 0, deviceObtainedFrom, viewModel.deviceManufacturingData, viewModel.deviceType, deviceSerialID);
            customBLEDevice.parentDeviceSerialID = ringDeviceSerialID;
            bleService.addBluetoothDeviceToHashMap(customBLEDevice);
            // The lookup uses the lower-cased MAC. A null result leaves bluetoothObject null,
            // which skips the retry limit here and makes callDeviceRegistration return later.
            bluetoothObject = bleService.getBluetoothDeviceFromHashMap(viewModel.mBluetoothDevice.getAddress().toLowerCase());
            if (bluetoothObject != null) {
                bluetoothObject.setMaxConnectionRetryLimit(5);
                BleService.saveLog(RingCasePairingActivity.this, " case connectToDevice called ", "/connection/");
            }
        }

        // Removing the previous timeout first keeps only one pending when connectToDevice runs
        // more than once.
        if (timeOutRunnable != null) {
            mHandler.removeCallbacks(timeOutRunnable);
        }
        // On expiry the message shows and the screen closes 3 s later, 63 s after arming.
        // setupCompleted is false, so onDestroy disconnects the case.
        timeOutRunnable = () -> {
            setupCompleted = false;
            MuseBar.showMessage(binding.getRoot(), "Unable to connect to the case, exiting setup");
            mHandler.postDelayed(this::finish, 3000);
        };
        mHandler.postDelayed(timeOutRunnable, 60000);
    }

    /**
     * Only the bind path reaches onServiceConnected, which takes the service from the binder and
     * starts the connection. onServiceDisconnected does nothing, so bleService keeps its last
     * value.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder service) {
            bleService = ((BleService.BLEServiceBinder) service).getService();
            connectToDevice();
        }

        public void onServiceDisconnected(ComponentName className) {
        }
    };

    /**
     * Listens for the service's broadcasts, each of which names its device in the deviceMacAddress
     * extra.
     */
    private void registerConnectionStateReceiver() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_GATT_CONNECTED");
        intentFilter.addAction("ACTION_GATT_DISCONNECTED");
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
        // From O it is registered as not exported, so only broadcasts from this app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.registerReceiver(this, connectionStateReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(connectionStateReceiver, intentFilter);
        }
    }

    private final BroadcastReceiver connectionStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, @NonNull final Intent intent) {
            final String action = intent.getAction();
            String address = intent.getStringExtra("deviceMacAddress");
            Log.d(TAG, "onReceive: " + action);
            // Broadcasts of the ring or of other devices are not for this screen.
            if (action == null || address == null || !address.equalsIgnoreCase(viewModel.mBluetoothDevice.getAddress()))
                return;
            // Any broadcast for the case, whatever its action, cancels the connection timeout,
            // because the case has answered.
            if (timeOutRunnable != null) {
                mHandler.removeCallbacks(timeOutRunnable);
                timeOutRunnable = null;
            }
            // A connection only flags the spinning ring to turn green at its next repeat.
            // isEndAnim is still false, so no paired panel follows from this.
            if ("ACTION_GATT_CONNECTED".equals(action)) {
                stopAnim = true;
            } else if ("ACTION_GATT_DISCONNECTED".equals(action) || "CMD_NO_RESPONSE".equals(action)) {
                // A disconnect or a missing command reply closes the screen 3 s later, unless
                // SESSION_TOKEN_FAILED has cleared the flag. If showPairedUi runs within those 3
                // s, it drops the queued close.
                if (shouldExitOnDisconnect) {
                    MuseBar.showMessage(binding.getRoot(), "Case not responding, exiting setup");
                    mHandler.postDelayed(() -> {
                        setupCompleted = false;
                        finish();
                    }, 3000);
                }
            } else if ("SESSION_TOKEN_FAILED".equals(action)) {
                // After a failed session token the unauthorized panel slides in and the pairing
                // animation pauses. The screen then stays until the user taps the panel.
                shouldExitOnDisconnect = false;
                setupCompleted = false;
                animateShow(binding.llUnauthorized);
                binding.lottieAnimation.pauseAnimation();
            } else if ("UNAUTHORIZED".equals(action)) {
                // After 3 s the finish button is disabled and the screen closes. setupCompleted is
                // false, so onDestroy disconnects the case.
                MuseBar.showMessage(binding.getRoot(), "Case linked to another user, contact support");
                mHandler.postDelayed(() -> {
                    allowedToMoveToNextScreen = false;
                    setupCompleted = false;
                    finish();
                }, 3000);
            } else if ("DEVICE_REGISTRATION_PENDING".equals(action)) {
                // The case is not registered yet. This starts the warranty sheet, then the
                // analytics sheet, then callDeviceRegistration.
                openWarrantyBottomSheet();
            } else if ("DEVICE_REGISTRATION_COMPLETED".equals(action)) {
                // The case has taken the server token. callCompleteApi returns at once if this
                // screen never started a registration.
                callCompleteApi();
            } else if ("DEVICE_REGISTRATION_EXHAUSTED".equals(action)) {
                MuseBar.showMessage(binding.getRoot(), "Number of tries exhausted, contact support");
                mHandler.postDelayed(() -> {
                    allowedToMoveToNextScreen = false;
                    setupCompleted = false;
                    finish();
                }, 3000);
            } else if ("DEVICE_REGISTRATION_FAIL".equals(action) || "USER_REGISTRATION_FAIL".equals(action)) {
                // Registration failures only show a message and do not close the screen.
                MuseBar.showMessage(binding.getRoot(), "Case Registration Failed");
            } else if ("SETUP_COMPLETED".equals(action)) {
                // The server's earlier registration time, when it is known, is written into the
                // record before the record is saved. The link request goes out, and the completed
                // animation starts 600 ms later.
                if (deviceRegisteredAt != null && bluetoothObject != null) {
                    bluetoothObject.setDeviceRegistrationDate(deviceRegisteredAt);
                }
                linkCaseToRing();
                if (bluetoothObject != null) bluetoothObject.saveDeviceInfoToDB(true);
                mHandler.postDelayed(RingCasePairingActivity.this::showCompletedAnimation, 600);
            }
        }
    };

    /**
     * Asks whether the server already holds a registration time for this case. The LiveData is
     * observed with this activity as owner, so an answer that comes after destruction is not
     * delivered.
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
     * When the server asks for lost mode, the service triggers it for this serial ID, with the
     * fixed museRingOneCase type.
     */
    private void checkDeviceLostModeStatus() {
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("deviceSerialID", deviceSerialID);
        retrofitRepository.checkRingCaseLostModeStatus(requestBody).observe(this, ringCaseLostModeStatusModel -> {
            if (ringCaseLostModeStatusModel != null && ringCaseLostModeStatusModel.getData() != null && ringCaseLostModeStatusModel.getData().isTriggerLostMode()) {
                BleService.triggerLostMode(deviceSerialID, DeviceType.museRingOneCase);
            }
        });
    }

    /*
     * ----------------- Consent sheets ----------------------
     * */

    private void openWarrantyBottomSheet() {
        // Returns while a warranty sheet is open, so repeated PENDING broadcasts show only one
        // sheet.
        if (isWarrantySheetOpened) return;
        Dialog dialog = new Dialog(activity, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.bottom_sheet_ring_register_for_warranty);
        // Back and outside taps cannot close the sheet, so agree is the only way on.
        dialog.setCancelable(false);
        // With no window the method returns before showing anything, so neither sheet nor
        // registration follows.
        if (dialog.getWindow() == null) return;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The overlay fades in while the sheet shows and is removed on any dismissal, including
        // the cancel from agree.
        dialog.setOnShowListener(dialogInterface -> startWhiteShadow());
        dialog.setOnDismissListener(dialogInterface -> {
            isWarrantySheetOpened = false;
            stopWhiteShadow();
        });

        TextView tvTermsAndCondition = dialog.findViewById(R.id.tv_terms_and_conditions);
        TextView tvWarrantyCondition = dialog.findViewById(R.id.tv_warranty_conditions);
        tvWarrantyCondition.setOnClickListener(v -> openUrl(getString(R.string.url_warranty_conditions)));
        tvTermsAndCondition.setOnClickListener(v -> openUrl(getString(R.string.url_terms_and_conditions)));

        TextView agree = dialog.findViewById(R.id.tv_agree);
        agree.setOnClickListener(v -> {
            warrantyAccepted = true;
            // The analytics sheet follows 600 ms later through the handler. The cancel below also
            // runs the dismiss listener, which clears the overlay.
            mHandler.postDelayed(this::openUserAnalyticsDialog, 600);
            isWarrantySheetOpened = false;
            dialog.cancel();
        });

        isWarrantySheetOpened = true;
        dialog.show();
    }

    private void openUrl(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            MuseBar.showMessage(binding.getRoot(), "No browser to open the link");
        }
    }

    private void openUserAnalyticsDialog() {
        if (isUserAnalyticsSheetOpened) return;
        final Dialog dialog = new Dialog(activity, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.bottom_sheet_ring_usage_analytics);
        dialog.setCancelable(false);
        if (dialog.getWindow() == null) return;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setOnShowListener(dialogInterface -> startWhiteShadow());
        dialog.setOnDismissListener(dialogInterface -> {
            isUserAnalyticsSheetOpened = false;
            stopWhiteShadow();
        });

        TextView tvShareData = dialog.findViewById(R.id.tv_share);
        TextView tvDontShareData = dialog.findViewById(R.id.tv_dont_share);
        // Either answer records the choice, starts the server registration and closes the sheet.
        // The sheet cannot be cancelled, so one of the two must be tapped.
        tvShareData.setOnClickListener(v -> {
            isUserAnalyticsSheetOpened = false;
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

    /**
     * Starts the server registration of the case; the token and signature go to the case, whose
     * answer arrives as DEVICE_REGISTRATION_COMPLETED.
     */
    private void callDeviceRegistration() {
        // Without the case's connection object nothing is sent, because both its firmware version
        // and the write below need it.
        if (bluetoothObject == null) return;
        JsonObject requestBody = new JsonObject();
        // The serial ID is sent lower-cased and the MAC upper-cased, and the ring's serial ID ties
        // this case to the ring on the server.
        requestBody.addProperty("deviceSerialID", deviceSerialID.toLowerCase());
        requestBody.addProperty("deviceUserName", MuseUtils.getDeviceUserName(viewModel.deviceType));
        requestBody.addProperty("deviceType", viewModel.deviceType.name());
        requestBody.addProperty("deviceModel", viewModel.deviceModel);
        requestBody.addProperty("firmwareVersion", bluetoothObject.getFirmwareVersion());
        requestBody.addProperty("deviceMacID", viewModel.mBluetoothDevice.getAddress().toUpperCase());
        requestBody.addProperty("ringSerialID", ringDeviceSerialID);
        requestBody.addProperty("userAnalyticsPermission", analyticsAccepted);
        requestBody.addProperty("registerTermsAndCondition", warrantyAccepted);
        // A null reply only shows a message, and the case stays connected with no retry from here.
        // Any code other than "0000", or missing data, disconnects the case and closes the screen
        // 3 s later.
        retrofitRepository.deviceRegistrationRing(requestBody).observe(this, model -> {
            if (model == null) {
                MuseBar.showMessage(binding.getRoot(), "Some Error Happened ");
                return;
            }
            if (!"0000".equalsIgnoreCase(model.getCode()) || model.getData() == null) {
                bluetoothObject.disconnectAndExit();
                MuseBar.showMessage(binding.getRoot(), "Case is not registered please contact customer support");
                mHandler.postDelayed(this::finish, 3000);
                return;
            }
            // Kept because callCompleteApi sends the same log ID, token and signature back.
            deviceRegStart = model.getData();
            bluetoothObject.writeDeviceRegistration(warrantyAccepted, analyticsAccepted, deviceRegStart.getServerRegistrationToken(), deviceRegStart.getServerSignature());
        });
    }

    private void callCompleteApi() {
        // Nothing is sent if this screen never received a registration start.
        if (deviceRegStart == null) return;
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("logID", deviceRegStart.getLogID());
        requestBody.addProperty("deviceRegistrationToken", deviceRegStart.getServerRegistrationToken());
        requestBody.addProperty("deviceRegistrationTokenSignature", deviceRegStart.getServerSignature());
        retrofitRepository.completeDeviceRegistrationRing(requestBody).observe(this, model -> {
            // A failed completion only shows a message.
            if (model == null || !"0000".equalsIgnoreCase(model.getCode())) {
                MuseBar.showMessage(binding.getRoot(), "Some Error Happened for complete registration");
            }
            // Runs whether or not the completion succeeded, so the registration date becomes the
            // current time either way.
            if (bluetoothObject != null) bluetoothObject.setDeviceRegistrationDate(TimeUtils.getCurrentDate());
        });
    }

    /**
     * Links the case to the user and to the ring it was paired for.
     */
    private void linkCaseToRing() {
        // The link request's result is not observed here, so a failed link neither shows a message
        // nor holds back the finish panel.
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("deviceSerialID", deviceSerialID);
        requestBody.addProperty("ringSerialID", ringDeviceSerialID);
        // The firmware version is left out when no connection object exists.
        if (bluetoothObject != null)
            requestBody.addProperty("firmwareVersion", bluetoothObject.getFirmwareVersion());
        requestBody.addProperty("deviceLinkedAt", TimeUtils.getCurrentDateinISOFormat());
        retrofitRepository.linkRingUserCase(requestBody);
    }

    /*
     * ----------------- Navigation ----------------------
     * */

    /**
     * The finish panel's button. In the setup flow the ring goes on to calibration with the
     * pairing screens cleared; from settings the screen just closes.
     */
    public void startSetupFlow() {
        // Does nothing after UNAUTHORIZED or exhausted tries.
        if (!allowedToMoveToNextScreen) return;
        // Marked completed first, so onDestroy, which runs after finish, keeps the case connected.
        setupCompleted = true;
        if (isSetUpFlow) {
            Intent k = new Intent(this, RingCalibrateActivity.class);
            // Calibration starts as the root of a new task, so the pairing screens are cleared and
            // back cannot return to them.
            k.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Calibration receives the ring's address, serial ID and firmware, not the case's.
            k.putExtra("deviceAddress", ringDeviceAddress);
            k.putExtra("deviceSerialID", ringDeviceSerialID);
            k.putExtra("ringFirmwareVersion", ringFirmwareVersion);
            startActivity(k);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        // Runs on both paths, so from settings the screen simply closes.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (serviceBinded) {
            unbindService(mServiceConnection);
        }
        // The case is disconnected when setup did not complete, for example after the timeout, an
        // exit tap or Bluetooth turning off.
        if (bluetoothObject != null && !setupCompleted) {
            bluetoothObject.disconnectAndExit();
        }
        // Both receivers are registered together after the device check, so a set
        // mBluetoothReceiver means both must be unregistered.
        if (mBluetoothReceiver != null) {
            unregisterReceiver(connectionStateReceiver);
            unregisterReceiver(mBluetoothReceiver);
        }
        // Clearing all posts keeps a pending timeout, delayed finish or animation step from
        // running after destruction.
        mHandler.removeCallbacksAndMessages(null);
    }

    /*
     * ----------------- Animation Utilities  ----------------------
     * */

    public void showPairingAnimation() {
        // One full turn around the icon's centre every 2 s at constant speed, repeated until
        // cancelled.
        rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(2000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Checked only on repeat, so a stop request takes effect at the end of the current
                // turn, up to 2 s later.
                if (stopAnim) {
                    animation.cancel();
                    AnimationUtils.TransitionImages(getApplicationContext(), binding.ivRingStatus, R.drawable.ic_ring_setup_pairing_ring_anim_icon_green, 1000);
                    // When the end of setup asked for the stop, the paired panel follows 1.5 s
                    // after the green transition starts.
                    if (isEndAnim) mHandler.postDelayed(RingCasePairingActivity.this::showPairedUi, 1500);
                }
            }
        });
        binding.ivRingStatus.startAnimation(rotate);
    }

    public void showCompletedAnimation() {
        // Timing from SETUP_COMPLETED: this runs after 600 ms, the icon turns green over 1 s, and
        // the paired panel shows 1.5 s later, 2.1 s after the broadcast.
        stopAnim = true;
        isEndAnim = true;
        viewModel.heading.setValue("Case paired");
        // As on the ring's pairing screen, the paired panel follows the green ring by the clock:
        // the case sends no connect broadcast, and the rotation only turns while it is drawn.
        binding.ivRingStatus.clearAnimation();
        AnimationUtils.TransitionImages(getApplicationContext(), binding.ivRingStatus, R.drawable.ic_ring_setup_pairing_ring_anim_icon_green, 1000);
        mHandler.postDelayed(this::showPairedUi, 1500);
    }

    private void showPairedUi() {
        // Clearing every post here also drops a queued close from a disconnect or a failed step,
        // so the paired panel stays.
        mHandler.removeCallbacksAndMessages(null);
        binding.clCompletedParent.setVisibility(View.VISIBLE);
        // The finish panel and its button appear only when the completion animation ends, and only
        // then does setup count as completed.
        binding.lottieAnimationCompleted.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.clFinished.setVisibility(View.VISIBLE);
                setupCompleted = true;
            }
        });
        binding.lottieAnimationCompleted.playAnimation();
    }

    /**
     * Slides the view up from 100 px below while fading it in over 400 ms.
     */
    private void animateShow(View v) {
        v.setAlpha(0.0f);
        v.setTranslationY(100.0f);
        v.setVisibility(View.VISIBLE);
        v.animate().setDuration(400).alpha(1.0f).translationY(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The listener is removed at the end because later animate() calls on the same
                // view reuse this animator.
                v.animate().setListener(null);
            }
        });
    }

    /**
     * Fades the overlay in over 400 ms. Hiding it resets alpha to 0 at once, so the next fade
     * starts from transparent.
     */
    public void startWhiteShadow() {
        binding.whiteOverlay.setVisibility(View.VISIBLE);
        binding.whiteOverlay.animate().setDuration(400).alpha(1.0f).start();
    }

    public void stopWhiteShadow() {
        binding.whiteOverlay.animate().setDuration(0).alpha(0f).start();
        binding.whiteOverlay.setVisibility(View.GONE);
    }

    private void setBluetoothReceiver() {
        mBluetoothReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                    final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    // Only the turning-off state is acted on. The screen closes 1.5 s after the
                    // message, and onDestroy disconnects the case.
                    if (state == BluetoothAdapter.STATE_TURNING_OFF) {
                        MuseBar.showMessage(binding.getRoot(), getString(R.string.please_turn_on_bluetooth_service));
                        mHandler.postDelayed(RingCasePairingActivity.this::finish, 1500);
                    }
                }
            }
        };
        final IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Exported because the state change is sent by the system, not by this app.
            registerReceiver(mBluetoothReceiver, filter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(mBluetoothReceiver, filter);
        }
    }
}
