package com.privanix.musewatch.utils;

import android.os.Build;

import com.privanix.musewatch.config.SharedPrefKeys;
import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.enums.ApprovalStatus;
import com.privanix.musewatch.enums.ConnectionTypes;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.enums.IntensityTypes;
import com.privanix.musewatch.enums.WatchFaults;
import com.privanix.musewatch.enums.ring.RingWorkoutType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Shared helpers of the device code and the score calculations: device ids and QR codes, the byte
 * codes of the device protocols, statistics and texts for the screens.
 */
public class MuseUtils {

    // ----------------------------------------------------------------------------------------
    // Device ids
    //
    // A device serial ID is its 6-digit model ID followed by the last three bytes of its MAC in
    // lower-case hex, e.g. "000002" + "31104c" for a ring case at xx:xx:xx:31:10:4C. Devices
    // advertise the same 6 bytes as manufacturer data under company 0x0B34, so the hex of the
    // advertisement is the serial ID.
    // ----------------------------------------------------------------------------------------

    public static final String MODEL_ID_HYBRID = "000000";
    public static final String MODEL_ID_GRANDEUR = "000001";
    public static final String MODEL_ID_RING_CASE = "000002";
    public static final String MODEL_ID_RING = "000003";

    /**
     * Takes a DeviceType name. An unknown name throws IllegalArgumentException.
     */
    public static String getModelIDFromDeviceType(String deviceTypeName) {
        switch (DeviceType.valueOf(deviceTypeName)) {
            case museGrandeur:
                return MODEL_ID_GRANDEUR;
            case museRingOneCase:
                return MODEL_ID_RING_CASE;
            case museRingOne:
                return MODEL_ID_RING;
            case museHybrid:
            default:
                return MODEL_ID_HYBRID;
        }
    }

    /**
     * Reads the model from the first 6 characters, so a whole serial ID or advertisement hex can be
     * passed. An unknown model throws IllegalArgumentException.
     */
    public static DeviceType getDeviceTypeFromModelID(String modelID) {
        if (modelID == null || modelID.length() < 6)
            throw new IllegalArgumentException("Invalid model id " + modelID);
        switch (modelID.substring(0, 6)) {
            case MODEL_ID_HYBRID:
                return DeviceType.museHybrid;
            case MODEL_ID_GRANDEUR:
                return DeviceType.museGrandeur;
            case MODEL_ID_RING_CASE:
                return DeviceType.museRingOneCase;
            case MODEL_ID_RING:
                return DeviceType.museRingOne;
            default:
                throw new IllegalArgumentException("Unknown model id " + modelID);
        }
    }

    /**
     * The last three bytes of the MAC, colons removed and lower-cased: "AA:BB:CC:31:10:4C" gives
     * "31104c".
     */
    public static String convertMacIDToDeviceSerialID(String macID) {
        String hex = macID.replace(":", "").toLowerCase(Locale.ENGLISH);
        return hex.substring(hex.length() - 6);
    }

    /**
     * The advertisement hex a device of this type and MAC sends, which is also its serial ID. Used
     * for bonded devices, whose advertisement is not at hand.
     */
    public static String extractAdvDataStringFromDeviceTypeMacID(String deviceTypeName, String macID) {
        return getModelIDFromDeviceType(deviceTypeName) + convertMacIDToDeviceSerialID(macID);
    }

    /**
     * The model string stored in DeviceInfo: "hybrid" for both watches, the type name for the ring
     * and the case.
     */
    public static String getDeviceModelFromType(DeviceType deviceType) {
        if (deviceType == DeviceType.museRingOne || deviceType == DeviceType.museRingOneCase)
            return deviceType.name();
        return "hybrid";
    }

    /**
     * Default name of a newly paired device, until the user renames it.
     */
    public static String getDeviceUserName(DeviceType deviceType) {
        if (deviceType == null) return "Muse";
        switch (deviceType) {
            case museGrandeur:
                return "Muse Grandeur";
            case museRingOne:
                return "RingOne";
            case museRingOneCase:
                return "RingOne Case";
            case museHybrid:
            default:
                return "Muse Hybrid";
        }
    }

    // ----------------------------------------------------------------------------------------
    // Device QR codes
    //
    // A device line reads "MUSE:<model ID>:<MAC>", the MAC as 12 hex digits without colons, e.g.
    // "MUSE:000000:A1B2C3D4E5F6". A watch carries one line. The ring box code carries the ring's
    // line and, on a second line, the line of its case; sanitizeNLMuseQR joins the lines with
    // ";".
    // ----------------------------------------------------------------------------------------

