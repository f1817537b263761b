/*
 * Shows the device choice cards and, when launched from the splash screen with no paired device,
 * checks for an app update. Data binding hands this activity to the layout, and each card handler
 * logs an analytics event where it has one, then opens the matching setup or purchase screen. With
 * the "NO_DEVICE" flag, onStart creates an update manager, registers an install-state listener and
 * asks Play for update info. A finished download leads to an install prompt. onStop unregisters
 * the listener, and onActivityResult only logs a non-OK result for the update request.
 */
package com.privanix.musewatch.ui.activity.app;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityDeviceSetupBinding;
import com.privanix.musewatch.ui.activity.GtagSetupActivity;
import com.privanix.musewatch.ui.activity.ring.RingBuyActivity;
import com.privanix.musewatch.ui.activity.watch.WatchSetupActivity;
import com.privanix.musewatch.utils.PixelUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public class DeviceSetupActivity extends AppCompatActivity {
    String TAG = this.getClass().getSimpleName();
    ActivityDeviceSetupBinding binding;
    public float height;
    public float weight;
    /**
     * Defaults to empty so the equalsIgnoreCase check in onStart has a non-null value when the
     * activity is started without extras.
     */
    String fromDevice = "";

    /**
     * Request code passed to startUpdateFlowForResult; onActivityResult compares against it to
     * recognise the update flow's result among other results.
     */
    private static final int RC_APP_UPDATE = 11;

    private AppUpdateManager mAppUpdateManager;

    InstallStateUpdatedListener installStateUpdatedListener;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_setup);
        // Binds this activity as a layout variable, which is how layout expressions can reach the
        // public setup methods below.
        binding.setActivity(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fromDevice = bundle.getString("fromDevice", "");
        }

    }

    public void setupRing() {
        PixelUtils.sendEvent(this, "ring_card_click");
        startActivity(new Intent(getApplicationContext(), RingBuyActivity.class));
    }

    public void setupMinimalisticModern() {
        PixelUtils.sendEvent(this, "watch_card_click");
        startActivity(new Intent(getApplicationContext(), WatchSetupActivity.class));
    }

    /**
     * Opens the same setup screen as setupMinimalisticModern but records no analytics event.
     */
    public void setupGrandeurMinimo() {
        startActivity(new Intent(getApplicationContext(), WatchSetupActivity.class));
    }

    public void setupGTag() {
        PixelUtils.sendEvent(this, "gtag_card_click");
        startActivity(new Intent(getApplicationContext(), GtagSetupActivity.class));
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d(TAG, "from Device val :" + fromDevice + ":");
        // Only the "NO_DEVICE" launch checks for updates; SplashScreenActivity sends that value
        // when it finds no usable paired device. A new manager and listener are built on each such
        // start, and onStop removes the current listener.
        if (fromDevice.equalsIgnoreCase("NO_DEVICE")) {
            mAppUpdateManager = AppUpdateManagerFactory.create(this);
            installStateUpdatedListener = new InstallStateUpdatedListener() {
                @Override
                public void onStateUpdate(InstallState state) {
                    // DOWNLOADED shows the install prompt, INSTALLED detaches the listener because
                    // nothing more will arrive, and every other status is only logged.
                    if (state.installStatus() == InstallStatus.DOWNLOADED)
                        popupSnackbarForCompleteUpdate();
                    else if (state.installStatus() == InstallStatus.INSTALLED) {
                        if (mAppUpdateManager != null)
                            mAppUpdateManager.unregisterListener(installStateUpdatedListener);
                    } else
                        Log.i(TAG, "InstallStateUpdatedListener: state: " + state.installStatus());
                }
            };
            mAppUpdateManager.registerListener(installStateUpdatedListener);

            mAppUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
                // A flexible download starts only when an update is available and that type is
                // allowed. Otherwise, if an earlier download already finished but was not
                // installed, the install prompt is offered again.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    try {
                        mAppUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, RC_APP_UPDATE);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate();
                } else {
                    Log.e(TAG, "checkForAppUpdateAvailability: something else");
                }
            });
        }
    }

    private void popupSnackbarForCompleteUpdate() {
        // The prompt's action calls completeUpdate, which installs the downloaded update. The null
        // check covers a prompt outliving the manager.
        MuseBar.showActionWaitMessage(binding.getRoot(), "App update is downloaded", "Install", view -> {
            if (mAppUpdateManager != null) {
                mAppUpdateManager.completeUpdate();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_APP_UPDATE) {
            // A declined or failed update is only logged; the screen stays usable either way.
            if (resultCode != RESULT_OK) {
                Log.e(TAG, "onActivityResult: app download failed");
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The manager is null unless onStart ran with the "NO_DEVICE" flag, so there is only a
        // listener to remove in that case.
        if (mAppUpdateManager != null) {
            mAppUpdateManager.unregisterListener(installStateUpdatedListener);
        }
    }
}
