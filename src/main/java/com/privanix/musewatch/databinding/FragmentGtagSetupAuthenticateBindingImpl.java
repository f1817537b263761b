/*
 * Binds the authenticate screen's layout to an AuthenticateGtagFragment and a loader-visibility
 * boolean. The constructor locates every view once and attaches two click listeners. The setters
 * store a value, set a dirty bit and request a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose inputs changed. Clicks go through
 * _internalCallbackOnClick, which picks the fragment method by source id and reads the fragment at
 * click time.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;

public class FragmentGtagSetupAuthenticateBindingImpl extends FragmentGtagSetupAuthenticateBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 4 to 7 of the bindings array for views that only need to be
        // found by id; slots 0 to 3 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView85, 4);
        sViewsWithIds.put(R.id.et_search_box, 5);
        sViewsWithIds.put(R.id.white_overlay, 6);
        sViewsWithIds.put(R.id.lottie_animation4, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback740;
    private final View.OnClickListener mCallback739;

    public FragmentGtagSetupAuthenticateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each index from 0 to 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGtagSetupAuthenticateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clears each bound view's tag once it has been located in the bindings array.
        this.clAuthenticating.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        this.textView86.setTag(null);
        setRootTag(root);
        // listeners
        mCallback740 = new OnClickListener(this, 2);
        mCallback739 = new OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first executeBindings attaches the listeners and
        // applies the loader visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so the all-ones starting value is replaced by the
                // single bit 0x4. Because executeBindings tests 0x6, this bit also reapplies the
                // loader visibility.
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
        // 28 routes to setFragment and 38 to setLoaderVisible. Any other id returns false so the
        // caller knows the variable was not taken.
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.setup.AuthenticateGtagFragment) variable);
        }
        else if (38 == variableId) {
            // The cast unboxes the value, so a null variable here throws NullPointerException.
            setLoaderVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.setup.AuthenticateGtagFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed. No view in executeBindings depends on it,
            // because the click handlers read mFragment when a click happens.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the property changed. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setLoaderVisible(boolean LoaderVisible) {
        this.mLoaderVisible = LoaderVisible;
        synchronized(this) {
            // Bit 0x2 is the one the fade-visibility update checks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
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
            // Copying and clearing under the lock means a setter called during binding sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.gtag.setup.AuthenticateGtagFragment fragment = mFragment;
        boolean loaderVisible = mLoaderVisible;
        // 0x6 is 0x2 or 0x4. For example, setLoaderVisible(true) leaves flags at 0x2, and 0x2 &
        // 0x6 = 0x2, so the fade runs. The 0x4 test below then fails, so the listeners are not
        // attached again.
        if ((dirtyFlags & 0x6L) != 0) {
            com.privanix.musewatch.widget.ViewVisibleAnims.setFadeVisibility(this.clAuthenticating, loaderVisible);
        }
        // Only full invalidation attaches the listeners, because the listener objects never
        // change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.submit.setOnClickListener(mCallback740);
            this.textView86.setOnClickListener(mCallback739);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from textView86 and calls showDialog; 2 comes from submit and calls
        // submit. Any other id does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.gtag.setup.AuthenticateGtagFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                // A click made while no fragment is set is ignored.
                if (fragmentJavaLangObjectNull) {
                    fragment.showDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.gtag.setup.AuthenticateGtagFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.submit();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): loaderVisible
        flag 2 (0x4L): null
    flag mapping end*/
}
