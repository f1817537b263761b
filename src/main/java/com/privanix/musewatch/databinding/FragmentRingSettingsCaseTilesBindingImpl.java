/*
 * Locates each view of the case-tiles layout, attaches click and long-click listeners once, and
 * routes every event to the current RingSettingsCaseFragment. The constructor fills a 39-slot
 * array from the root view and passes most slots to the superclass fields. It keeps three unnamed
 * containers locally, builds sixteen listener objects tagged with source ids 1 to 16, and then
 * calls invalidateAll. That sets dirty flag 0x2 and requests a rebind, and executeBindings then
 * installs the listeners. This class implements the callback Listener interfaces through
 * _internalCallbackOnClick and _internalCallbackOnLongClick, which match a source id to a fragment
 * method and do nothing when no fragment is set.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentRingSettingsCaseTilesBindingImpl extends FragmentRingSettingsCaseTilesBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener, com.privanix.musewatch.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 12 to 38. Slots 0 to 11 never appear here: they are the twelve
        // views the constructor later reads from bindings[0..11] and clears tags on, so they are
        // not found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_settings_header, 12);
        sViewsWithIds.put(R.id.ll_settings_connecting, 13);
        sViewsWithIds.put(R.id.iv_loading, 14);
        sViewsWithIds.put(R.id.tv_connect_status, 15);
        sViewsWithIds.put(R.id.tv_connect_hint, 16);
        sViewsWithIds.put(R.id.ll_stats_container, 17);
        sViewsWithIds.put(R.id.tv_toggle_hint, 18);
        sViewsWithIds.put(R.id.ll_warning, 19);
        sViewsWithIds.put(R.id.tv_warning, 20);
        sViewsWithIds.put(R.id.ll_anim_row_1, 21);
        sViewsWithIds.put(R.id.tv_device_head, 22);
        sViewsWithIds.put(R.id.iv_battery_stat, 23);
        sViewsWithIds.put(R.id.tv_battery, 24);
        sViewsWithIds.put(R.id.iv_battery_bg, 25);
        sViewsWithIds.put(R.id.pb_battery_case, 26);
        sViewsWithIds.put(R.id.ll_anim_row_2, 27);
        sViewsWithIds.put(R.id.iv_soft_reset, 28);
        sViewsWithIds.put(R.id.tv_soft_reset, 29);
        sViewsWithIds.put(R.id.iv_location_icon, 30);
        sViewsWithIds.put(R.id.tv_location_coordinates, 31);
        sViewsWithIds.put(R.id.lottie_find_my_case, 32);
        sViewsWithIds.put(R.id.iv_find_my_case, 33);
        sViewsWithIds.put(R.id.tv_haptics, 34);
        sViewsWithIds.put(R.id.ll_update_available, 35);
        sViewsWithIds.put(R.id.textView52, 36);
        sViewsWithIds.put(R.id.grey_overlay, 37);
        sViewsWithIds.put(R.id.white_overlay, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The CardView in slot 10 and the LinearLayout in slot 2 have no public field but still get
     * click listeners, with source ids 15 and 2.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback932;
    /**
     * Each field's number is 919 above the source id it is built with (mCallback920 uses id 1,
     * mCallback935 uses id 16). Click-listener ids are matched in _internalCallbackOnClick and
     * long-click ids in _internalCallbackOnLongClick.
     */
    private final android.view.View.OnClickListener mCallback920;
    private final android.view.View.OnLongClickListener mCallback924;
    private final android.view.View.OnLongClickListener mCallback928;
    private final android.view.View.OnClickListener mCallback921;
    private final android.view.View.OnClickListener mCallback925;
    private final android.view.View.OnLongClickListener mCallback933;
    private final android.view.View.OnClickListener mCallback929;
    private final android.view.View.OnLongClickListener mCallback930;
    private final android.view.View.OnClickListener mCallback934;
    private final android.view.View.OnLongClickListener mCallback922;
    private final android.view.View.OnClickListener mCallback926;
    private final android.view.View.OnClickListener mCallback931;
    private final android.view.View.OnClickListener mCallback935;
    private final android.view.View.OnClickListener mCallback923;
    private final android.view.View.OnLongClickListener mCallback927;

    public FragmentRingSettingsCaseTilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 39 slots, one past the highest slot 38 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentRingSettingsCaseTilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers in these casts must agree with sViewsWithIds and with the superclass
        // parameter order; for example, greyOverlay comes from bindings[37], the slot mapped to
        // R.id.grey_overlay.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[37]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[32]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[38]
            );
        // After this, getTag on each of the twelve slot 0–11 views starts at null, whatever tag
        // the layout gave it.
        this.clBattery.setTag(null);
        this.clMain.setTag(null);
        this.llLastLocation.setTag(null);
        this.llSoftReset.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.cardview.widget.CardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.swAlarm.setTag(null);
        this.swFlight.setTag(null);
        this.swMap.setTag(null);
        this.swTimer.setTag(null);
        this.tvDefaultCase.setTag(null);
        // Registers this binding on the root view so it can be found from that view again.
        setRootTag(root);
        // listeners
        mCallback932 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 13);
        // Building these objects only stores them; no view receives one until executeBindings runs
        // with flag 0x2 set.
        mCallback920 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback924 = new com.privanix.musewatch.generated.callback.OnLongClickListener(this, 5);
        mCallback928 = new com.privanix.musewatch.generated.callback.OnLongClickListener(this, 9);
        mCallback921 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback925 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 6);
        mCallback933 = new com.privanix.musewatch.generated.callback.OnLongClickListener(this, 14);
        mCallback929 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 10);
        mCallback930 = new com.privanix.musewatch.generated.callback.OnLongClickListener(this, 11);
        mCallback934 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 15);
        mCallback922 = new com.privanix.musewatch.generated.callback.OnLongClickListener(this, 3);
        mCallback926 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 7);
        mCallback931 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 12);
        mCallback935 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 16);
        mCallback923 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback927 = new com.privanix.musewatch.generated.callback.OnLongClickListener(this, 8);
        // Called last, after every listener field exists, so the scheduled executeBindings never
        // attaches a null callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value, and any pending 0x1, with exactly 0x2, the
                // only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setFragment until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28, the id setFragment reports, is accepted; any other id returns false
        // and changes nothing, and a value of another type fails the cast with ClassCastException.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.settings.RingSettingsCaseFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.settings.RingSettingsCaseFragment Fragment) {
        // Stored before flag 0x1 is raised. executeBindings ignores 0x1 alone, but the callbacks
        // read mFragment at event time, so a new fragment takes effect on the next click without
        // reattaching listeners.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so no field change ever marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so bits set by a setFragment or invalidateAll
        // during this pass carry over to the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.ring.settings.RingSettingsCaseFragment fragment = mFragment;
        // Example: construction leaves 0x2, so the first pass attaches all sixteen listeners; a
        // later setFragment sets only 0x1, and the next pass skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            // Ten views get click listeners and six get long-click listeners; llLastLocation,
            // llSoftReset, swFlight, swMap and swTimer get both, while clBattery reacts only to a
            // long press.
            this.clBattery.setOnLongClickListener(mCallback922);
            this.clMain.setOnClickListener(mCallback920);
            this.llLastLocation.setOnClickListener(mCallback932);
            this.llLastLocation.setOnLongClickListener(mCallback933);
            this.llSoftReset.setOnLongClickListener(mCallback930);
            this.llSoftReset.setOnClickListener(mCallback931);
            this.mboundView10.setOnClickListener(mCallback934);
            this.mboundView2.setOnClickListener(mCallback921);
            this.swAlarm.setOnClickListener(mCallback923);
            this.swFlight.setOnLongClickListener(mCallback924);
            this.swFlight.setOnClickListener(mCallback925);
            this.swMap.setOnLongClickListener(mCallback928);
            this.swMap.setOnClickListener(mCallback929);
            this.swTimer.setOnClickListener(mCallback926);
            this.swTimer.setOnLongClickListener(mCallback927);
            this.tvDefaultCase.setOnClickListener(mCallback935);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.privanix.musewatch.ui.fragment.ring.settings.RingSettingsCaseFragment fragment = mFragment;

        // Ids map to views as follows: 3 clBattery, 5 swFlight, 8 swTimer, 9 swMap, 11
        // llSoftReset, 14 llLastLocation.
        switch(sourceId) {
            case 8: {
                if (fragment != null) {
                    return fragment.onLongPressTimer();
                }
                return false;
            }
            case 3: {
                if (fragment != null) {
                    return fragment.showBatteryInfo();
                }
                return false;
            }
            case 9: {
                if (fragment != null) {
                    return fragment.showLostModeInfo();
                }
                return false;
            }
            case 5: {
                if (fragment != null) {
                    return fragment.showFlightInfo();
                }
                return false;
            }
            case 11: {
                if (fragment != null) {
                    return fragment.showSoftResetInfo();
                }
                return false;
            }
            case 14: {
                if (fragment != null) {
                    return fragment.onLongPressLocation();
                }
                return false;
            }
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.privanix.musewatch.ui.fragment.ring.settings.RingSettingsCaseFragment fragment = mFragment;

        // Ids 1 (clMain) and 2 (slot-2 layout) both go to backPressed; 10 is swMap, 12
        // llSoftReset, 13 llLastLocation, 15 the slot-10 card, and 16 tvDefaultCase.
        switch(sourceId) {
            case 13: {
                if (fragment != null) {
                    fragment.showLastLocationCard();
                }
                break;
            }
            case 1: {
                if (fragment != null) {
                    fragment.backPressed();
                }
                break;
            }
            case 6: {
                if (fragment != null) {
                    fragment.toggleFlight();
                }
                break;
            }
            case 16: {
                if (fragment != null) {
                    fragment.clickPrimaryCase();
                }
                break;
            }
            case 2: {
                if (fragment != null) {
                    fragment.backPressed();
                }
                break;
            }
            case 10: {
                if (fragment != null) {
                    fragment.clickLostMode();
                }
                break;
            }
            case 12: {
                if (fragment != null) {
                    fragment.clickReset();
                }
                break;
            }
            case 15: {
                if (fragment != null) {
                    fragment.toggleFindCase();
                }
                break;
            }
            case 4: {
                if (fragment != null) {
                    fragment.toggleAlarm();
                }
                break;
            }
            case 7: {
                if (fragment != null) {
                    fragment.toggleTimer();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
