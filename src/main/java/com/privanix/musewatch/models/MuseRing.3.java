package com.privanix.musewatch.models;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.enums.ring.RingBroadCastEvents;
import com.privanix.musewatch.enums.ring.RingState;
import com.privanix.musewatch.enums.ring.health.HRVMeasurementType;
import com.privanix.musewatch.enums.ring.pay.ExerciseRecoveryStatus;
import com.privanix.musewatch.room.entity.ring.health.GuidedBreathingSessionEntity;
import com.privanix.musewatch.room.entity.ring.health.MindfulnessSessionEntity;
import com.privanix.musewatch.room.entity.ring.health.RingActivityEntity;
import com.privanix.musewatch.room.entity.ring.relations.ExerciseHeartRateActivityJoined;
import com.privanix.musewatch.room.ring.events.EventsRoomRepository;
import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository;
import com.privanix.musewatch.scores.ring.CardioVascularFitnessScore;
import com.privanix.musewatch.scores.ring.FocusModeAnalysis;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.ring.algorithms.SleepStagingAnalysis;

import java.util.ArrayList;
import java.util.Date;

public class MuseRing extends BluetoothObject {
    public GuidedBreathingSessionEntity guidedBreathingSessionEntity;
    public MindfulnessSessionEntity mindfulnessSessionEntity;
    protected int maxDescriptorsToWrite = 3;
    ExerciseHeartRateActivityJoined exerciseHeartRateActivityJoined;
    Handler exerciseModeHandler;
    Handler exerciseRecoveryModeHandler;
    ExerciseModeState exerciseModeState;
    int exerciseModeNoDataCount;
    boolean exerciseModeEnding;
    boolean focusModeEnding;

    public RingState ringState;

    enum ExerciseModeState {
        STARTED,
        ACKNOWLEDGED,
        ENDED,
    }


