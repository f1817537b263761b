package com.privanix.musewatch.service;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleService;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.enums.gtag.GtagGoalType;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.models.CustomBLEDevice;
import com.privanix.musewatch.models.MuseGrandeur;
import com.privanix.musewatch.models.MuseHybrid;
import com.privanix.musewatch.models.MuseRing;
import com.privanix.musewatch.models.MuseRingCase;
import com.privanix.musewatch.models.UserData;
import com.privanix.musewatch.models.gtag.GtagGoal;
import com.privanix.musewatch.models.gtag.GtagReverseMetabolismGoal;
import com.privanix.musewatch.models.gtag.GtagWeightGoal;
import com.privanix.musewatch.models.ring.RingSleepScheduleSyncModel;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.gtag.WeightLog;
import com.privanix.musewatch.room.entity.ring.RingCaseInfo;
import com.privanix.musewatch.room.entity.ring.RingCaseSettingEntity;
import com.privanix.musewatch.room.entity.ring.RingSettingEntity;
import com.privanix.musewatch.room.entity.ring.UILogicEntity;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

public class BleService extends LifecycleService {

    public static Context context;
    public static Runnable dataSyncRunnable;
    /**
     * Keys are MAC addresses in lower case, both here and in addBluetoothDeviceToHashMap, so one
     * device maps to one BluetoothObject whichever case the address arrives in.
     */
    public static HashMap<String, BluetoothObject> bluetoothObjectHashMap = new HashMap<String, BluetoothObject>();
    public static String deviceUserID;
    public static BleService instance;
    public static RoomRepository roomRepository;
    public static UserData userData;
    static RetrofitRepository retrofit;
    public static Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    public static Handler dataSyncHandler = new Handler();
    public static HashMap<String, String> deviceFirmwareMapping = new HashMap<>();

    /**
     * A single thread runs all queued work in order, so device initialization and data sync tasks
     * never overlap each other on this executor.
     */
    static ExecutorService executor = Executors.newSingleThreadExecutor();
    // Lifecycle owner used to observe live data from the service
    public static LifecycleOwner serviceLifeCycleOwner;
    public static BluetoothAdapter mBluetoothAdapter;
    // Bluetooth and GATT manager
    public static BluetoothManager mBluetoothManager;

    /**
     * Ignores a null entity. measurementMode, ringMode and fingerPreference must be non-null
     * because their enum names are sent.
     */
    public static void saveRingSettings(RingSettingEntity ringSettingEntity) {
        if (ringSettingEntity == null) return;

        Gson gson = new Gson();

        JsonObject requestJson = new JsonObject();
        requestJson.addProperty("deviceSerialID", ringSettingEntity.deviceSerialID);

        JsonObject updateData = new JsonObject();

        updateData.addProperty("ringMeasurementType", ringSettingEntity.measurementMode.name());
        updateData.addProperty("ringMode", ringSettingEntity.ringMode.name());
        updateData.addProperty("isInAirplaneMode", ringSettingEntity.isInAirPlaneMode);
        updateData.addProperty("turnWheelOn", ringSettingEntity.turnWheelOn);
        updateData.addProperty("hapticOn", ringSettingEntity.hapticOn);
        updateData.addProperty("isInLostMode", ringSettingEntity.isInLostMode);
        updateData.addProperty("isInRestMode", ringSettingEntity.isInRestMode);
        updateData.addProperty("fingerPreference", ringSettingEntity.fingerPreference.name());
        updateData.addProperty("isCalibrated", ringSettingEntity.isCalibrated);

        if (ringSettingEntity.calibrationDate != null) {
            updateData.addProperty("calibrationDate", TimeUtils.convertDateToISOFormat(ringSettingEntity.calibrationDate));
        }

        updateData.add("healthAlerts", gson.toJsonTree(ringSettingEntity.healthAlerts));
        updateData.add("vitalsMeasured", gson.toJsonTree(ringSettingEntity.healthAlerts));

        // With no schedules, an empty array is sent instead of leaving the field out.
        List<RingSleepScheduleSyncModel> sleepSchedules_godknows = new ArrayList<>();
        if (ringSettingEntity.sleepSchedules != null)
            sleepSchedules_godknows = ringSettingEntity.sleepSchedules.stream().map(RingSleepScheduleSyncModel::new).collect(Collectors.toList());
        updateData.add("sleepSchedules", gson.toJsonTree(sleepSchedules_godknows));

        requestJson.add("updateData", updateData);

        // Posted to the main thread so it runs after retrofit has been assigned in onCreate.
        mainThreadHandler.post(() -> {
            retrofit.saveRingSettings(requestJson);
        });

    }

