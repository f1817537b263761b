package com.privanix.musewatch.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Html;
import android.widget.TextView;

import com.privanix.charts.components.MarkerView;
import com.privanix.charts.data.Entry;
import com.privanix.charts.highlight.Highlight;
import com.privanix.charts.utils.MPPointF;
import com.privanix.musewatch.R;

/**
 * Chart marker with one line of HTML text, either from a supplier or defaulting to Y. It is
 * centred above the point and kept inside the chart's width once that is set.
 */
public class CustomMarkerView extends MarkerView {

    private MPPointF mOffset;
    supplier mSupplier;
    boolean isSupplied = false;
    /**
     * 0 until setChartWidth is given a measured width; until then only the left edge is kept.
     */
    int chartWidth = 0;

    private final TextView tvContent = findViewById(R.id.tvContent);

    public CustomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    public void setChartWidth(int chartWidth) {
        this.chartWidth = chartWidth;
    }

    // runs every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        String text = e.getY() + "";
        if (isSupplied)
            text = mSupplier.onValueSupply(e, highlight);
        tvContent.setText(Html.fromHtml(text));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        if (mOffset == null) {
            // Centred above the point; cached on first use like the ring markers.
            mOffset = new MPPointF(-(getWidth() / 2f), -getHeight());
        }
        return mOffset;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // Shifts posX so the marker does not cross 0 or chartWidth. For example, with a width
        // of 200 and a chart width of 1000, a posX of 950 becomes 900.
        if (chartWidth > 0 && chartWidth - posX < getWidth() / 2f) {
            posX = chartWidth - getWidth() / 2f;
        } else if (posX < getWidth() / 2f) {
            posX = getWidth() / 2f;
        }
        super.draw(canvas, posX, posY);
    }

    public interface supplier {
        String onValueSupply(Entry e, Highlight h);
    }

    public void setSupplier(supplier mSupplier) {
        this.mSupplier = mSupplier;
        isSupplied = true;
    }
}
