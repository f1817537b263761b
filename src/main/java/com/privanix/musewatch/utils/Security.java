/*
 * Computes an MD5 checksum of a JsonObject and returns it as hex text. The JSON string is written
 * through Java object serialization first, so the digest covers the serialization stream header
 * and the string's encoding, not the raw JSON bytes alone.
 */
package com.privanix.musewatch.utils;

import com.privanix.musewatch.converter.ValueConverter;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Security {

    /**
     * Returns null after printing the stack trace when serialization fails or MD5 is unavailable.
     * An IOException from closing the streams propagates to the caller.
     */
    public static String getChecksum(JsonObject jsonObject) throws IOException {
        ByteArrayOutputStream bos = null;
        ObjectOutputStream oos = null;
        try {
            bos = new ByteArrayOutputStream( );
            oos = new ObjectOutputStream(bos);
            // Only toString() of the object is hashed, so two objects whose JSON text matches give
            // the same checksum.
            oos.writeObject(jsonObject.toString());
            byte[] bytes = bos.toByteArray();
            MessageDigest md = MessageDigest.getInstance("MD5");
            bytes = md.digest(bytes);
            return ValueConverter.bytesToHex(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } finally {
            // Closing runs on both the success and the failure paths, after the return value has
            // already been computed.
            oos.close();
            bos.close();
        }
        return null;
    }

}
