/*
 * Keeps one BluetoothObject per stored wearable in a static map keyed by lowercase MAC address,
 * and offers static helpers that the rest of the app calls to drive those devices and to exchange
 * data with the server. Broadcasts for calls, app notifications and Bluetooth ACL events are
 * checked against the watch-mode rules in Room, then forwarded to the connected watches. Upload
 * routines read unsynced rows on the single-thread executor and send them ten per request from the
 * main thread, marking rows synced only after an accepted response code. Fetch routines page
 * server logs into Room fifty at a time. onCreate must run first: it sets context, roomRepository,
 * serviceLifeCycleOwner and, through a main-looper post, retrofit, which nearly every static
 * helper dereferences.
 */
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
import androidx.core.content.ContextCompat;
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
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.telecom.TelecomManager;
import android.widget.Toast;
import androidx.core.app.ActivityCompat;
import com.privanix.musewatch.enums.gtag.NotificationStatus;
import com.privanix.musewatch.models.MuseRingCase;
import com.privanix.musewatch.room.entity.ring.RingCaseInfo;
import com.privanix.musewatch.room.entity.ring.RingLostModeLogs;
import com.privanix.musewatch.room.entity.ring.relations.RingCaseInfoRingSettingJoined;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.ui.activity.app.SplashScreenActivity;
import com.privanix.musewatch.utils.MuseUtils;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import java.io.IOException;
import java.util.UUID;
import android.app.Application;
import com.privanix.musewatch.enums.gtag.GtagGoalType;
import com.privanix.musewatch.models.CustomBLEDevice;
import com.privanix.musewatch.models.MuseRing;
import com.privanix.musewatch.models.gtag.GtagGoal;
import com.privanix.musewatch.models.gtag.GtagReverseMetabolismGoal;
import com.privanix.musewatch.models.gtag.GtagWeightGoal;
import com.privanix.musewatch.models.ring.RingSleepScheduleSyncModel;
import com.privanix.musewatch.room.entity.gtag.WeightLog;
import com.privanix.musewatch.room.entity.ring.RingCaseSettingEntity;
import com.privanix.musewatch.room.entity.ring.RingSettingEntity;
import com.privanix.musewatch.room.entity.ring.UILogicEntity;
import com.google.gson.Gson;
import java.util.Calendar;
import java.util.stream.Collectors;
import com.privanix.musewatch.enums.SosTypes;
import com.privanix.musewatch.models.SerialIDAddressModel;
import com.privanix.musewatch.receiver.AlarmReceiver;
import com.privanix.musewatch.retrofit.models.FetchAppsForCenterResponseModel;
import com.privanix.musewatch.retrofit.models.FetchButtonControlsResponseModel;
import com.privanix.musewatch.retrofit.models.ResetLogItem;
import com.privanix.musewatch.retrofit.models.SosContact;
import com.privanix.musewatch.room.entity.AlarmInfo;
import com.privanix.musewatch.room.entity.OffHandLogs;
import com.privanix.musewatch.room.entity.ResetLogs;
import com.privanix.musewatch.room.entity.SleepPendingIntentIds;
import com.privanix.musewatch.room.entity.SleepScheduleEntity;
import com.privanix.musewatch.room.entity.relations.ReminderJoined;
import com.privanix.musewatch.room.entity.relations.SessionActivityJoined;
import com.privanix.musewatch.room.entity.reminderEntities.ReminderTimeSlots;
import com.privanix.musewatch.room.entity.sos.SosContactEntity;
import com.privanix.musewatch.room.entity.watchActivity.SleepEntity;
import com.privanix.musewatch.scores.watch.ActivityScore;
import com.privanix.musewatch.scores.watch.SleepScore;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import android.content.SharedPreferences;
import com.privanix.musewatch.models.BatteryLog;
import com.privanix.musewatch.retrofit.models.ActivityDataModel;
import com.privanix.musewatch.retrofit.models.FoodLogSimpleModel;
import com.privanix.musewatch.retrofit.models.FuelPlanLogModel;
import com.privanix.musewatch.retrofit.models.GlucoseDataModel;
import com.privanix.musewatch.retrofit.models.GlucoseScoreModel;
import com.privanix.musewatch.retrofit.models.SleepDataModel;
import com.privanix.musewatch.room.entity.EditedSleepScheduleEntity;
import com.privanix.musewatch.room.entity.gtag.FoodLogSimple;
import com.privanix.musewatch.room.entity.gtag.FuelPlanLog;
import com.privanix.musewatch.room.entity.gtag.GlucoseData;
import com.privanix.musewatch.room.entity.gtag.GlucoseScoreLogModel;
import com.privanix.musewatch.room.entity.relations.SessionAllActivityJoined;
import com.privanix.musewatch.room.entity.relations.SleepSummaryDataJoined;
import java.util.Iterator;
import com.privanix.musewatch.models.gtag.PostMealWorkoutModel;
import com.privanix.musewatch.retrofit.models.FastingLogModel;
import com.privanix.musewatch.retrofit.models.FuelScoreLogModel;
import com.privanix.musewatch.retrofit.models.GtagGoalInsightsModel;
import com.privanix.musewatch.retrofit.models.InterpolatedGlucoseDataForActivityModel;
import com.privanix.musewatch.retrofit.models.InterpolatedGlucoseDataForFoodLogSimpleModel;
import com.privanix.musewatch.retrofit.models.SavedShippingAddressModel;
import com.privanix.musewatch.retrofit.models.SpikeCrashLogModel;
import com.privanix.musewatch.room.entity.gtag.FastingLog;
import com.privanix.musewatch.room.entity.gtag.FuelScoreLog;
import com.privanix.musewatch.room.entity.gtag.GlucoseSpikeCrashLog;
import com.privanix.musewatch.room.entity.gtag.GtagGoalInsights;
import com.privanix.musewatch.room.entity.gtag.InterpolatedGlucoseDataForActivity;
import com.privanix.musewatch.room.entity.gtag.InterpolatedGlucoseDataForFoodLogSimple;
import com.privanix.musewatch.room.entity.gtag.PostMealWorkOut;
import com.privanix.musewatch.room.entity.gtag.SavedShippingAddress;
import com.google.gson.JsonElement;
import com.privanix.musewatch.retrofit.models.ActivityScoreModel;
import com.privanix.musewatch.retrofit.models.GtagActivityLogModel;
import com.privanix.musewatch.retrofit.models.GtagActivityScoreLogModel;
import com.privanix.musewatch.retrofit.models.H1bacLogModel;
import com.privanix.musewatch.retrofit.models.SleepScoreModel;
import com.privanix.musewatch.retrofit.models.WeightLogModel;
import com.privanix.musewatch.room.entity.gtag.ActivityLog;
import com.privanix.musewatch.room.entity.gtag.GtagActivityScoreLog;
import com.privanix.musewatch.room.entity.gtag.GtagH1BACLogs;
import com.privanix.musewatch.room.entity.watchActivity.ActivityScoreLogModel;
import com.privanix.musewatch.room.entity.watchActivity.SleepScoreLogModel;
import com.privanix.musewatch.enums.gtag.GtagStatus;
import com.privanix.musewatch.retrofit.models.CGMData;
import com.privanix.musewatch.room.entity.gtag.relations.GtagDevicePreferenceJoined;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Environment;
import com.privanix.musewatch.notifications.gtag.NotificationFactory;
import com.privanix.musewatch.notifications.ring.RingContinuosNotificationFactory;
import com.privanix.musewatch.retrofit.models.JsonRequestModels;
import com.privanix.musewatch.room.entity.reminderEntities.ReminderEntity;
import com.privanix.musewatch.widget.homewidget.ring.RingWidgetSupplier;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Map;
import android.graphics.Color;
import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.enums.gtag.NotificationNudgeType;
import com.privanix.musewatch.enums.ring.BLECmdStatus;
import com.privanix.musewatch.models.GtagFactoryCalibration;
import com.privanix.musewatch.models.RingCaseBatteryLog;
import com.privanix.musewatch.models.gtag.GtagNudgesModel;
import com.privanix.musewatch.models.ring.RingResetLogModel;
import com.privanix.musewatch.receiver.ScoreCheckReceiver;
import com.privanix.musewatch.retrofit.models.DefaultResponseModel;
import com.privanix.musewatch.room.entity.gtag.GtagDevice;
import com.privanix.musewatch.room.entity.gtag.GtagDevicePreference;
import com.privanix.musewatch.room.entity.gtag.GtagNFCDevice;
import com.privanix.musewatch.room.entity.relations.ScoreDisplayLogJoined;
import com.privanix.musewatch.room.entity.ring.RingCaseBatteryLogs;
import com.privanix.musewatch.room.entity.ring.RingResetLogs;
import com.privanix.musewatch.room.entity.ring.relations.RingCaseJoined;
import com.privanix.musewatch.room.helper.ActivityScoreTuple;
import com.privanix.musewatch.utils.MuseDeviceTypes;
import java.util.Objects;

/**
 * Pushes locally stored rows to the server. context, retrofit, roomRepository and
 * serviceLifeCycleOwner are static and must be assigned before any of these methods run. Database
 * reads happen one at a time on a background thread. Network calls and their observers run on the
 * main thread.
 *
 * Static holder for the server sync routines; every upload splits the unsynced local rows into
 * batches of 10 and sends them one at a time.
 *
 * Background sync service. The static sync and fetch methods use its static members, so
 * roomRepository, retrofit and serviceLifeCycleOwner must be assigned before any of them runs.
 *
 * Holds shared static state (context, repositories, the Bluetooth object map) and the static
 * fetchers that page server logs into Room. Every member is static, so retrofit, roomRepository
 * and serviceLifeCycleOwner must be assigned before any fetch is called.
 *
 * Permission checks are suppressed for the whole class, so each Bluetooth, alarm or notification
 * call relies on the permission having been granted before the service starts.
 *
 * Lifecycle-aware service whose static fields (repositories, context, lifecycle owner, device map)
 * back the static helpers below. Those fields must be set before any helper is called, since each
 * helper dereferences them.
 */
@SuppressLint("MissingPermission")
public class BleService extends LifecycleService {

    /**
     * Set to the running service in onStartCommand. It stays null while the service has only been
     * created or bound, and getInstance returns it unchanged.
     */
    public static BleService instance;

    // Lifecycle owner used to observe live data from the service
    public static LifecycleOwner serviceLifeCycleOwner;

    /**
     * Handed out by onBind. Clients cast it to BLEServiceBinder and call getService to reach this
     * instance directly.
     */
    private final IBinder binder = new BleService.BLEServiceBinder();


    public BleService() {
    }

    /**
     * Replaced by a new UserData built from the Application each time loadUserData runs; onCreate
     * runs it once.
     */
    public static UserData userData;

    private static final String TAG = "BleService_MUSE";

    /**
     * Set to the service itself in onCreate. Static helpers use it for system services, shared
     * preferences and repositories, so calling them before onCreate dereferences null.
     */
    public static Context context;

    /**
     * Assigned inside a message that onCreate posts to the main looper. It becomes non-null only
     * once that message has run, which is after onCreate returns.
     */
    static RetrofitRepository retrofit;

    /**
     * Taken from the Application in onCreate. Room access in this class goes through it, except
     * the ring and case tables, which use DeviceRoomRepository.
     */
    public static RoomRepository roomRepository;

    // Bluetooth and GATT manager
    public static BluetoothManager mBluetoothManager;

    /**
     * Filled lazily by initialize(). Helpers that need it call initialize() first while it is
     * still null.
     */
    public static BluetoothAdapter mBluetoothAdapter;

    /**
     * True from the first onStartCommand that is not a stop request until onDestroy runs.
     */
    public static boolean serviceRunning = false;

    // Bluetooth objects for active bluetooth connections, keyed by device address
    public static HashMap<String, BluetoothObject> bluetoothObjectHashMap = new HashMap<>();

    /**
     * Bound to the main looper, so work posted here runs on the main thread. Executor tasks use it
     * to move their network calls and response observers off the worker thread.
     */
    public static Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    /**
     * The no-argument Handler binds to the looper of the thread that initialises this class. In
     * this class it is only used to cancel dataSyncRunnable.
     */
    public static Handler dataSyncHandler = new Handler();
    /**
     * Cancelled through dataSyncHandler by dataSyncOnScreenOpen before a sync starts. This class
     * never assigns it.
     */
    public static Runnable dataSyncRunnable;
    /**
     * AudioManager captured by playRing, so that stopRing can undo the ringer changes playRing
     * made.
     */
    static AudioManager am;
    /**
     * Ring stream volume that playRing saves before raising the stream to its maximum; stopRing
     * writes it back.
     */
    static int oldRingVolume;
    /**
     * Ringer mode that playRing saves before forcing normal mode; stopRing restores it.
     */
    static int oldRingMode;


    /**
     * Local binder. getService returns the service object itself, so it only works for clients in
     * the same process.
     */
    public class BLEServiceBinder extends Binder {
        public BleService getService() {
            return BleService.this;
        }
    }

    /**
     * Created by sendBackgroundNotification. scoreBroadCastReciever changes its title and text and
     * posts it again, which works because that receiver is registered only after this builder has
     * been built.
     */
    private NotificationCompat.Builder mBuilder;
    /**
     * Request code of the score-check PendingIntent. Reusing it with FLAG_UPDATE_CURRENT means
     * each new schedule replaces the earlier alarm instead of adding another.
     */
    int SCORE_NOTIFICATION_PENDING_ID = 5001;

    /**
     * Id of the foreground notification. The score receiver posts under the same id to update it
     * in place, and ACTION_STOP cancels it.
     */
    int BACKGROUND_NOTIFICATION = 98;
    /**
     * Chosen by startIntervalNotificationCheck when today's sleep score still looks pending.
     * scheduleScoreNotification then fires after 10 seconds with the type SCORE_NOTIFICATION.
     */
    private final String SCORE_IMMEDIATE = "ScoreImmediate";
    /**
     * Default choice. scheduleScoreNotification then fires after 5 minutes with the type
     * SCORE_CHECK.
     */
    private final String SCORE_NO_NEED = "ScoreNoNeed";
    /**
     * Channel of the low-importance foreground notification created in sendBackgroundNotification.
     */
    String CHANNEL_ID = "98";               // The id of the channel.
    String CHANNEL_NAME = "Service Running";                // The user-visible name of the channel.
    String CHANNEL_TICKER = "Displays a notification about the running service";
    /**
     * Intent action that makes onStartCommand cancel the foreground notification, stop the service
     * and end the process.
     */
    String ACTION_STOP = "ActionStop";

    /**
     * Created lazily by getMuseGtagInstance. upsertGtagDevice writes its fields directly, so it
     * must exist before an activation response arrives.
     */
    static MuseGtag museGtag;
    /**
     * Reacts to ACL link events for devices that this service tracks. Only a museHybrid object
     * whose own state is disconnected reacts: when the system reports the link up, it tears down
     * its GATT link and reconnects.
     */
    private final BroadcastReceiver systemWideBroadcastReceiverForBluetooth = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            Log.d(TAG, "onReceive: intent received " + (device == null ? null : device.getAddress()));

            // Map keys are lowercase MAC addresses, so the system's address is lowercased before
            // the lookup. Broadcasts for a device that is not in the map, or that carry no device,
            // are ignored.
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
                // Other device types manage their own reconnection, so the ACL event changes
                // nothing for them.
                if (bluetoothObject.getDeviceType() != DeviceType.museHybrid) return;
                // The system link is up while the object still records a disconnected state, so a
                // fresh GATT connection is forced.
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
    /**
     * Forwards in-app broadcasts about calls and app notifications to the connected watches, and
     * starts a data sync when an activity screen opens.
     */
    private final BroadcastReceiver systemWideBroadcastReceiverForCall = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Each action is appended to the dated log under /notifications/ before any filtering.
            saveLog(context, "  notification  Received action " + action, "/notifications/");

