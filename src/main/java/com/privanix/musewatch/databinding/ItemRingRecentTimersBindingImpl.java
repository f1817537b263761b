/*
 * Binds a recent-timer row: the text variable is written into the single TextView, and a click on
 * the root ConstraintLayout passes the current text and duration to the clicker. Each setter
 * stores its value, ORs a dirty bit (clicker 0x1, text 0x2, duration 0x4), notifies its property
 * id and requests a rebind; executeBindings then snapshots and clears the bits under the lock and
 * applies only what changed. Bit 0x8 marks a full invalidation and is what installs the click
 * listener. The click path reads fields at click time, so clicker and duration changes need no
 * view update.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRingRecentTimersBindingImpl extends ItemRingRecentTimersBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id lookups, mapBindings fills only the views the layout tagged
        // for binding: the root in slot 0 and the TextView in slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback771;

    public ItemRingRecentTimersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root ConstraintLayout and the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRingRecentTimersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback771 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Must follow the assignment of mCallback771, because the pass it schedules sets bit 0x8
        // and attaches that listener to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids match those the setters pass to notifyPropertyChanged: 14 for clicker, 56 for text,
        // 22 for duration; any other id returns false, and a value of the wrong type for a known
        // id throws ClassCastException.
        if (14 == variableId) {
            setClicker((com.privanix.musewatch.adapter.ring.home.RingTimerAdapter.Clicker) variable);
        }
        else if (56 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setDuration((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClicker(@Nullable com.privanix.musewatch.adapter.ring.home.RingTimerAdapter.Clicker Clicker) {
        this.mClicker = Clicker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setDuration(@Nullable java.lang.Integer Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together means a setter running mid-pass sets a fresh bit
        // and gets its own later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        // 0xa is text (0x2) or full invalidation (0x8); for example setDuration alone leaves flags
        // 0x4, which matches neither mask, so no view changes.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback771);
        }
    }
    /**
     * Only one listener exists, so sourceId needs no dispatch.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.privanix.musewatch.adapter.ring.home.RingTimerAdapter.Clicker clicker = mClicker;
        java.lang.String text = mText;
        java.lang.Integer duration = mDuration;
        boolean clickerJavaLangObjectNull = false;

        // A null clicker drops the click; text and duration are passed as they stand, possibly
        // null.
        clickerJavaLangObjectNull = (clicker) != (null);
        if (clickerJavaLangObjectNull) {
            clicker.onClick(text, duration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clicker
        flag 1 (0x2L): text
        flag 2 (0x4L): duration
        flag 3 (0x8L): null
    flag mapping end*/
}
