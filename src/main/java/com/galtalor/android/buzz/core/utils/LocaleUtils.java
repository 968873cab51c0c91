/*
 * Turns locale strings into Locale objects under strict casing and length rules, and answers
 * locale-based questions about the device default: which configured dictionary locale to use,
 * whether it uses metric units or Fahrenheit. The two case checkers serve toLocale and reject null
 * or empty input. A Celsius-to-Fahrenheit conversion sits alongside the Fahrenheit check.
 */
package com.galtalor.android.buzz.core.utils;

import android.text.TextUtils;

import com.galtalor.android.buzz.core.Config;

import java.util.Locale;

public class LocaleUtils {
    /**
     * Parses a locale string of the form "language", "language_COUNTRY",
     * "language_COUNTRY_variant", "_COUNTRY" or "_COUNTRY_variant".
     *
     * Examples: "en", "de", "hi_IN", "no_NO_NY", "en_US_WIN", "es_ES_Traditional-WIN"
     *
     * @param localeString the string to parse, may be null
     * @return the parsed locale, or null if the string is null
     */
    public static Locale toLocale(String localeString) {
        if (localeString == null) {
            return null;
        } else if (localeString.isEmpty()) {
            // An empty string is not an error and gives a locale with empty language and country.
            return new Locale("", "");
        }
        if (localeString.contains("#")) {
            throw new IllegalArgumentException("Invalid locale format: " + localeString);
        }

        int length = localeString.length();
        if (length < 2) {
            throw new IllegalArgumentException("Invalid locale format: " + localeString);
        } else {
            char char1 = localeString.charAt(0);
            char char2 = 0;
            char char3 = 0;
            // A leading underscore means no language, so the next two characters must be an
            // uppercase country code.
            if (char1 == '_') {
                // Country only
                if (length < 3) {
                    throw new IllegalArgumentException("Invalid locale format: " + localeString);
                }
                char2 = localeString.charAt(1);
                char3 = localeString.charAt(2);
                if (!Character.isUpperCase(char2) || !Character.isUpperCase(char3)) {
                    throw new IllegalArgumentException("Invalid locale format: " + localeString);
                }
                if (length == 3) {
                    return new Locale("", localeString.substring(1, 3));
                } else {
                    // Length 4 such as "_GB_" is rejected because the variant after the second
                    // underscore must not be empty.
                    if (length < 5) {
                        throw new IllegalArgumentException("Invalid locale format: " + localeString);
                    }
                    char char4 = localeString.charAt(3);

                    if (char4 != '_') {
                        throw new IllegalArgumentException("Invalid locale format: " + localeString);
                    }
                    // Everything from index 4 on is the variant, unchecked; "_GB_x" gives country
                    // GB, variant "x".
                    return new Locale("", localeString.substring(1, 3), localeString.substring(4));
                }
            } else {
                // The -1 limit keeps trailing empty parts, so "en_" splits into ["en", ""] and
                // fails the country length test in case 1.
                String[] split = localeString.split("_", -1);
                // The part count decides the shape: no underscore is language only, one is
                // language and country, two adds a variant, and more are rejected.
                switch (split.length - 1) {
                    default:
                        throw new IllegalArgumentException("Invalid locale format: " + localeString);

                    case 2:
                        // The country may be empty here, so "en__POSIX" is accepted with language
                        // "en", no country and variant "POSIX", while the variant itself must be
                        // non-empty.
                        if (isAllLowerCase(split[0])
                                && (split[0].length() == 2 || split[0].length() == 3)
                                && (split[1].length() == 0 || split[1].length() == 2 && isAllUpperCase(split[1]))
                                && split[2].length() > 0) {
                            return new Locale(split[0], split[1], split[2]);
                        } else {
                            throw new IllegalArgumentException("Invalid locale format: " + localeString);
                        }
                    case 1:
                        if (isAllLowerCase(split[0]) && (split[0].length() == 2 || split[0].length() == 3)
                                && split[1].length() == 2 && isAllUpperCase(split[1])) {
                            return new Locale(split[0], split[1]);
                        } else {
                            throw new IllegalArgumentException("Invalid locale format: " + localeString);
                        }

                    case 0:
                        // "de" or "haw" pass; "De" or "e" throw.
                        if (isAllLowerCase(localeString)
                                && (length == 2 || length == 3)) {
                            return new Locale(localeString);
                        } else {
                            throw new IllegalArgumentException("Invalid locale format: " + localeString);
                        }
                }
            }
        }
    }

    /**
     * Picks the dictionary locale matching the default language.
     *
     * @return the matching dictionary locale, or "en_US" if none matches
     */
    public static String getDictionaryLocale() {
        String language = Locale.getDefault().getLanguage();
        String locale = "en_US";
        // Only the first two characters of each configured entry are compared, case-insensitively,
        // and the first match wins; a three-letter default language therefore never matches and
        // falls back to "en_US".
        for (String loc : Config.DICTIONARY_LOCALES) {
            new StringBuilder("Check ").append(language).append(" and ").append(loc.substring(0, 2));
            if (language.equalsIgnoreCase(loc.substring(0, 2))) {
                locale = loc;
                break;
            }
        }
        return locale;
    }

    public static boolean isAllLowerCase(String sequence) {
        // Null or empty counts as false, and any non-letter such as a digit also fails because
        // Character.isLowerCase is false for it.
        if (sequence == null || TextUtils.isEmpty(sequence)) {
            return false;
        } else {
            for (int i = 0, length = sequence.length(); i < length; i++) {
                if (!Character.isLowerCase(sequence.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
    }

    public static boolean isAllUpperCase(String sequence) {
        if (sequence == null || TextUtils.isEmpty(sequence)) {
            return false;
        } else {
            for (int i = 0, length = sequence.length(); i < length; i++) {
                if (!Character.isUpperCase(sequence.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Returns whether the default locale is using metric system.
     */
    public static boolean isUsingMetricSystem() {
        String country = Locale.getDefault().getCountry();
        // Only the three listed countries count as non-metric; an empty country code is treated as
        // metric.
        return !("US".equals(country) || "LR".equals(country) || "MM".equals(country));
    }

    public static boolean isUsingFahrenheit() {
        String country = Locale.getDefault().getCountry();
        // Fahrenheit is tied to the US alone, unlike the metric check, which also excludes LR and
        // MM.
        return ("US".equals(country));
    }

    /**
     * Converts a temperature from Celsius degrees to Fahrenheit.
     *
     * @param tempInCelsius The initial temperature on Celsius
     * @return The converted temperature in Fahrenheit
     */
    public static float convertCelsiusToFahrenheit(float tempInCelsius) {
        // For 100 °C: 9 × 100 / 5 = 180, plus 32 gives 212 °F.
        return ((9.0f * tempInCelsius) / 5.0f) + 32.0f;
    }
}