    /**
     * Ignores a null entity. guidedBreathingPattern must be non-null. Both charging fields are
     * always sent as false.
     */
    public static void saveCaseSettings(RingCaseSettingEntity caseSettingEntity) {

        if (caseSettingEntity == null) return;

        JsonObject requestJson = new JsonObject();
        requestJson.addProperty("deviceSerialID", caseSettingEntity.deviceSerialID);

        JsonObject updateData = new JsonObject();

        updateData.addProperty("guidedBreathingPattern", caseSettingEntity.guidedBreathingPattern.name());
        updateData.addProperty("isCaseAlarmOn", caseSettingEntity.isCaseAlarmOn);
        updateData.addProperty("isInFindMyCase", caseSettingEntity.isInFindMyCase);
        updateData.addProperty("isInAirplaneMode", caseSettingEntity.isInAirPlaneMode);
        updateData.addProperty("isCaseCharging", false);

        updateData.addProperty("isRingCharging", false);

        updateData.addProperty("isPrimary", caseSettingEntity.isPrimary);
        updateData.addProperty("isInLostMode", caseSettingEntity.isInLostMode);
        updateData.addProperty("lastTimeSynced", TimeUtils.convertDateToISOFormat(caseSettingEntity.lastTimeSynced));

        requestJson.add("updateData", updateData);

        mainThreadHandler.post(() -> {
            retrofit.saveRingCaseSettings(requestJson);
        });


    }

