/*
 * Declares the view fields, the view model holder and the inflate and bind entry points for the
 * strain section card layout. The actual binding of data to views is left to a subclass through
 * the abstract setViewModel. The inflate overloads all inflate
 * R.layout.item_ring_home_section_strain and cast the result to this type. The bind overloads wrap
 * a view that was already inflated. The overloads without a component pass DataBindingUtil's
 * default component.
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
import com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel;

/**
 * Each view field is final and assigned once in the constructor, so code holding a binding can
 * read the views without lookups.
 */
public abstract class ItemRingHomeSectionStrainBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cardStrainWhole;

    @NonNull
    public final View greyOverlay;

    @NonNull
    public final android.widget.ImageView ivViewInside;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llSleep;

    @NonNull
    public final android.widget.LinearLayout llTop;

    @NonNull
    public final com.privanix.circleseekbar.CircleSeekBar progressBarCircular;

    @NonNull
    public final android.widget.TextView tvActivities;

    @NonNull
    public final android.widget.TextView tvCalories;

    @NonNull
    public final android.widget.TextView tvHeartRate;

    @NonNull
    public final android.widget.TextView tvHrHead;

    @NonNull
    public final android.widget.TextView tvLastSynced;

    @NonNull
    public final android.widget.TextView tvSteps;

    @NonNull
    public final android.widget.TextView tvTodayScore;

    @Bindable
    protected RingHomeFragmentViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     * The view arguments are assigned in the order listed.
     */
    protected ItemRingHomeSectionStrainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardStrainWhole
        , View greyOverlay
        , android.widget.ImageView ivViewInside
        , androidx.constraintlayout.widget.ConstraintLayout llSleep
        , android.widget.LinearLayout llTop
        , com.privanix.circleseekbar.CircleSeekBar progressBarCircular
        , android.widget.TextView tvActivities
        , android.widget.TextView tvCalories
        , android.widget.TextView tvHeartRate
        , android.widget.TextView tvHrHead
        , android.widget.TextView tvLastSynced
        , android.widget.TextView tvSteps
        , android.widget.TextView tvTodayScore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardStrainWhole = cardStrainWhole;
        this.greyOverlay = greyOverlay;
        this.ivViewInside = ivViewInside;
        this.llSleep = llSleep;
        this.llTop = llTop;
        this.progressBarCircular = progressBarCircular;
        this.tvActivities = tvActivities;
        this.tvCalories = tvCalories;
        this.tvHeartRate = tvHeartRate;
        this.tvHrHead = tvHrHead;
        this.tvLastSynced = tvLastSynced;
        this.tvSteps = tvSteps;
        this.tvTodayScore = tvTodayScore;
    }

    /**
     * Implementations must store the view model and schedule a rebind so that the views reflect
     * it.
     */
    public abstract void setViewModel(@Nullable RingHomeFragmentViewModel viewModel);

    @Nullable
    public RingHomeFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemRingHomeSectionStrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the new view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRingHomeSectionStrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemRingHomeSectionStrainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ring_home_section_strain, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRingHomeSectionStrainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRingHomeSectionStrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view is neither attached nor given layout parameters from a
        // container.
        return (ItemRingHomeSectionStrainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ring_home_section_strain, null, false, component);
    }
    public static ItemRingHomeSectionStrainBinding bind(@NonNull View view) {
        // Uses the default component; the view is expected to be the root of the strain card
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRingHomeSectionStrainBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for this layout id and casts it to this type.
        return (ItemRingHomeSectionStrainBinding)bind(component, view, R.layout.item_ring_home_section_strain);
    }
}
