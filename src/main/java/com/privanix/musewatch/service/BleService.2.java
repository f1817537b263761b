package com.privanix.musewatch.service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.telecom.TelecomManager;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleService;
import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.enums.gtag.NotificationStatus;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.models.MuseRingCase;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.ring.RingCaseInfo;
import com.privanix.musewatch.room.entity.ring.RingLostModeLogs;
import com.privanix.musewatch.room.entity.ring.relations.RingCaseInfoRingSettingJoined;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.ui.activity.app.SplashScreenActivity;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BleService extends LifecycleService {
    private static FusedLocationProviderClient fusedLocationClient;
    public static Context context;
    public static LifecycleOwner serviceLifeCycleOwner;
    @SuppressLint("StaticFieldLeak")
    static RetrofitRepository retrofit;
    // Bluetooth objects for active bluetooth connections, keyed by device address
    public static HashMap<String, BluetoothObject> bluetoothObjectHashMap = new HashMap<>();
    // DATABASE
    @SuppressLint("StaticFieldLeak")
    public static RoomRepository roomRepository;
    public static Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    // Find Phone
    static Ringtone ringManager;
    static boolean isPlaying = false;
    static AudioManager am;
    static Vibrator vibrator;
    static int oldRingVolume;
    static int oldRingMode;
    static int SOUND_URI_FIND_PHONE = R.raw.find_my_phone;
    static int FIND_PHONE_PENDING_ID = 8008;
    // Multiple Order Queue
    static ExecutorService executor = Executors.newSingleThreadExecutor();
    /*---------------------------------------------------RECEIVERs--------------------------------------------------*/
    private final BroadcastReceiver systemWideBroadcastReceiverForBluetooth;
    private final BroadcastReceiver systemWideBroadcastReceiverForCall;
    /**
     * Queued on the shared executor. A null or empty device list does nothing.
     */
    public void reInitializeWatchModes() {
        executor.execute(() -> {
            List<DeviceInfo> deviceInfoList = roomRepository.getAllDevicesAsPojo();
            if (deviceInfoList != null && !deviceInfoList.isEmpty()) {
                for (DeviceInfo deviceInfo : deviceInfoList) {
                    roomRepository.setAllWatchModeChangeTimeSlots(deviceInfo.getDeviceSerialID());
                }
            }
        });
    }
    public int getCallLog(String action) {
        // Call log type codes: answered - 7, missed - 3, otherwise received - 1
        if ("incomingAnswered".equalsIgnoreCase(action)) {
            return 7;
        } else if ("missed".equalsIgnoreCase(action)) {
            return 3;
        }else {
            return 1;
        }
    }
    /*----------------------------------------------- Bluetooth Objects --------------------------------------------*/
    /*----------------------------------------------- ring case handling --------------------------------------------*/
    public static void removeDevice(String deviceSerialID, String bluetoothAddress, DeviceType deviceType) {
        // Runs on the single-thread executor, so removals never overlap each other or
        // reInitializeWatchModes. bluetoothAddress must be non-null. It is lowercased for the map
        // but sent unchanged in the DEVICE_REMOVED broadcast.
        executor.execute(() -> {
            saveLog(context, " disconnectAndExit called from deviceType " + deviceType + " deviceSerialID " + deviceSerialID, "/connection/");
            // Removing a ring also disconnects and forgets every case linked to its serial ID.
            if (deviceType == DeviceType.museRingOne) {
                List<RingCaseInfo> ringCaseInfoList = DeviceRoomRepository.getInstance(context).fetchRingCaseInfoListAsPojo(deviceSerialID);
                if (ringCaseInfoList != null && !ringCaseInfoList.isEmpty()) {
                    for (RingCaseInfo ringCaseInfo : ringCaseInfoList) {
                        // Map keys are lowercase addresses, so every lookup and removal lowercases
                        // the MAC first.
                        BluetoothObject ringDevice = bluetoothObjectHashMap.get(ringCaseInfo.deviceMacID.toLowerCase());
                        if (ringDevice != null) {
                            ringDevice.disconnectAndExit();
                        }
                        bluetoothObjectHashMap.remove(ringCaseInfo.deviceMacID.toLowerCase());
                    }
                }
            }
            if (deviceType == DeviceType.museRingOneCase) {
                // The joined case row is read before removeRingCase deletes it. After the
                // deletion, the primary flag and ringSerialID could no longer be looked up.
                RingCaseInfoRingSettingJoined ringCaseInfoRingSettingJoined = DeviceRoomRepository.getInstance(context).getRingCaseInfoRingSettingJoinedAsPojo(deviceSerialID);
                roomRepository.removeRingCase(deviceSerialID);
                // now if the removed device was primary one
                // then make other one primary
                if (ringCaseInfoRingSettingJoined != null
                        && ringCaseInfoRingSettingJoined.deviceInfo != null
                        && ringCaseInfoRingSettingJoined.caseSetting != null
                        && ringCaseInfoRingSettingJoined.caseSetting.isPrimary) {
                    // get the other case
                    RingCaseInfoRingSettingJoined ringCaseInfoWithSetting = DeviceRoomRepository.getInstance(context).fetchRingCaseInfoWithSettingAsPojo(ringCaseInfoRingSettingJoined.deviceInfo.ringSerialID);
                    // The other case is made primary only if it is currently connected and in
                    // bluetoothObjectHashMap. Otherwise no case is promoted here.
                    if (ringCaseInfoWithSetting != null && ringCaseInfoWithSetting.deviceInfo != null) {
                        BluetoothObject activeRingCase = bluetoothObjectHashMap.get(ringCaseInfoWithSetting.deviceInfo.deviceMacID.toLowerCase());
                        // Objects stored under a ring case address are expected to be
                        // MuseRingCase. Any other type here throws ClassCastException.
                        if (activeRingCase != null) {
                            ((MuseRingCase) activeRingCase).changePrimary(true);
                            // Make this case primary, in database
                            DeviceRoomRepository.getInstance(context).setCaseToPrimary(activeRingCase.deviceSerialID);
                        }
                    }
                }
            } else {
                // Every type other than a ring case, the ring included, is removed through
                // removeDevice.
                roomRepository.removeDevice(deviceSerialID);
            }
            if (deviceType == DeviceType.museGrandeur || deviceType == DeviceType.museHybrid) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("deviceSerialID", deviceSerialID);
                jsonObject.addProperty("statusDuringChange", "active");
                // Server calls are posted to the main thread. The local removal above has already
                // happened, whatever the server returns.
                mainThreadHandler.post(() -> retrofit.removeDevice(jsonObject));
            } else if (deviceType == DeviceType.museRingOne || deviceType == DeviceType.museRingOneCase) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("deviceSerialID", deviceSerialID);
                mainThreadHandler.post(() -> retrofit.removeCaseRing(jsonObject));
            }
            bluetoothObjectHashMap.remove(bluetoothAddress.toLowerCase());
            // setPackage keeps this broadcast inside the app.
            context.sendBroadcast(new Intent("DEVICE_REMOVED").setPackage(context.getPackageName()).putExtra("deviceAddress", bluetoothAddress));
        });
    }
    public static JsonObject getMetaData() {
        JsonObject metadata = new JsonObject();
        metadata.addProperty("phoneOSVersion", Build.VERSION.SDK_INT);
        // appVersion is a literal here, not read from the installed package.
        metadata.addProperty("appVersion", "3.1.2");
        metadata.addProperty("phoneBrand", android.os.Build.MANUFACTURER);
        metadata.addProperty("phoneModel", android.os.Build.MODEL);
        return metadata;
    }
    public static void logOutUser() {
        mainThreadHandler.post(() -> Toast.makeText(context, "Session Expired, please login again", Toast.LENGTH_SHORT).show());
        // Data is cleared 2000 ms after the Toast is queued. commit writes the preferences
        // synchronously before the splash screen starts.
        mainThreadHandler.postDelayed(() -> {
            roomRepository.removeAllDevices();
            context.getSharedPreferences("UserPreference", MODE_PRIVATE).edit().clear().commit();
            context.getSharedPreferences("DiscoverPreference", MODE_PRIVATE).edit().clear().commit();
            Intent intent = new Intent(context, SplashScreenActivity.class);
            // NEW_TASK is required to start an activity from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }, 2000);
    }
    private HashMap<String, BluetoothObject> getAllBluetoothObjectMappedWithDeviceSerialID() {
        HashMap<String, BluetoothObject> bluetoothObjectHashMapLocal = new HashMap<>();
        for (BluetoothObject bluetoothObject : bluetoothObjectHashMap.values()) {
            // Keyed by serial ID. If two objects share one, the last one iterated wins.
            bluetoothObjectHashMapLocal.put(bluetoothObject.getDeviceSerialID(), bluetoothObject);
        }
        return bluetoothObjectHashMapLocal;
    }
    /*------------------- Phone call ------------------------------*/
    public static void cancelPhoneCall() {
        try {
            TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
            // Returns quietly without ANSWER_PHONE_CALLS or a TelecomManager. Any exception is
            // only logged.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED || telecomManager == null) {
                return;
            }
            if (telecomManager.isInCall()) {
                // endCall is used only from API 28. Older versions show a Toast instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    telecomManager.endCall();
                } else{
                    Toast.makeText(context, "Cancel Call feature not supported", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            Log.d("BleService_MUSE", "cancelPhoneCall: " + e.getMessage());
        }
    }
    public static void updateGtagDeviceRelatedNotificationLog(String gtagDeviceRelatedNotificationLogID, NotificationStatus notificationStatus) {
        roomRepository.updateGtagDeviceRelatedNotificationLogsStatusWIthID(gtagDeviceRelatedNotificationLogID, notificationStatus);
    }
    /*----------------------------------------------Device registration status------------------------------------*/
    public static void getDeviceRegistrationDetailsFromServer(String deviceSerialID, String deviceType, String deviceModel) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("deviceSerialID", deviceSerialID);
        jsonObject.addProperty("deviceType", deviceType);
        jsonObject.addProperty("deviceModel", deviceModel);
        // Posted to the main thread because LiveData.observe must be called there. The observer is
        // tied to the service lifecycle.
        mainThreadHandler.post(() ->
                        retrofit.checkDeviceRegistration(jsonObject)
                                .observe(serviceLifeCycleOwner, apiResponse -> {
                                    if (apiResponse == null) {
                                        return;
                                    }
                                    // Only code "0000" counts as success. Any other code, a null
                                    // response, or a status other than "completed" leaves the
                                    // stored date unchanged.
                                    if (!apiResponse.getCode().equalsIgnoreCase("0000")) {
                                        return;
                                    }
                                    if (apiResponse.getData() != null && apiResponse.getData().getRegistrationStatus() != null && apiResponse.getData().getRegistrationStatus().equals("completed")) {
                                        roomRepository.updateDeviceRegistrationDate(deviceSerialID, apiResponse.getData().getRegistrationCompletedAt());
                                    }
                                })
        );
    }
    //--------------------------------------------------Broadcast Receiver--------------------------------------//
    private void registerSystemWideBroadcastReceiver() {
        IntentFilter systemWideIntentFilterForCall = new IntentFilter();
        {
            systemWideIntentFilterForCall.addAction("CALL_HAPPENS");
            systemWideIntentFilterForCall.addAction("NOTIFICATION_RECEIVED");
            systemWideIntentFilterForCall.addAction("ACTIVITY_SCREEN_OPENED");
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The call-related actions come from this app, so this receiver is not exported. A
                // failure to register it is ignored silently.
                registerReceiver(systemWideBroadcastReceiverForCall, systemWideIntentFilterForCall, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(systemWideBroadcastReceiverForCall, systemWideIntentFilterForCall);
            }
        } catch (Exception e) {
        }
        IntentFilter systemWideIntentFilterForBluetooth = new IntentFilter();
        {
            systemWideIntentFilterForBluetooth.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            systemWideIntentFilterForBluetooth.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
            systemWideIntentFilterForBluetooth.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // ACL broadcasts come from the system, so this receiver is registered as exported.
                registerReceiver(systemWideBroadcastReceiverForBluetooth, systemWideIntentFilterForBluetooth, Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(systemWideBroadcastReceiverForBluetooth, systemWideIntentFilterForBluetooth);
            }
            Log.d("BleService_MUSE", "registerSystemWideBroadcastReceiver: success");
        } catch (Exception e) {
            Log.d("BleService_MUSE", "registerSystemWideBroadcastReceiver: failed");
        }
    }
    @SuppressLint("NewApi")
    static void playRing() {

        am = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));

        // The ringer mode and ring volume are saved here and put back by stopRing. playRing must
        // not run again while isPlaying is true, or the forced values would overwrite the saved
        // ones.
        oldRingMode = am.getRingerMode();
        Uri soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + SOUND_URI_FIND_PHONE);
        // The ringer mode is forced to normal before the ring volume is read and raised, so the
        // saved volume is the one read after the mode change.
        am.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        oldRingVolume = am.getStreamVolume(AudioManager.STREAM_RING);
        am.setStreamVolume(AudioManager.STREAM_RING, am.getStreamMaxVolume(AudioManager.STREAM_RING), 0);
        ringManager = RingtoneManager.getRingtone(context, soundUri);
        ringManager.play();
        // Looping exists only from API 28. On older versions the sound plays once, while the
        // vibration still runs its full pattern.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            ringManager.setLooping(true);
        vibrator = (Vibrator) context.getSystemService(VIBRATOR_SERVICE);
        // The pattern starts with a 0 ms delay, then alternates 5000 ms on and 1000 ms off. That
        // gives 24 buzzes and 23 pauses: 24*5000 + 23*1000 = 143000 ms, about 2 min 23 s. Repeat
        // index -1 plays it once.
        long[] pattern = {0,
                5000, 1000, 5000, 1000, 5000, 1000, 5000, 1000, 5000, 1000, 5000, 1000, 5000, 1000, 5000, 1000, 5000, 1000, 5000, 1000,
                5000, 1000, 5000, 1000, 5000, 1000, 5000, 1000, 5000, 1000, 5000, 1000, 5000, 1000, 5000, 1000, 5000, 1000, 5000, 1000,
                5000, 1000, 5000, 1000, 5000, 1000, 5000};
        vibrator.vibrate(pattern, -1);
        isPlaying = true;
        sendFinPhoneNotification();
    }
    /**
     * Uses am, vibrator and ringManager, which playRing sets, so this must only run after
     * playRing. toggleRinging keeps that order through isPlaying.
     */
    static void stopRing() {
        ((NotificationManager) context.getSystemService(NOTIFICATION_SERVICE)).cancel(FIND_PHONE_PENDING_ID);
        isPlaying = false;
        vibrator.cancel();
        ringManager.stop();
        am.setRingerMode(oldRingMode);
        am.setStreamVolume(AudioManager.STREAM_RING, oldRingVolume, 0);
    }
    @SuppressLint("MissingPermission")
    public static void toggleRinging() {
        if (!isPlaying) {
            playRing();
        } else {
            stopRing();
        }
    }
    // Location
    @SuppressLint("MissingPermission")
    private static void getLocation(String deviceSerialID) {
        JsonObject finalData = new JsonObject();
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        LocationRequest locationRequest = new LocationRequest.Builder(12000)
                .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                .setMinUpdateDistanceMeters(0)
                .setMinUpdateIntervalMillis(2000)
                .setWaitForAccurateLocation(true)
                .build();
        LocationCallback locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                for (Location location : locationResult.getLocations()) {
                    Log.d("Location", String.format("lat: %s, lon: %s",
                            location.getLatitude(), location.getLongitude()));
                    // Every branch ends in triggerSosWithLocation, so an SOS is sent even without
                    // permission or GPS. In that case systemPermission is "inactive" and location
                    // is an empty object.
                    finalData.addProperty("systemPermission", "active");
                    JsonObject locationJsonObject = new JsonObject();
                    locationJsonObject.addProperty("lat", location.getLatitude());
                    locationJsonObject.addProperty("long", location.getLongitude());
                    finalData.add("location", locationJsonObject);
                    triggerSosWithLocation(finalData, deviceSerialID);
                    // Updates are removed from inside the callback, so only the first delivered
                    // result is sent. The 12000 ms interval and 2000 ms minimum only apply until
                    // then.
                    fusedLocationClient.removeLocationUpdates(this);
                }
            }
        };
        // Both fine and coarse permission are required. With only one granted, the SOS goes out
        // without a location.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // Only the GPS provider is checked. With GPS off, no fused fix is requested even if
            // network location is on.
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                Log.d("LOCATION", "Not turned on");
                finalData.addProperty("systemPermission", "inactive");
                finalData.add("location", new JsonObject());
                triggerSosWithLocation(finalData, deviceSerialID);
                return;
            }
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        } else {
            Log.d("LOCATION", "NO permission");
            finalData.addProperty("systemPermission", "inactive");
            finalData.add("location", new JsonObject());
            triggerSosWithLocation(finalData, deviceSerialID);
        }
    }
    /**
     * Returns the first address line, or null when there is no match or the lookup throws
     * IOException. The Toast needs a Looper thread, which every caller here runs on.
     */
    public static String getAddress(double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);
            if (addressList != null && !addressList.isEmpty()) {
                Address address = addressList.get(0);
                return address.getAddressLine(0);
            } else {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            return null;
        }
    }
    /*----------------------------------------------------Location Handling------------------------------------------------------*/
    @SuppressLint("MissingPermission")
    public static void getLocationForLastKnownLocation(String deviceSerialID, DeviceType deviceType) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        Log.d("LOCATION_MUSE", "started");
        // At most one update, and the request ends after 10000 ms. If no fix arrives in that time,
        // no lost-mode log is written.
        LocationRequest locationRequest = new LocationRequest.Builder(12000)
                .setMaxUpdates(1)
                .setDurationMillis(10000)
                .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                .setMinUpdateDistanceMeters(0)
                .setMinUpdateIntervalMillis(1000)
                .setWaitForAccurateLocation(true)
                .build();
        LocationCallback locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                Log.d("LOCATION_MUSE", locationResult.toString());

                for (Location location : locationResult.getLocations()) {
                    Log.d("LOCATION_MUSE", String.format("lat: %s, lon: %s",
                            location.getLatitude(), location.getLongitude()));
                    String address = getAddress(location.getLatitude(), location.getLongitude());
                    DeviceRoomRepository.getInstance(context).upsertRingLostModeLogs(new RingLostModeLogs(UUID.randomUUID().toString(), deviceSerialID, deviceType, address, location.getLatitude(), location.getLongitude(), new Date(), new Date(), false));
                    fusedLocationClient.removeLocationUpdates(this);
                }
            }
        };
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                Log.d("LOCATION", "Not turned on");
                return;
            }
            // The callback runs on the caller's looper. A thread without one, such as the executor
            // thread, falls back to the main looper.
            Looper myLooper = Looper.myLooper();
            if (myLooper == null)
                myLooper = Looper.getMainLooper();
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, myLooper);
        } else {
            Log.d("LOCATION_MUSE", "NO permission");
        }
    }
    public static void triggerLostMode(String deviceSerialID, DeviceType deviceType) {
        // Posted to the main thread so the callback runs on the main looper, where getAddress can
        // show its Toast.
        mainThreadHandler.post(() -> {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
            LocationRequest locationRequest = new LocationRequest.Builder(12000)
                    .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                    .setMinUpdateDistanceMeters(0)
                    .setMinUpdateIntervalMillis(10000)
                    .setWaitForAccurateLocation(true)
                    .build();
            LocationCallback locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    Log.d("LOCATION_MUSE", locationResult.toString());
                    for (Location location : locationResult.getLocations()) {
                        Log.d("LOCATION_MUSE", String.format("lat: %s, lon: %s",
                                location.getLatitude(), location.getLongitude()));
                        String address = getAddress(location.getLatitude(), location.getLongitude());

                        DeviceRoomRepository.getInstance(context).upsertRingLostModeLogs(new RingLostModeLogs(UUID.randomUUID().toString(), deviceSerialID, deviceType, address, location.getLatitude(), location.getLongitude(), new Date(), new Date(), false));
                        fusedLocationClient.removeLocationUpdates(this);
                        // region DATA COLLECTION
                        String USER_DATA_FIRST_NAME = context.getSharedPreferences("UserPreference", MODE_PRIVATE).getString("UserFirstName", "Muse");
                        String USER_DATA_LAST_NAME = context.getSharedPreferences("UserPreference", MODE_PRIVATE).getString("UserLastName", "User");
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("firstName", USER_DATA_FIRST_NAME);
                        jsonObject.addProperty("lastName", USER_DATA_LAST_NAME);
                        jsonObject.addProperty("deviceSerialID", deviceSerialID);
                        // getAddress may return null, and Gson then writes a JSON null for
                        // address.
                        jsonObject.addProperty("address", address);
                        jsonObject.addProperty("phoneCode", roomRepository.getPhoneCode());
                        jsonObject.addProperty("phoneNumber", roomRepository.getPhoneNumber());
                        jsonObject.addProperty("loggedAt", TimeUtils.convertDateToISOFormat(new Date()));
                        // Lat and long are sent as strings here, unlike the numeric values in the
                        // SOS payload.
                        jsonObject.addProperty("lat", location.getLatitude() + "");
                        jsonObject.addProperty("long", location.getLongitude() + "");
                        jsonObject.addProperty("phoneDetails", MuseUtils.getPhoneInfo());
                        retrofit.triggerLostMode(jsonObject);
                    }
                }
            };
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    Log.d("LOCATION", "Not turned on");
                    return;
                }
                fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
            } else {
                Log.d("LOCATION_MUSE", "NO permission");
            }
        });
    }
    public static void triggerSos(String deviceSerialID) {
        getLocation(deviceSerialID);
    }
    public static void triggerSosWithLocation(JsonObject dataToSend, String deviceSerialID) {
        final String USER_DATA_FIRST_NAME = context.getSharedPreferences("UserPreference", MODE_PRIVATE).getString("UserFirstName", "Muse");
        final String USER_DATA_LAST_NAME = context.getSharedPreferences("UserPreference", MODE_PRIVATE).getString("UserLastName", "User");
        // Email defaults to null, which Gson writes as a JSON null. dataToSend is changed in place
        // before it is sent.
        final String USER_DATA_EMAIL = context.getSharedPreferences("UserPreference", MODE_PRIVATE).getString("UserEmail", null);
        dataToSend.addProperty("firstName", USER_DATA_FIRST_NAME);
        dataToSend.addProperty("lastName", USER_DATA_LAST_NAME);
        dataToSend.addProperty("email", USER_DATA_EMAIL);
        dataToSend.addProperty("deviceSerialID", deviceSerialID);
        retrofit.triggerSos(dataToSend);
    }
}
