/*
 * Holds typed references to the views of the fragment_personal_details layout: the gender choices,
 * name and date-of-birth fields, navigation bar, header animation, submit text and overlay. There
 * are no binding variables. The static inflate and bind methods get a binding of this type from
 * the data binding library, and its constructor sets each field once.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.musewatch.R;

/**
 * Binding for the personal details screen of sign-up. It has no variables: the fragment sets the
 * listeners itself.
 */
public abstract class FragmentPersonalDetailsBinding extends ViewDataBinding {
  /**
   * Three separate CheckBoxes rather than a group, so nothing in the binding makes one choice
   * clear the others.
   */
  @NonNull
  public final CheckBox cbGenderFemale;

  @NonNull
  public final CheckBox cbGenderMale;

  @NonNull
  public final CheckBox cbGenderOthers;

  /**
   * Date of birth is a plain EditText; nothing here limits its format.
   */
  @NonNull
  public final EditText etDetailDob;

  @NonNull
  public final EditText etDetailFirstName;

  @NonNull
  public final EditText etDetailLastName;

  @NonNull
  public final LottieAnimationView headerImage;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final TextView tvDetailsSubmit;

  /**
   * Typed as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View whiteOverlay;

  /**
   * Called by the subclass with views already resolved, and 0 watched fields.
   */
  protected FragmentPersonalDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbGenderFemale, CheckBox cbGenderMale,
      CheckBox cbGenderOthers, EditText etDetailDob, EditText etDetailFirstName,
      EditText etDetailLastName, LottieAnimationView headerImage, LinearLayout llGoBack,
      ConstraintLayout llTopBar, TextView tvDetailsSubmit, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbGenderFemale = cbGenderFemale;
    this.cbGenderMale = cbGenderMale;
    this.cbGenderOthers = cbGenderOthers;
    this.etDetailDob = etDetailDob;
    this.etDetailFirstName = etDetailFirstName;
    this.etDetailLastName = etDetailLastName;
    this.headerImage = headerImage;
    this.llGoBack = llGoBack;
    this.llTopBar = llTopBar;
    this.tvDetailsSubmit = tvDetailsSubmit;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Uses the default component; with attachToRoot false, attaching the returned root is left to
   * the caller.
   */
  @NonNull
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component goes unchanged into the library's inflation of this layout.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalDetailsBinding>inflateInternal(inflater, R.layout.fragment_personal_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the root gets layout params only when it is
   * added.
   */
  @NonNull
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalDetailsBinding>inflateInternal(inflater, R.layout.fragment_personal_details, null, false, component);
  }

  /**
   * Wraps the root of an already inflated fragment_personal_details layout.
   */
  public static FragmentPersonalDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view of this layout id.
    return (FragmentPersonalDetailsBinding)bind(component, view, R.layout.fragment_personal_details);
  }
}
