package com.privanix.musewatch.utils.ring.algorithms.v1.spo2;

/**
 * Estimates SpO2 from the AC parts of the IR and RED channels (DCRemover output), beat by beat.
 * The squared AC values are summed between beats; every CALCULATE_EVERY_N_BEATS beats the ratio of
 * the two RMS values R = rms(red) / rms(ir) gives SpO2 = 110 - 25 * R (the usual empirical linear
 * calibration), kept within 0..100. getSpO2 returns 0 until the first estimate.
 */
public class SpO2Calculator {
    private static final int CALCULATE_EVERY_N_BEATS = 3;

    private double irACValueSqSum;
    private double redACValueSqSum;
    private int beatsDetectedNum;
    private int samplesRecorded;
    private int spO2;

    public SpO2Calculator() {
        reset();
    }

    public void update(double irACValue, double redACValue, boolean beatDetected) {
        irACValueSqSum += irACValue * irACValue;
        redACValueSqSum += redACValue * redACValue;
        samplesRecorded++;

        if (beatDetected) {
            beatsDetectedNum++;
            if (beatsDetectedNum == CALCULATE_EVERY_N_BEATS) {
                if (irACValueSqSum > 0) {
                    double ratio = Math.sqrt(redACValueSqSum / samplesRecorded) / Math.sqrt(irACValueSqSum / samplesRecorded);
                    long value = Math.round(110.0 - 25.0 * ratio);
                    spO2 = (int) Math.max(0, Math.min(100, value));
                }

                samplesRecorded = 0;
                redACValueSqSum = 0;
                irACValueSqSum = 0;
                beatsDetectedNum = 0;
            }
        }
    }

    public void reset() {
        samplesRecorded = 0;
        redACValueSqSum = 0;
        irACValueSqSum = 0;
        beatsDetectedNum = 0;
        spO2 = 0;
    }

    public int getSpO2() {
        return spO2;
    }
}
