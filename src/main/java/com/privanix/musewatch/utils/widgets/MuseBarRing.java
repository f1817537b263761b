package com.privanix.musewatch.utils.widgets;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.privanix.musewatch.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

/**
 * Same helpers as MuseBar, but every method inflates the ring variant of the snackbar layouts.
 */
public class MuseBarRing {
    /**
     * Shows a short message with no action.
     */
    public static void showMessage(View parent, String message) {
        // The Snackbar's own text is left empty, and the message goes into the inflated ring view.
        Snackbar snackbar = Snackbar.make(parent, "", Snackbar.LENGTH_SHORT);      // Create the Snackbar
        LayoutInflater mInflater;
        Snackbar.SnackbarLayout layout;
        mInflater = LayoutInflater.from(parent.getContext());
        View snackView = mInflater.inflate(R.layout.custom_snackbar_layout_ring, null);
        // A transparent background and zero padding let the ring layout alone decide how the bar
        // looks.
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
        layout = (Snackbar.SnackbarLayout) snackbar.getView();	// Get snackbar layout view
        layout.setPadding(0, 0, 0, 0);						// Set padding of snackbar layout parent to 0
        TextView tvMessage = snackView.findViewById(R.id.tv_message);
        tvMessage.setText(message);
        // Index 0 places the custom view ahead of the Snackbar's built-in content.
        layout.addView(snackView, 0);							// Add the view to the Layout at the first position
        snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE);
        snackbar.show();
    }

    /**
     * Same as showMessage, but the bar stays for LENGTH_LONG.
     */
    public static void showLongMessage(View parent, String message) {
        Snackbar snackbar = Snackbar.make(parent, "", Snackbar.LENGTH_LONG);      // Create the Snackbar
        LayoutInflater mInflater;
        Snackbar.SnackbarLayout layout;
        mInflater = LayoutInflater.from(parent.getContext());
        View snackView = mInflater.inflate(R.layout.custom_snackbar_layout_ring, null);
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
        layout = (Snackbar.SnackbarLayout) snackbar.getView();	// Get snackbar layout view
        layout.setPadding(0, 0, 0, 0);						// Set padding of snackbar layout parent to 0
        TextView tvMessage = snackView.findViewById(R.id.tv_message);
        tvMessage.setText(message);
        layout.addView(snackView, 0);							// Add the view to the Layout at the first position
        snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE);
        snackbar.show();
    }

    /**
     * Tapping the action calls clicker with the tapped view and does not dismiss the bar. The bar
     * closes only when LENGTH_LONG runs out.
     */
    public static void showLongActionMessage(View parent, String message, String action, View.OnClickListener clicker) {
        Snackbar snackbar = Snackbar.make(parent, "", Snackbar.LENGTH_LONG);      // Create the Snackbar
        LayoutInflater mInflater;
        Snackbar.SnackbarLayout layout;
        mInflater = LayoutInflater.from(parent.getContext());
        View snackView = mInflater.inflate(R.layout.custom_snackbar_layout_action_ring, null);
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
        layout = (Snackbar.SnackbarLayout) snackbar.getView();	// Get snackbar layout view
        layout.setPadding(0, 0, 0, 0);						// Set padding of snackbar layout parent to 0
        TextView tvMessage = snackView.findViewById(R.id.tv_message);
        tvMessage.setText(message);
        TextView tvAction = snackView.findViewById(R.id.tv_action);
        tvAction.setText(action);
        tvAction.setOnClickListener(clicker);
        layout.addView(snackView, 0);							// Add the view to the Layout at the first position
        snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE);
        snackbar.show();
    }

    /**
     * Uses LENGTH_INDEFINITE, so the bar stays until the action is tapped or it is dismissed some
     * other way.
     */
    public static void showActionWaitMessage(View parent, String message, String action, View.OnClickListener clicker) {
        Snackbar snackbar = Snackbar.make(parent, "", Snackbar.LENGTH_INDEFINITE);      // Create the Snackbar
        LayoutInflater mInflater;
        Snackbar.SnackbarLayout layout;
        mInflater = LayoutInflater.from(parent.getContext());
        View snackView = mInflater.inflate(R.layout.custom_snackbar_layout_action_ring, null);
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
        layout = (Snackbar.SnackbarLayout) snackbar.getView();	// Get snackbar layout view
        layout.setPadding(0, 0, 0, 0);						// Set padding of snackbar layout parent to 0
        TextView tvMessage = snackView.findViewById(R.id.tv_message);
        tvMessage.setText(message);
        TextView tvAction = snackView.findViewById(R.id.tv_action);
        tvAction.setText(action);
        tvAction.setOnClickListener(v -> {
            // clicker receives the parent view, not the tapped TextView. The bar is dismissed
            // after clicker returns.
            clicker.onClick(parent);
            snackbar.dismiss();
        });
        layout.addView(snackView, 0);							// Add the view to the Layout at the first position
        snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE);
        snackbar.show();
    }

    /**
     * Same as showLongActionMessage, but with LENGTH_SHORT. A tap does not dismiss the bar.
     */
    public static void showActionMessage(View parent, String message, String action, View.OnClickListener clicker) {
        Snackbar snackbar = Snackbar.make(parent, "", Snackbar.LENGTH_SHORT);      // Create the Snackbar
        LayoutInflater mInflater;
        Snackbar.SnackbarLayout layout;
        mInflater = LayoutInflater.from(parent.getContext());
        View snackView = mInflater.inflate(R.layout.custom_snackbar_layout_action_ring, null);
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
        layout = (Snackbar.SnackbarLayout) snackbar.getView();	// Get snackbar layout view
        layout.setPadding(0, 0, 0, 0);						// Set padding of snackbar layout parent to 0
        TextView tvMessage = snackView.findViewById(R.id.tv_message);
        tvMessage.setText(message);
        TextView tvAction = snackView.findViewById(R.id.tv_action);
        tvAction.setText(action);
        tvAction.setOnClickListener(clicker);
        layout.addView(snackView, 0);							// Add the view to the Layout at the first position
        snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE);
        snackbar.show();
    }

    public static void showLengthyMessage(View parent, String message) {
        // 6000 is a custom duration in milliseconds, used instead of the LENGTH_ constants, so the
        // bar shows for six seconds.
        Snackbar snackbar = Snackbar.make(parent, "", 6000);      // Create the Snackbar
        LayoutInflater mInflater;
        Snackbar.SnackbarLayout layout;
        mInflater = LayoutInflater.from(parent.getContext());
        // Uses its own ring layout, separate from the short and long ring message layout.
        View snackView = mInflater.inflate(R.layout.custom_snackbar_layout_length_ring, null);
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
        layout = (Snackbar.SnackbarLayout) snackbar.getView();	// Get snackbar layout view
        layout.setPadding(0, 0, 0, 0);						// Set padding of snackbar layout parent to 0
        TextView tvMessage = snackView.findViewById(R.id.tv_message);
        tvMessage.setText(message);
        layout.addView(snackView, 0);							// Add the view to the Layout at the first position
        snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE);
        snackbar.show();
    }

    /**
     * Same as the short showMessage, plus a callback for the bar's show and dismiss events.
     */
    public static void showMessage(View parent, String message, Snackbar.Callback callback) {
        Snackbar snackbar = Snackbar.make(parent, "", Snackbar.LENGTH_SHORT);      // Create the Snackbar
        LayoutInflater mInflater;
        Snackbar.SnackbarLayout layout;
        mInflater = LayoutInflater.from(parent.getContext());
        View snackView = mInflater.inflate(R.layout.custom_snackbar_layout_ring, null);
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
        layout = (Snackbar.SnackbarLayout) snackbar.getView();	// Get snackbar layout view
        layout.setPadding(0, 0, 0, 0);						// Set padding of snackbar layout parent to 0
        TextView tvMessage = snackView.findViewById(R.id.tv_message);
        tvMessage.setText(message);
        layout.addView(snackView, 0);							// Add the view to the Layout at the first position
        snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE);
        // The callback is added before show() so it also gets the shown event.
        snackbar.addCallback(callback);
        snackbar.show();
    }
}
