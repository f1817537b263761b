/*
 * Data binding for the G-tag landing layout: it gathers the layout's views into a 32-slot array,
 * keeps the hosting fragment, and sends clicks on six views to methods of that fragment. The
 * constructor clears view tags, builds six click listeners that each carry a source id, and calls
 * invalidateAll so that the first executeBindings pass attaches them. setFragment only stores the
 * fragment and marks a dirty bit. Each click reads the fragment at click time, so listeners
 * attached before setFragment still reach a fragment set later. Dirty flags are read and written
 * only while synchronized on the binding.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentMuseGtagLandingBindingImpl extends FragmentMuseGtagLandingBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to array slots 7 through 31. Slots 0 to 6 are not listed here; they hold
        // the seven views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView51, 7);
        sViewsWithIds.put(R.id.textView87, 8);
        sViewsWithIds.put(R.id.imageView23, 9);
        sViewsWithIds.put(R.id.tv_waitlist_head, 10);
        sViewsWithIds.put(R.id.tv_waitlist_number, 11);
        sViewsWithIds.put(R.id.shimmer_view_container, 12);
        sViewsWithIds.put(R.id.imageView9, 13);
        sViewsWithIds.put(R.id.card_book_call, 14);
        sViewsWithIds.put(R.id.textView75, 15);
        sViewsWithIds.put(R.id.textView80, 16);
        sViewsWithIds.put(R.id.ll_waitlist_goals, 17);
        sViewsWithIds.put(R.id.textView90, 18);
        sViewsWithIds.put(R.id.recy_goals, 19);
        sViewsWithIds.put(R.id.textView85, 20);
        sViewsWithIds.put(R.id.recy_achieve, 21);
        sViewsWithIds.put(R.id.textView86, 22);
        sViewsWithIds.put(R.id.tv_waitlist_number_bottom, 23);
        sViewsWithIds.put(R.id.tv_waitlist_head_bottom, 24);
        sViewsWithIds.put(R.id.shimmer_view_container_bottom, 25);
        sViewsWithIds.put(R.id.ll_inactive_card, 26);
        sViewsWithIds.put(R.id.tV_footer_1, 27);
        sViewsWithIds.put(R.id.tV_footer_2, 28);
        sViewsWithIds.put(R.id.tV_footer_3, 29);
        sViewsWithIds.put(R.id.tV_footer_4, 30);
        sViewsWithIds.put(R.id.white_overlay, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final View.OnClickListener mCallback336;
    private final View.OnClickListener mCallback338;
    private final View.OnClickListener mCallback334;
    private final View.OnClickListener mCallback335;
    private final View.OnClickListener mCallback337;
    private final View.OnClickListener mCallback339;

    public FragmentMuseGtagLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the slot count, covering indexes 0 to 31, where 31 is the highest index put into
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentMuseGtagLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked, which matches
        // onFieldChange always returning false. The casts must follow the superclass constructor's
        // parameter order, or views land in the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[31]
            );
        // The views in slots 0 to 6 have their tags cleared once they are in the array.
        this.btBuyNow.setTag(null);
        this.btJoin.setTag(null);
        this.btJoinBottom.setTag(null);
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView81.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback336 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback338 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
        mCallback334 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback335 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback337 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback339 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 6);
        // Sets flag 0x2 and schedules a pass, so listeners are attached even if setFragment is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any pending 0x1 bit is dropped; executeBindings has no
                // branch for it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either flag bit is pending; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id for the fragment variable. Any other id leaves the binding unchanged and
        // returns false.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.landing.GTagLandingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.landing.GTagLandingFragment Fragment) {
        // Only the dirty flags are guarded by the lock; the fragment reference is written outside
        // it.
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 does not re-attach listeners in executeBindings. A new fragment takes effect
            // because each click handler reads mFragment directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock. A flag set during this pass then schedules a new pass
            // instead of being wiped out at the end.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.gtag.landing.GTagLandingFragment Fragment = mFragment;
        // Runs only after invalidateAll. For example, a pass triggered only by setFragment sees
        // dirtyFlags 0x1, so nothing here runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btBuyNow.setOnClickListener(mCallback336);
            this.btJoin.setOnClickListener(mCallback335);
            this.btJoinBottom.setOnClickListener(mCallback339);
            this.llGoBack.setOnClickListener(mCallback334);
            this.mboundView4.setOnClickListener(mCallback337);
            this.textView81.setOnClickListener(mCallback338);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 6 come from the listeners built in the constructor. An id outside that
        // range does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // The field is read once into a local before the null check. A click before
                // setFragment, or after it is set to null, is ignored.
                com.privanix.musewatch.ui.fragment.gtag.landing.GTagLandingFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // Id 2 is the listener on btJoin.
                com.privanix.musewatch.ui.fragment.gtag.landing.GTagLandingFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.joinWait();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // Id 3 is the listener on btBuyNow.
                com.privanix.musewatch.ui.fragment.gtag.landing.GTagLandingFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.buyNow();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // Id 4 is the listener on mboundView4, the TextView in slot 4.
                com.privanix.musewatch.ui.fragment.gtag.landing.GTagLandingFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.alreadyHave();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // Id 5 is the listener on textView81.
                com.privanix.musewatch.ui.fragment.gtag.landing.GTagLandingFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.bookCall();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // Id 6 is the listener on btJoinBottom, which calls buyNowB and not joinWait.
                com.privanix.musewatch.ui.fragment.gtag.landing.GTagLandingFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.buyNowB();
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
