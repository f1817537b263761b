/*
 * Binds an OtaViewModel and a RingCaseOtaUpdateActivity to the OTA update layout. Eight LiveData
 * fields of the view model drive view visibility and three texts, and four click listeners forward
 * taps to the activity. Each change sets a bit in mDirtyFlags under the instance lock.
 * executeBindings later takes and clears those bits and updates just the views whose bits are set.
 * Setting the view model or calling invalidateAll marks every LiveData block dirty, so each one
 * re-reads its field and re-registers its observer slot.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;

/**
 * Besides filling the views, it receives taps from its four OnClickListener instances through
 * _internalCallbackOnClick, keyed by the source id each listener was built with.
 */
public class ActivityRingOtaUpdateBindingImpl extends ActivityRingOtaUpdateBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Null here, so no included layouts are mapped for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the 22-entry bindings array. The table covers slots 13
     * through 21; slots 0 through 12 do not appear here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index cast in the private constructor; slot 13
        // comes back as the last TextView argument to the super constructor.
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.iv_watch_image2, 14);
        sViewsWithIds.put(R.id.tv_service_on_title4, 15);
        sViewsWithIds.put(R.id.recy_whats_new, 16);
        sViewsWithIds.put(R.id.tv_ota_info, 17);
        sViewsWithIds.put(R.id.lottie_animation3, 18);
        sViewsWithIds.put(R.id.pb_loading, 19);
        sViewsWithIds.put(R.id.tv_loading_content, 20);
        // Slot 21 is the one plain View passed to the super constructor.
        sViewsWithIds.put(R.id.white_overlay, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Taken from slot 5; its visibility follows isNewVersion, the same value given to mboundView6.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Taken from slot 6 and shown or hidden together with mboundView5 in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackCancel;
    /**
     * Each listener carries a fixed source id that _internalCallbackOnClick switches on: cancel is
     * 1, update is 2, not-now is 3 and the second update button is 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackNotNow;
    @Nullable
    private final android.view.View.OnClickListener mCallbackUpdate;
    @Nullable
    private final android.view.View.OnClickListener mCallbackUpdate2;

    /**
     * Public entry point: mapBindings walks root into a 22-slot array, and the private constructor
     * unpacks that array into typed fields.
     */
    public ActivityRingOtaUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityRingOtaUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observer slots, one for each LiveData read in executeBindings
        // (slots 0 to 7, matched by the cases in onFieldChange).
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[21]
            );
        // Each bound view has its tag cleared here. mboundView0 is cleared as well and then gets a
        // new tag from setRootTag at the end of the constructor.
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
        setRootTag(root);
        // listeners
        mCallbackCancel = new OnClickListener(this, 1);
        // Listeners are built before invalidateAll so the first executeBindings can attach them;
        // they are attached only when the 0x400 bit is set.
        mCallbackNotNow = new OnClickListener(this, 3);
        mCallbackUpdate = new OnClickListener(this, 2);
        mCallbackUpdate2 = new OnClickListener(this, 4);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidate-all bit and
        // requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x400 is part of every update mask in
                // executeBindings, so it covers any bits already pending.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, including the activity bit 0x100, which no block in
     * executeBindings reads; executeBindings resets all bits to 0.
     */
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
        // Variable id 1 maps to the activity and 65 to the view model. Any other id returns false
        // and changes nothing; an object of the wrong type for a matching id fails at the cast.
        if (1 == variableId) {
            setActivity((com.privanix.musewatch.ui.activity.ring.home.myring.RingCaseOtaUpdateActivity) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.OtaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.privanix.musewatch.ui.activity.ring.home.myring.RingCaseOtaUpdateActivity Activity) {
        // Click handlers read mActivity at tap time, so a new activity takes effect on the next
        // tap even though executeBindings updates no view for bit 0x100.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // The property id sent here is the same 1 that setVariable matches for the activity.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.OtaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every LiveData block's mask, so the next bind re-reads all eight
            // fields from the new view model. A null view model leaves every field null.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Turns an observer slot, as registered by updateLiveDataRegistration in executeBindings, into
     * its dirty bit. The slot number equals the bit position, so slot 3 sets 0x8; unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Only fieldId 0 marks the field dirty. Any other fieldId returns false and sets no bit;
        // the other seven handlers follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtaChecking(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOtaChecking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNewVersion(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIsNewVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtaUpdating(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOtaUpdating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWhatsNew(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelWhatsNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeading(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirmwareCheckHead(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirmwareCheckHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, the highest LiveData bit; 0x100 and above belong to the activity, the view
     * model and invalidate-all.
     */
    private boolean onChangeViewModelFirmwareVersion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirmwareVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it reads each needed LiveData and registers its observer, then it
     * writes the results to views, each write guarded by the same mask as its read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before reading means a LiveData change during this pass sets a fresh bit
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.activity.ring.home.myring.RingCaseOtaUpdateActivity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirmwareCheckHead = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIsNewVersion = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelOtaCompleteBack = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirmwareVersion = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelOtaUpdating = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelWhatsNew = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelOtaCheckingGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsNewVersionGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelOtaCompleteBackGetValue = 0;
        // Snapshot of the view model used by every read block below; each block checks it for null
        // before touching a field.
        com.privanix.musewatch.viewmodels.watch.OtaViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeading = null;
        java.lang.String viewModelFirmwareCheckHeadGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelWhatsNewGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelOtaChecking = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelOtaUpdatingGetValue = 0;
        java.lang.String viewModelFirmwareVersionGetValue = null;
        java.lang.String viewModelHeadingGetValue = null;

        // 0x6ff covers every LiveData bit plus the view-model and invalidate-all bits, but not the
        // activity bit 0x100. A pass started only by setActivity therefore skips every read and
        // every write.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Runs when otaCompleteBack changed, the view model was replaced or everything was
            // invalidated (0x1, 0x200 or 0x400).
            if ((dirtyFlags & 0x601L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModelOtaCompleteBack = viewModel.otaCompleteBack;
                    }
                // Called even when the LiveData is null, so slot 0 is tied to nothing rather than
                // left on the previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelOtaCompleteBack);


                // safeUnbox turns a missing LiveData or a null value into 0, which as a visibility
                // is View.VISIBLE. With no view model, tvButtonUpdate2 is therefore shown.
                if((dirtyFlags & 0x601L) != 0) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.otaCompleteBack.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelOtaCompleteBackGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOtaCompleteBack != null ? viewModelOtaCompleteBack.getValue() : null);
                }
            }
            // String fields are not unboxed: a null LiveData or a null value leaves the text null.
            if ((dirtyFlags & 0x640L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModelFirmwareCheckHead = viewModel.firmwareCheckHead;
                    }
                updateLiveDataRegistration(6, viewModelFirmwareCheckHead);


                if((dirtyFlags & 0x640L) != 0) {
                        // read viewModel.firmwareCheckHead.getValue()
                        if (viewModelFirmwareCheckHead != null) {
                            viewModelFirmwareCheckHeadGetValue = viewModelFirmwareCheckHead.getValue();
                        }
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModelIsNewVersion = viewModel.isNewVersion;
                    }
                updateLiveDataRegistration(2, viewModelIsNewVersion);


                if((dirtyFlags & 0x604L) != 0) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNewVersion.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsNewVersionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNewVersion != null ? viewModelIsNewVersion.getValue() : null);
                }
            }
            // The blocks do not run in slot order, which is harmless because each one writes only
            // its own locals. What must agree is the slot passed to updateLiveDataRegistration,
            // the case in onFieldChange and the bit in the mask (7 and 0x80 here).
            if ((dirtyFlags & 0x680L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModelFirmwareVersion = viewModel.firmwareVersion;
                    }
                updateLiveDataRegistration(7, viewModelFirmwareVersion);


                if((dirtyFlags & 0x680L) != 0) {
                        // read viewModel.firmwareVersion.getValue()
                        if (viewModelFirmwareVersion != null) {
                            viewModelFirmwareVersionGetValue = viewModelFirmwareVersion.getValue();
                        }
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModelOtaUpdating = viewModel.otaUpdating;
                    }
                updateLiveDataRegistration(3, viewModelOtaUpdating);


                if((dirtyFlags & 0x608L) != 0) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.otaUpdating.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelOtaUpdatingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOtaUpdating != null ? viewModelOtaUpdating.getValue() : null);
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModelWhatsNew = viewModel.whatsNew;
                    }
                updateLiveDataRegistration(4, viewModelWhatsNew);


                if((dirtyFlags & 0x610L) != 0) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.whatsNew.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelWhatsNewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWhatsNew != null ? viewModelWhatsNew.getValue() : null);
                }
            }
            // otaChecking uses slot 1 and bit 0x2, although its block runs near the end.
            if ((dirtyFlags & 0x602L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModelOtaChecking = viewModel.otaChecking;
                    }
                updateLiveDataRegistration(1, viewModelOtaChecking);


                if((dirtyFlags & 0x602L) != 0) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.otaChecking.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelOtaCheckingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOtaChecking != null ? viewModelOtaChecking.getValue() : null);
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModelHeading = viewModel.heading;
                    }
                updateLiveDataRegistration(5, viewModelHeading);


                if((dirtyFlags & 0x620L) != 0) {
                        // read viewModel.heading.getValue()
                        if (viewModelHeading != null) {
                            viewModelHeadingGetValue = viewModelHeading.getValue();
                        }
                }
            }
        }
        // Example: isNewVersion holding 8 (View.GONE) sets bit 0x4, the read block yields 8, and
        // both mboundView5 and mboundView6 are hidden.
        if ((dirtyFlags & 0x604L) != 0) {

            // The Integer is passed straight to setVisibility, so the view model must hold
            // View.VISIBLE, INVISIBLE or GONE values.
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNewVersionGetValue);
            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNewVersionGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.clLoadingParent.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelOtaCheckingGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.clOtaHappening.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelOtaUpdatingGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.linearLayout15.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelWhatsNewGetValue);
        }
        // tvButtonUpdate2 takes its visibility from otaCompleteBack; its click listener is
        // attached separately in the 0x400 block.
        if ((dirtyFlags & 0x601L) != 0) {

            this.tvButtonUpdate2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelOtaCompleteBackGetValue);
        }
        // Listeners are set only on a full invalidation. Replacing the view model or the activity
        // never reattaches them, since the listeners themselves read mActivity when tapped.
        if ((dirtyFlags & 0x400L) != 0) {

            this.llCancel.setOnClickListener(mCallbackCancel);
            this.tvButtonUpdate.setOnClickListener(mCallbackUpdate);
            this.tvButtonUpdate2.setOnClickListener(mCallbackUpdate2);
            this.tvNotNow.setOnClickListener(mCallbackNotNow);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The adapter skips the update when the new text equals the current text, which avoids
            // resetting the TextView on every rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceOnTitle2, viewModelFirmwareCheckHeadGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceOnTitle3, viewModelFirmwareVersionGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeading2, viewModelHeadingGetValue);
        }
    }
    /**
     * Every tap from the four listeners arrives here with the source id given at construction.
     * Each case reads mActivity at tap time and does nothing while no activity is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1, the cancel view llCancel, goes back.
            case 1: {
                com.privanix.musewatch.ui.activity.ring.home.myring.RingCaseOtaUpdateActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onBackPressed();
                }
                break;
            }
            // Id 2, tvButtonUpdate, is the one case that calls doUpdate.
            case 2: {
                com.privanix.musewatch.ui.activity.ring.home.myring.RingCaseOtaUpdateActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.doUpdate();
                }
                break;
            }
            // Id 3, tvNotNow, goes back as well.
            case 3: {
                com.privanix.musewatch.ui.activity.ring.home.myring.RingCaseOtaUpdateActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onBackPressed();
                }
                break;
            }
            // Id 4, tvButtonUpdate2, also calls onBackPressed rather than doUpdate.
            case 4: {
                com.privanix.musewatch.ui.activity.ring.home.myring.RingCaseOtaUpdateActivity activity = mActivity;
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
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
