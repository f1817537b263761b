package com.privanix.musewatch.models;

import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.enums.ring.RTMErrorStatus;
import com.privanix.musewatch.models.ring.health.RawSignals;
import com.privanix.musewatch.models.ring.health.realtime.RealTimeHeartRate;
import com.privanix.musewatch.models.ring.health.realtime.RealTimePPG;
import com.privanix.musewatch.models.ring.health.realtime.RealTimeSpo2;
import com.privanix.musewatch.models.ring.health.realtime.RealTimeTemperature;
import com.privanix.musewatch.room.entity.ring.health.SleepStagingRawData;
import com.privanix.musewatch.room.ring.sleep.SleepRoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.UUID;

/**
 * Ring device model: parses sleep, periodic PPG and real-time packets, and builds the registration
 * and access-token commands sent to the ring.
 */
public class MuseRing extends BluetoothObject{

    /**
     * Holds samples from parsePeriodicPPG across calls until it reaches the count announced by a
     * record, then is emptied.
     */
    protected ArrayList<Double> periodicPPGSignal;

    // device bytes
    public byte deviceByte;

    // version byte
    public byte version;

    /**
     * Set once any periodic sleep packet of at least 8 bytes arrives; nothing here sets it back to
     * false.
     */
    boolean hasSleepData;


