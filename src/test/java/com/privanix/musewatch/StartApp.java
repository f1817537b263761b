package com.privanix.musewatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.nfc.NfcAdapter;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.telephony.TelephonyManager;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galmevex.sec.stub.PaymentServiceStandIn;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privanix.musewatch.config.gtag.GtagConstants;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.retrofit.models.CGMData;
import com.privanix.musewatch.room.SqlLiteDbHelper;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.MuseHybridPreferences;
import com.privanix.musewatch.room.entity.gtag.relations.GtagDevicePreferenceJoined;
import com.privanix.musewatch.room.entity.ring.RingCaseInfo;
import com.privanix.musewatch.room.entity.ring.RingSettingEntity;
import com.privanix.musewatch.room.entity.ring.UILogicEntity;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.google.firebase.messaging.RemoteMessage;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.service.MyFirebaseMessagingService;
import com.privanix.musewatch.service.RingDataSyncService;
import com.privanix.musewatch.stub.backend.BackendStub;
import com.privanix.musewatch.stub.ble.BleStandIns;
import com.privanix.musewatch.stub.ble.Readings;
import com.privanix.musewatch.stub.ble.RingCaseStandIn;
import com.privanix.musewatch.stub.ble.RingStandIn;
import com.privanix.musewatch.stub.ble.WatchStandIn;
import com.privanix.musewatch.stub.contacts.ContactsProvider;
import com.privanix.musewatch.stub.healthconnect.HealthConnectProvider;
import com.privanix.musewatch.stub.nfc.GtagSensorStub;
import com.privanix.musewatch.ui.activity.app.SetupAppActivity;
import com.privanix.musewatch.ui.activity.gtag.GTagHomeActivity;
import com.privanix.musewatch.ui.activity.ring.RingHomeActivity;
import com.privanix.musewatch.ui.activity.watch.HomeActivity;
import com.privanix.musewatch.utils.MuseDeviceTypes;
import com.privanix.musewatch.utils.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowBroadcastReceiver;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowValueAnimator;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts the app as a phone does, on a phone's screen (411x891 dp, xxhdpi): the stand-in servers on
 * this machine, the saved state of -Dstate, the manifest's content providers, then the manifest's
 * Application (Phone), then its launcher activity (or the activity -Dopen names, as `am start`
 * does), following each activity that the shown one starts. A service the app starts gets its
 * onStartCommand, a receiver registered on an activity gets that activity, Retrofit answers on the
 * main thread, the network is online, and the main looper runs by time. Prints the screen that
 * shows and saves a picture of it under target/screens. README's start command runs it.
 *
 * -Dsteps takes steps separated by ";": tap:&lt;id name or shown text&gt;[:n] (the n-th match, from 0,
 * in any window: activity, dialog, sheet, popup), swipe:&lt;id name&gt;:up|down|left|right,
 * rotate:&lt;id name&gt;:&lt;degrees&gt;[:&lt;start angle&gt;] (a finger turns round the view's centre, clockwise when
 * positive, from the start angle clockwise from 12 o'clock, else from 12 o'clock),
 * notification:&lt;title or text&gt;[:&lt;action title&gt;] (opens the shown notification, or presses its action),
 * type:&lt;id name&gt;:&lt;text&gt; (typed as keys; {otp} is the last code the backend stand-in logged),
 * clear:&lt;id name&gt; (its text deleted by the delete key, on into the focused box while it holds text),
 * nfc (holds the GTag sensor stand-in to the phone), allow (the permission dialog's Allow),
 * watch:&lt;button&gt; (presses a button of the watch stand-in: findPhone, pressSos), call:&lt;number&gt;
 * (the phone rings with a call from it), push:&lt;type&gt;[:&lt;text&gt;] (a push message of the backend,
 * as FCM hands it), back (closes the topmost dialog, sheet or popup, else the activity's), idle:&lt;ms&gt;, later:&lt;hours&gt; (the phone left alone that long),
 * shot:&lt;name&gt;. The phone's contacts (ContactsProvider) are -Dcontacts="Name:number,...", else CONTACTS.
 * -Dnavigate=&lt;destination id&gt; goes on in the opened activity's graph to that destination.
 * With no steps it is the start test. -Dstate=ring|watch|gtag starts as a signed-in user with that
 * device paired: an account on the backend stand-in, the device registered to it there and on its
 * stand-in, and the preferences and rows that sign-in and pairing leave; -Dworn=&lt;days&gt; gives the
 * gtag state a sensor worn and scanned every 8 hours that long. -Dlocation=&lt;lat&gt;,&lt;lon&gt; is
 * where the phone's GPS has its fix.
 * The phone's other apps are -Dapps="package:Label,...", else APPS; post:&lt;package&gt;:&lt;text&gt; has one
 * post a notification. later fires the alarms that fall due and moves the phone's wall clock
 * (PhoneClock); -Dclock=&lt;HH:mm&gt; starts that clock at the next such time of day. -Dwidgets=&lt;provider&gt;,... are the app's
 * widgets on the home screen; -Dmeal=&lt;minutes&gt; gives the gtag state's sensor a meal that long ago.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartApp.Phone.class, qualifiers = "w411dp-h891dp-xxhdpi", shadows = {StartApp.PhoneReceiver.class, StartApp.FusedLocation.class, StartApp.EndlessAnimator.class})
public class StartApp {

    public static final String RING = "C0:FF:EE:00:00:03", CASE = "C0:FF:EE:00:00:02", WATCH = "C0:FF:EE:00:00:00";
    /** The phone's contacts without -Dcontacts. */
    public static final String CONTACTS = "Ana Ruiz:+91 98765 01234,Ravi Kumar:+91 98450 11223,Meera Nair:+91 99001 55667";
    /** The phone's other apps on its launcher without -Dapps. */
    public static final String APPS = "com.whatsapp:WhatsApp,com.google.android.gm:Gmail,com.google.android.calendar:Calendar,com.google.android.deskclock:Clock";
    /** The GTag sensor stand-in that the nfc step holds to the phone; its ID is the sensor's serial. */
    public static final GtagSensorStub SENSOR = new GtagSensorStub(new byte[]{(byte) 0xE0, 0x07, (byte) 0xA0, 0, 0, 0x12, 0x34, 0x56});

    /** The app's widgets on the launcher's home screen (-Dwidgets), by their IDs. */
    public static final Map<Integer, String> WIDGETS = new java.util.LinkedHashMap<>();

    /** The activities the phone created, whose contexts their receivers get. */
    protected static final List<Activity> ACTIVITIES = new java.util.concurrent.CopyOnWriteArrayList<>();

    private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    private ActivityController<? extends Activity> controller;
    /** The activities below the shown one, the last shown on top. */
    private final java.util.Deque<ActivityController<? extends Activity>> below = new java.util.ArrayDeque<>();
    /** The boxes the run typed into. */
    private final java.util.Set<View> typedInto = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());
    /** The activities started for a result, with the intent that asked for it. */
    private final Map<Activity, Intent> forResult = new HashMap<>();
    public Activity current;
    /** The texts of each shot of the run (shot:name), as it printed them, by name. */
    protected final Map<String, String> shotTexts = new HashMap<>();
    private int shots, toasts;
    private final java.util.Set<android.app.Notification> notified = new java.util.HashSet<>();
    /** The phone's notification access page is shown (the app opened it). */
    private boolean listenerSettings;
    /** What a frame of the screen draws (recorded, as a phone's frame is before its pixels). */
    private android.graphics.Picture frame;
    /** The phone's page of the app's exact alarms ("Alarms & reminders") that the app opened (for a result, or -1), until allow. */
    private org.robolectric.shadows.ShadowActivity.IntentForResult alarmSettings;

    /**
     * The manifest's Application as a phone starts it: the servers it talks to are up, the saved
     * state is on the phone and the content providers are created before its onCreate.
     */
    public static class Phone extends MuseWatchApplication {
        public static BackendStub backend;
        public static PaymentServiceStandIn payment;

        @Override
        public void onCreate() {
            // Frames come with the clock, as on a phone: an endless animation doesn't stop the time.
            org.robolectric.shadows.ShadowChoreographer.setPaused(true);
            // Each activity has a context of its own, as on a phone (PhoneReceiver tells them apart by it).
            System.setProperty("robolectric.createActivityContexts", "true");
            // The phone's wall clock (PhoneClock) is this machine's, or shows -Dclock=<HH:mm> next (today or tomorrow).
            PhoneClock.ahead = 0;
            String clock = System.getProperty("clock");
            if (clock != null) {
                java.time.LocalDateTime now = java.time.LocalDateTime.now(), at = java.time.LocalTime.parse(clock).atDate(now.toLocalDate());
                PhoneClock.ahead = Duration.between(now, at.isAfter(now) ? at : at.plusDays(1)).toMillis();
            }
            try {
                servers();
                online(this);
                BleStandIns.phoneReady(this);
                ShadowNfcAdapter.setNfcHardwareExists(true);
                // The phone plays the app's sounds (res/raw/*.wav), each for three seconds.
                for (String sound : new String[]{"alarm", "find_my_phone", "notification"}) {
                    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(this, android.net.Uri.parse("android.resource://"
                            + getPackageName() + "/" + getResources().getIdentifier(sound, "raw", getPackageName()))), new ShadowMediaPlayer.MediaInfo(3000, 0));
                }
                shadowOf(getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
                shadowOf(NfcAdapter.getDefaultAdapter(this)).setEnabled(true);
                // The phone's GPS has a fix where -Dlocation=<lat>,<lon> puts the phone.
                String[] at = System.getProperty("location", "12.9716,77.5946").split(",");
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(Double.parseDouble(at[0]));
                fix.setLongitude(Double.parseDouble(at[1]));
                fix.setAccuracy(5);
                fix.setTime(System.currentTimeMillis());
                fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
                shadowOf((LocationManager) getSystemService(LOCATION_SERVICE)).simulateLocation(fix);
                // Health Connect, another program on the phone, answers as the platform's service.
                org.robolectric.shadows.ShadowServiceManager.addBinderService(HEALTHCONNECT_SERVICE,
                        android.health.connect.aidl.IHealthConnectService.class, new HealthConnectProvider(this));
                // The phone's contacts: -Dcontacts="Name:number,..." or a few of its own.
                ContactsProvider contacts = Robolectric.buildContentProvider(ContactsProvider.class).create(ContactsContract.AUTHORITY).get();
                for (String contact : System.getProperty("contacts", CONTACTS).split(",")) {
                    contacts.add(contact.substring(0, contact.lastIndexOf(':')).trim(), contact.substring(contact.lastIndexOf(':') + 1).trim());
                }
                // The phone's other apps, on its launcher: -Dapps="package:Label,..." or a few of its own.
                for (String app : System.getProperty("apps", APPS).split(",")) {
                    if (app.contains(":")) installed(this, app.substring(0, app.indexOf(':')).trim(), app.substring(app.indexOf(':') + 1).trim());
                }
                if (getApplicationInfo().icon != 0) shadowOf(getPackageManager()).setApplicationIcon(getPackageName(), getDrawable(getApplicationInfo().icon));
                if (System.getProperty("state") != null) savedState(this, System.getProperty("state"));
                attached = BleStandIns.attachFromProperties(this);
                for (com.privanix.musewatch.stub.ble.BleDevice device : attached) {
                    if (System.getProperty("state") == null) continue;
                    // the state's devices stay paired to the user, also with a run's own -Dmusewatch.ble
                    if (PAIRED.containsKey(device.getAddress())) device.registerTo(com.privanix.musewatch.stub.ble.BleDevice.userBytes(PAIRED.get(device.getAddress())));
                    measured(device);
                }
                PackageManager pm = getPackageManager();
                ProviderInfo[] providers = pm.getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
                for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                    Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
                }
            } catch (Exception e) {
                throw new IllegalStateException("The phone could not start the app", e);
            }
            super.onCreate();
        }
    }

    /** A receiver registered on a context gets that context (an activity's is the activity), as on a phone. */
    @Implements(BroadcastReceiver.class)
    public static class PhoneReceiver extends ShadowBroadcastReceiver {
        @RealObject
        BroadcastReceiver self;

        @Override
        public void onReceive(Context context, Intent intent, AtomicBoolean abort) {
            // An intent that names its receiver reaches that receiver only (the widget updates name their provider).
            if (intent.getComponent() != null && !intent.getComponent().getClassName().equals(self.getClass().getName())) {
                if (self.getPendingResult() != null) self.getPendingResult().finish();
                return;
            }
            for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
                if (wrapper.broadcastReceiver != self) continue;
                for (Activity activity : ACTIVITIES) {
                    if (activity.getBaseContext() == wrapper.context) context = activity;
                }
            }
            super.onReceive(context, intent, abort);
        }
    }

    /**
     * Play services' fused location, a service of the phone (no Play services here): a client that
     * hands the fix of the phone's GPS (its LocationManager) to the app's callback on the app's
     * looper, each interval of the request until the app removes it.
     */
    @Implements(LocationServices.class)
    public static class FusedLocation {
        /** The callbacks the app registered, with the handler of their looper. */
        private static final Map<LocationCallback, Handler> REQUESTS = new HashMap<>();

        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            LocationManager gps = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return (FusedLocationProviderClient) java.lang.reflect.Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                    new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                        if (method.getName().equals("requestLocationUpdates") && args[1] instanceof LocationCallback && args[2] instanceof Looper) {
                            LocationRequest request = (LocationRequest) args[0];
                            LocationCallback callback = (LocationCallback) args[1];
                            Handler handler = new Handler((Looper) args[2]);
                            REQUESTS.put(callback, handler);
                            handler.post(new Runnable() {
                                int left = request.getMaxUpdates();

                                @Override
                                public void run() {
                                    if (REQUESTS.get(callback) != handler) return;
                                    Location fix = gps.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                                    if (fix != null && left-- > 0) callback.onLocationResult(LocationResult.create(List.of(fix)));
                                    if (left > 0) handler.postDelayed(this, request.getIntervalMillis());
                                }
                            });
                        } else if (method.getName().equals("removeLocationUpdates") && args[0] instanceof LocationCallback) {
                            REQUESTS.remove(args[0]);
                        } else {
                            throw new UnsupportedOperationException("FusedLocationProviderClient." + method.getName());
                        }
                        return Tasks.forResult(null);
                    });
        }
    }

    /**
     * A ValueAnimator repeats as the app sets it, an endless one (INFINITE) until the app stops it, as
     * on a phone (Robolectric's own shadow plays INFINITE as a single repeat).
     */
    @Implements(ValueAnimator.class)
    public static class EndlessAnimator extends ShadowValueAnimator {
        @RealObject
        ValueAnimator self;

        @Override
        @Implementation
        protected void setRepeatCount(int count) {
            super.setRepeatCount(count);
            if (count == ValueAnimator.INFINITE) reflector(Repeats.class, self).setRepeatCount(count);
        }

        /** The platform's own setRepeatCount. */
        @ForType(ValueAnimator.class)
        interface Repeats {
            @Direct
            void setRepeatCount(int count);
        }
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A run's pictures only: those of an earlier run go.
        File[] earlier = new File("target/screens").listFiles();
        for (File picture : earlier == null ? new File[0] : earlier) picture.delete();
        // The phone binds the app's own services: BleService and RingDataSyncService answer bindService.
        for (Class<? extends Service> type : List.of(BleService.class, RingDataSyncService.class)) {
            Service service = service(type).get();
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                    new Intent(context, type), new ComponentName(context, type), service.onBind(new Intent(context, type)));
        }
        Intent launcher;
        String open = System.getProperty("open");
        if (open != null) {
            launcher = new Intent().setClassName(context, activityNamed(context, open));
            // -Dextras="key=value;...": string extras, as `am start --es key value` gives them.
            for (String extra : System.getProperty("extras", "").split(";")) {
                if (extra.contains("=")) launcher.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
            }
        } else {
            launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
            List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
            launcher.setClassName(context, found.get(0).activityInfo.name);
        }
        // -Dwidgets=<provider>,...: the launcher's home screen holds these widgets of the app.
        for (String widget : System.getProperty("widgets", "").split(",")) {
            if (!widget.isBlank()) placeWidget(context, widget.trim());
        }
        open(launcher);
        settle(2000);
        // -Dnavigate=<destination id>: the shown activity's graph goes on to a destination that no
        // control of the app leads to (README), as a deep link into that graph would.
        if (System.getProperty("navigate") != null) navigate(System.getProperty("navigate"));
        show("start");

        String steps = System.getProperty("steps", "");
        String state = System.getProperty("state");
        if (steps.isEmpty() && open == null) {
            if (state == null) {
                swipe(find("cl_main_swipe", 0), "up");
                settle(1000);
                show("swiped");
                assertEquals(SetupAppActivity.class, current.getClass());
            } else {
                assertEquals(Map.of("ring", RingHomeActivity.class, "watch", HomeActivity.class, "gtag", GTagHomeActivity.class)
                        .get(state), current.getClass());
            }
            return;
        }
        for (String step : steps.split(";")) {
            if (step.isBlank()) continue;
            String[] part = step.trim().split(":", 3);
            switch (part[0]) {
                case "tap":
                    tap(find(part[1], part.length > 2 ? Integer.parseInt(part[2]) : 0));
                    break;
                case "swipe":
                    swipe(find(part[1], 0), part[2]);
                    break;
                case "rotate":
                    String[] turn = part[2].split(":");
                    rotate(find(part[1], 0), Float.parseFloat(turn[0]), turn.length > 1 ? Float.parseFloat(turn[1]) : 0);
                    break;
                case "navigate":
                    navigate(part[1]);
                    break;
                case "notification":
                    openNotification(part[1], part.length > 2 ? part[2] : null);
                    break;
                case "type":
                    type((EditText) find(part[1], 0), part[2].replace("{otp}", lastCode()));
                    break;
                case "clear":
                    clear((EditText) find(part[1], 0));
                    break;
                case "nfc":
                    holdSensor();
                    break;
                case "watch":
                    // a button of the watch stand-in: findPhone, pressSos, declineCall, smartAlarm; or walk:<steps>,
                    // its wearer's steps; the first watch attached: the state's, else the one -Dmusewatch.ble attaches
                    Object watch = attached.stream().filter(device -> device instanceof WatchStandIn).findFirst().orElseThrow();
                    if (part.length > 2) watch.getClass().getMethod(part[1], int.class).invoke(watch, Integer.parseInt(part[2]));
                    else watch.getClass().getMethod(part[1]).invoke(watch);
                    break;
                case "back":
                    back();
                    break;
                case "allow":
                    allow();
                    break;
                case "call":
                    call(part[1]);
                    break;
                case "push":
                    push(part[1], part.length > 2 ? part[2] : null);
                    break;
                case "idle":
                    settle(Long.parseLong(part[1]));
                    break;
                case "later":
                    later(Long.parseLong(part[1]));
                    break;
                case "post":
                    post(part[1], part.length > 2 ? part[2] : null);
                    break;
                case "shot":
                    show(part[1]);
                    break;
                default:
                    throw new IllegalArgumentException("unknown step " + step);
            }
            settle(500);
        }
        show("end");
    }

    // ---------------------------------------------------------------------------------------------
    // The phone's side
    // ---------------------------------------------------------------------------------------------

    /** The shown activity's graph goes on to the destination (its id name), as a deep link into that graph would. */
    void navigate(String destination) throws Exception {
        for (androidx.fragment.app.Fragment host : ((androidx.fragment.app.FragmentActivity) current).getSupportFragmentManager().getFragments()) {
            if (host instanceof androidx.navigation.fragment.NavHostFragment) ((androidx.navigation.fragment.NavHostFragment) host).getNavController()
                    .navigate(current.getResources().getIdentifier(destination, "id", current.getPackageName()));
        }
        settle(1000);
    }

    /**
     * The user opens the shown notification with that title or text: its content intent is sent, as
     * the phone's shade does; with an action's title, that action's button is pressed (its intent sent).
     * A notification without a content intent does nothing when touched (the run says so).
     */
    void openNotification(String text, String action) throws Exception {
        for (android.app.Notification shown : shadowOf(current.getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (text.equalsIgnoreCase(String.valueOf(shown.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)))
                    || text.equalsIgnoreCase(String.valueOf(shown.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)))) {
                if (action != null) {
                    for (android.app.Notification.Action button : shown.actions == null ? new android.app.Notification.Action[0] : shown.actions) {
                        if (action.equalsIgnoreCase(String.valueOf(button.title))) {
                            button.actionIntent.send();
                            return;
                        }
                    }
                    throw new IllegalArgumentException("no action " + action + " on notification " + text);
                }
                if (shown.contentIntent == null) {
                    System.out.println("notification " + text + ": opens nothing (it has no content intent; its actions: "
                            + (shown.actions == null ? "none" : java.util.Arrays.stream(shown.actions).map(button -> String.valueOf(button.title))
                            .collect(java.util.stream.Collectors.joining(", "))) + ")");
                    return;
                }
                shown.contentIntent.send();
                return;
            }
        }
        throw new IllegalArgumentException("no notification " + text);
    }

    /** The backend and the payment service: the stand-ins on this machine, unless a run names others. */
    static void servers() throws Exception {
        if (System.getProperty("musewatch.baseUrl") == null) {
            Phone.backend = new BackendStub();
            Phone.backend.start(0, 0);
            System.setProperty("musewatch.baseUrl", Phone.backend.getBaseUrl());
            System.setProperty("musewatch.bpBaseUrl", Phone.backend.getBloodPressureBaseUrl());
            // A phone in another sandbox of the same run reads its codes through the admin key (lastCode).
            System.setProperty("musewatch.adminKey", Phone.backend.getAdminKey());
            // -Dorder=<e-mail>: a ring ordered at the shop with that e-mail (outside the app): one
            // ring, its size not chosen yet, its shipping fee ($25) still owed.
            if (System.getProperty("order") != null) Phone.backend.addRingOrder(System.getProperty("order"), JsonParser.parseString(
                    "{platform: WEBSITE, fulfillmentStatus: AWAITING_SIZE_CONFIRMATION, currencySymbol: '$', totalItems: 1,"
                            + " shippingFee: 25, IndiegogoOrderDetail: {perk: BACKER_SPECIAL}}").getAsJsonObject());
        }
        if (System.getProperty(PaymentServiceStandIn.BASE_URL_PROPERTY) == null) {
            Phone.payment = new PaymentServiceStandIn(0);
            Phone.payment.start();
            System.setProperty(PaymentServiceStandIn.BASE_URL_PROPERTY, Phone.payment.getBaseUrl());
        }
    }

    /** The active network offers the internet. */
    static void online(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** The service's controller; the phone creates a service once. */
    ServiceController<? extends Service> service(Class<?> type) {
        return services.computeIfAbsent(type, t -> Robolectric.buildService(t.asSubclass(Service.class)).create());
    }

    private static String activityNamed(Context context, String name) throws Exception {
        for (ActivityInfo activity : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            if (activity.name.equals(name) || activity.name.endsWith("." + name)) return activity.name;
        }
        throw new IllegalArgumentException("no activity " + name + " in the manifest");
    }

    /** Builds the activity the intent names and makes it the shown one. */
    void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // A cleared task's activities are destroyed, as on a phone.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) while (!below.isEmpty()) below.pop().stop().destroy();
        // FLAG_ACTIVITY_CLEAR_TOP: the activities above a shown one of that class are destroyed, and
        // it too, which the new one replaces (a single-top one gets the intent instead).
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && controller != null
                && (current.getClass() == type || below.stream().anyMatch(shown -> shown.get().getClass() == type))) {
            for (boolean shown = true; ; shown = false) {
                boolean target = current.getClass() == type;
                if (target && (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                    controller.newIntent(intent).resume();
                    return;
                }
                (shown ? controller.pause() : controller).stop().destroy();
                if (target) break;
                current = (controller = below.pop()).get();
            }
            controller = null;
        }
        // The activity below pauses and waits for back, unless it finished itself.
        if (controller != null && !current.isFinishing()) below.push(controller.pause());
        controller = Robolectric.buildActivity(type, intent);
        ACTIVITIES.add(controller.get());
        controller.setup();
        current = controller.get();
    }

    /**
     * Lets the main looper run for the given time by the clock, following the activities that get
     * started and starting the services that get started.
     */
    void settle(long millis) throws Exception {
        for (long run = 0; run <= millis; run += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            frame();
            Intent started;
            while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                if (started.getComponent() != null) service(Class.forName(started.getComponent().getClassName())).withIntent(started).startCommand(0, 1);
            }
            Intent next = shadowOf(current).getNextStartedActivity();
            org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(current).getNextStartedActivityForResult();
            if (next != null && next.getComponent() != null) {
                if (next.getComponent().getClassName().equals(current.getClass().getName())
                        && (next.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                    controller.newIntent(next);
                } else {
                    open(next);
                    if (request != null && request.intent == next && request.requestCode >= 0) forResult.put(current, next);
                }
            } else if (next != null && Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS.equals(next.getAction())) {
                // the phone's notification access page, over the app until allow
                listenerSettings = true;
            } else if (next != null && Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM.equals(next.getAction())) {
                // the phone's alarms and reminders page covers the app until allow
                alarmSettings = request != null && request.intent == next ? request : new org.robolectric.shadows.ShadowActivity.IntentForResult(next, -1, null);
                controller.pause();
            } else if (current.isFinishing()) {
                // Back on the activity below, as a phone shows it when the shown one finishes.
                while (!below.isEmpty() && below.peek().get().isFinishing()) below.pop();
                if (!below.isEmpty()) {
                    Activity done = current;
                    controller.pause().stop().destroy();
                    controller = below.pop();
                    // It gets the result of the one it started for a result before it resumes.
                    Intent asked = forResult.remove(done);
                    if (asked != null) shadowOf(controller.get()).receiveResult(asked, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                    controller.resume();
                    current = controller.get();
                }
            }
        }
    }

    /**
     * Back: the phone hands the key to the topmost shown window, so a dialog, sheet or popup shown
     * closes first (as its window takes the key); with none, the shown activity's. On the phone's
     * notification access page, back from it to the app (access as it was).
     */
    void back() throws Exception {
        if (listenerSettings) {
            listenerSettings = false;
            return;
        }
        List<View> shown = windows();
        View top = shown.isEmpty() ? current.getWindow().getDecorView() : shown.get(0);
        if (top == current.getWindow().getDecorView()) current.onBackPressed();
        else {
            top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        }
    }

    /**
     * A frame of the screen: the shown windows are drawn (recorded, not rasterized), as the phone
     * draws them on each frame; a view animation (startAnimation) steps and ends only when drawn.
     */
    void frame() throws Exception {
        if (frame == null) frame = new android.graphics.Picture();
        for (View window : windows()) {
            if (window.getWidth() <= 0) continue;
            drawingTime(window);
            window.draw(frame.beginRecording(window.getWidth(), window.getHeight()));
            frame.endRecording();
        }
    }

    /** A view animation is drawn at the window's drawing time, which only a frame on a screen sets: the frame is drawn now. */
    private static void drawingTime(View window) throws Exception {
        java.lang.reflect.Field attachInfo = View.class.getDeclaredField("mAttachInfo");
        attachInfo.setAccessible(true);
        Object info = attachInfo.get(window);
        if (info != null) {
            java.lang.reflect.Field drawingTime = info.getClass().getDeclaredField("mDrawingTime");
            drawingTime.setAccessible(true);
            drawingTime.setLong(info, android.os.SystemClock.uptimeMillis());
        }
    }

    /**
     * The phone's permission dialog answered with Allow: what the shown activity asked for last is
     * granted (health permissions by Health Connect, the program that keeps them). On the phone's
     * notification access page that the app opened, the app's notification listeners are switched
     * on (the platform keeps them in the secure setting enabled_notification_listeners), and back.
     * On its page of the app's alarms and reminders, the app may schedule exact alarms, and back.
     */
    void allow() throws Exception {
        if (alarmSettings != null) {
            // The app may schedule exact alarms (the platform keeps it and tells the app), and back
            // to it: the page gives no result to an app that asked for one.
            org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true);
            current.sendBroadcast(new Intent(android.app.AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED).setPackage(current.getPackageName()));
            if (alarmSettings.requestCode >= 0) shadowOf(current).receiveResult(alarmSettings.intent, Activity.RESULT_CANCELED, null);
            alarmSettings = null;
            controller.resume();
            return;
        }
        if (listenerSettings) {
            listenerSettings = false;
            List<String> listeners = new ArrayList<>();
            for (ResolveInfo listener : current.getPackageManager().queryIntentServices(
                    new Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(current.getPackageName()), 0)) {
                ComponentName name = new ComponentName(listener.serviceInfo.packageName, listener.serviceInfo.name);
                listeners.add(name.flattenToString());
                shadowOf(current.getSystemService(NotificationManager.class)).setNotificationListenerAccessGranted(name, true);
            }
            Settings.Secure.putString(current.getContentResolver(), "enabled_notification_listeners", String.join(":", listeners));
            return;
        }
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
        for (String permission : request.requestedPermissions) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
            if (permission.startsWith("android.permission.health.")) {
                current.getSystemService(android.health.connect.HealthConnectManager.class).grantHealthPermission(current.getPackageName(), permission);
            }
        }
        // The answer comes as the platform's does, which also ends the request (one set at a time).
        java.lang.reflect.Method answer = Activity.class.getDeclaredMethod("dispatchRequestPermissionsResult", int.class, Intent.class);
        answer.setAccessible(true);
        answer.invoke(current, request.requestCode, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[request.requestedPermissions.length]));
    }

    /**
     * The phone rings with a call from the number: the platform's PHONE_STATE broadcast, to an app
     * that may read the phone state, with the number if it may read the call log.
     */
    static void call(String number) {
        Context context = RuntimeEnvironment.getApplication();
        if (context.checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) return;
        Intent ringing = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING);
        if (context.checkSelfPermission(android.Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
            ringing.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        }
        context.sendBroadcast(ringing);
    }

    /** A push message of that type (with a text) from the backend, as Play services hands FCM's to the app. */
    void push(String type, String text) {
        // the backend's title; FCM shows the app's name where a message has none
        RemoteMessage.Builder message = new RemoteMessage.Builder("musewatch@fcm.googleapis.com").addData("type", type)
                .addData("title", String.valueOf(current.getApplicationInfo().loadLabel(current.getPackageManager())));
        if (text != null) message.addData("body", text);
        ((MyFirebaseMessagingService) service(MyFirebaseMessagingService.class).get()).onMessageReceived(message.build());
    }

    /** Holds the GTag sensor stand-in to the phone: to the reader callback, or to the dispatching activity. */
    private void holdSensor() {
        ShadowNfcAdapter nfc = shadowOf(NfcAdapter.getDefaultAdapter(current));
        if (nfc.isInReaderMode()) {
            nfc.dispatchTagDiscovered(SENSOR.tag());
        } else {
            android.nfc.Tag tag = SENSOR.tag();
            controller.newIntent(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED)
                    .putExtra(NfcAdapter.EXTRA_TAG, tag).putExtra(NfcAdapter.EXTRA_ID, tag.getId()));
        }
    }

    /** Another app on the phone, with its launcher activity, as an install leaves it. */
    static void installed(Context context, String packageName, String label) throws Exception {
        android.content.pm.PackageInfo app = new android.content.pm.PackageInfo();
        app.packageName = packageName;
        app.applicationInfo = new android.content.pm.ApplicationInfo();
        app.applicationInfo.packageName = packageName;
        app.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).installPackage(app);
        // its icon: a plain square of a colour of its own
        android.graphics.drawable.GradientDrawable icon = new android.graphics.drawable.GradientDrawable();
        icon.setColor(0xFF000000 | packageName.hashCode() & 0xFFFFFF);
        icon.setSize(144, 144);
        shadowOf(context.getPackageManager()).setApplicationIcon(packageName, icon);
        ComponentName main = new ComponentName(packageName, packageName + ".MainActivity");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(main).nonLocalizedLabel = label;
        android.content.IntentFilter launcher = new android.content.IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, launcher);
    }

    /**
     * An app of the phone posts a notification with the text: the platform hands it, as that
     * package's StatusBarNotification, to the enabled notification listeners of this app
     * (the secure setting enabled_notification_listeners).
     */
    void post(String packageName, String text) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        android.app.Notification notification = new android.app.Notification.Builder(context, "messages")
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle(context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0)))
                .setContentText(text).setTicker(text).build();
        String enabled = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        for (String flat : enabled == null || enabled.isEmpty() ? new String[0] : enabled.split(":")) {
            ComponentName listener = ComponentName.unflattenFromString(flat);
            if (listener == null || !listener.getPackageName().equals(context.getPackageName())) continue;
            ((NotificationListenerService) service(Class.forName(listener.getClassName())).get()).onNotificationPosted(
                    new android.service.notification.StatusBarNotification(packageName, packageName, 1, null, 10_000 + packageName.hashCode() % 1000,
                            0, notification, android.os.Process.myUserHandle(), null, PhoneClock.currentTimeMillis()));
        }
    }

    /**
     * The phone lies untouched for that many hours: its clock jumps on (the main looper runs by
     * it) and the AlarmManager alarms that fall due meanwhile go off in their order, each once,
     * as the platform's alarm service sends them (RTC alarms by the phone's wall clock, PhoneClock,
     * which the app's classes read), and at each midnight the date's change (ACTION_DATE_CHANGED).
     */
    void later(long hours) throws Exception {
        long end = android.os.SystemClock.uptimeMillis() + Duration.ofHours(hours).toMillis();
        java.util.Set<String> fired = new java.util.HashSet<>();
        while (true) {
            org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm next = null;
            org.robolectric.shadows.ShadowAlarmManager from = null;
            String nextKey = null;
            long at = Long.MAX_VALUE;
            for (org.robolectric.shadows.ShadowAlarmManager alarms : alarmManagers()) {
                for (org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
                    boolean wallClock = alarm.type == android.app.AlarmManager.RTC || alarm.type == android.app.AlarmManager.RTC_WAKEUP;
                    long due = android.os.SystemClock.uptimeMillis() + alarm.triggerAtTime
                            - (wallClock ? PhoneClock.currentTimeMillis() : android.os.SystemClock.elapsedRealtime());
                    String key = System.identityHashCode(alarm.operation != null ? alarm.operation : alarm.onAlarmListener) + "@" + alarm.triggerAtTime;
                    if (due < at && !fired.contains(key)) {
                        at = due;
                        next = alarm;
                        nextKey = key;
                        from = alarms;
                    }
                }
            }
            // The date changes at the phone's next midnight: the platform then sends ACTION_DATE_CHANGED.
            java.time.ZonedDateTime now = java.time.Instant.ofEpochMilli(PhoneClock.currentTimeMillis()).atZone(java.time.ZoneId.systemDefault());
            long midnight = android.os.SystemClock.uptimeMillis() + Duration.between(now, now.toLocalDate().plusDays(1).atStartOfDay(now.getZone())).toMillis();
            if (midnight <= Math.min(at, end)) next = null;
            else if (next == null || at > end) break;
            long wait = Math.max(0, (next == null ? midnight : at) - android.os.SystemClock.uptimeMillis());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(wait));
            PhoneClock.ahead += wait;
            if (next == null) RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
            else {
                fired.add(nextKey);
                from.fireAlarm(next);
            }
            settle(1000);
        }
        long rest = Math.max(0, end - android.os.SystemClock.uptimeMillis());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(rest));
        PhoneClock.ahead += rest;
    }

    /** The alarm service's alarms, as the app set them through its contexts (application, activities, services). */
    private List<org.robolectric.shadows.ShadowAlarmManager> alarmManagers() {
        List<Context> contexts = new ArrayList<>(ACTIVITIES);
        contexts.add(RuntimeEnvironment.getApplication());
        for (ServiceController<? extends Service> service : services.values()) contexts.add(service.get());
        List<org.robolectric.shadows.ShadowAlarmManager> alarms = new ArrayList<>();
        for (Context context : contexts) {
            org.robolectric.shadows.ShadowAlarmManager shadow = shadowOf((android.app.AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
            if (!alarms.contains(shadow)) alarms.add(shadow);
        }
        return alarms;
    }

    /** The launcher puts the app's widget (its provider's name) on the home screen, in the provider's first layout; its ID. */
    static int placeWidget(Context context, String name) throws Exception {
        for (ActivityInfo receiver : context.getPackageManager().getPackageInfo(context.getPackageName(),
                PackageManager.GET_RECEIVERS | PackageManager.GET_META_DATA).receivers) {
            if (!receiver.name.equals(name) && !receiver.name.endsWith("." + name)) continue;
            android.content.res.XmlResourceParser info = receiver.loadXmlMetaData(context.getPackageManager(), android.appwidget.AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
            while (info.next() != android.content.res.XmlResourceParser.START_TAG) continue;
            int layout = info.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
            int id = shadowOf(android.appwidget.AppWidgetManager.getInstance(context)).createWidget(
                    Class.forName(receiver.name).asSubclass(android.appwidget.AppWidgetProvider.class), layout);
            WIDGETS.put(id, name);
            return id;
        }
        throw new IllegalArgumentException("no widget " + name + " in the manifest");
    }

    /**
     * Types the text as keys into the focused view, starting with the given one, so that key
     * listeners and text watchers run (and those that move the focus on, as OTP boxes do). The
     * first text typed into a view replaces what the app put there, as a user who selects it first;
     * later texts go on after what the run typed. The phone is in touch mode, as a finger leaves it:
     * where the app clears the focus (an OTP's last box), no view is focused and the keys that
     * follow go to the window, which no box takes them in.
     */
    void type(EditText view, String text) {
        boolean focused = view.requestFocus();
        // over what the app put in the box, as a user selects it first; on after what the run typed
        if (typedInto.add(view)) view.selectAll();
        KeyEvent[] events = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray());
        for (KeyEvent event : events == null ? new KeyEvent[0] : events) {
            View focus = view.getRootView().findFocus();
            // a box that takes no focus gets the keys itself
            (focus != null ? focus : focused ? view.getRootView() : view).dispatchKeyEvent(event);
        }
    }

    /**
     * Deletes the view's text as a keyboard's delete key does (KEYCODE_DEL, as a soft keyboard
     * sends it), from the text's end, where a tap after it puts the cursor: a key at a time, on
     * into the focused box while it holds text, so that key listeners and text watchers run (and
     * those that move the focus back, as OTP boxes do). A box that takes no focus gets the keys
     * itself; a key that deletes nothing (a disabled box) ends it.
     */
    void clear(EditText view) {
        if (view.requestFocus()) view.setSelection(view.length());
        for (EditText box = view; box != null && box.length() > 0; ) {
            int length = box.length();
            for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                View focus = view.getRootView().findFocus();
                long now = android.os.SystemClock.uptimeMillis();
                (focus != null ? focus : box).dispatchKeyEvent(new KeyEvent(now, now, action, KeyEvent.KEYCODE_DEL, 0, 0,
                        KeyCharacterMap.VIRTUAL_KEYBOARD, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE));
            }
            View focus = view.getRootView().findFocus();
            box = box.length() == length ? null : focus == null ? box : focus instanceof EditText ? (EditText) focus : null;
        }
    }

    /**
     * The last code the backend stand-in logged (an OTP it would have sent); of a stand-in that
     * runs on its own, read with its admin key (-Dmusewatch.adminKey).
     */
    static String lastCode() {
        List<String> log = new ArrayList<>();
        if (Phone.backend != null) {
            log.addAll(Phone.backend.getLog());
        } else if (System.getProperty("musewatch.adminKey") != null) {
            try {
                HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("musewatch.baseUrl") + "__admin/log").openConnection();
                http.setRequestProperty("X-Admin-Key", System.getProperty("musewatch.adminKey"));
                try (InputStream in = http.getInputStream()) {
                    JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                            .getAsJsonArray("data").forEach(line -> log.add(line.getAsString()));
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException("the backend's log", e);
            }
        }
        Pattern code = Pattern.compile("CODE \\S+ for .*: (\\d+) \\(logID");
        for (int i = log.size() - 1; i >= 0; i--) {
            Matcher matcher = code.matcher(log.get(i));
            if (matcher.find()) return matcher.group(1);
        }
        return "";
    }

    /** A quick 400 px fling across the view's middle. */
    void swipe(View view, String direction) {
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        float dx = direction.equals("left") ? -400 : direction.equals("right") ? 400 : 0;
        float dy = direction.equals("up") ? -400 : direction.equals("down") ? 400 : 0;
        long start = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + 50, android.view.MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + 100, android.view.MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** A finger turns the view from 12 o'clock (below). */
    void rotate(View view, float degrees) throws Exception {
        rotate(view, degrees, 0);
    }

    /**
     * A finger turns the view: it touches the view at the start angle (clockwise from 12 o'clock),
     * near its rim (0.45 of its size from its centre, where a dial's handles stand), and moves
     * round the centre by the degrees (clockwise when positive), 5 degrees a frame, then lifts.
     * The touches go to the view's window, as the screen hands them over.
     */
    void rotate(View view, float degrees, float from) throws Exception {
        // the centre stays where it is when the view is turned
        int[] at = new int[2];
        ((View) view.getParent()).getLocationInWindow(at);
        float x = at[0] + view.getLeft() + view.getWidth() / 2f, y = at[1] + view.getTop() + view.getHeight() / 2f, radius = Math.min(view.getWidth(), view.getHeight()) * 0.45f;
        View window = view.getRootView();
        long start = android.os.SystemClock.uptimeMillis();
        int frames = (int) Math.ceil(Math.abs(degrees) / 5);
        for (int frame = 0; frame <= frames + 1; frame++) {
            double angle = Math.toRadians(from + Math.signum(degrees) * Math.min(frame * 5f, Math.abs(degrees)));
            int action = frame == 0 ? android.view.MotionEvent.ACTION_DOWN : frame > frames ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(start, android.os.SystemClock.uptimeMillis(), action,
                    x + (float) (radius * Math.sin(angle)), y - (float) (radius * Math.cos(angle)), 0));
            // a frame of the screen (about 16 ms) passes between the finger's moves
            Thread.sleep(16);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /**
     * The windows shown, topmost first: the shown activity's, and the dialogs', sheets' and popups'
     * (the windows of the activities below it are not shown), a popup over a dialog too.
     */
    @SuppressWarnings("unchecked")
    public List<View> windows() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field field = global.getDeclaredField("mViews");
        field.setAccessible(true);
        View shown = current.getWindow().getDecorView();
        // the activity's own window, its dialogs (its token) and the popups on its window or on a shown dialog's
        List<android.os.IBinder> tokens = new ArrayList<>();
        for (android.os.IBinder token : new android.os.IBinder[]{current.getWindow().getAttributes().token, shown.getWindowToken()}) {
            if (token != null) tokens.add(token);
        }
        List<View> views = new ArrayList<>();
        for (View view : (List<View>) field.get(instance)) {
            android.os.IBinder token = view.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                    ? ((android.view.WindowManager.LayoutParams) view.getLayoutParams()).token : null;
            boolean ours = view == shown || (token != null && tokens.contains(token));
            if (ours && view.isAttachedToWindow() && view.getVisibility() == View.VISIBLE) {
                // the activity's own window lies below the ones it shows, even those shown in its onCreate (added first)
                views.add(view == shown ? views.size() : 0, view);
                // a window is added after the one it opens over
                if (view.getWindowToken() != null && !tokens.contains(view.getWindowToken())) tokens.add(view.getWindowToken());
            }
        }
        return views;
    }

    /** The n-th shown view with the id name, or else with the shown text (an empty box's hint), in any window. */
    View find(String name, int n) throws Exception {
        int id = current.getResources().getIdentifier(name, "id", current.getPackageName());
        List<View> found = new ArrayList<>();
        for (View root : windows()) collect(root, id, name, found);
        // A name of digits is taken as an id of that number; with no such view it is a shown text (a day, a count).
        if (found.isEmpty() && name.matches("\\d+")) id = 0;
        if (found.size() <= n && id == 0) {
            // An entry of a list (a dropdown's, a list sheet's) below the fold: the user scrolls it into sight.
            for (View root : windows()) scrollTo(root, name, root != current.getWindow().getDecorView());
            found.clear();
            for (View root : windows()) collect(root, id, name, found);
        }
        if (found.size() <= n) throw new IllegalArgumentException("no view " + name + " [" + n + "] on " + current.getClass().getSimpleName());
        return found.get(n);
    }

    /**
     * A tap: a row of a list (a spinner's dropdown, a list dialog) is picked as its list picks it;
     * otherwise it lands on the view or, as a finger on its text does, on the nearest clickable view
     * holding it.
     */
    static void tap(View view) {
        for (View row = view; row.getParent() instanceof View; row = (View) row.getParent()) {
            if (row.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                if (!view.hasOnClickListeners() && position >= 0) {
                    list.performItemClick(row, position, list.getItemIdAtPosition(position));
                    return;
                }
            }
        }
        // A finger on a label presses the clickable view it sits in; a picker takes the touch itself.
        View pressed = view;
        while (!pressed.isClickable() && !(pressed instanceof android.widget.NumberPicker) && pressed.getParent() instanceof View) pressed = (View) pressed.getParent();
        if (pressed.isClickable()) {
            // A view the app disabled takes no press.
            if (pressed.isEnabled()) pressed.performClick();
            else System.out.println("disabled: " + (pressed.getId() != View.NO_ID && pressed.getId() >>> 24 != 0 ? pressed.getResources().getResourceEntryName(pressed.getId()) : pressed));
            return;
        }
        // Nothing clickable holds it: the finger's touch goes to the views under it (touch listeners).
        touch(view);
    }

    /** A finger down and up on the view's centre, dispatched from its window's root to what lies there. */
    protected static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action,
                    at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
    }

    /**
     * Scrolls the lists under the view to their entry with that text; in a sheet's window (a dialog,
     * sheet or popup, not the activity's own) a finger also pages a RecyclerView down to it.
     */
    private static void scrollTo(View view, String text, boolean sheet) {
        if (view instanceof android.widget.AbsListView && ((android.widget.AbsListView) view).getAdapter() != null) {
            android.widget.AbsListView list = (android.widget.AbsListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (text.equalsIgnoreCase(String.valueOf(list.getAdapter().getItem(i)).trim())) {
                    list.setSelection(i);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    return;
                }
            }
        }
        if (sheet && view instanceof androidx.recyclerview.widget.RecyclerView && view.getVisibility() == View.VISIBLE) {
            List<View> shown = new ArrayList<>();
            collect(view, 0, text, shown);
            boolean paged = false;
            while (shown.isEmpty() && view.getHeight() > 0 && view.canScrollVertically(1)) {
                view.scrollBy(0, view.getHeight() / 2);
                paged = true;
                collect(view, 0, text, shown);
            }
            if (paged) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollTo(((ViewGroup) view).getChildAt(i), text, sheet);
        }
    }

    private static void collect(View view, int id, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if ((id != 0 && view.getId() == id)
                || (id == 0 && view instanceof TextView && (((TextView) view).length() > 0 ? ((TextView) view).getText()
                        : String.valueOf(((TextView) view).getHint())).toString().trim().equalsIgnoreCase(text))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, text, found);
        }
    }

    /** Prints the shown windows with their visible texts, and saves the topmost as a PNG. */
    void show(String name) throws Exception {
        View root = current.getWindow().getDecorView();
        android.util.DisplayMetrics display = current.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, display.widthPixels, display.heightPixels);
        StringBuilder screen = new StringBuilder("screen: " + current.getClass().getName() + "\n");
        texts(root, screen);
        for (View window : windows()) {
            if (window != root) {
                screen.append(" window: ").append(window.getClass().getSimpleName()).append('\n');
                texts(window, screen);
            }
        }
        // the app's widgets on the launcher's home screen (-Dwidgets)
        for (Map.Entry<Integer, String> widget : WIDGETS.entrySet()) {
            screen.append(" widget: ").append(widget.getValue()).append('\n');
            texts(shadowOf(android.appwidget.AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).getViewFor(widget.getKey()), screen);
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            screen.append(" toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        for (android.app.Notification shown : shadowOf((android.app.NotificationManager) current.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if (notified.add(shown)) {
                screen.append(" notification: ").append(shown.extras.getCharSequence(android.app.Notification.EXTRA_TITLE))
                        .append(": ").append(shown.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)).append('\n');
            }
        }
        System.out.print(screen);
        shotTexts.put(name, screen.toString());

        // The picture is a frame drawn now.
        drawingTime(root);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        List<View> windows = windows();
        java.util.Collections.reverse(windows);
        for (View window : windows) {
            if (window != root && window.getWidth() > 0) {
                int[] at = new int[2];
                window.getLocationOnScreen(at);
                // Robolectric lays every window at the top; a window the app puts at the bottom
                // (a bottom sheet's WRAP_CONTENT window) is drawn there, as the phone shows it.
                if (window.getLayoutParams() instanceof android.view.WindowManager.LayoutParams && at[1] == 0
                        && (((android.view.WindowManager.LayoutParams) window.getLayoutParams()).gravity
                        & android.view.Gravity.VERTICAL_GRAVITY_MASK) == android.view.Gravity.BOTTOM) {
                    at[1] = root.getHeight() - window.getHeight();
                }
                canvas.save();
                canvas.translate(at[0], at[1]);
                window.draw(canvas);
                canvas.restore();
            }
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getPath());
    }

    /** The texts shown in every window (activity, dialogs, sheets), as the start command prints them. */
    public String shownTexts() throws Exception {
        StringBuilder texts = new StringBuilder();
        for (View window : windows()) texts(window, texts);
        return texts.toString();
    }

    public static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = "-";
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (android.content.res.Resources.NotFoundException noName) {
                // a view without an id
            }
            out.append("  ").append(id).append(": ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Saved states: what a real sign-in and pairing leave, on the phone and at the stand-ins
    // ---------------------------------------------------------------------------------------------

    /**
     * Signs up on the backend stand-in as a user does (an OTP to the phone, a new MuseID), pairs
     * the state's device to that user at the backend and on the device's stand-in, and writes the
     * preferences and rows that sign-in and pairing leave.
     */
    static void savedState(Context context, String state) throws Exception {
        JsonObject user = signUp(context);
        String token = user.get("accessToken").getAsString();
        String userDevice = user.get("userIDMuseDevice").getAsString();
        android.content.SharedPreferences.Editor prefs = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit();
        SqlLiteDbHelper db = SqlLiteDbHelper.getInstance(context);
        List<Runnable> rows = new ArrayList<>();
        switch (state) {
            case "ring": {
                String ring = serial(RingStandIn.MODEL_ID, RING), ringCase = serial(RingCaseStandIn.MODEL_ID, CASE);
                java.util.Date ringAt = register("ring/", ring, DeviceType.museRingOne.name(), token, RING);
                java.util.Date caseAt = register("ring/", ringCase, DeviceType.museRingOneCase.name(), token, CASE);
                call("api/v0/ring/device/ringone/case/user/link", json("deviceSerialID", ringCase, "ringSerialID", ring,
                        "deviceMacID", CASE), token);
                DeviceInfo ringInfo = registered(new DeviceInfo(ring, RING, DeviceType.museRingOne.name()));
                ringInfo.setRegisteredAt(ringAt);
                RingCaseInfo caseInfo = registered(new RingCaseInfo(ringCase, CASE, DeviceType.museRingOneCase.name(), ring));
                caseInfo.setRegisteredAt(caseAt);
                rows.add(() -> {
                    DeviceRoomRepository devices = DeviceRoomRepository.getInstance(context);
                    devices.upsertDeviceDataInSync(ringInfo);
                    devices.upsertDeviceDataInSync(caseInfo);
                    // The ring's UI state row, which the pairing makes (BleService.setNextReadinessStoryTime).
                    devices.upsertUILogicEntityInSync(UILogicEntity.getDefaultValue(ring));
                    try {
                        db.deviceDao().upsertRingSettingEntity(RingSettingEntity.getDefaultValue(null, ring, true));
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                });
                current(prefs, DeviceType.museRingOne.name(), ring, RING).putBoolean("RingAppFirstTime", false);
                devices("ring=" + RING + ";case=" + CASE + ";user=" + userDevice);
                break;
            }
            case "watch": {
                String watch = serial(WatchStandIn.Model.HYBRID.modelID, WATCH);
                java.util.Date watchAt = register("", watch, MuseDeviceTypes.museHybridWatch, token, WATCH);
                DeviceInfo watchInfo = registered(new DeviceInfo(watch, WATCH, MuseDeviceTypes.museHybridWatch));
                // The name the pairing gives the row (MuseHybrid.saveDeviceInfoToDB), as the device lists show it.
                watchInfo.setDeviceUserName(com.privanix.musewatch.utils.MuseUtils.getDeviceUserName(DeviceType.museHybrid));
                watchInfo.setRegisteredAt(watchAt);
                MuseHybridPreferences preferences = new MuseHybridPreferences(UUID.randomUUID().toString());
                preferences.setDeviceSerialID(watch);
                rows.add(() -> com.privanix.musewatch.room.RoomRepository.getInstanceWithApplication((android.app.Application) context)
                        .upsertDeviceDataWithPreference(watchInfo, preferences));
                current(prefs, MuseDeviceTypes.museHybridWatch, watch, WATCH);
                devices("hybrid=" + WATCH + ";user=" + userDevice);
                break;
            }
            case "gtag": {
                String sensor = com.privanix.musewatch.converter.ValueConverter.byteArrayToHex(SENSOR.tag().getId());
                // The sensor was activated: it answers the app's password and reads glucose, and the
                // backend keeps it as the user's.
                SENSOR.transceive(0, activation(), true);
                // -Dworn=<days>: worn that long (a day without it), measuring all the time.
                int worn = Integer.getInteger("worn", 1), age = worn * 24 * 60;
                int[] glucose = new int[System.getProperty("worn") == null ? 8 * 60 : age];
                for (int k = 0; k < glucose.length; k++) glucose[k] = 100 + (int) (30 * Math.sin(k / 40.0));
                // -Dmeal=<minutes>: a meal that long ago: the glucose rose 2 mg/dL a minute for half an hour, then fell back.
                int meal = Integer.getInteger("meal", -1);
                for (int k = Math.max(0, meal - 59); meal >= 0 && k <= meal && k < glucose.length; k++) glucose[k] += 2 * Math.min(meal - k, 60 - (meal - k));
                SENSOR.measure(age, glucose);
                java.util.Date activated = new java.util.Date(System.currentTimeMillis() - Duration.ofDays(worn).toMillis());
                call("api/v0/cgm/user/sensor/activate", json("deviceSerialID", sensor, "deviceType", MuseDeviceTypes.museGtag,
                        "sensorType", "libre1", "connectionType", "NFC", "deviceStatus", "ACTIVE",
                        "activationDate", TimeUtils.convertDateToISOFormat(activated),
                        "expiryDate", TimeUtils.convertDateToISOFormat(new java.util.Date(activated.getTime() + Duration.ofDays(14).toMillis())),
                        "timeZone", java.util.TimeZone.getDefault().getID(), "nfcTech", "FLAG_READER_NFC_V"), token);
                JsonArray devices = call("api/v0/cgm/fetch/device/data", json("deviceSerialID", sensor), token).getAsJsonArray("devices");
                CGMData cgm = new Gson().fromJson(devices.get(0), CGMData.class);
                rows.add(() -> {
                    try {
                        db.roomDao().insertGtagDevicePreferencesJoined(new GtagDevicePreferenceJoined(cgm));
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                });
                if (System.getProperty("worn") != null) rows.add(() -> scannedBefore(context, sensor, age, glucose));
                current(prefs, MuseDeviceTypes.museGtag, sensor, null);
                break;
            }
            default:
                throw new IllegalArgumentException("unknown state " + state + " (ring, watch or gtag)");
        }
        prefs.commit();
        ExecutorService io = Executors.newSingleThreadExecutor();
        for (Runnable row : rows) io.submit(row).get(10, TimeUnit.SECONDS);
        io.shutdown();
    }

    /**
     * -Dworn: the phone scanned the sensor every 8 hours since its first hour; each scan stored
     * the quarter-hour history the sensor keeps (8 hours). What those scans read before the last 8
     * hours (which a scan now reads) is in Room, as MuseGtag stores it, for the next sync.
     */
    private static void scannedBefore(Context context, String sensor, int age, int[] glucose) {
        com.privanix.musewatch.room.RoomRepository room = com.privanix.musewatch.room.RoomRepository.getInstanceWithApplication((android.app.Application) context);
        long now = System.currentTimeMillis() / 60_000 * 60_000;
        for (int j = 4; j <= (age - 3) / 15 - 32; j++) {
            int minutesAgo = age - 15 * j;
            room.upsertGlucoseData(new com.privanix.musewatch.room.entity.gtag.GlucoseData(UUID.randomUUID().toString(), sensor, 0, 0, 0,
                    glucose[minutesAgo], com.privanix.musewatch.enums.gtag.GtagMeasurementType.HISTORICAL,
                    com.privanix.musewatch.enums.gtag.CalibrationTypeUsed.FACTORY_CALIBRATED, com.privanix.musewatch.enums.gtag.GtagMeasurementQuality.GOOD,
                    new java.util.Date(now - minutesAgo * 60_000L), new java.util.Date(now - minutesAgo / (8 * 60) * (8 * 60) * 60_000L), false));
        }
    }

    /**
     * What a worn device measured in the state's last hours by the phone's clock (a run's
     * -Dmusewatch.ble readings come on top): a heart rate every 10 minutes and a walk; the ring is
     * on the finger, and with -Dslept it was worn through the night.
     */
    private static void measured(com.privanix.musewatch.stub.ble.BleDevice device) throws Exception {
        Object readings;
        try {
            readings = device.getClass().getMethod("getReadings").invoke(device);
        } catch (NoSuchMethodException measuresNothing) {
            return;
        }
        long now = PhoneClock.currentTimeMillis();
        for (int minutes = 6 * 60; minutes > 0; minutes -= 10) {
            ((Readings) readings).heartRates.add(new Readings.HeartRate(new java.util.Date(now - minutes * 60_000L),
                    64 + (minutes / 10) % 12, 97));
        }
        ((Readings) readings).activities.add(new Readings.ActivitySession(new java.util.Date(now - 2 * 3600_000L),
                new Readings.ActivityEntry("WALK", 25 * 60, 2840, 2100)));
        if (device instanceof RingStandIn) {
            // The ring is on the finger now: what a measurement on demand reads, where the run's readings give none.
            Readings.Live live = ((Readings) readings).live;
            if (live.heartRate == 0) live.heartRate = 66;
            if (live.spo2 == 0) live.spo2 = 97;
            if (live.skinTemperature == 0) live.skinTemperature = 34.6;
            if (live.rrIntervals.length == 0) live.rrIntervals = new double[]{905, 930, 890, 915, 900, 925};
            if (System.getProperty("slept") != null) slept((Readings) readings, System.getProperty("slept"));
        }
    }

    /**
     * -Dslept=HH:mm-HH:mm: the ring was worn through a night's sleep, ending today by the phone's
     * clock: an epoch every 2 minutes with its RR intervals (heart rate going up and down over
     * 90-minute cycles), still hands, SpO2 and skin temperature; awake the first and last minutes.
     */
    private static void slept(Readings readings, String span) {
        java.time.LocalTime from = java.time.LocalTime.parse(span.split("-")[0]), to = java.time.LocalTime.parse(span.split("-")[1]);
        java.time.LocalDateTime end = to.atDate(java.time.Instant.ofEpochMilli(PhoneClock.currentTimeMillis()).atZone(java.time.ZoneId.systemDefault()).toLocalDate());
        java.time.LocalDateTime at = from.atDate(from.isAfter(to) ? end.toLocalDate().minusDays(1) : end.toLocalDate());
        java.util.Random random = new java.util.Random(7);
        for (int k = 0; at.isBefore(end); at = at.plusMinutes(2), k++) {
            double heartRate = 60 + 8 * Math.sin(2 * Math.PI * k / 45);
            Readings.SleepEpoch epoch = new Readings.SleepEpoch();
            epoch.at = java.util.Date.from(at.atZone(java.time.ZoneId.systemDefault()).toInstant());
            epoch.duration = 120;
            epoch.rrIntervals = new double[(int) (heartRate * 2)];
            for (int i = 0; i < epoch.rrIntervals.length; i++) epoch.rrIntervals[i] = 60000 / (heartRate + 3 * random.nextDouble() - 1.5);
            epoch.accMeanMin1 = epoch.accMeanMin2 = epoch.accMedMin1 = epoch.accMedMin2 = 3;
            epoch.accStdMin1 = epoch.accStdMin2 = 1;
            epoch.epochMin1 = epoch.epochMin2 = k < 3 || !at.plusMinutes(6).isBefore(end) ? 60 : 5;
            epoch.spo2Mean = epoch.spo2Median = 96;
            epoch.spo2Std = 1;
            epoch.temperature = 34.6;
            readings.sleepEpochs.add(epoch);
        }
    }

    /**
     * Signs up on the backend the app talks to as a user does (an OTP to the phone, the code from
     * the stand-in's log, a new MuseID) and keeps what sign-up leaves on the phone; returns the
     * user's data from the backend (userID, userIDMuseDevice, accessToken ...).
     */
    /** Runs the main looper by the clock until the condition holds (as a user waits), failing after two minutes. */
    public static void runUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 120_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) fail("Timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
    }

    public static JsonObject signUp(Context context) throws Exception {
        String phoneCode = "+91", phoneNumber = "98" + String.format("%08d", (int) (Math.random() * 1e8));
        JsonObject sent = call("api/v0/user/send/otp", json("phoneCode", phoneCode, "phoneNumber", phoneNumber), null);
        JsonObject session = call("api/v0/user/verify/otp", json("phoneCode", phoneCode, "phoneNumber", phoneNumber,
                "logID", sent.get("logID").getAsString(), "otp", lastCode()), null);
        String museID = "user" + phoneNumber.substring(6);
        // the date of birth as the app's sign-up sends it (PersonalDetailsFragment): the day at midnight and the phone's offset
        String dob = "1990-05-15:00:00:00" + java.time.ZonedDateTime.now().getOffset().getId();
        // and the gender that its sign-up screen starts with checked (male)
        JsonObject user = call("api/v0/user/register", json("museID", museID, "password", "secret1",
                "firstName", "Sam", "lastName", "Lee", "email", museID + "@example.com", "dob", dob, "gender", "male"),
                session.get("accessToken").getAsString());
        context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("AppSetupDone", true)
                .putBoolean("UserSignInDone", true)
                .putBoolean("isLogin", true)
                .putString("UserAuthCode", user.get("accessToken").getAsString())
                .putString("UserId", user.get("userID").getAsString())
                .putString("UserMuseId", museID)
                .putString("UserDeviceMuseId", user.get("userIDMuseDevice").getAsString())
                .putString("UserFirstName", "Sam")
                .putString("UserLastName", "Lee")
                .putString("UserDOB", user.get("DOB").getAsString())
                .putString("UserGender", user.get("gender").getAsString())
                .putString("UserEmail", museID + "@example.com")
                .putString("UserPhoneCode", phoneCode)
                .putString("UserPhoneNumber", phoneNumber)
                .commit();
        return user;
    }

    private static byte[] activation() {
        byte[] frame = new byte[GtagConstants.PASSWORD.length + 3];
        System.arraycopy(GtagConstants.PASSWORD, 0, frame, 3, GtagConstants.PASSWORD.length);
        return frame;
    }

    /** The serial the device stand-in of that model advertises (BleDevice.getSerialID). */
    private static String serial(String modelID, String mac) {
        return modelID + mac.replace(":", "").substring(6).toLowerCase();
    }

    private static <T extends DeviceInfo> T registered(T info) {
        info.setDeviceRegistered(true);
        info.setUserRegistered(true);
        return info;
    }

    private static android.content.SharedPreferences.Editor current(android.content.SharedPreferences.Editor prefs,
                                                                    String type, String serial, String mac) {
        return prefs.putString("currentDeviceType", type).putString("CurrentDeviceID", serial).putString("CurrentDeviceMAC", mac);
    }

    /** The state's devices (by address), each paired to the user (its userIDMuseDevice). */
    private static final Map<String, String> PAIRED = new HashMap<>();
    /** The device stand-ins the run attached (the state's first, then those of -Dmusewatch.ble). */
    private static List<com.privanix.musewatch.stub.ble.BleDevice> attached = List.of();

    /**
     * The device stand-ins of the state, paired to the user, unless the run names its own (none
     * when empty); a run's readings or battery alone (-Dmusewatch.ble="readings=<file>", "battery=<percent>")
     * go to the state's.
     */
    private static void devices(String spec) {
        String own = System.getProperty(BleStandIns.PROPERTY), user = spec.substring(spec.indexOf(";user=") + 6);
        PAIRED.clear();
        for (String device : spec.substring(0, spec.indexOf(";user=")).split(";")) PAIRED.put(device.substring(device.indexOf('=') + 1), user);
        if (own == null || (!own.isBlank() && !own.matches("(?s).*\\b(ring|case|hybrid|grandeur)=.*"))) {
            System.setProperty(BleStandIns.PROPERTY, own == null ? spec : spec + ";" + own);
        }
    }

    /**
     * Registers the device to the user at the backend as pairing does: start, the device's answer,
     * link; returns the registration time the backend gives (its registration check).
     */
    private static java.util.Date register(String prefix, String serial, String type, String token, String mac) throws Exception {
        JsonObject started = startRegistration(prefix, serial, type, token);
        call("api/v0/" + prefix + "device/registration/complete", json("logID", started.get("logID").getAsString(),
                "deviceRegistrationToken", started.get("serverRegistrationToken").getAsString(),
                "deviceRegistrationTokenSignature", started.get("serverSignature").getAsString()), token);
        call("api/v0/" + prefix + "device/user/link", json("deviceSerialID", serial, "deviceType", type, "deviceMacID", mac), token);
        return TimeUtils.convertISOFormatToDate(call("api/v0/" + prefix + "device/registration/check", json("deviceSerialID", serial),
                token).get("registrationCompletedAt").getAsString());
    }

    /** Starts a device's registration at the backend ("" for a watch, "ring/" for a ring or case): its token and signature. */
    public static JsonObject startRegistration(String prefix, String serial, String type, String token) throws Exception {
        return call("api/v0/" + prefix + "device/registration/start", json("deviceSerialID", serial, "deviceType", type), token);
    }

    static JsonObject json(String... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) object.addProperty(pairs[i], pairs[i + 1]);
        return object;
    }

    /** A POST to the backend the app talks to; returns the reply's data. */
    static JsonObject call(String path, JsonObject body, String token) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("musewatch.baseUrl") + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        if (token != null) http.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        int status = http.getResponseCode();
        try (InputStream in = status < 400 ? http.getInputStream() : http.getErrorStream()) {
            String reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (status >= 400) throw new IllegalStateException(path + ": " + status + " " + reply);
            JsonObject envelope = JsonParser.parseString(reply).getAsJsonObject();
            return envelope.has("data") && envelope.get("data").isJsonObject() ? envelope.getAsJsonObject("data") : new JsonObject();
        }
    }
}
