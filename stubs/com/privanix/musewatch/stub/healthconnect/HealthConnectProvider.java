/*
 * Stand-in for the Health Connect provider, not the real service: the platform's Health Connect
 * service ("healthconnect", android.health.connect.aidl.IHealthConnectService), another program on
 * the phone that androidx.health.connect:connect-client 1.1.0 talks to through HealthConnectManager
 * from Android 14 on. It grants and reports the health permissions through the package manager, as
 * the real service does, takes only the records whose write permission the caller holds, keeps them
 * in memory for a run and reads them back by type, time range and page. Nothing is written to disk.
 * A run registers it under Context.HEALTHCONNECT_SERVICE (under Robolectric with
 * ShadowServiceManager.addBinderService) before the app asks for the client.
 */
package com.privanix.musewatch.stub.healthconnect;

import android.content.AttributionSource;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.health.connect.HealthConnectException;
import android.health.connect.HealthPermissions;
import android.health.connect.PageTokenWrapper;
import android.health.connect.RecordIdFilter;
import android.health.connect.aidl.ActivityDatesRequestParcel;
import android.health.connect.aidl.AggregateDataRequestParcel;
import android.health.connect.aidl.DeleteUsingFiltersRequestParcel;
import android.health.connect.aidl.HealthConnectExceptionParcel;
import android.health.connect.aidl.IAccessLogsResponseCallback;
import android.health.connect.aidl.IActivityDatesResponseCallback;
import android.health.connect.aidl.IAggregateRecordsResponseCallback;
import android.health.connect.aidl.IApplicationInfoResponseCallback;
import android.health.connect.aidl.IChangeLogsResponseCallback;
import android.health.connect.aidl.IDataStagingFinishedCallback;
import android.health.connect.aidl.IEmptyResponseCallback;
import android.health.connect.aidl.IGetChangeLogTokenCallback;
import android.health.connect.aidl.IGetHealthConnectDataStateCallback;
import android.health.connect.aidl.IGetHealthConnectMigrationUiStateCallback;
import android.health.connect.aidl.IGetPriorityResponseCallback;
import android.health.connect.aidl.IHealthConnectService;
import android.health.connect.aidl.IInsertRecordsResponseCallback;
import android.health.connect.aidl.IMigrationCallback;
import android.health.connect.aidl.IReadMedicalResourcesResponseCallback;
import android.health.connect.aidl.IReadRecordsResponseCallback;
import android.health.connect.aidl.IRecordTypeInfoResponseCallback;
import android.health.connect.aidl.InsertRecordsResponseParcel;
import android.health.connect.aidl.MedicalIdFiltersParcel;
import android.health.connect.aidl.ReadRecordsRequestParcel;
import android.health.connect.aidl.ReadRecordsResponseParcel;
import android.health.connect.aidl.RecordsParcel;
import android.health.connect.aidl.UpdatePriorityRequestParcel;
import android.health.connect.changelog.ChangeLogTokenRequest;
import android.health.connect.changelog.ChangeLogsRequest;
import android.health.connect.exportimport.IImportStatusCallback;
import android.health.connect.exportimport.IQueryDocumentProvidersCallback;
import android.health.connect.exportimport.IScheduledExportStatusCallback;
import android.health.connect.exportimport.ScheduledExportSettings;
import android.health.connect.internal.datatypes.InstantRecordInternal;
import android.health.connect.internal.datatypes.IntervalRecordInternal;
import android.health.connect.internal.datatypes.RecordInternal;
import android.health.connect.internal.datatypes.utils.RecordTypePermissionCategoryMapper;
import android.health.connect.migration.MigrationEntityParcel;
import android.health.connect.restore.BackupFileNamesSet;
import android.health.connect.restore.StageRemoteDataRequest;
import android.net.Uri;
import android.os.RemoteException;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** The provider's binder. Calls come in on the caller's thread; answers go to its callbacks. */
public class HealthConnectProvider extends IHealthConnectService.Stub {

