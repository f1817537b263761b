/*
 * Shows the focus strings of one breathing style as rows, writing each string straight into the
 * tvFocus text of the focus item layout. RingBreathingStylesAdapter builds a new one for each
 * style row it binds and passes in that style's focuses list, which this adapter keeps by
 * reference.
 */
package com.privanix.musewatch.adapter.ring.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingoneBreathstyleFocusBinding;

import java.util.List;

public class RingBreathingStyleFocusAdapter extends RecyclerView.Adapter<RingBreathingStyleFocusAdapter.MyHolder> {

    Context mContext;
    List<String> focuses;

    public RingBreathingStyleFocusAdapter(List<String> focuses) {
        this.focuses = focuses;
    }

    @Override
    public RingBreathingStyleFocusAdapter.MyHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        mContext = viewGroup.getContext();
        ItemRingoneBreathstyleFocusBinding binding = ItemRingoneBreathstyleFocusBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(RingBreathingStyleFocusAdapter.MyHolder holder, int position) {
        holder.binding.tvFocus.setText(focuses.get(position));
    }

    @Override
    public int getItemCount() {
        return focuses.size();
    }

    /**
     * A distinct view type per position means holders are not shared between positions, so each
     * focus row is created once for its own index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        ItemRingoneBreathstyleFocusBinding binding;

        public MyHolder(ItemRingoneBreathstyleFocusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
