/*
 * Connects a ring settings screen's views to a RingSettingsRingFragment through the Android data
 * binding library, routing taps and long presses on its rows, cards and switches to fragment
 * methods. The constructor finds 56 views, partly by tag and partly through a static id-to-slot
 * table, and hands them to the superclass. It then builds one listener wrapper per interaction,
 * each tagged with a numeric source id that matches a case label in one of the two
 * _internalCallback methods. Those methods read the fragment held in mFragment at the moment of
 * the event. A dirty-flag word, guarded by locking on the instance, uses bit 0x2 to make
 * executeBindings attach every listener and bit 0x1 to mark a new fragment.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class FragmentRingSettingsRingTilesBindingImpl extends FragmentRingSettingsRingTilesBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener, com.privanix.musewatch.generated.callback.OnLongClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a fixed slot in the bindings array. The slots here run from 17 to
        // 55, which leaves slots 0 to 16 for views located by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_settings_header, 17);
        sViewsWithIds.put(R.id.ll_settings_connecting, 18);
        sViewsWithIds.put(R.id.iv_loading, 19);
        sViewsWithIds.put(R.id.tv_connect_status, 20);
        sViewsWithIds.put(R.id.tv_connect_hint, 21);
        sViewsWithIds.put(R.id.ll_stats_container, 22);
        sViewsWithIds.put(R.id.tv_toggle_hint, 23);
        sViewsWithIds.put(R.id.ll_warning, 24);
        sViewsWithIds.put(R.id.tv_warning, 25);
        sViewsWithIds.put(R.id.ll_anim_row_1, 26);
        sViewsWithIds.put(R.id.tv_device_head, 27);
        sViewsWithIds.put(R.id.iv_battery_stat, 28);
        sViewsWithIds.put(R.id.tv_battery, 29);
        sViewsWithIds.put(R.id.iv_battery_bg, 30);
        sViewsWithIds.put(R.id.pb_battery, 31);
        sViewsWithIds.put(R.id.iv_location_icon, 32);
        sViewsWithIds.put(R.id.tv_location_coordinates, 33);
        sViewsWithIds.put(R.id.ll_anim_row_2, 34);
        sViewsWithIds.put(R.id.iv_softreset_icon, 35);
        sViewsWithIds.put(R.id.tv_softreset, 36);
        sViewsWithIds.put(R.id.iv_lost_mode, 37);
        sViewsWithIds.put(R.id.tv_lost_mode, 38);
        sViewsWithIds.put(R.id.lottie_haptics, 39);
        sViewsWithIds.put(R.id.tv_haptics, 40);
        sViewsWithIds.put(R.id.ll_alerts_container, 41);
        sViewsWithIds.put(R.id.tv_alerts_head, 42);
        sViewsWithIds.put(R.id.iv_alert_temp, 43);
        sViewsWithIds.put(R.id.tv_alert_temp, 44);
        sViewsWithIds.put(R.id.iv_alert_spo2, 45);
        sViewsWithIds.put(R.id.tv_alert_spo2, 46);
        sViewsWithIds.put(R.id.ll_anim_row_4, 47);
        sViewsWithIds.put(R.id.iv_mode_icon, 48);
        sViewsWithIds.put(R.id.tv_mode_name, 49);
        sViewsWithIds.put(R.id.iv_alert_hr, 50);
        sViewsWithIds.put(R.id.tv_alert_hr, 51);
        sViewsWithIds.put(R.id.ll_update_available, 52);
        sViewsWithIds.put(R.id.textView52, 53);
        sViewsWithIds.put(R.id.grey_overlay, 54);
        sViewsWithIds.put(R.id.white_overlay, 55);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 10 is a CardView with no public field of its own; it receives the haptics tap (source
     * 15) and the testClick long press (source 16).
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView10;
    /**
     * Slot 2 shares the back action with clMain (sources 2 and 1).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private final View.OnClickListener mCallback798;
    /**
     * Each wrapper carries a source id from 1 to 25, set in the constructor; the digits in the
     * field name are not that id, e.g. mCallback798 carries id 12.
     */
    private final View.OnClickListener mCallback811;
    private final View.OnClickListener mCallback794;
    private final View.OnClickListener mCallback790;
    private final View.OnClickListener mCallback803;
    private final View.OnLongClickListener mCallback807;
    private final View.OnClickListener mCallback787;
    private final View.OnClickListener mCallback799;
    private final View.OnLongClickListener mCallback800;
    private final View.OnLongClickListener mCallback795;
    private final View.OnLongClickListener mCallback791;
    private final View.OnClickListener mCallback804;
    private final View.OnClickListener mCallback808;
    private final View.OnClickListener mCallback788;
    private final View.OnClickListener mCallback796;
    private final View.OnClickListener mCallback792;
    private final View.OnClickListener mCallback809;
    private final View.OnClickListener mCallback801;
    private final View.OnClickListener mCallback805;
    private final View.OnLongClickListener mCallback797;
    private final View.OnLongClickListener mCallback789;
    private final View.OnLongClickListener mCallback793;
    private final View.OnLongClickListener mCallback810;
    private final View.OnLongClickListener mCallback802;
    private final View.OnLongClickListener mCallback806;
    // stateful
    private long mDirtyFlags = -1L;

    public FragmentRingSettingsRingTilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 56 slots because the highest slot used is 55; mapBindings fills them from the
        // root's view tree before the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private FragmentRingSettingsRingTilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. The casts must stay
        // in the order of the superclass constructor's parameters, and each index must match a
        // slot from the table above or a tagged view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[54]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[39]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[55]
            );
        // Clears the tags that mapBindings used to find these views, now that the lookup is done.
        this.clBattery.setTag(null);
        this.clMain.setTag(null);
        this.llLastLocation.setTag(null);
        this.llLostMode.setTag(null);
        this.llModes.setTag(null);
        this.llSoftReset.setTag(null);
        // The root view sits in slot 0; setRootTag below registers this binding on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.cardview.widget.CardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.swAlarm.setTag(null);
        this.swHighHr.setTag(null);
        this.swHighTemp.setTag(null);
        this.swHistory.setTag(null);
        this.swLowSpo2.setTag(null);
        this.swMap.setTag(null);
        this.swRestmode.setTag(null);
        this.swWheel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback798 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 12);
        // Ids 1 to 25 are each used exactly once across the click and long-click wrappers. A new
        // wrapper needs a fresh id and a matching case in _internalCallbackOnClick or
        // _internalCallbackOnLongClick, or its events fall to the default branch.
        mCallback811 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 25);
        mCallback794 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 8);
        mCallback790 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback803 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 17);
        mCallback807 = new com.privanix.musewatch.generated.callback.OnLongClickListener(this, 21);
        mCallback787 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback799 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 13);
        mCallback800 = new com.privanix.musewatch.generated.callback.OnLongClickListener(this, 14);
        mCallback795 = new com.privanix.musewatch.generated.callback.OnLongClickListener(this, 9);
        mCallback791 = new com.privanix.musewatch.generated.callback.OnLongClickListener(this, 5);
        mCallback804 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 18);
        mCallback808 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 22);
        mCallback788 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback796 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 10);
        mCallback792 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 6);
        mCallback809 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 23);
        mCallback801 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 15);
        mCallback805 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 19);
        mCallback797 = new com.privanix.musewatch.generated.callback.OnLongClickListener(this, 11);
        mCallback789 = new com.privanix.musewatch.generated.callback.OnLongClickListener(this, 3);
        mCallback793 = new com.privanix.musewatch.generated.callback.OnLongClickListener(this, 7);
        mCallback810 = new com.privanix.musewatch.generated.callback.OnLongClickListener(this, 24);
        mCallback802 = new com.privanix.musewatch.generated.callback.OnLongClickListener(this, 16);
        mCallback806 = new com.privanix.musewatch.generated.callback.OnLongClickListener(this, 20);
        // Runs last, so every view and wrapper exists before the first rebind is requested; it
        // sets bit 0x2, the bit that makes executeBindings attach listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1 bit; executeBindings never
                // tests 0x1, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. Because the field starts at -1, a fresh instance reports pending
            // work until executeBindings first clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the only variable id this binding accepts, and it is routed to setFragment; any
        // other id returns false, so the caller knows it was not applied.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.settings.RingSettingsRingFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.settings.RingSettingsRingFragment Fragment) {
        // Click handlers read this field on every event, so swapping the fragment takes effect
        // without attaching the listeners again.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 28, the same id setVariable accepts, before requesting a
        // rebind.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then zeroes the flags under the lock. A setFragment that arrives during
            // the bind therefore sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.ring.settings.RingSettingsRingFragment fragment = mFragment;
        // listeners are attached once, on the full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // Bit 0x2 comes from invalidateAll or from the initial value -1; a setFragment alone
            // sets only 0x1 and leaves these listeners as they are. clBattery gets only a
            // long-click wrapper, while clMain, mboundView2, swHighHr, swHighTemp, swLowSpo2 and
            // swWheel get only a click wrapper.
            this.clBattery.setOnLongClickListener(mCallback789);
            this.clMain.setOnClickListener(mCallback787);
            this.llLastLocation.setOnClickListener(mCallback794);
            this.llLastLocation.setOnLongClickListener(mCallback795);
            this.llLostMode.setOnClickListener(mCallback799);
            this.llLostMode.setOnLongClickListener(mCallback800);
            this.llModes.setOnClickListener(mCallback805);
            this.llModes.setOnLongClickListener(mCallback806);
            this.llSoftReset.setOnLongClickListener(mCallback797);
            this.llSoftReset.setOnClickListener(mCallback798);
            this.mboundView10.setOnClickListener(mCallback801);
            this.mboundView10.setOnLongClickListener(mCallback802);
            this.mboundView2.setOnClickListener(mCallback788);
            this.swAlarm.setOnClickListener(mCallback790);
            this.swAlarm.setOnLongClickListener(mCallback791);
            this.swHighHr.setOnClickListener(mCallback811);
            this.swHighTemp.setOnClickListener(mCallback803);
            this.swHistory.setOnLongClickListener(mCallback807);
            this.swHistory.setOnClickListener(mCallback808);
            this.swLowSpo2.setOnClickListener(mCallback804);
            this.swMap.setOnClickListener(mCallback809);
            this.swMap.setOnLongClickListener(mCallback810);
            this.swRestmode.setOnClickListener(mCallback792);
            this.swRestmode.setOnLongClickListener(mCallback793);
            this.swWheel.setOnClickListener(mCallback796);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.privanix.musewatch.ui.fragment.ring.settings.RingSettingsRingFragment fragment = mFragment;
        // A tap before setFragment, or after the fragment is cleared, does nothing.
        if (fragment == null) {
            return;
        }
        switch (sourceId) {
            case 1:
            // Sources 1 and 2 come from clMain and mboundView2, so both act as back.
            case 2: {
                fragment.backPressed();
                break;
            }
            case 4: {
                fragment.toggleAlarm();
                break;
            }
            case 6: {
                fragment.toggleRestMode();
                break;
            }
            case 8: {
                fragment.showLastLocationCard();
                break;
            }
            case 10: {
                fragment.toggleWheel();
                break;
            }
            // Sources 12 and 22 come from llSoftReset and swHistory, so tapping either one calls
            // clickReset.
            case 12:
            case 22: {
                fragment.clickReset();
                break;
            }
            // Sources 13 and 23 come from llLostMode and swMap, so either one calls clickLostMode.
            case 13:
            case 23: {
                fragment.clickLostMode();
                break;
            }
            // Source 15 is the tap on the mboundView10 card.
            case 15: {
                fragment.toggleHaptics();
                break;
            }
            case 17: {
                fragment.toggleHighTemp();
                break;
            }
            case 18: {
                fragment.toggleLowSpo2();
                break;
            }
            case 19: {
                fragment.showModesCard();
                break;
            }
            case 25: {
                fragment.toggleHighHr();
                break;
            }
            // Unknown ids are ignored.
            default:
                break;
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.privanix.musewatch.ui.fragment.ring.settings.RingSettingsRingFragment fragment = mFragment;
        // Each case returns the fragment's own result, or false when no fragment is set, so an
        // unset fragment reports the long press as not consumed.
        switch (sourceId) {
            case 3:
                return fragment != null && fragment.showBatteryInfo();
            case 5:
                return fragment != null && fragment.showAlarmsCard();
            case 7:
                return fragment != null && fragment.showRestModeCard();
            case 9:
                return fragment != null && fragment.onLongPressLocation();
            case 11:
            // Sources 11 and 21 come from llSoftReset and swHistory, mirroring the click action
            // they share.
            case 21:
                return fragment != null && fragment.showSoftResetInfo();
            case 14:
            // Sources 14 and 24 come from llLostMode and swMap, again mirroring their shared click
            // action.
            case 24:
                return fragment != null && fragment.showLostModeInfo();
            // Source 16 is the long press on the mboundView10 card.
            case 16:
                return fragment != null && fragment.testClick();
            case 20:
                return fragment != null && fragment.onLongPressModes();
            default:
                return false;
        }
    }
}
