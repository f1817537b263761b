/*
 * Binds each vitals attention model to its row layout through data binding. The list is fixed at
 * construction and kept by reference, with no setter and no click handling.
 */
package com.privanix.musewatch.adapter.ring.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingRecyVitalsAttentionBinding;
import com.privanix.musewatch.models.ring.home.RingVitalsAttentionModel;

import java.util.List;

public class RingVitalsAttentionAdapter extends RecyclerView.Adapter<RingVitalsAttentionAdapter.MyHolder> {
    /**
     * Public and held by reference, so replacing or changing it needs a notify call from the
     * caller.
     */
    public List<RingVitalsAttentionModel> items;

    public RingVitalsAttentionAdapter(List<RingVitalsAttentionModel> items) {
        this.items = items;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A single layout serves every row, so viewType is ignored.
        ItemRingRecyVitalsAttentionBinding binding = ItemRingRecyVitalsAttentionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        // The layout reads everything it shows from the model.
        holder.binding.setModel(items.get(position));
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        ItemRingRecyVitalsAttentionBinding binding;

        public MyHolder(ItemRingRecyVitalsAttentionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
