/*
 * Describes one sensor for a list: days elapsed since activation, capped at 14, a status name
 * derived from that count, and the activation date. The values are either passed in directly or
 * computed from a GtagDevice.
 */
package com.privanix.musewatch.models.gtag;

import com.privanix.musewatch.enums.gtag.GtagStatus;
import com.privanix.musewatch.room.entity.gtag.GtagDevice;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;

public class SensorsListModel {
    public float sensorDays;
    public String deviceStatus;
    public Date activationDate;

    public SensorsListModel(float sensorDays, String deviceStatus, Date activationDate) {
        this.sensorDays = sensorDays;
        this.deviceStatus = deviceStatus;
        this.activationDate = activationDate;
    }

    public SensorsListModel(GtagDevice gtagDevice) {
        // sensor days are capped at 14 days after activation, after which the device counts as expired
        Date newDate = TimeUtils.getMinimumDate(new Date(), TimeUtils.addDaysToDateAndGetDate(gtagDevice.activationDate, 14));
        // Measured from activation up to the capped date, so a device activated 20 days ago is
        // measured only up to its day-14 mark.
        this.sensorDays = TimeUtils.getDifferenceInDays(newDate, gtagDevice.activationDate);
        // Exactly 14 or more days counts as EXPIRED; any smaller value is ACTIVE.
        this.deviceStatus = sensorDays >= 14 ? GtagStatus.EXPIRED.name() : GtagStatus.ACTIVE.name();
        this.activationDate = gtagDevice.activationDate;
    }
}
