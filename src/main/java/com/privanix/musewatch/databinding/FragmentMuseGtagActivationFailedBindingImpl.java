/*
 * Connects the activation-failed layout to its fragment through three click listeners and nothing
 * else. The constructor maps nine views, clears their tags, creates the callbacks and calls
 * invalidateAll. The first executeBindings sees flag 0x2 and attaches the listeners: mboundView1
 * to onContactUs, and both textView95 and mboundView3 to onTryAgain. Setting the fragment only
 * marks flag 0x1 and requests a rebind that changes nothing. Each click reads mFragment at that
 * moment and does nothing when it is null.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentMuseGtagActivationFailedBindingImpl extends FragmentMuseGtagActivationFailedBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 8 hold views found by id. Slots 0 to 3 come from views the layout tags for
        // binding.
        sViewsWithIds.put(R.id.cl_activating, 4);
        sViewsWithIds.put(R.id.ll_second_fail, 5);
        sViewsWithIds.put(R.id.ll_first_fail, 6);
        sViewsWithIds.put(R.id.activated_text, 7);
        sViewsWithIds.put(R.id.white_overlay, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public FragmentMuseGtagActivationFailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMuseGtagActivationFailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: no LiveData or observable is read, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        // mboundView1 and mboundView3 are kept only here, since the base class exposes no field
        // for them, yet they need listeners.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView95.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback50 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this is what causes the listeners
                // to be attached.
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
        // Only id 28, the fragment, is known here. Every other id returns false.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.activation.MuseGTagActivationFailedFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.activation.MuseGTagActivationFailedFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is tested nowhere in executeBindings. The new fragment takes effect because
            // the callbacks read mFragment on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock so a change made during the pass
            // sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.gtag.activation.MuseGTagActivationFailedFragment fragment = mFragment;
        // Attaches the listeners only on a full invalidation. The callback objects are final, so
        // reattaching on later passes would change nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback50);
            this.mboundView3.setOnClickListener(mCallback52);
            this.textView95.setOnClickListener(mCallback51);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the constructor's callback ids. Any other value falls through with
        // no action.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.gtag.activation.MuseGTagActivationFailedFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // A click before setFragment, or after it is set to null, is ignored.
                if (fragmentJavaLangObjectNull) {



                    fragment.onContactUs();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.gtag.activation.MuseGTagActivationFailedFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onTryAgain();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.gtag.activation.MuseGTagActivationFailedFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Ids 2 and 3 run the same handler, so textView95 and mboundView3 both retry.
                    fragment.onTryAgain();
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
