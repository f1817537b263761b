package com.privanix.charts.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Unit conversion and text measuring shared by the charts and their renderers.
 */
public final class Utils {

    private static final Rect sTextBounds = new Rect();

    private Utils() {
    }

    /**
     * Sizes given to the chart API are in dp, drawing is in pixels.
     */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int calcTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text);
    }

    public static int calcTextHeight(Paint paint, String text) {
        sTextBounds.setEmpty();
        paint.getTextBounds(text, 0, text.length(), sTextBounds);
        return sTextBounds.height();
    }

    /**
     * Height of one line of text in the paint's font, from ascent to descent.
     */
    public static float getLineHeight(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    /**
     * Rounds to one significant digit, e.g. 0.0734 gives 0.07 and 1345 gives 1000. Axis intervals
     * start from this.
     */
    public static float roundToNextSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) return 0;
        final float d = (float) Math.ceil((float) Math.log10(number < 0 ? -number : number));
        final int pw = 1 - (int) d;
        final float magnitude = (float) Math.pow(10, pw);
        final long shifted = Math.round(number * magnitude);
        return shifted / magnitude;
    }
}
