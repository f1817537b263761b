/*
 * Callback for a clicked alarm entry, receiving its AlarmInfo.
 */
package com.privanix.musewatch.utils.listeners;

import com.privanix.musewatch.room.entity.AlarmInfo;

public interface AlarmClickListener {
    void onClick(AlarmInfo alarmInfo);
}
