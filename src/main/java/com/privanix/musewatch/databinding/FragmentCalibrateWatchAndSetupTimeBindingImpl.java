/*
 * Concrete binding for the calibrate-and-setup-time layout. It maps the layout's views into an
 * 11-slot array once, passes ten of them to the parent constructor and keeps the root itself.
 * Pending work is tracked in mDirtyFlags: invalidateAll sets a flag and requests a rebind, and
 * executeBindings clears the flag without writing to any view. The setters only store the fragment
 * and view model references, and no field is observed.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class FragmentCalibrateWatchAndSetupTimeBindingImpl extends FragmentCalibrateWatchAndSetupTimeBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the
        // id-mapped views take slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView18, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.imageView4, 3);
        sViewsWithIds.put(R.id.textView23, 4);
        sViewsWithIds.put(R.id.tv_calibration_steps, 5);
        sViewsWithIds.put(R.id.go_ahead, 6);
        sViewsWithIds.put(R.id.calibrate_manually, 7);
        sViewsWithIds.put(R.id.cl_loading_parent, 8);
        sViewsWithIds.put(R.id.la_loader, 9);
        sViewsWithIds.put(R.id.tv_loading_content, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCalibrateWatchAndSetupTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 is the root slot plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCalibrateWatchAndSetupTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. Each slot is cast to the type the parent expects; for
        // example, slot 7 (calibrate_manually) becomes calibrateManually, the first view
        // parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it.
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
        // Dispatches by variable id: 28 goes to setFragment and 65 to setViewModel. Any other id
        // returns false to show the variable is not part of this layout. A value of the wrong
        // class throws ClassCastException.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.watch.watchSetup.calibration.CalibrateWatchAndSetupTimeFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.watchSetup.calibration.CalibrateWatchAndSetupTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.watch.watchSetup.calibration.CalibrateWatchAndSetupTimeFragment Fragment) {
        // Stores the reference only; no dirty flag is set and no rebind is requested.
        this.mFragment = Fragment;
    }

    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.watchSetup.calibration.CalibrateWatchAndSetupTimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view property is written here.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
