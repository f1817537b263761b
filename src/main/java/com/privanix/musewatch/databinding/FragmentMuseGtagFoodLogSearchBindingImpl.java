/*
 * Connects the food-log search layout to a GTagFoodLogSearchFragment and forwards three button
 * clicks to it. The constructor maps the view tree into a 12-slot array with mapBindings and
 * passes the typed views to the base class. It then builds OnClickListener objects numbered 1 to 3
 * and calls invalidateAll, which sets dirty bit 0x2 and requests a rebind. executeBindings takes
 * and clears the bits under this object's lock and attaches the listeners when 0x2 is set. Each
 * click reads mFragment at that moment, so setFragment can come before or after the listeners are
 * attached.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;

public class FragmentMuseGtagFoodLogSearchBindingImpl extends FragmentMuseGtagFoodLogSearchBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots 4 to 11. Slots 0 to 3 have no entry here: mapBindings fills
        // them from the layout itself, and the constructor reads slot 0 as the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView81, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.et_search_box, 6);
        sViewsWithIds.put(R.id.rv_foods, 7);
        sViewsWithIds.put(R.id.ll_next_container, 8);
        sViewsWithIds.put(R.id.ll_db_downloading, 9);
        sViewsWithIds.put(R.id.tv_download_status, 10);
        sViewsWithIds.put(R.id.tv_download_progress, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback159;
    private final View.OnClickListener mCallback160;
    private final View.OnClickListener mCallback161;

    public FragmentMuseGtagFoodLogSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, covering indexes 0 through 11; 11 is the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMuseGtagFoodLogSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.llCancel.setTag(null);
        this.llSetDb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback159 = new OnClickListener(this, 1);
        mCallback160 = new OnClickListener(this, 2);
        mCallback161 = new OnClickListener(this, 3);
        // Must come after the listeners are created, because the rebind it requests is what
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so the all-ones start value and any pending 0x1 are
                // replaced by 0x2 alone, the bit executeBindings checks.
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
        // Only variable id 28 is taken, the same id setFragment passes to notifyPropertyChanged.
        // Any other id returns false, so the caller knows the value was not used.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.foodlog.GTagFoodLogSearchFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.foodlog.GTagFoodLogSearchFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 triggers no work in executeBindings. The click handlers read mFragment
            // directly, so the new fragment takes effect on the next click.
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
        synchronized(this) {
            // Copying and clearing under the same lock as the setters means a bit set while
            // bindings run stays in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.gtag.foodlog.GTagFoodLogSearchFragment fragment = mFragment;
        // Right after construction dirtyFlags is 0x2, so all three listeners are attached. After
        // only a setFragment call it is 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llCancel.setOnClickListener(mCallback160);
            this.llSetDb.setOnClickListener(mCallback159);
            this.submit.setOnClickListener(mCallback161);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.gtag.foodlog.GTagFoodLogSearchFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // mFragment is read once into a local, so a concurrent setFragment(null) cannot
                // clear it between the check and the call. With no fragment set, the click is
                // ignored.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.addDB();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.gtag.foodlog.GTagFoodLogSearchFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Reached through listener 2, which sits on llCancel.
                    fragment.back();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.gtag.foodlog.GTagFoodLogSearchFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Reached through listener 3, which sits on the submit view.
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
        flag 1 (0x2L): null
    flag mapping end*/
}
