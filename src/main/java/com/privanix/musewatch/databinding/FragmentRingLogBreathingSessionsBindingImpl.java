/*
 * Binds the breathing-session layout to a fragment and a RingWorkoutViewModel. It turns the view
 * model's selectedItem LiveData into the text color and background of the button in slot 2, and it
 * sends two taps to the fragment. Setters and the LiveData observer only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose bits are set. Taps reach _internalCallbackOnClick through two
 * numbered listeners and use whatever fragment is held at that moment.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.BR;
import com.privanix.musewatch.R;

/**
 * Implements the click callback interface so both numbered listeners can call back into this one
 * object, each with its own source id.
 */
public class FragmentRingLogBreathingSessionsBindingImpl extends FragmentRingLogBreathingSessionsBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings only walks views that belong directly to this
        // layout.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and every slot lies within the 12
        // passed to mapBindings. Slots 0 to 2 are not listed because those views carry binding
        // tags instead, and the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout15, 3);
        sViewsWithIds.put(R.id.textView88, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.scrollView4, 6);
        sViewsWithIds.put(R.id.recy_styles, 7);
        sViewsWithIds.put(R.id.cl_blur_source, 8);
        sViewsWithIds.put(R.id.cl_button_container, 9);
        sViewsWithIds.put(R.id.blur_button, 10);
        sViewsWithIds.put(R.id.white_overlay, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback754;
    private final android.view.View.OnClickListener mCallback753;

    public FragmentRingLogBreathingSessionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a 12-slot array, indexed as in sViewsWithIds, before
        // the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRingLogBreathingSessionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, since only viewModel.selectedItem is watched, as
        // local field id 0.
        super(bindingComponent, root, 1
            , (eightbitlab.com.blurview.BlurView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[11]
            );
        // Clears the tags that mapBindings used to find the back row, the root and the button,
        // once those views are held in fields.
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback754 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback753 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Runs after both listeners exist, because the first binding pass is what attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than merging into them, and sets only 0x8. That bit is
                // part of mask 0xd in executeBindings, so it forces both the click setup and a
                // fresh read of selectedItem.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due, including the all-ones start value held
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 28 and 65 are the same ids the two setters pass to notifyPropertyChanged. Any other
        // id changes nothing and returns false, and a value of the wrong type fails its cast with
        // ClassCastException.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.log.RingLogBreathingStyleFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.log.RingLogBreathingStyleFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is not in mask 0xd, so a new fragment changes no view. Taps read mFragment
            // at the time they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so the next pass reads selectedItem from the new view model
            // and moves the LiveData observer over to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only watched field, registered through
        // updateLiveDataRegistration(0, ...) in executeBindings, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedItem((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedItem(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedItem, int fieldId) {
        // Only a change to the whole value (BR._all) marks the button dirty. Returning true tells
        // the base class to schedule a rebind.
        if (fieldId == BR._all) {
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
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.ring.log.RingLogBreathingStyleFragment fragment = mFragment;
        com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedItem = null;
        int viewModelSelectedItemGetValueInt0 = 0;
        java.lang.Integer viewModelSelectedItemGetValue = null;
        boolean viewModelSelectedItemGetValueInt0Less = false;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableViewModelSelectedItemInt0LessButtonSubmitBackgroundButtonRingActionButtonWhite = null;
        int androidxAppcompatWidgetAppCompatButtonViewViewModelSelectedItemInt0LessRClassColorColorPrimaryBlackRClassColorColorGriesgriesDark = 0;

        // Mask 0xd covers bits 0x1 (new selectedItem value), 0x4 (new viewModel) and 0x8 (full
        // invalidate). Bit 0x2, for the fragment, is left out because no view depends on it.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedItem
                    viewModelSelectedItem = viewModel.selectedItem;
                }
                // Runs even when viewModel is null, so that setting a null view model drops the
                // observer from the old LiveData. Otherwise it points the observer at the current
                // one.
                updateLiveDataRegistration(0, viewModelSelectedItem);


                // A null view model, a null LiveData or a null value all become 0 after safeUnbox,
                // and 0 is not below zero, so these cases get the same look as any non-negative
                // value.
                if (viewModelSelectedItem != null) {
                    // read viewModel.selectedItem.getValue()
                    viewModelSelectedItemGetValue = viewModelSelectedItem.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedItem.getValue())
                viewModelSelectedItemGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedItemGetValue);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedItem.getValue())) < (0)
                viewModelSelectedItemGetValueInt0Less = (viewModelSelectedItemGetValueInt0) < (0);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSelectedItemGetValueInt0Less) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedItem.getValue())) < (0) ? @color/grey_dark : @color/black
                androidxAppcompatWidgetAppCompatButtonViewViewModelSelectedItemInt0LessRClassColorColorPrimaryBlackRClassColorColorGriesgriesDark = ((viewModelSelectedItemGetValueInt0Less) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView2, R.color.grey_dark)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView2, R.color.black)));
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedItem.getValue())) < (0) ? @drawable/button_submit_background : @drawable/button_ring_action_button_white
                androidxAppcompatContentResResourcesGetDrawableViewModelSelectedItemInt0LessButtonSubmitBackgroundButtonRingActionButtonWhite = ((viewModelSelectedItemGetValueInt0Less) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.button_submit_background)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.button_ring_action_button_white)));
        }
        // Bit 0x8 comes from invalidateAll or from the all-ones start value. Listeners are
        // therefore attached on the first pass and after a full invalidate, not on ordinary data
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.llGoBack.setOnClickListener(mCallback753);
            this.mboundView2.setOnClickListener(mCallback754);
        }
        // Example: selectedItem holding -1 gives grey_dark text on button_submit_background, while
        // 0, 3 or null gives black text on button_ring_action_button_white.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidxAppcompatContentResResourcesGetDrawableViewModelSelectedItemInt0LessButtonSubmitBackgroundButtonRingActionButtonWhite);
            this.mboundView2.setTextColor(androidxAppcompatWidgetAppCompatButtonViewViewModelSelectedItemInt0LessRClassColorColorPrimaryBlackRClassColorColorGriesgriesDark);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source 1 is the back row and source 2 is the button in slot 2. In both cases a tap made
        // while no fragment is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.log.RingLogBreathingStyleFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Reached only from the back row's listener, registered in the constructor
                    // with id 1.
                    fragment.backPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.log.RingLogBreathingStyleFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Reached only from the slot-2 button's listener, registered in the
                    // constructor with id 2.
                    fragment.clickNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): viewModel.selectedItem
            flag 1 (0x2L): fragment
            flag 2 (0x4L): viewModel
            flag 3 (0x8L): null
            flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedItem.getValue()) < 0
            flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedItem.getValue()) < 0
            flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedItem.getValue()) < 0
            flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedItem.getValue()) < 0
        flag mapping end*/
}
