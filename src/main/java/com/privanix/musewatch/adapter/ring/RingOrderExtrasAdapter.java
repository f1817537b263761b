/*
 * Lists RingOrderExtrasModel entries through ListAdapter with the shared extras diff callback.
 * Each row binding gets its model, a root-view tag holding its position, and the shared Clicker.
 * Every position has its own view type.
 */
package com.privanix.musewatch.adapter.ring;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingOrderExtrasBinding;
import com.privanix.musewatch.models.ring.RingOrderExtrasModel;
import com.privanix.musewatch.utils.DiffUtils;

import java.util.List;

public class RingOrderExtrasAdapter extends ListAdapter<RingOrderExtrasModel, RingOrderExtrasAdapter.MyHolder> {

    Clicker clicker;

    public RingOrderExtrasAdapter(Clicker clicker) {
        super(DiffUtils.RING_ORDER_EXTRAS_MODEL_ITEM_CALLBACK);
        this.clicker = clicker;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRingOrderExtrasBinding binding = ItemRingOrderExtrasBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.binding.setModel(getItem(position));
        // The tag is the position at bind time. It is refreshed on every bind, and the submitList
        // override triggers a bind for all rows.
        holder.binding.getRoot().setTag(position);
        holder.binding.setClicker(clicker);
    }


    @Override
    public void submitList(@Nullable List<RingOrderExtrasModel> list) {
        super.submitList(list);
        // ListAdapter diffs in the background and ignores a list it already holds. This call
        // rebinds every row right away, whatever the diff finds.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        ItemRingOrderExtrasBinding binding;

        public MyHolder(ItemRingOrderExtrasBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Clicker {
        void onClick(RingOrderExtrasModel model);
    }
}
