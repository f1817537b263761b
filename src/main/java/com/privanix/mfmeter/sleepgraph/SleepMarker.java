package com.privanix.mfmeter.sleepgraph;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privanix.mfmeter.R;

import java.text.DecimalFormat;

/**
 * The view a sleep graph draws over the selected stage, made from a layout. refreshContent fills it
 * for the selected entry (null over a gap); draw puts it on the graph's canvas. The default layout,
 * marker_default, shows the stage of the entry in its textView; a subclass fills its own layout.
 */
public class SleepMarker extends RelativeLayout {

    public SleepMarker(Context context, int layoutResource) {
        super(context);
        View inflated = LayoutInflater.from(context).inflate(layoutResource, this, false);
        inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(inflated);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measureAndLayout();
    }

    /**
     * Fills the marker for the entry under xValue. A subclass that fills its own views calls this last,
     * so that the marker is measured with its new content.
     */
    public void refreshContent(SleepEntry entry, float xValue) {
        TextView textView = findViewById(R.id.textView);
        if (textView != null) {
            textView.setText(entry == null ? "" : new DecimalFormat("0.##").format(entry.yValue));
        }
        measureAndLayout();
    }

    void measureAndLayout() {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /**
     * Draws the marker centred on (posX, posY), moved sideways as needed to stay between minX and maxX.
     */
    public void draw(Canvas canvas, float posX, float posY, float minX, float maxX) {
        float left = posX - getWidth() / 2f;
        left = Math.max(minX, Math.min(left, maxX - getWidth()));
        canvas.save();
        canvas.translate(left, posY - getHeight() / 2f);
        draw(canvas);
        canvas.restore();
    }
}
