/*
 * Single data description type constant, TEST_ISD_EXTERNAL_AUTH.
 */
package com.privanix.musewatch.enums.ring.pay;

public enum SEITSMDataDescriptionType {
   TEST_ISD_EXTERNAL_AUTH
}
