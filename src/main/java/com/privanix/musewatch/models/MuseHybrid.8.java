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
 * Builds command frames for the watch and queues each one as a characteristic write. Most frames
 * start with command, sub-command, the two access-token bytes, then mainProcess, subProcess and
 * ssubProcess.
 */
public class MuseHybrid extends BluetoothObject {
    protected boolean isDeviceInNotificationMode;
    protected EditedSleepScheduleEntity nextSleepSchedule;
    protected String sleepScheduleChangeType;
    protected MuseHybridPreferences devicePreferences;
    protected ArrayList<SleepScheduleEntity> sleepScheduleEntitiesToSave;
    protected ArrayList<SleepScheduleEntity> sleepScheduleEntitiesToDelete;

    private JsonObject jsonUpdateObject;

    /**
     * Sends the full weekly schedule in one 130-byte frame. The schedule is
     * preSleepScheduleEntityList plus the new or edited entity for ADD or EDIT. For any other type
     * the entity is only queued for deletion, so removing it from the list is left to the caller.
     */
    public void setSleepAlarm(ArrayList<SleepScheduleEntity> preSleepScheduleEntityList, SleepScheduleEntity newOrEditedSleepScheduleEntity,
                              String type) {
        // Reset before the null check, so it happens even when nothing is sent.
        mainProcess = 0;
        if (newOrEditedSleepScheduleEntity == null) {
            return;
        }
        sleepScheduleEntitiesToSave.clear();
        sleepScheduleEntitiesToDelete.clear();
        byte[] commandData = new byte[130];
        commandData[0] = 19;
        commandData[1] = 7;
        commandData[2] = accessToken[0];
        commandData[3] = accessToken[1];
        commandData[4] = mainProcess;
        commandData[5] = subProcess;
        commandData[6] = ssubProcess;

        Calendar calendar = Calendar.getInstance();
        // A copy, so appending the new entity never changes the caller's list.
        ArrayList<SleepScheduleEntity> newSleepScheduleEntityList = new ArrayList<>(preSleepScheduleEntityList);
        sleepScheduleChangeType = type;
        if ("ADD".equalsIgnoreCase(sleepScheduleChangeType) ||
                "EDIT".equalsIgnoreCase(sleepScheduleChangeType)) {
            sleepScheduleEntitiesToSave.add(newOrEditedSleepScheduleEntity);
            // Appended last, so on a day shared with an earlier entity its times overwrite theirs.
            newSleepScheduleEntityList.add(newOrEditedSleepScheduleEntity);
        } else {
            sleepScheduleEntitiesToDelete.add(newOrEditedSleepScheduleEntity);
        }
        int[] daysEnabledArray = new int[7];
        for (int i = 0; i < 7; i++) {
            daysEnabledArray[i] = 0;
        }
        for (SleepScheduleEntity sleepEntity : newSleepScheduleEntityList) {
            // daysEnabled index i selects day block i, so the array can be at most 7 long or
            // daysEnabledArray overflows.
            for (int i = 0; i < sleepEntity.daysEnabled.length; i++) {
                if (sleepEntity.daysEnabled[i] != 0) {
                    daysEnabledArray[i] = 1;
                    // Each day occupies a 17 byte block; times are sent with decimal digits read as hex
                    int preIndex = i * 17;

                    calendar.setTime(sleepEntity.bedTime);
                    // For example, hour 22 becomes parseInt("22", 16) = 0x22.
                    commandData[preIndex + 10] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 16);
                    commandData[preIndex + 9] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16);

                    // windDownTime is subtracted as seconds, so the wind-down start can fall on
                    // the previous day.
                    calendar.add(Calendar.SECOND, -sleepEntity.windDownTime);
                    commandData[preIndex + 18] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 16);
                    commandData[preIndex + 17] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16);

