/*
 * Stand-in for the app's backend, not the real service: the firmware releases of the ring
 * (museRingOne), its case (museRingOneCase) and the watches (museHybrid, museGrandeur) that the
 * local stand-in server serves when the run's folder brings none of its own. Each is one version
 * past the device stand-ins' 1.0.0: an image of IMAGE_SIZE bytes, made from the device type and
 * version, written once to a folder of its own and served like any release of Firmware. The ring's
 * image name carries its load address, which the app looks for in the download URL before it
 * installs.
 */
package com.privanix.musewatch.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.CRC32;

final class RingFirmwareImages {

    static final String VERSION = "1.0.1";
    static final int IMAGE_SIZE = 8192;
    static final String RING_HEADER_ADDRESS = "10040000";
    private static final java.util.Set<String> TYPES = java.util.Set.of("museRingOne", "museRingOneCase", "museHybrid", "museGrandeur");

    private static Path folder;

    private RingFirmwareImages() {
    }

    /** The release of the ring, the case or a watch, or null for any other device type. */
    static synchronized Firmware.Release latest(String deviceType) throws IOException {
        if (!TYPES.contains(deviceType)) return null;
        Path image = file(deviceType, VERSION, name(deviceType));
        JsonObject notes = new JsonObject();
        JsonArray changeLogs = new JsonArray();
        changeLogs.add("Firmware " + VERSION);
        notes.add("changeLogs", changeLogs);
        // The ring's boot loader takes the image at 0x10040000 (RingCaseOtaUpdateActivity's header).
        if ("museRingOne".equals(deviceType)) notes.addProperty("headerAddress", RING_HEADER_ADDRESS);
        return new Firmware.Release(deviceType, VERSION, image, notes);
    }

    /** The image a /firmware/... path names, written on first use, or null when it names none. */
    static synchronized Path file(String deviceType, String version, String name) throws IOException {
        if (!TYPES.contains(deviceType)) return null;
        if (!VERSION.equals(version) || !name(deviceType).equals(name)) return null;
        if (folder == null) folder = Files.createTempDirectory("ring-firmware");
        Path image = folder.resolve(name);
        if (!Files.exists(image)) Files.write(image, image(deviceType, version));
        return image;
    }

    private static String name(String deviceType) {
        return "museRingOne".equals(deviceType) ? deviceType + "_" + VERSION + "_" + RING_HEADER_ADDRESS + ".bin"
                : deviceType + "_" + VERSION + ".bin";
    }

    /** A name block, then bytes that run on from the CRC-32 of the block before, to IMAGE_SIZE. */
    private static byte[] image(String deviceType, String version) {
        byte[] image = new byte[IMAGE_SIZE];
        byte[] name = (deviceType + " firmware " + version).getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(name, 0, image, 0, name.length);
        CRC32 crc = new CRC32();
        for (int i = 64; i < IMAGE_SIZE; i += 4) {
            crc.update(image, i - 64, 64);
            long value = crc.getValue();
            for (int b = 0; b < 4; b++) image[i + b] = (byte) (value >>> (8 * b));
        }
        return image;
    }
}
