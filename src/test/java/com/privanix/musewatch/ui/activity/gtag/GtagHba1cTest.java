package com.privanix.musewatch.ui.activity.gtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privanix.musewatch.StartApp;

import org.junit.Test;

/**
 * J54: a sensor worn for four days and scanned every 8 hours; the scan on the GTag home stores its
 * readings, which now span three days, so the app works out the HbA1c from the average glucose and
 * uploads it to the backend.
 */
public class GtagHba1cTest extends GtagJobRun {

    @Test
    public void hba1cOfThreeDaysOfScansReachesTheBackend() throws Exception {
        System.setProperty("worn", "4");
        run("gtag", null, "tap:Sync now;idle:1000;nfc;idle:6000");

        JsonArray[] logs = new JsonArray[1];
        StartApp.runUntil("the HbA1c at the backend", () -> {
            try {
                logs[0] = backend("cgm/fetch/glucose/h1bac/logs", new JsonObject()).getAsJsonObject("data").getAsJsonArray("h1bacLogs");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return logs[0].size() > 0;
        });
        JsonObject hba1c = logs[0].get(0).getAsJsonObject();
        // The sensor stand-in measured 100 +- 30 mg/dL the whole time: a quarter-hour reading each for four days.
        int average = hba1c.get("averageGlucose").getAsInt();
        assertTrue(hba1c.toString(), average >= 95 && average <= 105 && hba1c.get("glucoseCount").getAsInt() >= 3 * 96);
        assertEquals((average + 46.7f) / 28.7f, hba1c.get("h1bacValue").getAsFloat(), 0.001f);
    }
}
