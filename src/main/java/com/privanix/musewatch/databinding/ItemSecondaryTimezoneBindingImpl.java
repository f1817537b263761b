/*
 * Binds the time zone row: it locates the row's views, records which bindable values changed in a
 * bit set, and writes the model's zone name and offset string into two text views. Each setter
 * sets a dirty bit and requests a rebind. executeBindings later reads and clears the bits and
 * updates only the views whose inputs changed. One click listener on the root LinearLayout
 * forwards the current model to the current TimeZoneClickListener on each tap, so replacing the
 * listener needs no view update.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class ItemSecondaryTimezoneBindingImpl extends ItemSecondaryTimezoneBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id, and the numbers are their slots in the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_utc, 3);
        sViewsWithIds.put(R.id.iv_seperator, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback77;

    public ItemSecondaryTimezoneBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 5-slot array: 0 is the root, 1 and 2 are the two bound text views, and 3 and 4
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSecondaryTimezoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match that mapping: 4 is the separator, 2 the offset text, 1 the
        // zone name and 3 the UTC text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTimezoneGmt.setTag(null);
        this.tvTimezoneName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // The first rebind attaches the click listener and writes both texts, which are null until
        // a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only flag 2, which is the only flag that attaches the listener and which
                // also falls inside the 0x6 text mask.
                mDirtyFlags = 0x4L;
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
        // An id that matches neither variable returns false, so the caller knows this layout has
        // no such variable.
        if (13 == variableId) {
            setClickListener((com.privanix.musewatch.adapter.watch.mywatch.TimeZoneListAdapter.TimeZoneClickListener) variable);
        }
        else if (58 == variableId) {
            setTimeZoneModel((com.privanix.musewatch.models.TimeZoneModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.privanix.musewatch.adapter.watch.mywatch.TimeZoneListAdapter.TimeZoneClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No mask tested in executeBindings includes flag 0, so a new listener changes no view
            // and is read only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setTimeZoneModel(@Nullable com.privanix.musewatch.models.TimeZoneModel TimeZoneModel) {
        this.mTimeZoneModel = TimeZoneModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under the lock means a setter that runs during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.adapter.watch.mywatch.TimeZoneListAdapter.TimeZoneClickListener clickListener = mClickListener;
        com.privanix.musewatch.models.TimeZoneModel timeZoneModel = mTimeZoneModel;
        java.lang.String timeZoneModelZoneName = null;
        java.lang.String timeZoneModelGetOffsetHoursString = null;

        // For example, after setTimeZoneModel the flags are 0x2, and 0x2 & 0x6 = 2, so both texts
        // are refreshed.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model both strings stay null, and the text views are given null.
                if (timeZoneModel != null) {
                    // read timeZoneModel.zoneName
                    timeZoneModelZoneName = timeZoneModel.zoneName;
                    // read timeZoneModel.getOffsetHoursString()
                    timeZoneModelGetOffsetHoursString = timeZoneModel.getOffsetHoursString();
                }
        }
        // Only invalidateAll sets this bit, so the listener is attached on the first pass and
        // again after each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimezoneGmt, timeZoneModelGetOffsetHoursString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimezoneName, timeZoneModelZoneName);
        }
    }
    /**
     * Reads both fields once, so a setter cannot swap them between the check and the call. A tap
     * is ignored while no listener is set, and the model passed may be null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.privanix.musewatch.adapter.watch.mywatch.TimeZoneListAdapter.TimeZoneClickListener clickListener = mClickListener;
        // timeZoneModel
        com.privanix.musewatch.models.TimeZoneModel timeZoneModel = mTimeZoneModel;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull1 = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListenerJavaLangObjectNull1 = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull1) {
            clickListener.onClick(timeZoneModel);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so only the setters
        // trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): timeZoneModel
        flag 2 (0x4L): null
    flag mapping end*/
}
