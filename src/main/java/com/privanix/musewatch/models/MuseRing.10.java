package com.privanix.musewatch.models;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.AsyncTask;
import android.os.Handler;

import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.enums.ring.BLECmdStatus;
import com.privanix.musewatch.enums.ring.BleCharacteristicsType;
import com.privanix.musewatch.enums.ring.PaymentCMDStatus;
import com.privanix.musewatch.enums.ring.RingState;
import com.privanix.musewatch.enums.ring.VitalMeasureTypes;
import com.privanix.musewatch.enums.ring.pay.SecoraEnablePurpose;
import com.privanix.musewatch.room.entity.ring.RingSettingEntity;
import com.privanix.musewatch.room.entity.ring.health.GuidedBreathingSessionEntity;
import com.privanix.musewatch.room.entity.ring.health.HRVEntity;
import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.RingActivityEntity;
import com.privanix.musewatch.room.entity.ring.relations.ExerciseHeartRateActivityJoined;
import com.privanix.musewatch.room.ring.events.EventsRoomRepository;
import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository;
import com.privanix.musewatch.scores.ring.CardioVascularFitnessScore;
import com.privanix.musewatch.scores.ring.StressScore;
import com.privanix.musewatch.scores.ring.VitalsSummary;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.RingPayUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.ring.DataListener;
import com.privanix.musewatch.utils.ring.pay.SecoraUtils;
import java.util.Queue;

public class MuseRing extends BluetoothObject {

    public RingSettingEntity ringSettings;
    /**
     * Guarded by runnableQueueLockObject, while mRunnableDispatched is guarded by
     * runnableFlagLockObject. The two locks are never held together here, so the empty check and
     * the later peek are separate steps.
     */
    protected volatile Queue<RunnableQueueObject> runnableQueue;
    final Object runnableQueueLockObject;
    final Object runnableFlagLockObject;
    protected volatile boolean mRunnableDispatched;
    public byte version, deviceByte;
    public RingState ringState;
    public GuidedBreathingSessionEntity guidedBreathingSessionEntity;
    Handler runnableQueueHandler;
    DataListener dataListener;
    ExerciseHeartRateActivityJoined exerciseHeartRateActivityJoined;
    PaymentCMDStatus paymentCMDStatus;
    boolean exerciseModeEnding;
    protected byte[] apdu, apduCrc, apduResponse;
    int apduSize;


    enum ExerciseModeState {
        STARTED,
        ACKNOWLEDGED,
        ENDED
    }


    public void toggleRealTimeMeasurement(byte measureVitalType, byte cmdActionType) {
        mainProcess = 0x00;
        subProcess = 0x00;
        ssubProcess = 0x00;
        if (cmdActionType == 0x01) {
            dataListener = null;
        }
        // Frame layout: opcode 0x20, vital type, deviceByte, version, two access-token bytes,
        // three process bytes (zeroed above), action. Action 0x01 also drops the listener, so
        // later data is not delivered to the old one.
        byte[] data = new byte[]{0x20, measureVitalType, deviceByte, version, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess, cmdActionType};

        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic("00006a90-0000-1000-8000-00805f9b34fb", "00006a97-0000-1000-8000-00805f9b34fb");
        QueueObject queueObject = new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", data, true);
        addToCommandQueue(queueObject);
        nextCommand("sendExerciseModeDataAck");
    }

    public void toggleRTMSpo2(byte cmdType, byte ledCurrentIr, byte ledCurrentRed) {
        mainProcess = 0x00;
        subProcess = 0x00;
        ssubProcess = 0x00;
        if (cmdType == 0x01) {
            dataListener = null;
        }
        // Same 0x20 frame with vital type fixed at 0x04, extended to 12 bytes by the IR and red
        // LED current bytes.
        byte[] data = new byte[]{0x20, 0x04, deviceByte, version, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess, cmdType, ledCurrentIr, ledCurrentRed};

        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic("00006a90-0000-1000-8000-00805f9b34fb", "00006a97-0000-1000-8000-00805f9b34fb");
        QueueObject queueObject = new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", data, true);
        addToCommandQueue(queueObject);
        nextCommand("sendExerciseModeDataAck");
    }


