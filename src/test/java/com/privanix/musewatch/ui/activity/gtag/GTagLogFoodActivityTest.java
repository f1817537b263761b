package com.privanix.musewatch.ui.activity.gtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static com.privanix.musewatch.StartApp.runUntil;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentMuseGtagFoodLogSaveBinding;
import com.privanix.musewatch.databinding.FragmentMuseGtagFoodLogSearchBinding;
import com.privanix.musewatch.databinding.ItemGtagLogSaveFoodFoodListBinding;
import com.privanix.musewatch.enums.gtag.MealTypes;
import com.privanix.musewatch.retrofit.RetrofitRequest;
import com.privanix.musewatch.room.downloadable.NutritionDbHelper;
import com.privanix.musewatch.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.Executors;

/**
 * Logging food on a phone with no nutrition database yet: the food search screen downloads it from
 * the backend stand-in (the URL the setting gives, here the backend's own file), puts it in place
 * of the empty one, and a search then finds the foods by name.
 */
@RunWith(RobolectricTestRunner.class)
public class GTagLogFoodActivityTest {

    private BackendStub server;

    @Before
    public void setUp() throws Exception {
        server = new BackendStub();
        server.start(0);
        System.setProperty(RetrofitRequest.BASE_URL_PROPERTY, server.getBaseUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty(RetrofitRequest.BASE_URL_PROPERTY);
        server.stop();
    }

    @Test
    public void foodSearchDownloadsTheNutritionDatabaseThenFindsFoods() throws Exception {
        ActivityController<GTagLogFoodActivity> controller = openFoodSearch();
        FragmentMuseGtagFoodLogSearchBinding binding = searchBinding(controller);

        // The empty database starts the download; the screen opens for use once it is in place.
        runUntil("the nutrition database", () -> binding.llDbDownloading.getVisibility() == View.GONE);

        binding.etSearchBox.setText("rice");
        RecyclerView foods = binding.rvFoods;
        runUntil("the foods found", () -> foods.getAdapter() != null && foods.getAdapter().getItemCount() == 2);
        foods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        foods.layout(0, 0, 1080, 1920);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < foods.getChildCount(); i++) {
            appendTexts(foods.getChildAt(i), shown);
        }
        String texts = shown.toString();
        if (!texts.contains("White rice cooked") || !texts.contains("Brown rice cooked")) {
            fail("The search shows: " + texts);
        }
        assertEquals(2, foods.getChildCount());

        // White rice (130 kcal per 100 g) goes to the save screen: 2 of its 100-gram serving count
        // 2 x 100 g, as the log saves them, when the quantity is typed before the unit is chosen.
        for (int i = 0; i < foods.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            appendTexts(foods.getChildAt(i), row);
            if (row.toString().contains("White rice cooked")) foods.getChildAt(i).performClick();
        }
        binding.submit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentMuseGtagFoodLogSaveBinding save = DataBindingUtil.getBinding(
                navHost(controller).getChildFragmentManager().getPrimaryNavigationFragment().requireView());
        runUntil("the food to save", () -> save.rvFoods.getAdapter() != null && save.rvFoods.getAdapter().getItemCount() == 1);
        layOut(save.rvFoods);
        ItemGtagLogSaveFoodFoodListBinding item = DataBindingUtil.getBinding(save.rvFoods.getChildAt(0));
        item.executePendingBindings();
        item.editTextTextPersonName2.setText("2");
        item.spUnits.setSelection(1);
        layOut(save.rvFoods);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("grams", item.spUnits.getSelectedItem().toString());
        assertEquals("260.0kcal", item.tvTotalCal.getText().toString());
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void foodSearchLeftWhileDownloadingStopsAndGoesOnWhenBack() throws Exception {
        // The database comes slowly: its first part, then the rest once the user has left the screen.
        byte[] db;
        try (java.io.InputStream in = new java.net.URL(server.getBaseUrl() + "files/nutrition_database.db").openStream()) {
            db = in.readAllBytes();
        }
        java.util.concurrent.CountDownLatch firstPart = new java.util.concurrent.CountDownLatch(1), left = new java.util.concurrent.CountDownLatch(1);
        // The rest of the second request (the one going on when back) and of any later one waits for its own latch.
        java.util.concurrent.CountDownLatch secondRest = new java.util.concurrent.CountDownLatch(1), laterRest = new java.util.concurrent.CountDownLatch(1);
        java.util.concurrent.atomic.AtomicInteger requests = new java.util.concurrent.atomic.AtomicInteger();
        java.util.concurrent.atomic.AtomicReference<String> lastRange = new java.util.concurrent.atomic.AtomicReference<>();
        com.sun.net.httpserver.HttpServer slow = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        slow.createContext("/", exchange -> {
            int request = requests.getAndIncrement();
            java.util.concurrent.CountDownLatch rest = new java.util.concurrent.CountDownLatch[]{left, secondRest, laterRest}[Math.min(request, 2)];
            String range = exchange.getRequestHeaders().getFirst("Range");
            lastRange.set(range);
            // From the fourth request on, the server ignores Range and sends the whole file (200).
            if (request >= 3) range = null;
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
            exchange.sendResponseHeaders(range == null ? 200 : 206, db.length - from);
            try (java.io.OutputStream out = exchange.getResponseBody()) {
                int first = range == null ? 4096 : 0;
                out.write(db, from, first);
                out.flush();
                firstPart.countDown();
                rest.await();
                out.write(db, from + first, db.length - from - first);
            } catch (Exception ignored) {
            }
        });
        slow.setExecutor(Executors.newCachedThreadPool());
        slow.start();
        // #95 find 75: the first try finds no server (a closed port): the screen says the download
        // failed, and tries again, from the slow server, when the user comes back to it.
        int closed;
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty(DownloadDBGtagActivity.NUTRITION_DB_URL_PROPERTY, "http://127.0.0.1:" + closed + "/nutrition_database.db");
        try {
            ActivityController<GTagLogFoodActivity> controller = openFoodSearch();
            FragmentMuseGtagFoodLogSearchBinding binding = searchBinding(controller);
            runUntil("the failed download", () -> binding.tvDownloadStatus.getText().toString().equals("Download failed"));
            System.setProperty(DownloadDBGtagActivity.NUTRITION_DB_URL_PROPERTY, "http://127.0.0.1:" + slow.getAddress().getPort() + "/nutrition_database.db");
            controller.pause().stop().start().resume();
            runUntil("the first part", () -> firstPart.getCount() == 0);

            // The user leaves: the rest arrives, and the download stops short of setting the database up.
            controller.pause().stop();
            left.countDown();
            idleFor(3000);
            assertEquals(View.VISIBLE, binding.llDbDownloading.getVisibility());

            // Back on the screen, the download goes on from where it stopped: one request.
            controller.start().resume();
            runUntil("the download going on", () -> requests.get() >= 2);
            // The user leaves and comes back at once: that download stops, even when its rest
            // comes after the return, and one new request goes on in its place.
            controller.pause().stop();
            controller.start().resume();
            runUntil("the download going on again", () -> requests.get() >= 3);
            secondRest.countDown();
            idleFor(2000);
            assertEquals(View.VISIBLE, binding.llDbDownloading.getVisibility());
            laterRest.countDown();
            runUntil("the nutrition database", () -> binding.llDbDownloading.getVisibility() == View.GONE);
            assertEquals(3, requests.get());
            binding.etSearchBox.setText("rice");
            RecyclerView foods = binding.rvFoods;
            runUntil("the foods found", () -> foods.getAdapter() != null && foods.getAdapter().getItemCount() == 2);

            // #97 find 83: the database emptied and a part of a new download left in place (its first 4096
            // bytes); back on the screen, the server answers the resumed request with the whole file (200,
            // not 206), which is written from the start, and the foods are found.
            Thread clear = new Thread(() -> NutritionDbHelper.getInstance(RuntimeEnvironment.getApplication()).clearAllTables());
            clear.start();
            clear.join();
            java.nio.file.Files.write(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "temp_download/"
                    + NutritionDbHelper.NUTRITION_DATABASE_NAME).toPath(), java.util.Arrays.copyOf(db, 4096));
            controller.pause().stop();
            controller.start().resume();
            runUntil("the nutrition database again", () -> requests.get() == 4 && binding.llDbDownloading.getVisibility() == View.GONE);
            assertEquals("bytes=4096-", lastRange.get());
            binding.etSearchBox.setText("milk");
            runUntil("the foods found again", () -> foods.getAdapter() != null && foods.getAdapter().getItemCount() == 3);
        } finally {
            System.clearProperty(DownloadDBGtagActivity.NUTRITION_DB_URL_PROPERTY);
            left.countDown();
            secondRest.countDown();
            laterRest.countDown();
            slow.stop(0);
        }
    }

