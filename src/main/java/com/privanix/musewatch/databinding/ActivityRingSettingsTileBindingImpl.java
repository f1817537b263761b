/*
 * Concrete binding for the settings tile layout. mapBindings fills eight slots: slot 0, the root
 * ConstraintLayout, is kept here, and slots 1 to 7, the id-mapped views, are passed up to the base
 * class. There are two dirty bits: bit 0 marks a new activity and bit 1 a full invalidation.
 * executeBindings clears both without updating any view, so setActivity only stores the reference,
 * notifies listeners and schedules a pass that writes nothing.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * The activity variable is only stored; no view reads it, so a rebind only clears the dirty flags.
 * The seven views are found by their ids and the activity drives them itself.
 */
public class ActivityRingSettingsTileBindingImpl extends ActivityRingSettingsTileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id table fixes the slots, from blurMain in slot 1 to white_overlay in slot 7; the
        // constructor casts appear in the same order.
        sViewsWithIds.put(R.id.blurMain, 1);
        sViewsWithIds.put(R.id.cl_main_swipe, 2);
        sViewsWithIds.put(R.id.ll_tab_container, 3);
        sViewsWithIds.put(R.id.ll_update_available, 4);
        sViewsWithIds.put(R.id.tb_settings, 5);
        sViewsWithIds.put(R.id.vp_settings, 6);
        sViewsWithIds.put(R.id.white_overlay, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRingSettingsTileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 = the root plus seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRingSettingsTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. Each cast must match the inflated class, so a view at tb_settings
        // that is not a TabLayout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (eightbitlab.com.blurview.BlurView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's binding tag is cleared once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so it can be found again from that view.
        setRootTag(root);
        // Schedules the first pass with bit 1 set, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is bit 1, the full-invalidation bit; assigning it replaces the all-ones
                // start value.
                mDirtyFlags = 0x2L;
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
        // Variable id 1 routes to setActivity. A non-activity object throws ClassCastException at
        // the cast, while null passes and clears the activity. Any other id returns false and
        // stores nothing.
        if (1 == variableId) {
            setActivity((com.privanix.musewatch.ui.activity.ring.settings.RingSettingsTileActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.privanix.musewatch.ui.activity.ring.settings.RingSettingsTileActivity Activity) {
        // Stored before the bit is raised, so the pass that is scheduled sees the new value.
        this.mActivity = Activity;
        synchronized(this) {
            // OR keeps any bits already pending; with 0x2 pending, the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that id 1 changed, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits without ever reading mActivity.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