    /**
     * Requires exerciseHeartRateActivityJoined to be non-null. It is saved before being cleared,
     * and ringState returns to IDLE.
     */
    public void abruptEndExercise() {
        exerciseHeartRateActivityJoined.ringActivityEntity.setExerciseEndTime();
        saveExerciseModeActivityJoined(true, true);
        exerciseHeartRateActivityJoined = null;
        exerciseModeEnding = false;
        ringState = RingState.IDLE;
    }

    public void softReset() {
        // check ongoing movement or breathing session and stop it
        if (exerciseHeartRateActivityJoined != null) {
            this.abruptEndExercise();
        }
        if (guidedBreathingSessionEntity != null) {
            this.completeGuidedBreathingData();
        }

        // send soft reset command
        byte[] data = new byte[]{0x03};
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic("00006a90-0000-1000-8000-00805f9b34fb", "00006a95-0000-1000-8000-00805f9b34fb");

        QueueObject queueObject = new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", data, false);
        addToCommandQueue(queueObject);
        nextCommand("sendExerciseModeDataAck");
        // Settings are reset locally right after the command is queued, not when the ring answers.
        // The id and isCalibrated carry over, and ringSettings must already be non-null.
        ringSettings = RingSettingEntity.getDefaultValue(ringSettings.id, deviceSerialID, ringSettings.isCalibrated);
        updateRingSettings();
    }

    public void startCalibration(VitalMeasureTypes vitalMeasureType, byte cmdActionType) {
        mainProcess = 0x00;
        subProcess = 0x00;
        ssubProcess = 0x00;
        // SPO2 maps to 0x02, and every other measure type maps to 0x01.
        byte calibrationType = vitalMeasureType == VitalMeasureTypes.SPO2 ? (byte) 0x02 : (byte) 0x01;
        byte[] data = new byte[]{0x10, calibrationType, deviceByte, version, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess, cmdActionType};
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic("00006a90-0000-1000-8000-00805f9b34fb", "00006a95-0000-1000-8000-00805f9b34fb");
        QueueObject queueObject = new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", data, true);
        addToCommandQueue(queueObject);
        nextCommand("startCalibration");
    }

    @Override
    public void removeDevice() {
        mainProcess = 0x00;
        subProcess = 0x00;
        ssubProcess = 0x00;
        // A 9-byte header with opcode 0x0e and no trailing action byte.
        byte[] data = new byte[]{0x0e, 0x01, deviceByte, version, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess};
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic("00006a90-0000-1000-8000-00805f9b34fb", "00006a95-0000-1000-8000-00805f9b34fb");
        QueueObject queueObject = new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", data, true);
        addToCommandQueue(queueObject);
        nextCommand("removeDevice");
    }

    void completeRunnableCommand() {
        synchronized (this.runnableQueueLockObject) {
            runnableQueue.poll();
        }
        synchronized (this.runnableFlagLockObject) {
            mRunnableDispatched = false;
        }
        nextRunnableCommand();
    }



    /**
     * Drains the whole queue in one call. Each pass posts the head runnable to the handler without
     * running it, then completeRunnableCommand removes it, clears the flag and calls back here, so
     * the work runs later on the handler's thread in posting order. The recursion goes one level
     * deeper for each queued entry.
     */
    void nextRunnableCommand() {
        synchronized (this.runnableQueueLockObject) {
            if (this.runnableQueue.isEmpty()) {
                return;
            }
        }
        // The flag lets only one caller drain at a time. A second caller that finds it set returns
        // at once and leaves its entries for the active drain.
        synchronized (this.runnableFlagLockObject) {
            if (mRunnableDispatched) {
                return;
            }
            mRunnableDispatched = true;
        }
        // post the head of the queue to the handler, then drop it and move on to the next one
        synchronized (this.runnableQueueLockObject) {
            RunnableQueueObject runnableQueueObject = runnableQueue.peek();
            if (runnableQueueObject != null) {
                runnableQueueHandler.post(runnableQueueObject.runnable);
            }
        }
        completeRunnableCommand();
    }



    public void addToRunnableQueue(RunnableQueueObject runnableQueueObject) {
        synchronized (this.runnableQueueLockObject) {
            runnableQueue.add(runnableQueueObject);
        }
    }

