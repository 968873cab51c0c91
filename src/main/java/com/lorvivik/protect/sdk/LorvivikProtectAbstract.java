/*
 * Holds the SDK's process-wide static state and the calls that set it up and tear it down:
 * credentials, environment, token store, the JSON adapter set, websocket requests and Rx subjects.
 * register must run first, on the main thread. It stores the application context, credentials and
 * environment, resets per-session state, and hooks activity start and stop to bind and unbind
 * websocket connections. authenticate, clearSession and resetState call assertRegistered, which
 * throws until appContext, environment, clientId and secretCode are all set. resetSDK and
 * disconnect both clear tokens and session state, but only resetSDK forgets the registration, so
 * register must be called again afterwards.
 */
package com.lorvivik.protect.sdk;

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

import com.lorvivik.protect.sdk.model.NullableString;
import com.lorvivik.protect.sdk.model.websocket.WebSocketRequests;
import com.squareup.moshi.Moshi;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import org.greenrobot.eventbus.EventBus;

public abstract class LorvivikProtectAbstract {
	public static final String TAG	= "LorvivikProtect";

	// Common
	@SuppressLint("StaticFieldLeak")
	public static Context appContext	= null;
	public static String clientId	= null;
	public static String secretCode = null;
	public static LorvivikProtectEnvironment environment = null;

	// IO
	public static final Moshi MOSHI = new Moshi.Builder()
			.add(new JsonAdapterNullPrimitive())
			.add(String.class, NullableString.class, new JsonAdapterNullableString())
			.add(String.class, new JsonAdapterNullEmptyString())
			.add(new JsonAdapterDetectionRegions())
			.build();

	public static final TokenStore tokenStore = new TokenStore();

	public static @Nullable String userAgent = null;

	@Nullable
	public static String sessionId = null;

	static {
		// Gives a production environment before registration, but isAppRegistered still stays
		// false until register also sets appContext and both credentials.
		environment = new LorvivikProtectEnvironmentProd();
	}
	
	public static final WebSocketConnections webSocketConnections = new WebSocketConnections();

	@NonNull
	public static final PublishSubject eventSubject	= PublishSubject.create();
	@NonNull
	public static final BehaviorSubject stateSubject = BehaviorSubject.create();


	public static boolean sessionExpired = false;

	/**
	 * Throws if the SDK has not been registered yet.
	 */
	public static void assertRegistered() {
		if (isAppRegistered()) return;
		throw new RuntimeException("You must register application before using Acme SDK.");
	}



	public static final PublishSubject webSocketSubject = PublishSubject.create();
	public static WebSocketRequests webSocketRequests = null;


	/**
	 * Returns false and does nothing when a token is already stored. Otherwise it opens
	 * WebLoginActivity for a result, which reaches the given activity's onActivityResult under
	 * requestCode, and returns true.
	 */
	public static boolean authenticate(@NonNull Activity context, int requestCode) {
		assertRegistered();
		assertRegistered();

		if (!tokenStore.isTokenEmpty(appContext)) {
			return false;
		}
		Intent intent = new Intent(context, WebLoginActivity.class);
		context.startActivityForResult(intent, requestCode);
		return true;
	}


	public static boolean isAppRegistered() {
		return (null != appContext) && (null != environment) &&
				(!TextUtils.isEmpty(clientId)) && (!TextUtils.isEmpty(secretCode));
	}

	/**
	 * Register SDK with client ID and secret code
	 *
	 * @param application Application
	 * @param clientId client ID
	 * @param secretCode secret code
	 */
	public static void register(@NonNull Application application,
	                            @NonNull String clientId, @NonNull String secretCode, @Nullable String applicationName,
	                            @Nullable String applicationVersionName) {
		register(application, clientId, secretCode, null, applicationName, applicationVersionName);
	}

	/**
	 * Register SDK with client ID, secret code and environment
	 *
	 * @param application Application
	 * @param clientId client ID
	 * @param secretCode secret code
	 * @param environment  LorvivikProtectEnvironment (used for API calls)
	 */
	public static void register(@NonNull Application application,
	                            @NonNull String clientId, @NonNull String secretCode,
	                            @Nullable LorvivikProtectEnvironment environment, @Nullable String applicationName,
	                            @Nullable String applicationVersionName) {
		// A second call is a no-op even with different credentials or environment; resetSDK must
		// run first to register again.
		if (null != appContext) {
			// Assume already registered
			return;
		}


		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new RuntimeException("You must register AcmeSDK on the main thread.");
		}

