package com.privanix.musewatch.ui.activity.ring.vitals;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.RingState;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * J38: from the vitals screen of the ring state (README's start command), "Measure", "Blood
 * pressure" and the disclaimer open the measurement; the ring stand-in streams its PPG for a minute,
 * the blood-pressure server of the backend stand-in computes the pressure and the screen shows it.
 */
public class VitalBloodPressureMeasurementActivityTest extends RingState {

    @BeforeClass
    public static void steps() {
        System.setProperty("steps", "idle:10000;tap:card_vital_whole;idle:3000;tap:ll_measure;idle:1000;"
                + "tap:tv_blood_pressure;idle:1000;tap:tv_agree;idle:2000;tap:tv_start;idle:90000");
    }

    @Override
    @Test
    public void start() throws Exception {
        super.start();
        String systolic = ((TextView) current.findViewById(R.id.tv_sys_val)).getText().toString();
        String diastolic = ((TextView) current.findViewById(R.id.tv_dia_val)).getText().toString();
        assertTrue(systolic + "/" + diastolic, systolic.matches("[0-9]+") && diastolic.matches("[0-9]+"));
    }
}
