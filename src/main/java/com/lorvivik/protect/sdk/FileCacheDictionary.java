/*
 * Picks the app's dictionary locale from the device language and tracks one dictionary file per
 * locale in the app's private files directory. getSupportedLocale feeds both the existence check
 * and deleteCache, so both act on the file named for the current device language. A date format, a
 * result mapper and a legal-document prefix are exposed as public static members.
 */
package com.lorvivik.protect.sdk;

import app.library.ResultMapper;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class FileCacheDictionary {
    /**
     * Entries come in pairs of a full locale and a bare language, and getSupportedLocale compares
     * only their first two letters.
     */
    public static final String[] SUPPORTED_LOCALES = {"fr_FR", "fr", "en_US", "en", "de_DE", "de",
                                                      "it_IT", "it", "nl_NL", "nl", "es_ES", "es",
                                                      "pt_PT", "pt", "pl_PL", "pl", "cs_CZ", "cz",
                                                      "se_SE", "sv", "da_DK", "da"};

    public static final SimpleDateFormat ISO_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
    public static Function mapper = ResultMapper.dictionaryDateMapper;
    public static final String LEGAL_DOC_TYPE_PREFIX = "gdpr.document.";

    public static boolean isDictionaryCached(String locale) {
        File globalDictionaryFile = new File(LorvivikProtectAbstract.getAppContext().getFilesDir(), getDictionaryFileName(locale));
        return globalDictionaryFile.exists();
    }

    /**
     * For example, locale "fr" gives the file name "dic_app_fr.map".
     */
    public static String getDictionaryFileName(String locale) {
        return "dic_app_" + locale + ".map";
    }

    @NonNull
    public static String getSupportedLocale() {
        String defaultLanguage = Locale.getDefault().getLanguage();
        // default will be English
        String locale = "en_US";
        // Example: device language "fr" matches "fr_FR" and then "fr", so "fr" is returned. A
        // language that matches no entry keeps "en_US".
        for (String thisLocale : SUPPORTED_LOCALES) {
            // Compare the language with the first two letters of each entry; the last match wins
            if (defaultLanguage.equalsIgnoreCase(thisLocale.substring(0, 2))) {
                locale = thisLocale;
            }
        }
        return locale;
    }

    public static void deleteCache() {
        if (isDictionaryCached(getSupportedLocale())) {
            File globalDictionaryFile = new File(LorvivikProtectAbstract.getAppContext().getFilesDir(), getDictionaryFileName(getSupportedLocale()));
            globalDictionaryFile.delete();
        }
    }

}
