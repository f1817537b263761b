/*
 * Chart marker for sleep data that fills five HTML text fields: two heading and description pairs
 * and a date line. The text comes from a supplier callback when one is set, or from the entry's x
 * and y otherwise. setChart copies the viewport's content edges into minX and maxX, and draw uses
 * them to clamp the marker horizontally, so without setChart the default range of 0 to 200 is
 * used.
 */
package com.privanix.musewatch.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.privanix.charts.charts.Chart;
import com.privanix.charts.components.MarkerView;
import com.privanix.charts.data.Entry;
import com.privanix.charts.highlight.Highlight;
import com.privanix.charts.utils.MPPointF;
import com.privanix.musewatch.R;

public class CustomRingSleepMarkerView extends MarkerView {
    private MPPointF mOffset;
    supplier mSupplier;
    boolean isSupplied = false;
    public float xOffsetMultiplier = 2f;
    int chartWidth = 900;
    int chartHeight = 900;
    float minX = 0, maxX = 200;
    Chart parent;

    private final TextView tvHead1 = findViewById(R.id.tv_head_1);
    private final TextView tvHead2 = findViewById(R.id.tv_head_2);
    private final TextView tvDesc1 = findViewById(R.id.tv_desc_1);
    private final TextView tvDesc2 = findViewById(R.id.tv_desc_2);
    private final TextView tvDate = findViewById(R.id.tv_head_date);
    View llRoot = findViewById(R.id.ll_root);

    public CustomRingSleepMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    public void setChart(Chart c) {
        parent = c;
        chartWidth = c.getWidth();
        chartHeight = c.getHeight();
        minX = c.getViewPortHandler().contentLeft();
        maxX = c.getViewPortHandler().contentRight();
    }

    public void setMarkerBg(int color) {
        llRoot.setBackgroundColor(color);
    }

    // runs every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The default alternates x and y across the five fields. A supplier must return at least
        // five strings, and all five fields are overwritten on every refresh.
        String[] arr = new String[]{e.getX() + "", e.getY() + "", e.getX() + "", e.getY() + "", e.getX() + ""};
        if (isSupplied)
            arr = mSupplier.onValueSupply(e, highlight);
        tvHead1.setText(Html.fromHtml(arr[0]));
        tvDesc1.setText(Html.fromHtml(arr[1]));
        tvHead2.setText(Html.fromHtml(arr[2]));
        tvDesc2.setText(Html.fromHtml(arr[3]));
        tvDate.setText(Html.fromHtml(arr[4]));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Computed only on the first call and then reused, so any later change to the marker's
        // size does not move the offset.
        if (mOffset == null) {
            int offset = (int) -(getWidth() / xOffsetMultiplier);
            mOffset = new MPPointF(offset, -getHeight());
        }

        return mOffset;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // Shifts the marker so its half-width stays between minX and maxX. For example, with minX
        // 50 and a half-width of 100, a posX of 80 becomes 150. posY is ignored, and the marker is
        // drawn at y 0.
        if (maxX - posX < getWidth() / xOffsetMultiplier) {
            posX = maxX - getWidth() / xOffsetMultiplier;
        } else if (posX - getWidth() / xOffsetMultiplier < minX) {
            posX = minX + getWidth() / xOffsetMultiplier;
        }
        super.draw(canvas, posX, 0);
    }

    public interface supplier {
        String[] onValueSupply(Entry e, Highlight h);
    }

    /**
     * Once any supplier is set, refreshContent always uses it. A null supplier would throw at the
     * next refresh.
     */
    public void setSupplier(supplier mSupplier) {
        this.mSupplier = mSupplier;
        isSupplied = true;
    }
}
