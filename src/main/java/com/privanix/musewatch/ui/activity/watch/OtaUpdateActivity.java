/*
 * Runs an over-the-air firmware update for one watch, identified by the "deviceAddress" extra.
 * Binding to BleService yields the device object, which triggers a server version check (filling
 * the "what's new" list) and a Bluetooth summary request whose reply reveals the update buttons.
 * doUpdate first asks the watch for a fast connection when needed, and the
 * CONNECTION_INTERVAL_UPDATED broadcast then leads to firmware metadata, download, a CRC32 check,
 * saving under the app's external "Muse" folder and handing the path to AmOtaService. Install
 * progress and the outcome come back as broadcasts that update the view model heading and end the
 * activity. The fields checkSum, filename, crc, OTA_PROGRESS and the OTA flags carry state between
 * these callbacks, so the steps must run in that order.
 */
package com.privanix.musewatch.ui.activity.watch;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.app.StringListAdapter;
import com.privanix.musewatch.databinding.ActivityOtaUpdateBinding;
import com.privanix.musewatch.databinding.BottomDialogConfirmActionBinding;
import com.privanix.musewatch.enums.ConnectionTypes;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.models.MuseGrandeur;
import com.privanix.musewatch.models.MuseHybrid;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.retrofit.RetrofitViewModel;
import com.privanix.musewatch.retrofit.models.ResponseClasses;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.service.AmOtaService;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.CrcCalculationKt;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.watch.OtaViewModel;
import com.google.gson.JsonObject;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtaUpdateActivity extends AppCompatActivity {
    private static final String TAG = "PairingActivity";
    public BluetoothObject bluetoothObject;
    SharedPreferences statePreference;
    SharedPreferences.Editor stateEditor;
    String deviceAddress;
    String deviceSerialID;
    StringBuilder firmware = new StringBuilder();
    DeviceInfo deviceInfo = new DeviceInfo();
    ActivityOtaUpdateBinding binding;
    RetrofitRepository retrofitRepository;
    RetrofitViewModel retrofitViewModel;
    RoomRepository roomRepository;
    Activity activity;
    public OtaViewModel viewModel;
    /**
     * Holds the byte count of each read in the file copy loop of loadOTAFileData.
     */
    int count;
    Handler mHandler;
    /**
     * Server checksum from the firmware metadata, stored before the download starts. matchCheckSum
     * compares it, ignoring case, against "0x" followed by eight hex digits.
     */
    private String checkSum = "";
    private String filename = "";
    /**
     * CRC32 of the most recently checked data. matchCheckSum sets it as a side effect, and
     * startOtaInstall passes it to amOtaStartNew.
     */
    int crc = 0;
    /**
     * Install progress as a fraction. The heading shows it multiplied by 100, and each START or
     * PROGRESS broadcast adds mAmOtaService.increment.
     */
    public double OTA_PROGRESS = 0;
    private BleService bleService;
    private final AmOtaService mAmOtaService = new AmOtaService();
    /**
     * Offset handed to amOtaStartNew. Nothing in this class assigns it, so it keeps the int
     * default of 0.
     */
    public int mFileOffset;
    /**
     * Set once an install has been started. finishOtaInstallation uses it to choose between the
     * "installed" and "up to date" headings.
     */
    private boolean otaInstallationHappened = false;
    /**
     * True from startOtaInstall until the flow ends or the start throws. While it is set, leaving
     * the screen calls stopOTAUpdate on the device.
     */
    boolean isOtaHappening = false;
    /**
     * Last connection type reported with the Bluetooth summary. doUpdate skips the connection
     * parameter request when this is already FAST_CONNECTION.
     */
    ConnectionTypes connectionType = ConnectionTypes.DEFAULT;
    boolean exitOnSuccess= false;
    /**
     * Set by OTA_DATA_SKIPPED so that the next START adds to the reported start percentage instead
     * of overwriting it. FINISH, FAILED and STOP clear it.
     */
    boolean skipDataOnStart= false;
    /**
     * Read from the "forceOTA" preference. It hides "not now", and it turns the back press into a
     * confirmation dialog. checkFirmware clears it when the firmware is current.
     */
    boolean isForceOTA= false;
    /**
     * Stops showConfirmDialog from showing a second dialog while one is already on screen.
     */
    boolean isDialogShow= false;
    /**
     * Handles BLE and OTA broadcasts only when the "deviceMacAddress" extra equals deviceAddress
     * exactly; broadcasts without that extra are ignored.
     */
    private final BroadcastReceiver connectionStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            Log.d("BluetoothObject", "onReceive: " + action);
            String address = intent.getStringExtra("deviceMacAddress");
            if (address != null && address.equals(deviceAddress)) {
                // Connection and service discovery events are only logged or ignored here; the
                // flow moves on through the other actions.
                if ("ACTION_GATT_CONNECTED".equals(action)) {
                    Log.d("ble_callback_received", "connected: ");

                } else if ("CONNECTION_INTERVAL_UPDATED".equals(action)) {
                    // This broadcast is the reply to the connection parameter request sent from
                    // doUpdate, so the firmware fetch waits until the faster link is in place.
                    getFirmwareData();
                } else if ("SETUP_DISCONNECT".equals(action)) {
                    Log.d("BluetoothObject", "onReceive: SETUP_DISCONNECT");
                    MuseBar.showMessage(binding.getRoot(), "Disconnect happened during setup, exiting setup");
                    // Waits 3 seconds before finishing so the message stays readable.
                    new Handler().postDelayed(() -> finish(), 3000);
                } else if ("ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {

                } else if ("ACTION_DATA_AVAILABLE".equals(action)) {

                } else if ("BLUETOOTH_SUMMARY_RECEIVED".equals(action)) {
                    // The summary is the reply to requestBluetoothSummary from onServiceConnected,
                    // so the update buttons appear only after the watch has answered. For a forced
                    // update "not now" stays hidden.
                    if (!isForceOTA)
                        binding.tvNotNow.setVisibility(View.VISIBLE);
                    binding.tvButtonUpdate.setVisibility(View.VISIBLE);
                    // When the summary carries no connection type, connectionType keeps its
                    // previous value and doUpdate goes through the parameter update path.
                    if (intent.getSerializableExtra("connectionType") != null) {
                        connectionType = (ConnectionTypes) intent.getSerializableExtra("connectionType");
                    } else {
                        return;
                    }
                } else if ("ACTION_GATT_DISCONNECTED".equals(action)) {
                    if (!activity.isDestroyed()) {
                        // Stores 4 under "PREF_VAL" in CONNECT_PREF, which onCreate set to -1.
                        // This runs only while the activity is alive, and so does the message.
                        stateEditor.putInt("PREF_VAL", 4).apply();
                        MuseBar.showMessage(binding.getRoot(), "Something went wrong, Please Try Again");
                    }
                } else if (action.equals("OTA_SUCCESS") || action.equals("OTA_SUCCESS_RESET")) {
                    // Commands 1 and 2 advance the progress, and 3 or 4 mean completion. Any other
                    // value, including a missing extra (default 0), is treated as failure. Both
                    // end cases finish the activity after 2 seconds.
                    byte command = intent.getByteExtra("command", (byte) 0);
                    if (command == 1) {
                        progressOTA("START");
                    } else if (command == 2) {
                        progressOTA("PROGRESS");
                    } else if (command == 3 || command == 4) {
                        progressOTA("FINISH");
                        mHandler.postDelayed(() -> finish(), 2000);
                    } else {
                        progressOTA("FAILED");
                        mHandler.postDelayed(() -> finish(), 2000);
                    }
                } else if (action.equals("OTA_DATA_SKIPPED")) {
                    // The reported start percentage becomes the base progress, and the flag makes
                    // the next START add to it. For example, a base of 0.4 with an increment of
                    // 0.01 shows 41% after this PROGRESS step.
                    OTA_PROGRESS= intent.getDoubleExtra("startPercentage", 0);
                    progressOTA("PROGRESS");
                    skipDataOnStart= true;

                } else if (action.equals("OTA_FAILED")) {
                    progressOTA("FAILED");
                    mHandler.postDelayed(() -> finish(), 2000);
                }
            }
        }

    };

    /**
     * Once bound, it looks up the device object in the service. When none exists for this address,
     * it only logs, and the screen keeps its checking state.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            BleService.BLEServiceBinder serviceBinder = (BleService.BLEServiceBinder) iBinder;
            bleService = serviceBinder.getService();
            bluetoothObject = bleService.getBluetoothDeviceFromHashMap(deviceAddress);
            if (bluetoothObject == null) {
                Log.d(TAG, "onServiceConnected: Add failure case here");
                return;
            }

            // The version check runs for every device type. Only the two subtypes below get a
            // summary request, so for any other type the update buttons never appear.
            callCheckFirmwareVersion();
            if (bluetoothObject.getDeviceType() == DeviceType.museHybrid) {
                ((MuseHybrid) bluetoothObject).requestBluetoothSummary(true);
            } else if (bluetoothObject.getDeviceType() == DeviceType.museGrandeur) {
                ((MuseGrandeur) bluetoothObject).requestBluetoothSummary(true);
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding gives the layout both the view model and this activity.
        binding = DataBindingUtil.setContentView(OtaUpdateActivity.this, R.layout.activity_ota_update);
        viewModel = new ViewModelProvider(this).get(OtaViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        activity = this;
        binding.setActivity(this);
        deviceAddress = getIntent().getStringExtra("deviceAddress");
        // deviceSerialID is read from the same "deviceAddress" extra, so the Room lookup in
        // checkFirmware is keyed by the address.
        deviceSerialID = getIntent().getStringExtra("deviceAddress");
        exitOnSuccess= getIntent().getBooleanExtra("exitOnSuccess",false);
        // Without an address, onCreate returns before binding the service or registering the
        // receiver. onDestroy tests the same null, so it never unbinds what was not bound.
        if (deviceAddress == null) {
            return;
        }
        // Early lookup with a lowercased key. onServiceConnected replaces it with the service's
        // own lookup.
        bluetoothObject = BleService.bluetoothObjectHashMap.get(deviceAddress.toLowerCase());
        retrofitViewModel = new ViewModelProvider(this).get(RetrofitViewModel.class);
        retrofitViewModel.init(getApplicationContext());
        mHandler = new Handler();
        retrofitRepository = RetrofitRepository.getInstance();
        roomRepository = RoomRepository.getInstanceWithApplication(getApplication());
        statePreference = getSharedPreferences("CONNECT_PREF", MODE_PRIVATE);
        stateEditor = statePreference.edit();
        // Resets the shared "PREF_VAL" to -1 at the start of each visit. A later GATT disconnect
        // sets it to 4.
        stateEditor.putInt("PREF_VAL", -1).apply();
        SharedPreferences discoverPreference = getSharedPreferences("DiscoverPreference", Context.MODE_PRIVATE);
        isForceOTA= discoverPreference.getBoolean("forceOTA",false);
        // Binding with BIND_AUTO_CREATE creates the service if needed. Starting it as well keeps
        // it running after onDestroy unbinds.
        initBindService();
        registerConnectionStateReceiver();
        Intent intent = new Intent(this, BleService.class);
        if (!BleService.serviceRunning) {
            // From Android O on, starting a service from the app must go through
            // startForegroundService.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        }
        Animator.AnimatorListener lottieListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 400);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        };

    }

    /**
     * Only the actions added here reach connectionStateReceiver. An action handled in onReceive
     * but missing from this filter would never arrive.
     */
    private void registerConnectionStateReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_GATT_CONNECTED");
        filter.addAction("ACTION_GATT_DISCONNECTED");
        filter.addAction("ACTION_GATT_SERVICES_DISCOVERED");
        filter.addAction("ACTION_DATA_AVAILABLE");
        filter.addAction("OTA_SUCCESS");
        filter.addAction("OTA_SUCCESS_RESET");
        filter.addAction("OTA_FAILED");
        filter.addAction("SETUP_DISCONNECT");
        filter.addAction("BLUETOOTH_SUMMARY_RECEIVED");
        filter.addAction("CONNECTION_INTERVAL_UPDATED");
        filter.addAction("OTA_DATA_SKIPPED");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app.
            ContextCompat.registerReceiver(this, connectionStateReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(connectionStateReceiver, filter);
        }
    }

    /**
     * Ends the flow on screen by choosing the heading from otaInstallationHappened, showing the
     * completion or back control and clearing isOtaHappening.
     */
    private void finishOtaInstallation() {
        viewModel.heading.setValue(otaInstallationHappened ? "OTA Successfully Installed" : "Firmware up to date");
        finishOTAInstallLottiAnimation();
        viewModel.otaCompleteBack.setValue(View.VISIBLE);
        isOtaHappening = false;
    }


    private void initBindService() {
        Intent bleServiceIntent = new Intent(this, BleService.class);
        bindService(bleServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
    }

    /**
     * Sends the device type name to the server. The observer hides the checking indicator first,
     * and a null reply or any code other than "0000" ends the flow through skipOTAInstall, which
     * shows "Firmware up to date". Otherwise it compares versions and lists the change logs
     * followed by the fixes.
     */
    private void callCheckFirmwareVersion() {
        Log.d("OtaUpdateActivity", "callCheckFirmwareVersion: ");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("deviceType", bluetoothObject.getDeviceType().name());
        retrofitViewModel.getFirmwareVersion(jsonObject).observe(this, firmwareVersion -> {
            viewModel.otaChecking.setValue(View.GONE);
            if (firmwareVersion == null) {
                skipOTAInstall();
                return;
            } else if (!firmwareVersion.getCode().equalsIgnoreCase("0000")) {
                skipOTAInstall();
                return;
            }
            checkFirmware(firmwareVersion.getData().getFirmwareVersion());
            List<String> list= new ArrayList<>();
            list.addAll(firmwareVersion.getData().getChangeLogs());
            list.addAll(firmwareVersion.getData().getFixes());
            StringListAdapter adapter= new StringListAdapter(list);
            binding.recyWhatsNew.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            binding.recyWhatsNew.setAdapter(adapter);
        });
    }

    /**
     * Goes straight to the end state without touching the version fields.
     */
    private void skipOTAInstall() {
        finishOtaInstallation();
    }

    private void checkFirmware(String firmwareVersion) {
        if (bluetoothObject == null) {
            viewModel.heading.setValue("OTA up-to-date");
            viewModel.firmwareCheckHead.setValue(getString(R.string.your_firmware_is_up_to_date));
            viewModel.firmwareVersion.setValue(bluetoothObject.getFirmwareVersion());
            viewModel.isNewVersion.setValue(View.GONE);
            isForceOTA= false;
            finishOtaInstallation();
            return;
        }
        // The first argument is the watch's current version and the second is the server's. When
        // the call returns true, the new version is offered; otherwise the screen reports that the
        // firmware is current.
        if (MuseUtils.compareFirmwareVersions(bluetoothObject.getFirmwareVersion(), firmwareVersion)) {
            Log.d(TAG, "checkFirmware: ");
            viewModel.firmwareCheckHead.setValue(getString(R.string.new_firmware_available));
            viewModel.firmwareVersion.setValue(firmwareVersion);
            viewModel.isNewVersion.setValue(View.VISIBLE);
        } else {
            Log.d(TAG, "checkFirmware: ");
            viewModel.heading.setValue("Firmware up-to-date");
            viewModel.firmwareCheckHead.setValue(getString(R.string.your_firmware_is_up_to_date));
            viewModel.firmwareVersion.setValue(bluetoothObject.getFirmwareVersion());
            viewModel.isNewVersion.setValue(View.GONE);
            isForceOTA= false;

            // Reads the last stored version for this device and falls back to the server version
            // when none is stored. The result goes to BleService.updateFirmwareVersionForDevice.
            // Because this is a lifecycle-bound observer, it can run again while the activity
            // lives.
            if (bluetoothObject != null && bluetoothObject.getFirmwareVersion() != null && deviceSerialID != null) {
                roomRepository.getFirmwareVersionForDevice(deviceSerialID).observe(this, lastUpdateVersion -> {
                    String lastUpdateVersionStr = lastUpdateVersion != null ? lastUpdateVersion : firmwareVersion;
                    // museHybrid is the fallback used when reading the type from the device object
                    // throws.
                    DeviceType deviceType = DeviceType.museHybrid;
                    try {
                        // deviceType is taken from the connected watch.
                        deviceType = bluetoothObject.getDeviceType();
                    } catch (Exception ex) {
                    }

                    BleService.updateFirmwareVersionForDevice(deviceSerialID, deviceType, firmwareVersion, lastUpdateVersionStr, true);
                });
            }
            finishOtaInstallation();
        }


    }

    /**
     * Starts the update. When the link is not yet fast, it sends a parameter update, and the
     * download begins only after CONNECTION_INTERVAL_UPDATED arrives. With a fast link it fetches
     * the firmware directly. Without a device object it only shows a message.
     */
    public void doUpdate() {
        if (bluetoothObject != null) {
            viewModel.whatsNew.setValue(View.GONE);
            viewModel.otaUpdating.setValue(View.VISIBLE);
            viewModel.otaCompleteBack.setValue(View.GONE);
            if (connectionType != ConnectionTypes.FAST_CONNECTION) {
                viewModel.heading.setValue("Initializing device for OTA");
                if (bluetoothObject.getDeviceType() == DeviceType.museHybrid) {
                    ((MuseHybrid) bluetoothObject).connectionParameterUpdate(ConnectionTypes.FAST_CONNECTION);
                } else if (bluetoothObject.getDeviceType() == DeviceType.museGrandeur) {
                    ((MuseGrandeur) bluetoothObject).connectionParameterUpdate(ConnectionTypes.FAST_CONNECTION);
                }
            } else {
                getFirmwareData();
            }
            // Keeps the screen on while this view is shown, so the screen does not turn off during
            // download or install.
            binding.clOtaHappening.setKeepScreenOn(true);
        } else {
            MuseBar.showMessage(binding.getRoot(), "Please connect device");
        }
    }

    /**
     * Asks the server for firmware metadata for this device type. For a code other than "0000",
     * the message shown prefers displayMessage, then message, then a generic text, and the flow
     * stops there.
     */
    private void getFirmwareData() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("deviceType", bluetoothObject.getDeviceType().name());
        retrofitViewModel.getFirmwareData(jsonObject).observe(this, firmwareData -> {
            if (firmwareData == null) {
                MuseBar.showMessage(binding.getRoot(), "Something went wrong, Please Try Again");
                return;
            } else if (!firmwareData.getCode().equalsIgnoreCase("0000")) {
                if (firmwareData.getDisplayMessage() != null)
                    MuseBar.showMessage(binding.getRoot(), firmwareData.getDisplayMessage());
                else if (firmwareData.getMessage() != null)
                    MuseBar.showMessage(binding.getRoot(), firmwareData.getMessage());
                else
                    MuseBar.showMessage(binding.getRoot(), "Something went wrong, Please Try Again");
                return;
            }
            downloadFile(firmwareData.getData());
        });
    }

    /**
     * checkSum and filename are stored before the download because matchCheckSum and the file save
     * read them from the fields.
     */
    private void downloadFile(ResponseClasses.FirmwareResponse data) {
        checkSum = data.getCheckSum();
        filename = data.getFileName();
        downloadFileFromURL(data.getUrl());
    }

    /**
     * Reads the whole response body into memory in 8 KiB chunks, checks its CRC and passes the
     * bytes to loadOTAFileData. An empty body is only logged. An HTTP error or a network failure
     * sets the "Error StopOTA" heading.
     */
    void downloadFileFromURL(String url) {
        retrofitRepository.downloadFile(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body == null) {
                        Log.e(TAG, "Received empty response body");
                        return;
                    }

                    InputStream inputStream = null;
                    ByteArrayOutputStream byteArrayOutputStream = null;

                    try {
                        inputStream = body.byteStream();
                        byteArrayOutputStream = new ByteArrayOutputStream();
                        byte[] chunk = new byte[8192];
                        int bytesRead;
                        while ((bytesRead = inputStream.read(chunk)) != -1) {
                            byteArrayOutputStream.write(chunk, 0, bytesRead);
                        }
                        byte[] fileData = byteArrayOutputStream.toByteArray();
                        if (!matchCheckSum(fileData)) {
                            MuseBar.showMessage(binding.getRoot(), "Download failed, Please Try Again");
                            viewModel.heading.setValue("Download Failed");
                        } else {
                            loadOTAFileData(fileData);
                        }
                    } catch (IOException e) {
                        MuseBar.showMessage(binding.getRoot(), "Something went wrong, Please Try Again");
                        viewModel.heading.setValue("Download Failed");
                        Log.e(TAG, "Error reading file stream", e);
                    } finally {
                        if (inputStream != null) try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                        if (byteArrayOutputStream != null) try {
                            byteArrayOutputStream.close();
                        } catch (IOException ignored) {
                        }
                        // Closing the body in finally releases the response on every path,
                        // including a checksum mismatch or a read error.
                        body.close();
                    }
                } else {
                    stopOtaDownloadingLabeling();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                stopOtaDownloadingLabeling();
            }
        });
    }


    /**
     * Checks the CRC again, which also refreshes crc, then writes the bytes to the "Muse" external
     * files folder under filename in 1 KiB chunks. The heading shows the percentage as it goes.
     * Null data does nothing.
     */
    void loadOTAFileData(byte[] data) {
        HashMap<String, String> resumeResponse = new HashMap<>();

        if (data != null) {
            try {
                if (!matchCheckSum(data)) {
                    MuseBar.showMessage(binding.getRoot(), "Download failed, Please Try Again");
                    viewModel.heading.setValue("Download Failed");
                    return;
                }
                Log.d("ota_install_update", "16 fileName: " + filename);
                try {

                    long fileSize = data.length;
                    long total = 0;
                    InputStream inputStream = new ByteArrayInputStream(data);
                    int progress = 0;
                    byte[] buffer = new byte[1024];

                    ContextWrapper cw = new ContextWrapper(activity);
                    File file1 = cw.getExternalFilesDir("Muse");
                    if (!file1.exists()) {
                        file1.mkdir();
                    }
                    File file = new File(file1, filename);
                    resumeResponse.put("resume_path", file.toString());
                    try (OutputStream output = new BufferedOutputStream(new FileOutputStream(file))) {

                        while ((count = inputStream.read(buffer)) != -1) {
                            total += count;
                            output.write(buffer, 0, count);
                            // The casts apply before the multiplication. For example, 2048 of 4096
                            // bytes gives 2048 * 100 / 4096 = 50, and the final chunk brings total
                            // to fileSize and gives 100.
                            progress = (int) total * 100 / (int) fileSize;
                            setDownloadProgress(progress);
                            Log.d("ota_install_update", "9 Progress:% " + progress);
                        }
                        output.flush();
                    }
                    inputStream.close();

                    // Success needs the last computed progress to be 100, so empty data, where the
                    // loop never runs, counts as a failure.
                    if (progress == 100) {
                        successOtaDownloadingLabeling();
                    } else {
                        stopOtaDownloadingLabeling();
                    }
                } catch (IOException e) {
                    Log.d("ota_install_update", "17 onResponse: Catch " + e.getMessage());
                    e.printStackTrace();
                    stopOtaDownloadingLabeling();
                }
            } catch (Exception e) {
                Log.d("ota_install_update", "9 UNABLE TO DOWNLOAD FILE");
                e.printStackTrace();
                stopOtaDownloadingLabeling();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The same null test as in onCreate, so only a binding and a receiver that were actually
        // registered are released.
        if (deviceAddress != null) {
            unbindService(mServiceConnection);
            unregisterReceiver(connectionStateReceiver);
        }
    }

    /**
     * Sets "Installing 0%" before starting. Without a device object, it shows the install failure
     * heading instead.
     */
    private void successOtaDownloadingLabeling() {
        viewModel.heading.setValue("Download Finished");
        startOtaInstallLabeling();
        if (bluetoothObject != null) {
            startOtaInstall();
        } else {
            stopOtaInstallLabeling();
        }
    }

    private void startOtaInstall() {
        otaInstallationHappened = true;
        isOtaHappening = true;
        ContextWrapper cw = new ContextWrapper(activity);
        File file1 = cw.getExternalFilesDir("Muse");
        if (!file1.exists()) {
            file1.mkdir();
        }
        // Rebuilds the same path that loadOTAFileData wrote to, from the same folder and filename.
        String path = file1.getAbsolutePath() + "/" + filename;
        try {
            // Passes the crc from the last matchCheckSum call. If the start throws, isOtaHappening
            // is cleared but otaInstallationHappened stays true.
            mAmOtaService.amOtaStartNew(path, bleService, crc, mFileOffset, deviceAddress);
        } catch (Exception e) {
            e.printStackTrace();
            isOtaHappening = false;
        }
    }

    private void stopOtaInstallLabeling() {
        viewModel.heading.setValue("Ota installation failed");
        isOtaHappening = false;
    }

    private void startOtaInstallLabeling() {
        viewModel.heading.setValue("Installing " + 0 + "%");
    }

    private void stopOtaDownloadingLabeling() {
        viewModel.heading.setValue("Error StopOTA");
    }


    private void setDownloadProgress(int progress) {
        viewModel.heading.setValue("Downloading OTA " + progress + "%");
    }

    /**
     * Formats the CRC32 as eight uppercase hex digits. For example, 0x1A2B3C becomes "001A2B3C"
     * and matches a server value of "0x001a2b3c", since case is ignored.
     */
    private boolean matchCheckSum(byte[] data) {
        int calCRC = CrcCalculationKt.crc32(data);
        crc = calCRC;
        String crcStr = String.format("%08X", calCRC);
        Log.d(TAG, "matchCheckSum: " + crcStr);
        if (checkSum.equalsIgnoreCase("0x" + crcStr)) {
            Log.e("ota_install_update", " checkSum: " + true);

            return true;
        } else {
            Log.e("ota_install_update", " checkSum: " + false);

            return false;
        }
    }

    /**
     * Turns broadcast steps into heading text. START sets the progress to one increment, or adds
     * it when data was skipped. PROGRESS adds an increment: with 0.01 per step, START followed by
     * four PROGRESS steps shows "Installing 5%". FINISH and FAILED also reset the skip flag.
     */
    private void progressOTA(String key) {
        switch (key) {
            case "START":
                // Once the activity is finishing or destroyed, progress is no longer counted and
                // the failure heading is shown instead.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (skipDataOnStart)
                        OTA_PROGRESS= OTA_PROGRESS + mAmOtaService.increment;
                    else
                        OTA_PROGRESS = mAmOtaService.increment;
                    viewModel.heading.setValue("Installing " + (int) (OTA_PROGRESS * 100) + "%");

                } else {
                    stopOtaInstallLabeling();
                }
                break;
            case "PROGRESS":
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    OTA_PROGRESS = OTA_PROGRESS + mAmOtaService.increment;
                    viewModel.heading.setValue("Installing " + (int) (OTA_PROGRESS * 100) + "%");
                } else {
                    stopOtaInstallLabeling();
                }
                break;

            case "FINISH":
                skipDataOnStart= false;
                OTA_PROGRESS = 100;
                viewModel.heading.setValue("Installation complete. Setting up the device.");
                break;
            case "FAILED":
                skipDataOnStart= false;
                OTA_PROGRESS = 0;
                viewModel.heading.setValue("OTA Installation Failed. You can retry from device section");
                // Shows the end state 3 seconds after the failure heading.
                mHandler.postDelayed(this::finishOtaInstallation, 3000);
                break;
            case "STOP":
                skipDataOnStart = false;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                } else {
                    stopOtaInstallLabeling();
                }
                break;
        }
    }

    private void finishOTAInstallLottiAnimation() {

    }

    @Override
    public void onBackPressed() {
        // For a forced update, back opens the confirmation dialog instead of leaving. Otherwise
        // any running install is stopped on the device before the screen closes.
        if(isForceOTA) {
            showConfirmDialog();
        } else {
            if (isOtaHappening) {
                bluetoothObject.stopOTAUpdate();
            }
            super.onBackPressed();
        }
    }

    /**
     * Shows a bottom dialog that cannot be cancelled. "Yes" stores the current time in
     * milliseconds as "forceOTADismissTime", stops a running install and leaves the screen. The
     * overlay fades in over 400 ms while the dialog is shown and is removed on dismiss.
     */
    private void showConfirmDialog() {
        final Dialog dialog = new Dialog(OtaUpdateActivity.this, R.style.DialogSlideAnim);
        BottomDialogConfirmActionBinding rootView= BottomDialogConfirmActionBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(false);
        rootView.tvMessage.setText("This is a mandatory firmware update.\nDo you want to cancel this update now ?");
        rootView.tvDeny.setOnClickListener(v -> {
            dialog.dismiss();
        });
        rootView.tvYes.setOnClickListener(v -> {
            SharedPreferences discoverPreference = getSharedPreferences("DiscoverPreference", Context.MODE_PRIVATE);
            discoverPreference.edit().putLong("forceOTADismissTime",new Date().getTime()).apply();
            if (isOtaHappening) {
                bluetoothObject.stopOTAUpdate();
            }
            // super.onBackPressed skips this class's override, so leaving here does not open the
            // dialog again.
            super.onBackPressed();
            dialog.dismiss();
        });

        dialog.setOnShowListener(dialogInterface -> {
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            isDialogShow= true;
            binding.whiteOverlay.animate().setDuration(400).alpha(1.0f).start();
        });
        dialog.setOnDismissListener(dialogInterface -> {
            binding.whiteOverlay.animate().setDuration(0).alpha(0.0f).start();
            binding.whiteOverlay.setVisibility(View.GONE);
            isDialogShow= false;
        });
        // Together with the show and dismiss listeners, this keeps at most one dialog on screen.
        if(!isDialogShow) {
            dialog.show();
        }
    }
}
