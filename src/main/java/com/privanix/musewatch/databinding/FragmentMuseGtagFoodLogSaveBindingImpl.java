/*
 * Implements the food-log save binding: it locates the layout's views, stores the model and
 * fragment variables, and turns taps on llCancel, tvAddItems and submit into calls on the current
 * fragment. Construction maps the view tree into a 13-slot array, passes the slots to the base
 * constructor, creates three click callbacks and calls invalidateAll. That sets bit 0x4, so the
 * first executeBindings attaches the callbacks; after that, each click goes through
 * _internalCallbackOnClick, which reads mFragment at the time of the tap. After construction,
 * mDirtyFlags is read and written only inside synchronized(this), so a setter and a running
 * executeBindings cannot lose each other's bits.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentMuseGtagFoodLogSaveBindingImpl extends FragmentMuseGtagFoodLogSaveBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 12 of the bindings array; slots 0 to 3 (root, llCancel,
        // tvAddItems, submit) are absent here, yet the constructor reads them and then clears
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView81, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.tv_food_log_time, 6);
        sViewsWithIds.put(R.id.ll_time_picker, 7);
        sViewsWithIds.put(R.id.np_reminder_hour, 8);
        sViewsWithIds.put(R.id.np_reminder_minute, 9);
        sViewsWithIds.put(R.id.np_reminder_am, 10);
        sViewsWithIds.put(R.id.rv_foods, 11);
        sViewsWithIds.put(R.id.linearLayout17, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback530;
    /**
     * Each callback is built once with a source id: mCallback530 carries 1 for llCancel, this one
     * 3 for submit and mCallback531 2 for tvAddItems.
     */
    private final android.view.View.OnClickListener mCallback532;
    private final android.view.View.OnClickListener mCallback531;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 13 is the bindings array size, covering slots 0 to 12: the root, the three tagged views and
     * the nine ids in sViewsWithIds.
     */
    public FragmentMuseGtagFoodLogSaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot into the base constructor's parameter order, so bindings[12] becomes
     * linearLayout17, bindings[1] llCancel and bindings[3] submit; 0 is the local field count
     * because nothing is observed.
     */
    private FragmentMuseGtagFoodLogSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.NumberPicker) bindings[10]
            , (android.widget.NumberPicker) bindings[8]
            , (android.widget.NumberPicker) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the views found without an id entry, now that their references are
        // stored.
        this.llCancel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        this.tvAddItems.setTag(null);
        // Records this binding on the root view so that looking up the binding for that root finds
        // this object.
        setRootTag(root);
        // listeners
        mCallback530 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback532 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback531 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        // Sets the flags to 0x4 and schedules the first executeBindings, which attaches the three
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with 0x4, the only
                // bit executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before
            // invalidateAll has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 routes to setModel and 28 to setFragment; any other id leaves variableSet false,
        // telling the caller the variable does not belong to this binding.
        if (39 == variableId) {
            setModel((com.privanix.musewatch.models.gtag.FoodLogListModel) variable);
        }
        else if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.foodlog.GTagFoodLogSaveFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; no dirty bit, notification or rebind follows, since
     * executeBindings never reads mModel.
     */
    public void setModel(@Nullable com.privanix.musewatch.models.gtag.FoodLogListModel Model) {
        this.mModel = Model;
    }
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.foodlog.GTagFoodLogSaveFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 records the fragment change, but executeBindings acts only on 0x4, so a
            // later rebind re-attaches nothing; the new fragment still takes effect because the
            // callbacks read mFragment when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is never a field change to report, so this always answers
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and zeroing them under the lock lets a setter that runs while views
        // are updated set a fresh bit and request another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.gtag.foodlog.GTagFoodLogSaveFragment fragment = mFragment;

        // Example: after construction the flags are 0x4; a setFragment before the first frame
        // makes them 0x6, and 0x6 & 0x4 is non-zero, so all three listeners are attached. A later
        // setFragment leaves only 0x2, 0x2 & 0x4 is 0, and nothing is re-attached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llCancel.setOnClickListener(mCallback530);
            this.submit.setOnClickListener(mCallback532);
            this.tvAddItems.setOnClickListener(mCallback531);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each callback was built with: 1 leads to back, 2 to addMoreItems
        // and 3 to submit.
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.foodlog.GTagFoodLogSaveFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                // A tap while no fragment is set is ignored instead of throwing.
                if (fragmentJavaLangObjectNull) {



                    fragment.back();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.foodlog.GTagFoodLogSaveFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                // Same null guard as the cancel case.
                if (fragmentJavaLangObjectNull) {



                    fragment.addMoreItems();
                }
                break;
            }
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.foodlog.GTagFoodLogSaveFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                // Same null guard; submit on the fragment runs only when one is set.
                if (fragmentJavaLangObjectNull) {



                    fragment.submit();
                }
                break;
            }
        }
    }

}
