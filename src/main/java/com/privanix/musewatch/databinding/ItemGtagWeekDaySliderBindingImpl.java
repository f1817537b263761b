/*
 * Binds one week of seven day cells to a WeeksModel: each day shows top and bottom text, a text
 * color and a status drawable from the model, a pair of cards that are visible only for the
 * selected day, and a tap target. The setters store week, context and clicker and mark dirty bits
 * under a lock. requestRebind later runs executeBindings, which snapshots and clears the bits and
 * updates only the views whose inputs changed. Click listeners are attached on the pass that
 * follows invalidateAll, and each carries a day number that _internalCallbackOnClick turns into a
 * clicker.onItemClicked call with that day's date.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views that the base binding does not expose and the seven click listeners. It also
 * acts as the Listener that those listeners forward taps to.
 */
public class ItemGtagWeekDaySliderBindingImpl extends ItemGtagWeekDaySliderBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Null here means the layout declares no included layouts and no extra views picked up by id,
     * so mapBindings fills its array only with views that carry a binding index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The LinearLayouts mboundView1, 7, 13, 19, 25, 31 and 37 receive the click listeners for days
     * 1 to 7 in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The CardViews come in pairs per day: 2 and 6, 8 and 12, 14 and 18, 20 and 24, 26 and 30, 32
     * and 36, 38 and 42 for days 1 to 7. Both cards of a pair share one visibility value.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView14;
    /**
     * mboundView9, 15, 21, 27, 33 and 39 take the status drawable of days 2 to 7 as background;
     * day 1 uses the base class's imageView29.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView21;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView26;
    @NonNull
    private final android.widget.ImageView mboundView27;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView30;
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView32;
    @NonNull
    private final android.widget.ImageView mboundView33;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView36;
    @NonNull
    private final android.widget.LinearLayout mboundView37;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView38;
    @NonNull
    private final android.widget.ImageView mboundView39;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView42;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback596;
    /**
     * The numeric suffix differs from the day: mCallback591 to mCallback597 carry source ids 1 to
     * 7, set in the constructor and matched by the switch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback592;
    private final android.view.View.OnClickListener mCallback597;
    private final android.view.View.OnClickListener mCallback593;
    private final android.view.View.OnClickListener mCallback594;
    private final android.view.View.OnClickListener mCallback595;
    private final android.view.View.OnClickListener mCallback591;

    /**
     * mapBindings walks the inflated root and returns an array of 43 slots, one per binding index,
     * which the private constructor then reads by index.
     */
    public ItemGtagWeekDaySliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ItemGtagWeekDaySliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, since nothing here is watched through onFieldChange,
        // then the fifteen views the base class exposes. Their order must match the base
        // constructor's parameters, or a view lands in the wrong field or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[40]
            );
        // Tags are cleared on every bound view after mapBindings has used them to find the views,
        // so none of the layout's marker tags stay attached.
        this.bottomText1.setTag(null);
        this.bottomText2.setTag(null);
        this.bottomText3.setTag(null);
        this.bottomText4.setTag(null);
        this.bottomText5.setTag(null);
        this.bottomText6.setTag(null);
        this.bottomText7.setTag(null);
        this.imageView29.setTag(null);
        // Views kept only in this class are cast from the same array, so a slot holding a
        // different view type throws ClassCastException here at construction.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (androidx.cardview.widget.CardView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.cardview.widget.CardView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (androidx.cardview.widget.CardView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.cardview.widget.CardView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (androidx.cardview.widget.CardView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (androidx.cardview.widget.CardView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView30 = (androidx.cardview.widget.CardView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (androidx.cardview.widget.CardView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.ImageView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView36 = (androidx.cardview.widget.CardView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.LinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (androidx.cardview.widget.CardView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.ImageView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView42 = (androidx.cardview.widget.CardView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.cardview.widget.CardView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.topText1.setTag(null);
        this.topText2.setTag(null);
        this.topText3.setTag(null);
        this.topText4.setTag(null);
        this.topText5.setTag(null);
        this.topText6.setTag(null);
        this.topText7.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback596 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 6);
        // The second argument is the source id handed back to _internalCallbackOnClick when the
        // view is tapped; ids 1 to 7 stand for days 1 to 7.
        mCallback592 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback597 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 7);
        mCallback593 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback594 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback595 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
        mCallback591 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Leaves only the 0x8 bit set, which makes the first executeBindings fill every view and
        // attach the click listeners.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x8 instead of OR-ing it in. Nothing is lost, because 0x8 is
     * part of every mask executeBindings tests (0x9, 0xb and 0x8). The next pass therefore
     * rebuilds text, visibility, colors, backgrounds and listeners together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. The bits are cleared only at the start of
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id to its typed setter; the ids 69, 18 and 14 are the same ones the
     * setters pass to notifyPropertyChanged. An unknown id returns false and changes nothing. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (69 == variableId) {
            setWeek((com.privanix.musewatch.models.gtag.WeeksModel) variable);
        }
        else if (18 == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (14 == variableId) {
            setClicker((com.privanix.musewatch.adapter.gtag.home.GtagWeekDaysSliderAdapter.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x1 under the lock, tells property-change listeners about id 69
     * and schedules a rebind. Bit 0x1 is inside both the 0x9 and 0xb masks, so texts, visibility,
     * colors and backgrounds are all recomputed.
     */
    @Override
    public void setWeek(@Nullable com.privanix.musewatch.models.gtag.WeeksModel Week) {
        this.mWeek = Week;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, which only the 0xb mask contains, so a new context re-reads text colors and
     * status drawables but leaves texts and card visibility as they were. Example: pending bits
     * 0x2 give 0x2 & 0xb = 0x2 and 0x2 & 0x9 = 0.
     */
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4, which none of the masks in executeBindings contain, so the rebind changes no
     * views. The tap handlers read mClicker when a tap happens, so the new clicker is used from
     * the next tap on.
     */
    @Override
    public void setClicker(@Nullable com.privanix.musewatch.adapter.gtag.home.GtagWeekDaysSliderAdapter.Callback Clicker) {
        this.mClicker = Clicker;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Always false because this binding registers no observable fields; changes reach it only
     * through the setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes in three groups chosen by the snapshot of dirty bits. 0x9 (week or
     * full) covers texts and visibility, 0xb (week, context or full) covers colors and
     * backgrounds, and 0x8 (full) covers listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter that runs during the pass then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.privanix.musewatch.models.gtag.WeeksModel week = mWeek;
        android.content.Context context = mContext;
        // These defaults stay when week is null: null text, selectedPos 0 (matches no day), color
        // 0 and no drawable.
        java.lang.String weekGetBottomText1 = null;
        java.lang.String weekGetBottomText2 = null;
        java.lang.String weekGetBottomText3 = null;
        java.lang.String weekGetBottomText4 = null;
        java.lang.String weekGetBottomText5 = null;
        java.lang.String weekGetBottomText6 = null;
        java.lang.String weekGetBottomText7 = null;
        java.lang.String weekGetTopText1 = null;
        java.lang.String weekGetTopText2 = null;
        java.lang.String weekGetTopText3 = null;
        java.lang.String weekGetTopText4 = null;
        java.lang.String weekGetTopText5 = null;
        java.lang.String weekGetTopText6 = null;
        java.lang.String weekGetTopText7 = null;
        int weekSelectedPosInt = 0;
        // week.selectedPos == 1
        boolean weekSelectedPos1 = false;
        // week.selectedPos == 2
        boolean weekSelectedPos2 = false;
        // week.selectedPos == 3
        boolean weekSelectedPos3 = false;
        // week.selectedPos == 4
        boolean weekSelectedPos4 = false;
        // week.selectedPos == 5
        boolean weekSelectedPos5 = false;
        // week.selectedPos == 6
        boolean weekSelectedPos6 = false;
        // week.selectedPos == 7
        boolean weekSelectedPos7 = false;
        // The visibility values start at 0, but they are applied only inside the 0x9 block, where
        // they are always recomputed first.
        int weekVISIBLEINVISISBLE1 = 0;
        int weekVISIBLEINVISISBLE2 = 0;
        int weekVISIBLEINVISISBLE3 = 0;
        int weekVISIBLEINVISISBLE4 = 0;
        int weekVISIBLEINVISISBLE5 = 0;
        int weekVISIBLEINVISISBLE6 = 0;
        int weekVISIBLEINVISISBLE7 = 0;
        android.graphics.drawable.Drawable weekGetStatusDrawablePosWeekContext1 = null;
        android.graphics.drawable.Drawable weekGetStatusDrawablePosWeekContext2 = null;
        android.graphics.drawable.Drawable weekGetStatusDrawablePosWeekContext3 = null;
        android.graphics.drawable.Drawable weekGetStatusDrawablePosWeekContext4 = null;
        android.graphics.drawable.Drawable weekGetStatusDrawablePosWeekContext5 = null;
        android.graphics.drawable.Drawable weekGetStatusDrawablePosWeekContext6 = null;
        android.graphics.drawable.Drawable weekGetStatusDrawablePosWeekContext7 = null;
        int weekGetTextColorPosWeekContext1 = 0;
        int weekGetTextColorPosWeekContext2 = 0;
        int weekGetTextColorPosWeekContext3 = 0;
        int weekGetTextColorPosWeekContext4 = 0;
        int weekGetTextColorPosWeekContext5 = 0;
        int weekGetTextColorPosWeekContext6 = 0;
        int weekGetTextColorPosWeekContext7 = 0;

        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                // With a null week, all texts stay null and weekSelectedPosInt stays 0, which
                // matches no day, so every card pair is hidden.
                if (week != null) {
                    weekGetBottomText6 = week.getBottomText(6);
                    weekGetTopText3 = week.getTopText(3);
                    weekGetBottomText5 = week.getBottomText(5);
                    weekGetTopText4 = week.getTopText(4);
                    weekGetTopText5 = week.getTopText(5);
                    weekGetBottomText3 = week.getBottomText(3);
                    weekGetBottomText4 = week.getBottomText(4);
                    weekGetTopText6 = week.getTopText(6);
                    weekGetBottomText2 = week.getBottomText(2);
                    weekGetBottomText1 = week.getBottomText(1);
                    weekGetTopText7 = week.getTopText(7);
                    weekSelectedPosInt = week.selectedPos;
                    weekGetTopText1 = week.getTopText(1);
                    weekGetBottomText7 = week.getBottomText(7);
                    weekGetTopText2 = week.getTopText(2);
                }

                // Each day compares against selectedPos, which is 1-based here. selectedPos 3
                // makes only weekSelectedPos3 true, and 0 or any value outside 1 to 7 makes all
                // seven false.
                weekSelectedPos3 = weekSelectedPosInt == 3;
                weekSelectedPos7 = weekSelectedPosInt == 7;
                weekSelectedPos4 = weekSelectedPosInt == 4;
                weekSelectedPos1 = weekSelectedPosInt == 1;
                weekSelectedPos5 = weekSelectedPosInt == 5;
                weekSelectedPos2 = weekSelectedPosInt == 2;
                weekSelectedPos6 = weekSelectedPosInt == 6;
                // Records each day's test result in the local copy of the bits: the upper bit of
                // that day's pair when selected, the lower one otherwise. For day 3 this adds 0x20
                // when selectedPos is 3 and 0x10 when it is not.
                if((dirtyFlags & 0x9L) != 0) {
                    if(weekSelectedPos3) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(weekSelectedPos7) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(weekSelectedPos4) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(weekSelectedPos1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(weekSelectedPos5) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(weekSelectedPos2) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(weekSelectedPos6) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read (week.selectedPos == 3) ? View.VISIBLE : View.INVISIBLE
                weekVISIBLEINVISISBLE3 = ((weekSelectedPos3) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
                // read (week.selectedPos == 7) ? View.VISIBLE : View.INVISIBLE
                weekVISIBLEINVISISBLE7 = ((weekSelectedPos7) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
                // read (week.selectedPos == 4) ? View.VISIBLE : View.INVISIBLE
                weekVISIBLEINVISISBLE4 = ((weekSelectedPos4) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
                // read (week.selectedPos == 1) ? View.VISIBLE : View.INVISIBLE
                weekVISIBLEINVISISBLE1 = ((weekSelectedPos1) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
                // read (week.selectedPos == 5) ? View.VISIBLE : View.INVISIBLE
                weekVISIBLEINVISISBLE5 = ((weekSelectedPos5) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
                // read (week.selectedPos == 2) ? View.VISIBLE : View.INVISIBLE
                weekVISIBLEINVISISBLE2 = ((weekSelectedPos2) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
                // read (week.selectedPos == 6) ? View.VISIBLE : View.INVISIBLE
                weekVISIBLEINVISISBLE6 = ((weekSelectedPos6) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            }

                // Runs whenever week, context or a full rebind is pending, so a context change
                // alone also re-reads these values. Context is passed as stored and is still null
                // if setContext was never called.
                if (week != null) {
                    weekGetStatusDrawablePosWeekContext2 = week.getStatusDrawable(context, 2);
                    weekGetStatusDrawablePosWeekContext1 = week.getStatusDrawable(context, 1);
                    weekGetStatusDrawablePosWeekContext4 = week.getStatusDrawable(context, 4);
                    weekGetTextColorPosWeekContext3 = week.getTextColor(context, 3);
                    weekGetStatusDrawablePosWeekContext3 = week.getStatusDrawable(context, 3);
                    weekGetStatusDrawablePosWeekContext7 = week.getStatusDrawable(context, 7);
                    weekGetTextColorPosWeekContext4 = week.getTextColor(context, 4);
                    weekGetStatusDrawablePosWeekContext6 = week.getStatusDrawable(context, 6);
                    weekGetTextColorPosWeekContext2 = week.getTextColor(context, 2);
                    weekGetTextColorPosWeekContext5 = week.getTextColor(context, 5);
                    weekGetStatusDrawablePosWeekContext5 = week.getStatusDrawable(context, 5);
                    weekGetTextColorPosWeekContext6 = week.getTextColor(context, 6);
                    weekGetTextColorPosWeekContext1 = week.getTextColor(context, 1);
                    weekGetTextColorPosWeekContext7 = week.getTextColor(context, 7);
                }
        }
        // Example with selectedPos 3: weekVISIBLEINVISISBLE3 is VISIBLE, so mboundView14 and
        // mboundView18 show and the other twelve cards are INVISIBLE. INVISIBLE keeps each card's
        // layout space, so the row does not shift when the selection moves.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null string from a null week leaves the TextView showing no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomText1, weekGetBottomText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomText2, weekGetBottomText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomText3, weekGetBottomText3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomText4, weekGetBottomText4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomText5, weekGetBottomText5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomText6, weekGetBottomText6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomText7, weekGetBottomText7);
            this.mboundView12.setVisibility(weekVISIBLEINVISISBLE2);
            this.mboundView14.setVisibility(weekVISIBLEINVISISBLE3);
            this.mboundView18.setVisibility(weekVISIBLEINVISISBLE3);
            this.mboundView2.setVisibility(weekVISIBLEINVISISBLE1);
            this.mboundView20.setVisibility(weekVISIBLEINVISISBLE4);
            this.mboundView24.setVisibility(weekVISIBLEINVISISBLE4);
            this.mboundView26.setVisibility(weekVISIBLEINVISISBLE5);
            this.mboundView30.setVisibility(weekVISIBLEINVISISBLE5);
            this.mboundView32.setVisibility(weekVISIBLEINVISISBLE6);
            this.mboundView36.setVisibility(weekVISIBLEINVISISBLE6);
            this.mboundView38.setVisibility(weekVISIBLEINVISISBLE7);
            this.mboundView42.setVisibility(weekVISIBLEINVISISBLE7);
            this.mboundView6.setVisibility(weekVISIBLEINVISISBLE1);
            this.mboundView8.setVisibility(weekVISIBLEINVISISBLE2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topText1, weekGetTopText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topText2, weekGetTopText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topText3, weekGetTopText3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topText4, weekGetTopText4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topText5, weekGetTopText5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topText6, weekGetTopText6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topText7, weekGetTopText7);
        }
        // With a null week the colors stay 0, which Android reads as fully transparent, and the
        // null drawables remove each status background.
        if ((dirtyFlags & 0xbL) != 0) {
            this.bottomText1.setTextColor(weekGetTextColorPosWeekContext1);
            this.bottomText2.setTextColor(weekGetTextColorPosWeekContext2);
            this.bottomText3.setTextColor(weekGetTextColorPosWeekContext3);
            this.bottomText4.setTextColor(weekGetTextColorPosWeekContext4);
            this.bottomText5.setTextColor(weekGetTextColorPosWeekContext5);
            this.bottomText6.setTextColor(weekGetTextColorPosWeekContext6);
            this.bottomText7.setTextColor(weekGetTextColorPosWeekContext7);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageView29, weekGetStatusDrawablePosWeekContext1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView15, weekGetStatusDrawablePosWeekContext3);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView21, weekGetStatusDrawablePosWeekContext4);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView27, weekGetStatusDrawablePosWeekContext5);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView33, weekGetStatusDrawablePosWeekContext6);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView39, weekGetStatusDrawablePosWeekContext7);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, weekGetStatusDrawablePosWeekContext2);
            this.topText1.setTextColor(weekGetTextColorPosWeekContext1);
            this.topText2.setTextColor(weekGetTextColorPosWeekContext2);
            this.topText3.setTextColor(weekGetTextColorPosWeekContext3);
            this.topText4.setTextColor(weekGetTextColorPosWeekContext4);
            this.topText5.setTextColor(weekGetTextColorPosWeekContext5);
            this.topText6.setTextColor(weekGetTextColorPosWeekContext6);
            this.topText7.setTextColor(weekGetTextColorPosWeekContext7);
        }
        // Only the 0x8 bit attaches listeners. They need no update later, because each one reads
        // week and clicker at tap time instead of capturing them.
        if ((dirtyFlags & 0x8L) != 0) {
            // mboundView1 triggers day 1 and mboundView7 day 2, continuing in steps of six up to
            // mboundView37 for day 7, matching each listener's source id.
            this.mboundView1.setOnClickListener(mCallback591);
            this.mboundView13.setOnClickListener(mCallback593);
            this.mboundView19.setOnClickListener(mCallback594);
            this.mboundView25.setOnClickListener(mCallback595);
            this.mboundView31.setOnClickListener(mCallback596);
            this.mboundView37.setOnClickListener(mCallback597);
            this.mboundView7.setOnClickListener(mCallback592);
        }
    }
    /**
     * Receives the source id of the tapped day cell, 1 to 7, and reports that day's date plus the
     * whole week model to the clicker. Each case reads mWeek and mClicker once into locals, so a
     * setter running at the same time cannot swap them between the null test and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // week.getDate(1)
                java.util.Date weekGetDate1 = null;
                // week
                com.privanix.musewatch.models.gtag.WeeksModel week = mWeek;
                // clicker
                com.privanix.musewatch.adapter.gtag.home.GtagWeekDaysSliderAdapter.Callback clicker = mClicker;



                // A tap is dropped silently when either the clicker or the week is unset.
                if ((clicker) != (null)) {
                    if ((week) != (null)) {



                        // The day number is also the argument to getDate, the same 1-to-7 index
                        // used for texts, colors and selection. Example: a tap on mboundView13
                        // carries source id 3 and calls onItemClicked(week.getDate(3), week).
                        weekGetDate1 = week.getDate(1);

                        clicker.onItemClicked(weekGetDate1, week);
                    }
                }
                break;
            }
            // Same steps for day 2, reached from mboundView7.
            case 2: {
                // localize variables for thread safety
                // week.getDate(2)
                java.util.Date weekGetDate2 = null;
                // week
                com.privanix.musewatch.models.gtag.WeeksModel week = mWeek;
                // clicker
                com.privanix.musewatch.adapter.gtag.home.GtagWeekDaysSliderAdapter.Callback clicker = mClicker;



                if ((clicker) != (null)) {
                    if ((week) != (null)) {



                        weekGetDate2 = week.getDate(2);

                        clicker.onItemClicked(weekGetDate2, week);
                    }
                }
                break;
            }
            // Day 3, reached from mboundView13.
            case 3: {
                // localize variables for thread safety
                // week.getDate(3)
                java.util.Date weekGetDate3 = null;
                // week
                com.privanix.musewatch.models.gtag.WeeksModel week = mWeek;
                // clicker
                com.privanix.musewatch.adapter.gtag.home.GtagWeekDaysSliderAdapter.Callback clicker = mClicker;



                if ((clicker) != (null)) {
                    if ((week) != (null)) {



                        weekGetDate3 = week.getDate(3);

                        clicker.onItemClicked(weekGetDate3, week);
                    }
                }
                break;
            }
            // Day 4, reached from mboundView19.
            case 4: {
                // localize variables for thread safety
                // week.getDate(4)
                java.util.Date weekGetDate4 = null;
                // week
                com.privanix.musewatch.models.gtag.WeeksModel week = mWeek;
                // clicker
                com.privanix.musewatch.adapter.gtag.home.GtagWeekDaysSliderAdapter.Callback clicker = mClicker;



                if ((clicker) != (null)) {
                    if ((week) != (null)) {



                        weekGetDate4 = week.getDate(4);

                        clicker.onItemClicked(weekGetDate4, week);
                    }
                }
                break;
            }
            // Day 5, reached from mboundView25.
            case 5: {
                // localize variables for thread safety
                // week.getDate(5)
                java.util.Date weekGetDate5 = null;
                // week
                com.privanix.musewatch.models.gtag.WeeksModel week = mWeek;
                // clicker
                com.privanix.musewatch.adapter.gtag.home.GtagWeekDaysSliderAdapter.Callback clicker = mClicker;



                if ((clicker) != (null)) {
                    if ((week) != (null)) {



                        weekGetDate5 = week.getDate(5);

                        clicker.onItemClicked(weekGetDate5, week);
                    }
                }
                break;
            }
            // Day 6, reached from mboundView31.
            case 6: {
                // localize variables for thread safety
                // week.getDate(6)
                java.util.Date weekGetDate6 = null;
                // week
                com.privanix.musewatch.models.gtag.WeeksModel week = mWeek;
                // clicker
                com.privanix.musewatch.adapter.gtag.home.GtagWeekDaysSliderAdapter.Callback clicker = mClicker;



                if ((clicker) != (null)) {
                    if ((week) != (null)) {



                        weekGetDate6 = week.getDate(6);

                        clicker.onItemClicked(weekGetDate6, week);
                    }
                }
                break;
            }
            // Day 7, reached from mboundView37.
            case 7: {
                // localize variables for thread safety
                // week.getDate(7)
                java.util.Date weekGetDate7 = null;
                // week
                com.privanix.musewatch.models.gtag.WeeksModel week = mWeek;
                // clicker
                com.privanix.musewatch.adapter.gtag.home.GtagWeekDaysSliderAdapter.Callback clicker = mClicker;



                if ((clicker) != (null)) {
                    if ((week) != (null)) {



                        weekGetDate7 = week.getDate(7);

                        clicker.onItemClicked(weekGetDate7, week);
                    }
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x8 before
     * the first pass. The setters and masks use 0x1 for week, 0x2 for context, 0x4 for clicker and
     * 0x8 for a full rebind. Bits 0x10 to 0x20000 are set only in the local copy inside
     * executeBindings, one pair per day.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): week
        flag 1 (0x2L): context
        flag 2 (0x3L): clicker
        flag 3 (0x8L): null
        flag 4 (0x10L): week.selectedPos == 3 ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): week.selectedPos == 3 ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): week.selectedPos == 7 ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): week.selectedPos == 7 ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): week.selectedPos == 5 ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): week.selectedPos == 5 ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): week.selectedPos == 1 ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): week.selectedPos == 1 ? View.VISIBLE : View.INVISIBLE
        flag 12 (0x1000L): week.selectedPos == 4 ? View.VISIBLE : View.INVISIBLE
        flag 13 (0x2000L): week.selectedPos == 4 ? View.VISIBLE : View.INVISIBLE
        flag 14 (0x4000L): week.selectedPos == 2 ? View.VISIBLE : View.INVISIBLE
        flag 15 (0x8000L): week.selectedPos == 2 ? View.VISIBLE : View.INVISIBLE
        flag 16 (0x10000L): week.selectedPos == 6 ? View.VISIBLE : View.INVISIBLE
        flag 17 (0x20000L): week.selectedPos == 6 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
