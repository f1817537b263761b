/*
 * Binds a ring hand-and-finger selection screen to a view model and a fragment, as an androidx
 * data binding ViewDataBinding. setFragment, setViewModel and changes to the view model's
 * fingerNumber and handLetter LiveData set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, recomputes only the button styles, labels and
 * hand image whose inputs changed, and writes them to the views. Fourteen click listeners,
 * installed once, route taps into _internalCallbackOnClick, which calls the fragment read at click
 * time. The dirty bits are the state shared between the setters and the binding pass, guarded by
 * synchronizing on this binding.
 */
package com.privanix.musewatch.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.R;

/**
 * Implements the click Listener so this one object serves all fourteen click callbacks. Each
 * callback is built with this binding and a source id from 1 to 14, and those ids are the cases of
 * _internalCallbackOnClick.
 */
public class FragmentRingoneHandSelectionBindingImpl extends FragmentRingoneHandSelectionBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Maps three view ids to array slots 16, 17 and 18. These views carry no expressions here
        // and are only handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_1, 16);
        sViewsWithIds.put(R.id.white_overlay, 17);
        sViewsWithIds.put(R.id.linearLayout23, 18);
    }
    // views
    @NonNull
    private final android.view.View mboundView10;
    /**
     * mboundView8 to mboundView12 come from slots 8 to 12 of the bindings array and are kept as
     * plain Views. Their only binding is a click listener, for source ids 7 to 11.
     */
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback188;
    /**
     * The field number minus 180 equals the source id given in the constructor. For example,
     * mCallback192 has id 12, is installed on appCompatButton7 and maps to fragment.select().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback192;
    @Nullable
    private final android.view.View.OnClickListener mCallback189;
    @Nullable
    private final android.view.View.OnClickListener mCallback193;
    @Nullable
    private final android.view.View.OnClickListener mCallback181;
    @Nullable
    private final android.view.View.OnClickListener mCallback186;
    @Nullable
    private final android.view.View.OnClickListener mCallback187;
    @Nullable
    private final android.view.View.OnClickListener mCallback191;
    @Nullable
    private final android.view.View.OnClickListener mCallback190;
    @Nullable
    private final android.view.View.OnClickListener mCallback184;
    @Nullable
    private final android.view.View.OnClickListener mCallback185;
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    @Nullable
    private final android.view.View.OnClickListener mCallback194;
    @Nullable
    private final android.view.View.OnClickListener mCallback183;

    /**
     * Walks the inflated root once with mapBindings, filling a 19-slot array with the view at each
     * binding index plus the three id-only views from sViewsWithIds, then hands that array to the
     * private constructor.
     */
    public FragmentRingoneHandSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRingoneHandSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable fields this binding tracks. Local field 0 is
        // viewModel.fingerNumber and 1 is viewModel.handLetter; updateLiveDataRegistration and
        // onFieldChange both use these slot ids.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[17]
        );
        // Clears the layout tags from each bound view once mapping has found it; setRootTag below
        // then stores this binding on the root view.
        this.appCompatButton7.setTag(null);
        this.btFinger1.setTag(null);
        this.btFinger2.setTag(null);
        this.btFinger3.setTag(null);
        this.btFinger4.setTag(null);
        this.btFinger5.setTag(null);
        this.btLeftHand.setTag(null);
        this.btRightHand.setTag(null);
        this.ivHand.setTag(null);
        this.llGoBack.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.watchInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback188 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 8);
        mCallback192 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 12);
        mCallback189 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 9);
        mCallback193 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 13);
        mCallback181 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback186 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 6);
        mCallback187 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 7);
        mCallback191 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 11);
        mCallback190 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 10);
        mCallback184 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback185 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
        mCallback182 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback194 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 14);
        mCallback183 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        // Runs only after every callback field is assigned, because the first pass installs them.
        // It replaces the all-ones initial value of mDirtyFlags with 0x10L and schedules that
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 is set, yet the masks 0x1bL, 0x1aL, 0x19L and 0x10L all include it.
                // So one pass re-reads both LiveData values, restyles every button, sets the
                // labels, installs all listeners and picks the hand image.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x4L from setFragment, although no view depends on that
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 28 is the fragment and 65 the view model; the setters pass the same ids to
        // notifyPropertyChanged. Any other id leaves this binding unchanged and returns false,
        // telling the caller the variable was not accepted.
        if (28 == variableId) {
            // A value of another type fails this cast with ClassCastException; null passes and
            // clears the fragment.
            setFragment((com.privanix.musewatch.ui.fragment.ring.ringone.RingOneHandSelectionFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.setup.HandSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.ringone.RingOneHandSelectionFragment Fragment) {
        // Stores the fragment before setting bit 0x4L. No mask in executeBindings includes 0x4L,
        // so the pass this requests updates no view. Clicks still use the new fragment, because
        // each handler reads mFragment when the click arrives.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        // Asks for a pass rather than binding now. Bits set by several setters before that pass
        // are handled together, since executeBindings takes all of them at once.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.setup.HandSelectionViewModel ViewModel) {
        // Bit 0x8L is in 0x1bL, 0x1aL and 0x19L, so a new view model (or null) makes the next pass
        // re-register both LiveData fields. It also recomputes every finger style, label, hand
        // button and hand image. With null, fingerNumber reads as 0 and handLetter as null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for fingerNumber, 1 for
        // handLetter. Returning true tells ViewDataBinding a bit was set and a rebind should
        // follow; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFingerNumber((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHandLetter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFingerNumber(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFingerNumber, int fieldId) {
        // Only fieldId 0 sets flag 0 (0x1L) and reports a change; any other field id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHandLetter(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHandLetter, int fieldId) {
        // Same rule for handLetter: fieldId 0 sets flag 1 (0x2L). That bit feeds the 0x1aL labels
        // and hand buttons and the 0x1bL hand image, but not the finger styles.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter or LiveData change that lands
        // while this pass runs then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals so the whole pass works on one fragment and one
        // view model, even if a setter runs meanwhile.
        com.privanix.musewatch.ui.fragment.ring.ringone.RingOneHandSelectionFragment fragment = mFragment;
        com.privanix.musewatch.viewmodels.ring.setup.HandSelectionViewModel viewModel = mViewModel;
        int btFinger3TextColor;
        boolean fingerIs2;
        boolean handIsLeft;
        String btFinger4Text;
        int btRightHandTextColor;
        Drawable btFinger1Background;
        boolean fingerPositive;
        Drawable btFinger2Background;
        int btLeftHandTextColor;
        Drawable btFinger4Background;
        Integer fingerNumberValue;
        boolean fingerIs4;
        Drawable btFinger3Background;
        boolean fingerIs3;
        boolean fingerIs1;
        int btFinger4TextColor;
        int btFinger2TextColor;
        Drawable btRightHandBackground;
        Drawable btLeftHandBackground;
        String btFinger5Text;
        String btFinger3Text;
        int btFinger1TextColor;
        String btFinger2Text;
        String btFinger1Text;
        int btFinger5TextColor;
        Drawable btFinger5Background;
        MutableLiveData<Integer> viewModelFingerNumber;
        int fingerNumber;

        // bits 0x1L..0x10L follow the flag mapping below; the higher bits record
        // which conditional branches have to be evaluated in this pass
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19L covers fingerNumber, viewModel and the invalidate-all flag, the inputs of the
            // finger button styles. A handLetter-only change (0x2L) skips this block and leaves
            // those styles as they are.
            long fingerFlags = dirtyFlags & 0x19L;
            if (fingerFlags != 0) {
                // Each read fetches viewModel.fingerNumber afresh; without a view model the
                // LiveData reference is null.
                if (viewModel != null) {
                    // read viewModel.fingerNumber
                    viewModelFingerNumber = viewModel.fingerNumber;
                } else {
                    viewModelFingerNumber = null;
                }
                // Registers slot 0 on this LiveData, replacing any earlier one, so later value
                // changes reach onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelFingerNumber);
                if (viewModelFingerNumber != null) {
                    // read viewModel.fingerNumber.getValue()
                    fingerNumberValue = viewModelFingerNumber.getValue();
                } else {
                    fingerNumberValue = null;
                }
                // safeUnbox turns a null Integer into 0. A missing view model or unset LiveData
                // therefore behaves like finger 0, with no finger highlighted.
                fingerNumber = ViewDataBinding.safeUnbox(fingerNumberValue);
                fingerIs4 = fingerNumber == 4;
                fingerIs1 = fingerNumber == 1;
                fingerIs3 = fingerNumber == 3;
                fingerPositive = fingerNumber > 0;
                fingerIs2 = fingerNumber == 2;
                boolean fingerIs5 = fingerNumber == 5;
                if (fingerFlags != 0) {
                    // Each ternary OR sets one of two higher branch bits, recording which side of
                    // a condition was taken; later blocks test those bits to decide which hand
                    // image to load.
                    dirtyFlags |= fingerIs4 ? 4503599895805952L : 2251799947902976L;
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                    dirtyFlags |= fingerIs4 ? 0x400000000L : 0x200000000L;
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    dirtyFlags |= fingerIs4 ? 0x400000000000000L : 0x200000000000000L;
                }
                // Bit 0x100000000L is set only by the hand check further down. In a pass that
                // starts from cleared flags this test therefore finds nothing; the later block
                // guarded by 0x180010000L repeats the finger-1 checks once the hand bits exist.
                if ((dirtyFlags & 0x100000000L) != 0) {
                    dirtyFlags |= fingerIs1 ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= fingerIs1 ? 1125900980584448L : 562950490292224L;
                }
                if ((dirtyFlags & 0x80000000L) != 0) {
                    dirtyFlags |= fingerIs1 ? 0x1000000000L : 0x800000000L;
                }
                if ((dirtyFlags & 0x200000000000L) != 0) {
                    dirtyFlags |= fingerIs3 ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x80000000000L) != 0) {
                    dirtyFlags |= fingerIs3 ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= fingerIs3 ? 72339069014638592L : 36169534507319296L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    // 65536L is 0x10000L and is set only when fingerNumber > 0. The select-button
                    // block below computes fingerNumber < 6 only when that bit is present.
                    dirtyFlags |= fingerPositive ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= fingerIs2 ? 4398046511168L : 2199023255584L;
                }
                if ((dirtyFlags & 0x200000L) != 0) {
                    dirtyFlags |= fingerIs2 ? 0x100000000000L : 0x80000000000L;
                }
                if ((dirtyFlags & 0x800000000L) != 0) {
                    dirtyFlags |= fingerIs2 ? 0x400000000000L : 0x200000000000L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= fingerIs5 ? 1049600L : 524800L;
                }
                if ((dirtyFlags & 0x200000000L) != 0) {
                    dirtyFlags |= fingerIs5 ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x200000000000000L) != 0) {
                    dirtyFlags |= fingerIs5 ? 1099511627776L : 549755813888L;
                }
                // Example with fingerNumber 3: only fingerIs3 is true. btFinger3 gets
                // custom_round_ring_action with black text, and the other four get
                // custom_round_grey_stroke with white text. With 0 or 6, no button is highlighted.
                btFinger4TextColor = getColorFromResource(btFinger4, fingerIs4 ? R.color.black : R.color.white);
                btFinger4Background = AppCompatResources.getDrawable(btFinger4.getContext(),
                        fingerIs4 ? R.drawable.custom_round_ring_action : R.drawable.custom_round_grey_stroke);
                btFinger1Background = AppCompatResources.getDrawable(btFinger1.getContext(),
                        fingerIs1 ? R.drawable.custom_round_ring_action : R.drawable.custom_round_grey_stroke);
                btFinger1TextColor = getColorFromResource(btFinger1, fingerIs1 ? R.color.black : R.color.white);
                btFinger3Background = AppCompatResources.getDrawable(btFinger3.getContext(),
                        fingerIs3 ? R.drawable.custom_round_ring_action : R.drawable.custom_round_grey_stroke);
                btFinger3TextColor = getColorFromResource(btFinger3, fingerIs3 ? R.color.black : R.color.white);
                btFinger2Background = AppCompatResources.getDrawable(btFinger2.getContext(),
                        fingerIs2 ? R.drawable.custom_round_ring_action : R.drawable.custom_round_grey_stroke);
                btFinger2TextColor = getColorFromResource(btFinger2, fingerIs2 ? R.color.black : R.color.white);
                btFinger5Background = AppCompatResources.getDrawable(btFinger5.getContext(),
                        fingerIs5 ? R.drawable.custom_round_ring_action : R.drawable.custom_round_grey_stroke);
                btFinger5TextColor = getColorFromResource(btFinger5, fingerIs5 ? R.color.black : R.color.white);
            } else {
                btFinger5Background = null;
                btFinger2Background = null;
                btFinger3Background = null;
                viewModelFingerNumber = null;
                btFinger4Background = null;
                btFinger1Background = null;
                fingerNumberValue = null;
                fingerIs2 = false;
                btFinger1TextColor = 0;
                fingerNumber = 0;
                fingerIs3 = false;
                btFinger5TextColor = 0;
                btFinger3TextColor = 0;
                fingerIs4 = false;
                fingerIs1 = false;
                fingerPositive = false;
                btFinger4TextColor = 0;
                btFinger2TextColor = 0;
            }
            MutableLiveData<String> viewModelHandLetter;
            // handLetter is read whenever the outer block runs, even for a finger-only change,
            // because the hand image below needs handIsLeft in every case.
            if (viewModel != null) {
                // read viewModel.handLetter
                viewModelHandLetter = viewModel.handLetter;
            } else {
                viewModelHandLetter = null;
            }
            // Slot 1 observes handLetter, so a later change to it sets flag 1 through
            // onFieldChange.
            updateLiveDataRegistration(1, viewModelHandLetter);
            String viewModelHandLetterValue;
            if (viewModelHandLetter != null) {
                // read viewModel.handLetter.getValue()
                viewModelHandLetterValue = viewModelHandLetter.getValue();
            } else {
                viewModelHandLetterValue = null;
            }
            // Only the exact string "L" counts as left. Null, "l" or any other value is treated as
            // not left, which sends the hand image down the right-hand chain.
            handIsLeft = viewModelHandLetterValue != null ? viewModelHandLetterValue.equals("L") : false;
            if ((dirtyFlags & 0x1aL) != 0) {
                dirtyFlags |= handIsLeft ? 274877923328L : 137438961664L;
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                // Sets 0x100000000L for the left hand or 0x80000000L otherwise. The image chain
                // below starts from whichever of these is set.
                dirtyFlags |= handIsLeft ? 0x100000000L : 0x80000000L;
            }
            // 0x1aL covers handLetter, viewModel and the invalidate-all flag, the inputs of the
            // finger labels and the two hand buttons.
            long handFlags = dirtyFlags & 0x1aL;
            if (handFlags != 0) {
                // The chosen hand button gets button_ring_action_button_stroke with
                // ring_action_color text; an unchosen one gets button_grey_button_stroke with
                // white text.
                btLeftHandBackground = AppCompatResources.getDrawable(btLeftHand.getContext(),
                        handIsLeft ? R.drawable.button_ring_action_button_stroke : R.drawable.button_grey_button_stroke);
                btLeftHandTextColor = getColorFromResource(btLeftHand, handIsLeft ? R.color.ring_action_color : R.color.white);
            } else {
                btLeftHandBackground = null;
                btLeftHandTextColor = 0;
            }
            if (handFlags != 0) {
                // read viewModel.handLetter.getValue() + finger index
                btFinger4Text = viewModelHandLetterValue + "4";
                // Labels are the hand letter followed by the finger index, so "R" gives R1 to R5.
                // Java string concatenation turns a null letter into the text null1 to null5.
                btFinger5Text = viewModelHandLetterValue + "5";
                btFinger2Text = viewModelHandLetterValue + "2";
                btFinger3Text = viewModelHandLetterValue + "3";
                btFinger1Text = viewModelHandLetterValue + "1";
                // Right is likewise the exact string "R". A value that is neither "L" nor "R"
                // leaves both hand buttons grey with white text.
                boolean handIsRight = viewModelHandLetterValue != null ? viewModelHandLetterValue.equals("R") : false;
                if (handFlags != 0) {
                    dirtyFlags |= handIsRight ? 18014398509486080L : 9007199254743040L;
                }
                btRightHandBackground = AppCompatResources.getDrawable(btRightHand.getContext(),
                        handIsRight ? R.drawable.button_ring_action_button_stroke : R.drawable.button_grey_button_stroke);
                btRightHandTextColor = getColorFromResource(btRightHand, handIsRight ? R.color.ring_action_color : R.color.white);
            } else {
                // Reached when no hand input is dirty; the 0x1aL write block is skipped too, so
                // these nulls are never applied.
                btFinger1Text = null;
                btFinger4Text = null;
                btFinger3Text = null;
                btRightHandTextColor = 0;
                btFinger2Text = null;
                btRightHandBackground = null;
                btFinger5Text = null;
            }
        } else {
            // Nothing that any view depends on is dirty, for example only the fragment bit. Every
            // local gets a neutral value, and the write blocks below find no matching bits.
            btFinger5Background = null;
            btFinger2Background = null;
            btFinger1Text = null;
            btFinger2Text = null;
            btFinger1Background = null;
            btFinger3Background = null;
            btFinger4Background = null;
            viewModelFingerNumber = null;
            btRightHandBackground = null;
            btLeftHandBackground = null;
            btFinger5Text = null;
            fingerNumberValue = null;
            btFinger4Text = null;
            btFinger3Text = null;
            btFinger5TextColor = 0;
            btFinger1TextColor = 0;
            btFinger2TextColor = 0;
            btFinger4TextColor = 0;
            btFinger3TextColor = 0;
            btRightHandTextColor = 0;
            fingerIs3 = false;
            btLeftHandTextColor = 0;
            fingerPositive = false;
            fingerNumber = 0;
            fingerIs1 = false;
            fingerIs2 = false;
            handIsLeft = false;
            fingerIs4 = false;
        }
        boolean selectEnabled;
        // 0x180010000L covers both hand bits and 0x10000L (finger above 0). fingerNumber is
        // re-read here because the hand bits were set after the first finger-1 checks had already
        // run.
        if ((dirtyFlags & 0x180010000L) != 0) {
            if (viewModel != null) {
                viewModelFingerNumber = viewModel.fingerNumber;
            }
            updateLiveDataRegistration(0, viewModelFingerNumber);
            if (viewModelFingerNumber != null) {
                fingerNumberValue = viewModelFingerNumber.getValue();
            }
            fingerNumber = ViewDataBinding.safeUnbox(fingerNumberValue);
            // Repeats the finger-1 branch choice now that a hand bit exists. The left hand gives
            // 0x400000L (is 1) or 0x200000L (not 1); the right hand gives 0x1000000000L or
            // 0x800000000L.
            if ((dirtyFlags & 0x180000000L) != 0) {
                fingerIs1 = fingerNumber == 1;
                if ((dirtyFlags & 0x100000000L) != 0) {
                    dirtyFlags |= fingerIs1 ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= fingerIs1 ? 1125900980584448L : 562950490292224L;
                }
                if ((dirtyFlags & 0x80000000L) != 0) {
                    dirtyFlags |= fingerIs1 ? 0x1000000000L : 0x800000000L;
                }
            }
            // Example: fingerNumber 3 set 0x10000L above, so selectEnabled = 3 < 6 = true. Finger
            // 0 lacks the bit and stays false; finger 7 has the bit but fails < 6.
            if ((dirtyFlags & 0x10000L) != 0) {
                selectEnabled = fingerNumber < 6;
            } else {
                selectEnabled = false;
            }
        } else {
            selectEnabled = false;
        }
        long selectFlags = dirtyFlags & 0x19L;
        int appCompatButton7TextColor;
        Drawable appCompatButton7Background;
        if (selectFlags != 0) {
            // the select button is enabled for 0 < fingerNumber < 6
            if (!fingerPositive) {
                // Forces false whenever fingerNumber is not above 0, so the button looks enabled
                // only for fingers 1 to 5.
                selectEnabled = false;
            }
            if (selectFlags != 0) {
                dirtyFlags |= selectEnabled ? 1152921504623624192L : 576460752311812096L;
            }
            // Enabled gives button_ring_action_button with black text; disabled gives
            // button_submit_background with grey_dark text. Its click listener is installed either
            // way, so a tap still reaches fragment.select().
            appCompatButton7TextColor = getColorFromResource(appCompatButton7, selectEnabled ? R.color.black : R.color.grey_dark);
            appCompatButton7Background = AppCompatResources.getDrawable(appCompatButton7.getContext(),
                    selectEnabled ? R.drawable.button_ring_action_button : R.drawable.button_submit_background);
        } else {
            appCompatButton7Background = null;
            appCompatButton7TextColor = 0;
        }
        // Runs for the not-finger-1 branch of either hand (0x200000L left, 0x800000000L right) and
        // tests finger 2. It sets 0x100000000000L or 0x80000000000L for the left hand, and
        // 0x400000000000L or 0x200000000000L for the right.
        if ((dirtyFlags & 0x800200000L) != 0) {
            if (viewModel != null) {
                viewModelFingerNumber = viewModel.fingerNumber;
            }
            updateLiveDataRegistration(0, viewModelFingerNumber);
            if (viewModelFingerNumber != null) {
                fingerNumberValue = viewModelFingerNumber.getValue();
            }
            fingerNumber = ViewDataBinding.safeUnbox(fingerNumberValue);
            fingerIs2 = fingerNumber == 2;
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= fingerIs2 ? 4398046511168L : 2199023255584L;
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                dirtyFlags |= fingerIs2 ? 0x100000000000L : 0x80000000000L;
            }
            if ((dirtyFlags & 0x800000000L) != 0) {
                dirtyFlags |= fingerIs2 ? 0x400000000000L : 0x200000000000L;
            }
        }
        // The not-finger-2 branches (0x80000000000L left, 0x200000000000L right) go on to test
        // finger 3.
        if ((dirtyFlags & 0x280000000000L) != 0) {
            if (viewModel != null) {
                viewModelFingerNumber = viewModel.fingerNumber;
            }
            updateLiveDataRegistration(0, viewModelFingerNumber);
            if (viewModelFingerNumber != null) {
                fingerNumberValue = viewModelFingerNumber.getValue();
            }
            fingerNumber = ViewDataBinding.safeUnbox(fingerNumberValue);
            fingerIs3 = fingerNumber == 3;
            if ((dirtyFlags & 0x200000000000L) != 0) {
                dirtyFlags |= fingerIs3 ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x80000000000L) != 0) {
                dirtyFlags |= fingerIs3 ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= fingerIs3 ? 72339069014638592L : 36169534507319296L;
            }
        }
        // Starts false and becomes true only inside the not-finger-4 block below.
        boolean fingerIs5 = false;
        // The not-finger-3 branches (0x2000000L left, 0x80L right) test finger 4. The value is
        // read from the LiveData again, falling back to the last read value when the LiveData
        // reference is null.
        if ((dirtyFlags & 0x2000080L) != 0) {
            if (viewModel != null) {
                viewModelFingerNumber = viewModel.fingerNumber;
            }
            updateLiveDataRegistration(0, viewModelFingerNumber);
            fingerNumber = ViewDataBinding.safeUnbox(viewModelFingerNumber != null ? viewModelFingerNumber.getValue() : fingerNumberValue);
            fingerIs4 = fingerNumber == 4;
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= fingerIs4 ? 4503599895805952L : 2251799947902976L;
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                dirtyFlags |= fingerIs4 ? 0x400000000L : 0x200000000L;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= fingerIs4 ? 0x400000000000000L : 0x200000000000000L;
            }
        }
        Drawable leftHandImage;
        Drawable rightHandImage;
        // The not-finger-4 branches (0x200000000L left, 0x200000000000000L right) end the chain.
        // Finger 5 loads the l5 or r5 image; any other value loads l_nothing or r_nothing.
        if ((dirtyFlags & 0x200000200000000L) != 0) {
            if (fingerNumber == 5) {
                fingerIs5 = true;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= fingerIs5 ? 1049600L : 524800L;
            }
            if ((dirtyFlags & 0x200000000L) != 0) {
                dirtyFlags |= fingerIs5 ? 262144L : 131072L;
            }
            if ((dirtyFlags & 0x200000000000000L) != 0) {
                dirtyFlags |= fingerIs5 ? 1099511627776L : 549755813888L;
            }
            if ((dirtyFlags & 0x200000000L) != 0) {
                leftHandImage = AppCompatResources.getDrawable(ivHand.getContext(),
                        fingerIs5 ? R.drawable.ic_ring_settings_tile_hand_l5 : R.drawable.ic_ring_settings_tile_hand_l_nothing);
            } else {
                leftHandImage = null;
            }
            if ((dirtyFlags & 0x200000000000000L) != 0) {
                rightHandImage = AppCompatResources.getDrawable(ivHand.getContext(),
                        fingerIs5 ? R.drawable.ic_ring_settings_tile_hand_r5 : R.drawable.ic_ring_settings_tile_hand_r_nothing);
            } else {
                rightHandImage = null;
            }
        } else {
            rightHandImage = null;
            leftHandImage = null;
        }
        // From here the images are assigned from the innermost choice, finger 4, outward to finger
        // 1. A block whose branch bit is set writes its image only when its finger matches; a
        // block whose bit is clear sets the image to null. Bits on the taken path stay set down to
        // the matching finger, so those nulls never overwrite the chosen image.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (fingerIs4) {
                leftHandImage = AppCompatResources.getDrawable(ivHand.getContext(), R.drawable.ic_ring_settings_tile_hand_l4);
            }
        } else {
            leftHandImage = null;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (fingerIs4) {
                rightHandImage = AppCompatResources.getDrawable(ivHand.getContext(), R.drawable.ic_ring_settings_tile_hand_r4);
            }
        } else {
            rightHandImage = null;
        }
        if ((dirtyFlags & 0x200000000000L) != 0) {
            if (fingerIs3) {
                rightHandImage = AppCompatResources.getDrawable(ivHand.getContext(), R.drawable.ic_ring_settings_tile_hand_r3);
            }
        } else {
            rightHandImage = null;
        }
        // Example with the left hand and finger 3: bits 0x100000000L, 0x200000L and 0x80000000000L
        // are set, so this block loads hand_l3. The finger-2 and finger-1 left blocks then keep
        // it, because their fingers do not match.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            if (fingerIs3) {
                leftHandImage = AppCompatResources.getDrawable(ivHand.getContext(), R.drawable.ic_ring_settings_tile_hand_l3);
            }
        } else {
            leftHandImage = null;
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            if (fingerIs2) {
                leftHandImage = AppCompatResources.getDrawable(ivHand.getContext(), R.drawable.ic_ring_settings_tile_hand_l2);
            }
        } else {
            leftHandImage = null;
        }
        if ((dirtyFlags & 0x800000000L) != 0) {
            if (fingerIs2) {
                rightHandImage = AppCompatResources.getDrawable(ivHand.getContext(), R.drawable.ic_ring_settings_tile_hand_r2);
            }
        } else {
            rightHandImage = null;
        }
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (fingerIs1) {
                leftHandImage = AppCompatResources.getDrawable(ivHand.getContext(), R.drawable.ic_ring_settings_tile_hand_l1);
            }
        } else {
            leftHandImage = null;
        }
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (fingerIs1) {
                rightHandImage = AppCompatResources.getDrawable(ivHand.getContext(), R.drawable.ic_ring_settings_tile_hand_r1);
            }
        } else {
            rightHandImage = null;
        }
        // The image depends on finger, hand, view model and the invalidate-all flag.
        long imageFlags = dirtyFlags & 0x1bL;
        // handIsLeft picks between the two chains. "L" with finger 2 shows hand_l2, while any
        // other letter with finger 0 shows hand_r_nothing.
        Drawable handImage = imageFlags != 0 ? (handIsLeft ? leftHandImage : rightHandImage) : null;
        // The finger and select-button styles are written together under 0x19L; a handLetter-only
        // change leaves them untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.appCompatButton7, appCompatButton7Background);
            this.appCompatButton7.setTextColor(appCompatButton7TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btFinger1, btFinger1Background);
            this.btFinger1.setTextColor(btFinger1TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btFinger2, btFinger2Background);
            this.btFinger2.setTextColor(btFinger2TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btFinger3, btFinger3Background);
            this.btFinger3.setTextColor(btFinger3TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btFinger4, btFinger4Background);
            this.btFinger4.setTextColor(btFinger4TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btFinger5, btFinger5Background);
            this.btFinger5.setTextColor(btFinger5TextColor);
        }
        // Labels and hand buttons are written under 0x1aL; a fingerNumber-only change skips them.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btFinger1, btFinger1Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btFinger2, btFinger2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btFinger3, btFinger3Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btFinger4, btFinger4Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btFinger5, btFinger5Text);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btLeftHand, btLeftHandBackground);
            this.btLeftHand.setTextColor(btLeftHandTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btRightHand, btRightHandBackground);
            this.btRightHand.setTextColor(btRightHandTextColor);
        }
        // Only the invalidate-all flag installs listeners, so they are set once per invalidateAll.
        // The callback objects never change, because they read mFragment at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.appCompatButton7.setOnClickListener(mCallback192);
            this.btFinger1.setOnClickListener(mCallback181);
            this.btFinger2.setOnClickListener(mCallback182);
            this.btFinger3.setOnClickListener(mCallback183);
            this.btFinger4.setOnClickListener(mCallback184);
            this.btFinger5.setOnClickListener(mCallback185);
            this.btLeftHand.setOnClickListener(mCallback194);
            this.btRightHand.setOnClickListener(mCallback193);
            this.llGoBack.setOnClickListener(mCallback186);
            this.mboundView10.setOnClickListener(mCallback189);
            this.mboundView11.setOnClickListener(mCallback190);
            this.mboundView12.setOnClickListener(mCallback191);
            this.mboundView8.setOnClickListener(mCallback187);
            this.mboundView9.setOnClickListener(mCallback188);
        }
        // ivHand is updated for any change of finger, hand or view model, and can receive null
        // when neither chain produced an image.
        if (imageFlags != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivHand, handImage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor; an id with no case does
        // nothing. Every case copies mFragment into a local before the null check, so a tap while
        // no fragment is set is ignored.
        switch(sourceId) {
            // Id 8 comes from mCallback188 on mboundView9 and selects finger 2 through
            // selectFinger.
            case 8: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.ringone.RingOneHandSelectionFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.selectFinger(2);
                }
                break;
            }
            // Id 12 comes from mCallback192 on appCompatButton7, the button styled enabled or
            // disabled above; it calls select() whatever the button's look.
            case 12: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.ringone.RingOneHandSelectionFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.select();
                }
                break;
            }
            // Id 9 comes from mCallback189 on mboundView10 and selects finger 3 through
            // selectFinger.
            case 9: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.ringone.RingOneHandSelectionFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.selectFinger(3);
                }
                break;
            }
            // Id 13 comes from mCallback193 on btRightHand and passes the constant "R", the same
            // letter the styling above compares against for the right hand.
            case 13: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.ringone.RingOneHandSelectionFragment fragment = mFragment;
                // "R"
                java.lang.String fragmentJavaLangObjectRnullString = "R";
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.selectHand(fragmentJavaLangObjectRnullString);
                }
                break;
            }
            // Id 1 comes from mCallback181 on btFinger1. The five finger buttons call
            // selectFingerButton, while the five plain views call selectFinger.
            case 1: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.ringone.RingOneHandSelectionFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.selectFingerButton(1);
                }
                break;
            }
            // Id 6 comes from mCallback186 on llGoBack and calls back().
            case 6: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.ring.ringone.RingOneHandSelectionFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.back();
                }
                break;
            }
            // Id 7 comes from mCallback187 on mboundView8 and selects finger 1 through
            // selectFinger.
            case 7: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.ringone.RingOneHandSelectionFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.selectFinger(1);
                }
                break;
            }
            // Id 11 comes from mCallback191 on mboundView12 and selects finger 5 through
            // selectFinger.
            case 11: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.ringone.RingOneHandSelectionFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.selectFinger(5);
                }
                break;
            }
            // Id 10 comes from mCallback190 on mboundView11 and selects finger 4 through
            // selectFinger.
            case 10: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.ring.ringone.RingOneHandSelectionFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.selectFinger(4);
                }
                break;
            }
            // Id 4 comes from mCallback184 on btFinger4 and calls selectFingerButton(4).
            case 4: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.ring.ringone.RingOneHandSelectionFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.selectFingerButton(4);
                }
                break;
            }
            // Id 5 comes from mCallback185 on btFinger5 and calls selectFingerButton(5).
            case 5: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.ringone.RingOneHandSelectionFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.selectFingerButton(5);
                }
                break;
            }
            // Id 2 comes from mCallback182 on btFinger2 and calls selectFingerButton(2).
            case 2: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.ringone.RingOneHandSelectionFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.selectFingerButton(2);
                }
                break;
            }
            // Id 14 comes from mCallback194 on btLeftHand and passes the constant "L", the value
            // handIsLeft is compared against.
            case 14: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.ringone.RingOneHandSelectionFragment fragment = mFragment;
                // "L"
                java.lang.String fragmentJavaLangObjectLnullString = "L";
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.selectHand(fragmentJavaLangObjectLnullString);
                }
                break;
            }
            // Id 3 comes from mCallback183 on btFinger3 and calls selectFingerButton(3).
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.ring.ringone.RingOneHandSelectionFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.selectFingerButton(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fingerNumber
        flag 1 (0x2L): viewModel.handLetter
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
