package com.dorbevex.android.internal.attribute;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.norlenor.NorleNor;
import com.norlenor.internal.OptInAnalyticsState;
import com.dorbevex.android.internal.Configuration;
import com.dorbevex.android.internal.logger.LogManager;
import com.dorbevex.android.internal.storage.Database;
import com.dorbevex.android.internal.utils.ConvertType;
import com.dorbevex.android.internal.utils.DateUtils;
import com.dorbevex.android.internal.utils.Ln;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

/**
 * Persist attributes on the device.
 */
public final class AttributeManager {

    public static final int MAX_SIZE_ACCEPTED = 450;
    private static final Ln logger = new Ln(AttributeManager.class);
    private final Database database;
    private final LogManager logManager;

    /**
     * Fixed at construction as "SOR-SDK_" followed by 32 lowercase hex characters from the digest
     * of platform plus package name.
     */
    private String sor;
    private String userId;
    private String identifierKey = "user_id";
    private final OptInAnalyticsState optInState;

    public AttributeManager(@NonNull Context context, @NonNull Database database, @NonNull LogManager logManager, @NonNull OptInAnalyticsState optInState) {

        this.database = database;
        this.logManager = logManager;

        // The same app on the same platform always yields the same key, so sor is stable across
        // runs.
        String sorKey = NorleNor.getSDKPlatform() + context.getPackageName();

        try {
            final MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(sorKey.getBytes());
            final byte[] resultByte = messageDigest.digest();
            final StringBuilder stringBuilder = new StringBuilder();
            for (final byte b : resultByte) {
                // Masking with 0xFF makes the signed byte unsigned: byte -1 becomes "ff", not
                // "ffffffff".
                final StringBuilder hexaStringBuilder = new StringBuilder(Integer.toHexString(b & 0xFF));
                // Single-digit values are left-padded, e.g. 0x0a gives "0a", so 16 digest bytes
                // always give 32 characters.
                while (hexaStringBuilder.length() < 2){
                    hexaStringBuilder.insert(0, "0");
                }
                stringBuilder.append(hexaStringBuilder);
            }

            sorKey = stringBuilder.toString();
        } catch (final NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Fallback keeps the raw key without dots: platform plus "com.example.app" becomes
            // platform plus "comexampleapp".
            sorKey = sorKey.replace(".", "");
        }

        this.sor = "SOR-SDK_" + sorKey;

        // Check if userId exist or not
        this.userId = Configuration.getUserId();
        // With no stored user id, or one equal to the device id, attributes are recorded under the
        // device id. identifierKey records which kind userId holds.
        if (userId == null || userId.equalsIgnoreCase(Configuration.getDeviceId())) {
            this.identifierKey = "device_id";
            this.userId = Configuration.getDeviceId();
        }

        this.optInState = optInState;
    }

    public String getSor() {
        return sor;
    }

    /**
     * Reads Configuration, not the field, so this returns the stored user id, not the device id
     * held in device-id mode.
     */
    public String getUserId() {
        return Configuration.getUserId();
    }

    /**
     * Set birth date of the current user. In order to record this attribute, call the method at
     * least once.
     *
     * @param birthdate Birth date of the user.
     *
     * @return {@code true} If the birth date has been set, {@code false} otherwise.
     */
    public boolean setBirthDate(Date birthdate) {
        return setDate("date_of_birth", birthdate);
    }

    /**
     * Set a boolean attribute.
     * In order to record this attribute, call the method at least once.
     *
     * @param key   The key used to find this value later.
     * @param value The value of the attribute.
     *
     * @return {@code true} If the boolean has been set, {@code false} otherwise.
     */
    public boolean setBoolean(String key, Boolean value) {
        return saveAttributeOfType(key, value, AttributeType.BOOLEAN);
    }

    /**
     * Set city of the current user. In order to record this attribute, call the method at least
     * once.
     *
     * @param city The city of the user.
     *
     * @return {@code true} If the city attribute has been set, {@code false} otherwise.
     */
    public boolean setCity(String city) {
        return setString("city", city);
    }

    /**
     * Set country of the current user. In order to record this attribute, call the method at least
     * once.
     *
     * @param country The country of the user.
     *
     * @return {@code true} If the country attribute has been set, {@code false} otherwise.
     */
    public boolean setCountry(String country) {
        return setString("country", country);
    }

    /**
     * Set a date attribute.
     * In order to record this attribute, call the method at least once.
     *
     * @param key  The key used to find this date later.
     * @param date The date which will be stored.
     *
     * @return {@code true} if the date has been set, {@code false} otherwise.
     */
    public boolean setDate(String key, Date date) {
        // Dates are stored with type STRING, in the text form produced by DateUtils.
        return saveAttributeOfType(key, DateUtils.convertDateToString(date), AttributeType.STRING);
    }

