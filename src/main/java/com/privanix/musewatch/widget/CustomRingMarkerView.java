/*
 * Chart marker that shows one or two HTML-formatted lines for a highlighted entry, with the text
 * optionally built by a supplier callback. setChart copies the viewport's content edges into minX
 * and maxX. draw uses them to keep the marker inside that area, so before setChart the default
 * range of 0 to 200 applies.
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

public class CustomRingMarkerView extends MarkerView {

    private MPPointF mOffset;
    supplier mSupplier;
    boolean isSupplied = false;
    /**
     * Divisor applied to the marker width. The default of 2 centres the marker over the point, and
     * the same value sets both the offset and the clamping margin.
     */
    public float xOffsetMultiplier = 2f;
    int chartWidth = 900;
    int chartHeight = 900;
    float minX = 0, maxX = 200;
    Chart parent;

    private final TextView tvContent = findViewById(R.id.tvContent);
    private final TextView tvContent2 = findViewById(R.id.tvContent2);
    View llRoot = findViewById(R.id.ll_root);

    public CustomRingMarkerView(Context context, int layoutResource) {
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
        // By default the first line shows y and the second shows x. A supplier must return at
        // least two strings, or indexing throws.
        String[] arr = new String[]{e.getY() + "", e.getX() + ""};
        if (isSupplied)
            arr = mSupplier.onValueSupply(e, highlight);
        tvContent.setText(Html.fromHtml(arr[0]));
        // An empty second string leaves tvContent2 holding its earlier text.
        if (!arr[1].isEmpty())
            tvContent2.setText(Html.fromHtml(arr[1]));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // The offset is computed once and cached, so it uses the width and height from the first
        // call, and later size changes are not reflected.
        if (mOffset == null) {
            int offset = (int) -(getWidth() / xOffsetMultiplier);
            mOffset = new MPPointF(offset, -getHeight());
        }

        return mOffset;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // Keeps the marker's half-width inside the content area. For example, with maxX 1000, a
        // width of 200 and the multiplier at 2, the half-width is 100, so a posX of 950 becomes
        // 900. posY is replaced with 0.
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
     * Any supplier set here replaces the default text. Passing null would make refreshContent
     * throw, because isSupplied is still set to true.
     */
    public void setSupplier(supplier mSupplier) {
        this.mSupplier = mSupplier;
        isSupplied = true;
    }
}
