/*
 * Paints a view's background with a solid color and cuts a transparent rounded rectangle through
 * its middle. In builder form, with() is followed by radius, height and horizontalMargin, which
 * convert dp to pixels, and then makeHole; the static make takes pixel values directly. Both post
 * their work to the view so it runs after layout, when the view has a real size.
 */
package com.privanix.musewatch.utils.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.View;

public class HoleFrame {
    Context context;
    /**
     * These defaults are used as pixels, since only the setters convert from dp.
     */
    float height = 100, radius = 10, horizontalMargin = 20;

    HoleFrame(Context context) {
        this.context = context;
    }

    public static HoleFrame with(Context context) {
        return new HoleFrame(context);
    }

    public HoleFrame radius(float r) {
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, r, context.getResources().getDisplayMetrics());
        return this;
    }

    public HoleFrame height(float h) {
        height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, h, context.getResources().getDisplayMetrics());
        return this;
    }

    public HoleFrame horizontalMargin(float m) {
        horizontalMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, m, context.getResources().getDisplayMetrics());
        return this;
    }

    public void makeHole(View v, int color) {
        // Posted so getWidth and getHeight return measured sizes rather than 0.
        v.post(() -> {
            int height = v.getHeight(),
                    width = v.getWidth();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            bitmap.eraseColor(Color.TRANSPARENT);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(color);

            Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
            eraser.setStyle(Paint.Style.FILL);
            eraser.setColor(Color.WHITE);
            // With CLEAR, every pixel the shape covers becomes transparent whatever the paint
            // color.
            eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

            // The hole is centred and horizontalMargin is the total split over both sides, e.g.
            // width 400, margin 40, view height 300, hole height 100 give (20,100,380,200).
            RectF rectF = new RectF(width / 2 - (width - this.horizontalMargin) / 2, height / 2 - this.height / 2,
                    width / 2 + (width - this.horizontalMargin) / 2, height / 2 + this.height / 2);

            canvas.drawRoundRect(rectF, this.radius, this.radius, eraser);
            v.setBackground(new BitmapDrawable(bitmap));
        });
    }


    /* Utils */
    public static float dpFloat(Context context, float value) {
        // Converts dp to pixels for this context's display density, for callers of make.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /* Helper Functions*/
    public static void make(View v, int color, float height, float radius, float horizontalMargin) {
        // Same drawing as makeHole, but height, radius and horizontalMargin are taken as pixels.
        v.post(() -> {
            int h = v.getHeight(),
                    w = v.getWidth();
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

            bitmap.eraseColor(Color.TRANSPARENT);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(color);

            Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
            eraser.setStyle(Paint.Style.FILL);
            eraser.setColor(Color.WHITE);
            eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

            RectF rectF = new RectF(w / 2 - (w - horizontalMargin) / 2, h / 2 - height / 2,
                    w / 2 + (w - horizontalMargin) / 2, h / 2 + height / 2);

            canvas.drawRoundRect(rectF, radius, radius, eraser);
            v.setBackground(new BitmapDrawable(bitmap));
        });
    }
}
