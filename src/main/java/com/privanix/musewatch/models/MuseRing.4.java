package com.privanix.musewatch.models;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.util.ArraySet;
import android.util.Log;

import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.enums.ring.BLECmdStatus;
import com.privanix.musewatch.enums.ring.BleCharacteristicsType;
import com.privanix.musewatch.enums.ring.RingCalibrationStatus;
import com.privanix.musewatch.enums.ring.RingMeasurementStatus;
import com.privanix.musewatch.enums.ring.RingMode;
import com.privanix.musewatch.enums.ring.RingState;
import com.privanix.musewatch.enums.ring.VitalMeasureTypes;
import com.privanix.musewatch.enums.ring.health.HRVMeasurementType;
import com.privanix.musewatch.enums.watch.ConnectionStatus;
import com.privanix.musewatch.models.ring.PTXHealth;
import com.privanix.musewatch.models.ring.health.RingCalibrationErrorModel;
import com.privanix.musewatch.models.ring.health.RingCalibrationResult;
import com.privanix.musewatch.models.ring.health.VitalMeasurementStatusModel;
import com.privanix.musewatch.room.entity.ring.RingCaseBatteryLogs;
import com.privanix.musewatch.room.entity.ring.RingResetLogs;
import com.privanix.musewatch.room.entity.ring.RingSettingEntity;
import com.privanix.musewatch.room.entity.ring.health.GuidedBreathingSessionEntity;
import com.privanix.musewatch.room.entity.ring.relations.DeviceRingSettingsJoined;
import com.privanix.musewatch.room.entity.ring.relations.ExerciseHeartRateActivityJoined;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.room.ring.events.EventsRoomRepository;
import com.privanix.musewatch.scores.ring.FocusModeAnalysis;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.ring.DataListener;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class MuseRing extends BluetoothObject {
    public static String RING_OTA_SERVICE = "00006b90-0000-1000-8000-00805f9b34fb";
    public static String RING_OTA_TX = "00006b95-0000-1000-8000-00805f9b34fb";
    protected int batteryVoltage;
    DataListener dataListener;
    ExerciseHeartRateActivityJoined exerciseHeartRateActivityJoined;
    protected int maxDescriptorsToWrite = 3;
    public byte deviceByte;
    public byte version;

    public boolean isDeviceRegistered;
    public boolean isUserRegistered;

    public void processBleSummary(byte[] data) {
        // Summaries shorter than 87 bytes are dropped whole, so no field below is read from a
        // partial packet.
        if (data.length < 87) {
            return;
        }
        BleService.saveExternalLog("######################### process Ble Summary #######################", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + this.macAddress + " processBleSummary: raw data - " + ValueConverter.byteArrayToHexCommaSeparated(data), "/data_test/");
        BleService.saveExternalLog("######################### end processBleSummary #######################\n\n", "/data_test/");
        this.isDeviceRegistered = data[5] == 1;
        this.isUserRegistered = data[6] == 1;
        this.connectionInterval = ValueConverter.bytesToInt(new byte[]{data[13], data[14]});
        this.connectionLatency = ValueConverter.bytesToInt(new byte[]{data[15]});
        // Unlike the connection interval, the voltage bytes go in as 19 then 18, the reverse of
        // their order in the buffer.
        this.batteryVoltage = ValueConverter.bytesToInt(new byte[]{data[19], data[18]});
        int oldValue = this.batteryPercentage;
        this.batteryPercentage = ValueConverter.bytesToInt(new byte[]{data[20]});
        int ptxState = ValueConverter.bytesToInt(new byte[]{data[21]});
        // Ring clock: day, month, year (offset from 2000), hour, minute, second
        Calendar calendar = Calendar.getInstance();
        calendar.set(5, ValueConverter.byteToInt(data[22]));
        // Calendar months are zero-based, so a ring month byte of 3 becomes 2 here.
        calendar.set(2, ValueConverter.byteToInt(data[23]) - 1);
        // The ring sends a two-digit year, for example 25 becomes 2025.
        calendar.set(1, ValueConverter.byteToInt(data[24]) + 2000);
        calendar.set(11, ValueConverter.byteToInt(data[25]));
        calendar.set(12, ValueConverter.byteToInt(data[26]));
        calendar.set(13, ValueConverter.byteToInt(data[27]));
        calendar.set(14, 0);
        int timeGap = TimeUtils.getDifferenceInSeconds(calendar.getTime(), new Date());
        this.ringSettings.turnWheelOn = data[29] == 1;
        byte amwState = data[30];
        byte oisState = data[31];
        this.ringSettings.isInAirPlaneMode = data[32] == 1;
        this.ringSettings.hapticOn = data[33] == 1;
        this.ringSettings.measurementMode = RingUtils.getMeasurementModeFromByte(data[34]);
        this.ringSettings.ringMode = data[35] == 0 ? RingMode.ACTIVITY : RingMode.PAYMENT;
        this.ringSettings.vitalsMeasured = new VitalMeasurementStatusModel(data[85]);
        this.ringSettings.fingerPreference = RingUtils.getFingerPreferenceFromByte(data[86]);
        byte notifyMuseToServer = data[87];
        // A clock gap of more than 10 seconds in either direction marks the ring for a time sync;
        // exactly 10 does not.
        this.shouldSyncTime = Math.abs(timeGap) > 10;
        // A battery log row is written only when the percentage differs from the value held before
        // this summary.
        if (oldValue != this.batteryPercentage) {
            RingCaseBatteryLogs batteryLogs = new RingCaseBatteryLogs(UUID.randomUUID().toString(), this.deviceSerialID, this.deviceType, this.firmwareVersion, this.batteryVoltage, this.batteryPercentage, new Date(), new Date(), false);
            PTXHealth ptxHealth = new PTXHealth();
            // PTX health bytes 114 to 131 are read only from longer summaries; otherwise the log
            // is stored without them.
            if (data.length > 130) {
                ptxHealth.ptx30DataLastResp = ValueConverter.byteToHex(data[114]);
                ptxHealth.ptx30IsWaitingForIRQ = ValueConverter.byteToHex(data[115]);
                ptxHealth.testIRQExitChargingCase = ValueConverter.byteToHex(data[116]);
                ptxHealth.testIRQTimeOut = ValueConverter.byteToHex(data[117]);
                ptxHealth.isPTXIRQNotWorking = ValueConverter.byteToHex(data[118]);
                byte[] healthData = new byte[12];
                System.arraycopy(data, 120, healthData, 0, healthData.length);
                ptxHealth.ptx30HealthByteArray = ValueConverter.byteArrayToHexArray(healthData);
                batteryLogs.ptxHealth = ptxHealth;
            }
            DeviceRoomRepository.getInstance(this.context).upsertRingCaseBatteryLogs(batteryLogs);
        }
        // The reset log is written on every summary, including battery checks, because it comes
        // before the early return below.
        byte resetCause = data[15];
        Date date1 = TimeUtils.getDateTimeFromBytes(data[93], data[94], data[95], data[92], data[91], data[90]);
        RingResetLogs log = new RingResetLogs(UUID.randomUUID().toString(), this.deviceSerialID, this.firmwareVersion, resetCause, date1, new Date(), false);
        DeviceRoomRepository.getInstance(this.context).upsertRingResetLogsEntity(log);
        // A battery check stops here, so it never repeats the registration, bonding or
        // authentication steps. The connection status is set again, falling back to READY when no
        // bluetooth data exists yet.
        if (this.isCheckingBattery) {
            this.isCheckingBattery = false;
            BluetoothData bluetoothData = this.bluetoothData.getValue();
            setConnectionStatusInBluetoothData(bluetoothData != null ? bluetoothData.connectionStatus : ConnectionStatus.READY);
            return;
        }
        Log.d("TIME_DIFF_MUSE", "processBleSummary: " + timeGap);
        if (this.isDeviceRegistered) {
            informOtherProcesses("DEVICE_ALREADY_REGISTERED");
        }
        // If either byte 9 or byte 10 is zero, the ring is treated as bonded. Only when both are
        // non-zero does authentication run.
        if (data[9] == 0 || data[10] == 0) {
            this.bondingState = "BONDED";
            this.currentState = "BONDED";
            processBondingSuccessFull();
        } else {
            deviceAuthenticationSteps();
        }
    }

    public void processSettingChange(byte[] data) {
        // Byte 4 equal to 0 applies the pending settings. Any other value discards them.
        if (data[4] == 0) {
            updateRingSettings();
            return;
        }
        this.newRingSettingsJoined.deviceInfo = null;
        this.newRingSettingsJoined.ringSettingEntity = null;
    }

    public void processDeviceRegistrationResponse(byte[] data) {
        informOtherProcesses("DEVICE_REGISTRATION_COMPLETED");
        requestAccessToken();
    }

    public void processUserRegistrationResponse(byte[] data) {
        BleService.saveExternalLog("######################### Process User Registration #######################", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + this.macAddress + " processUserRegistrationResponse: raw data - " + ValueConverter.byteArrayToHexCommaSeparated(data), "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + this.macAddress + " processUserRegistrationResponse: isDeviceRegistered " + this.isDeviceRegistered, "/data_test/");
        BleService.saveExternalLog("######################### Process User Registration #######################\n\n", "/data_test/");
        // An access token is requested only once the device is registered. Otherwise the other
        // processes are told that registration is still pending.
        if (!this.isDeviceRegistered) {
            informOtherProcesses("DEVICE_REGISTRATION_PENDING");
        } else {
            requestAccessToken();
        }
    }

    @Override
    protected void successfulNotificationSubscription() {
        super.successfulNotificationSubscription();
        // Subscription succeeded, so the retry timeout is cancelled and the retry count and
        // pending set are reset for the next connection.
        this.timeoutHandler.removeCallbacks(this.timeoutRunnable);
        this.characteristicsToSubscriptionTries = 0;
        this.characteristicsToSubscribe = new ArraySet<>();
        // Firmware is read only when the state is SYSTEM_NOTIFICATION_SUBSCRIBED.
        if (this.currentState.equals("SYSTEM_NOTIFICATION_SUBSCRIBED")) {
            readFirmware();
        }
    }

    public void processCalibrationMetaData(byte[] data) {
        if (data.length < 10) {
            return;
        }
        if (this.dataListener != null) {
            this.dataListener.onReceive(BLECmdStatus.SUCCESS, data, BleCharacteristicsType.MUSE_SETTINGS);
        }
    }

    public void processCalibrationResult(byte[] data) {
        if (data.length < 9) {
            return;
        }
        if (this.dataListener != null) {
            this.dataListener.onReceive(BLECmdStatus.SUCCESS, data, BleCharacteristicsType.MUSE_SETTINGS);
        }
    }

    public RingCalibrationErrorModel parseCalibrationMetaData(byte[] data) {
        // Returns null when the packet is short or byte 9 is zero, so callers get a model only
        // when an error is reported.
        if (data.length < 10 || data[9] == 0) {
            return null;
        }
        RingCalibrationErrorModel calibrationErrorModel = new RingCalibrationErrorModel();
        byte vitalTypeByte = data[1];
        // Vital code 3 means heart rate here. Every other code, not just the SpO2 one, maps to
        // SPO2.
        calibrationErrorModel.vitalType = vitalTypeByte == 3 ? VitalMeasureTypes.HEART_RATE : VitalMeasureTypes.SPO2;
        // Off-finger wins over motion. Motion counts only when byte 5 is non-zero.
        if (data[5] == 0) {
            calibrationErrorModel.measurementStatus = RingMeasurementStatus.OFF_FINGER;
        } else if (data[6] == 1) {
            calibrationErrorModel.measurementStatus = RingMeasurementStatus.MOTION;
        } else {
            calibrationErrorModel.measurementStatus = RingMeasurementStatus.OTHERS;
        }
        return calibrationErrorModel;
    }

    public RingCalibrationResult parseCalibrationResult(byte[] data) {
        if (data.length < 9) {
            return null;
        }
        int valueMSB = ValueConverter.bytesToInt(new byte[]{data[7], data[8]});
        double value = valueMSB;
        RingCalibrationStatus status = RingUtils.getRingCalibrationStatus(data[5]);
        // Result packets use vital code 5 for heart rate, which differs from code 3 in the
        // metadata packet.
        VitalMeasureTypes vitalMeasureTypes = data[1] == 5 ? VitalMeasureTypes.HEART_RATE : VitalMeasureTypes.SPO2;
        RingCalibrationResult ringCalibrationResult = new RingCalibrationResult(vitalMeasureTypes, value, status);
        return ringCalibrationResult;
    }

    public void requestBluetoothSummary(boolean manualConnectionIntervalUpdate) {
        this.currentState = "REQUEST_BLUETOOTH_SUMMARY";
        // Nine-byte summary request carrying this ring's device and version bytes. The reply comes
        // back through processBleSummary.
        byte[] queueCommand = {7, 1, this.deviceByte, this.version, 0, 0, 0, 0, 0};
        BluetoothGattCharacteristic queueCharacteristic = getCharacteristic("00006a90-0000-1000-8000-00805f9b34fb", "00006a95-0000-1000-8000-00805f9b34fb");
        BluetoothObject.QueueObject queueObject = new BluetoothObject.QueueObject(queueCharacteristic, "WRITE_WITH_CHARACTERISTIC", queueCommand, true);
        addToCommandQueue(queueObject);
        BleService.saveExternalLog("######################### requestBluetoothSummary #######################", "/data_test/");
        BleService.saveExternalLog("App to Watch Notification  macAddress " + this.macAddress + " Request Bluetooth Summary " + ValueConverter.bytesToHexList(queueCommand), "/data_test/");
        BleService.saveExternalLog("######################### requestBluetoothSummary End #######################\n\n", "/data_test/");
        // The command is only queued above. This call lets the queue send it.
        nextCommand("request ble summary");
    }

    public void checkBatteryPercentage() {
        this.isCheckingBattery = true;
        // The flag makes processBleSummary return right after updating battery and logs.
        requestBluetoothSummary(false);
    }

    @Override
    public Runnable getTimeoutRunnable() {
        // During OTA a timeout just clears the command. Nothing is reported and no reconnect is
        // tried.
        if (this.isInOTAState) {
            return new Runnable() {
                public void run() {
                    MuseRing.this.completedCommandWithClear();
                }
            };
        }
        return new Runnable() {
            public void run() {
                informOtherProcesses("CMD_NO_RESPONSE");
                // Listeners get TIMEOUT with an empty payload, so they must not index into the
                // data.
                setBLECMDStatusToListener(BLECmdStatus.TIMEOUT, new byte[0], BleCharacteristicsType.MUSE_SETTINGS);
                completedCommand("WRITE_WITH_CHARACTERISTIC");
                // Reconnects only after the count of writes that got no response reaches the
                // limit.
                if (writeWithNoResponse >= MAX_WRITE_WITH_NO_RESPONSE) {
                    disconnectAndReconnect();
                }
            }
        };
    }

    @Override
    public int getTimeoutValue() {
        if (this.isInOTAState) {
            // OTA commands get 12 seconds; all others get 10.
            return 12000;
        }
        return 10000;
    }

    void addCharacteristicsToSubscribe(BluetoothGattCharacteristic bleChar) {
        // Characteristics missing on this ring are skipped, so the set holds only ones that exist.
        if (bleChar == null) {
            return;
        }
        this.characteristicsToSubscribe.add(bleChar);
    }

    @Override
    protected void processServiceDiscovery() {
        super.processServiceDiscovery();
        this.timeoutHandler.removeCallbacks(this.timeoutRunnable);
        List<BluetoothGattService> gattServices = getSupportedGattServices();
        // Exactly six services are required. Any other count, or none, is treated as a failed
        // discovery.
        if (gattServices != null && gattServices.size() == 6) {
            this.currentState = "SYSTEM_SERVICE_DISCOVERED";
            setConnectionStatusInBluetoothData(ConnectionStatus.CONNECTED);
            this.characteristicsToSubscribe.clear();
            addCharacteristicsToSubscribe(getCharacteristic("00006a90-0000-1000-8000-00805f9b34fb", "00006a95-0000-1000-8000-00805f9b34fb"));
            addCharacteristicsToSubscribe(getCharacteristic("00006a90-0000-1000-8000-00805f9b34fb", "00006a97-0000-1000-8000-00805f9b34fb"));
            addCharacteristicsToSubscribe(getCharacteristic(RING_OTA_SERVICE, RING_OTA_TX));
            addCharacteristicsToSubscribe(getCharacteristic("CA787E85-0C35-488F-89E0-549CA0225FC1", "EE933130-5901-4845-B01F-503F56967456"));
            addCharacteristicsToSubscribe(getCharacteristic("CA787E85-0C35-488F-89E0-549CA0225FC1", "B95D63F3-3079-4B18-A038-F13002318B2A"));
            addCharacteristicsToSubscribe(getCharacteristic("CA787E85-0C35-488F-89E0-549CA0225FC1", "70F4565C-6CF9-48F6-9FB2-CC5515CB4779"));
            addCharacteristicsToSubscribe(getCharacteristic("CA787E85-0C35-488F-89E0-549CA0225FC1", "DE49956D-2395-448C-9C21-530D04E47C86"));
            addCharacteristicsToSubscribe(getCharacteristic("CA787E85-0C35-488F-89E0-549CA0225FC1", "A6E6EEA2-E67E-4B9A-B3C1-E60C5661D2CF"));
            addCharacteristicsToSubscribe(getCharacteristic("CA787E85-0C35-488F-89E0-549CA0225FC1", "E5AC1EDE-9886-423B-8537-ADF2E0E85BEE"));
            // Set from the real count after nulls were skipped, not from the default of 3.
            this.maxDescriptorsToWrite = this.characteristicsToSubscribe.size();
            for (BluetoothGattCharacteristic characteristic : this.characteristicsToSubscribe) {
                setCharacteristicNotification(characteristic, true, "WRITE_DESCRIPTOR", true);
            }
            this.currentState = "NOTIFICATION_SUBSCRIPTION_REQUESTED";
            // Notifications that are not confirmed within 5 seconds are requested again by the
            // timeout runnable.
            setNotificationSubscriptionTimeout(5000);
            nextCommand("set notification");
            return;
        }
        handleServiceDiscoveryFailed(this.mBluetoothGatt);
        Log.d(TAG, "onServicesDiscoveredError_: Check 4:");
    }

    @Override
    protected void setNotificationSubscriptionTimeout(int timeMS) {
        super.setNotificationSubscriptionTimeout(timeMS);
        // Only one subscription timeout is ever pending; the previous one is cancelled before the
        // new one is posted.
        this.timeoutHandler.removeCallbacks(this.timeoutRunnable);
        this.timeoutRunnable = new Runnable() {
            public void run() {
                Log.d(TAG, "setNotificationSubscriptionTimeout:  " + ismServiceDiscovered + " " + currentState + " " + descriptorsSubscribed);
                // Each timeout counts as two tries
                characteristicsToSubscriptionTries++;
                // For example, the first timeout raises tries to 2 and subscribes again. The
                // second raises them to 4 and reconnects.
                if (++characteristicsToSubscriptionTries >= 4) {
                    disconnectAndReconnect();
                    return;
                }
                for (BluetoothGattCharacteristic characteristic : characteristicsToSubscribe) {
                    setCharacteristicNotification(characteristic, true, "WRITE_DESCRIPTOR", true);
                }
                serverServiceDiscovered = true;
                // The timeout re-arms itself with the same delay until subscription succeeds or
                // the reconnect happens.
                setNotificationSubscriptionTimeout(timeMS);
            }
        };
        this.timeoutHandler.postDelayed(this.timeoutRunnable, timeMS);
    }


    @Override
    protected void successfulMTUSet() {
        super.successfulMTUSet();
        // Clears every pending runnable on this handler, not only the timeout, before the summary
        // request starts the next phase.
        this.timeoutHandler.removeCallbacksAndMessages(null);
        this.timeoutRunnable = null;
        Log.d(TAG, "successfulMTUSet:mtu " + this.isMtuSet + " currentState " + this.currentState);
        BleService.saveExternalLog("######################### successfulMTUSet #######################", "/data_test/");
        BleService.saveExternalLog("Watch to app Notification macAddress " + this.macAddress + " successfulMTUSet: raw data - isMtuSet " + this.isMtuSet + " currentState" + " " + this.currentState, "/data_test/");
        BleService.saveExternalLog("######################### successfulMTUSet End #######################\n\n", "/data_test/");
        requestBluetoothSummary(false);
    }


    public RingState ringState;
    public RingSettingEntity ringSettings;
    public GuidedBreathingSessionEntity guidedBreathingSessionEntity;
    HRVMeasurementType hrvMeasurementType;
    Handler exerciseModeHandler;
    boolean isCheckingBattery;
    DeviceRingSettingsJoined newRingSettingsJoined;
    boolean shouldSyncTime;
    boolean focusModeEnding;

    void completeGuidedBreathingData() {
        if (guidedBreathingSessionEntity == null) {
            return;
        }

        hrvMeasurementType = null;
        exerciseModeHandler.removeCallbacksAndMessages(null);
        guidedBreathingSessionEntity.setEndTime();

        // The queued tasks use a copy because the field is set to null below, before they run.
        GuidedBreathingSessionEntity copy = guidedBreathingSessionEntity.copy();
        // The end-time update is queued before the analysis, so the analysis runs after the stored
        // session is closed.
        addToRunnableQueue(new RunnableQueueObject(() -> {
            EventsRoomRepository.getInstance(context).updateGuidedBreathingEndTime(copy.id, copy.endTime);
        }));

        // Only sessions that pass the validity check are analysed. Others are still closed in
        // storage.
        if (copy.isValidSession()) {
            addToRunnableQueue(new RunnableQueueObject(() -> {
                FocusModeAnalysis.analyseGuidedBreathing(context, copy);
            }));
        }
        guidedBreathingSessionEntity = null;
        focusModeEnding = false;
        ringState = RingState.IDLE;
        // Starts the queued storage tasks once the state is back to IDLE.
        nextRunnableCommand();
    }

    public void clearGuidedBreathingDataDueToError() {
        if (guidedBreathingSessionEntity != null) {
            GuidedBreathingSessionEntity copy = guidedBreathingSessionEntity.copy();
            addToRunnableQueue(new RunnableQueueObject(() -> {
                // Deletes the stored session instead of closing it, so a failed session leaves no
                // record.
                EventsRoomRepository.getInstance(context).deleteGuidedBreathingEntityInSync(copy.id);
            }));
            guidedBreathingSessionEntity = null;
        }

        focusModeEnding = false;
        exerciseModeHandler.removeCallbacksAndMessages(null);
        // Runs even when there was no session, so the queue keeps moving.
        nextRunnableCommand();
    }

    boolean exerciseModeEnding;

    public void clearExerciseDueToError() {
        if (exerciseHeartRateActivityJoined != null) {
            // The queued delete uses the id taken from a copy because the field is set to null
            // right after.
            ExerciseHeartRateActivityJoined copy = exerciseHeartRateActivityJoined.copy();
            addToRunnableQueue(new RunnableQueueObject(() -> {
                EventsRoomRepository.getInstance(context).deleteRingActivityEntityInSync(copy.ringActivityEntity.id);
            }));
            exerciseHeartRateActivityJoined = null;
        }
        exerciseModeEnding = false;
        exerciseModeHandler.removeCallbacksAndMessages(null);
        nextRunnableCommand();
    }

}
