/*
 * Emitter shapes: NONE, LIST or ARRAY.
 */
package com.privanix.musewatch.enums.ring.pay;

public enum EmitterType {

    NONE,
    LIST,
    ARRAY
}
