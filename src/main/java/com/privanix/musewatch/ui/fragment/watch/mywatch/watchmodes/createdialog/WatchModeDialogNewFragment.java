/*
 * First step of watch mode creation. It offers four focus choices: Custom, Fitness, Driving and
 * Reading. Each choice builds a new WatchModeEntity with a random UUID and the deviceSerialID of
 * the hosting WatchModesActivity, wraps it in WatchModeContactsAppsJoined, and passes it under
 * "watch_mode" together with the focus label to the naming step. In onCreate, arguments whose
 * "from" is "edit_apps" or "edit_contacts" bypass this screen and go straight to the apps step or
 * the contacts step, carrying the same bundle.
 */
package com.privanix.musewatch.ui.fragment.watch.mywatch.watchmodes.createdialog;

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
import com.privanix.musewatch.databinding.FragmentWatchModesDialogCreateNewBinding;
import com.privanix.musewatch.enums.WatchModes;
import com.privanix.musewatch.room.entity.relations.WatchModeContactsAppsJoined;
import com.privanix.musewatch.room.entity.watchmodes.WatchModeEntity;
import com.privanix.musewatch.ui.activity.watch.mywatch.WatchModesActivity;

import java.util.UUID;

public class WatchModeDialogNewFragment extends Fragment {
    FragmentWatchModesDialogCreateNewBinding binding;

    Context context;

    NavController navController;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = requireActivity();
        navController = NavHostFragment.findNavController(this);

        // recheck for come as
        Bundle bundle = getArguments();
        // The redirect runs in onCreate, before this fragment builds a view, so an edit request
        // never shows the focus choices. A "from" value other than the two handled ones falls
        // through to the normal screen.
        if (bundle != null && bundle.getString("from") != null) {
            String come_from = bundle.getString("from");

            if ("edit_apps".equals(come_from)) {
                navController.navigate(R.id.action_watchModeCreate1Fragment_to_watchModeCreate4Fragment, bundle);
            } else if ("edit_contacts".equals(come_from)) {
                navController.navigate(R.id.action_watchModeCreate1Fragment_to_watchModeCreate3Fragment, bundle);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWatchModesDialogCreateNewBinding.inflate(inflater, container, false);

        binding.llGoBack.setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        binding.llFocusCustom.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The "Custom" label tells the naming step to leave the name field empty.
            bundle.putString("focus", "Custom");
            // The cast requires the host to be WatchModesActivity, otherwise it throws
            // ClassCastException. The Custom choice takes its title from the enum name, while the
            // other choices use their own label as the title and keep the Custom type.
            WatchModeEntity watchMode = new WatchModeEntity(UUID.randomUUID().toString(), WatchModes.Custom.name(), WatchModes.Custom, ((WatchModesActivity) context).deviceSerialID);
            WatchModeContactsAppsJoined watchModeContactsAppsJoined = new WatchModeContactsAppsJoined(watchMode);
            bundle.putParcelable("watch_mode", watchModeContactsAppsJoined);

            // Every choice navigates to the naming step with a fresh bundle, so nothing from this
            // fragment's own arguments is passed on.
            navController.navigate(R.id.action_watchModeCreate1Fragment_to_watchModeCreate2Fragment, bundle);
        });
        binding.llFocusFitness.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("focus", "Fitness");
            WatchModeEntity watchMode = new WatchModeEntity(UUID.randomUUID().toString(), "Fitness", WatchModes.Custom, ((WatchModesActivity) context).deviceSerialID);
            WatchModeContactsAppsJoined watchModeContactsAppsJoined = new WatchModeContactsAppsJoined(watchMode);
            bundle.putParcelable("watch_mode", watchModeContactsAppsJoined);

            navController.navigate(R.id.action_watchModeCreate1Fragment_to_watchModeCreate2Fragment, bundle);
        });
        binding.llFocusDriving.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("focus", "Driving");
            WatchModeEntity watchMode = new WatchModeEntity(UUID.randomUUID().toString(), "Driving", WatchModes.Custom, ((WatchModesActivity) context).deviceSerialID);
            WatchModeContactsAppsJoined watchModeContactsAppsJoined = new WatchModeContactsAppsJoined(watchMode);
            bundle.putParcelable("watch_mode", watchModeContactsAppsJoined);

            navController.navigate(R.id.action_watchModeCreate1Fragment_to_watchModeCreate2Fragment, bundle);
        });
        binding.llFocusReading.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("focus", "Reading");
            WatchModeEntity watchMode = new WatchModeEntity(UUID.randomUUID().toString(), "Reading", WatchModes.Custom, ((WatchModesActivity) context).deviceSerialID);
            WatchModeContactsAppsJoined watchModeContactsAppsJoined = new WatchModeContactsAppsJoined(watchMode);
            bundle.putParcelable("watch_mode", watchModeContactsAppsJoined);

            navController.navigate(R.id.action_watchModeCreate1Fragment_to_watchModeCreate2Fragment, bundle);
        });
        return binding.getRoot();
    }
}
