/*
 * Callback receiving the ButtonAction of a clicked item.
 */
package com.privanix.musewatch.utils.listeners;

import com.privanix.musewatch.models.ButtonAction;

public interface ButtonActionClickListener {
    public void onClick(ButtonAction item);
}
