/*
 * Describes a response whose data wrapper carries a single SummaryScoreCount object.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudFetch;

import com.privanix.musewatch.retrofit.models.DefaultResponseModel;

public class FetchSummaryScoreCountModel extends DefaultResponseModel {
    public static class Data {
        public SummaryScoreCount summaryScoreCount;
    }

    public Data data;
}
