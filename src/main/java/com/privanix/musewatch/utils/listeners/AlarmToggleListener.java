/*
 * Callback reporting an alarm together with its new boolean toggle state.
 */
package com.privanix.musewatch.utils.listeners;

import com.privanix.musewatch.room.entity.AlarmInfo;

public interface AlarmToggleListener {
    void onChecked(AlarmInfo alarmInfo, boolean state);
}