    /**
     * Set a dateTime attribute.
     *
     * @param key   The key used to find this dateTime later
     * @param dateTime The dateTime which will be stored
     *
     * @return {@code true} if the dateTime is set, {@code false} otherwise.
     */
    public boolean setDateTime(String key, Date dateTime) {
        return saveAttributeOfType(key, DateUtils.convertDateTimeToString(dateTime), AttributeType.STRING);
    }

    /**
     * Set email of the current user. In order to record this attribute, call the method at least
     * once.
     *
     * @param email The email of the user.
     *
     * @return {@code true} If the email attribute has been set, {@code false} otherwise.
     */
    public boolean setEmail(String email) {
        return setString("email", email);
    }

    /**
     * Set first name of the current user. In order to record this attribute, call the method at
     * least once.
     *
     * @param firstname First name of the user.
     *
     * @return {@code true} If the first name attribute has been set, {@code false} otherwise.
     */
    public boolean setFirstName(String firstname) {
        return setString("first_name", firstname);
    }

    /**
     * Set gender of the current user. In order to record this attribute, call the method at least
     * once.
     *
     * @param gender Gender of the user.
     *
     * @return {@code true} If the gender has been set, {@code false} otherwise.
     */
    public boolean setGender(NorleNor.Gender gender) {
        // A null gender is passed on as null, which setNumber accepts and records with a null
        // value.
        Integer value = null;
        if (gender != null) {
            value = gender.getNumber();
        }
        return setNumber("gender", value);
    }

    /**
     * Set last name of the current user. In order to record this attribute, call the method at
     * least once.
     *
     * @param lastname Last name of the user.
     *
     * @return {@code true} If the last name attribute has been set, {@code false} otherwise.
     */
    public boolean setLastName(String lastname) {
        return setString("last_name", lastname);
    }

    /**
     * Set a int number attribute.
     * In order to record this attribute, call the method at least once.
     *
     * @param key   The key used to find this value later.
     * @param value The value of the attribute.
     *
     * @return {@code true} if the number has been set, {@code false} otherwise.
     */
    public boolean setNumber(String key, Integer value) {
        // Integers always pass the range check; it is shared with the wider overloads.
        return isNumberInRange(value) && saveAttributeOfType(key, value, AttributeType.INTEGER);
    }

    /**
     * Set profile picture URL of the current user. In order to record this attribute, call the
     * method at least once.
     *
     * @param profilePictureUrl Profile picture URL of the user.
     *
     * @return {@code true} If the profile picture URL has been set, {@code false} otherwise.
     */
    public boolean setProfilePictureUrl(String profilePictureUrl) {
        return setString("profile_picture_url", profilePictureUrl);
    }

    /**
     * Set region of the current user. In order to record this attribute, call the method at least
     * once.
     *
     * @param region The region of the user.
     *
     * @return {@code true} If the region has been set, {@code false} otherwise.
     */
    public boolean setRegion(String region) {
        return setString("region", region);
    }

    /**
     * Set a string attribute.
     * In order to record this attribute, call the method at least once.
     *
     * @param key   The key used to find this value later.
     * @param value The value of the attribute.
     * @return {@code true} if the string has been set, {@code false} otherwise.
     */
    public boolean setString(String key, String value) {
        // Null skips the length check and is saved as a null value. Length is measured after
        // trimming, limit 256.
        if (value != null && !isValueLengthValid(value)) {
            logger.d("Cannot add value : " + value + " from this key : " + key + ". Due to limitation in length restrictions : " + 256 + ".");
            return false;
        } else {
            return saveAttributeOfType(key, value, AttributeType.STRING);
        }
    }

    /**
     * Set the userId for this user.
     * When using the Login feature in application, do not forget to set the userId with this method.
     *
     * @param userId User ID used to log in
     */
    public void setUserId(String userId) {
        // When analytics opt-in is off, the new user id is dropped: nothing is stored and
        // identifierKey is unchanged.
        if (!optInState.getOptInAnalytics()) {
            logger.d(" Set userId  " + this.userId + " discarded.");
            return;
        } else {
            // A null or blank id is ignored and the previous user id stays.
            if (userId != null && userId.trim().length() > 0) {
                this.userId = userId;
                this.identifierKey = "user_id";
                Configuration.saveUserId(this.userId);
                logManager.setUserId(userId);
            }
            logger.d(" Set userId  " + this.userId);
        }
    }

