/*
 * Fills a recent timer row and forwards clicks on it to a RingSettingsTimerAdapter.Clicker. Each
 * of the three setters sets its own dirty bit under a lock (0x1 clicker, 0x2 text, 0x4 duration)
 * and requests a rebind. executeBindings attaches the click listener only on a full refresh (0x8).
 * It sets the label when new text or a full refresh is pending. A click reaches
 * _internalCallbackOnClick through mCallback553, which reads the current clicker, text and
 * duration and passes the last two to the clicker.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRingSettingsRecentTimersBindingImpl extends ItemRingSettingsRecentTimersBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback553;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemRingSettingsRecentTimersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemRingSettingsRecentTimersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback553 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set. The first pass therefore attaches the click listener and, because
            // 0xa includes 0x8, also writes the text even if none was set.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 14, 56 and 22 map to clicker, text and duration. Any other id returns false and
        // changes nothing.
        if (14 == variableId) {
            setClicker((com.privanix.musewatch.adapter.ring.settings.RingSettingsTimerAdapter.Clicker) variable);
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

    public void setClicker(@Nullable com.privanix.musewatch.adapter.ring.settings.RingSettingsTimerAdapter.Clicker Clicker) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.adapter.ring.settings.RingSettingsTimerAdapter.Clicker clicker = mClicker;
        java.lang.String text = mText;
        java.lang.Integer duration = mDuration;

        // For example, after setText alone the flags are 0x2, which fails this test but passes the
        // 0xa test below, so only the label updates. After setDuration or setClicker alone the
        // flags are 0x4 or 0x1, neither test passes, and no view is touched.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback553);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clicker
        com.privanix.musewatch.adapter.ring.settings.RingSettingsTimerAdapter.Clicker clicker = mClicker;
        // text
        java.lang.String text = mText;
        // duration
        java.lang.Integer duration = mDuration;


        // callback execute
        if (clicker != null) {
            // A null clicker turns the click into a no-op. Text and duration are passed as they
            // are, so either may be null.
            clicker.onClick(text, duration);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
