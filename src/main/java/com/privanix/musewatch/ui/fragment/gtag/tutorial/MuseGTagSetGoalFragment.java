/*
 * Lets the user choose one goal from two fixed cards in a horizontal, snapping list, then
 * continues to the schedule step. Clicking a card marks it selected by title, makes its id the
 * only entry in gtagGoals and enables submit. A scroll listener follows which card has snapped
 * into view and swaps the two page indicators and the goal heading text. submit rejects an empty
 * selection. When a serial ID came in the arguments, it stores a device preference before
 * navigating.
 */
package com.privanix.musewatch.ui.fragment.gtag.tutorial;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.gtag.MuseGTagSetGoalRecyclerViewAdapter;
import com.privanix.musewatch.databinding.FragmentMuseGtagTutorialSetGoalBinding;
import com.privanix.musewatch.models.gtag.MuseGTagGoalItemModel;
import com.privanix.musewatch.room.entity.gtag.GtagDevicePreference;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.widgets.MuseBar;

import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

public class MuseGTagSetGoalFragment extends Fragment {

    FragmentMuseGtagTutorialSetGoalBinding binding;
    NavController navController;
    /**
     * Shared with the adapter; a click changes isSelected on these same objects and resubmits this
     * list.
     */
    ArrayList<MuseGTagGoalItemModel> goalItemModels = new ArrayList<>();
    MuseGTagGoalItemModel selectedGoal;
    String deviceSerialID;
    /**
     * Holds at most one id, because every click clears the list before adding.
     */
    ArrayList<String> gtagGoals = new ArrayList<>();
    /**
     * Read from the two indicators' layout widths before the first setPageIndicator call, which
     * then swaps widths between the indicators.
     */
    int selectedIndicatorWidth = 0, unSelectedIndicatorWidth = 0;
    /**
     * Zero-based position of the snapped card; it starts at 0 to match page 1 set in loadData.
     */
    int currentGoalItemPos = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Stays null without arguments; submit then skips the preference insert but still
            // navigates.
            deviceSerialID = bundle.getString("deviceSerialID");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMuseGtagTutorialSetGoalBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        loadData();
        return binding.getRoot();
    }

    private void loadData() {
        MuseGTagSetGoalRecyclerViewAdapter adapter = new MuseGTagSetGoalRecyclerViewAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                // Makes each card nine tenths of the list width using integer division, e.g. 1085
                // / 10 * 9 = 108 * 9 = 972 pixels; returning true accepts the rewritten params.
                lp.width = getWidth() / 10 * 9;
                return true;
            }
        };
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnMuseGTagGoalItemClickListener(museGTagGoalItemModel -> {
            for (MuseGTagGoalItemModel itemModelNow : goalItemModels) {
                // Selection is matched by title, so cards sharing a title would be selected
                // together.
                itemModelNow.isSelected = Objects.equals(itemModelNow.title, museGTagGoalItemModel.title);
            }
            selectedGoal = museGTagGoalItemModel;
            binding.submit.setEnabled(true);
            gtagGoals.clear();
            gtagGoals.add(museGTagGoalItemModel.id);
            adapter.submitList(goalItemModels);
        });
        // List order fixes the pages: position 0 (performance) is page 1 and position 1 (energy)
        // is page 2, matching the texts in setPageIndicator.
        goalItemModels.add(new MuseGTagGoalItemModel("performance", "Boost my", "Performance",
                R.drawable.image_gtag_goal_1, getContext().getDrawable(R.drawable.image_text_performance), getContext().getDrawable(R.drawable.image_text_performance)));
        goalItemModels.add(new MuseGTagGoalItemModel("energy", "Never run out of", "Energy",
                R.drawable.image_gtag_goal_2, getContext().getDrawable(R.drawable.image_text_energy), getContext().getDrawable(R.drawable.image_text_energy)));
        adapter.submitList(goalItemModels);
        selectedIndicatorWidth = binding.ivPageIndicator1.getLayoutParams().width;
        unSelectedIndicatorWidth = binding.ivPageIndicator2.getLayoutParams().width;
        // The list starts at position 0, which is page 1.
        setPageIndicator(1);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // Snapping makes a scroll settle on one card, so the first completely visible position
        // identifies the page.
        snapHelper.attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Returns -1 when no card is fully visible; the indicator then gets page 0,
                    // which takes the second-page branch.
                    int lastVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (currentGoalItemPos != lastVisibleItem) {
                        currentGoalItemPos = lastVisibleItem;
                        // Converts the zero-based position to a one-based page, e.g. position 1
                        // gives page 2.
                        setPageIndicator(currentGoalItemPos + 1);
                        Log.d("REC", lastVisibleItem + "");
                    }
                }
            }
        });

    }

    public void submit() {
        // The list is empty until a card is clicked.
        if (gtagGoals.size() <= 0) {
            MuseBar.showMessage(binding.getRoot(), "Select at least one goal");
            return;
        }
        if (deviceSerialID != null) {
            // Uses a fresh random UUID as the key, so each submit creates a new record even for
            // the same serial ID. Only the serial ID is stored, not the chosen goal.
            GtagDevicePreference gtagDevicePreference = new GtagDevicePreference(UUID.randomUUID().toString(), deviceSerialID);
            BleService.insertGtagDevicePreference(gtagDevicePreference);
        }
        navController.navigate(R.id.action_museGTagSetGoalFragment_to_museGTagScheduleYourDayFragment);
    }

    /**
     * Any page other than 1 is treated as the second page. Backgrounds, widths and texts are
     * swapped between the two indicators.
     */
    private void setPageIndicator(int page) {
        if (page == 1) {
            binding.ivPageIndicator1.setBackgroundResource(R.drawable.selected_indicator_line);
            binding.ivPageIndicator2.setBackgroundResource(R.drawable.unselected_indicator_line);
            // Sets the width on the params and passes them back through setLayoutParams, so the
            // new width is applied.
            ViewGroup.LayoutParams params = binding.ivPageIndicator1.getLayoutParams();
            params.width = selectedIndicatorWidth;
            binding.ivPageIndicator1.setLayoutParams(params);
            params = binding.ivPageIndicator2.getLayoutParams();
            params.width = unSelectedIndicatorWidth;
            binding.ivPageIndicator2.setLayoutParams(params);
            binding.tvGoalHead.setText("Performance Goal");
            binding.tvGoalDescription.setText("Fuel yourself not just for training but also for optimal recovery.");
        } else {
            binding.ivPageIndicator1.setBackgroundResource(R.drawable.unselected_indicator_line);
            binding.ivPageIndicator2.setBackgroundResource(R.drawable.selected_indicator_line);
            ViewGroup.LayoutParams params = binding.ivPageIndicator2.getLayoutParams();
            params.width = selectedIndicatorWidth;
            binding.ivPageIndicator2.setLayoutParams(params);
            params = binding.ivPageIndicator1.getLayoutParams();
            params.width = unSelectedIndicatorWidth;
            binding.ivPageIndicator1.setLayoutParams(params);
            binding.tvGoalHead.setText("Energy Goal");
            binding.tvGoalDescription.setText("Find out what to eat before, during and after the training.");
        }
    }

}
