package com.privanix.musewatch;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * The start command's ring state (-Dstate=ring) for the ring job tests: a test gives its steps
 * and, for a night worn, -Dslept.
 */
public abstract class RingState extends StartApp {

    @BeforeClass
    public static void ring() {
        System.setProperty("state", "ring");
    }

    @AfterClass
    public static void clear() {
        System.clearProperty("state");
        System.clearProperty("slept");
        System.clearProperty("steps");
    }
}
