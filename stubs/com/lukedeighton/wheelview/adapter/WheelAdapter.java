// Stand-in for com.lukedeighton.wheelview.adapter.WheelAdapter of the WheelView library
// (Luke Deighton), which no registry here serves. Only the members the app calls.
package com.lukedeighton.wheelview.adapter;

import android.graphics.drawable.Drawable;

/**
 * Supplies the items a WheelView shows around its rim.
 */
public interface WheelAdapter {

    Drawable getDrawable(int position);

    int getCount();
}
