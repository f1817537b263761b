/*
 * Lists a watch's button-control presets and lets the user select, apply, create, edit and remove
 * them, with each change first sent to the connected watch as a command tagged APPLY, ADD, MODIFY,
 * MODIFY_AND_APPLY or REMOVE. Adapter rows, Room and the host activity are updated only when a
 * BUTTON_PRESET broadcast for the same device serial carries that tag back and the receiver calls
 * the matching handler. The preset open in the edit dialog is kept in the view model's
 * customPreset until its handler clears it. The prevSelectionSaved flag blocks further commands
 * until the broadcast arrives or a three-second timer clears it. Presets are loaded on a
 * background executor, and a default one is stored when the device has none.
 */
package com.privanix.musewatch.ui.fragment.watch.mywatch.buttoncontrols;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.watch.mywatch.ButtonActionPresetTitlesAdapter;
import com.privanix.musewatch.adapter.watch.mywatch.ButtonActionSelectActionAdapter;
import com.privanix.musewatch.databinding.BottomDialogConfirmDeleteBinding;
import com.privanix.musewatch.databinding.BottomSheetButtonControlsNewPresetBinding;
import com.privanix.musewatch.databinding.BottomSheetButtonControlsSelectActionBinding;
import com.privanix.musewatch.databinding.FragmentButtonControlsHomeBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.enums.SelectedButtonAction;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.models.ButtonAction;
import com.privanix.musewatch.models.MuseGrandeur;
import com.privanix.musewatch.models.MuseHybrid;
import com.privanix.musewatch.room.entity.ButtonActionPresetEntity;
import com.privanix.musewatch.ui.activity.watch.mywatch.ButtonControlsActivity;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.watch.mywatch.button_controls.ButtonControlsHomeFragmentViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ButtonControlsHomeFragment extends Fragment {

    FragmentButtonControlsHomeBinding binding;
    NavController navController;
    ButtonControlsHomeFragmentViewModel viewModel;
    ButtonActionPresetTitlesAdapter buttonActionPresetTitlesAdapter;
    /**
     * Set to the host activity in onCreate and cast to ButtonControlsActivity throughout, so the
     * fragment only works inside that activity.
     */
    Context context;
    /**
     * Set by the edit dialog's show listener and cleared by its dismiss listener; while true,
     * editPreset builds a dialog but does not show it.
     */
    boolean isDialogShown = false;
    /**
     * Same guard as isDialogShown, for the action-picker dialog opened by setButtonAction.
     */
    boolean isActionDialogShow = false;
    /**
     * Same guard as isDialogShown, for the delete confirmation dialog.
     */
    boolean isDeleteDialogShow = false;
    // Blocks further changes while a command sent to the watch is pending
    boolean prevSelectionSaved = false;
    /**
     * One thread, so preset loads started by initialize run one at a time and off the main thread.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Created in onCreate on the main thread, so the three-second reset of prevSelectionSaved runs
     * on the same thread as the click handlers that read it.
     */
    Handler savingHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The receiver is registered here, not in onCreateView, so replies from the watch are
        // still handled while the view is rebuilt; it is unregistered only in onDestroy.
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        context = requireActivity();
        viewModel = new ViewModelProvider(this).get(ButtonControlsHomeFragmentViewModel.class);
        // RECEIVER_NOT_EXPORTED limits delivery of BUTTON_PRESET to broadcasts sent from within
        // this app.
        ContextCompat.registerReceiver(context, buttonPresetBroadcastReceiver, new IntentFilter("BUTTON_PRESET"), ContextCompat.RECEIVER_NOT_EXPORTED);
        prevSelectionSaved=false;
        // Handler() with no looper argument binds to the looper of the calling thread, here the
        // main thread.
        savingHandler = new Handler();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentButtonControlsHomeBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        binding.rvButtonPresets.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        buttonActionPresetTitlesAdapter = new ButtonActionPresetTitlesAdapter();
        // Tapping a title only changes which preset is checked (selected). Nothing goes to the
        // watch until the apply switch is turned on.
        buttonActionPresetTitlesAdapter.setButtonActionPresetClickListener(buttonPreset -> {

            if(prevSelectionSaved) {
                MuseBar.showMessage(binding.getRoot(), "Previous selection is being saved");
                return;
            }

            // A preset the adapter does not contain gives -1. Tapping the row that is already
            // selected does nothing, so the checked flag is not toggled off.
            int index = buttonActionPresetTitlesAdapter.getIndex(buttonPreset);
            if (index == -1) return;
            if (viewModel.selectedIndex == index) return;
            // The old row is unchecked and redrawn before selectPreset moves selectedIndex. The
            // order matters because selectedIndex still points at the old row here.
            ButtonActionPresetEntity prevSelPreset = buttonActionPresetTitlesAdapter.getButtonPresetAtIndex(viewModel.selectedIndex);
            prevSelPreset.isChecked = false;
            buttonActionPresetTitlesAdapter.dataChanged(viewModel.selectedIndex, prevSelPreset);
            viewModel.selectPreset(buttonPreset, index);
            buttonActionPresetTitlesAdapter.dataChanged(index, buttonPreset);
        });

        // A one-item placeholder with DEFAULT_PRESET keeps index 0 valid for the click listener
        // until initialize replaces the list from Room.
        ArrayList<ButtonActionPresetEntity> temp = new ArrayList<>();
        temp.add(ButtonActionPresetEntity.DEFAULT_PRESET);
        viewModel.selectedIndex=0;
        viewModel.selectedPreset.setValue(ButtonActionPresetEntity.DEFAULT_PRESET);
        buttonActionPresetTitlesAdapter.setButtonPresetList(temp);
        binding.rvButtonPresets.setAdapter(buttonActionPresetTitlesAdapter);

        // Turning the switch on sends an APPLY command for the selected preset; the applied flags
        // change only when the reply broadcast reaches applyPreset.
        binding.swApplyPreset.setOnCheckedChangeListener((compoundButton, b) -> {

            // While a command is pending, the switch is put back to its previous state.
            // CompoundButton does not call the listener again from inside its own callback, so
            // this does not recurse.
            if(prevSelectionSaved) {
                binding.swApplyPreset.setChecked(!b);
                MuseBar.showMessage(binding.getRoot(), "Previous selection is being saved");
                return;
            }

            // Applying the preset that is already applied, or turning the switch off, sends
            // nothing.
            if (viewModel.selectedIndex == viewModel.appliedIndex) return;
            if (!b) return;

            // The lock is taken before the connection check, so a tap while disconnected still
            // blocks further changes for three seconds.
            prevSelectionSaved = true;
            savingHandler.postDelayed(() -> {
                prevSelectionSaved = false;
            }, 3000);

            // Both a missing Bluetooth object and a disconnected one are reported the same way.
            if(((ButtonControlsActivity)context).bluetoothObject==null || !((ButtonControlsActivity)context).bluetoothObject.isDeviceConnected()) {
                MuseBar.showMessage(binding.getRoot(),getString(R.string.device_not_connected));
                return;
            }

            BluetoothObject device = ((ButtonControlsActivity)context).bluetoothObject;
            // The command is sent only for the two listed device types; any other type sends
            // nothing and just waits out the three-second lock.
            if(device.getDeviceType()== DeviceType.museHybrid) {
                ((MuseHybrid)device).editButtonControls(buttonActionPresetTitlesAdapter.buttonPresets,viewModel.selectedIndex,"APPLY");
            }else if(device.getDeviceType()== DeviceType.museGrandeur) {
                ((MuseGrandeur)device).editButtonControls(buttonActionPresetTitlesAdapter.buttonPresets,viewModel.selectedIndex,"APPLY");
            }
        });
        initialize();
        return binding.getRoot();
    }

    /**
     * Handles the watch's reply. The presetAction extra names which local update to make, and the
     * extra is read into a variable called device.
     */
    public BroadcastReceiver buttonPresetBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            String deviceSerialId = intent.getStringExtra("deviceSerialID");
            String device = intent.getStringExtra("presetAction");
            // A broadcast without a serial is ignored and does not release the lock.
            if (deviceSerialId == null) return;
            // The serial is compared case-insensitively against the activity's serial, so replies
            // meant for another watch are dropped.
            if (deviceSerialId.equalsIgnoreCase(((ButtonControlsActivity) context).deviceSerialID)) {

                // A reply releases the lock at once and cancels the pending timer. An unrecognised
                // action string releases it too, with no other change.
                prevSelectionSaved = false;
                savingHandler.removeCallbacksAndMessages(null);

                // The action strings match the tags sent from the switch listener, the edit dialog
                // and the remove confirmation.
                if ("APPLY".equalsIgnoreCase(device)) applyPreset(true);
                else if ("MODIFY_AND_APPLY".equalsIgnoreCase(device)) modifyAndApplyPreset();
                else if ("MODIFY".equalsIgnoreCase(device)) modifyPreset();
                else if ("ADD".equalsIgnoreCase(device)) addPreset();
                else if ("REMOVE".equalsIgnoreCase(device)) removePreset();
            }
        }
    };


    /**
     * Called when the watch confirms APPLY: the preset at appliedIndex loses its applied flag, and
     * the view model applies the selected preset at selectedIndex.
     */
    void applyPreset(boolean apply) {
        ButtonActionPresetEntity prevSelPreset = buttonActionPresetTitlesAdapter.getButtonPresetAtIndex(viewModel.appliedIndex);
        // getButtonPresetAtIndex can return null, for example before any preset has been marked
        // applied. The activity then gets null as the previous preset.
        if(prevSelPreset!=null) {
            prevSelPreset.isApplied = false;
            buttonActionPresetTitlesAdapter.dataChanged(viewModel.appliedIndex, prevSelPreset);
        }

        ButtonActionPresetEntity preset = viewModel.selectedPreset.getValue();
        // The view model is expected to update appliedIndex here, since later commands use it as
        // the applied position.
        viewModel.applyPreset(preset, apply, viewModel.selectedIndex);
        buttonActionPresetTitlesAdapter.dataChanged(viewModel.selectedIndex, preset);
        // Setting the same object again tells observers of selectedPreset that its flags changed.
        viewModel.selectedPreset.setValue(preset);
        ((ButtonControlsActivity) context).applyButtonPreset(prevSelPreset, preset);
    }

    /**
     * Runs on the executor, so LiveData is updated with postValue and the adapter list is set back
     * on the UI thread.
     */
    void initialize() {
        executor.execute(() -> {

            // Without a device serial nothing is loaded and the DEFAULT_PRESET placeholder stays
            // in the list.
            if (((ButtonControlsActivity) context).deviceSerialID == null) return;
            List<ButtonActionPresetEntity> listPojo = ((ButtonControlsActivity) context).roomRepository.getAllCustomButtonActionPresetsAsPojo(((ButtonControlsActivity) context).deviceSerialID);
            ArrayList<ButtonActionPresetEntity> list = new ArrayList<>(listPojo);

            // When Room has no presets for this device, a copy of the default is marked applied,
            // tied to the serial, stored in Room and passed to the activity, so the list is never
            // empty below.
            if (list.isEmpty()) {
                ButtonActionPresetEntity preset = ButtonActionPresetEntity.DEFAULT_PRESET.copy(context);
                viewModel.appliedIndex = 0;
                preset.isApplied = true;
                preset.deviceSerialID = ((ButtonControlsActivity) context).deviceSerialID;
                list.add(preset);
                ((ButtonControlsActivity) context).roomRepository.insertCustomButtonActionPreset(preset);
                ((ButtonControlsActivity) context).createPreset(preset);
            }

            // The first preset always starts as the selected one, whichever preset is applied.
            list.get(0).isChecked = true;
            viewModel.selectedPreset.postValue(list.get(0));
            viewModel.selectedIndex = 0;
            // appliedIndex becomes the first preset flagged applied; for example flags [false,
            // true, false] give 1. If none is flagged, appliedIndex keeps its previous value.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isApplied) {
                    viewModel.appliedIndex = i;
                    break;
                }
            }
            // The view model and the adapter get the same ArrayList instance.
            viewModel.customPresets.postValue(list);

            ((ButtonControlsActivity) context).runOnUiThread(() -> buttonActionPresetTitlesAdapter.setButtonPresetList(list));
        });
    }

    /**
     * A preset is complete only when all six slots (single, double and long press on the top and
     * bottom buttons) have an action; b is never changed, so any preset that passes the null
     * checks returns true.
     */
    public boolean isValidPreset(ButtonActionPresetEntity preset) {
        boolean b = true;
        if (preset.topSingle == null) return false;
        if (preset.topDouble == null) return false;
        if (preset.topLong == null) return false;
        if (preset.bottomSingle == null) return false;
        if (preset.bottomDouble == null) return false;
        if (preset.bottomLong == null) return false;
        return b;
    }

    /**
     * Starts the edit dialog with an empty preset tied to this watch's serial; isNew makes the
     * Create button send ADD.
     */
    public void createNewPreset() {

        if(prevSelectionSaved) {
            MuseBar.showMessage(binding.getRoot(), "Previous selection is being saved");
            return;
        }

        ButtonActionPresetEntity presetEntity = new ButtonActionPresetEntity();
        presetEntity.deviceSerialID = ((ButtonControlsActivity) requireActivity()).deviceSerialID;
        editPreset(presetEntity, true);
    }

