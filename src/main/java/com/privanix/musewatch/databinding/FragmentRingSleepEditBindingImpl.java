/*
 * Binds the sleep-edit screen's layout to a RingSleepEditFragment and routes five click targets to
 * it. A static id table and the constructor locate the views. Five OnClickListener wrappers, with
 * source ids 1 to 5, all call back into _internalCallbackOnClick. The first binding pass, forced
 * by invalidateAll, attaches them to the views, and each click then calls the matching method on
 * the current mFragment. mDirtyFlags, guarded by synchronized(this), records which passes are
 * pending.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentRingSleepEditBindingImpl extends FragmentRingSleepEditBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding tag to their slot in the bindings array; slots up to
        // 16 are used here, so the array needs 17 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout15, 6);
        sViewsWithIds.put(R.id.textView88, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.scrollView4, 9);
        sViewsWithIds.put(R.id.sleep_graph, 10);
        sViewsWithIds.put(R.id.tv_actual_start_time, 11);
        sViewsWithIds.put(R.id.tv_actual_end_time, 12);
        sViewsWithIds.put(R.id.white_overlay, 13);
        sViewsWithIds.put(R.id.ll_sleep_progress, 14);
        sViewsWithIds.put(R.id.iv_progress, 15);
        sViewsWithIds.put(R.id.tv_progress, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback347;
    private final android.view.View.OnClickListener mCallback346;
    private final android.view.View.OnClickListener mCallback349;
    private final android.view.View.OnClickListener mCallback348;
    private final android.view.View.OnClickListener mCallback350;

    public FragmentRingSleepEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 17-slot array: slot 0 is the root, the slots
        // listed in sViewsWithIds are filled by id, and the remaining slots come from the layout's
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRingSleepEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.privanix.mfmeter.sleepgraph.SleepStageRangeGraph) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            );
        // Clears the binding tags that were used to locate these views, so they do not linger on
        // the views after mapping.
        this.llGoBack.setTag(null);
        this.llResetTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvSave.setTag(null);
        this.tvStartTime.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback347 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback346 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback349 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback348 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback350 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
        // Runs last so the listeners above exist before the first binding pass that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing any earlier bits including the all-ones start
                // value; executeBindings treats this bit as the signal to attach the click
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as 0x1 after setFragment or 0x2 after invalidateAll, counts as
            // pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted and routed to setFragment; any other id leaves the
        // binding untouched and returns false so the caller knows it was not handled.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.home.events.RingSleepEditFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.home.events.RingSleepEditFragment Fragment) {
        // The click callbacks read mFragment at click time, so a new value takes effect on the
        // next click even though executeBindings reattaches nothing for bit 0x1.
        this.mFragment = Fragment;
        synchronized(this) {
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
        // Snapshots and clears the flags under the lock, so a flag set by another thread during
        // this pass marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.ring.home.events.RingSleepEditFragment fragment = mFragment;
        // Listeners are attached only when bit 0x2 is set: after construction the flags are 0x2
        // and all five are attached, while a later setFragment leaves 0x1 and this block is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llGoBack.setOnClickListener(mCallback346);
            this.llResetTime.setOnClickListener(mCallback349);
            this.tvEndTime.setOnClickListener(mCallback348);
            this.tvSave.setOnClickListener(mCallback350);
            this.tvStartTime.setOnClickListener(mCallback347);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Every case re-reads mFragment and ignores the click when no fragment is bound.
        switch(sourceId) {
            case 1: {
                // Fragment
                com.privanix.musewatch.ui.fragment.ring.home.events.RingSleepEditFragment fragment = mFragment;
                // Fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.backPressed();
                }
                break;
            }
            case 2: {
                // Fragment
                com.privanix.musewatch.ui.fragment.ring.home.events.RingSleepEditFragment fragment = mFragment;
                // Fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Reached from the tvStartTime listener with argument 0; the tvEndTime
                    // listener in case 3 passes 1 to the same method.
                    fragment.changeTime(0);
                }
                break;
            }
            case 3: {
                // Fragment
                com.privanix.musewatch.ui.fragment.ring.home.events.RingSleepEditFragment fragment = mFragment;
                // Fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.changeTime(1);
                }
                break;
            }
            case 4: {
                // Fragment
                com.privanix.musewatch.ui.fragment.ring.home.events.RingSleepEditFragment fragment = mFragment;
                // Fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.resetTime();
                }
                break;
            }
            case 5: {
                // Fragment
                com.privanix.musewatch.ui.fragment.ring.home.events.RingSleepEditFragment fragment = mFragment;
                // Fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.showEditWarningDialog();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
