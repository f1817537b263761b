/*
 * Shows sleep schedules read-only, one row per SleepScheduleEntity, with bed time, wake time and a
 * label for each enabled weekday. onBindViewHolder formats both times with one shared formatter.
 * It hands the weekday labels to showActiveDays, which maps a seven-slot array onto the seven day
 * labels.
 */
package com.privanix.musewatch.adapter.watch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemSleepScheduleBinding;
import com.privanix.musewatch.room.entity.SleepScheduleEntity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SleepScheduleAdapter extends RecyclerView.Adapter<SleepScheduleAdapter.MyHolder> {
    List<SleepScheduleEntity> sleepSchedules;
    SimpleDateFormat sdfHm;
    Calendar tempCal;

    public SleepScheduleAdapter(List<SleepScheduleEntity> sleepSchedules) {
        this.sleepSchedules = sleepSchedules;
        // 12-hour clock with an AM/PM marker; Locale.ENGLISH keeps the marker in English whatever
        // the device language. Example: 22:30 formats as 10:30 PM.
        sdfHm = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
        tempCal = Calendar.getInstance();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSleepScheduleBinding binding = ItemSleepScheduleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        SleepScheduleEntity item = sleepSchedules.get(position);
        String awakeTime = sdfHm.format(item.awakeTime);
        String bedTime = sdfHm.format(item.bedTime);
        holder.binding.tvBedTime.setText(bedTime);
        holder.binding.tvAwakeTime.setText(awakeTime);
        // daysEnabled comes straight from the entity; its layout rules are checked in
        // showActiveDays.
        showActiveDays(holder.binding, item.daysEnabled);
    }

    @Override
    public int getItemCount() {
        return sleepSchedules.size();
    }

    /**
     * Slots run from Sunday at 0 to Saturday at 6, and a label shows only when its value is
     * exactly 1; any other value hides it. Example: {1,0,0,0,0,0,1} shows only Sunday and
     * Saturday.
     */
    public void showActiveDays(ItemSleepScheduleBinding binding, int[] daysEnabledStatus) {
        // A null array or one with fewer than seven slots hides every label instead of indexing
        // past its end; slots beyond 6 are ignored.
        if (daysEnabledStatus == null || daysEnabledStatus.length <= 6) {
            binding.tvActiveSunday.setVisibility(View.GONE);
            binding.tvActiveMonday.setVisibility(View.GONE);
            binding.tvActiveTueday.setVisibility(View.GONE);
            binding.tvActiveWedday.setVisibility(View.GONE);
            binding.tvActiveThuday.setVisibility(View.GONE);
            binding.tvActiveFriday.setVisibility(View.GONE);
            binding.tvActiveSatday.setVisibility(View.GONE);
            return;
        }
        // Each label is set in both branches, so a reused row never keeps visibility left over
        // from another schedule.
        if (daysEnabledStatus[0] == 1) {
            binding.tvActiveSunday.setVisibility(View.VISIBLE);
        } else {
            binding.tvActiveSunday.setVisibility(View.GONE);
        }
        if (daysEnabledStatus[1] == 1) {
            binding.tvActiveMonday.setVisibility(View.VISIBLE);
        } else {
            binding.tvActiveMonday.setVisibility(View.GONE);
        }
        if (daysEnabledStatus[2] == 1) {
            binding.tvActiveTueday.setVisibility(View.VISIBLE);
        } else {
            binding.tvActiveTueday.setVisibility(View.GONE);
        }
        if (daysEnabledStatus[3] == 1) {
            binding.tvActiveWedday.setVisibility(View.VISIBLE);
        } else {
            binding.tvActiveWedday.setVisibility(View.GONE);
        }
        if (daysEnabledStatus[4] == 1) {
            binding.tvActiveThuday.setVisibility(View.VISIBLE);
        } else {
            binding.tvActiveThuday.setVisibility(View.GONE);
        }
        if (daysEnabledStatus[5] == 1) {
            binding.tvActiveFriday.setVisibility(View.VISIBLE);
        } else {
            binding.tvActiveFriday.setVisibility(View.GONE);
        }
        if (daysEnabledStatus[6] == 1) {
            binding.tvActiveSatday.setVisibility(View.VISIBLE);
        } else {
            binding.tvActiveSatday.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a row view is recycled only for the same
        // position.
        return position;
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        ItemSleepScheduleBinding binding;

        public MyHolder(ItemSleepScheduleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
