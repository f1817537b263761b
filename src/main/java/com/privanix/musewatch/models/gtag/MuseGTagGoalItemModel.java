/*
 * Holds one selectable goal item for a list: id, title, subtitle, an int image reference and two
 * drawables.
 */
package com.privanix.musewatch.models.gtag;

import android.graphics.drawable.Drawable;

public class MuseGTagGoalItemModel {

    public String id;
    public String title;
    public String subtitle;
    public int imageLink;
    /**
     * Starts unselected; the constructor takes no selection state, so callers change it directly.
     */
    public boolean isSelected = false;
    public Drawable textImage;
    public Drawable backgroundImage;

    public MuseGTagGoalItemModel(String id, String title, String subtitle, int imageLink, Drawable textImage, Drawable backgroundImage) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.imageLink = imageLink;
        this.textImage = textImage;
        this.backgroundImage = backgroundImage;
    }
}
