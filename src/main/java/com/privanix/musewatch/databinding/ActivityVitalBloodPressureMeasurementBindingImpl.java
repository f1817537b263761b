/*
 * Connects the blood pressure measurement screen to its activity and a VitalMeasurementViewModel.
 * The constructor collects the layout's views into 31 slots and passes most of them to the base
 * class. It then clears their tags, builds six click callbacks numbered 1 to 6, and marks every
 * binding as dirty. The setters and LiveData change events set bits in mDirtyFlags and ask for a
 * rebind. executeBindings takes those bits under the lock and copies the view model's background,
 * measureAnimation and head into the image, the Lottie animation and the header text, while clicks
 * are sent through _internalCallbackOnClick to methods on the activity.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class ActivityVitalBloodPressureMeasurementBindingImpl extends ActivityVitalBloodPressureMeasurementBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to slots 10 to 30 of the bindings array;
        // mapBindings fills slots 0 to 9 from the views' binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main, 10);
        sViewsWithIds.put(R.id.ll_start_measure, 11);
        sViewsWithIds.put(R.id.vp_steps, 12);
        sViewsWithIds.put(R.id.tab_scores_indicator, 13);
        sViewsWithIds.put(R.id.cl_started_measure, 14);
        sViewsWithIds.put(R.id.pb_measure, 15);
        sViewsWithIds.put(R.id.ll_result, 16);
        sViewsWithIds.put(R.id.tv_sys_val, 17);
        sViewsWithIds.put(R.id.tv_sys_desc, 18);
        sViewsWithIds.put(R.id.tv_dia_val, 19);
        sViewsWithIds.put(R.id.tv_dia_desc, 20);
        sViewsWithIds.put(R.id.ll_result_summary, 21);
        sViewsWithIds.put(R.id.tv_result_range, 22);
        sViewsWithIds.put(R.id.ll_feedback_measure, 23);
        sViewsWithIds.put(R.id.iv_dislike, 24);
        sViewsWithIds.put(R.id.iv_like, 25);
        sViewsWithIds.put(R.id.tv_measuring_state, 26);
        sViewsWithIds.put(R.id.tv_description, 27);
        sViewsWithIds.put(R.id.cl_error, 28);
        sViewsWithIds.put(R.id.err_msg, 29);
        sViewsWithIds.put(R.id.textView140, 30);
    }
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The views in slots 7 and 8 have click handlers but no public field in the base class, so
     * this class keeps them itself.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listener callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback249;
    @Nullable
    private final android.view.View.OnClickListener mCallback253;
    @Nullable
    private final android.view.View.OnClickListener mCallback251;
    @Nullable
    private final android.view.View.OnClickListener mCallback254;
    @Nullable
    private final android.view.View.OnClickListener mCallback252;
    @Nullable
    private final android.view.View.OnClickListener mCallback250;

    public ActivityVitalBloodPressureMeasurementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the slot count (0 to 30), one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityVitalBloodPressureMeasurementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData fields, background and head, which are localFieldId
        // 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.github.lzyzsd.circleprogress.ArcProgress) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        // Clears the lookup tags that mapBindings used to find these views, so later code can use
        // the views' tags freely.
        this.imageView58.setTag(null);
        this.ivMeasureClose.setTag(null);
        this.lottieMeasurement.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDone.setTag(null);
        this.tvMeasureHead.setTag(null);
        this.tvRetry.setTag(null);
        this.tvStart.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback249 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback253 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
        mCallback251 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback254 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 6);
        mCallback252 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback250 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        // Sets the full-invalidate bit so that the first executeBindings attaches the listeners
        // and reads every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, and every mask tested in executeBindings (0x1b, 0x19, 0x18, 0x1a,
                // 0x10) includes it, so assigning this bit alone reruns every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pending value or listener has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 and 65 are the variable ids for activity and viewModel, the same ids passed to
        // notifyPropertyChanged below; any other id returns false so the caller knows the variable
        // is not in this layout.
        if (1 == variableId) {
            setActivity((com.privanix.musewatch.ui.activity.ring.vitals.VitalBloodPressureMeasurementActivity) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.vitals.VitalMeasurementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.privanix.musewatch.ui.activity.ring.vitals.VitalBloodPressureMeasurementActivity Activity) {
        // Bit 0x4 is in none of the masks in executeBindings, so a new activity changes no views;
        // the click handlers read mActivity when the click happens, so they use the new one at
        // once.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.vitals.VitalMeasurementViewModel ViewModel) {
        // Bit 0x8 is in masks 0x19, 0x18 and 0x1a, so a new view model rereads all three values
        // and moves both LiveData observers to the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateLiveDataRegistration calls, 0 for background and 1 for head;
        // returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackground((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHead((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackground(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBackground, int fieldId) {
        // Only fieldId 0, the change event for the whole value, marks background as dirty; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the background handler, but sets bit 0x2 for head.
     */
    private boolean onChangeViewModelHead(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHead, int fieldId) {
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
        // Copying and clearing the flags together under the lock means a change that arrives
        // during binding sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.activity.ring.vitals.VitalBloodPressureMeasurementActivity activity = mActivity;
        java.lang.Integer viewModelBackgroundGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBackground = null;
        com.privanix.musewatch.viewmodels.ring.vitals.VitalMeasurementViewModel viewModel = mViewModel;
        int viewModelBackgroundGet = 0;
        java.lang.String viewModelHeadGetValue = null;
        java.lang.Integer viewModelMeasureAnimation = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelBackgroundGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHead = null;

        // 0x1b covers bits 0, 1, 3 and 4, which are every cause that needs a read from the view
        // model; bit 0x4 (activity) alone skips all reads.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 means background changed, the view model changed, or everything was
            // invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.background;
                    }
                // Called even when viewModelBackground is null, so a missing view model removes
                // the observer from any earlier LiveData.
                updateLiveDataRegistration(0, viewModelBackground);

                    if (viewModelBackground != null) {
                        // read viewModel.background.getValue()
                        viewModelBackgroundGetValue = viewModelBackground.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.background.getValue())
                    viewModelBackgroundGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackgroundGetValue);
                    // read getRoot().getContext().getDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.background.getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBackgroundGetValue = getRoot().getContext().getDrawable(viewModelBackgroundGet);
            }
            // measureAnimation is a plain field, not LiveData, so it is read only when the view
            // model is replaced or all bindings are invalidated (0x18); changing it later on the
            // same view model does not update the animation.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.measureAnimation
                        viewModelMeasureAnimation = viewModel.measureAnimation;
                    }
            }
            // 0x1a means head changed, the view model changed, or everything was invalidated.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.head
                        viewModelHead = viewModel.head;
                    }
                // Registers head under local id 1, so its later value changes come back through
                // onChangeViewModelHead.
                updateLiveDataRegistration(1, viewModelHead);


                    if (viewModelHead != null) {
                        // read viewModel.head.getValue()
                        viewModelHeadGetValue = viewModelHead.getValue();
                    }
            }
        }
        // Each view is written only under the same mask that computed its value, so the locals are
        // never applied while still at their null or 0 defaults because a branch was skipped.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView58, androidxDatabindingViewDataBindingSafeUnboxViewModelBackgroundGetValue);
        }
        // The callbacks are final and never change, so the listeners are attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivMeasureClose.setOnClickListener(mCallback249);
            this.mboundView7.setOnClickListener(mCallback252);
            this.mboundView8.setOnClickListener(mCallback253);
            this.tvDone.setOnClickListener(mCallback251);
            this.tvRetry.setOnClickListener(mCallback254);
            this.tvStart.setOnClickListener(mCallback250);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.privanix.musewatch.widget.ViewVisibleAnims.setRawFile(this.lottieMeasurement, viewModelMeasureAnimation);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeasureHead, viewModelHeadGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mActivity at click time and does nothing when no activity is set; cases
        // 1 and 4 both call onClickAndClose.
        switch(sourceId) {
            case 1: {
                com.privanix.musewatch.ui.activity.ring.vitals.VitalBloodPressureMeasurementActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickAndClose();
                }
                break;
            }
            case 2: {
                com.privanix.musewatch.ui.activity.ring.vitals.VitalBloodPressureMeasurementActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.startMeasureApiCheck();
                }
                break;
            }
            case 3: {
                com.privanix.musewatch.ui.activity.ring.vitals.VitalBloodPressureMeasurementActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.done();
                }
                break;
            }
            case 4: {
                com.privanix.musewatch.ui.activity.ring.vitals.VitalBloodPressureMeasurementActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickAndClose();
                }
                break;
            }
            case 5: {
                com.privanix.musewatch.ui.activity.ring.vitals.VitalBloodPressureMeasurementActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onContactUs();
                }
                break;
            }
            case 6: {
                com.privanix.musewatch.ui.activity.ring.vitals.VitalBloodPressureMeasurementActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onRetry();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.background
        flag 1 (0x2L): viewModel.head
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
