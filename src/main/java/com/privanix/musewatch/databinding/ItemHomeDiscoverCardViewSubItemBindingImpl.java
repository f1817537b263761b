/*
 * Wires the discover card item to its data. The constructor finds the card, two text views and two
 * image views once. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the views those
 * bits cover. Clicks pass through a callback object that calls back into _internalCallbackOnClick,
 * which reads the current listener and model at that moment.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * The texts come from tutorialChildModel; a click on the card goes to clickListener with the model.
 */
public class ItemHomeDiscoverCardViewSubItemBindingImpl extends ItemHomeDiscoverCardViewSubItemBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 3 and 4 of the bindings array are the image views found by id; indexes 0 to 2
        // are the card and the two text views the layout tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_card_view_background, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback1603;

    public ItemHomeDiscoverCardViewSubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a five-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeDiscoverCardViewSubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tag the layout left on each bound view gives app code an empty tag on these
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so it can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback1603 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // The callback is created before invalidateAll, so the first rebind, which runs with flag
        // 0x4, attaches a non-null click listener to the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 lies in both masks executeBindings tests, so this
                // single bit refreshes every view and the click listener.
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
        // A value of the wrong type fails with ClassCastException at the cast, while null passes
        // and clears the variable; unknown ids return false and change nothing.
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

    public void setClickListener(@Nullable com.privanix.musewatch.components.interfaces.HomeDiscoverChildClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 falls outside both masks in executeBindings, so a new listener triggers a
            // rebind that touches no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setTutorialChildModel(@Nullable com.privanix.musewatch.retrofit.models.FetchWatchTutorialResponseModel.Data.TutorialModel.TutorialChild TutorialChildModel) {
        this.mTutorialChildModel = TutorialChildModel;
        synchronized(this) {
            // Bit 0x2 is part of mask 0x6, so the next rebind rewrites both texts and the subtitle
            // visibility.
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
            // Copying and clearing the flags inside the lock means a setter that runs after this
            // point sets fresh bits and asks for another rebind, instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tutorialChildModelText = null;
        java.lang.String tutorialChildModelSub_text = null;
        // Zero is View.VISIBLE, so with a null model the subtitle stays shown while both texts are
        // set to null.
        int tutorialChildModelSubtitleVisibility = 0;
        com.privanix.musewatch.components.interfaces.HomeDiscoverChildClickListener clickListener = mClickListener;
        com.privanix.musewatch.retrofit.models.FetchWatchTutorialResponseModel.Data.TutorialModel.TutorialChild tutorialChildModel = mTutorialChildModel;

        // Worked case: after setTutorialChildModel alone the flags are 0x2, and 0x2 & 0x6 is 2, so
        // the model is read here; 0x2 & 0x4 is 0, so the click listener is not set again.
        if ((dirtyFlags & 0x6L) != 0) {



                if (tutorialChildModel != null) {
                    // read tutorialChildModel.getText
                    tutorialChildModelText = tutorialChildModel.getText();
                    // read tutorialChildModel.getSub_text
                    tutorialChildModelSub_text = tutorialChildModel.getSub_text();
                    // read tutorialChildModel.getSubtitleVisibility
                    tutorialChildModelSubtitleVisibility = tutorialChildModel.getSubtitleVisibility();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on the first bind or after invalidateAll; the same callback object stays
            // on the card between those.
            this.mboundView0.setOnClickListener(mCallback1603);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tutorialChildModelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tutorialChildModelSub_text);
            this.mboundView2.setVisibility(tutorialChildModelSubtitleVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.privanix.musewatch.components.interfaces.HomeDiscoverChildClickListener clickListener = mClickListener;
        // tutorialChildModel
        com.privanix.musewatch.retrofit.models.FetchWatchTutorialResponseModel.Data.TutorialModel.TutorialChild tutorialChildModel = mTutorialChildModel;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // Because the fields were copied to locals, the null check and the call see the same
        // listener. A null listener drops the click, and a null model is passed on as is, together
        // with the clicked view.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.clicked(callbackArg_0, tutorialChildModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): tutorialChildModel
        flag 2 (0x4L): null
    flag mapping end*/
}
