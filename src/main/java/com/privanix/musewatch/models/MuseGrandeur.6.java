package com.privanix.musewatch.models;

import android.bluetooth.BluetoothGattCharacteristic;
import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.room.entity.AlarmInfo;
import com.privanix.musewatch.room.entity.ButtonActionPresetEntity;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Builds and queues the watch's write packets. Every command fills the shared mainProcess,
 * subProcess and ssubProcess fields before building its bytes, so each packet carries whatever
 * those fields hold at that moment. Each method queues its packet and then calls nextCommand.
 */
public class MuseGrandeur extends BluetoothObject {

    protected List<AlarmInfo> alarmsToSave;
    protected String alarmChangeType;
    protected int stepGoal;
    protected String buttonPresetAction;
    private JsonObject jsonUpdateObject;

    /**
     * A state of 1 starts calibration with ssubProcess 0x0B; any other value ends it with 0x0F.
     * mainProcess is not set here and keeps its previous value.
     */
    public void writeCalibrationStartEnd(byte state) {
        currentState = (state == 1 ? "REQUEST_CALIBRATION_CLOCK_START" : "REQUEST_CALIBRATION_CLOCK_END");
        subProcess = (byte) 0x10;
        ssubProcess = (state == 0x1 ? (byte) 0x0B : 0x0F);

        // In calibration packets the access token comes last, after the three process bytes.
        byte[] command = new byte[]{18, state, mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]};

