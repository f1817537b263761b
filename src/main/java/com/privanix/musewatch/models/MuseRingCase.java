/*
 * Drives one Bluetooth LE ring case: it walks a connection through service discovery, notification
 * subscription, firmware read, MTU request, a status summary, registration and an access-token
 * exchange, then sends framed command packets and handles the case's replies. Every outgoing
 * command is queued with addToCommandQueue and started with nextCommand, and replies arrive
 * through processNotification, which routes them by their first two bytes to a matching process
 * method. Settings changes are staged in newRingCaseInfoRingSettingJoined when sent, and
 * updateCaseSettings adopts and persists them, or processSettingChange clears them, once the case
 * answers. Results are broadcast to the rest of the app as Intents carrying the device MAC
 * address. When discovery finds three services, the case is treated as being in firmware-update
 * mode and a separate OTA write sequence is used.
 */
package com.privanix.musewatch.models;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.Intent;
import android.util.ArraySet;
import android.util.Log;

import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.enums.ring.GuidedBreathingPattern;
import com.privanix.musewatch.enums.watch.ConnectionStatus;
import com.privanix.musewatch.models.ring.RingSleepScheduleModel;
import com.privanix.musewatch.room.entity.ring.RingCaseBatteryLogs;
import com.privanix.musewatch.room.entity.ring.RingCaseInfo;
import com.privanix.musewatch.room.entity.ring.RingCaseSettingEntity;
import com.privanix.musewatch.room.entity.ring.relations.RingCaseInfoRingSettingJoined;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Extends BluetoothObject, which supplies the command queue, the timeout handler, the state
 * strings and the GATT helpers used below.
 */
public class MuseRingCase extends BluetoothObject {

    public String ringSerialID;
    public RingCaseSettingEntity settingEntity;
    /**
     * Holds the pattern last sent by setGuidedBreathing, so processGuidedBreathing can save it to
     * settingEntity once the case confirms.
     */
    GuidedBreathingPattern guidedBreathingPattern = GuidedBreathingPattern.ModeOne_4_4_4_0;

    /**
     * Despite its name, this is true when there is something to write: no stored record or setting
     * was found, or the firmware changed. processAccessToken passes it to saveDeviceInfoToDB as
     * the updateInDB flag.
     */
    public boolean deviceInLocalDB = false;

    /**
     * Written as byte 2 of outgoing frames. processNotification disconnects when byte 2 of an
     * incoming frame of five or more bytes differs from this value.
     */
    public byte deviceByte = (byte) 1;

    public byte version = (byte) 0;

    /**
     * Requested by processCharacteristicRead after the firmware read, during normal setup.
     */
    protected final int DEFAULT_MTU = 508;
    /**
     * Requested instead of DEFAULT_MTU once the OTA control write of 0x0 succeeds.
     */
    protected final int OTA_MTU = 517;
    private final static String UUID_4A99 = "00004a99-0000-1000-8000-00805f9b34fb";
    private final static String UUID_4A9A = "00004a9a-0000-1000-8000-00805f9b34fb";
    private final static String UUID_4A90 = "00004a90-0000-1000-8000-00805f9b34fb";
    private final static String UUID_4A95 = "00004a95-0000-1000-8000-00805f9b34fb";
    public final static String UUID_4A97 = "00004a97-0000-1000-8000-00805f9b34fb";
    private final static String UUID_180A = "0000180a-0000-1000-8000-00805f9b34fb";
    private final static String UUID_2A26 = "00002a26-0000-1000-8000-00805f9b34fb";
    /**
     * Filled from bytes 5 and 6 of the status summary. deviceAuthenticationSteps reads these flags
     * to pick the next setup step.
     */
    public boolean isDeviceRegistered = false, isUserRegistered = false, isPrimary;
    public static String CASE_OTA_SERVICE = "1d14d6ee-fd63-4fa1-bfa4-8f47b42119f0";
    public static String CASE_OTA_CONTROL_CHAR = "f7bf3564-fb6d-4e53-88a4-5e37e0326063";
    public static String CASE_OTA_DATA_CHAR = "984227f3-34fc-4045-a5d0-2c581f81a153";
    public RingCaseInfo deviceInfo = new RingCaseInfo();

    /**
     * Equals the two characteristics subscribed in processServiceDiscovery. processDescriptorWrite
     * completes the subscription phase once descriptorsSubscribed reaches this count.
     */
    protected int maxDescriptorsToWrite = 2;
    protected int batteryVoltage;
    /**
     * prevConnected limits the location lookup on disconnect to disconnects that follow a
     * connection. shouldSyncTime is set from clock drift in the summary and read when the access
     * token arrives. isCheckingBattery marks a summary that was requested just for a battery
     * reading.
     */
    boolean prevConnected = false, shouldSyncTime, isCheckingBattery = false;
    /**
     * Staging slot for settings sent to the case and not yet confirmed. The methods that persist
     * or drop settings null both fields afterwards.
     */
    public RingCaseInfoRingSettingJoined newRingCaseInfoRingSettingJoined = new RingCaseInfoRingSettingJoined(null, null);
    /**
     * A single worker thread, so database lookups started by setDeviceDetails run one at a time
     * and off the caller's thread.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();

    public MuseRingCase(Context context, String deviceUID, String uid, String ringSerialID) {
        super(context, deviceUID, uid);
        this.ringSerialID = ringSerialID;
        setDeviceType(DeviceType.museRingOneCase);
        // Runs asynchronously, so deviceInfo and settingEntity may still hold their initial values
        // when the constructor returns.
        setDeviceDetails();
        isInOTAState = false;
        isCheckingBattery = false;
    }

    /**
     * Adds the MAC address so receivers can tell which case the broadcast concerns, then hands the
     * Intent to BleService.
     */
    protected void informOtherProcesses(Intent broadCastIntent) {
        broadCastIntent.putExtra("deviceMacAddress", macAddress);
        BleService.informService(broadCastIntent);
    }

    protected void informOtherProcesses(String broadCastID) {
        Intent broadCastIntent = new Intent(broadCastID);
        broadCastIntent.putExtra("deviceMacAddress", macAddress);
        BleService.informService(broadCastIntent);
    }

    /**
     * Persists only the device record, then clears the staging slot so a later updateCaseSettings
     * does not adopt stale settings.
     */
    public void updateDeviceInfo() {
        DeviceRoomRepository
                .getInstance(context)
                .upsertDeviceData(deviceInfo);
        newRingCaseInfoRingSettingJoined.deviceInfo = null;
        newRingCaseInfoRingSettingJoined.caseSetting = null;
    }

    /**
     * Like updateDeviceInfo, but writes the device record and settingEntity together.
     */
    public void updateDeviceInfoWithSettings() {
        DeviceRoomRepository
                .getInstance(context)
                .upsertDeviceRingDataWithSettings(deviceInfo, settingEntity);
        newRingCaseInfoRingSettingJoined.deviceInfo = null;
        newRingCaseInfoRingSettingJoined.caseSetting = null;
    }

    /**
     * Loads the stored device and setting rows for deviceSerialID on the executor. When either row
     * is missing it builds a default and marks deviceInLocalDB so the next save writes it.
     */
    public void setDeviceDetails() {
        executor.execute(() -> {
            RingCaseInfoRingSettingJoined ringCaseInfoRingSettingJoined = DeviceRoomRepository
                    .getInstance(context)
                    .getRingCaseInfoRingSettingJoinedAsPojo(deviceSerialID);
            // Reset first, so the flag reflects only this lookup.
            deviceInLocalDB = false;
            if (ringCaseInfoRingSettingJoined == null || ringCaseInfoRingSettingJoined.deviceInfo == null) {
                deviceInfo = new RingCaseInfo(deviceSerialID, macAddress, deviceType.name(), ringSerialID);
                deviceInLocalDB = true;
            } else {
                deviceInfo = ringCaseInfoRingSettingJoined.deviceInfo;
            }
            // A new case becomes primary when no primary case exists yet for its ring serial. This
            // has to happen before the default setting is built, because getDefaultCaseSetting
            // takes isPrimary.
            if (ringCaseInfoRingSettingJoined == null || ringCaseInfoRingSettingJoined.deviceInfo == null) {
                isPrimary = DeviceRoomRepository
                        .getInstance(context)
                        .fetchPrimaryRingCaseAsPojo(ringSerialID) == null;
            }
            if (ringCaseInfoRingSettingJoined == null || ringCaseInfoRingSettingJoined.caseSetting == null) {
                settingEntity = RingCaseSettingEntity.getDefaultCaseSetting(deviceSerialID, isPrimary);
                deviceInLocalDB = true;
            } else {
                settingEntity = ringCaseInfoRingSettingJoined.caseSetting;
                // A stored setting decides isPrimary and overrides the value computed above.
                isPrimary = settingEntity.isPrimary;
            }
        });
    }

