/*
 * Holds only public string constants, grouped under inline headings, with no methods and no state.
 * A lookup done through these fields matches on the string value, not on the field name, so
 * renaming a field changes nothing while editing a value changes which entry is matched. Each
 * value differs from every other one here, and case matters, so "currentDeviceType" and
 * "CurrentDeviceType" would be two separate keys.
 */
package com.privanix.musewatch.config;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance carries no
 * fields, which leaves the static constants as the only thing to use.
 */
public class SharedPrefKeys {

    //User Details
    public static final String USER_PREFERENCE = "UserPreference";
    public static final String USER_ID = "UserId";
    public static final String USER_MUSE_ID = "UserMuseId";
    public static final String USER_FIRST_NAME = "UserFirstName";
    public static final String USER_LAST_NAME = "UserLastName";
    public static final String USER_EMAIL = "UserEmail";
    public static final String USER_AUTH_CODE = "UserAuthCode";
    public static final String USER_LANGUAGE = "UserLanguage";
    public static final String USER_PHONE_CODE = "UserPhoneCode";
    public static final String USER_PHONE_NUMBER = "UserPhoneNumber";
    public static final String USER_COUNTRY = "UserCountry";
    public static final String USER_IMAGE = "UserImage";
    public static final String USER_GENDER = "UserGender";
    public static final String USER_DOB = "UserDOB";
    public static final String USER_SIGN_IN_DONE = "UserSignInDone";
    public static final String USER_PHONE_VERIFICATION_DONE = "UserPhoneVerificationDone";
    public static final String APP_SETUP_DONE = "AppSetupDone";

    //Device Details
    public static final String USER_DEVICE_MUSE_ID = "UserDeviceMuseId";
    /**
     * This value starts lower-case unlike its neighbours, so a caller spelling it
     * "CurrentDeviceType" by hand would miss it.
     */
    public static final String CURRENT_DEVICE_TYPE = "currentDeviceType";
    /**
     * This is a separate entry from DEVICE_ID ("DeviceID"), even though the names are alike.
     */
    public static final String CURRENT_DEVICE_ID = "CurrentDeviceID";
    public static final String CURRENT_DEVICE_MAC = "CurrentDeviceMAC";

    public static final String MUSE_WATCH_FIRMWARE_VERSION = "MuseWatchFirmwareVersion";
    public static final String MUSE_GRANDEUR_FIRMWARE_VERSION = "MuseGrandeurFirmwareVersion";


    public static final String USER_LAST_TIME_ZONE = "UserLastTimeZone";
    public static final String WHATS_NEW_VERSION = "WhatsNewVersion";

    // FCM TOKEN
    public static final String FCM_TOKEN = "FcmToken";
    public static final String IS_FCM_TOKEN_UPDATED = "IsFcmTokenUpdated";
    /**
     * The field says SEND but the value says "Sent"; code using this field always gets
     * "IsFcmTokenSentToServer".
     */
    public static final String IS_FCM_TOKEN_SEND_TO_SERVER = "IsFcmTokenSentToServer";
    public static final String IS_LOGIN = "isLogin";
    /**
     * Lower-case "dataSyncedAt" is distinct from RING_DATA_SYNCED_AT ("ringDataSyncedAt"), so the
     * two sync times never overwrite each other.
     */
    public static final String DATA_SYNCED_AT = "dataSyncedAt";
    /**
     * These two values start lower-case ("userHeight", "userWeight"), unlike the "User..." values
     * above them.
     */
    public static final String USER_HEIGHT = "userHeight";
    public static final String USER_WEIGHT = "userWeight";
    public static final String GOAL_GIFT_WALK_TIME = "goalGiftWalkTime";
    public static final String GOAL_GIFT_SLEEP_TIME = "goalGiftSleepTime";
    public static final String APP_UPDATE_DIALOG_TIME = "AppUpdateDialogTime";
    public static final String PERMISSION_WARNING = "PermissionWarning";
    public static final String IS_ICON_CHANGED = "isIconChanged";
    /**
     * The value drops the "IN" of the field name and is upper-case, so only "SLEEP_GOAL_MINUTES"
     * matches.
     */
    public static final String SLEEP_GOAL_IN_MINUTES = "SLEEP_GOAL_MINUTES";
    public static final String SLEEP_SEND_WEEKLY_REPORTS = "SLEEP_SEND_WEEKLY_REPORTS";
    /**
     * The value carries a "temp" start that the field name lacks; a text search for
     * "TIME_CALIBRATION" finds this field but not the stored string "tempTimeCalibration".
     */
    public static final String TIME_CALIBRATION = "tempTimeCalibration";
    public static final String TEMP_DEVICE_MAC_ID = "tempDeviceMacId";
    public static final String TEMP_DEVICE_SERIAL_ID = "tempDeviceSerialId";

