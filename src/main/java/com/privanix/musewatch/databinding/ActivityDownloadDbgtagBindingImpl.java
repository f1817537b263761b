/*
 * Binds a layout rooted in a ConstraintLayout that holds three text views, and sends clicks on one
 * of them to the bound activity's chooseDB method. The constructor maps the inflated tree into a
 * four-slot array, passes slots 1 to 3 to the superclass, builds one click callback and marks the
 * binding dirty. executeBindings takes and clears the dirty bits under the object lock, then
 * attaches the callback only when the 0x2 bit from invalidateAll is set. A click reads the
 * activity field at that moment, so a click while no activity is set does nothing.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;

public class ActivityDownloadDbgtagBindingImpl extends ActivityDownloadDbgtagBinding  implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 2 and 3 are found through view ids; slot 0 (the root) and slot 1 have no
        // entry here and are read from the mapped array in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_percentage, 2);
        sViewsWithIds.put(R.id.tv_size, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * call to invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Constructor
     *
     * @param bindingComponent The binding component.
     * @param root The Root View.
     */
    public ActivityDownloadDbgtagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: the root in slot 0 plus the three text views in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadDbgtagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange returning
        // false for every call.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView89.setTag(null);
        setRootTag(root);
        // Created once and reused; the source id 1 comes back as sourceId in
        // _internalCallbackOnClick, which ignores it because this is the only callback.
        mCallback201 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped and only 0x2, the bit
                // that attaches the click listener, remains.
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
        // Variable id 1 is the activity; for any other id nothing is stored and false is returned.
        if (1 == variableId) {
            setActivity((com.privanix.musewatch.ui.activity.gtag.DownloadDBGtagActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.privanix.musewatch.ui.activity.gtag.DownloadDBGtagActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // executeBindings never tests 0x1, so a new activity changes nothing in the views; it
            // takes effect because clicks read the field when they happen.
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
            // Copying and clearing inside one lock means bits set by another thread after this
            // point stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.activity.gtag.DownloadDBGtagActivity activity = mActivity;
        if ((dirtyFlags & 0x2L) != 0) {
            this.textView89.setOnClickListener(mCallback201);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.privanix.musewatch.ui.activity.gtag.DownloadDBGtagActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // A click that arrives before setActivity, or after it was set to null, is dropped here.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.chooseDB();
        }
    }
}
