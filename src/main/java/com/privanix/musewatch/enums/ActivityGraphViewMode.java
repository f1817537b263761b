/*
 * Three graph view modes: Day, Week and Month.
 */
package com.privanix.musewatch.enums;

public enum ActivityGraphViewMode {
    Day, Week, Month
}
