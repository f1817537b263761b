/*
 * Concrete binding for an alarm row: it looks up the row's views once, fills them from an
 * AlarmInfo when the alarm changes, and wires the row click and switch toggle to listener objects.
 * Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose inputs
 * changed. The first pass, triggered by the 0x8 bit from invalidateAll, installs the click and
 * checked-change callbacks. Those callbacks read the current alarm and listener fields when the
 * event happens, so later changes apply without rewiring.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * Implements both Listener interfaces so the OnClickListener and OnCheckedChangeListener objects,
 * created with this and a source id, can pass events back here.
 */
public class ItemOtherAlarmsBindingImpl extends ItemOtherAlarmsBinding implements com.privanix.musewatch.generated.callback.OnCheckedChangeListener.Listener, com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array filled by mapBindings. Slots 0 to 3 are not in this
        // table; the constructor reads them as llForEdit, tvAlarmTime, tvAlarmRepeatMode and
        // swAlarmStatus.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_custom_days, 4);
        sViewsWithIds.put(R.id.custom_day_monday, 5);
        sViewsWithIds.put(R.id.custom_tuesday, 6);
        sViewsWithIds.put(R.id.custom_wednesday, 7);
        sViewsWithIds.put(R.id.custom_thursday, 8);
        sViewsWithIds.put(R.id.custom_friday, 9);
        sViewsWithIds.put(R.id.custom_saturday, 10);
        sViewsWithIds.put(R.id.custom_sunday, 11);
    }
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback859;
    @NonNull
    private final android.view.View.OnClickListener mCallback858;

    public ItemOtherAlarmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, matching the indexes 0 to 11 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemOtherAlarmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // These four views are the ones not found through sViewsWithIds. Their tags are cleared
        // after mapBindings has placed them.
        this.llForEdit.setTag(null);
        this.swAlarmStatus.setTag(null);
        this.tvAlarmRepeatMode.setTag(null);
        this.tvAlarmTime.setTag(null);
        setRootTag(root);
        // The callbacks must exist before invalidateAll runs, because the pass it requests takes
        // the 0x8 branch that installs them.
        mCallback859 = new com.privanix.musewatch.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback858 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but executeBindings also tests mask 0x9. Since 0x8 & 0x9 =
                // 0x8, which is nonzero, this one bit triggers both the listener setup and the
                // alarm-driven view updates.
                mDirtyFlags = 0x8L;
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
        // 7, 13 and 60 are variable ids, and the matching setters pass the same ids to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (7 == variableId) {
            setAlarm((com.privanix.musewatch.room.entity.AlarmInfo) variable);
        }
        else if (13 == variableId) {
            setClickListener((com.privanix.musewatch.utils.listeners.AlarmClickListener) variable);
        }
        else if (60 == variableId) {
            setToggleListener((com.privanix.musewatch.utils.listeners.AlarmToggleListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlarm(@Nullable com.privanix.musewatch.room.entity.AlarmInfo Alarm) {
        // The field is written before the flag is set, so the rebind pass reads the new alarm. Bit
        // 0x1 makes the next pass refresh the switch and both text views.
        this.mAlarm = Alarm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.privanix.musewatch.utils.listeners.AlarmClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is not tested by any branch of executeBindings. The new listener still takes
            // effect because the click callback reads mClickListener when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setToggleListener(@Nullable com.privanix.musewatch.utils.listeners.AlarmToggleListener ToggleListener) {
        this.mToggleListener = ToggleListener;
        synchronized(this) {
            // Likewise, bit 0x4 triggers no view update. The checked-change callback reads
            // mToggleListener when the event happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 local fields, so no observable fields are tracked and
        // a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter that runs during this pass
            // sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.room.entity.AlarmInfo alarm = mAlarm;
        com.privanix.musewatch.utils.listeners.AlarmClickListener clickListener = mClickListener;
        com.privanix.musewatch.utils.listeners.AlarmToggleListener toggleListener = mToggleListener;
        java.lang.String alarmTimeGetAlarmTime = null;
        boolean alarmStatusEqualsON = false;
        java.lang.String repeatTypeString = null;
        java.util.Date alarmTimeGetAlarmTime_Alarm = null;
        java.lang.String alarmStatus = null;
        boolean alarmStatusEqualsON_alarmStatus = false;
        java.lang.String alarmRepeatType = null;

        // Mask 0x9 covers the alarm bit and the first-pass bit. For example, flags 0x2 from a
        // click listener change alone give 0x2 & 0x9 = 0, so this work is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null alarm, the date, status and repeat type stay null and are passed on
                // as null, and the switch ends up unchecked.
                if (alarm != null) {
                    // read alarm.alarmTime
                    alarmTimeGetAlarmTime_Alarm = alarm.getAlarmTime();
                    // read alarm.alarmStatus
                    alarmStatus = alarm.getAlarmStatus();
                    // read alarm.repeatType
                    alarmRepeatType = alarm.getRepeatType();
                }


                // read TimeUtils.getCustomTimeFormat(alarm.alarmTime, "hh:mm aa")
                alarmTimeGetAlarmTime = com.privanix.musewatch.utils.TimeUtils.getCustomTimeFormat(alarmTimeGetAlarmTime_Alarm, "hh:mm aa");
                // read StringUtils.capitalizeFirstLetter(alarm.repeatType)
                repeatTypeString = com.privanix.musewatch.utils.StringUtils.capitalizeFirstLetter(alarmRepeatType);
                // The status is compared ignoring case, so "on" or "On" checks the switch. Any
                // other value, or null, leaves it unchecked.
                if (alarmStatus != null) {
                    // read alarm.alarmStatus.equalsIgnoreCase("ON")
                    alarmStatusEqualsON_alarmStatus = alarmStatus.equalsIgnoreCase("ON");
                }


            // read alarm.alarmStatus.equalsIgnoreCase("ON") ? true : false
            alarmStatusEqualsON = ((alarmStatusEqualsON_alarmStatus) ? (true) : (false));
        }
        // Runs when bit 0x8 is set, which comes from invalidateAll or the all-ones starting value
        // and never from a setter, so listeners are not reattached on every alarm change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.llForEdit.setOnClickListener(mCallback858);
            // The null InverseBindingListener means a switch change is reported only to
            // mCallback859 and is not written back into the alarm.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swAlarmStatus, mCallback859, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The checked-change callback is already attached at this point, so a change of
            // checked state made here also reaches the toggle listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swAlarmStatus, alarmStatusEqualsON);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlarmRepeatMode, repeatTypeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlarmTime, alarmTimeGetAlarmTime);
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        boolean callbackArg_1_1 = callbackArg_1;
        // The listener gets whatever mAlarm holds when the switch changes, which may be null.
        com.privanix.musewatch.room.entity.AlarmInfo alarm = mAlarm;
        com.privanix.musewatch.utils.listeners.AlarmToggleListener toggleListener = mToggleListener;



        if (toggleListener != null) {

            // callbackArg_1_1 is the new checked state reported by the switch.
            toggleListener.onChecked(alarm, callbackArg_1_1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.privanix.musewatch.utils.listeners.AlarmClickListener clickListener = mClickListener;
        com.privanix.musewatch.room.entity.AlarmInfo alarm = mAlarm;


        // With no click listener set, the click is dropped.
        if (clickListener != null) {

            clickListener.onClick(alarm);
        }
    }
    /**
     * Every bit is set at construction, so hasPendingBindings reports true even before
     * invalidateAll narrows the value to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alarm
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): toggleListener
        flag 3 (0x8L): null
    flag mapping end*/
}
