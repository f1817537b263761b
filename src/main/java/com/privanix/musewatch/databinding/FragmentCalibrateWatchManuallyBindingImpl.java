/*
 * Keeps the views of the manual watch calibration screen in step with a
 * CalibrateWatchManuallyFragment and a CalibrateWatchManuallyViewModel. Setting either object, or
 * a change in any of the six observed LiveData values, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock and refreshes
 * only the views whose bits were set. Visibility, the button label and the top description come
 * from the view model. The three button listeners and the go-back row call into the fragment.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * Implements the callback Listener so that the click callback created with source id 1 reports
 * back to _internalCallbackOnClick.
 */
public class FragmentCalibrateWatchManuallyBindingImpl extends FragmentCalibrateWatchManuallyBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views at binding indices 10 to 13 are located by resource id; mapBindings finds indices
        // 0 to 9 through their binding tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 10);
        sViewsWithIds.put(R.id.textView18, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.guideline1, 13);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * The single listener for the go-back row; it forwards every click to _internalCallbackOnClick
     * with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    /**
     * Each listener object is created on first need and reused on later rebinds; only the fragment
     * it points at is replaced.
     */
    private OnClickListenerImpl mFragmentStartCalibrationAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentMoveForwardAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentMoveBackAndroidViewViewOnClickListener;

    /**
     * Bit layout: 0x1 lottieVisibility, 0x2 btnText, 0x4 topDesc, 0x8 handsVisibility, 0x10
     * moveFwd, 0x20 moveBack, 0x40 fragment, 0x80 viewModel, 0x100 full rebind. The all-ones start
     * value is replaced by 0x100 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCalibrateWatchManuallyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 to 13, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentCalibrateWatchManuallyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 6 is the number of LiveData observer slots that updateLiveDataRegistration and
        // onFieldChange use. The views are passed in the parent constructor's parameter order, so
        // each bindings index must match that view's place in the layout.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags returns them to null once mapBindings has used them to find the views.
        this.btnCalibrate.setTag(null);
        this.ivBackward.setTag(null);
        this.ivCalibrate.setTag(null);
        this.ivForward.setTag(null);
        this.linearLayout3.setTag(null);
        this.llGoBack.setTag(null);
        this.lottieanime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView76.setTag(null);
        // Stores this binding on the root view so later lookups of the root can find it.
        setRootTag(root);
        // listeners
        mCallback95 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, so every view gets its listener, text and visibility once
        // bindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x100 is set, yet every mask tested in executeBindings contains it, so a
                // full pass refreshes all views and re-registers all six observers.
                mDirtyFlags = 0x100L;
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
        // Variable id 28 is the fragment and 65 the view model; any other id is ignored and
        // reported as false.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.watch.watchSetup.calibration.CalibrateWatchManuallyFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.watchSetup.calibration.CalibrateWatchManuallyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.watch.watchSetup.calibration.CalibrateWatchManuallyFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x40 drives only the three fragment click listeners in executeBindings.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.watchSetup.calibration.CalibrateWatchManuallyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every LiveData mask, so a new view model makes the next pass re-read
            // all six LiveData fields and move the observers onto them.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 lottieVisibility, 1
        // btnText, 2 topDesc, 3 handsVisibility, 4 moveFwd, 5 moveBack. Returning true requests a
        // rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLottieVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelBtnText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTopDesc((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 3 :
                return onChangeViewModelHandsVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelMoveFwd((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelMoveBack((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLottieVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLottieVisibility, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other id counts as no change. The five
        // handlers below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopDesc(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelTopDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHandsVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHandsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoveFwd(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMoveFwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoveBack(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMoveBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and zeroing them in one locked step means a change arriving during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once keeps the whole pass on the same fragment and view model even if
        // a setter runs meanwhile.
        com.privanix.musewatch.ui.fragment.watch.watchSetup.calibration.CalibrateWatchManuallyFragment fragment = mFragment;
        com.privanix.musewatch.viewmodels.watch.watchSetup.calibration.CalibrateWatchManuallyViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLottieVisibility = null;
        int viewModelLottieVisibilityValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBtnText = null;
        java.lang.String viewModelBtnTextValue = null;
        androidx.lifecycle.MutableLiveData<android.text.Spanned> viewModelTopDesc = null;
        android.text.Spanned viewModelTopDescValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHandsVisibility = null;
        int viewModelHandsVisibilityValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMoveFwd = null;
        int viewModelMoveFwdValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMoveBack = null;
        int viewModelMoveBackValue = 0;
        OnClickListenerImpl fragmentStartCalibration = null;
        OnClickListenerImpl1 fragmentMoveForward = null;
        OnClickListenerImpl2 fragmentMoveBack = null;

        // 0x140 is the fragment bit 0x40 or the full-rebind bit 0x100.
        if ((dirtyFlags & 0x140L) != 0) {

                // With a null fragment the three listener locals stay null, so the buttons lose
                // their click listeners further down.
                if (fragment != null) {
                    // read fragment::startCalibration
                    if (mFragmentStartCalibrationAndroidViewViewOnClickListener == null) {
                        mFragmentStartCalibrationAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null for a null fragment, otherwise the reused listener now
                    // pointing at this fragment.
                    fragmentStartCalibration = mFragmentStartCalibrationAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::moveForward
                    if (mFragmentMoveForwardAndroidViewViewOnClickListener == null) {
                        mFragmentMoveForwardAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    fragmentMoveForward = mFragmentMoveForwardAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::moveBack
                    if (mFragmentMoveBackAndroidViewViewOnClickListener == null) {
                        mFragmentMoveBackAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    fragmentMoveBack = mFragmentMoveBackAndroidViewViewOnClickListener.setValue(fragment);
                }
        }
        // 0x1bf joins the six LiveData bits (0x3f) with 0x80 and 0x100, so the whole block is
        // skipped when only the fragment changed.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 is lottieVisibility (0x1), view model (0x80) or full rebind (0x100); each
            // following block uses the same pattern with its own bit.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lottieVisibility
                        viewModelLottieVisibility = viewModel.lottieVisibility;
                    }
                    // Points slot 0 at the current LiveData so later changes reach onFieldChange;
                    // with a null view model the slot's earlier observer is dropped.
                    updateLiveDataRegistration(0, viewModelLottieVisibility);


                    // read safeUnbox(viewModel.lottieVisibility.getValue())
                    viewModelLottieVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLottieVisibility != null ? viewModelLottieVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnText
                        viewModelBtnText = viewModel.btnText;
                    }
                    updateLiveDataRegistration(1, viewModelBtnText);

                    if (viewModelBtnText != null) {
                        // read viewModel.btnText.getValue()
                        viewModelBtnTextValue = viewModelBtnText.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topDesc
                        viewModelTopDesc = viewModel.topDesc;
                    }
                    updateLiveDataRegistration(2, viewModelTopDesc);

                    if (viewModelTopDesc != null) {
                        // read viewModel.topDesc.getValue()
                        viewModelTopDescValue = viewModelTopDesc.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.handsVisibility
                        viewModelHandsVisibility = viewModel.handsVisibility;
                    }
                    updateLiveDataRegistration(3, viewModelHandsVisibility);


                    // read safeUnbox(viewModel.handsVisibility.getValue())
                    viewModelHandsVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHandsVisibility != null ? viewModelHandsVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moveFwd
                        viewModelMoveFwd = viewModel.moveFwd;
                    }
                    updateLiveDataRegistration(4, viewModelMoveFwd);


                    // read safeUnbox(viewModel.moveFwd.getValue())
                    viewModelMoveFwdValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoveFwd != null ? viewModelMoveFwd.getValue() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moveBack
                        viewModelMoveBack = viewModel.moveBack;
                    }
                    updateLiveDataRegistration(5, viewModelMoveBack);


                    // read safeUnbox(viewModel.moveBack.getValue())
                    viewModelMoveBackValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoveBack != null ? viewModelMoveBack.getValue() : null);
            }
        }
        // Listeners are set only after every value is read; a null local removes any earlier
        // listener.
        if ((dirtyFlags & 0x140L) != 0) {

            this.btnCalibrate.setOnClickListener(fragmentStartCalibration);
            this.ivBackward.setOnClickListener(fragmentMoveBack);
            this.ivForward.setOnClickListener(fragmentMoveForward);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCalibrate, viewModelBtnTextValue);
        }
        // btnCalibrate shares lottieVisibility with the animation and textView76, so the three
        // show and hide together.
        if ((dirtyFlags & 0x181L) != 0) {

            // A missing LiveData or a null value unboxes to 0, which is View.VISIBLE, so these
            // views show until the view model sets another value.
            this.btnCalibrate.setVisibility(viewModelLottieVisibilityValue);
            this.lottieanime.setVisibility(viewModelLottieVisibilityValue);
            this.textView76.setVisibility(viewModelLottieVisibilityValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.ivBackward.setVisibility(viewModelMoveBackValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.ivCalibrate.setVisibility(viewModelHandsVisibilityValue);
            this.linearLayout3.setVisibility(viewModelHandsVisibilityValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.ivForward.setVisibility(viewModelMoveFwdValue);
        }
        // The go-back listener does not depend on the fragment, so it is attached only on a full
        // pass; the fragment is looked up at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.llGoBack.setOnClickListener(mCallback95);
        }
        // topDesc is a Spanned value, so its styling is kept when set on the text view.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTopDescValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.privanix.musewatch.ui.fragment.watch.watchSetup.calibration.CalibrateWatchManuallyFragment fragment = mFragment;



        // The source id is not checked because mCallback95 is the only callback; a click while no
        // fragment is set does nothing.
        if (fragment != null) {
            fragment.onBackPress();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick calls through value without a check; it relies on setValue handing this listener
         * out only for a non-null fragment.
         */
        private com.privanix.musewatch.ui.fragment.watch.watchSetup.calibration.CalibrateWatchManuallyFragment value;
        public OnClickListenerImpl setValue(com.privanix.musewatch.ui.fragment.watch.watchSetup.calibration.CalibrateWatchManuallyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startCalibration(arg0);
        }
    }
    /**
     * Same shape as OnClickListenerImpl, attached to ivForward and calling moveForward.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.privanix.musewatch.ui.fragment.watch.watchSetup.calibration.CalibrateWatchManuallyFragment value;
        public OnClickListenerImpl1 setValue(com.privanix.musewatch.ui.fragment.watch.watchSetup.calibration.CalibrateWatchManuallyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.moveForward(arg0);
        }
    }
    /**
     * Same shape again, attached to ivBackward and calling moveBack.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.privanix.musewatch.ui.fragment.watch.watchSetup.calibration.CalibrateWatchManuallyFragment value;
        public OnClickListenerImpl2 setValue(com.privanix.musewatch.ui.fragment.watch.watchSetup.calibration.CalibrateWatchManuallyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.moveBack(arg0);
        }
    }
}
