/*
 * Holds the live list of home card types and applies drag and swipe gestures to it. onItemMove
 * carries an item to its new slot, and onItemDismiss drops one. Each change is first announced to
 * the RecyclerView, then passed to the callback together with the starting order. The list given
 * to the constructor is the one changed in place, so the caller sees every move.
 */
package com.privanix.musewatch.adapter.ring.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingCardArrangeBinding;
import com.privanix.musewatch.enums.ring.home.RingHomeCardTypes;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.ring.RingCardArrangeHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The ring home cards in their display order, reordered by dragging (RingCardArrangeItemTouchHelper).
 * initialList keeps the order the screen was opened with; CallBack hears of every change.
 */
public class RingCardsArrangeAdapter extends RecyclerView.Adapter<RingCardsArrangeAdapter.MyHolder> implements RingCardArrangeHelper {
    public interface CallBack {
        void onChanged(List<RingHomeCardTypes> oldItems, List<RingHomeCardTypes> items);
    }

    /**
     * Mutated in place by onItemMove and onItemDismiss; this is the caller's own list.
     */
    public List<RingHomeCardTypes> items;
    /**
     * A copy taken at construction that no method changes. It is sent as oldItems with every
     * change, so the listener can compare against the order the screen opened with.
     */
    public List<RingHomeCardTypes> initialList;
    CallBack callBack;

    public RingCardsArrangeAdapter(List<RingHomeCardTypes> items) {
        this.items = items;
        this.initialList = new ArrayList<>(items);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRingCardArrangeBinding binding = ItemRingCardArrangeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // Name and background both come from the card type alone, so a moved row rebinds correctly
        // from its new position.
        RingHomeCardTypes cardType = items.get(position);
        holder.binding.tvName.setText(RingUtils.getCardName(cardType));
        holder.binding.viewBg.setBackgroundResource(RingUtils.getCardBackground(cardType));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // A gesture on a row that no longer has a layout position reports NO_POSITION; returning
        // false leaves the list untouched.
        if (fromPosition == RecyclerView.NO_POSITION || toPosition == RecyclerView.NO_POSITION) return false;
        // Adjacent swaps carry the dragged item one step at a time, and the items between shift by
        // one. For example, moving from 1 to 3 on [A,B,C,D] gives [A,C,B,D], then [A,C,D,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        // Sent after the list has changed, so the RecyclerView reads the new order when it
        // animates the move.
        notifyItemMoved(fromPosition, toPosition);
        if (callBack != null) callBack.onChanged(initialList, items);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        if (position == RecyclerView.NO_POSITION) return;
        // The card type leaves the list for good; only initialList still holds it.
        items.remove(position);
        notifyItemRemoved(position);
        if (callBack != null) callBack.onChanged(initialList, items);
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        ItemRingCardArrangeBinding binding;

        public MyHolder(ItemRingCardArrangeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
