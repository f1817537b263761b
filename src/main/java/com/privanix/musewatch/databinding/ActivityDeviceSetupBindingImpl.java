/*
 * Binds the device setup layout's four clickable LinearLayouts to a DeviceSetupActivity. The
 * constructor collects five tagged views with mapBindings, passes slot 1 up as llGoBack and keeps
 * slots 0, 2, 3 and 4 here. It then creates one OnClickListener per clickable view, with source
 * ids 1 to 4, and calls invalidateAll to schedule executeBindings, which attaches the listeners
 * when flag 0x2 is set. Clicks return through _internalCallbackOnClick, which calls onBackPressed,
 * setupMinimalisticModern, setupGTag or setupRing on whatever mActivity holds at click time. The
 * setters and the binding pass share mDirtyFlags under synchronized(this).
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.generated.callback.OnClickListener;

public class ActivityDeviceSetupBindingImpl extends ActivityDeviceSetupBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because all five slots are filled from tagged views, so no view is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private final View.OnClickListener mCallback512;
    private final View.OnClickListener mCallback511;
    private final View.OnClickListener mCallback510;
    private final View.OnClickListener mCallback509;

    public ActivityDeviceSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root ConstraintLayout in 0 and the four clickable LinearLayouts in 1 to
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback512 = new OnClickListener(this, 4);
        mCallback511 = new OnClickListener(this, 3);
        mCallback510 = new OnClickListener(this, 2);
        mCallback509 = new OnClickListener(this, 1);
        // Called last so every listener field exists before a binding pass reads it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone, the only bit executeBindings checks, so the
                // next pass reattaches all four listeners.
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
        if (1 == variableId) {
            // A value that is not a DeviceSetupActivity throws ClassCastException; ids other than
            // 1 return false and change nothing.
            setActivity((com.privanix.musewatch.ui.activity.app.DeviceSetupActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.privanix.musewatch.ui.activity.app.DeviceSetupActivity Activity) {
        // Sets only 0x1, which executeBindings does not test, so no listener changes. The
        // listeners look up mActivity on each click, so they reach the new value, and null makes
        // clicks no-ops.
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
            // The snapshot and reset happen under the lock, so flags set by another thread during
            // the pass schedule a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.activity.app.DeviceSetupActivity activity = mActivity;
        if ((dirtyFlags & 0x2L) != 0) {

            this.llGoBack.setOnClickListener(mCallback509);
            this.mboundView2.setOnClickListener(mCallback510);
            this.mboundView3.setOnClickListener(mCallback511);
            this.mboundView4.setOnClickListener(mCallback512);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.privanix.musewatch.ui.activity.app.DeviceSetupActivity activity = null;
        // Each case reads mActivity again and calls nothing when it is null; an unknown sourceId
        // matches no case and does nothing.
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



                    activity.setupMinimalisticModern();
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



                    activity.setupGTag();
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



                    activity.setupRing();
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