    private static final String HEALTH_PERMISSION_PREFIX = "android.permission.health.";

    private final Context context;
    /** Every record taken, in the order it came. */
    private final List<RecordInternal<?>> records = new ArrayList<>();

    public HealthConnectProvider(Context context) {
        this.context = context;
    }

    /**
     * Grants whatever permission is named, with no check on the caller, whereas the real service
     * first requires the caller to hold MANAGE_HEALTH_PERMISSIONS; getGrantedHealthPermissions
     * below likewise answers any caller without that check.
     */
    @Override
    public void grantHealthPermission(String packageName, String permissionName, UserHandle user) {
        context.getPackageManager().grantRuntimePermission(packageName, permissionName, user);
    }

    /** The health permissions the package asks for in its manifest and holds. */
    @Override
    public List<String> getGrantedHealthPermissions(String packageName, UserHandle user) {
        List<String> granted = new ArrayList<>();
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
        } catch (PackageManager.NameNotFoundException e) {
            return granted;
        }
        if (info.requestedPermissions == null) return granted;
        for (int i = 0; i < info.requestedPermissions.length; i++) {
            if (info.requestedPermissions[i].startsWith(HEALTH_PERMISSION_PREFIX)
                    && (info.requestedPermissionsFlags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
                granted.add(info.requestedPermissions[i]);
            }
        }
        return granted;
    }

    /**
     * Takes all records or none: each needs the write permission of its type. Each record gets a
     * new id, the caller's package and the time it was taken.
     */
    @Override
    public void insertRecords(AttributionSource source, RecordsParcel parcel, IInsertRecordsResponseCallback callback)
            throws RemoteException {
        List<String> granted = getGrantedHealthPermissions(source.getPackageName(), context.getUser());
        for (RecordInternal<?> record : parcel.getRecords()) {
            String permission = HealthPermissions.getHealthWritePermission(
                    RecordTypePermissionCategoryMapper.getHealthPermissionCategoryForRecordType(record.getRecordType()));
            if (!granted.contains(permission)) {
                callback.onError(new HealthConnectExceptionParcel(new HealthConnectException(
                        HealthConnectException.ERROR_SECURITY, "Caller doesn't have " + permission)));
                return;
            }
        }
        List<String> ids = new ArrayList<>();
        synchronized (records) {
            for (RecordInternal<?> record : parcel.getRecords()) {
                // Each record is appended with a fresh random id even when its client record id
                // matches one already stored; the real service treats such an insert as an update
                // of the existing record, so here repeated inserts with the same client id leave
                // duplicates that later reads return.
                record.setUuid(UUID.randomUUID());
                record.setPackageName(source.getPackageName());
                record.setLastModifiedTime(System.currentTimeMillis());
                records.add(record);
                ids.add(record.getUuid().toString());
            }
        }
        // what a run sees of it: the records it took
        System.out.println("Health Connect: took " + ids.size() + " record(s) from " + source.getPackageName());
        callback.onResult(new InsertRecordsResponseParcel(ids));
    }

