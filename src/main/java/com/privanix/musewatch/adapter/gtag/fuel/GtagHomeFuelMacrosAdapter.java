/*
 * Supplies four rows of the macro layout to a RecyclerView with no data behind them. getItemCount
 * is fixed at 4 and onBindViewHolder sets nothing, so each row shows what the inflated layout
 * holds on its own.
 */
package com.privanix.musewatch.adapter.gtag.fuel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemMuseGtagFuelMacroBinding;

public class GtagHomeFuelMacrosAdapter extends RecyclerView.Adapter<GtagHomeFuelMacrosAdapter.GtagHomeFuelMacrosViewHolder> {

    int containerWidth;

    public GtagHomeFuelMacrosAdapter(int containerWidth) {
        this.containerWidth = containerWidth;
    }

    @NonNull
    @Override
    public GtagHomeFuelMacrosViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMuseGtagFuelMacroBinding item = ItemMuseGtagFuelMacroBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GtagHomeFuelMacrosViewHolder(item);
    }

    @Override
    public int getItemCount() {
        // The row count is a constant and is not tied to any list, so showing a different number
        // of macro rows means changing this value.
        return 4;
    }

    @Override
    public void onBindViewHolder(@NonNull GtagHomeFuelMacrosViewHolder holder, int position) {
    }


    public static class GtagHomeFuelMacrosViewHolder extends RecyclerView.ViewHolder {

        ItemMuseGtagFuelMacroBinding binding;

        public GtagHomeFuelMacrosViewHolder(ItemMuseGtagFuelMacroBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
