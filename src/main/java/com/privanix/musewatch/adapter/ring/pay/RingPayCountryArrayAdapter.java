/*
 * Feeds a spinner of country names whose first entry is a placeholder hint. The constructor
 * inserts the hint at index 0 of the list it is given, and setHint rewrites that entry. The
 * dropdown draws the hint in grey and reports it as disabled so it cannot be picked, while real
 * names start at position 1.
 */
package com.privanix.musewatch.adapter.ring.pay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

import java.util.List;

public class RingPayCountryArrayAdapter extends ArrayAdapter<String> {
    public List<String> items;
    /**
     * Field initializers run after super() returns, so getContext() is already available here.
     */
    int bgColor = getContext().getColor(R.color.ring_details_window_bg);
    String hint = "Select Country";

    public RingPayCountryArrayAdapter(@NonNull Context context, List<String> objects) {
        super(context, R.layout.text_ring_pay_countries, objects);
        this.items = objects;
        // Mutates the caller's list: every real entry shifts up one place, and the caller's
        // indexes must allow for it.
        items.add(0, hint);
    }


    public void setBgColor(int color) {
        this.bgColor = color;
    }


    public void setHint(String hint) {
        this.hint = hint;
        // Replaces rather than inserts, so repeated calls keep a single hint at position 0.
        this.items.set(0, hint);
    }

    @Nullable
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A reused view is cast as is, so it must come from this same LinearLayout-rooted layout.
        LinearLayout tView = (LinearLayout) convertView;
        if (tView == null) {
            tView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.text_ring_pay_countries, parent, false);
        }
        TextView textView = tView.findViewById(R.id.tv_item);
        String item = getItem(position);
        textView.setText(item);
        return tView;
    }

    @Nullable
    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        LinearLayout tView = (LinearLayout) convertView;
        if (tView == null) {
            tView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.text_ring_pay_countries, parent, false);
        }
        TextView textView = tView.findViewById(R.id.tv_item);
        String item = getItem(position);


        textView.setText(item);
        if (position == 0) {
            textView.setTextColor(getContext().getColor(R.color.grey_text_gtag));
        } else {
            textView.setTextColor(getContext().getColor(R.color.ring_pay_spinner_text_color));
        }

        // Applied on every dropdown render, so a colour from setBgColor shows the next time the
        // list opens.
        tView.setBackgroundColor(bgColor);
        return tView;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }

}
