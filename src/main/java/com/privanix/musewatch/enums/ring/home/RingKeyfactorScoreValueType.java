/*
 * Four value formats for key-factor scores: DURATION, RANGE, MS and BPM.
 */
package com.privanix.musewatch.enums.ring.home;

public enum RingKeyfactorScoreValueType {

    DURATION,
    RANGE,
    MS,
    BPM
}
