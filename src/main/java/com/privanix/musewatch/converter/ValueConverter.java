/*
 * Provides static helpers, with no shared state, that turn bytes into ints, hex text and bit
 * strings, and turn text back into bytes. The hex formatters use %02x, which renders each signed
 * byte as two lowercase unsigned digits (-1 gives "ff"). The parsers throw NumberFormatException
 * on non-hex text. Byte order differs between helpers: byteArrayToInt reads little-endian pairs,
 * while bytesToInt and intToByteArray use big-endian.
 */
package com.privanix.musewatch.converter;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ValueConverter {

    /**
     * Joins each pair low byte first, using only the low 8 bits of each element; {0x34,0x12} gives
     * 0x1234 = 4660. An odd final element is dropped.
     */
    public  static int[] byteArrayToInt(int[] data){
        int newData[] = new int[data.length/2];
        for (int i = 0; i < newData.length; i++) {
            newData[i] = ((data[i*2] & 0xff) | (data[(i*2)+1]&0xff) <<8);
        }
        return newData;
    }

    public static List<String> bytesToHexList(byte[] bytes) {

        List<String> byteValues = new ArrayList<>();

        for (byte b : bytes) {
            byteValues.add(String.format("%02x", b));
        }

        return byteValues;
    }

    public static String bytesToString(byte[] bytes) {

        return new String(bytes, StandardCharsets.UTF_8);

    }
    /**
     * Puts a space before every byte, giving " 0a ff". Null input gives "".
     */
    public static String bytesToHex(byte[] bytes) {

        StringBuilder sb = new StringBuilder();
        if(bytes != null) {
            for (byte b : bytes) {
                sb.append(" ").append(String.format("%02x", b));
            }
        }
        return sb.toString();

    }
    /**
     * Reads bit 15 as the sign, so it suits two-byte input; {0xff,0xfe} gives 65534, minus 65536,
     * which is -2.
     */
    public static int twoComplementByteToInt(byte[] bytes) {
        int value = bytesToInt(bytes);
        if ((value & 0x8000) != 0) value = value - 0x10000;
        return value;
    }

    /**
     * Reads the bytes big-endian through hex text. Null or empty input parses "" and throws, as do
     * four bytes with the top bit set, because "ffffffff" exceeds int.
     */
    public static int bytesToInt(byte[] bytes) {

        StringBuilder sb = new StringBuilder();
        if(bytes != null) {
            for (byte b : bytes) {
                sb.append(String.format("%02x", b));
            }
        }

        return Integer.parseInt(sb.toString(), 16);

    }

    public static String byteArrayToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if(bytes!=null) {
            for (final byte b: bytes)
                sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
    /**
     * Writes one hex run per entry, commas between them and braces around the whole; [{01,02},
     * null] gives "{0102,}", and an empty list gives "{}".
     */
    public static String byteArrayListToHexCommaSeparated(List<byte[]> byteArrays) {

        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < byteArrays.size(); i++) {
            byte[] bytes = byteArrays.get(i);
            if (bytes != null) {
                for (byte b : bytes) {
                    sb.append(String.format("%02x", b));
                }
            }
            if (i < byteArrays.size() - 1) {
                    sb.append(",");
                }
            }
        sb.append("}");
        return sb.toString();
    }

    public static String[] byteArrayToHexArray(byte[] data) {
        String[] hexValues = new String[data.length];
        for (int i=0; i<data.length; i++){
            hexValues[i] = String.format("%02x", data[i]);
        }
        return hexValues;
    }

    /**
     * Leaves a trailing comma: {1,2} gives "0x01,0x02,".
     */
    public static String byteArrayToHexCommaSeparated(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if(bytes!=null) {
            for (final byte b: bytes)
                sb.append(String.format("0x%02x", b)).append(",");
        }
        return sb.toString();
    }
    /**
     * "0aff" gives {0x0a,-1}. An odd last character is ignored.
     */
    public static byte[] hexStringToByteArray(String hexString) {

        if(hexString==null){
            return new byte[0];
        }
        byte[] bytes = new byte[hexString.length() / 2];
        String firstDigit;
        int j = 0;

        for (int i = 0; i < bytes.length; i++) {
            firstDigit = "" + hexString.charAt(j++);
            bytes[i] = (byte) hexToInt(firstDigit + hexString.charAt(j++));
        }
        return bytes;

    }

    public static String byteToHex(byte byteData) {

        return String.format("%02x", byteData);

    }

    /**
     * Pads only up to 8 digits: "0f" gives "00001111", while "1ff" stays "111111111".
     */
    public static String hexToBinary(String hexString){
         BigInteger bigInteger = new BigInteger(hexString, 16);
        StringBuilder binaryString = new StringBuilder(bigInteger.toString(2));
        int n = binaryString.length();
        if(n<8) {
            for (int i = 0; i < 8 - n; i++) {
                // Append zeros to the left
                binaryString.insert(0, "0");
            }
        }

        return binaryString.toString();

    }
    /**
     * The value is parsed as a long and then cut to its low 32 bits, so "ffff"+"ffff" gives -1.
     */
    public static int hexToInt(String v1, String v2) {
        return (int) Long.parseLong(v1 + v2, 16);
    }

    public static int hexToInt(String v1) {
        return (int) Long.parseLong(v1, 16);
    }

    /**
     * Reads the hex digits as decimal, so 0x25 gives 25, while 0x1a throws.
     */
    public static int byteToIntBCD(byte b) {
        return Integer.parseInt(String.format("%02x", b));
    }

    /**
     * Returns 0 to 255; (byte)-1 gives 255.
     */
    public static int byteToInt(byte b) {
        return Integer.parseInt(String.format("%02x", b), 16);
    }

    /**
     * Writes four big-endian bytes. n below 4 throws BufferOverflowException, and any bytes past
     * the fourth stay zero; 258 with n=4 gives {0,0,1,2}.
     */
    public static byte[] intToByteArray(int i, int n) {
        ByteBuffer bb = ByteBuffer.allocate(n);
        bb.putInt(i);
        return bb.array();
    }
    public static byte[] floatToByteArray(float i) {
        // Truncates toward zero rather than keeping IEEE bits: 3.9f gives {0,0,0,3}.
        int intValue = (int) i;
        ByteBuffer bb = ByteBuffer.allocate(4);
        bb.putInt(intValue);
        return bb.array();
    }

}
