/*
 * Lists nearby rings whose names appear in DEVICE_NAMES so the user can pick one to pair manually.
 * It merges the system's bonded devices with live BLE scan results and hides any ring whose serial
 * ID is already stored in the local device table. Every route into scanning calls
 * requestAllPermissions: onCreate, the permission and settings callbacks, the Bluetooth prompt,
 * location provider changes and rescan. That method checks Bluetooth permissions, location
 * permissions, adapter state and GPS in that order, shows the first missing prompt, and lets
 * scanning go ahead only when all checks pass. arrayList is the shared candidate list: bonded
 * entries are loaded into it first, scan callbacks append to it, and showDeviceToList sorts it,
 * filters it and passes it to the adapter. Picking an entry passes its device, advertisement
 * bytes, type and serial ID to RingOnePairingActivity.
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
import android.bluetooth.le.ScanRecord;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.ring.RingScannedDeviceAdapter;
import com.privanix.musewatch.config.BleConfig;
import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.databinding.ActivityScanManualRingoneBinding;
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

public class ScanManualRingOneActivity extends AppCompatActivity {
    private static final String TAG = "ScanActivity";
    Activity activity;
    ActivityScanManualRingoneBinding binding;
    ScanDeviceViewModel viewModel;
    public static final int PERMISSION_REQUEST_CODE = 200;
    public static final int PERMISSION_REQUEST_BLE_CODE = 202;
    /**
     * Request code used for every runtime permission request here; onRequestPermissionsResult
     * never reads it, so any code leads to the same recheck.
     */
    int PERMISSION_REQUEST_CODE_ANDROID_12_3 = 123;
    /**
     * Names that count as a ring. They build the BLE scan filters and also select entries from the
     * bonded list and from each scan result, so adding a name widens all three.
     */
    public final static ArrayList<String> DEVICE_NAMES = new ArrayList<String>() {{
        add("RingOne");
    }};
    Handler rotationHandler;
    /**
     * Lowercased serial IDs of devices already in the local table. It is rebuilt on each table
     * emission, and showDeviceToList hides entries whose lowercased serial ID is in it, so the
     * match ignores case.
     */
    ArraySet<String> alreadyAddedDevices = new ArraySet<>();
    String[] permissions
            = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    BluetoothManager bluetoothManager;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Candidate list shown on screen, kept to one entry per MAC address through isExist.
     * scanBondedDevices replaces it with a new list and the scan callback appends to it.
     */
    List<CustomBLEDevice> arrayList = new ArrayList<>();
    RingScannedDeviceAdapter adapter;
    private BluetoothLeScanner mBluetoothScanner;
    private final Handler mHandler = new Handler();
    /**
     * Scan length in milliseconds: the delayed task posted in scanLeDevice stops the scan and the
     * spinning icon after 10000 ms, i.e. ten seconds.
     */
    private static final long SCAN_PERIOD = 10000;
    /**
     * Set when a scan starts and cleared by the timed stop; pairDevice reads it to stop a running
     * scan before leaving this screen.
     */
    private boolean mScanning = false;

    BottomSheetDialog scanQrHelp;
    RoomRepository roomRepository;
    RecyclerView rvDeviceList;
    boolean rotationFlag = false;
    /**
     * TURN_ON_BLUETOOTH is only passed as the request code to onRequestPermissionsResult, which
     * ignores the value.
     */
    int TURN_ON_BLUETOOTH = 1, TURN_ON_GPS = 2;
    /**
     * Guards showDeviceInfo so a second tap while the help sheet is open shows no second sheet;
     * the show listener sets it and the dismiss listener clears it.
     */
    boolean isDialogShow = false;
    /**
     * Launcher for a combined fine and coarse location request that only reports which level was
     * granted; its callback starts no scan.
     */
    ActivityResultLauncher<String[]> locationPermissionRequest =
        registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                                  result -> {
                                      Boolean fineLocationGranted = result.getOrDefault(
                                          Manifest.permission.ACCESS_FINE_LOCATION, false);
                                      Boolean coarseLocationGranted = result.getOrDefault(
                                          Manifest.permission.ACCESS_COARSE_LOCATION,false);
                                      // Fine location takes precedence, so with both granted only
                                      // the fine message shows; getOrDefault yields false for a
                                      // permission missing from the result map.
                                      if (fineLocationGranted != null && fineLocationGranted) {
                                          // Precise location access granted.
                                          MuseBar.showMessage(binding.getRoot(),"Fine Location Permission");

                                      } else if (coarseLocationGranted != null && coarseLocationGranted) {
                                          // Only approximate location access granted.
                                          MuseBar.showMessage(binding.getRoot(),"Coarse Location Permission");
                                      } else {
                                          MuseBar.showMessage(binding.getRoot(),"Location Permission is required");
                                          // No location access granted.
                                      }
                                  }
        );
