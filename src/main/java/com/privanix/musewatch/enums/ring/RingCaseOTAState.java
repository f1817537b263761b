package com.privanix.musewatch.enums.ring;

/**
 * Six OTA states, from not started through payload transfer to success.
 */
public enum RingCaseOTAState {
      NOT_STARTED, IN_DFU_STATE, PAYLOAD_ONGOING, PAYLOAD_COMPLETED, OTA_COMPLETED, OTA_SUCCESS
}