    @Override
    public void setDeviceRegistrationDate(Date registeredAt) {
        // A null date leaves the stored registration date unchanged.
        if (registeredAt == null)
            return;
        deviceInfo.setRegisteredAt(registeredAt);
    }

    @Override
    public void saveDeviceInfoToDB(boolean updateInDB) {
        super.saveDeviceInfoToDB(updateInDB);
        // Nothing is copied while in testing mode or while any identifier needed for the record is
        // missing.
        if (isInTestingMode || deviceInfo == null || macAddress == null || deviceSerialID == null)
            return;
        if (deviceInfo.getDeviceUserName() == null)
            deviceInfo.setDeviceUserName(MuseUtils.getDeviceUserName(deviceType));
        // The MAC address is stored upper-cased and the serial lower-cased, so repeated saves
        // write the same keys whatever case the caller used.
        deviceInfo.setDeviceMacID(macAddress.toUpperCase());
        deviceInfo.setDeviceSerialID(deviceSerialID.toLowerCase());
        deviceInfo.setFirmwareVersion(firmwareVersion);
        deviceInfo.setDeviceType(deviceType.name());
        deviceInfo.setDeviceModel(DeviceType.museRingOneCase.name());
        deviceInfo.setShouldReconnect(shouldReconnect);
        // Dereferences settingEntity, which is why processAccessToken creates a default setting
        // before it calls this method.
        settingEntity.setDeviceSerialID(deviceSerialID);
        settingEntity.isPrimary = isPrimary;
        deviceInfo.ringSerialID = ringSerialID;
        if (updateInDB)
            updateDeviceInfoWithSettings();
    }

    /**
     * Adopts a staged setting when one exists, otherwise persists the current settingEntity as it
     * is. In both cases it writes a copy through BleService.roomRepository and then clears the
     * staging slot.
     */
    public void updateCaseSettings() {
        if (newRingCaseInfoRingSettingJoined != null && newRingCaseInfoRingSettingJoined.caseSetting != null) {
            settingEntity = newRingCaseInfoRingSettingJoined.caseSetting;
            isPrimary = settingEntity.isPrimary;
        }
        BleService
                .roomRepository
                .upsertRingCaseSettingEntity(settingEntity.copy());
        newRingCaseInfoRingSettingJoined.deviceInfo = null;
        newRingCaseInfoRingSettingJoined.caseSetting = null;
    }

    /**
     * Updates both the field and the setting. Nothing is written to the database until a later
     * save.
     */
    public void changePrimary(boolean isPrimary) {
        this.isPrimary = isPrimary;
        settingEntity.isPrimary = isPrimary;
    }

    @Override
    protected void processConnection() {
        // Clears OTA, battery-check and sync-ready state so a new connection starts setup from
        // scratch.
        super.processConnection();
        isInOTAState = false;
        isCheckingBattery = false;
        deviceReadyForSync = false;
        BleService.getLocationForLastKnownLocation(this.deviceSerialID, DeviceType.museRingOneCase);
        prevConnected = true;
        // Airplane mode is cleared and persisted on connection, presumably because the case is
        // reachable again.
        if (settingEntity != null && settingEntity.isInAirPlaneMode) {
            settingEntity.isInAirPlaneMode = false;
            updateCaseSettings();
        }
    }

    @Override
    protected void processDisconnect() {
        isInOTAState = false;
        isCheckingBattery = false;
        deviceReadyForSync = false;
        // Looks up the location only when a connection preceded this disconnect. Repeated
        // disconnect callbacks therefore trigger one lookup.
        if (prevConnected) {
            BleService.getLocationForLastKnownLocation(this.deviceSerialID, DeviceType.museRingOneCase);
            prevConnected = false;
        }
    }

    @Override
    public void setConnectionStatusInBluetoothData(ConnectionStatus connectionStatus) {
        // Reuses the current value when there is one, so fields other than status and battery are
        // kept.
        BluetoothData bluetoothDataTemp = bluetoothData.getValue();
        if (bluetoothDataTemp == null)
            bluetoothDataTemp = new BluetoothData();
        bluetoothDataTemp.setConnectionStatus(connectionStatus);
        // The battery percentage is shown only while connected. Any other status clears it to
        // null.
        if (connectionStatus == ConnectionStatus.CONNECTED)
            bluetoothDataTemp.setBatteryPercentage(batteryPercentage);
        else
            bluetoothDataTemp.setBatteryPercentage(null);
        bluetoothData.postValue(bluetoothDataTemp);
    }

    @Override
    protected void processCharacteristicRead(String characteristicUUID, byte[] message) {
        // Reads the firmware string. A change is recorded in BleService and marks the record for
        // saving. The read is then followed by the MTU request, the next setup step.
        if (characteristicUUID.equals(UUID_2A26)) {
            firmwareVersion = ValueConverter.bytesToString(message);
            if (!firmwareVersion.equals(deviceInfo.getFirmwareVersion())) {
                if (BleService.deviceFirmwareMapping != null && firmwareVersion != null)
                    BleService.deviceFirmwareMapping.put(deviceSerialID, firmwareVersion);
                deviceInLocalDB = true;
                BleService.updateFirmwareVersionForDevice(deviceSerialID, deviceType, firmwareVersion, deviceInfo.getFirmwareVersion(), deviceInLocalDB);
                deviceInfo.setFirmwareVersion(firmwareVersion);
            }
            currentState = "FW_READ";
            // Cancels the pending read timeout, since the read arrived.
            timeoutHandler.removeCallbacksAndMessages(null);
            Log.d(TAG, "processCharacteristicRead: " + commandQueue.size());
            requestMTU(DEFAULT_MTU);
        }
    }

    /**
     * Setup completes here. Bytes 5 and 6 become the access token that later commands place at E0
     * and E1, so every such command needs this reply first. A reply shorter than seven bytes is
     * ignored.
     */
    protected void processAccessToken(byte[] message) {
        if (message.length < 7)
            return;
        accessToken = new byte[2];
        accessToken[0] = message[5];
        accessToken[1] = message[6];
        deviceReadyForSync = true;
        informOtherProcesses("SETUP_COMPLETED");
        setConnectionStatusInBluetoothData(ConnectionStatus.CONNECTED);
        // The background load in setDeviceDetails may not have finished yet. A default setting
        // prevents saveDeviceInfoToDB from dereferencing null.
        if (settingEntity == null)
            settingEntity = RingCaseSettingEntity.getDefaultCaseSetting(deviceSerialID, isPrimary);
        saveDeviceInfoToDB(deviceInLocalDB);
        // shouldSyncTime was set by processBleSummary when the case clock differed from the phone
        // by more than 10 seconds.
        if (shouldSyncTime)
            setCurrentTime();
        mainProcess = 0;
    }

    protected void processSetCurrentTime(byte[] message) {
        // Stamps the sync time and persists it through updateCaseSettings.
        settingEntity.lastTimeSynced = new Date();
        updateCaseSettings();
    }

    /**
     * Reads the case clock from bytes 5 to 10 and resyncs when it differs from the phone by more
     * than 120 seconds. For example, a case 180 seconds behind gives |−180| > 120, so
     * lastTimeSynced is reset to epoch zero and setCurrentTime is queued.
     */
    protected void processGetCurrentTime(byte[] message) {
        if (message.length < 11)
            return;
        Date deviceDateTime = TimeUtils.getDateTimeFromBytes(message[5], message[6], message[7], message[8], message[9], message[10]);
        Date date = new Date();
        long difference = TimeUtils.getDifferenceInSeconds(deviceDateTime, date);
        if (Math.abs(difference) > 120) {
            settingEntity.lastTimeSynced = new Date(0);
            updateCaseSettings();
            setCurrentTime();
        }
        Log.d(TAG, "processGetCurrentTime: " + deviceDateTime);
    }

    protected void processGuidedBreathing(byte[] message) {
        // Byte 4 equal to zero means success. Only then is the pending pattern saved and
        // persisted.
        if (message[4] == (byte) 0) {
            settingEntity.guidedBreathingPattern = guidedBreathingPattern;
            updateCaseSettings();
            informOtherProcesses("GUIDED_BREATHING_SUCCESS");
        } else
            informOtherProcesses("GUIDED_BREATHING_FAILED");
    }

    /**
     * A reply of at least six bytes adopts and persists the setting staged by findMyCase.
     */
    protected void processFindMyCase(byte[] message) {
        if (message.length < 6)
            return;
        updateCaseSettings();
    }

    protected void processSetTimer(byte[] message) {
        informOtherProcesses("TIMER_SET");
    }

    /**
     * A reply shorter than six bytes is an error: byte 4 equal to 2 means busy, anything else is a
     * generic timer error. Longer replies report the state in byte 5, with zero meaning started. A
     * stop may carry a stop type in byte 6.
     */
    protected void processToggleTimer(byte[] message) {
        if (message.length < 6) {
            if (message[4] == 2)
                informOtherProcesses("DEVICE_BUSY");
            else
                informOtherProcesses("TIMER_ERROR");
        } else {
            if (message[5] == 0)
                informOtherProcesses("TIMER_STARTED");
            else {
                Intent broadCastIntent = new Intent("TIMER_STOPPED");
                if (message.length > 6)
                    broadCastIntent.putExtra("stopType", message[6]);
                informOtherProcesses(broadCastIntent);
            }
        }
    }