/**
 * Result from the system Bluetooth-enable prompt. It carries no request code, so the adapter state
 * is read directly. If Bluetooth is now on, the chain is rerun in mode 1; once it passes, the
 * device table is observed and scanning starts, as after the permission prompt.
 */
ActivityResultLauncher<Intent> bleResultLauncher = registerForActivityResult(
    new ActivityResultContracts.StartActivityForResult(),
    new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // There are no request codes
            if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
                MuseBar.showMessage(binding.getRoot(),"Bluetooth is not On");
            }else {
                if (requestAllPermissions(1)) {
                    roomRepository.getAllDevices().
                        observe(ScanManualRingOneActivity.this,
                                deviceInfoList -> {
                                    // Cleared before refilling so that devices deleted from the
                                    // table stop being hidden.
                                    alreadyAddedDevices.clear();
                                    if (deviceInfoList != null && !deviceInfoList.isEmpty()) {
                                        for (DeviceInfo deviceInfo : deviceInfoList) {
                                            if (deviceInfo != null)
                                            alreadyAddedDevices.add(deviceInfo.getDeviceSerialID().toLowerCase());
                                        }
                                    }
                                    scanBondedDevices();
                                    Log.d(TAG,"on bluetooth on");
                                    startScanLeDevices();
                                }
                               );
                }
            }
        }
    });
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                                                 R.layout.activity_scan_manual_ringone);
        viewModel = new ViewModelProvider(this).get(ScanDeviceViewModel.class);
        // Needed so the layout's LiveData bindings, such as heading, desc, qrFind and
        // rescanVisibility, update on screen while this activity is alive.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        activity = this;
        // Hands the activity to the layout binding; rescan, onBackPress and showDeviceInfo take a
        // View, the signature layout click handlers use.
        binding.setActivity(this);

        rvDeviceList = binding.rvDeviceList;

        adapter = new RingScannedDeviceAdapter(activity);
        rvDeviceList.setLayoutManager(new LinearLayoutManager(activity));
        rvDeviceList.setAdapter(adapter);

        viewModel.heading.setValue("Pair Manually");
        viewModel.desc.setValue("Select your device id to pair");
        viewModel.qrFind.setValue("Find my device id");
        // The adapter and scanner are fetched once here; scanLeDevice fetches the scanner again if
        // it is null, since getBluetoothLeScanner returns null while Bluetooth is off.
        bluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        mBluetoothScanner = mBluetoothAdapter.getBluetoothLeScanner();
        roomRepository = RoomRepository.getInstance();
        // Mode 0 makes the location hint ask the system directly. A false result means a prompt
        // was shown, and scanning resumes from that prompt's callback.
        if (requestAllPermissions(0)) {
            // Each emission of the stored device list rebuilds the hidden set, reloads bonded
            // devices and starts a scan, so a table change while this screen is open refreshes the
            // list.
            roomRepository.getAllDevices().
                observe(this,
                        deviceInfoList -> {
                            alreadyAddedDevices.clear();
                            if (deviceInfoList != null && !deviceInfoList.isEmpty()) {
                                for (DeviceInfo deviceInfo : deviceInfoList) {
                                    if (deviceInfo != null)
                                    alreadyAddedDevices.add(deviceInfo.getDeviceSerialID().toLowerCase());
                                }
                            }
                            scanBondedDevices();
                            Log.d(TAG,"on create");
                            startScanLeDevices();
                        }
                       );
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Listens for location provider switches so that turning location on, for example from the
        // GPS settings prompt, restarts the scan through startScanLeDevices. Android 8.0 and later
        // use the overload that takes flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(mGpsSwitchStateReceiver, new IntentFilter(
                                 "android.location.PROVIDERS_CHANGED"), 2);
        } else {
            registerReceiver(mGpsSwitchStateReceiver, new IntentFilter(
                                 "android.location.PROVIDERS_CHANGED"));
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
     * Clears the candidates, reloads bonded rings and asks for a new scan. The checks in
     * startScanLeDevices may show a prompt instead of scanning.
     */
    public void rescan(View view) {
        arrayList.clear();
        scanBondedDevices();
        Log.d(TAG,"on rescan");

        startScanLeDevices();
    }

    public void onBackPress(View view) {
        onBackPressed();
    }

    /**
     * Needs internet and then Bluetooth on, checked in that order, and each failure shows its own
     * message. A running scan is stopped first so results stop changing the list after this screen
     * is left.
     */
    public void pairDevice(CustomBLEDevice bluetoothDevice) {
        if (!NetworkUtil.isInternetConnected(getApplicationContext())) {
            MuseBar.showMessage(binding.getRoot(),getString(R.string.no_internet_access));
        } else if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
            if (mScanning)
                mBluetoothScanner.stopScan(mLeScanCallback);

            // The extras carry the chosen device, its advertisement bytes, type, source tag and
            // serial ID, with scanMode set to Manual for this path.
            Intent intent = new Intent(activity,
                                       RingOnePairingActivity.class);
            intent.putExtra("device", bluetoothDevice.getDevice());
            intent.putExtra("advData", bluetoothDevice.getAdvData());
            intent.putExtra("deviceType", bluetoothDevice.getDeviceType());
            intent.putExtra("device_from", bluetoothDevice.getDevice_from());
            intent.putExtra("deviceSerialID", bluetoothDevice.getDeviceSerialID());
            intent.putExtra("scanMode","Manual");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            MuseBar.showMessage(binding.getRoot(),getString(R.string.please_turn_on_bluetooth_service));
        }
    }

    /**
     * Looks for an entry with the same MAC address whose getDevice_from is BONDED_DEVICES and
     * stops at the first one; the scan callback then only redraws instead of adding the scanned
     * copy.
     */
    private boolean isFromBondedList(BluetoothDevice bluetoothDevice) {

        boolean hasLeftBudPresent = false;

        for (CustomBLEDevice customBLEDevice : arrayList) {
            if (customBLEDevice.getDevice().getAddress().
                equals(bluetoothDevice.getAddress())) {
                if (customBLEDevice.getDevice_from() != null &&
                    customBLEDevice.getDevice_from().equals("BONDED_DEVICES")) {
                    hasLeftBudPresent = true;
                    break;
                }
            }
        }
        return hasLeftBudPresent;
    }

    /**
     * Linear search by MAC address over arrayList that visits every entry and logs each match.
     * Both the bonded loader and the scan callback use it to keep one ring from being listed
     * twice.
     */
    private boolean isExist(BluetoothDevice bluetoothDevice) {
        boolean hasBudPresent = false;

        for (CustomBLEDevice customBLEDevice : arrayList) {
            if (customBLEDevice.getDevice().getAddress().
                equals(bluetoothDevice.getAddress())) {
                Log.d(TAG,"device exists");
                hasBudPresent = true;
            }
        }
        return hasBudPresent;
    }

    /**
     * Builds a new list from the system's bonded devices, keeping those whose name is in
     * DEVICE_NAMES and whose MAC is not yet in arrayList; with no adapter it returns an empty
     * list.
     */
    public ArrayList<CustomBLEDevice> getBondedDevices() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        ArrayList<CustomBLEDevice> deviceList = new ArrayList<>();

        if (mBluetoothAdapter != null) {
            Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
            //create list of paired bluetooth devices :
            Log.d(TAG,"pairedDevices: "+pairedDevices.size());
            for (BluetoothDevice device : pairedDevices) {
                Log.d(TAG,device.getName()+" "+device.getAddress());

                if (device.getName() != null && DEVICE_NAMES.contains(device.getName()) &&
                    !isExist(device)) {
                    // A bonded device comes without a scan record, so the type is fixed to
                    // museRingOneCase and MuseUtils derives the advertisement string from that
                    // type name and the MAC. The same string becomes the serial ID that
                    // showDeviceToList compares.
                    DeviceType museRingOneCase = DeviceType.museRingOneCase;
                    String extractMacFromDeviceType = MuseUtils.extractAdvDataStringFromDeviceTypeMacID(
                    museRingOneCase.name(),
                    device.getAddress());
                    byte[] advBytes = ValueConverter.hexStringToByteArray(
                    extractMacFromDeviceType);

                    // RSSI 0 is passed, so sorting strongest first puts these entries ahead of
                    // scanned ones, whose RSSI readings are usually negative dBm values.
                    deviceList.add(new CustomBLEDevice(
                        device,
                        0,
                        "BONDED",
                        advBytes,
                        museRingOneCase,
                        extractMacFromDeviceType));
                }
            }
        }
        Log.d(TAG,"deviceList: "+deviceList.size());

        return deviceList;
    }

    /**
     * Sorts arrayList by RSSI, strongest first, so -40 comes before -70. It then drops entries
     * whose lowercased serial ID is in alreadyAddedDevices and hands the list to the adapter. The
     * shared list itself is changed, so a dropped entry stays gone until a scan or bonded reload
     * adds it back.
     */
    private void showDeviceToList() {
        Comparator<CustomBLEDevice> comparator = (s1, s2) ->
            s2.getRssi().compareTo(s1.getRssi());
        Collections.sort(arrayList, comparator);
        // Removals are collected first and applied after the loop, because removing inside the
        // for-each would throw ConcurrentModificationException.
        List<CustomBLEDevice> toBeRemove = new ArrayList<>();
        for (CustomBLEDevice customBLEDevice : arrayList) {
            if (customBLEDevice != null) {
                if (customBLEDevice.getDeviceSerialID() != null &&
                    alreadyAddedDevices.contains(customBLEDevice.getDeviceSerialID().toLowerCase())) {
                    toBeRemove.add(customBLEDevice);
                }
            }
        }
        arrayList.removeAll(toBeRemove);
        adapter.setArrayList(arrayList);
    }

    /**
     * Shows the help sheet for finding the device ID and fades in the white overlay behind it over
     * 400 ms; dismissing hides the overlay at once.
     */
    public void showDeviceInfo(View view) {
        BottomSheetRingFindMyDeviceIdBinding binding = BottomSheetRingFindMyDeviceIdBinding.
            inflate(
                getLayoutInflater());
        scanQrHelp = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        scanQrHelp.setContentView(binding.getRoot());
        scanQrHelp.setOnShowListener(dialogInterface -> {
            // this.binding is the screen's binding; the local variable of the same name holds the
            // sheet's layout.
            this.binding.whiteOverlay.setVisibility(View.VISIBLE);
            this.binding.whiteOverlay.animate().setDuration(400).alpha(1).start();
            isDialogShow = true;
        });
        scanQrHelp.setOnDismissListener(dialogInterface -> {
            this.binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
            this.binding.whiteOverlay.setVisibility(View.GONE);
            isDialogShow = false;
        });
        if (!isDialogShow)
            scanQrHelp.show();

    }

    /**
     * The field is replaced by the new list, so scanned entries are dropped and only bonded rings
     * remain until fresh scan results arrive.
     */
    private void scanBondedDevices() {
        arrayList.clear();
        arrayList = getBondedDevices();
        showDeviceToList();
    }

    /**
     * Only the GPS provider counts, so a device with network location alone is treated as off and
     * gets the settings prompt.
     */
    private boolean isGPSOn() {
        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Returns true only when nothing is missing; otherwise it shows the prompt for the first
     * missing item and returns false, and that prompt's callback calls it again. s chooses how the
     * location hint asks: 0 uses the system dialog and any other value opens app settings.
     * Example: on Android 12 with Bluetooth permissions granted, location denied and s=1, the
     * location pair is added and the hint opens app settings.
     */
    private boolean requestAllPermissions(int s) {
        ArrayList<String> permissionsList = new ArrayList<>();
        // Only BLUETOOTH_CONNECT is checked, but when it is denied both it and BLUETOOTH_SCAN are
        // requested together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(this,
                                                  Manifest.permission.BLUETOOTH_CONNECT) ==
                PackageManager.PERMISSION_DENIED) {
                permissionsList.add(Manifest.permission.BLUETOOTH_CONNECT);
                permissionsList.add(Manifest.permission.BLUETOOTH_SCAN);
            }
        }
        if (!permissionsList.isEmpty()){
            showBluetoothPermissionHintDialog(permissionsList);
            return false;
        }
        // If either location permission is denied, both are requested.
        if (!permissionsList.isEmpty() || ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_DENIED ||
            ActivityCompat.checkSelfPermission(this,
                                               Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_DENIED) {
            permissionsList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (!permissionsList.isEmpty()){
             showLocationPermissionHintDialog(permissionsList,s);
            return false;
        }
        // Bluetooth off opens the system enable prompt, and bleResultLauncher continues from its
        // result.
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) !=
                    PackageManager.PERMISSION_GRANTED) {
                    requestAllPermissions(s);
                        return false;
                }
            }
            bleResultLauncher.launch(enableIntent);
            return false;
        }

        // With GPS off, LocationEnableRequest takes over; while registered, the provider-change
        // receiver restarts the scan once location turns on.
        if (!isGPSOn()) {
            new LocationEnableRequest(this).requestGPSSettings();
            return false;
        }
        return true;
    }

    /**
     * Whatever was granted or denied, this reruns the checks in mode 1, so a later location hint
     * sends the user to app settings instead of the system dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,
                                         permissions, grantResults);

        // The platform delivers empty results when the permission request is interrupted; nothing
        // is rechecked then.
        if (grantResults.length == 0)
            return;
        Log.d(TAG," onRequestPermissionsResult "+requestCode+" "+ Arrays.toString(grantResults));
        if (requestAllPermissions(1)) {
            roomRepository.getAllDevices().
                observe(this,
                        deviceInfoList -> {
                            alreadyAddedDevices.clear();
                            if (deviceInfoList != null && !deviceInfoList.isEmpty()) {
                                for (DeviceInfo deviceInfo : deviceInfoList) {
                                    if (deviceInfo != null)
                                    alreadyAddedDevices.add(deviceInfo.getDeviceSerialID().toLowerCase());
                                }
                            }
                            scanBondedDevices();
                            Log.d(TAG,"on create");
                            startScanLeDevices();
                        }
                       );
        }
    }

    /**
     * Any running scan and pending timeout are cancelled before a new ten-second scan starts, so
     * repeated calls restart the timer instead of stacking stop tasks.
     */
    private void scanLeDevice() {
        rotateScanIcon();
        if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
            if (mBluetoothScanner == null) {
                mBluetoothScanner = mBluetoothAdapter.getBluetoothLeScanner();
            }
            try {
                mBluetoothScanner.stopScan(mLeScanCallback);
                // Passing null removes every pending callback and message on mHandler, which
                // includes the previous timed stop.
                mHandler.removeCallbacksAndMessages(null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            mHandler.postDelayed(() -> {
                try {
                    mScanning = false;
                    mBluetoothScanner.stopScan(mLeScanCallback);
                    stopRotateScanIcon();
                } catch (Exception ex) {
                }
            }, SCAN_PERIOD);
            mScanning = true;
            // One ScanFilter per name; the system reports results that match any one of the
            // filters.
            List<ScanFilter> filters = new ArrayList<>();
            for (String name : DEVICE_NAMES) {
                ScanFilter.Builder builder = new ScanFilter.Builder();
                builder.setDeviceName(name);
                filters.add(builder.build());
            }

            ScanSettings settings = getScanSettings();
            mBluetoothScanner.startScan(filters,
                                        settings,
                                        mLeScanCallback);
        } else {
            // With Bluetooth off, the user gets a message and the rescan control is made visible
            // instead of a scan starting.
            MuseBar.showMessage(binding.getRoot(),"Enable bluetooth for scanning");

            viewModel.rescanVisibility.setValue(true);
        }
    }

    /**
     * Both branches use balanced mode and aggressive matching. From Android 8.0 on,
     * setLegacy(true) limits results to legacy advertisements, and setLegacy is not available
     * below that level.
     */
    private ScanSettings getScanSettings() {
        ScanSettings settings;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settings = new ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_BALANCED)
                    .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                    .setLegacy(true)
                    .build();
        } else {
            settings = new ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_BALANCED)
                    .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                    .build();
        }
        return settings;
    }

    /**
     * Spins the rescan icon from 360 to 0 degrees around its center, one turn every 900 ms, until
     * stopRotateScanIcon clears it. Nothing starts while the activity is finishing or destroyed.
     */
    private void rotateScanIcon() {
        RotateAnimation rotate5yrs = new RotateAnimation(360, 0,
                                                      Animation.RELATIVE_TO_SELF, 0.5f,
                                                      Animation.RELATIVE_TO_SELF, 0.5f);
        rotate5yrs.setDuration(900);
        rotate5yrs.setRepeatCount(Animation.INFINITE);
        rotationFlag = true;
        if (!(activity.isFinishing() || activity.isDestroyed() || !rotationFlag)) {
            binding.ivRescan.startAnimation(rotate5yrs);
        }
    }

    /**
     * Clearing the animation alone leaves the view's rotation unchanged; resetting it to 0 keeps
     * the icon upright.
     */
    private void stopRotateScanIcon() {
        rotationFlag = false;
        binding.ivRescan.clearAnimation();
        binding.ivRescan.setRotation(0);
    }

    /**
     * Any location provider change, on or off, calls startScanLeDevices, whose checks then either
     * scan or show the next missing prompt.
     */
    private final BroadcastReceiver mGpsSwitchStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context,
                              Intent intent) {
            String action = intent.getAction();
            if (action.matches(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                Log.d(TAG,"PROVIDERS_CHANGED");
                startScanLeDevices();

            }
        }
    };

    /**
     * Refreshes the shown list first, so changes to the hidden set take effect even if a prompt
     * blocks the scan; mode 1 sends a location hint to app settings.
     */
    public void startScanLeDevices() {
        showDeviceToList();

        if (!requestAllPermissions(1)) {

            return;
        }
        scanLeDevice();
    }

    /**
     * Runs for each advertisement that passes the name filters. A ring is added once per MAC
     * address and the list is re-sorted and redrawn after each result.
     */
    private final ScanCallback mLeScanCallback = new ScanCallback() {
        @SuppressLint("MissingPermission")
        @Override
        public void onScanResult(final int callbackType,
                                 final ScanResult result) {
            synchronized (this) {
                // From Android 12, getName needs BLUETOOTH_CONNECT, so without it the result is
                // dropped and the user is told to grant it.
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S){
                    if (ActivityCompat.checkSelfPermission(ScanManualRingOneActivity.this,
                                                           Manifest.permission.BLUETOOTH_CONNECT) !=
                        PackageManager.PERMISSION_GRANTED) {
                        MuseBar.showMessage(binding.getRoot(),
                                            "Give bluetooth permission");
                        return;
                    }
                }

                String s = result.getDevice().getName();
                if (s == null)
                    return;
                Log.d(TAG,s + " from scan " + result.getDevice().getAddress());

                BluetoothDevice device = result.getDevice();
                if (device != null && device.getName() != null
                    && DEVICE_NAMES.contains(device.getName())) {
                    ScanRecord scanRecord = result.getScanRecord();
                    // The manufacturer data under BleConfig.MANUFACTURING_ID is the advertisement
                    // payload. Its hex form serves both to look up the device type by model ID and
                    // as the serial ID matched against alreadyAddedDevices.
                    byte[] adv = scanRecord.getManufacturerSpecificData().get(BleConfig.MANUFACTURING_ID);
                    String devid = ValueConverter.byteArrayToHex(adv);
                    Log.d(TAG,devid);
                    // A ring already listed from the bonded set keeps that entry; the list is only
                    // redrawn.
                    if (isFromBondedList(device)) {
                        showDeviceToList();
                        return;
                    }

                    DeviceType device_type = MuseUtils.getDeviceTypeFromModelID(devid);
                    if (!isExist(device))
                        arrayList.add(new CustomBLEDevice(device,
                                                          result.getRssi(),
                                                          "SCANNED", adv,
                                                          device_type, devid));

                    showDeviceToList();
                }
            }
        }
    };

    /**
     * Returns from the app details settings screen and reruns the chain, which either prompts
     * again or, once every check passes, observes the device table and starts scanning, through
     * onRequestPermissionsResult as after the permission prompt.
     */
    ActivityResultLauncher<Intent> permissionLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
               // The single PERMISSION_GRANTED entry only gets past the empty-results check in
               // onRequestPermissionsResult; the values themselves are never read.
               onRequestPermissionsResult(TURN_ON_BLUETOOTH, new String[0], new int[]{PackageManager.PERMISSION_GRANTED});
            }
        });


    /**
     * Bottom dialog explaining why location access is needed. Its button asks the system when s is
     * 0 and otherwise opens this app's details page in settings through permissionLauncher, then
     * closes.
     */
    private void showLocationPermissionHintDialog(ArrayList<String> permissionsList,
                                                  int s) {
        Dialog bottomSheetDialog = new Dialog(this,
                                              R.style.DialogSlideAnim);
        BottomDialogGivePermissionBinding binding = BottomDialogGivePermissionBinding.inflate(
            getLayoutInflater());

        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.
            getWindow().
            setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        // Not cancelable, so back or outside taps cannot close it; the only way out is the button,
        // which always leads to a request or the settings screen.
        bottomSheetDialog.setCancelable(false);

        binding.tvPermissionName.setText(getString(R.string.permission_location));
        binding.tvPermissionDescription.setText(getString(R.string.permission_location_description));

        binding.ivPermission.setBackgroundResource(R.drawable.ring_permission_icon_location);
        binding.tvGivePermission.setOnClickListener(view -> {
            if (s == 0) {
                ActivityCompat.requestPermissions(this, permissionsList.toArray(new String[
                    permissionsList.size()]),
                                                  PERMISSION_REQUEST_CODE_ANDROID_12_3);
            }
            else {
                Intent intent =new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package",getPackageName(),null));
                permissionLauncher.launch(intent);
            }
            bottomSheetDialog.dismiss();
        });

        bottomSheetDialog.setOnShowListener(dialogInterface -> {
            this.binding.whiteOverlay.setVisibility(View.VISIBLE);
            this.binding.whiteOverlay.animate().setDuration(400).alpha(1).start();
        });
        bottomSheetDialog.setOnDismissListener(dialogInterface -> {
            this.binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
            this.binding.whiteOverlay.setVisibility(View.GONE);
        });
        bottomSheetDialog.show();
    }

    /**
     * Same layout, overlay handling and non-cancelable behaviour as the location hint, but the
     * button always asks the system directly whatever the mode.
     */
    private void showBluetoothPermissionHintDialog(ArrayList<String> permissionsList) {
        Dialog bottomSheetDialog = new Dialog(this,
                                              R.style.DialogSlideAnim);
        BottomDialogGivePermissionBinding binding = BottomDialogGivePermissionBinding.inflate(
            getLayoutInflater());

        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.
            getWindow().
            setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomSheetDialog.setCancelable(false);

        binding.tvPermissionName.setText(getString(R.string.permission_bluetooth));
        binding.tvPermissionDescription.setText(getString(R.string.permission_bluetooth_description));

        binding.ivPermission.setBackgroundResource(R.drawable.ring_permission_icon_bluetooth);
        binding.tvGivePermission.setOnClickListener(view -> {
            ActivityCompat.requestPermissions(this, permissionsList.toArray(new String[
                permissionsList.size()]),
                                                  PERMISSION_REQUEST_CODE_ANDROID_12_3);
            bottomSheetDialog.dismiss();
        });

        bottomSheetDialog.setOnShowListener(dialogInterface -> {
            this.binding.whiteOverlay.setVisibility(View.VISIBLE);
            this.binding.whiteOverlay.animate().setDuration(400).alpha(1).start();
        });
        bottomSheetDialog.setOnDismissListener(dialogInterface -> {
            this.binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
            this.binding.whiteOverlay.setVisibility(View.GONE);
        });
        bottomSheetDialog.show();
    }
    /**
     * Returns by explicitly starting ScanRingOneActivity with a slide-down transition; a finish
     * call is also posted to run 200 ms later.
     */
    @Override
    public void onBackPressed() {
        Intent intent=new Intent(this, ScanRingOneActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
        Activity activity=this;
        new Handler().postDelayed(() -> activity.finish(), 200);
        super.onBackPressed();
    }
}
