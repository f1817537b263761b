/*
 * Binds the ring-case pairing screen's layout to a pairing view model and the pairing activity.
 * The constructor finds 21 views in the inflated tree and schedules a full bind. Setting the
 * activity or view model, or a change in either observed LiveData, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under a lock, then updates only
 * the views whose inputs are dirty: mainWindow sets the inner ConstraintLayout's visibility,
 * heading sets tvHeading's text, and a full bind attaches the tvLinkCase click listener, which
 * calls startSetupFlow on the current activity.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class ActivityRingCasePairingBindingImpl extends ActivityRingCasePairingBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array that mapBindings fills; slots
        // 0 to 3 are not listed here, because those views are found by their layout tags instead,
        // which the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content_info, 4);
        sViewsWithIds.put(R.id.guideline1, 5);
        sViewsWithIds.put(R.id.lottie_animation, 6);
        sViewsWithIds.put(R.id.lottie_animation2, 7);
        sViewsWithIds.put(R.id.iv_ring_status, 8);
        sViewsWithIds.put(R.id.tv_complete_watch_setup, 9);
        sViewsWithIds.put(R.id.ll_unauthorized, 10);
        sViewsWithIds.put(R.id.tv_exit, 11);
        sViewsWithIds.put(R.id.cl_loading_parent, 12);
        sViewsWithIds.put(R.id.pb_loading, 13);
        sViewsWithIds.put(R.id.tv_loading_content, 14);
        sViewsWithIds.put(R.id.cl_completed_parent, 15);
        sViewsWithIds.put(R.id.textView47, 16);
        sViewsWithIds.put(R.id.lottie_animation_completed, 17);
        sViewsWithIds.put(R.id.cl_finished, 18);
        sViewsWithIds.put(R.id.iv_ring_image, 19);
        sViewsWithIds.put(R.id.white_overlay, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityRingCasePairingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the length of the bindings array, one more than the highest slot (20) used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRingCasePairingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two LiveData slots (0 for mainWindow, 1 for
        // heading) that executeBindings registers; the remaining arguments hand each mapped view
        // to the base class by its slot.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[20]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Tags on slots 0 to 3 were only needed to locate those views during mapping, so they are
        // reset to null once the fields hold the references.
        this.mboundView1.setTag(null);
        this.rlParent.setTag(null);
        this.tvHeading.setTag(null);
        this.tvLinkCase.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Runs after every field is assigned, so the first executeBindings can touch all bound
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x10, the full-rebind bit; since 0x10 falls inside
                // every mask in executeBindings (0x19, 0x1a, 0x10), the next pass refreshes
                // visibility, heading text and the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter or a LiveData change, means a bind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 65 select the activity and view model; any other id returns false so the
        // caller knows this binding did not take the variable.
        if (1 == variableId) {
            setActivity((com.privanix.musewatch.ui.activity.ring.setup.RingCasePairingActivity) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.PairingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.privanix.musewatch.ui.activity.ring.setup.RingCasePairingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 is in none of the masks executeBindings tests, so a new activity updates no
            // view; it is read from mActivity only when tvLinkCase is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.PairingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both 0x19 and 0x1a, so replacing the view model re-reads and
            // re-registers both mainWindow and heading.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings;
        // returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMainWindow((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHeading((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMainWindow(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMainWindow, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks bit 0x1; any other id
        // returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeading(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeading, int fieldId) {
        // Same rule as for mainWindow, but marks bit 0x2 so only the heading path reruns.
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
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change arriving while views
            // are being set raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMainWindow = null;
        int viewModelMainWindowViewVISIBLEViewVISIBLEGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeading = null;
        java.lang.String viewModelHeadingGetValue = null;
        com.privanix.musewatch.ui.activity.ring.setup.RingCasePairingActivity activity = mActivity;
        com.privanix.musewatch.viewmodels.watch.PairingViewModel viewModel = mViewModel;

        // 0x1b covers mainWindow (0x1), heading (0x2), view model (0x8) and full rebind (0x10); an
        // activity-only change (0x4) skips all reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mainWindow
                    viewModelMainWindow = viewModel.mainWindow;
                }
                // Re-registers slot 0 on whatever LiveData the current view model holds; when the
                // view model is null this passes null, so an earlier view model's LiveData stops
                // driving this binding.
                updateLiveDataRegistration(0, viewModelMainWindow);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mainWindow.getValue())
                viewModelMainWindowViewVISIBLEViewVISIBLEGone = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMainWindow != null ? viewModelMainWindow.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.heading
                    viewModelHeading = viewModel.heading;
                }
                // Same re-registration as for mainWindow, using slot 1 for the heading LiveData.
                updateLiveDataRegistration(1, viewModelHeading);


                // A null heading LiveData leaves the text value null, so setText clears tvHeading.
                if (viewModelHeading != null) {
                    // read viewModel.heading.getValue()
                    viewModelHeadingGetValue = viewModelHeading.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // The Integer held by mainWindow is used directly as a View visibility constant.
            this.mboundView1.setVisibility(viewModelMainWindowViewVISIBLEViewVISIBLEGone);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeading, viewModelHeadingGetValue);
        }
        // Only a full rebind (0x10) attaches the listener, so it is set once after invalidateAll
        // and not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvLinkCase.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.privanix.musewatch.ui.activity.ring.setup.RingCasePairingActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // The activity is read at click time, so a click before setActivity, or after it is set to
        // null, does nothing; sourceId is not checked because this binding has only one callback.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.startSetupFlow();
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
