/*
 * Handles the current-user response during startup: it stores the user in the session, syncs the
 * device locale, registers the device and restores geofences, then picks a current site. With a
 * site it starts the services and camera list requests, and only the camera list callback reports
 * loading finished; without one, loading is reported finished at once. Failures go to the loader's
 * listener, if one is set.
 */
package com.galtalor.android.buzz.startup;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.GeofencingHelper;
import com.galtalor.android.buzz.common.ApplicationConfig;
import com.galtalor.android.buzz.common.Flurry;
import com.galtalor.android.buzz.common.camera.CameraHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.User;
import com.galtalor.android.buzz.core.session.CurrentSession;

import java.util.Locale;

import org.json.JSONObject;

class CurrentUserCallback extends ApiCallback {

    private SplashLoader splashLoader;

    CurrentUserCallback(SplashLoader splashLoader) {
        this.splashLoader = splashLoader;
    }

    @Override
    public void onSuccess(Object content) {
        // The cast assumes the API client delivers a User for this request.
        User finalUser = (User) content;

        CurrentSession.setSessionUser(finalUser);

        Flurry.logUserLogged(finalUser.user_id);

        // Only languages are compared, so fr_FR against a saved fr_CA sends nothing; the change
        // request is not awaited.
        if (!Locale.getDefault().getLanguage().equals(CurrentSession.getSessionUser().getLocale().getLanguage())) {
            new StringBuilder("New locale detected : ").append(Locale.getDefault().toString());
            ApplicationBuzz.getApiClient().changeUserLocale(CurrentSession.getSessionUser().user_id, Locale.getDefault().toString(), new LocaleChangeCallback(this.splashLoader));
        }

        CurrentSession.registerCurrentUserMobile(ApplicationBuzz.getContext(), ApplicationConfig.getAppName());
        if (GeofencingHelper.hasUserGrantedPermissions(ApplicationBuzz.getContext())) {
            GeofencingHelper.restoreGeofencesFromServer(ApplicationBuzz.getContext(), finalUser.sites, CurrentSession.getSessionUser().user_id);
        }
        String validSite = CurrentSession.findValidSiteToBeCurrentSite(ApplicationBuzz.getContext());

        // An empty string means no site qualifies.
        if (!validSite.isEmpty()) {
            CurrentSession.setCurrentSite(ApplicationBuzz.getContext(), validSite);
            // Services and camera list run side by side; since only the camera list ends loading,
            // the services answer may arrive after it.
            ApplicationBuzz.getApiClient().getServices(validSite, new ServiceCallback(splashLoader, validSite));
            CameraHelper.getDevicesAndSdkCameraList(new CameraListCallback(splashLoader));
        } else {
            if (this.splashLoader.listener != null) {
                this.splashLoader.listener.onLoadingFinished();
            }
        }
    }

    @Override
    public void onFailure(int cause, String json_error, JSONObject content) {
        if (splashLoader.listener != null) {
            splashLoader.listener.onApiFailure(cause, json_error, content);
        }
    }

}