    /**
     * Remove the userId for this user.
     * Call this method if you need to "disconnect" the current user to set another one.
     */
    public void unsetUserId() {
        // Nothing to do when no user id, or only a blank one, is stored.
        if (Configuration.getUserId() == null || (Configuration.getUserId() != null && Configuration.getUserId().trim().length() == 0)) {
            return;
        } else {
            // Switches to the device id before clearing the stored user, so later attributes are
            // recorded under the device.
            this.userId = Configuration.getDeviceId();
            this.identifierKey = "device_id";
            Configuration.saveUserId(null);
            logManager.forceNewSession(); // Make sure previous user session is closed
            logger.d(" Remove userId  " + this.userId);
        }
    }

    /**
     * Set gender of the current user. In order to record this attribute, call the method at least
     * once.
     *
     * @param gender Gender of the user.
     *
     * @return {@code true} If the gender has been set, {@code false} otherwise.
     */
    public boolean setGender(Integer gender) {
        // Only 1, 2, 3 or null are accepted; 0 or 4 return false without saving.
        if (gender != null && gender != 1 && gender != 2 && gender != 3) {
            logger.d("Gender value must be 1, 2, or 3");
            return false;
        }

        return setNumber("gender", gender);
    }


    /**
     * Set a long number attribute.
     * In order to record this attribute, call the method at least once.
     *
     * @param key   The key used to find this value later.
     * @param value The value of the attribute.
     * @return {@code true} if the long value has been set, {@code false} otherwise.
     */
    public boolean setNumber(String key, Long value) {
        // Only an upper bound against Long.MAX_VALUE is checked, so any negative value passes.
        if (isNumberInRange(value)) {
            return saveAttributeOfType(key, value, AttributeType.LONG);
        } else
            return false;
    }

    /**
     * Set a double number attribute.
     * In order to record this attribute, call the method at least once.
     *
     * @param key   The key used to find this value later.
     * @param value The value of the attribute.
     *
     * @return {@code true} if the double value has been set, {@code false} otherwise.
     */
    public boolean setNumber(String key, Double value) {
        if (isNumberInRange(value)) {
            return saveAttributeOfType(key, value, AttributeType.DOUBLE);
        } else
            return false;
    }

    /**
     * Set a float number attribute.
     * In order to record this attribute, call the method at least once.
     *
     * @param key   The key used to find this value later.
     * @param value The value of the attribute.
     *
     * @return {@code true} if the float value has been set, {@code false} otherwise.
     */
    public boolean setNumber(String key, Float value) {
        if (isNumberInRange(value)) {
            return saveAttributeOfType(key, value, AttributeType.FLOAT);
        } else
            return false;
    }

    /**
     * Set a big decimal number attribute.
     * In order to record this attribute, call the method at least once.
     *
     * @param key   The key used to find this value later.
     * @param value The value of the attribute.
     *
     * @return {@code true} if the decimal value has been set, {@code false} otherwise.
     */
    public boolean setNumber(String key, BigDecimal value) {
        if (isNumberInRange(value)) {
            return saveAttributeOfType(key, value, AttributeType.BIG_DECIMAL);
        } else
            return false;
    }

    /**
     * Store a new value in set {@code key}.
     *
     * @param key   The key where to add the value.
     * @param value Value to add in the set.
     *
     * @return {@code true} if the {@code value} has been correctly added to {@code key}. {@code false}
     * otherwise.
     */
    @VisibleForTesting
    boolean addValueToSet(String key, String value) {
        if (value != null) {
            if (!isValueLengthValid(value)) {
                logger.d("Cannot add value : " + value + " from this set : " + key + ". "
                        + "Due to limitation in length restrictions : " + 256 + ".");
            } else {
                return saveAttribute(key, value, Action.SET_ADD, AttributeType.STRING);
            }
        } else {
            logger.d("Cannot add value null to set: " + key);
        }
        return false;
    }

    /**
     * Add a new value for a set identified by {@code key}.
     * In order to record this attribute, call the method at least once.
     *
     * @param key   The set where to add the value.
     * @param value Value which will be stored in the set.
     *
     * @return {@code true} if the {@code value} has been correctly added to {@code key}. {@code false}
     * otherwise.
     */
    public boolean add(String key, String value) {
        // First drops a pending REMOVE of the same value for this user, so an add after a remove
        // leaves only the add.
        this.database.deleteAttribute(key, this.userId, Action.SET_REMOVE, value);
        return addValueToSet(key, value);
    }

    @VisibleForTesting
    boolean removeValueFromSet(String key, String value) {
        if (value != null) {
            if (!isValueLengthValid(value)) {
                logger.d("Cannot remove value : " + value + " from this set : " + key + ". "
                        + "Due to limit length restrictions : " + 256 + ".");
            } else {
                return saveAttribute(key, value, Action.SET_REMOVE, AttributeType.STRING);
            }
        } else {
            logger.d("Cannot remove value null from set: " + key);
        }
        return false;
    }

