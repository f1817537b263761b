package com.privanix.musewatch.models;
import android.content.Intent;
import android.util.Log;
import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.room.entity.AlarmInfo;
import com.privanix.musewatch.room.entity.EditedSleepScheduleEntity;
import com.privanix.musewatch.room.entity.MuseHybridPreferences;
import com.privanix.musewatch.room.entity.SleepScheduleEntity;
import com.privanix.musewatch.room.entity.relations.ReminderJoined;
import com.privanix.musewatch.room.entity.reminderEntities.ReminderTimeSlots;
import com.privanix.musewatch.service.BleService;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * This class holds the pending alarm, reminder and sleep-schedule edits and routes each watch
 * notification by characteristic and packet layout.
 */
public class MuseGrandeur extends BluetoothObject {

    public static String ATT_UUID_AMOTA_TX = "00002760-08c2-11e1-9073-0e8ac72e0002";

    protected MuseHybridPreferences devicePreferences;

    /**
     * Alarm and reminder edits wait in these buffers until the watch acknowledges them. They are
     * forwarded to BleService and cleared only on the matching acknowledgement.
     */
    protected List<AlarmInfo> alarmsToSave = new ArrayList<>();

    protected List<ReminderJoined> remindersToSave = new ArrayList<>();

    protected List<AlarmInfo> alarmsToDelete = new ArrayList<>();

    protected List<ReminderTimeSlots> timeSlotsToDelete = new ArrayList<>();
    protected String sleepScheduleChangeType, alarmChangeType;
    protected EditedSleepScheduleEntity nextSleepSchedule;


    protected List<ReminderJoined> remindersToDelete = new ArrayList<>();

    protected ArrayList<SleepScheduleEntity> sleepScheduleEntitiesToSave = new ArrayList<>();

    protected ArrayList<SleepScheduleEntity> sleepScheduleEntitiesToDelete = new ArrayList<>();

    private JsonObject jsonUpdateObject;

    protected boolean isDeviceInNotificationMode = false;


