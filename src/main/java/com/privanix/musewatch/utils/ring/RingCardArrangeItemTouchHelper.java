package com.privanix.musewatch.utils.ring;

import android.os.Vibrator;
import android.view.View;
import android.view.animation.BounceInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.adapter.ring.home.RingCardsArrangeAdapter;
import com.privanix.musewatch.utils.AnimationUtils;

/**
 * Drag-to-reorder callback for the ring cards. The picked-up card is enlarged with a vibration and
 * shrunk back with a vibration on release.
 */
public class RingCardArrangeItemTouchHelper extends ItemTouchHelper.Callback {
    RingCardsArrangeAdapter adapter;
    Vibrator mVibrator;
    View lastAnimtedView = null;

    public RingCardArrangeItemTouchHelper(RingCardsArrangeAdapter adapter, Vibrator vibratorService) {
        this.adapter = adapter;
        this.mVibrator =  vibratorService ;
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if(viewHolder!=null&&actionState == ItemTouchHelper.ACTION_STATE_DRAG){
            // Prevents the lift animation and vibration from replaying when the same view is
            // selected again.
            if(lastAnimtedView!=viewHolder.itemView){
                viewHolder.itemView.animate().scaleY(1.05f).scaleX(1.05f).setDuration(AnimationUtils.VERY_SHORT_DURATION).setInterpolator(new BounceInterpolator()).start();
                lastAnimtedView = viewHolder.itemView;
                mVibrator.vibrate(30);
            }
            // Returning here keeps a drag start from reaching the idle branch below.
            return;
        }
        if(actionState == ItemTouchHelper.ACTION_STATE_IDLE){
            if(lastAnimtedView!=null){
                // The shrink animation and its vibration run only while the view is still scaled
                // up.
                if (lastAnimtedView.getScaleX() != 1) {
                    lastAnimtedView.animate().scaleY(1f).scaleX(1f).setDuration(AnimationUtils.VERY_SHORT_DURATION).setInterpolator(new BounceInterpolator()).start();
                    // Cleared so that the next drag of this view plays the lift animation again.
                    lastAnimtedView = null;
                    mVibrator.vibrate(20);
                }
            }
        }
    }

    /**
     * Should the swipe be enabled for an item. In our implementation, we don't want item swipe or dismiss so it is always false
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    /**
     * Returns the movement flags for the given ViewHolder. In our implementation, dragging
     * up & down is allowed always.
     */
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // Swipe flags are set, but touch swipes never start because isItemViewSwipeEnabled returns
        // false.
        final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    /**
     * Called when a dragged item is moved over another item; the move is passed on to the adapter.
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Either position can be RecyclerView.NO_POSITION (-1) while a layout is pending. The
        // adapter's result is ignored, and returning true reports the move as done.
        adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    /**
     * Called when a swipe has been detected; the dismissal is passed on to the adapter.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Passes the position on without checking it, so RecyclerView.NO_POSITION (-1) can reach
        // the adapter.
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }
}