    /**
     * Records of the asked type, by id, or by the start of their time within [start, end) oldest or
     * newest first, a page at a time. Without the read permission a caller reads only its own.
     */
    @Override
    public void readRecords(AttributionSource source, ReadRecordsRequestParcel request, IReadRecordsResponseCallback callback)
            throws RemoteException {
        boolean readsAll = getGrantedHealthPermissions(source.getPackageName(), context.getUser())
                .contains(HealthPermissions.getHealthReadPermission(
                        RecordTypePermissionCategoryMapper.getHealthPermissionCategoryForRecordType(request.getRecordType())));
        List<String> ids = null;
        if (request.getRecordIdFiltersParcel() != null) {
            ids = new ArrayList<>();
            for (RecordIdFilter filter : request.getRecordIdFiltersParcel().getRecordIdFilters()) {
                ids.add(filter.getId());
            }
        }
        List<RecordInternal<?>> found = new ArrayList<>();
        synchronized (records) {
            for (RecordInternal<?> record : records) {
                if (record.getRecordType() != request.getRecordType()) continue;
                if (!readsAll && !record.getPackageName().equals(source.getPackageName())) continue;
                if (ids != null) {
                    if (ids.contains(record.getUuid().toString())) found.add(record);
                    continue;
                }
                if (!request.getPackageFilters().isEmpty()
                        && !request.getPackageFilters().contains(record.getPackageName())) continue;
                long time = time(record, request.usesLocalTimeFilter());
                // Any start time in the range passes: no history limit is applied here, unlike the
                // real service, which by default withholds data from more than thirty days before
                // the app's first health permission was granted.
                if (time >= request.getStartTime() && time < request.getEndTime()) found.add(record);
            }
        }
        if (ids != null) {
            callback.onResult(new ReadRecordsResponseParcel(new RecordsParcel(found), -1));
            return;
        }
        boolean ascending = request.isAscending();
        Comparator<RecordInternal<?>> byTime = Comparator.comparingLong(record -> time(record, false));
        found.sort(ascending ? byTime : byTime.reversed());
        // A page token names the time the next page starts at and how many records of that time
        // the pages before took.
        int from = 0;
        PageTokenWrapper token = PageTokenWrapper.from(request.getPageToken(), ascending);
        if (token.isTimestampSet()) {
            while (from < found.size() && (ascending ? time(found.get(from), false) < token.timeMillis()
                    : time(found.get(from), false) > token.timeMillis())) {
                from++;
            }
            from = Math.min(found.size(), from + token.offset());
        }
        int to = Math.min(found.size(), from + request.getPageSize());
        long next = -1;
        if (to < found.size()) {
            long nextTime = time(found.get(to), false);
            int offset = 0;
            while (to - offset - 1 >= 0 && time(found.get(to - offset - 1), false) == nextTime) offset++;
            next = PageTokenWrapper.of(ascending, nextTime, offset).encode();
        }
        callback.onResult(new ReadRecordsResponseParcel(new RecordsParcel(new ArrayList<>(found.subList(from, to))), next));
    }

    /** The instant of a record, or the start of an interval one, in milliseconds; local adds the offset. */
    private static long time(RecordInternal<?> record, boolean local) {
        if (record instanceof IntervalRecordInternal) {
            IntervalRecordInternal<?> interval = (IntervalRecordInternal<?>) record;
            return interval.getStartTimeInMillis() + (local ? interval.getStartZoneOffsetInSeconds() * 1000L : 0);
        }
        InstantRecordInternal<?> instant = (InstantRecordInternal<?>) record;
        return instant.getTimeInMillis() + (local ? instant.getZoneOffsetInSeconds() * 1000L : 0);
    }

    /**
     * Every method that uses this throws it where the real service does the work, so a call to any
     * of them fails with UnsupportedOperationException instead of answering through its callback.
     */
    private static UnsupportedOperationException notProvided() {
        return new UnsupportedOperationException("not provided by the Health Connect stand-in");
    }

