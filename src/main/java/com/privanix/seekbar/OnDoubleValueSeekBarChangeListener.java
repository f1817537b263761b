package com.privanix.seekbar;

/**
 * Told when the values of a DoubleValueSeekBarView change, and when a drag of one of its thumbs starts
 * and ends.
 */
public interface OnDoubleValueSeekBarChangeListener {
    void onValueChanged(DoubleValueSeekBarView seekBar, int min, int max, boolean fromUser);

    void onStartTrackingTouch(DoubleValueSeekBarView seekBar, int min, int max);

    void onStopTrackingTouch(DoubleValueSeekBarView seekBar, int min, int max);
}
