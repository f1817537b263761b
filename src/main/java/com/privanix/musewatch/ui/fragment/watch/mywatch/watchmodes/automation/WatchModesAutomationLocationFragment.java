/*
 * Shows the automation location of one watch mode: either a search box when none is chosen, or the
 * chosen location's name, address and an on/off switch. The mode arrives as a Parcelable under
 * "watch_mode". Without arguments the screen pops itself and skips loading. Tapping the search box
 * passes the same arguments to the search screen, which sends back a new bundle with the location
 * filled in. Toggling the switch writes the mode back through the repository's upsert.
 */
package com.privanix.musewatch.ui.fragment.watch.mywatch.watchmodes.automation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentAutomationLocationWatchmodeBinding;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.RoomViewModel;
import com.privanix.musewatch.room.entity.watchmodes.WatchModeEntity;
import com.privanix.musewatch.utils.widgets.MuseBar;

public class WatchModesAutomationLocationFragment extends Fragment {

    FragmentAutomationLocationWatchmodeBinding binding;
    NavController navController;
    Context context;
    /**
     * Mode being edited; the switch listener changes it in place and upserts the whole entity.
     */
    WatchModeEntity watchModeEntity;
    RoomViewModel roomViewModel;
    /**
     * Kept so the search screen receives exactly the arguments this screen got.
     */
    Bundle bundleCome;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = requireActivity();
        // Looked up in onCreate so onCreateView can pop the back stack when arguments are missing.
        navController = NavHostFragment.findNavController(this);
        roomViewModel = new RoomViewModel(requireActivity());

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAutomationLocationWatchmodeBinding.inflate(inflater, container, false);

        // Goes through the back dispatcher so any registered back callbacks run, as with the
        // system back button.
        binding.llGoBack.setOnClickListener(view -> requireActivity().getOnBackPressedDispatcher().onBackPressed());

        bundleCome = getArguments();
        if (bundleCome == null) {
            // The early return skips loadInfo, which reads fields of the entity that was never
            // set.
            navController.popBackStack();
            return binding.getRoot();
        } else {
            watchModeEntity = bundleCome.getParcelable("watch_mode");
        }

        // Not focusable, so a tap runs the click listener and opens the search screen instead of
        // raising the keyboard.
        binding.etSearchBox.setFocusable(false);
        binding.etSearchBox.setOnClickListener(view -> navController.navigate(R.id.action_watchModeAutomationLocationFragment_to_watchModeAutomationLocationSearchFragment, bundleCome));

        // Only pops the back stack; the only database write in this file is the switch listener's
        // upsert.
        binding.btAdd.setOnClickListener(view -> navController.popBackStack());

        loadInfo();

        return binding.getRoot();
    }

    private void loadInfo() {
        // A null name means no location has been chosen, so only the search box shows. Any
        // non-null name, even an empty one, shows the stored location instead.
        if (watchModeEntity.auto_location_name == null) {
            binding.llAutomationLocation.setVisibility(View.GONE);
            binding.etSearchBox.setVisibility(View.VISIBLE);
        } else {
            binding.llAutomationLocation.setVisibility(View.VISIBLE);
            binding.etSearchBox.setVisibility(View.GONE);

            binding.swAutoLocation.setChecked(watchModeEntity.isAutoLocation);
            binding.tvLocationName.setText(watchModeEntity.auto_location_name);
            binding.tvLocationAddress.setText(watchModeEntity.auto_location_address);

            // Registered after setChecked, so restoring the stored state neither stores it again
            // nor shows the message. Only later user toggles do.
            binding.swAutoLocation.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                watchModeEntity.isAutoLocation = isChecked;
                RoomRepository.getInstance().upsertWatchMode(watchModeEntity);
                MuseBar.showMessage(binding.getRoot(), "Status Changed Successfully");
            });
        }
    }
}
