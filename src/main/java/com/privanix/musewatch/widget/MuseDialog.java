package com.privanix.musewatch.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.privanix.musewatch.R;

/**
 * Builds the app's bottom sheets the way the screens build them by hand: a sliding
 * R.style.DialogSlideAnim dialog without title, on a transparent window anchored at the bottom,
 * with the screen's overlay view faded in behind it while it shows. The listener hears true when
 * the sheet shows and false when it is dismissed; screens keep an isDialogShow flag with it so a
 * second copy is not shown. The dialog is returned unshown.
 */
public class MuseDialog {

    public interface DialogStateListener {
        void onDialogStateChanged(boolean isShowing);
    }

    /**
     * A sheet that can be closed with back or by tapping outside it.
     */
    public static Dialog create(Context context, View contentView, View overlay, DialogStateListener listener) {
        return build(context, contentView, overlay, listener, true);
    }

    /**
     * The ring alert sheets: they close only through their own buttons.
     */
    public static Dialog createRing(Context context, View contentView, View overlay, DialogStateListener listener) {
        return build(context, contentView, overlay, listener, false);
    }

    private static Dialog build(Context context, View contentView, View overlay, DialogStateListener listener, boolean cancelable) {
        final Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A view already shown in an earlier dialog is detached first.
        if (contentView.getParent() instanceof ViewGroup)
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);

        dialog.setOnShowListener(dialogInterface -> {
            if (overlay != null) {
                overlay.setAlpha(0f);
                overlay.setVisibility(View.VISIBLE);
                overlay.animate().setDuration(400).alpha(1.0f).start();
            }
            if (listener != null) listener.onDialogStateChanged(true);
        });
        dialog.setOnDismissListener(dialogInterface -> {
            if (overlay != null) {
                overlay.animate().setDuration(0).alpha(0.0f).start();
                overlay.setVisibility(View.GONE);
            }
            if (listener != null) listener.onDialogStateChanged(false);
        });
        return dialog;
    }
}
