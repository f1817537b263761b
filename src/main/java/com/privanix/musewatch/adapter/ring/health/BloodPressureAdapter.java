/*
 * Lists blood pressure readings, binding each BloodPressureData item to a row layout and labelling
 * the row's bar view. Items start as an empty list and are replaced wholesale through setItems,
 * which redraws every row.
 */
package com.privanix.musewatch.adapter.ring.health;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingBloodPressureBinding;
import com.privanix.musewatch.models.ring.health.BloodPressureData;

import java.util.ArrayList;
import java.util.List;

public class BloodPressureAdapter extends RecyclerView.Adapter<BloodPressureAdapter.MyHolder> {

    public List<BloodPressureData> items = new ArrayList<>();

    public BloodPressureAdapter() {
    }

    public void setItems(List<BloodPressureData> items) {
        // Keeps the caller's list by reference; it must not be null, because getItemCount calls
        // size on it.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public BloodPressureAdapter.MyHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemRingBloodPressureBinding binding = ItemRingBloodPressureBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BloodPressureAdapter.MyHolder holder, int position) {
        holder.binding.setModel(items.get(position));
        // The bar's top and bottom labels are set again on every bind, and invalidate then asks
        // for a redraw, so the bar shows the labels even if it had already drawn before they were
        // set.
        holder.binding.barBp.setTopText("SYS");
        holder.binding.barBp.setBottomText("DIA");
        holder.binding.barBp.invalidate();
    }

    public static class MyHolder extends RecyclerView.ViewHolder {

        ItemRingBloodPressureBinding binding;

        public MyHolder(ItemRingBloodPressureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
