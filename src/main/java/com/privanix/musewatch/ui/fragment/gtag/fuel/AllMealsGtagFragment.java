/*
 * Lists food logs joined with their fuel score as a paged list, filtered to one score band chosen
 * from three tabs: Best, Moderate and Low. Selecting a tab sets the band's high and low bounds and
 * calls loadInfo, which builds a new adapter and a new paged query for that band.
 * replaceMealsSource removes the observers of the previous query's LiveData so that only the
 * current band feeds the list. onCreate must run before the view is built, because it fetches the
 * repository that loadInfo queries.
 */
package com.privanix.musewatch.ui.fragment.gtag.fuel;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.gtag.fuel.GtagHomeFuelMealsPagedAdapter;
import com.privanix.musewatch.databinding.CustomTabItemWithColorsBinding;
import com.privanix.musewatch.databinding.FragmentGtagAllMealsBinding;
import com.privanix.musewatch.room.RoomRepository;
import com.google.android.material.tabs.TabLayout;

public class AllMealsGtagFragment extends Fragment {

    FragmentGtagAllMealsBinding binding;
    NavController navController;

    RoomRepository roomRepository;
    GtagHomeFuelMealsPagedAdapter macrosAdapter;
    LiveData<?> mealsLiveData;
    CustomTabItemWithColorsBinding tabBest, tabModerate, tabLow;

    int currentTab = 0;

    /**
     * Start at the Best band's bounds; setSelectedTab overwrites them before any data loads.
     */
    int currentScoreHigh = 100;
    int currentScoreLow = 75;

    /**
     * Band bounds, with each band's low equal to the next band's high, so neighbouring bands share
     * the boundary values 75 and 50.
     */
    int BestScoreHigh = 100;
    int ModerateScoreHigh = 75;
    int LowScoreHigh = 50;

    int BestScoreLow = 75;
    int ModerateScoreLow = 50;
    int LowScoreLow = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        roomRepository = RoomRepository.getInstanceWithApplication(requireActivity().getApplication());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGtagAllMealsBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        loadTabs(inflater);
        return binding.getRoot();
    }

    private void loadTabs(LayoutInflater inflater) {

        tabBest = CustomTabItemWithColorsBinding.inflate(inflater);
        tabModerate = CustomTabItemWithColorsBinding.inflate(inflater);
        tabLow = CustomTabItemWithColorsBinding.inflate(inflater);

        tabBest.tvTitle.setText("Best foods");
        tabBest.tvTitle.setTextColor(requireContext().getColorStateList(R.color.gtag_tab_selector_green));
        tabModerate.tvTitle.setText("Moderate");
        tabModerate.tvTitle.setTextColor(requireContext().getColorStateList(R.color.gtag_tab_selector_orange));
        tabLow.tvTitle.setText("Low");
        tabLow.tvTitle.setTextColor(requireContext().getColorStateList(R.color.gtag_tab_selector_red));

        binding.tlTabs.addTab(binding.tlTabs.newTab().setCustomView(tabBest.getRoot()));
        binding.tlTabs.addTab(binding.tlTabs.newTab().setCustomView(tabModerate.getRoot()));
        binding.tlTabs.addTab(binding.tlTabs.newTab().setCustomView(tabLow.getRoot()));

        // Reselecting a tab does nothing, so it never reloads the list.
        binding.tlTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTab = tab.getPosition();
                setSelectedTab(currentTab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The listener is added after the tabs, so it missed the first tab's automatic selection;
        // this call loads the Best band directly.
        setSelectedTab(0);
    }

    private void loadInfo(int scoreHigh, int scoreLow) {
        // Each call creates a fresh adapter, so a tab switch discards the old list instead of
        // diffing against it.
        macrosAdapter = new GtagHomeFuelMealsPagedAdapter();
        binding.rvFoods.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvFoods.setAdapter(macrosAdapter);

        // Loads pages of 10 and starts with 10 items. A new page is fetched once the list scrolls
        // within 2 items of the loaded end. Placeholders let the list report its full size, with
        // positions that are not loaded yet held as null.
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(10)
                .setInitialLoadSizeHint(10)
                .setPrefetchDistance(2)
                .setEnablePlaceholders(true)
                .build();

        // The old source must be detached before the new one is observed. The lambda reads the
        // macrosAdapter field, so a lingering observer on the old band would submit its lists into
        // the new adapter.
        replaceMealsSource(roomRepository.fetchAllFoodLogsJoinedWithFuelScorePaginated(scoreHigh, scoreLow, config))
                .observe(getViewLifecycleOwner(), fuelFoodLogJoineds -> {
                    macrosAdapter.submitList(fuelFoodLogJoineds);
                    // With placeholders, size counts every matching row, so the list is empty only
                    // when no logs fall in the band.
                    if (fuelFoodLogJoineds.isEmpty()) {
                        binding.tvEmptyList.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvEmptyList.setVisibility(View.GONE);
                    }
                });
        // Only logs inserted ranges; it has no effect on what is shown.
        macrosAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                Log.d("AdapterChange", "start from " + positionStart + "  count : " + itemCount);
            }
        });

    }


    /**
     * The generic type lets the caller keep observing a typed LiveData while the field stores it
     * as a wildcard. Observers are removed only for the view lifecycle owner.
     */
    private <T> LiveData<T> replaceMealsSource(LiveData<T> source) {
        if (mealsLiveData != null) {
            mealsLiveData.removeObservers(getViewLifecycleOwner());
        }
        mealsLiveData = source;
        return source;
    }

    /**
     * Maps the position to a band: 0 is Best, 1 is Moderate and any other value is Low. For
     * example, position 1 sets the bounds 75 and 50 and calls loadInfo(75, 50).
     */
    public void setSelectedTab(int tabPosition) {
        if (tabPosition == 0) {
            currentScoreHigh = BestScoreHigh;
            currentScoreLow = BestScoreLow;
        } else if (tabPosition == 1) {
            currentScoreHigh = ModerateScoreHigh;
            currentScoreLow = ModerateScoreLow;
        } else {
            currentScoreHigh = LowScoreHigh;
            currentScoreLow = LowScoreLow;
        }
        loadInfo(currentScoreHigh, currentScoreLow);
    }



    /**
     * Goes through the activity's back dispatcher, so it acts the same as the system back action.
     */
    public void back() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
