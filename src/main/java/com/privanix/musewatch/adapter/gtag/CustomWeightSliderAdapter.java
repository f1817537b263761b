/*
 * Drives a ruler-like weight picker: a practically endless row of bars where the selected bar is
 * tallest, even positions are short highlighted bars and odd positions medium plain ones.
 * Selecting a position redraws the old and new bars and reports the new index and the distance
 * moved to the callback.
 */
package com.privanix.musewatch.adapter.gtag;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemCustomWeightSliderBinding;
import com.intuit.sdp.R;

public class CustomWeightSliderAdapter extends RecyclerView.Adapter<CustomWeightSliderAdapter.CustomNumberPickerViewHolder> {

    // Starts in the middle of the practically endless list so it can scroll both ways
    private int selectedIndex = Integer.MAX_VALUE / 2;
    private final Callback callback;

    public CustomWeightSliderAdapter(Callback weightChangedCallback) {
        this.callback = weightChangedCallback;
    }

    @NonNull
    @Override
    public CustomNumberPickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCustomWeightSliderBinding itemBinding = ItemCustomWeightSliderBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new CustomNumberPickerViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomNumberPickerViewHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.binding.cardBars.getLayoutParams();
        // With the starting selection 1073741823, that position gets the 90sdp height, 1073741822
        // and 1073741824 get 40sdp, and 1073741825 gets 60sdp.
        if (position == selectedIndex){
            params.height = holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen._90sdp);
        }else if (position % 2 == 0){
            params.height = holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen._40sdp);
        }else {
            params.height = holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen._60sdp);
        }
        holder.binding.cardBars.setLayoutParams(params);
        // Even positions and the selected one are flagged selected; other odd positions are not.
        holder.binding.setSelected(position % 2 == 0 || position == selectedIndex);
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE rows make the list practically endless, while views exist only for
        // visible positions.
        return Integer.MAX_VALUE;
    }
    public void setSelectedItem(int index){
        // The previous index is captured before it is overwritten so its bar can be redrawn at
        // normal height.
        final int lastIndex = selectedIndex;
        selectedIndex = index;
        notifyItemChanged(lastIndex);
        notifyItemChanged(index);
        // The offset is signed: moving from 1073741823 to 1073741826 reports 3, and moving back
        // reports -3.
        callback.onItemChanged(index, index-lastIndex);
    }

    public interface Callback {
        void onItemChanged(int newIndex, int offset);
    }

    static class CustomNumberPickerViewHolder extends RecyclerView.ViewHolder {
        ItemCustomWeightSliderBinding binding;
        public CustomNumberPickerViewHolder(ItemCustomWeightSliderBinding itemBind) {
            super(itemBind.getRoot());
            binding = itemBind;
        }
    }

}
