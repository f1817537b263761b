package com.privanix.musewatch;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * The start command's ring state (-Dstate=ring) for the ring job tests: a test gives its steps
 * and, for a night worn, -Dslept. The phone's clock shows noon (-Dclock=12:00), so that the night
 * and the hours that the ring measured fall on today whenever the tests run.
 */
public abstract class RingState extends StartApp {

    @BeforeClass
    public static void ring() {
        System.setProperty("state", "ring");
        System.setProperty("clock", "12:00");
    }

    @AfterClass
    public static void clear() {
        System.clearProperty("state");
        System.clearProperty("clock");
        System.clearProperty("slept");
        System.clearProperty("steps");
    }
}
