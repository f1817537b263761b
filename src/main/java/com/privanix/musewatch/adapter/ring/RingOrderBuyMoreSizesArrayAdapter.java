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
import com.privanix.musewatch.enums.ring.RingSize;
import com.privanix.musewatch.models.ring.RingSizeModel;

import java.util.List;

/**
 * Spinner adapter of the case sizes of a buy-more row. Position 0 is the NOT_SELECTED entry the
 * caller puts first; it shows only its name, the real sizes show name and diameter.
 */
public class RingOrderBuyMoreSizesArrayAdapter extends ArrayAdapter<RingSizeModel> {
    public List<RingSizeModel> items;

    public RingOrderBuyMoreSizesArrayAdapter(@NonNull Context context, List<RingSizeModel> objects) {
        super(context, R.layout.text_ring_case_sizes, objects);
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
            view = LayoutInflater.from(getContext()).inflate(R.layout.text_ring_case_sizes, parent, false);
        }
        TextView textView = view.findViewById(R.id.tv_item);
        RingSizeModel item = getItem(position);
        if (item == null) {
            textView.setText("");
        } else if (item.ringSize == RingSize.NOT_SELECTED) {
            textView.setText(item.name);
        } else {
            textView.setText(item.name + " (" + item.sizeMM + ")");
        }
        return view;
    }
}
