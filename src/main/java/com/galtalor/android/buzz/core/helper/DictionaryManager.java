/*
 * Keeps one in-memory map of server-provided strings for the current dictionary locale and keeps
 * it cached as a serialized HashMap in the app's private files, one file per locale.
 * loadDataIfNeeded either fetches from the API or reads the cached file; in the second case, 30
 * seconds later it checks the stored update stamp and may fetch again. fetchDictionary replaces
 * the map, adds a "dic_update_date" entry and writes the file. getString reads the map with %name%
 * placeholder substitution, and checkIfLocaleHasChanged triggers a reload when the dictionary
 * locale no longer matches the loaded one.
 */
package com.galtalor.android.buzz.core.helper;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.galtalor.android.buzz.core.R;
import com.galtalor.android.buzz.core.api.ApiCall;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.utils.LocaleUtils;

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
 * This manager is responsible for holding dictionary data and look for its updates.
 *
 */
public class DictionaryManager {

    /**
     * Single shared instance; it keeps the Context passed on the first getInstance call for its
     * whole lifetime.
     */
    private static DictionaryManager instance;
    /**
     * Formats and parses the "dic_update_date" stamp, with T and Z as literal characters.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());

    private Context context;
    private ApiCall apiCall;
    /**
     * True from the start of a fetch until its onFinish; checkIfLocaleHasChanged does nothing
     * while it is set.
     */
    private boolean loading;
    /**
     * The locale most recently requested; it also decides the cache file name.
     */
    private String locale;
    /**
     * Set only once a map for a locale is in memory, so after a failed fetch it still differs from
     * locale and the next locale check tries again.
     */
    private String loadedLocale;
    private HashMap<String, String> dictionary;

    private DictionaryManager(Context context) {
        this.context = context;
        this.apiCall = new ApiCall(context);
    }

    /**
     * Later calls return the existing instance and ignore their context argument.
     */
    public static DictionaryManager getInstance(Context context) {
        if (instance == null) {
            instance = new DictionaryManager(context);
        }
        return instance;
    }

    /**
     * Get the string corresponding to key.
     * @param key The string key in the server dictionary.
     * @param hashMapArguments The dictionary to replace elements in the string.
     * @return The string corresponding to key.
     */
    public String getString(String key, @Nullable Map<String, String> hashMapArguments) {
        // Starts as the key so the catch branch can fall back to it.
        String msg = key;
        try {
            // Before any map has been loaded, dictionary is null; the resulting
            // NullPointerException is caught below and the key itself is returned.
            msg = dictionary.get(key);
            if (TextUtils.isEmpty(msg)) {
                // A missing or empty entry yields the app's generic unknown-error string, not the
                // key.
                msg = context.getResources().getString(R.string.unknown_error);
            } else if (hashMapArguments != null && hashMapArguments.size() > 0) {
                for (Map.Entry<String, String> entry : hashMapArguments.entrySet()) {
                    // Each argument replaces every %name% marker, e.g. "%count% devices" with
                    // {"count":"3"} becomes "3 devices"; markers with no matching argument stay as
                    // written.
                    msg = msg.replace("%" + entry.getKey() + "%", entry.getValue());
                }
            }
        } catch (NullPointerException e) {
            Log.e("DICTIONARY_MANAGER", "could not display msg : " + key);
            msg = key;
        }
        return msg;
    }

