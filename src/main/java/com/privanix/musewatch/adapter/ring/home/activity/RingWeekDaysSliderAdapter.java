/*
 * Lists weeks in a horizontal RecyclerView and tracks one selected date across them. Each bind
 * stores, in that week's selectedPos, where the selected date falls. Scroll code moves the
 * selection to the middle day of the week at a position, through getNewSelectedDateOnScroll or
 * setNewSelectedDateOnScroll. It uses setDayStatusOnScroll to give per-day status to that week and
 * clear it from the week chosen before.
 */
package com.privanix.musewatch.adapter.ring.home.activity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingDaysSliderBinding;
import com.privanix.musewatch.models.gtag.WeeksModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RingWeekDaysSliderAdapter extends RecyclerView.Adapter<RingWeekDaysSliderAdapter.CustomNumberPickerViewHolder> {
    /**
     * Weeks shown, one per row; each holds its own list of day Dates that selection lookups match
     * against.
     */
    public List<WeeksModel> dates;
    public Date selectedDate;
    /**
     * Id and index of the week that last received day status; null and -1 mean no week has
     * received it yet.
     */
    public String prevSelectedID = null;
    public int prevSelectedIndex = -1;
    private final Callback callback;

    public RingWeekDaysSliderAdapter(List<WeeksModel> dates, Date selectedDate, Callback callback) {
        this.dates = dates;
        this.callback = callback;
        this.selectedDate = selectedDate;
    }

    @Override
    public CustomNumberPickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRingDaysSliderBinding binding = ItemRingDaysSliderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CustomNumberPickerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomNumberPickerViewHolder holder, int position) {
        WeeksModel weeksModel = dates.get(position);
        // Recomputed on every bind, so a week reflects a new selectedDate once
        // notifyDataSetChanged rebinds it.
        weeksModel.selectedPos = getPosSelection(weeksModel, selectedDate);
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }


    /**
     * Returns the 1-based place of the selected day in the week, or 0 when it is absent, since
     * indexOf gives -1. The time is zeroed because Date.equals compares exact milliseconds, so a
     * match needs the week's dates stored at local midnight. Example: Wednesday 15:30 becomes
     * Wednesday 00:00; found at index 3, it yields 4.
     */
    private int getPosSelection(WeeksModel weeksModel, Date selectedDateTemp) {
        Calendar selectedCal = Calendar.getInstance();
        selectedCal.setTime(selectedDateTemp);
        selectedCal.set(Calendar.MILLISECOND, 0);
        selectedCal.set(Calendar.SECOND, 0);
        selectedCal.set(Calendar.MINUTE, 0);
        selectedCal.set(Calendar.HOUR_OF_DAY, 0);
        Date selectedDefiniteDate = selectedCal.getTime();
        return weeksModel.dates.indexOf(selectedDefiniteDate) + 1;
    }

    /**
     * Takes the middle day, index size/2, of the week at that position: with 7 days that is index
     * 3. A position outside the list returns null and changes nothing.
     */
    public Date getNewSelectedDateOnScroll(int newPositionToSelect) {
        if (newPositionToSelect >= 0 && newPositionToSelect < dates.size()) {
            WeeksModel weeks = dates.get(newPositionToSelect);
            return weeks.dates.get(weeks.dates.size() / 2);
        }
        return null;
    }

    /**
     * Same middle-day choice, but stored in selectedDate; an out-of-range position is ignored.
     * Passing false lets the caller redraw once after another update.
     */
    public void setNewSelectedDateOnScroll(int newPositionToSelect, boolean updateAdapter) {
        if (newPositionToSelect >= 0 && newPositionToSelect < dates.size()) {
            WeeksModel weeks = dates.get(newPositionToSelect);
            selectedDate = weeks.dates.get(weeks.dates.size() / 2);
            if (updateAdapter)
                notifyDataSetChanged();
        }
    }

    public void setDayStatusOnScroll(int newPositionToSelect, List<Integer> dayStatus, boolean updateAdapter) {
        if (newPositionToSelect >= 0 && newPositionToSelect < dates.size()) {
            WeeksModel weeks = dates.get(newPositionToSelect);
            weeks.dayStatus = dayStatus;

            // Compared by id, so giving status to the same week again keeps it. Only a different
            // earlier week has its status replaced by an empty list.
            if (prevSelectedIndex >= 0 && !weeks.id.equals(prevSelectedID)) {
                weeks = dates.get(prevSelectedIndex);
                weeks.dayStatus = new ArrayList<>(7);
            }
            prevSelectedID = dates.get(newPositionToSelect).id;
            prevSelectedIndex = newPositionToSelect;

            if (updateAdapter)
                notifyDataSetChanged();
        }
    }

    static class CustomNumberPickerViewHolder extends RecyclerView.ViewHolder {
        ItemRingDaysSliderBinding binding;

        public CustomNumberPickerViewHolder(ItemRingDaysSliderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Callback {
        void onItemClicked(Date selectedDate, WeeksModel selectedWeek);
    }

}
