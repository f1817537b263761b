package com.privanix.musewatch.models;

import android.bluetooth.BluetoothGattCharacteristic;
import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.room.entity.AlarmInfo;
import com.privanix.musewatch.room.entity.ButtonActionPresetEntity;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Builds byte commands for the watch and queues them on GATT characteristics. Each command sets
 * mainProcess, subProcess and ssubProcess before it packs them, because these fields carry over
 * between calls.
 */
public class MuseHybrid extends BluetoothObject {

    private JsonObject jsonUpdateObject;

    protected String buttonPresetAction;
    protected String alarmChangeType;
    protected List<AlarmInfo> alarmsToSave;
    protected int stepGoal;

    /**
     * mainProcess is not set here, so the value left by an earlier command goes into the packet.
     */
    public void writeCalibrationStartEnd(byte calibrationType) {
        // Any calibrationType other than 0x01 is treated as the end of calibration.
        currentState = (calibrationType == 0x01) ? "REQUEST_CALIBRATION_CLOCK_START" : "REQUEST_CALIBRATION_CLOCK_END";

        subProcess = 0x10;
        if(calibrationType == 0x01) ssubProcess = 0x0B;
        else ssubProcess = 0x0F;

        byte[] command = new byte[]{0x12, calibrationType, mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]};
        // Calibration and time-zone commands are written to the 5a97 characteristic, while
        // settings and alarms use 5a99.
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a97-0000-1000-8000-00805f9b34fb");
        QueueObject queueObject = new QueueObject(gattCharacteristic, "WRITE_WITH_CHARACTERISTIC", command, true);
        addToCommandQueue(queueObject);
        BleService.saveLog(context, "App to Watch Notification  macAddress " + macAddress + " write calibration " + ValueConverter.bytesToHexList(command), "/protocol_test/");
        // Every writer queues its packet first and then calls nextCommand, so the queue can send
        // what was just added.
        nextCommand("writeCalibrationStartEnd");
    }

    public void writeCalibrationCommand(byte handType, byte direction, int steps) {
        subProcess = 0x10;
        // Any handType other than 0x03 or 0x04 moves the third hand.
        if(handType == 0x03){
            currentState = "REQUEST_CALIBRATION_HR_MOVE";
            ssubProcess = 0x0C;
        }
        else if(handType == 0x04){
            currentState = "REQUEST_CALIBRATION_MIN_MOVE";
            ssubProcess = 0x0D;
        }
        else {
            currentState = "REQUEST_CALIBRATION_CRONO_MOVE";
            ssubProcess = 0x0E;
        }
        // steps is cast to a byte, so only its low 8 bits are sent; 300 goes out as 44.
        byte[] command = new byte[]{0x12, handType, (byte) steps, direction, mainProcess, subProcess,
                ssubProcess, accessToken[0], accessToken[1]
        };
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a97-0000-1000-8000-00805f9b34fb");
        QueueObject queueObject = new QueueObject(gattCharacteristic, "WRITE_WITH_CHARACTERISTIC", command, true);
        addToCommandQueue(queueObject);
        BleService.saveLog(context, "App to Watch Notification  macAddress " + macAddress + " write calibration hands command " + ValueConverter.bytesToHexList(command), "/protocol_test/");
        BleService.saveLog(context, "Hand being moved now " + currentState, "/protocol_test/");
        nextCommand("writeCalibrationCommand");
    }

    public void toggleSecondaryTimeZone(byte timezoneCode) {
        mainProcess = 0x00;
        subProcess = 0x11;
        ssubProcess = 0x01;
        // Byte 1 - Command ID
        // Byte 2 - Timezone Code
        byte[] command = new byte[]{(byte) 0x1C, timezoneCode,
                accessToken[0], accessToken[1], mainProcess,
                subProcess, ssubProcess};
        currentState = "TOGGLE_SECONDARY_TIMEZONE";
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a97-0000-1000-8000-00805f9b34fb");
        QueueObject queueObject = new QueueObject(gattCharacteristic, "WRITE_WITH_CHARACTERISTIC", command, true);
        addToCommandQueue(queueObject);
        BleService.saveLog(context, "App to Watch Notification  macAddress " + macAddress + " write toggle secondary command " + ValueConverter.bytesToHexList(command), "/protocol_test/");
        nextCommand("toggleSecondaryTimeZone");
    }

    public void setButtonControls(ArrayList<ButtonActionPresetEntity> currentPresets, ButtonActionPresetEntity newItem, int itemID, String action) {
        // A null or empty preset list sends nothing, even when a new item is given.
        if(currentPresets == null || currentPresets.isEmpty())return;
        // The list is copied so the optional new item is added without changing the caller's list,
        // and it is always sent last.
        ArrayList<ButtonActionPresetEntity> presetEntities = new ArrayList<>(currentPresets);
        if (null != newItem)
            presetEntities.add(newItem);

        mainProcess = 0x00;
        subProcess = 0x00;
        ssubProcess = 0x00;
        buttonPresetAction = action;

        int numberOfPresets = presetEntities.size();
        List<Byte> commandList = new ArrayList<>();
        commandList.add((byte) 0x13); // commandID
        commandList.add((byte) 0x08);
        commandList.add(accessToken[0]); // accessToken
        commandList.add(accessToken[1]); // accessToken
        commandList.add(mainProcess); // mainProcessID
        commandList.add(subProcess); // subProcessID
        commandList.add(ssubProcess); // ssubProcessID
        commandList.add((byte) itemID); // buttonPresetID
        // The count is cast to a byte, so it keeps only the low 8 bits of the list size.
        commandList.add((byte)numberOfPresets);
        for (ButtonActionPresetEntity presetEntity : presetEntities){
            commandList.add(ButtonAction.getButtonByteForWatchFromID(presetEntity.topSingle.id));
            commandList.add(ButtonAction.getButtonByteForWatchFromID(presetEntity.topDouble.id));
            commandList.add(ButtonAction.getButtonByteForWatchFromID(presetEntity.topLong.id));
            commandList.add(ButtonAction.getButtonByteForWatchFromID(presetEntity.bottomSingle.id));
            commandList.add(ButtonAction.getButtonByteForWatchFromID(presetEntity.bottomDouble.id));
            commandList.add(ButtonAction.getButtonByteForWatchFromID(presetEntity.bottomLong.id));
            // Each preset entry is six button bytes followed by three zero bytes, nine bytes in
            // all.
            commandList.add((byte) 0x00);
            commandList.add((byte) 0x00);
            commandList.add((byte) 0x00);
        }

        // checksum covers the preset entries only
        int sum = 0;
        for (int i = 9; i < commandList.size(); i++) {
            int ii = commandList.get(i) & 0xFF;
            sum = sum + ii;
        }

        commandList.add((byte) sum); // checkSum
        commandList.add((byte) (sum >> 8)); // checkSum
        commandList.add((byte) (sum >> 16)); // checkSum
        commandList.add((byte) (sum >> 24)); // checkSum

        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a99-0000-1000-8000-00805f9b34fb");

        byte[] commandArray = new byte[commandList.size()];

        int j = 0;
        for (Byte byte_ : commandList)
            commandArray[j++] = byte_;

        QueueObject queueObject = new QueueObject(gattCharacteristic, "WRITE_WITH_CHARACTERISTIC", commandArray, true);
        addToCommandQueue(queueObject);
        BleService.saveLog(context, "App to Watch Notification  macAddress " + macAddress + " Set ButtonControls command " + ValueConverter.bytesToHexList(commandArray), "/protocol_test/");
        nextCommand("set button preset");
    }

    public void editButtonControls(ArrayList<ButtonActionPresetEntity> currentPresets, int itemID, String action) {
        // An empty list returns early only when itemID is negative; otherwise a header with zero
        // presets and a zero checksum is sent.
        if(currentPresets == null || (currentPresets.isEmpty() && itemID < currentPresets.size()))return;

        mainProcess = 0x00;
        subProcess = 0x00;
        ssubProcess = 0x00;
        buttonPresetAction = action;

        int numberOfPresets = currentPresets.size();
        List<Byte> commandList = new ArrayList<>();
        commandList.add((byte) 0x13); // commandID
        commandList.add((byte) 0x08);
        commandList.add(accessToken[0]); // accessToken
        commandList.add(accessToken[1]); // accessToken
        commandList.add(mainProcess); // mainProcessID
        commandList.add(subProcess); // subProcessID
        commandList.add(ssubProcess); // ssubProcessID
        commandList.add((byte) itemID); // buttonPresetID
        commandList.add((byte)numberOfPresets);
        for (ButtonActionPresetEntity presetEntity : currentPresets){
            commandList.add(ButtonAction.getButtonByteForWatchFromID(presetEntity.topSingle.id));
            commandList.add(ButtonAction.getButtonByteForWatchFromID(presetEntity.topDouble.id));
            commandList.add(ButtonAction.getButtonByteForWatchFromID(presetEntity.topLong.id));
            commandList.add(ButtonAction.getButtonByteForWatchFromID(presetEntity.bottomSingle.id));
            commandList.add(ButtonAction.getButtonByteForWatchFromID(presetEntity.bottomDouble.id));
            commandList.add(ButtonAction.getButtonByteForWatchFromID(presetEntity.bottomLong.id));
            commandList.add((byte) 0x00);
            commandList.add((byte) 0x00);
            commandList.add((byte) 0x00);
        }

        // checksum covers the preset entries only
        int sum = 0;
        for (int i = 9; i < commandList.size(); i++) {
            int ii = commandList.get(i) & 0xFF;
            sum = sum + ii;
        }

        commandList.add((byte) sum); // checkSum
        commandList.add((byte) (sum >> 8)); // checkSum
        commandList.add((byte) (sum >> 16)); // checkSum
        commandList.add((byte) (sum >> 24)); // checkSum

        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a99-0000-1000-8000-00805f9b34fb");

        byte[] commandArray = new byte[commandList.size()];

        int j = 0;
        for (Byte byte_ : commandList)
            commandArray[j++] = byte_;

        QueueObject queueObject = new QueueObject(gattCharacteristic, "WRITE_WITH_CHARACTERISTIC", commandArray, true);
        addToCommandQueue(queueObject);
        BleService.saveLog(context, "App to Watch Notification  macAddress " + macAddress + " Edit ButtonControls command " + ValueConverter.bytesToHexList(commandArray), "/protocol_test/");
        nextCommand("set button preset");
    }

    public void writeActivityTutorialStartCommand(byte requestType) {
        mainProcess = 0x0F;
        subProcess = 0x11;
        ssubProcess = 0x01;

        byte[] command = new byte[]{(byte) 0x14, (byte)0x01, (byte)requestType, mainProcess, subProcess,
                ssubProcess, accessToken[0], accessToken[1]};

        currentState = "REQUEST_ACTIVITY_TUTORIAL_START";
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a99-0000-1000-8000-00805f9b34fb");
        QueueObject queueObject = new QueueObject(gattCharacteristic, "WRITE_WITH_CHARACTERISTIC", command, true);
        addToCommandQueue(queueObject);
        BleService.saveLog(context, "App to Watch Notification  macAddress " + macAddress + " Start activity tutorial command " + ValueConverter.bytesToHexList(command), "/protocol_test/");
        nextCommand("writeCalibrationCommand");
    }

    public void writeActivityTutorialStepAcknowledgement(byte stepAcknowledgement) {
        // mainProcess and subProcess are not set here, so this relies on the values left by
        // writeActivityTutorialStartCommand.
        ssubProcess = 0x02;

        byte[] command = new byte[]{(byte) 0x14, (byte)0x02, (byte)stepAcknowledgement, mainProcess, subProcess,
                ssubProcess, accessToken[0], accessToken[1]};

        currentState = "ACTIVITY_TUTORIAL_STEP_ACKNOWLEDGEMENT";
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a99-0000-1000-8000-00805f9b34fb");
        QueueObject queueObject = new QueueObject(gattCharacteristic, "WRITE_WITH_CHARACTERISTIC", command, true);
        addToCommandQueue(queueObject);
        BleService.saveLog(context, "App to Watch Notification  macAddress " + macAddress + " Start activity tutorial Step " + ValueConverter.bytesToHexList(command), "/protocol_test/");
        nextCommand("writeCalibrationCommand");
    }

    public void writeActivityTutorialStopCommand() {
        // This also reuses mainProcess and subProcess from the tutorial start command, so it must
        // follow that call.
        ssubProcess = 0x03;

        byte[] command = new byte[]{(byte) 0x14, (byte)0x03, mainProcess, subProcess,
                ssubProcess, accessToken[0], accessToken[1]};

        currentState = "REQUEST_ACTIVITY_TUTORIAL_STOP";
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a99-0000-1000-8000-00805f9b34fb");
        QueueObject queueObject = new QueueObject(gattCharacteristic, "WRITE_WITH_CHARACTERISTIC", command, true);
        addToCommandQueue(queueObject);
        BleService.saveLog(context, "App to Watch Notification  macAddress " + macAddress + " Stop activity tutorial Step " + ValueConverter.bytesToHexList(command), "/protocol_test/");
        nextCommand("writeCalibrationCommand");
    }

    public void setActivityGoal(int stepGoal) {
        jsonUpdateObject = new JsonObject();
        jsonUpdateObject.addProperty("updateType", "ACTIVITY_GOAL");
        Gson gson = new Gson();
        ActivityGoal activityGoal = new ActivityGoal(stepGoal);
        JsonElement elem = gson.toJsonTree(activityGoal, ActivityGoal.class);
        JsonObject jsonElem = elem.getAsJsonObject();
        jsonUpdateObject.add("update", jsonElem);
        // Only two of the four converted bytes are sent, index 3 and then index 2.
        byte[] stepGoalByte = ValueConverter.intToByteArray(stepGoal, 4);
        BleService.saveLog(context, "App to Watch Notification  macAddress " + macAddress + " Set activity tutorial Step " + stepGoal, "/protocol_test/");
        this.writeStepGoalCommand(new byte[]{stepGoalByte[3], stepGoalByte[2]});
    }

    public boolean writeStepGoalCommand(byte[] stepGoalByte) {
        subProcess = 0x13;
        ssubProcess = 0x14;

        // mainProcess is not reset here, so whatever value the last command left in it is sent.
        byte[] command = new byte[]{(byte) 0x13, (byte)0x01, (byte)stepGoalByte[0], (byte)stepGoalByte[1], mainProcess, subProcess,
                ssubProcess, accessToken[0], accessToken[1]};
        currentState = "REQUEST_SETTING_STEP_GOAL";
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a99-0000-1000-8000-00805f9b34fb");
        QueueObject queueObject = new QueueObject(gattCharacteristic, "WRITE_WITH_CHARACTERISTIC", command, true);
        // The result tells the caller whether the command was queued.
        boolean output = addToCommandQueue(queueObject);
        BleService.saveLog(context, "App to Watch Notification  macAddress " + macAddress + " Write step Goal command " + ValueConverter.bytesToHexList(command), "/protocol_test/");
        nextCommand("writeCalibrationCommand");
        return output;
    }

    public void startOrEndActivitySync(byte requestType) {

        mainProcess = 0x00;
        subProcess = 0x02;
        ssubProcess = 0x03;
        // The GPS activity setting is always 0x01 and is the last byte of the packet.
        byte GPSActivitySetting = (byte) 0x01;

        byte[] command = new byte[]{(byte) 0x1A, requestType,
                accessToken[0], accessToken[1], mainProcess,
                subProcess, ssubProcess, GPSActivitySetting};

        // Any requestType other than 0x01 is treated as the end of sync.
        currentState = (requestType == 0x01) ? "REQUEST_DATA_SYNC_START" : "REQUEST_DATA_SYNC_END";

        // Sync start and end use the 5a9a characteristic.
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a9a-0000-1000-8000-00805f9b34fb");
        QueueObject queueObject = new QueueObject(gattCharacteristic, "WRITE_WITH_CHARACTERISTIC", command, true);
        addToCommandQueue(queueObject);
        BleService.saveLog(context, "App to Watch Notification  macAddress " + macAddress + " Start/End Activity Sync " + ValueConverter.bytesToHexList(command), "/protocol_test/");
        // Other processes are told the new sync state before the queue moves on.
        informOtherProcesses(currentState);
        nextCommand("startActivitySync");
    }

    public boolean verifySetAlarms(int checkSum) {
        mainProcess = 0x00;
        subProcess = 0x00;
        ssubProcess = 0x00;

        // The checksum is sent low byte first, in the same 4-byte layout as the page checksum in
        // setAlarm.
        byte[] command = new byte[]{(byte) 0x13, (byte)0x0A,
                accessToken[0], accessToken[1], mainProcess,
                subProcess, ssubProcess, (byte) checkSum, (byte) (checkSum >> 8),
                (byte) (checkSum >> 16), (byte) (checkSum >>  24)
        };

        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a99-0000-1000-8000-00805f9b34fb");
        QueueObject queueObject = new QueueObject(gattCharacteristic, "WRITE_WITH_CHARACTERISTIC", command, true);
        boolean output = addToCommandQueue(queueObject);
        nextCommand("verifySetAlarms");
        return output;
    }

    public void clearAlarmBuffer(){
        mainProcess = 0x00;
        subProcess = 0x00;
        ssubProcess = 0x00;

        // Clearing the alarm buffer uses sub-command 0x0B under command 0x13 and carries no
        // payload.
        byte clearAlarmBufferId = 0x0B;

        byte[] command = new byte[]{(byte) 0x13, clearAlarmBufferId,
                accessToken[0], accessToken[1], mainProcess,
                subProcess, ssubProcess
        };

        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a99-0000-1000-8000-00805f9b34fb");
        QueueObject queueObject = new QueueObject(gattCharacteristic, "WRITE_WITH_CHARACTERISTIC", command, true);
        addToCommandQueue(queueObject);
        nextCommand("verifySetAlarms");
    }

    public void clearReminderBuffer(){
        mainProcess = 0x00;
        subProcess = 0x00;
        ssubProcess = 0x00;
        byte commandId = 0x13;

        // Clearing the reminder buffer uses sub-command 0x0F under the same command ID.
        byte clearReminderBufferId = 0x0F;

        byte[] command = new byte[]{commandId, clearReminderBufferId,
                accessToken[0], accessToken[1], mainProcess,
                subProcess, ssubProcess
        };

        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a99-0000-1000-8000-00805f9b34fb");
        QueueObject queueObject = new QueueObject(gattCharacteristic, "WRITE_WITH_CHARACTERISTIC", command, true);
        addToCommandQueue(queueObject);
        nextCommand("clearReminderBuffer");
    }

    public void setAlarm(List<AlarmInfo> alarmsEnabled, List<AlarmInfo> alarms, String action) {
        if(alarms == null)return;
        // The count covers enabled and new alarms together, taken before they are merged, and goes
        // into every page header.
        int alarmsCounter = (alarmsEnabled == null)?0:alarmsEnabled.size();
        alarmsCounter += alarms.size();
        if(alarmsCounter <= 0) return;
        // Only alarms passed in as new are collected here, each with its own entry checksum for
        // later storage.
        alarmsToSave.clear();
        alarmChangeType = action;
        List<Integer> newAlarmIds = new ArrayList<>();
        if(alarmsEnabled == null)alarmsEnabled = new ArrayList<>();
        // When alarmsEnabled is non-null, this appends to the caller's own list, so the caller
        // sees the new alarms merged in and sorted afterwards.
        alarmsEnabled.addAll(alarms);
        for(AlarmInfo alarmInfo : alarms){
            newAlarmIds.add(alarmInfo.getAlarmID());
        }

        // Sorting by time fixes which page and slot each alarm lands in, so the per-entry
        // checksums depend on this order.
        Collections.sort(alarmsEnabled, (lhs, rhs) ->
                lhs.getAlarmTime().compareTo(rhs.getAlarmTime()));

        // alarms are sent in pages of at most 23 entries
        int pages = (int) Math.ceil((double) alarmsEnabled.size() / 23.0);
        Calendar calendar = Calendar.getInstance();

        mainProcess = 0x00;
        subProcess = 0x00;
        ssubProcess = 0x00;
        byte commandId = 0x13;

        byte numberOfBytesToFollow;
        for (int i = 0; i < pages; i++) {

            List<Byte> commandList = new ArrayList<>();
            commandList.add(commandId);
            commandList.add((byte) 0x05);
            commandList.add(accessToken[0]); // accessToken
            commandList.add(accessToken[1]); // accessToken
            commandList.add(mainProcess); // mainProcessID
            commandList.add(subProcess); // subProcessID
            commandList.add(ssubProcess); // ssubProcessID
            commandList.add((byte) alarmsCounter);
            if ((i + 1) < pages) {
                numberOfBytesToFollow = 23;
            } else {
                // On the last page this is the remainder, for example 50 - 23 * 2 = 4 entries.
                numberOfBytesToFollow = (byte) (alarmsEnabled.size() - (23 * i));
            }

            commandList.add(numberOfBytesToFollow);
            commandList.add((byte) i);

            int sum = 0;
            // The page checksum starts at index 7 and covers the alarm count, the entries-on-page
            // byte and the page index, and then every entry byte added below.
            for (int ii = 7; ii < commandList.size(); ii++) {
                int iii = commandList.get(ii) & 0xFF;
                sum = sum + iii;
            }

            // The entry count for the page also sets how many alarms are read, starting at index
            // 23 * i.
            for (int j = 0; j < numberOfBytesToFollow; j++) {

                // Any status other than "ON", in any letter case, is sent as disabled.
                commandList.add(((alarmsEnabled.get(23 * i + j)).getAlarmStatus().equalsIgnoreCase("ON")) ? (byte) 0x01 : (byte) 0x00);  // alarmEnabled
                calendar.setTime((alarmsEnabled.get(23 * i + j)).getAlarmTime());

                commandList.add((byte) 0x00);
                commandList.add((byte) 0x00);

                // minute and hour are sent as BCD
                commandList.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16));    // alarmMinute
                commandList.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 16));
                // Any repeat type other than "ONCE" is sent as repeating.
                commandList.add((byte) ((alarmsEnabled.get(23 * i + j).getRepeatType().equals("ONCE")) ? 0x00 : 0x01));
                commandList.add(TimeUtils.bitEncodeDays(alarmsEnabled.get(23 * i + j).getDaysEnabled()));

                int entrySum = 0;
                // Each entry is exactly 7 bytes, so the last 7 bytes in the list are the entry
                // just written.
                for (int ii = commandList.size() - 7; ii < commandList.size(); ii++) {
                    int iii = commandList.get(ii) & 0xFF;
                    entrySum += iii;
                }

                AlarmInfo alarmInfo = alarmsEnabled.get(23 * i + j);
                // Existing alarms are still sent and counted in the page sum, but only new ones
                // get a checksum stored.
                if(newAlarmIds.contains(alarmInfo.getAlarmID())) {
                    alarmInfo.setCheckSum(entrySum);
                    alarmsToSave.add(alarmInfo);
                }

                sum += entrySum;
            }

            // The 32-bit sum is sent low byte first, so a sum of 0x0123 goes out as 23 01 00 00.
            commandList.add((byte) sum); // checkSum
            commandList.add((byte) (sum >> 8)); // checkSum
            commandList.add((byte) (sum >> 16)); // checkSum
            commandList.add((byte) (sum >> 24)); // checkSum

            BluetoothGattCharacteristic gattCharacteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a99-0000-1000-8000-00805f9b34fb");

            byte[] commandArray = new byte[commandList.size()];

            int k = 0;
            for (Byte byte_ : commandList)
                commandArray[k++] = byte_;

            QueueObject queueObject = new QueueObject(gattCharacteristic, "WRITE_WITH_CHARACTERISTIC", commandArray, true);
            addToCommandQueue(queueObject);
        }
        nextCommand("set alarm");

    }
}
