/*
 * Declares the typed handle for the ring home stress card layout and the factories that create it.
 * The inflate overloads build a new view tree from R.layout.item_ring_home_section_stress, while
 * the bind overloads attach to a tree that already exists. Both routes go through ViewDataBinding,
 * which picks the concrete subclass. That subclass passes the views into the constructor and
 * implements setViewModel.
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

/**
 * Holds 14 views of the card as final fields, each set once in the constructor, plus the bindable
 * view model that the subclass reads from.
 */
abstract public class ItemRingHomeSectionStressBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardStressWhole;
    @NonNull
    public final android.widget.ImageView ivViewInside;
    @NonNull
    public final android.widget.LinearLayout llFooter;
    @NonNull
    public final android.widget.LinearLayout llHead;
    @NonNull
    public final android.widget.LinearLayout llNoData;
    @NonNull
    public final android.widget.LinearLayout llScores;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llStress;
    @NonNull
    public final com.privanix.circleseekbar.DropletSeekBar sbStressLevel;
    @NonNull
    public final android.widget.TextView tvCalibrating;
    @NonNull
    public final android.widget.TextView tvCritical;
    @NonNull
    public final android.widget.TextView tvFine;
    @NonNull
    public final android.widget.TextView tvLastSynced;
    @NonNull
    public final android.widget.TextView tvStressLevel;
    @NonNull
    public final android.widget.TextView tvWonderful;
    // variables
    @Bindable
    protected com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel mViewModel;

    /**
     * _localFieldCount sizes the observer slots the subclass will register. Every view passed here
     * must come from the same inflated tree as _root.
     */
    protected ItemRingHomeSectionStressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardStressWhole
        , android.widget.ImageView ivViewInside
        , android.widget.LinearLayout llFooter
        , android.widget.LinearLayout llHead
        , android.widget.LinearLayout llNoData
        , android.widget.LinearLayout llScores
        , androidx.constraintlayout.widget.ConstraintLayout llStress
        , com.privanix.circleseekbar.DropletSeekBar sbStressLevel
        , android.widget.TextView tvCalibrating
        , android.widget.TextView tvCritical
        , android.widget.TextView tvFine
        , android.widget.TextView tvLastSynced
        , android.widget.TextView tvStressLevel
        , android.widget.TextView tvWonderful
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardStressWhole = cardStressWhole;
        this.ivViewInside = ivViewInside;
        this.llFooter = llFooter;
        this.llHead = llHead;
        this.llNoData = llNoData;
        this.llScores = llScores;
        this.llStress = llStress;
        this.sbStressLevel = sbStressLevel;
        this.tvCalibrating = tvCalibrating;
        this.tvCritical = tvCritical;
        this.tvFine = tvFine;
        this.tvLastSynced = tvLastSynced;
        this.tvStressLevel = tvStressLevel;
        this.tvWonderful = tvWonderful;
    }
    /**
     * Implemented by the concrete binding.
     */
    public abstract void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel ViewModel);
    @Nullable
    public com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemRingHomeSectionStressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRingHomeSectionStressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRingHomeSectionStressBinding>inflateInternal(inflater, R.layout.item_ring_home_section_stress, root, attachToRoot, component);
    }
    /**
     * No parent is passed, so the root element's layout parameters are not resolved against a
     * container and the view is left unattached.
     */
    public static ItemRingHomeSectionStressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRingHomeSectionStressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRingHomeSectionStressBinding>inflateInternal(inflater, R.layout.item_ring_home_section_stress, null, false, component);
    }
    /**
     * The view must be the root of this layout, inflated from item_ring_home_section_stress.
     */
    public static ItemRingHomeSectionStressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRingHomeSectionStressBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind returns a ViewDataBinding that is cast to this type; the layout id
        // tells it which layout's subclass to build.
        return (ItemRingHomeSectionStressBinding)bind(component, view, R.layout.item_ring_home_section_stress);
    }
}
