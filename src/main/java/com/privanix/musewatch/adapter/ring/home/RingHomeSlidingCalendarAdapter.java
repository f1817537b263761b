/*
 * Renders each Date in the list as a calendar cell that shows the day of month, the short month
 * and the first letter of the weekday, and flags whether the cell is selected, is today, or lies
 * after the moment the adapter last took as now. The caller owns the list and the selected index.
 * setData swaps both and refreshes that reference time. setSelectedItem moves the highlight by
 * redrawing only the two cells involved. Taps on any cell are passed to the Callback given at
 * construction.
 */
package com.privanix.musewatch.adapter.ring.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingDaysSliderBinding;
import com.privanix.musewatch.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RingHomeSlidingCalendarAdapter extends RecyclerView.Adapter<RingHomeSlidingCalendarAdapter.CustomNumberPickerViewHolder> {
    List<Date> dates;
    public int selectedItem = 0;
    /**
     * Reference point for the future-date flag. It is fixed at construction and renewed only by
     * setData, so a date that has passed while the adapter lives still counts as future until the
     * next setData.
     */
    Date today = new Date();

    /**
     * Locale.ENGLISH keeps the month and weekday text in English whatever the device language,
     * e.g. "Mar" and "Tue".
     */
    SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
    SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", Locale.ENGLISH);
    SimpleDateFormat dayNameFormat = new SimpleDateFormat("E", Locale.ENGLISH);


    public interface Callback { void onItemClicked(View view,int position); }
    private Callback callback;

    public RingHomeSlidingCalendarAdapter(List<Date> dates, int SelectedItem, Callback callback) {
        this.dates = dates;
        this.selectedItem = SelectedItem;
        this.callback = callback;
    }

    public void setData(List<Date> datesList,int SelectedItem) {
        this.dates = datesList;
        this.selectedItem = SelectedItem;
        // Renewing today here makes the future check in onBindViewHolder compare against the time
        // of this refresh.
        this.today = new Date();
        notifyDataSetChanged();
    }

    @Override
    public RingHomeSlidingCalendarAdapter.CustomNumberPickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRingDaysSliderBinding binding = ItemRingDaysSliderBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );

        // One shared listener is attached when each view is created, not on every bind.
        binding.getRoot().setOnClickListener(onClickListener);

        return new CustomNumberPickerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final CustomNumberPickerViewHolder holder, int position) {
        holder.binding.setSelecetd(position == selectedItem);
        // The test is strictly after today, so a date equal to the captured instant is not future,
        // but a later time on the same day is.
        holder.binding.setFutureDate(getItem(position).after(today));
        holder.binding.setToday(TimeUtils.isToday(getItem(position)));
        holder.binding.topText.setText(dayFormat.format(getItem(position)));
        holder.binding.monthText.setText(monthFormat.format(getItem(position)));
        // Keeps only the first letter of the weekday abbreviation, e.g. "Tue" becomes "T".
        holder.binding.bottomText.setText(dayNameFormat.format(getItem(position)).substring(0,1));
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    public void setSelectedItem(int position) {
        // The old index is saved before it is overwritten so both cells rebind: moving from 3 to 5
        // redraws cell 3 without the highlight and cell 5 with it.
        int selectedItem = this.selectedItem;
        this.selectedItem = position;
        notifyItemChanged(selectedItem);
        notifyItemChanged(this.selectedItem);
    }

    static class CustomNumberPickerViewHolder extends RecyclerView.ViewHolder {
        ItemRingDaysSliderBinding binding;

        public CustomNumberPickerViewHolder(ItemRingDaysSliderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Throws IndexOutOfBoundsException when pos is outside dates.
     */
    private Date getItem(int pos){
        return dates.get(pos);
    }

    View.OnClickListener onClickListener = (view) -> callback.onItemClicked(view,selectedItem);
}
