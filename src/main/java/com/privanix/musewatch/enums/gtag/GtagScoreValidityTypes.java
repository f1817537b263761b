/*
 * Three score validity results: success, not enough data, or a graph break.
 */
package com.privanix.musewatch.enums.gtag;

public enum GtagScoreValidityTypes {
    SUCCESS,
    NOT_ENOUGH_DATA,
    BREAK_IN_GRAPH,
}
