/*
 * Shared DiffUtil.ItemCallback constants, one per list element type, that list adapters hand to
 * DiffUtil to work out the smallest set of row updates when a new list replaces an old one. For
 * each old and new pair, DiffUtil first calls areItemsTheSame to decide whether both are the same
 * entity, usually by an id, serial, name or title field. Only when that returns true does it call
 * areContentsTheSame, and a false answer there makes the matched row rebind. The callbacks hold no
 * fields, so one instance can serve any number of adapters at once. Several return a constant
 * false: in areContentsTheSame that forces every matched row to rebind, and in areItemsTheSame it
 * turns each submit into a full remove-and-insert.
 */
package com.privanix.musewatch.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.privanix.musewatch.models.ButtonAction;
import com.privanix.musewatch.models.ContactsListItemModel;
import com.privanix.musewatch.models.CustomBLEDevice;
import com.privanix.musewatch.models.GtagPlan;
import com.privanix.musewatch.models.MuseDeviceModel;
import com.privanix.musewatch.models.MuseLinkedDeviceModel;
import com.privanix.musewatch.models.TimeZoneModel;
import com.privanix.musewatch.models.gtag.MuseGTagGoalItemModel;
import com.privanix.musewatch.models.ring.RingAddonPlan;
import com.privanix.musewatch.models.ring.RingOrderAddonModel;
import com.privanix.musewatch.models.ring.RingOrderExtrasModel;
import com.privanix.musewatch.models.ring.RingOrderProductModel;
import com.privanix.musewatch.models.ring.home.RingBreathingStyleModel;
import com.privanix.musewatch.retrofit.models.GtagPlanModel;
import com.privanix.musewatch.retrofit.models.fit.FitAddContactsResponseModel;
import com.privanix.musewatch.retrofit.models.fit.FitInterestsResponseModel;
import com.privanix.musewatch.retrofit.models.fit.FitPeopleToInviteResponseModel;
import com.privanix.musewatch.retrofit.models.fit.FitSuggestedFollowListResponseModel;
import com.privanix.musewatch.room.entity.AppNotificationsEntity;
import com.privanix.musewatch.room.entity.ButtonActionPresetEntity;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.gtag.SavedShippingAddress;
import com.privanix.musewatch.room.entity.gtag.WeightLog;
import com.privanix.musewatch.room.entity.gtag.relations.FoodLogSimpleFuelScoreJoined;
import com.privanix.musewatch.room.entity.ring.RingLostModeLogs;
import com.privanix.musewatch.room.entity.watchmodes.WatchModeEntity;

import java.io.File;
import java.util.Date;
import java.util.Objects;

public class DiffUtils {

