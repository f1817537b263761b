/*
 * Fills a row with three text values, a date, a main heading and a subheading, all read from a
 * GlucoseDayHistoryItems model. setModel stores the model and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. The queued executeBindings then snapshots the bits under the
 * instance lock and rewrites all three texts if either bit was set. The constructor maps the views
 * before invalidateAll requests the first pass, because that pass writes into them.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class ItemGtagHomeGlucoseDaySimpleHistoryBindingImpl extends ItemGtagHomeGlucoseDaySimpleHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three id-only views take slots 4 to 6. Slots 0 to 3 are the root and the three bound text
     * views, found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.imageView24, 5);
        sViewsWithIds.put(R.id.iv_expand_1, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGtagHomeGlucoseDaySimpleHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGtagHomeGlucoseDaySimpleHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, so onFieldChange has
        // nothing to handle. The cast order must match the parent constructor's parameter list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These tags were only used to locate views during mapping and are cleared afterwards.
        this.mboundView0.setTag(null);
        this.textView83.setTag(null);
        this.tvDescription1.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Ensures the texts are written once even before any model is set, which clears them to
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags with 0x2, and that single bit is enough to make the
                // next pass rewrite every view.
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
        // Only variable id 39 is handled, and it is routed through setModel so the dirty bit is
        // set too. A wrong value type throws ClassCastException at the cast.
        if (39 == variableId) {
            setModel((com.privanix.musewatch.models.gtag.GlucoseDayHistoryItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.privanix.musewatch.models.gtag.GlucoseDayHistoryItems Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change first, and then a rebind is queued for executeBindings.
        notifyPropertyChanged(39);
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
            // Reading and clearing the flags in one locked step means a setModel arriving during
            // the pass marks the binding dirty again rather than being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSubHead = null;
        java.lang.String modelMainHead = null;
        // The field is read once, so all three texts in a pass come from the same model.
        com.privanix.musewatch.models.gtag.GlucoseDayHistoryItems model = mModel;
        java.lang.String modelDateFormatted = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three locals stay null, and each text view is cleared.
                if (model != null) {
                    // read model.mainHead()
                    modelMainHead = model.mainHead();
                    // read model.dateFormatted()
                    modelDateFormatted = model.dateFormatted();
                    // read model.subHead()
                    modelSubHead = model.subHead();
                }
        }
        // The mask 0x3 matches either the model bit or the invalidate bit. With both clear,
        // nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView83, modelDateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription1, modelSubHead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, modelMainHead);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
