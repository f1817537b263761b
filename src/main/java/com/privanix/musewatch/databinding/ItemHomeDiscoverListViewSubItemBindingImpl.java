/*
 * Binds one tutorial child entry to a row layout. It fills a title and a subtitle text, gives the
 * subtitle and a companion view one shared visibility, and sets a click handler on the row root.
 * Setters store a variable, set a dirty bit and request a rebind. executeBindings later takes and
 * clears the bits under the lock and updates only the views whose inputs changed. Clicks go
 * through one OnClickListener callback into _internalCallbackOnClick, which reads the current
 * listener and model at click time.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;

public class ItemHomeDiscoverListViewSubItemBindingImpl extends ItemHomeDiscoverListViewSubItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The iv_icon view is found by id and lands in slot 4 of the bindings array, after the
        // tagged slots 0 to 3.
        sViewsWithIds.put(R.id.iv_icon, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback752;

    public ItemHomeDiscoverListViewSubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 views from the root, which the private constructor then
        // casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeDiscoverListViewSubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base class in its parameter order: slot 4 is the icon, slot 3 the
        // subtitle and slot 1 the title. The local field count is 0 because no observable fields
        // are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag frees each view's tag slot after mapBindings has used it to locate the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback752 = new OnClickListener(this, 1);
        // Marks the binding fully dirty so the first pass attaches the click listener and fills
        // the texts even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already satisfies every mask checked in
                // executeBindings, so any pending 0x1 or 0x2 bits are covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 goes to setClickListener and id 61 to setTutorialChildModel. Any other id returns
        // false, so the caller knows this layout has no such variable. An object of the wrong type
        // for a known id fails the cast with ClassCastException.
        if (13 == variableId) {
            setClickListener((com.privanix.musewatch.components.interfaces.HomeDiscoverChildClickListener) variable);
        }
        else if (61 == variableId) {
            setTutorialChildModel((com.privanix.musewatch.retrofit.models.FetchWatchTutorialResponseModel.Data.TutorialModel.TutorialChild) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.privanix.musewatch.components.interfaces.HomeDiscoverChildClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is outside every mask executeBindings checks, so a new listener changes no
            // view. It still takes effect because a click reads mClickListener when it happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setTutorialChildModel(@Nullable com.privanix.musewatch.retrofit.models.FetchWatchTutorialResponseModel.Data.TutorialModel.TutorialChild TutorialChildModel) {
        this.mTutorialChildModel = TutorialChildModel;
        synchronized(this) {
            // Bit 0x2 falls within mask 0x6, so the next pass rewrites both texts and both
            // visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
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
            // Copying and clearing the flags under the lock means a setter called during the view
            // updates sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        com.privanix.musewatch.components.interfaces.HomeDiscoverChildClickListener clickListener = mClickListener;
        // tutorialChildModel
        com.privanix.musewatch.retrofit.models.FetchWatchTutorialResponseModel.Data.TutorialModel.TutorialChild tutorialChildModel = mTutorialChildModel;
        // tutorialChildModel != null
        boolean tutorialChildModelJavaLangObjectNull = false;
        // tutorialChildModel.subtitleVisibility
        int tutorialChildModelSubtitleVisibility = 0;
        // tutorialChildModel.text
        java.lang.String tutorialChildModelText = null;
        // tutorialChildModel.sub_text
        java.lang.String tutorialChildModelSub_text = null;



        tutorialChildModelJavaLangObjectNull = (tutorialChildModel) != (null);
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model the locals keep their defaults: visibility 0, which equals
            // View.VISIBLE, and null texts. The row therefore stays visible with an empty title
            // and subtitle.
            if (tutorialChildModelJavaLangObjectNull) {


                tutorialChildModelSubtitleVisibility = tutorialChildModel.getSubtitleVisibility();
                tutorialChildModelText = tutorialChildModel.getText();
                tutorialChildModelSub_text = tutorialChildModel.getSub_text();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full refresh (0x4); the same callback object
            // stays on the root afterwards.
            this.mboundView0.setOnClickListener(mCallback752);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The view in slot 2 and the subtitle get the same visibility value, so they show or
            // hide together.
            this.mboundView2.setVisibility(tutorialChildModelSubtitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, tutorialChildModelSub_text);
            this.subTitle.setVisibility(tutorialChildModelSubtitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, tutorialChildModelText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // tutorialChildModel
        com.privanix.musewatch.retrofit.models.FetchWatchTutorialResponseModel.Data.TutorialModel.TutorialChild tutorialChildModel = mTutorialChildModel;
        // clickListener
        com.privanix.musewatch.components.interfaces.HomeDiscoverChildClickListener clickListener = mClickListener;

        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // With no listener set the click is dropped. The model passed along may be null if none
        // was set, and sourceId is not checked since only one callback exists.
        if (clickListenerJavaLangObjectNull) {


            clickListener.clicked(callbackArg_0, tutorialChildModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): tutorialChildModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
