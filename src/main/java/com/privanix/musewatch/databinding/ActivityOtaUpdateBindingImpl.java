/*
 * Keeps the OTA screen's views in step with eight LiveData fields of the view model, setting their
 * visibility and text and routing four clicks to the activity. The variable setters and the
 * LiveData change handlers only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later swaps the flags for zero under the lock and touches only the views whose bits are set.
 * Every click listener is one shared listener type carrying an id from 1 to 4, and
 * _internalCallbackOnClick maps that id to a method of the current activity. The constructor calls
 * invalidateAll last, so the first pass sets every binding and attaches the listeners.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.BR;
import com.privanix.musewatch.R;

/**
 * Serves as the Listener for the click objects it creates, so every click comes back here with its
 * source id.
 */
public class ActivityOtaUpdateBindingImpl extends ActivityOtaUpdateBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 13 to 20 of the bindings array; slots 0 to 12 are not listed and
        // are found through the tags that the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.iv_watch_image2, 14);
        sViewsWithIds.put(R.id.tv_service_on_title4, 15);
        sViewsWithIds.put(R.id.recy_whats_new, 16);
        sViewsWithIds.put(R.id.lottie_animation3, 17);
        sViewsWithIds.put(R.id.pb_loading, 18);
        sViewsWithIds.put(R.id.tv_loading_content, 19);
        sViewsWithIds.put(R.id.white_overlay, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These sections have no public field; executeBindings gives both the isNewVersion visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    /**
     * The four listeners are built once in the constructor, each holding this binding and an id:
     * mCallback533 carries 1, 534 carries 2, 535 carries 3 and 536 carries 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback534;
    @Nullable
    private final android.view.View.OnClickListener mCallback536;
    @Nullable
    private final android.view.View.OnClickListener mCallback533;
    @Nullable
    private final android.view.View.OnClickListener mCallback535;

    public ActivityOtaUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 21-slot array, indexes 0 to 20, one slot per view it
        // locates.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array and passes each slot to the matching base constructor parameter; for
     * example, clLoadingParent comes from slot 12 and whiteOverlay from slot 20.
     */
    private ActivityOtaUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData slots watched, matching localFieldId 0 to 7 in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[20]
            );
        // Clears the tags mapBindings used to find these views; the three root and section views
        // are kept in this class because the base class has no field for them.
        this.clLoadingParent.setTag(null);
        this.clOtaHappening.setTag(null);
        this.linearLayout15.setTag(null);
        this.llCancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvButtonUpdate.setTag(null);
        this.tvButtonUpdate2.setTag(null);
        this.tvHeading2.setTag(null);
        this.tvNotNow.setTag(null);
        this.tvServiceOnTitle2.setTag(null);
        this.tvServiceOnTitle3.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can get it back from that view.
        setRootTag(root);
        // listeners
        mCallback534 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback536 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback533 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback535 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        // Runs last, after the listeners exist, because the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the initial flag and every mask in executeBindings includes it, so one
                // pass refreshes all views and registers all eight LiveData; assigning instead of
                // OR-ing loses nothing, since that pass covers every bit.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings for later instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means a pass is still pending; there are no child bindings to check.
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
        // Ids 1 and 65 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false and nothing is stored.
        if (1 == variableId) {
            setActivity((com.privanix.musewatch.ui.activity.watch.OtaUpdateActivity) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.OtaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.privanix.musewatch.ui.activity.watch.OtaUpdateActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x100 is in none of the executeBindings masks, so no view is redrawn; clicks
            // read mActivity when they happen, so a new activity takes effect without a pass.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.OtaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every LiveData mask, so a new view model re-reads all eight LiveData and
            // moves each observer to the new object, or drops it when the model is null.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case casts to the
        // LiveData type registered there; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOtaCompleteBack((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelOtaChecking((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsNewVersion((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelOtaUpdating((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelWhatsNew((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelHeading((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFirmwareCheckHead((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelFirmwareVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOtaCompleteBack(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOtaCompleteBack, int fieldId) {
        // Only a whole-object change (BR._all) counts: it sets bit 0x1 for otaCompleteBack, and
        // returning true asks the base class to rebind. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtaChecking(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOtaChecking, int fieldId) {
        // Same pattern as above, with bit 0x2 for otaChecking; the handlers below use bits 0x4 to
        // 0x80 in slot order.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNewVersion(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIsNewVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtaUpdating(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOtaUpdating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWhatsNew(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelWhatsNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeading(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirmwareCheckHead(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirmwareCheckHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirmwareVersion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirmwareVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a LiveData is null; as
        // a visibility, 0 means View.VISIBLE.
        int viewModelOtaCompleteBackGetValueInt0 = 0;
        int viewModelOtaCheckingGetValueInt1 = 0;
        int viewModelIsNewVersionGetValueInt2 = 0;
        java.lang.String viewModelFirmwareCheckHeadGetValue6 = null;
        int viewModelOtaUpdatingGetValueInt3 = 0;
        com.privanix.musewatch.ui.activity.watch.OtaUpdateActivity activity = mActivity;
        int viewModelWhatsNewGetValueInt4 = 0;
        java.lang.String viewModelHeadingGetValue5 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelOtaCompleteBack = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelOtaChecking = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIsNewVersion = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirmwareCheckHead = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirmwareVersion = null;
        java.lang.String viewModelFirmwareVersionGetValue7 = null;
        com.privanix.musewatch.viewmodels.watch.OtaViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelWhatsNew = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelOtaUpdating = null;
        java.lang.Integer viewModelOtaCompleteBackGetValue = null;
        java.lang.Integer viewModelOtaCheckingGetValue = null;
        java.lang.Integer viewModelIsNewVersionGetValue = null;
        java.lang.Integer viewModelOtaUpdatingGetValue = null;
        java.lang.Integer viewModelWhatsNewGetValue = null;

        // 0x6ff covers bits 0 to 7 plus the viewModel bit and the initial flag, that is, every bit
        // that needs a LiveData read; a change to the activity alone (0x100) skips this block.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Each mask is one LiveData bit plus 0x600. For example, flags of 0x4 read only
            // isNewVersion, while 0x200 or 0x400 read all eight.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otaCompleteBack
                        viewModelOtaCompleteBack = viewModel.otaCompleteBack;
                    }
                    // Called even when the LiveData is null, so an observer left on the old view
                    // model's LiveData in slot 0 is removed.
                    updateLiveDataRegistration(0, viewModelOtaCompleteBack);


                    if (viewModelOtaCompleteBack != null) {
                        // read viewModel.otaCompleteBack.getValue()
                        viewModelOtaCompleteBackGetValue = viewModelOtaCompleteBack.getValue();
                    }


                    // safeUnbox turns a null Integer into 0, so an unset value shows the view as
                    // VISIBLE instead of throwing.
                    viewModelOtaCompleteBackGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOtaCompleteBackGetValue);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otaChecking
                        viewModelOtaChecking = viewModel.otaChecking;
                    }
                    updateLiveDataRegistration(1, viewModelOtaChecking);


                    if (viewModelOtaChecking != null) {
                        // read viewModel.otaChecking.getValue()
                        viewModelOtaCheckingGetValue = viewModelOtaChecking.getValue();
                    }


                    viewModelOtaCheckingGetValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOtaCheckingGetValue);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNewVersion
                        viewModelIsNewVersion = viewModel.isNewVersion;
                    }
                    updateLiveDataRegistration(2, viewModelIsNewVersion);


                    if (viewModelIsNewVersion != null) {
                        // read viewModel.isNewVersion.getValue()
                        viewModelIsNewVersionGetValue = viewModelIsNewVersion.getValue();
                    }


                    viewModelIsNewVersionGetValueInt2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNewVersionGetValue);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otaUpdating
                        viewModelOtaUpdating = viewModel.otaUpdating;
                    }
                    updateLiveDataRegistration(3, viewModelOtaUpdating);


                    if (viewModelOtaUpdating != null) {
                        // read viewModel.otaUpdating.getValue()
                        viewModelOtaUpdatingGetValue = viewModelOtaUpdating.getValue();
                    }


                    viewModelOtaUpdatingGetValueInt3 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOtaUpdatingGetValue);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.whatsNew
                        viewModelWhatsNew = viewModel.whatsNew;
                    }
                    updateLiveDataRegistration(4, viewModelWhatsNew);


                    if (viewModelWhatsNew != null) {
                        // read viewModel.whatsNew.getValue()
                        viewModelWhatsNewGetValue = viewModelWhatsNew.getValue();
                    }


                    viewModelWhatsNewGetValueInt4 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWhatsNewGetValue);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heading
                        viewModelHeading = viewModel.heading;
                    }
                    updateLiveDataRegistration(5, viewModelHeading);


                    // Text values stay boxed as String, so null passes straight to the text
                    // adapter.
                    if (viewModelHeading != null) {
                        // read viewModel.heading.getValue()
                        viewModelHeadingGetValue5 = viewModelHeading.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firmwareCheckHead
                        viewModelFirmwareCheckHead = viewModel.firmwareCheckHead;
                    }
                    updateLiveDataRegistration(6, viewModelFirmwareCheckHead);


                    if (viewModelFirmwareCheckHead != null) {
                        // read viewModel.firmwareCheckHead.getValue()
                        viewModelFirmwareCheckHeadGetValue6 = viewModelFirmwareCheckHead.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firmwareVersion
                        viewModelFirmwareVersion = viewModel.firmwareVersion;
                    }
                    // Slot 7 is the last one, matching the 8 given to the base constructor; a new
                    // LiveData field would need a slot, a bit and a mask of its own.
                    updateLiveDataRegistration(7, viewModelFirmwareVersion);


                    if (viewModelFirmwareVersion != null) {
                        // read viewModel.firmwareVersion.getValue()
                        viewModelFirmwareVersionGetValue7 = viewModelFirmwareVersion.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The Integer values are used directly as visibility constants, so otaChecking,
            // otaUpdating, whatsNew, isNewVersion and otaCompleteBack must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.clLoadingParent.setVisibility(viewModelOtaCheckingGetValueInt1);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.clOtaHappening.setVisibility(viewModelOtaUpdatingGetValueInt3);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.linearLayout15.setVisibility(viewModelWhatsNewGetValueInt4);
        }
        // The listeners depend on no variable, so they are set only on a pass that carries the
        // initial flag and stay attached afterwards.
        if ((dirtyFlags & 0x400L) != 0) {

            this.llCancel.setOnClickListener(mCallback533);
            this.tvButtonUpdate.setOnClickListener(mCallback534);
            this.tvButtonUpdate2.setOnClickListener(mCallback536);
            this.tvNotNow.setOnClickListener(mCallback535);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Both sections take the same isNewVersion value, so they always show or hide
            // together.
            this.mboundView5.setVisibility(viewModelIsNewVersionGetValueInt2);
            this.mboundView6.setVisibility(viewModelIsNewVersionGetValueInt2);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // tvButtonUpdate2 is shown or hidden by otaCompleteBack, even though its click handler
            // ignores the view model.
            this.tvButtonUpdate2.setVisibility(viewModelOtaCompleteBackGetValueInt0);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so rebinds
            // caused by other bits do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeading2, viewModelHeadingGetValue5);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceOnTitle2, viewModelFirmwareCheckHeadGetValue6);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceOnTitle3, viewModelFirmwareVersionGetValue7);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mActivity at click time, not bind time, and does nothing when it is
        // null.
        switch(sourceId) {
            // Id 1 comes from llCancel and leaves the screen through onBackPressed.
            case 1: {
                // localize variables for thread safety
                // activity
                com.privanix.musewatch.ui.activity.watch.OtaUpdateActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onBackPressed();
                }
                break;
            }
            // Id 2 comes from tvButtonUpdate and is the only click that calls doUpdate.
            case 2: {
                // localize variables for thread safety
                // activity
                com.privanix.musewatch.ui.activity.watch.OtaUpdateActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.doUpdate();
                }
                break;
            }
            // Id 3 comes from tvNotNow and leaves the screen the same way as cancel.
            case 3: {
                // localize variables for thread safety
                // activity
                com.privanix.musewatch.ui.activity.watch.OtaUpdateActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onBackPressed();
                }
                break;
            }
            // Id 4 comes from tvButtonUpdate2, whose visibility follows otaCompleteBack, and it
            // also calls onBackPressed.
            case 4: {
                // localize variables for thread safety
                // activity
                com.privanix.musewatch.ui.activity.watch.OtaUpdateActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onBackPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.otaCompleteBack
        flag 1 (0x2L): viewModel.otaChecking
        flag 2 (0x4L): viewModel.isNewVersion
        flag 3 (0x8L): viewModel.otaUpdating
        flag 4 (0x10L): viewModel.whatsNew
        flag 5 (0x20L): viewModel.heading
        flag 6 (0x40L): viewModel.firmwareCheckHead
        flag 7 (0x80L): viewModel.firmwareVersion
        flag 8 (0x100L): activity
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
