/*
 * Integer counterpart of DoubleMetricAverages: it averages int values dated on the given day and
 * over the whole list, truncating each result.
 */
package com.privanix.musewatch.models.ring.health;

import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;
import java.util.List;

public class IntegerMetricAverages {

    public int averageMetric;
    public  int sevenAverageMetric;

    public IntegerMetricAverages(int averageMetric,  int sevenAverageMetric){
        this.averageMetric = averageMetric;
        this.sevenAverageMetric = sevenAverageMetric;
    }

    /**
     * Sums build up in the int fields and are divided with integer division, so today 70 and 81
     * give 75 rather than 75.5. Days are matched with TimeUtils.getDate; an empty list, or no
     * entry for today, yields 0.
     */
    public static IntegerMetricAverages summarize(Date today , List<IntegerDateContainer> doubleDateDummyContainer){

        int todayDate = TimeUtils.getDate(today);
        IntegerMetricAverages metricAverages = new IntegerMetricAverages(0,0);
        int count = 0;

        for(IntegerDateContainer data : doubleDateDummyContainer){
            int dataDate = TimeUtils.getDate(data.date);

            if(todayDate==dataDate){
                count += 1;
                metricAverages.averageMetric += data.metric;
            }

            metricAverages.sevenAverageMetric += data.metric;
        }

        metricAverages.averageMetric = count > 0 ? metricAverages.averageMetric/count : 0;
        metricAverages.sevenAverageMetric = !doubleDateDummyContainer.isEmpty() ? metricAverages.sevenAverageMetric/doubleDateDummyContainer.size() : 0 ;

        return metricAverages;
    }
}
