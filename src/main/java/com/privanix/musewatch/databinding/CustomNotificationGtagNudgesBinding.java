/*
 * Holds typed references to the twelve views of the custom_notification_gtag_nudges layout and a
 * bindable CustomNotificationGtagNudges variable. It also provides static factories that inflate
 * that layout or attach to an existing one. Every factory passes the same layout resource to
 * ViewDataBinding.inflateInternal or bind and casts the result to this type. The implementing
 * subclass's constructor fills these final fields. The widget is stored by the abstract setWidget,
 * which the subclass implements, and read back through getWidget.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.widget.CustomNotificationGtagNudges;
import com.privanix.musewatch.widget.TypeWriter;

public abstract class CustomNotificationGtagNudgesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout floatingNotification;

  @NonNull
  public final TextView gotIt;

  @NonNull
  public final LinearLayout llBottomFeedback;

  @NonNull
  public final LinearLayout llHeadingFullSection;

  @NonNull
  public final RelativeLayout llHeadingTextSection;

  @NonNull
  public final ImageView popupIcon;

  @NonNull
  public final ImageView thumbsDown;

  @NonNull
  public final ImageView thumbsUp;

  @NonNull
  public final TypeWriter tvDescriptionText;

  @NonNull
  public final TypeWriter tvHeadingNotification;

  @NonNull
  public final TextView tvNotificationTime;

  @NonNull
  public final TextView tvNotificationType;

  /**
   * Assigned by setWidget in the implementing subclass and read there when a click is dispatched.
   * It stays null until a widget is set.
   */
  @Bindable
  protected CustomNotificationGtagNudges mWidget;

  /**
   * Each view arrives already located in the inflated hierarchy; nothing is looked up here.
   * _localFieldCount goes to ViewDataBinding, and the subclass passes 0 because it observes no
   * fields.
   */
  protected CustomNotificationGtagNudgesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout floatingNotification, TextView gotIt,
      LinearLayout llBottomFeedback, LinearLayout llHeadingFullSection,
      RelativeLayout llHeadingTextSection, ImageView popupIcon, ImageView thumbsDown,
      ImageView thumbsUp, TypeWriter tvDescriptionText, TypeWriter tvHeadingNotification,
      TextView tvNotificationTime, TextView tvNotificationType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingNotification = floatingNotification;
    this.gotIt = gotIt;
    this.llBottomFeedback = llBottomFeedback;
    this.llHeadingFullSection = llHeadingFullSection;
    this.llHeadingTextSection = llHeadingTextSection;
    this.popupIcon = popupIcon;
    this.thumbsDown = thumbsDown;
    this.thumbsUp = thumbsUp;
    this.tvDescriptionText = tvDescriptionText;
    this.tvHeadingNotification = tvHeadingNotification;
    this.tvNotificationTime = tvNotificationTime;
    this.tvNotificationType = tvNotificationType;
  }

  /**
   * The implementation stores the widget and schedules a rebind. Passing null is allowed, and
   * clicks are then ignored.
   */
  public abstract void setWidget(@Nullable CustomNotificationGtagNudges widget);

  /**
   * Returns null until setWidget has been called.
   */
  @Nullable
  public CustomNotificationGtagNudges getWidget() {
    return mWidget;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, LayoutInflater adds the
   * inflated view to root, so root must then be non-null.
   */
  @NonNull
  public static CustomNotificationGtagNudgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static CustomNotificationGtagNudgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomNotificationGtagNudgesBinding>inflateInternal(inflater, com.privanix.musewatch.R.layout.custom_notification_gtag_nudges, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params apply; the caller
   * must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static CustomNotificationGtagNudgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomNotificationGtagNudgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomNotificationGtagNudgesBinding>inflateInternal(inflater, com.privanix.musewatch.R.layout.custom_notification_gtag_nudges, null, false, component);
  }

  /**
   * The view must be the root of this layout for the cast to hold.
   */
  @NonNull
  public static CustomNotificationGtagNudgesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomNotificationGtagNudgesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CustomNotificationGtagNudgesBinding)bind(component, view, com.privanix.musewatch.R.layout.custom_notification_gtag_nudges);
  }
}
