package com.privanix.musewatch.models;

import android.graphics.drawable.Drawable;

/**
 * An achievement card of the landing carousel: an icon, a title and a description.
 */
public class GtagAchievement {
    public Drawable icon;
    public String title;
    public String description;

    public GtagAchievement(Drawable icon, String title, String description) {
        this.icon = icon;
        this.title = title;
        this.description = description;
    }
}
