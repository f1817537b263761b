/*
 * Exposes the views of the full-name editing layout as typed fields and stores the two variables,
 * a fragment and a view model, that the layout's expressions read. A caller gets an instance from
 * inflate, which builds the view tree for fragment_my_profile_edit_full_name, or from bind, which
 * wraps a view already inflated from that layout. Both paths end in the ViewDataBinding helpers,
 * which create the concrete subclass. Setting a variable is abstract, so the subclass decides how
 * a change is recorded and when the views refresh, while the getters here return the stored field.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.app.profile.MyProfileEditFullNameFragment;
import com.privanix.musewatch.viewmodels.app.profile.MyProfileMainViewModel;

public abstract class FragmentMyProfileEditFullNameBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from the view tree the subclass
     * supplies, and the annotation states it is not expected to be null afterwards.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final EditText etFirstName;

    @NonNull
    public final EditText etLastName;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final LinearLayout llGoBack;

    @NonNull
    public final ConstraintLayout llTopBar;

    @NonNull
    public final ConstraintLayout nameHolder;

    /**
     * The subclass reads this field when it rebinds. Writing it directly skips setFragment, so no
     * refresh would be scheduled.
     */
    @Bindable
    protected MyProfileEditFullNameFragment mFragment;

    @Bindable
    protected MyProfileMainViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for watched data.
     * The subclass passes 2.
     */
    protected FragmentMyProfileEditFullNameBinding(Object _bindingComponent,
            View _root, int _localFieldCount, View divider, EditText etFirstName,
            EditText etLastName, Guideline guideline, LinearLayout llGoBack,
            ConstraintLayout llTopBar, ConstraintLayout nameHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.guideline = guideline;
        this.llGoBack = llGoBack;
        this.llTopBar = llTopBar;
        this.nameHolder = nameHolder;
    }

    public abstract void setFragment(@Nullable MyProfileEditFullNameFragment fragment);

    @Nullable
    public MyProfileEditFullNameFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable MyProfileMainViewModel viewModel);

    @Nullable
    public MyProfileMainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMyProfileEditFullNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and leaves the inflation itself to the overload
        // below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyProfileEditFullNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding tied to its root.
        // When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<FragmentMyProfileEditFullNameBinding>inflateInternal(inflater, R.layout.fragment_my_profile_edit_full_name, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyProfileEditFullNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyProfileEditFullNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view is created detached and without parent layout
        // parameters.
        return ViewDataBinding.<FragmentMyProfileEditFullNameBinding>inflateInternal(inflater, R.layout.fragment_my_profile_edit_full_name, null, false, component);
    }

    public static FragmentMyProfileEditFullNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyProfileEditFullNameBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind is given this layout's id and returns the general ViewDataBinding type, so
        // the result is cast to this layout's binding.
        return (FragmentMyProfileEditFullNameBinding)bind(component, view, R.layout.fragment_my_profile_edit_full_name);
    }
}
