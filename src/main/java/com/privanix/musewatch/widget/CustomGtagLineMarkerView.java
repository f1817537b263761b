package com.privanix.musewatch.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.widget.TextView;

import com.privanix.charts.components.MarkerView;
import com.privanix.charts.data.Entry;
import com.privanix.charts.highlight.Highlight;
import com.privanix.charts.utils.MPPointF;
import com.privanix.charts.utils.Utils;
import com.privanix.musewatch.R;

/**
 * Glucose graph marker: one line of HTML text in a bubble above the reading, kept inside the
 * chart's width, with a line from the bubble down to a dot on the reading.
 */
public class CustomGtagLineMarkerView extends MarkerView {

    private MPPointF mOffset;
    supplier mSupplier;
    boolean isSupplied = false;
    /**
     * 0 until setChartWidth is given a measured width; until then only the left edge is kept.
     */
    int chartWidth = 0;
    /**
     * Gap in pixels between the bubble and the reading.
     */
    final float lineLength = Utils.convertDpToPixel(24f);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final TextView tvContent = findViewById(R.id.tvContent);

    public CustomGtagLineMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    public void setChartWidth(int chartWidth) {
        this.chartWidth = chartWidth;
    }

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
            mOffset = new MPPointF(-(getWidth() / 2f), -getHeight() - lineLength);
        }
        return mOffset;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // The line and dot stay on the reading; only the bubble is shifted to stay inside.
        canvas.drawLine(posX, posY - lineLength, posX, posY, linePaint);
        canvas.drawCircle(posX, posY, Utils.convertDpToPixel(3f), linePaint);
        float bubbleX = posX;
        if (chartWidth > 0 && chartWidth - bubbleX < getWidth() / 2f) {
            bubbleX = chartWidth - getWidth() / 2f;
        } else if (bubbleX < getWidth() / 2f) {
            bubbleX = getWidth() / 2f;
        }
        super.draw(canvas, bubbleX, posY);
    }

    public interface supplier {
        String onValueSupply(Entry e, Highlight h);
    }

    public void setSupplier(supplier mSupplier) {
        this.mSupplier = mSupplier;
        isSupplied = true;
    }
}
