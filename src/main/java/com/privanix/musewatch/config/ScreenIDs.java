/*
 * Holds one UUID-form string for the discover screen; it is not final.
 */
package com.privanix.musewatch.config;

public class ScreenIDs {

    public static String DISCOVER_SCREEN_ID = "b7603fbf-b287-40de-9e5f-910568b2acb8";
}
