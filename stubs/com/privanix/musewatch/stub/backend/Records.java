/*
 * Stand-in for the app's backend, not the real service: the generic record handling of the local
 * stand-in server. The app's upload calls post lists of records (or one record) under a key of the
 * body; they are kept in per-user collections and the fetch calls answer from them.
 */
package com.privanix.musewatch.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Records {

    /** Fields that identify a record, tried in this order when a route names none. */
    static final String[] DEFAULT_ID_KEYS = {"logID", "id", "_id", "sleepSessionID", "activityID",
            "sessionID", "activityGoalID", "sleepGoalID", "alarmID", "reminderID", "appID", "addressID"};

    /** Fields that date a record, for the time windows of the fetch calls. */
    private static final String[] TIME_KEYS = {"loggedAt", "logTime", "startTime", "startDate",
            "calculatedAt", "occurredAt", "summaryTimeStamp", "goalSessionTimeStamp", "bedTime",
            "insightCreatedAt", "fuelPlanCreatedAt", "mealStartTime", "activationDate", "dataSyncedAt"};

    private static final DateTimeFormatter OFFSET_WITHOUT_COLON =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS]Z");

    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private Records() {
    }

    /**
     * The records a body carries: each object of the array under key, or the object under key, or
     * (key null) the body itself. Top-level values of the body that a record lacks, such as
     * deviceSerialID or alarmID beside an "updateData", are copied into it; metaData is not.
     */
    static List<JsonObject> extract(JsonObject body, String key) {
        List<JsonObject> records = new ArrayList<>();
        JsonElement element = key == null ? body : body.get(key);
        if (element == null || element.isJsonNull()) return records;
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                if (item.isJsonObject()) records.add(item.getAsJsonObject().deepCopy());
            }
        } else if (element.isJsonObject()) {
            JsonObject record = element.getAsJsonObject().deepCopy();
            if (key == null) record.remove("metaData");
            records.add(record);
        }
        for (JsonObject record : records) {
            for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
                if (entry.getValue().isJsonPrimitive() && !record.has(entry.getKey())) {
                    record.add(entry.getKey(), entry.getValue().deepCopy());
                }
            }
        }
        return records;
    }

    /**
     * Puts the record into the list: a record with the same id (and the same deviceSerialID, where
     * both have one) gets the new values laid over its own; any other record is added.
     */
    static void upsert(List<JsonObject> list, JsonObject record, String idKey) {
        String key = idKey != null ? idKey : idKeyOf(record);
        String id = key == null ? null : string(record, key);
        if (id != null) {
            for (JsonObject existing : list) {
                if (id.equals(string(existing, key)) && sameDevice(existing, record)) {
                    for (Map.Entry<String, JsonElement> entry : record.entrySet()) {
                        existing.add(entry.getKey(), entry.getValue());
                    }
                    return;
                }
            }
        }
        list.add(record);
    }

    /** Removes the records whose idKey is one of ids; returns how many went. */
    static int delete(List<JsonObject> list, String idKey, Collection<String> ids) {
        int before = list.size();
        list.removeIf(record -> ids.contains(string(record, idKey)));
        return before - list.size();
    }

    /** The ids a delete body names under key: one string, or an array of strings or records. */
    static Set<String> ids(JsonObject body, String key, String idKey) {
        Set<String> ids = new HashSet<>();
        JsonElement element = body.get(key);
        if (element == null || element.isJsonNull()) return ids;
        if (element.isJsonPrimitive()) {
            ids.add(element.getAsString());
        } else if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                if (item.isJsonPrimitive()) ids.add(item.getAsString());
                else if (item.isJsonObject() && string(item.getAsJsonObject(), idKey) != null) {
                    ids.add(string(item.getAsJsonObject(), idKey));
                }
            }
        }
        return ids;
    }

    /**
     * The records a fetch body asks for: those of its deviceSerialID (records without one count
     * for every device), inside its time window (startTime/endTime or startDate/endDate, against
     * the record's first date field; undated records are kept), then its page of "limit" records,
     * page counting from 0. Without a limit every match is returned.
     */
    static List<JsonObject> query(List<JsonObject> list, JsonObject body) {
        String device = string(body, "deviceSerialID");
        Instant from = time(body, "startTime", "startDate");
        Instant to = time(body, "endTime", "endDate");
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject record : list) {
            String recordDevice = string(record, "deviceSerialID");
            if (device != null && recordDevice != null && !device.equalsIgnoreCase(recordDevice)) continue;
            Instant at = time(record, TIME_KEYS);
            if (at != null && from != null && at.isBefore(from)) continue;
            if (at != null && to != null && at.isAfter(to)) continue;
            matches.add(record);
        }
        int limit = integer(body, "limit", 0);
        if (limit <= 0) return matches;
        int page = Math.max(0, integer(body, "page", 0));
        long start = (long) page * limit;
        if (start >= matches.size()) return new ArrayList<>();
        return new ArrayList<>(matches.subList((int) start, (int) Math.min(matches.size(), start + limit)));
    }

    static JsonArray toArray(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        for (JsonObject record : records) array.add(record.deepCopy());
        return array;
    }

    private static String idKeyOf(JsonObject record) {
        for (String key : DEFAULT_ID_KEYS) {
            if (string(record, key) != null) return key;
        }
        return null;
    }

    private static boolean sameDevice(JsonObject a, JsonObject b) {
        String first = string(a, "deviceSerialID");
        String second = string(b, "deviceSerialID");
        return first == null || second == null || first.equalsIgnoreCase(second);
    }

    /** The first of keys that holds a readable date. */
    static Instant time(JsonObject object, String... keys) {
        for (String key : keys) {
            Instant at = parseTime(string(object, key));
            if (at != null) return at;
        }
        return null;
    }

    /** ISO 8601 with a zone or offset; a date-time without one is read as UTC. */
    static Instant parseTime(String text) {
        if (text == null || text.isEmpty()) return null;
        try {
            return OffsetDateTime.parse(text).toInstant();
        } catch (Exception ignored) {
        }
        try {
            return OffsetDateTime.parse(text, OFFSET_WITHOUT_COLON).toInstant();
        } catch (Exception ignored) {
        }
        try {
            return LocalDateTime.parse(text).toInstant(ZoneOffset.UTC);
        } catch (Exception ignored) {
        }
        try {
            return LocalDate.parse(text).atStartOfDay().toInstant(ZoneOffset.UTC);
        } catch (Exception ignored) {
        }
        return null;
    }

    /** The app's server date format, "2024-05-01T16:30:00.000Z". */
    static String iso(Instant instant) {
        return ISO.format(instant);
    }

    static String string(JsonObject object, String key) {
        if (object == null) return null;
        JsonElement element = object.get(key);
        if (element == null || !element.isJsonPrimitive()) return null;
        return element.getAsString();
    }

    static int integer(JsonObject object, String key, int fallback) {
        JsonElement element = object == null ? null : object.get(key);
        if (element == null || !element.isJsonPrimitive()) return fallback;
        try {
            return element.getAsInt();
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
