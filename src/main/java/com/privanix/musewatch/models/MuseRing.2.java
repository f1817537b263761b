package com.privanix.musewatch.models;

import android.os.Handler;
import android.util.ArraySet;
import android.util.Log;

import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.enums.ring.BLECmdStatus;
import com.privanix.musewatch.enums.ring.BleCharacteristicsType;
import com.privanix.musewatch.enums.ring.RingBroadCastEvents;
import com.privanix.musewatch.enums.ring.RingState;
import com.privanix.musewatch.enums.ring.health.HRVMeasurementType;
import com.privanix.musewatch.room.entity.ring.health.FocusSessionRawRRInterval;
import com.privanix.musewatch.room.entity.ring.health.GuidedBreathingSessionEntity;
import com.privanix.musewatch.room.entity.ring.health.MindfulnessSessionEntity;
import com.privanix.musewatch.room.entity.ring.health.SleepRawRRInterval;
import com.privanix.musewatch.room.entity.ring.relations.GuidedBreathingJoined;
import com.privanix.musewatch.room.ring.events.EventsRoomRepository;
import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository;
import com.privanix.musewatch.scores.ring.FocusModeAnalysis;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.ring.DataListener;
import com.privanix.musewatch.utils.ring.pay.SecoraUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class MuseRing extends BluetoothObject {

    DataListener dataListener;
    public MindfulnessSessionEntity mindfulnessSessionEntity;
    public GuidedBreathingSessionEntity guidedBreathingSessionEntity;
    boolean focusModeEnding;
    int exerciseModeNoDataCount = 0;
    BleCharacteristicsType currentBleCharacteristicsType;
    public RingState ringState;
    public byte deviceByte;
    Handler exerciseModeHandler;
    SleepRawRRInterval sleepRawRRInterval;
    protected byte[] apduResponseCrc, apduResponse;
    protected byte[] apduCrc;
    public static String RING_OTA_TX = "00006b95-0000-1000-8000-00805f9b34fb";
    /**
     * Enters SLEEP_SYNC and arms a 60000 ms (60 s) timeout that marks the device ready for sync
     * and returns it to IDLE. The ack is sent only after the timeout is armed.
     */
    public void syncSleepHRV(){
        ringState = RingState.SLEEP_SYNC;
        // Clears any earlier timeout, so only one is ever pending.
        dataSyncHandler.removeCallbacksAndMessages(null);
        dataSyncHandler.postDelayed(()->{
            deviceReadyForSync = true;
            BleService.saveExternalLog("#########################  Sync Sleep HRV  from handler  #######################\n\n", "/data_test/");
            BleService.saveExternalLog("Watch to App macAddress " + macAddress + " deviceReadyForSync: deviceReadyForSync - " + deviceReadyForSync, "/data_test/");
            BleService.saveExternalLog("#########################  Sync Sleep HRV from handler  #######################\n\n", "/data_test/");
            ringState = RingState.IDLE;
        },60000);
        sendHRVStreamDataAck((byte) 0x06);
    }
    
    /**
     * The listener is optional. Non-success statuses are always sent to the error log, whether or
     * not a listener is set.
     */
    void setBLECMDStatusToListener(BLECmdStatus status,byte[] apduResponse,BleCharacteristicsType type){
        if (dataListener!=null) {
            dataListener.onReceive(status,apduResponse, type);
        }
        if (status!=BLECmdStatus.SUCCESS)
            BleService.syncRingErrorLogs(deviceSerialID, deviceType,status,apduResponse);
    }
    @Override
    protected void processNotification(String uuidStr, byte[] value) {
        Log.d(TAG, "processNotification: ");
        boolean isValidCmd = true;
        // The APDU characteristics are matched before the header check below, so their frames
        // never go through the device-byte and status validation.
        if (uuidStr.equalsIgnoreCase("EE933130-5901-4845-B01F-503F56967456")) {
            completedNotification();
            sendAPDUCMD();
            return;
        }
        if (uuidStr.equalsIgnoreCase("B95D63F3-3079-4B18-A038-F13002318B2A")) {
            // The CRC is checked only once no commands are left queued and a CRC has actually been
            // set.
            if (commandQueue.isEmpty()){
                if (apduCrc != null && apduCrc.length > 0) {
                    checkCRC();
                }
            }
            completedNotification();
            return;
        }
        if (uuidStr.equalsIgnoreCase("A6E6EEA2-E67E-4B9A-B3C1-E60C5661D2CF")) {
            apduResponseCrc = SecoraUtils.calculateCrc(value);
            apduResponse = value;
            sendAPDUResponseStatus();
            completedNotification();
            return;
        }
        if (uuidStr.equalsIgnoreCase("E5AC1EDE-9886-423B-8537-ADF2E0E85BEE")) {
            // Precondition: the response notification (A6E6…) must arrive first, because it sets
            // apduResponseCrc. The check compares two computed CRC bytes, in swapped order,
            // against the first two bytes of this notification.
            isValidCmd = (apduResponseCrc[3] == value[0]) && (apduResponseCrc[2] == value[1]);
            sendResponseCRCStatus(isValidCmd);
            // apduProcessing is cleared under apduLockObject before the listener is told the
            // result, so the listener can start the next APDU.
            synchronized (apduLockObject) {
                apduProcessing = false;
            }
            setBLECMDStatusToListener(isValidCmd?BLECmdStatus.SUCCESS:BLECmdStatus.ERROR,apduResponse,BleCharacteristicsType.MUSE_APDU);
            completedNotification();
            return;
        }
        // Outside OTA, any frame of 5 or more bytes must carry deviceByte at index 2; a mismatch
        // drops the connection. Byte 4 is a status: 0x04 disconnects as unauthorized, 0x02 reports
        // "not allowed", any other nonzero value reports an error. Only 0x00 reaches the dispatch
        // below.
        if (value.length>=5&&!isInOTAState) {
            if (value[2]!=deviceByte) {
                completedNotification();
                BleService.saveLog(context," disconnectAndExit called from device byte mismatch " + Arrays.toString(value), "/connection/");
                disconnectAndExit();
                return;
            }else if (value[4] == 0x04){
                setBLECMDStatusToListener(BLECmdStatus.UNAUTHORIZED,value,currentBleCharacteristicsType);
                informOtherProcesses("UNAUTHORIZED");
                completedNotification();
                BleService.saveLog(context," disconnectAndExit called from unautherized " + Arrays.toString(value), "/connection/");
                disconnectAndExit();
                return;
            }else if (value[4] == 0x02){
                setBLECMDStatusToListener(BLECmdStatus.CMD_NOT_ALLOWED,value,currentBleCharacteristicsType);
                completedNotification();
                return;
            }else if (value[4] != 0x00){
                setBLECMDStatusToListener(BLECmdStatus.ERROR,value,currentBleCharacteristicsType);
                completedNotification();
                return;
            }
        }
        // Dispatch is by the first two bytes: a command group, then a subcommand.
        if (uuidStr.equalsIgnoreCase("00006a95-0000-1000-8000-00805f9b34fb")) {
            if (value[0] == (byte) 0x07 && value[1] == (byte) 0x01) {
                // BLE Summary
                completedNotification();
                processBleSummary(value);
                return;
            } else if (value[0] == (byte) 0x0A && value[1] == (byte) 0x01) {
                // Settings Change
                completedNotification();
                processSettingChange(value);
                return;
            }else if (value[0] == (byte) 0x06 && value[1] == (byte) 0x00) {
                completedNotification();
                return;
            } else if (value[0] == (byte) 0x0C && value[1] == (byte) 0x01) {
                // device registration
                completedNotification();
                processDeviceRegistrationResponse(value);
                return;
            } else if (value[0] == (byte) 0x09 && value[1] == (byte) 0x01) {
                // Handshake token
                completedNotification();
                processAccessToken(value);
                return;
            } else if (value[0] == (byte) 0x0B && value[1] == (byte) 0x01) {
                // Registration Response
                completedNotification();
                processUserRegistrationResponse(value);
                return;
            } else if (value[0] == (byte) 0x10 && (value[1] == (byte) 0x01 || value[1] == (byte) 0x02)) {
                // Calibration response
                completedNotification();
                processCalibrationStart(value);
                return;
            } else if (value[0] == (byte) 0x10 && (value[1] == (byte) 0x03 || value[1] == (byte) 0x04)) {
                //  Metadata response
                completedNotification();
                processCalibrationMetaData(value);
                return;
            } else if (value[0] == (byte) 0x10 && (value[1] == (byte) 0x05 || value[1] == (byte) 0x06)) {
                //  Calibration result response
                completedNotification();
                processCalibrationResult(value);
                return;
            } else if (value[0] == (byte) 0x0E && value[1] == (byte) 0x01) {
                // Remove device from watch
                BleService.saveLog(context," disconnectAndExit called from remove device" + Arrays.toString(value), "/connection/");
                // The connection is dropped before the device record is removed.
                disconnectAndExit();
                BleService.removeDevice(deviceSerialID, macAddress, deviceType);
                completedNotification();
                return;
            } else if (value[0] == (byte) 0xA0 && (value[1] == (byte) 0x01)) {
                completedNotification();
                processStartSecoraCommunication(value);
                return;
            } else if (value[0] == (byte) 0xA0 && (value[1] == (byte) 0x02)) {
                completedNotification();
                processStopSecoraCommunication(value);
                return;
            }
        } else if (uuidStr.equalsIgnoreCase("00006a97-0000-1000-8000-00805f9b34fb")) {
            if (value[0] == (byte) 0x30 && (value[1] == (byte) 0x01)) {
                completedNotification();
                processExerciseModeSync(value);
                return;
            } else if (value[0] == (byte) 0x30 && (value[1] == (byte) 0x02)) {
                completedNotification();
                processToggleExerciseMode(value);
                return;
            } else if (value[0] == (byte) 0x20 && (value[1] == (byte) 0x03)) {
                completedNotification();
                parseHRVToggle(value);
                setBLECMDStatusToListener(BLECmdStatus.SUCCESS,value,BleCharacteristicsType.MUSE_DATA);
                return;
            } else if (value[0] == (byte) 0x50 && (value[1] == (byte) 0x03)) {
                completedNotification();
                processHRVStreamSync(value);
                return;
            } else if (value[0] == (byte) 0x40 && (value[1] == (byte) 0x01)) {
                completedNotification();
                // The sync-started broadcast goes out only on the first chunk of a run, while
                // ringState is not yet PERIODIC_SYNC.
                if (ringState!=RingState.PERIODIC_SYNC)
                    informOtherProcesses(RingBroadCastEvents.RING_DATA_SYNC_STARTED.name());
                processPeriodicDataSync(value);
                return;
            } else if (value[0] == (byte) 0x20 && (value[1] == (byte) 0x01 || value[1] == (byte) 0x02)
            ||value[0] == (byte) 0x20 && (value[1] == (byte) 0x04 || value[1] == (byte) 0x05 || value[1] == (byte) 0x06)) {
                completedNotification();
                setBLECMDStatusToListener(BLECmdStatus.SUCCESS,value,BleCharacteristicsType.MUSE_DATA);
            }
        } else if (uuidStr.equals(RING_OTA_TX) && isInOTAState) {
            if ("OTA_SUCCESS".equals(currentState)||"OTA_STARTED".equals(currentState)){
                if (value[0] == 0x05 || value[0] == 0x01) {
                    processOTA(value);
                }
            }
        }
        // Frames that match no branch still complete the notification, so the queue keeps moving.
        completedNotification();
    }
    // Parses one chunk of HRV stream records; returns whether more chunks follow.
    boolean processHRVStream(byte[] value){
        // A 7-byte chunk ending in 0xFF outside sleep sync is counted as an empty exercise-mode
        // reading and ends the stream.
        if (value.length==7&&value[6]==(byte) 0xFF&&ringState!=RingState.SLEEP_SYNC){
            exerciseModeNoDataCount++;
            return false;
        }
        BleService.saveExternalLog("######################### Periodic HRV Data Chunk Start #######################", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " processHRVStream: raw data - " + ValueConverter.byteArrayToHexCommaSeparated(value), "/data_test/");
        if (value.length>9){
            // Byte 5 flags that more chunks follow. Java bytes are signed, so 0x80–0xFF read as
            // negative and mean no continuation.
            boolean continuingNextCMD = value[5] > 0;
            Calendar calendar = Calendar.getInstance();
            HRVMeasurementType  hrvMeasurementType = RingUtils.getHRVMeasurementTypeByte(value[6]);
            int index = 6;
            int chunkID;
            Date loggedAt;
            int length;
            int packetID;
            boolean lastPacket;
            double[] absRR;
            List<FocusSessionRawRRInterval> focusSessionRawRRIntervals = new ArrayList<>();
            List<FocusSessionRawRRInterval> guidedBreathingRawRRIntervals = new ArrayList<>();
            // The first mindfulness chunk with no open session creates one and queues its upsert
            // ahead of any RR rows that reference its id.
            if (hrvMeasurementType == HRVMeasurementType.MINDFULNESS&&mindfulnessSessionEntity==null) {
                mindfulnessSessionEntity = new MindfulnessSessionEntity(UUID.randomUUID().toString(),deviceSerialID,new Date());
                addToRunnableQueue(new RunnableQueueObject(()-> EventsRoomRepository.getInstance(context).upsertMindfulnessSessionEntityInSync(mindfulnessSessionEntity)));
                nextRunnableCommand();
            }
            // A mindfulness session takes priority over guided breathing. With neither, records go
            // to the guided-breathing list under a fresh random session id.
            String focusModeSessionId;
            if (mindfulnessSessionEntity!=null)
                focusModeSessionId = mindfulnessSessionEntity.id;
            else if (guidedBreathingSessionEntity!=null)
                focusModeSessionId = guidedBreathingSessionEntity.id;
            else
                focusModeSessionId = null;
            // Records parsed before an exception, such as running past the end of a truncated
            // chunk, stay in the lists and are still stored below.
            try {
                exerciseModeNoDataCount = 0;
                // Each record is 1 type byte plus 12 header bytes, then `length` RR bytes, then 1
                // skipped trailing byte: 14 + length bytes in all. For example, length 4 gives 18
                // bytes.
                while (index < value.length) {
                    hrvMeasurementType = RingUtils.getHRVMeasurementTypeByte(value[index]);
                    index++;
                    // The year byte is an offset from 2000. The month byte is 1-based, while
                    // Calendar months are 0-based.
                    calendar.set(Calendar.YEAR, ValueConverter.byteToInt(value[index]) + 2000);
                    calendar.set(Calendar.MONTH, ValueConverter.byteToInt(value[index + 1]) - 1);
                    calendar.set(Calendar.DATE, ValueConverter.byteToInt(value[index + 2]));
                    // Milliseconds are zeroed so loggedAt values from separate packets compare
                    // equal with compareTo.
                    calendar.set(Calendar.MILLISECOND, 0);
                    calendar.set(Calendar.HOUR_OF_DAY, ValueConverter.byteToInt(value[index + 3]));
                    calendar.set(Calendar.MINUTE, ValueConverter.byteToInt(value[index + 4]));
                    calendar.set(Calendar.SECOND, ValueConverter.byteToInt(value[index + 5]));
                    loggedAt = calendar.getTime();
                    packetID = ValueConverter.byteToInt(value[index + 6]);
                    lastPacket = value[index + 7] == 1;
                    // Chunk id and length are two bytes each, passed to bytesToInt in reversed
                    // order.
                    chunkID = ValueConverter.bytesToInt(new byte[]{value[index + 9], value[index + 8]});
                    length = ValueConverter.bytesToInt(new byte[]{value[index + 11], value[index + 10]});
                    absRR = new double[length];
                    BleService.saveExternalLog("Watch to App macAddress " + macAddress + " processHRVStream: parsed HRV - " + loggedAt + " rr length " + length, "/data_test/");
                    index += 12;
                    for (int i = 0; i < length; i++) {
                        // Each RR byte is scaled by 6.25; for example, a byte of 100 gives 625.0.
                        absRR[i] = ValueConverter.bytesToInt(new byte[]{value[index++]}) * 6.25;
                    }
                    index++;
                    BleService.saveExternalLog("Watch to App macAddress " + macAddress + " processHRVStream: parsed HRV - " + loggedAt + " rr intervals " + Arrays.toString(absRR), "/data_test/");
                    for (int i = 0; i < length; i++) {
                        Log.d("HRV_PARSE", "rr interval " + absRR[i]);
                    }
                    RingUtils.calculateHRFromRR(absRR);
                    if (hrvMeasurementType == HRVMeasurementType.REAL_TIME) {
                        dataListener.onReceive(absRR);
                    } else if (hrvMeasurementType == HRVMeasurementType.SLEEP) {
                        // Sleep records with the same loggedAt as the buffered interval are
                        // appended to it. The buffer is kept across calls so that a record split
                        // over chunks merges.
                        if (sleepRawRRInterval!=null&&sleepRawRRInterval.loggedAt.compareTo(loggedAt)==0) {
                            sleepRawRRInterval.rrIntervals = MuseUtils.concatenateArrays(sleepRawRRInterval.rrIntervals, absRR);
                            sleepRawRRInterval.dataEnded = !lastPacket;
                        } else {
                            // A new timestamp closes the buffered interval. Its upsert is queued
                            // from a copy taken before the field is replaced.
                            if (sleepRawRRInterval!=null) {
                                sleepRawRRInterval.dataEnded = true;
                                SleepRawRRInterval rawRRInterval = sleepRawRRInterval.copy();
                                addToRunnableQueue(new RunnableQueueObject(()->VitalsRoomRepository.getInstance(context).upsertSleepRawRRIntervalInSync(rawRRInterval)));
                                sleepRawRRInterval = new SleepRawRRInterval(UUID.randomUUID().toString(),
                                        deviceSerialID,
                                        chunkID,
                                        absRR,
                                        loggedAt,
                                        false);
                                sleepRawRRInterval.dataEnded = !lastPacket;
                            } else {
                                sleepRawRRInterval = new SleepRawRRInterval(UUID.randomUUID().toString(),
                                        deviceSerialID,
                                        chunkID,
                                        absRR,
                                        loggedAt,
                                        false);
                            }
                        }
                    } else {
                        // focusModeSessionId is fixed for the whole chunk, so every non-sleep,
                        // non-real-time record in it goes to the same list.
                        if (focusModeSessionId != null)
                            focusSessionRawRRIntervals.add(new FocusSessionRawRRInterval(
                                    UUID.randomUUID().toString(),
                                    deviceSerialID,
                                    focusModeSessionId,
                                    chunkID,
                                    packetID,
                                    absRR,
                                    loggedAt,
                                    false
                            ));
                        else
                            guidedBreathingRawRRIntervals.add(new FocusSessionRawRRInterval(
                                    UUID.randomUUID().toString(),
                                    deviceSerialID,
                                    UUID.randomUUID().toString(),
                                    chunkID,
                                    packetID,
                                    absRR,
                                    loggedAt,
                                    false
                            ));
                    }
                }
            } catch (Exception exception) {
                BleService.saveExternalLog("Exception : "+exception.getMessage(), "/data_test/");
                Log.d("HRV_PARSE", "processHRVStream: "+exception.getMessage());
            }
            BleService.saveExternalLog("######################### Periodic Heart Rate Data Chunk End #######################\n\n", "/data_test/");
            // One upsert is queued per record, and the queue is kicked once after all of them are
            // added.
            if (!focusSessionRawRRIntervals.isEmpty()){
                for (FocusSessionRawRRInterval interval : focusSessionRawRRIntervals) {
                    FocusSessionRawRRInterval rr = interval.copy();
                    addToRunnableQueue(new RunnableQueueObject(()->VitalsRoomRepository.getInstance(context).upsertFocusSessionRawRRIntervalInSync(rr)));
                }
                nextRunnableCommand();
            }
            if (!guidedBreathingRawRRIntervals.isEmpty()) {
                // hrvMeasurementType now holds the type of the last record parsed, not the first.
                if (hrvMeasurementType == HRVMeasurementType.GUIDED_BREATHING) {
                    Set<String> sessionIDs = new ArraySet<>();
                    boolean dataChanged = false;
                    FocusSessionRawRRInterval lastData = null;
                    for (FocusSessionRawRRInterval interval : guidedBreathingRawRRIntervals) {
                        boolean process = true;
                        // The stored row is fetched for the first interval, and again whenever a
                        // timestamp matches the previous row. The new RR values are appended to
                        // it. Intervals with no stored row, or with a different timestamp, are
                        // skipped.
                        if (lastData==null||lastData.loggedAt.compareTo(interval.loggedAt)==0){
                            lastData = VitalsRoomRepository.getInstance(context).fetchFocusSessionRawRRIntervalWithTimeAsPojo(interval.deviceSerialID, interval.loggedAt);
                            if (lastData==null)
                                process = false;
                            else{
                                lastData.rrIntervals = MuseUtils.concatenateArrays(lastData.rrIntervals, interval.rrIntervals);
                            }
                        }else
                            process = false;
                        if (process) {
                            sessionIDs.add(lastData.focusSessionID);
                            FocusSessionRawRRInterval rr = lastData.copy();
                            addToRunnableQueue(new RunnableQueueObject(() -> VitalsRoomRepository.getInstance(context).upsertFocusSessionRawRRIntervalInSync(rr)));
                            dataChanged = true;
                        }
                    }
                    // Every session touched here is re-analysed. Then the guided-breathing session
                    // and the ending flag are cleared, and pending exercise-mode callbacks are
                    // cancelled.
                    if (dataChanged) {
                        for (String sessionID : sessionIDs) {
                            GuidedBreathingJoined guidedBreathingJoined = EventsRoomRepository.getInstance(context).fetchGuidedBreathingJoinedAsPojo(sessionID);
                            if (guidedBreathingJoined==null)
                                continue;
                            GuidedBreathingSessionEntity entity = guidedBreathingJoined.guidedBreathingEntity.copy();
                            addToRunnableQueue(new RunnableQueueObject(()-> FocusModeAnalysis.analyseGuidedBreathing(context,entity)));
                        }
                        guidedBreathingSessionEntity = null;
                        focusModeEnding = false;
                        nextRunnableCommand();
                        exerciseModeHandler.removeCallbacksAndMessages(null);
                    }
                }
            }
            // The sleep buffer is flushed only on the final chunk, so a continuing chunk can still
            // extend it.
            if (hrvMeasurementType == HRVMeasurementType.SLEEP&&!continuingNextCMD){
                if (sleepRawRRInterval!=null){
                    SleepRawRRInterval rawRRInterval = sleepRawRRInterval.copy();
                    addToRunnableQueue(new RunnableQueueObject(()->VitalsRoomRepository.getInstance(context).upsertSleepRawRRIntervalInSync(rawRRInterval)));
                    sleepRawRRInterval = null;
                    nextRunnableCommand();
                }
            }
            // true tells the caller to expect another chunk.
            return continuingNextCMD;
        }
        return false;
    }
    
}
