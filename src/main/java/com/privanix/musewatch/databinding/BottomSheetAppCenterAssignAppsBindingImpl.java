/*
 * Concrete binding for the assign-apps bottom sheet. It maps the layout's views into fields and
 * creates four click listeners, each calling back into _internalCallbackOnClick with its own
 * source id. The first binding pass attaches those listeners. The dialog and fragment setters
 * store the value, set a dirty bit and request a rebind. The click handler reads mDialog and
 * mFragment only when a click arrives, so the latest values apply without reattaching anything.
 * The root, cancel and done views dismiss the dialog, and add-more-apps asks the fragment to show
 * another sheet.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class BottomSheetAppCenterAssignAppsBindingImpl extends BottomSheetAppCenterAssignAppsBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 4 to 7 in the bindings
        // array; slots 0 to 3 hold the root, llCancel, addMoreApps and btDone, which are found
        // through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_app_center_chrono_bg, 4);
        sViewsWithIds.put(R.id.iv_app_center_chrono_hand, 5);
        sViewsWithIds.put(R.id.tl_app_type, 6);
        sViewsWithIds.put(R.id.rv_apps_container, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback413;
    @Nullable
    private final android.view.View.OnClickListener mCallback415;
    @Nullable
    private final android.view.View.OnClickListener mCallback414;
    @Nullable
    private final android.view.View.OnClickListener mCallback416;
    /**
     * Bit 0x1 marks the fragment changed, 0x2 the dialog and 0x4 a full rebind; starting with
     * every bit set keeps hasPendingBindings true until the constructor's invalidateAll narrows
     * the value to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BottomSheetAppCenterAssignAppsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an 8-slot array, one slot per tracked view, and the
        // private constructor casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetAppCenterAssignAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.privanix.musewatch.customviews.CenteringTabLayout) bindings[6]
            );
        // These tags served only to locate the views during mapping, so they are cleared once the
        // views are held in fields.
        this.addMoreApps.setTag(null);
        this.btDone.setTag(null);
        this.llCancel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root with this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback413 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback415 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback414 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback416 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        // Schedules the first pass, which is the only step that attaches the listeners to their
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any earlier bits and leaves only the
                // full-rebind bit that executeBindings acts on.
                mDirtyFlags = 0x4L;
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
        // Routes a variable by id: 28 goes to setFragment and 21 to setDialog; any other id
        // returns false so the caller learns this layout has no such variable, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.watch.mywatch.appcenter.AppCenterHomeFragment) variable);
        }
        else if (21 == variableId) {
            setDialog((android.app.Dialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.watch.mywatch.appcenter.AppCenterHomeFragment Fragment) {
        this.mFragment = Fragment;
        // The lock guards mDirtyFlags against executeBindings copying and clearing it on another
        // thread at the same moment.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 28, the same id setVariable routes to this setter, so property observers and
        // setVariable stay consistent.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setDialog(@Nullable android.app.Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter that runs during this pass
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.watch.mywatch.appcenter.AppCenterHomeFragment fragment = mFragment;
        android.app.Dialog dialog = mDialog;
        // Listeners are attached only on a full rebind (0x4). A change to fragment or dialog alone
        // (0x1 or 0x2) leaves them untouched, because they read the current fields at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addMoreApps.setOnClickListener(mCallback415);
            this.btDone.setOnClickListener(mCallback416);
            this.llCancel.setOnClickListener(mCallback414);
            this.mboundView0.setOnClickListener(mCallback413);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dialog
        android.app.Dialog dialog = mDialog;
        // fragment
        com.privanix.musewatch.ui.fragment.watch.mywatch.appcenter.AppCenterHomeFragment fragment = mFragment;
        boolean dialogJavaLangObjectNull = false;



            // Example: a tap on btDone arrives with sourceId 4 and dismisses mDialog if it is set;
            // with no dialog set, the tap does nothing.
            switch(sourceId) {
                // Source 1 is the sheet's root layout, so a tap on its background dismisses the
                // dialog too.
                case 1: {

                    dialogJavaLangObjectNull = (dialog) != (null);
                    if (dialogJavaLangObjectNull) {


                        dialog.dismiss();
                    }
                    break;
                }
                case 2: {

                    dialogJavaLangObjectNull = (dialog) != (null);
                    if (dialogJavaLangObjectNull) {


                        dialog.dismiss();
                    }
                    break;
                }
                // Add-more-apps leaves the dialog open and hands off to the fragment with false;
                // if no fragment is set, the tap is ignored.
                case 3: {

                    dialogJavaLangObjectNull = (fragment) != (null);
                    if (dialogJavaLangObjectNull) {




                        fragment.showAddMoreAppsBottomSheet(false);
                    }
                    break;
                }
                case 4: {

                    dialogJavaLangObjectNull = (dialog) != (null);
                    if (dialogJavaLangObjectNull) {


                        dialog.dismiss();
                    }
                    break;
                }
            }
    }
}
