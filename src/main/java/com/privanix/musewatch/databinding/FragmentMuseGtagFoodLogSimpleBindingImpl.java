/*
 * Connects the simple food-log entry layout to a FoodLogSimpleGtagFragment and forwards two clicks
 * to it: llCancel calls back() and submit calls submit(). The constructor maps the view tree into
 * 12 slots, hands the typed views to FragmentMuseGtagFoodLogSimpleBinding and creates listeners
 * numbered 1 and 2. It then calls invalidateAll, which sets bit 0x2 and asks for a rebind.
 * executeBindings takes and clears the dirty bits under this object's lock and attaches both
 * listeners when 0x2 is set. The handlers read mFragment on every click.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;

public class FragmentMuseGtagFoodLogSimpleBindingImpl extends FragmentMuseGtagFoodLogSimpleBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 11 come from view ids. According to the constructor, slot 0 is the root, 1 is
        // llCancel and 2 is submit; none of these has an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView81, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tv_food_log_time, 5);
        sViewsWithIds.put(R.id.ll_time_picker, 6);
        sViewsWithIds.put(R.id.np_reminder_hour, 7);
        sViewsWithIds.put(R.id.np_reminder_minute, 8);
        sViewsWithIds.put(R.id.np_reminder_am, 9);
        sViewsWithIds.put(R.id.et_food_name, 10);
        sViewsWithIds.put(R.id.linearLayout17, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback778;
    private final View.OnClickListener mCallback779;

    public FragmentMuseGtagFoodLogSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers indexes 0 through 11, with linearLayout17 in slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMuseGtagFoodLogSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.NumberPicker) bindings[9]
            , (android.widget.NumberPicker) bindings[7]
            , (android.widget.NumberPicker) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings read to locate the root, llCancel and submit.
        this.llCancel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback778 = new OnClickListener(this, 1);
        mCallback779 = new OnClickListener(this, 2);
        // Runs after the listeners exist, because the rebind it requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2 alone, the only bit executeBindings
                // reacts to.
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
        // Only id 28 is accepted, matching setFragment's notifyPropertyChanged call. A value of
        // another type under that id fails the cast.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.foodlog.FoodLogSimpleGtagFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.foodlog.FoodLogSimpleGtagFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 causes no reattachment in executeBindings. The new fragment is picked up on
            // the next click instead.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock keeps any bits set during the bind for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.gtag.foodlog.FoodLogSimpleGtagFragment fragment = mFragment;
        // Right after construction dirtyFlags is 0x2, so both listeners are set. A later
        // setFragment alone leaves 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llCancel.setOnClickListener(mCallback778);
            this.submit.setOnClickListener(mCallback779);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.gtag.foodlog.FoodLogSimpleGtagFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // Reading mFragment once into a local means a concurrent setFragment(null) cannot
                // clear it between the check and the call. With no fragment set, the click is
                // dropped.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.gtag.foodlog.FoodLogSimpleGtagFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.submit();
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
