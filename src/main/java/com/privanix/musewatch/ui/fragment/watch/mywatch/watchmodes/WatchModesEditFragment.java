/*
 * Shows one watch mode of a device and lets the user toggle it, remove it, or open the screens
 * that edit its contacts, apps, time automation or next sleep schedule. onCreateView reads the
 * mode and device address from the arguments and then calls observeData, which subscribes to the
 * joined mode, contacts and apps record. For a Default mode, the contacts shown are rebuilt from
 * the device's caller-id contacts before loadModeInfo binds the screen; other modes go straight to
 * loadModeInfo. loadModeInfo then branches: Sleep modes load the next sleep schedule and sleep
 * goal, and other modes show their automation window. The two bottom dialogs share the
 * isDialogShow flag and the white overlay, so only one is opened at a time.
 */
package com.privanix.musewatch.ui.fragment.watch.mywatch.watchmodes;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.watch.mywatch.WatchModeViewAppsAdapter;
import com.privanix.musewatch.adapter.watch.mywatch.WatchModeViewContactsAdapter;
import com.privanix.musewatch.databinding.BottomDialogConfirmDeleteBinding;
import com.privanix.musewatch.databinding.BottomDialogWatchModesScheduleAutomationBinding;
import com.privanix.musewatch.databinding.FragmentWatchModesEditBinding;
import com.privanix.musewatch.enums.WatchModes;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ButtonActionPresetEntity;
import com.privanix.musewatch.room.entity.SleepScheduleEntity;
import com.privanix.musewatch.room.entity.callerid.SingleContactEntity;
import com.privanix.musewatch.room.entity.relations.CallerIdContactsJoined;
import com.privanix.musewatch.room.entity.relations.ContactGroupJoined;
import com.privanix.musewatch.room.entity.relations.WatchModeContactsAppsJoined;
import com.privanix.musewatch.room.entity.watchmodes.WatchModeEntity;
import com.privanix.musewatch.room.entity.watchmodes.WatchmodeContactsEntity;
import com.privanix.musewatch.ui.activity.watch.NextSleepScheduleEditActivity;
import com.privanix.musewatch.utils.ReminderUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class WatchModesEditFragment extends Fragment {


    Context context;
    FragmentWatchModesEditBinding binding;
    NavController navController;

    /**
     * Starts as the copy passed in the arguments and is replaced by the observed entity on each
     * emission, so the navigation bundles built later carry the latest stored state.
     */
    WatchModeEntity watchMode;
    /**
     * Latest joined record from the repository; null until the first emission, which loadModeInfo
     * checks before binding anything.
     */
    WatchModeContactsAppsJoined watchModeContactsAppsJoined;
    RoomRepository roomRepository;


    List<ButtonActionPresetEntity> allPresets;
    List<String> presetNames;
    int numDay = 0;
    SimpleDateFormat sdfHm;
    String spinnerHint;
    String selectedPreset = "0";
    /**
     * Set only when the schedule observer delivers a non-null item, so it keeps the previous value
     * if the schedule later disappears; editNextSleepSchedule refuses to open the editor while it
     * is null.
     */
    SleepScheduleEntity scheduleItemToday;

    /**
     * Name-based id of this device's sleep mode for the current user; the toggle listener compares
     * the mode id against it.
     */
    String sleepID;
    String deviceAddress;

    /**
     * Default goal of 480, in the same unit as the stored preference after it is divided by 60 in
     * loadSleepSchedule.
     */
    int sleepGoal = 28800 / 60;

    /**
     * Shared calendar reused to format the awake and bed times one after the other.
     */
    Calendar tempCal;

    /**
     * True while either bottom dialog is on screen; the show and dismiss listeners set and clear
     * it, and it blocks opening a second dialog.
     */
    boolean isDialogShow = false;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = requireActivity();
        navController = NavHostFragment.findNavController(this);
        numDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // 12-hour clock with an AM/PM marker in English, e.g. 22:30 formats as "10:30 PM".
        sdfHm = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
        tempCal = Calendar.getInstance();
        spinnerHint = getString(R.string.select_button_preset);
        roomRepository = RoomRepository.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWatchModesEditBinding.inflate(inflater, container, false);
        binding.setFragment(this);

        // The arguments must hold "watch_mode", because the mode's id and deviceSerialID are read
        // right below and in observeData.
        Bundle args = getArguments();
        if (args != null){
            watchMode = args.getParcelable("watch_mode");
            deviceAddress = args.getString("deviceAddress");
        }

        SharedPreferences preferences = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        // If no user id is stored, an empty string is used, and the derived id then depends only
        // on the mode type and the serial.
        String userId = preferences.getString("UserId", "");
        // Deterministic id of the sleep mode for this device and user
        String d = WatchModes.Sleep.name() + watchMode.deviceSerialID + userId;
        // nameUUIDFromBytes builds a type 3 UUID from an MD5 hash, so the same type, serial and
        // user always give the same string.
        sleepID = UUID.nameUUIDFromBytes(d.getBytes(StandardCharsets.UTF_8)).toString();


        binding.llGoBack.setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());

        observeData();
        return binding.getRoot();
    }

    void observeData(){
        // Each emission replaces both cached fields before anything is bound, so the listeners
        // registered later read the newest entity.
        roomRepository.getWatchModesContactsAppsJoined(watchMode.id).observe(getViewLifecycleOwner(), watchModeContactsAppsJoined -> {
            this.watchModeContactsAppsJoined = watchModeContactsAppsJoined;
            watchMode = watchModeContactsAppsJoined.watchModeEntity;
            if (watchModeContactsAppsJoined.watchModeEntity.type == WatchModes.Default) {
                roomRepository.getAllCallerIdContacts(watchMode.deviceSerialID)
                        .observe(getViewLifecycleOwner(), callerIdContacts -> {

                    // Each caller-id entry becomes an allowed contact of this mode. A group entry
                    // supplies only its group id and name. A single contact also supplies its
                    // phone-side id, number and picture. Entries with neither part are skipped.
                    List<WatchmodeContactsEntity> watchmodeContactsEntities = new ArrayList<>();
                    for (CallerIdContactsJoined item : callerIdContacts) {
                        if (item.groupJoined != null) {
                            ContactGroupJoined joined = item.groupJoined;

                            watchmodeContactsEntities.add(new WatchmodeContactsEntity(
                                    joined.group.groupId, null, watchMode.id, joined.group.groupName,
                                    null, null
                            ));
                        } else if (item.singleContactEntity != null) {
                            SingleContactEntity joined = item.singleContactEntity;
                            watchmodeContactsEntities.add(new WatchmodeContactsEntity(
                                    joined.contactId, joined.contactIdFromPhone, watchMode.id, joined.displayName, joined.phoneNumber,
                                    joined.displayPicture
                            ));
                        }
                    }

                    // Replaces the stored mode contacts in the cached record, so a Default mode
                    // always lists the device's caller-id contacts instead.
                    this.watchModeContactsAppsJoined.watchModeContactsEntities = watchmodeContactsEntities;
                    loadModeInfo();
                });
            } else {
                loadModeInfo();
            }
        });
    }

    private void loadModeInfo(){
        // Guards against a call made before the first repository emission.
        if (watchModeContactsAppsJoined == null) return;
        String modeName = watchModeContactsAppsJoined.watchModeEntity.title;

        binding.tvWatchModeName.setText(modeName);
        binding.tvTitle.setText(modeName + " Mode");

        binding.swWatchModeStatus.setChecked(watchModeContactsAppsJoined.watchModeEntity.enabled);
        binding.swWatchModeStatus.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The switch fires this listener whenever setChecked is called on it, including a
            // re-bind or the reset below; when the state already matches the entity, nothing is
            // written.
            if (watchModeContactsAppsJoined.watchModeEntity.enabled == isChecked) {
                return;
            } else if (watchModeContactsAppsJoined.watchModeEntity.type == WatchModes.Sleep){
                // A hidden sleep-schedule section means no next schedule was found, so the switch
                // is put back to off. That change re-enters this listener, which returns at the
                // equality check because enabled is still false.
                if (binding.llSleepAutomation.getVisibility() == View.GONE){
                    MuseBar.showMessage(binding.getRoot(), "Set up sleep schedule to enable this mode");
                    binding.swWatchModeStatus.setChecked(false);
                    return;
                }
            }
            watchModeContactsAppsJoined.watchModeEntity.enabled = isChecked;
            // For the sleep mode whose id matches sleepID, the automatic time flag follows the
            // on/off state.
            if (watchModeContactsAppsJoined.watchModeEntity.id.equalsIgnoreCase(sleepID)) watchModeContactsAppsJoined.watchModeEntity.isAutoTime = isChecked;

            roomRepository.toggleWatchMode(watchModeContactsAppsJoined.watchModeEntity);
        });


        // Hidden by default; only Custom modes show the remove action, which is set in the branch
        // below.
        binding.tvRemoveMode.setVisibility(View.GONE);

        if (watchModeContactsAppsJoined.watchModeEntity.type == WatchModes.Sleep){
            binding.llScheduleOrAutomation.setVisibility(View.GONE);
            binding.modeDescription.setText("In this mode, you will receive notifications from the apps and people you choose below");
            loadSleepSchedule();
        } else {
            binding.llScheduleOrAutomation.setVisibility(View.VISIBLE);
            binding.llSleepAutomation.setVisibility(View.GONE);
            if (watchModeContactsAppsJoined.watchModeEntity.type == WatchModes.Custom) binding.tvRemoveMode.setVisibility(View.VISIBLE);

            loadAutomationSection();
        }

        // A null apps list and an empty one show the same "none" text in place of the horizontal
        // row.
        if (watchModeContactsAppsJoined.watchModeAppsJoined != null) {
            if (watchModeContactsAppsJoined.watchModeAppsJoined.size() > 0) {
                binding.rvAllowedApps.setVisibility(View.VISIBLE);
                binding.tvNoneAppAllowed.setVisibility(View.GONE);

                WatchModeViewAppsAdapter adapter = new WatchModeViewAppsAdapter(watchModeContactsAppsJoined.watchModeAppsJoined);
                binding.rvAllowedApps.setAdapter(adapter);
                binding.rvAllowedApps.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

            } else {
                binding.rvAllowedApps.setVisibility(View.GONE);
                binding.tvNoneAppAllowed.setVisibility(View.VISIBLE);
            }
        } else {
            binding.rvAllowedApps.setVisibility(View.GONE);
            binding.tvNoneAppAllowed.setVisibility(View.VISIBLE);
        }

        if (watchModeContactsAppsJoined.watchModeContactsEntities != null && watchModeContactsAppsJoined.watchModeContactsEntities.size() > 0){
            binding.rvAllowedPeople.setVisibility(View.VISIBLE);
            binding.tvNonePeopleAllowed.setVisibility(View.GONE);

            WatchModeViewContactsAdapter adapter = new WatchModeViewContactsAdapter(watchModeContactsAppsJoined.watchModeContactsEntities);
            binding.rvAllowedPeople.setAdapter(adapter);
            binding.rvAllowedPeople.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        } else {
            binding.rvAllowedPeople.setVisibility(View.GONE);
            binding.tvNonePeopleAllowed.setVisibility(View.VISIBLE);
        }


        binding.ivAddContacts.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Passes the whole joined record along with a "from" tag, so the shared create screen
            // knows it is editing contacts instead of creating a mode.
            bundle.putParcelable("watch_mode", watchModeContactsAppsJoined);
            bundle.putString("from", "edit_contacts");
            navController.navigate(R.id.action_watchModeEditFragment_to_watchModeCreate3Fragment, bundle);
        });


        binding.ivAddApps.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("watch_mode", watchModeContactsAppsJoined);
            bundle.putString("from", "edit_apps");
            navController.navigate(R.id.action_watchModeEditFragment_to_watchModeCreate4Fragment, bundle);
        });

        binding.tvRemoveMode.setOnClickListener(v -> showRemoveItemDialog());

        binding.tvAddSchedule.setOnClickListener(v -> {
            // Ignored while a dialog is already open.
            if (!isDialogShow) showScheduleDialog();
        });
    }


    private void showRemoveItemDialog(){
        Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        BottomDialogConfirmDeleteBinding dialogBinding = BottomDialogConfirmDeleteBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Not cancelable, so only the two buttons close it and the dismiss listener always resets
        // the overlay.
        dialog.setCancelable(false);


        dialogBinding.tvDeny.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.tvYes.setOnClickListener(v -> {
            dialog.dismiss();
            // Deletes the mode and returns to the list of modes, since this screen's mode no
            // longer exists.
            ReminderUtils.removeWatchMode(watchMode);
            navController.navigate(R.id.action_watchModeEditFragment_to_watchModeFragment);
        });


        // Fades the overlay in over 400 ms while the dialog is shown; the dismiss listener hides
        // it at once.
        dialog.setOnShowListener(dialog1 -> {
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            isDialogShow = true;
            binding.whiteOverlay.animate().setDuration(400).alpha(1).start();
        });

        dialog.setOnDismissListener(dialog1 -> {
            binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
            binding.whiteOverlay.setVisibility(View.GONE);
            isDialogShow = false;
        });

        // The dialog is built on every call but is shown only when no other dialog is open.
        if (!isDialogShow) dialog.show();
    }

    private void loadSleepSchedule(){
        // The lambda parameter shadows the field, and the field is assigned only in the non-null
        // branch.
        roomRepository.getNextSleepSchedule(watchMode.deviceSerialID).observe(getViewLifecycleOwner(), scheduleItemToday -> {
            if(scheduleItemToday != null){
                // The visibility of this section is what the status switch checks to decide
                // whether sleep mode may be enabled.
                binding.llSleepAutomation.setVisibility(View.VISIBLE);
                tempCal.setTime(scheduleItemToday.awakeTime);
                String awakeTime = sdfHm.format(tempCal.getTime());
                tempCal.setTime(scheduleItemToday.bedTime);
                String bedTime = sdfHm.format(tempCal.getTime());

                binding.tvAwakeTime.setText(awakeTime);
                binding.tvBedTime.setText(bedTime);
                this.scheduleItemToday = scheduleItemToday;
            } else {
                binding.llSleepAutomation.setVisibility(View.GONE);
                Log.d("LOGG", "Null");
            }
        });

        roomRepository.getDevicePreference(watchMode.deviceSerialID).observe(getViewLifecycleOwner(), preference -> {
            if (preference != null) {
                if (preference.sleepGoal != null) {
                    // sleepGoal changes only when the preference holds a "sleepGoal" key; the
                    // stored integer is divided by 60 with truncation, e.g. 27030 gives 450.
                    if (preference.sleepGoal.get("sleepGoal") != null) sleepGoal = (preference.sleepGoal.get("sleepGoal").getAsInt() / 60);
                }
            }
        });
    }

    /**
     * Opens the sleep schedule editor with the cached next schedule, the sleep goal and the device
     * identifiers, using a slide-up transition.
     */
    public void editNextSleepSchedule(){
        if(scheduleItemToday != null) {
            Intent intent = new Intent(this.getActivity(), NextSleepScheduleEditActivity.class);
            Bundle extra = new Bundle();
            extra.putParcelable("schedule", scheduleItemToday);
            extra.putInt("sleepGoal", sleepGoal);
            extra.putString("type", "nextSchedule");
            extra.putString("deviceSerialID", watchMode.deviceSerialID);
            extra.putString("deviceAddress", deviceAddress);
            intent.putExtras(extra);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_null_anim);
        } else {
            MuseBar.showMessage(binding.getRoot(), getString(R.string.you_didn_t_set_any_sleep_schedules));
        }
    }

    /**
     * Full-screen bottom dialog. Tapping the outer area or the back row dismisses it, and Done
     * opens the automation time screen in "create" mode for the current entity.
     */
    private void showScheduleDialog(){
        BottomDialogWatchModesScheduleAutomationBinding dialogBinding = BottomDialogWatchModesScheduleAutomationBinding.inflate(getLayoutInflater());


        final Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        dialogBinding.llDialogParent.setOnClickListener(v -> dialog.dismiss());

        dialog.setOnShowListener(dialog1 -> {
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1).start();
            isDialogShow = true;
        });

        dialog.setOnDismissListener(dialog1 -> {
            binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
            binding.whiteOverlay.setVisibility(View.GONE);
            isDialogShow = false;
        });

        dialogBinding.llGoBack.setOnClickListener(v -> dialog.dismiss());

        dialogBinding.btDone.setOnClickListener(v -> {
            dialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putParcelable("watch_mode", watchMode);
            bundle.putString("from", "create");
            navController.navigate(R.id.action_watchModeEditFragment_to_watchModeAutomationTimeFragment, bundle);
        });

        // Shown without checking isDialogShow; the click handler that calls this method does that
        // check first.
        dialog.show();
    }

    private void loadAutomationSection(){

        // Default modes cannot be edited, so the schedule, add buttons and on/off toggle are
        // hidden and the method returns before reading any automation times.
        if (watchModeContactsAppsJoined.watchModeEntity.type == WatchModes.Default) {
            binding.llScheduleOrAutomation.setVisibility(View.GONE);
            binding.ivAddApps.setVisibility(View.GONE);
            binding.modeDescription.setText("In this mode, you will receive the notifications and calls based on default settings");
            binding.ivAddContacts.setVisibility(View.GONE);
            binding.llModeToggle.setVisibility(View.GONE);
            return;
        } else {
            binding.modeDescription.setText("Filter out call and app notifications by choosing from the options below");
        }

        // A time of 0 ms (the epoch) means no automation window has been set. The times are read
        // from the observed entity, not from the argument copy of the mode.
        WatchModeEntity observedMode = watchModeContactsAppsJoined.watchModeEntity;
        if (observedMode.auto_fromTime.getTime() == 0){
            binding.llAutomationTime.setVisibility(View.GONE);
            binding.tvAddSchedule.setVisibility(View.VISIBLE);
        } else {
            binding.llAutomationTime.setVisibility(View.VISIBLE);
            binding.tvAddSchedule.setVisibility(View.GONE);

            // Both ends are lowercased after formatting, e.g. "10:00 pm - 06:00 am".
            binding.tvAutoTime.setText(
                    sdfHm.format(observedMode.auto_fromTime).toLowerCase() +
                            " - " + sdfHm.format(observedMode.auto_toTime).toLowerCase());

            binding.tvAutoTimeStatus.setText(getString(observedMode.isAutoTime ? R.string.on : R.string.off));
        }
    }

    /**
     * Opens the same automation time screen as the schedule dialog, but tagged "edit" so the
     * existing window is changed instead of created.
     */
    public void editTimeAutomation(){
        Bundle bundle = new Bundle();
        bundle.putParcelable("watch_mode", watchMode);
        bundle.putString("from", "edit");
        navController.navigate(R.id.action_watchModeEditFragment_to_watchModeAutomationTimeFragment, bundle);
    }
}
