/*
 * Binds fragment_ring_test_steps: it looks up the layout's views once, passes them to the abstract
 * parent, and wires the go-back row so a click calls the fragment's backPressed. The row gets an
 * OnClickListener built with this object and source id 1, and this class implements its Listener
 * side in _internalCallbackOnClick, which reads mFragment when the click happens. Because of that,
 * setting the fragment after the listener is installed still takes effect. mDirtyFlags records
 * what needs rebinding, and executeBindings installs the listener only when the 0x4 flag set by
 * invalidateAll is on.
 */
package com.privanix.musewatch.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentRingTestStepsBindingImpl extends FragmentRingTestStepsBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1, the root
        // layout and llGoBack, are absent because those views are found by their binding tags,
        // which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_head, 2);
        sViewsWithIds.put(R.id.constraintLayout15, 3);
        sViewsWithIds.put(R.id.textView88, 4);
        sViewsWithIds.put(R.id.white_overlay, 5);
        sViewsWithIds.put(R.id.linearLayout27, 6);
        sViewsWithIds.put(R.id.tv_total_steps, 7);
        sViewsWithIds.put(R.id.tv_total_kcal, 8);
        sViewsWithIds.put(R.id.recy_steps, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and reused on every bind, so rebinding never allocates a new
     * listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback340;

    public FragmentRingTestStepsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length, covering slots 0 through 9 as mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRingTestStepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding observes no fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (android.view.View) bindings[5]
            );
        // Removes the binding tag that was used to find this view, and does the same for the root
        // below.
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback340 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Sets the dirty flag and schedules the first bind, which is what attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing; 0x4 is the flag for bindings that depend on no
                // variable, here the listener.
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
        // 28 is the same id setFragment passes to notifyPropertyChanged, so it selects the
        // fragment.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.test.RingTestStepsFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.home.RingStrainViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.test.RingTestStepsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the fragment property react before the rebind is requested.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.home.RingStrainViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a flag set by another thread during this
        // pass stays in mDirtyFlags for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.ring.test.RingTestStepsFragment fragment = mFragment;
        // Only 0x4 is checked. After construction the flags are 0x4, so the listener is set; a
        // later setFragment leaves them at 0x1 and this branch is skipped, because the listener
        // reads mFragment at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llGoBack.setOnClickListener(mCallback340);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local so the null check and the call use the same reference.
        com.privanix.musewatch.ui.fragment.ring.test.RingTestStepsFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;


        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            // Runs only when a fragment is set; clicks before setFragment are ignored.
            fragment.backPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
