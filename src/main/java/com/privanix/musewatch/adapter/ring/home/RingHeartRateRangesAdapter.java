/*
 * Lists heart rate ranges, binding each RingHeartRateRangesModel and the current Clicker into its
 * row's data binding. The items list is given to the constructor and held by reference.
 */
package com.privanix.musewatch.adapter.ring.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingRecyHeartRateRangesBinding;
import com.privanix.musewatch.models.ring.home.RingHeartRateRangesModel;

import java.util.List;

public class RingHeartRateRangesAdapter extends RecyclerView.Adapter<RingHeartRateRangesAdapter.MyHolder> {


    public List<RingHeartRateRangesModel> items;

    public interface Clicker {
        void onClick(RingHeartRateRangesModel range);
    }

    public Clicker clicker;

    public RingHeartRateRangesAdapter(List<RingHeartRateRangesModel> items) {
        this.items = items;
    }

    /**
     * The clicker is read only in onBindViewHolder, so rows that are already bound keep the
     * previous one until they are rebound; set it before the list is shown, or notify the adapter
     * afterwards.
     */
    public void setClicker(Clicker clicker) {
        this.clicker = clicker;
    }

    public int selectedPos = -1;


    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRingRecyHeartRateRangesBinding binding = ItemRingRecyHeartRateRangesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public int getItemCount() {
        // items must not be null, since its size is the row count.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.binding.setModel(items.get(position));
        holder.binding.setClicker(clicker);
    }


    public static class MyHolder extends RecyclerView.ViewHolder {
        ItemRingRecyHeartRateRangesBinding binding;

        public MyHolder(ItemRingRecyHeartRateRangesBinding itemBpRecyHeartRateRangesBinding) {
            super(itemBpRecyHeartRateRangesBinding.getRoot());
            this.binding = itemBpRecyHeartRateRangesBinding;
        }
    }
}
