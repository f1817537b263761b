/*
 * Purchase currency, with INR as its only constant.
 */
package com.privanix.musewatch.enums.gtag;

public enum GtagPurchaseCurrency {
    INR
}
