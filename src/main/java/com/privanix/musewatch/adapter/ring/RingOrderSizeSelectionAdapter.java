/*
 * Shows the rings of one order as rows with size, variant and colour, plus an edit button whose
 * visibility and enabled state follow the order status. After setOldOrderItems supplies the
 * previous list, the first bind of each position compares old and new items and, for every changed
 * field, shows a spinner briefly before revealing the new value with a scale and slide animation.
 * The old list, the set of animated positions and the Handler are all reset together by
 * setOldOrderItems, which must be called before any comparison can happen.
 */
package com.privanix.musewatch.adapter.ring;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingSizeSelectionBinding;
import com.privanix.musewatch.enums.ring.RingOrderStatus;
import com.privanix.musewatch.models.ring.RingListModel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RingOrderSizeSelectionAdapter extends RecyclerView.Adapter<RingOrderSizeSelectionAdapter.MyHolder> {
    List<RingListModel> items;
    Clicker clicker;
    RingOrderStatus orderStatus;
    /**
     * Stays null until setOldOrderItems is called, and while null no row is compared or animated.
     */
    List<RingListModel> oldItems = null;
    // Positions already compared against the current oldItems, so a rebind does not animate again
    private final Set<Integer> animatedPositions = new HashSet<>();
    Handler mHandler;
    Context context;

    public RingOrderSizeSelectionAdapter(List<RingListModel> items, Clicker clicker, RingOrderStatus orderStatus, Context context) {
        this.items = items;
        this.clicker = clicker;
        this.orderStatus = orderStatus;
        this.context = context;
    }

    public void setOldOrderItems(List<RingListModel> oldOderItems) {
        this.oldItems = oldOderItems;
        animatedPositions.clear();
        // The Handler is created only here; animateChanges uses it and runs only when oldItems is
        // set, which happens in this method.
        mHandler = new Handler();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRingSizeSelectionBinding binding = ItemRingSizeSelectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.binding.setModel(items.get(position));
        holder.binding.getRoot().setTag(position);
        holder.binding.setClicker(clicker);
        holder.binding.setOrderStatus(orderStatus);
        holder.binding.setContext(context);

        // Orders in these statuses hide the edit button; any other status shows it, and
        // ORDER_LOCKED shows it disabled.
        if (orderStatus == RingOrderStatus.SHIPPED ||
                orderStatus == RingOrderStatus.DELIVERED ||
                orderStatus == RingOrderStatus.REFUNDED ||
                orderStatus == RingOrderStatus.REFUNDED_ON_INDIEGOGO) {
            holder.binding.tvEditButton.setVisibility(View.GONE);
        } else {
            holder.binding.tvEditButton.setEnabled(orderStatus != RingOrderStatus.ORDER_LOCKED);
            holder.binding.tvEditButton.setVisibility(View.VISIBLE);
        }

        // Animate fields that differ from the previous order items
        if (oldItems != null && oldItems.size() == items.size() && animatedPositions.add(position)) {
            RingListModel oldModel = oldItems.get(position);
            RingListModel newModel = items.get(position);
            // Rows whose order IDs differ are not compared field by field.
            if (oldModel.orderID.equals(newModel.orderID)) {
                if (oldModel.ringSize != newModel.ringSize) {
                    animateChanges(position, holder.binding.pbSizeLoading, holder.binding.tvSize, holder.binding);
                }
                if (oldModel.ringVariant != newModel.ringVariant) {
                    animateChanges(position, holder.binding.pbVariantLoading, holder.binding.tvVariant, holder.binding);
                }
                if (oldModel.color != newModel.color) {
                    animateChanges(position, holder.binding.pbColorLoading, holder.binding.tvColor, holder.binding);
                }
            }
        }
    }

    /**
     * Puts a progress bar in place of the text view, then after a delay reveals the new value with
     * an animation.
     */
    void animateChanges(int position, ProgressBar pb, TextView tv, ItemRingSizeSelectionBinding binding) {
        pb.setVisibility(View.VISIBLE);
        // The text is measured unconstrained to get its natural width before it is hidden;
        // getWidth on a view not yet laid out can still be 0.
        tv.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int tvWidth = tv.getMeasuredWidth();
        // INVISIBLE keeps the text's layout space so the row does not change size while the
        // progress bar shows.
        tv.setVisibility(View.INVISIBLE);
        Log.d("Anim", "tv " + tv.getText().toString() + " size " + tv.getWidth() + " mes " + tvWidth);

        // After 1000 ms the row is rebound from the current items so the new value shows, and the
        // animation runs for 600 ms.
        mHandler.postDelayed(() -> {
            tv.setVisibility(View.VISIBLE);
            pb.setVisibility(View.GONE);
            binding.setModel(items.get(position));
            tv.setScaleX(1.5f);
            tv.setScaleY(1.5f);
            // Integer division: a measured width of 81 starts the text 40 pixels to the right, and
            // it then slides back to 0 while shrinking from 1.5× to normal size.
            tv.setTranslationX(tvWidth / 2);
            tv.animate().scaleX(1).scaleY(1).translationX(0f).setDuration(600).start();
        }, 1000);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so holders are not recycled between positions.
        return position;
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        ItemRingSizeSelectionBinding binding;

        public MyHolder(@NonNull ItemRingSizeSelectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Clicker {
        void sizeClick(RingListModel item);
    }
}
