/*
 * Binds the apply-sensor setup layout to a MuseGTagApplySensorFragment and sends three button taps
 * to it. The constructor maps the inflated hierarchy into six slots, gives five views to the
 * parent binding, builds one click callback per button, and calls invalidateAll, which sets the
 * 0x2 bit in mDirtyFlags. The next executeBindings clears the flags under the lock and, because
 * 0x2 is set, attaches the callbacks. Each tap reaches _internalCallbackOnClick with its
 * callback's id and goes to whatever mFragment holds at that moment, so setFragment can change the
 * target without rebinding.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class FragmentMuseGtagSetupApplySensorBindingImpl extends FragmentMuseGtagSetupApplySensorBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding tags are found by id: the background video goes to slot 4 and the
        // overlay to slot 5, which is where the constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_video_view, 4);
        sViewsWithIds.put(R.id.white_overlay, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback837;
    private final android.view.View.OnClickListener mCallback839;
    private final android.view.View.OnClickListener mCallback838;

    public FragmentMuseGtagSetupApplySensorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMuseGtagSetupApplySensorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.privanix.musewatch.widget.MutedVideoView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[5]
            );
        // The tags that mapBindings used to find these views are cleared once the views are
        // captured.
        this.getStarted.setTag(null);
        this.howToInstall.setTag(null);
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback837 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback839 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback838 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones starting value with only
                // the bit that makes executeBindings attach listeners.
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
        // 28 is the same id that setFragment reports through notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.setup.MuseGTagApplySensorFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.setup.MuseGTagApplySensorFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Only 0x1 is raised, so the rebind does not reattach listeners. None is needed,
            // because each callback reads mFragment when it is clicked.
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
        long dirtyFlags = 0;
        // Reading and resetting the flags in one locked step keeps a concurrent setFragment for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.gtag.setup.MuseGTagApplySensorFragment fragment = mFragment;
        // This is true only after invalidateAll. A setFragment call alone sets 0x1 and skips this
        // block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.getStarted.setOnClickListener(mCallback839);
            this.howToInstall.setOnClickListener(mCallback838);
            this.llGoBack.setOnClickListener(mCallback837);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping howToInstall fires mCallback838, which was built with id 2, so this
        // switch calls fragment.howToApply().
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.setup.MuseGTagApplySensorFragment fragment = mFragment;


                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                // If no fragment has been set, the tap is silently ignored.
                if (fragmentJavaLangObjectNull) {




                    fragment.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.setup.MuseGTagApplySensorFragment fragment = mFragment;


                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.howToApply();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.setup.MuseGTagApplySensorFragment fragment = mFragment;


                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onSubmit();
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
