/*
 * Lists diagnostic log files and lets the user tick several by tapping rows.
 * DiffUtils.DIAGNOSTICS_LOG_ITEM_CALLBACK drives this ListAdapter. A tap toggles the file in
 * selectedLogs, rebinds that row so its checkbox follows, then tells the optional click handler.
 * getSelectedLogs exposes the selection, and each row's label is a date cut from the file name.
 */
package com.privanix.musewatch.adapter.watch;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemDiagnosticsLogsBinding;
import com.privanix.musewatch.utils.DiffUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DiagnosticsLogsAdapter extends ListAdapter<File, DiagnosticsLogsAdapter.MyHolder> {
    /**
     * Guards calls to clicker, which stays null until setItemClicker runs.
     */
    boolean isClickerSet = false;

    SimpleDateFormat sdfDm = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
    SimpleDateFormat sdfDmy = new SimpleDateFormat("dd-MM-yy", Locale.ENGLISH);

    deviceClickHandler clicker;
    /**
     * Matched with File.equals, which compares paths, so a File object rebuilt for the same path
     * counts as selected.
     */
    List<File> selectedLogs = new ArrayList<>();

    public DiagnosticsLogsAdapter() {
        super(DiffUtils.DIAGNOSTICS_LOG_ITEM_CALLBACK);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDiagnosticsLogsBinding binding = ItemDiagnosticsLogsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        File file = getItem(position);

        holder.binding.selected.setChecked(selectedLogs.contains(file));
        // Disabled so that only a row tap changes selection; the box just mirrors selectedLogs.
        holder.binding.selected.setEnabled(false);

        holder.binding.tvLogDate.setText(getFileNameDate(file));

        // imageView10 is hidden on the last row and shown on every other row.
        if (position == getItemCount() - 1)
            holder.binding.imageView10.setVisibility(View.GONE);
        else
            holder.binding.imageView10.setVisibility(View.VISIBLE);

        // The position is read back from the tag on click. notifyItemChanged rebinds the row,
        // which refreshes the tag.
        holder.binding.getRoot().setTag(position);
        holder.binding.getRoot().setOnClickListener(view -> {
            int p = (int) view.getTag();
            File itemFile = getItem(p);

            if (selectedLogs.contains(itemFile))
                selectedLogs.remove(itemFile);
            else
                selectedLogs.add(itemFile);

            notifyItemChanged(p);

            if (isClickerSet)
                clicker.onItemClick(p);
        });
    }

    public void setItemClicker(deviceClickHandler listener) {
        clicker = listener;
        isClickerSet = true;
    }

    /**
     * Returns the live list rather than a copy, so callers see taps made afterwards.
     */
    public List<File> getSelectedLogs() {
        return selectedLogs;
    }

    /**
     * Example: a name such as abcd05-03-24.txt is cut to 05-03-24 and reformatted to 05 Mar, 2024.
     * If parsing fails, the cut text is returned unchanged. A name shorter than eight characters
     * makes substring throw, and an empty string is returned.
     */
    private String getFileNameDate(File file) {
        try {
            String fileName = file.getName();
            fileName = fileName.substring(4, fileName.length() - 4); // drop the 4-char prefix and the extension
            try {
                fileName = sdfDm.format(sdfDmy.parse(fileName));
            } catch (Exception e) {
                Log.d("Diagnostics", e.toString());
            }
            return fileName;
        } catch (Exception ignored) {
        }
        return "";
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        ItemDiagnosticsLogsBinding binding;

        public MyHolder(ItemDiagnosticsLogsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface deviceClickHandler {
        void onItemClick(int position);
    }
}
