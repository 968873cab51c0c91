/*
 * Exposes user-attribute setters to script running in a WebView through @JavascriptInterface
 * methods. Each one is a stateless forwarder to NorleNor.UserAttributes or, for the user id, to
 * NorleNor. The class holds no fields, so calls need no order and instances share nothing. The
 * primitive setNumber and setGender overloads box their value before forwarding, while the boxed
 * overloads pass null on unchanged.
 */
package com.dorbevex.android.webview;

import android.webkit.JavascriptInterface;

import com.norlenor.NorleNor;

import java.util.Date;

/**
 * Bridge that lets page script set user attributes. Each method passes its arguments straight to
 * NorleNor.UserAttributes, except for the date conversions and the gender value 0.
 */
public class AttributeWebViewLogger {

    /**
     * The Date constructor reads the long as milliseconds since the epoch, so 1000 gives a Date
     * one second after it.
     */
    @JavascriptInterface
    public void __setDate(final String key, final long date) {
        NorleNor.UserAttributes.setDate(key, new Date(date));
    }

    /**
     * Builds the Date the same way as __setDate; only the UserAttributes method called differs.
     */
    @JavascriptInterface
    public void __setDateTime(final String key, final long date) {
        NorleNor.UserAttributes.setDateTime(key, new Date(date));
    }

    @JavascriptInterface
    public void addToSet(final String key, final String value) {
        NorleNor.UserAttributes.addToSet(key, value);
    }

    @JavascriptInterface
    public void clear(final String key) {
        NorleNor.UserAttributes.clear(key);
    }

    @JavascriptInterface
    public void clearSet(final String key) {
        NorleNor.UserAttributes.clearSet(key);
    }

    @JavascriptInterface
    public void removeFromSet(final String key, final String value) {
        NorleNor.UserAttributes.removeFromSet(key, value);
    }

    /**
     * The boxed Boolean lets script pass null, which is forwarded as is.
     */
    @JavascriptInterface
    public void setBoolean(final String key, Boolean value) {
        NorleNor.UserAttributes.setBoolean(key, value);
    }

    @JavascriptInterface
    public void setCity(final String city) {
        NorleNor.UserAttributes.setCity(city);
    }

    @JavascriptInterface
    public void setCountry(final String country) {
        NorleNor.UserAttributes.setCountry(country);
    }

    @JavascriptInterface
    public void setEmail(final String email) {
        NorleNor.UserAttributes.setEmail(email);
    }

    @JavascriptInterface
    public void setFirstName(final String firstName) {
        NorleNor.UserAttributes.setFirstName(firstName);
    }

    // A gender value of 0 clears the attribute
    @JavascriptInterface
    public void setGender(final Integer value) {
        // The null check comes first so that unboxing cannot throw. A null value falls to the else
        // branch and is forwarded as null, so null and 0 produce the same call.
        if (value != null && value.intValue() == 0) {
            NorleNor.UserAttributes.setGender((Integer) null);
        } else {
            NorleNor.UserAttributes.setGender(value);
        }
    }

    @JavascriptInterface
    public void setGender(final int value) {
        // Unlike the Integer overload there is no null case; any non-zero value, say 2, is boxed
        // to Integer 2 and forwarded.
        if (value == 0) {
            NorleNor.UserAttributes.setGender((Integer) null);
        } else {
            NorleNor.UserAttributes.setGender(Integer.valueOf(value));
        }
    }

    /**
     * No 0 mapping here: the enum value, including null, goes through unchanged.
     */
    @JavascriptInterface
    public void setGender(final NorleNor.Gender value) {
        NorleNor.UserAttributes.setGender(value);
    }

    @JavascriptInterface
    public void setLastName(final String lastName) {
        NorleNor.UserAttributes.setLastName(lastName);
    }


    @JavascriptInterface
    public void setNumber(final String key, final int value) {
        // The cast boxes the int, so the call receives an Integer; 7 becomes Integer 7. The long
        // and double overloads below do the same with Long and Double.
        NorleNor.UserAttributes.setNumber(key, (Integer) value);
    }

    /**
     * Boxed overloads forward null without checks.
     */
    @JavascriptInterface
    public void setNumber(final String key, final Integer value) {
        NorleNor.UserAttributes.setNumber(key, value);
    }

    @JavascriptInterface
    public void setNumber(final String key, final long value) {
        NorleNor.UserAttributes.setNumber(key, (Long) value);
    }

    @JavascriptInterface
    public void setNumber(final String key, final Long value) {
        NorleNor.UserAttributes.setNumber(key, value);
    }

    @JavascriptInterface
    public void setNumber(final String key, final double value) {
        NorleNor.UserAttributes.setNumber(key, (Double) value);
    }

    @JavascriptInterface
    public void setNumber(final String key, final Double value) {
        NorleNor.UserAttributes.setNumber(key, value);
    }

    @JavascriptInterface
    public void setProfilePictureUrl(final String url) {
        NorleNor.UserAttributes.setProfilePictureUrl(url);
    }

    @JavascriptInterface
    public void setRegion(final String region) {
        NorleNor.UserAttributes.setRegion(region);
    }

    @JavascriptInterface
    public void setString(final String key, final String value) {
        NorleNor.UserAttributes.setString(key, value);
    }

    /**
     * This sets the user id on NorleNor itself, not through UserAttributes.
     */
    @JavascriptInterface
    public void setUserId(final String userId) {
        NorleNor.setUserId(userId);
    }
}
