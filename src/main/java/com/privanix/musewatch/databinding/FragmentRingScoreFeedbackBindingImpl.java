/*
 * Binds a rating screen's rating bar and seven text views to a view model's LiveData fields and to
 * a fragment. Setters and LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under a lock, re-registers an observer for each
 * LiveData it reads, and writes only the views whose bits are set. The rating value decides
 * whether the last text view is enabled and visible. The rating bar forwards changes to the view
 * model through a reused listener, and a click on that last text view calls the fragment's next()
 * when a fragment is set.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.BR;
import com.privanix.musewatch.R;

/**
 * Implements the generated click Listener so that mCallback1, created with source id 1, routes
 * clicks back into _internalCallbackOnClick on this instance.
 */
public class FragmentRingScoreFeedbackBindingImpl extends FragmentRingScoreFeedbackBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 13 of the bindings array are views that have ids but no binding expressions;
        // mapBindings places them at these fixed indices. Slots 0 to 8 hold the expression-bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView49, 9);
        sViewsWithIds.put(R.id.imageView55, 10);
        sViewsWithIds.put(R.id.cardView4, 11);
        sViewsWithIds.put(R.id.blurView, 12);
        sViewsWithIds.put(R.id.tv_9, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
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
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private OnRatingBarChangeListenerImpl mViewModelOnRatingChangedAndroidWidgetRatingBarOnRatingBarChangeListener;

    public FragmentRingScoreFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 14-slot array (indices 0 to 13), which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRingScoreFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields, matching localFieldIds 0 to 6 in
        // onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 7
            , (eightbitlab.com.blurview.BlurView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RatingBar) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; each expression-bound view gets
        // the same treatment below.
        this.mboundView0.setTag(null);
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.ratingBar.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the first rebind has a non-null click listener to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 (flag 9) marks everything dirty, because every mask tested in
                // executeBindings contains bit 0x200. For example, 0x200 & 0x301 = 0x200, which is
                // non-zero.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending rebind; no child bindings are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 and 65 are the BR ids for fragment and viewModel, the same ids the setters pass to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.score_calculating.RingScoreFeedbackFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.setup.RingScoreFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.score_calculating.RingScoreFeedbackFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The click callback reads mFragment at click time, so a new fragment takes effect on
            // the next click even though no view is rewritten for it.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.setup.RingScoreFeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every view-model mask (0x301 to 0x340 and 0x300), so a new view
            // model re-reads all seven LiveData fields and rebuilds the rating listener.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration. A true result tells
        // the base class the change was recognised, and it then schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRatingText6((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRatingText5((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRatingText4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRatingText3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRatingText2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRatingText1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelRating((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRatingText6(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRatingText6, int fieldId) {
        // LiveData observers report BR._all, so only that id marks ratingText6 dirty; the other
        // onChange methods apply the same rule to their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingText5(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRatingText5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingText4(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRatingText4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingText3(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRatingText3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingText2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRatingText2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingText1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRatingText1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRating(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.ring.score_calculating.RingScoreFeedbackFragment fragment = mFragment;
        java.lang.String ratingText6ViewModelRatingText6 = null;
        com.privanix.musewatch.viewmodels.ring.setup.RingScoreFeedbackViewModel viewModel = mViewModel;
        java.lang.String ratingText5ViewModelRatingText5 = null;
        java.lang.String ratingText4ViewModelRatingText4 = null;
        java.lang.String ratingText3ViewModelRatingText3 = null;
        java.lang.String ratingText2ViewModelRatingText2 = null;
        java.lang.String ratingText1ViewModelRatingText1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRatingText6 = null;
        java.lang.Float viewModelRatingValue = null;
        boolean viewModelRatingValueFloat0BooleanTrueViewModelRatingValueFloat0BooleanFalse = false;
        int viewModelRatingValueFloat0BooleanTrueViewModelRatingValueFloat0BooleanFalseViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRatingText5 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRatingText4 = null;
        OnRatingBarChangeListenerImpl viewModelOnRatingChangedAndroidWidgetRatingBarOnRatingBarChangeListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRatingText3 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRatingText2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRatingText1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelRating = null;

        // 0x3ff covers flags 0 to 9, which are all the bits a setter, an observer or invalidateAll
        // can set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 combines ratingText6 (0x1), viewModel (0x100) and full invalidation (0x200);
            // each later block uses its own field bit plus 0x300 in the same way.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ratingText6
                        viewModelRatingText6 = viewModel.ratingText6;
                    }
                    // Runs even when the LiveData is null, so slot 0 stops observing the previous
                    // view model's field once the view model is cleared.
                    updateLiveDataRegistration(0, viewModelRatingText6);


                    if (viewModelRatingText6 != null) {
                        // read viewModel.ratingText6.getValue()
                        ratingText6ViewModelRatingText6 = viewModelRatingText6.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ratingText5
                        viewModelRatingText5 = viewModel.ratingText5;
                    }
                    updateLiveDataRegistration(1, viewModelRatingText5);


                    if (viewModelRatingText5 != null) {
                        // read viewModel.ratingText5.getValue()
                        ratingText5ViewModelRatingText5 = viewModelRatingText5.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ratingText4
                        viewModelRatingText4 = viewModel.ratingText4;
                    }
                    updateLiveDataRegistration(2, viewModelRatingText4);


                    if (viewModelRatingText4 != null) {
                        // read viewModel.ratingText4.getValue()
                        ratingText4ViewModelRatingText4 = viewModelRatingText4.getValue();
                    }
            }
            // One listener object is kept and repointed at each new view model. With no view model
            // the local stays null and the rating bar gets a null listener.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onRatingChanged
                        viewModelOnRatingChangedAndroidWidgetRatingBarOnRatingBarChangeListener = (((mViewModelOnRatingChangedAndroidWidgetRatingBarOnRatingBarChangeListener == null) ? (mViewModelOnRatingChangedAndroidWidgetRatingBarOnRatingBarChangeListener = new OnRatingBarChangeListenerImpl()) : mViewModelOnRatingChangedAndroidWidgetRatingBarOnRatingBarChangeListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ratingText3
                        viewModelRatingText3 = viewModel.ratingText3;
                    }
                    updateLiveDataRegistration(3, viewModelRatingText3);


                    if (viewModelRatingText3 != null) {
                        // read viewModel.ratingText3.getValue()
                        ratingText3ViewModelRatingText3 = viewModelRatingText3.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ratingText2
                        viewModelRatingText2 = viewModel.ratingText2;
                    }
                    updateLiveDataRegistration(4, viewModelRatingText2);


                    if (viewModelRatingText2 != null) {
                        // read viewModel.ratingText2.getValue()
                        ratingText2ViewModelRatingText2 = viewModelRatingText2.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ratingText1
                        viewModelRatingText1 = viewModel.ratingText1;
                    }
                    updateLiveDataRegistration(5, viewModelRatingText1);


                    if (viewModelRatingText1 != null) {
                        // read viewModel.ratingText1.getValue()
                        ratingText1ViewModelRatingText1 = viewModelRatingText1.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rating
                        viewModelRating = viewModel.rating;
                    }
                    updateLiveDataRegistration(6, viewModelRating);


                    if (viewModelRating != null) {
                        // read viewModel.rating.getValue()
                        viewModelRatingValue = viewModelRating.getValue();
                    }


                    // read viewModel.rating.getValue() > 0f
                    viewModelRatingValueFloat0BooleanTrueViewModelRatingValueFloat0BooleanFalse = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelRatingValue) > 0f);
                // safeUnbox maps a null rating to 0f. A missing view model or value therefore
                // gives false, which leaves the button text disabled and INVISIBLE, while a rating
                // of 3.5 gives true and VISIBLE.
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelRatingValueFloat0BooleanTrueViewModelRatingValueFloat0BooleanFalse) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.rating.getValue() > 0f ? View.VISIBLE : View.INVISIBLE
                    viewModelRatingValueFloat0BooleanTrueViewModelRatingValueFloat0BooleanFalseViewINVISIBLEViewVISIBLE = ((viewModelRatingValueFloat0BooleanTrueViewModelRatingValueFloat0BooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x320L) != 0) {

            // The text views are bound in order: mboundView2 through mboundView7 receive
            // ratingText1 through ratingText6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ratingText1ViewModelRatingText1);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ratingText2ViewModelRatingText2);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ratingText3ViewModelRatingText3);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ratingText4ViewModelRatingText4);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ratingText5ViewModelRatingText5);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ratingText6ViewModelRatingText6);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Only a full invalidation reattaches the click listener; mCallback1 is final, so it
            // never needs replacing after that.
            this.mboundView8.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Enabled state and visibility come from the same rating > 0 test. INVISIBLE rather
            // than GONE keeps the view's space in the layout.
            this.mboundView8.setEnabled(viewModelRatingValueFloat0BooleanTrueViewModelRatingValueFloat0BooleanFalse);

            this.mboundView8.setVisibility(viewModelRatingValueFloat0BooleanTrueViewModelRatingValueFloat0BooleanFalseViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The null InverseBindingListener means there is no two-way binding, so user changes
            // reach the view model only through its onRatingChanged call.
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.ratingBar, viewModelOnRatingChangedAndroidWidgetRatingBarOnRatingBarChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class OnRatingBarChangeListenerImpl implements android.widget.RatingBar.OnRatingBarChangeListener{
        /**
         * The view model that rating changes are forwarded to; setValue replaces it on each
         * rebind.
         */
        private com.privanix.musewatch.viewmodels.ring.setup.RingScoreFeedbackViewModel value;
        public OnRatingBarChangeListenerImpl setValue(com.privanix.musewatch.viewmodels.ring.setup.RingScoreFeedbackViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller ends up with no listener instead
            // of one that has no target.
            return value == null ? null : this;
        }
        @Override
        public void onRatingChanged(android.widget.RatingBar arg0, float arg1, boolean arg2) {
            // Passes the bar, the new rating and the fromUser flag through unchanged.
            this.value.onRatingChanged(arg0, arg1, arg2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.privanix.musewatch.ui.fragment.ring.score_calculating.RingScoreFeedbackFragment fragment = mFragment;



        // The check uses the local copy read above; when no fragment is set, the click does
        // nothing. sourceId is not consulted, because only one callback is created.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.next();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ratingText6
        flag 1 (0x2L): viewModel.ratingText5
        flag 2 (0x4L): viewModel.ratingText4
        flag 3 (0x8L): viewModel.ratingText3
        flag 4 (0x10L): viewModel.ratingText2
        flag 5 (0x20L): viewModel.ratingText1
        flag 6 (0x40L): viewModel.rating
        flag 7 (0x80L): fragment
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.rating.getValue() > 0f ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): viewModel.rating.getValue() > 0f ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
