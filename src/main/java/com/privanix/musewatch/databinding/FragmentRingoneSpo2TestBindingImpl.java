/*
 * Binds the SpO2 test layout to a RingOneSpO2TestFragment by wiring two clicks: tvErrorDialog
 * calls showErrorHint and tvButton calls measure. It observes no LiveData, so the only dirty bits
 * are 0x1 from setFragment and 0x2 from invalidateAll. Both callbacks are created once in the
 * constructor and attached on the full bind. At click time _internalCallbackOnClick reads
 * mFragment and dispatches on the source id, so replacing the fragment needs no listener
 * rebinding.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class FragmentRingoneSpo2TestBindingImpl extends FragmentRingoneSpo2TestBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slots 3 to 12 hold views without binding expressions. Slots 0 to 2 are the root,
        // tvErrorDialog and tvButton, which together give the 13 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_1, 3);
        sViewsWithIds.put(R.id.imageView44, 4);
        sViewsWithIds.put(R.id.iv_tested, 5);
        sViewsWithIds.put(R.id.tv_value_head, 6);
        sViewsWithIds.put(R.id.ll_value, 7);
        sViewsWithIds.put(R.id.tv_value, 8);
        sViewsWithIds.put(R.id.ll_error_info, 9);
        sViewsWithIds.put(R.id.tv_error_info, 10);
        sViewsWithIds.put(R.id.tv_description, 11);
        sViewsWithIds.put(R.id.white_overlay, 12);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback765;
    private final android.view.View.OnClickListener mCallback766;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRingoneSpo2TestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentRingoneSpo2TestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because nothing here is watched, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[12]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvButton.setTag(null);
        this.tvErrorDialog.setTag(null);
        setRootTag(root);
        // listeners
        mCallback765 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on: 1 is the error
        // hint and 2 is measuring. Both callbacks are created before invalidateAll so the first
        // bind has them to attach.
        mCallback766 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings tests.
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
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.ringone.RingOneSpO2TestFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.ringone.RingOneSpO2TestFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // No mask in executeBindings tests 0x1, so a new fragment triggers a pass that changes
            // no views. The callbacks read mFragment at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.ring.ringone.RingOneSpO2TestFragment Fragment = mFragment;

        // Listeners are attached only on a full invalidation, which happens once from the
        // constructor unless invalidateAll is called again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvButton.setOnClickListener(mCallback766);
            this.tvErrorDialog.setOnClickListener(mCallback765);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Fragment != null
        boolean FragmentJavaLangObjectNull = false;
        // Fragment
        com.privanix.musewatch.ui.fragment.ring.ringone.RingOneSpO2TestFragment Fragment = mFragment;


        // A click before setFragment, or after the fragment is set to null, does nothing.
        FragmentJavaLangObjectNull = (Fragment) != (null);
        if (FragmentJavaLangObjectNull) {



            // Source ids other than 1 and 2 fall through with no action.
            switch (sourceId) {
                case 1: {
                    Fragment.showErrorHint();
                    break;
                }
                case 2: {
                    Fragment.measure();
                    break;
                }
            }
        }
    }
}
