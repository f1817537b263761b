/*
 * Shows a picker of days that behaves as if endless: the item count is Integer.MAX_VALUE and each
 * position maps onto the dates list by modulo, so the dates repeat. Each row shows the two-digit
 * day and an English short day name, and the row at selectedItem is bound as selected.
 * setSelectedItem moves the highlight, and getPositionForDate finds a nearby position that shows a
 * given calendar day. A row click passes the current selection and the caller-supplied
 * visibleCount to the Callback.
 */
package com.privanix.musewatch.adapter.gtag.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemCustomRowViewPickerBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CustomNumberPickerLoopAdapter extends RecyclerView.Adapter<CustomNumberPickerLoopAdapter.CustomNumberPickerViewHolder> {
    private final List<Date> dates;
    private Callback callback;
    /**
     * Integer.MAX_VALUE means no row has been chosen yet, since real positions run only up to
     * Integer.MAX_VALUE minus one.
     */
    private int selectedItem = Integer.MAX_VALUE;
    private int visibleCount = 0;
    /**
     * A fixed English locale keeps digits and day names the same on any device; dmyFormat is only
     * used to compare dates by calendar day and ignore time of day.
     */
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
    private final SimpleDateFormat dmyFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
    private final SimpleDateFormat dayNameFormat = new SimpleDateFormat("EEE", Locale.ENGLISH);

    /**
     * Every row shares this listener, so it reports the adapter's current selection and not the
     * position of the row that was clicked.
     */
    private final View.OnClickListener onClickListener = view -> callback.onItemClicked(view, selectedItem, visibleCount);

    public CustomNumberPickerLoopAdapter(List<Date> dates, Callback callback) {
        this.dates = dates;
        this.callback = callback;
    }

    @Override
    public CustomNumberPickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCustomRowViewPickerBinding binding = ItemCustomRowViewPickerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.getRoot().setOnClickListener(onClickListener);
        return new CustomNumberPickerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CustomNumberPickerViewHolder holder, int position) {
        holder.binding.setSelecetd(position == selectedItem);
        holder.binding.topText.setText(dayFormat.format(getItem(position)));
        holder.binding.bottomText.setText(dayNameFormat.format(getItem(position)));
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    /**
     * Both the old and the new position are rebound, so the old highlight is cleared and the new
     * one is drawn.
     */
    public void setSelectedItem(int position) {
        int temp = selectedItem;
        selectedItem = position;
        notifyItemChanged(temp);
        notifyItemChanged(selectedItem);
    }

    /**
     * Searches from position for a row that shows mDate's calendar day, forward when mDate is
     * later and backward when it is earlier, checking at most dates.size() rows. For example, if
     * row 10 shows the 3rd and mDate is the 5th, rows 10, 11 and 12 are checked. If none of them
     * matches, position itself is returned.
     */
    public int getPositionForDate(Date mDate, int position) {
        if (dmyFormat.format(mDate).equals(dmyFormat.format(getItem(position)))) {
            return position;
        }
        if (mDate.after(getItem(position))) {
            int positionToReturn = position;
            for (int i = 0; i < dates.size(); i++) {
                if (dmyFormat.format(mDate).equals(dmyFormat.format(getItem(positionToReturn)))) {
                    return positionToReturn;
                } else {
                    positionToReturn++;
                }
            }
        } else if (mDate.before(getItem(position))) {
            int positionToReturn = position;
            for (int i = 0; i < dates.size(); i++) {
                if (dmyFormat.format(mDate).equals(dmyFormat.format(getItem(positionToReturn)))) {
                    return positionToReturn;
                } else {
                    positionToReturn--;
                }
            }
        }

        return position;
    }

    /**
     * Maps any position onto the list, so position 15 with 7 dates reads index 1; the list must
     * not be empty.
     */
    private Date getItem(int pos) {
        return dates.get(pos % dates.size());
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    public interface Callback {
        void onItemClicked(View view, int selectedItem, int visibleCount);
    }

    static class CustomNumberPickerViewHolder extends RecyclerView.ViewHolder {
        ItemCustomRowViewPickerBinding binding;

        public CustomNumberPickerViewHolder(ItemCustomRowViewPickerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