    /**
     * Parses one periodic sleep packet and queues each record as a separate database upsert.
     */
    public void parsePeriodicSleep(byte[] data) {
        Calendar calendar = Calendar.getInstance();
        if (data.length < 8) {
            return;
        }

        byte numSleepDataChunk = data[5];
        BleService.saveExternalLog("######################### Periodic Sleep Data Chunk Start #######################", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " parsePeriodicSleep: raw data - " + ValueConverter.byteArrayToHexCommaSeparated(data), "/data_test/");
        hasSleepData = true;
        try {
            // The date header is shared by every record in the packet. The year is an offset from
            // 2000, so 24 becomes 2024. The month is 1-based on the wire and 0-based in Calendar,
            // so 3 becomes Calendar index 2.
            calendar.set(Calendar.YEAR, ValueConverter.byteToInt(data[7]) + 2000);
            calendar.set(Calendar.MONTH, ValueConverter.byteToInt(data[8]) - 1);
            calendar.set(Calendar.DATE, ValueConverter.byteToInt(data[9]));
            calendar.set(Calendar.MILLISECOND, 0);
            // Each record is 31 + n bytes: 3 time bytes, 4 header bytes, n RR bytes and 24 bytes
            // of two-byte fields. With 10 RR intervals, one record takes 41 bytes.
            int offset = 10;
            while (offset + 8 < data.length) {
                // Time bytes arrive as seconds, minutes, hours. The same Calendar is reused, so
                // only these fields change per record and the header date is kept.
                calendar.set(Calendar.SECOND, ValueConverter.byteToInt(data[offset]));
                calendar.set(Calendar.MINUTE, ValueConverter.byteToInt(data[offset + 1]));
                calendar.set(Calendar.HOUR_OF_DAY, ValueConverter.byteToInt(data[offset + 2]));

                SleepStagingRawData sleepStagingRawData = new SleepStagingRawData(UUID.randomUUID().toString(), deviceSerialID);
                sleepStagingRawData.loggedAt = calendar.getTime();
                ValueConverter.bytesToInt(new byte[]{data[offset + 4], data[offset + 3]});
                // The count comes from the packet, not from the remaining length. A count larger
                // than what is left throws and ends the whole packet, but records already queued
                // stay queued.
                int nRRIntervals = ValueConverter.bytesToInt(new byte[]{data[offset + 6], data[offset + 5]});
                offset = offset + 7;
                double[] rrIntervals = new double[nRRIntervals];
                for (int i = 0; i < nRRIntervals; i++) {
                    // One byte per RR interval, in steps of 6.25, so a raw 128 gives 800.0.
                    rrIntervals[i] = ValueConverter.bytesToInt(new byte[]{data[offset]}) * (6.25);
                    offset++;
                }
                sleepStagingRawData.rrIntervals = rrIntervals;
                // Two-byte fields pass the higher-addressed byte first, opposite to their order in
                // the packet.
                sleepStagingRawData.accMeanMin1 = ValueConverter.bytesToInt(new byte[]{data[offset + 1], data[offset]});
                sleepStagingRawData.accMeanMin2 = ValueConverter.bytesToInt(new byte[]{data[offset + 3], data[offset + 2]});
                sleepStagingRawData.accStdMin1 = ValueConverter.bytesToInt(new byte[]{data[offset + 5], data[offset + 4]});
                sleepStagingRawData.accStdMin2 = ValueConverter.bytesToInt(new byte[]{data[offset + 7], data[offset + 6]});
                sleepStagingRawData.accMedMin1 = ValueConverter.bytesToInt(new byte[]{data[offset + 9], data[offset + 8]});
                sleepStagingRawData.accMedMin2 = ValueConverter.bytesToInt(new byte[]{data[offset + 11], data[offset + 10]});
                sleepStagingRawData.epochMin1 = ValueConverter.bytesToInt(new byte[]{data[offset + 13], data[offset + 12]});
                sleepStagingRawData.epochMin2 = ValueConverter.bytesToInt(new byte[]{data[offset + 15], data[offset + 14]});
                sleepStagingRawData.spo2mean = ValueConverter.bytesToInt(new byte[]{data[offset + 17], data[offset + 16]});
                sleepStagingRawData.spo2Std = ValueConverter.bytesToInt(new byte[]{data[offset + 19], data[offset + 18]});
                sleepStagingRawData.spo2Median = ValueConverter.bytesToInt(new byte[]{data[offset + 21], data[offset + 20]});
                // Temperature is sent in tenths, so a raw 365 gives 36.5.
                sleepStagingRawData.temperature = ValueConverter.bytesToInt(new byte[]{data[offset + 23], data[offset + 22]}) / 10.0;
                offset = offset + 24;

                Log.d("SLEEP_PARSE", "parsePeriodicSleep: timestamp" + sleepStagingRawData.loggedAt +
                        "  duration " + sleepStagingRawData.duration +
                        "  rrIntervals " + Arrays.toString(sleepStagingRawData.rrIntervals) +
                        " accmean 1 " + sleepStagingRawData.accMeanMin1 +
                        " accmean 2 " + sleepStagingRawData.accMeanMin2 +
                        " accstd 1 " + sleepStagingRawData.accStdMin1 +
                        " accstd 2 " + sleepStagingRawData.accStdMin2 +
                        " accmed 1 " + sleepStagingRawData.accMedMin1 +
                        " accmed 2 " + sleepStagingRawData.accMedMin2 +
                        "epoch 1" + sleepStagingRawData.epochMin1 +
                        " epoch 2 " + sleepStagingRawData.epochMin2 +
                        " temperature " + sleepStagingRawData.temperature);

                BleService.saveExternalLog("parsePeriodicSleep: timestamp" + sleepStagingRawData.loggedAt +
                        "  duration " + sleepStagingRawData.duration +
                        "  rrIntervals " + Arrays.toString(sleepStagingRawData.rrIntervals) +
                        " accmean 1 " + sleepStagingRawData.accMeanMin1 +
                        " accmean 2 " + sleepStagingRawData.accMeanMin2 +
                        " accstd 1 " + sleepStagingRawData.accStdMin1 +
                        " accstd 2 " + sleepStagingRawData.accStdMin2 +
                        " accmed 1 " + sleepStagingRawData.accMedMin1 +
                        " accmed 2 " + sleepStagingRawData.accMedMin2 +
                        "epoch 1" + sleepStagingRawData.epochMin1 +
                        " epoch 2 " + sleepStagingRawData.epochMin2 +
                        " temperature " + sleepStagingRawData.temperature, "/data_test/");

                // The upsert runs later on the runnable queue, so it captures a separate final
                // reference rather than the loop variable.
                SleepStagingRawData finalSleepStagingRawData = sleepStagingRawData.copy();
                addToRunnableQueue(new RunnableQueueObject(()->{
                    SleepRoomRepository.getInstance(context).upsertSleepStagingRawDataInSync(finalSleepStagingRawData);
                }));

            }

        } catch (Exception e) {
            Log.d("SLEEP_PARSE", "parsePeriodicPPG: " + e.getMessage());
            BleService.saveExternalLog("Exception : " + e.getMessage(), "/data_test/");

        } finally {
            BleService.saveExternalLog("######################### Periodic Sleep Data Chunk End #######################" + "\n\n", "/data_test/");
            nextRunnableCommand();
        }
    }


