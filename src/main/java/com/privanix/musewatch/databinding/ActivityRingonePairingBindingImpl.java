/*
 * Connects a PairingViewModel and a RingOnePairingActivity to the pairing screen. The view model's
 * mainWindow LiveData sets the visibility of the inner ConstraintLayout, and its heading LiveData
 * sets tvHeading's text. Taps on tvLinkCase and tvSkip call back into the activity. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and ask for a rebind; executeBindings
 * later takes and clears those bits and updates only the views whose bits are set. mDirtyFlags is
 * read and written inside synchronized(this) blocks, so changes arriving from other threads are
 * kept for the next pass.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class ActivityRingonePairingBindingImpl extends ActivityRingonePairingBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Null: no included layouts are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no expression;
     * slots 0 to 4 stay free for the tagged views (root, inner layout, heading, link text and skip
     * text).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content_info, 5);
        sViewsWithIds.put(R.id.guideline1, 6);
        sViewsWithIds.put(R.id.lottie_animation, 7);
        sViewsWithIds.put(R.id.lottie_animation2, 8);
        sViewsWithIds.put(R.id.iv_ring_status, 9);
        sViewsWithIds.put(R.id.tv_complete_watch_setup, 10);
        sViewsWithIds.put(R.id.ll_unauthorized, 11);
        sViewsWithIds.put(R.id.tv_exit, 12);
        sViewsWithIds.put(R.id.cl_loading_parent, 13);
        sViewsWithIds.put(R.id.pb_loading, 14);
        sViewsWithIds.put(R.id.tv_loading_content, 15);
        sViewsWithIds.put(R.id.cl_completed_parent, 16);
        sViewsWithIds.put(R.id.textView47, 17);
        sViewsWithIds.put(R.id.lottie_animation_completed, 18);
        sViewsWithIds.put(R.id.cl_finished, 19);
        sViewsWithIds.put(R.id.iv_ring_image, 20);
        sViewsWithIds.put(R.id.white_overlay, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback352;
    /**
     * Both listeners forward to _internalCallbackOnClick with their source id: 1 for tvLinkCase, 2
     * for tvSkip.
     */
    private final android.view.View.OnClickListener mCallback351;

    public ActivityRingonePairingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 22 slots, one more than the highest index 21 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityRingonePairingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[21]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tags left on the bound views during mapping; setRootTag then stores this
        // binding on the root view, which is how a later bind on that view finds it again.
        this.mboundView1.setTag(null);
        this.rlParent.setTag(null);
        this.tvHeading.setTag(null);
        this.tvLinkCase.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback352 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback351 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings, so the click listeners get set even if no variable
        // is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the 0x10 bit, yet that bit is in every mask executeBindings checks
                // (0x1b, 0x19, 0x1a, 0x10), so a full pass follows.
                mDirtyFlags = 0x10L;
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
        // Ids 1 and 65 are the binding-variable ids for activity and viewModel; any other id
        // returns false, so callers can tell the variable is not part of this layout, and a value
        // of the wrong type fails with ClassCastException at the cast.
        if (1 == variableId) {
            setActivity((com.privanix.musewatch.ui.activity.ring.setup.RingOnePairingActivity) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.PairingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.privanix.musewatch.ui.activity.ring.setup.RingOnePairingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 appears in none of executeBindings' masks, so a new activity changes no
            // view; the click handler reads mActivity only when a tap arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.PairingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in both the 0x19 and 0x1a masks, so a new view model makes the next pass
            // re-read and re-register both LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration, 0 for mainWindow and
        // 1 for heading; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMainWindow((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHeading((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMainWindow(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMainWindow, int fieldId) {
        // fieldId 0 signals that the whole value changed; returning true lets the base class
        // schedule a rebind that sees bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeading(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the lock means a change arriving during this
        // pass sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeading = null;
        int viewModelMainWindowGetValue = 0;
        com.privanix.musewatch.ui.activity.ring.setup.RingOnePairingActivity activity = mActivity;
        com.privanix.musewatch.viewmodels.watch.PairingViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMainWindow = null;

        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // With a null viewModel the LiveData stays null, the registration for slot 0
                    // is dropped, and the visibility below falls back to 0.
                    if (viewModel != null) {
                        // read viewModel.mainWindow
                        viewModelMainWindow = viewModel.mainWindow;
                    }
                    updateLiveDataRegistration(0, viewModelMainWindow);


                    if (viewModelMainWindow != null) {
                        // read viewModel.mainWindow.getValue()
                        viewModelMainWindowGetValue = ViewDataBinding.safeUnbox(viewModelMainWindow.getValue());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heading
                        viewModelHeading = viewModel.heading;
                    }
                    // Registering again on each pass moves the observer from a replaced view
                    // model's LiveData to the current one.
                    updateLiveDataRegistration(1, viewModelHeading);


                    if (viewModelHeading != null) {
                        // read viewModel.heading.getValue()
                        viewModelHeadingGetValue = viewModelHeading.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setVisibility(viewModelMainWindowGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeading, viewModelHeadingGetValue);
        }
        // Click listeners are set only on passes that carry 0x10, that is after invalidateAll,
        // since the listener objects never change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvLinkCase.setOnClickListener(mCallback351);
            this.tvSkip.setOnClickListener(mCallback352);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.privanix.musewatch.ui.activity.ring.setup.RingOnePairingActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;


        // With a null activity a tap does nothing instead of throwing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            // Example: a tap on tvSkip arrives with sourceId 2 and calls skipCaseSetup, and a tap
            // on tvLinkCase arrives with 1 and calls startCasePairingActivity; any other id does
            // nothing.
            switch(sourceId) {
                case 2: {
                    // activity.skipCaseSetup()
                    activity.skipCaseSetup();
                    break;
                }
                case 1: {
                    // activity.startCasePairingActivity()
                    activity.startCasePairingActivity();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mainWindow
        flag 1 (0x2L): viewModel.heading
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
