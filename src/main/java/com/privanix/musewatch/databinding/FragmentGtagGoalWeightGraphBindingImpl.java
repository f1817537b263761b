/*
 * Implements the graph-screen binding by mapping the inflated views into slots, recording pending
 * work as bits in mDirtyFlags and applying it in executeBindings. Four things each set a bit and
 * request a rebind: setting the fragment, setting the view model, a change to the view model's
 * screen-title LiveData, and invalidateAll. executeBindings takes a snapshot of the mask and
 * clears it, re-registers the title observer and copies the title into tvWaitlistNumber2, and on a
 * full pass it also attaches two click listeners. Both listeners route through
 * _internalCallbackOnClick, which calls proceed or back on whichever fragment is current.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class FragmentGtagGoalWeightGraphBindingImpl extends FragmentGtagGoalWeightGraphBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no expression get slots 4 to 9; slots 0 to 3 hold the root and
        // the three views this class binds or wires.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_end_date_description, 4);
        sViewsWithIds.put(R.id.textView108, 5);
        sViewsWithIds.put(R.id.linearLayout21, 6);
        sViewsWithIds.put(R.id.ll_top_bar, 7);
        sViewsWithIds.put(R.id.linearLayout22, 8);
        sViewsWithIds.put(R.id.line_chart, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback755;
    @NonNull
    private final android.view.View.OnClickListener mCallback756;

    public FragmentGtagGoalWeightGraphBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 through 9, the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGtagGoalWeightGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the screen-title LiveData, observed at index 0.
        super(bindingComponent, root, 1
            , (com.privanix.charts.charts.LineChart) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Once mapped, the binding tags on these views are no longer needed, so they are cleared.
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvWaitlistNumber2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback755 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback756 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        // Forces a full first pass so the listeners and the title are both applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is harmless: 0x8 lies in every mask
                // executeBindings tests, so the pass redoes all work.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a fragment-only change that alters no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these two variable ids are known; any other id leaves all state alone and returns
        // false.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.setgoal.weight.GoalWeightGraphGtagFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.gtag.setgoal.WeightLifeStyleGtagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.setgoal.weight.GoalWeightGraphGtagFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 lies outside both masks in executeBindings, so no view changes; the click
            // handlers read mFragment when clicked, so a new fragment applies immediately.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.gtag.setgoal.WeightLifeStyleGtagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0xd, so the next pass reads screenTitle from the new view
            // model and moves the observer onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScreenTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScreenTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelScreenTitle, int fieldId) {
        // Field id 0 means the LiveData value itself changed; returning true lets the base class
        // schedule a rebind with bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a change during the pass sets fresh
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.gtag.setgoal.weight.GoalWeightGraphGtagFragment fragment = mFragment;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelScreenTitle = null;
        com.privanix.musewatch.viewmodels.gtag.setgoal.WeightLifeStyleGtagViewModel viewModel = mViewModel;
        java.lang.String viewModelScreenTitleGetValue = null;

        // Mask 0xd is 0x1 | 0x4 | 0x8. After setViewModel the flags are 0x4: 0x4 & 0xd is 0x4, so
        // the title rebinds, while 0x4 & 0x8 is 0, so the listeners are left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.screenTitle
                    viewModelScreenTitle = viewModel.screenTitle;
                }
                // Runs even when the LiveData is null, so a previous view model's title stops
                // being observed.
                updateLiveDataRegistration(0, viewModelScreenTitle);


                if (viewModelScreenTitle != null) {
                    // read viewModel.screenTitle.getValue()
                    viewModelScreenTitleGetValue = viewModelScreenTitle.getValue();
                }
        }
        // Only a full pass sets listeners, because the listener objects never change afterwards.
        if ((dirtyFlags & 0x8L) != 0) {

            this.llGoBack.setOnClickListener(mCallback756);
            this.mboundView1.setOnClickListener(mCallback755);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when there is no view model, no LiveData or no value yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaitlistNumber2, viewModelScreenTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the listener on mboundView1.
            case 1: {
                com.privanix.musewatch.ui.fragment.gtag.setgoal.weight.GoalWeightGraphGtagFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // A click before setFragment, or after the fragment is set to null, does nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.proceed();
                }
                break;
            }
            // Source 2 is the listener on llGoBack.
            case 2: {
                com.privanix.musewatch.ui.fragment.gtag.setgoal.weight.GoalWeightGraphGtagFragment fragment = mFragment;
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
        flag 0 (0x1L): viewModel.screenTitle
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
