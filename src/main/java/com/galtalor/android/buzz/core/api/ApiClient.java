package com.galtalor.android.buzz.core.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.BinaryHttpResponseHandler;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;
import com.galtalor.android.buzz.core.Config;
import com.galtalor.android.buzz.core.session.CurrentSession;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class which handles the requests to the API:
 * - remove or create a request with the OAuth 2.0 token
 * - manage the token
 * - apiCallback handler and JSON parsing.
 */
class ApiClient {

	protected final Context mContext;

	/**
	 * Shared by every ApiClient. Each constructor replaces both clients, so the last instance
	 * built sets their configuration.
	 */
	private static AsyncHttpClient asyncClient = new AsyncHttpClient();
	private static SyncHttpClient syncClient = new SyncHttpClient();

	ApiClient(Context context) {
		this.mContext = context;

		//Maximum retries and default timeout 5s
		asyncClient = new AsyncHttpClient();
		// Two retries, 5000 ms timeout.
		asyncClient.setMaxRetriesAndTimeout(2, 5000);

		syncClient = new SyncHttpClient();
		syncClient.setMaxRetriesAndTimeout(2, 5000);

		StringBuilder sb = new StringBuilder("Loaded ApiClient");
		sb.append(" - token: ").append(TokenStore.getToken(context));
		sb.append(" refresh token: ").append(TokenStore.getRefreshToken(context));
	}

	/**
	 * Sends a request to get a token.
	 *
	 * @param username the login
	 * @param password the password
	 * @param callback the callback is automatically called when the request returns
	 */
	public void generateToken(final String username, final String password, final ApiCallback<JSONObject> callback) {
		RequestParams params = new RequestParams();
		params.add("client_id", Config.CLIENT_ID);
		params.add("client_secret", Config.CLIENT_SECRET_API);
		params.add("grant_type", "password");
		params.add("username", username);
		params.add("password", password);

		// saveTokens is true, so the returned tokens are stored before the callback sees the
		// response.
		asyncClient.post(Config.SSO_URL + "/oauth/v2/token", params, createTokenResponseHandler(callback, true));
	}

	/**
	 * Base method to run a query to the server
	 *
	 * @param request  the request including URL and json params
	 * @param callback the callback is automatically called when the request returns
	 */
	protected <T> void callApi(ApiRequest request, ApiCallback<T> callback) {
		this.callApi(request, callback, null, null, true);
	}

	/**
	 * Same than previous method, but handles a cache.
	 *
	 * @param request  the request including URL and json params
	 * @param callback the callback is automatically called when the request returns
	 */
	protected <T> void callApi(ApiRequest request, ApiCallback<T> callback, ApiSessionDataCallback<T> cache_callback) {
		this.callApi(request, callback, null, cache_callback, true);
	}

	/**
	 * Same than previous method, but also parse the JSON response
	 *
	 * @param callback      the callback is automatically called when the request returns
	 * @param parseCallback the callback called to parse the returned JSON
	 */
	protected <T> void callApi(ApiRequest request, ApiCallback<T> callback, ApiParseJsonCallback<T> parseCallback) {
		this.callApi(request, callback, parseCallback, null, true);
	}

	/**
	 * Same than previous method, but also handles the cache after a success
	 *
	 * @param parseCallback the callback that need to be called at the end of a simple callApi to parse JSON and get the
	 *                      object to return to the original callback
	 * @param cache_callback the callback that need to be called at the end of a simple callApi to cache the object if succes
	 */
	protected <T> void callApi(ApiRequest request, ApiCallback<T> callback, ApiParseJsonCallback<T> parseCallback, ApiSessionDataCallback<T> cache_callback) {
		callApi(request, callback, parseCallback, cache_callback, true);
	}

