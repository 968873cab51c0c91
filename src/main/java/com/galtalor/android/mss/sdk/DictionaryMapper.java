package com.galtalor.android.mss.sdk;

import io.reactivex.functions.Function;

import java.util.Map;

/**
 * Stamps a freshly fetched dictionary with the time of its fetch (FileCacheDictionary.addUpdateDate),
 * which decides later whether its file cache is outdated.
 */
enum DictionaryMapper implements Function<Map<String, String>, Map<String, String>> {
    INSTANCE;

    @Override
    public Map<String, String> apply(Map<String, String> dictionary) throws Exception {
        return FileCacheDictionary.addUpdateDate(dictionary);
    }
}
