/*
 * Pairs a watch in steps driven by broadcasts from BleService. onCreate reads the scan extras,
 * registers the receivers and gets the service, directly or by binding, and connectToDevice adds
 * the watch and arms a 60 s timeout. Meanwhile a server lookup fetches any existing registration
 * time. Once the watch takes the user data, a registration request goes through its connection
 * object. An unregistered watch leads through two consent sheets to callDeviceRegistration and,
 * after it takes the token, to callCompleteApi; a registered one goes straight to completeSetup.
 * The setupCompleted flag makes completeSetup run once, stops onDestroy from disconnecting and
 * lets openWatchCalibration proceed.
 */
package com.privanix.musewatch.ui.activity.watch;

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
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityPairingBinding;
import com.privanix.musewatch.databinding.BottomDialogWebviewBinding;
import com.privanix.musewatch.databinding.BottomSheetUsageAnalyticsBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.models.CustomBLEDevice;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.retrofit.models.ResponseClasses;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.watch.PairingViewModel;
import com.google.gson.JsonObject;

import java.util.Date;

/**
 * Watch pairing screen, opened after a scan with the chosen device. It connects the watch through
 * BleService, reacts to the connection and registration broadcasts for this device, registers the
 * watch with the backend (warranty and analytics consent first when the watch is not registered
 * yet), links it to the user and then opens the watch's set-up, its calibration first.
 */
