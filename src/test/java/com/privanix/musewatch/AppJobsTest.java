package com.privanix.musewatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.service.RingDataSyncService;
import com.privanix.musewatch.ui.activity.app.DeviceSetupActivity;
import com.privanix.musewatch.ui.activity.app.MyProfileActivity;
import com.privanix.musewatch.ui.activity.app.SetupAccountActivity;
import com.privanix.musewatch.ui.activity.app.SetupAppActivity;
import com.privanix.musewatch.ui.activity.app.SplashScreenActivity;
import com.privanix.musewatch.ui.activity.ring.RingBuyActivity;
import com.privanix.musewatch.ui.activity.watch.WatchSetupActivity;
import com.privanix.musewatch.ui.fragment.app.profile.MyProfilePasswordAndSecurityFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The app's own jobs as a user runs them on the phone of the start command (StartApp): first-launch
 * setup (J1), sign-up by phone and Muse ID (J2), adding a device (J3) and the profile (J4), each
 * from its screen to its result, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartApp.Phone.class, qualifiers = "w411dp-h891dp-xxhdpi", shadows = StartApp.PhoneReceiver.class)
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

    @Test
    public void j4ProfileAccountOptionOpensPasswordAndSecurity() throws Exception {
        phone.open(new Intent(RuntimeEnvironment.getApplication(), MyProfileActivity.class));
        phone.settle(1000);
        tap("ll_option_account");
        FragmentActivity profile = (FragmentActivity) phone.current;
        NavHostFragment host = (NavHostFragment) profile.getSupportFragmentManager().getFragments().get(0);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof MyProfilePasswordAndSecurityFragment);
        // Back returns to the profile's list rather than closing it.
        phone.current.onBackPressed();
        phone.settle(500);
        assertEquals(R.id.myProfileMainFragment, host.getNavController().getCurrentDestination().getId());
        assertTrue(!phone.current.isFinishing());
    }
}
