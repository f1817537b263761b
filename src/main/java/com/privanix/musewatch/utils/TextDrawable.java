/*
 * Draws a number as white bold text with a black shadow near the centre of its bounds, and passes
 * alpha and colour filter changes on to its Paint.
 */
package com.privanix.musewatch.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class TextDrawable extends Drawable {
    private final int number;
    private final Paint paint;
    private final String text;


    public TextDrawable(int number, Typeface font) {
        this.number = number;
        text = number + "";
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(72f);
        paint.setTypeface(font);
        paint.setAntiAlias(true);
        paint.setFakeBoldText(true);
        paint.setShadowLayer(12f, 0, 0, Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Odd numbers draw nothing. The text shifts left by 15 pixels per character and its
        // baseline sits 15 pixels below centre; for "12" it starts 30 pixels left of centre.
        if (number % 2 == 0)
            canvas.drawText(text, bounds.centerX() - (text.length() * 15), bounds.centerY() + 15, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the antialiased edges and the shadow leave partly transparent
        // pixels.
        return PixelFormat.TRANSLUCENT;
    }

    public String getText() {
        return text;
    }
}