    private static final String QR_PREFIX = "MUSE";
    private static final String QR_LINE_PATTERN = "MUSE:[0-9A-F]{6}:[0-9A-F]{12}";

    /**
     * Upper-cases and removes all whitespace, line breaks included.
     */
    public static String sanitizeMuseQR(String qr) {
        if (qr == null) return "";
        return qr.replaceAll("\\s", "").toUpperCase(Locale.ENGLISH);
    }

    /**
     * Upper-cases each line, removes its whitespace and joins the non-empty lines with ";".
     */
    public static String sanitizeNLMuseQR(String qr) {
        if (qr == null) return "";
        List<String> lines = new ArrayList<>();
        for (String line : qr.split("\\r?\\n|;")) {
            String cleaned = sanitizeMuseQR(line);
            if (!cleaned.isEmpty()) lines.add(cleaned);
        }
        return String.join(";", lines);
    }

    /**
     * True for a single well-formed device line with a known model.
     */
    public static boolean isMuseQR(String qr) {
        if (qr == null || !qr.matches(QR_LINE_PATTERN)) return false;
        try {
            getDeviceTypeFromModelID(extractDeviceModelIDFromMuseQR(qr));
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * True when every line is a device line and the first one is a ring or a case.
     */
    public static boolean isMuseRingOrCaseQR(String qr) {
        if (qr == null || qr.isEmpty()) return false;
        for (String line : qr.split(";")) {
            if (!isMuseQR(line)) return false;
        }
        DeviceType type = getDeviceTypeFromModelID(extractDeviceModelIDFromMuseQR(qr.split(";")[0]));
        return type == DeviceType.museRingOne || type == DeviceType.museRingOneCase;
    }

    public static String extractDeviceModelIDFromMuseQR(String qr) {
        return qr.split(";")[0].split(":")[1];
    }

    /**
     * The MAC in the colon form Bluetooth lookups need: "A1:B2:C3:D4:E5:F6".
     */
    public static String extractMacIDFromMuseQR(String qr) {
        String hex = qr.split(";")[0].split(":")[2];
        StringBuilder mac = new StringBuilder();
        for (int i = 0; i < 12; i += 2) {
            if (mac.length() > 0) mac.append(':');
            mac.append(hex, i, i + 2);
        }
        return mac.toString();
    }

    public static String extractDeviceSerialIDFromMuseQR(String qr) {
        return extractDeviceModelIDFromMuseQR(qr).toLowerCase(Locale.ENGLISH) + convertMacIDToDeviceSerialID(extractMacIDFromMuseQR(qr));
    }

    /**
     * The advertisement bytes the device sends, rebuilt from the code.
     */
    public static byte[] extractManufacturerDataFromMuseQR(String qr) {
        return ValueConverter.hexStringToByteArray(extractDeviceSerialIDFromMuseQR(qr));
    }

    /**
     * The ring's line of a ring box code, or null when the code has no ring line.
     */
    public static String extractRingQRFromMuseQR(String qr) {
        return findLine(qr, DeviceType.museRingOne);
    }

    public static String extractRingQRMacIDFromMuseQR(String qr) {
        String ringLine = findLine(qr, DeviceType.museRingOne);
        return ringLine == null ? null : extractMacIDFromMuseQR(ringLine);
    }

    /**
     * The case MAC of a ring box code, or null when the code carries no case line.
     */
    public static String extractRingCaseQRMacIDFromMuseQR(String qr) {
        String caseLine = findLine(qr, DeviceType.museRingOneCase);
        return caseLine == null ? null : extractMacIDFromMuseQR(caseLine);
    }

    public static byte[] extractRingManufacturerDataFromMuseQR(String ringQR) {
        return extractManufacturerDataFromMuseQR(ringQR);
    }

    public static String extractCaseRingSerialIDFromMuseQR(String ringQR) {
        return extractDeviceSerialIDFromMuseQR(ringQR);
    }

    private static String findLine(String qr, DeviceType deviceType) {
        if (qr == null) return null;
        for (String line : qr.split(";")) {
            if (!isMuseQR(line)) continue;
            if (getDeviceTypeFromModelID(extractDeviceModelIDFromMuseQR(line)) == deviceType)
                return line;
        }
        return null;
    }

    // ----------------------------------------------------------------------------------------
    // Protocol byte codes. The device sends the ordinal of the enum constant as the code; a byte
    // outside the enum maps to the fallback named in each method.
    // ----------------------------------------------------------------------------------------

    /**
     * Activity and sleep record types of the watches. Unknown codes give UNKNOWN.
     */
    public static ActivityTypes getActivityTypeFromByteID(byte byteID) {
        return fromOrdinal(ActivityTypes.values(), byteID & 0xFF, ActivityTypes.UNKNOWN);
    }

    /**
     * Activity types of the ring records, same codes as the watches.
     */
    public static ActivityTypes getActivityTypeFromByteIDForRing(byte byteID) {
        return fromOrdinal(ActivityTypes.values(), byteID & 0xFF, ActivityTypes.UNKNOWN);
    }

    /**
     * Workout type of a ring exercise record; null for a code outside RingWorkoutType.
     */
    public static RingWorkoutType getRingWorkoutTypeFromByteIDForRing(byte byteID) {
        return fromOrdinal(RingWorkoutType.values(), byteID & 0xFF, null);
    }

    public static byte getByteIDFromWorkOutTypeType(RingWorkoutType workoutType) {
        return (byte) workoutType.ordinal();
    }

    /**
     * Minute intensity of the watch summaries; unknown codes give INACTIVE.
     */
    public static IntensityTypes getIntensityFromByteID(byte byteID) {
        return fromOrdinal(IntensityTypes.values(), byteID & 0xFF, IntensityTypes.INACTIVE);
    }

    /**
     * Reset reason reported by the watch; unknown codes give OTHER_RESET_IDX.
     */
    public static WatchFaults getWatchFaultFromIndex(byte index) {
        return fromOrdinal(WatchFaults.values(), index & 0xFF, WatchFaults.OTHER_RESET_IDX);
    }

    /**
     * The connection byte of the connection parameter command: DEFAULT 0, FAST_CONNECTION 1,
     * POWER_SAVING 2.
     */
    public static byte getByteForConnection(ConnectionTypes connectionType) {
        return connectionType == null ? 0 : (byte) connectionType.ordinal();
    }

    /**
     * Classifies a BLE connection interval in 1.25 ms units: up to 24 (30 ms) is FAST_CONNECTION,
     * from 80 (100 ms) on POWER_SAVING, anything between DEFAULT.
     */
    public static ConnectionTypes getConnectionType(int connectionInterval) {
        if (connectionInterval <= 24) return ConnectionTypes.FAST_CONNECTION;
        if (connectionInterval >= 80) return ConnectionTypes.POWER_SAVING;
        return ConnectionTypes.DEFAULT;
    }

    private static <T> T fromOrdinal(T[] values, int ordinal, T fallback) {
        return ordinal < values.length ? values[ordinal] : fallback;
    }

    /**
     * The most frequent intensity of a session; on equal counts the higher intensity wins. Null
     * entries are skipped, and a session without any gives INACTIVE.
     */
    public static IntensityTypes calculateIntensityMode(IntensityTypes[] intensityTypes) {
        int[] counts = new int[IntensityTypes.values().length];
        if (intensityTypes != null) {
            for (IntensityTypes type : intensityTypes) {
                if (type != null) counts[type.ordinal()]++;
            }
        }
        int best = 0;
        for (int i = 1; i < counts.length; i++) {
            if (counts[i] >= counts[best] && counts[i] > 0) best = i;
        }
        return IntensityTypes.values()[best];
    }

    /**
     * Weight of a 15-minute group in the monotony score: INACTIVE 1, LOW 2, MODERATE 3, HIGH 4.
     */
    public static Integer getMonotonyIntensityValues(IntensityTypes intensityType) {
        return intensityType == null ? 1 : intensityType.ordinal() + 1;
    }

    /**
     * CRC of a Libre FRAM section (header, body or footer): the first two bytes hold, low byte
     * first, the bit-reversed CRC-16/CCITT (reflected polynomial 0x8408, initial 0xFFFF) of the
     * rest of the section.
     */
    public static boolean hasValidCrc16Gtag(byte[] section) {
        if (section == null || section.length < 3) return false;
        int crc = 0xFFFF;
        for (int i = 2; i < section.length; i++) {
            crc ^= section[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0x8408 : crc >>> 1;
            }
        }
        int reversed = 0;
        for (int i = 0; i < 16; i++) {
            reversed = (reversed << 1) | (crc & 1);
            crc >>>= 1;
        }
        int stored = ((section[1] & 0xFF) << 8) | (section[0] & 0xFF);
        return reversed == stored;
    }

    public static double[] concatenateArrays(double[] first, double[] second) {
        if (first == null) return second == null ? new double[0] : second.clone();
        if (second == null) return first.clone();
        double[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    // ----------------------------------------------------------------------------------------
    // Firmware and cached discover screens
    // ----------------------------------------------------------------------------------------

    /**
     * True when latestVersion is newer than currentVersion. Versions are compared number by number
     * after dropping everything but digits and dots, so "v1.2.10" is newer than "1.2.9". A missing
     * version on either side gives false.
     */
    public static boolean compareFirmwareVersions(String currentVersion, String latestVersion) {
        if (currentVersion == null || latestVersion == null) return false;
        String[] current = currentVersion.replaceAll("[^0-9.]", "").split("\\.");
        String[] latest = latestVersion.replaceAll("[^0-9.]", "").split("\\.");
        int length = Math.max(current.length, latest.length);
        for (int i = 0; i < length; i++) {
            long c = i < current.length && !current[i].isEmpty() ? Long.parseLong(current[i]) : 0;
            long l = i < latest.length && !latest[i].isEmpty() ? Long.parseLong(latest[i]) : 0;
            if (l != c) return l > c;
        }
        return false;
    }

    /**
     * Key of the latest firmware version of a watch type in "DiscoverPreference".
     */
    public static String getDeviceTypeVariable(String deviceType) {
        return DeviceType.museGrandeur.name().equals(deviceType)
                ? SharedPrefKeys.MUSE_GRANDEUR_FIRMWARE_VERSION : SharedPrefKeys.MUSE_WATCH_FIRMWARE_VERSION;
    }

    /**
     * Key of the cached discover screen version of a watch type in "DiscoverPreference".
     */
    public static String getScreenVersionVariable(String deviceType) {
        return DeviceType.museGrandeur.name().equals(deviceType)
                ? "MuseGrandeurDiscoverScreenVersion" : SharedPrefKeys.MUSE_WATCH_DISCOVER_SCREEN_VERSION;
    }

    /**
     * Key of the cached discover screen layout JSON of a watch type in "DiscoverPreference".
     */
    public static String getScreenLayoutVariable(String deviceType) {
        return DeviceType.museGrandeur.name().equals(deviceType)
                ? "MuseGrandeurDiscoverScreenLayout" : SharedPrefKeys.MUSE_WATCH_DISCOVER_SCREEN_LAYOUT;
    }

    // ----------------------------------------------------------------------------------------
    // Statistics. Empty inputs give 0 rather than NaN.
    // ----------------------------------------------------------------------------------------

    public static double calculateMean(List<? extends Number> values) {
        if (values == null || values.isEmpty()) return 0;
        return calculateSum(values) / values.size();
    }

    public static double calculateMean(double[] values) {
        if (values == null || values.length == 0) return 0;
        double sum = 0;
        for (double value : values) sum += value;
        return sum / values.length;
    }

    /**
     * Integer mean, truncated.
     */
    public static int calculateMeanList(List<Integer> values) {
        if (values == null || values.isEmpty()) return 0;
        int sum = 0;
        for (Integer value : values) sum += value;
        return sum / values.size();
    }

    public static double calculateSum(List<? extends Number> values) {
        double sum = 0;
        if (values == null) return sum;
        for (Number value : values) sum += value.doubleValue();
        return sum;
    }

    /**
     * Population standard deviation around the given mean.
     */
    public static double calculateStandardDeviation(List<? extends Number> values, double mean) {
        if (values == null || values.isEmpty()) return 0;
        double sum = 0;
        for (Number value : values) sum += Math.pow(value.doubleValue() - mean, 2);
        return Math.sqrt(sum / values.size());
    }

    public static double calculateStandardDeviation(double[] values, double mean) {
        if (values == null || values.length == 0) return 0;
        double sum = 0;
        for (double value : values) sum += Math.pow(value - mean, 2);
        return Math.sqrt(sum / values.length);
    }

    /**
     * Sum of value times weight over the sum of the weights.
     */
    public static double calculateWeightedMean(List<? extends Number> values, List<? extends Number> weights) {
        if (values == null || weights == null) return 0;
        double weightedSum = 0, weightSum = 0;
        for (int i = 0; i < Math.min(values.size(), weights.size()); i++) {
            weightedSum += values.get(i).doubleValue() * weights.get(i).doubleValue();
            weightSum += weights.get(i).doubleValue();
        }
        return weightSum == 0 ? 0 : weightedSum / weightSum;
    }

    /**
     * Slope and intercept, {m, c}, of the line through (x1, y1) and (x2, y2).
     */
    public static double[] equationOfLine(double x1, double y1, double x2, double y2) {
        double slope = (y2 - y1) / (x2 - x1);
        return new double[]{slope, y1 - slope * x1};
    }

    /**
     * Least-squares line {slope, intercept} of y over x. With fewer than two distinct x the slope
     * is 0 and the intercept the mean of y.
     */
    public static double[] fitTrendAndGetLine(List<Integer> x, List<Integer> y) {
        int n = Math.min(x.size(), y.size());
        if (n == 0) return new double[]{0, 0};
        double meanX = calculateMean(x.subList(0, n)), meanY = calculateMean(y.subList(0, n));
        double sxy = 0, sxx = 0;
        for (int i = 0; i < n; i++) {
            sxy += (x.get(i) - meanX) * (y.get(i) - meanY);
            sxx += (x.get(i) - meanX) * (x.get(i) - meanX);
        }
        double slope = sxx == 0 ? 0 : sxy / sxx;
        return new double[]{slope, meanY - slope * meanX};
    }

    /**
     * Next value of the series from its least-squares trend over the positions 0..n-1.
     */
    public static double predictNextValue(ArrayList<Integer> values) {
        if (values == null || values.isEmpty()) return 0;
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) positions.add(i);
        double[] line = fitTrendAndGetLine(positions, values);
        return line[0] * values.size() + line[1];
    }

    // ----------------------------------------------------------------------------------------
    // Texts
    // ----------------------------------------------------------------------------------------

    /**
     * Seconds as hours and minutes, leftover seconds dropped. In a sentence (inSentence true) it
     * reads "1 hrs 5 min " with a closing space for the word that follows; otherwise "1hrs 5min".
     * Under an hour only the minutes are given.
     */
    public static String formatDurationForUI(int seconds, boolean inSentence) {
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        if (inSentence)
            return (hours > 0 ? hours + " hrs " : "") + minutes + " min ";
        return (hours > 0 ? hours + "hrs " : "") + minutes + "min";
    }

    public static String formatDurationForUI(int seconds) {
        return formatDurationForUI(seconds, false);
    }

    /**
     * Each space-separated word with its first letter upper-case and the rest lower-case:
     * "CIRCUIT TRAINING" gives "Circuit Training".
     */
    public static String formatWordForUI(String text) {
        if (text == null || text.isEmpty()) return text;
        StringBuilder builder = new StringBuilder();
        for (String word : text.split(" ", -1)) {
            if (builder.length() > 0 || text.startsWith(" ")) builder.append(' ');
            if (!word.isEmpty())
                builder.append(word.substring(0, 1).toUpperCase(Locale.ENGLISH)).append(word.substring(1).toLowerCase(Locale.ENGLISH));
        }
        return builder.toString().trim();
    }

    /**
     * Fixed number of decimals with a dot: formatDecimal(42.47, 1) gives "42.5".
     */
    public static String formatDecimal(double value, int decimals) {
        return String.format(Locale.ENGLISH, "%." + decimals + "f", value);
    }

    public static boolean hasDecimalPart(double value) {
        return value % 1 != 0;
    }

    /**
     * Keeps the first two characters of the local part: "johndoe@mail.com" gives
     * "jo*****@mail.com".
     */
    public static String maskEmail(String email) {
        if (email == null) return "";
        int at = email.indexOf('@');
        if (at <= 2) return email;
        StringBuilder masked = new StringBuilder(email.substring(0, 2));
        for (int i = 2; i < at; i++) masked.append('*');
        return masked.append(email.substring(at)).toString();
    }

    /**
     * Phone make, model and Android version, e.g. "Google Pixel 7, Android 14".
     */
    public static String getPhoneInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE;
    }

    /**
     * Maps the server's approval text case-insensitively; a missing or unknown text is PENDING.
     */
    public static ApprovalStatus getApprovalStatusFromString(String status) {
        if (status == null) return ApprovalStatus.PENDING;
        for (ApprovalStatus approvalStatus : ApprovalStatus.values()) {
            if (approvalStatus.name().equalsIgnoreCase(status.trim())) return approvalStatus;
        }
        return ApprovalStatus.PENDING;
    }
}
