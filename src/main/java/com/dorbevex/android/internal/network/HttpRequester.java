/*
 * Sends HTTP messages with retries and turns each reply into a response object. send builds the
 * connection from the message and reads the status. It then either parses the body as JSON through
 * parseResponse or, for in-app template messages, streams it into a cache file through
 * downloadFile. Failed attempts are retried with a growing sleep until the configured count runs
 * out, after which null is returned. The download directory is created on the first download and
 * kept in the instance, so later downloads reuse it.
 */
package com.dorbevex.android.internal.network;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.dorbevex.android.internal.Configuration;
import com.dorbevex.android.internal.utils.Ln;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class HttpRequester { /* This class is used to set and send requests to the server. */

    private static final Ln logger = new Ln(HttpRequester.class);
    /**
     * Read once when the class loads and shared by every instance; with a value of zero or less
     * the send loop never runs and send returns null.
     */
    private static final int retryCount = Configuration.getRequestRetryCount();

    private final Context context;

    /**
     * Null until the first downloadFile call sets it under the external cache directory.
     */
    private File downloadDirectory;

    public HttpRequester(@NonNull Context context) {
        downloadDirectory = null;
        this.context = context;
    }

    /**
     * Parse HTTP response
     *
     * @param resp the connection the response is read from
     */
    @NonNull
    private JSONObject parseResponse(HttpURLConnection resp) {
        // Lines are appended without separators, which JSON parsing does not need; if reading
        // fails midway, whatever was read so far is still handed to the parser below.
        StringBuilder sb = new StringBuilder(1024);
        BufferedReader reader = null;
        InputStreamReader isr = null;
        InputStream iStream = null;
        try {
            iStream = new BufferedInputStream(resp.getInputStream());
            isr = new InputStreamReader(iStream);
            reader = new BufferedReader(isr);
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            if (e instanceof SocketTimeoutException) {
                logger.e("Timeout raised from reading the result of the following request " + resp.getURL(), e);
            } else {
                logger.e("I/O error exception occurred.", e);
            }
        } finally {
            // The three wrappers are closed outermost first; a failure while closing is only
            // logged and does not replace the parsed result.
            try {
                if (reader != null) {
                    reader.close();
                }
                if (isr != null) {
                    isr.close();
                }
                if (iStream != null) {
                    iStream.close();
                }
            } catch (Exception e) {
                logger.e(e.toString());
            }
        }

        JSONObject parsedResponse;
        try {
            // An empty or malformed body, including one cut short by an I/O error above, yields an
            // empty JSONObject, so this method does not return null.
            parsedResponse = new JSONObject(new JSONTokener(sb.toString()));
        } catch (JSONException e) {
            logger.e("Failed to parse the server response for the following request " + resp.getURL(), e);
            parsedResponse = new JSONObject();
        }
        return parsedResponse;
    }

    /**
     * Create and Send an HTTP Request.
     *
     * @param message is the HTTP message
     * @return An instance of HTTP Response
     */
    @Nullable
    @VisibleForTesting
    public HTTPResponse send(final HTTPMessage message) {
        int attempt = 0;
        // The counter starts at 0, so at most retryCount attempts are made; the loop exits early
        // only on an accepted response or an interrupted sleep.
        while (attempt < retryCount) {
            final URL url = message.getUrl();

            logger.d("[" + url + "] Launch request " + attempt);
            if (message.getMethod().equals(HTTPMethod.POST)) {
                logger.d("[" + url + "] Content to send :" + message.getBody().getJson());
            }

            HttpURLConnection connection = message.createRequest();

            HTTPResponse response;
            if (connection != null) {
                try {
                    connection.connect();

                    final int statusCode = connection.getResponseCode();
                    // Client and server errors (400 to 599) and 304 Not Modified skip reading the
                    // body and carry a null payload; the check below accepts 304 but retries the
                    // 4xx and 5xx codes.
                    if ((statusCode >= 400 && statusCode < 600) || statusCode == 304) {
                        // 304 not modified
                        response = new HTTPResponse.JSON(statusCode, null);
                    } else {
                    	// In-app template campaigns are downloaded to a file
                    	if(message instanceof HTTPCampaign.InAppTemplate) {
	                        // The campaign identifier becomes the file name; if downloadFile
	                        // returns null, the response still carries the server's status code,
	                        // so this attempt is accepted rather than retried.
	                        final File campaign = downloadFile(((HTTPCampaign.InAppTemplate) message).getCampaign().getIdentifier(), connection);
	                        response = new HTTPResponse.File(statusCode, campaign);
                    	} else {
	                        final JSONObject jsonResponse;
	                        jsonResponse = parseResponse(connection);
	                        response = new HTTPResponse.JSON(statusCode, jsonResponse);	
                    	}
                    }
                } catch (Exception e) {
                    // Any failure while connecting or reading, including a runtime exception, ends
                    // this attempt with a default response instead of propagating.
                    response = new HTTPResponse();
                    logger.e("Error occurred connecting to server.", e);
                }
            } else {
                response = new HTTPResponse();
                logger.e("Error occurred connecting to server.");
            }

            // Disconnecting before the retry decision means no connection stays open during the
            // sleep.
            if (null != connection) {
                connection.disconnect();
            }

            int httpCode = response.getStatusCode();
            logger.d("[" + url + "] HTTP code status : " + httpCode);
            // Accepts any code other than -1 and 400 to 599, so 2xx, 3xx and 304 return at once;
            // everything else falls through to the retry delay.
            if (httpCode != -1 && (httpCode < 400 || httpCode >= 600)) {
                logger.d("[" + message.getUrl() + "] Response received : " + (response.getResponse() != null ? response.getResponse().toString() : ""));
                return response;
            }
            attempt++;
            // The delay is the attempt count squared times 5 s, capped at 5 minutes: after attempt
            // 1 it is 5 s, after 2 it is 20 s, after 3 it is 45 s, and from attempt 8 (320 s) on
            // it stays at 300 s. The sleep also follows the last attempt before the loop ends.
            int delay = Math.min(attempt * 5000 * attempt, 5 * 60 * 1000);
            // attempt has already been incremented, so subtracting one logs the zero-based number
            // of the attempt that just failed.
            logger.d("[" + message.getUrl() + "] Request attempt n°" + (attempt -1) + " failed. Will retry in " + delay * 1.0 / 1000 + " seconds");
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                logger.e("Exception while waiting for next retry", e);
                // Thread.sleep clears the thread's interrupt status when it throws; breaking here
                // gives up the remaining attempts and returns null.
                break;
            }
        }
        return null;
    }

    @Nullable
    private File downloadFile(final String identifier, HttpURLConnection connection) {
        // Set up at most once per instance; if mkdirs does not produce a directory, the
        // isDirectory test below makes the method return null.
        if (downloadDirectory == null) {
            downloadDirectory = new File(context.getExternalCacheDir(), "DownloadsNorleNor");

            if (!downloadDirectory.exists()) {
                downloadDirectory.mkdirs();
            }
        }

        if (downloadDirectory.isDirectory()) {
            File file = new File(downloadDirectory, identifier);
            // An identifier whose resolved path leaves the directory is refused before any file is
            // created.
            if (!isInsideDirectory(downloadDirectory, file)) {
                logger.e("Invalid campaign file name for the following identifier : " + identifier);
                return null;
            }
            logger.d("File destination : " + file.getAbsolutePath());

            boolean isFileCreated = false;
            try {
                // createNewFile returns false when the file already exists; that case and an
                // IOException here both lead to the else branch, which returns the file without
                // downloading again.
                isFileCreated = file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (isFileCreated) {

                int BUFFER_SIZE = 65536;
                InputStream input = null;
                FileOutputStream output = null;
                try {
                    input = connection.getInputStream();
                    output = new FileOutputStream(file);

                    // Copy the response body into the file
                    byte bytes[] = new byte[BUFFER_SIZE]; 
                    int count; 
                    // Copies in 64 KiB chunks until read reports the end of the stream.
                    while ((count = input.read(bytes)) > 0) { 
                        output.write(bytes, 0, count);
                    } 

                    output.close();
                    input.close();

                    logger.d("Downloaded campaign file with success.");

                } catch (Exception e) {
                    e.printStackTrace();
                    logger.d("Error in downloading campaign file:" + e.getMessage());

                    // A failed copy removes the partial file so a later call can create it afresh,
                    // and the method returns null.
                    if(file.exists()) {
                        file.delete();
                    }

                    try {
                        if (output != null) {
                            output.close();
                        }
                        if (input != null) {
                            input.close();
                        }
                    } catch(Exception eClose){
                        logger.e(eClose.toString());
                    }

                    return null;
                } finally {
                    // Runs after both the success and the failure path; errors while closing are
                    // only logged.
                    try {
                        if (output != null) {
                            output.close();
                        }
                        if (input != null) {
                            input.close();
                        }
                    } catch(Exception eClose){
                        logger.e(eClose.toString());
                    }
                }
                return file;
            } else {
                logger.e("Error in creating the file to the following destination : " + file.getAbsolutePath() + ". File already exists.");
                // The existing file is returned as is, without comparing it to the server
                // response.
                return file;
            }
        }
        return null;
    }

    /**
     * Compares canonical paths, so ".." parts and symbolic links are resolved first. The appended
     * separator stops a sibling such as "DownloadsNorleNorX" from matching by prefix. A
     * path that cannot be resolved counts as outside.
     */
    private static boolean isInsideDirectory(File directory, File file) {
        try {
            String base = directory.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
