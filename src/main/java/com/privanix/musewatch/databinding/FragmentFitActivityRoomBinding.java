/*
 * Describes the binding for the fragment_fit_activity_room layout. It holds final references to
 * its header, close button, two profile images, two inner layouts, a participants RecyclerView and
 * eleven text views. It also declares one bindable variable, a FitActivityRoomFragment, that the
 * layout's expressions can call into. Setting and reacting to that variable is left to the
 * concrete subclass through the abstract setFragment. The static inflate and bind overloads create
 * or wrap a view tree for that layout, each shorter overload adding the default component before
 * delegating.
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
import com.privanix.musewatch.ui.fragment.app.profile.fit.activityroom.FitActivityRoomFragment;

public abstract class FragmentFitActivityRoomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final CardView ivProfile2;

  /**
   * Despite its name, this field holds a ConstraintLayout. Cast and use it as that type.
   */
  @NonNull
  public final ConstraintLayout linearLayout24;

  @NonNull
  public final LinearLayout linearLayout26;

  /**
   * Holds the list of participants. Its adapter and layout manager are not set by this binding.
   */
  @NonNull
  public final RecyclerView recyParicipants;

  @NonNull
  public final TextView textView116;

  @NonNull
  public final TextView textView117;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView120;

  @NonNull
  public final TextView textView121;

  @NonNull
  public final TextView textView122;

  @NonNull
  public final TextView textView123;

  @NonNull
  public final TextView textView124;

  @NonNull
  public final TextView textView125;

  @NonNull
  public final TextView textView126;

  /**
   * The fragment used by the layout's click handling. It stays null until setFragment is called,
   * and getFragment returns it as is, null included.
   */
  @Bindable
  protected FitActivityRoomFragment mFragment;

  /**
   * Takes every view already located by the subclass and keeps each in a final field.
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected FragmentFitActivityRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHead, ImageView imageView41, ImageView ivClose,
      ImageView ivProfile, CardView ivProfile2, ConstraintLayout linearLayout24,
      LinearLayout linearLayout26, RecyclerView recyParicipants, TextView textView116,
      TextView textView117, TextView textView119, TextView textView120, TextView textView121,
      TextView textView122, TextView textView123, TextView textView124, TextView textView125,
      TextView textView126) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.imageView41 = imageView41;
    this.ivClose = ivClose;
    this.ivProfile = ivProfile;
    this.ivProfile2 = ivProfile2;
    this.linearLayout24 = linearLayout24;
    this.linearLayout26 = linearLayout26;
    this.recyParicipants = recyParicipants;
    this.textView116 = textView116;
    this.textView117 = textView117;
    this.textView119 = textView119;
    this.textView120 = textView120;
    this.textView121 = textView121;
    this.textView122 = textView122;
    this.textView123 = textView123;
    this.textView124 = textView124;
    this.textView125 = textView125;
    this.textView126 = textView126;
  }

  /**
   * Implementations store the fragment in mFragment and schedule a rebind. Passing null is allowed
   * and leaves click handlers with nothing to call.
   */
  public abstract void setFragment(@Nullable FitActivityRoomFragment Fragment);

  @Nullable
  public FitActivityRoomFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentFitActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards the parent and attach flag as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFitActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_fit_activity_room and returns the binding created for it.
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentFitActivityRoomBinding>inflateInternal(inflater, R.layout.fragment_fit_activity_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFitActivityRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFitActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<FragmentFitActivityRoomBinding>inflateInternal(inflater, R.layout.fragment_fit_activity_room, null, false, component);
  }

  public static FragmentFitActivityRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFitActivityRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects this binding for an already inflated view, and the result is cast to
    // this type.
    return (FragmentFitActivityRoomBinding)bind(component, view, R.layout.fragment_fit_activity_room);
  }
}