//    isNew is true when preset is newly created
    public void editPreset(ButtonActionPresetEntity presetEntity, boolean isNew) {

        // customPreset holds the preset under edit until the matching reply handler clears it; the
        // dialog's bindings and setButtonAction read and write it.
        if(prevSelectionSaved) {
            MuseBar.showMessage(binding.getRoot(), "Previous selection is being saved");
            return;
        }

        viewModel.customPreset.setValue(presetEntity);
        Dialog dialog = new Dialog(requireActivity(), R.style.DialogSlideAnim);
        // This local binding hides the fragment's field, so this.binding is used below wherever
        // the fragment's own view is meant.
        BottomSheetButtonControlsNewPresetBinding binding = BottomSheetButtonControlsNewPresetBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // An applied preset or a new one cannot be applied or removed from this dialog, so both
        // buttons are hidden.
        if ((viewModel.customPreset.getValue() != null && viewModel.customPreset.getValue().isApplied) || isNew) {
            binding.applyPreset.setVisibility(View.GONE);
            binding.btRemove.setVisibility(View.GONE);
        }
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // MATCH_PARENT in both directions makes the edit sheet fill the screen.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        binding.setIsNew(isNew);
        binding.setDialog(dialog);
        if (!isNew) {
            binding.tvTitle.setText(R.string.edit_button_preset);
        }
        // Checks run in order: no preset, empty title, an empty slot, then no connection; the
        // first failure shows a message and sends nothing.
        binding.btCreate.setOnClickListener(view -> {
            if (viewModel.customPreset.getValue() == null) {
                MuseBar.showMessage(binding.getRoot(), "Enter valid details");
                return;
            }
            if (viewModel.customPreset.getValue().presetTitle == null || viewModel.customPreset.getValue().presetTitle.isEmpty()) {
                MuseBar.showMessage(binding.getRoot(), "Enter valid name");
                return;
            }

            if (!isValidPreset(viewModel.customPreset.getValue())) {
                MuseBar.showMessage(binding.getRoot(), "Select preset for all buttons");
                return;
            }

            if(((ButtonControlsActivity)context).bluetoothObject==null || !((ButtonControlsActivity)context).bluetoothObject.isDeviceConnected()) {
                MuseBar.showMessage(binding.getRoot(),getString(R.string.device_not_connected));
                return;
            }

            // The view model is handed the dialog, presumably to close it. The actual list update
            // waits for the reply broadcast.
            viewModel.saveCustomPreset(dialog);

            // The lock is taken only after validation passes, so a failed check leaves the user
            // free to retry.
            prevSelectionSaved = true;
            savingHandler.postDelayed(() -> {
                prevSelectionSaved = false;
            }, 3000);

            // A new preset goes out together with the current list and appliedIndex as ADD. An
            // applied preset is sent as MODIFY_AND_APPLY at its own index, and any other preset as
            // MODIFY with appliedIndex, which keeps the applied preset unchanged.
            if (isNew) {
                BluetoothObject device = ((ButtonControlsActivity)context).bluetoothObject;
                if(device.getDeviceType()== DeviceType.museHybrid) ((MuseHybrid)device).setButtonControls(buttonActionPresetTitlesAdapter.buttonPresets, viewModel.customPreset.getValue(), viewModel.appliedIndex, "ADD");
                else if(device.getDeviceType()== DeviceType.museGrandeur) ((MuseGrandeur)device).setButtonControls(buttonActionPresetTitlesAdapter.buttonPresets, viewModel.customPreset.getValue(), viewModel.appliedIndex, "ADD");
            }
            else if (viewModel.customPreset.getValue().isApplied) {
                // The applied preset's position in the adapter tells the watch which entry to
                // rewrite and keep applied.
                int index = buttonActionPresetTitlesAdapter.getIndex(viewModel.customPreset.getValue());
                BluetoothObject device = ((ButtonControlsActivity)context).bluetoothObject;
                if(device.getDeviceType()== DeviceType.museHybrid) ((MuseHybrid)device).editButtonControls(buttonActionPresetTitlesAdapter.buttonPresets, index, "MODIFY_AND_APPLY");
                else if(device.getDeviceType()== DeviceType.museGrandeur) ((MuseGrandeur)device).editButtonControls(buttonActionPresetTitlesAdapter.buttonPresets, index, "MODIFY_AND_APPLY");
            } else {
                BluetoothObject device = ((ButtonControlsActivity)context).bluetoothObject;
                if(device.getDeviceType()== DeviceType.museHybrid) ((MuseHybrid)device).editButtonControls(buttonActionPresetTitlesAdapter.buttonPresets, viewModel.appliedIndex, "MODIFY");
                else if(device.getDeviceType()== DeviceType.museGrandeur) ((MuseGrandeur)device).editButtonControls(buttonActionPresetTitlesAdapter.buttonPresets, viewModel.appliedIndex, "MODIFY");
            }

        });

        // Remove takes the lock before checking the connection, then asks for confirmation; the
        // REMOVE command is sent only on confirm.
        binding.btRemove.setOnClickListener(view -> {
            if(prevSelectionSaved) {
                // The message is shown on the fragment's root, not on the dialog's.
                MuseBar.showMessage(this.binding.getRoot(), "Previous selection is being saved");
                return;
            }

            prevSelectionSaved=true;
            savingHandler.postDelayed(() -> {
                prevSelectionSaved = false;
            }, 3000);

            if(((ButtonControlsActivity)context).bluetoothObject==null || !((ButtonControlsActivity)context).bluetoothObject.isDeviceConnected()) {
                MuseBar.showMessage(binding.getRoot(),getString(R.string.device_not_connected));
                return;
            }

            // The edit dialog's root is passed so the confirmation can animate an overlay on it
            // while it sits on top.
            View root = binding.getRoot();
            showRemoveItemDialog(dialog, root);
        });
        // On dismiss the white overlay on the fragment fades from alpha 0x77 to 0 over 400 ms, and
        // the flag is cleared so a new edit dialog can be shown.
        dialog.setOnDismissListener(dialogInterface -> {
            ValueAnimator anim = ValueAnimator.ofObject(new ArgbEvaluator(), 0x77FFFFFF, 0x00FFFFFF);
            anim.setDuration(400);
            anim.addUpdateListener(valueAnimator -> {
                this.binding.getRoot().setForeground(new ColorDrawable((Integer) valueAnimator.getAnimatedValue()));
            });
            anim.start();
            isDialogShown = false;
        });
        // On show the overlay fades in from alpha 0 to 0x77 over the same 400 ms.
        dialog.setOnShowListener(dialogInterface -> {
            ValueAnimator anim = ValueAnimator.ofObject(new ArgbEvaluator(), 0x00FFFFFF, 0x77FFFFFF);
            anim.setDuration(400);
            anim.addUpdateListener(valueAnimator -> {
                this.binding.getRoot().setForeground(new ColorDrawable((Integer) valueAnimator.getAnimatedValue()));
            });
            anim.start();
            isDialogShown = true;
        });
        if (!isDialogShown) dialog.show();
    }


    /**
     * Confirmation sheet for removing the preset under edit; dialog1 is the edit dialog, passed on
     * to the view model when removal is confirmed.
     */
    private void showRemoveItemDialog(Dialog dialog1, View root) {
        Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);

        BottomDialogConfirmDeleteBinding binding = BottomDialogConfirmDeleteBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Not cancelable, so only the Yes or Deny buttons close it.
        dialog.setCancelable(false);

        binding.tvDeny.setOnClickListener(view -> {
            dialog.dismiss();
        });

        // The list sent to the watch is a copy without the removed preset. The adapter keeps the
        // row until the REMOVE reply reaches removePreset.
        binding.tvYes.setOnClickListener(view -> {

            // The removed preset is found by looking up customPreset in the adapter, so
            // customPreset must still be set here.
            int index = buttonActionPresetTitlesAdapter.getIndex(viewModel.customPreset.getValue());
            ArrayList<ButtonActionPresetEntity> list = new ArrayList<>(buttonActionPresetTitlesAdapter.buttonPresets);
            list.remove(index);

            BluetoothObject device = ((ButtonControlsActivity)context).bluetoothObject;
            // A preset removed before the applied one moves the applied one up a row.
            int appliedIndex = index < viewModel.appliedIndex ? viewModel.appliedIndex - 1 : viewModel.appliedIndex;
            // No preset object is sent with REMOVE; the shortened list and the corrected applied
            // position describe the result. For example, with [A, B, C] applied at 2, removing A
            // sends [B, C] with index 1.
            if(device.getDeviceType()== DeviceType.museHybrid) ((MuseHybrid)device).setButtonControls(list, null, appliedIndex, "REMOVE");
            else if(device.getDeviceType()== DeviceType.museGrandeur) ((MuseGrandeur)device).setButtonControls(list, null, appliedIndex, "REMOVE");

            // The edit dialog is passed on to the view model, and the confirmation itself is
            // dismissed here.
            viewModel.removeCustomPreset(dialog1);
            dialog.dismiss();
        });

        // The overlay is faded on the edit dialog's root, not on the fragment, over 400 ms.
        dialog.setOnShowListener(dialogInterface -> {
            ValueAnimator anim = ValueAnimator.ofObject(new ArgbEvaluator(), 0x00FFFFFF, 0x77FFFFFF);
            anim.setDuration(400);
            anim.addUpdateListener(valueAnimator -> {
                root.setForeground(new ColorDrawable((Integer) valueAnimator.getAnimatedValue()));
            });
            anim.start();
            isDeleteDialogShow = true;
        });
        dialog.setOnDismissListener(dialogInterface -> {

            ValueAnimator anim = ValueAnimator.ofObject(new ArgbEvaluator(), 0x77FFFFFF, 0x00FFFFFF);
            anim.setDuration(400);
            anim.addUpdateListener(valueAnimator -> {
                root.setForeground(new ColorDrawable((Integer) valueAnimator.getAnimatedValue()));
            });
            anim.start();
            isDeleteDialogShow = false;
        });
        // Only one confirmation is shown at a time; the flag is set by the show listener and
        // cleared on dismiss.
        if (!isDeleteDialogShow) dialog.show();
    }

    /**
     * Actions for the picker exclude any action already assigned to a slot of the preset under
     * edit, so each action can be used at most once per preset.
     */
    public ArrayList<ButtonAction> getButtonActionList() {
        ArrayList<Integer> disabledActionIds = new ArrayList<>();
        // With no preset under edit, the view model's full list is returned as is, not a copy.
        if(viewModel.customPreset.getValue()==null) return viewModel.buttonActions;

        ButtonActionPresetEntity entity = viewModel.customPreset.getValue();

        // Only filled slots add an id. For example, topSingle id 3 and bottomLong id 5 leave every
        // action except 3 and 5.
        if(entity.topSingle!=null) disabledActionIds.add(entity.topSingle.id);
        if(entity.topDouble!=null) disabledActionIds.add(entity.topDouble.id);
        if(entity.topLong!=null) disabledActionIds.add(entity.topLong.id);
        if(entity.bottomSingle!=null) disabledActionIds.add(entity.bottomSingle.id);
        if(entity.bottomDouble!=null) disabledActionIds.add(entity.bottomDouble.id);
        if(entity.bottomLong!=null) disabledActionIds.add(entity.bottomLong.id);

        ArrayList<ButtonAction> temp = new ArrayList<>();
        // Keeps the view model's order and drops every action whose id is in the excluded list.
        for(ButtonAction action : viewModel.buttonActions) {
            if(!disabledActionIds.contains(action.id)) temp.add(action);
        }
        return temp;
    }

    /**
     * Opens a full-screen picker for one slot; the chosen action is written into customPreset
     * through the view model, and the picker closes.
     */
    public void setButtonAction(SelectedButtonAction selectedButtonAction) {
        Dialog dialog = new Dialog(requireActivity(), R.style.DialogSlideAnim);
        BottomSheetButtonControlsSelectActionBinding localBinding = BottomSheetButtonControlsSelectActionBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(localBinding.getRoot());
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        localBinding.setDialog(dialog);
        // Picking an action changes only the preset under edit locally; nothing is sent to the
        // watch until Create is pressed in the edit dialog.
        ButtonActionSelectActionAdapter adapter = new ButtonActionSelectActionAdapter(buttonAction -> {
            viewModel.updateCustomPresetButtonAction(selectedButtonAction, buttonAction);
            dialog.dismiss();
        });
        localBinding.rvButtonActionHolder.setLayoutManager(new LinearLayoutManager(requireContext()));
        localBinding.rvButtonActionHolder.setAdapter(adapter);
        // The list is worked out once, when the picker opens, from the slots filled at that
        // moment.
        adapter.submitList(getButtonActionList());
        // Show and dismiss only track the flag; this picker has no overlay animation.
        dialog.setOnShowListener(dialogInterface -> {
            isActionDialogShow = true;
        });
        dialog.setOnDismissListener(dialogInterface -> {
            isActionDialogShow = false;
        });
        if (!isActionDialogShow) dialog.show();
    }

    /**
     * Reply handler for MODIFY_AND_APPLY: the edited preset becomes both selected and applied, and
     * the former applied row is cleared if it is a different preset.
     */
    public void modifyAndApplyPreset() {
        ButtonActionPresetEntity oldPreset = buttonActionPresetTitlesAdapter.getButtonPresetAtIndex(viewModel.appliedIndex);
        ButtonActionPresetEntity preset = viewModel.customPreset.getValue();
        // Presets are compared by id, not by reference, so an edited copy of the applied preset
        // keeps its applied flag.
        if(oldPreset!=null && preset!=null && !oldPreset.id.equals(preset.id)) {
            oldPreset.isApplied=false;
            buttonActionPresetTitlesAdapter.dataChanged(viewModel.appliedIndex,oldPreset);
        }
        // The edited preset's row is found again and redrawn with its new actions.
        int index = buttonActionPresetTitlesAdapter.getIndex(preset);
        buttonActionPresetTitlesAdapter.dataChanged(index, preset);
        viewModel.selectedPreset.setValue(preset);
        // The selected and applied positions both move to the edited row.
        viewModel.selectedIndex = index;
        viewModel.appliedIndex = index;
        if (preset != null) ((ButtonControlsActivity) context).editPreset(preset);
        viewModel.customPreset.setValue(null);
    }

    public void modifyPreset() {
        // Reply handler for MODIFY: only the edited row is redrawn and passed to the activity; the
        // selected and applied positions are unchanged.
        int index = buttonActionPresetTitlesAdapter.getIndex(viewModel.customPreset.getValue());
        buttonActionPresetTitlesAdapter.dataChanged(index, viewModel.customPreset.getValue());
        ((ButtonControlsActivity) context).editPreset(Objects.requireNonNull(viewModel.customPreset.getValue()));
        viewModel.customPreset.setValue(null);
    }

    /**
     * Reply handler for ADD: the preset under edit is added to the adapter, stored in Room and
     * passed to the activity, then customPreset is cleared.
     */
    public void addPreset() {
        buttonActionPresetTitlesAdapter.presetAdded(viewModel.customPreset.getValue());
        // Called straight from the receiver, on the thread that delivers the broadcast.
        viewModel.roomRepository.upsertButtonPresetWithInactivateAllOthers(viewModel.customPreset.getValue());
        ((ButtonControlsActivity) context).createPreset(Objects.requireNonNull(viewModel.customPreset.getValue()));
        viewModel.customPreset.setValue(null);
    }

    /**
     * Reply handler for REMOVE: the selection moves to the applied preset, then the preset under
     * edit is removed from the activity, the adapter and Room.
     */
    public void removePreset() {
        // The selection moves to the applied row while that row is still at its old position,
        // before the removal shifts it.
        viewModel.selectedIndex = viewModel.appliedIndex;
        ButtonActionPresetEntity preset = buttonActionPresetTitlesAdapter.getButtonPresetAtIndex(viewModel.selectedIndex);
        preset.isChecked = true;
        viewModel.selectedPreset.setValue(preset);
        buttonActionPresetTitlesAdapter.dataChanged(viewModel.selectedIndex, preset);
        // The entity is read before presetRemoved, since its row is gone after that call.
        int index = buttonActionPresetTitlesAdapter.getIndex(viewModel.customPreset.getValue());
        ButtonActionPresetEntity entity = buttonActionPresetTitlesAdapter.getButtonPresetAtIndex(index);
        ((ButtonControlsActivity) context).removePreset(entity);
        buttonActionPresetTitlesAdapter.presetRemoved(index);
        // A row removed before the applied one moves it, and the selection on it, up a row.
        if (index >= 0 && index < viewModel.appliedIndex) viewModel.selectedIndex = --viewModel.appliedIndex;
        // Without a preset under edit, the adapter and activity changes still happen but nothing
        // is deleted from Room.
        if (viewModel.customPreset.getValue() == null) return;
        viewModel.roomRepository.deleteCustomButtonActionPreset(viewModel.customPreset.getValue());
        viewModel.customPreset.setValue(null);
    }

    /**
     * Undoes what onCreate set up: the receiver, the pending lock timer and the load executor.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws if the receiver is not registered, so the error is caught and
        // printed rather than raised.
        try {
            context.unregisterReceiver(buttonPresetBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Drops the pending three-second reset so it cannot run after the fragment is gone.
        savingHandler.removeCallbacksAndMessages(null);
        // shutdown lets a load already submitted finish but accepts no new tasks.
        executor.shutdown();
    }

    /**
     * Goes back in the navigation graph, or finishes the activity when there is nothing to pop.
     */
    public void back() {
        if (!navController.popBackStack()) requireActivity().finish();
    }

}
