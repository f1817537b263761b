/*
 * Lets the user pick which phone apps a watch mode allows, either as one step of creating a mode
 * or when editing an existing mode's apps. The mode arrives in the "watch_mode" argument. When the
 * "from" argument is "edit_apps", the next button becomes a save button and the result is written
 * through RoomRepository; otherwise the updated mode is passed on to the next creation step.
 * Chosen apps live in selectedApplist and are shown in a three-column grid. A full-screen picker
 * dialog builds its choices from allAppsList, which the observed app notification list keeps
 * refilled, and hands its selection back to selectedApplist when it closes.
 */
package com.privanix.musewatch.ui.fragment.watch.mywatch.watchmodes.createdialog;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.watch.mywatch.WatchModeAppsAdapter;
import com.privanix.musewatch.adapter.watch.mywatch.WatchModeAppsListAdapter;
import com.privanix.musewatch.databinding.BottomSheetWatchModeAddAppsBinding;
import com.privanix.musewatch.databinding.FragmentWatchModesDialogAllowAppsBinding;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.AppNotificationsEntity;
import com.privanix.musewatch.room.entity.relations.WatchModeAppJoined;
import com.privanix.musewatch.room.entity.relations.WatchModeContactsAppsJoined;
import com.privanix.musewatch.room.entity.watchmodes.WatchModeAppEntity;
import com.privanix.musewatch.ui.activity.watch.mywatch.WatchModesActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class WatchModeDialogAllowAppsFragment extends Fragment {
    Bundle bundleCome;
    NavController navController;
    RoomRepository roomRepository;

    FragmentWatchModesDialogAllowAppsBinding binding;
    WatchModeAppsListAdapter appsSelectedAdapter;
    WatchModeAppsAdapter appsAdapter;
    WatchModeContactsAppsJoined watchMode;
    Context context;
    /**
     * Every app known for the current device, rebuilt on each emission of the observed
     * notification list. Entries get fresh random ids, so they can be matched to the selection
     * only by appID.
     */
    List<WatchModeAppJoined> allAppsList;
    /**
     * Apps currently chosen for the mode. In edit mode this starts as the mode's own joined list,
     * so removals act on that list. The picker dialog replaces it with a new list when it is
     * dismissed.
     */
    List<WatchModeAppJoined> selectedApplist;
    /**
     * Set true once a picker dialog is shown and false when it is dismissed, so taps on the add
     * button are ignored while one is open.
     */
    boolean isDialogShow = false;
    /**
     * Either "edit_apps", for editing an existing mode, or any other value, for the creation flow.
     */
    String from;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as the activity because loadAllApps casts it to WatchModesActivity to read the
        // device serial.
        context = requireActivity();
        navController = NavHostFragment.findNavController(this);
        roomRepository = RoomRepository.getInstance();

        allAppsList = new ArrayList<>();
        selectedApplist = new ArrayList<>();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWatchModesDialogAllowAppsBinding.inflate(inflater, container, false);
        bundleCome = getArguments();
        // Without arguments there is no mode to work on, so the fragment leaves at once and
        // returns a view with no listeners attached.
        if (bundleCome == null) {
            navController.popBackStack();
            return binding.getRoot();
        }
        watchMode = bundleCome.getParcelable("watch_mode");

        from = bundleCome.getString("from");
        if ("edit_apps".equals(from)) {
            binding.btNext.setText(R.string.save);
            selectedApplist = watchMode.watchModeAppsJoined;
        }

        binding.llGoBack.setOnClickListener(v -> {
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        });

        binding.btNext.setOnClickListener(v -> {
            // Copies the current selection into the mode first. Then it either saves the mode or
            // forwards it in the same bundle to the next creation step.
            watchMode.setWatchModeAppEntities(selectedApplist);
            if ("edit_apps".equals(from)) {
                roomRepository.upsertWatchModeAppList(watchMode);
                navController.popBackStack();
            } else {
                bundleCome.putParcelable("watch_mode", watchMode);
                navController.navigate(R.id.action_watchModeCreate4Fragment_to_watchModeCreate6Fragment, bundleCome);
            }
        });

        binding.tvAllowNone.setOnClickListener(v -> {
            // Clears the mode's apps so the mode allows none, then saves or moves on exactly as
            // the next button does.
            watchMode.watchModeAppsJoined = null;
            selectedApplist = new ArrayList<>();
            if ("edit_apps".equals(from)) {
                roomRepository.upsertWatchModeAppList(watchMode);
                navController.popBackStack();
            } else {
                bundleCome.putParcelable("watch_mode", watchMode);
                navController.navigate(R.id.action_watchModeCreate4Fragment_to_watchModeCreate6Fragment, bundleCome);
            }
            
        });

        binding.addAppWatchMode.setOnClickListener(v -> {
            if (isDialogShow) {
                return;
            }
            showAddAppsDialog();
        });

        loadAllApps();
        return binding.getRoot();
    }

    public void loadAllApps() {

        // The observer only refills allAppsList. The dialog reads that list when it opens, so new
        // emissions do not refresh the chosen-apps grid set up below.
        roomRepository.getAllAppNotifications(((WatchModesActivity) context).deviceSerialID)
                .observe(getViewLifecycleOwner(), appNotificationsEntities -> {
                    allAppsList.clear();
                    for (AppNotificationsEntity data : appNotificationsEntities) {
                        WatchModeAppEntity watchModeAppEntity = new WatchModeAppEntity(UUID.randomUUID().toString(), data.id);
                        WatchModeAppJoined watchModeAppJoined = new WatchModeAppJoined(watchModeAppEntity, data);
                        allAppsList.add(watchModeAppJoined);
                    }
                });


        // Tapping a chosen app in the grid clears its isSelected flag and drops it from both
        // selectedApplist and the adapter. The adapter is given a copy of the list, so each
        // removal is made on both lists separately.
        appsSelectedAdapter = new WatchModeAppsListAdapter(app -> {
            app.watchModeAppEntity.isSelected = false;
            selectedApplist.remove(app);
            appsSelectedAdapter.removeApp(app);
        });

        appsSelectedAdapter.setApps(new ArrayList<>(selectedApplist));
        binding.rvModeApps.setAdapter(appsSelectedAdapter);
        binding.rvModeApps.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
    }

    public void showAddAppsDialog() {
        final Dialog dialog = new Dialog(requireActivity(), R.style.DialogSlideAnim);


        // Working selection for this dialog only; the dismiss listener makes it the new
        // selectedApplist.
        List<WatchModeAppJoined> selectedAppList = new ArrayList<>();
        BottomSheetWatchModeAddAppsBinding addAppsBinding = BottomSheetWatchModeAddAppsBinding.inflate(getLayoutInflater());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(addAppsBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        addAppsBinding.setDialog(dialog);

        // Each tap flips the app's isSelected flag and adds the app to, or removes it from, the
        // working selection to match.
        appsAdapter = new WatchModeAppsAdapter(app -> {
            app.watchModeAppEntity.isSelected = !app.watchModeAppEntity.isSelected;

            if (app.watchModeAppEntity.isSelected) {
                selectedAppList.add(app);
            } else {
                selectedAppList.remove(app);
            }

            appsAdapter.dataChanged(app);
        });

        // Collects the appIDs of the current choice, because allAppsList entries are new objects
        // with new random ids. For example, if selectedApplist holds one app with appID "A" and
        // allAppsList holds entries for "A" and "B", only the "A" entry is marked and added to the
        // working list. A chosen app with no matching entry in allAppsList does not carry over.
        List<String> selectedAppIDs = new ArrayList<>();
        for (WatchModeAppJoined appJoined : selectedApplist) {
            selectedAppIDs.add(appJoined.watchModeAppEntity.appID);
        }

        List<WatchModeAppJoined> appsToShow = new ArrayList<>(allAppsList);

        // pre-select the apps already chosen for this mode
        for (WatchModeAppJoined appJoined : appsToShow) {
            if (selectedAppIDs.contains(appJoined.watchModeAppEntity.appID)) {
                appJoined.watchModeAppEntity.isSelected = true;
                selectedAppList.add(appJoined);
            }
        }

        appsAdapter.setApps(appsToShow);
        addAppsBinding.rvAllApps.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        addAppsBinding.rvAllApps.setAdapter(appsAdapter);

        // Any dismissal, whether through the save button or otherwise, commits the working
        // selection to selectedApplist and refreshes the chosen-apps grid with a copy.
        dialog.setOnDismissListener(dialog1 -> {
            selectedApplist = selectedAppList;
            appsSelectedAdapter.setApps(new ArrayList<>(selectedAppList));

            // fade out the white overlay on the fragment
            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), 0x77ffffff, 0x00ffffff);
            colorAnimation.setDuration(400);
            // Each animation frame sets a new ColorDrawable as the root's foreground, taking the
            // tint from white at alpha 0x77 back to fully transparent over 400 ms.
            colorAnimation.addUpdateListener(animator -> binding.getRoot().setForeground(new ColorDrawable((Integer) animator.getAnimatedValue())));
            colorAnimation.start();
            // Cleared only after the dialog closes, which re-enables the add button.
            isDialogShow = false;
        });

        dialog.setOnShowListener(dialogInterface -> {
            // fade in a white overlay on the fragment behind the dialog
            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), 0x00ffffff, 0x77ffffff);
            colorAnimation.setDuration(400);
            // The tint is drawn as the fragment root's foreground, so it covers the whole fragment
            // view behind the dialog.
            colorAnimation.addUpdateListener(animator -> binding.getRoot().setForeground(new ColorDrawable((Integer) animator.getAnimatedValue())));
            colorAnimation.start();
            isDialogShow = true;
        });
        // The save button only dismisses the dialog; the dismiss listener does the commit.
        addAppsBinding.btSave.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }
}
