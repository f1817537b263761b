/*
 * Chooses and launches the first real screen after app start. onCreate initialises shared
 * singletons and reads the stored current-device keys. It then binds to BleService and starts that
 * service if it is not running. Once the binding connects, a single background thread loads the
 * saved devices and picks a target. First launch goes to app setup after a greeting animation and
 * an upward swipe. Otherwise the target is account setup, a home screen for the stored device
 * type, or device setup flagged "NO_DEVICE", each opened after a one-second timer. BleService is
 * stopped on the paths that need no device connection. Back and onDestroy cancel the pending
 * timer.
 */
package com.privanix.musewatch.ui.activity.app;

import android.animation.Animator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivitySplashScreenBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.models.AllMuseDeviceModel;
import com.privanix.musewatch.notifications.ring.RingNotificationFactory;
import com.privanix.musewatch.retrofit.RetrofitViewModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.gtag.GtagDevice;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.ui.activity.gtag.GTagHomeActivity;
import com.privanix.musewatch.ui.activity.ring.RingHomeActivity;
import com.privanix.musewatch.ui.activity.watch.HomeActivity;
import com.privanix.musewatch.utils.MuseDeviceTypes;
import com.privanix.musewatch.utils.SharedPref;
import com.privanix.musewatch.utils.swipe_listeners.OnSwipeTouchListener;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SplashScreenActivity extends AppCompatActivity {
    ActivitySplashScreenBinding binding;
    RoomRepository roomRepository;
    SharedPreferences preferences;
    RetrofitViewModel retrofitViewModel;
    /**
     * intent is written on the executor thread and read later by the timer thread or the swipe
     * handler; gattBackgroundServiceIntent is also what each stopService call uses to stop the
     * started service.
     */
    Intent intent, gattBackgroundServiceIntent;
    Timer nextActivityTimer;
    /**
     * Single background thread for the Room lookup in onServiceConnected; shut down in onDestroy
     * so it accepts no further work.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();
    BleService bleService;
    String currentDeviceType, currentDeviceID, currentDeviceMac;
    /**
     * The whole navigation decision runs only after the bind to BleService succeeds, so the splash
     * screen waits on that connection.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            BleService.BLEServiceBinder binder = (BleService.BLEServiceBinder) service;
            bleService = binder.getService();
            // The swipe hint stays hidden until the greeting animation ends; the first-launch
            // branch shows it in onAnimationEnd.
            binding.llSwipe.setVisibility(View.INVISIBLE);
            executor.execute(() -> {
                // Runs on the executor thread, so view changes inside this task are posted through
                // runOnUiThread.
                AllMuseDeviceModel allMuseDeviceModel = roomRepository.fetchAllMuseDevicesAsPojo();
                // Checks run in order: app setup, then sign-in, then saved devices. The first
                // unmet step decides the target. The setup and sign-in paths stop BleService
                // because no device is in use yet.
                if (!preferences.getBoolean("AppSetupDone", false)) {
                    stopService(gattBackgroundServiceIntent);
                    intent = new Intent(SplashScreenActivity.this, SetupAppActivity.class);
                    runOnUiThread(() -> {
                        binding.lyHelloText.setVisibility(View.GONE);
                        binding.lyLottie.setVisibility(View.VISIBLE);
                        binding.llSwipe.setVisibility(View.INVISIBLE);
                        binding.lottieHello.playAnimation();
                        // The listener is added after playAnimation starts; its only effect is to
                        // reveal the swipe hint when the animation ends.
                        binding.lottieHello.addAnimatorListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(@NonNull Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(@NonNull Animator animation) {
                                binding.llSwipe.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationCancel(@NonNull Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(@NonNull Animator animation) {
                            }
                        });
                    });
                    // Swipes do nothing until this listener is attached. After that, an upward
                    // swipe launches the SetupAppActivity intent chosen above.
                    binding.clMainSwipe.setOnTouchListener(mTouchListener);
                    // First launch waits for a swipe instead of the timer
                    return;
                } else if (!preferences.getBoolean("UserSignInDone", false)) {
                    stopService(gattBackgroundServiceIntent);
                    intent = new Intent(SplashScreenActivity.this, SetupAccountActivity.class);

                } else if (allMuseDeviceModel != null && !(allMuseDeviceModel.museBluetoothDevices.isEmpty() && allMuseDeviceModel.gtagDevice == null)) {
                    // Stops BleService when there is no G-tag and no listed device is a watch,
                    // ring or ring case. The home screen below is chosen regardless of that
                    // outcome.
                    checkForServiceStop(allMuseDeviceModel.museBluetoothDevices, allMuseDeviceModel.gtagDevice);
                    // The target follows the stored currentDeviceType, read once in onCreate, not
                    // the devices just loaded. Both watch types open HomeActivity and forward the
                    // launching intent's "type" extra.
                    if (currentDeviceType != null && currentDeviceType.equalsIgnoreCase(MuseDeviceTypes.museHybridWatch)) {
                        intent = new Intent(SplashScreenActivity.this, HomeActivity.class);
                        // A failure while copying the extra is only logged; the intent is still
                        // launched without it.
                        try {
                            Bundle bundle = getIntent().getExtras();
                            if (bundle != null) {
                                String type = bundle.getString("type");
                                intent.putExtra("type", type);
                            }
                        } catch (Exception e) {
                            Log.d("SPLASH_SCREEN", e.toString());
                        }

                    } else if (currentDeviceType != null && currentDeviceType.equalsIgnoreCase(MuseDeviceTypes.museGrandeurWatch)) {
                        intent = new Intent(SplashScreenActivity.this, HomeActivity.class);
                        try {
                            Bundle bundle = getIntent().getExtras();
                            if (bundle != null) {
                                String type = bundle.getString("type");
                                intent.putExtra("type", type);
                            }
                        } catch (Exception e) {
                            Log.d("SPLASH_SCREEN", e.toString());
                        }
                    } else if (currentDeviceType != null && currentDeviceType.equalsIgnoreCase(MuseDeviceTypes.museGtag)) {
                        intent = new Intent(SplashScreenActivity.this, GTagHomeActivity.class);
                    } else if (currentDeviceType != null && currentDeviceType.equalsIgnoreCase(DeviceType.museRingOne.name())) {
                        // The ring home screen receives the stored MAC and serial ID, and
                        // RingNotificationFactory is initialised with the application context
                        // before it opens.
                        intent = getRingStartIntent();
                        intent.putExtra("deviceAddress", currentDeviceMac);
                        intent.putExtra("deviceSerialID", currentDeviceID);
                        Context context = getApplicationContext();
                        RingNotificationFactory.init(context);
                    } else {
                        // A device record exists but the stored type matches no branch, so the
                        // service is stopped and device setup opens with the same "NO_DEVICE" flag
                        // as when no devices exist.
                        stopService(gattBackgroundServiceIntent);
                        intent = new Intent(SplashScreenActivity.this, DeviceSetupActivity.class);
                        intent.putExtra("fromDevice", "NO_DEVICE");
                    }
                } else {
                    stopService(gattBackgroundServiceIntent);
                    intent = new Intent(SplashScreenActivity.this, DeviceSetupActivity.class);
                    intent.putExtra("fromDevice", "NO_DEVICE");
                }

                // Every path except first launch reaches here. The TimerTask runs on the timer's
                // own thread and calls startActivity and finish from there after 1000 ms.
                nextActivityTimer = new Timer();
                nextActivityTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        startActivity(intent);
                        finish();
                    }
                }, 1000);
            });
        }

        // Left empty; bleService keeps its last value after a disconnect.
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * Assigned in onCreate before the bind starts, and attached only on the first-launch path.
     */
    View.OnTouchListener mTouchListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The singletons are initialised before use; RoomRepository.init must run before
        // getInstance returns the repository used on the executor thread.
        SharedPref.init(getApplicationContext());
        retrofitViewModel = new ViewModelProvider(this).get(RetrofitViewModel.class);
        retrofitViewModel.init(getApplicationContext());
        RoomRepository.init(getApplication());
        roomRepository = RoomRepository.getInstance();
        // The current device keys are read once here, so later changes are
        // not seen by this activity.
        preferences = getSharedPreferences("UserPreference", MODE_PRIVATE);
        currentDeviceType = preferences.getString("currentDeviceType", null);
        currentDeviceID = preferences.getString("CurrentDeviceID", null);
        currentDeviceMac = preferences.getString("CurrentDeviceMAC", null);
        // Hidden from the start so the hint cannot show before the connection callback decides the
        // path.
        binding.llSwipe.setVisibility(View.INVISIBLE);

        mTouchListener = new OnSwipeTouchListener(SplashScreenActivity.this) {
            // Only an upward swipe acts; it uses the intent already set on the first-launch path
            // and plays the slide-up transition before finishing.
            public void onSwipeTop() {
                Log.d("Swipe", "Top");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_up);
                finish();
            }

            public void onSwipeRight() {
                Log.d("Swipe", "Right");
            }

            public void onSwipeLeft() {
                Log.d("Swipe", "Left");
            }

            public void onSwipeBottom() {
                Log.d("Swipe", "Bottom");
            }

        };
        // BIND_AUTO_CREATE creates the service if needed, so the connection callback can fire
        // whether or not the explicit start below has run.
        initBindService();
        gattBackgroundServiceIntent = new Intent(this, BleService.class);
        // The start is skipped while BleService.serviceRunning is true. From Android 8.0,
        // startForegroundService is used; it obliges the service to call startForeground shortly
        // after starting.
        if (!BleService.serviceRunning) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(gattBackgroundServiceIntent);
            } else
                startService(gattBackgroundServiceIntent);
        }
    }

    private void initBindService() {
        Intent bleServiceIntent = new Intent(this, BleService.class);
        bindService(bleServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    Intent getRingStartIntent() {
        return new Intent(this, RingHomeActivity.class);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancelling the timer stops the delayed launch from opening a screen after the user has
        // left; finishAffinity then closes the task's activities.
        if (nextActivityTimer != null) {
            nextActivityTimer.cancel();
        }
        finishAffinity();
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the bindService call in onCreate. The timer is cancelled and the executor shut
        // down so no queued launch runs after destruction.
        unbindService(mServiceConnection);
        if (nextActivityTimer != null) {
            nextActivityTimer.cancel();
        }
        executor.shutdown();
    }

    /**
     * Keeps BleService running when a G-tag exists or any listed device has a watch, ring or ring
     * case type, and stops it otherwise. A null or empty list with no G-tag stops it, as does a
     * list whose devices are all of other types.
     */
    private void checkForServiceStop(List<DeviceInfo> deviceInfoList, GtagDevice gtagDevice) {

        if (gtagDevice != null)
            return;

        if (deviceInfoList != null && !deviceInfoList.isEmpty()) {
            for (DeviceInfo deviceInfo : deviceInfoList) {
                if (deviceInfo.getDeviceType().equalsIgnoreCase(MuseDeviceTypes.museHybridWatch) ||
                        deviceInfo.getDeviceType().equalsIgnoreCase(MuseDeviceTypes.museGrandeurWatch) ||
                        deviceInfo.getDeviceType().equalsIgnoreCase(MuseDeviceTypes.museRingOne) ||
                        deviceInfo.getDeviceType().equalsIgnoreCase(MuseDeviceTypes.museRingOneCase))
                    return;
            }
        }
        stopService(gattBackgroundServiceIntent);
    }

}
