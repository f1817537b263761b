/*
 * Binds the activity-log screen's views to an ActivityLogGtagFragment and sends five kinds of
 * click to it. The constructor maps the inflated hierarchy into a 21-slot array, passes the named
 * views to the parent class and keeps two unnamed views locally. It then builds five click
 * listeners, each tagged with a source id from 1 to 5. The first executeBindings pass after
 * invalidateAll attaches them. A click lands in _internalCallbackOnClick, which reads the current
 * fragment and calls back, changeActivityType, showNumberPicker(1), showNumberPicker(2) or
 * saveLog. mDirtyFlags, read and written while synchronized on this, records whether a rebind is
 * pending.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentMuseGtagActivityLogBindingImpl extends FragmentMuseGtagActivityLogBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings only walks this layout's own hierarchy.
        sIncludes = null;
        // Maps view ids to their slots in the bindings array; slots 6 to 20 are found by id, while
        // slots 0 to 5 are not listed here and are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.event_type_activity_details_holder, 7);
        sViewsWithIds.put(R.id.tv_activity_type, 8);
        sViewsWithIds.put(R.id.iv_up, 9);
        sViewsWithIds.put(R.id.iv_down, 10);
        sViewsWithIds.put(R.id.ll_name_activity, 11);
        sViewsWithIds.put(R.id.et_activity_name, 12);
        sViewsWithIds.put(R.id.ll_time_picker_start, 13);
        sViewsWithIds.put(R.id.np_start_hour, 14);
        sViewsWithIds.put(R.id.np_start_minute, 15);
        sViewsWithIds.put(R.id.np_start_am, 16);
        sViewsWithIds.put(R.id.ll_time_picker_end, 17);
        sViewsWithIds.put(R.id.np_sleep_goal_hours, 18);
        sViewsWithIds.put(R.id.np_sleep_goal_minute, 19);
        sViewsWithIds.put(R.id.white_overlay, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The views in slots 2 and 5 have no public field; they are kept only so executeBindings can
     * attach mCallback97 and mCallback100 to them.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    /**
     * Each listener wraps this binding with a source id, and that id picks the branch in
     * _internalCallbackOnClick; for example mCallback100 carries id 5 and so ends in saveLog.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public FragmentMuseGtagActivityLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, covering slots 0 to 20 as used by sViewsWithIds and the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMuseGtagActivityLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // returns false. Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.NumberPicker) bindings[18]
            , (android.widget.NumberPicker) bindings[19]
            , (android.widget.NumberPicker) bindings[16]
            , (android.widget.NumberPicker) bindings[14]
            , (android.widget.NumberPicker) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[20]
            );
        // Tags are cleared on the views located by tag; setRootTag then ties the root view to this
        // binding.
        this.llCancel.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.parent.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
        mCallback99 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback96 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback98 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback97 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the initial all-ones value; 0x2 is the only flag that
                // makes executeBindings do any work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use; any non-zero value counts as pending,
        // including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 28 is accepted and cast to the fragment type; a wrong type under id 28 throws
        // ClassCastException, and any other id returns false to show it was ignored.
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.activitylog.ActivityLogGtagFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.activitylog.ActivityLogGtagFragment Fragment) {
        // Click handlers read mFragment when the click happens, so a new fragment takes effect
        // without reattaching listeners, and a null fragment turns every click into a no-op.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a change made during this pass schedules
        // another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.gtag.activitylog.ActivityLogGtagFragment fragment = mFragment;

        // Only a full invalidation (0x2) attaches listeners; setFragment alone sets 0x1, which
        // changes no view here.
        if ((dirtyFlags & 0x2L) != 0) {

            // Wiring: cancel row gives id 1 (back), slot 2 gives id 2 (changeActivityType), start
            // time gives id 3, end time gives id 4, slot 5 gives id 5 (saveLog).
            this.llCancel.setOnClickListener(mCallback96);
            this.mboundView2.setOnClickListener(mCallback97);
            this.mboundView5.setOnClickListener(mCallback100);
            this.tvEndTime.setOnClickListener(mCallback99);
            this.tvStartTime.setOnClickListener(mCallback98);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mFragment to a local before the null check, so a concurrent
        // setFragment(null) cannot slip in between check and call; an id outside 1 to 5 does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.activitylog.ActivityLogGtagFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.activitylog.ActivityLogGtagFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.changeActivityType();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.activitylog.ActivityLogGtagFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // The start-time text view (source id 3) passes 1.
                    fragment.showNumberPicker(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.activitylog.ActivityLogGtagFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // The end-time text view (source id 4) passes 2.
                    fragment.showNumberPicker(2);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.activitylog.ActivityLogGtagFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.saveLog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
