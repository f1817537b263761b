/*
 * Fills one my-events row from an EventSchedule and routes clicks on three views to
 * caller-supplied listeners. Each setter stores its variable, sets a dirty bit and asks for a
 * rebind; executeBindings takes and clears the bits under the lock and, when the schedule or
 * full-refresh bit is set, writes name, status and start time and derives three visibilities from
 * isEventGone() and the null checks. Click listeners are attached once, on a full refresh, and
 * each one calls back into _internalCallbackOnClick with a fixed source id. That method reads the
 * listener and schedule fields when the click happens.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Implementing Listener lets each OnClickListener from the callback package hand its source id
 * back to _internalCallbackOnClick, so one method serves all three clickable views.
 */
public class ItemGtagHomeEventsMyEventsBindingImpl extends ItemGtagHomeEventsMyEventsBinding
        implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no bound expression take slots 11 to 15; slots 1 to 10 hold bound
        // views and slot 0 the root.
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.imageView24, 12);
        sViewsWithIds.put(R.id.banner_image, 13);
        sViewsWithIds.put(R.id.tv_target, 14);
        sViewsWithIds.put(R.id.line_chart, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These two text views are bound but have no public field in the base type, so they are kept
     * here.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // bits 0-3: variables, bit 4: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGtagHomeEventsMyEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, 0 to 15, covering the root, ten bound views and the five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ItemGtagHomeEventsMyEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, so slot numbers jump: slot 5 is
        // attendedEvent, 10 editEvent, 2 eventInfo and 4 tvTitle.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[12]
                , (com.privanix.musewatch.widget.GlucoseLinechart) bindings[15]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[11]
        );
        this.attendedEvent.setTag(null);
        this.editEvent.setTag(null);
        this.eventInfo.setTag(null);
        this.graph.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.message.setTag(null);
        this.status.setTag(null);
        this.textView83.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback669 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback668 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback670 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        // Runs after the callbacks exist, because the full-refresh pass attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 passes both the 0x14 test and the 0x10 test in executeBindings, so data and
            // click listeners are bound together.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id maps to one variable; an unknown id returns false and changes nothing.
        if (24 == variableId) {
            setEventInfoClickListener((com.privanix.musewatch.adapter.gtag.events.MyEventsListRecyclerAdapter.EventsClickListener) variable);
        } else if (9 == variableId) {
            setAttendedEventClickListener((com.privanix.musewatch.adapter.gtag.events.MyEventsListRecyclerAdapter.EventsClickListener) variable);
        } else if (25 == variableId) {
            setEventSchedule((com.privanix.musewatch.room.entity.gtag.EventSchedule) variable);
        } else if (23 == variableId) {
            setEditEventClickListener((com.privanix.musewatch.adapter.gtag.events.MyEventsListRecyclerAdapter.EventsClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEventInfoClickListener(@Nullable com.privanix.musewatch.adapter.gtag.events.MyEventsListRecyclerAdapter.EventsClickListener EventInfoClickListener) {
        this.mEventInfoClickListener = EventInfoClickListener;
        synchronized (this) {
            // executeBindings never tests 0x1, 0x2 or 0x8; a new listener takes effect because the
            // click callback reads the field when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setAttendedEventClickListener(@Nullable com.privanix.musewatch.adapter.gtag.events.MyEventsListRecyclerAdapter.EventsClickListener AttendedEventClickListener) {
        this.mAttendedEventClickListener = AttendedEventClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setEventSchedule(@Nullable com.privanix.musewatch.room.entity.gtag.EventSchedule EventSchedule) {
        this.mEventSchedule = EventSchedule;
        synchronized (this) {
            // 0x4 is the one setter bit inside the 0x14 mask, so only a schedule change rewrites
            // texts and visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setEditEventClickListener(@Nullable com.privanix.musewatch.adapter.gtag.events.MyEventsListRecyclerAdapter.EventsClickListener EditEventClickListener) {
        this.mEditEventClickListener = EditEventClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits set by a setter during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String eventScheduleStartTime = null;
        boolean eventScheduleIsEventGone = false;
        com.privanix.musewatch.room.entity.gtag.EventSchedule eventSchedule = mEventSchedule;
        java.lang.String eventScheduleName = null;
        java.lang.String eventScheduleEventStatus = null;
        int attendedEventVisibility = 0;
        int graphVisibility = 0;
        int messageVisibility = 0;

        // Example: setEventSchedule after the first pass leaves 0x4, and 0x4 & 0x14 is non-zero,
        // so the row is refreshed; a listener-only change leaves 0x1, which fails this test and
        // skips it.
        if ((dirtyFlags & 0x14L) != 0) {

                // With a null schedule the defaults stand: not gone, start time and name null.
                if (eventSchedule != null) {
                    eventScheduleIsEventGone = eventSchedule.isEventGone();
                    eventScheduleStartTime = eventSchedule.getStartTime();
                    eventScheduleEventStatus = eventSchedule.getEventStatus();
                    eventScheduleName = eventSchedule.name;
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(eventScheduleIsEventGone) {
                        dirtyFlags |= 0x440L;
                }
                else {
                        dirtyFlags |= 0x220L;
                }
            }

            // A null start time hides the graph and a null name hides the message block.
            boolean eventScheduleStartTimeIsNull = eventScheduleStartTime == null;
            boolean eventScheduleNameIsNull = eventScheduleName == null;
            if((dirtyFlags & 0x14L) != 0) {
                if(eventScheduleStartTimeIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(eventScheduleNameIsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // Example: a schedule that is gone with a start time and a name gives
                // attendedEvent GONE, graph VISIBLE and message VISIBLE.
                attendedEventVisibility = eventScheduleIsEventGone ? android.view.View.GONE : android.view.View.VISIBLE;
                graphVisibility = eventScheduleStartTimeIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
                messageVisibility = eventScheduleNameIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.attendedEvent.setVisibility(attendedEventVisibility);
            // editEvent is made visible on every refresh, whatever the schedule holds.
            this.editEvent.setVisibility(android.view.View.VISIBLE);
            this.graph.setVisibility(graphVisibility);
            // The name is written into both unnamed text views as well as tvTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, eventScheduleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, eventScheduleName);
            this.message.setVisibility(messageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, eventScheduleEventStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView83, eventScheduleStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, eventScheduleName);
        }
        // Only a full refresh attaches the listeners, so they are set once after construction and
        // again only after invalidateAll; the same callback objects are reused.
        if ((dirtyFlags & 0x10L) != 0) {
            this.attendedEvent.setOnClickListener(this.mCallback669);
            this.editEvent.setOnClickListener(this.mCallback670);
            this.eventInfo.setOnClickListener(this.mCallback668);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Unknown source ids fall through the switch and do nothing.
        switch(sourceId) {
            case 1: {
                // Fields are read at click time; a null listener ignores the click, and a null
                // schedule is passed on as null.
                com.privanix.musewatch.room.entity.gtag.EventSchedule eventSchedule = mEventSchedule;
                com.privanix.musewatch.adapter.gtag.events.MyEventsListRecyclerAdapter.EventsClickListener eventInfoClickListener = mEventInfoClickListener;

                if (eventInfoClickListener != null) {
                    eventInfoClickListener.onClick(eventSchedule);
                }
                break;
            }
            case 2: {
                com.privanix.musewatch.adapter.gtag.events.MyEventsListRecyclerAdapter.EventsClickListener attendedEventClickListener = mAttendedEventClickListener;
                com.privanix.musewatch.room.entity.gtag.EventSchedule eventSchedule = mEventSchedule;

                if (attendedEventClickListener != null) {
                    attendedEventClickListener.onClick(eventSchedule);
                }
                break;
            }
            case 3: {
                com.privanix.musewatch.room.entity.gtag.EventSchedule eventSchedule = mEventSchedule;
                com.privanix.musewatch.adapter.gtag.events.MyEventsListRecyclerAdapter.EventsClickListener editEventClickListener = mEditEventClickListener;

                if (editEventClickListener != null) {
                    editEventClickListener.onClick(eventSchedule);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never lead
        // to a rebind.
        return false;
    }

    // callback impls
    private final android.view.View.OnClickListener mCallback669;
    private final android.view.View.OnClickListener mCallback668;
    private final android.view.View.OnClickListener mCallback670;

}
