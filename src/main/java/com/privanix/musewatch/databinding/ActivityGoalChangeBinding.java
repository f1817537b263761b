/*
 * Abstract binding for the activity_goal_change layout, holding final references to eight views:
 * an image, a back-button container, two summary texts, a switch, two goal texts and a title. It
 * declares no bindable variables, so a caller gets views from it but nothing is filled in from
 * data. Overloads without a component forward with DataBindingUtil's default component, and those
 * with one inflate or bind through ViewDataBinding using this layout id. The concrete subclass
 * finds the views and passes them to the constructor.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class ActivityGoalChangeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView25;

    @NonNull
    public final LinearLayout llGoBack;

    @NonNull
    public final TextView reminderSummary;

    @NonNull
    public final TextView reminderSummary3;

    @NonNull
    public final SwitchCompat switch1;

    @NonNull
    public final TextView tvEditGoal;

    @NonNull
    public final TextView tvStepGoal;

    @NonNull
    public final TextView tvTitle;

    protected ActivityGoalChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView25, LinearLayout llGoBack, TextView reminderSummary,
            TextView reminderSummary3, SwitchCompat switch1, TextView tvEditGoal,
            TextView tvStepGoal, TextView tvTitle) {
        // The superclass is set up first; the view fields below are final and are assigned only
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView25 = imageView25;
        this.llGoBack = llGoBack;
        this.reminderSummary = reminderSummary;
        this.reminderSummary3 = reminderSummary3;
        this.switch1 = switch1;
        this.tvEditGoal = tvEditGoal;
        this.tvStepGoal = tvStepGoal;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityGoalChangeBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // Passes the default component, the same one the no-component overloads of bind use.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGoalChangeBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_goal_change and returns its binding, typed
        // here as this class.
        return ViewDataBinding.<ActivityGoalChangeBinding>inflateInternal(inflater, R.layout.activity_goal_change, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGoalChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGoalChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Used when no parent exists yet: the root comes back unattached, without a container's
        // layout parameters.
        return ViewDataBinding.<ActivityGoalChangeBinding>inflateInternal(inflater, R.layout.activity_goal_change, null, false, component);
    }

    public static ActivityGoalChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGoalChangeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general binding for the view; the view must have been inflated from
        // activity_goal_change.
        return (ActivityGoalChangeBinding)bind(component, view, R.layout.activity_goal_change);
    }
}
