/*
 * Builds and posts Ring One health and battery notifications from stored battery logs, live
 * Bluetooth device state and ring settings. A single instance, built by init, reads the current
 * device ID, MAC and type from shared preferences once. Each of the four process methods first
 * checks that type against museRingOne and then runs its work off the calling thread. The battery
 * and general checks pick a message from percentage thresholds and pass it to sendNotification,
 * which suppresses repeats per notification ID using a last-sent timestamp kept in the same
 * preferences. The two non-sync methods instead arm main-looper timers that fire
 * sendForceNotification, which posts without that repeat check.
 */
package com.privanix.musewatch.notifications.ring;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.models.MuseRing;
import com.privanix.musewatch.models.MuseRingCase;
import com.privanix.musewatch.models.ScreenModel;
import com.privanix.musewatch.models.ring.RingSleepScheduleModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.RingCaseBatteryLogs;
import com.privanix.musewatch.room.entity.ring.RingCaseInfo;
import com.privanix.musewatch.room.entity.ring.UILogicEntity;
import com.privanix.musewatch.room.entity.ring.relations.DeviceRingSettingsJoined;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.ScreenUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Singleton whose preference handles, device identity and both handlers are shared by every
 * caller, so a timer armed by one caller can be cancelled by another.
 */
public class RingContinuosNotificationFactory {
    private static RingContinuosNotificationFactory instanceObject;
    static RoomRepository roomRepository;
    /**
     * Single-thread executor, so the two non-sync scheduling tasks run one at a time in submission
     * order and each cancel-then-post pair does not interleave with another.
     */
    ExecutorService executorService = Executors.newSingleThreadExecutor();
    DecimalFormat doubleFormat = new DecimalFormat("#.##");
    /**
     * Channel ID passed both to the channel and to each builder; on Android O and up a
     * notification shows only under a channel created with this ID.
     */
    String CHANNEL_ID = "331";
    String CHANNEL_NAME = "Ring Notifications";
    String CHANNEL_TICKER = "Send health related notification for the RingOne device";
    /**
     * Raw resource ID; its number is joined into an android.resource URI in both send methods.
     */
    int SOUND_URI_NOTIFICATION = R.raw.notification;
    int NOTIFICATION_ICON = R.drawable.image_notification_muse_logo_icon;
    /**
     * Notification IDs. Each is passed to notify, so a new post replaces the visible one with the
     * same ID; its decimal string is the preferences key for its last-sent time; and ID plus 1000
     * is its PendingIntent request code.
     */
    int RING_NOTIFICATION_ID_BATTERY = 3500;
    int RING_NOTIFICATION_ID_NOT_CONNECT = 3501;
    int RING_NOTIFICATION_ID_NO_SYNC = 3502;
    int RING_NOTIFICATION_ID_STRESS = 3503;
    int RING_NOTIFICATION_ID_STRAIN = 3504;
    int RING_NOTIFICATION_ID_VITALS = 3505;
    int RING_NOTIFICATION_ID_APP_UPDATE = 3506;
    int RING_NOTIFICATION_ID_NO_CALIBRATION = 3507;
    int RING_NOTIFICATION_ID_BATTERY_RING = 3508;
    int RING_NOTIFICATION_ID_BATTERY_CASE = 3509;
    int RING_NOTIFICATION_ID_BATTERY_BOTH = 3510;
    boolean isNotificationChecked = false;
    String TAG = "RingCNF";
    int CHECK_DELAY = 5000;
    /**
     * Exclusive gap: sendNotification posts only when more than 1079 minutes, so at least 1080 or
     * 18 hours, have passed since that ID's last post; processNonSyncNotification also derives its
     * delay from it.
     */
    public int skipDuplicationMins = 1079;
    Context context;
    SharedPreferences preferences;
    SharedPreferences.Editor prefEdit;
    /**
     * Read once in the constructor; a different current device saved in preferences is picked up
     * only when init builds a new instance.
     */
    private final String deviceSerialID;
    private final String deviceMacAddress;
    private final String deviceType;
    /**
     * Separate main-looper handlers, so each non-sync method clears only its own pending timer and
     * not the other's.
     */
    Handler mScheduler;
    Handler mNonSyncScheduler;