    @Override
    protected void processCharacteristicWriteSuccess(String characteristicUUID, byte[] value) {
        super.processCharacteristicWriteSuccess(characteristicUUID, value);
        // During OTA, each completed data write is reported, so the sender can queue the next
        // payload.
        if (characteristicUUID.equalsIgnoreCase(CASE_OTA_DATA_CHAR)) {
            informOtherProcesses("MUSE_CASE_PAYLOAD_SEND");
        } else if (characteristicUUID.equalsIgnoreCase(CASE_OTA_CONTROL_CHAR) && value[0] == 0x3) {
            informOtherProcesses("OTA_COMPLETED");
        } else if (characteristicUUID.equalsIgnoreCase(CASE_OTA_CONTROL_CHAR) && value[0] == 0x0) {
            BluetoothGattCharacteristic characteristic = getCharacteristic(CASE_OTA_SERVICE, CASE_OTA_DATA_CHAR);
            if (characteristic != null) {
                requestMTU(OTA_MTU);
            }
        }

    }

    @Override
    public void handleMTUSetCallBackTimeOut(int timeInMilli) {
        super.handleMTUSetCallBackTimeOut(timeInMilli);
        timeoutHandler.removeCallbacksAndMessages(null);
        timeoutRunnable = this::processMTUChanged;
        timeoutHandler.postDelayed(timeoutRunnable, timeInMilli);
    }

    /**
     * Handles replies to the 0x0F test commands on 4A95, using byte 1 as the test code and byte 2
     * as the result. Any other reply on 4A95, or one of two bytes or fewer, reports
     * NOT_IN_TESTING_MODE.
     */
    protected void processTestingNotification(String characteristicUUID, byte[] message) {
        if (characteristicUUID.equals(UUID_4A95)) {
            if (message.length > 2 && message[0] == (byte) 0x0F) {
                if (message[1] == (byte) 0x00) {
                    completedNotification();
                    if (message[2] == 0x00)
                        informOtherProcesses("TESTING_STARTED");
                    else
                        informOtherProcesses("NOT_IN_TESTING_MODE");
                } else if (message[1] == (byte) 0x01) {
                    completedNotification();
                    if (message.length >= 4) {
                        // Bytes 2 and 3 are combined into the battery value with
                        // ValueConverter.bytesToInt.
                        batteryPercentage = ValueConverter.bytesToInt(new byte[]{message[2], message[3]});
                        Intent broadCastIntent = new Intent("BATTERY_LEVEL_SUCCESS");
                        broadCastIntent.putExtra("batteryLevel", batteryPercentage);
                        informOtherProcesses(broadCastIntent);
                    } else {
                        informOtherProcesses("BATTERY_LEVEL_FAILED");
                    }
                } else if (message[1] == (byte) 0x02) {
                    completedNotification();
                    Intent broadCastIntent;
                    if (message[2] == (byte) 0x00) {
                        broadCastIntent = new Intent("RING_NOT_FOUND");
                    } else {
                        broadCastIntent = new Intent("RING_FOUND");
                    }
                    informOtherProcesses(broadCastIntent);
                } else if (message[1] == (byte) 0x03) {
                    completedNotification();
                    Intent broadCastIntent;
                    if (message[2] == (byte) 0x00) {
                        broadCastIntent = new Intent("LID_CLOSED");
                    } else {
                        broadCastIntent = new Intent("LID_OPENED");
                    }
                    informOtherProcesses(broadCastIntent);
                } else if (message[1] == (byte) 0x04) {
                    completedNotification();
                    Intent broadCastIntent;
                    if (message[2] == (byte) 0x00) {
                        broadCastIntent = new Intent("USB_NOT_INSERTED");
                    } else {
                        broadCastIntent = new Intent("USB_INSERTED");
                    }
                    informOtherProcesses(broadCastIntent);
                } else if (message[1] == (byte) 0x07) {
                    completedNotification();
                    if (message[2] == 0x00)
                        informOtherProcesses("PTX130_SUCCESS");
                    else
                        informOtherProcesses("PTX130_FAILED");
                } else if (message[1] == (byte) 0x08) {
                    // Code 0x08 stores the result in batteryPercentage, the same field used for
                    // the case battery, but broadcasts it under the ring battery action.
                    completedNotification();
                    if (message.length >= 4) {
                        batteryPercentage = ValueConverter.bytesToInt(new byte[]{message[2], message[3]});
                        Intent broadCastIntent = new Intent("RING_BATTERY_LEVEL_SUCCESS");
                        broadCastIntent.putExtra("batteryLevel", batteryPercentage);
                        informOtherProcesses(broadCastIntent);
                    } else {
                        informOtherProcesses("RING_BATTERY_LEVEL_FAILED");
                    }
                }
            } else {
                completedNotification();
                informOtherProcesses("NOT_IN_TESTING_MODE");
            }
        }
    }

    @Override
    protected void processNotification(String characteristicUUID, byte[] message) {
        Log.d(TAG, "processNotification: ");
        // Every incoming frame is logged twice, to the connection log and to the protocol log.
        BleService
                .saveLog(context,
                        "  macAddress " + macAddress + " Received data " + ValueConverter.bytesToHexList(message),
                        "/connection/");

        BleService.saveLog(context, "Watch to App Notification" + "  macAddress " + macAddress + " Send data " + ValueConverter.bytesToHexList(message), "/protocol_test/");
        // In testing mode, frames skip the header checks and go to the test handler.
        if (isInTestingMode) {
            processTestingNotification(characteristicUUID, message);
            return;
        }
        // Frames of at least five bytes are checked first: byte 2 must match deviceByte, and byte
        // 4 equal to 4 means unauthorized. Either failure releases the queue and disconnects.
        if (message.length >= 5) {
            if (message[2] != deviceByte) {
                completedNotification();
                disconnectAndExit();
                return;
            } else if (message[4] == 4) {
                informOtherProcesses("UNAUTHORIZED");
                completedNotification();
                disconnectAndExit();
                return;
            }
        }
        // Frames on 4A95 are dispatched by byte 0 (command) and byte 1 (sub-command), matching the
        // P0 and P1 bytes of the packets built below. Unmatched frames still call
        // completedNotification, so the queue keeps moving.
        if (characteristicUUID.equals(UUID_4A95)) {
            if (message[0] == (byte) 0x07 && message[1] == (byte) 0x01) {
                completedNotification();
                processBleSummary(message);
            } else if (message[0] == (byte) 0x0C && message[1] == (byte) 0x01) {
                completedNotification();
                processDeviceRegistrationResponse(message);
            } else if (message[0] == (byte) 0x0D && message[1] == (byte) 0x01) {
                completedNotification();
                processUserRegistrationResponse(message);
            } else if (message[0] == (byte) 0x09 && message[1] == (byte) 0x01) {
                completedNotification();
                processAccessToken(message);
            } else if (message[0] == (byte) 0x02 && message[1] == (byte) 0x01) {
                completedNotification();
                processFindMyCase(message);
            } else if (message[0] == (byte) 0x01 && message[1] == (byte) 0x01) {
                completedNotification();
                processSetTimer(message);
            } else if (message[0] == (byte) 0x01 && message[1] == (byte) 0x02) {
                completedNotification();
                processToggleTimer(message);
            } else if (message[0] == (byte) 0x06 && message[1] == (byte) 0x01) {
                completedNotification();
                processSetCurrentTime(message);
            } else if (message[0] == (byte) 0x06 && message[1] == (byte) 0x02) {
                completedNotification();
                processGetCurrentTime(message);
            } else if (message[0] == (byte) 0x04 && message[1] == (byte) 0x01) {
                completedNotification();
                processGuidedBreathing(message);
            } else if (message[0] == (byte) 0x11 && message[1] == (byte) 0x01) {
                completedNotification();
                processSettingChange(message);
            } else if (message[0] == (byte) 0x10 && message[1] == (byte) 0x01) {
                // Reply to removeDevice: disconnect first, then drop the case from BleService
                // before the queue is released.
                disconnectAndExit();
                BleService.removeDevice(deviceSerialID, macAddress, deviceType);
                completedNotification();
            } else {
                completedNotification();
            }
        } else if (characteristicUUID.equals(UUID_4A97)) {
            if (message[0] == (byte) 0x11 && message[1] == (byte) 0x01) {
                completedNotification();
                processSettingChange(message);
            } else {
                completedNotification();
            }
        } else {
            completedNotification();
        }
    }

