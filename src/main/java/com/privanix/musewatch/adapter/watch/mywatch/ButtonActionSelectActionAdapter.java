/*
 * Shows the actions a button can be set to, one data-bound row per action, with the click listener
 * supplied at construction. submitList replaces the whole list and redraws every row. Each bind
 * sets the row's context, action and listener afresh, so a recycled row picks up everything it
 * needs for its new position.
 */
package com.privanix.musewatch.adapter.watch.mywatch;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemButtonControlsSelectActionBinding;
import com.privanix.musewatch.models.ButtonAction;
import com.privanix.musewatch.utils.listeners.ButtonActionClickListener;

import java.util.ArrayList;

public class ButtonActionSelectActionAdapter extends RecyclerView.Adapter<ButtonActionSelectActionAdapter.ButtonPresetTitlesViewHolder> {
    /**
     * Set only by submitList, and getItemCount reads it directly, so a list must be submitted
     * before the adapter's rows are laid out.
     */
    ArrayList<ButtonAction> buttonList;
    ButtonActionClickListener buttonActionClickListener;


    public ButtonActionSelectActionAdapter(ButtonActionClickListener listener) {
        this.buttonActionClickListener = listener;
    }

    public void submitList(ArrayList<ButtonAction> actionList) {
        buttonList = actionList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ButtonPresetTitlesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemButtonControlsSelectActionBinding binding = ItemButtonControlsSelectActionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ButtonPresetTitlesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ButtonPresetTitlesViewHolder holder, int position) {
        // The binding gets the row's own context along with the action, and the listener is
        // reapplied on every bind rather than only at inflation.
        holder.binding.setContext(holder.binding.getRoot().getContext());
        holder.binding.setButtonAction(buttonList.get(position));
        holder.binding.setClickListener(buttonActionClickListener);
    }

    @Override
    public int getItemCount() {
        return buttonList.size();
    }

    public static class ButtonPresetTitlesViewHolder extends RecyclerView.ViewHolder {
        ItemButtonControlsSelectActionBinding binding;

        public ButtonPresetTitlesViewHolder(@NonNull ItemButtonControlsSelectActionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