    /**
     * Reads identity from the "UserPreference" file; a missing ID and MAC default to "0" and a
     * missing type to null, which makes every process method skip its work.
     */
    private RingContinuosNotificationFactory(Context mContext) {
        this.context = mContext;
        roomRepository = RoomRepository.getInstance();
        preferences = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        prefEdit = preferences.edit();
        deviceSerialID = preferences.getString("CurrentDeviceID", "0");
        deviceMacAddress = preferences.getString("CurrentDeviceMAC", "0");
        deviceType = preferences.getString("currentDeviceType", null);
        mScheduler = new Handler(Looper.getMainLooper());
        mNonSyncScheduler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns the shared instance, rebuilding it when none exists or when the stored one saw no
     * device type, so a type saved after the first call is picked up on a later call.
     */
    public static RingContinuosNotificationFactory init(Context context) {
        if (instanceObject == null || instanceObject.deviceType == null)
            instanceObject = new RingContinuosNotificationFactory(context);
        return instanceObject;
    }

    /**
     * Battery-only form of processNotificationLogics: nothing is sent while the ring is
     * uncalibrated, and nothing when the ring's latest log is not from today.
     */
    public void processBatteryNotificationLogics(){
        String deviceType=this.deviceType;
        if (deviceType != null && deviceType.equalsIgnoreCase(DeviceType.museRingOne.toString())) {
            // AsyncTask.execute runs the lambda on a background pool, so the Room queries do not
            // run on the caller's thread.
            AsyncTask.execute(() -> {
                DeviceRoomRepository mDeviceRoomRepository = DeviceRoomRepository.getInstance(context);
                //MuseRingCase
                RingCaseInfo ringCase = mDeviceRoomRepository.fetchPrimaryRingCaseAsPojo(deviceSerialID);
                //getting live devices from service
                MuseRing muse_ring = null;
                MuseRingCase mrc = null;
                if (BleService.serviceRunning) {
                    // Live objects are looked up by lowercase MAC in the service map; they stay
                    // null when the service is not running or the device is absent, and the stored
                    // logs are used instead.
                    muse_ring = (MuseRing) BleService.bluetoothObjectHashMap.get(deviceMacAddress.toLowerCase(Locale.ENGLISH));
                    if (ringCase != null)
                        mrc = (MuseRingCase) BleService.bluetoothObjectHashMap.get(ringCase.deviceMacID.toLowerCase(Locale.ENGLISH));
                }
                DeviceRingSettingsJoined deviceRingSettingsJoined = mDeviceRoomRepository.fetchDeviceRingSettingsJoinedAsPojo(deviceSerialID);
                if (deviceRingSettingsJoined != null && deviceRingSettingsJoined.ringSettingEntity != null) {
                    if (!deviceRingSettingsJoined.ringSettingEntity.isCalibrated)
                        return;
                    //Checking if battery is low or high
                    RingCaseBatteryLogs batteryLogs = null;
                    RingCaseBatteryLogs ringCaseLogs = null;
                    // -1 marks "no reading"; the minutes since midnight feed the 22:00 check
                    // below.
                    int batteryPercentage = -1, caseBatteryPercentage = -1, currrentMins = TimeUtils.getTodayMinutes();
                    batteryLogs = mDeviceRoomRepository.fetchLatestBatteryLogAsPojo(deviceSerialID);

                    if (batteryLogs != null)
                        batteryPercentage = batteryLogs.percentage;
                    if (ringCase != null) {
                        ringCaseLogs = mDeviceRoomRepository.fetchLatestBatteryLogAsPojo(ringCase.deviceSerialID);
                        if (ringCaseLogs != null)
                            caseBatteryPercentage = ringCaseLogs.percentage;

                    }
                    // A live reading overrides the logged one only when positive, so a 0 or
                    // missing live value keeps the logged percentage.
                    if (muse_ring != null && muse_ring.deviceInfo != null && muse_ring.deviceInfo.batteryPercentage != null && muse_ring.deviceInfo.batteryPercentage > 0)
                        batteryPercentage = muse_ring.deviceInfo.batteryPercentage;
                    if (mrc != null && mrc.deviceInfo != null && mrc.deviceInfo.batteryPercentage != null && mrc.deviceInfo.batteryPercentage > 0)
                        caseBatteryPercentage = mrc.deviceInfo.batteryPercentage;


                    //If battery log is from today
                    if (batteryLogs != null && TimeUtils.isToday(batteryLogs.loggedAt)) {
                        if (batteryPercentage == -1 && caseBatteryPercentage == -1) {
                            Log.d("RingNotification", "battery is -1");
                            return;
                        }
                        // Case checks run only with a case log from today, and the branches are
                        // exclusive, first match wins. Example: case 20 and ring 25 give BOTH LOW;
                        // case 20 and ring 60 give CASE LOW.
                        if (ringCaseLogs != null && TimeUtils.isToday(ringCaseLogs.loggedAt)) {
                            if (caseBatteryPercentage < 31 && batteryPercentage < 31) {
                                batteryNotification(BatteryMode.BOTH, BatteryType.LOW);
                            } else if (caseBatteryPercentage < 31 && caseBatteryPercentage != -1) {
                                batteryNotification(BatteryMode.CASE, BatteryType.LOW);
                            } else if (caseBatteryPercentage > 99 && batteryPercentage > 99) {
                                sendNotification(RING_NOTIFICATION_ID_BATTERY_BOTH, "Case and Battery fully powered", "Your ring and case got full charge. please remove it from charging if it still in charging.", null);
                            } else if (caseBatteryPercentage > 99) {
                                batteryNotification(BatteryMode.CASE, BatteryType.HIGH);
                            }
                        }
                        // Ring checks run independently of the case branch, so case 20 and ring 25
                        // post both the BOTH and the RING low notices, under IDs 3510 and 3508.
                        // Below 31 is low and above 99 is full; from 31 to 54 after minute 1320
                        // (22:00) it asks for a charge before sleep, for example 45 at 22:30.
                        if (batteryPercentage < 31 && batteryPercentage != -1) {
                            batteryNotification(BatteryMode.RING, BatteryType.LOW);
                        } else if (batteryPercentage > 99) {
                            batteryNotification(BatteryMode.RING, BatteryType.HIGH);
                        } else if (batteryPercentage < 55 && currrentMins > 22 * 60 && batteryPercentage != -1) {
                            // Shares ID 3508 with the ring low and full notices, so a post of any
                            // of them starts the same repeat gap for all of them.
                            sendNotification(RING_NOTIFICATION_ID_BATTERY_RING, "Charge Before You Rest", "Your ring has enough power now but may run low overnight. A quick charge keeps it tracking.", null);
                        }
                    }
                } else
                    Log.d("RingNotification", "settings is null");
            });
        } else
            Log.d("RingNotification", "Device is not ringOne");
    }
    /**
     * Full check: if the ring is uncalibrated it reminds the user to finish setup and stops.
     * Otherwise it runs the same battery logic as processBatteryNotificationLogics, or, when there
     * is no ring log from today, it sends the not-connected notice.
     */
    void processNotificationLogics() {
        String deviceType=this.deviceType;
        if (deviceType != null && deviceType.equalsIgnoreCase(DeviceType.museRingOne.toString())) {
            AsyncTask.execute(() -> {
                DeviceRoomRepository mDeviceRoomRepository = DeviceRoomRepository.getInstance(context);
                //MuseRingCase
                RingCaseInfo ringCase = mDeviceRoomRepository.fetchPrimaryRingCaseAsPojo(deviceSerialID);
                //getting live devices from service
                MuseRing muse_ring = null;
                MuseRingCase mrc = null;
                if (BleService.serviceRunning) {
                    muse_ring = (MuseRing) BleService.bluetoothObjectHashMap.get(deviceMacAddress.toLowerCase(Locale.ENGLISH));
                    if (ringCase != null)
                        mrc = (MuseRingCase) BleService.bluetoothObjectHashMap.get(ringCase.deviceMacID.toLowerCase(Locale.ENGLISH));
                }
                DeviceRingSettingsJoined deviceRingSettingsJoined = mDeviceRoomRepository.fetchDeviceRingSettingsJoinedAsPojo(deviceSerialID);
                if (deviceRingSettingsJoined == null || deviceRingSettingsJoined.ringSettingEntity == null) {
                    Log.d("RingNotification", "settings is null");
                    return;
                }
                // Uses the key "3507", which sendNotification also reads and writes for its longer
                // repeat gap, so both gaps must pass before this reminder shows.
                if (!deviceRingSettingsJoined.ringSettingEntity.isCalibrated) {
                    // A missing key gives 0, the epoch, so the first check passes.
                    long previousNotificationTime = preferences.getLong("" + RING_NOTIFICATION_ID_NO_CALIBRATION, 0);
                    int diffInHours = TimeUtils.getDifferenceInHours(new Date(), new Date(previousNotificationTime));
                    if (diffInHours>2) {
                        sendNotification(RING_NOTIFICATION_ID_NO_CALIBRATION, "Wait, Where Did You Go?", "You were so close! Finish setting up Ring One to unlock all your insights.", null);
                        prefEdit.putLong("" + RING_NOTIFICATION_ID_NO_CALIBRATION, new Date().getTime()).apply();
                    }
                    else
                        Log.d("RingNotification", "Notification sent past 2 hrs");
                    return;
                }
                //Checking if battery is low or high
                RingCaseBatteryLogs batteryLogs;
                RingCaseBatteryLogs ringCaseLogs = null;
                int batteryPercentage = -1, caseBatteryPercentage = -1, currrentMins = TimeUtils.getTodayMinutes();
                batteryLogs = mDeviceRoomRepository.fetchLatestBatteryLogAsPojo(deviceSerialID);

                if (batteryLogs != null)
                    batteryPercentage = batteryLogs.percentage;
                if (ringCase != null) {
                    ringCaseLogs = mDeviceRoomRepository.fetchLatestBatteryLogAsPojo(ringCase.deviceSerialID);
                    if (ringCaseLogs != null)
                        caseBatteryPercentage = ringCaseLogs.percentage;

                }
                if (muse_ring != null && muse_ring.deviceInfo != null && muse_ring.deviceInfo.batteryPercentage != null && muse_ring.deviceInfo.batteryPercentage > 0)
                    batteryPercentage = muse_ring.deviceInfo.batteryPercentage;
                if (mrc != null && mrc.deviceInfo != null && mrc.deviceInfo.batteryPercentage != null && mrc.deviceInfo.batteryPercentage > 0)
                    caseBatteryPercentage = mrc.deviceInfo.batteryPercentage;


                //If battery log is from today
                if (batteryLogs != null && TimeUtils.isToday(batteryLogs.loggedAt)) {
                    if (batteryPercentage == -1 && caseBatteryPercentage == -1) {
                        Log.d("RingNotification", "battery is -1");
                        return;
                    }
                    if (ringCaseLogs != null && TimeUtils.isToday(ringCaseLogs.loggedAt)) {
                        if (caseBatteryPercentage < 31 && batteryPercentage < 31) {
                            batteryNotification(BatteryMode.BOTH, BatteryType.LOW);
                        } else if (caseBatteryPercentage < 31 && caseBatteryPercentage != -1) {
                            batteryNotification(BatteryMode.CASE, BatteryType.LOW);
                        } else if (caseBatteryPercentage > 99 && batteryPercentage > 99) {
                            sendNotification(RING_NOTIFICATION_ID_BATTERY_BOTH, "Case and Battery fully powered", "Your ring and case got full charge. please remove it from charging if it still in charging.", null);
                        } else if (caseBatteryPercentage > 99) {
                            batteryNotification(BatteryMode.CASE, BatteryType.HIGH);
                        }
                    }
                    if (batteryPercentage < 31 && batteryPercentage != -1) {
                        batteryNotification(BatteryMode.RING, BatteryType.LOW);
                    } else if (batteryPercentage > 99) {
                        batteryNotification(BatteryMode.RING, BatteryType.HIGH);
                    } else if (batteryPercentage < 55 && currrentMins > 22 * 60 && batteryPercentage != -1) {
                        sendNotification(RING_NOTIFICATION_ID_BATTERY_RING, "Charge Before You Rest", "Your ring has enough power now but may run low overnight. A quick charge keeps it tracking.", null);
                    }
                }
                //If battery log timestamp is not from the current day or NULL
                else {
                    // Reached when there is no ring log or the latest one is older than today.
                    // This 2-hour gate uses its own "3501_2" key, while sendNotification still
                    // applies its gap on "3501".
                    RingNotificationContents.Notification notification = RingNotificationContents.getNotification(RingNotificationContents.Type.NOT_CONNECT, 0.0F);
                    long previousNotificationTime = preferences.getLong("" + RING_NOTIFICATION_ID_NOT_CONNECT + "_2", 0);
                    int diffInHours = TimeUtils.getDifferenceInHours(new Date(), new Date(previousNotificationTime));
                    if (diffInHours>2) {
                        sendNotification(RING_NOTIFICATION_ID_NOT_CONNECT, notification.title, notification.desc, null);
                        prefEdit.putLong("" + RING_NOTIFICATION_ID_NOT_CONNECT + "_2", new Date().getTime()).apply();
                    }
                    else
                        Log.d("RingNotification", "Notification sent past 2 hrs");
                }
            });
        } else
            Log.d("RingNotification", "Device is not ringOne");
    }

    /**
     * Arms a one-shot not-connected reminder 18 hours out. Each call first cancels the pending
     * one, so the reminder fires only if no further call comes within (skipDuplicationMins + 1)
     * minutes.
     */
    public void processNonSyncNotification() {
        executorService.execute(() -> {
            // Cleared before the device-type check, so a call made for another device type still
            // cancels a pending reminder.
            mNonSyncScheduler.removeCallbacksAndMessages(null);
            String deviceType=this.deviceType;
            if (deviceType != null && deviceType.equalsIgnoreCase(DeviceType.museRingOne.toString())) {
                UILogicEntity entity = DeviceRoomRepository.getInstance(context).fetchLastSyncedTimeAsPojo(deviceSerialID);
                int hoursSinceLastSync = TimeUtils.getDifferenceInHours(new Date(), entity.lastSyncedAt);
                // No reminder is armed when the last sync is more than 48 hours old.
                if (hoursSinceLastSync > 48)
                    return;
                // The delay is (1079 + 1) × 60 × 1000 = 64,800,000 ms, which is 18 hours. It runs
                // on the main looper and uses sendForceNotification, which skips the repeat gap.
                mNonSyncScheduler.postDelayed(()->sendForceNotification(RING_NOTIFICATION_ID_NOT_CONNECT, "Your Ring’s Been Busy!", "But the app hasn’t seen it in a while. Give it a sync to catch up on your data!", null), (skipDuplicationMins + 1) * 60 * 1000L);

            } else
                Log.d("RingNotification", "Device is not ringOne");
        });
    }

    /**
     * Arms a not-connected notice for the next wake time of the first sleep schedule, replacing
     * any notice already pending on mScheduler.
     */
    public void processNonSyncWakeupNotification() {
        executorService.execute(() -> {
            mScheduler.removeCallbacksAndMessages(null);
            String deviceType=this.deviceType;
            if (deviceType != null && deviceType.equalsIgnoreCase(DeviceType.museRingOne.toString())) {
                UILogicEntity entity = DeviceRoomRepository.getInstance(context).fetchLastSyncedTimeAsPojo(deviceSerialID);
                int hoursSinceLastSync = TimeUtils.getDifferenceInHours(new Date(), entity.lastSyncedAt);
                if (hoursSinceLastSync > 48) {
                    Log.d("RingNotification", "dead ring");
                    return;
                }
                DeviceRingSettingsJoined deviceRingSettingsJoined = DeviceRoomRepository.getInstance(context).fetchDeviceRingSettingsJoinedAsPojo(deviceSerialID);
                if (deviceRingSettingsJoined != null && deviceRingSettingsJoined.ringSettingEntity != null && deviceRingSettingsJoined.ringSettingEntity.sleepSchedules != null && !deviceRingSettingsJoined.ringSettingEntity.sleepSchedules.isEmpty()) {
                    RingSleepScheduleModel schedule = deviceRingSettingsJoined.ringSettingEntity.sleepSchedules.get(0);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(schedule.wakeTime);
                    // Wake time as minutes since midnight in the default time zone; only the hour
                    // and minute of the stored date matter.
                    int wakeTime = (cal.get(Calendar.HOUR_OF_DAY) * 60) + cal.get(Calendar.MINUTE);
                    int currentTime = TimeUtils.getTodayMinutes();
                    //minutes until the next wake time
                    int differenceIntoMins;
                    // Example: wake 07:00 is 420. At 06:00 (360) the delay is 60 minutes. At 23:00
                    // (1380) it is 1440 - (1380 - 420) = 480 minutes, the next morning. At exactly
                    // 07:00 it is 1440, a full day.
                    if (currentTime < wakeTime)
                        differenceIntoMins = wakeTime - currentTime;
                    else
                        differenceIntoMins = (24 * 60) - (currentTime - wakeTime);
                    if (differenceIntoMins == 0)
                        differenceIntoMins = (24 * 60);
                    // Title and text come from RingNotificationContents for NOT_CONNECT; the post
                    // is forced, so no repeat gap applies.
                    mScheduler.postDelayed(()->{
                        RingNotificationContents.Notification notification = RingNotificationContents.getNotification(RingNotificationContents.Type.NOT_CONNECT, 0.0F);
                        sendForceNotification(RING_NOTIFICATION_ID_NOT_CONNECT, notification.title, notification.desc, null);
                    }, (differenceIntoMins * 60 * 1000L));
                } else
                    Log.d("RingNotification", "no sleep schedule");
            } else
                Log.d("RingNotification", "Device is not ringOne");
        });
    }

    /**
     * Maps mode and type to an ID and text. BOTH with HIGH sends nothing, so callers send the
     * both-full notice directly.
     */
    void batteryNotification(BatteryMode mode, BatteryType type) {
        if (mode == BatteryMode.RING) {
            if (type == BatteryType.HIGH) {
                sendNotification(RING_NOTIFICATION_ID_BATTERY_RING, "Your Ring is Full of Energy!", "Now it’s your turn! Pop it on and keep tracking your day.", null);
            } else {
                sendNotification(RING_NOTIFICATION_ID_BATTERY_RING, "Ring Battery Low", "Ring battery’s running low, time for a charge!", null);
            }
        } else if (mode == BatteryMode.CASE) {
            if (type == BatteryType.HIGH) {
                sendNotification(RING_NOTIFICATION_ID_BATTERY_CASE, "Your Case is Fully Powered!", "Your case is topped up and ready to keep your Ring One charged on the go!", null);
            } else {
                sendNotification(RING_NOTIFICATION_ID_BATTERY_CASE, "Case Battery Low", "Low case battery! A quick charge will fix it.", null);
            }
        } else {
            if (type == BatteryType.LOW) {
                sendNotification(RING_NOTIFICATION_ID_BATTERY_BOTH, "Ring & Case Battery Low", "Double trouble! Charge both your ring and case to keep things running.", null);
            }
        }
    }

    /**
     * Posts only if more than skipDuplicationMins minutes have passed since this ID's stored time.
     * A missing time is 0, the epoch, so a first post goes through. Example: a last post 1079
     * minutes ago is skipped, one 1080 minutes ago lets this one post.
     */
    private void sendNotification(int notificationID, String title, String message, Bundle extras) {
        long previousNotificationTime = preferences.getLong("" + notificationID, 0);
        int getDifferenceIntoMins = TimeUtils.getDifferenceInMinutes(new Date(), new Date(previousNotificationTime));
        if (getDifferenceIntoMins > skipDuplicationMins) {
            // The time is stored before the notification is built, so the gap starts from this
            // attempt.
            prefEdit.putLong("" + notificationID, new Date().getTime()).apply();
            ScreenModel screenModel = new ScreenModel(ScreenUtils.RING_HOME_ACTIVITY, "", "");
            Intent intent = ScreenUtils.getIntentFromScreenID(context, screenModel);
            // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TASK
            // makes the home screen start a fresh task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (extras != null) {
                // The "from" marker is added only when extras are given.
                intent.putExtra("from", "notification");
                intent.putExtras(extras);
            }
            // Request code ID + 1000 keeps one PendingIntent per notification ID.
            // FLAG_UPDATE_CURRENT refreshes its extras on reuse, and a mutability flag is required
            // for apps targeting Android 12 and up.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationID + 1000, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Uri alarmSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + SOUND_URI_NOTIFICATION);
            AudioAttributes audioAttribs = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist from Android O. Creating one again with the same ID keeps the sound,
            // vibration and importance it was first created with, so changes to those settings
            // reach only installs that have never created it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
                notificationChannel.setDescription(CHANNEL_TICKER);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.setVibrationPattern(new long[]{0, 1000});
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationChannel.enableVibration(true);
                notificationChannel.setSound(alarmSound, audioAttribs);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            // Priority, sound and defaults on the builder take effect before Android O; from O the
            // channel's settings govern.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(NOTIFICATION_ICON)
                    .setColor(Color.BLACK)
                    .setContentIntent(pendingIntent)
                    .setTicker(CHANNEL_TICKER)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setContentInfo("Info")
                    .setSound(alarmSound)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setAutoCancel(true);
            NotificationManager mNotifyMgr =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The same ID replaces any visible notification with that ID.
            mNotifyMgr.notify(notificationID, mBuilder.build());
        } else
            Log.d("RingNotification", "Notification sent past 2 hrs common " + TimeUtils.getDifferenceInMinutes(new Date(), new Date(previousNotificationTime)));
    }

