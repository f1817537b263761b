/*
 * Defines the app's single Room database: the annotation below lists every entity table and sets
 * schema version 38. getInstance lazily builds one shared instance bound to the application
 * context. Files created at older versions reach 38 through a chain of hand-written Migration
 * objects, which alter or create tables with raw SQL until the on-disk schema matches the entity
 * classes. Callers get the instance and then an abstract DAO accessor, whose implementation Room
 * generates. Raising the version needs a new Migration field, a new addMigrations call and the new
 * number in the annotation, or Room throws when it opens the file.
 */
package com.privanix.musewatch.room;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.privanix.musewatch.room.ring.device.DeviceDao;
import com.privanix.musewatch.room.ring.events.EventsDao;
import com.privanix.musewatch.room.ring.payments.PaymentsDao;
import com.privanix.musewatch.room.ring.scores.ScoresDao;
import com.privanix.musewatch.room.ring.sleep.SleepDao;
import com.privanix.musewatch.room.ring.strain.StrainDao;
import com.privanix.musewatch.room.ring.stress.StressDao;
import com.privanix.musewatch.room.ring.vitals.VitalsDao;
import com.privanix.musewatch.room.entity.AlarmInfo;
import com.privanix.musewatch.room.entity.AppAlertsEntity;
import com.privanix.musewatch.room.entity.AppNotificationsEntity;
import com.privanix.musewatch.room.entity.ButtonActionPresetEntity;
import com.privanix.musewatch.room.entity.DailyMaximumMetScoresEntity;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.EditedSleepScheduleEntity;
import com.privanix.musewatch.room.entity.FailedApiCalls;
import com.privanix.musewatch.room.entity.MuseHybridPreferences;
import com.privanix.musewatch.room.entity.OffHandLogs;
import com.privanix.musewatch.room.entity.PendingIntentIDPoolEntity;
import com.privanix.musewatch.room.entity.ResetLogs;
import com.privanix.musewatch.room.entity.SecondaryContactDetails;
import com.privanix.musewatch.room.entity.SleepPendingIntentIds;
import com.privanix.musewatch.room.entity.SleepScheduleEntity;
import com.privanix.musewatch.room.entity.callerid.CallerIDMainEntity;
import com.privanix.musewatch.room.entity.callerid.ContactForGroupEntity;
import com.privanix.musewatch.room.entity.callerid.GroupContactEntity;
import com.privanix.musewatch.room.entity.callerid.SingleContactEntity;
import com.privanix.musewatch.room.entity.gtag.ActivityLog;
import com.privanix.musewatch.room.entity.gtag.EventSchedule;
import com.privanix.musewatch.room.entity.gtag.EventScoreNudgesNotificationLog;
import com.privanix.musewatch.room.entity.gtag.FastingLog;
import com.privanix.musewatch.room.entity.gtag.FoodLog;
import com.privanix.musewatch.room.entity.gtag.FoodLogItems;
import com.privanix.musewatch.room.entity.gtag.FoodLogSimple;
import com.privanix.musewatch.room.entity.gtag.FuelPlanErrorLogs;
import com.privanix.musewatch.room.entity.gtag.FuelPlanLog;
import com.privanix.musewatch.room.entity.gtag.FuelScoreLog;
import com.privanix.musewatch.room.entity.gtag.FuelScoreNudgesNotificationLog;
import com.privanix.musewatch.room.entity.gtag.GlucoseData;
import com.privanix.musewatch.room.entity.gtag.GlucoseScoreLogModel;
import com.privanix.musewatch.room.entity.gtag.GlucoseSpikeCrashLog;
import com.privanix.musewatch.room.entity.gtag.GtagActivityScoreLog;
import com.privanix.musewatch.room.entity.gtag.GtagDevice;
import com.privanix.musewatch.room.entity.gtag.GtagDevicePreference;
import com.privanix.musewatch.room.entity.gtag.GtagDeviceRelatedNotificationLogs;
import com.privanix.musewatch.room.entity.gtag.GtagGoalInsights;
import com.privanix.musewatch.room.entity.gtag.GtagH1BACLogs;
import com.privanix.musewatch.room.entity.gtag.GtagNFCDevice;
import com.privanix.musewatch.room.entity.gtag.InterpolatedGlucoseDataForActivity;
import com.privanix.musewatch.room.entity.gtag.InterpolatedGlucoseDataForFoodLogSimple;
import com.privanix.musewatch.room.entity.gtag.NextEventSchedule;
import com.privanix.musewatch.room.entity.gtag.NudgesNotificationLog;
import com.privanix.musewatch.room.entity.gtag.PostMealWorkOut;
import com.privanix.musewatch.room.entity.gtag.SavedShippingAddress;
import com.privanix.musewatch.room.entity.gtag.WeightLog;
import com.privanix.musewatch.room.entity.reminderEntities.ReminderEntity;
import com.privanix.musewatch.room.entity.reminderEntities.ReminderTimeSlots;
import com.privanix.musewatch.room.entity.ring.IndiegogoOrderDetailsEntity;
import com.privanix.musewatch.room.entity.ring.NonSessionHealthDataGFit;
import com.privanix.musewatch.room.entity.ring.OrderDetailsEntity;
import com.privanix.musewatch.room.entity.ring.RingCaseBatteryLogs;
import com.privanix.musewatch.room.entity.ring.RingCaseInfo;
import com.privanix.musewatch.room.entity.ring.RingCaseSettingEntity;
import com.privanix.musewatch.room.entity.ring.RingDetailsEntity;
import com.privanix.musewatch.room.entity.ring.RingLostModeLogs;
import com.privanix.musewatch.room.entity.ring.RingResetLogs;
import com.privanix.musewatch.room.entity.ring.RingSettingEntity;
import com.privanix.musewatch.room.entity.ring.SessionHealthDataGFit;
import com.privanix.musewatch.room.entity.ring.UILogicEntity;
import com.privanix.musewatch.room.entity.ring.health.BloodPressureEntity;
import com.privanix.musewatch.room.entity.ring.health.ExerciseHeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.FocusSessionRawRRInterval;
import com.privanix.musewatch.room.entity.ring.health.GuidedBreathingSessionEntity;
import com.privanix.musewatch.room.entity.ring.health.HRVEntity;
import com.privanix.musewatch.room.entity.ring.health.HRVSleepLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.MindfulnessSessionEntity;
import com.privanix.musewatch.room.entity.ring.health.RespiratoryRateEntity;
import com.privanix.musewatch.room.entity.ring.health.RingActivityEntity;
import com.privanix.musewatch.room.entity.ring.health.RingActivityMetricsEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepEventEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepStageEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepStageUnSummarizedEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSummarySessionEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSummarySessionMetricsEntity;
import com.privanix.musewatch.room.entity.ring.health.SPO2Entity;
import com.privanix.musewatch.room.entity.ring.health.ShortHRVEntity;
import com.privanix.musewatch.room.entity.ring.health.SkinTemperatureEntity;
import com.privanix.musewatch.room.entity.ring.health.SleepRawRRInterval;
import com.privanix.musewatch.room.entity.ring.health.SleepStagingRawData;
import com.privanix.musewatch.room.entity.ring.health.StressEntity;
import com.privanix.musewatch.room.entity.ring.health.link.HeartRateGuidedBreathingLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.HeartRateMindfulnessLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.HeartRateSleepLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.RespiratoryRateSleepLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.ShortHRVGuidedBreathingLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.ShortHRVSleepLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.SkinTemperatureSleepLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.Spo2SleepLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.score.RingReadinessScoreEntity;
import com.privanix.musewatch.room.entity.ring.health.score.RingSleepScoreEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.HRVSummaryEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.HeartRateSummaryEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.RespiratoryRateSummaryEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.RingSleepSummaryEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.ShortHRVSummaryEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.SkinTemperatureSummaryEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.Spo2SummaryEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.StrainSummaryEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.StressSummaryEntity;
import com.privanix.musewatch.room.entity.ring.pay.PaymentSettings;
import com.privanix.musewatch.room.entity.sos.SosContactEntity;
import com.privanix.musewatch.room.entity.watchActivity.ActivityScoreLogModel;
import com.privanix.musewatch.room.entity.watchActivity.InactivityEntity;
import com.privanix.musewatch.room.entity.watchActivity.RandomActivityEntity;
import com.privanix.musewatch.room.entity.watchActivity.SleepDataEntity;
import com.privanix.musewatch.room.entity.watchActivity.SleepEntity;
import com.privanix.musewatch.room.entity.watchActivity.SleepScoreLogModel;
import com.privanix.musewatch.room.entity.watchActivity.SleepSummaryDataEntity;
import com.privanix.musewatch.room.entity.watchActivity.SummarySessionEntity;
import com.privanix.musewatch.room.entity.watchActivity.WalkRunActivityEntity;
import com.privanix.musewatch.room.entity.watchmodes.WatchModeAppEntity;
import com.privanix.musewatch.room.entity.watchmodes.WatchModeEntity;
import com.privanix.musewatch.room.entity.watchmodes.WatchmodeContactsEntity;

/**
 * Room creates one table per listed entity on a fresh install, directly at version 38 and without
 * running any migration. After migrating an older file, Room compares each table's columns, keys
 * and indexes with these classes and throws if they differ, so every SQL string below must produce
 * exactly what the entities declare. The version must equal the end version of the last registered
 * migration. exportSchema = false means Room writes no schema file at build time. RoomConverter,
 * applied on the next line to the whole database, supplies conversions for field types that SQLite
 * cannot store directly.
 */
@Database(entities = {MuseHybridPreferences.class, DeviceInfo.class
        , ResetLogs.class, SummarySessionEntity.class
        , SleepScoreLogModel.class, ActivityScoreLogModel.class, SleepPendingIntentIds.class
        , GtagDevice.class, GtagDevicePreference.class, GtagNFCDevice.class, GlucoseData.class
        , GlucoseScoreLogModel.class, FoodLog.class, FoodLogItems.class
        , EventSchedule.class, NextEventSchedule.class, FoodLogSimple.class, ActivityLog.class
        , FuelPlanLog.class, FuelScoreNudgesNotificationLog.class, NudgesNotificationLog.class, GtagActivityScoreLog.class
        , FuelScoreLog.class, GlucoseSpikeCrashLog.class, WeightLog.class, EventScoreNudgesNotificationLog.class
        , InterpolatedGlucoseDataForActivity.class, InterpolatedGlucoseDataForFoodLogSimple.class
        , GtagH1BACLogs.class, GtagDeviceRelatedNotificationLogs.class, FuelPlanErrorLogs.class
        , SavedShippingAddress.class, GtagGoalInsights.class, FastingLog.class, PostMealWorkOut.class
        , OrderDetailsEntity.class, RingDetailsEntity.class, IndiegogoOrderDetailsEntity.class
        , SessionHealthDataGFit.class, NonSessionHealthDataGFit.class, PaymentSettings.class, RingCaseInfo.class, RingSettingEntity.class, RingCaseSettingEntity.class, RingCaseBatteryLogs.class, HeartRateEntity.class, SPO2Entity.class, StressEntity.class, RingResetLogs.class, RingLostModeLogs.class, StressSummaryEntity.class, HeartRateSummaryEntity.class, RingSummarySessionEntity.class, RingSummarySessionMetricsEntity.class, StrainSummaryEntity.class, SleepStagingRawData.class, ExerciseHeartRateEntity.class, RingActivityEntity.class, RingActivityMetricsEntity.class, MindfulnessSessionEntity.class, GuidedBreathingSessionEntity.class, UILogicEntity.class, Spo2SummaryEntity.class, FocusSessionRawRRInterval.class, HRVEntity.class, RingSleepStageUnSummarizedEntity.class, RingSleepStageEntity.class, HeartRateSleepLinkEntity.class, RingSleepSummaryEntity.class, RingSleepScoreEntity.class, RingReadinessScoreEntity.class, HeartRateMindfulnessLinkEntity.class, HeartRateGuidedBreathingLinkEntity.class, SleepRawRRInterval.class, HRVSleepLinkEntity.class, ShortHRVEntity.class, ShortHRVGuidedBreathingLinkEntity.class, RespiratoryRateEntity.class, SkinTemperatureEntity.class, RespiratoryRateSummaryEntity.class, SkinTemperatureSummaryEntity.class, ShortHRVSummaryEntity.class, RingSleepEventEntity.class, ShortHRVSleepLinkEntity.class, SkinTemperatureSleepLinkEntity.class, Spo2SleepLinkEntity.class, RespiratoryRateSleepLinkEntity.class, BloodPressureEntity.class
        , ButtonActionPresetEntity.class, SleepSummaryDataEntity.class, FailedApiCalls.class, AlarmInfo.class
        , ReminderEntity.class, ReminderTimeSlots.class, AppNotificationsEntity.class, SleepScheduleEntity.class
        , WatchModeEntity.class, CallerIDMainEntity.class, SingleContactEntity.class, GroupContactEntity.class
        , ContactForGroupEntity.class, SosContactEntity.class, InactivityEntity.class, RandomActivityEntity.class
        , WalkRunActivityEntity.class, SecondaryContactDetails.class, WatchmodeContactsEntity.class, WatchModeAppEntity.class
        , EditedSleepScheduleEntity.class, PendingIntentIDPoolEntity.class, DailyMaximumMetScoresEntity.class, SleepEntity.class
        , SleepDataEntity.class, OffHandLogs.class, AppAlertsEntity.class, HRVSummaryEntity.class}, version = 38, exportSchema = false)
@TypeConverters({RoomConverter.class})
public abstract class SqlLiteDbHelper extends RoomDatabase {

    // The shared instance stays null until the first getInstance call. It is read and written only
    // inside the synchronized getInstance, which stops two threads from each building a database
    // on their first call.
    private static SqlLiteDbHelper instance;

    // Returns the one database object for the process and builds it on the first call. The method
    // is synchronized on the class, so a thread that waits here sees the instance the first thread
    // built. A null context throws NullPointerException at getApplicationContext.
    public static synchronized SqlLiteDbHelper getInstance(Context context) {
        // Only the first call builds. Later calls go straight to the return and ignore their
        // context argument.
        if (instance == null) {
            // The application context is used so the long-lived singleton does not keep an
            // Activity passed in by a caller. Every step from 1→2 to 37→38 is registered, and Room
            // chains them from the file's stored version: a file at 35 runs 35→36, 36→37, then
            // 37→38. There is no destructive fallback, so a file with no path to 38 makes Room
            // throw instead of wiping data. build() only configures the database; the file is
            // opened and migrated on first use.
            instance = Room.databaseBuilder(context.getApplicationContext(), SqlLiteDbHelper.class, "muse_watch_database.db").addMigrations(MIGRATION_1_2).addMigrations(MIGRATION_2_3).addMigrations(MIGRATION_3_4).addMigrations(MIGRATION_4_5).addMigrations(MIGRATION_5_6).addMigrations(MIGRATION_6_7).addMigrations(MIGRATION_7_8).addMigrations(MIGRATION_8_9).addMigrations(MIGRATION_9_10).addMigrations(MIGRATION_10_11).addMigrations(MIGRATION_11_12).addMigrations(MIGRATION_12_13).addMigrations(MIGRATION_13_14).addMigrations(MIGRATION_14_15).addMigrations(MIGRATION_15_16).addMigrations(MIGRATION_16_17).addMigrations(MIGRATION_17_18).addMigrations(MIGRATION_18_19).addMigrations(MIGRATION_19_20).addMigrations(MIGRATION_20_21).addMigrations(MIGRATION_21_22).addMigrations(MIGRATION_22_23).addMigrations(MIGRATION_23_24).addMigrations(MIGRATION_24_25).addMigrations(MIGRATION_25_26).addMigrations(MIGRATION_26_27).addMigrations(MIGRATION_27_28).addMigrations(MIGRATION_28_29).addMigrations(MIGRATION_29_30).addMigrations(MIGRATION_30_31).addMigrations(MIGRATION_31_32).addMigrations(MIGRATION_32_33).addMigrations(MIGRATION_33_34).addMigrations(MIGRATION_34_35).addMigrations(MIGRATION_35_36).addMigrations(MIGRATION_36_37).addMigrations(MIGRATION_37_38).build();
        }
        return instance;
    }

