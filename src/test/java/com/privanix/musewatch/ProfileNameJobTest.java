package com.privanix.musewatch;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * J4 from the start command: a signed-in user (-Dstate=watch) edits his full name on the profile,
 * and the backend stand-in keeps it (the login reply carries the name it stores).
 */
public class ProfileNameJobTest extends StartApp {

    @BeforeClass
    public static void steps() {
        System.setProperty("state", "watch");
        System.setProperty("open", "MyProfileActivity");
        System.setProperty("steps", "tap:ll_option_name;tap:tv_full_name;type:et_first_name:Priya;"
                + "type:et_last_name:Shah;tap:Save;idle:1500");
    }

    @AfterClass
    public static void clear() {
        System.clearProperty("state");
        System.clearProperty("open");
        System.clearProperty("steps");
    }

    @Override
    @Test
    public void start() throws Exception {
        super.start();
        String museID = RuntimeEnvironment.getApplication().getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                .getString("UserMuseId", null);
        JsonObject account = call("api/v0/user/login", json("museID", museID, "password", "secret1"), null);
        assertEquals("Priya", account.get("firstName").getAsString());
        assertEquals("Shah", account.get("lastName").getAsString());
    }
}
