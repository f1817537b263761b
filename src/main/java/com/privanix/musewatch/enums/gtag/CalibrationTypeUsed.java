/*
 * Five calibration origins: factory, user custom, or server-side and app-side defaults.
 */
package com.privanix.musewatch.enums.gtag;

public enum CalibrationTypeUsed {
    FACTORY_CALIBRATED,
    USER_CUSTOM_CALIBRATED,
    MUSE_CUSTOM_CALIBRATED_SERVER_SIDE,
    MUSE_DEFAULT_CALIBRATED_SERVER_SIDE,
    MUSE_DEFAULT_CALIBRATED_APP_SIDE,
}
