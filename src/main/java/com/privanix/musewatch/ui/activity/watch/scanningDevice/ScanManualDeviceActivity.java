/*
 * Lists nearby watches for manual pairing by merging bonded devices whose name is in DEVICE_NAMES
 * with BLE scan results filtered by the same names, then hiding any whose lowercased serial ID is
 * already in the device table. Before any scan, requestAllPermissions walks a fixed chain:
 * Bluetooth runtime permissions on Android 12+, then location permissions, then Bluetooth enabled,
 * then GPS on. It stops at the first missing step and prompts for it, and each prompt's return
 * path calls the chain again with flag 1. Once the chain passes, the device table is observed, and
 * each emission rebuilds alreadyAddedDevices, reloads bonded devices and starts a ten-second scan.
 * arrayList is shared by the scan callback, bonded loading and showDeviceToList; picking an entry
 * hands it to the pairing or the reset screen.
 */
package com.privanix.musewatch.ui.activity.watch.scanningDevice;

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
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.ArraySet;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.watch.callibration.ScannedDeviceAdapter;
import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.databinding.ActivityScanManualDeviceBinding;
import com.privanix.musewatch.databinding.BottomDialogGivePermissionBinding;
import com.privanix.musewatch.databinding.BottomSheetFindMyDeviceIdBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.models.CustomBLEDevice;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.ui.activity.watch.PairingActivity;
import com.privanix.musewatch.ui.activity.watch.reset.WatchResetActivity;
import com.privanix.musewatch.utils.LocationEnableRequest;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.NetworkUtil;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.watch.ScanDeviceViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The result launchers are created in field initializers, which run while the activity is
 * constructed, because registerForActivityResult must be called before the activity reaches
 * STARTED.
 */
public class ScanManualDeviceActivity extends AppCompatActivity {

    private static final String TAG = "ScanActivity";

    // Arbitrary value, pick one that suits you
    public static final int PERMISSION_REQUEST_CODE = 200;
    public static final int PERMISSION_REQUEST_BLE_CODE = 202;

    /**
     * Request code for both hint dialogs when flag is 0. onRequestPermissionsResult never branches
     * on the code, so its value does not matter.
     */
    int PERMISSION_REQUEST_CODE_ANDROID_12_3 = 123;
    /**
     * Lowercased serial IDs from the device table, rebuilt on every emission. showDeviceToList
     * lowercases each entry's serial ID too, so the match ignores case on both sides.
     */
    ArraySet<String> alreadyAddedDevices = new ArraySet<>();

    String[] permissions= new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Three casing variants are listed because List.contains and ScanFilter device names match
     * whole strings exactly. The same list drives the scan filters, the check in the scan callback
     * and the bonded-device filter.
     */
    public static final ArrayList<String> DEVICE_NAMES = new ArrayList<String>() {
        {
            add("MuseWatch");
            add("Musewatch");
            add("musewatch");
        }
    };

    BluetoothManager bluetoothManager;
    ActivityScanManualDeviceBinding binding;
    ScanDeviceViewModel viewModel;
    ScannedDeviceAdapter adapter;
    RecyclerView rvDeviceList;
    /**
     * Shared list of candidates shown in the adapter. scanBondedDevices replaces it with a new
     * list holding only bonded entries; scan results are appended to it afterwards.
     */
    List<CustomBLEDevice> arrayList = new ArrayList<>();
    Activity activity;
    BottomSheetDialog scanQrHelp;
    RoomRepository roomRepository;
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothLeScanner mBluetoothScanner;
    Handler rotationHandler;
    boolean rotationFlag = false;
    /**
     * Created on the thread that builds the activity and used only for the scan timeout.
     * scanLeDevice clears every pending message on it before posting a new timeout.
     */
    private final Handler mHandler = new Handler();
    // 10 seconds
    private static final long SCAN_PERIOD = 10000;
    /**
     * True from the start of a scan until the timeout fires; pairDevice reads it to decide whether
     * to stop the scan before leaving.
     */
    private boolean mScanning = false;
    /**
     * Passed as the request code when permissionLauncher returns; only the fact that a call
     * happens matters, not the number.
     */
    int TURN_ON_BLUETOOTH = 1;
    int TURN_ON_GPS = 2;