    // Dispatches incoming watch packets by characteristic UUID and by packet contents.
    @Override
    protected void processNotification(String characteristicUUID, byte[] value) {
        Log.d(TAG, "processNotification: ");
        // Every packet is logged in hex before any length check, empty ones included.
        BleService.saveLog(context, "  macAddress " + macAddress + " Received data " + ValueConverter.bytesToHexList(value), "/connection/");
        BleService.saveLog(context, "Watch to App Notification" + "  macAddress " + macAddress + " Send data " + ValueConverter.bytesToHexList(value), "/protocol_test/");

        // Every branch checks the length before indexing, so short or empty packets fall through
        // without touching the array. Matching is on length plus leading bytes, so the same opcode
        // with a different length reaches a different branch or none.
        if (characteristicUUID.equals("00005a99-0000-1000-8000-00805f9b34fb")) {
            if ((value.length == 8) && (value[0] == 0x01) && (value[1] == 0x04)) {
                BleService.saveLog(context, "Connection Expected values  macAddress " + macAddress + " Gatt " + value[2] + " Ancs " + value[3] + " CTS " + value[4] + " P0 " + value[5] + " P1 " + value[6] + " P2 " + value[7], "/protocol_test/");
                // The state check makes a repeated subscription packet a no-op, because the state
                // has already moved on.
                if (currentState.equals("NOTIFICATION_SUBSCRIPTION_REQUESTED")) {
                    Log.d(TAG, "processNotification: " + currentState);
                    currentState = "NOTIFICATION_SUBSCRIBED_BY_SERVER";
                    serverServiceDiscovered = true;

                    successfulNotificationSubscription();
                }
            } else if (((value.length == 13) || (value.length == 8)) && (value[0] == 0x01) && (value[1] == 0x11)) {
                BleService.saveLog(context, "Session Token Response Expected values  macAddress " + macAddress + " Error " + value[2] + " P0 " + value[5] + " P1 " + value[6] + " P2 " + value[7], "/protocol_test/");
                // With reset readiness set, an error status triggers a factory reset instead of
                // ending the session.
                if ((value[2] != 0x00) && (isReadyForReset)) {
                    sendFactoryReset();
                } else {
                    if ((value[2] != 0x00) || (tokenRetries > 3)) {
                        disconnectAndExit();
                        informOtherProcesses("SESSION_TOKEN_FAILED");
                        // Returning here skips completedNotification at the end of the method,
                        // unlike every other path.
                        return;
                    } else {
                        tokenRetries = 0;
                        processNewAccessTokenRequest(value);
                    }
                }
            } else if ((value.length == 8) && (value[0] == 0x01) && (value[1] == 0x0A)) {
                BleService.saveLog(context, "Session Token Response Expected values  macAddress " + macAddress + " Error " + value[2] + " P0 " + value[5] + " P1 " + value[6] + " P2 " + value[7], "/protocol_test/");
                // The retry limit is checked before the status byte. Once tokenRetries has passed
                // 3, the next response disconnects even if it reports success.
                if (tokenRetries > 3) {
                    informOtherProcesses("SESSION_TOKEN_FAILED");

                    // Reconnection is switched off before disconnecting, so this failure does not
                    // reconnect. The 0x11 failure path above leaves it unchanged.
                    shouldReconnect = false;
                    disconnectAndExit();
                } else if ((value[2] != 0x00) && (isReadyForReset)) {
                    sendFactoryReset();
                } else if (value[2] == 0x00) {
                    tokenRetries = 0;
                    // Store the access token sent by the watch.
                    setAccessToken(Arrays.copyOfRange(value, 3, 5));
                    sendOSInformation();
                } else {
                    // Each rejected response counts toward the limit checked above before
                    // requesting a new token.
                    tokenRetries++;
                    requestAccessTokenTemp();
                    toastMessages("Unauthorized Access");
                }
            } else if ((value.length == 10) && (value[0] == 0x01) && (value[1] == 0x05) && (value[2] == 0x01)) {
                BleService.saveLog(context, "Connection Expected values bluetooth summary response   macAddress " + macAddress + " pair " + value[2] + " end " + value[3] + " hid " + value[4] + " P0 " + value[5] + " P1 " + value[6] + " P2 " + value[7], "/protocol_test/");
                bondingState = "BONDED";
                currentState = "BONDED";
                processBondingSuccessFull();
            } else if ((value.length == 10) && (value[0] == 0x01) && (value[1] == 0x05)) {
                currentState = "REQUEST_BONDING";
                // If either value[2] or value[3] is zero, a bond is queued. Only when both are
                // nonzero does the flow move on to an MTU request.
                if ((value[2] == 0x00) || (value[3] == 0x00)) {
                    addToCommandQueue(new QueueObject(mBluetoothDevice, "CREATE_BOND"));
                    nextCommand("bond");
                } else {
                    requestMTU(200);
                    nextCommand("mtu");
                }
            } else if (value.length == 17 && (value[0] == 0x01) && (value[1] == 0x13)) {
                processBluetoothSummaryNew(value);
            } else if ((value.length == 8) && (value[0] == 0x01) && (value[1] == 0x02)) {
                BleService.saveLog(context, "Connection Expected values MTU SET response   macAddress " + macAddress + " MTU Value " + value[2] + " P0 " + value[3] + " P1 " + value[4] + " P2 " + value[5], "/protocol_test/");
                // The MTU reply is only acted on while waiting for it. It reaches
                // MTU_SET_SUCCESSFULLY only if isMtuSet is already true; otherwise the state stays
                // at MTU_SET_NOTIFICATION_RECEIVED.
                if (currentState.equals("REQUESTED_MTU")) {
                    currentState = "MTU_SET_NOTIFICATION_RECEIVED";
                    if (isMtuSet) {
                        currentState = "MTU_SET_SUCCESSFULLY";

                        successfulMTUSet();
                    }
                }
            } else if ((value.length == 19) && (value[0] == 0x01) && (value[1] == 0x01)) {
                // Bytes 2 and 3 form the connection interval and byte 4 the latency.
                connectionInterval = ValueConverter.bytesToInt(new byte[]{value[2], value[3]});
                connectionLatency = ValueConverter.bytesToInt(new byte[]{value[4]});
                processConnectionIntervalUpdate();
            } else if ((value.length == 28) && (value[0] == 0x01) && (value[1] == 0x06)) {
                // The battery bytes are printed as value[20] then value[19]. This affects the log
                // only.
                BleService.saveLog(context, "Connection Expected values Bluetooth Summary response   macAddress " + macAddress + " INT " + ValueConverter.bytesToHex(new byte[]{value[2], value[3]}) + " LAT " + value[4] + " SUP " + ValueConverter.bytesToHex(new byte[]{value[5], value[6]}) + " MTU " + value[7] + " OS " + value[8] + " PAIR " + value[9] + " ENC " + value[10] + " hid " + value[11] + " ancs " + value[12] + " cts " + value[13] + " P0 " + value[14] + " P1 " + value[15] + " P2 " + value[16] + " VBATT " + ValueConverter.bytesToHex(new byte[]{value[20], value[19]}), "/protocol_test/");
                processBluetoothSummary(value);
            } else if ((value.length == 12) && (value[0] == 0x11) && (value[1] == 0x04)) {
                BleService.saveLog(context, "Connection Expected values User Data response   macAddress " + macAddress + " sum " + ValueConverter.bytesToHex(new byte[]{value[2], value[3], value[4], value[5]}) + " success " + value[6], "/protocol_test/");
                processUserDataAcknowledgement(value);
            } else if ((value.length == 8) && (value[0] == 0x01) && (value[1] == 0x0B)) {
                BleService.saveLog(context, "Connection Expected values Pairing complete Data response   macAddress " + macAddress, "/protocol_test/");
                processHandRotationStoppedAcknowledgement(value);
            } else if ((value.length >= 2) && (value[0] == 0x11) && (value[1] == 0x06)) {
                processRequestDeviceRegistration(value);
            } else if ((value.length >= 38) && (value[0] == 0x11) && (value[1] == 0x03)) {
                BleService.saveLog(context, "Connection Expected values Device Registration response   macAddress " + macAddress + " crc " + ValueConverter.bytesToHex(new byte[]{value[34], value[35], value[36], value[37]}) + " success " + value[6], "/protocol_test/");
                processDeviceRegistrationRequest(value);
            } else if ((value.length == 8) && (value[0] == 0x14)) {
                processActivityGoalTutorialStartEnd(value);
            } else if ((value.length == 11) && (value[0] == 0x14)) {
                processActivityTutorialStepAcknowledgement(value);
            } else if ((value.length == 10) && (value[0] == 0x13) && (value[1] == 0x01)) {
                processActivityGoalSetting(value);
            } else if ((value.length == 7) && (value[0] == 0x13) && (value[1] == 0x05)) {
                // A nonzero status in value[5] discards the pending alarms. A zero status flushes
                // them only when value[6] is also 0x00; any other value[6] leaves both buffers
                // untouched.
                if (value[5] != 0x00) {
                    clearAlarmBuffer();
                } else if (value[6] == 0x00) {
                    // Copies are handed over so that clearing the buffers right after cannot empty
                    // the lists the service received.
                    BleService.upsertAlarm(deviceSerialID, alarmChangeType, new ArrayList(alarmsToSave), new ArrayList(alarmsToDelete));
                    alarmsToSave.clear();
                    alarmChangeType = null;
                    alarmsToDelete.clear();
                }
            } else if ((value.length == 6) && (value[0] == 0x13) && (value[1] == 0x12)) {
                if (value[5] == 0x00) {
                    if (nextSleepSchedule != null) {
                        // A copy is passed so that clearing nextSleepSchedule afterwards does not
                        // affect the saved schedule.
                        BleService.upsertNextSleepSchedule(nextSleepSchedule.copy());
                        nextSleepSchedule = null;
                    }
                }
            } else if ((value.length == 6) && (value[0] == 0x13) && (value[1] == 0x07)) {
                if (value[5] == 0x00) {
                    // Saves and deletions go out as two separate calls. The change type is reset
                    // only when there were saves to send.
                    if (!sleepScheduleEntitiesToSave.isEmpty()) {
                        BleService.upsertSleepSchedule(deviceSerialID, sleepScheduleChangeType, new ArrayList<>(sleepScheduleEntitiesToSave), new ArrayList<>());
                        sleepScheduleEntitiesToSave.clear();
                        sleepScheduleChangeType = null;
                    }
                    if (!sleepScheduleEntitiesToDelete.isEmpty()) {
                        BleService.upsertSleepSchedule(deviceSerialID, "DELETE", new ArrayList<>(), new ArrayList<>(sleepScheduleEntitiesToDelete));
                        sleepScheduleEntitiesToDelete.clear();
                    }
                }
            } else if ((value.length == 6) && (value[0] == 0x13) && (value[1] == 0x0C)) {
                if (value[5] == 0x00) {
                    if (!alarmsToDelete.isEmpty()) {
                        // Pending saves are dropped first so this call reports deletions only.
                        alarmsToSave.clear();
                        alarmChangeType = "DELETE";
                        BleService.upsertAlarm(deviceSerialID, alarmChangeType, new ArrayList(alarmsToSave), new ArrayList(alarmsToDelete));
                        alarmChangeType = null;
                    }
                    // The delete buffer is cleared on any success, even when it was already empty.
                    // On failure it is kept.
                    alarmsToDelete.clear();
                }
            } else if ((value.length == 6) && (value[0] == 0x13) && (value[1] == 0x0D)) {
                if (value[5] == 0x00) {
                    ArrayList<AlarmInfo> data = new ArrayList(alarmsToSave);
                    BleService.toggleSingleAlarm(deviceSerialID, data);
                } else {
                    ArrayList data = new ArrayList(alarmsToSave);
                    Intent intent = new Intent("ALARM_EDIT_FAILED");
                    intent.putParcelableArrayListExtra("editedAlarms", data);
                    BleService.informService(intent);
                }
                // The 0x0D result clears the save buffer on both success and failure, after the
                // failure intent has taken its copy.
                alarmsToSave.clear();
                alarmChangeType = null;
            } else if ((value.length == 7) && (value[0] == 0x13) && (value[1] == 0x06)) {
                // This is the same status layout as the alarm ack: value[5] nonzero discards, and
                // value[6] == 0x00 flushes.
                if (value[5] != 0x00) {
                    clearReminderBuffer();
                } else if (value[6] == 0x00) {
                    ArrayList<ReminderTimeSlots> timeSlot = new ArrayList(timeSlotsToDelete);
                    ArrayList<ReminderJoined> deleteData = new ArrayList(remindersToDelete);
                    ArrayList<ReminderJoined> createData = new ArrayList(remindersToSave);
                    BleService.upsertReminderEntityWithTimeSlots(deviceSerialID, createData, deleteData, timeSlot);
                    timeSlotsToDelete.clear();
                    remindersToDelete.clear();
                    remindersToSave.clear();
                }
            } else if ((value.length == 6) && (value[0] == 0x13) && (value[1] == 0x08)) {
                if (value[5] == 0x00) {
                    processButtonPresetAcknowledgement(value);
                }
            } else if ((value.length == 6) && (value[0] == 0x13) && (value[1] == 0x10)) {
                if (value[5] == 0x00) {
                    if (!remindersToDelete.isEmpty()) {
                        // Only deletions are reported here. The created-reminder and time-slot
                        // arguments are null rather than empty lists.
                        BleService.upsertReminderEntityWithTimeSlots(deviceSerialID, null, new ArrayList<>(remindersToDelete), null);
                    }
                    remindersToDelete.clear();
                }
            } else if ((value.length == 6) && (value[0] == 0x13) && (value[1] == 0x04)) {
                if (value[5] == 0x00) {
                    if (jsonUpdateObject != null) {
                        // Only a SECONDARY_TIMEZONE update is applied. Any other pending update
                        // object stays set after the ack.
                        if ((jsonUpdateObject.get("updateType") != null) && (jsonUpdateObject.get("updateType").getAsString() != null) && (jsonUpdateObject.get("updateType").getAsString().equals("SECONDARY_TIMEZONE"))) {
                            // The local preferences are updated before the server copy is built
                            // from the same "update" object.
                            devicePreferences.setSecondaryTimezone(jsonUpdateObject.get("update").getAsJsonObject());
                            updateDevicePreferences();
                            JsonObject serverJsonObject = new JsonObject();
                            serverJsonObject.addProperty("deviceSerialID", deviceSerialID);
                            JsonObject secondUpdateObject = new JsonObject();
                            secondUpdateObject.add("secondaryTimezone", jsonUpdateObject.get("update").getAsJsonObject());
                            serverJsonObject.add("updateData", secondUpdateObject);
                            BleService.updateDevicePreference(serverJsonObject);
                            jsonUpdateObject = null;
                        }
                    }
                }
            } else if ((value.length == 6) && (value[0] == 0x13) && (value[1] == 0x0F)) {
                // Acknowledged; nothing further to do.
            } else if ((value.length == 8) && (value[0] == 0x19) && (value[1] == 0x01)) {
                processWatchStatus(value);
            } else if ((value.length == 7) && (value[0] == 0x1D) && (value[1] == 0x01)) {
                if (value[5] == 0x00) {
                    processDiagnosticsData(value);
                }
            } else if ((value.length >= 6) && (value[0] == 0x1D) && ((value[1] == 0x02) || (value[1] == 0x03))) {
                if (value[5] == 0x00) {
                    processDiagnosticsData(value);
                }
            } else if ((value.length == 7) && (value[0] == 0x1D) && (value[1] == 0x05)) {
                if (value[5] == 0x00) {
                    processDiagnosticsData(value);
                }
            }
        }
        if (characteristicUUID.equals("00005a97-0000-1000-8000-00805f9b34fb")) {
            if (((value.length == 8)) && (value[0] == 0x15) && (value[1] == 0x01)) {
                if (value[2] == 0x00) {
                    currentState = "CALIBRATION_CLOCK_00_SUCCESS";
                } else {
                    currentState = "CALIBRATION_CLOCK_00_FAIL";
                }
            } else if (((value.length == 6)) && ((value[0] == 0x1C) && ((value[1] == 0x04) || (value[1] == 0x05)))) {
                if (value[5] == 0x00) {
                    Log.d(TAG, "processNotification: success");
                }
            } else if ((value.length == 5) && ((value[0] == 0x1C))) {
                processAlertNotification(value);
            } else if ((value.length == 10) && (value[0] == 0x12) && (value[1] == 0x01)) {
                if (value[2] == 0x00) {
                    currentState = "CALIBRATION_START_SUCCESS";
                } else {
                    currentState = "CALIBRATION_START_FAIL";
                }
            } else if ((value.length == 12) && ((value[0] == 0x17) && ((value[1] == 0x01) || (value[1] == 0x02)))) {
                notificationHandler.removeCallbacks(null);
                isDeviceInNotificationMode = false;
                // Only the first notification-end packet switches sync readiness on. It is never
                // switched off here.
                if (deviceReadyForSync == false) {
                    deviceReadyForSync = true;
                }
            } else if (((value.length == 13) || (value.length == 14)) && (((value[0] == 0x18) || (value[0] == 0x1B)) && ((value[1] == 0x01) || (value[1] == 0x02)))) {
                notificationHandler.removeCallbacks(null);
                isDeviceInNotificationMode = false;
            } else if ((value.length == 13) && (value[0] == 0x1B) && (value[1] == 0x03)) {
                processSmartAlarmNotification(value);
            } else if ((value.length == 10) && (value[0] == 0x12) && (value[1] == 0x02)) {
                if (value[2] == 0x00) {
                    currentState = "CALIBRATION_CLOCK_END_SUCCESS";
                    ssubProcess = 16;
                    writeDateTime();
                } else {
                    currentState = "CALIBRATION_CLOCK_END_FAIL";
                }
            } else if ((value.length == 8) && (value[0] == 0x12) && (value[1] == 0x03)) {
                if (value[2] == 0x00) {
                    currentState = "CALIBRATION_HR_MOVE_SUCCESS";
                } else {
                    currentState = "CALIBRATION_HR_MOVE_FAIL";
                }
            } else if ((value.length == 8) && (value[0] == 0x12) && (value[1] == 0x04)) {
                if (value[2] == 0x00) {
                    currentState = "CALIBRATION_MIN_MOVE_SUCCESS";
                } else {
                    currentState = "CALIBRATION_MIN_MOVE_FAIL";
                }
            } else if ((value.length == 8) && (value[0] == 0x12) && (value[1] == 0x05)) {
                if (value[2] == 0x00) {
                    currentState = "CALIBRATION_CRONO_MOVE_SUCCESS";
                } else {
                    currentState = "CALIBRATION_CRONO_MOVE_FAIL";
                }
            } else if ((value.length == 13) && (value[0] == 0x16) && (value[1] == 0x01)) {
                if (value[5] == 0x00) {
                    currentState = "CALLER_ID_STARTED";
                } else {
                    currentState = "CALLER_ID_FAILED";
                }
            } else if ((value.length == 13) && (value[0] == 0x16) && (value[1] == 0x02)) {
                if (value[5] == 0x00) {
                    currentState = "CALLER_ID_ENDED";
                } else {
                    currentState = "CALLER_ID_ENDED";
                }
                notificationHandler.removeCallbacksAndMessages(null);
                isDeviceInNotificationMode = false;
            } else if ((value.length == 13) && (value[0] == 0x16) && (value[1] == 0x03)) {
                // Only the code 0x07 in value[6] ends the phone call. Other values are ignored.
                if (value[6] == 0x07) {
                    BleService.cancelPhoneCall();
                }
            } else if ((value.length == 3) && (value[0] == 0x1E) && (value[1] == 0x02)) {
                // The device is removed only when its serial ID is known. The link is dropped
                // before removal.
                if (value[2] == 0x00) {
                    Log.d("Noti-received", "Device Serial ID is  : " + deviceSerialID);
                    if (deviceSerialID != null) {
                        disconnectAndExit();
                        BleService.removeDevice(deviceSerialID, macAddress, deviceType);
                    }
                }
            } else if ((value.length == 3) && (value[0] == 0x1E) && (value[1] == 0x03)) {
                if (value[2] == 0x00) {
                    informOtherProcesses("DEVICE_RESET_SUCCESS");
                    if (deviceSerialID != null) {
                        disconnectAndExit();
                        BleService.removeDevice(deviceSerialID, macAddress, deviceType);
                    }
                } else {
                    informOtherProcesses("DEVICE_RESET_FAILED");
                }
            }
            // This runs for every packet on this characteristic, including ones no branch matched.
            // In that case it rebroadcasts whatever currentState already held.
            informOtherProcesses(currentState);
        }
        if (characteristicUUID.equals("00005a95-0000-1000-8000-00805f9b34fb")) {
            if ((value.length == 16) && (value[0] == 0x10) && (value[1] == 0x01)) {
                if (value[2] == 0x00) {
                    currentState = "TIME_UPDATE_SUCCESS";
                    if (periodicTimeSyncFlag) {
                        periodicTimeSyncFlag = false;
                        deviceInfo.setLastTimeSyncedAt(new Date());
                        deviceInfo.setShouldSyncTime(false);
                        updateDeviceInfo();
                    }
                } else {
                    currentState = "TIME_UPDATE_FAIL";
                }
            }
            // This only broadcasts when mainProcess is 15, and then for any packet on this
            // characteristic, matched or not.
            if (mainProcess == 15) {
                informOtherProcesses(currentState);
            }
        }
        if (characteristicUUID.equals(ATT_UUID_AMOTA_TX)) {
            // OTA packets are accepted only while in OTA state with currentState OTA_SUCCESS or
            // OTA_SUBSCRIBED. Only packets starting with 1 or 5 are passed on; all others are
            // dropped.
            if (isInOTAState && ("OTA_SUCCESS".equals(currentState) || "OTA_SUBSCRIBED".equals(currentState))) {
                if ((value.length > 0) && ((value[0] == 5) || value[0] == 1)) {
                    processOTA(value);
                }
            }
        }
        // Sync data of any length is passed through unchecked.
        if (characteristicUUID.equals("00005a9a-0000-1000-8000-00805f9b34fb")) {
            processDataSync(value);
        }
        // This runs once per notification, whichever characteristic matched or none did.
        completedNotification();
    }
}
