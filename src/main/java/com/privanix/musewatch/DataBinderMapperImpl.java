package com.privanix.musewatch;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Finds the BindingImpl for an inflated layout. A layout is looked up by its R.layout id, and its
 * root must carry the tag "layout/<name>_0"; any other tag is rejected.
 *
 * A layout is entered once its file is in res/layout. Entries are numbered from 1 in the order
 * entered, and number n goes in internalGetViewDataBinder((n - 1) / 50), whose dispatch case in
 * getDataBinder is added with it. For item_secondary_timezone as layout 1, the entry is: the import
 * of ItemSecondaryTimezoneBindingImpl, the constant LAYOUT_ITEMSECONDARYTIMEZONE = 1, its put in
 * INTERNAL_LAYOUT_ID_LOOKUP under R.layout.item_secondary_timezone, a case that returns
 * new ItemSecondaryTimezoneBindingImpl(component, view) when the tag is
 * "layout/item_secondary_timezone_0", and the put of that tag in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  static {
  }

  private final ViewDataBinding internalGetViewDataBinder0(DataBindingComponent component,
      View view, int internalId) {
    final Object tag = view.getTag();
    switch(internalId) {
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary becausefirst id starts with 1;
      int methodIndex = (localizedLayoutId - 1) / 50;
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinder0(component, view, localizedLayoutId);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(71);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "activityActivityModel");
      sKeys.put(3, "activityInactiveTime");
      sKeys.put(4, "activityScoreModel");
      sKeys.put(5, "adapter");
      sKeys.put(6, "addonType");
      sKeys.put(7, "alarm");
      sKeys.put(8, "allAppsModel");
      sKeys.put(9, "attendedEventClickListener");
      sKeys.put(10, "bottomSheet");
      sKeys.put(11, "buttonAction");
      sKeys.put(12, "buttonActionPreset");
      sKeys.put(13, "clickListener");
      sKeys.put(14, "clicker");
      sKeys.put(15, "closeClickListener");
      sKeys.put(16, "contact");
      sKeys.put(17, "contactModel");
      sKeys.put(18, "context");
      sKeys.put(19, "dataAndPrivacyFragmentViewModel");
      sKeys.put(20, "device");
      sKeys.put(21, "dialog");
      sKeys.put(22, "duration");
      sKeys.put(23, "editEventClickListener");
      sKeys.put(24, "eventInfoClickListener");
      sKeys.put(25, "eventSchedule");
      sKeys.put(26, "foodListModel");
      sKeys.put(27, "foodListSaveModel");
      sKeys.put(28, "fragment");
      sKeys.put(29, "futureDate");
      sKeys.put(30, "goalItem");
      sKeys.put(31, "home_activity");
      sKeys.put(32, "icon");
      sKeys.put(33, "interest");
      sKeys.put(34, "isNew");
      sKeys.put(35, "isSelected");
      sKeys.put(36, "isSingleDay");
      sKeys.put(37, "listener");
      sKeys.put(38, "loaderVisible");
      sKeys.put(39, "model");
      sKeys.put(40, "museIDFragmentViewModel");
      sKeys.put(41, "notificationModel");
      sKeys.put(42, "onClickListener");
      sKeys.put(43, "orderStatus");
      sKeys.put(44, "otpVerifyFragmentViewModel");
      sKeys.put(45, "packageManager");
      sKeys.put(46, "phoneSignInFragment");
      sKeys.put(47, "position");
      sKeys.put(48, "prevModel");
      sKeys.put(49, "scoreModel");
      sKeys.put(50, "selecetd");
      sKeys.put(51, "selectCountryFragmentViewModel");
      sKeys.put(52, "selectLanguageFragment");
      sKeys.put(53, "selected");
      sKeys.put(54, "sleepBedTime");
      sKeys.put(55, "sleepSchedule");
      sKeys.put(56, "text");
      sKeys.put(57, "time");
      sKeys.put(58, "timeZoneModel");
      sKeys.put(59, "today");
      sKeys.put(60, "toggleListener");
      sKeys.put(61, "tutorialChildModel");
      sKeys.put(62, "tutorialModel");
      sKeys.put(63, "value");
      sKeys.put(64, "viewHolder");
      sKeys.put(65, "viewModel");
      sKeys.put(66, "viewmodel");
      sKeys.put(67, "walkingActivityModel");
      sKeys.put(68, "watchmodel");
      sKeys.put(69, "week");
      sKeys.put(70, "widget");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    static {
    }
  }
}
