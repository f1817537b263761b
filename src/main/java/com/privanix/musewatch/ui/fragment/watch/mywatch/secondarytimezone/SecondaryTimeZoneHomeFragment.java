/*
 * Shows a clock face with animated hands and a digital readout, and switches it between the
 * phone's local time and a chosen secondary zone while telling a connected watch to switch as
 * well. The secondary zone arrives through the LiveData of the host SecondaryTimeZoneActivity's
 * view model, and until one arrives only the add panel is shown. loadTime drives the display by
 * writing the digits into TimeHomeViewModel and rotating the hand images. It keeps the last angles
 * and values in fields so the next call animates from there. A delayed Handler callback returns
 * the screen to local time after a secondary view.
 */
package com.privanix.musewatch.ui.fragment.watch.mywatch.secondarytimezone;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentSecondaryTimezoneHomeBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.models.MuseGrandeur;
import com.privanix.musewatch.models.MuseHybrid;
import com.privanix.musewatch.ui.activity.watch.mywatch.SecondaryTimeZoneActivity;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.watch.mywatch.TimeHomeViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class SecondaryTimeZoneHomeFragment extends Fragment {

    FragmentSecondaryTimezoneHomeBinding binding;
    TimeHomeViewModel viewModel;

    NavController navController;

    Context context;

    SimpleDateFormat sdfHm;
    BluetoothObject bluetoothObject;

    /**
     * True while the secondary time is on screen. The toggle and onDestroy use it to choose which
     * command goes to the watch.
     */
    boolean isToggleSecondaryTime = false;
    /**
     * Set once a non-null zone is delivered. Until then, toggling to secondary only changes the
     * labels and sends nothing.
     */
    boolean isSecondaryTimeZoneSet = false;

    /**
     * The angles the hands last rotated to, used as the start of the next RotateAnimation. They
     * are updated only when the hour rotation ends.
     */
    float currentHourDegree = 0f, currentMinuteDegree = 0f;
    float hourDegree = 0f, minuteDegree = 0f;
    /**
     * The values last shown on the readout, so the first load counts up from 10 and 10.
     */
    int currentHour = 10, currentMinute = 10;

    int secondaryOffset = 0;
    String secondaryZone = "Location";

    /**
     * Holds the delayed return to local time. runnable is null when no return is pending.
     */
    Handler handler;
    Runnable runnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(SecondaryTimeZoneHomeFragment.this);
        context = requireActivity();
        sdfHm = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
        viewModel = new ViewModelProvider(SecondaryTimeZoneHomeFragment.this).get(TimeHomeViewModel.class);

        // The host must be SecondaryTimeZoneActivity. The object may be null, and every send in
        // this class checks for that.
        bluetoothObject = ((SecondaryTimeZoneActivity) context).viewmodel.getBluetoothObject();

        handler = new Handler();
    }

    /**
     * Puts the header, toggle icon and location back to local time and redraws the hands. It sends
     * nothing to the watch.
     */
    void setCurrentTimeUI() {
        binding.tvTimeHead.setText(getString(R.string.current_time));
        binding.ivTimeZoneToggle.setBackgroundResource(R.drawable.ic_button_action_secondary_timezone);
        isToggleSecondaryTime = false;
        binding.tvTimeLocation.setText(TimeZone.getDefault().getID());
        loadTime(Calendar.getInstance());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSecondaryTimezoneHomeBinding.inflate(inflater, container, false);

        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);

        binding.llGoBack.setOnClickListener(view -> requireActivity().getOnBackPressedDispatcher().onBackPressed());

        binding.ivTimeZoneToggle.setOnClickListener(view -> {
            // Cancels any return to local time left pending by an earlier tap, so it cannot flip
            // the screen after this tap.
            if (runnable != null) handler.removeCallbacks(runnable);
            runnable = null;

            if (isToggleSecondaryTime) {

                setCurrentTimeUI();

                if (bluetoothObject != null && bluetoothObject.isDeviceConnected()) {
                    if (bluetoothObject.getDeviceType() == DeviceType.museHybrid) {
                        ((MuseHybrid) bluetoothObject).toggleSecondaryTimeZone((byte) 0x05);
                    } else if (bluetoothObject.getDeviceType() == DeviceType.museGrandeur) {
                        ((MuseGrandeur) bluetoothObject).toggleSecondaryTimeZone((byte) 0x05);
                    }
                } else {
                    MuseBar.showMessage(binding.getRoot(), getString(R.string.device_not_connected));
                }

            } else {

                binding.tvTimeHead.setText(getString(R.string.secondary_time));
                binding.tvTimeLocation.setText(secondaryZone);
                binding.ivTimeZoneToggle.setBackgroundResource(R.drawable.ic_button_action_secondary_timezone_selected);

                isToggleSecondaryTime = true;

                if (isSecondaryTimeZoneSet) {

                    // getOffset includes daylight saving in effect now. Both offsets are in milliseconds.
                    int currentOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis());

                    Log.d("TestGMT", "GMT offset is " + TimeUnit.HOURS.convert(secondaryOffset, TimeUnit.MILLISECONDS) + " hours");
                    Log.d("TestGMT", "Current GMT offset is " + TimeUnit.HOURS.convert(currentOffset, TimeUnit.MILLISECONDS) + " hours");

                    Calendar c = Calendar.getInstance();
                    // Subtracting the local offset gives UTC, and adding the secondary offset
                    // gives the zone's wall time, read back through a default-zone Calendar. For
                    // example, a local offset of +2 h (7,200,000 ms) and a secondary offset of −5
                    // h (−18,000,000 ms) turn 14:30 local into 07:30.
                    c.setTimeInMillis((c.getTimeInMillis() - currentOffset) + secondaryOffset);

                    loadTime(c);

                    if (bluetoothObject != null && bluetoothObject.isDeviceConnected()) {
                        if (bluetoothObject.getDeviceType() == DeviceType.museHybrid) {
                            ((MuseHybrid) bluetoothObject).toggleSecondaryTimeZone((byte) 0x04);
                        } else if (bluetoothObject.getDeviceType() == DeviceType.museGrandeur) {
                            ((MuseGrandeur) bluetoothObject).toggleSecondaryTimeZone((byte) 0x04);
                        }
                        runnable = this::setCurrentTimeUI;
                        // After 15 seconds, only the screen returns to local time.
                        handler.postDelayed(runnable, 15000L);
                    } else {
                        MuseBar.showMessage(binding.getRoot(), getString(R.string.device_not_connected));
                    }
                }

            }
        });

        // Both ways into zone selection require a connected watch.
        binding.addSecondaryTimeZone.setOnClickListener(v -> {
            if (bluetoothObject == null || !bluetoothObject.isDeviceConnected()) {
                MuseBar.showMessage(binding.getRoot(), getString(R.string.device_not_connected));
                return;
            }
            navController.navigate(R.id.action_timezoneHomeFragment_to_timezoneSelectFragment);
        });

        binding.tvChangeTimezone.setOnClickListener(v -> {
            if (bluetoothObject == null || !bluetoothObject.isDeviceConnected()) {
                MuseBar.showMessage(binding.getRoot(), getString(R.string.device_not_connected));
                return;
            }
            navController.navigate(R.id.action_timezoneHomeFragment_to_timezoneSelectFragment);
        });

        // Both panels start hidden. The add panel fades in now, and the observer swaps in the
        // selected-zone panel and the toggle once a zone exists.
        binding.llSelectedTimeZone.setVisibility(View.GONE);
        binding.ivTimeZoneToggle.setVisibility(View.GONE);

        animateShow(binding.llAddTimeZone);

        setObserver();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the first draw shows the default zone ID and animates the
        // hands from their initial state to now.
        binding.tvTimeLocation.setText(TimeZone.getDefault().getID());
        loadTime(Calendar.getInstance());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setObserver() {
        ((SecondaryTimeZoneActivity) context).viewmodel.getTimeZoneMutableLiveData().observe(getViewLifecycleOwner(), timeZone -> {

            // Null values are ignored, so the add panel stays until a zone is chosen.
            if (timeZone == null) return;
            isSecondaryTimeZoneSet = true;
            binding.llAddTimeZone.setVisibility(View.GONE);
            animateShow(binding.llSelectedTimeZone);
            animateShow(binding.ivTimeZoneToggle);

            String offset = TimeUtils.convertTimeZoneOffsetToString(timeZone.getOffset());

            secondaryOffset = timeZone.getOffset();
            secondaryZone = timeZone.getId();

            binding.tvTimezoneCoutry.setText(timeZone.getId());
            binding.tvTimezoneGmt.setText(offset);
        });
    }

    public void animateShow(View shower) {
        shower.setVisibility(View.VISIBLE);
        // Alpha is reset to 0 before fading to 1 over 400 ms, so the view fades in even if it was
        // already visible.
        shower.setAlpha(0f);

        shower.animate().setDuration(400)
                .alpha(1f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // A ViewPropertyAnimator keeps its listener for later animations on the
                        // same view, so the listener is removed once the fade ends.
                        shower.animate().setListener(null);
                    }
                });
    }

    public void loadTime(Calendar calendar) {
        // HOUR runs from 0 to 11, so noon and midnight give 0, which the readout shows as 12. An
        // HOUR_OF_DAY of 12 or more marks pm.
        int hr = calendar.get(Calendar.HOUR);
        int min = calendar.get(Calendar.MINUTE);

        String am_pm = calendar.get(Calendar.HOUR_OF_DAY) > 11 ? "pm" : "am";

        sdfHm.format(calendar.getTime());

        // Counts the digital hour from the last shown value to the new one over 600 ms, with 0
        // mapped to 12 on both ends.
        ValueAnimator hourHandAnimator = ValueAnimator.ofInt(currentHour == 0 ? 12 : currentHour, hr == 0 ? 12 : hr);
        hourHandAnimator.setDuration(600);
        hourHandAnimator.addUpdateListener(animation -> viewModel.currentHour.setValue(String.format(Locale.ENGLISH, "%02d", animation.getAnimatedValue())));

        ValueAnimator minuteHandAnimator = ValueAnimator.ofInt(currentMinute, min);
        minuteHandAnimator.setDuration(600);
        minuteHandAnimator.addUpdateListener(animation -> viewModel.currentMinute.setValue(String.format(Locale.ENGLISH, "%02d", animation.getAnimatedValue())));

        viewModel.currentAm.setValue(" " + am_pm);

        // The hour hand turns 0.5 degrees per minute of the 12-hour dial and the minute hand turns
        // 6 degrees per minute. For example, 3:30 gives 105 and 180 degrees.
        hourDegree = ((hr * 60) + min) * 0.5f;
        minuteDegree = (float) (min * 6);

        // The pivot is the view's centre, and setFillAfter holds the hand at its end angle after
        // the animation.
        RotateAnimation raHand = new RotateAnimation(this.currentMinuteDegree, minuteDegree, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        raHand.setDuration(600);
        raHand.setFillAfter(true);

        RotateAnimation raHourHand = new RotateAnimation(this.currentHourDegree, hourDegree, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        raHourHand.setDuration(600);
        raHourHand.setFillAfter(true);

        raHourHand.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Log.d("ANIMLISTEN", "time start");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The minute hand and the digital minutes start only after the hour hand finishes,
                // so the hands move one after the other.
                binding.ivMinHand.startAnimation(raHand);
                Log.d("ANIMLISTEN", "time end");
                // The angles are saved here, so a loadTime call made while an animation is running
                // starts from the previous angles.
                currentHourDegree = hourDegree;
                currentMinuteDegree = minuteDegree;
                Log.d("LOAD", "After Chour: " + currentHourDegree + " Cminute: " + currentMinuteDegree);
                minuteHandAnimator.start();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Starts everything after 500 ms. currentHour and currentMinute update at that moment,
        // before the animations finish.
        new Handler().postDelayed(() -> {
            binding.ivHourHand.startAnimation(raHourHand);
            Log.d("HANDLER", "time outed");
            hourHandAnimator.start();
            currentHour = hr;
            currentMinute = min;
        }, 500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels a pending return to local time so it cannot run after the fragment is destroyed.
        handler.removeCallbacks(runnable);
        runnable = null;

        // If the secondary time is still on screen, the watch gets the same command the toggle
        // sends when switching back. The connection state is not checked here.
        if (isToggleSecondaryTime) {
            if (bluetoothObject != null) {
                if (bluetoothObject.getDeviceType() == DeviceType.museHybrid) {
                    ((MuseHybrid) bluetoothObject).toggleSecondaryTimeZone((byte) 0x05);
                } else if (bluetoothObject.getDeviceType() == DeviceType.museGrandeur) {
                    ((MuseGrandeur) bluetoothObject).toggleSecondaryTimeZone((byte) 0x05);
                }
            }
        }

    }

}
