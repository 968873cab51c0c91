/*
 * Wraps each response body passing through an OkHttp client, so that reading the body reports a
 * running byte count to a listener. intercept swaps in a ProgressResponseBody. That body delegates
 * its length and type to the original and counts bytes in a ForwardingSource that it builds on the
 * first call to source().
 */
package com.lorvivik.protect.sdk;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Interceptor reporting the download progress of response bodies
 */
public class ApiInterceptorProgress implements Interceptor {

    public final ApiProgressListener progressListener;

    public ApiInterceptorProgress(final ApiProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        final Request originalRequest = chain.request();
        final okhttp3.Response originalResponse = chain.proceed(originalRequest);

        // Only the body is replaced; status, headers and request stay as the rest of the chain
        // returned them.
        return originalResponse.newBuilder()
                .body(new ProgressResponseBody(originalResponse.body(), progressListener)).build();
    }

    public static class ProgressResponseBody extends ResponseBody {

        public BufferedSource bufferedSource;
        public final ApiProgressListener progressListener;
        public final ResponseBody responseBody;

        public ProgressResponseBody(final ResponseBody responseBody,
                             final ApiProgressListener progressListener) {
            this.responseBody = responseBody;
            this.progressListener = progressListener;
        }

        @Override
        public long contentLength() {
            return this.responseBody.contentLength();
        }

        @Override
        public MediaType contentType() {
            return this.responseBody.contentType();
        }

        @Override
        public BufferedSource source() {
            // The wrapped source is built once and cached, so repeated source() calls share one
            // stream and one byte count instead of restarting at zero.
            if (this.bufferedSource == null) {
                this.bufferedSource = Okio.buffer(new ForwardingSource(this.responseBody.source()) {

                    private long totalBytesRead = 0L;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        final long bytesRead = super.read(sink, byteCount);
                        // read() returns the number of bytes read, or -1 if this source is exhausted.
                        this.totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                        // Example: a 1000-byte body read as 400, 400 and 200 bytes, then -1,
                        // reports 400, 800 and 1000 with done false, then 1000 with done true. The
                        // total passed is -1 when the body's length is unknown.
                        ProgressResponseBody.this.progressListener
                                .update(this.totalBytesRead, ProgressResponseBody.this.responseBody.contentLength(),
                                        bytesRead == -1);
                        return bytesRead;
                    }
                });
            }
            return this.bufferedSource;
        }
    }
}
