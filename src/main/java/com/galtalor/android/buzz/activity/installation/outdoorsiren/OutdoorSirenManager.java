/*
 * Siren test and setup actions; each implementation decides whether an action sends a server
 * request.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren;

import com.galtalor.android.buzz.core.api.ApiCallback;

public interface OutdoorSirenManager {
    void flash();

    void stopFlash();

    void soundTest();

    void autoprotect();

    void mount(ApiCallback callback);
}
