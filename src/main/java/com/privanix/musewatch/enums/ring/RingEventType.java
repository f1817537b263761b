package com.privanix.musewatch.enums.ring;

/**
 * Four ring event kinds in mixed case: sleep, workout, mindful, breathing.
 */
public enum RingEventType {
    Sleep,
    Workout,
    Mindful,
    Breathing
}
