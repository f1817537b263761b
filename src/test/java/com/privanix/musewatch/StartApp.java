package com.privanix.musewatch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.room.SqlLiteDbHelper;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.ring.RingSettingEntity;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.service.RingDataSyncService;
import com.privanix.musewatch.stub.ble.BleStandIns;
import com.privanix.musewatch.ui.activity.app.SetupAppActivity;
import com.privanix.musewatch.ui.activity.ring.RingHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Starts the app as a phone does: the manifest's Application, then its launcher activity, following
 * each activity that the shown one starts. Prints the screen that shows and saves a picture of it
 * under target/screens. README's start command runs it; -Dsteps takes steps separated by ";":
 * tap:&lt;id name&gt;, swipe:&lt;id name&gt;:up|down|left|right, type:&lt;id name&gt;:&lt;text&gt;, back,
 * idle:&lt;ms&gt;, shot:&lt;name&gt;. With no steps it is the start test: with no saved state the splash
 * waits for the swipe up, which shows SetupAppActivity's first screen. -Dstate=ring starts with
 * the state a signed-in user with a ring leaves: the preferences the sign-in and pairing save, and
 * the ring in the database (its address in -Dring, default C0:FF:EE:00:00:03).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private Activity current;
    private int shots;

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The servers are the stand-ins on this machine (README), unless a run names others.
        if (System.getProperty("musewatch.baseUrl") == null) System.setProperty("musewatch.baseUrl", "http://127.0.0.1:8080/");
        if (System.getProperty("galmevex.api.url") == null) System.setProperty("galmevex.api.url", "http://127.0.0.1:8090/");
        // The phone binds the app's own services: BleService and RingDataSyncService answer bindService.
        for (Class<? extends android.app.Service> type : List.of(BleService.class, RingDataSyncService.class)) {
            android.app.Service service = Robolectric.buildService(type).create().get();
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                    new Intent(context, type), new ComponentName(context, type), service.onBind(new Intent(context, type)));
        }
        if ("ring".equals(System.getProperty("state"))) {
            signedInWithRing(context, System.getProperty("ring", "C0:FF:EE:00:00:03"));
        }
        // Device stand-ins that -Dmusewatch.ble names (README).
        BleStandIns.phoneReady(RuntimeEnvironment.getApplication());
        BleStandIns.attachFromProperties(RuntimeEnvironment.getApplication());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
        launcher.setClassName(context, found.get(0).activityInfo.name);
        open(launcher);
        settle(2000);
        show("start");

        String steps = System.getProperty("steps", "");
        if (System.getProperty("state") != null && steps.isEmpty()) {
            assertEquals(RingHomeActivity.class, current.getClass());
            return;
        } else if (steps.isEmpty()) {
            swipe(find("cl_main_swipe"), "up");
            settle(1000);
            show("swiped");
            assertEquals(SetupAppActivity.class, current.getClass());
            return;
        }
        for (String step : steps.split(";")) {
            String[] part = step.trim().split(":", 3);
            switch (part[0]) {
                case "tap":
                    find(part[1]).performClick();
                    break;
                case "swipe":
                    swipe(find(part[1]), part[2]);
                    break;
                case "type":
                    ((EditText) find(part[1])).setText(part[2]);
                    break;
                case "back":
                    current.onBackPressed();
                    break;
                case "idle":
                    settle(Long.parseLong(part[1]));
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

    /** Sign-in done and a ring paired: the preferences and the database rows they leave. */
    private void signedInWithRing(Context context, String mac) throws Exception {
        String serial = "000003" + mac.replace(":", "").substring(6).toLowerCase();
        context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("AppSetupDone", true)
                .putBoolean("UserSignInDone", true)
                .putString("currentDeviceType", DeviceType.museRingOne.toString())
                .putString("CurrentDeviceID", serial)
                .putString("CurrentDeviceMAC", mac)
                .putBoolean("RingAppFirstTime", false)
                .commit();
        java.util.concurrent.ExecutorService io = java.util.concurrent.Executors.newSingleThreadExecutor();
        io.submit(() -> {
            DeviceRoomRepository.getInstance(context).upsertDeviceDataInSync(
                    new DeviceInfo(serial, mac, DeviceType.museRingOne.name()));
            SqlLiteDbHelper.getInstance(context).deviceDao()
                    .upsertRingSettingEntity(RingSettingEntity.getDefaultValue(null, serial, true));
            return null;
        }).get(10, java.util.concurrent.TimeUnit.SECONDS);
        io.shutdown();
    }

    /** Builds the activity the intent names and makes it the shown one. */
    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        current = Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the main looper run for the given time, following the activities that get started. */
    private void settle(long millis) throws ClassNotFoundException, InterruptedException {
        for (long run = 0; run <= millis; run += 100) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
            }
        }
    }

    /** A quick 400 px fling across the view's middle. */
    private void swipe(View view, String direction) {
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        float dx = direction.equals("left") ? -400 : direction.equals("right") ? 400 : 0;
        float dy = direction.equals("up") ? -400 : direction.equals("down") ? 400 : 0;
        long start = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + 50, android.view.MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + 100, android.view.MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    private View find(String idName) {
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        View view = current.getWindow().getDecorView().findViewById(id);
        if (view == null) throw new IllegalArgumentException("no view " + idName + " on " + current.getClass().getSimpleName());
        return view;
    }

    /** Prints the shown activity with its visible texts, and saves its window as a PNG. */
    private void show(String name) throws Exception {
        View root = current.getWindow().getDecorView();
        android.util.DisplayMetrics display = current.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, display.widthPixels, display.heightPixels);
        StringBuilder screen = new StringBuilder("screen: " + current.getClass().getName() + "\n");
        texts(root, screen);
        System.out.print(screen);

        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getPath());
    }

    private void texts(View view, StringBuilder out) {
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
}
