/*
 * Shows a bottom sheet for exporting a camera recording. The start time comes from the "time"
 * argument, and the seek bar picks a length in whole minutes. A tap on download sends an export
 * request with the camera's site and device ids. It then waits up to 30 seconds for a matching
 * "videoexportready" websocket message and hands the outcome to VideoDownloadCallback on the main
 * thread. The camera configuration is reached through the hosting activity, and the sheet does
 * nothing useful without one.
 */
package com.lorvivik.protect.sdk;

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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorvivik.protect.sdk.model.websocket.WsMsgVideoDownloadReady;

import app.dispatch.BoundCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.library.ApiResponseTransformer;

/**
 *
 * {@link BottomSheetDialogFragment} subclass
 *
 */
public class DownloadFragment extends BottomSheetDialogFragment {
    public static final int INITIAL_TIME = 0;

    /**
     * Built lazily on the first view creation and then reused, so later views keep the first
     * locale and time zone.
     */
    @Nullable
    public SimpleDateFormat dateFormat;

    public SeekBar durationBar;
    public Button downloadButton;
    public TextView durationText;
    public ProgressBar progressBar;
    /**
     * Start of the export in epoch milliseconds. It is 0 until onCreateView fills it.
     */
    public long time = 0;

    @Nullable
    public final CameraPlayerConfiguration getConfiguration() {
        // A missing activity or manager gives null. Every caller below checks this before using
        // the configuration.
        return getManager() != null ? getManager().getPlayerConfiguration() : null;
    }

    @Nullable
    public final CameraManagerFragment getManager() {
        // A null activity gives null. A host activity that is not a LorvivikProtectCameraPlayerHost
        // throws ClassCastException.
        return (LorvivikProtectCameraPlayerHost) getActivity() != null
                ? ((LorvivikProtectCameraPlayerHost) getActivity()).getManager()
                : null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The whole sheet is hidden in landscape and shown again in portrait. The fragment itself
        // is not dismissed.
        int visible = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE;
        if (getView() != null) {
            getView().setVisibility(visible);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A missing argument or a stored 0 falls back to the current time.
        if (getArguments() != null) {
            time = getArguments().getLong("time", 0L);
        }
        if (time == 0L) {
            time = System.currentTimeMillis();
        }
        View view = inflater.inflate(R.layout.galtalor_sdk_fragment_download, container, false);
        TextView startText = (TextView) view.findViewById(R.id.txt_start_value);
        downloadButton = (Button) view.findViewById(R.id.btn_download);
        durationBar = (SeekBar) view.findViewById(R.id.duration_bar);
        durationText = (TextView) view.findViewById(R.id.txt_duration_value);
        progressBar = (ProgressBar) view.findViewById(R.id.progress);
        if (getContext() != null) {
            progressBar.getIndeterminateDrawable()
                    .setColorFilter(ContextCompat.getColor(getContext(), R.color.primary), PorterDuff.Mode.SRC_IN);
        }
        if (getContext() != null) {
            durationBar.getProgressDrawable()
                    .setColorFilter(ContextCompat.getColor(getContext(), R.color.primary), PorterDuff.Mode.SRC_IN);
        }
        durationBar.getThumb().setColorFilter(ContextCompat.getColor(getContext(), R.color.primary), PorterDuff.Mode.SRC_IN);
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadFragment fragment = DownloadFragment.this;
                // Without a configuration the tap is ignored, and the button stays visible.
                if (fragment.getConfiguration() != null) {
                    CameraPlayerConfiguration configuration = fragment.getConfiguration();
                    fragment.downloadButton.setVisibility(View.INVISIBLE);
                    fragment.progressBar.setVisibility(View.VISIBLE);
                    // Milliseconds become whole seconds by truncation, so 90,500 ms, for example,
                    // becomes 90 s. The seek bar is zero-based, so progress 4 gives (4+1)×60 = 300
                    // s, and progress 9 or more is capped at 600 s.
                    long start = fragment.time / 1000L;
                    // duration in seconds, at most 10 minutes
                    int duration = Math.min(600, (fragment.durationBar.getProgress() + 1) * 60);
                    String siteId = configuration.getCameraDevice().getSiteId();
                    String deviceId = configuration.getCameraDevice().getDeviceId();
                    Single single = LorvivikProtect.getApi().apiEndpoints.cameraVideoExport(siteId, deviceId, start, duration);
                    // flatMap continues into the websocket wait only after the export call
                    // succeeds. If no item arrives within 30 s, the timeout raises an error, and
                    // firstOrError takes just the first matching message. Work runs on the io
                    // scheduler, and VideoDownloadCallback receives the result on the main thread.
                    single.compose(ApiResponseTransformer.INSTANCE)
                            .flatMap(ApiRequests.chain(LorvivikProtect.getWebSocketObservable()
                                    .timeout(30L, TimeUnit.SECONDS)
                                    .filter(new BoundCallback("videoexportready", WsMsgVideoDownloadReady.class))
                                    .firstOrError()
                                    .cast(WsMsgVideoDownloadReady.class)))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new VideoDownloadCallback(fragment, configuration));
                }
            }
        });
        durationBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Mirrors the zero-based progress in minutes, so progress 4 reads "05:00", which
                // matches the 300 s sent on export.
                DownloadFragment.this.durationText.setText(String.format(Locale.getDefault(), "%02d:00", Integer.valueOf(progress + 1)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        durationBar.setProgress(0);
        if (getConfiguration() != null) {
            CameraPlayerConfiguration configuration = getConfiguration();
            // The pattern follows the device's 24-hour setting. It is built in the configuration's
            // locale and shown in the camera's time zone, not the phone's.
            if (dateFormat == null) {
                if (DateFormat.is24HourFormat(getContext())) {
                    dateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss", configuration.getLocale());
                } else {
                    dateFormat = new SimpleDateFormat("dd MMM yyyy hh:mm:ss a", configuration.getLocale());
                }
                dateFormat.setTimeZone(configuration.getCameraDevice().getTimezone());
            }
            // Without a configuration the start label is left as inflated.
            startText.setText(dateFormat.format(new Date(time)));
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stops requests tagged "DownloadFragment", the same tag that VideoDownloadCallback.getTag
        // returns.
        LorvivikProtect.getApi().stopRequests("DownloadFragment");
    }

    /**
     * Shows the download sheet for the recording at the given time (ms), or removes the sheet
     * already shown.
     */
    static void showDownloadDialog(@NonNull FragmentManager manager, long time) {
        Bundle args = new Bundle();
        args.putLong("time", time);
        FragmentTransaction transaction = manager.beginTransaction();
        // The lookup tag is the same class name passed to show below. A second call while the
        // sheet is shown removes it instead of stacking another. show commits the transaction
        // itself, after addToBackStack.
        Fragment prevModal = manager.findFragmentByTag(DownloadFragment.class.getSimpleName());
        if (prevModal != null) {
            transaction.remove(prevModal).commit();
        } else {
            DownloadFragment fragment = new DownloadFragment();
            fragment.setArguments(args);
            transaction.addToBackStack(null);
            fragment.show(transaction, DownloadFragment.class.getSimpleName());
        }
    }
}
