/*
 * Binds a ConstraintLayout-rooted layout of forty slots and wires two click callbacks to a
 * WatchModesEditFragment. mapBindings puts the root at slot 0, the two views tagged for binding at
 * 1 and 2, and the 37 id'd views at 3 to 39. The private constructor hands these to the
 * superclass, creates the callbacks and calls invalidateAll. Three dirty bits track the fragment
 * (0x1), the model (0x2) and a full invalidate (0x4), and only a pass with 0x4 writes to views, by
 * attaching the callbacks. A click then reaches _internalCallbackOnClick, which reads the current
 * fragment and calls into it if one is set.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * The time automation row and the next sleep schedule card call the fragment's
 * editTimeAutomation() and editNextSleepSchedule(). The watchmodel variable is only held; no view
 * reads it.
 */
public class FragmentWatchModesEditBindingImpl extends FragmentWatchModesEditBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 3 because slots 1 and 2 hold the tagged views llAutomationTime and
        // nextSleepSchedule, which have click bindings.
        sViewsWithIds.put(R.id.bt_calibrate_watch, 3);
        sViewsWithIds.put(R.id.constraintLayout6, 4);
        sViewsWithIds.put(R.id.guideline6, 5);
        sViewsWithIds.put(R.id.iv_add_apps, 6);
        sViewsWithIds.put(R.id.iv_add_contacts, 7);
        sViewsWithIds.put(R.id.ll_automation_location, 8);
        sViewsWithIds.put(R.id.ll_go_back, 9);
        sViewsWithIds.put(R.id.ll_mode_toggle, 10);
        sViewsWithIds.put(R.id.ll_schedule_or_automation, 11);
        sViewsWithIds.put(R.id.ll_select_notifications, 12);
        sViewsWithIds.put(R.id.ll_sleep_automation, 13);
        sViewsWithIds.put(R.id.ll_sos_setup, 14);
        sViewsWithIds.put(R.id.mode_description, 15);
        sViewsWithIds.put(R.id.rv_allowed_apps, 16);
        sViewsWithIds.put(R.id.rv_allowed_people, 17);
        sViewsWithIds.put(R.id.sw_watch_mode_status, 18);
        sViewsWithIds.put(R.id.textView66, 19);
        sViewsWithIds.put(R.id.tv_add_schedule, 20);
        sViewsWithIds.put(R.id.tv_auto_location_status, 21);
        sViewsWithIds.put(R.id.tv_auto_time, 22);
        sViewsWithIds.put(R.id.tv_auto_time_status, 23);
        sViewsWithIds.put(R.id.tv_awake_time, 24);
        sViewsWithIds.put(R.id.tv_awake_time_title, 25);
        sViewsWithIds.put(R.id.tv_bed_time, 26);
        sViewsWithIds.put(R.id.tv_bed_time_title, 27);
        sViewsWithIds.put(R.id.tv_button_preset_name, 28);
        sViewsWithIds.put(R.id.tv_edit_button_controls, 29);
        sViewsWithIds.put(R.id.tv_location_address, 30);
        sViewsWithIds.put(R.id.tv_location_name, 31);
        sViewsWithIds.put(R.id.tv_next_title, 32);
        sViewsWithIds.put(R.id.tv_none_app_allowed, 33);
        sViewsWithIds.put(R.id.tv_none_people_allowed, 34);
        sViewsWithIds.put(R.id.tv_reminder_new_time, 35);
        sViewsWithIds.put(R.id.tv_remove_mode, 36);
        sViewsWithIds.put(R.id.tv_title, 37);
        sViewsWithIds.put(R.id.tv_watch_mode_name, 38);
        sViewsWithIds.put(R.id.white_overlay, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback966;
    /**
     * Both callbacks are final and built once in the constructor, so a later setFragment does not
     * replace them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback967;

    public FragmentWatchModesEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 40 gives slots 0 to 39.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentWatchModesEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are in superclass order: slot 1 is the seventh argument, and slot 2 is the
        // fifteenth, between slots 15 and 16.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[39]
            );
        // The two click targets and the root drop the tags mapBindings used to place them.
        this.llAutomationTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextSleepSchedule.setTag(null);
        setRootTag(root);
        // listeners
        mCallback966 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 for
        // llAutomationTime and 2 for nextSleepSchedule, matching the listeners executeBindings
        // attaches.
        mCallback967 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, so the first executeBindings has them to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, the bit that makes executeBindings attach the listeners; the
                // fragment and model bits stay clear.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any of the three bits is set, including after a setter call alone.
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
        // 28 is the id setFragment reports through notifyPropertyChanged, and 68 is the one
        // setWatchmodel reports.
        if (28 == variableId) {
            // The cast throws ClassCastException if a value of another type arrives under this id;
            // null passes through and clears the fragment.
            setFragment((com.privanix.musewatch.ui.fragment.watch.mywatch.watchmodes.WatchModesEditFragment) variable);
        }
        else if (68 == variableId) {
            setWatchmodel((com.privanix.musewatch.room.entity.relations.WatchModeContactsAppsJoined) variable);
        }
        else {
            // Unknown ids leave the binding unchanged and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.watch.mywatch.watchmodes.WatchModesEditFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is ORed in, so pending bits such as 0x4 from invalidateAll survive until the
            // next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        // The rebind this schedules finds only 0x1 set, unless 0x4 is still pending, and so writes
        // nothing. Clicks still reach the new fragment because the callback reads mFragment when
        // it fires.
        super.requestRebind();
    }
    @Override
    public void setWatchmodel(@Nullable com.privanix.musewatch.room.entity.relations.WatchModeContactsAppsJoined Watchmodel) {
        this.mWatchmodel = Watchmodel;
        synchronized(this) {
            // Bit 0x2 is recorded, but executeBindings never tests it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means bits set by a setter during the pass
            // stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.watch.mywatch.watchmodes.WatchModesEditFragment fragment = mFragment;

        // Worked case: the constructor leaves 0x4 and setFragment adds 0x1, so the first pass sees
        // 0x5. Since 0x5 & 0x4 is nonzero, the listeners are set. A later setWatchmodel gives 0x2,
        // and the test fails.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llAutomationTime.setOnClickListener(mCallback966);
            this.nextSleepSchedule.setOnClickListener(mCallback967);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any other source id falls through the switch, and the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.watch.mywatch.watchmodes.WatchModesEditFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                // A click that arrives before setFragment, or after the fragment was set to null,
                // is ignored.
                if (fragmentJavaLangObjectNull) {


                    fragment.editTimeAutomation();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.watch.mywatch.watchmodes.WatchModesEditFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.editNextSleepSchedule();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): watchmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