	/**
	 * Wrapper to the request
	 *
	 * @param request        the request to be sent with URL, query type and body parameters
	 * @param callback       the callback is automatically called when the request returns
	 * @param parseCallback  the callback called to parse the returned JSON
	 * @param cache_callback handles the session cache if any
	 * @param async          True if asynchronous call
	 */
	protected <T> void callApi(ApiRequest request, final ApiCallback<T> callback, final ApiParseJsonCallback<T> parseCallback, final ApiSessionDataCallback<T> cache_callback, boolean async) {

		//JSON callback and token management :
		ApiCallback<JSONObject> apiCallb = new ApiCallback<JSONObject>() {
			@Override
			public void onSuccess(JSONObject object) {
				// Without a parser the JSONObject is cast to T unchecked. A type mismatch only
				// fails where the caller uses the result.
				if (parseCallback == null) {
					// The cache is touched only when a session user exists, and before the
					// caller's success, so the caller already sees updated session data.
					if (CurrentSession.getSessionUser() != null && cache_callback != null) {
						cache_callback.modifySessionData((T) object);
					}
					callback.callSuccess((T) object);
				} else {
					//If succes parse the body of the response to callApi(). AKA here we cast JSONObject to the apiType
					try {
						T result = parseCallback.parse(object);
						if (CurrentSession.getSessionUser() != null && cache_callback != null) {
							cache_callback.modifySessionData(result);
						}
						callback.callSuccess(result);
					} catch (IOException e) {
						Log.e("Buzz/ApiClient", "JSON parse failed - " + object.toString());
						// Finish still arrives afterwards through onFinish below.
						callback.callFailure(ERROR_JSON_PARSE, "", null);
					}
				}
			}

			@Override
			public void onFailure(int http_status_code, String json_error, JSONObject error_content) {
				callback.callFailure(http_status_code, json_error, error_content);
			}

			@Override
			public void onFinish() {
				// Finish is forwarded separately, after success or failure has been delivered.
				callback.callFinish();
			}
		};

		// allowRefresh starts true. Any retry passes false, so one call refreshes the token at
		// most once.
		dispatchRequest(request, apiCallb, true, async);
	}

	/**
	 * dispatchRequest tries to call the request with a token based on the configuration and then
	 * refresh it if the token has expired, update the token (or return an error if refresh
	 * isn't possible).
	 *
	 * @param request      the request with its URL and parameters
	 * @param callback     the JSON object returned by the API
	 * @param allowRefresh if the refresh attempt is allowed
	 * @param async        True if asynchronous call
	 */
	private void dispatchRequest(final ApiRequest request, final ApiCallback<JSONObject> callback, final boolean allowRefresh, final boolean async) {
		new StringBuilder("newApiRequest (").append(allowRefresh).append(") ").append(request);

		//If we need a token and none is available, return an error
		if (request.isUsingToken() && TokenStore.isTokensEmpty(mContext)) {
			// No HTTP handler runs here, so finish must be delivered together with the failure.
			callback.callFailureThenFinish(ApiCallback.ERROR_NO_TOKEN, "", null);
		}
		//If we need a token and the current one seems to be expired, refresh the
		//token and then run the same call again
		else if (request.isUsingToken() && TokenStore.isTokenExpired(mContext) && allowRefresh) {
			// After the refresh the request is dispatched again with allowRefresh false, so an
			// expired token cannot loop.
			refreshToken(request, callback, async);
		}
		//Else send the request, handle the results
		else {
			//  If an error occurs, return the error, unless it is an invalid token error,
			//  which means that it seems that the local system clock was wrong
			//  and the server considers that our token has expired, or that the token was actually revoked by a server call.
			//  In that case, refresh it and run the same call again
			ApiCallback<JSONObject> apiCb = new ApiCallback<JSONObject>() {
				@Override
				public void onSuccess(JSONObject object) {
					//On success save the request time
					request.saveRequestTime();
					// The time is saved before the callback so isCacheValid treats this response
					// as fresh. Finish is sent here because this callback's onFinish is empty.
					callback.callSuccessThenFinish(object);
				}

				@Override
				public void onFailure(int http_status_code, String json_error, JSONObject error_content) {
					// in fact what we get now is "galtalor_token_invalid" "invalid_grant"
					// so if you get both json stuff and http header, just check the relevant info
					boolean isTokenInvalid = http_status_code == ERROR_INVALID_TOKEN
						|| json_error.equals("invalid_grant")
						|| json_error.equals("galtalor_token_invalid");

					// Only the first attempt refreshes. On the retried call a second invalid-token
					// answer goes straight to the caller.
					if (request.isUsingToken() && isTokenInvalid && allowRefresh) {
						refreshToken(request, callback, async);
					} else {
						callback.callFailureThenFinish(http_status_code, json_error, error_content);
					}
				}

				// The handler's finish is swallowed. Finish reaches the caller through the
				// ThenFinish calls above or through the retried request.
				@Override
				public void onFinish() {
					//No finish here, since success finish call must happen AFTER session call...
				}
			};

			// SyncHttpClient blocks the calling thread until callbacks have run.
			if (async) {
				sendRequest(request, createTokenResponseHandler(apiCb, false), asyncClient);
			} else {
				sendRequest(request, createTokenResponseHandler(apiCb, false), syncClient);
			}
		}
	}

