/*
 * Shows secondary time zones in a ListAdapter, which diffs each newly submitted list with
 * TIME_ZONE_MODEL_ITEM_CALLBACK. Each row binds its model and the click listener given at
 * construction. That listener is the nested TimeZoneClickListener, which receives the model of the
 * tapped zone. The last row hides its separator, so the list ends without a trailing line.
 */
package com.privanix.musewatch.adapter.watch.mywatch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemSecondaryTimezoneBinding;
import com.privanix.musewatch.models.TimeZoneModel;
import com.privanix.musewatch.utils.DiffUtils;

public class TimeZoneListAdapter extends ListAdapter<TimeZoneModel, TimeZoneListAdapter.TimeZoneHolder> {
    TimeZoneClickListener clickListener;

    public TimeZoneListAdapter(TimeZoneClickListener timeZoneClickListener) {
        super(DiffUtils.TIME_ZONE_MODEL_ITEM_CALLBACK);
        clickListener = timeZoneClickListener;
    }

    @NonNull
    @Override
    public TimeZoneHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSecondaryTimezoneBinding binding = ItemSecondaryTimezoneBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TimeZoneHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeZoneHolder holder, int position) {
        holder.binding.setTimeZoneModel(getItem(position));
        holder.binding.setClickListener(clickListener);
        // This is checked at bind time against the current count; with 4 zones, only position 3
        // hides its separator.
        if (position == getItemCount() - 1) {
            holder.binding.ivSeperator.setVisibility(View.GONE);
        } else {
            holder.binding.ivSeperator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder made for one position is reused only at
        // that same position.
        return position;
    }

    public static class TimeZoneHolder extends RecyclerView.ViewHolder {
        ItemSecondaryTimezoneBinding binding;

        public TimeZoneHolder(ItemSecondaryTimezoneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface TimeZoneClickListener {
        void onClick(TimeZoneModel timeZoneModel);
    }
}
