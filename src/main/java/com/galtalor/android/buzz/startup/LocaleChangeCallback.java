/*
 * Callback for the locale change request; its constructor ignores the given loader.
 */
package com.galtalor.android.buzz.startup;

import com.galtalor.android.buzz.core.api.ApiCallback;

import org.json.JSONObject;

class LocaleChangeCallback extends ApiCallback<JSONObject> {
    LocaleChangeCallback(final SplashLoader splashLoader) {
    }
}
