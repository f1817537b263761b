/*
 * Wires the clickable views of the ring size selection screen to a RingSelectSizeFragment held in
 * mFragment. The constructor collects the layout's views into a 39-slot array and hands most of
 * them to the superclass. It keeps seven image views of its own, creates twelve click listeners
 * that each carry a source id, and calls invalidateAll so the first executeBindings attaches those
 * listeners. Each click comes back to _internalCallbackOnClick with its source id, which calls the
 * matching method on the fragment current at that moment, or does nothing while no fragment is
 * set. Two dirty flag bits, guarded by a lock on this, decide what executeBindings has to redo.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * Implements Listener so each of its OnClickListener instances can route a click back here
 * together with its numeric source id.
 */
public class FragmentRingSelectSizeBindingImpl extends FragmentRingSelectSizeBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no binding tag to its slot in the bindings array. Slots 13 to 38
     * come from here, and slots 0 to 12 are found through the tags the layout puts on its bound
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 13);
        sViewsWithIds.put(R.id.ll_go_back, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.tv_1, 16);
        sViewsWithIds.put(R.id.sp_variant, 17);
        sViewsWithIds.put(R.id.imageView46, 18);
        sViewsWithIds.put(R.id.tv_2, 19);
        sViewsWithIds.put(R.id.iv_preview, 20);
        sViewsWithIds.put(R.id.tv_preview, 21);
        sViewsWithIds.put(R.id.recy_colors, 22);
        sViewsWithIds.put(R.id.tv_3, 23);
        sViewsWithIds.put(R.id.ll_empty_orders, 24);
        sViewsWithIds.put(R.id.tv_, 25);
        sViewsWithIds.put(R.id.recy_orders, 26);
        sViewsWithIds.put(R.id.sleep_consistency_progress_text2, 27);
        sViewsWithIds.put(R.id.sleep_consistency_progress_text, 28);
        sViewsWithIds.put(R.id.tv_faq_answer_1, 29);
        sViewsWithIds.put(R.id.tv_faq_answer_2, 30);
        sViewsWithIds.put(R.id.tv_faq_answer_3, 31);
        sViewsWithIds.put(R.id.tv_faq_answer_4, 32);
        sViewsWithIds.put(R.id.tv_faq_answer_5, 33);
        sViewsWithIds.put(R.id.tv_faq_answer_6, 34);
        sViewsWithIds.put(R.id.tv_faq_answer_7, 35);
        sViewsWithIds.put(R.id.tv_faq_answer_8, 36);
        sViewsWithIds.put(R.id.tv_faq_answer_9, 37);
        sViewsWithIds.put(R.id.black_overlay, 38);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * mboundView4 to mboundView10 are seven bound image views held only by this class. They are
     * not passed to the superclass, and they produce click sources 4 to 10 in that order.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * The number in a callback's name is not its source id: mCallback683 carries source 1 and
     * mCallback694 carries source 12. Match a callback to its action through the constructor, not
     * through its name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback687;
    @Nullable
    private final android.view.View.OnClickListener mCallback689;
    @Nullable
    private final android.view.View.OnClickListener mCallback683;
    @Nullable
    private final android.view.View.OnClickListener mCallback685;
    @Nullable
    private final android.view.View.OnClickListener mCallback691;
    @Nullable
    private final android.view.View.OnClickListener mCallback693;
    @Nullable
    private final android.view.View.OnClickListener mCallback688;
    @Nullable
    private final android.view.View.OnClickListener mCallback694;
    @Nullable
    private final android.view.View.OnClickListener mCallback684;
    @Nullable
    private final android.view.View.OnClickListener mCallback686;
    @Nullable
    private final android.view.View.OnClickListener mCallback690;
    @Nullable
    private final android.view.View.OnClickListener mCallback692;

    public FragmentRingSelectSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 39-element array with the root's views, one per slot index 0 to 38
        // used by the tags and by sViewsWithIds. The private constructor then reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentRingSelectSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched, then passes
        // 32 views in the superclass's parameter order. The slot numbers jump around, so a new
        // view needs both an entry in sViewsWithIds and the right argument position here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[38]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags through which mapBindings found these views; each view stays reachable
        // through its field.
        this.btConfirm.setTag(null);
        this.ivExpand1.setTag(null);
        this.ivFaq1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvContactSupport.setTag(null);
        this.tvOtpResend3.setTag(null);
        this.watchInfo.setTag(null);
        // Attaches this binding to the root view so the root can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback687 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
        // Source ids 1 to 12 are unique across the twelve callbacks, and _internalCallbackOnClick
        // switches on exactly these values. A new callback needs a new id and a matching case.
        mCallback689 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 7);
        mCallback683 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback685 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback691 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 9);
        mCallback693 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 11);
        mCallback688 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 6);
        mCallback694 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 12);
        mCallback684 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback686 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback690 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 8);
        mCallback692 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 10);
        // Replaces the initial all-ones flag value with the 0x2 bit alone, so the first rebind
        // attaches every listener.
        invalidateAll();
    }

    /**
     * Sets only 0x2, the one bit executeBindings acts on, and schedules a rebind. The fragment bit
     * is not needed because the listeners read mFragment each time they fire.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is from construction until executeBindings has
     * copied and cleared the flags.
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
     * Accepts only variable id 28, the same id setFragment reports through notifyPropertyChanged.
     * Any other id returns false and changes nothing. A value of the wrong class under id 28 fails
     * the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.buy.RingSelectSizeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.buy.RingSelectSizeFragment Fragment) {
        // Stores the fragment without touching any view, so the next click uses the new value;
        // null turns every click into a no-op.
        this.mFragment = Fragment;
        synchronized(this) {
            // The 0x1 bit only marks a pending rebind. executeBindings does no view work for this
            // bit alone.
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
        // Copies and clears the flags in one locked step, so a bit set by another thread after
        // this point waits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.ring.buy.RingSelectSizeFragment fragment = mFragment;
        // Listeners are attached only when 0x2 is set, that is after invalidateAll. A setFragment
        // call on its own leaves them in place, since they look up mFragment per click.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each view gets the callback whose source id picks its action: btConfirm gets source
            // 2, which calls confirm, and tvOtpResend3 gets source 1, which calls showSizeHowTo.
            this.btConfirm.setOnClickListener(mCallback684);
            this.ivExpand1.setOnClickListener(mCallback693);
            this.ivFaq1.setOnClickListener(mCallback685);
            // mboundView4 to mboundView10 get sources 4 to 10 in order, ivFaq1 gets 3 and
            // ivExpand1 gets 11.
            this.mboundView10.setOnClickListener(mCallback692);
            this.mboundView4.setOnClickListener(mCallback686);
            this.mboundView5.setOnClickListener(mCallback687);
            this.mboundView6.setOnClickListener(mCallback688);
            this.mboundView7.setOnClickListener(mCallback689);
            this.mboundView8.setOnClickListener(mCallback690);
            this.mboundView9.setOnClickListener(mCallback691);
            this.tvContactSupport.setOnClickListener(mCallback694);
            this.tvOtpResend3.setOnClickListener(mCallback683);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id with no case falls through the switch and nothing happens. Each case reads
        // mFragment once into a local, so the null check and the call see the same object.
        switch(sourceId) {
            // Source 1 is a click on tvOtpResend3.
            case 1: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.buy.RingSelectSizeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.showSizeHowTo();
                }
                break;
            }
            // Sources 3 to 11 each call clickExpandArrow with the clicked view and an index equal
            // to the source id minus 2. For example, ivFaq1 (source 3) passes 1, mboundView5
            // (source 5) passes 3 and ivExpand1 (source 11) passes 9.
            case 5: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.buy.RingSelectSizeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.clickExpandArrow(callbackArg_0, 3);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.buy.RingSelectSizeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.clickExpandArrow(callbackArg_0, 5);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.buy.RingSelectSizeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.clickExpandArrow(callbackArg_0, 1);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.buy.RingSelectSizeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.clickExpandArrow(callbackArg_0, 7);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.buy.RingSelectSizeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.clickExpandArrow(callbackArg_0, 9);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.buy.RingSelectSizeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.clickExpandArrow(callbackArg_0, 4);
                }
                break;
            }
            // Source 12 is a click on tvContactSupport.
            case 12: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.buy.RingSelectSizeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.supportEmail();
                }
                break;
            }
            // Source 2 is a click on btConfirm.
            case 2: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.buy.RingSelectSizeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.confirm();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.buy.RingSelectSizeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.clickExpandArrow(callbackArg_0, 6);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.buy.RingSelectSizeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.clickExpandArrow(callbackArg_0, 8);
                }
                break;
            }
            // Source 4 is a click on mboundView4 and passes index 2, one above ivFaq1's index 1.
            case 4: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.buy.RingSelectSizeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.clickExpandArrow(callbackArg_0, 2);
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
