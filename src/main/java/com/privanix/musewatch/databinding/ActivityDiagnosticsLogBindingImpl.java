/*
 * Connects the diagnostics log layout's llGoBack and tvSendLogs to a DiagnosticsLogActivity. The
 * constructor fills ten slots with mapBindings, hands them to the parent in its parameter order,
 * creates two OnClickListeners with source ids 1 and 2, and calls invalidateAll to schedule
 * executeBindings. That pass attaches the listeners when flag 0x2 is set. A click comes back
 * through _internalCallbackOnClick, which calls onBackPressed or sendLogs on mActivity unless it
 * is null. The other seven views are only exposed as fields.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;

public class ActivityDiagnosticsLogBindingImpl extends ActivityDiagnosticsLogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id, with their slots 3 to 9. For example, R.id.rv_log_files goes to
        // slot 8, which the constructor passes on as rvLogFiles.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 3);
        sViewsWithIds.put(R.id.textView113, 4);
        sViewsWithIds.put(R.id.diagnostics_head_summary, 5);
        sViewsWithIds.put(R.id.select_files_head, 6);
        sViewsWithIds.put(R.id.diagnostics_files_summary, 7);
        sViewsWithIds.put(R.id.rv_log_files, 8);
        sViewsWithIds.put(R.id.tv_empty, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback545;
    private final View.OnClickListener mCallback546;

    public ActivityDiagnosticsLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 2 for the root, llGoBack and tvSendLogs, and 3 to 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDiagnosticsLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSendLogs.setTag(null);
        setRootTag(root);
        // listeners
        mCallback545 = new OnClickListener(this, 1);
        mCallback546 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2, so the next pass reattaches both listeners.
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
        // Only id 1 is accepted; a value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setActivity((com.privanix.musewatch.ui.activity.watch.DiagnosticsLogActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.privanix.musewatch.ui.activity.watch.DiagnosticsLogActivity Activity) {
        // Marks 0x1, which executeBindings ignores. The listeners read mActivity at click time, so
        // the new value, or null, takes effect on the next click.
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
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock so that updates made during the pass request another pass
            // instead of vanishing.
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.activity.watch.DiagnosticsLogActivity activity = mActivity;
        if ((dirtyFlags & 0x2L) != 0) {

            this.llGoBack.setOnClickListener(mCallback545);
            this.tvSendLogs.setOnClickListener(mCallback546);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.privanix.musewatch.ui.activity.watch.DiagnosticsLogActivity activity = null;
        // Ids other than 1 and 2 do nothing, and a null mActivity makes either click a no-op.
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



                    activity.sendLogs();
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