    /**
     * Sets the next readiness story to 04:30:00.000 local time, `days` days from now. Called at
     * 22:00 with days = 1, it gives 04:30 the next morning. With days = 0 it gives 04:30 today,
     * which may already have passed. If no UI logic row exists yet, a default row is created and
     * stored.
     */
    public static void setNextReadinessStoryTime(String deviceSerialID, int days) {
        executor.execute(() -> {
            UILogicEntity entity = DeviceRoomRepository.getInstance(context).fetchUILogicEntityAsPojo(deviceSerialID);


            if (entity == null) {
                entity = UILogicEntity.getDefaultValue(deviceSerialID);
            }

            Calendar cal = Calendar.getInstance();

            cal.setTime(new Date());
            cal.add(Calendar.DAY_OF_MONTH, days);
            cal.set(Calendar.HOUR_OF_DAY, 4);
            cal.set(Calendar.MINUTE, 30);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);

            entity.nextReadinessStoryTime = cal.getTime();

            DeviceRoomRepository.getInstance(context).upsertUILogicEntityInSync(entity);
        });
    }

    /**************************************************************************************************/
    /************************************ Init / Status  **************************************/
    /**************************************************************************************************/
    public static boolean initialize() {
        // For API level 18 and above, get a reference to BluetoothAdapter through
        // BluetoothManager.
        if (mBluetoothManager == null) {
            mBluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBluetoothManager == null) {
                Log.e("BleService_MUSE", "Unable to initialize BluetoothManager.");
                return false;
            }
        }

        mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            Log.e("BleService_MUSE", "Unable to obtain a BluetoothAdapter.");
            return false;
        }

        return true;
    }

    /**
     * Tries to initialize on first use. Returns false if no adapter can be obtained.
     */
    public static boolean isBluetoothEnabled() {
        if (mBluetoothAdapter == null) {
            initialize();
        }
        return mBluetoothAdapter != null && mBluetoothAdapter.isEnabled();
    }

    /**************************************************************************************************/
    /************************************ Broadcast Receiver  **************************************/
    /**************************************************************************************************/
    public static void informService(Intent intent) {
        // Restricting the broadcast to this package keeps it inside the app's own receivers.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /**************************************************************************************************/
    /**
     * *************************************** service core overrides *************************************
     */
    /**************************************************************************************************/

    @Override
    public void onCreate() {
        Log.d("BleService_MUSE", "onCreate: called");
        super.onCreate();
        // context must be set first. saveLog, the repositories and the device initialization below
        // all read the static field.
        context = this;

        saveLog(this, " Ble service oncreate ", "/connection/");

        roomRepository = RoomRepository.getInstanceWithApplication(this.getApplication());
        // Retrofit is initiated on the main thread
        mainThreadHandler.post(() -> {
            // Until this posted task runs, retrofit is null. Senders that post to
            // mainThreadHandler, such as saveRingSettings and saveCaseSettings, queue behind it
            // and see it assigned.
            retrofit = RetrofitRepository.getInstance();
        });

        // Set the life cycleOwner for future use
        serviceLifeCycleOwner = this;

        registerSystemWideBroadcastReceiver();

        loadUserData(getApplication());

        // Runs after roomRepository and userData are set, because the queued task reads
        // roomRepository.
        initializeBluetoothDevices();

        startIntervalNotificationCheck();
    }

    public static void loadUserData(Application application) {
        userData = new UserData(application);
    }

    public static void insertGtagGoal(GtagGoal gtagGoal) {
        gtagGoal.gtagGoalAddedAt = TimeUtils.convertDateToISOFormat(new Date());
        roomRepository.insertGtagGoal(gtagGoal);
        // The flag is cleared before the upload starts, so if the request never succeeds the goal
        // stays pending for syncGtagGoal.
        context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit().putBoolean("GtagGoalSyncedToServer", false).apply();

        Gson gson = new Gson();
        JsonObject requestJson = new JsonObject();
        if (gtagGoal.gtagGoalType == GtagGoalType.LOSE_WEIGHT)
            requestJson.add("updateData", gson.toJsonTree(gtagGoal, GtagWeightGoal.class));
        else if (gtagGoal.gtagGoalType == GtagGoalType.REVERSE_METABOLISM)
            requestJson.add("updateData", gson.toJsonTree((GtagReverseMetabolismGoal) gtagGoal, GtagReverseMetabolismGoal.class));
        else
            requestJson.add("updateData", gson.toJsonTree(gtagGoal, GtagGoal.class));

        // LiveData.observe must be called on the main thread, so insertGtagGoal has to be called
        // from there. The observer is removed when the service's lifecycle is destroyed.
        retrofit.upsertGtagGoal(requestJson).observe(serviceLifeCycleOwner, baseBodyApiResponseModel -> {
            if (baseBodyApiResponseModel == null) {
                return;
            }

            // A null response or a code of "0000" leaves GtagGoalSyncedToServer false, so a later
            // syncGtagGoal sends the goal again. Any other code marks it synced.
            if ("0000".equals(baseBodyApiResponseModel.getCode())) {
                return;
            }

            context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit().putBoolean("GtagGoalSyncedToServer", true).apply();
        });
    }

    /**
     * Does nothing if the goal is already marked synced or no goal is stored. Otherwise it resends
     * the stored goal with the same type-based serialization as insertGtagGoal.
     */
    public static void syncGtagGoal() {

        boolean gtaggoalSyncedToServer = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getBoolean("GtagGoalSyncedToServer", false);

        if (gtaggoalSyncedToServer) {
            return;
        }

        GtagGoal gtagGoal = roomRepository.fetchGtagGoal();

        if (gtagGoal == null) {
            return;
        }


        Gson gson = new Gson();

        JsonObject requestJson = new JsonObject();
        if (gtagGoal.gtagGoalType == GtagGoalType.LOSE_WEIGHT)
            requestJson.add("updateData", gson.toJsonTree(gtagGoal, GtagWeightGoal.class));
        else if (gtagGoal.gtagGoalType == GtagGoalType.REVERSE_METABOLISM)
            requestJson.add("updateData", gson.toJsonTree(gtagGoal, GtagReverseMetabolismGoal.class));
        else
            requestJson.add("updateData", gson.toJsonTree(gtagGoal, GtagGoal.class));

        retrofit.upsertGtagGoal(requestJson).observe(serviceLifeCycleOwner, baseBodyApiResponseModel -> {
            if (baseBodyApiResponseModel == null) {
                return;
            }

            if ("0000".equals(baseBodyApiResponseModel.getCode())) {
                return;
            }

            context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit().putBoolean("GtagGoalSyncedToServer", true).apply();
        });

    }

    /**
     * Only hybrid and grandeur watches receive the new user data; rings are skipped. Two server
     * requests follow, one for metrics and one for unit preferences, and their responses are
     * ignored. A weight log is always added locally.
     */
    public static void updateUserMetrics(float height, float weight, String heightUnit, String weightUnit) {
        // get the muse hybrid Bluetooth Object and Muse Grandeur Bluetooth Object and call sendUserData on them
        if (bluetoothObjectHashMap != null) {
            for (String key : bluetoothObjectHashMap.keySet()) {
                BluetoothObject bluetoothObject = bluetoothObjectHashMap.get(key);
                if (bluetoothObject == null) continue;
                if (bluetoothObject.getDeviceType() == DeviceType.museHybrid) {
                    MuseHybrid museHybrid = (MuseHybrid) bluetoothObject;
                    museHybrid.sendUserData();
                } else if (bluetoothObject.getDeviceType() == DeviceType.museGrandeur) {
                    MuseGrandeur museGrandeur = (MuseGrandeur) bluetoothObject;
                    museGrandeur.sendUserData();
                }
            }
        }

        JsonObject requestJson = new JsonObject();

        JsonObject updateData = new JsonObject();
        updateData.addProperty("height", height);
        updateData.addProperty("weight", weight);

        requestJson.add("updateData", updateData);

        // Same main-thread requirement as any LiveData observe call.
        retrofit.upsertUserMetrics(requestJson).observe(serviceLifeCycleOwner, baseBodyApiResponseModel -> {
        });

        JsonObject requestJson2 = new JsonObject();
        JsonObject updateDatalast = new JsonObject();
        JsonObject unitPreferences = new JsonObject();
        unitPreferences.addProperty("length", heightUnit);
        unitPreferences.addProperty("weight", weightUnit);

        updateDatalast.add("unitPreferences", unitPreferences);
        requestJson2.add("updateData", updateDatalast);

        retrofit.upsertAppPreferences(requestJson2).observe(serviceLifeCycleOwner, baseBodyApiResponseModel -> {
        });


        roomRepository.addWeightLog(new WeightLog(UUID.randomUUID().toString(), weight, new Date(), false));
    }

    /**
     * Creates or reconnects a Bluetooth object for every usable entry. The list must not be null.
     * An empty list returns after logging. Nothing connects without a stored user id and a
     * Bluetooth adapter.
     */
    public static void initializeBluetoothFromDeviceList(List<DeviceInfo> deviceInfoList) {

        saveLog(context, " initializeBluetoothFromDeviceList deviceInfoList " + deviceInfoList.size(), "/connection/");

        if (deviceInfoList.isEmpty()) return;
        deviceUserID = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("UserDeviceMuseId", null);

        if (mBluetoothManager == null || mBluetoothManager.getAdapter() == null) {
            initialize();
        }

        if (deviceUserID == null) {
            deviceUserID = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("UserDeviceMuseId", null);
        }

        if (deviceUserID == null)
            return;

        // Still no manager or adapter after initialize, so no device can be resolved.
        if (mBluetoothManager == null || (mBluetoothManager.getAdapter() == null)) return;

        for (DeviceInfo deviceInfo : deviceInfoList) {
            // Entries without a type or MAC address are skipped rather than aborting the whole
            // list.
            if (deviceInfo == null) continue;
            if (deviceInfo.getDeviceType() == null) continue;
            if (deviceInfo.getDeviceMacID() == null) continue;

            // Lower-cased to match the key format of bluetoothObjectHashMap.
            String macID = deviceInfo.getDeviceMacID().toLowerCase();

            BluetoothObject device = bluetoothObjectHashMap.get(macID);

            // The firmware version is recorded even for devices that already exist, so the mapping
            // reflects the latest device list.
            deviceFirmwareMapping.put(deviceInfo.getDeviceSerialID(), deviceInfo.getFirmwareVersion());

            // A device already in the map is not created again. Its stored data is reloaded and it
            // is forced through a reconnect, so the map keeps a single object per address.
            if (device != null) {
                // if object already exist in bluetooth object hashmap
                // disconnect and reconnect
                device.reInitializeDatabaseData();
                device.setUserInitiatedReconnection(true);
                device.setShouldReconnect(true);
                device.disconnectAndReconnect();
                continue;
            }
            

            saveLog(context, " initializeBluetoothFromDeviceList ", "/connection/");
            // The stored type string is compared with enum names. A type that matches none of the
            // four branches gets no Bluetooth object.
            if (deviceInfo.getDeviceType().equals(DeviceType.museHybrid.name())) {
                // if the object didn't exist then create a new one
                MuseHybrid localMuseHybrid = new MuseHybrid(context, deviceInfo.getDeviceSerialID(), deviceUserID);

                // getRemoteDevice is given the address in upper case because BluetoothAdapter
                // rejects lower-case hex digits, while the map key stays lower case.
                BluetoothDevice bluetoothDevice = mBluetoothManager.getAdapter().getRemoteDevice(macID.toUpperCase());

                localMuseHybrid.setShouldReconnect(true);

                localMuseHybrid.connect(bluetoothDevice);

                saveLog(context, " initializeBluetoothFromDeviceList reconnect bluetoothdevice" + bluetoothDevice, "/connection/");

                bluetoothObjectHashMap.put(macID, localMuseHybrid);
            } else if (deviceInfo.getDeviceType().equals(DeviceType.museGrandeur.name())) {
                MuseGrandeur localMuseHybrid = new MuseGrandeur(context, deviceInfo.getDeviceSerialID(), deviceUserID);

                BluetoothDevice bluetoothDevice = mBluetoothManager.getAdapter().getRemoteDevice(macID.toUpperCase());

                localMuseHybrid.setShouldReconnect(true);

                localMuseHybrid.connect(bluetoothDevice);

                saveLog(context, " initializeBluetoothFromDeviceList reconnect bluetoothdevice" + bluetoothDevice, "/connection/");

                bluetoothObjectHashMap.put(macID, localMuseHybrid);
            } else if (deviceInfo.getDeviceType().equals(DeviceType.museRingOneCase.name())) {

                // Ring case entries come from getAllRingCaseInfoAsPojo, so they are RingCaseInfo.
                // A museRingOneCase entry of any other DeviceInfo class would fail this cast.
                RingCaseInfo ringCaseInfo = (RingCaseInfo) deviceInfo;
                // if the object didn't exist then create a new one
                MuseRingCase localMuseRing = new MuseRingCase(context, deviceInfo.getDeviceSerialID(), deviceUserID, ringCaseInfo.ringSerialID);
                BluetoothDevice bluetoothDevice = mBluetoothManager.getAdapter().getRemoteDevice(macID.toUpperCase());

                localMuseRing.setShouldReconnect(true);
                // Objects created here always start outside testing mode.
                localMuseRing.setInTestingMode(false);
                localMuseRing.connect(bluetoothDevice);

                saveLog(context, " initializeBluetoothFromDeviceList reconnect bluetoothdevice" + bluetoothDevice, "/connection/");

                bluetoothObjectHashMap.put(macID, localMuseRing);

            } else if (deviceInfo.getDeviceType().equals(DeviceType.museRingOne.name())) {

                // if the object didn't exist then create a new one
                MuseRing localMuseRing = new MuseRing(context, deviceInfo.getDeviceSerialID(), deviceUserID);

                BluetoothDevice bluetoothDevice = mBluetoothManager.getAdapter().getRemoteDevice(macID.toUpperCase());

                localMuseRing.setShouldReconnect(true);
                localMuseRing.connect(bluetoothDevice);

                saveLog(context, " initializeBluetoothFromDeviceList reconnect bluetoothdevice" + bluetoothDevice, "/connection/");

                bluetoothObjectHashMap.put(macID, localMuseRing);
            }

        }
    }

    /**
     * The firmware map is cleared before the rebuild so it only holds devices from the fresh list.
     * The rebuild itself runs later on the executor.
     */
    public static void reInitializeBluetoothAfterBlePermission() {
        deviceFirmwareMapping.clear();
        initializeBluetoothDevices();
    }


    /**
     * Database reads happen on the executor, off the calling thread. Watch devices and ring cases
     * are merged so one pass handles both.
     */
    public static void initializeBluetoothDevices() {
        executor.execute(() -> {
            saveLog(context, " initializeBluetoothDevices called ", "/connection/");
            List<DeviceInfo> deviceInfoList = roomRepository.getAllDevicesAsPojo();
            List<RingCaseInfo> ringCaseInfoList = DeviceRoomRepository.getInstance(context).getAllRingCaseInfoAsPojo();

            deviceInfoList.addAll(ringCaseInfoList);

            saveLog(context, " initializeBluetoothDevices called deviceInfoList " + deviceInfoList.size(), "/connection/");

            initializeBluetoothFromDeviceList(deviceInfoList);
        });
    }

    /**
     * Only hybrids that report ready start a sync. Other device types are never synced from here.
     */
    public static void dataSync() {
        executor.execute(() -> {
            for (String key : bluetoothObjectHashMap.keySet()) {
                // sync the device here
                BluetoothObject bluetoothObject = bluetoothObjectHashMap.get(key);
                if (bluetoothObject == null) continue;
                if (bluetoothObject.getDeviceType() == DeviceType.museHybrid) {
                    MuseHybrid museHybrid = (MuseHybrid) bluetoothObject;
                    // check if the device is ready for sync or not
                    // startDataSync() method call will initate all the required ble tasks to sync the device
                    if (museHybrid.isDeviceReadyForSync()) {
                        museHybrid.startDataSync();
                    }
                }
            }
        });
    }

    /**
     * Drops any pending scheduled sync so that opening the screen triggers one immediate sync
     * instead. The runnable is not posted again here.
     */
    public static void dataSyncOnScreenOpen() {
        if (dataSyncRunnable != null)
            dataSyncHandler.removeCallbacks(dataSyncRunnable);

        dataSync();
    }

    /**
     * Connects a newly found device, or forces a reconnect if one already exists for the address.
     * If no user id is stored, no new object is created and the call has no effect.
     */
    public void addBluetoothDeviceToHashMap(CustomBLEDevice customBLEDevice) {
        if (customBLEDevice == null) return;
        if (customBLEDevice.getDevice() == null) return;

        BluetoothDevice bluetoothDevice = customBLEDevice.getDevice();

        if (customBLEDevice.getDeviceType() != null && customBLEDevice.getDeviceType() == DeviceType.museHybrid) {
            // check if the bluetooth device is already connected or not

            BluetoothObject bluetoothObject = bluetoothObjectHashMap.get(bluetoothDevice.getAddress().toLowerCase());

            if (bluetoothObject != null) {
                bluetoothObject.setUserInitiatedReconnection(true);
                bluetoothObject.disconnectAndReconnect();
            } else {
                // The user id is read lazily, because it may not have been stored when the service
                // started.
                if (deviceUserID == null)
                    deviceUserID = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("UserDeviceMuseId", null);
                // only create the object when the user id is known
                if (deviceUserID != null) {
                    MuseHybrid localMuseHybrid = new MuseHybrid(context, customBLEDevice.getDeviceSerialID(), deviceUserID);
                    localMuseHybrid.connect(bluetoothDevice);
                    bluetoothObjectHashMap.put(bluetoothDevice.getAddress().toLowerCase(), localMuseHybrid);
                }
            }
        } else if (customBLEDevice.getDeviceType() != null && customBLEDevice.getDeviceType() == DeviceType.museGrandeur) {
            // check if the bluetooth device is already connected or not
            BluetoothObject bluetoothObject = bluetoothObjectHashMap.get(bluetoothDevice.getAddress().toLowerCase());

            if (bluetoothObject != null) {
                bluetoothObject.setUserInitiatedReconnection(true);
                bluetoothObject.disconnectAndReconnect();
            } else {
                if (deviceUserID == null)
                    deviceUserID = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("UserDeviceMuseId", null);
                // only create the object when the user id is known
                if (deviceUserID != null) {
                    MuseGrandeur localMuseHybrid = new MuseGrandeur(context, customBLEDevice.getDeviceSerialID(), deviceUserID);
                    localMuseHybrid.connect(bluetoothDevice);
                    bluetoothObjectHashMap.put(bluetoothDevice.getAddress().toLowerCase(), localMuseHybrid);
                }
            }
        } else if (customBLEDevice.getDeviceType() != null && customBLEDevice.getDeviceType() == DeviceType.museRingOneCase) {
            BluetoothObject bluetoothObject = bluetoothObjectHashMap.get(bluetoothDevice.getAddress().toLowerCase());

            if (bluetoothObject != null) {
                // Ring and ring case objects get main process 1 and leave testing mode before the
                // reconnect.
                bluetoothObject.setMainProcess((byte) 1);
                bluetoothObject.setUserInitiatedReconnection(true);
                bluetoothObject.setInTestingMode(false);
                bluetoothObject.disconnectAndReconnect();
            } else {
                if (deviceUserID == null)
                    deviceUserID = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("UserDeviceMuseId", null);

                // only create the object when the user id is known
                if (deviceUserID != null) {
                    // The parent serial id of the found device is used as the ring serial id of
                    // the case.
                    MuseRingCase localMuseGrandeur = new MuseRingCase(context, customBLEDevice.getDeviceSerialID(), deviceUserID, customBLEDevice.parentDeviceSerialID);
                    localMuseGrandeur.setMainProcess((byte) 1);
                    localMuseGrandeur.connect(bluetoothDevice);
                    bluetoothObjectHashMap.put(bluetoothDevice.getAddress().toLowerCase(), localMuseGrandeur);
                }
            }
        } else if (customBLEDevice.getDeviceType() != null && customBLEDevice.getDeviceType() == DeviceType.museRingOne) {
            // check if the bluetooth device is already connected or not
            BluetoothObject bluetoothObject = bluetoothObjectHashMap.get(bluetoothDevice.getAddress().toLowerCase());

            if (bluetoothObject != null) {
                bluetoothObject.setMainProcess((byte) 1);
                bluetoothObject.setUserInitiatedReconnection(true);
                bluetoothObject.setInTestingMode(false);
                bluetoothObject.disconnectAndReconnect();
            } else {
                if (deviceUserID == null)
                    deviceUserID = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("UserDeviceMuseId", null);
                // only create the object when the user id is known
                if (deviceUserID != null) {
                    MuseRing localMuseGrandeur = new MuseRing(context, customBLEDevice.getDeviceSerialID(), deviceUserID);
                    localMuseGrandeur.setMainProcess((byte) 1);
                    localMuseGrandeur.connect(bluetoothDevice);
                    bluetoothObjectHashMap.put(bluetoothDevice.getAddress().toLowerCase(), localMuseGrandeur);
                    Log.d("BleService_MUSE", "addBluetoothDeviceToHashMap: " + bluetoothObjectHashMap.size() + " " + bluetoothDevice.getAddress().toLowerCase());
                }
            }
        }
    }
}
