/*
 * Fills one body-at-a-glance page from two variables: a Context and a model. The setters store a
 * value, set that variable's dirty bit, notify observers and request a rebind. executeBindings
 * then takes a snapshot of the bits and of both fields, and decides which views to refresh. The
 * icon is recomputed whenever any bit is set, because it needs both the model and the context. The
 * value and title texts are refreshed only when the model bit or the full-invalidate bit is set.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * One page of the body-at-a-glance pager: the title, the value and the icon of a
 * BodyAtAGlanceUnitModel. The icon is resolved with the context variable.
 */
public class ItemViewpagerBodyAtAGlanceBindingImpl extends ItemViewpagerBodyAtAGlanceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guideline is found by id, and it takes slot 4. Slots 1 to 3 hold views that
        // expressions write to, and the mapping pass finds those through their tags.
        sViewsWithIds.put(R.id.guideline, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 2 is kept here for the drawable from the model. Slot 3, below, receives the model's
     * value text.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemViewpagerBodyAtAGlanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the three tagged views, and the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemViewpagerBodyAtAGlanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Clears the mapping tag on the title view, as is done for the other tagged views.
        this.resultSingleTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit. Its value satisfies both the 0x7 and the 0x6 checks,
                // so a full rebind refreshes the icon and both texts.
                mDirtyFlags = 0x4L;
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
        // Id 18 goes to setContext and id 39 to setModel. Any other id returns false, so callers
        // can tell the variable is not used here.
        if (18 == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (39 == variableId) {
            setModel((com.privanix.musewatch.components.models.BodyAtAGlanceUnitModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // A null context is stored as is. The model's getDrawable call then receives null on the
        // next bind.
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 18 are told first, and then a rebind is queued for the dirty bit set
        // just above.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.privanix.musewatch.components.models.BodyAtAGlanceUnitModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting the model sets bit 0x2, which drives both the icon and the text refresh.
            mDirtyFlags |= 0x2L;
        }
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
            // The bits are copied and cleared under the lock. A setter that runs during the bind
            // sets a fresh bit and causes another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.content.Context context = mContext;
        com.privanix.musewatch.components.models.BodyAtAGlanceUnitModel model = mModel;
        java.lang.String modelTitle = null;
        android.graphics.drawable.Drawable modelGetDrawableContext = null;
        java.lang.String modelValue = null;

        // Example: after only setContext the bits are 0x1. 0x1 & 0x7 is nonzero, so the icon is
        // recomputed, while 0x1 & 0x6 is zero, so the texts stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {


                // With a null model the drawable stays null, and the image is cleared below.
                if (model != null) {
                    // read model.getDrawable(context)
                    modelGetDrawableContext = model.getDrawable(context);
                }
            // The texts depend only on the model, so bit 0x1 alone skips this block.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.title;
                        // read model.value
                        modelValue = model.value;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Writes the computed drawable, or null, to the image view.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, modelGetDrawableContext);
        }
        // A null model writes null into both text views.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultSingleTitle, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): context
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
