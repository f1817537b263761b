package com.privanix.circleseekbar.marker;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privanix.cicleseekbar.R;

/**
 * The view a CircleSeekBar shows at its thumb when the thumb is tapped, made from a layout.
 * refreshContent fills it for the thumb's value and the secondary progress; the default layout,
 * marker_default, shows the thumb's value in its textView, a subclass fills its own layout.
 */
public class Marker extends RelativeLayout {

    public Marker(Context context, int layoutResource) {
        super(context);
        View inflated = LayoutInflater.from(context).inflate(layoutResource, this, false);
        inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(inflated);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measureAndLayout();
    }

    /**
     * Fills the marker. A subclass that fills its own views calls this last, so that the marker is
     * measured with its new content.
     *
     * @param progress          the value at the thumb
     * @param secondaryProgress the secondary progress of the seek bar
     */
    public void refreshContent(float progress, float secondaryProgress) {
        TextView textView = findViewById(R.id.textView);
        if (textView != null) textView.setText(String.valueOf(Math.round(progress)));
        measureAndLayout();
    }

    void measureAndLayout() {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /**
     * Draws the marker with its bottom centre at (posX, posY), moved sideways as needed to stay inside
     * a canvas of the given width.
     */
    public void draw(Canvas canvas, float posX, float posY, int canvasWidth) {
        float left = Math.max(0, Math.min(posX - getWidth() / 2f, canvasWidth - getWidth()));
        canvas.save();
        canvas.translate(left, Math.max(0, posY - getHeight()));
        draw(canvas);
        canvas.restore();
    }
}