    /** Opens the breakfast food log and goes to its search, which no control leads to (README). */
    private static ActivityController<GTagLogFoodActivity> openFoodSearch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, GTagLogFoodActivity.class).putExtra("food_log_type", MealTypes.BREAKFAST.name());
        ActivityController<GTagLogFoodActivity> controller = Robolectric.buildActivity(GTagLogFoodActivity.class, intent);
        controller.get().setTheme(R.style.Theme_MuseWatch);
        controller.setup();
        navHost(controller).getNavController().navigate(R.id.gtagFoodLogSearch);
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static NavHostFragment navHost(ActivityController<GTagLogFoodActivity> controller) {
        NavHostFragment navHost = (NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_home);
        assertNotNull(navHost);
        return navHost;
    }

    private static FragmentMuseGtagFoodLogSearchBinding searchBinding(ActivityController<GTagLogFoodActivity> controller) {
        FragmentMuseGtagFoodLogSearchBinding binding = DataBindingUtil.getBinding(
                navHost(controller).getChildFragmentManager().getPrimaryNavigationFragment().requireView());
        assertNotNull(binding);
        return binding;
    }

    private static void idleFor(long millis) throws InterruptedException {
        long until = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
    }

    private static void appendTexts(View view, StringBuilder texts) {
        if (view instanceof TextView) texts.append(((TextView) view).getText()).append('|');
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) appendTexts(group.getChildAt(i), texts);
        }
    }

    /**
     * Runs the main looper while the download and Room work on their own threads.
     */
}