    /**
     * Byte 4 equal to zero confirms the staged settings, which are adopted and saved. Any other
     * value discards them.
     */
    public void processSettingChange(byte[] message) {
        if (message[4] == (byte) 0) {
            updateCaseSettings();
        } else {
            newRingCaseInfoRingSettingJoined.deviceInfo = null;
            newRingCaseInfoRingSettingJoined.caseSetting = null;
        }
    }

    @Override
    protected void processDescriptorWrite(BluetoothGattCharacteristic characteristic) {
        super.processDescriptorWrite(characteristic);
        // During OTA, the descriptor write completes the OTA subscription and nothing else.
        if (currentState.equals("REQUEST_OTA_SUBSCRIBE")) {
            currentState = "OTA_SUBSCRIBED";
            completedCommand("WRITE_DESCRIPTOR");
        } else {
            BluetoothGattCharacteristic characteristicToRemove = null;
            // Finds the subscribed characteristic by UUID string, ignoring case, and removes it
            // from the pending set. Comparing strings rather than objects matches even when the
            // callback passes a different characteristic instance.
            for (BluetoothGattCharacteristic bluetoothGattCharacteristic : characteristicsToSubscribe) {
                if (bluetoothGattCharacteristic.getUuid().toString().equalsIgnoreCase(characteristic.getUuid().toString())) {
                    characteristicToRemove = bluetoothGattCharacteristic;
                    break;
                }
            }
            if (characteristicToRemove != null)
                characteristicsToSubscribe.remove(characteristicToRemove);
            Log.d(TAG, "processDescriptorWrite: maxDescriptorsToWrite " + maxDescriptorsToWrite + " descriptorsSubscribed " + descriptorsSubscribed);
            // The phase ends only when enough descriptors are written and the state still shows a
            // subscription in progress. Either way the queued WRITE_DESCRIPTOR command is
            // completed.
            if (descriptorsSubscribed >= maxDescriptorsToWrite && currentState.equals("NOTIFICATION_SUBSCRIPTION_REQUESTED")) {
                currentState = "SYSTEM_NOTIFICATION_SUBSCRIBED";
                completedCommand("WRITE_DESCRIPTOR");
                successfulNotificationSubscription();
            } else
                completedCommand("WRITE_DESCRIPTOR");
        }
    }

