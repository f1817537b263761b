/*
 * Holds final references to the views of the fragment_gtag_set_goal layout, such as the goals list
 * and the back row. It also holds one bindable SetGoalGtagFragment whose setter a concrete
 * subclass provides. The static inflate and bind methods pass this layout id to ViewDataBinding.
 * The non-deprecated overloads supply DataBindingUtil's default component, and the deprecated ones
 * take a component from the caller.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.setgoal.SetGoalGtagFragment;

public abstract class FragmentGtagSetGoalBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearLayout21;
    @NonNull
    public final LinearLayout llGoBack;
    @NonNull
    public final RecyclerView rvGoals;
    @NonNull
    public final TextView textView89;
    @NonNull
    public final TextView textView90;
    @NonNull
    public final TextView tvWaitlistNumber;
    @NonNull
    public final View whiteOverlay;
    /**
     * Null until the subclass stores a fragment; it is read through getFragment.
     */
    @Bindable
    protected SetGoalGtagFragment mFragment;

    protected FragmentGtagSetGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout linearLayout21, LinearLayout llGoBack, RecyclerView rvGoals, TextView textView89,
        TextView textView90, TextView tvWaitlistNumber, View whiteOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout21 = linearLayout21;
        this.llGoBack = llGoBack;
        this.rvGoals = rvGoals;
        this.textView89 = textView89;
        this.textView90 = textView90;
        this.tvWaitlistNumber = tvWaitlistNumber;
        this.whiteOverlay = whiteOverlay;
    }

    /**
     * FragmentGtagSetGoalBindingImpl stores the value, sets dirty bit 0x1 and requests a rebind.
     */
    public abstract void setFragment(@Nullable SetGoalGtagFragment Fragment);

    @Nullable
    public SetGoalGtagFragment getFragment() {
        return mFragment;
    }

    /**
     * Routes to the four-argument overload with the default binding component. That overload
     * inflates fragment_gtag_set_goal and attaches it to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentGtagSetGoalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGtagSetGoalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGtagSetGoalBinding>inflateInternal(inflater, R.layout.fragment_gtag_set_goal, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root is detached and has no container layout
     * parameters.
     */
    @NonNull
    public static FragmentGtagSetGoalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGtagSetGoalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentGtagSetGoalBinding>inflateInternal(inflater, R.layout.fragment_gtag_set_goal, null, false, component);
    }

    @NonNull
    public static FragmentGtagSetGoalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result of ViewDataBinding.bind is cast to this type, so the view must be the root of
     * this layout.
     */
    @NonNull
    @Deprecated
    public static FragmentGtagSetGoalBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentGtagSetGoalBinding)bind(component, view, R.layout.fragment_gtag_set_goal);
    }
}