                    calendar.setTime(sleepEntity.awakeTime);
                    commandData[preIndex + 14] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 16);
                    commandData[preIndex + 13] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16);

                    // The wake alarm time is the awake time minus wakeAlarmMinute seconds.
                    calendar.add(Calendar.SECOND, -sleepEntity.wakeAlarmMinute);

                    commandData[preIndex + 22] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 16);
                    commandData[preIndex + 21] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16);

                    // The enable flag is set to 1 for any enabled day. Days with no schedule keep
                    // 0 here.
                    commandData[preIndex + 23] = (byte) 1;
                }
            }
        }
        // Days that no entity enables still get fixed placeholder times in the same decimal-as-hex
        // form.
        for (int i = 0; i < 7; i++) {
            if (daysEnabledArray[i] == 0) {
                int preIndex = i * 17;
                commandData[preIndex + 10] = 32;
                commandData[preIndex + 9] = 0;

                commandData[preIndex + 18] = 34;
                commandData[preIndex + 17] = 0;

                commandData[preIndex + 14] = 7;
                commandData[preIndex + 13] = 48;

                commandData[preIndex + 22] = 8;
                commandData[preIndex + 21] = 0;
            }
        }

        // Byte sum of the payload, stored little-endian in the last four bytes
        int checkSum = 0;
        // At most 119 bytes of 255, so 30345, which fits in two bytes. The upper two checksum
        // bytes are therefore always 0.
        for (int i = 7; i < 126; i++) {
            checkSum += (commandData[i] & 0xFF);
        }
        commandData[126] = (byte) (checkSum);
        commandData[127] = (byte) (checkSum >> 8);
        commandData[128] = (byte) (checkSum >> 16);
        commandData[129] = (byte) (checkSum >> 24);

        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb",
                "00005a99-0000-1000-8000-00805f9b34fb");

        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", commandData, true));
        nextCommand("setSleepAlarm");
    }

    /**
     * Same command as editNextSleepAlarm with an all-zero payload. The sum of zero bytes is 0, so
     * the zero checksum bytes still match.
     */
    public void resetNextSleepAlarm() {
        mainProcess = 0;
        byte[] commandData = new byte[29];
        commandData[0] = 19;
        commandData[1] = 18;
        commandData[2] = accessToken[0];
        commandData[3] = accessToken[1];
        commandData[4] = mainProcess;
        commandData[5] = subProcess;
        commandData[6] = ssubProcess;
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb",
                "00005a99-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", commandData, true));
        BleService.saveLog(context, "Reset Sleep Alarm " + " macAddress " + macAddress + " Send data " + ValueConverter.bytesToHexList(commandData), "/protocol_test/");

        nextCommand("resetNextSleepAlarm");
    }

    /**
     * Sends a single-day override in a 29-byte frame. Its byte offsets differ from the per-day
     * blocks in setSleepAlarm.
     */
    public void editNextSleepAlarm(EditedSleepScheduleEntity editedEntity, int dayNum) {
        mainProcess = 0;
        // Kept so the edited schedule is still available after this method returns.
        nextSleepSchedule = editedEntity;

        byte[] commandData = new byte[29];
        commandData[0] = 19;
        commandData[1] = 18;
        commandData[2] = accessToken[0];
        commandData[3] = accessToken[1];
        commandData[4] = mainProcess;
        commandData[5] = subProcess;
        commandData[6] = ssubProcess;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(editedEntity.bedTime);
        commandData[10] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 16);
        commandData[9] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16);

        // Wind-down time is subtracted as seconds, as in setSleepAlarm.
        calendar.add(Calendar.SECOND, -editedEntity.windDownTime);
        commandData[14] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 16);
        commandData[13] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16);

        calendar.setTime(editedEntity.awakeTime);
        commandData[18] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 16);
        commandData[17] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16);

        calendar.add(Calendar.SECOND, -editedEntity.wakeAlarmMinute);
        commandData[22] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 16);
        commandData[21] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16);

        commandData[23] = (byte) (editedEntity.wakeAlarmStatus ? 1 : 0);
        // Cast to byte without a range check. Only the low 8 bits of dayNum are sent.
        commandData[24] = (byte) dayNum;

        int checkSum = 0;
        // Sums bytes 7 to 24, just before the four checksum bytes.
        for (int i = 7; i < commandData.length - 4; i++) {
            checkSum += (commandData[i] & 0xFF);
        }
        commandData[25] = (byte) (checkSum);
        commandData[26] = (byte) (checkSum >> 8);
        commandData[27] = (byte) (checkSum >> 16);
        commandData[28] = (byte) (checkSum >> 24);

        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb",
                "00005a99-0000-1000-8000-00805f9b34fb");

        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", commandData, true));
        nextCommand("editNextSleepAlarm");
    }

    /**
     * The city offset is read in milliseconds and converted to seconds. If it is missing or not a
     * number, or cityObject is null, the method returns before sending anything or touching
     * jsonUpdateObject.
     */
    public void setSecondaryTimezone(boolean status, JsonObject cityObject) {
        int alternetOffset;
        try {
            alternetOffset = cityObject
                    .get("offset").getAsInt() / 1000;
        } catch (Exception e) {
            return;
        }
        jsonUpdateObject = new JsonObject();
        jsonUpdateObject.addProperty("updateType", "SECONDARY_TIMEZONE");
        jsonUpdateObject.add("update", cityObject);

        Calendar calendar = Calendar.getInstance();
        // Uses the raw offset, so daylight saving is not included. Example: local +19800 s and
        // city 0 give 19800, which is sent as sign 1, 5 h, 30 min.
        int offsetDiff = (calendar.getTimeZone().getRawOffset() / 1000) - alternetOffset;
        // Byte 8 is 1 only when local time is ahead of the city. Equal offsets send 0.
        byte[] commandData = new byte[]{19,
                4, accessToken[0], accessToken[1],
                mainProcess, subProcess, ssubProcess, (byte) (status ? 1 : 0), (byte) (offsetDiff <= 0 ? 0 : 1),
                (byte) 0, (byte) 0};
        int hr = Math.abs(offsetDiff) / 3600;
        int min = Math.abs(offsetDiff) % 3600 / 60;
        commandData[9] = (byte) hr;
        commandData[10] = (byte) min;

        BluetoothGattCharacteristic characteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb",
                "00005a99-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(characteristic,
                "WRITE_WITH_CHARACTERISTIC", commandData, true));
        nextCommand("setSecondaryTimezone");
    }

    /**
     * Returns "incomplete" when the list is null or empty or no id matches. Null entries are
     * skipped and the first match wins.
     */
    public String getTutorialStatus(String key) {
        String status = "incomplete";
        if (devicePreferences.getTutorialStatus() != null && !devicePreferences.getTutorialStatus().isEmpty())
            for (TutorialStatus _status : devicePreferences.getTutorialStatus()) {
                if (_status != null) {
                    if (_status.getId().equals(key)) {
                        status = _status.getStatus();
                        break;
                    }
                }
            }
        return status;
    }

    /**
     * Diagnostics frames put the process bytes before the access token, unlike the other commands.
     * All three counters are zeroed first.
     */
    public void writeDiagnosticsStartEnd(byte status) {
        mainProcess = 0;
        subProcess = 0;
        ssubProcess = 0;
        byte[] commandData = new byte[]{29, status, mainProcess, subProcess, ssubProcess, accessToken[0]
                , accessToken[1]};
        BluetoothGattCharacteristic characteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb",
                "00005a99-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(characteristic,
                "WRITE_WITH_CHARACTERISTIC", commandData, true));
        nextCommand("writeDiagnosticsStartEnd");
    }

    public void writeDiagnosticsAcknowledgement() {
        mainProcess = 0;
        subProcess = 0;
        ssubProcess = 0;
        // Sub-command 4 is fixed here, whereas writeDiagnosticsStartEnd takes it from status.
        byte[] commandData = new byte[]{29, 4, mainProcess, subProcess, ssubProcess, accessToken[0]
                , accessToken[1]};
        BluetoothGattCharacteristic characteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb",
                "00005a99-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(characteristic,
                "WRITE_WITH_CHARACTERISTIC", commandData, true));
        nextCommand("writeDiagnosticsAcknowledgement");
    }

    /**
     * Marks the device as in notification mode for 10000 ms. Clearing pending callbacks restarts
     * that window on every call rather than letting an earlier timer end it early.
     */
    public void startCallerIDNotification(int code) {
        isDeviceInNotificationMode = true;
        notificationHandler.removeCallbacksAndMessages(null);
        notificationHandler.postDelayed(() -> isDeviceInNotificationMode = false, 10000);
        // A mainProcess of 15 is kept. Any other value is reset to 0.
        if (mainProcess != 15) {
            mainProcess = 0;
        }
        subProcess = 0;
        ssubProcess = 0;
        byte[] commandData = new byte[]{22,
                1, accessToken[0], accessToken[1],
                mainProcess, subProcess, ssubProcess, (byte) code};
        // Notification and reset commands go to 5a97. Schedule, timezone, diagnostics and status
        // commands go to 5a99.
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb",
                "00005a97-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", commandData, true));
        nextCommand("startCallerIDNotification");
    }

    public void stopCallerIDNotification(int code) {
        // Sends nothing unless the current state is CALLER_ID_STARTED.
        if (!"CALLER_ID_STARTED".equalsIgnoreCase(currentState)) {
            return;
        }
        if (mainProcess != 15) {
            mainProcess = 0;
        }
        subProcess = 0;
        ssubProcess = 0;
        byte[] commandData = new byte[]{22,
                2, accessToken[0], accessToken[1],
                mainProcess, subProcess, ssubProcess, (byte) code};
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb",
                "00005a97-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", commandData, true));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Stop caller ID " + " " + ValueConverter.bytesToHexList(commandData), "/protocol_test/");
        nextCommand("startCallerIDNotification");
    }

    public void sendAppNotification(AppNotificationsEntity.AppType type) {
        isDeviceInNotificationMode = true;
        notificationHandler.removeCallbacksAndMessages(null);
        notificationHandler.postDelayed(() -> isDeviceInNotificationMode = false, 10000);
        if (mainProcess != 15) {
            mainProcess = 0;
        }
        subProcess = 0;
        ssubProcess = 0;
        // 23 is used for every app type except CALENDER (24) and ALARM (27).
        byte command = 23;
        if (type.equals(AppNotificationsEntity.AppType.CALENDER)) {
            command = 24;
        } else if (type.equals(AppNotificationsEntity.AppType.ALARM)) {
            command = 27;
        }
        byte[] commandData = new byte[]{command,
                1, accessToken[0], accessToken[1],
                mainProcess, subProcess, ssubProcess};
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb",
                "00005a97-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", commandData, true));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Check watch status " + ValueConverter.bytesToHexList(commandData), "/protocol_test/");
        nextCommand("sendAppNotification");
    }

    public void checkWatchStatus() {
        // This frame is only four bytes: command, sub-command and access token, with no process
        // bytes.
        byte[] commandData = new byte[]{25, 1, accessToken[0], accessToken[1]};
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb",
                "00005a99-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", commandData, true));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Check watch status " + ValueConverter.bytesToHexList(commandData), "/protocol_test/");
        nextCommand("checkWatchStatus");
    }

    @Override
    public Runnable getTimeoutRunnable() {
        // During OTA a timeout clears the queue instead of just completing the current command.
        if (isInOTAState) {
            return this::completedCommandWithClear;
        }
        // In this calibration state a timeout also queues a status check after completing the
        // write.
        if ("REQUEST_CALIBRATION_CLOCK_00".equalsIgnoreCase(currentState)) {
            return () -> {
                completedCommand("WRITE_WITH_CHARACTERISTIC");
                checkWatchStatus();
            };
        }
        return () -> completedCommand("WRITE_WITH_CHARACTERISTIC");
    }

    @Override
    public int getTimeoutValue() {
        int time;
        // OTA writes get twice the normal timeout.
        if (isInOTAState) {
            time = 4000;
        } else {
            time = 2000;
        }
        return time;
    }

    public void sendSoftReset() {
        byte[] commandData = new byte[]{30,
                1};
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb",
                "00005a97-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", commandData, false));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Send soft Reset " + ValueConverter.bytesToHexList(commandData), "/protocol_test/");
        nextCommand("SoftResetDevice");
    }

    @Override
    public void removeDevice() {
        byte[] commandData = new byte[]{30,
                2};
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb",
                "00005a97-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", commandData, true));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Send Remove device " + ValueConverter.bytesToHexList(commandData), "/protocol_test/");
        nextCommand("RemoveDevice");
    }

    public void sendFactoryReset() {
        byte[] commandData = new byte[]{30,
                3};
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb",
                "00005a97-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", commandData, true));
        nextCommand("FactoryReset");
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Send factory Reset " + ValueConverter.bytesToHexList(commandData), "/protocol_test/");
    }
}