    /**
     * While the exercise state is ENDED the packet is not parsed. A guided breathing session with
     * no time left, or one cut short by focusModeEnding, is completed and its stream closed.
     * Otherwise the next HRV sync is scheduled.
     */
    void processHRVStreamSync(byte[] data) {
        Log.d("HRV_TEST", "processHRVStreamSync: " + exerciseModeState);
        if (exerciseModeState == ExerciseModeState.ENDED) {
            GuidedBreathingSessionEntity r = guidedBreathingSessionEntity;
            if (r != null) {
                if (!r.hasRemainingTime()) {
                    completeGuidedBreathingData();
                    endHRVStream(HRVMeasurementType.GUIDED_BREATHING);
                } else {
                    if (focusModeEnding) {
                        completeGuidedBreathingData();
                        endHRVStream(HRVMeasurementType.GUIDED_BREATHING);
                        return;
                    }
                    syncHRVStreamData(RingUtils.MIN_GUIDED_BREATHING_SYNC_INTERVAL * 1000);
                }
            } else {
                syncHRVStreamData(RingUtils.MIN_REAL_TIME_HRV_SYNC_INTERVAL * 1000);
            }
        } else {
            // data[6] carries the HRV measurement type. It is read before parsing so the failure
            // branch can still tell a sleep stream apart, and it needs at least 7 bytes.
            HRVMeasurementType type = RingUtils.getHRVMeasurementTypeByte(data[6]);
            boolean parsingStatus = processHRVStream(data);
            if (parsingStatus) {
                sendHRVStreamDataAck((byte) 7);
            } else {
                sendHRVStreamDataAck((byte) 8);
                // A failed parse on a sleep stream, or during SLEEP_SYNC, is taken as the end of
                // sleep data. The ring returns to IDLE, sleep staging is queued, the last sync
                // time is updated and other processes are told. The early return skips the no-data
                // check below.
                if (type == HRVMeasurementType.SLEEP || ringState == RingState.SLEEP_SYNC) {
                    deviceReadyForSync = true;
                    BleService.saveExternalLog("#########################  processHRVStreamSync  #######################\n\n", "/data_test/");
                    BleService.saveExternalLog("Watch to App macAddress " + macAddress + " deviceReadyForSync: deviceReadyForSync - " + deviceReadyForSync, "/data_test/");
                    BleService.saveExternalLog("#########################  processHRVStreamSync  #######################\n\n", "/data_test/");

                    ringState = RingState.IDLE;
                    addToRunnableQueue(new RunnableQueueObject(() ->
                                                                       SleepStagingAnalysis.processSleepData(deviceSerialID, null)
                    ));
                    updateLastSynced();

                    nextRunnableCommand();

                    informOtherProcesses(RingBroadCastEvents.RING_DATA_SYNCED.toString());
                    return;
                }
            }

            // The count must exceed 3, so the session ends on the fourth empty report.
            if (exerciseModeNoDataCount > 3) {
                // data[9] is read only when the packet has at least 10 bytes. Value 9 is handled
                // as mindfulness and 8 as guided breathing.
                if (data.length > 9 && data[9] == 9 || mindfulnessSessionEntity != null) {
                    mindfulnessSessionEntity.endTime = new Date();
                    // The queued upsert and analysis both use r, taken here, rather than the
                    // field.
                    MindfulnessSessionEntity r = mindfulnessSessionEntity.copy();
                    addToRunnableQueue(new RunnableQueueObject(() ->
                                                                       EventsRoomRepository.getInstance(context)
                                                                               .upsertMindfulnessSessionEntityInSync(r)
                    ));
                    addToRunnableQueue(new RunnableQueueObject(() ->
                                                                       FocusModeAnalysis.analyseMindfulnessSession(context, r)));
                    nextRunnableCommand();
                } else if (data.length > 9 && data[9] == 8) {
                    completeGuidedBreathingData();
                }
                // Setting ENDED, zeroing the count and clearing exerciseModeHandler must happen
                // together, or empty reports would keep arriving as live data.
                exerciseModeState = ExerciseModeState.ENDED;
                exerciseModeNoDataCount = 0;
                exerciseModeHandler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * Saves buffered samples and summaries but not the activity row itself, then clears both
     * exercise handlers.
     */
    void exitExerciseMode() {
        ringState = RingState.IDLE;
        saveExerciseModeActivityJoined(false, true);
        exerciseModeHandler.removeCallbacksAndMessages(null);
        exerciseModeNoDataCount = 0;
        exerciseRecoveryModeHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Does nothing without an active exercise. Once ENDED, the branches below are checked in
     * order, so a finished recovery wins over an ongoing one.
     */
    void processExerciseModeSync(byte[] data) {
        if (exerciseHeartRateActivityJoined == null) {
            return;
        }
        RingActivityEntity r = exerciseHeartRateActivityJoined.ringActivityEntity;
        BleService.saveExternalLog("#########################  processExerciseModeSync  #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " processExerciseModeSync  exerciseModeState  " + exerciseModeState + " r.recoveryModeStatus " + r.recoveryModeStatus + " r.hasRemainingTime()  " + r.hasRemainingTime() + " exerciseModeEnding " + exerciseModeEnding, "/data_test/");
        BleService.saveExternalLog("#########################  processExerciseModeSync  #######################\n\n", "/data_test/");


        if (exerciseModeState == ExerciseModeState.ENDED) {

            // The end time is set only when neither exercise nor recovery time remains.
            if (!r.hasRemainingTimeWithRecovery()) {
                BleService.saveExternalLog("Watch to App macAddress " + macAddress + " processExerciseModeSync  condition 0 \n\n", "/data_test/");
                r.setExerciseEndTime();
            }
            if (r.recoveryModeStatus == ExerciseRecoveryStatus.NOT_STARTED && !r.hasRemainingTime()) {
                BleService.saveExternalLog("Watch to App macAddress " + macAddress + " processExerciseModeSync  condition 1 \n\n", "/data_test/");
                endExerciseMode();
            } else if ((r.hasExerciseEnded() && !r.hasRemainingRecoveryTime()) || r.recoveryModeStatus == ExerciseRecoveryStatus.ENDED_NOT_SYNCED || r.recoveryModeStatus == ExerciseRecoveryStatus.ENDED) {
                BleService.saveExternalLog("Watch to App macAddress " + macAddress + " processExerciseModeSync  condition 2 \n\n", "/data_test/");
                ringState = RingState.IDLE;
                r.recoveryModeStatus = ExerciseRecoveryStatus.ENDED;
                saveExerciseModeActivityJoined(true, true);
                exerciseHeartRateActivityJoined = null;
                exerciseModeEnding = false;
            } else if (r.recoveryModeStatus == ExerciseRecoveryStatus.STARTING || r.recoveryModeStatus == ExerciseRecoveryStatus.ONGOING) {
                BleService.saveExternalLog("Watch to App macAddress " + macAddress + " processExerciseModeSync  condition 3 \n\n", "/data_test/");
                ringState = RingState.EXERCISE_MODE_RECOVERY;
                int remainingRecoveryDuration = r.getRemainingRecoveryDuration();
                exerciseRecoveryModeTimeOut(RingUtils.getRecoveryTimeoutWithBuffer(remainingRecoveryDuration));
                syncExerciseModeData(remainingRecoveryDuration);
            } else {

                // An end request outside recovery finishes the exercise. Anything else keeps
                // polling at the minimum exercise interval.
                if (ringState != RingState.EXERCISE_MODE_RECOVERY && exerciseModeEnding) {
                    BleService.saveExternalLog("Watch to App macAddress " + macAddress + " processExerciseModeSync  condition 4 \n\n", "/data_test/");
                    endExerciseMode();
                } else {

                    syncExerciseModeData(RingUtils.MIN_EXERCISE_SYNC_INTERVAL * 1000);
                }
            }
            return;
        }


        // The ring is acked with 4 on a successful parse and 5 on failure.
        boolean parsingStatus = parseExerciseModeData(data);

        if (parsingStatus) {
            sendExerciseModeDataAck((byte) 4);
        } else {
            sendExerciseModeDataAck((byte) 5);
        }


        // During ongoing recovery only buffered samples are flushed and the activity stays.
        // Otherwise it is closed, fully saved and dropped.
        if (exerciseModeNoDataCount > 3) {
            if (exerciseHeartRateActivityJoined.ringActivityEntity.recoveryModeStatus == ExerciseRecoveryStatus.ONGOING) {
                saveExerciseModeActivityJoined(false, true);
            } else {
                exerciseHeartRateActivityJoined.ringActivityEntity.setExerciseEndTime();
                saveExerciseModeActivityJoined(true, true);
                exerciseHeartRateActivityJoined = null;
                exerciseModeEnding = false;
            }

        }
    }


    void saveGuidedBreathing() {
        if (guidedBreathingSessionEntity == null) {
            return;
        }
        GuidedBreathingSessionEntity r = guidedBreathingSessionEntity.copy();
        addToRunnableQueue(new RunnableQueueObject(() ->
                                                           EventsRoomRepository.getInstance(context)
                                                                   .upsertGuidedBreathingSessionEntityInSync(r)
        ));
        nextRunnableCommand();
    }

    /**
     * Each buffer is copied for its queued insert and then replaced with an empty list, so every
     * sample is inserted once. Summaries use the id of the copy r. HR recovery runs only once the
     * status is ENDED and it has not been calculated yet.
     */
    void saveExerciseModeActivityJoined(boolean saveRingActivityData, boolean calculateSummaries) {
        if (exerciseHeartRateActivityJoined == null) {
            return;
        }
        RingActivityEntity r = exerciseHeartRateActivityJoined.ringActivityEntity.copy();
        if (saveRingActivityData) {
            addToRunnableQueue(new RunnableQueueObject(() -> EventsRoomRepository.getInstance(context)
                    .upsertRingActivityEntityInSync(r)));
        }
        ArrayList heartRateEntities = new ArrayList<>(exerciseHeartRateActivityJoined.heartRateEntities);
        addToRunnableQueue(new RunnableQueueObject(() ->
                                                           VitalsRoomRepository.getInstance(context)
                                                                   .bulkInsertExerciseHeartRateEntity(heartRateEntities)
        ));
        exerciseHeartRateActivityJoined.heartRateEntities = new ArrayList<>();
        ArrayList ringActivityEntities = new ArrayList<>(exerciseHeartRateActivityJoined.ringActivityMetricsEntities);
        addToRunnableQueue(new RunnableQueueObject(() ->
                                                           EventsRoomRepository.getInstance(context)
                                                                   .bulkInsertRingActivityMetricsEntity(ringActivityEntities)
        ));
        exerciseHeartRateActivityJoined.ringActivityMetricsEntities = new ArrayList<>();
        if (calculateSummaries) {

            addToRunnableQueue(new RunnableQueueObject(() ->
                                                               CardioVascularFitnessScore.calculateStrain(context, r.id)
            ));
            if (!r.heartRateRecoveryCalculated && r.recoveryModeStatus == ExerciseRecoveryStatus.ENDED) {

                addToRunnableQueue(new RunnableQueueObject(() ->
                                                                   CardioVascularFitnessScore.processHRRecovery(context, r.id)));
            }


        }
        // Starts the runnable queue after all inserts and summaries are queued, so they run in
        // that order.
        nextRunnableCommand();
    }


    /**
     * Only one recovery timeout is pending at a time, because every callback on this handler is
     * removed first. When it fires, the activity is dropped without another save.
     */
    void exerciseRecoveryModeTimeOut(long timeMillis) {
        Log.d(TAG + "_EXERCISE", "exerciseRecoveryModeTimeOut: exerciseRecoveryModeTimeOut");
        exerciseRecoveryModeHandler.removeCallbacksAndMessages(null);
        exerciseRecoveryModeHandler.postDelayed(() -> {
            exerciseModeEnding = false;
            ringState = RingState.IDLE;
            exerciseHeartRateActivityJoined = null;
        }, timeMillis);
    }

    /**
     * data[5] selects the action. 1 resumes exercise mode and 5 ends the exercise. Value 2, any
     * other value, a packet shorter than 6 bytes or no active activity discards the activity
     * unsaved.
     */
    void processToggleExerciseMode(byte[] data) {
        BleService.saveExternalLog("#########################  processToggleExerciseMode  #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " processToggleExerciseMode data " + ValueConverter.byteArrayToHexCommaSeparated(data), "/data_test/");
        BleService.saveExternalLog("#########################  processToggleExerciseMode  #######################\n\n", "/data_test/");
        if (exerciseHeartRateActivityJoined != null && (data.length < 6 || data[5] != 2)) {
            if (data.length >= 6 && (data[5] == 1 || data[5] == 5)) {
                RingActivityEntity r = exerciseHeartRateActivityJoined.ringActivityEntity;
                if (data[5] == 5) {

                    r.setExerciseEndTime();
                    // Unless recovery has already ended, the exercise is saved with summaries and
                    // recovery tracking begins.
                    if (r.recoveryModeStatus != ExerciseRecoveryStatus.ENDED && r.recoveryModeStatus != ExerciseRecoveryStatus.ENDED_NOT_SYNCED) {
                        saveExerciseModeActivityJoined(true, true);
                        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " processToggleExerciseMode  condition 3 \n\n", "/data_test/");
                        ringState = RingState.EXERCISE_MODE_RECOVERY;
                        int remainingRecoveryDuration = r.getRemainingRecoveryDuration();
                        exerciseRecoveryModeTimeOut(RingUtils.getRecoveryTimeoutWithBuffer(remainingRecoveryDuration));
                        syncExerciseModeData(remainingRecoveryDuration);
                    } else {
                        ringState = RingState.IDLE;
                        saveExerciseModeActivityJoined(true, true);
                        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " processToggleExerciseMode  condition 2 \n\n", "/data_test/");
                        exerciseHeartRateActivityJoined = null;
                        exerciseModeEnding = false;
                    }
                } else {
                    exerciseModeEnding = false;
                    ringState = RingState.EXERCISE_MODE;
                    saveExerciseModeActivityJoined(true, false);
                    syncExerciseModeData(10000);
                }
                return;
            }
        }
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " processToggleExerciseMode  condition 1 \n\n", "/data_test/");
        exerciseHeartRateActivityJoined = null;
    }


    /**
     * currentState starts as OTA_FAILED and only a recognised success packet overwrites it. In an
     * 8-byte packet of type 5, byte 3 equal to 0 means success and byte 2 is echoed as the
     * command.
     */
    public void processOTA(byte[] data) {
        currentState = "OTA_FAILED";
        byte successCommand = 0;
        if (data.length == 8 & data[0] == 5) {
            if (data[3] == 0) {

                currentState = "OTA_SUCCESS";
                successCommand = data[2];
            }
            // The header is handled once per update, to drop the chunks the device reports as
            // already received.
            if (!isInOTAHeaderProcessed) {
                // Drop the chunks the device reports as already received
                int remCommands = commandQueue.size();
                // Bytes 4..7 are passed in reverse order, so data[7] is the first byte given to
                // bytesToInt.
                int otaLength = ValueConverter.bytesToInt(new byte[]{data[7], data[6], data[5], data[4]});
                // Falls back to 512 when otaChunkSize is not positive, so the division cannot be
                // by zero. Integer division drops a partial chunk: 2100 / 512 = 4, so the fifth
                // chunk is sent again.
                int dataIndex = otaLength / (otaChunkSize > 0 ? otaChunkSize : 512);

                // If more chunks are reported than are queued, the flag stays false and nothing is
                // broadcast for this packet.
                if (dataIndex > remCommands) {

                    isInOTAHeaderProcessed = false;
                    return;
                } else {
                    for (int i = 1; i <= dataIndex; i++) {
                        commandQueue.poll();
                    }
                    isInOTAHeaderProcessed = true;
                    int completedCommands = dataIndex;
                    Intent intent = new Intent("OTA_DATA_SKIPPED");
                    intent.putExtra("deviceMacAddress", macAddress);
                    // A fraction of the queue before skipping: 4 skipped of 20 gives 0.2.
                    double startPercentage = (double) completedCommands / remCommands;
                    intent.putExtra("startPercentage", startPercentage);
                    BleService.informService(intent);
                }
            }
        }

        // A 4-byte packet of type 1 with command 3 or 4 and status 0 reports a successful reset.
        if (data.length == 4 & data[0] == 1) {
            if (data[2] == 3 && data[3] == 0) {
                currentState = "OTA_SUCCESS_RESET";
                successCommand = data[2];
            } else if (data[2] == 4 && data[3] == 0) {
                currentState = "OTA_SUCCESS_RESET";
                successCommand = data[2];
            }
        }


        // On failure both queues are cleared and OTA mode is left. The state is still broadcast as
        // the intent action.
        if (currentState.equals("OTA_FAILED")) {
            completedCommandWithClear();
            completedNotificationWithClear();
            isInOTAState = false;
        }
        Intent intentOTA = new Intent(currentState);
        intentOTA.putExtra("deviceMacAddress", macAddress);
        intentOTA.putExtra("command", successCommand);
        BleService.informService(intentOTA);
    }

    /**
     * The OTA subscription completes on its own write. Other writes remove the matching
     * characteristic by case-insensitive UUID. completedCommand is called on every path so the
     * queue keeps moving.
     */
    @Override
    protected void processDescriptorWrite(BluetoothGattCharacteristic characteristic) {
        super.processDescriptorWrite(characteristic);
        if (currentState.equals("REQUEST_OTA_SUBSCRIBE")) {
            currentState = "OTA_SUBSCRIBED";
            completedCommand("WRITE_DESCRIPTOR");
            return;
        }
        BluetoothGattCharacteristic char_found = null;
        for (BluetoothGattCharacteristic ch : characteristicsToSubscribe) {
            if (ch.getUuid().toString().equalsIgnoreCase(characteristic.getUuid().toString())) {
                char_found = ch;
                break;
            }
        }
        if (char_found != null) {
            characteristicsToSubscribe.remove(char_found);
        }
        Log.d(TAG, "processDescriptorWrite: maxDescriptorsToWrite " + maxDescriptorsToWrite + " descriptorsSubscribed " + descriptorsSubscribed);
        // Subscription counts as complete only after at least maxDescriptorsToWrite descriptors,
        // and only while it was requested.
        if (descriptorsSubscribed >= maxDescriptorsToWrite && currentState.equals("NOTIFICATION_SUBSCRIPTION_REQUESTED")) {
            currentState = "SYSTEM_NOTIFICATION_SUBSCRIBED";
            completedCommand("WRITE_DESCRIPTOR");
            successfulNotificationSubscription();
        } else {
            completedCommand("WRITE_DESCRIPTOR");
        }
    }

    public void readFirmware() {
        Log.d(TAG, "readFirmware: called");
        currentState = "READ_FW_REQUESTED";
        // Standard Bluetooth Device Information service and Firmware Revision String
        // characteristic.
        BluetoothGattCharacteristic characteristic = getCharacteristic(
                "0000180a-0000-1000-8000-00805f9b34fb",
                "00002a26-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(characteristic, "READ"));
        nextCommand("read firmware");
    }

    /**
     * If the bond callback never arrives, the timeout completes the command and treats a
     * still-pending request as bonded.
     */
    @Override
    protected void setCreateBondingTimeout(int timeout) {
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
        timeoutHandler.postDelayed(timeoutRunnable, timeout);
    }

    @Override
    public void handleMTUSetCallBackTimeOut(int milliSeconds) {
        super.handleMTUSetCallBackTimeOut(milliSeconds);
        // Removes every pending callback on timeoutHandler, so the timeout then proceeds as if the
        // MTU had changed.
        timeoutHandler.removeCallbacksAndMessages(null);
        timeoutRunnable = this::processMTUChanged;
        timeoutHandler.postDelayed(timeoutRunnable, milliSeconds);
    }


    @Override
    protected void processBondingSuccessFull() {
        super.processBondingSuccessFull();
        Log.d(TAG, "processBondingSuccessFull: isMtuSet " + isMtuSet + " currentstate " + currentState);

        deviceAuthenticationSteps();

    }

    /**
     * Exceptions from user registration are only logged, not rethrown.
     */
    public void deviceAuthenticationSteps() {
        try {
            writeUserRegistration();

        } catch (Exception ex) {
            BleService.saveExternalLog("######################### deviceAuthenticationSteps #######################", "/data_test/");
            BleService.saveExternalLog("deviceAuthenticationSteps " + ex.getMessage(), "/data_test/");
            BleService.saveExternalLog("######################### deviceAuthenticationSteps #######################\n\n", "/data_test/");
        }
    }
}
