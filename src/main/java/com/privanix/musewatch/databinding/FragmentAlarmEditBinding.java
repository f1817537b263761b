/*
 * Abstract binding for the alarm edit layout. It exposes eleven views as final fields and holds an
 * EditAlarmViewModel. The static inflate and bind methods all pass the fragment_alarm_edit layout
 * id to ViewDataBinding, which creates the concrete binding. Only setViewModel is left for the
 * subclass to implement.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.viewmodels.watch.watchSetup.alarms.EditAlarmViewModel;

public abstract class FragmentAlarmEditBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView btRemove;
    @NonNull
    public final android.widget.TextView btSave;
    @NonNull
    public final android.widget.LinearLayout llCancel;
    @NonNull
    public final android.widget.NumberPicker npReminderAm;
    @NonNull
    public final android.widget.NumberPicker npReminderHour;
    @NonNull
    public final android.widget.NumberPicker npReminderMinute;
    @NonNull
    public final android.widget.EditText tvAlarmLabel;
    @NonNull
    public final android.widget.TextView tvReminderNewTime;
    @NonNull
    public final android.widget.TextView tvReminderRepeat;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View whiteOverlay;
    /**
     * Set only through the subclass's setViewModel, which also schedules a rebind. Writing this
     * field directly would not update any view.
     */
    @Bindable
        protected EditAlarmViewModel mViewModel;

    /**
     * The caller supplies the views already cast and in this parameter order. _localFieldCount
     * tells the base class how many observable fields it will track.
     */
    protected FragmentAlarmEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btRemove
        , android.widget.TextView btSave
        , android.widget.LinearLayout llCancel
        , android.widget.NumberPicker npReminderAm
        , android.widget.NumberPicker npReminderHour
        , android.widget.NumberPicker npReminderMinute
        , android.widget.EditText tvAlarmLabel
        , android.widget.TextView tvReminderNewTime
        , android.widget.TextView tvReminderRepeat
        , android.widget.TextView tvTitle
        , android.view.View whiteOverlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btRemove = btRemove;
        this.btSave = btSave;
        this.llCancel = llCancel;
        this.npReminderAm = npReminderAm;
        this.npReminderHour = npReminderHour;
        this.npReminderMinute = npReminderMinute;
        this.tvAlarmLabel = tvAlarmLabel;
        this.tvReminderNewTime = tvReminderNewTime;
        this.tvReminderRepeat = tvReminderRepeat;
        this.tvTitle = tvTitle;
        this.whiteOverlay = whiteOverlay;
    }
    /**
     * Implementations must store the model and request a rebind so the bound text views pick up
     * its data.
     */
    public abstract void setViewModel(@Nullable EditAlarmViewModel viewModel);

    @Nullable
    public EditAlarmViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentAlarmEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. When attachToRoot is false, root is used only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAlarmEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through to inflateInternal, and the result is cast to this
        // abstract type.
        return (FragmentAlarmEditBinding)ViewDataBinding.<FragmentAlarmEditBinding>inflateInternal(inflater, R.layout.fragment_alarm_edit, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAlarmEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the view anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAlarmEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false for attachToRoot, so the new view has no parent.
        return (FragmentAlarmEditBinding)ViewDataBinding.<FragmentAlarmEditBinding>inflateInternal(inflater, R.layout.fragment_alarm_edit, null, false, component);
    }
    @NonNull
    public static FragmentAlarmEditBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAlarmEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_alarm_edit, because the layout id decides which binding
        // the base class builds for it.
        return (FragmentAlarmEditBinding)bind(component, view, R.layout.fragment_alarm_edit);
    }
}
