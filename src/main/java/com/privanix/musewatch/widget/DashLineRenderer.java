/*
 * Line chart renderer that adds a switch for dashed highlight lines, off by default, with a getter
 * and a setter. Rendering itself is inherited from LineChartRenderer.
 */
package com.privanix.musewatch.widget;

import com.privanix.charts.animation.ChartAnimator;
import com.privanix.charts.interfaces.dataprovider.LineDataProvider;
import com.privanix.charts.renderer.LineChartRenderer;
import com.privanix.charts.utils.ViewPortHandler;

public class DashLineRenderer extends LineChartRenderer {

    public boolean ismDashHighLightLinesEnabled() {
        return mDashHighLightLinesEnabled;
    }

    public void setmDashHighLightLinesEnabled(boolean mDashHighLightLinesEnabled) {
        this.mDashHighLightLinesEnabled = mDashHighLightLinesEnabled;
    }

    private boolean mDashHighLightLinesEnabled = false;

    public DashLineRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }


}
