/*
 * Stand-in for the app's backend, not the real service: what the local stand-in server keeps in
 * memory for a run (accounts, sessions, codes it sent, device registrations, orders, payments and
 * every user's collections). Nothing is written to disk.
 */
package com.privanix.musewatch.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * All state of one server run. Callers hold the lock of this object while they read or change it;
 * the server does that around every request.
 */
final class Store {

    /** What a code that was sent is for; a code only verifies the purpose it was made for. */
    enum Purpose { SIGN_IN, FORGOT_PASSWORD, SECONDARY_PHONE, EMAIL, RING_ORDER_EMAIL }

    /** One account, or the draft account of a phone session that has not registered yet. */
    static final class Account {
        final String userID = UUID.randomUUID().toString();
        /** The ID the devices keep for this user: 16 hex digits, the 8 bytes the app writes to them. */
        final String userIDMuseDevice = String.format("%016x", new SecureRandom().nextLong());
        String museID;
        byte[] salt;
        byte[] passwordHash;
        boolean registered;
        String phoneCode;
        String phoneNumber;
        /** firstName, lastName, email, DOB, gender, country, language, timeZone, fcmToken ... */
        final JsonObject profile = new JsonObject();
        /** Lists of records by collection name (alarms, foodLogs, devices ...). */
        final Map<String, List<JsonObject>> collections = new HashMap<>();
        /** Single objects by name (bodyMetrics, appPreferences, fitProfile, gtagGoal ...). */
        final Map<String, JsonObject> objects = new HashMap<>();
        /** E-mail addresses whose ring orders this account proved it owns. */
        final Set<String> orderEmails = new LinkedHashSet<>();

        List<JsonObject> list(String name) {
            return collections.computeIfAbsent(name, k -> new ArrayList<>());
        }

        JsonObject object(String name) {
            return objects.computeIfAbsent(name, k -> new JsonObject());
        }
    }

    static final class Session {
        final String token;
        String userID;
        final Instant createdAt = Instant.now();

        Session(String token, String userID) {
            this.token = token;
            this.userID = userID;
        }
    }

    /** A code the server made and sent (to its log); logID identifies it. */
    static final class Code {
        final String logID = UUID.randomUUID().toString();
        final Purpose purpose;
        final String target;
        String code;
        Instant expiresAt;
        int attempts;
        boolean verified;
        /** The account that asked, for codes sent to an already signed-in user. */
        String userID;

        Code(Purpose purpose, String target) {
            this.purpose = purpose;
            this.target = target;
        }
    }

    /** The server's record of one device serial, shared by all accounts. */
    static final class Device {
        final String serial;
        String deviceType;
        String ownerUserID;
        /** "started" while a registration waits for completion, "completed" after it. */
        String registrationStatus;
        Instant registrationCompletedAt;
        Instant resetAt;
        String resetStatus;
        final JsonObject info = new JsonObject();

        Device(String serial) {
            this.serial = serial;
        }
    }

    /** A registration started for a device and not completed yet. */
    static final class Registration {
        final String logID = UUID.randomUUID().toString();
        final String serial;
        final String userID;
        final String token;
        final String signature;
        final JsonObject request;
        boolean completed;

        Registration(String serial, String userID, String token, String signature, JsonObject request) {
            this.serial = serial;
            this.userID = userID;
            this.token = token;
            this.signature = signature;
            this.request = request;
        }
    }

    /** One payment the app started. paid only turns true through the admin call of a test. */
    static final class Payment {
        final String id;
        final String kind;
        final String userID;
        final JsonObject request;
        final JsonObject details = new JsonObject();
        boolean paid;
        String clientReportedStatus;

        Payment(String id, String kind, String userID, JsonObject request) {
            this.id = id;
            this.kind = kind;
            this.userID = userID;
            this.request = request;
        }
    }

    final SecureRandom random = new SecureRandom();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, Device> devices = new HashMap<>();
    final Map<String, Registration> registrations = new HashMap<>();
    /** Ring orders by orderID; each also carries the e-mail it was bought with under "email". */
    final Map<String, JsonObject> ringOrders = new LinkedHashMap<>();
    /** Payments by every id the app may quote back (logID, order, subscription, intent). */
    final Map<String, Payment> payments = new HashMap<>();
    /** Uploaded documents by upload id. */
    final Map<String, byte[]> uploads = new HashMap<>();
    /** Waitlist numbers by museID. */
    final Map<String, Integer> waitlist = new LinkedHashMap<>();
    /** What the server sells and shows: plans, products, add-ons, interests, screens ... */
    JsonObject catalog = new JsonObject();
    /** Key that signs the registration tokens handed to devices. */
    final byte[] signingKey = new byte[32];

    Store() {
        random.nextBytes(signingKey);
    }

    String newToken() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return hex(bytes);
    }

    /** A code of the given number of decimal digits, leading zeros kept. */
    String newCode(int digits) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < digits; i++) code.append(random.nextInt(10));
        return code.toString();
    }

    Account newAccount() {
        Account account = new Account();
        accounts.put(account.userID, account);
        return account;
    }

    Session newSession(String userID) {
        Session session = new Session(newToken(), userID);
        sessions.put(session.token, session);
        return session;
    }

    Account accountByMuseID(String museID) {
        if (museID == null) return null;
        for (Account account : accounts.values()) {
            if (account.registered && museID.equalsIgnoreCase(account.museID)) return account;
        }
        return null;
    }

    List<Account> registeredAccountsWithPhone(String phoneCode, String phoneNumber) {
        List<Account> found = new ArrayList<>();
        for (Account account : accounts.values()) {
            if (account.registered && samePhone(account, phoneCode, phoneNumber)) found.add(account);
        }
        return found;
    }

    static boolean samePhone(Account account, String phoneCode, String phoneNumber) {
        return phoneNumber != null && phoneNumber.equals(account.phoneNumber)
                && digits(phoneCode).equals(digits(account.phoneCode));
    }

    static String digits(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }

    Device device(String serial) {
        return devices.computeIfAbsent(serial.toLowerCase(), Device::new);
    }

    void setPassword(Account account, String password) {
        account.salt = new byte[16];
        random.nextBytes(account.salt);
        account.passwordHash = hash(password, account.salt);
    }

    static boolean checkPassword(Account account, String password) {
        if (account.passwordHash == null || password == null) return false;
        return java.security.MessageDigest.isEqual(account.passwordHash, hash(password, account.salt));
    }

    private static byte[] hash(String password, byte[] salt) {
        try {
            KeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) out.append(String.format("%02x", b));
        return out.toString();
    }

    static JsonArray array(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        for (JsonObject record : records) array.add(record);
        return array;
    }
}
