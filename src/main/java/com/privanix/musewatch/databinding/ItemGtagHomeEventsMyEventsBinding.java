/*
 * Declares the binding type for the my-events row layout: public handles to thirteen views, four
 * bindable variables (three EventsClickListener callbacks and one EventSchedule) and static
 * factories. inflate creates the layout and bind wraps a view already inflated from it; both cast
 * the ViewDataBinding result to this type, whose subclass implements the abstract setters and
 * fills the views. Each getter returns what the matching setter last stored, so it gives null
 * until that setter has run.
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

public abstract class ItemGtagHomeEventsMyEventsBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once in the constructor from the subclass's mapped
     * bindings array, so they stay the same views for the life of the binding.
     */
    @NonNull
    public final android.widget.TextView attendedEvent;
    @NonNull
    public final android.widget.ImageView bannerImage;
    @NonNull
    public final android.widget.TextView editEvent;
    @NonNull
    public final android.widget.LinearLayout eventInfo;
    @NonNull
    public final android.widget.LinearLayout graph;
    @NonNull
    public final android.widget.ImageView imageView24;
    @NonNull
    public final com.privanix.musewatch.widget.GlucoseLinechart lineChart;
    @NonNull
    public final android.widget.LinearLayout message;
    @NonNull
    public final android.widget.TextView status;
    @NonNull
    public final android.widget.TextView textView83;
    @NonNull
    public final android.widget.TextView tvTarget;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View view2;
    @Bindable
    protected com.privanix.musewatch.adapter.gtag.events.MyEventsListRecyclerAdapter.EventsClickListener mEventInfoClickListener;
    @Bindable
    protected com.privanix.musewatch.adapter.gtag.events.MyEventsListRecyclerAdapter.EventsClickListener mAttendedEventClickListener;
    @Bindable
    protected com.privanix.musewatch.room.entity.gtag.EventSchedule mEventSchedule;
    @Bindable
    protected com.privanix.musewatch.adapter.gtag.events.MyEventsListRecyclerAdapter.EventsClickListener mEditEventClickListener;

    /**
     * _localFieldCount goes to ViewDataBinding for tracking observable fields; the view parameters
     * arrive in the same order as the fields are declared.
     */
    protected ItemGtagHomeEventsMyEventsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView attendedEvent
        , android.widget.ImageView bannerImage
        , android.widget.TextView editEvent
        , android.widget.LinearLayout eventInfo
        , android.widget.LinearLayout graph
        , android.widget.ImageView imageView24
        , com.privanix.musewatch.widget.GlucoseLinechart lineChart
        , android.widget.LinearLayout message
        , android.widget.TextView status
        , android.widget.TextView textView83
        , android.widget.TextView tvTarget
        , android.widget.TextView tvTitle
        , android.view.View view2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attendedEvent = attendedEvent;
        this.bannerImage = bannerImage;
        this.editEvent = editEvent;
        this.eventInfo = eventInfo;
        this.graph = graph;
        this.imageView24 = imageView24;
        this.lineChart = lineChart;
        this.message = message;
        this.status = status;
        this.textView83 = textView83;
        this.tvTarget = tvTarget;
        this.tvTitle = tvTitle;
        this.view2 = view2;
    }
    /**
     * The subclass stores the listener and marks a dirty bit, but the listener takes effect at
     * click time rather than through the binding pass.
     */
    public abstract void setEventInfoClickListener(@Nullable com.privanix.musewatch.adapter.gtag.events.MyEventsListRecyclerAdapter.EventsClickListener eventInfoClickListener);
    @Nullable
    public com.privanix.musewatch.adapter.gtag.events.MyEventsListRecyclerAdapter.EventsClickListener getEventInfoClickListener() {
        return mEventInfoClickListener;
    }
    public abstract void setAttendedEventClickListener(@Nullable com.privanix.musewatch.adapter.gtag.events.MyEventsListRecyclerAdapter.EventsClickListener attendedEventClickListener);
    @Nullable
    public com.privanix.musewatch.adapter.gtag.events.MyEventsListRecyclerAdapter.EventsClickListener getAttendedEventClickListener() {
        return mAttendedEventClickListener;
    }
    /**
     * Setting the schedule refreshes the row's texts and visibilities on the next binding pass; a
     * null schedule is allowed and hides the graph and message sections.
     */
    public abstract void setEventSchedule(@Nullable com.privanix.musewatch.room.entity.gtag.EventSchedule eventSchedule);
    @Nullable
    public com.privanix.musewatch.room.entity.gtag.EventSchedule getEventSchedule() {
        return mEventSchedule;
    }
    public abstract void setEditEventClickListener(@Nullable com.privanix.musewatch.adapter.gtag.events.MyEventsListRecyclerAdapter.EventsClickListener editEventClickListener);
    @Nullable
    public com.privanix.musewatch.adapter.gtag.events.MyEventsListRecyclerAdapter.EventsClickListener getEditEventClickListener() {
        return mEditEventClickListener;
    }

    @NonNull
    public static ItemGtagHomeEventsMyEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; with attachToRoot false the parent only
        // supplies layout parameters and the row is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGtagHomeEventsMyEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate routes end in inflateInternal with this layout id, differing only in
        // parent, attach choice and component.
        return (ItemGtagHomeEventsMyEventsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_gtag_home_events_my_events, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGtagHomeEventsMyEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGtagHomeEventsMyEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the row is neither attached nor given layout parameters from a container.
        return (ItemGtagHomeEventsMyEventsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_gtag_home_events_my_events, null, false, component);
    }
    public static ItemGtagHomeEventsMyEventsBinding bind(@NonNull View view) {
        // For a view already inflated from item_gtag_home_events_my_events, such as a recycled
        // item view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGtagHomeEventsMyEventsBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
        return (ItemGtagHomeEventsMyEventsBinding)bind(component, view, R.layout.item_gtag_home_events_my_events);
    }
}
