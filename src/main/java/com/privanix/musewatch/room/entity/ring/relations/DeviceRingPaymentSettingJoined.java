/*
 * Declares an empty class in the relations package with no fields or methods.
 */
package com.privanix.musewatch.room.entity.ring.relations;

public class DeviceRingPaymentSettingJoined {

}