		if (TextUtils.isEmpty(clientId) || TextUtils.isEmpty(secretCode)) {
			throw new RuntimeException("You must register AcmeSDK with non null clientId AND secretCode.");
		}

		// Storing the application context rather than the Application or an Activity keeps this
		// static field from holding a screen alive.
		appContext = application.getApplicationContext();


		if (environment == null) {
			environment = new LorvivikProtectEnvironmentProd();
		}

		LorvivikProtectAbstract.environment = environment;
		LorvivikProtectAbstract.clientId 	= clientId;
		LorvivikProtectAbstract.secretCode = secretCode;

		environment.getApiUrl();

		// Must come after the four fields above are assigned, because resetState calls
		// assertRegistered and would otherwise throw.
		resetState();

		userAgent = Utils.getUserAgent(applicationVersionName, applicationName);

		// Each started activity binds the websocket connections and each stopped one unbinds them.
		// An IllegalArgumentException from unbind, for example for an activity that never bound,
		// is logged and swallowed.
		application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

			}

			@Override
			public void onActivityStarted(Activity activity) {
				webSocketConnections.bind(activity);

			}
			@Override
			public void onActivityResumed(Activity activity) {
				// unused method
			}

			@Override
			public void onActivityPaused(Activity activity) {
				// unused method
			}

			@Override
			public void onActivityStopped(Activity activity) {
				try {
					webSocketConnections.unbind(activity);
				} catch (IllegalArgumentException exception) {
					Log.e(TAG, "couldnt unbind service " + exception.getMessage());
				}
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
				// unused method
			}

			@Override
			public void onActivityDestroyed(Activity activity) {
				// unused method
			}
		});
	}


	/**
	 * Reset full SDK by removing all application, user data & settings
	 */
	public static void resetSDK() {
		clearSession(true);
	}

	/**
	 * clearing Tokens & session only
	 */
	public static void disconnect()
	{
		clearSession(false);
	}


	public static void clearSession(boolean fullCleaned) {
		assertRegistered();
		assertRegistered();

		tokenStore.clearTokens(appContext);

		// reset data object and remove authorization token
		resetState();

		// resetState has already run above while the registration was still valid. Clearing these
		// fields now makes every later assertRegistered throw until register runs again.
		if (fullCleaned) {
			// forget the registration
			appContext = null;
			environment = null;

			clientId 	= null;
			secretCode 	= null;
		}
	}

	/**
	 * Get app context.
	 * WARNING: will be null if app is not registered yet
	 *
	 * @return the app context
	 */
	public static Context getAppContext() {
		return appContext;
	}

	/**
	 * Get current environment.
	 * WARNING: will be null if app is not registered yet
	 *
	 * @return the current environment
	 */
	public static LorvivikProtectEnvironment getCurrentEnvironment() {
		return environment;
	}

	/**
	 * Replaces the data model and websocket requests with fresh objects and drops the API and
	 * session ID. These four steps run before assertRegistered, so an unregistered call still
	 * resets them before throwing, leaving the token cache and websocket untouched.
	 */
	public static void resetState() {
		LorvivikProtect.data = new GaltalorData();
		webSocketRequests = new WebSocketRequests(webSocketSubject);
		LorvivikProtect.api = null;
		sessionId = null;

		assertRegistered();
		tokenStore.clearMemoryCache();

		EventBus.getDefault().post(new WebSocketClientAbstract.WebSocketForceDisconnect());
	}

	/**
	 * @return the webSocketRequests singleton object
	 */
	@NonNull
	public static WebSocketRequests getWebSocketRequests() {
		// Null until resetState has run once, which first happens inside register.
		return webSocketRequests;
	}

	public static void setLogLevel(int logLevel) {
		// Only values from Log.VERBOSE (2) through Log.ERROR (6) are accepted; for example
		// Log.ASSERT (7) leaves the current level unchanged.
		if (logLevel >= Log.VERBOSE && logLevel <= Log.ERROR) {
			GaltalorLog.level = logLevel;
		}
	}
}
