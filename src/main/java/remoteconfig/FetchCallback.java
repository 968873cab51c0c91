package remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.lorvivik.protect.sdk.ApiInterceptorProgress;
import com.lorvivik.protect.sdk.ApiProgressListener;
import com.lorvivik.protect.sdk.ApiRequests;
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionServer;

import app.format.NightModeCallback;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

/*
 * Serves either as a remote config fetch continuation or as a file download,
 * depending on which constructor filled the fields.
 */
public final class FetchCallback implements Continuation, SingleOnSubscribe {

    public final Object receiver;

    public final Object idTaskOrListener;

    public final Object tokenTaskOrUrl;

    public final Object fetchTimeOrFile;

    /**
     * Remote config form. Only then() reads fields built this way, and a call to subscribe() on
     * them throws ClassCastException.
     */
    public FetchCallback(ConfigFetchHandler configFetchHandler, Task idTask, Task tokenTask, Date fetchTime) {
        this.receiver = configFetchHandler;
        this.idTaskOrListener = idTask;
        this.tokenTaskOrUrl = tokenTask;
        this.fetchTimeOrFile = fetchTime;
    }

    /**
     * Download form. Only subscribe() reads fields built this way.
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
        // The progress interceptor goes on a new builder, so apiRequests.httpClient itself is not
        // changed.
        Response response = FirebasePerfOkHttpClient.execute(apiRequests.httpClient.newBuilder()
                .addNetworkInterceptor(new ApiInterceptorProgress(listener)).build()
                .newCall(new Request.Builder().get().url(url).build()));
        ResponseBody body = response.body();
        // A non-2xx status and a missing body both give the same error, and the file is not opened
        // then.
        if (response.isSuccessful() && body != null) {
            // Okio.sink(file) overwrites any existing content.
            BufferedSink sink = Okio.buffer(Okio.sink(file));
            sink.writeAll(body.source());
            sink.close();
            if (!emitter.isDisposed()) {
                emitter.onSuccess(file);
            }
        } else if (!emitter.isDisposed()) {
            emitter.onError(ApiExceptionServer.newUnknownError());
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.receiver;
        Task idTask = (Task) this.idTaskOrListener;
        Task tokenTask = (Task) this.tokenTaskOrUrl;
        Date date = (Date) this.fetchTimeOrFile;
        int[] handlerValues = ConfigFetchHandler.j;
        if (!idTask.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", idTask.getException()));
        }
        if (!tokenTask.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException()));
        }
        String installationId = (String) idTask.getResult();
        String token = ((InstallationTokenResult) tokenTask.getResult()).getToken();
        try {
            // A FirebaseRemoteConfigException from the fetch becomes a failed task.
            ConfigFetchHandler.FetchResponse fetchResponse = configFetchHandler.a(installationId, token, date);
            // A non-zero a returns the response as is. Only zero stores the fetched configs and
            // then continues on executor c.
            return fetchResponse.a != 0 ? Tasks.forResult(fetchResponse) : configFetchHandler.f.put(fetchResponse.getFetchedConfigs()).onSuccessTask(configFetchHandler.c, new NightModeCallback(fetchResponse));
        } catch (FirebaseRemoteConfigException e) {
            return Tasks.forException(e);
        }
    }
}
