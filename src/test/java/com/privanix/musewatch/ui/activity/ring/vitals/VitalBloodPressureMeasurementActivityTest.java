package com.privanix.musewatch.ui.activity.ring.vitals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.RingState;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * J38: from the vitals screen of the ring state (README's start command), "Measure", "Blood
 * pressure" and the disclaimer open the measurement; the ring stand-in streams its PPG for a minute,
 * the blood-pressure server of the backend stand-in computes the pressure and the screen shows it, still
 * there when the range and the feedback have replaced the first result.
 * The ring's pulse (StartApp.measured) is 66 bpm, a sine wave whose rise takes half a beat (0.45 s):
 * the server's estimate (stubs/.../BloodPressure) gives SBP 120 - 1.6 - 41 = 77, held to its floor of
 * 85, and DBP 80 - 1.2 - 22 = 57 (within the sampling's 1 mmHg).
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
        TextView sys = current.findViewById(R.id.tv_sys_val), dia = current.findViewById(R.id.tv_dia_val);
        assertTrue(current.findViewById(R.id.ll_result_summary).isShown());
        assertTrue(sys.isShown() && dia.isShown());
        String systolic = sys.getText().toString();
        String diastolic = dia.getText().toString();
        assertEquals("85", systolic);
        assertTrue(diastolic, diastolic.matches("[0-9]+") && Math.abs(Integer.parseInt(diastolic) - 57) <= 1);
    }
}
