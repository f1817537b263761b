/*
 * Gives typed access to the views of the main profile layout and stores the view model and
 * fragment that the layout's expressions use. An instance comes from inflate, which creates the
 * view tree for fragment_my_profile_main, or from bind, which is given a view already inflated
 * from that layout. Either way the ViewDataBinding helpers build the concrete subclass, which
 * passes each view to the constructor. The variable setters are abstract, so recording a change
 * and refreshing the views is left to the subclass, while the getters return whatever was last
 * stored.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.app.profile.MyProfileMainFragment;
import com.privanix.musewatch.viewmodels.app.profile.MyProfileMainViewModel;
import com.factor.bouncy.BouncyNestedScrollView;

public abstract class FragmentMyProfileMainBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor and cannot be reassigned. The annotation
     * states it is not expected to be null once construction is done.
     */
    @NonNull
    public final CardView cardProfile;

    @NonNull
    public final ImageView imageView11;

    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final ImageView ivDivider;

    @NonNull
    public final ImageView ivDividerAccount;

    @NonNull
    public final ImageView ivDividerUserGuide;

    @NonNull
    public final ImageView ivLinkedDevice;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final LinearLayout llAddDevice;

    @NonNull
    public final LinearLayout llGoBack;

    @NonNull
    public final LinearLayout llOptionAccount;

    @NonNull
    public final LinearLayout llOptionName;

    @NonNull
    public final LinearLayout llOptionPersonal;

    @NonNull
    public final LinearLayout llOptionThirdAprty;

    @NonNull
    public final LinearLayout llOptionUserGuide;

    @NonNull
    public final LinearLayout llPreference;

    @NonNull
    public final LinearLayout llSubscription;

    @NonNull
    public final ConstraintLayout llTopBar;

    /**
     * The type comes from the com.factor.bouncy library rather than the platform.
     */
    @NonNull
    public final BouncyNestedScrollView nestedScrollView;

    /**
     * This class sets no adapter or layout manager on the list.
     */
    @NonNull
    public final RecyclerView rvLinkedDevice;

    @NonNull
    public final TextView textView35;

    @NonNull
    public final TextView tvLinkedDevice;

    @NonNull
    public final TextView tvMobileNumber;

    @NonNull
    public final TextView tvMuseId;

    @NonNull
    public final TextView tvProfileImage;

    @NonNull
    public final TextView tvToday2;

    @NonNull
    public final TextView tvUserName;

    /**
     * Written by the subclass's setViewModel, where any refresh is scheduled. The getter below
     * returns it unchanged.
     */
    @Bindable
    protected MyProfileMainViewModel mViewModel;

    /**
     * Stays null until setFragment is called, so getFragment returns null before then.
     */
    @Bindable
    protected MyProfileMainFragment mFragment;

    /**
     * The parameters follow the alphabetical order of the field names. Many share a type, so views
     * passed in the wrong order would still compile but land in the wrong fields.
     */
    protected FragmentMyProfileMainBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView cardProfile, ImageView imageView11,
            ImageView imageView12, ImageView ivDivider, ImageView ivDividerAccount,
            ImageView ivDividerUserGuide, ImageView ivLinkedDevice, ImageView ivProfile,
            LinearLayout llAddDevice, LinearLayout llGoBack, LinearLayout llOptionAccount,
            LinearLayout llOptionName, LinearLayout llOptionPersonal,
            LinearLayout llOptionThirdAprty, LinearLayout llOptionUserGuide,
            LinearLayout llPreference, LinearLayout llSubscription, ConstraintLayout llTopBar,
            BouncyNestedScrollView nestedScrollView, RecyclerView rvLinkedDevice,
            TextView textView35, TextView tvLinkedDevice, TextView tvMobileNumber,
            TextView tvMuseId, TextView tvProfileImage, TextView tvToday2,
            TextView tvUserName) {
        // _localFieldCount is the number of observable slots the concrete subclass reserves for
        // the data it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardProfile = cardProfile;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.ivDivider = ivDivider;
        this.ivDividerAccount = ivDividerAccount;
        this.ivDividerUserGuide = ivDividerUserGuide;
        this.ivLinkedDevice = ivLinkedDevice;
        this.ivProfile = ivProfile;
        this.llAddDevice = llAddDevice;
        this.llGoBack = llGoBack;
        this.llOptionAccount = llOptionAccount;
        this.llOptionName = llOptionName;
        this.llOptionPersonal = llOptionPersonal;
        this.llOptionThirdAprty = llOptionThirdAprty;
        this.llOptionUserGuide = llOptionUserGuide;
        this.llPreference = llPreference;
        this.llSubscription = llSubscription;
        this.llTopBar = llTopBar;
        this.nestedScrollView = nestedScrollView;
        this.rvLinkedDevice = rvLinkedDevice;
        this.textView35 = textView35;
        this.tvLinkedDevice = tvLinkedDevice;
        this.tvMobileNumber = tvMobileNumber;
        this.tvMuseId = tvMuseId;
        this.tvProfileImage = tvProfileImage;
        this.tvToday2 = tvToday2;
        this.tvUserName = tvUserName;
    }

    public abstract void setViewModel(@Nullable MyProfileMainViewModel viewModel);

    @Nullable
    public MyProfileMainViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setFragment(@Nullable MyProfileMainFragment fragment);

    @Nullable
    public MyProfileMainFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentMyProfileMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, which the overload below receives as
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyProfileMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new tree is added to root. When it is false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentMyProfileMainBinding>inflateInternal(inflater, R.layout.fragment_my_profile_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyProfileMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates without any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyProfileMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach the result, so the caller must add the root
        // view itself.
        return ViewDataBinding.<FragmentMyProfileMainBinding>inflateInternal(inflater, R.layout.fragment_my_profile_main, null, false, component);
    }

    public static FragmentMyProfileMainBinding bind(@NonNull View view) {
        // Binds an existing view using the default component. The view must come from
        // fragment_my_profile_main.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyProfileMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the base class build the matching binding, and the cast
        // narrows its general return type.
        return (FragmentMyProfileMainBinding)bind(component, view, R.layout.fragment_my_profile_main);
    }
}
