/*
 * Holds the text for one body summary tile and an icon resource id, and turns that id into a
 * Drawable when asked.
 */
package com.privanix.musewatch.components.models;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public class BodyAtAGlanceUnitModel {

    public String title;
    public String value;
    public String helpText;
    public String helpSummary;
    private final int icon;

    public BodyAtAGlanceUnitModel(String title, String value, String helpText, String helpSummary, int icon) {
        this.title = title;
        this.value = value;
        this.helpText = helpText;
        this.helpSummary = helpSummary;
        this.icon = icon;
    }

    /**
     * Resolves the stored resource id against the given context on each call, so the result
     * follows that context's theme.
     */
    public Drawable getDrawable(Context context) {
        return AppCompatResources.getDrawable(context, icon);
    }
}
