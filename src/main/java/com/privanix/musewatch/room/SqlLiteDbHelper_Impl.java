/*
 * Backs the app's database with one concrete class that covers table change tracking, wiping every
 * table, converter bookkeeping and DAO access. The tracker is built from the table-name list, and
 * every name there has a matching DELETE in clearAllTables, so the two lists must change together
 * when a table is added or removed. clearAllTables runs its deletes in one transaction, then
 * checkpoints the write-ahead log and vacuums the file. Each DAO accessor builds its
 * implementation once, on first use, and then returns that same object. The DAO fields are the
 * only mutable state and are guarded by locking on this instance.
 */
package com.privanix.musewatch.room;
import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.privanix.musewatch.room.ring.device.DeviceDao;
import com.privanix.musewatch.room.ring.device.DeviceDao_Impl;
import com.privanix.musewatch.room.ring.events.EventsDao;
import com.privanix.musewatch.room.ring.events.EventsDao_Impl;
import com.privanix.musewatch.room.ring.payments.PaymentsDao;
import com.privanix.musewatch.room.ring.payments.PaymentsDao_Impl;
import com.privanix.musewatch.room.ring.scores.ScoresDao;
import com.privanix.musewatch.room.ring.scores.ScoresDao_Impl;
import com.privanix.musewatch.room.ring.sleep.SleepDao;
import com.privanix.musewatch.room.ring.sleep.SleepDao_Impl;
import com.privanix.musewatch.room.ring.strain.StrainDao;
import com.privanix.musewatch.room.ring.strain.StrainDao_Impl;
import com.privanix.musewatch.room.ring.stress.StressDao;
import com.privanix.musewatch.room.ring.stress.StressDao_Impl;
import com.privanix.musewatch.room.ring.vitals.VitalsDao;
import com.privanix.musewatch.room.ring.vitals.VitalsDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SqlLiteDbHelper_Impl extends SqlLiteDbHelper {
  // Each DAO field starts null and is set at most once, inside a block locked on this instance.
  // Being volatile lets the unlocked read in the accessor see a fully built object once another
  // thread has stored it, rather than a half-published reference.
  private volatile RoomDao _roomDao;

  private volatile StrainDao _strainDao;

  private volatile StressDao _stressDao;

  private volatile EventsDao _eventsDao;

  private volatile SleepDao _sleepDao;

  private volatile PaymentsDao _paymentsDao;

  private volatile VitalsDao _vitalsDao;

  private volatile ScoresDao _scoresDao;

  private volatile DeviceDao _deviceDao;

  // Tells the tracker which tables exist so that observers of a table are notified after writes to
  // it. A table left off this list produces no change notifications.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // An empty map means no table is registered as having a shadow table behind it. The initial
    // capacity of zero only sizes the empty map.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    // No views are declared, so no view name is mapped to the tables it reads from.
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // The tracker takes this database so it can reach the same open helper and transaction
    // machinery that the DAOs use.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "CustomPresets",
        "SleepSummaryDataEntity", "DeviceInfo", "MuseHybridPreferences", "FailedApiCalls",
        "AlarmInfo", "ReminderEntity", "ReminderTimeSlots", "AppNotificationsEntity",
        "SleepScheduleEntity", "WatchModeEntity", "CallerIDMainEntity", "SingleContactEntity",
        "GroupContactEntity", "ContactForGroupEntity", "SosContactEntity", "SummarySessionEntity",
        "InactivityEntity", "RandomActivityEntity", "WalkRunActivityEntity",
        "ActivityScoreLogModel", "SleepScoreLogModel", "SecondaryContactDetails",
        "WatchmodeContactsEntity", "WatchModeAppEntity", "EditedSleepScheduleEntity",
        "PendingIntentIDPoolEntity", "SleepPendingIntentIds", "DailyMaximumMetScoresEntity",
        "SleepEntity", "SleepDataEntity", "OffHandLogs", "AppAlertsEntity", "ResetLogs",
        "GtagDevicePreference", "GtagDevice", "GlucoseData", "GlucoseScoreLogModel", "FoodLog",
        "FoodLogItems", "EventSchedule", "NextEventSchedule", "GtagNFCDevice", "FoodLogSimple",
        "ActivityLog", "FuelScoreLog", "NudgesNotificationLog", "GlucoseSpikeCrashLog",
        "FuelPlanLog", "FuelScoreNudgesNotificationLog", "EventScoreNudgesNotificationLog",
        "GtagActivityScoreLog", "WeightLog", "InterpolatedGlucoseDataForActivity",
        "InterpolatedGlucoseDataForFoodLogSimple", "GtagH1BACLogs",
        "GtagDeviceRelatedNotificationLogs", "FuelPlanErrorLogs", "SavedShippingAddress",
        "GtagGoalInsights", "FastingLog", "PostMealWorkOut", "OrderDetailsEntity",
        "RingDetailsEntity", "IndiegogoOrderDetailsEntity", "RingCaseInfo", "RingSettingEntity",
        "RingCaseSettingEntity", "RingCaseBatteryLogs", "SPO2Entity", "HeartRateEntity",
        "StressEntity", "RingLostModeLogs", "StressSummaryEntity", "HeartRateSummaryEntity",
        "RingSummarySessionEntity", "RingSummarySessionMetricsEntity", "StrainSummaryEntity",
        "SleepStagingRawData", "ExerciseHeartRateEntity", "RingActivityEntity",
        "RingActivityMetricsEntity", "MindfulnessSessionEntity", "GuidedBreathingSessionEntity",
        "UILogicEntity", "Spo2SummaryEntity", "FocusSessionRawRRInterval", "HRVEntity",
        "RingSleepStageUnSummarizedEntity", "RingSleepStageEntity", "HeartRateSleepLinkEntity",
        "RingSleepSummaryEntity", "RingSleepScoreEntity", "RingReadinessScoreEntity",
        "HeartRateMindfulnessLinkEntity", "HeartRateGuidedBreathingLinkEntity",
        "RingSleepEventEntity", "HRVSummaryEntity", "SleepRawRRInterval", "HRVSleepLinkEntity",
        "ShortHRVEntity", "ShortHRVGuidedBreathingLinkEntity", "RespiratoryRateEntity",
        "SkinTemperatureEntity", "RespiratoryRateSummaryEntity", "ShortHRVSummaryEntity",
        "SkinTemperatureSummaryEntity", "ShortHRVSleepLinkEntity", "SkinTemperatureSleepLinkEntity",
        "Spo2SleepLinkEntity", "RespiratoryRateSleepLinkEntity", "PaymentSettings",
        "RingResetLogs", "BloodPressureEntity");
  }

  // Removes all rows from every table while keeping the schema. The deleted space is then handed
  // back to the file system when the vacuum is allowed to run.
  @Override
  public void clearAllTables() {
    // Rejects a call on the main thread unless the database was built to allow main-thread
    // queries. The step below does blocking disk work across every table.
    super.assertNotMainThread();
    // A writable handle is needed for the deletes, the checkpoint and the vacuum, and this one
    // handle is reused for all three.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through the superclass, rather than calling _db directly, keeps the database's own
      // transaction bookkeeping in step. That way all the deletes either commit together or roll
      // back together.
      super.beginTransaction();
      // Deferring foreign-key checks until commit means the order of the deletes below does not
      // matter. A parent row may be deleted before its children, and by commit time every table is
      // empty, so no violation is left to report.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // The tables are emptied in the same order as the tracker list. Thanks to the deferred
      // checks, this order carries no foreign-key meaning.
      _db.execSQL("DELETE FROM `CustomPresets`");
      _db.execSQL("DELETE FROM `SleepSummaryDataEntity`");
      _db.execSQL("DELETE FROM `DeviceInfo`");
      _db.execSQL("DELETE FROM `MuseHybridPreferences`");
      _db.execSQL("DELETE FROM `FailedApiCalls`");
      _db.execSQL("DELETE FROM `AlarmInfo`");
      _db.execSQL("DELETE FROM `ReminderEntity`");
      _db.execSQL("DELETE FROM `ReminderTimeSlots`");
      _db.execSQL("DELETE FROM `AppNotificationsEntity`");
      _db.execSQL("DELETE FROM `SleepScheduleEntity`");
      _db.execSQL("DELETE FROM `WatchModeEntity`");
      _db.execSQL("DELETE FROM `CallerIDMainEntity`");
      _db.execSQL("DELETE FROM `SingleContactEntity`");
      _db.execSQL("DELETE FROM `GroupContactEntity`");
      _db.execSQL("DELETE FROM `ContactForGroupEntity`");
      _db.execSQL("DELETE FROM `SosContactEntity`");
      _db.execSQL("DELETE FROM `SummarySessionEntity`");
      _db.execSQL("DELETE FROM `InactivityEntity`");
      _db.execSQL("DELETE FROM `RandomActivityEntity`");
      _db.execSQL("DELETE FROM `WalkRunActivityEntity`");
      _db.execSQL("DELETE FROM `ActivityScoreLogModel`");
      _db.execSQL("DELETE FROM `SleepScoreLogModel`");
      _db.execSQL("DELETE FROM `SecondaryContactDetails`");
      _db.execSQL("DELETE FROM `WatchmodeContactsEntity`");
      _db.execSQL("DELETE FROM `WatchModeAppEntity`");
      _db.execSQL("DELETE FROM `EditedSleepScheduleEntity`");
      _db.execSQL("DELETE FROM `PendingIntentIDPoolEntity`");
      _db.execSQL("DELETE FROM `SleepPendingIntentIds`");
      _db.execSQL("DELETE FROM `DailyMaximumMetScoresEntity`");
      _db.execSQL("DELETE FROM `SleepEntity`");
      _db.execSQL("DELETE FROM `SleepDataEntity`");
      _db.execSQL("DELETE FROM `OffHandLogs`");
      _db.execSQL("DELETE FROM `AppAlertsEntity`");
      _db.execSQL("DELETE FROM `ResetLogs`");
      _db.execSQL("DELETE FROM `GtagDevicePreference`");
      _db.execSQL("DELETE FROM `GtagDevice`");
      _db.execSQL("DELETE FROM `GlucoseData`");
      _db.execSQL("DELETE FROM `GlucoseScoreLogModel`");
      _db.execSQL("DELETE FROM `FoodLog`");
      _db.execSQL("DELETE FROM `FoodLogItems`");
      _db.execSQL("DELETE FROM `EventSchedule`");
      _db.execSQL("DELETE FROM `NextEventSchedule`");
      _db.execSQL("DELETE FROM `GtagNFCDevice`");
      _db.execSQL("DELETE FROM `FoodLogSimple`");
      _db.execSQL("DELETE FROM `ActivityLog`");
      _db.execSQL("DELETE FROM `FuelScoreLog`");
      _db.execSQL("DELETE FROM `NudgesNotificationLog`");
      _db.execSQL("DELETE FROM `GlucoseSpikeCrashLog`");
      _db.execSQL("DELETE FROM `FuelPlanLog`");
      _db.execSQL("DELETE FROM `FuelScoreNudgesNotificationLog`");
      _db.execSQL("DELETE FROM `EventScoreNudgesNotificationLog`");
      _db.execSQL("DELETE FROM `GtagActivityScoreLog`");
      _db.execSQL("DELETE FROM `WeightLog`");
      _db.execSQL("DELETE FROM `InterpolatedGlucoseDataForActivity`");
      _db.execSQL("DELETE FROM `InterpolatedGlucoseDataForFoodLogSimple`");
      _db.execSQL("DELETE FROM `GtagH1BACLogs`");
      _db.execSQL("DELETE FROM `GtagDeviceRelatedNotificationLogs`");
      _db.execSQL("DELETE FROM `FuelPlanErrorLogs`");
      _db.execSQL("DELETE FROM `SavedShippingAddress`");
      _db.execSQL("DELETE FROM `GtagGoalInsights`");
      _db.execSQL("DELETE FROM `FastingLog`");
      _db.execSQL("DELETE FROM `PostMealWorkOut`");
      _db.execSQL("DELETE FROM `OrderDetailsEntity`");
      _db.execSQL("DELETE FROM `RingDetailsEntity`");
      _db.execSQL("DELETE FROM `IndiegogoOrderDetailsEntity`");
      _db.execSQL("DELETE FROM `RingCaseInfo`");
      _db.execSQL("DELETE FROM `RingSettingEntity`");
      _db.execSQL("DELETE FROM `RingCaseSettingEntity`");
      _db.execSQL("DELETE FROM `RingCaseBatteryLogs`");
      _db.execSQL("DELETE FROM `SPO2Entity`");
      _db.execSQL("DELETE FROM `HeartRateEntity`");
      _db.execSQL("DELETE FROM `StressEntity`");
      _db.execSQL("DELETE FROM `RingLostModeLogs`");
      _db.execSQL("DELETE FROM `StressSummaryEntity`");
      _db.execSQL("DELETE FROM `HeartRateSummaryEntity`");
      _db.execSQL("DELETE FROM `RingSummarySessionEntity`");
      _db.execSQL("DELETE FROM `RingSummarySessionMetricsEntity`");
      _db.execSQL("DELETE FROM `StrainSummaryEntity`");
      _db.execSQL("DELETE FROM `SleepStagingRawData`");
      _db.execSQL("DELETE FROM `ExerciseHeartRateEntity`");
      _db.execSQL("DELETE FROM `RingActivityEntity`");
      _db.execSQL("DELETE FROM `RingActivityMetricsEntity`");
      _db.execSQL("DELETE FROM `MindfulnessSessionEntity`");
      _db.execSQL("DELETE FROM `GuidedBreathingSessionEntity`");
      _db.execSQL("DELETE FROM `UILogicEntity`");
      _db.execSQL("DELETE FROM `Spo2SummaryEntity`");
      _db.execSQL("DELETE FROM `FocusSessionRawRRInterval`");
      _db.execSQL("DELETE FROM `HRVEntity`");
      _db.execSQL("DELETE FROM `RingSleepStageUnSummarizedEntity`");
      _db.execSQL("DELETE FROM `RingSleepStageEntity`");
      _db.execSQL("DELETE FROM `HeartRateSleepLinkEntity`");
      _db.execSQL("DELETE FROM `RingSleepSummaryEntity`");
      _db.execSQL("DELETE FROM `RingSleepScoreEntity`");
      _db.execSQL("DELETE FROM `RingReadinessScoreEntity`");
      _db.execSQL("DELETE FROM `HeartRateMindfulnessLinkEntity`");
      _db.execSQL("DELETE FROM `HeartRateGuidedBreathingLinkEntity`");
      _db.execSQL("DELETE FROM `RingSleepEventEntity`");
      _db.execSQL("DELETE FROM `HRVSummaryEntity`");
      _db.execSQL("DELETE FROM `SleepRawRRInterval`");
      _db.execSQL("DELETE FROM `HRVSleepLinkEntity`");
      _db.execSQL("DELETE FROM `ShortHRVEntity`");
      _db.execSQL("DELETE FROM `ShortHRVGuidedBreathingLinkEntity`");
      _db.execSQL("DELETE FROM `RespiratoryRateEntity`");
      _db.execSQL("DELETE FROM `SkinTemperatureEntity`");
      _db.execSQL("DELETE FROM `RespiratoryRateSummaryEntity`");
      _db.execSQL("DELETE FROM `ShortHRVSummaryEntity`");
      _db.execSQL("DELETE FROM `SkinTemperatureSummaryEntity`");
      _db.execSQL("DELETE FROM `ShortHRVSleepLinkEntity`");
      _db.execSQL("DELETE FROM `SkinTemperatureSleepLinkEntity`");
      _db.execSQL("DELETE FROM `Spo2SleepLinkEntity`");
      _db.execSQL("DELETE FROM `RespiratoryRateSleepLinkEntity`");
      _db.execSQL("DELETE FROM `PaymentSettings`");
      _db.execSQL("DELETE FROM `RingResetLogs`");
      _db.execSQL("DELETE FROM `BloodPressureEntity`");
      // This is reached only if every DELETE succeeded. If any execSQL throws, the flag is never
      // set, and endTransaction below rolls back every delete made so far.
      super.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, committing or rolling back. The transaction must be
      // closed before the maintenance steps below can do their work.
      super.endTransaction();
      // A full checkpoint copies the write-ahead log back into the main database file. The
      // returned cursor is closed at once because only the side effect is wanted. This also runs
      // after a failed transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If a caller is still holding an outer
      // transaction on this connection, the vacuum is skipped and the file keeps its old size.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so the pages freed by the deletes are given back rather than
        // left as free space inside the file.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation says it needs. The
  // database compares this map with the converters supplied when it is built, so a DAO whose needs
  // go unmet can be caught.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Converters are listed per DAO. A DAO whose query methods use a custom type needs its
    // converter listed here, through its implementation's getRequiredConverters.
    _typeConvertersMap.put(RoomDao.class, RoomDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StrainDao.class, StrainDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StressDao.class, StressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventsDao.class, EventsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SleepDao.class, SleepDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentsDao.class, PaymentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VitalsDao.class, VitalsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScoresDao.class, ScoresDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared, so an empty set is returned and nothing needs to be
  // instantiated for them.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // The supplied spec map is ignored, and the returned list is always empty, so this method
  // contributes no migration between schema versions.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation. On the first calls, two threads may both see null at the outer
  // check. One enters the lock and builds RoomDao_Impl. The other waits, then finds the field set
  // at the inner check and returns that same object. Later calls take the unlocked fast path.
  @Override
  public RoomDao roomDao() {
    if (_roomDao != null) {
      return _roomDao;
    } else {
      synchronized(this) {
        // The second null check is what stops a thread that waited on the lock from building a
        // second implementation and overwriting the first.
        if(_roomDao == null) {
          // The implementation is handed this database, which it uses to run its queries and
          // transactions.
          _roomDao = new RoomDao_Impl(this);
        }
        // Returning from inside the lock gives the caller the value this thread just saw or
        // stored, with no further volatile read.
        return _roomDao;
      }
    }
  }

  // Uses the same once-only pattern as roomDao. All accessors lock the same monitor, so first-time
  // creation of different DAOs is briefly serialized.
  @Override
  public StrainDao strainDao() {
    if (_strainDao != null) {
      return _strainDao;
    } else {
      synchronized(this) {
        if(_strainDao == null) {
          _strainDao = new StrainDao_Impl(this);
        }
        return _strainDao;
      }
    }
  }

  // StressDao_Impl is created at most once. Callers on any thread receive the same instance after
  // the first call.
  @Override
  public StressDao stressDao() {
    if (_stressDao != null) {
      return _stressDao;
    } else {
      synchronized(this) {
        if(_stressDao == null) {
          _stressDao = new StressDao_Impl(this);
        }
        return _stressDao;
      }
    }
  }

  // The lock is taken only while _eventsDao is still null. After that, reads cost only one
  // volatile load.
  @Override
  public EventsDao eventsDao() {
    if (_eventsDao != null) {
      return _eventsDao;
    } else {
      synchronized(this) {
        if(_eventsDao == null) {
          _eventsDao = new EventsDao_Impl(this);
        }
        return _eventsDao;
      }
    }
  }

  // SleepDao_Impl is built lazily. Opening the database does not create it, and only the first
  // sleepDao call does.
  @Override
  public SleepDao sleepDao() {
    if (_sleepDao != null) {
      return _sleepDao;
    } else {
      synchronized(this) {
        if(_sleepDao == null) {
          _sleepDao = new SleepDao_Impl(this);
        }
        return _sleepDao;
      }
    }
  }

  // The same lazy single-instance rule applies to the payments DAO, created with this database as
  // its owner.
  @Override
  public PaymentsDao paymentsDao() {
    if (_paymentsDao != null) {
      return _paymentsDao;
    } else {
      synchronized(this) {
        if(_paymentsDao == null) {
          _paymentsDao = new PaymentsDao_Impl(this);
        }
        return _paymentsDao;
      }
    }
  }

  // The vitals DAO follows the same double-checked pattern. Removing the inner null check would
  // allow two instances to be built under contention.
  @Override
  public VitalsDao vitalsDao() {
    if (_vitalsDao != null) {
      return _vitalsDao;
    } else {
      synchronized(this) {
        if(_vitalsDao == null) {
          _vitalsDao = new VitalsDao_Impl(this);
        }
        return _vitalsDao;
      }
    }
  }

  // The scores DAO is cached in _scoresDao after the first call. Every later call returns that
  // cached object.
  @Override
  public ScoresDao scoresDao() {
    if (_scoresDao != null) {
      return _scoresDao;
    } else {
      synchronized(this) {
        if(_scoresDao == null) {
          _scoresDao = new ScoresDao_Impl(this);
        }
        return _scoresDao;
      }
    }
  }

  // deviceDao is the last lazy accessor. Like the others, it shares the lock on this instance,
  // which other code synchronizing on the database object would also contend for.
  @Override
  public DeviceDao deviceDao() {
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }
}
