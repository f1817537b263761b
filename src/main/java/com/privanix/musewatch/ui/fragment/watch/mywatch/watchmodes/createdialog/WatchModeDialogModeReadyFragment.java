/*
 * Final step of watch mode creation. When its view is created, it saves the mode passed under
 * "watch_mode" through the RoomRepository singleton and shows the mode's icon, tinted with its
 * color tag when that tag is non-zero. The done button leaves the flow through the finish action,
 * and the back row returns to the previous step.
 */
package com.privanix.musewatch.ui.fragment.watch.mywatch.watchmodes.createdialog;

import android.content.Context;
import android.content.res.ColorStateList;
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
import com.privanix.musewatch.databinding.FragmentWatchModesDialogModeReadyBinding;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.relations.WatchModeContactsAppsJoined;

public class WatchModeDialogModeReadyFragment extends Fragment {
    FragmentWatchModesDialogModeReadyBinding binding;

    NavController navController;

    Context context;

    RoomRepository roomRepository;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = requireActivity();
        navController = NavHostFragment.findNavController(this);
        roomRepository = RoomRepository.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWatchModesDialogModeReadyBinding.inflate(inflater, container, false);
        Bundle bundle = getArguments();
        if(bundle !=null)
        {
            // save all details to room database
            WatchModeContactsAppsJoined watchModeContactsAppsJoined = bundle.getParcelable("watch_mode");
            // The save runs every time onCreateView runs with arguments, including when the view
            // is recreated, not just when done is pressed.
            roomRepository.upsertWatchModeContactAppJoined(watchModeContactsAppsJoined);

            binding.ivModeIcon.setImageResource(watchModeContactsAppsJoined.watchModeEntity.iconResource);
            // A zero colorTag skips tinting and leaves the drawable's own colors. Any non-zero tag
            // is used as one flat tint color.
            if(watchModeContactsAppsJoined.watchModeEntity.colorTag!=0)
                binding.ivModeIcon.setImageTintList(ColorStateList.valueOf(watchModeContactsAppsJoined.watchModeEntity.colorTag));

        }

        binding.llGoBack.setOnClickListener(v->{
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        });

        binding.btDone.setOnClickListener(v->{
            // Done navigates away without touching the data again, because the mode was already
            // saved when the view was created.
            navController.navigate(R.id.action_watchModeCreate6Fragment_to_finish);
        });
        return binding.getRoot();
    }
}
