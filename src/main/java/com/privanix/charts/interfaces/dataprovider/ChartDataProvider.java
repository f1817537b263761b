package com.privanix.charts.interfaces.dataprovider;

import com.privanix.charts.components.YAxis;
import com.privanix.charts.utils.Transformer;

/**
 * What a data renderer needs from its chart besides the data.
 */
public interface ChartDataProvider {

    Transformer getTransformer(YAxis.AxisDependency axis);

    /**
     * The lowest value of the y axis the data is drawn on.
     */
    float getYChartMin();

    float getYChartMax();
}
