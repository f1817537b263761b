/*
 * Binds an alarm-repeat bottom sheet to an AlarmAddNewFragmentViewModel and a BottomSheetDialog:
 * five option views choose the alarm type, seven day views toggle a day by index 0 to 6, and
 * btSave dismisses the sheet. Setters and LiveData change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads only the view-model values whose bits are set, and pushes them to the views. Every
 * click listener calls _internalCallbackOnClick with a numeric source id; that method reads the
 * current view model or sheet at click time and does nothing when it is null.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.BR;
import com.privanix.musewatch.R;

/**
 * Implements the click Listener interface so that the thirteen OnClickListener objects built in
 * the constructor can call back into this instance. The views and the mBottomSheet and mViewModel
 * fields that these methods use are inherited, not declared here.
 */
public class BottomSheetAlarmRepeatBindingImpl extends BottomSheetAlarmRepeatBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression: ll_custom_repeat is placed in slot
     * 15, so mapBindings stores it at bindings[15], and the constructor passes it to the parent.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_custom_repeat, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView5 are the alarm-type options; their clicks reach source ids 1 to 5,
     * which set ONCE, DAILY, WEEKDAYS, WEEKENDS and CUSTOM in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Its visibility follows the alarm type: VISIBLE only while the entity's type is CUSTOM,
     * otherwise GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Day view for index 1: it takes position 1 of the background and text-colour lists and calls
     * switchDaySelected(1) when clicked.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback467;
    /**
     * The number in each listener field's name is not its source id. The constructor gives each
     * one the name's number minus 462, so mCallback463 carries id 1 and mCallback475 carries id
     * 13.
     */
    private final android.view.View.OnClickListener mCallback475;
    private final android.view.View.OnClickListener mCallback463;
    private final android.view.View.OnClickListener mCallback471;
    private final android.view.View.OnClickListener mCallback468;
    private final android.view.View.OnClickListener mCallback464;
    private final android.view.View.OnClickListener mCallback472;
    private final android.view.View.OnClickListener mCallback469;
    private final android.view.View.OnClickListener mCallback465;
    private final android.view.View.OnClickListener mCallback473;
    private final android.view.View.OnClickListener mCallback474;
    private final android.view.View.OnClickListener mCallback466;
    private final android.view.View.OnClickListener mCallback470;

    /**
     * mapBindings walks the inflated tree and fills a 16-slot array. Views tagged for binding land
     * in slots 0 to 14, and the view from sViewsWithIds lands in slot 15.
     */
    public BottomSheetAlarmRepeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BottomSheetAlarmRepeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching local field ids 0, 1 and 2 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing each tag removes the binding marker that mapBindings read, leaving the view's
        // tag free for other use.
        this.btSave.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textView37.setTag(null);
        this.textView40.setTag(null);
        this.textView41.setTag(null);
        this.textView42.setTag(null);
        this.textView43.setTag(null);
        this.textView44.setTag(null);
        // Records this binding on the root view so that later lookups on that root find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback467 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
        mCallback475 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 13);
        mCallback463 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback471 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 9);
        mCallback468 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 6);
        mCallback464 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback472 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 10);
        mCallback469 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 7);
        mCallback465 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback473 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 11);
        mCallback474 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 12);
        mCallback466 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback470 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 8);
        // Runs last, once every view and listener field is assigned. It replaces the dirty bits
        // with 0x20, which makes the first executeBindings attach listeners and refresh every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value becomes exactly 0x20.
                // Each mask tested in executeBindings (0x37, 0x31, 0x32, 0x34 and 0x20) includes
                // 0x20, so a full invalidation reruns every step.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from a setter call or LiveData change until the next executeBindings clears the bits.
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
     * Routes a variable by its BR id: 10 is the bottom sheet and 65 is the view model. Any other
     * id returns false, so a caller can tell this layout has no such variable. A value of the
     * wrong type fails the cast with ClassCastException; null is passed through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setBottomSheet((com.google.android.material.bottomsheet.BottomSheetDialog) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.mywatch.alarm.AlarmAddNewFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which no mask in executeBindings tests, so no view is changed. The sheet is
     * read only when btSave is clicked (source id 13).
     */
    @Override
    public void setBottomSheet(@Nullable com.google.android.material.bottomsheet.BottomSheetDialog BottomSheet) {
        this.mBottomSheet = BottomSheet;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own bindable property 10, separate from the rebind
        // request that follows.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is part of the 0x31, 0x32 and 0x34 masks, so the next pass re-reads and
     * re-registers all three LiveData objects on the new model. Listeners are not reattached
     * because they look up mViewModel only when clicked.
     */
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.mywatch.alarm.AlarmAddNewFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is the background drawables,
     * 1 is the alarm entity and 2 is the text colours. Returning true asks for a rebind; other
     * slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDaysBackgroundDrawables((androidx.lifecycle.MutableLiveData<java.util.ArrayList<android.graphics.drawable.Drawable>>) object, fieldId);
            case 1 :
                return onChangeViewModelAlarmEntityLive((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.AlarmEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelDaysTextColors((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDaysBackgroundDrawables(androidx.lifecycle.MutableLiveData<java.util.ArrayList<android.graphics.drawable.Drawable>> ViewModelDaysBackgroundDrawables, int fieldId) {
        // LiveData value changes arrive with BR._all; any other fieldId is ignored and reports no
        // change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only the mboundView6 visibility step, through the 0x32 mask.
     */
    private boolean onChangeViewModelAlarmEntityLive(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.AlarmEntity> ViewModelAlarmEntityLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the text-colour step, through the 0x34 mask.
     */
    private boolean onChangeViewModelDaysTextColors(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Integer>> ViewModelDaysTextColors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock means a change that arrives during
        // this pass sets fresh bits and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet = mBottomSheet;
        java.util.ArrayList<android.graphics.drawable.Drawable> viewModelDaysBackgroundDrawablesGetValue = null;
        com.privanix.musewatch.room.entity.AlarmEntity viewModelAlarmEntityLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.AlarmEntity> viewModelAlarmEntityLive = null;
        java.util.ArrayList<java.lang.Integer> viewModelDaysTextColorsGetValue = null;
        // The view model is read once into a local, so the whole pass uses a single model even if
        // setViewModel runs meanwhile.
        com.privanix.musewatch.viewmodels.watch.mywatch.alarm.AlarmAddNewFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<android.graphics.drawable.Drawable>> viewModelDaysBackgroundDrawables = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Integer>> viewModelDaysTextColors = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGet1 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGet0 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGet2 = null;
        com.privanix.musewatch.room.entity.AlarmEntity.AlarmType alarmTypeCUSTOM = null;
        boolean viewModelAlarmEntityLiveGetValueAlarmTypeCUSTOM = false;
        int viewModelAlarmEntityLiveGetValueAlarmTypeCUSTOMViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGet3 = null;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGet4 = null;
        java.lang.Integer viewModelDaysTextColorsGet0Int = null;
        int viewModelDaysTextColorsGet0Value = 0;
        java.lang.Integer viewModelDaysTextColorsGet5Int = null;
        int viewModelDaysTextColorsGet5Value = 0;
        java.lang.Integer viewModelDaysTextColorsGet6Int = null;
        int viewModelDaysTextColorsGet6Value = 0;
        java.lang.Integer viewModelDaysTextColorsGet4Int = null;
        int viewModelDaysTextColorsGet4Value = 0;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGet5 = null;
        java.lang.Integer viewModelDaysTextColorsGet3Int = null;
        int viewModelDaysTextColorsGet3Value = 0;
        android.graphics.drawable.Drawable viewModelDaysBackgroundDrawablesGet6 = null;
        java.lang.Integer viewModelDaysTextColorsGet2Int = null;
        int viewModelDaysTextColorsGet2Value = 0;
        java.lang.Integer viewModelDaysTextColorsGet1Int = null;
        int viewModelDaysTextColorsGet1Value = 0;

        // 0x37 is 0x1, 0x2, 0x4, 0x10 and 0x20 combined. When only the bottom-sheet bit 0x8 is
        // set, every view-model read is skipped.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 is drawables (0x1), view model (0x10) and invalidate-all (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.daysBackgroundDrawables
                        viewModelDaysBackgroundDrawables = viewModel.daysBackgroundDrawables;
                    }
                    // Runs even when viewModel is null. Passing null drops the observer held in
                    // slot 0 for an earlier model; otherwise the LiveData is observed, and its
                    // later changes call onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelDaysBackgroundDrawables);


                    if (viewModelDaysBackgroundDrawables != null) {
                        // read viewModel.daysBackgroundDrawables.getValue()
                        viewModelDaysBackgroundDrawablesGetValue = viewModelDaysBackgroundDrawables.getValue();
                    }

                    // A non-null list must have at least seven entries, indices 0 to 6, or get
                    // throws IndexOutOfBoundsException. A null list leaves all seven drawables
                    // null, so every day background is cleared.
                    if (viewModelDaysBackgroundDrawablesGetValue != null) {
                        // read viewModel.daysBackgroundDrawables.getValue().get(5)
                        viewModelDaysBackgroundDrawablesGet5 = viewModelDaysBackgroundDrawablesGetValue.get(5);
                        // read viewModel.daysBackgroundDrawables.getValue().get(2)
                        viewModelDaysBackgroundDrawablesGet2 = viewModelDaysBackgroundDrawablesGetValue.get(2);
                        // read viewModel.daysBackgroundDrawables.getValue().get(4)
                        viewModelDaysBackgroundDrawablesGet4 = viewModelDaysBackgroundDrawablesGetValue.get(4);
                        // read viewModel.daysBackgroundDrawables.getValue().get(6)
                        viewModelDaysBackgroundDrawablesGet6 = viewModelDaysBackgroundDrawablesGetValue.get(6);
                        // read viewModel.daysBackgroundDrawables.getValue().get(1)
                        viewModelDaysBackgroundDrawablesGet1 = viewModelDaysBackgroundDrawablesGetValue.get(1);
                        // read viewModel.daysBackgroundDrawables.getValue().get(3)
                        viewModelDaysBackgroundDrawablesGet3 = viewModelDaysBackgroundDrawablesGetValue.get(3);
                        // read viewModel.daysBackgroundDrawables.getValue().get(0)
                        viewModelDaysBackgroundDrawablesGet0 = viewModelDaysBackgroundDrawablesGetValue.get(0);
                    }
            }
            // 0x32 is alarm entity (0x2), view model (0x10) and invalidate-all (0x20).
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alarmEntityLive
                        viewModelAlarmEntityLive = viewModel.alarmEntityLive;
                    }
                    updateLiveDataRegistration(1, viewModelAlarmEntityLive);


                    if (viewModelAlarmEntityLive != null) {
                        // read viewModel.alarmEntityLive.getValue()
                        viewModelAlarmEntityLiveGetValue = viewModelAlarmEntityLive.getValue();
                    }


                    // A null entity leaves the type null; the comparison with CUSTOM is then false
                    // and mboundView6 becomes GONE.
                    if (viewModelAlarmEntityLiveGetValue != null) {
                        // read viewModel.alarmEntityLive.getValue().getAlarmType()
                        alarmTypeCUSTOM = viewModelAlarmEntityLiveGetValue.getAlarmType();
                    }


                    // read viewModel.alarmEntityLive.getValue().getAlarmType() == AlarmType.CUSTOM
                    viewModelAlarmEntityLiveGetValueAlarmTypeCUSTOM = (alarmTypeCUSTOM) == (com.privanix.musewatch.room.entity.AlarmEntity.AlarmType.CUSTOM);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelAlarmEntityLiveGetValueAlarmTypeCUSTOM) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.alarmEntityLive.getValue().getAlarmType() == AlarmType.CUSTOM ? View.VISIBLE : View.GONE
                    viewModelAlarmEntityLiveGetValueAlarmTypeCUSTOMViewVISIBLEViewGONE = (viewModelAlarmEntityLiveGetValueAlarmTypeCUSTOM) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0x34 is text colours (0x4), view model (0x10) and invalidate-all (0x20).
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.daysTextColors
                        viewModelDaysTextColors = viewModel.daysTextColors;
                    }
                    updateLiveDataRegistration(2, viewModelDaysTextColors);


                    if (viewModelDaysTextColors != null) {
                        // read viewModel.daysTextColors.getValue()
                        viewModelDaysTextColorsGetValue = viewModelDaysTextColors.getValue();
                    }

                    // Same seven-entry rule as the drawables. If the list or an entry is null,
                    // safeUnbox below yields 0, so that day's text colour becomes ARGB 0, which is
                    // fully transparent.
                    if (viewModelDaysTextColorsGetValue != null) {
                        // read viewModel.daysTextColors.getValue().get(0)
                        viewModelDaysTextColorsGet0Int = viewModelDaysTextColorsGetValue.get(0);
                        // read viewModel.daysTextColors.getValue().get(5)
                        viewModelDaysTextColorsGet5Int = viewModelDaysTextColorsGetValue.get(5);
                        // read viewModel.daysTextColors.getValue().get(6)
                        viewModelDaysTextColorsGet6Int = viewModelDaysTextColorsGetValue.get(6);
                        // read viewModel.daysTextColors.getValue().get(4)
                        viewModelDaysTextColorsGet4Int = viewModelDaysTextColorsGetValue.get(4);
                        // read viewModel.daysTextColors.getValue().get(3)
                        viewModelDaysTextColorsGet3Int = viewModelDaysTextColorsGetValue.get(3);
                        // read viewModel.daysTextColors.getValue().get(2)
                        viewModelDaysTextColorsGet2Int = viewModelDaysTextColorsGetValue.get(2);
                        // read viewModel.daysTextColors.getValue().get(1)
                        viewModelDaysTextColorsGet1Int = viewModelDaysTextColorsGetValue.get(1);
                    }


                    // read ViewModelDaysTextColorsGet0Value
                    viewModelDaysTextColorsGet0Value = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGet0Int);
                    // read ViewModelDaysTextColorsGet5Value
                    viewModelDaysTextColorsGet5Value = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGet5Int);
                    // read ViewModelDaysTextColorsGet6Value
                    viewModelDaysTextColorsGet6Value = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGet6Int);
                    // read ViewModelDaysTextColorsGet4Value
                    viewModelDaysTextColorsGet4Value = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGet4Int);
                    // read ViewModelDaysTextColorsGet3Value
                    viewModelDaysTextColorsGet3Value = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGet3Int);
                    // read ViewModelDaysTextColorsGet2Value
                    viewModelDaysTextColorsGet2Value = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGet2Int);
                    // read ViewModelDaysTextColorsGet1Value
                    viewModelDaysTextColorsGet1Value = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysTextColorsGet1Int);
            }
        }
        // Listeners are attached only on full invalidation. They are final and read mViewModel or
        // mBottomSheet when clicked, so one attachment serves every later model.
        if ((dirtyFlags & 0x20L) != 0) {

            // btSave carries source id 13, which dismisses the sheet.
            this.btSave.setOnClickListener(mCallback475);
            this.mboundView1.setOnClickListener(mCallback463);
            this.mboundView2.setOnClickListener(mCallback464);
            this.mboundView3.setOnClickListener(mCallback465);
            this.mboundView4.setOnClickListener(mCallback466);
            this.mboundView5.setOnClickListener(mCallback467);
            this.mboundView8.setOnClickListener(mCallback469);
            // Each day view's click index matches the list position it is drawn from. For example,
            // textView37 carries id 6, which calls switchDaySelected(0), and its colours come from
            // position 0.
            this.textView37.setOnClickListener(mCallback468);
            this.textView40.setOnClickListener(mCallback474);
            this.textView41.setOnClickListener(mCallback470);
            this.textView42.setOnClickListener(mCallback471);
            this.textView43.setOnClickListener(mCallback472);
            this.textView44.setOnClickListener(mCallback473);
        }
        // Only alarm-entity, view-model or full invalidation changes recompute visibility; a
        // drawable or colour change leaves it alone.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView6.setVisibility(viewModelAlarmEntityLiveGetValueAlarmTypeCUSTOMViewVISIBLEViewGONE);
        }
        // Day-to-index mapping: textView37 is 0, mboundView8 is 1, textView41 is 2, textView42 is
        // 3, textView43 is 4, textView44 is 5 and textView40 is 6.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, viewModelDaysBackgroundDrawablesGet1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView37, viewModelDaysBackgroundDrawablesGet0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView40, viewModelDaysBackgroundDrawablesGet6);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView41, viewModelDaysBackgroundDrawablesGet2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView42, viewModelDaysBackgroundDrawablesGet3);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView43, viewModelDaysBackgroundDrawablesGet4);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView44, viewModelDaysBackgroundDrawablesGet5);
        }
        // Uses the same day-to-index mapping as the backgrounds, so a view's colour and its click
        // refer to one day.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView8.setTextColor(viewModelDaysTextColorsGet1Value);
            this.textView37.setTextColor(viewModelDaysTextColorsGet0Value);
            this.textView40.setTextColor(viewModelDaysTextColorsGet6Value);
            this.textView41.setTextColor(viewModelDaysTextColorsGet2Value);
            this.textView42.setTextColor(viewModelDaysTextColorsGet3Value);
            this.textView43.setTextColor(viewModelDaysTextColorsGet4Value);
            this.textView44.setTextColor(viewModelDaysTextColorsGet5Value);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 5 call setAlarmType, ids 6 to 12 call switchDaySelected with the id minus 6 (id
        // 9 gives day 3), and id 13 dismisses the sheet. Ids outside 1 to 13 do nothing.
        switch(sourceId) {
            // Id 5 comes from mboundView5 and selects CUSTOM, which shows mboundView6 once
            // alarmEntityLive reports that type.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.watch.mywatch.alarm.AlarmAddNewFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // AlarmType.CUSTOM
                com.privanix.musewatch.room.entity.AlarmEntity.AlarmType alarmTypeCUSTOM = com.privanix.musewatch.room.entity.AlarmEntity.AlarmType.CUSTOM;



                // Clicks that arrive before setViewModel, or after it is cleared to null, are
                // ignored without error.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setAlarmType(alarmTypeCUSTOM);
                }
                break;
            }
            // Id 13 comes from btSave. It only dismisses the sheet and calls nothing on the view
            // model.
            case 13: {
                // localize variables for thread safety
                // bottomSheet
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet = mBottomSheet;
                // bottomSheet != null
                boolean bottomSheetJavaLangObjectNull = false;



                bottomSheetJavaLangObjectNull = (bottomSheet) != (null);
                if (bottomSheetJavaLangObjectNull) {


                    bottomSheet.dismiss();
                }
                break;
            }
            // Id 1 comes from mboundView1 and selects ONCE.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.watch.mywatch.alarm.AlarmAddNewFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // AlarmType.ONCE
                com.privanix.musewatch.room.entity.AlarmEntity.AlarmType alarmTypeONCE = com.privanix.musewatch.room.entity.AlarmEntity.AlarmType.ONCE;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setAlarmType(alarmTypeONCE);
                }
                break;
            }
            // Id 9 comes from textView42, day index 3.
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.privanix.musewatch.viewmodels.watch.mywatch.alarm.AlarmAddNewFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(3);
                }
                break;
            }
            // Id 6 comes from textView37, day index 0.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.watch.mywatch.alarm.AlarmAddNewFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(0);
                }
                break;
            }
            // Id 2 comes from mboundView2 and selects DAILY.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.watch.mywatch.alarm.AlarmAddNewFragmentViewModel viewModel = mViewModel;
                // AlarmType.DAILY
                com.privanix.musewatch.room.entity.AlarmEntity.AlarmType alarmTypeDAILY = com.privanix.musewatch.room.entity.AlarmEntity.AlarmType.DAILY;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setAlarmType(alarmTypeDAILY);
                }
                break;
            }
            // Id 10 comes from textView43, day index 4.
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.privanix.musewatch.viewmodels.watch.mywatch.alarm.AlarmAddNewFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(4);
                }
                break;
            }
            // Id 7 comes from mboundView8, day index 1.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.privanix.musewatch.viewmodels.watch.mywatch.alarm.AlarmAddNewFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(1);
                }
                break;
            }
            // Id 3 comes from mboundView3 and selects WEEKDAYS.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.watch.mywatch.alarm.AlarmAddNewFragmentViewModel viewModel = mViewModel;
                // AlarmType.WEEKDAYS
                com.privanix.musewatch.room.entity.AlarmEntity.AlarmType alarmTypeWEEKDAYS = com.privanix.musewatch.room.entity.AlarmEntity.AlarmType.WEEKDAYS;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setAlarmType(alarmTypeWEEKDAYS);
                }
                break;
            }
            // Id 11 comes from textView44, day index 5.
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.watch.mywatch.alarm.AlarmAddNewFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(5);
                }
                break;
            }
            // Id 12 comes from textView40, day index 6.
            case 12: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.watch.mywatch.alarm.AlarmAddNewFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(6);
                }
                break;
            }
            // Id 4 comes from mboundView4 and selects WEEKENDS.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.watch.mywatch.alarm.AlarmAddNewFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // AlarmType.WEEKENDS
                com.privanix.musewatch.room.entity.AlarmEntity.AlarmType alarmTypeWEEKENDS = com.privanix.musewatch.room.entity.AlarmEntity.AlarmType.WEEKENDS;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setAlarmType(alarmTypeWEEKENDS);
                }
                break;
            }
            // Id 8 comes from textView41, day index 2.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.watch.mywatch.alarm.AlarmAddNewFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchDaySelected(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.daysBackgroundDrawables
        flag 1 (0x2L): viewModel.alarmEntityLive
        flag 2 (0x4L): viewModel.daysTextColors
        flag 3 (0x8L): bottomSheet
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.alarmEntityLive.getValue().getAlarmType() == AlarmType.CUSTOM is false
        flag 7 (0x80L): viewModel.alarmEntityLive.getValue().getAlarmType() == AlarmType.CUSTOM is true
    flag mapping end*/
}
