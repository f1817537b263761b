/*
 * Draws scatter data sets on a canvas. Each pass fetches the data from the provider and maps entry
 * values to pixels through the left-axis transformer. Points that land outside the content area
 * are skipped. drawData paints a circle or a square for each entry, drawValues writes each entry's
 * value next to its shape, and drawHighlighted draws lines at each highlighted entry and records
 * where they were drawn. The animator's phase X limits how many entries appear, and its phase Y
 * scales the y values that set each position.
 */
package com.privanix.charts.renderer;

import android.graphics.Canvas;

import com.privanix.charts.animation.ChartAnimator;
import com.privanix.charts.charts.ScatterChart;
import com.privanix.charts.components.YAxis;
import com.privanix.charts.data.Entry;
import com.privanix.charts.data.ScatterData;
import com.privanix.charts.data.ScatterDataSet;
import com.privanix.charts.highlight.Highlight;
import com.privanix.charts.interfaces.dataprovider.ScatterDataProvider;
import com.privanix.charts.utils.MPPointD;
import com.privanix.charts.utils.Transformer;
import com.privanix.charts.utils.ViewPortHandler;

/**
 * Draws each entry of scatter data sets as the set's shape, centred on the point.
 */
public class ScatterChartRenderer extends DataRenderer {

    protected final ScatterDataProvider mChart;

    public ScatterChartRenderer(ScatterDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        ScatterData data = mChart.getScatterData();
        if (data == null) return;
        // Every set uses the left-axis transformer, whatever axis it depends on.
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        for (ScatterDataSet set : data.getDataSets()) {
            float half = set.getScatterShapeSize() / 2f;
            // Phase X reveals entries from the first one. With 10 entries and phase 0.35,
            // ceil(3.5) gives 4 drawn entries, and phase 1 draws all of them.
            int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
            for (int j = 0; j < count; j++) {
                Entry e = set.getEntryForIndex(j);
                // Phase Y scales the value before it is converted, so at phase 0.5 an entry with y
                // 8 is placed where a y of 4 would be.
                MPPointD p = trans.getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
                float x = (float) p.x;
                float y = (float) p.y;
                // isInBounds allows one pixel beyond each content edge, so a point exactly on an
                // edge is still drawn.
                if (!mViewPortHandler.isInBounds(x, y)) continue;
                mRenderPaint.setColor(set.getColor(j));
                // Any shape other than CIRCLE is drawn as a square whose side is the shape size.
                // Both shapes are centred on the point.
                if (set.getScatterShape() == ScatterChart.ScatterShape.CIRCLE) {
                    c.drawCircle(x, y, half, mRenderPaint);
                } else {
                    c.drawRect(x - half, y - half, x + half, y + half, mRenderPaint);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        ScatterData data = mChart.getScatterData();
        if (data == null) return;
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ScatterDataSet set = data.getDataSetByIndex(i);
            // The text style is applied only to sets that draw values or icons.
            if (!set.isDrawValuesEnabled() && !set.isDrawIconsEnabled()) continue;
            applyValueTextStyle(set);
            int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
            for (int j = 0; j < count; j++) {
                Entry e = set.getEntryForIndex(j);
                MPPointD p = trans.getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
                if (!mViewPortHandler.isInBounds((float) p.x, (float) p.y)) continue;
                // The unscaled y is passed as the value, so the label shows the real number while
                // its position follows the animation. The offset is half the shape plus
                // mValueOffset, so a size of 10 with an offset of 5 gives 10 px.
                drawValueAndIcon(c, set, i, e, e.getY(), (float) p.x, (float) p.y,
                        set.getScatterShapeSize() / 2f + mValueOffset);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        ScatterData data = mChart.getScatterData();
        if (data == null) return;
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        for (Highlight h : indices) {
            ScatterDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            // The entry is looked up again from the highlight's x and y. If no entry matches, this
            // highlight is skipped.
            Entry e = set.getEntryForXValue(h.getX(), h.getY());
            if (e == null) continue;
            MPPointD p = trans.getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            // The highlight keeps the pixel it was drawn at.
            h.setDraw((float) p.x, (float) p.y);
            drawHighlightLines(c, (float) p.x, (float) p.y, set);
        }
    }
}
