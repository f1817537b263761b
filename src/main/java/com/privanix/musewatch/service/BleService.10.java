package com.privanix.musewatch.service;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleService;
import com.privanix.musewatch.R;
import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.enums.gtag.GtagStatus;
import com.privanix.musewatch.enums.gtag.NotificationNudgeType;
import com.privanix.musewatch.enums.ring.BLECmdStatus;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.models.GtagFactoryCalibration;
import com.privanix.musewatch.models.MuseRing;
import com.privanix.musewatch.models.MuseRingCase;
import com.privanix.musewatch.models.RingCaseBatteryLog;
import com.privanix.musewatch.models.gtag.GtagNudgesModel;
import com.privanix.musewatch.models.gtag.MuseGtag;
import com.privanix.musewatch.models.ring.RingResetLogModel;
import com.privanix.musewatch.receiver.ScoreCheckReceiver;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.retrofit.models.DefaultResponseModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.GlucoseData;
import com.privanix.musewatch.room.entity.gtag.GtagDevice;
import com.privanix.musewatch.room.entity.gtag.GtagDevicePreference;
import com.privanix.musewatch.room.entity.gtag.GtagNFCDevice;
import com.privanix.musewatch.room.entity.gtag.relations.GtagDevicePreferenceJoined;
import com.privanix.musewatch.room.entity.relations.ScoreDisplayLogJoined;
import com.privanix.musewatch.room.entity.ring.RingCaseBatteryLogs;
import com.privanix.musewatch.room.entity.ring.RingCaseSettingEntity;
import com.privanix.musewatch.room.entity.ring.RingResetLogs;
import com.privanix.musewatch.room.entity.ring.RingSettingEntity;
import com.privanix.musewatch.room.entity.ring.relations.RingCaseInfoRingSettingJoined;
import com.privanix.musewatch.room.entity.ring.relations.RingCaseJoined;
import com.privanix.musewatch.room.helper.ActivityScoreTuple;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.utils.MuseDeviceTypes;
import com.privanix.musewatch.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

/**
 * Lifecycle-aware service whose static fields (repositories, context, lifecycle owner, device map)
 * back the static helpers below. Those fields must be set before any helper is called, since each
 * helper dereferences them.
 */
public class BleService extends LifecycleService {

    /**
     * Main-looper handler used to post backend calls whose LiveData must be observed on the main
     * thread.
     */
    public static Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    public static RoomRepository roomRepository;
    public static LifecycleOwner serviceLifeCycleOwner;
    static RetrofitRepository retrofit;
    public static Context context;
    static int FIND_PHONE_PENDING_ID = 8008;
    static String CHANNEL_ID_2 = "19";
    static String CHANNEL_NAME_2 = "Find Phone Notifications";
    static String CHANNEL_TICKER_2 = "Get Notification when find phone is triggered";
    static int NOTIFICATION_ICON = R.drawable.image_notification_muse_logo_icon;
    static MuseGtag museGtag;
    public static HashMap<String, BluetoothObject> bluetoothObjectHashMap = new HashMap<>();
    /**
     * One worker thread: the score check, nudge log updates and ring data sync run one at a time,
     * in submission order.
     */
    static ExecutorService executor = Executors.newSingleThreadExecutor();
    int SCORE_NOTIFICATION_PENDING_ID = 5001;

    /**
     * Runs on the executor. Decides whether a sleep score notification is due for hybrid and
     * Grandeur devices, schedules the alarm, then broadcasts today's activity score for the
     * current device.
     */
    public void startIntervalNotificationCheck()

