/*
 * Bottom sheet that lets the user export and download a recorded clip from the current camera,
 * starting at a time passed in the arguments and lasting one to ten minutes chosen on a seek bar.
 * The camera configuration is read from the hosting activity's manager on each use, so the sheet
 * does nothing useful while no host or manager is present. A tap on the download button calls
 * startDownload, which asks the API for an export and hands the result to VideoDownloadCallback.
 * That callback names the file through getDownloadFileName. Requests share the class's simple name
 * as tag, so onDestroyView cancels any export still pending.
 */
package com.galtalor.android.mss.sdk;

import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DownloadFragment extends BottomSheetDialogFragment {
    /**
     * Progress value p stands for p + 1 minutes; it is read by getDownloadFileName and
     * startDownload, which is why it is package-visible.
     */
    SeekBar durationBar;
    /**
     * Clip start in epoch milliseconds; set in onCreateView and later divided by 1000 for the
     * export request.
     */
    long startTime = 0;
    /**
     * Built once, on the first view creation that has a configuration, and reused when the view is
     * recreated.
     */
    @Nullable
    private SimpleDateFormat dateFormat;
    private TextView durationText;
    private Button downloadButton;
    private ProgressBar progressBar;

    @Nullable
    private CameraPlayerConfiguration getConfiguration() {
        return getManager() != null ? getManager().getPlayerConfiguration() : null;
    }

    @Nullable
    private CameraManagerFragment getManager() {
        return ((GaltalorCameraPlayerHost) getActivity() != null) ? ((GaltalorCameraPlayerHost) getActivity()).getManager() : null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The whole sheet content is hidden in landscape and shown again in portrait; the dialog
        // itself stays open.
        int visibility = (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) ? View.GONE : View.VISIBLE;
        if (getView() != null) {
            getView().setVisibility(visibility);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments() != null) {
            // "time" is the key written by showDownloadDialog.
            startTime = getArguments().getLong("time", 0);
        }
        // A missing or zero time falls back to the current moment.
        if (0 == startTime) {
            startTime = System.currentTimeMillis();
        }
        View view = inflater.inflate(R.layout.galtalor_sdk_fragment_download, container, false);
        TextView startValueText = view.findViewById(R.id.txt_start_value);
        downloadButton = view.findViewById(R.id.btn_download);
        durationBar = view.findViewById(R.id.duration_bar);
        durationText = view.findViewById(R.id.txt_duration_value);
        progressBar = view.findViewById(R.id.progress);
        if (getContext() != null) {
            progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.primary), android.graphics.PorterDuff.Mode.SRC_IN);
        }
        if (getContext() != null) {
            durationBar.getProgressDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.primary), android.graphics.PorterDuff.Mode.SRC_IN);
        }
        durationBar.getThumb().setColorFilter(ContextCompat.getColor(getContext(), R.color.primary), PorterDuff.Mode.SRC_IN);

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a configuration the tap is ignored and the button stays visible.
                if (getConfiguration() != null) {
                    DownloadFragment fragment = DownloadFragment.this;
                    startDownload(fragment, fragment.getConfiguration());
                }
            }
        });
        durationBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The bar is zero-based, so progress 4 shows "05:00", meaning five minutes.
                durationText.setText(String.format(Locale.getDefault(), "%02d:00", i + 1));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Starts on the first step, which is one minute.
        durationBar.setProgress(0);
        if (getConfiguration() != null) {
            CameraPlayerConfiguration config = getConfiguration();
            if (null == dateFormat) {
                // The 12- or 24-hour pattern follows the device setting, while locale and time
                // zone come from the camera, so the start is shown in the camera's local time.
                if (DateFormat.is24HourFormat(getContext())) {
                    dateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss", config.getLocale());
                } else {
                    dateFormat = new SimpleDateFormat("dd MMM yyyy hh:mm:ss a", config.getLocale());
                }
                dateFormat.setTimeZone(config.getCameraDevice().getTimezone());
            }
            String startDateStr = dateFormat.format(new Date(startTime));
            startValueText.setText(startDateStr);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels calls tagged with this class's simple name, the tag VideoDownloadCallback
        // returns, so an export still pending is not delivered to a sheet whose view is gone.
        Galtalor.getApi().stopRequests(DownloadFragment.class.getSimpleName());
    }

    static boolean hasFragment(@NonNull FragmentManager manager) {
        // Uses the same tag showDownloadDialog shows the sheet under.
        return manager.findFragmentByTag(DownloadFragment.class.getSimpleName()) != null;
    }

    /**
     * Returns null when the fragment is detached. Example: label "Garage", progress 2 gives
     * "Garage <date> 3min.mp4".
     */
    static String getDownloadFileName(DownloadFragment fragment, CameraPlayerConfiguration configuration) {
        String downloadFileName;
        if (fragment.getContext() != null) {
            String date = Utils.getTimeFormat(fragment.getContext(), configuration.getLocale(), configuration.getCameraDevice().getTimezone()).format(new Date(fragment.startTime));
            downloadFileName = configuration.getCameraDevice().getLabel() + " " + date + " " + (fragment.durationBar.getProgress() + 1) + "min" + ".mp4";
            String downloadFileNameFallback = configuration.getCameraDevice().getLabel() + ".mp4";
            // fall back to the label alone when the full name is too long
            if (downloadFileName.length() > 127) {
                downloadFileName = downloadFileNameFallback;
            }
        } else {
            downloadFileName = null;
        }
        return downloadFileName;
    }

    @RequiresPermission("android.permission.WRITE_EXTERNAL_STORAGE")
    static void showDownloadDialog(@NonNull FragmentManager manager, long time) {
        Bundle args = new Bundle();
        args.putLong("time", time);
        // removes an already shown dialog, otherwise shows a new one
        FragmentTransaction transaction = manager.beginTransaction();

        Fragment prevModal = manager.findFragmentByTag(DownloadFragment.class.getSimpleName());
        if (prevModal != null) {
            transaction.remove(prevModal).commit();
        } else {
            DownloadFragment fragment = new DownloadFragment();
            fragment.setArguments(args);
            // Being on the back stack lets the back button close the sheet.
            transaction.addToBackStack(null);
            fragment.show(transaction, DownloadFragment.class.getSimpleName());
        }
    }

    static void startDownload(DownloadFragment fragment, CameraPlayerConfiguration configuration) {
        // Swaps the button for the spinner so the export cannot be requested twice while one runs.
        // The callback dismisses the sheet on success or error.
        fragment.downloadButton.setVisibility(View.INVISIBLE);
        fragment.progressBar.setVisibility(View.VISIBLE);
        // The export API takes the start in seconds.
        long startDate = fragment.startTime / 1000L;
        // duration in seconds, at most ten minutes
        int duration = Math.min(600, (fragment.durationBar.getProgress() + 1) * 60);
        Galtalor.getApi().video.exportCameraVideo(configuration.getCameraDevice().getSiteId(), configuration.getCameraDevice().getDeviceId(), startDate, duration)
                .subscribe(new VideoDownloadCallback(fragment, configuration));
    }
}
