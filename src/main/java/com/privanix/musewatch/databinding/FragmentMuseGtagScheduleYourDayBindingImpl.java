/*
 * Binds the schedule-your-day screen. A fragment and a view model come in through setVariable or
 * the setters, and three boolean LiveData on the view model are observed. Each change or setter
 * call sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those
 * bits under the object lock, then updates only the views tied to them: card foregrounds,
 * check-mark or arrow icons, and the visibility of the submit view. Five click callbacks share one
 * dispatcher, _internalCallbackOnClick, which reads the current fragment at click time and calls
 * one of its actions chosen by source id.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.privanix.musewatch.R;

/**
 * Acts as the Listener for every click callback it creates, so all five clickable views end up in
 * _internalCallbackOnClick, each with its own source id.
 */
public class FragmentMuseGtagScheduleYourDayBindingImpl extends FragmentMuseGtagScheduleYourDayBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null here means mapBindings has no id-only views to add, so every slot of the bindings array
     * comes from the layout's own markers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Clicking this text view calls fragment.back() through mCallback1.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the check mark while sleepScheduled is true and the arrow otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Shows the check mark while focusScheduled is true and the arrow otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Shows the check mark while activityScheduled is true and the arrow otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Calls fragment.submit() on click, and is VISIBLE only while activityScheduled is true and
     * GONE otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Each callback carries the source id given at construction, and that id alone decides which
     * fragment method runs, so ids 1 to 5 must stay distinct.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree and fills a 9-slot array, one slot per bound view, in
     * the positions the private constructor reads.
     */
    public FragmentMuseGtagScheduleYourDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMuseGtagScheduleYourDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the count of observable local fields, matching slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange; slots 6, 4 and 2 become activityCard,
        // focusCard and sleepCard.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        // Each bound view's tag is cleared once the view has been located, since the lookup is its
        // only use here.
        this.activityCard.setTag(null);
        this.focusCard.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.sleepCard.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback5 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Marks a full pass as pending so the first executeBindings fills every view and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x20 alone matches every mask in executeBindings
                // (0x37, 0x31, 0x32, 0x34 and 0x20), so no other bit is needed to force a full
                // pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind was requested but executeBindings has not yet taken
            // and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 28 goes to setFragment and 65 to setViewModel. Any other id returns false
        // and leaves the flags untouched, and a value of the wrong type fails its cast with
        // ClassCastException.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.setup.day.MuseGTagScheduleYourDayFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.gtag.MuseGTagScheduleDayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in none of the masks in executeBindings, so a new fragment redraws nothing.
     * Clicks still use it because _internalCallbackOnClick reads mFragment each time.
     */
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.setup.day.MuseGTagScheduleYourDayFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in the sleep, activity and focus masks (for example 0x10 & 0x31 = 0x10), so a
     * new view model, or null, makes the next pass reread and re-register all three LiveData.
     */
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.gtag.MuseGTagScheduleDayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for sleep, 1 for
        // activity, 2 for focus. An unknown slot returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSleepScheduled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelActivityScheduled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFocusScheduled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSleepScheduled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSleepScheduled, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityScheduled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelActivityScheduled, int fieldId) {
        // Same rule for the activity slot, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFocusScheduled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFocusScheduled, int fieldId) {
        // Same rule for the focus slot, setting bit 0x4.
        if (fieldId == 0) {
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
            // The flags are copied and zeroed inside the lock, so a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults matter: with a null view model the LiveData stays null, its value stays
        // null, safeUnbox turns that into false, and the screen shows the unscheduled state.
        int viewModelSleepScheduledViewCardforegroundColor = 0;
        int viewModelFocusScheduledViewCardforegroundColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelActivityScheduled = null;
        java.lang.Boolean viewModelSleepScheduledViewValue = null;
        java.lang.Boolean viewModelActivityScheduledViewValue = null;
        android.graphics.drawable.Drawable viewModelFocusScheduledViewOniframeworkDrawableicCheckMarkGreenViewOniframeworkDrawableicArrowNext = null;
        java.lang.Boolean viewModelFocusScheduledViewValue = null;
        boolean viewModelFocusScheduledViewValueView = false;
        android.graphics.drawable.Drawable viewModelActivityScheduledViewOniframeworkDrawableicCheckMarkGreenViewOniframeworkDrawableicArrowNext = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSleepScheduled = null;
        boolean viewModelSleepScheduledViewValueView = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFocusScheduled = null;
        android.graphics.drawable.Drawable viewModelSleepScheduledViewOniframeworkDrawableicCheckMarkGreenViewOniframeworkDrawableicArrowNext = null;
        int viewModelActivityScheduledViewValueViewViewVISIBLEViewGONE = 0;
        boolean viewModelActivityScheduledViewValueView = false;

        com.privanix.musewatch.ui.fragment.gtag.setup.day.MuseGTagScheduleYourDayFragment fragment = mFragment;
        com.privanix.musewatch.viewmodels.gtag.MuseGTagScheduleDayViewModel viewModel = mViewModel;

        // 0x37 covers bits 0x1, 0x2, 0x4, 0x10 and 0x20, so a fragment-only change (0x8) skips
        // every read.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 means a sleep change, a view model change or a full pass.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sleepScheduled
                        viewModelSleepScheduled = viewModel.sleepScheduled;
                    }
                    // Registering slot 0 even with a null LiveData clears the old registration, so
                    // the LiveData of a previous view model stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelSleepScheduled);


                    if (viewModelSleepScheduled != null) {
                        // read viewModel.sleepScheduled.getValue()
                        viewModelSleepScheduledViewValue = viewModelSleepScheduled.getValue();
                    }


                    // read ViewModel.SleepScheduled.getValue()
                    viewModelSleepScheduledViewValueView = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSleepScheduledViewValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelSleepScheduledViewValueView) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read ViewModel.SleepScheduled.getValue() ? @color/transparent : @color/black_translucent
                viewModelSleepScheduledViewCardforegroundColor = viewModelSleepScheduledViewValueView ? getColorFromResource(focusCard, R.color.transparent) : getColorFromResource(focusCard, R.color.black_translucent);
                // read ViewModel.SleepScheduled.getValue() ? @drawable/ic_check_mark_green : @drawable/ic_arrow_next
                viewModelSleepScheduledViewOniframeworkDrawableicCheckMarkGreenViewOniframeworkDrawableicArrowNext = viewModelSleepScheduledViewValueView ? (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_check_mark_green)) : (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_arrow_next));
            }

            // 0x32 covers the activity slot and repeats the read, register and unbox steps for
            // slot 1.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activityScheduled
                        viewModelActivityScheduled = viewModel.activityScheduled;
                    }
                    updateLiveDataRegistration(1, viewModelActivityScheduled);


                    if (viewModelActivityScheduled != null) {
                        // read viewModel.activityScheduled.getValue()
                        viewModelActivityScheduledViewValue = viewModelActivityScheduled.getValue();
                    }


                    // read ViewModel.ActivityScheduled.getValue()
                    viewModelActivityScheduledViewValueView = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActivityScheduledViewValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelActivityScheduledViewValueView) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read ViewModel.ActivityScheduled.getValue() ? View.VISIBLE : View.GONE
                viewModelActivityScheduledViewValueViewViewVISIBLEViewGONE = viewModelActivityScheduledViewValueView ? android.view.View.VISIBLE : android.view.View.GONE;
                // read ViewModel.ActivityScheduled.getValue() ? @drawable/ic_check_mark_green : @drawable/ic_arrow_next
                viewModelActivityScheduledViewOniframeworkDrawableicCheckMarkGreenViewOniframeworkDrawableicArrowNext = viewModelActivityScheduledViewValueView ? (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_check_mark_green)) : (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_arrow_next));
            }

            // 0x34 covers the focus slot and repeats the same steps for slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.focusScheduled
                        viewModelFocusScheduled = viewModel.focusScheduled;
                    }
                    updateLiveDataRegistration(2, viewModelFocusScheduled);


                    if (viewModelFocusScheduled != null) {
                        // read viewModel.focusScheduled.getValue()
                        viewModelFocusScheduledViewValue = viewModelFocusScheduled.getValue();
                    }


                    // read ViewModel.FocusScheduled.getValue()
                    viewModelFocusScheduledViewValueView = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFocusScheduledViewValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelFocusScheduledViewValueView) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // read ViewModel.FocusScheduled.getValue() ? @color/transparent : @color/black_translucent
                viewModelFocusScheduledViewCardforegroundColor = viewModelFocusScheduledViewValueView ? getColorFromResource(activityCard, R.color.transparent) : getColorFromResource(activityCard, R.color.black_translucent);
                // read ViewModel.FocusScheduled.getValue() ? @drawable/ic_check_mark_green : @drawable/ic_arrow_next
                viewModelFocusScheduledViewOniframeworkDrawableicCheckMarkGreenViewOniframeworkDrawableicArrowNext = viewModelFocusScheduledViewValueView ? (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_check_mark_green)) : (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_arrow_next));
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The focus state sets activityCard's foreground: transparent when focusScheduled is
            // true, the black_translucent colour as a drawable otherwise. It also picks
            // mboundView5's icon.
            this.activityCard.setForeground(Converters.convertColorToDrawable(viewModelFocusScheduledViewCardforegroundColor));
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelFocusScheduledViewOniframeworkDrawableicCheckMarkGreenViewOniframeworkDrawableicArrowNext);
        }
        // Listeners are attached only on a full pass. They dispatch through mFragment, so they
        // never need reattaching when the fragment changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.activityCard.setOnClickListener(mCallback4);
            this.focusCard.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback5);
            this.sleepCard.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The sleep state drives focusCard's foreground. Example: sleepScheduled becomes true,
            // which sets 0x1, so only the 0x31 read and this block run; focusCard gets a
            // transparent foreground and mboundView3 gets the check mark.
            this.focusCard.setForeground(Converters.convertColorToDrawable(viewModelSleepScheduledViewCardforegroundColor));
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelSleepScheduledViewOniframeworkDrawableicCheckMarkGreenViewOniframeworkDrawableicArrowNext);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, viewModelActivityScheduledViewOniframeworkDrawableicCheckMarkGreenViewOniframeworkDrawableicArrowNext);
            // A null activity value unboxes to false, which hides the submit view with GONE.
            this.mboundView8.setVisibility(viewModelActivityScheduledViewValueViewViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.privanix.musewatch.ui.fragment.gtag.setup.day.MuseGTagScheduleYourDayFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // mFragment is copied to a local first so the null check and the call see the same object;
        // with no fragment, every click does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            // Source ids map to views as follows: 1 is mboundView1, 2 is sleepCard, 3 is
            // focusCard, 4 is activityCard and 5 is mboundView8.
            switch(sourceId) {
                case 5: {
                    // fragment.submit()
                    fragment.submit();
                    break;
                }
                case 3: {
                    // fragment.setFocusTimings()
                    fragment.setFocusTimings();
                    break;
                }
                case 4: {
                    // fragment.setActivityTimings()
                    fragment.setActivityTimings();
                    break;
                }
                case 2: {
                    // fragment.setSleepTimings()
                    fragment.setSleepTimings();
                    break;
                }
                case 1: {
                    // fragment.back()
                    fragment.back();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sleepScheduled
        flag 1 (0x2L): viewModel.activityScheduled
        flag 2 (0x4L): viewModel.focusScheduled
        flag 3 (0x8L): fragment
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
