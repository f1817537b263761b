/*
 * Concrete binding for the "others" vitals row. It follows the same binding steps as the attention
 * row, but its root is a CardView and active_time_holder is an id-only view. Its seven views are
 * mapped once. setModel and invalidateAll set bits in mDirtyFlags under the object lock and call
 * requestRebind, and executeBindings takes and clears those bits. When the model bit 0x1 or the
 * full-refresh bit 0x2 is set, it recomputes the icon, value, "Last sync : " line, baseline text
 * and title from the model. Without observable fields, the row refreshes only through setModel or
 * invalidateAll.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class ItemRingRecyVitalsOthersBindingImpl extends ItemRingRecyVitalsOthersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // active_time_holder has an id but no binding expression, so it occupies slot 6, after the
        // six tagged views.
        sViewsWithIds.put(R.id.active_time_holder, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemRingRecyVitalsOthersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the CardView root, 1 to 5 are the other tagged views, and 6 is
        // active_time_holder.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRingRecyVitalsOthersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; slot 6 becomes activeTimeHolder, slot 4 textView145 and slot 2
        // tvTitleGlucose.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // mboundView2 takes slot 3 and mboundView3 takes slot 5; the names do not follow the slot
        // numbers.
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[5];
        this.mboundView3.setTag(null);
        this.textView145.setTag(null);
        this.tvTitleGlucose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; the 0x3 mask in executeBindings includes it, so
                // the first pass fills every view even with no model.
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
        // Only the model id is accepted; any other id returns false without changes.
        if (39 == variableId) {
            setModel((com.privanix.musewatch.models.ring.home.RingVitalsAttentionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.privanix.musewatch.models.ring.home.RingVitalsAttentionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORed in, so a pending full refresh survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside the model need another setModel
        // call to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent setter's bit for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.models.ring.home.RingVitalsAttentionModel model = mModel;

        android.graphics.drawable.Drawable modelGetIconMboundView1AndroidContextContextModelGetIconMboundView1AndroidContextContext = null;
        java.lang.String modelGetTimeFormatted = null;
        java.lang.CharSequence modelBaselineComparisonMboundView3AndroidContextContextModelBaselineComparisonMboundView3AndroidContextContext = null;
        java.lang.String stringFormatActiveTimeS = null;
        java.lang.String modelGetTitle = null;
        java.lang.String modelValueFormatted = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The icon and the baseline text are resolved with the root's context. With a null
                // model all values stay null, and the sync line becomes "Last sync : null".
                if (model != null) {
                    // read model.getIcon(getRoot().getContext())
                    modelGetIconMboundView1AndroidContextContextModelGetIconMboundView1AndroidContextContext = model.getIcon(getRoot().getContext());
                    // read model.baselineComparison(getRoot().getContext())
                    modelBaselineComparisonMboundView3AndroidContextContextModelBaselineComparisonMboundView3AndroidContextContext = model.baselineComparison(getRoot().getContext());
                    // read model.getTimeFormatted()
                    modelGetTimeFormatted = model.getTimeFormatted();
                    // read model.getTitle()
                    modelGetTitle = model.getTitle();
                    // read model.valueFormatted
                    modelValueFormatted = model.valueFormatted;
                }


                // read ("Last sync : ") + (model.getTimeFormatted())
                stringFormatActiveTimeS = ("Last sync : ") + (modelGetTimeFormatted);
        }
        // The slot 3 view shows valueFormatted, the slot 5 view the sync line, textView145 the
        // baseline comparison and tvTitleGlucose the title; a time of "08:15" shows as "Last sync
        // : 08:15".
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon becomes the image view's background rather than its source; a null icon
            // clears the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, modelGetIconMboundView1AndroidContextContextModelGetIconMboundView1AndroidContextContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelValueFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatActiveTimeS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView145, modelBaselineComparisonMboundView3AndroidContextContextModelBaselineComparisonMboundView3AndroidContextContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleGlucose, modelGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
