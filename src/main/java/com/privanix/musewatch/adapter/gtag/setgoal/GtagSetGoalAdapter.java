/*
 * Shows a fixed list of GtagSetGoal models in a RecyclerView, binding each row's layout to its
 * model and to one shared GoalClickListener. The adapter keeps no selection state of its own.
 * Whatever a row does on click is left to the layout and the listener it is given.
 */
package com.privanix.musewatch.adapter.gtag.setgoal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemGtagSetGoalsBinding;
import com.privanix.musewatch.models.GtagSetGoal;

import java.util.List;

public class GtagSetGoalAdapter extends RecyclerView.Adapter<GtagSetGoalAdapter.MyHolder> {

    /**
     * Held by reference, and getItemCount reads its current size. The caller must notify the
     * adapter after changing it.
     */
    List<GtagSetGoal> items;
    GoalClickListener clickListener;

    public GtagSetGoalAdapter(List<GtagSetGoal> items, GoalClickListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGtagSetGoalsBinding binding = ItemGtagSetGoalsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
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
        ItemGtagSetGoalsBinding binding;

        public MyHolder(ItemGtagSetGoalsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface GoalClickListener {
        void onClick(GtagSetGoal model);
    }
}