            if ("CALL_HAPPENS".equals(action)) {
                String type = intent.getStringExtra("type");
                String phoneNumber = intent.getStringExtra("number");
                Log.d(TAG, "onReceive: " + type);

                saveLog(context, "  notification  Received action " + action + " phoneNumber " + phoneNumber, "/notifications/");


                // Only the three types in actionList are handled. Any other type, or a call
                // without a number, is dropped here before any database work.
                if (phoneNumber == null || !actionList.contains(type)) return;
                // Answered maps to 7, missed to 3, and every other type, incomingReceived
                // included, maps to 1. The code is only sent when a caller-ID alert is stopped.
                int callLog = getCallLog(type);

                saveLog(context, "  notification  Received action " + action + " phoneNumber " + phoneNumber + " callLog " + callLog, "/notifications/");


                // Room lookups run on the single-thread executor, so broadcasts that arrive close
                // together are handled one at a time in arrival order.
                executor.execute(() -> {
                    // Copy keyed by device serial. Devices are removed from this copy as they are
                    // notified, and the shared address map is left untouched.
                    HashMap<String, BluetoothObject> allBluetoothObjectMappedWithDeviceSerialID = getAllBluetoothObjectMappedWithDeviceSerialID();
                    ArrayList<String> allDeviceSerialIds = new ArrayList<>(allBluetoothObjectMappedWithDeviceSerialID.keySet());

                    // Builds the set of devices allowed to alert for this number. A device in
                    // Default mode is always allowed; in any other mode it is allowed only when
                    // its mode contacts hold the same formatted number, compared ignoring case.
                    List<WatchModeContactsJoined> currentWatchModesContactsJoinedAsPojo = roomRepository.getCurrentWatchModesContactsJoinedAsPojo(allDeviceSerialIds);
                    ArraySet<String> contactsAllowedDefault = new ArraySet<>();
                    HashMap<String, WatchModeContactsJoined> watchModesContactsJoinedHashMap = new HashMap<>();
                    if (currentWatchModesContactsJoinedAsPojo != null) {
                        for (WatchModeContactsJoined watchModeContactsJoined : currentWatchModesContactsJoinedAsPojo) {
                            // One joined row per device serial; a later row for the same serial
                            // would replace an earlier one.
                            watchModesContactsJoinedHashMap.put(watchModeContactsJoined.watchModeEntity.deviceSerialID, watchModeContactsJoined);

                            if (watchModeContactsJoined.watchModeEntity.type == WatchModes.Default) {
                                contactsAllowedDefault.add(watchModeContactsJoined.watchModeEntity.deviceSerialID);
                            } else {
                                // A non-default mode with no contacts lets no call through for
                                // that device.
                                if (watchModeContactsJoined.watchModeContactsEntities == null || watchModeContactsJoined.watchModeContactsEntities.isEmpty())
                                    continue;
                                for (WatchmodeContactsEntity watchmodeContactsEntity : watchModeContactsJoined.watchModeContactsEntities) {
                                    // Strings are compared whole, so a number stored in another
                                    // format, such as without its country code, does not match.
                                    if (watchmodeContactsEntity.phoneNumberFormatted != null && watchmodeContactsEntity.phoneNumberFormatted.equalsIgnoreCase(phoneNumber)) {
                                        contactsAllowedDefault.add(watchModeContactsJoined.watchModeEntity.deviceSerialID);
                                    }
                                }
                            }
                        }
                    }


                    // Caller-ID rows are looked up with up to three forms of the number, stopping
                    // at the first that matches: as received, without the "+" and country code,
                    // and without the first character. For "+15550001111" with country code 1, the
                    // second try uses "5550001111" and the third "15550001111".
                    List<CallerIDMainEntity> callerIdModel = roomRepository.getCallerIDNumbersForPhoneNumber(phoneNumber);
                    if (callerIdModel == null || callerIdModel.isEmpty()) {
                        CCPCountry country = CCPCountry.getCountryForNumber(getApplicationContext(), CountryCodePicker.Language.ENGLISH, phoneNumber);
                        if (country != null) {
                            String plusSign = "+";
                            // The prefix length is the "+" plus the digits of the dialling code;
                            // "+44" gives 3.
                            int indexFrom = (plusSign + country.getPhoneCode()).length();
                            String numberWithoutCountryCodeWithout0 = phoneNumber.substring(indexFrom);
                            callerIdModel = roomRepository.getCallerIDNumbersForPhoneNumber(numberWithoutCountryCodeWithout0);
                        }
                    }

                    // Third attempt: the number with only its first character removed.
                    if (callerIdModel == null || callerIdModel.isEmpty()) {
                        String numberWithoutCountryCode = phoneNumber.substring(1);
                        callerIdModel = roomRepository.getCallerIDNumbersForPhoneNumber(numberWithoutCountryCode);
                    }

                    // Each matching caller-ID row names one device. A device in a non-default mode
                    // still needs the number in its mode contacts, otherwise that row is skipped.
                    for (CallerIDMainEntity callerIDMainEntity : callerIdModel) {
                        // Null rows from the query are skipped.
                        if (callerIDMainEntity == null) continue;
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
                        // Rows for devices that are not currently in the map find no object here
                        // and are skipped below.
                        BluetoothObject bluetoothObject = allBluetoothObjectMappedWithDeviceSerialID.get(callerIDMainEntity.deviceSerialID);
                        // Only the device types in devices can show caller-ID alerts; ring and
                        // case objects are skipped even when a row names them.
                        if (bluetoothObject != null && devices.contains(bluetoothObject.getDeviceType().name())) {
                            // The stored caller-ID value is passed to the device as is, and zero
                            // falls back to 12.
                            int color = callerIDMainEntity.callerIdNumber;
                            // Fall back to the default caller ID when none is set
                            if (color == 0) color = 12;
                            // An incoming ring starts the alert; answered or missed stops it and
                            // passes the code that getCallLog returned.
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

                            // Removing the device from the copy keeps the second loop from
                            // alerting it again with the generic caller ID 0.
                            allBluetoothObjectMappedWithDeviceSerialID.remove(callerIDMainEntity.deviceSerialID);
                        }
                    }

                    // Devices without a caller-ID row for this number still get a generic alert,
                    // with caller ID 0, when the allowed set built above contains them.
                    for (BluetoothObject bluetoothObject : allBluetoothObjectMappedWithDeviceSerialID.values()) {
                        // Devices whose mode does not allow this number stay silent.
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
                // App notifications arrive with the posting package name. A post from the same
                // package within 500 ms of the last forwarded one counts as a duplicate.
                String packageName = intent.getStringExtra("packageName");
                Log.d(TAG, "onReceive: " + packageName);
                saveLog(context, "  notification  Received action " + action + " packageName " + packageName, "/notifications/");

                //For preventing same notification send we need to make it unique keys
                if (packageName == null)
                    return;
                // Example: two posts from one package 300 ms apart are forwarded once, and 600 ms
                // apart they are forwarded twice. A different package always passes.
                if (packageName.equalsIgnoreCase(lastNotificationPackageName)) {
                    if (lastNotificationTime == null) {
                        //This should not arise
                    } else {
                        // Milliseconds since the last notification that was forwarded.
                        long time = new Date().getTime() - lastNotificationTime.getTime();
                        if (time < 500) {
                            //Means this might be duplicate notification we do not want to trigger notification
                            return;
                        }
                    }
                }
                // The time and package are updated only when a post passes. With posts at 0, 400
                // and 800 ms, the one at 400 is dropped and the one at 800 is forwarded, because
                // it is compared with the post at 0.
                lastNotificationTime = new Date();
                lastNotificationPackageName = packageName;

                // The per-device checks run on the executor, after the duplicate check has been
                // made on the receiving thread.
                executor.execute(() -> {
                    HashMap<String, BluetoothObject> allBluetoothObjectMappedWithDeviceSerialID = getAllBluetoothObjectMappedWithDeviceSerialID();
                    ArrayList<String> allDeviceSerialIds = new ArrayList<>(allBluetoothObjectMappedWithDeviceSerialID.keySet());

                    // Current watch mode of each device, with the apps that mode allows, keyed by
                    // serial for the checks below.
                    List<WatchModeAppsWithModeJoined> watchModeAppsWithModeJoinedList = roomRepository.getCurrentWatchModesAppsJoinedAsPojo(allDeviceSerialIds);
                    HashMap<String, WatchModeAppsWithModeJoined> watchModeAppsWithModeJoinedHashMap = new HashMap<>();
                    if (watchModeAppsWithModeJoinedList != null) {
                        for (WatchModeAppsWithModeJoined watchModeAppsWithModeJoined : watchModeAppsWithModeJoinedList) {
                            watchModeAppsWithModeJoinedHashMap.put(watchModeAppsWithModeJoined.watchModeEntity.deviceSerialID, watchModeAppsWithModeJoined);
                        }
                    }

                    // One row for each device that has this package configured; each row decides
                    // for its own device.
                    List<AppNotificationsEntity> appNotificationsEntityList = roomRepository.getAppNotificationFromPackageNamePOJO(packageName);
                    for (AppNotificationsEntity appNotificationsEntity : appNotificationsEntityList) {
                        // Null rows are skipped.
                        if (appNotificationsEntity == null) continue;
                        if (watchModeAppsWithModeJoinedHashMap.get(appNotificationsEntity.deviceSerialID) != null) {
                            WatchModeAppsWithModeJoined watchModeAppsWithModeJoined = watchModeAppsWithModeJoinedHashMap.get(appNotificationsEntity.deviceSerialID);
                            // In a non-default mode the package must be among the mode's allowed
                            // apps. Default mode lets every configured app through.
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
                        // Devices that are not currently connected find no object and are skipped.
                        BluetoothObject bluetoothObject = allBluetoothObjectMappedWithDeviceSerialID.get(appNotificationsEntity.deviceSerialID);
                        // As with calls, only the device types in devices receive app alerts, each
                        // with the row's appType.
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
                // Opening the screen cancels a pending scheduled sync and starts one at once.
                dataSyncOnScreenOpen();
            }
        }
    };

    // Find Phone
    static Ringtone ringManager;
    /**
     * Vibrator for the find-phone pattern; playRing sets it and stopRing cancels it.
     */
    static Vibrator vibrator;
    /**
     * Device types allowed to receive call and app alerts, compared against DeviceType names.
     */
    static ArrayList<String> devices = new ArrayList<String>() {{
        add(DeviceType.museHybrid.name());
        add(DeviceType.museGrandeur.name());
    }};
    /**
     * Set to false by setScheduleAlarms when exact alarms are not permitted on Android 12 and
     * later; nothing is rescheduled in that case.
     */
    public boolean alarmCalledSmoothly = true;

    /**
     * Shared by all location helpers. Each call replaces it, and the callbacks stop their updates
     * through whatever client it holds at that moment.
     */
    private static FusedLocationProviderClient fusedLocationClient;


    /**
     * Raw resource that playRing plays through an android.resource URI.
     */
    static int SOUND_URI_FIND_PHONE = R.raw.find_my_phone;
    /**
     * Used both as the find-phone notification id and as the request code of its Stop
     * PendingIntent, so stopRing and the Stop receiver cancel the same notification.
     */
    static int FIND_PHONE_PENDING_ID = 8008;
    /**
     * Receiver registered by the last sendFinPhoneNotification call, kept so the next call can
     * unregister it first.
     */
    private static BroadcastReceiver findPhoneReceiver;
    /**
     * True between playRing and stopRing; toggleRinging branches on it.
     */
    static boolean isPlaying = false;

    /**
     * Separate high-importance channel for the find-phone notification.
     */
    static String CHANNEL_ID_2 = "19"; // The id of the channel.
    static String CHANNEL_NAME_2 = "Find Phone Notifications"; // The user-visible name of the channel.
    static String CHANNEL_TICKER_2 = "Get Notification when find phone is triggered"; // The description of the channel.
    static int NOTIFICATION_ICON = R.drawable.image_notification_muse_logo_icon;
    //Management for data queue from muse gtag
    static boolean gtagActivityDataFetched = false;
    /**
     * fetchFoodLogSimple sets this, and fetchGtagActivityLog sets gtagActivityDataFetched, once
     * their last page arrives. fetchPostMealWorkout runs only when both are true, so whichever
     * fetch finishes second starts it. This class only ever sets them to true.
     */
    static boolean gtagFoodLogDataFetched = false;
    /**
     * Number of months subtracted from the start of the current month to form each fetch window.
     * With 2, a fetch made in May covers the start of March up to now.
     */
    static int MONTH_TO_FETCH_DATA = 2;

    /**
     * Time of the last app notification that was forwarded, used with lastNotificationPackageName
     * for the 500 ms duplicate check.
     */
    public static Date lastNotificationTime;
    public static String lastNotificationPackageName;
    /**
     * User id given to every new device object. While it is null it is read from the
     * UserPreference key UserDeviceMuseId, and no object is created as long as it stays null.
     */
    public static String deviceUserID;

    public static void setDeviceUserID(String deviceUserID) {
        BleService.deviceUserID = deviceUserID;
    }

    /**
     * Creates the shared instance on first use with the static context, so onCreate must have run.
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
     * Returns a BluetoothDevice for a MAC string, or null when no adapter is available or the
     * string is not 17 characters long, the length of the colon-separated form. A bonded device
     * whose address matches exactly, case included, is preferred; otherwise the adapter builds a
     * remote device for the address.
     */
    public static BluetoothDevice getDeviceObjectFromAddress(String address) {
        if (mBluetoothAdapter == null) initialize();
        if (mBluetoothAdapter == null) return null;

        if (address.length() != 17) return null;

        // Bonded devices are scanned first, so a paired device is returned as the system already
        // knows it.
        for (BluetoothDevice pairedDevice : mBluetoothAdapter.getBondedDevices()) {
            Log.d("calibration_test", "device.getAddress() : " + pairedDevice.getAddress());
            if (pairedDevice.getAddress().equals(address)) {
                return pairedDevice;
            }
        }
        return mBluetoothAdapter.getRemoteDevice(address);
    }

    /**
     * Device serial to firmware version for each device loaded by
     * initializeBluetoothFromDeviceList. It is cleared when the devices are reloaded after the
     * Bluetooth permission is granted.
     */
    public static HashMap<String, String> deviceFirmwareMapping = new HashMap<>();

    /**
     * Call event types forwarded to watches; any other type from CALL_HAPPENS is ignored.
     */
    public static List<String> actionList = new ArrayList<String>() {{
        add("incomingAnswered");
        add("incomingReceived");
        add("missed");
    }};

    /**
     * One worker thread. Tasks queued here run in submission order, and a task that queues another
     * sees it run only after it has itself finished.
     */
    static ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Re-arms every stored alarm from the database on the executor.
     */
    public void reInitializeAlarms() {
        executor.execute(() -> {
            ReminderUtils.setAlarms(roomRepository.getAllAlarms(), false);
        });
    }

    /**
     * Re-arms every stored reminder on the executor.
     */
    public void reInitializeReminders() {
        executor.execute(() -> {
            ReminderUtils.setReminders(roomRepository.getReminderJoinedAsPojo(), false);
        });
    }

    /**
     * Re-arms the sleep alarms of each watch; with no watches nothing is scheduled.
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

    /**
     * Records a firmware change and reports it to the server. A null previousVersion falls back to
     * currentVersion. Watches and rings use different endpoints, and other device types are only
     * updated locally, when updateLocalDataBase is set.
     */
    public static void updateFirmwareVersionForDevice(String deviceSerialID, DeviceType deviceType, String currentVersion, String previousVersion, boolean updateLocalDataBase) {
        if (updateLocalDataBase) {
            roomRepository.updateFirmwareVersionForDevice(deviceSerialID, currentVersion);
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("deviceSerialID", deviceSerialID);
        jsonObject.addProperty("currentFirmwareVersion", currentVersion);
        jsonObject.addProperty("previousFirmwareVersion", previousVersion != null ? previousVersion : currentVersion);
        // The update time is the moment of this call, in ISO format.
        jsonObject.addProperty("firmwareUpdatedAt", TimeUtils.convertDateToISOFormat(new Date()));

        // The requests are posted to the main thread because this method can be called from the
        // executor.
        if (deviceType == DeviceType.museHybrid || deviceType == DeviceType.museGrandeur) {
            mainThreadHandler.post(() -> {
                retrofit.addFirmwareUpdateLog(jsonObject);
            });
        } else if (deviceType == DeviceType.museRingOne || deviceType == DeviceType.museRingOneCase) {
            mainThreadHandler.post(() -> {
                retrofit.addCaseRingFirmwareUpdateLog(jsonObject);
            });
        }

    }

    /**
     * Updates the foreground notification with today's activity score and its change from
     * yesterday, as broadcast by startIntervalNotificationCheck.
     */
    final BroadcastReceiver scoreBroadCastReciever = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent i) {
            int activity_score = i.getIntExtra("activity_score", 0);
            int activity_score_yesterday = i.getIntExtra("activity_score_yesterday", 0);

            // Example: 72 today and 65 yesterday give "+7" and the shared text; 60 and 65 give
            // "-5", because a negative int already prints its sign. Equal scores use the
            // same-score text.
            int difference = activity_score - activity_score_yesterday;

            String message;

            if (difference > 0) {
                message = "+" + difference + " " + getString(R.string.from_the_yesterday_score);
            } else if (difference == 0) {
                message = getString(R.string.same_score_like_the_yesterday_score);
            } else {
                message = difference + " " + getString(R.string.from_the_yesterday_score);
            }

            mBuilder.setContentTitle("Your Activity Score" + " - " + activity_score);
            mBuilder.setContentText(message);

            // Calling startForeground again with the same id replaces the content of the ongoing
            // notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(BACKGROUND_NOTIFICATION, mBuilder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
            } else {
                startForeground(BACKGROUND_NOTIFICATION, mBuilder.build());
            }
        }
    };


    /**
     * Rebuilds the watch-mode change time slots of every stored device on the executor.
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
        executor.execute(() -> {
            saveLog(context, " disconnectAndExit called from deviceType " + deviceType + " deviceSerialID " + deviceSerialID, "/connection/");
            // Removing a ring also disconnects and forgets every case linked to that ring serial.
            if (deviceType == DeviceType.museRingOne) {
                List<RingCaseInfo> ringCaseInfoList = DeviceRoomRepository.getInstance(context).fetchRingCaseInfoListAsPojo(deviceSerialID);
                if (ringCaseInfoList != null && !ringCaseInfoList.isEmpty()) {
                    for (RingCaseInfo ringCaseInfo : ringCaseInfoList) {
                        BluetoothObject ringDevice = bluetoothObjectHashMap.get(ringCaseInfo.deviceMacID.toLowerCase());
                        if (ringDevice != null) {
                            ringDevice.disconnectAndExit();
                        }
                        // The case leaves the map whether or not an object was found for it.
                        bluetoothObjectHashMap.remove(ringCaseInfo.deviceMacID.toLowerCase());
                    }
                }
            }
            // Removing a case deletes it. If it was the primary case, the other case of the same
            // ring becomes primary, both on the device and in the database.
            if (deviceType == DeviceType.museRingOneCase) {
                RingCaseInfoRingSettingJoined ringCaseInfoRingSettingJoined = DeviceRoomRepository.getInstance(context).getRingCaseInfoRingSettingJoinedAsPojo(deviceSerialID);
                // The joined row is read before removeRingCase, so its primary flag and ring
                // serial are still available afterwards.
                roomRepository.removeRingCase(deviceSerialID);
                // now if the removed device was primary one
                // then make other one primary
                if (ringCaseInfoRingSettingJoined != null
                        && ringCaseInfoRingSettingJoined.deviceInfo != null
                        && ringCaseInfoRingSettingJoined.caseSetting != null
                        && ringCaseInfoRingSettingJoined.caseSetting.isPrimary) {
                    // get the other case
                    RingCaseInfoRingSettingJoined ringCaseInfoWithSetting = DeviceRoomRepository.getInstance(context).fetchRingCaseInfoWithSettingAsPojo(ringCaseInfoRingSettingJoined.deviceInfo.ringSerialID);
                    if (ringCaseInfoWithSetting != null && ringCaseInfoWithSetting.deviceInfo != null) {
                        BluetoothObject activeRingCase = bluetoothObjectHashMap.get(ringCaseInfoWithSetting.deviceInfo.deviceMacID.toLowerCase());
                        // The other case is promoted only if it is currently in the map; otherwise
                        // the database is left unchanged.
                        if (activeRingCase != null) {
                            ((MuseRingCase) activeRingCase).changePrimary(true);
                            // Make this case primary, in database
                            DeviceRoomRepository.getInstance(context).setCaseToPrimary(activeRingCase.deviceSerialID);
                        }
                    }
                }
            } else {
                // Every device type except cases, rings included, goes through the general
                // removal.
                roomRepository.removeDevice(deviceSerialID);
            }
            // Server removal: watches send statusDuringChange "active", rings and cases use the
            // ring endpoint. Both are posted to the main thread.
            if (deviceType == DeviceType.museGrandeur || deviceType == DeviceType.museHybrid) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("deviceSerialID", deviceSerialID);
                jsonObject.addProperty("statusDuringChange", "active");
                mainThreadHandler.post(() -> retrofit.removeDevice(jsonObject));
            } else if (deviceType == DeviceType.museRingOne || deviceType == DeviceType.museRingOneCase) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("deviceSerialID", deviceSerialID);
                mainThreadHandler.post(() -> retrofit.removeCaseRing(jsonObject));
            }
            // The device itself leaves the map last, and a DEVICE_REMOVED broadcast limited to
            // this app carries the address the caller passed.
            bluetoothObjectHashMap.remove(bluetoothAddress.toLowerCase());
            context.sendBroadcast(new Intent("DEVICE_REMOVED").setPackage(context.getPackageName()).putExtra("deviceAddress", bluetoothAddress));
        });
    }
    /**
     * Phone and app description attached as metaData to device and case info updates.
     */
    public static JsonObject getMetaData() {
        JsonObject metadata = new JsonObject();
        metadata.addProperty("phoneOSVersion", Build.VERSION.SDK_INT);
        metadata.addProperty("appVersion", "3.1.2");
        metadata.addProperty("phoneBrand", android.os.Build.MANUFACTURER);
        metadata.addProperty("phoneModel", android.os.Build.MODEL);
        return metadata;
    }
    /**
     * Shows a session-expired toast at once. After 2000 ms it removes all devices, clears both
     * preference files and opens the splash screen.
     */
    public static void logOutUser() {
        mainThreadHandler.post(() -> Toast.makeText(context, "Session Expired, please login again", Toast.LENGTH_SHORT).show());
        mainThreadHandler.postDelayed(() -> {
            roomRepository.removeAllDevices();
            // commit writes synchronously, so both preference files are empty before the splash
            // screen starts.
            context.getSharedPreferences("UserPreference", MODE_PRIVATE).edit().clear().commit();
            context.getSharedPreferences("DiscoverPreference", MODE_PRIVATE).edit().clear().commit();
            Intent intent = new Intent(context, SplashScreenActivity.class);
            // A service context has no task of its own, so FLAG_ACTIVITY_NEW_TASK is required to
            // start an activity from it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }, 2000);
    }
    /**
     * Rebuilds the address-keyed map keyed by serial. If two objects shared a serial, the one
     * iterated last would win.
     */
    private HashMap<String, BluetoothObject> getAllBluetoothObjectMappedWithDeviceSerialID() {
        HashMap<String, BluetoothObject> bluetoothObjectHashMapLocal = new HashMap<>();
        for (BluetoothObject bluetoothObject : bluetoothObjectHashMap.values()) {
            bluetoothObjectHashMapLocal.put(bluetoothObject.getDeviceSerialID(), bluetoothObject);
        }
        return bluetoothObjectHashMapLocal;
    }
    /*------------------- Phone call ------------------------------*/
    public static void cancelPhoneCall() {
        // Ends the current call on Android 9 and later; older versions show a toast instead. It
        // does nothing without ANSWER_PHONE_CALLS permission or a TelecomManager, and it logs any
        // exception.
        try {
            TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED || telecomManager == null) {
                return;
            }
            // Acts only while a call is in progress.
            if (telecomManager.isInCall()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    telecomManager.endCall();
                } else{
                    Toast.makeText(context, "Cancel Call feature not supported", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "cancelPhoneCall: " + e.getMessage());
        }
    }
    public static void updateGtagDeviceRelatedNotificationLog(String gtagDeviceRelatedNotificationLogID, NotificationStatus notificationStatus) {
        // Sets the status of one notification log row on the calling thread.
        roomRepository.updateGtagDeviceRelatedNotificationLogsStatusWIthID(gtagDeviceRelatedNotificationLogID, notificationStatus);
    }
    /*----------------------------------------------Device registration status------------------------------------*/
    public static void getDeviceRegistrationDetailsFromServer(String deviceSerialID, String deviceType, String deviceModel) {
        // Asks the server for a device's registration status and stores the completion date when
        // the status is "completed". No response, or a code other than "0000", changes nothing.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("deviceSerialID", deviceSerialID);
        jsonObject.addProperty("deviceType", deviceType);
        jsonObject.addProperty("deviceModel", deviceModel);
        // Posted so the request and its observer are set up on the main thread.
        mainThreadHandler.post(() ->
                        retrofit.checkDeviceRegistration(jsonObject)
                                .observe(serviceLifeCycleOwner, apiResponse -> {
                                    if (apiResponse == null) {
                                        return;
                                    }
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
        // The call, notification and screen-open actions are sent within the app, and on Android 8
        // and later their receiver is registered not exported. A failed registration is ignored.
        IntentFilter systemWideIntentFilterForCall = new IntentFilter();
        {
            systemWideIntentFilterForCall.addAction("CALL_HAPPENS");
            systemWideIntentFilterForCall.addAction("NOTIFICATION_RECEIVED");
            systemWideIntentFilterForCall.addAction("ACTIVITY_SCREEN_OPENED");
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.registerReceiver(this, systemWideBroadcastReceiverForCall, systemWideIntentFilterForCall, ContextCompat.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(systemWideBroadcastReceiverForCall, systemWideIntentFilterForCall);
            }
        } catch (Exception e) {
        }
        // This filter holds only the three ACL actions, so the found and discovery-finished
        // branches of the receiver get nothing from it. A failed registration is only logged.
        IntentFilter systemWideIntentFilterForBluetooth = new IntentFilter();
        {
            systemWideIntentFilterForBluetooth.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            systemWideIntentFilterForBluetooth.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
            systemWideIntentFilterForBluetooth.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                registerReceiver(systemWideBroadcastReceiverForBluetooth, systemWideIntentFilterForBluetooth, Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(systemWideBroadcastReceiverForBluetooth, systemWideIntentFilterForBluetooth);
            }
            Log.d(TAG, "registerSystemWideBroadcastReceiver: success");
        } catch (Exception e) {
            Log.d(TAG, "registerSystemWideBroadcastReceiver: failed");
        }
    }
    /**
     * Starts the find-phone alert. It saves the ringer mode and ring volume, forces normal mode at
     * full ring volume, plays the raw sound, vibrates and posts a notification with a Stop action.
     * stopRing undoes all of this.
     */
    @SuppressLint("NewApi")
    static void playRing() {

        am = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));

        // Saved before normal mode is forced, so that stopRing can restore the user's own mode.
        oldRingMode = am.getRingerMode();
        Uri soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + SOUND_URI_FIND_PHONE);
        am.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        oldRingVolume = am.getStreamVolume(AudioManager.STREAM_RING);
        // Flags 0 changes the volume without showing any volume UI.
        am.setStreamVolume(AudioManager.STREAM_RING, am.getStreamMaxVolume(AudioManager.STREAM_RING), 0);
        ringManager = RingtoneManager.getRingtone(context, soundUri);
        ringManager.play();
        // Looping is set only from Android 9; earlier versions play the sound once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            ringManager.setLooping(true);
        vibrator = (Vibrator) context.getSystemService(VIBRATOR_SERVICE);
        // The first value is the start delay, then on and off times in ms: 24 buzzes of 5000 ms
        // separated by 23 pauses of 1000 ms, 143 seconds in all. Repeat index -1 plays the pattern
        // once.
        long[] pattern = {0,
                5000, 1000, 5000, 1000, 5000, 1000, 5000, 1000, 5000, 1000, 5000, 1000, 5000, 1000, 5000, 1000, 5000, 1000, 5000, 1000,
                5000, 1000, 5000, 1000, 5000, 1000, 5000, 1000, 5000, 1000, 5000, 1000, 5000, 1000, 5000, 1000, 5000, 1000, 5000, 1000,
                5000, 1000, 5000, 1000, 5000, 1000, 5000};
        vibrator.vibrate(pattern, -1);
        // Set before the notification is posted, so a toggle from then on stops the alert.
        isPlaying = true;
        sendFinPhoneNotification();
    }
    /**
     * Undoes playRing with the vibrator, ringtone and AudioManager it saved, so it must only run
     * after playRing.
     */
    static void stopRing() {
        ((NotificationManager) context.getSystemService(NOTIFICATION_SERVICE)).cancel(FIND_PHONE_PENDING_ID);
        // Cleared first, so a later toggle starts a new alert.
        isPlaying = false;
        vibrator.cancel();
        ringManager.stop();
        am.setRingerMode(oldRingMode);
        am.setStreamVolume(AudioManager.STREAM_RING, oldRingVolume, 0);
    }
    /**
     * Starts or stops the find-phone alert depending on isPlaying.
     */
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
        // Every path ends in triggerSosWithLocation with this payload: systemPermission "active"
        // with latitude and longitude from a fix, or "inactive" with an empty location when
        // permission is missing or GPS is off.
        JsonObject finalData = new JsonObject();
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        // Asks for high-accuracy fixes every 12 s, never faster than every 2 s, with no distance
        // threshold.
        LocationRequest locationRequest = new LocationRequest.Builder(12000)
                .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                .setMinUpdateDistanceMeters(0)
                .setMinUpdateIntervalMillis(2000)
                .setWaitForAccurateLocation(true)
                .build();
        // Each location in a result sends its own SOS with the shared payload, then location
        // updates are removed.
        LocationCallback locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                for (Location location : locationResult.getLocations()) {
                    Log.d("Location", String.format("lat: %s, lon: %s",
                            location.getLatitude(), location.getLongitude()));
                    finalData.addProperty("systemPermission", "active");
                    JsonObject locationJsonObject = new JsonObject();
                    locationJsonObject.addProperty("lat", location.getLatitude());
                    locationJsonObject.addProperty("long", location.getLongitude());
                    finalData.add("location", locationJsonObject);
                    triggerSosWithLocation(finalData, deviceSerialID);
                    fusedLocationClient.removeLocationUpdates(this);
                }
            }
        };
        // Both fine and coarse location must be granted; otherwise the SOS goes out without a
        // location.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // With GPS off the SOS goes out at once, without waiting for a fix.
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                Log.d("LOCATION", "Not turned on");
                finalData.addProperty("systemPermission", "inactive");
                finalData.add("location", new JsonObject());
                triggerSosWithLocation(finalData, deviceSerialID);
                return;
            }
            // Callbacks are delivered on the main looper.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        } else {
            Log.d("LOCATION", "NO permission");
            finalData.addProperty("systemPermission", "inactive");
            finalData.add("location", new JsonObject());
            triggerSosWithLocation(finalData, deviceSerialID);
        }
    }
    /**
     * Reverse-geocodes to the first address line of the first match, or null when there is none.
     * getFromLocation blocks, and an IOException is shown as a toast and yields null.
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
        // Records one lost-mode log for a device. At most one fix (setMaxUpdates 1) is taken
        // within 10 s (setDurationMillis) and stored in Room with a random id and the geocoded
        // address. Without permission, or with GPS off, nothing is stored.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        Log.d("LOCATION_MUSE", "started");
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
                    // Each stored log gets a new random UUID, so repeated calls add rows instead
                    // of replacing one.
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
            // The callback runs on the caller's looper when there is one, otherwise on the main
            // looper.
            Looper myLooper = Looper.myLooper();
            if (myLooper == null)
                myLooper = Looper.getMainLooper();
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, myLooper);
        } else {
            Log.d("LOCATION_MUSE", "NO permission");
        }
    }
    /**
     * Lost mode runs on the main thread. For each fix it stores a log as
     * getLocationForLastKnownLocation does, stops updates, and sends the server an alert with the
     * user's name (defaults when not stored), phone code and number, time, coordinates and phone
     * details.
     */
    public static void triggerLostMode(String deviceSerialID, DeviceType deviceType) {
        mainThreadHandler.post(() -> {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
            // The fastest interval here is 10 s, and updates stop after the first result.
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
                        // Geocoding blocks the main thread until the lookup returns.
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
                        jsonObject.addProperty("address", address);
                        // The phone code and number are read from Room on the main thread.
                        jsonObject.addProperty("phoneCode", roomRepository.getPhoneCode());
                        jsonObject.addProperty("phoneNumber", roomRepository.getPhoneNumber());
                        jsonObject.addProperty("loggedAt", TimeUtils.convertDateToISOFormat(new Date()));
                        // Coordinates are sent as strings here, while the SOS payload sends them
                        // as numbers.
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
                    // With GPS off nothing is stored or sent.
                    return;
                }
                fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
            } else {
                Log.d("LOCATION_MUSE", "NO permission");
            }
        });
    }
    /**
     * An SOS always starts with a location attempt, and getLocation finishes it on every path.
     */
    public static void triggerSos(String deviceSerialID) {
        getLocation(deviceSerialID);
    }
    /**
     * Completes an SOS payload with the stored first and last name (defaults when absent), email
     * and device serial, then sends it. A missing email is added as JSON null by Gson.
     */
    public static void triggerSosWithLocation(JsonObject dataToSend, String deviceSerialID) {
        final String USER_DATA_FIRST_NAME = context.getSharedPreferences("UserPreference", MODE_PRIVATE).getString("UserFirstName", "Muse");
        final String USER_DATA_LAST_NAME = context.getSharedPreferences("UserPreference", MODE_PRIVATE).getString("UserLastName", "User");
        final String USER_DATA_EMAIL = context.getSharedPreferences("UserPreference", MODE_PRIVATE).getString("UserEmail", null);
        dataToSend.addProperty("firstName", USER_DATA_FIRST_NAME);
        dataToSend.addProperty("lastName", USER_DATA_LAST_NAME);
        dataToSend.addProperty("email", USER_DATA_EMAIL);
        dataToSend.addProperty("deviceSerialID", deviceSerialID);
        retrofit.triggerSos(dataToSend);
    }

    /**
     * Sends a ring's settings to the server under updateData. Enum fields go as their names,
     * calibrationDate only when it is set, and a null schedule list is sent as an empty array.
     */
    public static void saveRingSettings(RingSettingEntity ringSettingEntity) {
        if (ringSettingEntity == null) return;

        Gson gson = new Gson();

        JsonObject requestJson = new JsonObject();
        requestJson.addProperty("deviceSerialID", ringSettingEntity.deviceSerialID);

        JsonObject updateData = new JsonObject();

        // measurementMode, ringMode and fingerPreference must be non-null, since name() is called
        // on them.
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

        List<RingSleepScheduleSyncModel> sleepSchedules = new ArrayList<>();
        if (ringSettingEntity.sleepSchedules != null)
            sleepSchedules = ringSettingEntity.sleepSchedules.stream().map(RingSleepScheduleSyncModel::new).collect(Collectors.toList());
        updateData.add("sleepSchedules", gson.toJsonTree(sleepSchedules));

        requestJson.add("updateData", updateData);

        // Posted so the request starts on the main thread.
        mainThreadHandler.post(() -> {
            retrofit.saveRingSettings(requestJson);
        });

    }

    /**
     * Sends a case's settings to the server; the two charging flags are always sent as false.
     */
    public static void saveCaseSettings(RingCaseSettingEntity caseSettingEntity) {

        if (caseSettingEntity == null) return;

        JsonObject requestJson = new JsonObject();
        requestJson.addProperty("deviceSerialID", caseSettingEntity.deviceSerialID);

        JsonObject updateData = new JsonObject();

        // guidedBreathingPattern must be non-null, since name() is called on it.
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
     * Stores when the next readiness story is due: `days` days from now at 04:30:00.000 local
     * time. Called at 22:10 with days 1 it gives 04:30 the next morning; days 0 gives 04:30 today,
     * even when that time has passed. A device without a row starts from UILogicEntity defaults.
     */
    public static void setNextReadinessStoryTime(String deviceSerialID, int days) {
        executor.execute(() -> {
            UILogicEntity entity = DeviceRoomRepository.getInstance(context).fetchUILogicEntityAsPojo(deviceSerialID);


            if (entity == null) {
                entity = UILogicEntity.getDefaultValue(deviceSerialID);
            }

            Calendar cal = Calendar.getInstance();

            cal.setTime(new Date());
            // The day is added before the time fields are set, so the result always falls on the
            // target calendar day.
            cal.add(Calendar.DAY_OF_MONTH, days);
            cal.set(Calendar.HOUR_OF_DAY, 4);
            cal.set(Calendar.MINUTE, 30);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);

            entity.nextReadinessStoryTime = cal.getTime();

            // Saved on the executor thread with the in-sync upsert.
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
            // The manager is looked up once and cached; only a missing manager stops
            // initialisation here.
            mBluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBluetoothManager == null) {
                Log.e(TAG, "Unable to initialize BluetoothManager.");
                return false;
            }
        }

        // The adapter is read from the manager on every call, so a later call can still obtain it
        // after an earlier failure.
        mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            Log.e(TAG, "Unable to obtain a BluetoothAdapter.");
            return false;
        }

        return true;
    }

    /**
     * Initialises when needed. Returns false while there is still no adapter or Bluetooth is off.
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
        // Setting the package limits delivery to this app's receivers.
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
        // Order matters. context and serviceLifeCycleOwner must be set before the queued device
        // load and score check use them, and retrofit is only assigned when the posted main-thread
        // message runs, after onCreate has returned.
        Log.d(TAG, "onCreate: called");
        super.onCreate();
        context = this;

        // saveLog gets this service directly, since it takes its context as a parameter.
        saveLog(this, " Ble service oncreate ", "/connection/");

        roomRepository = RoomRepository.getInstanceWithApplication(this.getApplication());
        // Retrofit is initiated on the main thread
        mainThreadHandler.post(() -> {
            retrofit = RetrofitRepository.getInstance();
        });

        // Set the life cycleOwner for future use
        serviceLifeCycleOwner = this;

        // Receivers are registered before the devices load, so a call or notification broadcast
        // can arrive while the map is still empty and reach no device.
        registerSystemWideBroadcastReceiver();

        loadUserData(getApplication());

        // Queues the device load on the executor; objects appear in the map only once it has run.
        initializeBluetoothDevices();

        // Queued after the device load on the same executor, so the score check sees the objects
        // that load created.
        startIntervalNotificationCheck();
    }

    public static void loadUserData(Application application) {
        userData = new UserData(application);
    }

    /**
     * Saves a new goal locally with the current ISO time, sets GtagGoalSyncedToServer to false and
     * sends the goal. The flag turns true only on code "0000", so syncGtagGoal sends the goal
     * again in any other case.
     */
    public static void insertGtagGoal(GtagGoal gtagGoal) {
        gtagGoal.gtagGoalAddedAt = TimeUtils.convertDateToISOFormat(new Date());
        roomRepository.insertGtagGoal(gtagGoal);
        // The flag is cleared before the request, so a crash or failure in between still leaves
        // the goal pending.
        context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit().putBoolean("GtagGoalSyncedToServer", false).apply();

        Gson gson = new Gson();
        JsonObject requestJson = new JsonObject();
        // The goal is serialised with the subclass type chosen from gtagGoalType, so Gson writes
        // that subclass's fields; other goal types write only the base class fields.
        if (gtagGoal.gtagGoalType == GtagGoalType.LOSE_WEIGHT)
            requestJson.add("updateData", gson.toJsonTree(gtagGoal, GtagWeightGoal.class));
        else if (gtagGoal.gtagGoalType == GtagGoalType.REVERSE_METABOLISM)
            requestJson.add("updateData", gson.toJsonTree((GtagReverseMetabolismGoal) gtagGoal, GtagReverseMetabolismGoal.class));
        else
            requestJson.add("updateData", gson.toJsonTree(gtagGoal, GtagGoal.class));

        // The request starts on the caller's thread and is not posted.
        retrofit.upsertGtagGoal(requestJson).observe(serviceLifeCycleOwner, baseBodyApiResponseModel -> {
            if (baseBodyApiResponseModel == null) {
                return;
            }

            // A null response or any code other than "0000" leaves GtagGoalSyncedToServer false,
            // so a later syncGtagGoal sends the goal again. Code "0000" marks it synced.
            if (!"0000".equals(baseBodyApiResponseModel.getCode())) {
                return;
            }

            context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit().putBoolean("GtagGoalSyncedToServer", true).apply();
        });
    }

    /**
     * Sends the stored goal again only while the synced flag is false. It reads Room on the
     * calling thread, and syncAllData calls it from the executor; the request is posted to the
     * main thread.
     */
    public static void syncGtagGoal() {

        boolean gtaggoalSyncedToServer = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getBoolean("GtagGoalSyncedToServer", false);

        if (gtaggoalSyncedToServer) {
            return;
        }

        // With no stored goal there is nothing to send and the flag stays false.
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

        mainThreadHandler.post(() -> retrofit.upsertGtagGoal(requestJson).observe(serviceLifeCycleOwner, baseBodyApiResponseModel -> {
            if (baseBodyApiResponseModel == null) {
                return;
            }

            if (!"0000".equals(baseBodyApiResponseModel.getCode())) {
                return;
            }

            context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit().putBoolean("GtagGoalSyncedToServer", true).apply();
        }));

    }

    /**
     * Pushes the user's data to every watch object, then sends height and weight and, in a second
     * request, the unit preferences, ignoring both responses. Finally a local weight log with a
     * random id is added.
     */
    public static void updateUserMetrics(float height, float weight, String heightUnit, String weightUnit) {
        // get the muse hybrid Bluetooth Object and Muse Grandeur Bluetooth Object and call sendUserData on them
        if (bluetoothObjectHashMap != null) {
            // Only the two watch types receive the user data; other objects in the map are
            // skipped.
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

        // Started on the caller's thread; the empty observer only keeps the request alive until it
        // completes.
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


        // The weight log is added on the calling thread after both requests have started.
        roomRepository.addWeightLog(new WeightLog(UUID.randomUUID().toString(), weight, new Date(), false));
    }

    /**
     * Creates or reconnects one device object per row. Rows without a type or MAC are skipped. An
     * object already mapped to the MAC reloads its database data and reconnects; otherwise the
     * type name selects the class and a new object connects to the uppercase MAC. Nothing happens
     * without a known user id or an adapter.
     */
    public static void initializeBluetoothFromDeviceList(List<DeviceInfo> deviceInfoList) {

        // Logged before the empty check, so an empty list is still recorded.
        saveLog(context, " initializeBluetoothFromDeviceList deviceInfoList " + deviceInfoList.size(), "/connection/");

        if (deviceInfoList.isEmpty()) return;
        // The user id is read from preferences on every call, so a login since the last load is
        // picked up.
        deviceUserID = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("UserDeviceMuseId", null);

        if (mBluetoothManager == null || mBluetoothManager.getAdapter() == null) {
            initialize();
        }

        if (deviceUserID == null) {
            deviceUserID = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("UserDeviceMuseId", null);
        }

        if (deviceUserID == null)
            return;

        // After initialisation, still no manager or adapter ends the load without creating
        // objects.
        if (mBluetoothManager == null || (mBluetoothManager.getAdapter() == null)) return;

        for (DeviceInfo deviceInfo : deviceInfoList) {
            if (deviceInfo == null) continue;
            if (deviceInfo.getDeviceType() == null) continue;
            if (deviceInfo.getDeviceMacID() == null) continue;

            // Map keys are lowercase; getRemoteDevice below gets the uppercase form.
            String macID = deviceInfo.getDeviceMacID().toLowerCase();

            BluetoothObject device = bluetoothObjectHashMap.get(macID);

            // Recorded for every usable row, including devices that are only reconnected.
            deviceFirmwareMapping.put(deviceInfo.getDeviceSerialID(), deviceInfo.getFirmwareVersion());

            if (device != null) {
                // if object already exist in bluetooth object hashmap
                // disconnect and reconnect
                device.reInitializeDatabaseData();
                // Marks the reconnection as user-initiated and allows further reconnects before
                // the current link is torn down.
                device.setUserInitiatedReconnection(true);
                device.setShouldReconnect(true);
                device.disconnectAndReconnect();
                continue;
            }
            

            saveLog(context, " initializeBluetoothFromDeviceList ", "/connection/");
            // Type strings are compared with the DeviceType constant names; an unknown type
            // creates no object.
            if (deviceInfo.getDeviceType().equals(DeviceType.museHybrid.name())) {
                // if the object didn't exist then create a new one
                MuseHybrid localMuseHybrid = new MuseHybrid(context, deviceInfo.getDeviceSerialID(), deviceUserID);

                BluetoothDevice bluetoothDevice = mBluetoothManager.getAdapter().getRemoteDevice(macID.toUpperCase());

                // Reconnection is enabled before connect, so a link that drops right away is
                // retried.
                localMuseHybrid.setShouldReconnect(true);

                localMuseHybrid.connect(bluetoothDevice);

                saveLog(context, " initializeBluetoothFromDeviceList reconnect bluetoothdevice" + bluetoothDevice, "/connection/");

                // Mapped under the lowercase MAC, the same key that the receivers and lookups use.
                bluetoothObjectHashMap.put(macID, localMuseHybrid);
            } else if (deviceInfo.getDeviceType().equals(DeviceType.museGrandeur.name())) {
                MuseGrandeur localMuseGrandeur = new MuseGrandeur(context, deviceInfo.getDeviceSerialID(), deviceUserID);

                BluetoothDevice bluetoothDevice = mBluetoothManager.getAdapter().getRemoteDevice(macID.toUpperCase());

                localMuseGrandeur.setShouldReconnect(true);

                localMuseGrandeur.connect(bluetoothDevice);

                saveLog(context, " initializeBluetoothFromDeviceList reconnect bluetoothdevice" + bluetoothDevice, "/connection/");

                bluetoothObjectHashMap.put(macID, localMuseGrandeur);
            } else if (deviceInfo.getDeviceType().equals(DeviceType.museRingOneCase.name())) {

                // Case rows come from the ring-case table, so the cast exposes the parent ring
                // serial the new case object needs.
                RingCaseInfo ringCaseInfo = (RingCaseInfo) deviceInfo;
                // if the object didn't exist then create a new one
                MuseRingCase localMuseRingCase = new MuseRingCase(context, deviceInfo.getDeviceSerialID(), deviceUserID, ringCaseInfo.ringSerialID);
                BluetoothDevice bluetoothDevice = mBluetoothManager.getAdapter().getRemoteDevice(macID.toUpperCase());

                localMuseRingCase.setShouldReconnect(true);
                // A case created at load starts outside testing mode.
                localMuseRingCase.setInTestingMode(false);
                localMuseRingCase.connect(bluetoothDevice);

                saveLog(context, " initializeBluetoothFromDeviceList reconnect bluetoothdevice" + bluetoothDevice, "/connection/");

                bluetoothObjectHashMap.put(macID, localMuseRingCase);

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
     * The firmware mapping is cleared so that the reload fills it again from the database.
     */
    public static void reInitializeBluetoothAfterBlePermission() {
        deviceFirmwareMapping.clear();
        initializeBluetoothDevices();
    }


    /**
     * Loads every stored device plus every ring case on the executor, then passes the merged list
     * to initializeBluetoothFromDeviceList on the same thread.
     */
    public static void initializeBluetoothDevices() {
        executor.execute(() -> {
            saveLog(context, " initializeBluetoothDevices called ", "/connection/");
            List<DeviceInfo> deviceInfoList = roomRepository.getAllDevicesAsPojo();
            List<RingCaseInfo> ringCaseInfoList = DeviceRoomRepository.getInstance(context).getAllRingCaseInfoAsPojo();

            // Cases are appended after the general devices, so they are created after their rings.
            deviceInfoList.addAll(ringCaseInfoList);

            saveLog(context, " initializeBluetoothDevices called deviceInfoList " + deviceInfoList.size(), "/connection/");

            initializeBluetoothFromDeviceList(deviceInfoList);
        });
    }

    /**
     * Starts a sync on each museHybrid object that reports itself ready; other types and watches
     * that are not ready are skipped.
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
                        // startDataSync queues the device's own BLE sync tasks; this call does not
                        // wait for them.
                        museHybrid.startDataSync();
                    }
                }
            }
        });
    }

    /**
     * Cancels a pending scheduled sync, then syncs immediately.
     */
    public static void dataSyncOnScreenOpen() {
        if (dataSyncRunnable != null)
            dataSyncHandler.removeCallbacks(dataSyncRunnable);

        dataSync();
    }

    /**
     * Handles a device picked from a scan. An object already mapped to the address reconnects as
     * user-initiated. Otherwise a new object of the scanned type connects and is mapped under the
     * lowercase address, but only when the user id is known. Rings and cases also get main process
     * 1 and leave testing mode.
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
                // The user id is loaded from preferences only when it is still unknown.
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
                    MuseGrandeur localMuseGrandeur = new MuseGrandeur(context, customBLEDevice.getDeviceSerialID(), deviceUserID);
                    localMuseGrandeur.connect(bluetoothDevice);
                    bluetoothObjectHashMap.put(bluetoothDevice.getAddress().toLowerCase(), localMuseGrandeur);
                }
            }
        } else if (customBLEDevice.getDeviceType() != null && customBLEDevice.getDeviceType() == DeviceType.museRingOneCase) {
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
                    // The case object gets the parent ring serial from the scan result.
                    MuseRingCase localMuseRingCase = new MuseRingCase(context, customBLEDevice.getDeviceSerialID(), deviceUserID, customBLEDevice.parentDeviceSerialID);
                    localMuseRingCase.setMainProcess((byte) 1);
                    localMuseRingCase.connect(bluetoothDevice);
                    bluetoothObjectHashMap.put(bluetoothDevice.getAddress().toLowerCase(), localMuseRingCase);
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
                    MuseRing localMuseRing = new MuseRing(context, customBLEDevice.getDeviceSerialID(), deviceUserID);
                    localMuseRing.setMainProcess((byte) 1);
                    localMuseRing.connect(bluetoothDevice);
                    bluetoothObjectHashMap.put(bluetoothDevice.getAddress().toLowerCase(), localMuseRing);
                    Log.d(TAG, "addBluetoothDeviceToHashMap: " + bluetoothObjectHashMap.size() + " " + bluetoothDevice.getAddress().toLowerCase());
                }
            }
        }
    }

    /**
     * The address is lowercased to match the map keys; a null address returns null.
     */
    public BluetoothObject getBluetoothDeviceFromHashMap(String macAddress) {
        if (macAddress == null) return null;
        return bluetoothObjectHashMap.get(macAddress.toLowerCase());
    }

    /**
     * Adds metaData, then posts the update to the main thread; the response is only logged.
     */
    public static void updateDeviceInfo(JsonObject requestPayload) {
        requestPayload.add("metaData", getMetaData());
        mainThreadHandler.post(() -> {
            retrofit.updateDeviceInfo(requestPayload).observe(serviceLifeCycleOwner, responseModel -> {
                Log.d(TAG, "updateDevicePreference: ");
            });
        });
    }

    /**
     * Case variant of updateDeviceInfo; the payload likewise gains metaData and is sent from the
     * main thread.
     */
    public static void updateRingCaseInfo(JsonObject requestPayload) {
        requestPayload.add("metaData", getMetaData());
        mainThreadHandler.post(() -> {
            retrofit.updateRingCaseInfo(requestPayload).observe(serviceLifeCycleOwner, responseModel -> {
                Log.d(TAG, "updateDevicePreference: ");
            });
        });
    }

    /**
     * Starts ten independent server fetch loops for each serial. Each loop creates a Handler on
     * the current thread, so this must be called from a thread with a looper.
     */
    public static void syncWatchDataFromServer(List<String> deviceSerialIDList) {
        for (String deviceSerialID : deviceSerialIDList) {
            syncAlarmDataFromServer(deviceSerialID);
            syncRemindersDataFromServer(deviceSerialID);
            syncButtonControlsDataFromServer(deviceSerialID);
            syncAppCenterDataFromServer(deviceSerialID);
            syncSosContacts(deviceSerialID);
            syncSleepScheduleDataFromServer(deviceSerialID);
            fetchActivityLogs(deviceSerialID);
            fetchSleepLogs(deviceSerialID);
            fetchActivityScoreLogs(deviceSerialID);
            fetchSleepScoreLogs(deviceSerialID);
        }
    }

    /**
     * Refreshes the gtag device on the shared instance, or creates the instance, then starts every
     * gtag fetch loop. The food and activity fetches start their dependent fetches themselves when
     * they finish.
     */
    public static void syncGtagDataFromServer() {
        if (museGtag != null) {
           museGtag.setGtagDevice();
        }
        else {
            museGtag = getMuseGtagInstance();
        }
        fetchGlucoseDataLogs();
        fetchGlucoseScoreLogs();

        fetchFoodLogSimple();

        fetchGtagActivityLog();
        fetchWeightLogs();
        fetchH1bacLogs();
        fetchSpikeCrashLogs();
        fetchFuelPlans();
        fetchFastingLogs();

        fetchGtagGoalInsights();
    }

    /**
     * Fetches the settings of each case linked to a ring. The case list is read on the executor,
     * and each request posts itself to the main thread.
     */
    static void fetchLinkedCasesForRing(String ringSerialID) {
        executor.execute(() -> {

            List<RingCaseInfo> caseInfoList = DeviceRoomRepository.getInstance(context).fetchRingCaseInfoListAsPojo(ringSerialID);
            for (RingCaseInfo caseInfo : caseInfoList) {
                fetchCaseSetting(caseInfo.deviceSerialID, caseInfo.deviceMacID);
            }
        });
    }


    /**
     * Ring settings are requested for every ring first. The device count then goes to
     * RingDataSyncService before the case fetches and server sync start for each ring.
     */
    public static void syncRingDataFromServer(List<SerialIDAddressModel> deviceInfoModels) {
        for (SerialIDAddressModel deviceInfo : deviceInfoModels) {
            fetchRingSetting(deviceInfo.deviceSerialID, deviceInfo.deviceAddress);
        }

        RingDataSyncService.setDeviceCount(deviceInfoModels.size());
        for (SerialIDAddressModel deviceInfo : deviceInfoModels) {
            fetchLinkedCasesForRing(deviceInfo.deviceSerialID);
            RingDataSyncService.syncServerData(context, deviceInfo.deviceSerialID);
        }
    }

    /**
     * Stores the primary and secondary SOS contacts, then the fall-detection setting, normalised
     * to "active" or "inactive". When the server omits the setting, an empty object is stored.
     */
    public static void syncSosContacts(String deviceSerialID) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("deviceSerialID", deviceSerialID);
        retrofit.fetchSos(jsonObject).observe(serviceLifeCycleOwner, fetchSosContactsModel -> {
            if (fetchSosContactsModel == null || fetchSosContactsModel.data == null) return;
            if (fetchSosContactsModel.data.primaryContact != null && !fetchSosContactsModel.data.primaryContact.isEmpty()) {
                for (SosContact sosContact : fetchSosContactsModel.data.primaryContact) {
                    // Each contact is stored with its group, PRIMARY or SECONDARY, and the device
                    // serial.
                    SosContactEntity contactEntity = new SosContactEntity(sosContact, SosTypes.PRIMARY, deviceSerialID);
                    roomRepository.upsertSosDetails(contactEntity);
                }
            }
            if (fetchSosContactsModel.data.secondaryContact != null && !fetchSosContactsModel.data.secondaryContact.isEmpty()) {
                for (SosContact sosContact : fetchSosContactsModel.data.secondaryContact) {
                    SosContactEntity contactEntity = new SosContactEntity(sosContact, SosTypes.SECONDARY, deviceSerialID);
                    roomRepository.upsertSosDetails(contactEntity);
                }
            }

            JsonObject fallAlertSettings = new JsonObject();
            if (fetchSosContactsModel.data.fallDetection != null) {
                fallAlertSettings.addProperty("fallDetection", fetchSosContactsModel.data.fallDetection.equalsIgnoreCase("active") ? "active" : "inactive");
            }

            // Stored even when empty, so a device without a server setting still gets a row.
            roomRepository.upsertFallAlert(deviceSerialID, fallAlertSettings);
        });
    }

    /**
     * Pages alarms 10 at a time, 100 ms apart, scheduling each page as it arrives. The loop stops
     * at the first empty or missing page, so its last request always returns nothing.
     */
    public static void syncAlarmDataFromServer(String deviceSerialID) {
        AtomicInteger page = new AtomicInteger();
        // The Handler binds to the calling thread's looper, and each page is requested on that
        // thread.
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                JsonObject json = new JsonObject();
                json.addProperty("deviceSerialID", deviceSerialID);
                // AtomicInteger is a Number, so Gson writes it as its integer value, starting at
                // page 0.
                json.addProperty("page", page);
                json.addProperty("limit", 10);
                retrofit.fetchAlarms(json).observe(serviceLifeCycleOwner, fetchAlarmsResponseModel -> {
                    if (fetchAlarmsResponseModel == null || fetchAlarmsResponseModel.getData() == null || fetchAlarmsResponseModel.getData().getAlarms() == null)
                        return;

                    List<AlarmInfo> alarmInfoList = fetchAlarmsResponseModel.getData().getAlarms();
                    if (alarmInfoList.isEmpty()) return;

                    Log.d(TAG, "set alarms on login");
                    ReminderUtils.setAlarms(alarmInfoList, true);

                    // The page is only advanced after a non-empty response, so the next request
                    // asks for the following page.
                    page.addAndGet(1);
                    mHandler.postDelayed(this, 100);

                });
            }
        }, 100);
    }

    /**
     * Shows the wake-up notification for a device on the executor. When no pending intent ids are
     * stored, two are allocated and saved; the DISMISS action goes to
     * HandleNotificationClickService with the wake-time id.
     */
    public static void sendWakeUpNotification(String deviceSerialID) {
        executor.execute(() -> {
            try {
                SleepPendingIntentIds pendingIntentIds = roomRepository.geSleepPendingIntentIdsAsPojo(deviceSerialID);
                if (pendingIntentIds == null) {
                    // Two separate ids are drawn, one for wake time and one for wind-down, and
                    // saved together.
                    int wakeTimePendingIntent = roomRepository.getPendingIntentIDToUse();
                    int windDownTimePendingIntent = roomRepository.getPendingIntentIDToUse();
                    pendingIntentIds = new SleepPendingIntentIds(deviceSerialID);
                    pendingIntentIds.wakeTimePendingIntent = wakeTimePendingIntent;
                    pendingIntentIds.windDownTimePendingIntent = windDownTimePendingIntent;
                    roomRepository.upsertSleepPendingID(pendingIntentIds);
                }

                Intent buttonClickIntent = new Intent(context, HandleNotificationClickService.class);
                buttonClickIntent.putExtra("action", "DISMISS");
                buttonClickIntent.putExtra("id", pendingIntentIds.wakeTimePendingIntent);
                buttonClickIntent.putExtra("type", "sleepAlarm");

                // A receiver made here gets no onReceive, so it is handed the context it posts with.
                AlarmReceiver alarmReceiver = new AlarmReceiver();
                alarmReceiver.context = context;
                alarmReceiver.sendWakeNotification("Wake Up Alarm", "Time to wake up", pendingIntentIds.wakeTimePendingIntent, "Ok", buttonClickIntent);
            } catch (Exception e) {
                Log.e(TAG, "sendWakeUpNotification: " + e.getMessage(), e);
            }
        });

    }

    /**
     * Pages sleep schedules 10 at a time and upserts each schedule; the loop stops on an empty or
     * missing page.
     */
    public static void syncSleepScheduleDataFromServer(String deviceSerialID) {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                JsonObject json = new JsonObject();
                json.addProperty("deviceSerialID", deviceSerialID);
                json.addProperty("page", page);
                json.addProperty("limit", 10);
                retrofit.fetchSleepSchedules(json).observe(serviceLifeCycleOwner, fetchSleepScheduleResponseModel -> {
                    if (fetchSleepScheduleResponseModel == null || fetchSleepScheduleResponseModel.getData() == null || fetchSleepScheduleResponseModel.getData().getSleepSchedules() == null)
                        return;

                    List<SleepScheduleEntity> scheduleEntityList = fetchSleepScheduleResponseModel.getData().getSleepSchedules();
                    if (scheduleEntityList.isEmpty()) return;
                    for (SleepScheduleEntity entity : scheduleEntityList) {
                        roomRepository.upsertSleepSchedule(entity);
                    }

                    page.addAndGet(1);
                    mHandler.postDelayed(this, 100);

                });
            }
        }, 100);
    }

    /**
     * Pages reminders 10 at a time and gives each time slot its own pending intent id from a
     * counter that keeps running across pages. Reminders with 2 and 3 slots get ids 0, 1 and 2, 3,
     * 4, and the next page starts at 5.
     */
    public static void syncRemindersDataFromServer(String deviceSerialID) {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        AtomicInteger timeSlotPendingIntent = new AtomicInteger();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                JsonObject json = new JsonObject();
                json.addProperty("deviceSerialID", deviceSerialID);
                json.addProperty("page", page);
                json.addProperty("limit", 10);
                retrofit.fetchReminders(json).observe(serviceLifeCycleOwner, fetchRemindersResponseModel -> {
                    if (fetchRemindersResponseModel == null || fetchRemindersResponseModel.getData() == null || fetchRemindersResponseModel.getData().getReminders() == null)
                        return;

                    List<ReminderJoined> reminderJoinedList = fetchRemindersResponseModel.getData().getReminders();
                    if (reminderJoinedList.isEmpty()) return;

                    int startInt = timeSlotPendingIntent.get();

                    for (int i = 0; i < reminderJoinedList.size(); i++) {
                        ReminderJoined reminderJoined = reminderJoinedList.get(i);
                        for (int j = 0; j < reminderJoined.getTimeSlots().size(); j++) {
                            // The id is written into the slot before the reminders are scheduled,
                            // so every alarm uses a distinct request code.
                            reminderJoined.getTimeSlots().get(j).pendingIntentId = timeSlotPendingIntent.get();
                            timeSlotPendingIntent.addAndGet(1);
                        }
                    }

                    Log.d(TAG, "set reminders on login");
                    ReminderUtils.setReminders(reminderJoinedList, true);

                    page.addAndGet(1);
                    mHandler.postDelayed(this, 100);

                });
            }
        }, 100);
    }

    /**
     * Pages button presets 10 at a time and bulk-inserts each page for the device.
     */
    public static void syncButtonControlsDataFromServer(String deviceSerialID) {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                JsonObject json = new JsonObject();
                json.addProperty("deviceSerialID", deviceSerialID);
                json.addProperty("page", page);
                json.addProperty("limit", 10);
                retrofit.fetchButtonPreset(json).observe(serviceLifeCycleOwner, fetchButtonControlsResponseModel -> {
                    if (fetchButtonControlsResponseModel == null || fetchButtonControlsResponseModel.getData() == null || fetchButtonControlsResponseModel.getData().getPresets() == null)
                        return;

                    List<FetchButtonControlsResponseModel.ButtonPreset> buttonPresetList = fetchButtonControlsResponseModel.getData().getPresets();
                    if (buttonPresetList.isEmpty()) return;

                    roomRepository.bulkInsertButtonPresets(deviceSerialID, buttonPresetList);

                    page.addAndGet(1);
                    mHandler.postDelayed(this, 100);

                });
            }
        }, 100);
    }

    /**
     * Pages app-center entries, turns each into an AppNotificationsEntity for this device and
     * bulk-inserts them.
     */
    public static void syncAppCenterDataFromServer(String deviceSerialID) {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                JsonObject json = new JsonObject();
                json.addProperty("deviceSerialID", deviceSerialID);
                json.addProperty("page", page);
                json.addProperty("limit", 10);
                retrofit.fetchAppForAppCenter(json).observe(serviceLifeCycleOwner, fetchAppsForCenterResponseModel -> {
                    if (fetchAppsForCenterResponseModel == null || fetchAppsForCenterResponseModel.getData() == null || fetchAppsForCenterResponseModel.getData().getAppCenter() == null)
                        return;

                    List<FetchAppsForCenterResponseModel.App> appList = fetchAppsForCenterResponseModel.getData().getAppCenter();
                    if (appList.isEmpty()) return;

                    List<AppNotificationsEntity> entities = new ArrayList<>();

                    for (FetchAppsForCenterResponseModel.App app : appList) {
                        entities.add(new AppNotificationsEntity(deviceSerialID, app));
                    }

                    roomRepository.bulkInsertAppNotifications(entities);
                    page.addAndGet(1);
                    mHandler.postDelayed(this, 100);
                });
            }
        }, 100);
    }

    public static void upsertResetLogs(ResetLogs resetLogs) {
        roomRepository.upsertResetLogs(resetLogs);
    }

    public static void updateActivityData(SessionActivityJoined sessionActivityJoined) {
        roomRepository.upsertActivityData(sessionActivityJoined);
    }

    public static void upsertSleepData(SleepEntity sleepEntity) {
        roomRepository.upsertSleepData(sleepEntity);
    }

    public static void createAndUpsertSleepSummary(String deviceSerialID) {
        roomRepository.createAndUpsertSleepSummary(deviceSerialID);
    }

    /**
     * Computes sleep scores day by day on the executor in ascending date order, so earlier days
     * are scored first. Duplicates cannot occur, since the dates come from a Set.
     */
    public static void calculateSleepScores(String deviceSerialID, Set<Date> dates) {
        executor.execute(() -> {
            ArrayList<Date> sortedDateList = new ArrayList<>(dates);
            Collections.sort(sortedDateList, Date::compareTo);
            for (Date date : sortedDateList) {
                SleepScore.calculateScoreForOneDay(context, deviceSerialID, date);
            }
        });
    }

    /**
     * Computes activity scores day by day in ascending order on the executor.
     */
    public static void calculateActivityScores(String deviceSerialID, Set<Date> dates) {
        executor.execute(() -> {
            ArrayList<Date> sortedDateList = new ArrayList<>(dates);
            Collections.sort(sortedDateList, Date::compareTo);
            for (Date date : sortedDateList) {
                ActivityScore.calculateScoreForOneDay(context, deviceSerialID, date);
            }
        });
    }

    public static void upsertOffHandLogs(OffHandLogs offHandLogs) {
        roomRepository.upsertOffHandLogs(offHandLogs);
    }

    /**
     * Sends device preferences from the main thread; the response is only logged.
     */
    public static void updateDevicePreference(JsonObject updateData) {
        mainThreadHandler.post(() -> {
            retrofit.upsertDevicePreferences(updateData).observe(serviceLifeCycleOwner, userModel -> {
                Log.d("WatchCalibration", "updateDevicePreference: ");
            });
        });
    }

    /**
     * Sends one alarm create or update from the main thread; type is passed to the repository
     * unchanged.
     */
    public static void upsertAlarm(JsonObject updateData, String type) {
        mainThreadHandler.post(() -> {
            retrofit.upsertAlarm(updateData, type).observe(serviceLifeCycleOwner, userModel -> {
                Log.d("WatchCalibration", "createAlarm: ");
            });
        });
    }

    public static void deleteAlarm(JsonObject updateData) {
        mainThreadHandler.post(() -> {
            retrofit.deleteAlarm(updateData).observe(serviceLifeCycleOwner, userModel -> {
                Log.d("WatchCalibration", "delete alarms: ");
            });
        });
    }

    /**
     * Sends all unsynced reset logs of a device in one request and marks them synced only on code
     * "0000". An empty list sends nothing.
     */
    public static void insertResetLogs(String deviceSerialID) {
        executor.execute(() -> {
            List<ResetLogs> resetLogsList = roomRepository.getResetLogsNotSyncedToServerAsPojo(deviceSerialID);
            if (resetLogsList.isEmpty()) return;

            List<ResetLogItem> resetLogItems = new ArrayList<>();
            for (ResetLogs resetLog : resetLogsList) {
                resetLogItems.add(new ResetLogItem(resetLog.data, resetLog.loggedAt, resetLog.watchFault));
            }

            Gson gson = new Gson();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("deviceSerialID", deviceSerialID);
            jsonObject.add("updateData", gson.toJsonTree(resetLogItems));

            mainThreadHandler.post(() -> {
                retrofit.addResetLogs(jsonObject).observe(serviceLifeCycleOwner, responseModel -> {
                    Log.d("AddResetlogs", "reset logs alarms: ");
                    // On success the same objects are flagged and written back in one bulk upsert.
                    if (responseModel != null && "0000".equalsIgnoreCase(responseModel.getCode())) {
                        for (ResetLogs resetLog : resetLogsList) {
                            resetLog.syncedToServer = true;
                        }
                        roomRepository.bulkUpsertResetLogs(resetLogsList);
                    }
                });
            });
        });
    }

    /**
     * Sends each alarm to save as its own request. For UPDATE the alarm id moves from updateData
     * to the top level; any other type becomes a CREATE that keeps the id inside updateData.
     * Deletions are sent one by one, and local scheduling, cancelling and database deletion follow
     * without waiting for the server.
     */
    public static void upsertAlarm(String deviceSerialID, String updateType, ArrayList<AlarmInfo> alarmsToSave, ArrayList<AlarmInfo> alarmsToDelete) {
        for (AlarmInfo alarm : alarmsToSave) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("deviceSerialID", deviceSerialID);
            JsonObject alarmUpdateData = new Gson().toJsonTree(alarm).getAsJsonObject();
            // alarmTime is replaced by its ISO form, and every saved alarm is sent as ON.
            alarmUpdateData.addProperty("alarmTime", TimeUtils.convertDateToISOFormat(alarm.getAlarmTime()));
            alarmUpdateData.addProperty("alarmStatus", "ON");
            String type = "UPDATE".equals(updateType) ? "UPDATE" : "CREATE";
            if ("UPDATE".equals(updateType)) {
                alarmUpdateData.remove("alarmID");
                jsonObject.addProperty("alarmID", alarm.getAlarmID());
                jsonObject.add("updateData", alarmUpdateData);
            } else {
                jsonObject.add("updateData", alarmUpdateData);
            }

            BleService.upsertAlarm(jsonObject, type);
        }

        ArrayList<String> deletedAlarmIds = new ArrayList<>();
        //delete Alarms
        for (AlarmInfo alarm : alarmsToDelete) {

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("deviceSerialID", deviceSerialID);
            jsonObject.addProperty("alarmID", alarm.getAlarmID());
            BleService.deleteAlarm(jsonObject);

            deletedAlarmIds.add(alarm.getAlarmID());
        }

        // Local alarms are armed and cancelled right after the requests are posted, not after they
        // succeed.
        if (alarmsToSave.size() > 0) ReminderUtils.setAlarms(alarmsToSave, true);
        if (alarmsToDelete.size() > 0) ReminderUtils.removeAlarms(alarmsToDelete);

        if (deletedAlarmIds.size() > 0) roomRepository.deleteMultipleAlarms(deletedAlarmIds);
    }

    public static void upsertNextSleepSchedule(EditedSleepScheduleEntity editedSleepScheduleEntity) {
        roomRepository.upsertNextSleepSchedule(editedSleepScheduleEntity);
    }

    /**
     * ADD creates each record with its own request; EDIT sends each record as a one-item bulkData
     * list. Records are upserted locally first. Deletions go as one bulk request and are then
     * removed locally, and any other type only processes deletions.
     */
    public static void upsertSleepSchedule(String deviceSerialID, String type, ArrayList<SleepScheduleEntity> recordsToSync, ArrayList<SleepScheduleEntity> recordsToDelete) {
        Gson gson = new Gson();
        if ("ADD".equalsIgnoreCase(type) && recordsToSync.size() > 0) {
            for (SleepScheduleEntity record : recordsToSync) {
                roomRepository.upsertSleepSchedule(record);
                // The lambda captures the current record, so every posted request builds its own
                // body.
                mainThreadHandler.post(() -> {
                    JsonObject requestBody = new JsonObject();
                    requestBody.addProperty("id", record.id);
                    requestBody.addProperty("deviceSerialID", deviceSerialID);
                    requestBody.add("scheduleDays", gson.toJsonTree(record.daysEnabled));
                    requestBody.addProperty("bedTime", TimeUtils.convertDateToISOFormat(record.bedTime));
                    requestBody.addProperty("awakeTime", TimeUtils.convertDateToISOFormat(record.awakeTime));
                    requestBody.addProperty("windDownTime", record.windDownTime);
                    requestBody.addProperty("smartWakeRange", record.wakeAlarmMinute);
                    // Both alarm flags go to the server as "ON" or "OFF".
                    requestBody.addProperty("smartWakeAlarm", record.wakeAlarmStatus ? "ON" : "OFF");
                    requestBody.addProperty("phoneAlarm", record.phoneAlarmStatus ? "ON" : "OFF");

                    retrofit.createSleepSchedule(requestBody);
                });
            }
        } else if ("EDIT".equalsIgnoreCase(type) && recordsToSync.size() > 0) {
            for (SleepScheduleEntity record : recordsToSync) {
                roomRepository.upsertSleepSchedule(record);
                mainThreadHandler.post(() -> {
                    JsonObject requestBody = new JsonObject();
                    requestBody.addProperty("id", record.id);
                    requestBody.addProperty("deviceSerialID", deviceSerialID);
                    requestBody.add("scheduleDays", gson.toJsonTree(record.daysEnabled));
                    requestBody.addProperty("bedTime", TimeUtils.convertDateToISOFormat(record.bedTime));
                    requestBody.addProperty("awakeTime", TimeUtils.convertDateToISOFormat(record.awakeTime));
                    requestBody.addProperty("windDownTime", record.windDownTime);
                    requestBody.addProperty("smartWakeRange", record.wakeAlarmMinute);
                    requestBody.addProperty("smartWakeAlarm", record.wakeAlarmStatus ? "ON" : "OFF");
                    requestBody.addProperty("phoneAlarm", record.phoneAlarmStatus ? "ON" : "OFF");

                    JsonObject bulkRequestBody = new JsonObject();
                    List<JsonObject> bulkBody = new ArrayList<>();
                    bulkBody.add(requestBody);
                    bulkRequestBody.add("bulkData", new Gson().toJsonTree(bulkBody));

                    retrofit.updateSleepSchedule(bulkRequestBody);
                });
            }
        }

        if (recordsToDelete.size() > 0) {
            List<String> idsToDelete = new ArrayList<>();
            for (SleepScheduleEntity record : recordsToDelete) {
                idsToDelete.add(record.id);
            }
            mainThreadHandler.post(() -> {
                JsonObject requestBody = new JsonObject();
                requestBody.add("bulkData", gson.toJsonTree(idsToDelete));
                retrofit.deleteSleepSchedules(requestBody);
            });
            // Local deletion follows the posted request at once, without waiting for the server.
            roomRepository.deleteMultipleSleepSchedules(deviceSerialID, idsToDelete);
        }
    }

    /**
     * Queues the uploads for each watch and then all gtag uploads on the executor, and stores
     * dataSyncedAt. Each upload queues its own executor task, which starts only after this one
     * ends, so the timestamp marks when they were queued, not when they finished. An exception
     * skips the rest, the timestamp included.
     */
    public static void syncAllData() {
        executor.execute(() -> {
            try {
                List<DeviceInfo> deviceList = roomRepository.getAllDevicesAsPojo();
                for (DeviceInfo deviceInfo : deviceList) {
                    String deviceSerialID = deviceInfo.getDeviceSerialID();
                    // Only the two watch types have these uploads; the type string is compared
                    // ignoring case.
                    if ("museHybrid".equalsIgnoreCase(deviceInfo.getDeviceType()) || "museGrandeur".equalsIgnoreCase(deviceInfo.getDeviceType())) {
                        syncSleepData(deviceSerialID);
                        syncActivityData(deviceSerialID);
                        syncActivityScoreData(deviceSerialID);
                        syncSleepScoreData(deviceSerialID);
                        syncBatteryData(deviceSerialID);
                    }
                }
                syncGlucoseData();
                syncGlucoseScore();
                syncH1bacLogs();
                syncFoodLogs();
                syncGtagActivityLogs();
                addInterpolatedGlucoseDataForFoodLogSimple();
                addInterpolatedGlucoseDataForActivityLogs();
                addSpikeCrashLogs();
                addGtagActivityScoreLogs();
                addFuelScoreLogs();
                addFastingLogs();
                addPostMealWorkout();
                addGtagGoalInsights();
                // syncGtagGoal runs inside this task, so its Room read stays on the executor.
                syncGtagGoal();
                syncFuelPlans();

                SharedPreferences discoverPref = context.getSharedPreferences("DiscoverPreference", Context.MODE_PRIVATE);
                discoverPref.edit().putLong("dataSyncedAt", new Date().getTime()).apply();
            } catch (Exception ignored) {

            }
        });
    }

    /**
     * Reads unsynced sleep summaries on the executor, then sends them 10 per request from the main
     * thread, posting the next batch when the current response arrives. 23 rows go as 10, 10 and
     * 3; the fourth run sees index 30, which is at least 23, and stops.
     */
    public static void syncSleepData(String deviceSerialID) {
        executor.execute(() -> {
            List<SleepSummaryDataJoined> allItemsToSync = roomRepository.fetchNonSyncedSleepSummaryJoinedWithDataAsPojo(deviceSerialID);

            if (allItemsToSync == null || allItemsToSync.isEmpty()) {
                return;
            }

            Gson gson = new Gson();
            final AtomicInteger currentIndex = new AtomicInteger(0);

            // Uploads in batches of 10, posting the next batch once the server has answered
            Runnable batchRunnable = new Runnable() {
                public void run() {

                    // This check ends the chain once every batch has been sent.
                    if (currentIndex.get() >= allItemsToSync.size()) {
                        return;
                    }

                    JsonObject requestBody = new JsonObject();
                    requestBody.addProperty("deviceSerialID", deviceSerialID);
                    requestBody.addProperty("source", "museHybrid");
                    requestBody.addProperty("measurementSource", "AUTO");

                    int nextIndex = currentIndex.get();
                    // The last batch takes whatever is left: at index 20 of 23 that is 3.
                    int batchSize = Math.min(10, allItemsToSync.size() - nextIndex);
                    // The batch is copied, so the response handler sees exactly the rows that were
                    // sent.
                    final ArrayList<SleepSummaryDataJoined> batch = new ArrayList<>(allItemsToSync.subList(nextIndex, nextIndex + batchSize));

                    ArrayList<SleepDataModel> modelsToSync = new ArrayList<>();
                    for (SleepSummaryDataJoined model : batch) {
                        modelsToSync.add(new SleepDataModel(model));
                    }

                    requestBody.add("bulkData", gson.toJsonTree(modelsToSync));

                    retrofit.addSleepLogs(requestBody).observe(serviceLifeCycleOwner, response -> {
                        // "0000" and "5043" both mark the batch synced. Any other result leaves it
                        // unsynced for the next run, and the loop still moves on.
                        if (response != null && response.getCode() != null && (response.getCode().equalsIgnoreCase("0000") || response.getCode().equalsIgnoreCase("5043"))) {
                            ArrayList<String> successfulIds = new ArrayList<>();
                            for (SleepSummaryDataJoined item : batch) {
                                successfulIds.add(item.sleepSummaryDataEntity.getSleepSessionID());
                            }
                            if (!successfulIds.isEmpty()) {
                                roomRepository.updateSyncedToServerForSleepDataSummary(successfulIds);
                            }
                        }

                        // The index moves on whatever the response, so one failed batch does not
                        // hold up the rest.
                        currentIndex.addAndGet(10);
                        mainThreadHandler.post(this);
                    });
                }
            };
            // The first batch is posted to the main thread, where every later batch also runs.
            mainThreadHandler.post(batchRunnable);
        });
    }

    /**
     * Sends the latest stored battery reading of a device, parsed from JSON. Unparsable,
     * non-positive or undated readings are skipped, and on success the stored reading is cleared
     * so it is not sent twice.
     */
    public static void syncBatteryData(String deviceSerialID) {
        executor.execute(() -> {
            DeviceInfo deviceInfo = roomRepository.getDeviceInfoAsPojo(deviceSerialID);
            if (deviceInfo != null && deviceInfo.latestBatteryVoltage != null) {
                BatteryLog batteryLog;
                try {
                    batteryLog = new Gson().fromJson(deviceInfo.latestBatteryVoltage, BatteryLog.class);
                } catch (Exception e) {
                    return;
                }
                if (batteryLog == null || batteryLog.voltage <= 0 || batteryLog.syncedAt == null) return;

                JsonObject requestBody = new JsonObject();
                requestBody.addProperty("deviceSerialID", deviceSerialID);
                requestBody.addProperty("syncedAt", TimeUtils.convertDateToISOFormat(batteryLog.syncedAt));
                requestBody.addProperty("voltage", batteryLog.voltage);

                mainThreadHandler.post(() -> retrofit.addBatteryLogs(requestBody).observe(serviceLifeCycleOwner, response -> {
                    if (response != null && response.getCode() != null && response.getCode().equalsIgnoreCase("0000")) {
                        // Clearing the stored reading is the only change on success.
                        roomRepository.updateLatestBatteryPercentage(deviceSerialID, null);
                    }
                }));
            }
        });
    }

    /**
     * Same batching as syncSleepData for activity sessions; "0000" and "5060" count as success,
     * and sessions are sent under bulkDataLogs.
     */
    public static void syncActivityData(String deviceSerialID) {
        executor.execute(() -> {
            List<SessionAllActivityJoined> allItemsToSync = roomRepository.fetchNonSyncedSessionAllActivityJoinedAsPojo(deviceSerialID);

            if (allItemsToSync == null || allItemsToSync.isEmpty()) {
                return;
            }

            Gson gson = new Gson();
            final AtomicInteger currentIndex = new AtomicInteger(0);

            Runnable batchRunnable = new Runnable() {
                public void run() {

                    if (currentIndex.get() >= allItemsToSync.size()) {
                        return;
                    }

                    JsonObject requestBody = new JsonObject();
                    requestBody.addProperty("deviceSerialID", deviceSerialID);
                    requestBody.addProperty("source", "museHybrid");
                    requestBody.addProperty("measurementSource", "AUTO");

                    int nextIndex = currentIndex.get();
                    int batchSize = Math.min(10, allItemsToSync.size() - nextIndex);
                    final ArrayList<SessionAllActivityJoined> batch = new ArrayList<>(allItemsToSync.subList(nextIndex, nextIndex + batchSize));

                    ArrayList<ActivityDataModel> modelsToSync = new ArrayList<>();
                    for (SessionAllActivityJoined joined : batch) {
                        modelsToSync.add(new ActivityDataModel(joined));
                    }

                    requestBody.add("bulkDataLogs", gson.toJsonTree(modelsToSync));

                    retrofit.addActivityLogs(requestBody).observe(serviceLifeCycleOwner, response -> {
                        if (response != null && response.getCode() != null && (response.getCode().equalsIgnoreCase("0000") || response.getCode().equalsIgnoreCase("5060"))) {
                            ArrayList<String> successfulIds = new ArrayList<>();
                            for (SessionAllActivityJoined item : batch) {
                                successfulIds.add(item.summarySessionEntity.id);
                            }
                            if (!successfulIds.isEmpty()) {
                                roomRepository.updateSyncedToServerForSummarySession(successfulIds);
                            }
                        }

                        currentIndex.addAndGet(10);
                        mainThreadHandler.post(this);
                    });
                }
            };
            mainThreadHandler.post(batchRunnable);
        });
    }

    /**
     * Groups unsynced glucose rows by device and sends each device's rows 10 at a time, moving to
     * the next device once one is done. Device A with 12 rows and B with 5 give A 10, A 2, then B
     * 5. Device order follows HashMap iteration.
     */
    public static void syncGlucoseData() {
        executor.execute(() -> {
            List<GlucoseData> allItemsToSync = roomRepository.fetchNonSyncedGlucoseDataAsPojo(false);

            if (allItemsToSync == null || allItemsToSync.isEmpty()) {
                return;
            }

            final HashMap<String, List<GlucoseData>> itemsByDevice = new HashMap<>();
            for (GlucoseData item : allItemsToSync) {
                List<GlucoseData> deviceItems = itemsByDevice.get(item.deviceSerialID);
                if (deviceItems == null) {
                    deviceItems = new ArrayList<>();
                    itemsByDevice.put(item.deviceSerialID, deviceItems);
                }
                deviceItems.add(item);
            }

            final Gson gson = new Gson();
            final AtomicInteger currentIndex = new AtomicInteger(0);
            final Iterator<String> deviceIterator = itemsByDevice.keySet().iterator();
            if (!deviceIterator.hasNext()) return;

            // A one-element array holds the current key so the inner Runnable can change it, since
            // captured locals must be effectively final.
            final String[] currentKey = {deviceIterator.next()};

            Runnable batchRunnable = new Runnable() {
                public void run() {
                    List<GlucoseData> currentList = itemsByDevice.get(currentKey[0]);

                    // Current device finished: move on to the next device's list
                    if (currentList == null || currentList.isEmpty() || currentIndex.get() >= currentList.size()) {
                        if (deviceIterator.hasNext()) {
                            currentKey[0] = deviceIterator.next();
                            // The index restarts for each device because it counts within that
                            // device's list.
                            currentIndex.set(0);
                            if (currentKey[0] == null) return;
                            mainThreadHandler.post(this);
                        }
                        return;
                    }

                    String deviceSerialID = currentList.get(0).deviceSerialID;

                    JsonObject requestBody = new JsonObject();
                    requestBody.addProperty("deviceSerialID", deviceSerialID);

                    int nextIndex = currentIndex.get();
                    int batchSize = Math.min(10, currentList.size() - nextIndex);
                    // The batch is copied from the current device's list, so every request holds a
                    // single device's rows.
                    final ArrayList<GlucoseData> batch = new ArrayList<>(currentList.subList(nextIndex, nextIndex + batchSize));

                    ArrayList<GlucoseDataModel> modelsToSync = new ArrayList<>();
                    for (GlucoseData item : batch) {
                        modelsToSync.add(new GlucoseDataModel(item));
                    }

                    if (modelsToSync.isEmpty()) {
                        currentIndex.addAndGet(10);
                        mainThreadHandler.post(this);
                        return;
                    }

                    requestBody.add("bulkUpdateGlucoseData", gson.toJsonTree(modelsToSync));

                    retrofit.addGlucoseData(requestBody).observe(serviceLifeCycleOwner, response -> {
                        // "0000" and "8027" mark the batch synced; other results leave it for the
                        // next run.
                        if (response != null && response.getCode() != null && (response.getCode().equalsIgnoreCase("0000") || response.getCode().equalsIgnoreCase("8027"))) {
                            ArrayList<String> successfulIds = new ArrayList<>();
                            for (GlucoseData item : batch) {
                                successfulIds.add(item.id);
                            }
                            if (!successfulIds.isEmpty()) {
                                roomRepository.updateSyncedToServerForGlucoseData(successfulIds);
                            }
                        }
                        // The index moves on whatever the response, and the next run is posted to
                        // the main thread.
                        currentIndex.addAndGet(10);
                        mainThreadHandler.post(this);
                    });
                }
            };

            mainThreadHandler.post(batchRunnable);
        });
    }

    /**
     * Same per-device batching as syncGlucoseData, for glucose scores.
     */
    public static void syncGlucoseScore() {
        executor.execute(() -> {
            List<GlucoseScoreLogModel> allItemsToSync = roomRepository.fetchNonSyncedGlucoseScoreAsPojo(false);

            if (allItemsToSync == null || allItemsToSync.isEmpty()) {
                return;
            }

            final HashMap<String, List<GlucoseScoreLogModel>> itemsByDevice = new HashMap<>();
            for (GlucoseScoreLogModel item : allItemsToSync) {
                List<GlucoseScoreLogModel> deviceItems = itemsByDevice.get(item.deviceSerialID);
                if (deviceItems == null) {
                    deviceItems = new ArrayList<>();
                    itemsByDevice.put(item.deviceSerialID, deviceItems);
                }
                deviceItems.add(item);
            }

            final Gson gson = new Gson();
            final AtomicInteger currentIndex = new AtomicInteger(0);
            final Iterator<String> deviceIterator = itemsByDevice.keySet().iterator();
            if (!deviceIterator.hasNext()) return;

            final String[] currentKey = {deviceIterator.next()};

            Runnable batchRunnable = new Runnable() {
                public void run() {
                    List<GlucoseScoreLogModel> currentList = itemsByDevice.get(currentKey[0]);

                    if (currentList == null || currentList.isEmpty() || currentIndex.get() >= currentList.size()) {
                        if (deviceIterator.hasNext()) {
                            currentKey[0] = deviceIterator.next();
                            currentIndex.set(0);
                            if (currentKey[0] == null) return;
                            mainThreadHandler.post(this);
                        }
                        return;
                    }

                    String deviceSerialID = currentList.get(0).deviceSerialID;

                    JsonObject requestBody = new JsonObject();
                    requestBody.addProperty("deviceSerialID", deviceSerialID);

                    int nextIndex = currentIndex.get();
                    int batchSize = Math.min(10, currentList.size() - nextIndex);
                    final ArrayList<GlucoseScoreLogModel> batch = new ArrayList<>(currentList.subList(nextIndex, nextIndex + batchSize));

                    ArrayList<GlucoseScoreModel> modelsToSync = new ArrayList<>();
                    for (GlucoseScoreLogModel item : batch) {
                        modelsToSync.add(new GlucoseScoreModel(item));
                    }

                    if (modelsToSync.isEmpty()) {
                        currentIndex.addAndGet(10);
                        mainThreadHandler.post(this);
                        return;
                    }

                    requestBody.add("bulkUpdateGlucoseScore", gson.toJsonTree(modelsToSync));

                    retrofit.addGlucoseScore(requestBody).observe(serviceLifeCycleOwner, response -> {
                        // "0000" and "8027" mark the score batch synced.
                        if (response != null && response.getCode() != null && (response.getCode().equalsIgnoreCase("0000") || response.getCode().equalsIgnoreCase("8027"))) {
                            ArrayList<String> successfulIds = new ArrayList<>();
                            for (GlucoseScoreLogModel item : batch) {
                                successfulIds.add(item.id);
                            }
                            if (!successfulIds.isEmpty()) {
                                roomRepository.updateSyncedToServerForGlucoseScore(successfulIds);
                            }
                        }
                        currentIndex.addAndGet(10);
                        mainThreadHandler.post(this);
                    });
                }
            };

            mainThreadHandler.post(batchRunnable);
        });
    }

    /**
     * Sends unsynced fuel plans 10 at a time without grouping them by device; only "0000" marks a
     * batch synced.
     */
    public static void syncFuelPlans() {
        executor.execute(() -> {
            List<FuelPlanLog> allItemsToSync = roomRepository.fetchNonSyncedFuelPlanLogAsPojo(false);

            if (allItemsToSync == null || allItemsToSync.isEmpty()) {
                return;
            }

            Gson gson = new Gson();
            final AtomicInteger currentIndex = new AtomicInteger(0);
            // All rows are converted to request models up front, and the batches are slices of
            // that list.
            ArrayList<FuelPlanLogModel> modelsToSync = new ArrayList<>();
            for (FuelPlanLog item : allItemsToSync) {
                modelsToSync.add(new FuelPlanLogModel(item));
            }

            Runnable batchRunnable = new Runnable() {
                public void run() {

                    if (currentIndex.get() >= modelsToSync.size()) {
                        return;
                    }

                    JsonObject requestBody = new JsonObject();

                    int nextIndex = currentIndex.get();
                    int batchSize = Math.min(10, modelsToSync.size() - nextIndex);
                    final ArrayList<FuelPlanLogModel> batch = new ArrayList<>(modelsToSync.subList(nextIndex, nextIndex + batchSize));

                    if (batch.isEmpty()) {
                        currentIndex.addAndGet(10);
                        mainThreadHandler.post(this);
                        return;
                    }

                    requestBody.add("bulkData", gson.toJsonTree(batch));

                    retrofit.upsertFuelPlan(requestBody).observe(serviceLifeCycleOwner, response -> {
                        if (response != null && response.getCode() != null && response.getCode().equalsIgnoreCase("0000")) {
                            ArrayList<String> successfulIds = new ArrayList<>();
                            for (FuelPlanLogModel item : batch) {
                                successfulIds.add(item.logID);
                            }
                            if (!successfulIds.isEmpty()) {
                                roomRepository.updateSyncedToServerForFuelPlanLog(successfulIds);
                            }
                        }
                        currentIndex.addAndGet(10);
                        mainThreadHandler.post(this);
                    });
                }
            };

            mainThreadHandler.post(batchRunnable);
        });
    }

    /**
     * Sends food logs 10 at a time under updateData; "0000" or "8027" marks a batch synced.
     */
    public static void syncFoodLogs() {
        executor.execute(() -> {
            List<FoodLogSimple> allItemsToSync = roomRepository.fetchNonSyncedFoodLogSimpleAsPojo(false);

            if (allItemsToSync == null || allItemsToSync.isEmpty()) {
                return;
            }

            Gson gson = new Gson();
            final AtomicInteger currentIndex = new AtomicInteger(0);
            ArrayList<FoodLogSimpleModel> modelsToSync = new ArrayList<>();
            for (FoodLogSimple item : allItemsToSync) {
                modelsToSync.add(new FoodLogSimpleModel(item));
            }

            Runnable batchRunnable = new Runnable() {
                public void run() {

                    if (currentIndex.get() >= modelsToSync.size()) {
                        return;
                    }

                    JsonObject requestBody = new JsonObject();

                    int nextIndex = currentIndex.get();
                    int batchSize = Math.min(10, modelsToSync.size() - nextIndex);
                    final ArrayList<FoodLogSimpleModel> batch = new ArrayList<>(modelsToSync.subList(nextIndex, nextIndex + batchSize));

                    if (batch.isEmpty()) {
                        currentIndex.addAndGet(10);
                        mainThreadHandler.post(this);
                        return;
                    }

                    requestBody.add("updateData", gson.toJsonTree(batch));

                    retrofit.addFoodLogs(requestBody).observe(serviceLifeCycleOwner, response -> {
                        if (response != null && response.getCode() != null && (response.getCode().equalsIgnoreCase("0000") || response.getCode().equalsIgnoreCase("8027"))) {
                            ArrayList<String> successfulIds = new ArrayList<>();
                            for (FoodLogSimpleModel item : batch) {
                                successfulIds.add(item.logID);
                            }
                            if (!successfulIds.isEmpty()) {
                                roomRepository.updateSyncedToServerForFoodLogSimple(successfulIds);
                            }
                        }
                        currentIndex.addAndGet(10);
                        mainThreadHandler.post(this);
                    });
                }
            };

            mainThreadHandler.post(batchRunnable);
        });
    }

    // Pushes the non-synced logs to the server in batches of 10, one batch after the other.
    public static void addSpikeCrashLogs() {
        // Spike and crash logs go under bulkData, with the serial of the first log on every batch
        // whichever device each log came from; "0000" or "8027" marks a batch synced.
        executor.execute(() -> {
            List<GlucoseSpikeCrashLog> logs = roomRepository.fetchNonSyncedSpikeCrashLogsAsPojo(false);
            if (logs != null && !logs.isEmpty()) {
                Gson gson = new Gson();
                AtomicInteger n = new AtomicInteger();
                ArrayList<SpikeCrashLogModel> objectModels = new ArrayList<>();
                String deviceSerialID = logs.get(0).deviceSerialID;
                for (GlucoseSpikeCrashLog e : logs)
                    objectModels.add(new SpikeCrashLogModel(e));
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        if (n.get() >= objectModels.size())
                            return;
                        JsonObject jsonObj = new JsonObject();
                        // Each slice takes up to 10 models from n: with 14 models, n=0 takes 10
                        // and n=10 takes 4.
                        ArrayList<SpikeCrashLogModel> l = new ArrayList<>(objectModels.subList(n.get(), n.get() + Math.min(10, objectModels.size() - n.get())));
                        if (l.isEmpty()) {
                            n.addAndGet(10);
                            mainThreadHandler.post(this);
                            return;
                        }
                        JsonElement jsonEl = gson.toJsonTree(l);
                        jsonObj.add("bulkData", jsonEl);
                        jsonObj.addProperty("deviceSerialID", deviceSerialID);

                        retrofit.addSpikeCrashLogs(jsonObj)
                                .observe(serviceLifeCycleOwner, jsonResponseModel -> {
                                    if (jsonResponseModel != null && jsonResponseModel.getCode() != null
                                            && (jsonResponseModel.getCode().equalsIgnoreCase("0000")
                                            || jsonResponseModel.getCode().equalsIgnoreCase("8027"))) {
                                        ArrayList<String> logIds = new ArrayList<>();
                                        for (SpikeCrashLogModel m : l)
                                            logIds.add(m.logID);
                                        if (!logIds.isEmpty())
                                            roomRepository.updateSyncedToServerForGlucoseSpikeCrashLog(logIds);
                                    }
                                    // The counter moves on after every response, successful or
                                    // not.
                                    n.addAndGet(10);
                                    mainThreadHandler.post(this);
                                });
                    }
                };
                mainThreadHandler.post(r);
            }
        });
    }

    /**
     * Sends interpolated glucose data for activities 10 per request under updateData; only "0000"
     * marks a batch synced.
     */
    public static void addInterpolatedGlucoseDataForActivityLogs() {
        executor.execute(() -> {
            List<InterpolatedGlucoseDataForActivity> logs = roomRepository.fetchNonSyncedInterpolatedGlucoseDataForActivityLogsAsPojo(false);
            if (logs != null && !logs.isEmpty()) {
                Gson gson = new Gson();
                AtomicInteger n = new AtomicInteger();
                ArrayList<InterpolatedGlucoseDataForActivityModel> objectModels = new ArrayList<>();
                for (InterpolatedGlucoseDataForActivity log : logs)
                    objectModels.add(new InterpolatedGlucoseDataForActivityModel(log));

                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        if (n.get() >= objectModels.size())
                            return;
                        JsonObject jsonObj = new JsonObject();
                        ArrayList<InterpolatedGlucoseDataForActivityModel> l = new ArrayList<>(objectModels.subList(n.get(), n.get() + Math.min(10, objectModels.size() - n.get())));
                        if (l.isEmpty()) {
                            n.addAndGet(10);
                            mainThreadHandler.post(this);
                            return;
                        }
                        JsonElement jsonEl = gson.toJsonTree(l);
                        jsonObj.add("updateData", jsonEl);

                        // The same endpoint also receives the food-log variant in
                        // addInterpolatedGlucoseDataForFoodLogSimple.
                        retrofit.addInterpolatedGlucoseValueLogs(jsonObj)
                                .observe(serviceLifeCycleOwner, jsonResponseModel -> {
                                    if (jsonResponseModel != null && jsonResponseModel.getCode() != null
                                            && jsonResponseModel.getCode().equalsIgnoreCase("0000")) {
                                        ArrayList<String> logIds = new ArrayList<>();
                                        for (InterpolatedGlucoseDataForActivityModel m : l)
                                            logIds.add(m.logID);
                                        if (!logIds.isEmpty())
                                            roomRepository.updateSyncedToServerForInterpolatedGlucoseDataForActivityLog(logIds);
                                    }
                                    n.addAndGet(10);
                                    mainThreadHandler.post(this);
                                });
                    }
                };
                mainThreadHandler.post(r);
            }
        });
    }

    /**
     * Food-log variant of the interpolated glucose upload, with the same batching and success
     * rule.
     */
    public static void addInterpolatedGlucoseDataForFoodLogSimple() {
        executor.execute(() -> {
            List<InterpolatedGlucoseDataForFoodLogSimple> logs = roomRepository.fetchNonSyncedInterpolatedGlucoseDataForFoodLogSimpleAsPojo(false);
            if (logs != null && !logs.isEmpty()) {
                Gson gson = new Gson();
                AtomicInteger n = new AtomicInteger();
                ArrayList<InterpolatedGlucoseDataForFoodLogSimpleModel> objectModels = new ArrayList<>();
                for (InterpolatedGlucoseDataForFoodLogSimple log : logs)
                    objectModels.add(new InterpolatedGlucoseDataForFoodLogSimpleModel(log));
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        if (n.get() >= objectModels.size())
                            return;
                        JsonObject jsonObj = new JsonObject();
                        ArrayList<InterpolatedGlucoseDataForFoodLogSimpleModel> l = new ArrayList<>(objectModels.subList(n.get(), n.get() + Math.min(10, objectModels.size() - n.get())));
                        if (l.isEmpty()) {
                            n.addAndGet(10);
                            mainThreadHandler.post(this);
                            return;
                        }
                        JsonElement jsonEl = gson.toJsonTree(l);
                        jsonObj.add("updateData", jsonEl);

                        retrofit.addInterpolatedGlucoseValueLogs(jsonObj)
                                .observe(serviceLifeCycleOwner, jsonResponseModel -> {
                                    if (jsonResponseModel != null && jsonResponseModel.getCode() != null
                                            && jsonResponseModel.getCode().equalsIgnoreCase("0000")) {
                                        ArrayList<String> logIds = new ArrayList<>();
                                        for (InterpolatedGlucoseDataForFoodLogSimpleModel m : l)
                                            logIds.add(m.logID);
                                        if (!logIds.isEmpty())
                                            roomRepository.updateSyncedToServerForInterpolatedGlucoseDataForFoodLogSimple(logIds);
                                    }
                                    n.addAndGet(10);
                                    mainThreadHandler.post(this);
                                });
                    }
                };
                mainThreadHandler.post(r);
            }
        });
    }

    /**
     * Sends fuel score logs 10 per request under bulkUpdate; only "0000" marks a batch synced.
     */
    public static void addFuelScoreLogs() {
        executor.execute(() -> {
            List<FuelScoreLog> logs = roomRepository.fetchNonSyncedFuelScoreLogsAsPojo(false);
            if (logs != null && !logs.isEmpty()) {
                Gson gson = new Gson();
                AtomicInteger n = new AtomicInteger();
                ArrayList<FuelScoreLogModel> objectModels = new ArrayList<>();
                for (FuelScoreLog e : logs)
                    objectModels.add(new FuelScoreLogModel(e));
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        if (n.get() >= objectModels.size())
                            return;
                        JsonObject jsonObj = new JsonObject();
                        ArrayList<FuelScoreLogModel> l = new ArrayList<>(objectModels.subList(n.get(), n.get() + Math.min(10, objectModels.size() - n.get())));
                        if (l.isEmpty()) {
                            n.addAndGet(10);
                            mainThreadHandler.post(this);
                            return;
                        }
                        JsonElement jsonEl = gson.toJsonTree(l);
                        jsonObj.add("bulkUpdate", jsonEl);

                        retrofit.addFuelScoreLogs(jsonObj)
                                .observe(serviceLifeCycleOwner, jsonResponseModel -> {
                                    if (jsonResponseModel != null && jsonResponseModel.getCode() != null
                                            && jsonResponseModel.getCode().equalsIgnoreCase("0000")) {
                                        ArrayList<String> logIds = new ArrayList<>();
                                        for (FuelScoreLogModel m : l)
                                            logIds.add(m.logID);
                                        if (!logIds.isEmpty())
                                            roomRepository.updateSyncedToServerForFuelScoreLog(logIds);
                                    }
                                    n.addAndGet(10);
                                    mainThreadHandler.post(this);
                                });
                    }
                };
                mainThreadHandler.post(r);
            }
        });
    }

    /**
     * Sends fasting logs 10 per request under bulkUpdate; only "0000" marks a batch synced.
     */
    public static void addFastingLogs() {
        executor.execute(() -> {
            List<FastingLog> logs = roomRepository.fetchNonSyncedFastingLogsAsPojo(false);
            if (logs != null && !logs.isEmpty()) {
                Gson gson = new Gson();
                AtomicInteger n = new AtomicInteger();
                ArrayList<FastingLogModel> objectModels = new ArrayList<>();
                for (FastingLog e : logs)
                    objectModels.add(new FastingLogModel(e));
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        if (n.get() >= objectModels.size())
                            return;
                        JsonObject jsonObj = new JsonObject();
                        ArrayList<FastingLogModel> l = new ArrayList<>(objectModels.subList(n.get(), n.get() + Math.min(10, objectModels.size() - n.get())));
                        if (l.isEmpty()) {
                            n.addAndGet(10);
                            mainThreadHandler.post(this);
                            return;
                        }
                        JsonElement jsonEl = gson.toJsonTree(l);
                        jsonObj.add("bulkUpdate", jsonEl);

                        retrofit.addFastingLogs(jsonObj)
                                .observe(serviceLifeCycleOwner, jsonResponseModel -> {
                                    if (jsonResponseModel != null && jsonResponseModel.getCode() != null
                                            && jsonResponseModel.getCode().equalsIgnoreCase("0000")) {
                                        ArrayList<String> logIds = new ArrayList<>();
                                        for (FastingLogModel m : l)
                                            logIds.add(m.logID);
                                        if (!logIds.isEmpty())
                                            roomRepository.updateSyncedToServerForFastingLogs(logIds);
                                    }
                                    n.addAndGet(10);
                                    mainThreadHandler.post(this);
                                });
                    }
                };
                mainThreadHandler.post(r);
            }
        });
    }

    /**
     * Sends post-meal workouts 10 per request under bulkUpdate; only "0000" marks a batch synced.
     */
    public static void addPostMealWorkout() {
        executor.execute(() -> {
            List<PostMealWorkOut> logs = roomRepository.fetchNonSyncedPostMealWorkoutAsPojo(false);
            if (logs != null && !logs.isEmpty()) {
                Gson gson = new Gson();
                AtomicInteger n = new AtomicInteger();
                ArrayList<PostMealWorkoutModel> objectModels = new ArrayList<>();
                for (PostMealWorkOut e : logs)
                    objectModels.add(new PostMealWorkoutModel(e));

                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        if (n.get() >= objectModels.size())
                            return;
                        JsonObject jsonObj = new JsonObject();
                        ArrayList<PostMealWorkoutModel> l = new ArrayList<>(objectModels.subList(n.get(), n.get() + Math.min(10, objectModels.size() - n.get())));
                        if (l.isEmpty()) {
                            n.addAndGet(10);
                            mainThreadHandler.post(this);
                            return;
                        }
                        JsonElement jsonEl = gson.toJsonTree(l);
                        jsonObj.add("bulkUpdate", jsonEl);

                        retrofit.upsertPostMealWorkout(jsonObj)
                                .observe(serviceLifeCycleOwner, jsonResponseModel -> {
                                    if (jsonResponseModel != null && jsonResponseModel.getCode() != null
                                            && jsonResponseModel.getCode().equalsIgnoreCase("0000")) {
                                        ArrayList<String> logIds = new ArrayList<>();
                                        for (PostMealWorkoutModel m : l)
                                            logIds.add(m.logID);
                                        if (!logIds.isEmpty())
                                            roomRepository.updateSyncedToServerForPostMealWorkout(logIds);
                                    }
                                    n.addAndGet(10);
                                    mainThreadHandler.post(this);
                                });
                    }
                };
                mainThreadHandler.post(r);
            }
        });
    }

    /**
     * Deletes workouts on the server 10 ids at a time under logIDs. The next batch follows each
     * response whatever it says, and nothing local changes.
     */
    public static void deletePostMealWorkout(List<String> logIds) {
        executor.execute(() -> {
            // The empty check runs on the executor, before any request.
            if (logIds == null || logIds.isEmpty())
                return;
            AtomicInteger n = new AtomicInteger();
            Gson gson = new Gson();
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    if (n.get() >= logIds.size())
                        return;
                    JsonObject jsonObj = new JsonObject();
                    ArrayList<String> l = new ArrayList<>(logIds.subList(n.get(), n.get() + Math.min(10, logIds.size() - n.get())));
                    if (l.isEmpty())
                        return;
                    JsonElement jsonEl = gson.toJsonTree(l);
                    jsonObj.add("logIDs", jsonEl);

                    retrofit.deletePostMealWorkouts(jsonObj)
                            .observe(serviceLifeCycleOwner, jsonResponseModel -> {
                                n.addAndGet(10);
                                mainThreadHandler.post(this);
                            });
                }
            };
            mainThreadHandler.post(r);
        });
    }

    /**
     * Sends goal insights 10 per request under bulkUpsert; only "0000" marks a batch synced.
     */
    public static void addGtagGoalInsights() {
        executor.execute(() -> {
            List<GtagGoalInsights> logs = roomRepository.fetchNonSyncedGtagGoalInsightsAsPojo(false);
            if (logs != null && !logs.isEmpty()) {
                Gson gson = new Gson();
                AtomicInteger n = new AtomicInteger();
                ArrayList<GtagGoalInsightsModel> objectModels = new ArrayList<>();
                for (GtagGoalInsights e : logs)
                    objectModels.add(new GtagGoalInsightsModel(e));
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        if (n.get() >= objectModels.size())
                            return;
                        JsonObject jsonObj = new JsonObject();
                        ArrayList<GtagGoalInsightsModel> l = new ArrayList<>(objectModels.subList(n.get(), n.get() + Math.min(10, objectModels.size() - n.get())));
                        if (l.isEmpty()) {
                            n.addAndGet(10);
                            mainThreadHandler.post(this);
                            return;
                        }
                        JsonElement jsonEl = gson.toJsonTree(l);
                        jsonObj.add("bulkUpsert", jsonEl);

                        retrofit.addGtagGoalInsights(jsonObj)
                                .observe(serviceLifeCycleOwner, jsonResponseModel -> {
                                    if (jsonResponseModel != null && jsonResponseModel.getCode() != null
                                            && jsonResponseModel.getCode().equalsIgnoreCase("0000")) {
                                        ArrayList<String> logIds = new ArrayList<>();
                                        for (GtagGoalInsightsModel m : l)
                                            logIds.add(m.logID);
                                        if (!logIds.isEmpty())
                                            roomRepository.updateSyncedToServerForGtagGoalInsights(logIds);
                                    }
                                    n.addAndGet(10);
                                    mainThreadHandler.post(this);
                                });
                    }
                };
                mainThreadHandler.post(r);
            }
        });
    }

    // Fetches the goal insights page by page (50 per page) until a short page arrives.
    public static void fetchGtagGoalInsights() {
        AtomicInteger startCount = new AtomicInteger();

        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The window is recomputed for each page, so its end moves forward with time.
                Date endDate = TimeUtils.getCurrentDateTime();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(TimeUtils.getCurrentStartOfMonth());
                calendar.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                Date startDate = calendar.getTime();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("startTime", TimeUtils.convertDateToISOFormat(startDate));
                jsonObject.addProperty("endTime", TimeUtils.convertDateToISOFormat(endDate));
                jsonObject.addProperty("page", startCount);
                jsonObject.addProperty("limit", 50);

                retrofit.fetchGtagGoalInsights(jsonObject)
                        .observe(serviceLifeCycleOwner, jsonResponseModel -> {
                            if (jsonResponseModel == null || jsonResponseModel.getData() == null)
                                return;
                            List<GtagGoalInsightsModel> gtagGoalInsightLogs = jsonResponseModel.getData().getGtagGoalInsightLogs();
                            if (gtagGoalInsightLogs == null || gtagGoalInsightLogs.isEmpty())
                                return;
                            for (GtagGoalInsightsModel e : gtagGoalInsightLogs) {
                                // Rows from the server are stored with the flag true.
                                GtagGoalInsights logEntity = new GtagGoalInsights(e, true);
                                roomRepository.upsertGtagGoalInsights(logEntity);
                            }

                            startCount.addAndGet(1);
                            // A page shorter than 50 is the last one; a full page schedules the
                            // next after 100 ms. 120 insights arrive as 50, 50 and 20.
                            if (gtagGoalInsightLogs.size() < 50)
                                return;
                            mHandler.postDelayed(this, 100L);
                        });
            }
        }, 100L);
    }

    /**
     * Sends saved shipping addresses 10 per request under updateData and marks them by addressID
     * on "0000".
     */
    public static void syncSavedShippingAddresses() {
        executor.execute(() -> {
            List<SavedShippingAddress> logs = roomRepository.fetchNonSyncedSavedShippingAddressAsPojo(false);
            if (logs != null && !logs.isEmpty()) {
                Gson gson = new Gson();
                AtomicInteger n = new AtomicInteger();
                ArrayList<SavedShippingAddressModel> objectModels = new ArrayList<>();
                for (SavedShippingAddress delivery : logs)
                    objectModels.add(new SavedShippingAddressModel(delivery));

                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        if (n.get() >= objectModels.size())
                            return;
                        JsonObject jsonObj = new JsonObject();
                        ArrayList<SavedShippingAddressModel> l = new ArrayList<>(objectModels.subList(n.get(), n.get() + Math.min(10, objectModels.size() - n.get())));
                        if (l.isEmpty()) {
                            n.addAndGet(10);
                            mainThreadHandler.post(this);
                            return;
                        }
                        JsonElement jsonEl = gson.toJsonTree(l);
                        jsonObj.add("updateData", jsonEl);

                        retrofit.saveShippingAddress(jsonObj)
                                .observe(serviceLifeCycleOwner, jsonResponseModel -> {
                                    if (jsonResponseModel != null && jsonResponseModel.getCode() != null
                                            && jsonResponseModel.getCode().equalsIgnoreCase("0000")) {
                                        ArrayList<String> logIds = new ArrayList<>();
                                        for (SavedShippingAddressModel m : l)
                                            logIds.add(m.addressID);
                                        if (!logIds.isEmpty())
                                            roomRepository.updateSyncedToServerForSavedShippingAddress(logIds);
                                    }
                                    n.addAndGet(10);
                                    mainThreadHandler.post(this);
                                });
                    }
                };
                mainThreadHandler.post(r);
            }
        });
    }
    /**
     * Sends weight logs 10 per request under bulkUpdate; "0000" or "8027" marks a batch synced.
     */
    public static void syncWeightLogs() {
        executor.execute(() -> {
            List<WeightLog> weightLogs = roomRepository.fetchNonSyncedWeightLogAsPojo(false);
            if (weightLogs == null || weightLogs.isEmpty()) {
                return; // No data to sync
            }

            Gson gson = new Gson();
            AtomicInteger index = new AtomicInteger();

            ArrayList<WeightLogModel> weightLogModels = new ArrayList<>();
            for (WeightLog log : weightLogs) {
                weightLogModels.add(new WeightLogModel(log));
            }

            Runnable batchRunnable = new Runnable() {
                @Override
                public void run() {
                    if (index.get() >= weightLogModels.size()) {
                        return;
                    }

                    JsonObject jsonObject = new JsonObject();
                    ArrayList<WeightLogModel> batch = new ArrayList<>(weightLogModels.subList(
                            index.get(),
                            index.get() + Math.min(10, weightLogModels.size() - index.get())
                    ));

                    if (batch.isEmpty()) {
                        index.addAndGet(10);
                        mainThreadHandler.post(this);
                        return;
                    }

                    jsonObject.add("bulkUpdate", gson.toJsonTree(batch));

                    retrofit.addWeightLogs(jsonObject)
                            .observe(serviceLifeCycleOwner, response -> {
                                if (response != null && response.getCode() != null && (response.getCode().equalsIgnoreCase("0000") || response.getCode().equalsIgnoreCase("8027"))) {
                                    ArrayList<String> logIds = new ArrayList<>();
                                    for (WeightLogModel logModel : batch) {
                                        logIds.add(logModel.logID);
                                    }

                                    if (!logIds.isEmpty()) {
                                        roomRepository.updateSyncedToServerForWeightLog(logIds);
                                    }
                                }

                                index.addAndGet(10); // Move to the next batch
                                mainThreadHandler.post(this);
                            });
                }
            };

            mainThreadHandler.post(batchRunnable); // Start the batch processing
        });
    }

    /**
     * Sends H1bac logs 10 per request under updateData; "0000" or "8027" marks a batch synced.
     */
    public static void syncH1bacLogs() {
        executor.execute(() -> {
            List<GtagH1BACLogs> h1bacLogs = roomRepository.fetchNonSyncedGtagH1BACLogsAsPojo(false);
            if (h1bacLogs == null || h1bacLogs.isEmpty()) {
                return; // No data to sync
            }

            Gson gson = new Gson();
            AtomicInteger index = new AtomicInteger();

            ArrayList<H1bacLogModel> h1bacLogModels = new ArrayList<>();
            for (GtagH1BACLogs logs : h1bacLogs) {
                h1bacLogModels.add(new H1bacLogModel(logs));
            }

            Runnable batchRunnable = new Runnable() {
                @Override
                public void run() {
                    if (index.get() >= h1bacLogModels.size()) {
                        return;
                    }

                    JsonObject jsonObject = new JsonObject();
                    ArrayList<H1bacLogModel> batch = new ArrayList<>(h1bacLogModels.subList(
                            index.get(),
                            index.get() + Math.min(10, h1bacLogModels.size() - index.get())
                    ));

                    if (batch.isEmpty()) {
                        index.addAndGet(10);
                        mainThreadHandler.post(this);
                        return;
                    }

                    jsonObject.add("updateData", gson.toJsonTree(batch));

                    retrofit.addH1bacLogs(jsonObject)
                            .observe(serviceLifeCycleOwner, response -> {
                                if (response != null && response.getCode() != null && (response.getCode().equalsIgnoreCase("0000") || response.getCode().equalsIgnoreCase("8027"))) {
                                    ArrayList<String> logIds = new ArrayList<>();
                                    for (H1bacLogModel logModel : batch) {
                                        logIds.add(logModel.logID);
                                    }

                                    if (!logIds.isEmpty()) {
                                        roomRepository.updateSyncedToServerForGtagH1BACLogs(logIds);
                                    }
                                }

                                index.addAndGet(10); // Move to the next batch
                                mainThreadHandler.post(this);
                            });
                }
            };

            mainThreadHandler.post(batchRunnable); // Start the batch processing
        });
    }

    /**
     * Sends gtag activity logs 10 per request under bulkUpdate; "0000" or "8027" marks a batch
     * synced.
     */
    public static void syncGtagActivityLogs() {
        executor.execute(() -> {
            List<ActivityLog> activityLogs = roomRepository.fetchNonSyncedGtagActivityLogsAsPojo(false);
            if (activityLogs == null || activityLogs.isEmpty()) {
                return; // No data to sync
            }

            Gson gson = new Gson();
            AtomicInteger index = new AtomicInteger();

            ArrayList<GtagActivityLogModel> gtagActivityLogModels = new ArrayList<>();
            for (ActivityLog log : activityLogs) {
                gtagActivityLogModels.add(new GtagActivityLogModel(log));
            }

            Runnable batchRunnable = new Runnable() {
                @Override
                public void run() {
                    if (index.get() >= gtagActivityLogModels.size()) {
                        return;
                    }

                    JsonObject jsonObject = new JsonObject();
                    ArrayList<GtagActivityLogModel> batch = new ArrayList<>(gtagActivityLogModels.subList(
                            index.get(),
                            index.get() + Math.min(10, gtagActivityLogModels.size() - index.get())
                    ));

                    if (batch.isEmpty()) {
                        index.addAndGet(10);
                        mainThreadHandler.post(this);
                        return;
                    }

                    jsonObject.add("bulkUpdate", gson.toJsonTree(batch));

                    retrofit.addGtagActivityLogs(jsonObject)
                            .observe(serviceLifeCycleOwner, response -> {
                                if (response != null && response.getCode() != null && (response.getCode().equalsIgnoreCase("0000") || response.getCode().equalsIgnoreCase("8027"))) {
                                    ArrayList<String> logIds = new ArrayList<>();
                                    for (GtagActivityLogModel logModel : batch) {
                                        logIds.add(logModel.logID);
                                    }

                                    if (!logIds.isEmpty()) {
                                        roomRepository.updateSyncedToServerForGtagActivityLogs(logIds);
                                    }
                                }

                                index.addAndGet(10); // Move to the next batch
                                mainThreadHandler.post(this);
                            });
                }
            };

            mainThreadHandler.post(batchRunnable); // Start the batch processing
        });
    }

    /**
     * Sends gtag activity score logs 10 per request under bulkData; only "0000" marks a batch
     * synced.
     */
    public static void addGtagActivityScoreLogs() {
        executor.execute(() -> {
            List<GtagActivityScoreLog> activityLogs = roomRepository.fetchNonSyncedGtagActivityScoreLogsAsPojo(false);
            if (activityLogs == null || activityLogs.isEmpty()) {
                return; // No data to sync
            }

            Gson gson = new Gson();
            AtomicInteger index = new AtomicInteger();

            ArrayList<GtagActivityScoreLogModel> gtagActivityScoreLogModels = new ArrayList<>();
            for (GtagActivityScoreLog log : activityLogs) {
                gtagActivityScoreLogModels.add(new GtagActivityScoreLogModel(log));
            }

            Runnable batchRunnable = new Runnable() {
                @Override
                public void run() {
                    if (index.get() >= gtagActivityScoreLogModels.size()) {
                        return;
                    }

                    JsonObject jsonObject = new JsonObject();
                    ArrayList<GtagActivityScoreLogModel> batch = new ArrayList<>(gtagActivityScoreLogModels.subList(
                            index.get(),
                            index.get() + Math.min(10, gtagActivityScoreLogModels.size() - index.get())
                    ));

                    if (batch.isEmpty()) {
                        index.addAndGet(10);
                        mainThreadHandler.post(this);
                        return;
                    }

                    // Each batch carries the serial of its first log.
                    String deviceSerialID = batch.get(0).deviceSerialID;
                    jsonObject.add("bulkData", gson.toJsonTree(batch));
                    jsonObject.addProperty("deviceSerialID", deviceSerialID);

                    retrofit.addActivityScoreLogs(jsonObject)
                            .observe(serviceLifeCycleOwner, response -> {
                                if (response != null && response.getCode() != null && response.getCode().equalsIgnoreCase("0000")) {
                                    ArrayList<String> logIds = new ArrayList<>();
                                    for (GtagActivityScoreLogModel logModel : batch) {
                                        logIds.add(logModel.logID);
                                    }

                                    if (!logIds.isEmpty()) {
                                        roomRepository.updateSyncedToServerForGtagActivityScoreLog(logIds);
                                    }
                                }

                                index.addAndGet(10); // Move to the next batch
                                mainThreadHandler.post(this);
                            });
                }
            };

            mainThreadHandler.post(batchRunnable); // Start the batch processing
        });
    }

    /**
     * Sends one device's activity scores 10 per request under updateData with source museHybrid;
     * only "0000" marks them synced, by their local ids.
     */
    public static void syncActivityScoreData(String deviceSerialID) {
        executor.execute(() -> {
            List<ActivityScoreLogModel> activityScoreLogModels = roomRepository.fetchNonSyncedActivityScoresAsPojo(deviceSerialID);
            if (activityScoreLogModels == null || activityScoreLogModels.isEmpty()) {
                return; // No data to sync
            }

            Gson gson = new Gson();
            AtomicInteger index = new AtomicInteger();

            Runnable batchRunnable = new Runnable() {
                @Override
                public void run() {
                    if (index.get() >= activityScoreLogModels.size()) {
                        return;
                    }

                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("deviceSerialID", deviceSerialID);
                    jsonObject.addProperty("source", "museHybrid");

                    ArrayList<ActivityScoreLogModel> batch = new ArrayList<>(activityScoreLogModels.subList(
                            index.get(),
                            index.get() + Math.min(10, activityScoreLogModels.size() - index.get())
                    ));

                    ArrayList<ActivityScoreModel> scoreModels = new ArrayList<>();
                    for (ActivityScoreLogModel logModel : batch) {
                        scoreModels.add(new ActivityScoreModel(logModel));
                    }

                    jsonObject.add("updateData", gson.toJsonTree(scoreModels));

                    retrofit.addActivityScoresLogs(jsonObject)
                            .observe(serviceLifeCycleOwner, response -> {
                                if (response != null && response.getCode() != null && response.getCode().equalsIgnoreCase("0000")) {
                                    ArrayList<String> logIds = new ArrayList<>();
                                    for (ActivityScoreLogModel logModel : batch) {
                                        logIds.add(logModel.id);
                                    }

                                    if (!logIds.isEmpty()) {
                                        roomRepository.updateSyncedToServerForActivityLogs(logIds);
                                    }
                                }

                                index.addAndGet(10); // Move to the next batch
                                mainThreadHandler.post(this);
                            });
                }
            };

            mainThreadHandler.post(batchRunnable); // Start the batch processing
        });
    }

    /**
     * Sends one device's sleep scores 10 per request under updateData with source museHybrid; only
     * "0000" marks them synced.
     */
    public static void syncSleepScoreData(String deviceSerialID) {
        executor.execute(() -> {
            List<SleepScoreLogModel> sleepScoreLogModels = roomRepository.fetchNonSyncedSleepScoresAsPojo(deviceSerialID);
            if (sleepScoreLogModels == null || sleepScoreLogModels.isEmpty()) {
                return; // No data to sync
            }

            Gson gson = new Gson();
            AtomicInteger index = new AtomicInteger();

            Runnable batchRunnable = new Runnable() {
                @Override
                public void run() {
                    if (index.get() >= sleepScoreLogModels.size()) {
                        return;
                    }

                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("deviceSerialID", deviceSerialID);
                    jsonObject.addProperty("source", "museHybrid");

                    ArrayList<SleepScoreLogModel> batch = new ArrayList<>(sleepScoreLogModels.subList(
                            index.get(),
                            index.get() + Math.min(10, sleepScoreLogModels.size() - index.get())
                    ));

                    ArrayList<SleepScoreModel> scoreModels = new ArrayList<>();
                    for (SleepScoreLogModel logModel : batch) {
                        scoreModels.add(new SleepScoreModel(logModel));
                    }

                    jsonObject.add("updateData", gson.toJsonTree(scoreModels));

                    retrofit.addSleepScoresLogs(jsonObject)
                            .observe(serviceLifeCycleOwner, response -> {
                                if (response != null && response.getCode() != null && response.getCode().equalsIgnoreCase("0000")) {
                                    ArrayList<String> logIds = new ArrayList<>();
                                    for (SleepScoreLogModel logModel : batch) {
                                        logIds.add(logModel.id);
                                    }

                                    if (!logIds.isEmpty()) {
                                        roomRepository.updateSyncedToServerForSleepLogs(logIds);
                                    }
                                }

                                index.addAndGet(10); // Move to the next batch
                                mainThreadHandler.post(this);
                            });
                }
            };

            mainThreadHandler.post(batchRunnable); // Start the batch processing
        });
    }


    /**
     * Pages a device's activity summaries from two months before the start of the current month up
     * to now, 50 per page and 100 ms apart, storing each. A short or empty page ends the loop.
     */
    public static void fetchActivityLogs(String deviceSerialID) {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Date endDate = TimeUtils.getCurrentDateTime();
                Calendar cal = Calendar.getInstance();
                cal.setTime(TimeUtils.getCurrentStartOfMonth());
                cal.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                Date startDate = cal.getTime();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("deviceSerialID", deviceSerialID);
                jsonObject.addProperty("startTime", TimeUtils.convertDateToISOFormat(startDate));
                jsonObject.addProperty("endTime", TimeUtils.convertDateToISOFormat(endDate));
                jsonObject.addProperty("page", page);
                jsonObject.addProperty("limit", 50);
                retrofit.fetchActivityLogs(jsonObject).observe(serviceLifeCycleOwner, response -> {
                    if (response == null || response.getData() == null) return;
                    List<ActivityDataModel> activityDataModels = response.getData().getActivitySummary();
                    if (activityDataModels == null || activityDataModels.isEmpty()) return;
                    for (ActivityDataModel activityDataModel : activityDataModels) {
                        // Rows built from server data are stored with the flag true.
                        SessionActivityJoined sessionActivityJoined = new SessionActivityJoined(activityDataModel, deviceSerialID, true);
                        roomRepository.upsertActivityData(sessionActivityJoined);
                    }
                    page.addAndGet(1);
                    // 120 sessions arrive as 50, 50 and 20, and the third page ends the loop.
                    if (activityDataModels.size() < 50) return;
                    mHandler.postDelayed(this, 100);
                });
            }
        }, 100);
    }

    /**
     * Same paging as fetchActivityLogs, for sleep summaries.
     */
    public static void fetchSleepLogs(String deviceSerialID) {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Date endDate = TimeUtils.getCurrentDateTime();
                Calendar cal = Calendar.getInstance();
                cal.setTime(TimeUtils.getCurrentStartOfMonth());
                cal.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                Date startDate = cal.getTime();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("deviceSerialID", deviceSerialID);
                jsonObject.addProperty("startTime", TimeUtils.convertDateToISOFormat(startDate));
                jsonObject.addProperty("endTime", TimeUtils.convertDateToISOFormat(endDate));
                jsonObject.addProperty("page", page);
                jsonObject.addProperty("limit", 50);
                retrofit.fetchSleepLogs(jsonObject).observe(serviceLifeCycleOwner, response -> {
                    if (response == null || response.getData() == null) return;
                    List<SleepDataModel> sleepDataModels = response.getData().getSleepSummary();
                    if (sleepDataModels == null || sleepDataModels.isEmpty()) return;
                    for (SleepDataModel sleepDataModel : sleepDataModels) {
                        SleepSummaryDataJoined sleepSummaryDataJoined = new SleepSummaryDataJoined(sleepDataModel, deviceSerialID, true);
                        roomRepository.upsertSleepSummary(sleepSummaryDataJoined);
                    }
                    page.addAndGet(1);
                    if (sleepDataModels.size() < 50) return;
                    mHandler.postDelayed(this, 100);
                });
            }
        }, 100);
    }

    /**
     * Same paging, for activity scores.
     */
    public static void fetchActivityScoreLogs(String deviceSerialID) {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Date endDate = TimeUtils.getCurrentDateTime();
                Calendar cal = Calendar.getInstance();
                cal.setTime(TimeUtils.getCurrentStartOfMonth());
                cal.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                Date startDate = cal.getTime();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("deviceSerialID", deviceSerialID);
                jsonObject.addProperty("startTime", TimeUtils.convertDateToISOFormat(startDate));
                jsonObject.addProperty("endTime", TimeUtils.convertDateToISOFormat(endDate));
                jsonObject.addProperty("page", page);
                jsonObject.addProperty("limit", 50);
                retrofit.fetchActivityScoresLogs(jsonObject).observe(serviceLifeCycleOwner, response -> {
                    if (response == null || response.getData() == null) return;
                    List<ActivityScoreModel> activityScoreModels = response.getData().getActivityScore();
                    if (activityScoreModels == null || activityScoreModels.isEmpty()) return;
                    for (ActivityScoreModel dataModel : activityScoreModels) {
                        ActivityScoreLogModel activityScoreLogModel = new ActivityScoreLogModel(dataModel, deviceSerialID, true);
                        roomRepository.upsertActivityScoreLog(activityScoreLogModel);
                    }
                    page.addAndGet(1);
                    if (activityScoreModels.size() < 50) return;
                    mHandler.postDelayed(this, 100);
                });
            }
        }, 100);
    }

    /**
     * Same paging, for sleep scores.
     */
    public static void fetchSleepScoreLogs(String deviceSerialID) {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Date endDate = TimeUtils.getCurrentDateTime();
                Calendar cal = Calendar.getInstance();
                cal.setTime(TimeUtils.getCurrentStartOfMonth());
                cal.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                Date startDate = cal.getTime();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("deviceSerialID", deviceSerialID);
                jsonObject.addProperty("startTime", TimeUtils.convertDateToISOFormat(startDate));
                jsonObject.addProperty("endTime", TimeUtils.convertDateToISOFormat(endDate));
                jsonObject.addProperty("page", page);
                jsonObject.addProperty("limit", 50);
                retrofit.fetchSleepScoresLogs(jsonObject).observe(serviceLifeCycleOwner, response -> {
                    if (response == null || response.getData() == null) return;
                    List<SleepScoreModel> sleepScoreModels = response.getData().getSleepScoreData();
                    if (sleepScoreModels == null || sleepScoreModels.isEmpty()) return;
                    for (SleepScoreModel dataModel : sleepScoreModels) {
                        SleepScoreLogModel sleepScoreLogModel = new SleepScoreLogModel(dataModel, deviceSerialID, true);
                        roomRepository.upsertSleepScoreLog(sleepScoreLogModel);
                    }
                    page.addAndGet(1);
                    if (sleepScoreModels.size() < 50) return;
                    mHandler.postDelayed(this, 100);
                });
            }
        }, 100);
    }

    /**
     * Pages glucose data for all devices; each row keeps the serial the server sends, and the
     * phone's time zone goes with every request.
     */
    public static void fetchGlucoseDataLogs() {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Date endDate = TimeUtils.getCurrentDateTime();
                Calendar cal = Calendar.getInstance();
                cal.setTime(TimeUtils.getCurrentStartOfMonth());
                cal.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                Date startDate = cal.getTime();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("startTime", TimeUtils.convertDateToISOFormat(startDate));
                jsonObject.addProperty("endTime", TimeUtils.convertDateToISOFormat(endDate));
                jsonObject.addProperty("page", page);
                jsonObject.addProperty("limit", 50);
                jsonObject.addProperty("timezone", TimeUtils.getTimeZone());
                retrofit.fetchGlucoseDataLogs(jsonObject).observe(serviceLifeCycleOwner, response -> {
                    if (response == null || response.getData() == null) return;
                    List<GlucoseDataModel> glucoseDataModels = response.getData().getGlucoseData();
                    if (glucoseDataModels == null || glucoseDataModels.isEmpty()) return;
                    for (GlucoseDataModel glucoseDataModel : glucoseDataModels) {
                        GlucoseData glucoseData = new GlucoseData(glucoseDataModel, glucoseDataModel.deviceSerialID, true);
                        roomRepository.upsertGlucoseData(glucoseData);
                    }
                    page.addAndGet(1);
                    if (glucoseDataModels.size() < 50) return;
                    mHandler.postDelayed(this, 100);
                });
            }
        }, 100);
    }

    /**
     * Pages CGM devices over the six months before the start of the current month, a window fixed
     * once for all pages. Devices whose expiry has passed are stored as EXPIRED. When paging ends
     * for any reason, a missing response included, syncGtagDataFromServer starts the gtag fetches.
     */
    public static void fetchAllCGMDevices() {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        // The time range is fixed once for all pages
        Date endDate = TimeUtils.getCurrentDateTime();
        Calendar c = Calendar.getInstance();
        c.setTime(TimeUtils.getCurrentStartOfMonth());
        c.add(Calendar.MONTH, -6);
        Date startDate = c.getTime();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int limit = 50;
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("startTime", TimeUtils.convertDateToISOFormat(startDate));
                jsonObject.addProperty("endTime", TimeUtils.convertDateToISOFormat(endDate));
                jsonObject.addProperty("page", page);
                jsonObject.addProperty("limit", limit);
                retrofit.fetchAllCGMDevices(jsonObject).observe(serviceLifeCycleOwner, cgmModel -> {
                    if (cgmModel == null || cgmModel.getData() == null) {
                        syncGtagDataFromServer();
                        return;
                    }
                    List<CGMData> devices = cgmModel.getData().getDevices();
                    if (devices != null && !devices.isEmpty()) {
                        for (CGMData fetchedDevice : devices) {
                            // compareTo at or above 0 means now is at or after the expiry date, so
                            // a device expiring this very moment already counts as expired.
                            if (new Date().compareTo(TimeUtils.convertISOFormatToDate(fetchedDevice.expiryDate)) >= 0)
                                fetchedDevice.deviceStatus = GtagStatus.EXPIRED;

                            // Stored one device at a time as a joined row built from the server
                            // data.
                            roomRepository.insertGtagDevicePreferencesJoined(new GtagDevicePreferenceJoined(fetchedDevice));
                        }

                        page.addAndGet(1);
                        if (devices.size() < limit) {
                            // End of pagination
                            syncGtagDataFromServer();
                        } else {
                            mHandler.postDelayed(this, 100); // Delay for next page
                        }
                    } else {
                        // End of pagination
                        syncGtagDataFromServer();
                    }
                });
            }
        }, 100);
    }

    /**
     * Pages glucose scores for all devices; a short, empty or missing page ends the loop.
     */
    public static void fetchGlucoseScoreLogs() {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Date endDate = TimeUtils.getCurrentDateTime();
                Calendar c = Calendar.getInstance();
                c.setTime(TimeUtils.getCurrentStartOfMonth());
                c.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                Date startDate = c.getTime();
                int limit = 50;
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("startTime", TimeUtils.convertDateToISOFormat(startDate));
                jsonObject.addProperty("endTime", TimeUtils.convertDateToISOFormat(endDate));
                jsonObject.addProperty("page", page);
                jsonObject.addProperty("limit", limit);
                retrofit.fetchGlucoseScoreLogs(jsonObject).observe(serviceLifeCycleOwner, response -> {
                    if (response == null || response.getData() == null)
                        return;
                    List<GlucoseScoreModel> glucoseScoreModels = response.getData().getGlucoseScore();
                    if (glucoseScoreModels != null && !glucoseScoreModels.isEmpty()) {
                        for (GlucoseScoreModel glucoseScoreModel : glucoseScoreModels) {
                            roomRepository.upsertGlucoseScoreLog(new GlucoseScoreLogModel(glucoseScoreModel, glucoseScoreModel.deviceSerialID, true));
                        }
                        page.addAndGet(1);
                        if (glucoseScoreModels.size() < limit) {
                            // End of pagination
                            return;
                        } else {
                            mHandler.postDelayed(this, 100); // Delay for next page
                        }
                    } else {
                        // End of pagination
                        return;
                    }
                });
            }
        }, 100);
    }


    /**
     * Pages food logs. When the last page arrives it starts the fuel score fetch, sets its own
     * flag and tries the post-meal fetch; a missing response ends the loop without either.
     */
    public static void fetchFoodLogSimple() {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Date endDate = TimeUtils.getCurrentDateTime();
                Calendar c = Calendar.getInstance();
                c.setTime(TimeUtils.getCurrentStartOfMonth());
                c.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                Date startDate = c.getTime();
                int limit = 50;
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("startTime", TimeUtils.convertDateToISOFormat(startDate));
                jsonObject.addProperty("endTime", TimeUtils.convertDateToISOFormat(endDate));
                jsonObject.addProperty("page", page);
                jsonObject.addProperty("limit", limit);
                retrofit.fetchFoodLogSimple(jsonObject).observe(serviceLifeCycleOwner, foodLogResponseModel -> {
                    if (foodLogResponseModel == null || foodLogResponseModel.getData() == null)
                        return;
                    List<FoodLogSimpleModel> foodLogs = foodLogResponseModel.getData().getFoodLogs();
                    if (foodLogs != null && !foodLogs.isEmpty()) {
                        for (FoodLogSimpleModel foodLogModel : foodLogs) {
                            roomRepository.upsertFoodLogSimpleFromServer(new FoodLogSimple(foodLogModel, true));
                        }

                        page.addAndGet(1);
                        if (foodLogs.size() < limit) {
                            // End of pagination
                            fetchFuelScoreLogs();
                            // The flag is set before fetchPostMealWorkout checks it, so this fetch
                            // can be the one that starts it.
                            gtagFoodLogDataFetched = true;
                            fetchPostMealWorkout();
                        } else {
                            mHandler.postDelayed(this, 100); // Delay for next page
                        }
                    } else {
                        // End of pagination
                        fetchFuelScoreLogs();
                        gtagFoodLogDataFetched = true;
                        fetchPostMealWorkout();
                    }
                });
            }
        }, 100);
    }

    /**
     * Pages fuel score logs; a short, empty or missing page ends the loop.
     */
    public static void fetchFuelScoreLogs() {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Date endDate = TimeUtils.getCurrentDateTime();
                Calendar c = Calendar.getInstance();
                c.setTime(TimeUtils.getCurrentStartOfMonth());
                c.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                Date startDate = c.getTime();
                int limit = 50;
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("startTime", TimeUtils.convertDateToISOFormat(startDate));
                jsonObject.addProperty("endTime", TimeUtils.convertDateToISOFormat(endDate));
                jsonObject.addProperty("page", page);
                jsonObject.addProperty("limit", limit);
                retrofit.fetchFuelScoreLogs(jsonObject).observe(serviceLifeCycleOwner, response -> {
                    if (response == null || response.getData() == null)
                        return;
                    List<FuelScoreLogModel> fuelScoreLogModels = response.getData().getScoreLogs();
                    if (fuelScoreLogModels != null && !fuelScoreLogModels.isEmpty()) {
                        for (FuelScoreLogModel fuelScoreLogModel : fuelScoreLogModels) {
                            roomRepository.upsertFuelScoreLog(new FuelScoreLog(fuelScoreLogModel, fuelScoreLogModel.deviceSerialID, true));
                        }
                        page.addAndGet(1);
                        if (fuelScoreLogModels.size() < limit) {
                            // End of pagination
                            return;
                        } else {
                            mHandler.postDelayed(this, 100); // Delay for next page
                        }
                    } else {
                        // End of pagination
                        return;
                    }
                });
            }
        }, 100);
    }

    /**
     * Saves the new primary case in the database, then tells each listed connected case whether it
     * is the primary. Its macAddress is compared exactly, case included, while the map lookup is
     * lowercased. With cases X and Y and caseMacAddress equal to X's address, X gets true and Y
     * false.
     */
    public static void setPrimaryCase(String ringSerialID, String caseSerialID, String caseMacAddress, List<String> caseMacAddresses) {
        DeviceRoomRepository.getInstance(context).setPrimaryCase(ringSerialID, caseSerialID);
        // A null address leaves only the database change.
        if (caseMacAddress == null) return;
        for (String device : caseMacAddresses) {
            BluetoothObject bluetoothObject = bluetoothObjectHashMap.get(device.toLowerCase(Locale.ENGLISH));
            if (bluetoothObject != null) {
                ((MuseRingCase) bluetoothObject).changePrimary(caseMacAddress.equals(bluetoothObject.macAddress));
            }
        }
    }

    /**
     * Runs only after both the food-log and the gtag-activity paging have finished; when the first
     * of them finishes, this call returns without effect.
     */
    public static void fetchPostMealWorkout() {
        if (gtagActivityDataFetched && gtagFoodLogDataFetched) {
            AtomicInteger page = new AtomicInteger();
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Date endDate = TimeUtils.getCurrentDateTime();
                    Calendar c = Calendar.getInstance();
                    c.setTime(TimeUtils.getCurrentStartOfMonth());
                    c.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                    Date startDate = c.getTime();
                    int limit = 50;
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("startTime", TimeUtils.convertDateToISOFormat(startDate));
                    jsonObject.addProperty("endTime", TimeUtils.convertDateToISOFormat(endDate));
                    jsonObject.addProperty("page", page);
                    jsonObject.addProperty("limit", limit);
                    retrofit.fetchPostMealWorkouts(jsonObject).observe(serviceLifeCycleOwner, response -> {
                        if (response == null || response.getData() == null)
                            return;
                        List<PostMealWorkoutModel> postMealWorkoutModels = response.getData().getPostMealWorkoutLog();
                        if (postMealWorkoutModels != null && !postMealWorkoutModels.isEmpty()) {
                            for (PostMealWorkoutModel postMealWorkoutModel : postMealWorkoutModels) {
                                roomRepository.upsertPostMealWorkOut(new PostMealWorkOut(postMealWorkoutModel, true));
                            }
                            page.addAndGet(1);
                            if (postMealWorkoutModels.size() < limit) {
                                // End of pagination
                                return;
                            } else {
                                mHandler.postDelayed(this, 100); // Delay for next page
                            }
                        } else {
                            // End of pagination
                            return;
                        }
                    });
                }
            }, 100);
        }
    }

    /**
     * Pages spike and crash logs; a short, empty or missing page ends the loop.
     */
    public static void fetchSpikeCrashLogs() {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Date endDate = TimeUtils.getCurrentDateTime();
                Calendar c = Calendar.getInstance();
                c.setTime(TimeUtils.getCurrentStartOfMonth());
                c.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                Date startDate = c.getTime();
                int limit = 50;
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("startTime", TimeUtils.convertDateToISOFormat(startDate));
                jsonObject.addProperty("endTime", TimeUtils.convertDateToISOFormat(endDate));
                jsonObject.addProperty("page", page);
                jsonObject.addProperty("limit", limit);
                retrofit.fetchSpikeCrashLogs(jsonObject).observe(serviceLifeCycleOwner, response -> {
                    if (response == null || response.getData() == null)
                        return;
                    List<SpikeCrashLogModel> spikeCrashLogModels = response.getData().getSpikeCrashLogModels();
                    if (spikeCrashLogModels != null && !spikeCrashLogModels.isEmpty()) {
                        for (SpikeCrashLogModel spikeCrashLogModel : spikeCrashLogModels) {
                            roomRepository.upsertGlucoseSpikeCrashLog(new GlucoseSpikeCrashLog(spikeCrashLogModel, true));
                        }
                        page.addAndGet(1);
                        if (spikeCrashLogModels.size() < limit) {
                            // End of pagination
                            return;
                        } else {
                            mHandler.postDelayed(this, 100); // Delay for next page
                        }
                    } else {
                        // End of pagination
                        return;
                    }
                });
            }
        }, 100);
    }

    /**
     * Pages gtag activity logs. On the last page it starts the activity score fetch, sets its flag
     * and tries the post-meal fetch.
     */
    public static void fetchGtagActivityLog() {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Date endDate = TimeUtils.getCurrentDateTime();
                Calendar c = Calendar.getInstance();
                c.setTime(TimeUtils.getCurrentStartOfMonth());
                c.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                Date startDate = c.getTime();
                int limit = 50;
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("startTime", TimeUtils.convertDateToISOFormat(startDate));
                jsonObject.addProperty("endTime", TimeUtils.convertDateToISOFormat(endDate));
                jsonObject.addProperty("page", page);
                jsonObject.addProperty("limit", limit);
                retrofit.fetchGtagActivityLog(jsonObject).observe(serviceLifeCycleOwner, response -> {
                    if (response == null || response.getData() == null)
                        return;
                    List<GtagActivityLogModel> activityDataList = response.getData().getActivityData();
                    if (activityDataList != null && !activityDataList.isEmpty()) {
                        for (GtagActivityLogModel fetchedActivity : activityDataList) {
                            roomRepository.upsertActivityLogFromServer(new ActivityLog(fetchedActivity, true));
                        }
                        page.addAndGet(1);
                        if (activityDataList.size() < limit) {
                            // End of pagination
                            fetchGtagActivityScoreLog();
                            gtagActivityDataFetched = true;
                            fetchPostMealWorkout();
                        } else {
                            mHandler.postDelayed(this, 100); // Delay for next page
                        }
                    } else {
                        // End of pagination
                        fetchGtagActivityScoreLog();
                        gtagActivityDataFetched = true;
                        fetchPostMealWorkout();
                    }
                });
            }
        }, 100);
    }

    /**
     * Pages fuel plans; a short, empty or missing page ends the loop.
     */
    public static void fetchFuelPlans() {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Date endDate = TimeUtils.getCurrentDateTime();
                Calendar c = Calendar.getInstance();
                c.setTime(TimeUtils.getCurrentStartOfMonth());
                c.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                Date startDate = c.getTime();
                int limit = 50;
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("startTime", TimeUtils.convertDateToISOFormat(startDate));
                jsonObject.addProperty("endTime", TimeUtils.convertDateToISOFormat(endDate));
                jsonObject.addProperty("page", page);
                jsonObject.addProperty("limit", limit);
                retrofit.fetchFuelPlans(jsonObject).observe(serviceLifeCycleOwner, response -> {
                    if (response == null || response.getData() == null)
                        return;
                    List<FuelPlanLogModel> fuelPlanLogModels = response.getData().getFuelPlan();
                    if (fuelPlanLogModels != null && !fuelPlanLogModels.isEmpty()) {
                        for (FuelPlanLogModel fuelPlanLogModel : fuelPlanLogModels) {
                            roomRepository.upsertFuelPlanLog(new FuelPlanLog(fuelPlanLogModel, true));
                        }
                        page.addAndGet(1);
                        if (fuelPlanLogModels.size() < limit) {
                            // End of pagination
                            return;
                        } else {
                            mHandler.postDelayed(this, 100); // Delay for next page
                        }
                    } else {
                        // End of pagination
                        return;
                    }
                });
            }
        }, 100);
    }

    /**
     * Pages fasting logs; a short, empty or missing page ends the loop.
     */
    public static void fetchFastingLogs() {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Date endDate = TimeUtils.getCurrentDateTime();
                Calendar c = Calendar.getInstance();
                c.setTime(TimeUtils.getCurrentStartOfMonth());
                c.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                Date startDate = c.getTime();
                int limit = 50;
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("startTime", TimeUtils.convertDateToISOFormat(startDate));
                jsonObject.addProperty("endTime", TimeUtils.convertDateToISOFormat(endDate));
                jsonObject.addProperty("page", page);
                jsonObject.addProperty("limit", limit);
                retrofit.fetchFastingLogs(jsonObject).observe(serviceLifeCycleOwner, model -> {
                    if (model == null || model.getData() == null)
                        return;
                    List<FastingLogModel> fastingLogModels = model.getData().getFastingLog();
                    if (fastingLogModels != null && !fastingLogModels.isEmpty()) {
                        for (FastingLogModel fastingLogModel : fastingLogModels) {
                            roomRepository.upsertFastingLogs(new FastingLog(fastingLogModel, true));
                        }
                        page.addAndGet(1);
                        if (fastingLogModels.size() < limit) {
                            // End of pagination
                            return;
                        } else {
                            mHandler.postDelayed(this, 100); // Delay for next page
                        }
                    } else {
                        // End of pagination
                        return;
                    }
                });
            }
        }, 100);
    }

    /**
     * Pages gtag activity score logs; a short, empty or missing page ends the loop.
     */
    public static void fetchGtagActivityScoreLog() {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Date endDate = TimeUtils.getCurrentDateTime();
                Calendar c = Calendar.getInstance();
                c.setTime(TimeUtils.getCurrentStartOfMonth());
                c.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                Date startDate = c.getTime();
                int limit = 50;
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("startTime", TimeUtils.convertDateToISOFormat(startDate));
                jsonObject.addProperty("endTime", TimeUtils.convertDateToISOFormat(endDate));
                jsonObject.addProperty("page", page);
                jsonObject.addProperty("limit", limit);
                retrofit.fetchGtagActivityScoreLog(jsonObject).observe(serviceLifeCycleOwner, model -> {
                    if (model == null || model.getData() == null)
                        return;
                    List<GtagActivityScoreLogModel> activityScoreLogModels = model.getData().getScoreLogs();
                    if (activityScoreLogModels != null && !activityScoreLogModels.isEmpty()) {
                        for (GtagActivityScoreLogModel activityScoreLogModel : activityScoreLogModels) {
                            roomRepository.upsertGtagActivityScoreLog(new GtagActivityScoreLog(activityScoreLogModel, true));
                        }
                        page.addAndGet(1);
                        if (activityScoreLogModels.size() < limit) {
                            // End of pagination
                            return;
                        } else {
                            mHandler.postDelayed(this, 100); // Delay for next page
                        }
                    } else {
                        // End of pagination
                        return;
                    }
                });
            }
        }, 100);
    }

    /**
     * Pages saved shipping addresses; a short, empty or missing page ends the loop.
     */
    public static void fetchSavedShippingAddresses() {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Date endDate = TimeUtils.getCurrentDateTime();
                Calendar c = Calendar.getInstance();
                c.setTime(TimeUtils.getCurrentStartOfMonth());
                c.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                Date startDate = c.getTime();
                int limit = 50;
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("startTime", TimeUtils.convertDateToISOFormat(startDate));
                jsonObject.addProperty("endTime", TimeUtils.convertDateToISOFormat(endDate));
                jsonObject.addProperty("page", page);
                jsonObject.addProperty("limit", limit);
                retrofit.fetchSavedShippingAddresses(jsonObject).observe(serviceLifeCycleOwner, model -> {
                    if (model == null || model.getData() == null)
                        return;
                    List<SavedShippingAddressModel> shippingAddressModels = model.getData().getAddresses();
                    if (shippingAddressModels != null && !shippingAddressModels.isEmpty()) {
                        for (SavedShippingAddressModel shippingAddressModel : shippingAddressModels) {
                            roomRepository.upsertSavedShippingAddress(new SavedShippingAddress(shippingAddressModel, true));
                        }
                        page.addAndGet(1);
                        if (shippingAddressModels.size() < limit) {
                            // End of pagination
                            return;
                        } else {
                            mHandler.postDelayed(this, 100); // Delay for next page
                        }
                    } else {
                        // End of pagination
                        return;
                    }
                });
            }
        }, 100);
    }
    /**
     * Pages weight logs. A short page ends the loop, and an empty page ends it too, since nothing
     * further is scheduled.
     */
    public static void fetchWeightLogs(){
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Date end = TimeUtils.getCurrentDateTime();
                Calendar startCal = Calendar.getInstance();
                startCal.setTime(TimeUtils.getCurrentStartOfMonth());
                startCal.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                Date start = startCal.getTime();
                JsonObject data = new JsonObject();
                data.addProperty("startTime", TimeUtils.convertDateToISOFormat(start));
                data.addProperty("endTime", TimeUtils.convertDateToISOFormat(end));
                data.addProperty("page",page);
                data.addProperty("limit",50);

                retrofit.fetchWeightLogs(data).observe(serviceLifeCycleOwner,weightLogResponseModel -> {
                    if (weightLogResponseModel==null||weightLogResponseModel.getData()==null){
                        return;
                    }
                    List<WeightLogModel> weightLogModels =weightLogResponseModel.getData().getFuelScoreLogModels();
                    if (weightLogModels!=null&&!weightLogModels.isEmpty()){
                        for (WeightLogModel weightLogModel:weightLogModels){
                            WeightLog weightLog = new WeightLog(weightLogModel,true);
                            roomRepository.addWeightLog(weightLog);
                        }
                        page.addAndGet(1);
                        if (weightLogModels.size()<50){
                            return;
                        }
                        mHandler.postDelayed(this, 100);
                    }
                });
            }
        },100);
    }

    /**
     * Pages H1bac logs with the same end rules as fetchWeightLogs.
     */
    public static void fetchH1bacLogs(){
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Date end = TimeUtils.getCurrentDateTime();
                Calendar startCal = Calendar.getInstance();
                startCal.setTime(TimeUtils.getCurrentStartOfMonth());
                startCal.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                Date start = startCal.getTime();
                JsonObject data = new JsonObject();
                data.addProperty("startTime", TimeUtils.convertDateToISOFormat(start));
                data.addProperty("endTime", TimeUtils.convertDateToISOFormat(end));
                data.addProperty("page",page);
                data.addProperty("limit",50);

                retrofit.fetchH1bacLogs(data).observe(serviceLifeCycleOwner,h1bacLogResponseModel -> {
                    if (h1bacLogResponseModel==null||h1bacLogResponseModel.getData()==null){
                        return;
                    }
                    List<H1bacLogModel> h1bacLogModels =h1bacLogResponseModel.getData().getH1bacLogModels();
                    if (h1bacLogModels!=null&&!h1bacLogModels.isEmpty()){
                        for (H1bacLogModel h1bacLogModel:h1bacLogModels){
                            GtagH1BACLogs gtagH1BACLogs = new GtagH1BACLogs(h1bacLogModel,true);
                            roomRepository.upsertGtagH1BACLog(gtagH1BACLogs);
                        }
                        page.addAndGet(1);
                        if (h1bacLogModels.size()<50){
                            return;
                        }
                        mHandler.postDelayed(this, 100);
                    }
                });
            }
        },100);
    }

    /**
     * Collects the ids to delete, then posts to the main thread one upsert per reminder with all
     * its slots, plus bulk slot and reminder deletions. Meanwhile, on the calling thread, it
     * schedules the reminders, cancels the deleted slots and updates Room.
     */
    public static void upsertReminderEntityWithTimeSlots(String deviceNo,List<ReminderJoined> remindersJoined, List<ReminderJoined> remindersToDelete, List<ReminderTimeSlots> timeSlotsToDelete){
        Gson gson = new Gson();
        List<String> remindersToDeleteList = new ArrayList<>();
        List<String> timeSlotsToDeleteList = new ArrayList<>();
        if (remindersToDelete!=null){
            for (ReminderJoined reminderJoined :remindersToDelete){
                remindersToDeleteList.add(reminderJoined.getReminderEntity().id);
            }
        }
        if (timeSlotsToDelete!=null){
            for (ReminderTimeSlots reminderSlot:timeSlotsToDelete){
                timeSlotsToDeleteList.add(reminderSlot.timeSlotId);
            }
        }

        mainThreadHandler.post(()->{
            if (remindersJoined!=null){
                for (ReminderJoined reminderJoined :remindersJoined){
                    JsonObject data = new JsonObject();
                    ReminderEntity reminderEntity =reminderJoined.getReminderEntity();
                    List<ReminderTimeSlots> timeSlots =reminderJoined.getTimeSlots();
                    data.addProperty("reminderID",reminderEntity.id);
                    data.addProperty("title",reminderEntity.title);
                    data.addProperty("deviceSerialID",deviceNo);
                    // colorTag must be non-null here, since toString is called on it.
                    data.addProperty("colorTag",reminderEntity.colorTag.toString());
                    data.add("repeatDays", gson.toJsonTree(reminderEntity.repeatDays));
                    data.addProperty("repeatType",reminderEntity.repeatType);
                    List<JsonObject> reminderSlots = new ArrayList<>();
                    for (ReminderTimeSlots reminderSlot :timeSlots){
                        JsonObject slotData = new JsonObject();
                        slotData.addProperty("reminderSlotID",reminderSlot.timeSlotId);
                        slotData.addProperty("index",reminderSlot.index);
                        slotData.addProperty("time",TimeUtils.convertDateToISOFormat(reminderSlot.time));
                        slotData.addProperty("description",reminderSlot.description);
                        // The checksum is sent as a string.
                        slotData.addProperty("checkSum", String.valueOf(reminderSlot.checkSum));
                        reminderSlots.add(slotData);
                    }
                    data.add("updateData",gson.toJsonTree(reminderSlots));
                    retrofit.upsertReminders(data).observe(serviceLifeCycleOwner, serviceModel -> {

                    });
                }
            }
            if (timeSlotsToDelete!=null){
                if (timeSlotsToDelete.size()>0){
                    JsonObject data = new JsonObject();
                    data.addProperty("deviceSerialID",deviceNo);
                    data.add("reminderSlotIDs", gson.toJsonTree(timeSlotsToDeleteList));
                    retrofit.deleteReminderTimeSlots(data).observe(serviceLifeCycleOwner, serviceModel -> {

                    });
                }
            }
            if (remindersToDelete!=null){
                if (remindersToDelete.size()>0){
                    JsonObject data = new JsonObject();
                    data.addProperty("deviceSerialID",deviceNo);
                    data.add("reminderIDs", gson.toJsonTree(remindersToDeleteList));
                    retrofit.deleteReminders(data).observe(serviceLifeCycleOwner, serviceModel -> {

                    });
                }
            }
        });



        if (remindersJoined !=null &&remindersJoined.size()>0) {
            ReminderUtils.setReminders(remindersJoined, true);
        }
        // Cancelling runs only when both delete lists are non-null; the slots of each deleted
        // reminder are cancelled together with the slots deleted one by one.
        if (timeSlotsToDelete!=null&&remindersToDelete!=null){
            if (timeSlotsToDelete.size()>0||remindersToDelete.size()>0){
                List<ReminderTimeSlots> deleteTimeSlots = new ArrayList<>(timeSlotsToDelete);
                for (ReminderJoined reminderJoined:remindersToDelete){
                    deleteTimeSlots.addAll(reminderJoined.getTimeSlots());
                }
                ReminderUtils.removeReminderTimeSlots(deleteTimeSlots);
            }
        }

        // Room is updated with the id lists, not the full deleted objects.
        roomRepository.upsertReminderEntityWithTimeSlots(remindersJoined,remindersToDeleteList,timeSlotsToDeleteList);
    }
    /*---------------------------------------------------------------------------------------------------------------------------*/


    // APIs
    /*---------------------------------------------------------------------------------------------------------------------------*/
    public static void toggleSingleAlarm(String deviceSerialID,String alarmID, String alarmStatus){
        // The server is told first, then Room; scheduling is left to the caller.
        upsertAlarm(JsonRequestModels.toggleSingleAlarm(deviceSerialID,alarmID,alarmStatus),"UPDATE");
        roomRepository.toggleAlarmStatus(alarmID, alarmStatus);
    }
    
    /**
     * Toggles each alarm on the server and in Room, then cancels the alarms that are not ON and
     * re-arms those that are.
     */
    public static void toggleSingleAlarm(String deviceSerialID, List<AlarmInfo> alarmInfoList){
        List<AlarmInfo> toRemoveAlarms = new ArrayList<>();
        List<AlarmInfo> toAddAlarms = new ArrayList<>();
        for (AlarmInfo alarmInfo:alarmInfoList){
            toggleSingleAlarm(deviceSerialID,alarmInfo.alarmID,alarmInfo.alarmStatus);
            if ("ON".equalsIgnoreCase(alarmInfo.alarmStatus)) {
                toAddAlarms.add(alarmInfo);
            }else {
                toRemoveAlarms.add(alarmInfo);
            }
        }
        if (!toRemoveAlarms.isEmpty()) {
            ReminderUtils.removeAlarms(toRemoveAlarms);
        }
        if (!toAddAlarms.isEmpty()) {
            ReminderUtils.setAlarms(toAddAlarms,false);
        }
    }
    /*---------------------------------------------------------------------------------------------------------------------------*/

    // LIFECYCLE / BINDING CONTROLS
    /*---------------------------------------------------------------------------------------------------------------------------*/

    @Override
    public int onStartCommand(Intent intent, int flag, int startId) {
        // A null intent comes when the system restarts a sticky service; it returns without
        // running the start steps again.
        Log.d(TAG,"onStartCommand: called");
        if (intent == null){
            return START_STICKY;
        }
        // ACTION_STOP cancels the foreground notification, stops the service and ends the whole
        // process with System.exit.
        if (ACTION_STOP.equals(intent.getAction())) {
            Log.d(TAG, "called to cancel service");
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(BACKGROUND_NOTIFICATION);
            stopSelf();
            System.exit(0);
            return START_STICKY;
        }
        // super lets LifecycleService move its lifecycle to started.
        super.onStartCommand(intent, flag, startId);
        serviceRunning = true;
        instance = this;

        // The foreground notification is posted first among the start steps.
        showBLEStateNotification("service");
        setScheduleAlarms();
        setWidgets();
        BleService.getMuseGtagInstance();
        setRingNotifications();
        return START_STICKY;
    }

    /**
     * Handles ring battery notifications, then the non-sync ones.
     */
    void setRingNotifications(){
        RingContinuosNotificationFactory ringContinuosNotificationFactory = RingContinuosNotificationFactory.init(context);
        ringContinuosNotificationFactory.processBatteryNotificationLogics();
        scheduleRingNotifications();
    }
    void scheduleRingNotifications(){
        RingContinuosNotificationFactory ringContinuosNotificationFactory = RingContinuosNotificationFactory.init(context);
        ringContinuosNotificationFactory.processNonSyncNotification();
        ringContinuosNotificationFactory.processNonSyncWakeupNotification();
    }
    void setWidgets(){
        RingWidgetSupplier.informAllWidgets();
    }

    /**
     * On Android 12 and later without exact-alarm permission nothing is rescheduled and
     * alarmCalledSmoothly turns false. Otherwise it runs the score check and re-arms alarms,
     * reminders, sleep alarms and watch modes on the executor, rebinds the notification listener
     * and reinitialises notifications.
     */
    public void setScheduleAlarms(){
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!alarmManager.canScheduleExactAlarms()) {
                Log.d(TAG,"re initialize cant happen - no permission");
                alarmCalledSmoothly = false;
                return;
            }
        }
        Log.d(TAG,"re initializing schedule alarms");
        startIntervalNotificationCheck();
        reInitializeAlarms();
        reInitializeReminders();
        reInitializeSleepAlarm();
        reInitializeWatchModes();
        toggleNotificationListenerService();
        NotificationFactory.reinitializeNotifications();
    }

    @SuppressLint("MissingPermission")
    public void showBLEStateNotification( String connectionState){
        sendBackgroundNotification();
    }
    /*---------------------------------------------------------------------------------------------------------------------------*/

    // VARIABLES / CHANGE SETTERS

    public static void setWatchCurrentMode(String deviceSerialID){
        roomRepository.setCurrentMode(deviceSerialID);
    }

    /*---------------------------------------------------------------------------------------------------------------------------*/

    private void toggleNotificationListenerService() {
        // Disabling and then enabling the listener component leaves it enabled, and the state
        // change makes the system bind it again.
        PackageManager p = getPackageManager();
        p.setComponentEnabledSetting(new ComponentName(this, NotificationListener.class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(new ComponentName(this, NotificationListener.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }


    @Override
    public IBinder onBind(Intent intent) {
        // LifecycleService's onBind moves the lifecycle forward; the local binder is returned in
        // every case.
        super.onBind(intent);
        return binder;
    }

    @Override
    public void onDestroy() {
        // Each receiver is unregistered in its own try, so one that was never registered does not
        // stop the others.
        super.onDestroy();
        saveLog(context," Ble service onDestroy ","/connection/");
        try {
            unregisterReceiver(systemWideBroadcastReceiverForCall);
        }catch (Exception ignored){

        }
        try {
            unregisterReceiver(systemWideBroadcastReceiverForBluetooth);
        }catch (Exception ignored){

        }
        try {
            unregisterReceiver(scoreBroadCastReciever);
        }catch (Exception ignored){

        }
        // Device objects drop their receivers but stay in the static map.
        for (Map.Entry<String, BluetoothObject> entry : bluetoothObjectHashMap.entrySet()) {
            BluetoothObject bluetoothObject =  entry.getValue();
            bluetoothObject.unregisterAllReceivers();
        }

        serviceRunning = false;
        Log.d(TAG,"onDestroy: called");
    }

    /**
     * Copies a directory under the internal files directory into the public Downloads directory.
     * The name is appended to the Downloads path without a separator, so it should start with "/",
     * as in "/connection/". A missing source directory throws IOException.
     */
    public static void copyFilesToExternalDirectory(Context context, String dirName) throws IOException {
        File internalFilesDir = new File(context.getFilesDir(), dirName);
        if (!internalFilesDir.exists()) {
            throw new IOException("Internal directory not found: " + dirName);
        }

        // Get the downloads directory in external storage
        File downloadsDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + dirName);
        if (!downloadsDir.exists()) {
            downloadsDir.mkdirs();
        }

        // Copy files from internal to external storage
        copyDirectory(internalFilesDir, downloadsDir);
    }

    /**
     * Recursive copy: each subdirectory is created and copied the same way, and each file goes
     * through copyFile. A directory that cannot be listed copies nothing.
     */
    private static void copyDirectory(File sourceDir, File destDir) throws IOException {
        if (!destDir.exists()) {
            destDir.mkdirs();
        }

        File[] files = sourceDir.listFiles();
        if (files != null) {
            for (File file : files) {
                File destFile = new File(destDir, file.getName());
                if (file.isDirectory()) {
                    copyDirectory(file, destFile);
                } else {
                    copyFile(file, destFile);
                }
            }
        }
    }

    /**
     * Copies the whole file with one transferTo call and closes both channels in finally.
     */
    private static void copyFile(File sourceFile, File destFile) throws IOException {
        FileChannel source = new FileInputStream(sourceFile).getChannel();
        FileChannel destination = null;
        try {
            destination = new FileOutputStream(destFile).getChannel();
            source.transferTo(0, source.size(), destination);
        } finally {
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
    }

    /**
     * Appends one timestamped line to the day's log file. path must start and end with "/", giving
     * filesDir + "/connection/" + "log_<dd-MM-yy>.txt". A null context writes nothing, and IO
     * errors are printed, not thrown.
     */
    public static void saveLog(Context context,String strDebug, String path){
        if (context == null){
            return;
        }
        //Date Format
        String format = "dd-MM-yy";
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat(format, Locale.ENGLISH);
        String dirPath = context.getFilesDir()+path;
        String filename = "log_"+sdf.format(new Date()) + ".txt";

        File logDirFile = new File(dirPath);
        if (!logDirFile.exists()) {
            logDirFile.mkdirs();
        }
        String logPath = dirPath+filename;
        File file = new File(logPath);
        // A directory with the log file's name is deleted so the file can be created.
        if (file.isDirectory())
            file.delete();
        if(!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            // Append timestamped text to file
            String format2 = "dd-MM-yy hh:mm:ss aa";
            SimpleDateFormat sdf2;
            // 12-hour clock with an AM/PM marker.
            sdf2 = new SimpleDateFormat(format2, Locale.ENGLISH);

            String dateTxt= sdf2.format(new Date());

            // Append mode, so each call adds one line after the existing text.
            BufferedWriter buf = new BufferedWriter(new FileWriter(file, true));
            buf.append(dateTxt +"  ::  "+strDebug);
            buf.newLine();
            buf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /**
     * Both branches write to the internal log with the static context.
     */
    public static void saveExternalLog(String strDebug, String path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            saveLog(context,strDebug,path);
        } else {
            saveLog(context,strDebug,path);
        }
    }

    /**
     * Returns today's log from /logs/ as text with a newline after each line, or "" when it is
     * missing, is a directory or cannot be read.
     */
    public static String getLog(Context context){
        //Date Format
        String format = "dd-MM-yy";
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat(format, Locale.ENGLISH);
        String dirPath = context.getFilesDir()+"/logs/";
        String filename = "log_"+sdf.format(new Date()) + ".txt";

        File logDirFile = new File(dirPath);
        if (!logDirFile.exists()) {
            logDirFile.mkdirs();
        }
        String logPath = dirPath+filename;
        File file = new File(logPath);
        if (file.exists()) {
            if (file.isDirectory())
                return "";
            //Read text from file
            StringBuilder text = new StringBuilder();

            try {
                BufferedReader br = new BufferedReader(new FileReader(file));
                String line;

                while ((line = br.readLine()) != null) {
                    text.append(line);
                    text.append('\n');
                }
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            }
            Log.d("PrintLog",text.toString());
            return text.toString();
        }
        return "";
    }
    /**
     * Same as getLog for any directory path written in saveLog's form.
     */
    public static String getLogText(Context context,String path){
        //Date Format
        String format = "dd-MM-yy";
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat(format, Locale.ENGLISH);
        String dirPath = context.getFilesDir()+path;
        String filename = "log_"+sdf.format(new Date()) + ".txt";

        File logDirFile = new File(dirPath);
        if (!logDirFile.exists()) {
            logDirFile.mkdirs();
        }
        String logPath = dirPath+filename;
        File file = new File(logPath);
        if (file.exists()) {
            if (file.isDirectory())
                return "";
            //Read text from file
            StringBuilder text = new StringBuilder();

            try {
                BufferedReader br = new BufferedReader(new FileReader(file));
                String line;

                while ((line = br.readLine()) != null) {
                    text.append(line);
                    text.append('\n');
                }
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            }
            Log.d("PrintLog",text.toString());
            return text.toString();
        }
        return "";
    }

    /**
     * Copies today's log for path into an app-specific external files subdirectory and returns the
     * copy; null when today has no log or it is a directory.
     */
    public static File getLogFile(Context context,String path){
        //Date Format
        String format = "dd-MM-yy";
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat(format, Locale.ENGLISH);
        String dirPath = context.getFilesDir()+path;
        String filename = "log_"+sdf.format(new Date()) + ".txt";

        File logDirFile = new File(dirPath);
        if (!logDirFile.exists()) {
            logDirFile.mkdirs();
        }
        String logPath = dirPath+filename;
        File file = new File(logPath);
        if (file.exists()) {
            if (file.isDirectory())
                return null;

            // Copy today's log into the app's external files directory
            File logPath2 = null;
            try {
                ContextWrapper contextWrapper = new ContextWrapper(context);
                File logDirectoryFile = contextWrapper.getExternalFilesDir("Muse");
                if (logDirectoryFile!=null) {
                    if (!logDirectoryFile.exists()) {
                        boolean isDirectoryCreated = logDirectoryFile.mkdir();
                        if (isDirectoryCreated) {
                            Log.d(TAG, "getLogFile: created");
                        }
                    }
                }

                logPath2 = new File(logDirectoryFile,"log_"+sdf.format(new Date())+".txt");
                InputStream inputStream = new FileInputStream(file);
                FileOutputStream outputStream = new FileOutputStream(logPath2);
                // Copies in 1024-byte chunks until read returns -1.
                byte[] buff = new byte[1024];
                int len;
                while ((len = inputStream.read(buff)) != -1){
                    outputStream.write(buff,0,len);
                }
                inputStream.close();
                outputStream.flush();
                outputStream.close();

            } catch (Exception e) {
                Log.e("tag",e.getMessage());
            }
            return logPath2;
        }
        return null;
    }

    /**
     * Builds the foreground notification, which opens the app's launch activity, and creates its
     * low-importance channel on Android 8 and later. It stores the builder, starts the foreground
     * state (with the connected-device type on Android 10 and later), then registers the score
     * receiver that edits this builder.
     */
    public void sendBackgroundNotification(){
        Intent intent = getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PendingIntent pendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(BleService.this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        }else{
            pendingIntent = PendingIntent.getActivity(BleService.this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        }

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mChannel = new NotificationChannel(
                    CHANNEL_ID, CHANNEL_NAME, importance);
            mChannel.setDescription(CHANNEL_TICKER);
            mChannel.enableLights(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        Bundle bundle = new Bundle();
        // The extras mark this notification with the type MUSE_PERMANENT.
        bundle.putString("type","MUSE_PERMANENT");
        mBuilder= new NotificationCompat.Builder(context, CHANNEL_ID)
                .setExtras(bundle)
                .setTicker(CHANNEL_TICKER)
                .setSmallIcon(R.drawable.image_notification_muse_logo_icon)
                .setContentTitle("Muse App is running")
                .setContentText("running in background")
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setContentIntent(pendingIntent)
                .setVisibility(Notification.VISIBILITY_PUBLIC);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(BACKGROUND_NOTIFICATION, mBuilder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
        }else{
            startForeground(BACKGROUND_NOTIFICATION, mBuilder.build());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.registerReceiver(context, scoreBroadCastReciever, new IntentFilter("ACTIVITY_SCORE_CALCULATED"), ContextCompat.RECEIVER_NOT_EXPORTED);
        }else {
            context.registerReceiver(scoreBroadCastReciever, new IntentFilter("ACTIVITY_SCORE_CALCULATED"));
        }
    }

    /**
     * Decides on the executor when to check scores. The first score log of the watch devices
     * decides: no sleep score yet, an unparsable timestamp or one not from today gives
     * SCORE_IMMEDIATE. Scheduling happens only when the current device type is
     * MuseDeviceTypes.museHybridWatch, and a watch with a positive score today also gets the
     * activity score broadcast.
     */
    public void startIntervalNotificationCheck()

    {
        // Both formats are created on the calling thread and used only inside the one task below.
        SimpleDateFormat format = new SimpleDateFormat("MMM dd, yyyy h:mm:ss aa", Locale.ENGLISH);
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
        executor.execute(() -> {
            Log.d(TAG,"SCORE CHECK START");
            String notificationType = SCORE_NO_NEED;
            HashMap<String, BluetoothObject> objectHashMap = getAllBluetoothObjectMappedWithDeviceSerialID();
            List<String> deviceSerialIDs = new ArrayList<>(objectHashMap.keySet());
            // With no device objects the check ends here: nothing is scheduled or broadcast.
            if(deviceSerialIDs.isEmpty()) return;
            List<String> hybridSerialIDS = deviceSerialIDs.stream().filter(x -> {
                BluetoothObject object = objectHashMap.get(x);
                if(object == null) return false;
                return object.deviceType == DeviceType.museHybrid || object.deviceType == DeviceType.museGrandeur;
            }).collect(Collectors.toList());
            List<ScoreDisplayLogJoined> scoreTuples = roomRepository.getDeviceScoreLogTimes(hybridSerialIDS);
            if (scoreTuples.size() > 0) {
                ScoreDisplayLogJoined log = scoreTuples.get(0);
                if (log.museHybridPreferences.sleepScoreForDisplay != null) {
                    try {
                        Date d = format.parse(log.museHybridPreferences.sleepScoreForDisplay.get("lastUpdatedTimeStamp").getAsString());
                        // Days are compared as formatted strings, so any time earlier today counts
                        // as today.
                        if (!dateFormat.format(new Date()).equals(dateFormat.format(d))) {
                            // today's score possibility
                            notificationType = SCORE_IMMEDIATE;
                        }
                    } catch (Exception e) {
                        // A missing or unparsable timestamp is treated like a pending score.
                        notificationType = SCORE_IMMEDIATE;
                    }
                } else {
                    notificationType = SCORE_IMMEDIATE;
                }
            }
            String deviceType = context.getSharedPreferences("UserPreference", MODE_PRIVATE).getString("currentDeviceType", null);
            if(deviceType != null && deviceType.equalsIgnoreCase(MuseDeviceTypes.museHybridWatch)) {
                scheduleScoreNotification(notificationType, hybridSerialIDS);
            }
            Log.d(TAG, "SCORE CHECK "+notificationType);

            String currentDeviceID = getSharedPreferences("UserPreference", MODE_PRIVATE).getString("CurrentDeviceID", null);
            String currentDeviceType = getSharedPreferences("UserPreference", MODE_PRIVATE).getString("currentDeviceType", null);
            if(currentDeviceID != null && (DeviceType.museHybrid.name().equalsIgnoreCase(currentDeviceType) || DeviceType.museGrandeur.name().equalsIgnoreCase(currentDeviceType))) {
                HashMap<String, ActivityScoreTuple> scores = roomRepository.getLastTwoActivityScores(currentDeviceID, 7);
                int todayScore = 0, yesterdayScore = 0;
                if(scores != null) {
                    if (scores.get("today") != null) {
                        todayScore = Objects.requireNonNull(scores.get("today")).activityScore;
                    }
                    if (scores.get("previous") != null) {
                        yesterdayScore = Objects.requireNonNull(scores.get("previous")).activityScore;
                    }
                }
                // A score of zero today sends nothing; the receiver computes the change from
                // yesterday.
                if(todayScore > 0) {
                    Intent intent = new Intent("ACTIVITY_SCORE_CALCULATED");
                    intent.putExtra("activity_score", todayScore);
                    intent.putExtra("activity_score_yesterday", yesterdayScore);
                    context.sendBroadcast(intent);
                }
            }


        });


    }

    /**
     * Sets an exact alarm that fires ScoreCheckReceiver 10 s or 5 min from now with the watch
     * serials and a type extra. Without exact-alarm permission on Android 12 and later, only a log
     * line is written.
     */
    private void scheduleScoreNotification(String type, List<String> serialIDS) {
        // 1. Get AlarmManager
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // 2. Set time to 10 seconds (immediate) or 5 minutes from now
        Calendar calendar = Calendar.getInstance();
        if(type.equals(SCORE_IMMEDIATE)) {
            calendar.add(Calendar.SECOND,10);
        }else {
             calendar.add(Calendar.MINUTE,5);
        }

        // 3. Create PendingIntent that is broadcast to the score check receiver
        Intent launchIntent = new Intent(context, ScoreCheckReceiver.class);
        launchIntent.putStringArrayListExtra("serial_ids",new ArrayList<>(serialIDS));
        if(type.equals(SCORE_IMMEDIATE)) {
            launchIntent.putExtra("type", "SCORE_NOTIFICATION");
        }else {
            launchIntent.putExtra("type", "SCORE_CHECK");
        }

        // FLAG_UPDATE_CURRENT replaces the extras of an earlier pending intent that has this
        // request code.
        PendingIntent launchPendingIntent = PendingIntent.getBroadcast(context, SCORE_NOTIFICATION_PENDING_ID, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // 4. Check permission for Android 12+ (API 31)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            Log.d(TAG, "SCORE CHECK permission");
        } else {
            // 5. Schedule the alarm
            alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis(),
                    launchPendingIntent
            );
            Log.d(TAG, "SCORE CHECK Alarm set"+calendar.getTimeInMillis());

        }
    }

    /**
     * Shows an ongoing find-phone notification with a Stop action. Each call registers a new
     * receiver on the static context and unregisters the one registered before. Stop broadcasts
     * FIND_PHONE_NOTIFICATION_STOPPED, and the receiver cancels the notification by its id and
     * calls stopRing.
     */
    public static void sendFinPhoneNotification() {
        // Cancels the notification id carried by the intent, 0 when absent, and stops the ringing.
        final BroadcastReceiver myReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive (Context context, Intent intent){
                int ID = intent.getIntExtra("id", 0);
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancel(ID);
                stopRing();
            }
        };

        // Create an intent filter with the broadcast action you want to listen for
        IntentFilter filter = new IntentFilter("FIND_PHONE_NOTIFICATION_STOPPED");

        // Only one find-phone receiver is kept registered at a time.
        if (findPhoneReceiver != null) {
            try {
                context.unregisterReceiver(findPhoneReceiver);
            } catch (Exception ignored) {
            }
        }
        // Kept so the next call can unregister this receiver before registering its own.
        findPhoneReceiver = myReceiver;

        // Register the receiver with the context and the intent filter

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Use the new method with the RECEIVER_EXPORTED flag
            context.registerReceiver(myReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            // Use the old method for older versions of Android
            context.registerReceiver(myReceiver, filter);
        }
        // Create a pending intent that broadcasts the stop action
        Intent stopIntent = new Intent("FIND_PHONE_NOTIFICATION_STOPPED");
        // The Stop intent carries the notification id that the receiver cancels.
        stopIntent.putExtra("id", FIND_PHONE_PENDING_ID);

        // FLAG_ONE_SHOT lets the Stop action fire once.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, FIND_PHONE_PENDING_ID, stopIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        // Create an action with the pending intent
        NotificationCompat.Action action = new NotificationCompat.Action(R.drawable.ic_automation_location, "Stop", pendingIntent);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel has no sound and no vibration; both come from playRing instead.
            NotificationChannel serviceChannel = new NotificationChannel(CHANNEL_ID_2, CHANNEL_NAME_2, NotificationManager.IMPORTANCE_HIGH);
            serviceChannel.setDescription(CHANNEL_TICKER_2);
            serviceChannel.setSound(null, null);
            serviceChannel.setShowBadge(true);
            serviceChannel.enableLights(false);
            serviceChannel.setLightColor(Color.RED);
            serviceChannel.enableVibration(false);
            manager.createNotificationChannel(serviceChannel);
        }

        NotificationCompat.Builder notiStats;

        notiStats = new NotificationCompat.Builder(context, CHANNEL_ID_2)
                .setPriority(NotificationCompat.PRIORITY_HIGH).setWhen(System.currentTimeMillis()).setSmallIcon(NOTIFICATION_ICON).setColor(Color.BLACK).setSound(null).setTicker(CHANNEL_TICKER_2).setContentTitle("Find Phone Triggered").setContentText("Please click stop to end this").setContentInfo("Info").addAction(action).setOngoing(true).setAutoCancel(false);
        NotificationManager notificationmanager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posted under FIND_PHONE_PENDING_ID, the same id that stopRing cancels.
        notificationmanager.notify(FIND_PHONE_PENDING_ID, notiStats.build());
    }

    public static void insertGtagDevice(GtagDevice device) {
        roomRepository.insertGtagDevice(device);
    }

    /**
     * Activates a CGM on the server, always reporting status ACTIVE with the phone's time zone;
     * the NFC part must be present. On "0000" it stores the device, makes it the current device in
     * preferences (clearing the MAC) and points the shared gtag instance at it. Otherwise an
     * ACTIVATION_FAILED broadcast carries the serial.
     */
    public static void upsertGtagDevice(GtagDevicePreferenceJoined joined) {
        JsonObject body = new JsonObject();
        GtagDevice device = joined.gtagDevice;
        if(device == null) return;

        GtagNFCDevice nfcDevice = joined.gtagNFCDevice;


        body.addProperty("deviceSerialID",device.deviceSerialID);
        body.addProperty("deviceType",device.deviceType);
        body.addProperty("sensorType",device.sensorType.toString());
        body.addProperty("connectionType",device.connectionType.toString());
        body.addProperty("deviceStatus",GtagStatus.ACTIVE.toString());
        body.addProperty("activationDate",TimeUtils.convertDateToISOFormat(device.activationDate));
        body.addProperty("expiryDate",TimeUtils.convertDateToISOFormat(device.expiryDate));
        body.addProperty("timeZone",TimeUtils.getTimeZone());
        body.addProperty("nfcTech",nfcDevice.nfcTech.toString());

        mainThreadHandler.post(()->
            retrofit.activateCGM(body).observe(serviceLifeCycleOwner,
                model -> {
                    // getCode is called on a non-null response without its own null check.
                    if(model != null && model.getCode().equals("0000")) {
                        // on success active cgm
                        roomRepository.upsertGtagDevicePreferencesJoined(joined);
                        // set cgm as current device;
                        context.getSharedPreferences("UserPreference",MODE_PRIVATE).edit()
                                .putString("currentDeviceType",device.deviceType)
                                .putString("CurrentDeviceID",device.deviceSerialID)
                                .putString("CurrentDeviceMAC",null)
                                .apply();

                        // museGtag must already exist here, since its fields are written directly.
                        museGtag.gtagDevicePreferenceJoined = joined;
                        museGtag.deviceSerialID = device.deviceSerialID;

                    } else {
                        // on failure
                        // ACTIVATION_FAILED
                        Intent failedIntent = new Intent("ACTIVATION_FAILED");
                        failedIntent.putExtra("deviceSerialID",device.deviceSerialID);

                        // informService limits the failure broadcast to this app.
                        informService(failedIntent);
                    }
                }
        ));

    }

    /**
     * Saves a preference locally, then sends its id, calibration type and, when present, the
     * factory calibration under updateData.
     */
    public static void upsertGtagDevicePreferences(GtagDevicePreference devicePreference) {
        roomRepository.upsertGtagDevicePreference(devicePreference);
        // for backend update

        Gson gson  = new Gson();
        JsonObject body = new JsonObject();

        body.addProperty("deviceSerialID",devicePreference.deviceSerialID);
        JsonObject updateBody = new JsonObject();

        // update arguments
        updateBody.addProperty("id",devicePreference.id);
        updateBody.addProperty("calibrationTypeUsed",devicePreference.calibrationTypeUsed.name());
        if(devicePreference.factoryCalibration != null)
            updateBody.add("factoryCalibration",gson.toJsonTree(devicePreference.factoryCalibration,GtagFactoryCalibration.class));

        body.add("updateData",updateBody);

        mainThreadHandler.post(()-> retrofit.upsertGtagPreferences(body));
    }



    /**
     * Fetches a ring's settings. On "0000" with data, the entity is stored in Room and, when the
     * ring is connected, given to its MuseRing object with deviceInLocalDB false. The object at
     * that address must be a MuseRing. Errors while building the request are logged.
     */
    public static void fetchRingSetting(String deviceSerialID, String address) {
        try {

            JsonObject body = new JsonObject();
            body.addProperty("deviceSerialID",deviceSerialID);
            body.addProperty("timeZone",TimeUtils.getTimeZone());

            mainThreadHandler.post(()->retrofit.fetchRingSettings(body).observe(serviceLifeCycleOwner, model-> {

                if(model != null && "0000".equals(model.getCode())) {
                    if(model.data != null && model.data.setting != null) {
                        RingSettingEntity entity = new RingSettingEntity(model.data.setting,deviceSerialID);
                        // The address is lowercased to match the map keys.
                        BluetoothObject btObject = bluetoothObjectHashMap.get(address.toLowerCase(Locale.ENGLISH));
                        if(btObject != null) {
                            ((MuseRing)btObject).ringSettings = entity;
                            ((MuseRing)btObject).deviceInLocalDB = false;
                        }
                        DeviceRoomRepository.getInstance(context).upsertRingSettingEntity(entity);
                    }
                }

            }));
        } catch (Exception e) {
            Log.d(TAG, "fetchRingSetting: " + e.getMessage());
        }
    }

    /**
     * Case variant of fetchRingSetting. The connected MuseRingCase also takes its primary flag
     * from the fetched entity, and the entity is saved through roomRepository.
     */
    public static void fetchCaseSetting(String deviceSerialID, String address) {
        try {

            JsonObject body = new JsonObject();
            body.addProperty("deviceSerialID",deviceSerialID);
            body.addProperty("timeZone",TimeUtils.getTimeZone());

            mainThreadHandler.post(()->retrofit.fetchCaseSettings(body).observe(serviceLifeCycleOwner, model-> {

                if(model != null && "0000".equals(model.getCode())) {
                    if(model.data != null && model.data.setting != null) {
                        RingCaseSettingEntity entity = new RingCaseSettingEntity(model.data.setting,deviceSerialID);
                        BluetoothObject btObject = bluetoothObjectHashMap.get(address.toLowerCase(Locale.ENGLISH));
                        if(btObject != null) {
                            ((MuseRingCase)btObject).settingEntity = entity;
                            ((MuseRingCase)btObject).isPrimary = entity.isPrimary;
                            ((MuseRingCase)btObject).deviceInLocalDB = false;
                        }
                        roomRepository.upsertRingCaseSettingEntity(entity);
                    }
                }

            }));
        } catch (Exception e) {
            Log.d(TAG, "fetchCaseSetting: " + e.getMessage());
        }
    }

    public static void insertGtagDevicePreference(GtagDevicePreference devicePreference) {
        roomRepository.upsertGtagDevicePreference(devicePreference);
    }

    public static void upsertMultipleGlucoseData(ArrayList<GlucoseData> trendDatas, ArrayList<GlucoseData> historicalDatas, String deviceSerialID) {
        roomRepository.upsertMultipleGlucoseData(trendDatas,historicalDatas, deviceSerialID);
    }

    public static GtagDevicePreferenceJoined fetchLastAddedGtagWithPreferences() {
        return roomRepository.fetchLastAddedGtagWithPreferencesAsPojo();
    }

    /**
     * Sends a nudge to the metabolic or food log update on the executor; other nudge types change
     * nothing.
     */
    public static void updateNudgesNotificationLogFromGtagModel(GtagNudgesModel gtagNudgesModel) {
        executor.execute(()->{
            if(gtagNudgesModel.nudgeType.equals(NotificationNudgeType.METABOLIC_INSIGHTS)) {
                roomRepository.updateNudgesNotificationLogFromGtagModel(gtagNudgesModel);
            } else if(gtagNudgesModel.nudgeType.equals(NotificationNudgeType.FOOD_INSIGHTS)) {
                roomRepository.updateFuelNudgesNotificationLogFromGtagModel(gtagNudgesModel);
            }
        });
    }

    /**
     * Reports a ring or case command error with the response bytes as an array of hex strings; any
     * failure is swallowed.
     */
    public static void syncRingErrorLogs(String deviceSerialID, DeviceType deviceType, BLECmdStatus cmdStatus, byte[] data) {
        try {
            Gson gson = new Gson();
            JsonObject object = new JsonObject();
            object.addProperty("deviceSerialID",deviceSerialID);
            object.addProperty("deviceType", deviceType.name());
            object.addProperty("errorType", cmdStatus.name());
            object.add("responseBytes", gson.toJsonTree(ValueConverter.byteArrayToHexArray(data)));
            mainThreadHandler.post(()-> retrofit.addRingCaseErrorLogs(object));
        } catch (Exception e) {

        }
    }

    // returns whether all the logs has been successfully synced
    public static boolean syncRingCaseBatteryLogs(String deviceSerialID, DeviceType deviceType) {

        // Runs a blocking network call, so it must be called off the main thread, as
        // syncAllRingData does. Returns true when nothing is pending or the server answers "0000",
        // after marking each sent log synced.
        List<RingCaseBatteryLogs> logs = DeviceRoomRepository.getInstance(context).fetchUnsyncedBatteryLogAsPojo(deviceSerialID);

        if(logs.isEmpty()) return true;

        JsonObject object = new JsonObject();
        object.addProperty("deviceSerialID", deviceSerialID);
        object.addProperty("deviceType", deviceType.name());

        List<RingCaseBatteryLog> batteryLogs = new ArrayList<>();
        List<String> logIds = new ArrayList<>();

        for (RingCaseBatteryLogs log: logs) {

            RingCaseBatteryLog logModel = new RingCaseBatteryLog(log.voltage,log.percentage,log.firmwareVersion,log.loggedAt);
            // ptxHealth is sent only for the ring itself, and only when present.
            if(deviceType == DeviceType.museRingOne && log.ptxHealth != null) {
                logModel.ptxHealth = log.ptxHealth;
            }
            batteryLogs.add(logModel);
            logIds.add(log.id);

        }
        Gson gson = new Gson();
        object.add("batteryLogs", gson.toJsonTree(batteryLogs));

        DefaultResponseModel model = retrofit.addRingCaseBatteryLogsSynchronous(object);
        if(model != null && "0000".equalsIgnoreCase(model.getCode())) {

            // update Ring Battery Log successfully synced
            for (String id: logIds) {
                // Each log is marked synced one by one through DeviceRoomRepository.
                DeviceRoomRepository.getInstance(context).updateRingBatteryLogs(id, true);
            }
            return true;
        }else {
            return false;
        }

    }

    /**
     * Sends all unsynced ring reset logs in one blocking request. Returns true when there is
     * nothing to send or on "0000", after marking each log synced, and false when the context is
     * not set.
     */
    public static boolean syncRingResetLogs() {
        if(context==null) return false;
        List<RingResetLogs> logs = DeviceRoomRepository.getInstance(context).fetchUnSyncedRingResetLogsAsPojo();
        if(logs.isEmpty()) return true;

        // send to the backend; on success mark the logs as synced

        JsonObject object = new JsonObject();

        List<RingResetLogModel> resetLogModels = new ArrayList<>();
        List<String> logIds = new ArrayList<>();
        for (RingResetLogs log: logs) {
            RingResetLogModel logModel = new RingResetLogModel(log.deviceSerialID,log.firmwareVersion,log.resetReason,log.loggedAt);
            resetLogModels.add(logModel);
            logIds.add(log.id);
        }
        Gson gson = new Gson();
        object.add("resetLogs", gson.toJsonTree(resetLogModels));
        DefaultResponseModel model = retrofit.addRingResetLogsSynchronous(object);
        if(model != null && "0000".equalsIgnoreCase(model.getCode())) {
            for (String id: logIds) {
                DeviceRoomRepository.getInstance(BleService.context).updateRingResetLogs(id,true);
            }
            return true;
        }
        return false;
    }

    /**
     * On the executor, syncs the ring reset logs and then the battery logs of every ring and each
     * of its cases, and stores ringDataSyncedAt only when every step succeeded.
     */
    public static void syncAllRingData() {
        executor.execute(()->{
            // sync ring reset logs
            boolean syncSuccess = syncRingResetLogs();

            // battery logs collect
            List<RingCaseJoined> muses = DeviceRoomRepository.getInstance(context).getAllMuseRingsJoinedAsPojo();
            for (RingCaseJoined ringCaseJoined: muses) {
                // &= does not short-circuit, so every device is still tried after a failure. Reset
                // logs true, ring false and case true give false, and the timestamp stays
                // unchanged.
                syncSuccess &= syncRingCaseBatteryLogs(ringCaseJoined.ring.deviceSerialID, DeviceType.museRingOne);
                if(ringCaseJoined.cases != null && !ringCaseJoined.cases.isEmpty()) {
                    for (RingCaseInfoRingSettingJoined joined: ringCaseJoined.cases) {
                        if(joined.deviceInfo == null) continue;
                        syncSuccess &= syncRingCaseBatteryLogs(joined.deviceInfo.deviceSerialID, DeviceType.museRingOneCase);
                    }
                }
            }

            // Rings and cases share this timestamp in UserPreference.
            if(syncSuccess) {
                context.getSharedPreferences("UserPreference",MODE_PRIVATE).edit()
                        .putLong("ringDataSyncedAt",new Date().getTime())
                        .apply();
            }
        });

    }}
