package com.privanix.musewatch.enums;

/**
 * Three score kinds: Consistency, Efficiency and Sufficiency.
 */
public enum ScoreTypes {
    Consistency, Efficiency, Sufficiency
}
