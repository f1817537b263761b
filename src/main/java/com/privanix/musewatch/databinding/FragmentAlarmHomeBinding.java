/*
 * Abstract binding for the alarm list layout. It exposes ten views as public final fields and
 * declares no bindable variables. The static inflate and bind methods pass the fragment_alarm_home
 * layout id to ViewDataBinding, which builds the concrete binding.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class FragmentAlarmHomeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView addAlarm;
    @NonNull
    public final android.widget.ImageView ivSleepIcon;
    @NonNull
    public final android.widget.LinearLayout llGoBack;
    @NonNull
    public final android.widget.TextView reminderSummary;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOtherAlarms;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSleepAlarms;
    @NonNull
    public final android.widget.TextView textView50;
    @NonNull
    public final android.widget.TextView tvNoItemsOthers;
    @NonNull
    public final android.widget.TextView tvNoItemsToday;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The caller passes the views already cast and in this order. The class only stores them, so a
     * change in parameter order has to be matched in the subclass constructor.
     */
    protected FragmentAlarmHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addAlarm
        , android.widget.ImageView ivSleepIcon
        , android.widget.LinearLayout llGoBack
        , android.widget.TextView reminderSummary
        , androidx.recyclerview.widget.RecyclerView rvOtherAlarms
        , androidx.recyclerview.widget.RecyclerView rvSleepAlarms
        , android.widget.TextView textView50
        , android.widget.TextView tvNoItemsOthers
        , android.widget.TextView tvNoItemsToday
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addAlarm = addAlarm;
        this.ivSleepIcon = ivSleepIcon;
        this.llGoBack = llGoBack;
        this.reminderSummary = reminderSummary;
        this.rvOtherAlarms = rvOtherAlarms;
        this.rvSleepAlarms = rvSleepAlarms;
        this.textView50 = textView50;
        this.tvNoItemsOthers = tvNoItemsOthers;
        this.tvNoItemsToday = tvNoItemsToday;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentAlarmHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAlarmHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through to inflateInternal, and the result is cast to this
        // abstract type.
        return (FragmentAlarmHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alarm_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAlarmHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAlarmHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false for attachToRoot, so the new view has no parent.
        return (FragmentAlarmHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alarm_home, null, false, component);
    }
    @NonNull
    public static FragmentAlarmHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAlarmHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_alarm_home, because the layout id decides which binding
        // the base class builds for it.
        return (FragmentAlarmHomeBinding)bind(component, view, R.layout.fragment_alarm_home);
    }
}