    /**
     * Appends each record's PPG values to periodicPPGSignal, and clears it once the size reaches
     * the record's sample count. Any exception is only logged.
     */
    void parsePeriodicPPG(byte[] data) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.set(Calendar.YEAR, ValueConverter.byteToInt(data[7]) + 2000);
            calendar.set(Calendar.MONTH, ValueConverter.byteToInt(data[8]) - 1);
            calendar.set(Calendar.DATE, ValueConverter.byteToInt(data[9]));
            calendar.set(Calendar.MILLISECOND, 0);
            int offset = 9;
            while (offset + 8 < data.length) {
                calendar.set(Calendar.HOUR_OF_DAY, ValueConverter.byteToInt(data[offset + 1]));
                calendar.set(Calendar.MINUTE, ValueConverter.byteToInt(data[offset + 2]));
                calendar.set(Calendar.SECOND, ValueConverter.byteToInt(data[offset + 3]));
                int nPPGSamples = ValueConverter.bytesToInt(new byte[]{data[offset + 4], data[offset + 5]});
                int samplingFrequency = ValueConverter.byteToInt(data[offset + 6]);
                offset = offset + 7;
                int nPPGValues = ValueConverter.bytesToInt(new byte[]{data[offset], data[offset + 1]});
                offset = offset + 1;
                for (int i = 0; i < nPPGValues; i++) {
                    periodicPPGSignal.add((double) ValueConverter.bytesToInt(new byte[]{data[offset + 1], data[offset + 2]}));
                    offset += 2;
                }
                if (periodicPPGSignal.size() >= nPPGSamples) {
                    periodicPPGSignal.clear();
                }
            }

        } catch (Exception e) {
            Log.d("PARSE_ERROR", "parsePeriodicPPG: " + e.getMessage());
        }
    }

    /**
     * Fixed layout in a packet of at least 403 bytes. Red and IR each take 26 four-byte samples at
     * 10–113 and 114–217. Accelerometer X, Y and Z each take 26 two-byte samples at 246–297,
     * 298–349 and 350–401.
     */
    public RawSignals parseRawPPGDataRTMRedIR(byte[] data) {
        if (data.length < 403) {
            return null;
        }
        RawSignals rawSignals = new RawSignals();
        rawSignals.ir = new int[26];
        rawSignals.red = new int[26];
        rawSignals.accX = new int[26];
        rawSignals.accY = new int[26];
        rawSignals.accZ = new int[26];
        int offset;
        for (offset = 10; offset < 114; offset = offset + 4) {
            // Each 4-byte sample is passed to bytesToInt with its byte order reversed.
            rawSignals.ir[(offset - 10) / 4] = ValueConverter.bytesToInt(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]});
        }
        for (; offset < 218; offset = offset + 4) {
            rawSignals.red[(offset - 114) / 4] = ValueConverter.bytesToInt(new byte[]{data[offset + 3], data[offset + 2],
                    data[offset + 1], data[offset]});
        }
        // accelerometer data starts at 246, bytes 218-245 are skipped
        for (offset = 246; offset < 298; offset = offset + 2) {
            rawSignals.accX[(offset - 246) / 2] = ValueConverter.bytesToInt(new byte[]{data[offset + 1], data[offset]});
        }
        for (; offset < 350; offset = offset + 2) {
            rawSignals.accY[(offset - 298) / 2] = ValueConverter.bytesToInt(new byte[]{data[offset + 1], data[offset]});
        }
        for (; offset < 402; offset = offset + 2) {
            rawSignals.accZ[(offset - 350) / 2] = ValueConverter.bytesToInt(new byte[]{data[offset + 1], data[offset]});
        }
        return rawSignals;
    }

    /**
     * Always returns a RawSignals object, never null. The ir and red arrays are set only when the
     * status is NONE and the packet has at least 200 bytes.
     */
    public RawSignals parseRawPPGDataRTMSpo2(byte[] data) {
        RawSignals rawSignals = new RawSignals();
        // A 5-byte packet carries only an error code at index 4. Longer packets carry a
        // measurement status at index 5.
        if (data.length <= 4) {
            rawSignals.errorStatus = RTMErrorStatus.ERROR;
            return rawSignals;
        } else if (data.length == 5) {
            rawSignals.errorStatus = RingUtils.getRTMErrorStatus(data[4]);
        } else {
            rawSignals.errorStatus = RingUtils.getRTMMeasurementStatus(data[5]);
        }
        if (rawSignals.errorStatus != RTMErrorStatus.NONE) {
            return rawSignals;
        }
        if (data.length < 200) {
            return rawSignals;
        }

        int nIR = ValueConverter.byteToInt(data[8]);
        int nRED = ValueConverter.byteToInt(data[9]);
        // Counts are capped at 26 and at what the packet holds. With 200 bytes, IR fits (200-10)/4
        // = 47, so 26 are read, and red fits (190-104)/4 = 21.
        nIR = Math.min(26, nIR);
        nRED = Math.min(26, nRED);
        nIR = Math.min(nIR, (data.length - 10) / 4);
        nRED = Math.min(nRED, (data.length - 10 - 4 * nIR) / 4);
        rawSignals.ir = new int[nIR];
        rawSignals.red = new int[nRED];
        int offset = 10;
        int limitIR = offset + 4 * nIR;
        int limitRED = limitIR + 4 * nRED;
        for (; offset < limitIR; offset = offset + 4) {
            rawSignals.ir[(offset - 10) / 4] = ValueConverter.bytesToInt(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]});
        }
        for (; offset < limitRED; offset = offset + 4) {
            // Red indices restart at limitIR, because the IR block length depends on nIR.
            rawSignals.red[(offset - limitIR) / 4] = ValueConverter.bytesToInt(new byte[]{data[offset + 3], data[offset + 2],
                    data[offset + 1], data[offset]});
        }

        return rawSignals;
    }

    /**
     * Same status handling as the SpO2 parser, but without accelerometer data. Both green arrays
     * hold 26 samples and are filled only when there are at least 218 bytes.
     */
    public RawSignals parseRawPPGDataRTMHRWithoutAcc(byte[] data) {
        RawSignals rawSignals = new RawSignals();
        if (data.length <= 4) {
            rawSignals.errorStatus = RTMErrorStatus.ERROR;
            return rawSignals;
        } else if (data.length == 5) {
            rawSignals.errorStatus = RingUtils.getRTMErrorStatus(data[4]);
        } else {
            rawSignals.errorStatus = RingUtils.getRTMMeasurementStatus(data[5]);
        }
        if (rawSignals.errorStatus != RTMErrorStatus.NONE) {
            return rawSignals;
        }
        if (data.length < 218) {
            return rawSignals;
        }
        rawSignals.ppgGreen1 = new int[26];
        rawSignals.ppgGreen2 = new int[26];
        int offset;
        for (offset = 10; offset < 114; offset = offset + 4) {
            rawSignals.ppgGreen1[(offset - 10) / 4] = ValueConverter.bytesToInt(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]});
        }
        for (; offset < 218; offset = offset + 4) {
            rawSignals.ppgGreen2[(offset - 114) / 4] = ValueConverter.bytesToInt(new byte[]{data[offset + 3], data[offset + 2],
                    data[offset + 1], data[offset]});
        }
        return rawSignals;
    }

    /**
     * Same fixed 403-byte layout as the red/IR parser, with green channels in place of IR and red.
     */
    public RawSignals parseRawPPGDataRTMHR(byte[] data) {
        if (data.length < 403) {
            return null;
        }
        RawSignals rawSignals = new RawSignals();
        rawSignals.ppgGreen1 = new int[26];
        rawSignals.ppgGreen2 = new int[26];
        rawSignals.accX = new int[26];
        rawSignals.accY = new int[26];
        rawSignals.accZ = new int[26];
        int offset;
        for (offset = 10; offset < 114; offset = offset + 4) {
            rawSignals.ppgGreen1[(offset - 10) / 4] = ValueConverter.bytesToInt(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]});
        }
        for (; offset < 218; offset = offset + 4) {
            rawSignals.ppgGreen2[(offset - 114) / 4] = ValueConverter.bytesToInt(new byte[]{data[offset + 3], data[offset + 2],
                    data[offset + 1], data[offset]});
        }
        // accelerometer data starts at 246, bytes 218-245 are skipped
        for (offset = 246; offset < 298; offset = offset + 2) {
            rawSignals.accX[(offset - 246) / 2] = ValueConverter.bytesToInt(new byte[]{data[offset + 1], data[offset]});
        }
        for (; offset < 350; offset = offset + 2) {
            rawSignals.accY[(offset - 298) / 2] = ValueConverter.bytesToInt(new byte[]{data[offset + 1], data[offset]});
        }
        for (; offset < 402; offset = offset + 2) {
            rawSignals.accZ[(offset - 350) / 2] = ValueConverter.bytesToInt(new byte[]{data[offset + 1], data[offset]});
        }
        return rawSignals;
    }

    public RealTimeHeartRate parseRealTimeHeartRate(byte[] data) {
        // Index 1 identifies the packet type, and 5 marks heart rate. Any other packet, or one
        // under 5 bytes, gives null.
        if (data.length < 5 || data[1] != 5) {
            return null;
        }
        RealTimeHeartRate realTimeHeartRate = new RealTimeHeartRate();
        if (data.length == 5) {
            realTimeHeartRate.errorStatus = RingUtils.getRTMErrorStatus(data[4]);
        } else {
            realTimeHeartRate.errorStatus = RingUtils.getRTMMeasurementStatus(data[5]);
        }
        if (realTimeHeartRate.errorStatus != RTMErrorStatus.NONE) {
            return realTimeHeartRate;
        }
        // Status-only packets return with heartRate, sqi and confidence not set.
        if (data.length < 10) {
            return realTimeHeartRate;
        }
        realTimeHeartRate.status = RingUtils.getRealTimeMeasurementStatus(data[5]);
        realTimeHeartRate.heartRate = ValueConverter.byteToInt(data[6]);
        realTimeHeartRate.sqi = ValueConverter.byteToInt(data[7]);
        realTimeHeartRate.activityType = MuseUtils.getActivityTypeFromByteID(data[8]);
        realTimeHeartRate.confidence = ValueConverter.byteToInt(data[9]);
        return realTimeHeartRate;
    }

    /**
     * Type 1 is PPG. The sample count at index 7 is capped by the bytes after index 10: a 30-byte
     * packet yields at most 10 samples.
     */
    public RealTimePPG parseRealTimePPG(byte[] data) {
        if (data.length < 10 || data[1] != 1) {
            return null;
        }
        RealTimePPG realTimePPG = new RealTimePPG();
        realTimePPG.status = RingUtils.getRealTimeMeasurementStatus(data[5]);
        int nPPG = ValueConverter.byteToInt(data[7]);
        nPPG = Math.min(nPPG, (data.length - 10) / 2);
        realTimePPG.ppgData = new int[nPPG];
        int offset = 10;
        for (int i = 0; i < nPPG; i++) {
            // Unlike the raw parsers, PPG samples are passed in packet order.
            realTimePPG.ppgData[i] = ValueConverter.bytesToInt(new byte[]{data[offset], data[offset + 1]});
            offset = offset + 2;
        }
        return realTimePPG;
    }

    public RealTimeSpo2 parseRealTimeSpo2(byte[] data) {
        // Type 4 is SpO2. Every field is a single unsigned byte at indices 6–9.
        if (data.length < 10 || data[1] != 4) {
            return null;
        }
        RealTimeSpo2 realTimeSpo2 = new RealTimeSpo2();
        realTimeSpo2.status = RingUtils.getRealTimeMeasurementStatus(data[5]);
        realTimeSpo2.confidence = ValueConverter.byteToInt(data[6]);
        realTimeSpo2.rValue = ValueConverter.byteToInt(data[7]);
        realTimeSpo2.sqi = ValueConverter.byteToInt(data[8]);
        realTimeSpo2.snr = ValueConverter.byteToInt(data[9]);
        return realTimeSpo2;
    }

    public RealTimeTemperature parseRealTimeTemperature(byte[] data) {
        // Type 6 is temperature, sent in tenths of a degree: raw 365 gives 36.5.
        if (data.length < 8 || data[1] != 6) {
            return null;
        }
        RealTimeTemperature realTimeTemperature = new RealTimeTemperature();
        realTimeTemperature.status = RingUtils.getRealTimeMeasurementStatus(data[5]);
        realTimeTemperature.skinTemperature = ValueConverter.bytesToInt(new byte[]{data[6], data[7]}) / 10.0;
        return realTimeTemperature;
    }

    @Override
    public void writeDeviceRegistration(boolean warrantyAccepted, boolean analyticsAccepted, String serverRegistrationToken, String serverRegistrationSignature){
        super.writeDeviceRegistration(warrantyAccepted, analyticsAccepted, serverRegistrationToken, serverRegistrationSignature);
        // Command layout: opcode, device byte and version, flags at 9–10, token and signature
        // bytes from 11, and a terminator at 48.
        byte[] commandBytes = new byte[49];
        commandBytes[0] = 0x0C;
        commandBytes[1] = 0x01;
        commandBytes[2] = deviceByte;
        commandBytes[3] = version;
        commandBytes[4] = 0;
        commandBytes[5] = 0;
        commandBytes[6] = 0;
        commandBytes[7] = 0;
        commandBytes[8] = 0;
        commandBytes[9] = (byte) (warrantyAccepted  ? 1 : 0);
        commandBytes[10] = (byte) (analyticsAccepted ? 1 : 0);
        int offset = 11;
        // Hex pairs are read from the end of the string, so the bytes come out reversed: "ab12"
        // writes 0x12 then 0xab. Each string needs an even number of digits. Together the two
        // strings may hold at most 37 bytes (74 digits), so they stay below index 48.
        for(int i=serverRegistrationToken.length()-1;i>=0;i-=2){
            commandBytes[offset] = (byte) ValueConverter.hexToInt( serverRegistrationToken.charAt(i-1) + "" + serverRegistrationToken.charAt(i));
            offset++;
        }
        for(int i=serverRegistrationSignature.length()-1;i>=0;i-=2){
            commandBytes[offset] = (byte) ValueConverter.hexToInt(serverRegistrationSignature.charAt(i-1) + "" + serverRegistrationSignature.charAt(i));
            offset++;
        }
        commandBytes[48] = 0x0A;
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic("00006a90-0000-1000-8000-00805f9b34fb", "00006a95-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", commandBytes, true));
        nextCommand("writeDeviceRegistration");
    }

    public void writeUserRegistration() {
        BleService.saveExternalLog("######################### Write User Registration #######################", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " writeUserRegistration: raw data - ", "/data_test/");
        BleService.saveExternalLog("######################### Write User Registration #######################" + "\n\n", "/data_test/");
        // Missing preferences fall back to null or 0.
        String gender = context.getApplicationContext().getSharedPreferences("UserPreference", 0).getString("UserGender",null);
        String dob = context.getApplicationContext().getSharedPreferences("UserPreference", 0).getString("UserDOB",null);
        float userHeight = context.getApplicationContext().getSharedPreferences("UserPreference", 0).getFloat("userHeight", 0);
        float userWeight = context.getApplicationContext().getSharedPreferences("UserPreference", 0).getFloat("userWeight", 0);
        byte[] heightBytes = ValueConverter.floatToByteArray(userHeight);
        // Weight is scaled by ten before conversion, so 70.5 is converted as 705.0.
        byte[] weightBytes = ValueConverter.floatToByteArray(userWeight * 10f);
        int genderBit;
        // Only "male" in any case maps to 0. Any other value, or null, maps to 1.
        if(gender != null && gender.equalsIgnoreCase("male")){
            genderBit = 0;
        } else {
            genderBit = 1;
        }
        // The cast keeps only the low 8 bits of the age.
        byte ageByte = (byte)TimeUtils.getDifferenceFromCurrentDayInYears(dob);

        // Only bytes 3 and 2 of each converted float are sent, in that order. The zeros at 15–22
        // are the space the user ID is copied into.
        byte[] commandBytes = new byte[]{11, 1, 0, 0, accessToken[0], accessToken[1], 1, 0, 0, (byte) genderBit, ageByte, weightBytes[3], weightBytes[2], heightBytes[3], heightBytes[2], 0, 0, 0, 0, 0, 0, 0, 0};

        // The user ID must be at most 8 bytes to fit in the 23-byte command.
        System.arraycopy(deviceUserIDBytes, 0, commandBytes, 15, deviceUserIDBytes.length);
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic("00006a90-0000-1000-8000-00805f9b34fb", "00006a95-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", commandBytes, true));
        nextCommand("writeUserRegistration");
    }

    protected void requestAccessToken() {

        BleService.saveExternalLog("######################### Request Access Token #######################", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " requestAccessToken", "/data_test/");
        BleService.saveExternalLog("#########################  Request Access Token  #######################" + "\n\n", "/data_test/");
        // State is set before the command is queued, so a response that arrives while the queue is
        // draining sees ACCESS_TOKEN_REQUESTED.
        currentState = "ACCESS_TOKEN_REQUESTED";
        ssubProcess = 3;
        byte[] deviceUserID = deviceUserIDBytes;
        byte[] deviceSerialID = deviceSerialIDBytes;
        byte[] bytes = new byte[23];
        bytes[0] = (byte) 0x09;
        bytes[1] = (byte) 0x01;
        bytes[2] = deviceByte;
        bytes[3] = version;
        bytes[4] = 0x00;
        bytes[5] = 0x00;
        bytes[6] = 0x01;
        bytes[7] = 0x00;
        bytes[8] = 0x00;
        // The serial ID starts at 9 and must be at most 6 bytes, or it runs into the user ID at
        // 15. The user ID must be at most 8 bytes.
        System.arraycopy(deviceSerialID, 0, bytes, 9, deviceSerialIDBytes.length);
        System.arraycopy(deviceUserID, 0, bytes, 15, deviceUserIDBytes.length);
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic("00006a90-0000-1000-8000-00805f9b34fb", "00006a95-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", bytes, true));
        nextCommand("requestAccessToken");
    }

}
