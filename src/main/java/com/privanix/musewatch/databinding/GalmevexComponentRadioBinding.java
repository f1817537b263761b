/*
 * Wraps the single RadioGroup of the galmevex_component_radio layout and offers factories that
 * inflate that layout or bind an existing view of it. The non-deprecated overloads fetch
 * DataBindingUtil's default component and delegate to the deprecated ones, which call
 * ViewDataBinding's inflateInternal or bind with the layout id.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class GalmevexComponentRadioBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioBtnGroup;

  /**
   * The RadioGroup reference is fixed here once and never reassigned, since the field is final.
   */
  protected GalmevexComponentRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioBtnGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioBtnGroup = radioBtnGroup;
  }

  @NonNull
  public static GalmevexComponentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalmevexComponentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalmevexComponentRadioBinding>inflateInternal(inflater, R.layout.galmevex_component_radio, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller adds the returned root to its own container.
   */
  @NonNull
  public static GalmevexComponentRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalmevexComponentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GalmevexComponentRadioBinding>inflateInternal(inflater, R.layout.galmevex_component_radio, null, false, component);
  }

  /**
   * Returns the binding for a view that was inflated without one, using the default component.
   */
  public static GalmevexComponentRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalmevexComponentRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from galmevex_component_radio, the layout id passed here.
    return (GalmevexComponentRadioBinding)bind(component, view, R.layout.galmevex_component_radio);
  }
}