    // Version 1 to 2 adds AppAlertsEntity with its indexes, adds two nullable display columns to
    // MuseHybridPreferences, and rebuilds SleepPendingIntentIds under the definition below. The
    // platform's open helper runs the whole upgrade in one transaction. If any statement in any
    // step throws, every change rolls back and the file keeps its old version.
    static Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // alertAttended is NOT NULL with no default, which is allowed because the table is new
            // and empty. deviceSerialID is nullable. When SQLite enforces foreign keys, deleting
            // or renaming a DeviceInfo serial deletes or rewrites the matching alerts.
            database.execSQL("CREATE TABLE IF NOT EXISTS `AppAlertsEntity` (`alarmID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceSerialID` TEXT, `alertType` TEXT, `alertGeneratedAt` INTEGER, `alertAttended` INTEGER NOT NULL, `alertAttendedAt` INTEGER, FOREIGN KEY(`deviceSerialID`) REFERENCES `DeviceInfo`(`deviceSerialID`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // These three indexes are plain, not unique, so many alerts may share a device, a
            // generation time or an attended value.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_AppAlertsEntity_deviceSerialID` ON `AppAlertsEntity` (`deviceSerialID`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_AppAlertsEntity_alertGeneratedAt` ON `AppAlertsEntity` (`alertGeneratedAt`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_AppAlertsEntity_alertAttended` ON `AppAlertsEntity` (`alertAttended`)");
            // ADD COLUMN without NOT NULL leaves every existing preference row with NULL in the
            // new column until a value is written; the next line does the same.
            database.execSQL("ALTER TABLE `MuseHybridPreferences` ADD COLUMN `activityScoreForDisplay` TEXT " );
            database.execSQL("ALTER TABLE `MuseHybridPreferences` ADD COLUMN `sleepScoreForDisplay` TEXT " );

            // SQLite's ALTER TABLE cannot change an existing table's constraints, so the table is
            // rebuilt in four steps: create a temporary table with the target definition, copy the
            // rows, drop the old table, then rename.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Temp_SleepPendingIntentIds` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceSerialID` TEXT, `wakeTimePendingIntent` INTEGER NOT NULL, `windDownTimePendingIntent` INTEGER NOT NULL, FOREIGN KEY(`deviceSerialID`) REFERENCES `DeviceInfo`(`deviceSerialID`) ON UPDATE CASCADE ON DELETE CASCADE )");

            // Copying before the drop is what keeps the data. The columns are named on both sides,
            // so column order in the old table does not matter, but the copy fails if the old
            // table lacks any of the four. An old row with NULL in either pending-intent column
            // breaks NOT NULL and aborts the upgrade. Explicit ids are copied, and SQLite moves
            // the AUTOINCREMENT counter up to the largest copied id, so new rows continue above
            // it.
            database.execSQL("INSERT INTO `Temp_SleepPendingIntentIds`(`id`, `deviceSerialID`, `wakeTimePendingIntent` , `windDownTimePendingIntent`) SELECT `id`, `deviceSerialID`, `wakeTimePendingIntent` , `windDownTimePendingIntent` FROM `SleepPendingIntentIds`");

            // Dropping the old table also drops its indexes. That is why the device index is
            // created again after the rename.
            database.execSQL("DROP TABLE `SleepPendingIntentIds`");
            // After the rename, the rebuilt table carries the name Room expects for the
            // SleepPendingIntentIds entity.
            database.execSQL("ALTER TABLE `Temp_SleepPendingIntentIds` RENAME TO `SleepPendingIntentIds`");

            // Runs after the rename, so the index is attached to the final table name.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_SleepPendingIntentIds_deviceSerialID` ON `SleepPendingIntentIds` (`deviceSerialID`)");
        }
    };

    // Version 2 to 3 creates ResetLogs. syncedToServer defaults to 0, so rows inserted without it
    // start unsynced. deviceSerialID is NOT NULL and tied to DeviceInfo with cascades.
    static Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `ResetLogs` (`logID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceSerialID` TEXT NOT NULL, `loggedAt` INTEGER NOT NULL, `data` TEXT, `syncedToServer` INTEGER NOT NULL default 0, `watchFault` TEXT,  `createdAt` INTEGER, FOREIGN KEY(`deviceSerialID`) REFERENCES `DeviceInfo`(`deviceSerialID`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResetLogs_deviceSerialID` ON `ResetLogs` (`deviceSerialID`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResetLogs_syncedToServer` ON `ResetLogs` (`syncedToServer`)");
            // The unique index is on loggedAt alone, not per device. If serial A logs a reset at
            // time T, a reset at T for serial B is rejected.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ResetLogs_loggedAt` ON `ResetLogs` (`loggedAt`)");
        }
    };

    // Version 3 to 4 adds a sync flag to SleepSummaryDataEntity. SQLite refuses ADD COLUMN with
    // NOT NULL unless a non-null default is given, so default 0 is required. Every existing
    // summary row starts with the flag at 0.
    static Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `SleepSummaryDataEntity` ADD COLUMN `isSyncedToServer` INTEGER NOT NULL default 0 ");
            // The index lets lookups by sync state avoid scanning the whole table.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_SleepSummaryDataEntity_isSyncedToServer` ON `SleepSummaryDataEntity` (`isSyncedToServer`)");
        }
    };

    // Version 4 to 5 applies the same flag-plus-index pattern to SummarySessionEntity,
    // SleepScoreLogModel and ActivityScoreLogModel. Existing rows in all three tables start at 0.
    static Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `SummarySessionEntity` ADD COLUMN `isSyncedToServer` INTEGER NOT NULL default 0 ");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_SummarySessionEntity_isSyncedToServer` ON `SummarySessionEntity` (`isSyncedToServer`)");

            database.execSQL("ALTER TABLE `SleepScoreLogModel` ADD COLUMN `isSyncedToServer` INTEGER NOT NULL default 0 ");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_SleepScoreLogModel_isSyncedToServer` ON `SleepScoreLogModel` (`isSyncedToServer`)");

            database.execSQL("ALTER TABLE `ActivityScoreLogModel` ADD COLUMN `isSyncedToServer` INTEGER NOT NULL default 0 ");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ActivityScoreLogModel_isSyncedToServer` ON `ActivityScoreLogModel` (`isSyncedToServer`)");
        }
    };

    // Version 5 to 6 adds four registration columns to DeviceInfo. The three TEXT columns start as
    // NULL for existing devices.
    static Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `DeviceInfo` ADD COLUMN `deviceRegistrationToken` TEXT");
            database.execSQL("ALTER TABLE `DeviceInfo` ADD COLUMN `deviceRegistrationSignature` TEXT");
            // isRegistrationSyncedToServer defaults to 1, so devices already present start with
            // the flag set. Most other sync flags in this file start at 0.
            database.execSQL("ALTER TABLE `DeviceInfo` ADD COLUMN `isRegistrationSyncedToServer` INTEGER NOT NULL default 1");
            database.execSQL("ALTER TABLE `DeviceInfo` ADD COLUMN `deviceRegistrationLogID` TEXT");
        }
    };

    // Version 6 to 7 adds one nullable TEXT column, so existing devices read NULL until a voltage
    // is stored.
    static Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `DeviceInfo` ADD COLUMN `latestBatteryVoltage` TEXT");
        }
    };

    // Version 7 to 8: lastTimeSyncedAt is nullable with no default, so it is NULL for existing
    // devices.
    static Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `DeviceInfo` ADD COLUMN `lastTimeSyncedAt` INTEGER");
            // shouldSyncTime needs its default of 0 because the column is NOT NULL.
            database.execSQL("ALTER TABLE `DeviceInfo` ADD COLUMN `shouldSyncTime` INTEGER NOT NULL default 0");
        }
    };

    // Version 8 to 9 creates GtagDevice and the tables that hang off it by deviceSerialID, plus
    // FoodLog, FoodLogItems, EventSchedule and NextEventSchedule. GtagDevice has its own
    // deviceSerialID primary key and no link to DeviceInfo, so deleting a DeviceInfo row leaves
    // these rows untouched. With foreign keys enforced, deleting a GtagDevice cascades to its
    // preference, NFC, glucose and glucose-score rows.
    static Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Every column in GtagDevice is NOT NULL with no default, so each insert must supply
            // all eight.
            database.execSQL("CREATE TABLE IF NOT EXISTS `GtagDevice` (`deviceSerialID` TEXT PRIMARY KEY NOT NULL, `deviceType` TEXT NOT NULL, `activationDate` INTEGER NOT NULL,`expiryDate` INTEGER NOT NULL, `deviceStatus` TEXT NOT NULL,`sensorType` TEXT NOT NULL,`connectionType` TEXT NOT NULL,`createdAt` INTEGER NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `GtagDevicePreference` (`id` TEXT PRIMARY KEY NOT NULL, `deviceSerialID` TEXT NOT NULL,  `factoryCalibration`  TEXT, `calibrationTypeUsed` TEXT NOT NULL,  `createdAt` INTEGER NOT NULL, FOREIGN KEY(`deviceSerialID`) REFERENCES `GtagDevice`(`deviceSerialID`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE TABLE IF NOT EXISTS `GtagNFCDevice` (`id` TEXT PRIMARY KEY NOT NULL, `deviceSerialID` TEXT NOT NULL, `nfcTech` TEXT NOT NULL,  `createdAt` INTEGER NOT NULL, FOREIGN KEY(`deviceSerialID`) REFERENCES `GtagDevice`(`deviceSerialID`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // The unique index allows at most one GtagNFCDevice row per device, making it
            // one-to-one with GtagDevice. The next index does the same for GtagDevicePreference.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_GtagNFCDevice_deviceSerialID` ON `GtagNFCDevice` (`deviceSerialID`)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_GtagDevicePreference_deviceSerialID` ON `GtagDevicePreference` (`deviceSerialID`)");

            // Readings are keyed by a TEXT id, not by time. minuteChange is stored as REAL, while
            // the glucose and temperature values are integers.
            database.execSQL("CREATE TABLE IF NOT EXISTS `GlucoseData` (`id` TEXT PRIMARY KEY NOT NULL, `deviceSerialID` TEXT NOT NULL,  `rawTemperatureValue` INTEGER NOT NULL, `temperatureAdjustment` INTEGER NOT NULL,`rawGlucoseValue` INTEGER NOT NULL, `glucoseValue` INTEGER NOT NULL, `measurementType` TEXT NOT NULL,`measurementQuality` TEXT NOT NULL, `calibrationTypeUsed` TEXT NOT NULL, `minuteChange` REAL NOT NULL, `loggedAt` INTEGER NOT NULL, `isSyncedToServer` INTEGER NOT NULL,`dataReadAt` INTEGER NOT NULL,  `createdAt` INTEGER NOT NULL, FOREIGN KEY(`deviceSerialID`) REFERENCES `GtagDevice`(`deviceSerialID`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // A plain device index; many readings may belong to one device.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_GlucoseData_deviceSerialID` ON `GlucoseData` (`deviceSerialID`)");
            // Uniqueness is on the pair. At time T, one reading of type X and one of type Y are
            // both accepted, but a second X at T is rejected. The pair is not scoped by device, so
            // two devices cannot both store type X at the same T.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_GlucoseData_loggedAt_measurementType` ON `GlucoseData` (`loggedAt`, `measurementType`)");

            // The primary key is declared as a table constraint rather than on the column; the
            // effect is the same single-column key on id.
            database.execSQL("CREATE TABLE IF NOT EXISTS `GlucoseScoreLogModel` (`id` TEXT NOT NULL,`deviceSerialID` TEXT NOT NULL, `goalSessionTimeStamp` INTEGER, `glucoseScore` INTEGER NOT NULL, `glucoseVariabilityScore` INTEGER NOT NULL,`glucoseVariabilityValue` INTEGER NOT NULL, `glucoseDeviationScore` INTEGER NOT NULL,`glucoseDeviationValue` INTEGER NOT NULL, `glucoseSpikeCrashScore` INTEGER NOT NULL,`glucoseSpikeCrashValue` INTEGER NOT NULL, `noOfSync` INTEGER NOT NULL,`timeInRange` INTEGER NOT NULL,`totalTime` INTEGER NOT NULL, `lastDataAt` INTEGER, `isSyncedToServer` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY (`deviceSerialID`) REFERENCES `GtagDevice`(`deviceSerialID`) ON UPDATE CASCADE ON DELETE CASCADE)");
            // goalSessionTimeStamp is nullable, and SQLite treats NULLs as distinct in a unique
            // index. Any number of score rows may lack it, while non-null timestamps must be
            // unique across all devices.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_GlucoseScoreLogModel_goalSessionTimeStamp` ON `GlucoseScoreLogModel` (`goalSessionTimeStamp`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_GlucoseScoreLogModel_deviceSerialID` ON `GlucoseScoreLogModel` (`deviceSerialID`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_GlucoseScoreLogModel_isSyncedToServer` ON `GlucoseScoreLogModel` (`isSyncedToServer`)");

            // FoodLog has no foreign key of its own. FoodLogItems refers to it by logID, and with
            // foreign keys enforced, items are deleted or rewritten along with their log.
            database.execSQL("CREATE TABLE IF NOT EXISTS `FoodLog` (`logID` TEXT NOT NULL, `type` TEXT, `totalCalories` INTEGER NOT NULL, `logTime` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isSyncedToServer` INTEGER NOT NULL, PRIMARY KEY(`logID`))");
            // Unique on logTime, which is NOT NULL here, so no two food logs may share a log time.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_FoodLog_logTime` ON `FoodLog` (`logTime`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_FoodLog_type` ON `FoodLog` (`type`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_FoodLog_isSyncedToServer` ON `FoodLog` (`isSyncedToServer`)");

            // logID is nullable, and SQLite does not check a foreign key whose child column is
            // NULL, so an item may exist without a parent log.
            database.execSQL("CREATE TABLE IF NOT EXISTS `FoodLogItems` (`id` TEXT NOT NULL, `logID` TEXT, `foodId` TEXT, `name` TEXT,  `unit` TEXT, `energyDensity` REAL NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY (`logID`) REFERENCES `FoodLog`(`logID`) ON UPDATE CASCADE ON DELETE CASCADE)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_FoodLogItems_logID` ON `FoodLogItems` (`logID`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_FoodLogItems_foodId` ON `FoodLogItems` (`foodId`)");

            // In EventSchedule, startTime and endTime each have their own unique index. Two
            // schedules clash if they share either bound: a schedule from S to E blocks any other
            // schedule starting at S and any other ending at E, even when the other bound differs.
            database.execSQL("CREATE TABLE IF NOT EXISTS `EventSchedule` (`scheduleId` TEXT NOT NULL, `type` TEXT, `name` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `repeatMode` TEXT, `scheduleDate` INTEGER, `scheduleDays` TEXT, `createdAt` INTEGER NOT NULL, `isSyncedToServer` INTEGER NOT NULL, PRIMARY KEY(`scheduleId`))");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_EventSchedule_startTime` ON `EventSchedule` (`startTime`)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_EventSchedule_endTime` ON `EventSchedule` (`endTime`)");
            // type and the sync flag get plain indexes, so many schedules may share them.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_EventSchedule_type` ON `EventSchedule` (`type`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_EventSchedule_isSyncedToServer` ON `EventSchedule` (`isSyncedToServer`)");

            // NextEventSchedule repeats the schedule columns but with nullable times. Its
            // scheduleId and deviceSerialID have no foreign key, so these rows are not removed
            // with a schedule or device.
            database.execSQL("CREATE TABLE IF NOT EXISTS `NextEventSchedule` (`id` TEXT NOT NULL, `type` TEXT, `name` TEXT, `startTime` INTEGER, `endTime` INTEGER, `scheduleDate` INTEGER, `scheduleId` TEXT, `deviceSerialID` TEXT NOT NULL, `createdAt` INTEGER NOT NULL,`isSyncedToServer` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // NULL start or end times are exempt from these unique indexes, so any number of rows
            // may leave them empty. Non-null values must be unique across the table.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_NextEventSchedule_startTime` ON `NextEventSchedule` (`startTime`)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_NextEventSchedule_endTime` ON `NextEventSchedule` (`endTime`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_NextEventSchedule_type` ON `NextEventSchedule` (`type`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_NextEventSchedule_isSyncedToServer` ON `NextEventSchedule` (`isSyncedToServer`)");
        }
    };

    // Version 9 to 10 creates FoodLogSimple and ActivityLog. Later migrations use these two as
    // parents for scores, nudges, interpolated glucose and post-meal rows.
    static Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // hasGlucoseData defaults to 0 here, but ActivityLog's column of the same name has no
            // default, so ActivityLog inserts must supply it.
            database.execSQL("CREATE TABLE IF NOT EXISTS `FoodLogSimple` (`logID` TEXT NOT NULL, `mealType` TEXT, `foodName` TEXT, `logTime` INTEGER, `hasGlucoseData` INTEGER NOT NULL DEFAULT 0, `glucoseDataStartTime` INTEGER, `glucoseDataEndTime` INTEGER, `createdAt` INTEGER NOT NULL, `isSyncedToServer` INTEGER NOT NULL, PRIMARY KEY(`logID`))");
            // logTime is nullable. The unique index only stops two equal non-null times, and rows
            // with no logTime are not limited.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_FoodLogSimple_logTime` ON `FoodLogSimple` (`logTime`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_FoodLogSimple_hasGlucoseData` ON `FoodLogSimple` (`hasGlucoseData`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_FoodLogSimple_isSyncedToServer` ON `FoodLogSimple` (`isSyncedToServer`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ActivityLog` (`logID` TEXT NOT NULL, `activityType` TEXT, `activityName` TEXT, `startTime` INTEGER, `endTime` INTEGER, `energyLevel` TEXT, `createdAt` INTEGER NOT NULL,`hasGlucoseData` INTEGER NOT NULL, `isSyncedToServer` INTEGER NOT NULL, PRIMARY KEY(`logID`))");
            // As with EventSchedule, start and end are unique independently, so two activity logs
            // cannot begin at the same time or end at the same time.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ActivityLog_startTime` ON `ActivityLog` (`startTime`)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ActivityLog_endTime` ON `ActivityLog` (`endTime`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ActivityLog_activityType` ON `ActivityLog` (`activityType`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ActivityLog_isSyncedToServer` ON `ActivityLog` (`isSyncedToServer`)");

        }
    };

    // Version 10 to 11 creates FuelPlanLog. deviceSerialID is a plain nullable column with no
    // foreign key.
    static Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `FuelPlanLog` (`id` TEXT NOT NULL, `deviceSerialID` TEXT, `fuelPlanCreatedAt` INTEGER NOT NULL, `mealStartTime` INTEGER NOT NULL, `mealEndTime` INTEGER NOT NULL,`isSyncedToServer` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // Meal start and meal end are each unique on their own and NOT NULL, so every plan row
            // takes part in both checks.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_FuelPlanLog_mealStartTime` ON `FuelPlanLog` (`mealStartTime`)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_FuelPlanLog_mealEndTime` ON `FuelPlanLog` (`mealEndTime`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_FuelPlanLog_isSyncedToServer` ON `FuelPlanLog` (`isSyncedToServer`)");
        }
    };

    // Version 11 to 12 creates two nudge notification logs with the same columns. The fuel-score
    // log also carries foodLogID, tied to a FoodLogSimple row. In both, the three feedback-related
    // integers default to 0, so inserts may omit them.
    static Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `FuelScoreNudgesNotificationLog` (`id` TEXT NOT NULL, `notificationID` TEXT NOT NULL, `nudgeType` TEXT NOT NULL, `foodLogID` TEXT NOT NULL, `title` TEXT, `message` TEXT, `notificationCreatedAt` INTEGER, `notificationOpenedAt` INTEGER, `feedbackGiven` INTEGER NOT NULL default 0, `feedback` INTEGER NOT NULL default 0,`didOpenNotification` INTEGER NOT NULL default 0, PRIMARY KEY(`id`),  FOREIGN KEY(`foodLogID`) REFERENCES `FoodLogSimple` (`logID`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_FuelScoreNudgesNotificationLog_didOpenNotification` ON `FuelScoreNudgesNotificationLog` (`didOpenNotification`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_FuelScoreNudgesNotificationLog_notificationCreatedAt` ON `FuelScoreNudgesNotificationLog` (`notificationCreatedAt`)");
            // Unique foodLogID allows one fuel-score nudge per food log, so a second nudge for the
            // same log is rejected. With foreign keys enforced, deleting the food log also deletes
            // its nudge.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_FuelScoreNudgesNotificationLog_foodLogID` ON `FuelScoreNudgesNotificationLog` (`foodLogID`)");

            // NudgesNotificationLog has no parent table and no unique column besides id, so
            // several rows may share every other value.
            database.execSQL("CREATE TABLE IF NOT EXISTS `NudgesNotificationLog` (`id` TEXT NOT NULL, `notificationID` TEXT NOT NULL, `nudgeType` TEXT NOT NULL, `title` TEXT, `message` TEXT, `notificationCreatedAt` INTEGER, `notificationOpenedAt` INTEGER, `feedbackGiven` INTEGER NOT NULL default 0, `feedback` INTEGER NOT NULL default 0,`didOpenNotification` INTEGER NOT NULL default 0, PRIMARY KEY(`id`))");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_NudgesNotificationLog_didOpenNotification` ON `NudgesNotificationLog` (`didOpenNotification`)");
            // Only the opened flag and the creation time are indexed, both as plain indexes.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_NudgesNotificationLog_notificationCreatedAt` ON `NudgesNotificationLog` (`notificationCreatedAt`)");
        }
    };

    // Version 12 to 13 adds score tables that each belong to one log. GtagActivityScoreLog and
    // FuelScoreLog both reference GtagDevice as well as their log table. With foreign keys
    // enforced, a score row is removed when either parent is deleted.
    static Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `GtagActivityScoreLog` (`id` TEXT NOT NULL, `activityLogID` TEXT NOT NULL, `deviceSerialID` TEXT NOT NULL, `activityScore` INTEGER NOT NULL, `timeInRange` INTEGER NOT NULL, `noOfCrashes` INTEGER NOT NULL, `averageGlucoseValue` INTEGER NOT NULL, `standardDeviationGlucoseValue` INTEGER NOT NULL, `isSyncedToServer` INTEGER NOT NULL,  PRIMARY KEY(`id`),  FOREIGN KEY(`activityLogID`) REFERENCES `ActivityLog` (`logID`) ON UPDATE CASCADE ON DELETE CASCADE, FOREIGN KEY(`deviceSerialID`) REFERENCES `GtagDevice` (`deviceSerialID`) ON UPDATE CASCADE ON DELETE CASCADE)");
            // Unique activityLogID allows at most one activity score per ActivityLog row.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_GtagActivityScoreLog_activityLogID` ON `GtagActivityScoreLog` (`activityLogID`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_GtagActivityScoreLog_deviceSerialID` ON `GtagActivityScoreLog` (`deviceSerialID`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_GtagActivityScoreLog_isSyncedToServer` ON `GtagActivityScoreLog` (`isSyncedToServer`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `FuelScoreLog` (`id` TEXT NOT NULL, `foodLogID` TEXT NOT NULL, `deviceSerialID` TEXT NOT NULL, `timingScore` INTEGER NOT NULL, `primingScore` INTEGER NOT NULL, `stabilityScore` INTEGER NOT NULL, `totalScore` INTEGER NOT NULL, `isSyncedToServer` INTEGER NOT NULL,  PRIMARY KEY(`id`),  FOREIGN KEY(`foodLogID`) REFERENCES `FoodLogSimple` (`logID`) ON UPDATE CASCADE ON DELETE CASCADE, FOREIGN KEY(`deviceSerialID`) REFERENCES `GtagDevice` (`deviceSerialID`) ON UPDATE CASCADE ON DELETE CASCADE)");
            // Likewise, at most one FuelScoreLog per FoodLogSimple row.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_FuelScoreLog_foodLogID` ON `FuelScoreLog` (`foodLogID`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_FuelScoreLog_deviceSerialID` ON `FuelScoreLog` (`deviceSerialID`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_FuelScoreLog_isSyncedToServer` ON `FuelScoreLog` (`isSyncedToServer`)");

            // eventType and both timestamps are nullable. occurredAt is unique across all devices,
            // while rows with NULL occurredAt are not limited.
            database.execSQL("CREATE TABLE IF NOT EXISTS `GlucoseSpikeCrashLog` (`id` TEXT NOT NULL, `eventType` TEXT, `deviceSerialID` TEXT NOT NULL, `occurredAt` INTEGER, `createdAt` INTEGER, `isSyncedToServer` INTEGER NOT NULL,  PRIMARY KEY(`id`), FOREIGN KEY(`deviceSerialID`) REFERENCES `GtagDevice` (`deviceSerialID`) ON UPDATE CASCADE ON DELETE CASCADE)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_GlucoseSpikeCrashLog_occurredAt` ON `GlucoseSpikeCrashLog` (`occurredAt`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_GlucoseSpikeCrashLog_deviceSerialID` ON `GlucoseSpikeCrashLog` (`deviceSerialID`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_GlucoseSpikeCrashLog_isSyncedToServer` ON `GlucoseSpikeCrashLog` (`isSyncedToServer`)");
        }
    };

    // Version 13 to 14 creates WeightLog, which has no device or user column. weight is REAL.
    static Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `WeightLog` (`logId` TEXT NOT NULL, `weight` REAL NOT NULL,`loggedAt` INTEGER NOT NULL, `isSyncedToServer` INTEGER NOT NULL, PRIMARY KEY(`logId`))");
            // The unique loggedAt index allows one weight entry per timestamp for the whole
            // database.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_WeightLog_loggedAt` ON `WeightLog` (`loggedAt`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_WeightLog_isSyncedToServer` ON `WeightLog` (`isSyncedToServer`)");
        }
    };

    // Version 14 to 15 creates event-score nudges. They mirror the fuel-score nudge table but
    // point at ActivityLog through eventLogID.
    static Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `EventScoreNudgesNotificationLog` (`id` TEXT NOT NULL, `notificationID` TEXT NOT NULL, `nudgeType` TEXT NOT NULL, `eventLogID` TEXT NOT NULL, `title` TEXT, `message` TEXT, `notificationCreatedAt` INTEGER, `notificationOpenedAt` INTEGER, `feedbackGiven` INTEGER NOT NULL default 0, `feedback` INTEGER NOT NULL default 0,`didOpenNotification` INTEGER NOT NULL default 0, PRIMARY KEY(`id`),  FOREIGN KEY(`eventLogID`) REFERENCES `ActivityLog` (`logID`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_EventScoreNudgesNotificationLog_didOpenNotification` ON `EventScoreNudgesNotificationLog` (`didOpenNotification`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_EventScoreNudgesNotificationLog_notificationCreatedAt` ON `EventScoreNudgesNotificationLog` (`notificationCreatedAt`)");
            // Unique eventLogID limits each activity log to one such nudge.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_EventScoreNudgesNotificationLog_eventLogID` ON `EventScoreNudgesNotificationLog` (`eventLogID`)");
        }
    };

    // Version 15 to 16 creates two tables of interpolated glucose points, one for activities and
    // one for simple food logs. Each point is deleted with its parent log when foreign keys are
    // enforced.
    static Migration MIGRATION_15_16 = new Migration(15, 16) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `InterpolatedGlucoseDataForActivity` (`id` TEXT NOT NULL, `activityLogID` TEXT NOT NULL, `glucoseValue` INTEGER NOT NULL, `loggedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isSyncedToServer` INTEGER NOT NULL default 0, PRIMARY KEY(`id`),  FOREIGN KEY(`activityLogID`) REFERENCES `ActivityLog` (`logID`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_InterpolatedGlucoseDataForActivity_isSyncedToServer` ON `InterpolatedGlucoseDataForActivity` (`isSyncedToServer`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_InterpolatedGlucoseDataForActivity_activityLogID` ON `InterpolatedGlucoseDataForActivity` (`activityLogID`)");
            // loggedAt is unique per table, not per parent log. A point at time T for activity A
            // blocks a point at T for activity B. The food-log table below follows the same rule.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_InterpolatedGlucoseDataForActivity_loggedAt` ON `InterpolatedGlucoseDataForActivity` (`loggedAt`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `InterpolatedGlucoseDataForFoodLogSimple` (`id` TEXT NOT NULL, `foodLogID` TEXT NOT NULL, `glucoseValue` INTEGER NOT NULL, `loggedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isSyncedToServer` INTEGER NOT NULL default 0, PRIMARY KEY(`id`),  FOREIGN KEY(`foodLogID`) REFERENCES `FoodLogSimple` (`logID`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_InterpolatedGlucoseDataForFoodLogSimple_isSyncedToServer` ON `InterpolatedGlucoseDataForFoodLogSimple` (`isSyncedToServer`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_InterpolatedGlucoseDataForFoodLogSimple_foodLogID` ON `InterpolatedGlucoseDataForFoodLogSimple` (`foodLogID`)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_InterpolatedGlucoseDataForFoodLogSimple_loggedAt` ON `InterpolatedGlucoseDataForFoodLogSimple` (`loggedAt`)");

        }
    };

    // Version 16 to 17 creates GtagH1BACLogs. It has no foreign key, and all columns except the
    // sync flag must be supplied on insert.
    static Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `GtagH1BACLogs` (`id` TEXT NOT NULL, `h1bacValue` REAL NOT NULL, `averageGlucose` INTEGER NOT NULL, `glucoseCount` INTEGER NOT NULL,  `calculatedAt` INTEGER NOT NULL, `lastDataAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL,`isSyncedToServer` INTEGER NOT NULL default 0, PRIMARY KEY(`id`))");
            // The unique calculatedAt index allows one row per calculation time.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_GtagH1BACLogs_calculatedAt` ON `GtagH1BACLogs` (`calculatedAt`)");
        }
    };

    // Version 17 to 18 creates a notification log with no index besides its primary key and no
    // foreign key, so its rows stay when a GtagDevice is deleted. Every column except action is
    // NOT NULL with no default, so inserts must supply them all.
    static Migration MIGRATION_17_18 = new Migration(17, 18) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `GtagDeviceRelatedNotificationLogs` (`id` TEXT NOT NULL, `notificationID` INTEGER NOT NULL, `deviceSerialID` TEXT NOT NULL, `notificationStatus` TEXT NOT NULL, `notificationMainType` TEXT NOT NULL, `notificationSubType` TEXT NOT NULL, `reschedule` INTEGER NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `scheduledFor` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `action` TEXT, PRIMARY KEY(`id`))");
        }
    };

    // Version 18 to 19 creates FuelPlanErrorLogs; title and body may be NULL.
    static Migration MIGRATION_18_19 = new Migration(18, 19) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `FuelPlanErrorLogs` (`id` TEXT NOT NULL, `fuelErrorCreatedAt` INTEGER NOT NULL, `errorType` TEXT NOT NULL, `title` TEXT, `body` TEXT, PRIMARY KEY(`id`))");
            // The unique index allows one error row per fuelErrorCreatedAt value.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_FuelPlanErrorLogs_fuelErrorCreatedAt` ON `FuelPlanErrorLogs` (`fuelErrorCreatedAt`)");
        }
    };

    // Version 19 to 20 adds four meal metrics to FuelScoreLog. Each is NOT NULL, so each needs a
    // default. Existing scores read 0 in all four, which the column alone cannot tell apart from a
    // computed zero.
    static Migration MIGRATION_19_20 = new Migration(19, 20) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `FuelScoreLog` ADD COLUMN `maximumGlucoseDuringMeal` INTEGER NOT NULL default 0");
            database.execSQL("ALTER TABLE `FuelScoreLog` ADD COLUMN `deviationValueGlucoseDuringMeal` INTEGER NOT NULL default 0");
            database.execSQL("ALTER TABLE `FuelScoreLog` ADD COLUMN `totalSecondsInIdealRange` INTEGER NOT NULL default 0");
            database.execSQL("ALTER TABLE `FuelScoreLog` ADD COLUMN `totalDuration` INTEGER NOT NULL default 0");
        }
    };

    // Version 20 to 21 creates SavedShippingAddress. pinCode, city and state are NOT NULL; the
    // other address parts are optional.
    static Migration MIGRATION_20_21 = new Migration(20, 21) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `SavedShippingAddress` (`addressID` TEXT NOT NULL, `addressTag` TEXT, `addressName` TEXT, `addressLine1` TEXT, `addressLine2` TEXT,`landmark` TEXT, `pinCode` TEXT NOT NULL, `city` TEXT NOT NULL, `state` TEXT NOT NULL,`country` TEXT, `createdAt` INTEGER,`isSyncedToServer` INTEGER NOT NULL default 0, PRIMARY KEY(`addressID`))");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_SavedShippingAddress_isSyncedToServer` ON `SavedShippingAddress` (`isSyncedToServer`)");
            // addressTag is indexed but not unique, so several addresses can share a tag.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_SavedShippingAddress_addressTag` ON `SavedShippingAddress` (`addressTag`)");

        }
    };

    // Version 21 to 22 adds nullable timestamp columns, so existing score and address rows read
    // NULL until they are updated.
    static Migration MIGRATION_21_22 = new Migration(21, 22) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `FuelScoreLog` ADD COLUMN `calculatedAt` INTEGER");
            database.execSQL("ALTER TABLE `GtagActivityScoreLog` ADD COLUMN `calculatedAt` INTEGER");
            database.execSQL("ALTER TABLE `SavedShippingAddress` ADD COLUMN `addressAddedAt` INTEGER");
        }
    };

    // Version 22 to 23 bundles several changes: GtagGoalInsights, a data-point count on glucose
    // scores, FastingLog, new FuelScoreLog and FoodLogSimple columns, PostMealWorkOut, and a
    // glucose change on activity scores. They share the one upgrade transaction, so a failing
    // statement undoes every change in this step.
    static Migration MIGRATION_22_23 = new Migration(22, 23) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // insightCreatedAt and insightExpiryAt are plain NOT NULL integers. The schema does
            // not require expiry to come after creation.
            database.execSQL("CREATE TABLE IF NOT EXISTS `GtagGoalInsights` (`id` TEXT NOT NULL,`gtagGoalType` TEXT NOT NULL, `gtagGoalSubType` TEXT NOT NULL, `title` TEXT, `description` TEXT, `insightCreatedAt` INTEGER NOT NULL, `insightExpiryAt`  INTEGER NOT NULL, `noOfDays` INTEGER NOT NULL, `isSyncedToServer` INTEGER NOT NULL default 0, PRIMARY KEY(`id`))");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_GtagGoalInsights_isSyncedToServer` ON `GtagGoalInsights` (`isSyncedToServer`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_GtagGoalInsights_gtagGoalType` ON `GtagGoalInsights` (`gtagGoalType`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_GtagGoalInsights_insightCreatedAt` ON `GtagGoalInsights` (`insightCreatedAt`)");
            // Existing glucose scores start with noOfDataPoints at 0.
            database.execSQL("ALTER TABLE `GlucoseScoreLogModel` ADD COLUMN `noOfDataPoints` INTEGER NOT NULL DEFAULT 0");

            // FastingLog references GtagDevice with cascades. averageGlucoseValue and
            // glucoseVariabilityValue are REAL here, while FuelScoreLog's averageGlucoseValue
            // added below is INTEGER.
            database.execSQL("CREATE TABLE IF NOT EXISTS `FastingLog` (`logID` TEXT NOT NULL,`deviceSerialID` TEXT NOT NULL,`logType` TEXT NOT NULL, `calculatedAt` INTEGER, `glucoseDataStartTime` INTEGER, `glucoseDataEndTime` INTEGER,  `fastingDuration` INTEGER NOT NULL, `averageGlucoseValue` REAL NOT NULL, `glucoseValueCount` INTEGER NOT NULL,`glucoseVariabilityValue` REAL NOT NULL, `isSyncedToServer` INTEGER NOT NULL default 0, PRIMARY KEY(`logID`), FOREIGN KEY(`deviceSerialID`) REFERENCES `GtagDevice` (`deviceSerialID`) ON UPDATE CASCADE ON DELETE CASCADE)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_FastingLog_isSyncedToServer` ON `FastingLog` (`isSyncedToServer`)");
            // The glucose start and end times are each unique but nullable, so only rows that set
            // them compete for a time.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_FastingLog_glucoseDataStartTime` ON `FastingLog` (`glucoseDataStartTime`)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_FastingLog_glucoseDataEndTime` ON `FastingLog` (`glucoseDataEndTime`)");

            // These three FuelScoreLog columns and the FoodLogSimple flag all start at 0 for
            // existing rows.
            database.execSQL("ALTER TABLE `FuelScoreLog` ADD COLUMN `glucoseSensitivity` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `FuelScoreLog` ADD COLUMN `glycemicActivity` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `FuelScoreLog` ADD COLUMN `averageGlucoseValue` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `FoodLogSimple` ADD COLUMN `hasGlycemicActivity` INTEGER NOT NULL DEFAULT 0");

            // PostMealWorkOut links one FoodLogSimple to one ActivityLog. With foreign keys
            // enforced, the link is removed if either side is deleted.
            database.execSQL("CREATE TABLE IF NOT EXISTS `PostMealWorkOut` (`id` TEXT NOT NULL,`foodLogID` TEXT NOT NULL,`activityLogID` TEXT NOT NULL, `isSyncedToServer` INTEGER NOT NULL default 0, PRIMARY KEY(`id`),  FOREIGN KEY(`foodLogID`) REFERENCES `FoodLogSimple` (`logID`) ON UPDATE CASCADE ON DELETE CASCADE, FOREIGN KEY(`activityLogID`) REFERENCES `ActivityLog` (`logID`) ON UPDATE CASCADE ON DELETE CASCADE)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_PostMealWorkOut_isSyncedToServer` ON `PostMealWorkOut` (`isSyncedToServer`)");
            // Uniqueness is on the pair. A meal may link to several workouts and a workout to
            // several meals, but each meal–workout pair appears only once.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_PostMealWorkOut_foodLogID_activityLogID` ON `PostMealWorkOut` (`foodLogID`, `activityLogID`)");

            // Existing activity scores start with glucoseValueChange at 0.
            database.execSQL("ALTER TABLE `GtagActivityScoreLog` ADD COLUMN `glucoseValueChange` INTEGER NOT NULL DEFAULT 0");

        }
    };

    // Version 23 to 24 creates the order tables and the two health-data tables whose names end in
    // GFit. RingDetailsEntity and the other order-detail table both hang off OrderDetailsEntity by
    // orderID.
    static Migration MIGRATION_23_24 = new Migration(23, 24) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // OrderDetailsEntity has no foreign key. The amount fields such as shippingFeeAmount,
            // itemTotal, actualAmount and discountAmount are NOT NULL integers, while the
            // currency, coupon and status fields are optional text.
            database.execSQL("CREATE TABLE IF NOT EXISTS `OrderDetailsEntity` (`orderID` TEXT NOT NULL, `email` TEXT NOT NULL, `platform` TEXT NOT NULL, `totalItems` INTEGER NOT NULL, `shippingID` TEXT, `shippingName` TEXT, `shippingPhoneCode` TEXT, `shippingPhoneNumber` TEXT, `shippingAddress1` TEXT, `shippingAddress2` TEXT, `shippingCity` TEXT, `shippingProvince` TEXT, `shippingCountry` TEXT, `shippingPostalCode` TEXT, `shippingFeeStatus` TEXT, `shippingFeePaidAt` INTEGER, `shippingFeeAmount` INTEGER NOT NULL, `shippingFeeCurrency` TEXT, `sizeSelectionStatus` INTEGER NOT NULL, `addons` TEXT, `couponCode` TEXT, `ringPaymentStatus` TEXT, `itemTotal` INTEGER NOT NULL, `actualAmount` INTEGER NOT NULL, `discountAmount` INTEGER NOT NULL, `orderStatus` TEXT NOT NULL, `createdAt` INTEGER, PRIMARY KEY(`orderID`))");
            // Each ring row belongs to one order. With foreign keys enforced, deleting the order
            // deletes its rings and changing an orderID rewrites them.
            database.execSQL("CREATE TABLE IF NOT EXISTS `RingDetailsEntity` (`ringID` TEXT NOT NULL, `orderID` TEXT NOT NULL, `name` TEXT NOT NULL, `ringPurchaseType` TEXT NOT NULL, `ringSelectionType` TEXT, `ringVariant` TEXT NOT NULL, `ringSize` TEXT, `color` TEXT NOT NULL, `syncedToServer` INTEGER NOT NULL, `createdAt` INTEGER, PRIMARY KEY(`ringID`), FOREIGN KEY(`orderID`) REFERENCES `OrderDetailsEntity`(`orderID`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // The orderID index speeds lookups of an order's rings and the cascades from
            // OrderDetailsEntity.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_RingDetailsEntity_orderID` ON `RingDetailsEntity` (`orderID`)");
            // This table also refers to OrderDetailsEntity by orderID, under the column name
            // indiegogoOrderID, and follows the same cascade rules.
            database.execSQL("CREATE TABLE IF NOT EXISTS `IndiegogoOrderDetailsEntity` (`id` TEXT NOT NULL, `indiegogoOrderID` TEXT NOT NULL, `perk` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`indiegogoOrderID`) REFERENCES `OrderDetailsEntity`(`orderID`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_IndiegogoOrderDetailsEntity_indiegogoOrderID` ON `IndiegogoOrderDetailsEntity` (`indiegogoOrderID`)");

			// Session rows carry a start and an end time; the non-session table below carries a
			// single timeStamp. Otherwise the two share the metric, value, source and sync
			// columns. Neither has a foreign key or a unique column besides logID, so the same
			// sample can be stored twice under different logIDs.
			database.execSQL("CREATE TABLE IF NOT EXISTS `SessionHealthDataGFit` (`logID` TEXT NOT NULL, `metric` TEXT NOT NULL, `value` REAL NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `source` TEXT NOT NULL, `dataSyncedAt` INTEGER NOT NULL, `isSyncedToServer` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`logID`))");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_SessionHealthDataGFit_metric` ON `SessionHealthDataGFit` (`metric`)");
            // Even the REAL value column is indexed, which adds index maintenance to every insert.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_SessionHealthDataGFit_value` ON `SessionHealthDataGFit` (`value`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_SessionHealthDataGFit_startTime` ON `SessionHealthDataGFit` (`startTime`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_SessionHealthDataGFit_endTime` ON `SessionHealthDataGFit` (`endTime`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_SessionHealthDataGFit_isSyncedToServer` ON `SessionHealthDataGFit` (`isSyncedToServer`)");
            // Uses the same layout as the session table, with timeStamp in place of the start and
            // end pair.
            database.execSQL("CREATE TABLE IF NOT EXISTS `NonSessionHealthDataGFit` (`logID` TEXT NOT NULL, `metric` TEXT NOT NULL, `value` REAL NOT NULL, `timeStamp` INTEGER NOT NULL, `source` TEXT NOT NULL, `dataSyncedAt` INTEGER NOT NULL, `isSyncedToServer` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`logID`))");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_NonSessionHealthDataGFit_metric` ON `NonSessionHealthDataGFit` (`metric`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_NonSessionHealthDataGFit_value` ON `NonSessionHealthDataGFit` (`value`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_NonSessionHealthDataGFit_timeStamp` ON `NonSessionHealthDataGFit` (`timeStamp`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_NonSessionHealthDataGFit_isSyncedToServer` ON `NonSessionHealthDataGFit` (`isSyncedToServer`)");

        }
    };

    // Version 24 to 25 adds one nullable TEXT column to orders, so existing orders read NULL.
    static Migration MIGRATION_24_25 = new Migration(24, 25) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `OrderDetailsEntity` ADD COLUMN `cases` TEXT");
        }
    };

    // Version 25 to 26 adds another nullable TEXT column, again NULL for existing orders.
    static Migration MIGRATION_25_26 = new Migration(25, 26) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `OrderDetailsEntity` ADD COLUMN `currencySymbol` TEXT");
        }
    };

    // Version 26 to 27 adds two more nullable TEXT columns to orders.
    static Migration MIGRATION_26_27 = new Migration(26, 27) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `OrderDetailsEntity` ADD COLUMN `deliveryStatus` TEXT");
            database.execSQL("ALTER TABLE `OrderDetailsEntity` ADD COLUMN `contentColor` TEXT");
        }
    };

    // Version 27 to 28 creates the ring, case, vitals and stress tables. From here some SQL leaves
    // names unquoted, which SQLite accepts for names that are not keywords. RingCaseInfo links to
    // DeviceInfo through ringSerialID, and RingCaseSettingEntity links to RingCaseInfo. With
    // foreign keys enforced, deleting a ring's DeviceInfo row cascades to its case and then to
    // that case's settings.
    static Migration MIGRATION_27_28 = new Migration(27, 28) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // deviceSerialID is the case's own primary key. ringSerialID is NOT NULL and names the
            // DeviceInfo row of the ring the case belongs to. The NOT NULL flags default to 0, and
            // the other columns are nullable.
            database.execSQL("CREATE TABLE IF NOT EXISTS RingCaseInfo (deviceSerialID TEXT NOT NULL PRIMARY KEY, deviceMacID TEXT, ringSerialID TEXT NOT NULL, deviceType TEXT, deviceStatus TEXT, deviceModel TEXT, deviceUserName TEXT, firmwareVersion TEXT, registeredAt INTEGER, deviceRegistrationLogID TEXT, deviceRegistrationToken TEXT, deviceRegistrationSignature TEXT, isRegistrationSyncedToServer INTEGER NOT NULL DEFAULT 0, batteryPercentage INTEGER, userRegistered INTEGER NOT NULL DEFAULT 0, deviceRegistered INTEGER NOT NULL DEFAULT 0, shouldReconnect INTEGER NOT NULL DEFAULT 0, lastTimeSyncedAt INTEGER, shouldSyncTime INTEGER NOT NULL DEFAULT 0, latestBatteryVoltage TEXT, FOREIGN KEY(`ringSerialID`) REFERENCES `DeviceInfo` (`deviceSerialID`) ON UPDATE CASCADE ON DELETE CASCADE)");
            database.execSQL("CREATE INDEX IF NOT EXISTS index_RingCaseInfo_deviceSerialID ON RingCaseInfo(deviceSerialID)");
            // The ringSerialID index serves lookups of a ring's cases and the cascade from
            // DeviceInfo.
            database.execSQL("CREATE INDEX IF NOT EXISTS index_RingCaseInfo_ringSerialID ON RingCaseInfo(ringSerialID)");
            // Ring settings belong to a DeviceInfo row. measurementMode and ringMode are required,
            // and the mode flags default to 0.
            database.execSQL("CREATE TABLE IF NOT EXISTS RingSettingEntity (id TEXT NOT NULL PRIMARY KEY, deviceSerialID TEXT NOT NULL, measurementMode TEXT NOT NULL, ringMode TEXT NOT NULL, isInAirPlaneMode INTEGER NOT NULL DEFAULT 0, turnWheelOn INTEGER NOT NULL DEFAULT 0, hapticOn INTEGER NOT NULL DEFAULT 0, isInLostMode INTEGER NOT NULL DEFAULT 0, isInRestMode INTEGER NOT NULL DEFAULT 0, fingerPreference TEXT, healthAlerts TEXT, vitalsMeasured TEXT, sleepSchedules TEXT, isCalibrated INTEGER NOT NULL DEFAULT 0, calibrationDate INTEGER, FOREIGN KEY (deviceSerialID) REFERENCES DeviceInfo(deviceSerialID) ON DELETE CASCADE ON UPDATE CASCADE)");
            // Unique deviceSerialID allows one RingSettingEntity row per device.
            database.execSQL(" CREATE UNIQUE INDEX IF NOT EXISTS index_deviceSerialID_RingSetting ON RingSettingEntity(deviceSerialID)");
            // Case settings belong to a RingCaseInfo row, not directly to DeviceInfo.
            // guidedBreathingPattern is required.
            database.execSQL("CREATE TABLE IF NOT EXISTS RingCaseSettingEntity (id TEXT NOT NULL PRIMARY KEY, deviceSerialID TEXT NOT NULL, guidedBreathingPattern TEXT NOT NULL, isInAirPlaneMode INTEGER NOT NULL DEFAULT 0, isInFindMyCase INTEGER NOT NULL DEFAULT 0, isCaseAlarmOn INTEGER NOT NULL DEFAULT 0, isCaseCharging INTEGER NOT NULL DEFAULT 0, isRingCharging INTEGER NOT NULL DEFAULT 0, isPrimary INTEGER NOT NULL DEFAULT 0, lastTimeSynced INTEGER, FOREIGN KEY (deviceSerialID) REFERENCES RingCaseInfo(deviceSerialID) ON DELETE CASCADE ON UPDATE CASCADE)");
            // One RingCaseSettingEntity row per case.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_deviceSerialID_RingCaseSetting ON RingCaseSettingEntity(deviceSerialID)");
            // Battery logs have no foreign key, so they stay when the device they describe is
            // deleted. voltage and percentage are required; loggedAt is not.
            database.execSQL("CREATE TABLE IF NOT EXISTS RingCaseBatteryLogs (id TEXT NOT NULL PRIMARY KEY, deviceSerialID TEXT NOT NULL, deviceType TEXT, voltage INTEGER  NOT NULL, percentage INTEGER NOT NULL, loggedAt INTEGER, createdAt INTEGER);");
            // The device index is plain, so a device may have many battery logs.
            database.execSQL("CREATE INDEX IF NOT EXISTS index_deviceSerialID_RingCaseBatteryLogs ON RingCaseBatteryLogs(deviceSerialID)");
            // Heart-rate samples belong to a DeviceInfo row.
            database.execSQL("CREATE TABLE IF NOT EXISTS HeartRateEntity (id TEXT NOT NULL PRIMARY KEY, deviceSerialID TEXT NOT NULL, heartRate INTEGER NOT NULL, measurementType TEXT, source TEXT, loggedAt INTEGER, createdAt INTEGER, FOREIGN KEY (deviceSerialID) REFERENCES DeviceInfo(deviceSerialID) ON DELETE CASCADE ON UPDATE CASCADE)");
            // The unique pair (deviceSerialID, loggedAt) allows one sample per device per
            // timestamp. The same time on two devices is fine, and samples with NULL loggedAt are
            // not limited.
            database.execSQL(" CREATE UNIQUE INDEX IF NOT EXISTS index_deviceSerialID_loggedAt_HeartRate ON HeartRateEntity(deviceSerialID, loggedAt)");
            // SPO2 rows keep both spo2 and rValue as REAL and follow the same per-device,
            // per-timestamp uniqueness.
            database.execSQL("CREATE TABLE IF NOT EXISTS SPO2Entity (id TEXT NOT NULL PRIMARY KEY, deviceSerialID TEXT NOT NULL, spo2 REAL NOT NULL, rValue REAL NOT NULL, measurementType TEXT, source TEXT, loggedAt INTEGER, createdAt INTEGER, FOREIGN KEY (deviceSerialID) REFERENCES DeviceInfo(deviceSerialID) ON DELETE CASCADE ON UPDATE CASCADE)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_deviceSerialID_loggedAt_SPO2 ON SPO2Entity(deviceSerialID, loggedAt)");
            // StressEntity stores its inputData as text next to the stress value, with the same
            // uniqueness rule as the other vitals.
            database.execSQL("CREATE TABLE IF NOT EXISTS StressEntity (id TEXT NOT NULL PRIMARY KEY, deviceSerialID TEXT NOT NULL, loggedAt INTEGER, inputData TEXT, stress REAL NOT NULL, FOREIGN KEY (deviceSerialID) REFERENCES DeviceInfo(deviceSerialID) ON DELETE CASCADE ON UPDATE CASCADE)");
            database.execSQL(" CREATE UNIQUE INDEX IF NOT EXISTS index_deviceSerialID_loggedAt_Stress ON StressEntity(deviceSerialID, loggedAt)");

        }
    };

    // Version 28 to 29 adds two heart-rate columns and creates the lost-mode, summary, session,
    // sleep-staging, activity, mindfulness, breathing, UI and RR-interval tables.
    static Migration MIGRATION_28_29 = new Migration(28, 29) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

// add coloumn is alarm on
            database.execSQL("ALTER TABLE RingSettingEntity ADD COLUMN isAlarmOn INTEGER NOT NULL DEFAULT 0");
            // stressCalculated starts at 0 for every existing heart-rate row, and activityType
            // starts as NULL.
            database.execSQL("ALTER TABLE HeartRateEntity ADD COLUMN stressCalculated INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE HeartRateEntity ADD COLUMN activityType TEXT");
            // Lost-mode logs keep latitude and longitude as REAL defaulting to 0, so a row
            // inserted without a location reads 0,0 rather than NULL. There is no foreign key to
            // the device.
            database.execSQL("CREATE TABLE IF NOT EXISTS RingLostModeLogs (id TEXT NOT NULL PRIMARY KEY, deviceSerialID TEXT NOT NULL, deviceType TEXT, address TEXT, latitude REAL NOT NULL DEFAULT 0, longitude REAL NOT NULL DEFAULT 0, loggedAt INTEGER, createdAt INTEGER, isSyncedToServer INTEGER NOT NULL DEFAULT 0)");
            database.execSQL("CREATE INDEX IF NOT EXISTS index_deviceSerialID_RingLostModeLogs ON RingLostModeLogs(deviceSerialID)");
            // Both lost-mode indexes are plain, so repeated timestamps are allowed.
            database.execSQL("CREATE INDEX IF NOT EXISTS index_loggedAt_RingLostModeLogs ON RingLostModeLogs(loggedAt)");
            // Stress summary durations and the average are required; summaryTimeStamp may be NULL.
            database.execSQL("CREATE TABLE IF NOT EXISTS StressSummaryEntity (id TEXT NOT NULL PRIMARY KEY, deviceSerialID TEXT NOT NULL, summaryTimeStamp INTEGER, highStressDuration INTEGER NOT NULL, lowStressDuration INTEGER NOT NULL, mediumStressDuration INTEGER NOT NULL, avgStress REAL NOT NULL, FOREIGN KEY (deviceSerialID) REFERENCES DeviceInfo(deviceSerialID) ON DELETE CASCADE ON UPDATE CASCADE)");
            // One stress summary per device per summaryTimeStamp, while NULL timestamps are not
            // limited.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_deviceSerialID_summaryTimeStamp_StressSummary ON StressSummaryEntity(deviceSerialID, summaryTimeStamp)");
            // This first form of HeartRateSummaryEntity is dropped and recreated with a different
            // column set in MIGRATION_30_31, so rows written in this shape do not survive that
            // step.
            database.execSQL("CREATE TABLE IF NOT EXISTS HeartRateSummaryEntity (id TEXT NOT NULL PRIMARY KEY, deviceSerialID TEXT NOT NULL, summaryTimeStamp INTEGER NOT NULL, rhr INTEGER NOT NULL, overAllMin INTEGER NOT NULL, overAllMax INTEGER NOT NULL, overAllAvg INTEGER NOT NULL, overAllTotal INTEGER NOT NULL, overAllCount INTEGER NOT NULL, sleepMin INTEGER NOT NULL, sleepMax INTEGER NOT NULL, sleepAvg INTEGER NOT NULL, sleepTotal INTEGER NOT NULL, sleepCount INTEGER NOT NULL, FOREIGN KEY (deviceSerialID) REFERENCES DeviceInfo(deviceSerialID) ON DELETE CASCADE ON UPDATE CASCADE)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_deviceSerialID_summaryTimeStamp_HeartRateSummary ON HeartRateSummaryEntity(deviceSerialID, summaryTimeStamp)");
            // The session sync flag defaults to 0, and deviceSerialID is nullable.
            database.execSQL("CREATE TABLE IF NOT EXISTS RingSummarySessionEntity (id TEXT NOT NULL PRIMARY KEY, deviceSerialID TEXT, sessionDuration INTEGER NOT NULL, sessionTimeStamp INTEGER, createdAt INTEGER, isSyncedToServer INTEGER NOT NULL DEFAULT 0, FOREIGN KEY (deviceSerialID) REFERENCES DeviceInfo(deviceSerialID) ON DELETE CASCADE ON UPDATE CASCADE)");
            database.execSQL("CREATE INDEX IF NOT EXISTS index_deviceSerialID_RingSummarySession ON RingSummarySessionEntity(deviceSerialID)");
            // Sessions are unique by sessionTimeStamp alone, not per device, so two devices cannot
            // both record a session at the same timestamp.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_sessionTimeStamp_RingSummarySession ON RingSummarySessionEntity(sessionTimeStamp)");
            database.execSQL("CREATE INDEX IF NOT EXISTS index_isSyncedToServer_RingSummarySession ON RingSummarySessionEntity(isSyncedToServer)");
            // Metrics rows hang off a session through sessionID and are deleted with it. sessionID
            // is nullable, so unlinked metrics are allowed.
            database.execSQL("CREATE TABLE IF NOT EXISTS RingSummarySessionMetricsEntity (id TEXT NOT NULL PRIMARY KEY, sessionID TEXT, activityType TEXT, duration INTEGER NOT NULL, calories REAL NOT NULL, metrics TEXT, createdAt INTEGER, FOREIGN KEY (sessionID) REFERENCES RingSummarySessionEntity(id) ON DELETE CASCADE ON UPDATE CASCADE)");
            database.execSQL("CREATE INDEX IF NOT EXISTS index_sessionID_RingSummarySessionMetrics ON RingSummarySessionMetricsEntity(sessionID)");
            // This first StrainSummaryEntity shape is also dropped and rebuilt in MIGRATION_30_31.
            database.execSQL("CREATE TABLE IF NOT EXISTS StrainSummaryEntity (id TEXT NOT NULL PRIMARY KEY, deviceSerialID TEXT NOT NULL, summaryTimeStamp INTEGER, totalStrain REAL NOT NULL, averageHeartRate INTEGER NOT NULL, totalInactiveDuration INTEGER NOT NULL, totalActiveDuration INTEGER NOT NULL, totalSteps INTEGER NOT NULL, totalDistance REAL NOT NULL, totalCalories REAL NOT NULL, averageVO2Max REAL NOT NULL, FOREIGN KEY (deviceSerialID) REFERENCES DeviceInfo(deviceSerialID) ON DELETE CASCADE ON UPDATE CASCADE)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_deviceSerialID_summaryTimeStamp_StrainSummary ON StrainSummaryEntity(deviceSerialID, summaryTimeStamp)");
            // This first SleepStagingRawData shape, with per-axis acc columns, is replaced by a
            // different column set in MIGRATION_30_31. Neither of its indexes is unique, so
            // repeated loggedAt values are allowed.
            database.execSQL("CREATE TABLE IF NOT EXISTS SleepStagingRawData (id TEXT NOT NULL PRIMARY KEY, sleepID TEXT, deviceSerialID TEXT NOT NULL, rrIntervals TEXT, duration INTEGER NOT NULL, accXMean INTEGER NOT NULL, accXMax INTEGER NOT NULL, accXIQR INTEGER NOT NULL, accYMean INTEGER NOT NULL, accYMax INTEGER NOT NULL, accYIQR INTEGER NOT NULL, accZMean INTEGER NOT NULL, accZMax INTEGER NOT NULL, accZIQR INTEGER NOT NULL, temperature REAL NOT NULL, heartRate INTEGER NOT NULL, loggedAt INTEGER, FOREIGN KEY (deviceSerialID) REFERENCES DeviceInfo(deviceSerialID) ON DELETE CASCADE ON UPDATE CASCADE)");
            database.execSQL("CREATE INDEX IF NOT EXISTS index_deviceSerialID_SleepStagingRawData ON SleepStagingRawData(deviceSerialID)");
            database.execSQL("CREATE INDEX IF NOT EXISTS index_loggedAt_SleepStagingRawData ON SleepStagingRawData(loggedAt)");
            // ExerciseHeartRateEntity references RingActivityEntity, which is created two
            // statements later. SQLite accepts this because it looks up a foreign key's parent
            // table when rows are written, not when the child table is created.
            database.execSQL("CREATE TABLE IF NOT EXISTS ExerciseHeartRateEntity (id TEXT NOT NULL PRIMARY KEY, activityID TEXT NOT NULL, heartRateArray TEXT, duration INTEGER NOT NULL, dataInterval INTEGER NOT NULL, measurementType TEXT, source TEXT, loggedAt INTEGER, createdAt INTEGER, FOREIGN KEY (activityID) REFERENCES RingActivityEntity(id) ON DELETE CASCADE ON UPDATE CASCADE)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_activityID_loggedAt_ExerciseHeartRate ON ExerciseHeartRateEntity(activityID, loggedAt)");
            // Activities belong to a DeviceInfo row; workoutType, strain and calories are
            // required.
            database.execSQL("CREATE TABLE IF NOT EXISTS RingActivityEntity (id TEXT NOT NULL PRIMARY KEY, deviceSerialID TEXT NOT NULL, workoutType TEXT NOT NULL, measurementType TEXT, source TEXT, vo2Max REAL, startTime INTEGER, endTime INTEGER, strain REAL NOT NULL, calories REAL NOT NULL, dataSyncedAt INTEGER, createdAt INTEGER, FOREIGN KEY (deviceSerialID) REFERENCES DeviceInfo(deviceSerialID) ON DELETE CASCADE ON UPDATE CASCADE)");
            // One activity per device per start time; rows with NULL startTime are not limited.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_deviceSerialID_startTime_RingActivity ON RingActivityEntity(deviceSerialID, startTime)");
            // Metrics rows are tied to an activity and are unique per activity per startTime.
            database.execSQL("CREATE TABLE IF NOT EXISTS RingActivityMetricsEntity (id TEXT NOT NULL PRIMARY KEY, activityID TEXT NOT NULL, activitySpecificData TEXT, startTime INTEGER, duration INTEGER NOT NULL, FOREIGN KEY (activityID) REFERENCES RingActivityEntity(id) ON DELETE CASCADE ON UPDATE CASCADE)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_activityID_startTime_RingActivityMetrics ON RingActivityMetricsEntity(activityID, startTime)");
            // Mindfulness and guided-breathing sessions require startTime, so their unique
            // (deviceSerialID, startTime) index applies to every row. The relaxation and coherence
            // indices default to 0.
            database.execSQL("CREATE TABLE IF NOT EXISTS MindfulnessSessionEntity (id TEXT NOT NULL PRIMARY KEY, deviceSerialID TEXT NOT NULL, startTime INTEGER NOT NULL, endTime INTEGER, relaxationIndex REAL NOT NULL DEFAULT 0, coherenceIndex REAL NOT NULL DEFAULT 0, FOREIGN KEY (deviceSerialID) REFERENCES DeviceInfo(deviceSerialID) ON DELETE CASCADE ON UPDATE CASCADE)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_deviceSerialID_startTime_MindfulnessSession ON MindfulnessSessionEntity(deviceSerialID, startTime)");
            // Same layout as mindfulness sessions, plus a required breathingPattern.
            database.execSQL("CREATE TABLE IF NOT EXISTS GuidedBreathingSessionEntity (id TEXT NOT NULL PRIMARY KEY, deviceSerialID TEXT NOT NULL, breathingPattern TEXT NOT NULL, startTime INTEGER NOT NULL, endTime INTEGER, relaxationIndex REAL NOT NULL DEFAULT 0, coherenceIndex REAL NOT NULL DEFAULT 0, FOREIGN KEY (deviceSerialID) REFERENCES DeviceInfo(deviceSerialID) ON DELETE CASCADE ON UPDATE CASCADE)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_deviceSerialID_startTime_GuidedBreathingSession ON GuidedBreathingSessionEntity(deviceSerialID, startTime)");
            // Unique deviceSerialID allows at most one UILogicEntity row per device. Because
            // deviceSerialID is nullable, rows with NULL are not limited.
            database.execSQL("CREATE TABLE IF NOT EXISTS UILogicEntity (id TEXT NOT NULL PRIMARY KEY, deviceSerialID TEXT, prevStressValue REAL NOT NULL, prevStressDate INTEGER, calibrationModel TEXT, FOREIGN KEY (deviceSerialID) REFERENCES DeviceInfo(deviceSerialID) ON DELETE CASCADE ON UPDATE CASCADE)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_deviceSerialID_UILogic ON UILogicEntity(deviceSerialID)");
            // The first Spo2SummaryEntity shape stores counts as REAL. MIGRATION_30_31 drops it
            // and recreates it with text summaries.
            database.execSQL("CREATE TABLE IF NOT EXISTS Spo2SummaryEntity (id TEXT NOT NULL PRIMARY KEY, deviceSerialID TEXT NOT NULL, summaryTimeStamp INTEGER NOT NULL, overAllMin REAL NOT NULL, overAllMax REAL  NOT NULL, overAllTotal REAL  NOT NULL, overAllCount REAL NOT NULL, sleepMin REAL  NOT NULL, sleepMax REAL  NOT NULL, sleepTotal REAL  NOT NULL, sleepCount REAL  NOT NULL, FOREIGN KEY (deviceSerialID) REFERENCES DeviceInfo(deviceSerialID) ON DELETE CASCADE ON UPDATE CASCADE)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_deviceSerialID_summaryTimeStamp_Spo2Summary ON Spo2SummaryEntity(deviceSerialID, summaryTimeStamp)");
            // metricCalculated defaults to 0. The unique (deviceSerialID, loggedAt) index created
            // below is removed again in MIGRATION_30_31.
            database.execSQL("CREATE TABLE IF NOT EXISTS FocusSessionRawRRInterval (id TEXT NOT NULL PRIMARY KEY, deviceSerialID TEXT NOT NULL, focusSessionID TEXT NOT NULL, duration INTEGER NOT NULL, rrIntervals TEXT, loggedAt INTEGER, metricCalculated INTEGER NOT NULL DEFAULT 0, FOREIGN KEY (deviceSerialID) REFERENCES DeviceInfo(deviceSerialID) ON DELETE CASCADE ON UPDATE CASCADE)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_deviceSerialID_loggedAt_FocusSessionRawRRInterval ON FocusSessionRawRRInterval(deviceSerialID, loggedAt)");
            // The focusSessionID index is plain, so one focus session may own many RR rows.
            database.execSQL("CREATE INDEX IF NOT EXISTS index_focusSessionID_FocusSessionRawRRInterval ON FocusSessionRawRRInterval(focusSessionID)");

        }
    };
    // Version 29 to 30 adds square-sum columns to two summary tables and a processed flag to raw
    // staging data, and creates the HRV, sleep-stage, sleep-summary, score and link tables.
    static Migration MIGRATION_29_30 = new Migration(29, 30) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

            // The new sums start at 0 for existing summaries. The trailing semicolon is harmless
            // because each string holds one statement.
            database.execSQL("ALTER TABLE HeartRateSummaryEntity ADD COLUMN overAllSquareSum INTEGER NOT NULL DEFAULT 0;");
            database.execSQL("ALTER TABLE HeartRateSummaryEntity ADD COLUMN sleepSquareSum INTEGER NOT NULL DEFAULT 0;");
            // Existing staging rows start unprocessed, with the flag at 0.
            database.execSQL("ALTER TABLE SleepStagingRawData ADD COLUMN isProcessed INTEGER NOT NULL DEFAULT 0;");
            // The Spo2 sums are REAL, matching that table's other numeric columns.
            database.execSQL("ALTER TABLE Spo2SummaryEntity ADD COLUMN overAllSquareSum REAL NOT NULL DEFAULT 0;");
            database.execSQL("ALTER TABLE Spo2SummaryEntity ADD COLUMN sleepSquareSum REAL NOT NULL DEFAULT 0;");
            // HRVEntity keeps the raw rrIntervals text next to the sdnn and rmssd results.
            // stressCalculated has no default, so inserts must set it.
            database.execSQL("CREATE TABLE IF NOT EXISTS HRVEntity (id TEXT NOT NULL PRIMARY KEY, deviceSerialID TEXT NOT NULL, rrIntervals TEXT, sdnn REAL NOT NULL, rmssd REAL NOT NULL, stressCalculated INTEGER NOT NULL, timeDomainFeatures TEXT, frequencyDomainFeatures TEXT, measurementType TEXT, source TEXT, loggedAt INTEGER, createdAt INTEGER, FOREIGN KEY (deviceSerialID) REFERENCES DeviceInfo(deviceSerialID) ON DELETE CASCADE ON UPDATE CASCADE)");
            // One HRV row per device per loggedAt.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_deviceSerialID_loggedAt_HRV ON HRVEntity(deviceSerialID, loggedAt)");
            // Unsummarized stages carry isSummarized, which defaults to 0. This shape is dropped
            // and rebuilt with extra vital columns in MIGRATION_30_31.
            database.execSQL("CREATE TABLE IF NOT EXISTS RingSleepStageUnSummarizedEntity (id TEXT NOT NULL PRIMARY KEY, deviceSerialID TEXT, heartRate INTEGER NOT NULL, startTime INTEGER, duration INTEGER NOT NULL, sleepStage TEXT, createdAt INTEGER, isSummarized INTEGER NOT NULL DEFAULT 0, FOREIGN KEY (deviceSerialID) REFERENCES DeviceInfo(deviceSerialID) ON DELETE CASCADE ON UPDATE CASCADE)");
            database.execSQL("CREATE INDEX IF NOT EXISTS index_sleepStage_RingSleepStageUnSummarized ON RingSleepStageUnSummarizedEntity(sleepStage)");
            // One unsummarized stage per device per startTime.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_deviceSerialID_startTime_RingSleepStageUnSummarized ON RingSleepStageUnSummarizedEntity(deviceSerialID, startTime)");
            // RingSleepStageEntity is the parent of the link tables below. MIGRATION_30_31 drops
            // it and recreates it with a sleepEventID column.
            database.execSQL("CREATE TABLE IF NOT EXISTS RingSleepStageEntity (id TEXT NOT NULL PRIMARY KEY, deviceSerialID TEXT, startTime INTEGER, endTime INTEGER, sleepStage TEXT, createdAt INTEGER, FOREIGN KEY (deviceSerialID) REFERENCES DeviceInfo(deviceSerialID) ON DELETE CASCADE ON UPDATE CASCADE)");
            // endTime and sleepStage get plain indexes, so many stages may share them.
            database.execSQL("CREATE INDEX IF NOT EXISTS index_endTime_RingSleepStage ON RingSleepStageEntity(endTime)");
            database.execSQL("CREATE INDEX IF NOT EXISTS index_sleepStage_RingSleepStage ON RingSleepStageEntity(sleepStage)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_deviceSerialID_startTime_RingSleepStage ON RingSleepStageEntity(deviceSerialID, startTime)");
            // Each link row ties one heart-rate sample to one sleep stage. With foreign keys
            // enforced, deleting either side deletes the link.
            database.execSQL("CREATE TABLE IF NOT EXISTS HeartRateSleepLinkEntity (id TEXT NOT NULL PRIMARY KEY, sleepID TEXT, hrID TEXT, FOREIGN KEY (sleepID) REFERENCES RingSleepStageEntity(id) ON DELETE CASCADE ON UPDATE CASCADE, FOREIGN KEY (hrID) REFERENCES HeartRateEntity(id) ON DELETE CASCADE ON UPDATE CASCADE)");
            // hrID is unique and sleepID is only indexed. Stage S may link samples H1, H2 and H3,
            // but H1 cannot also link to stage T.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_hrID_HeartRateSleepLink ON HeartRateSleepLinkEntity(hrID)");
            database.execSQL("CREATE INDEX IF NOT EXISTS index_sleepID_HeartRateSleepLink ON HeartRateSleepLinkEntity(sleepID)");
            // Sleep summary scalars are NOT NULL integers, while the per-stage and vital summaries
            // are text.
            database.execSQL("CREATE TABLE IF NOT EXISTS RingSleepSummaryEntity (id TEXT NOT NULL PRIMARY KEY, deviceSerialID TEXT NOT NULL, summaryTimeStamp INTEGER NOT NULL, bedTime INTEGER NOT NULL, wakeTime INTEGER NOT NULL, sleepDebt INTEGER NOT NULL, sleepNeeded INTEGER NOT NULL, heartRate TEXT, hrv TEXT, remSleepSummary TEXT, lightSleepSummary TEXT, deepSleepSummary TEXT, totalSleepSummary TEXT, napSummary TEXT, awakeSummary TEXT, FOREIGN KEY (deviceSerialID) REFERENCES DeviceInfo(deviceSerialID) ON DELETE CASCADE ON UPDATE CASCADE)");
            // One sleep summary per device per summaryTimeStamp.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_deviceSerialID_summaryTimeStamp_RingSleepSummary ON RingSleepSummaryEntity(deviceSerialID, summaryTimeStamp)");
            // Sleep scores are unique per device per scoreTimeStamp, and their sync flag defaults
            // to 0.
            database.execSQL("CREATE TABLE IF NOT EXISTS RingSleepScoreEntity (id TEXT NOT NULL PRIMARY KEY, deviceSerialID TEXT NOT NULL, scoreTimeStamp INTEGER NOT NULL, sleepScore INTEGER NOT NULL, consistencyScore INTEGER NOT NULL, efficiencyScore INTEGER NOT NULL, sufficiencyScore INTEGER NOT NULL, isSyncedToServer INTEGER NOT NULL DEFAULT 0, FOREIGN KEY (deviceSerialID) REFERENCES DeviceInfo(deviceSerialID) ON DELETE CASCADE ON UPDATE CASCADE)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_deviceSerialID_scoreTimeStamp_RingSleepScore ON RingSleepScoreEntity(deviceSerialID, scoreTimeStamp)");
            database.execSQL("CREATE INDEX IF NOT EXISTS index_isSyncedToServer_RingSleepScore ON RingSleepScoreEntity(isSyncedToServer)");
            // Readiness scores follow the same per-device, per-timestamp rule and add a nullable
            // createdAt.
            database.execSQL("CREATE TABLE IF NOT EXISTS RingReadinessScoreEntity (id TEXT NOT NULL PRIMARY KEY, deviceSerialID TEXT NOT NULL, scoreTimeStamp INTEGER NOT NULL, readinessScore INTEGER NOT NULL, hrvScore INTEGER NOT NULL, rhrScore INTEGER NOT NULL, sleepPerformanceScore INTEGER NOT NULL, vitalScore INTEGER NOT NULL, isSyncedToServer INTEGER NOT NULL DEFAULT 0, createdAt INTEGER, FOREIGN KEY (deviceSerialID) REFERENCES DeviceInfo(deviceSerialID) ON DELETE CASCADE ON UPDATE CASCADE)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_deviceSerialID_scoreTimeStamp_RingReadinessScore ON RingReadinessScoreEntity(deviceSerialID, scoreTimeStamp)");
            database.execSQL("CREATE INDEX IF NOT EXISTS index_isSyncedToServer_RingReadinessScore ON RingReadinessScoreEntity(isSyncedToServer)");
            // The mindfulness and guided-breathing link tables follow the sleep link rule: a
            // heart-rate sample joins at most one session of each kind, and a session may own many
            // samples.
            database.execSQL("CREATE TABLE IF NOT EXISTS HeartRateMindfulnessLinkEntity (id TEXT NOT NULL PRIMARY KEY, sessionID TEXT, hrID TEXT, FOREIGN KEY (sessionID) REFERENCES MindfulnessSessionEntity(id) ON DELETE CASCADE ON UPDATE CASCADE, FOREIGN KEY (hrID) REFERENCES HeartRateEntity(id) ON DELETE CASCADE ON UPDATE CASCADE)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_hrID_HeartRateMindfulnessLink ON HeartRateMindfulnessLinkEntity(hrID)");
            database.execSQL("CREATE INDEX IF NOT EXISTS index_sessionID_HeartRateMindfulnessLink ON HeartRateMindfulnessLinkEntity(sessionID)");
            // A sample linked to a breathing session may also appear in the mindfulness and sleep
            // link tables, since each table has its own unique hrID index.
            database.execSQL("CREATE TABLE IF NOT EXISTS HeartRateGuidedBreathingLinkEntity (id TEXT NOT NULL PRIMARY KEY, sessionID TEXT, hrID TEXT, FOREIGN KEY (sessionID) REFERENCES GuidedBreathingSessionEntity(id) ON DELETE CASCADE ON UPDATE CASCADE, FOREIGN KEY (hrID) REFERENCES HeartRateEntity(id) ON DELETE CASCADE ON UPDATE CASCADE)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_hrID_HeartRateGuidedBreathingLink ON HeartRateGuidedBreathingLinkEntity(hrID)");
            database.execSQL("CREATE INDEX IF NOT EXISTS index_sessionID_HeartRateGuidedBreathingLink ON HeartRateGuidedBreathingLinkEntity(sessionID)");

        }
    };

    // Version 30 to 31 is the largest step. It creates the raw RR, HRV-link, short-HRV,
    // respiratory, skin-temperature, sleep-event and summary tables with their sleep links, and
    // drops and recreates several tables from earlier steps with new column sets. Rows in a
    // dropped table are not copied into its replacement, so each of those tables is empty after
    // this step. The last part of the method repeats many CREATE statements from its first part.
    static Migration MIGRATION_30_31 = new Migration(30, 31) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

            // SleepRawRRInterval holds one row per device per loggedAt. dataEnded and
            // metricCalculated have no defaults, so inserts must set them.
            database.execSQL("CREATE TABLE IF NOT EXISTS `SleepRawRRInterval` (`id` TEXT NOT NULL, `deviceSerialID` TEXT NOT NULL, `duration` INTEGER NOT NULL, `rrIntervals` TEXT, `loggedAt` INTEGER, `dataEnded` INTEGER NOT NULL, `metricCalculated` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`deviceSerialID`) REFERENCES `DeviceInfo`(`deviceSerialID`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SleepRawRRInterval_deviceSerialID_loggedAt` ON `SleepRawRRInterval` (`deviceSerialID`, `loggedAt`)");
            // Unlike the other link tables, HRVSleepLinkEntity uses NO ACTION on both foreign
            // keys. With enforcement on, deleting an HRVEntity row or a sleep stage that a link
            // still names fails instead of cascading. The table has no index besides its primary
            // key.
            database.execSQL("CREATE TABLE IF NOT EXISTS `HRVSleepLinkEntity` (`id` TEXT NOT NULL, `sleepStageID` TEXT, `hrvID` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`hrvID`) REFERENCES `HRVEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`sleepStageID`) REFERENCES `RingSleepStageEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
            // confidence defaults to 0 for existing heart-rate rows.
            database.execSQL("ALTER TABLE HeartRateEntity ADD COLUMN `confidence` REAL NOT NULL DEFAULT 0");
            // SleepStagingRawData and RingSleepStageUnSummarizedEntity gain this column here, but
            // both tables are dropped a few statements later. Their recreated definitions have no
            // confidence column.
            database.execSQL("ALTER TABLE SleepStagingRawData ADD COLUMN `confidence` REAL NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE RingSleepStageUnSummarizedEntity ADD COLUMN `confidence` REAL NOT NULL DEFAULT 0");
            // Existing sleep summaries read -1 for lastDeepSleepHRV. The column is NOT NULL, so it
            // always holds a number.
            database.execSQL("ALTER TABLE RingSleepSummaryEntity ADD COLUMN `lastDeepSleepHRV` REAL NOT NULL DEFAULT -1");
            // ShortHRVEntity keeps sdnn but not rmssd, and allows one row per device per loggedAt.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ShortHRVEntity` (`id` TEXT NOT NULL, `deviceSerialID` TEXT NOT NULL, `rrIntervals` TEXT, `sdnn` REAL NOT NULL, `stressCalculated` INTEGER NOT NULL, `measurementType` TEXT, `source` TEXT, `loggedAt` INTEGER, `createdAt` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`deviceSerialID`) REFERENCES `DeviceInfo`(`deviceSerialID`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ShortHRVEntity_deviceSerialID_loggedAt` ON `ShortHRVEntity` (`deviceSerialID`, `loggedAt`)");
            // Each short-HRV reading links to at most one guided-breathing session through the
            // unique shortHRVID, while a session may link many readings.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ShortHRVGuidedBreathingLinkEntity` (`id` TEXT NOT NULL, `sessionID` TEXT, `shortHRVID` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`shortHRVID`) REFERENCES `ShortHRVEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`sessionID`) REFERENCES `GuidedBreathingSessionEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ShortHRVGuidedBreathingLinkEntity_shortHRVID` ON `ShortHRVGuidedBreathingLinkEntity` (`shortHRVID`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ShortHRVGuidedBreathingLinkEntity_sessionID` ON `ShortHRVGuidedBreathingLinkEntity` (`sessionID`)");
            // The index name dropped here differs from the one MIGRATION_28_29 created for this
            // table. That earlier name is dropped near the end of this method. After both drops,
            // the table has no unique (deviceSerialID, loggedAt) constraint, and repeated
            // timestamps are allowed.
            database.execSQL("DROP INDEX IF EXISTS `index_FocusSessionRawRRInterval_deviceSerialID_loggedAt`;");
            // A plain device index takes the place of the unique pair for lookups by device.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_FocusSessionRawRRInterval_deviceSerialID` ON `FocusSessionRawRRInterval` (`deviceSerialID`)");
            // Dropping SleepStagingRawData discards every staged row and also drops its indexes.
            // The two DROP INDEX IF EXISTS lines after it find nothing, and the CREATE INDEX lines
            // after the new table rebuild them.
            database.execSQL("DROP TABLE IF EXISTS `SleepStagingRawData`;");
            database.execSQL("DROP INDEX IF EXISTS `index_SleepStagingRawData_deviceSerialID`;");
            database.execSQL("DROP INDEX IF EXISTS `index_SleepStagingRawData_loggedAt`;");
            // The new shape replaces the per-axis acc columns with Min1/Min2 column pairs and spo2
            // mean, std and median columns. isProcessed has no default here, so inserts must set
            // it.
            database.execSQL("CREATE TABLE IF NOT EXISTS `SleepStagingRawData` (`id` TEXT NOT NULL, `deviceSerialID` TEXT NOT NULL, `rrIntervals` TEXT, `duration` INTEGER NOT NULL, `accMeanMin1` INTEGER NOT NULL, `accMeanMin2` INTEGER NOT NULL, `accStdMin1` INTEGER NOT NULL, `accStdMin2` INTEGER NOT NULL, `accMedMin1` INTEGER NOT NULL, `accMedMin2` INTEGER NOT NULL, `epochMin1` INTEGER NOT NULL, `epochMin2` INTEGER NOT NULL, `spo2mean` REAL NOT NULL, `spo2Std` REAL NOT NULL, `spo2Median` REAL NOT NULL, `temperature` REAL NOT NULL, `loggedAt` INTEGER, `isProcessed` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`deviceSerialID`) REFERENCES `DeviceInfo`(`deviceSerialID`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_SleepStagingRawData_deviceSerialID` ON `SleepStagingRawData` (`deviceSerialID`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_SleepStagingRawData_loggedAt` ON `SleepStagingRawData` (`loggedAt`)");
            // This table is created here without backticks and again with backticks near the end
            // of the method. SQLite treats both spellings as the same name, so the later statement
            // does nothing.
            database.execSQL("CREATE TABLE IF NOT EXISTS RespiratoryRateEntity (id TEXT NOT NULL, deviceSerialID TEXT NOT NULL, respiratoryRate INTEGER NOT NULL, measurementType TEXT, source TEXT, loggedAt INTEGER, createdAt INTEGER, PRIMARY KEY(id), FOREIGN KEY(deviceSerialID) REFERENCES DeviceInfo(deviceSerialID) ON UPDATE CASCADE ON DELETE CASCADE)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_RespiratoryRateEntity_deviceSerialID_loggedAt ON RespiratoryRateEntity (deviceSerialID, loggedAt)");
            // Skin temperature is REAL, one reading per device per loggedAt.
            database.execSQL("CREATE TABLE IF NOT EXISTS SkinTemperatureEntity (id TEXT NOT NULL, deviceSerialID TEXT NOT NULL, skinTemperature REAL NOT NULL, measurementType TEXT, source TEXT, loggedAt INTEGER, createdAt INTEGER, PRIMARY KEY(id), FOREIGN KEY(deviceSerialID) REFERENCES DeviceInfo(deviceSerialID) ON UPDATE CASCADE ON DELETE CASCADE)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_SkinTemperatureEntity_deviceSerialID_loggedAt ON SkinTemperatureEntity (deviceSerialID, loggedAt)");
            // Spo2, short-HRV, respiratory and skin-temperature readings each link to at most one
            // sleep stage through their unique reading id, following HeartRateSleepLinkEntity.
            database.execSQL("CREATE TABLE IF NOT EXISTS Spo2SleepLinkEntity (id TEXT NOT NULL PRIMARY KEY, sleepID TEXT, spo2ID TEXT, FOREIGN KEY (sleepID) REFERENCES RingSleepStageEntity(id) ON DELETE CASCADE ON UPDATE CASCADE, FOREIGN KEY (spo2ID) REFERENCES SPO2Entity(id) ON DELETE CASCADE ON UPDATE CASCADE)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_spo2ID_Spo2SleepLinkEntity ON Spo2SleepLinkEntity(spo2ID)");
            database.execSQL("CREATE INDEX IF NOT EXISTS index_sleepID_Spo2SleepLinkEntity ON Spo2SleepLinkEntity(sleepID)");
            database.execSQL("CREATE TABLE IF NOT EXISTS ShortHRVSleepLinkEntity (id TEXT NOT NULL PRIMARY KEY, sleepID TEXT, hrvID TEXT, FOREIGN KEY (sleepID) REFERENCES RingSleepStageEntity(id) ON DELETE CASCADE ON UPDATE CASCADE, FOREIGN KEY (hrvID) REFERENCES ShortHRVEntity(id) ON DELETE CASCADE ON UPDATE CASCADE)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_hrvID_ShortHRVSleepLinkEntity ON ShortHRVSleepLinkEntity(hrvID)");
            database.execSQL("CREATE INDEX IF NOT EXISTS index_sleepID_ShortHRVSleepLinkEntity ON ShortHRVSleepLinkEntity(sleepID)");
            database.execSQL("CREATE TABLE IF NOT EXISTS RespiratoryRateSleepLinkEntity (id TEXT NOT NULL PRIMARY KEY, sleepID TEXT, respID TEXT, FOREIGN KEY (sleepID) REFERENCES RingSleepStageEntity(id) ON DELETE CASCADE ON UPDATE CASCADE, FOREIGN KEY (respID) REFERENCES RespiratoryRateEntity(id) ON DELETE CASCADE ON UPDATE CASCADE)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_respID_RespiratoryRateSleepLinkEntity ON RespiratoryRateSleepLinkEntity(respID)");
            database.execSQL("CREATE INDEX IF NOT EXISTS index_sleepID_RespiratoryRateSleepLinkEntity ON RespiratoryRateSleepLinkEntity(sleepID)");
            database.execSQL("CREATE TABLE IF NOT EXISTS SkinTemperatureSleepLinkEntity (id TEXT NOT NULL PRIMARY KEY, sleepID TEXT, tempID TEXT, FOREIGN KEY (sleepID) REFERENCES RingSleepStageEntity(id) ON DELETE CASCADE ON UPDATE CASCADE, FOREIGN KEY (tempID) REFERENCES SkinTemperatureEntity(id) ON DELETE CASCADE ON UPDATE CASCADE)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_tempID_SkinTemperatureSleepLinkEntity ON SkinTemperatureSleepLinkEntity(tempID)");
            database.execSQL("CREATE INDEX IF NOT EXISTS index_sleepID_SkinTemperatureSleepLinkEntity ON SkinTemperatureSleepLinkEntity(sleepID)");
            // The new summaries share one layout: one row per device per summaryTimeStamp, with
            // inactivity, sleep and overall data held as text.
            database.execSQL("CREATE TABLE IF NOT EXISTS RespiratoryRateSummaryEntity (id TEXT NOT NULL PRIMARY KEY, deviceSerialID TEXT NOT NULL, summaryTimeStamp INTEGER NOT NULL, inactivityData TEXT, sleepData TEXT, overallData TEXT, FOREIGN KEY (deviceSerialID) REFERENCES DeviceInfo(deviceSerialID) ON DELETE CASCADE ON UPDATE CASCADE)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_deviceSerialID_summaryTimeStamp_RespiratoryRateSummaryEntity ON RespiratoryRateSummaryEntity(deviceSerialID, summaryTimeStamp)");
            // Spo2SummaryEntity is dropped and recreated in the shared summary layout, and its old
            // numeric summaries are not carried over. Its old index went with the table, so the
            // DROP INDEX on the next line does nothing.
            database.execSQL("DROP TABLE IF EXISTS `Spo2SummaryEntity`;");
            database.execSQL("DROP INDEX IF EXISTS `index_deviceSerialID_summaryTimeStamp_Spo2Summary`;");
            database.execSQL("CREATE TABLE IF NOT EXISTS Spo2SummaryEntity (id TEXT NOT NULL PRIMARY KEY, deviceSerialID TEXT NOT NULL, summaryTimeStamp INTEGER NOT NULL, inactivityData TEXT, sleepData TEXT, overallData TEXT, FOREIGN KEY (deviceSerialID) REFERENCES DeviceInfo(deviceSerialID) ON DELETE CASCADE ON UPDATE CASCADE)");
            // This unique index has a different name from the MIGRATION_28_29 one but covers the
            // same column pair.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_deviceSerialID_summaryTimeStamp_Spo2SummaryEntity ON Spo2SummaryEntity(deviceSerialID, summaryTimeStamp)");
            database.execSQL("CREATE TABLE IF NOT EXISTS SkinTemperatureSummaryEntity (id TEXT NOT NULL PRIMARY KEY, deviceSerialID TEXT NOT NULL, summaryTimeStamp INTEGER NOT NULL, inactivityData TEXT, sleepData TEXT, overallData TEXT, FOREIGN KEY (deviceSerialID) REFERENCES DeviceInfo(deviceSerialID) ON DELETE CASCADE ON UPDATE CASCADE)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_deviceSerialID_summaryTimeStamp_SkinTemperatureSummaryEntity ON SkinTemperatureSummaryEntity(deviceSerialID, summaryTimeStamp)");
            database.execSQL("CREATE TABLE IF NOT EXISTS ShortHRVSummaryEntity (id TEXT NOT NULL PRIMARY KEY, deviceSerialID TEXT NOT NULL, summaryTimeStamp INTEGER NOT NULL, inactivityData TEXT, sleepData TEXT, overallData TEXT, FOREIGN KEY (deviceSerialID) REFERENCES DeviceInfo(deviceSerialID) ON DELETE CASCADE ON UPDATE CASCADE)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_deviceSerialID_summaryTimeStamp_ShortHRVSummaryEntity ON ShortHRVSummaryEntity(deviceSerialID, summaryTimeStamp)");
            // RingSleepStageUnSummarizedEntity is rebuilt with spo2, respiratory rate, hrv and
            // temperature columns. Existing unsummarized stages are discarded, and isSummarized
            // now has no default.
            database.execSQL("DROP TABLE IF EXISTS `RingSleepStageUnSummarizedEntity`");
            database.execSQL("CREATE TABLE IF NOT EXISTS RingSleepStageUnSummarizedEntity (id TEXT NOT NULL PRIMARY KEY, deviceSerialID TEXT, heartRate INTEGER NOT NULL, spo2 REAL NOT NULL, respiratoryRate INTEGER NOT NULL, hrv REAL NOT NULL, temperature REAL NOT NULL, startTime INTEGER, duration INTEGER NOT NULL, sleepStage TEXT, createdAt INTEGER, isSummarized INTEGER NOT NULL, FOREIGN KEY (deviceSerialID) REFERENCES DeviceInfo(deviceSerialID) ON DELETE CASCADE ON UPDATE CASCADE)");
            database.execSQL("CREATE INDEX IF NOT EXISTS index_sleepStage_RingSleepStageUnSummarizedEntity ON RingSleepStageUnSummarizedEntity(sleepStage)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_deviceSerialID_startTime_RingSleepStageUnSummarizedEntity ON RingSleepStageUnSummarizedEntity(deviceSerialID, startTime)");
            // Four nullable text columns are added to sleep summaries, so existing rows read NULL
            // in each.
            database.execSQL("ALTER TABLE RingSleepSummaryEntity ADD COLUMN `skinTemperature` TEXT");
            database.execSQL("ALTER TABLE RingSleepSummaryEntity ADD COLUMN `shortHRV` TEXT");
            database.execSQL("ALTER TABLE RingSleepSummaryEntity ADD COLUMN `spo2` TEXT");
            database.execSQL("ALTER TABLE RingSleepSummaryEntity ADD COLUMN `respiratoryRate` TEXT");
            // This column is added to the old StrainSummaryEntity. That table is dropped further
            // down and recreated with the column already in its definition.
            database.execSQL("ALTER TABLE StrainSummaryEntity ADD COLUMN `strainRestorativeSleepNeeded` INTEGER NOT NULL default 0");
            // dataIndex defaults to 0 for existing focus RR rows.
            database.execSQL("ALTER TABLE FocusSessionRawRRInterval ADD COLUMN `dataIndex` INTEGER NOT NULL default 0");
            // rhr defaults to -1 for existing sleep summaries; rhrInRange, added two lines below,
            // defaults to 1.
            database.execSQL("ALTER TABLE RingSleepSummaryEntity ADD COLUMN `rhr` INTEGER NOT NULL default -1");
            // caseTriggered defaults to 0 for existing breathing sessions.
            database.execSQL("ALTER TABLE GuidedBreathingSessionEntity ADD COLUMN `caseTriggered` INTEGER NOT NULL default 0");
            database.execSQL("ALTER TABLE RingSleepSummaryEntity ADD COLUMN `rhrInRange` INTEGER NOT NULL default 1");
            // HeartRateSummaryEntity moves to the shared summary layout plus rhr, and existing
            // heart-rate summaries are discarded. The old index, with its MIGRATION_28_29 name,
            // disappears with the drop. The DROP INDEX after the CREATE finds nothing because the
            // new table has no index yet.
            database.execSQL("DROP TABLE IF EXISTS `HeartRateSummaryEntity`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `HeartRateSummaryEntity` (`id` TEXT NOT NULL, `deviceSerialID` TEXT NOT NULL, `summaryTimeStamp` INTEGER NOT NULL, `rhr` INTEGER NOT NULL, `inactivityData` TEXT, `sleepData` TEXT, `overallData` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`deviceSerialID`) REFERENCES `DeviceInfo`(`deviceSerialID`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("DROP INDEX IF EXISTS `index_HeartRateSummaryEntity_deviceSerialID_summaryTimeStamp`;");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_HeartRateSummaryEntity_deviceSerialID_summaryTimeStamp` ON `HeartRateSummaryEntity` (`deviceSerialID`, `summaryTimeStamp`)");
            // StrainSummaryEntity is rebuilt with nonActivityStrain, heart-rate recovery, goal and
            // restorative-sleep columns in place of averageVO2Max. Old strain summaries are not
            // kept.
            database.execSQL("DROP TABLE IF EXISTS `StrainSummaryEntity`");
            database.execSQL("DROP INDEX IF EXISTS `index_StrainSummaryEntity_deviceSerialID_summaryTimeStamp`;");
            database.execSQL("CREATE TABLE IF NOT EXISTS `StrainSummaryEntity` (`id` TEXT NOT NULL, `deviceSerialID` TEXT NOT NULL, `summaryTimeStamp` INTEGER, `totalStrain` REAL NOT NULL, `nonActivityStrain` REAL NOT NULL, `averageHeartRate` INTEGER NOT NULL, `totalInactiveDuration` INTEGER NOT NULL, `totalActiveDuration` INTEGER NOT NULL, `totalSteps` INTEGER NOT NULL, `totalDistance` REAL NOT NULL, `totalCalories` REAL NOT NULL, `averageHeartRateRecovery` REAL NOT NULL, `strainGoal` REAL NOT NULL, `goalEnabled` INTEGER NOT NULL, `strainRestorativeSleepNeeded` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`deviceSerialID`) REFERENCES `DeviceInfo`(`deviceSerialID`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_StrainSummaryEntity_deviceSerialID_summaryTimeStamp` ON `StrainSummaryEntity` (`deviceSerialID`, `summaryTimeStamp`)");
            // ExerciseHeartRateEntity is recreated with the same columns as before. The net effect
            // is to clear its rows and give its unique index the entity-prefixed name.
            database.execSQL("DROP TABLE IF EXISTS `ExerciseHeartRateEntity`");
            database.execSQL("DROP INDEX IF EXISTS `index_ExerciseHeartRateEntity_activityID_loggedAt`;");
            database.execSQL("CREATE TABLE IF NOT EXISTS `ExerciseHeartRateEntity` (`id` TEXT NOT NULL, `activityID` TEXT NOT NULL, `heartRateArray` TEXT, `duration` INTEGER NOT NULL, `dataInterval` INTEGER NOT NULL, `measurementType` TEXT, `source` TEXT, `loggedAt` INTEGER, `createdAt` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`activityID`) REFERENCES `RingActivityEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ExerciseHeartRateEntity_activityID_loggedAt` ON `ExerciseHeartRateEntity` (`activityID`, `loggedAt`)");
            // RingActivityEntity is rebuilt with heartRateRecovery columns in place of vo2Max.
            // heartRateRecoveryCalculated is NOT NULL with no default, so inserts must set it. The
            // child tables keep referring to it by name, which SQLite looks up when rows change.
            database.execSQL("DROP TABLE IF EXISTS `RingActivityEntity`");
            database.execSQL("DROP INDEX IF EXISTS `index_RingActivityEntity_deviceSerialID_startTime`;");
            database.execSQL("CREATE TABLE IF NOT EXISTS `RingActivityEntity` (`id` TEXT NOT NULL, `deviceSerialID` TEXT NOT NULL, `workoutType` TEXT NOT NULL, `measurementType` TEXT, `source` TEXT, `heartRateRecovery` INTEGER, `heartRateRecoveryCalculated` INTEGER NOT NULL, `startTime` INTEGER, `endTime` INTEGER, `strain` REAL NOT NULL, `calories` REAL NOT NULL, `dataSyncedAt` INTEGER, `createdAt` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`deviceSerialID`) REFERENCES `DeviceInfo`(`deviceSerialID`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RingActivityEntity_deviceSerialID_startTime` ON `RingActivityEntity` (`deviceSerialID`, `startTime`)");
            // RingActivityMetricsEntity is recreated with unchanged columns, which clears its rows
            // and renames its unique index.
            database.execSQL("DROP TABLE IF EXISTS `RingActivityMetricsEntity`");
            database.execSQL("DROP INDEX IF EXISTS `index_RingActivityMetricsEntity_activityID_startTime`;");
            database.execSQL("CREATE TABLE IF NOT EXISTS `RingActivityMetricsEntity` (`id` TEXT NOT NULL, `activityID` TEXT NOT NULL, `activitySpecificData` TEXT, `startTime` INTEGER, `duration` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`activityID`) REFERENCES `RingActivityEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RingActivityMetricsEntity_activityID_startTime` ON `RingActivityMetricsEntity` (`activityID`, `startTime`)");
            // UILogicEntity gains nextReadinessStoryTime, lastAppOpenedAt and lastSyncedAt. Any
            // earlier per-device UI state is discarded.
            database.execSQL("DROP TABLE IF EXISTS `UILogicEntity`");
            database.execSQL("DROP INDEX IF EXISTS `index_UILogicEntity_deviceSerialID`;");
            database.execSQL("CREATE TABLE IF NOT EXISTS `UILogicEntity` (`id` TEXT NOT NULL, `deviceSerialID` TEXT, `prevStressValue` REAL NOT NULL, `prevStressDate` INTEGER, `nextReadinessStoryTime` INTEGER, `calibrationModel` TEXT, `lastAppOpenedAt` INTEGER, `lastSyncedAt` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`deviceSerialID`) REFERENCES `DeviceInfo`(`deviceSerialID`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_UILogicEntity_deviceSerialID` ON `UILogicEntity` (`deviceSerialID`)");
            // The rebuilt RingSleepStageEntity below references this table through sleepEventID.
            // With foreign keys enforced, deleting or renaming an event removes or rewrites its
            // stages.
            database.execSQL("CREATE TABLE IF NOT EXISTS `RingSleepEventEntity` (`id` TEXT NOT NULL, `deviceSerialID` TEXT, `startTime` INTEGER, `endTime` INTEGER, `createdAt` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`deviceSerialID`) REFERENCES `DeviceInfo`(`deviceSerialID`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_RingSleepEventEntity_endTime` ON `RingSleepEventEntity` (`endTime`)");
            // One sleep event per device per startTime; endTime has a plain index.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RingSleepEventEntity_deviceSerialID_startTime` ON `RingSleepEventEntity` (`deviceSerialID`, `startTime`)");
            // The stage table is dropped and recreated with sleepEventID, and its old rows are
            // discarded. Its three indexes go with it, so the DROP INDEX lines find nothing and
            // the indexes are rebuilt after the CREATE.
            database.execSQL("DROP TABLE IF EXISTS `RingSleepStageEntity`");
            database.execSQL("DROP INDEX IF EXISTS `index_RingSleepStageEntity_endTime`;");
            database.execSQL("DROP INDEX IF EXISTS `index_RingSleepStageEntity_sleepStage`;");
            database.execSQL("DROP INDEX IF EXISTS `index_RingSleepStageEntity_deviceSerialID_startTime`;");
            database.execSQL("CREATE TABLE IF NOT EXISTS `RingSleepStageEntity` (`id` TEXT NOT NULL, `deviceSerialID` TEXT, `sleepEventID` TEXT, `startTime` INTEGER, `endTime` INTEGER, `sleepStage` TEXT, `createdAt` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`deviceSerialID`) REFERENCES `DeviceInfo`(`deviceSerialID`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`sleepEventID`) REFERENCES `RingSleepEventEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_RingSleepStageEntity_endTime` ON `RingSleepStageEntity` (`endTime`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_RingSleepStageEntity_sleepStage` ON `RingSleepStageEntity` (`sleepStage`)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RingSleepStageEntity_deviceSerialID_startTime` ON `RingSleepStageEntity` (`deviceSerialID`, `startTime`)");
            // HRVSummaryEntity uses the shared summary layout, one row per device per
            // summaryTimeStamp.
            database.execSQL("CREATE TABLE IF NOT EXISTS `HRVSummaryEntity` (`id` TEXT NOT NULL, `deviceSerialID` TEXT NOT NULL, `summaryTimeStamp` INTEGER NOT NULL, `inactivityData` TEXT, `sleepData` TEXT, `overallData` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`deviceSerialID`) REFERENCES `DeviceInfo`(`deviceSerialID`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_HRVSummaryEntity_deviceSerialID_summaryTimeStamp` ON `HRVSummaryEntity` (`deviceSerialID`, `summaryTimeStamp`)");

            // From here the method repeats CREATE statements issued above. Tables and indexes
            // whose names match an earlier statement already exist, so IF NOT EXISTS skips them.
            // Where an index name differs from the earlier one, as for the four sleep-link tables
            // and the respiratory, short-HRV and skin-temperature summaries, a second index on the
            // same columns is added beside the first.
            database.execSQL("CREATE TABLE IF NOT EXISTS `SleepRawRRInterval` (`id` TEXT NOT NULL, `deviceSerialID` TEXT NOT NULL, `duration` INTEGER NOT NULL, `rrIntervals` TEXT, `loggedAt` INTEGER, `dataEnded` INTEGER NOT NULL, `metricCalculated` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`deviceSerialID`) REFERENCES `DeviceInfo`(`deviceSerialID`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SleepRawRRInterval_deviceSerialID_loggedAt` ON `SleepRawRRInterval` (`deviceSerialID`, `loggedAt`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `HRVSleepLinkEntity` (`id` TEXT NOT NULL, `sleepStageID` TEXT, `hrvID` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`hrvID`) REFERENCES `HRVEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`sleepStageID`) REFERENCES `RingSleepStageEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
            database.execSQL("CREATE TABLE IF NOT EXISTS `ShortHRVEntity` (`id` TEXT NOT NULL, `deviceSerialID` TEXT NOT NULL, `rrIntervals` TEXT, `sdnn` REAL NOT NULL, `stressCalculated` INTEGER NOT NULL, `measurementType` TEXT, `source` TEXT, `loggedAt` INTEGER, `createdAt` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`deviceSerialID`) REFERENCES `DeviceInfo`(`deviceSerialID`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ShortHRVEntity_deviceSerialID_loggedAt` ON `ShortHRVEntity` (`deviceSerialID`, `loggedAt`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `ShortHRVGuidedBreathingLinkEntity` (`id` TEXT NOT NULL, `sessionID` TEXT, `shortHRVID` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`shortHRVID`) REFERENCES `ShortHRVEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`sessionID`) REFERENCES `GuidedBreathingSessionEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ShortHRVGuidedBreathingLinkEntity_shortHRVID` ON `ShortHRVGuidedBreathingLinkEntity` (`shortHRVID`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ShortHRVGuidedBreathingLinkEntity_sessionID` ON `ShortHRVGuidedBreathingLinkEntity` (`sessionID`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `RespiratoryRateEntity` (`id` TEXT NOT NULL, `deviceSerialID` TEXT NOT NULL, `respiratoryRate` INTEGER NOT NULL, `measurementType` TEXT, `source` TEXT, `loggedAt` INTEGER, `createdAt` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`deviceSerialID`) REFERENCES `DeviceInfo`(`deviceSerialID`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RespiratoryRateEntity_deviceSerialID_loggedAt` ON `RespiratoryRateEntity` (`deviceSerialID`, `loggedAt`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `SkinTemperatureEntity` (`id` TEXT NOT NULL, `deviceSerialID` TEXT NOT NULL, `skinTemperature` REAL NOT NULL, `measurementType` TEXT, `source` TEXT, `loggedAt` INTEGER, `createdAt` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`deviceSerialID`) REFERENCES `DeviceInfo`(`deviceSerialID`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SkinTemperatureEntity_deviceSerialID_loggedAt` ON `SkinTemperatureEntity` (`deviceSerialID`, `loggedAt`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `RespiratoryRateSummaryEntity` (`id` TEXT NOT NULL, `deviceSerialID` TEXT NOT NULL, `summaryTimeStamp` INTEGER NOT NULL, `inactivityData` TEXT, `sleepData` TEXT, `overallData` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`deviceSerialID`) REFERENCES `DeviceInfo`(`deviceSerialID`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RespiratoryRateSummaryEntity_deviceSerialID_summaryTimeStamp` ON `RespiratoryRateSummaryEntity` (`deviceSerialID`, `summaryTimeStamp`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `ShortHRVSummaryEntity` (`id` TEXT NOT NULL, `deviceSerialID` TEXT NOT NULL, `summaryTimeStamp` INTEGER NOT NULL, `inactivityData` TEXT, `sleepData` TEXT, `overallData` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`deviceSerialID`) REFERENCES `DeviceInfo`(`deviceSerialID`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ShortHRVSummaryEntity_deviceSerialID_summaryTimeStamp` ON `ShortHRVSummaryEntity` (`deviceSerialID`, `summaryTimeStamp`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `SkinTemperatureSummaryEntity` (`id` TEXT NOT NULL, `deviceSerialID` TEXT NOT NULL, `summaryTimeStamp` INTEGER NOT NULL, `inactivityData` TEXT, `sleepData` TEXT, `overallData` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`deviceSerialID`) REFERENCES `DeviceInfo`(`deviceSerialID`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SkinTemperatureSummaryEntity_deviceSerialID_summaryTimeStamp` ON `SkinTemperatureSummaryEntity` (`deviceSerialID`, `summaryTimeStamp`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `ShortHRVSleepLinkEntity` (`id` TEXT NOT NULL, `sleepID` TEXT, `hrvID` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`hrvID`) REFERENCES `ShortHRVEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`sleepID`) REFERENCES `RingSleepStageEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ShortHRVSleepLinkEntity_hrvID` ON `ShortHRVSleepLinkEntity` (`hrvID`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ShortHRVSleepLinkEntity_sleepID` ON `ShortHRVSleepLinkEntity` (`sleepID`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `SkinTemperatureSleepLinkEntity` (`id` TEXT NOT NULL, `sleepID` TEXT, `tempID` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`tempID`) REFERENCES `SkinTemperatureEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`sleepID`) REFERENCES `RingSleepStageEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SkinTemperatureSleepLinkEntity_tempID` ON `SkinTemperatureSleepLinkEntity` (`tempID`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_SkinTemperatureSleepLinkEntity_sleepID` ON `SkinTemperatureSleepLinkEntity` (`sleepID`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `Spo2SleepLinkEntity` (`id` TEXT NOT NULL, `sleepID` TEXT, `spo2ID` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`spo2ID`) REFERENCES `SPO2Entity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`sleepID`) REFERENCES `RingSleepStageEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Spo2SleepLinkEntity_spo2ID` ON `Spo2SleepLinkEntity` (`spo2ID`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Spo2SleepLinkEntity_sleepID` ON `Spo2SleepLinkEntity` (`sleepID`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `RespiratoryRateSleepLinkEntity` (`id` TEXT NOT NULL, `sleepID` TEXT, `respID` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`respID`) REFERENCES `RespiratoryRateEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`sleepID`) REFERENCES `RingSleepStageEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RespiratoryRateSleepLinkEntity_respID` ON `RespiratoryRateSleepLinkEntity` (`respID`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_RespiratoryRateSleepLinkEntity_sleepID` ON `RespiratoryRateSleepLinkEntity` (`sleepID`)");
            // Drops the unique index MIGRATION_28_29 created under this name. This finishes the
            // removal begun by the differently named drop above.
            database.execSQL("DROP INDEX IF EXISTS index_deviceSerialID_loggedAt_FocusSessionRawRRInterval");
            // This index already exists from earlier in the method, so the statement does nothing.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_FocusSessionRawRRInterval_deviceSerialID` ON `FocusSessionRawRRInterval` (`deviceSerialID`)");

        }
    };
    // Version 31 to 32: existing breathing sessions read -1 in the new NOT NULL feedback column.
    static Migration MIGRATION_31_32 = new Migration(31, 32) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE GuidedBreathingSessionEntity ADD COLUMN `feedback` INTEGER NOT NULL default -1");

        }
    };
    // Version 32 to 33: existing heart-rate summaries start with rhrInRange at 1, and
    // PaymentSettings is created.
    static Migration MIGRATION_32_33 = new Migration(32, 33) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE HeartRateSummaryEntity ADD COLUMN `rhrInRange` INTEGER NOT NULL default 1");

            // Payment settings belong to a DeviceInfo row and are deleted with it when foreign
            // keys are enforced. Both flag columns are NOT NULL with no default, so inserts must
            // supply them.
            database.execSQL("CREATE TABLE IF NOT EXISTS `PaymentSettings` (`id` TEXT NOT NULL, `deviceSerialID` TEXT NOT NULL, `paymentSetupState` TEXT NOT NULL, `setupCompletedAt` INTEGER, `paymentCountry` TEXT, `paymentEnabled` INTEGER NOT NULL, `teslaAvailable` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`deviceSerialID`) REFERENCES `DeviceInfo`(`deviceSerialID`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // The unique index allows one PaymentSettings row per device.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_PaymentSettings_deviceSerialID` ON `PaymentSettings` (`deviceSerialID`)");

            // Sleep events gain a nullable journal, and feedback starts at -1 for existing events.
            database.execSQL("ALTER TABLE RingSleepEventEntity ADD COLUMN `journal` TEXT");
            database.execSQL("ALTER TABLE RingSleepEventEntity ADD COLUMN `feedback` INTEGER NOT NULL default -1");
            // Existing case settings start with isInLostMode at -1, unlike RingSettingEntity's
            // lost-mode flag, which defaults to 0.
            database.execSQL("ALTER TABLE RingCaseSettingEntity ADD COLUMN `isInLostMode` INTEGER NOT NULL default -1");

        }
    };

    // Version 33 to 34: battery logs gain a nullable firmware version and a sync flag. Existing
    // rows start the flag at -1 rather than the 0 most sync flags here use.
    static Migration MIGRATION_33_34 = new Migration(33, 34) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE RingCaseBatteryLogs ADD COLUMN `firmwareVersion` TEXT");
            database.execSQL("ALTER TABLE RingCaseBatteryLogs ADD COLUMN `isSyncedToServer` INTEGER NOT NULL default -1");
            // Indexes the new battery-log sync flag with a plain index.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_RingCaseBatteryLogs_isSyncedToServer` ON `RingCaseBatteryLogs` (`isSyncedToServer`)");

            // RingResetLogs has no foreign key. isSyncedToServer has no default, so inserts must
            // set it.
            database.execSQL("CREATE TABLE IF NOT EXISTS `RingResetLogs` (`id` TEXT NOT NULL, `deviceSerialID` TEXT NOT NULL, `firmwareVersion` TEXT, `resetReason` INTEGER NOT NULL, `loggedAt` INTEGER, `createdAt` INTEGER, `isSyncedToServer` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // One reset per device per loggedAt; rows with NULL loggedAt are not limited.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RingResetLogs_deviceSerialID_loggedAt` ON `RingResetLogs` (`deviceSerialID`, `loggedAt`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_RingResetLogs_isSyncedToServer` ON `RingResetLogs` (`isSyncedToServer`)");

        }
    };
    // Version 34 to 35: blood-pressure readings keep the ppg text next to the systolic and
    // diastolic results.
    static Migration MIGRATION_34_35 = new Migration(34, 35) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `BloodPressureEntity` (`id` TEXT NOT NULL, `deviceSerialID` TEXT NOT NULL, `systolicBloodPressure` INTEGER NOT NULL, `diastolicBloodPressure` INTEGER NOT NULL, `samplingFrequency` REAL NOT NULL, `measurementDuration` REAL NOT NULL, `ppg` TEXT, `measurementType` TEXT, `source` TEXT, `loggedAt` INTEGER, `createdAt` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`deviceSerialID`) REFERENCES `DeviceInfo`(`deviceSerialID`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // Unlike the other vitals tables, deviceSerialID and loggedAt are indexed separately
            // and neither index is unique, so one device may store several readings at the same
            // timestamp.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_BloodPressureEntity_deviceSerialID` ON `BloodPressureEntity` (`deviceSerialID`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_BloodPressureEntity_loggedAt` ON `BloodPressureEntity` (`loggedAt`)");
        }
    };

    // Version 35 to 36 adds one nullable TEXT column, NULL for existing battery logs.
    static Migration MIGRATION_35_36 = new Migration(35, 36) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE RingCaseBatteryLogs ADD COLUMN `ptxHealth` TEXT");
        }
    };

    // Version 36 to 37: sleep events gain nullable recorded start and end times and a nullable
    // lastEditedAt.
    static Migration MIGRATION_36_37 = new Migration(36, 37) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE RingSleepEventEntity ADD COLUMN `recordedStartTime` INTEGER");
            database.execSQL("ALTER TABLE RingSleepEventEntity ADD COLUMN `recordedEndTime` INTEGER");
            // isEventEdited is NOT NULL and starts at -1 for existing events.
            database.execSQL("ALTER TABLE RingSleepEventEntity ADD COLUMN `isEventEdited` INTEGER NOT NULL default -1 ");
            database.execSQL("ALTER TABLE RingSleepEventEntity ADD COLUMN `lastEditedAt` INTEGER");
        }
    };

    // Version 37 to 38 adds server sync flags to the summary, vitals and activity tables, plus
    // per-kind SyncedToHealth flags. Most new flags are NOT NULL integers that start at 0 for
    // existing rows.
    static Migration MIGRATION_37_38 = new Migration(37, 38) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE HeartRateSummaryEntity ADD COLUMN `isSyncedToServer` INTEGER NOT NULL default 0");
            database.execSQL("ALTER TABLE StressSummaryEntity ADD COLUMN `isSyncedToServer` INTEGER NOT NULL default 0");
            database.execSQL("ALTER TABLE StrainSummaryEntity ADD COLUMN `isSyncedToServer` INTEGER NOT NULL default 0");
            database.execSQL("ALTER TABLE RingSleepSummaryEntity ADD COLUMN `isSyncedToServer` INTEGER NOT NULL default 0");
            database.execSQL("ALTER TABLE RespiratoryRateSummaryEntity ADD COLUMN `isSyncedToServer` INTEGER NOT NULL default 0");
            database.execSQL("ALTER TABLE ShortHRVSummaryEntity ADD COLUMN `isSyncedToServer` INTEGER NOT NULL default 0");
            database.execSQL("ALTER TABLE SkinTemperatureSummaryEntity ADD COLUMN `isSyncedToServer` INTEGER NOT NULL default 0");
            // The three status columns for activities, breathing sessions and sleep events are
            // nullable TEXT rather than 0/1 integers. Existing rows get the string
            // 'READY_FOR_SYNC', while a row inserted with an explicit NULL keeps NULL.
            database.execSQL("ALTER TABLE RingActivityEntity ADD COLUMN `isSyncedToServer` TEXT  default 'READY_FOR_SYNC'");
            database.execSQL("ALTER TABLE GuidedBreathingSessionEntity ADD COLUMN `isSyncedToServer` TEXT  default 'READY_FOR_SYNC'");
            database.execSQL("ALTER TABLE RingSleepEventEntity ADD COLUMN `isSyncedToServer` TEXT default 'READY_FOR_SYNC'");
            // Blood pressure, heart rate and stress go back to the integer form, starting at 0.
            database.execSQL("ALTER TABLE BloodPressureEntity ADD COLUMN `isSyncedToServer` INTEGER NOT NULL default 0");
            database.execSQL("ALTER TABLE HeartRateEntity ADD COLUMN `isSyncedToServer` INTEGER NOT NULL default 0");
            database.execSQL("ALTER TABLE StressEntity ADD COLUMN `isSyncedToServer` INTEGER NOT NULL default 0");

            // The SyncedToHealth flags are kept per data kind, so one activity records steps,
            // workout and calories separately. Every existing row starts with each of them at 0.
            database.execSQL("ALTER TABLE RingSummarySessionEntity ADD COLUMN `isStepsSyncedToHealth` INTEGER NOT NULL default 0");
            database.execSQL("ALTER TABLE RingSummarySessionEntity ADD COLUMN `isCaloriesSyncedToHealth` INTEGER NOT NULL default 0");
            database.execSQL("ALTER TABLE RingActivityEntity ADD COLUMN `isStepSyncedToHealth` INTEGER NOT NULL default 0");
            database.execSQL("ALTER TABLE RingActivityEntity ADD COLUMN `isWorkoutSyncedToHealth` INTEGER NOT NULL default 0");
            database.execSQL("ALTER TABLE RingActivityEntity ADD COLUMN `isCaloriesSyncedToHealth` INTEGER NOT NULL default 0");
            database.execSQL("ALTER TABLE HeartRateEntity ADD COLUMN `isSyncedToHealth` INTEGER NOT NULL default 0");
            database.execSQL("ALTER TABLE SkinTemperatureEntity ADD COLUMN `isSyncedToHealth` INTEGER NOT NULL default 0");
            database.execSQL("ALTER TABLE ShortHRVEntity ADD COLUMN `isSyncedToHealth` INTEGER NOT NULL default 0");
            database.execSQL("ALTER TABLE RespiratoryRateEntity ADD COLUMN `isSyncedToHealth` INTEGER NOT NULL default 0");
            database.execSQL("ALTER TABLE SPO2Entity ADD COLUMN `isSyncedToHealth` INTEGER NOT NULL default 0");
            database.execSQL("ALTER TABLE BloodPressureEntity ADD COLUMN `isSyncedToHealth` INTEGER NOT NULL default 0");
            // Sleep events now carry both a text server-sync status and an integer health-sync
            // flag.
            database.execSQL("ALTER TABLE RingSleepEventEntity ADD COLUMN `isSyncedToHealth` INTEGER NOT NULL default 0");

        }
    };

    // Room generates the implementation of each abstract accessor below. Each returned DAO runs
    // its queries against this database instance.
    public abstract DeviceDao deviceDao();

    // RoomDao is in this package, so it needs no import.
    public abstract RoomDao roomDao();

    // Like the other accessors, this returns a DAO whose generated code is tied to the singleton
    // built by getInstance.
    public abstract ScoresDao scoresDao();

    public abstract EventsDao eventsDao();

    public abstract PaymentsDao paymentsDao();

    public abstract StrainDao strainDao();

    public abstract StressDao stressDao();

    public abstract SleepDao sleepDao();
    public abstract VitalsDao vitalsDao();
}
