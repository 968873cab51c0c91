/*
 * Base for all outgoing requests. It holds a method, a URL, a header and a body, and createRequest
 * turns them into an opened HttpURLConnection with headers set and, for POST or PUT, the body
 * already written. Subclasses build the URL and body in static helpers before calling one of the
 * two constructors. The connection is kept in a field so getOutputStream can reach it. equals and
 * toString compare messages by URL plus the body part that matches the method.
 */
package com.dorbevex.android.internal.network;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.norlenor.NorleNor;
import com.dorbevex.android.internal.Configuration;
import com.dorbevex.android.internal.utils.Ln;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Map;

public class HTTPMessage
{

    private final Ln logger = new Ln(this.getClass());

    private URL url;
    private HTTPHeader header;
    private HTTPBody body;
    private HttpURLConnection connection;
    private HTTPMethod method;


    /**
     * Uses the default headers for the ApiMode. The other constructor takes a prepared header, as
     * HTTPHeapDumpChunk does to add a content type.
     */
    HTTPMessage(NorleNor.ApiMode apiMode, HTTPMethod aMethod, URL aUrl, HTTPBody aBody)
    {
        this.method = aMethod;
        this.url = aUrl;
        this.header = new HTTPHeader(apiMode);
        this.body = aBody;

    }

    HTTPMessage(HTTPMethod aMethod, URL aUrl, HTTPHeader header, HTTPBody aBody)
    {
        this.method = aMethod;
        this.url = aUrl;
        this.header = header;
        this.body = aBody;
    }


    @VisibleForTesting
    OutputStream getOutputStream() throws IOException {
        return connection.getOutputStream();
    }

    /**
     * Returns null only if opening or instrumenting the connection throws. A later IOException,
     * such as a ProtocolException from setRequestMethod or a failed write, is logged and the
     * connection is still returned. Reading the response is left to the caller.
     */
    @Nullable
    public HttpURLConnection createRequest()
    {
        OutputStream os = null;
        connection = null;
        try
        {
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setConnectTimeout(Configuration.getRequestTimeout());
            connection.setRequestMethod(method.toString());

            for (Map.Entry<String, String> entry : header.getHeaders().entrySet())
            {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }

            // JSON is written with getBytes() in the default charset. A GET never writes a body,
            // and a POST without JSON or a PUT without a file sends none.
            if (method.equals(HTTPMethod.POST) && body.getJson() != null)
            {
                connection.setDoOutput(true);
                os = getOutputStream();
                os.write(body.getJson().toString().getBytes());
                os.flush();
            } else if (method.equals(HTTPMethod.PUT) && body.getFile() != null) {
                connection.setDoOutput(true);
                os = getOutputStream();
                // Copies the file in 1 MiB chunks; read returns -1 at end of file, which ends the
                // loop.
                final int BUFFER_SIZE = 1024 * 1024;
                FileInputStream fileInputStream = new FileInputStream(body.getFile());
                BufferedInputStream bis = new BufferedInputStream(fileInputStream);
                byte[] data = new byte[BUFFER_SIZE];
                int numRead = 0;
                while ((numRead = bis.read(data)) > 0) {
                    os.write(data, 0, numRead);
                }
                bis.close();
                fileInputStream.close();
            }
        } catch (IOException e) {

            if (e instanceof ProtocolException) {
                this.logger.e("Invalid HTTP protocol ");
            } else {
                this.logger.e("Cannot open connection", e);
            }
        }
        finally {
            // Closing the output stream here runs on both success and failure.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return connection;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof HTTPMessage))
            return false;
        HTTPMessage other = (HTTPMessage) obj;
        // Two messages are equal when their toString texts match; for example, two GETs to the
        // same URL are equal whatever their headers.
        return toString().equals(other.toString());
    }

    public HTTPBody getBody()
    {
        return body;
    }

    protected HTTPHeader getHeader()
    {
        return header;
    }

    protected HTTPMethod getMethod()
    {
        return method;
    }

    public URL getUrl()
    {
        return url;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append(url);
        if (method.equals(HTTPMethod.POST)) {
            result.append(body.getJson());
        }
        if (method.equals(HTTPMethod.PUT)) {
            result.append(body.getFile());
        }
        return result.toString();
    }
}