	/**
	 * Send a simple request with automatic parsing.
	 *
	 * @param request the request with its URL and parameters
	 */
	private void sendRequest(final ApiRequest request, final JsonHttpResponseHandler responseHandler, final AsyncHttpClient client) {
		// The token, when used, is read now via getUrl, so a retry after refresh carries the new
		// one. downloadFile and downloadImage do not prepend BASE_URL.
		final String requestUrl = Config.BASE_URL + request.getUrl(mContext);

		new StringBuilder("sendRequest ").append(requestUrl);

		switch (request.getMethod()) {
			case ApiRequest.METHOD_GET:
				client.get(requestUrl, request.getParams(), responseHandler);
				break;
			case ApiRequest.METHOD_PUT:
				client.put(requestUrl, request.getParams(), responseHandler);
				break;
			case ApiRequest.METHOD_DELETE:
				// DELETE sends no body, and the request params are ignored.
				client.delete(requestUrl, responseHandler);
				break;
			case ApiRequest.METHOD_POST:
			// Any unknown method value falls back to POST.
			default:
				client.post(requestUrl, request.getParams(), responseHandler);
				break;
		}
	}

	/**
	 * Only a missing token is checked here. An expired token is neither refreshed nor retried, and
	 * the async client is always used.
	 */
	protected void downloadFile(ApiRequest request, final File targetFile, final FileCallback callback) {

		// on verifie si des token sont disponible
		if (request.isUsingToken() && TokenStore.isTokensEmpty(mContext)) {
			callback.callFailureThenFinish(ApiCallback.ERROR_NO_TOKEN, "", null);
		} else {
			String file_url = request.getUrl(mContext);
			asyncClient.get(file_url, new FileAsyncHttpResponseHandler(targetFile) {
				@Override
				public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
					callback.callFailureThenFinish(statusCode, null, null);
				}

				@Override
				public void onSuccess(int statusCode, Header[] headers, File file) {
					callback.callSuccessThenFinish(file);
				}

				@Override
				public void onProgress(long bytesWritten, long totalSize) {
					super.onProgress(bytesWritten, totalSize);
					// Example: 512 of 2048 bytes gives 0.25. Any ratio above 1 is capped at 1.
					float percentage = Math.min(Math.abs(((float) bytesWritten / totalSize)), 1);
					callback.onProgress(percentage);
				}
			});
		}
	}

	protected void downloadImage(ApiRequest request, final ApiCallback<Bitmap> apiCallback) {

		// Responses of any other content type are rejected by the handler and reach onFailure.
		String[] resultImageTypes = {"image/png"};
		new StringBuilder("sendRequest ").append(request.getUrl(mContext));

		// Sent as POST. The plain callbacks are invoked directly, so the Safe variants and
		// onFinish never run.
		asyncClient.post(mContext, request.getUrl(mContext), request.getParams(), new BinaryHttpResponseHandler(resultImageTypes) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				// Only a 200 with a non-empty body is decoded. Data that is not a decodable image
				// yields a null bitmap, which is reported as a failure.
				if (statusCode == HttpURLConnection.HTTP_OK && binaryData != null && binaryData.length > 0) {
					Bitmap bitmap = BitmapFactory.decodeByteArray(binaryData, 0, binaryData.length);

					if (bitmap != null) {
						apiCallback.onSuccess(bitmap);
					} else {
						apiCallback.onFailure(statusCode, null, null);
					}

				} else {
					apiCallback.onFailure(statusCode, null, null);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
				apiCallback.onFailure(statusCode, null, null);
			}
		});
	}

	/**
	 * Attempt to refresh the token in a synchronous way.
	 *
	 * @param callback the callback called when the request is complete.
	 */
	public void refreshTokenSynchronously(final ApiCallback<JSONObject> callback) {
		// Tokens are saved and the callback has run by the time this returns.
		requestTokenRefresh(callback, syncClient);
	}

	/**
	 * Attempt to refresh the token, and execute the request afterwards
	 *
	 * @param request  the request that needs to be automatically run if our refresh is successful
	 * @param callback the JSON object returned by the API after the refresh is complete
	 */
	protected void refreshToken(@Nullable final ApiRequest request, @Nullable final ApiCallback<JSONObject> callback, final boolean async) {
		// The refresh and the retried request both honour the async flag.
		requestTokenRefresh(new ApiCallback<JSONObject>() {
			@Override
			public void onSuccess(JSONObject object) {
				//If the user wanted to run something else after the token refresh, run it now
				if (request != null && callback != null) {
					// allowRefresh false prevents a second refresh on the retry.
					dispatchRequest(request, callback, false, async);
				}
			}

			@Override
			public void onFailure(int http_status_code, String json_error, JSONObject error_content) {
				if (callback != null) {
					// Every refresh failure is reported as ERROR_INVALID_TOKEN, keeping the
					// server's message and body.
					callback.callFailureThenFinish(ERROR_INVALID_TOKEN, json_error, error_content);
				}
			}

			@Override
			public void onFinish() {
				//Nothing, done by the previous request
			}
		}, async ? asyncClient : syncClient);
	}

	/**
	 * Attempt to refresh the token.
	 *
	 * @param callback the callback called after the refresh is complete.
	 * @param client   sync or async
	 */
	private void requestTokenRefresh(final ApiCallback<JSONObject> callback, AsyncHttpClient client) {
		//Post on the refresh token URL
		RequestParams params = new RequestParams();
		params.add("client_id", Config.CLIENT_ID);
		params.add("client_secret", Config.CLIENT_SECRET_API);
		params.add("grant_type", "refresh_token");
		params.add("refresh_token", TokenStore.getRefreshToken(mContext));
		client.post(Config.SSO_URL + "/oauth/v2/token", params, createTokenResponseHandler(callback, true));
	}

	/**
	 * Creates and returns an AsyncHttpResponseHandler suited for the OAuth API, including
	 * special error handling and token management.
	 *
	 * @param callback   the callback of type ApiCallback to call after processing the response.
	 *                   The callback will receive a JSONObject.
	 * @param saveTokens true if we need to save the tokens returned in the request
	 * @return the responseHandler to pass to the client
	 */
	private JsonHttpResponseHandler createTokenResponseHandler(final ApiCallback<JSONObject> callback, final boolean saveTokens) {
		return new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				new StringBuilder("JsonHandler onSuccess ").append(response.toString());

				//Save the tokens
				if (saveTokens) {
					// optString yields "" and optInt yields 0 for missing fields. If the store
					// then reports empty tokens, success is replaced by ERROR_SERVER, and onFinish
					// still follows.
					TokenStore.setTokens(
						response.optString("access_token"),
						response.optString("refresh_token"),
						response.optInt("expires_in"), mContext);
					if (TokenStore.isTokensEmpty(mContext)) {
						callback.callFailure(ApiCallback.ERROR_SERVER, "", null);
						return;
					}
				}
				callback.callSuccess(response);
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
				new StringBuilder("JsonHandler onSuccess JSONArray ").append(response.toString());

				// For an array response, the first non-null object item is treated as the
				// response. Example: [null, {...}] is handled as that object.
				int nullCounter = 0;
				for (int i = 0; i < response.length(); i++) {
					if (response.isNull(i)) {
						nullCounter++;
					} else {
						try {
							//Try to call the JSONObject onSuccess with the first item
							onSuccess(statusCode, headers, response.getJSONObject(i));
							return;
						} catch (JSONException e) {
							Log.e("Buzz/ApiClient", "JSONArray invalid item " + i, e);
						}
					}
				}

				//If all null, call empty JSONObject
				if (nullCounter == response.length()) {
					// An empty array also counts as all-null and is handled as {}.
					try {
						onSuccess(statusCode, headers, new JSONObject("{}"));
					} catch (JSONException ignored) {
					}

				} else {
					// Reached when non-null items exist but none is a JSONObject.
					callback.callFailure(ApiCallback.ERROR_SERVER, "", null);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
				new StringBuilder("JsonHandler onFailure ").append(statusCode);
				// Array error bodies are dropped and handled as having no body.
				onFailure(statusCode, headers, throwable, (JSONObject) null);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				new StringBuilder("JsonHandler onFailure ").append(statusCode).append(" ").append(responseString).append(" - ").append(throwable.getClass());
				onFailure(statusCode, headers, throwable, (JSONObject) null);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				new StringBuilder("JsonHandler onFailure ").append(statusCode).append(" ").append(errorResponse).append(" - ").append(throwable.getClass());

				// Timeouts and plain IOException map to ERROR_NETWORK before any status check.
				// Class matches are exact, so other IOException subclasses fall through to the
				// status checks.
				if (throwable.getCause() instanceof ConnectTimeoutException || throwable.getClass() == SocketTimeoutException.class || throwable.getClass() == IOException.class || throwable.getClass() == ConnectTimeoutException.class) {
					callback.callFailure(ApiCallback.ERROR_NETWORK, "", errorResponse);
				} else if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {// WARNING: 401 = UNAUTHORIZED in HTTP
					// dispatchRequest treats this code as a reason to refresh the token and retry.
					callback.callFailure(ApiCallback.ERROR_INVALID_TOKEN, "", errorResponse);
				}
				//Read-only mode
				else if (statusCode == HttpURLConnection.HTTP_CONFLICT) {
					callback.callFailure(ApiCallback.ERROR_READ_ONLY_MODE, "", errorResponse);
				} else if (errorResponse != null && errorResponse.has("message")) {
					// The server's "message" becomes json_error, which dispatchRequest matches
					// against known invalid-token strings.
					String retrievedMessage = errorResponse.optString("message", "");
					callback.callFailure(ApiCallback.ERROR_SERVER, retrievedMessage, errorResponse);
				} else {
					callback.callFailure(ApiCallback.ERROR_SERVER, "", errorResponse);
				}
			}

			@Override
			public void onFinish() {
				// Runs after either success or failure.
				callback.callFinish();
			}
		};
	}
}
