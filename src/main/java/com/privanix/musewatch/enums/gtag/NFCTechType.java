/*
 * Six NFC reader flag names: four lettered, plus barcode and skip-NDEF-check.
 */
package com.privanix.musewatch.enums.gtag;

public enum NFCTechType {
    FLAG_READER_NFC_A,
    FLAG_READER_NFC_B,
    FLAG_READER_NFC_F,
    FLAG_READER_NFC_V,
    FLAG_READER_NFC_BARCODE,
    FLAG_READER_SKIP_NDEF_CHECK,
}
