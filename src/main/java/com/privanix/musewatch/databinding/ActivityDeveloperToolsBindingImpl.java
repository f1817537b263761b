/*
 * Wires the developer tools screen's four clickable rows to a DeveloperToolsActivity held in
 * mActivity. The constructor pulls ten views out of the inflated layout through mapBindings and
 * passes them to the parent by slot index. It then creates one OnClickListener per clickable view,
 * with source ids 1 to 4, and calls invalidateAll to schedule executeBindings, which attaches the
 * listeners when flag 0x2 is set. A click comes back through _internalCallbackOnClick, which reads
 * mActivity at that moment and calls the matching activity method. mDirtyFlags, guarded by
 * synchronized(this), is the state the setters and the binding pass share.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;

public class ActivityDeveloperToolsBindingImpl extends ActivityDeveloperToolsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id without a binding expression to its slot in the array that mapBindings
        // fills, here slots 5 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 5);
        sViewsWithIds.put(R.id.linearLayout34, 6);
        sViewsWithIds.put(R.id.imageView11, 7);
        sViewsWithIds.put(R.id.imageView12, 8);
        sViewsWithIds.put(R.id.tv_sync, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback895;
    private final View.OnClickListener mCallback898;
    private final View.OnClickListener mCallback897;
    private final View.OnClickListener mCallback896;

    public ActivityDeveloperToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array: slots 0 to 4 hold the root and the four
        // clickable rows, and slots 5 to 9 hold the views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDeveloperToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the parent constructor's parameter order, so
        // bindings[7] becomes the first ImageView and bindings[1] becomes llGoBack.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.llGoBack.setTag(null);
        this.llOptionName.setTag(null);
        this.llOptionPersonal.setTag(null);
        this.llOptionThirdAprty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback895 = new OnClickListener(this, 1);
        mCallback898 = new OnClickListener(this, 4);
        mCallback897 = new OnClickListener(this, 3);
        mCallback896 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 is the only bit
                // executeBindings acts on.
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
        // Id 1 is the activity variable, and a value of another type throws ClassCastException at
        // the cast. Any other id changes nothing and returns false.
        if (1 == variableId) {
            setActivity((com.privanix.musewatch.ui.activity.DeveloperToolsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.privanix.musewatch.ui.activity.DeveloperToolsActivity Activity) {
        // Only 0x1 is set, and executeBindings does not test it, so no listener is reattached. The
        // listeners read mActivity on every click, so later clicks reach the new activity, and
        // null makes them do nothing.
        this.mActivity = Activity;
        synchronized(this) {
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
            // Copying and clearing the flags under the lock means a setter running during this
            // pass marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.activity.DeveloperToolsActivity activity = mActivity;
        if ((dirtyFlags & 0x2L) != 0) {

            this.llGoBack.setOnClickListener(mCallback895);
            this.llOptionName.setOnClickListener(mCallback896);
            this.llOptionPersonal.setOnClickListener(mCallback897);
            this.llOptionThirdAprty.setOnClickListener(mCallback898);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.privanix.musewatch.ui.activity.DeveloperToolsActivity activity = null;
        // An id outside 1 to 4 matches no case, so the click is ignored.
        switch(sourceId) {
            case 1: {
                // activity
                activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // activity
                activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.clickExportDB();
                }
                break;
            }
            case 3: {
                // activity
                activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.clickImportDB();
                }
                break;
            }
            case 4: {
                // activity
                activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.clickSyncCloud();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