    // The rest of the service interface, which the app never calls.
    @Override public void revokeHealthPermission(String packageName, String permissionName, String reason, UserHandle user) { throw notProvided(); }
    @Override public void revokeAllHealthPermissions(String packageName, String reason, UserHandle user) { throw notProvided(); }
    @Override public Map getHealthPermissionsFlags(String packageName, UserHandle user, List<String> permissions) { throw notProvided(); }
    @Override public void setHealthPermissionsUserFixedFlagValue(String packageName, UserHandle user, List<String> permissions, boolean value) { throw notProvided(); }
    @Override public long getHistoricalAccessStartDateInMilliseconds(String packageName, UserHandle user) { throw notProvided(); }
    @Override public void aggregateRecords(AttributionSource source, AggregateDataRequestParcel request, IAggregateRecordsResponseCallback callback) { throw notProvided(); }
    @Override public void updateRecords(AttributionSource source, RecordsParcel parcel, IEmptyResponseCallback callback) { throw notProvided(); }
    @Override public void getChangeLogToken(AttributionSource source, ChangeLogTokenRequest request, IGetChangeLogTokenCallback callback) { throw notProvided(); }
    @Override public void getChangeLogs(AttributionSource source, ChangeLogsRequest request, IChangeLogsResponseCallback callback) { throw notProvided(); }
    @Override public void deleteUsingFilters(AttributionSource source, DeleteUsingFiltersRequestParcel request, IEmptyResponseCallback callback) { throw notProvided(); }
    @Override public void deleteUsingFiltersForSelf(AttributionSource source, DeleteUsingFiltersRequestParcel request, IEmptyResponseCallback callback) { throw notProvided(); }
    @Override public void getCurrentPriority(String packageName, int dataCategory, IGetPriorityResponseCallback callback) { throw notProvided(); }
    @Override public void updatePriority(String packageName, UpdatePriorityRequestParcel request, IEmptyResponseCallback callback) { throw notProvided(); }
    @Override public void setRecordRetentionPeriodInDays(int days, UserHandle user, IEmptyResponseCallback callback) { throw notProvided(); }
    @Override public int getRecordRetentionPeriodInDays(UserHandle user) { throw notProvided(); }
    @Override public void getContributorApplicationsInfo(IApplicationInfoResponseCallback callback) { throw notProvided(); }
    @Override public void queryAllRecordTypesInfo(IRecordTypeInfoResponseCallback callback) { throw notProvided(); }
    @Override public void queryAccessLogs(String packageName, IAccessLogsResponseCallback callback) { throw notProvided(); }
    @Override public void getActivityDates(ActivityDatesRequestParcel request, IActivityDatesResponseCallback callback) { throw notProvided(); }
    @Override public void startMigration(String packageName, IMigrationCallback callback) { throw notProvided(); }
    @Override public void finishMigration(String packageName, IMigrationCallback callback) { throw notProvided(); }
    @Override public void writeMigrationData(String packageName, MigrationEntityParcel parcel, IMigrationCallback callback) { throw notProvided(); }
    @Override public void insertMinDataMigrationSdkExtensionVersion(String packageName, int version, IMigrationCallback callback) { throw notProvided(); }
    @Override public void stageAllHealthConnectRemoteData(StageRemoteDataRequest request, UserHandle user, IDataStagingFinishedCallback callback) { throw notProvided(); }
    @Override public void getAllDataForBackup(StageRemoteDataRequest request, UserHandle user) { throw notProvided(); }
    @Override public BackupFileNamesSet getAllBackupFileNames(boolean forDeviceToDevice) { throw notProvided(); }
    @Override public void deleteAllStagedRemoteData(UserHandle user) { throw notProvided(); }
    @Override public void updateDataDownloadState(int state) { throw notProvided(); }
    @Override public void getHealthConnectDataState(IGetHealthConnectDataStateCallback callback) { throw notProvided(); }
    @Override public void getHealthConnectMigrationUiState(IGetHealthConnectMigrationUiStateCallback callback) { throw notProvided(); }
    @Override public void configureScheduledExport(ScheduledExportSettings settings, UserHandle user) { throw notProvided(); }
    @Override public int getScheduledExportPeriodInDays(UserHandle user) { throw notProvided(); }
    @Override public void queryDocumentProviders(UserHandle user, IQueryDocumentProvidersCallback callback) { throw notProvided(); }
    @Override public void getScheduledExportStatus(UserHandle user, IScheduledExportStatusCallback callback) { throw notProvided(); }
    @Override public void setLowerRateLimitsForTesting(boolean enabled) { throw notProvided(); }
    @Override public void getImportStatus(UserHandle user, IImportStatusCallback callback) { throw notProvided(); }
    @Override public void runImport(UserHandle user, Uri file) { throw notProvided(); }
    @Override public void readMedicalResources(AttributionSource source, MedicalIdFiltersParcel request, IReadMedicalResourcesResponseCallback callback) { throw notProvided(); }
}
