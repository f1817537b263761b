/*
 * Static helpers that turn the ring's order, size, colour, breathing, measurement and finger enums
 * into display text, drawables, colours and device bytes, and parse device bytes and stored
 * strings back into those enums. A second group builds default vital baselines and tests single
 * readings or VitalSummary averages against a baseline average plus or minus its bound. A third
 * group formats durations, strain, pace and coordinates and renders progress layouts into bitmaps.
 * Shared state is limited to the public non-final static fields, the RoomRepository singleton read
 * for the user's gender and age, the private ring image preferences, and resources reached through
 * a Context. Several methods feed others: the blood pressure level drives its drawable and colour,
 * the baseline bound helpers feed formatBaseline, and the plain size, colour and variant names
 * feed their HTML-formatted versions.
 */
package com.privanix.musewatch.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.enums.ring.DataCalibrationStatus;
import com.privanix.musewatch.enums.ring.FingerPreference;
import com.privanix.musewatch.enums.ring.GuidedBreathingPattern;
import com.privanix.musewatch.enums.ring.IndiegogoOrderPerks;
import com.privanix.musewatch.enums.ring.RTMErrorStatus;
import com.privanix.musewatch.enums.ring.RealTimeMeasurementStatus;
import com.privanix.musewatch.enums.ring.RingCalibrationStatus;
import com.privanix.musewatch.enums.ring.RingColor;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.enums.ring.RingOrderStatus;
import com.privanix.musewatch.enums.ring.RingSize;
import com.privanix.musewatch.enums.ring.RingVariant;
import com.privanix.musewatch.enums.ring.RingWidgetType;
import com.privanix.musewatch.enums.ring.RingWorkoutType;
import com.privanix.musewatch.enums.ring.SleepStage;
import com.privanix.musewatch.enums.ring.VitalMeasureTypes;
import com.privanix.musewatch.enums.ring.VitalMeasurementStatus;
import com.privanix.musewatch.enums.ring.health.BloodPressureLevel;
import com.privanix.musewatch.enums.ring.health.EventType;
import com.privanix.musewatch.enums.ring.health.HRVMeasurementType;
import com.privanix.musewatch.enums.ring.home.ExerciseModeType;
import com.privanix.musewatch.enums.ring.home.RingHomeCardTypes;
import com.privanix.musewatch.models.ring.RingListModel;
import com.privanix.musewatch.models.ring.RingOrderItemModel;
import com.privanix.musewatch.models.ring.health.VitalMeasurementStatusModel;
import com.privanix.musewatch.models.ring.health.VitalModel;
import com.privanix.musewatch.models.ring.health.VitalSummary;
import com.privanix.musewatch.models.ring.home.RingBreathingStyleModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.health.GuidedBreathingSessionEntity;
import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.RingActivityEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepEventEntity;
import com.privanix.musewatch.room.entity.ring.mediatordata.BaselineData;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

import me.sudodios.stepprogressbar.StepProgressBar;

/**
 * Holds only static members, so callers use it without an instance; the public static fields below
 * are not final and are shared by every caller in the process, so a change made anywhere is seen
 * everywhere.
 */
public class RingUtils {

    public static String imageBaseUrl = "https://ring-images.example/ringImages/";
    /**
     * Minimum sync intervals per session kind, kept as plain ints with no unit attached, so every
     * caller must agree on the unit.
     */
    public static int MIN_REAL_TIME_HRV_SYNC_INTERVAL = 8;
    public static int MIN_GUIDED_BREATHING_SYNC_INTERVAL = 1;
    public static int MIN_EXERCISE_SYNC_INTERVAL = 4;
    /**
     * SLEEP_HEART_RATE_INTERVAL is 120, while every other sleep interval and every standard
     * interval below is 300.
     */
    public static int SLEEP_HEART_RATE_INTERVAL = 120;
    public static int SLEEP_SPO2_RATE_INTERVAL = 300;
    public static int SLEEP_RESPIRATORY_RATE_INTERVAL = 300;
    public static int SLEEP_HRV_INTERVAL = 300;
    public static int SLEEP_SHORT_HRV_INTERVAL = 300;
    public static int SLEEP_SKIN_TEMPERATURE_INTERVAL = 300;
    public static int STANDARD_HEART_RATE_INTERVAL = 300;
    public static int STANDARD_SPO2_RATE_INTERVAL = 300;
    public static int STANDARD_RESPIRATORY_RATE_INTERVAL = 300;
    public static int STANDARD_HRV_INTERVAL = 300;
    public static int STANDARD_SHORT_HRV_INTERVAL = 300;
    public static int STANDARD_SKIN_TEMPERATURE_INTERVAL = 300;
    public static int HEART_RATE_RECOVERY_DURATION = 60;
    /**
     * Stress levels are ordered ints from 1 to 3, so a higher number means a higher level and
     * plain comparisons between them work.
     */
    public static int LOW_STRESS_LEVEL = 1;
    public static int MEDIUM_STRESS_LEVEL = 2;
    public static int HIGH_STRESS_LEVEL = 3;
    /**
     * isValidExerciseEntity compares a session's length against MIN_EXERCISE_TIME with >=;
     * MAX_EXERCISE_TIME is the upper counterpart at 3600.
     */
    public static int MIN_EXERCISE_TIME = 60;
    public static int MAX_EXERCISE_TIME = 3600;
    /**
     * isValidGuidedBreathingEntity compares against this with a strict >, so a session of exactly
     * 120 does not count as valid.
     */
    public static int MIN_GUIDED_BREATHING_SESSION = 120;

    /**
     * Placeholder texts for missing values, two dashes for scores and one for vitals; the signed
     * and span duration formatters return the same two-dash text for spans under 60 seconds.
     */
    public static String EMPTY_SCORE = "--";
    public static String EMPTY_VITAL = "-";

    /**
     * Built with double-brace initialisation, which creates an anonymous ArrayList subclass; the
     * list is mutable and shared, so adding to it changes it for every caller. GOLD_MATERIAL is
     * its only entry and getRingColor displays it as "Gold", the same text as GOLD.
     */
    public static ArrayList<RingColor> GOLD_18K_COLORS = new ArrayList<RingColor>() {{
        add(RingColor.GOLD_MATERIAL);
    }};

    /**
     * Four single-tone colours grouped under the titanium name; like the other lists it can be
     * changed by any caller.
     */
    public static ArrayList<RingColor> ALL_TITANIUM_COLORS = new ArrayList<RingColor>() {{
        add(RingColor.GOLD);
        add(RingColor.SILVER);
        add(RingColor.ROSE_GOLD);
        add(RingColor.BLACK);
    }};

    /**
     * Eight colours, seven of them two-tone; ALL_BLACK sits with them although its display text
     * names a single tone.
     */
    public static ArrayList<RingColor> TITANIUM_CERAMIC_COLORS = new ArrayList<RingColor>() {{
        add(RingColor.SILVER_BLACK);
        add(RingColor.SILVER_WHITE);

        add(RingColor.ALL_BLACK);

        add(RingColor.ROSE_GOLD_WHITE);
        add(RingColor.ROSE_GOLD_BLACK);

        add(RingColor.GOLD_WHITE);
        add(RingColor.GOLD_BLACK);

        add(RingColor.BLACK_WHITE);
    }};

    /**
     * Maps each perk constant to its display name through a chain of identity checks.
     * EARLY_BIRD_SPECIAL_2X and EARLY_BIRD_SPECIAL___2X are separate constants whose names differ
     * only in the case of the x.
     */
    public static String getRingNameFromOrderPerk(IndiegogoOrderPerks orderPerk) {
        if (orderPerk == IndiegogoOrderPerks.SUPER_BACKER_18K_GOLD_SPECIAL) {
            return "Super Backer 18k Gold Special";
        } else if (orderPerk == IndiegogoOrderPerks.EARLY_BIRD_18K_GOLD_SPECIAL) {
            return "Early Bird 18K Gold Special";
        } else if (orderPerk == IndiegogoOrderPerks.EARLY_BIRD_SPECIAL) {
            return "Early Bird Special";
        } else if (orderPerk == IndiegogoOrderPerks.EARLY_BIRD_SPECIAL_2X) {
            return "Early Bird Special 2X";
        } else if (orderPerk == IndiegogoOrderPerks.SUPER_BACKER_ADD_1X_RING_ONE) {
            return "Super Backer Add 1X Ring One";
        } else if (orderPerk == IndiegogoOrderPerks.SUPER_BACKER_ADD_2X_RING_ONE) {
            return "Super Backer Add 2X Ring One";
        } else if (orderPerk == IndiegogoOrderPerks.SUPER_BACKER_ADD_3X_RING_ONE) {
            return "Super Backer Add 3X Ring One";
        } else if (orderPerk == IndiegogoOrderPerks.BACKER_SPECIAL) {
            return "Backer Special";
        } else if (orderPerk == IndiegogoOrderPerks.SUPER_BACKER_SPECIAL) {
            return "Super Backer Special";
        } else if (orderPerk == IndiegogoOrderPerks.SUPER_BACKER_SPECIAL_EXTENDED) {
            return "Super Backer Special Extended";
        } else if (orderPerk == IndiegogoOrderPerks.EARLY_BIRD_ADD_1X_RING_ONE) {
            return "Early Bird Add 1x RingOne";
        } else if (orderPerk == IndiegogoOrderPerks.EARLY_BACKER_SPECIAL) {
            return "Early Backer Special";
        } else if (orderPerk == IndiegogoOrderPerks.EARLY_BACKER_ADD_1X_RING_ONE) {
            return "Early Backer Add 1x RingOne";
        } else if (orderPerk == IndiegogoOrderPerks.BACKER_SPECIAL_ADD_1X_RING_ONE) {
            return "Backer Special Add 1x RingOne";
        } else if (orderPerk == IndiegogoOrderPerks.EARLY_BIRD_ADD_2X_RING_ONE) {
            return "Early Bird Add 2x RingOne";
        } else if (orderPerk == IndiegogoOrderPerks.EARLY_BACKER_ADD_2X_RING_ONE) {
            return "Early Backer Add 2x RingOne";
        } else if (orderPerk == IndiegogoOrderPerks.BACKER_SPECIAL_ADD_2X_RING_ONE) {
            return "Backer Special Add 2x RingOne";
        } else if (orderPerk == IndiegogoOrderPerks.UPGRADE_1_RING_ONE_TO_18K_GOLD) {
            return "Upgrade RingOne 18K Gold";
        } else if (orderPerk == IndiegogoOrderPerks.EARLY_BIRD_ADD_3X_RING_ONE) {
            return "Early Bird Add 3x RingOne";
        } else if (orderPerk == IndiegogoOrderPerks.BACKER_SPECIAL_ADD_3X_RING_ONE) {
            return "Backer Special Add 3x RingOne";
        } else if (orderPerk == IndiegogoOrderPerks.EARLY_BIRD_SPECIAL_4X) {
            return "Early Bird Special 4x";
        } else if (orderPerk == IndiegogoOrderPerks.EARLY_BIRD_SPECIAL___2X) {
            return "Early Bird Special 2x";
        } else if (orderPerk == IndiegogoOrderPerks.INDIA_LAUNCH_ADD_1X_RING_ONE) {
            return "India Launch Add 1x Ring One";
        } else if (orderPerk == IndiegogoOrderPerks.INDIA_LAUNCH_ADD_2X_RING_ONE) {
            return "India Launch Add 2x Ring_one";
        } else if (orderPerk == IndiegogoOrderPerks.INDIA_LAUNCH_EXCLUSIVE) {
            return "India Launch Exclusive";
        } else if (orderPerk == IndiegogoOrderPerks.INDIA_LAUNCH_SPECIAL) {
            return "India Launch Special";
        } else if (orderPerk == IndiegogoOrderPerks.SUPER_BACKER_SPECIAL_LAST_CALL) {
            return "Super Backer Special Last Call";
        } else if (orderPerk == IndiegogoOrderPerks.YANKO_DESIGN_SPECIAL_PERK___2X) {
            return "Yanko Design Special Perk 2x";
        } else if (orderPerk == IndiegogoOrderPerks.INDIEGOGO_SPECIAL_EXTENDED_2X) {
            return "Indiegogo Special Extended 2x";
        } else if (orderPerk == IndiegogoOrderPerks.BACKER_SPECIAL___2X) {
            return "Backer Special 2x";
        } else if (orderPerk == IndiegogoOrderPerks.INDIEGOGO_SPECIAL___2X) {
            return "Indiegogo Special 2x";
        } else if (orderPerk == IndiegogoOrderPerks.RING_ONE___PAIR_OF_TWO) {
            return "Ring One Pair Of Two";
        } else if (orderPerk == IndiegogoOrderPerks.IGG_DROP_SPECIAL) {
            return "Igg Drop Special";
        } else if (orderPerk == IndiegogoOrderPerks.IGG_DROP_SPECIAL___2X) {
            return "Igg Drop Special 2x";
        } else if (orderPerk == IndiegogoOrderPerks.IGG_SPECIAL) {
            return "Igg Special";
        } else if (orderPerk == IndiegogoOrderPerks.IGG_SPECIAL___2X) {
            return "Igg Special 2x";
        } else if (orderPerk == IndiegogoOrderPerks.BACKER_SPECIAL_EXTENDED) {
            return "Backer Special Extended";
        } else if (orderPerk == IndiegogoOrderPerks.IGG_18K_GOLD_SPECIAL) {
            return "Igg 18k Gold Special";
        } else if (orderPerk == IndiegogoOrderPerks.SUPER_BACKER_EXCLUSIVE) {
            return "Super Backer Exclusive";
        } else if (orderPerk == IndiegogoOrderPerks.INDIA_LAUNCH___SUPERINVITE) {
            return "India Launch Superinvite";
        } else if (orderPerk == IndiegogoOrderPerks.INDIA_LAUNCH___BACKER) {
            return "India Launch Backer";
        } else if (orderPerk == IndiegogoOrderPerks.INDIA_LAUNCH___EARLY_BACKER) {
            return "India Launch Early Backer";
        } else if (orderPerk == IndiegogoOrderPerks.INDIA_LAUNCH___18K_GOLD) {
            return "India Launch 18k Gold";
        } else if (orderPerk == IndiegogoOrderPerks.RING_ONE___IGG_SPECIAL__2X) {
            return "Ring One Igg Special 2x";
        } else if (orderPerk == IndiegogoOrderPerks.RING_ONE___IGG_SPECIAL) {
            return "Ring One Igg Special";
        } else if (orderPerk == IndiegogoOrderPerks.RING_ONE_HOLIDAY_SPECIAL___2X) {
            return "Ring One Holiday Special 2x";
        } else {
            // Null and every perk not listed above fall through to this generic backer label, so
            // the caller always gets a non-null name.
            return "Muse Backer";
        }
    }