    public static final String RING_APP_FIRST_TIME = "RingAppFirstTime";
    public static final String RING_USER_EMAIL = "RingUserEmail";
    //Gtag
    public static final String GTAG_EVENT_NEW_NOTIFICATION = "GtagEventNewNotification";
    public static final String GTAG_EVENT_TAB_OPENED_TIME = "GtagEventTabOpenedTime";
    public static final String GTAG_FASTING_LAST_CHECKED_DATE = "GtagFastingLastCheckedDate";
    public static final String GTAG_FAILED_COUNT = "GtagFailedCount";
    public static final String GTAG_GLUCOSE_NEW_NOTIFICATION = "GtagGlucoseNewNotification";
    public static final String GTAG_GLUCOSE_TAB_OPENED_TIME = "GtagGlucoseTabOpenedTime";

    public static final String GTAG_FUEL_NEW_NOTIFICATION = "GtagFuelNewNotification";

    public static final String GTAG_FUEL_TAB_OPENED_TIME = "GtagFuelTabOpenedTime";

    public static final String GTAG_GOAL = "GtagGoal";
    public static final String GTAG_GOAL_SYNCED_TO_SERVER = "GtagGoalSyncedToServer";
    public static final String GTAG_GOAL_SCREEN = "GtagGoalScreen";



    public static final String DEVICE_ID ="DeviceID";
    public static final String VERSION_CHECKED_AT ="VersionCheckedAt";
    public static final String CLOUD_SYNC_STATUS ="CloudSyncStatus";
    public static final String CALLER_ID_FIRST_TIME ="callerIdFirstTime";
    /**
     * "forceOTA" is the leading part of "forceOTADismissTime", so a prefix match on FORCE_OTA also
     * returns FORCE_OTA_DISMISS_TIME.
     */
    public static final String FORCE_OTA ="forceOTA";
    public static final String DISCOVER_PREFERENCE ="DiscoverPreference";
    public static final String MUSE_WATCH_DISCOVER_SCREEN_VERSION ="MuseWatchDiscoverScreenVersion";
    public static final String MUSE_WATCH_DISCOVER_SCREEN_LAYOUT ="MuseWatchDiscoverScreenLayout";
    /**
     * The values ("cacheDiscoverTotal", "cacheDiscoverProgress") do not follow the field names, so
     * search for the strings when tracing stored entries.
     */
    public static final String IMAGE_DOWNLOAD_TOTAL ="cacheDiscoverTotal";
    public static final String IMAGE_DOWNLOAD_COUNT ="cacheDiscoverProgress";
    public static final String FORCE_OTA_DISMISS_TIME ="forceOTADismissTime";
    public static final String RING_PREFERENCE = "RingImagePreference";
    public static final String RING_IMAGES_KEY = "RingColorImages";
    public static final String RING_IMAGES_DATE = "RingColorImagesDate";
    /**
     * Neither prefix is a leading part of the other, since "RingImage_" and "RingImageT..." differ
     * at the tenth character. A scan for one therefore never returns the other's entries, and
     * RING_PREFERENCE and RING_IMAGES_KEY fall outside both.
     */
    public static final String RING_IMAGES_PREFIX = "RingImage_";
    public static final String RING_IMAGES_THUMB_PREFIX = "RingImageThumb_";
    public static final String LENGTH_UNIT_PREFERENCE = "lengthUnitPreference";
    public static final String WEIGHT_UNIT_PREFERENCE = "weightUnitPreference";
    /**
     * The field names say NOTIF but the values say "Noti", so search for "RingNoti" to find all
     * four.
     */
    public static final String RING_NOTIF_HR_TIME = "RingNotiHeartTime";
    public static final String RING_NOTIF_SPO2_TIME = "RingNotiSpo2Time";
    public static final String RING_NOTIF_TEMPR_TIME = "RingNotiTemprTime";
    public static final String RING_NOTIF_Readiness_TIME = "RingNotiReadinessTime";

    public static final String  HEALTH_CONNECT_PERMISSION = "HealthConnectPermission";
    /**
     * The values add "Timezone" ("secondaryTimezoneCountry" and so on), which the field names
     * leave out.
     */
    public static final String  SECONDARY_COUNTRY = "secondaryTimezoneCountry";
    public static final String  SECONDARY_GMT = "secondaryTimezoneGmt";
    public static final String  SECONDARY_GMT_OFFSET = "secondaryTimezoneOffset";
    public static final String  RING_DATA_SYNCED_AT = "ringDataSyncedAt";
    public static final String RING_HOME_CARD_ORDER ="RingHomeCardOrder";
}
