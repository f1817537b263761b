/*
 * Wires the click handlers of the fuel home screen layout to a fragment held in a data-binding
 * variable. The constructor maps the inflated views into a 22-slot array, hands most of them to
 * the superclass and keeps three views that have no id entry. It then marks everything dirty, so
 * the first executeBindings attaches four click listeners. Each listener carries a numeric id that
 * _internalCallbackOnClick switches on to call one fragment method, reading mFragment at click
 * time. mDirtyFlags is the shared state: bit 0x2 asks for listener wiring, bit 0x1 records a
 * fragment change, and both are read and cleared under the instance lock.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentMuseGtagHomeFuelBindingImpl extends FragmentMuseGtagHomeFuelBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layouts are mapped for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills; slots 0 to 4
        // have no id entry here, so they are captured without an id and have their tags cleared in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ib_floating, 5);
        sViewsWithIds.put(R.id.imageButton, 6);
        sViewsWithIds.put(R.id.shimmer_view_container, 7);
        sViewsWithIds.put(R.id.ns_parent, 8);
        sViewsWithIds.put(R.id.fuel_meter_control_holder, 9);
        sViewsWithIds.put(R.id.mf_meter, 10);
        sViewsWithIds.put(R.id.tv_fuel_plan_title, 11);
        sViewsWithIds.put(R.id.tv_fuel_plan_body, 12);
        sViewsWithIds.put(R.id.textView24, 13);
        sViewsWithIds.put(R.id.tv_fuel_score_comparison, 14);
        sViewsWithIds.put(R.id.tv_fuel_score, 15);
        sViewsWithIds.put(R.id.meals_holder, 16);
        sViewsWithIds.put(R.id.tv_empty_list, 17);
        sViewsWithIds.put(R.id.macros_holder, 18);
        sViewsWithIds.put(R.id.iv_expand_1, 19);
        sViewsWithIds.put(R.id.rv_fuel_learnings, 20);
        sViewsWithIds.put(R.id.tv_empty_learning, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback445;
    /**
     * Id 2 selects the fuelScore branch; executeBindings attaches it to mboundView2.
     */
    private final android.view.View.OnClickListener mCallback443;
    /**
     * Id 1 selects the showLearnMoreDialog branch; executeBindings attaches it to fuelMeterInfo.
     */
    private final android.view.View.OnClickListener mCallback442;
    /**
     * Id 3 selects the showFuelScoreInfo branch; executeBindings attaches it to fuelMeterInfo2.
     */
    private final android.view.View.OnClickListener mCallback444;

    public FragmentMuseGtagHomeFuelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 is the bindings array size, one slot for each index 0 to 21; it must exceed the
        // largest slot number in sViewsWithIds (21), or mapBindings has nowhere to put that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMuseGtagHomeFuelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has work
        // to do. Views are passed in the order the superclass constructor declares, so each slot
        // index here must line up with that parameter list.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.privanix.mfmeter.MFMeter) bindings[10]
            , (com.privanix.musewatch.widget.CustomNestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Slots 0 to 4 are the views without an id entry; their tags are set to null once they are
        // captured.
        this.fuelMeterInfo.setTag(null);
        this.fuelMeterInfo2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        // Associates this binding with the root view, so a later bind call on that view finds it.
        setRootTag(root);
        // listeners
        mCallback445 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback443 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback442 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback444 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of OR-ing, so a pending 0x1 is dropped; this loses
     * nothing because 0x1 drives no view update in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, whether 0x1 from setFragment or 0x2 from invalidateAll, until
     * executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 28 is accepted; any other id returns false, telling the caller the variable
     * does not belong to this layout. The cast throws ClassCastException if id 28 comes with an
     * object that is not a FuelGtagFragment.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.home.FuelGtagFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The click handlers read mFragment directly, so a new fragment takes effect on the next click
     * even before the rebind runs. Passing null makes every click a no-op.
     */
    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.home.FuelGtagFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so changes made during binding set fresh bits
     * for the next pass. Listeners are attached only when 0x2 is set, which happens at
     * construction and on invalidateAll; setFragment alone (0x1) leaves the views untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.gtag.home.FuelGtagFragment Fragment = mFragment;
        if ((dirtyFlags & 0x2L) != 0) {
            this.fuelMeterInfo.setOnClickListener(mCallback442);
            this.fuelMeterInfo2.setOnClickListener(mCallback444);
            this.mboundView2.setOnClickListener(mCallback443);
            this.mboundView4.setOnClickListener(mCallback445);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Fragment.showLearnMoreDialog()
                com.privanix.musewatch.ui.fragment.gtag.home.FuelGtagFragment Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;



                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {



                    // With no fragment set, for example before setFragment is called, the click is
                    // ignored.
                    Fragment.showLearnMoreDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Fragment.fuelScore()
                com.privanix.musewatch.ui.fragment.gtag.home.FuelGtagFragment Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;



                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {



                    Fragment.fuelScore();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Fragment.showFuelScoreInfo()
                com.privanix.musewatch.ui.fragment.gtag.home.FuelGtagFragment Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;



                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {



                    Fragment.showFuelScoreInfo();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Fragment.viewAllMeals()
                com.privanix.musewatch.ui.fragment.gtag.home.FuelGtagFragment Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;



                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {



                    Fragment.viewAllMeals();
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
