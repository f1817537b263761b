/*
 * Connects the sleep-goal setup layout to a SleepGoalSetupFragment through two click callbacks:
 * llGoBack calls back() and buttonSubmit calls submit(). No view shows a bound value, so only two
 * dirty bits exist, 0x1 for a new fragment and 0x2 for a full invalidation, and executeBindings
 * acts only on 0x2 to attach the listeners. The fragment is looked up when a click happens, so
 * setting it after the listeners are attached is enough.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentSleepGoalSetupBindingImpl extends FragmentSleepGoalSetupBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 8 are found by id. Slots 0 to 2 hold nsParent, llGoBack and buttonSubmit, whose
     * tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_sleep_image, 4);
        sViewsWithIds.put(R.id.tv_sleep_goal_info, 5);
        sViewsWithIds.put(R.id.tv_sleep_goal_suggestion, 6);
        sViewsWithIds.put(R.id.np_sleep_goal_hours, 7);
        sViewsWithIds.put(R.id.np_sleep_goal_minute, 8);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * mCallback744 carries source id 1 and is attached to llGoBack. mCallback745 carries id 2 and
     * is attached to buttonSubmit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback744;
    @Nullable
    private final android.view.View.OnClickListener mCallback745;

    public FragmentSleepGoalSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSleepGoalSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.NumberPicker) bindings[7]
            , (android.widget.NumberPicker) bindings[8]
            , (com.factor.bouncy.BouncyNestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.buttonSubmit.setTag(null);
        this.llGoBack.setTag(null);
        this.nsParent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback744 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback745 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests.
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
        // 28 is the fragment's variable id, the same id setFragment announces. Any other id
        // returns false.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.watch.health.sleep.SleepGoalSetupFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.watch.health.sleep.SleepGoalSetupFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 alone changes no view, so the rebind it requests finds nothing to write.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.watch.health.sleep.SleepGoalSetupFragment fragment = mFragment;
        // Listeners are attached only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonSubmit.setOnClickListener(mCallback745);
            this.llGoBack.setOnClickListener(mCallback744);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no fragment set, either click is ignored.
        switch(sourceId) {
            case 1: {
                com.privanix.musewatch.ui.fragment.watch.health.sleep.SleepGoalSetupFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.back();
                }
                break;
            }
            case 2: {
                com.privanix.musewatch.ui.fragment.watch.health.sleep.SleepGoalSetupFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.submit();
                }
                break;
            }
        }
    }
}
