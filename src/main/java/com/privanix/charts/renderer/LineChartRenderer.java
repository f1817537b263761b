/*
 * Draws each line set through the left axis transformer. getPixels turns the entries that the x
 * phase allows into one array of pixel x, y pairs. That array drives everything else: the path
 * built in the set's mode, the fill under it, the circles and the value positions. Each set is
 * drawn fill first, then the line, then the circles, so later layers cover earlier ones. The
 * shared render paint has its style, alpha and shader put back after use.
 */
package com.privanix.charts.renderer;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.privanix.charts.animation.ChartAnimator;
import com.privanix.charts.components.YAxis;
import com.privanix.charts.data.Entry;
import com.privanix.charts.data.LineData;
import com.privanix.charts.data.LineDataSet;
import com.privanix.charts.highlight.Highlight;
import com.privanix.charts.interfaces.dataprovider.LineDataProvider;
import com.privanix.charts.interfaces.datasets.ILineDataSet;
import com.privanix.charts.utils.MPPointD;
import com.privanix.charts.utils.Transformer;
import com.privanix.charts.utils.ViewPortHandler;

/**
 * Draws line data sets: the line in its mode, the fill below it, circles at the points.
 */
public class LineChartRenderer extends DataRenderer {

    protected final LineDataProvider mChart;
    /**
     * A separate paint for circles, so colour changes for circles and holes do not touch the line
     * paint.
     */
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mCirclePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (ILineDataSet set : data.getDataSets()) {
            // Sets with no entries are skipped; drawDataSet also returns early when the x phase
            // leaves no points.
            if (set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    /**
     * Pixel x, y pairs of the set's entries, up to the animation's phase.
     */
    protected float[] getPixels(ILineDataSet set) {
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        // The number of points grows with the x phase: 5 entries at phase 0.5 give ceil(2.5) = 3
        // points, or 6 floats.
        int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY() * mAnimator.getPhaseY();
        }
        // Converts the array in place from values to pixels.
        trans.pointValuesToPixel(pts);
        return pts;
    }

    protected void drawDataSet(Canvas c, ILineDataSet set) {
        float[] pts = getPixels(set);
        // An x phase of 0 gives an empty array, and buildLinePath needs at least one point.
        if (pts.length == 0) return;
        Path line = buildLinePath(set, pts);

        if (set.isDrawFilledEnabled()) {
            drawFilled(c, set, line, pts);
        }

        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        mRenderPaint.setColor(set.getColor());
        // Gradient colours, when present, replace the plain colour with horizontal bands. The
        // shader is cleared right after so later uses of the shared paint are unshaded.
        mRenderPaint.setShader(getBandShader(set.getGradientColors()));
        c.drawPath(line, mRenderPaint);
        mRenderPaint.setShader(null);
        mRenderPaint.setStyle(Paint.Style.FILL);

        if (set.isDrawCirclesEnabled()) {
            drawCircles(c, set, pts);
        }
    }

    protected Path buildLinePath(ILineDataSet set, float[] pts) {
        Path path = new Path();
        int count = pts.length / 2;
        path.moveTo(pts[0], pts[1]);
        // Cubic mode puts the first control point past the previous point, along the direction
        // from the point two back to this one. It puts the second control point before this point,
        // along the direction from the previous point to the next. Both offsets are scaled by the
        // intensity, and indices are clamped at the ends. With intensity 0.2 and x values 0, 10,
        // 20, the first segment's controls are at x 2 and 6. Intensity 0 gives straight segments.
        if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
            float intensity = set.getCubicIntensity();
            for (int j = 1; j < count; j++) {
                int prevPrev = Math.max(j - 2, 0);
                int prev = j - 1;
                int next = Math.min(j + 1, count - 1);
                float prevDx = (pts[j * 2] - pts[prevPrev * 2]) * intensity;
                float prevDy = (pts[j * 2 + 1] - pts[prevPrev * 2 + 1]) * intensity;
                float curDx = (pts[next * 2] - pts[prev * 2]) * intensity;
                float curDy = (pts[next * 2 + 1] - pts[prev * 2 + 1]) * intensity;
                path.cubicTo(pts[prev * 2] + prevDx, pts[prev * 2 + 1] + prevDy,
                        pts[j * 2] - curDx, pts[j * 2 + 1] - curDy,
                        pts[j * 2], pts[j * 2 + 1]);
            }
        } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
            for (int j = 1; j < count; j++) {
                // Both control points sit at the middle x, at the start and end heights, so the
                // curve leaves and reaches each point level.
                float controlX = (pts[(j - 1) * 2] + pts[j * 2]) / 2f;
                path.cubicTo(controlX, pts[(j - 1) * 2 + 1], controlX, pts[j * 2 + 1], pts[j * 2], pts[j * 2 + 1]);
            }
        } else {
            for (int j = 1; j < count; j++) {
                path.lineTo(pts[j * 2], pts[j * 2 + 1]);
            }
        }
        return path;
    }

    /**
     * Fills between the line and the axis minimum (or the maximum for data below zero, or zero
     * for data on both sides), with the fill drawable or else the line colour at a third of
     * its strength.
     */
    protected void drawFilled(Canvas c, ILineDataSet set, Path line, float[] pts) {
        float fillValue;
        // The fill goes to the chart minimum for all-positive sets and to the chart maximum for
        // all-negative sets. A set from -2 to 8 fills to zero.
        if (set.getYMin() >= 0) {
            fillValue = mChart.getYChartMin();
        } else if (set.getYMax() <= 0) {
            fillValue = mChart.getYChartMax();
        } else {
            fillValue = 0f;
        }
        float fillY = mChart.getTransformer(YAxis.AxisDependency.LEFT).yValueToPixel(fillValue);
        Path fill = new Path(line);
        // Drops from the last point to the fill height, runs back under the first point and
        // closes, giving the area between the line and the fill level.
        fill.lineTo(pts[pts.length - 2], fillY);
        fill.lineTo(pts[0], fillY);
        fill.close();

        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            // The drawable spans the whole content and is clipped to the fill area; the save and
            // restore keep the clip from affecting later drawing.
            int save = c.save();
            c.clipPath(fill);
            drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                    (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
            drawable.draw(c);
            c.restoreToCount(save);
        } else {
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(set.getColor());
            // Alpha 85 of 255 is a third of full strength. It is reset afterwards because the
            // paint is shared with the line.
            mRenderPaint.setAlpha(85);
            c.drawPath(fill, mRenderPaint);
            mRenderPaint.setAlpha(255);
        }
    }

    /**
     * Equal bands of the given colours from the content bottom up to its top, or null.
     */
    protected Shader getBandShader(int[] colors) {
        if (colors == null || colors.length == 0) return null;
        int n = colors.length;
        // Each colour appears twice, at both ends of its band, so there is no blending inside a
        // band. Three colours give positions 0, 1/3, 1/3, 2/3, 2/3, 1, with the first colour at
        // the bottom.
        int[] bandColors = new int[n * 2];
        float[] positions = new float[n * 2];
        for (int i = 0; i < n; i++) {
            bandColors[i * 2] = colors[i];
            bandColors[i * 2 + 1] = colors[i];
            positions[i * 2] = i / (float) n;
            positions[i * 2 + 1] = (i + 1) / (float) n;
        }
        // Runs vertically from the content bottom to its top, clamping beyond, so each colour
        // belongs to a height band of the content, not to a part of the data.
        return new LinearGradient(0f, mViewPortHandler.contentBottom(), 0f, mViewPortHandler.contentTop(),
                bandColors, positions, Shader.TileMode.CLAMP);
    }

    protected void drawCircles(Canvas c, ILineDataSet set, float[] pts) {
        float radius = set.getCircleRadius();
        float holeRadius = set.getCircleHoleRadius();
        for (int i = 0; i < pts.length; i += 2) {
            // Points outside the content get no circle.
            if (!mViewPortHandler.isInBounds(pts[i], pts[i + 1])) continue;
            mCirclePaint.setColor(set.getCircleColor());
            c.drawCircle(pts[i], pts[i + 1], radius, mCirclePaint);
            // A hole is drawn only when it is smaller than the circle. The colour is set per point
            // because the paint alternates between circle and hole.
            if (holeRadius < radius) {
                mCirclePaint.setColor(set.getCircleHoleColor());
                c.drawCircle(pts[i], pts[i + 1], holeRadius, mCirclePaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled() && !set.isDrawIconsEnabled()) continue;
            applyValueTextStyle(set);
            // Values are lifted by the circle radius, when circles are drawn, plus the usual
            // offset, so the text clears the circle.
            float gap = (set.isDrawCirclesEnabled() ? set.getCircleRadius() : 0f) + mValueOffset;
            float[] pts = getPixels(set);
            for (int j = 0; j < pts.length; j += 2) {
                if (!mViewPortHandler.isInBounds(pts[j], pts[j + 1])) continue;
                // Each pair in pts belongs to entry j / 2.
                Entry e = set.getEntryForIndex(j / 2);
                drawValueAndIcon(c, set, i, e, e.getY(), pts[j], pts[j + 1], gap);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        for (Highlight h : indices) {
            ILineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(h.getX(), h.getY());
            if (e == null) continue;
            // The highlight uses the entry's animated position, matching where its point is drawn.
            MPPointD pix = trans.getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            h.setDraw((float) pix.x, (float) pix.y);
            drawHighlightLines(c, (float) pix.x, (float) pix.y, set);
        }
    }
}
