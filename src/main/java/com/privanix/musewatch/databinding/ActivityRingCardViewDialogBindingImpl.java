/*
 * Fills the score popup's views from a RingPopupKeyfactorModel and sends taps on its root view to
 * the activity's back handling. Setters record which variable changed in a bit set guarded by the
 * binding's own lock and ask for a rebind. executeBindings then takes and clears those bits, reads
 * only the model fields that the bits select, and writes text, visibility, progress and indicator
 * color. Lower bits mark changed inputs; higher bits are set inside executeBindings to note which
 * branch (RANGE or not, score above zero or not) each value takes.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class ActivityRingCardViewDialogBindingImpl extends ActivityRingCardViewDialogBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 10 and 11, after the bound
        // views in slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.active_time_holder, 10);
        sViewsWithIds.put(R.id.linearLayout20, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback735;

    public ActivityRingCardViewDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree into a 12-entry array, one slot for each index from 0 to 11
        // used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRingCardViewDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Index 0 is the root layout, and indexes 6 to 8 are bound views that the base class
        // exposes through no field, so they are kept here as private fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once each view is located so the root's tag, set next, can mark this
        // binding without other tags left on the views.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.pbScore.setTag(null);
        this.tvChangeTitle.setTag(null);
        this.tvDescription.setTag(null);
        this.tvPercentage.setTag(null);
        this.tvScore.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback735 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Marks every view for binding so the first pass fills them all, even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the all-ones start value and leaves only
                // flag 0x4; executeBindings tests 0x4 against both its 0x4 and 0x5 checks, so
                // every view is written.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, input or branch, is still waiting for executeBindings to clear
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 and 1 match the ids that setScoreModel and setActivity pass to notifyPropertyChanged;
        // any other id returns false and changes nothing.
        if (49 == variableId) {
            setScoreModel((com.privanix.musewatch.models.ring.home.sleep.RingPopupKeyfactorModel) variable);
        }
        else if (1 == variableId) {
            setActivity((com.privanix.musewatch.ui.activity.ring.home.RingCardViewDialogActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScoreModel(@Nullable com.privanix.musewatch.models.ring.home.sleep.RingPopupKeyfactorModel ScoreModel) {
        this.mScoreModel = ScoreModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers before the rebind runs, so they see the new model while the views
        // still show the old values.
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.privanix.musewatch.ui.activity.ring.home.RingCardViewDialogActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No view reads the activity in executeBindings, so flag 0x2 alone changes nothing on
            // screen; the click callback reads mActivity whenever a tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter called during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.models.ring.home.sleep.RingPopupKeyfactorModel scoreModel = mScoreModel;
        com.privanix.musewatch.ui.activity.ring.home.RingCardViewDialogActivity activity = mActivity;
        int scoreModelValueTypeRangeViewVISIBLEViewGONE = 0;
        java.lang.String scoreModelScoreString = null;
        java.lang.String scoreModelFormatDateEndTimeJavaLangObjectNull = null;
        com.privanix.musewatch.enums.ring.home.RingKeyfactorScoreValueType scoreModelValueType = null;
        java.util.Date scoreModelEndTime = null;
        java.lang.Integer scoreModelGetProgressColorGetRootContext = null;
        java.lang.String scoreModelValue1Text = null;
        java.lang.String scoreModelEndTitle = null;
        boolean scoreModelValueTypeRangeInt0 = false;
        java.lang.String scoreModelTitle = null;
        boolean scoreModelScoreInt0 = false;
        java.lang.String scoreModelDescription = null;
        int scoreModelScore = 0;
        int progressColorIntSafeUnboxProgressColorInt = 0;
        java.lang.String stringBuilder = null;
        java.lang.String scoreModelStartTitle = null;
        java.lang.String scoreModelSubTitle = null;
        java.lang.String scoreModelValueTypeRangeStartTitleSubTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model every local keeps its default: valueType null makes the range
                // test false (GONE), score 0 shows "--" and empty progress, and a null color
                // unboxes to 0.
                if (scoreModel != null) {
                    // read scoreModel.valueType
                    scoreModelValueType = scoreModel.valueType;
                    // read scoreModel.endTime
                    scoreModelEndTime = scoreModel.endTime;
                    // read scoreModel.getProgressColor(getRoot().getContext())
                    scoreModelGetProgressColorGetRootContext = scoreModel.getProgressColor(getRoot().getContext());
                    // read scoreModel.description
                    scoreModelDescription = scoreModel.description;
                    // read scoreModel.score
                    scoreModelScore = scoreModel.score;
                    // read scoreModel.getValue1Text()
                    scoreModelValue1Text = scoreModel.getValue1Text();
                    // read scoreModel.endTitle
                    scoreModelEndTitle = scoreModel.endTitle;
                    // read scoreModel.title
                    scoreModelTitle = scoreModel.title;
                }


                // read (scoreModel.valueType == RingKeyfactorScoreValueType.RANGE)
                scoreModelValueTypeRangeInt0 = (scoreModelValueType) == (com.privanix.musewatch.enums.ring.home.RingKeyfactorScoreValueType.RANGE);
                // read safeUnbox(scoreModel.getProgressColor(getRoot().getContext()))
                progressColorIntSafeUnboxProgressColorInt = androidx.databinding.ViewDataBinding.safeUnbox(scoreModelGetProgressColorGetRootContext);
                // read (scoreModel.score > 0)
                scoreModelScoreInt0 = (scoreModelScore) > (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(scoreModelValueTypeRangeInt0) {
                        // 0x110 sets flags 4 and 8, so startTitle is read and the range row
                        // becomes VISIBLE; 0x88 sets flags 3 and 7, reading subTitle and hiding
                        // the row.
                        dirtyFlags |= 0x110L;
                }
                else {
                        dirtyFlags |= 0x88L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(scoreModelScoreInt0) {
                        // Example: score 72 sets 0x440, so the 0x40 block builds "72" and tvScore
                        // shows "72"; score 0 or -5 sets 0x220, leaving stringBuilder null and
                        // showing "--".
                        dirtyFlags |= 0x440L;
                }
                else {
                        dirtyFlags |= 0x220L;
                }
            }


                // read scoreModel != null ? scoreModel.formatDate(scoreModel.endTime) : null
                scoreModelFormatDateEndTimeJavaLangObjectNull = ((scoreModel) != (null)) ? (scoreModel.formatDate(scoreModelEndTime)) : (null);

            // read (scoreModelValueTypeRangeInt0) ? (View.VISIBLE) : (View.GONE)
            scoreModelValueTypeRangeViewVISIBLEViewGONE = ((scoreModelValueTypeRangeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // subTitle is read only when the valueType is not RANGE, the one case in which it is
        // shown.
        if ((dirtyFlags & 0x8L) != 0) {


                if (scoreModel != null) {
                    // read scoreModel.subTitle
                    scoreModelSubTitle = scoreModel.subTitle;
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {


                if (scoreModel != null) {
                    // read scoreModel.startTitle
                    scoreModelStartTitle = scoreModel.startTitle;
                }
        }
        // The score is turned into text only when it is positive; otherwise "--" replaces it.
        if ((dirtyFlags & 0x40L) != 0) {


                // read ( scoreModel.score )
                stringBuilder = ( scoreModelScore ) + ("");
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // read (scoreModelScoreInt0) ? (stringBuilder) : ("--")
                scoreModelScoreString = ((scoreModelScoreInt0) ? (stringBuilder) : ("--"));
                // read (scoreModelValueTypeRangeInt0) ? (scoreModelStartTitle) : (scoreModelSubTitle)
                scoreModelValueTypeRangeStartTitleSubTitle = ((scoreModelValueTypeRangeInt0) ? (scoreModelStartTitle) : (scoreModelSubTitle));
        }
        // The click listener is set only on a full invalidation, not on each model change, because
        // mCallback735 never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback735);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: a RANGE model makes mboundView6 VISIBLE with endTitle and the formatted
            // endTime, and tvChangeTitle shows startTitle.
            this.mboundView6.setVisibility(scoreModelValueTypeRangeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, scoreModelEndTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, scoreModelFormatDateEndTimeJavaLangObjectNull);
            // non-positive scores show an empty indicator
            this.pbScore.setProgress(scoreModelScoreInt0 ? scoreModelScore : 0);
            // Applies the color from getProgressColor, with 0 used when it returned null, through
            // the app's own binding adapter.
            com.privanix.musewatch.utils.CustomBindingUtils.setIndicatorColor(this.pbScore, progressColorIntSafeUnboxProgressColorInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangeTitle, scoreModelValueTypeRangeStartTitleSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, scoreModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPercentage, scoreModelValue1Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, scoreModelScoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, scoreModelTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The activity is read when the tap happens, so a setActivity call after binding still
        // takes effect; with no activity the tap is ignored.
        com.privanix.musewatch.ui.activity.ring.home.RingCardViewDialogActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            // sourceId is not checked because this binding creates only one callback.
            activity.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scoreModel
        flag 1 (0x2L): activity
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): valueType is not RANGE, reads subTitle
        flag 4 (0x10L): valueType is RANGE, reads startTitle
        flag 5 (0x20L): score <= 0
        flag 6 (0x40L): score > 0, builds the score text
        flag 7 (0x80L): valueType is not RANGE (View.GONE)
        flag 8 (0x100L): valueType is RANGE (View.VISIBLE)
        flag 9 (0x200L): score <= 0 ("--")
        flag 10 (0x400L): score > 0 (score text)
    flag mapping end*/
}
