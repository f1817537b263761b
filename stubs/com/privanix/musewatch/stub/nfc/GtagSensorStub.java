/*
 * Stand-in for the GTag glucose sensor, not the real device: an ISO 15693 (NFC-V) tag with a
 * 360-byte memory (45 blocks of 8 bytes) that models/gtag/MuseGtag reads through
 * android.nfc.tech.NfcV. It is the tag's side of NfcV: the INfcTag service behind a Tag, so that
 * NfcV.get(tag) and NfcV.transceive run the framework's own code and reach it.
 *
 * A run or test gives it what it measured: measure(sensorAgeInMinutes, glucose...) with the glucose
 * in mg/dL, newest first, one a minute (glucose[k] is the reading k minutes ago). From those it
 * builds the memory as MuseGtag reads it: header (sensor type and patch index), body (trend index,
 * history index, trend table of the last 16 minutes, history table of the last 32 quarter hours,
 * sensor age), footer (factory calibration at 0x150), each section led by its CRC-16 as
 * MuseUtils.hasValidCrc16Gtag checks it. A minute it was given no reading for stays empty (zero).
 * The raw values are those that the factory calibration it writes turns back into the given mg/dL
 * (GtagFactoryCalibration.calibrateV1 with GtagConstants' tables).
 *
 * It answers the frames as MuseGtag sends them: {0x02, 0xA1, 0x07} gets the patch info (flags byte,
 * then 0xDF for a Libre 1 and bytes 5 and 6 zero until it is activated); PASSWORD.length + 3 bytes
 * ending in GtagConstants.PASSWORD activate it; {0x02, 0x23, first block, count - 1} reads blocks.
 * Anything else gets no answer, so NfcV.transceive throws IOException as for a tag out of range.
 *
 * A tap: hand tag() to the reader callback (under Robolectric, enable reader mode and call
 * ShadowNfcAdapter.dispatchTagDiscovered(sensor.tag())). The tag is made for Robolectric, whose
 * ShadowBasicTagTechnology does connect and close: it comes with NfcV already selected.
 */
package com.privanix.musewatch.stub.nfc;

import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.Tag;
import android.nfc.TransceiveResult;
import android.nfc.tech.NfcV;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import com.privanix.musewatch.config.gtag.GtagConstants;

import java.util.Arrays;

public class GtagSensorStub extends INfcTag.Stub {

    private static final int BLOCK_SIZE = 8;
    private static final int MEMORY_SIZE = 360;
    private static final int ENTRY_SIZE = 6;
    private static final int NUM_TREND_VALUES = 16;
    private static final int NUM_HISTORY_VALUES = 32;
    private static final int HISTORY_INTERVAL = 15;
    // a history entry is written 3 minutes after its quarter hour
    private static final int HISTORY_DELAY = 3;
    private static final byte LIBRE_1 = (byte) 0xDF;
    private static final int CMD_READ_MULTIPLE_BLOCKS = 0x23;
    private static final int ERROR_SUCCESS = 0;
    private static final int ERROR_NOT_SUPPORTED = -21;

    // factory calibration: glucose = (raw - zeroOffset) * 65 / (fullScale - zeroOffset), corrected
    // for the skin temperature that the thermistor reading gives against the reference resistance
    private static final int SENSOR_TYPE = 1;
    private static final int PATCH_INDEX = 1;
    private static final int ADC_ZERO_OFFSET = 20;
    private static final int ADC_FULL_SCALE = 800;
    private static final int REFERENCE_RESISTANCE = 7000;
    // about 32.5 °C with the reference resistance above
    private static final int RAW_TEMPERATURE = 6876;

    private final byte[] id;
    private boolean activated = false;
    private int sensorAgeInMinutes = 0;
    private int[] glucose = new int[0];

    public GtagSensorStub(byte[] id) {
        this.id = id.clone();
    }

    /**
     * The sensor is sensorAgeInMinutes old and measured glucose[k] mg/dL k minutes ago.
     */
    public synchronized void measure(int sensorAgeInMinutes, int... glucose) {
        this.sensorAgeInMinutes = sensorAgeInMinutes;
        this.glucose = glucose.clone();
    }

    public synchronized boolean isActivated() {
        return activated;
    }

