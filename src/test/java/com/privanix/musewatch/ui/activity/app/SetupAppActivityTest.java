package com.privanix.musewatch.ui.activity.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.app.setup.LanguageListAdapter;
import com.privanix.musewatch.databinding.FragmentSelectLanguageBinding;
import com.privanix.musewatch.ui.fragment.app.signin.details.SelectLanguageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The first-launch setup opens on the language screen; choosing English stores the language and
 * moves on to the country screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupAppActivityTest {

    private static final String COUNTRY_SCREEN = "com.privanix.musewatch.ui.fragment.app.signin.details.SelectCountryFragment";

    @Test
    public void languageScreenIsBoundAndItsFirstClickStoresTheLanguageAndOpensTheCountryScreen() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, SetupAppActivity.class);
        ActivityController<SetupAppActivity> controller = Robolectric.buildActivity(SetupAppActivity.class, intent);
        SetupAppActivity activity = controller.get();
        activity.setTheme(R.style.Theme_MuseWatch);

        // The country screen asks the backend for its list as it opens; here it is stood in for, so
        // the test sees which screen the click opens without leaving the language screen's job.
        List<String> opened = new ArrayList<>();
        activity.getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @NonNull
            @Override
            public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
                if (COUNTRY_SCREEN.equals(className)) {
                    opened.add(className);
                    return new Fragment();
                }
                return super.instantiate(classLoader, className);
            }
        });

        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();

        // The activity hosts the setup graph, which starts on the language screen.
        NavHostFragment navHost = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_setup_app);
        assertNotNull(navHost);
        NavController navController = navHost.getNavController();
        assertEquals(R.id.selectLanguageFragment, navController.getCurrentDestination().getId());
        Fragment current = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(current instanceof SelectLanguageFragment);

        // Its layout is bound: the language list has its adapter and layout manager, English its
        // click listener.
        FragmentSelectLanguageBinding binding = DataBindingUtil.getBinding(current.requireView());
        assertNotNull(binding);
        assertTrue(binding.rvLanguageList.getAdapter() instanceof LanguageListAdapter);
        assertTrue(binding.rvLanguageList.getLayoutManager() instanceof LinearLayoutManager);
        assertTrue(binding.llLanguageEnglish.hasOnClickListeners());

        binding.llLanguageEnglish.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("english", context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                .getString("UserLanguage", null));
        assertEquals(R.id.selectCountryFragment, navController.getCurrentDestination().getId());
        assertEquals(1, opened.size());
    }
}
