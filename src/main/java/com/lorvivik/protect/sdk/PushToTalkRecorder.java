package com.lorvivik.protect.sdk;

import android.content.Context;
import android.media.MediaRecorder;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.library.ApiResponseTransformer;

/**
 * Records microphone audio to a single cache file and uploads it on stop. The path is fixed, so
 * every instance writes the same file.
 */
public class PushToTalkRecorder {

    public MediaRecorder recorder;
    public boolean recording = false;

    /**
     * Gets the temporary file where audio is recorded.
     *
     * @param context The application context.
     * @return The temporary file.
     */
    public final File getTempFile(final Context context) {
        return new File(context.getCacheDir(), "galtalor_ppt.tmp.aac");
    }

    /**
     * Creates the media recorder to be ready to go.
     *
     * @param context The application context.
     * @throws IOException           If the media recorder output temporary file cannot be created.
     * @throws IllegalStateException If the media recorder could not be prepare.
     */
    public void prepare(final Context context) throws IOException, IllegalStateException {
        // Removes the previous clip so it cannot be sent again. A missing file is fine; the delete
        // result is ignored.
        getTempFile(context).delete();

        recorder = new MediaRecorder();
        // MediaRecorder needs this order: source, format, encoder settings, output file, then
        // prepare. Another order throws IllegalStateException.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // 32768 bit/s mono at 16 kHz is 4096 bytes per second, so a 5 s clip is about 20 KB.
        recorder.setAudioEncodingBitRate(32768);
        recorder.setAudioSamplingRate(16000);
        recorder.setAudioChannels(1);
        recorder.setOutputFile(getTempFile(context).getAbsolutePath());
        recorder.prepare();
    }

    /**
     * Starts the recorder.
     *
     * @param context The application context.
     * @throws IOException           If the media recorder output temporary file cannot be created.
     * @throws IllegalStateException If the media recorder could not be prepare.
     */
    public void start(final Context context) throws IOException, IllegalStateException {
        // Calling start twice does nothing. It also prepares on demand if prepare was not called
        // first.
        if (!recording) {
            if (recorder == null) {
                prepare(context);
            }

            recording = true;
            recorder.start();
        }
    }

    /**
     * Stops the recorder and releases the related resources.
     *
     * @param context The application context.
     * @param video   The video to send the record to.
     */
    public void stop(final Context context, @NonNull LorvivikProtectDeviceVideo video) {
        if (recording) {
            // The flag is cleared before stop() so a throwing stop is not retried.
            recording = false;

            try {
                // MediaRecorder.stop throws a RuntimeException when no valid data was captured. It
                // is caught below and the file is deleted.
                recorder.stop();

                final File attachment = getTempFile(context);
                // An empty file is never uploaded.
                if (attachment.length() > 0) {
                    final MultipartBody.Part part = MultipartBody.Part.createFormData("file", "file",
                            RequestBody.create(MediaType.parse("application/octet-stream"), attachment));
                    LorvivikProtect.getApi().videoEndpoints.cameraPpt(video.getSiteId(), video.getDeviceId(), part)
                            .compose(ApiResponseTransformer.INSTANCE)
                            .subscribe(new ApiCallback<Object>() {
                                @NonNull
                                @Override
                                public String getTag() {
                                    // The same tag PushToTalkFragment.onDestroyView cancels.
                                    return "PushToTalk";
                                }
                            });
                }
            } catch (RuntimeException ex) {
                getTempFile(context).delete();
                GaltalorLog.logErrorWithException("PushToTalkRecorder", "Send PPT file failed.", ex);
            }
        }

        // Runs whether or not recording was active, so a recorder prepared but never started is
        // also released.
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

}
