/*
 * Keeps the tutorial timezone screen's four page-indicator dots and its back button in step with
 * the bound activity. The constructor finds the views once through mapBindings, and the activity's
 * pageIndicatorsState LiveData is observed in slot 0. Each change, whether a new activity, a new
 * list value or a full invalidation, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then drains the flags under the lock, re-reads the list and tints each dot white
 * or grey. A click on the back button goes through _internalCallbackOnClick to the activity's
 * onBackPressed.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.BR;
import com.privanix.musewatch.R;

public class ActivityTutorialTimezoneBindingImpl extends ActivityTutorialTimezoneBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression get fixed slots 6 to 8 in the bindings array; slots 0
        // to 5 hold the root, the back button and the four dots, which carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 6);
        sViewsWithIds.put(R.id.viewpager2, 7);
        sViewsWithIds.put(R.id.page_indicator_holder, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 to mboundView5 are the indicator dots, driven in order by list indices 0 to 3.
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback446;

    /**
     * mapBindings walks root and fills a nine-slot array (indices 0 to 8), which the private
     * constructor unpacks.
     */
    public ActivityTutorialTimezoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTutorialTimezoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, and slot 0 is the pageIndicatorsState LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Clears the tags that mapBindings used to find each bound view, so the views keep no
        // binding markers.
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding in the root view's tag, so a later bind on the same root can find
        // it.
        setRootTag(root);
        // listeners
        mCallback446 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Runs only after mCallback446 has been assigned, so the first binding pass has a listener
        // to attach to llGoBack.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x4, the full-refresh bit, which falls inside the 0x7 mask and
     * therefore forces both the retint and the listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use; any set bit means a pass is still owed.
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

    /**
     * Returns false for any id other than BR.activity, so callers learn that this layout does not
     * use that variable. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.privanix.musewatch.ui.activity.watch.tutorial.TutorialTimezoneActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and notifies BR.activity observers. The LiveData observer moves to the new
     * activity's list only when the scheduled executeBindings runs.
     */
    public void setActivity(@Nullable com.privanix.musewatch.ui.activity.watch.tutorial.TutorialTimezoneActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Only slot 0 is ever registered, so any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityPageIndicatorsState((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData reports a whole-value change as BR._all. Setting bit 0x1 and returning true makes
     * the base class request a rebind; other field ids are ignored.
     */
    private boolean onChangeActivityPageIndicatorsState(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Boolean>> ActivityPageIndicatorsState, int fieldId) {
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
        // Copying and then clearing the flags under the lock means a change that arrives while the
        // views are updating sets a fresh bit and triggers another pass instead of being wiped
        // out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean activityPageIndicatorsState1 = null;
        int activityPageIndicatorsState3CurrentIndexViewViewColorView5ViewViewColorView4 = 0;
        int activityPageIndicatorsState0CurrentIndexViewViewColorView3 = 0;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Boolean>> activityPageIndicatorsState = null;
        int activityPageIndicatorsState2CurrentIndexViewViewColorView4ViewViewColorView5 = 0;
        java.lang.Boolean activityPageIndicatorsState3 = null;
        java.util.ArrayList<java.lang.Boolean> activityPageIndicatorsStateGetValue = null;
        com.privanix.musewatch.ui.activity.watch.tutorial.TutorialTimezoneActivity activity = mActivity;
        java.lang.Boolean activityPageIndicatorsState0 = null;
        java.lang.Boolean activityPageIndicatorsState2 = null;
        boolean activityPageIndicatorsState1CurrentIndexUnboxed = false;
        boolean activityPageIndicatorsState2CurrentIndexUnboxed = false;
        boolean activityPageIndicatorsState0CurrentIndexUnboxed = false;
        int activityPageIndicatorsState1CurrentIndexViewViewColorView2ViewViewColorView3 = 0;
        boolean activityPageIndicatorsState3CurrentIndexUnboxed = false;


        // Mask 0x7 covers a list change (0x1), a new activity (0x2) and invalidateAll (0x4); any
        // one of them recomputes all four tints.
        if ((dirtyFlags & 0x7L) != 0) {



                if (activity != null) {
                    // read activity.pageIndicatorsState
                    activityPageIndicatorsState = activity.pageIndicatorsState;
                }
                // With no activity or no LiveData this registers null, dropping the old observer.
                // Otherwise observation moves to the current LiveData, so its later updates reach
                // onFieldChange.
                updateLiveDataRegistration(0, activityPageIndicatorsState);


                if (activityPageIndicatorsState != null) {
                    // read activity.pageIndicatorsState.getValue()
                    activityPageIndicatorsStateGetValue = activityPageIndicatorsState.getValue();
                }


                // A non-null list must hold at least four entries because indices 0 to 3 are read
                // directly. A null list leaves all four values null, and safeUnbox turns null into
                // false.
                if (activityPageIndicatorsStateGetValue != null) {
                    // read activity.pageIndicatorsState.getValue().get(1)
                    activityPageIndicatorsState1 = activityPageIndicatorsStateGetValue.get(1);
                    // read activity.pageIndicatorsState.getValue().get(0)
                    activityPageIndicatorsState0 = activityPageIndicatorsStateGetValue.get(0);
                    // read activity.pageIndicatorsState.getValue().get(3)
                    activityPageIndicatorsState3 = activityPageIndicatorsStateGetValue.get(3);
                    // read activity.pageIndicatorsState.getValue().get(2)
                    activityPageIndicatorsState2 = activityPageIndicatorsStateGetValue.get(2);
                }


                // read ViewDataBinding.safeUnbox(activity.pageIndicatorsState.getValue().get(1))
                activityPageIndicatorsState1CurrentIndexUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(activityPageIndicatorsState1);

                // read ViewDataBinding.safeUnbox(activity.pageIndicatorsState.getValue().get(0))
                activityPageIndicatorsState0CurrentIndexUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(activityPageIndicatorsState0);

                // read ViewDataBinding.safeUnbox(activity.pageIndicatorsState.getValue().get(3))
                activityPageIndicatorsState3CurrentIndexUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(activityPageIndicatorsState3);

                // read ViewDataBinding.safeUnbox(activity.pageIndicatorsState.getValue().get(2))
                activityPageIndicatorsState2CurrentIndexUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(activityPageIndicatorsState2);
            if((dirtyFlags & 0x7L) != 0) {
                if(activityPageIndicatorsState1CurrentIndexUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(activityPageIndicatorsState0CurrentIndexUnboxed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(activityPageIndicatorsState3CurrentIndexUnboxed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(activityPageIndicatorsState2CurrentIndexUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }




                // read ViewDataBinding.safeUnbox(activity.pageIndicatorsState.getValue().get(1)) ? @color/white : @color/grey
                activityPageIndicatorsState1CurrentIndexViewViewColorView2ViewViewColorView3 = ((activityPageIndicatorsState1CurrentIndexUnboxed) ? (getColorFromResource(mboundView3, R.color.white)) : (getColorFromResource(mboundView3, R.color.grey)));
                // read ViewDataBinding.safeUnbox(activity.pageIndicatorsState.getValue().get(0)) ? @color/white : @color/grey
                activityPageIndicatorsState0CurrentIndexViewViewColorView3 = ((activityPageIndicatorsState0CurrentIndexUnboxed) ? (getColorFromResource(mboundView2, R.color.white)) : (getColorFromResource(mboundView2, R.color.grey)));
                // read ViewDataBinding.safeUnbox(activity.pageIndicatorsState.getValue().get(3)) ? @color/white : @color/grey
                activityPageIndicatorsState3CurrentIndexViewViewColorView5ViewViewColorView4 = ((activityPageIndicatorsState3CurrentIndexUnboxed) ? (getColorFromResource(mboundView5, R.color.white)) : (getColorFromResource(mboundView5, R.color.grey)));
                // read ViewDataBinding.safeUnbox(activity.pageIndicatorsState.getValue().get(2)) ? @color/white : @color/grey
                activityPageIndicatorsState2CurrentIndexViewViewColorView4ViewViewColorView5 = ((activityPageIndicatorsState2CurrentIndexUnboxed) ? (getColorFromResource(mboundView4, R.color.white)) : (getColorFromResource(mboundView4, R.color.grey)));
        }
        // Bit 0x4 is set only by invalidateAll, so the listener is attached at construction and
        // after later invalidations, not on every list update.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llGoBack.setOnClickListener(mCallback446);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // setBackgroundTintList exists only from API 21; below that the dots keep the
            // background the layout gives them.
            if (getBuildSdkInt() >= 21) {
                // For a list of [false, true, false, false], mboundView3 turns white and
                // mboundView2, mboundView4 and mboundView5 turn grey. Each colour becomes a
                // single-colour ColorStateList.
                this.mboundView2.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(activityPageIndicatorsState0CurrentIndexViewViewColorView3));
                this.mboundView3.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(activityPageIndicatorsState1CurrentIndexViewViewColorView2ViewViewColorView3));
                this.mboundView4.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(activityPageIndicatorsState2CurrentIndexViewViewColorView4ViewViewColorView5));
                this.mboundView5.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(activityPageIndicatorsState3CurrentIndexViewViewColorView5ViewViewColorView4));
            }
        }
    }
    /**
     * sourceId is not checked because 1 is the only callback id. mActivity is read once into a
     * local, so the null check and the call see the same object; with no activity set, a click
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.privanix.musewatch.ui.activity.watch.tutorial.TutorialTimezoneActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
