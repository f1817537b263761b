/*
 * Binds activity_buy_plan_gtag by collecting 13 view slots and wiring three clicks to the bound
 * activity. Slots 0 to 3 hold the root, llGoBack, btJoin and btRetry, found through binding tags
 * that the constructor then clears. Slots 4 to 12 are found by id through sViewsWithIds. The
 * constructor makes click callbacks with source ids 1 to 3 and calls invalidateAll. The next
 * executeBindings attaches those callbacks, and each click comes back through
 * _internalCallbackOnClick, which calls a method on the current activity. mDirtyFlags records the
 * pending work and is read and written only under synchronized(this).
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class ActivityBuyPlanGtagBindingImpl extends ActivityBuyPlanGtagBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills; ids 4 to 12
        // cover the views without binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView51, 4);
        sViewsWithIds.put(R.id.textView87, 5);
        sViewsWithIds.put(R.id.tl_tabs, 6);
        sViewsWithIds.put(R.id.recy_gtag_plans, 7);
        sViewsWithIds.put(R.id.shimmer_view_container, 8);
        sViewsWithIds.put(R.id.imageView9, 9);
        sViewsWithIds.put(R.id.cl_payment_status, 10);
        sViewsWithIds.put(R.id.iv_status, 11);
        sViewsWithIds.put(R.id.tv_status, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback372;
    @Nullable
    private final android.view.View.OnClickListener mCallback374;
    @Nullable
    private final android.view.View.OnClickListener mCallback373;

    public ActivityBuyPlanGtagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, indices 0 to 12, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBuyPlanGtagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (com.factor.bouncy.BouncyRecyclerView) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.btJoin.setTag(null);
        this.btRetry.setTag(null);
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback372 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback374 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback373 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the bit executeBindings checks before attaching listeners,
                // and clears any bit set before this call.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1 from setActivity, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id that setActivity passes to notifyPropertyChanged; any other id
        // leaves the binding untouched and returns false.
        if (1 == variableId) {
            setActivity((com.privanix.musewatch.ui.activity.gtag.BuyPlanGtagActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.privanix.musewatch.ui.activity.gtag.BuyPlanGtagActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // executeBindings never tests 0x1. The callbacks read mActivity at click time, so a
            // new activity takes effect without reattaching listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // The flags are copied and cleared under the lock, so bits set while bindings run stay
            // recorded for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.activity.gtag.BuyPlanGtagActivity mActivity = this.mActivity;

        // Listeners are attached only on a pass that follows invalidateAll; a pass triggered only
        // by setActivity skips this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btJoin.setOnClickListener(mCallback373);
            this.btRetry.setOnClickListener(mCallback374);
            this.llGoBack.setOnClickListener(mCallback372);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor; ids outside 1 to 3 do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Activity != null
                boolean Activity_javaLangObjectNull = false;
                // Activity
                com.privanix.musewatch.ui.activity.gtag.BuyPlanGtagActivity mActivity = this.mActivity;



                // Each case reads mActivity once into a local and skips the call when it is null,
                // so clicks before setActivity are ignored.
                Activity_javaLangObjectNull = (mActivity) != (null);
                if (Activity_javaLangObjectNull) {


                    mActivity.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Activity != null
                boolean Activity_javaLangObjectNull = false;
                // Activity
                com.privanix.musewatch.ui.activity.gtag.BuyPlanGtagActivity mActivity = this.mActivity;



                Activity_javaLangObjectNull = (mActivity) != (null);
                if (Activity_javaLangObjectNull) {




                    // Runs when btJoin is clicked.
                    mActivity.buyNow();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Activity != null
                boolean Activity_javaLangObjectNull = false;
                // Activity
                com.privanix.musewatch.ui.activity.gtag.BuyPlanGtagActivity mActivity = this.mActivity;



                Activity_javaLangObjectNull = (mActivity) != (null);
                if (Activity_javaLangObjectNull) {




                    // Runs when btRetry is clicked.
                    mActivity.retryPlans();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Activity
        flag 1 (0x2L): null
    flag mapping end*/
}
