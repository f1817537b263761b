/*
 * Three address kinds: home, office, or other as the catch-all.
 */
package com.privanix.musewatch.enums.gtag;

public enum AddressTypeEnum {
    HOME,
    OFFICE,
    OTHER
}
