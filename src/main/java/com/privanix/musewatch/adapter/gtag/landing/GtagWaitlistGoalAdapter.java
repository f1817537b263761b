/*
 * Shows a fixed list of GtagWaitlistGoals models in a RecyclerView and passes one
 * GoalClickListener to every row. Each bind gives the data-binding layout both the item at that
 * position and the listener, so the layout can hand the goal back through onClick.
 */
package com.privanix.musewatch.adapter.gtag.landing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemGtagWaitlistGoalsBinding;
import com.privanix.musewatch.models.GtagWaitlistGoals;

import java.util.List;

public class GtagWaitlistGoalAdapter extends RecyclerView.Adapter<GtagWaitlistGoalAdapter.MyHolder> {

    /**
     * Kept by reference from the constructor. Later edits to it show only once the caller notifies
     * the adapter, because getItemCount and binding read it directly.
     */
    List<GtagWaitlistGoals> items;
    GoalClickListener clickListener;

    public GtagWaitlistGoalAdapter(List<GtagWaitlistGoals> items, GoalClickListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGtagWaitlistGoalsBinding binding = ItemGtagWaitlistGoalsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.binding.setModel(items.get(position));
        holder.binding.setClickListener(clickListener);
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        ItemGtagWaitlistGoalsBinding binding;

        public MyHolder(ItemGtagWaitlistGoalsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the goal model that a row passes back from its layout.
     */
    public interface GoalClickListener {
        void onClick(GtagWaitlistGoals model);
    }
}
