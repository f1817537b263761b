/*
 * Turns the pairing view model's state into view updates: the heading LiveData sets the text of
 * tvHeading, and the mainWindow LiveData sets the visibility of an inner ConstraintLayout. Every
 * trigger (a new view model, invalidateAll, or a LiveData change reported through onFieldChange)
 * only ORs a bit into mDirtyFlags and requests a rebind. The views are written later in
 * executeBindings, which reads and clears those bits under the same lock. Each LiveData is
 * observed again on every pass that touches it, so replacing the view model moves the observers to
 * the new object.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.activity.watch.PairingActivity;
import com.privanix.musewatch.viewmodels.watch.PairingViewModel;

public class ActivityPairingBindingImpl extends ActivityPairingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 to 15 of the bindings array. Slots 0 to 2 hold the root, the inner
     * layout and tvHeading, whose binding tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 3);
        sViewsWithIds.put(R.id.lottie_animation, 4);
        sViewsWithIds.put(R.id.lottie_animation2, 5);
        sViewsWithIds.put(R.id.tv_complete_watch_setup, 6);
        sViewsWithIds.put(R.id.ll_unauthorized, 7);
        sViewsWithIds.put(R.id.tv_exit, 8);
        sViewsWithIds.put(R.id.cl_loading_parent, 9);
        sViewsWithIds.put(R.id.pb_loading, 10);
        sViewsWithIds.put(R.id.tv_loading_content, 11);
        sViewsWithIds.put(R.id.cl_completed_parent, 12);
        sViewsWithIds.put(R.id.textView47, 13);
        sViewsWithIds.put(R.id.lottie_animation_completed, 14);
        sViewsWithIds.put(R.id.white_overlay, 15);
    }
    /**
     * Slot 1 of the bindings array. It stays private because no public field in the base class
     * exposes it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityPairingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPairingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1 for the heading and mainWindow LiveData,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[15]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlParent.setTag(null);
        this.tvHeading.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // pass that fills in the text and the visibility.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. It falls inside both masks tested in
                // executeBindings, so the next pass refreshes both views.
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
        // 1 = activity, 65 = viewModel
        if (1 == variableId) {
            setActivity((com.privanix.musewatch.ui.activity.watch.PairingActivity) variable);
        }
        else if (65 == variableId) {
            setViewModel((PairingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable PairingActivity Activity) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, so changing the
        // activity alone never updates a view.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable PairingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks a new view model. It lies in both masks, so the next pass reads both
            // LiveData fields again and observes them again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeading((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMainWindow((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeading(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeading, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other id returns false, and no dirty bit is
        // set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainWindow(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMainWindow, int fieldId) {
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
            // Snapshot and clear under the lock. A change that arrives while views are being
            // written then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeading = null;
        int viewModelMainWindowGetValueInt = 0;
        java.lang.String viewModelHeadingGetValue = null;
        com.privanix.musewatch.viewmodels.watch.PairingViewModel viewModel = mViewModel;
        java.lang.Integer viewModelMainWindowGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMainWindow = null;

        // 0x1b is the union of the heading mask 0x19 (bits 0x10, 0x8, 0x1) and the mainWindow mask
        // 0x1a (bits 0x10, 0x8, 0x2). For example, a heading change alone leaves 0x1, which passes
        // 0x19 but not 0x1a, so only the text is read and set.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.heading
                            viewModelHeading = viewModel.heading;
                        }
                        // Runs even when viewModel is null, so a null view model drops the
                        // observer in slot 0 rather than leaving the old LiveData observed.
                        updateLiveDataRegistration(0, viewModelHeading);


                        if (viewModelHeading != null) {
                            // read viewModel.heading.getValue()
                            viewModelHeadingGetValue = viewModelHeading.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mainWindow
                        viewModelMainWindow = viewModel.mainWindow;
                    }
                    updateLiveDataRegistration(1, viewModelMainWindow);


                    if (viewModelMainWindow != null) {
                        // read viewModel.mainWindow.getValue()
                        viewModelMainWindowGetValue = viewModelMainWindow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mainWindow.getValue())
                    viewModelMainWindowGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMainWindowGetValue);
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The value held by mainWindow is used directly as a View visibility constant.
            this.mboundView1.setVisibility(viewModelMainWindowGetValueInt);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeading, viewModelHeadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
