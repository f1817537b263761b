package com.privanix.musewatch.enums;

/**
 * Nine fault constants, each ending in _RESET_IDX, with OTHER_RESET_IDX as the last.
 */
public enum WatchFaults {
    FAULT_RESET_IDX,
    WDT_RESET_IDX,
    AMOTA_RESET_IDX,
    APP_RESET_IDX,
    USER_RESET_IDX,
    HCI_TIMEOUT_RESET_IDX,
    DM_HWERR_RESET_IDX,
    DEBUG_ERR_RESET_IDX,
    OTHER_RESET_IDX
}
