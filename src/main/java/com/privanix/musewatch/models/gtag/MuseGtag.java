/*
 * Reads a glucose sensor tag over NFC-V and turns its memory into stored glucose readings.
 * activateTag and syncGlucoseData post their work to one handler thread, so they run one at a time
 * in posting order. Both share the 360-byte data buffer, deviceSerialID and
 * gtagDevicePreferenceJoined, and setGtagDevice loads that last field on a separate executor.
 * sendCmd does every radio exchange, readBits and the word helpers decode the buffer, and outcomes
 * go back to BleService as intent actions. Decoding readings needs gtagDevicePreferenceJoined to
 * be filled, which happens through setGtagDevice or an activation.
 */
package com.privanix.musewatch.models.gtag;

import android.content.Context;
import android.content.Intent;
import android.nfc.Tag;
import android.nfc.tech.NfcV;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import androidx.collection.ArraySet;

import com.privanix.musewatch.config.gtag.GtagConstants;
import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.enums.gtag.CalibrationTypeUsed;
import com.privanix.musewatch.enums.gtag.GtagConnectionType;
import com.privanix.musewatch.enums.gtag.GtagMeasurementQuality;
import com.privanix.musewatch.enums.gtag.GtagMeasurementType;
import com.privanix.musewatch.enums.gtag.GtagSensorType;
import com.privanix.musewatch.enums.gtag.GtagStatus;
import com.privanix.musewatch.enums.gtag.NFCTechType;
import com.privanix.musewatch.models.GtagFactoryCalibration;
import com.privanix.musewatch.models.MuseDevice;
import com.privanix.musewatch.room.entity.gtag.GlucoseData;
import com.privanix.musewatch.room.entity.gtag.GtagDevice;
import com.privanix.musewatch.room.entity.gtag.GtagDevicePreference;
import com.privanix.musewatch.room.entity.gtag.GtagNFCDevice;
import com.privanix.musewatch.room.entity.gtag.relations.GtagDevicePreferenceJoined;
import com.privanix.musewatch.scores.gtag.CurrentFuelPlan;
import com.privanix.musewatch.scores.gtag.GlucoseScore;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.GTagUtils;
import com.privanix.musewatch.utils.MuseDeviceTypes;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MuseGtag extends MuseDevice {
    public static Context context;
    private GtagSensorType sensorType;
    /**
     * Each trend and history table entry is 6 bytes. The 16 trend entries starting at offset 28
     * end at 124, where the history table starts, and the 32 history entries end at 316, where the
     * sensor age word sits.
     */
    private static final int tableEntrySize = 6;
    public static final int historyIntervalInMinutes = 15;
    public static final long minSensorAgeInMinutes = 60L;
    private static final int sensorInitializationInMinutes = 60;
    public static final int errorFlags = 800;

    /**
     * Sensor memory image of 360 bytes. syncGlucoseData replaces it with a fresh array at the
     * start of each read and fills it 24 bytes per reply, and every decoder in this class reads
     * from it.
     */
    private byte[] data = new byte[360];
    public static final int numHistoryValues = 32;
    public static final int numTrendValues = 16;
    private static final int offsetSensorAge = 316;
    /**
     * Byte holding the trend ring-buffer position; syncGlucoseData treats the slot just before it
     * as the newest entry.
     */
    private static final int offsetTrendIndex = 0x1a;
    private static final int offsetHistoryIndex = 0x1b;
    private static final int offsetTrendTable = 0x1c;
    private static final int offsetHistoryTable = 0x7c;
    /**
     * Set by activateTag for a tag that is already activated, so that syncGlucoseData stores the
     * device instead of readings. The failure paths and the activation branch of syncGlucoseData
     * clear it again.
     */
    private boolean isSensorBeingActivated = false;

    public GtagDevicePreferenceJoined gtagDevicePreferenceJoined;
    public GtagStatus status;
    /**
     * Single worker for the database lookup in setGtagDevice. It is separate from the handler
     * thread, so that lookup may finish after activateTag or syncGlucoseData have begun.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();

    public MuseGtag(Context context) {
        // The handler thread is named by the serial if one is set, otherwise by a random UUID.
        // mHandler and timeoutHandler share its looper, so everything posted to either runs
        // serially on that one thread.
        HandlerThread thread = new HandlerThread(deviceSerialID != null ? deviceSerialID : UUID.randomUUID().toString());
        thread.start();
        MuseGtag.context = context;
        mHandler = new Handler(thread.getLooper());
        timeoutHandler = new Handler(thread.getLooper());
        // Runs asynchronously, so gtagDevicePreferenceJoined and deviceSerialID stay unset until
        // the executor task finishes.
        setGtagDevice();
    }

    /**
     * Sends the action with deviceSerialID as an extra to BleService.informService; the extra is
     * null when no device has been adopted yet.
     */
    void informService(String action) {
        Intent intent = new Intent(action);
        intent.putExtra("deviceSerialID", deviceSerialID);
        BleService.informService(intent);
    }

    public void setGtagDevice() {
        executor.execute(() -> {
            GtagDevicePreferenceJoined gtagDevicePreferenceJoined = BleService.fetchLastAddedGtagWithPreferences();
            if (gtagDevicePreferenceJoined != null && gtagDevicePreferenceJoined.gtagDevice != null) {
                GtagDevice device = gtagDevicePreferenceJoined.gtagDevice;
                // A negative minute difference between expiry and now marks the device EXPIRED. It
                // is written back only when its status changes, and the method then returns
                // without adopting the device, leaving deviceSerialID unset.
                if (TimeUtils.getDifferenceInMinutes(device.expiryDate, new Date()) < 0) {
                    if (device.deviceStatus != GtagStatus.EXPIRED) {
                        device.deviceStatus = GtagStatus.EXPIRED;
                        BleService.upsertGtagDevice(gtagDevicePreferenceJoined);
                    }
                    return;
                } else if (device.deviceStatus == GtagStatus.EXPIRED) {
                    device.deviceStatus = GtagStatus.ACTIVE;
                    BleService.upsertGtagDevice(gtagDevicePreferenceJoined);
                }
                this.deviceSerialID = device.deviceSerialID;
                this.gtagDevicePreferenceJoined = gtagDevicePreferenceJoined;
            }
        });
    }

    public static String TAG = "NFC_TAG";

    public void activateTag(Tag tag) {
        mHandler.post(() -> {
            String currentTagID = ValueConverter.byteArrayToHex(tag.getId());
            // A tag whose hex id equals the adopted serial is reported as activated without any
            // radio traffic.
            if (currentTagID.equals(this.deviceSerialID)) {
                informService("ACTIVATION_SUCCESS");
                return;
            }
            NfcV ISO15693 = NfcV.get(tag);
            Log.d(TAG, "activateTag: tag activated");
            GtagSystemInfoModel systemInfoModel = getSystemInfo(ISO15693);
            if (systemInfoModel != null) {
                sensorType = systemInfoModel.gtagSensorType;
            }
            // Activation ends with ACTIVATION_FAILED on a null system info, which comes from a
            // short or empty reply, or on any sensor type other than the single accepted one.
            if (systemInfoModel == null || systemInfoModel.gtagSensorType != GtagSensorType.libre1) {
                informService("ACTIVATION_FAILED");
                return;
            }
            if (systemInfoModel.isNotActivated) {
                // Arrays.copyOf pads the three command bytes with zeros up to the final length,
                // and the password then fills positions 3 onward.
                byte[] passwordCmd = Arrays.copyOf(new byte[]{0x02, (byte) 0xa0, 0x07}, GtagConstants.PASSWORD.length + 3);
                System.arraycopy(GtagConstants.PASSWORD, 0, passwordCmd, 3, GtagConstants.PASSWORD.length);
                byte[] activationBytes = sendCmd(ISO15693, passwordCmd);
                Log.d(TAG, "activateTag: " + ValueConverter.bytesToString(activationBytes));
                // sendCmd returns an empty array on any failure, so any non-empty reply counts as
                // success. The new device, NFC and preference records are stored with the current
                // time as the activation date.
                if (activationBytes.length != 0) {
                    //successfully activated
                    GtagDevice device = new GtagDevice(currentTagID, MuseDeviceTypes.museGtag, GtagSensorType.libre1, GtagConnectionType.NFC, GtagStatus.ACTIVE);
                    GtagNFCDevice gtagNFCDevice = new GtagNFCDevice(UUID.randomUUID().toString(), currentTagID, NFCTechType.FLAG_READER_NFC_V);
                    GtagDevicePreference gtagDevicePreference = new GtagDevicePreference(UUID.randomUUID().toString(), currentTagID, CalibrationTypeUsed.FACTORY_CALIBRATED);
                    GtagDevicePreferenceJoined gtagDevicePreferenceJoined = new GtagDevicePreferenceJoined(device, gtagDevicePreference, gtagNFCDevice);
                    gtagDevicePreferenceJoined.gtagDevice.setActivationDate(new Date());
                    Log.d(TAG, "syncGlucoseData: from below sync glucose " + gtagDevicePreferenceJoined.gtagDevice.activationDate);
                    BleService.upsertGtagDevice(gtagDevicePreferenceJoined);
                    deviceSerialID = device.deviceSerialID;
                    this.gtagDevicePreferenceJoined = gtagDevicePreferenceJoined;
                } else {
                    informService("ACTIVATION_FAILED");
                }
            } else {
                // An already activated tag is adopted through a read. The posted sync runs after
                // this task returns and back-dates the activation by the sensor age.
                this.isSensorBeingActivated = true;
                syncGlucoseData(tag);
            }
        });
    }

    public GtagSystemInfoModel getSystemInfo(NfcV tagTech) {
        byte[] cmdBytes = {0x02, (byte) 0xa1, 0x07};
        byte[] patchInfo = sendCmd(tagTech, cmdBytes);
        // A reply of fewer than 7 bytes, including the empty failure reply from sendCmd, gives
        // null. The tag counts as not activated when reply bytes 5 and 6 are both zero.
        if (patchInfo.length < 7) {
            return null;
        }
        Log.d(TAG, "getSystemInfo: " + Arrays.toString(patchInfo) + " " + ValueConverter.bytesToHexList(patchInfo));
        return new GtagSystemInfoModel(GTagUtils.getSensorTypeFromPatchInfo(patchInfo), patchInfo[5] == 0x00 && patchInfo[6] == 0x00);
    }

    byte[] sendCmd(NfcV tagTech, byte[] cmdBytes) {
        long startingMillis = new Date().getTime();
        // Each attempt closes any open connection and reconnects before transceive. An IOException
        // is retried every 100 ms until 3 seconds have passed since the first attempt; after that
        // an empty array is returned, and the same happens on interruption or SecurityException.
        while (true) {
            try {
                if (tagTech.isConnected())
                    tagTech.close();
                tagTech.connect();
                byte[] responseArray = tagTech.transceive(cmdBytes);
                Log.d("GLUCOSE_DATA", "data length: " + responseArray.length);
                tagTech.close();
                return responseArray;
            } catch (IOException e) {
                if (System.currentTimeMillis() > (startingMillis + 3_000)) {
                    return new byte[]{};
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException esp) {
                    return new byte[]{};
                }
            } catch (SecurityException e) {
                return new byte[]{};
            }
        }
    }

    private void setCalibrationInfo() {
        // The fields are bit-packed. sensorType is bits 0-2 of byte 2 and patchInfo is the next 10
        // bits. The rest come from the block at byte 0x150 (336), where, for example, bit offset
        // 0x21 lands in byte 340, bit 1.
        int sensorType = readBits(data, 2, 0, 0x3);
        int patchInfo = readBits(data, 2, 0x3, 0xa);
        int adcFullScale = readBits(data, 0x150, 0x8, 0xe);
        int adcZeroOffset = readBits(data, 0x150, 0, 8);
        boolean adcZeroOffsetNegative = readBits(data, 0x150, 0x21, 1) != 0;
        // The 12-bit sensorOffset and referenceResistance fields are shifted left by 2, which
        // multiplies them by 4, before they are stored.
        int sensorOffset = readBits(data, 0x150, 0x28, 0xc) << 2;
        int referenceResistance = readBits(data, 0x150, 0x34, 0xc) << 2;
        // Requires gtagDevicePreferenceJoined and its preference to be non-null. The calibration
        // is set on the preference and persisted, so later syncs on this object skip this step.
        gtagDevicePreferenceJoined.gtagDevicePreference.setFactoryCalibration(new GtagFactoryCalibration(sensorType, patchInfo, adcZeroOffset, adcFullScale, sensorOffset, referenceResistance));
        BleService.upsertGtagDevicePreferences(gtagDevicePreferenceJoined.gtagDevicePreference);
        Log.d(TAG, "setCalibrationInfo: " + sensorType + " " + patchInfo + " " + (adcZeroOffsetNegative ? -adcZeroOffset : adcZeroOffset) + " " + adcFullScale + " " + sensorOffset + " " + referenceResistance);
    }

    public int getRawTemperature(int index, boolean trend) {
        // Example: trend index 2 gives 2*6+28 = 40. The 12-bit field starting at bit 26 of that
        // entry is read and multiplied by 4.
        int entryOffset = index * tableEntrySize + (trend ? offsetTrendTable : offsetHistoryTable);
        int rawTemperature = readBits(data, entryOffset, 26, 12);
        rawTemperature = rawTemperature << 2;
        return rawTemperature;
    }

    /**
     * Bits are read least-significant first: result bit i comes from absolute bit n =
     * byteOffset*8+bitOffset+i, at position n%8 of byte n/8. Example: byteOffset 2, bitOffset 3
     * and count 10 cover absolute bits 19..28, which are bits 3-7 of byte 2 followed by bits 0-4
     * of byte 3. An offset past the buffer throws ArrayIndexOutOfBoundsException.
     */
    private int readBits(byte[] buffer, int byteOffset, int bitOffset, int bitCount) {
        if (bitCount == 0) {
            return 0;
        }
        int res = 0;

        for (int i = 0; i < bitCount; ++i) {
            int totalBitOffset = byteOffset * 8 + bitOffset + i;
            int byteOffs = (int) Math.floor(totalBitOffset / 8.0);
            int bitPos = totalBitOffset % 8;

            // buffer[byteOffs] is a signed byte, but shifting it right by at most 7 and masking
            // with 1 still yields the stored bit.
            if (totalBitOffset >= 0 && ((buffer[byteOffs] >> bitPos) & 1) == 1) {
                res = res | (1 << i);
            }
        }
        return res;
    }

    int getIndexHistory() {
        return getByte(offsetHistoryIndex);
    }

    /**
     * Little-endian 16-bit read: the byte at offset is the low byte and the next one the high
     * byte. For example, 0x10 then 0x02 gives 2*256+16 = 528.
     */
    private static int getWord(byte[] data, int offset) {
        return makeWord(data[offset + 1], data[offset]);
    }

    private static int makeWord(byte hi, byte lo) {
        return(unsigned(hi) * 256 + unsigned(lo));
    }

    /**
     * Maps signed bytes to 0..255; for example, -1 becomes 255.
     */
    private static int unsigned(byte value) {
        return (value & 0xff);
    }

    int getByte(int offset) {
        return unsigned(data[offset]);
    }

    public int getIndexTrend() {
        return getByte(offsetTrendIndex);
    }

    public int getSensorAgeInMinutes() {
        return getSensorAgeInMinutes(data);
    }

    /**
     * Sensor age in minutes, taken from the little-endian word at bytes 316-317.
     */
    private static int getSensorAgeInMinutes(byte[] data) {
        return getWord(data, offsetSensorAge);
    }

    /**
     * Start-of-day dates touched by a sync, deduplicated by the set. They are used afterwards to
     * recompute one daily score per date.
     */
    static ArraySet<Date> dateArraySet = new ArraySet<>();

    /**
     * Static lists shared by all instances. Each sync clears them at its start and again after the
     * upsert.
     */
    public static ArrayList<GlucoseData> glucoseDataList = new ArrayList<>();
    public static ArrayList<GlucoseData> glucoseTrendsDataList = new ArrayList<>();

    public void syncGlucoseData(Tag tag) {
        mHandler.post(() -> {
            // Clears leftovers from a previous sync, including one that returned early.
            glucoseDataList.clear();
            glucoseTrendsDataList.clear();
            dateArraySet.clear();
            String currentTagID = ValueConverter.byteArrayToHex(tag.getId());
            NfcV tagTech = NfcV.get(tag);
            // Outside activation, only the tag matching the adopted serial may sync.
            if (!isSensorBeingActivated && !currentTagID.equals(this.deviceSerialID)) {
                Log.d("NFC_READER", "data synced failed in nfc code " + deviceSerialID + " " + currentTagID + " " + this.isSensorBeingActivated);
                informService("GTAG_DATA_SYNC_FAILED");
                return;
            }

            data = new byte[360];

            // Fifteen reads are addressed by i = 0, 3, ..., 42. A good reply is 25 bytes; dropping
            // its first byte leaves 24 bytes, which are copied to i*8, so the reads together fill
            // bytes 0..359 of data. Any other reply length aborts the sync.
            for (int i = 0; i <= 43; i += 3) {
                byte[] cmdBytes = {0x02, 0x23, (byte) i, 0x02};
                byte[] responseBytes = sendCmd(tagTech, cmdBytes);
                if (responseBytes.length == 25) {
                    System.arraycopy(responseBytes, 1, data, i * 8, responseBytes.length - 1);
                } else {
                    Log.d(TAG, "syncGlucoseData: " + Arrays.toString(data));
                    dateArraySet.clear();
                    Log.d("NFC_READER", "data synced failed in nfc code response length " + responseBytes.length + " " + this.isSensorBeingActivated);
                    informService(isSensorBeingActivated ? "ACTIVATION_FAILED" : "GTAG_DATA_SYNC_FAILED");
                    isSensorBeingActivated = false;
                    return;
                }
            }

            // Three areas are CRC-checked separately: bytes 0-23, 24-319 and 320-343. Bytes
            // 344-359 are not covered.
            byte[] headers = new byte[24];
            byte[] body = new byte[296];
            byte[] footerBytes = new byte[24];
            System.arraycopy(data, 0, headers, 0, 24);
            System.arraycopy(data, 24, body, 0, 296);
            System.arraycopy(data, 320, footerBytes, 0, 24);
            Log.d(TAG, "" + MuseUtils.hasValidCrc16Gtag(headers) + " " + MuseUtils.hasValidCrc16Gtag(body) + " " + MuseUtils.hasValidCrc16Gtag(footerBytes));
            boolean hasValidCrc = MuseUtils.hasValidCrc16Gtag(headers) && MuseUtils.hasValidCrc16Gtag(body) && MuseUtils.hasValidCrc16Gtag(footerBytes);
            if (!hasValidCrc) {
                Log.d("NFC_READER", "data synced failed in headers failed ");
                informService(isSensorBeingActivated ? "ACTIVATION_FAILED" : "GTAG_DATA_SYNC_FAILED");
                isSensorBeingActivated = false;
                return;
            }

            BleService.saveLog(context, ValueConverter.bytesToHexList(data).toString(), "/nfc_logs/");
            int sensorAgeInMinutes = getSensorAgeInMinutes();
            // 14 days is 20160 minutes. A sensor at or beyond that age is reported as failed and
            // nothing is stored.
            if (sensorAgeInMinutes >= 14 * 24 * 60) {
                glucoseDataList.clear();
                glucoseTrendsDataList.clear();
                dateArraySet.clear();
                informService(isSensorBeingActivated ? "ACTIVATION_FAILED" : "GTAG_DATA_FAILED");
                isSensorBeingActivated = false;
                return;
            }

            // Activation path: stores the device with its activation date set back by the sensor
            // age, so an age of 600 minutes means ten hours ago, then returns without decoding
            // readings.
            if (isSensorBeingActivated) {
                GtagDevice device = new GtagDevice(currentTagID, MuseDeviceTypes.museGtag, GtagSensorType.libre1, GtagConnectionType.NFC, GtagStatus.ACTIVE);
                GtagNFCDevice gtagNFCDevice = new GtagNFCDevice(UUID.randomUUID().toString(), currentTagID, NFCTechType.FLAG_READER_NFC_V);
                GtagDevicePreference gtagDevicePreference = new GtagDevicePreference(UUID.randomUUID().toString(), currentTagID, CalibrationTypeUsed.FACTORY_CALIBRATED);
                GtagDevicePreferenceJoined gtagDevicePreferenceJoined = new GtagDevicePreferenceJoined(device, gtagDevicePreference, gtagNFCDevice);
                gtagDevicePreferenceJoined.gtagDevice.setActivationDate(TimeUtils.addMinutesToDateAndGetDate(new Date(), -sensorAgeInMinutes));
                BleService.upsertGtagDevice(gtagDevicePreferenceJoined);
                isSensorBeingActivated = false;
                return;
            }

            deviceSerialID = currentTagID;

            Log.d(TAG, "syncGlucoseData: " + ValueConverter.bytesToHexList(data));

            // Readings are skipped silently while the sensor is under 60 minutes old.
            if (sensorAgeInMinutes < 60) {
                return;
            }
            if (gtagDevicePreferenceJoined == null) {
                informService("GTAG_DATA_FAILED");
                return;
            }
            // Factory calibration is decoded from data only when the preference has none yet. The
            // calibrateV1 calls below need it to be non-null.
            if (gtagDevicePreferenceJoined.gtagDevicePreference != null && gtagDevicePreferenceJoined.gtagDevicePreference.factoryCalibration == null) {
                setCalibrationInfo();
            }

            final int indexTrend = getIndexTrend();

            // Every timestamp below is derived from the current minute, with seconds and
            // milliseconds cleared.
            Calendar calendar = Calendar.getInstance();
            // Truncate to the start of the current minute.
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            Date latestReadingTimestamp = calendar.getTime();

            for (int i = 0; i < numTrendValues; ++i) {
                // The slot before the index is the newest entry. Wrap-around maps negative slots
                // back into 0..15; for example, indexTrend 0 with i = 0 gives -1, which is read as
                // slot 15.
                int convertedTimeOffset = indexTrend - 1 - i;
                if (convertedTimeOffset < 0) {
                    convertedTimeOffset += numTrendValues;
                }

                int trendOffset = convertedTimeOffset * tableEntrySize + offsetTrendTable;

                // Adding 256 and taking the result mod 256 turns the signed byte into a value in
                // 0..255.
                int errorData = data[trendOffset + 2];
                errorData += 256;
                errorData = errorData % 256;

                // Entry layout: glucose in bits 0-13 and the error offset in bits 14-24, masked to
                // its low 9 bits. The error flag is bit 25. Temperature is bits 26-37 times 4, and
                // the adjustment is bits 38-46 times 4, with its sign in bit 47.
                int glucoseData = readBits(data, trendOffset, 0, 14);
                int rawTemperatureNew = readBits(data, trendOffset, 0x1a, 0xc) << 2;
                int rawTemp = readBits(data, trendOffset, 0x26, 0x9) << 2;
                boolean rawTemperatureSign = readBits(data, trendOffset, 0x2f, 1) != 0;
                if (rawTemperatureSign) {
                    rawTemp = -rawTemp;
                }
                boolean hasError = readBits(data, trendOffset, 0x19, 1) != 0;
                int errorOffset = readBits(data, trendOffset, 14, 11) & 0x1ff;
                boolean historical = false;

                calendar.setTime(latestReadingTimestamp);
                // Entry i is stamped with i minutes added to the truncated current minute.
                calendar.add(Calendar.MINUTE, i);
                Log.d(TAG, "syncGlucoseData trend: timestamp " + calendar.getTime() + " errorData " + errorData + " glucose " + glucoseData + " rawTemperature " + rawTemperatureNew + " rawTemperatureAdjustment " + rawTemp + " isErrorData " + hasError + " errorOffset " + errorOffset);
                BleService.saveLog(context, "syncGlucoseData trend: timestamp " + calendar.getTime() + "errorData " + errorData + " glucose " + glucoseData + " rawTemperature " + rawTemperatureNew + " rawTemperatureAdjustment " + rawTemp + " isErrorData " + hasError + " errorOffset " + errorOffset, "/nfc_logs/");
                CalibrationTypeUsed calibrationTypeUsed = CalibrationTypeUsed.FACTORY_CALIBRATED;
                // The calibrated value comes only from the factory calibration, and any other
                // calibration type stores 0. The record itself is always tagged
                // FACTORY_CALIBRATED.
                int calibratedGlucose = gtagDevicePreferenceJoined.gtagDevicePreference.calibrationTypeUsed == CalibrationTypeUsed.FACTORY_CALIBRATED ? gtagDevicePreferenceJoined.gtagDevicePreference.factoryCalibration.calibrateV1(glucoseData, rawTemperatureNew, rawTemp) : 0;
                dateArraySet.add(TimeUtils.getStartOfDate(calendar.getTime()));
                GlucoseData glucoseDataModel = new GlucoseData(UUID.randomUUID().toString(), deviceSerialID, rawTemperatureNew, rawTemp, glucoseData, calibratedGlucose, GtagMeasurementType.REALTIME, calibrationTypeUsed, GtagMeasurementQuality.GOOD, calendar.getTime(), new Date(), historical);
                glucoseTrendsDataList.add(glucoseDataModel);
            }
            int indexHistory = getIndexHistory();
            Log.d(TAG, "syncGlucoseData: \n\n\n\n");
            // Minute offset of the newest history entry.
            int firstHistoryMinuteOffset = (sensorAgeInMinutes - 3) % historyIntervalInMinutes + 3;
            for (int i = 0; i < numHistoryValues; ++i) {
                int convertedTimeOffset = indexHistory - 1 - i;
                if (convertedTimeOffset < 0) {
                    convertedTimeOffset += numHistoryValues;
                }
                int entryOffset = convertedTimeOffset * tableEntrySize + offsetHistoryTable;

                int errorData = data[entryOffset + 2 + 0];
                errorData += 256;
                errorData = errorData % 256;

                int glucoseData = readBits(data, entryOffset, 0, 14);
                int trendTemperatureNew = readBits(data, entryOffset, 0x1a, 0xc) << 2;
                int rawTemp = readBits(data, entryOffset, 0x26, 0x9) << 2;
                boolean rawTemperatureSign = readBits(data, entryOffset, 0x2f, 1) != 0;
                if (rawTemperatureSign) {
                    rawTemp = -rawTemp;
                }
                boolean hasError = readBits(data, entryOffset, 0x19, 1) != 0;
                int errorOffset = readBits(data, entryOffset, 14, 11) & 0x1ff;
                int relativeHistoryMinuteOffset = historyIntervalInMinutes * i + firstHistoryMinuteOffset;

                // Only entries recorded after the first 60 minutes are kept. Example at age 100:
                // offsets 10, 25 and 40 give ages 90, 75 and 60 and are kept, while offset 55
                // gives 45 and is dropped.
                if (sensorAgeInMinutes - relativeHistoryMinuteOffset >= 60L) {
                    calendar.setTime(latestReadingTimestamp);
                    calendar.add(Calendar.MINUTE, -relativeHistoryMinuteOffset);
                    dateArraySet.add(TimeUtils.getStartOfDate(calendar.getTime()));
                    CalibrationTypeUsed calibrationTypeUsed = CalibrationTypeUsed.FACTORY_CALIBRATED;
                    int calibratedGlucose = gtagDevicePreferenceJoined.gtagDevicePreference.calibrationTypeUsed == CalibrationTypeUsed.FACTORY_CALIBRATED ? gtagDevicePreferenceJoined.gtagDevicePreference.factoryCalibration.calibrateV1(glucoseData, trendTemperatureNew, rawTemp) : 0;
                    Log.d(TAG, "syncGlucoseData historical: timestamp " + calendar.getTime() + " errorData " + errorData + " glucose " + glucoseData + " rawTemperature " + trendTemperatureNew + " rawTemperatureAdjustment " + rawTemp + " isErrorData " + hasError + " errorOffset " + errorOffset);
                    BleService.saveLog(context, "syncGlucoseData historical: timestamp " + calendar.getTime() + " glucose " + glucoseData + " rawTemperature " + trendTemperatureNew + " rawTemperatureAdjustment " + rawTemp + " isErrorData " + hasError + " errorOffset " + errorOffset, "/nfc_logs/");
                    GlucoseData glucoseDataModel = new GlucoseData(UUID.randomUUID().toString(), deviceSerialID, trendTemperatureNew, rawTemp, glucoseData, calibratedGlucose, GtagMeasurementType.HISTORICAL, calibrationTypeUsed, GtagMeasurementQuality.GOOD, calendar.getTime(), new Date(), false);
                    glucoseDataList.add(glucoseDataModel);
                }
            }

            // The trend list runs newest first, so each entry gets its change against the next
            // older value over a 1-minute span. The last entry has no partner and gets no change.
            for (int i=0;i<glucoseTrendsDataList.size()-1;i++){
                glucoseTrendsDataList.get(i).setMinuteChangeWithNewValue(glucoseTrendsDataList.get(i+1).glucoseValue,1);
            }

            // The first history entry is paired with the first trend entry for which TimeUtils
            // reports a positive minute difference, and that difference is used as the span. Each
            // later history entry is paired with the previous, newer history value over 15
            // minutes.
            for (int i=0;i<glucoseDataList.size();i++){
                if (i==0){
                    for (int p=0;p<glucoseTrendsDataList.size();p++){
                        int dif = TimeUtils.getDifferenceInMinutes(glucoseTrendsDataList.get(p).loggedAt,glucoseDataList.get(i).loggedAt);
                        if (dif>0){
                            glucoseDataList.get(i).setMinuteChangeWithNewValue(glucoseTrendsDataList.get(p).glucoseValue,dif);
                            break;
                        }
                    }
                }else {
                    glucoseDataList.get(i).setMinuteChangeWithNewValue(glucoseDataList.get(i-1).glucoseValue,15);
                }

            }
            // Only the newest trend reading is stored, along with every kept history reading. Both
            // are copied into new lists, so clearing the static lists next leaves the passed data
            // intact.
            BleService.upsertMultipleGlucoseData(new ArrayList<>(glucoseTrendsDataList.isEmpty() ? new ArrayList<>() : glucoseTrendsDataList.subList(0, 1)), new ArrayList<>(glucoseDataList), deviceSerialID);
            glucoseDataList.clear();
            glucoseTrendsDataList.clear();
            Log.d(TAG, "syncGlucoseData:  data sync success above");
            // Recalculates one daily score per distinct day touched, then rebuilds the current
            // fuel plan before success is reported.
            for (Date date : dateArraySet) {
                GlucoseScore.calculateScoreForOneDay(context, this.deviceSerialID, date);
            }
            CurrentFuelPlan.createCurrentFuelPlan(context, new Date());
            dateArraySet.clear();
            Log.d(TAG, "syncGlucoseData:  data sync success");
            informService("GTAG_DATA_SYNCED");
            Log.d("NFC_READER", "data synced in nfc code");
        });
    }

}