    /**
     * Same post as sendNotification, but it neither reads nor writes the last-sent time, so a
     * forced post is never blocked and does not delay later gated posts with the same ID.
     */
    private void sendForceNotification(int notificationID, String title, String message, Bundle extras) {
        ScreenModel screenModel = new ScreenModel(ScreenUtils.RING_HOME_ACTIVITY, "", "");
        Intent intent = ScreenUtils.getIntentFromScreenID(context, screenModel);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (extras != null) {
            intent.putExtra("from", "notification");
            intent.putExtras(extras);
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationID + 1000, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Uri alarmSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + SOUND_URI_NOTIFICATION);
        AudioAttributes audioAttribs = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
            notificationChannel.setDescription(CHANNEL_TICKER);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setVibrationPattern(new long[]{0, 1000});
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationChannel.enableVibration(true);
            notificationChannel.setSound(alarmSound, audioAttribs);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND)
                .setPriority(Notification.PRIORITY_HIGH)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(NOTIFICATION_ICON)
                .setColor(Color.BLACK)
                .setContentIntent(pendingIntent)
                .setTicker(CHANNEL_TICKER)
                .setContentTitle(title)
                .setContentText(message)
                .setContentInfo("Info")
                .setSound(alarmSound)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setAutoCancel(true);
        NotificationManager mNotifyMgr =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotifyMgr.notify(notificationID, mBuilder.build());
    }

    /**
     * Which device a battery notice is about; BOTH covers ring and case together.
     */
    enum BatteryMode {
        RING,
        CASE,
        BOTH
    }

    /**
     * Whether the battery notice reports a low or a full charge.
     */
    enum BatteryType {
        LOW,
        HIGH
    }
}
