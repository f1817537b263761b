/*
 * Declares the typed binding for the weight target layout. It holds final references to ten views,
 * the bindable fragment and view model fields, and static inflate and bind factories that all use
 * R.layout.fragment_gtag_goal_weight_target. The setters are abstract, so a subclass decides how
 * assigning the fragment or view model triggers a rebind, while the getters return the stored
 * fields.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.setgoal.weight.GoalWeightTargetGtagFragment;
import com.privanix.musewatch.viewmodels.gtag.setgoal.WeightCurrentGtagViewModel;

public abstract class FragmentGtagGoalWeightTargetBinding extends ViewDataBinding {

    @Bindable
    protected GoalWeightTargetGtagFragment mFragment;

    @Bindable
    protected WeightCurrentGtagViewModel mViewModel;

    public final EditText etWeight;

    public final LinearLayout etWeightHolder;

    public final ImageView ivDown;

    public final ImageView ivUp;

    public final LinearLayout linearLayout21;

    public final LinearLayout llGoBack;

    public final ConstraintLayout llTopBar;

    public final TextView tvWaitlistNumber2;

    public final TextView tvWeightHead;

    public final TextView tvWeightUnit;

    /**
     * The views arrive already resolved by the subclass; _localFieldCount tells ViewDataBinding
     * how many observable fields that subclass will track.
     */
    protected FragmentGtagGoalWeightTargetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etWeight, LinearLayout etWeightHolder, ImageView ivDown,
        ImageView ivUp, LinearLayout linearLayout21, LinearLayout llGoBack,
        ConstraintLayout llTopBar, TextView tvWaitlistNumber2, TextView tvWeightHead,
        TextView tvWeightUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etWeight = etWeight;
        this.etWeightHolder = etWeightHolder;
        this.ivDown = ivDown;
        this.ivUp = ivUp;
        this.linearLayout21 = linearLayout21;
        this.llGoBack = llGoBack;
        this.llTopBar = llTopBar;
        this.tvWaitlistNumber2 = tvWaitlistNumber2;
        this.tvWeightHead = tvWeightHead;
        this.tvWeightUnit = tvWeightUnit;
    }

    public abstract void setFragment(@Nullable GoalWeightTargetGtagFragment Fragment);

    @Nullable
    public GoalWeightTargetGtagFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable WeightCurrentGtagViewModel viewModel);

    @Nullable
    public WeightCurrentGtagViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentGtagGoalWeightTargetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
        // deprecated variants that take one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGtagGoalWeightTargetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters and the returned root
        // is not added to it.
        return ViewDataBinding.<FragmentGtagGoalWeightTargetBinding>inflateInternal(inflater, R.layout.fragment_gtag_goal_weight_target, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGtagGoalWeightTargetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGtagGoalWeightTargetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout parameters are
        // applied to the root.
        return ViewDataBinding.<FragmentGtagGoalWeightTargetBinding>inflateInternal(inflater, R.layout.fragment_gtag_goal_weight_target, null, false, component);
    }

    public static FragmentGtagGoalWeightTargetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGtagGoalWeightTargetBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view that is already inflated; the view is expected to be the root of
        // fragment_gtag_goal_weight_target, and the result is cast to this type.
        return (FragmentGtagGoalWeightTargetBinding)bind(component, view, R.layout.fragment_gtag_goal_weight_target);
    }
}
