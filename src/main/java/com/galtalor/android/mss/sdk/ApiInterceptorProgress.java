/*
 * Reports download progress by wrapping each response body so that every read from it calls the
 * listener with the bytes read so far, the total length and whether the stream has ended. The
 * counting happens lazily as the consumer reads, not when the interceptor runs.
 */
package com.galtalor.android.mss.sdk;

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

public class ApiInterceptorProgress implements Interceptor {

    private final ApiProgressListener listener;

    public ApiInterceptorProgress(ApiProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        response = response.newBuilder()
                .body(new ProgressResponseBody(response.body(), listener))
                .build();

        return response;
    }

    static class ProgressResponseBody extends ResponseBody {
        final ResponseBody responseBody;
        final ApiProgressListener progressListener;
        /**
         * Built on the first source() call and reused, so the running count lives in one
         * ForwardingSource; a fresh wrapper per call would restart the count at zero.
         */
        private BufferedSource bufferedSource;

        ProgressResponseBody(ResponseBody responseBody, ApiProgressListener progressListener) {
            this.responseBody = responseBody;
            this.progressListener = progressListener;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(new ForwardingSource(responseBody.source()) {

                    long totalBytesRead = 0L;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long bytesRead = super.read(sink, byteCount);
                        // read() returns the number of bytes read, or -1 if this source is exhausted.
                        totalBytesRead += (bytesRead != -1L) ? bytesRead : 0;
                        // Called on every read, including the final one that returns -1. For
                        // example, reads of 8192, 8192, 3000 and then -1 report 8192, 16384, 19384
                        // and 19384, with done set only on the last. The length is -1 when the
                        // server sends none.
                        progressListener.update(totalBytesRead, responseBody.contentLength(), bytesRead == -1L);
                        return bytesRead;
                    }
                });
            }
            return bufferedSource;
        }
    }
}
