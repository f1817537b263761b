package com.privanix.musewatch.enums.ring;

/**
 * Each constant's name spells out its four phase lengths in the same order as its comment.
 */
public enum GuidedBreathingPattern {
    ModeOne_4_4_4_0,      // Inhale(4) Hold(4) Exhale(4) PostHold(0)
    ModeTwo_8_4_8_0,      // Inhale(8) Hold(4) Exhale(8)  PostHold(0)
    ModeThree_4_7_8_0,   //  Inhale(4) Hold(7) Exhale(8)  PostHold(0)
    ModeFour_3_3_3_0,    //  Inhale(3) Hold(3) Exhale(3)  PostHold(0)
    ModeFive_4_4_4_4,     //  Inhale(4) Hold(4) Exhale(4)  PostHold(4)
    /**
     * CUSTOM has no phase lengths in its name and is last, at ordinal 5.
     */
    CUSTOM
}
