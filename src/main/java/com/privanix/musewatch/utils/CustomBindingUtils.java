/*
 * Static helpers that each push one value into one view. They set progress, thumb and range
 * options on the circular and droplet seek bars, progress on the rounded progress bar, indicator
 * colour on a Material progress indicator, HTML or spanned text on a TextView, and a left compound
 * drawable on a TextView. Every method takes the target view first and the value second and keeps
 * no state, so the calls can be made in any order.
 */
package com.privanix.musewatch.utils;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.privanix.circleseekbar.CircleSeekBar;
import com.privanix.circleseekbar.DropletSeekBar;
import com.privanix.mfmeter.progressbar.RoundedProgress;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class CustomBindingUtils {
    public static void setIndicatorColor(CircularProgressIndicator circularProgressIndicator, int color) {
        circularProgressIndicator.setIndicatorColor(color);
    }

    public static void setCsbIsShowThumb(CircleSeekBar progressBar, boolean b) {
        progressBar.setShowThumb(b);
    }

    public static void setCsbProgress(CircleSeekBar progressBar, int i) {
        progressBar.setProgressDisplay(i);
    }

    public static void setCsbSecondaryProgress(CircleSeekBar progressBar, int i) {
        progressBar.setSecondaryProgressDisplay(i);
    }

    public static void setRProgress(RoundedProgress progressBar, int i) {
        progressBar.setProgress(i);
    }

    public static void setCurrentProgress(DropletSeekBar progressBar, int i) {
        progressBar.setProgress(i);
    }

    /**
     * The method returns before touching the view when the new text is null or empty, so an empty
     * value leaves the current text in place. When animation is true the text is parsed as
     * compact-mode HTML. When it is false the view is given back its own current text as a plain
     * string, so the new value is not shown.
     */
    public static void loadHtmlText(TextView textView, String lastUpdatedText, boolean animation) {
        String previousLastUpdatedText = textView.getText().toString();
        if (lastUpdatedText == null || lastUpdatedText.isEmpty())
            return;
        if (animation) {
            textView.setText(android.text.Html.fromHtml(lastUpdatedText, Html.FROM_HTML_MODE_COMPACT));
        } else textView.setText(previousLastUpdatedText);
    }

    /**
     * A null span leaves the existing text unchanged.
     */
    public static void loadSpanText(TextView textView, SpannableString string) {
        if (string != null)
            textView.setText(string);
    }

    public static void setCsbShowRange(CircleSeekBar circleSeekBar, boolean showRange) {
        circleSeekBar.setShowRange(showRange);
    }

    public static void setCsbStartRange(CircleSeekBar circleSeekBar, int range) {
        circleSeekBar.setRangeStart(range);
    }

    public static void setCsbEndRange(CircleSeekBar circleSeekBar, int range) {
        circleSeekBar.setRangeEnd(range);
    }

    /**
     * An id of 0 is treated as no drawable and changes nothing. Otherwise the top, right and
     * bottom drawables read from the view are passed back unchanged, so only the first (left) slot
     * is replaced.
     */
    public static void setDrawableStart(TextView headingText, int id) {
        if (id == 0)
            return;
        Drawable dr = AppCompatResources.getDrawable(headingText.getContext(), id);
        setIntrinsicBounds(dr);
        Drawable[] drawables = headingText.getCompoundDrawables();
        headingText.setCompoundDrawables(dr, drawables[1], drawables[2], drawables[3]);
    }

    /**
     * setCompoundDrawables draws a drawable only within its bounds, so the bounds are set to its
     * intrinsic size first. A null drawable is skipped here and then clears the left slot.
     */
    private static void setIntrinsicBounds(@Nullable final Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }
}
