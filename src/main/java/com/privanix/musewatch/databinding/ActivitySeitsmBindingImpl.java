/*
 * Concrete binding for the activity_seitsm layout. It looks up eleven views, keeps the scroll root
 * and six TextViews, and turns taps on those TextViews into calls on the bound SEITSMActivity.
 * Each TextView gets its own generated OnClickListener with a source id from 1 to 6, and every
 * click goes to _internalCallbackOnClick, which switches on that id. mDirtyFlags, guarded by
 * synchronizing on this, records pending work: invalidateAll and setActivity set bits and request
 * a rebind, and executeBindings consumes them. The activity is read when a click happens, not
 * copied into the listeners.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class ActivitySeitsmBindingImpl extends ActivitySeitsmBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the four EditText ids in slots 7 to 10 of the bindings array. Slots 0 to 6, which
        // hold the root and the six TextViews, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_socket_url, 7);
        sViewsWithIds.put(R.id.et_server_cmd, 8);
        sViewsWithIds.put(R.id.et_apdu, 9);
        sViewsWithIds.put(R.id.et_apdu_response, 10);
    }
    // views
    @NonNull
    private final com.factor.bouncy.BouncyNestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback166;
    private final android.view.View.OnClickListener mCallback167;
    private final android.view.View.OnClickListener mCallback164;
    private final android.view.View.OnClickListener mCallback165;
    private final android.view.View.OnClickListener mCallback162;
    private final android.view.View.OnClickListener mCallback163;

    public ActivitySeitsmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10, the highest index cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySeitsmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9, 10, 8 and 7 go to etApdu, etApduResponse, etServerCmd and etSocketUrl, the same
        // slots the static map gave those ids.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            );
        this.mboundView0 = (com.factor.bouncy.BouncyNestedScrollView) bindings[0];
        // Each captured view has its tag reset to null, and the six TextViews below get the same
        // treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback166 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
        mCallback167 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 6);
        mCallback164 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback165 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback162 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback163 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        // Sets the listener bit, so the first executeBindings attaches all six click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only bit 0x2 set. That is enough, because
                // executeBindings acts on no other bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the 0x1 that setActivity sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts. Any other id changes nothing and returns
        // false.
        if (1 == variableId) {
            setActivity((com.privanix.musewatch.ui.activity.ring.pay.SEITSMActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.privanix.musewatch.ui.activity.ring.pay.SEITSMActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Only bit 0x1 is set, so a new activity does not reattach the listeners. None is
            // needed, because each click reads mActivity again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Taking a snapshot and clearing under the lock keeps any flags set during this pass
            // for the next one instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.activity.ring.pay.SEITSMActivity activity = mActivity;
        // Listeners are attached only when bit 0x2 is set, which happens after invalidateAll,
        // including the call in the constructor.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback162);
            this.mboundView2.setOnClickListener(mCallback163);
            this.mboundView3.setOnClickListener(mCallback164);
            this.mboundView4.setOnClickListener(mCallback165);
            this.mboundView5.setOnClickListener(mCallback166);
            this.mboundView6.setOnClickListener(mCallback167);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener that fired: 1 is toggleWebsocket, 2 saveWebsocketURL, 3
        // switchOnSecora, 4 switchOffSecora, 5 sendServerCommand and 6 getCustomApdu. An id
        // outside 1 to 6 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // activity
                com.privanix.musewatch.ui.activity.ring.pay.SEITSMActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // A click that arrives before setActivity, or after it was given null, is dropped
                // with no effect. Every case below repeats this check.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.toggleWebsocket();
                }
                break;
            }
            case 2: {
                // activity
                com.privanix.musewatch.ui.activity.ring.pay.SEITSMActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.saveWebsocketURL();
                }
                break;
            }
            case 3: {
                // activity
                com.privanix.musewatch.ui.activity.ring.pay.SEITSMActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.switchOnSecora();
                }
                break;
            }
            case 4: {
                // activity
                com.privanix.musewatch.ui.activity.ring.pay.SEITSMActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.switchOffSecora();
                }
                break;
            }
            case 5: {
                // activity
                com.privanix.musewatch.ui.activity.ring.pay.SEITSMActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.sendServerCommand();
                }
                break;
            }
            case 6: {
                // activity
                com.privanix.musewatch.ui.activity.ring.pay.SEITSMActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.getCustomApdu();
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