    public void addHeartRateToRunnable(HeartRateEntity heartRateEntity) {
        synchronized (this.runnableQueueLockObject) {
            // The queued lambdas capture heartRateEntityCopy, not the argument. All four tasks are
            // added under one lock hold, so they stay next to each other and run in this order:
            // upsert, summaries, stress, strain.
            HeartRateEntity heartRateEntityCopy = heartRateEntity.copy();
            runnableQueue.add(new RunnableQueueObject(() -> VitalsRoomRepository.getInstance(context).upsertHeartRateEntityInSync(heartRateEntityCopy)));
            runnableQueue.add(new RunnableQueueObject(() -> VitalsSummary.calculateHeartRateSummaries(context, heartRateEntityCopy.deviceSerialID, heartRateEntityCopy.loggedAt)));
            runnableQueue.add(new RunnableQueueObject(() -> StressScore.startStressCalculation(context, heartRateEntityCopy.deviceSerialID)));
            runnableQueue.add(new RunnableQueueObject(() -> CardioVascularFitnessScore.calculateTotalDailyStrain(context, heartRateEntityCopy.deviceSerialID, heartRateEntityCopy.loggedAt)));
        }
        nextRunnableCommand();
    }

    public void addHRVToRunnable(HRVEntity hrvEntity) {
        synchronized (this.runnableQueueLockObject) {
            // Same pattern as the heart-rate path: three contiguous tasks capturing hrvEntityCopy,
            // with nextRunnableCommand called only after the lock is released.
            HRVEntity hrvEntityCopy = hrvEntity.copy();
            runnableQueue.add(new RunnableQueueObject(() -> VitalsRoomRepository.getInstance(context).upsertHRVEntityInSync(hrvEntityCopy)));
            runnableQueue.add(new RunnableQueueObject(() -> VitalsSummary.calculateHRVSummaries(context, hrvEntityCopy.deviceSerialID, hrvEntityCopy.loggedAt)));
            runnableQueue.add(new RunnableQueueObject(() -> StressScore.startStressCalculation(context, hrvEntityCopy.deviceSerialID)));
        }
        nextRunnableCommand();
    }

    public void addToRunnableQueueAndExecute(Runnable runnable) {
        RunnableQueueObject runnableQueueObject = new RunnableQueueObject(runnable);
        synchronized (this.runnableQueueLockObject) {
            runnableQueue.add(runnableQueueObject);
        }
        nextRunnableCommand();
    }

    void checkCRC() {
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic("CA787E85-0C35-488F-89E0-549CA0225FC1", "F9EB18B1-9C54-4787-BF88-F9CB5B6D1ABE");

        // Needs apduCrc of at least 4 bytes and sends index 3 before index 2. Like the other
        // writes to this service below, it only queues and does not call nextCommand, so it waits
        // until something else advances the queue.
        byte[] data = new byte[]{apduCrc[3], apduCrc[2]};

        QueueObject queueObject = new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", data, true);
        addToCommandQueue(queueObject);
    }

    void sendAPDUResponseStatus() {
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic("CA787E85-0C35-488F-89E0-549CA0225FC1", "EC05CBB1-15A6-49AF-84FD-3709AFBF7A55");
        QueueObject queueObject = new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", new byte[]{0x00, 0x00, 0x00, 0x00}, true);
        addToCommandQueue(queueObject);
    }


    void sendResponseCRCStatus(boolean crcIsOK) {
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic("CA787E85-0C35-488F-89E0-549CA0225FC1", "B337A27C-70D1-4FDB-896A-F463B52E0E25");
        // The only varying byte is the last one: 0x00 when the CRC matched and 0x01 otherwise.
        byte lastByte = crcIsOK ? (byte) 0x00 : (byte) 0x01;
        byte[] data = new byte[]{0x00, 0x00, 0x00, lastByte};

        QueueObject queueObject = new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", data, false);
        addToCommandQueue(queueObject);
    }

    /**
     * Only indexes 3 and 2 of the 4-byte length are sent, in that order, followed by two zero
     * bytes. Indexes 0 and 1 of the length are not transmitted.
     */
    void bufferAllocate() {
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic("CA787E85-0C35-488F-89E0-549CA0225FC1", "76F7337B-EF8B-4ADB-912D-0EC81C860743");
        byte[] bufferSize = ValueConverter.intToByteArray(apdu.length, 4);
        byte[] data = new byte[]{bufferSize[3], bufferSize[2], 0x00, 0x00};
        QueueObject queueObject = new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", data, true);
        addToCommandQueue(queueObject);
        nextCommand("from transceive 1");
    }

