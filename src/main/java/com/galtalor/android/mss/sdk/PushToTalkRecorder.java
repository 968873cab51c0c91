/*
 * Records microphone audio to one fixed cache file and uploads it to a camera device. prepare sets
 * up a MediaRecorder for mono AAC in ADTS at 16 kHz and 32 kbps. start begins capture, preparing
 * first if needed. stop ends capture, uploads a non-empty file and releases the recorder.
 */
package com.galtalor.android.mss.sdk;

import android.content.Context;
import android.media.MediaRecorder;

import androidx.annotation.NonNull;

import com.galtalor.android.mss.sdk.model.GaltalorDeviceVideo;

import java.io.File;
import java.io.IOException;

public class PushToTalkRecorder {

    private MediaRecorder recorder;
    private boolean recording = false;

    PushToTalkRecorder() {
        /* Nothing to do */
    }

    /**
     * Same path every time, so each clip replaces the last; prepare deletes any leftover first.
     */
    private File getTempFile(Context context) {
        return new File(context.getCacheDir(), "galtalor_ppt.tmp.aac");
    }

    public void prepare(Context context) throws IOException, IllegalStateException {

        getTempFile(context).delete();

        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // 32 * 1024 = 32768 bits per second.
        recorder.setAudioEncodingBitRate(32 * 1024);    // 32Kbps
        recorder.setAudioSamplingRate(16000);           // 16kHz
        recorder.setAudioChannels(1); /* Mono */

        recorder.setOutputFile(getTempFile(context).getAbsolutePath());

        recorder.prepare();
    }

    public void start(Context context) throws IOException, IllegalStateException {

        // Repeated calls while capturing do nothing.
        if (recording) {
            return;
        } else if (recorder == null) {
            prepare(context);
        }

        recording = true;
        recorder.start();
    }

    /**
     * Releases and clears the recorder even when capture never started, so a prepared but unused
     * recorder is freed.
     */
    public void stop(Context context, @NonNull GaltalorDeviceVideo device) {
        if (recording) {

            recording = false;

            try {
                // MediaRecorder.stop throws RuntimeException when no valid audio was captured; the
                // file is then deleted, the failure is logged and nothing is uploaded.
                recorder.stop();

                File file = getTempFile(context);

                if (file.length() > 0) {

                    // Send the recorded audio to the device
                    Galtalor.getApi().video.uploadCameraFile(device.getSiteId(), device.getDeviceId(), file)
                                        .subscribe(new ApiCallback<Object>() {
                        @Override @NonNull public String getTag() {
                            return "PushToTalk";
                        }
                    });
                }

            } catch (RuntimeException ex) {
                getTempFile(context).delete();

                GaltalorLog.errorWithException("PushToTalkRecorder", "Send PPT file failed.", ex);
            }
        }

        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
