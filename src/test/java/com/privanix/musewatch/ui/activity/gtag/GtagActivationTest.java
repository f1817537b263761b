package com.privanix.musewatch.ui.activity.gtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.privanix.musewatch.StartApp;
import com.privanix.musewatch.enums.gtag.GtagStatus;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.relations.GtagDevicePreferenceJoined;

import org.junit.Test;

/**
 * J51: a signed-in user with a new sensor goes from the GTag landing ("I already have one")
 * through height and weight, the instructions and the policies, holds the sensor to the phone,
 * and lands on the GTag home with the sensor activated on the tag, at the backend and in Room.
 */
public class GtagActivationTest extends GtagJobRun {

    @Test
    public void heldSensorIsActivatedAndTheHomeOpens() throws Exception {
        run("watch", "GtagSetupActivity", "idle:1000;tap:I already have one;idle:2000;tap:get_started;idle:1000;"
                + "type:et_weight:72;type:et_height:175;tap:bt_continue;idle:2000;tap:get_started;idle:3000;"
                + "tap:iv_next;tap:iv_next;idle:1000;tap:bt_get_started;idle:1000;tap:tv_agree;idle:1000;nfc;idle:5000");

        assertEquals(GTagHomeActivity.class, shown().getClass());
        // the new sensor calibrates for its first day: the home says so under the chart
        assertTrue(shownTexts().contains("tv_calibration_text: Calibrating"));
        assertTrue(StartApp.SENSOR.isActivated());
        GtagDevicePreferenceJoined device = read(() -> RoomRepository.getInstance().fetchLastAddedGtagWithPreferencesAsPojo());
        assertEquals("e007a00000123456", device.gtagDevice.deviceSerialID);
        assertEquals(GtagStatus.ACTIVE, device.gtagDevice.deviceStatus);
        assertTrue(StartApp.Phone.backend.getLog().toString().contains("SENSOR e007a00000123456 activated"));
    }
}