public class PairingActivity extends AppCompatActivity {
    private static final String TAG = "PairingActivity";
    public PairingViewModel viewModel;
    /**
     * Stays null until connectToDevice finds the watch in the service. completeSetup,
     * callCompleteApi and callDeviceRegistration return while it is null.
     */
    public BluetoothObject bluetoothObject;
    ActivityPairingBinding binding;
    private BleService bleService;
    Activity activity;
    Handler mHandler;
    /**
     * The pending 60 s connection timeout. It is kept so that a new arm or any broadcast for the
     * watch can remove it.
     */
    Runnable timeOutRunnable;
    private String deviceObtainedFrom;
    private String deviceSerialID;
    /**
     * True only when this screen bound the service itself, so onDestroy unbinds only its own
     * binding.
     */
    boolean serviceBinded = false;
    /**
     * Set once, by completeSetup. It stops completeSetup from repeating, keeps disconnects from
     * closing the paired screen, keeps onDestroy from disconnecting and enables
     * openWatchCalibration.
     */
    boolean setupCompleted = false;
    /**
     * Set to false on SESSION_TOKEN_FAILED, so a later disconnect or missing reply does not close
     * the screen.
     */
    boolean shouldExitOnDisconnect = true;
    /**
     * Device registration is asked for once, when the watch first acknowledges the user data.
     */
    boolean registrationRequested = false;
    /**
     * Both consent values are sent to the backend and written to the watch. Warranty starts true
     * and agree sets it true again, while analytics stays false unless the user taps share.
     */
    boolean warrantyAccepted = true;
    boolean analyticsAccepted = false;
    /**
     * Guards that keep repeated broadcasts or taps from stacking a second copy of a sheet. Each is
     * cleared when its sheet is dismissed.
     */
    boolean isWarrantySheetOpened = false;
    boolean isWebViewSheetOpened = false;
    boolean isUserAnalyticsSheetOpened = false;
    RetrofitRepository retrofitRepository;
    /**
     * The backend's start-of-registration answer, set only on code "0000". callCompleteApi does
     * nothing while it is null.
     */
    ResponseClasses.DeviceRegStart deviceRegStart;
    /**
     * The backend's existing registration time, or the completion time set by callCompleteApi.
     * completeSetup uses it as the registration date and falls back to the current time.
     */
    Date deviceRegisteredAt = null;
    BroadcastReceiver mBluetoothStateReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pairing);
        viewModel = new ViewModelProvider(this).get(PairingViewModel.class);
        // let the binding observe the viewModel's values
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        activity = this;
        binding.setActivity(this);

        setupCompleted = false;

        // The extras are the ones the scan screens put: the device, its advertising data, its
        // type, where it was found and its serial ID.
        if (getIntent() != null && getIntent().getExtras() != null) {
            // When the intent has no extras all these stay null, and the check below turns that
            // into an exit.
            viewModel.mBluetoothDevice = getIntent().getExtras().getParcelable("device");
            viewModel.deviceManufacturingData = getIntent().getByteArrayExtra("advData");
            viewModel.deviceType = (DeviceType) getIntent().getSerializableExtra("deviceType");
            viewModel.deviceModel = MuseUtils.getDeviceModelFromType(viewModel.deviceType);
            deviceObtainedFrom = getIntent().getStringExtra("device_from");
            deviceSerialID = getIntent().getStringExtra("deviceSerialID");
        }

        // Handler on the main thread that carries every delayed step. onDestroy and showPairedUi
        // clear all of its posts.
        mHandler = new Handler();
        retrofitRepository = RetrofitRepository.getInstance();

        binding.clLoadingParent.setVisibility(View.GONE);
        binding.clCompletedParent.setVisibility(View.GONE);
        binding.llUnauthorized.setVisibility(View.GONE);
        binding.whiteOverlay.setVisibility(View.GONE);
        // Both exits only close the screen, and onDestroy then disconnects the watch unless setup
        // completed.
        binding.llUnauthorized.setOnClickListener(v -> finish());
        binding.tvExit.setOnClickListener(v -> finish());
        // The calibration button stays inert until completeSetup has run, because
        // openWatchCalibration checks setupCompleted.
        binding.tvCompleteWatchSetup.setOnClickListener(v -> openWatchCalibration());

        // Without a device there is nothing to pair.
        if (viewModel.mBluetoothDevice == null || viewModel.deviceType == null) {
            // On this path no receiver is registered and the service is not bound, so onDestroy
            // skips those clean-up steps.
            MuseBar.showMessage(binding.getRoot(), "No device to pair, exiting setup");
            mHandler.postDelayed(this::finish, 3000);
            return;
        }

        // Registered before the watch is handed to the service, so no broadcast for it comes
        // before this screen listens.
        registerConnectionStateReceiver();
        setBluetoothStateReceiver();
        // Reuses the running service directly. Otherwise it binds and starts the service, and
        // connectToDevice runs from onServiceConnected.
        if (BleService.serviceRunning) {
            bleService = BleService.getInstance();
            connectToDevice();
        } else {
            serviceBinded = true;
            initBindService();
            Intent serviceIntent = new Intent(this.getApplicationContext(), BleService.class);
            // From Android O a service started from the background must be a foreground service.
            // The explicit start keeps it alive after this screen unbinds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(serviceIntent);
            } else {
                startService(serviceIntent);
            }
        }

        // Runs until showPairedUi or SESSION_TOKEN_FAILED pauses it.
        binding.lottieAnimation.playAnimation();
        // Fetches any registration time the backend already holds for this watch, in parallel with
        // the connection.
        callCheckDeviceRegistrationStatus();
    }

    /**
     * Registers the watch with the service, fetches its object by lower-cased address, marks this
     * screen as the main process and allows 5 connection retries. The 60 s timeout leaves setup
     * when no broadcast for the device arrives.
     */
    public void connectToDevice() {
        if (bleService != null && viewModel.mBluetoothDevice != null) {
            bleService.addBluetoothDeviceToHashMap(new CustomBLEDevice(viewModel.mBluetoothDevice, 0, deviceObtainedFrom, viewModel.deviceManufacturingData, viewModel.deviceType, deviceSerialID));
            bluetoothObject = bleService.getBluetoothDeviceFromHashMap(viewModel.mBluetoothDevice.getAddress().toLowerCase());
            if (bluetoothObject != null) {
                bluetoothObject.setMainProcess((byte) 0x01);
                BleService.saveLog(PairingActivity.this, " connectToDevice called ", "/connection/");
                bluetoothObject.setMaxConnectionRetryLimit(5);
            }
            // The main window is shown only when both the service and the device were present.
            viewModel.mainWindow.setValue(View.VISIBLE);
        }

        // Removing the previous timeout first keeps only one pending when connectToDevice runs
        // more than once.
        if (timeOutRunnable != null) {
            mHandler.removeCallbacks(timeOutRunnable);
        }
        // On expiry the message shows and the screen closes 3 s later, 63 s after arming.
        // setupCompleted is false, so onDestroy disconnects the watch.
        timeOutRunnable = () -> {
            setupCompleted = false;
            MuseBar.showMessage(binding.getRoot(), "Unable to connect to the device, exiting setup");
            mHandler.postDelayed(this::finish, 3000);
        };
        mHandler.postDelayed(timeOutRunnable, 60000);  // try to connect for maximum 1 minute
    }

    private void registerConnectionStateReceiver() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_GATT_CONNECTED");
        intentFilter.addAction("ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("CMD_NO_RESPONSE");
        intentFilter.addAction("UNAUTHORIZED");
        intentFilter.addAction("SESSION_TOKEN_FAILED");
        intentFilter.addAction("USER_DATA_UPDATE");
        intentFilter.addAction("USER_DATA_UPDATE_FAILED");
        intentFilter.addAction("DEVICE_REGISTRATION_PENDING");
        intentFilter.addAction("DEVICE_REGISTRATION_COMPLETED");
        intentFilter.addAction("DEVICE_REGISTRATION_EXHAUSTED");
        intentFilter.addAction("DEVICE_REGISTRATION_SUCCESS");
        // Not exported from O on, so only this app's broadcasts reach this receiver.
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
            Log.d(TAG, "onReceive: " + action);
            String address = intent.getStringExtra("deviceMacAddress");
            // Broadcasts for other devices are ignored.
            if (action == null || address == null || !address.equalsIgnoreCase(viewModel.mBluetoothDevice.getAddress()))
                return;
            // Any broadcast for this device counts as activity and cancels the connection timeout.
            if (timeOutRunnable != null) {
                mHandler.removeCallbacks(timeOutRunnable);
                timeOutRunnable = null;
            }
            // A connection only changes the heading. Registration waits for USER_DATA_UPDATE.
            if ("ACTION_GATT_CONNECTED".equals(action)) {
                viewModel.heading.setValue("Setting up your watch");
            } else if ("ACTION_GATT_DISCONNECTED".equals(action)) {
                // After completeSetup a disconnect no longer closes the paired screen. Before it,
                // the screen closes 3 s later, and onDestroy disconnects the watch.
                if (shouldExitOnDisconnect && !setupCompleted) {
                    MuseBar.showMessage(binding.getRoot(), "Disconnect happened during setup, exiting setup");
                    mHandler.postDelayed(() -> {
                        setupCompleted = false;
                        finish();
                    }, 3000);
                }
            } else if ("CMD_NO_RESPONSE".equals(action)) {
                // Unlike a plain disconnect, a missing reply also disconnects the watch explicitly
                // before the screen closes.
                if (shouldExitOnDisconnect && !setupCompleted) {
                    MuseBar.showMessage(binding.getRoot(), "Device not responding, exiting setup");
                    mHandler.postDelayed(() -> {
                        setupCompleted = false;
                        if (bluetoothObject != null) bluetoothObject.disconnectAndExit();
                        finish();
                    }, 3000);
                }
            } else if ("SESSION_TOKEN_FAILED".equals(action)) {
                // The user leaves through the unauthorized panel.
                shouldExitOnDisconnect = false;
                setupCompleted = false;
                animateShow(binding.llUnauthorized);
                binding.lottieAnimation.pauseAnimation();
            } else if ("UNAUTHORIZED".equals(action)) {
                // After 3 s the screen closes, and onDestroy disconnects the watch because
                // setupCompleted is false.
                MuseBar.showMessage(binding.getRoot(), "Device linked to another user, contact support");
                mHandler.postDelayed(() -> {
                    setupCompleted = false;
                    finish();
                }, 3000);
            } else if ("USER_DATA_UPDATE".equals(action)) {
                // The watch took the user data, so it is ready to tell whether it is registered.
                if (!registrationRequested && bluetoothObject != null) {
                    // The flag is set before the request, so repeated USER_DATA_UPDATE broadcasts
                    // send it only once.
                    registrationRequested = true;
                    viewModel.heading.setValue(getString(R.string.registering_your_device));
                    bluetoothObject.requestDeviceRegistration();
                }
            } else if ("USER_DATA_UPDATE_FAILED".equals(action)) {
                // Without the user data on the watch registration cannot start, so setup ends 3 s
                // later.
                MuseBar.showMessage(binding.getRoot(), "Unable to send your details to the watch, exiting setup");
                mHandler.postDelayed(() -> {
                    setupCompleted = false;
                    finish();
                }, 3000);
            } else if ("DEVICE_REGISTRATION_PENDING".equals(action)) {
                // Starts the consent chain: warranty sheet, then the analytics sheet, then the
                // registration with the backend.
                openWarrantyBottomSheet();
            } else if ("DEVICE_REGISTRATION_COMPLETED".equals(action)) {
                // Already registered to this user: only the link and the local record are left.
                completeSetup();
            } else if ("DEVICE_REGISTRATION_EXHAUSTED".equals(action)) {
                // After 3 s the screen closes and onDestroy disconnects the watch.
                MuseBar.showMessage(binding.getRoot(), "Number of tries exhausted, contact support");
                mHandler.postDelayed(() -> {
                    setupCompleted = false;
                    finish();
                }, 3000);
            } else if ("DEVICE_REGISTRATION_SUCCESS".equals(action)) {
                // The watch accepted the server token; the registration completes with it.
                callCompleteApi();
            }
        }
    };

    /**
     * BIND_AUTO_CREATE creates the service if it is not running, and the screen learns of it in
     * onServiceConnected.
     */
    private void initBindService() {
        Intent bindIntent = new Intent(PairingActivity.this, BleService.class);
        bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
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

    private void callCheckDeviceRegistrationStatus() {
        JsonObject request = new JsonObject();
        request.addProperty("deviceSerialID", deviceSerialID);
        // Sends the serial ID, type and model. A null answer or a missing date leaves
        // deviceRegisteredAt null, and completeSetup then uses the current time.
        request.addProperty("deviceType", viewModel.deviceType.name());
        request.addProperty("deviceModel", viewModel.deviceModel);
        retrofitRepository.checkDeviceRegistration(request).observe(this, response -> {
            if (response != null && response.getData() != null && response.getData().getRegistrationCompletedAt() != null) {
                deviceRegisteredAt = response.getData().getRegistrationCompletedAt();
            }
        });
    }

    /*
     * ----------------- Sheet Callers ----------------------
     * */

    private void openWarrantyBottomSheet() {
        // Returns while a warranty sheet is open, so repeated PENDING broadcasts show only one
        // sheet.
        if (isWarrantySheetOpened) return;
        Dialog dialog = new Dialog(activity, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.bottom_sheet_register_for_warranty);
        // Back and outside taps cannot close the sheet, so agree is the only way on.
        dialog.setCancelable(false);
        // With no window the method returns before showing anything, so neither sheet nor
        // registration follows.
        if (dialog.getWindow() == null) return;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // The overlay fades in while the sheet shows and is removed on any dismissal, including
        // the cancel from agree.
        dialog.setOnShowListener(dialogInterface -> startWhiteShadow());
        dialog.setOnDismissListener(dialogInterface -> {
            isWarrantySheetOpened = false;
            stopWhiteShadow();
        });

        // Both links open inside this app in a web-view sheet laid over the warranty sheet.
        String warrantyURL = getString(R.string.url_warranty_conditions);
        String termsAndCondition = getString(R.string.url_terms_and_conditions);

        TextView tvTermsAndCondition = dialog.findViewById(R.id.tv_terms_and_conditions);
        TextView tvWarrantyCondition = dialog.findViewById(R.id.tv_warranty_conditions);
        tvWarrantyCondition.setOnClickListener(v -> showWebViewDialog(warrantyURL));
        tvTermsAndCondition.setOnClickListener(v -> showWebViewDialog(termsAndCondition));

        TextView agree = dialog.findViewById(R.id.tv_agree);
        agree.setOnClickListener(v -> {
            warrantyAccepted = true;
            isWarrantySheetOpened = false;
            dialog.cancel();
            // The analytics sheet follows 600 ms after the sheet is cancelled.
            mHandler.postDelayed(this::openUserAnalyticsDialog, 600);
        });

        isWarrantySheetOpened = true;
        dialog.show();
    }

    public void showWebViewDialog(String url) {
        // A second tap while a link sheet is open does nothing.
        if (isWebViewSheetOpened) return;
        final Dialog dialog = new Dialog(activity, R.style.DialogSlideAnim);
        BottomDialogWebviewBinding webviewBinding = BottomDialogWebviewBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(webviewBinding.getRoot());
        // With no window the method returns before showing anything, and the guard stays clear.
        if (dialog.getWindow() == null) return;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // This sheet stays cancelable and adds no overlay. Back or the close text dismisses it,
        // and the dismiss listener clears the guard in either case.
        dialog.setOnDismissListener(dialogInterface -> isWebViewSheetOpened = false);
        webviewBinding.tvClose.setOnClickListener(v -> {
            isWebViewSheetOpened = false;
            dialog.dismiss();
        });
        // Loads the link into the sheet's web view.
        webviewBinding.wbContent.loadUrl(url);

        isWebViewSheetOpened = true;
        dialog.show();
    }

    /**
     * Returns while an analytics sheet is open.
     */
    private void openUserAnalyticsDialog() {
        if (isUserAnalyticsSheetOpened) return;
        final Dialog dialog = new Dialog(activity, R.style.DialogSlideAnim);
        BottomSheetUsageAnalyticsBinding analyticsBinding = BottomSheetUsageAnalyticsBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(analyticsBinding.getRoot());
        // Back and outside taps cannot close the sheet, so one of the two answers must be tapped.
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

        // Either answer records the choice, starts the backend registration and closes the sheet.
        analyticsBinding.tvShare.setOnClickListener(v -> {
            isUserAnalyticsSheetOpened = false;
            analyticsAccepted = true;
            callDeviceRegistration();
            dialog.cancel();
        });
        analyticsBinding.tvDontShare.setOnClickListener(v -> {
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
     * Starts the registration with the backend; the watch then gets the server token and signature
     * and answers with DEVICE_REGISTRATION_SUCCESS.
     */
    private void callDeviceRegistration() {
        if (bluetoothObject == null) return;
        // The loading panel stays up through the token write and the completion. It is hidden on
        // failure or in completeSetup.
        showLoading(getString(R.string.registering_your_device));
        JsonObject request = new JsonObject();
        // The serial ID is sent lower-cased and the MAC upper-cased.
        request.addProperty("deviceSerialID", deviceSerialID.toLowerCase());
        request.addProperty("deviceUserName", MuseUtils.getDeviceUserName(viewModel.deviceType));
        request.addProperty("deviceType", viewModel.deviceType.name());
        request.addProperty("deviceModel", viewModel.deviceModel);
        request.addProperty("firmwareVersion", bluetoothObject.getFirmwareVersion());
        request.addProperty("deviceMacID", viewModel.mBluetoothDevice.getAddress().toUpperCase());
        request.addProperty("userAnalyticsPermission", analyticsAccepted);
        request.addProperty("registerTermsAndCondition", warrantyAccepted);
        retrofitRepository.deviceRegistration(request).observe(this, model -> {
            // A null reply hides the loading and shows a message, but the watch stays connected
            // with no retry from here.
            if (model == null) {
                hideLoading();
                MuseBar.showMessage(binding.getRoot(), "Some Error Happened ");
                return;
            }
            // Only code "0000" counts as success. Any other code disconnects the watch and leaves
            // the screen after 3 s.
            if (!"0000".equalsIgnoreCase(model.getCode()) || model.getData() == null) {
                hideLoading();
                bluetoothObject.disconnectAndExit();
                MuseBar.showMessage(binding.getRoot(), "Device is not registered please contact customer support");
                mHandler.postDelayed(this::finish, 3000);
                return;
            }
            deviceRegStart = model.getData();
            // The log ID is kept in the device record as well as in deviceRegStart.
            bluetoothObject.deviceInfo.setDeviceRegistrationLogID(deviceRegStart.getLogID());
            // The token and signature, with both consent values, go to the watch. Its acceptance
            // comes back as DEVICE_REGISTRATION_SUCCESS.
            bluetoothObject.writeDeviceRegistration(warrantyAccepted, analyticsAccepted, deviceRegStart.getServerRegistrationToken(), deviceRegStart.getServerSignature());
        });
    }

    /**
     * Completes the registration with the server's token and signature, as the watch took them. A
     * failed call keeps them in the device record unsynced, so HomeActivity sends them again later;
     * setup goes on either way.
     */
    private void callCompleteApi() {
        // Nothing happens without a registration start or a connection object.
        if (deviceRegStart == null || bluetoothObject == null) return;
        bluetoothObject.deviceInfo.setDeviceRegistrationToken(deviceRegStart.getServerRegistrationToken());
        bluetoothObject.deviceInfo.setDeviceRegistrationSignature(deviceRegStart.getServerSignature());
        JsonObject request = new JsonObject();
        request.addProperty("logID", deviceRegStart.getLogID());
        request.addProperty("deviceRegistrationToken", deviceRegStart.getServerRegistrationToken());
        request.addProperty("deviceRegistrationTokenSignature", deviceRegStart.getServerSignature());
        retrofitRepository.completeDeviceRegistration(request).observe(this, response -> {
            // Only a non-null reply with code "0000" counts as synced, and the flag is written in
            // either case.
            boolean synced = response != null && "0000".equalsIgnoreCase(response.getCode());
            bluetoothObject.deviceInfo.setRegistrationSyncedToServer(synced);
            if (!synced) {
                // The backend's display message is preferred, with " for complete registration"
                // appended; without one a generic text shows.
                MuseBar.showMessage(binding.getRoot(), response != null && response.getDisplayMessage() != null
                        ? response.getDisplayMessage() + " for complete registration"
                        : "Some Error Happened for complete registration");
            }
            // The completion moment becomes the registration date and replaces any time the
            // earlier lookup set. Setup then completes whatever the reply.
            deviceRegisteredAt = TimeUtils.getCurrentDate();
            completeSetup();
        });
    }

    /**
     * Links the watch to the user with its serial ID, type, model, upper-cased MAC, firmware when
     * known and the current time in ISO form.
     */
    private void linkDeviceToUser() {
        JsonObject request = new JsonObject();
        request.addProperty("deviceSerialID", deviceSerialID);
        request.addProperty("deviceType", viewModel.deviceType.name());
        request.addProperty("deviceModel", viewModel.deviceModel);
        request.addProperty("deviceMacID", viewModel.mBluetoothDevice.getAddress().toUpperCase());
        if (bluetoothObject != null) {
            request.addProperty("firmwareVersion", bluetoothObject.getFirmwareVersion());
        }
        request.addProperty("deviceLinkedAt", TimeUtils.getCurrentDateinISOFormat());
        // The result is not observed here, so a failed link neither shows a message nor holds back
        // the completed panel.
        retrofitRepository.linkDeviceToUser(request);
    }

    /**
     * The watch is registered: it is linked to the user, saved, and becomes the current device in
     * UserPreference before the completed panel shows.
     */
    private void completeSetup() {
        // Returns when already completed, so neither DEVICE_REGISTRATION_COMPLETED nor the
        // completion reply can run it a second time.
        if (setupCompleted || bluetoothObject == null) return;
        setupCompleted = true;
        hideLoading();
        linkDeviceToUser();
        // For example, a registered watch whose lookup returned a date keeps that date. If the
        // lookup had not answered yet, the current time is used.
        bluetoothObject.setDeviceRegistrationDate(deviceRegisteredAt != null ? deviceRegisteredAt : TimeUtils.getCurrentDate());
        bluetoothObject.saveDeviceInfoToDB(true);
        // Records the type, serial ID and MAC as the current device in UserPreference; apply
        // writes them in the background.
        getSharedPreferences("UserPreference", MODE_PRIVATE).edit()
                .putString("currentDeviceType", viewModel.deviceType.name())
                .putString("CurrentDeviceID", deviceSerialID)
                .putString("CurrentDeviceMAC", viewModel.mBluetoothDevice.getAddress())
                .apply();
        // The calibration button is already enabled once this shows, because setupCompleted was
        // set above.
        showPairedUi();
    }

    /*
     * ----------------- Animation Utilities  ----------------------
     * */

    private void showPairedUi() {
        // Drops every pending post, including a queued delayed finish(), so the paired screen
        // stays.
        mHandler.removeCallbacksAndMessages(null);
        // Switches the heading and stops the pairing animation before the completed panel plays.
        viewModel.heading.setValue("Watch paired");
        binding.lottieAnimation.pauseAnimation();
        binding.clCompletedParent.setVisibility(View.VISIBLE);
        binding.lottieAnimationCompleted.playAnimation();
    }

    /**
     * The set-up of the new watch goes on with its calibration, with the instructions (then the
     * activity goal and the notifications); it starts as the root of a new task, so back cannot
     * return into pairing.
     */
    public void openWatchCalibration() {
        // Does nothing until completeSetup has run.
        if (!setupCompleted) return;
        Intent calibration = new Intent(this, WatchCalibrationActivity.class);
        calibration.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Only the watch's MAC is passed on to calibration.
        calibration.putExtra("deviceAddress", viewModel.mBluetoothDevice.getAddress());
        startActivity(calibration);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    /**
     * Shows the loading panel with the given message and starts its spinner.
     */
    private void showLoading(String message) {
        binding.tvLoadingContent.setText(message);
        binding.clLoadingParent.setVisibility(View.VISIBLE);
        binding.pbLoading.playAnimation();
    }

    /**
     * Stops the spinner and hides the panel. Calling it when the panel is already hidden is
     * harmless.
     */
    private void hideLoading() {
        binding.pbLoading.pauseAnimation();
        binding.clLoadingParent.setVisibility(View.GONE);
    }

    /**
     * Slides the view up from 100 px below while fading it in over 400 ms.
     */
    private void animateShow(View v) {
        v.setAlpha(0.0f);
        v.setTranslationY(100.0f);
        v.setVisibility(View.VISIBLE);
        v.animate()
                .setDuration(400)
                .alpha(1.0f)
                .translationY(0f).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The listener is removed at the end because later animate() calls on the
                        // same view reuse this animator.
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

    /**
     * Setup ends when Bluetooth starts turning off.
     */
    private void setBluetoothStateReceiver() {
        mBluetoothStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                    final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    // Only the turning-off state is acted on. The screen closes 1.5 s after the
                    // message, and onDestroy disconnects the watch unless setup completed.
                    if (state == BluetoothAdapter.STATE_TURNING_OFF) {
                        MuseBar.showMessage(binding.getRoot(), getString(R.string.please_turn_on_bluetooth_service));
                        mHandler.postDelayed(PairingActivity.this::finish, 1500);
                    }
                }
            }
        };
        final IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Exported, because the Bluetooth-state broadcast comes from the system.
            registerReceiver(mBluetoothStateReceiver, filter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(mBluetoothStateReceiver, filter);
        }
    }

    /**
     * Unbinds only if this screen bound the service. It disconnects unless setup completed,
     * unregisters both receivers and drops all pending handler posts.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (serviceBinded) {
            unbindService(mServiceConnection);
        }
        if (bluetoothObject != null && !setupCompleted) {
            bluetoothObject.disconnectAndExit();
        }
        // Both receivers are registered together after the device check, so a set
        // mBluetoothStateReceiver means both must be unregistered.
        if (mBluetoothStateReceiver != null) {
            unregisterReceiver(connectionStateReceiver);
            unregisterReceiver(mBluetoothStateReceiver);
        }
        mHandler.removeCallbacksAndMessages(null);
    }
}
