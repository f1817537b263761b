package com.privanix.charts.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.privanix.charts.animation.ChartAnimator;
import com.privanix.charts.data.Entry;
import com.privanix.charts.highlight.Highlight;
import com.privanix.charts.interfaces.datasets.IDataSet;
import com.privanix.charts.utils.Utils;
import com.privanix.charts.utils.ViewPortHandler;

/**
 * Draws a chart's data, the values beside the entries, and the highlighted entries.
 */
public abstract class DataRenderer {

    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;

    protected final Paint mRenderPaint;
    protected final Paint mHighlightPaint;
    protected final Paint mValuePaint;

    /**
     * Gap in pixels between an entry and its value text.
     */
    protected final float mValueOffset = Utils.convertDpToPixel(4.5f);

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;

        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRenderPaint.setStyle(Paint.Style.FILL);

        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.STROKE);

        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public abstract void drawData(Canvas c);

    public abstract void drawValues(Canvas c);

    /**
     * Draws the given highlights of this renderer's data and records on each where it was
     * drawn, for the marker.
     */
    public abstract void drawHighlighted(Canvas c, Highlight[] indices);

    protected void applyValueTextStyle(IDataSet<?> set) {
        mValuePaint.setTypeface(set.getValueTypeface());
        mValuePaint.setTextSize(set.getValueTextSize());
        mValuePaint.setColor(set.getValueTextColor());
    }

    /**
     * Draws the set's value and icon of one entry: the value centred above x, y, the icon
     * centred on it.
     */
    protected void drawValueAndIcon(Canvas c, IDataSet<?> set, int dataSetIndex, Entry e, float value, float x, float y, float valueGap) {
        if (set.isDrawValuesEnabled()) {
            String text = set.getValueFormatter().getFormattedValue(value, e, dataSetIndex, mViewPortHandler);
            c.drawText(text, x, y - valueGap, mValuePaint);
        }
        Drawable icon = e.getIcon();
        if (set.isDrawIconsEnabled() && icon != null) {
            int width = icon.getIntrinsicWidth();
            int height = icon.getIntrinsicHeight();
            icon.setBounds((int) (x - width / 2f), (int) (y - height / 2f), (int) (x + width / 2f), (int) (y + height / 2f));
            icon.draw(c);
        }
    }

    /**
     * The set's vertical and horizontal highlight lines through x, y, across the content.
     */
    protected void drawHighlightLines(Canvas c, float x, float y, IDataSet<?> set) {
        mHighlightPaint.setColor(set.getHighLightColor());
        mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
        mHighlightPaint.setPathEffect(set.getDashPathEffectHighlight());
        Path path = new Path();
        if (set.isVerticalHighlightIndicatorEnabled()) {
            path.moveTo(x, mViewPortHandler.contentTop());
            path.lineTo(x, mViewPortHandler.contentBottom());
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            path.moveTo(mViewPortHandler.contentLeft(), y);
            path.lineTo(mViewPortHandler.contentRight(), y);
        }
        c.drawPath(path, mHighlightPaint);
    }
}
