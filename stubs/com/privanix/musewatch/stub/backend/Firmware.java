/*
 * Stand-in for the app's backend, not the real service: the firmware releases of the local
 * stand-in server, read from the folder a run gives it and served from it.
 *
 * Layout:  <folder>/<deviceType>/<version>/<the image file>
 *          <folder>/<deviceType>/<version>/release.json   (optional: changeLogs, fixes, forceOTA,
 *                                 bootLoaderVersion, headerAddress, buildNumber, description, releaseDate)
 * deviceType is the app's DeviceType name (museHybrid, museGrandeur, museRingOne, museRingOneCase).
 * The newest version of a type is its release; the image is served at
 * /firmware/<deviceType>/<version>/<file> with the checksum the app checks ("0x" + CRC-32C, MSB
 * first, zero start, no final XOR, as the app computes it).
 */
package com.privanix.musewatch.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

final class Firmware {

    /** One release: its version, image file and release notes. */
    static final class Release {
        final String deviceType;
        final String version;
        final Path image;
        final JsonObject notes;

        Release(String deviceType, String version, Path image, JsonObject notes) {
            this.deviceType = deviceType;
            this.version = version;
            this.image = image;
            this.notes = notes;
        }
    }

    private final Path folder;

    Firmware(Path folder) {
        this.folder = folder;
    }

    /** The newest release of the device type, or null when the folder holds none. */
    Release latest(String deviceType) throws IOException {
        if (deviceType == null || !safeName(deviceType)) return null;
        if (folder == null) return RingFirmwareImages.latest(deviceType);
        Path typeFolder = folder.resolve(deviceType);
        if (!Files.isDirectory(typeFolder)) return RingFirmwareImages.latest(deviceType);
        List<Path> versions = new ArrayList<>();
        try (Stream<Path> children = Files.list(typeFolder)) {
            children.filter(Files::isDirectory).forEach(versions::add);
        }
        versions.sort(Comparator.comparing((Path p) -> p.getFileName().toString(), Firmware::compareVersions).reversed());
        for (Path versionFolder : versions) {
            Path image = image(versionFolder);
            if (image == null) continue;
            JsonObject notes = new JsonObject();
            Path release = versionFolder.resolve("release.json");
            if (Files.isRegularFile(release)) {
                notes = JsonParser.parseString(Files.readString(release, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            return new Release(deviceType, versionFolder.getFileName().toString(), image, notes);
        }
        return RingFirmwareImages.latest(deviceType);
    }

    /** The file a /firmware/... path names, or null when it is not an image of the folder. */
    Path file(String deviceType, String version, String name) throws IOException {
        if (!safeName(deviceType) || !safeName(version) || !safeName(name)) return null;
        Path file = folder == null ? null : folder.resolve(deviceType).resolve(version).resolve(name);
        if (file != null && Files.isRegularFile(file) && !"release.json".equals(name)) return file;
        return RingFirmwareImages.file(deviceType, version, name);
    }

    /** The version reply: firmwareVersion, changeLogs, fixes, forceOTA and the ring's extra fields. */
    static JsonObject versionReply(Release release) throws IOException {
        byte[] image = Files.readAllBytes(release.image);
        JsonObject data = new JsonObject();
        data.addProperty("firmwareVersion", release.version);
        data.addProperty("deviceType", release.deviceType);
        data.add("changeLogs", list(release.notes, "changeLogs"));
        data.add("fixes", list(release.notes, "fixes"));
        data.addProperty("forceOTA", release.notes.has("forceOTA") && release.notes.get("forceOTA").getAsBoolean());
        data.addProperty("checkSum", checkSum(image));
        data.addProperty("size", String.valueOf(image.length));
        data.addProperty("status", "RELEASED");
        for (String key : new String[]{"bootLoaderVersion", "headerAddress", "buildNumber", "description", "releaseDate"}) {
            if (release.notes.has(key)) data.add(key, release.notes.get(key));
        }
        return data;
    }

    /** The download reply: fileName, checkSum, url (and the ring's header and boot loader fields). */
    static JsonObject downloadReply(Release release, String baseUrl) throws IOException {
        byte[] image = Files.readAllBytes(release.image);
        JsonObject data = new JsonObject();
        String name = release.image.getFileName().toString();
        data.addProperty("fileName", name);
        data.addProperty("checkSum", checkSum(image));
        data.addProperty("url", baseUrl + "firmware/" + release.deviceType + "/" + release.version + "/" + name);
        for (String key : new String[]{"bootLoaderVersion", "headerAddress"}) {
            if (release.notes.has(key)) data.add(key, release.notes.get(key));
        }
        return data;
    }

    /** "0x" and eight hex digits of the CRC the app computes over the image. */
    static String checkSum(byte[] data) {
        int crc = 0;
        for (byte b : data) {
            crc ^= b << 24;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x1edc6f41 : crc << 1;
            }
        }
        return "0x" + String.format("%08X", crc);
    }

    /** Compares dotted versions number by number, so 1.10.0 is newer than 1.9.3. */
    static int compareVersions(String a, String b) {
        String[] left = a.split("[^0-9]+");
        String[] right = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            long x = i < left.length && !left[i].isEmpty() ? Long.parseLong(left[i]) : 0;
            long y = i < right.length && !right[i].isEmpty() ? Long.parseLong(right[i]) : 0;
            if (x != y) return Long.compare(x, y);
        }
        return a.compareTo(b);
    }

    private static Path image(Path versionFolder) throws IOException {
        try (Stream<Path> files = Files.list(versionFolder)) {
            return files.filter(Files::isRegularFile)
                    .filter(p -> !p.getFileName().toString().equals("release.json"))
                    .sorted()
                    .findFirst().orElse(null);
        }
    }

    private static JsonArray list(JsonObject notes, String key) {
        return notes.has(key) && notes.get(key).isJsonArray() ? notes.getAsJsonArray(key) : new JsonArray();
    }

    private static boolean safeName(String name) {
        return name != null && !name.isEmpty() && !name.contains("/") && !name.contains("\\") && !name.startsWith(".");
    }
}
