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
import com.privanix.musewatch.databinding.FragmentMuseGtagFoodLogSearchBinding;
import com.privanix.musewatch.enums.gtag.MealTypes;
import com.privanix.musewatch.retrofit.RetrofitRequest;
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
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, GTagLogFoodActivity.class).putExtra("food_log_type", MealTypes.BREAKFAST.name());
        ActivityController<GTagLogFoodActivity> controller = Robolectric.buildActivity(GTagLogFoodActivity.class, intent);
        controller.get().setTheme(R.style.Theme_MuseWatch);
        controller.setup();
        NavHostFragment navHost = (NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_home);
        assertNotNull(navHost);
        // The graph starts at the simple food log; no control leads to the search (README).
        navHost.getNavController().navigate(R.id.gtagFoodLogSearch);
        shadowOf(Looper.getMainLooper()).idle();
        FragmentMuseGtagFoodLogSearchBinding binding = DataBindingUtil.getBinding(
                navHost.getChildFragmentManager().getPrimaryNavigationFragment().requireView());
        assertNotNull(binding);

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
