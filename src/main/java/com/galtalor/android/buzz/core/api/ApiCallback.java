package com.galtalor.android.buzz.core.api;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * Basic class to override to perform a treatment when the response from the server is ready.
 * <p/>
 * Most of the time you will implement {@link #onSuccess(Object)} and {@link #onFailure(int, String, JSONObject)}
 */
public abstract class ApiCallback<T> {

	/**
	 * Held weakly so a pending request does not keep a detached fragment alive. The Safe callbacks
	 * depend on this reference.
	 */
	private WeakReference<Fragment> fragmentRef;

	public ApiCallback() {
		fragmentRef = new WeakReference<>(null);
	}

	/**
	 * Passing a fragment enables the Safe callbacks. With the no-arg constructor isSafe() is
	 * always false, so only the plain ones run.
	 */
	public ApiCallback(Fragment fragment) {
		fragmentRef = new WeakReference<>(fragment);
	}

	/** The same, for a fragment of the support library (the older screens). */
	private WeakReference<android.support.v4.app.Fragment> supportFragmentRef = new WeakReference<>(null);

	public ApiCallback(android.support.v4.app.Fragment fragment) {
		fragmentRef = new WeakReference<>(null);
		supportFragmentRef = new WeakReference<>(fragment);
	}

	//Unsafe callback (no need to check if fragment is added)
	public void onSuccess(T result) {}

	public void onFailure(int http_status_code, String json_error, JSONObject error_content) {}

	public void onFinish() {}

	//Safe callback
	public void onSuccessSafe(T result) {}

	public void onFailureSafe(int http_status_code, String json_error, JSONObject error_content) {}

	public void onFinishSafe() {}


	/**
	 * ApiClient passes these codes as http_status_code in place of a real status. Values 0 to 5
	 * cannot clash with three-digit HTTP statuses.
	 */
	public static final int ERROR_NETWORK = 0;
	public static final int ERROR_SERVER = 1;
	public static final int ERROR_NO_TOKEN = 2;
	public static final int ERROR_INVALID_TOKEN = 3;
	public static final int ERROR_JSON_PARSE = 4;
	public static final int ERROR_READ_ONLY_MODE = 5;

	/**
	 * The plain callback always runs first. The Safe one follows only if the fragment is still
	 * attached at that moment.
	 */
	public void callSuccess(T result) {
		onSuccess(result);

		if (isSafe()) {
			onSuccessSafe(result);
		}
	}

	public void callFailure(int http_status_code, String json_error, JSONObject error_content) {
		onFailure(http_status_code, json_error, error_content);

		if (isSafe()) {
			onFailureSafe(http_status_code, json_error, error_content);
		}
	}

	public void callFinish() {
		onFinish();

		if (isSafe()) {
			onFinishSafe();
		}
	}

	public void callSuccessThenFinish(T result) {
		callSuccess(result);
		callFinish();
	}

	public void callFailureThenFinish(int http_status_code, String json_error, JSONObject error_content) {
		callFailure(http_status_code, json_error, error_content);
		callFinish();
	}

	public boolean isSafe() {
		android.support.v4.app.Fragment supportFragment = supportFragmentRef.get();
		if (supportFragment != null) {
			return supportFragment.getActivity() != null && supportFragment.isAdded();
		}
		Fragment fragment = fragmentRef.get();
		// False once the fragment is collected, detached or never given.
		return fragment != null && fragment.getActivity() != null && fragment.isAdded();
	}
}
