/*
 * Collects a rating for a finished guided breathing session and stores it with the session's
 * event, then shows a spinning loader before it navigates on. The event ID comes from the fragment
 * arguments, and the ring comes from the host RingHomeActivity. The layout calls clickDone to save
 * the rating, then picks a destination by whether the ring was connected at that moment. Without
 * arguments the fragment goes straight back to ring home.
 */
package com.privanix.musewatch.ui.fragment.ring.log;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentRingBreathingFeedbackBinding;
import com.privanix.musewatch.models.MuseRing;
import com.privanix.musewatch.room.ring.events.EventsRoomRepository;
import com.privanix.musewatch.ui.activity.ring.RingHomeActivity;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel;

public class RingBreathingFeedbackFragment extends Fragment {
    String TAG = "RingBreathingFeedbackFragment";
    Context context;
    private FragmentRingBreathingFeedbackBinding binding;
    NavController navController;
    Vibrator mVibrator;
    RingWorkoutViewModel mViewModel;
    EventsRoomRepository eventsRoomRepository;
    RotateAnimation rotateSessionEnd;
    MuseRing museRing;
    /**
     * guidedBreathingID holds the "eventID" argument and stays null when that argument is absent.
     */
    String deviceSerialID, deviceAddress, guidedBreathingID;
    Bundle bundle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity serves as the context for the toast and the vibrator lookup.
        context = requireActivity();
        eventsRoomRepository = EventsRoomRepository.getInstance(requireContext().getApplicationContext());
        navController = NavHostFragment.findNavController(this);
        // The host must be a RingHomeActivity, or these casts throw ClassCastException.
        deviceAddress = ((RingHomeActivity) requireActivity()).macAddress;
        deviceSerialID = ((RingHomeActivity) requireActivity()).deviceSerialID;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRingBreathingFeedbackBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The view model is built here rather than obtained from a provider, so each new view
        // starts with a fresh selection.
        mViewModel = new RingWorkoutViewModel();
        binding.setViewModel(mViewModel);
        binding.setFragment(this);

        mVibrator = VibrationUtils.getVibrator(context);
        bundle = getArguments();
        museRing = ((RingHomeActivity) requireActivity()).museRing;

        // With no arguments there is no event to rate, so it warns and navigates home, but it must
        // still return the inflated root.
        if (bundle == null) {
            Toast.makeText(context, "Error while processing the breathing session", Toast.LENGTH_SHORT).show();
            navController.navigate(R.id.action_ringBreathingFeedbackFragment_to_ring_home_fragment);
            return binding.getRoot();
        }

        guidedBreathingID = bundle.getString("eventID");
        return binding.getRoot();
    }

    /**
     * Bound from the layout through setFragment. If no item is selected, unboxing the rating
     * throws, and the catch block below logs it, so nothing is saved and nothing navigates. For
     * example, selected item 2 is saved as 3.
     */
    public void clickDone() {
        Log.d(TAG + "_MUSE", "clickDone: started");
        try {

            int rating = mViewModel.selectedItem.getValue();
            Log.d(TAG + "_MUSE", "clickDone: " + rating);
            Log.d(TAG + "_MUSE", "clickDone: m " + museRing + " m.guidedBreathingSessionEntity " + (museRing != null ? museRing.guidedBreathingSessionEntity : null));
            // If either value is missing, nothing is saved and no navigation happens; only the log
            // lines run.
            if (museRing != null && guidedBreathingID != null) {
                // the selected index is stored as a 1-based rating
                int breathingRatingValue = rating + 1;
                eventsRoomRepository.updateGuidedBreathingFeedback(guidedBreathingID, breathingRatingValue);
                // The connection state is read once here, and the animation listener uses this
                // captured value, so the destination reflects the state at tap time.
                boolean isDeviceConnected = museRing.isDeviceConnected();
                if (!isDeviceConnected) {
                    binding.tvStopped.setText("Ring is currently disconnected, guided breathing session would be synced when the device connects back");
                }

                // It spins around its own centre for 2000 ms per turn, and repeat count 2 gives
                // three turns, about 6 seconds before navigation.
                rotateSessionEnd = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateSessionEnd.setDuration(2000);
                rotateSessionEnd.setRepeatCount(2);
                rotateSessionEnd.setInterpolator(new LinearInterpolator());
                rotateSessionEnd.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (!isDeviceConnected) {
                            navController.navigate(R.id.action_ringBreathingFeedbackFragment_to_ring_home_fragment);
                        } else {
                            // The incoming bundle is passed on unchanged, so the event info screen
                            // receives the same "eventID".
                            navController.navigate(R.id.action_ringBreathingFeedbackFragment_to_ring_event_info, bundle);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                binding.ivLoading.startAnimation(rotateSessionEnd);
                binding.clLoading.setVisibility(View.VISIBLE);
            }
            Log.d(TAG + "_MUSE", "clickDone: ended");

        } catch (Exception ignored) {
            Log.d(TAG + "_MUSE", "error " + ignored.getMessage());
        }
    }

    public void backPressed() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
