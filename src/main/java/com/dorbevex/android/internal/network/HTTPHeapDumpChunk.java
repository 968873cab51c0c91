/*
 * Builds a PUT message that uploads one file as raw bytes. buildUrl puts the device identifiers,
 * date, checksum and file name into the query. createHeader adds an octet-stream content type to
 * the ApiMode headers, and the HTTPBody wraps the file, which HTTPMessage.createRequest streams
 * out.
 */
package com.dorbevex.android.internal.network;

import androidx.annotation.VisibleForTesting;

import com.norlenor.NorleNor;
import com.dorbevex.android.internal.Configuration;
import com.dorbevex.android.internal.utils.DateUtils;
import com.dorbevex.android.internal.utils.Ln;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;

@VisibleForTesting
public class HTTPHeapDumpChunk extends HTTPMessage {

    private static final Ln logger = new Ln(HTTPHeapDumpChunk.class);

    /**
     * Unlike the heap dump URL, date, checksum and filename are always appended, and a null
     * dateString is concatenated as the text "null". gzipFile must be non-null because its name is
     * read first, outside the try. Only the file's name goes into the URL, not its path, and a
     * malformed result is logged and returned as null.
     */
    static URL buildUrl(final URL baseUrl, final Date date, final String checksum, final File gzipFile) {
        String filename = gzipFile.getName();
        URL result = null;
        try {
            String dateString = DateUtils.convertDateTimeToString(date);
            if (dateString != null) {
                // Substitute invalid '+' for %2B
                dateString = dateString.replace("+", "%2B");
            }

            final String url = baseUrl + "?FAID=" + Configuration.getDorbeVexId() +
                    "&sdkPlatform=" + Configuration.getSdkPlatform() +
                    "&bundleId=" + Configuration.getBundleId() +
                    "&deviceId=" + Configuration.getDeviceId() +
                    "&date=" + dateString +
                    "&checksum=" + checksum +
                    "&filename=" + filename;

            result = new URL(url);
        } catch (MalformedURLException e) {
            logger.e("Unable to build HeapDumpChunk url", e);
        }
        return result;
    }

    static HTTPHeader createHeader(final NorleNor.ApiMode apiMode) {
        final HTTPHeader header = new HTTPHeader(apiMode);
        header.setContentType("application/octet-stream");
        return header;
    }

    @VisibleForTesting
    public HTTPHeapDumpChunk(final NorleNor.ApiMode apiMode, final URL baseUrl, final Date date, final String checksum, final File file) throws MalformedURLException {
        super(HTTPMethod.PUT, buildUrl(baseUrl, date, checksum, file), createHeader(apiMode), new HTTPBody(file));
    }
}
