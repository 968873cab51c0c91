/*
 * Registers the device's Firebase push token for an SDK user and retries after failures.
 * registerUntilSuccess fetches the token on the io scheduler, chains it through ApiChainFunction
 * with the app name, and handles the result on the main thread. An invalid-push-id error with
 * canRefresh set starts a token refresh instead of retrying. Any other error waits 30 seconds,
 * then the method calls itself with attempt + 1 and canRefresh true. The attempt bound stops the
 * recursion.
 */
package com.galtalor.android.buzz.startup;

import app.rx.ApiChainFunction;

import android.util.Log;

import androidx.annotation.NonNull;

import com.galtalor.android.buzz.common.ApplicationConfig;
import com.galtalor.android.buzz.push.FirebaseTokenHelper;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.ApiCallbackCompletable;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import app.startup.FirebaseTokenCallable;

public class RxMobileRegistration {
    public static void registerUntilSuccess(@NonNull final LorvivikProtectUser user, final int attempt, final String tag, final boolean canRefresh) {
        // Caps the retries: a chain begun with attempt 1 makes requests for 1, 2 and 3, and the
        // call with 4 returns here without sending anything.
        if (attempt > 3) {
            return;
        }

        // name of the app
        final String phoneName = ApplicationConfig.INSTANCE.getAppName();

        Single.fromCallable(FirebaseTokenCallable.FIREBASE_TOKEN)
                .flatMap(new ApiChainFunction(user, phoneName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onApiError(@NotNull ApiException e) {

                        // The constant is on the left, so a null message falls through to the
                        // retry branch instead of throwing. On the refresh path this method
                        // schedules no further attempt itself.
                        if ("error.invalid.push_id".equals(e.getMessage()) && canRefresh) {

                            Log.e("RxMobileRegistration", "Invalid push_id, delete instance id and wait for new token to be generated", e);
                            // push_id is invalid, ask to regenerate it
                            new FirebaseTokenHelper.PushTokenRefreshAsyncTask().execute();

                        } else {

                            // The timer's completion fires onApiSuccess, which starts the next
                            // attempt with canRefresh true. So a later invalid push id can trigger
                            // a refresh even when the first call disallowed it.
                            Log.e("RxMobileRegistration", "Unable to POST push_id, wait 30 seconds and retry", e);
                            // push_id is valid or another error, continue to retry with new push_id
                            Completable.timer(30, TimeUnit.SECONDS)
                                    .subscribe(new ApiCallbackCompletable() {
                                        @NonNull
                                        @Override
                                        public String getTag() {
                                            return tag;
                                        }

                                        @Override
                                        public void onApiSuccess() {
                                            registerUntilSuccess(user, attempt + 1, tag, true);
                                        }
                                    });
                        }
                    }
                });
    }
}
