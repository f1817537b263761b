/*
 * Room entity in table CustomPresets that maps six watch button gestures (single, double and long
 * presses of the top and bottom buttons) to ButtonAction values. It also carries applied, checked
 * and default flags. Instances come from the server's ButtonPreset model, from explicit values, or
 * blank with a random UUID. copy builds a new instance whose actions are resolved through
 * getButtonAction with a Context.
 */
package com.privanix.musewatch.room.entity;

import static com.privanix.musewatch.models.ButtonAction.FIND_PHONE;
import static com.privanix.musewatch.models.ButtonAction.PLAY_PAUSE;
import static com.privanix.musewatch.models.ButtonAction.SECONDARY_TIMEZONE;
import static com.privanix.musewatch.models.ButtonAction.SOS;
import static com.privanix.musewatch.models.ButtonAction.VOLUME_DOWN;
import static com.privanix.musewatch.models.ButtonAction.VOLUME_UP;
import static com.privanix.musewatch.models.ButtonAction.getButtonAction;
import static com.privanix.musewatch.models.ButtonAction.getButtonActionFromID;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.models.ButtonAction;
import com.privanix.musewatch.retrofit.models.FetchButtonControlsResponseModel;

import java.util.UUID;

@Entity(tableName = "CustomPresets")
public class ButtonActionPresetEntity {
    @PrimaryKey
    @NonNull
    public String id;

    public String deviceSerialID;
    public String presetTitle;

    /**
     * Built once when the class loads, so its random id differs on each process start. Its mapping
     * is: top single PLAY_PAUSE, top double VOLUME_UP, top long SOS, bottom single
     * SECONDARY_TIMEZONE, bottom double VOLUME_DOWN and bottom long FIND_PHONE. It is default and
     * not applied. As a single public static instance, any change to its fields is seen by every
     * user.
     */
    public static ButtonActionPresetEntity DEFAULT_PRESET =
            new ButtonActionPresetEntity(UUID.randomUUID().toString(), "Default", PLAY_PAUSE, VOLUME_UP, SOS, SECONDARY_TIMEZONE, VOLUME_DOWN, FIND_PHONE, true, false);

    public ButtonAction topSingle;
    public ButtonAction topDouble;
    public ButtonAction topLong;
    public ButtonAction bottomSingle;
    public ButtonAction bottomDouble;
    public ButtonAction bottomLong;
    public boolean isApplied = false;
    /**
     * Has no initializer, so it starts false.
     */
    public boolean isChecked;
    public boolean isDefault = false;

    /**
     * The six actions go through getButtonAction with the given Context rather than being assigned
     * directly; the id, serial ID, title and flags are copied as they are.
     */
    public ButtonActionPresetEntity copy(Context context) {
        ButtonActionPresetEntity entity = new ButtonActionPresetEntity();
        entity.id = this.id;
        entity.deviceSerialID = this.deviceSerialID;
        entity.presetTitle = this.presetTitle;
        entity.topSingle = getButtonAction(context, this.topSingle);
        entity.topDouble = getButtonAction(context, this.topDouble);
        entity.topLong = getButtonAction(context, this.topLong);
        entity.bottomSingle = getButtonAction(context, this.bottomSingle);
        entity.bottomDouble = getButtonAction(context, this.bottomDouble);
        entity.bottomLong = getButtonAction(context, this.bottomLong);
        entity.isApplied = this.isApplied;
        entity.isChecked = this.isChecked;
        entity.isDefault = this.isDefault;
        return entity;
    }

    public ButtonActionPresetEntity() {
        id = UUID.randomUUID().toString();
    }

    @Ignore
    public ButtonActionPresetEntity(FetchButtonControlsResponseModel.ButtonPreset preset) {
        this.id = preset.id;
        this.presetTitle = preset.presetName;
        // Only "ON" in any letter case, such as "on", sets applied; null or any other value gives
        // false.
        this.isApplied = "ON".equalsIgnoreCase(preset.applied);
        this.isChecked = false;
        this.isDefault = preset.isDefault;
        this.deviceSerialID = preset.deviceSerialID;
        // A gesture is set only when controls and its top or bottom group are non-null; for
        // example, controls with only a top group leave all three bottom actions null.
        if (preset.controls != null && preset.controls.top != null)
            topSingle = getButtonActionFromID(preset.controls.top.topSingle);
        if (preset.controls != null && preset.controls.top != null)
            topLong = getButtonActionFromID(preset.controls.top.topLong);
        if (preset.controls != null && preset.controls.top != null)
            topDouble = getButtonActionFromID(preset.controls.top.topDouble);
        if (preset.controls != null && preset.controls.bottom != null)
            bottomLong = getButtonActionFromID(preset.controls.bottom.bottomLong);
        if (preset.controls != null && preset.controls.bottom != null)
            bottomDouble = getButtonActionFromID(preset.controls.bottom.bottomDouble);
        if (preset.controls != null && preset.controls.bottom != null)
            bottomSingle = getButtonActionFromID(preset.controls.bottom.bottomSingle);
    }

    /**
     * deviceSerialID is left null and isChecked false.
     */
    @Ignore
    public ButtonActionPresetEntity
            (String id,
             String presetTitle,
             ButtonAction topSingle,
             ButtonAction topDouble,
             ButtonAction topLong,
             ButtonAction bottomSingle,
             ButtonAction bottomDouble,
             ButtonAction bottomLong,
             boolean isDefault,
             boolean isApplied) {
        this.id = id;
        this.presetTitle = presetTitle;
        this.topSingle = topSingle;
        this.topDouble = topDouble;
        this.topLong = topLong;
        this.bottomSingle = bottomSingle;
        this.bottomDouble = bottomDouble;
        this.bottomLong = bottomLong;
        this.isApplied = isApplied;
        this.isDefault = isDefault;
    }
}
