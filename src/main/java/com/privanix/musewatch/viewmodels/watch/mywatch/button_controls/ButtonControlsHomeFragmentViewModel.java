/*
 * Backs a screen for assigning actions to the watch buttons. Three LiveData fields hold the
 * selected preset, a custom preset being edited and a list of custom presets, and a fixed list
 * holds the eight assignable actions. The edit methods change the custom preset in place and
 * publish it again. applyPreset writes a preset through RoomRepository, and selectPreset marks a
 * preset as checked. Both record a list position in plain int fields, which are not observable.
 */
package com.privanix.musewatch.viewmodels.watch.mywatch.button_controls;

import android.app.Application;
import android.app.Dialog;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.enums.SelectedButtonAction;
import com.privanix.musewatch.models.ButtonAction;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ButtonActionPresetEntity;

import java.util.ArrayList;
import java.util.List;

public class ButtonControlsHomeFragmentViewModel extends AndroidViewModel {

    public RoomRepository roomRepository;

    public MutableLiveData<ButtonActionPresetEntity> selectedPreset;
    public MutableLiveData<ButtonActionPresetEntity> customPreset;
    public MutableLiveData<List<ButtonActionPresetEntity>> customPresets;

    /**
     * The actions are listed in the order added in the constructor.
     */
    public final ArrayList<ButtonAction> buttonActions = new ArrayList<>();

    /**
     * Both start at 0 and hold the positions that callers pass in as indexFromRecycler.
     */
    public int selectedIndex = 0, appliedIndex = 0;


    public ButtonControlsHomeFragmentViewModel(@NonNull Application application) {
        super(application);

        roomRepository = RoomRepository.getInstanceWithApplication(getApplication());

        selectedPreset = new MutableLiveData<>();
        customPreset = new MutableLiveData<>();
        customPresets = new MutableLiveData<>();

        buttonActions.add(ButtonAction.VOLUME_UP);
        buttonActions.add(ButtonAction.VOLUME_DOWN);
        buttonActions.add(ButtonAction.PLAY_PAUSE);
        buttonActions.add(ButtonAction.NEXT_SONG);
        buttonActions.add(ButtonAction.PREV_SONG);
        buttonActions.add(ButtonAction.SOS);
        buttonActions.add(ButtonAction.SECONDARY_TIMEZONE);
        buttonActions.add(ButtonAction.FIND_PHONE);
    }

    /**
     * Stores the whole current text as the preset title.
     */
    public void customPresetTitleUpdate(CharSequence title, int start, int before, int count) {
        if (customPreset.getValue() == null) return;
        ButtonActionPresetEntity preset = customPreset.getValue();
        preset.presetTitle = title.toString();
        customPreset.setValue(preset);
    }

    /**
     * Picks the preset field from the button (top or bottom) and the press type (single, double or
     * long), then stores what ButtonAction.getButtonAction returns for the application context. A
     * buttonType that matches no case leaves the preset unchanged, but it is still published
     * again.
     */
    public void updateCustomPresetButtonAction(SelectedButtonAction buttonType, ButtonAction buttonAction) {
        if (customPreset.getValue() == null) return;
        ButtonActionPresetEntity preset = customPreset.getValue();

        switch (buttonType) {

            case TOP_SINGLE:
                preset.topSingle = ButtonAction.getButtonAction(getApplication().getApplicationContext(), buttonAction);
                break;
            case TOP_DOUBLE:
                preset.topDouble = ButtonAction.getButtonAction(getApplication().getApplicationContext(), buttonAction);
                break;
            case TOP_LONG:
                preset.topLong = ButtonAction.getButtonAction(getApplication().getApplicationContext(), buttonAction);
                break;
            case BOTTOM_SINGLE:
                preset.bottomSingle = ButtonAction.getButtonAction(getApplication().getApplicationContext(), buttonAction);
                break;
            case BOTTOM_DOUBLE:
                preset.bottomDouble = ButtonAction.getButtonAction(getApplication().getApplicationContext(), buttonAction);
                break;
            case BOTTOM_LONG:
                preset.bottomLong = ButtonAction.getButtonAction(getApplication().getApplicationContext(), buttonAction);
                break;
        }

        customPreset.setValue(preset);

    }

    /**
     * Only sets the flag on the in-memory custom preset; unlike applyPreset, nothing is written
     * through the repository.
     */
    public void applyCustomPresetSwitch(CompoundButton compoundButton, boolean isApplied) {
        if (customPreset.getValue() == null) return;
        ButtonActionPresetEntity preset = customPreset.getValue();
        preset.isApplied = isApplied;
        customPreset.setValue(preset);
    }

    public void saveCustomPreset(Dialog sheet) {

        sheet.dismiss();
    }

    public void removeCustomPreset(Dialog sheet) {

        sheet.dismiss();

    }

    /**
     * isApplied is set before the upsert, so the written preset carries the new flag. appliedIndex
     * is updated whether isApplied is true or false, but not when preset is null.
     */
    public void applyPreset(ButtonActionPresetEntity preset, boolean isApplied, int indexFromRecycler) {

        if (preset == null) return;
        preset.isApplied = isApplied;
        roomRepository.upsertButtonPresetWithInactivateAllOthers(preset);

        appliedIndex = indexFromRecycler;

    }


    /**
     * oldPreset must not be null. Only the passed preset is marked checked; this method clears no
     * flag on any other preset.
     */
    public void selectPreset(ButtonActionPresetEntity oldPreset, int indexFromRecycler) {
        oldPreset.isChecked = true;
        selectedPreset.setValue(oldPreset);
        selectedIndex = indexFromRecycler;

    }
}
