/*
 * Caches the app dictionary in a serialized map file named after its locale,
 * "dic_app_<locale>.map", in the app's private files directory. The entry "dic_update_date" marks
 * when the map was saved, and loadFromFileCache treats a file older than one day as outdated. It
 * also rejects a file that is missing, unreadable or has no readable date. Only a fresh file is
 * pushed into the shared data store. addUpdateDate and addLocale stamp a map before it is saved,
 * and the locale comes from getDictionaryLocale.
 */
package com.galtalor.android.mss.sdk;

import androidx.annotation.NonNull;

import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FileCacheDictionary {

    /**
     * Entries pair a full locale with a short code. Matching uses only the first two letters of
     * each entry.
     */
    private static final String[] SUPPORTED_LOCALES = {"fr_FR", "fr",
            "en_US", "en",
            "de_DE", "de",
            "it_IT", "it",
            "nl_NL", "nl",
            "es_ES", "es",
            "pt_PT", "pt",
            "pl_PL", "pl",
            "cs_CZ", "cz",
            "sv_SE", "se",
            "da_DK", "da"};
    /**
     * The same pattern writes the stamp in addUpdateDate and parses it in loadFromFileCache, so
     * the two agree.
     */
    static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
    public static final String LEGAL_DOC_TYPE_PREFIX = "gdpr.document.";

    @NonNull
    static String getDictionaryLocale() {
        String systemLanguage = Locale.getDefault().getLanguage();
        String dictionaryLocale = "en_US";
        // The last matching entry wins. Language "fr" matches both "fr_FR" and "fr" and yields
        // "fr", while "sv" matches only "sv_SE". A language with no match keeps "en_US".
        for (String supportedLocale : SUPPORTED_LOCALES) {
            if (systemLanguage.equalsIgnoreCase(supportedLocale.substring(0, 2))) {
                dictionaryLocale = supportedLocale;
            }
        }
        return dictionaryLocale;
    }

    static String getCacheFileName(String locale) {
        return "dic_app_" + locale + ".map";
    }

    static boolean loadFromFileCache(@NonNull String locale) {
        Map<String, String> dic = null;
        // Starts as true, so a missing file, failed read, absent stamp or bad date all make the
        // method return false.
        boolean outdated = true;
        if (cacheFileExists(locale)) {
            String filename = FileCacheDictionary.getCacheFileName(locale);
            try {
                ObjectInputStream in = new ObjectInputStream(Galtalor.getAppContext().openFileInput(filename));
                dic = (HashMap) in.readObject();
                in.close();
            } catch (IOException | ClassNotFoundException e) {
                GaltalorLog.errorWithException("DictionaryManager", "Unable to parse dictionary cache file " + filename, e);
            }
            if (dic != null) {
                String updatedDate = dic.get("dic_update_date");
                if (updatedDate != null) {
                    try {
                        Date date = FileCacheDictionary.DATE_FORMAT.parse(updatedDate);
                        Date dateBefore = new Date();
                        long now = dateBefore.getTime();
                        // The cutoff is now minus 86,400,000 ms. A stamp that is not strictly
                        // after it counts as outdated.
                        dateBefore.setTime(now - 1 * 24 * 60 * 60 * 1000L);
                        outdated = date.after(dateBefore) == false;
                    } catch (ParseException e) {
                        GaltalorLog.errorWithException("DictionaryManager", "Unable to parse dictionary cache datetime.", e);
                    }
                }
            }
        }
        if (!outdated) {
            GaltalorLog.debug("DictionaryManager", "Loaded dictionary from file cache.");
            Galtalor.getData().setDictionary(dic);
            return true;
        } else {
            GaltalorLog.debug("DictionaryManager", "Dictionary file cache not valid.");
            return false;
        }
    }

    static Function<Map<String, String>, Map<String, String>> mapper = DictionaryMapper.INSTANCE;

    /**
     * Wipes the cache file.
     */
    public static void deleteCache() {
        // Only the file for the current system locale is removed; files for other locales stay.
        if (cacheFileExists(getDictionaryLocale())) {
            final File file = new File(GaltalorImpl.getAppContext().getFilesDir(), getCacheFileName(getDictionaryLocale()));
            file.delete();
        }
    }

    // Writes the dictionary to the cache file of the given locale.
    static void saveToFileCache(String locale, Map<String, String> dic) throws Exception {
        String filename = getCacheFileName(locale);
        try {
            // Mode 0 is Context.MODE_PRIVATE, so an existing file for the locale is overwritten.
            FileOutputStream out = Galtalor.getAppContext().openFileOutput(filename, 0);
            ObjectOutput objectOut = new ObjectOutputStream(out);
            objectOut.writeObject(dic);
            objectOut.close();
            out.close();
        } catch (IOException e) {
            // Write errors are logged here and not passed to the caller despite the throws clause.
            GaltalorLog.errorWithException("DictionaryManager", "Error during dictionary save in file for cache " + filename, e);
        }
    }

    private static boolean cacheFileExists(String dic) {
        final File file = new File(Galtalor.getAppContext().getFilesDir(), getCacheFileName(dic));
        return file.exists();
    }

    static Map<String, String> addUpdateDate(Map<String, String> dic) throws Exception {
        // Mutates and returns the same map, so it can be chained in a mapping step before saving.
        dic.put("dic_update_date", DATE_FORMAT.format(new Date()));
        return dic;
    }

    static Map<String, String> addLocale(String locale, Map<String, String> dic) throws Exception {
        dic.put("dic_locale", locale);
        return dic;
    }

}