    /**
     * Contacts are matched by the phone's contact ID. equals is called on the old item's ID, so
     * that ID must be non-null or the diff throws NullPointerException.
     */
    public static final DiffUtil.ItemCallback<ContactsListItemModel> CONTACTS_MODEL_DIFF_UTIL_CALLBACK = new DiffUtil.ItemCallback<ContactsListItemModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull ContactsListItemModel oldItem, @NonNull ContactsListItemModel newItem) {
            return oldItem.contactIDFromPhone.equals(newItem.contactIDFromPhone);
        }

        @Override
        public boolean areContentsTheSame(@NonNull ContactsListItemModel oldItem, @NonNull ContactsListItemModel newItem) {
            // A row redraws when the name, the number or the selection changes, for example when
            // isSelected goes from false to true. displayName and phoneNumber must be non-null on
            // the old item.
            return oldItem.displayName.equals(newItem.displayName) &&
                    oldItem.phoneNumber.equals(newItem.phoneNumber) &&
                    oldItem.isSelected == newItem.isSelected;
        }
    };
    public static final DiffUtil.ItemCallback<TimeZoneModel> TIME_ZONE_MODEL_ITEM_CALLBACK = new DiffUtil.ItemCallback<TimeZoneModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull TimeZoneModel oldItem, @NonNull TimeZoneModel newItem) {
            // Zones are keyed by name, and the new item's zoneName must be non-null because equals
            // is called on it.
            return newItem.zoneName.equals(oldItem.zoneName);
        }

        @Override
        public boolean areContentsTheSame(@NonNull TimeZoneModel oldItem, @NonNull TimeZoneModel newItem) {
            // The names already matched to reach this call, so only a different zoneGmt text marks
            // the row as changed.
            return newItem.zoneName.equals(oldItem.zoneName)
                    && newItem.zoneGmt.equals(oldItem.zoneGmt);
        }
    };
    public static final DiffUtil.ItemCallback<AppNotificationsEntity> ALL_APPS_MODEL_ITEM_CALLBACK = new DiffUtil.ItemCallback<AppNotificationsEntity>() {
        @Override
        public boolean areItemsTheSame(@NonNull AppNotificationsEntity oldItem, @NonNull AppNotificationsEntity newItem) {
            // Objects.equals makes two null package names compare equal instead of throwing.
            return Objects.equals(oldItem.packageName, newItem.packageName);
        }

        @Override
        public boolean areContentsTheSame(@NonNull AppNotificationsEntity oldItem, @NonNull AppNotificationsEntity newItem) {
            // Only the app name and the selection flag are compared, so a change to any other
            // field alone does not rebind the row.
            return Objects.equals(oldItem.name, newItem.name)
                    && oldItem.isSelected == newItem.isSelected;
        }
    };
    public static final DiffUtil.ItemCallback<WatchModeEntity> WATCH_MODE_ENTITY_ITEM_CALLBACK = new DiffUtil.ItemCallback<WatchModeEntity>() {
        @Override
        public boolean areItemsTheSame(@NonNull WatchModeEntity oldItem, @NonNull WatchModeEntity newItem) {

            // Modes are matched by id, and Objects.equals allows it to be null on both sides.
            return Objects.equals(oldItem.id, newItem.id);
        }

        @Override
        public boolean areContentsTheSame(@NonNull WatchModeEntity oldItem, @NonNull WatchModeEntity newItem) {

            // The title is the only field that decides whether a mode row redraws.
            return Objects.equals(oldItem.title, newItem.title);
        }
    };
    public static final DiffUtil.ItemCallback<ButtonActionPresetEntity> BUTTON_ACTION_PRESET_ITEM_CALLBACK = new DiffUtil.ItemCallback<ButtonActionPresetEntity>() {
        @Override
        public boolean areItemsTheSame(@NonNull ButtonActionPresetEntity oldItem, @NonNull ButtonActionPresetEntity newItem) {
            // Presets are keyed by their title, so renaming one reads as removing the old preset
            // and inserting a new one.
            return Objects.equals(newItem.presetTitle, oldItem.presetTitle);
        }

        @Override
        public boolean areContentsTheSame(@NonNull ButtonActionPresetEntity oldItem, @NonNull ButtonActionPresetEntity newItem) {
            // The row redraws only when the checked flag or the applied flag flips.
            return newItem.isChecked == oldItem.isChecked &&
                    newItem.isApplied == oldItem.isApplied;
        }
    };
    public static final DiffUtil.ItemCallback<ButtonAction> BUTTON_ACTION_ITEM_CALLBACK = new DiffUtil.ItemCallback<ButtonAction>() {
        @Override
        public boolean areItemsTheSame(@NonNull ButtonAction oldItem, @NonNull ButtonAction newItem) {
            // Actions are keyed by title, so a new title means a different row.
            return Objects.equals(oldItem.buttonTitle, newItem.buttonTitle);
        }

        @Override
        public boolean areContentsTheSame(@NonNull ButtonAction oldItem, @NonNull ButtonAction newItem) {
            // Only a change in the summary text rebinds a matched action.
            return Objects.equals(oldItem.buttonSummary, newItem.buttonSummary);
        }
    };
    public static final DiffUtil.ItemCallback<DeviceInfo> DEVICE_INFO_ITEM_CALLBACK = new DiffUtil.ItemCallback<DeviceInfo>() {
        @Override
        public boolean areItemsTheSame(@NonNull DeviceInfo oldItem, @NonNull DeviceInfo newItem) {
            // Devices are matched by serial ID through the getter, and a null serial ID on both
            // sides counts as a match.
            return Objects.equals(oldItem.getDeviceSerialID(), newItem.getDeviceSerialID());
        }

        @Override
        public boolean areContentsTheSame(@NonNull DeviceInfo oldItem, @NonNull DeviceInfo newItem) {
            // Always false, so every device matched by serial ID is rebound on each submit,
            // whatever its other fields hold.
            return false;
        }
    };
    /**
     * Follows the same pattern as DEVICE_INFO_ITEM_CALLBACK: match by serial ID, then rebind every
     * match.
     */
    public static final DiffUtil.ItemCallback<MuseDeviceModel> MUSE_DEVICE_ITEM_CALLBACK = new DiffUtil.ItemCallback<MuseDeviceModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull MuseDeviceModel oldItem, @NonNull MuseDeviceModel newItem) {
            return Objects.equals(oldItem.getDeviceSerialID(), newItem.getDeviceSerialID());
        }

        @Override
        public boolean areContentsTheSame(@NonNull MuseDeviceModel oldItem, @NonNull MuseDeviceModel newItem) {
            return false;
        }
    };
    public static final DiffUtil.ItemCallback<CustomBLEDevice> CUSTOM_BLE_DEVICE_ITEM_CALLBACK = new DiffUtil.ItemCallback<CustomBLEDevice>() {
        @Override
        public boolean areItemsTheSame(@NonNull CustomBLEDevice oldItem, @NonNull CustomBLEDevice newItem) {
            return Objects.equals(oldItem.getDeviceSerialID(), newItem.getDeviceSerialID());
        }

        @Override
        public boolean areContentsTheSame(@NonNull CustomBLEDevice oldItem, @NonNull CustomBLEDevice newItem) {
            // This relies on CustomBLEDevice's own equals. If only Object.equals applies, just the
            // same instance counts as unchanged, so a rebuilt copy rebinds.
            return Objects.equals(oldItem, newItem);
        }
    };
    public static final DiffUtil.ItemCallback<MuseGTagGoalItemModel> GTAG_GOAL_ITEM_MODEL_ITEM_CALLBACK = new DiffUtil.ItemCallback<MuseGTagGoalItemModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull MuseGTagGoalItemModel oldItem, @NonNull MuseGTagGoalItemModel newItem) {
            // A goal's identity is its title and subtitle pair, so changing either one removes the
            // old row and inserts a new one.
            return Objects.equals(oldItem.title, newItem.title)
                    && Objects.equals(oldItem.subtitle, newItem.subtitle);
        }

        @Override
        public boolean areContentsTheSame(@NonNull MuseGTagGoalItemModel oldItem, @NonNull MuseGTagGoalItemModel newItem) {
            // Only selection is compared. For example, two goals with equal title, subtitle and
            // isSelected stay un-rebound even if other fields differ.
            return oldItem.isSelected == newItem.isSelected;
        }
    };
    public static final DiffUtil.ItemCallback<Date> DATE_ITEM_CALLBACK = new DiffUtil.ItemCallback<Date>() {
        @Override
        public boolean areItemsTheSame(@NonNull Date oldItem, @NonNull Date newItem) {
            // Both methods return false, so no date is ever matched and each submit removes every
            // old date and inserts every new one.
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull Date oldItem, @NonNull Date newItem) {
            return false;
        }
    };
    public static final DiffUtil.ItemCallback<GtagPlan> GTAG_PLAN_ITEM_CALLBACK = new DiffUtil.ItemCallback<GtagPlan>() {
        @Override
        public boolean areItemsTheSame(@NonNull GtagPlan oldItem, @NonNull GtagPlan newItem) {

            // Plans are matched by title.
            return Objects.equals(oldItem.title, newItem.title);
        }

        @Override
        public boolean areContentsTheSame(@NonNull GtagPlan oldItem, @NonNull GtagPlan newItem) {

            // The title already matched to reach this call, so in practice the isSelected flag
            // decides whether the row rebinds.
            return Objects.equals(oldItem.title, newItem.title)
                    && oldItem.isSelected == newItem.isSelected;
        }
    };
    public static final DiffUtil.ItemCallback<GtagPlanModel> GTAG_PLAN_MODEL_ITEM_CALLBACK = new DiffUtil.ItemCallback<GtagPlanModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull GtagPlanModel oldItem, @NonNull GtagPlanModel newItem) {

            // Server plan models are matched by planID, with nulls allowed through Objects.equals.
            return Objects.equals(oldItem.planID, newItem.planID);
        }

        @Override
        public boolean areContentsTheSame(@NonNull GtagPlanModel oldItem, @NonNull GtagPlanModel newItem) {

            // Here too, planID equality is already given by areItemsTheSame, leaving isSelected as
            // the deciding field.
            return Objects.equals(oldItem.planID, newItem.planID)
                    && oldItem.isSelected == newItem.isSelected;
        }
    };

    public static final DiffUtil.ItemCallback<FoodLogSimpleFuelScoreJoined> GTAG_FUEL_MEALS_ITEM_CALLBACK = new DiffUtil.ItemCallback<FoodLogSimpleFuelScoreJoined>() {
        @Override
        public boolean areItemsTheSame(@NonNull FoodLogSimpleFuelScoreJoined oldItem, @NonNull FoodLogSimpleFuelScoreJoined newItem) {

            // The log ID sits on the nested foodLogSimple row. foodLogSimple must be non-null on
            // both items, and the new item's logID must be non-null.
            return newItem.foodLogSimple.logID.equals(oldItem.foodLogSimple.logID);
        }

        @Override
        public boolean areContentsTheSame(@NonNull FoodLogSimpleFuelScoreJoined oldItem, @NonNull FoodLogSimpleFuelScoreJoined newItem) {

            // Always false, so a matched meal is rebound on every submit and shows its current
            // data.
            return false;
        }
    };
    public static final DiffUtil.ItemCallback<WeightLog> GTAG_WEIGHT_LOG = new DiffUtil.ItemCallback<WeightLog>() {
        @Override
        public boolean areItemsTheSame(@NonNull WeightLog oldItem, @NonNull WeightLog newItem) {
            // The new item's logId must be non-null because equals is called on it.
            return newItem.logId.equals(oldItem.logId);
        }

        @Override
        public boolean areContentsTheSame(@NonNull WeightLog oldItem, @NonNull WeightLog newItem) {
            // Always false, so a matched weight log rebinds on every submit.
            return false;
        }
    };

    public static final DiffUtil.ItemCallback<SavedShippingAddress> GTAG_ADDRESS_MODEL_ITEM_CALLBACK = new DiffUtil.ItemCallback<SavedShippingAddress>() {
        @Override
        public boolean areItemsTheSame(@NonNull SavedShippingAddress oldItem, @NonNull SavedShippingAddress newItem) {
            // Addresses are matched by addressID, and a null ID on both sides counts as the same
            // address.
            return Objects.equals(oldItem.addressID, newItem.addressID);
        }

        @Override
        public boolean areContentsTheSame(@NonNull SavedShippingAddress oldItem, @NonNull SavedShippingAddress newItem) {
            // Always false, so a matched address rebinds on every submit and shows its edits.
            return false;
        }
    };

    public static final DiffUtil.ItemCallback<FitInterestsResponseModel.Data.Interest> INTEREST_ITEM_CALLBACK = new DiffUtil.ItemCallback<FitInterestsResponseModel.Data.Interest>() {
        @Override
        public boolean areItemsTheSame(@NonNull FitInterestsResponseModel.Data.Interest oldItem, @NonNull FitInterestsResponseModel.Data.Interest newItem) {
            // Always false, so DiffUtil pairs no interests and each submit removes all old rows
            // and inserts all new ones.
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull FitInterestsResponseModel.Data.Interest oldItem, @NonNull FitInterestsResponseModel.Data.Interest newItem) {
            return oldItem.isChecked == newItem.isChecked;
        }
    };


    public static final DiffUtil.ItemCallback<FitSuggestedFollowListResponseModel.Data.User> FOLLOW_USER_ITEM_CALLBACK = new DiffUtil.ItemCallback<FitSuggestedFollowListResponseModel.Data.User>() {
        @Override
        public boolean areItemsTheSame(@NonNull FitSuggestedFollowListResponseModel.Data.User oldItem, @NonNull FitSuggestedFollowListResponseModel.Data.User newItem) {
            // Always false, so every submit replaces all suggested users with remove and insert
            // updates.
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull FitSuggestedFollowListResponseModel.Data.User oldItem, @NonNull FitSuggestedFollowListResponseModel.Data.User newItem) {
            return false;
        }
    };

    public static final DiffUtil.ItemCallback<FitPeopleToInviteResponseModel.Data.NonExistingUser> NON_EXISTING_USER_ITEM_CALLBACK = new DiffUtil.ItemCallback<FitPeopleToInviteResponseModel.Data.NonExistingUser>() {
        @Override
        public boolean areItemsTheSame(@NonNull FitPeopleToInviteResponseModel.Data.NonExistingUser oldItem, @NonNull FitPeopleToInviteResponseModel.Data.NonExistingUser newItem) {
            // Always false, so each submit treats every invitee as a fresh insertion.
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull FitPeopleToInviteResponseModel.Data.NonExistingUser oldItem, @NonNull FitPeopleToInviteResponseModel.Data.NonExistingUser newItem) {
            return false;
        }
    };

    public static final DiffUtil.ItemCallback<FitAddContactsResponseModel.Data.ExistingUser> EXISTING_USER_ITEM_CALLBACK = new DiffUtil.ItemCallback<FitAddContactsResponseModel.Data.ExistingUser>() {
        @Override
        public boolean areItemsTheSame(@NonNull FitAddContactsResponseModel.Data.ExistingUser oldItem, @NonNull FitAddContactsResponseModel.Data.ExistingUser newItem) {
            // Always false, so existing users are never matched across submits.
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull FitAddContactsResponseModel.Data.ExistingUser oldItem, @NonNull FitAddContactsResponseModel.Data.ExistingUser newItem) {
            return false;
        }
    };
    public static final DiffUtil.ItemCallback<File> DIAGNOSTICS_LOG_ITEM_CALLBACK = new DiffUtil.ItemCallback<File>() {
        @Override
        public boolean areItemsTheSame(@NonNull File oldItem, @NonNull File newItem) {
            // Files are matched by getName, which is only the last path segment, so same-named
            // files in different folders count as one item.
            return oldItem.getName().equals(newItem.getName());
        }

        @Override
        public boolean areContentsTheSame(@NonNull File oldItem, @NonNull File newItem) {
            // Always false, so every matched log file rebinds on each submit, for example to show
            // a changed size.
            return false;
        }
    };
    public static final DiffUtil.ItemCallback<RingOrderAddonModel> RING_ORDER_ADDON_MODEL_ITEM_CALLBACK = new DiffUtil.ItemCallback<RingOrderAddonModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull RingOrderAddonModel oldItem, @NonNull RingOrderAddonModel newItem) {
            // Add-ons are matched by addonID, and then always rebound on the next line.
            return Objects.equals(oldItem.addonID, newItem.addonID);
        }

        @Override
        public boolean areContentsTheSame(@NonNull RingOrderAddonModel oldItem, @NonNull RingOrderAddonModel newItem) {
            return false;
        }
    };

    public static final DiffUtil.ItemCallback<RingAddonPlan> RING_ADDON_PLAN_CALLBACK = new DiffUtil.ItemCallback<RingAddonPlan>() {
        @Override
        public boolean areItemsTheSame(@NonNull RingAddonPlan oldItem, @NonNull RingAddonPlan newItem) {
            // Plans are keyed by itemID.
            return Objects.equals(oldItem.itemID, newItem.itemID);
        }

        @Override
        public boolean areContentsTheSame(@NonNull RingAddonPlan oldItem, @NonNull RingAddonPlan newItem) {
            // With itemID already equal, only a flip of isSelected rebinds the plan row.
            return Objects.equals(oldItem.itemID, newItem.itemID)
                    && oldItem.isSelected == newItem.isSelected;
        }
    };

    public static final DiffUtil.ItemCallback<RingOrderExtrasModel> RING_ORDER_EXTRAS_MODEL_ITEM_CALLBACK = new DiffUtil.ItemCallback<RingOrderExtrasModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull RingOrderExtrasModel oldItem, @NonNull RingOrderExtrasModel newItem) {
            // Extras are keyed by addonId, with nulls allowed on both sides.
            return Objects.equals(oldItem.addonId, newItem.addonId);
        }

        @Override
        public boolean areContentsTheSame(@NonNull RingOrderExtrasModel oldItem, @NonNull RingOrderExtrasModel newItem) {
            // This depends on RingOrderExtrasModel's equals. With only identity equality, any new
            // instance rebinds.
            return Objects.equals(oldItem, newItem);
        }
    };

    public static final DiffUtil.ItemCallback<RingOrderProductModel> RING_ORDER_PRODUCT_MODEL_ITEM_CALLBACK = new DiffUtil.ItemCallback<RingOrderProductModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull RingOrderProductModel oldItem, @NonNull RingOrderProductModel newItem) {
            // Products are keyed by productID.
            return Objects.equals(oldItem.productID, newItem.productID);
        }

        @Override
        public boolean areContentsTheSame(@NonNull RingOrderProductModel oldItem, @NonNull RingOrderProductModel newItem) {
            // Content equality uses RingOrderProductModel's own equals, so it is only as
            // fine-grained as that method.
            return Objects.equals(oldItem, newItem);
        }
    };

    public static final DiffUtil.ItemCallback<RingLostModeLogs> RING_LOST_LOCATION_MODEL_ITEM_CALLBACK = new DiffUtil.ItemCallback<RingLostModeLogs>() {
        @Override
        public boolean areItemsTheSame(@NonNull RingLostModeLogs oldItem, @NonNull RingLostModeLogs newItem) {
            // Whole-object equality serves as identity, so any differing field makes a log read as
            // removed and re-inserted rather than changed.
            return Objects.equals(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull RingLostModeLogs oldItem, @NonNull RingLostModeLogs newItem) {
            // This is reached only when equals already held, so it returns true whenever DiffUtil
            // calls it.
            return Objects.equals(oldItem, newItem);
        }
    };

    public static final DiffUtil.ItemCallback<RingBreathingStyleModel> RING_BREATHING_STYLE_MODEL_ITEM_CALLBACK = new DiffUtil.ItemCallback<RingBreathingStyleModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull RingBreathingStyleModel oldItem, @NonNull RingBreathingStyleModel newItem) {
            // As with lost-mode logs, full equality is the identity, so an edited style shows as a
            // remove plus an insert.
            return Objects.equals(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull RingBreathingStyleModel oldItem, @NonNull RingBreathingStyleModel newItem) {
            return Objects.equals(oldItem, newItem);
        }
    };

    public static final DiffUtil.ItemCallback<String> STRING_ITEM_CALLBACK = new DiffUtil.ItemCallback<String>() {
        @Override
        public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            // A string is its own identity, and @NonNull lets equals be called directly.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            // Any string reaching this call already equals its counterpart, so this returns true.
            return Objects.equals(oldItem, newItem);
        }
    };

    public static final DiffUtil.ItemCallback<MuseLinkedDeviceModel> MUSE_DEVICE_LINKED_ITEM_CALLBACK = new DiffUtil.ItemCallback<MuseLinkedDeviceModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull MuseLinkedDeviceModel oldItem, @NonNull MuseLinkedDeviceModel newItem) {
            // Linked devices are matched by serial ID.
            return Objects.equals(oldItem.getDeviceSerialID(), newItem.getDeviceSerialID());
        }

        @Override
        public boolean areContentsTheSame(@NonNull MuseLinkedDeviceModel oldItem, @NonNull MuseLinkedDeviceModel newItem) {
            // Always false, so every linked device that keeps its serial ID rebinds on each
            // submit.
            return false;
        }
    };
}
