/*
 * Hosts the account setup navigation and changes back handling for its two sign-in screens. On a
 * MuseIDFragment or OTPVerifyFragment, the first back press only shows a hint, and a second press
 * on the same screen performs the normal back action. Other screens go back at once. Any failure
 * while finding the current screen falls back to normal back handling.
 */
package com.privanix.musewatch.ui.activity.app;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivitySetupAccountBinding;
import com.privanix.musewatch.ui.fragment.app.signin.MuseIDFragment;
import com.privanix.musewatch.ui.fragment.app.signin.otp.OTPVerifyFragment;
import com.privanix.musewatch.utils.widgets.MuseBar;

public class SetupAccountActivity extends AppCompatActivity {
    ActivitySetupAccountBinding binding;

    /**
     * Number of back presses already seen on pressFragment. It only ever holds 0 or 1: the first
     * press sets it to 1 and the second resets it to 0 after going back.
     */
    int pressCount = 0;

    /** The screen that pressCount belongs to; the count restarts when the screen changes. */
    private Fragment pressFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setup_account);
    }

    @Override
    public void onBackPressed() {
        try {
            // The first child of the nav host's child fragment manager is treated as the visible
            // screen. An empty list throws, and the catch below then performs a normal back.
            Fragment fragment = binding.navHostFragmentActivityMain.getFragment().getChildFragmentManager().getFragments().get(0);
            // Compared by identity, so any new fragment instance, even of the same class, restarts
            // the count at 0.
            if (fragment != pressFragment) {
                pressCount = 0;
                pressFragment = fragment;
            }
            if (fragment instanceof MuseIDFragment) {
                // Trace: first press shows the hint and moves the count from 0 to 1; the second
                // press calls super.onBackPressed and resets the count to 0.
                if (pressCount == 1) {
                    super.onBackPressed();
                    pressCount = 0;
                } else {
                    MuseBar.showMessage(binding.getRoot(), "Press back again to exit");
                    pressCount++;
                }
                // Logged on both presses, including the one that does go back.
                Log.d("PREVENT", "Back press prevented");
            } else if (fragment instanceof OTPVerifyFragment) {
                if (pressCount == 1) {
                    super.onBackPressed();
                    pressCount = 0;
                } else {
                    MuseBar.showMessage(binding.getRoot(), "Press back again to exit");
                    pressCount++;
                }
                Log.d("PREVENT", "Back press prevented");
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            Log.d("PREVENT_EXEP", e.toString());
            super.onBackPressed();
        }
    }

}
