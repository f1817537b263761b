/*
 * Binds the item_viewpager_body_at_a_glance layout and carries two bindable variables, a Context
 * and a BodyAtAGlanceUnitModel, alongside a Guideline and a title TextView. Subclasses implement
 * the abstract setters, so the stored fields change only through them, while the getters here just
 * return the current values. Inflate and bind overloads default the component through
 * DataBindingUtil and delegate to ViewDataBinding with this layout's ID.
 */
package com.privanix.musewatch.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.components.models.BodyAtAGlanceUnitModel;

public abstract class ItemViewpagerBodyAtAGlanceBinding extends ViewDataBinding {
  /**
   * Invisible ConstraintLayout positioning helper, exposed so code can read or adjust it.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Title text for the single result shown by this item.
   */
  @NonNull
  public final TextView resultSingleTitle;

  /**
   * Protected and bindable: a subclass setter writes it, and it stays null until setContext is
   * called.
   */
  @Bindable
  protected Context mContext;

  /**
   * Model for this page item; null until setModel is called, and getModel returns null until then.
   */
  @Bindable
  protected BodyAtAGlanceUnitModel mModel;

  /**
   * The variables are not parameters; they start null and are set later through the setters.
   */
  protected ItemViewpagerBodyAtAGlanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, TextView resultSingleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.resultSingleTitle = resultSingleTitle;
  }

  /**
   * Abstract, so the concrete subclass decides how storing the context is propagated to the views.
   */
  public abstract void setContext(@Nullable Context context);

  /**
   * Returns the last value stored by the subclass setter, or null if none was stored.
   */
  @Nullable
  public Context getContext() {
    return mContext;
  }

  /**
   * Implemented by a subclass; a null model is allowed by the annotation.
   */
  public abstract void setModel(@Nullable BodyAtAGlanceUnitModel model);

  /**
   * Returns the current model without copying it; null before the first setModel.
   */
  @Nullable
  public BodyAtAGlanceUnitModel getModel() {
    return mModel;
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ItemViewpagerBodyAtAGlanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewpagerBodyAtAGlanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewpagerBodyAtAGlanceBinding>inflateInternal(inflater, R.layout.item_viewpager_body_at_a_glance, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller attaches the view and then sets the variables.
   */
  @NonNull
  public static ItemViewpagerBodyAtAGlanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewpagerBodyAtAGlanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewpagerBodyAtAGlanceBinding>inflateInternal(inflater, R.layout.item_viewpager_body_at_a_glance, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static ItemViewpagerBodyAtAGlanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewpagerBodyAtAGlanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's general ViewDataBinding result to this type.
    return (ItemViewpagerBodyAtAGlanceBinding)bind(component, view, R.layout.item_viewpager_body_at_a_glance);
  }
}
