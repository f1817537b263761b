/*
 * Declares the typed view holder for the glucose score pop-up layout, exposing each view in that
 * layout as a final field and holding two bindable variables: the hosting activity and the score
 * model. Callers obtain an instance through the static inflate or bind factories, which resolve to
 * the concrete subclass. They then supply the variables through the abstract setters, which that
 * subclass implements so that changes schedule a rebind.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.retrofit.models.GlucoseScorePopUpModel;
import com.privanix.musewatch.ui.activity.gtag.CardViewDialogGtagActivity;

public abstract class ActivityCardViewDialogGtagBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor from the array of views found in the
     * inflated layout, so it refers to the same view for the life of the binding.
     */
    @NonNull
    public final LinearLayout activeTimeHolder;

    @NonNull
    public final LinearLayout linearLayout20;

    @NonNull
    public final ProgressBar pbScore;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvChangeTitle;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvPercentage;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvTitle;

    /**
     * Read back by getActivity and, in the subclass, at click time, so the value present when the
     * root is tapped is the one used.
     */
    @Bindable
    protected CardViewDialogGtagActivity mActivity;

    /**
     * Supplies the colour applied to the progress bar tint; left null, the subclass falls back to
     * colour 0.
     */
    @Bindable
    protected GlucoseScorePopUpModel mScoreModel;

    /**
     * Arguments arrive in this fixed order from the subclass, which casts each slot of its
     * bindings array, so reordering parameters here without changing those casts would put views
     * into the wrong fields or fail the casts.
     */
    protected ActivityCardViewDialogGtagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout activeTimeHolder, LinearLayout linearLayout20, ProgressBar pbScore
        , TextView tvChange, TextView tvChangeTitle, TextView tvDescription, TextView tvPercentage
        , TextView tvScore, TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeTimeHolder = activeTimeHolder;
        this.linearLayout20 = linearLayout20;
        this.pbScore = pbScore;
        this.tvChange = tvChange;
        this.tvChangeTitle = tvChangeTitle;
        this.tvDescription = tvDescription;
        this.tvPercentage = tvPercentage;
        this.tvScore = tvScore;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the subclass to store the value, mark it dirty and request a rebind; the
     * getter below only returns the stored field.
     */
    public abstract void setActivity(@Nullable CardViewDialogGtagActivity activity);

    @Nullable
    public CardViewDialogGtagActivity getActivity() {
        return mActivity;
    }

    public abstract void setScoreModel(@Nullable GlucoseScorePopUpModel score_model);

    @Nullable
    public GlucoseScorePopUpModel getScoreModel() {
        return mScoreModel;
    }

    /**
     * Uses the library's default binding component and inflates the dialog layout, optionally
     * attaching it to root.
     */
    @NonNull
    public static ActivityCardViewDialogGtagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCardViewDialogGtagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCardViewDialogGtagBinding>inflateInternal(inflater, R.layout.activity_card_view_dialog_gtag, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    @NonNull
    public static ActivityCardViewDialogGtagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCardViewDialogGtagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCardViewDialogGtagBinding>inflateInternal(inflater, R.layout.activity_card_view_dialog_gtag, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view; the cast assumes the view came from the dialog layout.
     */
    @NonNull
    public static ActivityCardViewDialogGtagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCardViewDialogGtagBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityCardViewDialogGtagBinding)bind(bindingComponent, view, R.layout.activity_card_view_dialog_gtag);
    }
}
