/*
 * Concrete binding for the goal motivation screen that connects two clickable views to the
 * fragment: the back row calls back() and the view in binding slot 2 calls proceed(). Pending work
 * is tracked in the mDirtyFlags bitmask, guarded by the instance lock. Setters and invalidateAll
 * set bits and request a rebind, and executeBindings later swaps the mask to zero and performs
 * only the work whose bits were set. Each click listener is a small callback object carrying an id
 * that routes to _internalCallbackOnClick, which reads the fragment at click time, so the fragment
 * can be set or replaced after the listeners are attached.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

@SuppressWarnings("unchecked")
public class FragmentGtagGoalMotivationBindingImpl extends FragmentGtagGoalMotivationBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the array that mapBindings fills. Slots 3 to 8 hold
        // views known only by id; slots 0, 1 and 2 are absent from this map and are the views this
        // class configures directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_goal_title, 3);
        sViewsWithIds.put(R.id.textView90, 4);
        sViewsWithIds.put(R.id.textView89, 5);
        sViewsWithIds.put(R.id.et_goal_motivation, 6);
        sViewsWithIds.put(R.id.linearLayout21, 7);
        sViewsWithIds.put(R.id.white_overlay, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private android.view.View.OnClickListener mCallback113;
    private android.view.View.OnClickListener mCallback112;

    public FragmentGtagGoalMotivationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one more than the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGtagGoalMotivationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // After the views are captured their tags are cleared. setRootTag then stores this binding
        // on the root view, so a later lookup for that view finds this same binding.
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback112 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with only 0x2, the
                // bit for listener attachment. No view reads the fragment during binding, so the
                // fragment bit is not needed here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, that is, after a rebind has been requested and
            // before executeBindings has consumed the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 is the one this class routes to setFragment and reports in notifyPropertyChanged.
        // Any other id returns false and leaves state unchanged. A value of the wrong type fails
        // at the cast with ClassCastException.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.setgoal.GoalMotivationGtagFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.setgoal.GoalMotivationGtagFragment Fragment) {
        // Sets bit 0x1, notifies observers of property 28 and asks for a rebind. executeBindings
        // has no work for this bit alone, because clicks read mFragment only when they happen.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step, so a bit set by another thread while
            // bindings run is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.gtag.setgoal.GoalMotivationGtagFragment fragment = mFragment;
        // Listeners are attached only when bit 0x2 is set, which only invalidateAll does, so a
        // later setFragment call does not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llGoBack.setOnClickListener(mCallback112);
            this.mboundView2.setOnClickListener(mCallback113);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.setgoal.GoalMotivationGtagFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // The fragment is read once into a local, so a concurrent setFragment cannot turn
                // it null between the check and the call. When no fragment is set, the click does
                // nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.proceed();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.setgoal.GoalMotivationGtagFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.back();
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
