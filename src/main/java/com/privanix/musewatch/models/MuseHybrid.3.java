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
 * Alarm, reminder and sleep-schedule changes wait in these buffers until the watch acknowledges
 * them; only then are they committed through BleService.
 */
public class MuseHybrid extends BluetoothObject {
    public static String ATT_UUID_AMOTA_TX = "00002760-08c2-11e1-9073-0e8ac72e0002";
    protected List<AlarmInfo> alarmsToSave;
    protected String alarmChangeType;
    protected List<AlarmInfo> alarmsToDelete;
    protected List<ReminderTimeSlots> timeSlotsToDelete;
    protected List<ReminderJoined> remindersToDelete;
    protected List<ReminderJoined> remindersToSave;
    protected ArrayList<SleepScheduleEntity> sleepScheduleEntitiesToSave;
    protected String sleepScheduleChangeType;
    protected ArrayList<SleepScheduleEntity> sleepScheduleEntitiesToDelete;
    protected EditedSleepScheduleEntity nextSleepSchedule;
    protected MuseHybridPreferences devicePreferences;
    protected boolean isDeviceInNotificationMode;
    private JsonObject jsonUpdateObject;

    @Override
    protected void processNotification(String characteristicUUID, byte[] value){
        Log.d(TAG, "processNotification: ");
        BleService.saveLog(context,"  macAddress "+ macAddress+" Received data " + ValueConverter.bytesToHexList(value),"/connection/");
        BleService.saveLog(context,"Watch to App Notification  macAddress "+ macAddress+" Send data " + ValueConverter.bytesToHexList(value),"/protocol_test/");

        // Packets are routed by characteristic UUID, then by length and the first two bytes. The
        // UUIDs are distinct, so at most one block runs.
        if (characteristicUUID.equals("00005a99-0000-1000-8000-00805f9b34fb")) {
                if(value.length == 8 && value[0] == 0x01 && value[1] == 0x04) {       /* notification subscription response */
                        BleService.saveLog(context,"Connection Expected values  macAddress " + macAddress + " Gatt " + value[2] + " Ancs " + value[3] + " CTS " + value[4] + " P0 " + value[5] + " P1 " + value[6] + " P2 " + value[7],"/protocol_test/");

                    // The subscription acknowledgement counts only while a request is pending, so
                    // a repeated response does not trigger successfulNotificationSubscription
                    // again.
                    if (this.currentState.equals("NOTIFICATION_SUBSCRIPTION_REQUESTED")) {
                        Log.d(TAG, "processNotification: "+currentState);
                            this.currentState = "NOTIFICATION_SUBSCRIBED_BY_SERVER";
                            this.serverServiceDiscovered = true;
                            successfulNotificationSubscription();
                        }
                    } else if ((value.length == 13 || value.length == 8) && value[0] == 0x01 && value[1] == 0x11) { /* new session token response */
                    BleService.saveLog(context,"Session Token Response Expected values  macAddress " + macAddress + " Error " + value[2] + " P0 " + value[5] + " P1 " + value[6] + " P2 " + value[7],"/protocol_test/");

                    // A failed token response goes to factory reset when isReadyForReset is set.
                    // Otherwise an error, or more than 3 retries (4 or more), ends the session.
                    if (value[2] != 0 && isReadyForReset){
                            sendFactoryReset();
                    }else if(value[2] != 0 || tokenRetries > 3){
                            disconnectAndExit();
                            informOtherProcesses("SESSION_TOKEN_FAILED");
                            // Returning here skips the completedNotification() call at the end of
                            // the method, which every other path reaches.
                            return;
                        }else {
                            tokenRetries = 0;
                            processNewAccessTokenRequest(value);
                        }
                    }else if(value.length == 8 && value[0] == 0x01 && value[1] == 0x0a){ /* processing response for access token */

                        BleService.saveLog(context,"Session Token Response Expected values  macAddress " + macAddress + " Error " + value[2] + " P0 " + value[5] + " P1 " + value[6] + " P2 " + value[7],"/protocol_test/");

                        // The retry limit is checked before the error byte, so once tokenRetries
                        // is above 3 even a successful response disconnects and reports
                        // SESSION_TOKEN_FAILED.
                        if(tokenRetries > 3){
                            informOtherProcesses("SESSION_TOKEN_FAILED");
                            shouldReconnect = false;
                            disconnectAndExit();
                        }else if (value[2] != 0 && isReadyForReset){
                            sendFactoryReset();
                        }else if(value[2] == 0){
                            tokenRetries = 0;
                            // The access token is the two bytes at indexes 3 and 4; the end index
                            // 5 is exclusive.
                            setAccessToken(Arrays.copyOfRange(value, 3, 5));
                            sendOSInformation();
                        }else{
                            tokenRetries++;
                            requestAccessTokenTemp();
                            toastMessages("Unauthorized Access");
                        }
                    }else if (value.length == 10 && value[0] == 0x01 && value[1] == 0x05 && value[2] == 1) {  /* bond state response: already bonded */

                        BleService.saveLog(context,"Connection Expected values bluetooth summary response   macAddress " + macAddress + " pair " + value[2] + " end " + value[3] + " hid " + value[4] + " P0 " + value[5] + " P1 " + value[6] + " P2 " + value[7],"/protocol_test/");

                        this.bondingState = "BONDED";
                        this.currentState = "BONDED";
                        processBondingSuccessFull();

                    } else if (value.length == 10 && value[0] == 0x01 && value[1] == 0x05) {  /* response of bondstate request */
                        this.currentState = "REQUEST_BONDING";
                        // MTU negotiation starts only when bytes 2 and 3 are both nonzero; if
                        // either is zero a CREATE_BOND command is queued instead.
                        if (value[2] != 0x00 && value[3] != 0x00) {
                            requestMTU(200);
                            nextCommand("mtu");
                        } else {
                            this.addToCommandQueue(new QueueObject(mBluetoothDevice, "CREATE_BOND"));
                            nextCommand("bond");
                        }

                    } else if (value.length == 17 && value[0] == 0x01 && value[1] == 0x13) {
                        processBluetoothSummaryNew(value);
                    } else if (value.length == 8 && value[0] == 0x01 && value[1] == 0x02) {
                        /* response of MTU SET DATA  */
                        BleService.saveLog(context,"Connection Expected values MTU SET response   macAddress " + macAddress + " MTU Value " + value[2] + " P0 " + value[3] + " P1 " + value[4] + " P2 " + value[5],"/protocol_test/");

                        // The MTU response moves the state on only from REQUESTED_MTU. Success is
                        // declared here only if isMtuSet is already true; otherwise the state
                        // stays MTU_SET_NOTIFICATION_RECEIVED.
                        if (this.currentState.equals("REQUESTED_MTU")) {
                            this.currentState = "MTU_SET_NOTIFICATION_RECEIVED";
                            if (isMtuSet) {
                                this.currentState = "MTU_SET_SUCCESSFULLY";
                                successfulMTUSet();
                            }
                        }
                    } else if (value.length == 19 && value[0] == 0x01 && value[1] == 0x01) {
                        /* Connection Interval update */
                        connectionInterval = ValueConverter.bytesToInt(new byte[]{value[2], value[3]});
                        connectionLatency = ValueConverter.bytesToInt(new byte[]{value[4]});
                        processConnectionIntervalUpdate();
                    } else if (value.length == 28 && value[0] == 0x01 && value[1] == 0x06) {
                        /* processing response of getbluetooth summary  data */

                        BleService.saveLog(context,"Connection Expected values Bluetooth Summary response   macAddress " + macAddress + " INT " + ValueConverter.bytesToHex(new byte[]{value[2], value[3]}) + " LAT " + value[4] + " SUP " + ValueConverter.bytesToHex(new byte[]{value[5], value[6]}) + " MTU " + value[7] + " OS " + value[8] + " PAIR " + value[9] + " ENC " + value[10] + " hid " + value[11] + " ancs " + value[12] + " cts " + value[13] + " P0 " + value[14] + " P1 " + value[15] + " P2 " + value[16] + " VBATT " + ValueConverter.bytesToHex(new byte[]{value[20], value[19]}),"/protocol_test/");

                        processBluetoothSummary(value);
                    } else if (value.length == 12 && value[0] == 0x11 && value[1] == 0x04) {
                        BleService.saveLog(context,"Connection Expected values User Data response   macAddress " + macAddress + " sum " + ValueConverter.bytesToHex(new byte[]{value[2], value[3], value[4], value[5]}) + " success " + value[6],"/protocol_test/");

                        processUserDataAcknowledgement(value);
                    } else if (value.length == 8 && value[0] == 0x01 && value[1] == 0x0B) {
                        /* pairing complete response */
                        BleService.saveLog(context,"Connection Expected values Pairing complete Data response   macAddress " + macAddress ,"/protocol_test/");
                        processHandRotationStoppedAcknowledgement(value);
                    } else if (value[0] == 0x11 && value[1] == 0x06) {
                        processRequestDeviceRegistration(value);
                    } else if (value[0] == 0x11 && value[1] == 0x03) {
                        // The log line reads bytes 34 to 37, so this response must be at least 38
                        // bytes long.
                        BleService.saveLog(context,"Connection Expected values Device Registration response   macAddress " + macAddress + " crc " + ValueConverter.bytesToHex(new byte[]{value[34], value[35], value[36], value[37]}) + " success " + value[6],"/protocol_test/");

                        processDeviceRegistrationRequest(value);
                    } else if (value.length == 8 && value[0] == 0x14) {
                        processActivityGoalTutorialStartEnd(value);
                    } else if (value.length == 11 && value[0] == 0x14) {
                        processActivityTutorialStepAcknowledgement(value);
                    } else if (value.length == 10 && value[0] == 0x13 && value[1] == 0x01) {
                        processActivityGoalSetting(value);
                    } else if (value.length == 7 && value[0] == 0x13 && value[1] == 0x05) {
                        // A nonzero byte 5 discards the pending alarm changes. The buffers are
                        // committed only when bytes 5 and 6 are both zero. Any other byte 6 keeps
                        // them pending for a later response.
                        if (value[5] != 0x00) {
                            clearAlarmBuffer();
                        } else if (value[6] == 0x00) {
                            // Copies are passed so that clearing the buffers right after cannot
                            // empty the lists handed to the service.
                            BleService.upsertAlarm(deviceSerialID, alarmChangeType,
                                    new ArrayList<>(alarmsToSave), new ArrayList<>(alarmsToDelete));
                            alarmsToSave.clear();
                            alarmChangeType = null;
                            alarmsToDelete.clear();
                        }
                    } else if (value.length == 6 && value[0] == 0x13 && value[1] == 0x12) {
                        //SUCCESSFULLY EDITED SMART WAKE UP
                        if (value[5] == 0){
                            if (nextSleepSchedule != null){
                                // A copy is stored before the field is nulled, so a later edit
                                // cannot change what was committed.
                                BleService.upsertNextSleepSchedule(nextSleepSchedule.copy());
                                nextSleepSchedule = null;
                            }
                        }
                    } else if (value.length == 6 && value[0] == 0x13 && value[1] == 0x07) {
                        if (value[5] == 0x00) {
                            // Saves and deletions are committed as two separate calls. Deletions
                            // always use the DELETE change type and an empty save list, and the
                            // other way round.
                            if (sleepScheduleEntitiesToSave.size() > 0) {
                                BleService.upsertSleepSchedule(deviceSerialID, sleepScheduleChangeType,
                                        new ArrayList<>(sleepScheduleEntitiesToSave), new ArrayList<>());
                                sleepScheduleEntitiesToSave.clear();
                                sleepScheduleChangeType = null;
                            }

                            if (sleepScheduleEntitiesToDelete.size() > 0) {
                                BleService.upsertSleepSchedule(deviceSerialID, "DELETE", new ArrayList<>(),
                                        new ArrayList<>(sleepScheduleEntitiesToDelete));
                                sleepScheduleEntitiesToDelete.clear();
                            }
                        }
                    } else if (value.length == 6 && value[0] == 0x13 && value[1] == 0x0c) {
                        if (value[5] == 0x00) {
                            // Pending saves are cleared first so that only the deletions are
                            // written under the DELETE change type. The delete buffer is cleared
                            // on success even when it was empty.
                            if (alarmsToDelete.size() > 0) {
                                alarmsToSave.clear();
                                alarmChangeType = "DELETE";
                                BleService.upsertAlarm(deviceSerialID, alarmChangeType,
                                        new ArrayList<>(alarmsToSave), new ArrayList<>(alarmsToDelete));
                                alarmChangeType = null;
                            }
                            alarmsToDelete.clear();
                        }
                    } else if (value.length == 6 && value[0] == 0x13 && value[1] == 0x0d) {
                        /* single alarm toggle acknowledgement */
                        if (value[5] == 0x00) {
                            // The pending alarms are cleared whether the toggle succeeded or
                            // failed. On failure they are sent out with ALARM_EDIT_FAILED before
                            // being dropped.
                            ArrayList<AlarmInfo> bulkAlarms = new ArrayList<>(alarmsToSave);
                            BleService.toggleSingleAlarm(deviceSerialID, bulkAlarms);
                        } else
                            BleService.informService(new Intent("ALARM_EDIT_FAILED")
                                    .putParcelableArrayListExtra("editedAlarms", new ArrayList<>(alarmsToSave)));
                        alarmsToSave.clear();
                        alarmChangeType = null;
                    } else if (value.length == 7 && value[0] == 0x13 && value[1] == 0x06) {
                        // Same rule as alarms: a nonzero byte 5 drops the pending reminder
                        // changes, and both bytes zero commits all three reminder buffers.
                        if (value[5] != 0x00) {
                            clearReminderBuffer();
                        } else if (value[6] == 0x00) {
                            ArrayList<ReminderTimeSlots> deletedTimeSlots = new ArrayList<>(timeSlotsToDelete);
                            ArrayList<ReminderJoined> deletedReminders = new ArrayList<>(remindersToDelete);
                            ArrayList<ReminderJoined> updatedReminders = new ArrayList<>(remindersToSave);
                            BleService.upsertReminderEntityWithTimeSlots(deviceSerialID, updatedReminders, deletedReminders, deletedTimeSlots);
                            timeSlotsToDelete.clear();
                            remindersToDelete.clear();
                            remindersToSave.clear();
                        }
                    } else if (value.length == 6 && value[0] == 0x13 && value[1] == 0x08) {
                        if (value[5] == 0x00) processButtonPresetAcknowledgement(value);
                    } else if (value.length == 6 && value[0] == 0x13 && value[1] == 0x10) {
                        if (value[5] == 0x00) {
                            if (!remindersToDelete.isEmpty()) {
                                ArrayList<ReminderJoined> deletedReminders = new ArrayList<>(remindersToDelete);
                                // Only deletions are committed here, so the updated-reminder and
                                // time-slot arguments are null.
                                BleService.upsertReminderEntityWithTimeSlots(deviceSerialID, null, deletedReminders, null);
                            }
                            remindersToDelete.clear();
                        }
                    } else if (value.length == 6 && value[0] == 0x13 && value[1] == 0x04) {
                        // Only a pending SECONDARY_TIMEZONE update is applied. On any other
                        // acknowledgement jsonUpdateObject is kept and is not consumed.
                        if (value[5] == 0x00 && jsonUpdateObject != null && jsonUpdateObject.get("updateType") != null && jsonUpdateObject.get("updateType").getAsString() != null &&
                                jsonUpdateObject.get("updateType").getAsString().equals("SECONDARY_TIMEZONE")) {
                            // The timezone is stored in the local preferences first and then sent
                            // as a deviceSerialID and updateData request.
                            devicePreferences.setSecondaryTimezone(jsonUpdateObject.get("update").getAsJsonObject());
                            updateDevicePreferences();

                            JsonObject updateRequest = new JsonObject();
                            updateRequest.addProperty("deviceSerialID", deviceSerialID);
                            JsonObject updateData = new JsonObject();
                            updateData.add("secondaryTimezone", jsonUpdateObject.get("update").getAsJsonObject());
                            updateRequest.add("updateData", updateData);
                            BleService.updateDevicePreference(updateRequest);
                            jsonUpdateObject = null;
                        }
                    } else if (value.length == 6 && value[0] == 0x13 && value[1] == 0x0f) {
                        byte resp = value[5];
                    } else if (value.length == 8 && value[0] == 0x19 && value[1] == 0x01) {
                        /* processing watch status data */
                        processWatchStatus(value);

                    }  else if (value.length == 7 && value[0] == 0x1d && value[1] == 0x01) {
                        /* response of Diagnostics Data */
                        if (value[5] == 0x00) processDiagnosticsData(value);
                    } else if ((value.length == 7 && value[0] == 0x1d && value[1] == 0x05 && value[5] == 0x00) || (value[0] == 0x1d &&
                            (value[1] == 0x02 || value[1] == 0x03))) {
                        if (value[5] == 0x00) processDiagnosticsData(value);
                    }
        }
        if (characteristicUUID.equals("00005a97-0000-1000-8000-00805f9b34fb")) {
                if (value.length == 8 && value[0] == 0x15 && value[1] == 0x01) {
            /* calibration clock 00 response */
                    if (value[2] == 0x00) this.currentState = "CALIBRATION_CLOCK_00_SUCCESS";
                    else this.currentState = "CALIBRATION_CLOCK_00_FAIL";
                } else if (value.length == 6 && value[0] == 0x1c && (value[1] == 0x04 || value[1] == 0x05)) {
                    if (value[5] == 0x00) Log.d(TAG, "processNotification: success");
                } else if (value.length == 5 && value[0] == 0x1c) {
                    processAlertNotification(value);
                } else if (value.length == 10 && value[0] == 0x12 && value[1] == 0x01) {
            /* calibration start response */
                    if (value[2] == 0x00) this.currentState = "CALIBRATION_START_SUCCESS";
                    else this.currentState = "CALIBRATION_START_FAIL";
                } else if (value.length == 12 && value[0] == 0x17 && (value[1] == 0x01 || value[1] == 0x02)) {
                    // Handler.removeCallbacksAndMessages(null) drops every pending callback on
                    // notificationHandler before notification mode is cleared.
                    notificationHandler.removeCallbacksAndMessages(null);
                    isDeviceInNotificationMode = false;
                    if (!deviceReadyForSync) deviceReadyForSync = true;
                } else if ((value.length == 13 || value.length == 14) && (value[0] == 0x18 || value[0] == 0x1b)
                                && (value[1] == 0x01 || value[1] == 0x02)) {
                    notificationHandler.removeCallbacksAndMessages(null);
                    isDeviceInNotificationMode = false;
                } else if ((value.length == 13 && value[0] == 0x1b && value[1] == 0x03)) {
                    processSmartAlarmNotification(value);
                } else if (value.length == 10 && value[0] == 0x12 && value[1] == 0x02) {
                    if (value[2] == 0x00) {
                        this.currentState = "CALIBRATION_CLOCK_END_SUCCESS";
                        // ssubProcess is set before writeDateTime() is called after calibration
                        // ends.
                        ssubProcess = 0x10;
                        writeDateTime();
                    } else this.currentState = "CALIBRATION_CLOCK_END_FAIL";
                } else if (value.length == 8 && value[0] == 0x12 && value[1] == 0x03) {
                    /* hour hand calibration move */
                    if (value[2] == 0x00) this.currentState = "CALIBRATION_HR_MOVE_SUCCESS";
                    else this.currentState = "CALIBRATION_HR_MOVE_FAIL";
                } else if (value.length == 8 && value[0] == 0x12 && value[1] == 0x04) {
                    if (value[2] == 0x00) this.currentState = "CALIBRATION_MIN_MOVE_SUCCESS";
                    else this.currentState = "CALIBRATION_MIN_MOVE_FAIL";
                } else if (value.length == 8 && value[0] == 0x12 && value[1] == 0x05) {
                    if (value[2] == 0x00) this.currentState = "CALIBRATION_CRONO_MOVE_SUCCESS";
                    else this.currentState = "CALIBRATION_CRONO_MOVE_FAIL";
                } else if ((value.length == 13 && value[0] == 0x16 && value[1] == 0x01)) {
                    if (value[5] == 0x00) this.currentState = "CALLER_ID_STARTED";
                    else this.currentState = "CALLER_ID_FAILED";
                } else if ((value.length == 13 && value[0] == 0x16 && value[1] == 0x02)) {
                    // Both outcomes end caller ID with the same state; only the pending
                    // notification callbacks differ from the start case.
                    if (value[5] == 0x00) {
                        this.currentState = "CALLER_ID_ENDED";
                    } else {
                        this.currentState = "CALLER_ID_ENDED";
                    }
                    notificationHandler.removeCallbacksAndMessages(null);
                    isDeviceInNotificationMode = false;
                } else if ((value.length == 13 && value[0] == 0x16 && value[1] == 0x03)) {
                    // Only the value 0x07 in byte 6 cancels the phone call; every other value is
                    // ignored.
                    if (value[6] == 0x07) {
                        BleService.cancelPhoneCall();
                    }
                }else if(value.length == 3 && value[0] == 0x1e && value[1] == 0x02){
                    if (value[2] == 0x00){
                        Log.d("Noti-received","Device Serial ID is  : "+deviceSerialID);
                        // Without a serial ID the link is kept and nothing is removed, even though
                        // the watch confirmed.
                        if (deviceSerialID != null) {
                            disconnectAndExit();
                            BleService.removeDevice(deviceSerialID, macAddress, deviceType);
                        }
                    }
                }else if (value.length == 3 && value[0] == 0x1e && value[1] == 0x03){
                    if (value[2] == 0x00){
                        informOtherProcesses("DEVICE_RESET_SUCCESS");
                        if (deviceSerialID != null) {
                            disconnectAndExit();
                            BleService.removeDevice(deviceSerialID, macAddress, deviceType);
                        }
                    }
                    else informOtherProcesses("DEVICE_RESET_FAILED");
                }
                // Every notification on this characteristic broadcasts currentState, including
                // packets that matched no branch and left the state unchanged.
                informOtherProcesses(currentState);
        }
        if (characteristicUUID.equals("00005a95-0000-1000-8000-00805f9b34fb")) {
                if (value.length == 16 && value[0] == 0x10 && value[1] == 0x01) {
            /* response of time update */
                    if (value[2] == 0x00) {
                        this.currentState = "TIME_UPDATE_SUCCESS";
                        // The last sync time is recorded only for a periodic sync, and the flag is
                        // cleared so the record is made once.
                        if (periodicTimeSyncFlag) {
                            periodicTimeSyncFlag = false;
                            deviceInfo.setLastTimeSyncedAt(new Date());
                            deviceInfo.setShouldSyncTime(false);
                            updateDeviceInfo();
                        }
                    } else this.currentState = "TIME_UPDATE_FAIL";
                }

                // The time update result is broadcast only while mainProcess is 15.
                if (mainProcess == 15) informOtherProcesses(currentState);
        }
        if (characteristicUUID.equals(ATT_UUID_AMOTA_TX)) {
                // OTA packets are handled only during OTA, in state OTA_SUCCESS or OTA_SUBSCRIBED,
                // and only when the first byte is 0x05 or 0x01.
                if (isInOTAState && (("OTA_SUCCESS".equals(currentState) ||
                        "OTA_SUBSCRIBED".equals(currentState)) &&
                        (value[0] == 0x05 || value[0] == 0x01)))
                    processOTA(value);
        }
        if (characteristicUUID.equals("00005a9a-0000-1000-8000-00805f9b34fb")) { /* data sync characteristic */
                processDataSync(value);
        }
        completedNotification();
        }
}