    /**
     * Set by the help sheet's show and dismiss listeners, and checked so a tap while the sheet is
     * visible does not show another.
     */
    boolean isDialogShow = false;
    /**
     * True only when the "from" extra equals "reset_screen", ignoring case. It selects
     * WatchResetActivity over PairingActivity and makes this screen finish after handing off.
     */
    boolean isWatchResetFlow = false;

    ActivityResultLauncher<String[]> locationPermissionRequest =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                Boolean fineLocationGranted = result.getOrDefault(
                        Manifest.permission.ACCESS_FINE_LOCATION, false);
                Boolean coarseLocationGranted = result.getOrDefault(
                        Manifest.permission.ACCESS_COARSE_LOCATION,false);

                if(fineLocationGranted != null && fineLocationGranted) {
                    MuseBar.showMessage(binding.getRoot(), "Fine Location Permission");
                } else if(coarseLocationGranted != null && coarseLocationGranted) {
                    MuseBar.showMessage(binding.getRoot(), "Coarse Location Permission");
                } else {
                    MuseBar.showMessage(binding.getRoot(), "Location Permission is required");
                }
            });

    /**
     * Runs when the system enable-Bluetooth prompt returns. If Bluetooth is now on, the chain
     * restarts with flag 1 so the next missing step is requested; once every step passes, the
     * device table is observed and the scan starts, as after the permission prompt.
     */
    ActivityResultLauncher<Intent> bleResultLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            // The result code is not read; the adapter state is checked directly,
                            // so Bluetooth switched on by any means while the prompt was open also
                            // counts.
                            if(mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
                                // Flag 1 means any permission still missing now sends the user to
                                // the app settings page rather than a runtime prompt.
                                if (requestAllPermissions(1)) {
                                    roomRepository.getAllDevices().observe(ScanManualDeviceActivity.this, deviceInfoList -> {
                                        // Cleared first so that a serial ID deleted from the table
                                        // stops hiding its device.
                                        alreadyAddedDevices.clear();
                                        if(deviceInfoList != null && !deviceInfoList.isEmpty()) {
                                            for (DeviceInfo deviceInfo : deviceInfoList) {
                                                if(deviceInfo != null) {
                                                    alreadyAddedDevices.add(deviceInfo.getDeviceSerialID().toLowerCase());
                                                }
                                            }
                                        }
                                        // Bonded entries are loaded before scanning so the scan
                                        // callback's isFromBondedList can recognise their
                                        // addresses.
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
     * Returns from the app settings screen, where permissions may have changed, so the whole chain
     * is checked again; through onRequestPermissionsResult, so once every step passes the device
     * table is observed and the scan starts, as after the permission prompt.
     */
    ActivityResultLauncher<Intent> permissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            // One GRANTED entry is passed only so the empty-result guard there
                            // lets the call through; the chain then reads the real permission
                            // state itself.
                            onRequestPermissionsResult(TURN_ON_BLUETOOTH, new String[0], new int[]{PackageManager.PERMISSION_GRANTED});
                        }
                    });
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_manual_device);
        viewModel = new ViewModelProvider(this).get(ScanDeviceViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        activity = this;
        binding.setActivity(this);
        rvDeviceList = binding.rvDeviceList;
        adapter = new ScannedDeviceAdapter(activity);
        rvDeviceList.setLayoutManager(new LinearLayoutManager(activity));
        rvDeviceList.setAdapter(adapter);
        viewModel.heading.setValue("Pair Manually");
        viewModel.desc.setValue("Select your device id to pair");
        viewModel.qrFind.setValue("Find my device id");

        try{
            if (getIntent().getExtras() != null) {
                Bundle extras = getIntent().getExtras();
                // If extras exist but "from" is absent, getString returns null and
                // equalsIgnoreCase throws NullPointerException. That is caught below, and
                // isWatchResetFlow stays false.
                isWatchResetFlow = extras.getString("from").equalsIgnoreCase("reset_screen");
            }
        }
        catch (Exception e)
        {
            Log.d("FlowException","Watch reset flow params get exception :"+e);
        }

        bluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        // Fetched once here. scanLeDevice fetches it again when this is null, which
        // getBluetoothLeScanner returns while Bluetooth is off.
        mBluetoothScanner = mBluetoothAdapter.getBluetoothLeScanner();
        roomRepository = RoomRepository.getInstance();

        // device scanning step starts

        if(requestAllPermissions(0)) {
            // Flag 0 marks the first pass, so a missing permission is asked for with the runtime
            // prompt. The observer follows this activity's lifecycle, and every change to the
            // table rebuilds the list and restarts the scan.
            roomRepository.getAllDevices().observe(this, deviceInfoList -> {
                alreadyAddedDevices.clear();
                if(deviceInfoList != null && !deviceInfoList.isEmpty()) {
                    for (DeviceInfo deviceInfo : deviceInfoList) {
                        if(deviceInfo != null) {
                            alreadyAddedDevices.add(deviceInfo.getDeviceSerialID().toLowerCase());
                        }
                    }
                }
                scanBondedDevices();
                Log.d(TAG, "on create");
                startScanLeDevices();
            });
        }

    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    @Override
    protected void onResume() {
        super.onResume();
// gps switch state dynamic receiver
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // PROVIDERS_CHANGED_ACTION is a system broadcast. The flags overload of
            // registerReceiver exists only from API 26, hence the version split.
            registerReceiver(mGpsSwitchStateReceiver,
                    new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION),
                    Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mGpsSwitchStateReceiver,
                    new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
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
     * Rebuilds the bonded list and goes back through the permission chain, which either starts a
     * fresh scan or shows the prompt for the first missing step.
     */
    public void rescan(View view) {
        arrayList.clear();
        scanBondedDevices();
        Log.d(TAG, "on rescan");
        startScanLeDevices();
    }

    private final BroadcastReceiver mGpsSwitchStateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Fires on any provider change, on or off. When location was turned off,
            // startScanLeDevices reaches the GPS request in the chain instead of scanning.
            if (intent.getAction().matches("android.location.PROVIDERS_CHANGED")) {
                // Make an action or refresh an already managed state.
                Log.d(TAG, "PROVIDERS_CHANGED");
                startScanLeDevices();
            }
        }
    };

    public void onBackPress(View view) {
        onBackPressed();
    }

    private final ScanCallback mLeScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(final int callbackType, final ScanResult result) {
            // Locks the callback object itself, so overlapping results are processed one at a
            // time.
            synchronized (this) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // From Android 12, reading the device name needs BLUETOOTH_CONNECT, so a
                    // result is dropped with a message while that permission is missing.
                    if (ActivityCompat.checkSelfPermission(ScanManualDeviceActivity.this,
                            Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                        MuseBar.showMessage(binding.getRoot(), "Give bluetooth permission");
                        return;
                    }
                }
                String deviceName = result.getDevice().getName();
                // Results that advertise no name are ignored before anything else is read.
                if(deviceName == null) {
                    return;
                }
                Log.d(TAG, deviceName + " from scan " + result.getDevice().getAddress() );
                BluetoothDevice device = result.getDevice();
                if (device == null)
                    return;
                // by device name
                if (DEVICE_NAMES.contains(deviceName)) {
                    // The SparseArray is keyed by manufacturer identifier. The bytes stored under
                    // this key are kept, and their hex form is both the model lookup input and the
                    // string saved on the entry.
                    SparseArray<byte[]> bleDeviceFilter = result.getScanRecord().getManufacturerSpecificData();
                    byte[] advData = bleDeviceFilter.get(0xB34);
                    String advDataStr = ValueConverter.byteArrayToHex(advData);
                    Log.d(TAG, advDataStr);

                    // An address already listed as a bonded entry is not added a second time; the
                    // list is only re-sorted and re-filtered.
                    if(isFromBondedList(device)){
                        showDeviceToList();
                        return;
                    }

                    // The device type comes from the advertising hex string, unlike bonded
                    // entries, whose type comes from the name.
                    DeviceType deviceType = MuseUtils.getDeviceTypeFromModelID(advDataStr);

                    // Duplicate addresses keep the first entry and the RSSI it had then; later
                    // results for the same device only trigger a refresh.
                    if(!isExist(device)) {
                        arrayList.add(new CustomBLEDevice(device, result.getRssi(), "SCANNED",advData, deviceType,
                                advDataStr));
                    }
                    showDeviceToList();
                }
            }
        }
    };

    /**
     * Called with the chosen entry. It refuses without internet or with Bluetooth off, showing a
     * message and leaving the scan running, and otherwise forwards the entry's fields as extras to
     * the next screen.
     */
    public void pairDevice(CustomBLEDevice customBLEDevice) {
        if (!NetworkUtil.isInternetConnected(getApplicationContext())) {
            MuseBar.showMessage(binding.getRoot(), getString(R.string.no_internet_access));
            return;
        }
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            MuseBar.showMessage(binding.getRoot(), getString(R.string.please_turn_on_bluetooth_service));
            return;
        }
        // Stops the scan so it does not keep running after the next screen takes over.
        if (mScanning) {
            mBluetoothScanner.stopScan(mLeScanCallback);
        }

        Intent intent;
        if(!isWatchResetFlow) {
            intent = new Intent(activity, PairingActivity.class);
        }
        else{
            intent = new Intent(activity, WatchResetActivity.class);
        }
        // BluetoothDevice is Parcelable, so the device object itself travels in the intent.
        intent.putExtra("device", customBLEDevice.getDevice());
        intent.putExtra("advData", customBLEDevice.getAdvData());
        intent.putExtra("deviceType", customBLEDevice.getDeviceType());
        intent.putExtra("device_from", customBLEDevice.getDevice_from());
        intent.putExtra("deviceSerialID", customBLEDevice.getDeviceSerialID());
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // In the reset flow this screen is finished, so backing out of the reset screen does not
        // return here; in the pairing flow it stays in the back stack.
        if(isWatchResetFlow) {
            finish();
        }
    }
    /**
     * Linear search by MAC address that matches only entries whose device_from is
     * "BONDED_DEVICES".
     */
    private boolean isFromBondedList(BluetoothDevice device){
        for (CustomBLEDevice custonBleDevice : arrayList) {
            if((custonBleDevice.getDevice()).getAddress().equals(device.getAddress()) &&
                    custonBleDevice.getDevice_from() !=null &&
                    (custonBleDevice.getDevice_from()).equals("BONDED_DEVICES")){
                return true;
            }
        }
        return false;
    }
    /**
     * Walks the whole list without stopping early and returns true if any entry has the same MAC
     * address.
     */
    private boolean isExist(BluetoothDevice device) {
        boolean exist = false;
        for (CustomBLEDevice customBLEDevice: arrayList) {
            if(customBLEDevice.getDevice().getAddress().equals(device.getAddress())) {
                Log.d(TAG, "device exists");
                exist = true;
            }
        }
        return exist;
    }
    /**
     * Uses the default adapter, not the field. isExist checks arrayList, which scanBondedDevices
     * empties before it replaces it with this result, so no bonded watch is skipped there.
     */
    public ArrayList<CustomBLEDevice> getBondedDevices() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        ArrayList<CustomBLEDevice> deviceList = new ArrayList<>();
                if (bluetoothAdapter != null) {
                    Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
                    Log.d(TAG, "pairedDevices: " + (pairedDevices.size()));

                    for (BluetoothDevice bt : pairedDevices) {
                        Log.d(TAG, bt.getName() + " " + bt.getAddress());
                        String btName = bt.getName();
                        if(btName == null) {
                            continue;
                        }
                        if (DEVICE_NAMES.contains(btName)) {
                            if (!isExist(bt)) {

                                // The type is chosen by the character code at index 4 of the name:
                                // 119 gives museGrandeur, anything else gives museHybrid. Every
                                // name in DEVICE_NAMES has nine characters, so index 4 always
                                // exists.
                                DeviceType deviceType = (int)btName.charAt(4) == 119 ? DeviceType.museGrandeur : DeviceType.museHybrid;
                                // A bonded device has no advertising record here, so a hex string
                                // is built from the type name and MAC address and converted to
                                // bytes. This fills the same fields a scan result carries, with
                                // RSSI 0.
                                String macIDModelID = MuseUtils.extractAdvDataStringFromDeviceTypeMacID(deviceType.name(), bt.getAddress());
                                byte[] macIDModelIDStrByte = ValueConverter.hexStringToByteArray(macIDModelID);
                                deviceList.add(new CustomBLEDevice(bt, 0, "BONDED", macIDModelIDStrByte, deviceType,
                                        macIDModelID));
                            }
                        }
                    }
                }

        Log.d(TAG, "deviceList: " +deviceList.size());
        return deviceList;
    }

    /**
     * Sorts by RSSI in descending order (c2 compared to c1). Bonded entries have RSSI 0 and scan
     * RSSI values are negative dBm, so bonded entries come first: for example, -40, 0, -70 becomes
     * 0, -40, -70.
     */
    private void showDeviceToList() {
        Collections.sort(arrayList, (c1, c2) -> c2.getRssi().compareTo(c1.getRssi()));

        // Matches are collected first and removed afterwards, because removing from arrayList
        // inside the for-each loop would throw ConcurrentModificationException.
        List<CustomBLEDevice> toBeRemoved = new ArrayList<>();
        for (CustomBLEDevice bleDevice : arrayList) {
            // Entries without a serial ID cannot be matched against the table, so they stay in the
            // list.
            if(bleDevice == null || bleDevice.getDeviceSerialID() == null) {
                continue;
            }
            String deviceSerialID = bleDevice.getDeviceSerialID();
            String mac = deviceSerialID.toLowerCase();
            if(alreadyAddedDevices.contains(mac)) {
                toBeRemoved.add(bleDevice);
            }
        }
        arrayList.removeAll(toBeRemoved);
        adapter.setArrayList(arrayList);
    }

    /**
     * Builds a new help sheet on every tap. The overlay fades in over 400 ms when the sheet shows
     * and is hidden at once when it is dismissed.
     */
    public void showDeviceInfo(View view) {
        BottomSheetFindMyDeviceIdBinding scanQrHelpBinding = BottomSheetFindMyDeviceIdBinding.inflate(getLayoutInflater());
        scanQrHelp = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        scanQrHelp.setContentView(scanQrHelpBinding.getRoot());
        scanQrHelp.setOnShowListener(dialog -> {
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1f).start();
            isDialogShow = true;
        });

        scanQrHelp.setOnDismissListener(dialog -> {
            binding.whiteOverlay.animate().setDuration(0).alpha(0f).start();
            binding.whiteOverlay.setVisibility(View.GONE);
            isDialogShow = false;
        });
        if (!isDialogShow) scanQrHelp.show();
    }

    /**
     * Any earlier scan results are dropped here, so after this call the list holds only bonded
     * entries until new scan results arrive.
     */
    private void scanBondedDevices() {
        arrayList.clear();
        arrayList = getBondedDevices();
        showDeviceToList();
    }

    /**
     * Only the GPS provider is checked, so network-based location alone does not satisfy this
     * step.
     */
    private boolean isGPSOn() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Returns true only when every step passes; otherwise it starts exactly one prompt for the
     * first failing step and returns false, and the prompt's callback resumes the chain. Flag 0
     * asks for permissions at runtime, and any other value opens the settings page. Example: on
     * Android 12 with all permissions granted but Bluetooth off, it launches the enable request
     * and returns false.
     */
    private boolean requestAllPermissions(int flag) {
        boolean isActivate = true;
        ArrayList<String> toBeGivenPermission = new ArrayList<>();
        // Only BLUETOOTH_CONNECT is checked, but BLUETOOTH_SCAN is requested together with it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT)
                    == PackageManager.PERMISSION_DENIED) {
                toBeGivenPermission.add(Manifest.permission.BLUETOOTH_CONNECT);
                toBeGivenPermission.add(Manifest.permission.BLUETOOTH_SCAN);
            }
        }
        if(!toBeGivenPermission.isEmpty()) {
            isActivate = false;
            showBluetoothPermissionHintDialog(toBeGivenPermission, flag);
        }
        else {
            toBeGivenPermission = new ArrayList<>();
            // If either location permission is denied, both are requested together.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED ||
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED
            ) {
                toBeGivenPermission.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                toBeGivenPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if(!toBeGivenPermission.isEmpty()) {
                isActivate = false;
                showLocationPermissionHintDialog(toBeGivenPermission, flag);
            }
            else if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
                isActivate = false;
                Intent turnOn = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                        ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED){
                    requestAllPermissions(flag);
                }
                else {
                    bleResultLauncher.launch(turnOn);
                }
            }
            else if (!isGPSOn()) {
                // This step has no result launcher; scanning resumes when the PROVIDERS_CHANGED
                // receiver fires after location is switched on.
                isActivate = false;
                LocationEnableRequest locationEnableRequest = new LocationEnableRequest(this);
                locationEnableRequest.requestGPSSettings();
            }
        }
        return isActivate;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(grantResults.length == 0) {
            return;
        }
        Log.d(TAG, " onRequestPermissionsResult " + requestCode + " " + Arrays.toString(grantResults));
        if (requestAllPermissions(1)){
            roomRepository.getAllDevices().observe(this, deviceInfoList -> {
                alreadyAddedDevices.clear();
                if(deviceInfoList != null && !deviceInfoList.isEmpty()) {
                    for (DeviceInfo deviceInfo : deviceInfoList) {
                        if(deviceInfo != null) {
                            alreadyAddedDevices.add(deviceInfo.getDeviceSerialID().toLowerCase());
                        }
                    }
                }
                scanBondedDevices();
                Log.d(TAG, "on create");
                startScanLeDevices();
            });
        }
    }

    /**
     * Starts the spinner, cancels any earlier scan and its timeout, then starts a new scan.
     * Repeated calls therefore do not stack scans, and the ten-second window counts from the
     * latest call.
     */
    private void scanLeDevice() {
        rotateScanIcon();
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            // Shouldn't happen
            MuseBar.showMessage(binding.getRoot(), "Enable bluetooth for scanning");
            viewModel.rescanVisibility.setValue(true);
            return;
        }
        if(mBluetoothScanner == null) {
            mBluetoothScanner = mBluetoothAdapter.getBluetoothLeScanner();
        }
        try {
            // Removes every pending message on mHandler; the scan timeout is the only thing ever
            // posted there.
            mHandler.removeCallbacksAndMessages(null);
            mBluetoothScanner.stopScan(mLeScanCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After SCAN_PERIOD (10000 ms) the scan is stopped, mScanning is cleared and the spinner
        // is reset.
        mHandler.postDelayed(() -> {
            try {
                mScanning = false;
                mBluetoothScanner.stopScan(mLeScanCallback);
                stopRotateScanIcon();
            } catch (Exception ignored) {
            }
        }, SCAN_PERIOD);

        mScanning = true;

        // One exact-name filter per entry in DEVICE_NAMES; a result is delivered when it matches
        // any filter in the list.
        List<ScanFilter> filters = new ArrayList<>();

        for (String deviceName: DEVICE_NAMES) {
            ScanFilter scanFilter = new ScanFilter
                    .Builder()
                    .setDeviceName(deviceName)
                    .build();
            filters.add(scanFilter);
        }

        ScanSettings settings = getScanSettings();

        mBluetoothScanner.startScan(filters, settings, mLeScanCallback);
    }

    /**
     * setLegacy exists only from API 26, hence the two builders; below API 26 the builder's
     * default is used.
     */
    private ScanSettings getScanSettings() {
        ScanSettings settings;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settings = new ScanSettings
                    .Builder()
                    .setScanMode(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                    .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                    .setLegacy(true)
                    .build();
        } else {
            settings = new ScanSettings
                    .Builder()
                    .setScanMode(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                    .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                    .build();
        }
        return settings;
    }

    /**
     * Turns the rescan icon from 360 to 0 degrees about its centre, 900 ms per turn, repeating
     * until stopRotateScanIcon clears it. It is skipped while the activity is finishing or
     * destroyed.
     */
    private void rotateScanIcon() {
        RotateAnimation rotateAnimation = new RotateAnimation
                (360, 0, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);

        rotateAnimation.setDuration(900);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotationFlag = true;
        if (!activity.isFinishing() && !activity.isDestroyed() && rotationFlag) {
            binding.ivRescan.startAnimation(rotateAnimation);
        }
    }

    private void stopRotateScanIcon() {
        rotationFlag = false;
        binding.ivRescan.clearAnimation();
        // Also zeroes the view's own rotation, so the icon rests upright after the animation is
        // cleared.
        binding.ivRescan.setRotation(0);
    }

    /**
     * Refreshes the list first, so table-based hiding applies even when the chain stops at a
     * prompt.
     */
    public void startScanLeDevices() { // scanning from bluetooth
        showDeviceToList();
        if(!requestAllPermissions(1)) {
            return;
        }
        scanLeDevice();
    }
    /**
     * A non-cancellable bottom dialog whose one button starts the location request. The overlay
     * fades in when it shows and is hidden when it is dismissed, and the button always dismisses
     * it.
     */
    private void showLocationPermissionHintDialog(ArrayList<String> permissions, int flag) {
        Dialog openRequestDialog = new Dialog(this, R.style.DialogSlideAnim);
        BottomDialogGivePermissionBinding bindingPermission = BottomDialogGivePermissionBinding.inflate(getLayoutInflater());
        openRequestDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        openRequestDialog.setContentView(bindingPermission.getRoot());
        openRequestDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        openRequestDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        openRequestDialog.getWindow().setGravity(Gravity.BOTTOM);
        openRequestDialog.setCancelable(false);
        // binding onClick here
        bindingPermission.tvPermissionName.setText(getString(R.string.permission_location));
        bindingPermission.tvPermissionDescription.setText(getString(R.string.permission_location_description));
        bindingPermission.ivPermission.setBackgroundResource(R.drawable.custom_permission_icon_location);
        bindingPermission.tvGivePermission.setOnClickListener(v -> {
            // The first pass uses the runtime prompt. Later passes open this app's settings page,
            // whose return is handled by permissionLauncher.
            if(flag == 0) {
                ActivityCompat.requestPermissions(ScanManualDeviceActivity.this,
                        permissions.toArray(new String[permissions.size()]),
                        PERMISSION_REQUEST_CODE_ANDROID_12_3);
            }
            else {
                Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", this.getPackageName(), null);
                i.setData(uri);
                permissionLauncher.launch(i);
            }
            openRequestDialog.dismiss();
        });

        openRequestDialog.setOnShowListener(dialog -> {
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1f).start();
        });

        openRequestDialog.setOnDismissListener(dialog -> {
            binding.whiteOverlay.animate().setDuration(0).alpha(0f).start();
            binding.whiteOverlay.setVisibility(View.GONE);
        });
        openRequestDialog.show();
    }
    /**
     * Same layout and button logic as the location dialog, with Bluetooth texts. It is reached
     * only on Android 12+ while BLUETOOTH_CONNECT is denied.
     */
    private void showBluetoothPermissionHintDialog(ArrayList<String> permissions, int flag) {
        Dialog openRequestDialog = new Dialog(this, R.style.DialogSlideAnim);
        BottomDialogGivePermissionBinding bindingPermission = BottomDialogGivePermissionBinding.inflate(getLayoutInflater());
        openRequestDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        openRequestDialog.setContentView(bindingPermission.getRoot());
        openRequestDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        openRequestDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        openRequestDialog.getWindow().setGravity(Gravity.BOTTOM);
        openRequestDialog.setCancelable(false);

        // binding onClick here
        bindingPermission.tvPermissionName.setText(getString(R.string.permission_bluetooth));
        bindingPermission.tvPermissionDescription.setText(getString(R.string.permission_bluetooth_description));
        bindingPermission.ivPermission.setBackgroundResource(R.drawable.custom_permission_icon_bluetooth);
        bindingPermission.tvGivePermission.setOnClickListener(v -> {

            if(flag == 0) {
                ActivityCompat.requestPermissions(ScanManualDeviceActivity.this,
                        permissions.toArray(new String[permissions.size()]),
                        PERMISSION_REQUEST_CODE_ANDROID_12_3);
            }
            else {
                Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", this.getPackageName(), null);
                i.setData(uri);
                permissionLauncher.launch(i);
            }
            openRequestDialog.dismiss();
        });

        openRequestDialog.setOnShowListener(dialog -> {
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1f).start();
        });

        openRequestDialog.setOnDismissListener(dialog -> {
            binding.whiteOverlay.animate().setDuration(0).alpha(0f).start();
            binding.whiteOverlay.setVisibility(View.GONE);
        });
        openRequestDialog.show();
    }


    /**
     * Starts ScanDeviceActivity explicitly with a slide-down transition instead of letting the
     * default back handling pop this screen. finish is posted 200 ms later on a new Handler rather
     * than called immediately.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, ScanDeviceActivity.class));
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
        ScanManualDeviceActivity ScanManualDeviceActivity = this;
        new Handler().postDelayed(ScanManualDeviceActivity::finish, 200);
    }

}
