/*
 * Contract for being told when a Device connects or disconnects.
 */
package com.galmevex.sec.acs

import com.galmevex.sec.devices.Device

interface DeviceListener {
    fun onDeviceConnected(device: Device)
    fun onDeviceDisconnected(device: Device)
}
