/*
 * Connects the app-center layout to AppCenterHomeFragment. It finds each view once at
 * construction, attaches five click listeners on the first binding pass, and turns each click into
 * a call on the current fragment. mapBindings fills a 21-slot array: slots 6 to 20 are found by
 * the view ids in sViewsWithIds, and slots 0 to 5 hold the root and the five clickable views.
 * Changes are tracked in mDirtyFlags under the binding's own lock. setFragment and invalidateAll
 * set bits and request a rebind, and executeBindings takes and clears them before touching any
 * view.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentAppCenterHomeBindingImpl extends FragmentAppCenterHomeBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; the root and the clickable views in
    // slots 0 to 5 are not listed here and are located by their tags instead.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout8, 6);
    sViewsWithIds.put(R.id.tv_title, 7);
    sViewsWithIds.put(R.id.iv_app_center_icon, 8);
    sViewsWithIds.put(R.id.reminder_summary4, 9);
    sViewsWithIds.put(R.id.permission_switch_text, 10);
    sViewsWithIds.put(R.id.ll_assigned_apps_container, 11);
    sViewsWithIds.put(R.id.iv_app_center_chrono_bg, 12);
    sViewsWithIds.put(R.id.iv_app_center_chrono_hand, 13);
    sViewsWithIds.put(R.id.tl_app_type, 14);
    sViewsWithIds.put(R.id.rv_apps_container, 15);
    sViewsWithIds.put(R.id.ll_no_apps, 16);
    sViewsWithIds.put(R.id.textView77, 17);
    sViewsWithIds.put(R.id.bt_add_apps, 18);
    sViewsWithIds.put(R.id.bt_finish_setup, 19);
    sViewsWithIds.put(R.id.white_overlay, 20);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback950;
  /**
   * Like mCallback950, these fields hold one click listener per clickable view; the source id each
   * is built with picks the branch in _internalCallbackOnClick.
   */
  private final android.view.View.OnClickListener mCallback952;
  private final android.view.View.OnClickListener mCallback948;
  private final android.view.View.OnClickListener mCallback951;
  private final android.view.View.OnClickListener mCallback949;

  public FragmentAppCenterHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Sizes the array at 21: slot 0 is the root, slots 1 to 5 are the clickable views, and slots 6
    // to 20 are the views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private FragmentAppCenterHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes each slot, cast to its view type, in the order the parent constructor declares; a
    // wrong slot would bind the wrong view or fail the cast.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[19]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[16]
      , (androidx.appcompat.widget.SwitchCompat) bindings[2]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[9]
      , (androidx.recyclerview.widget.RecyclerView) bindings[15]
      , (android.widget.TextView) bindings[17]
      , (com.privanix.musewatch.customviews.CenteringTabLayout) bindings[14]
      , (android.widget.TextView) bindings[7]
      , (android.view.View) bindings[20]
      );
    // These views were located by their tags, which are cleared now that the references are held.
    this.addMoreApps.setTag(null);
    this.btAssignApps.setTag(null);
    this.llGoBack.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.notificationsSwitch.setTag(null);
    this.permissionSwitch.setTag(null);
    // Records this binding on the root view through ViewDataBinding.
    setRootTag(root);
    // listeners
    mCallback950 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
    // Source ids: 1 is llGoBack, 2 is the notifications switch, 3 is the permission switch, 4 is
    // add more apps and 5 is assign apps. The field suffixes 948 to 952 follow the same order.
    mCallback952 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
    mCallback948 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
    mCallback951 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
    mCallback949 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
    // Marks everything dirty so that the first executeBindings attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than OR-ing into them; 0x2 is the bit that makes
        // executeBindings attach every listener.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, whether from invalidateAll or setFragment, means a binding pass is still
      // pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 28 is recognised and routed to setFragment; any other id returns false so
      // the caller knows nothing was set, and a value of the wrong type fails the cast.
      if (28 == variableId) {
        setFragment((com.privanix.musewatch.ui.fragment.watch.mywatch.appcenter.AppCenterHomeFragment) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.watch.mywatch.appcenter.AppCenterHomeFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // Sets the fragment bit under the lock, so a concurrent executeBindings either sees it in
      // its snapshot or runs again after it.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 28, the same id setVariable accepts, before scheduling a
    // rebind.
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot and clears the flags in one locked step; changes made after this point set
    // new bits and cause another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.privanix.musewatch.ui.fragment.watch.mywatch.appcenter.AppCenterHomeFragment fragment = mFragment;
    // Listeners are attached only when 0x2 is set, as after invalidateAll. A setFragment alone
    // (0x1) re-attaches nothing, because each listener reads the current mFragment when clicked.
    // Example: flags 0x3 attach all five listeners; flags 0x1 attach none.
    if ((dirtyFlags & 0x2L) != 0) {
      this.addMoreApps.setOnClickListener(mCallback951);
      this.btAssignApps.setOnClickListener(mCallback952);
      this.llGoBack.setOnClickListener(mCallback948);
      this.notificationsSwitch.setOnClickListener(mCallback949);
      this.permissionSwitch.setOnClickListener(mCallback950);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Dispatches on the source id the listener was built with; an id outside 1 to 5 matches no
    // case and does nothing.
    switch(sourceId) {
      case 3: {
        // localize variables for thread safety
        com.privanix.musewatch.ui.fragment.watch.mywatch.appcenter.AppCenterHomeFragment fragment = mFragment;
        // If no fragment has been set yet, the click is ignored.
        if (fragment != null) {
          fragment.permissionToggle();
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        com.privanix.musewatch.ui.fragment.watch.mywatch.appcenter.AppCenterHomeFragment fragment = mFragment;
        if (fragment != null) {
          fragment.showAssignAppDialog();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        com.privanix.musewatch.ui.fragment.watch.mywatch.appcenter.AppCenterHomeFragment fragment = mFragment;
        if (fragment != null) {
          fragment.back();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        com.privanix.musewatch.ui.fragment.watch.mywatch.appcenter.AppCenterHomeFragment fragment = mFragment;
        if (fragment != null) {
          fragment.showAddMoreAppsBottomSheet();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.privanix.musewatch.ui.fragment.watch.mywatch.appcenter.AppCenterHomeFragment fragment = mFragment;
        if (fragment != null) {
          fragment.notificationToggle();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fragment
      flag 1 (0x2L): null
    flag mapping end*/
}
