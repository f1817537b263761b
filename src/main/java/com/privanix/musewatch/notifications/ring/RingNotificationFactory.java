/*
 * Turns ring vital readings into Android health alerts. checkNotifications scans readings logged
 * since the last processed time, never earlier than the start of today. It posts alerts when the
 * extremes cross fixed limits, then saves the newest timestamps to preferences for the next run.
 * healthAlerts checks a single reading against the device's alert settings. All paths end in
 * sendNotification, which builds the channel, the tap intent and the notification. One instance is
 * shared through init, which must run before getInstance returns non-null.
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
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.ring.HealthAlertType;
import com.privanix.musewatch.enums.ring.NotificationAction;
import com.privanix.musewatch.enums.ring.NotificationStatus;
import com.privanix.musewatch.enums.ring.NotificationType;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.enums.ring.VitalMeasureTypes;
import com.privanix.musewatch.models.ScreenModel;
import com.privanix.musewatch.models.ring.health.VitalModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.RingSettingEntity;
import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.SPO2Entity;
import com.privanix.musewatch.room.entity.ring.health.SkinTemperatureEntity;
import com.privanix.musewatch.room.entity.ring.notification.NotificationLog;
import com.privanix.musewatch.room.entity.ring.relations.DeviceRingSettingsJoined;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository;
import com.privanix.musewatch.utils.ScreenUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class RingNotificationFactory {
    private final String deviceSerialID;
    /**
     * Each alert kind has its own id. It is used as the notification id, so a new alert replaces
     * the older one of the same kind in the tray. Plus 1000, it is also the PendingIntent request
     * code; for example, 3302 gives 4302.
     */
    public int RING_HEALTH_DEFAULT_PENDING_INTENT = 3300;
    public int RING_HEART_RATE_MIN_PENDING_INTENT = 3301;
    public int RING_HEART_RATE_MAX_PENDING_INTENT = 3302;
    public int RING_SPO2_PENDING_INTENT = 3303;
    public int RING_TEMP_DEV_MIN_PENDING_INTENT = 3304;
    public int RING_TEMP_DEV_MAX_PENDING_INTENT = 3305;
    /**
     * Formats with at most two decimals and no trailing zeros, so 130.0 gives "130" and 1.666
     * gives "1.67".
     */
    DecimalFormat doubleFormat = new DecimalFormat("#.##");
    /**
     * Channel id, name and description are used when the channel is created on Android O and
     * later; the builder is given the same id.
     */
    String CHANNEL_ID = "331";
    String CHANNEL_NAME = "Ring Notifications";
    String CHANNEL_TICKER = "Send health related notification for the RingOne device";
    int SOUND_URI_NOTIFICATION = R.raw.notification;
    int NOTIFICATION_ICON = R.drawable.image_notification_muse_logo_icon;
    Context context;
    static RoomRepository roomRepository;
    SharedPreferences preferences;
    SharedPreferences.Editor prefEdit;

    /**
     * Reads the current device id once, defaulting to "0", so the shared instance keeps the id
     * that was stored when init first ran. The editor is kept and reused for every preference
     * write.
     */
    private RingNotificationFactory(Context context) {
        this.context = context;
        roomRepository = RoomRepository.getInstance();
        preferences = this.context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        prefEdit = preferences.edit();
        deviceSerialID = preferences.getString("CurrentDeviceID", "0");
    }

    private static RingNotificationFactory instanceObject;

    /**
     * Creates the shared instance on the first call only; later calls ignore their context and
     * return the existing one.
     */
    public static RingNotificationFactory init(Context context) {
        if (instanceObject == null) {
            instanceObject = new RingNotificationFactory(context);
        }
        return instanceObject;
    }

    /**
     * Returns null until init has been called.
     */
    public static RingNotificationFactory getInstance() {
        return instanceObject;
    }

    /**
     * Scans heart rate and SpO2 readings logged since each vital's last processed time, posts an
     * alert for each limit crossed, and stores the newest logged times so the next call starts
     * where this one stopped.
     */
    public void checkNotifications() {
        VitalsRoomRepository vitalsRoomRepository = VitalsRoomRepository.getInstance(context);
        // Only standard and continuous readings are fetched for the scans below.
        List<RingMeasurementType> measurementTypes = new ArrayList<RingMeasurementType>() {{
            add(RingMeasurementType.STANDARD);
            add(RingMeasurementType.CONTINUOUS);
        }};


        // Heart Rate
        long lastHeartGeneratedTime = preferences.getLong("RingNotiHeartTime", 0);
        Date heartFromTime = new Date(lastHeartGeneratedTime);
        Date heartToTime = new Date();
        Date startOfToday = TimeUtils.getStartOfDate(heartToTime);
        // A stored time before today's start, including the initial 0, is replaced by the start of
        // today. Readings from earlier days therefore never raise an alert.
        if(startOfToday.compareTo(heartFromTime) > 0){
            heartFromTime = startOfToday;
        }
        // These start values lie outside any real reading. With no rows, max stays -1 and min
        // stays 1000, so neither check below fires.
        int min = 1000;
        int max = -1;
        List<HeartRateEntity> heartRateEntities = vitalsRoomRepository.fetchHeartRateLogsSortAscAsPojo(deviceSerialID, heartFromTime, heartToTime, measurementTypes);
        for (HeartRateEntity e : heartRateEntities) {
            min = Math.min(e.heartRate, min);
            max = Math.max(e.heartRate, max);
            // Keeps the newest logged time seen, so it can be saved at the end and become the next
            // window's start.
            lastHeartGeneratedTime = Math.max(lastHeartGeneratedTime, e.loggedAt.getTime());
        }
        // The two checks are independent. Readings of 45, 130 and 38 in one window post a high
        // alert with 130 and a low alert with 38.
        if(max > 120){
            generateNotification(NOTIFICATION_TYPES.HEART_RATE, VITAL_CHANGE.MAX, max);
        }
        if(min <40){
            generateNotification(NOTIFICATION_TYPES.HEART_RATE, VITAL_CHANGE.MIN, min);
        }

        // SPO2
        long lastSpo2GeneratedTime = preferences.getLong("RingNotiSpo2Time", 0);
        Date spo2FromTime = new Date(lastSpo2GeneratedTime);
        Date spo2ToTime = new Date();
        Date startOfWeek = TimeUtils.getStartOfDate(spo2ToTime);
        if(startOfWeek.compareTo(spo2FromTime) > 0){
            spo2FromTime = startOfWeek;
        }
        // Starts at 1000, so an empty result never passes the below-90 check; a single reading of
        // 89 is enough to post the alert.
        double lowestSpO2InLastHour = 1000;
        List<SPO2Entity> spo2Entities = vitalsRoomRepository.fetchSpo2LogsAsPojo(deviceSerialID, measurementTypes, spo2FromTime, spo2ToTime);
        for (SPO2Entity entity : spo2Entities) {
            lowestSpO2InLastHour = Math.min(entity.spo2, lowestSpO2InLastHour);
            lastSpo2GeneratedTime = Math.max(lastSpo2GeneratedTime, entity.loggedAt.getTime());
        }
        if(lowestSpO2InLastHour < 90){
            generateNotification(NOTIFICATION_TYPES.SPO2, VITAL_CHANGE.NO_CHANGE, max);
        }

        // Temperature
        long lastTemperatureGeneratedTime = preferences.getLong("RingNotiTemprTime", 0);
        Date tempFromTime = new Date(lastTemperatureGeneratedTime);
        Date tempToTime = new Date();
        Date startOfTempDate = TimeUtils.getStartOfDate(tempToTime);
        if(startOfTempDate.compareTo(tempFromTime) > 0){
            tempFromTime = startOfTempDate;
        }
        double maxTempChange = -1;
        double lower = 1000;
        List<SkinTemperatureEntity> skinTemperatureEntities = new ArrayList<>();
        for (SkinTemperatureEntity entity : skinTemperatureEntities) {
            maxTempChange = Math.max(entity.skinTemperature, maxTempChange);
            lower =  Math.min(entity.skinTemperature, lower);
            lastTemperatureGeneratedTime = Math.max(lastTemperatureGeneratedTime, entity.loggedAt.getTime());
        }

        double BASE_LINE_TEMPERATURE = 70.0;

        double upperChange =  maxTempChange - BASE_LINE_TEMPERATURE;
        double lowerChange = BASE_LINE_TEMPERATURE - lower;
        if(lowerChange > 1.5){
            generateNotification(NOTIFICATION_TYPES.TEMPERATURE, VITAL_CHANGE.MIN, lowerChange);
        }
        if(upperChange > 1.5){
            generateNotification(NOTIFICATION_TYPES.TEMPERATURE, VITAL_CHANGE.MAX, upperChange);
        }

        // All three timestamps are written in one apply, which updates the in-memory preferences
        // at once and writes to disk in the background. If the method throws before this point,
        // none of them advances, and the next run rescans the same readings.
        prefEdit.putLong("RingNotiHeartTime", lastHeartGeneratedTime);
        prefEdit.putLong("RingNotiSpo2Time", lastSpo2GeneratedTime);
        prefEdit.putLong("RingNotiTemprTime", lastTemperatureGeneratedTime);
        prefEdit.apply();

    }
    /**
     * Runs the same fetches as checkNotifications but replaces the computed extremes with fixed
     * values. It posts every alert kind without any threshold check, and still advances the stored
     * timestamps.
     */
    public void checkNotificationsTest() {
        VitalsRoomRepository vitalsRoomRepository = VitalsRoomRepository.getInstance(context);
        List<RingMeasurementType> measurementTypes = new ArrayList<RingMeasurementType>() {{
            add(RingMeasurementType.STANDARD);
            add(RingMeasurementType.CONTINUOUS);
        }};
        // Heart Rate
        long lastHeartGeneratedTime = preferences.getLong("RingNotiHeartTime", 0);
        Date heartFromTime = new Date(lastHeartGeneratedTime);
        Date heartToTime = new Date();
        Date startOfToday = TimeUtils.getStartOfDate(heartToTime);
        if(startOfToday.compareTo(heartFromTime) > 0){
            heartFromTime = startOfToday;
        }
        int min = 1000;
        int max = -1;
        List<HeartRateEntity> heartRateEntities = vitalsRoomRepository.fetchHeartRateLogsSortAscAsPojo(deviceSerialID, heartFromTime, heartToTime, measurementTypes);
        for (HeartRateEntity e : heartRateEntities) {
            min = Math.min(e.heartRate, min);
            max = Math.max(e.heartRate, max);
            lastHeartGeneratedTime = Math.max(lastHeartGeneratedTime, e.loggedAt.getTime());
        }
        max = 139;
        min = 39;
        
        generateNotification(NOTIFICATION_TYPES.HEART_RATE, VITAL_CHANGE.MAX, max);
        generateNotification(NOTIFICATION_TYPES.HEART_RATE, VITAL_CHANGE.MIN, min);

        // SPO2
        long lastSpo2GeneratedTime = preferences.getLong("RingNotiSpo2Time", 0);
        Date spo2FromTime = new Date(lastSpo2GeneratedTime);
        Date spo2ToTime = new Date();
        Date startOfWeek = TimeUtils.getStartOfDate(spo2ToTime);
        if(startOfWeek.compareTo(spo2FromTime) > 0){
            spo2FromTime = startOfWeek;
        }
        double lowestSpO2InLastHour = 1000;
        List<SPO2Entity> spo2Entities = vitalsRoomRepository.fetchSpo2LogsAsPojo(deviceSerialID, measurementTypes, spo2FromTime, spo2ToTime);
        for (SPO2Entity entity : spo2Entities) {
            lowestSpO2InLastHour = Math.min(entity.spo2, lowestSpO2InLastHour);
            lastSpo2GeneratedTime = Math.max(lastSpo2GeneratedTime, entity.loggedAt.getTime());
        }
        generateNotification(NOTIFICATION_TYPES.SPO2, VITAL_CHANGE.NO_CHANGE, max);

        // Temperature
        long lastTemperatureGeneratedTime = preferences.getLong("RingNotiTemprTime", 0);
        Date tempFromTime = new Date(lastTemperatureGeneratedTime);
        Date tempToTime = new Date();
        Date startOfTempDate = TimeUtils.getStartOfDate(tempToTime);
        if(startOfTempDate.compareTo(tempFromTime) > 0){
            tempFromTime = startOfTempDate;
        }
        double maxTempChange = -1;
        double lower = 1000;
        List<SkinTemperatureEntity> skinTemperatureEntities = new ArrayList<>();
        for (SkinTemperatureEntity entity : skinTemperatureEntities) {
            maxTempChange = Math.max(entity.skinTemperature, maxTempChange);
            lower =  Math.min(entity.skinTemperature, lower);
            lastTemperatureGeneratedTime = Math.max(lastTemperatureGeneratedTime, entity.loggedAt.getTime());
        }
        // With these fixed values, lowerChange is 5 and upperChange is 62.
        double BASE_LINE_TEMPERATURE = 30;
        lower = 25;
        maxTempChange = 92;
        double upperChange =  maxTempChange - BASE_LINE_TEMPERATURE;
        double lowerChange = BASE_LINE_TEMPERATURE - lower;
        generateNotification(NOTIFICATION_TYPES.TEMPERATURE, VITAL_CHANGE.MIN, lowerChange);
        generateNotification(NOTIFICATION_TYPES.TEMPERATURE, VITAL_CHANGE.MAX, upperChange);
        prefEdit.putLong("RingNotiHeartTime", lastHeartGeneratedTime);
        prefEdit.putLong("RingNotiSpo2Time", lastSpo2GeneratedTime);
        prefEdit.putLong("RingNotiTemprTime", lastTemperatureGeneratedTime);
        prefEdit.apply();
    }

    /**
     * Chooses the tray id, title, body and target screen for one alert, then hands them to
     * sendNotification. The generic id and text stay when the direction is neither MIN nor MAX.
     * For example, a heart-rate call with NO_CHANGE keeps the generic text but still opens the
     * heart-rate screen.
     */
    private void generateNotification(NOTIFICATION_TYPES type, VITAL_CHANGE vitalChange, double value) {
        int pendingIntentId = RING_HEALTH_DEFAULT_PENDING_INTENT;
        String title = "New Health Notification";
        String desc = "You may have notifications regarding your health from vitals fetched with RingOne";
        ScreenModel screenModel = new ScreenModel(ScreenUtils.RING_HOME_ACTIVITY, "", "");
        // The value is formatted before the switch, even for SpO2, whose text does not use it.
        String valueStr = doubleFormat.format(value);

        switch (type) {

            case HEART_RATE:
                screenModel = new ScreenModel(ScreenUtils.RING_HOME_ACTIVITY, ScreenUtils.RING_HEART_RATE_FRAGMENT, "");
                if (vitalChange == VITAL_CHANGE.MAX) {
                    pendingIntentId = RING_HEART_RATE_MAX_PENDING_INTENT;
                    title = "High heart rate alert";
                    desc = "We detected a high heart rate of "+ valueStr+" bpm when you were at rest";
                } else if (vitalChange == VITAL_CHANGE.MIN) {
                    pendingIntentId = RING_HEART_RATE_MIN_PENDING_INTENT;
                    title = "Low heart rate alert";
                    desc = "We detected a low heart rate of "+valueStr+" bpm when you were at rest";
                }
                break;
            case SPO2:
                screenModel = new ScreenModel(ScreenUtils.RING_HOME_ACTIVITY, ScreenUtils.RING_SPO2_FRAGMENT, "");
                title = "Low Spo2 Alert";
                // This text is fixed; vitalChange and value play no part in the SpO2 case.
                desc = "Your SpO2 dropped below 90 in the last hour. Click to see your trends";
                pendingIntentId = RING_SPO2_PENDING_INTENT;
                break;

            case TEMPERATURE:
                screenModel = new ScreenModel(ScreenUtils.RING_HOME_ACTIVITY, ScreenUtils.RING_TEMPERATURE_FRAGMENT, "");
                if (vitalChange == VITAL_CHANGE.MAX) {
                    pendingIntentId = RING_TEMP_DEV_MAX_PENDING_INTENT;
                    title = "High temperature alert";
                    desc = "Your temperature is " + valueStr + " degree Celsius higher than your baseline. Click to see your trends";
                } else if (vitalChange == VITAL_CHANGE.MIN) {
                    pendingIntentId = RING_TEMP_DEV_MIN_PENDING_INTENT;
                    title = "Low temperature alert";
                    desc = "Your temperature is " + valueStr + " degree Celsius lower than your baseline. Click to see your trends";
                }
                break;
        }
        sendNotification(pendingIntentId, title, desc, screenModel, null);
    }

    /**
     * Builds the tap intent, makes sure the channel exists, and posts the notification under id.
     */
    private void sendNotification(int id, String title, String desc, ScreenModel screenModel, Bundle extra) {
        Intent intent1 = ScreenUtils.getIntentFromScreenID(context, screenModel);
        // NEW_TASK allows the start from a non-activity context. CLEAR_TASK clears any existing
        // task for that activity, so the target screen opens fresh.
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The "from" marker is added only when extras are supplied; every call in this class
        // passes null.
        if (extra != null) {
            intent1.putExtra("from", "notification");
            intent1.putExtras(extra);
        }
        // Offsetting the request code by 1000 keeps one PendingIntent per alert kind.
        // FLAG_UPDATE_CURRENT swaps in the new intent's extras when that PendingIntent already
        // exists.
        PendingIntent contentIntent = PendingIntent.getActivity(context, id + 1000, intent1, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Builds an android.resource URI from the package name and the raw resource id.
        Uri soundUri1 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + SOUND_URI_NOTIFICATION);

        AudioAttributes audioAttributes1 = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O on. Recreating a channel with an existing id is
        // allowed, but its sound, vibration and lights are fixed when it is first created. Changes
        // here therefore do not reach devices where the channel already exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel nc = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            nc.setDescription(CHANNEL_TICKER);
            nc.enableLights(true);
            nc.setLightColor(Color.RED);
            nc.setVibrationPattern(new long[]{0, 1000});
            nc.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            nc.enableVibration(true);
            nc.setSound(soundUri1, audioAttributes1);
            nm.createNotificationChannel(nc);
        }
        // Defaults, priority and sound set on the builder take effect only below Android O; from O
        // on, the channel settings decide. Auto-cancel removes the notification when it is tapped.
        NotificationCompat.Builder b = new NotificationCompat.Builder(context, CHANNEL_ID).setDefaults((NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_SOUND)).setPriority(Notification.PRIORITY_HIGH).setWhen(System.currentTimeMillis()).setSmallIcon(NOTIFICATION_ICON).setColor(Color.BLACK).setContentIntent(contentIntent).setTicker(CHANNEL_TICKER).setContentTitle(title).setContentText(desc).setContentInfo("Info").setSound(soundUri1).setVisibility(Notification.VISIBILITY_PUBLIC).setAutoCancel(true);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = b.build();
        // Posting again with the same id replaces the earlier notification instead of adding a
        // second one.
        notificationManager.notify(id, notification);
    }

    /**
     * Checks one fresh reading against fixed limits and the device's per-vital alert setting, and
     * posts at most one alert. Returns without action when the reading, the joined settings or the
     * ring settings are missing. Calls init itself, so it works even if no instance existed yet.
     */
    public static void healthAlerts(Context context, VitalModel vitalsFetch, String deviceID) {
        if (vitalsFetch == null) return;

        NotificationType notificationType = NotificationType.HEALTH_ALERT;
        NotificationAction action = NotificationAction.OPEN_VITAL_GRAPH;
        
        DeviceRingSettingsJoined ringSettingsJoined = DeviceRoomRepository.getInstance(context).fetchDeviceRingSettingsJoinedAsPojo(deviceID);
        if (ringSettingsJoined == null) return;
        if (ringSettingsJoined.ringSettingEntity == null ) return;

        RingSettingEntity ringSettingEntity = ringSettingsJoined.ringSettingEntity;
        if (vitalsFetch.vitalType == VitalMeasureTypes.HEART_RATE) {
            // A reading above 120 during exercise falls through to the low check, which it cannot
            // pass, so nothing is posted.
            if (vitalsFetch.value > 120 && vitalsFetch.measurementType != RingMeasurementType.EXERCISE) {
                // Posts only when the heart-rate setting is HIGH. A LOW setting enables only the
                // low branch, so one setting value never enables both alerts.
                if (ringSettingEntity.healthAlerts.heartRate == HealthAlertType.HIGH) {
                    // The value is cut to an int for the text; for example, 131.7 shows as 131.
                    NotificationLog log = new NotificationLog(UUID.randomUUID().toString(),
                            deviceID, notificationType, "High heart rate alert",
                            "We detected a high heart rate of " + (int) vitalsFetch.value + " bpm when you were at rest.", NotificationStatus.QUEUED, action, vitalsFetch.loggedAt);
                    postHealthAlert(context, init(context).RING_HEART_RATE_MAX_PENDING_INTENT, log, ScreenUtils.RING_HEART_RATE_FRAGMENT);
                }
            } else if (vitalsFetch.value < 40 && vitalsFetch.measurementType != RingMeasurementType.SLEEP) {
                // Reached for values under 40 taken outside sleep. Posts only when the heart-rate
                // setting is LOW.
                if (ringSettingEntity.healthAlerts.heartRate == HealthAlertType.LOW) {
                    NotificationLog log = new NotificationLog(UUID.randomUUID().toString(),
                            deviceID, notificationType, "Low heart rate alert",
                            "We detected a low heart rate of " + (int) vitalsFetch.value + " bpm when you were at rest.", NotificationStatus.QUEUED, action, vitalsFetch.loggedAt);
                    postHealthAlert(context, init(context).RING_HEART_RATE_MIN_PENDING_INTENT, log, ScreenUtils.RING_HEART_RATE_FRAGMENT);
                }
            }
        } else if (vitalsFetch.vitalType == VitalMeasureTypes.SPO2) {
            if (ringSettingEntity.healthAlerts.spo2 == HealthAlertType.LOW) {
                // The limit includes 90 here, so a reading of exactly 90 posts the alert.
                if (vitalsFetch.value <= 90) {
                    NotificationLog log = new NotificationLog(UUID.randomUUID().toString(),
                            deviceID, notificationType, "Low SpO2 alert",
                            "Your SpO2 dropped below 90 in the last hour. Click to see your trends", NotificationStatus.QUEUED, action, vitalsFetch.loggedAt);
                    postHealthAlert(context, init(context).RING_SPO2_PENDING_INTENT, log, ScreenUtils.RING_SPO2_FRAGMENT);
                }
            }
        } else if (vitalsFetch.vitalType == VitalMeasureTypes.TEMPERATURE) {
            if (ringSettingEntity.healthAlerts.temperature == HealthAlertType.HIGH) {
                // Compares against a fixed 70.0 baseline. A reading of 71.6 leaves about 1.6,
                // which passes and shows as "1.6". A reading of 71.5 leaves exactly 1.5 and does
                // not pass.
                if (vitalsFetch.value - 70.0 > 1.5) {
                    NotificationLog log = new NotificationLog(UUID.randomUUID().toString(),
                            deviceID, notificationType, "High temperature alert",
                            "Your temperature is " + init(context).doubleFormat.format(vitalsFetch.value - 70.0) + " degree Celsius higher than your baseline. Click to see your trends", NotificationStatus.QUEUED, action, vitalsFetch.loggedAt);
                    postHealthAlert(context, init(context).RING_TEMP_DEV_MAX_PENDING_INTENT, log, ScreenUtils.RING_TEMPERATURE_FRAGMENT);
                }
            }
        }
    }

    /**
     * Posts a queued health alert as a notification that opens the vital's graph.
     */
    private static void postHealthAlert(Context context, int id, NotificationLog log, String fragment) {
        // Only the log's heading and description reach the notification; its status, action and
        // logged time are not passed on.
        init(context).sendNotification(id, log.notificationHeading, log.notificationDescription,
                new ScreenModel(ScreenUtils.RING_HOME_ACTIVITY, fragment, ""), null);
    }

    /**
     * Selects the branch taken in generateNotification.
     */
    enum NOTIFICATION_TYPES {
        HEART_RATE, SPO2, TEMPERATURE
    }

    /**
     * Direction of a deviation. NO_CHANGE is passed for SpO2, whose alert has only one form.
     */
    enum VITAL_CHANGE {
        MIN, MAX, NO_CHANGE
    }

}