    /**
     * The tag a reader sees when the sensor is tapped.
     */
    public Tag tag() {
        Bundle extras = new Bundle();
        extras.putByte(NfcV.EXTRA_RESP_FLAGS, (byte) 0);
        extras.putByte(NfcV.EXTRA_DSFID, (byte) 0);
        Tag tag = new Tag(id, new int[]{TagTechnology.NFC_V}, new Bundle[]{extras}, 1, 0L, this);
        // Robolectric's ShadowBasicTagTechnology takes connect() and close() without marking the
        // Tag, while NfcV.transceive checks the Tag for the connected technology.
        tag.setConnectedTechnology(TagTechnology.NFC_V);
        return tag;
    }

    @Override
    public synchronized TransceiveResult transceive(int nativeHandle, byte[] data, boolean raw) {
        if (Arrays.equals(data, new byte[]{0x02, (byte) 0xA1, 0x07})) {
            return answer(new byte[]{0x00, LIBRE_1, 0x00, 0x00, 0x01, (byte) (activated ? 1 : 0), 0x00});
        }
        if (data.length == GtagConstants.PASSWORD.length + 3
                && Arrays.equals(Arrays.copyOfRange(data, 3, data.length), GtagConstants.PASSWORD)) {
            activated = true;
            return answer(new byte[]{0x00});
        }
        if (data.length == 4 && data[1] == CMD_READ_MULTIPLE_BLOCKS) {
            int firstBlock = data[2] & 0xFF;
            int blocks = (data[3] & 0xFF) + 1;
            if ((firstBlock + blocks) * BLOCK_SIZE > MEMORY_SIZE) {
                // error flag, block not available
                return answer(new byte[]{0x01, 0x10});
            }
            byte[] response = new byte[blocks * BLOCK_SIZE + 1];
            System.arraycopy(memory(), firstBlock * BLOCK_SIZE, response, 1, blocks * BLOCK_SIZE);
            return answer(response);
        }
        return new TransceiveResult(TransceiveResult.RESULT_TAGLOST, null);
    }

    private static TransceiveResult answer(byte[] response) {
        return new TransceiveResult(TransceiveResult.RESULT_SUCCESS, response);
    }

    private byte[] memory() {
        byte[] memory = new byte[MEMORY_SIZE];
        writeBits(memory, 2, 0, 3, SENSOR_TYPE);
        writeBits(memory, 2, 3, 10, PATCH_INDEX);

        // trend table: one entry a minute, slot = minute % 16; the index names the next slot
        for (int k = 0; k < NUM_TREND_VALUES && k <= sensorAgeInMinutes; k++) {
            int slot = (sensorAgeInMinutes - k) % NUM_TREND_VALUES;
            writeEntry(memory, 0x1c + slot * ENTRY_SIZE, k);
        }
        memory[0x1a] = (byte) ((sensorAgeInMinutes + 1) % NUM_TREND_VALUES);

        // history table: one entry a quarter hour, the j-th at minute 15 * j, slot = j % 32
        if (sensorAgeInMinutes >= HISTORY_DELAY) {
            int newest = (sensorAgeInMinutes - HISTORY_DELAY) / HISTORY_INTERVAL;
            for (int j = newest; j >= 0 && j > newest - NUM_HISTORY_VALUES; j--) {
                writeEntry(memory, 0x7c + (j % NUM_HISTORY_VALUES) * ENTRY_SIZE, sensorAgeInMinutes - j * HISTORY_INTERVAL);
            }
            memory[0x1b] = (byte) ((newest + 1) % NUM_HISTORY_VALUES);
        }
        memory[316] = (byte) sensorAgeInMinutes;
        memory[317] = (byte) (sensorAgeInMinutes >> 8);

        int calibration = 0x150;
        writeBits(memory, calibration, 0, 8, ADC_ZERO_OFFSET);
        writeBits(memory, calibration, 8, 14, ADC_FULL_SCALE);
        writeBits(memory, calibration, 0x34, 12, REFERENCE_RESISTANCE >> 2);

        writeCrc(memory, 0, 24);
        writeCrc(memory, 24, 296);
        writeCrc(memory, 320, 24);
        return memory;
    }