    /**
     * apdu must be assigned before bufferAllocate, which reads apdu.length. apduCrc is kept for
     * checkCRC later. The response buffer starts empty for each new APDU.
     */
    public void startSendingAPDU(byte[] data) {
        apduSize = data.length;
        apduCrc = SecoraUtils.calculateCrc(data);
        apdu = data;
        apduResponse = new byte[]{};
        bufferAllocate();
    }

    /**
     * Requires startSendingAPDU to have set apdu. The whole APDU goes out in a single write, and
     * apduResponse is cleared first so the reply starts empty.
     */
    public void sendAPDUCMD() {
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic("CA787E85-0C35-488F-89E0-549CA0225FC1", "33CFCBB9-A715-4801-A277-65D20F4F1E97");
        apduResponse = new byte[]{};
        QueueObject queueObject = new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", apdu, true);
        addToCommandQueue(queueObject);
        nextCommand("from sendAPDUCMD 1");
    }

    public void switchOnSecora(int secondsForSecoraOn) {
        paymentCMDStatus = PaymentCMDStatus.ENABLE_STARTED;
        // The cast keeps only the low 8 bits. 300 seconds becomes 44, and values from 128 to 255
        // go out as their unsigned bit pattern.
        byte[] data = new byte[]{(byte) 0x90, (byte) secondsForSecoraOn};

        BleService.saveExternalLog("#########################  switchOnSecora  #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + this.macAddress + " switchOnSecora - "
                + " " + ValueConverter.byteArrayToHexCommaSeparated(data), "/data_test/");
        BleService.saveExternalLog("#########################  switchOnSecora  #######################\n\n", "/data_test/");

        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic("00006a90-0000-1000-8000-00805f9b34fb", "00006a95-0000-1000-8000-00805f9b34fb");
        QueueObject queueObject = new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", data, true);
        addToCommandQueue(queueObject);
        nextCommand("switchOnSecora");
    }

