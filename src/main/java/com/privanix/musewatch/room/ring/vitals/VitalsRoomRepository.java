/*
 * Stores and reads ring vital-sign records through a VitalsDao: heart rate, SpO2, HRV, short HRV,
 * respiratory rate, skin temperature and blood pressure, along with their daily summaries, link
 * rows and raw RR intervals. One sleep-summary query goes through a SleepDao. Writes come in two
 * forms: methods that post the DAO call to a shared background executor and return at once, and
 * InSync methods that run on the caller's thread and swallow exceptions, some of them reporting
 * success as a boolean. Baseline methods read up to a month of daily summaries, sort them by
 * timestamp and reduce them to a mean and a standard deviation, falling back to RingUtils defaults
 * when too little data comes back. Day-graph methods group raw readings by hour on the executor
 * and post the resulting map to a LiveData, and getInstance lazily creates one shared repository.
 */
package com.privanix.musewatch.room.ring.vitals;

import android.content.Context;
import android.util.ArraySet;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.enums.ring.VitalMeasureTypes;
import com.privanix.musewatch.models.ring.health.BloodPressureData;
import com.privanix.musewatch.models.ring.health.MaxMinAverage;
import com.privanix.musewatch.models.ring.health.VitalSummary;
import com.privanix.musewatch.models.ring.home.LastSyncModel;
import com.privanix.musewatch.room.SqlLiteDbHelper;
import com.privanix.musewatch.room.entity.ring.health.BloodPressureEntity;
import com.privanix.musewatch.room.entity.ring.health.ExerciseHeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.FocusSessionRawRRInterval;
import com.privanix.musewatch.room.entity.ring.health.HRVEntity;
import com.privanix.musewatch.room.entity.ring.health.HRVSleepLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.RespiratoryRateEntity;
import com.privanix.musewatch.room.entity.ring.health.SPO2Entity;
import com.privanix.musewatch.room.entity.ring.health.ShortHRVEntity;
import com.privanix.musewatch.room.entity.ring.health.SkinTemperatureEntity;
import com.privanix.musewatch.room.entity.ring.health.SleepRawRRInterval;
import com.privanix.musewatch.room.entity.ring.health.link.HeartRateGuidedBreathingLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.HeartRateMindfulnessLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.HeartRateSleepLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.RespiratoryRateSleepLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.ShortHRVGuidedBreathingLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.ShortHRVSleepLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.SkinTemperatureSleepLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.HRVSummaryEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.HeartRateSummaryEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.RespiratoryRateSummaryEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.RingSleepSummaryEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.ShortHRVSummaryEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.SkinTemperatureSummaryEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.Spo2SummaryEntity;
import com.privanix.musewatch.room.entity.ring.mediatordata.BaselineData;
import com.privanix.musewatch.room.entity.ring.mediatordata.TaggedBaselineData;
import com.privanix.musewatch.room.ring.sleep.SleepDao;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.ThreadUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Thin repository over the two DAOs that keeps no cached rows of its own, so every fetch goes to
 * the database and every baseline is rebuilt from whatever rows the current call returns.
 */
@SuppressWarnings("all")
public class VitalsRoomRepository {
    /**
     * Source of almost every query and write in this class; taken from the database helper once in
     * the constructor and never replaced.
     */
    VitalsDao vitalsDao;
    /**
     * Used only by fetchSleepHRVBaselineAsPojo, which reads ring sleep summaries rather than the
     * vitals tables.
     */
    SleepDao sleepDao;
    /**
     * Background executor from ThreadUtils that runs the asynchronous upserts, the summary bulk
     * inserts and the day-graph builds; nothing here waits on its tasks, so callers get no
     * completion signal and never see an error from them.
     */
    ExecutorService executor;
    /**
     * Lazily created shared instance; volatile so the unsynchronized first read in getInstance
     * sees a fully constructed repository.
     */
    private static volatile VitalsRoomRepository instance;

    /**
     * Pulls both DAOs and the executor out once; the constructor is public, so code that bypasses
     * getInstance gets a separate repository over the same helper and the same background
     * executor.
     */
    public VitalsRoomRepository(SqlLiteDbHelper sqlLiteDbHelper) {
        vitalsDao = sqlLiteDbHelper.vitalsDao();
        sleepDao = sqlLiteDbHelper.sleepDao();
        executor = ThreadUtils.getBackGroundExecutor();
    }

