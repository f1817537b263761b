/*
 * Lists weeks in a horizontal slider; each item is a WeeksModel, and the Callback is handed to the
 * layout binding to handle clicks. On each bind, a week's selectedPos is recomputed from the
 * shared selectedDate, so only the week that contains that day shows a selection. The scroll
 * methods pick the middle date of the week scrolled to. setDayStatusOnScroll keeps day status on
 * one week at a time by remembering the previous week's index and id.
 */
package com.privanix.musewatch.adapter.gtag.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemGtagWeekDaySliderBinding;
import com.privanix.musewatch.models.gtag.WeeksModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GtagWeekDaysSliderAdapter extends RecyclerView.Adapter<GtagWeekDaysSliderAdapter.CustomNumberPickerViewHolder> {
    public List<WeeksModel> dates;
    private final Callback callback;
    public Date selectedDate;
    public String prevSelectedID = null;
    public int prevSelectedIndex = -1;

    public GtagWeekDaysSliderAdapter(List<WeeksModel> dates, Date selectedDate, Callback callback) {
        this.dates = dates;
        this.callback = callback;
        this.selectedDate = selectedDate;
    }

    @Override
    public CustomNumberPickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGtagWeekDaySliderBinding binding = ItemGtagWeekDaySliderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CustomNumberPickerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CustomNumberPickerViewHolder holder, int position) {
        WeeksModel week = dates.get(position);
        // The value is written into the model on every bind, so it follows whatever selectedDate
        // is at that moment.
        week.selectedPos = getPosSelection(week, this.selectedDate);
        holder.binding.setWeek(week);
        holder.binding.setClicker(callback);
        holder.binding.setContext(holder.itemView.getContext());
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    /**
     * Cuts selectedDate down to local midnight and looks it up with Date.equals, so a week's dates
     * must be stored at midnight to match. Returns the 1-based index, so the third date in the
     * list gives 3, or 0 when the day is not in this week.
     */
    private int getPosSelection(WeeksModel weeksModel, Date selectedDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectedDate);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        Date todayStart = calendar.getTime();
        return weeksModel.dates.indexOf(todayStart) + 1;
    }

    /**
     * An out-of-range position gives null; otherwise the result is the middle date, which is index
     * 3, the fourth day, of a seven-day week.
     */
    public Date getNewSelectedDateOnScroll(int newPositionToSelect) {
        if (newPositionToSelect < 0 || newPositionToSelect >= dates.size()) {
            return null;
        }
        WeeksModel weeksModel = dates.get(newPositionToSelect);
        return weeksModel.dates.get(weeksModel.dates.size() / 2);
    }

    public void setNewSelectedDateOnScroll(int newPositionToSelect, boolean notifyChanges) {
        if (newPositionToSelect < 0 || newPositionToSelect >= dates.size()) {
            return;
        }
        WeeksModel weeksModel = dates.get(newPositionToSelect);
        this.selectedDate = weeksModel.dates.get(weeksModel.dates.size() / 2);
        if (notifyChanges) {
            notifyDataSetChanged();
        }
    }

    public void setDayStatusOnScroll(int newPositionToSelect, List<Integer> dayStatus, boolean notifyChanges) {
        if (newPositionToSelect < 0 || newPositionToSelect >= dates.size()) {
            return;
        }
        WeeksModel weeksModel = dates.get(newPositionToSelect);
        weeksModel.dayStatus = dayStatus;

        // When status moves to a different week, the previous week's status is replaced with an
        // empty list, so only the week just scrolled to shows status.
        if (prevSelectedIndex >= 0 && !(weeksModel.id.equals(prevSelectedID))) {
            weeksModel = dates.get(prevSelectedIndex);
            weeksModel.dayStatus = new ArrayList<>(7);
        }
        // These are kept so the next call can clear this week's status.
        prevSelectedID = dates.get(newPositionToSelect).id;
        prevSelectedIndex = newPositionToSelect;
        if (notifyChanges) {
            notifyDataSetChanged();
        }
    }


    public interface Callback {
        void onItemClicked(Date selectedDate, WeeksModel week);
    }

    static class CustomNumberPickerViewHolder extends RecyclerView.ViewHolder {
        ItemGtagWeekDaySliderBinding binding;

        public CustomNumberPickerViewHolder(ItemGtagWeekDaySliderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
