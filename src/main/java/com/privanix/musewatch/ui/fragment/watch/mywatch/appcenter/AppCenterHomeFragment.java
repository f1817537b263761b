/*
 * Shows the apps assigned to a watch's app center, split into three notification categories chosen
 * by tabs (messages, calendar, alarm). The saved entities are read from Room on a background
 * thread and grouped into the view model's per-type map. The currentTab LiveData decides which
 * group the grid adapter shows, and hideAssignApps switches between the grid and an empty state.
 * Bottom sheets let the user add apps to the current category or browse assigned apps; both are
 * gated on notification listener access. A chrono-hand image is rotated to a fixed angle for each
 * tab, in the main view and inside the assign dialog.
 */
package com.privanix.musewatch.ui.fragment.watch.mywatch.appcenter;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.watch.mywatch.AppCenterAddAppListAdapter;
import com.privanix.musewatch.adapter.watch.mywatch.AppCenterAppListAdapter;
import com.privanix.musewatch.databinding.BottomDialogGivePermissionBinding;
import com.privanix.musewatch.databinding.BottomSheetAppCenterAddAppsBinding;
import com.privanix.musewatch.databinding.BottomSheetAppCenterAssignAppsBinding;
import com.privanix.musewatch.databinding.FragmentAppCenterHomeBinding;
import com.privanix.musewatch.room.entity.AppNotificationsEntity;
import com.privanix.musewatch.ui.activity.watch.HomeActivity;
import com.privanix.musewatch.ui.activity.watch.mywatch.AppCenterActivity;
import com.privanix.musewatch.viewmodels.watch.mywatch.AppCenterHomeFragmentViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class AppCenterHomeFragment extends Fragment {

    FragmentAppCenterHomeBinding binding;

    NavController navController;
    Context context;

    AppCenterHomeFragmentViewModel viewModel;
    AppCenterAppListAdapter selectedAppsListAdapter;

    /**
     * Angle the main chrono hand last rotated to; used as the start of the next rotation. It
     * begins at -78, the MESSAGES angle, so the first rotation to -78 does not visibly move the
     * hand.
     */
    float currentRotateDegree = -78f;
    /**
     * Tracked separately for the assign dialog's hand. Being a field, it carries over from one
     * dialog instance to the next.
     */
    float dialogChronoDegree = -78f;

    /**
     * Blocks a second add-apps sheet from being shown while one is open; the sheet's show and
     * dismiss listeners set and clear it.
     */
    boolean isDialogShow = false;
    /**
     * Same guard for the assign-apps dialog.
     */
    boolean isFirstDialogShow = false;

    /**
     * One worker thread, so Room reads from initializeData run one at a time and off the main
     * thread.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Holds the hosting activity. The repeated casts to AppCenterActivity assume the fragment
        // is hosted only there.
        context = requireActivity();

        viewModel = new ViewModelProvider(this).get(AppCenterHomeFragmentViewModel.class);
        navController = NavHostFragment.findNavController(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAppCenterHomeBinding.inflate(inflater, container, false);
        // Lets LiveData expressions in the layout follow the view's lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);

        selectedAppsListAdapter = new AppCenterAppListAdapter();
        // Tapping an assigned app unassigns it. It is stamped with the device serial, removed from
        // the adapter and from Room, and sent to the activity as a one-item id list. The empty
        // state is then recomputed over all categories.
        selectedAppsListAdapter.setAppClickListener((app) -> {
            app.deviceSerialID = ((AppCenterActivity) context).deviceSerialID;
            selectedAppsListAdapter.removeItem(app);
            viewModel.roomRepository.deleteAppNotifications(app);

            List<String> apps = new ArrayList<>();
            apps.add(app.id);
            ((AppCenterActivity) context).deleteAppFromAppCenter(apps);

            checkAssignAppViewVisibility();
        });

        // Three-column grid of app icons.
        binding.rvAppsContainer.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.rvAppsContainer.setAdapter(selectedAppsListAdapter);

        // Observers are registered before the load is queued, so the values posted from the main
        // thread reach them once the view is active.
        setListeners();
        initializeData();
        setupTabLayout();

        // If listener access is off, the permission hint appears as soon as the screen opens.
        checkNotificationAccess();

        // Both views start hidden. The finish button reappears only when the activity's from value
        // equals "setup", ignoring case.
        binding.btFinishSetup.setVisibility(View.GONE);
        binding.llNoApps.setVisibility(View.GONE);

        String from = ((AppCenterActivity) context).from;
        if (from != null && from.equalsIgnoreCase("setup")) {
            binding.btFinishSetup.setVisibility(View.VISIBLE);
        }

        // Finishing setup writes null for the temporary device ids, which SharedPreferences treats
        // as removing those keys. It then opens HomeActivity in a fresh task with the old task
        // cleared and finishes this activity.
        binding.btFinishSetup.setOnClickListener(v -> {
            requireActivity().getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                    .edit()
                    .putString("tempDeviceSerialId", null)
                    .putString("tempDeviceMacId", null)
                    .apply();
            requireActivity().startActivity(new Intent(requireActivity(), HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            requireActivity().finish();
        });


        return binding.getRoot();
    }

    /**
     * Each list in the map is cleared in place, and each loaded entity is appended to the list
     * keyed by its appType name. This requires the map to already hold a list for every AppType
     * name; otherwise get returns null and add throws.
     */
    public void initializeData() {
        // Runs the Room query on the single background thread; the shared lists are then rebuilt
        // on the main thread.
        executor.execute(() -> {
            viewModel.allSelectedAppModels = viewModel.roomRepository.getAllAppNotificationsAsPOJO(((AppCenterActivity) context).deviceSerialID);

            new Handler(Looper.getMainLooper()).post(() -> {
                for (List<AppNotificationsEntity> list : viewModel.selectedAppHasMap.values()) {
                    list.clear();
                }

                for (AppNotificationsEntity model : viewModel.allSelectedAppModels) {
                    viewModel.selectedAppHasMap.get(model.appType.name()).add(model);
                }

                // Zero rows gives true, which shows the empty-state icon and assign button.
                viewModel.hideAssignApps.setValue(!(viewModel.allSelectedAppModels.size() > 0));

                // Setting currentTab to its own value makes LiveData notify observers again, so
                // the refreshed list for the current tab reaches the adapter.
                viewModel.currentTab.setValue(viewModel.currentTab.getValue());
            });
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the view model's load for this device's serial id.
        viewModel.loadAllApps(((AppCenterActivity) context).deviceSerialID);
    }

    @Override
    public void onDestroy() {
        // Work already queued still runs, but any later execute call on this executor is rejected.
        executor.shutdown();
        super.onDestroy();
    }

    private void setListeners() {
        // On each tab value, the adapter receives that category's list from the map. Visibility is
        // then recomputed over every category, not just this one.
        viewModel.currentTab.observe(getViewLifecycleOwner(), type -> {
            List<AppNotificationsEntity> apps = viewModel.selectedAppHasMap.get(type.name());

            selectedAppsListAdapter.setAppsForTabChange(apps);
            checkAssignAppViewVisibility();
        });

        // true shows the icon and assign button and hides the assigned-apps container; false does
        // the reverse.
        viewModel.hideAssignApps.observe(getViewLifecycleOwner(), hideAssignApp -> {
            if (hideAssignApp) {
                binding.llAssignedAppsContainer.setVisibility(View.GONE);

                binding.ivAppCenterIcon.setVisibility(View.VISIBLE);
                binding.btAssignApps.setVisibility(View.VISIBLE);
            } else {
                binding.llAssignedAppsContainer.setVisibility(View.VISIBLE);

                binding.ivAppCenterIcon.setVisibility(View.GONE);
                binding.btAssignApps.setVisibility(View.GONE);
            }
        });
    }

    private void setupTabLayout() {
        binding.tlAppType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.tlAppType.setSelectedTabIndex(tab.getPosition());
                // Tab position maps to type and hand angle: 0 is MESSAGES at -78, 1 is CALENDER at
                // -52, 2 is ALARM at 0. Setting currentTab triggers the observer that refills the
                // grid.
                switch (tab.getPosition()) {
                    case 0:
                        viewModel.currentTab.setValue(AppNotificationsEntity.AppType.MESSAGES);
                        changeMainIcon(-78);
                        break;
                    case 1:
                        viewModel.currentTab.setValue(AppNotificationsEntity.AppType.CALENDER);
                        changeMainIcon(-52);
                        break;
                    case 2:
                        viewModel.currentTab.setValue(AppNotificationsEntity.AppType.ALARM);
                        changeMainIcon(0);
                        break;
                }
                ((AppCenterActivity) context).giveHapticFeedback();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Aligns the hand with the default first tab. Since the stored angle is already -78, this
        // only applies the fill-after state.
        changeMainIcon(-78);
    }


    /**
     * Leaves this screen by popping the navigation stack. When there is nothing to pop, the whole
     * activity finishes.
     */
    public void back() {
        if (!navController.popBackStack())
            requireActivity().finish();
    }


    public void permissionToggle() {
        // The current label is compared with the literal "On"; any other text is switched to the
        // on string.
        if (binding.permissionSwitchText.getText().toString().equals("On")) {
            binding.permissionSwitchText.setText(R.string.off);
        } else {
            binding.permissionSwitchText.setText(R.string.on);
        }
    }

    public void notificationToggle() {
    }


    public void showAddMoreAppsBottomSheet() {
        // Without notification listener access, the permission hint is shown instead of the sheet.
        if (!isNotificationServiceEnabled()) {
            showNotificationPermissionHintDialog();
        } else {
            showAddMoreAppsBottomSheet(true);
        }
    }

    /**
     * Edits a copy of the current category's list, so taps in the sheet leave the view model
     * untouched until Save. Save then puts the copy into the map in place of the old list.
     * requireNonNull throws if the map has no entry for the current tab.
     */
    public void showAddMoreAppsBottomSheet(boolean isFirstDialog) {
        List<AppNotificationsEntity> selectedApps = new ArrayList<>(Objects.requireNonNull(viewModel.selectedAppHasMap.get(viewModel.currentTab.getValue().name())));

        AtomicBoolean isSaved = new AtomicBoolean(false);

        final Dialog dialog = new Dialog(requireActivity(), R.style.DialogSlideWhiteAnim);
        BottomSheetAppCenterAddAppsBinding bottomSheetBinding;
        bottomSheetBinding = BottomSheetAppCenterAddAppsBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(bottomSheetBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bottomSheetBinding.setDialog(dialog);

        bottomSheetBinding.rvAllApps.setLayoutManager(new GridLayoutManager(requireActivity(), 3));

        AppCenterAddAppListAdapter listAdapter = new AppCenterAddAppListAdapter();
        // Each tap flips isSelected and stamps the device and current category before redrawing
        // the item. Selecting adds a copy unless an equal entity is already listed. Deselecting
        // removes by package name, so the copy is found even though it is a different object.
        listAdapter.setAppClickListener(app -> {
            app.deviceSerialID = ((AppCenterActivity) context).deviceSerialID;
            app.appType = viewModel.currentTab.getValue();

            app.isSelected = !app.isSelected;
            listAdapter.replaceItem(app);

            if (app.isSelected) {
                if (!selectedApps.contains(app)) {
                    addAppInCategory(app.copy(), selectedApps);
                }
            } else {
                deleteAppInCategory(app, selectedApps);
            }
        });

        // isSaved is set before dismiss so the default dismiss listener keeps the list. The list
        // goes to the activity for saving and for the app center under the current type.
        // Re-emitting currentTab then redraws the grid with it.
        bottomSheetBinding.btSave.setOnClickListener(v -> {
            isSaved.set(true);
            viewModel.selectedAppHasMap.put(viewModel.currentTab.getValue().name(), selectedApps);

            ((AppCenterActivity) context).saveSelectedApps(selectedApps);
            ((AppCenterActivity) context).addAppsToAppCenter(selectedApps, viewModel.currentTab.getValue());

            viewModel.currentTab.setValue(viewModel.currentTab.getValue());

            checkAssignAppViewVisibility();

            dialog.dismiss();
        });

        // A Dialog keeps one dismiss listener and one show listener. When isFirstDialog is true,
        // these two are replaced below.
        dialog.setOnDismissListener(dialog1 -> {
            if (!isSaved.get()) {
                selectedApps.clear();
            }

            isDialogShow = false;
        });

        dialog.setOnShowListener(dialog1 -> {
            isDialogShow = true;
        });

        bottomSheetBinding.rvAllApps.setNestedScrollingEnabled(false);
        bottomSheetBinding.rvAllApps.setAdapter(listAdapter);
        // Fills the sheet with the view model's apps for the current category.
        listAdapter.setApps(viewModel.getAllAppsForType(viewModel.currentTab.getValue()));

        // With isFirstDialog, showing and dismissing also fade the fragment root's foreground over
        // 400 ms. The fade runs between fully transparent white and white with alpha 0x77, about
        // 47% opaque.
        if (isFirstDialog) {
            // Fade a white overlay over the screen while the sheet is shown
            dialog.setOnDismissListener(dialog1 -> {
                ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), 0x77FFFFFF, 0X00FFFFFF);
                colorAnimation.setDuration(400);
                colorAnimation.addUpdateListener(animator -> binding.getRoot().setForeground(new ColorDrawable((int) animator.getAnimatedValue())));
                colorAnimation.start();

                isDialogShow = false;
            });

            dialog.setOnShowListener(dialog1 -> {
                ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), 0X00FFFFFF, 0x77FFFFFF);
                colorAnimation.setDuration(400);
                colorAnimation.addUpdateListener(animator -> binding.getRoot().setForeground(new ColorDrawable((int) animator.getAnimatedValue())));
                colorAnimation.start();

                isDialogShow = true;
            });
        }

        // The flag is set in the show listener, so a call made while a sheet is already visible
        // builds a dialog but never shows it.
        if (!isDialogShow) {
            dialog.show();
        }
    }

    /**
     * Stamps the device serial and appends with no duplicate check; the click handler checks
     * contains first.
     */
    public void addAppInCategory(AppNotificationsEntity app, List<AppNotificationsEntity> selectedApps) {
        app.deviceSerialID = ((AppCenterActivity) context).deviceSerialID;
        selectedApps.add(app);
    }

    /**
     * Removes only the first entry whose package name matches, ignoring case, and leaves the list
     * unchanged if none does. For example, with [com.a, com.b] and app com.B, index 1 is removed
     * and the loop stops.
     */
    public void deleteAppInCategory(AppNotificationsEntity app, List<AppNotificationsEntity> selectedApps) {
        for (int i = 0; i < selectedApps.size(); i++) {
            AppNotificationsEntity item = selectedApps.get(i);

            if (item.packageName.equalsIgnoreCase(app.packageName)) {
                selectedApps.remove(i);
                break;
            }
        }
    }

    /**
     * Counts apps across every category. For example, messages 0, calendar 2 and alarm 0 give a
     * size of 2, so hideAssignApps becomes false and the grid shows.
     */
    public void checkAssignAppViewVisibility() {
        int size = 0;
        for (List<AppNotificationsEntity> app : viewModel.selectedAppHasMap.values()) {
            size += app.size();
        }

        if (size <= 0) {
            viewModel.hideAssignApps.setValue(true);
        } else {
            viewModel.hideAssignApps.setValue(false);
        }
    }

    /**
     * Gated on listener access like the add sheet. The dialog reuses the main grid's adapter, so
     * both RecyclerViews display the same adapter and follow currentTab.
     */
    public void showAssignAppDialog() {
        if (!isNotificationServiceEnabled()) {
            showNotificationPermissionHintDialog();
        } else {
            Dialog dialog = new Dialog(requireActivity(), R.style.DialogSlideWhiteAnim);
            BottomSheetAppCenterAssignAppsBinding assignAppBinding = BottomSheetAppCenterAssignAppsBinding.inflate(getLayoutInflater());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(assignAppBinding.getRoot());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            assignAppBinding.setDialog(dialog);
            assignAppBinding.setFragment(this);

            assignAppBinding.rvAppsContainer.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
            assignAppBinding.rvAppsContainer.setNestedScrollingEnabled(false);
            assignAppBinding.rvAppsContainer.setAdapter(selectedAppsListAdapter);

            // Starts the dialog on MESSAGES, matching the hand's -78 target below; the main grid
            // follows through the same observer.
            viewModel.currentTab.setValue(AppNotificationsEntity.AppType.MESSAGES);

            assignAppBinding.tlAppType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    assignAppBinding.tlAppType.setSelectedTabIndex(tab.getPosition());
                    // Same position-to-type mapping as the main tabs, but it rotates the dialog's
                    // hand from dialogChronoDegree.
                    switch (tab.getPosition()) {
                        case 0:
                            viewModel.currentTab.setValue(AppNotificationsEntity.AppType.MESSAGES);
                            changeDialogChronoIcon(assignAppBinding.ivAppCenterChronoHand, -78);
                            break;
                        case 1:
                            viewModel.currentTab.setValue(AppNotificationsEntity.AppType.CALENDER);
                            changeDialogChronoIcon(assignAppBinding.ivAppCenterChronoHand, -52);
                            break;
                        case 2:
                            viewModel.currentTab.setValue(AppNotificationsEntity.AppType.ALARM);
                            changeDialogChronoIcon(assignAppBinding.ivAppCenterChronoHand, 0);
                            break;
                    }
                    ((AppCenterActivity) context).giveHapticFeedback();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });

            changeDialogChronoIcon(assignAppBinding.ivAppCenterChronoHand, -78);

            // On dismiss, the main tab bar selects the tab at the last type's ordinal. This relies
            // on AppType ordinals 0, 1 and 2 matching the tab positions. The fade of the root
            // foreground then plays out.
            dialog.setOnDismissListener(dialog1 -> {
                ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), 0x77FFFFFF, 0X00FFFFFF);
                colorAnimation.setDuration(400);
                colorAnimation.addUpdateListener(animator -> binding.getRoot().setForeground(new ColorDrawable((int) animator.getAnimatedValue())));
                binding.tlAppType.selectTab(binding.tlAppType.getTabAt(viewModel.currentTab.getValue().ordinal()));
                colorAnimation.start();
                isFirstDialogShow = false;
            });

            dialog.setOnShowListener(dialog1 -> {
                ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), 0X00FFFFFF, 0x77FFFFFF);
                colorAnimation.setDuration(400);
                colorAnimation.addUpdateListener(animator -> binding.getRoot().setForeground(new ColorDrawable((int) animator.getAnimatedValue())));
                colorAnimation.start();
                isFirstDialogShow = true;
            });

            // Prevents stacking assign dialogs while one is open.
            if (!isFirstDialogShow) {
                dialog.show();
            }
        }
    }

    private void checkNotificationAccess() {
        if (!isNotificationServiceEnabled()) {
            showNotificationPermissionHintDialog();
        }
    }

    /**
     * True only when this app's package name is among the enabled notification listener packages.
     * getContext must be non-null, so this is called only while attached.
     */
    private boolean isNotificationServiceEnabled() {
        String pkgName = getContext().getPackageName();
        final Set<String> flat = NotificationManagerCompat.getEnabledListenerPackages(getContext());
        for (String name : flat) {
            if (name.equals(pkgName)) {
                return true;
            }
        }
        return false;

    }

    /**
     * The hint is a bottom dialog that cannot be cancelled, because setCancelable(false) stops
     * back presses and outside taps from closing it. The only dismiss in this code is the button,
     * which opens the system notification listener settings. The white overlay fades in over 400
     * ms on show and is hidden at once on dismiss.
     */
    private void showNotificationPermissionHintDialog() {
        final Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        BottomDialogGivePermissionBinding bindingDialog;
        bindingDialog = BottomDialogGivePermissionBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(bindingDialog.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(false);

        bindingDialog.tvPermissionName.setText(getString(R.string.permission_notification));
        bindingDialog.tvPermissionDescription.setText(getString(R.string.permission_notification_description));
        bindingDialog.ivPermission.setBackgroundResource(R.drawable.custom_permission_icon_notification);
        bindingDialog.tvGivePermission.setOnClickListener(v -> {
            startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
            dialog.dismiss();
        });

        dialog.setOnShowListener(dialog1 -> {
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1).start();
        });

        dialog.setOnDismissListener(dialog1 -> {
            binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
            binding.whiteOverlay.setVisibility(View.GONE);
        });

        dialog.show();
    }

    /**
     * Rotates around the view's centre from the stored angle to the target over 400 ms. fillAfter
     * keeps the final angle, since a view animation does not change the view's real rotation. The
     * target is stored as the next start; for example, going from MESSAGES to CALENDER turns from
     * -78 to -52, a 26 degree clockwise move.
     */
    private void changeMainIcon(int degree) {
        RotateAnimation changeChronoIcon = new RotateAnimation(currentRotateDegree, degree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        changeChronoIcon.setDuration(400);
        changeChronoIcon.setFillAfter(true);
        binding.ivAppCenterChronoHand.startAnimation(changeChronoIcon);

        currentRotateDegree = degree;
    }

    /**
     * Same rotation for the dialog's hand, using the separate dialogChronoDegree so it never
     * disturbs the main hand's stored angle.
     */
    private void changeDialogChronoIcon(ImageView imgChrono, int degree) {
        RotateAnimation changeChronoIcon = new RotateAnimation(dialogChronoDegree, degree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        changeChronoIcon.setDuration(400);
        changeChronoIcon.setFillAfter(true);
        imgChrono.startAnimation(changeChronoIcon);

        dialogChronoDegree = degree;
    }
}
