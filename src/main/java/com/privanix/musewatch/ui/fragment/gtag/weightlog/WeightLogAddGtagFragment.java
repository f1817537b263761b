/*
 * Lets the user pick a body weight with a scrolling slider and save it as a new weight log.
 * onCreateView sets an optional starting weight from the arguments, then setupSlider wires the
 * layout manager's scroll callback to updateWeight, which moves weightVal by half of each scroll
 * delta and keeps it within 30–300. saveLog stores weightVal through RoomRepository, copies it
 * into shared preferences and goes back. weightVal is the state these methods share.
 */
package com.privanix.musewatch.ui.fragment.gtag.weightlog;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.adapter.gtag.CustomWeightSliderAdapter;
import com.privanix.musewatch.databinding.FragmentGtagWeightLogAddBinding;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.WeightLog;
import com.privanix.musewatch.utils.FireBaseUtils;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.widget.CustomWeightSliderLayoutManager;

import java.util.Date;
import java.util.UUID;

public class WeightLogAddGtagFragment extends Fragment {
    NavController navController;

    FragmentGtagWeightLogAddBinding binding;
    RoomRepository roomRepository;
    Context mContext;
    /**
     * Starting weight, used as is when the fragment gets no arguments.
     */
    float weightVal = 70.0f;
    Vibrator mVibrator;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        /**
         * creating a navigation controller to handle navigation in the current Fragment
         */
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        /**
         * creating a view binding object and returning its root view
         */
        binding = FragmentGtagWeightLogAddBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        RoomRepository.init(getContext());
        roomRepository = RoomRepository.getInstance();
        mVibrator = VibrationUtils.getVibrator(requireActivity());
        Bundle bundle = getArguments();
        if (bundle != null) {
            try {
                // Rounds to two decimals, e.g. 72.456 gives 7245.6, which rounds to 7246, then
                // 72.46. If the key is absent, Bundle.getFloat returns 0, so the weight starts at
                // 0 until the slider moves.
                weightVal = Math.round(bundle.getFloat("weightVal") * 100f) / 100f;
                binding.tvWeight.setText(weightVal + " kg");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setupSlider();
        return binding.getRoot();
    }

    public void saveLog() {
        // Rejects values below 1, such as the 0 from a missing argument. After any scroll,
        // updateWeight has already raised the value to at least 30.
        if (weightVal < 1) {
            MuseBar.showMessage(binding.getRoot(), "Choose a valid weight");
            return;
        }
        FireBaseUtils.sendEvent(mContext, "log_weight");
        WeightLog weightLog = new WeightLog(UUID.randomUUID().toString(), weightVal, new Date(), false);
        roomRepository.addWeightLog(weightLog);
        // Written after the Room insert so the "userWeight" preference matches the value just
        // logged.
        requireContext().getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                .edit()
                .putFloat("userWeight", weightLog.weight)
                .apply();
        back();
    }

    private void setupSlider() {
        CustomWeightSliderAdapter adapter = new CustomWeightSliderAdapter((position, value) ->
                Log.d("Selected", position + " " + value));

        CustomWeightSliderLayoutManager linearLayoutManager = new CustomWeightSliderLayoutManager(mContext);
        linearLayoutManager.setCallback(adapter::setSelectedItem);
        // isScrolled picks the sign. With dx = 2, true adds 1 kg and false subtracts 1 kg.
        linearLayoutManager.setScrollCallback((dx, isScrolled) -> {
            Log.d("Scroll", dx + " s " + isScrolled);
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            if (isScrolled) {
                updateWeight(dx);
            } else {
                updateWeight(-dx);
            }
        });
        binding.rvTest.setLayoutManager(linearLayoutManager);
        binding.rvTest.setAdapter(adapter);

        int startPos = (Integer.MAX_VALUE / 2);
        binding.rvTest.scrollToPosition(startPos);

        // Posted so it runs after layout, when visible positions are known. It selects the item
        // half the visible span past startPos: a span of 8 selects startPos + 4.
        binding.rvTest.post(() -> adapter.setSelectedItem(startPos + (linearLayoutManager.findLastVisibleItemPosition() - linearLayoutManager.findFirstVisibleItemPosition()) / 2));
    }

    private void updateWeight(float dx) {
        // Half of dx is added, then the sum is rounded to two decimals. 70 plus dx 3 gives 71.5.
        weightVal = Math.round((weightVal + (dx * 0.5f)) * 100f) / 100f;
        // The exact bounds need no clamping, so they are only shown. Any other value outside
        // 30–300 is clamped below.
        if (weightVal == 30 || weightVal == 300) {
            binding.tvWeight.setText(weightVal + " kg");
            return;
        }
        if (weightVal < 30) {
            weightVal = 30f;
        } else if (weightVal > 300) {
            weightVal = 300f;
        }
        binding.tvWeight.setText(weightVal + " kg");
    }

    public void back() {
        // Leaves the screen through the activity's back dispatcher, the same path saveLog takes
        // after saving.
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
