/*
 * Binds the crop-picture screen's views to a FitProfileCropPictureFragment. The constructor finds
 * the views once through mapBindings and creates six click listeners, each tagged with a numeric
 * source id, and _internalCallbackOnClick maps each id to one fragment method. invalidateAll sets
 * the only flag that makes executeBindings attach those listeners. setFragment only stores the
 * fragment and requests a rebind, because the listeners read mFragment when a tap happens rather
 * than capturing it. A fragment set after the listeners are attached still receives the clicks,
 * and taps before any fragment is set do nothing.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentFitProfileCropPictureBindingImpl extends FragmentFitProfileCropPictureBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are looked up by id and stored at the given index of the bindings
        // array. Indices 0 to 6 hold the root and the tagged views that carry bindings, so the
        // array needs 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout16, 7);
        sViewsWithIds.put(R.id.crop_view, 8);
        sViewsWithIds.put(R.id.ll_option, 9);
        sViewsWithIds.put(R.id.linearLayout22, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.cardview.widget.CardView cardView4;
    @NonNull
    private final android.widget.LinearLayout linearLayout5;
    @NonNull
    private final androidx.cardview.widget.CardView cardView6;
    // listeners
    private final android.view.View.OnClickListener backClickListener;
    private final android.view.View.OnClickListener rotateClickListener;
    private final android.view.View.OnClickListener cropClickListener;
    private final android.view.View.OnClickListener toggleFlipClickListener;
    private final android.view.View.OnClickListener flipHorizontalClickListener;
    private final android.view.View.OnClickListener flipVerticalClickListener;
    /**
     * Starts with every bit set, so the binding reports pending work from the moment it exists;
     * invalidateAll in the constructor then replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFitProfileCropPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the size of the bindings array, one past the highest index used (10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFitProfileCropPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no fields, which is why onFieldChange has no cases and
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.canhub.cropper.CropImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each tagged view has its tag cleared once it has been captured in the bindings array.
        this.ivClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.cardView4.setTag(null);
        this.linearLayout5 = (android.widget.LinearLayout) bindings[5];
        this.linearLayout5.setTag(null);
        this.cardView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.cardView6.setTag(null);
        this.tvHorizontal.setTag(null);
        this.tvVertical.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        rotateClickListener = new com.privanix.musewatch.generated.callback.OnClickListener(this, 6);
        cropClickListener = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
        toggleFlipClickListener = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        flipHorizontalClickListener = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        flipVerticalClickListener = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        // Comes after the listeners are created, because it schedules the pass that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the single 0x2 bit is the one executeBindings checks
                // before attaching the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the fragment bit 0x1, which leads to no
            // view changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller knows the variable does not belong to this layout.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileCropPictureFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileCropPictureFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so setting a fragment causes a rebind
            // pass that touches no views. The new fragment reaches the clicks because the
            // listeners read mFragment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by another thread during this pass
            // are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileCropPictureFragment fragment = mFragment;
        // True after invalidateAll, for example on the first pass after construction. The
        // listeners are fixed objects, so attaching them again on a later invalidation has no
        // further effect.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivClose.setOnClickListener(backClickListener);
            this.cardView4.setOnClickListener(toggleFlipClickListener);
            this.linearLayout5.setOnClickListener(cropClickListener);
            this.cardView6.setOnClickListener(rotateClickListener);
            this.tvHorizontal.setOnClickListener(flipHorizontalClickListener);
            this.tvVertical.setOnClickListener(flipVerticalClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor. For example, a tap on
        // tvVertical arrives as 2 and calls flipImage(0), while tvHorizontal arrives as 3 and
        // calls flipImage(1). An id with no case is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileCropPictureFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                // Because mFragment was read once into a local, a setFragment(null) after the
                // check cannot null the reference before the call; with no fragment set, the tap
                // does nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileCropPictureFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.flipImage(0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileCropPictureFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.flipImage(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileCropPictureFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.toggleFlipOptions();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileCropPictureFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.cropImage();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileCropPictureFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.rotateImage();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
