/*
 * Turns a list of items into spinner rows. Subclasses supply only label. The closed view and the
 * drop-down rows both go through bindRow, which reuses or inflates the row layout and writes the
 * label into tv_item. Only the drop-down path then paints the background, so the closed spinner
 * keeps the layout's own background.
 */
package com.privanix.musewatch.adapter.ring;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

import java.util.List;

/**
 * The ring order's spinners: each row is a text layout whose tv_item shows label(item); the
 * drop-down rows sit on the details window background.
 */
public abstract class RingSpinnerArrayAdapter<T> extends ArrayAdapter<T> {
    /**
     * Kept here because bindRow inflates this same layout for every new row, in both the closed
     * and drop-down paths.
     */
    private final int layout;

    protected RingSpinnerArrayAdapter(@NonNull Context context, @LayoutRes int layout, List<T> objects) {
        super(context, layout, objects);
        this.layout = layout;
    }

    /**
     * May get null, as the annotation allows; each subclass chooses the text shown then.
     */
    protected abstract CharSequence label(@Nullable T item);

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return bindRow(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = bindRow(position, convertView, parent);
        // Applied on every call, so a reused row gets the colour again whatever it showed before.
        view.setBackgroundColor(getContext().getColor(R.color.ring_details_window_bg));
        return view;
    }

    private View bindRow(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        // A non-null convertView is a row this adapter made earlier, so it already holds tv_item
        // and is only relabelled.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        }
        // Every layout passed to the constructor must contain a TextView with id tv_item, or
        // setText fails on null.
        TextView textView = view.findViewById(R.id.tv_item);
        textView.setText(label(getItem(position)));
        return view;
    }
}
