package com.privanix.musewatch.adapter.ring;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

import java.util.List;

/**
 * Spinner adapter of the straps offered with a watch add-on ("Leather", "Nato", "Chain"); each row
 * shows the name as given.
 */
public class RingAddonWatchVariantsArrayAdapter extends ArrayAdapter<String> {
    public List<String> items;

    public RingAddonWatchVariantsArrayAdapter(@NonNull Context context, List<String> objects) {
        super(context, R.layout.text_ring_variants, objects);
        this.items = objects;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return bindRow(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = bindRow(position, convertView, parent);
        view.setBackgroundColor(getContext().getColor(R.color.ring_details_window_bg));
        return view;
    }

    private View bindRow(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.text_ring_variants, parent, false);
        }
        TextView textView = view.findViewById(R.id.tv_item);
        textView.setText(getItem(position));
        return view;
    }
}
