/*
 * Adds to a data set of entries the shape each point is drawn as, square unless set, and the size
 * of that shape, 15 dp unless set.
 */
package com.privanix.charts.data;

import com.privanix.charts.charts.ScatterChart;
import com.privanix.charts.utils.Utils;

import java.util.List;

/**
 * Entries drawn as separate shapes.
 */
public class ScatterDataSet extends DataSet<Entry> {

    private ScatterChart.ScatterShape mShape = ScatterChart.ScatterShape.SQUARE;
    /**
     * Kept in pixels: the setter converts its dp argument, so the getter returns pixels rather
     * than the dp value passed in.
     */
    private float mShapeSize = Utils.convertDpToPixel(15f);

    public ScatterDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setScatterShape(ScatterChart.ScatterShape shape) {
        mShape = shape;
    }

    public ScatterChart.ScatterShape getScatterShape() {
        return mShape;
    }

    /**
     * Size in dp of each shape.
     */
    public void setScatterShapeSize(float size) {
        mShapeSize = Utils.convertDpToPixel(size);
    }

    public float getScatterShapeSize() {
        return mShapeSize;
    }
}
