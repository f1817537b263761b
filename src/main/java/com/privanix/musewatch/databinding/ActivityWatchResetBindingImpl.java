/*
 * Locates the six views of the reset layout, connects the back row's click to the bound activity,
 * and tracks pending work in a bit mask. invalidateAll and setActivity set bits and request a
 * rebind. executeBindings later takes the mask, clears it under the lock, and attaches the click
 * listener. A click goes through the OnClickListener callback into _internalCallbackOnClick, which
 * reads mActivity at that moment.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;

public class ActivityWatchResetBindingImpl extends ActivityWatchResetBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found by id go to these slots of the bindings array. Slots 0 and 1, the root and
        // the back row, are not listed here; their tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_1, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.iv_product, 4);
        sViewsWithIds.put(R.id.white_overlay, 5);
    }
    /**
     * Bit 0x1 marks a changed activity and bit 0x2 a full invalidation. The starting value of -1
     * sets every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Built once with source id 1 and reused on every rebind.
     */
    private final android.view.View.OnClickListener mCallback365;

    public ActivityWatchResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, matching the slots 0 to 5 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWatchResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            );
        this.llGoBack.setTag(null);
        this.watchInfo.setTag(null);
        setRootTag(root);
        mCallback365 = new OnClickListener(this, 1);
        // Schedules the first pass so the click listener gets attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops a pending 0x1 bit. That loses nothing,
                // because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "activity" variable
        if (1 == variableId) {
            setActivity((com.privanix.musewatch.ui.activity.watch.reset.WatchResetActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.privanix.musewatch.ui.activity.watch.reset.WatchResetActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Only 0x1 is set, so a new activity does not reattach the listener. None is needed,
            // because the click handler reads mActivity when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed in one synchronized step, so a setActivity that
            // arrives during binding marks a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.activity.watch.reset.WatchResetActivity Activity = mActivity;
        // Example: after construction the mask is 0x2, so the listener is set. A later setActivity
        // leaves only 0x1 and skips this branch.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llGoBack.setOnClickListener(mCallback365);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.privanix.musewatch.ui.activity.watch.reset.WatchResetActivity Activity = mActivity;


        // With no activity bound, a click does nothing. sourceId is not checked because only one
        // callback exists.
        if (Activity != null) {
            Activity.onBackPressed();
        }
    }
}
