/*
 * Binds a ring-score start screen's views to a fragment and a RingInfoViewModel. The view model's
 * heading, name and isConnected LiveData feed two text views, a button label and an icon's
 * visibility. Each setter or LiveData change ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock, re-registers only the
 * affected LiveData in slots 0 to 2, and updates just the views those bits touch. A click on
 * mboundView3 goes through callback id 1 into _internalCallbackOnClick, which calls calculate() on
 * whatever fragment is set at that moment.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.BR;
import com.privanix.musewatch.R;

public class FragmentRingScoreCalculationBindingImpl extends FragmentRingScoreCalculationBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions; each id maps to its slot in the
        // 11-entry bindings array that mapBindings fills, while slots 0 to 5 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView49, 6);
        sViewsWithIds.put(R.id.imageView55, 7);
        sViewsWithIds.put(R.id.cardView2, 8);
        sViewsWithIds.put(R.id.blurView, 9);
        sViewsWithIds.put(R.id.ll_container, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback537;

    public FragmentRingScoreCalculationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns 11 views, indexed by the slots in
        // sViewsWithIds and by the tags on bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRingScoreCalculationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observation slots, matching the heading, isConnected and
        // name indices used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (eightbitlab.com.blurview.BlurView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The lookup tags are dropped now that each bound view is held in a field.
        this.ivButton.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tv9.setTag(null);
        this.tvButton.setTag(null);
        // setRootTag stores this binding on root so that DataBindingUtil.getBinding(root) can find
        // it later.
        setRootTag(root);
        // listeners
        mCallback537 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // invalidateAll replaces the field's all-ones start value with 0x20, and that value still
        // drives every branch of executeBindings on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full rebind because every mask tested in
                // executeBindings (0x37, 0x31, 0x32, 0x34, 0x20) contains it; for example, 0x20 &
                // 0x31 = 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has view updates to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 and 65 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.score_calculating.RingScoreCalculationStartFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.setup.RingInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.score_calculating.RingScoreCalculationStartFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x8 is in no mask that executeBindings tests, so a new fragment changes no view;
            // the click handler reads mFragment only when the click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.setup.RingInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies inside 0x31, 0x32 and 0x34, so a new view model makes executeBindings
            // re-read and re-register all three LiveData fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 heading, 1 isConnected,
        // 2 name); returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeading((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsConnected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeading(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeading, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id returns false and
        // leaves the views alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsConnected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsConnected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a change that arrives mid-pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsConnectedViewGONE = 0;
        com.privanix.musewatch.ui.fragment.ring.score_calculating.RingScoreCalculationStartFragment fragment = mFragment;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeading = null;
        java.lang.String viewModelHeadingGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        boolean viewModelIsConnectedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelIsConnectedTvButtonAndroidStringStart = null;
        com.privanix.musewatch.viewmodels.ring.setup.RingInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsConnected = null;

        // 0x37 is the union of the three read masks below, so a change with only 0x8 (the
        // fragment) skips all reads.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heading
                        viewModelHeading = viewModel.heading;
                    }
                    // Registering even when viewModelHeading is null keeps slot 0 tied to the
                    // current view model's heading, so a replaced view model's LiveData stops
                    // reaching onFieldChange.
                    updateLiveDataRegistration(0, viewModelHeading);


                    if (viewModelHeading != null) {
                        // read viewModel.heading.getValue()
                        viewModelHeadingGetValue = viewModelHeading.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isConnected
                        viewModelIsConnected = viewModel.isConnected;
                    }
                    updateLiveDataRegistration(1, viewModelIsConnected);


                    // safeUnbox turns a null Boolean into false, so an unset isConnected shows
                    // "Trying to connect" with ivButton visible; true shows "Start" with ivButton
                    // GONE.
                    if (viewModelIsConnected != null) {
                        // read viewModel.isConnected.getValue()
                        viewModelIsConnectedGetValue = ViewDataBinding.safeUnbox(viewModelIsConnected.getValue());
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsConnectedGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isConnected ? "Start" : "Trying to connect"
                    viewModelIsConnectedTvButtonAndroidStringStart = ((viewModelIsConnectedGetValue) ? ("Start") : ("Trying to connect"));
                    // read viewModel.isConnected ? View.GONE : View.VISIBLE
                    viewModelIsConnectedViewGONE = ((viewModelIsConnectedGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The name is read only when it, the view model, or a full invalidation changed, since
            // 0x34 = 0x4 | 0x10 | 0x20.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateLiveDataRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // The icon and the label change together, always from the same isConnected value
            // computed above.
            this.ivButton.setVisibility(viewModelIsConnectedViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvButton, viewModelIsConnectedTvButtonAndroidStringStart);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is attached only on a full invalidation, because only invalidateAll
            // sets 0x20; later rebinds leave it in place.
            this.mboundView3.setOnClickListener(mCallback537);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // tv9 shows the heading value read in the 0x31 branch, so it refreshes on heading,
            // view model or full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv9, viewModelHeadingGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.privanix.musewatch.ui.fragment.ring.score_calculating.RingScoreCalculationStartFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // The fragment is read once into a local, so a concurrent setFragment cannot null it
        // between the check and the call. With no fragment set, a click does nothing, and sourceId
        // is never consulted.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.calculate();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.heading
        flag 1 (0x2L): viewModel.isConnected
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): fragment
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flags 6-9 (0x40L-0x200L): branches of viewModel.isConnected
    flag mapping end*/
}
