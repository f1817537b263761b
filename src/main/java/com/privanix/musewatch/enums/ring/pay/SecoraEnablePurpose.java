/*
 * Four enable purposes: batching, applet loading, tokenization, and OTHERS.
 */
package com.privanix.musewatch.enums.ring.pay;

public enum SecoraEnablePurpose {
BATCHING,
    LOAD_APPLET,
    TOKENIZATION,
    OTHERS
}
