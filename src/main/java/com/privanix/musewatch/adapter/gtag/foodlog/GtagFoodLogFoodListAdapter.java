/*
 * Shows foods that the user can toggle on and off, and keeps the choice as a list of food ids that
 * the caller passes in and this adapter changes in place. On bind, a row's isSelected is
 * recomputed from that id list. A tap flips the id list, the model flag and the row's look
 * together, then notifies the optional click listener. Because the ids outlive the food objects, a
 * list swapped in with updateList keeps its selections.
 */
package com.privanix.musewatch.adapter.gtag.foodlog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemGtagLogFoodFoodListBinding;
import com.privanix.musewatch.models.gtag.FoodLogListModel;

import java.util.List;

public class GtagFoodLogFoodListAdapter extends RecyclerView.Adapter<GtagFoodLogFoodListAdapter.MyHolder> {
    List<FoodLogListModel> items;
    List<String> selectedItems;
    foodItemClicker itemClicker;

    public GtagFoodLogFoodListAdapter(List<FoodLogListModel> items, List<String> selectedItems) {
        this.items = items;
        this.selectedItems = selectedItems;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGtagLogFoodFoodListBinding binding = ItemGtagLogFoodFoodListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        FoodLogListModel model = items.get(position);
        // Taking the flag from the ids makes a fresh model whose id was already chosen show as
        // selected.
        model.isSelected = selectedItems.contains(model.id);
        holder.binding.setSelected(model.isSelected);
        holder.binding.setFoodListModel(model);
        holder.itemView.setOnClickListener(view -> {
            // The toggle runs first, so the listener already sees the item's new selection state.
            itemSelected(position, holder);
            if (itemClicker != null) {
                itemClicker.onClick(items.get(position), holder);
            }
        });
    }

    public void updateList(List<FoodLogListModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setClickListener(foodItemClicker mListener) {
        this.itemClicker = mListener;
    }

    private void itemSelected(int position, MyHolder holder) {
        // An id is added only when the item is not selected, so each id appears in selectedItems
        // at most once and the single remove below clears it fully.
        if (!items.get(position).isSelected) {
            selectedItems.add(items.get(position).id);
            holder.binding.setSelected(true);
            items.get(position).isSelected = true;
        } else {
            selectedItems.remove(items.get(position).id);
            holder.binding.setSelected(false);
            items.get(position).isSelected = false;
        }
    }

    public interface foodItemClicker {
        public void onClick(FoodLogListModel item, MyHolder holder);
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        public ItemGtagLogFoodFoodListBinding binding;

        public MyHolder(ItemGtagLogFoodFoodListBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
