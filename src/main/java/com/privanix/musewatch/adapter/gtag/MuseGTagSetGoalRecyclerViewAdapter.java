/*
 * Shows goal cards from a diffed list, marking each with a selected or unselected indicator and a
 * background image. A tapped card's goal model goes to a click listener set through the
 * constructor or the setter. submitList is overridden to also request a full rebind and log the
 * submitted size.
 */
package com.privanix.musewatch.adapter.gtag;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ItemMuseGtagGoalBinding;
import com.privanix.musewatch.models.gtag.MuseGTagGoalItemModel;
import com.privanix.musewatch.utils.DiffUtils;

import java.util.List;

public class MuseGTagSetGoalRecyclerViewAdapter extends ListAdapter<MuseGTagGoalItemModel, MuseGTagSetGoalRecyclerViewAdapter.MuseGTagGoalRecyclerViewHolder> {

    /**
     * Can be set after construction through the setter; the no-argument constructor leaves it null
     * until then.
     */
    onMuseGTagGoalItemClickListener onMuseGTagGoalItemClickListener;

    public MuseGTagSetGoalRecyclerViewAdapter() {
        super(DiffUtils.GTAG_GOAL_ITEM_MODEL_ITEM_CALLBACK);
    }
    public MuseGTagSetGoalRecyclerViewAdapter(onMuseGTagGoalItemClickListener onMuseGTagGoalItemClickListener) {
        super(DiffUtils.GTAG_GOAL_ITEM_MODEL_ITEM_CALLBACK);
        this.onMuseGTagGoalItemClickListener = onMuseGTagGoalItemClickListener;
    }

    public void setOnMuseGTagGoalItemClickListener(MuseGTagSetGoalRecyclerViewAdapter.onMuseGTagGoalItemClickListener onMuseGTagGoalItemClickListener) {
        this.onMuseGTagGoalItemClickListener = onMuseGTagGoalItemClickListener;
    }

    @NonNull
    @Override
    public MuseGTagSetGoalRecyclerViewAdapter.MuseGTagGoalRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMuseGtagGoalBinding binding = ItemMuseGtagGoalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MuseGTagSetGoalRecyclerViewAdapter.MuseGTagGoalRecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MuseGTagGoalRecyclerViewHolder holder, int position) {
        holder.binding.setGoalItem(getItem(position));
        // Both branches set a drawable so a recycled row never keeps the previous item's
        // indicator.
        if (getItem(position).isSelected){
            holder.binding.ivSelector.setBackgroundResource(R.drawable.ic_gtag_goal_selected);
        }else{
            holder.binding.ivSelector.setBackgroundResource(R.drawable.ic_gtag_goal_unselected);
        }
        // imageLink holds a number as text; Integer.valueOf parses it and Glide loads the Integer
        // as a resource id. A non-numeric value throws NumberFormatException here.
        Glide.with(holder.binding.background)
                .load(Integer.valueOf(getItem(position).imageLink))
                .into(holder.binding.background);
        // The lambda reads the holder's current adapter position and its item at tap time.
        holder.binding.getRoot().setOnClickListener(v -> {
            int currentPosition = holder.getAdapterPosition();
            // NO_POSITION means the holder no longer maps to an item, such as during a removal, so
            // the tap is dropped.
            if (currentPosition != RecyclerView.NO_POSITION) {
                onMuseGTagGoalItemClickListener.onClick(getItem(currentPosition));
            }
        });
    }

    @Override
    public void submitList(@Nullable List<MuseGTagGoalItemModel> list) {
        // ListAdapter diffs the new list against the previous one off the main thread and posts
        // the changes; notifyDataSetChanged then asks for every visible row to rebind as well,
        // even when the same list instance is submitted again.
        super.submitList(list);
        notifyDataSetChanged();
        // Logs 0 for a null list.
        Log.d("testtest", "submitList: "+(list == null ? 0 : list.size()));
    }

    public static class MuseGTagGoalRecyclerViewHolder extends RecyclerView.ViewHolder {

        ItemMuseGtagGoalBinding binding;

        public MuseGTagGoalRecyclerViewHolder(ItemMuseGtagGoalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface onMuseGTagGoalItemClickListener{
        /**
         * Receives the model at the tapped position rather than its index.
         */
        void onClick(MuseGTagGoalItemModel goalItem);
    }
}
