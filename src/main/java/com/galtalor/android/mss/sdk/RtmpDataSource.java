/*
 * Feeds ExoPlayer from an RTMP stream through the native RtmpClient. open takes a process-wide
 * lock, connects and reports an unknown length. read passes native bytes through and turns
 * negative codes or a lost or timed-out connection into IOException. close disconnects and
 * releases the lock.
 */
package com.galtalor.android.mss.sdk;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

class RtmpDataSource implements DataSource {

    /**
     * Static, so across all instances only one thread can hold an open stream, from a successful
     * open until close.
     */
    private static final ReentrantLock lock = new ReentrantLock();

    private final RtmpClient client = new RtmpClient();
    // ExoPlayer 2.14: listeners are not generic, are told of each transfer's DataSpec and can be
    // added later.
    private TransferListener listener;
    private DataSpec dataSpec;

    private Uri uri;

    RtmpDataSource(TransferListener listener) {
        this.listener = listener;
    }

    @Override public void close() {
        try {
            GaltalorLog.debug("RtmpDataSource", "Close RTMP client...");

            // The transfer end is reported only while the connection is still up.
            if (client.isConnected() == 0x1) {
                client.close();

                if (listener != null) {
                    listener.onTransferEnd(this, dataSpec, true);
                }
            }

            // Throws IllegalMonitorStateException if this thread does not hold the lock, as after
            // a failed open; that is caught and logged below.
            lock.unlock();
            GaltalorLog.debug("RtmpDataSource", "RTMP Client closed.");
        } catch (IllegalMonitorStateException ex) {
            GaltalorLog.errorWithException("RtmpDataSource", "RTMP Client failed to close", ex);
        } catch (Exception ex) {
            GaltalorLog.errorWithException("RtmpDataSource", "RTMP Client failed to close", ex);
        }
    }

    @Override public void addTransferListener(TransferListener transferListener) {
        listener = transferListener;
    }

    @Override public Uri getUri() {
        return uri;
    }

    @Override public long open(DataSpec dataSpec) throws IOException {

        int result;
        uri = dataSpec.uri;
        this.dataSpec = dataSpec;

        GaltalorLog.debug("RtmpDataSource", "RTMP open...");

        try {
            // Waits up to 10 s for another source to close.
            if (!lock.tryLock(10, TimeUnit.SECONDS)) {
                throw new IOException("RTMP acquiring lock timeout (10s).");
            }
        } catch (InterruptedException ex) {
            throw new IOException("RTMP acquiring lock interrupt.");
        }

        result = client.open(uri.toString());

        GaltalorLog.debug("RtmpDataSource", "RTMP open result: " + result);

        // Released before throwing so a later open is not blocked.
        if (result != 0x1) {
            lock.unlock();
            throw new IOException("RTMP Open failed - reason: " + result);
        }

        if (listener != null) {
            listener.onTransferStart(this, dataSpec, true);
        }

        // Stream length is unknown
        return C.LENGTH_UNSET;
    }

    @Override public int read(byte[] bytes, int offset, int size) throws IOException {

        int read = client.read(bytes, offset, size);

        // Codes -3 and -1 count as end of stream and -2 as an error. A disconnected or timed-out
        // client is also an error, even after a good read. End of stream therefore reaches the
        // player as an IOException.
        if (read == -0x3 || read == -0x1) {
            GaltalorLog.error("RtmpDataSource", "RTMP read end of stream.");
            // end of stream
            throw new IOException("RTMP end of input.");
        } else if (read == -0x2 || client.isConnected() != 0x1 || client.isTimedout() == 0x1) {
            GaltalorLog.error("RtmpDataSource", "RTMP read error " + read + " " + client.isConnected() + " " + client.isTimedout());
            // an error occurred
            throw new IOException("RTMP read error.");
        } else if (read == 0x0) {
            GaltalorLog.error("RtmpDataSource", "RTMP read zero.");
        }

        if (listener != null) {
            listener.onBytesTransferred(this, dataSpec, true, read);
        }

        return read;
    }
    
}