    public void switchOffSecora() {
        BleService.saveExternalLog("#########################  switchOffSecora  #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + this.macAddress + " switchOffSecora - " + "0x91 ", "/data_test/");
        BleService.saveExternalLog("#########################  switchOffSecora  #######################\n\n", "/data_test/");

        paymentCMDStatus = PaymentCMDStatus.DISABLE_STARTED;
        byte[] data = new byte[]{(byte) 0x91};
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic("00006a90-0000-1000-8000-00805f9b34fb", "00006a95-0000-1000-8000-00805f9b34fb");
        QueueObject queueObject = new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", data, true);
        addToCommandQueue(queueObject);
        nextCommand("switchOffSecora");
    }

    public void startSecoraCommunication(SecoraEnablePurpose secoraEnablePurpose) {
        BleService.saveExternalLog("#########################  " + "startSecoraCommunication " + " #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + this.macAddress + " " + "startSecoraCommunication: " + " purpose - " + secoraEnablePurpose, "/data_test/");
        BleService.saveExternalLog("#########################  " + " startSecoraCommunication" + "   #######################\n\n", "/data_test/");
        byte secoraEnablePurpose_byte = RingPayUtils.getSecoraEnablePurposeByte(secoraEnablePurpose);
        // Truncated to one byte in the frame, like the timeout in switchOnSecora.
        int seconds_value = RingPayUtils.getSecoraEnablePurposeTimeout(secoraEnablePurpose);
        // The three process bytes are fixed zeros here, and the mainProcess fields are neither
        // read nor reset.
        byte[] data = new byte[]{(byte) 0xA0, 0x01, deviceByte, version, accessToken[0], accessToken[1]
                , (byte) 0x00, (byte) 0x00, (byte) 0x00, secoraEnablePurpose_byte, (byte) seconds_value
        };
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic("00006a90-0000-1000-8000-00805f9b34fb", "00006a95-0000-1000-8000-00805f9b34fb");
        QueueObject queueObject = new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", data, true);
        addToCommandQueue(queueObject);
        nextCommand("startSecoraCommunication");
    }

    public void processStartSecoraCommunication(byte[] data) {
        BleService.saveExternalLog("#########################   " + "processStartSecoraCommunication " + "  #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + this.macAddress + " " + "processStartSecoraCommunication: " + " data - " + ValueConverter.byteArrayToHexCommaSeparated(data), "/data_test/");
        BleService.saveExternalLog("#########################   " + "processStartSecoraCommunication " + "  #######################\n\n", "/data_test/");
        // Raw bytes are passed on as SUCCESS with MUSE_SETTINGS. With no listener set they are
        // dropped.
        if (dataListener != null) {
            dataListener.onReceive(BLECmdStatus.SUCCESS, data, BleCharacteristicsType.MUSE_SETTINGS);
        }
    }

    public void processStopSecoraCommunication(byte[] data) {
        BleService.saveExternalLog("#########################   " + "processStopSecoraCommunication " + "  #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + this.macAddress + " " + "processStopSecoraCommunication: " + " data - " + ValueConverter.byteArrayToHexCommaSeparated(data), "/data_test/");
        BleService.saveExternalLog("#########################   " + "processStopSecoraCommunication " + "  #######################\n\n", "/data_test/");
        if (dataListener != null) {
            dataListener.onReceive(BLECmdStatus.SUCCESS, data, BleCharacteristicsType.MUSE_SETTINGS);
        }
    }

    public void stopSecoraCommunication() {
        BleService.saveExternalLog("#########################  " + "stopSecoraCommunication " + " #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + this.macAddress + " " + "stopSecoraCommunication ", "/data_test/");
        BleService.saveExternalLog("#########################  " + "stopSecoraCommunication " + " #######################\n\n", "/data_test/");
        // Same 9-byte header as startSecoraCommunication, with sub-command 0x02 and no purpose or
        // timeout.
        byte[] data = new byte[]{(byte) 0xA0, 0x02, deviceByte, version, accessToken[0], accessToken[1]
                , (byte) 0x00, (byte) 0x00, (byte) 0x00
        };
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic("00006a90-0000-1000-8000-00805f9b34fb", "00006a95-0000-1000-8000-00805f9b34fb");
        QueueObject queueObject = new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", data, true);
        addToCommandQueue(queueObject);
        nextCommand("stopSecoraCommunication");
    }

    public void setOnGoingEvents() {
        // Runs off the caller's thread because it queries the database. Breathing is reached only
        // through setOngoingExerciseEvent.
        AsyncTask.execute(this::setOngoingExerciseEvent);
    }

    public void setOngoingGuidedBreathingEvent() {
        if (guidedBreathingSessionEntity != null) {
            return;
        }
        // The lookup is limited to the current day, and a session that has already ended is
        // ignored.
        GuidedBreathingSessionEntity guidedBreathingSessionEntity_ = EventsRoomRepository.getInstance(context).fetchGuidedBreathingSessionEntityAsPojo(deviceSerialID, TimeUtils.getCurrentStartOfDate(), TimeUtils.getCurrentEndOfDate());
        if (guidedBreathingSessionEntity_ != null && !guidedBreathingSessionEntity_.hasEnded()) {
            setGuidedBreathingSessionEntity(guidedBreathingSessionEntity_);
        }
    }


    public void setOngoingExerciseEvent() {
        // An exercise that is already held is kept, and no database lookup is made.
        if (exerciseHeartRateActivityJoined != null) {
            return;
        }
        RingActivityEntity ringActivityEntity = EventsRoomRepository.getInstance(context).fetchRingActivityEntityAsPojo(deviceSerialID, TimeUtils.getCurrentStartOfDate(), TimeUtils.getCurrentEndOfDate());
        // An exercise that has ended is still restored while its heart-rate recovery has not been
        // calculated. A guided breathing session is looked up only when no exercise is restored,
        // so this path never restores both.
        if (ringActivityEntity == null || (ringActivityEntity.hasExerciseEnded() && ringActivityEntity.heartRateRecoveryCalculated)) {
            setOngoingGuidedBreathingEvent();
        } else {
            setExerciseHeartRateActivityJoined(new ExerciseHeartRateActivityJoined(ringActivityEntity));
        }
    }


    /**
     * A restored exercise can be non-null yet report false here, for example when it has ended but
     * recovery is pending.
     */
    public boolean isExerciseEventOngoing() {
        if (exerciseHeartRateActivityJoined == null) {
            return false;
        }
        return exerciseHeartRateActivityJoined.ringActivityEntity.hasRemainingTime();
    }

    public boolean isGuidedBreathingOngoing() {
        if (guidedBreathingSessionEntity == null) {
            return false;
        }
        return guidedBreathingSessionEntity.hasRemainingTime();
    }

    public ExerciseHeartRateActivityJoined getExerciseHeartRateActivityJoined() {
        return exerciseHeartRateActivityJoined;
    }

    public void processCalibrationStart(byte[] data) {


    }
}
