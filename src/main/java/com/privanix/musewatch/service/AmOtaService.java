/*
 * Prepares a firmware image for an over-the-air update as a list of framed packets and hands that
 * list to a Bluetooth device. amOtaStartNew stores the file path, CRC and target, then a
 * background thread reads the whole file. That thread builds a 55-byte header packet, splits the
 * image into 172-byte data packets, adds verify and reset packets, and passes byteList with the
 * chunk size to the device's startOTA. sendPacket only queues into byteList, so this class sends
 * no bytes itself. Each packet is a 2-byte little-endian length, a command byte, the payload and a
 * 4-byte little-endian CRC-32.
 */
package com.privanix.musewatch.service;

import android.util.Log;

import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.utils.CrcCalculator;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class AmOtaService {

    private static final String TAG = "AmOtaService";
    private int fileCrc;
    private BleService bleService;
    private String deviceMacAddress;
    public int mFileOffset;
    FileInputStream mFsInput;
    private String mSelectedFile;
    public int mFileSize;
    public byte[] fileBuffer;

    /**
     * Set after queueing to the reciprocal of the packet count.
     */
    public double increment = 0;

    /**
     * Holds the packets in send order; sendFwData clears it, and startOTA then receives it.
     */
    public ArrayList<byte[]> byteList = new ArrayList<>();
    /**
     * Maximum payload bytes per data packet, also passed to startOTA.
     */
    int dataChunkSize = 172;

    public AmOtaService() {
        byteList.clear();
    }

    /**
     * UNKNOWN and MAX have no wire code and map to 0.
     */
    private byte amOtaCmd2Byte(eAmotaCommand enumCmdByte) {
        switch (enumCmdByte) {
            case AMOTA_CMD_FW_HEADER:
                return 1;
            case AMOTA_CMD_FW_DATA:
                return 2;
            case AMOTA_CMD_FW_VERIFY:
                return 3;
            case AMOTA_CMD_FW_RESET:
                return 4;
            default:
                return 0;
        }
    }

    private eAmotaCommand amOtaByte2Cmd(int cmd) {
        // Only the low eight bits count, so 258 maps to FW_DATA just like 2.
        switch ((cmd & 255)) {
            case 1:
                return eAmotaCommand.AMOTA_CMD_FW_HEADER;
            case 2:
                return eAmotaCommand.AMOTA_CMD_FW_DATA;
            case 3:
                return eAmotaCommand.AMOTA_CMD_FW_VERIFY;
            case 4:
                return eAmotaCommand.AMOTA_CMD_FW_RESET;
            default:
                return eAmotaCommand.AMOTA_CMD_UNKNOWN;
        }
    }

    public byte[] fileHeaderBuffer;

    /**
     * Only appends the packet; len is not read and the result is always true.
     */
    private boolean sendPacket(byte[] packet, int len) {
        byteList.add(packet);
        return true;
    }

    private boolean sendOtaCmd(eAmotaCommand cmd, byte[] data, int len) {
        byte cmdByte = amOtaCmd2Byte(cmd);
        // Three header bytes, the payload and four CRC bytes. The length field is len + 4, the
        // payload plus CRC. Example: a 172-byte chunk gives a 179-byte packet whose length bytes
        // are 176 then 0.
        int pktLen = 3 + len + 4;
        byte[] packet = new byte[pktLen];
        int checksum = 0;

        packet[0] = (byte) (1 + 3 + len);
        packet[1] = (byte) ((1 + 3 + len) >> 8);

        packet[2] = cmdByte;

        // Packets without a payload keep a CRC of 0.
        if (len != 0) {
            checksum = CrcCalculator.calcCrc32(len, data);
            System.arraycopy(data, 0, packet, 3, len);
        }

        packet[3 + len] = (byte) checksum;
        packet[3 + len + 1] = (byte) (checksum >> 8);
        packet[3 + len + 2] = (byte) (checksum >> 16);
        packet[3 + len + 3] = (byte) (checksum >> 24);

        return sendPacket(packet, pktLen);
    }

    /**
     * Turns the 55-byte template into the header packet. Bytes 3 to 50 (48 bytes) are the payload,
     * and their CRC-32 goes into bytes 51 to 54. The first three bytes become length 52 and
     * command 1, the same layout sendOtaCmd produces.
     */
    private byte[] generateFWHeaderWihChecksum() {
        byte[] headerBytes = generateHeaderByteArray();
        short fwHeaderLen = 48;

        byte[] fwHeaderBuf = new byte[fwHeaderLen];
        System.arraycopy(headerBytes, 3, fwHeaderBuf, 0, fwHeaderLen);

        int checksum = CrcCalculator.calcCrc32(fwHeaderLen, fwHeaderBuf);
        headerBytes[0] = (byte) (1 + fwHeaderLen + 3);
        headerBytes[1] = (byte) ((1 + fwHeaderLen + 3) >> 8);
        headerBytes[2] = (byte) 1;

        headerBytes[3 + fwHeaderLen] = (byte) checksum;
        headerBytes[3 + fwHeaderLen + 1] = (byte) (checksum >> 8);
        headerBytes[3 + fwHeaderLen + 2] = (byte) (checksum >> 16);
        headerBytes[3 + fwHeaderLen + 3] = (byte) (checksum >> 24);

        return headerBytes;
    }

    private boolean sendFwHeader() {
        return sendPacket(fileHeaderBuffer, fileHeaderBuffer.length);
    }

    /**
     * Queues one FW_DATA packet per chunk. Example: a 1000-byte image gives five 172-byte chunks
     * and a final 140-byte chunk.
     */
    private boolean loadFWDataToBleQueue() {
        byte[] dataToSend;
        int fileOffset = 0;
        while (fileOffset < mFileSize) {
            dataToSend = Arrays.copyOfRange(fileBuffer, fileOffset, Math.min((fileOffset + dataChunkSize), mFileSize));

            sendOtaCmd(eAmotaCommand.AMOTA_CMD_FW_DATA, dataToSend, Math.min(dataChunkSize, mFileSize - fileOffset));

            fileOffset += dataChunkSize;
        }
        return true;
    }

    /**
     * Rebuilds byteList in the order header, data, verify, reset. The 500 ms sleeps only delay
     * this worker thread, because packets are only queued here.
     */
    private boolean sendFwData() throws InterruptedException {
        byteList.clear();
        if (!sendFwHeader()) return false;

        // sendPacket adds the header synchronously, so this wait ends at once.
        while (byteList.size() <= 0) {
            Thread.sleep(0);
        }

        boolean res;
        res = loadFWDataToBleQueue();
        if (!res) {
            Log.i("Queueing2", "Load data failed");
            return false;
        }

        Thread.sleep(500);

        if (!sendVerifyCmd()) return false;

        Thread.sleep(500);
        if (!sendResetCmd()) return false;

        Thread.sleep(500);

        // Example: a 1000-byte image gives 1 + 6 + 2 = 9 packets, so each one is worth about
        // 0.111.
        increment = (1 / ((double) byteList.size()));
        return true;
    }

    private boolean sendVerifyCmd() {
        Log.i("Queueing2", "send fw verify cmd");
        sendOtaCmd(eAmotaCommand.AMOTA_CMD_FW_VERIFY, null, 0);
        return true;
    }

    private boolean sendResetCmd() {
        Log.i("Queueing2", "send fw reset cmd");
        sendOtaCmd(eAmotaCommand.AMOTA_CMD_FW_RESET, null, 0);
        return true;
    }

    private final Runnable updateRunnable = this::startOtaUpdate;

    /**
     * Runs on the thread started by amOtaStartNew. FileInputStream.available() supplies the file
     * length, and one read call fills fileBuffer. The header is built before the size check, so
     * fileBuffer must already exist at that point. Exceptions are only printed, and startOTA is
     * reached only when queueing succeeds.
     */
    private void startOtaUpdate() {
        try {
            Log.w(TAG, "OTA update started");

            mFsInput = new FileInputStream(mSelectedFile);
            mFileSize = mFsInput.available();

            fileBuffer = new byte[mFileSize];
            mFsInput.read(fileBuffer);
            mFsInput.close();
            fileHeaderBuffer = generateFWHeaderWihChecksum();

            if (mFileSize == 0) {
                Log.w(TAG, "open file error, file path = " + mSelectedFile + " file size = " + mFileSize);
                return;
            }

            boolean result = sendFwData();
            if (result) {
                bleService.getBluetoothDeviceFromHashMap(deviceMacAddress).startOTA(byteList, dataChunkSize);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Records the inputs in fields that the worker thread reads, so they must be set before the
     * thread starts. Returns SUCCESS at once, whatever the later outcome.
     */
    public AmOtaService.eAmotaStatus amOtaStartNew(String mSelectedFile, BleService bleService, int crc, int offset, String deviceMacAddress) {
        this.mSelectedFile = mSelectedFile;
        this.bleService = bleService;
        this.fileCrc = crc;
        this.deviceMacAddress = deviceMacAddress;
        this.mFileOffset = offset;
        Thread thread = new Thread(updateRunnable);
        thread.start();
        return AmOtaService.eAmotaStatus.AMOTA_STATUS_SUCCESS;
    }

    /**
     * Builds the header template; bytes 0 to 2 are overwritten later with the length and command.
     * The image length goes into bytes 11 to 14 and fileCrc into bytes 15 to 18. Each takes the
     * first four bytes from ValueConverter.intToByteArray in reverse order. Bytes 51 to 54 are
     * left for the header CRC. fileBuffer must be set, since its length is read here.
     */
    public byte[] generateHeaderByteArray() {
        byte[] byteArray = new byte[55];
        byteArray[0] = 0;
        byteArray[1] = 0;
        byteArray[2] = 0;
        byteArray[3] = 0;
        byteArray[4] = 0;
        byteArray[5] = 0;
        byteArray[6] = 0;
        byteArray[7] = 0;
        byteArray[8] = (byte) 128;
        byteArray[9] = 0;
        byteArray[10] = 0;

        //Checksum
        byte[] temp = ValueConverter.intToByteArray(fileCrc, 4);
        Log.i(TAG, "fileCrc: " + fileCrc);
        for (int i = 0; i < temp.length; i++) {
            Log.i("" + i, "" + temp[i]);
        }
        Log.d("Queueing3", fileBuffer.length + " " + mFileSize);
        byteArray[18] = temp[0];
        byteArray[17] = temp[1];
        byteArray[16] = temp[2];
        byteArray[15] = temp[3];

        //length
        temp = ValueConverter.intToByteArray(fileBuffer.length, 5);
        byteArray[14] = temp[0];
        byteArray[13] = temp[1];
        byteArray[12] = temp[2];
        byteArray[11] = temp[3];

        //4 bytes with value of 0
        byteArray[19] = 0;
        byteArray[20] = 0;
        byteArray[21] = 0;
        byteArray[22] = 0;

        //12 bytes with value of -1
        byteArray[23] = -1;
        byteArray[24] = -1;
        byteArray[25] = -1;
        byteArray[26] = -1;
        byteArray[27] = -1;
        byteArray[28] = -1;
        byteArray[29] = -1;
        byteArray[30] = -1;
        byteArray[31] = -1;
        byteArray[32] = -1;
        byteArray[33] = -1;
        byteArray[34] = -1;

        //12 bytes with value of 0
        byteArray[35] = 0;
        byteArray[36] = 0;
        byteArray[37] = 0;
        byteArray[38] = 0;

        byteArray[39] = 0;
        byteArray[40] = 0;
        byteArray[41] = 0;
        byteArray[42] = 0;

        byteArray[43] = 0;
        byteArray[44] = 0;
        byteArray[45] = 0;
        byteArray[46] = 0;

        //4 bytes of -1, then 4 bytes of 0 where the checksum is written later
        byteArray[47] = -1;
        byteArray[48] = -1;
        byteArray[49] = -1;
        byteArray[50] = -1;
        byteArray[51] = 0;
        byteArray[52] = 0;
        byteArray[53] = 0;
        byteArray[54] = 0;

        return byteArray;
    }

    public void setOffset(int offset) {
        mFileOffset = offset;
        Log.d("reset_offset_class", "onReceive: " + mFileOffset);
    }

    public enum eAmotaCommand {
        AMOTA_CMD_UNKNOWN,
        AMOTA_CMD_FW_HEADER,
        AMOTA_CMD_FW_DATA,
        AMOTA_CMD_FW_VERIFY,
        AMOTA_CMD_FW_RESET,
        AMOTA_CMD_MAX
    }

    public enum eAmotaStatus {
        AMOTA_STATUS_SUCCESS,
        AMOTA_STATUS_CRC_ERROR,
        AMOTA_STATUS_INVALID_HEADER_INFO,
        AMOTA_STATUS_INVALID_PKT_LENGTH,
        AMOTA_STATUS_INSUFFICIENT_BUFFER,
        AMOTA_STATUS_UNKNOWN_ERROR,
        AMOTA_STATUS_MAX
    }
}
