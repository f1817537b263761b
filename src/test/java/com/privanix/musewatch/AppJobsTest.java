package com.privanix.musewatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.health.connect.client.HealthConnectClient;
import androidx.health.connect.client.records.HeartRateRecord;
import androidx.health.connect.client.request.ReadRecordsRequest;
import androidx.health.connect.client.response.ReadRecordsResponse;
import androidx.health.connect.client.time.TimeRangeFilter;

import com.google.firebase.messaging.RemoteMessage;
import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.enums.ring.RingDataSource;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.retrofit.RetrofitRequest;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.SqlLiteDbHelper;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.service.MyFirebaseMessagingService;
import com.privanix.musewatch.service.RingDataSyncService;
import com.privanix.musewatch.service.ThirdpartySyncHelper;
import com.privanix.musewatch.stub.ble.BleStandIns;
import com.privanix.musewatch.ui.activity.DeveloperToolsActivity;
import com.privanix.musewatch.ui.activity.app.DeviceSetupActivity;
import com.privanix.musewatch.ui.activity.app.MyProfileActivity;
import com.privanix.musewatch.ui.activity.app.SetupAccountActivity;
import com.privanix.musewatch.ui.activity.app.SetupAppActivity;
import com.privanix.musewatch.ui.activity.app.SetupFitProfileActivity;
import com.privanix.musewatch.ui.activity.app.SplashScreenActivity;
import com.privanix.musewatch.ui.activity.ring.RingBuyActivity;
import com.privanix.musewatch.ui.activity.watch.HomeActivity;
import com.privanix.musewatch.ui.activity.watch.WatchSetupActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The app's own jobs as a user runs them on the phone of the start command (StartApp): first-launch
 * setup (J1), sign-up by phone and Muse ID (J2), adding a device (J3) and the profile (J4), each
 * from its screen to its result, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartApp.Phone.class, qualifiers = "w411dp-h891dp-xxhdpi", shadows = {StartApp.PhoneReceiver.class, StartApp.EndlessAnimator.class})
public class AppJobsTest {

    private final StartApp phone = new StartApp();

