/*
 * Shows a list of names as tappable rows, tagging each row with its position and sharing one click
 * listener among them. The divider is hidden on the last row, and every position has its own view
 * type.
 */
package com.privanix.musewatch.adapter.gtag;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemGtagActivityTypeBinding;

import java.util.List;

public class StringSpinnerGtagAdapter extends RecyclerView.Adapter<StringSpinnerGtagAdapter.MyHolder> {

    /**
     * Stored as given; getItemCount reads its size, so it must be set before the list is shown.
     */
    List<String> names;
    View.OnClickListener clicker;

    public StringSpinnerGtagAdapter(List<String> names, View.OnClickListener clicker) {
        this.names = names;
        this.clicker = clicker;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(ItemGtagActivityTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false));
    }

    public static class MyHolder extends RecyclerView.ViewHolder {

        ItemGtagActivityTypeBinding binding;

        public MyHolder(@NonNull ItemGtagActivityTypeBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    // Each position gets its own view type so holders are never recycled between rows
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.binding.tvName.setText(this.names.get(position));
        // The tag lets the shared listener find the tapped index through getTag.
        holder.binding.getRoot().setTag(position);
        holder.binding.getRoot().setOnClickListener(this.clicker);
        // Hides the divider below the final name, so with three names only position 2 loses it.
        if (names != null && position == names.size() - 1){
            holder.binding.ivDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return names.size();
    }
}
