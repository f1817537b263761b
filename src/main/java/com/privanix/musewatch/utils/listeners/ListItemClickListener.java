/*
 * Callback receiving the adapter position of a clicked list item.
 */
package com.privanix.musewatch.utils.listeners;

public interface ListItemClickListener {
    void onClickItem(int position);
}
