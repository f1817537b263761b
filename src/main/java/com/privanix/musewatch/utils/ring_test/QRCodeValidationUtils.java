/*
 * Accepts a string only if it splits on hyphens into exactly five groups of lengths 2, 2, 6, 8 and
 * 12; any exception, such as null input, yields false.
 */
package com.privanix.musewatch.utils.ring_test;

public class QRCodeValidationUtils {

    public static boolean isQrValid(String qrCode) {
        boolean isQrValid;
        try {
            String[] data = qrCode.split("-");
            isQrValid = data.length == 5 && data[0].length() == 2 && data[1].length() == 2 && data[2].length() == 6 && data[3].length() == 8 && data[4].length() == 12;
        } catch (Exception e) {
            isQrValid = false;
        }
        return isQrValid;
    }

}
