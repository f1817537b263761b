/*
 * Maps the inflated notification layout into the parent's view fields, wires four click listeners
 * and forwards each click to whatever widget is current. A two-bit dirty mask tracks pending work:
 * 0x1 marks a widget change and 0x2 a full invalidation. The constructor calls invalidateAll, so
 * the first executeBindings attaches the listeners. Later setWidget calls set only 0x1, which
 * executeBindings clears without touching any view, because clicks read mWidget at click time.
 * Every read and write of the mask is synchronized on this binding.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;

public class CustomNotificationGtagNudgesBindingImpl extends CustomNotificationGtagNudgesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps ids of views that have no binding logic to their slots in the bindings array. Slots
        // 0 to 3 hold the root and the three clickable views; those carry tags, which the
        // constructor later clears.
        sViewsWithIds.put(R.id.ll_heading_full_section, 4);
        sViewsWithIds.put(R.id.popup_icon, 5);
        sViewsWithIds.put(R.id.ll_heading_text_section, 6);
        sViewsWithIds.put(R.id.tv_notification_type, 7);
        sViewsWithIds.put(R.id.tv_notification_time, 8);
        sViewsWithIds.put(R.id.tv_heading_notification, 9);
        sViewsWithIds.put(R.id.tv_description_text, 10);
        sViewsWithIds.put(R.id.ll_bottom_feedback, 11);
    }
    // click callbacks, dispatched through _internalCallbackOnClick
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public CustomNotificationGtagNudgesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 12 covers slots 0 to 11, and 11 is the highest index placed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CustomNotificationGtagNudgesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes decide which view lands in which field. For example, bindings[1] is
        // thumbsUp and bindings[2] is thumbsDown, matching the source ids given to the click
        // listeners below. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.privanix.musewatch.widget.TypeWriter) bindings[10]
            , (com.privanix.musewatch.widget.TypeWriter) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that identified these views while they were being mapped.
        this.floatingNotification.setTag(null);
        this.gotIt.setTag(null);
        this.thumbsDown.setTag(null);
        this.thumbsUp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        mCallback41 = new OnClickListener(this, 3);
        mCallback42 = new OnClickListener(this, 4);
        mCallback40 = new OnClickListener(this, 2);
        // Sets bit 0x2 so that the first binding pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1. Nothing is lost, because
                // executeBindings does no work for that bit.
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
        // 70 is the id the widget variable is registered under. Any other id leaves the binding
        // unchanged and returns false.
        if (70 == variableId) {
            setWidget((com.privanix.musewatch.widget.CustomNotificationGtagNudges) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWidget(@Nullable com.privanix.musewatch.widget.CustomNotificationGtagNudges Widget) {
        this.mWidget = Widget;
        synchronized(this) {
            // Marks only the widget bit. The listeners are not reattached, because they read
            // mWidget at click time.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable widget property that it changed.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the mask and clears it under the lock. A setter that runs during
            // this pass therefore re-marks the mask for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.widget.CustomNotificationGtagNudges widget = mWidget;

        // Only a full invalidation reaches the listener wiring; a mask of 0x1 alone does nothing
        // here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.floatingNotification.setOnClickListener(mCallback39);
            this.gotIt.setOnClickListener(mCallback42);
            this.thumbsDown.setOnClickListener(mCallback41);
            this.thumbsUp.setOnClickListener(mCallback40);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.privanix.musewatch.widget.CustomNotificationGtagNudges widget = mWidget;
        // widget != null
        boolean widgetJavaLangObjectNull = false;



        // With a null widget, every click is ignored.
        widgetJavaLangObjectNull = (widget) != (null);
        if (widgetJavaLangObjectNull) {




            // thumbsUp passes true and thumbsDown passes false to feedbackAndDismiss. gotIt calls
            // dismissNotification, and the root view calls expandNotification.
            switch(sourceId) {
                case 1: {
                    widget.expandNotification();
                    break;
                }
                case 3: {
                    widget.feedbackAndDismiss(false);
                    break;
                }
                case 4: {
                    widget.dismissNotification();
                    break;
                }
                case 2: {
                    widget.feedbackAndDismiss(true);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): widget
        flag 1 (0x2L): null
    flag mapping end*/
}
