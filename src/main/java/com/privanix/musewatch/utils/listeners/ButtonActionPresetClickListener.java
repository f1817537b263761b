/*
 * Callback receiving the ButtonActionPresetEntity of a clicked preset.
 */
package com.privanix.musewatch.utils.listeners;

import com.privanix.musewatch.room.entity.ButtonActionPresetEntity;

public interface ButtonActionPresetClickListener {
    void onClick(ButtonActionPresetEntity presetEntity);
}
