/*
 * Connects the ring home layout to its views and to one nested footer binding. A static table
 * gives 48 view ids fixed slots in a 51-slot array, and the footer layout included in slot 1 gets
 * its binding in slot 2. The constructor passes those slots to the base class. The fragment and
 * view model are stored but never read while binding. The live work is passing invalidation,
 * lifecycle owner and pending-binding checks on to the footer. mDirtyFlags is guarded by
 * synchronizing on this: invalidateAll and onChangeLlFooter set bits, and executeBindings clears
 * them before rebinding the footer.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * Each view field of the base class receives the object that mapBindings stored at the slot given
 * in the private constructor.
 */
public class FragmentRingHomeBindingImpl extends FragmentRingHomeBinding  {

    /**
     * Describes nested layouts, keyed by the slot of the view that hosts them; its size of 51 must
     * equal the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot so that mapBindings can place plain views, which carry no
     * binding expression, at the indexes the constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(51);
        // The three arrays line up by position: the layout name, the slot for its binding (2) and
        // the layout resource form a single footer entry hosted by slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"item_ring_home_footer"},
            new int[] {2},
            new int[] {R.layout.item_ring_home_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_under_layer, 3);
        sViewsWithIds.put(R.id.view_empty_header, 4);
        sViewsWithIds.put(R.id.card_sync_loader, 5);
        sViewsWithIds.put(R.id.cl_sync_loader, 6);
        sViewsWithIds.put(R.id.ll_sync_container, 7);
        sViewsWithIds.put(R.id.iv_sync_loading, 8);
        sViewsWithIds.put(R.id.tv_sync_status, 9);
        sViewsWithIds.put(R.id.scroll_main, 10);
        sViewsWithIds.put(R.id.cl_header_top, 11);
        sViewsWithIds.put(R.id.iv_devices, 12);
        sViewsWithIds.put(R.id.iv_test_button, 13);
        sViewsWithIds.put(R.id.iv_muse_pay, 14);
        sViewsWithIds.put(R.id.iv_settings, 15);
        sViewsWithIds.put(R.id.iv_profile, 16);
        sViewsWithIds.put(R.id.iv_notification_pay, 17);
        sViewsWithIds.put(R.id.iv_notification_profile, 18);
        sViewsWithIds.put(R.id.iv_notification_settings, 19);
        sViewsWithIds.put(R.id.card_header, 20);
        sViewsWithIds.put(R.id.blurView, 21);
        sViewsWithIds.put(R.id.days_rv, 22);
        sViewsWithIds.put(R.id.tv_month, 23);
        sViewsWithIds.put(R.id.bottom_text, 24);
        sViewsWithIds.put(R.id.top_text, 25);
        sViewsWithIds.put(R.id.ll_syncing_parent, 26);
        sViewsWithIds.put(R.id.ll_syncing, 27);
        sViewsWithIds.put(R.id.progressBar, 28);
        sViewsWithIds.put(R.id.textView74, 29);
        sViewsWithIds.put(R.id.card_device_connecting, 30);
        sViewsWithIds.put(R.id.cl_device_connecting, 31);
        sViewsWithIds.put(R.id.ll_connection_container, 32);
        sViewsWithIds.put(R.id.iv_loading, 33);
        sViewsWithIds.put(R.id.tv_connect_status, 34);
        sViewsWithIds.put(R.id.tv_connect_hint, 35);
        sViewsWithIds.put(R.id.ll_connecting_sync, 36);
        sViewsWithIds.put(R.id.iv_connecting_sync, 37);
        sViewsWithIds.put(R.id.tv_connecting_sync, 38);
        sViewsWithIds.put(R.id.card_no_bluetooth, 39);
        sViewsWithIds.put(R.id.ll_cards_holder, 40);
        sViewsWithIds.put(R.id.iv_add_log, 41);
        sViewsWithIds.put(R.id.ib_floating, 42);
        sViewsWithIds.put(R.id.imageButton, 43);
        sViewsWithIds.put(R.id.shimmer_view_container, 44);
        sViewsWithIds.put(R.id.iv_test_delete, 45);
        sViewsWithIds.put(R.id.iv_test_add_data, 46);
        sViewsWithIds.put(R.id.iv_test_score, 47);
        sViewsWithIds.put(R.id.ll_bluetooth_off, 48);
        sViewsWithIds.put(R.id.tv_turn_on, 49);
        sViewsWithIds.put(R.id.white_overlay, 50);
    }

    /**
     * mapBindings walks the view tree under root and fills a 51-slot array; every index read by
     * the private constructor must be below 51.
     */
    public FragmentRingHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private FragmentRingHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and here only the footer binding is
        // observed, as local field 0 in onFieldChange. Each cast must match the view type in the
        // layout, or construction fails with a ClassCastException. Slot 0 is the root, slot 1 the
        // container and slot 2 the footer binding.
        super(bindingComponent, root, 1
            , (eightbitlab.com.blurview.BlurView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[32]
            , (com.privanix.musewatch.databinding.ItemRingHomeFooterBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[28]
            , (com.privanix.sticky.StickyScrollView) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[44]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[49]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[50]
            );
        // Clears the tags that mapBindings used to locate the container and root views.
        this.container.setTag(null);
        // Registers the footer as a child binding, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.llFooter);
        this.llRoot.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass once construction is
        // finished.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies above the footer bit 0x1 and makes the flags non-zero, so
                // hasPendingBindings reports true until executeBindings clears them.
                mDirtyFlags = 0x8L;
        }
        // The footer is invalidated as well, so it rebinds together with this binding.
        llFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has dirty bits or the footer has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 28 stores the fragment and id 65 stores the view model. Any other id returns
     * false and changes nothing. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.home.RingHomeFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.home.RingHomeFragment Fragment) {
        // Only stores the value: no dirty bit is set and no rebind is requested, because no
        // binding expression reads the fragment.
        this.mFragment = Fragment;
    }

    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel ViewModel) {
        // Stores the view model without marking anything dirty, since executeBindings does not use
        // it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The footer follows the same lifecycle owner, so any observation it makes starts and
        // stops together with this screen.
        super.setLifecycleOwner(lifecycleOwner);
        llFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the footer binding, the only field counted by the 1 passed to the base
        // constructor; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlFooter((com.privanix.musewatch.databinding.ItemRingHomeFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlFooter(ItemRingHomeFooterBinding LlFooter, int fieldId) {
        // A fieldId of 0 is a change to the footer as a whole; it sets bit 0x1 and returns true so
        // that a rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before binding, so a change that arrives during the footer pass
        // sets them again instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The only binding step runs the pending bindings of the footer.
        executeBindingsOn(llFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
