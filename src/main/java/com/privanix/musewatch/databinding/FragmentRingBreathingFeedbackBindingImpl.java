/*
 * Binds a breathing-feedback screen to a RingWorkoutViewModel and a RingBreathingFeedbackFragment.
 * The screen has one action button and five choice rows. The constructor pulls the views out of
 * the inflated layout, wraps six click ids in listeners and calls invalidateAll, which schedules
 * executeBindings. executeBindings observes the view model's selectedItem LiveData in local slot
 * 0. It gives the matching row a selected background and a check icon, and the button's background
 * and text colour depend on whether the value is negative. Clicks on the rows write 0 to 4 back
 * through setSelectedItem, and a click on the button calls clickDone on the fragment.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that all six click listeners report back into
 * _internalCallbackOnClick, which switches on the id each listener was built with.
 */
public class FragmentRingBreathingFeedbackBindingImpl extends FragmentRingBreathingFeedbackBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 7 to 15 of the bindings array; these views carry no
        // expressions and go straight to the superclass constructor, while slots 0 to 6 hold the
        // views that do.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_button_container, 7);
        sViewsWithIds.put(R.id.blur_button, 8);
        sViewsWithIds.put(R.id.imageView57, 9);
        sViewsWithIds.put(R.id.constraintLayout15, 10);
        sViewsWithIds.put(R.id.textView88, 11);
        sViewsWithIds.put(R.id.cl_loading, 12);
        sViewsWithIds.put(R.id.iv_loading, 13);
        sViewsWithIds.put(R.id.tv_stopped, 14);
        sViewsWithIds.put(R.id.white_overlay, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback479;
    /**
     * Field numbers do not match source ids: mCallback476 carries id 1, and each field after it
     * carries the next id up to mCallback481 with 6.
     */
    private final android.view.View.OnClickListener mCallback476;
    private final android.view.View.OnClickListener mCallback480;
    private final android.view.View.OnClickListener mCallback477;
    private final android.view.View.OnClickListener mCallback481;
    private final android.view.View.OnClickListener mCallback478;
    // Dirty flag value
    private long mDirtyFlags = -1L;

    public FragmentRingBreathingFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 16-slot array, putting the tagged bound views
        // at 0 to 6 and the views listed in sViewsWithIds at 7 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRingBreathingFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is filled with ViewModel.selectedItem in
        // executeBindings.
        super(bindingComponent, root, 1
            , (eightbitlab.com.blurview.BlurView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already used the layout's binding tags to locate these views, so each
        // tag is cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Links this binding to the root view so later lookups from the view find this instance.
        setRootTag(root);
        // listeners
        mCallback479 = new OnClickListener(this, 4);
        // Id 1 goes to the action button and ids 2 to 6 go to the rows for items 0 to 4, matching
        // the cases in _internalCallbackOnClick.
        mCallback476 = new OnClickListener(this, 1);
        mCallback480 = new OnClickListener(this, 5);
        mCallback477 = new OnClickListener(this, 2);
        mCallback481 = new OnClickListener(this, 6);
        mCallback478 = new OnClickListener(this, 3);
        // Must run after the listeners exist, because the first executeBindings sees flag 0x8 and
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone triggers both the state refresh (mask
                // 0xd) and listener attachment. The other bits are 0x1 for a selectedItem change,
                // 0x2 for a new fragment and 0x4 for a new view model.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it here, so several changes can be folded
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; the flags return to zero only when
            // executeBindings takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id not bound here so the caller knows the value was ignored. A
        // value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.log.RingBreathingFeedbackFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.log.RingBreathingFeedbackFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 has no branch in executeBindings; the fragment is read only when the button
            // is clicked, so setting it redraws nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xd, so a new view model reruns the state block, which moves
            // the slot 0 observer to that model's selectedItem.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; a change reported for any other slot is not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedItem((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedItem(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedItem, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks bit 0x1. Returning true
        // makes the base class schedule a rebind.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so that every view in this pass is computed from the
        // same fragment and model.
        com.privanix.musewatch.ui.fragment.ring.log.RingBreathingFeedbackFragment Fragment = mFragment;
        com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel ViewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedItem = null;
        java.lang.Integer viewModelSelectedItemGetValue = null;
        int selectedItem = 0;
        boolean selectedItem0 = false;
        boolean selectedItem1 = false;
        boolean selectedItem2 = false;
        boolean selectedItem3 = false;
        boolean selectedItem4 = false;
        boolean noItemSelected = false;
        android.graphics.drawable.Drawable buttonBackground = null;
        int buttonTextColor = 0;
        android.graphics.drawable.Drawable item0Background = null;
        android.graphics.drawable.Drawable item0Icon = null;
        android.graphics.drawable.Drawable item1Background = null;
        android.graphics.drawable.Drawable item1Icon = null;
        android.graphics.drawable.Drawable item2Background = null;
        android.graphics.drawable.Drawable item2Icon = null;
        android.graphics.drawable.Drawable item3Background = null;
        android.graphics.drawable.Drawable item3Icon = null;
        android.graphics.drawable.Drawable item4Background = null;
        android.graphics.drawable.Drawable item4Icon = null;

        // Mask 0xd is 0x1 | 0x4 | 0x8, so this block runs for a selectedItem change, a new view
        // model or a full invalidate, but not for a fragment change alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.selectedItem
                    viewModelSelectedItem = ViewModel.selectedItem;
                }
                // Re-registers slot 0 on every pass so the observer follows whatever LiveData the
                // current model exposes. A null model passes null, which removes the observer.
                updateLiveDataRegistration(0, viewModelSelectedItem);

                if (viewModelSelectedItem != null) {
                    // read ViewModel.selectedItem.getValue()
                    viewModelSelectedItemGetValue = viewModelSelectedItem.getValue();
                }

                // read safeUnbox(ViewModel.selectedItem.getValue())
                selectedItem = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedItemGetValue);

                // read safeUnbox(ViewModel.selectedItem.getValue()) == 4
                selectedItem4 = ((selectedItem) == (4));
                // read safeUnbox(ViewModel.selectedItem.getValue()) == 0
                selectedItem0 = ((selectedItem) == (0));
                // read safeUnbox(ViewModel.selectedItem.getValue()) == 1
                selectedItem1 = ((selectedItem) == (1));
                // read safeUnbox(ViewModel.selectedItem.getValue()) == 2
                selectedItem2 = ((selectedItem) == (2));
                // read safeUnbox(ViewModel.selectedItem.getValue()) < 0
                noItemSelected = ((selectedItem) < (0));
                // read safeUnbox(ViewModel.selectedItem.getValue()) == 3
                selectedItem3 = ((selectedItem) == (3));
            if((dirtyFlags & 0xdL) != 0) {
                if(selectedItem4) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(selectedItem0) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(selectedItem1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(selectedItem2) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(noItemSelected) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(selectedItem3) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000000L;
                }
            }

                // read safeUnbox(ViewModel.selectedItem.getValue()) == 4 ? @drawable/background_ring_grey_log_selected : @drawable/background_ring_grey_log_unselected
                item4Background = ((selectedItem4) ? (AppCompatResources.getDrawable(this.mboundView6.getContext(), R.drawable.background_ring_grey_log_selected)) : (AppCompatResources.getDrawable(this.mboundView6.getContext(), R.drawable.background_ring_grey_log_unselected)));
                // read safeUnbox(ViewModel.selectedItem.getValue()) == 4 ? @drawable/ic_ring_green_check : @drawable/custom_ring_white_circle_border
                item4Icon = ((selectedItem4) ? (AppCompatResources.getDrawable(this.mboundView6.getContext(), R.drawable.ic_ring_green_check)) : (AppCompatResources.getDrawable(this.mboundView6.getContext(), R.drawable.custom_ring_white_circle_border)));
                // read safeUnbox(ViewModel.selectedItem.getValue()) == 0 ? @drawable/ic_ring_green_check : @drawable/custom_ring_white_circle_border
                item0Icon = ((selectedItem0) ? (AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.ic_ring_green_check)) : (AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.custom_ring_white_circle_border)));
                // read safeUnbox(ViewModel.selectedItem.getValue()) == 0 ? @drawable/background_ring_grey_log_selected : @drawable/background_ring_grey_log_unselected
                item0Background = ((selectedItem0) ? (AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.background_ring_grey_log_selected)) : (AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.background_ring_grey_log_unselected)));
                // read safeUnbox(ViewModel.selectedItem.getValue()) == 1 ? @drawable/ic_ring_green_check : @drawable/custom_ring_white_circle_border
                item1Icon = ((selectedItem1) ? (AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.ic_ring_green_check)) : (AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.custom_ring_white_circle_border)));
                // read safeUnbox(ViewModel.selectedItem.getValue()) == 1 ? @drawable/background_ring_grey_log_selected : @drawable/background_ring_grey_log_unselected
                item1Background = ((selectedItem1) ? (AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.background_ring_grey_log_selected)) : (AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.background_ring_grey_log_unselected)));
                // read safeUnbox(ViewModel.selectedItem.getValue()) == 2 ? @drawable/background_ring_grey_log_selected : @drawable/background_ring_grey_log_unselected
                item2Background = ((selectedItem2) ? (AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.background_ring_grey_log_selected)) : (AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.background_ring_grey_log_unselected)));
                // read safeUnbox(ViewModel.selectedItem.getValue()) == 2 ? @drawable/ic_ring_green_check : @drawable/custom_ring_white_circle_border
                item2Icon = AppCompatResources.getDrawable(this.mboundView4.getContext(), ((selectedItem2) ? (R.drawable.ic_ring_green_check) : (R.drawable.custom_ring_white_circle_border)));
                // read safeUnbox(ViewModel.selectedItem.getValue()) < 0 ? @drawable/button_submit_background : @drawable/button_ring_action_button_white
                buttonBackground = AppCompatResources.getDrawable(this.mboundView1.getContext(), ((noItemSelected) ? (R.drawable.button_submit_background) : (R.drawable.button_ring_action_button_white)));
                // read safeUnbox(ViewModel.selectedItem.getValue()) < 0 ? @color/grey_dark : @color/black
                buttonTextColor = getColorFromResource(this.mboundView1, ((noItemSelected) ? (R.color.grey_dark) : (R.color.black)));
                // read safeUnbox(ViewModel.selectedItem.getValue()) == 3 ? @drawable/background_ring_grey_log_selected : @drawable/background_ring_grey_log_unselected
                item3Background = ((selectedItem3) ? (AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.background_ring_grey_log_selected)) : (AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.background_ring_grey_log_unselected)));
                // read safeUnbox(ViewModel.selectedItem.getValue()) == 3 ? @drawable/ic_ring_green_check : @drawable/custom_ring_white_circle_border
                item3Icon = AppCompatResources.getDrawable(this.mboundView5.getContext(), ((selectedItem3) ? (R.drawable.ic_ring_green_check) : (R.drawable.custom_ring_white_circle_border)));
        }

        // Writes all six views in one go. Each row gets a background plus an end drawable serving
        // as its icon, and the button gets a background and a text colour.
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, selectedItem -1 sets noItemSelected, so the button gets
            // button_submit_background with grey_dark text and all five rows look unselected. A
            // value of 2 gives mboundView4 the selected background and green check, with a white
            // button and black text. A null model or null value unboxes to 0, so row 0 shows as
            // selected. A value of 5 or more selects no row and still leaves the button white.
            ViewBindingAdapter.setBackground(this.mboundView1, buttonBackground);
            this.mboundView1.setTextColor(buttonTextColor);
            ViewBindingAdapter.setBackground(this.mboundView2, item0Background);
            TextViewBindingAdapter.setDrawableEnd(this.mboundView2, item0Icon);
            ViewBindingAdapter.setBackground(this.mboundView3, item1Background);
            TextViewBindingAdapter.setDrawableEnd(this.mboundView3, item1Icon);
            ViewBindingAdapter.setBackground(this.mboundView4, item2Background);
            TextViewBindingAdapter.setDrawableEnd(this.mboundView4, item2Icon);
            ViewBindingAdapter.setBackground(this.mboundView5, item3Background);
            TextViewBindingAdapter.setDrawableEnd(this.mboundView5, item3Icon);
            ViewBindingAdapter.setBackground(this.mboundView6, item4Background);
            TextViewBindingAdapter.setDrawableEnd(this.mboundView6, item4Icon);
        }
        // Only invalidateAll sets 0x8, so listeners are attached on the first pass and after a
        // later full invalidate, not on every selection change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback476);
            this.mboundView2.setOnClickListener(mCallback477);
            this.mboundView3.setOnClickListener(mCallback478);
            this.mboundView4.setOnClickListener(mCallback479);
            this.mboundView5.setOnClickListener(mCallback480);
            this.mboundView6.setOnClickListener(mCallback481);
        }
    }

    @java.lang.Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id n from 2 to 6 selects item n - 1, so case 5 below sets item 3. Case order in the
        // switch has no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Fragment
                com.privanix.musewatch.ui.fragment.ring.log.RingBreathingFeedbackFragment Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;

                // The field is read at click time, not at bind time; if no fragment has been set,
                // the click does nothing.
                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {

                    Fragment.clickDone();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // ViewModel
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // ViewModel.setSelectedItem(3)
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                // The rows redraw only when the observed selectedItem notifies slot 0, not as a
                // direct result of this call.
                if (viewModelJavaLangObjectNull) {

                    ViewModel.setSelectedItem(3);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ViewModel
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // ViewModel.setSelectedItem(0)
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                // If no view model is set, the click is dropped and the selection stays as it was.
                if (viewModelJavaLangObjectNull) {

                    ViewModel.setSelectedItem(0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // ViewModel
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // ViewModel.setSelectedItem(4)
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    ViewModel.setSelectedItem(4);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // ViewModel
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // ViewModel.setSelectedItem(1)
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    ViewModel.setSelectedItem(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // ViewModel
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // ViewModel.setSelectedItem(2)
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    ViewModel.setSelectedItem(2);
                }
                break;
            }
        }
    }
}
