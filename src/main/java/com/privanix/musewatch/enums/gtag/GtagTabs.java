/*
 * Three tabs, glucose, fuel and events, in that declared order.
 */
package com.privanix.musewatch.enums.gtag;

public enum GtagTabs {
    GLUCOSE, FUEL, EVENTS
}
