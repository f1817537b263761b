/*
 * Holds one public static final int id for each name, numbered 0 to 70 with no gaps, in
 * alphabetical order except that `_all` sorts first. The names match setters the item bindings in
 * this document call, such as contactModel, clickListener, position, icon and device. Callers pass
 * an id rather than a string, so that a changed variable can be singled out by number. An id is
 * unique only by its name, so new ids must stay unique and must not reuse a number already taken.
 */
package com.privanix.musewatch;

public class BR {
  /**
   * Zero is set apart for `_all`, which no single variable uses, so every named id starts at 1.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int activityActivityModel = 2;

  public static final int activityInactiveTime = 3;

  public static final int activityScoreModel = 4;

  public static final int adapter = 5;

  public static final int addonType = 6;

  public static final int alarm = 7;

  public static final int allAppsModel = 8;

  public static final int attendedEventClickListener = 9;

  public static final int bottomSheet = 10;

  public static final int buttonAction = 11;

  public static final int buttonActionPreset = 12;

  public static final int clickListener = 13;

  public static final int clicker = 14;

  public static final int closeClickListener = 15;

  public static final int contact = 16;

  public static final int contactModel = 17;

  public static final int context = 18;

  public static final int dataAndPrivacyFragmentViewModel = 19;

  public static final int device = 20;

  /**
   * These ids follow the order of the names, not the order in which screens use them, so adding a
   * name shifts every number after it.
   */
  public static final int dialog = 21;

  public static final int duration = 22;

  public static final int editEventClickListener = 23;

  public static final int eventInfoClickListener = 24;

  public static final int eventSchedule = 25;

  public static final int foodListModel = 26;

  public static final int foodListSaveModel = 27;

  public static final int fragment = 28;

  public static final int futureDate = 29;

  public static final int goalItem = 30;

  public static final int home_activity = 31;

  public static final int icon = 32;

  public static final int interest = 33;

  public static final int isNew = 34;

  public static final int isSelected = 35;

  public static final int isSingleDay = 36;

  public static final int listener = 37;

  public static final int loaderVisible = 38;

  public static final int model = 39;

  public static final int museIDFragmentViewModel = 40;

  public static final int notificationModel = 41;

  public static final int onClickListener = 42;

  public static final int orderStatus = 43;

  public static final int otpVerifyFragmentViewModel = 44;

  public static final int packageManager = 45;

  public static final int phoneSignInFragment = 46;

  public static final int position = 47;

  public static final int prevModel = 48;

  public static final int scoreModel = 49;

  /**
   * Taken exactly as spelled. It is a different id from `selected` (53), and the two cannot be
   * swapped.
   */
  public static final int selecetd = 50;

  public static final int selectCountryFragmentViewModel = 51;

  public static final int selectLanguageFragment = 52;

  public static final int selected = 53;

  public static final int sleepBedTime = 54;

  public static final int sleepSchedule = 55;

  public static final int text = 56;

  public static final int time = 57;

  public static final int timeZoneModel = 58;

  public static final int today = 59;

  public static final int toggleListener = 60;

  public static final int tutorialChildModel = 61;

  public static final int tutorialModel = 62;

  public static final int value = 63;

  public static final int viewHolder = 64;

  /**
   * `viewModel` and `viewmodel` differ only in case and hold separate ids, 65 and 66. A binding
   * set through one is not reached through the other.
   */
  public static final int viewModel = 65;

  public static final int viewmodel = 66;

  public static final int walkingActivityModel = 67;

  public static final int watchmodel = 68;

  public static final int week = 69;

  public static final int widget = 70;
}
