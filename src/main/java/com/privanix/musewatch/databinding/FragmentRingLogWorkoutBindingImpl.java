/*
 * Binds a workout-logging screen to a RingLogWorkoutFragment and a RingWorkoutViewModel.
 * Thirty-nine tappable text rows each stand for one item index from 0 to 38. A back row calls the
 * fragment's backPressed, and a button calls clickNext. Clicks pass through numbered
 * OnClickListener wrappers into _internalCallbackOnClick, which writes the chosen index with
 * setSelectedItem; the view model's selectedItem LiveData, observed as local field 0, then marks
 * the binding dirty. executeBindings copies and clears the dirty bits under the object lock, reads
 * selectedItem once, gives the matching row a selected background with a check icon and the other
 * rows the unselected look, and greys out the button when the index is negative. The constructor
 * must end with invalidateAll so that the first pass sees bit 0x8 and attaches every click
 * listener, which no later pass does again.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.log.RingLogWorkoutFragment;
import com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel;

public class FragmentRingLogWorkoutBindingImpl extends FragmentRingLogWorkoutBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that this class only hands to the superclass onto fixed slots 42 to 47
     * of the bindings array, after the 42 tagged views in slots 0 to 41; the private constructor
     * reads those slots back by number.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put stores the slot a view with that id receives, and every slot must stay below
        // the array size of 48 passed to mapBindings in the public constructor.
        sViewsWithIds.put(R.id.constraintLayout15, 42);
        sViewsWithIds.put(R.id.textView88, 43);
        sViewsWithIds.put(R.id.view_line, 44);
        sViewsWithIds.put(R.id.scrollView4, 45);
        sViewsWithIds.put(R.id.blur_view, 46);
        // white_overlay takes the last slot, 47, which is why the array passed to mapBindings has
        // 48 entries.
        sViewsWithIds.put(R.id.white_overlay, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    /**
     * Row views keep their slot number in their name: boundViewN is bindings[N] and is wired to
     * mCallbackN, so boundView10 reports click source 10 and selects item index 8.
     */
    @NonNull
    private final android.widget.TextView boundView10;
    @NonNull
    private final android.widget.TextView boundView11;
    @NonNull
    private final android.widget.TextView boundView12;
    @NonNull
    private final android.widget.TextView boundView13;
    @NonNull
    private final android.widget.TextView boundView14;
    @NonNull
    private final android.widget.TextView boundView15;
    @NonNull
    private final android.widget.TextView boundView16;
    @NonNull
    private final android.widget.TextView boundView17;
    @NonNull
    private final android.widget.TextView boundView18;
    @NonNull
    private final android.widget.TextView boundView19;
    /**
     * First selectable row: slot 2, click source 2, item index 0. It is also the row shown as
     * selected when the view model, its LiveData or the LiveData's value is null, because
     * safeUnbox turns that into 0.
     */
    @NonNull
    private final android.widget.TextView boundView2;
    @NonNull
    private final android.widget.TextView boundView20;
    @NonNull
    private final android.widget.TextView boundView21;
    @NonNull
    private final android.widget.TextView boundView22;
    @NonNull
    private final android.widget.TextView boundView23;
    @NonNull
    private final android.widget.TextView boundView24;
    @NonNull
    private final android.widget.TextView boundView25;
    @NonNull
    private final android.widget.TextView boundView26;
    @NonNull
    private final android.widget.TextView boundView27;
    @NonNull
    private final android.widget.TextView boundView28;
    @NonNull
    private final android.widget.TextView boundView29;
    /**
     * Slot 3 is item index 1; its background and end icon follow isItem1Selected.
     */
    @NonNull
    private final android.widget.TextView boundView3;
    @NonNull
    private final android.widget.TextView boundView30;
    @NonNull
    private final android.widget.TextView boundView31;
    @NonNull
    private final android.widget.TextView boundView32;
    @NonNull
    private final android.widget.TextView boundView33;
    @NonNull
    private final android.widget.TextView boundView34;
    @NonNull
    private final android.widget.TextView boundView35;
    @NonNull
    private final android.widget.TextView boundView36;
    @NonNull
    private final android.widget.TextView boundView37;
    @NonNull
    private final android.widget.TextView boundView38;
    @NonNull
    private final android.widget.TextView boundView39;
    @NonNull
    private final android.widget.TextView boundView4;
    /**
     * Last selectable row: slot 40, item index 38, the highest index any row checks. A
     * selectedItem above 38 leaves every row unselected.
     */
    @NonNull
    private final android.widget.TextView boundView40;
    /**
     * Action button in slot 41. Its click goes to the fragment's clickNext, and its background and
     * text colour depend only on whether selectedItem is negative, not on which row is chosen.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton boundView41;
    @NonNull
    private final android.widget.TextView boundView5;
    @NonNull
    private final android.widget.TextView boundView6;
    @NonNull
    private final android.widget.TextView boundView7;
    @NonNull
    private final android.widget.TextView boundView8;
    @NonNull
    private final android.widget.TextView boundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * The listener fields are declared out of order, but each mCallbackN holds source id N and is
     * attached only to the view in slot N (mCallback1 to llGoBack), so the field order has no
     * effect.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Back-row listener: source 1 reaches backPressed on the fragment.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    /**
     * Source 40 selects item index 38 on row boundView40.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Button listener: source 41 reaches clickNext instead of a row index.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Source 8 selects item index 6 on row boundView8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * Entry point for inflation. mapBindings walks the root and fills 48 slots: slots 0 to 41 come
     * from the views tagged in the layout, and slots 42 to 47 come from sViewsWithIds. The private
     * constructor then casts each slot to its view type.
     */
    public FragmentRingLogWorkoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type it expects, so a layout whose slot holds a different view
     * type fails here with a ClassCastException; the casts and slot numbers must match the layout
     * and sViewsWithIds.
     */
    private FragmentRingLogWorkoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only selectedItem, registered as field 0
        // in executeBindings, is watched. The remaining arguments pass slots 46, 42, 1, 45, 43, 44
        // and 47 in the order the superclass constructor takes them.
        super(bindingComponent, root, 1
            , (eightbitlab.com.blurview.BlurView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[47]
            );
        // llGoBack comes from slot 1 through the superclass. Clearing its tag, like every
        // setTag(null) below, removes the marker mapBindings used to find the view.
        this.llGoBack.setTag(null);
        // The root container is slot 0; nothing is bound to it except the tag reset.
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Row slots are cast as TextView, matching the setBackground and setDrawableEnd calls made
        // on them in executeBindings.
        this.boundView10 = (android.widget.TextView) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (android.widget.TextView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView12 = (android.widget.TextView) bindings[12];
        this.boundView12.setTag(null);
        this.boundView13 = (android.widget.TextView) bindings[13];
        this.boundView13.setTag(null);
        this.boundView14 = (android.widget.TextView) bindings[14];
        this.boundView14.setTag(null);
        this.boundView15 = (android.widget.TextView) bindings[15];
        this.boundView15.setTag(null);
        this.boundView16 = (android.widget.TextView) bindings[16];
        this.boundView16.setTag(null);
        this.boundView17 = (android.widget.TextView) bindings[17];
        this.boundView17.setTag(null);
        this.boundView18 = (android.widget.TextView) bindings[18];
        this.boundView18.setTag(null);
        this.boundView19 = (android.widget.TextView) bindings[19];
        this.boundView19.setTag(null);
        // Slot 2 holds the first row, which maps to item index 0.
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView20 = (android.widget.TextView) bindings[20];
        this.boundView20.setTag(null);
        this.boundView21 = (android.widget.TextView) bindings[21];
        this.boundView21.setTag(null);
        this.boundView22 = (android.widget.TextView) bindings[22];
        this.boundView22.setTag(null);
        this.boundView23 = (android.widget.TextView) bindings[23];
        this.boundView23.setTag(null);
        this.boundView24 = (android.widget.TextView) bindings[24];
        this.boundView24.setTag(null);
        this.boundView25 = (android.widget.TextView) bindings[25];
        this.boundView25.setTag(null);
        this.boundView26 = (android.widget.TextView) bindings[26];
        this.boundView26.setTag(null);
        this.boundView27 = (android.widget.TextView) bindings[27];
        this.boundView27.setTag(null);
        this.boundView28 = (android.widget.TextView) bindings[28];
        this.boundView28.setTag(null);
        this.boundView29 = (android.widget.TextView) bindings[29];
        this.boundView29.setTag(null);
        this.boundView3 = (android.widget.TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView30 = (android.widget.TextView) bindings[30];
        this.boundView30.setTag(null);
        this.boundView31 = (android.widget.TextView) bindings[31];
        this.boundView31.setTag(null);
        this.boundView32 = (android.widget.TextView) bindings[32];
        this.boundView32.setTag(null);
        this.boundView33 = (android.widget.TextView) bindings[33];
        this.boundView33.setTag(null);
        this.boundView34 = (android.widget.TextView) bindings[34];
        this.boundView34.setTag(null);
        this.boundView35 = (android.widget.TextView) bindings[35];
        this.boundView35.setTag(null);
        this.boundView36 = (android.widget.TextView) bindings[36];
        this.boundView36.setTag(null);
        this.boundView37 = (android.widget.TextView) bindings[37];
        this.boundView37.setTag(null);
        this.boundView38 = (android.widget.TextView) bindings[38];
        this.boundView38.setTag(null);
        this.boundView39 = (android.widget.TextView) bindings[39];
        this.boundView39.setTag(null);
        this.boundView4 = (android.widget.TextView) bindings[4];
        this.boundView4.setTag(null);
        // Slot 40 is the last TextView row.
        this.boundView40 = (android.widget.TextView) bindings[40];
        this.boundView40.setTag(null);
        // Slot 41 is cast to AppCompatButton, the only bound view from slot 2 upward that is not a
        // plain TextView.
        this.boundView41 = (androidx.appcompat.widget.AppCompatButton) bindings[41];
        this.boundView41.setTag(null);
        this.boundView5 = (android.widget.TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (android.widget.TextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (android.widget.TextView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (android.widget.TextView) bindings[8];
        this.boundView8.setTag(null);
        // Slot 9 completes the assignments; every slot from 0 to 41 has now been read.
        this.boundView9 = (android.widget.TextView) bindings[9];
        this.boundView9.setTag(null);
        // Stores this binding on the root view so the library can find it from the view later. It
        // runs after the tag resets, so when the root is the slot-0 view, the reset of boundView0
        // cannot erase it.
        setRootTag(root);
        // listeners
        mCallback30 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 30);
        // Each wrapper is built with this binding as its Listener and a source id. That id is the
        // value _internalCallbackOnClick switches on, so changing an id here changes which action
        // a view triggers.
        mCallback13 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 13);
        mCallback25 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 25);
        // Source 1 goes to llGoBack and ends in backPressed.
        mCallback1 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 31);
        mCallback26 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 26);
        // Source 2 goes to boundView2 and selects index 0.
        mCallback2 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 14);
        mCallback28 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 28);
        // Source 40 goes to boundView40 and selects index 38.
        mCallback40 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 40);
        mCallback11 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 11);
        mCallback23 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 23);
        // Source 41 goes to the button and ends in clickNext.
        mCallback41 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 41);
        mCallback29 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 29);
        mCallback24 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 24);
        mCallback12 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 12);
        mCallback17 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 17);
        mCallback5 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
        mCallback34 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 34);
        mCallback6 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 6);
        mCallback35 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 35);
        mCallback32 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 32);
        mCallback15 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 15);
        mCallback27 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 27);
        mCallback3 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 33);
        mCallback4 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback16 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 16);
        mCallback18 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 18);
        mCallback7 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 7);
        mCallback36 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 36);
        mCallback37 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 37);
        mCallback38 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 38);
        mCallback9 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 9);
        mCallback21 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 21);
        mCallback39 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 39);
        mCallback22 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 22);
        mCallback10 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 10);
        mCallback19 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 19);
        mCallback20 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 20);
        // Source 8 goes to boundView8 and selects index 6. After this line all 41 wrappers exist,
        // which the following invalidateAll relies on.
        mCallback8 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 8);
        // Replaces the all-ones start value with just bit 0x8 and schedules a rebind. It has to
        // come after the wrappers are built, because the pass it triggers hands them to the views,
        // and only bit 0x8 gates that step.
        invalidateAll();
    }

    /**
     * Marks only bit 0x8, the flag-map entry for null. Because the 0xd mask used for row styling
     * also contains 0x8, the next pass both restyles every row and the button and reattaches every
     * listener. requestRebind schedules that pass instead of running it here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so bits set earlier, such as 0x4 from setViewModel,
                // are dropped; 0x8 already leads to every step those bits would.
                mDirtyFlags = 0x8L;
                mDirtyFlags1 = 0;
                mDirtyFlags2 = 0;
        }
        requestRebind();
    }

    /**
     * Returns true while any of the three dirty words is non-zero. Right after construction that
     * is bit 0x8 of mDirtyFlags. executeBindings clears all three at its start, so this turns
     * false as soon as a pass begins, before the views are updated.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags1 != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by numeric id: 28 goes to setFragment and 65 to setViewModel. Each is cast
     * to its declared type, so a value of another type throws ClassCastException. Any other id
     * returns false and leaves all state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is also the id setFragment passes to notifyPropertyChanged, so the two stay in step.
        if (28 == variableId) {
            setFragment((RingLogWorkoutFragment) variable);
        }
        else if (65 == variableId) {
            // 65 likewise matches the id setViewModel notifies.
            setViewModel((RingWorkoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, sets bit 0x2, notifies id 28 and requests a rebind. Bit 0x2 is outside
     * both masks executeBindings tests (0xd and 0x8), so the pass it triggers changes no view. The
     * new fragment still takes effect because the back and button handlers read mFragment at click
     * time.
     */
    @Override
    public void setFragment(@Nullable RingLogWorkoutFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Sent after the flag is set, so a rebind that a listener of id 28 starts already sees bit
        // 0x2.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 0x4, which is inside the 0xd mask. The next pass reads
     * selectedItem from the new model, moves the LiveData registration to it, and restyles all
     * rows and the button. Passing null still works: that pass treats the index as 0, and row
     * clicks do nothing because each handler skips a null model.
     */
    @Override
    public void setViewModel(@Nullable RingWorkoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the same lock executeBindings uses to copy and clear the flags, so the bit
            // lands either in the current copy or in the next one and is not lost.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Called by the library when an observed field reports a change. Local field 0 is
     * selectedItem, so it is passed on; any other id returns false and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on slot 0 only ever holding the MutableLiveData
                // registered in executeBindings.
                return onChangeViewModelSelectedItem((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with field id 0. That case sets bit 0x1 and returns true, and the
     * resulting pass restyles the rows through the 0xd mask. Any other field id reports no change.
     */
    private boolean onChangeViewModelSelectedItem(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the library schedule a rebind for this binding.
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes. It copies and clears the dirty words under the lock, reads
     * mViewModel once, and then works only on those copies. A setter or LiveData change during the
     * pass therefore sets fresh bits and schedules another pass instead of being lost. Bits 0x1,
     * 0x4 and 0x8 (mask 0xd) restyle every row and the button; bit 0x8 alone reattaches the
     * listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Only the main word is copied; every mask tested below reads this copy alone.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags1 = 0;
            mDirtyFlags2 = 0;
        }
        com.privanix.musewatch.ui.fragment.ring.log.RingLogWorkoutFragment fragment = mFragment;
        // Reading the field once keeps the whole pass on one model, even if setViewModel runs on
        // another thread meanwhile.
        com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
        // Stays null when the model or its LiveData is null, or when the LiveData holds no value
        // yet.
        java.lang.Integer viewModelSelectedItemGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedItem = null;
        // The unboxed index that every comparison below uses; safeUnbox turns a null Integer into
        // 0.
        int viewModelSelectedItemGetValueInt0 = 0;
        // One flag per row index from 0 to 38. At most one is true, because all compare the same
        // int with different constants.
        boolean isItem0Selected = false;
        boolean isItem1Selected = false;
        boolean isItem2Selected = false;
        boolean isItem3Selected = false;
        boolean isItem4Selected = false;
        boolean isItem5Selected = false;
        boolean isItem6Selected = false;
        boolean isItem7Selected = false;
        boolean isItem8Selected = false;
        boolean isItem9Selected = false;
        boolean isItem10Selected = false;
        boolean isItem11Selected = false;
        boolean isItem12Selected = false;
        boolean isItem13Selected = false;
        boolean isItem14Selected = false;
        boolean isItem15Selected = false;
        boolean isItem16Selected = false;
        boolean isItem17Selected = false;
        boolean isItem18Selected = false;
        boolean isItem19Selected = false;
        boolean isItem20Selected = false;
        boolean isItem21Selected = false;
        boolean isItem22Selected = false;
        boolean isItem23Selected = false;
        boolean isItem24Selected = false;
        boolean isItem25Selected = false;
        boolean isItem26Selected = false;
        boolean isItem27Selected = false;
        boolean isItem28Selected = false;
        boolean isItem29Selected = false;
        boolean isItem30Selected = false;
        boolean isItem31Selected = false;
        boolean isItem32Selected = false;
        boolean isItem33Selected = false;
        boolean isItem34Selected = false;
        boolean isItem35Selected = false;
        boolean isItem36Selected = false;
        boolean isItem37Selected = false;
        boolean isItem38Selected = false;
        // True for any negative index; it affects only the button's colour and background.
        boolean viewModelSelectedItemGetValueIsNegative = false;
        // Background and end drawable for each row, picked from two drawable pairs. Rows 2 to 40
        // get both; the button gets only a background.
        android.graphics.drawable.Drawable boundView2Background = null;
        android.graphics.drawable.Drawable boundView2DrawableEnd = null;
        android.graphics.drawable.Drawable boundView3Background = null;
        android.graphics.drawable.Drawable boundView3DrawableEnd = null;
        android.graphics.drawable.Drawable boundView4Background = null;
        android.graphics.drawable.Drawable boundView4DrawableEnd = null;
        android.graphics.drawable.Drawable boundView5Background = null;
        android.graphics.drawable.Drawable boundView5DrawableEnd = null;
        android.graphics.drawable.Drawable boundView6Background = null;
        android.graphics.drawable.Drawable boundView6DrawableEnd = null;
        android.graphics.drawable.Drawable boundView7Background = null;
        android.graphics.drawable.Drawable boundView7DrawableEnd = null;
        android.graphics.drawable.Drawable boundView8Background = null;
        android.graphics.drawable.Drawable boundView8DrawableEnd = null;
        android.graphics.drawable.Drawable boundView9Background = null;
        android.graphics.drawable.Drawable boundView9DrawableEnd = null;
        android.graphics.drawable.Drawable boundView10Background = null;
        android.graphics.drawable.Drawable boundView10DrawableEnd = null;
        android.graphics.drawable.Drawable boundView11Background = null;
        android.graphics.drawable.Drawable boundView11DrawableEnd = null;
        android.graphics.drawable.Drawable boundView12Background = null;
        android.graphics.drawable.Drawable boundView12DrawableEnd = null;
        android.graphics.drawable.Drawable boundView13Background = null;
        android.graphics.drawable.Drawable boundView13DrawableEnd = null;
        android.graphics.drawable.Drawable boundView14Background = null;
        android.graphics.drawable.Drawable boundView14DrawableEnd = null;
        android.graphics.drawable.Drawable boundView15Background = null;
        android.graphics.drawable.Drawable boundView15DrawableEnd = null;
        android.graphics.drawable.Drawable boundView16Background = null;
        android.graphics.drawable.Drawable boundView16DrawableEnd = null;
        android.graphics.drawable.Drawable boundView17Background = null;
        android.graphics.drawable.Drawable boundView17DrawableEnd = null;
        android.graphics.drawable.Drawable boundView18Background = null;
        android.graphics.drawable.Drawable boundView18DrawableEnd = null;
        android.graphics.drawable.Drawable boundView19Background = null;
        android.graphics.drawable.Drawable boundView19DrawableEnd = null;
        android.graphics.drawable.Drawable boundView20Background = null;
        android.graphics.drawable.Drawable boundView20DrawableEnd = null;
        android.graphics.drawable.Drawable boundView21Background = null;
        android.graphics.drawable.Drawable boundView21DrawableEnd = null;
        android.graphics.drawable.Drawable boundView22Background = null;
        android.graphics.drawable.Drawable boundView22DrawableEnd = null;
        android.graphics.drawable.Drawable boundView23Background = null;
        android.graphics.drawable.Drawable boundView23DrawableEnd = null;
        android.graphics.drawable.Drawable boundView24Background = null;
        android.graphics.drawable.Drawable boundView24DrawableEnd = null;
        android.graphics.drawable.Drawable boundView25Background = null;
        android.graphics.drawable.Drawable boundView25DrawableEnd = null;
        android.graphics.drawable.Drawable boundView26Background = null;
        android.graphics.drawable.Drawable boundView26DrawableEnd = null;
        android.graphics.drawable.Drawable boundView27Background = null;
        android.graphics.drawable.Drawable boundView27DrawableEnd = null;
        android.graphics.drawable.Drawable boundView28Background = null;
        android.graphics.drawable.Drawable boundView28DrawableEnd = null;
        android.graphics.drawable.Drawable boundView29Background = null;
        android.graphics.drawable.Drawable boundView29DrawableEnd = null;
        android.graphics.drawable.Drawable boundView30Background = null;
        android.graphics.drawable.Drawable boundView30DrawableEnd = null;
        android.graphics.drawable.Drawable boundView31Background = null;
        android.graphics.drawable.Drawable boundView31DrawableEnd = null;
        android.graphics.drawable.Drawable boundView32Background = null;
        android.graphics.drawable.Drawable boundView32DrawableEnd = null;
        android.graphics.drawable.Drawable boundView33Background = null;
        android.graphics.drawable.Drawable boundView33DrawableEnd = null;
        android.graphics.drawable.Drawable boundView34Background = null;
        android.graphics.drawable.Drawable boundView34DrawableEnd = null;
        android.graphics.drawable.Drawable boundView35Background = null;
        android.graphics.drawable.Drawable boundView35DrawableEnd = null;
        android.graphics.drawable.Drawable boundView36Background = null;
        android.graphics.drawable.Drawable boundView36DrawableEnd = null;
        android.graphics.drawable.Drawable boundView37Background = null;
        android.graphics.drawable.Drawable boundView37DrawableEnd = null;
        android.graphics.drawable.Drawable boundView38Background = null;
        android.graphics.drawable.Drawable boundView38DrawableEnd = null;
        android.graphics.drawable.Drawable boundView39Background = null;
        android.graphics.drawable.Drawable boundView39DrawableEnd = null;
        android.graphics.drawable.Drawable boundView40Background = null;
        android.graphics.drawable.Drawable boundView40DrawableEnd = null;
        android.graphics.drawable.Drawable boundView41Background = null;
        // Resolved colour int for the button text, either grey_dark or black.
        int buttonTextColorViewModel = 0;

        // Entered when bit 0x1 (value changed), 0x4 (new model) or 0x8 (full invalidate) is set.
        // Bit 0x2 alone skips all reads and leaves the locals at their null and false defaults.
        // The apply block below uses the same mask, so those defaults are never written to the
        // views.
        if ((dirtyFlags & 0xdL) != 0) {

                // With no model, the LiveData reference stays null and reaches the registration
                // below as null.
                if (viewModel != null) {
                    // read viewModel.selectedItem
                    viewModelSelectedItem = viewModel.selectedItem;
                }
                // Registers selectedItem as observed field 0 and replaces any LiveData held there
                // before, so a new model's LiveData is watched and the old one is dropped; passing
                // null only drops the old one. LiveData updates reach this binding only once a
                // lifecycle owner has been set on it.
                updateLiveDataRegistration(0, viewModelSelectedItem);

                if (viewModelSelectedItem != null) {
                    // read viewModel.selectedItem.getValue()
                    viewModelSelectedItemGetValue = viewModelSelectedItem.getValue();
                }

                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.selectedItem.getValue())
                viewModelSelectedItemGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedItemGetValue);
                // Example: selectedItem holding 5 makes only isItem5Selected true. Row boundView7
                // then gets the selected background and green check, and the button keeps its
                // black text. A value of 39 or more matches no row.
                isItem0Selected = viewModelSelectedItemGetValueInt0 == 0;
                isItem1Selected = viewModelSelectedItemGetValueInt0 == 1;
                isItem2Selected = viewModelSelectedItemGetValueInt0 == 2;
                isItem3Selected = viewModelSelectedItemGetValueInt0 == 3;
                isItem4Selected = viewModelSelectedItemGetValueInt0 == 4;
                isItem5Selected = viewModelSelectedItemGetValueInt0 == 5;
                isItem6Selected = viewModelSelectedItemGetValueInt0 == 6;
                isItem7Selected = viewModelSelectedItemGetValueInt0 == 7;
                isItem8Selected = viewModelSelectedItemGetValueInt0 == 8;
                isItem9Selected = viewModelSelectedItemGetValueInt0 == 9;
                isItem10Selected = viewModelSelectedItemGetValueInt0 == 10;
                isItem11Selected = viewModelSelectedItemGetValueInt0 == 11;
                isItem12Selected = viewModelSelectedItemGetValueInt0 == 12;
                isItem13Selected = viewModelSelectedItemGetValueInt0 == 13;
                isItem14Selected = viewModelSelectedItemGetValueInt0 == 14;
                isItem15Selected = viewModelSelectedItemGetValueInt0 == 15;
                isItem16Selected = viewModelSelectedItemGetValueInt0 == 16;
                isItem17Selected = viewModelSelectedItemGetValueInt0 == 17;
                isItem18Selected = viewModelSelectedItemGetValueInt0 == 18;
                isItem19Selected = viewModelSelectedItemGetValueInt0 == 19;
                isItem20Selected = viewModelSelectedItemGetValueInt0 == 20;
                isItem21Selected = viewModelSelectedItemGetValueInt0 == 21;
                isItem22Selected = viewModelSelectedItemGetValueInt0 == 22;
                isItem23Selected = viewModelSelectedItemGetValueInt0 == 23;
                isItem24Selected = viewModelSelectedItemGetValueInt0 == 24;
                isItem25Selected = viewModelSelectedItemGetValueInt0 == 25;
                isItem26Selected = viewModelSelectedItemGetValueInt0 == 26;
                isItem27Selected = viewModelSelectedItemGetValueInt0 == 27;
                isItem28Selected = viewModelSelectedItemGetValueInt0 == 28;
                isItem29Selected = viewModelSelectedItemGetValueInt0 == 29;
                isItem30Selected = viewModelSelectedItemGetValueInt0 == 30;
                isItem31Selected = viewModelSelectedItemGetValueInt0 == 31;
                isItem32Selected = viewModelSelectedItemGetValueInt0 == 32;
                isItem33Selected = viewModelSelectedItemGetValueInt0 == 33;
                isItem34Selected = viewModelSelectedItemGetValueInt0 == 34;
                isItem35Selected = viewModelSelectedItemGetValueInt0 == 35;
                isItem36Selected = viewModelSelectedItemGetValueInt0 == 36;
                isItem37Selected = viewModelSelectedItemGetValueInt0 == 37;
                // Index 38 is the last row; there is no flag for higher values.
                isItem38Selected = viewModelSelectedItemGetValueInt0 == 38;
                // read viewModel.selectedItem.getValue() < 0
                viewModelSelectedItemGetValueIsNegative = viewModelSelectedItemGetValueInt0 < 0;

                // Each guard repeats the block's own test, which OR can only keep true, and each
                // step ORs one of two patterns into the local copy depending on one row's flag.
                // The field mDirtyFlags is not touched, and later code reads the copy only through
                // the 0xd and 0x8 tests.
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isItem18Selected ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isItem1Selected ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isItem2Selected ? 36028797018963968L : 18014398509481984L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isItem28Selected ? 576460752303423488L : 288230376151711744L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isItem34Selected ? 512L : 256L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isItem17Selected ? 140738025226240L : 70369012613120L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isItem23Selected ? 2251799813685376L : 1125899906842688L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isItem19Selected ? 8796093022208L : 4398046511104L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    // Long.MIN_VALUE is the single top bit of a long; it is the pattern chosen
                    // when row index 8 is selected.
                    dirtyFlags |= isItem8Selected ? Long.MIN_VALUE : 4611686018427387904L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isItem36Selected ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isItem24Selected ? 8589934592L : 4294967296L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isItem30Selected ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isItem13Selected ? 137438953472L : 68719476736L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isItem4Selected ? 549755813888L : 274877906944L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isItem32Selected ? 2148007936L : 1074003968L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isItem15Selected ? 2305843009213693952L : 1152921504606846976L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isItem21Selected ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isItem5Selected ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isItem14Selected ? 35184372088864L : 17592186044432L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isItem0Selected ? 562949953421312L : 281474976710656L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isItem22Selected ? 2199023255552L : 1099511627776L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isItem27Selected ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isItem10Selected ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isItem33Selected ? 9007199254740992L : 4503599627370496L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isItem6Selected ? 144115188075855872L : 72057594037927936L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    // Last of the pattern steps, chosen by index 38. The order of these steps does
                    // not matter, because OR gives the same result in any order.
                    dirtyFlags |= isItem38Selected ? 33554432L : 16777216L;
                }

                // each item view N shows selection state of item N - 2
                boundView2Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView2.getContext(), isItem0Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                // The end drawable changes together with the background: a green check for the
                // selected row and a white circle border otherwise. Both load through
                // AppCompatResources, which also handles vector drawables on older platform
                // versions.
                boundView2DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView2.getContext(), isItem0Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                // Row boundView3 follows index 1, keeping the offset of two between view number
                // and index.
                boundView3Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView3.getContext(), isItem1Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView3DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView3.getContext(), isItem1Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                // Example: index 2 selects boundView4, while boundView2 and boundView3 fall back
                // to the unselected pair.
                boundView4Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView4.getContext(), isItem2Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView4DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView4.getContext(), isItem2Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                boundView5Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView5.getContext(), isItem3Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView5DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView5.getContext(), isItem3Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                boundView6Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView6.getContext(), isItem4Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView6DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView6.getContext(), isItem4Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                boundView7Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView7.getContext(), isItem5Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView7DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView7.getContext(), isItem5Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                boundView8Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView8.getContext(), isItem6Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView8DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView8.getContext(), isItem6Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                boundView9Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView9.getContext(), isItem7Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView9DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView9.getContext(), isItem7Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                // Example: index 8 gives boundView10 the selected pair; any other index gives it
                // the unselected pair.
                boundView10Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView10.getContext(), isItem8Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView10DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView10.getContext(), isItem8Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                boundView11Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView11.getContext(), isItem9Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView11DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView11.getContext(), isItem9Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                boundView12Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView12.getContext(), isItem10Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView12DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView12.getContext(), isItem10Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                boundView13Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView13.getContext(), isItem11Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView13DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView13.getContext(), isItem11Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                boundView14Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView14.getContext(), isItem12Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView14DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView14.getContext(), isItem12Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                boundView15Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView15.getContext(), isItem13Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView15DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView15.getContext(), isItem13Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                boundView16Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView16.getContext(), isItem14Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView16DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView16.getContext(), isItem14Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                boundView17Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView17.getContext(), isItem15Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView17DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView17.getContext(), isItem15Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                // Background and icon for a row read the same flag, so they always agree:
                // boundView18 shows both as selected exactly when the index is 16.
                boundView18Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView18.getContext(), isItem16Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView18DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView18.getContext(), isItem16Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                boundView19Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView19.getContext(), isItem17Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView19DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView19.getContext(), isItem17Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                boundView20Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView20.getContext(), isItem18Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView20DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView20.getContext(), isItem18Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                boundView21Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView21.getContext(), isItem19Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView21DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView21.getContext(), isItem19Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                boundView22Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView22.getContext(), isItem20Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView22DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView22.getContext(), isItem20Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                boundView23Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView23.getContext(), isItem21Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView23DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView23.getContext(), isItem21Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                boundView24Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView24.getContext(), isItem22Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView24DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView24.getContext(), isItem22Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                boundView25Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView25.getContext(), isItem23Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView25DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView25.getContext(), isItem23Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                boundView26Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView26.getContext(), isItem24Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView26DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView26.getContext(), isItem24Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                boundView27Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView27.getContext(), isItem25Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView27DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView27.getContext(), isItem25Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                boundView28Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView28.getContext(), isItem26Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView28DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView28.getContext(), isItem26Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                boundView29Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView29.getContext(), isItem27Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView29DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView29.getContext(), isItem27Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                boundView30Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView30.getContext(), isItem28Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView30DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView30.getContext(), isItem28Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                boundView31Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView31.getContext(), isItem29Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView31DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView31.getContext(), isItem29Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                boundView32Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView32.getContext(), isItem30Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView32DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView32.getContext(), isItem30Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                boundView33Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView33.getContext(), isItem31Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView33DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView33.getContext(), isItem31Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                boundView34Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView34.getContext(), isItem32Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView34DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView34.getContext(), isItem32Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                boundView35Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView35.getContext(), isItem33Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView35DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView35.getContext(), isItem33Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                boundView36Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView36.getContext(), isItem34Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView36DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView36.getContext(), isItem34Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                boundView37Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView37.getContext(), isItem35Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView37DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView37.getContext(), isItem35Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                boundView38Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView38.getContext(), isItem36Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView38DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView38.getContext(), isItem36Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                boundView39Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView39.getContext(), isItem37Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView39DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView39.getContext(), isItem37Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                // boundView40, the last row, follows index 38.
                boundView40Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView40.getContext(), isItem38Selected ? R.drawable.background_ring_grey_log_selected : R.drawable.background_ring_grey_log_unselected);
                boundView40DrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView40.getContext(), isItem38Selected ? R.drawable.ic_ring_green_check : R.drawable.custom_ring_white_circle_border);
                // read viewModel.selectedItem.getValue() < 0 ? @android:color/grey_dark : @android:color/black
                buttonTextColorViewModel = ((viewModelSelectedItemGetValueIsNegative) ? (getColorFromResource(this.boundView41, R.color.grey_dark)) : (getColorFromResource(this.boundView41, R.color.black)));
                // read viewModel.selectedItem.getValue() < 0 ? @drawable/button_submit_background : @drawable/button_ring_action_button_white
                boundView41Background = ((viewModelSelectedItemGetValueIsNegative) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView41.getContext(), R.drawable.button_submit_background)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView41.getContext(), R.drawable.button_ring_action_button_white)));
        }
        // Applies the computed drawables under the same mask as the block that computed them. The
        // pairs are applied in name order rather than index order, which is harmless because each
        // call touches only its own view.
        if ((dirtyFlags & 0xdL) != 0) {

            // ViewBindingAdapter.setBackground picks the background setter suited to the platform
            // version. setDrawableEnd replaces only the end drawable and leaves the start, top and
            // bottom ones as the layout set them.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView10, boundView10Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView10, boundView10DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView11, boundView11Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView11, boundView11DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView12, boundView12Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView12, boundView12DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView13, boundView13Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView13, boundView13DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView14, boundView14Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView14, boundView14DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView15, boundView15Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView15, boundView15DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView16, boundView16Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView16, boundView16DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView17, boundView17Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView17, boundView17DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView18, boundView18Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView18, boundView18DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView19, boundView19Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView19, boundView19DrawableEnd);
            // boundView2, the row for index 0, appears among the 2x views because the calls follow
            // name order.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView2, boundView2Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView2, boundView2DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView20, boundView20Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView20, boundView20DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView21, boundView21Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView21, boundView21DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView22, boundView22Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView22, boundView22DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView23, boundView23Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView23, boundView23DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView24, boundView24Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView24, boundView24DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView25, boundView25Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView25, boundView25DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView26, boundView26Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView26, boundView26DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView27, boundView27Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView27, boundView27DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView28, boundView28Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView28, boundView28DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView29, boundView29Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView29, boundView29DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView3, boundView3Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView3, boundView3DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView30, boundView30Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView30, boundView30DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView31, boundView31Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView31, boundView31DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView32, boundView32Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView32, boundView32DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView33, boundView33Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView33, boundView33DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView34, boundView34Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView34, boundView34DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView35, boundView35Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView35, boundView35DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView36, boundView36Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView36, boundView36DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView37, boundView37Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView37, boundView37DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView38, boundView38Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView38, boundView38DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView39, boundView39Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView39, boundView39DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView4, boundView4Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView4, boundView4DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView40, boundView40Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView40, boundView40DrawableEnd);
            // The button receives only a background and a text colour; it has no end drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView41, boundView41Background);
            // The colour is already a resolved int from getColorFromResource, so it can go
            // straight to setTextColor.
            this.boundView41.setTextColor(buttonTextColorViewModel);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView5, boundView5Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView5, boundView5DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView6, boundView6Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView6, boundView6DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView7, boundView7Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView7, boundView7DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView8, boundView8Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView8, boundView8DrawableEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView9, boundView9Background);
            // Last row in name order. After this, every row shows either the selected or the
            // unselected pair.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.boundView9, boundView9DrawableEnd);
        }
        // Bit 0x8 comes only from the all-ones start value and from invalidateAll, so the
        // listeners are attached after construction and later passes from 0x1 or 0x4 skip this
        // block. That is enough because the wrappers read mViewModel and mFragment at click time,
        // not at attach time.
        if ((dirtyFlags & 0x8L) != 0) {

            // The back row gets source 1; every other view N gets mCallbackN below.
            this.llGoBack.setOnClickListener(mCallback1);
            // Example: tapping boundView10 reaches case 10 and sets item index 8.
            this.boundView10.setOnClickListener(mCallback10);
            this.boundView11.setOnClickListener(mCallback11);
            this.boundView12.setOnClickListener(mCallback12);
            this.boundView13.setOnClickListener(mCallback13);
            this.boundView14.setOnClickListener(mCallback14);
            this.boundView15.setOnClickListener(mCallback15);
            this.boundView16.setOnClickListener(mCallback16);
            this.boundView17.setOnClickListener(mCallback17);
            this.boundView18.setOnClickListener(mCallback18);
            this.boundView19.setOnClickListener(mCallback19);
            // Tapping boundView2 reaches case 2 and sets index 0.
            this.boundView2.setOnClickListener(mCallback2);
            this.boundView20.setOnClickListener(mCallback20);
            this.boundView21.setOnClickListener(mCallback21);
            this.boundView22.setOnClickListener(mCallback22);
            this.boundView23.setOnClickListener(mCallback23);
            this.boundView24.setOnClickListener(mCallback24);
            this.boundView25.setOnClickListener(mCallback25);
            this.boundView26.setOnClickListener(mCallback26);
            this.boundView27.setOnClickListener(mCallback27);
            this.boundView28.setOnClickListener(mCallback28);
            this.boundView29.setOnClickListener(mCallback29);
            this.boundView3.setOnClickListener(mCallback3);
            this.boundView30.setOnClickListener(mCallback30);
            this.boundView31.setOnClickListener(mCallback31);
            this.boundView32.setOnClickListener(mCallback32);
            this.boundView33.setOnClickListener(mCallback33);
            this.boundView34.setOnClickListener(mCallback34);
            this.boundView35.setOnClickListener(mCallback35);
            this.boundView36.setOnClickListener(mCallback36);
            this.boundView37.setOnClickListener(mCallback37);
            this.boundView38.setOnClickListener(mCallback38);
            this.boundView39.setOnClickListener(mCallback39);
            this.boundView4.setOnClickListener(mCallback4);
            this.boundView40.setOnClickListener(mCallback40);
            // The button's listener leads to case 41 and clickNext, not to a row index.
            this.boundView41.setOnClickListener(mCallback41);
            this.boundView5.setOnClickListener(mCallback5);
            this.boundView6.setOnClickListener(mCallback6);
            this.boundView7.setOnClickListener(mCallback7);
            this.boundView8.setOnClickListener(mCallback8);
            // Row boundView9 selects index 7 through case 9.
            this.boundView9.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Dispatches clicks by source id. 1 calls backPressed, 41 calls clickNext, and each id N
        // from 2 to 40 calls setSelectedItem(N - 2). Any id outside 1 to 41 matches no case and
        // does nothing.
        switch(sourceId) {
            // Each case first copies the field into a local, so the null check and the call see
            // the same object even if the field changes on another thread.
            case 1: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.log.RingLogWorkoutFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                // With no fragment set, the tap is ignored rather than throwing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.backPressed();
                }
                break;
            }
            // Source 2 picks index 0. The rows restyle only if setSelectedItem changes the
            // selectedItem LiveData; that change reaches onChangeViewModelSelectedItem and sets
            // bit 0x1 for the next pass.
            case 2: {
                // localize variables for thread safety
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                // With a null model the tap is dropped, and nothing is queued to apply it later.
                if (viewModel != null) {
                    viewModel.setSelectedItem(0);
                }
                break;
            }
            // Source 3 picks index 1; the offset of two holds for every case up to 40.
            case 3: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(1);
                }
                break;
            }
            case 4: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(2);
                }
                break;
            }
            // Source 5 picks index 3, which boundView5 shows through isItem3Selected.
            case 5: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(3);
                }
                break;
            }
            case 6: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(4);
                }
                break;
            }
            case 7: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(5);
                }
                break;
            }
            case 8: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(6);
                }
                break;
            }
            case 9: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(7);
                }
                break;
            }
            // Source 10, from boundView10, picks index 8.
            case 10: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(8);
                }
                break;
            }
            case 11: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(9);
                }
                break;
            }
            case 12: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(10);
                }
                break;
            }
            case 13: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(11);
                }
                break;
            }
            case 14: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(12);
                }
                break;
            }
            case 15: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(13);
                }
                break;
            }
            case 16: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(14);
                }
                break;
            }
            // Source 17 picks index 15, which boundView17 shows.
            case 17: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(15);
                }
                break;
            }
            case 18: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(16);
                }
                break;
            }
            case 19: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(17);
                }
                break;
            }
            // Example: tapping boundView20 gives source 20 and index 18, so isItem18Selected
            // becomes true on the next pass once the model's LiveData holds 18.
            case 20: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(18);
                }
                break;
            }
            case 21: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(19);
                }
                break;
            }
            case 22: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(20);
                }
                break;
            }
            case 23: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(21);
                }
                break;
            }
            case 24: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(22);
                }
                break;
            }
            case 25: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(23);
                }
                break;
            }
            // Source 26 picks index 24, which boundView26 shows.
            case 26: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(24);
                }
                break;
            }
            case 27: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(25);
                }
                break;
            }
            case 28: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(26);
                }
                break;
            }
            case 29: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(27);
                }
                break;
            }
            // Source 30, from boundView30, picks index 28.
            case 30: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(28);
                }
                break;
            }
            case 31: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(29);
                }
                break;
            }
            case 32: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(30);
                }
                break;
            }
            case 33: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(31);
                }
                break;
            }
            case 34: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(32);
                }
                break;
            }
            // Source 35 picks index 33, which boundView35 shows.
            case 35: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(33);
                }
                break;
            }
            case 36: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(34);
                }
                break;
            }
            case 37: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(35);
                }
                break;
            }
            case 38: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(36);
                }
                break;
            }
            case 39: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(37);
                }
                break;
            }
            // Source 40 picks index 38, the highest index any row can show as selected.
            case 40: {
                com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setSelectedItem(38);
                }
                break;
            }
            // Button source: like case 1, it reads mFragment at click time and skips the call when
            // no fragment is set.
            case 41: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.log.RingLogWorkoutFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.clickNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The two extra words start at all ones along with mDirtyFlags and are zeroed by invalidateAll
     * and executeBindings. Apart from that, only hasPendingBindings reads them, and no setter in
     * this class sets their bits.
     */
    private  long mDirtyFlags1 = 0xffffffffffffffffL;
    private  long mDirtyFlags2 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedItem
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
