/*
 * Binds the guided-breathing layout to its activity and view model. Setting either variable, or a
 * change in the view model's style LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, reads style's current value, and
 * pushes its styleTag, styleTimes and adapter into two text views and the RecyclerView. Two click
 * callbacks are created once in the constructor and attached on a full refresh. They forward taps
 * to the activity's showBreathingStyles and showBreathingHowTo when an activity is set.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;

public class ActivityRingOneGuidedBreathingBindingImpl extends ActivityRingOneGuidedBreathingBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the views without binding expressions to slots 6 through 13 of the bindings array.
        // Slots 0 through 5 hold the root and the views that carry expressions; the constructor
        // clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 6);
        sViewsWithIds.put(R.id.ll_go_back, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_2, 9);
        sViewsWithIds.put(R.id.iv_product, 10);
        sViewsWithIds.put(R.id.textView128, 11);
        sViewsWithIds.put(R.id.textView131, 12);
        sViewsWithIds.put(R.id.white_overlay, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private OnClickListener mCallback108;
    private OnClickListener mCallback109;
    /**
     * Starts with every bit set, so bindings count as pending until the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRingOneGuidedBreathingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering slots 0 through 13; 13 is the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRingOneGuidedBreathingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields. Slot 0 is viewModel.style, which
        // executeBindings registers and onFieldChange reports as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[13]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyFocuses.setTag(null);
        this.watchInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new OnClickListener(this, 1);
        mCallback109 = new OnClickListener(this, 2);
        // Runs last, after all views are assigned, so the first pass finds every field ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It passes both the 0xd test for data and the 0x8
                // test for listeners, so the next pass rebinds everything. Plain assignment drops
                // any other pending bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or LiveData change until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 1 for the activity and 65 for the view model match the ids sent to
        // notifyPropertyChanged in the setters. Any other id returns false and changes nothing,
        // and an object of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setActivity((com.privanix.musewatch.ui.activity.ring.home.myring.RingOneGuidedBreathingActivity) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.home.RingGuidedBreathingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.privanix.musewatch.ui.activity.ring.home.myring.RingOneGuidedBreathingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, so a new activity changes no view. The
            // click handlers read mActivity only when a view is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.home.RingGuidedBreathingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside the 0xd mask, so the next pass re-reads style from the new view model
            // and moves the observer to its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the style LiveData, is watched. Returning true reports a change, so
        // a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStyle((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingBreathingStyleModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStyle(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingBreathingStyleModel> ViewModelStyle, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and counts as a change; any other id is ignored.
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
        // Taking and zeroing the flags under the same lock as the setters means a change that
        // arrives during this pass sets fresh bits for another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStyleTimes = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingBreathingStyleModel> viewModelStyle = null;
        com.privanix.musewatch.ui.activity.ring.home.myring.RingOneGuidedBreathingActivity activity = mActivity;
        com.privanix.musewatch.viewmodels.ring.home.RingGuidedBreathingViewModel viewModel = mViewModel;
        java.lang.String viewModelStyleStyleTag = null;
        com.privanix.musewatch.models.ring.home.RingBreathingStyleModel viewModelStyleGetValue = null;
        com.privanix.musewatch.adapter.ring.home.RingBreathingStyleFocusAdapter viewModelStyleGetValueAdapter = null;

        // 0xd is 0x1 or 0x4 or 0x8: the style value changed, the view model was replaced, or a
        // full refresh was requested. For example, after only setActivity the flags are 0x2, so
        // both data blocks are skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.style
                    viewModelStyle = viewModel.style;
                }
                // Runs even when viewModelStyle is null, so a replaced or cleared view model's
                // LiveData stops being observed.
                updateLiveDataRegistration(0, viewModelStyle);


                if (viewModelStyle != null) {
                    // read viewModel.style.getValue()
                    viewModelStyleGetValue = viewModelStyle.getValue();
                }


                // If the view model, its style or the style's value is null, all three outputs
                // stay null. Both texts are then set to null and the RecyclerView gets a null
                // adapter.
                if (viewModelStyleGetValue != null) {
                    // read viewModel.style.getValue().styleTag
                    viewModelStyleStyleTag = viewModelStyleGetValue.styleTag;
                    // read viewModel.style.getValue().styleTimes
                    viewModelStyleTimes = viewModelStyleGetValue.styleTimes;
                    // read viewModel.style.getValue().getAdapter()
                    viewModelStyleGetValueAdapter = viewModelStyleGetValue.getAdapter();
                }
        }
        // Listeners are attached only on a full refresh. They read mActivity at tap time, so
        // changing the activity needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback108);
            this.mboundView5.setOnClickListener(mCallback109);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStyleStyleTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStyleTimes);
            this.recyFocuses.setAdapter(viewModelStyleGetValueAdapter);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.privanix.musewatch.ui.activity.ring.home.myring.RingOneGuidedBreathingActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // A tap before setActivity, or after the activity is set to null, does nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.showBreathingStyles();
                }
                break;
            }
            case 2: {
                com.privanix.musewatch.ui.activity.ring.home.myring.RingOneGuidedBreathingActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.showBreathingHowTo();
                }
                break;
            }
        }
    }

}
