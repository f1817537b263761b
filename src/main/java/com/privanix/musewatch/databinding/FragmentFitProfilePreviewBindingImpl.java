/*
 * Keeps the preview screen's two mode buttons in step with the fragment's squareSelected LiveData
 * and routes four clicks to the fragment. A change of state only sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and
 * reapplies only the views they cover. Bit 0x1 means the LiveData value changed, 0x2 means a new
 * fragment was set and 0x4 means a full refresh, and only a full refresh also installs the click
 * listeners. Each listener carries a source id that _internalCallbackOnClick maps to one fragment
 * method.
 */
package com.privanix.musewatch.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;

public class FragmentFitProfilePreviewBindingImpl extends FragmentFitProfilePreviewBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // constraintLayout16 and preview have ids but no expressions, so they take fixed slots 5
        // and 6 in the array that mapBindings returns. Slots 0 to 4 hold the views that carry
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout16, 5);
        sViewsWithIds.put(R.id.preview, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 and mboundView3 form the pair that squareSelected styles opposite each other.
     * They are held only in private fields here.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback144;
    /**
     * Each listener is built once with the source id that _internalCallbackOnClick switches on:
     * mCallback142 has id 1, mCallback143 id 2, mCallback144 id 3 and mCallback145 id 4.
     */
    private final View.OnClickListener mCallback142;
    private final View.OnClickListener mCallback145;
    private final View.OnClickListener mCallback143;

    public FragmentFitProfilePreviewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: 0 to 4 are found through the layout's binding tags, and 5 and
        // 6 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFitProfilePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the squareSelected LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            );
        // The tags used only to locate bound views are cleared once the views have been found.
        this.btLoader.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback144 = new OnClickListener(this, 3);
        mCallback142 = new OnClickListener(this, 1);
        mCallback145 = new OnClickListener(this, 4);
        mCallback143 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x4 alone passes both the 0x4 and the 0x7 tests in
            // executeBindings, so keeping any other pending bits would change nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is also true for the initial all-ones value, before the first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the fragment variable's id. Any other id leaves the binding unchanged and returns
        // false, and a value of the wrong type throws ClassCastException.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfilePreviewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfilePreviewFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 restyles the pair and re-registers the LiveData. The listeners are not
            // reinstalled, because they read mFragment at the moment of the click.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 28 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the squareSelected LiveData; a change in any other slot is reported as
                // no change.
                return onChangeFragmentSquareSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentSquareSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FragmentSquareSelected, int fieldId) {
        // Only fieldId 0, the LiveData's value, marks bit 0x1. Returning true lets the base class
        // schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy and clears it under the lock, so changes that arrive while the views
            // are updated set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> fragmentSquareSelected = null;
        int fragmentSquareSelectedViewsSlotTextGetColorMboundView3TextColorInt = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxFragmentSquareSelectedGetValue = false;
        Drawable objectAnimBg = null;
        Drawable Object_Bg = null;
        int fragmentSquareSelectedViewsWhiteGetColorMboundView2TextColorInt = 0;
        // mFragment is read once, so the whole pass works against a single fragment.
        com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfilePreviewFragment fragment = mFragment;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no fragment the LiveData stays null. Registering null drops any earlier
                // observation, and the value then unboxes to false.
                if (fragment != null) {
                    // read fragment.squareSelected
                    fragmentSquareSelected = fragment.squareSelected;
                }
                // Observes the current LiveData in slot 0 and replaces any earlier registration,
                // so later value changes come back through onFieldChange.
                updateLiveDataRegistration(0, fragmentSquareSelected);


                // read androidx.databinding.ViewDataBinding.safeUnbox(fragment.squareSelected.getValue())
                androidxDatabindingViewDataBindingSafeUnboxFragmentSquareSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(fragmentSquareSelected != null ? fragmentSquareSelected.getValue() : null);
                // safeUnbox turns a null value into false. For example, true gives mboundView2
                // white text on background_green_border and mboundView3 slot_text_color on
                // background_green_border_unselected. False or null swaps both pairs, so exactly
                // one of the two views looks selected.
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxFragmentSquareSelectedGetValue) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(fragment.squareSelected.getValue()) ? @color/white : @color/slot_text_color
            fragmentSquareSelectedViewsWhiteGetColorMboundView2TextColorInt = androidxDatabindingViewDataBindingSafeUnboxFragmentSquareSelectedGetValue ? getColorFromResource(mboundView2, R.color.white) : getColorFromResource(mboundView2, R.color.slot_text_color);
            // read androidx.databinding.ViewDataBinding.safeUnbox(fragment.squareSelected.getValue()) ? @color/slot_text_color : @color/white
            fragmentSquareSelectedViewsSlotTextGetColorMboundView3TextColorInt = androidxDatabindingViewDataBindingSafeUnboxFragmentSquareSelectedGetValue ? getColorFromResource(mboundView3, R.color.slot_text_color) : getColorFromResource(mboundView3, R.color.white);
            // read androidx.databinding.ViewDataBinding.safeUnbox(fragment.squareSelected.getValue()) ? @drawable/background_green_border : @drawable/background_green_border_unselected
            objectAnimBg = androidxDatabindingViewDataBindingSafeUnboxFragmentSquareSelectedGetValue ?
                    AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.background_green_border) :
                    AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.background_green_border_unselected);
            // read androidx.databinding.ViewDataBinding.safeUnbox(fragment.squareSelected.getValue()) ? @drawable/background_green_border_unselected : @drawable/background_green_border
            Object_Bg = androidxDatabindingViewDataBindingSafeUnboxFragmentSquareSelectedGetValue ?
                    AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.background_green_border_unselected) :
                    AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.background_green_border);
        }
        // Listeners are set only on a full refresh; a later setFragment needs no reinstall because
        // the callbacks read mFragment when fired.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btLoader.setOnClickListener(mCallback145);
            this.ivClose.setOnClickListener(mCallback142);
            this.mboundView2.setOnClickListener(mCallback143);
            this.mboundView3.setOnClickListener(mCallback144);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All four properties are applied together whenever any of the three low bits is
            // dirty, so the pair is always restyled as a whole.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, objectAnimBg);
            this.mboundView2.setTextColor(fragmentSquareSelectedViewsWhiteGetColorMboundView2TextColorInt);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, Object_Bg);
            this.mboundView3.setTextColor(fragmentSquareSelectedViewsSlotTextGetColorMboundView3TextColorInt);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 from ivClose calls back, 2 from mboundView2 calls squareMode, 3 from
        // mboundView3 calls portraitMode and 4 from btLoader calls startUploadProcess. mFragment
        // is read at click time, and if it is null the click is dropped.
        switch(sourceId) {
            case 1: {
                // fragment.back()
                com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfilePreviewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.back();
                }
                break;
            }
            case 3: {
                // fragment.portraitMode()
                com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfilePreviewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull_1 = false;
                // fragment != null
                fragmentJavaLangObjectNull_1 = (fragment) != (null);
                if (fragmentJavaLangObjectNull_1) {


                    fragment.portraitMode();
                }
                break;
            }
            case 2: {
                // fragment.squareMode()
                com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfilePreviewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.squareMode();
                }
                break;
            }
            case 4: {
                // fragment.startUploadProcess()
                com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfilePreviewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull_1 = false;
                // fragment != null
                fragmentJavaLangObjectNull_1 = (fragment) != (null);
                if (fragmentJavaLangObjectNull_1) {


                    fragment.startUploadProcess();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
