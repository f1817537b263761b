/*
 * Shows a connected watch's time as an analog dial plus animated hour and minute digits, with an
 * optional switch to a secondary timezone. onCreateView resolves the device from the
 * "deviceAddress" argument through BleService's map, wires the buttons and starts loadControls.
 * loadControls watches the stored device preference to decide whether the secondary toggle
 * appears. loadTime animates from the previously shown time to a given Calendar, and the fields
 * holding the previous hour, minute and hand angles carry that state between calls.
 */
package com.privanix.musewatch.ui.fragment.watch.mywatch.time;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentTimeHomeBinding;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.viewmodels.watch.mywatch.TimeHomeViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TimeHomeFragment extends Fragment {

    FragmentTimeHomeBinding binding;
    TimeHomeViewModel viewModel;
    SimpleDateFormat sdfHm;
    NavController navController;
    Context context;

    Bundle bundleCome;
    String macAddress;
    String deviceSerialID;

    RoomRepository roomRepository;

    /**
     * isToggleSecondaryTime tracks which time the header shows; isSecondaryTimeZoneSet is set only
     * by the preference observer in loadControls and gates the secondary shift.
     */
    boolean isToggleSecondaryTime = false, isSecondaryTimeZoneSet = false;

    /**
     * The current angles are the start points of the next hand rotations, and hourDegree and
     * minuteDegree are their targets; the start points only advance when the hour rotation ends.
     */
    float currentHourDegree = 0, currentMinuteDegree = 0, hourDegree = 0, minuteDegree = 0;
    /**
     * Start values for the digit counters (10:10 until the first load), plus the secondary offset
     * as read from the preference.
     */
    int currentHour = 10, currentMinute = 10, secondaryOffset = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        navController = NavHostFragment.findNavController(this);
        context = requireActivity();

        sdfHm = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
        viewModel = new ViewModelProvider(this).get(TimeHomeViewModel.class);

        roomRepository = RoomRepository.getInstanceWithApplication(requireActivity().getApplication());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = FragmentTimeHomeBinding.inflate(inflater, container, false);

        bundleCome = getArguments();

        // Without arguments or a known device, a back press is dispatched, but the view is still
        // built and returned, so macAddress or deviceSerialID can stay null.
        if (bundleCome == null) {
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
            Log.d("TimeHome", "bundle Null");
        } else {
            Log.d("TimeHome", "bundle " + bundleCome);
            macAddress = bundleCome.getString("deviceAddress");
        }

        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);

        // The lookup uses the lowercased address, whatever case the argument arrives in.
        BluetoothObject bluetoothObject = macAddress == null ? null
                : BleService.bluetoothObjectHashMap.get(macAddress.toLowerCase());
        if (bluetoothObject == null) {
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        } else {
            deviceSerialID = bluetoothObject.getDeviceSerialID();
        }

        binding.llGoBack.setOnClickListener(view -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        binding.ivTimeZoneToggle.setOnClickListener(view -> {

            if (isToggleSecondaryTime) {
                binding.tvTimeHead.setText(getString(R.string.current_time));
                binding.ivTimeZoneToggle.setBackgroundResource(R.drawable.ic_button_action_secondary_timezone);
                isToggleSecondaryTime = false;
                loadTime(Calendar.getInstance());
            } else {
                binding.tvTimeHead.setText(getString(R.string.secondary_time));
                binding.ivTimeZoneToggle.setBackgroundResource(R.drawable.ic_button_action_secondary_timezone_selected);
                isToggleSecondaryTime = true;
                // When no secondary timezone is stored, turning the toggle on only changes the
                // header and icon, and the dial keeps showing the local time.
                if (isSecondaryTimeZoneSet) {

                    TimeZone mTimeZone = TimeZone.getDefault();
                    final int mGMTOffset = mTimeZone.getOffset(System.currentTimeMillis());
                    Log.d("TestGMT", "GMT offset is " + TimeUnit.HOURS
                            .convert(secondaryOffset, TimeUnit.MILLISECONDS) + " hours");
                    Log.d("TestGMT", "Current GMT offset is " + TimeUnit.HOURS
                            .convert(mGMTOffset, TimeUnit.MILLISECONDS) + " hours");

                    // Shift the local time to the secondary timezone
                    Calendar sliderCalendar = Calendar.getInstance();
                    // Subtracting the current local offset and adding the secondary offset gives a
                    // Calendar whose default-zone fields read as secondary wall time. For example,
                    // local +5:30 (19,800,000 ms) with secondary 0 moves the time back 5.5 hours.
                    sliderCalendar.setTimeInMillis(sliderCalendar.getTimeInMillis() - (mGMTOffset) + secondaryOffset);

                    loadTime(sliderCalendar);
                }
            }
        });

        binding.btCalibrateWatch.setOnClickListener(view -> {
            navController.navigate(R.id.action_timeHomeFragment_to_watchCalibrationActivity, bundleCome);
        });

        // loadControls observes with the view lifecycle owner, which does not exist yet in
        // onCreate, so it has to run here.
        loadControls();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        loadTime(Calendar.getInstance());
    }

    public void loadTime(Calendar calendar) {

        // Calendar.HOUR runs 0–11 and HOUR_OF_DAY runs 0–23, so noon and midnight read 0 here, and
        // the am/pm suffix is taken from HOUR_OF_DAY.
        int ch = calendar.get(Calendar.HOUR);
        int cm = calendar.get(Calendar.MINUTE);

        String am = "am";
        if (calendar.get(Calendar.HOUR_OF_DAY) > 11) {
            am = "pm";
        }

        String time = sdfHm.format(calendar.getTime());

        // The digit counter animates from the previous hour to the new one; 0 becomes 12 at both
        // ends, so a change from 11 to 0 counts 11 to 12 instead of down to 00.
        int cHourA = currentHour;
        int cHourB = ch;
        if (cHourA == 00) {
            cHourA = 12;
        }
        if (cHourB == 00) {
            cHourB = 12;
        }
        ValueAnimator HOURanimation = ValueAnimator.ofInt(cHourA, cHourB);
        HOURanimation.setDuration(600);
        HOURanimation.addUpdateListener(a -> viewModel.currentHour.setValue(String.format(Locale.ENGLISH, "%02d", (int) a.getAnimatedValue())));

        ValueAnimator MINanimation = ValueAnimator.ofInt(currentMinute, cm);
        MINanimation.setDuration(600);
        MINanimation.addUpdateListener(a -> viewModel.currentMinute.setValue(String.format(Locale.ENGLISH, "%02d", (int) a.getAnimatedValue())));

        viewModel.currentAm.setValue(" " + am);

        // The hour hand turns half a degree per minute and the minute hand six degrees; at 3:30
        // that is (180+30)*0.5 = 105 and 30*6 = 180 degrees.
        hourDegree = (ch * 60 + cm) * (0.5f);
        minuteDegree = (cm) * 6;

        // Both rotations pivot on the view centre and keep their final angle through setFillAfter,
        // because the views themselves are not rotated.
        RotateAnimation rotate = new RotateAnimation(currentMinuteDegree, minuteDegree,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(600);
        rotate.setFillAfter(true);

        RotateAnimation rotateH = new RotateAnimation(currentHourDegree, hourDegree,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateH.setDuration(600);
        rotateH.setFillAfter(true);

        // The hands move in sequence: the hour rotation runs first, and only when it ends do the
        // minute hand and minute counter start and the stored angles advance.
        rotateH.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Log.d("ANIMLISTEN", "time start");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.ivMinHand.startAnimation(rotate);
                Log.d("ANIMLISTEN", "time end");

                currentHourDegree = hourDegree;
                currentMinuteDegree = minuteDegree;

                Log.d("LOAD", "After Chour: " + currentHourDegree + " Cminute: " + currentMinuteDegree);
                MINanimation.start();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // After a 500 ms delay the hour rotation and hour counter start; the previous hour and
        // minute are updated here, so a later call starts its counters from this time.
        new Handler().postDelayed(() -> {
            binding.ivHourHand.startAnimation(rotateH);
            Log.d("HANDLER", "time outed");
            HOURanimation.start();

            currentHour = ch;
            currentMinute = cm;
        }, 500);

    }

    public void loadControls() {
        // The preference is observed for the life of the view, so a changed or removed secondary
        // timezone updates the toggle's visibility and the flag at any time; a null preference
        // leaves both unchanged.
        roomRepository.getDevicePreference(deviceSerialID).observe(getViewLifecycleOwner(), devicePreference -> {
            if (devicePreference==null)
                return;

            if (devicePreference.getSecondaryTimezone() != null) {
                // The toggle handler adds this "offset" value to epoch milliseconds, so it is
                // taken to be in milliseconds.
                secondaryOffset = devicePreference.secondaryTimezone.get("offset").getAsInt();
                binding.ivTimeZoneToggle.setVisibility(View.VISIBLE);
                isSecondaryTimeZoneSet = true;
            } else {
                binding.ivTimeZoneToggle.setVisibility(View.GONE);
                isSecondaryTimeZoneSet = false;
            }
        });
    }
}
