/*
 * Checks whether a device's sleep and activity scores are due, posts a prompt when one is, and
 * re-arms itself every five hours. onReceive stores the context and a new RoomRepository in fields
 * that the later methods read, so it must run before them. It then either posts the sleep prompt
 * at once or hands the check to a background thread. The check reads the repository, chooses at
 * most one prompt, posts it through sendNotification and ends by calling
 * scheduleScoreNotification, whose alarm broadcasts back to this receiver with type SCORE_CHECK.
 */
package com.privanix.musewatch.receiver;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.navigation.NavDeepLinkBuilder;

import com.privanix.musewatch.R;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.relations.ScoreDisplayLogJoined;
import com.privanix.musewatch.ui.activity.watch.HomeActivity;
import com.privanix.musewatch.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ScoreCheckReceiver extends BroadcastReceiver {
    String TAG = "ScoreCheckReceiver";
    /**
     * Set on each broadcast and read by sendNotification and scheduleScoreNotification, including
     * from the background thread after onReceive has returned.
     */
    Context context;
    //The channel on which this notification will be posted
    String NOTIFICATION_CHANNEL_ID = "5001";
    //The user-visible name of this notification
    String NOTIFICATION_CHANNEL_NAME = "Score Alerts";
    //The user-visible description of this notification
    String NOTIFICATION_CHANNEL_TICKER = "Get awareness about your scores";
    /**
     * Request code of the check alarm; rescheduling with the same code and component replaces the
     * alarm still pending, so only one check stays queued.
     */
    int RECEIVER_PENDING_ID = 5000;
    /**
     * Used as notification IDs, so a new activity prompt replaces an earlier activity prompt while
     * the sleep prompt keeps its own slot and both can be shown together.
     */
    int SCORE_ACTIVITY_NOTIFICATION_PENDING_ID = 5001;
    int SCORE_SLEEP_NOTIFICATION_PENDING_ID = 5002;

    int NOTIFICATION_ICON = R.drawable.image_notification_muse_logo_icon;
    int SOUND_URI_NOTIFICATION = R.raw.notification;

    /**
     * Outcome markers of the check; only SCORE_IMMEDIATE leads to a notification.
     */
    private final String SCORE_IMMEDIATE = "ScoreImmediate";
    private final String SCORE_NO_NEED = "ScoreNoNeed";
    RoomRepository roomRepository;
    /**
     * Static, so it is shared by every receiver instance, and checks from successive broadcasts
     * run one at a time in arrival order.
     */
    static ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        Log.d(TAG, "OnReceived");
        roomRepository = new RoomRepository(context);
        String type = intent.getStringExtra("type");
        ArrayList<String> serialIDs = intent.getStringArrayListExtra("serial_ids");
        // A type of SCORE_NOTIFICATION skips the check and prompts for sleep at once; any other
        // value or none, including the SCORE_CHECK that scheduleScoreNotification sets, runs the
        // check.
        if ("SCORE_NOTIFICATION".equals(type)) {
            //send sleep score notification and schedule the next check
            sendNotification(context.getString(R.string.analyse_your_sleep), context.getString(R.string.get_insights_into_your_sleep), SCORE_SLEEP_NOTIFICATION_PENDING_ID);
            scheduleScoreNotification(new ArrayList<>(serialIDs));
        } else {
            //check score calculation
            checkScoreCalculated(serialIDs);
        }

        Log.d(TAG, "type " + type);
    }

    private void checkScoreCalculated(List<String> serialIDs) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy h:mm:ss aa", Locale.ENGLISH);
        SimpleDateFormat simpleDateFormatDate = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
        // The check ends after onReceive returns: the broadcast is kept until the next alarm is set.
        PendingResult pendingResult = goAsync();

        executor.execute(() -> {
            Log.d(TAG, "SCORE CHECK START");
            // These defaults stand when the repository returns no rows: nothing is posted, but the
            // next check is still scheduled.
            String type = SCORE_NO_NEED;
            int notificationPendingID = SCORE_SLEEP_NOTIFICATION_PENDING_ID;
            String title = context.getString(R.string.analyse_your_sleep);
            String description = context.getString(R.string.get_insights_into_your_sleep);

            List<ScoreDisplayLogJoined> scoreDisplayLogJoinedList = roomRepository.getDeviceScoreLogTimes(serialIDs);
            if (scoreDisplayLogJoinedList.size() > 0) {
                //shows only the first
                ScoreDisplayLogJoined scoreDisplayLogModel = scoreDisplayLogJoinedList.get(0);
                // A device with no sleep score yet is prompted for sleep before its activity is
                // looked at.
                if (scoreDisplayLogModel.museHybridPreferences.sleepScoreForDisplay == null) {
                    type = SCORE_IMMEDIATE;
                    notificationPendingID = SCORE_SLEEP_NOTIFICATION_PENDING_ID;
                    title = context.getString(R.string.analyse_your_sleep);
                    description = context.getString(R.string.get_insights_into_your_sleep);
                } else {
                    try {
                        // Parsed with the English month names of the pattern above; a missing key
                        // or text in another format throws and lands in the outer catch, which
                        // prompts for sleep.
                        Date date = simpleDateFormat.parse(scoreDisplayLogModel.museHybridPreferences.sleepScoreForDisplay.get("lastUpdatedTimeStamp").getAsString());
                        // Same day is decided by comparing both dates formatted without the time,
                        // in the device's default time zone.
                        boolean isLastUpdated = simpleDateFormatDate.format(new Date()).equals(simpleDateFormatDate.format(date));
                        Calendar calendarCurrent = Calendar.getInstance();
                        calendarCurrent.setTime(new Date());
                        // HOUR_OF_DAY greater than 7 means from 08:00 on: a sleep score last
                        // updated yesterday prompts at 08:00, while at 07:59 the check moves on to
                        // activity instead.
                        if (!isLastUpdated && calendarCurrent.get(Calendar.HOUR_OF_DAY) > 7) {
                            //sleep score not updated today
                            type = SCORE_IMMEDIATE;
                            notificationPendingID = SCORE_SLEEP_NOTIFICATION_PENDING_ID;
                            title = context.getString(R.string.analyse_your_sleep);
                            description = context.getString(R.string.get_insights_into_your_sleep);
                        } else {
                            // Reached when the sleep score is from today or it is still before
                            // 08:00; activity is prompted at once if it has never been scored.
                            if (scoreDisplayLogModel.museHybridPreferences.activityScoreForDisplay == null) {
                                type = SCORE_IMMEDIATE;
                                notificationPendingID = SCORE_ACTIVITY_NOTIFICATION_PENDING_ID;
                                title = context.getString(R.string.analyse_your_activity);
                                description = context.getString(R.string.we_see_you_have_moved_around_today);
                            } else {
                                try {
                                    date = simpleDateFormat.parse(scoreDisplayLogModel.museHybridPreferences.activityScoreForDisplay.get("lastUpdatedTimeStamp").getAsString());
                                    // The whole hours since the update, across days: updated at
                                    // 09:00 and now 14:00 gives 5, which prompts; updated at 22:00
                                    // and now 01:00 gives 3, which does not; 10:00 yesterday and
                                    // now 12:00 gives 26, which prompts.
                                    int gap = TimeUtils.getDifferenceInHours(new Date(), date);
                                    // Strictly greater, so a gap of 4 whole hours does not
                                    // prompt.
                                    if (gap > 4) {
                                        type = SCORE_IMMEDIATE;
                                        notificationPendingID = SCORE_ACTIVITY_NOTIFICATION_PENDING_ID;
                                        title = context.getString(R.string.analyse_your_activity);
                                        description = context.getString(R.string.we_see_you_have_moved_around_today);
                                    }
                                } catch (Exception e) {
                                    // An activity timestamp that cannot be read is treated like a
                                    // stale one and prompts for activity.
                                    type = SCORE_IMMEDIATE;
                                    notificationPendingID = SCORE_ACTIVITY_NOTIFICATION_PENDING_ID;
                                    title = context.getString(R.string.analyse_your_activity);
                                    description = context.getString(R.string.we_see_you_have_moved_around_today);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A sleep timestamp that cannot be read is treated like a stale one and
                        // prompts for sleep.
                        type = SCORE_IMMEDIATE;
                        notificationPendingID = SCORE_SLEEP_NOTIFICATION_PENDING_ID;
                        title = context.getString(R.string.analyse_your_sleep);
                        description = context.getString(R.string.get_insights_into_your_sleep);
                    }
                }
            }
            // Only one notification is posted per check, and a due sleep prompt always takes
            // precedence over activity.
            if (type.equals(SCORE_IMMEDIATE)) {
                //notification
                sendNotification(title, description, notificationPendingID);
            }
            //schedule next notification
            scheduleScoreNotification(new ArrayList<>(serialIDs));
            Log.d(TAG, "SCORE CHECK " + type);
            pendingResult.finish();

        });
    }


    /**
     * Posts a high-priority prompt whose tap opens HomeActivity at the navigation_activity
     * destination of the home graph, passing ACTION set to CALCULATE_SCORE as its argument.
     * pendingID is the notification ID, so a later call with the same ID replaces the prompt on
     * screen.
     */
    private void sendNotification(String title, String description, int pendingID) {
        Bundle bundle = new Bundle();
        String actionName = "CALCULATE_SCORE";
        bundle.putString("ACTION", actionName);
        //notification click pending intent
        PendingIntent resultPendingIntent = new NavDeepLinkBuilder(context)
                .setGraph(R.navigation.home_navigation)
                .setDestination(R.id.navigation_activity)
                .setComponentName(HomeActivity.class)
                .setArguments(bundle)
                .createPendingIntent();

        //sound uri
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
        // Points at the bundled sound resource by package name and resource ID, used by the
        // channel on Android 8.0 and later and by the builder below on older versions.
        Uri uriNotification = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + context.getPackageName() + "/" + SOUND_URI_NOTIFICATION);
        //Notification manager for channel creation
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8.0 sound, lights and vibration come from the channel; creating a channel
        // that already exists updates only its name and description, so changes to these settings
        // reach only devices where it does not exist yet.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription(NOTIFICATION_CHANNEL_TICKER);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.YELLOW);
            mChannel.setVibrationPattern(new long[]{0, 400, 200, 400});
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mChannel.enableVibration(true);
            mChannel.setSound(uriNotification, audioAttributes);
            notificationManager.createNotificationChannel(mChannel);
        }

        // Priority, defaults and sound set on the builder are what versions before Android 8.0 use
        // in place of the channel settings.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                        .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(NOTIFICATION_ICON)
                        .setColor(Color.BLACK)
                        .setTicker(NOTIFICATION_CHANNEL_TICKER)
                        .setContentTitle(title)
                        .setContentText(description)
                        .setContentIntent(resultPendingIntent)
                        .setSound(uriNotification)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setAutoCancel(true);
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(pendingID, mBuilder.build());
    }

    /**
     * Arms one exact alarm five hours ahead that broadcasts SCORE_CHECK with the same serial IDs
     * back to this receiver.
     */
    private void scheduleScoreNotification(ArrayList<String> serialIDS) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        // Adds to the current time and rolls the date over as needed: scheduled at 22:00, the
        // alarm fires at 03:00 the next day.
        calendar.add(Calendar.HOUR_OF_DAY, 5);
        Intent alarmIntent = new Intent(context, ScoreCheckReceiver.class);
        alarmIntent.setPackage(context.getPackageName());
        alarmIntent.putStringArrayListExtra("serial_ids", serialIDS);
        alarmIntent.putExtra("type", "SCORE_CHECK");
        // FLAG_UPDATE_CURRENT puts this call's serial IDs into a still-pending intent, and
        // FLAG_IMMUTABLE stops the sender from changing them.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, RECEIVER_PENDING_ID, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // RTC_WAKEUP with setExactAndAllowWhileIdle wakes the device and fires even in idle mode,
        // which keeps the five-hour rhythm.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        Log.d(TAG, "SCORE CHECK Alarm set" + calendar.getTimeInMillis());
    }

}
