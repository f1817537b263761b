/*
 * Computes two means from dated double values: one over entries that fall on the same
 * TimeUtils.getDate value as a given date, one over the whole list.
 */
package com.privanix.musewatch.models.ring.health;

import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;
import java.util.List;

public class DoubleMetricAverages {

    public double averageMetric;
    public  double sevenAverageMetric;

    public DoubleMetricAverages(double averageMetric,  double sevenAverageMetric){
        this.averageMetric = averageMetric;
        this.sevenAverageMetric = sevenAverageMetric;
    }

    /**
     * sevenAverageMetric is divided by the full list size. For example, today 70 and 80 plus 60 on
     * another day give 75 and 70. With no entry for today, averageMetric is 0; an empty list gives
     * 0 for both.
     */
    public static DoubleMetricAverages summarize(Date today , List<DoubleDateContainer> doubleDateDummyContainer){

        int todayDate = TimeUtils.getDate(today);
        DoubleMetricAverages metricAverages = new DoubleMetricAverages(0,0);
        int count = 0;

        for(DoubleDateContainer data : doubleDateDummyContainer){
            int dataDate = TimeUtils.getDate(data.date);

            if(todayDate==dataDate){
                count += 1;
                metricAverages.averageMetric += data.metric;
            }

            metricAverages.sevenAverageMetric += data.metric;
        }

        metricAverages.averageMetric = count>0 ? metricAverages.averageMetric/(double) count : 0 ;
        metricAverages.sevenAverageMetric = !doubleDateDummyContainer.isEmpty() ? metricAverages.sevenAverageMetric/(double) doubleDateDummyContainer.size() : 0 ;

        return metricAverages;
    }
}
