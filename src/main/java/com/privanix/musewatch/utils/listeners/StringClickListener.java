/*
 * Callback receiving the string value of a clicked item.
 */
package com.privanix.musewatch.utils.listeners;

public interface StringClickListener {
    void onClick(String item);
}
