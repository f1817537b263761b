/*
 * Lists the titles of button action presets and keeps them current through small edits: replace at
 * a position, append, remove at a position, plus lookups by id or by index. Each edit updates
 * buttonPresets first and then issues the matching single-item notification, so the data and the
 * views stay in step. setButtonPresetList swaps the whole list and redraws. Out-of-range positions
 * and null presets are ignored instead of throwing, and the click listener is attached once at
 * inflation.
 */
package com.privanix.musewatch.adapter.watch.mywatch;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemButtonActionPresetTitleBinding;
import com.privanix.musewatch.room.entity.ButtonActionPresetEntity;
import com.privanix.musewatch.utils.listeners.ButtonActionPresetClickListener;

import java.util.ArrayList;

public class ButtonActionPresetTitlesAdapter extends RecyclerView.Adapter<ButtonActionPresetTitlesAdapter.ButtonPresetTitlesViewHolder> {

    /**
     * Public and mutable: code outside this class that changes it directly must also notify the
     * adapter, or the rows and the data drift apart.
     */
    public ArrayList<ButtonActionPresetEntity> buttonPresets = new ArrayList<>();
    ButtonActionPresetClickListener buttonActionPresetClickListener;


    public void setButtonActionPresetClickListener(ButtonActionPresetClickListener buttonActionPresetClickListener) {
        this.buttonActionPresetClickListener = buttonActionPresetClickListener;
    }

    @NonNull
    @Override
    public ButtonPresetTitlesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemButtonActionPresetTitleBinding binding = ItemButtonActionPresetTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.setClickListener(buttonActionPresetClickListener);
        return new ButtonPresetTitlesViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return buttonPresets.size();
    }


    public void setButtonPresetList(ArrayList<ButtonActionPresetEntity> presetList) {
        // The caller's list is kept, not copied, so later edits here also change that list.
        buttonPresets = presetList;
        notifyDataSetChanged();
    }

    public void dataChanged(int position,ButtonActionPresetEntity actionPresetEntity){
        // Valid positions run from 0 to size - 1; anything else, or a null preset, leaves the list
        // untouched.
        if(actionPresetEntity == null || position < 0 || position >= buttonPresets.size())return;
        buttonPresets.set(position,actionPresetEntity);
        notifyItemChanged(position,actionPresetEntity);
    }

    public void presetAdded(ButtonActionPresetEntity actionPresetEntity) {
        if (actionPresetEntity == null) return;
        buttonPresets.add(actionPresetEntity);
        // The new preset sits at the end, so its position is size - 1 after the add; with two
        // presets, the third is inserted at 2.
        notifyItemInserted(buttonPresets.size() - 1);
    }


    public void presetRemoved(int position) {
        if (position < 0 || position >= buttonPresets.size()) return;
        buttonPresets.remove(position);
        notifyItemRemoved(position);
    }

    public int getIndex(ButtonActionPresetEntity entity) {
        for (int i = 0; i < buttonPresets.size(); i++) {
            // Ids are matched without regard to case and the first match is returned, or -1 when
            // none matches.
            if (buttonPresets.get(i).id.equalsIgnoreCase(entity.id)) {
                return i;
            }
        }
        return -1;
    }

    public ButtonActionPresetEntity getButtonPresetAtIndex(int position) {
        // Returns null for an out-of-range position rather than throwing.
        if(position < 0 || position >= buttonPresets.size()) return null;
        return buttonPresets.get(position);
    }
    @Override
    public void onBindViewHolder(@NonNull ButtonPresetTitlesViewHolder holder, int position) {
        holder.binding.setButtonActionPreset(buttonPresets.get(position));
    }

    public static class ButtonPresetTitlesViewHolder extends RecyclerView.ViewHolder {
        ItemButtonActionPresetTitleBinding binding;

        public ButtonPresetTitlesViewHolder(@NonNull ItemButtonActionPresetTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
