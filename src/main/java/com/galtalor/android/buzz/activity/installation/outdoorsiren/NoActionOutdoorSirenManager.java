/*
 * Implements OutdoorSirenManager with every operation returning at once without sending a request;
 * mount never invokes the callback it receives, so a caller waiting on it gets no result.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren;

import com.galtalor.android.buzz.core.api.ApiCallback;

public class NoActionOutdoorSirenManager implements OutdoorSirenManager {
    private String tag = NoActionOutdoorSirenManager.class.getSimpleName();

    public NoActionOutdoorSirenManager() {
    }

    @Override
    public void flash() {
    }

    @Override
    public void stopFlash() {

    }

    @Override
    public void soundTest() {

    }

    @Override
    public void autoprotect() {

    }

    @Override
    public void mount(ApiCallback callback) {

    }
}