    /** The phone binds the app's own services, as the start command does. */
    @Before
    public void bindServices() {
        Context context = RuntimeEnvironment.getApplication();
        for (Class<? extends Service> type : List.of(BleService.class, RingDataSyncService.class)) {
            Service service = phone.service(type).get();
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                    new Intent(context, type), new ComponentName(context, type), service.onBind(new Intent(context, type)));
        }
    }

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
    }

    private void tap(String name) throws Exception {
        StartApp.tap(phone.find(name, 0));
        phone.settle(500);
    }

    @Test
    public void j1FirstLaunchSetupChoosesLanguageAndCountryAndOpensTheAccountSetup() throws Exception {
        phone.open(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
        phone.settle(2000);
        phone.swipe(phone.find("cl_main_swipe", 0), "up");
        phone.settle(1000);
        assertEquals(SetupAppActivity.class, phone.current.getClass());

        tap("ll_language_english");
        phone.settle(3500);
        // The country list came from the backend stand-in and shows once the header animation ends.
        assertTrue(((androidx.recyclerview.widget.RecyclerView) phone.find("rv_country_list", 0)).getAdapter().getItemCount() > 100);
        tap("ll_country_india");
        tap("tv_continue");
        tap("tv_continue");
        phone.settle(1000);

        assertEquals("english", prefs().getString("UserLanguage", null));
        assertTrue(prefs().getBoolean("AppSetupDone", false));
        assertEquals(SetupAccountActivity.class, phone.current.getClass());
    }

    @Test
    public void j2SignUpByPhoneAndMuseIdLeavesASignedInUserOnTheDeviceSetup() throws Exception {
        phone.open(new Intent(RuntimeEnvironment.getApplication(), SetupAccountActivity.class));
        phone.settle(1000);
        phone.type((EditText) phone.find("et_phone_number", 0), "5550102030");
        tap("bt_send_otp");
        phone.settle(1500);
        phone.type((EditText) phone.find("otp_edit_text_1", 0), StartApp.lastCode());
        tap("tv_otp_submit");
        phone.settle(1500);
        phone.type((EditText) phone.find("et_signup_muse_id", 0), "jobs_j2");
        tap("iv_signup_proceed");
        phone.settle(1500);
        phone.type((EditText) phone.find("et_signup_password", 0), "Secret123");
        tap("iv_signup_proceed");
        phone.type((EditText) phone.find("et_signup_confirm_password", 0), "Secret123");
        tap("tv_signup_submit");
        phone.settle(1500);
        phone.type((EditText) phone.find("et_detail_first_name", 0), "Jane");
        phone.type((EditText) phone.find("et_detail_last_name", 0), "Doe");
        tap("et_detail_dob");
        tap("OK");
        tap("tv_details_submit");
        tap("tv_agree");
        // "Account created" stays until its celebration animation ends.
        phone.settle(6000);

        assertTrue(prefs().getBoolean("UserSignInDone", false));
        assertTrue(StartApp.Phone.backend.getLog().stream().anyMatch(line -> line.startsWith("ACCOUNT jobs_j2 registered")));
        assertEquals(DeviceSetupActivity.class, phone.current.getClass());
    }

    /** J2: Back in the second between the celebration's end and device setup leaves sign-up without a crash. */
    @Test
    public void j2BackOnTheAccountCreatedScreenBeforeItMovesOnStaysInSignUp() throws Exception {
        phone.open(new Intent(RuntimeEnvironment.getApplication(), SetupAccountActivity.class));
        phone.settle(1000);
        androidx.navigation.Navigation.findNavController(phone.current, R.id.nav_host_fragment_activity_main).navigate(R.id.accountCreatedFragment);
        phone.settle(500);
        boolean[] celebrated = {false};
        ((com.airbnb.lottie.LottieAnimationView) phone.find("created_animation", 0)).addAnimatorListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                celebrated[0] = true;
            }
        });
        StartApp.runUntil("the celebration's end", () -> celebrated[0]);
        phone.back();
        phone.settle(1500);
        assertEquals(SetupAccountActivity.class, phone.current.getClass());
    }

    /**
     * J2 on a fresh phone: a user who signed up and paired a watch on his phone (-Dstate=watch)
     * signs in again on a phone with none of the app's data, and the watch comes back from the
     * backend into Room and onto the watch home.
     */
    @Test
    public void j2SignInOnAFreshPhoneRestoresThePairedWatch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StartApp.savedState(context, "watch");
        String phoneNumber = prefs().getString("UserPhoneNumber", null), watch = prefs().getString("CurrentDeviceID", null);
        prefs().edit().clear().commit();
        onWorker(() -> {
            SqlLiteDbHelper.getInstance(context).clearAllTables();
            return null;
        });

        phone.open(new Intent(context, SetupAccountActivity.class));
        phone.settle(1000);
        phone.type((EditText) phone.find("et_phone_number", 0), phoneNumber);
        tap("bt_send_otp");
        phone.settle(1500);
        phone.type((EditText) phone.find("otp_edit_text_1", 0), StartApp.lastCode());
        tap("tv_otp_submit");
        phone.settle(1500);
        // The phone's account is offered; its password logs in.
        tap("tv_user_name");
        phone.type((EditText) phone.find("et_login_password", 0), "secret");
        tap("tv_login_login");
        phone.settle(1000);
        // After a refused password the button is white again on its deep purple face, not the theme's dark word.
        assertEquals(android.graphics.Color.WHITE, ((android.widget.TextView) phone.find("tv_login_login", 0)).getCurrentTextColor());
        phone.type((EditText) phone.find("et_login_password", 0), "1");
        tap("tv_login_login");
        phone.settle(3000);

        assertEquals(HomeActivity.class, phone.current.getClass());
        assertEquals(watch, prefs().getString("CurrentDeviceID", null));
        DeviceInfo restored = onWorker(() -> RoomRepository.getInstanceWithApplication(RuntimeEnvironment.getApplication())
                .getDeviceInfoAsPojo(watch));
        assertEquals(StartApp.WATCH, restored.getDeviceMacID());
    }

    /**
     * J14: a signed-in user with no watch stored yet opens the watch home and gives the
     * permissions it asks for, one group after another; the home stays open.
     */
    @Test
    public void j14WatchHomeWithNoStoredWatchTakesTheBluetoothPermission() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StartApp.signUp(context);
        // Bluetooth not yet allowed on this phone
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.BLUETOOTH_SCAN,
                android.Manifest.permission.BLUETOOTH_CONNECT);
        phone.open(new Intent(context, HomeActivity.class));
        phone.settle(1000);
        tap("Give permission");
        for (int group = 0; group < 3; group++) {
            phone.allow();
            phone.settle(500);
        }
        phone.settle(4000);
        assertEquals(PackageManager.PERMISSION_GRANTED, context.checkSelfPermission(android.Manifest.permission.BLUETOOTH_CONNECT));
        assertEquals(HomeActivity.class, phone.current.getClass());
    }

    /** The state's watch stand-in is not carried to the next test's phone. */
    @After
    public void forgetDevices() {
        System.clearProperty(BleStandIns.PROPERTY);
    }

    static <T> T onWorker(java.util.concurrent.Callable<T> call) throws Exception {
        java.util.concurrent.ExecutorService worker = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            return worker.submit(call).get(10, java.util.concurrent.TimeUnit.SECONDS);
        } finally {
            worker.shutdown();
        }
    }

    @Test
    public void j3DeviceSetupCardsOpenTheWatchAndRingSetups() throws Exception {
        phone.open(new Intent(RuntimeEnvironment.getApplication(), DeviceSetupActivity.class));
        phone.settle(500);
        FragmentActivity setup = (FragmentActivity) phone.current;
        StartApp.tap(phone.find("Set up Minimalistic or Modern watch", 0));
        assertEquals(WatchSetupActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
        StartApp.tap(phone.find("Set up ring", 0));
        assertEquals(RingBuyActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * J5: a signed-in user picks a fit username and an interest, skips the photo, the contacts
     * and the people to follow, and finishes the profile: the backend keeps it, and the finish
     * view shows what the backend answers for it.
     */
    @Test
    public void j5FitProfileIsCreatedAtTheBackendAndShownOnTheFinishView() throws Exception {
        // Signed in: the session's token goes with the app's calls, as sign-in sets it.
        RetrofitRequest.setAccessToken(StartApp.signUp(RuntimeEnvironment.getApplication()).get("accessToken").getAsString());
        phone.open(new Intent(RuntimeEnvironment.getApplication(), SetupFitProfileActivity.class));
        phone.settle(1000);
        tap("tv_lets_do_it");
        phone.settle(1000);
        phone.type((EditText) phone.find("et_username", 0), "jane.fit");
        tap("bt_loader");
        phone.settle(1500);
        tap("tv_skip");
        phone.settle(1500);
        tap("Running");
        tap("bt_loader");
        phone.settle(1500);
        tap("Next");
        phone.settle(1500);
        tap("tv_skip2");
        phone.settle(3000);
        tap("tv_skip");
        phone.settle(3000);
        phone.type((EditText) phone.find("et_first_name", 0), "Jane");
        phone.type((EditText) phone.find("auto_profession", 0), "Coach");
        phone.type((EditText) phone.find("et_bio", 0), "Runs every morning");
        tap("imageView36");
        phone.settle(3000);
        assertTrue(StartApp.Phone.backend.getLog().stream().anyMatch(line -> line.startsWith("FIT PROFILE jane.fit of ")
                && line.contains(": Jane ") && line.contains("professions [prof-coach], interests [int-running], bio \"Runs every morning\"")));
        assertEquals("jane.fit", ((android.widget.TextView) phone.find("textView111", 0)).getText().toString());
    }

    /**
     * J6: the third-party screen connects Health Connect (the provider the phone has; its
     * permission dialog allowed), and the sync that a ring runs after each of its own syncs writes
     * the ring's heart rate from Room to Health Connect.
     */
    @Test
    public void j6HealthConnectConnectsAndTakesTheRingsHeartRate() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        java.util.Date measured = new java.util.Date(System.currentTimeMillis() - 3600_000L);
        onWorker(() -> {
            DeviceRoomRepository.getInstance(context).upsertDeviceDataInSync(new DeviceInfo("000003dddddd", "C0:FF:EE:DD:DD:DD", DeviceType.museRingOne.name()));
            VitalsRoomRepository.getInstance(context).upsertHeartRateEntityInSync(new HeartRateEntity("hr-j6", "000003dddddd",
                    ActivityTypes.UNKNOWN, 68, 0.9, RingMeasurementType.CONTINUOUS, RingDataSource.MUSE_RING, measured, true, false));
            return null;
        });
        phone.open(new Intent(context, MyProfileActivity.class));
        phone.settle(1000);
        tap("Third party");
        tap("Sync to health connect");
        phone.settle(1000);
        phone.allow();
        phone.settle(1000);
        assertEquals("Manage", ((android.widget.TextView) phone.find("tv_status", 0)).getText().toString());

        ThirdpartySyncHelper.checkAndSyncHealthConnectBackground(context);
        HealthConnectClient client = ThirdpartySyncHelper.INSTANCE.getHealthConnect(context);
        ReadRecordsRequest<HeartRateRecord> request = new ReadRecordsRequest<>(JvmClassMappingKt.getKotlinClass(HeartRateRecord.class),
                TimeRangeFilter.after(measured.toInstant().minusSeconds(60)), java.util.Collections.emptySet(), true, 1000, null);
        kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super ReadRecordsResponse<HeartRateRecord>>, Object> read =
                (scope, done) -> client.readRecords(request, done);
        List<HeartRateRecord> records = java.util.Collections.emptyList();
        for (int wait = 0; wait < 50 && records.isEmpty(); wait++) {
            phone.settle(100);
            records = BuildersKt.runBlocking(Dispatchers.getIO(), read).getRecords();
        }
        assertEquals(68L, records.get(0).getSamples().get(0).getBeatsPerMinute());
    }

    /**
     * J7: Play services hands the app a new FCM token, kept for the backend, and then a push,
     * shown as a notification of the "Misc Notifications" channel that opens the app with its type.
     */
    @Test
    public void j7PushTokenIsKeptAndAPushShowsANotificationThatOpensTheApp() {
        MyFirebaseMessagingService service = org.robolectric.Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onNewToken("fcm-token-j7");
        assertEquals("fcm-token-j7", prefs().getString("FcmToken", null));
        assertTrue(prefs().getBoolean("IsFcmTokenUpdated", false));

        service.onMessageReceived(new RemoteMessage.Builder("musewatch@fcm.googleapis.com")
                .addData("title", "Weekly report").addData("body", "Your week in steps").addData("type", "weeklyReport").build());
        android.app.NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
        android.app.Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Misc Notifications", manager.getNotificationChannel(shown.getChannelId()).getName().toString());
        assertEquals("Your week in steps", shadowOf(shown).getContentText().toString());
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashScreenActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("weeklyReport", opens.getStringExtra("type"));
    }

    /**
     * J7: an OTA push that came after a weekly report, both unopened, opens from the shade the
     * watch home on its My Watch tab.
     */
    @Test
    public void j7OtaPushOpensMyWatch() throws Exception {
        StartApp.savedState(RuntimeEnvironment.getApplication(), "watch");
        phone.open(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
        phone.settle(2000);
        phone.push("weeklyReport", "Your week in steps");
        phone.settle(1000);
        phone.push("OTANotification", "New firmware");
        phone.openNotification("New firmware", null);
        phone.settle(4000);
        assertEquals(HomeActivity.class, phone.current.getClass());
        assertEquals(R.id.navigation_my_watch, ((com.google.android.material.bottomnavigation.BottomNavigationView) phone.find("nav_view", 0)).getSelectedItemId());
        // The watch is reset, as a factory reset frees it at the backend, for the next test's user.
        StartApp.call("api/v0/device/create/reset/status", StartApp.json("deviceSerialID", prefs().getString("CurrentDeviceID", null),
                "resetStatus", "SUCCESS"), prefs().getString("UserAuthCode", null));
    }

    /**
     * J8: the developer tools export the database with every row the app wrote, and a forced
     * cloud sync afterwards uploads the ring's unsynced heart rate to the backend stand-in, on a
     * database whose change tracking still works.
     */
    @Test
    // A sandbox of its own (no other test has this mode): the app's database, once opened in an
    // earlier test, would lie in that test's folder, not where this phone's export looks for it.
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void j8DeveloperToolsExportTheDatabaseAndForceASync() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String token = StartApp.signUp(context).get("accessToken").getAsString();
        RetrofitRequest.setAccessToken(token);
        onWorker(() -> {
            DeviceRoomRepository.getInstance(context).upsertDeviceDataInSync(
                    new DeviceInfo("000003eeeeee", "C0:FF:EE:EE:EE:EE", DeviceType.museRingOne.name()));
            VitalsRoomRepository.getInstance(context).upsertHeartRateEntityInSync(new HeartRateEntity("hr-j8", "000003eeeeee",
                    ActivityTypes.UNKNOWN, 71, 0.9, RingMeasurementType.CONTINUOUS, RingDataSource.MUSE_RING,
                    new java.util.Date(System.currentTimeMillis() - 600_000L), false));
            return null;
        });
        phone.open(new Intent(context, DeveloperToolsActivity.class));
        phone.settle(1000);
        StartApp.tap(phone.find("Export database", 0));
        Intent shared = shadowOf(phone.current).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getParcelableExtra(Intent.EXTRA_STREAM) != null);
        try (android.database.sqlite.SQLiteDatabase exported = android.database.sqlite.SQLiteDatabase.openDatabase(
                new java.io.File(context.getFilesDir(), "exportDB/muse_watch_database.db").getPath(), null,
                android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
             android.database.Cursor rows = exported.rawQuery("SELECT deviceMacID FROM DeviceInfo", null)) {
            assertTrue(rows.moveToFirst());
            assertEquals("C0:FF:EE:EE:EE:EE", rows.getString(0));
        }
        tap("Sync cloud");
        phone.settle(3000);
        assertTrue(ShadowLog.getLogsForTag("ROOM").toString(), ShadowLog.getLogsForTag("ROOM").isEmpty());
        String kept = StartApp.call("api/v0/ring/one/data/sync/fetch/heart/rate", new com.google.gson.JsonObject(), token).toString();
        assertTrue(kept, kept.contains("\"heartRateArray\":[71]"));
    }

    /**
     * J8: a database file picked for import whose read fails partway leaves the app's database as
     * it was, and the developer tools say that the restore failed.
     */
    @Test
    // The export test's sandbox, after it (no other test there): the restore closes the app's
    // database, which the tests of the shared sandbox go on using.
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void j8DeveloperToolsKeepTheDatabaseWhenAnImportFails() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        java.io.File database = context.getDatabasePath("muse_watch_database.db");
        database.getParentFile().mkdirs();
        try (android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(database, null)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS kept_rows (name TEXT)");
            db.execSQL("INSERT INTO kept_rows VALUES ('before the import')");
        }
        // A backup of 4 KB whose read fails after its first kilobyte, as a file on a removed card does.
        java.io.File backup = new java.io.File(context.getFilesDir(), "exportDB/backup.db");
        backup.getParentFile().mkdirs();
        java.nio.file.Files.write(backup.toPath(), new byte[4096]);
        android.net.Uri picked = androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".provider", backup);
        shadowOf(context.getContentResolver()).registerInputStream(picked, new java.io.FileInputStream(backup) {
            int reads;

            @Override
            public int read(byte[] buffer) throws java.io.IOException {
                if (++reads > 1) throw new java.io.IOException("I/O error");
                return super.read(buffer);
            }
        });

        phone.open(new Intent(context, DeveloperToolsActivity.class));
        phone.settle(1000);
        StartApp.tap(phone.find("Import database", 0));
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(phone.current).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(phone.current).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new Intent().setData(picked));
        phone.settle(500);

        try (android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(database.getPath(), null,
                android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
             android.database.Cursor rows = db.rawQuery("SELECT name FROM kept_rows", null)) {
            assertTrue(rows.moveToFirst());
            assertEquals("before the import", rows.getString(0));
        }
        assertEquals("Restore failed", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
