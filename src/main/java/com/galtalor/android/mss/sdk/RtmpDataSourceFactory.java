/*
 * Creates a new RtmpDataSource on each request, all sharing the one listener given to this
 * factory.
 */
package com.galtalor.android.mss.sdk;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

class RtmpDataSourceFactory implements DataSource.Factory {

    private final TransferListener listener;

    RtmpDataSourceFactory(TransferListener listener) {
        this.listener = listener;
    }

    @Override public DataSource createDataSource() {
        return new RtmpDataSource(listener);
    }
}
