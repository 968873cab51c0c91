package com.galtalor.android.mss.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.mss.sdk.model.NullableString;
import com.galtalor.android.mss.sdk.model.WebSocketRequests;
import com.galtalor.android.mss.sdk.model.WsMsg;
import com.lorvivik.protect.sdk.JsonAdapterNullEmptyString;
import com.lorvivik.protect.sdk.JsonAdapterNullableString;
import com.squareup.moshi.Moshi;

import io.reactivex.subjects.PublishSubject;

import org.greenrobot.eventbus.EventBus;

/**
 * Shared state and methods of the SDK.
 */
abstract class GaltalorImpl {

  //---
  // Constants
  //---

  protected static final String TAG = "Galtalor";

  /**
   * Moshi tries adapters in the order they are added. The NullableString-qualified adapter only
   * applies to strings carrying that annotation; other String fields go to
   * JsonAdapterNullEmptyString.
   */
  public static final Moshi MOSHI = new Moshi.Builder()
      .add(new JsonAdapterNullPrimitive())
      .add(String.class, NullableString.class, new JsonAdapterNullableString())
      .add(String.class, new JsonAdapterNullEmptyString())
      .add(new JsonAdapterDetectionRegions())
      .add(JsonAdapterKotlinModel.FACTORY)
      .build();

  /**
   * One token store is shared by the whole SDK and is never replaced, only cleared.
   */
  private final static TokenStore tokenStore = new TokenStore();

  //---
  // Static fields
  //---

  // Application context, set on register
  @SuppressLint("StaticFieldLeak")
  private static Context appContext;

  protected static String sClientId;
  protected static String sSecretCode;
  @Nullable
  protected static String sAgent = null;
  /**
   * Used until register() replaces it. resetSDK() sets it to null.
   */
  protected static GaltalorEnvironment sEnvironment = new GaltalorEnvironmentProd();
  protected static final WebSocketConnections sWebSocketConnections = new WebSocketConnections();
  /**
   * These subjects are final, so subscribers survive session resets. The upstream subject is
   * handed to each new WebSocketRequests.
   */
  protected static final PublishSubject<WsMsg> sWebSocketRx = PublishSubject.create();
  protected static final PublishSubject<WsMsg> sWebSocketUpstreamRx = PublishSubject.create();

  // Delegate that forwards tokens events to the app
  @Nullable
  protected static GaltalorTokenDelegate sTokenDelegate = null;
  protected static WebSocketRequests sWebSocketRequests = null;

  @Nullable
  protected static String sCurrentSiteId = null;

  //---
  // Init
  //---
  // package
  /* package */ static void setEnvironment(String clientID, String clientSecret, GaltalorEnvironment environment) {
    // The fields must be set before resetSession(), which checks registration. That check also
    // needs appContext, so calling this before register() throws after the fields are already
    // assigned.
    GaltalorImpl.sEnvironment = environment;
    GaltalorImpl.sClientId = clientID;
    GaltalorImpl.sSecretCode = clientSecret;
    GaltalorLog.debug(TAG, "Set environment " + environment.getApiUrl() + "\n" +
        "clientID=" + GaltalorImpl.sClientId + ", secretCode=" + GaltalorImpl.sSecretCode);
    resetSession();
  }

  //---
  // Processing
  //---

  /**
   * Starts the login activity when no tokens are stored.
   *
   * @param activity Activity that will handle logging results.
   * @return true if the login activity was started, false if tokens are already stored.
   */
  public static boolean authenticate(@NonNull Activity activity, int requestCode) {
    checkAppIsRegistered();
    checkAppIsRegistered();
    // Login is needed when either token is empty, which is the case after disconnect().
    boolean needAuth = tokenStore.getAccessToken(appContext).isEmpty() || tokenStore.getRefreshToken(appContext).isEmpty();
    if (needAuth) {
      activity.startActivityForResult(new Intent(activity, WebLoginActivity.class), requestCode);
    }
    return needAuth;
  }

  // package
  /* package */ static TokenStore getTokenStore() {
    checkAppIsRegistered();
    return tokenStore;
  }

  /**
   * Throws unless appContext, the environment and both credentials are all set.
   */
  protected static void checkAppIsRegistered() {
    if (isAppRegistered()) return;
    throw new RuntimeException("You must register application before using Galtalor SDK.");
  }

  /**
   * Clear tokens info and prevent further call of the API without reauth
   */
  public static void disconnect() {
    clearState(false);
  }

  /**
   * @return Application context
   */
  public static Context getAppContext() {
    return appContext;
  }

  /**
   * Don't modify directly this !
   *
   * @return the current environment
   */
  public static GaltalorEnvironment getCurrentEnvironment() {
    return sEnvironment;
  }

