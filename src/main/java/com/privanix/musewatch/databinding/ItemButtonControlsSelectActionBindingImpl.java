/*
 * Binds one selectable button-action row. A ButtonAction supplies the icon, title and summary
 * shown in the row, a Context is handed to the action to resolve its icon, and a click listener
 * receives the action when the row is tapped. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. The row click goes through one OnClickListener callback
 * that reads the current action and listener at tap time, so replacing either needs no view
 * update.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;

public class ItemButtonControlsSelectActionBindingImpl extends ItemButtonControlsSelectActionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the divider's view id to slot 4 of the bindings array so mapBindings can find it even
     * though no value is bound to it; the private constructor's casts show that slot 0 is the root
     * and slots 1 to 3 are the bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bottom_divider, 4);
    }

    /**
     * Bit set of pending changes: 0x1 action, 0x2 click listener, 0x4 context and 0x8 full
     * refresh. The starting value of -1 is replaced by the constructor's invalidateAll with 0x8,
     * which every mask in executeBindings contains.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback856;

    @SuppressWarnings("UnusedDeclaration")
    public ItemButtonControlsSelectActionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemButtonControlsSelectActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the layout's slot order: 1 icon, 2 name, 3 summary, 4 divider.
        // Passing 0 local fields means no observable object is watched.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[4]
                );
        this.actionIcon.setTag(null);
        this.actionName.setTag(null);
        this.actionSummary.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback856 = new OnClickListener(this, 1);
        // Forces the first binding pass, so the root gets its click listener and the views receive
        // the initial null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of ORing them, because 0x8 alone is inside every
                // mask in executeBindings and so rewrites all views.
                mDirtyFlags = 0x8L;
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
        // An id this layout does not declare returns false and leaves the binding unchanged. A
        // value of the wrong type for a known id fails in the cast.
        boolean variableSet = true;
        if (11 == variableId) {
            setButtonAction((com.privanix.musewatch.models.ButtonAction) variable);
        }
        else if (13 == variableId) {
            setClickListener((com.privanix.musewatch.utils.listeners.ButtonActionClickListener) variable);
        }
        else if (18 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonAction(@Nullable com.privanix.musewatch.models.ButtonAction ButtonAction) {
        this.mButtonAction = ButtonAction;
        // The lock keeps this update consistent with executeBindings, which reads and clears the
        // flags under the same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.privanix.musewatch.utils.listeners.ButtonActionClickListener ClickListener) {
        // Only bit 0x2 is set, and no view depends on it, because the tap handler reads
        // mClickListener when the tap happens.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // Bit 0x4 rebinds the icon only, since the context is used only by getButtonIcon.
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never schedules a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter called during this pass
        // keeps its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.models.ButtonAction buttonAction = mButtonAction;
        com.privanix.musewatch.utils.listeners.ButtonActionClickListener clickListener = mClickListener;
        java.lang.String buttonSummary = null;
        android.content.Context context = mContext;
        java.lang.String buttonTitle = null;
        android.graphics.drawable.Drawable buttonIcon = null;

        // Mask 0xd covers action, context and full refresh. Example: after only setContext,
        // dirtyFlags is 0x4. Since 0x4 & 0xd is nonzero, the icon is recomputed, and since 0x4 &
        // 0x9 is zero, the two texts are left as they are.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null action leaves the title, summary and icon null, and those nulls are then
                // written to the views.
                if (buttonAction != null) {
                    // read ButtonAction.buttonSummary
                    buttonSummary = buttonAction.buttonSummary;
                    // read ButtonAction.buttonTitle
                    buttonTitle = buttonAction.buttonTitle;
                    // read ButtonAction.getButtonIcon(context)
                    buttonIcon = buttonAction.getButtonIcon(context);
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.actionIcon, buttonIcon);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionName, buttonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionSummary, buttonSummary);
        }
        // The row listener is attached only on a full refresh, because mCallback856 never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback856);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at tap time, so the latest action and listener are used. With no
        // listener the tap is ignored, and a null action is passed on as null.
        com.privanix.musewatch.models.ButtonAction buttonAction = mButtonAction;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.privanix.musewatch.utils.listeners.ButtonActionClickListener clickListener = mClickListener;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onClick(buttonAction);
        }
    }
}
