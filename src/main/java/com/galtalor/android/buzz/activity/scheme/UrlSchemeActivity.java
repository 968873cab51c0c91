/*
 * Hands the launching intent to UrlSchemeHelper for URI-scheme processing and finishes at once,
 * showing no screen of its own.
 */
package com.galtalor.android.buzz.activity.scheme;

import android.app.Activity;
import android.os.Bundle;

import com.galtalor.android.buzz.UrlSchemeHelper;

public class UrlSchemeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UrlSchemeHelper.INSTANCE.processUriScheme(this, getIntent());
        finish();
    }
}