        BluetoothGattCharacteristic characteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a97-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", command, true));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " write calibration " + ValueConverter.bytesToHexList(command), "/protocol_test/");
        nextCommand("writeCalibrationStartEnd");
    }

    /**
     * Hand 3 moves the hour hand and 4 the minute hand; any other value moves the crono hand.
     * mainProcess is not set here.
     */
    public void writeCalibrationCommand(byte hand, byte pointerDirection, int noOfSteps) {
        subProcess = (byte) 0x10;
        if (hand == 3) {
            currentState = "REQUEST_CALIBRATION_HR_MOVE";
            ssubProcess = 0x0C;
        } else if (hand == 4) {
            currentState = "REQUEST_CALIBRATION_MIN_MOVE";
            ssubProcess = 0x0D;
        } else {
            currentState = "REQUEST_CALIBRATION_CRONO_MOVE";
            ssubProcess = 0x0E;
        }
        byte[] command = new byte[]{18, hand,
                (byte) noOfSteps, pointerDirection,
                mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]};

        BluetoothGattCharacteristic characteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a97-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", command, true));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " write calibration hands command " + ValueConverter.bytesToHexList(command), "/protocol_test/");
        BleService.saveLog(context, "Hand being moved now " + currentState, "/protocol_test/");
        nextCommand("writeCalibrationCommand");
    }

    public void toggleSecondaryTimeZone(byte status) {
        mainProcess = 0x00;
        subProcess = 0x11;
        ssubProcess = 0x01;
        // Here the access token comes before the process bytes, unlike the calibration and
        // tutorial packets.
        byte[] command = new byte[]{28, status,
                accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess};
        currentState = "TOGGLE_SECONDARY_TIMEZONE";
        BluetoothGattCharacteristic characteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a97-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", command, true));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " write toggle secondary command " + ValueConverter.bytesToHexList(command), "/protocol_test/");
        nextCommand("toggleSecondaryTimeZone");
    }

    /**
     * Sends all presets plus the optional new one as a single packet. A null or empty list sends
     * nothing, even when a new preset is given.
     */
    public void setButtonControls(ArrayList<ButtonActionPresetEntity> buttonActionPresets, ButtonActionPresetEntity buttonActionPreset, int activeButtonPresetID, String action) {
        if (buttonActionPresets != null && !buttonActionPresets.isEmpty()) {
            mainProcess = 0;
            subProcess = 0;
            ssubProcess = 0;
            buttonPresetAction = action;
            // Copied so that adding the new preset leaves the caller's list unchanged.
            ArrayList<ButtonActionPresetEntity> buttonPresets = new ArrayList<>(buttonActionPresets);
            if (buttonActionPreset != null)
                buttonPresets.add(buttonActionPreset);
            int packestToSend = buttonPresets.size();
            List<Byte> command = new ArrayList<>();
            command.add((byte) 19);
            command.add((byte) 8);
            command.add(accessToken[0]);
            command.add(accessToken[1]);
            command.add(mainProcess);
            command.add(subProcess);
            command.add(ssubProcess);
            command.add((byte) activeButtonPresetID);
            command.add((byte) packestToSend);
            for (ButtonActionPresetEntity buttonActionPresetEntity : buttonPresets) {
                // Each preset is 9 bytes: the six button actions, top then bottom, followed by
                // three zero bytes.
                command.add(ButtonAction.getButtonByteForWatchFromID(buttonActionPresetEntity.topSingle.id));
                command.add(ButtonAction.getButtonByteForWatchFromID(buttonActionPresetEntity.topDouble.id));
                command.add(ButtonAction.getButtonByteForWatchFromID(buttonActionPresetEntity.topLong.id));
                command.add(ButtonAction.getButtonByteForWatchFromID(buttonActionPresetEntity.bottomSingle.id));
                command.add(ButtonAction.getButtonByteForWatchFromID(buttonActionPresetEntity.bottomDouble.id));
                command.add(ButtonAction.getButtonByteForWatchFromID(buttonActionPresetEntity.bottomLong.id));
                command.add((byte) 0);
                command.add((byte) 0);
                command.add((byte) 0);
            }
            int checksum = 0;
            // Index 9 is the first preset byte, so the header is left out of the sum. Two presets
            // give 18 summed bytes.
            for (int i = 9; i < command.size(); i++) {
                checksum = checksum + (command.get(i) & 255);
            }
            command.add((byte) checksum);
            command.add((byte) (checksum >> 8));
            command.add((byte) (checksum >> 16));
            command.add((byte) (checksum >> 24));
            BluetoothGattCharacteristic characteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a99-0000-1000-8000-00805f9b34fb");
            // List<Byte> has to be unboxed into a byte[] before it can be queued.
            byte[] commands = new byte[command.size()];
            int i = 0;
            for (Byte cmd : command) {
                commands[i] = cmd;
                i++;
            }
            addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", commands, true));
            BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Set ButtonControls command " + ValueConverter.bytesToHexList(commands), "/protocol_test/");
            nextCommand("set button preset");
        }
    }

    /**
     * Sends the list as it is, with selectedButtonActionIndex in the active-preset slot and
     * nothing appended.
     */
    public void editButtonControls(ArrayList<ButtonActionPresetEntity> buttonActionPresets, int selectedButtonActionIndex, String action) {
        if (buttonActionPresets != null && (!buttonActionPresets.isEmpty() || selectedButtonActionIndex >= buttonActionPresets.size())) {
            mainProcess = 0;
            subProcess = 0;
            ssubProcess = 0;
            buttonPresetAction = action;
            int packestToSend = buttonActionPresets.size();
            List<Byte> command = new ArrayList<>();
            command.add((byte) 19);
            command.add((byte) 8);
            command.add(accessToken[0]);
            command.add(accessToken[1]);
            command.add(mainProcess);
            command.add(subProcess);
            command.add(ssubProcess);
            command.add((byte) selectedButtonActionIndex);
            command.add((byte) packestToSend);
            for (ButtonActionPresetEntity buttonActionPreset : buttonActionPresets) {
                command.add(ButtonAction.getButtonByteForWatchFromID(buttonActionPreset.topSingle.id));
                command.add(ButtonAction.getButtonByteForWatchFromID(buttonActionPreset.topDouble.id));
                command.add(ButtonAction.getButtonByteForWatchFromID(buttonActionPreset.topLong.id));
                command.add(ButtonAction.getButtonByteForWatchFromID(buttonActionPreset.bottomSingle.id));
                command.add(ButtonAction.getButtonByteForWatchFromID(buttonActionPreset.bottomDouble.id));
                command.add(ButtonAction.getButtonByteForWatchFromID(buttonActionPreset.bottomLong.id));
                command.add((byte) 0);
                command.add((byte) 0);
                command.add((byte) 0);
            }
            int checksum = 0;
            for (int i = 9; i < command.size(); i++) {
                checksum = checksum + (command.get(i) & 255);
            }
            command.add((byte) checksum);
            command.add((byte) (checksum >> 8));
            command.add((byte) (checksum >> 16));
            command.add((byte) (checksum >> 24));
            BluetoothGattCharacteristic characteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a99-0000-1000-8000-00805f9b34fb");
            byte[] commands = new byte[command.size()];
            int i = 0;
            for (Byte cmd : command) {
                commands[i] = cmd;
                i++;
            }
            addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", commands, true));
            BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Edit ButtonControls command " + ValueConverter.bytesToHexList(commands), "/protocol_test/");
            nextCommand("set button preset");
        }
    }

    /**
     * Sets mainProcess 0x0F and subProcess 0x11, which the step-acknowledgement and stop commands
     * reuse.
     */
    public void writeActivityTutorialStartCommand(byte activitySteps) {
        mainProcess = 0x0F;
        subProcess = 0x11;
        ssubProcess = 0x01;
        byte[] command = new byte[]{20, 1,
                activitySteps, mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]};
        currentState = "REQUEST_ACTIVITY_TUTORIAL_START";
        BluetoothGattCharacteristic characteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a99-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", command, true));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Start activity tutorial command " + ValueConverter.bytesToHexList(command), "/protocol_test/");
        nextCommand("writeCalibrationCommand");
    }

    /**
     * Changes only ssubProcess, so the start command must run first for the packet to carry its
     * process bytes.
     */
    public void writeActivityTutorialStepAcknowledgement(byte activitySteps) {
        ssubProcess = 0x02;
        byte[] command = new byte[]{20, 2,
                (byte) activitySteps, mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]};
        currentState = "ACTIVITY_TUTORIAL_STEP_ACKNOWLEDGEMENT";
        BluetoothGattCharacteristic characteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a99-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", command, true));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Start activity tutorial Step " + ValueConverter.bytesToHexList(command), "/protocol_test/");
        nextCommand("writeCalibrationCommand");
    }

    /**
     * Like the acknowledgement, this relies on the process bytes set by the start command.
     */
    public void writeActivityTutorialStopCommand() {
        ssubProcess = 0x03;
        byte[] command = new byte[]{20, 3,
                (byte) mainProcess, (byte) subProcess, (byte) ssubProcess, accessToken[0], accessToken[1]};
        currentState = "REQUEST_ACTIVITY_TUTORIAL_STOP";
        BluetoothGattCharacteristic characteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a99-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", command, true));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Stop activity tutorial Step " + ValueConverter.bytesToHexList(command), "/protocol_test/");
        nextCommand("writeCalibrationCommand");
    }

    /**
     * Records the goal as an ACTIVITY_GOAL update in jsonUpdateObject before writing it to the
     * watch.
     */
    public void setActivityGoal(int goal) {
        jsonUpdateObject = new JsonObject();
        jsonUpdateObject.addProperty("updateType", "ACTIVITY_GOAL");
        Gson gson = new Gson();
        ActivityGoal activityGoal = new ActivityGoal(goal);
        JsonObject jsonElement = gson.toJsonTree(activityGoal, ActivityGoal.class).getAsJsonObject();
        jsonUpdateObject.add("update", jsonElement);
        byte[] goalInBytes = ValueConverter.intToByteArray(goal, 4);
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Set activity tutorial Step " + goal, "/protocol_test/");
        // Only bytes 3 and 2 of the 4-byte conversion are written, in that order.
        writeStepGoalCommand(new byte[]{goalInBytes[3], goalInBytes[2]});
    }

    /**
     * activitySteps needs at least two bytes. mainProcess is not set here. Returns whether the
     * packet was accepted into the command queue.
     */
    public boolean writeStepGoalCommand(byte[] activitySteps) {
        subProcess = 0x13;
        ssubProcess = 0x14;
        byte[] command = new byte[]{19, 1,
                (byte) activitySteps[0], (byte) activitySteps[1],
                mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]};
        currentState = "REQUEST_SETTING_STEP_GOAL";
        BluetoothGattCharacteristic characteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a99-0000-1000-8000-00805f9b34fb");
        boolean isSent = addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", command, true));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Write step Goal command " + ValueConverter.bytesToHexList(command), "/protocol_test/");
        nextCommand("writeCalibrationCommand");
        return isSent;
    }

    /**
     * A state of 1 starts the sync; any other value ends it. This packet goes to the 5a9a
     * characteristic, not 5a99.
     */
    public void startOrEndActivitySync(byte state) {
        mainProcess = 0x00;
        subProcess = 0x02;
        ssubProcess = 0x03;
        byte[] command = new byte[]{26, state, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess, 0x01};
        currentState = state == 1 ? "REQUEST_DATA_SYNC_START" : "REQUEST_DATA_SYNC_END";
        BluetoothGattCharacteristic characteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a9a-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", command, true));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Start/End Activity Sync " + ValueConverter.bytesToHexList(command), "/protocol_test/");
        // Other processes hear about the new state before the queue moves on.
        informOtherProcesses(currentState);
        nextCommand("startActivitySync");
    }

    /**
     * The checksum is sent as 4 bytes, least significant first, so 0x01020304 goes out as 04 03 02
     * 01. Returns whether the packet was queued.
     */
    public boolean verifySetAlarms(int checkSum) {
        mainProcess = 0x00;
        subProcess = 0x00;
        ssubProcess = 0x00;
        byte[] command = new byte[]{19, 10,
                accessToken[0], accessToken[1], mainProcess,
                subProcess, ssubProcess, (byte) checkSum, (byte) (checkSum >> 8),
                (byte) (checkSum >> 16), (byte) (checkSum >> 24)};
        BluetoothGattCharacteristic characteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a99-0000-1000-8000-00805f9b34fb");
        boolean isSend = addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", command, true));
        nextCommand("verifySetAlarms");
        return isSend;
    }

    /**
     * Command 11 on 5a99 with all process bytes zero.
     */
    public void clearAlarmBuffer() {
        mainProcess = 0;
        subProcess = 0;
        ssubProcess = 0;
        byte[] command = new byte[]{19,
                11,
                accessToken[0], accessToken[1],
                mainProcess, subProcess, ssubProcess};
        BluetoothGattCharacteristic characteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a99-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", command, true));
        nextCommand("verifySetAlarms");
    }

    /**
     * Command 15, with the same layout as clearAlarmBuffer.
     */
    public void clearReminderBuffer() {
        mainProcess = 0;
        subProcess = 0;
        ssubProcess = 0;
        byte[] command = new byte[]{19,
                15,
                accessToken[0], accessToken[1],
                mainProcess, subProcess, ssubProcess};
        BluetoothGattCharacteristic characteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a99-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", command, true));
        nextCommand("clearReminderBuffer");
    }

    /**
     * Sends every alarm, stored and new, sorted by time, in packets of at most 23 entries. For
     * example, 50 alarms give ceil(50 / 23) = 3 packets holding 23, 23 and 4 entries. When
     * alarmStorage is non-null, listToSet is appended to that same list in place and the list is
     * then sorted. A null listToSet, or zero alarms in total, returns before anything is cleared
     * or queued.
     */
    public void setAlarm(List<AlarmInfo> alarmStorage, List<AlarmInfo> listToSet, String change) {
        if (listToSet == null)
            return;
        int numberOfAlarmsAtWatch = alarmStorage == null ? 0 : alarmStorage.size();
        int totalAlarms = numberOfAlarmsAtWatch + listToSet.size();
        if (totalAlarms <= 0)
            return;
        // alarmsToSave is refilled below with only the alarms from listToSet, each carrying its
        // own checksum.
        alarmsToSave.clear();
        alarmChangeType = change;
        List<String> idsToSave = new ArrayList<>();
        List<AlarmInfo> listOfAllAlarms = alarmStorage != null ? alarmStorage : new ArrayList<>();
        listOfAllAlarms.addAll(listToSet);
        for (AlarmInfo alarmToAdd : listToSet) {
            idsToSave.add(alarmToAdd.getAlarmID());
        }
        // Sorting by time across both lists fixes which packet and slot each alarm lands in.
        Collections.sort(listOfAllAlarms, (alarm1, alarm2) -> alarm1.getAlarmTime().compareTo(alarm2.getAlarmTime()));
        int packetsToSend = (int) Math.ceil(listOfAllAlarms.size() / 23.0);
        Calendar calendar = Calendar.getInstance();
        mainProcess = 0;
        subProcess = 0;
        ssubProcess = 0;
        int checkSum;
        for (int i = 0; i < packetsToSend; i++) {
            List<Byte> command = new ArrayList<>();
            command.add((byte) 19);
            command.add((byte) 5);
            command.add(accessToken[0]);
            command.add(accessToken[1]);
            command.add(mainProcess);
            command.add(subProcess);
            command.add(ssubProcess);
            // totalAlarms and the per-packet count go out as single bytes, so values above 255
            // wrap.
            command.add((byte) totalAlarms);
            command.add((byte) (i + 1 < packetsToSend ? 23 : listOfAllAlarms.size() - (i * 23)));
            command.add((byte) i);
            checkSum = 0;
            // The packet checksum starts with the header bytes from index 7 on: total, count and
            // packet index. Each alarm's checksum is added below.
            for (int titer = 7; titer < command.size(); titer++) {
                checkSum = checkSum + (command.get(titer) & 255);
            }
            int alarmsInThisPacket = i + 1 < packetsToSend ? 23 : listOfAllAlarms.size() - (i * 23);

            for (int j = 0; j < alarmsInThisPacket; j++) {
                int position = (i * 23) + j;
                int alarmCheckSum = 0;
                // Each alarm is 7 bytes: on flag, two zero bytes, minute, hour, repeat flag and
                // days mask.
                command.add((byte) (listOfAllAlarms.get(position).getAlarmStatus().equalsIgnoreCase("ON") ? 1 : 0));
                calendar.setTime(listOfAllAlarms.get(position).getAlarmTime());
                command.add((byte) 0);
                command.add((byte) 0);
                // minute and hour are sent BCD-encoded
                command.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16));
                // The decimal digits are read as hex, so hour 23 becomes 0x23 and minute 45
                // becomes 0x45.
                command.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 16));
                // Any repeat type other than "ONCE" is sent as 1.
                command.add((byte) (!listOfAllAlarms.get(position).getRepeatType().equals("ONCE") ? 1 : 0));
                command.add(TimeUtils.bitEncodeDays(listOfAllAlarms.get(position).getDaysEnabled()));
                // Sums exactly the 7 bytes just added for this alarm.
                for (int titer = command.size() - 7; titer < command.size(); titer++) {
                    alarmCheckSum = alarmCheckSum + (command.get(titer) & 255);
                }
                AlarmInfo alarmObject = listOfAllAlarms.get(position);
                // Only alarms being set get their checksum recorded; stored alarms only add to the
                // packet total.
                if (idsToSave.contains(alarmObject.getAlarmID())) {
                    alarmObject.setCheckSum(alarmCheckSum);
                    alarmsToSave.add(alarmObject);
                }
                checkSum += alarmCheckSum;
            }
            // The checksum is appended as 4 bytes, least significant first.
            command.add((byte) checkSum);
            command.add((byte) (checkSum >> 8));
            command.add((byte) (checkSum >> 16));
            command.add((byte) (checkSum >> 24));

            BluetoothGattCharacteristic characteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a99-0000-1000-8000-00805f9b34fb");
            byte[] commands = new byte[command.size()];
            int index = 0;
            for (Byte cmd : command) {
                commands[index] = cmd;
                index++;
            }
            addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", commands, true));
        }
        nextCommand("set alarm");
    }
}