    {
        // SimpleDateFormat is not thread-safe, so both formats are created per call and used only
        // inside the single task. The English locale keeps month names and the AM/PM marker
        // independent of the device locale.
        SimpleDateFormat format = new SimpleDateFormat("MMM dd, yyyy h:mm:ss aa", Locale.ENGLISH);
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
        executor.execute(() -> {
            Log.d("BleService_MUSE","SCORE CHECK START");
            String notificationType = "ScoreNoNeed";
            HashMap<String, BluetoothObject> objectHashMap = getAllBluetoothObjectMappedWithDeviceSerialID();
            List<String> deviceSerialIDs = new ArrayList<>(objectHashMap.keySet());
            // With no known devices, nothing is scheduled and no activity score is broadcast.
            if(deviceSerialIDs.isEmpty()) return;
            List<String> hybridSerialIDS = deviceSerialIDs.stream().filter(x -> {
                BluetoothObject object = objectHashMap.get(x);
                if(object == null) return false;
                return object.deviceType == DeviceType.museHybrid || object.deviceType == DeviceType.museGrandeur;
            }).collect(Collectors.toList());
            List<ScoreDisplayLogJoined> scoreTuples = roomRepository.getDeviceScoreLogTimes(hybridSerialIDS);
            if (scoreTuples.size() > 0) {
                // Only the first tuple is checked; with several devices, the others do not affect
                // the type.
                ScoreDisplayLogJoined log = scoreTuples.get(0);
                if (log.museHybridPreferences.sleepScoreForDisplay != null) {
                    try {
                        Date d = format.parse(log.museHybridPreferences.sleepScoreForDisplay.get("lastUpdatedTimeStamp").getAsString());
                        // Compares calendar days as formatted strings in the default time zone. A
                        // score stamped on any earlier day means today's score may be ready, so
                        // the notification is scheduled immediately.
                        if (!dateFormat.format(new Date()).equals(dateFormat.format(d))) {
                            // today's score possibility
                            notificationType = "ScoreImmediate";
                        }
                    } catch (Exception e) {
                        // A missing key makes get return null and getAsString throw; that case,
                        // like a parse failure, is treated as a stale score.
                        notificationType = "ScoreImmediate";
                    }
                } else {
                    notificationType = "ScoreImmediate";
                }
            }
            String deviceType = context.getSharedPreferences("UserPreference", MODE_PRIVATE).getString("currentDeviceType", null);
            // Scheduling depends on the stored type matching museHybridWatch, but the ID list also
            // carries Grandeur serials from the filter above.
            if(deviceType != null && deviceType.equalsIgnoreCase(MuseDeviceTypes.museHybridWatch)) {
                scheduleScoreNotification(notificationType, hybridSerialIDS);
            }
            Log.d("BleService_MUSE", "SCORE CHECK "+notificationType);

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
                // Missing score entries stay 0, so there is no broadcast without a positive score
                // for today, and yesterday is reported as 0 when absent.
                if(todayScore > 0) {
                    Intent intent = new Intent("ACTIVITY_SCORE_CALCULATED");
                    intent.putExtra("activity_score", todayScore);
                    intent.putExtra("activity_score_yesterday", yesterdayScore);
                    context.sendBroadcast(intent);
                }
            }


        });


    }

    private void scheduleScoreNotification(String type, List<String> serialIDS) {
        // 1. Get AlarmManager
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // 2. Set time to 10 seconds (immediate) or 5 minutes from now
        Calendar calendar = Calendar.getInstance();
        if(type.equals("ScoreImmediate")) {
            calendar.add(Calendar.SECOND,10);
        }else {
             calendar.add(Calendar.MINUTE,5);
        }

        // 3. Create PendingIntent that is broadcast to the score check receiver
        Intent launchIntent = new Intent(context, ScoreCheckReceiver.class);
        launchIntent.putStringArrayListExtra("serial_ids",new ArrayList<>(serialIDS));
        // ScoreImmediate maps to SCORE_NOTIFICATION and every other type to SCORE_CHECK; the
        // receiver reads this extra.
        if(type.equals("ScoreImmediate")) {
            launchIntent.putExtra("type", "SCORE_NOTIFICATION");
        }else {
            launchIntent.putExtra("type", "SCORE_CHECK");
        }

        // The fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces
        // its extras, so a new alarm overrides the earlier one and at most one score alarm is
        // pending. FLAG_IMMUTABLE is required for PendingIntents from Android 12.
        PendingIntent launchPendingIntent = PendingIntent.getBroadcast(context, SCORE_NOTIFICATION_PENDING_ID, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // 4. Check permission for Android 12+ (API 31)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            // Without exact-alarm permission on Android 12 and later, no alarm is set at all; only
            // this log line records it.
            Log.d("BleService_MUSE", "SCORE CHECK permission");
        } else {
            // 5. Schedule the alarm
            alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis(),
                    launchPendingIntent
            );
            Log.d("BleService_MUSE", "SCORE CHECK Alarm set"+calendar.getTimeInMillis());

        }
    }

    /**
     * Shows an ongoing find-phone notification with a Stop action. Each call registers a new
     * receiver on the static context. Stop broadcasts FIND_PHONE_NOTIFICATION_STOPPED, and the
     * receiver cancels the notification by its id and calls stopRing.
     */
    public static void sendFinPhoneNotification() {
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

        // Register the receiver with the context and the intent filter

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Use the new method with the RECEIVER_EXPORTED flag
            context.registerReceiver(myReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            // Use the old method for older versions of Android
            context.registerReceiver(myReceiver, filter);
        }
        // Create a pending intent that broadcasts the stop action
        Intent intent1 = new Intent("FIND_PHONE_NOTIFICATION_STOPPED");
        // Carries the same id that notify uses below, so the receiver cancels exactly this
        // notification; a missing extra would give 0.
        intent1.putExtra("id", FIND_PHONE_PENDING_ID);

        // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, FIND_PHONE_PENDING_ID, intent1, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        // Create an action with the pending intent
        NotificationCompat.Action action = new NotificationCompat.Action(R.drawable.ic_automation_location, "Stop", pendingIntent);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Once the channel exists, recreating it does not change its importance or sound; only
            // name and description updates take effect.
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

        // Ongoing and not auto-cancelled, so the user cannot swipe or tap it away; the Stop action
        // is the way to dismiss it.
        notiStats = new NotificationCompat.Builder(context, CHANNEL_ID_2)
                .setPriority(NotificationCompat.PRIORITY_HIGH).setWhen(System.currentTimeMillis()).setSmallIcon(NOTIFICATION_ICON).setColor(Color.BLACK).setSound(null).setTicker(CHANNEL_TICKER_2).setContentTitle("Find Phone Triggered").setContentText("Please click stop to end this").setContentInfo("Info").addAction(action).setOngoing(true).setAutoCancel(false);
        NotificationManager notificationmanager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationmanager.notify(FIND_PHONE_PENDING_ID, notiStats.build());
    }

    public class BLEServiceBinder extends Binder {
        public BleService getService() {
            // Return this instance of BleService so clients can call public methods
            return BleService.this;
        }
    }

    public static void insertGtagDevice(GtagDevice device) {
        roomRepository.insertGtagDevice(device);
    }

    public static void upsertGtagDevice(GtagDevicePreferenceJoined joined) {
        JsonObject body = new JsonObject();
        GtagDevice device = joined.gtagDevice;
        if(device == null) return;

        GtagNFCDevice nfcDevice = joined.gtagNFCDevice;


        body.addProperty("deviceSerialID",device.deviceSerialID);
        body.addProperty("deviceType",device.deviceType);
        body.addProperty("sensorType",device.sensorType.toString());
        body.addProperty("connectionType",device.connectionType.toString());
        // Status is always sent as ACTIVE, whatever the device entity holds.
        body.addProperty("deviceStatus",GtagStatus.ACTIVE.toString());
        body.addProperty("activationDate",TimeUtils.convertDateToISOFormat(device.activationDate));
        body.addProperty("expiryDate",TimeUtils.convertDateToISOFormat(device.expiryDate));
        body.addProperty("timeZone",TimeUtils.getTimezone());
        // joined.gtagNFCDevice is dereferenced here, so callers must supply it along with
        // gtagDevice.
        body.addProperty("nfcTech",nfcDevice.nfcTech.toString());

        mainThreadHandler.post(()->
            retrofit.activateCGM(body).observe(serviceLifeCycleOwner,
                model -> {
                    // "0000" is the success code checked on every backend response here. Only on
                    // success is the device stored locally and made current; any other result,
                    // including no result, broadcasts ACTIVATION_FAILED.
                    if(model != null && model.getCode().equals("0000")) {
                        // on success active cgm
                        roomRepository.upsertGtagDevicePreferencesJoined(joined);
                        // set cgm as current device;
                        context.getSharedPreferences("UserPreference",MODE_PRIVATE).edit()
                                .putString("currentDeviceType",device.deviceType)
                                .putString("CurrentDeviceID",device.deviceSerialID)
                                .putString("CurrentDeviceMAC",null)
                                .apply();

                        // museGtag must already be set when this callback runs.
                        museGtag.gtagDevicePreferenceJoined = joined;
                        museGtag.deviceSerialID = device.deviceSerialID;

                    } else {
                        // on failure
                        // ACTIVATION_FAILED
                        Intent failedIntent = new Intent("ACTIVATION_FAILED");
                        failedIntent.putExtra("deviceSerialID",device.deviceSerialID);

                        informService(failedIntent);
                    }
                }
        ));

    }

    /**
     * The local row is written first and unconditionally. The backend request is posted without
     * observing its result, so the local change stands even if the upload fails.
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
        // factoryCalibration is left out of the payload when absent, rather than sent as null.
        if(devicePreference.factoryCalibration != null)
            updateBody.add("factoryCalibration",gson.toJsonTree(devicePreference.factoryCalibration,GtagFactoryCalibration.class));

        body.add("updateData",updateBody);

        mainThreadHandler.post(()-> retrofit.upsertGtagPreferences(body));
    }



    public static void fetchRingSetting(String deviceSerialID, String address) {
        try {

            JsonObject body = new JsonObject();
            body.addProperty("deviceSerialID",deviceSerialID);
            body.addProperty("timeZone",TimeUtils.getTimeZone());

            // LiveData observers must be attached on the main thread, hence the post. The
            // surrounding try covers only building and posting the request; an exception inside
            // this callback happens later and is not caught here.
            mainThreadHandler.post(()->retrofit.fetchRingSettings(body).observe(serviceLifeCycleOwner, model-> {

                if(model != null && "0000".equals(model.getCode())) {
                    if(model.data != null && model.data.setting != null) {
                        RingSettingEntity entity = new RingSettingEntity(model.data.setting,deviceSerialID);
                        // The lookup uses the address lowercased with the English locale, so map
                        // entries must be keyed that way. A found entry is cast to MuseRing, so
                        // the key must belong to a ring.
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
            Log.d("BleService_MUSE", "fetchRingSetting: " + e.getMessage());
        }
    }

    public static void fetchCaseSetting(String deviceSerialID, String address) {
        try {

            JsonObject body = new JsonObject();
            body.addProperty("deviceSerialID",deviceSerialID);
            body.addProperty("timeZone",TimeUtils.getTimeZone());

            mainThreadHandler.post(()->retrofit.fetchCaseSettings(body).observe(serviceLifeCycleOwner, model-> {

                if(model != null && "0000".equals(model.getCode())) {
                    if(model.data != null && model.data.setting != null) {
                        RingCaseSettingEntity entity = new RingCaseSettingEntity(model.data.setting,deviceSerialID);
                        // Same lowercased-address lookup as for rings. The entry is cast to
                        // MuseRingCase, and its isPrimary follows the fetched setting.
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
            Log.d("BleService_MUSE", "fetchCaseSetting: " + e.getMessage());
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

    public static void updateNudgesNotificationLogFromGtagModel(GtagNudgesModel gtagNudgesModel) {
        executor.execute(()->{
            // Only metabolic and food insight nudges are logged; other types are ignored.
            if(gtagNudgesModel.nudgeType.equals(NotificationNudgeType.METABOLIC_INSIGHTS)) {
                roomRepository.updateNudgesNotificationLogFromGtagModel(gtagNudgesModel);
            } else if(gtagNudgesModel.nudgeType.equals(NotificationNudgeType.FOOD_INSIGHTS)) {
                roomRepository.updateFuelNudgesNotificationLogFromGtagModel(gtagNudgesModel);
            }
        });
    }

    /**
     * Fire-and-forget: the response is not observed, and any exception while building the payload
     * is swallowed.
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

        List<RingCaseBatteryLogs> logs = DeviceRoomRepository.getInstance(context).fetchUnsyncedBatteryLogAsPojo(deviceSerialID);

        // No unsynced logs counts as a successful sync.
        if(logs.isEmpty()) return true;

        JsonObject object = new JsonObject();
        object.addProperty("deviceSerialID", deviceSerialID);
        object.addProperty("deviceType", deviceType.name());

        List<RingCaseBatteryLog> batteryLogs = new ArrayList<>();
        List<String> logIds = new ArrayList<>();

        for (RingCaseBatteryLogs log: logs) {

            RingCaseBatteryLog logModel = new RingCaseBatteryLog(log.voltage,log.percentage,log.firmwareVersion,log.loggedAt);
            // ptxHealth is sent only for ring logs, never for case logs.
            if(deviceType == DeviceType.museRingOne && log.ptxHealth != null) {
                logModel.ptxHealth = log.ptxHealth;
            }
            batteryLogs.add(logModel);
            logIds.add(log.id);

        }
        Gson gson = new Gson();
        object.add("batteryLogs", gson.toJsonTree(batteryLogs));

        // All unsynced logs for the device go in one blocking request, so this must run off the
        // main thread. On failure none are marked synced, and all of them are fetched and sent
        // again on the next sync.
        DefaultResponseModel model = retrofit.addRingCaseBatteryLogsSynchronous(object);
        if(model != null && "0000".equalsIgnoreCase(model.getCode())) {

            // update Ring Battery Log successfully synced
            for (String id: logIds) {
                DeviceRoomRepository.getInstance(context).updateRingBatteryLogs(id, true);
            }
            return true;
        }else {
            return false;
        }

    }

    public static boolean syncRingResetLogs() {
        // Without a context nothing can be read; returning false keeps ringDataSyncedAt from being
        // updated.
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
     * Runs all ring uploads on the executor, so the blocking requests stay off the main thread and
     * never overlap.
     */
    public static void syncAllRingData() {
        executor.execute(()->{
            // sync ring reset logs
            boolean syncSuccess = syncRingResetLogs();

            // battery logs collect
            List<RingCaseJoined> muses = DeviceRoomRepository.getInstance(context).getAllMuseRingsJoinedAsPojo();
            for (RingCaseJoined ringCaseJoined: muses) {
                // `&=` always evaluates the right-hand call, so every ring and case still gets its
                // battery logs sent after an earlier failure; only the combined flag records the
                // failure.
                syncSuccess &= syncRingCaseBatteryLogs(ringCaseJoined.ring.deviceSerialID, DeviceType.museRingOne);
                if(ringCaseJoined.cases != null && !ringCaseJoined.cases.isEmpty()) {
                    for (RingCaseInfoRingSettingJoined joined: ringCaseJoined.cases) {
                        // Cases without device info are skipped and do not affect the success
                        // flag.
                        if(joined.deviceInfo == null) continue;
                        syncSuccess &= syncRingCaseBatteryLogs(joined.deviceInfo.deviceSerialID, DeviceType.museRingOneCase);
                    }
                }
            }

            // The sync timestamp is written only when the reset logs and every device's battery
            // logs all succeeded; a device with no unsynced logs counts as success.
            if(syncSuccess) {
                context.getSharedPreferences("UserPreference",MODE_PRIVATE).edit()
                        .putLong("ringDataSyncedAt",new Date().getTime())
                        .apply();
            }
        });

    }


}