    /**
     * PLACED shares the awaiting-size text, both refund states share one label, and null or
     * unlisted statuses get a placeholder sentence. getOrderStatus gives the same labels but can
     * swap in the delivery status text for locked orders.
     */
    public static String getRingOrderStatusFromOrderDetails(RingOrderStatus status) {
        if (status == RingOrderStatus.DELIVERED) {
            return "Delivered";
        } else if (status == RingOrderStatus.REFUNDED_ON_INDIEGOGO || status == RingOrderStatus.REFUNDED) {
            return "Refunded";
        } else if (status == RingOrderStatus.AWAITING_SIZE_CONFIRMATION || status == RingOrderStatus.PLACED) {
            return "Awaiting Size Confirmation";
        } else if (status == RingOrderStatus.ORDER_LOCKED) {
            return "Order Locked";
        } else if (status == RingOrderStatus.PREPARING_TO_SHIP) {
            return "Preparing";
        } else if (status == RingOrderStatus.SHIPPED) {
            return "Shipped";
        } else {
            return "Order status yet to be fixed";
        }
    }

    /**
     * An unselected ring size wins over every order status, so a locked order with no size still
     * shows the action style. Locked, shipped and delivered orders get the locked style, and the
     * rest, refunded included, get the stroke style. ringListModel must not be null because its
     * size is read first.
     */
    public static int getRingEditButtonStatus(RingListModel ringListModel, RingOrderStatus ringOrderStatusEnum) {
        if (ringListModel.ringSize == RingSize.NOT_SELECTED) {
            return R.drawable.button_ring_action_button;
        } else if (ringOrderStatusEnum == RingOrderStatus.ORDER_LOCKED || ringOrderStatusEnum == RingOrderStatus.SHIPPED || ringOrderStatusEnum == RingOrderStatus.DELIVERED) {
            return R.drawable.button_ring_locked_action_button;
        } else {
            return R.drawable.button_ring_selected_action_button_stroke;
        }
    }

    /**
     * Checked in the same order as getRingEditButtonStatus: an unselected size gives "Select"
     * whatever the status. PREPARING_TO_SHIP, PLACED, awaiting size and null all fall to "Edit".
     */
    public static String getRingEditButtonText(RingListModel ringListModel, RingOrderStatus ringOrderStatusEnum) {
        if (ringListModel.ringSize == RingSize.NOT_SELECTED) {
            return "Select";
        } else if (ringOrderStatusEnum == RingOrderStatus.DELIVERED) {
            return "Delivered";
        } else if (ringOrderStatusEnum == RingOrderStatus.REFUNDED_ON_INDIEGOGO || ringOrderStatusEnum == RingOrderStatus.REFUNDED) {
            return "Refunded";
        } else if (ringOrderStatusEnum == RingOrderStatus.ORDER_LOCKED) {
            return "Locked";
        } else if (ringOrderStatusEnum == RingOrderStatus.SHIPPED) {
            return "Shipped";
        } else {
            return "Edit";
        }
    }

    /**
     * Text colour resource paired with getRingEditButtonStatus: black for an unselected size, grey
     * for locked, and white otherwise, so shipped and delivered also read white.
     */
    public static int getRingEditButtonTextColor(RingListModel ringListModel, RingOrderStatus ringOrderStatusEnum) {
        if (ringListModel.ringSize == RingSize.NOT_SELECTED) {
            return R.color.black;
        } else if (ringOrderStatusEnum == RingOrderStatus.ORDER_LOCKED) {
            return R.color.ring_grey_image_bg;
        } else {
            return R.color.white;
        }
    }

    /**
     * Delivered, shipped and locked form the green group; every other status, null included, is
     * yellow. getRingOrderStatusBackgroundColor uses the same grouping for its drawable, so the
     * two must be changed together.
     */
    public static int getRingOrderStatusColor(RingOrderStatus status) {
        if (status == RingOrderStatus.DELIVERED || status == RingOrderStatus.SHIPPED || status == RingOrderStatus.ORDER_LOCKED) {
            return R.color.ring_order_status_green_color;
        } else {
            return R.color.ring_order_status_yellow_color;
        }
    }

    public static int getRingOrderStatusBackgroundColor(RingOrderStatus status) {
        if (status == RingOrderStatus.DELIVERED || status == RingOrderStatus.SHIPPED || status == RingOrderStatus.ORDER_LOCKED) {
            return R.drawable.background_ring_order_status_green;
        } else {
            return R.drawable.background_ring_order_status_yellow;
        }
    }


    /**
     * Returns a parsed colour int, not a resource id. A null order or null contentColor gives grey
     * at once; a non-empty contentColor that parses wins; an empty one, or one that makes
     * Color.parseColor throw, falls to the status group colours below.
     */
    public static int getStatusTextColor(RingOrderItemModel order) {
        if (order == null || order.contentColor == null) return Color.parseColor("#9b9b9b");
        else {
            if (!order.contentColor.isEmpty()) {
                try {
                    return Color.parseColor(order.contentColor);
                } catch (Exception e) {
                    // The parse failure is only logged, so a malformed colour string falls back to
                    // the status colour instead of ending the call with an exception.
                    Log.d("Exce", e.toString());
                }
            }
        }
        // order is non-null here because the null case returned earlier.
        if (order.orderStatus == RingOrderStatus.DELIVERED || order.orderStatus == RingOrderStatus.SHIPPED || order.orderStatus == RingOrderStatus.ORDER_LOCKED) {
            return Color.parseColor("#2AFD4F");
        } else {
            return Color.parseColor("#FFB541");
        }
    }

    /**
     * Same decision order as getStatusTextColor, but the grey and contentColor results go through
     * adjustAlpha at 0.84, so an opaque colour ends with alpha round(255 * 0.84) = 214.
     */
    public static int getStatusBackgroundColor(RingOrderItemModel order) {
        if (order == null || order.contentColor == null) {
            return adjustAlpha(Color.parseColor("#9b9b9b"), 0.84f);
        } else {
            if (!order.contentColor.isEmpty()) {
                try {
                    return adjustAlpha(Color.parseColor(order.contentColor), 0.84f);
                } catch (Exception e) {
                    Log.d("Exce", e.toString());
                }
            }
        }

        // These status fallbacks skip adjustAlpha; their eight-digit strings use the #AARRGGBB
        // form that Color.parseColor accepts, so the alpha is fixed in the string itself.
        if (order.orderStatus == RingOrderStatus.DELIVERED || order.orderStatus == RingOrderStatus.SHIPPED || order.orderStatus == RingOrderStatus.ORDER_LOCKED) {
            return Color.parseColor("#292AFD4F");
        } else {
            return Color.parseColor("#29FFD443");
        }
    }