    /**
     * Fetch fresh data from server if needed.
     */
    public void loadDataIfNeeded(boolean forceReload) {
        // Re-read on each call so the file name and request follow the current locale.
        locale = LocaleUtils.getDictionaryLocale();

        // Look for cached dictionary in app filesdir
        if (forceReload || !context.getFileStreamPath(getDictionaryFileName()).exists()) {
            // With no cached file for this locale, or when forced, the map is fetched from the
            // server and nothing is read from disk.
            fetchDictionary();
        } else {
            // Read and setup a dictionary if there is one cached
            dictionary = readDictionaryFile(getDictionaryFileName());
            // The cached map counts as loaded even if reading it failed and left dictionary null.
            loadedLocale = locale;

            // Look for updates
            final DictionaryManager manager = this;
            // new Handler() binds to the calling thread's Looper, so this method must run on a
            // thread that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    boolean upToDate = false;
                    if (manager.dictionary != null) {
                        String dicUpdateDateString = manager.dictionary.get("dic_update_date");
                        try {
                            Date dicUpdateDate = dateFormat.parse(dicUpdateDateString);
                            Date dayBeforeDate = new Date();
                            // 86,400,000 ms, which fits in an int before being widened to long.
                            long MILLISECS_PER_DAY = 24 * 60 * 60 * 1000;
                            dayBeforeDate.setTime(dayBeforeDate.getTime() - MILLISECS_PER_DAY);

                            // If last local dictionary update is more than 24h old, fetch new dictionary
                            upToDate = dicUpdateDate.before(dayBeforeDate);

                        } catch (ParseException e) {
                            e.printStackTrace();
                            // A stamp that cannot be parsed also leads to a fetch.
                            upToDate = true;
                        }
                    } else {
                        // If no cached map could be read, a fetch follows.
                        upToDate = true;
                    }

                    if (upToDate) {
                        manager.fetchDictionary();
                    }
                }
            }, 30000L); // Sleep 30s
        }
    }

    /**
     * Check if user changed app locale and not dictionary locale.
     * If it is the case, load the dictionary of the new locale.
     */
    public void checkIfLocaleHasChanged() {
        // Reload when locale changed.
        if (!loading && !TextUtils.equals(LocaleUtils.getDictionaryLocale(), loadedLocale)) {
            new StringBuilder("Detected dictionary locale changed from ").append(loadedLocale).append(" to ").append(LocaleUtils.getDictionaryLocale());
            loadDataIfNeeded(false);
        }
    }

    private void fetchDictionary () {
        // Set before the request so a locale check during the fetch does not start a second one.
        loading = true;
        final DictionaryManager manager = this;
        apiCall.getDictionary("app", locale, new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                JSONObject dicJson = (JSONObject) response;
                // The previous map is replaced completely, so keys the server no longer sends
                // disappear.
                manager.dictionary = parseDictionary(dicJson);
                manager.loadedLocale = manager.locale;
                manager.dictionary.toString();

                // Save the dictionary with the date of this update, to know when it has to be updated
                manager.dictionary.put("dic_update_date", dateFormat.format(new java.util.Date()));
                // The file name is built from locale at response time.
                saveDictionaryFile(getDictionaryFileName(), manager.dictionary);
            }

            @Override
            public void onFailure(int error_code, String error_message, JSONObject body) {
            }

            @Override
            public void onFinish() {
                loading = false;
            }
        });
    }

    /**
     * MODE_PRIVATE replaces any existing file with the same name rather than appending to it.
     */
    private void saveDictionaryFile (String fileName, HashMap<String, String> dictionaryHashMap) {
        try {
            FileOutputStream fileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            ObjectOutput out = new ObjectOutputStream(fileOutputStream);
            out.writeObject(dictionaryHashMap);
            out.close();
            fileOutputStream.close();
        } catch (IOException e) {
            Log.e("DICTIONARY_MANAGER", fileName + " saveFileOutput error. " + e.toString());
            e.printStackTrace();
        }
    }

    private HashMap<String, String> readDictionaryFile (String fileName) {
        HashMap<String, String> dictionaryResult = null;

        try {
            FileInputStream fileInputStream = context.openFileInput(fileName);
            ObjectInputStream in = new ObjectInputStream(fileInputStream);
            // The file holds whatever saveDictionaryFile wrote, a HashMap of String to String, so
            // the unchecked cast matches.
            dictionaryResult = (HashMap<String, String>) in.readObject();
            in.close();
        } catch (IOException e) {
            // A missing or unreadable file is logged here and null is returned, leaving getString
            // to fall back to keys.
            Log.e("DICTIONARY_MANAGER", fileName + " openFileOutput error.");
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            Log.e("DICTIONARY_MANAGER", fileName + " openFileOutput error.");
            e.printStackTrace();
        }
        return dictionaryResult;
    }

    /**
     * Parse dictionary from json. Each key is simply copied in the returned hashmap.
     */
    private static HashMap<String, String> parseDictionary(JSONObject parsedJson) {
        HashMap<String, String> dictionary = new HashMap<>();

        // Only top-level keys are copied, each value stored as the string that getString returns
        // for it.
        Iterator<String> keys = parsedJson.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                String value = parsedJson.getString(key);
                dictionary.put(key, value);
            } catch (JSONException e) {
                // A key whose value getString cannot return is left out of the map.
                new StringBuilder("can't find key ").append(key).append(" in json");
            }
        }
        return dictionary;
    }

    private String getDictionaryFileName() {
        // For a locale value of fr the name is dic_app_fr.map, so each locale has its own cache
        // file.
        return "dic_app_" + locale + ".map";
    }
}
