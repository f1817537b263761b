/*
 * Schedules exact wake-up alarms through AlarmManager for reminders, user alarms, watch-mode
 * switches and sleep schedules, each sent as a broadcast to AlarmReceiver with extras that
 * describe the event. Each PendingIntent's request code is an id taken from a database pool that
 * init seeds and cancelPendingIntent marks free again; an id of 0 on an entity means none has been
 * assigned yet. The schedulers take the stored clock time, pin it to today's date, and if that is
 * not after now push it forward by getNextValidDay days. setReminders, setAlarms, setWatchMode,
 * setSleepAlarms, removeWatchMode and disableWatchMode queue their work on one shared
 * single-thread executor, so it runs in submission order. init must run before any scheduling
 * call, because those calls read the static context, alarm manager and repository that init sets.
 * groupReminders separately sorts reminders into today, later and to-delete lists.
 */
package com.privanix.musewatch.utils;

import static android.app.AlarmManager.RTC_WAKEUP;
import static android.app.PendingIntent.FLAG_IMMUTABLE;
import static android.app.PendingIntent.FLAG_UPDATE_CURRENT;
import static android.content.Context.ALARM_SERVICE;
import static android.os.Build.VERSION.SDK_INT;
import static com.privanix.musewatch.enums.RepeatHeads.ONCE;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.privanix.musewatch.enums.RepeatHeads;
import com.privanix.musewatch.receiver.AlarmReceiver;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.AlarmInfo;
import com.privanix.musewatch.room.entity.PendingIntentIDPoolEntity;
import com.privanix.musewatch.room.entity.SleepPendingIntentIds;
import com.privanix.musewatch.room.entity.SleepScheduleEntity;
import com.privanix.musewatch.room.entity.relations.ReminderJoined;
import com.privanix.musewatch.room.entity.reminderEntities.ReminderEntity;
import com.privanix.musewatch.room.entity.reminderEntities.ReminderTimeSlots;
import com.privanix.musewatch.room.entity.watchmodes.WatchModeEntity;
import com.privanix.musewatch.service.BleService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ReminderUtils {

    public static AlarmManager alarmManager;
    /**
     * Size of the request-code pool; init seeds ids 1 through this value when the pool holds fewer
     * rows.
     */
    static int MAX_INTENTS_ALLOWED = 1000;
    /**
     * Used only to format times in log lines; "hh" is the 12-hour field with no AM/PM marker, and
     * "s" prints seconds without padding.
     */
    static SimpleDateFormat logTimeFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:s", Locale.ENGLISH);
    static Context context;
    static RoomRepository roomRepository;
    /**
     * One worker thread, so tasks queued here never overlap and run in the order they were
     * submitted, including tasks that queue further tasks.
     */
    static ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Stores the static dependencies synchronously, so scheduling calls made right after init can
     * use them, while pool seeding happens later on the executor.
     */
    public static void init(Context context) {
        ReminderUtils.context = context;
        alarmManager = (AlarmManager) context.getSystemService(ALARM_SERVICE);
        roomRepository = RoomRepository.getInstance();
        executor.execute(() -> {
            // The count check runs on the executor because it reads the database;
            // initializeIntents then queues the inserts as a separate task that runs after this
            // one.
            if (roomRepository.getPendingIntentIDCounts() < MAX_INTENTS_ALLOWED) {
                initializeIntents();
            }
        });
    }

    /**
     * Returns a map whose "today", "others" and "remove" lists are always present and empty when
     * reminders is null. It may rewrite the first time slot of a repeating reminder to its next
     * occurrence, which changes the caller's objects. For example, with now Wednesday 10:00 and
     * today enabled, a reminder with slots Monday 09:00 and Monday 14:00 gets its first slot set
     * to Wednesday 14:00 and goes into "today".
     */
    public static HashMap<String, List<ReminderJoined>> groupReminders(List<ReminderJoined> reminders, Date currentTime) {
        HashMap<String, List<ReminderJoined>> groups = new HashMap<>();

        groups.put("today", new ArrayList<>());
        groups.put("others", new ArrayList<>());
        groups.put("remove", new ArrayList<>());

        if (reminders == null) return groups;

        List<ReminderJoined> todayReminders = groups.get("today");
        List<ReminderJoined> othersReminder = groups.get("others");
        List<ReminderJoined> markedForDeletion = groups.get("remove");

        if (todayReminders == null) todayReminders = new ArrayList<>();
        if (othersReminder == null) othersReminder = new ArrayList<>();
        if (markedForDeletion == null) markedForDeletion = new ArrayList<>();

        // Used as an index into repeatDays, so it must fall within 0 to 6, the same layout the
        // modulo-7 lookups below rely on.
        int day = TimeUtils.getDayOfWeekFromDate(currentTime);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentTime);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int date = calendar.get(Calendar.DATE);

        // Only the hour, minute and second are changed, so threshold is the last second of
        // currentTime's day and keeps currentTime's milliseconds.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        Date threshold = calendar.getTime();

        for (ReminderJoined reminderJoined : reminders) {
            if (reminderJoined.getReminderEntity() == null) continue;

            ReminderEntity reminderEntity = reminderJoined.getReminderEntity();

            // A reminder with no slots cannot be placed or sorted, so it only goes to "remove".
            // This keeps the sorts below from reading slot 0 of an empty list.
            if (reminderJoined.timeSlots == null || reminderJoined.timeSlots.size() <= 0) {
                markedForDeletion.add(reminderJoined);
                continue;
            }

            ReminderTimeSlots firstTimeSlot = reminderJoined.timeSlots.get(0);

            // Slots are read as stored, with their own dates. If the first slot is already past
            // but any later slot is still ahead, the reminder counts as today's without any date
            // rewriting.
            if (firstTimeSlot.time.compareTo(currentTime) < 0) {
                boolean found = false;
                for (int i = 1; i < reminderJoined.timeSlots.size(); i++) {
                    if (reminderJoined.timeSlots.get(i).time.compareTo(currentTime) > 0) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    todayReminders.add(reminderJoined);
                    continue;
                }
            }
            // The first slot falls after today ends, so it belongs with the later reminders
            // whatever its repeat type.
            if (firstTimeSlot.time.compareTo(threshold) > 0) {
                othersReminder.add(reminderJoined);
            } else if (firstTimeSlot.time.compareTo(currentTime) >= 0) {
                todayReminders.add(reminderJoined);
            } else {
                // The first slot is in the past. A one-time reminder stays in "others" as it is,
                // while a repeating one is moved to its next occurrence.
                if (!reminderEntity.repeatType.equalsIgnoreCase("ONCE")) {
                    Date reminderTime = firstTimeSlot.time;
                    // Today is enabled, so the first slot's clock time is tried on today's date.
                    // If that has passed, each later slot's clock time is tried on today's date,
                    // and the first one still ahead replaces the first slot's time.
                    if (reminderEntity.repeatDays[day] == 1) {
                        calendar.setTime(reminderTime);
                        calendar.set(year, month, date);
                        reminderTime = calendar.getTime();
                        // Equal to now counts as passed, which matches the >= check used for
                        // "today" above only when the rewritten time is strictly later.
                        if (reminderTime.compareTo(currentTime) <= 0) {
                            boolean found = false;
                            for (int i = 1; i < reminderJoined.timeSlots.size(); i++) {
                                ReminderTimeSlots timeSlots = reminderJoined.timeSlots.get(i);
                                calendar.setTime(timeSlots.time);
                                calendar.set(year, month, date);
                                Date modTime = calendar.getTime();
                                if (modTime.compareTo(currentTime) > 0) {
                                    found = true;
                                    firstTimeSlot.setTime(modTime);
                                    todayReminders.add(reminderJoined);
                                    break;
                                }
                            }
                            if (found) continue;
                        } else {
                            firstTimeSlot.setTime(reminderTime);
                            todayReminders.add(reminderJoined);
                            continue;
                        }
                    }
                    // Reached when today is disabled or none of today's slot times are still
                    // ahead. The search starts at tomorrow and wraps up to 7 days, so with only
                    // today enabled it lands on the same weekday next week. reminderTime holds the
                    // today-adjusted time when today was enabled, otherwise the original
                    // first-slot time.
                    boolean typeNext = true;
                    for (int i = 1; i <= 7; i++) {
                        if (reminderEntity.repeatDays[(day + i) % 7] == 1) {
                            calendar.setTime(reminderTime);
                            calendar.set(year, month, date);
                            calendar.add(Calendar.DATE, i);
                            firstTimeSlot.setTime(calendar.getTime());
                            typeNext = false;
                            othersReminder.add(reminderJoined);
                            break;
                        }
                    }
                    // No day is enabled, so the reminder joins "others" with its first slot left
                    // unchanged.
                    if (typeNext) {
                        othersReminder.add(reminderJoined);
                    }
                } else {
                    othersReminder.add(reminderJoined);
                }
            }
        }
        // Both lists are sorted in place, and they are the same objects held in the map, so the
        // returned groups come out ordered by first-slot time as it stands after the rewrites
        // above.
        Collections.sort(othersReminder, (o1, o2) -> o1.getTimeSlots().get(0).time.compareTo(o2.getTimeSlots().get(0).time));
        Collections.sort(todayReminders, (o1, o2) -> o1.getTimeSlots().get(0).time.compareTo(o2.getTimeSlots().get(0).time));
        return groups;
    }

    /**
     * Each time slot gets its own alarm keyed by its pool id. A slot that has no id yet takes one
     * from the pool, and it is written back to the slot so that an upsert persists it.
     */
    public static void setReminders(List<ReminderJoined> reminderJoined, boolean upsert) {
        Log.d("ReminderUtils", "setReminders - " + upsert);
        Calendar calendar = Calendar.getInstance();
        // calendar is created on the caller's thread but only used inside this task.
        executor.execute(() -> {
            for (ReminderJoined reminder : reminderJoined) {
                for (ReminderTimeSlots timeSlots : reminder.getTimeSlots()) {
                    calendar.setTime(timeSlots.time);
                    calendar.set(Calendar.SECOND, 0);
                    int pendingID;
                    if (timeSlots.getPendingIntentId() != 0) {
                        pendingID = timeSlots.getPendingIntentId();
                    } else {
                        pendingID = roomRepository.getPendingIntentIDToUse();
                        timeSlots.setPendingIntentId(pendingID);
                    }
                    // A negative id returns from the whole task, so the remaining slots and
                    // reminders in this call are left unscheduled.
                    if (pendingID < 0) {
                        return;
                    }
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    // Seconds and milliseconds are zeroed first, so a slot set for the current
                    // minute counts as past once that minute has started.
                    if (calendar.getTime().compareTo(TimeUtils.getCurrentDateTime()) <= 0) {
                        // A past one-time slot is skipped without an alarm, but the id it was
                        // given above stays assigned to it.
                        if (reminder.getReminderEntity().repeatType.equalsIgnoreCase(ONCE.name()))
                            continue;
                        // For a past time, keep the clock time, move it to today, and if that is
                        // still past add getNextValidDay's 1 to 7 days. For example, 08:00 already
                        // past today with only tomorrow enabled gives 08:00 tomorrow.
                        calendar.set(TimeUtils.getYear(), TimeUtils.getMonth(), TimeUtils.getDate());
                        if (calendar.getTime().compareTo(TimeUtils.getCurrentDateTime()) <= 0) {
                            int nextValidDay = getNextValidDay(
                                    reminder.getReminderEntity().repeatDays,
                                    reminder.getReminderEntity().repeatType
                            );
                            calendar.add(Calendar.DATE, nextValidDay);
                        }
                    }
                    // The fire time is captured before the hour and minute are cleared below.
                    // firstDate is therefore midnight of the fire day, since the seconds and
                    // milliseconds were already zeroed.
                    Date reminderTime = calendar.getTime();

                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    Intent intent = new Intent(context, AlarmReceiver.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", reminder.reminderEntity.title);
                    bundle.putString("type", "reminder");
                    bundle.putString("repeatType", reminder.getReminderEntity().repeatType);
                    bundle.putSerializable("time", reminderTime);
                    bundle.putInt("id", pendingID);
                    bundle.putIntArray("repeatDays", reminder.getReminderEntity().repeatDays);
                    bundle.putSerializable("firstDate", calendar.getTime());
                    bundle.putString("timeSlotID", timeSlots.timeSlotId);
                    intent.putExtras(bundle);

                    BleService.saveLog(context,
                            "reminder pid " + pendingID +
                                    " timeslotID " + timeSlots.timeSlotId +
                                    " title " + reminder.reminderEntity.title +
                                    " repeatType " + reminder.getReminderEntity().repeatType +
                                    " reminder time " + logTimeFormat.format(reminderTime)
                            , "/alarms/");


                    // The request code selects the PendingIntent. Extras are not part of
                    // PendingIntent matching, so FLAG_UPDATE_CURRENT replaces the extras of an
                    // existing intent with the same id. A mutability flag is required from Android
                    // 12 on.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(
                            context, pendingID, intent, FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
                    );
                    // On Android 12 and later, without exact-alarm permission nothing is
                    // scheduled, yet the id stays assigned and the upsert below still runs.
                    if (SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                        Log.d("ReminderUtils", "setReminders - no permission");

                    } else {
                        alarmManager.setExactAndAllowWhileIdle(
                                RTC_WAKEUP,
                                reminderTime.getTime(),
                                pendingIntent
                        );
                    }
                    // This sits inside the slot loop, so a reminder with n slots is upserted n
                    // times, each time carrying the ids assigned so far.
                    if (upsert)
                        roomRepository.upsertReminderEntity(reminder);
                }
            }
        });
    }

    /**
     * Compares only for Time not for Date that is why we are setting date as TODAY
     */
    public static void watchModeSetOneTimeSlot(String deviceSerialID, Date timeToSet, int pendingID) {
        // The date fields are read from TimeUtils before the time is applied, so only the clock
        // time of timeToSet is kept. It runs on the calling thread, not the executor.
        Calendar calendar = Calendar.getInstance();
        int year = TimeUtils.getYear();
        int month = TimeUtils.getMonth();
        int date = TimeUtils.getDate();
        calendar.setTime(timeToSet);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(year, month, date);
        if (calendar.getTime().compareTo(TimeUtils.getCurrentDateTime()) <= 0) {
            // With an all-zero day mask getNextValidDay finds no enabled day and returns 1, so a
            // time already past today is always scheduled for tomorrow.
            int nextValidDay = getNextValidDay(new int[]{0, 0, 0, 0, 0, 0, 0}, "DAILY");
            calendar.add(Calendar.DATE, nextValidDay);
        }
        Date reminderTime = calendar.getTime();
        Intent intent = new Intent(context, AlarmReceiver.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", "watchMode");
        bundle.putSerializable("time", reminderTime);
        bundle.putString("deviceSerialID", deviceSerialID);
        bundle.putInt("id", pendingID);
        bundle.putIntArray("repeatDays", new int[]{0, 0, 0, 0, 0, 0, 0});
        intent.putExtras(bundle);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context, pendingID, intent, FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        );
        alarmManager.setExactAndAllowWhileIdle(
                RTC_WAKEUP,
                reminderTime.getTime(),
                pendingIntent
        );
    }

    /**
     * fromOrTo equal to "from", ignoring case, selects the start time and its id field; any other
     * value selects the "to" time and its id field. A newly taken pool id is stored on the entity,
     * and this method does not persist it.
     */
    public static void watchModeSetOneSlot(WatchModeEntity watchModeEntity, String fromOrTo) {
        Calendar calendar = Calendar.getInstance();
        int year = TimeUtils.getYear();
        int month = TimeUtils.getMonth();
        int date = TimeUtils.getDate();
        calendar.setTime("from".equalsIgnoreCase(fromOrTo) ? watchModeEntity.auto_fromTime : watchModeEntity.auto_toTime);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(year, month, date);
        int pending_intent_id;
        if ("from".equalsIgnoreCase(fromOrTo)) {
            if (watchModeEntity.getAuto_fromTime_pending_intent_id() != 0) {
                pending_intent_id = watchModeEntity.getAuto_fromTime_pending_intent_id();
            } else {
                pending_intent_id = roomRepository.getPendingIntentIDToUse();
                watchModeEntity.setAuto_fromTime_pending_intent_id(pending_intent_id);
            }
        } else {
            if (watchModeEntity.getAuto_toTime_pending_intent_id() != 0) {
                pending_intent_id = watchModeEntity.getAuto_toTime_pending_intent_id();
            } else {
                pending_intent_id = roomRepository.getPendingIntentIDToUse();
                watchModeEntity.setAuto_toTime_pending_intent_id(pending_intent_id);
            }
        }
        // For example, with auto_toTime 07:00, now 08:00 and only the day after tomorrow enabled,
        // getNextValidDay returns 2 and the alarm is set for 07:00 two days later.
        if (calendar.getTime().compareTo(TimeUtils.getCurrentDateTime()) <= 0) {
            int nextValidDay = getNextValidDay(watchModeEntity.auto_repeatDays, "DAILY");
            calendar.add(Calendar.DATE, nextValidDay);
        }
        Date reminderTime = calendar.getTime();

        Intent intent = new Intent(context, AlarmReceiver.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", "watchMode");
        bundle.putSerializable("time", reminderTime);
        bundle.putString("deviceSerialID", watchModeEntity.deviceSerialID);
        bundle.putInt("id", pending_intent_id);
        bundle.putIntArray("repeatDays", watchModeEntity.auto_repeatDays);
        intent.putExtras(bundle);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context, pending_intent_id, intent, FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        );
        alarmManager.setExactAndAllowWhileIdle(
                RTC_WAKEUP,
                reminderTime.getTime(),
                pendingIntent
        );
    }

    /**
     * Only the "to" slot is scheduled here, and only when isAutoTime is set. The upsert saves any
     * id that watchModeSetOneSlot just assigned.
     */
    public static void setWatchMode(WatchModeEntity watchModeEntity, boolean upsert) {
        executor.execute(() -> {
            if (watchModeEntity.isAutoTime) {
                Log.d("AlR", "setWatchMode: ");
                watchModeSetOneSlot(watchModeEntity, "to");
                if (upsert) roomRepository.upsertWatchMode(watchModeEntity);
            }
        });
    }

    public static void removeWatchMode(WatchModeEntity watchModeEntity) {
        executor.execute(() -> {
            // disableWatchMode queues its own task, so on the single-thread executor the
            // cancellations run after this task's delete and setCurrentMode have finished.
            disableWatchMode(watchModeEntity);
            roomRepository.deleteWatchMode(watchModeEntity);
            roomRepository.setCurrentMode(watchModeEntity.deviceSerialID);
        });
    }

    /**
     * Only positive ids are cancelled, because 0 means no alarm was ever assigned.
     */
    public static void disableWatchMode(WatchModeEntity watchModeEntity) {
        executor.execute(() -> {
            if (watchModeEntity.auto_fromTime_pending_intent_id > 0)
                cancelPendingIntent(watchModeEntity.auto_fromTime_pending_intent_id);
            if (watchModeEntity.auto_toTime_pending_intent_id > 0)
                cancelPendingIntent(watchModeEntity.auto_toTime_pending_intent_id);
        });
    }

    /**
     * "awake" selects the wake time; any other value selects the wind-down start, which is bedTime
     * minus windDownTime seconds.
     */
    public static void sleepScheduleSetOneSlot(SleepScheduleEntity sleepScheduleEntity, int pendingID, String fromOrTo) {
        Log.d("ReminderUtils", "sleepScheduleSetOneSlot - " + fromOrTo);
        Calendar calendar = Calendar.getInstance();
        int year = TimeUtils.getYear();
        int month = TimeUtils.getMonth();
        int date = TimeUtils.getDate();
        if ("awake".equalsIgnoreCase(fromOrTo)) {
            calendar.setTime(sleepScheduleEntity.awakeTime);
        } else {
            calendar.setTime(sleepScheduleEntity.bedTime);
            // The subtraction comes before the date is pinned to today. For example, bedTime 00:10
            // with windDownTime 1800 moves back to 23:40 of the previous day, and the line below
            // then puts 23:40 on today's date.
            calendar.add(Calendar.SECOND, sleepScheduleEntity.windDownTime * -1);
        }
        calendar.set(Calendar.SECOND, 0);
        calendar.set(year, month, date);
        // A negative id skips scheduling without any logging.
        if (pendingID < 0) return;
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.getTime().compareTo(TimeUtils.getCurrentDateTime()) <= 0) {
            int nextValidDay = getNextValidDay(sleepScheduleEntity.daysEnabled, "DAILY");
            calendar.add(Calendar.DATE, nextValidDay);
        }
        Date reminderTime = calendar.getTime();

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Intent intent = new Intent(context, AlarmReceiver.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "Sleep Alarm");
        // The receiver tells the two sleep alarms apart only by this type, since both share title,
        // repeat type and day mask.
        bundle.putString("type", "awake".equalsIgnoreCase(fromOrTo) ? "sleepAlarmWakeTime" : "sleepAlarmWindDownTime");
        bundle.putString("repeatType", "DAILY");
        bundle.putSerializable("time", reminderTime);
        bundle.putInt("id", pendingID);
        bundle.putIntArray("repeatDays", sleepScheduleEntity.daysEnabled);
        bundle.putSerializable("firstDate", calendar.getTime());
        bundle.putString("deviceSerialID", sleepScheduleEntity.deviceSerialID);
        bundle.putString("alarmID", sleepScheduleEntity.id);
        intent.putExtras(bundle);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context, pendingID, intent, FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        );

        if (SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            Log.d("ReminderUtils", "sleepScheduleSetOneSlot - no permission");
        } else {
            alarmManager.setExactAndAllowWhileIdle(
                    RTC_WAKEUP,
                    reminderTime.getTime(),
                    pendingIntent
            );
        }
    }

    /**
     * Keeps at most one wake alarm and one wind-down alarm per device in line with the next stored
     * sleep schedule, and keeps their pool ids in a per-device row.
     */
    public static void setSleepAlarms(String deviceSerialID) {
        executor.execute(() -> {
            SleepScheduleEntity sleepScheduleEntity = roomRepository.getNextSleepScheduleAsPojo(deviceSerialID);
            SleepPendingIntentIds sleepPendingIntentIds = roomRepository.geSleepPendingIntentIdsAsPojo(deviceSerialID);
            // With no upcoming schedule, both stored ids are cancelled and returned to the pool,
            // and the id row is deleted. With no stored ids either, nothing happens.
            if (sleepScheduleEntity == null) { // remove pending ids from db and cancel those alarms;
                if (sleepPendingIntentIds != null) {
                    cancelPendingIntent(sleepPendingIntentIds.wakeTimePendingIntent);
                    cancelPendingIntent(sleepPendingIntentIds.windDownTimePendingIntent);
                    roomRepository.deleteSleepPendingIntentIds(sleepPendingIntentIds.id);
                }
                return;
            }
            // Two ids are taken from the pool only when the device has no id row yet. Later calls
            // reuse them, so rescheduling replaces the same two PendingIntents.
            if (sleepPendingIntentIds == null) {
                int pendingIDWake = roomRepository.getPendingIntentIDToUse();
                int pendingIDBed = roomRepository.getPendingIntentIDToUse();
                sleepPendingIntentIds = new SleepPendingIntentIds(
                        deviceSerialID,
                        pendingIDWake,
                        pendingIDBed
                );
            }
            sleepScheduleSetOneSlot(sleepScheduleEntity, sleepPendingIntentIds.wakeTimePendingIntent, "awake");
            sleepScheduleSetOneSlot(sleepScheduleEntity, sleepPendingIntentIds.windDownTimePendingIntent, "bed");
            roomRepository.upsertSleepPendingID(sleepPendingIntentIds);
        });
    }

    /**
     * The bare intent matches the one scheduled with extras, because matching ignores extras.
     * Marking the id free here lets getPendingIntentIDToUse hand it out again.
     */
    public static void cancelPendingIntent(int pendingIntentID) {
        // cancels & also marks pendingIntent as free
        Intent intent = new Intent(context, AlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                pendingIntentID,
                intent,
                FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        );
        pendingIntent.cancel();
        roomRepository.updatePendingIntentID(pendingIntentID, true);
    }

    /**
     * Runs on the calling thread, including the database update inside cancelPendingIntent. Slots
     * with id 0 never had an alarm and are skipped.
     */
    public static void removeReminderTimeSlots(List<ReminderTimeSlots> timeSlots) {
        for (ReminderTimeSlots timeSlot : timeSlots) {
            if (timeSlot.getPendingIntentId() == 0) continue;
            cancelPendingIntent(timeSlot.getPendingIntentId());
        }
    }

    /**
     * Today's year, month and date are read when setAlarms is called, not when the queued task
     * runs. Only alarms whose status is "ON", ignoring case, are scheduled.
     */
    public static void setAlarms(List<AlarmInfo> alarmInfos, boolean upsert) {
        Log.d("ReminderUtils", "setAlarms - " + upsert);
        Calendar calendar = Calendar.getInstance();
        int year = TimeUtils.getYear();
        int month = TimeUtils.getMonth();
        int date = TimeUtils.getDate();
        executor.execute(() -> {
            for (AlarmInfo alarmInfo : alarmInfos) {
                if (!"ON".equalsIgnoreCase(alarmInfo.alarmStatus)) continue;
                calendar.setTime(alarmInfo.getAlarmTime());
                calendar.set(Calendar.SECOND, 0);
                calendar.set(year, month, date);
                int pendingID;
                if (alarmInfo.getPendingIntentId() != 0) {
                    pendingID = alarmInfo.getPendingIntentId();
                    // On Android 12 and later, an existing id is cancelled, returned to the pool
                    // and replaced by a newly taken one. On earlier versions the stored id is
                    // reused, and FLAG_UPDATE_CURRENT refreshes its extras.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        cancelPendingIntent(pendingID);
                        pendingID = roomRepository.getPendingIntentIDToUse();
                        alarmInfo.setPendingIntentId(pendingID);
                    }
                } else {
                    pendingID = roomRepository.getPendingIntentIDToUse();
                    alarmInfo.setPendingIntentId(pendingID);
                }
                // As in setReminders, a negative id ends the whole task, leaving the remaining
                // alarms unscheduled.
                if (pendingID < 0) {
                    return;
                }
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                // For a one-time alarm whose time has passed today, getNextValidDay returns 1, so
                // it fires at that time tomorrow.
                if (calendar.getTime().compareTo(TimeUtils.getCurrentDateTime()) <= 0) {
                    int nextValidDay = getNextValidDay(alarmInfo.getDaysEnabled(), alarmInfo.getRepeatType());
                    calendar.add(Calendar.DATE, nextValidDay);
                }
                Date alarmTime = calendar.getTime();

                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                Intent intent = new Intent(context, AlarmReceiver.class);
                Bundle bundle = new Bundle();
                // A null label is replaced by a fixed default title in the extras, while the log
                // lines below still print the raw label.
                bundle.putString("title", alarmInfo.getAlarmLabel() == null ? "Muse Alarm" : alarmInfo.getAlarmLabel());
                bundle.putString("type", "alarm");
                bundle.putString("repeatType", alarmInfo.getRepeatType());
                bundle.putSerializable("time", alarmTime);
                bundle.putInt("id", pendingID);
                bundle.putIntArray("repeatDays", alarmInfo.getDaysEnabled());
                bundle.putSerializable("firstDate", calendar.getTime());
                bundle.putString("deviceSerialID", alarmInfo.getDeviceSerialID());
                bundle.putString("alarmID", alarmInfo.getAlarmID());
                intent.putExtras(bundle);

                BleService.saveLog(context,
                        "alarm pid " + pendingID +
                                " alarmID " + alarmInfo.getAlarmID() +
                                " title " + alarmInfo.getAlarmLabel() +
                                " repeatType " + alarmInfo.repeatType +
                                " reminder time " + logTimeFormat.format(alarmTime)
                        , "/alarms/");
                Log.d("AlReceiver", "setAlarms: " +
                        "alarm pid " + pendingID +
                        " alarmID " + alarmInfo.getAlarmID() +
                        " title " + alarmInfo.getAlarmLabel() +
                        " repeatType " + alarmInfo.repeatType +
                        " reminder time " + logTimeFormat.format(alarmTime));

                PendingIntent pendingIntent = PendingIntent.getBroadcast(
                        context, pendingID, intent, FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
                );

                if (SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                    Log.d("ReminderUtils", "setAlarms - no permission");

                } else {
                    alarmManager.setExactAndAllowWhileIdle(
                            RTC_WAKEUP,
                            alarmTime.getTime(),
                            pendingIntent
                    );
                }

                // This runs even when exact-alarm permission is missing, so the new id is saved
                // although no alarm was set.
                if (upsert) roomRepository.upsertAlarmInfo(alarmInfo);
            }
        });
    }

    /**
     * Returns days from today, from 1 to 7, to the next index set to 1, checking tomorrow first.
     * For example, with currentDay 2 and only index 4 set, i=1 checks index 3 and i=2 finds index
     * 4, giving 2; with only index 2 set the result is 7. It returns 1 for a null or one-time
     * repeat type, a null mask, or a mask with no day set.
     */
    public static int getNextValidDay(int[] repeatDays, String repeatType) {
        int currentDay = TimeUtils.getDayOfWeek();
        if (repeatType == null || repeatType.equalsIgnoreCase(RepeatHeads.ONCE.name())) return 1;
        if (repeatDays == null) return 1;
        for (int i = 1; i <= 7; i++) {
            if (repeatDays[(currentDay + i) % 7] == 1) return i;
        }
        return 1;
    }

    /**
     * Runs on the calling thread, and alarms without an assigned id are skipped.
     */
    public static void removeAlarms(List<AlarmInfo> alarms) {
        for (AlarmInfo alarm : alarms) {
            if (alarm.getPendingIntentId() == 0) continue;
            cancelPendingIntent(alarm.getPendingIntentId());
        }
    }

    /**
     * Marks every id from 1 upward as free in the pool. Because 0 is never seeded, 0 can keep
     * meaning "unassigned" on entities.
     */
    static void initializeIntents() {
        executor.execute(() -> {
            for (int i = 1; i <= MAX_INTENTS_ALLOWED; i++) {
                roomRepository.insertPendingIntentID(new PendingIntentIDPoolEntity(i, true));
            }
        });
    }

}