    private boolean saveAttributeOfType(String key, Object value, AttributeType type) {
        return this.saveAttribute(key, value, Action.NONE, type);
    }

    /**
     * Remove value from set {@code key}.
     *
     * @param key   The set where to remove the value.
     * @param value The value which will be removed from {@code key}.
     *
     * @return {@code true} if the value has been correctly removed from {@code key}. {@code false}
     * otherwise.
     */
    public boolean remove(String key, String value) {
        // First drops a pending ADD of the same value, so a remove after an add leaves only the
        // remove.
        this.database.deleteAttribute(key, this.userId, Action.SET_ADD, value);
        return removeValueFromSet(key, value);
    }

    /**
     * Remove the whole set specified by {@code key}.
     * In order to empty this set, call the method at least once.
     *
     * @param key The set which will be erased.
     * @return {@code true} if the set has been correctly removed. {@code false} otherwise.
     */
    public boolean delete(String key) {
        // Drops stored NONE records for the key, then records a null value with action NONE.
        this.database.deleteAttribute(key, this.userId, Action.NONE);
        return saveAttribute(key, null, Action.NONE, null);
    }

    /**
     * Empty the whole set specified by {@code key}.
     * In order to empty this set, call the method at least once.
     *
     * @param key The set which will be erase - be not removed.
     * @return {@code true} if the set has been correctly removed. {@code false} otherwise.
     */
    public boolean empty(String key) {
        // Drops every record for the key, then records a SET_EMPTY marker with a null value.
        this.database.deleteAttribute(key, this.userId);
        return saveAttribute(key, null, Action.SET_EMPTY, null);
    }

    @VisibleForTesting
    boolean saveAttribute(String key, Object value, Action actionType, AttributeType type) {
        boolean allowed = true;

        // Check the key is right formatted, allowed or not
        if (key != null && isKeyAllowed(key)) {
            allowed = true;
        } else {
            allowed = false;
        }

        // The key must be non-null and not reserved, with a trimmed length of 1 to 256 characters.
        if (allowed) {
            if (key.trim().length() == 0 || key.trim().length() > 256) {
                logger.d("Attribute key " + key + " cannot be empty or null.");
                allowed = false;
            }
        }

        // Check if the attribute is allowed.
        if (allowed) {
            // First check Opt-in Analytics state
            if (!optInState.getOptInAnalytics()) {
                logger.d("Attribute: " + key + " ,Type: " + type + " ,Value: "
                        + ConvertType.toString(value) + " discarded.");
                return false;
            }

            // Then, save if no problems.
            FAAttribute attribute = new FAAttribute(userId, identifierKey);
            // The record carries userId and identifierKey as they are now. A later setUserId does
            // not retag saved records.
            attribute.setAttributeKey(key);

            // A null value turns any action except SET_EMPTY into NONE.
            if (value == null && actionType != Action.SET_EMPTY) {
                actionType = Action.NONE;
            }
            attribute.setActionType(actionType == null ? Action.NONE : actionType);

            attribute.setAttributeType(type);
            attribute.setAttributeValue(value);
            database.save(attribute);
            allowed = true;
        } else {
            allowed = false;
        }

        return allowed;
    }

    @VisibleForTesting
    boolean isNumberInRange(@Nullable Number number) {
        if (number != null) {
            // Parsing toString lets every Number type be compared exactly. For example, Float
            // 3.4E38 is above 9223372036854775807 and is rejected.
            BigDecimal nbr = new BigDecimal(number.toString());
            BigDecimal maxAuth = new BigDecimal(Long.MAX_VALUE);
            return nbr.compareTo(maxAuth) <= 0;
        }
        // Null counts as in range, so null values reach the save path.
        return true;
    }

    @VisibleForTesting
    boolean isKeyAllowed(String key) {
        boolean isAllowed = true;

        do {
            // Exact, case-sensitive match: "Current_User" is not reserved.
            if (key.compareTo("current_device") == 0) {
                isAllowed = false;
                logger.d("Cannot add key " + key + ". Keyword reserved in NorleNor SDK");
                break;
            }

            if (key.compareTo("current_user") == 0) {
                isAllowed = false;
                logger.d("Cannot add key " + key + ". Keyword reserved in NorleNor SDK");
                break;
            }

        } while (false);

        return isAllowed;
    }

    @VisibleForTesting
    boolean isValueLengthValid(@NonNull String value) {
        // Surrounding whitespace is not counted, so 256 characters plus spaces still pass.
        return value.trim().length() <= 256;
    }
}
