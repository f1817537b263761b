/*
 * Four device kinds, each constant named with a muse prefix.
 */
package com.privanix.musewatch.enums;

public enum DeviceType {
    museHybrid,
    museGrandeur,
    museRingOneCase,
    museRingOne
}
