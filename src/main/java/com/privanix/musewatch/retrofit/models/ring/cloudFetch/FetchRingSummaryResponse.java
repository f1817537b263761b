/*
 * Describes a ring summary response: data holds one SummaryData, which groups nine independent
 * lists of per-metric summary fetch models (readiness, sleep score, skin temperature, short HRV,
 * heart rate, respiratory rate, stress, strain, sleep). The lists are not tied to one another by
 * index and may differ in length. maxDataCount lets a caller learn the size of the longest list
 * without checking each one.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudFetch;

import com.privanix.musewatch.retrofit.models.DefaultResponseModel;

import java.util.ArrayList;
import java.util.List;

public class FetchRingSummaryResponse extends DefaultResponseModel {
    public static class Data {
        public SummaryData summaryData;
    }

    /**
     * Each list starts as an empty ArrayList, but the fields are public and can still be set to
     * null, which is why maxDataCount checks each one for null.
     */
    public static class SummaryData {
        public List<ReadinessScoreFetchModel> readinessScoreSyncModel = new ArrayList<>();
        public List<SleepScoreFetchModel> sleepScoreSyncModel = new ArrayList<>();
        public List<SkinTemperatureSummaryFetchModel> skinTemperatureSummarySyncModel = new ArrayList<>();
        public List<ShortHRVSummaryFetchModel> shortHRVSummarySyncModel = new ArrayList<>();
        public List<HeartRateSummaryFetchModel> heartRateSummarySyncModel = new ArrayList<>();
        public List<RespiratoryRateSummaryFetchModel> respiratoryRateSummarySyncModel = new ArrayList<>();
        public List<StressSummaryFetchModel> stressSummarySyncModel = new ArrayList<>();
        public List<StrainSummaryFetchModel> strainSummarySyncModel = new ArrayList<>();
        public List<SleepSummaryFetchModel> sleepSummarySyncModel = new ArrayList<>();

        // Size of the largest summary list; null lists count as empty.
        public int maxDataCount() {
            // The nested Math.max calls reduce all nine sizes to one value. For example, with
            // three sleep scores, five stress summaries, a null strain list and the other lists
            // empty, the result is 5. When every list is empty or null, the result is 0.
            return Math.max(
                    Math.max(Math.max(readinessScoreSyncModel == null ? 0 : readinessScoreSyncModel.size(), sleepScoreSyncModel == null ? 0 : sleepScoreSyncModel.size()),
                            Math.max(
                                    Math.max(skinTemperatureSummarySyncModel == null ? 0 : skinTemperatureSummarySyncModel.size(), shortHRVSummarySyncModel == null ? 0 : shortHRVSummarySyncModel.size()),
                                    Math.max(heartRateSummarySyncModel == null ? 0 : heartRateSummarySyncModel.size(), respiratoryRateSummarySyncModel == null ? 0 : respiratoryRateSummarySyncModel.size())
                            )
                    ),
                    Math.max(
                            stressSummarySyncModel == null ? 0 : stressSummarySyncModel.size(),
                            Math.max(
                                    strainSummarySyncModel == null ? 0 : strainSummarySyncModel.size(),
                                    sleepSummarySyncModel == null ? 0 : sleepSummarySyncModel.size()
                            )
                    )
            );
        }
    }

    public Data data;
}
