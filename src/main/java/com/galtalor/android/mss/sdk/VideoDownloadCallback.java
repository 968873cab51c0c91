/*
 * Receives the result of a video export started by DownloadFragment.startDownload. On success it
 * downloads the export URL under the name built by getDownloadFileName. On an error it shows the
 * message in a snackbar on the activity's content view. In both cases it dismisses the sheet.
 */
package com.galtalor.android.mss.sdk;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;
import com.galtalor.android.mss.sdk.model.ApiException;
import com.galtalor.android.mss.sdk.model.WsMsgVideoDownloadReady;

/**
 * Its tag is DownloadFragment's simple name, the tag DownloadFragment.onDestroyView cancels, so a
 * pending export is dropped once the sheet's view is destroyed.
 */
class VideoDownloadCallback extends ApiCallback<WsMsgVideoDownloadReady> {
    final DownloadFragment fragment;
    final CameraPlayerConfiguration configuration;

    VideoDownloadCallback(DownloadFragment fragment, CameraPlayerConfiguration configuration) {
        this.fragment = fragment;
        this.configuration = configuration;
    }

    @Override
    public void onApiError(@NonNull ApiException ex) {
        // A detached fragment has no activity, so the message is skipped but the sheet is still
        // dismissed.
        if (fragment.getActivity() != null) {
            View snackBarRoot = fragment.getActivity().findViewById(android.R.id.content);
            if (snackBarRoot != null) {
                Snackbar.make(snackBarRoot, ex.getLocalizedMessage(), Snackbar.LENGTH_SHORT).show();
            }
        }
        fragment.dismiss();
    }

    @Override
    public void onApiLoading(boolean isLoading) {
        super.onApiLoading(isLoading);
    }

    @Override
    public void onApiSuccess(@NonNull WsMsgVideoDownloadReady response) {
        String downloadUrl = response.getExportDownloadUrl();
        // Without a context no download is started and the sheet just closes.
        if (fragment.getContext() != null) {
            Utils.downloadFile(Uri.parse(downloadUrl), fragment.getContext(), "Camera Videos", DownloadFragment.getDownloadFileName(fragment, configuration));
        }
        fragment.dismiss();
    }

    @NonNull
    @Override
    public String getTag() {
        return DownloadFragment.class.getSimpleName();
    }
}
