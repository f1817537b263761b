package com.privanix.musewatch.models;

import java.util.ArrayList;

public class DiagnosticsData {
    ArrayList<Integer> aX;
    ArrayList<Integer> aY;
    ArrayList<Integer> aZ;
    ArrayList<Integer> vibrationVoltage;

    int numSamples;
    int aXAvg;
    int aYAvg;
    int aZAvg;
    int aXStd;
    int aYStd;
    int aZStd;
    int accelResult;
    int vibrationResult;

    public DiagnosticsData(
            ArrayList<Integer> aX, ArrayList<Integer> aY, ArrayList<Integer> aZ,
            ArrayList<Integer> vibrationVoltage
    ) {
        this.aX = aX;
        this.aY = aY;
        this.aZ = aZ;
        this.vibrationVoltage = vibrationVoltage;
    }

    public int getNumSamples() {
        return numSamples;
    }

    public void setNumSamples(int numSamples) {
        this.numSamples = numSamples;
    }

    public int getaXAvg() {
        return aXAvg;
    }

    public void setaXAvg(int aXAvg) {
        this.aXAvg = aXAvg;
    }

    public int getaYAvg() {
        return aYAvg;
    }

    public void setaYAvg(int aYAvg) {
        this.aYAvg = aYAvg;
    }

    public int getaZAvg() {
        return aZAvg;
    }

    public void setaZAvg(int aZAvg) {
        this.aZAvg = aZAvg;
    }

    public int getaXStd() {
        return aXStd;
    }

    public void setaXStd(int aXStd) {
        this.aXStd = aXStd;
    }

    public int getaYStd() {
        return aYStd;
    }

    public void setaYStd(int aYStd) {
        this.aYStd = aYStd;
    }

    public int getaZStd() {
        return aZStd;
    }

    public void setaZStd(int aZStd) {
        this.aZStd = aZStd;
    }

    /**
     * Sets bits in accelResult. Bits 0x01 to 0x04 mean X and Y lie within 50 of 0 and Z within 50
     * of 1000, with strict bounds. Bits 0x08 to 0x20 mean each std is below 10. Bit 0x40 means at
     * least 25 samples. Passing every check gives 0x7F.
     */
    public void checkAccelerometerData() {
        // This is set only if the value is within the deadband
        if (aXAvg > -50.0 && aXAvg < 50.0) {
            // Bits are only ever ORed in, never cleared, so repeated calls keep earlier passes.
            accelResult |= 0x01;
        }
        if (aYAvg > -50.0 && aYAvg < 50.0) {
            accelResult |= 0x02;
        }
        if (aZAvg > 1000.0 - 50.0 && aZAvg < 1000.0 + 50.0) {
            accelResult |= 0x04;
        }

        // Standard deviations must stay below 10
        if (aXStd < 10.0) {
            accelResult |= 0x08;
        }

        if (aYStd < 10.0) {
            accelResult |= 0x10;
        }
        if (aZStd < 10.0) {
            accelResult |= 0x20;
        }

        if (numSamples >= 25) {
            // Enough samples were received
            accelResult |= 0x40;
        }
    }

    /**
     * vibrationResult is 1 when max minus min is under 10; for example, readings from 300 to 305
     * give a spread of 5 and a result of 1. An empty list leaves min at Integer.MAX_VALUE and max
     * at 0, so the spread is negative and the result is 1.
     */
    public void checkVibrationData() {
        int min = Integer.MAX_VALUE;
        int max = 0;
        int threshold = 10;
        for (int vibration : this.vibrationVoltage) {
            if (vibration < min)
                min = vibration;
            if (vibration > max)
                max = vibration;
        }

        if (max - min < threshold) {
            vibrationResult = 1;
        } else {
            vibrationResult = 0;
        }
    }
}
