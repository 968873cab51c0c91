/*
 * Downloads one image off the main thread as an AsyncTask and yields it as a Bitmap, or null on
 * any refusal or error. The body is fetched only when the server answers 200 with a known
 * Content-Length no larger than maximumSize bytes. The connection is wrapped for Firebase
 * Performance monitoring and is disconnected in the finally block. onPostExecute only defers to
 * the base class.
 */
package com.dorbevex.android.internal.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.dorbevex.android.internal.utils.Ln;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageDownloaderTask extends AsyncTask<Void, Void, Bitmap> {

    private String url;
    private Integer maximumSize;
    /**
     * Set only by doInBackground and never reset; it decides whether the body is read.
     */
    private boolean sizeAccepted;
    private final Ln logger = new Ln(ImageDownloaderTask.class);

    public ImageDownloaderTask(String url, Integer maximumSize) {
        this.url = url;
        this.maximumSize = maximumSize;         // Maximum Size in Bytes
        this.sizeAccepted = false;
    }

    public Integer getMaximumSize() {
        return maximumSize;
    }

    public String getUrl() {
        return url;
    }

    public void setMaximumSize(Integer maximumSize) {
        this.maximumSize = maximumSize;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    protected Bitmap doInBackground(Void... voidParameters) {
        Bitmap bitmap = null;
        HttpURLConnection urlConnection = null;
        InputStream stream = null;

        try {
            final URL url = new URL(this.url);
            // The cast assumes an http or https URL; any other scheme, or a malformed URL, throws
            // and the task yields null.
            urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                int size = urlConnection.getContentLength();                  // Verifying image size

                // getContentLength is -1 when the server sends no length, so such images are
                // skipped rather than read without a limit.
                if (size < 0) {
                    logger.d("Image file unavailable with this URL : " + this.url);
                } else if (size > maximumSize) {
                    logger.d("Image size is greater than the allowed specifications. Actual Image Size  : " + size + "B , Maximum Allowed Size : " + maximumSize + "B .");
                } else {
                    logger.d("Image size :" + size + " B .");
                    sizeAccepted = true;
                }
            }

            if (sizeAccepted) {
                stream = urlConnection.getInputStream();
                if (stream != null) {
                    // decodeStream gives null when the bytes are not a decodable image, so the
                    // task then yields null.
                    bitmap = BitmapFactory.decodeStream(stream);
                }
            }
            return bitmap;

        } catch (Exception e) {
            logger.d("Error downloading image from " + this.url);
            e.printStackTrace();

        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
    }
}