    /**
     * The entry for the reading minutesAgo minutes ago: raw glucose (bits 0-13), raw temperature
     * >> 2 (bits 26-37); temperature adjustment and error flags zero.
     */
    private void writeEntry(byte[] memory, int offset, int minutesAgo) {
        if (minutesAgo >= glucose.length) {
            return;
        }
        writeBits(memory, offset, 0, 14, rawGlucose(glucose[minutesAgo]));
        writeBits(memory, offset, 26, 12, RAW_TEMPERATURE >> 2);
    }

    private static int rawGlucose(int glucoseMgDl) {
        double resistance = 72500.0 * RAW_TEMPERATURE / REFERENCE_RESISTANCE - 1000;
        double log = Math.log(resistance);
        double celsius = 1.0 / (Math.pow(log, 3) * 5.283566e-08 + Math.pow(log, 2) * 7.061775e-07 + log * 0.0001964561 + 0.0009180023) - 273.15;
        double value = glucoseMgDl * GtagConstants.t2[PATCH_INDEX - 1] + GtagConstants.t1[PATCH_INDEX - 1];
        value = value / Math.pow(1.045, 32.5 - celsius);
        return (int) Math.round(ADC_ZERO_OFFSET + value * (ADC_FULL_SCALE - ADC_ZERO_OFFSET) / 65.0);
    }

    private static void writeBits(byte[] buffer, int byteOffset, int bitOffset, int bitCount, int value) {
        for (int i = 0; i < bitCount; i++) {
            int totalBitOffset = byteOffset * 8 + bitOffset + i;
            if (((value >> i) & 1) == 1) {
                buffer[totalBitOffset / 8] |= (byte) (1 << (totalBitOffset % 8));
            }
        }
    }

    /**
     * CRC-16/CCITT, reflected (0x8408, start 0xFFFF), of the section after its first two bytes,
     * bit-reversed and stored low byte first.
     */
    private static void writeCrc(byte[] memory, int offset, int length) {
        int crc = 0xFFFF;
        for (int i = offset + 2; i < offset + length; i++) {
            crc ^= memory[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0x8408 : crc >>> 1;
            }
        }
        int reversed = Integer.reverse(crc) >>> 16;
        memory[offset] = (byte) reversed;
        memory[offset + 1] = (byte) (reversed >> 8);
    }

    @Override
    public int connect(int nativeHandle, int technology) {
        return technology == TagTechnology.NFC_V ? ERROR_SUCCESS : ERROR_NOT_SUPPORTED;
    }

    @Override
    public int reconnect(int nativeHandle) {
        return ERROR_SUCCESS;
    }

    @Override
    public int[] getTechList(int nativeHandle) {
        return new int[]{TagTechnology.NFC_V};
    }

    @Override
    public boolean isNdef(int nativeHandle) {
        return false;
    }

    @Override
    public boolean isPresent(int nativeHandle) {
        return true;
    }

    @Override
    public NdefMessage ndefRead(int nativeHandle) {
        return null;
    }

    @Override
    public int ndefWrite(int nativeHandle, NdefMessage msg) {
        return ERROR_NOT_SUPPORTED;
    }

    @Override
    public int ndefMakeReadOnly(int nativeHandle) {
        return ERROR_NOT_SUPPORTED;
    }

    @Override
    public boolean ndefIsWritable(int nativeHandle) {
        return false;
    }

    @Override
    public int formatNdef(int nativeHandle, byte[] key) {
        return ERROR_NOT_SUPPORTED;
    }

    @Override
    public Tag rediscover(int nativeHandle) {
        return tag();
    }

    @Override
    public int setTimeout(int technology, int timeout) {
        return ERROR_SUCCESS;
    }

    @Override
    public int getTimeout(int technology) {
        return 0;
    }

    @Override
    public void resetTimeouts() {
    }

    @Override
    public boolean canMakeReadOnly(int ndefType) {
        return false;
    }

    @Override
    public int getMaxTransceiveLength(int technology) {
        return 253;
    }

    @Override
    public boolean getExtendedLengthApdusSupported() {
        return false;
    }

    @Override
    public boolean isTagUpToDate(long cookie) {
        return true;
    }
}
