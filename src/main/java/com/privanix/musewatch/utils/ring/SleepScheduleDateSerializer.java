package com.privanix.musewatch.utils.ring;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.privanix.musewatch.utils.TimeUtils;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Gson adapter for the Dates inside the stored sleep schedules (RoomConverter). A Date is written
 * as ISO 8601 in UTC, the same text RingSleepScheduleSyncModel sends, so it does not depend on the
 * locale of the phone; the reader turns that text back into the same instant.
 */
public class SleepScheduleDateSerializer implements JsonSerializer<Date>, JsonDeserializer<Date> {

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) return JsonNull.INSTANCE;
        return new JsonPrimitive(TimeUtils.convertDateToISOFormat(src));
    }

    /**
     * Unreadable text gives null rather than failing the whole schedule list.
     */
    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || json.isJsonNull()) return null;
        return TimeUtils.convertISOFormatToDate(json.getAsString());
    }
}
