/*
 * Wires the URL browser layout's back button to the bound activity. Construction finds the views,
 * creates one click callback and invalidates, so the first executeBindings attaches that callback.
 * Each click reads mActivity at that moment and calls its onBackPressed. The layout observes
 * nothing, so setActivity only marks a bit and requests a rebind.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.BR;
import com.privanix.musewatch.R;

public class ActivityUrlBrowserBindingImpl extends ActivityUrlBrowserBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // wv_browser, pb_progress and white_overlay carry no binding expression and take fixed
        // slots 2 to 4; slots 0 and 1 hold the root and the back button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wv_browser, 2);
        sViewsWithIds.put(R.id.pb_progress, 3);
        sViewsWithIds.put(R.id.white_overlay, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback767;

    /**
     * mapBindings fills a five-slot array, indices 0 to 4, which matches the highest slot used in
     * sViewsWithIds.
     */
    public ActivityUrlBrowserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUrlBrowserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are reserved, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.view.View) bindings[4]
            , (android.webkit.WebView) bindings[2]
            );
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback767 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback767 is assigned, so the first binding pass has a listener to attach.
        invalidateAll();
    }

    /**
     * Bit 0x2 marks a full refresh and is the only bit that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.activity == variableId) {
            setActivity((com.privanix.musewatch.ui.activity.app.UrlBrowserActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings does not test, so a new activity changes no views. The
     * click callback picks it up by reading mActivity when the button is tapped.
     */
    public void setActivity(@Nullable com.privanix.musewatch.ui.activity.app.UrlBrowserActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives during the pass
     * sets a fresh bit instead of being erased.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.activity.app.UrlBrowserActivity activity = mActivity;
        if ((dirtyFlags & 0x2L) != 0) {
            this.llGoBack.setOnClickListener(mCallback767);
        }
    }
    /**
     * sourceId is not checked because 1 is the only callback id. mActivity is read once into a
     * local so the null check and the call use the same object; with no activity set, a click does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.privanix.musewatch.ui.activity.app.UrlBrowserActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
