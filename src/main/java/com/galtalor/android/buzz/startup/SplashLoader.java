/*
 * Drives the splash startup chain. init sets up the environment, then loads local data, starts
 * push registration, clears the API request cache, loads the lock state and runs a connectivity
 * probe in the background. Offline leads to onInternetOffline after 800 ms; online calls
 * startLogin, which asks for API info and then the current user, whose callbacks end in
 * onLoadingFinished or onApiFailure. onDestroy clears the listener so late answers are dropped.
 */
package com.galtalor.android.buzz.startup;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.os.AsyncTaskCompat;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.common.lock.LockAppManager;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.api.ApiRequest;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import eu.inloop.easygcm.EasyGcm;

import org.json.JSONObject;

public class SplashLoader {

    /**
     * Package-private so the startup callbacks can read it; null after onDestroy.
     */
    @Nullable
    SplashLoaderListener listener;
    @Nullable
    CheckConnection connectionCheck;

    public void setListener(SplashLoaderListener listener) {
        this.listener = listener;
    }

    public void init(Activity activity) {

        Environment.setup(activity, new Environment.SetupEnvironmentCallback() {
            @Override
            public void onSetupFinished() {
                ApplicationBuzz.getDictionaryManager().loadDataIfNeeded(false);
                EasyGcm.init(ApplicationBuzz.getContext());
                ApiRequest.clearCache();
                LockAppManager.load();
                connectionCheck = new CheckConnection(new OnCheckConnection() {
                    @Override
                    public void onResult(boolean isInternetOnline) {
                        if (!isInternetOnline) {
                            // The listener is read when the delay ends, so onDestroy during the
                            // 800 ms silences the report.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.onInternetOffline();
                                    }
                                }
                            }, 800);
                        } else {
                            startLogin();
                        }
                    }
                });
                // The parallel executor keeps the probe from queueing behind other AsyncTasks on
                // the serial one.
                AsyncTaskCompat.executeParallel(connectionCheck);
            }
        });
    }


    public void onDestroy() {
        this.listener = null;
        if (connectionCheck != null) {
            // false lets a running request finish rather than interrupting it; a cancelled task
            // skips onPostExecute, so onResult never fires.
            connectionCheck.cancel(false);
        }
    }

    public void startLogin() {
        final SplashLoader loader = this;
        // The current user is fetched only after API info succeeds.
        ApplicationBuzz.getApiClient().getApiInfo(new ApiCallback() {
            @Override
            public void onSuccess(Object content) {
                ApplicationBuzz.getApiClient().getCurrentUser(new CurrentUserCallback(loader));
            }

            @Override
            public void onFailure(int cause, String json_error, JSONObject content) {
                if (listener != null) {
                    listener.onApiFailure(cause, json_error, content);
                }
            }
        }, 0);
    }

    public interface SplashLoaderListener {
        void onApiFailure(int cause, String json_error, JSONObject content);

        void onInternetOffline();

        void onLoadingFinished();
    }

    public interface OnCheckConnection {
        void onResult(boolean isInternetOnline);
    }

    public static class CheckConnection extends AsyncTask<Void, Void, Boolean> {

        private OnCheckConnection callback;

        public CheckConnection(@NonNull OnCheckConnection listener) {
            this.callback = listener;
        }

        // Online only if the API info endpoint answers 200 with a non-empty body
        @Override
        protected Boolean doInBackground(Void... voids) {
            boolean connected;
            try {
                HttpURLConnection urlc = (HttpURLConnection) new URL("https://api.vendor.example/v3/info").openConnection();
                urlc.setRequestProperty("User-Agent", "Android");
                urlc.setRequestProperty("Connection", "close");
                urlc.setConnectTimeout(2500);
                urlc.connect();
                // A response without a Content-Length header, e.g. a chunked body, gives -1 and so
                // counts as offline even with status 200.
                connected = (urlc.getResponseCode() == HttpURLConnection.HTTP_OK) && (urlc.getContentLength() > 0);
            } catch (IOException e) {
                connected = false;
            }
            return connected;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Runs on the main thread, so the Handler created in onResult binds to the main
            // looper.
            callback.onResult(result);
        }
    }
}
