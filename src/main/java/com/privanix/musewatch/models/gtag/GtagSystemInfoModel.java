/*
 * Describes a sensor by its type and whether it is activated.
 */
package com.privanix.musewatch.models.gtag;

import com.privanix.musewatch.enums.gtag.GtagSensorType;
import com.privanix.musewatch.enums.gtag.GtagStatus;

public class GtagSystemInfoModel {

    public GtagSensorType gtagSensorType;
    public boolean isNotActivated;
    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public GtagStatus gtagStatus;

    public GtagSystemInfoModel(GtagSensorType gtagSensorType, boolean isNotActivated) {
        this.gtagSensorType = gtagSensorType;
        this.isNotActivated = isNotActivated;
    }
}