    /**
     * Queues a read of 2A26 under service 180A. processCharacteristicRead handles the reply and
     * moves on to the MTU request.
     */
    public void readFirmware() {
        Log.d(TAG, "readFirmware: called");
        currentState = "READ_FW_REQUESTED";
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_180A, UUID_2A26);
        addToCommandQueue(new BluetoothObject.QueueObject(characteristic, "READ"));
        nextCommand("read firmware");
    }

    @Override
    protected void setCreateBondingTimeout(int interval) {
        isBondingHandler = true;
        timeoutHandler.removeCallbacks(timeoutRunnable);
        timeoutRunnable = () -> {
            isBondingHandler = false;
            completedCommand("CREATE_BOND");
            if (currentState.equals("REQUEST_BONDING")) {
                bondingState = "BONDED";
                currentState = "BONDED";
                processBondingSuccessFull();

            }
        };
        timeoutHandler.postDelayed(timeoutRunnable, interval);
    }


    @Override
    protected void processBondingSuccessFull() {
        super.processBondingSuccessFull();
        Log.d(TAG, "processBondingSuccessFull: isMtuSet " + isMtuSet + " currentstate " + currentState);
    }

    /**
     * Picks the next setup step from the summary flags. Both set leads to the access token, the
     * device flag alone leads to user registration, and neither leaves device registration to a
     * caller of writeDeviceRegistration.
     */
    public void deviceAuthenticationSteps() {
        if (isDeviceRegistered && isUserRegistered) {
            requestAccessToken();
        } else if (isDeviceRegistered) {
            informOtherProcesses("USER_REGISTRATION_PENDING");
            writeUserRegistration();
        } else {
            informOtherProcesses("DEVICE_REGISTRATION_PENDING");
        }
    }

    /**
     * Parses the status reply. Frames shorter than 15 bytes are ignored, and the battery, clock
     * and setting fields are read only when the frame has at least 87 bytes, so that index 86
     * exists.
     */
    public void processBleSummary(byte[] message) {
        if (message.length < 15)
            return;
        isDeviceRegistered = message[5] == (byte) 1;
        isUserRegistered = message[6] == (byte) 1; //Check user

        // The interval is built from bytes 11 and 10, passed to bytesToInt in that order, so byte
        // 10 is the low-order position on the wire.
        connectionInterval = ValueConverter.bytesToInt(new byte[]{message[11], message[10]}); //the time delay between two connections
        connectionLatency = ValueConverter.bytesToInt(new byte[]{message[12]});
        if (message.length > 86) {
            batteryVoltage = ValueConverter.bytesToInt(new byte[]{message[16], message[15]});
            batteryPercentage = ValueConverter.bytesToInt(new byte[]{message[17]});
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DATE, ValueConverter.byteToInt(message[18]));
            // The month byte is one-based and is converted to Calendar's zero-based month. A year
            // byte n becomes 2000 + n.
            calendar.set(Calendar.MONTH, ValueConverter.byteToInt(message[19]) - 1);
            calendar.set(Calendar.YEAR, ValueConverter.byteToInt(message[20]) + 2000);
            calendar.set(Calendar.HOUR_OF_DAY, ValueConverter.byteToInt(message[21]));
            calendar.set(Calendar.MINUTE, ValueConverter.byteToInt(message[22]));
            calendar.set(Calendar.SECOND, ValueConverter.byteToInt(message[23]));
            calendar.set(Calendar.MILLISECOND, 0);
            shouldSyncTime = Math.abs(TimeUtils.getDifferenceInSeconds(calendar.getTime(), new Date())) > 10;
            // Dereferences settingEntity, so this path needs the background load or a default
            // setting to be in place.
            settingEntity.isInAirPlaneMode = message[25] == 1;
            settingEntity.isCaseAlarmOn = message[26] == 1;
            settingEntity.guidedBreathingPattern = RingUtils.getRingGuidedPattern(message[83]);
            // For both charging flags, zero in the byte means charging.
            settingEntity.isCaseCharging = message[84] == (byte) 0;
            settingEntity.isRingCharging = message[85] == (byte) 0;
            settingEntity.isInFindMyCase = message[86] == 5;

        }


        // Logs a battery sample with a random UUID key on every summary, including the short
        // frames, which log the values already held.
        DeviceRoomRepository.getInstance(context)
                .upsertRingCaseBatteryLogs(
                        new RingCaseBatteryLogs(
                                UUID.randomUUID().toString(),
                                deviceSerialID,
                                deviceType,
                                firmwareVersion,
                                batteryVoltage,
                                batteryPercentage,
                                new Date(),
                                new Date(),
                                false
                        )
                );
        // A summary requested through checkBatteryPercentage refreshes the displayed battery and
        // returns without starting registration.
        if (isCheckingBattery) {
            isCheckingBattery = false;
            setConnectionStatusInBluetoothData(ConnectionStatus.CONNECTED);
            return;
        }
        if (isDeviceRegistered)
            informOtherProcesses("DEVICE_ALREADY_REGISTERED");
        deviceAuthenticationSteps();
    }

    /**
     * The reply body is not inspected. Reaching this method is enough to move on to user
     * registration.
     */
    public void processDeviceRegistrationResponse(byte[] message) {
        informOtherProcesses("DEVICE_REGISTRATION_COMPLETED");
        writeUserRegistration();
    }

    public void processUserRegistrationResponse(byte[] message) {
        informOtherProcesses("USER_REGISTRATION_SUCCESS");
        requestAccessToken();
    }

    /**
     * Ends the subscription phase: stops the retry timer, resets the retry counter and the pending
     * set, and starts the firmware read when the phase ended normally.
     */
    @Override
    protected void successfulNotificationSubscription() {
        super.successfulNotificationSubscription();
        timeoutHandler.removeCallbacks(timeoutRunnable);
        characteristicsToSubscriptionTries = 0;
        characteristicsToSubscribe = new ArraySet<>();
        if (currentState.equals("SYSTEM_NOTIFICATION_SUBSCRIBED"))
            readFirmware();

    }

    /**
     * Builds the 9-byte summary request: P0 0x07 and P1 0x01, device byte, version, zero token
     * bytes, and mainProcess at byte 6. The parameter is not used here.
     */
    public void requestBluetoothSummary(boolean isConnectionIntervalUpdateManual) {
        currentState = "REQUEST_BLUETOOTH_SUMMARY";
        byte[] packet = new byte[9];
        packet[0] = (byte) 0x07; //PO
        packet[1] = (byte) 0x01; //P1
        packet[2] = deviceByte; //P2
        packet[3] = version; //P3
        packet[4] = (byte) 0x00;
        packet[5] = (byte) 0x00;
        packet[6] = mainProcess;
        packet[7] = (byte) 0x00;
        packet[8] = (byte) 0x00;
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_4A90, UUID_4A95);
        addToCommandQueue(new BluetoothObject.QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", packet, true));

        BleService
                .saveLog(context,
                        "App to Watch Notification" +
                                "  macAddress " + macAddress + " Request Bluetooth Summary " +
                                ValueConverter.bytesToHexList(packet),
                        "/protocol_test/");

        BleService.saveLog(context, "Expected Data for send Phone data macAddress " + macAddress + " P0 " + mainProcess + " P1 " + subProcess + " P2 " + ssubProcess, "/protocol_test/");
        nextCommand("request ble summary");
    }

    /**
     * Flags the summary so processBleSummary only updates the battery display.
     */
    public void checkBatteryPercentage() {
        isCheckingBattery = true;
        requestBluetoothSummary(false);
    }

    @Override
    public Runnable getTimeoutRunnable() {
        if (isInOTAState)
            return this::completedCommandWithClear;
        else {
            return () -> completedCommand("WRITE_WITH_CHARACTERISTIC");
        }
    }

    @Override
    public int getTimeoutValue() {
        if (isInOTAState)
            return 4000;
        else
            return 2000;
    }

    @Override
    protected void processServiceDiscovery() {
        super.processServiceDiscovery();
        timeoutHandler.removeCallbacks(timeoutRunnable);
        List<BluetoothGattService> gattServices = getSupportedGattServices();
        // The service count chooses the mode: three services means the case is in firmware-update
        // mode, five means normal operation. Any other count, or no list at all, fails discovery.
        if (gattServices == null) {
            handleServiceDiscoveryFailed(mBluetoothGatt);
        } else if (gattServices.size() == 3) {
            currentState = "SYSTEM_SERVICE_DISCOVERED";
            isInOTAState = true;
            informOtherProcesses("MUSE_CASE_IN_DFU_MODE");
            setConnectionStatusInBluetoothData(ConnectionStatus.CASE_IN_OTA_MODE);
        } else if (gattServices.size() == 5) {
            currentState = "SYSTEM_SERVICE_DISCOVERED";
            // Normal mode subscribes to both 4A95 and 4A97, which matches maxDescriptorsToWrite =
            // 2.
            characteristicsToSubscribe.add(getCharacteristic(UUID_4A90, UUID_4A95));
            characteristicsToSubscribe.add(getCharacteristic(UUID_4A90, UUID_4A97));
            isInOTAState = false;
            for (BluetoothGattCharacteristic characteristic : characteristicsToSubscribe)
                setCharacteristicNotification(characteristic, true, "WRITE_DESCRIPTOR", true);
            currentState = "NOTIFICATION_SUBSCRIPTION_REQUESTED";
            setNotificationSubscriptionTimeout(5000);
            nextCommand("set notification");
        } else {
            handleServiceDiscoveryFailed(mBluetoothGatt);
            Log.d(TAG, "onServicesDiscoveredError_: Check 4:");
        }
    }

    @Override
    protected void setNotificationSubscriptionTimeout(int timeOut) {
        super.setNotificationSubscriptionTimeout(timeOut);
        timeoutHandler.removeCallbacks(timeoutRunnable);
        timeoutRunnable = () -> {
            Log.d(TAG, "setNotificationSubscriptionTimeout: " + serverServiceDiscovered + " " + ismServiceDiscovered + " " + currentState + " " + descriptorsSubscribed);
            if (isServiceDiscoveryCompleted()) {
                return;

            } else if ((!serverServiceDiscovered && ismServiceDiscovered)
                    || currentState.equals("SYSTEM_NOTIFICATION_SUBSCRIBED")) {
                successfulNotificationSubscription();
                return;
            } else if (++characteristicsToSubscriptionTries < 4) {
                for (BluetoothGattCharacteristic characteristic : characteristicsToSubscribe)
                    setCharacteristicNotification(characteristic, true, "WRITE_DESCRIPTOR", true);
                serverServiceDiscovered = true;
                setNotificationSubscriptionTimeout(timeOut);
            } else {
                disconnectAndReconnect();
            }
        };
        timeoutHandler.postDelayed(timeoutRunnable, timeOut);
    }

    @Override
    protected void successfulMTUSet() {
        super.successfulMTUSet();
        Log.d(TAG, "successfulMTUSet:mtu " + isMtuSet + " currentState " + currentState);
        BluetoothGattCharacteristic characteristic = getCharacteristic(CASE_OTA_SERVICE, CASE_OTA_DATA_CHAR);
        if (characteristic != null) {
            informOtherProcesses("OTA_MTU_CHANGED");
        } else {
            if (!isInTestingMode)
                requestBluetoothSummary(false);
            else {
                informOtherProcesses("CONNECTED_FOR_TESTING");
            }
        }
    }

    /**
     * Sends a countdown timer. The time fills S3 to S5 from elements 1 to 3 of a four-byte
     * conversion of timeInSeconds, dropping element 0, so values needing more than three bytes are
     * cut.
     */
    public void setTimer(int timeInSeconds) {
        mainProcess = 0x00; //S0
        subProcess = 0x00; //S1
        ssubProcess = 0x00; //S2
        byte[] packet = new byte[12];
        byte[] timeBytes = ValueConverter.intToByteArray(timeInSeconds, 4);
        packet[0] = (byte) 0x01; //PO
        packet[1] = (byte) 0x01; //P1
        packet[2] = deviceByte; //P2
        packet[3] = version; //P3
        // Needs accessToken from processAccessToken. The same holds for every builder below that
        // writes E0 and E1.
        packet[4] = accessToken[0]; //E0
        packet[5] = accessToken[1]; //E1
        packet[6] = mainProcess; //S0
        packet[7] = subProcess; //S1
        packet[8] = ssubProcess; //S2
        packet[9] = timeBytes[1]; //S3
        packet[10] = timeBytes[2]; //S4
        packet[11] = timeBytes[3]; //S5
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_4A90, UUID_4A97);
        addToCommandQueue(new BluetoothObject.QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", packet, true));
        BleService.saveLog(context, "App to Watch Notification" + "  macAddress " + macAddress + " Send Phone OS " + ValueConverter.bytesToHexList(packet), "/protocol_test/");
        nextCommand("setTimer");
    }

    /**
     * Uses the same 0x01 command as setTimer with sub-command 0x02. S3 carries wantToStopTimer
     * unchanged, and processToggleTimer handles the reply.
     */
    public void toggleTimer(byte wantToStopTimer) {
        byte[] packet = new byte[10];
        packet[0] = (byte) 0x01; //PO
        packet[1] = (byte) 0x02; //P1
        packet[2] = deviceByte; //P2
        packet[3] = version; //P3
        packet[4] = accessToken[0]; //E0
        packet[5] = accessToken[1]; //E1
        packet[6] = mainProcess; //S0
        packet[7] = subProcess; //S1
        packet[8] = ssubProcess; //S2
        packet[9] = wantToStopTimer; //S3
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_4A90, UUID_4A97);
        addToCommandQueue(new BluetoothObject.QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", packet, true));
        BleService.saveLog(context, "App to Watch Notification" + "  macAddress " + macAddress + " Send Phone OS " + ValueConverter.bytesToHexList(packet), "/protocol_test/");
        nextCommand("setTimer");
    }

    /**
     * Stages the passed setting before sending it, so the confirming reply can adopt it. S3 is 0
     * when the passed entity's isInFindMyCase is true and 1 otherwise.
     */
    public void findMyCase(RingCaseSettingEntity settingEntity) {
        newRingCaseInfoRingSettingJoined.caseSetting = settingEntity;
        newRingCaseInfoRingSettingJoined.deviceInfo = deviceInfo;
        byte[] packet = new byte[10];
        int value = settingEntity.isInFindMyCase ? 0 : 1;
        packet[0] = (byte) 0x02; //PO
        packet[1] = (byte) 0x01; //P1
        packet[2] = deviceByte; //P2
        packet[3] = version; //P3
        packet[4] = accessToken[0]; //E0
        packet[5] = accessToken[1]; //E1
        packet[6] = (byte) 0x00; //S0
        packet[7] = (byte) 0x00; //S1
        packet[8] = (byte) 0x00; //S2
        packet[9] = (byte) value; //S3
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_4A90, UUID_4A97);
        addToCommandQueue(new BluetoothObject.QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", packet, true));
        BleService.saveLog(context, "App to Watch Notification" + "  macAddress " + macAddress + " Send Phone OS " + ValueConverter.bytesToHexList(packet), "/protocol_test/");
        nextCommand("findMyCase");
    }

    @Override
    public void writeDeviceRegistration(boolean isAgreedTC, boolean isAgreedPP, String token, String signature) {
        super.writeDeviceRegistration(isAgreedTC, isAgreedPP, token, signature);
        byte[] packet = new byte[48];
        packet[0] = (byte) 0x0C; //PO : First Byte
        packet[1] = (byte) 0x01; //P1 : Second Byte
        packet[2] = deviceByte; //P2 : Third Byte
        packet[3] = version; //P3 : Fourth Byte
        packet[4] = (byte) 0x00; //E0 : Fifth Byte
        packet[5] = (byte) 0x00; //E1 : Sixth Byte
        packet[6] = mainProcess; //S0 : seventh Byte
        packet[7] = (byte) 0x00; //S1 : eight Byte
        packet[8] = (byte) 0x00; //S2 : ninth Byte
        packet[9] = (byte) (isAgreedTC ? 1 : 0); //S3: tenth Byte
        packet[10] = (byte) (isAgreedPP ? 1 : 0); //S4: eleventh Byte

        //SAVE TOKEN
        int k = 11; //TOKEN STARTS FROM 11, AFTER PREVIOUS DATA
        // Walks the hex string from its end, two digits at a time, so bytes land in reverse order.
        // For example, "0A1B" gives 0x1B at index 11 and 0x0A at index 12. The string length must
        // be even.
        for (int i = token.length() - 1; i >= 0; ) {
            StringBuilder str = new StringBuilder(i)
                    .append("" + token.charAt(i - 1) + token.charAt(i));
            int a = ValueConverter.hexToInt(str.toString());
            packet[k] = (byte) a;
            ++k;
            i = i - 2;
        }

        //SAVE SIGNATURE
        for (int i = signature.length() - 1; i >= 0; ) {
            StringBuilder str = new StringBuilder(i)
                    .append("" + signature.charAt(i - 1) + signature.charAt(i));
            int a = ValueConverter.hexToInt(str.toString());
            packet[k] = (byte) a;
            ++k;
            i = i - 2;
        }
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_4A90, UUID_4A95);
        addToCommandQueue(new BluetoothObject.QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", packet, true));
        nextCommand("writeDeviceRegistration");
    }

    public void removeTimeOutCallBack() {
        timeoutHandler.removeCallbacks(timeoutRunnable);
    }

    /**
     * The 17-byte frame leaves eight bytes from index 9 for deviceUserIDBytes.
     */
    public void writeUserRegistration() {
        byte[] packet = new byte[17];
        packet[0] = (byte) 0x0D;
        packet[1] = (byte) 0x01;
        packet[2] = deviceByte;
        packet[3] = version;
        packet[4] = (byte) 0x00;
        packet[5] = (byte) 0x00;
        packet[6] = mainProcess;
        packet[7] = (byte) 0x00;
        packet[8] = (byte) 0x00;
        System.arraycopy(deviceUserIDBytes, 0, packet, 9, deviceUserIDBytes.length);
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_4A90, UUID_4A95);
        addToCommandQueue(new BluetoothObject.QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", packet, true));
        nextCommand("writeUserRegistration");
    }

    /**
     * Sends the serial bytes at 9, with six bytes of room up to 15, and the user ID bytes at 15,
     * with eight bytes of room. The reply goes to processAccessToken.
     */
    protected void requestAccessToken() {
        currentState = "ACCESS_TOKEN_REQUESTED";
        ssubProcess = 0x03;
        byte[] packet = new byte[23];
        packet[0] = (byte) 0x09;
        packet[1] = (byte) 0x01;
        packet[2] = deviceByte;
        packet[3] = version;
        packet[4] = (byte) 0x00;
        packet[5] = (byte) 0x00;
        packet[6] = mainProcess;
        packet[7] = (byte) 0x00;
        packet[8] = (byte) 0x00;
        System.arraycopy(deviceSerialIDBytes, 0, packet, 9, deviceSerialIDBytes.length);
        System.arraycopy(deviceUserIDBytes, 0, packet, 15, deviceUserIDBytes.length);
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_4A90, UUID_4A95);
        addToCommandQueue(new BluetoothObject.QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", packet, true));
        BleService.saveLog(context, "App to Watch Notification" + "  macAddress " + macAddress + " Request Bluetooth Summary " + ValueConverter.bytesToHexList(packet), "/protocol_test/");
        nextCommand("requestAccessToken");
    }

    /**
     * Stages the passed setting. S3 is 0 when the passed entity's isInAirPlaneMode is true and 1
     * otherwise, and S0 is fixed at 0x01.
     */
    public void toggleAirplaneMode(RingCaseSettingEntity settingEntity) {
        newRingCaseInfoRingSettingJoined.caseSetting = settingEntity;
        newRingCaseInfoRingSettingJoined.deviceInfo = deviceInfo;
        byte[] packet = new byte[10];
        int value = settingEntity.isInAirPlaneMode ? 0 : 1;
        packet[0] = (byte) 0x01; //PO
        packet[1] = (byte) 0x03; //P1
        packet[2] = deviceByte; //P2
        packet[3] = version; //P3
        packet[4] = accessToken[0]; //E0
        packet[5] = accessToken[1]; //E1
        packet[6] = (byte) 0x01; //S0
        packet[7] = (byte) 0x00; //S1
        packet[8] = (byte) 0x00; //S2
        packet[9] = (byte) value; //S3
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_4A90, UUID_4A95);
        addToCommandQueue(new BluetoothObject.QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", packet, true));
        BleService.saveLog(context, "App to Watch Notification" + "  macAddress " + macAddress + " Send Phone OS " + ValueConverter.bytesToHexList(packet), "/protocol_test/");
        nextCommand("setTimer");
    }

    /**
     * A bare one-byte command with no frame header, written without the flag the framed commands
     * pass as true.
     */
    public void softReset() {
        byte[] bleCommand = new byte[1];
        bleCommand[0] = (byte) 0xDF;
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_4A90, UUID_4A95);
        addToCommandQueue(new BluetoothObject.QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", bleCommand, false));
        nextCommand("sendExerciseModeDataAck");
    }

    /**
     * Sends the phone's current time. Bytes 9 to 14 take elements 0 to 5 of the date array, and
     * byte 15 takes element 7. A confirming reply stamps lastTimeSynced.
     */
    protected void setCurrentTime() {
        mainProcess = 0x01; //S0
        subProcess = 0x00; //S1
        ssubProcess = 0x00; //S2
        // date sending ble
        byte[] dateBytes = TimeUtils.getDateTimeByteArray(new Date());
        byte[] packet = new byte[16];
        packet[0] = (byte) 0x06; //PO
        packet[1] = (byte) 0x01; //P1
        packet[2] = deviceByte; //P2
        packet[3] = version; //P3
        packet[4] = accessToken[0]; //E0
        packet[5] = accessToken[1]; //E1
        packet[6] = mainProcess; //S0
        packet[7] = subProcess; //S1
        packet[8] = ssubProcess; //S2
        packet[9] = dateBytes[0];
        packet[10] = dateBytes[1];
        packet[11] = dateBytes[2];
        packet[12] = dateBytes[3];
        packet[13] = dateBytes[4];
        packet[14] = dateBytes[5];
        packet[15] = dateBytes[7];
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_4A90, UUID_4A97);
        addToCommandQueue(new BluetoothObject.QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", packet, true));
        BleService.saveLog(context, "App to Watch Notification" + "  macAddress " + macAddress + " Send Phone OS " + ValueConverter.bytesToHexList(packet), "/protocol_test/");
        nextCommand("setCurrentTime");
    }

    /**
     * Asks for the case clock. The reply goes to processGetCurrentTime, which may resync.
     */
    public void getCurrentTime() {
        mainProcess = 0x01; //S0
        subProcess = 0x00; //S1
        ssubProcess = 0x00; //S2

        byte[] packet = new byte[9];
        packet[0] = (byte) 0x06; //PO
        packet[1] = (byte) 0x02; //P1
        packet[2] = deviceByte; //P2
        packet[3] = version; //P3
        packet[4] = accessToken[0]; //E0
        packet[5] = accessToken[1]; //E1
        packet[6] = mainProcess; //S0
        packet[7] = subProcess; //S1
        packet[8] = ssubProcess; //S2
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_4A90, UUID_4A97);
        addToCommandQueue(new BluetoothObject.QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", packet, true));
        BleService.saveLog(context, "App to Watch Notification" + "  macAddress " + macAddress + " Send Phone OS " + ValueConverter.bytesToHexList(packet), "/protocol_test/");
        nextCommand("getCurrentTime");
    }

    /**
     * Stores the requested pattern before sending, because the reply handler saves
     * this.guidedBreathingPattern, not a value from the reply.
     */
    public void setGuidedBreathing(GuidedBreathingPattern guidedBreathingPattern) {
        mainProcess = 0x01; //S0
        subProcess = 0x00; //S1
        ssubProcess = 0x00; //S2
        this.guidedBreathingPattern = guidedBreathingPattern;
        byte[] packet = new byte[10];
        packet[0] = (byte) 0x04; //PO
        packet[1] = (byte) 0x01; //P1
        packet[2] = deviceByte; //P2
        packet[3] = version; //P3
        packet[4] = accessToken[0]; //E0
        packet[5] = accessToken[1]; //E1
        packet[6] = mainProcess; //S0
        packet[7] = subProcess; //S1
        packet[8] = ssubProcess; //S2
        packet[9] = (byte) RingUtils.getRingGuidedPatternInt(guidedBreathingPattern); //S3
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_4A90, UUID_4A97);
        addToCommandQueue(new BluetoothObject.QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", packet, true));
        BleService.saveLog(context, "App to Watch Notification" + "  macAddress " + macAddress + " Send Phone OS " + ValueConverter.bytesToHexList(packet), "/protocol_test/");
        nextCommand("getCurrentTime");
    }

    /**
     * Starts a session with the same P0 and P1 as setGuidedBreathing, but sends two bytes, mode
     * number and minutes, both derived from the pattern.
     */
    public void startGuidedBreathing(GuidedBreathingPattern guidedBreathingPattern) {
        mainProcess = 0x01; //S0
        subProcess = 0x00; //S1
        ssubProcess = 0x00; //S2
        byte breathingModeNumber = (byte) RingUtils.getRingBreathingModeNumber(guidedBreathingPattern);

        byte breathingMinutes = (byte) RingUtils.getRingBreathingMinute(guidedBreathingPattern);
        byte[] packet = new byte[11];
        packet[0] = (byte) 0x04; //PO
        packet[1] = (byte) 0x01; //P1
        packet[2] = deviceByte; //P2
        packet[3] = version; //P3
        packet[4] = accessToken[0]; //E0
        packet[5] = accessToken[1]; //E1
        packet[6] = mainProcess; //S0
        packet[7] = subProcess; //S1
        packet[8] = ssubProcess; //S2

        packet[9] = breathingModeNumber; //S3: breathing mode number
        packet[10] = breathingMinutes; //S4: breathing minutes

        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_4A90, UUID_4A97);
        addToCommandQueue(new BluetoothObject.QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", packet, true));
        BleService.saveLog(context, "App to Watch Notification" + "  macAddress " + macAddress + " Send Phone OS " + ValueConverter.bytesToHexList(packet), "/protocol_test/");
        nextCommand("startBreathingModeCase");
    }

    public void endGuidedBreathing() {
        mainProcess = 0x01; //S0
        subProcess = 0x00; //S1
        ssubProcess = 0x00; //S2
        byte[] packet = new byte[9];
        packet[0] = (byte) 0x04; //PO
        packet[1] = (byte) 0x02; //P1
        packet[2] = deviceByte; //P2
        packet[3] = version; //P3
        packet[4] = accessToken[0]; //E0
        packet[5] = accessToken[1]; //E1
        packet[6] = mainProcess; //S0
        packet[7] = subProcess; //S1
        packet[8] = ssubProcess; //S2
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_4A90, UUID_4A97);
        addToCommandQueue(new BluetoothObject.QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", packet, true));
        BleService.saveLog(context, "App to Watch Notification" + "  macAddress " + macAddress + " Send Phone OS " + ValueConverter.bytesToHexList(packet), "/protocol_test/");
        nextCommand("stopBreathingCase");
    }

    /**
     * Test commands are two bytes: 0x0F and a test code. The test code matches byte 1 of the
     * replies handled in processTestingNotification.
     */
    public void testingModeStart() {
        byte[] packet = new byte[2];
        packet[0] = (byte) 0x0F; //PO
        packet[1] = (byte) 0x00; //P1
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_4A90, UUID_4A95);
        addToCommandQueue(new BluetoothObject.QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", packet, true));
        BleService.saveLog(context, "App to Watch Notification" + "  macAddress " + macAddress + " Send Phone OS " + ValueConverter.bytesToHexList(packet), "/protocol_test/");
        nextCommand("getCurrentTime");
    }

    public void testingModeReadBattery() {
        byte[] packet = new byte[2];
        packet[0] = (byte) 0x0F; //PO
        packet[1] = (byte) 0x01; //P1
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_4A90, UUID_4A95);
        addToCommandQueue(new BluetoothObject.QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", packet, true));
        BleService.saveLog(context, "App to Watch Notification" + "  macAddress " + macAddress + " Send Phone OS " + ValueConverter.bytesToHexList(packet), "/protocol_test/");
        nextCommand("getCurrentTime");
    }

    public void testingModeReadRingProxyStatus() {
        byte[] packet = new byte[2];
        packet[0] = (byte) 0x0F; //PO
        packet[1] = (byte) 0x02; //P1
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_4A90, UUID_4A95);
        addToCommandQueue(new BluetoothObject.QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", packet, true));
        BleService.saveLog(context, "App to Watch Notification" + "  macAddress " + macAddress + " Send Phone OS " + ValueConverter.bytesToHexList(packet), "/protocol_test/");
        nextCommand("getCurrentTime");
    }

    public void testingModeReadLidStatus() {
        byte[] packet = new byte[2];
        packet[0] = (byte) 0x0F; //PO
        packet[1] = (byte) 0x03; //P1
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_4A90, UUID_4A95);
        addToCommandQueue(new BluetoothObject.QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", packet, true));
        BleService.saveLog(context, "App to Watch Notification" + "  macAddress " + macAddress + " Send Phone OS " + ValueConverter.bytesToHexList(packet), "/protocol_test/");
        nextCommand("getCurrentTime");
    }

    public void testingModeReadUSBStatus() {
        byte[] packet = new byte[2];
        packet[0] = (byte) 0x0F; //PO
        packet[1] = (byte) 0x04; //P1
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_4A90, UUID_4A95);
        addToCommandQueue(new BluetoothObject.QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", packet, true));
        BleService.saveLog(context, "App to Watch Notification" + "  macAddress " + macAddress + " Send Phone OS " + ValueConverter.bytesToHexList(packet), "/protocol_test/");
        nextCommand("getCurrentTime");
    }

    public void testingModeReadLEDStatus() {
        byte[] packet = new byte[2];
        packet[0] = (byte) 0x0F; //PO
        packet[1] = (byte) 0x05; //P1
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_4A90, UUID_4A95);
        addToCommandQueue(new BluetoothObject.QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", packet, true));
        BleService.saveLog(context, "App to Watch Notification" + "  macAddress " + macAddress + " Send Phone OS " + ValueConverter.bytesToHexList(packet), "/protocol_test/");
        nextCommand("getCurrentTime");
    }

    public void testingModeReadBuzzerStatus() {
        byte[] packet = new byte[2];
        packet[0] = (byte) 0x0F; //PO
        packet[1] = (byte) 0x06; //P1
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_4A90, UUID_4A95);
        addToCommandQueue(new BluetoothObject.QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", packet, true));
        BleService.saveLog(context, "App to Watch Notification" + "  macAddress " + macAddress + " Send Phone OS " + ValueConverter.bytesToHexList(packet), "/protocol_test/");
        nextCommand("getCurrentTime");
    }

    public void testingModeReadBatteryWithRing() {
        byte[] packet = new byte[2];
        packet[0] = (byte) 0x0F; //PO
        packet[1] = (byte) 0x07; //P1
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_4A90, UUID_4A95);
        addToCommandQueue(new BluetoothObject.QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", packet, true));
        BleService.saveLog(context, "App to Watch Notification" + "  macAddress " + macAddress + " Send Phone OS " + ValueConverter.bytesToHexList(packet), "/protocol_test/");
        nextCommand("getCurrentTime");
    }

    public void testingModeExit() {
        byte[] packet = new byte[2];
        packet[0] = (byte) 0x0F; //PO
        packet[1] = (byte) 0x09; //P1
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_4A90, UUID_4A95);
        addToCommandQueue(new BluetoothObject.QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", packet, true));
        BleService.saveLog(context, "App to Watch Notification" + "  macAddress " + macAddress + " Send Phone OS " + ValueConverter.bytesToHexList(packet), "/protocol_test/");
        nextCommand("getCurrentTime");
    }

    /**
     * Writes 0x0 to the OTA control characteristic with a default write type. Its write success
     * triggers the larger MTU request.
     */
    public void startOTACMD() {
        byte[] packet = new byte[1];
        packet[0] = (byte) 0x0; //P0
        BluetoothGattCharacteristic characteristic = getCharacteristic(CASE_OTA_SERVICE, CASE_OTA_CONTROL_CHAR);
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        addToCommandQueue(new BluetoothObject.QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", packet, false));
        nextCommand("startOTACMD");
    }

    /**
     * Only queues a payload. sendPayLoads starts processing the queue, so payloads can be loaded
     * in bulk first.
     */
    public void loadOTACMDs(byte[] packet) {
        BluetoothGattCharacteristic characteristic = getCharacteristic(CASE_OTA_SERVICE, CASE_OTA_DATA_CHAR);
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        addToCommandQueue(new BluetoothObject.QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", packet, false));
    }

    public void sendPayLoads() {
        nextCommand("sendPayLoads");
    }

    /**
     * Writes 0x3 to the control characteristic. Its write success broadcasts OTA_COMPLETED.
     */
    public void endOTACmd() {
        byte[] packet = new byte[1];
        packet[0] = (byte) 0x3; //P0
        BluetoothGattCharacteristic characteristic = getCharacteristic(CASE_OTA_SERVICE, CASE_OTA_CONTROL_CHAR);
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        addToCommandQueue(new BluetoothObject.QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", packet, false));
        nextCommand("endOTACmd");
    }

    /**
     * Leaves OTA mode and sets shouldReconnect before sending 0x04, so the case is reconnected
     * once it restarts.
     */
    public void rebootAfterOTA() {
        isInOTAState = false;
        shouldReconnect = true;
        byte[] packet = new byte[1];
        packet[0] = (byte) 0x04; //P0
        BluetoothGattCharacteristic characteristic = getCharacteristic(CASE_OTA_SERVICE, CASE_OTA_CONTROL_CHAR);
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        addToCommandQueue(new BluetoothObject.QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", packet, false));
        nextCommand("rebootAfterOTA");
    }

    public void setAlarmSettings() {
        // The frame is a 9-byte header followed by seven 13-byte day entries, 100 bytes in all,
        // built from the fixed tables below.
        ArrayList<Byte> al = new ArrayList<Byte>() {{
            add((byte) 0x0A); //P0
            add((byte) 0x01); //P1
            add(deviceByte); //P2
            add(version); //P3
            add(accessToken[0]);
            add(accessToken[1]);
            add(mainProcess); //S0
            add(subProcess); //S1
            add(ssubProcess); //S2
        }};
        int[] windUpTime = {600, 700, 800, 900, 1000, 1100, 1200};
        int[] windDownTime = {0, 100, 200, 300, 400, 500, 600};
        int[] wakeUpTime = {28800, 28900, 29000, 29100, 29200, 29300, 29400};

        int[] hours = {20, 21, 22, 23, 24, 0, 1};
        int[] minutes = {10, 20, 30, 40, 50, 0, 15};

        for (int i = 1; i <= 7; i++) {
            al.add((byte) i);
            al.add((byte) 0x00);

            // Each time value is converted to four bytes, and elements 3 and 2 are written in that
            // order.
            byte[] windup = ValueConverter.intToByteArray(windUpTime[i - 1], 4);
            al.add(windup[3]);
            al.add(windup[2]);

            // The decimal digits are read as hex, so hour 20 becomes 0x20 and minute 15 becomes
            // 0x15, and each byte shows the same digits as the clock value.
            byte h = (byte) Integer.parseInt(String.valueOf(hours[i - 1]), 16);
            al.add(h);

            byte m = (byte) Integer.parseInt(String.valueOf(minutes[i - 1]), 16);
            al.add(m);

            byte[] windDown = ValueConverter.intToByteArray(windDownTime[i - 1], 4);
            al.add(windDown[3]);
            al.add(windDown[2]);

            byte[] wakeup = ValueConverter.intToByteArray(wakeUpTime[i - 1], 4);
            al.add(wakeup[3]);
            al.add(wakeup[2]);

            al.add((byte) 0x00);
            al.add((byte) 0x00);
            al.add((byte) 0x00);
        }
        byte[] packet = new byte[al.size()];
        for (int i = 0; i < al.size(); i++) {
            packet[i] = al.get(i);
        }
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_4A90, UUID_4A95);
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        addToCommandQueue(new BluetoothObject.QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", packet, true));
        nextCommand("setAlarmSettings");
    }

    @Override
    public void removeDevice() {
        mainProcess = 0x00; //S0
        subProcess = 0x00; //S1
        ssubProcess = 0x00; //S2
        byte[] packet = new byte[9];
        packet[0] = (byte) 0x10; //PO
        packet[1] = (byte) 0x01; //P1
        packet[2] = deviceByte; //P2
        packet[3] = version; //P3
        packet[4] = accessToken[0]; //E0
        packet[5] = accessToken[1]; //E1
        packet[6] = mainProcess; //S0
        packet[7] = subProcess; //S1
        packet[8] = ssubProcess; //S2
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_4A90, UUID_4A95);
        addToCommandQueue(new BluetoothObject.QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", packet, true));
        BleService.saveLog(context, "App to Watch Notification" + "  macAddress " + macAddress + " Send Phone OS " + ValueConverter.bytesToHexList(packet), "/protocol_test/");
        nextCommand("transferCase");
    }

    /**
     * Builds a 90-byte settings frame: a 13-byte header, then 11-byte day entries. 13 + 7 × 11 =
     * 90, so the schedules' daysEnabled arrays must total no more than seven days. With an empty
     * list, the entries stay zero.
     */
    public void sendCaseSettings(RingCaseSettingEntity settingEntity, List<RingSleepScheduleModel> sleepScheduleModels) {
        newRingCaseInfoRingSettingJoined.caseSetting = settingEntity;
        newRingCaseInfoRingSettingJoined.deviceInfo = deviceInfo;
        mainProcess = 0x00; //S0
        subProcess = 0x00; //S1
        ssubProcess = 0x00; //S2
        byte[] packet = new byte[90];
        packet[0] = (byte) 0x11; //PO
        packet[1] = (byte) 0x01; //P1
        packet[2] = deviceByte; //P2
        packet[3] = version; //P3
        packet[4] = accessToken[0]; //E0
        packet[5] = accessToken[1]; //E1
        packet[6] = mainProcess; //S0
        packet[7] = subProcess; //S1
        packet[8] = ssubProcess; //S2
        packet[9] = (byte) (settingEntity.isInAirPlaneMode ? 1 : 0); //S3
        packet[10] = (byte) (settingEntity.isCaseAlarmOn ? 1 : 0); //S4
        packet[11] = (byte) RingUtils.getRingGuidedPatternInt(settingEntity.guidedBreathingPattern); //S5
        // Byte 12 carries the primary flag after the three S3 to S5 setting bytes.
        packet[12] = (byte) (settingEntity.isPrimary ? 1 : 0);
        Calendar calendar = Calendar.getInstance();
        int daysPerWeek = 7;
        // schedule entries of 11 bytes each start after the 13 header bytes
        int endIndex = 13;
        RingSleepScheduleModel defaultSchedule = RingSleepScheduleModel.getDefaultSleepSchedule(new int[daysPerWeek]);
        for (RingSleepScheduleModel schedule : sleepScheduleModels) {

            for (int i = 0; i < schedule.daysEnabled.length; i++) {
                // Days not enabled in a schedule take the default schedule's times.
                RingSleepScheduleModel expected = schedule.daysEnabled[i] == (byte) 1 ? schedule : defaultSchedule;
                calendar.setTime(expected.bedTime);
                // Entry bytes 2 and 3 hold bedtime. Bytes 0 and 1 hold bedtime minus the wind-down
                // period. For example, a 22:30 bedtime with 1800 seconds of wind-down gives 22:30
                // at bytes 2 and 3 and 22:00 at bytes 0 and 1.
                packet[endIndex + 2] = (byte) calendar.get(Calendar.HOUR_OF_DAY);
                packet[endIndex + 3] = (byte) calendar.get(Calendar.MINUTE);
                calendar.add(Calendar.SECOND, -expected.windDownTimeSeconds);
                packet[endIndex] = (byte) calendar.get(Calendar.HOUR_OF_DAY);
                packet[endIndex + 1] = (byte) calendar.get(Calendar.MINUTE);

                // Bytes 4 and 5 hold the wake time, and bytes 6 and 7 hold the wake time minus
                // wakeAlarmSeconds.
                calendar.setTime(expected.wakeTime);
                packet[endIndex + 4] = (byte) calendar.get(Calendar.HOUR_OF_DAY);
                packet[endIndex + 5] = (byte) calendar.get(Calendar.MINUTE);
                calendar.add(Calendar.SECOND, -expected.wakeAlarmSeconds);
                packet[endIndex + 6] = (byte) calendar.get(Calendar.HOUR_OF_DAY);
                packet[endIndex + 7] = (byte) calendar.get(Calendar.MINUTE);
                packet[endIndex + 8] = (byte) 1;
                // The alarm byte is set only when the case alarm is on and the day is enabled in
                // the chosen schedule.
                packet[endIndex + 9] = (byte) (settingEntity.isCaseAlarmOn && (expected.daysEnabled[i] == (byte) 1) ? 1 : 0);
                packet[endIndex + 10] = (byte) 0;
                endIndex += 11;
            }
        }
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_4A90, UUID_4A97);
        addToCommandQueue(new BluetoothObject.QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", packet, true));
        BleService.saveLog(context, "App to Watch Notification" + "  macAddress " + macAddress + " Send Phone OS " + ValueConverter.bytesToHexList(packet), "/protocol_test/");
        nextCommand("sendCaseSettings");
    }

}
