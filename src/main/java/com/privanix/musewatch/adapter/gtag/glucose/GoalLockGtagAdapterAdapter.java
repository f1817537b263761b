/*
 * Shows goal-lock entries in one row layout, plus one extra trailing row that is laid out but
 * hidden. getItemCount reports one more than the list size. onBindViewHolder makes that last
 * position invisible and returns early, and makes real entries visible again. The lnLeft view is
 * hidden on the first entry and lnRight on the last.
 */
package com.privanix.musewatch.adapter.gtag.glucose;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemGtagGoalLockBinding;
import com.privanix.musewatch.models.gtag.glucose.GoalLockModel;

import java.util.List;

public class GoalLockGtagAdapterAdapter extends RecyclerView.Adapter<GoalLockGtagAdapterAdapter.MyHolder> {

    List<GoalLockModel> items;

    public GoalLockGtagAdapterAdapter(List<GoalLockModel> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGtagGoalLockBinding itemView = ItemGtagGoalLockBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // For example, three items give four rows: positions 0 to 2 show data and position 3 is
        // blank. An empty list still gives one blank row.
        return items.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {

        if (position == items.size()) {
            holder.binding.getRoot().setVisibility(View.INVISIBLE);
            return;
        }

        // Needed because a recycled holder that last showed the blank row comes back invisible.
        holder.binding.getRoot().setVisibility(View.VISIBLE);
        holder.binding.setModel(items.get(position));

        if (position == 0)
            holder.binding.lnLeft.setVisibility(View.INVISIBLE);
        else holder.binding.lnLeft.setVisibility(View.VISIBLE);

        // With a single item, both this test and the first-position test match, so lnLeft and
        // lnRight are both hidden.
        if (position == items.size() - 1)
            holder.binding.lnRight.setVisibility(View.INVISIBLE);
        else holder.binding.lnRight.setVisibility(View.VISIBLE);
    }

    static class MyHolder extends RecyclerView.ViewHolder {

        ItemGtagGoalLockBinding binding;

        public MyHolder(ItemGtagGoalLockBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
