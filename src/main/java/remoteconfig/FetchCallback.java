/*
 * On subscribe, sends a blocking HTTP GET for the url and copies the response body into file, then
 * emits that file. The request uses a copy of the ApiRequests client with an added network
 * interceptor that reports to the listener, so the shared client itself is not altered. A failed
 * status or a missing body emits an unknown server error instead. Any IOException thrown here
 * leaves subscribe, and RxJava passes it to the emitter as an error.
 */
package remoteconfig;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.lorvivik.protect.sdk.ApiInterceptorProgress;
import com.lorvivik.protect.sdk.ApiProgressListener;
import com.lorvivik.protect.sdk.ApiRequests;
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionServer;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.io.File;
import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

/*
 * Serves as a file download.
 */
public final class FetchCallback implements SingleOnSubscribe {

    public final Object receiver;

    public final Object idTaskOrListener;

    public final Object tokenTaskOrUrl;

    public final Object fetchTimeOrFile;

    /**
     * The four fields are typed Object and cast back in subscribe, so the casts there only hold
     * because this constructor stores these exact types.
     */
    public FetchCallback(ApiRequests apiRequests, ApiProgressListener listener, String url, File file) {
        this.receiver = apiRequests;
        this.idTaskOrListener = listener;
        this.tokenTaskOrUrl = url;
        this.fetchTimeOrFile = file;
    }

    @Override // io.reactivex.rxjava3.core.SingleOnSubscribe
    public void subscribe(SingleEmitter emitter) throws IOException {
        ApiRequests apiRequests = (ApiRequests) this.receiver;
        ApiProgressListener listener = (ApiProgressListener) this.idTaskOrListener;
        String url = (String) this.tokenTaskOrUrl;
        File file = (File) this.fetchTimeOrFile;
        Response response = FirebasePerfOkHttpClient.execute(apiRequests.httpClient.newBuilder()
                .addNetworkInterceptor(new ApiInterceptorProgress(listener)).build()
                .newCall(new Request.Builder().get().url(url).build()));
        ResponseBody body = response.body();
        // Both checks are needed: a non-2xx status must not be saved as a file, and a null body
        // would fail at body.source().
        if (response.isSuccessful() && body != null) {
            BufferedSink sink = Okio.buffer(Okio.sink(file));
            // writeAll drains the whole body into the file before close flushes the buffered sink.
            sink.writeAll(body.source());
            sink.close();
            // Skips the signal if the subscriber has already disposed, so nothing is delivered
            // after cancellation.
            if (!emitter.isDisposed()) {
                emitter.onSuccess(file);
            }
        } else {
            // On this path the body is never read, so the response is closed here to release its
            // connection.
            response.close();
            if (!emitter.isDisposed()) {
                emitter.onError(ApiExceptionServer.newUnknownError());
            }
        }
    }
}
