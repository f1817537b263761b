/*
 * Stand-in for the app's backend, not the real service: the table of the local stand-in server,
 * one entry for each path of ApiRequest, ApiNoAuthRequest and ApiBloodPressureRequest (paths
 * without "/api/v0/"). Most entries are generic: an upload keeps the records of the body in a
 * collection of the signed-in user, a delete removes them by id, a fetch answers the records of a
 * collection under the key the app's response model reads. The rest (sign-in, devices, firmware,
 * payments, orders ...) have their own handlers below.
 */
package com.privanix.musewatch.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.UnaryOperator;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Routes {

    /** Who may call a path: anyone, anyone whose token (if sent) is known, or only a known token. */
    enum Auth { NONE, OPTIONAL, REQUIRED }

    interface Handler {
        /** The "data" of the reply, or null for a reply without data. */
        JsonElement handle(Call call) throws Exception;
    }

    static final class Route {
        final String method;
        final Auth auth;
        final Handler handler;

        Route(String method, Auth auth, Handler handler) {
            this.method = method;
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** One request as a handler sees it. */
    static final class Call {
        final JsonObject body;
        final Store.Session session;
        final Store.Account account;
        String message = "Success";

        Call(JsonObject body, Store.Session session, Store.Account account) {
            this.body = body;
            this.session = session;
            this.account = account;
        }

        String string(String key) {
            return Records.string(body, key);
        }

        String required(String key) throws ApiException {
            String value = string(key);
            if (value == null || value.isEmpty()) {
                throw new ApiException(400, "4000", key + " is required");
            }
            return value;
        }

        Store.Account user() throws ApiException {
            if (account == null) throw new ApiException(401, "4010", "Sign in first");
            return account;
        }
    }

    /** A refusal: HTTP status, the app's error code and the message shown to the user. */
    static final class ApiException extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;
        JsonElement data;

        ApiException(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private static final Duration CODE_LIFETIME = Duration.ofMinutes(10);
    private static final int MAX_CODE_ATTEMPTS = 5;

    private final BackendStub server;
    private final Store store;
    private final Map<String, Route> table = new HashMap<>();

    Route get(String path) {
        return table.get(path);
    }

    int size() {
        return table.size();
    }

    Routes(BackendStub server, Store store) {
        this.server = server;
        this.store = store;

        // ---- Sign-in, forgot password, countries (no token) ----
        open("user/send/otp", c -> sendCode(c, Store.Purpose.SIGN_IN));
        open("user/resend/otp", this::resendCode);
        open("user/verify/otp", this::verifySignIn);
        open("user/forgot/password/send/otp", c -> sendCode(c, Store.Purpose.FORGOT_PASSWORD));
        open("user/forgot/password/verify/otp", this::verifyForgotPassword);
        open("user/forgot/password/change", this::changeForgotPassword);
        table.put("user/country/list", new Route("GET", Auth.NONE, this::countries));

        // ---- Account ----
        user("user/check/museid/available", this::museIDTaken);
        user("user/register", this::register);
        table.put("user/login", new Route("POST", Auth.OPTIONAL, this::login));
        user("user/update/personal/details", c -> mergeInto(c.user().profile, c.body));
        user("user/update/user/emailOTP", this::sendEmailCode);
        user("user/verify/user/emailOTP", this::verifyEmailCode);
        user("user/add/phone", c -> mergeInto(c.user().profile, c.body));
        user("user/secondary/phone/send/otp", c -> sendCode(c, Store.Purpose.SECONDARY_PHONE));
        user("user/update/phonenumber", this::verifySecondaryPhone);
        user("user/upsert/user/metrics", c -> mergeInto(c.user().object("bodyMetrics"), updateData(c)));
        user("user/update/app/preferences", c -> mergeInto(c.user().object("appPreferences"), updateData(c)));

        // ---- Fit profile ----
        user("user/check/fit/step", this::fitSteps);
        user("user/add/username", this::fitUsername);
        user("profession/get/all", c -> object("professions", catalogList("professions")));
        user("interest/get/all/interests", c -> object("interests", interests(null)));
        user("interest/create/user/interests", this::chooseInterests);
        user("interest/get/user/interests", c -> object("interests", interests(stringSet(c.user().object("fit"), "interestIDs"))));
        user("user/create/userprofile", this::createFitProfile);
        user("user/get/userprofile", this::fitProfile);
        user("user/follow/suggested", this::suggestedFollows);
        user("user/follow", this::follow);
        user("document/get/upload/url", this::uploadUrl);
        user("document/uploaded", this::uploaded);
        user("contact/add", this::addContacts);
        user("invite/fetch/contact/invites", this::contactsToInvite);
        user("invite/contact", this::invite);

        // ---- Screens (content from the catalog) ----
        user("screen/fetch/watch/tutorial", this::screen);
        user("screen/version/watch/tutorial", c -> {
            JsonObject screen = (JsonObject) screen(c);
            return object("version", new JsonPrimitive(Records.integer(screen, "version", 0)));
        });

        // ---- Firmware ----
        user("firmware/get/latest", c -> Firmware.versionReply(release(c)));
        user("firmware/download/latest", c -> Firmware.downloadReply(release(c), server.getBaseUrl()));
        user("firmware/get/ring/latest", c -> Firmware.versionReply(release(c)));
        user("firmware/fetch/ring/url/latest", c -> Firmware.downloadReply(release(c), server.getBaseUrl()));
        user("device/add/firmware/log", log("firmwareLogs"));
        user("ring/update/firmware/logs/case/ring", log("firmwareLogs"));

        // ---- Devices: registration, linking, reset ----
        user("device/registration/check", this::registrationCheck);
        user("device/registration/start", this::registrationStart);
        user("device/registration/complete", this::registrationComplete);
        user("ring/device/registration/check", this::registrationCheck);
        user("ring/device/registration/start", this::registrationStart);
        user("ring/device/registration/complete", this::registrationComplete);
        user("device/user/link", this::linkDevice);
        user("ring/device/user/link", this::linkDevice);
        user("ring/device/ringone/case/user/link", this::linkCase);
        user("device/user/update/watch", this::updateDevice);
        user("ring/update/ring/case/details", this::updateDevice);
        user("device/upsert/user/preferences", this::devicePreferences);
        user("device/remove/app/device", this::removeDevice);
        user("ring/remove/linking/case/ring", this::removeDevice);
        user("device/check/reset/required", this::resetCheck);
        user("device/create/reset/status", this::resetStatus);
        user("device/update/battery/logs", log("batteryLogs"));
        user("device/reset", log("resetLogs"));
        user("ring/update/ring/case/battery/logs", log("ringBatteryLogs"));
        user("ring/update/ring/reset/logs", log("ringResetLogs"));
        user("ring/create/ring/case/error/logs", log("ringErrorLogs"));
        user("ring/assemblyline/case/data/upload", log("caseTestResults"));
        user("diagnostics/ble/data", log("diagnostics"));
        user("device/generate/automated/call", this::automatedCall);
        user("device/generate/push/notification", this::pushNotification);

        // ---- Watch settings ----
        user("alarm/user/create", upsert("alarms", "updateData", "alarmID"));
        user("alarm/user/update", upsert("alarms", "updateData", "alarmID"));
        user("alarm/user/delete", delete("alarms", "alarmID", "alarmID"));
        user("alarm/user/fetch", fetch("alarms", "alarms", null));
        user("queue/notifications/upsert/user/reminders", this::upsertReminder);
        user("queue/notifications/delete/user/reminders", delete("reminders", "reminderIDs", "reminderID"));
        user("queue/notifications/delete/user/sub/reminders", this::deleteReminderSlots);
        user("queue/notifications/fetch/user/reminders", fetch("reminders", "reminders", Routes::reminderView));
        user("device/upsert/delete/app/center", upsert("appCenter", "updateData", "appID"));
        user("device/delete/app/center", delete("appCenter", "id", "appID"));
        user("device/fetch/app/center", fetch("appCenter", "appCenter", null));
        user("device/create/button/preset", upsert("buttonPresets", null, "id"));
        user("device/update/button/preset", upsert("buttonPresets", "updateData", "id"));
        user("device/delete/button/preset", delete("buttonPresets", "id", "id"));
        user("device/update/applied/status/button/preset", this::applyButtonPreset);
        user("device/fetch/button/preset", fetch("buttonPresets", "presets", null));
        user("user/create/sleep/schedule", upsert("sleepSchedules", null, "id"));
        user("user/bulk/update/sleep/schedule", upsert("sleepSchedules", "bulkData", "id"));
        user("user/bulk/delete/sleep/schedule", delete("sleepSchedules", "bulkData", "id"));
        user("user/fetch/sleep/schedules", fetch("sleepSchedules", "sleepSchedules", Routes::sleepScheduleView));

        // ---- SOS ----
        user("device/add/activation", this::addSosContacts);
        user("device/update/SOS", this::updateSos);
        user("device/delete/SOS", this::deleteSosContacts);
        user("device/fetch/SOS", this::fetchSos);
        user("device/trigger/SOS", this::triggerSos);

        // ---- Watch activity and sleep ----
        user("activity/user/logs/bulkwrite", upsert("activitySummary", "bulkDataLogs", null));
        user("activity/fetch/user/graph/data", fetch("activitySummary", "activitySummary", null));
        user("activity/user/score/update", upsert("activityScores", "updateData", "activityGoalID"));
        user("activity/fetch/graph/user/score", fetch("activityScores", "activityScore", null));
        user("sleep/add/sleep/summary", upsert("sleepSummary", "bulkData", "sleepSessionID"));
        user("sleep/fetch/sleep/summary", fetch("sleepSummary", "sleepSummary", null));
        user("sleep/user/score/update", upsert("sleepScores", "updateData", "sleepGoalID"));
        user("sleep/graph/user/score", fetch("sleepScores", "sleepScoreData", null));

        // ---- GTag sensors and logs ----
        user("cgm/user/sensor/activate", this::activateSensor);
        user("cgm/upsert/device/preferences", this::sensorPreferences);
        user("cgm/fetch/device/data", this::sensors);
        user("cgm/user/get/last/added", this::lastAddedSensors);
        user("cgm/user/upsert/goal", c -> {
            JsonElement goal = c.body.get("updateData");
            if (goal == null || !goal.isJsonObject()) throw new ApiException(400, "4000", "updateData is required");
            c.user().objects.put("gtagGoal", goal.getAsJsonObject().deepCopy());
            return null;
        });
        user("cgm/waitingid/exists", this::waitlistCheck);
        user("cgm/waitinglist/form", this::waitlistJoin);
        user("cgm/add/user/glucose/data", logged("GLUCOSE readings", upsert("glucoseData", "bulkUpdateGlucoseData", "logID")));
        user("cgm/fetch/user/glucose/data", fetch("glucoseData", "glucoseData", null));
        user("cgm/add/glucose/score", upsert("glucoseScores", "bulkUpdateGlucoseScore", "logID"));
        user("cgm/get/glucose/score", fetch("glucoseScores", "glucoseScore", null));
        user("cgm/upsert/glucose/interpolated", upsert("interpolatedGlucose", "updateData", "logID"));
        user("cgm/create/glucose/spike/crash", upsert("spikeCrash", "bulkData", "logID"));
        user("cgm/fetch/glucose/spike/crash", fetch("spikeCrash", "spikeCrashLogs", null));
        user("cgm/upsert/food/logs", upsert("foodLogs", "updateData", "logID"));
        user("cgm/fetch/food/logs", fetch("foodLogs", "foodLogs", null));
        user("cgm/upsert/fuel/score", upsert("fuelScores", "bulkUpdate", "logID"));
        user("cgm/fetch/fuel/score", fetch("fuelScores", "scoreLogs", null));
        user("cgm/upsert/fuel/plan", upsert("fuelPlans", "bulkData", "logID"));
        user("cgm/fetch/fuel/plan", fetch("fuelPlans", "fuelPlan", null));
        user("cgm/upsert/fasting/log", upsert("fastingLogs", "bulkUpdate", "logID"));
        user("cgm/fetch/fasting/log", fetch("fastingLogs", "fastingLog", null));
        user("cgm/upsert/post/meal/workout", upsert("postMealWorkouts", "bulkUpdate", "logID"));
        user("cgm/delete/post/meal/workout", delete("postMealWorkouts", "logIDs", "logID"));
        user("cgm/fetch/post/meal/workout", fetch("postMealWorkouts", "postMealWorkoutLog", null));
        user("cgm/upsert/gtag/activity", upsert("gtagActivities", "bulkUpdate", "logID"));
        user("cgm/fetch/gtag/activity", fetch("gtagActivities", "activityData", null));
        user("cgm/upsert/gtag/activity/score", upsert("gtagActivityScores", "bulkData", "logID"));
        user("cgm/fetch/gtag/activity/score", fetch("gtagActivityScores", "scoreLogs", null));
        user("cgm/user/upsert/weight", upsert("weightLogs", "bulkUpdate", "logID"));
        user("cgm/user/fetch/weight", fetch("weightLogs", "weightLogs", null));
        user("cgm/upsert/glucose/h1bac/logs", logged("HBA1C logs", upsert("h1bacLogs", "updateData", "logID")));
        user("cgm/fetch/glucose/h1bac/logs", fetch("h1bacLogs", "h1bacLogs", null));
        user("cgm/upsert/gtag/goal/insights", upsert("goalInsights", "bulkUpsert", "logID"));
        user("cgm/fetch/goal/insights", fetch("goalInsights", "gtagGoalInsightLogs", null));

        // ---- GTag plans (paid only through a test's admin call) ----
        user("payment/cgm/fetch/plans", c -> {
            JsonObject plans = new JsonObject();
            plans.add("oneTimePlanModels", catalogList("oneTimePlans"));
            plans.add("subscriptionPlanModels", catalogList("subscriptionPlans"));
            return plans;
        });
        user("payment/cgm/fetch/user/address", fetch("addresses", "addresses", null));
        user("payment/cgm/upsert/user/address", upsert("addresses", "updateData", "addressID"));
        user("payment/cgm/onetime/order/start", c -> startPlanOrder(c, false));
        user("payment/cgm/create/subscription", c -> startPlanOrder(c, true));
        user("payment/cgm/onetime/order/complete", this::completePayment);
        user("payment/cgm/create/subscription/complete", this::completePayment);

        // ---- Ring orders and shop ----
        user("ring/order/send/otp", this::sendOrderEmailCode);
        user("ring/order/verify", this::verifyOrderEmail);
        table.put("ring/fetch/user/order/details/userID", new Route("GET", Auth.REQUIRED, c -> orders(c, null)));
        user("ring/fetch/user/order/details", c -> orders(c, stringSet(c.body, "orderIDs")));
        user("ring/fetch/variant/image", c -> object("ringImages", catalogObject("ringImages")));
        user("ring/upsert/ringvariant/details", this::ringSizes);
        user("ring/fetch/all/products", this::products);
        user("ring/fetch/all/add-ons", c -> {
            JsonObject addOns = new JsonObject();
            addOns.add("addOnsWithoutPlans", catalogList("addOnsWithoutPlans"));
            addOns.add("addOnsWithPlans", catalogList("addOnsWithPlans"));
            return object("addOnsData", addOns);
        });
        user("ring/add/items/cart", upsert("ringCart", "updateData", "cartID"));
        user("ring/shipping/amount/logic", c -> {
            JsonObject cost = shippingCost(c);
            cost.remove("priced");
            return object("cost", cost);
        });
        user("ring/upsert/shipping/details", this::shippingDetails);
        user("ring/stripe/payment-sheet", this::startRingPayment);
        user("ring/stripe/payment/complete", this::completePayment);

        // ---- Ring settings, lost mode ----
        user("ring/user/specific/ring/settings", this::saveSettings);
        user("ring/user/specific/case/settings", this::saveSettings);
        user("ring/fetch/user/ring/settings", this::settings);
        user("ring/fetch/user/case/settings", this::settings);
        user("ring/trigger/lost/mode", this::lostModeLocation);
        user("ring/device/add/lostmode/location", this::lostModeLocation);
        user("ring/fetch/lost/mode/settings", this::lostMode);

        // ---- Ring data sync ----
        user("ring/one/data/sync/create/heart/rate", upsert("ringHeartRate", "heartRateList", "startDate"));
        user("ring/one/data/sync/fetch/heart/rate", fetch("ringHeartRate", "heartRateSyncModels", null));
        user("ring/one/data/sync/create/sleep/events", upsert("ringSleepEvents", "sleepEvents", null));
        user("ring/one/data/sync/fetch/sleep/events", fetch("ringSleepEvents", "sleepEventsDataSyncLogs", null));
        user("ring/one/data/sync/create/exercise/event", upsert("ringExercise", "exerciseList", null));
        user("ring/one/data/sync/fetch/exercise/event", fetch("ringExercise", "exerciseEventDataSyncLogs", null));
        user("ring/one/data/sync/create/stress", upsert("ringStress", "stressList", null));
        user("ring/one/data/sync/fetch/stress", fetch("ringStress", "stressDataSyncLogs", null));
        user("ring/one/data/sync/create/blood/pressure", upsert("ringBloodPressure", "bloodPressureList", null));
        user("ring/one/data/sync/fetch/blood/pressure", fetch("ringBloodPressure", "bloodPressureDataSyncLogs", null));
        user("ring/one/data/sync/create/guided/breathing", upsert("ringBreathing", "guidedBreathingList", null));
        user("ring/one/data/sync/fetch/guided/breathing", fetch("ringBreathing", "guidedBreathingDataSyncLogs", null));
        user("ring/one/data/sync/create/summary/session", upsert("ringSessions", "summarySessionList", null));
        user("ring/one/data/sync/fetch/summary/session", fetch("ringSessions", "summarySessionDataSyncLogs", null));
        user("ring/one/data/sync/create/summary", upsert("ringSummary", "summaryData", "summaryTimeStamp"));
        user("ring/one/data/sync/fetch/summary", this::ringSummary);
        user("ring/one/data/sync/fetch/summary/score/count", this::ringSummaryCounts);

        // ---- Blood pressure (its own port in the app's setup) ----
        user("bp/process/signal", this::bloodPressure);
    }

    private void open(String path, Handler handler) {
        table.put(path, new Route("POST", Auth.NONE, handler));
    }

    private void user(String path, Handler handler) {
        table.put(path, new Route("POST", Auth.REQUIRED, handler));
    }

    // =============================================================================================
    // Generic collections
    // =============================================================================================

    /** Keeps the records of the body (under recordsKey, or the body itself) by idKey. */
    private static Handler upsert(String collection, String recordsKey, String idKey) {
        return c -> {
            List<JsonObject> records = Records.extract(c.body, recordsKey);
            if (records.isEmpty()) throw new ApiException(400, "4000", "Nothing to save");
            List<JsonObject> list = c.user().list(collection);
            for (JsonObject record : records) {
                record.remove("metaData");
                Records.upsert(list, record, idKey);
            }
            c.message = records.size() + " saved";
            return null;
        };
    }

    /** The handler, then a line in the log of what it kept for the user (e.g. "GLUCOSE readings of <MuseID>: 12 saved"). */
    private Handler logged(String what, Handler handler) {
        return c -> {
            JsonElement data = handler.handle(c);
            server.log(what + " of " + c.user().museID + ": " + c.message);
            return data;
        };
    }

    /** Removes the records whose idKey the body names under idsKey. */
    private static Handler delete(String collection, String idsKey, String idKey) {
        return c -> {
            Set<String> ids = Records.ids(c.body, idsKey, idKey);
            if (ids.isEmpty()) throw new ApiException(400, "4000", idsKey + " is required");
            int removed = Records.delete(c.user().list(collection), idKey, ids);
            c.message = removed + " deleted";
            return null;
        };
    }

    /** Answers the records the body asks for under dataKey, each through view if one is given. */
    private static Handler fetch(String collection, String dataKey, UnaryOperator<JsonObject> view) {
        return c -> {
            JsonArray out = new JsonArray();
            for (JsonObject record : Records.query(c.user().list(collection), c.body)) {
                out.add(view == null ? record.deepCopy() : view.apply(record));
            }
            return object(dataKey, out);
        };
    }

    /** Appends the whole body, with the time it came, to a log collection. */
    private static Handler log(String collection) {
        return c -> {
            JsonObject record = c.body.deepCopy();
            record.addProperty("receivedAt", Records.iso(Instant.now()));
            c.user().list(collection).add(record);
            return null;
        };
    }

    private static JsonObject object(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    private static JsonElement mergeInto(JsonObject target, JsonObject values) {
        for (Map.Entry<String, JsonElement> entry : values.entrySet()) {
            if ("metaData".equals(entry.getKey())) continue;
            JsonElement old = target.get(entry.getKey());
            if (old != null && old.isJsonObject() && entry.getValue().isJsonObject()) {
                mergeInto(old.getAsJsonObject(), entry.getValue().getAsJsonObject());
            } else {
                target.add(entry.getKey(), entry.getValue().deepCopy());
            }
        }
        return null;
    }

    /** The "updateData" object of the body, or the body itself when it has none. */
    private static JsonObject updateData(Call c) {
        JsonElement update = c.body.get("updateData");
        return update != null && update.isJsonObject() ? update.getAsJsonObject() : c.body;
    }

    private static Set<String> stringSet(JsonObject object, String key) {
        Set<String> values = new java.util.LinkedHashSet<>();
        JsonElement element = object == null ? null : object.get(key);
        if (element != null && element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                if (item.isJsonPrimitive()) values.add(item.getAsString());
            }
        }
        return values;
    }

    // =============================================================================================
    // Sign-in and codes
    // =============================================================================================

    /** Makes a code for the phone (or, for SECONDARY_PHONE, the new number) and logs it. */
    private JsonElement sendCode(Call c, Store.Purpose purpose) throws ApiException {
        String phoneCode = c.required("phoneCode");
        String phoneNumber = c.required("phoneNumber");
        if (purpose == Store.Purpose.FORGOT_PASSWORD
                && store.registeredAccountsWithPhone(phoneCode, phoneNumber).isEmpty()) {
            throw new ApiException(404, "4044", "No account uses this phone number");
        }
        Store.Code code = newCode(purpose, phone(phoneCode, phoneNumber), 4);
        code.userID = c.account == null ? null : c.account.userID;
        JsonObject data = new JsonObject();
        data.addProperty("logID", code.logID);
        data.addProperty("status", "SENT");
        c.message = "OTP sent";
        return data;
    }

    private JsonElement resendCode(Call c) throws ApiException {
        Store.Code code = store.codes.get(c.required("logID"));
        if (code == null || code.verified) throw new ApiException(400, "4004", "Request a new code");
        code.code = store.newCode(code.code.length());
        code.expiresAt = Instant.now().plus(CODE_LIFETIME);
        code.attempts = 0;
        logCode(code);
        c.message = "OTP sent again";
        return null;
    }

    private Store.Code newCode(Store.Purpose purpose, String target, int digits) {
        Store.Code code = new Store.Code(purpose, target);
        code.code = store.newCode(digits);
        code.expiresAt = Instant.now().plus(CODE_LIFETIME);
        store.codes.put(code.logID, code);
        logCode(code);
        return code;
    }

    private void logCode(Store.Code code) {
        // Unlike an OTP service that delivers the code by SMS or e-mail, this stub only writes the
        // code to the server log. A test must read it from there.
        server.log(String.format("CODE %s for %s: %s (logID %s)", code.purpose, code.target, code.code, code.logID));
    }

    /** Checks a code against the one sent for logID; a right code is used up. */
    private Store.Code checkCode(String logID, Store.Purpose purpose, String target, String given) throws ApiException {
        Store.Code code = logID == null ? null : store.codes.get(logID);
        if (code == null || code.purpose != purpose || code.verified || (target != null && !target.equalsIgnoreCase(code.target))) {
            throw new ApiException(400, "4004", "Request a new code");
        }
        if (Instant.now().isAfter(code.expiresAt)) throw new ApiException(400, "4221", "The code has expired, request a new one");
        if (code.attempts >= MAX_CODE_ATTEMPTS) throw new ApiException(429, "4222", "Too many attempts, request a new code");
        code.attempts++;
        if (!code.code.equals(given)) throw new ApiException(400, "4220", "The code is not correct");
        code.verified = true;
        code.expiresAt = Instant.now().plus(CODE_LIFETIME);
        return code;
    }

    private static String phone(String phoneCode, String phoneNumber) {
        return "+" + Store.digits(phoneCode) + " " + phoneNumber;
    }

    /** A right OTP starts a session for the phone; the accounts on that phone are listed. */
    private JsonElement verifySignIn(Call c) throws ApiException {
        String phoneCode = c.required("phoneCode");
        String phoneNumber = c.required("phoneNumber");
        checkCode(c.string("logID"), Store.Purpose.SIGN_IN, phone(phoneCode, phoneNumber), c.string("otp"));
        store.codes.remove(c.string("logID"));
        Store.Account draft = store.newAccount();
        draft.phoneCode = phoneCode;
        draft.phoneNumber = phoneNumber;
        Store.Session session = store.newSession(draft.userID);
        JsonArray existing = new JsonArray();
        for (Store.Account account : store.registeredAccountsWithPhone(phoneCode, phoneNumber)) {
            JsonObject item = new JsonObject();
            item.addProperty("userID", account.userID);
            item.addProperty("firstName", Records.string(account.profile, "firstName"));
            item.addProperty("lastName", Records.string(account.profile, "lastName"));
            item.addProperty("museID", account.museID);
            existing.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("accessToken", session.token);
        data.addProperty("tokenType", "Bearer");
        data.add("existingAccounts", existing);
        server.log("SIGN-IN phone " + phone(phoneCode, phoneNumber) + " verified, session for user " + draft.userID);
        c.message = "OTP verified";
        return data;
    }

    private JsonElement verifyForgotPassword(Call c) throws ApiException {
        checkCode(c.string("logID"), Store.Purpose.FORGOT_PASSWORD,
                phone(c.required("phoneCode"), c.required("phoneNumber")), c.string("otp"));
        c.message = "OTP verified";
        return null;
    }

    /** Needs a forgot-password code verified for the phone in the last ten minutes. */
    private JsonElement changeForgotPassword(Call c) throws ApiException {
        String phoneCode = c.required("phoneCode");
        String phoneNumber = c.required("phoneNumber");
        String target = phone(phoneCode, phoneNumber);
        Store.Code grant = null;
        for (Store.Code code : store.codes.values()) {
            if (code.purpose == Store.Purpose.FORGOT_PASSWORD && code.verified && target.equals(code.target)
                    && Instant.now().isBefore(code.expiresAt)) {
                grant = code;
            }
        }
        if (grant == null) throw new ApiException(403, "4030", "Verify the phone number first");
        String password = c.required("newPassword");
        if (!password.equals(c.string("confirmPassword"))) throw new ApiException(400, "4001", "The passwords do not match");
        if (password.length() < 6) throw new ApiException(400, "4002", "The password is too short");
        for (Store.Account account : store.registeredAccountsWithPhone(phoneCode, phoneNumber)) {
            store.setPassword(account, password);
        }
        store.codes.remove(grant.logID);
        c.message = "Password changed";
        return null;
    }

    private JsonElement countries(Call c) {
        JsonArray list = catalogList("countries");
        if (list.size() == 0) list = Countries.all();
        return object("countryCodePhoneCodeList", list);
    }

    // =============================================================================================
    // Account
    // =============================================================================================

    private JsonElement museIDTaken(Call c) throws ApiException {
        return object("museIDTaken", new JsonPrimitive(store.accountByMuseID(c.required("museID")) != null));
    }

    /** Makes the session's phone an account; a phone that already has one gets another. */
    private JsonElement register(Call c) throws ApiException {
        String museID = c.required("museID");
        String password = c.required("password");
        if (store.accountByMuseID(museID) != null) throw new ApiException(409, "4090", "This MuseID is taken");
        if (password.length() < 6) throw new ApiException(400, "4002", "The password is too short");
        Store.Account account = c.user();
        if (account.registered) {
            Store.Account other = store.newAccount();
            other.phoneCode = account.phoneCode;
            other.phoneNumber = account.phoneNumber;
            account = other;
            c.session.userID = other.userID;
        }
        account.museID = museID;
        account.registered = true;
        store.setPassword(account, password);
        for (String key : new String[]{"firstName", "lastName", "email", "language", "country", "gender", "termsAndConditionAcceptedAt"}) {
            if (c.body.has(key) && !c.body.get(key).isJsonNull()) account.profile.add(key, c.body.get(key));
        }
        if (c.body.has("dob")) account.profile.add("DOB", c.body.get("dob"));
        server.log("ACCOUNT " + museID + " registered, user " + account.userID);
        c.message = "Account created";
        return userData(account, c.session.token);
    }

    /** Checks the MuseID and password; the reply holds a new token and everything the user keeps. */
    private JsonElement login(Call c) throws ApiException {
        Store.Account account = store.accountByMuseID(c.required("museID"));
        if (account == null || !Store.checkPassword(account, c.string("password"))) {
            throw new ApiException(401, "4011", "The MuseID or password is not correct");
        }
        if (c.session != null) c.session.userID = account.userID;
        Store.Session session = store.newSession(account.userID);
        JsonObject data = userData(account, session.token);
        data.add("museDevices", watches(account));
        data.add("ringCaseData", ringsWithCases(account));
        if (account.objects.containsKey("bodyMetrics")) data.add("bodyMetrics", account.object("bodyMetrics").deepCopy());
        if (account.objects.containsKey("appPreferences")) data.add("appPreferences", account.object("appPreferences").deepCopy());
        List<JsonObject> sensors = account.list("cgmDevices");
        if (!sensors.isEmpty()) data.add("cgmData", sensorView(account, sensors.get(sensors.size() - 1)));
        server.log("LOGIN " + account.museID);
        c.message = "Logged in";
        return data;
    }

    private static JsonObject userData(Store.Account account, String token) {
        JsonObject data = new JsonObject();
        data.addProperty("userID", account.userID);
        data.addProperty("userIDMuseDevice", account.userIDMuseDevice);
        data.addProperty("museID", account.museID);
        data.addProperty("accountStatus", "ACTIVE");
        data.addProperty("phoneCode", account.phoneCode);
        data.addProperty("phoneNumber", account.phoneNumber);
        for (String key : new String[]{"firstName", "lastName", "email", "DOB", "gender", "country", "timeZone", "language"}) {
            if (account.profile.has(key)) data.add(key, account.profile.get(key));
        }
        data.addProperty("accessToken", token);
        return data;
    }

    /** A six-digit code to the new e-mail address (to the log). */
    private JsonElement sendEmailCode(Call c) throws ApiException {
        String email = c.required("email");
        if (!email.contains("@")) throw new ApiException(400, "4003", "Enter a valid e-mail address");
        Store.Code code = newCode(Store.Purpose.EMAIL, email, 6);
        code.userID = c.user().userID;
        c.message = "Code sent to " + email;
        return null;
    }

    /** The body has only the code; it is checked against the last e-mail code of this user. */
    private JsonElement verifyEmailCode(Call c) throws ApiException {
        Store.Code latest = null;
        for (Store.Code code : store.codes.values()) {
            if (code.purpose == Store.Purpose.EMAIL && !code.verified && c.user().userID.equals(code.userID)
                    && (latest == null || code.expiresAt.isAfter(latest.expiresAt))) {
                latest = code;
            }
        }
        if (latest == null) throw new ApiException(400, "4004", "Request a new code");
        checkCode(latest.logID, Store.Purpose.EMAIL, null, c.string("otp"));
        store.codes.remove(latest.logID);
        c.user().profile.addProperty("email", latest.target);
        c.message = "E-mail verified";
        return null;
    }

    private JsonElement verifySecondaryPhone(Call c) throws ApiException {
        String phoneCode = c.required("phoneCode");
        String phoneNumber = c.required("phoneNumber");
        checkCode(c.string("logID"), Store.Purpose.SECONDARY_PHONE, phone(phoneCode, phoneNumber), c.string("otp"));
        store.codes.remove(c.string("logID"));
        c.user().profile.addProperty("secondaryPhoneCode", phoneCode);
        c.user().profile.addProperty("secondaryPhoneNumber", phoneNumber);
        c.message = "Phone number verified";
        return null;
    }

    // =============================================================================================
    // Fit profile
    // =============================================================================================

    private JsonElement fitSteps(Call c) throws ApiException {
        JsonObject fit = c.user().object("fit");
        JsonObject steps = new JsonObject();
        steps.add("step_1", step("username", fit.has("username")));
        steps.add("step_2", step("profile_pic", fit.has("profilePicUrl")));
        steps.add("step_3", step("interests", !stringSet(fit, "interestIDs").isEmpty()));
        steps.add("step_4", step("profile", fit.has("profile")));
        return object("userFitProfileSteps", steps);
    }

    private static JsonObject step(String name, boolean completed) {
        JsonObject step = new JsonObject();
        step.addProperty("name", name);
        step.addProperty("completed", completed);
        return step;
    }

    private JsonElement fitUsername(Call c) throws ApiException {
        String username = c.required("username").trim();
        if (!username.matches("[A-Za-z0-9._]{3,30}")) {
            throw new ApiException(400, "4007", "Use 3 to 30 letters, digits, dots or underscores");
        }
        for (Store.Account other : store.accounts.values()) {
            if (other != c.user() && username.equalsIgnoreCase(Records.string(other.objects.get("fit"), "username"))) {
                throw new ApiException(409, "4092", "This username is taken");
            }
        }
        c.user().object("fit").addProperty("username", username);
        return null;
    }

    /** The catalog's interests, each with how many users chose it; only chosen ones if ids given. */
    private JsonArray interests(Set<String> only) {
        JsonArray out = new JsonArray();
        for (JsonElement element : catalogList("interests")) {
            JsonObject interest = element.getAsJsonObject().deepCopy();
            String id = Records.string(interest, "interestID");
            if (only != null && !only.contains(id)) continue;
            int users = 0;
            for (Store.Account account : store.accounts.values()) {
                if (stringSet(account.objects.get("fit"), "interestIDs").contains(id)) users++;
            }
            interest.addProperty("interestedUsers", users);
            out.add(interest);
        }
        return out;
    }

    private JsonElement chooseInterests(Call c) throws ApiException {
        Set<String> known = new java.util.HashSet<>();
        for (JsonElement element : catalogList("interests")) known.add(Records.string(element.getAsJsonObject(), "interestID"));
        JsonArray chosen = new JsonArray();
        for (String id : stringSet(c.body, "interestIDs")) {
            if (!known.contains(id)) throw new ApiException(400, "4008", "Unknown interest " + id);
            chosen.add(id);
        }
        c.user().object("fit").add("interestIDs", chosen);
        return null;
    }

    private JsonElement createFitProfile(Call c) throws ApiException {
        JsonObject profile = c.body.deepCopy();
        profile.remove("metaData");
        c.user().object("fit").add("profile", profile);
        for (String key : new String[]{"firstName", "lastName"}) {
            if (profile.has(key)) c.user().profile.add(key, profile.get(key));
        }
        JsonObject fit = c.user().object("fit");
        server.log("FIT PROFILE " + Records.string(fit, "username") + " of " + c.user().museID + ": "
                + Records.string(profile, "firstName") + " " + Records.string(profile, "lastName")
                + ", professions " + stringSet(profile, "professionIDs") + ", interests " + stringSet(fit, "interestIDs")
                + ", bio \"" + Records.string(profile, "bio") + "\", status \"" + Records.string(profile, "status") + "\"");
        return null;
    }

    private JsonElement fitProfile(Call c) throws ApiException {
        Store.Account account = c.user();
        JsonObject fit = account.object("fit");
        JsonObject profile = fit.has("profile") ? fit.getAsJsonObject("profile") : new JsonObject();
        JsonObject user = new JsonObject();
        user.addProperty("userID", account.userID);
        user.addProperty("museID", account.museID);
        user.add("username", fit.get("username"));
        user.add("firstName", account.profile.get("firstName"));
        user.add("lastName", account.profile.get("lastName"));
        user.addProperty("followers", followers(account.userID));
        user.addProperty("followings", stringSet(fit, "following").size());
        JsonArray chosen = interests(stringSet(fit, "interestIDs"));
        if (chosen.size() > 0) user.add("Interests", chosen.get(0));
        JsonObject userProfile = new JsonObject();
        userProfile.add("bio", profile.get("bio"));
        userProfile.add("status", profile.get("status"));
        JsonObject steps = (JsonObject) ((JsonObject) fitSteps(c)).get("userFitProfileSteps");
        int done = 0;
        for (Map.Entry<String, JsonElement> step : steps.entrySet()) {
            if (step.getValue().getAsJsonObject().get("completed").getAsBoolean()) done++;
        }
        userProfile.addProperty("profileStrength", done * 25);
        user.add("UserProfile", userProfile);
        return object("user", user);
    }

    private int followers(String userID) {
        int count = 0;
        for (Store.Account account : store.accounts.values()) {
            if (stringSet(account.objects.get("fit"), "following").contains(userID)) count++;
        }
        return count;
    }

    /** Other users with a fit username that this user does not follow yet, paged. */
    private JsonElement suggestedFollows(Call c) throws ApiException {
        Set<String> following = stringSet(c.user().object("fit"), "following");
        List<JsonObject> users = new ArrayList<>();
        for (Store.Account other : store.accounts.values()) {
            if (other == c.user() || !other.registered || following.contains(other.userID)) continue;
            JsonObject fit = other.objects.get("fit");
            if (fit == null || !fit.has("username")) continue;
            JsonObject user = new JsonObject();
            user.addProperty("userID", other.userID);
            user.add("firstName", other.profile.get("firstName"));
            user.add("lastName", other.profile.get("lastName"));
            user.add("email", other.profile.get("email"));
            user.add("profilePicUrl", fit.get("profilePicUrl"));
            user.addProperty("followers", followers(other.userID));
            users.add(user);
        }
        return object("users", Records.toArray(Records.query(users, c.body)));
    }

    private JsonElement follow(Call c) throws ApiException {
        Set<String> following = stringSet(c.user().object("fit"), "following");
        Set<String> ids = stringSet(c.body, "userIDs");
        if (ids.isEmpty()) throw new ApiException(400, "4000", "userIDs is required");
        boolean unfollow = "unfollow".equalsIgnoreCase(c.string("action"));
        for (String id : ids) {
            if (!store.accounts.containsKey(id)) throw new ApiException(404, "4046", "Unknown user " + id);
            if (unfollow) following.remove(id);
            else if (!id.equals(c.user().userID)) following.add(id);
        }
        JsonArray list = new JsonArray();
        following.forEach(list::add);
        c.user().object("fit").add("following", list);
        return null;
    }

    /** A place on this server the picture can be PUT to. */
    private JsonElement uploadUrl(Call c) throws ApiException {
        String id = UUID.randomUUID().toString();
        String extension = c.string("fileExtension") == null ? "bin" : c.string("fileExtension");
        store.uploads.put(id, null);
        JsonObject data = new JsonObject();
        data.addProperty("baseUrl", server.getBaseUrl());
        data.addProperty("path", "uploads/" + id);
        data.addProperty("upload", server.getBaseUrl() + "uploads/" + id);
        data.addProperty("fileName", id + "." + extension);
        return data;
    }

    private JsonElement uploaded(Call c) throws ApiException {
        String path = c.required("path");
        String id = path.substring(path.lastIndexOf('/') + 1);
        if (store.uploads.get(id) == null) throw new ApiException(400, "4006", "Nothing was uploaded to " + path);
        if ("profile_pic".equals(c.string("documentCategory"))) {
            c.user().object("fit").addProperty("profilePicUrl", server.getBaseUrl() + "uploads/" + id);
        }
        return null;
    }

    /** Keeps the contacts; those whose number or e-mail belongs to a user are "existing". */
    private JsonElement addContacts(Call c) throws ApiException {
        JsonArray existing = new JsonArray();
        JsonArray others = new JsonArray();
        List<JsonObject> kept = c.user().list("contacts");
        for (JsonObject contact : Records.extract(c.body, "contacts")) {
            Records.upsert(kept, contact, "id");
            String value = Records.string(contact, "contact");
            Store.Account match = null;
            for (Store.Account account : store.accounts.values()) {
                if (!account.registered || account == c.user() || value == null) continue;
                String digits = Store.digits(value);
                boolean phone = !digits.isEmpty() && account.phoneNumber != null && digits.endsWith(Store.digits(account.phoneNumber));
                boolean email = value.equalsIgnoreCase(Records.string(account.profile, "email"));
                if (phone || email) match = account;
            }
            if (match != null) {
                JsonObject user = new JsonObject();
                user.addProperty("userID", match.userID);
                user.add("firstName", match.profile.get("firstName"));
                user.add("lastName", match.profile.get("lastName"));
                user.add("email", match.profile.get("email"));
                user.addProperty("phoneNumber", match.phoneNumber);
                existing.add(user);
            } else {
                JsonObject other = new JsonObject();
                other.add("name", contact.get("name"));
                other.addProperty("phoneNumber", value);
                other.add("type", contact.get("type"));
                others.add(other);
            }
        }
        JsonObject data = new JsonObject();
        data.add("existingUsersList", existing);
        data.add("nonExistingUsersList", others);
        return data;
    }

    private JsonElement contactsToInvite(Call c) throws ApiException {
        JsonObject search = c.body.has("searchParams") && c.body.get("searchParams").isJsonObject()
                ? c.body.getAsJsonObject("searchParams") : new JsonObject();
        String name = Records.string(search, "name");
        String number = Records.string(search, "phoneNumber");
        Set<String> invited = stringSet(c.user().object("fit"), "invited");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject contact : c.user().list("contacts")) {
            String value = Records.string(contact, "contact");
            if (value == null || value.contains("@")) continue;
            if (name != null && !String.valueOf(Records.string(contact, "name")).toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))) continue;
            if (number != null && !Store.digits(value).contains(Store.digits(number))) continue;
            JsonObject item = new JsonObject();
            item.add("name", contact.get("name"));
            item.addProperty("phoneNumber", value);
            item.add("type", contact.get("type"));
            item.addProperty("isInvited", invited.contains(Store.digits(value)));
            item.addProperty("contactsOnPlatform", 0);
            found.add(item);
        }
        return object("nonExistingUsersList", Records.toArray(Records.query(found, c.body)));
    }

    private JsonElement invite(Call c) throws ApiException {
        String number = c.required("phoneNumber");
        // No SMS or other message leaves this stub. The invite is only written to the log, and the
        // digits of the number are kept under "invited".
        server.log("INVITE sent to " + phone(c.string("phoneCode"), number) + " from " + c.user().museID);
        JsonObject fit = c.user().object("fit");
        Set<String> invited = stringSet(fit, "invited");
        invited.add(Store.digits(number));
        JsonArray list = new JsonArray();
        invited.forEach(list::add);
        fit.add("invited", list);
        return null;
    }

    // =============================================================================================
    // Catalog (what the server sells and shows; from <folder>/catalog.json or a test)
    // =============================================================================================

    private JsonArray catalogList(String key) {
        JsonElement element = store.catalog.get(key);
        return element != null && element.isJsonArray() ? onThisServer(element.getAsJsonArray().deepCopy()).getAsJsonArray() : new JsonArray();
    }

    private JsonObject catalogObject(String key) {
        JsonElement element = store.catalog.get(key);
        return element != null && element.isJsonObject() ? onThisServer(element.getAsJsonObject().deepCopy()).getAsJsonObject() : new JsonObject();
    }

    /** Catalog links that start with "/files/" (files shipped with this server) as full links. */
    private JsonElement onThisServer(JsonElement element) {
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString() && element.getAsString().startsWith("/files/")) {
            return new JsonPrimitive(server.getBaseUrl() + element.getAsString().substring(1));
        }
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) array.set(i, onThisServer(array.get(i)));
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) entry.setValue(onThisServer(entry.getValue()));
        }
        return element;
    }

    private JsonElement screen(Call c) throws ApiException {
        String screenID = c.required("screenID");
        String deviceType = c.string("deviceType");
        for (JsonElement element : catalogList("screens")) {
            JsonObject screen = element.getAsJsonObject();
            if (screenID.equals(Records.string(screen, "screenID"))
                    && (deviceType == null || Records.string(screen, "deviceType") == null
                    || deviceType.equalsIgnoreCase(Records.string(screen, "deviceType")))) {
                return screen.deepCopy();
            }
        }
        throw new ApiException(404, "4043", "No such screen");
    }

    // =============================================================================================
    // Firmware
    // =============================================================================================

    private Firmware.Release release(Call c) throws Exception {
        Firmware.Release release = server.firmware().latest(c.required("deviceType"));
        if (release == null) throw new ApiException(404, "4041", "No firmware for " + c.string("deviceType"));
        return release;
    }

    // =============================================================================================
    // Devices
    // =============================================================================================

    private JsonElement registrationCheck(Call c) throws ApiException {
        Store.Device device = store.devices.get(c.required("deviceSerialID").toLowerCase());
        JsonObject data = new JsonObject();
        if (device == null || device.registrationStatus == null) {
            data.addProperty("registrationStatus", "not_registered");
        } else if (device.ownerUserID != null && !device.ownerUserID.equals(c.user().userID)) {
            data.addProperty("registrationStatus", "registered_to_another_account");
        } else {
            data.addProperty("registrationStatus", device.registrationStatus);
            if (device.registrationCompletedAt != null) data.addProperty("registrationCompletedAt", Records.iso(device.registrationCompletedAt));
        }
        return data;
    }

    /**
     * Starts a registration: the token and its signature go to the device, which hands them back
     * through the app on completion. A device another account registered must be reset first.
     */
    private JsonElement registrationStart(Call c) throws Exception {
        String serial = c.required("deviceSerialID");
        Store.Device device = store.device(serial);
        if (device.ownerUserID != null && !device.ownerUserID.equals(c.user().userID)) {
            throw new ApiException(409, "4091", "This device is registered to another account; it must be reset first");
        }
        // 4 bytes of token and 32 of signature: the 36 bytes the devices' registration frames hold.
        String token = store.newToken().substring(0, 8);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(store.signingKey, "HmacSHA256"));
        String signature = Store.hex(mac.doFinal((serial.toLowerCase() + ":" + token).getBytes(StandardCharsets.UTF_8)));
        JsonObject request = c.body.deepCopy();
        request.remove("metaData");
        Store.Registration registration = new Store.Registration(serial, c.user().userID, token, signature, request);
        store.registrations.put(registration.logID, registration);
        if (c.string("deviceType") != null) device.deviceType = c.string("deviceType");
        mergeInto(device.info, request);
        if (!"completed".equals(device.registrationStatus)) device.registrationStatus = "started";
        server.log("DEVICE registration started for " + serial + " (logID " + registration.logID + ")");
        JsonObject data = new JsonObject();
        data.addProperty("logID", registration.logID);
        data.addProperty("serverRegistrationToken", token);
        data.addProperty("serverSignature", signature);
        data.addProperty("registrationStatus", "started");
        return data;
    }

    /** Completes a registration this user started, when the device's token and signature match. */
    private JsonElement registrationComplete(Call c) throws ApiException {
        Store.Registration registration = store.registrations.get(c.required("logID"));
        if (registration == null || !registration.userID.equals(c.user().userID)) {
            throw new ApiException(404, "4047", "No registration was started with this logID");
        }
        if (!registration.token.equals(c.string("deviceRegistrationToken"))
                || !registration.signature.equals(c.string("deviceRegistrationTokenSignature"))) {
            throw new ApiException(400, "4005", "The registration token does not match");
        }
        Store.Device device = store.device(registration.serial);
        if (device.ownerUserID != null && !device.ownerUserID.equals(c.user().userID)) {
            throw new ApiException(409, "4091", "This device is registered to another account; it must be reset first");
        }
        if (!registration.completed || device.registrationCompletedAt == null) {
            device.registrationCompletedAt = Instant.now();
        }
        registration.completed = true;
        device.ownerUserID = c.user().userID;
        device.registrationStatus = "completed";
        device.resetAt = null;
        device.resetStatus = null;
        JsonObject record = deviceRecord(c.user(), registration.serial);
        mergeInto(record, registration.request);
        record.addProperty("deviceSerialID", registration.serial);
        if (device.deviceType != null) record.addProperty("deviceType", device.deviceType);
        record.addProperty("registeredAt", Records.iso(device.registrationCompletedAt));
        server.log("DEVICE " + registration.serial + " registered to " + c.user().museID);
        c.message = "Device registered";
        return null;
    }

    /** The user's record of a device, made when missing. */
    private static JsonObject deviceRecord(Store.Account account, String serial) {
        for (JsonObject record : account.list("devices")) {
            if (serial.equalsIgnoreCase(Records.string(record, "deviceSerialID"))) return record;
        }
        JsonObject record = new JsonObject();
        record.addProperty("deviceSerialID", serial);
        account.list("devices").add(record);
        return record;
    }

    /** Only a device this user registered (or is registering) can be linked to the user. */
    private Store.Device ownDevice(Call c, String serial) throws ApiException {
        Store.Device device = store.devices.get(serial.toLowerCase());
        boolean started = false;
        for (Store.Registration registration : store.registrations.values()) {
            if (registration.serial.equalsIgnoreCase(serial) && registration.userID.equals(c.user().userID)) started = true;
        }
        if (device == null || (!c.user().userID.equals(device.ownerUserID) && !(device.ownerUserID == null && started))) {
            throw new ApiException(403, "4031", "This device is not registered to you");
        }
        return device;
    }

    private JsonElement linkDevice(Call c) throws ApiException {
        String serial = c.required("deviceSerialID");
        Store.Device device = ownDevice(c, serial);
        JsonObject record = deviceRecord(c.user(), serial);
        mergeInto(record, c.body);
        if (device.deviceType != null && !record.has("deviceType")) record.addProperty("deviceType", device.deviceType);
        return null;
    }

    /** Links a case to a ring: body deviceSerialID (the case) and ringSerialID or ringDeviceSerialID. */
    private JsonElement linkCase(Call c) throws ApiException {
        String serial = c.required("deviceSerialID");
        ownDevice(c, serial);
        String ring = c.string("ringSerialID") != null ? c.string("ringSerialID") : c.required("ringDeviceSerialID");
        ownDevice(c, ring);
        JsonObject record = deviceRecord(c.user(), serial);
        mergeInto(record, c.body);
        record.addProperty("ringSerialID", ring);
        return null;
    }

    private JsonElement updateDevice(Call c) throws ApiException {
        String serial = c.required("deviceSerialID");
        ownDevice(c, serial);
        mergeInto(deviceRecord(c.user(), serial), updateData(c));
        return null;
    }

    private JsonElement devicePreferences(Call c) throws ApiException {
        String serial = c.required("deviceSerialID");
        JsonObject record = deviceRecord(c.user(), serial);
        if (!record.has("devicePreference")) record.add("devicePreference", new JsonObject());
        mergeInto(record.getAsJsonObject("devicePreference"), updateData(c));
        record.getAsJsonObject("devicePreference").remove("deviceSerialID");
        return null;
    }

    /** Takes the device off the user's list; its registration stays until a reset. */
    private JsonElement removeDevice(Call c) throws ApiException {
        String serial = c.required("deviceSerialID");
        c.user().list("devices").removeIf(record -> serial.equalsIgnoreCase(Records.string(record, "deviceSerialID"))
                || serial.equalsIgnoreCase(Records.string(record, "ringSerialID")));
        return null;
    }

    /**
     * reset is true when the serial was reset after its last registration (a second reset is
     * refused). A device of another account may not be reset from here. Without a serial the
     * answer covers the watches registered to the user (also those taken off the user's list, which
     * stay registered until a reset): false while one of them can still be reset.
     */
    private JsonElement resetCheck(Call c) throws ApiException {
        String serial = c.string("deviceSerialID");
        if (serial == null) {
            boolean anyToReset = false;
            for (Store.Device device : store.devices.values()) {
                if (c.user().userID.equals(device.ownerUserID) && device.resetAt == null
                        && ("museHybrid".equals(device.deviceType) || "museGrandeur".equals(device.deviceType))) anyToReset = true;
            }
            return object("reset", new JsonPrimitive(!anyToReset));
        }
        Store.Device device = store.devices.get(serial.toLowerCase());
        if (device != null && device.ownerUserID != null && !device.ownerUserID.equals(c.user().userID)) {
            throw new ApiException(403, "4032", "This device is registered to another account");
        }
        return object("reset", new JsonPrimitive(device != null && device.resetAt != null));
    }

    /** A SUCCESS frees the device: no owner, no registration, off the user's list. */
    private JsonElement resetStatus(Call c) throws ApiException {
        String serial = c.required("deviceSerialID");
        String status = c.required("resetStatus");
        Store.Device device = store.device(serial);
        if (device.ownerUserID != null && !device.ownerUserID.equals(c.user().userID)) {
            throw new ApiException(403, "4032", "This device is registered to another account");
        }
        JsonObject record = c.body.deepCopy();
        record.addProperty("receivedAt", Records.iso(Instant.now()));
        c.user().list("resetStatus").add(record);
        device.resetStatus = status;
        if ("SUCCESS".equals(status)) {
            device.resetAt = Instant.now();
            device.ownerUserID = null;
            device.registrationStatus = null;
            device.registrationCompletedAt = null;
            c.user().list("devices").removeIf(r -> serial.equalsIgnoreCase(Records.string(r, "deviceSerialID")));
            server.log("DEVICE " + serial + " reset by " + c.user().museID);
        }
        return null;
    }

    /** No phone line here: the call request goes to the log and is recorded. */
    private JsonElement automatedCall(Call c) throws ApiException {
        JsonObject record = c.body.deepCopy();
        record.addProperty("receivedAt", Records.iso(Instant.now()));
        c.user().list("callRequests").add(record);
        server.log("CALL to " + phone(c.user().phoneCode, c.user().phoneNumber) + " (" + c.string("callIntent") + "): " + c.string("message"));
        return object("callStatus", new JsonPrimitive("success"));
    }

    /** No push service here: the notification goes to the log and is recorded. */
    private JsonElement pushNotification(Call c) throws ApiException {
        JsonObject record = c.body.deepCopy();
        record.addProperty("receivedAt", Records.iso(Instant.now()));
        c.user().list("pushNotifications").add(record);
        server.log("PUSH to token " + c.string("fcmToken") + " of " + c.user().museID);
        return null;
    }

    private JsonArray watches(Store.Account account) {
        JsonArray out = new JsonArray();
        for (JsonObject record : account.list("devices")) {
            String type = Records.string(record, "deviceType");
            if (!"museHybrid".equalsIgnoreCase(type) && !"museGrandeur".equalsIgnoreCase(type)) continue;
            JsonObject device = new JsonObject();
            for (String key : new String[]{"deviceSerialID", "deviceMacID", "deviceType", "deviceUserName", "firmwareVersion", "registeredAt", "devicePreference"}) {
                if (record.has(key)) device.add(key, record.get(key).deepCopy());
            }
            out.add(device);
        }
        return out;
    }

    private JsonArray ringsWithCases(Store.Account account) {
        JsonArray out = new JsonArray();
        for (JsonObject ring : account.list("devices")) {
            if (!"museRingOne".equalsIgnoreCase(Records.string(ring, "deviceType"))) continue;
            String serial = Records.string(ring, "deviceSerialID");
            JsonObject item = new JsonObject();
            item.addProperty("deviceSerialID", serial);
            item.add("ringDeviceMacID", ring.get("deviceMacID"));
            item.add("ringDeviceUserName", ring.get("deviceUserName"));
            item.add("deviceType", ring.get("deviceType"));
            item.add("ringFirmwareVersion", ring.get("firmwareVersion"));
            item.add("ringRegistrationCompletedAt", ring.get("registeredAt"));
            JsonArray cases = new JsonArray();
            for (JsonObject record : account.list("devices")) {
                if (!"museRingOneCase".equalsIgnoreCase(Records.string(record, "deviceType"))
                        || !String.valueOf(serial).equalsIgnoreCase(Records.string(record, "ringSerialID"))) continue;
                Store.Device device = store.devices.get(String.valueOf(Records.string(record, "deviceSerialID")).toLowerCase());
                JsonObject caseItem = new JsonObject();
                caseItem.add("deviceSerialID", record.get("deviceSerialID"));
                caseItem.add("caseDeviceMacID", record.get("deviceMacID"));
                caseItem.add("caseDeviceUserName", record.get("deviceUserName"));
                caseItem.add("caseFirmwareVersion", record.get("firmwareVersion"));
                caseItem.addProperty("caseRegistrationStatus", device == null ? null : device.registrationStatus);
                caseItem.add("caseRegistrationCompletedAt", record.get("registeredAt"));
                caseItem.addProperty("primaryCase", record.has("primaryCase") && record.get("primaryCase").getAsBoolean());
                cases.add(caseItem);
            }
            item.add("caseData", cases);
            out.add(item);
        }
        return out;
    }

    // =============================================================================================
    // Watch settings shapes
    // =============================================================================================

    /** Reminder uploads: the reminder's fields and its time slots under "updateData". */
    private JsonElement upsertReminder(Call c) throws ApiException {
        String id = c.required("reminderID");
        List<JsonObject> reminders = c.user().list("reminders");
        JsonObject reminder = null;
        for (JsonObject existing : reminders) {
            if (id.equals(Records.string(existing, "reminderID"))) reminder = existing;
        }
        if (reminder == null) {
            reminder = new JsonObject();
            reminder.add("updateData", new JsonArray());
            reminders.add(reminder);
        }
        JsonArray slots = reminder.getAsJsonArray("updateData");
        for (Map.Entry<String, JsonElement> entry : c.body.entrySet()) {
            if (!"updateData".equals(entry.getKey()) && !"metaData".equals(entry.getKey())) {
                reminder.add(entry.getKey(), entry.getValue().deepCopy());
            }
        }
        List<JsonObject> slotList = new ArrayList<>();
        for (JsonElement slot : slots) slotList.add(slot.getAsJsonObject());
        for (JsonObject slot : Records.extract(c.body, "updateData")) {
            slot.remove("deviceSerialID");
            slot.remove("reminderID");
            slot.remove("title");
            slot.remove("colorTag");
            slot.remove("repeatType");
            Records.upsert(slotList, slot, "reminderSlotID");
        }
        reminder.add("updateData", Store.array(slotList));
        return null;
    }

    private JsonElement deleteReminderSlots(Call c) throws ApiException {
        Set<String> ids = Records.ids(c.body, "reminderSlotIDs", "reminderSlotID");
        if (ids.isEmpty()) throw new ApiException(400, "4000", "reminderSlotIDs is required");
        for (JsonObject reminder : c.user().list("reminders")) {
            JsonArray kept = new JsonArray();
            for (JsonElement slot : reminder.getAsJsonArray("updateData")) {
                if (!ids.contains(Records.string(slot.getAsJsonObject(), "reminderSlotID"))) kept.add(slot);
            }
            reminder.add("updateData", kept);
        }
        return null;
    }

    /** The ReminderJoined shape: reminderEntity and timeSlots linked by the reminder id. */
    private static JsonObject reminderView(JsonObject stored) {
        JsonObject entity = new JsonObject();
        entity.add("id", stored.get("reminderID"));
        for (String key : new String[]{"deviceSerialID", "title", "colorTag", "repeatDays", "repeatType"}) {
            if (stored.has(key)) entity.add(key, stored.get(key).deepCopy());
        }
        JsonArray slots = new JsonArray();
        for (JsonElement element : stored.getAsJsonArray("updateData")) {
            JsonObject slot = element.getAsJsonObject().deepCopy();
            slot.add("id", stored.get("reminderID"));
            slots.add(slot);
        }
        JsonObject view = new JsonObject();
        view.add("reminderEntity", entity);
        view.add("timeSlots", slots);
        return view;
    }

    /** A sleep schedule as uploaded, in the field names the schedule entity reads. */
    private static JsonObject sleepScheduleView(JsonObject stored) {
        JsonObject view = new JsonObject();
        for (String key : new String[]{"id", "deviceSerialID", "scheduleDays", "bedTime", "awakeTime", "windDownTime"}) {
            if (stored.has(key)) view.add(key, stored.get(key).deepCopy());
        }
        if (stored.has("smartWakeRange")) view.add("wakeAlarmMinute", stored.get("smartWakeRange"));
        view.addProperty("wakeAlarmStatus", "ON".equalsIgnoreCase(Records.string(stored, "smartWakeAlarm")));
        view.addProperty("phoneAlarmStatus", "ON".equalsIgnoreCase(Records.string(stored, "phoneAlarm")));
        return view;
    }

    /** The old preset goes to applied OFF, the one named by idOfNextONPreset to ON. */
    private JsonElement applyButtonPreset(Call c) throws ApiException {
        String off = c.required("id");
        String on = c.string("idOfNextONPreset");
        boolean found = false;
        for (JsonObject preset : c.user().list("buttonPresets")) {
            String id = Records.string(preset, "id");
            if (off.equals(id)) {
                preset.addProperty("applied", "OFF");
                found = true;
            }
            if (on != null && on.equals(id)) preset.addProperty("applied", "ON");
        }
        if (!found) throw new ApiException(404, "4048", "No such preset");
        return null;
    }

    // =============================================================================================
    // SOS: per device, one primary and one secondary contact list and the fall alert setting
    // =============================================================================================

    private static JsonObject sosRecord(Store.Account account, String serial) {
        for (JsonObject record : account.list("sos")) {
            if (serial.equalsIgnoreCase(Records.string(record, "deviceSerialID"))) return record;
        }
        JsonObject record = new JsonObject();
        record.addProperty("deviceSerialID", serial);
        record.add("primaryContact", new JsonArray());
        record.add("secondaryContact", new JsonArray());
        account.list("sos").add(record);
        return record;
    }

    /** New contacts wait (PENDING) until they accept the request the server sends them. */
    private JsonElement addSosContacts(Call c) throws ApiException {
        JsonObject record = sosRecord(c.user(), c.required("deviceSerialID"));
        boolean any = false;
        for (String slot : new String[]{"primaryContact", "secondaryContact"}) {
            List<JsonObject> contacts = Records.extract(c.body, slot);
            if (contacts.isEmpty()) continue;
            any = true;
            JsonArray list = new JsonArray();
            for (JsonObject contact : contacts) {
                JsonObject kept = new JsonObject();
                for (String key : new String[]{"id", "name", "phoneCode", "phoneNumber", "emailID"}) {
                    if (contact.has(key)) kept.add(key, contact.get(key));
                }
                kept.addProperty("approvalStatus", "PENDING");
                list.add(kept);
                // No SMS or e-mail reaches the contact from this stub. The request is only logged,
                // and the contact stays PENDING until a test calls answerSosRequest.
                server.log("SOS request from " + c.string("firstName") + " " + c.string("lastName") + " to "
                        + Records.string(contact, "name") + " " + phone(Records.string(contact, "phoneCode"), Records.string(contact, "phoneNumber"))
                        + " / " + Records.string(contact, "emailID") + ": " + c.string("message"));
            }
            record.add(slot, list);
        }
        if (!any) throw new ApiException(400, "4000", "primaryContact or secondaryContact is required");
        return null;
    }

    private JsonElement updateSos(Call c) throws ApiException {
        JsonObject record = sosRecord(c.user(), c.required("deviceSerialID"));
        JsonObject update = updateData(c);
        if (update.has("fallDetection")) record.add("fallDetection", update.get("fallDetection"));
        return null;
    }

    /** The body names the slots to clear ("primaryContact", "secondaryContact") under id. */
    private JsonElement deleteSosContacts(Call c) throws ApiException {
        JsonObject record = sosRecord(c.user(), c.required("deviceSerialID"));
        Set<String> slots = Records.ids(c.body, "id", "id");
        for (String slot : slots) {
            if (!"primaryContact".equals(slot) && !"secondaryContact".equals(slot)) {
                throw new ApiException(400, "4000", "Unknown contact slot " + slot);
            }
            record.add(slot, new JsonArray());
        }
        return null;
    }

    private JsonElement fetchSos(Call c) throws ApiException {
        JsonObject record = sosRecord(c.user(), c.required("deviceSerialID")).deepCopy();
        record.remove("deviceSerialID");
        return record;
    }

    /** The alert goes to the accepted contacts (to the log) and is recorded. */
    private JsonElement triggerSos(Call c) throws ApiException {
        String serial = c.required("deviceSerialID");
        JsonObject record = sosRecord(c.user(), serial);
        JsonObject alert = c.body.deepCopy();
        alert.addProperty("receivedAt", Records.iso(Instant.now()));
        c.user().list("sosAlerts").add(alert);
        JsonObject location = c.body.get("location") instanceof JsonObject ? c.body.getAsJsonObject("location") : null;
        int sent = 0;
        for (String slot : new String[]{"primaryContact", "secondaryContact"}) {
            for (JsonElement element : record.getAsJsonArray(slot)) {
                JsonObject contact = element.getAsJsonObject();
                if (!"ACCEPTED".equalsIgnoreCase(Records.string(contact, "approvalStatus"))) continue;
                sent++;
                // The alert is only written to the log. No message reaches the contact.
                server.log("SOS ALERT to " + Records.string(contact, "name") + " " + Records.string(contact, "phoneNumber")
                        + ": " + c.string("firstName") + " " + c.string("lastName") + " at " + Records.string(location, "lat") + ","
                        + Records.string(location, "long"));
            }
        }
        server.log("SOS alert of " + serial + " at " + Records.string(location, "lat") + "," + Records.string(location, "long")
                + " sent to " + sent + " contact(s)");
        c.message = "Alert sent to " + sent + " contact(s)";
        return null;
    }

    /** The admin call of a test: a contact accepts or rejects the SOS request. */
    boolean answerSosRequest(String userID, String deviceSerialID, String contactID, boolean accepted) {
        Store.Account account = store.accounts.get(userID);
        if (account == null) return false;
        JsonObject record = sosRecord(account, deviceSerialID);
        for (String slot : new String[]{"primaryContact", "secondaryContact"}) {
            for (JsonElement element : record.getAsJsonArray(slot)) {
                JsonObject contact = element.getAsJsonObject();
                if (contactID.equals(Records.string(contact, "id"))) {
                    contact.addProperty("approvalStatus", accepted ? "ACCEPTED" : "REJECTED");
                    return true;
                }
            }
        }
        return false;
    }

    // =============================================================================================
    // GTag sensors
    // =============================================================================================

    /** A sensor belongs to the account that activated it first. */
    private JsonElement activateSensor(Call c) throws ApiException {
        String serial = c.required("deviceSerialID");
        Store.Device device = store.device(serial);
        if (device.ownerUserID != null && !device.ownerUserID.equals(c.user().userID)) {
            throw new ApiException(409, "4093", "This sensor was activated by another account");
        }
        device.ownerUserID = c.user().userID;
        device.deviceType = c.string("deviceType");
        device.registrationStatus = "completed";
        if (device.registrationCompletedAt == null) device.registrationCompletedAt = Instant.now();
        JsonObject record = c.body.deepCopy();
        record.remove("metaData");
        record.addProperty("addedAt", Records.iso(Instant.now()));
        Records.upsert(c.user().list("cgmDevices"), record, "deviceSerialID");
        server.log("SENSOR " + serial + " activated by " + c.user().museID);
        return null;
    }

    private JsonElement sensorPreferences(Call c) throws ApiException {
        String serial = c.required("deviceSerialID");
        for (JsonObject record : c.user().list("cgmDevices")) {
            if (serial.equalsIgnoreCase(Records.string(record, "deviceSerialID"))) {
                record.add("preference", updateData(c).deepCopy());
                return null;
            }
        }
        throw new ApiException(404, "4049", "Activate the sensor first");
    }

    private JsonElement sensors(Call c) throws ApiException {
        JsonArray out = new JsonArray();
        JsonObject query = c.body.deepCopy();
        query.remove("startTime");
        query.remove("endTime");
        for (JsonObject record : Records.query(c.user().list("cgmDevices"), query)) {
            out.add(sensorView(c.user(), record));
        }
        return object("devices", out);
    }

    /** The CGMData shape; a sensor past its expiry date reads EXPIRED. */
    private static JsonObject sensorView(Store.Account account, JsonObject record) {
        JsonObject view = new JsonObject();
        for (String key : new String[]{"deviceSerialID", "deviceType", "sensorType", "connectionType", "deviceStatus", "activationDate", "expiryDate"}) {
            if (record.has(key)) view.add(key, record.get(key));
        }
        if (expired(record)) view.addProperty("deviceStatus", "EXPIRED");
        JsonObject nfc = new JsonObject();
        nfc.add("nfcTech", record.get("nfcTech"));
        view.add("gtagDevicesNfc", nfc);
        JsonObject preference = record.has("preference") ? record.getAsJsonObject("preference") : new JsonObject();
        JsonObject devicePreference = new JsonObject();
        // A sensor keeps its factory calibration until the app uploads another (Room needs one: NOT NULL).
        devicePreference.add("calibrationTypeUsed", preference.has("calibrationTypeUsed")
                ? preference.get("calibrationTypeUsed") : new JsonPrimitive("FACTORY_CALIBRATED"));
        devicePreference.add("factoryCalibration", preference.get("factoryCalibration"));
        view.add("gtagDevicePreference", devicePreference);
        if (account.objects.containsKey("gtagGoal")) view.add("gtagUserGoals", account.object("gtagGoal").deepCopy());
        return view;
    }

    private static boolean expired(JsonObject record) {
        Instant expiry = Records.parseTime(Records.string(record, "expiryDate"));
        return expiry != null && Instant.now().isAfter(expiry);
    }

    private JsonElement lastAddedSensors(Call c) throws ApiException {
        List<JsonObject> sensors = new ArrayList<>(c.user().list("cgmDevices"));
        sensors.sort((a, b) -> {
            Instant x = Records.time(a, "activationDate", "addedAt");
            Instant y = Records.time(b, "activationDate", "addedAt");
            return x == null || y == null ? 0 : y.compareTo(x);
        });
        JsonArray out = new JsonArray();
        for (JsonObject record : sensors) {
            JsonObject item = new JsonObject();
            item.add("deviceSerialID", record.get("deviceSerialID"));
            item.addProperty("deviceStatus", expired(record) ? "EXPIRED" : Records.string(record, "deviceStatus"));
            item.add("activationDate", record.get("activationDate"));
            item.add("expiryDate", record.get("expiryDate"));
            item.addProperty("isExpired", expired(record));
            out.add(item);
        }
        return object("devicesLinked", out);
    }

    private JsonElement waitlistCheck(Call c) throws ApiException {
        String museID = c.string("museID") != null ? c.string("museID") : c.user().museID;
        Integer number = museID == null ? null : store.waitlist.get(museID.toLowerCase());
        JsonObject data = new JsonObject();
        data.addProperty("exists", number != null);
        data.addProperty("waitingID", number == null ? 0 : number);
        return data;
    }

    private JsonElement waitlistJoin(Call c) throws ApiException {
        String museID = c.string("museID") != null ? c.string("museID") : c.user().museID;
        if (museID == null) throw new ApiException(400, "4000", "museID is required");
        store.waitlist.computeIfAbsent(museID.toLowerCase(), k -> store.waitlist.size() + 1);
        JsonObject form = c.body.deepCopy();
        form.remove("metaData");
        c.user().objects.put("waitlistForm", form);
        c.message = "On the waitlist as number " + store.waitlist.get(museID.toLowerCase());
        return null;
    }

    // =============================================================================================
    // Payments: started by the app, marked paid only by a test's admin call
    // =============================================================================================

    /** Starts a plan order; the amount comes from the catalog's plan, not from the app. */
    private JsonElement startPlanOrder(Call c, boolean subscription) throws ApiException {
        String planID = c.required("planID");
        JsonObject plan = null;
        for (JsonElement element : catalogList(subscription ? "subscriptionPlans" : "oneTimePlans")) {
            if (planID.equals(Records.string(element.getAsJsonObject(), "planID"))) plan = element.getAsJsonObject();
        }
        if (plan == null) throw new ApiException(404, "4050", "No such plan");
        // This id is made locally from a random token. No payment provider is contacted, and
        // nothing is charged until a test's markPaid sets the payment as paid.
        String id = (subscription ? "sub_" : "order_") + store.newToken().substring(0, 14);
        Store.Payment payment = new Store.Payment(id, subscription ? "gtagSubscription" : "gtagOrder", c.user().userID, c.body.deepCopy());
        String logID = UUID.randomUUID().toString();
        int amount = Records.integer(plan, "planPrice", 0) * 100;
        JsonObject data = new JsonObject();
        data.addProperty(subscription ? "subscriptionID" : "orderID", id);
        data.addProperty("logID", logID);
        data.addProperty("entity", subscription ? "subscription" : "order");
        if (!subscription) {
            data.addProperty("amount", amount);
            data.addProperty("receipt", "receipt_" + logID.substring(0, 8));
        }
        data.addProperty("status", "created");
        data.addProperty("attempts", 0);
        payment.details.add("reply", data.deepCopy());
        payment.details.addProperty("amount", amount);
        payment.details.add("plan", plan.deepCopy());
        store.payments.put(id, payment);
        store.payments.put(logID, payment);
        server.log("PAYMENT started " + payment.kind + " " + id + " logID " + logID + " plan " + planID + " amount " + amount + " (unpaid)");
        return data;
    }

    /**
     * The app reports the outcome of a checkout. A failure is recorded. A reported success counts
     * only once the payment was marked paid (by a test's admin call); until then it is refused.
     */
    private JsonElement completePayment(Call c) throws ApiException {
        String id = c.string("logID") != null ? c.string("logID") : c.required("paymentIntent");
        Store.Payment payment = store.payments.get(id);
        if (payment == null || !payment.userID.equals(c.user().userID)) throw new ApiException(404, "4051", "No such payment");
        String reported = c.string("paymentStatus");
        payment.clientReportedStatus = reported;
        payment.details.add("completion", c.body.deepCopy());
        boolean claimsSuccess = "SUCCESS".equalsIgnoreCase(reported) || "COMPLETED".equalsIgnoreCase(reported);
        if (!claimsSuccess) {
            server.log("PAYMENT " + payment.id + " reported " + reported);
            c.message = "Payment status recorded";
            return null;
        }
        if (!payment.paid) {
            server.log("PAYMENT " + payment.id + " reported paid, not confirmed: refused");
            throw new ApiException(402, "7002", "The payment has not been confirmed");
        }
        if ("ringOrder".equals(payment.kind)) {
            JsonObject order = store.ringOrders.get(Records.string(payment.request, "orderNo"));
            if (order != null) {
                JsonObject linked = new JsonObject();
                linked.addProperty("paymentID", payment.id);
                linked.addProperty("paymentGateway", "STRIPE");
                linked.addProperty("amount", Records.integer(payment.details, "amount", 0));
                linked.add("currency", payment.details.get("currency"));
                linked.addProperty("payableAmount", Records.integer(payment.details, "amount", 0));
                linked.addProperty("paymentStatus", "COMPLETED");
                linked.addProperty("paidAt", Records.iso(Instant.now()));
                order.add("LinkOrderPayments", linked);
            }
        } else {
            JsonObject purchase = payment.details.deepCopy();
            purchase.addProperty("paymentID", payment.id);
            purchase.addProperty("paidAt", Records.iso(Instant.now()));
            c.user().list("purchases").add(purchase);
        }
        c.message = "Payment complete";
        return null;
    }

    /** The admin call of a test: the payment with this id (any id the app was given) is paid. */
    boolean markPaid(String id) {
        Store.Payment payment = store.payments.get(id);
        if (payment == null) return false;
        payment.paid = true;
        server.log("PAYMENT " + payment.id + " marked paid by admin");
        return true;
    }

    // =============================================================================================
    // Ring orders (placed elsewhere; a test adds them through the admin call)
    // =============================================================================================

    private List<JsonObject> ordersFor(String email) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : store.ringOrders.values()) {
            if (email != null && email.equalsIgnoreCase(Records.string(order, "email"))) found.add(order);
        }
        return found;
    }

    private JsonElement sendOrderEmailCode(Call c) throws ApiException {
        String email = c.required("email");
        if (ordersFor(email).isEmpty()) throw new ApiException(404, "4045", "No orders were placed with this e-mail");
        Store.Code code = newCode(Store.Purpose.RING_ORDER_EMAIL, email, 6);
        code.userID = c.user().userID;
        return object("logID", new JsonPrimitive(code.logID));
    }

    private JsonElement verifyOrderEmail(Call c) throws ApiException {
        String email = c.required("email");
        checkCode(c.string("logID"), Store.Purpose.RING_ORDER_EMAIL, email, c.string("otp"));
        store.codes.remove(c.string("logID"));
        c.user().orderEmails.add(email.toLowerCase());
        return object("orderDetails", Records.toArray(ordersFor(email)));
    }

    /** The orders of every e-mail this user verified, or only those with the given ids. */
    private JsonElement orders(Call c, Set<String> ids) throws ApiException {
        JsonArray out = new JsonArray();
        for (String email : c.user().orderEmails) {
            for (JsonObject order : ordersFor(email)) {
                if (ids == null || ids.contains(Records.string(order, "orderNo"))) out.add(order.deepCopy());
            }
        }
        return object("orderDetails", out);
    }

    private JsonObject ownOrder(Call c, String orderNo) throws ApiException {
        JsonObject order = store.ringOrders.get(orderNo);
        if (order == null || !c.user().orderEmails.contains(String.valueOf(Records.string(order, "email")).toLowerCase())) {
            throw new ApiException(404, "4052", "No such order");
        }
        return order;
    }

    private JsonElement ringSizes(Call c) throws ApiException {
        JsonObject order = ownOrder(c, c.required("orderNo"));
        if (!order.has("OrderedRingDetails")) order.add("OrderedRingDetails", new JsonArray());
        List<JsonObject> rings = new ArrayList<>();
        for (JsonElement element : order.getAsJsonArray("OrderedRingDetails")) rings.add(element.getAsJsonObject());
        for (JsonObject ring : Records.extract(c.body, "bulkUpdate")) {
            ring.remove("orderNo");
            Records.upsert(rings, ring, "id");
        }
        order.add("OrderedRingDetails", Store.array(rings));
        return null;
    }

    private JsonElement products(Call c) throws ApiException {
        List<JsonObject> products = new ArrayList<>();
        for (JsonElement element : catalogList("ringProducts")) products.add(element.getAsJsonObject());
        return object("products", Records.toArray(Records.query(products, c.body)));
    }

    /**
     * Prices come from the catalog's products and add-ons; coupons from its "coupons". The catalog,
     * the order's "shippingFee" and a coupon's "amount" are in whole units, as the app shows prices;
     * the reply is in hundredths, as the app keeps an order's amounts: totalItemCost is what is
     * payable (the app's itemTotal, its "Pay now" and payment amount), actualAmount the same
     * before the discount.
     */
    private JsonObject shippingCost(Call c) throws ApiException {
        Map<String, JsonObject> items = new LinkedHashMap<>();
        for (String list : new String[]{"ringProducts", "addOnsWithoutPlans", "addOnsWithPlans"}) {
            for (JsonElement element : catalogList(list)) {
                JsonObject item = element.getAsJsonObject();
                String id = Records.string(item, "itemID");
                if (id != null) items.put(id, item);
                JsonElement plans = item.get("plans");
                if (plans != null && plans.isJsonArray()) {
                    for (JsonElement plan : plans.getAsJsonArray()) items.put(Records.string(plan.getAsJsonObject(), "itemID"), plan.getAsJsonObject());
                }
            }
        }
        int itemCost = 0;
        int shipping = 0;
        String currency = Records.string(store.catalog, "currency");
        for (String key : new String[]{"items", "cartItems"}) {
            JsonElement list = c.body.get(key);
            if (list == null || !list.isJsonArray()) continue;
            for (JsonElement element : list.getAsJsonArray()) {
                String itemID = element.isJsonObject() ? Records.string(element.getAsJsonObject(), "itemID") : element.getAsString();
                JsonObject item = items.get(itemID);
                if (item == null) throw new ApiException(400, "4000", "Unknown item " + itemID);
                int count = element.isJsonObject() ? Math.max(1, Records.integer(element.getAsJsonObject(), "count", 1)) : 1;
                itemCost += Records.integer(item, "originalAmount", 0) * 100 * count;
                shipping += Records.integer(item, "shippingCost", 0) * 100 * count;
                if (Records.string(item, "currencySymbol") != null) currency = Records.string(item, "currencySymbol");
            }
        }
        JsonObject order = c.string("orderNo") == null ? null : store.ringOrders.get(c.string("orderNo"));
        if (order != null) shipping += Records.integer(order, "shippingFee", 0) * 100;
        boolean priced = order != null && order.has("shippingFee");
        int discount = 0;
        String couponStatus = null;
        String couponName = c.string("couponName");
        if (couponName != null && !couponName.isEmpty()) {
            couponStatus = "INVALID";
            for (JsonElement element : catalogList("coupons")) {
                JsonObject coupon = element.getAsJsonObject();
                if (couponName.equalsIgnoreCase(Records.string(coupon, "name"))) {
                    couponStatus = "VALID";
                    discount = coupon.has("percentage")
                            ? (itemCost + shipping) * Records.integer(coupon, "percentage", 0) / 100
                            : Records.integer(coupon, "amount", 0) * 100;
                }
            }
        }
        discount = Math.min(discount, itemCost + shipping);
        JsonObject cost = new JsonObject();
        cost.addProperty("priced", priced || itemCost + shipping > 0);
        cost.addProperty("totalItemCost", itemCost + shipping - discount);
        cost.addProperty("totalShippingCost", shipping);
        cost.addProperty("discountAmount", discount);
        cost.addProperty("actualAmount", itemCost + shipping);
        cost.addProperty("currency", currency);
        if (couponStatus != null) cost.addProperty("couponCode", couponStatus);
        return cost;
    }

    private JsonElement shippingDetails(Call c) throws ApiException {
        JsonObject order = ownOrder(c, c.required("orderNo"));
        JsonObject update = updateData(c).deepCopy();
        update.remove("orderNo");
        update.remove("email");
        mergeInto(order, update);
        if (c.string("shipmentID") != null) order.addProperty("addressID", c.string("shipmentID"));
        return null;
    }

    /**
     * The amount is the server's: cart items and cases bought in the cart at catalog prices plus
     * the order's "shippingFee" (a field of the stand-in's orders) less a coupon, in hundredths (as
     * the app's amount, and as Stripe counts). An order with neither has no price and is refused;
     * nothing owed on a priced order is NEGLECT_PAY; anything else gets an unpaid intent.
     * A cart from "Buy more" comes with an empty orderNo (the app names only a stored order).
     */
    private JsonElement startRingPayment(Call c) throws ApiException {
        String orderNo = c.string("orderNo");
        if (orderNo != null && !orderNo.isEmpty()) ownOrder(c, orderNo);
        JsonObject costQuery = new JsonObject();
        costQuery.addProperty("orderNo", orderNo);
        if (c.body.has("cartItems")) costQuery.add("cartItems", c.body.get("cartItems"));
        JsonArray items = c.body.has("userAddOns") && c.body.get("userAddOns").isJsonArray() ? c.body.getAsJsonArray("userAddOns").deepCopy() : new JsonArray();
        // a case bought in the cart comes in ringCaseDetails (orderType ADDONS), at its product's price
        JsonElement cases = c.body.get("ringCaseDetails");
        for (JsonElement element : cases != null && cases.isJsonArray() ? cases.getAsJsonArray() : new JsonArray()) {
            if ("ADDONS".equals(Records.string(element.getAsJsonObject(), "orderType"))) items.add(Records.string(element.getAsJsonObject(), "itemId"));
        }
        costQuery.add("items", items);
        if (c.string("appliedCoupon") != null) costQuery.addProperty("couponName", c.string("appliedCoupon"));
        JsonObject cost = shippingCost(new Call(costQuery, c.session, c.account));
        int amount = Records.integer(cost, "totalItemCost", 0);
        if (!cost.get("priced").getAsBoolean()) throw new ApiException(409, "4053", "This order has no price set yet");
        JsonObject data = new JsonObject();
        if (amount <= 0) {
            data.addProperty("paymentGateway", "NEGLECT_PAY");
            return data;
        }
        // Unlike Stripe, where a PaymentIntent is created through the Stripe API, this id is only
        // a local random token with Stripe's "pi_" prefix. No request goes to Stripe, so Stripe
        // knows no intent by this id.
        String intent = "pi_" + store.newToken().substring(0, 24);
        Store.Payment payment = new Store.Payment(intent, "ringOrder", c.user().userID, c.body.deepCopy());
        payment.details.addProperty("amount", amount);
        payment.details.add("currency", cost.get("currency"));
        store.payments.put(intent, payment);
        data.addProperty("paymentIntent", intent);
        data.addProperty("publishableKey", Records.string(store.catalog, "stripePublishableKey"));
        data.addProperty("paymentGateway", "STRIPE");
        server.log("PAYMENT started ringOrder " + intent + " order " + orderNo + " amount " + amount + " (unpaid)");
        return data;
    }

    // =============================================================================================
    // Ring settings and lost mode
    // =============================================================================================

    private JsonElement saveSettings(Call c) throws ApiException {
        String serial = c.required("deviceSerialID");
        JsonObject record = null;
        for (JsonObject existing : c.user().list("ringSettings")) {
            if (serial.equalsIgnoreCase(Records.string(existing, "deviceSerialID"))) record = existing;
        }
        if (record == null) {
            record = new JsonObject();
            record.addProperty("deviceSerialID", serial);
            c.user().list("ringSettings").add(record);
        }
        mergeInto(record, updateData(c));
        return null;
    }

    private JsonElement settings(Call c) throws ApiException {
        String serial = c.required("deviceSerialID");
        for (JsonObject record : c.user().list("ringSettings")) {
            if (serial.equalsIgnoreCase(Records.string(record, "deviceSerialID"))) {
                JsonObject setting = record.deepCopy();
                setting.remove("deviceSerialID");
                return object("setting", setting);
            }
        }
        return new JsonObject();
    }

    /** A location report of a device in lost mode; it goes to the device's owner. */
    private JsonElement lostModeLocation(Call c) throws ApiException {
        String serial = c.required("deviceSerialID");
        Store.Device device = store.devices.get(serial.toLowerCase());
        Store.Account owner = device == null || device.ownerUserID == null ? c.user() : store.accounts.get(device.ownerUserID);
        if (c.string("lat") == null && c.string("latitude") == null) {
            c.message = "No location in the report";
            return null;
        }
        JsonObject record = new JsonObject();
        record.addProperty("deviceSerialID", serial);
        record.addProperty("deviceType", device == null ? null : device.deviceType);
        record.add("address", c.body.get("address"));
        record.addProperty("loggedAt", c.string("loggedAt") != null ? c.string("loggedAt") : Records.iso(Instant.now()));
        record.add("latitude", c.body.has("lat") ? c.body.get("lat") : c.body.get("latitude"));
        record.add("longitude", c.body.has("long") ? c.body.get("long") : c.body.get("longitude"));
        owner.list("lostModeLocations").add(record);
        server.log("LOST MODE location of " + serial + ": " + Records.string(record, "latitude") + "," + Records.string(record, "longitude"));
        return null;
    }

    /**
     * One reply for both readers of the path: triggerLostMode (the owner put the device in lost
     * mode in its settings) and latestData (the last location reported for it).
     */
    private JsonElement lostMode(Call c) throws ApiException {
        String serial = c.required("deviceSerialID");
        Store.Device device = store.devices.get(serial.toLowerCase());
        Store.Account owner = device == null || device.ownerUserID == null ? c.user() : store.accounts.get(device.ownerUserID);
        boolean lost = false;
        for (JsonObject settings : owner.list("ringSettings")) {
            if (serial.equalsIgnoreCase(Records.string(settings, "deviceSerialID"))
                    && settings.has("isInLostMode") && settings.get("isInLostMode").getAsBoolean()) {
                lost = true;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("triggerLostMode", lost);
        if (owner == c.user()) {
            JsonObject latest = null;
            for (JsonObject record : owner.list("lostModeLocations")) {
                if (serial.equalsIgnoreCase(Records.string(record, "deviceSerialID"))) latest = record;
            }
            if (latest != null) data.add("latestData", latest.deepCopy());
        }
        return data;
    }

    // =============================================================================================
    // Ring summaries
    // =============================================================================================

    private static final String[] SUMMARY_KINDS = {"readinessScoreSyncModel", "sleepScoreSyncModel",
            "skinTemperatureSummarySyncModel", "shortHRVSummarySyncModel", "heartRateSummarySyncModel",
            "respiratoryRateSummarySyncModel", "stressSummarySyncModel", "strainSummarySyncModel", "sleepSummarySyncModel"};

    /** The summaries of a page of days, regrouped by kind, each with its summaryTimeStamp. */
    private JsonElement ringSummary(Call c) throws ApiException {
        JsonObject summary = new JsonObject();
        for (String kind : SUMMARY_KINDS) summary.add(kind, new JsonArray());
        for (JsonObject record : Records.query(c.user().list("ringSummary"), c.body)) {
            for (String kind : SUMMARY_KINDS) {
                JsonElement part = record.get(kind);
                if (part == null || !part.isJsonObject()) continue;
                JsonObject item = part.getAsJsonObject().deepCopy();
                item.add("summaryTimeStamp", record.get("summaryTimeStamp"));
                summary.getAsJsonArray(kind).add(item);
            }
        }
        return object("summaryData", summary);
    }

    private JsonElement ringSummaryCounts(Call c) throws ApiException {
        int readiness = 0, sleep = 0, stress = 0, strain = 0, vital = 0;
        for (JsonObject record : Records.query(c.user().list("ringSummary"), c.body)) {
            if (record.has("readinessScoreSyncModel")) readiness++;
            if (record.has("sleepScoreSyncModel")) sleep++;
            if (record.has("stressSummarySyncModel")) stress++;
            if (record.has("strainSummarySyncModel")) strain++;
            if (record.has("heartRateSummarySyncModel") || record.has("respiratoryRateSummarySyncModel")
                    || record.has("shortHRVSummarySyncModel") || record.has("skinTemperatureSummarySyncModel")) vital++;
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("readinessScoreCount", readiness);
        counts.addProperty("sleepScoreCount", sleep);
        counts.addProperty("stressScoreCount", stress);
        counts.addProperty("strainScoreCount", strain);
        counts.addProperty("vitalScoreCount", vital);
        return object("summaryScoreCount", counts);
    }

    // =============================================================================================
    // Blood pressure
    // =============================================================================================

    private JsonElement bloodPressure(Call c) throws ApiException {
        double fs = c.body.has("fs") ? c.body.get("fs").getAsDouble() : 0;
        JsonElement ppgElement = c.body.get("ppg");
        if (ppgElement == null || !ppgElement.isJsonArray()) throw new ApiException(400, "4000", "ppg is required");
        JsonArray array = ppgElement.getAsJsonArray();
        double[] ppg = new double[array.size()];
        for (int i = 0; i < ppg.length; i++) {
            ppg[i] = array.get(i).isJsonNull() ? 0 : array.get(i).getAsDouble();
        }
        BloodPressure.Estimate estimate = BloodPressure.estimate(fs, ppg);
        if (estimate.problem != null) {
            ApiException refusal = new ApiException(422, "4223", estimate.problem);
            refusal.data = new JsonObject();
            throw refusal;
        }
        server.log(String.format(Locale.ROOT, "BP %s: HR %.0f/min, rise %.3f s -> %.0f/%.0f mmHg",
                c.user().museID, estimate.heartRate, estimate.riseTime, estimate.systolic, estimate.diastolic));
        JsonObject data = new JsonObject();
        data.addProperty("sp", estimate.systolic);
        data.addProperty("dp", estimate.diastolic);
        return data;
    }
}
