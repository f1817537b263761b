/*
 * Lists the watch modes of the device served by the host WatchModesActivity and opens the edit
 * screen for the row the user taps. The device serial and address are read by casting the context
 * to WatchModesActivity, so this fragment must be hosted there. Each emission of the repository
 * list builds a fresh copy and adapter, and after the next layout pass the active mode is moved to
 * the top. showNewModeDialog opens a full-screen dialog that hosts its own navigation graph for
 * creating a mode.
 */
package com.privanix.musewatch.ui.fragment.watch.mywatch.watchmodes;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.watch.mywatch.WatchModesListAdapter;
import com.privanix.musewatch.databinding.BottomDialogNewWatchModeBinding;
import com.privanix.musewatch.databinding.FragmentWatchModesBinding;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.watchmodes.WatchModeEntity;
import com.privanix.musewatch.ui.activity.watch.mywatch.WatchModesActivity;

import java.util.ArrayList;

public class WatchModesFragment extends Fragment {

    Context context;
    FragmentWatchModesBinding binding;
    NavController navController;


    RoomRepository roomRepository;

    WatchModesListAdapter adapter;

    int swapedPos = 0;
    boolean isSwapAnimated = false;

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
        binding = FragmentWatchModesBinding.inflate(inflater, container, false);

        binding.llGoBack.setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        // Opens the nested create-mode navigation graph from the main navigation controller.
        binding.addCustomMode.setOnClickListener(v -> navController.navigate(R.id.action_watchModeFragment_to_create_watch_mode_navigation));

        listModes();

        binding.rvWatchModes.setLayoutManager(new LinearLayoutManager(context));
        return binding.getRoot();
    }


    public void listModes() {
        // The device serial comes from the host activity; any other host makes this cast throw.
        roomRepository.getAllWatchModes(((WatchModesActivity)context).deviceSerialID)
                .observe(getViewLifecycleOwner(), watchModeEntities -> {
                    // Copied into a new list, so reordering it leaves the emitted list untouched;
                    // the click handler reads this copy, so a tapped position matches the row
                    // order after the move.
                    ArrayList<WatchModeEntity> watchModeEntityList = new ArrayList<>(watchModeEntities);
                    adapter = new WatchModesListAdapter(position -> {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("watch_mode", watchModeEntityList.get(position));
                        bundle.putString("deviceAddress", ((WatchModesActivity) context).deviceAddress);
                        navController.navigate(R.id.action_watchModeFragment_to_watchModeEditFragment, bundle);
                    });
                    adapter.setList(watchModeEntityList);
                    binding.rvWatchModes.setAdapter(adapter);
                    // Move the currently active mode to the top of the list
                    binding.rvWatchModes.post(() -> {
                        int currentModePosition = getCurrentModePosition(watchModeEntityList);
                        // The list moves with the row, and the moved rows are bound again with their new positions.
                        watchModeEntityList.add(0, watchModeEntityList.remove(currentModePosition));
                        // Example: if the active mode is at index 3, it is taken out and put at
                        // index 0, the old rows 0 to 2 shift down, and rows 0 through 3 are bound
                        // again. When index 0 is returned, the move changes nothing.
                        adapter.notifyItemMoved(currentModePosition, 0);
                        adapter.notifyItemRangeChanged(0, currentModePosition + 1);
                    });
                });
    }

    /**
     * The dialog's nav host receives the create-mode graph before it is shown. The overlay fades
     * in after a 200 ms delay, and both are hidden at once on dismiss.
     */
    public void showNewModeDialog() {
        BottomDialogNewWatchModeBinding newWatchModeBinding = BottomDialogNewWatchModeBinding.inflate(getLayoutInflater());

        final Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(newWatchModeBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        NavController controller = Navigation.findNavController(newWatchModeBinding.navHostCreateWatchModes);
        controller.setGraph(R.navigation.create_watch_mode_navigation);


        newWatchModeBinding.llDialogParent.setOnClickListener(v -> dialog.dismiss());

        dialog.setOnShowListener(dialog1 -> {
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setStartDelay(200).setDuration(400).alpha(1).start();

        });

        dialog.setOnDismissListener(dialog1 -> {
            binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
            binding.whiteOverlay.setVisibility(View.GONE);
        });

        dialog.show();
    }


    /**
     * Returns the index of the first mode marked active, or 0 when none is active.
     */
    public int getCurrentModePosition(ArrayList<WatchModeEntity> watchModeEntityList){
        for (int i = 0; i < watchModeEntityList.size(); i++){
            if (watchModeEntityList.get(i).isActive) return i;
        }
        return 0;
    }
}
