/*
 * Handles the answer to a video export request made from DownloadFragment. An error shows its
 * localized message in a short snackbar over the activity's content view, when there is an
 * activity, and closes the sheet. A success builds a file name from the camera label, the start
 * time fragment.time and the chosen duration, then hands the export URL to Utils.downloadFile.
 * Both paths end by dismissing the fragment.
 */
package com.lorvivik.protect.sdk;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;
import com.lorvivik.protect.sdk.model.websocket.WsMsgVideoDownloadReady;

import java.util.Date;

public class VideoDownloadCallback extends ApiCallback<WsMsgVideoDownloadReady> {

    public final DownloadFragment fragment;
    public final CameraPlayerConfiguration configuration;

    public VideoDownloadCallback(DownloadFragment fragment, CameraPlayerConfiguration configuration) {
        this.fragment = fragment;
        this.configuration = configuration;
    }

    @Override
    public void onApiError(@NonNull ApiException error) {
        if (fragment.getActivity() != null) {
            // The snackbar needs a view to attach to; without an activity or a content view the
            // message is dropped, but the sheet still closes.
            View parentLayout = fragment.getActivity().findViewById(android.R.id.content);
            if (parentLayout != null) {
                Snackbar.make(parentLayout, error.getLocalizedMessage(), Snackbar.LENGTH_SHORT).show();
            }
        }
        fragment.dismiss();
    }

    @Override
    public void onApiLoading(boolean active) {
        // Adds nothing to the base class handling of the loading state.
        super.onApiLoading(active);
    }

    @Override
    public void onApiSuccess(@NonNull WsMsgVideoDownloadReady message) {
        // The file name is the label, the formatted start time and the minutes, such as "<label>
        // <start> 3min.mp4". The minutes come from the current seek position.
        String exportDownloadUrl = message.getExportDownloadUrl();
        if (fragment.getContext() != null) {

            Uri uri = Uri.parse(exportDownloadUrl);
            String fileName = null;
            Context context = fragment.getContext();
            if (fragment.getContext() != null) {
                // The start time is formatted in the camera's own time zone and the configured
                // locale, not the phone's.
                String date = Utils.createTimeFormat(fragment.getContext(), configuration.getLocale(),
                        configuration.getCameraDevice().getTimezone()).format(new Date(fragment.time));
                fileName = configuration.getCameraDevice().getLabel() + " " + date + " "
                        + (fragment.durationBar.getProgress() + 1) + "min.mp4";
                String shortName = configuration.getCameraDevice().getLabel() + ".mp4";
                // Names longer than 127 characters fall back to "<label>.mp4".
                if (fileName.length() > 127) {
                    fileName = shortName;
                }
            }
            // The download starts only when a context exists, and the sheet is dismissed in every
            // case.
            Utils.downloadFile(uri, context, "Lorvivik Videos", fileName);
        }
        fragment.dismiss();
    }

    @NonNull
    @Override
    public String getTag() {
        return "DownloadFragment";
    }
}
