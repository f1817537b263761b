/*
 * Draws a row of half-hour slots for one day and highlights chosen time ranges on it.
 * setSelectedItem turns each start/end slot pair into start, middle and end sets. onBindViewHolder
 * maps these sets to start, middle and end backgrounds, and uses expired variants for days before
 * today and for today's ranges that have already ended. Each slot is labelled with a clock time
 * derived from its position, and clearSelections empties all sets when a new day is chosen.
 */
package com.privanix.musewatch.adapter.gtag.home;

import android.os.Handler;
import android.util.ArraySet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ItemCustomSliderBinding;
import com.privanix.musewatch.models.SleepGraphModel;
import com.privanix.musewatch.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class CustomSliderLoopAdapter extends RecyclerView.Adapter<CustomSliderLoopAdapter.CustomNumberPickerViewHolder> {
    String TAG = "CustomSliderLoopAdapterTag";
    private final Date startOfCurrentDate;
    /**
     * These hold the slot indexes that begin, run through and finish a chosen range. A start slot
     * also sits in middle, but onBindViewHolder checks start first, so the slot gets the start
     * background.
     */
    private final Set<Integer> start = new ArraySet<>();
    private final Set<Integer> middle = new ArraySet<>();
    private final Set<Integer> end = new ArraySet<>();
    public List<Integer> numbers;
    public Date selectedDate;
    private final View.OnClickListener onClickListener = view -> this.callback.onItemClicked(view);
    /**
     * Holds the slots of today's ranges that have already ended; it is filled only when the
     * selected day is today.
     */
    private final Set<Integer> expiredSet = new ArraySet<>();
    private final RecyclerView recyclerView;

    private Callback callback;

    public CustomSliderLoopAdapter(RecyclerView recyclerView, List<Integer> numbers, Callback callback, Date selectedDate) {
        this.numbers = numbers;
        this.callback = callback;
        this.selectedDate = TimeUtils.getStartOfDate(selectedDate);
        this.startOfCurrentDate = TimeUtils.getCurrentStartOfDate();
        this.recyclerView = recyclerView;
    }

    @Override
    public CustomNumberPickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCustomSliderBinding binding = ItemCustomSliderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CustomNumberPickerViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }

    @Override
    public void onBindViewHolder(CustomNumberPickerViewHolder holder, int position) {
        // Past days, and already-passed slots of today, use the expired backgrounds
        boolean expired = selectedDate != null && (selectedDate.compareTo(startOfCurrentDate) < 0 || expiredSet.contains(position));
        if (start.contains(position)) {
            holder.binding.llSliderItem.setBackgroundResource(expired ? R.drawable.background_gtag_slider_selected_start_expired : R.drawable.background_gtag_slider_selected_start);
            holder.binding.setSelected(true);
        } else if (middle.contains(position)) {
            holder.binding.llSliderItem.setBackgroundResource(expired ? R.drawable.background_gtag_slider_selected_mid_expired : R.drawable.background_gtag_slider_selected_mid);
            holder.binding.setSelected(true);
        } else if (end.contains(position)) {
            holder.binding.llSliderItem.setBackgroundResource(expired ? R.drawable.background_gtag_slider_selected_end_expired : R.drawable.background_gtag_slider_selected_end);
            holder.binding.setSelected(true);
        } else {
            holder.binding.setSelected(false);
            // Resource 0 removes any background a recycled, previously selected row still had.
            holder.binding.llSliderItem.setBackgroundResource(0);
        }
        holder.binding.setPosition(position);
        holder.binding.setTime(getTimePosition(position));
    }

    public void clearSelections(Date selectedDate) {
        this.start.clear();
        this.middle.clear();
        this.end.clear();
        expiredSet.clear();
        this.selectedDate = TimeUtils.getStartOfDate(selectedDate);
        notifyDataSetChanged();
    }

    public void setSelectedItem(List<SleepGraphModel.StartEndIntegerTuple> startEndIntegerTuples, Date selectedDate) {
        this.start.clear();
        this.middle.clear();
        this.end.clear();
        this.expiredSet.clear();
        this.selectedDate = TimeUtils.getStartOfDate(selectedDate);
        // Finds the half-hour slot reached by the minute difference between now and the selected
        // day's start; for example, 605 minutes gives slot 20.
        int currentDateSelectionIndex = TimeUtils.getDifferenceInMinutes(new Date(), this.selectedDate) / 30;
        if (this.selectedDate.compareTo(this.startOfCurrentDate) == 0) {
            for (SleepGraphModel.StartEndIntegerTuple startEndIntegerTuple : startEndIntegerTuples) {
                // A range counts as over once the current slot reaches its end slot: with current
                // slot 20, the range 4 to 18 is expired but the range 16 to 24 is not.
                if (currentDateSelectionIndex >= startEndIntegerTuple.end) {
                    for (int i = startEndIntegerTuple.start; i <= startEndIntegerTuple.end; i++) {
                        expiredSet.add(i);
                    }
                }
            }
        }

        for (SleepGraphModel.StartEndIntegerTuple startEndIntegerTuple : startEndIntegerTuples) {
            int tempStart = startEndIntegerTuple.start;
            int tempEnd = startEndIntegerTuple.end;
            this.start.add(tempStart);
            this.end.add(tempEnd);
            // Middle covers the slots from start up to but not including end, so the end slot
            // keeps only the end background.
            for (int i = tempStart; i < tempEnd; i++) {
                this.middle.add(i);
            }
            notifyItemRangeChanged(tempStart, tempEnd - tempStart);
        }
        // This runs 300 ms later on this thread's Looper and scrolls the list horizontally by 3000
        // pixels.
        new Handler().postDelayed(() -> recyclerView.scrollBy(3000, 0), 300);
    }

    /**
     * Each position stands for 30 minutes after midnight. Position 15 gives 450 minutes, which is
     * hour 7 and minute 30, shown as 07:30 am. Only the hour and minute of the current calendar
     * are changed.
     */
    private String getTimePosition(int pos) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, ((30 * pos) / 60));
        calendar.set(Calendar.MINUTE, ((30 * pos) % 60));
        return new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).format(calendar.getTime()).toLowerCase(Locale.ROOT);
    }

    public interface Callback {
        void onItemClicked(View view);
    }

    static class CustomNumberPickerViewHolder extends RecyclerView.ViewHolder {
        ItemCustomSliderBinding binding;

        public CustomNumberPickerViewHolder(ItemCustomSliderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
