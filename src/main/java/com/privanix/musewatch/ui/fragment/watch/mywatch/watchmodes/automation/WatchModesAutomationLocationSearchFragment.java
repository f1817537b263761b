/*
 * Offers a fixed list of two locations as search results and writes the picked one into the watch
 * mode before going to the location screen. The mode arrives under "watch_mode". Four parallel
 * lists hold names, addresses, latitudes and longitudes at matching indexes, and loadData fills
 * them. The results list stays empty until the search text reaches two characters; the typed text
 * does not filter the entries. Clicking a row reads its index from the view tag, copies that
 * index's four values into the entity, turns auto location on and navigates with a new bundle.
 */
package com.privanix.musewatch.ui.fragment.watch.mywatch.watchmodes.automation;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.watch.mywatch.WatchModeAutoLocationSearchAdapter;
import com.privanix.musewatch.databinding.FragmentAutomationLocationSearchWatchmodeBinding;
import com.privanix.musewatch.room.RoomViewModel;
import com.privanix.musewatch.room.entity.watchmodes.WatchModeEntity;

import java.util.ArrayList;
import java.util.List;

public class WatchModesAutomationLocationSearchFragment extends Fragment {

    FragmentAutomationLocationSearchWatchmodeBinding binding;
    NavController navController;
    Context context;
    WatchModeEntity watchModeEntity;
    RoomViewModel roomViewModel;
    /**
     * Parallel lists: index i in each list describes the same location, so entries must be added
     * and cleared in all four together.
     */
    List<String> location_address, location_names;
    List<Double> location_lat, location_lon;
    WatchModeAutoLocationSearchAdapter adapterLocations;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = requireActivity();
        navController = NavHostFragment.findNavController(this);
        // Created in onCreate, so they persist across view recreation, and loadData clears and
        // refills them each time.
        location_address = new ArrayList<>();
        location_names = new ArrayList<>();
        location_lat = new ArrayList<>();
        location_lon = new ArrayList<>();
        roomViewModel = new RoomViewModel(requireActivity());

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAutomationLocationSearchWatchmodeBinding.inflate(inflater, container, false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            watchModeEntity = bundle.getParcelable("watch_mode");
        } else {
            navController.popBackStack();
        }

        binding.llCancel.setOnClickListener(view -> requireActivity().getOnBackPressedDispatcher().onBackPressed());

        loadData();

        return binding.getRoot();
    }

    private void loadData() {

        // Cleared first because onCreateView can run again for the same fragment, for example
        // after returning from the back stack, and would otherwise append the entries a second
        // time.
        location_names.clear();
        location_address.clear();
        location_lat.clear();
        location_lon.clear();

        // Fixed sample locations offered as search results
        location_names.add("Basil Bistro");
        location_address.add("2094, 24th Main road, HSR Layout, Bangalore - 560102");
        location_lat.add(10.78956);
        location_lon.add(78.91056);

        location_names.add("Nalapaka");
        location_address.add("234, 18th Main road, Indira Nagar, Bangalore, KA 560102");
        location_lat.add(11.78956);
        location_lon.add(75.91056);

        // The adapter gets only names and addresses; coordinates stay in this fragment and are
        // looked up by the same position.
        adapterLocations = new WatchModeAutoLocationSearchAdapter(location_names, location_address, view -> {
            // The cast expects the clicked view's tag to be an Integer index into the parallel
            // lists.
            int position = (int) view.getTag();
            Log.d("Clicked", "Click Clikc");
            watchModeEntity.auto_location_name = location_names.get(position);
            watchModeEntity.auto_location_address = location_address.get(position);
            watchModeEntity.auto_latitude = location_lat.get(position);
            watchModeEntity.auto_longitude = location_lon.get(position);

            // Choosing a location also turns automation on, so the location screen shows the
            // switch checked.
            watchModeEntity.isAutoLocation = true;

            // A new bundle carries the changed entity. Nothing is written to the database here.
            Bundle bundle = new Bundle();
            bundle.putParcelable("watch_mode", watchModeEntity);

            navController.navigate(R.id.action_watchModeAutomationLocationSearchFragment_to_watchModeAutomationLocationFragment, bundle);
        });

        // Set before any adapter is attached, so the list can lay out as soon as the search text
        // attaches one.
        binding.rvLocationResults.setLayoutManager(new LinearLayoutManager(context));

        binding.etLocationSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String searchValue = editable.toString();
                Log.d("Search done", "Search :" + searchValue);

                // Two or more characters attach the adapter. For example, typing "ab" shows both
                // entries, while "a" alone shows nothing yet. Deleting back to one character
                // leaves the adapter attached.
                if (searchValue.length() > 1) {
                    binding.rvLocationResults.setAdapter(adapterLocations);
                }

            }
        });


    }
}