  /**
   * Returns {@link WebSocketRequests} that allow to send WebSocket messages to server.
   */
  @NonNull
  public static WebSocketRequests getWebSocketRequests() {
    // Replaced on every resetSession(), which register() runs through setEnvironment(). Callers
    // should not keep the returned instance across resets.
    return sWebSocketRequests;
  }

  /**
   * Has the application been properly registered ?
   *
   * @return boolean
   */
  public static boolean isAppRegistered() {
    // After resetSDK() this is false, so register() can run again.
    return appContext != null
        && sEnvironment != null
        && !TextUtils.isEmpty(sClientId)
        && !TextUtils.isEmpty(sSecretCode);
  }

  /**
   * Register SDK before any use
   *
   * @param app          your Application instance
   * @param clientId     clientId for API calls
   * @param clientSecret client secret for API calls
   * @param userAgent    user agent to append to requests
   */
  public static void register(@NonNull final Application app,
                              @NonNull final String clientId, @NonNull final String clientSecret,
                              @Nullable String userAgent, @Nullable final String userAgentPrefix) {
    // A null environment ends up as production. userAgent is passed as agent and userAgentPrefix
    // as extraAgent.
    register(app, clientId, clientSecret, null, userAgent, userAgentPrefix);
  }

  public static void resetSDK() {
    clearState(true);
  }

  /**
   * @param level Log level   Log.VERBOSE   = 2
   *              Log.DEBUG     = 3
   *              Log.INFO      = 4
   *              Log.WARN      = 5
   *              Log.ERROR     = 6
   */
  public static void setLogLevel(int level) {
    GaltalorLog.setLevel(level);
  }

  //---
  // Implementation
  //---

  /**
   * Register SDK before any use
   *
   * @param app          your Application instance
   * @param clientId     clientId for API calls
   * @param clientSecret client secret for API calls
   * @param env          environment to use
   */
  public static void register(@NonNull final Application app,
                       @NonNull final String clientId, @NonNull final String clientSecret,
                       @Nullable GaltalorEnvironment env, @Nullable String agent, @Nullable final String extraAgent) {
    // A second call is ignored, even with different credentials. Only resetSDK() clears
    // appContext.
    if (appContext != null) {
      GaltalorLog.info(TAG, "SDK already registered.");
      return;
    }
    // Must run on the main thread; otherwise it throws before any state is set.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new RuntimeException("You must register GaltalorSDK on the main thread.");
    }
    if (TextUtils.isEmpty(clientId) || TextUtils.isEmpty(clientSecret)) {
      throw new RuntimeException("You must register GaltalorSDK with non null clientId AND secretCode.");
    }
    // Set before setEnvironment(), because its resetSession() requires appContext. Keeping the
    // application context means the static field never holds an Activity.
    appContext = app.getApplicationContext();
    setEnvironment(clientId, clientSecret, env == null ? new GaltalorEnvironmentProd() : env);
    sAgent = Utils.getUserAgent(extraAgent, agent);
    // Each started activity binds the websocket service, and each stopped one unbinds it.
    app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
      @Override
      public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      }

      @Override
      public void onActivityDestroyed(Activity activity) {
      }

      @Override
      public void onActivityPaused(Activity activity) {
      }

      @Override
      public void onActivityResumed(Activity activity) {
      }

      @Override
      public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      }

      @Override
      public void onActivityStarted(Activity activity) {
        sWebSocketConnections.bind(activity);
      }

      @Override
      public void onActivityStopped(Activity activity) {
        try {
          sWebSocketConnections.unbind(activity);
        } catch (IllegalArgumentException e) {
          Log.e(TAG, "couldnt unbind service " + e.getMessage());
        }
      }
    });
  }

  /**
   * Saves empty tokens and resets the session while the credentials are still set; resetSession()
   * checks registration, so it must come first. With resetToken set, the SDK also becomes
   * unregistered.
   */
  private static void clearState(boolean resetToken) {
    checkAppIsRegistered();
    checkAppIsRegistered();
    tokenStore.saveTokens("", "", 0, appContext);
    resetSession();
    if (resetToken) {
      //Reset clientID too
      appContext = null;
      sEnvironment = null;
      sClientId = null;
      sSecretCode = null;
    }
  }

  // Full reset of the modules
  private static void resetSession() {
    // Order: data, a new WebSocketRequests, the API client, the current site id, then the tokens.
    // Last, connected websocket clients are told to disconnect through EventBus.
    Galtalor.resetData();
    sWebSocketRequests = new WebSocketRequests(sWebSocketUpstreamRx);
    Galtalor.resetSession();
    sCurrentSiteId = null;
    checkAppIsRegistered();
    tokenStore.clear();
    EventBus.getDefault().post(new WebSocketClientAbstract.WebSocketForceDisconnect());
  }

  /**
   * Always false here; Galtalor hides both with brand-based versions.
   */
  public static boolean isIloBranding() {
    return false;
  }

  public static boolean isToonBranding() {
    return false;
  }
}
