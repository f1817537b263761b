/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.privanix.musewatch.enums.app;

public class TPSleepStages {
}