    /**
     * Runs on the caller's thread and returns true only when the DAO call returned without
     * throwing; any exception is caught and turned into false, so the caller learns that the write
     * failed but not why.
     */
    public boolean upsertHeartRateEntityInSync(HeartRateEntity data) {
        try {
            vitalsDao.upsertHeartRateEntity(data);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hands the whole batch to the executor and returns at once, so the list must not be changed
     * by the caller afterwards. A null or empty list is only detected inside the task, where it
     * ends the task without touching the DAO.
     */
    public void upsertSPO2EntityList(List<SPO2Entity> spo2EntityList) {
        executor.execute(() -> {
            if (spo2EntityList == null || spo2EntityList.isEmpty()) {
                return;
            }
            String deviceSerialId = spo2EntityList.get(0).deviceSerialID;
            ArraySet<Date> dates = new ArraySet<>();
            ArraySet<String> datesString = new ArraySet<>();
            for (SPO2Entity spo2Entity : spo2EntityList) {
                // Each record is upserted inside its own try, so one record that throws is skipped
                // and the records after it are still written.
                try {
                    vitalsDao.upsertSPO2Entity(spo2Entity);
                    Date startOfDay = TimeUtils.getStartOfDate(spo2Entity.loggedAt);
                    if (!datesString.contains(TimeUtils.convertDateToISOFormat(startOfDay))) {
                        dates.add(startOfDay);
                        datesString.add(TimeUtils.convertDateToISOFormat(startOfDay));
                    }
                } catch (Exception ignore) {
                }
            }
        });
    }

    /**
     * Fire-and-forget upsert: the call returns before the row is written, and any DAO exception is
     * swallowed on the background thread without reaching the caller.
     */
    public void upsertHeartRateEntity(HeartRateEntity heartRateEntity) {
        executor.execute(() -> {
            try {
                vitalsDao.upsertHeartRateEntity(heartRateEntity);
            } catch (Exception ignored) {
            }
        });
    }

    /**
     * Asynchronous counterpart of upsertSPO2EntityInSync; it returns before the row is written and
     * drops any DAO exception inside the task.
     */
    public void upsertSPO2Entity(SPO2Entity spo2Entity) {
        executor.execute(() -> {
            try {
                vitalsDao.upsertSPO2Entity(spo2Entity);
            } catch (Exception ignored) {
            }
        });
    }

    /**
     * Blocking SpO2 upsert that reports true on success and false when the DAO threw, with the
     * exception itself discarded.
     */
    public boolean upsertSPO2EntityInSync(SPO2Entity spo2Entity) {
        try {
            vitalsDao.upsertSPO2Entity(spo2Entity);
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Passes the measurement-type filter straight to the DAO; the overload below calls a DAO
     * method with no type filter.
     */
    public List<HeartRateEntity> fetchHeartRateLogsSortAscAsPojo(String deviceSerialId, Date startDate, Date endDate, List<RingMeasurementType> types) {
        return vitalsDao.fetchHeartRateLogsSortAscAsPojo(deviceSerialId, startDate, endDate, types);
    }

    public List<HeartRateEntity> fetchHeartRateLogsSortAscAsPojo(String deviceSerialId, Date startDate, Date endDate) {
        return vitalsDao.fetchHeartRateLogsSortAscAsPojo(deviceSerialId, startDate, endDate);
    }

    /**
     * Builds per-hour max and min heart rate on the executor and returns the LiveData at once, so
     * observers first see no value and later one posted map. An empty query result posts an empty
     * map rather than nothing, so observers receive a value in both cases.
     */
    public MutableLiveData<HashMap<Integer, MaxMinAverage>> fetchAllHeartRateDataForDayGraph(String deviceSerialId, Date startDate, Date endDate) {
        MutableLiveData<HashMap<Integer, MaxMinAverage>> mutableLiveData = new MutableLiveData<>();
        executor.execute(() -> {
            List<HeartRateEntity> list = vitalsDao.fetchHeartRateLogsSortAscAsPojo(deviceSerialId, startDate, endDate);
            if (list.isEmpty()) {
                mutableLiveData.postValue(new HashMap<>());
                return;
            }
            // The LiveData was created just above and only this task posts to it, and posting
            // happens after this line, so getValue returns null here and a fresh map is built.
            HashMap<Integer, MaxMinAverage> hashMap = mutableLiveData.getValue();
            if (hashMap == null) {
                hashMap = new HashMap<>();
            }

            for (HeartRateEntity entity : list) {
                if (entity == null) {
                    continue;
                }
                // Keys are the hour TimeUtils.getHourFromDate gives for each reading's loggedAt,
                // so readings in the same hour share one MaxMinAverage. The max seed is replaced
                // by the first reading of zero or more and the min seed by the first finite
                // reading; for example readings 72 then 65 in one hour leave max 72 and min 65.
                MaxMinAverage maxMinAverage = hashMap.computeIfAbsent(TimeUtils.getHourFromDate(entity.loggedAt),
                        integer -> new MaxMinAverage(-Double.MIN_VALUE, Double.MAX_VALUE));
                // Only max and min are updated in this loop; nothing here writes an average for
                // the hour.
                maxMinAverage.max = Math.max(entity.heartRate, maxMinAverage.max);
                maxMinAverage.min = Math.min(entity.heartRate, maxMinAverage.min);
            }
            mutableLiveData.postValue(hashMap);
        });
        return mutableLiveData;
    }

    /**
     * Same hour grouping as the heart-rate day graph, applied to the spo2 field of SPO2Entity rows
     * fetched in ascending order.
     */
    @SuppressWarnings({"ConstantConditions", "ConstantConditions"})
    public MutableLiveData<HashMap<Integer, MaxMinAverage>> fetchAllSpo2DataForDayGraph(String deviceSerialId, Date startDate, Date endDate) {
        MutableLiveData<HashMap<Integer, MaxMinAverage>> mutableLiveData = new MutableLiveData<>();
        executor.execute(() -> {
            List<SPO2Entity> list = vitalsDao.fetchSpo2EntityListAscAsPojo(deviceSerialId, startDate, endDate);
            if (list.isEmpty()) {
                mutableLiveData.postValue(new HashMap<>());
                return;
            }
            // As in the heart-rate graph, the freshly created LiveData has no value yet, so a new
            // map is built here.
            HashMap<Integer, MaxMinAverage> hashMap = mutableLiveData.getValue();
            if (hashMap == null) {
                hashMap = new HashMap<>();
            }

            for (SPO2Entity entity : list) {
                if (entity == null) {
                    continue;
                }
                // For example spo2 readings 97, 95 and 98 logged in one hour end with max 98 and
                // min 95 for that hour's key.
                MaxMinAverage maxMinAverage = hashMap.computeIfAbsent(TimeUtils.getHourFromDate(entity.loggedAt),
                        integer -> new MaxMinAverage(-Double.MIN_VALUE, Double.MAX_VALUE));
                maxMinAverage.max = Math.max(entity.spo2, maxMinAverage.max);
                maxMinAverage.min = Math.min(entity.spo2, maxMinAverage.min);
            }
            mutableLiveData.postValue(hashMap);
        });

        return mutableLiveData;
    }

    /**
     * sortOrder is compared ignoring case, so "desc" or "DESC" picks the descending query and any
     * other non-null text picks ascending; a null sortOrder throws NullPointerException.
     */
    public LiveData<List<SPO2Entity>> fetchSpo2EntityList(String deviceSerialId, Date startDate, Date endDate, String sortOrder) {
        if (sortOrder.equalsIgnoreCase("desc")) {
            return vitalsDao.fetchSpo2EntityListDesc(deviceSerialId, startDate, endDate);
        } else {
            return vitalsDao.fetchSpo2EntityListAsc(deviceSerialId, startDate, endDate);
        }
    }

    /**
     * The comparison here is case-sensitive, unlike fetchSpo2EntityList, so only exactly "desc"
     * selects descending order and "DESC" falls through to the ascending query.
     */
    public LiveData<List<SPO2Entity>> fetchSpo2Logs(String deviceSerialId, RingMeasurementType type, Date startDate, Date endDate, String sortOrder) {
        if (sortOrder.equals("desc")) {
            return vitalsDao.fetchSpo2LogsSortDesc(deviceSerialId, startDate, endDate, type);
        } else {
            return vitalsDao.fetchSpo2LogsSortAsc(deviceSerialId, startDate, endDate, type);
        }
    }

    /**
     * Same sortOrder rule as fetchSpo2Logs, but the query runs on the caller's thread and returns
     * a plain list instead of a LiveData.
     */
    public List<SPO2Entity> fetchSpo2LogsAsPojo(String deviceSerialId, RingMeasurementType type, Date startDate, Date endDate, String sortOrder) {
        if (sortOrder.equals("desc")) {
            return vitalsDao.fetchSpo2LogsSortDescAsPojo(deviceSerialId, startDate, endDate, type);
        } else {
            return vitalsDao.fetchSpo2LogsSortAscAsPojo(deviceSerialId, startDate, endDate, type);
        }
    }

    /**
     * Takes a list of measurement types so several types are matched in one query instead of one
     * type per call.
     */
    public List<SPO2Entity> fetchSpo2EntityListForDifferentTypesAsPojo(String deviceSerialId, Date startDate, Date endDate, List<RingMeasurementType> types) {
        return vitalsDao.fetchSpo2EntityListForDifferentTypesAsPojo(deviceSerialId, startDate, endDate, types);
    }

    /**
     * Only the device id is passed; which heart-rate rows are returned for stress is decided
     * entirely by the DAO query.
     */
    public List<HeartRateEntity> fetchHeartRateEntityListForStress(String deviceSerialId) {
        return vitalsDao.fetchHeartRateEntityListForStress(deviceSerialId);
    }

    /**
     * The types list comes second in this signature but last in the DAO call, so the arguments are
     * reordered rather than passed straight through.
     */
    public List<SPO2Entity> fetchSpo2LogsAsPojo(String deviceSerialId, List<RingMeasurementType> typesList, Date startDate, Date endDate) {
        return vitalsDao.fetchSpo2LogsAsPojo(deviceSerialId, startDate, endDate, typesList);
    }

    /**
     * Returns the DAO's LiveData unchanged; which row counts as the latest is decided by the DAO
     * query, not here.
     */
    public LiveData<HeartRateEntity> fetchLatestHeartRateEntity(String deviceSerialId, Date startDate, Date endDate) {
        return vitalsDao.fetchLatestHeartRateEntity(deviceSerialId, startDate, endDate);
    }

    /**
     * Passthrough that returns the DAO's LiveData of the last sync time for the device within the
     * window; no work is done in this class.
     */
    public LiveData<LastSyncModel> fetchLastSyncedTime(String deviceSerialId, Date startDate, Date endDate) {
        return vitalsDao.fetchLastSyncedTime(deviceSerialId, startDate, endDate);
    }

    /**
     * Blocking counterpart of fetchLatestHeartRateEntity; the query runs on the caller's thread
     * and its result is returned directly.
     */
    public HeartRateEntity fetchLatestHeartRateEntityAsPojo(String deviceSerialId, Date startDate, Date endDate) {
        return vitalsDao.fetchLatestHeartRateEntityAsPojo(deviceSerialId, startDate, endDate);
    }

    public LiveData<SPO2Entity> fetchLatestSPO2Entity(String deviceSerialId, Date startDate, Date endDate) {
        return vitalsDao.fetchLatestSPO2Entity(deviceSerialId, startDate, endDate);
    }

    /**
     * Asynchronous respiratory-rate upsert; it returns before the write and drops any DAO
     * exception inside the task.
     */
    public void upsertRespiratoryRateEntity(RespiratoryRateEntity respiratoryRateEntity) {
        executor.execute(() -> {
            try {
                vitalsDao.upsertRespiratoryRateEntity(respiratoryRateEntity);
            } catch (Exception ignore) {
            }
        });
    }

    /**
     * Blocking respiratory-rate upsert that returns true when the DAO call completed and false
     * when it threw.
     */
    public boolean upsertRespiratoryRateEntityInSync(RespiratoryRateEntity respiratoryRateEntity) {
        try {
            vitalsDao.upsertRespiratoryRateEntity(respiratoryRateEntity);
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Asynchronous skin-temperature upsert with the same fire-and-forget behaviour as the other
     * executor upserts.
     */
    public void upsertSkinTemperatureEntity(SkinTemperatureEntity skinTemperatureEntity) {
        executor.execute(() -> {
            try {
                vitalsDao.upsertSkinTemperatureEntity(skinTemperatureEntity);
            } catch (Exception ignored) {
            }
        });
    }

    /**
     * Blocking skin-temperature upsert; true means the DAO returned normally, false means it threw
     * and the exception was discarded.
     */
    public boolean upsertSkinTemperatureEntityInSync(SkinTemperatureEntity skinTemperatureEntity) {
        try {
            vitalsDao.upsertSkinTemperatureEntity(skinTemperatureEntity);
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Delegates to the DAO's ascending-list query even though this method's name does not mention
     * the order.
     */
    public List<SkinTemperatureEntity> fetchSkinTemperatureEntityAsPojo(String deviceSerialId, Date startDate, Date endDate) {
        return vitalsDao.fetchSkinTemperatureEntityListAscAsPojo(deviceSerialId, startDate, endDate);
    }

    /**
     * Asynchronous blood-pressure upsert; failures stay inside the background task.
     */
    public void upsertBloodPressureEntity(BloodPressureEntity entity) {
        executor.execute(() -> {
            try {
                vitalsDao.upsertBloodPressureEntity(entity);
            } catch (Exception ignored) {
            }
        });
    }

    /**
     * Returns BloodPressureData values rather than BloodPressureEntity rows, as shaped by the DAO
     * query.
     */
    public LiveData<List<BloodPressureData>> fetchBloodPressureLogs(String deviceSerialId, Date startDate, Date endDate) {
        return vitalsDao.fetchBloodPressureLogs(deviceSerialId, startDate, endDate);
    }

    /**
     * The limit is handed to the DAO unchanged to cap how many rows the ascending query returns.
     */
    public List<RespiratoryRateEntity> fetchRespiratoryRateEntityListAscAsPojo(String deviceSerialId, Date startDate, Date endDate, int limit) {
        return vitalsDao.fetchRespiratoryRateEntityListAscAsPojo(deviceSerialId, startDate, endDate, limit);
    }

    /**
     * Pools the chosen side, sleep or inactivity, of every summary into one mean and standard
     * deviation. Each usable day adds its duration-weighted total to sum, or its plain total when
     * that is not positive, and the matching square total to sumOfSq. Its in-range plus off-range
     * duration goes to numberOfSamples, or its counts when those durations are zero. Days with
     * weighted totals 600 and 700, square totals 36000 and 49000 and durations 10 each give
     * average 65, variance 25 and bound 5.
     */
    BaselineData getShortHRVBaselineData(List<ShortHRVSummaryEntity> pojoList, boolean isSleep) {
        double sum = 0, sumOfSq = 0, numberOfSamples = 0;
        for (ShortHRVSummaryEntity smo : pojoList) {
            VitalSummary dt = isSleep ? smo.sleepData : smo.inactivityData;
            // A day whose chosen side is null adds nothing; the next check also drops days whose
            // total is zero or negative, so such a day adds neither to the sums nor to the sample
            // weight.
            if (dt == null) {
                continue;
            }
            if (dt.total <= 0) {
                continue;
            }
            sum = sum + (dt.durationWeightedTotal > 0 ? dt.durationWeightedTotal : dt.total);
            sumOfSq = sumOfSq + (dt.durationWeightedTotalSquare > 0 ? dt.durationWeightedTotalSquare : dt.totalSquare);
            if ((dt.durationInRange + dt.durationOffRange) > 0) {
                numberOfSamples += dt.durationInRange + dt.durationOffRange;
            } else {
                numberOfSamples += dt.countInRange + dt.countOffRange;
            }
        }

        BaselineData data = new BaselineData();
        // When no day contributed any weight, the RingUtils short-HRV default is returned and the
        // BaselineData created just above is discarded.
        if (numberOfSamples <= 0) {
            return RingUtils.getDefaultBaselineDataShortHRV();
        }
        data.isDataAvailable = true;
        data.isDefault = false;
        data.average = sum / numberOfSamples;
        // Variance is the mean of squares minus the square of the mean; a negative result would
        // give NaN from Math.sqrt, so it falls back to the default short-HRV bound instead.
        double variance = (sumOfSq / numberOfSamples) - (Math.pow(data.average, 2));
        data.bound = variance >= 0 ? Math.sqrt(variance) : RingUtils.getDefaultBaselineDataShortHRV().bound;
        data.vitalType = VitalMeasureTypes.SHORT_HRV;
        // Relies on the caller having sorted pojoList by summaryTimeStamp so that the last element
        // is the newest day; reaching this line means numberOfSamples was positive, so the list
        // has at least one element.
        data.lastUpdated = pojoList.get(pojoList.size() - 1).summaryTimeStamp;
        return data;
    }

    /**
     * Builds separate sleep and inactivity short-HRV baselines for the window from the start of
     * the day 30 days before givenDate to the end of givenDate. It passes 14 as the row limit and
     * returns null unless at least 14 summaries come back, so callers must treat null as too
     * little history.
     */
    public TaggedBaselineData fetchShortHRVBaselinesAsPojo(String deviceSerialId, Date givenDate) {
        Date startDate = TimeUtils.getStartOfDate(TimeUtils.addFieldToDate(givenDate, Calendar.DATE, -30));
        Date endDate = TimeUtils.getEndOfDate(givenDate);
        List<ShortHRVSummaryEntity> pojoList = vitalsDao.fetchShortHRVSummaryEntityListAsPojo(deviceSerialId, startDate, endDate, 14);
        // Short history yields null here rather than a default BaselineData; the single-result
        // short-HRV methods further down return RingUtils defaults instead.
        if (pojoList == null || pojoList.size() < 14) {
            return null;
        }
        // Sorts the DAO's list in place by summaryTimeStamp; Comparator.comparing throws
        // NullPointerException on a null timestamp. The sort has to come before the helper calls,
        // because they take lastUpdated from the last element.
        pojoList.sort(Comparator.comparing(r -> r.summaryTimeStamp));
        TaggedBaselineData data = new TaggedBaselineData();
        data.sleep = getShortHRVBaselineData(pojoList, true);
        data.inactivity = getShortHRVBaselineData(pojoList, false);
        return data;
    }

    /**
     * Same pooling as getShortHRVBaselineData, except that a day with a zero or negative total is
     * not skipped: as long as the chosen side is non-null, its totals and sample weight still
     * enter the sums.
     */
    BaselineData getSkinTemperatureBaselineData(List<SkinTemperatureSummaryEntity> pojoList, boolean isSleep) {
        double sum = 0, sumOfSq = 0, numberOfSamples = 0;
        for (SkinTemperatureSummaryEntity smo : pojoList) {
            VitalSummary dt = isSleep ? smo.sleepData : smo.inactivityData;
            if (dt == null) {
                continue;
            }
            sum = sum + (dt.durationWeightedTotal > 0 ? dt.durationWeightedTotal : dt.total);
            sumOfSq = sumOfSq + (dt.durationWeightedTotalSquare > 0 ? dt.durationWeightedTotalSquare : dt.totalSquare);
            if ((dt.durationInRange + dt.durationOffRange) > 0) {
                numberOfSamples += dt.durationInRange + dt.durationOffRange;
            } else {
                numberOfSamples += dt.countInRange + dt.countOffRange;
            }
        }

        BaselineData data = new BaselineData();
        // With no sample weight at all, the RingUtils temperature default is returned in place of
        // a computed baseline.
        if (numberOfSamples <= 0) {
            return RingUtils.getDefaultBaselineDataTemperature();
        }
        data.isDataAvailable = true;
        data.isDefault = false;
        data.average = sum / numberOfSamples;
        double variance = (sumOfSq / numberOfSamples) - (Math.pow(data.average, 2));
        // A negative variance falls back to the default temperature bound rather than producing
        // NaN from Math.sqrt.
        data.bound = variance >= 0 ? Math.sqrt(variance) : RingUtils.getDefaultBaselineDataTemperature().bound;
        data.vitalType = VitalMeasureTypes.TEMPERATURE;
        // lastUpdated comes from the newest summary in the list even when that day's chosen side
        // was null and added nothing.
        data.lastUpdated = pojoList.get(pojoList.size() - 1).summaryTimeStamp;
        return data;
    }

    /**
     * Unlike the short-HRV, respiratory-rate, HRV and heart-rate tagged baselines, this needs only
     * one summary rather than 14, and it records how many rows were read in summaryDaysCount on
     * the tagged result.
     */
    public TaggedBaselineData fetchSkinTemperatureBaselinesAsPojo(String deviceSerialId, Date givenDate) {
        Date startDate = TimeUtils.getStartOfDate(TimeUtils.addFieldToDate(givenDate, Calendar.DATE, -30));
        Date endDate = TimeUtils.getEndOfDate(givenDate);
        List<SkinTemperatureSummaryEntity> pojoList = vitalsDao.fetchSkinTemperatureSummaryEntityListAsPojo(deviceSerialId, startDate, endDate, 14);
        if (pojoList == null || pojoList.isEmpty()) {
            return null;
        }
        pojoList.sort(Comparator.comparing(r -> r.summaryTimeStamp));
        TaggedBaselineData data = new TaggedBaselineData();
        // summaryDaysCount counts every row returned, including days the helper later skips
        // because their chosen side is null.
        data.summaryDaysCount = pojoList.size();
        data.sleep = getSkinTemperatureBaselineData(pojoList, true);
        data.inactivity = getSkinTemperatureBaselineData(pojoList, false);
        return data;
    }

    /**
     * Respiratory-rate version of the pooling; like the temperature helper it has no total check,
     * so days with a zero or negative total are still pooled whenever their chosen side is
     * non-null.
     */
    BaselineData getRespiratoryRateBaselineData(List<RespiratoryRateSummaryEntity> pojoList, boolean isSleep) {
        double sum = 0, sumOfSq = 0, numberOfSamples = 0;
        for (RespiratoryRateSummaryEntity smo : pojoList) {
            VitalSummary dt = isSleep ? smo.sleepData : smo.inactivityData;
            if (dt == null) {
                continue;
            }
            sum = sum + (dt.durationWeightedTotal > 0 ? dt.durationWeightedTotal : dt.total);
            sumOfSq = sumOfSq + (dt.durationWeightedTotalSquare > 0 ? dt.durationWeightedTotalSquare : dt.totalSquare);

            if ((dt.durationInRange + dt.durationOffRange) > 0) {
                numberOfSamples += dt.durationInRange + dt.durationOffRange;
            } else {
                numberOfSamples += dt.countInRange + dt.countOffRange;
            }
        }

        BaselineData data = new BaselineData();
        if (numberOfSamples <= 0) {
            return RingUtils.getDefaultBaselineDataRespiratoryRate();
        }
        data.isDataAvailable = true;
        data.isDefault = false;
        data.average = sum / numberOfSamples;
        double variance = (sumOfSq / numberOfSamples) - (Math.pow(data.average, 2));
        // A negative variance falls back to the bound of the RingUtils respiratory-rate default.
        data.bound = variance >= 0 ? Math.sqrt(variance) : RingUtils.getDefaultBaselineDataRespiratoryRate().bound;
        data.vitalType = VitalMeasureTypes.RESPIRATORY_RATE;
        data.lastUpdated = pojoList.get(pojoList.size() - 1).summaryTimeStamp;
        return data;
    }

    /**
     * Requires at least 14 summaries, with 14 also passed as the limit, and returns null
     * otherwise; the window and the sleep and inactivity split match fetchShortHRVBaselinesAsPojo.
     */
    public TaggedBaselineData fetchRespiratoryRateBaselinesAsPojo(String deviceSerialId, Date givenDate) {
        Date startDate = TimeUtils.getStartOfDate(TimeUtils.addFieldToDate(givenDate, Calendar.DATE, -30));
        Date endDate = TimeUtils.getEndOfDate(givenDate);
        List<RespiratoryRateSummaryEntity> pojoList = vitalsDao.fetchRespiratoryRateSummaryEntityListAsPojo(deviceSerialId, startDate, endDate, 14);
        if (pojoList == null || pojoList.size() < 14) {
            return null;
        }
        // Sorting first lets the helper read the newest summaryTimeStamp from the last element.
        pojoList.sort(Comparator.comparing(r -> r.summaryTimeStamp));
        TaggedBaselineData data = new TaggedBaselineData();
        data.sleep = getRespiratoryRateBaselineData(pojoList, true);
        data.inactivity = getRespiratoryRateBaselineData(pojoList, false);
        return data;
    }

    /**
     * Returns the DAO's LiveData for the most recent HRV row in the window without any processing
     * here.
     */
    public LiveData<HRVEntity> fetchLatestHRVEntity(String deviceSerialId, Date startDate, Date endDate) {
        return vitalsDao.fetchLatestHRVEntity(deviceSerialId, startDate, endDate);
    }

    /**
     * Returns HRV rows in the ascending order of the DAO query, run on the caller's thread.
     */
    public List<HRVEntity> fetchHRVEntityListAsPojo(String deviceSerialId, Date startDate, Date endDate) {
        return vitalsDao.fetchHRVEntityListAscAsPojo(deviceSerialId, startDate, endDate);
    }

    /**
     * Looks up a single respiratory-rate summary for the given date; how the date is matched is up
     * to the DAO query.
     */
    public RespiratoryRateSummaryEntity fetchRespiratoryRateSummaryEntityAsPojo(String deviceSerialId, Date date) {
        return vitalsDao.fetchRespiratoryRateSummaryEntityAsPojo(deviceSerialId, date);
    }

    /**
     * Summary upsert on the caller's thread that drops any exception; unlike the boolean InSync
     * methods it gives the caller no success signal.
     */
    public void upsertRespiratoryRateSummaryEntityInSync(RespiratoryRateSummaryEntity summaryEntity) {
        try {
            vitalsDao.upsertRespiratoryRateSummaryEntity(summaryEntity);
        } catch (Exception ignored) {
        }
    }

    /**
     * Single skin-temperature summary lookup for a date, run on the caller's thread.
     */
    public SkinTemperatureSummaryEntity fetchSkinTemperatureSummaryEntityAsPojo(String deviceSerialId, Date date) {
        return vitalsDao.fetchSkinTemperatureSummaryEntityAsPojo(deviceSerialId, date);
    }

    /**
     * Skin-temperature summary upsert on the caller's thread; any exception is dropped and nothing
     * is returned.
     */
    public void upsertSkinTemperatureSummaryEntityInSync(SkinTemperatureSummaryEntity summaryEntity) {
        try {
            vitalsDao.upsertSkinTemperatureSummaryEntity(summaryEntity);
        } catch (Exception ignored) {
        }
    }

    /**
     * Each link-entity upsert from here down writes one row on the caller's thread and silently
     * drops any exception, returning nothing.
     */
    public void upsertShortHRVSleepLinkEntityInSync(ShortHRVSleepLinkEntity linkEntity) {
        try {
            vitalsDao.upsertShortHRVSleepLinkEntity(linkEntity);
        } catch (Exception ignored) {
        }
    }

    public void upsertShortHRVGuidedBreathingLinkEntityInSync(ShortHRVGuidedBreathingLinkEntity linkEntity) {
        try {
            vitalsDao.upsertShortHRVGuidedBreathingLinkEntity(linkEntity);
        } catch (Exception ignored) {
        }
    }

    public void upsertHRVSleepLinkEntityInSync(HRVSleepLinkEntity linkEntity) {
        try {
            vitalsDao.upsertHRVSleepLinkEntity(linkEntity);
        } catch (Exception ignored) {
        }
    }

    public void upsertHeartRateSleepLinkEntityInSync(HeartRateSleepLinkEntity linkEntity) {
        try {
            vitalsDao.upsertHeartRateSleepLinkEntity(linkEntity);
        } catch (Exception ignored) {
        }
    }

    public void upsertRespiratoryRateSleepLinkEntityInSync(RespiratoryRateSleepLinkEntity linkEntity) {
        try {
            vitalsDao.upsertRespiratoryRateSleepLinkEntity(linkEntity);
        } catch (Exception ignored) {
        }
    }

    public void upsertSkinTemperatureSleepLinkEntityInSync(SkinTemperatureSleepLinkEntity linkEntity) {
        try {
            vitalsDao.upsertSkinTemperatureSleepLinkEntity(linkEntity);
        } catch (Exception ignored) {
        }
    }

    public void upsertHeartRateGuidedBreathingLinkEntityInSync(HeartRateGuidedBreathingLinkEntity linkEntity) {
        try {
            vitalsDao.upsertHeartRateGuidedBreathingLinkEntity(linkEntity);
        } catch (Exception ignored) {
        }
    }

    public void upsertHeartRateMindfulnessLinkEntityInSync(HeartRateMindfulnessLinkEntity linkEntity) {
        try {
            vitalsDao.upsertHeartRateMindfulnessLinkEntity(linkEntity);
        } catch (Exception ignored) {
        }
    }

    /**
     * Writes one focus-session RR record on the caller's thread, discarding any exception.
     */
    public void upsertFocusSessionRawRRIntervalInSync(FocusSessionRawRRInterval focusSessionRawRRInterval) {
        try {
            vitalsDao.upsertFocusSessionRawRRInterval(focusSessionRawRRInterval);
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns the single focus-session RR record the DAO matches for this device and time.
     */
    public FocusSessionRawRRInterval fetchFocusSessionRawRRIntervalWithTimeAsPojo(String deviceSerialId, Date dateTime) {
        return vitalsDao.fetchFocusSessionRawRRIntervalWithTimeAsPojo(deviceSerialId, dateTime);
    }

    /**
     * Upserts one sleep RR record on the caller's thread; a failure is swallowed without a result.
     */
    public void upsertSleepRawRRIntervalInSync(SleepRawRRInterval entity) {
        try {
            vitalsDao.upsertSleepRawRRInterval(entity);
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns the sleep RR rows the DAO query selects as unprocessed for the device; this class
     * has no separate method to change that state, so the only write path here for these rows is
     * upsertSleepRawRRIntervalInSync.
     */
    public List<SleepRawRRInterval> fetchUnProcessedSleepRawRRIntervalsAsPojo(String deviceSerialId) {
        return vitalsDao.fetchUnProcessedSleepRawRRIntervalsAsPojo(deviceSerialId);
    }

    /**
     * Looks rows up by focus session id alone, with no device id in the query arguments.
     */
    public List<FocusSessionRawRRInterval> fetchFocusSessionRawRRIntervalListAsPojo(String focusSessionId) {
        return vitalsDao.fetchFocusSessionRawRRIntervalListAsPojo(focusSessionId);
    }

    /**
     * Asynchronous HRV upsert; the write happens later on the executor and any exception stays
     * there.
     */
    public void upsertHRVEntity(HRVEntity hrvEntity) {
        executor.execute(() -> {
            try {
                vitalsDao.upsertHRVEntity(hrvEntity);
            } catch (Exception ignored) {
            }
        });
    }

    /**
     * Blocking HRV upsert with no result; exceptions are swallowed.
     */
    public void upsertHRVEntityInSync(HRVEntity hrvEntity) {
        try {
            vitalsDao.upsertHRVEntity(hrvEntity);
        } catch (Exception ignored) {
        }
    }

    /**
     * Blocking short-HRV upsert reporting true on success and false when the DAO threw.
     */
    public boolean upsertShortHRVEntityInSync(ShortHRVEntity data) {
        try {
            vitalsDao.upsertShortHRVEntity(data);
            return true;
        } catch (Exception ignore) {
            return false;
        }
    }

    /**
     * SpO2 summary upsert on the caller's thread; failures are dropped silently.
     */
    public void upsertSpo2SummaryEntityInSync(Spo2SummaryEntity summaryEntity) {
        try {
            vitalsDao.upsertSpo2SummaryEntity(summaryEntity);
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns the DAO's LiveData of SpO2 summaries in the window, capped by limit.
     */
    public LiveData<List<Spo2SummaryEntity>> fetchSpo2SummaryEntityList(String deviceSerialId, Date startDate, Date endDate, int limit) {
        return vitalsDao.fetchSpo2SummaryEntityList(deviceSerialId, startDate, endDate, limit);
    }

    public Spo2SummaryEntity fetchSpo2SummaryEntityAsPojo(String deviceSerialId, Date date) {
        return vitalsDao.fetchSpo2SummaryEntityAsPojo(deviceSerialId, date);
    }

    /**
     * Exercise heart-rate upsert on the caller's thread with exceptions discarded.
     */
    public void upsertExerciseHeartRateEntityInSync(ExerciseHeartRateEntity data) {
        try {
            vitalsDao.upsertExerciseHeartRateEntity(data);
        } catch (Exception ignored) {
        }
    }

    /**
     * HRV version of the pooled mean and deviation. It skips days whose chosen side is null or has
     * a non-positive total, prefers duration-weighted totals and durations as the short-HRV helper
     * does, and labels the result VitalMeasureTypes.HRV.
     */
    @SuppressWarnings("ConstantConditions")
    BaselineData getHRVBaselineData(List<HRVSummaryEntity> pojoList, boolean isSleep) {
        double sum = 0, sumOfSq = 0, numberOfSamples = 0;
        for (HRVSummaryEntity smo : pojoList) {
            VitalSummary dt = isSleep ? smo.sleepData : smo.inactivityData;
            if (dt == null) {
                continue;
            }
            if (dt.total <= 0) {
                continue;
            }
            sum = sum + (dt.durationWeightedTotal > 0 ? dt.durationWeightedTotal : dt.total);
            sumOfSq = sumOfSq + (dt.durationWeightedTotalSquare > 0 ? dt.durationWeightedTotalSquare : dt.totalSquare);
            if ((dt.durationInRange + dt.durationOffRange) > 0) {
                numberOfSamples += dt.durationInRange + dt.durationOffRange;
            } else {
                numberOfSamples += dt.countInRange + dt.countOffRange;
            }
        }

        BaselineData data = new BaselineData();
        // With nothing pooled, the RingUtils HRV default is returned instead of a computed
        // baseline.
        if (numberOfSamples <= 0) {
            return RingUtils.getDefaultBaselineDataHRV();
        }
        data.isDataAvailable = true;
        data.isDefault = false;
        data.average = sum / numberOfSamples;
        double variance = (sumOfSq / numberOfSamples) - (Math.pow(data.average, 2));
        data.bound = variance >= 0 ? Math.sqrt(variance) : RingUtils.getDefaultBaselineDataShortHRV().bound;
        data.vitalType = VitalMeasureTypes.HRV;
        data.lastUpdated = pojoList.get(pojoList.size() - 1).summaryTimeStamp;
        return data;
    }

    /**
     * Same contract as the other tagged baselines: a window from 30 days before givenDate to the
     * end of givenDate, 14 passed as the limit, null unless at least 14 summaries come back, and
     * sleep and inactivity computed separately.
     */
    @SuppressWarnings("ConstantConditions")
    public TaggedBaselineData fetchHRVBaselinesAsPojo(String deviceSerialId, Date givenDate) {
        Date startDate = TimeUtils.getStartOfDate(TimeUtils.addFieldToDate(givenDate, Calendar.DATE, -30));
        Date endDate = TimeUtils.getEndOfDate(givenDate);
        List<HRVSummaryEntity> pojoList = vitalsDao.fetchHRVSummaryEntityListAsPojo(deviceSerialId, startDate, endDate, 14);
        if (pojoList == null || pojoList.size() < 14) {
            return null;
        }
        pojoList.sort(Comparator.comparing(r -> r.summaryTimeStamp));
        TaggedBaselineData data = new TaggedBaselineData();
        data.sleep = getHRVBaselineData(pojoList, true);
        data.inactivity = getHRVBaselineData(pojoList, false);
        return data;
    }

    /**
     * Single heart-rate summary lookup for a date, run on the caller's thread.
     */
    public HeartRateSummaryEntity fetchHeartRateSummaryEntityAsPojo(String deviceSerialId, Date date) {
        return vitalsDao.fetchHeartRateSummaryEntityAsPojo(deviceSerialId, date);
    }

    /**
     * Returns a MediatorLiveData that starts out holding an empty BaselineData and recomputes the
     * resting-heart-rate baseline each time the DAO's summary LiveData emits. The start is the
     * beginning of the day 30 days before date, and 14 is passed as the limit. As with any
     * MediatorLiveData, the source is only observed while the mediator itself has an active
     * observer.
     */
    public MediatorLiveData<BaselineData> fetchHeartRateBaselineAsMediator(String deviceSerialId, Date date, int daysDelayStart) {
        // Positive offsets are forced to 0, so only zero or negative values of daysDelayStart
        // reach addDaysToDateAndGetStartOrEndOfDate.
        if (daysDelayStart > 0) {
            daysDelayStart = 0;
        }
        Date startDate = TimeUtils.getStartOfDate(TimeUtils.addFieldToDate(date, Calendar.DATE, -30));
        Date endDate = TimeUtils.addDaysToDateAndGetStartOrEndOfDate(date, daysDelayStart, false);
        MediatorLiveData<BaselineData> finalLiveData = new MediatorLiveData<>(new BaselineData());
        LiveData<List<HeartRateSummaryEntity>> summaryData = vitalsDao.fetchHeartRateSummaryEntityList(deviceSerialId, startDate, endDate, 14);
        // This callback runs on the main thread, as LiveData source callbacks do, so the
        // statistics below are computed there; postValue then delivers the result to observers.
        finalLiveData.addSource(summaryData, pojoList -> {
            // The object from getDefaultBaselineDataRHR is what gets filled in and posted when
            // data exists, so any fields not overwritten below keep that default's values.
            BaselineData data = RingUtils.getDefaultBaselineDataRHR();
            if (pojoList == null || pojoList.isEmpty()) {
                finalLiveData.postValue(data);
                return;
            }
            // Sorts the list emitted by the DAO's LiveData in place, so the last element used for
            // lastUpdated is the newest day.
            pojoList.sort(Comparator.comparing(r -> r.summaryTimeStamp));

            int count = 0;
            double rhrSum = 0;
            double rhrSumOfSq = 0;
            for (HeartRateSummaryEntity entity : pojoList) {
                // A resting heart rate of zero or below counts as missing. For example, rhr values
                // 60, 64, 0 and 62 give count 3, sum 186, sum of squares 11540, average 62,
                // variance 11540/3 − 62² ≈ 2.67 and bound ≈ 1.63.
                if (entity.rhr <= 0) {
                    continue;
                }
                rhrSum += entity.rhr;
                rhrSumOfSq += (entity.rhr * entity.rhr);
                count++;
            }
            // When every rhr is non-positive, getDefaultBaselineDataHR(true) is posted, a
            // different default from the getDefaultBaselineDataRHR used for an empty list.
            if (count <= 0) {
                finalLiveData.postValue(RingUtils.getDefaultBaselineDataHR(true));
                return;
            }
            // summaryDaysCount here is the number of days with a positive rhr, not the list size
            // used by the SpO2 and temperature baselines.
            data.summaryDaysCount = count;
            data.isDataAvailable = true;
            data.isDefault = false;
            data.average = rhrSum / count;
            double variance = (rhrSumOfSq / count) - (Math.pow(data.average, 2));
            data.bound = (variance >= 0) ? Math.sqrt(variance) : RingUtils.getDefaultBaselineDataHR(true).bound;
            data.vitalType = VitalMeasureTypes.HEART_RATE;
            // lastUpdated is the newest summary after sorting, even if that day's rhr was skipped.
            data.lastUpdated = pojoList.get(pojoList.size() - 1).summaryTimeStamp;
            finalLiveData.postValue(data);
        });
        return finalLiveData;
    }

    /**
     * Blocking version of fetchHeartRateBaselineAsMediator. It uses the same clamp, window, limit
     * of 14 and rhr statistics, but runs on the caller's thread and returns the result directly.
     */
    public BaselineData fetchHeartRateBaselineAsPojo(String deviceSerialId, Date date, int daysDelayStart) {
        if (daysDelayStart > 0) {
            daysDelayStart = 0;
        }
        Date startDate = TimeUtils.getStartOfDate(TimeUtils.addFieldToDate(date, Calendar.DATE, -30));
        Date endDate = TimeUtils.addDaysToDateAndGetStartOrEndOfDate(date, daysDelayStart, false);
        List<HeartRateSummaryEntity> pojoList = vitalsDao.fetchHeartRateSummaryEntityListAsPojo(deviceSerialId, startDate, endDate, 14);
        // An empty or null list returns the RHR default; a list whose every rhr is non-positive
        // returns getDefaultBaselineDataHR(true) further down.
        if ((pojoList == null) || pojoList.isEmpty()) {
            return RingUtils.getDefaultBaselineDataRHR();
        }
        pojoList.sort(Comparator.comparing(r -> r.summaryTimeStamp));

        int count = 0;
        double rhrSum = 0;
        double rhrSumOfSq = 0;
        for (HeartRateSummaryEntity entity : pojoList) {
            if (entity.rhr <= 0) {
                continue;
            }
            rhrSum += entity.rhr;
            rhrSumOfSq += (entity.rhr * entity.rhr);
            count++;
        }
        BaselineData data = new BaselineData();
        if (count <= 0) {
            return RingUtils.getDefaultBaselineDataHR(true);
        }
        data.summaryDaysCount = count;
        data.isDataAvailable = true;
        data.isDefault = false;
        // Plain mean and population variance over the days kept; for example rhr 58 and 62 give
        // average 60, variance 1742 − 3600 + … computed as (3364+3844)/2 − 3600 = 4 and bound 2.
        data.average = rhrSum / count;
        double variance = (rhrSumOfSq / count) - (Math.pow(data.average, 2));
        data.bound = (variance >= 0) ? Math.sqrt(variance) : RingUtils.getDefaultBaselineDataHR(true).bound;
        data.vitalType = VitalMeasureTypes.HEART_RATE;
        data.lastUpdated = pojoList.get(pojoList.size() - 1).summaryTimeStamp;
        return data;
    }

    // Sleep baseline is built from the daily resting heart rate, inactivity baseline from the summary totals.
    @SuppressWarnings("ConstantConditions")
    BaselineData getHeartRateBaselineData(List<HeartRateSummaryEntity> pojoList, boolean isSleep) {
        double rhrSum = 0, rhrSumOfSq = 0;
        double sum = 0, sumOfSq = 0, numberOfSamples = 0;
        for (HeartRateSummaryEntity smo : pojoList) {
            VitalSummary dt = isSleep ? smo.sleepData : smo.inactivityData;
            if (dt == null) {
                continue;
            }
            if (dt.total <= 0) {
                continue;
            }
            // On the sleep side each day gives one sample, its rhr, so every day counts equally
            // however long it was measured. The day still needs a positive sleep total to get
            // here. An rhr of zero or below is treated as missing and skipped.
            if (isSleep) {
                if (smo.rhr <= 0) {
                    continue;
                }
                rhrSum += smo.rhr;
                rhrSumOfSq += (smo.rhr * smo.rhr);
                numberOfSamples += 1;
            } else {
                sum = sum + (dt.durationWeightedTotal > 0 ? dt.durationWeightedTotal : dt.total);
                sumOfSq = sumOfSq + (dt.durationWeightedTotalSquare > 0 ? dt.durationWeightedTotalSquare : dt.totalSquare);
                if ((dt.durationInRange + dt.durationOffRange) > 0) {
                    numberOfSamples += dt.durationInRange + dt.durationOffRange;
                } else {
                    numberOfSamples += dt.countInRange + dt.countOffRange;
                }
            }
        }

        BaselineData data = new BaselineData();
        if (numberOfSamples <= 0) {
            // The default matches the side: getDefaultBaselineDataHR(true) for sleep and
            // getDefaultBaselineDataHR(false) for inactivity.
            return RingUtils.getDefaultBaselineDataHR(isSleep);
        }
        // summaryDaysCount is the full list size, so days skipped for null data, a non-positive
        // total or a missing rhr still count.
        data.summaryDaysCount = pojoList.size();
        data.isDataAvailable = true;
        data.isDefault = false;
        // The loop filled only one pair of accumulators and left the other at zero, so this branch
        // has to follow the same isSleep flag to read the pair that holds data.
        if (isSleep) {
            data.average = rhrSum / numberOfSamples;
            double variance = (rhrSumOfSq / numberOfSamples) - (Math.pow(data.average, 2));
            data.bound = (variance >= 0) ? Math.sqrt(variance) : RingUtils.getDefaultBaselineDataHR(isSleep).bound;
        } else {
            data.average = sum / numberOfSamples;
            double variance = (sumOfSq / numberOfSamples) - (Math.pow(data.average, 2));
            data.bound = (variance >= 0) ? Math.sqrt(variance) : RingUtils.getDefaultBaselineDataHR(isSleep).bound;
        }
        data.vitalType = VitalMeasureTypes.HEART_RATE;
        data.lastUpdated = pojoList.get(pojoList.size() - 1).summaryTimeStamp;
        return data;
    }

    /**
     * Tagged heart-rate baselines over the same 30-day window; 14 is passed as the limit and the
     * method returns null unless at least 14 summaries come back.
     */
    public TaggedBaselineData fetchHeartRateBaselinesAsPojo(String deviceSerialId, Date givenDate) {
        Date startDate = TimeUtils.getStartOfDate(TimeUtils.addFieldToDate(givenDate, Calendar.DATE, -30));
        Date endDate = TimeUtils.getEndOfDate(givenDate);
        List<HeartRateSummaryEntity> pojoList = vitalsDao.fetchHeartRateSummaryEntityListAsPojo(deviceSerialId, startDate, endDate, 14);
        if (pojoList == null || pojoList.size() < 14) {
            return null;
        }
        // The sort must precede both helper calls, because each reads lastUpdated from the last
        // element.
        pojoList.sort(Comparator.comparing(r -> r.summaryTimeStamp));
        TaggedBaselineData data = new TaggedBaselineData();
        data.sleep = getHeartRateBaselineData(pojoList, true);
        data.inactivity = getHeartRateBaselineData(pojoList, false);
        return data;
    }

    /**
     * LiveData form of the SpO2 baseline that pools only the sleep side of each summary and
     * recomputes on every emission from the DAO.
     */
    @SuppressWarnings("ConstantConditions")
    public MediatorLiveData<BaselineData> fetchSpo2BaselineAsMediator(String deviceSerialId, Date date, int daysDelayStart) {
        if (daysDelayStart > 0) {
            daysDelayStart = 0;
        }
        Date startDate = TimeUtils.getStartOfDate(TimeUtils.addFieldToDate(date, Calendar.DATE, -30));
        Date endDate = TimeUtils.addDaysToDateAndGetStartOrEndOfDate(date, daysDelayStart, false);
        MediatorLiveData<BaselineData> finalLiveData = new MediatorLiveData<>(new BaselineData());
        // Passes 7 as the limit, while the blocking fetchSpo2BaselineAsPojo passes 14 for the same
        // kind of window.
        LiveData<List<Spo2SummaryEntity>> summaryData = vitalsDao.fetchSpo2SummaryEntityList(deviceSerialId, startDate, endDate, 7);
        finalLiveData.addSource(summaryData, pojoList -> {
            // An empty or null emission posts a fresh SpO2 default instead of leaving the
            // mediator's previous value in place.
            if (pojoList == null || pojoList.isEmpty()) {
                finalLiveData.postValue(RingUtils.getDefaultBaselineDataSpo2());
                return;
            }
            pojoList.sort(Comparator.comparing(r -> r.summaryTimeStamp));

            // The RingUtils default object is filled in and posted when data exists, so fields not
            // set below keep their default values.
            BaselineData data = RingUtils.getDefaultBaselineDataSpo2();
            double sum = 0, sumOfSq = 0, numberOfSamples = 0;
            for (Spo2SummaryEntity smo : pojoList) {
                // Only sleepData is read; any inactivity data on SpO2 summaries does not enter
                // this baseline.
                VitalSummary dt = smo.sleepData;
                if (dt == null) {
                    continue;
                }
                if (dt.total <= 0) {
                    continue;
                }
                sum = sum + (dt.durationWeightedTotal > 0 ? dt.durationWeightedTotal : dt.total);
                sumOfSq = sumOfSq + (dt.durationWeightedTotalSquare > 0 ? dt.durationWeightedTotalSquare : dt.totalSquare);
                if ((dt.durationInRange + dt.durationOffRange) > 0) {
                    numberOfSamples += dt.durationInRange + dt.durationOffRange;
                } else {
                    numberOfSamples += dt.countInRange + dt.countOffRange;
                }
            }

            if (numberOfSamples <= 0) {
                finalLiveData.postValue(RingUtils.getDefaultBaselineDataSpo2());
                return;
            }
            // summaryDaysCount is the list size, including days skipped for null or non-positive
            // sleep totals.
            data.summaryDaysCount = pojoList.size();
            data.isDataAvailable = true;
            data.isDefault = false;
            data.average = sum / numberOfSamples;
            double variance = (sumOfSq / numberOfSamples) - (Math.pow(data.average, 2));
            data.bound = (variance >= 0) ? Math.sqrt(variance) : RingUtils.getDefaultBaselineDataSpo2().bound;
            data.vitalType = VitalMeasureTypes.SPO2;
            data.lastUpdated = pojoList.get(pojoList.size() - 1).summaryTimeStamp;
            finalLiveData.postValue(data);
        });
        return finalLiveData;
    }

    /**
     * Blocking SpO2 baseline over the sleep side only, with 14 passed as the limit and a SpO2
     * default returned when nothing usable comes back.
     */
    @SuppressWarnings("ConstantConditions")
    public BaselineData fetchSpo2BaselineAsPojo(String deviceSerialId, Date date, int daysDelayStart) {
        // Positive offsets are reset to 0, so only zero or negative day offsets reach the end-date
        // calculation.
        if (daysDelayStart > 0) {
            daysDelayStart = 0;
        }
        Date startDate = TimeUtils.getStartOfDate(TimeUtils.addFieldToDate(date, Calendar.DATE, -30));
        Date endDate = TimeUtils.addDaysToDateAndGetStartOrEndOfDate(date, daysDelayStart, false);

        List<Spo2SummaryEntity> pojoList = vitalsDao.fetchSpo2SummaryEntityListAsPojo(deviceSerialId, startDate, endDate, 14);
        if (pojoList == null || pojoList.isEmpty()) {
            return RingUtils.getDefaultBaselineDataSpo2();
        }
        pojoList.sort(Comparator.comparing(r -> r.summaryTimeStamp));

        double sum = 0, sumOfSq = 0, numberOfSamples = 0;
        for (Spo2SummaryEntity smo : pojoList) {
            VitalSummary dt = smo.sleepData;
            if (dt == null) {
                continue;
            }
            if (dt.total <= 0) {
                continue;
            }
            // Duration-weighted values win when positive; a day with weighted total 970, weighted
            // square total 94090 and duration 10 contributes an average of 97 and, alone, a
            // variance of 9409 − 9409 = 0.
            sum = sum + (dt.durationWeightedTotal > 0 ? dt.durationWeightedTotal : dt.total);
            sumOfSq = sumOfSq + (dt.durationWeightedTotalSquare > 0 ? dt.durationWeightedTotalSquare : dt.totalSquare);
            if ((dt.durationInRange + dt.durationOffRange) > 0) {
                numberOfSamples += dt.durationInRange + dt.durationOffRange;
            } else {
                numberOfSamples += dt.countInRange + dt.countOffRange;
            }
        }

        BaselineData data = new BaselineData();
        if (numberOfSamples <= 0) {
            return RingUtils.getDefaultBaselineDataSpo2();
        }
        data.summaryDaysCount = pojoList.size();
        data.isDataAvailable = true;
        data.isDefault = false;
        data.average = sum / numberOfSamples;
        double variance = (sumOfSq / numberOfSamples) - (Math.pow(data.average, 2));
        data.bound = (variance >= 0) ? Math.sqrt(variance) : RingUtils.getDefaultBaselineDataSpo2().bound;
        data.vitalType = VitalMeasureTypes.SPO2;
        data.lastUpdated = pojoList.get(pojoList.size() - 1).summaryTimeStamp;
        return data;
    }

    /**
     * Blocking skin-temperature baseline over the sleep side only; unlike
     * getSkinTemperatureBaselineData, it skips days whose total is zero or negative.
     */
    @SuppressWarnings("ConstantConditions")
    public BaselineData fetchSkinTemperatureBaselineAsPojo(String deviceSerialId, Date date, int daysDelayStart) {
        if (daysDelayStart > 0) {
            daysDelayStart = 0;
        }
        Date startDate = TimeUtils.getStartOfDate(TimeUtils.addFieldToDate(date, Calendar.DATE, -30));
        Date endDate = TimeUtils.addDaysToDateAndGetStartOrEndOfDate(date, daysDelayStart, false);

        List<SkinTemperatureSummaryEntity> pojoList = vitalsDao.fetchSkinTemperatureSummaryEntityListAsPojo(deviceSerialId, startDate, endDate, 14);
        if (pojoList == null || pojoList.isEmpty()) {
            return RingUtils.getDefaultBaselineDataTemperature();
        }
        pojoList.sort(Comparator.comparing(r -> r.summaryTimeStamp));

        double sum = 0, sumOfSq = 0, numberOfSamples = 0;
        for (SkinTemperatureSummaryEntity smo : pojoList) {
            VitalSummary dt = smo.sleepData;
            if (dt == null) {
                continue;
            }
            // Non-positive sleep totals are skipped in this method even though the tagged
            // temperature helper pools them.
            if (dt.total <= 0) {
                continue;
            }
            sum = sum + (dt.durationWeightedTotal > 0 ? dt.durationWeightedTotal : dt.total);
            sumOfSq = sumOfSq + (dt.durationWeightedTotalSquare > 0 ? dt.durationWeightedTotalSquare : dt.totalSquare);
            if ((dt.durationInRange + dt.durationOffRange) > 0) {
                numberOfSamples += dt.durationInRange + dt.durationOffRange;
            } else {
                numberOfSamples += dt.countInRange + dt.countOffRange;
            }
        }

        BaselineData data = new BaselineData();
        if (numberOfSamples <= 0) {
            return RingUtils.getDefaultBaselineDataTemperature();
        }
        // summaryDaysCount is the number of summaries read, not the number pooled.
        data.summaryDaysCount = pojoList.size();
        data.isDataAvailable = true;
        data.isDefault = false;
        data.average = sum / numberOfSamples;
        double variance = (sumOfSq / numberOfSamples) - (Math.pow(data.average, 2));
        data.bound = (variance >= 0) ? Math.sqrt(variance) : RingUtils.getDefaultBaselineDataTemperature().bound;
        data.vitalType = VitalMeasureTypes.TEMPERATURE;
        data.lastUpdated = pojoList.get(pojoList.size() - 1).summaryTimeStamp;
        return data;
    }

    /**
     * Blocking respiratory-rate baseline from sleep-side summaries over the clamped window,
     * returning the respiratory-rate default for an empty list or zero pooled weight.
     */
    @SuppressWarnings("ConstantConditions")
    public BaselineData fetchRespiratoryRateBaselineAsPojo(String deviceSerialId, Date date, int daysDelayStart) {
        if (daysDelayStart > 0) {
            daysDelayStart = 0;
        }
        Date startDate = TimeUtils.getStartOfDate(TimeUtils.addFieldToDate(date, Calendar.DATE, -30));
        Date endDate = TimeUtils.addDaysToDateAndGetStartOrEndOfDate(date, daysDelayStart, false);

        List<RespiratoryRateSummaryEntity> pojoList = vitalsDao.fetchRespiratoryRateSummaryEntityListAsPojo(deviceSerialId, startDate, endDate, 14);
        if (pojoList == null || pojoList.isEmpty()) {
            return RingUtils.getDefaultBaselineDataRespiratoryRate();
        }
        pojoList.sort(Comparator.comparing(r -> r.summaryTimeStamp));

        double sum = 0, sumOfSq = 0, numberOfSamples = 0;
        for (RespiratoryRateSummaryEntity smo : pojoList) {
            VitalSummary dt = smo.sleepData;
            if (dt == null) {
                continue;
            }
            // Days without a positive sleep total are left out of both sums and the sample weight.
            if (dt.total <= 0) {
                continue;
            }
            sum = sum + (dt.durationWeightedTotal > 0 ? dt.durationWeightedTotal : dt.total);
            sumOfSq = sumOfSq + (dt.durationWeightedTotalSquare > 0 ? dt.durationWeightedTotalSquare : dt.totalSquare);
            if ((dt.durationInRange + dt.durationOffRange) > 0) {
                numberOfSamples += dt.durationInRange + dt.durationOffRange;
            } else {
                numberOfSamples += dt.countInRange + dt.countOffRange;
            }
        }

        BaselineData data = new BaselineData();
        if (numberOfSamples <= 0) {
            return RingUtils.getDefaultBaselineDataRespiratoryRate();
        }
        data.summaryDaysCount = pojoList.size();
        data.isDataAvailable = true;
        data.isDefault = false;
        data.average = sum / numberOfSamples;
        double variance = (sumOfSq / numberOfSamples) - (Math.pow(data.average, 2));
        data.bound = (variance >= 0) ? Math.sqrt(variance) : RingUtils.getDefaultBaselineDataRespiratoryRate().bound;
        data.vitalType = VitalMeasureTypes.RESPIRATORY_RATE;
        data.lastUpdated = pojoList.get(pojoList.size() - 1).summaryTimeStamp;
        return data;
    }

    /**
     * Blocking short-HRV baseline from sleep-side summaries only; it differs from the tagged
     * short-HRV method in returning a default rather than null for short history and in needing
     * just one usable summary.
     */
    @SuppressWarnings("ConstantConditions")
    public BaselineData fetchShortHRVBaselineAsPojo(String deviceSerialId, Date date, int daysDelayStart) {
        if (daysDelayStart > 0) {
            daysDelayStart = 0;
        }
        Date startDate = TimeUtils.getStartOfDate(TimeUtils.addFieldToDate(date, Calendar.DATE, -30));
        Date endDate = TimeUtils.addDaysToDateAndGetStartOrEndOfDate(date, daysDelayStart, false);

        List<ShortHRVSummaryEntity> pojoList = vitalsDao.fetchShortHRVSummaryEntityListAsPojo(deviceSerialId, startDate, endDate, 14);
        if (pojoList == null || pojoList.isEmpty()) {
            return RingUtils.getDefaultBaselineDataShortHRV();
        }
        pojoList.sort(Comparator.comparing(r -> r.summaryTimeStamp));

        double sum = 0, sumOfSq = 0, numberOfSamples = 0;
        for (ShortHRVSummaryEntity smo : pojoList) {
            VitalSummary dt = smo.sleepData;
            if (dt == null) {
                continue;
            }
            if (dt.total <= 0) {
                continue;
            }
            sum = sum + (dt.durationWeightedTotal > 0 ? dt.durationWeightedTotal : dt.total);
            sumOfSq = sumOfSq + (dt.durationWeightedTotalSquare > 0 ? dt.durationWeightedTotalSquare : dt.totalSquare);
            if ((dt.durationInRange + dt.durationOffRange) > 0) {
                numberOfSamples += dt.durationInRange + dt.durationOffRange;
            } else {
                numberOfSamples += dt.countInRange + dt.countOffRange;
            }
        }

        BaselineData data = new BaselineData();
        if (numberOfSamples <= 0) {
            return RingUtils.getDefaultBaselineDataShortHRV();
        }
        data.summaryDaysCount = pojoList.size();
        data.isDataAvailable = true;
        data.isDefault = false;
        data.average = sum / numberOfSamples;
        double variance = (sumOfSq / numberOfSamples) - (Math.pow(data.average, 2));
        data.bound = (variance >= 0) ? Math.sqrt(variance) : RingUtils.getDefaultBaselineDataShortHRV().bound;
        data.vitalType = VitalMeasureTypes.SHORT_HRV;
        data.lastUpdated = pojoList.get(pojoList.size() - 1).summaryTimeStamp;
        return data;
    }

    /**
     * LiveData form of the short-HRV sleep baseline; it starts with an empty BaselineData and
     * recomputes each time the DAO list emits.
     */
    @SuppressWarnings("ConstantConditions")
    public MediatorLiveData<BaselineData> fetchShortHRVBaselineAsMediator(String deviceSerialId, Date date, int daysDelayStart) {
        if (daysDelayStart > 0) {
            daysDelayStart = 0;
        }

        Date startDate = TimeUtils.getStartOfDate(TimeUtils.addFieldToDate(date, Calendar.DATE, -30));
        Date endDate = TimeUtils.addDaysToDateAndGetStartOrEndOfDate(date, daysDelayStart, false);
        MediatorLiveData<BaselineData> finalLiveData = new MediatorLiveData<>(new BaselineData());
        LiveData<List<ShortHRVSummaryEntity>> summaryData = vitalsDao.fetchShortHRVSummaryEntityList(deviceSerialId, startDate, endDate, 14);
        finalLiveData.addSource(summaryData, pojoList -> {
            // The default object is posted unchanged both when the list is empty and when no day
            // contributes weight, and is filled in and posted otherwise.
            BaselineData data = RingUtils.getDefaultBaselineDataShortHRV();
            if (pojoList == null || pojoList.isEmpty()) {
                finalLiveData.postValue(data);
                return;
            }
            pojoList.sort(Comparator.comparing(r -> r.summaryTimeStamp));
            double sum = 0, sumSq = 0, count = 0;
            for (ShortHRVSummaryEntity entity : pojoList) {
                VitalSummary summary = (entity.sleepData);
                if (summary == null) {
                    continue;
                }
                // A non-positive sleep total skips the day, so a list of only such days ends with
                // count 0 and posts the default.
                if (summary.total <= 0) {
                    continue;
                }
                sum = sum + (summary.durationWeightedTotal > 0 ? summary.durationWeightedTotal : summary.total);
                sumSq = sumSq + (summary.durationWeightedTotalSquare > 0 ? summary.durationWeightedTotalSquare : summary.totalSquare);
                if ((summary.durationInRange + summary.durationOffRange) > 0) {
                    count += summary.durationInRange + summary.durationOffRange;
                } else {
                    count += summary.countInRange + summary.countOffRange;
                }
            }

            if (count <= 0) {
                finalLiveData.postValue(data);
                return;
            }
            data.summaryDaysCount = pojoList.size();
            data.isDataAvailable = true;
            data.isDefault = false;
            // Pooled average and population variance as in the blocking version; count here is a
            // weight in durations or counts, not a number of days.
            data.average = sum / count;
            double variance = (sumSq / count) - (Math.pow(data.average, 2));
            data.bound = (variance >= 0) ? Math.sqrt(variance) : RingUtils.getDefaultBaselineDataShortHRV().bound;
            data.vitalType = VitalMeasureTypes.SHORT_HRV;
            data.lastUpdated = pojoList.get(pojoList.size() - 1).summaryTimeStamp;
            finalLiveData.postValue(data);
        });
        return finalLiveData;
    }

    /**
     * LiveData form of the respiratory-rate sleep baseline, with the same clamp, window, limit of
     * 14 and pooling as the blocking version.
     */
    @SuppressWarnings("ConstantConditions")
    public MediatorLiveData<BaselineData> fetchRespiratoryRateBaselineAsMediator(String deviceSerialId, Date date, int daysDelayStart) {
        if (daysDelayStart > 0) {
            daysDelayStart = 0;
        }

        Date startDate = TimeUtils.getStartOfDate(TimeUtils.addFieldToDate(date, Calendar.DATE, -30));
        Date endDate = TimeUtils.addDaysToDateAndGetStartOrEndOfDate(date, daysDelayStart, false);
        MediatorLiveData<BaselineData> finalLiveData = new MediatorLiveData<>(new BaselineData());
        LiveData<List<RespiratoryRateSummaryEntity>> summaryData = vitalsDao.fetchRespiratoryRateSummaryEntityList(deviceSerialId, startDate, endDate, 14);
        finalLiveData.addSource(summaryData, pojoList -> {
            // Named defaultData but it doubles as the result: when data exists its fields are
            // overwritten and this same object is posted.
            BaselineData defaultData = RingUtils.getDefaultBaselineDataRespiratoryRate();
            if (pojoList == null || pojoList.isEmpty()) {
                finalLiveData.postValue(defaultData);
                return;
            }
            pojoList.sort(Comparator.comparing(r -> r.summaryTimeStamp));
            double sum = 0, sumSq = 0, count = 0;
            for (RespiratoryRateSummaryEntity entity : pojoList) {
                VitalSummary summary = (entity.sleepData);
                if (summary == null) {
                    continue;
                }
                if (summary.total <= 0) {
                    continue;
                }
                sum = sum + (summary.durationWeightedTotal > 0 ? summary.durationWeightedTotal : summary.total);
                sumSq = sumSq + (summary.durationWeightedTotalSquare > 0 ? summary.durationWeightedTotalSquare : summary.totalSquare);
                if ((summary.durationInRange + summary.durationOffRange) > 0) {
                    count += summary.durationInRange + summary.durationOffRange;
                } else {
                    count += summary.countInRange + summary.countOffRange;
                }
            }

            if (count <= 0) {
                finalLiveData.postValue(defaultData);
                return;
            }
            defaultData.summaryDaysCount = pojoList.size();
            defaultData.isDataAvailable = true;
            defaultData.isDefault = false;
            defaultData.average = sum / count;
            double variance = (sumSq / count) - (Math.pow(defaultData.average, 2));
            // Negative variance falls back to a freshly fetched default's bound rather than the
            // one already being overwritten.
            defaultData.bound = (variance >= 0) ? Math.sqrt(variance) : RingUtils.getDefaultBaselineDataRespiratoryRate().bound;
            defaultData.vitalType = VitalMeasureTypes.RESPIRATORY_RATE;
            defaultData.lastUpdated = pojoList.get(pojoList.size() - 1).summaryTimeStamp;
            finalLiveData.postValue(defaultData);
        });

        return finalLiveData;
    }

    /**
     * LiveData form of the skin-temperature sleep baseline; here non-positive sleep totals are
     * skipped, matching the blocking fetchSkinTemperatureBaselineAsPojo.
     */
    @SuppressWarnings("ConstantConditions")
    public MediatorLiveData<BaselineData> fetchSkinTemperatureBaselineAsMediator(String deviceSerialId, Date date, int daysDelayStart) {
        if (daysDelayStart > 0) {
            daysDelayStart = 0;
        }

        Date startDate = TimeUtils.getStartOfDate(TimeUtils.addFieldToDate(date, Calendar.DATE, -30));

        Date endDate = TimeUtils.addDaysToDateAndGetStartOrEndOfDate(date, daysDelayStart, false);
        MediatorLiveData<BaselineData> finalLiveData = new MediatorLiveData<>(new BaselineData());
        LiveData<List<SkinTemperatureSummaryEntity>> summaryData = vitalsDao.fetchSkinTemperatureSummaryEntityList(deviceSerialId, startDate, endDate, 14);
        finalLiveData.addSource(summaryData, pojoList -> {
            // The object returned by the default getter becomes the posted result when data
            // exists, with its fields filled in below.
            BaselineData defaultData = RingUtils.getDefaultBaselineDataTemperature();
            if (pojoList == null || pojoList.isEmpty()) {
                finalLiveData.postValue(defaultData);
                return;
            }
            pojoList.sort(Comparator.comparing(r -> r.summaryTimeStamp));
            double sum = 0, sumSq = 0, count = 0;
            for (SkinTemperatureSummaryEntity entity : pojoList) {
                VitalSummary summary = (entity.sleepData);
                if (summary == null) {
                    continue;
                }
                if (summary.total <= 0) {
                    continue;
                }
                sum = sum + (summary.durationWeightedTotal > 0 ? summary.durationWeightedTotal : summary.total);
                sumSq = sumSq + (summary.durationWeightedTotalSquare > 0 ? summary.durationWeightedTotalSquare : summary.totalSquare);
                if ((summary.durationInRange + summary.durationOffRange) > 0) {
                    count += summary.durationInRange + summary.durationOffRange;
                } else {
                    count += summary.countInRange + summary.countOffRange;
                }
            }

            if (count <= 0) {
                finalLiveData.postValue(defaultData);
                return;
            }
            // summaryDaysCount counts every summary emitted, including skipped ones.
            defaultData.summaryDaysCount = pojoList.size();
            defaultData.isDataAvailable = true;
            defaultData.isDefault = false;
            defaultData.average = sum / count;
            double variance = (sumSq / count) - (Math.pow(defaultData.average, 2));
            defaultData.bound = (variance >= 0) ? Math.sqrt(variance) : RingUtils.getDefaultBaselineDataTemperature().bound;
            defaultData.vitalType = VitalMeasureTypes.TEMPERATURE;
            defaultData.lastUpdated = pojoList.get(pojoList.size() - 1).summaryTimeStamp;
            finalLiveData.postValue(defaultData);
        });

        return finalLiveData;
    }

    /**
     * HRV baseline built from ring sleep summaries read through sleepDao, taking one unweighted
     * sample per night from lastDeepSleepHRV. Fewer than 14 rows, with 14 also passed as the
     * limit, returns the HRV default rather than null.
     */
    public BaselineData fetchSleepHRVBaselineAsPojo(String deviceSerialId, Date givenDate) {
        Date startDate = TimeUtils.getStartOfDate(TimeUtils.addFieldToDate(givenDate, Calendar.DATE, -30));
        Date endDate = TimeUtils.getEndOfDate(givenDate);
        List<RingSleepSummaryEntity> pojoList = sleepDao.fetchRingSleepSummaryEntityListAsPojo(deviceSerialId, startDate, endDate, 14);
        if (pojoList == null || pojoList.size() < 14) {
            return RingUtils.getDefaultBaselineDataHRV();
        }
        pojoList.sort(Comparator.comparing(r -> r.summaryTimeStamp));
        double sum = 0, sumOfSq = 0, numberOfSamples = 0;
        for (int i = 0; i < pojoList.size(); i++) {
            RingSleepSummaryEntity summaryEntity = pojoList.get(i);
            // Non-positive values count as missing. For example, nights with 40, 0 and 50 give 2
            // samples, average 45, variance (1600 + 2500)/2 − 45² = 25 and bound 5.
            if (summaryEntity.lastDeepSleepHRV <= 0) {
                continue;
            }
            sum = sum + summaryEntity.lastDeepSleepHRV;
            sumOfSq = sumOfSq + (summaryEntity.lastDeepSleepHRV * summaryEntity.lastDeepSleepHRV);
            numberOfSamples++;
        }


        BaselineData data = new BaselineData();
        if (numberOfSamples <= 0) {
            return RingUtils.getDefaultBaselineDataHRV();
        }
        data.isDataAvailable = true;
        data.isDefault = false;
        data.average = sum / numberOfSamples;
        double variance = (sumOfSq / numberOfSamples) - (Math.pow(data.average, 2));
        data.bound = variance >= 0 ? Math.sqrt(variance) : RingUtils.getDefaultBaselineDataShortHRV().bound;
        data.vitalType = VitalMeasureTypes.HRV;
        // lastUpdated is the newest night after sorting, even if that night's value was skipped.
        data.lastUpdated = pojoList.get(pojoList.size() - 1).summaryTimeStamp;
        return data;
    }

    /**
     * Single-result form of the HRV sleep baseline from HRV summaries. It pools sleepData as
     * getHRVBaselineData does, but returns the HRV default instead of null when fewer than 14
     * summaries come back.
     */
    public BaselineData fetchHRVBaselineAsPojo(String deviceSerialId, Date givenDate) {
        Date startDate = TimeUtils.getStartOfDate(TimeUtils.addFieldToDate(givenDate, Calendar.DATE, -30));
        Date endDate = TimeUtils.getEndOfDate(givenDate);
        List<HRVSummaryEntity> pojoList = vitalsDao.fetchHRVSummaryEntityListAsPojo(deviceSerialId, startDate, endDate, 14);
        if (pojoList == null || pojoList.size() < 14) {
            return RingUtils.getDefaultBaselineDataHRV();
        }
        pojoList.sort(Comparator.comparing(r -> r.summaryTimeStamp));
        double sum = 0, sumOfSq = 0, numberOfSamples = 0;
        for (int i = 0; i < pojoList.size(); i++) {
            VitalSummary summaryEntity = pojoList.get(i).sleepData;
            // A null sleep side and a non-positive total are rejected in one test; either way the
            // day adds nothing.
            if (summaryEntity == null || summaryEntity.total <= 0) {
                continue;
            }
            sum = sum + (summaryEntity.durationWeightedTotal > 0 ? summaryEntity.durationWeightedTotal : summaryEntity.total);
            sumOfSq = sumOfSq + (summaryEntity.durationWeightedTotalSquare > 0 ? summaryEntity.durationWeightedTotalSquare : summaryEntity.totalSquare);
            if ((summaryEntity.durationInRange + summaryEntity.durationOffRange) > 0) {
                numberOfSamples += summaryEntity.durationInRange + summaryEntity.durationOffRange;
            } else {
                numberOfSamples += summaryEntity.countInRange + summaryEntity.countOffRange;
            }
        }

        BaselineData data = new BaselineData();
        if (numberOfSamples <= 0) {
            return RingUtils.getDefaultBaselineDataHRV();
        }
        data.isDataAvailable = true;
        data.isDefault = false;
        data.average = sum / numberOfSamples;
        double variance = (sumOfSq / numberOfSamples) - (Math.pow(data.average, 2));
        data.bound = variance >= 0 ? Math.sqrt(variance) : RingUtils.getDefaultBaselineDataShortHRV().bound;
        data.vitalType = VitalMeasureTypes.HRV;
        data.lastUpdated = pojoList.get(pojoList.size() - 1).summaryTimeStamp;
        return data;
    }

    /**
     * Heart-rate summary upsert on the caller's thread; any exception is dropped and no result is
     * returned.
     */
    public void upsertHeartRateSummaryEntityInSync(HeartRateSummaryEntity summaryEntity) {
        try {
            vitalsDao.upsertHeartRateSummaryEntity(summaryEntity);
        } catch (Exception ignoreEx) {
        }
    }

    /**
     * Tries one bulk insert on the executor; if that throws, falls back to inserting the rows one
     * at a time. Each single insert is guarded, so a row that fails is skipped and the remaining
     * rows are still attempted.
     */
    public void bulkInsertHeartRateSummaryEntity(List<HeartRateSummaryEntity> entities) {
        executor.execute(() -> {
            try {
                vitalsDao.bulkInsertHeartRateSummaryEntity(entities);
            } catch (Exception ignored) {
                for (HeartRateSummaryEntity entity : entities) {
                    try {
                        vitalsDao.insertHeartRateSummaryEntity(entity);
                    } catch (Exception ignoreE) {
                    }
                }
            }
        });
    }

    public void bulkInsertSpo2SummaryEntity(List<Spo2SummaryEntity> entities) {
        executor.execute(() -> {
            try {
                // Same bulk-then-per-row pattern as the heart-rate summaries, run on the executor.
                vitalsDao.bulkInsertSpo2SummaryEntity(entities);
            } catch (Exception ignored) {
                for (Spo2SummaryEntity entity : entities) {
                    // Each row is guarded, so a row that throws is skipped and the rest are still
                    // inserted.
                    try {
                        vitalsDao.insertSpo2SummaryEntity(entity);
                    } catch (Exception ignoreE) {
                    }
                }
            }
        });
    }

    /**
     * The per-row fallback has no guard of its own: the first row that throws ends the loop,
     * leaves the rows after it unwritten, and the exception propagates out of the executor task.
     */
    public void bulkInsertRespiratoryRateSummaryEntity(List<RespiratoryRateSummaryEntity> entities) {
        executor.execute(() -> {
            try {
                vitalsDao.bulkInsertRespiratoryRateSummaryEntity(entities);
            } catch (Exception ignored) {
                for (RespiratoryRateSummaryEntity entity : entities) {
                    vitalsDao.insertRespiratoryRateSummaryEntity(entity);
                }
            }
        });
    }

    /**
     * Same bulk-then-per-row pattern on the executor; the per-row fallback stops at the first row
     * that throws.
     */
    public void bulkInsertSkinTemperatureSummaryEntity(List<SkinTemperatureSummaryEntity> entities) {
        executor.execute(() -> {
            try {
                vitalsDao.bulkInsertSkinTemperatureSummaryEntity(entities);
            } catch (Exception ignored) {
                for (SkinTemperatureSummaryEntity entity : entities) {
                    vitalsDao.insertSkinTemperatureSummaryEntity(entity);
                }
            }
        });
    }

    /**
     * Bulk short-HRV summary insert on the executor, with an unguarded per-row fallback that stops
     * at the first failure.
     */
    public void bulkInsertShortHRVSummaryEntity(List<ShortHRVSummaryEntity> entities) {
        executor.execute(() -> {
            try {
                vitalsDao.bulkInsertShortHRVSummaryEntity(entities);
            } catch (Exception ignored) {
                for (ShortHRVSummaryEntity entity : entities) {
                    vitalsDao.insertShortHRVSummaryEntity(entity);
                }
            }
        });
    }

    /**
     * Bulk blood-pressure insert on the executor; if the bulk call fails, rows are inserted singly
     * until one throws.
     */
    public void bulkInsertBloodPressureEntity(List<BloodPressureEntity> entities) {
        executor.execute(() -> {
            try {
                vitalsDao.bulkInsertBloodPressureEntity(entities);
            } catch (Exception ignored) {
                for (BloodPressureEntity entity : entities) {
                    vitalsDao.insertBloodPressureEntity(entity);
                }
            }
        });
    }

    /**
     * Returns the DAO's LiveData of heart-rate summaries in the window, capped by limit.
     */
    public LiveData<List<HeartRateSummaryEntity>> fetchHeartRateSummaryEntityList(String deviceSerialId, Date startDate, Date endDate, int limit) {
        return vitalsDao.fetchHeartRateSummaryEntityList(deviceSerialId, startDate, endDate, limit);
    }

    /**
     * Single HRV summary lookup for a date, run on the caller's thread.
     */
    public HRVSummaryEntity fetchHRVSummaryEntityAsPojo(String deviceSerialId, Date date) {
        return vitalsDao.fetchHRVSummaryEntityAsPojo(deviceSerialId, date);
    }

    /**
     * Short-HRV summary upsert on the caller's thread with exceptions discarded.
     */
    public void upsertShortHRVSummaryEntityInSync(ShortHRVSummaryEntity summaryEntity) {
        try {
            vitalsDao.upsertShortHRVSummaryEntity(summaryEntity);
        } catch (Exception ignored) {
        }
    }

    /**
     * Single short-HRV summary lookup for a date.
     */
    public ShortHRVSummaryEntity fetchShortHRVSummaryEntityAsPojo(String deviceSerialId, Date date) {
        return vitalsDao.fetchShortHRVSummaryEntityAsPojo(deviceSerialId, date);
    }

    /**
     * Returns the short-HRV rows the DAO query selects as sleep rows in the window.
     */
    public List<ShortHRVEntity> fetchSleepShortHRVEntityListAsPojo(String deviceSerialId, Date startDate, Date endDate) {
        return vitalsDao.fetchSleepShortHRVEntityListAsPojo(deviceSerialId, startDate, endDate);
    }

    /**
     * LiveData of HRV summaries in the window, capped by limit.
     */
    public LiveData<List<HRVSummaryEntity>> fetchHRVSummaryEntityList(String deviceSerialId, Date startDate, Date endDate, int limit) {
        return vitalsDao.fetchHRVSummaryEntityList(deviceSerialId, startDate, endDate, limit);
    }

    /**
     * Per-hour max and min of the sdnn field of HRV rows, built on the executor with the same hour
     * keys and seeds as the heart-rate day graph.
     */
    public MutableLiveData<HashMap<Integer, MaxMinAverage>> fetchAllHRVDataForDayGraph(String deviceSerialId, Date startDate, Date endDate) {
        MutableLiveData<HashMap<Integer, MaxMinAverage>> mutableLiveData = new MutableLiveData<>();

        executor.execute(() -> {
            List<HRVEntity> list = vitalsDao.fetchHRVEntityListAscAsPojo(deviceSerialId, startDate, endDate);
            if (list.isEmpty()) {
                mutableLiveData.postValue(new HashMap<>());
                return;
            }
            // The LiveData was just created and nothing has set it, so this is null and a new map
            // is used.
            HashMap<Integer, MaxMinAverage> hashMap = mutableLiveData.getValue();
            if (hashMap == null) {
                hashMap = new HashMap<>();
            }

            for (HRVEntity entity : list) {
                if (entity == null) {
                    continue;
                }
                MaxMinAverage maxMinAverage = hashMap.computeIfAbsent(TimeUtils.getHourFromDate(entity.loggedAt),
                        integer -> new MaxMinAverage(-Double.MIN_VALUE, Double.MAX_VALUE));
                // For example sdnn readings 42 and 55 logged in the same hour leave max 55 and min
                // 42 for that hour.
                maxMinAverage.max = Math.max(entity.sdnn, maxMinAverage.max);
                maxMinAverage.min = Math.min(entity.sdnn, maxMinAverage.min);
            }
            mutableLiveData.postValue(hashMap);
        });

        return mutableLiveData;
    }

    /**
     * HRV summary upsert on the caller's thread; failures are swallowed.
     */
    public void upsertHRVSummaryEntityInSync(HRVSummaryEntity summaryEntity) {
        try {
            vitalsDao.upsertHRVSummaryEntity(summaryEntity);
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns up to limit heart-rate summaries that the DAO query treats as unsynced; the
     * bulkUpdate...SyncStatus methods below take refIds and a flag, so a caller can mark the rows
     * it read once it has handled them.
     */
    public List<HeartRateSummaryEntity> fetchUnSyncedHeartRateSummaryEntityListAsPojo(String deviceSerialId, int limit) {
        return vitalsDao.fetchUnSyncedHeartRateSummaryEntityListAsPojo(deviceSerialId, limit);
    }

    public List<RespiratoryRateSummaryEntity> fetchUnSyncedRespiratoryRateSummaryEntityListAsPojo(String deviceSerialId, int limit) {
        return vitalsDao.fetchUnSyncedRespiratoryRateSummaryEntityListAsPojo(deviceSerialId, limit);
    }

    public List<SkinTemperatureSummaryEntity> fetchUnSyncedSkinTemperatureSummaryEntityListAsPojo(String deviceSerialId, int limit) {
        return vitalsDao.fetchUnSyncedSkinTemperatureSummaryEntityListAsPojo(deviceSerialId, limit);
    }

    public List<ShortHRVSummaryEntity> fetchUnSyncedShortHRVSummaryEntityListAsPojo(String deviceSerialId, int limit) {
        return vitalsDao.fetchUnSyncedShortHRVSummaryEntityListAsPojo(deviceSerialId, limit);
    }

    public List<BloodPressureEntity> fetchUnSyncedBloodPressureEntityListAsPojo(String deviceSerialId, int limit) {
        return vitalsDao.fetchUnSyncedBloodPressureEntityListAsPojo(deviceSerialId, limit);
    }

    /**
     * Same unsynced read for raw heart-rate rows, narrowed by the measurement types in typeList.
     */
    public List<HeartRateEntity> fetchUnSyncedHeartRateEntityListAsPojo(String deviceSerialId, int limit,
                                                                        List<RingMeasurementType> typeList) {
        return vitalsDao.fetchUnSyncedHeartRateEntityListAsPojo(deviceSerialId, limit, typeList);
    }

    /**
     * Runs on the caller's thread with no try, unlike the upserts, so a DAO exception reaches the
     * caller; every id in refIds is given the same isSynced value.
     */
    public void bulkUpdateHeartRateSummarySyncStatus(List<String> refIds, boolean isSynced) {
        vitalsDao.bulkUpdateHeartRateSummarySyncStatus(refIds, isSynced);
    }

    /**
     * Sets isSynced on the respiratory-rate summaries with these refIds; exceptions are not caught
     * here.
     */
    public void bulkUpdateRespiratoryRateSummarySyncStatus(List<String> refIds, boolean isSynced) {
        vitalsDao.bulkUpdateRespiratoryRateSummarySyncStatus(refIds, isSynced);
    }

    /**
     * Marks short-HRV summaries by refId; this runs synchronously and lets exceptions through.
     */
    public void bulkUpdateShortHRVSummarySyncStatus(List<String> refIds, boolean isSynced) {
        vitalsDao.bulkUpdateShortHRVSummarySyncStatus(refIds, isSynced);
    }

    /**
     * Marks skin-temperature summaries by refId on the caller's thread.
     */
    public void bulkUpdateSkinTemperatureSummarySyncStatus(List<String> refIds, boolean isSynced) {
        vitalsDao.bulkUpdateSkinTemperatureSummarySyncStatus(refIds, isSynced);
    }

    /**
     * Marks blood-pressure rows by refId; unlike the summary methods, the DAO call names no
     * summary table.
     */
    public void bulkUpdateBloodPressureSyncStatus(List<String> refIds, boolean isSynced) {
        vitalsDao.bulkUpdateBloodPressureSyncStatus(refIds, isSynced);
    }

    /**
     * Marks raw heart-rate rows by refId; a separate flag from the health-sync status set by
     * bulkUpdateHeartRateEntityHealthSyncStatus.
     */
    public void bulkUpdateHeartRateSyncStatus(List<String> refIds, boolean isSynced) {
        vitalsDao.bulkUpdateHeartRateSyncStatus(refIds, isSynced);
    }

    /**
     * Runs on the caller's thread, unlike the summary bulk inserts, and returns early for an empty
     * list without touching the DAO; a null list throws NullPointerException. The per-row fallback
     * is guarded for each row.
     */
    public void bulkInsertExerciseHeartRateEntity(List<ExerciseHeartRateEntity> entities) {
        if (entities.isEmpty()) {
            return;
        }
        try {
            vitalsDao.bulkInsertExerciseHeartRateEntity(entities);
        } catch (Exception ignored) {
            for (ExerciseHeartRateEntity entity : entities) {
                try {
                    vitalsDao.insertExerciseHeartRateEntity(entity);
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * Synchronous bulk insert with a guarded per-row fallback; there is no empty check, so an
     * empty list still reaches the DAO bulk call.
     */
    public void bulkInsertHeartRateEntity(List<HeartRateEntity> entities) {
        try {
            vitalsDao.bulkInsertHeartRateEntity(entities);
        } catch (Exception ignored) {
            for (HeartRateEntity entity : entities) {
                try {
                    vitalsDao.insertHeartRateEntity(entity);
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * Synchronous short-HRV bulk insert; if the bulk call throws, each row is retried singly and
     * failing rows are skipped.
     */
    public void bulkInsertShortHRVEntity(List<ShortHRVEntity> entities) {
        try {
            vitalsDao.bulkInsertShortHRVEntity(entities);
        } catch (Exception ignored) {
            for (ShortHRVEntity entity : entities) {
                try {
                    vitalsDao.insertShortHRVEntity(entity);
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * Synchronous skin-temperature bulk insert with the same guarded per-row retry.
     */
    public void bulkInsertSkinTemperatureEntity(List<SkinTemperatureEntity> entities) {
        try {
            vitalsDao.bulkInsertSkinTemperatureEntity(entities);
        } catch (Exception ignored) {
            for (SkinTemperatureEntity entity : entities) {
                try {
                    vitalsDao.insertSkinTemperatureEntity(entity);
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * Synchronous respiratory-rate bulk insert; on failure rows are inserted one by one, and a
     * failing row does not stop the rest.
     */
    public void bulkInsertRespiratoryRateEntity(List<RespiratoryRateEntity> entities) {
        try {
            vitalsDao.bulkInsertRespiratoryRateEntity(entities);
        } catch (Exception ignored) {
            for (RespiratoryRateEntity entity : entities) {
                try {
                    vitalsDao.insertRespiratoryRateEntity(entity);
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * Link-row bulk inserts from here down share one pattern: one bulk call on the caller's
     * thread, then a per-row retry in which each row is guarded.
     */
    public void bulkInsertHeartRateGuidedBreathingLinkEntity(List<HeartRateGuidedBreathingLinkEntity> list) {
        try {
            vitalsDao.bulkInsertHeartRateGuidedBreathingLinkEntity(list);
        } catch (Exception ignored) {
            for (HeartRateGuidedBreathingLinkEntity entity : list) {
                try {
                    vitalsDao.insertHeartRateGuidedBreathingLinkEntity(entity);
                } catch (Exception ignore) {
                }
            }
        }
    }

    public void bulkInsertShortHRVGuidedBreathingLinkEntity(List<ShortHRVGuidedBreathingLinkEntity> list) {
        try {
            vitalsDao.bulkInsertShortHRVGuidedBreathingLinkEntity(list);
        } catch (Exception ignored) {
            for (ShortHRVGuidedBreathingLinkEntity entity : list) {
                try {
                    vitalsDao.insertShortHRVGuidedBreathingLinkEntity(entity);
                } catch (Exception ignore) {
                }
            }
        }
    }

    public void bulkInsertHeartRateSleepLinkEntity(List<HeartRateSleepLinkEntity> list) {
        try {
            vitalsDao.bulkInsertHeartRateSleepLinkEntity(list);
        } catch (Exception ignored) {
            for (HeartRateSleepLinkEntity entity : list) {
                try {
                    vitalsDao.insertHeartRateSleepLinkEntity(entity);
                } catch (Exception ignore) {
                }
            }
        }
    }

    public void bulkInsertShortHRVSleepLinkEntity(List<ShortHRVSleepLinkEntity> list) {
        try {
            vitalsDao.bulkInsertShortHRVSleepLinkEntity(list);
        } catch (Exception ignored) {
            for (ShortHRVSleepLinkEntity entity : list) {
                try {
                    vitalsDao.insertShortHRVSleepLinkEntity(entity);
                } catch (Exception ignore) {
                }
            }
        }
    }

    public void bulkInsertSkinTemperatureSleepLinkEntity(List<SkinTemperatureSleepLinkEntity> list) {
        try {
            vitalsDao.bulkInsertSkinTemperatureSleepLinkEntity(list);
        } catch (Exception ignored) {
            for (SkinTemperatureSleepLinkEntity entity : list) {
                try {
                    vitalsDao.insertSkinTemperatureSleepLinkEntity(entity);
                } catch (Exception ignore) {
                }
            }
        }
    }

    public void bulkInsertRespiratoryRateSleepLinkEntity(List<RespiratoryRateSleepLinkEntity> list) {
        try {
            vitalsDao.bulkInsertRespiratoryRateSleepLinkEntity(list);
        } catch (Exception ignored) {
            for (RespiratoryRateSleepLinkEntity entity : list) {
                try {
                    vitalsDao.insertRespiratoryRateSleepLinkEntity(entity);
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * Health-sync reads like this one take only the device id and pass no limit, so each returns
     * every row its DAO query selects.
     */
    public List<HeartRateEntity> fetchHealthUnSyncedHeartRateEntityListAsPojo(String deviceSerialId) {
        return vitalsDao.fetchHealthUnSyncedHeartRateEntityListAsPojo(deviceSerialId);
    }

    /**
     * Sets the health-sync status for the heart-rate rows with these refIds, on the caller's
     * thread and without catching exceptions.
     */
    public void bulkUpdateHeartRateEntityHealthSyncStatus(List<String> refIds, boolean isSynced) {
        vitalsDao.bulkUpdateHeartRateEntityHealthSyncStatus(refIds, isSynced);
    }

    /**
     * Returns every skin-temperature row the DAO query treats as not yet health-synced for the
     * device.
     */
    public List<SkinTemperatureEntity> fetchHealthUnSyncedSkinTemperatureEntityListAsPojo(String deviceSerialId) {
        return vitalsDao.fetchHealthUnSyncedSkinTemperatureEntityListAsPojo(deviceSerialId);
    }

    /**
     * Sets the skin-temperature health-sync status for the given refIds.
     */
    public void bulkUpdateSkinTemperatureEntityHealthSyncStatus(List<String> refIds, boolean isSynced) {
        vitalsDao.bulkUpdateSkinTemperatureEntityHealthSyncStatus(refIds, isSynced);
    }

    /**
     * Returns all short-HRV rows the DAO query treats as not yet health-synced.
     */
    public List<ShortHRVEntity> fetchHealthUnSyncedShortHRVEntityListAsPojo(String deviceSerialId) {
        return vitalsDao.fetchHealthUnSyncedShortHRVEntityListAsPojo(deviceSerialId);
    }

    /**
     * Sets the short-HRV health-sync status for the given refIds.
     */
    public void bulkUpdateShortHRVEntityHealthSyncStatus(List<String> refIds, boolean isSynced) {
        vitalsDao.bulkUpdateShortHRVEntityHealthSyncStatus(refIds, isSynced);
    }

    /**
     * Returns all respiratory-rate rows the DAO query treats as not yet health-synced.
     */
    public List<RespiratoryRateEntity> fetchHealthUnSyncedRespiratoryRateEntityListAsPojo(String deviceSerialId) {
        return vitalsDao.fetchHealthUnSyncedRespiratoryRateEntityListAsPojo(deviceSerialId);
    }

    /**
     * Sets the respiratory-rate health-sync status for the given refIds.
     */
    public void bulkUpdateRespiratoryRateEntityHealthSyncStatus(List<String> refIds, boolean isSynced) {
        vitalsDao.bulkUpdateRespiratoryRateEntityHealthSyncStatus(refIds, isSynced);
    }

    /**
     * Returns all SpO2 rows the DAO query treats as not yet health-synced.
     */
    public List<SPO2Entity> fetchHealthUnSyncedSPO2EntityListAsPojo(String deviceSerialId) {
        return vitalsDao.fetchHealthUnSyncedSPO2EntityListAsPojo(deviceSerialId);
    }

    /**
     * Sets the SpO2 health-sync status for the given refIds.
     */
    public void bulkUpdateSPO2EntityHealthSyncStatus(List<String> refIds, boolean isSynced) {
        vitalsDao.bulkUpdateSPO2EntityHealthSyncStatus(refIds, isSynced);
    }

    /**
     * Returns all blood-pressure rows the DAO query treats as not yet health-synced.
     */
    public List<BloodPressureEntity> fetchHealthUnSyncedBloodPressureEntityListAsPojo(String deviceSerialId) {
        return vitalsDao.fetchHealthUnSyncedBloodPressureEntityListAsPojo(deviceSerialId);
    }

    /**
     * Delegates to a DAO method whose name drops the Entity part used by the other health-sync
     * updates.
     */
    public void bulkUpdateBloodPressureEntityHealthSyncStatus(List<String> refIds, boolean isSynced) {
        vitalsDao.bulkUpdateBloodPressureHealthSyncStatus(refIds, isSynced);
    }

    /**
     * Double-checked lazy creation: the unsynchronized check skips the lock once the instance
     * exists, and the second check inside the lock stops two threads that both saw null from each
     * building a repository.
     */
    public static VitalsRoomRepository getInstance(Context context) {
        if (VitalsRoomRepository.instance == null) {
            synchronized (VitalsRoomRepository.class) {
                // The helper is fetched inside the lock but before the second check, so a thread
                // that loses the race still calls SqlLiteDbHelper.getInstance before finding the
                // instance already set.
                SqlLiteDbHelper sqlLiteDbHelper = SqlLiteDbHelper.getInstance(context);
                if (VitalsRoomRepository.instance == null) {
                    VitalsRoomRepository.instance = new VitalsRoomRepository(sqlLiteDbHelper);
                }
            }
        }
        // Every caller receives the same repository, and through it the same DAOs and background
        // executor, whatever Context it passed.
        return VitalsRoomRepository.instance;
    }
}
