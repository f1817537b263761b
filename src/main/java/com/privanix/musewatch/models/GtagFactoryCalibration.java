/*
 * Holds six integer calibration values and uses them in calibrateV1 to turn a raw sensor reading
 * and two raw temperature readings into a calibrated integer. i6 offsets the ADC temperature
 * value, i3 and i4 scale the raw sensor value, and i2 selects the entry used from the
 * GtagConstants tables.
 */
package com.privanix.musewatch.models;

import com.privanix.musewatch.config.gtag.GtagConstants;

public class GtagFactoryCalibration {
    public int i1;
    public int i2;
    public int i3;
    public int i4;
    public int i5;
    public int i6;

    public GtagFactoryCalibration(int i1, int i2, int i3, int i4, int i5, int i6) {
        this.i1 = i1;
        this.i2 = i2;
        this.i3 = i3;
        this.i4 = i4;
        this.i5 = i5;
        this.i6 = i6;
    }

    public int calibrateV1(int rawSensorValue, int rawTemperatureRead, int adcTemperatureReadValue){
        // temperature in Celsius from the raw temperature reading
        double temp = ((double) (72500 * rawTemperatureRead) / (adcTemperatureReadValue + i6)) - 1000;
        temp = Math.log(temp);
        temp = 1.0 / (Math.pow(temp,3) * 5.283566e-08 + Math.pow(temp,2) * 7.061775e-07 + temp * 0.0001964561 + 0.0009180023);
        temp = temp - 273.15;

        //temperature compensation
        double value = (rawSensorValue-i3) * 65.0 / (i4-i3);
        value = value * Math.pow(1.045,(32.5-temp));
        // i2 is used as a one-based index, so it must be between 1 and the length of
        // GtagConstants.t1 and t2, or the lookup throws.
        value = (value - GtagConstants.t1[i2-1]) / GtagConstants.t2[i2-1];

        // round value to int
        int intValue = (int) Math.round(value);
        // Any result below 40 is raised to 40, so the method never returns less than 40.
        if(intValue < 40)
            intValue = 40;
        return intValue;
    }
}
