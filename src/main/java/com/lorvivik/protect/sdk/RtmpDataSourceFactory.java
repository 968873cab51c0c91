/*
 * ExoPlayer factory that builds a new RtmpDataSource for each request, all given the same
 * listener; the sources still share one static lock, so only one can be open at a time.
 */
package com.lorvivik.protect.sdk;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

public class RtmpDataSourceFactory implements DataSource.Factory {

    public final TransferListener transferListener;

    public RtmpDataSourceFactory(final TransferListener listener) {
        transferListener = listener;
    }

    @Override
    public DataSource createDataSource() {
        return new RtmpDataSource(transferListener);
    }

}
