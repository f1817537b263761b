/*
 * Pairs an icon drawable with a title string for one waitlist goal item.
 */
package com.privanix.musewatch.models;

import android.graphics.drawable.Drawable;

public class GtagWaitlistGoals {
    public Drawable icon;
    public String title;

    public GtagWaitlistGoals(Drawable icon, String title) {
        this.icon = icon;
        this.title = title;
    }
}
