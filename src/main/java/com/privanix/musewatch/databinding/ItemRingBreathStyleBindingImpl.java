/*
 * Binds a breathing style row from a RingBreathingStyleModel. The selection state drives the card
 * background, the radio image and whether the switch is shown. The model's tag, times and duration
 * fill three text views. The focus list and the not-connected text are only captured here and
 * never written. setModel sets bit 0x1 and invalidateAll sets 0x2. executeBindings copies and
 * clears the flags under the lock, then rewrites the bound views when either bit is set.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.privanix.musewatch.R;

public class ItemRingBreathStyleBindingImpl extends ItemRingBreathStyleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These two views carry ids but no binding expression, so mapBindings finds them by id and
        // places them in slots 6 and 7, after the tagged slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recy_focuses, 6);
        sViewsWithIds.put(R.id.tv_case_not_connected, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemRingBreathStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are 0 to 5 for tagged views and 6 to 7 for the two views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemRingBreathStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 2 is the selector, 6 the list, 5 the switch, 3 and 1 the two text views and 7 the
        // not-connected text, matching the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.appcompat.widget.SwitchCompat) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
        );
        // Only tagged views get their binding marker cleared. recyFocuses and tvCaseNotConnected
        // were found by id and are left as they are.
        this.ivSelector.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.swGlyph.setTag(null);
        this.textView132.setTag(null);
        this.tv8.setTag(null);
        setRootTag(root);
        // The first pass is scheduled only after all view fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit, and assigning it replaces the initial all-ones
            // value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 39 is the id setModel announces. Any other id returns false.
        if (39 == variableId) {
            setModel((com.privanix.musewatch.models.ring.home.RingBreathingStyleModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.privanix.musewatch.models.ring.home.RingBreathingStyleModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so there is nothing observed to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setModel call during this pass schedules
            // a new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.models.ring.home.RingBreathingStyleModel model = mModel;

        // With a null model the duration stays 0, which shows "0 minutes". Selection stays false,
        // giving the unselected card and radio and a hidden switch. The two text strings stay
        // null.
        int modelDurationSec = 0;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxMboundView0AndroidContextContextGetDrawableModelIsSelectedRDrawableBackground_ring_card_selectedRDrawableBackground_ring_card_unselected = null;
        java.lang.String modelStyleTag = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxGetRootGetContextGetDrawableModelIsSelectedRDrawableBackground_ring_radio_button_selectedRDrawableBackground_radio_button_unselected_view = null;
        int modelIsSelectedViewVISIBLEViewGONE = 0;
        java.lang.String modelDurationMinutesText = null;
        java.lang.String modelStyleTimes = null;
        boolean modelIsSelected = false;

        // Integer division drops leftover seconds in the duration text: 90 seconds shows "1
        // minutes", 600 shows "10 minutes" and anything under 60 shows "0 minutes".
        if ((dirtyFlags & 0x3L) != 0) {


            // A null model keeps the defaults above instead of throwing.
            if (model != null) {
                // read model.durationSec
                modelDurationSec = model.durationSec;
                // read model.styleTag
                modelStyleTag = model.styleTag;
                // read model.styleTimes
                modelStyleTimes = model.styleTimes;
                // read model.isSelected
                modelIsSelected = model.isSelected;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelIsSelected) {
                    dirtyFlags |= 0xa8L;
                } else {
                    dirtyFlags |= 0x54L;
                }
            }


            // card background for the selection state
            androidxDatabindingViewDataBindingSafeUnboxMboundView0AndroidContextContextGetDrawableModelIsSelectedRDrawableBackground_ring_card_selectedRDrawableBackground_ring_card_unselected = (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), modelIsSelected ? R.drawable.background_ring_card_selected : R.drawable.background_ring_card_unselected));
            // read model.isSelected ? View.VISIBLE : View.GONE
            modelIsSelectedViewVISIBLEViewGONE = (modelIsSelected ? View.VISIBLE : View.GONE);
            // radio button for the selection state
            androidxDatabindingViewDataBindingSafeUnboxGetRootGetContextGetDrawableModelIsSelectedRDrawableBackground_ring_radio_button_selectedRDrawableBackground_radio_button_unselected_view = (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelector.getContext(), modelIsSelected ? R.drawable.background_ring_radio_button_selected : R.drawable.background_radio_button_unselected_view));
            // duration shown in whole minutes
            modelDurationMinutesText = (modelDurationSec / 60) + " minutes";
        }
        // The switch is GONE rather than INVISIBLE when the row is unselected, so it takes no
        // space. styleTimes goes to textView132 and styleTag goes to tv8.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.ivSelector, androidxDatabindingViewDataBindingSafeUnboxGetRootGetContextGetDrawableModelIsSelectedRDrawableBackground_ring_radio_button_selectedRDrawableBackground_radio_button_unselected_view);
            ViewBindingAdapter.setBackground(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxMboundView0AndroidContextContextGetDrawableModelIsSelectedRDrawableBackground_ring_card_selectedRDrawableBackground_ring_card_unselected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelDurationMinutesText);
            this.swGlyph.setVisibility(modelIsSelectedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView132, modelStyleTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv8, modelStyleTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
