/*
 * Four lifestyle conditions, with OTHERS as the catch-all.
 */
package com.privanix.musewatch.enums.gtag;

public enum LifeStyle {
    PRE_DIABETIC,
    TYPE_2_DIABETIC,
    NON_ALCOHOLIC_FATTY_LIVER,
    OTHERS
}
