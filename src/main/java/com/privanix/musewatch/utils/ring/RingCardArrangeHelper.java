package com.privanix.musewatch.utils.ring;

/**
 * Contract for an adapter whose ring cards can be reordered by dragging.
 */
public interface RingCardArrangeHelper {


    /**
     * Called when an item has been dragged far enough to trigger a move. This is called every time
     * an item is shifted, and <strong>not</strong> at the end of a "drop" event.<br/>
     * <br/>
     *
     * @param fromPosition The start position of the moved item.
     * @param toPosition   Then resolved position of the moved item.
     * @see RecyclerView.ViewHolder#getAdapterPosition()
     */
    boolean onItemMove(int fromPosition, int toPosition);


    /**
     * Removes the item at the given position after a swipe dismissal.
     */
    void onItemDismiss(int position);
}
