/*
 * Fills the shipping address row: it writes the address name and the formatted address into two
 * text views, picks the selector background from the selected flag, and forwards row clicks to the
 * click listener along with the current address. Every setter except setAdapter sets its own bit
 * in mDirtyFlags (model 0x1, selected 0x2, listener 0x4) and requests a rebind, and invalidateAll
 * sets 0x10. executeBindings tests each group of views against only the bits it depends on, so
 * changing one variable rewrites only the views that use it.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class ItemGtagAddressBindingImpl extends ItemGtagAddressBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id-mapped views, all four view slots, indices 0 to 3, come from the layout's binding
    // tags.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  /**
   * One listener instance lasts for the row's lifetime and calls back into
   * _internalCallbackOnClick with source id 1.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback736;

  /**
   * Replaced with 0x10 by the constructor's invalidateAll before any bind pass runs.
   */
  private long mDirtyFlags = -1L;
  public ItemGtagAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemGtagAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        );
    this.itemSingleLinkedDevice.setTag(null);
    this.ivSelector.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Created before invalidateAll queues the first pass, which attaches this listener to the row
    // container.
    mCallback736 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 39, 35, 13 and 5 route to the four setters; any other id returns false.
    if (39 == variableId) {
      setModel((com.privanix.musewatch.room.entity.gtag.SavedShippingAddress) variable);
    }
    else if (35 == variableId) {
      setIsSelected((java.lang.Boolean) variable);
    }
    else if (13 == variableId) {
      setClickListener((com.privanix.musewatch.adapter.gtag.buyplan.GtagShippingAddressAdapter.ItemClickListener) variable);
    }
    else if (5 == variableId) {
      setAdapter((com.privanix.musewatch.adapter.gtag.buyplan.GtagShippingAddressAdapter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setModel(@Nullable com.privanix.musewatch.room.entity.gtag.SavedShippingAddress Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }
  public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  public void setClickListener(@Nullable com.privanix.musewatch.adapter.gtag.buyplan.GtagShippingAddressAdapter.ItemClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Sets bit 0x4, but no mask in executeBindings includes it, so a new listener changes no
      // view; the click handler reads mClickListener when the click happens.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  public void setAdapter(@Nullable com.privanix.musewatch.adapter.gtag.buyplan.GtagShippingAddressAdapter Adapter) {
    // Only stores the adapter, with no dirty bit, no property change notice and no rebind request.
    this.mAdapter = Adapter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and reset together under the lock, so bits that setters set during this
      // pass survive for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.privanix.musewatch.room.entity.gtag.SavedShippingAddress model = mModel;
    java.lang.Boolean isSelected = mIsSelected;
    com.privanix.musewatch.adapter.gtag.buyplan.GtagShippingAddressAdapter.ItemClickListener clickListener = mClickListener;
    java.lang.String modelAddressName = null;
    java.lang.String modelFormatAddress = null;
    android.graphics.drawable.Drawable androidXAppCompatResourcesGetDrawableIvSelectorGetContextIsSelectedBooleanSafeUnboxIsSelectedBooleanSafeUnboxViewBackgroundGtagRadioButtonSelectedViewBackgroundRadioButtonUnselectedView = null;

    // The texts are recomputed only for a new model (0x1) or a full rebind (0x10); a null model
    // leaves both strings null, so both text views are cleared.
    if ((dirtyFlags & 0x11L) != 0) {



      if (model != null) {
        // read Model.AddressName
        modelAddressName = model.addressName;
        // read Model.formatAddress()
        modelFormatAddress = model.formatAddress();
      }
    }
    // Runs for the selection bit 0x2 or a full rebind 0x10; safeUnbox turns a null Boolean into
    // false, so an unset selection shows the unselected drawable.
    if ((dirtyFlags & 0x12L) != 0) {



        // read IsSelected.booleanSafeUnbox()
        boolean isSelectedBooleanSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
      if((dirtyFlags & 0x12L) != 0) {
        if(isSelectedBooleanSafeUnbox) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
      }
      if((dirtyFlags & 0x12L) != 0) {
        // read IsSelected.booleanSafeUnbox() ? @drawable/background_gtag_radio_button_selected : @drawable/background_radio_button_unselected_view
        androidXAppCompatResourcesGetDrawableIvSelectorGetContextIsSelectedBooleanSafeUnboxIsSelectedBooleanSafeUnboxViewBackgroundGtagRadioButtonSelectedViewBackgroundRadioButtonUnselectedView = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelector.getContext(), isSelectedBooleanSafeUnbox ? R.drawable.background_gtag_radio_button_selected : R.drawable.background_radio_button_unselected_view);
      }
    }
    // The row listener is attached only on a full rebind, because it reads the current model and
    // listener at click time and so never needs to be attached again.
    if ((dirtyFlags & 0x10L) != 0) {

      this.itemSingleLinkedDevice.setOnClickListener(mCallback736);
    }
    // Example: setIsSelected(true) sets only 0x2, so the next pass matches 0x12 and swaps in the
    // selected background, while 0x11 does not match and the two texts stay as they are.
    if ((dirtyFlags & 0x12L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivSelector, androidXAppCompatResourcesGetDrawableIvSelectorGetContextIsSelectedBooleanSafeUnboxIsSelectedBooleanSafeUnboxViewBackgroundGtagRadioButtonSelectedViewBackgroundRadioButtonUnselectedView);
    }
    if ((dirtyFlags & 0x11L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelAddressName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelFormatAddress);
    }
  }
  /**
   * Ignores sourceId and the clicked view, reads the model and listener at the moment of the
   * click, skips the call when no listener is set, and passes the model even when it is null.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.privanix.musewatch.room.entity.gtag.SavedShippingAddress model = mModel;
    com.privanix.musewatch.adapter.gtag.buyplan.GtagShippingAddressAdapter.ItemClickListener clickListener = mClickListener;


    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;



    clickListenerJavaLangObjectNull = (clickListener) != (null);
    if (clickListenerJavaLangObjectNull) {

      clickListener.onItemClick(model);
    }
  }
}
