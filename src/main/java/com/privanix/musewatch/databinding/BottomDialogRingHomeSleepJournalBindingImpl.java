/*
 * Binds a six-choice sleep rating dialog made of six tappable images, one label per image that
 * shows only for the chosen rating, a close image and a Done button that becomes enabled once a
 * rating above zero is chosen. Tapping image n calls setSleepRating(n) on the view model. The view
 * model's sleepRating LiveData is observed: each change sets dirty bit 0x1 and leads to
 * executeBindings, which redraws every image, label and the Done button from that single value.
 * The dialog is used only by the close image, which dismisses it. All shared state is the
 * mDirtyFlags bit set, guarded by synchronized(this), plus the dialog and view model fields.
 */
package com.privanix.musewatch.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.privanix.musewatch.R;

public class BottomDialogRingHomeSleepJournalBindingImpl extends BottomDialogRingHomeSleepJournalBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the header text has no expression, so it is the only view listed, at slot 15; the
        // other fifteen views occupy slots 0 to 14.
        sViewsWithIds.put(R.id.tv_info_head, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * mboundView8 to mboundView13 are the labels for ratings 1 to 6 in order, and each is visible
     * only while its rating is selected.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * mboundView2 to mboundView7 are the tappable images for ratings 1 to 6 in order.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * mCallback1 closes the dialog, and mCallback2 to mCallback7 set ratings 1 to 6, always one
     * less than their source id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public BottomDialogRingHomeSleepJournalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 0 is the root layout, 1 the close image, 2 to 7 the images, 8 to 13 the
        // labels, 14 Done and 15 the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BottomDialogRingHomeSleepJournalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; local field 0 is the sleepRating LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.clParent.setTag(null);
        this.ivMeasureClose.setTag(null);
        // Each bound view is taken from its slot and its tag is cleared once mapping is done.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 7);
        // Narrows the all-ones initial flags to the invalidate-all bit, which satisfies both the
        // listener mask and the rating mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter, LiveData change or invalidateAll until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; 21 and 65 match the ids that setDialog and setViewModel
        // notify.
        if (21 == variableId) {
            setDialog((android.app.Dialog) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.home.RingHomeSleepJournalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable android.app.Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x2 lies outside both the 0xd and 0x8 masks in executeBindings, so a new dialog
            // repaints nothing and only the click handler reads it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.home.RingHomeSleepJournalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside 0xd, so a new view model makes the next pass re-register its
            // sleepRating LiveData and repaint from its value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSleepRating((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSleepRating(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSleepRating, int fieldId) {
        // A LiveData change reports fieldId 0, so this sets bit 0x1 and returns true, which lets
        // the framework schedule the pass that redraws the rating views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so that the whole pass uses the same dialog and
        // view model, even if a setter runs meanwhile.
        android.app.Dialog dialog = mDialog;
        com.privanix.musewatch.viewmodels.ring.home.RingHomeSleepJournalViewModel viewModel = mViewModel;
        java.lang.Integer viewModelSleepRatingGetValue = null;
        boolean viewModelSleepRatingGreaterThan0 = false;
        int doneTextColor = 0;
        int doneBackgroundColor = 0;
        int rating1Visibility = 0;
        int rating2Visibility = 0;
        int rating3Visibility = 0;
        int rating4Visibility = 0;
        int rating5Visibility = 0;
        int rating6Visibility = 0;
        Drawable rating1Drawable = null;
        Drawable rating2Drawable = null;
        Drawable rating3Drawable = null;
        Drawable rating4Drawable = null;
        Drawable rating5Drawable = null;
        Drawable rating6Drawable = null;

        // 0xd is 0x1 | 0x4 | 0x8, the LiveData, view model and invalidate-all bits; every derived
        // value below is computed only when one of these is set, and the block that writes them to
        // the views uses the same mask.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSleepRating = null;
            // With no view model, the LiveData stays null and the registration below is given
            // null.
            if (viewModel != null) {
                // read viewModel.sleepRating
                viewModelSleepRating = viewModel.sleepRating;
            }
            // This runs on every such pass, so a replaced view model's LiveData takes over local
            // field 0 and the old one stops triggering rebinds.
            updateLiveDataRegistration(0, viewModelSleepRating);

            // The LiveData may hold null before its first value is set; safeUnbox then handles it.
            if (viewModelSleepRating != null) {
                // read viewModel.sleepRating.getValue()
                viewModelSleepRatingGetValue = viewModelSleepRating.getValue();
            }

            // safeUnbox turns a null Integer into 0, so a missing view model, a missing LiveData
            // or an unset value all behave as rating 0: every image unchecked, every label hidden
            // and Done disabled.
            int sleepRating = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSleepRatingGetValue);
            // At most one of the six equality tests can hold; for a rating of 3, image mboundView4
            // gets the checked drawable and label mboundView10 gets 0 (VISIBLE), while the other
            // five images get the unchecked drawable and their labels get 4 (INVISIBLE), which
            // keeps their space in the layout.
            boolean viewModelSleepRatingIs2 = sleepRating == 2;
            // Done is enabled for any positive value, including values above 6 for which no image
            // is checked; a negative value behaves like 0.
            viewModelSleepRatingGreaterThan0 = sleepRating > 0;
            boolean viewModelSleepRatingIs3 = sleepRating == 3;
            boolean viewModelSleepRatingIs4 = sleepRating == 4;
            boolean viewModelSleepRatingIs1 = sleepRating == 1;
            boolean viewModelSleepRatingIs5 = sleepRating == 5;
            boolean viewModelSleepRatingIs6 = sleepRating == 6;

            // These branches only OR bits into the local copy, which is discarded when the method
            // returns, and each repeated 0xd test is always true here because the outer test
            // already passed and bits are only added.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSleepRatingIs2) {
                        dirtyFlags |= 8589936640L;
                }
                else {
                        dirtyFlags |= 4294968320L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSleepRatingGreaterThan0) {
                        dirtyFlags |= 2181038112L;
                }
                else {
                        dirtyFlags |= 1090519056L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSleepRatingIs3) {
                        dirtyFlags |= 536903680L;
                }
                else {
                        dirtyFlags |= 268451840L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSleepRatingIs4) {
                        dirtyFlags |= 134225920L;
                }
                else {
                        dirtyFlags |= 67112960L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSleepRatingIs1) {
                        dirtyFlags |= 640L;
                }
                else {
                        dirtyFlags |= 320L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSleepRatingIs5) {
                        dirtyFlags |= 10485760L;
                }
                else {
                        dirtyFlags |= 5242880L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSleepRatingIs6) {
                        dirtyFlags |= 655360L;
                }
                else {
                        dirtyFlags |= 327680L;
                }
            }

            // read viewModel.sleepRating.getValue() == 2 ? 0 : 4
            rating2Visibility = ((viewModelSleepRatingIs2) ? (0) : (4));
            // read viewModel.sleepRating.getValue() == 2 ? @drawable/background_ring_rating_checked : @drawable/background_ring_rating_unchecked
            rating2Drawable = ((viewModelSleepRatingIs2) ? (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.background_ring_rating_checked)) : (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.background_ring_rating_unchecked)));
            // read viewModel.sleepRating.getValue() > 0 ? @color/black : @color/ring_button_disabled_text
            doneTextColor = getColorFromResource(tvDone, (viewModelSleepRatingGreaterThan0) ? (R.color.black) : (R.color.ring_button_disabled_text));
            // read viewModel.sleepRating.getValue() > 0 ? @color/ring_action_color : @color/ring_button_disabled_bg
            doneBackgroundColor = ((viewModelSleepRatingGreaterThan0) ? (getColorFromResource(tvDone, R.color.ring_action_color)) : (getColorFromResource(tvDone, R.color.ring_button_disabled_bg)));
            // read viewModel.sleepRating.getValue() == 3 ? 0 : 4
            rating3Visibility = ((viewModelSleepRatingIs3) ? (0) : (4));
            // read viewModel.sleepRating.getValue() == 3 ? @drawable/background_ring_rating_checked : @drawable/background_ring_rating_unchecked
            rating3Drawable = ((viewModelSleepRatingIs3) ? (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.background_ring_rating_checked)) : (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.background_ring_rating_unchecked)));
            // read viewModel.sleepRating.getValue() == 4 ? 0 : 4
            rating4Visibility = ((viewModelSleepRatingIs4) ? (0) : (4));
            // read viewModel.sleepRating.getValue() == 4 ? @drawable/background_ring_rating_checked : @drawable/background_ring_rating_unchecked
            rating4Drawable = ((viewModelSleepRatingIs4) ? (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.background_ring_rating_checked)) : (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.background_ring_rating_unchecked)));
            // read viewModel.sleepRating.getValue() == 1 ? @drawable/background_ring_rating_checked : @drawable/background_ring_rating_unchecked
            rating1Drawable = AppCompatResources.getDrawable(mboundView2.getContext(), (viewModelSleepRatingIs1) ? (R.drawable.background_ring_rating_checked) : (R.drawable.background_ring_rating_unchecked));
            // read viewModel.sleepRating.getValue() == 1 ? 0 : 4
            rating1Visibility = ((viewModelSleepRatingIs1) ? (0) : (4));
            // read viewModel.sleepRating.getValue() == 5 ? 0 : 4
            rating5Visibility = ((viewModelSleepRatingIs5) ? (0) : (4));
            // read viewModel.sleepRating.getValue() == 5 ? @drawable/background_ring_rating_checked : @drawable/background_ring_rating_unchecked
            rating5Drawable = ((viewModelSleepRatingIs5) ? (AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.background_ring_rating_checked)) : (AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.background_ring_rating_unchecked)));
            // read viewModel.sleepRating.getValue() == 6 ? 0 : 4
            rating6Visibility = ((viewModelSleepRatingIs6) ? (0) : (4));
            // read viewModel.sleepRating.getValue() == 6 ? @drawable/background_ring_rating_checked : @drawable/background_ring_rating_unchecked
            rating6Drawable = ((viewModelSleepRatingIs6) ? (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.background_ring_rating_checked)) : (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.background_ring_rating_unchecked)));
        }
        // Listeners are attached only on the invalidate-all pass, since the callbacks are final
        // and never change; later rating or view model changes leave them in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivMeasureClose.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
        }
        // Because this mask matches the one that computed the values, the default 0s and nulls
        // declared above are never written to the views.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView10.setVisibility(rating3Visibility);
            this.mboundView11.setVisibility(rating4Visibility);
            this.mboundView12.setVisibility(rating5Visibility);
            this.mboundView13.setVisibility(rating6Visibility);
            // Each image gets a fresh drawable on every rating change, checked only for the
            // selected one.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, rating1Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, rating2Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, rating3Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, rating4Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, rating5Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, rating6Drawable);
            this.mboundView8.setVisibility(rating1Visibility);
            this.mboundView9.setVisibility(rating2Visibility);
            // Done is disabled rather than hidden, and its text colour switches to the disabled
            // colour at the same time.
            this.tvDone.setEnabled(viewModelSleepRatingGreaterThan0);
            this.tvDone.setTextColor(doneTextColor);
            // setBackgroundTintList needs API 21; on older builds only the enabled state and the
            // text colour change.
            if (getBuildSdkInt() >= 21) {
                this.tvDone.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(doneBackgroundColor));
            }
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads its field at click time, so a dialog or view model set after binding is
        // used, and a null one makes the tap do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog
                android.app.Dialog dialog = mDialog;


                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    // Dismissing goes through the dialog itself, so the binding needs no reference
                    // to the fragment or activity that shows it.
                    dialog.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.ring.home.RingHomeSleepJournalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 2 gives rating 1; the views redraw only if setSleepRating updates
                    // the observed sleepRating LiveData, which sets bit 0x1 through onFieldChange.
                    viewModel.setSleepRating(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.ring.home.RingHomeSleepJournalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 3 gives rating 2, which checks mboundView3 and shows mboundView9
                    // on the next pass.
                    viewModel.setSleepRating(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.ring.home.RingHomeSleepJournalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 4 gives rating 3.
                    viewModel.setSleepRating(3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.ring.home.RingHomeSleepJournalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setSleepRating(4);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.ring.home.RingHomeSleepJournalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setSleepRating(5);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.ring.home.RingHomeSleepJournalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The highest source id, 7, gives the highest rating, 6, which checks
                    // mboundView7 and shows mboundView13.
                    viewModel.setSleepRating(6);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sleepRating
        flag 1 (0x2L): dialog
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
