/*
 * Binds a four-option picker screen to a fragment and a view model. One of four image views is
 * highlighted according to the view model's selectedPos, and the view model's screenTitle is shown
 * in a text view. Six clicks go either to the fragment (proceed, back) or to the view model
 * (onItemClick with index 0 to 3). Setters and LiveData change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and zeroes those flags under the
 * lock and applies only the branches whose bits are set; the click listeners are built once in the
 * constructor and attached on the full pass that invalidateAll triggers.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * Implementing the callback Listener lets each shared OnClickListener forward its integer source
 * id to _internalCallbackOnClick instead of needing one anonymous class per view.
 */
public class FragmentGtagGoalWeightLifestyleBindingImpl extends FragmentGtagGoalWeightLifestyleBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 12 to 15 belong to views that have an id but are only handed to the superclass
        // constructor and never updated here, so they sit above the slots 0 to 11 used by the
        // views this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout21, 12);
        sViewsWithIds.put(R.id.ll_top_bar, 13);
        sViewsWithIds.put(R.id.tv_weight_head, 14);
        sViewsWithIds.put(R.id.et_weight_holder, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView proceedText;
    @Nullable
    private final android.view.View.OnClickListener proceedClick;
    @Nullable
    private final android.view.View.OnClickListener item3Click;
    @Nullable
    private final android.view.View.OnClickListener item1Click;
    @Nullable
    private final android.view.View.OnClickListener backClick;
    @Nullable
    private final android.view.View.OnClickListener item2Click;
    @Nullable
    private final android.view.View.OnClickListener item0Click;
    // dirty flags; 0x10 marks invalidateAll
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public FragmentGtagGoalWeightLifestyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count for indices 0 to 15; mapBindings walks the inflated tree and fills
        // the array that the private constructor indexes into.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentGtagGoalWeightLifestyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the LiveData registrations on
        // slots 0 (selectedPos) and 1 (screenTitle) in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        // Each captured view's tag is reset to null once the view has been located, here and for
        // every bound view below.
        this.llGoBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.proceedText = (android.widget.TextView) bindings[1];
        this.proceedText.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvWaitlistNumber2.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        proceedClick = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        item3Click = new com.privanix.musewatch.generated.callback.OnClickListener(this, 6);
        item1Click = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        backClick = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        item2Click = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
        item0Click = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        // Forces the first executeBindings to run every branch, including the one that attaches
        // the click listeners.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x10, and that single bit is in both the 0x19
     * highlight mask and the 0x1a title mask, so every view update runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. Because invalidateAll in the constructor leaves 0x10, a new
            // binding reports pending work until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than 28 and 65, the same ids setFragment and setViewModel
        // notify, so a caller can tell an unknown variable from an accepted one; a value of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.setgoal.weight.GoalWeightLifeStyleGtagFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.gtag.setgoal.WeightLifeStyleGtagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in none of the masks executeBindings tests, so no view is rebound; click cases 1
     * and 2 read mFragment when the click happens, so a new fragment takes effect immediately.
     */
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.setgoal.weight.GoalWeightLifeStyleGtagFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in both 0x19 and 0x1a, so a new view model re-reads both LiveData fields, moves
     * the observers to its instances and refreshes the highlight and the title.
     */
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.gtag.setgoal.WeightLifeStyleGtagViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for selectedPos and 1
        // for screenTitle; any other slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedPos((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelScreenTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPos(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedPos, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which feeds just the 0x19 highlight branch; returning true
        // reports that the change needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScreenTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelScreenTitle, int fieldId) {
        // Same pattern with bit 0x2, which only the 0x1a title branch tests.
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
        // Taking and zeroing the flags inside one lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost or cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelSelectedPosGetValue = null;
        int viewModelSelectedPosUnboxed = 0;
        com.privanix.musewatch.ui.fragment.gtag.setgoal.weight.GoalWeightLifeStyleGtagFragment fragment = mFragment;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedPos = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelScreenTitle = null;
        java.lang.String viewModelScreenTitleGetValue = null;
        boolean viewModelSelectedPosInt0 = false;
        boolean viewModelSelectedPosInt1 = false;
        boolean viewModelSelectedPosInt2 = false;
        boolean viewModelSelectedPosInt3 = false;
        android.graphics.drawable.Drawable mboundView5Background = null;
        android.graphics.drawable.Drawable mboundView7Background = null;
        android.graphics.drawable.Drawable mboundView9Background = null;
        android.graphics.drawable.Drawable mboundView11Background = null;
        com.privanix.musewatch.viewmodels.gtag.setgoal.WeightLifeStyleGtagViewModel viewModel = mViewModel;

        // 0x1b is the union of 0x19 (invalidate, viewModel, selectedPos) and 0x1a (invalidate,
        // viewModel, screenTitle); a pass with only 0x4 set skips all reading.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // With a null view model selectedPos stays null, so the registration below
                    // drops any earlier observer on slot 0 and the value unboxes to 0.
                    if (viewModel != null) {
                        // read viewModel.selectedPos
                        viewModelSelectedPos = viewModel.selectedPos;
                    }
                    updateLiveDataRegistration(0, viewModelSelectedPos);


                    // safeUnbox turns a null value into 0, so an unset selection highlights the
                    // first option. Example: a value of 2 makes only viewModelSelectedPosInt2
                    // true, so mboundView9 gets the selected drawable and mboundView5, 7 and 11
                    // get the unselected one.
                    if (viewModelSelectedPos != null) {
                        // read viewModel.selectedPos.getValue()
                        viewModelSelectedPosGetValue = viewModelSelectedPos.getValue();
                    }


                    // read safeUnbox(viewModel.selectedPos.getValue())
                    viewModelSelectedPosUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedPosGetValue);
                    // read (safeUnbox(viewModel.selectedPos.getValue())) == (1)
                    viewModelSelectedPosInt1 = (viewModelSelectedPosUnboxed) == (1);
                    // read (safeUnbox(viewModel.selectedPos.getValue())) == (0)
                    viewModelSelectedPosInt0 = (viewModelSelectedPosUnboxed) == (0);
                    // read (safeUnbox(viewModel.selectedPos.getValue())) == (2)
                    viewModelSelectedPosInt2 = (viewModelSelectedPosUnboxed) == (2);
                    // read (safeUnbox(viewModel.selectedPos.getValue())) == (3)
                    viewModelSelectedPosInt3 = (viewModelSelectedPosUnboxed) == (3);
                // The bits 0x20 to 0x1000 are set only on the local copy to record each
                // comparison's outcome; the drawable choices below use the booleans directly.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelSelectedPosInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelSelectedPosInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelSelectedPosInt2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelSelectedPosInt3) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (safeUnbox(viewModel.selectedPos.getValue())) == (1) ? @drawable/background_gtag_radio_button_selected : @drawable/background_radio_button_unselected_view
                    mboundView7Background = viewModelSelectedPosInt1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.background_gtag_radio_button_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.background_radio_button_unselected_view);
                    // read (safeUnbox(viewModel.selectedPos.getValue())) == (0) ? @drawable/background_gtag_radio_button_selected : @drawable/background_radio_button_unselected_view
                    mboundView5Background = viewModelSelectedPosInt0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.background_gtag_radio_button_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.background_radio_button_unselected_view);
                    // read (safeUnbox(viewModel.selectedPos.getValue())) == (2) ? @drawable/background_gtag_radio_button_selected : @drawable/background_radio_button_unselected_view
                    mboundView9Background = viewModelSelectedPosInt2 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.background_gtag_radio_button_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.background_radio_button_unselected_view);
                    // read (safeUnbox(viewModel.selectedPos.getValue())) == (3) ? @drawable/background_gtag_radio_button_selected : @drawable/background_radio_button_unselected_view
                    mboundView11Background = viewModelSelectedPosInt3 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.background_gtag_radio_button_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.background_radio_button_unselected_view);

            }
            // Runs on invalidate, a new view model or a screenTitle change, independent of the
            // highlight branch.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.screenTitle
                        viewModelScreenTitle = viewModel.screenTitle;
                    }
                    // Registers slot 1 on the current view model's screenTitle, or drops the
                    // observer when there is none.
                    updateLiveDataRegistration(1, viewModelScreenTitle);


                    if (viewModelScreenTitle != null) {
                        // read viewModel.screenTitle.getValue()
                        viewModelScreenTitleGetValue = viewModelScreenTitle.getValue();
                    }
            }
        }
        // All four backgrounds are set together, so for values 0 to 3 exactly one image shows the
        // selected drawable, and for any other value, such as 5 or -1, none does.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView11, mboundView11Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, mboundView5Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, mboundView7Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, mboundView9Background);
        }
        // Only the 0x10 bit attaches listeners; because they read the current fragment and view
        // model at click time they need no re-attaching when either changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.llGoBack.setOnClickListener(backClick);
            this.proceedText.setOnClickListener(proceedClick);
            this.mboundView10.setOnClickListener(item3Click);
            this.mboundView4.setOnClickListener(item0Click);
            this.mboundView6.setOnClickListener(item1Click);
            this.mboundView8.setOnClickListener(item2Click);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null title, from a null view model or an unset LiveData, is passed through to
            // setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaitlistNumber2, viewModelScreenTitleGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the field to a local and null-checks it, so a click before the fragment
        // or view model is set, or after it is cleared, does nothing.
        switch(sourceId) {
            // Source 1 is the listener on proceedText.
            case 1: {
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.setgoal.weight.GoalWeightLifeStyleGtagFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.proceed();
                }
                break;
            }
            // Source 2 is the listener on llGoBack.
            case 2: {
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.setgoal.weight.GoalWeightLifeStyleGtagFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.back();
                }
                break;
            }
            // Sources 3 to 6 sit on mboundView4, 6, 8 and 10 and pass 0 to 3, the same positions
            // the highlight compares against. For example, mboundView6 passes 1, and selectedPos 1
            // lights mboundView7.
            case 3: {
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.setgoal.WeightLifeStyleGtagViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onItemClick(0);
                }
                break;
            }
            case 4: {
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.setgoal.WeightLifeStyleGtagViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onItemClick(1);
                }
                break;
            }
            case 5: {
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.setgoal.WeightLifeStyleGtagViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onItemClick(2);
                }
                break;
            }
            case 6: {
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.setgoal.WeightLifeStyleGtagViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onItemClick(3);
                }
                break;
            }
        }
    }
}
