/*
 * Fills the three text views of the steps row from a StepsRawModel: a step count with a " Steps"
 * suffix, a formatted time, and formatted kcal with a " Kcal" suffix. setModel stores the model,
 * marks bit 0x1 and requests a rebind; executeBindings then reads the model once and writes all
 * three views together. The model is a plain object here, with no observers. Later changes inside
 * it show up only after setModel or invalidateAll is called again.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemRingTestStepsBindingImpl extends ItemRingTestStepsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all four views are found by their binding tags, giving
        // slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemRingTestStepsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 4-slot binding array for the root LinearLayout and its three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRingTestStepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; combined with the model bit it forms the 0x3 mask
                // that executeBindings tests.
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
        // 39 is the id setModel reports through notifyPropertyChanged; other ids return false.
        if (39 == variableId) {
            setModel((com.privanix.musewatch.models.ring.test.StepsRawModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.privanix.musewatch.models.ring.test.StepsRawModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock lets a setModel made during this pass queue
            // another pass.
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.models.ring.test.StepsRawModel model = mModel;
        java.lang.String javaLangStringSteps = null;
        java.lang.String modelKcalFormatted = null;
        java.lang.String modelTimeFormatted = null;
        int modelSteps = 0;
        java.lang.String modelKcalFormattedJavaLangStringKcal = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                    // With a null model the strings are still built: steps default to 0, giving "0
                    // Steps", kcal concatenates a null as "null Kcal", and the time text is null.
                    if (model != null) {
                        // read model.kcalFormatted()
                        modelKcalFormatted = model.kcalFormatted();
                        // read model.steps
                        modelSteps = model.steps;
                        // read model.timeFormatted()
                        modelTimeFormatted = model.timeFormatted();
                    }


                    // read model.kcalFormatted() + " Kcal"
                    modelKcalFormattedJavaLangStringKcal = modelKcalFormatted + " Kcal";
                    // read model.steps + " Steps"
                    javaLangStringSteps = modelSteps + " Steps";
            }
        }
        // Example: a model with steps 2500 yields "2500 Steps" in the first TextView; the time
        // string goes to the second as is and the kcal string gets its suffix in the third.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, javaLangStringSteps);
            TextViewBindingAdapter.setText(this.mboundView2, modelTimeFormatted);
            TextViewBindingAdapter.setText(this.mboundView3, modelKcalFormattedJavaLangStringKcal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
