/*
 * Runs a firmware update for one ring or ring case, chosen by the intent's device address and
 * type. onCreate either asks the server whether newer firmware exists or goes straight to
 * doUpdate. doUpdate fetches firmware metadata, downloads the image, and accepts it only if its
 * CRC32 matches the server checksum, then hands it to the device object from BleService. Progress
 * then arrives as broadcasts: the case path feeds fixed-size chunks and advances on each
 * payload-sent event, while the ring path queues framed header, data, verify and reset packets up
 * front. All timers share one Handler, so every removeCallbacksAndMessages(null) also cancels the
 * 30-second failure watchdog and any pending finish.
 */
package com.privanix.musewatch.ui.activity.ring.home.myring;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.app.StringListRingAdapter;
import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.databinding.ActivityRingOtaUpdateBinding;
import com.privanix.musewatch.databinding.BottomDialogConfirmActionBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.enums.ring.RingCaseOTAState;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.models.MuseRingCase;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.retrofit.RetrofitViewModel;
import com.privanix.musewatch.retrofit.models.ResponseClasses;
import com.privanix.musewatch.retrofit.models.ring.RingFirmwareResponse;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.service.AmOtaService;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.CrcCalculationKt;
import com.privanix.musewatch.utils.CrcCalculator;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.watch.OtaViewModel;
import com.google.gson.JsonObject;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RingCaseOtaUpdateActivity extends AppCompatActivity {
    private static final String TAG = "RingOtaUpdateActivity_MUSE";
    DeviceType deviceType;
    /**
     * Serves as the lowercased key into BleService.bluetoothObjectHashMap and, unchanged, as the
     * exact string both receivers compare with each broadcast's deviceMacAddress extra.
     */
    String deviceAddress;
    ActivityRingOtaUpdateBinding binding;
    RetrofitViewModel retrofitViewModel;
    public BluetoothObject bluetoothObject;
    public OtaViewModel viewModel;
    RetrofitRepository retrofitRepository;
    Activity activity;
    /**
     * Server checksum text; matchCheckSum expects "0x" followed by eight hex digits and compares
     * it ignoring case.
     */
    private String checkSum = "";
    /**
     * Set from the ring metadata. The download URL must contain this text, and
     * getHeaderLoadAddressByte turns it into one header byte. Cleared in onDestroy.
     */
    public String headerLoadAddress;
    SharedPreferences statePreference;
    SharedPreferences.Editor stateEditor;
    /**
     * CRC32 of the most recently verified or locally loaded image. generateHeaderByteArray reads
     * it, so it must hold the current image's value before sendFwData builds the header.
     */
    int crc = 0;
    Handler mHandler;
    RoomRepository roomRepository;
    String deviceSerialID;
    /**
     * Install progress as a fraction from 0 to 1; progressOTA shows it as a whole percent.
     */
    public double OTA_PROGRESS = 0.0;
    /**
     * Set only by startOtaInstall; finishOtaInstallation uses it to choose between an
     * installed-update heading and an up-to-date heading.
     */
    private boolean otaInstallationHappened = false;
    /**
     * Set by startOtaInstall and cleared by finishOtaInstallation or stopOtaInstallLabeling. Back
     * navigation uses it to stop the transfer on the device, and the case receiver uses it to
     * ignore an early disconnect.
     */
    boolean isOtaHappening = false;
    boolean exitOnSuccess = false;
    /**
     * Read from DiscoverPreference; while true, back opens a confirmation dialog instead of
     * leaving. Cleared when the firmware is found to be current.
     */
    boolean isForceOTA = false;
    boolean isDialogShow = false;
    /**
     * Verified firmware image. The case path empties it after the last chunk is queued or when
     * progress reaches 1.
     */
    byte[] otaFileByteArray = new byte[]{};
    /**
     * Firmware bytes per packet. onCreate sets it to 508 for the case and 505 for the ring, and
     * loadOTAFileData also uses it to size the case progress steps.
     */
    int otaChunkSize = 508;
    /**
     * Next unread offset into otaFileByteArray for loadOTAChunks; reset to 0 when an image loads
     * and after the last chunk.
     */
    int otaCurrentHeadIndex = 0;
    RingCaseOTAState otaState = RingCaseOTAState.NOT_STARTED;
    /**
     * Progress added per device acknowledgement. For the case it is chunk size over image length;
     * for the ring it is one over the packet count.
     */
    double otaIncrement = 0;
    boolean skipUserInputSteps = false;
    /**
     * Framed ring packets in send order: header, data packets, verify, reset. Rebuilt on each
     * sendFwData call.
     */
    public ArrayList<byte[]> ringByteList = new ArrayList<>();

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ring_ota_update);
        viewModel = new ViewModelProvider(this).get(OtaViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        activity = this;
        binding.setActivity(this);
        otaState = RingCaseOTAState.NOT_STARTED;
        otaIncrement = 0;

        deviceAddress = getIntent().getStringExtra("deviceAddress");
        deviceSerialID = getIntent().getStringExtra("deviceSerialID");
        deviceType = (DeviceType) getIntent().getSerializableExtra("deviceType");
        exitOnSuccess = getIntent().getBooleanExtra("exitOnSuccess", false);
        // When set, the server version check is skipped and skipSteps starts the download at once.
        skipUserInputSteps = getIntent().getBooleanExtra("skipUserInputSteps", false);


        // Without an address nothing else is set up: no device lookup, no receiver and no version
        // check. onDestroy's unregister then throws, and the exception is swallowed there.
        if (deviceAddress == null) return;
        // With 505-byte ring chunks, sendOtaCmd frames each data packet as 3 + 505 + 4 = 512
        // bytes.
        otaChunkSize = deviceType == DeviceType.museRingOneCase ? 508 : 505;

        binding.ivWatchImage2.setImageResource(deviceType == DeviceType.museRingOneCase ? R.drawable.image_device_case : R.drawable.image_device_ring_item);
        binding.lottieAnimation3.setImageResource(deviceType != DeviceType.museRingOneCase ? R.drawable.image_device_ring_item : R.drawable.image_device_case);

        // The result is null if BleService holds no object for this address; several later steps
        // test for that before using it.
        bluetoothObject = BleService.bluetoothObjectHashMap.get(deviceAddress.toLowerCase());

        retrofitViewModel = new ViewModelProvider(this).get(RetrofitViewModel.class);
        retrofitViewModel.init(getApplicationContext());

        mHandler = new Handler();
        retrofitRepository = RetrofitRepository.getInstance();
        roomRepository = RoomRepository.getInstanceWithApplication(getApplication());
        statePreference = getSharedPreferences("CONNECT_PREF", MODE_PRIVATE);
        stateEditor = statePreference.edit();
        // Writes -1 to PREF_VAL each time the screen opens; the disconnect branches in the
        // receivers overwrite it with 4.
        stateEditor.putInt("PREF_VAL", -1).apply();
        isForceOTA = getSharedPreferences("DiscoverPreference", MODE_PRIVATE).getBoolean("forceOTA", false);
        // Registered before the update can start, so broadcasts sent once it begins reach this
        // screen.
        registerOTAStateReceiver();
        if (skipUserInputSteps) {
            skipSteps();
        } else {
            // Ring and case use different version endpoints; any type other than museRingOne takes
            // the case path.
            if (deviceType == DeviceType.museRingOne)
                callRingCheckFirmwareVersion();
            else
                callCaseCheckFirmwareVersion();
        }
    }

    private void registerOTAStateReceiver() {
        // One filter serves both receivers; each receiver ignores the actions it has no branch
        // for.
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_GATT_CONNECTED");
        filter.addAction("ACTION_GATT_DISCONNECTED");
        filter.addAction("ACTION_GATT_SERVICES_DISCOVERED");
        filter.addAction("ACTION_DATA_AVAILABLE");
        filter.addAction("OTA_SUCCESS");
        filter.addAction("OTA_SUCCESS_RESET");
        filter.addAction("OTA_FAILED");
        filter.addAction("OTA_MTU_CHANGED");
        filter.addAction("MUSE_CASE_IN_DFU_MODE");
        filter.addAction("MUSE_CASE_PAYLOAD_SEND");
        filter.addAction("OTA_COMPLETED");
        filter.addAction("SETUP_DISCONNECT");
        filter.addAction("OTA_DATA_SKIPPED");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Only the receiver that matches deviceType is registered. On API 26 and above it is
            // not exported, so other apps cannot deliver to it.
            ContextCompat.registerReceiver(this, deviceType == DeviceType.museRingOneCase ? caseOTAStateReceiver : ringOTAStateReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(deviceType == DeviceType.museRingOneCase ? caseOTAStateReceiver : ringOTAStateReceiver, filter);
        }

    }

    /**
     * Shows the closing screen state. It is reached when no update is needed or the version check
     * fails.
     */
    private void finishOtaInstallation() {
        viewModel.heading.setValue(otaInstallationHappened ? "OTA Successfully Installed" : "Firmware up to date");
        finishOTAInstallLottiAnimation();
        viewModel.otaCompleteBack.setValue(View.VISIBLE);
        isOtaHappening = false;
    }

    /**
     * Asks the server for the latest case firmware. A null reply or any code other than "0000" is
     * treated as nothing to install. On success it compares versions and fills the what's-new list
     * with change logs followed by fixes.
     */
    private void callCaseCheckFirmwareVersion() {
        Log.d("OtaUpdateActivity", "callCheckFirmwareVersion: ");
        JsonObject obj = new JsonObject();
        obj.addProperty("deviceType", bluetoothObject.getDeviceType().name());
        retrofitViewModel.getFirmwareVersion(obj).observe(this, firmwareResponse -> {
            viewModel.otaChecking.setValue(View.GONE);
            if (firmwareResponse == null) {
                skipOTAInstall();
                return;
            }
            if (!firmwareResponse.getCode().equalsIgnoreCase("0000")) {
                skipOTAInstall();
                return;
            }

            checkFirmware(firmwareResponse.getData().getFirmwareVersion());

            List<String> whatsNew = new ArrayList<>();
            whatsNew.addAll(firmwareResponse.getData().getChangeLogs());
            whatsNew.addAll(firmwareResponse.getData().getFixes());

            StringListRingAdapter adapter = new StringListRingAdapter(whatsNew);
            binding.recyWhatsNew.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            binding.recyWhatsNew.setAdapter(adapter);
        });
    }

    /**
     * Same flow as the case check, but it goes through RetrofitRepository and also sends the
     * ring's current firmware version as latestFMWVersion.
     */
    private void callRingCheckFirmwareVersion() {
        Log.d("OtaUpdateActivity", "callCheckFirmwareVersion: ");
        JsonObject obj = new JsonObject();
        obj.addProperty("deviceType", bluetoothObject.getDeviceType().name());
        obj.addProperty("latestFMWVersion", bluetoothObject.getFirmwareVersion());
        retrofitRepository.getRingFirmwareVersion(obj).observe(this, firmwareResponse -> {
            viewModel.otaChecking.setValue(View.GONE);
            if (firmwareResponse == null) {
                skipOTAInstall();
                return;
            }
            if (!firmwareResponse.getCode().equalsIgnoreCase("0000")) {
                skipOTAInstall();
                return;
            }

            checkFirmware(firmwareResponse.getData().firmwareVersion);

            List<String> whatsNew = new ArrayList<>();
            whatsNew.addAll(firmwareResponse.getData().changeLogs);
            whatsNew.addAll(firmwareResponse.getData().fixes);

            StringListRingAdapter adapter = new StringListRingAdapter(whatsNew);
            binding.recyWhatsNew.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            binding.recyWhatsNew.setAdapter(adapter);
        });
    }

    /**
     * Sends failed checks to the same end state as an up-to-date device; because no install has
     * started yet, the heading reads "Firmware up to date".
     */
    private void skipOTAInstall() {
        finishOtaInstallation();
    }


    /**
     * Either offers the server version or ends as up to date. compareFirmwareVersions gets the
     * device version first and the server version second, and a true result shows the server
     * version as new.
     */
    private void checkFirmware(String firmwareVersion) {
        if (bluetoothObject == null) {
            viewModel.heading.setValue("OTA up-to-date");
            viewModel.firmwareCheckHead.setValue(RingCaseOtaUpdateActivity.this.getString(R.string.your_firmware_is_up_to_date));
            viewModel.firmwareVersion.setValue(bluetoothObject.getFirmwareVersion());
            viewModel.isNewVersion.setValue(View.GONE);
            isForceOTA = false;
            finishOtaInstallation();
        } else if (MuseUtils.compareFirmwareVersions(bluetoothObject.getFirmwareVersion(), firmwareVersion)) {
            viewModel.firmwareCheckHead.setValue(RingCaseOtaUpdateActivity.this.getString(R.string.new_firmware_available));
            viewModel.firmwareVersion.setValue(firmwareVersion);
            viewModel.isNewVersion.setValue(View.VISIBLE);
        } else {
            Log.d(TAG, "checkFirmware: ");
            viewModel.heading.setValue("Firmware up-to-date");
            viewModel.firmwareCheckHead.setValue(RingCaseOtaUpdateActivity.this.getString(R.string.your_firmware_is_up_to_date));
            viewModel.firmwareVersion.setValue(bluetoothObject.getFirmwareVersion());
            viewModel.isNewVersion.setValue(View.GONE);
            // Clearing isForceOTA lets back leave without the mandatory-update dialog.
            isForceOTA = false;
            finishOtaInstallation();
        }
    }

    /**
     * Used when skipUserInputSteps is set. Setting IN_DFU_STATE before doUpdate makes the case
     * receiver ignore disconnects for as long as the state stays there.
     */
    public void skipSteps() {
        otaState = RingCaseOTAState.IN_DFU_STATE;
        viewModel.otaChecking.setValue(View.GONE);
        doUpdate();
    }

    /**
     * Starts the download path only when a device object exists, and keeps the screen on for the
     * length of the transfer.
     */
    public void doUpdate() {
        if (bluetoothObject != null) {
            viewModel.whatsNew.setValue(View.GONE);
            viewModel.otaUpdating.setValue(View.VISIBLE);
            viewModel.otaCompleteBack.setValue(View.GONE);

            if (deviceType == DeviceType.museRingOne)
                getRingFirmwareData();
            else
                getCaseFirmwareData();
            binding.clOtaHappening.setKeepScreenOn(true);
        } else {
            MuseBar.showMessage(binding.getRoot(), "Please connect device");
        }
    }

    /**
     * Fetches case firmware metadata. On failure it shows the server's displayMessage, else its
     * message, else a generic text, and stops without changing the heading.
     */
    private void getCaseFirmwareData() {
        JsonObject obj = new JsonObject();
        obj.addProperty("deviceType", bluetoothObject.getDeviceType().name());

        retrofitViewModel.getFirmwareData(obj).observe(this, firmwareResponse -> {
            if (firmwareResponse == null) {
                MuseBar.showMessage(binding.getRoot(), "Something went wrong, Please Try Again");
                return;
            }
            if (!firmwareResponse.getCode().equalsIgnoreCase("0000")) {
                if (firmwareResponse.getDisplayMessage() != null)
                    MuseBar.showMessage(binding.getRoot(), firmwareResponse.getDisplayMessage());
                else if (firmwareResponse.getMessage() != null)
                    MuseBar.showMessage(binding.getRoot(), firmwareResponse.getMessage());
                else
                    MuseBar.showMessage(binding.getRoot(), "Something went wrong, Please Try Again");
                return;
            }
            downloadCaseFirmwareFile(firmwareResponse.getData());
        });
    }

    /**
     * Ring variant of the metadata request; it also sends the ring's current version as
     * ringFirmwareVersion.
     */
    private void getRingFirmwareData() {
        JsonObject obj = new JsonObject();
        obj.addProperty("deviceType", bluetoothObject.getDeviceType().name());
        obj.addProperty("ringFirmwareVersion", bluetoothObject.getFirmwareVersion());

        retrofitRepository.getRingFirmwareData(obj).observe(this, firmwareResponse -> {
            if (firmwareResponse == null) {
                MuseBar.showMessage(binding.getRoot(), "Something went wrong, Please Try Again");
                return;
            }
            if (!firmwareResponse.getCode().equalsIgnoreCase("0000")) {
                if (firmwareResponse.getDisplayMessage() != null)
                    MuseBar.showMessage(binding.getRoot(), firmwareResponse.getDisplayMessage());
                else if (firmwareResponse.getMessage() != null)
                    MuseBar.showMessage(binding.getRoot(), firmwareResponse.getMessage());
                else
                    MuseBar.showMessage(binding.getRoot(), "Something went wrong, Please Try Again");
                return;
            }
            downloadRingFirmwareFile(firmwareResponse.getData());
        });
    }


    /**
     * Stores the checksum and header address before downloading because matchCheckSum and the
     * header builder read them later. If the URL does not contain the header address text, no
     * download starts and the heading shows an error.
     */
    private void downloadRingFirmwareFile(RingFirmwareResponse.FirmwareResponse data) {
        checkSum = data.checkSum;
        headerLoadAddress = data.headerAddress;

        if (data.url == null || !data.url.contains(headerLoadAddress)) {
            stopOtaDownloadingLabeling();
            return;
        }

        downloadFile(data.url);
    }

    /**
     * Reads the whole body into memory in 8 KB reads, then checks the CRC32 before anything
     * reaches the device. An HTTP error or network failure only sets the error heading.
     */
    void downloadFile(String url) {
        retrofitRepository.downloadFile(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    // A successful response with no body ends here without changing the heading.
                    if (body == null) {
                        Log.e(TAG, "Received empty response body");
                        return;
                    }

                    InputStream is = null;
                    ByteArrayOutputStream buffer = null;
                    try {
                        is = body.byteStream();
                        buffer = new ByteArrayOutputStream();

                        byte[] data = new byte[8192];
                        int nRead;
                        while ((nRead = is.read(data)) != -1)
                            buffer.write(data, 0, nRead);

                        // The checksum covers the full image; on a mismatch loadOTAFileData is
                        // never called and the previous image stays in place.
                        byte[] finalData = buffer.toByteArray();
                        if (!matchCheckSum(finalData)) {
                            MuseBar.showMessage(binding.getRoot(), "Download failed, Please Try Again");
                            viewModel.heading.setValue("Download Failed");
                        } else {
                            loadOTAFileData(finalData);
                        }
                    } catch (IOException e) {
                        MuseBar.showMessage(binding.getRoot(), "Something went wrong, Please Try Again");
                        viewModel.heading.setValue("Download Failed");
                        Log.e(TAG, "Error reading file stream", e);
                    } finally {
                        if (is != null) {
                            try {
                                is.close();
                            } catch (IOException ignored) {
                            }
                        }
                        if (buffer != null) {
                            try {
                                buffer.close();
                            } catch (IOException ignored) {
                            }
                        }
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
     * Case metadata needs no header address; only the checksum is kept before the download.
     */
    private void downloadCaseFirmwareFile(ResponseClasses.FirmwareResponse data) {
        checkSum = data.getCheckSum();
        downloadFile(data.getUrl());
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver chosen by the same deviceType rule used at registration; the
        // exception is swallowed for the case where none was registered.
        super.onDestroy();
        headerLoadAddress = null;
        try {
            unregisterReceiver(deviceType == DeviceType.museRingOneCase ? caseOTAStateReceiver : ringOTAStateReceiver);
        } catch (Exception ignored) {
        }
    }

    /**
     * Resets progress for a new image. Example: 508-byte chunks over a 50800-byte image give
     * otaIncrement 0.01, so each case payload-sent broadcast adds one percent. On the ring path,
     * sendFwData later replaces this increment.
     */
    void loadOTAFileData(byte[] responseBody) {
        otaFileByteArray = responseBody;
        otaIncrement = (double) otaChunkSize / (double) responseBody.length;
        otaCurrentHeadIndex = 0;
        OTA_PROGRESS = 0;
        successOtaDownloadingLabeling();
    }

    /**
     * The first heading is replaced at once by "Installing 0%". Without a device object the
     * install is marked failed immediately.
     */
    private void successOtaDownloadingLabeling() {
        viewModel.heading.setValue("File Loading Finished");
        startOtaInstallLabeling();
        if (bluetoothObject != null)
            startOtaInstall();
        else
            stopOtaInstallLabeling();
    }

    /**
     * Clears pending handler work, marks the install as started, triggers the device-specific
     * start, and arms a 30-second watchdog that reports failure unless a later
     * removeCallbacksAndMessages(null) cancels it. For the case it runs twice: once after the
     * download and again on MUSE_CASE_IN_DFU_MODE, which rearms the watchdog.
     */
    private void startOtaInstall() {
        mHandler.removeCallbacksAndMessages(null);
        otaInstallationHappened = true;
        isOtaHappening = true;
        if (bluetoothObject != null) {
            // The cast requires that museRingOneCase devices are held in BleService as
            // MuseRingCase; otherwise it throws ClassCastException.
            if (deviceType == DeviceType.museRingOneCase) {
                ((MuseRingCase) bluetoothObject).startOTACMD();
            } else if (deviceType == DeviceType.museRingOne) {
                sendFwData();
            }
        }
        progressOTA("START");
        mHandler.postDelayed(() -> {
            progressOTA("FAILED");
        }, 30000);
    }


    /**
     * Queues the rest of the image on the case object as fixed-size payloads, then sends them all.
     * Example with 1200 bytes and 508-byte chunks: offsets 0 and 508 copy full chunks, then at
     * 1016 the remaining 184 bytes go into a 508-byte payload whose tail stays zero, for three
     * payloads.
     */
    public void loadOTAChunks() {
        boolean isLastChunk = false;
        // Cancels the 30-second watchdog armed by startOtaInstall; from here, payload-sent
        // broadcasts report progress.
        mHandler.removeCallbacksAndMessages(null);
        while (!isLastChunk) {
            byte[] payload = new byte[otaChunkSize];
            // The test is strictly less than, so a chunk that ends exactly at the image end is
            // handled by the final branch.
            if (otaCurrentHeadIndex + otaChunkSize < otaFileByteArray.length) {
                payload = Arrays.copyOfRange(otaFileByteArray, otaCurrentHeadIndex, otaCurrentHeadIndex + otaChunkSize);
                otaCurrentHeadIndex = otaCurrentHeadIndex + otaChunkSize;
            } else {
                System.arraycopy(otaFileByteArray, otaCurrentHeadIndex, payload, 0, otaFileByteArray.length - otaCurrentHeadIndex);
                otaFileByteArray = new byte[]{};
                // The state becomes PAYLOAD_COMPLETED when the last chunk is queued, before any
                // payload has been sent.
                otaState = RingCaseOTAState.PAYLOAD_COMPLETED;
                otaCurrentHeadIndex = 0;
                isLastChunk = true;
            }
            if (bluetoothObject != null)
                ((MuseRingCase) bluetoothObject).loadOTACMDs(payload);
        }
        if (bluetoothObject != null)
            ((MuseRingCase) bluetoothObject).sendPayLoads();
    }


    /**
     * Sends the end command 1.5 seconds later, replacing any other pending handler work, then sets
     * the state to OTA_COMPLETED and shows the completion heading.
     */
    public void sendOTAEndCmd() {
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(() -> {
            otaState = RingCaseOTAState.OTA_COMPLETED;
            if (bluetoothObject != null)
                ((MuseRingCase) bluetoothObject).endOTACmd();
            progressOTA("FINISH");
        }, 1500);
    }

    /**
     * Reboots the case 1.5 seconds after OTA_COMPLETED arrives, then closes the screen 3 seconds
     * after that.
     */
    public void rebootAfterOTA() {
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(() -> {
            otaState = RingCaseOTAState.OTA_SUCCESS;
            if (bluetoothObject != null)
                ((MuseRingCase) bluetoothObject).rebootAfterOTA();
            viewModel.heading.setValue("Rebooting the device.");
            mHandler.postDelayed(() -> finish(), 3000);
        }, 1500);
    }

    private void stopOtaInstallLabeling() {
        viewModel.heading.setValue("Ota installation failed");
        isOtaHappening = false;
    }

    private void startOtaInstallLabeling() {
        viewModel.heading.setValue("Installing 0%");
    }

    /**
     * Used for download problems; unlike stopOtaInstallLabeling it leaves isOtaHappening
     * unchanged.
     */
    private void stopOtaDownloadingLabeling() {
        viewModel.heading.setValue("Error StopOTA");
    }

    /**
     * Formats the CRC32 as eight uppercase hex digits and compares it with the "0x"-prefixed
     * checksum, ignoring case. Example: a CRC of 0x00AB12CD formats as "00AB12CD" and matches
     * "0x00ab12cd"; a negative int such as -1 prints as "FFFFFFFF". The value is also kept in crc
     * for the ring header.
     */
    private boolean matchCheckSum(byte[] otaFileInByte) {
        crc = CrcCalculationKt.crc32(otaFileInByte);
        String crc32 = String.format("%08X", crc);
        Log.d(TAG, "matchCheckSum: " + crc32 + " " + checkSum);
        if (checkSum.equalsIgnoreCase("0x" + crc32)) {
            Log.e("ota_install_update", " checkSum: " + true);
            return true;
        }
        Log.e("ota_install_update", " checkSum: " + false);
        return false;
    }

    /**
     * Drives the case update in order. MUSE_CASE_IN_DFU_MODE restarts the install in DFU state,
     * and OTA_MTU_CHANGED queues and sends the chunks. Each MUSE_CASE_PAYLOAD_SEND advances
     * progress until it reaches 1 and the end command goes out; OTA_COMPLETED then triggers the
     * reboot.
     */
    private final BroadcastReceiver caseOTAStateReceiver = new BroadcastReceiver() {
        @SuppressLint("Range")
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            Log.d("BluetoothObject", "onReceive: " + action);
            String receivedMac = intent.getStringExtra("deviceMacAddress");
            // Drops broadcasts for another device (the address must match exactly, including case)
            // and any broadcast while the screen is not in case mode.
            if (receivedMac == null || !receivedMac.equals(deviceAddress) || deviceType != DeviceType.museRingOneCase)
                return;
            if ("MUSE_CASE_IN_DFU_MODE".equals(action)) {
                if (bluetoothObject == null) return;
                otaState = RingCaseOTAState.IN_DFU_STATE;
                ((MuseRingCase) bluetoothObject).removeTimeOutCallBack();
                startOtaInstall();
            } else if ("MUSE_CASE_PAYLOAD_SEND".equals(action)) {
                if (bluetoothObject == null) return;
                // Example with otaIncrement 0.25: the fourth event brings progress to 1.0, so the
                // state moves to PAYLOAD_COMPLETED, progress is clamped and the increment is
                // zeroed, and later events add nothing.
                OTA_PROGRESS = OTA_PROGRESS + otaIncrement;
                if (OTA_PROGRESS < 1)
                    otaState = RingCaseOTAState.PAYLOAD_ONGOING;
                else {
                    otaFileByteArray = new byte[]{};
                    otaState = RingCaseOTAState.PAYLOAD_COMPLETED;
                    OTA_PROGRESS = 1;
                    otaIncrement = 0;
                    sendOTAEndCmd();
                }
                progressOTA("PROGRESS");
            } else if ("OTA_MTU_CHANGED".equals(action)) {
                loadOTAChunks();
            } else if ("OTA_COMPLETED".equals(action)) {
                rebootAfterOTA();
            } else if ("ACTION_GATT_CONNECTED".equals(action)) {
                Log.d("ble_callback_received", "connected: ");
            } else if ("ACTION_GATT_DISCONNECTED".equals(action)) {
                // the case is expected to drop the connection while entering DFU mode
                if (otaState == RingCaseOTAState.IN_DFU_STATE || (isOtaHappening && otaState == RingCaseOTAState.NOT_STARTED)) {
                    return;
                }
                // Outside the ignored DFU cases, a drop records PREF_VAL 4 and shows an error
                // while the activity is alive; it does not end the update here.
                if (!activity.isDestroyed()) {
                    stateEditor.putInt("PREF_VAL", 4).apply();
                    MuseBar.showMessage(binding.getRoot(), "Something went wrong, Please Try Again");
                }
            } else if ("OTA_FAILED".equals(action)) {
                progressOTA("FAILED");
                // progressOTA has already posted a finish at 3 seconds; this 2-second post runs
                // first.
                mHandler.postDelayed(() -> finish(), 2000);
            }
        }
    };

    /**
     * Drives the ring update after startOTA. OTA_SUCCESS and OTA_SUCCESS_RESET carry a command
     * byte: 1 restarts the progress heading, 2 adds one packet's share, 3 or 4 finish, and any
     * other value fails.
     */
    private final BroadcastReceiver ringOTAStateReceiver = new BroadcastReceiver() {
        @SuppressLint("Range")
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            Log.d("BluetoothObject", "onReceive: " + action);
            String receivedMac = intent.getStringExtra("deviceMacAddress");
            if (receivedMac == null || !receivedMac.equals(deviceAddress) || deviceType != DeviceType.museRingOne)
                return;

            if ("SETUP_DISCONNECT".equals(action)) {
                Log.d("BluetoothObject", "onReceive: SETUP_DISCONNECT");
                MuseBar.showMessage(binding.getRoot(), "Disconnect happened during setup, exiting setup");
                mHandler.postDelayed(() -> finish(), 3000);
            } else if ("OTA_DATA_SKIPPED".equals(action)) {
                // The extra is stored as the fraction progressOTA multiplies by 100, so 0.4 shows
                // "Installing 40%".
                OTA_PROGRESS = intent.getDoubleExtra("startPercentage", 0.0);
                progressOTA("PROGRESS");
            } else if ("ACTION_GATT_CONNECTED".equals(action)) {
                // A connect event during the ring update closes the screen.
                finish();
            } else if ("ACTION_GATT_DISCONNECTED".equals(action)) {
                if (!activity.isDestroyed()) {
                    stateEditor.putInt("PREF_VAL", 4).apply();
                    MuseBar.showMessage(binding.getRoot(), "Something went wrong, Please Try Again");
                }
            } else if ("OTA_SUCCESS".equals(action) || "OTA_SUCCESS_RESET".equals(action)) {
                // A missing extra defaults to 0 and falls into the failure branch.
                byte command = intent.getByteExtra("command", (byte) 0x00);
                if (command == 1) {
                    // Cancels the 30-second watchdog and any other pending handler work.
                    mHandler.removeCallbacksAndMessages(null);
                    progressOTA("START");
                } else if (command == 2) {
                    // Example: five queued packets give otaIncrement 0.2, so each command 2 moves
                    // the heading up by 20%.
                    OTA_PROGRESS = OTA_PROGRESS + otaIncrement;
                    progressOTA("PROGRESS");
                } else if (command == 3 || command == 4)
                    progressOTA("FINISH");
                else {
                    progressOTA("FAILED");
                    mHandler.postDelayed(() -> finish(), 2000);
                }
            } else if ("OTA_FAILED".equals(action)) {
                progressOTA("FAILED");
                mHandler.postDelayed(() -> finish(), 2000);
            }
        }
    };

    private void finishOTAInstallLottiAnimation() {
    }

    /**
     * Unknown process strings change nothing. START and PROGRESS show (int)(progress × 100), so
     * 0.376 shows 37%, or the failure label if the activity is closing. FAILED resets progress,
     * cancels all pending handler work and closes the screen after 3 seconds.
     */
    private void progressOTA(String process) {
        switch (process) {
            case "PROGRESS":
            case "START":
                if (activity.isFinishing() || activity.isDestroyed()) {
                    stopOtaInstallLabeling();
                } else {
                    viewModel.heading.setValue("Installing " + (int) (OTA_PROGRESS * 100) + "%");
                }
                break;
            case "FINISH":
                OTA_PROGRESS = 1;
                viewModel.heading.setValue("Installation complete. Setting up the device.");
                break;
            case "FAILED":
                OTA_PROGRESS = 0;
                viewModel.heading.setValue("OTA Installation Failed. You can try again later");
                mHandler.removeCallbacksAndMessages(null);
                mHandler.postDelayed(() -> finish(), 3000);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // During a forced update, back asks for confirmation; otherwise any running transfer is
        // stopped on the device before leaving.
        if (isForceOTA) {
            showConfirmDialog();
        } else {
            if (isOtaHappening)
                bluetoothObject.stopOTAUpdate();
            super.onBackPressed();
        }
    }

    private void showConfirmDialog() {
        final Dialog dialog = new Dialog(RingCaseOtaUpdateActivity.this, R.style.DialogSlideAnim);
        // This local binding shadows the activity's field, so the overlay code below uses
        // this.binding.
        BottomDialogConfirmActionBinding binding = BottomDialogConfirmActionBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(false);

        binding.tvMessage.setText("This is a mandatory firmware update.\nDo you want to cancel this update now ?");

        binding.tvDeny.setOnClickListener(view -> dialog.dismiss());
        binding.tvYes.setOnClickListener(view -> {
            // Stores the moment of dismissal as epoch milliseconds under forceOTADismissTime.
            getSharedPreferences("DiscoverPreference", MODE_PRIVATE).edit().putLong("forceOTADismissTime", new Date().getTime()).apply();
            if (isOtaHappening)
                bluetoothObject.stopOTAUpdate();
            // super here refers to the activity's superclass, so this leaves without re-entering
            // the overriding onBackPressed and its dialog.
            super.onBackPressed();
            dialog.dismiss();
        });

        dialog.setOnShowListener(dialogInterface -> {
            this.binding.whiteOverlay.setVisibility(View.VISIBLE);
            isDialogShow = true;
            this.binding.whiteOverlay.animate().setDuration(400).alpha(1).start();
        });

        dialog.setOnDismissListener(dialogInterface -> {
            this.binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
            this.binding.whiteOverlay.setVisibility(View.GONE);
            isDialogShow = false;
        });


        // isDialogShow is set by the show and dismiss listeners, so a second back press does not
        // stack another dialog.
        if (!isDialogShow)
            dialog.show();
    }

    /*ring util*/

    private void sendFwData() {
        // Builds the full ring queue as header, data, verify, reset. Each step adds to
        // ringByteList, and any false result stops before startOTA.
        ringByteList.clear();
        if (!sendFwHeader()) return;

        if (!loadFWDataToBleQueue()) return;

        if (!sendVerifyCmd()) return;

        if (!sendResetCmd()) return;

        // Example: 1010 bytes in 505-byte chunks give two data packets, five packets in all, so
        // otaIncrement is 0.2.
        otaIncrement = 1.0 / ringByteList.size();

        // startOTA receives a new list holding the queued packets, separate from ringByteList.
        bluetoothObject.startOTA(new ArrayList<>(ringByteList), otaChunkSize);
    }

    private boolean sendVerifyCmd() {
        Log.i("Queueing2", "send fw verify cmd");
        return sendOtaCmd(AmOtaService.eAmotaCommand.AMOTA_CMD_FW_VERIFY, null, 0);
    }

    private boolean sendResetCmd() {
        Log.i("Queueing2", "send fw reset cmd");
        return sendOtaCmd(AmOtaService.eAmotaCommand.AMOTA_CMD_FW_RESET, null, 0);
    }

    private boolean sendPacket(byte[] pkt) {
        return ringByteList.add(pkt);
    }

    /**
     * Frames a command as two length bytes, low byte first, holding 4 + payloadLen, then the
     * command byte, the payload, and the payload CRC32 in four bytes, low byte first. Example: 505
     * payload bytes give length 509 (0x01FD), so bytes 0 and 1 are 0xFD and 0x01 and the packet is
     * 512 bytes. With no payload the CRC field is zero and the packet is 7 bytes.
     */
    private boolean sendOtaCmd(AmOtaService.eAmotaCommand cmd, byte[] payload, int payloadLen) {
        byte amotaCommand = amOtaCmd2Byte(cmd);
        int crc32;
        byte[] packetCmd;
        packetCmd = new byte[3 + 4 + payloadLen];
        packetCmd[0] = (byte) (4 + payloadLen);
        packetCmd[1] = (byte) ((4 + payloadLen) >> 8);
        packetCmd[2] = amotaCommand;

        if (payloadLen == 0) {
            crc32 = 0;
        } else {
            crc32 = CrcCalculator.calcCrc32(payloadLen, payload);
            System.arraycopy(payload, 0, packetCmd, 3, payloadLen);
        }

        packetCmd[(3 + payloadLen)] = (byte) crc32;
        packetCmd[(4 + payloadLen)] = (byte) (crc32 >> 8);
        packetCmd[(5 + payloadLen)] = (byte) (crc32 >> 16);
        packetCmd[(6 + payloadLen)] = (byte) (crc32 >> 24);
        return sendPacket(packetCmd);
    }

    /**
     * Maps the four commands used here to 1 through 4; any other enum value yields 0.
     */
    private byte amOtaCmd2Byte(AmOtaService.eAmotaCommand cmd) {
        byte x = 0;
        switch (cmd) {
            case AMOTA_CMD_FW_HEADER:
                x = 1;
                break;
            case AMOTA_CMD_FW_DATA:
                x = 2;
                break;
            case AMOTA_CMD_FW_VERIFY:
                x = 3;
                break;
            case AMOTA_CMD_FW_RESET:
                x = 4;
                break;
        }
        return x;
    }

    // Generate FW Header packet with its CRC32 checksum
    private byte[] generateFWHeaderWihChecksum() {
        // The 55-byte array is 3 frame bytes, 48 header bytes and 4 CRC bytes, the same shape
        // sendOtaCmd builds. The CRC covers only the 48 header bytes, and the first three bytes
        // are then set to length 52 and command 1.
        byte[] buffer = generateHeaderByteArray();
        final int FW_HEADER_SIZE = 48;
        byte[] headerData = new byte[FW_HEADER_SIZE];
        System.arraycopy(buffer, 3, headerData, 0, FW_HEADER_SIZE);
        int checksum = CrcCalculator.calcCrc32(FW_HEADER_SIZE, headerData);
        buffer[0] = 4 + 48;
        buffer[1] = 0;
        buffer[2] = 0x01;
        buffer[(3 + FW_HEADER_SIZE)] = (byte) checksum;
        buffer[(4 + FW_HEADER_SIZE)] = (byte) (checksum >> 8);
        buffer[(5 + FW_HEADER_SIZE)] = (byte) (checksum >> 16);
        buffer[(6 + FW_HEADER_SIZE)] = (byte) (checksum >> 24);
        return buffer;
    }

    private boolean sendFwHeader() {
        byte[] hdrPkt = generateFWHeaderWihChecksum();
        return sendPacket(hdrPkt);
    }

    /**
     * Splits the image into otaChunkSize slices; unlike the case path, the last slice is left
     * short instead of padded. An empty image adds no data packets. Always returns true.
     */
    private boolean loadFWDataToBleQueue() {

        int i;
        for (i = 0; i < otaFileByteArray.length; i += otaChunkSize) {
            sendOtaCmd(AmOtaService.eAmotaCommand.AMOTA_CMD_FW_DATA, Arrays.copyOfRange(otaFileByteArray, i, Math.min(i + otaChunkSize, otaFileByteArray.length)), Math.min(otaChunkSize, otaFileByteArray.length - i));
        }

        return true;
    }

    /**
     * Maps the header address text, ignoring case: 10040000 to 4, 10030000 to 3 and 10010000 to 1.
     * Null or any other text gives 0.
     */
    byte getHeaderLoadAddressByte() {
        byte b = (byte) 0x00;
        if (headerLoadAddress == null) return b;

        if (headerLoadAddress.equalsIgnoreCase("10040000")) {
            b = (byte) 0x04;
        } else if (headerLoadAddress.equalsIgnoreCase("10030000")) {
            b = (byte) 0x03;
        } else if (headerLoadAddress.equalsIgnoreCase("10010000")) {
            b = (byte) 0x01;
        }

        return b;
    }

    /**
     * Builds the 55-byte frame that generateFWHeaderWihChecksum completes, which overwrites its
     * first three bytes. The image length and the crc field are placed using elements 3 down to 0
     * of each ValueConverter result, so crc must already hold this image's CRC32.
     */
    public byte[] generateHeaderByteArray() {
        byte[] crcBytes = ValueConverter.intToByteArray(crc, 4);
        Log.i(TAG, "fileCrc: " + crc);

        for (int i = 0; i < crcBytes.length; i++) {
            Log.i(i + "", crcBytes[i] + "");
        }
        byte headerLoadAddress = getHeaderLoadAddressByte();
        byte[] otaSize = ValueConverter.intToByteArray(otaFileByteArray.length, 5);

        byte[] headerArray = {0, 0, 0, 0,
                0, 0, 0, 0,
                0x00, headerLoadAddress, (byte) 0x10, otaSize[3], otaSize[2], otaSize[1], otaSize[0],
                crcBytes[3], crcBytes[2], crcBytes[1], crcBytes[0],
                0x00, 0x00, 0x00, 0x00, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
                (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
                0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
                0x00, 0x00, 0x00, 0x00,};

        return headerArray;
    }

    /*******************************Ring util*************************************/

    /*test function*/

    void checkPermission() {
        // On API 30 and above, opens the all-files-access settings screen if that access is not
        // granted; it does not wait for a result.
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivity(intent);
            }
        }
    }

    void selectFile() {
        // Opens a system picker for any file type with request code 0; the choice arrives in
        // onActivityResult.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "Choose a file"), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
        super.onActivityResult(requestCode, resultCode, returnIntent);
        // Any result other than RESULT_OK is ignored, and the request code is not checked.
        if (resultCode != RESULT_OK) return;
        Uri uri = returnIntent.getData();
        try {
            DocumentFile file = DocumentFile.fromSingleUri(this, uri);

            // Only the picked file's name is used: the bytes are read from a file of that name in
            // the public Downloads folder, not through the returned URI.
            String fileName = file.getName();
            File fileDownloaded = new File(Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + fileName);

            int size = (int) fileDownloaded.length();
            byte[] bytes = new byte[size];
            BufferedInputStream buf;
            buf = new BufferedInputStream(new FileInputStream(fileDownloaded));
            buf.read(bytes, 0, bytes.length);
            buf.close();
            // crc is set here because this path skips matchCheckSum, and the ring header needs it.
            crc = CrcCalculationKt.crc32(bytes);

            // Loads the bytes as if they had been downloaded, which starts the install at once.
            loadOTAFileData(bytes);
        } catch (Exception e) {
            Log.e("FILE_OPEN_MUSE", "File not found." + e.getMessage());
        }
    }

    void test() {
    }
}
