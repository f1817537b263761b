/*
 * Each row's binding takes one StepsRawModel and fills its own views from it. The records are read
 * by position from the list held as passed in.
 */
package com.privanix.musewatch.adapter.ring.test;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingTestStepsBinding;
import com.privanix.musewatch.models.ring.test.StepsRawModel;

import java.util.List;

/**
 * The step-counting sessions of one day, one row each (time, steps, kcal).
 */
public class RingTestStepsAdapter extends RecyclerView.Adapter<RingTestStepsAdapter.MyHolder> {

    /**
     * Read directly by onBindViewHolder and getItemCount; the caller must notify the adapter after
     * changing it.
     */
    List<StepsRawModel> steps;

    public RingTestStepsAdapter(List<StepsRawModel> steps) {
        this.steps = steps;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRingTestStepsBinding binding = ItemRingTestStepsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.binding.setModel(steps.get(position));
        // Applies the model now rather than on the next frame, so a recycled row is measured with
        // the new record's values, not those it showed before.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        ItemRingTestStepsBinding binding;

        public MyHolder(ItemRingTestStepsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
