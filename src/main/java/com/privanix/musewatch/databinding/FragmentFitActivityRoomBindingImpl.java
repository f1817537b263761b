/*
 * Connects the fit activity room layout to a FitActivityRoomFragment variable. The close icon is
 * the only view with a binding. The constructor maps the inflated views into an array, passes them
 * to the parent binding in a fixed order, and creates one click callback. It then marks everything
 * dirty so executeBindings attaches that callback on the first pass. setFragment only records the
 * fragment and a dirty bit. The click callback reads mFragment at click time, so a later fragment
 * still takes effect without re-attaching the listener. mDirtyFlags is shared state, read and
 * written only under the instance lock.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;

public class FragmentFitActivityRoomBindingImpl extends FragmentFitActivityRoomBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Each entry maps a view id to its slot in the bindings array. For example, R.id.cl_head goes
     * to slot 2 and R.id.recy_paricipants to slot 18.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_head, 2);
        sViewsWithIds.put(R.id.textView116, 3);
        sViewsWithIds.put(R.id.textView117, 4);
        sViewsWithIds.put(R.id.linearLayout26, 5);
        sViewsWithIds.put(R.id.textView122, 6);
        sViewsWithIds.put(R.id.textView121, 7);
        sViewsWithIds.put(R.id.textView119, 8);
        sViewsWithIds.put(R.id.textView120, 9);
        sViewsWithIds.put(R.id.linearLayout24, 10);
        sViewsWithIds.put(R.id.textView124, 11);
        sViewsWithIds.put(R.id.textView125, 12);
        sViewsWithIds.put(R.id.iv_profile2, 13);
        sViewsWithIds.put(R.id.iv_profile, 14);
        sViewsWithIds.put(R.id.textView123, 15);
        sViewsWithIds.put(R.id.imageView41, 16);
        sViewsWithIds.put(R.id.textView126, 17);
        sViewsWithIds.put(R.id.recy_paricipants, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback577;
    /**
     * Starts with all bits set. The constructor's invalidateAll then narrows it to 0x2, so the
     * first executeBindings attaches the click listener.
     */
    private long mDirtyFlags = -1L;

    public FragmentFitActivityRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 19 covers slots 0 to 18: 0 for the root, 1 for ivClose, and 2 to 18 for the
        // seventeen ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentFitActivityRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor. For example, slot 1 becomes
        // ivClose and slot 18 the participants list. A mismatch here would cast the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            );
        // The root and ivClose are not in the id table. Their tags are reset to null once they
        // have been mapped.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback577 = new OnClickListener(this, 1);
        // Sets the full-refresh bit and asks for a rebind, so the listener is attached before the
        // view is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings checks. Assigning it, rather than OR-ing, also
                // clears the fragment bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setFragment (0x1) or invalidateAll (0x2), counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted here, and it is cast to the fragment type. Any other id
        // returns false so the caller knows it was ignored.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.app.profile.fit.activityroom.FitActivityRoomFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.app.profile.fit.activityroom.FitActivityRoomFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Only 0x1 is set. executeBindings does nothing for this bit alone, because the click
            // callback looks up mFragment each time it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setFragment racing with this pass
            // then leaves its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.app.profile.fit.activityroom.FitActivityRoomFragment fragment = mFragment;
        if ((dirtyFlags & 0x2L) != 0) {

            // This runs only on a full refresh (0x2). The callback object never changes, so
            // attaching it once is enough.
            this.ivClose.setOnClickListener(mCallback577);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.privanix.musewatch.ui.fragment.app.profile.fit.activityroom.FitActivityRoomFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // The fragment is read into a local and null-checked. If no fragment has been set, or it
        // was cleared, a tap on ivClose does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.back();
        }
    }
}
