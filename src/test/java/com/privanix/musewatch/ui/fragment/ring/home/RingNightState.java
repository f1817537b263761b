package com.privanix.musewatch.ui.fragment.ring.home;

import com.privanix.musewatch.StartApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * The start command's ring state with the ring worn through last night (-Dslept): the ring home
 * syncs the night's sleep epochs from the ring stand-in. A job test gives its own steps.
 */
public abstract class RingNightState extends StartApp {

    @BeforeClass
    public static void wornOvernight() {
        System.setProperty("state", "ring");
        System.setProperty("slept", lastNight());
    }

    @AfterClass
    public static void clear() {
        System.clearProperty("state");
        System.clearProperty("slept");
        System.clearProperty("steps");
    }
}
