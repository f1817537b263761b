/*
 * Lists saved shipping addresses through ListAdapter, which compares old and new lists with the
 * DiffUtils address callback. Each row binds its address and that address's isSelected flag. The
 * click listener is handed to the binding once, when the row is created.
 */
package com.privanix.musewatch.adapter.gtag.buyplan;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemGtagAddressBinding;
import com.privanix.musewatch.room.entity.gtag.SavedShippingAddress;
import com.privanix.musewatch.utils.DiffUtils;

import java.util.List;

public class GtagShippingAddressAdapter extends ListAdapter<SavedShippingAddress, GtagShippingAddressAdapter.MyHolder> {
    ItemClickListener clickListener;

    public GtagShippingAddressAdapter(ItemClickListener clickListener) {
        super(DiffUtils.GTAG_ADDRESS_MODEL_ITEM_CALLBACK);
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGtagAddressBinding binding = ItemGtagAddressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.setClickListener(clickListener);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GtagShippingAddressAdapter.MyHolder holder, int position) {
        holder.binding.setModel(getCurrentList().get(position));
        // The flag is passed as its own variable, so the row's selected look is refreshed on each
        // bind even when the model object is the same.
        holder.binding.setIsSelected(getCurrentList().get(position).isSelected);

    }

    @Override
    public void submitList(List<SavedShippingAddress> list) {
        super.submitList(list);
        // ListAdapter ignores a second submit of the same list instance, and a diff over items
        // changed in place finds them unchanged. This full refresh rebinds every visible row so
        // that a flipped isSelected still shows.
        notifyDataSetChanged();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        ItemGtagAddressBinding binding;

        public MyHolder(ItemGtagAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ItemClickListener {
        void onItemClick(SavedShippingAddress model);

    }
}
