/*
 * Translates API message keys with a dictionary for one locale, kept in memory and in a serialized
 * map file. The constructor picks the locale from the device language, then either loads the
 * cached file or starts a download. The file is trusted only if its stored "dic_update_date" stamp
 * is less than a day old. A successful download replaces the in-memory map, stamps it and writes
 * it back to the same file. translate returns the mapped text, or the key itself when no map or
 * entry exists.
 */
package com.galtalor.android.mss.sdk;

import android.app.AlarmManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manage the translation for API messages.
 * Two modes :
 * - if a cache file exists and is less than a day old, load it in memory
 * - otherwise, download it from server and put it in a cache file for future uses
 */
class DictionaryManager {

    /**
     * Order matters because the constructor keeps the last match: for language "de" it sets
     * "de_DE", then "de", so the bare code wins. Languages not listed here keep "en_US".
     */
    private final static String[] SUPPORTED_LOCALES = new String[]{
            "fr_FR",
            "en_US",
            "de_DE",
            "it_IT",
            "nl_NL",
            "es_ES",
            "en",
            "fr",
            "de",
            "it",
            "nl",
            "es"
    };
    /**
     * One shared pattern both stamps and parses "dic_update_date", so text written on one run
     * parses back on the next; the trailing Z is a literal and the time uses the device's default
     * zone.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
    /**
     * Null until a cache file loads or a download succeeds; while null, translate returns keys
     * unchanged.
     */
    private HashMap<String, String> cache;
    private String locale = "en_US";

    DictionaryManager() {

        // override with the last supported locale matching the context language
        final String current = Locale.getDefault().getLanguage();
        for (String supported : SUPPORTED_LOCALES) {
            if (current.equalsIgnoreCase(supported.substring(0, 2))) {
                this.locale = supported;
            }
        }

        // check if cache exists, otherwise get dictionary from server
        File cache = new File(Galtalor.getContext().getFilesDir(), cacheFileName());
        if (cache.exists()) {
            this.cache = readCache(cacheFileName());
            // Starts true so that an unreadable file (readCache returning null) or an unparseable
            // stamp both lead to a fresh download.
            boolean refresh = true;
            if (this.cache != null) {
                String updated = this.cache.get("dic_update_date");
                try {
                    Date date = dateFormat.parse(updated);
                    Date limit = new Date();
                    // INTERVAL_DAY is 24 hours in milliseconds; a stamp from 30 hours ago falls
                    // before this limit and triggers a refresh, while one from 2 hours ago does
                    // not.
                    limit.setTime(limit.getTime() - AlarmManager.INTERVAL_DAY);
                    refresh = date.before(limit);
                    if (refresh) {
                        GaltalorLog.debug("Galtalor", "Dictionary cache obsolete.");
                    } else {
                        GaltalorLog.debug("Galtalor", "Dictionary cache valid.");
                    }
                } catch (ParseException e) {
                    GaltalorLog.error("Galtalor", "Unable to parse dictionary cache datetime.", e);
                }
            }
            if (refresh) {
                // The stale map stays in this.cache and keeps serving translate until a successful
                // download replaces it; if the download fails, it remains.
                refreshDictionary();
            }
        } else {
            refreshDictionary();
        }
    }

    private void refreshDictionary() {
        final DictionaryManager dictionary = this;
        Api.getDictionary("app", locale, new ApiCallback() {
            @Override
            final void onResult(@Nullable Object object, @Nullable GaltalorError error) {
                JSONObject dict = (JSONObject) object;
                super.onResult(dict, error);
                // Only a non-null result with no error replaces the cache, so a failed request
                // leaves both memory and file as they were.
                if ((dict != null) && (error == null)) {
                    // store result in memory for new requests
                    dictionary.cache = toStringMap(dict);
                    // The stamp is stored inside the map itself, so it is saved with the entries
                    // and read back by the constructor on the next start.
                    dictionary.cache.put("dic_update_date", dictionary.dateFormat.format(new Date()));
                    // store result in file for future startup
                    String filename = dictionary.cacheFileName();
                    try {
                        // Overwrites the per-locale file the constructor reads, in app-private
                        // storage; a locale switch reads and writes a different file.
                        FileOutputStream fos = Galtalor.getContext().openFileOutput(filename, Context.MODE_PRIVATE);
                        ObjectOutput out = new ObjectOutputStream(fos);
                        out.writeObject(dictionary.cache);
                        out.close();
                        fos.close();
                    } catch (IOException e) {
                        GaltalorLog.error("Galtalor", "Error during dictionary save in file for cache " + filename, e);
                    }
                }
            }
        });
    }

    /**
     * Copies every key of the JSON object into a string map; a key whose getString throws is
     * logged and left out rather than failing the whole copy.
     */
    private static HashMap<String, String> toStringMap(JSONObject jsonobj) {
        HashMap<String, String> map = new HashMap<>();
        String key;

        for (Iterator<String> it = jsonobj.keys(); it.hasNext(); ) {
            key = it.next();
            try {
                map.put(key, jsonobj.getString(key));
            } catch (JSONException e) {
                GaltalorLog.warn("Galtalor", "can't find key " + key + " in json");
            }
        }
        return map;
    }

    @Nullable
    private static HashMap<String, String> readCache(String filename) {
        // Stays null on any I/O or class error, and the constructor treats that as needing a
        // download.
        HashMap<String, String> dictionary = null;
        try {
            FileInputStream fis = Galtalor.getContext().openFileInput(filename);
            ObjectInputStream is = new ObjectInputStream(fis);
            dictionary = (HashMap<String, String>) is.readObject();
            is.close();
        } catch (IOException | ClassNotFoundException e) {
            GaltalorLog.error("Galtalor", "Unable to parse dictionary cache file " + filename, e);
        }
        return dictionary;
    }

    /**
     * Example: locale "fr" gives "dic_app_fr.map".
     */
    private String cacheFileName() {
        return "dic_app_" + locale + ".map";
    }

    @NonNull
    final String translate(String key, @Nullable Map<String, String> params) {
        // A key missing from the map, or any key before a dictionary is loaded, comes back
        // unchanged.
        if ((cache != null) && cache.containsKey(key)) {
            return cache.get(key);
        }
        return key;
    }
}
