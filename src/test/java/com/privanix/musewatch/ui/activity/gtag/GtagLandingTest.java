package com.privanix.musewatch.ui.activity.gtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonObject;
import com.privanix.musewatch.ui.activity.GtagSetupActivity;

import org.junit.Test;

/**
 * J49: a signed-in user opens the GTag landing (GtagSetupActivity, as DeviceSetupActivity opens
 * it); the landing asks the backend whether the user is on the waitlist. Not on it, the top
 * "Join" shows and opens the plans; once the user joined the waitlist (its form is outside the
 * app), the landing opened again shows the user's waitlist number instead.
 */
public class GtagLandingTest extends GtagJobRun {

    @Test
    public void landingShowsTheWaitlistAnswer() throws Exception {
        run("watch", "GtagSetupActivity", "idle:1000;shot:landing;tap:bt_join;idle:2000");
        assertEquals(GtagPlansActivity.class, shown().getClass());

        String museID = context().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("UserMuseId", "");
        JsonObject form = new JsonObject();
        form.addProperty("museID", museID);
        backend("cgm/waitinglist/form", form);
        int number = backend("cgm/waitingid/exists", form).getAsJsonObject("data").get("waitingID").getAsInt();

        run("watch", "GtagSetupActivity", "idle:1000");
        assertEquals(GtagSetupActivity.class, shown().getClass());
        assertTrue(shownTexts(), shownTexts().contains("#" + number));
        assertFalse(shownTexts(), shownTexts().contains("bt_join:"));
    }
}
