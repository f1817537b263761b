/*
 * Declares the typed view fields for the add caller ID layout, plus the static factories that
 * inflate or bind that layout. The constructor only stores views that a subclass resolves and
 * passes in. inflate and bind both go through ViewDataBinding with
 * R.layout.fragment_add_caller_id. The abstract setFragment is left to the subclass, which fills
 * the bindable mFragment field that getFragment returns.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.customviews.CustomScrollView;
import com.privanix.musewatch.ui.fragment.watch.caller_id.AddCallerIdFragment;
import com.google.android.material.imageview.ShapeableImageView;
import com.lukedeighton.wheelview.WheelView;

public abstract class FragmentAddCallerIdBinding extends ViewDataBinding {
  /**
   * Each view field is public and final, and the constructor sets it once from its matching
   * parameter.
   */
  @NonNull
  public final LinearLayout addContactHolder;

  @NonNull
  public final ShapeableImageView addContactImage;

  @NonNull
  public final TextView addContactToGroup;

  @NonNull
  public final ConstraintLayout clAddCallerId;

  @NonNull
  public final ShapeableImageView groupContactImage;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final RecyclerView rvSelectedGroupContacts;

  @NonNull
  public final LinearLayout selectedGroupContactHolder;

  @NonNull
  public final TextView selectedGroupContactName;

  @NonNull
  public final TextView selectedGroupContactRemove;

  @NonNull
  public final LinearLayout selectedSingleContactHolder;

  @NonNull
  public final TextView selectedSingleContactName;

  @NonNull
  public final TextView selectedSingleContactPhoneNumber;

  @NonNull
  public final TextView selectedSingleContactRemove;

  @NonNull
  public final ShapeableImageView singleContactImage;

  @NonNull
  public final CustomScrollView svAddCallerId;

  @NonNull
  public final TextView tvFinishSetup;

  @NonNull
  public final TextView tvGroupProfileImage;

  @NonNull
  public final TextView tvSingleProfileImage;

  @NonNull
  public final TextView tvSubtext;

  @NonNull
  public final TextView tvTitle;

  /**
   * The wheel view comes from the com.lukedeighton.wheelview library, and its exact type is passed
   * in by the subclass.
   */
  @NonNull
  public final WheelView wheelview;

  /**
   * whiteOverlay is typed as a plain View, so callers can use only View methods on it without a
   * cast.
   */
  @NonNull
  public final View whiteOverlay;

  @Bindable
  protected AddCallerIdFragment mFragment;

  protected FragmentAddCallerIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addContactHolder, ShapeableImageView addContactImage, TextView addContactToGroup,
      ConstraintLayout clAddCallerId, ShapeableImageView groupContactImage, TextView indicator,
      LinearLayout linearLayout14, LinearLayout llGoBack, ConstraintLayout llTopBar,
      RecyclerView rvSelectedGroupContacts, LinearLayout selectedGroupContactHolder,
      TextView selectedGroupContactName, TextView selectedGroupContactRemove,
      LinearLayout selectedSingleContactHolder, TextView selectedSingleContactName,
      TextView selectedSingleContactPhoneNumber, TextView selectedSingleContactRemove,
      ShapeableImageView singleContactImage, CustomScrollView svAddCallerId, TextView tvFinishSetup,
      TextView tvGroupProfileImage, TextView tvSingleProfileImage, TextView tvSubtext,
      TextView tvTitle, WheelView wheelview, View whiteOverlay) {
    // _localFieldCount tells the base class how many observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.addContactHolder = addContactHolder;
    this.addContactImage = addContactImage;
    this.addContactToGroup = addContactToGroup;
    this.clAddCallerId = clAddCallerId;
    this.groupContactImage = groupContactImage;
    this.indicator = indicator;
    this.linearLayout14 = linearLayout14;
    this.llGoBack = llGoBack;
    this.llTopBar = llTopBar;
    this.rvSelectedGroupContacts = rvSelectedGroupContacts;
    this.selectedGroupContactHolder = selectedGroupContactHolder;
    this.selectedGroupContactName = selectedGroupContactName;
    this.selectedGroupContactRemove = selectedGroupContactRemove;
    this.selectedSingleContactHolder = selectedSingleContactHolder;
    this.selectedSingleContactName = selectedSingleContactName;
    this.selectedSingleContactPhoneNumber = selectedSingleContactPhoneNumber;
    this.selectedSingleContactRemove = selectedSingleContactRemove;
    this.singleContactImage = singleContactImage;
    this.svAddCallerId = svAddCallerId;
    this.tvFinishSetup = tvFinishSetup;
    this.tvGroupProfileImage = tvGroupProfileImage;
    this.tvSingleProfileImage = tvSingleProfileImage;
    this.tvSubtext = tvSubtext;
    this.tvTitle = tvTitle;
    this.wheelview = wheelview;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * This is implemented by the subclass, which decides how the fragment is stored and when views
   * rebind.
   */
  public abstract void setFragment(@Nullable AddCallerIdFragment fragment);

  @Nullable
  public AddCallerIdFragment getFragment() {
    // This returns whatever setFragment last stored, and null if it was never called.
    return mFragment;
  }

  @NonNull
  public static FragmentAddCallerIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses DataBindingUtil's default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCallerIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_add_caller_id against root. With attachToRoot
    // true, the inflated view is also added to root.
    return ViewDataBinding.<FragmentAddCallerIdBinding>inflateInternal(inflater, R.layout.fragment_add_caller_id, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddCallerIdBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching, so the caller must add the returned root
    // view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCallerIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the view gets no layout params from a parent.
    return ViewDataBinding.<FragmentAddCallerIdBinding>inflateInternal(inflater, R.layout.fragment_add_caller_id, null, false, component);
  }

  @NonNull
  public static FragmentAddCallerIdBinding bind(@NonNull View view) {
    // This binds a view that is already inflated, using the default component, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCallerIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout's id, and its result is cast to this binding type.
    return (FragmentAddCallerIdBinding)bind(component, view, R.layout.fragment_add_caller_id);
  }
}
