package com.privanix.musewatch.models;

import android.bluetooth.BluetoothGattCharacteristic;
import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.retrofit.models.TutorialStatus;
import com.privanix.musewatch.room.entity.AppNotificationsEntity;
import com.privanix.musewatch.room.entity.EditedSleepScheduleEntity;
import com.privanix.musewatch.room.entity.MuseHybridPreferences;
import com.privanix.musewatch.room.entity.SleepScheduleEntity;
import com.privanix.musewatch.service.BleService;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Builds and queues the write commands for this watch model: sleep schedules, secondary timezone,
 * diagnostics, call and app notifications, status checks and resets. Settings commands go to
 * characteristic ...5a99 and notification or reset commands go to ...5a97, both under service
 * ...5a90.
 */
public class MuseGrandeur
        extends BluetoothObject {

    //data from room
    protected EditedSleepScheduleEntity nextSleepSchedule;
    protected MuseHybridPreferences devicePreferences;

    //data for use
    protected boolean isDeviceInNotificationMode;

    //json
    private JsonObject jsonUpdateObject;

    //data for room
    protected ArrayList<SleepScheduleEntity> sleepScheduleEntitiesToSave;
    protected ArrayList<SleepScheduleEntity> sleepScheduleEntitiesToDelete;
    protected String sleepScheduleChangeType;


    /**
     * Sends the whole seven-day sleep schedule in one 130-byte packet. It is built from the
     * existing alarms plus newAlarm for ADD or EDIT. Every call rewrites all seven day slots, not
     * just the changed one.
     */
    public void setSleepAlarm(ArrayList<SleepScheduleEntity> alarms, SleepScheduleEntity newAlarm, String type) {
        // mainProcess is reset before the null check, so an early return still leaves it at zero.
        // subProcess and ssubProcess are sent with whatever values they already hold.
        mainProcess = 0x00;

        // A null newAlarm returns before the save and delete lists are cleared, so those lists
        // still hold the previous call's entries.
        if(newAlarm == null) {
            return;
        }

        //clear the previous data
        sleepScheduleEntitiesToSave.clear();
        sleepScheduleEntitiesToDelete.clear();

        //create the data
        byte[] data = new byte[0x82];
        data[0x00] = 0x13;
        data[0x01] = 0x07;
        data[0x02] = accessToken[0x00];
        data[0x03] = accessToken[0x01];
        data[0x04] = mainProcess;
        data[0x05] = subProcess;
        data[0x06] = ssubProcess;
        int sum = 0x00;

        //get calendar
        Calendar calendar = Calendar.getInstance();

        //Alarm based on days
        ArrayList<SleepScheduleEntity> sleepAlarms = new ArrayList<>(alarms);
        // One flag per day slot, index 0 to 6. daysEnabled must have at most 7 entries, or the day
        // loop indexes past this array.
        int[] daysEnterFlag = new int[]{0,0,0,0,0,0,0};

        sleepScheduleChangeType = type;

        // Any other type, including null, is treated as a delete. A deleted alarm is only queued
        // for removal; it is not added to the alarms being encoded.
        if("ADD".equalsIgnoreCase(type) || "EDIT".equalsIgnoreCase(type)) {
            sleepScheduleEntitiesToSave.add(newAlarm);
            sleepAlarms.add(newAlarm);
        } else {
            sleepScheduleEntitiesToDelete.add(newAlarm);
        }

        // When several alarms enable the same day, the later one in the list overwrites that slot.
        // newAlarm comes last, so it wins.
        for (SleepScheduleEntity sleepAlarm : sleepAlarms){
            for(int day = 0; day<sleepAlarm.daysEnabled.length; day++) {
                if(sleepAlarm.daysEnabled[day] != 0x00)  {
                    daysEnterFlag[day] = 0x01;

                    // Each day has a 17-byte slot starting at 0x07 + day*17. Seven slots fill
                    // 0x07..0x7D (7*17 = 119 bytes), which ends just before the checksum at 0x7E.
                    int i = day * 17;

                    //times are sent as hex-read decimal digits
                    calendar.setTime(sleepAlarm.bedTime);
                    // Each decimal value is written so its hex digits read as the decimal number.
                    // For example, hour 23 becomes "23" and parses to 0x23 (35). Values 0 to 59
                    // always fit in one byte.
                    data[0x0A + i] = (byte) (Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 0x10));
                    data[0x09 + i] = (byte) (Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 0x10));

                    // windDownTime is subtracted as a number of seconds. This can roll the time
                    // back past midnight, which only changes the hour and minute read here.
                    calendar.add(Calendar.SECOND, -sleepAlarm.windDownTime);

                    data[0x12 + i] = (byte) (Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 0x10));
                    data[0x11 + i] = (byte) (Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 0x10));

                    calendar.setTime(sleepAlarm.awakeTime);
                    data[0x0E + i] = (byte) (Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 0x10));
                    data[0x0D + i] = (byte) (Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 0x10));

                    // wakeAlarmMinute is also subtracted as a number of seconds.
                    calendar.add(Calendar.SECOND, -sleepAlarm.wakeAlarmMinute);

                    data[0x16 + i] = (byte) (Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 0x10));
                    data[0x15 + i] = (byte) (Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 0x10));

                    // Marks the slot as enabled. Default-filled slots leave this byte at 0 from
                    // the array's initial value.
                    data[0x17 + i] = 0x01;
                }
            }
        }

        //filling default values if day is not selected
        for(int day = 0; day<daysEnterFlag.length; day++){
            // Days that no alarm enables still get fixed times, written in the same digit form:
            // 20:00, 22:00, 07:30 and 08:00 in slot order.
            if(daysEnterFlag[day] == 0x00) {
                int i = day * 17;
                data[0x0A + i] = (byte)0x20;
                data[0x09 + i] = 0x00;
                data[0x12 + i] = (byte)0x22;
                data[0x11 + i] = 0x00;
                data[0x0E + i] = 0x07;
                data[0x0D + i] = (byte)0x30;
                data[0x16 + i] = 0x08;
                data[0x15 + i] = 0x00;
            }
        }

        //Calculate checksum
        for (int i = 0x07; i < 0x7E; i++) {
            // The mask stops negative Java bytes from lowering the sum; without it, 0x80 would add
            // -128. At most 119*255 = 30345, so the top two checksum bytes are always zero.
            sum += (data[i]&0x00ff);
        }

        // The 32-bit sum is stored little-endian, lowest byte first.
        data[0x7E] = (byte) sum;
        data[0x7F] = (byte) (sum >> 8);
        data[0x80] = (byte) (sum >> 16);
        data[0x81] = (byte) (sum >> 24);

        //get gatt
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(
                "00005a90-0000-1000-8000-00805f9b34fb",
                "00005a99-0000-1000-8000-00805f9b34fb"
        );

        //add to queue of commands
        addToCommandQueue(new QueueObject(
                gattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC",
                data,
                true
        ));

        //next command
        nextCommand("setSleepAlarm");
    }

    /**
     * Uses the same 0x13 0x12 command as editNextSleepAlarm, with every payload byte left at zero.
     * That is consistent with its checksum bytes, since a sum of zeros is zero.
     */
    public void resetNextSleepAlarm() {
        //process
        mainProcess = 0x00;

        //create the data
        byte[] data = new byte[0x1D];
        data[0x00] = 0x13;
        data[0x01] = 0x12;
        data[0x02] = accessToken[0x00];
        data[0x03] = accessToken[0x01];
        data[0x04] = mainProcess;
        data[0x05] = subProcess;
        data[0x06] = ssubProcess;

        //get gatt
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(
                "00005a90-0000-1000-8000-00805f9b34fb",
                "00005a99-0000-1000-8000-00805f9b34fb"
        );

        //add to queue of commands
        addToCommandQueue(new QueueObject(
                gattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC",
                data,
                true
        ));

        //save data
        BleService.saveLog(
                context,
                "Reset Sleep Alarm "
                        + " macAddress " + macAddress
                        + " Send data " + ValueConverter.bytesToHexList(data),
                "/protocol_test/"
        );

        //next command
        nextCommand("resetNextSleepAlarm");
    }

    /**
     * Sends a one-day schedule for dayNum in a 29-byte packet. The slot layout differs from
     * setSleepAlarm: here wind-down sits at 0x0E/0x0D and awake time at 0x12/0x11. Keep the two
     * layouts separate.
     */
    public void editNextSleepAlarm(EditedSleepScheduleEntity sleepScheduleEntity, int dayNum) {
        //process
        mainProcess = 0x00;

        //save variable
        nextSleepSchedule = sleepScheduleEntity;

        //create the data
        byte[] data = new byte[0x1D];
        data[0x00] = 0x13;
        data[0x01] = 0x12;
        data[0x02] = accessToken[0x00];
        data[0x03] = accessToken[0x01];
        data[0x04] = mainProcess;
        data[0x05] = subProcess;
        data[0x06] = ssubProcess;
        int sum = 0x00;

        //get calendar
        Calendar calendar = Calendar.getInstance();

        //bedTime
        calendar.setTime(sleepScheduleEntity.bedTime);
        // Same hex-read decimal digits as setSleepAlarm. For example, 7:05 is written as 0x07 and
        // 0x05.
        data[0x0A] = (byte)(Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 0x10));
        data[0x09] = (byte)(Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 0x10));

        //windDown
        calendar.add(Calendar.SECOND, -sleepScheduleEntity.windDownTime);

        data[0x0E] = (byte)(Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 0x10));
        data[0x0D] = (byte)(Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 0x10));

        //awakeTime
        calendar.setTime(sleepScheduleEntity.awakeTime);

        data[0x12] = (byte)(Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 0x10));
        data[0x11] = (byte)(Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 0x10));

        //Wind up
        calendar.add(Calendar.SECOND, -sleepScheduleEntity.wakeAlarmMinute);

        data[0x16] = (byte)(Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 0x10));
        data[0x15] = (byte)(Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 0x10));

        data[0x17] = (sleepScheduleEntity.wakeAlarmStatus == true) ? (byte)0x01 : 0x00;
        // Only the low 8 bits of dayNum are sent.
        data[0x18] = (byte)dayNum;

        //Calculate checksum
        for (int i = 0x07; i < 0x19; i++) {
            // Covers bytes 0x07..0x18. At most 18*255 = 4590, so the upper checksum bytes stay
            // zero.
            sum += (data[i]&0x00ff);
        }

        data[0x19] = (byte) sum;
        data[0x1A] = (byte) (sum >> 8);
        data[0x1B] = (byte) (sum >> 16);
        data[0x1C] = (byte) (sum >> 24);

        //get gatt
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(
                "00005a90-0000-1000-8000-00805f9b34fb",
                "00005a99-0000-1000-8000-00805f9b34fb"
        );

        //add to queue of commands
        addToCommandQueue(new QueueObject(
                gattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC",
                data,
                true
        ));

        //next command
        nextCommand("editNextSleepAlarm");
    }

    /**
     * Sends the difference between the phone's standard offset and the secondary zone as a sign
     * byte plus hours and minutes.
     */
    public void setSecondaryTimezone(boolean enabled, JsonObject museTimeZone) {
        //get the offset
        int offset;

        //try
        try {
            // "offset" is divided by 1000, so it is read as milliseconds. A null object, a missing
            // key or a non-numeric value returns here with nothing queued and jsonUpdateObject
            // unchanged.
            offset = museTimeZone.get("offset").getAsInt() / 1000;
        } catch (Exception exception) {
            //return
            return;
        }

        //make the json object
        jsonUpdateObject = new JsonObject();
        jsonUpdateObject.addProperty("updateType", "SECONDARY_TIMEZONE");
        jsonUpdateObject.add("update", museTimeZone);

        //data
        int diff = (Calendar.getInstance().getTimeZone().getRawOffset() / 1000) - offset;

        //create the data
        byte[] data = new byte[] {
                (byte)0x13,
                (byte)0x04,
                accessToken[0x00],
                accessToken[0x01],
                mainProcess,
                subProcess,
                ssubProcess,
                (byte)(enabled ? 0x01 : 0x00),
                (byte)(diff <= 0 ? 0x00 : 0x01),
                (byte)0x00,
                (byte)0x00
        };

        //extract the hours and minutes
        int hours = (Math.abs(diff) / 3600);
        int minutes = ((Math.abs(diff) % 3600) / 60);

        //assign the values
        data[0x09] = (byte)hours;
        data[0x0A] = (byte)minutes;

        //get gatt
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(
                "00005a90-0000-1000-8000-00805f9b34fb",
                "00005a99-0000-1000-8000-00805f9b34fb"
        );

        //add to queue of commands
        addToCommandQueue(new QueueObject(
                gattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC",
                data,
                true
        ));

        //next command
        nextCommand("setSecondaryTimezone");
    }


    /**
     * Returns "incomplete" when the list is null or empty, or when no entry matches tutorialId.
     * Null entries are skipped. devicePreferences must be set before this is called.
     */
    public String getTutorialStatus(String tutorialId) {
        if(devicePreferences.getTutorialStatus() == null || devicePreferences.getTutorialStatus().isEmpty()) {
            return "incomplete";
        }

        for(TutorialStatus tutorial: devicePreferences.getTutorialStatus()) {
            if(tutorial == null) continue;
            if(tutorial.getId().equals(tutorialId)) return tutorial.getStatus();
        }
        return "incomplete";
    }

    /**
     * Diagnostics packets put the three process bytes before the access token, the reverse of the
     * 0x13 and 0x16 commands. All three counters are zeroed first.
     */
    public void writeDiagnosticsStartEnd(byte type) {
        mainProcess = 0x00;
        subProcess = 0x00;
        ssubProcess = 0x00;

        //create the data
        byte[] data = new byte[] {
                (byte)0x1d,
                type,
                mainProcess,
                subProcess,
                ssubProcess,
                accessToken[0x00],
                accessToken[0x01]
        };

        //get gatt
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(
                "00005a90-0000-1000-8000-00805f9b34fb",
                "00005a99-0000-1000-8000-00805f9b34fb"
        );

        //add to queue of commands
        addToCommandQueue(new QueueObject(
                gattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC",
                data,
                true
        ));

        //next command
        nextCommand("writeDiagnosticsStartEnd");
    }

    /**
     * Same layout as writeDiagnosticsStartEnd, with the type fixed at 0x04.
     */
    public void writeDiagnosticsAcknowledgement() {
        mainProcess = 0x00;
        subProcess = 0x00;
        ssubProcess = 0x00;

        //create the data
        byte[] data = new byte[] {
                (byte)0x1d,
                (byte)0x04,
                mainProcess,
                subProcess,
                ssubProcess,
                accessToken[0x00],
                accessToken[0x01]
        };

        //get gatt
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(
                "00005a90-0000-1000-8000-00805f9b34fb",
                "00005a99-0000-1000-8000-00805f9b34fb"
        );

        //add to queue of commands
        addToCommandQueue(new QueueObject(
                gattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC",
                data,
                true
        ));

        //next command
        nextCommand("writeDiagnosticsAcknowledgement");
    }


    //start caller ID notification
    public void startCallerIDNotification(int incomingCallCount) {
        //set status
        isDeviceInNotificationMode = true;

        // isDeviceInNotificationMode goes back to false 10000 ms after this post.
        notificationHandler.removeCallbacks(null);

        //wait for 10 seconds for reset
        notificationHandler.postDelayed(() -> {
            //reset notification mode
            isDeviceInNotificationMode = false;
        }, 10000);

        //reset
        if(mainProcess != 0x0F) {
            // A mainProcess of 0x0F is kept as it is; any other value is reset to zero.
            mainProcess = 0x00;
        }

        //zero for both
        subProcess = 0x00;
        ssubProcess = 0x00;

        //create the data
        byte[] data = new byte[] {
                (byte)0x16,
                (byte)0x01,
                accessToken[0x00],
                accessToken[0x01],
                mainProcess,
                subProcess,
                ssubProcess,
                (byte)incomingCallCount
        };

        //get gatt
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(
                "00005a90-0000-1000-8000-00805f9b34fb",
                "00005a97-0000-1000-8000-00805f9b34fb"
        );

        //add to queue of commands
        addToCommandQueue(new QueueObject(
                gattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC",
                data,
                true
        ));

        //next command
        nextCommand("startCallerIDNotification");
    }

    /**
     * Sends only while currentState is CALLER_ID_STARTED, compared case-insensitively. Otherwise
     * nothing is queued or logged.
     */
    public void stopCallerIDNotification(int totalUnreadMessages) {
        //only when a caller ID notification is active
        if(!"CALLER_ID_STARTED".equalsIgnoreCase(currentState)) {
            return;
        }

        //reset
        if(mainProcess != 0x0F) {
            mainProcess = 0x00;
        }

        //zero for both
        subProcess = 0x00;
        ssubProcess = 0x00;

        //create the data
        byte[] data = new byte[] {
                (byte)0x16,
                (byte)0x02,
                accessToken[0x00],
                accessToken[0x01],
                mainProcess,
                subProcess,
                ssubProcess,
                (byte)totalUnreadMessages
        };

        //get gatt
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(
                "00005a90-0000-1000-8000-00805f9b34fb",
                "00005a97-0000-1000-8000-00805f9b34fb"
        );

        //add to queue of commands
        addToCommandQueue(new QueueObject(
                gattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC",
                data,
                true
        ));

        //watch notification
        BleService.saveLog(
                context,
                "App to Watch Notification "
                        + " macAddress " + macAddress
                        + " Stop caller ID  " + ValueConverter.bytesToHexList(data),
                "/protocol_test/"
        );

        //next command
        nextCommand("startCallerIDNotification");
    }

    //sending calendar, alarm and other app notifications
    public void sendAppNotification(AppNotificationsEntity.AppType notificationType) {
        //set status
        isDeviceInNotificationMode = true;

        notificationHandler.removeCallbacks(null);

        //wait for 10 seconds for reset
        notificationHandler.postDelayed(() -> {
            //reset notification mode
            isDeviceInNotificationMode = false;
        }, 10000);

        //reset
        if(mainProcess != 0x0F) {
            mainProcess = 0x00;
        }

        //zero for both
        subProcess = 0x00;
        ssubProcess = 0x00;

        //create the data
        byte[] data = new byte[] {
                (notificationType.equals(AppNotificationsEntity.AppType.CALENDER) ? (byte)0x18 : notificationType.equals(AppNotificationsEntity.AppType.ALARM) ? (byte)0x1B : (byte)0x17),
                (byte)0x01,
                accessToken[0x00],
                accessToken[0x01],
                mainProcess,
                subProcess,
                ssubProcess
        };

        //get gatt
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(
                "00005a90-0000-1000-8000-00805f9b34fb",
                "00005a97-0000-1000-8000-00805f9b34fb"
        );

        //add to queue of commands
        addToCommandQueue(new QueueObject(
                gattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC",
                data,
                true
        ));

        //watch notification
        BleService.saveLog(
                context,
                "App to Watch Notification "
                        + " macAddress " + macAddress
                        + " Check watch status "+ ValueConverter.bytesToHexList(data),
                "/protocol_test/"
        );

        //next command
        nextCommand("sendAppNotification");
    }

    /**
     * Four bytes with no process counters, and it leaves those counters unchanged.
     */
    public void checkWatchStatus() {
        //create the data
        byte[] data = new byte[] {
                (byte)0x19,
                (byte)0x01,
                accessToken[0x00],
                accessToken[0x01]
        };

        //get gatt
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(
                "00005a90-0000-1000-8000-00805f9b34fb",
                "00005a99-0000-1000-8000-00805f9b34fb"
        );

        //add to queue of commands
        addToCommandQueue(new QueueObject(
                gattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC",
                data,
                true
        ));


        //watch notification
        BleService.saveLog(
                context,
                "App to Watch Notification "
                        + " macAddress " + macAddress
                        + " Check watch status "+ ValueConverter.bytesToHexList(data),
                "/protocol_test/"
        );

        //next command
        nextCommand("checkWatchStatus");
    }

    @Override
    public Runnable getTimeoutRunnable() {
        // The OTA check comes first, so it takes precedence over the calibration state.
        if(isInOTAState) {
            return () -> {
                completedCommandWithClear();
            };
        }

        // After a timeout in this state, the pending write is completed and a watch status check
        // is queued.
        if("REQUEST_CALIBRATION_CLOCK_00".equalsIgnoreCase(currentState)) {
            return () -> {
                completedCommand("WRITE_WITH_CHARACTERISTIC");
                //next command
                checkWatchStatus();
            };
        }
        return () -> {
            completedCommand("WRITE_WITH_CHARACTERISTIC");
        };
    }

    @Override
    public int getTimeoutValue() {
        // Timeout in milliseconds: 4000 during OTA, 2000 otherwise.
        return isInOTAState ? 4000 : 2000;
    }

    /**
     * The 0x1E commands carry no access token. The sub-command is 0x01 for soft reset, 0x02 for
     * remove and 0x03 for factory reset. This is the only write here queued with false as the last
     * argument.
     */
    public void sendSoftReset() {

        //create the data
        byte[] data = new byte[] {
                (byte)0x1E,
                (byte)0x01
        };

        //get gatt
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(
                "00005a90-0000-1000-8000-00805f9b34fb",
                "00005a97-0000-1000-8000-00805f9b34fb"
        );

        //add to queue of commands
        addToCommandQueue(new QueueObject(
                gattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC",
                data,
                false
        ));


        //watch notification
        BleService.saveLog(
                context,
                "App to Watch Notification "
                        + " macAddress " + macAddress
                        + " Send soft Reset "+ ValueConverter.bytesToHexList(data),
                "/protocol_test/"
        );

        //next command
        nextCommand("SoftResetDevice");

    }

    @Override
    public void removeDevice() {
        //create the data
        byte[] data = new byte[] {
                (byte)0x1E,
                (byte)0x02
        };

        //get gatt
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(
                "00005a90-0000-1000-8000-00805f9b34fb",
                "00005a97-0000-1000-8000-00805f9b34fb"
        );

        //add to queue of commands
        addToCommandQueue(new QueueObject(
                gattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC",
                data,
                true
        ));

        //watch notification
        BleService.saveLog(
                context,
                "App to Watch Notification "
                        + " macAddress " + macAddress
                        + " Send Remove device "+ ValueConverter.bytesToHexList(data),
                "/protocol_test/"
        );

        //next command
        nextCommand("RemoveDevice");
    }

    /**
     * Unlike the other reset commands, nextCommand runs here before the log is saved.
     */
    public void sendFactoryReset() {
        //create the data
        byte[] data = new byte[] {
                (byte)0x1E,
                (byte)0x03
        };

        //get gatt
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(
                "00005a90-0000-1000-8000-00805f9b34fb",
                "00005a97-0000-1000-8000-00805f9b34fb"
        );

        //add to queue of commands
        addToCommandQueue(new QueueObject(
                gattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC",
                data,
                true
        ));

        //next command
        nextCommand("FactoryReset");

        //watch notification
        BleService.saveLog(
                context,
                "App to Watch Notification "
                        + " macAddress " + macAddress
                        + " Send factory Reset "+ ValueConverter.bytesToHexList(data),
                "/protocol_test/"
        );
    }
}
