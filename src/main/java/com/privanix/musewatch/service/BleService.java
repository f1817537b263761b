package com.privanix.musewatch.service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.media.AudioManager;
import android.media.Ringtone;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Vibrator;
import android.util.ArraySet;
import android.util.Log;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleService;

import com.privanix.countrypicker.CCPCountry;
import com.privanix.countrypicker.CountryCodePicker;
import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.enums.WatchModes;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.models.MuseGrandeur;
import com.privanix.musewatch.models.MuseHybrid;
import com.privanix.musewatch.models.UserData;
import com.privanix.musewatch.models.gtag.MuseGtag;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.AppNotificationsEntity;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.callerid.CallerIDMainEntity;
import com.privanix.musewatch.room.entity.relations.WatchModeAppJoined;
import com.privanix.musewatch.room.entity.relations.WatchModeAppsWithModeJoined;
import com.privanix.musewatch.room.entity.relations.WatchModeContactsJoined;
import com.privanix.musewatch.room.entity.watchmodes.WatchmodeContactsEntity;
import com.privanix.musewatch.utils.ReminderUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BleService extends LifecycleService {

    public static BleService instance;

    public static LifecycleOwner serviceLifeCycleOwner;

    private final IBinder binder = new BleService.BLEServiceBinder();


    public BleService() {
    }

    public static UserData userData;

    private static final String TAG = "BleService_MUSE";

    public static Context context;

    static RetrofitRepository retrofit;

    public static RoomRepository roomRepository;

    public static BluetoothManager mBluetoothManager;

    public static BluetoothAdapter mBluetoothAdapter;

    public static boolean serviceRunning = false;

    public static HashMap<String, BluetoothObject> bluetoothObjectHashMap = new HashMap<>();

    public static Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    /**
     * The no-argument Handler binds to the looper of the thread that first initialises this class;
     * that thread must have a looper.
     */
    public static Handler dataSyncHandler = new Handler();
    public static Runnable dataSyncRunnable;
    static AudioManager am;
    static int oldRingVolume;
    static int oldRingMode;


    /**
     * Binding clients get this same service instance, not a copy.
     */
    public class BLEServiceBinder extends Binder {
        public BleService getService() {
            return BleService.this;
        }
    }

    private NotificationCompat.Builder mBuilder;
    int SCORE_NOTIFICATION_PENDING_ID = 5001;

    int BACKGROUND_NOTIFICATION = 98;
    private final String SCORE_IMMEDIATE = "ScoreImmediate";
    private final String SCORE_NO_NEED = "ScoreNoNeed";
    String CHANNEL_ID = "98";               // The id of the channel.
    String CHANNEL_NAME = "Service Running";                // The user-visible name of the channel.
    String CHANNEL_TICKER = "Displays a notification about the running service";
    String ACTION_STOP = "ActionStop";

    static MuseGtag museGtag;
    private final BroadcastReceiver systemWideBroadcastReceiverForBluetooth = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            Log.d(TAG, "onReceive: intent received " + (device == null ? null : device.getAddress()));

            // Only devices already tracked are handled. Map keys must be lower-case addresses,
            // because the lookup lowercases with Locale.ROOT.
            if (device == null || bluetoothObjectHashMap == null || device.getAddress() == null || !bluetoothObjectHashMap.containsKey(device.getAddress().toLowerCase(Locale.ROOT)))
                return;

            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // Device found
                Log.d(TAG, "onReceive: found");

            } else if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
                // Device is now connected
                Log.d(TAG, "onReceive: ACTION_ACL_CONNECTED");
                BluetoothObject bluetoothObject = bluetoothObjectHashMap.get(device.getAddress().toLowerCase(Locale.ROOT));
                if (bluetoothObject == null) return;
                // Only hybrid watches react. When the system reports an ACL link but the object
                // still records STATE_DISCONNECTED, the object is torn down and reconnected to
                // bring the two back in line.
                if (bluetoothObject.getDeviceType() != DeviceType.museHybrid) return;
                if (bluetoothObject.mConnectionState == BluetoothProfile.STATE_DISCONNECTED) {
                    bluetoothObject.disconnectAndReconnect();
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                Log.d(TAG, "onReceive: ACTION_DISCOVERY_FINISHED");

            } else if (BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED.equals(action)) {
                Log.d(TAG, "onReceive: ACTION_ACL_DISCONNECT_REQUESTED");
            } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                Log.d(TAG, "onReceive: ACTION_ACL_DISCONNECTED");
            }
        }
    };
    private final BroadcastReceiver systemWideBroadcastReceiverForCall = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            saveLog(context, "  notification  Received action " + action, "/notifications/");

            if ("CALL_HAPPENS".equals(action)) {
                String type = intent.getStringExtra("type");
                String phoneNumber = intent.getStringExtra("number");
                Log.d(TAG, "onReceive: " + type);

                saveLog(context, "  notification  Received action " + action + " phoneNumber " + phoneNumber, "/notifications/");


                // Calls with no number, or with a type outside actionList, are ignored before any
                // database work.
                if (phoneNumber == null || !actionList.contains(type)) return;
                int callLog = getCallLog(type);

                saveLog(context, "  notification  Received action " + action + " phoneNumber " + phoneNumber + " callLog " + callLog, "/notifications/");


                // Room queries run on the single-thread executor, off the main thread. Call,
                // notification and alarm tasks therefore run one at a time, in the order they were
                // submitted.
                executor.execute(() -> {
                    HashMap<String, BluetoothObject> allBluetoothObjectMappedWithDeviceSerialID = getAllBluetoothObjectMappedWithDeviceSerialID();
                    ArrayList<String> allDeviceSerialIds = new ArrayList<>(allBluetoothObjectMappedWithDeviceSerialID.keySet());

                    List<WatchModeContactsJoined> currentWatchModesContactsJoinedAsPojo = roomRepository.getCurrentWatchModesContactsJoinedAsPojo(allDeviceSerialIds);
                    // Collects serial IDs of devices whose current watch mode is Default, or whose
                    // mode's contact list holds this exact number (case-insensitive compare on the
                    // formatted number).
                    ArraySet<String> contactsAllowedDefault = new ArraySet<>();
                    HashMap<String, WatchModeContactsJoined> watchModesContactsJoinedHashMap = new HashMap<>();
                    if (currentWatchModesContactsJoinedAsPojo != null) {
                        for (WatchModeContactsJoined watchModeContactsJoined : currentWatchModesContactsJoinedAsPojo) {
                            // Keyed by device serial ID; if several rows share a serial, the last
                            // one wins.
                            watchModesContactsJoinedHashMap.put(watchModeContactsJoined.watchModeEntity.deviceSerialID, watchModeContactsJoined);

                            if (watchModeContactsJoined.watchModeEntity.type == WatchModes.Default) {
                                contactsAllowedDefault.add(watchModeContactsJoined.watchModeEntity.deviceSerialID);
                            } else {
                                if (watchModeContactsJoined.watchModeContactsEntities == null || watchModeContactsJoined.watchModeContactsEntities.isEmpty())
                                    continue;
                                for (WatchmodeContactsEntity watchmodeContactsEntity : watchModeContactsJoined.watchModeContactsEntities) {
                                    if (watchmodeContactsEntity.phoneNumberFormatted != null && watchmodeContactsEntity.phoneNumberFormatted.equalsIgnoreCase(phoneNumber)) {
                                        contactsAllowedDefault.add(watchModeContactsJoined.watchModeEntity.deviceSerialID);
                                    }
                                }
                            }
                        }
                    }


                    // Caller-ID lookup tries three forms of the number in turn: as received, then
                    // with "+" and the country code stripped, then with only the first character
                    // dropped. For example, "+919876543210" with country code 91 gives
                    // "9876543210" (index 3), then "919876543210".
                    List<CallerIDMainEntity> callerIdModel = roomRepository.getCallerIDNumbersForPhoneNumber(phoneNumber);
                    if (callerIdModel == null || callerIdModel.isEmpty()) {
                        CCPCountry country = CCPCountry.getCountryForNumber(getApplicationContext(), CountryCodePicker.Language.ENGLISH, phoneNumber);
                        if (country != null) {
                            String plusSign = "+";
                            // The index is the length of "+" plus the dialling code, e.g. "+91"
                            // gives 3, so the number is expected to start with "+".
                            int indexFrom = (plusSign + country.getPhoneCode()).length();
                            String numberWithoutCountryCodeWithout0 = phoneNumber.substring(indexFrom);
                            callerIdModel = roomRepository.getCallerIDNumbersForPhoneNumber(numberWithoutCountryCodeWithout0);
                        }
                    }

                    if (callerIdModel == null || callerIdModel.isEmpty()) {
                        String numberWithoutCountryCode = phoneNumber.substring(1);
                        callerIdModel = roomRepository.getCallerIDNumbersForPhoneNumber(numberWithoutCountryCode);
                    }

                    for (CallerIDMainEntity callerIDMainEntity : callerIdModel) {
                        if (callerIDMainEntity == null) continue;
                        // A non-Default watch mode only passes calls from numbers in that mode's
                        // contact list. With no mode row, or a Default mode, every caller-ID entry
                        // passes.
                        if (watchModesContactsJoinedHashMap.get(callerIDMainEntity.deviceSerialID) != null) {
                            WatchModeContactsJoined watchModeContactsJoined = watchModesContactsJoinedHashMap.get(callerIDMainEntity.deviceSerialID);
                            if (watchModeContactsJoined != null && !watchModeContactsJoined.watchModeEntity.type.equals(WatchModes.Default)) {
                                boolean isAllowed = false;
                                for (WatchmodeContactsEntity watchmodeContactsEntity : watchModeContactsJoined.watchModeContactsEntities) {
                                    if (phoneNumber.equalsIgnoreCase(watchmodeContactsEntity.phoneNumberFormatted)) {
                                        isAllowed = true;
                                        break;
                                    }
                                }
                                if (!isAllowed) continue;
                            }
                        }
                        BluetoothObject bluetoothObject = allBluetoothObjectMappedWithDeviceSerialID.get(callerIDMainEntity.deviceSerialID);
                        // Caller-ID alerts go only to device types listed in devices, matched by
                        // enum name.
                        if (bluetoothObject != null && devices.contains(bluetoothObject.getDeviceType().name())) {
                            int color = callerIDMainEntity.callerIdNumber;
                            // Fall back to the default caller ID when none is set
                            if (color == 0) color = 12;
                            // Only "incomingReceived" starts the alert; "incomingAnswered" and
                            // "missed" stop it, passing the call-log code from getCallLog.
                            if ("incomingReceived".equalsIgnoreCase(type)) {
                                saveLog(context, "  notification  Received action " + action + " phoneNumber " + phoneNumber + " callLog " + callLog + " notification send for " + type, "/notifications/");

                                if (bluetoothObject.getDeviceType() == DeviceType.museHybrid) {
                                    ((MuseHybrid) bluetoothObject).startCallerIDNotification(color);
                                } else if (bluetoothObject.getDeviceType() == DeviceType.museGrandeur) {
                                    ((MuseGrandeur) bluetoothObject).startCallerIDNotification(color);
                                }
                            } else {
                                saveLog(context, "  notification  Received action " + action + " phoneNumber " + phoneNumber + " callLog " + callLog + " notification send for " + type, "/notifications/");

                                if (bluetoothObject.getDeviceType() == DeviceType.museHybrid) {
                                    ((MuseHybrid) bluetoothObject).stopCallerIDNotification(callLog);
                                } else if (bluetoothObject.getDeviceType() == DeviceType.museGrandeur) {
                                    ((MuseGrandeur) bluetoothObject).stopCallerIDNotification(callLog);
                                }
                            }

                            // Removing the device here keeps the second loop from sending it a
                            // second, colour-0 notification for the same call.
                            allBluetoothObjectMappedWithDeviceSerialID.remove(callerIDMainEntity.deviceSerialID);
                        }
                    }

                    // Devices left over have no caller-ID entry for this number. They are notified
                    // with colour 0 only if their current mode is Default or lists this number as
                    // a contact.
                    for (BluetoothObject bluetoothObject : allBluetoothObjectMappedWithDeviceSerialID.values()) {
                        if (!contactsAllowedDefault.contains(bluetoothObject.deviceSerialID)) continue;

                        if ("incomingReceived".equalsIgnoreCase(type)) {
                            saveLog(context, "  notification  Received action " + action + " phoneNumber " + phoneNumber + " callLog " + callLog + " notification send for from non caller id " + type, "/notifications/");

                            if (bluetoothObject.getDeviceType() == DeviceType.museHybrid) {
                                ((MuseHybrid) bluetoothObject).startCallerIDNotification(0);
                            } else if (bluetoothObject.getDeviceType() == DeviceType.museGrandeur) {
                                ((MuseGrandeur) bluetoothObject).startCallerIDNotification(0);
                            }
                        } else {
                            saveLog(context, "  notification  Received action " + action + " phoneNumber " + phoneNumber + " callLog " + callLog + " notification send for from non caller id " + type, "/notifications/");

                            if (bluetoothObject.getDeviceType() == DeviceType.museHybrid) {
                                ((MuseHybrid) bluetoothObject).stopCallerIDNotification(callLog);
                            } else if (bluetoothObject.getDeviceType() == DeviceType.museGrandeur) {
                                ((MuseGrandeur) bluetoothObject).stopCallerIDNotification(callLog);
                            }

                        }
                    }
                });
            } else if ("NOTIFICATION_RECEIVED".equalsIgnoreCase(action)) {
                String packageName = intent.getStringExtra("packageName");
                Log.d(TAG, "onReceive: " + packageName);
                saveLog(context, "  notification  Received action " + action + " packageName " + packageName, "/notifications/");

                //For preventing same notification send we need to make it unique keys
                if (packageName == null)
                    return;
                // The same package posting again within 500 ms is treated as a duplicate and
                // dropped. The last package and time are static and are updated before the
                // background work is queued.
                if (packageName.equalsIgnoreCase(lastNotificationPackageName)) {
                    if (lastNotificationTime == null) {
                        //This should not arise
                    } else {
                        long time = new Date().getTime() - lastNotificationTime.getTime();
                        if (time < 500) {
                            //Means this might be duplicate notification we do not want to trigger notification
                            return;
                        }
                    }
                }
                lastNotificationTime = new Date();
                lastNotificationPackageName = packageName;

                executor.execute(() -> {
                    HashMap<String, BluetoothObject> allBluetoothObjectMappedWithDeviceSerialID = getAllBluetoothObjectMappedWithDeviceSerialID();
                    ArrayList<String> allDeviceSerialIds = new ArrayList<>(allBluetoothObjectMappedWithDeviceSerialID.keySet());

                    List<WatchModeAppsWithModeJoined> watchModeAppsWithModeJoinedList = roomRepository.getCurrentWatchModesAppsJoinedAsPojo(allDeviceSerialIds);
                    HashMap<String, WatchModeAppsWithModeJoined> watchModeAppsWithModeJoinedHashMap = new HashMap<>();
                    if (watchModeAppsWithModeJoinedList != null) {
                        for (WatchModeAppsWithModeJoined watchModeAppsWithModeJoined : watchModeAppsWithModeJoinedList) {
                            watchModeAppsWithModeJoinedHashMap.put(watchModeAppsWithModeJoined.watchModeEntity.deviceSerialID, watchModeAppsWithModeJoined);
                        }
                    }

                    List<AppNotificationsEntity> appNotificationsEntityList = roomRepository.getAppNotificationFromPackageNamePOJO(packageName);
                    for (AppNotificationsEntity appNotificationsEntity : appNotificationsEntityList) {
                        if (appNotificationsEntity == null) continue;
                        if (watchModeAppsWithModeJoinedHashMap.get(appNotificationsEntity.deviceSerialID) != null) {
                            WatchModeAppsWithModeJoined watchModeAppsWithModeJoined = watchModeAppsWithModeJoinedHashMap.get(appNotificationsEntity.deviceSerialID);
                            // A non-Default watch mode lets an app through only if its package is
                            // in the mode's app list. Default, or no mode row, lets every
                            // configured app through.
                            if (watchModeAppsWithModeJoined != null && !watchModeAppsWithModeJoined.watchModeEntity.type.equals(WatchModes.Default)) {
                                boolean isAllowed = false;
                                for (WatchModeAppJoined watchModeAppJoined : watchModeAppsWithModeJoined.watchModeAppsJoined) {
                                    if (appNotificationsEntity.packageName.equalsIgnoreCase(watchModeAppJoined.appNotificationsEntity.packageName)) {
                                        isAllowed = true;
                                        break;
                                    }
                                }
                                if (!isAllowed) continue;
                            }
                        }
                        BluetoothObject bluetoothObject = allBluetoothObjectMappedWithDeviceSerialID.get(appNotificationsEntity.deviceSerialID);
                        if (bluetoothObject != null && devices.contains(bluetoothObject.getDeviceType().name())) {
                            saveLog(context, "  notification  Received action " + action + " packageName " + packageName + " notification send for apps notifiaction  ", "/notifications/");

                            if (bluetoothObject.getDeviceType() == DeviceType.museHybrid) {
                                ((MuseHybrid) bluetoothObject).sendAppNotification(appNotificationsEntity.appType);
                            } else if (bluetoothObject.getDeviceType() == DeviceType.museGrandeur) {
                                ((MuseGrandeur) bluetoothObject).sendAppNotification(appNotificationsEntity.appType);
                            }
                        }
                    }
                });
            } else if ("ACTIVITY_SCREEN_OPENED".equalsIgnoreCase(action)) {
                // Opening the app screen triggers a data sync.
                dataSyncOnScreenOpen();
            }
        }
    };

    static Ringtone ringManager;
    static Vibrator vibrator;
    /**
     * Device types that accept caller-ID and app notifications; compared against
     * getDeviceType().name().
     */
    static ArrayList<String> devices = new ArrayList<String>() {{
        add(DeviceType.museHybrid.name());
        add(DeviceType.museGrandeur.name());
    }};
    public boolean alarmCalledSmoothly = true;

    private static FusedLocationProviderClient fusedLocationClient;


    static int SOUND_URI_FIND_PHONE = R.raw.find_my_phone;
    static int FIND_PHONE_PENDING_ID = 8008;
    static boolean isPlaying = false;

    static String CHANNEL_ID_2 = "19"; // The id of the channel.
    static String CHANNEL_NAME_2 = "Find Phone Notifications"; // The user-visible name of the channel.
    static String CHANNEL_TICKER_2 = "Get Notification when find phone is triggered"; // The description of the channel.
    static int NOTIFICATION_ICON = R.drawable.image_notification_muse_logo_icon;
    //Management for data queue from muse gtag
    static boolean gtagActivityDataFetched = false;
    static boolean gtagFoodLogDataFetched = false;
    static int MONTH_TO_FETCH_DATA = 2;

    public static Date lastNotificationTime;
    public static String lastNotificationPackageName;
    public static String deviceUserID;

    public static void setDeviceUserID(String deviceUserID) {
        BleService.deviceUserID = deviceUserID;
    }

    /**
     * Created lazily from the static context, so context must be set before the first call.
     */
    public static MuseGtag getMuseGtagInstance() {
        if (museGtag == null) {
            museGtag = new MuseGtag(context);
        }
        return museGtag;
    }

    public static BleService getInstance() {
        return instance;
    }

    /**
     * 17 characters is the "XX:XX:XX:XX:XX:XX" form. Shorter or longer strings return null. A
     * bonded device with an exact (case-sensitive) address match is preferred; otherwise a device
     * object is built from the address.
     */
    public static BluetoothDevice getDeviceObjectFromAddress(String address) {
        if (mBluetoothAdapter == null) initialize();
        if (mBluetoothAdapter == null) return null;

        if (address.length() != 17) return null;

        for (BluetoothDevice pairedDevice : mBluetoothAdapter.getBondedDevices()) {
            Log.d("calibration_test", "device.getAddress() : " + pairedDevice.getAddress());
            if (pairedDevice.getAddress().equals(address)) {
                return pairedDevice;
            }
        }
        // getRemoteDevice throws IllegalArgumentException if the address is not a valid Bluetooth
        // address.
        return mBluetoothAdapter.getRemoteDevice(address);
    }

    public static HashMap<String, String> deviceFirmwareMapping = new HashMap<>();

    /**
     * The only call types that are acted on; anything else is dropped on receipt.
     */
    public static List<String> actionList = new ArrayList<String>() {{
        add("incomingAnswered");
        add("incomingReceived");
        add("missed");
    }};

    /**
     * One worker thread means queued tasks never overlap and keep submission order. A slow task
     * delays every later one.
     */
    static ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Alarms are read from Room on the executor thread before being rescheduled.
     */
    public void reInitializeAlarms() {
        executor.execute(() -> {
            ReminderUtils.setAlarms(roomRepository.getAllAlarms(), false);
        });
    }

    public void reInitializeReminders() {
        executor.execute(() -> {
            ReminderUtils.setReminders(roomRepository.getReminderJoinedAsPojo(), false);
        });
    }

    /**
     * Re-arms the sleep alarm for each stored watch. Nothing is done if none are stored.
     */
    public void reInitializeSleepAlarm() {
        executor.execute(() -> {
            List<DeviceInfo> allMuseWatchesAsPojo = roomRepository.getAllMuseWatchesAsPojo();
            if (allMuseWatchesAsPojo == null || allMuseWatchesAsPojo.isEmpty()) return;

            for (DeviceInfo deviceInfo : allMuseWatchesAsPojo) {
                ReminderUtils.setSleepAlarms(deviceInfo.getDeviceSerialID());
            }
        });

    }

    public static void updateFirmwareVersionForDevice(String deviceSerialID, DeviceType deviceType, String currentVersion, String previousVersion, boolean updateLocalDataBase) {
        if (updateLocalDataBase) {
            roomRepository.updateFirmwareVersionForDevice(deviceSerialID, currentVersion);
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("deviceSerialID", deviceSerialID);
        jsonObject.addProperty("currentFirmwareVersion", currentVersion);
        // A null previous version is sent as the current version, so the log never carries a null.
        jsonObject.addProperty("previousFirmwareVersion", previousVersion != null ? previousVersion : currentVersion);
        jsonObject.addProperty("firmwareUpdatedAt", TimeUtils.convertDateToISOFormat(new Date()));

        // Only watches and ring/case devices are logged remotely; other device types update only
        // the local database, and only when updateLocalDataBase is true.
        if (deviceType == DeviceType.museHybrid || deviceType == DeviceType.museGrandeur) {
            // The network call is posted to the main thread, so this method can be called from any
            // thread.
            mainThreadHandler.post(() -> {
                retrofit.addFirmwareUpdateLog(jsonObject);
            });
        } else if (deviceType == DeviceType.museRingOne || deviceType == DeviceType.museRingOneCase) {
            mainThreadHandler.post(() -> {
                retrofit.addCaseRingFirmwareUpdateLog(jsonObject);
            });
        }

    }

    final BroadcastReceiver scoreBroadCastReciever = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent i) {
            // Missing extras default to 0, so a missing yesterday score shows today's score as the
            // whole difference.
            int activity_score = i.getIntExtra("activity_score", 0);
            int activity_score_yesterday = i.getIntExtra("activity_score_yesterday", 0);

            // A positive difference gets an explicit "+". A negative one already carries its "-".
            // For example, 72 today and 65 yesterday gives "+7 ...", and 60 against 65 gives "-5
            // ...".
            int difference = activity_score - activity_score_yesterday;

            String message;

            if (difference > 0) {
                message = "+" + difference + " " + getString(R.string.from_the_yesterday_score);
            } else if (difference == 0) {
                message = getString(R.string.same_score_like_the_yesterday_score);
            } else {
                message = difference + " " + getString(R.string.from_the_yesterday_score);
            }

            // mBuilder must be built before this receiver is registered; it is read here without a
            // null check.
            mBuilder.setContentTitle("Your Activity Score" + " - " + activity_score);
            mBuilder.setContentText(message);

            // Calling startForeground again with the same ID replaces the running notification.
            // From Android Q on, the connected-device service type is passed with it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(BACKGROUND_NOTIFICATION, mBuilder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
            } else {
                startForeground(BACKGROUND_NOTIFICATION, mBuilder.build());
            }
        }
    };

}
