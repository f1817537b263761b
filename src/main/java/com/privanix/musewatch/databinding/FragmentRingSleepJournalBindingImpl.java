/*
 * Binds the sleep-journal screen's layout to a fragment and a view model, driving seven
 * answer-button pairs, a back row and a next button. Sixteen click listeners all route into one
 * dispatch method, which either records an answer through setJournalAnswers(question, value) or
 * calls the fragment's backPressed or clickNext. The view model's journalAnswers LiveData is
 * observed; when it changes, when the view model changes, or when the whole binding is
 * invalidated, executeBindings rereads the list and restyles every answer button and the next
 * button. Pending work is kept as bit flags guarded by the instance lock: setters and change
 * callbacks set the flags, and executeBindings consumes them.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * Acts both as the binding and as the target of every click listener. Each OnClickListener built
 * in the constructor holds this instance and a source id, so clicks from all sixteen clickable
 * views arrive in _internalCallbackOnClick. mFragment, mViewModel and llGoBack are not declared in
 * this class, so they come from the parent binding class; the dirty-flag words are declared at the
 * bottom.
 */
public class FragmentRingSleepJournalBindingImpl extends FragmentRingSleepJournalBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null here and fills only plain view slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of six views that have no binding expressions to fixed slots 17 to 22, after
     * the slots 0 to 16 used by the root and the driven views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers must stay below the array size of 23 passed to mapBindings; a slot of
        // 23 or more would not fit in that array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with R.id.constraintLayout15 lands in bindings[17], which the private
        // constructor casts to ConstraintLayout and passes to the parent class. Changing a slot
        // number here requires changing the matching cast.
        sViewsWithIds.put(R.id.constraintLayout15, 17);
        sViewsWithIds.put(R.id.textView88, 18);
        sViewsWithIds.put(R.id.view_line, 19);
        sViewsWithIds.put(R.id.scrollView4, 20);
        sViewsWithIds.put(R.id.blur_view, 21);
        sViewsWithIds.put(R.id.white_overlay, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Fourteen answer buttons, views 2 to 15, form seven pairs. For question index k, view 2k+2
     * records value 1 and view 2k+3 records value 2. For example, view 9 stores answer 2 for
     * question 3 and view 8 stores answer 1 for it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView15;
    /**
     * The next button. Its enabled state, background and text colour depend on whether the answer
     * list contains a 0, and its click goes to the fragment's clickNext rather than to the view
     * model.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback499;
    /**
     * Click listener fields, one per clickable view. Each is built once in the constructor with a
     * source id from 1 to 16 and is then reused. The number in the field name is not the source
     * id: mCallback491 carries id 3, and mCallback489 carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback491;
    @Nullable
    private final android.view.View.OnClickListener mCallback504;
    @Nullable
    private final android.view.View.OnClickListener mCallback492;
    @Nullable
    private final android.view.View.OnClickListener mCallback502;
    @Nullable
    private final android.view.View.OnClickListener mCallback497;
    @Nullable
    private final android.view.View.OnClickListener mCallback503;
    @Nullable
    private final android.view.View.OnClickListener mCallback498;
    @Nullable
    private final android.view.View.OnClickListener mCallback490;
    @Nullable
    private final android.view.View.OnClickListener mCallback500;
    @Nullable
    private final android.view.View.OnClickListener mCallback495;
    @Nullable
    private final android.view.View.OnClickListener mCallback501;
    @Nullable
    private final android.view.View.OnClickListener mCallback496;
    /**
     * Source id 1. It is attached to llGoBack and dispatches to the fragment's backPressed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback489;
    @Nullable
    private final android.view.View.OnClickListener mCallback493;
    @Nullable
    private final android.view.View.OnClickListener mCallback494;

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 23-slot array (indices 0
     * to 22), using the layout's binding markers for slots 0 to 16 and sViewsWithIds for slots 17
     * to 22. The filled array goes to the private constructor.
     */
    public FragmentRingSleepJournalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast here assumes its slot holds exactly that view type. A layout change that moves or
     * retypes a view must be matched here, or the cast throws ClassCastException when the screen
     * is inflated.
     */
    private FragmentRingSleepJournalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable-field slot in the base class. executeBindings and
        // onFieldChange use it as local field id 0 for the journalAnswers LiveData. Slot 1 becomes
        // llGoBack, and slots 17 to 22 become the unbound views.
        super(bindingComponent, root, 1
            , (eightbitlab.com.blurview.BlurView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            );
        // Tags on the driven views are set to null once they have been located, so the markers
        // used by mapBindings are not left on the views.
        this.llGoBack.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is kept here because the parent constructor does
        // not receive it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatButton) bindings[16];
        this.mboundView16.setTag(null);
        // Answer buttons are read from slots 2 to 15, matching their field numbers, so the field
        // number, the slot index and the click source id are the same for each button.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // root.
        setRootTag(root);
        // listeners
        mCallback499 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 11);
        // Source ids here must match the case labels in _internalCallbackOnClick. For example, id
        // 3 goes to mboundView3 and records answer 2 for question 0; a mismatch would make a
        // button record the wrong answer.
        mCallback491 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        // Id 16 belongs to the next button. It is the only id besides 1 that calls the fragment
        // instead of the view model.
        mCallback504 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 16);
        mCallback492 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback502 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 14);
        mCallback497 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 9);
        mCallback503 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 15);
        mCallback498 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 10);
        mCallback490 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback500 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 12);
        mCallback495 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 7);
        mCallback501 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 13);
        mCallback496 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 8);
        // Id 1 is used only for llGoBack. Ids 2 to 15 go to the answer buttons in view order, and
        // id 16 goes to mboundView16.
        mCallback489 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback493 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
        mCallback494 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 6);
        // Marks the binding for a full pass and schedules it. That first pass is what attaches the
        // listeners and applies the initial styling, so without this call no button would react to
        // taps.
        invalidateAll();
    }

    /**
     * Sets only flag 3 (0x8). executeBindings tests the mask 0xd, which includes 0x8, so a full
     * invalidate both reattaches the listeners and restyles all views that depend on the answers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending fragment, view model or
                // LiveData bits are dropped. No work is lost, because 0x8 alone already drives
                // both blocks of executeBindings.
                mDirtyFlags = 8L;
                mDirtyFlags_1 = 0L;
        }
        // requestRebind is called outside the lock so that scheduling the pass never runs while
        // this instance's monitor is held.
        requestRebind();
    }

    /**
     * Reports pending work when either flag word is nonzero. The words are read under the same
     * lock the setters and executeBindings use, so a value written in the middle of an update is
     * never seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 28 goes to setFragment, 65 goes to setViewModel, and
     * any other id returns false without changing anything. A value of the wrong type for a
     * matched id throws ClassCastException from the cast. A null value is passed through and
     * clears the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.home.RingSleepJournalFragment) variable);
        }
        else if (65 == variableId) {
            // The cast is unchecked for null, so setVariable(65, null) detaches the view model;
            // the next pass then drops the LiveData observation and shows the default styling.
            setViewModel((com.privanix.musewatch.viewmodels.ring.home.RingHomeSleepJournalViewModel) variable);
        }
        else {
            // An unknown id reports false so the caller can tell that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment and marks flag 1 (0x2). No block in executeBindings tests that bit,
     * because the click cases read mFragment when the click happens. A new fragment therefore
     * takes effect on the next click without restyling anything.
     */
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.home.RingSleepJournalFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The flag is set under the lock, but the field itself is assigned before it and
            // outside the lock.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of this binding using the same id, 28, that setVariable uses
        // for the fragment.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Stores the view model and marks flag 2 (0x4), which is part of the 0xd mask. The next
     * executeBindings rereads journalAnswers from the new view model, moves the LiveData
     * observation to it and restyles every answer button and the next button.
     */
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.home.RingHomeSleepJournalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Without this bit the old LiveData would stay observed and the buttons would keep
            // showing the previous view model's answers.
            mDirtyFlags |= 0x4L;
        }
        // Uses id 65, matching the id setVariable routes to this setter.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed field reports a change. Local id 0 is the only id
     * registered, by updateLiveDataRegistration(0, ...) in executeBindings, so every other id
     * returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object is the LiveData registered at slot 0, so this cast matches what
                // executeBindings registered.
                return onChangeViewModelJournalAnswers((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks flag 0 (0x1) when the LiveData reports field id 0. Returning true tells the base class
     * that this binding must execute again; any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelJournalAnswers(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> ViewModelJournalAnswers, int fieldId) {
        switch (fieldId) {
            // The flag is set under the lock so it cannot be lost to a concurrent executeBindings
            // that is clearing the word.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies pending changes in two independent parts. If flag 3 is set, it attaches the sixteen
     * click listeners. If any of flags 0, 2 or 3 is set (mask 0xd), it rereads the answers and
     * restyles the buttons. A pass with only flag 1 set changes no view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Both flag words are copied and cleared under the lock before any work begins. A change
        // that arrives while the views are being updated sets fresh bits and causes another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // The variables are read once into locals, so the whole pass uses one consistent fragment
        // and view model even if a setter runs at the same time.
        com.privanix.musewatch.ui.fragment.ring.home.RingSleepJournalFragment fragment = mFragment;
        com.privanix.musewatch.viewmodels.ring.home.RingHomeSleepJournalViewModel viewModel = mViewModel;
        // Every derived value starts as null, false or 0, and when the view model, its LiveData or
        // the list is null these defaults are used unchanged. Example: with no list, contains is
        // false and every equality test is false. All fourteen answer buttons then get grey
        // styling, while the next button is enabled with the action background and black text.
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> viewModelJournalAnswers = null;
        java.util.List<java.lang.Integer> viewModelJournalAnswersGetValue = null;
        boolean viewModelJournalAnswersContains = false;
        boolean viewModelJournalAnswersContainsNot = false;
        java.lang.Integer viewModelJournalAnswersGetValueInt0Obj = null;
        java.lang.Integer viewModelJournalAnswersGetValueInt1Obj = null;
        java.lang.Integer viewModelJournalAnswersGetValueInt2Obj = null;
        java.lang.Integer viewModelJournalAnswersGetValueInt3Obj = null;
        java.lang.Integer viewModelJournalAnswersGetValueInt4Obj = null;
        java.lang.Integer viewModelJournalAnswersGetValueInt5Obj = null;
        java.lang.Integer viewModelJournalAnswersGetValueInt6Obj = null;
        int viewModelJournalAnswersGetValueInt0 = 0;
        int viewModelJournalAnswersGetValueInt1 = 0;
        int viewModelJournalAnswersGetValueInt2 = 0;
        int viewModelJournalAnswersGetValueInt3 = 0;
        int viewModelJournalAnswersGetValueInt4 = 0;
        int viewModelJournalAnswersGetValueInt5 = 0;
        int viewModelJournalAnswersGetValueInt6 = 0;
        boolean viewModelJournalAnswersGetValueInt0Equals1 = false;
        boolean viewModelJournalAnswersGetValueInt0Equals2 = false;
        boolean viewModelJournalAnswersGetValueInt1Equals1 = false;
        boolean viewModelJournalAnswersGetValueInt1Equals2 = false;
        boolean viewModelJournalAnswersGetValueInt2Equals1 = false;
        boolean viewModelJournalAnswersGetValueInt2Equals2 = false;
        boolean viewModelJournalAnswersGetValueInt3Equals1 = false;
        boolean viewModelJournalAnswersGetValueInt3Equals2 = false;
        boolean viewModelJournalAnswersGetValueInt4Equals1 = false;
        boolean viewModelJournalAnswersGetValueInt4Equals2 = false;
        boolean viewModelJournalAnswersGetValueInt5Equals1 = false;
        boolean viewModelJournalAnswersGetValueInt5Equals2 = false;
        boolean viewModelJournalAnswersGetValueInt6Equals1 = false;
        boolean viewModelJournalAnswersGetValueInt6Equals2 = false;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableMboundView2Context = null;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableMboundView3Context = null;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableMboundView4Context = null;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableMboundView5Context = null;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableMboundView6Context = null;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableMboundView7Context = null;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableMboundView8Context = null;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableMboundView9Context = null;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableMboundView10Context = null;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableMboundView11Context = null;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableMboundView12Context = null;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableMboundView13Context = null;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableMboundView14Context = null;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableMboundView15Context = null;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableMboundView16Context = null;
        int mboundView2AndroidColorRingButtonDisabledText = 0;
        int mboundView3AndroidColorRingButtonDisabledText = 0;
        int mboundView4AndroidColorRingButtonDisabledText = 0;
        int mboundView5AndroidColorRingButtonDisabledText = 0;
        int mboundView6AndroidColorRingButtonDisabledText = 0;
        int mboundView7AndroidColorRingButtonDisabledText = 0;
        int mboundView8AndroidColorRingButtonDisabledText = 0;
        int mboundView9AndroidColorRingButtonDisabledText = 0;
        int mboundView10AndroidColorRingButtonDisabledText = 0;
        int mboundView11AndroidColorRingButtonDisabledText = 0;
        int mboundView12AndroidColorRingButtonDisabledText = 0;
        int mboundView13AndroidColorRingButtonDisabledText = 0;
        int mboundView14AndroidColorRingButtonDisabledText = 0;
        int mboundView15AndroidColorRingButtonDisabledText = 0;
        int mboundView16AndroidColorBlack = 0;

        // Mask 0xd is 0x1, 0x4 and 0x8 combined: a LiveData change, a view model change or a full
        // invalidate.
        if ((dirtyFlags & 0xdL) != 0) {

                // With a null view model, viewModelJournalAnswers stays null, and the steps after
                // this one fall back to the defaults.
                if (viewModel != null) {
                    // read viewModel.journalAnswers
                    viewModelJournalAnswers = viewModel.journalAnswers;
                }
                // Registers the observation on local field id 0, replacing any earlier one, before
                // the value is read, so later changes to the LiveData reach onFieldChange. Passing
                // null removes any observation left over from a previous view model.
                updateLiveDataRegistration(0, viewModelJournalAnswers);


                // getValue returns whatever the LiveData holds right now; a LiveData that has
                // never been given a value yields null, and the defaults apply.
                if (viewModelJournalAnswers != null) {
                    // read viewModel.journalAnswers.getValue()
                    viewModelJournalAnswersGetValue = viewModelJournalAnswers.getValue();
                }

                // A non-null list must hold at least seven entries, because indices 0 to 6 are
                // read with get and a shorter list throws IndexOutOfBoundsException. contains(0)
                // looks for any entry still equal to 0, and a single such entry keeps the next
                // button disabled.
                if (viewModelJournalAnswersGetValue != null) {
                    // read viewModel.journalAnswers.getValue()[3]
                    viewModelJournalAnswersGetValueInt3Obj = viewModelJournalAnswersGetValue.get(3);
                    // read viewModel.journalAnswers.getValue()[2]
                    viewModelJournalAnswersGetValueInt2Obj = viewModelJournalAnswersGetValue.get(2);
                    // read viewModel.journalAnswers.getValue()[5]
                    viewModelJournalAnswersGetValueInt5Obj = viewModelJournalAnswersGetValue.get(5);
                    // read viewModel.journalAnswers.getValue().contains(0)
                    viewModelJournalAnswersContains = viewModelJournalAnswersGetValue.contains(0);
                    // read viewModel.journalAnswers.getValue()[0]
                    viewModelJournalAnswersGetValueInt0Obj = viewModelJournalAnswersGetValue.get(0);
                    // read viewModel.journalAnswers.getValue()[4]
                    viewModelJournalAnswersGetValueInt4Obj = viewModelJournalAnswersGetValue.get(4);
                    // read viewModel.journalAnswers.getValue()[1]
                    viewModelJournalAnswersGetValueInt1Obj = viewModelJournalAnswersGetValue.get(1);
                    // read viewModel.journalAnswers.getValue()[6]
                    viewModelJournalAnswersGetValueInt6Obj = viewModelJournalAnswersGetValue.get(6);
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelJournalAnswersContains) {
                        dirtyFlags |= 0x8002000000L;
                }
                else {
                        dirtyFlags |= 0x4001000000L;
                }
            }

                // safeUnbox maps a null entry to 0, so a null element counts as 0 in the equality
                // tests and leaves neither button of its pair selected. A null element does not
                // count for contains(0), which compares against an Integer 0, so it does not
                // disable the next button.
                viewModelJournalAnswersGetValueInt3 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelJournalAnswersGetValueInt3Obj);
                viewModelJournalAnswersGetValueInt2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelJournalAnswersGetValueInt2Obj);
                viewModelJournalAnswersGetValueInt5 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelJournalAnswersGetValueInt5Obj);
                // read !viewModel.journalAnswers.getValue().contains(0)
                viewModelJournalAnswersContainsNot = !viewModelJournalAnswersContains;
                // read viewModel.journalAnswers.getValue().contains(0) ? @drawable/button_submit_background : @drawable/button_ring_action_button
                AppCompatResourcesGetDrawableMboundView16Context = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView16.getContext(), viewModelJournalAnswersContains ? R.drawable.button_submit_background : R.drawable.button_ring_action_button);
                // read viewModel.journalAnswers.getValue().contains(0) ? @color/grey_dark : @color/black
                mboundView16AndroidColorBlack = viewModelJournalAnswersContains ? getColorFromResource(mboundView16, R.color.grey_dark) : getColorFromResource(mboundView16, R.color.black);
                // The next button's values are derived from contains(0). A list with any 0 gives
                // setEnabled(false), button_submit_background and grey_dark text. A list without a
                // 0, or no list, gives setEnabled(true), button_ring_action_button and black text.
                viewModelJournalAnswersGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelJournalAnswersGetValueInt0Obj);
                viewModelJournalAnswersGetValueInt4 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelJournalAnswersGetValueInt4Obj);
                viewModelJournalAnswersGetValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelJournalAnswersGetValueInt1Obj);
                // Each answer k is then tested against 1 and 2. Answer 1 selects the left button
                // of pair k (view 2k+2) with button_ring_action_button_small and black text.
                // Answer 2 selects the right button (view 2k+3) with
                // button_ring_white_button_small and black text. The unselected button, or both
                // buttons for any other value such as 0 or 3, gets button_ring_grey_button_small
                // and ring_button_disabled_text.
                viewModelJournalAnswersGetValueInt6 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelJournalAnswersGetValueInt6Obj);


                // read viewModel.journalAnswers.getValue()[3] == 1
                viewModelJournalAnswersGetValueInt3Equals1 = (viewModelJournalAnswersGetValueInt3) == (1);
                // read viewModel.journalAnswers.getValue()[3] == 2
                viewModelJournalAnswersGetValueInt3Equals2 = (viewModelJournalAnswersGetValueInt3) == (2);
                // read viewModel.journalAnswers.getValue()[2] == 2
                viewModelJournalAnswersGetValueInt2Equals2 = (viewModelJournalAnswersGetValueInt2) == (2);
                // read viewModel.journalAnswers.getValue()[2] == 1
                viewModelJournalAnswersGetValueInt2Equals1 = (viewModelJournalAnswersGetValueInt2) == (1);
                // read viewModel.journalAnswers.getValue()[5] == 2
                viewModelJournalAnswersGetValueInt5Equals2 = (viewModelJournalAnswersGetValueInt5) == (2);
                // read viewModel.journalAnswers.getValue()[5] == 1
                viewModelJournalAnswersGetValueInt5Equals1 = (viewModelJournalAnswersGetValueInt5) == (1);
                // read viewModel.journalAnswers.getValue()[0] == 1
                viewModelJournalAnswersGetValueInt0Equals1 = (viewModelJournalAnswersGetValueInt0) == (1);
                // read viewModel.journalAnswers.getValue()[0] == 2
                viewModelJournalAnswersGetValueInt0Equals2 = (viewModelJournalAnswersGetValueInt0) == (2);
                // read viewModel.journalAnswers.getValue()[4] == 1
                viewModelJournalAnswersGetValueInt4Equals1 = (viewModelJournalAnswersGetValueInt4) == (1);
                // read viewModel.journalAnswers.getValue()[4] == 2
                viewModelJournalAnswersGetValueInt4Equals2 = (viewModelJournalAnswersGetValueInt4) == (2);
                // read viewModel.journalAnswers.getValue()[1] == 1
                viewModelJournalAnswersGetValueInt1Equals1 = (viewModelJournalAnswersGetValueInt1) == (1);
                // read viewModel.journalAnswers.getValue()[1] == 2
                viewModelJournalAnswersGetValueInt1Equals2 = (viewModelJournalAnswersGetValueInt1) == (2);
                // read viewModel.journalAnswers.getValue()[6] == 1
                viewModelJournalAnswersGetValueInt6Equals1 = (viewModelJournalAnswersGetValueInt6) == (1);
                // read viewModel.journalAnswers.getValue()[6] == 2
                viewModelJournalAnswersGetValueInt6Equals2 = (viewModelJournalAnswersGetValueInt6) == (2);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelJournalAnswersGetValueInt3Equals1) {
                        dirtyFlags |= 0x28000L;
                }
                else {
                        dirtyFlags |= 0x14000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelJournalAnswersGetValueInt3Equals2) {
                        dirtyFlags |= 0x2200000000000000L;
                }
                else {
                        dirtyFlags |= 0x1100000000000000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelJournalAnswersGetValueInt2Equals2) {
                        dirtyFlags |= 0x808000000L;
                }
                else {
                        dirtyFlags |= 0x404000000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelJournalAnswersGetValueInt2Equals1) {
                        dirtyFlags |= 0x202000000000L;
                }
                else {
                        dirtyFlags |= 0x101000000000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelJournalAnswersGetValueInt5Equals2) {
                        dirtyFlags |= 0x8000000000000800L;
                }
                else {
                        dirtyFlags |= 0x4000000000000400L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelJournalAnswersGetValueInt5Equals1) {
                        dirtyFlags |= 0x20800000L;
                }
                else {
                        dirtyFlags |= 0x10400000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelJournalAnswersGetValueInt0Equals1) {
                        dirtyFlags |= 0x800000000000020L;
                }
                else {
                        dirtyFlags |= 0x400000000000010L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelJournalAnswersGetValueInt0Equals2) {
                        dirtyFlags |= 0x200080L;
                }
                else {
                        dirtyFlags |= 0x100040L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelJournalAnswersGetValueInt4Equals1) {
                        dirtyFlags |= 0x280000000L;
                }
                else {
                        dirtyFlags |= 0x140000000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelJournalAnswersGetValueInt4Equals2) {
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelJournalAnswersGetValueInt1Equals1) {
                        dirtyFlags |= 0x20800000000000L;
                }
                else {
                        dirtyFlags |= 0x10400000000000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelJournalAnswersGetValueInt1Equals2) {
                        dirtyFlags |= 0x82000000000000L;
                }
                else {
                        dirtyFlags |= 0x41000000000000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelJournalAnswersGetValueInt6Equals1) {
                        dirtyFlags |= 0x80000080000L;
                }
                else {
                        dirtyFlags |= 0x40000040000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelJournalAnswersGetValueInt6Equals2) {
                        dirtyFlags |= 0x20000000200L;
                }
                else {
                        dirtyFlags |= 0x10000000100L;
                }
            }


                // read viewModel.journalAnswers.getValue()[3] == 1 ? @drawable/button_ring_action_button_small : @drawable/button_ring_grey_button_small
                AppCompatResourcesGetDrawableMboundView8Context = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), (viewModelJournalAnswersGetValueInt3Equals1) ? R.drawable.button_ring_action_button_small : R.drawable.button_ring_grey_button_small);
                // read viewModel.journalAnswers.getValue()[3] == 1 ? @color/black : @color/ring_button_disabled_text
                mboundView8AndroidColorRingButtonDisabledText = viewModelJournalAnswersGetValueInt3Equals1 ? getColorFromResource(mboundView8, R.color.black) : getColorFromResource(mboundView8, R.color.ring_button_disabled_text);
                // read viewModel.journalAnswers.getValue()[3] == 2 ? @drawable/button_ring_white_button_small : @drawable/button_ring_grey_button_small
                AppCompatResourcesGetDrawableMboundView9Context = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), (viewModelJournalAnswersGetValueInt3Equals2) ? R.drawable.button_ring_white_button_small : R.drawable.button_ring_grey_button_small);
                // read viewModel.journalAnswers.getValue()[3] == 2 ? @color/black : @color/ring_button_disabled_text
                mboundView9AndroidColorRingButtonDisabledText = viewModelJournalAnswersGetValueInt3Equals2 ? getColorFromResource(mboundView9, R.color.black) : getColorFromResource(mboundView9, R.color.ring_button_disabled_text);
                // read viewModel.journalAnswers.getValue()[2] == 2 ? @drawable/button_ring_white_button_small : @drawable/button_ring_grey_button_small
                AppCompatResourcesGetDrawableMboundView7Context = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), (viewModelJournalAnswersGetValueInt2Equals2) ? R.drawable.button_ring_white_button_small : R.drawable.button_ring_grey_button_small);
                // read viewModel.journalAnswers.getValue()[2] == 2 ? @color/black : @color/ring_button_disabled_text
                mboundView7AndroidColorRingButtonDisabledText = viewModelJournalAnswersGetValueInt2Equals2 ? getColorFromResource(mboundView7, R.color.black) : getColorFromResource(mboundView7, R.color.ring_button_disabled_text);
                // read viewModel.journalAnswers.getValue()[2] == 1 ? @color/black : @color/ring_button_disabled_text
                mboundView6AndroidColorRingButtonDisabledText = viewModelJournalAnswersGetValueInt2Equals1 ? getColorFromResource(mboundView6, R.color.black) : getColorFromResource(mboundView6, R.color.ring_button_disabled_text);
                // read viewModel.journalAnswers.getValue()[2] == 1 ? @drawable/button_ring_action_button_small : @drawable/button_ring_grey_button_small
                AppCompatResourcesGetDrawableMboundView6Context = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), (viewModelJournalAnswersGetValueInt2Equals1) ? R.drawable.button_ring_action_button_small : R.drawable.button_ring_grey_button_small);
                // read viewModel.journalAnswers.getValue()[5] == 2 ? @drawable/button_ring_white_button_small : @drawable/button_ring_grey_button_small
                AppCompatResourcesGetDrawableMboundView13Context = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView13.getContext(), (viewModelJournalAnswersGetValueInt5Equals2) ? R.drawable.button_ring_white_button_small : R.drawable.button_ring_grey_button_small);
                // read viewModel.journalAnswers.getValue()[5] == 2 ? @color/black : @color/ring_button_disabled_text
                mboundView13AndroidColorRingButtonDisabledText = viewModelJournalAnswersGetValueInt5Equals2 ? getColorFromResource(mboundView13, R.color.black) : getColorFromResource(mboundView13, R.color.ring_button_disabled_text);
                // read viewModel.journalAnswers.getValue()[5] == 1 ? @drawable/button_ring_action_button_small : @drawable/button_ring_grey_button_small
                AppCompatResourcesGetDrawableMboundView12Context = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), (viewModelJournalAnswersGetValueInt5Equals1) ? R.drawable.button_ring_action_button_small : R.drawable.button_ring_grey_button_small);
                // read viewModel.journalAnswers.getValue()[5] == 1 ? @color/black : @color/ring_button_disabled_text
                mboundView12AndroidColorRingButtonDisabledText = viewModelJournalAnswersGetValueInt5Equals1 ? getColorFromResource(mboundView12, R.color.black) : getColorFromResource(mboundView12, R.color.ring_button_disabled_text);
                // read viewModel.journalAnswers.getValue()[0] == 1 ? @drawable/button_ring_action_button_small : @drawable/button_ring_grey_button_small
                AppCompatResourcesGetDrawableMboundView2Context = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), (viewModelJournalAnswersGetValueInt0Equals1) ? R.drawable.button_ring_action_button_small : R.drawable.button_ring_grey_button_small);
                // read viewModel.journalAnswers.getValue()[0] == 1 ? @color/black : @color/ring_button_disabled_text
                mboundView2AndroidColorRingButtonDisabledText = viewModelJournalAnswersGetValueInt0Equals1 ? getColorFromResource(mboundView2, R.color.black) : getColorFromResource(mboundView2, R.color.ring_button_disabled_text);
                // read viewModel.journalAnswers.getValue()[0] == 2 ? @color/black : @color/ring_button_disabled_text
                mboundView3AndroidColorRingButtonDisabledText = viewModelJournalAnswersGetValueInt0Equals2 ? getColorFromResource(mboundView3, R.color.black) : getColorFromResource(mboundView3, R.color.ring_button_disabled_text);
                // read viewModel.journalAnswers.getValue()[0] == 2 ? @drawable/button_ring_white_button_small : @drawable/button_ring_grey_button_small
                AppCompatResourcesGetDrawableMboundView3Context = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), (viewModelJournalAnswersGetValueInt0Equals2) ? R.drawable.button_ring_white_button_small : R.drawable.button_ring_grey_button_small);
                // read viewModel.journalAnswers.getValue()[4] == 1 ? @drawable/button_ring_action_button_small : @drawable/button_ring_grey_button_small
                AppCompatResourcesGetDrawableMboundView10Context = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), (viewModelJournalAnswersGetValueInt4Equals1) ? R.drawable.button_ring_action_button_small : R.drawable.button_ring_grey_button_small);
                // read viewModel.journalAnswers.getValue()[4] == 1 ? @color/black : @color/ring_button_disabled_text
                mboundView10AndroidColorRingButtonDisabledText = viewModelJournalAnswersGetValueInt4Equals1 ? getColorFromResource(mboundView10, R.color.black) : getColorFromResource(mboundView10, R.color.ring_button_disabled_text);
                // read viewModel.journalAnswers.getValue()[4] == 2 ? @drawable/button_ring_white_button_small : @drawable/button_ring_grey_button_small
                AppCompatResourcesGetDrawableMboundView11Context = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), (viewModelJournalAnswersGetValueInt4Equals2) ? R.drawable.button_ring_white_button_small : R.drawable.button_ring_grey_button_small);
                // read viewModel.journalAnswers.getValue()[4] == 2 ? @color/black : @color/ring_button_disabled_text
                mboundView11AndroidColorRingButtonDisabledText = viewModelJournalAnswersGetValueInt4Equals2 ? getColorFromResource(mboundView11, R.color.black) : getColorFromResource(mboundView11, R.color.ring_button_disabled_text);
                // read viewModel.journalAnswers.getValue()[1] == 1 ? @drawable/button_ring_action_button_small : @drawable/button_ring_grey_button_small
                AppCompatResourcesGetDrawableMboundView4Context = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), (viewModelJournalAnswersGetValueInt1Equals1) ? R.drawable.button_ring_action_button_small : R.drawable.button_ring_grey_button_small);
                // read viewModel.journalAnswers.getValue()[1] == 1 ? @color/black : @color/ring_button_disabled_text
                mboundView4AndroidColorRingButtonDisabledText = viewModelJournalAnswersGetValueInt1Equals1 ? getColorFromResource(mboundView4, R.color.black) : getColorFromResource(mboundView4, R.color.ring_button_disabled_text);
                // read viewModel.journalAnswers.getValue()[1] == 2 ? @color/black : @color/ring_button_disabled_text
                mboundView5AndroidColorRingButtonDisabledText = viewModelJournalAnswersGetValueInt1Equals2 ? getColorFromResource(mboundView5, R.color.black) : getColorFromResource(mboundView5, R.color.ring_button_disabled_text);
                // read viewModel.journalAnswers.getValue()[1] == 2 ? @drawable/button_ring_white_button_small : @drawable/button_ring_grey_button_small
                AppCompatResourcesGetDrawableMboundView5Context = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), (viewModelJournalAnswersGetValueInt1Equals2) ? R.drawable.button_ring_white_button_small : R.drawable.button_ring_grey_button_small);
                // read viewModel.journalAnswers.getValue()[6] == 1 ? @drawable/button_ring_action_button_small : @drawable/button_ring_grey_button_small
                AppCompatResourcesGetDrawableMboundView14Context = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView14.getContext(), (viewModelJournalAnswersGetValueInt6Equals1) ? R.drawable.button_ring_action_button_small : R.drawable.button_ring_grey_button_small);
                // read viewModel.journalAnswers.getValue()[6] == 1 ? @color/black : @color/ring_button_disabled_text
                mboundView14AndroidColorRingButtonDisabledText = viewModelJournalAnswersGetValueInt6Equals1 ? getColorFromResource(mboundView14, R.color.black) : getColorFromResource(mboundView14, R.color.ring_button_disabled_text);
                // read viewModel.journalAnswers.getValue()[6] == 2 ? @color/black : @color/ring_button_disabled_text
                mboundView15AndroidColorRingButtonDisabledText = viewModelJournalAnswersGetValueInt6Equals2 ? getColorFromResource(mboundView15, R.color.black) : getColorFromResource(mboundView15, R.color.ring_button_disabled_text);
                // read viewModel.journalAnswers.getValue()[6] == 2 ? @drawable/button_ring_white_button_small : @drawable/button_ring_grey_button_small
                AppCompatResourcesGetDrawableMboundView15Context = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView15.getContext(), (viewModelJournalAnswersGetValueInt6Equals2) ? R.drawable.button_ring_white_button_small : R.drawable.button_ring_grey_button_small);
        }
        // Listeners are attached only on a full invalidate (flag 3), which the constructor
        // triggers once. A new fragment or view model does not need them reattached, because each
        // listener resolves its target when it is clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            // llGoBack gets source id 1, which the dispatch method handles as
            // fragment.backPressed().
            this.llGoBack.setOnClickListener(mCallback489);
            // Each answer button N from 2 to 15 gets source id N, and mboundView16 gets 16, so the
            // case number in the dispatch switch equals the view number.
            this.mboundView10.setOnClickListener(mCallback498);
            this.mboundView11.setOnClickListener(mCallback499);
            this.mboundView12.setOnClickListener(mCallback500);
            this.mboundView13.setOnClickListener(mCallback501);
            this.mboundView14.setOnClickListener(mCallback502);
            this.mboundView15.setOnClickListener(mCallback503);
            this.mboundView16.setOnClickListener(mCallback504);
            this.mboundView2.setOnClickListener(mCallback490);
            this.mboundView3.setOnClickListener(mCallback491);
            this.mboundView4.setOnClickListener(mCallback492);
            this.mboundView5.setOnClickListener(mCallback493);
            this.mboundView6.setOnClickListener(mCallback494);
            this.mboundView7.setOnClickListener(mCallback495);
            this.mboundView8.setOnClickListener(mCallback496);
            this.mboundView9.setOnClickListener(mCallback497);
        }
        // Applies the values computed above. Example with the list [1, 2, 0, 1, 2, 1, 2]: answer 1
        // at index 3 gives mboundView8 the action background and black text and leaves mboundView9
        // grey. Index 2 holds 0, so mboundView6 and mboundView7 are both grey and the next button
        // is disabled.
        if ((dirtyFlags & 0xdL) != 0) {

            // Background and text colour for each button come from the same equality test, so they
            // always agree about which button of a pair looks selected.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, AppCompatResourcesGetDrawableMboundView10Context);
            this.mboundView10.setTextColor(mboundView10AndroidColorRingButtonDisabledText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView11, AppCompatResourcesGetDrawableMboundView11Context);
            this.mboundView11.setTextColor(mboundView11AndroidColorRingButtonDisabledText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView12, AppCompatResourcesGetDrawableMboundView12Context);
            this.mboundView12.setTextColor(mboundView12AndroidColorRingButtonDisabledText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView13, AppCompatResourcesGetDrawableMboundView13Context);
            this.mboundView13.setTextColor(mboundView13AndroidColorRingButtonDisabledText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView14, AppCompatResourcesGetDrawableMboundView14Context);
            this.mboundView14.setTextColor(mboundView14AndroidColorRingButtonDisabledText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView15, AppCompatResourcesGetDrawableMboundView15Context);
            this.mboundView15.setTextColor(mboundView15AndroidColorRingButtonDisabledText);
            // The button is enabled only when no entry equals 0. With a null list it stays
            // enabled, because contains keeps its default of false.
            this.mboundView16.setEnabled(viewModelJournalAnswersContainsNot);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView16, AppCompatResourcesGetDrawableMboundView16Context);
            this.mboundView16.setTextColor(mboundView16AndroidColorBlack);
            // mboundView2 and mboundView3 form the pair for question 0; the remaining calls follow
            // the same two-per-question pattern up to mboundView15.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, AppCompatResourcesGetDrawableMboundView2Context);
            this.mboundView2.setTextColor(mboundView2AndroidColorRingButtonDisabledText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, AppCompatResourcesGetDrawableMboundView3Context);
            this.mboundView3.setTextColor(mboundView3AndroidColorRingButtonDisabledText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, AppCompatResourcesGetDrawableMboundView4Context);
            this.mboundView4.setTextColor(mboundView4AndroidColorRingButtonDisabledText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, AppCompatResourcesGetDrawableMboundView5Context);
            this.mboundView5.setTextColor(mboundView5AndroidColorRingButtonDisabledText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, AppCompatResourcesGetDrawableMboundView6Context);
            this.mboundView6.setTextColor(mboundView6AndroidColorRingButtonDisabledText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, AppCompatResourcesGetDrawableMboundView7Context);
            this.mboundView7.setTextColor(mboundView7AndroidColorRingButtonDisabledText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, AppCompatResourcesGetDrawableMboundView8Context);
            this.mboundView8.setTextColor(mboundView8AndroidColorRingButtonDisabledText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, AppCompatResourcesGetDrawableMboundView9Context);
            this.mboundView9.setTextColor(mboundView9AndroidColorRingButtonDisabledText);
        }
    }
    /**
     * Single dispatch point for all sixteen listeners, with the source id picking the action. Ids
     * 2 to 15 call viewModel.setJournalAnswers(question, value), where question is (id - 2) / 2
     * and value is 1 for even ids and 2 for odd ids. Id 1 calls fragment.backPressed() and id 16
     * calls fragment.clickNext(). Each case does nothing if its variable is null, so a click
     * before setViewModel or setFragment is ignored without an exception.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 11 is mboundView11: (11 - 2) / 2 = 4 and 11 is odd, so it records answer 2 for
            // question 4.
            case 11: {
                com.privanix.musewatch.viewmodels.ring.home.RingHomeSleepJournalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The view model is read into a local once, so the null test and the call use the
                // same instance even if setViewModel runs in between.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setJournalAnswers(4, 2);
                }
                break;
            }
            // Id 3 is mboundView3: (3 - 2) / 2 = 0 and 3 is odd, so it records answer 2 for
            // question 0.
            case 3: {
                com.privanix.musewatch.viewmodels.ring.home.RingHomeSleepJournalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setJournalAnswers(0, 2);
                }
                break;
            }
            // Id 16 is the next button. A disabled View does not respond to taps, so while any
            // answer equals 0 this case is not reached by touch.
            case 16: {
                com.privanix.musewatch.ui.fragment.ring.home.RingSleepJournalFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // The fragment is asked to advance; whether the answers are complete is not
                    // checked again here.
                    fragment.clickNext();
                }
                break;
            }
            // Id 4: (4 - 2) / 2 = 1 and 4 is even, so it records answer 1 for question 1.
            case 4: {
                com.privanix.musewatch.viewmodels.ring.home.RingHomeSleepJournalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setJournalAnswers(1, 1);
                }
                break;
            }
            // Id 14 is mboundView14: question 6, value 1, the last question index the list must
            // hold.
            case 14: {
                com.privanix.musewatch.viewmodels.ring.home.RingHomeSleepJournalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setJournalAnswers(6, 1);
                }
                break;
            }
            // Id 9 is mboundView9: question 3, value 2. Once the LiveData updates, executeBindings
            // shows it with the white small background on that button.
            case 9: {
                com.privanix.musewatch.viewmodels.ring.home.RingHomeSleepJournalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setJournalAnswers(3, 2);
                }
                break;
            }
            case 15: {
                com.privanix.musewatch.viewmodels.ring.home.RingHomeSleepJournalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setJournalAnswers(6, 2);
                }
                break;
            }
            // Id 10: (10 - 2) / 2 = 4 and 10 is even, so it records answer 1 for question 4, the
            // partner of id 11.
            case 10: {
                com.privanix.musewatch.viewmodels.ring.home.RingHomeSleepJournalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setJournalAnswers(4, 1);
                }
                break;
            }
            // Id 2, the first answer button, records answer 1 for question 0.
            case 2: {
                com.privanix.musewatch.viewmodels.ring.home.RingHomeSleepJournalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setJournalAnswers(0, 1);
                }
                break;
            }
            case 12: {
                com.privanix.musewatch.viewmodels.ring.home.RingHomeSleepJournalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setJournalAnswers(5, 1);
                }
                break;
            }
            case 7: {
                com.privanix.musewatch.viewmodels.ring.home.RingHomeSleepJournalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setJournalAnswers(2, 2);
                }
                break;
            }
            case 13: {
                com.privanix.musewatch.viewmodels.ring.home.RingHomeSleepJournalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setJournalAnswers(5, 2);
                }
                break;
            }
            case 8: {
                com.privanix.musewatch.viewmodels.ring.home.RingHomeSleepJournalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setJournalAnswers(3, 1);
                }
                break;
            }
            // Id 1 is llGoBack. It reads mFragment at click time, so the latest setFragment value
            // is used.
            case 1: {
                com.privanix.musewatch.ui.fragment.ring.home.RingSleepJournalFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.backPressed();
                }
                break;
            }
            case 5: {
                com.privanix.musewatch.viewmodels.ring.home.RingHomeSleepJournalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setJournalAnswers(1, 2);
                }
                break;
            }
            // Id 6 is mboundView6: (6 - 2) / 2 = 2 and 6 is even, so it records answer 1 for
            // question 2.
            case 6: {
                com.privanix.musewatch.viewmodels.ring.home.RingHomeSleepJournalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setJournalAnswers(2, 1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both flag words start with every bit set when the object is created. The constructor's
     * invalidateAll then sets mDirtyFlags to 0x8 and this word to 0, and every executeBindings
     * clears both again. hasPendingBindings checks this word as well as the main one.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.journalAnswers
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
