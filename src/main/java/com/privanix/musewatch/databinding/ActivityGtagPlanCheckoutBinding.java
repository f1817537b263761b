/*
 * Abstract binding for the activity_gtag_plan_checkout layout, holding final references to eleven
 * views (buttons, containers, an edit text, a Lottie animation, a shimmer container and status
 * texts) plus two bindable variables: the checkout activity and its view model. The setters are
 * abstract, so the concrete subclass decides which flags and views a new value affects, while the
 * getters here return the stored fields. Overloads without a component forward with
 * DataBindingUtil's default component; those with one inflate through inflateInternal with this
 * layout id, or wrap an inflated view in bind.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.activity.gtag.GtagPlanCheckoutActivity;
import com.privanix.musewatch.viewmodels.gtag.buyplan.PlanCheckoutGtagViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ActivityGtagPlanCheckoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView btJoin;

    @NonNull
    public final ConstraintLayout clPaymentStatus;

    @NonNull
    public final EditText etFoodName;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final LinearLayout itemSingleLinkedDevice;

    @NonNull
    public final LinearLayout llClose;

    @NonNull
    public final LinearLayout llGoBack;

    @NonNull
    public final LottieAnimationView lottieAnimation;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvStatusDescription;

    /**
     * Protected, so the generated subclass writes it in setActivity; getActivity returns it as
     * stored and may give null.
     */
    @Bindable
    protected GtagPlanCheckoutActivity mActivity;

    /**
     * Also set only through the subclass's setViewModel; null until the first call, and
     * getViewModel returns whatever was stored last.
     */
    @Bindable
    protected PlanCheckoutGtagViewModel mViewModel;

    protected ActivityGtagPlanCheckoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btJoin, ConstraintLayout clPaymentStatus,
            EditText etFoodName, ImageView imageView9, LinearLayout itemSingleLinkedDevice,
            LinearLayout llClose, LinearLayout llGoBack, LottieAnimationView lottieAnimation,
            ShimmerFrameLayout shimmerViewContainer, TextView tvStatus,
            TextView tvStatusDescription) {
        // The superclass is set up first; each view field is final and assigned only in this
        // constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.btJoin = btJoin;
        this.clPaymentStatus = clPaymentStatus;
        this.etFoodName = etFoodName;
        this.imageView9 = imageView9;
        this.itemSingleLinkedDevice = itemSingleLinkedDevice;
        this.llClose = llClose;
        this.llGoBack = llGoBack;
        this.lottieAnimation = lottieAnimation;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tvStatus = tvStatus;
        this.tvStatusDescription = tvStatusDescription;
    }

    /**
     * Abstract because the concrete binding must mark the matching dirty bits and ask for a rebind
     * as well as store the value.
     */
    public abstract void setActivity(@Nullable GtagPlanCheckoutActivity activity);

    @Nullable
    public GtagPlanCheckoutActivity getActivity() {
        // Reads the field directly, with no lock and no rebind.
        return mActivity;
    }

    /**
     * Like setActivity, the subclass stores the value and schedules the views that depend on it.
     */
    public abstract void setViewModel(@Nullable PlanCheckoutGtagViewModel viewModel);

    @Nullable
    public PlanCheckoutGtagViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityGtagPlanCheckoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGtagPlanCheckoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_gtag_plan_checkout and returns its binding
        // typed as this class.
        return ViewDataBinding.<ActivityGtagPlanCheckoutBinding>inflateInternal(inflater, R.layout.activity_gtag_plan_checkout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGtagPlanCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGtagPlanCheckoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false: the root comes back detached, without a container's layout
        // parameters.
        return ViewDataBinding.<ActivityGtagPlanCheckoutBinding>inflateInternal(inflater, R.layout.activity_gtag_plan_checkout, null, false, component);
    }

    public static ActivityGtagPlanCheckoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGtagPlanCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrowing cast; the view must come from activity_gtag_plan_checkout or the cast fails.
        return (ActivityGtagPlanCheckoutBinding)bind(component, view, R.layout.activity_gtag_plan_checkout);
    }
}
