/*
 * Lists nearby ring-case devices for manual pairing and hands the chosen one to
 * RingCasePairingActivity. Each attempt to list devices runs requestAllPermissions, which checks
 * Bluetooth permission, location permission, adapter state and GPS in that order and stops at the
 * first check that needs a prompt. The permission result callback, the Bluetooth-enable launcher,
 * the settings launcher and the location-provider receiver each call back into it. Once every
 * check passes, a Room observer fills alreadyAddedDevices, rebuilds arrayList from bonded devices
 * and starts a 10-second name-filtered BLE scan that appends results. showDeviceToList sorts
 * arrayList by signal strength, drops serial IDs already stored in Room and pushes the list to the
 * adapter.
 */
package com.privanix.musewatch.ui.activity.ring.setup;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArraySet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.ring.RingScannedDeviceAdapter;
import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.databinding.ActivityScanManualCaseBinding;
import com.privanix.musewatch.databinding.BottomDialogGivePermissionBinding;
import com.privanix.musewatch.databinding.BottomSheetRingFindMyDeviceIdBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.models.CustomBLEDevice;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.utils.LocationEnableRequest;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.NetworkUtil;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.watch.ScanDeviceViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public class ScanManualCaseActivity extends AppCompatActivity {

    private static final String TAG = "ScanActivity";
    ActivityScanManualCaseBinding binding;
    ScanDeviceViewModel viewModel;
    RecyclerView rvDeviceList;

    RingScannedDeviceAdapter adapter;
    /**
     * The same object as this, set in onCreate; rotateScanIcon reads its finishing and destroyed
     * state, so it has to be set before any scan starts.
     */
    Activity activity;
    BottomSheetDialog scanQrHelp;
    RoomRepository roomRepository;
    boolean isSetUpFlow;
    String ringDeviceSerialID;
    String ringDeviceAddress;
    BluetoothManager bluetoothManager;
    Handler rotationHandler;

    public static final int PERMISSION_REQUEST_CODE = 200;
    public static final int PERMISSION_REQUEST_BLE_CODE = 202;
    int PERMISSION_REQUEST_CODE_ANDROID_12_3 = 123;
    /**
     * Serial IDs of devices already stored in Room, lowercased so showDeviceToList can compare
     * them without regard to case; every Room emission clears and refills it.
     */
    ArraySet<String> alreadyAddedDevices = new ArraySet<>();
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothLeScanner mBluetoothScanner;

    String[] permissions = new String[]{
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
    };

    /**
     * The list shown to the user, filled by getBondedDevices with RSSI 0 and by scan results with
     * live RSSI. scanBondedDevices replaces the reference with a new list, so showDeviceToList
     * hands the current reference to the adapter each time.
     */
    List<CustomBLEDevice> arrayList = new ArrayList<CustomBLEDevice>();
    /**
     * Holds the scan timeout; scanLeDevice removes every pending message on it before posting a
     * new one.
     */
    private final Handler mHandler = new Handler();
    /**
     * Set when a scan starts and cleared by the timeout; pairDevice stops the scan only while this
     * is true.
     */
    private boolean mScanning = false;
    boolean rotationFlag = false;
    /**
     * Advertised names accepted from bonded devices and from scan results; scanLeDevice also
     * builds one scan filter from each name.
     */
    public static final ArrayList<String> DEVICE_NAMES = new ArrayList<String>() {{
        add("RingOne_Case");
        add("Ota");
        add("OTA");
    }};

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_manual_case);
        viewModel = new ViewModelProvider(this).get(ScanDeviceViewModel.class);
        // The lifecycle owner lets the bound LiveData fields of viewModel, such as heading, desc
        // and qrFind set just below, update the views.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        activity = ScanManualCaseActivity.this;
        binding.setActivity(this);

        rvDeviceList = binding.rvDeviceList;

        adapter = new RingScannedDeviceAdapter(activity);
        rvDeviceList.setLayoutManager(new LinearLayoutManager(activity));
        rvDeviceList.setAdapter(adapter);

        viewModel.heading.setValue("Pair Manually");
        viewModel.desc.setValue("Select your device id to pair");
        viewModel.qrFind.setValue("Find my device id");

        Intent intent = getIntent();
        if (intent != null) {
            ringDeviceSerialID = intent.getStringExtra("ringDeviceSerialID");
            ringDeviceAddress = intent.getStringExtra("ringDeviceAddress");
            // isSetUpFlow defaults to true when the extra is absent; onBackPressed uses it to
            // choose whether to return to ScanRingOneActivity, and pairDevice forwards it to the
            // pairing screen.
            isSetUpFlow = intent.getBooleanExtra("isSetUpFlow", true);
        }

        // getBluetoothLeScanner returns null while Bluetooth is off, so the scanner stored here
        // can be null; scanLeDevice fetches it again in that case.
        bluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        mBluetoothScanner = mBluetoothAdapter.getBluetoothLeScanner();

        roomRepository = RoomRepository.getInstance();

        // Code 0 makes a missing location permission go through the runtime prompt; any other code
        // sends the user to app settings. When this returns false no observer is attached here;
        // onRequestPermissionsResult or bleResultLauncher attaches it once the checks pass, and
        // permissionLauncher, back from app settings, goes through onRequestPermissionsResult.
        if (requestAllPermissions(0)) {
            // Every emission of the device table, the first included, rebuilds the exclusion set,
            // reloads bonded devices and restarts the scan. A device stored while this screen is
            // observing therefore refreshes the list and restarts the 10-second window.
            roomRepository.getAllDevices().observe(this, deviceInfoList -> {
                alreadyAddedDevices.clear();
                if (deviceInfoList != null && !deviceInfoList.isEmpty()) {
                    for (DeviceInfo deviceInfo : deviceInfoList) {
                        if (deviceInfo != null)
                            alreadyAddedDevices.add(deviceInfo.getDeviceSerialID().toLowerCase());
                    }
                }
                scanBondedDevices();
                Log.d(TAG, "on create");
                startScanLeDevices();
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 the overload that takes flags is used. A change of location providers
            // restarts the scan, which covers GPS switched on from the prompt that
            // requestAllPermissions opens.
            registerReceiver(mGpsSwitchStateReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION), Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mGpsSwitchStateReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Registered again in onResume. A prompt over the screen (GPS, Bluetooth) only pauses it,
        // so location switched on there still restarts the scan.
        try {
            unregisterReceiver(mGpsSwitchStateReceiver);
        } catch (Exception ignored) {
        }
    }

    /**
     * Reloads bonded devices and then scans. alreadyAddedDevices keeps the values from the last
     * Room emission, so stored devices stay filtered out. If a check inside startScanLeDevices
     * fails, only the bonded entries remain listed.
     */
    public void rescan(View view) {
        arrayList.clear();
        scanBondedDevices();
        Log.d(TAG, "on rescan");
        startScanLeDevices();
    }

    public void onBackPress(View view) {
        onBackPressed();
    }

    /**
     * Internet is checked first, then an enabled adapter; each failure only shows a message.
     * Stopping the scan keeps new results from arriving while the pairing screen runs. The pending
     * 10-second timeout still fires later, and its stopScan call is wrapped in try. The ring
     * serial ID and address received by this screen are passed on unchanged.
     */
    public void pairDevice(CustomBLEDevice device) {
        if (!NetworkUtil.isInternetConnected(getApplicationContext())) {
            MuseBar.showMessage(binding.getRoot(), getString(R.string.no_internet_access));
            return;
        }
        if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
            if (mScanning) mBluetoothScanner.stopScan(mLeScanCallback);
            Intent intent = new Intent(activity, RingCasePairingActivity.class);
            intent.putExtra("device", device.getDevice());
            intent.putExtra("advData", device.getAdvData());
            intent.putExtra("deviceType", device.getDeviceType());
            intent.putExtra("device_from", device.getDevice_from());
            intent.putExtra("deviceSerialID", device.getDeviceSerialID());
            intent.putExtra("deviceAddress", device.getDevice().getAddress());
            intent.putExtra("ringDeviceSerialID", ringDeviceSerialID);
            intent.putExtra("ringDeviceAddress", ringDeviceAddress);
            intent.putExtra("isSetUpFlow", isSetUpFlow);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            MuseBar.showMessage(binding.getRoot(), getString(R.string.please_turn_on_bluetooth_service));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private boolean isExist(BluetoothDevice device) {
        boolean isExists = false;
        for (CustomBLEDevice d : arrayList) {
            if (d.getDevice().getAddress().equals(device.getAddress())) {
                isExists = true;
                Log.d(TAG, "device exists");
            }
        }
        return isExists;
    }

    @SuppressLint("MissingPermission")
    public ArrayList<CustomBLEDevice> getBondedDevices() {
        BluetoothAdapter bAdapter = BluetoothAdapter.getDefaultAdapter();
        ArrayList<CustomBLEDevice> deviceList = new ArrayList<>();
        if (bAdapter != null) {
            Set<BluetoothDevice> pairedDevices = bAdapter.getBondedDevices();
            Log.d(TAG, "pairedDevices: " + pairedDevices.size());
            DeviceType deviceType = DeviceType.museRingOneCase;
            for (BluetoothDevice device : pairedDevices) {
                Log.d(TAG, device.getName() + " " + device.getAddress());
                // getName can return null, so it is checked before the list lookup.
                if (device.getName() != null && DEVICE_NAMES.contains(device.getName()) && !isExist(device)) {
                    String advDataString = MuseUtils.extractAdvDataStringFromDeviceTypeMacID(deviceType.name(), device.getAddress());
                    byte[] advData = ValueConverter.hexStringToByteArray(advDataString);
                    deviceList.add(new CustomBLEDevice(device, 0, "BONDED", advData, deviceType, advDataString));
                }
            }
        }
        Log.d(TAG, "deviceList: " + deviceList.size());
        return deviceList;
    }


    /**
     * Codes for requestAllPermissions. Every call passes 0 or TURN_ON_BLUETOOTH, and any non-zero
     * code sends a missing location permission to app settings instead of the runtime prompt.
     */
    int TURN_ON_BLUETOOTH = 1, TURN_ON_GPS = 2;
    /**
     * Set and cleared by the help sheet's show and dismiss listeners; showDeviceInfo uses it so
     * that a second sheet is not shown over the first.
     */
    boolean isDialogShow = false;

    /**
     * Reports which precision was granted. Fine location is checked first, so granting both shows
     * the fine message. A key missing from the result counts as denied through getOrDefault.
     */
    ActivityResultLauncher<String[]> locationPermissionRequest = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
        Boolean fineLocationGranted = result.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false);
        Boolean coarseLocationGranted = result.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false);
        if (fineLocationGranted != null && fineLocationGranted) {
            // Precise location access granted.
            MuseBar.showMessage(binding.getRoot(), "Fine Location Permission");
        } else if (coarseLocationGranted != null && coarseLocationGranted) {
            // Only approximate location access granted.
            MuseBar.showMessage(binding.getRoot(), "Coarse Location Permission");
        } else {
            // No location access granted.
            MuseBar.showMessage(binding.getRoot(), "Location Permission is required");
        }
    });
    ActivityResultLauncher<Intent> bleResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // The adapter state is re-read rather than the result code, so turning
                    // Bluetooth on by any means counts. Once every check passes, the device table
                    // is observed and the scan starts, as after the permission prompt.
                    if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
                        if (requestAllPermissions(TURN_ON_BLUETOOTH)) {
                            roomRepository.getAllDevices().observe(ScanManualCaseActivity.this, deviceInfoList -> {
                                alreadyAddedDevices.clear();
                                if (deviceInfoList != null && !deviceInfoList.isEmpty()) {
                                    for (DeviceInfo deviceInfo : deviceInfoList) {
                                        if (deviceInfo != null)
                                            alreadyAddedDevices.add(deviceInfo.getDeviceSerialID().toLowerCase());
                                    }
                                }
                                scanBondedDevices();
                                Log.d(TAG, "on bluetooth on");
                                startScanLeDevices();
                            });
                        }
                    } else {
                        MuseBar.showMessage(binding.getRoot(), "Bluetooth is not On");
                    }

                }
            });
    /**
     * Ignores intents with no action. On a provider change it only restarts the scan; the Room
     * observer is not attached here, so bonded entries and the exclusion set come from the last
     * emission, if any.
     */
    private final BroadcastReceiver mGpsSwitchStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            String action = intent.getAction();
            if (action == null) return;

            if (action.matches(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                Log.d(TAG, "PROVIDERS_CHANGED");
                startScanLeDevices();
            }
        }
    };
    private final ScanCallback mLeScanCallback = new ScanCallback() {
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onScanResult(final int callbackType, final ScanResult result) {
            // Locks on the callback object so that the list updates run one at a time.
            synchronized (this) {
                // From Android 12, getName needs BLUETOOTH_CONNECT, so without it the result is
                // dropped with a message; this repeats for each result while the scan runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(ScanManualCaseActivity.this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    MuseBar.showMessage(binding.getRoot(), "Give bluetooth permission");
                    return;
                }
                String deviceName = result.getDevice().getName();
                // A result with no name cannot match DEVICE_NAMES.
                if (deviceName == null) {
                    return;
                }
                Log.d(TAG, deviceName + " from scan " + result.getDevice().getAddress());
                BluetoothDevice device = result.getDevice();
                int KVF_MANUFACTURER_MARKER = 2868;
                if (DEVICE_NAMES.contains(deviceName)) {
                    // An address already listed is dropped before any further work. Repeated
                    // advertisements therefore update neither RSSI nor advertisement bytes, and a
                    // bonded entry keeps its RSSI of 0.
                    if (isExist(device)) {
                        return;
                    }
                    // Advertisement bytes are taken from the manufacturer-specific data stored
                    // under the id in KVF_MANUFACTURER_MARKER. They are logged as hex and later
                    // passed to pairing along with the device.
                    final byte[] advData = result.getScanRecord().getManufacturerSpecificData().get(KVF_MANUFACTURER_MARKER);
                    String advDataString = ValueConverter.byteArrayToHex(advData);
                    Log.d(TAG, advDataString);
                    if (isFromBondedList(device)) {
                        showDeviceToList();
                        return;
                    }
                    DeviceType deviceType = DeviceType.museRingOneCase;

                    if (!isExist(device)) {
                        // Scanned entries keep their live RSSI, which ranks them against each
                        // other in showDeviceToList.
                        arrayList.add(new CustomBLEDevice(device, result.getRssi(), "SCANNED", advData, deviceType, advDataString));
                    }
                    showDeviceToList();
                }
            }
        }
    };

    @NonNull
    private boolean isFromBondedList(BluetoothDevice device) {
        for (CustomBLEDevice d : arrayList) {
            if (d.getDevice().getAddress().equals(device.getAddress()) && d.getDevice_from() != null && d.getDevice_from().equals("BONDED_DEVICES"))
                return true;
        }
        return false;
    }

    //Compare RSSI strength
    private void showDeviceToList() {

        // Puts the strongest signal first by comparing rssi2 to rssi1. RSSI is in dBm and is
        // usually negative. For example, -45, -80 and a bonded entry at 0 sort as 0, -45, -80, so
        // bonded devices lead the list.
        Comparator<CustomBLEDevice> VALUE_ORDER = (device1, device2) -> {

            Integer rssi1 = device1.getRssi();
            Integer rssi2 = device2.getRssi();

            return rssi2.compareTo(rssi1);
        };

        Collections.sort(arrayList, VALUE_ORDER);

        // The entries to remove are collected first and removed after the loop, because removing
        // inside the for-each would throw ConcurrentModificationException. Entries with a null
        // serial ID are never removed.
        List<CustomBLEDevice> tempListToRemove = new ArrayList<>();
        for (CustomBLEDevice device : arrayList) {
            if (device != null && device.getDeviceSerialID() != null && alreadyAddedDevices.contains(device.getDeviceSerialID().toLowerCase())) {
                tempListToRemove.add(device);
            }
        }

        arrayList.removeAll(tempListToRemove);

        adapter.setArrayList(arrayList);

    }

    /**
     * Builds a new help sheet on each call but shows it only when none is showing. The listeners
     * fade a white overlay in over 400 ms on show, hide it at once on dismiss, and keep
     * isDialogShow in step.
     */
    public void showDeviceInfo(View view) {
        BottomSheetRingFindMyDeviceIdBinding bindingFindDeviceIdBottomSheet = BottomSheetRingFindMyDeviceIdBinding.inflate(getLayoutInflater());
        scanQrHelp = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        scanQrHelp.setContentView(bindingFindDeviceIdBottomSheet.getRoot());
        scanQrHelp.setOnShowListener(dialog -> {
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1).start();
            isDialogShow = true;
        });
        scanQrHelp.setOnDismissListener(dialog -> {
            binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
            binding.whiteOverlay.setVisibility(View.GONE);
            isDialogShow = false;
        });
        if (!isDialogShow)
            scanQrHelp.show();
    }

    /**
     * Scanned entries are dropped as well, so only bonded devices remain until new scan results
     * arrive.
     */
    private void scanBondedDevices() {
        arrayList.clear();
        arrayList = getBondedDevices();
        showDeviceToList();
    }

    /**
     * Only the GPS provider is checked; network-based location being on does not count.
     */
    private boolean isGPSOn() {
        return ((LocationManager) this.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Returns true only when every check passes. Otherwise it opens one dialog or request and
     * returns false, and that dialog's or request's callback calls this method again. On Android
     * 12 and later, the Bluetooth permission check looks at BLUETOOTH_CONNECT alone, but
     * BLUETOOTH_SCAN is requested with it.
     */
    private boolean requestAllPermissions(int code) {
        ArrayList<String> permissionsList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(this, android.Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED) {
            permissionsList.add(Manifest.permission.BLUETOOTH_CONNECT);
            permissionsList.add(Manifest.permission.BLUETOOTH_SCAN);
        }
        if (!permissionsList.isEmpty()) {
            showBluetoothPermissionHintDialog(permissionsList);
            return false;
        }
        permissionsList = new ArrayList<>();
        // Both location permissions are requested if either is missing. For example, with code 0
        // from onCreate, the runtime prompt appears. If the user denies it,
        // onRequestPermissionsResult checks again with TURN_ON_BLUETOOTH, and the next dialog
        // sends the user to app settings.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (!permissionsList.isEmpty()) {
            showLocationPermissionHintDialog(permissionsList, code);
            return false;
        }

        // A null adapter also takes this branch. bleResultLauncher then re-reads the adapter and
        // shows a message if Bluetooth is still not on.
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            Intent enableBleIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                requestAllPermissions(code);
                return false;
            }
            bleResultLauncher.launch(enableBleIntent);
            return false;
        }

        // There is no result callback for this step; when location is switched on,
        // mGpsSwitchStateReceiver restarts the scan.
        if (!isGPSOn()) {

            new LocationEnableRequest(ScanManualCaseActivity.this).requestGPSSettings();

            return false;
        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (grantResults.length == 0) return;

        Log.d(TAG, " onRequestPermissionsResult " + requestCode + " " + Arrays.toString(grantResults));
        if (requestAllPermissions(TURN_ON_BLUETOOTH)) {
            roomRepository.getAllDevices().observe(this, deviceInfoList -> {
                alreadyAddedDevices.clear();
                if (deviceInfoList != null && !deviceInfoList.isEmpty()) {
                    for (DeviceInfo deviceInfo : deviceInfoList) {
                        if (deviceInfo != null)
                            alreadyAddedDevices.add(deviceInfo.getDeviceSerialID().toLowerCase());
                    }
                }
                scanBondedDevices();
                Log.d(TAG, "on create");
                startScanLeDevices();
            });
        }

    }

    /**
     * With Bluetooth off it shows a message and makes the rescan control visible instead of
     * scanning.
     */
    private void scanLeDevice() {
        rotateScanIcon();
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            MuseBar.showMessage(binding.getRoot(), "Enable bluetooth for scanning");
            viewModel.rescanVisibility.setValue(true);
            return;
        }
        // A scanner that was null in onCreate, because Bluetooth was off then, is fetched here
        // once the adapter is on.
        if (mBluetoothScanner == null) {
            mBluetoothScanner = mBluetoothAdapter.getBluetoothLeScanner();
        }
        // Stopping any running scan and removing every pending message on mHandler, the earlier
        // timeout included, makes each call start a full 10-second window instead of stacking
        // timeouts. The try keeps a failing stop from blocking the new scan.
        try {
            mBluetoothScanner.stopScan(mLeScanCallback);
            mHandler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stop scanning after 10 seconds
        mHandler.postDelayed(() -> {
            try {
                mScanning = false;
                mBluetoothScanner.stopScan(mLeScanCallback);
                stopRotateScanIcon();
            } catch (Exception ignored) {

            }
        }, 10000);
        mScanning = true;
        // One filter per name. The scanner reports results that match any of the filters, and
        // onScanResult checks the name again.
        List<ScanFilter> filterList = new ArrayList<>();
        for (String deviceName : DEVICE_NAMES) {
            ScanFilter.Builder filterBuilder = new ScanFilter.Builder();
            filterBuilder.setDeviceName(deviceName);
            filterList.add(filterBuilder.build());
        }
        ScanSettings settings = getScanSettings();
        mBluetoothScanner.startScan(filterList, settings, mLeScanCallback);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private ScanSettings getScanSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_BALANCED).setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE).setLegacy(true).build();
        } else {
            return new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_BALANCED).setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE).build();
        }
    }

    /**
     * Rotates from 360 to 0 degrees about the icon's centre, so it turns counter-clockwise, one
     * turn every 900 ms, until cleared. Nothing starts when the activity is finishing or
     * destroyed.
     */
    private void rotateScanIcon() {
        RotateAnimation rotate = new RotateAnimation(360, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(900);
        rotate.setRepeatCount(Animation.INFINITE);
        rotationFlag = true;
        if (!activity.isFinishing() && !activity.isDestroyed() && rotationFlag)
            binding.ivRescan.startAnimation(rotate);

    }

    /**
     * Clears the animation and resets the rotation to 0, so the icon comes to rest upright.
     */
    private void stopRotateScanIcon() {
        rotationFlag = false;
        binding.ivRescan.clearAnimation();
        binding.ivRescan.setRotation(0);
    }

    /**
     * Refreshes the shown list before the checks so the stored-device filter applies even when a
     * prompt stops the scan. scanLeDevice runs only when requestAllPermissions returns true.
     * Called from the Room observers, rescan and the provider-change receiver.
     */
    public void startScanLeDevices() {


        showDeviceToList();
        boolean status = requestAllPermissions(TURN_ON_BLUETOOTH);
        if (!status) {
            return;
        }
        scanLeDevice();
    }

    /**
     * The dialog sits at the bottom, full width, and cannot be cancelled, so the button is the
     * only way out; the button starts the request and then dismisses the dialog. The local binding
     * hides the field of the same name, so the overlay is reached through this.binding.
     */
    private void showLocationPermissionHintDialog(ArrayList<String> permissionsList, int code) {
        final Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
        BottomDialogGivePermissionBinding binding = BottomDialogGivePermissionBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(false);

        binding.tvPermissionName.setText(getString(R.string.permission_location));
        binding.tvPermissionDescription.setText(getString(R.string.permission_location_description));
        binding.ivPermission.setBackgroundResource(R.drawable.ring_permission_icon_location);

        binding.tvGivePermission.setOnClickListener(v -> {
            if (code == 0) {
                String[] permissionArr = permissionsList.toArray(new String[permissionsList.size()]);
                ActivityCompat.requestPermissions(this,
                        permissionArr, PERMISSION_REQUEST_CODE_ANDROID_12_3);
            } else {
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                permissionLauncher.launch(intent);
            }
            dialog.dismiss();
        });

        dialog.setOnShowListener(dialog1 -> {
            this.binding.whiteOverlay.setVisibility(View.VISIBLE);
            this.binding.whiteOverlay.animate().setDuration(400).alpha(1).start();
        });
        dialog.setOnDismissListener(dialog1 -> {
            this.binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
            this.binding.whiteOverlay.setVisibility(View.GONE);
        });
        dialog.show();
    }

    /**
     * The result code is ignored; the checks are simply run again against the current state. They go
     * through onRequestPermissionsResult, so once every check passes the device table is observed
     * and the scan starts, as after the permission prompt.
     */
    ActivityResultLauncher<Intent> permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            onRequestPermissionsResult(TURN_ON_BLUETOOTH, new String[0], new int[]{PackageManager.PERMISSION_GRANTED});
        }
    });

    /**
     * Uses the same layout and overlay handling as the location dialog but always opens the
     * runtime prompt. requestAllPermissions calls it only on Android 12 and later.
     */
    private void showBluetoothPermissionHintDialog(ArrayList<String> permissionsList) {
        final Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
        BottomDialogGivePermissionBinding binding = BottomDialogGivePermissionBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(false);
        binding.tvPermissionName.setText(getString(R.string.permission_bluetooth));
        binding.tvPermissionDescription.setText(getString(R.string.permission_bluetooth_description));
        binding.ivPermission.setBackgroundResource(R.drawable.ring_permission_icon_bluetooth);
        binding.tvGivePermission.setOnClickListener(v -> {
            String[] permissionArr = permissionsList.toArray(new String[permissionsList.size()]);
            // Both hint dialogs use request code 123, and onRequestPermissionsResult does not tell
            // them apart.
            ActivityCompat.requestPermissions(this,
                    permissionArr, PERMISSION_REQUEST_CODE_ANDROID_12_3);
            dialog.dismiss();
        });
        dialog.setOnShowListener(dialog1 -> {
            this.binding.whiteOverlay.setVisibility(View.VISIBLE);
            this.binding.whiteOverlay.animate().setDuration(400).alpha(1).start();
        });
        dialog.setOnDismissListener(dialog1 -> {
            this.binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
            this.binding.whiteOverlay.setVisibility(View.GONE);
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        if (isSetUpFlow) {
            Intent intent = new Intent(this, ScanRingOneActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.stay, R.anim.slide_down);
            ScanManualCaseActivity activity = ScanManualCaseActivity.this;
            new Handler().postDelayed(() -> activity.finish(), 200);
        }
        super.onBackPressed();
    }

}
