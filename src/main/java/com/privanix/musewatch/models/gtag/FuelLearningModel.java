/*
 * Holds one learning card that is either plain text or a pair of spike values with a display color
 * for each. The constructor used sets type, so code reading the card should check type before
 * using Description or the spike fields.
 */
package com.privanix.musewatch.models.gtag;

import android.content.Context;

import com.privanix.musewatch.R;

public class FuelLearningModel {
    public enum Type {
        Normal,
        Spikes
    }

    public String Title = "";
    public String Description = "";
    public int spike1 = 0;
    public int spike2 = 0;
    public Integer spike1Color = 0;
    public Integer spike2Color = 0;
    public Type type;

    public FuelLearningModel(String title, int spike1, int spike2, Context context) {
        this.Title = title;
        this.spike1 = spike1;
        this.spike2 = spike2;
        this.type = Type.Spikes;
        // Colors are resolved once here from the Context; exactly 50 still gets green, and only 51
        // and up get red.
        if (spike1 > 50) {
            this.spike1Color = context.getColor(R.color.red_text);
        } else {
            this.spike1Color = context.getColor(R.color.green_text);
        }
        if (spike2 > 50) {
            this.spike2Color = context.getColor(R.color.red_text);
        } else {
            this.spike2Color = context.getColor(R.color.green_text);
        }
    }

    /**
     * On this path the spike fields and their colors keep their zero defaults.
     */
    public FuelLearningModel(String title, String description) {
        this.Title = title;
        this.Description = description;
        this.type = Type.Normal;
    }
}
