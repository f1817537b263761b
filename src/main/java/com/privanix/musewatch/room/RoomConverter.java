/*
 * Holds the static converters Room applies to store entity field types that SQLite cannot hold
 * directly, and to read them back. Most pairs serialize an object, list or array to JSON text with
 * a new Gson instance on each call and parse that text back. Dates become epoch milliseconds, Days
 * and ColorTags become ordinals, and GuidedBreathingPattern becomes its constant name. Each
 * writer's format must stay readable by its reader, since rows already stored keep the old text.
 * Failure handling differs: many converters return null on null or unparsable input,
 * toSupportedUnitsList returns an empty list, and the rest let Gson or enum exceptions propagate.
 */
package com.privanix.musewatch.room;

import androidx.room.TypeConverter;

import com.privanix.musewatch.enums.ColorTags;
import com.privanix.musewatch.enums.Days;
import com.privanix.musewatch.enums.IntensityTypes;
import com.privanix.musewatch.enums.gtag.CalibrationTypeUsed;
import com.privanix.musewatch.enums.ring.GuidedBreathingPattern;
import com.privanix.musewatch.enums.ring.GuidedBreathingPatternOld;
import com.privanix.musewatch.models.ButtonAction;
import com.privanix.musewatch.models.GtagFactoryCalibration;
import com.privanix.musewatch.models.ScreenModel;
import com.privanix.musewatch.models.gtag.SupportedUnits;
import com.privanix.musewatch.models.ring.DataCalibrationModel;
import com.privanix.musewatch.models.ring.PTXHealth;
import com.privanix.musewatch.models.ring.RingOrderAddonModel;
import com.privanix.musewatch.models.ring.RingOrderCaseModel;
import com.privanix.musewatch.models.ring.RingOrderCouponCodeModel;
import com.privanix.musewatch.models.ring.RingSleepScheduleModel;
import com.privanix.musewatch.models.ring.health.HealthAlertModel;
import com.privanix.musewatch.models.ring.health.VitalMeasurementStatusModel;
import com.privanix.musewatch.models.ring.health.VitalSummary;
import com.privanix.musewatch.retrofit.models.TutorialStatus;
import com.privanix.musewatch.room.entity.ring.health.HRVEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.RingSleepSummaryEntity;
import com.privanix.musewatch.utils.ring.SleepScheduleDateSerializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RoomConverter {

    /**
     * A NULL column gives null. Any stored number becomes a Date that many milliseconds after the
     * epoch, so the 0 that fromDate writes for a null date reads back as the epoch, not null.
     */
    @TypeConverter
    public static Date toDate(Long dateLong) {
        return dateLong == null ? null : new Date(dateLong);
    }

    /**
     * Writes epoch milliseconds: a Date 1500 ms after the epoch is stored as 1500. A null date is
     * stored as 0 rather than NULL.
     */
    @TypeConverter
    public static Long fromDate(Date date) {
        return date == null ? 0L : date.getTime();
    }

    /**
     * A NULL column and text Gson cannot parse as a JSON object both give null, so a caller cannot
     * tell missing data from malformed data.
     */
    @TypeConverter
    public static JsonObject toJsonObject(String data) {
        if (data == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return gson.fromJson(data, JsonObject.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writer for toJsonObject: null stays null, so the column stays NULL, and a serialization
     * failure also gives null.
     */
    @TypeConverter
    public static String toStringObject(JsonObject data) {
        if (data == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return gson.toJson(data, JsonObject.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The anonymous TypeToken subclass keeps the Integer element type, which List.class alone
     * would lose to erasure. Gson returns null for a null string. Malformed JSON is not caught and
     * propagates. Example: "[1,2,3]" reads as the list 1, 2, 3.
     */
    @TypeConverter
    public static List<Integer> fromString(String value) {
        Type listType = new TypeToken<List<Integer>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    /**
     * A list of 1, 2, 3 is written as "[1,2,3]". A null list becomes the JSON text null, not a
     * NULL column, and fromString reads that back as null.
     */
    @TypeConverter
    public static String fromArrayList(List<Integer> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    /**
     * Same pattern as the Integer pair. None of the four list pairs (Integer, Float, Long, String)
     * catches exceptions, so bad stored text throws when it is read.
     */
    @TypeConverter
    public static List<Float> fromFloatString(String value) {
        Type listType = new TypeToken<List<Float>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromFloatList(List<Float> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    @TypeConverter
    public static List<Long> fromLongString(String value) {
        Type listType = new TypeToken<List<Long>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromLongList(List<Long> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    @TypeConverter
    public static List<String> fromStringString(String value) {
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromStringList(List<String> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    /**
     * Writes a JSON array, so {1.5, 2.0} becomes "[1.5,2.0]". By default Gson rejects NaN and
     * infinite values, so an array that holds one makes this throw.
     */
    @TypeConverter
    public static String fromDoubleArray(double[] data) {
        Gson gson = new Gson();
        return gson.toJson(data);
    }

    @TypeConverter
    public static double[] toDoubleArray(String data) {
        Gson gson = new Gson();
        return gson.fromJson(data, double[].class);
    }

    @TypeConverter
    public static String fromIntArray(int[] data) {
        Gson gson = new Gson();
        return gson.toJson(data);
    }

    @TypeConverter
    public static int[] toIntArray(String data) {
        Gson gson = new Gson();
        return gson.fromJson(data, int[].class);
    }

    /**
     * The explicit list Type makes Gson serialize against the declared TutorialStatus element
     * type. Any exception becomes null instead of failing the write.
     */
    @TypeConverter
    public static String fromTutorialStatusListToString(List<TutorialStatus> tutorialStatusList) {
        Type listType = new TypeToken<List<TutorialStatus>>() {
        }.getType();
        try {
            return new Gson().toJson(tutorialStatusList, listType);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Gives null for a null column and for text that does not parse.
     */
    @TypeConverter
    public static List<TutorialStatus> toTutorialStatusListfromString(String modelString) {
        Type listType = new TypeToken<List<TutorialStatus>>() {
        }.getType();
        try {
            return new Gson().fromJson(modelString, listType);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Neither ButtonAction converter has a null check or catch, so a parse error propagates to the
     * caller.
     */
    @TypeConverter
    public static String fromButtonAction(ButtonAction buttonAction) {
        return new Gson().toJson(buttonAction);
    }

    @TypeConverter
    public static ButtonAction toButtonAction(String buttonActionString) {
        return new Gson().fromJson(buttonActionString, ButtonAction.class);
    }

    /**
     * Stored ints depend on the declaration order of Days, so reordering or inserting constants
     * changes what existing rows mean. Example: 0 reads as the first declared constant. An int
     * outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
     */
    @TypeConverter
    public static Days toDay(int day) {
        return Days.values()[day];
    }

    /**
     * A null day throws NullPointerException.
     */
    @TypeConverter
    public static int fromDay(Days day) {
        return day.ordinal();
    }

    /**
     * Same ordinal rules as Days: the stored int is a position in ColorTags.values().
     */
    @TypeConverter
    public static ColorTags toColorTag(int color) {
        return ColorTags.values()[color];
    }

    @TypeConverter
    public static int fromColorTag(ColorTags color) {
        return color.ordinal();
    }

    /**
     * Gson writes enum constants by their names by default, so unlike Days and ColorTags this
     * column survives reordering but not renaming.
     */
    @TypeConverter
    public static IntensityTypes[] toIntensityTypesArray(String intensityTypesString) {
        return new Gson().fromJson(intensityTypesString, IntensityTypes[].class);
    }

    @TypeConverter
    public static String fromIntensityTypesArray(IntensityTypes[] intensityTypes) {
        return new Gson().toJson(intensityTypes);
    }

    /**
     * Writes the list in Gson's default object form.
     */
    @TypeConverter
    public static String fromSupportedUnitsList(List<SupportedUnits> supportedUnitsList) {
        return new Gson().toJson(supportedUnitsList);
    }

    /**
     * Writes nested string arrays, so {{"a","b"}} becomes [["a","b"]]. Both toSupportedUnitsArray
     * and toSupportedUnitsList parse this row-of-strings shape.
     */
    @TypeConverter
    public static String fromSupportedUnitsArray(String[][] supportedUnitsArray) {
        return new Gson().toJson(supportedUnitsArray);
    }

    @TypeConverter
    public static String[][] toSupportedUnitsArray(String supportedUnitsListString) {
        try {
            return new Gson().fromJson(supportedUnitsListString, String[][].class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Parses the column as rows of strings and turns each row into one SupportedUnits, keeping row
     * order. Any failure returns an empty list, never null and never a partial list. That includes
     * a NULL column, because Gson returns null and the loop then throws, and an exception from
     * converting any row.
     */
    @TypeConverter
    public static ArrayList<SupportedUnits> toSupportedUnitsList(String supportedUnitsListString) {
        try {
            String[][] supportedUnitsArray = new Gson().fromJson(supportedUnitsListString, String[][].class);
            ArrayList<SupportedUnits> supportedUnitsArrayList = new ArrayList<>();
            for (String[] supportedUnitArray : supportedUnitsArray) {
                supportedUnitsArrayList.add(SupportedUnits.convertStringArrayToSupportedUnits(supportedUnitArray));
            }
            return supportedUnitsArrayList;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    @TypeConverter
    public static String fromStringArrayToString(String[] stringArray) {
        return new Gson().toJson(stringArray);
    }

    @TypeConverter
    public static String[] toStringArrayFromString(String stringArrayString) {
        return new Gson().fromJson(stringArrayString, String[].class);
    }

    /**
     * Returns null for unparsable text, and also for a NULL column, because Gson returns null for
     * null input.
     */
    @TypeConverter
    public static GtagFactoryCalibration fromStringToGtagCalibration(String gtagFactoryCalibrationString) {
        GtagFactoryCalibration gtagFactoryCalibration;
        try {
            gtagFactoryCalibration = new Gson().fromJson(gtagFactoryCalibrationString, GtagFactoryCalibration.class);
        } catch (Exception e) {
            return null;
        }
        return gtagFactoryCalibration;
    }

    @TypeConverter
    public static String fromGtagCalibrationToString(GtagFactoryCalibration gtagFactoryCalibration) {
        return new Gson().toJson(gtagFactoryCalibration, GtagFactoryCalibration.class);
    }

    /**
     * The reader returns null on a parse error, but the writer below has no catch.
     */
    @TypeConverter
    public static CalibrationTypeUsed fromStringToCalibrationTypeUsed(String calibrationTypeUsedString) {
        try {
            return new Gson().fromJson(calibrationTypeUsedString, CalibrationTypeUsed.class);
        } catch (Exception e) {
            return null;
        }
    }

    @TypeConverter
    public static String fromCalibrationTypeUsedToString(CalibrationTypeUsed calibrationTypeUsed) {
        return new Gson().toJson(calibrationTypeUsed, CalibrationTypeUsed.class);
    }

    /**
     * Null-safe in both directions: a null model gives a NULL column, and null text or a
     * serialization or parse failure gives null.
     */
    @TypeConverter
    public static String fromScreenModelToStringObject(ScreenModel data) {
        if (data == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return gson.toJson(data, ScreenModel.class);
        } catch (Exception e) {
            return null;
        }
    }

    @TypeConverter
    public static ScreenModel toScreenModelFromStringObject(String string) {
        if (string == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return gson.fromJson(string, ScreenModel.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same unguarded list pattern as the Integer pair: a parse error propagates and a null list is
     * written as the text null.
     */
    @TypeConverter
    public static List<RingOrderAddonModel> fromRingOrderAddonModelString(String value) {
        Type listType = new TypeToken<List<RingOrderAddonModel>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromRingOrderAddonModelList(List<RingOrderAddonModel> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    /**
     * Like the ScreenModel pair, both coupon converters map null to null and turn any Gson
     * exception into null.
     */
    @TypeConverter
    public static String fromRingOrderCouponCodeModelToStringObject(RingOrderCouponCodeModel data) {
        if (data == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return gson.toJson(data, RingOrderCouponCodeModel.class);
        } catch (Exception e) {
            return null;
        }
    }

    @TypeConverter
    public static RingOrderCouponCodeModel toRingOrderCouponCodeModelFromStringObject(String string) {
        if (string == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return gson.fromJson(string, RingOrderCouponCodeModel.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Unguarded like the addon list converters.
     */
    @TypeConverter
    public static List<RingOrderCaseModel> fromRingOrderCaseModelString(String value) {
        Type listType = new TypeToken<List<RingOrderCaseModel>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromRingOrderCaseModelList(List<RingOrderCaseModel> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    /**
     * Writes TimeDomainFeatures as JSON. The reader is fromStringObjectToTimeDomainFeatures.
     */
    @TypeConverter
    public static String fromTimeDomainFeaturesToStringObject(HRVEntity.TimeDomainFeatures data) {
        if (data == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return gson.toJson(data, HRVEntity.TimeDomainFeatures.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writes FrequencyDomainFeatures as JSON. The reader is
     * fromStringObjectToFrequencyDomainFeatures.
     */
    @TypeConverter
    public static String fromFrequencyDomainFeaturesToStringObject(HRVEntity.FrequencyDomainFeatures data) {
        if (data == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return gson.toJson(data, HRVEntity.FrequencyDomainFeatures.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Both HRV feature readers return null for a NULL column or for text that does not parse into
     * the target class.
     */
    @TypeConverter
    public static HRVEntity.TimeDomainFeatures fromStringObjectToTimeDomainFeatures(String data) {
        if (data == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return gson.fromJson(data, HRVEntity.TimeDomainFeatures.class);
        } catch (Exception e) {
            return null;
        }
    }

    @TypeConverter
    public static HRVEntity.FrequencyDomainFeatures fromStringObjectToFrequencyDomainFeatures(String data) {
        if (data == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return gson.fromJson(data, HRVEntity.FrequencyDomainFeatures.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The health alert and vital measurement status pairs follow the same rule: null in or any
     * exception gives null.
     */
    @TypeConverter
    public static HealthAlertModel fromStringToHealthAlertModel(String data) {
        if (data == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return gson.fromJson(data, HealthAlertModel.class);
        } catch (Exception e) {
            return null;
        }
    }

    @TypeConverter
    public static String toStringFromHealthAlertModel(HealthAlertModel data) {
        if (data == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return gson.toJson(data, HealthAlertModel.class);
        } catch (Exception e) {
            return null;
        }
    }

    @TypeConverter
    public static VitalMeasurementStatusModel fromStringToVitalMeasurementStatusModel(String data) {
        if (data == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return gson.fromJson(data, VitalMeasurementStatusModel.class);
        } catch (Exception e) {
            return null;
        }
    }

    @TypeConverter
    public static String toStringFromVitalMeasurementStatusModel(VitalMeasurementStatusModel data) {
        if (data == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return gson.toJson(data, VitalMeasurementStatusModel.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Both sleep schedule converters register SleepScheduleDateSerializer for Date, so Date fields
     * inside each schedule use that format instead of Gson's default. The writer and reader must
     * keep the same adapter, or stored rows stop parsing. Any failure returns null.
     */
    @TypeConverter
    public static String fromSleepScheduleToString(List<RingSleepScheduleModel> rawData) {
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(Date.class, new SleepScheduleDateSerializer());
            Gson gson = gsonBuilder.create();
            return gson.toJson(rawData);
        } catch (Exception ignore) {
            return null;
        }
    }

    /**
     * Builds its own Gson with the same Date adapter as the writer, and returns null for
     * unparsable text.
     */
    @TypeConverter
    public static List<RingSleepScheduleModel> toSleepScheduleFromString(String data) {
        Type listType = new TypeToken<List<RingSleepScheduleModel>>() {
        }.getType();
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(Date.class, new SleepScheduleDateSerializer());
            Gson gson = gsonBuilder.create();
            return gson.fromJson(data, listType);
        } catch (Exception ignore) {
            return null;
        }
    }

    /**
     * A TypeToken of a non-generic class gives the same Type as DataCalibrationModel.class. Both
     * directions return null on failure.
     */
    @TypeConverter
    public static String fromDataCalibrationModelToString(DataCalibrationModel data) {
        Type dataModelType = new TypeToken<DataCalibrationModel>() {
        }.getType();
        try {
            return new Gson().toJson(data, dataModelType);
        } catch (Exception e) {
            return null;
        }
    }

    @TypeConverter
    public static DataCalibrationModel toDataCalibrationModelFromString(String data) {
        Type dataModelType = new TypeToken<DataCalibrationModel>() {
        }.getType();
        try {
            return new Gson().fromJson(data, dataModelType);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Stage summary and vital summary converters catch every exception and return null, so a
     * corrupt column reads as an absent summary.
     */
    @TypeConverter
    public static RingSleepSummaryEntity.StageSummary toStageSummaryFromString(String rawData) {
        Type stageSummaryType = new TypeToken<RingSleepSummaryEntity.StageSummary>() {
        }.getType();
        try {
            return new Gson().fromJson(rawData, stageSummaryType);
        } catch (Exception e) {
            return null;
        }
    }

    @TypeConverter
    public static String fromStageSummaryToString(RingSleepSummaryEntity.StageSummary data) {
        Type stageSummaryType = new TypeToken<RingSleepSummaryEntity.StageSummary>() {
        }.getType();
        try {
            return new Gson().toJson(data, stageSummaryType);
        } catch (Exception e) {
            return null;
        }
    }

    @TypeConverter
    public static VitalSummary toVitalSummaryFromString(String rawData) {
        Type stageSummaryType = new TypeToken<VitalSummary>() {
        }.getType();
        try {
            return new Gson().fromJson(rawData, stageSummaryType);
        } catch (Exception e) {
            return null;
        }
    }

    @TypeConverter
    public static String fromVitalSummaryToString(VitalSummary data) {
        Type stageSummaryType = new TypeToken<VitalSummary>() {
        }.getType();
        try {
            return new Gson().toJson(data, stageSummaryType);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writes nested arrays, so {{1.0, 2.0}, {3.0}} becomes "[[1.0,2.0],[3.0]]". Rows can differ in
     * length, and Gson's default rejection of NaN and infinite values applies here too.
     */
    @TypeConverter
    public static String from2DDoubleArray(double[][] data) {
        Gson gson = new Gson();
        return gson.toJson(data);
    }

    @TypeConverter
    public static double[][] to2DDoubleArray(String data) {
        Gson gson = new Gson();
        return gson.fromJson(data, double[][].class);
    }

    /**
     * Stores the constant name. A null pattern throws NullPointerException.
     */
    @TypeConverter
    public static String fromGuidedBreathingPattern(GuidedBreathingPattern pattern) {
        return pattern.name();
    }

    /**
     * First looks the name up in the current enum. If that throws, the name is resolved through
     * GuidedBreathingPatternOld and mapped by position, so rows written under old names still
     * load.
     */
    @TypeConverter
    public static GuidedBreathingPattern toGuidedBreathingPattern(String patternName) {
        GuidedBreathingPattern guidedBreathingPattern;
        try {
            guidedBreathingPattern = GuidedBreathingPattern.valueOf(patternName);
        } catch (Exception e) {
            // Maps by ordinal: a name that is the fourth GuidedBreathingPatternOld constant
            // (ordinal 3) becomes GuidedBreathingPattern.values()[3]. A name found in neither
            // enum, or a null name, throws here uncaught. An old ordinal past the end of the
            // current values throws ArrayIndexOutOfBoundsException.
            GuidedBreathingPatternOld guidedBreathingPatternOld = GuidedBreathingPatternOld.valueOf(patternName);
            guidedBreathingPattern =
                    GuidedBreathingPattern.values()[guidedBreathingPatternOld.ordinal()];
        }
        return guidedBreathingPattern;
    }

    /**
     * The writer has no catch, but the reader below returns null on any parse exception.
     */
    @TypeConverter
    public static String fromPTXHealth(PTXHealth ptxHealth) {
        return new Gson().toJson(ptxHealth, PTXHealth.class);
    }

    @TypeConverter
    public static PTXHealth tpPTXHealth(String ptxHealth) {
        try {
            return new Gson().fromJson(ptxHealth, PTXHealth.class);
        } catch (Exception e) {
            return null;
        }
    }
}
