/*
 * Implements the pop-up's binding by mapping layout views into slots of a bindings array. It
 * tracks pending work in a bit set of dirty flags and applies that work in executeBindings. Two
 * setters and a full invalidation set distinct bits, and executeBindings tests them to decide
 * whether to recolour the progress bar and whether to attach the root click listener. A tap on the
 * root is routed through a numbered callback to _internalCallbackOnClick, which reads the current
 * activity and asks it to go back.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.privanix.musewatch.R;

public class ActivityCardViewDialogGtagBindingImpl extends ActivityCardViewDialogGtagBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array; slot 0 is the root and slot 1 the
     * progress bar, neither of which has an entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.active_time_holder, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_score, 4);
        sViewsWithIds.put(R.id.linearLayout20, 5);
        sViewsWithIds.put(R.id.tv_change_title, 6);
        sViewsWithIds.put(R.id.tv_percentage, 7);
        sViewsWithIds.put(R.id.tv_change, 8);
        sViewsWithIds.put(R.id.tv_description, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityCardViewDialogGtagBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 through 9, matching the largest index, 9, used in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCardViewDialogGtagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pbScore.setTag(null);
        setRootTag(root);
        // The listener carries source id 1 and calls back into this object; a single click source
        // exists, so _internalCallbackOnClick ignores the id.
        mCallback1 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but executeBindings tests 0x4 for the listener and 0x5,
                // which includes 0x4, for the tint, so a full invalidation reapplies both.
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
        // The ids 49 and 1 are the same values passed to notifyPropertyChanged by setScoreModel
        // and setActivity; any other id leaves the binding unchanged and returns false.
        if (49 == variableId) {
            setScoreModel((com.privanix.musewatch.retrofit.models.GlucoseScorePopUpModel) variable);
        }
        else if (1 == variableId) {
            setActivity((com.privanix.musewatch.ui.activity.gtag.CardViewDialogGtagActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScoreModel(@Nullable com.privanix.musewatch.retrofit.models.GlucoseScorePopUpModel ScoreModel) {
        this.mScoreModel = ScoreModel;
        synchronized(this) {
            // For example, setting a model yields flags 0x1; 0x1 & 0x5 is nonzero, so the tint is
            // recomputed, while 0x1 & 0x4 is zero, so the listener is not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.privanix.musewatch.ui.activity.gtag.CardViewDialogGtagActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No step in executeBindings tests 0x2 alone, because the click callback reads
            // mActivity when the tap happens rather than when bindings run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so that a setter running concurrently
            // re-marks its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read Dependency Variables
        com.privanix.musewatch.retrofit.models.GlucoseScorePopUpModel scoreModel = mScoreModel;
        // Stays 0 when the model is null, so the progress tint is then built from colour 0.
        int componentAndroidxDatabindingAdaptersViewBindingAdapterBackgroundTintColor = 0;
        com.privanix.musewatch.ui.activity.gtag.CardViewDialogGtagActivity activity = mActivity;

        if ((dirtyFlags & 0x5L) != 0) {



                if (scoreModel != null) {
                    // read score_model.getColorForTextAndProgress()
                    componentAndroidxDatabindingAdaptersViewBindingAdapterBackgroundTintColor = scoreModel.getColorForTextAndProgress();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The tint list call requires API 21 or later, so on older builds the progress bar
            // keeps its default tint.
            if (getBuildSdkInt() >= 21) { this.pbScore.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(componentAndroidxDatabindingAdaptersViewBindingAdapterBackgroundTintColor)); }
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.privanix.musewatch.ui.activity.gtag.CardViewDialogGtagActivity activity = mActivity;



        // With no activity set, a tap on the root does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.onBackPressed();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scoreModel
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