    /**
     * Scales only the alpha channel and keeps red, green and blue. Example: alpha 200 with factor
     * 0.5 gives round(100.0) = 100; a factor of 0 makes the colour fully transparent.
     */
    public static int adjustAlpha(@ColorInt int color, @FloatRange(from = 0f, to = 1f) float factor) {
        int alpha = Math.round(Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Same labels as getRingOrderStatusFromOrderDetails except for locked orders, where a
     * non-empty deliveryStatus replaces "Order Locked". mOrder must not be null.
     */
    public static String getOrderStatus(RingOrderItemModel mOrder) {
        if (mOrder.orderStatus == RingOrderStatus.DELIVERED) {
            return "Delivered";
        } else if (mOrder.orderStatus == RingOrderStatus.REFUNDED_ON_INDIEGOGO || mOrder.orderStatus == RingOrderStatus.REFUNDED) {
            return "Refunded";
        } else if (mOrder.orderStatus == RingOrderStatus.AWAITING_SIZE_CONFIRMATION || mOrder.orderStatus == RingOrderStatus.PLACED) {
            return "Awaiting Size Confirmation";
        } else if (mOrder.orderStatus == RingOrderStatus.ORDER_LOCKED) {
            if (mOrder.deliveryStatus == null || mOrder.deliveryStatus.isEmpty()) return "Order Locked";
            return mOrder.deliveryStatus;
        } else if (mOrder.orderStatus == RingOrderStatus.PREPARING_TO_SHIP) {
            return "Preparing";
        } else if (mOrder.orderStatus == RingOrderStatus.SHIPPED) {
            return "Shipped";
        } else {
            return "Order status yet to be fixed";
        }
    }

    /**
     * NOT_SELECTED, null and any unlisted size all read "Not selected";
     * getRingSizeFromStringToEnum parses these exact strings back.
     */
    public static String getRingSize(RingSize size) {
        if (size == RingSize.NOT_SELECTED) {

            return "Not selected";
        } else if (size == RingSize.SIZE_6) {

            return "Size 6";
        } else if (size == RingSize.SIZE_7) {

            return "Size 7";
        } else if (size == RingSize.SIZE_8) {

            return "Size 8";
        } else if (size == RingSize.SIZE_9) {

            return "Size 9";
        } else if (size == RingSize.SIZE_10) {

            return "Size 10";
        } else if (size == RingSize.SIZE_11) {
            return "Size 11";
        } else if (size == RingSize.SIZE_12) {
            return "Size 12";
        } else if (size == RingSize.SIZE_13) {
            return "Size 13";
        } else if (size == RingSize.SIZE_14) {

            return "Size 14";
        } else if (size == RingSize.SIZE_15) {
            return "Size 15";
        } else {
            return "Not selected";
        }

    }

    /**
     * NOT_SELECTED, null and unlisted variants read "Not selected"; getFormattedRingVariant wraps
     * this text for display.
     */
    public static String getRingVariant(RingVariant variant) {
        if (variant == RingVariant.NOT_SELECTED) {

            return "Not selected";
        } else if (variant == RingVariant.ALL_TITANIUM) {


            return "All Titanium edition";
        } else if (variant == RingVariant.SOLID_GOLD_18K) {

            return "18K Solid Gold";
        } else if (variant == RingVariant.TITANIUM_CERAMIC) {

            return "Titanium/Ceramic";
        } else {
            return "Not selected";

        }

    }

    /**
     * GOLD and GOLD_MATERIAL both give "Gold", so the text alone cannot tell them apart;
     * NOT_SELECTED, null and unlisted colours read "Not selected".
     */
    public static String getRingColor(RingColor color) {
        if (color == RingColor.NOT_SELECTED) {
            return "Not selected";
        } else if (color == RingColor.BLACK) {

            return "Black";
        } else if (color == RingColor.BLACK_WHITE) {

            return "Black White";
        } else if (color == RingColor.ALL_BLACK) {

            return "All Black";
        } else if (color == RingColor.GOLD) {

            return "Gold";
        } else if (color == RingColor.GOLD_BLACK) {


            return "Gold Black";
        } else if (color == RingColor.GOLD_WHITE) {

            return "Gold White";
        } else if (color == RingColor.GOLD_MATERIAL) {

            return "Gold";
        } else if (color == RingColor.ROSE_GOLD) {


            return "Rose Gold";
        } else if (color == RingColor.ROSE_GOLD_BLACK) {


            return "Rose Gold Black";
        } else if (color == RingColor.ROSE_GOLD_WHITE) {

            return "Rose Gold White";
        } else if (color == RingColor.SILVER) {

            return "Silver";
        } else if (color == RingColor.SILVER_WHITE) {


            return "Silver White";
        } else if (color == RingColor.SILVER_BLACK) {


            return "Silver Black";
        } else {
            return "Not selected";
        }

    }

    /**
     * Inverse of getRingSize. The match is exact and case-sensitive, so "size 6" or " Size 6"
     * yields NOT_SELECTED, and a null argument throws NullPointerException because equals is
     * called on it.
     */
    public static RingSize getRingSizeFromStringToEnum(String ringSize){
        if (ringSize.equals("Not selected")) {
            return RingSize.NOT_SELECTED;
        } else if (ringSize.equals("Size 6")) {
            return RingSize.SIZE_6;
        } else if (ringSize.equals("Size 7")) {
            return RingSize.SIZE_7;
        } else if (ringSize.equals("Size 8")) {
            return RingSize.SIZE_8;
        } else if (ringSize.equals("Size 9")) {
            return RingSize.SIZE_9;
        } else if (ringSize.equals("Size 10")) {
            return RingSize.SIZE_10;
        } else if (ringSize.equals("Size 11")) {
            return RingSize.SIZE_11;
        } else if (ringSize.equals("Size 12")) {
            return RingSize.SIZE_12;
        } else if (ringSize.equals("Size 13")) {
            return RingSize.SIZE_13;
        } else if (ringSize.equals("Size 14")) {
            return RingSize.SIZE_14;
        } else if (ringSize.equals("Size 15")) {
            return RingSize.SIZE_15;
        } else {
            return RingSize.NOT_SELECTED;
        }
    }

    /**
     * Gives the same texts as getRingSize for sizes 6 to 15; NOT_SELECTED and null land in the
     * else branch.
     */
    public static String ringSizeDetailsName(RingSize ringSize) {
        if (ringSize == RingSize.SIZE_6) {
            return "Size 6";
        } else if (ringSize == RingSize.SIZE_7) {
            return "Size 7";
        } else if (ringSize == RingSize.SIZE_8) {
            return "Size 8";
        } else if (ringSize == RingSize.SIZE_9) {
            return "Size 9";
        } else if (ringSize == RingSize.SIZE_10) {
            return "Size 10";
        } else if (ringSize == RingSize.SIZE_11) {
            return "Size 11";
        } else if (ringSize == RingSize.SIZE_12) {
            return "Size 12";
        } else if (ringSize == RingSize.SIZE_13) {
            return "Size 13";
        } else if (ringSize == RingSize.SIZE_14) {
            return "Size 14";
        } else if (ringSize == RingSize.SIZE_15) {
            return "Size 15";
        } else {
            ringSize = RingSize.NOT_SELECTED;
            return "Not selected";
        }
    }

    /**
     * Diameter label for each size, growing from 16.2mm at size 6 to 23.7mm at size 15;
     * NOT_SELECTED and null get the size 15 label as the fallback.
     */
    public static String ringSizeDetailsSize(RingSize ringSize) {
        if (ringSize == RingSize.SIZE_6) {
            return "16.2mm";
        } else if (ringSize == RingSize.SIZE_7) {
            return "16.8mm";
        } else if (ringSize == RingSize.SIZE_8) {
            return "17.5mm";
        } else if (ringSize == RingSize.SIZE_9) {
            return "18.4mm";
        } else if (ringSize == RingSize.SIZE_10) {
            return "19.5mm";
        } else if (ringSize == RingSize.SIZE_11) {
            return "20mm";
        } else if (ringSize == RingSize.SIZE_12) {
            return "21.3mm";
        } else if (ringSize == RingSize.SIZE_13) {
            return "22mm";
        } else if (ringSize == RingSize.SIZE_14) {
            return "22.5mm";
        } else if (ringSize == RingSize.SIZE_15) {
            return "23.7mm";
        } else {
            ringSize = RingSize.NOT_SELECTED;
            return "23.7mm";
        }
    }

    /**
     * Returns a pixel margin from the sdp dimension resources that shrinks as the ring grows: size
     * 6 uses _10sdp, each size up drops one step, and size 15 uses _1sdp. NOT_SELECTED, null and
     * unlisted sizes also get _1sdp. The int pixel size is widened to float on return.
     */
    public static float ringSizeMargins(RingSize ringSize, Context context) {
        if (ringSize == RingSize.SIZE_6) {
            return context.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._10sdp);
        } else if (ringSize == RingSize.SIZE_7) {
            return context.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._9sdp);
        } else if (ringSize == RingSize.SIZE_8) {
            return context.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._8sdp);
        } else if (ringSize == RingSize.SIZE_9) {
            return context.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._7sdp);
        } else if (ringSize == RingSize.SIZE_10) {
            return context.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._6sdp);
        } else if (ringSize == RingSize.SIZE_11) {
            return context.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._5sdp);
        } else if (ringSize == RingSize.SIZE_12) {
            return context.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._4sdp);
        } else if (ringSize == RingSize.SIZE_13) {
            return context.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._3sdp);
        } else if (ringSize == RingSize.SIZE_14) {
            return context.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._2sdp);
        } else if (ringSize == RingSize.SIZE_15) {
            return context.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._1sdp);
        } else if (ringSize == RingSize.NOT_SELECTED) {
            ringSize = RingSize.NOT_SELECTED;
            return context.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._1sdp);
        } else {
            return context.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._1sdp);
        }
    }

    /**
     * WIDE uses _240sdp, PROGRESS _100sdp, and every other type, null included, _120sdp.
     */
    public static float getWidgetWidth(Context context, RingWidgetType widgetType) {
        if (widgetType == RingWidgetType.WIDE) {
            return context.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._240sdp);
        } else if (widgetType == RingWidgetType.PROGRESS) {
            return context.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._100sdp);
        } else {
            return context.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._120sdp);
        }
    }

    /**
     * Unselected values stay plain text, while chosen ones are wrapped in a bold font tag with a
     * fixed colour before Html.fromHtml turns the markup into spans; the colour and variant
     * versions below follow the same rule.
     */
    public static Spanned getFormattedRingSize(RingSize size) {
        if (size == RingSize.NOT_SELECTED) {
            return Html.fromHtml("Not selected");
        } else {
            return Html.fromHtml("<font color=#2afd4f><b>" + getRingSize(size) + "</b></font>");
        }
    }

    /**
     * Only NOT_SELECTED takes the plain path, so a null colour is wrapped and shown as highlighted
     * "Not selected" text taken from getRingColor.
     */
    public static Spanned getFormattedRingColor(RingColor color) {
        if (color == RingColor.NOT_SELECTED) {
            return Html.fromHtml("Not selected");
        } else {
            return Html.fromHtml("<font color=#2afd4f><b>" + getRingColor(color) + "</b></font>");
        }

    }

    /**
     * As with colours, a null variant is not NOT_SELECTED and so shows as highlighted "Not
     * selected".
     */
    public static Spanned getFormattedRingVariant(RingVariant variant) {
        if (variant == RingVariant.NOT_SELECTED) {
            return Html.fromHtml("Not selected");
        } else {

            return Html.fromHtml("<font color=#2afd4f><b>" + getRingVariant(variant) + "</b></font>");
        }
    }

    /**
     * Builds a spaced, capitalised name from the enum's toString text. Example: ALL_TITANIUM
     * becomes "all titanium", then " All", then " All - " before the last word, and finally " All
     * -  Titanium"; the result starts with a space and the last word always follows " - ". A
     * single-word name gives " -  Word", and a null variant throws on toString.
     */
    public static String getRingVariantName(RingVariant variant) {
        String str = variant.toString().toLowerCase(Locale.ROOT);

        if (str.contains("_")) {
            str = str.replace("_", " ");
        }

        // Consecutive underscores would leave an empty word here, and capitalizeFirst throws on an
        // empty string.
        String[] words = str.split(" ");
        String finalStr = "";
        for (int i = 0; i < words.length; i++) {
            if (i == words.length - 1) {
                finalStr = finalStr + " - ";
            }
            finalStr = finalStr + " " + capitalizeFirst(words[i]);
        }
        return finalStr;
    }

    /**
     * Looks up a stored image address in the private "RingImagePreference" file under
     * "RingImageThumb_" followed by the colour's toString text. A missing or empty entry returns a
     * fixed default image address, so the caller never receives an empty string.
     */
    public static String getRingImage(RingColor color, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("RingImagePreference", Context.MODE_PRIVATE);
        String ringImage = sharedPreferences.getString("RingImageThumb_" + color, "");
        if (ringImage.isEmpty()) {
            return "https://ring-images.example/ringImages/titanium_ceramic/Titanium_Ceramic_Silver_Black_compress.webp";
        } else return ringImage;
    }

    /**
     * Upper-cases only the first character and leaves the rest; an empty string throws
     * ArrayIndexOutOfBoundsException at c[0], and null throws NullPointerException.
     */
    public static String capitalizeFirst(String s) {
        char[] c = s.toCharArray();
        c[0] = Character.toUpperCase(c[0]);
        return String.valueOf(c);
    }

    /**
     * ModeFive and null both map to 4. getRingGuidedPattern reverses this mapping, and
     * getRingBreathingModeNumber returns the same numbers.
     */
    public static int getRingGuidedPatternInt(GuidedBreathingPattern guidedBreathingPattern) {
        if (guidedBreathingPattern == GuidedBreathingPattern.ModeOne_4_4_4_0) {
            return 0;
        } else if (guidedBreathingPattern == GuidedBreathingPattern.ModeTwo_8_4_8_0) {
            return 1;
        } else if (guidedBreathingPattern == GuidedBreathingPattern.ModeThree_4_7_8_0) {
            return 2;
        } else if (guidedBreathingPattern == GuidedBreathingPattern.ModeFour_3_3_3_0) {
            return 3;
        } else {
            return 4;
        }
    }

    /**
     * Inverse of getRingGuidedPatternInt for bytes 0 to 3; 4 and every other byte, negatives
     * included, give ModeFive, so unknown input never yields null.
     */
    public static GuidedBreathingPattern getRingGuidedPattern(byte mode) {
        if (mode == 0) {
            return GuidedBreathingPattern.ModeOne_4_4_4_0;
        } else if (mode == 1) {
            return GuidedBreathingPattern.ModeTwo_8_4_8_0;
        } else if (mode == 2) {
            return GuidedBreathingPattern.ModeThree_4_7_8_0;
        } else if (mode == 3) {
            return GuidedBreathingPattern.ModeFour_3_3_3_0;
        } else {
            return GuidedBreathingPattern.ModeFive_4_4_4_4;
        }
    }

    /**
     * The label names the four phase lengths; null and ModeFive get the 4-4-4-4 label.
     */
    public static String getRingGuidedPatternString(GuidedBreathingPattern pattern) {
        if (pattern == GuidedBreathingPattern.ModeOne_4_4_4_0) {
            return "4-4-4-0 Session";
        } else if (pattern == GuidedBreathingPattern.ModeTwo_8_4_8_0) {
            return "8-4-8-0 Session";
        } else if (pattern == GuidedBreathingPattern.ModeThree_4_7_8_0) {
            return "4-7-8-0 Session";
        } else if (pattern == GuidedBreathingPattern.ModeFour_3_3_3_0) {
            return "3-3-3-0 Session";
        } else {
            return "4-4-4-4 Session";
        }
    }

    /**
     * Returns 600 for the 8-4-8-0 and 4-7-8-0 patterns and 300 for the rest and for null.
     */
    public static int getGuidedBreathingTimer(GuidedBreathingPattern pattern) {
        if (pattern == GuidedBreathingPattern.ModeOne_4_4_4_0) {
            return (300);
        } else if (pattern == GuidedBreathingPattern.ModeTwo_8_4_8_0) {
            return (600);
        } else if (pattern == GuidedBreathingPattern.ModeThree_4_7_8_0) {
            return (600);
        } else if (pattern == GuidedBreathingPattern.ModeFour_3_3_3_0) {
            return (300);
        } else {
            return (300);
        }

    }

    /**
     * Each call builds a new model with the same four-phase description; the timing text mirrors
     * getRingBreathingDurations and the tag list differs per pattern. Lists from List.of cannot be
     * changed and those from Arrays.asList cannot grow, so callers must copy a list before editing
     * it. Null falls to the ModeFive model.
     */
    public static RingBreathingStyleModel getRingBreathingStyleModel(GuidedBreathingPattern guidedBreathingPattern) {
        if (guidedBreathingPattern == GuidedBreathingPattern.ModeOne_4_4_4_0) {
            return new RingBreathingStyleModel("B_H_B", "breathe in - hold - breathe out - hold", "4 sec - 4 sec - 4 sec - 0 sec", List.of("stress relieving"), GuidedBreathingPattern.ModeOne_4_4_4_0);
        } else if (guidedBreathingPattern == GuidedBreathingPattern.ModeTwo_8_4_8_0) {
            return new RingBreathingStyleModel("B_H_B", "breathe in - hold - breathe out - hold", "8 sec - 4 sec - 8 sec - 0 sec", List.of("anxiety"), GuidedBreathingPattern.ModeTwo_8_4_8_0);
        } else if (guidedBreathingPattern == GuidedBreathingPattern.ModeThree_4_7_8_0) {
            return new RingBreathingStyleModel("B_H_B", "breathe in - hold - breathe out - hold", "4 sec - 7 sec - 8 sec - 0 sec", Arrays.asList("focus", "stress relieving"), GuidedBreathingPattern.ModeThree_4_7_8_0);
        } else if (guidedBreathingPattern == GuidedBreathingPattern.ModeFour_3_3_3_0) {
            return new RingBreathingStyleModel("B_H_B", "breathe in - hold - breathe out - hold", "3 sec - 3 sec - 3 sec - 0 sec", List.of("calm"), GuidedBreathingPattern.ModeFour_3_3_3_0);
        } else {
            return new RingBreathingStyleModel("B_H_B", "breathe in - hold - breathe out - hold", "4 sec - 4 sec - 4 sec - 4 sec", List.of("stress relieving"), GuidedBreathingPattern.ModeFive_4_4_4_4);
        }
    }

    /**
     * Animation drawables are numbered 1 to 5 in pattern order; null gets style 5.
     */
    public static int getRingBreathingAnimationVector(GuidedBreathingPattern pattern) {
        if (pattern == GuidedBreathingPattern.ModeOne_4_4_4_0) {
            return R.drawable.custom_ring_breathing_animation_style_1;
        } else if (pattern == GuidedBreathingPattern.ModeTwo_8_4_8_0) {
            return R.drawable.custom_ring_breathing_animation_style_2;
        } else if (pattern == GuidedBreathingPattern.ModeThree_4_7_8_0) {
            return R.drawable.custom_ring_breathing_animation_style_3;
        } else if (pattern == GuidedBreathingPattern.ModeFour_3_3_3_0) {
            return R.drawable.custom_ring_breathing_animation_style_4;
        } else {
            return R.drawable.custom_ring_breathing_animation_style_5;
        }
    }

    /**
     * Seconds for breathe in, hold, breathe out and hold, in that order, matching the "sec" text
     * in getRingBreathingStyleModel; for example ModeThree gives a cycle of 4 + 7 + 8 + 0 = 19. A
     * new array is made on each call, so callers may change it.
     */
    public static int[] getRingBreathingDurations(GuidedBreathingPattern pattern) {
        if (pattern == GuidedBreathingPattern.ModeOne_4_4_4_0) {
            return new int[]{4, 4, 4, 0};
        } else if (pattern == GuidedBreathingPattern.ModeTwo_8_4_8_0) {
            return new int[]{8, 4, 8, 0};
        } else if (pattern == GuidedBreathingPattern.ModeThree_4_7_8_0) {
            return new int[]{4, 7, 8, 0};
        } else if (pattern == GuidedBreathingPattern.ModeFour_3_3_3_0) {
            return new int[]{3, 3, 3, 0};
        } else {
            return new int[]{4, 4, 4, 4};
        }
    }

    /**
     * Same numbers as getRingGuidedPatternInt, 0 to 4 in pattern order.
     */
    public static int getRingBreathingModeNumber(GuidedBreathingPattern pattern) {
        if (pattern == GuidedBreathingPattern.ModeOne_4_4_4_0) {
            return 0;
        } else if (pattern == GuidedBreathingPattern.ModeTwo_8_4_8_0) {
            return 1;
        } else if (pattern == GuidedBreathingPattern.ModeThree_4_7_8_0) {
            return 2;
        } else if (pattern == GuidedBreathingPattern.ModeFour_3_3_3_0) {
            return 3;
        } else {
            return 4;
        }
    }

    /**
     * Returns 1 for the 8-4-8-0 and 4-7-8-0 patterns and 0 for the others, the same two patterns
     * that get 600 from getGuidedBreathingTimer.
     */
    public static int getRingBreathingMinute(GuidedBreathingPattern pattern) {
        if (pattern == GuidedBreathingPattern.ModeOne_4_4_4_0) {
            return 0;
        } else if (pattern == GuidedBreathingPattern.ModeTwo_8_4_8_0) {
            return 1;
        } else if (pattern == GuidedBreathingPattern.ModeThree_4_7_8_0) {
            return 1;
        } else if (pattern == GuidedBreathingPattern.ModeFour_3_3_3_0) {
            return 0;
        } else {
            return 0;
        }
    }

    /**
     * getRingPopUpCardTitle, getRingPopUpCardChangeText and getRingPopUpCardDescription return
     * identical strings. cardType values other than 1 and 2 fall to the third group, and popUpType
     * values other than 1 choose the second string.
     */
    public static String getRingPopUpCardTitle(Context context, int cardType, int popUpType) {
        if (cardType == 1) {
            if (popUpType == 1) {
                return context.getString(R.string.ring_hrv_score);
            } else {
                return context.getString(R.string.ring_sleep_sufficiency);
            }
        } else if (cardType == 2) {
            if (popUpType == 1) {
                return context.getString(R.string.ring_rhr_score);
            } else {
                return context.getString(R.string.ring_sleep_efficiency);
            }
        } else {
            if (popUpType == 1) {
                return context.getString(R.string.ring_sleep_performance_score);
            } else {
                return context.getString(R.string.ring_sleep_consistency);

            }
        }

    }

    public static String getRingPopUpCardChangeText(Context context, int cardType, int popUpType) {
        if (cardType == 1) {
            if (popUpType == 1) {
                return context.getString(R.string.ring_hrv_score);
            } else {
                return context.getString(R.string.ring_sleep_sufficiency);
            }
        } else if (cardType == 2) {
            if (popUpType == 1) {
                return context.getString(R.string.ring_rhr_score);
            } else {
                return context.getString(R.string.ring_sleep_efficiency);
            }
        } else {
            if (popUpType == 1) {
                return context.getString(R.string.ring_sleep_performance_score);
            } else {
                return context.getString(R.string.ring_sleep_consistency);

            }
        }
    }

    public static String getRingPopUpCardDescription(Context context, int cardType, int popUpType) {
        if (cardType == 1) {
            if (popUpType == 1) {
                return context.getString(R.string.ring_hrv_score);
            } else {
                return context.getString(R.string.ring_sleep_sufficiency);
            }
        } else if (cardType == 2) {
            if (popUpType == 1) {
                return context.getString(R.string.ring_rhr_score);
            } else {
                return context.getString(R.string.ring_sleep_efficiency);
            }
        } else {
            if (popUpType == 1) {
                return context.getString(R.string.ring_sleep_performance_score);
            } else {
                return context.getString(R.string.ring_sleep_consistency);

            }
        }
    }

    /**
     * Caps the value at 36000; anything below it, negatives included, passes through unchanged.
     */
    public static int getCappedSleepNeeded(int sleepNeeded) {
        return Math.min(sleepNeeded, 36000);
    }

    /**
     * Deep sleep ranks 0, light 1, REM 2, and awake, null or any other stage 3.
     */
    public static int getSleepStageLevel(SleepStage sleepStage) {
        if (sleepStage == SleepStage.DEEP_SLEEP) {
            return 0;
        } else if (sleepStage == SleepStage.REM_SLEEP) {
            return 2;
        } else if (sleepStage == SleepStage.LIGHT_SLEEP) {
            return 1;
        } else {
            return 3;
        }
    }

    /**
     * 0 maps to awake, 1 and 2 both to light, 3 to deep, and any other value, negatives included,
     * to REM; getSleepStageLevel then ranks these stages.
     */
    public static SleepStage getSleepStageFromClass(int sleepClass) {
        if (sleepClass == 0) {
            return SleepStage.AWAKE;
        } else if (sleepClass == 1 || sleepClass == 2) {
            return SleepStage.LIGHT_SLEEP;
        } else if (sleepClass == 3) {
            return SleepStage.DEEP_SLEEP;
        } else {
            return SleepStage.REM_SLEEP;
        }
    }

    /**
     * Only bytes 7 to 11 mean an error; any other byte gives NONE. getRTMMeasurementStatus reads a
     * separate 0 to 5 scale.
     */
    public static RTMErrorStatus getRTMErrorStatus(byte status) {
        if (status == 7) {

            return RTMErrorStatus.BAD_SIGNAL;
        } else if (status == 8) {

            return RTMErrorStatus.OFF_HAND_STOP;
        } else if (status == 9) {

            return RTMErrorStatus.EXCESSIVE_MOTION_STOP;
        } else if (status == 10) {

            return RTMErrorStatus.EXCESSIVE_MOTION_PAUSE;
        } else if (status == 11) {


            return RTMErrorStatus.LOW_BATTERY;
        } else {
            return RTMErrorStatus.NONE;
        }
    }

    /**
     * Codes 0, 1 and 2 give NONE, as does any unlisted byte; 3 gives ERROR, 4 TIMEOUT and 5
     * OFF_HAND_STOP. Code 5 here and code 8 in getRTMErrorStatus both yield OFF_HAND_STOP.
     */
    public static RTMErrorStatus getRTMMeasurementStatus(byte status) {
        if (status == 0) {


            return RTMErrorStatus.NONE;
        } else if (status == 1) {

            return RTMErrorStatus.NONE;
        } else if (status == 2) {

            return RTMErrorStatus.NONE;
        } else if (status == 3) {

            return RTMErrorStatus.ERROR;
        } else if (status == 4) {


            return RTMErrorStatus.TIMEOUT;
        } else if (status == 5) {


            return RTMErrorStatus.OFF_HAND_STOP;
        } else {
            return RTMErrorStatus.NONE;
        }

    }

    /**
     * 0 is ongoing, 1 ended by the user, 2 ended by the ring, and any other byte is read as an end
     * with an error.
     */
    public static RealTimeMeasurementStatus getRealTimeMeasurementStatus(byte id) {
        if (id == 0) {
            return RealTimeMeasurementStatus.ONGOING;
        } else if (id == 1) {
            return RealTimeMeasurementStatus.USER_ENDED;
        } else if (id == 2) {
            return RealTimeMeasurementStatus.RING_ENDED;
        } else {
            return RealTimeMeasurementStatus.ENDED_WITH_ERROR;
        }
    }

    /**
     * Values above 127 need the (byte) cast to fit Java's signed byte, so 0xA1 is stored as -95,
     * while 0x05 fits without one. Types with no entry, null included, get 0xFF, which is -1 as a
     * byte.
     */
    public static byte getRealTimeMeasurementByte(VitalMeasureTypes vitalMeasureTypes) {
        if (vitalMeasureTypes == VitalMeasureTypes.HEART_RATE) {
            return 0x05;
        } else if (vitalMeasureTypes == VitalMeasureTypes.SPO2) {
            return (byte) 0xA1;
        } else if (vitalMeasureTypes == VitalMeasureTypes.TEMPERATURE) {
            return (byte) 0xA2;
        } else if (vitalMeasureTypes == VitalMeasureTypes.HRV) {
            return (byte) 0xA3;
        } else if (vitalMeasureTypes == VitalMeasureTypes.BLOOD_PRESSURE) {

            return (byte) 0xA4;
        } else if (vitalMeasureTypes == VitalMeasureTypes.RESPIRATORY_RATE) {

            return (byte) 0xA7;
        } else {
            return (byte) 0xFF;
        }
    }

    /**
     * STANDARD gives 1, CONTINUOUS 2, and every other type, EXERCISE and null included, 3.
     * getMeasurementModeFromByte matches only 1 and 2 and turns everything else into STANDARD, so
     * a 3 reads back as STANDARD.
     */
    public static byte getMeasurementModeByte(RingMeasurementType type) {
        if (type == RingMeasurementType.STANDARD) {
            return 1;
        } else if (type == RingMeasurementType.CONTINUOUS) {

            return 2;
        } else {
            return 3;
        }
    }

    public static RingMeasurementType getMeasurementModeFromByte(byte type) {
        if (type == 1) {
            return RingMeasurementType.STANDARD;
        } else if (type == 2) {
            return RingMeasurementType.CONTINUOUS;
        } else {
            return RingMeasurementType.STANDARD;
        }
    }

    /**
     * Only SLEEP and RANDOM samples are tested; every other activity type passes. The band is avg
     * plus or minus 1.5 times bound, inclusive: with avg 60 and bound 10 it runs from 45 to 75, so
     * 76 fails.
     */
    public static boolean isHeartRateInRange(ActivityTypes activityType, double hrValue, double avg, double bound) {
        if (activityType == ActivityTypes.SLEEP || activityType == ActivityTypes.RANDOM) {
            return hrValue >= avg - bound * 1.5 && hrValue <= avg + bound * 1.5;
        } else {
            return true;
        }
    }

    /**
     * Returns "L" for the five left constants and "R" for everything else, so null counts as
     * right; getRingHandFingerPreference takes this letter back.
     */
    public static String getHandFromFingerPreference(FingerPreference fingerPreference) {
        return fingerPreference == FingerPreference.LEFT_1 ||
                fingerPreference == FingerPreference.LEFT_2 ||
                fingerPreference == FingerPreference.LEFT_3 ||
                fingerPreference == FingerPreference.LEFT_4 ||
                fingerPreference == FingerPreference.LEFT_5 ? "L" : "R";
    }

    /**
     * The nested ternaries test each left/right pair in order, and null or either fifth finger
     * falls to 5. Together with getHandFromFingerPreference it splits a preference into the two
     * arguments taken by getRingHandFingerDrawable and getRingHandFingerPreference.
     */
    public static int getFingerFromFingerPreference(FingerPreference fingerPreference) {
        return fingerPreference == FingerPreference.LEFT_1 ||
                fingerPreference == FingerPreference.RIGHT_1 ? 1 :
                fingerPreference == FingerPreference.LEFT_2 ||
                fingerPreference == FingerPreference.RIGHT_2 ? 2 :
                        fingerPreference == FingerPreference.LEFT_3 ||
                        fingerPreference == FingerPreference.RIGHT_3 ? 3 :
                                fingerPreference == FingerPreference.LEFT_4 ||
                                fingerPreference == FingerPreference.RIGHT_4 ? 4 : 5;
    }

    /**
     * A null hand shows left finger 1. Any hand string other than exactly "L", lower-case "l"
     * included, is treated as right, and finger numbers outside 1 to 4 use the fifth finger.
     */
    public static int getRingHandFingerDrawable(String hand, int finger) {
        if (hand == null) {
            return R.drawable.ic_ring_settings_tile_hand_l1;
        } else {
            if (hand.equals("L")) {
                if (finger == 1) {
                    return R.drawable.ic_ring_settings_tile_hand_l1;
                } else if (finger == 2) {
                    return R.drawable.ic_ring_settings_tile_hand_l2;
                } else if (finger == 3) {
                    return R.drawable.ic_ring_settings_tile_hand_l3;
                } else if (finger == 4) {
                    return R.drawable.ic_ring_settings_tile_hand_l4;
                } else {
                    return R.drawable.ic_ring_settings_tile_hand_l5;
                }
            } else {
                if (finger == 1) {
                    return R.drawable.ic_ring_settings_tile_hand_r1;
                } else if (finger == 2) {
                    return R.drawable.ic_ring_settings_tile_hand_r2;
                } else if (finger == 3) {
                    return R.drawable.ic_ring_settings_tile_hand_r3;
                } else if (finger == 4) {
                    return R.drawable.ic_ring_settings_tile_hand_r4;
                } else {
                    return R.drawable.ic_ring_settings_tile_hand_r5;
                }
            }
        }
    }

    /**
     * Uses the same rules as getRingHandFingerDrawable, so the tile image and the stored
     * preference agree for every input; a null hand gives LEFT_1.
     */
    public static FingerPreference getRingHandFingerPreference(String hand, int finger) {
        if (hand == null) {
            return FingerPreference.LEFT_1;
        } else {
            if (hand.equals("L")) {
                if (finger == 1) {
                    return FingerPreference.LEFT_1;
                } else if (finger == 2) {
                    return FingerPreference.LEFT_2;
                } else if (finger == 3) {
                    return FingerPreference.LEFT_3;
                } else if (finger == 4) {
                    return FingerPreference.LEFT_4;
                } else {
                    return FingerPreference.LEFT_5;
                }
            } else {
                if (finger == 1) {
                    return FingerPreference.RIGHT_1;
                } else if (finger == 2) {
                    return FingerPreference.RIGHT_2;
                } else if (finger == 3) {
                    return FingerPreference.RIGHT_3;
                } else if (finger == 4) {
                    return FingerPreference.RIGHT_4;
                } else {
                    return FingerPreference.RIGHT_5;
                }
            }
        }
    }

    /**
     * Bytes 4 down to 0 are left fingers 1 to 5 and 9 down to 5 are right fingers 1 to 5; 5 and
     * any byte outside 0 to 9 give RIGHT_5. getFingerPreferenceByte is the exact inverse for the
     * ten constants.
     */
    public static FingerPreference getFingerPreferenceFromByte(byte value) {
        if (value == 4)
            return FingerPreference.LEFT_1;
        else if (value == 3)
            return FingerPreference.LEFT_2;
        else if (value == 2)
            return FingerPreference.LEFT_3;
        else if (value == 1)
            return FingerPreference.LEFT_4;
        else if (value == 0)
            return FingerPreference.LEFT_5;
        else if (value == 9)
            return FingerPreference.RIGHT_1;
        else if (value == 8)
            return FingerPreference.RIGHT_2;
        else if (value == 7)
            return FingerPreference.RIGHT_3;
        else if (value == 6)
            return FingerPreference.RIGHT_4;
        else return FingerPreference.RIGHT_5;


    }

    /**
     * Null and RIGHT_5 both give 5, which decodes to RIGHT_5. Example: LEFT_2 gives 3, and
     * getFingerPreferenceFromByte turns 3 back into LEFT_2.
     */
    public static byte getFingerPreferenceByte(FingerPreference value) {
        if (value == FingerPreference.LEFT_1)
            return 4;
        else if (value == FingerPreference.LEFT_2)
            return 3;
        else if (value == FingerPreference.LEFT_3)
            return 2;
        else if (value == FingerPreference.LEFT_4)
            return 1;
        else if (value == FingerPreference.LEFT_5)
            return 0;
        else if (value == FingerPreference.RIGHT_1)
            return 9;
        else if (value == FingerPreference.RIGHT_2)
            return 8;
        else if (value == FingerPreference.RIGHT_3)
            return 7;
        else if (value == FingerPreference.RIGHT_4)
            return (byte) 6;
        else return (byte) 5;


    }

    /**
     * Packs six ON/OFF flags into one bit mask: heart rate 0x01, SpO2 0x02, respiratory rate 0x04,
     * temperature 0x08, blood pressure 0x10 and HRV 0x20. Each flag has its own bit and the value
     * starts at 0, so the XOR steps act like OR. Example: heart rate and HRV on gives 0x21; all
     * six on gives 0x3F, and bits 0x40 and 0x80 stay clear.
     */
    public static byte getVitalMeasuredByte(VitalMeasurementStatusModel model) {
        byte value = 0;
        value = (byte) (value ^ (model.heartRate == VitalMeasurementStatus.ON ? 0x01 : 0x00));
        value = (byte) (value ^ (model.spo2 == VitalMeasurementStatus.ON ? 0x02 : 0x00));
        value = (byte) (value ^ (model.respiratoryRate == VitalMeasurementStatus.ON ? 0x04 : 0x00));
        value = (byte) (value ^ (model.temperature == VitalMeasurementStatus.ON ? 0x08 : 0x00));
        value = (byte) (value ^ (model.bloodPressure == VitalMeasurementStatus.ON ? 0x10 : 0x00));
        value = (byte) (value ^ (model.hrv == VitalMeasurementStatus.ON ? 0x20 : 0x00));
        return value;
    }

    /**
     * Absolute values are converted and the sign becomes a hemisphere letter, N or S for latitude
     * and E or W for longitude, with zero counting as N and E.
     */
    public static String formatLocationCoordinates(double latitude, double longitude) {
        StringBuilder builder = new StringBuilder();
        // Location.convert with FORMAT_SECONDS joins degrees, minutes and seconds with colons, so
        // the split yields three parts.
        String latString = Location.convert(Math.abs(latitude), Location.FORMAT_SECONDS);
        String[] array = latString.split(":");
        builder.append(array[0]);
        builder.append("°");
        builder.append(array[1]);
        builder.append("'");
        // Seconds are cut to their first four characters, not rounded: "15.6789" becomes "15.6"
        // rather than 15.7, while "7.5" stays as it is.
        builder.append(array[2].length() > 4 ? array[2].substring(0, 4) : array[2]);
        if (latitude < 0) {
            builder.append(" S ");
        } else {
            builder.append(" N ");
        }

        // Longitude follows the same steps as latitude, including the four-character cut on
        // seconds.
        String longString = Location.convert(Math.abs(longitude), Location.FORMAT_SECONDS);
        String[] longarray = longString.split(":");
        builder.append(longarray[0]);
        builder.append("°");
        builder.append(longarray[1]);
        builder.append("'");
        builder.append(longarray[2].length() > 4 ? longarray[2].substring(0, 4) : longarray[2]);
        if (longitude < 0) {
            builder.append(" W");
        } else {
            builder.append(" E");
        }

        return builder.toString();
    }

    /**
     * Only scores strictly above 80 are "Good", so 80 itself is "Bad".
     */
    public static String getReadinessScoreType(int readinessScore) {
        if (readinessScore > 80) {
            return "Good";
        } else {
            return "Bad";
        }
    }

    /**
     * Any type other than STANDARD, CONTINUOUS and EXERCISE, null included, reads "Sleep Mode".
     */
    public static String getMeasurementModeName(RingMeasurementType type) {
        if(type == RingMeasurementType.STANDARD){
            return "Standard Mode";
        }else if(type == RingMeasurementType.CONTINUOUS){
            return "Continuous Mode";
        }else if(type == RingMeasurementType.EXERCISE){
            return "Exercise Mode";
        }else{
            return "Sleep Mode";
        }
    }

    /**
     * 0 is success, 1 timeout, 2 motion and 3 off finger; every other code becomes OTHERS.
     */
    public static RingCalibrationStatus getRingCalibrationStatus(byte code){
        if(code == 0)return RingCalibrationStatus.SUCCESS;
        else if(code == 1)return RingCalibrationStatus.TIMEOUT;
        else if(code == 2)return RingCalibrationStatus.MOTION;
        else if(code == 3)return RingCalibrationStatus.OFF_FINGER;

        return RingCalibrationStatus.OTHERS;
    }

    /**
     * Reads the user's gender through the RoomRepository singleton on each call; "male" in any
     * case gives 72, and everything else, null included, gives 74.
     */
    public static int getDefaultBaselineHR() {
        return ("male".equalsIgnoreCase(RoomRepository.getInstance().getUsersGender()) ? 72 : 74);
    }

    /**
     * The resting default of 60 pairs with getDefaultBoundRHR's 10, the same numbers
     * getDefaultBaselineDataRHR stores.
     */
    public static int getDefaultBaselineRHR() {
        return 60;
    }

    public static int getDefaultStrainGoal() {
        return 12;
    }

    /**
     * Default half-widths of the heart rate band: 20 while awake and 10 at rest, so the awake band
     * around 72 runs from 52 to 92.
     */
    public static int getDefaultBoundHR() {
        return 20;
    }

    public static int getDefaultBoundRHR() {
        return 10;
    }

    /**
     * Builds a default baseline with no data available. forSleep picks the resting pair 60 plus or
     * minus 10; otherwise it uses the gender-based average from getDefaultBaselineHR with a bound
     * of 20. Each call makes a new object, so callers may change it.
     */
    public static BaselineData getDefaultBaselineDataHR(boolean forSleep) {
        BaselineData baselineData = new BaselineData();
        baselineData.vitalType = VitalMeasureTypes.HEART_RATE;
        baselineData.isDataAvailable = false;
        baselineData.isDefault = true;
        baselineData.average = forSleep ? getDefaultBaselineRHR() : getDefaultBaselineHR();
        baselineData.bound = forSleep ? getDefaultBoundRHR() : getDefaultBoundHR();
        return baselineData;
    }

    /**
     * Like the factories below, returns a new baseline flagged isDefault with isDataAvailable
     * false. HRV uses 60 plus or minus 10, which getBaselineLowBound and getBaselineHighBound turn
     * into 50 to 70.
     */
    public static BaselineData getDefaultBaselineDataHRV() {
        BaselineData baselineData = new BaselineData();
        baselineData.vitalType = VitalMeasureTypes.HRV;
        baselineData.isDataAvailable = false;
        baselineData.isDefault = true;
        baselineData.average = 60;
        baselineData.bound = 10;
        return baselineData;
    }

    /**
     * Same numbers as getDefaultBaselineDataHR(true): heart rate 60 plus or minus 10.
     */
    public static BaselineData getDefaultBaselineDataRHR() {
        BaselineData baselineData = new BaselineData();
        baselineData.vitalType = VitalMeasureTypes.HEART_RATE;
        baselineData.isDataAvailable = false;
        baselineData.isDefault = true;
        baselineData.average = 60;
        baselineData.bound = 10;
        return baselineData;
    }

    /**
     * Temperature 31.5 plus or minus 1, so isAvgSkinTemperatureInRange accepts averages from 30.5
     * to 32.5 with this baseline.
     */
    public static BaselineData getDefaultBaselineDataTemperature() {
        BaselineData baselineData = new BaselineData();
        baselineData.vitalType = VitalMeasureTypes.TEMPERATURE;
        baselineData.isDataAvailable = false;
        baselineData.isDefault = true;
        baselineData.average = 31.5;
        baselineData.bound = 1;
        return baselineData;
    }

    /**
     * Short HRV 70 plus or minus 20, a band from 50 to 90.
     */
    public static BaselineData getDefaultBaselineDataShortHRV() {
        BaselineData baselineData = new BaselineData();
        baselineData.vitalType = VitalMeasureTypes.SHORT_HRV;
        baselineData.isDataAvailable = false;
        baselineData.isDefault = true;
        baselineData.average = 70;
        baselineData.bound = 20;
        return baselineData;
    }

    /**
     * SpO2 97.5 plus or minus 2.5, a band from 95 to 100; isAvgSpo2InRange takes no baseline and
     * checks 95 directly.
     */
    public static BaselineData getDefaultBaselineDataSpo2() {
        BaselineData baselineData = new BaselineData();
        baselineData.vitalType = VitalMeasureTypes.SPO2;
        baselineData.isDataAvailable = false;
        baselineData.isDefault = true;
        baselineData.average = 97.5;
        baselineData.bound = 2.5;
        return baselineData;
    }

    /**
     * Respiratory rate 10 plus or minus 1, which formatBaseline shows as "9-11" in numeric form.
     */
    public static BaselineData getDefaultBaselineDataRespiratoryRate() {
        BaselineData baselineData = new BaselineData();
        baselineData.vitalType = VitalMeasureTypes.RESPIRATORY_RATE;
        baselineData.isDataAvailable = false;
        baselineData.isDefault = true;
        baselineData.average = 10;
        baselineData.bound = 1;
        return baselineData;
    }

    /**
     * For "male" in any case: 70 up to age 18, then 65, 60 and 55 for the bands ending at 39, 59
     * and 79, and 50 above 79; every other gender, null included, is 5 lower in each band.
     * Example: age 45 gives 60 for male and 55 otherwise. Ages of 0 or below fall in the first
     * band.
     */
    public static int getDefaultBaselineHRV(){
        RoomRepository repository = RoomRepository.getInstance();
        String gender = repository.getUsersGender();
        int age = repository.getUsersAge();
        if ("male".equalsIgnoreCase(gender)) {
            if (age <= 18) return 70;
            else if (age <= 39) return 65;
            else if (age <= 59) return 60;
            else if (age <= 79) return 55;
            else return 50;

        } else {
            if (age <= 18) return 65;
            else if (age <= 39) return 60;
            else if (age <= 59) return 55;
            else if (age <= 79) return 50;
            else return 45;
        }
    }

    /**
     * Turns underscores into spaces, e.g. Jump_Rope into "Jump Rope"; getWorkoutTypeName turns the
     * spaces back, and a null type throws.
     */
    public static String getWorkoutText(RingWorkoutType ringWorkoutType) {
        return ringWorkoutType.toString().replace("_"," ");
    }

    /**
     * Every space becomes an underscore, so "Table Tennis" gives "Table_Tennis".
     */
    public static String getWorkoutTypeName(String typeName){
        return typeName.replace(" ","_");
    }

    /**
     * Starts from the live-activity cycling icon, so any workout without a case keeps it, while
     * the Cycling case itself picks the log icon. A switch on a null enum throws
     * NullPointerException, so null input is not allowed.
     */
    public static int getWorkoutIcon(RingWorkoutType ringWorkoutType) {
        int image = R.drawable.ic_ring_live_activity_cycling;
        switch (ringWorkoutType) {
            case Circuit_Training:
                image = R.drawable.ic_ring_log_circuit_training;
                break;
            case Archery:
                image = R.drawable.ic_ring_log_archery;
                break;
            case Badminton:
                image = R.drawable.ic_ring_log_badminton;
                break;
            case Basketball:
                image = R.drawable.ic_ring_log_basketball;
                break;
            case Baseball:
                image = R.drawable.ic_ring_log_baseball;
                break;
            case Boxing:
                image = R.drawable.ic_ring_log_boxing;
                break;
            case Cricket:
                image = R.drawable.ic_ring_log_cricket;
                break;
            case Cycling:
                image = R.drawable.ic_ring_log_cycling;
                break;
            case Calisthenics:
                image = R.drawable.ic_ring_log_calisthenics;
                break;
            case Dancing:
                image = R.drawable.ic_ring_log_dancing;
                break;
            case Elliptical:
                image = R.drawable.ic_ring_log_elliptical;
                break;
            case Fencing:
                image = R.drawable.ic_ring_log_fencing;
                break;
            case Football:
                image = R.drawable.ic_ring_log_football;
                break;
            case Golf:
                image = R.drawable.ic_ring_log_golf;
                break;
            case Gymnastics:
                image = R.drawable.ic_ring_log_gymnastics;
                break;
            case Hockey:
                image = R.drawable.ic_ring_log_hockey;
                break;
            case Hill_climbing:
                image = R.drawable.ic_ring_log_hill_climbing;
                break;
            case Horseback_Riding:
                image = R.drawable.ic_ring_log_horse_riding;
                break;
            case Kickboxing:
                image = R.drawable.ic_ring_log_kickboxing;
                break;
            case Jump_Rope:
                image = R.drawable.ic_ring_log_jump_rope;
                break;
            case Mountaineering:
                image = R.drawable.ic_ring_log_mountaineering;
                break;
            case Martial_Arts:
                image = R.drawable.ic_ring_log_martial_arts;
                break;
            case Pilates:
                image = R.drawable.ic_ring_log_pilates;
                break;
            case Polo:
                image = R.drawable.ic_ring_log_polo;
                break;
            case Resistance_Training:
                image = R.drawable.ic_ring_log_resistence_training;
                break;
            case Rock_Climbing:
                image = R.drawable.ic_ring_log_rock_climbing;
                break;
            case Running:
                image = R.drawable.ic_ring_log_running;
                break;
            case Skydiving:
                image = R.drawable.ic_ring_log_skydiving;
                break;
            case Squash:
                image = R.drawable.ic_ring_log_squash;
                break;
            case Swimming:
                image = R.drawable.ic_ring_log_swimming;
                break;
            case Stretching:
                image = R.drawable.ic_ring_log_stretching;
                break;
            case Table_Tennis:
                image = R.drawable.ic_ring_log_table_tennis;
                break;
            case Tennis:
                image = R.drawable.ic_ring_log_tennis;
                break;
            case Tai_Chi:
                image = R.drawable.ic_ring_log_thai_chi;
                break;
            case Volleyball:
                image = R.drawable.ic_ring_log_volleyball;
                break;
            case Weight_Lifting:
                image = R.drawable.ic_ring_log_weight_lifting;
                break;
            case Wrestling:
                image = R.drawable.ic_ring_log_wrestling;
                break;
            case Walking:
                image = R.drawable.ic_ring_log_walk;
                break;
            case Yoga:
                image = R.drawable.ic_ring_log_yoga;
                break;
        }
        return image;
    }

    /**
     * Only MINDFULNESS gets the mindful icon; GUIDED_BREATHING, ACTIVITY, null and any other type
     * get the breathing icon.
     */
    public static int getRingLogIcon(ExerciseModeType log) {
        if(log == ExerciseModeType.MINDFULNESS){
            return R.drawable.ic_ring_event_mindful;
        }else{
            return R.drawable.ic_ring_event_breathing;
        }
    }

    /**
     * MINDFULNESS and GUIDED_BREATHING have their own titles, while every other type, null
     * included, is "Exercise".
     */
    public static String getExerciseModeTypeTitle(ExerciseModeType log) {
        if(log == ExerciseModeType.MINDFULNESS){
            return "Mindful";
        }else if(log == ExerciseModeType.GUIDED_BREATHING){
            return "Breathing";
        }else{
            return "Exercise";
        }
    }

    /**
     * Walking and Running map to their own activity types; every other workout, null included,
     * becomes HIGH_INT_RANDOM, which isValidHRForStrain checks against 60% of its start point.
     */
    public static ActivityTypes getActivityType(RingWorkoutType ringWorkoutType){
        if(ringWorkoutType == RingWorkoutType.Walking){
            return ActivityTypes.WALK;
        }else if(ringWorkoutType == RingWorkoutType.Running){
            return ActivityTypes.RUN;
        }
        return ActivityTypes.HIGH_INT_RANDOM;
    }

    /**
     * Start codes are even and stop codes odd: real-time and sleep share 0 and 1, guided breathing
     * uses 2 and 3, and every other type, MINDFULNESS and null included, uses 4 and 5.
     * getHRVMeasurementTypeFromByte reads a different set of codes.
     */
    public static byte getHRVMeasurementTypeByte(HRVMeasurementType type, boolean isStart) {
        if (isStart) {
            if (type == HRVMeasurementType.REAL_TIME || type == HRVMeasurementType.SLEEP) {
                return 0;
            } else if (type == HRVMeasurementType.GUIDED_BREATHING) {
                return 2;
            }
            return 4;
        } else {
            if(type == HRVMeasurementType.REAL_TIME || type == HRVMeasurementType.SLEEP){
                return 1;
            }else if(type == HRVMeasurementType.GUIDED_BREATHING){
                return 3;
            }
            return 5;
        }
    }

    /**
     * Reads 0x07 to 0x0A as real-time, guided breathing, mindfulness and sleep; any other byte
     * also defaults to REAL_TIME.
     */
    public static HRVMeasurementType getHRVMeasurementTypeFromByte(byte type) {
        if(type == 0x07){
            return HRVMeasurementType.REAL_TIME;
        }else if(type == 0x08){
            return HRVMeasurementType.GUIDED_BREATHING;
        }else if(type == 0x09){
            return HRVMeasurementType.MINDFULNESS;
        }else if(type == 0x0A){
            return HRVMeasurementType.SLEEP;
        }else{
            return HRVMeasurementType.REAL_TIME;
        }
    }

    /**
     * Produces at most one heart rate per window, so the output has at most ceil(n / 30) entries,
     * fewer when a window is skipped. readingTimes must hold at least as many entries as
     * rr_intervals, because each window reads the time at its last index.
     */
    public static ArrayList<VitalModel> calculateHRArrayFromRR(ArrayList<Double> rr_intervals, ArrayList<Date> readingTimes) {
        // Each HR value is taken from a window of up to 30 RR samples, stamped with the time of the window's last reading.
        int windowSize = 30;
        ArrayList<VitalModel> listOfHr = new ArrayList<>();
        for(int start = 0; start < rr_intervals.size(); start = start + windowSize){
            // The last window takes what is left: with 65 samples the windows start at 0, 30 and
            // 60 and hold 30, 30 and 5 values.
            int count = Math.min(windowSize, rr_intervals.size()-start);
            double[] rrIntervals = new double[count];
            for (int index = 0; index < rrIntervals.length; index++) {
                rrIntervals[index] = rr_intervals.get(start + index);
            }

            double mean = MuseUtils.calculateMean(rrIntervals);
            // A window with a non-positive mean is dropped rather than stored as zero, so the
            // output has no entry for that time.
            if(mean<= 0){
                continue;
            }
            // 60000 ms per minute divided by the mean RR; a mean of 800 gives 75.0. Unlike
            // calculateHRFromRR, the value stays a double and is not truncated.
            double hr = 60000d / mean;

            VitalModel vitalModel = new VitalModel(readingTimes.get(start+ count -1), hr);
            vitalModel.confidence = 0;
            listOfHr.add(vitalModel);
        }
        return listOfHr;
    }

    /**
     * Converts an array of RR intervals into heart rate (HR) values.
     * The RR intervals are used to calculate the heart rate by averaging them
     * and converting the result into beats per minute (BPM).
     *
     * @param rrIntervals An array of RR intervals in milliseconds.
     * @return The calculated heart rate in beats per minute (BPM).
     */
    public static int calculateHRFromRR(double[] rrIntervals) {
        // Calculate the mean of the RR intervals to get the average interval duration.
        // If the mean is less than or equal to 0, return 0, indicating an invalid or insufficient RR array.
        double mean = MuseUtils.calculateMean(rrIntervals);
        if (mean <= 0) {
            return 0;
        }

        // Convert the average RR interval (in milliseconds) to heart rate (beats per minute).
        // The formula: HR = 60000 ms per minute / average RR interval duration (in ms).
        int heartRate = (int) (60000d / mean);

        // The cast truncates: a mean of 790 gives 75.95 and returns 75, never rounding up.
        return heartRate;
    }

    /**
     * ACTIVITY, GUIDED_BREATHING and MINDFULNESS map to events of the same name; any other type,
     * null included, becomes SLEEP.
     */
    public static EventType getEventType(ExerciseModeType type){
        if(type == ExerciseModeType.ACTIVITY){
            return EventType.ACTIVITY;
        }else if(type == ExerciseModeType.GUIDED_BREATHING){
            return EventType.GUIDED_BREATHING;
        }else if(type == ExerciseModeType.MINDFULNESS){
            return EventType.MINDFULNESS;
        }else {
            return EventType.SLEEP;
        }
    }


    /**
     * Rounds to one decimal, then the int cast drops the decimal, so 7.96 gives 8.0 and "8" while
     * 7.94 gives 7.9 and "7". A value rounds up only from x.95, and -7.96 gives "-8".
     */
    public static String formatToInteger(double num) {
        double rounded = Math.round(num * 10.0) / 10.0;
        return (int) rounded+"";
    }

    /**
     * Rounds to one decimal and drops a trailing ".0": 12.04 gives 12.0, value 120, and "12";
     * 12.36 gives 12.4 and "12.4". DecimalFormat uses the default locale, so the decimal mark can
     * be a comma.
     */
    public static String formatStrain(double num) {
        double rounded = Math.round(num * 10) / 10.0;
        int value = (int) (rounded * 10);

        if (value % 10 == 0) {
            return new DecimalFormat("0.##").format((int) rounded);
        } else {
            return new DecimalFormat("0.##").format(rounded);
        }
    }

    /**
     * Takes minutes: 135 gives "2 hrs 15 mins" and 45 gives "45 mins". Fractions of a minute are
     * dropped, and the minutes part is always present, even as "0 mins".
     */
    public static String formatHours(double min){
        int hour = (int)(min / 60);
        String hStr = hour > 0 ? hour + " hrs " : "" ;
        String minString = (int)(min - hour * 60) + " mins";
        return hStr + minString;
    }

    /**
     * Takes seconds; the cast binds to sec before the division. 3725 gives 1 hour with 125 left
     * over, so "1 hrs 2 mins"; leftover seconds do not appear in the text.
     */
    public static String formatHoursFromSeconds(double sec){
        int hrs = (int) sec  / (60 * 60);
        int secondsInHour =(int) sec % (60 * 60);
        int minRes = secondsInHour / 60;
        int secRes = secondsInHour % 60;
        String hStr = hrs > 0 ? hrs + " hrs " : "" ;
        String minString = minRes + " mins";
        return hStr + minString;
    }

    /**
     * Low end of the baseline band, clamped at 0 so a wide bound cannot go negative: 5 plus or
     * minus 10 gives 0. A null baseline gives 0.
     */
    public static double getBaselineLowBound(BaselineData baselineData){
        if(baselineData==null){
            return 0;
        }
        return Math.max(0, baselineData.average - baselineData.bound);

    }

    /**
     * High end, average plus bound, with no clamp; a null baseline gives 0.
     */
    public static double getBaselineHighBound(BaselineData baselineData){
        if(baselineData==null){
            return 0;
        }
        return baselineData.average + baselineData.bound;
    }

    /**
     * A null baseline gives an empty string. Wider bands are built from getBaselineLowBound and
     * getBaselineHighBound: numeric mode truncates both to ints, so 60 plus or minus 10 gives
     * "50-70", and the other mode passes both to MuseUtils.formatDecimal with 1.
     */
    public static String formatBaseline(BaselineData baselineData, boolean numeric){
        if(baselineData==null){
            return "";
        }
        // A band of total width 1 or less collapses to one value: with bound 0.5 and average 36.6,
        // numeric mode gives "36" and the other mode gives the bound as "0.5".
        if(baselineData.bound * 2 <= 1){
            return (numeric ? "" + (int) baselineData.average : baselineData.bound + "");
        }
        double lowBound = getBaselineLowBound(baselineData);
        double highBound = getBaselineHighBound(baselineData);
        return numeric ?
                ( "" + (int)lowBound + "-" +(int)highBound ) :
                 MuseUtils.formatDecimal(lowBound,1) + "-" + MuseUtils.formatDecimal(highBound,1);

    }

    /**
     * Both ends are inclusive here, 60 to 220, while the heart rate validators further down
     * exclude their lower end.
     */
    public static boolean isValidExerciseHeartRate(double value){
        return value >= 60 && value <= 220;
    }

    /**
     * A null entity is invalid; otherwise the gap TimeUtils.getDifferenceInSeconds reports between
     * endTime and startTime, passed with endTime first, must reach MIN_EXERCISE_TIME.
     */
    public static boolean isValidExerciseEntity(RingActivityEntity entity){
        if(entity == null )return false;
        return TimeUtils.getDifferenceInSeconds(entity.endTime, entity.startTime) >= MIN_EXERCISE_TIME;
    }

    public static boolean isValidGuidedBreathingEntity(GuidedBreathingSessionEntity entity){
        if(entity == null )return false;
        // Strict comparison, so a session of exactly MIN_GUIDED_BREATHING_SESSION is not enough.
        return TimeUtils.getDifferenceInSeconds(entity.endTime, entity.startTime) > MIN_GUIDED_BREATHING_SESSION;
    }

    public static boolean isValidSleepEntity(RingSleepEventEntity entity){
        if(entity == null )return false;
        // Sleep needs at least 60 * 60, so exactly 3600 passes.
        return TimeUtils.getDifferenceInSeconds(entity.endTime, entity.startTime) >= 60 * 60;
    }

    /**
     * Clamps into 60..160: 45 becomes 60 and 170 becomes 160. modifyExerciseHeartRate uses the
     * same limits and modifySleepHeartRate uses 50..130.
     */
    public static int modifyRTMHeartRate(int heartRate){
        if(heartRate < 60)return 60;
        return Math.min(heartRate, 160);
    }

    public static int modifySleepHeartRate(int heartRate){
        if(heartRate < 50)return 50;
        return Math.min(heartRate, 130);
    }

    public static int modifyExerciseHeartRate(int heartRate){
        if(heartRate < 60)return 60;
        return Math.min(heartRate, 160);
    }

    /**
     * Compresses strain piecewise, with a smaller slope in each higher band. Every band starts at
     * the value where the previous one ended, so the curve is continuous and never decreases. For
     * example, 12 becomes (12-10)*0.4+7.8 = 8.6, and 25 becomes 11.
     */
    public static double getPenalisedNonActivityStrain(double strain) {
        if (strain <= 4) {
            // values up to 4 are kept as they are
        } else if (strain <= 6) {
            // At the band ends the outputs are 6 to 5.6, 8 to 6.8, 10 to 7.8, 13 to 9, 16 to 9.9
            // and 18 to 10.3, each equal to the offset of the next band. Negative strain falls in
            // the first branch and is returned unchanged.
            strain = (((strain - 4) * 0.8) + 4);
        } else if (strain <= 8) {
            strain = (((strain - 6) * 0.6) + 5.6);
        } else if (strain <= 10) {
            strain = (((strain - 8) * 0.5) + 6.8);
        } else if (strain <= 13) {
            strain = (((strain - 10) * 0.4) + 7.8);
        } else if (strain <= 16) {
            strain = (((strain - 13) * 0.3) + 9);
        } else if (strain <= 18) {
            strain = (((strain - 16) * 0.2) + 9.9);
        } else {
            strain = (((strain - 18) * 0.1) + 10.3);
        }
        // With slope 0.1 above 18, the cap of 20 is reached only for inputs of 115 or more.
        return Math.min(strain,20);
    }

    /**
     * Returns alternating number and unit strings with two-digit numbers, so 3720 gives
     * ["01","hr","02","min"] and 3600 gives ["01","hr"]. Seconds are never shown, so anything
     * under 60 gives an empty list, and negative input makes both parts negative, which also gives
     * an empty list.
     */
    public static List<String> formatDurationsWithNames(int totalSeconds){
        List<String> output = new ArrayList<>();
        int hours = totalSeconds / 3600;
        int minutes = ( totalSeconds % 3600) / 60;
        int  seconds = totalSeconds % 60;

        if(hours > 0){
            output.add(new DecimalFormat("00").format(hours));
            output.add("hr");
        }
        if(minutes > 0){
            output.add(new DecimalFormat("00").format(minutes));
            output.add("min");
        }
        return output;
    }

    /**
     * Seconds appear only when hours and minutes are both zero: 3720 gives "01h 02m", 3600 gives
     * "01h " with a trailing space, 45 gives "45s" and 0 gives "".
     */
    public static String formatDurationsWithLetter(int totalSeconds){
        String output = "";
        int hours = totalSeconds / 3600;
        int minutes = ( totalSeconds % 3600) / 60;
        int  seconds = totalSeconds % 60;
        if(hours > 0){
            output += new DecimalFormat("00").format(hours) + "h ";
        }
        if(minutes > 0){
            output  += new DecimalFormat("00").format(minutes) + "m";
        }
        if(hours<1 && minutes<1 && seconds>0){
            output  += new DecimalFormat("00").format(seconds) + "s";
        }
        return output;
    }

    /**
     * The sign is reversed: a positive input gets "-" and a negative one gets "+". Example: 5400
     * gives "-01h 30m" and -120 gives "+02m"; any magnitude under 60 gives "--". Integer.MIN_VALUE
     * stays negative after negation and so also returns "--". formatDurationsWithLetterSignedSpan
     * uses the opposite sign rule.
     */
    public static String formatDurationsWithLetterSigned(int totalSeconds){
        String output = "";
        String mid = "-";
        if(totalSeconds < 0){
            mid = "+";
            totalSeconds = -totalSeconds;
        }

        if(totalSeconds < 60){
            return "--";
        }
        output += mid;

        int hours = totalSeconds / 3600;
        int minutes = ( totalSeconds % 3600) / 60;

        if(hours > 0){
            output += new DecimalFormat("00").format(hours) + "h ";
        }
        if(minutes > 0){
            output  += new DecimalFormat("00").format(minutes) + "m";
        }
        return output;
    }

    public static String formatNullableDurationsWithLetterSigned(Integer totalSeconds){
        if(totalSeconds == null)
            return "";
        // A null value gives an empty string, unlike a short duration, which gives "--".
        return formatDurationsWithLetterSigned(totalSeconds);
    }

    /**
     * Input is seconds. The string is built before the under-60 check,
     * but it is only used for 60 or more. For example, 3720 gives "01h 02m".
     */
    public static SpannableString formatDurationsWithLetterSpan(int totalSeconds){
        String output = "";
        int hours = totalSeconds / 3600;
        int minutes = ( totalSeconds % 3600) / 60;
        if(hours > 0){
            output += new DecimalFormat("00").format(hours) + "h ";
        }
        if(minutes > 0){
            output  += new DecimalFormat("00").format(minutes) + "m";
        }
        if(totalSeconds < 60){
            return SpannableString.valueOf("--");
        }
        SpannableString spannableString = new SpannableString(output);

        // The unit letters are found with indexOf; the text holds only digits, spaces and at most
        // one h and one m, so each search hits the unit. Each unit letter is shrunk to 70% and set
        // to normal style while digits keep the view's style; in "01h 02m" the spans cover index 2
        // and index 6.
        if (output.contains("h")) {
            spannableString.setSpan(new RelativeSizeSpan(0.7f), output.indexOf("h"), output.indexOf("h") + 1, 0);
            spannableString.setSpan(new StyleSpan(Typeface.NORMAL), output.indexOf("h"), output.indexOf("h") + 1, 0);
        }
        if (output.contains("m")) {
            spannableString.setSpan(new RelativeSizeSpan(0.7f), output.indexOf("m"), output.indexOf("m") + 1, 0);
            spannableString.setSpan(new StyleSpan(Typeface.NORMAL), output.indexOf("m"), output.indexOf("m") + 1, 0);
        }

        return spannableString;
    }

    /**
     * Keeps the input's sign, "+" for positive and "-" for negative, the reverse of
     * formatDurationsWithLetterSigned. Units are set off by spaces, so -3720 gives "-01 h 02 m",
     * and a magnitude under 60 gives "--". Integer.MIN_VALUE stays negative after negation and
     * returns "--".
     */
    public static SpannableString formatDurationsWithLetterSignedSpan(int totalSeconds){
        String output = "";
        String mid = "+";
        if(totalSeconds < 0){
            mid = "-";
            totalSeconds = -totalSeconds;
        }

        if(totalSeconds < 60){
            return SpannableString.valueOf("--");
        }
        output += mid;
        int hours = totalSeconds / 3600;
        int minutes = ( totalSeconds % 3600) / 60;
        if(hours > 0){
            output += new DecimalFormat("00").format(hours) + " h ";
        }
        if(minutes > 0){
            output  += new DecimalFormat("00").format(minutes) + " m";
        }
        SpannableString spannableString = new SpannableString(output);

        // Each span covers the space and the unit letter, two characters, shrunk to half size.
        if (output.contains(" h")) {
            spannableString.setSpan(new RelativeSizeSpan(0.5f), output.indexOf(" h"), output.indexOf(" h") + 2, 0);
        }
        if (output.contains(" m")) {
            spannableString.setSpan(new RelativeSizeSpan(0.5f), output.indexOf(" m"), output.indexOf(" m") + 2, 0);
        }
        return spannableString;
    }

    /**
     * 3720 gives "01 hours and 02 minutes", 3600 gives "01 hours " with a trailing space, 120
     * gives "02 minutes", and under 60 gives "". Counts are always two digits and the units always
     * plural, so one hour reads "01 hours".
     */
    public static String formatDurationsWithFullName(int totalSeconds){
        String prefix  = "";
        String output = "";
        int hours = totalSeconds / 3600;
        int minutes = ( totalSeconds % 3600) / 60;
        int  seconds = totalSeconds % 60;

        if(hours > 0){
            prefix += new DecimalFormat("00").format(hours) + " hours ";
        }
        if(minutes > 0){
            output  += (hours > 0  ?  "and " : "") +
                    new DecimalFormat("00").format(minutes) +
                    " minutes";
        }
        return prefix + output;
    }

    /**
     * Same rounding as formatStrain, then padded toward four characters with two spaces per
     * missing character, in front when isStart and behind otherwise. Example: 8 gives "8", three
     * characters short, so six spaces are added; "12.5" needs none, and longer text is left as it
     * is.
     */
    public static String formatStrainGoal(double num, boolean isStart) {
        double rounded = Math.round(num * 10.0) / 10.0;
        int value = (int) (rounded * 10);
        String output;
        if (value % 10 == 0) {
            output =  new DecimalFormat("0.##").format((int) rounded);
        } else {
            output = new DecimalFormat("0.##").format(rounded);
        }
        int diff = 4 - output.length();
        for(int i = 0; i < diff; i++){
            if(isStart){
                output = "  ".concat(output);
            }else {
                output = output.concat("  ");
            }
        }
        return output;
    }

    /**
     * Divides activeTime by 60 and then by distance, rounds to one decimal, and turns anything
     * outside 2 to 30 into 0. Example: 1800 over 5 gives 6.0, while 1800 over 0.5 gives 60.0 and
     * so 0. A distance of 0 or less gives 0 without dividing.
     */
    public static double calculatePace(double distance, double activeTime) {
        double pace = distance > 0 ? (activeTime / 60d) / distance : 0;
        pace = Math.round(pace * 10) / 10.0;
        if(pace > 30 || pace < 2){
            pace = 0;
        }
        return pace;
    }

    /**
     * Picks a whole number of 3600 blocks per entry, large enough for all entries together to
     * cover totalTime. Example: 30000 over 4 entries is about 2.08, rounded to 2; 2 * 3600 * 4 =
     * 28800 falls short, so 3 is used and 10800 returned. 36000 over 4 rounds 2.5 up to 3 and also
     * returns 10800.
     */
    public static float getGraphHourDistribution(float totalTime, int entries) {
        int timePerEntry = Math.round(totalTime / entries / 3600f);
        if ((timePerEntry * 3600 * entries) < totalTime) {
            timePerEntry += 1;
        }
        return timePerEntry * 3600;
    }

    /**
     * Averages the summary and passes when the average lies within baseline average plus or minus
     * bound, inclusive; 60 plus or minus 10 accepts 68 and rejects 71. A missing summary or
     * baseline, or no samples, fails. The heart rate, short HRV, respiratory and skin temperature
     * versions below repeat these steps.
     */
    public static boolean isAvgHRVInRange(VitalSummary vitalSummary, BaselineData baselineData) {
        if (vitalSummary == null || baselineData == null)
            return false;
        // A summary with no samples fails here, which also keeps the count-based average below
        // from dividing by zero.
        if (vitalSummary.countInRange + vitalSummary.countOffRange <= 0)
            return false;

        double avg;
        // The duration-weighted total over the summed durations is used whenever any duration was
        // recorded; only when both durations are zero does each sample count once through total
        // over count.
        if (vitalSummary.durationOffRange + vitalSummary.durationInRange > 0) {
            avg = vitalSummary.durationWeightedTotal / (vitalSummary.durationOffRange + vitalSummary.durationInRange);
        } else {
            avg = vitalSummary.total / (vitalSummary.countOffRange + vitalSummary.countInRange);
        }
        double mean = baselineData.average;
        double deviation = baselineData.bound;
        return Math.abs(mean - avg) <= deviation;
    }

    /**
     * Same inclusive band test for one resting heart rate; a negative value or a null baseline
     * fails, while 0 is still tested against the band.
     */
    public static boolean isRHRInRange(double rhr, BaselineData baselineData) {
        if(baselineData==null)return false;
        if (rhr < 0) {
            return false;
        }
        double mean = baselineData.average;
        double deviation = baselineData.bound;
        return Math.abs(mean - rhr) <= deviation;
    }


    public static boolean isAvgHRInRange(VitalSummary vitalSummary, BaselineData baselineData) {
        if (vitalSummary == null || baselineData==null )
            return false;
        if (vitalSummary.countInRange + vitalSummary.countOffRange <= 0)
            return false;
        double avg;
        if (vitalSummary.durationOffRange + vitalSummary.durationInRange > 0) {
            avg = vitalSummary.durationWeightedTotal / (vitalSummary.durationOffRange + vitalSummary.durationInRange);
        } else {
            avg = vitalSummary.total / (vitalSummary.countOffRange + vitalSummary.countInRange);
        }
        double mean = baselineData.average;
        double deviation = baselineData.bound;
        return Math.abs(mean - avg) <= deviation;
    }

    public static boolean isAvgShortHRVInRange(VitalSummary vitalSummary, BaselineData baselineData) {
        if (vitalSummary == null || baselineData == null)
            return false;
        if (vitalSummary.countInRange + vitalSummary.countOffRange <= 0)
            return false;
        double avg;
        if (vitalSummary.durationOffRange + vitalSummary.durationInRange > 0) {
            avg = vitalSummary.durationWeightedTotal / (vitalSummary.durationOffRange + vitalSummary.durationInRange);
        } else {
            avg = vitalSummary.total / (vitalSummary.countOffRange + vitalSummary.countInRange);
        }
        double mean = baselineData.average;
        double deviation = baselineData.bound;
        return Math.abs(mean - avg) <= deviation;
    }

    /**
     * Uses the same averaging but takes no baseline: an average of 95 or above passes and 94.9
     * fails. isSpo2InRange applies the same 95 floor to single readings.
     */
    public static boolean isAvgSpo2InRange(VitalSummary vitalSummary) {
        if (vitalSummary == null)
            return false;
        if (vitalSummary.countInRange + vitalSummary.countOffRange <= 0)
            return false;

        double avg;
        if (vitalSummary.durationOffRange + vitalSummary.durationInRange > 0) {
            avg = vitalSummary.durationWeightedTotal / (vitalSummary.durationOffRange + vitalSummary.durationInRange);
        } else {
            avg = vitalSummary.total / (vitalSummary.countOffRange + vitalSummary.countInRange);
        }

        if (avg - 95 < 0) {
            return false;
        }
        return true;
    }

    public static boolean isAvgRespiratoryRateInRange(VitalSummary vitalSummary, BaselineData baselineData) {

        if (vitalSummary == null || baselineData == null)
            return false;
        if (vitalSummary.countInRange + vitalSummary.countOffRange <= 0)
            return false;


        double avg;
        if (vitalSummary.durationOffRange + vitalSummary.durationInRange > 0) {
            avg = vitalSummary.durationWeightedTotal / (vitalSummary.durationOffRange + vitalSummary.durationInRange);
        } else {
            avg = vitalSummary.total / (vitalSummary.countOffRange + vitalSummary.countInRange);
        }

        double mean = baselineData.average;
        double deviation = baselineData.bound;
        return Math.abs(mean - avg) <= deviation;
    }

    public static boolean isAvgSkinTemperatureInRange(VitalSummary vitalSummary, BaselineData baselineData) {

        if (vitalSummary == null || baselineData == null)
            return false;
        if (vitalSummary.countInRange + vitalSummary.countOffRange <= 0)
            return false;
        double avg;
        if (vitalSummary.durationOffRange + vitalSummary.durationInRange > 0) {
            avg = vitalSummary.durationWeightedTotal / (vitalSummary.durationOffRange + vitalSummary.durationInRange);
        } else {
            avg = vitalSummary.total / (vitalSummary.countOffRange + vitalSummary.countInRange);
        }
        double mean = baselineData.average;
        double deviation = baselineData.bound;
        return Math.abs(mean - avg) <= deviation;
    }

    /**
     * Real-time heart rate must be above 60 and at most 150, so 60 itself fails while 150 passes.
     */
    public static boolean isValidRealTimeHeartRate(double value){
        return value > 60 && value <= 150;
    }

    /**
     * Sleep accepts above 40 up to 180, and isValidHeartRate below accepts above 50 up to 180.
     */
    public static boolean isValidSleepHeartRate(double value){
        return value > 40 && value <= 180;
    }

    public static boolean isValidHeartRate(double value){
        return value > 50 && value <= 180;
    }

    /**
     * The long literal makes the product long, so a large timeout cannot overflow int; 60 seconds
     * gives 70000 ms.
     */
    public static long getRecoveryTimeoutWithBuffer(int timeOutSec){
        // Adds a 10 second buffer to the timeout
        return timeOutSec * 1000L + 10000L;
    }

    /**
     * Diastolic must be above 10 and at most 200; systolic below uses above 40 and at most 300.
     */
    public static boolean isValidDiastolicPressure(double diastolicPressure) {
        return diastolicPressure > 10 && diastolicPressure <= 200;
    }

    public static boolean isValidSystolicPressure(double systolicPressure) {
        return systolicPressure > 40 && systolicPressure <= 300;
    }

    /**
     * Limits depend on activity type: sleep, inactivity and low-intensity readings pass up to 120;
     * high-intensity random and walking up to 60% of startPoint; very high intensity up to
     * startPoint; every other type, RUN included, passes. Example: with startPoint 150 a walking
     * reading of 90 passes and 91 fails. A null entity fails.
     */
    public static boolean isValidHRForStrain(HeartRateEntity mHeartRate, double startPoint) {
        if(mHeartRate == null){
            return false;
        }
        if(mHeartRate.activityType == ActivityTypes.SLEEP || mHeartRate.activityType==ActivityTypes.INACTIVITY || mHeartRate.activityType==ActivityTypes.LOW_INT_RANDOM){
            return mHeartRate.heartRate <= 120;
        }else if(mHeartRate.activityType == ActivityTypes.HIGH_INT_RANDOM || mHeartRate.activityType==ActivityTypes.WALK){
            return mHeartRate.heartRate <= startPoint * 0.6;
        }else if(mHeartRate.activityType==ActivityTypes.VERY_HIGH_INT_RANDOM){
            return mHeartRate.heartRate <= startPoint;
        }
        return true;
    }

    /**
     * Systolic below 90 or diastolic below 60 is LOW. Above that, both under 130 and 80 is NORMAL,
     * both at or over 140 and 90 is HYPER_TENSION, and the rest is HIGH. Examples: 125/75 NORMAL,
     * 135/85 HIGH, 145/95 HYPER_TENSION, and 145/85 HIGH because diastolic is under 90.
     */
    public static BloodPressureLevel getBloodPressureLevel(int systolic, int diastolic) {
        if (systolic >= 90 && diastolic >= 60) {
            if (systolic < 120 && diastolic < 80) {
                return BloodPressureLevel.NORMAL;
            } else if (systolic < 130 && diastolic < 80) {
                return BloodPressureLevel.NORMAL;
            } else if ((systolic >= 140 && diastolic >= 90) || (systolic >= 180 && diastolic >= 120)) {
                return BloodPressureLevel.HYPER_TENSION;
            } else {
                return BloodPressureLevel.HIGH;
            }
        } else {
            return BloodPressureLevel.LOW;
        }
    }

    /**
     * Text twin of getBloodPressureLevel with the same thresholds; the circle and colour methods
     * go through the enum rather than this text, so both methods must be changed together.
     */
    public static String getBloodPressureLevelText(int systolic, int diastolic) {
        if (systolic >= 90 && diastolic >= 60) {
            if (systolic < 120 && diastolic < 80) {
                return "Normal";
            } else if (systolic < 130 && diastolic < 80) {
                return "Normal";
            } else if ((systolic >= 140 && diastolic >= 90) || (systolic >= 180 && diastolic >= 120)) {
                return "Hypertension";
            } else {
                return "High";
            }
        } else {
            return "Low";
        }
    }

    /**
     * HYPER_TENSION and any level not matched above fall to the last drawable;
     * getBloodPressureLevelColor maps the same levels to colours.
     */
    public static int getBloodPressureLevelCircle(int sys, int dia){
        BloodPressureLevel bloodPressureLevel = RingUtils.getBloodPressureLevel(sys, dia);
        if(bloodPressureLevel == BloodPressureLevel.LOW){
            return R.drawable.bp_color_low;
        }else if(bloodPressureLevel == BloodPressureLevel.NORMAL){
            return R.drawable.bp_color_normal;
        }else if(bloodPressureLevel == BloodPressureLevel.ELEVATED){
            return R.drawable.bp_color_elevated;
        }else if(bloodPressureLevel == BloodPressureLevel.HIGH){
            return R.drawable.bp_color_high;
        }else {
            return R.drawable.bp_color_hyper_tension;
        }
    }

    public static int getBloodPressureLevelColor(int sys, int dia){
        BloodPressureLevel bloodPressureLevel = RingUtils.getBloodPressureLevel(sys, dia);
        if(bloodPressureLevel == BloodPressureLevel.LOW){
            return R.color.ring_bp_low;
        }else if(bloodPressureLevel == BloodPressureLevel.NORMAL){
            return R.color.ring_bp_normal;
        }else if(bloodPressureLevel == BloodPressureLevel.ELEVATED){
            return  R.color.ring_bp_elevated;
        }else if(bloodPressureLevel == BloodPressureLevel.HIGH){
            return  R.color.ring_bp_high;
        }else {
            return  R.color.ring_bp_hyper_tension;
        }
    }

    public static boolean isVitalInRange(VitalMeasureTypes type, double[] sample){
        return true;
    }

    public static boolean isVitalInRange(VitalMeasureTypes type, double value){
        return true;
    }

    /**
     * Band of baseline plus or minus 1.5 times bound, inclusive, as in isHeartRateInRange:
     * baseline 60 and bound 10 accept 45 to 75. The respiratory and skin temperature checks below
     * use the same formula.
     */
    public static boolean isHRVInRange(double hrv, double baseline, double bound){
        return hrv >= baseline - bound * 1.5 && hrv <= baseline + bound * 1.5;
    }

    public static boolean isRespiratoryInRange(double respiratoryRate, double baseline, double bound){
        return respiratoryRate >= baseline - bound * 1.5 && respiratoryRate <= baseline + bound * 1.5;
    }

    public static boolean isSkinTemperatureInRange(double skinTemperature, double baseline, double bound){
        return skinTemperature >= baseline - bound * 1.5 && skinTemperature <= baseline + bound * 1.5;
    }

    /**
     * Passes at 95 or above, the same floor as isAvgSpo2InRange.
     */
    public static boolean isSpo2InRange(double spo2, double baseline, double bound){
        return spo2 >= 95;
    }

    /**
     * A count of 0 or less is NOT_CALIBRATED, 1 to 13 is CALIBRATING and 14 or more is CALIBRATED.
     * getVitalCalibrationStatus moves the threshold to 7, and getScoreCalibrationStatus treats any
     * positive count as calibrated.
     */
    public static DataCalibrationStatus getSummaryCalibrationStatus(int dataCount){
        if(dataCount <=0){
            return DataCalibrationStatus.NOT_CALIBRATED;
        }else return dataCount >= 14 ? DataCalibrationStatus.CALIBRATED : DataCalibrationStatus.CALIBRATING;
    }

    public static DataCalibrationStatus getVitalCalibrationStatus(int dataCount){
        if(dataCount <=0){
            return DataCalibrationStatus.NOT_CALIBRATED;
        }else return dataCount >= 7 ? DataCalibrationStatus.CALIBRATED : DataCalibrationStatus.CALIBRATING;
    }

    public static DataCalibrationStatus getScoreCalibrationStatus(int dataCount){
        if(dataCount <=0){
            return DataCalibrationStatus.NOT_CALIBRATED;
        }
        return DataCalibrationStatus.CALIBRATED;
    }

    /**
     * A null card throws NullPointerException in the switch, and a constant without a case gets
     * "Card".
     */
    public static String getCardName(RingHomeCardTypes cardType){
        switch (cardType){
            case HISTORY: return "Day History";
            case READINESS: return "Readiness Card";
            case SLEEP: return "Sleep Card";
            case STRAIN: return "Strain Card";
            case STRESS: return "Stress Card";
            case VITALS: return "Vitals Card";
        }
        return "Card";
    }

    /**
     * HISTORY has no case here, so it gets the fallback background along with any other unlisted
     * card; null throws in the switch.
     */
    public static int getCardBackground(RingHomeCardTypes cardType){
        switch (cardType){
            case READINESS: return R.drawable.image_ring_home_readiness_card;
            case SLEEP: return R.drawable.image_ring_home_sleep_card;
            case STRAIN: return R.drawable.image_ring_home_strain_card;
            case STRESS: return R.drawable.image_ring_home_stress_card;
            case VITALS: return R.drawable.image_ring_home_vitals_card;
        }
        return R.drawable.image_ring_home_sleep_journal_bg;
    }

    /**
     * Built new on each call, so callers can reorder the list without changing later defaults;
     * getCardOrderList falls back to it.
     */
    public static List<RingHomeCardTypes> getDefaultOrder(){
        List<RingHomeCardTypes> orderList = new ArrayList<>();
        orderList.add(RingHomeCardTypes.STRAIN);
        orderList.add(RingHomeCardTypes.STRESS);
        orderList.add(RingHomeCardTypes.HISTORY);
        orderList.add(RingHomeCardTypes.READINESS);
        orderList.add(RingHomeCardTypes.VITALS);
        orderList.add(RingHomeCardTypes.SLEEP);
        return orderList;
    }

    /**
     * Reads a JSON array of card constant names with Gson. Null, empty, "[]", text that fails to
     * parse, or a parsed empty list all give getDefaultOrder. The anonymous TypeToken subclass
     * captures ArrayList<RingHomeCardTypes>, so Gson builds enum values rather than plain strings.
     */
    public static List<RingHomeCardTypes> getCardOrderList(String cardOrder){
        if(cardOrder == null || cardOrder.isEmpty() || cardOrder.equals("[]"))return getDefaultOrder();
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<RingHomeCardTypes>>() {}.getType();
        List<RingHomeCardTypes> orderList;
        try{
            // Any exception from parsing, such as malformed JSON, leaves the default order in
            // place.
            orderList = gson.fromJson(cardOrder, type);
        }catch (Exception ignore){
            orderList = getDefaultOrder();
        }
        if (orderList.isEmpty()) {
            orderList = getDefaultOrder();
        }
        return orderList;
    }

    /**
     * Renders the strain arc layout into a square bitmap of pxSize pixels without attaching it to
     * a window. A pxSize of 0 or less makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    public static Bitmap getStrainProgressWidget(Context context, int strain, int pxSize) {

        View mStrainProgress = LayoutInflater.from(context).inflate(R.layout.widget_ring_strain_helper, null);

        ArcProgress pbStrain = mStrainProgress.findViewById(R.id.pb_strain);
        pbStrain.setProgress(strain);

        // This first layout sets the bounds that getWidth and getHeight read next; before it both
        // are 0.
        mStrainProgress.layout(0, 0, pxSize, pxSize);

        int width = mStrainProgress.getWidth();
        int height = mStrainProgress.getHeight();

        // The EXACTLY specs force the measured size to pxSize, and the second layout then sizes
        // and places the children; without this pass the inflated children would have no size and
        // draw nothing.
        mStrainProgress.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        mStrainProgress.layout(0, 0, mStrainProgress.getMeasuredWidth(), mStrainProgress.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mStrainProgress.draw(canvas);
        return bitmap;

    }

    /**
     * Same render steps as getStrainProgressWidget, with a px square; the step bar receives the
     * current step paired with 100f and totalSteps before layout.
     */
    public static Bitmap getVitalsProgressWidget(Context context, int step, int totalSteps, int px) {

        View mVitalsProgress = LayoutInflater.from(context).inflate(R.layout.widget_ring_vital_helper, null);

        StepProgressBar barRingVitals = mVitalsProgress.findViewById(R.id.pb_vitals);
        barRingVitals.setProgress(new Pair<>(step, 100f));
        barRingVitals.setSteps(totalSteps);

        // First layout fixes the width and height read on the next two lines; the measure and
        // second layout that follow place the bar inside it.
        mVitalsProgress.layout(0, 0, px, px);

        int width = mVitalsProgress.getWidth();
        int height = mVitalsProgress.getHeight();

        mVitalsProgress.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        mVitalsProgress.layout(0, 0, mVitalsProgress.getMeasuredWidth(), mVitalsProgress.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mVitalsProgress.draw(canvas);
        return bitmap;

    }
}
