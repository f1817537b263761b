package com.privanix.musewatch.enums.ring;

/**
 * Four alert settings: off, low only, high only, or both.
 */
public enum HealthAlertType {
    OFF, LOW, HIGH, LOW_AND_HIGH
}
