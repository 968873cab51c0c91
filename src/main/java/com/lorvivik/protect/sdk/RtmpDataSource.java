/*
 * Feeds an RTMP stream to ExoPlayer as a DataSource, reading through the native RtmpClient. A
 * static lock shared by every instance allows one open connection at a time. open waits up to 10
 * seconds for the lock and holds it on success; a failed open releases it at once, and close
 * releases it otherwise. read turns end-of-stream and error codes into IOException and reports
 * byte counts to the optional TransferListener.
 */
package com.lorvivik.protect.sdk;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public class RtmpDataSource implements DataSource {

    /**
     * Static, so the limit of one open stream holds across all instances, not per source.
     */
    public static final ReentrantLock openLock = new ReentrantLock();

    public final RtmpClient client = new RtmpClient();

    @Nullable
    public TransferListener transferListener;
    @Nullable
    public Uri uri;
    @Nullable
    public DataSpec dataSpec;

    public RtmpDataSource(@Nullable TransferListener transferListener) {
        this.transferListener = transferListener;
    }

    @Override
    public void addTransferListener(@NonNull TransferListener transferListener) {
        this.transferListener = transferListener;
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        this.uri = dataSpec.uri;
        this.dataSpec = dataSpec;

        // Make sure only one single RTMP is able to be opened.
        try {
            if (!openLock.tryLock(10, TimeUnit.SECONDS)) {
                throw new IOException("RTMP acquiring lock timeout (10s).");
            }
        } catch (InterruptedException ex) {
            throw new IOException("RTMP acquiring lock interrupt.");
        }

        // Open the RTMP connection.
        final int ret = client.open(uri.toString());
        // Only 1 means success; any other code releases the lock and ends up in the exception
        // message.
        if (ret == 1) {
            if (transferListener != null) {
                transferListener.onTransferStart(this, this.dataSpec, true);
            }

            // The stream length is unknown.
            return C.LENGTH_UNSET;
        }

        // Released before throwing, so a later open can still get the lock after this failure.
        openLock.unlock();
        throw new IOException("RTMP Open failed - reason: " + ret);
    }

    @Override
    public int read(@NonNull byte[] buffer, int offset, int readLength) throws IOException {
        final int read = client.read(buffer, offset, readLength);
        // Both -3 and -1 mean the stream has ended; -2 and a lost or timed-out connection, checked
        // after each read, are reported as read errors.
        if (read == -3 || read == -1) {
            GaltalorLog.logError("RtmpDataSource", "RTMP read end of stream.");
            throw new IOException("RTMP end of input.");
        }

        if (read == -2 || client.isConnected() != 1 || client.isTimedout() == 1) {
            GaltalorLog.logError("RtmpDataSource", "RTMP read error " + read + " " + client.isConnected() + " " + client.isTimedout());
            throw new IOException("RTMP read error.");
        }

        // Zero is only logged and is still returned to the caller.
        if (read == 0) {
            GaltalorLog.logError("RtmpDataSource", "RTMP read zero.");
        }

        if (transferListener != null) {
            transferListener.onBytesTransferred(this, dataSpec, true, read);
        }

        return read;
    }

    @Override
    public void close() {
        try {
            // Transfer end is reported only when the connection was still open, which pairs it
            // with the transfer start reported in open.
            if (client.isConnected() == 1) {
                client.close();

                if (transferListener != null) {
                    transferListener.onTransferEnd(this, dataSpec, true);
                }
            }
            openLock.unlock(); // Release the mutex.
        } catch (Exception e) {
            // Failures are logged and not rethrown, so close never throws.
            GaltalorLog.logErrorWithException("RtmpDataSource", "RTMP Client failed to close", e);
        }
    }

}
