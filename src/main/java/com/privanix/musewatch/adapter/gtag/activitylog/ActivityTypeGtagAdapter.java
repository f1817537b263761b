/*
 * Shows activity types as a list of tappable rows, each labeled with the text GTagUtils gives for
 * its type. One click listener serves every row and learns which row was tapped from the position
 * stored in the row's tag, and the last row hides its divider.
 */
package com.privanix.musewatch.adapter.gtag.activitylog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemGtagActivityTypeBinding;
import com.privanix.musewatch.enums.gtag.GtagActivityType;
import com.privanix.musewatch.utils.GTagUtils;

import java.util.List;

public class ActivityTypeGtagAdapter extends RecyclerView.Adapter<ActivityTypeGtagAdapter.MyHolder> {
    List<GtagActivityType> names;
    View.OnClickListener clicker;

    public ActivityTypeGtagAdapter(List<GtagActivityType> names, View.OnClickListener clicker) {
        this.names = names;
        this.clicker = clicker;
    }

    @NonNull
    @Override
    public ActivityTypeGtagAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGtagActivityTypeBinding binding = ItemGtagActivityTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityTypeGtagAdapter.MyHolder holder, int position) {
        holder.binding.tvName.setText(GTagUtils.getActivityTypeString(names.get(position)));
        // The shared clicker can tell rows apart only by this tag, which is an index into names.
        holder.binding.getRoot().setTag(position);
        holder.binding.getRoot().setOnClickListener(clicker);
        if (names != null && position == names.size() - 1) {
            holder.binding.ivDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    /**
     * Each position is its own view type, so a holder is never reused for a different position and
     * the divider hidden on the last row stays with that row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        ItemGtagActivityTypeBinding binding;

        public MyHolder(ItemGtagActivityTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
