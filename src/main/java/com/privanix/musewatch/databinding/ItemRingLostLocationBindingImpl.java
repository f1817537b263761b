/*
 * Binds a lost-mode log record to a list row. The model's device name, address and formatted last
 * date fill three text views, and a click anywhere on the row hands the current model to the
 * clicker. Each setter stores its value, sets its dirty bit and requests a rebind. executeBindings
 * later takes and clears the bits under a lock and updates only the views whose inputs changed.
 * The row's click listener is created once in the constructor and attached on an initial pass. It
 * reads the model and the clicker when the click happens, not from the last pass.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class ItemRingLostLocationBindingImpl extends ItemRingLostLocationBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the map view is found by id, in slot 4. The root and the three text views are found
    // through their tags and fill slots 0 to 3.
    sViewsWithIds.put(R.id.mapView, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  // listeners
  private final android.view.View.OnClickListener mCallback226;

  public ItemRingLostLocationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemRingLostLocationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.gms.maps.MapView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // Views without a public field are kept here. Their tags are cleared after mapping, like the
    // tag of the public text view.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.textView82.setTag(null);
    setRootTag(root);
    // listeners
    mCallback226 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 2 is set here. Both masks in executeBindings include it, so the next pass
        // writes every text and attaches the listener.
        mDirtyFlags = 0x4L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These are the ids that setModel and setClicker pass to notifyPropertyChanged. Any other id
    // is left unset and reported with false.
    if (39 == variableId) {
      setModel((com.privanix.musewatch.room.entity.ring.RingLostModeLogs) variable);
    }
    else if (14 == variableId) {
      setClicker((com.privanix.musewatch.adapter.ring.home.RingLostLocationAdapter.Clicker) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.privanix.musewatch.room.entity.ring.RingLostModeLogs Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0 marks the model. When executeBindings sees it, it re-reads all three texts and the
      // address visibility.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }
  @Override
  public void setClicker(@Nullable com.privanix.musewatch.adapter.ring.home.RingLostLocationAdapter.Clicker Clicker) {
    this.mClicker = Clicker;
    synchronized(this) {
      // Bit 1 marks the clicker. No view reads it, so a pass with only this bit changes nothing on
      // screen.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.privanix.musewatch.room.entity.ring.RingLostModeLogs model = mModel;
    com.privanix.musewatch.adapter.ring.home.RingLostLocationAdapter.Clicker clicker = mClicker;
    java.lang.String modelAddress = null;
    java.lang.String modelAddressText = null;
    java.lang.String modelDeviceName = null;
    java.lang.String modelFormattedLastDate = null;
    int modelAddressEmptyViewGONEViewVISIBLE = 0;

    // Mask 0x5 covers the model bit and the initial bit. On the first pass with no model set,
    // every model value stays null, so the address view gets empty text and is hidden.
    if ((dirtyFlags & 0x5L) != 0) {



                    if (model != null) {
                        // read model.address
                        modelAddress = model.address;
                        // read model.getDeviceName()
                        modelDeviceName = model.getDeviceName();
                        // read model.getFormattedLastDate()
                        modelFormattedLastDate = model.getFormattedLastDate();
                    }


                    // read model.address non-empty ? View.VISIBLE : View.GONE
                    modelAddressEmptyViewGONEViewVISIBLE = ((modelAddress) != null && !modelAddress.isEmpty()) ? (View.VISIBLE) : (View.GONE);
                    // A null address becomes empty text rather than null. Visibility follows the
                    // same test: a null or empty address gives GONE, and any non-empty address
                    // gives VISIBLE.
                    modelAddressText = ((modelAddress) != null) ? (modelAddress) : ("");
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView2.setVisibility(modelAddressEmptyViewGONEViewVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelAddressText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelFormattedLastDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView82, modelDeviceName);
    }
    // Bit 2 is set only by invalidateAll, so the listener is attached on the first pass and again
    // after each full invalidation.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback226);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // model
    com.privanix.musewatch.room.entity.ring.RingLostModeLogs model = mModel;
    // clicker
    com.privanix.musewatch.adapter.ring.home.RingLostLocationAdapter.Clicker clicker = mClicker;
    // clicker != null
    boolean clickerJavaLangObjectNull = false;



    // The model and clicker fields are read at click time, so a model set after the last pass is
    // still the one reported. With no clicker, the click does nothing.
    clickerJavaLangObjectNull = (clicker) != (null);
    if (clickerJavaLangObjectNull) {




        // The model can be null here, and it is passed on as is.
        clicker.onClick(model);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): clicker
      flag 2 (0x4L): null
    flag mapping end*/
}
