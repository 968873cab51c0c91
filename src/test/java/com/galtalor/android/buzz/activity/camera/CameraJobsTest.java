package com.galtalor.android.buzz.activity.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.sdk.ApiRequestsVideoHelper;
import com.lorvivik.protect.sdk.CameraManagerFragment;
import com.lorvivik.protect.sdk.DownloadFragment;
import com.lorvivik.protect.sdk.LibraryFragment;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.PushToTalkFragment;
import com.lorvivik.protect.sdk.PushToTalkRecorder;
import com.lorvivik.protect.sdk.WebRtcVideoFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;

import dev.Cloud;
import dev.Session;
import dev.Drive;

/** Watching a camera: activity.camera.LorvivikProtectCameraActivity and the SDK's camera manager. */
@RunWith(RobolectricTestRunner.class)
public class CameraJobsTest {

    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    @Before
    public void signIn() throws Exception {
        Session.signIn();
        Session.await(LorvivikProtect.getApi().user.siteDevices("site-1"));
        // a new app process has loaded no timeline days yet (the SDK keeps them in statics, which the sandbox keeps)
        ApiRequestsVideoHelper.alreadyLoadedEvents.clear();
        ApiRequestsVideoHelper.alreadyLoadedSequences.clear();
    }

    /**
     * The home's route to a camera opens the player on the seeded camera in live mode (its WebRTC
     * video, toolbar and timeline); its library toggle opens the daily library and its microphone the
     * push-to-talk sheet, whose talk button records from the microphone.
     */
    @Test
    public void cameraScreenPlaysLiveAndOpensLibraryAndPushToTalk() throws Exception {
        Session.grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LorvivikProtectCameraActivity.class)
                .putExtra("camera_id", "dev-cam").putExtra("EXTRA_SITE_ID", "site-1");
        ActivityController<LorvivikProtectCameraActivity> controller = Robolectric.buildActivity(LorvivikProtectCameraActivity.class, intent).setup();
        LorvivikProtectCameraActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        CameraManagerFragment manager = activity.getManager();
        assertNotNull(manager);
        assertEquals("dev-cam", manager.getPlayerConfiguration().getCameraDevice().getDeviceId());
        assertEquals(1, manager.viewModel.getState().getPlayerMode()); // live
        assertTrue(activity.getConfiguration().getCameraPlayerView().getVideoFragment() instanceof WebRtcVideoFragment);

        Drive.click(activity.findViewById(R.id.toggle_library));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment library = activity.getSupportFragmentManager().findFragmentByTag("lib");
        assertTrue(library instanceof LibraryFragment);
        ((LibraryFragment) library).dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        Drive.click(activity.findViewById(R.id.container_mic));
        shadowOf(Looper.getMainLooper()).idle();
        PushToTalkFragment talk = (PushToTalkFragment) activity.getSupportFragmentManager().findFragmentByTag("ptt");
        // holding the talk button records from the microphone (once the press animation ends); then it stops and is released
        PushToTalkRecorder recorder = manager.getPushToTalkRecorder();
        View button = talk.getView().findViewById(R.id.container_ppt);
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(recorder.recording);
        assertEquals(MediaRecorder.AudioSource.MIC, shadowOf(recorder.recorder).getAudioSource());
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(recorder.recording);
        assertNull(recorder.recorder);

        controller.pause().stop().destroy();
    }

    /**
     * Timeline: the player's timeline loads the camera's recordings from the cloud; going back a day on it plays
     * the recorded sequence of that moment (the cloud's HLS playlist of it).
     */
    @Test
    public void timelinePlaysTheRecordingOfThePreviousDay() throws Exception {
        ActivityController<LorvivikProtectCameraActivity> controller = openPreviousDay();
        CameraManagerFragment manager = controller.get().getManager();
        long yesterday = controller.get().getConfiguration().getCameraPlayerView().getSelectedDate().getTimeInMillis() / 1000;
        assertEquals("seq-" + (yesterday - yesterday % 3600), manager.viewModel.getState().getPlaybackSequenceId());
        String uri = manager.viewModel.getExoPlayerInstance().getPlayer().getCurrentMediaItem().playbackProperties.uri.toString();
        assertTrue(uri, uri.contains("/site/site-1/timeline/dev-cam/sequence/seq-") && uri.contains("/master.m3u8"));
        controller.pause().stop().destroy();
    }

    /**
     * Download: on a recording, the toolbar's download opens the export sheet; its button has the cloud export
     * the clip and, once the cloud says it is ready, the phone's download manager fetches it into "Lorvivik Videos".
     */
    @Test
    public void downloadExportsTheRecordedClip() throws Exception {
        ActivityController<LorvivikProtectCameraActivity> controller = openPreviousDay();
        LorvivikProtectCameraActivity activity = controller.get();
        View download = activity.findViewById(R.id.container_download);
        assertTrue(Session.until(() -> download.isShown() && download.isEnabled()));
        Drive.click(download);
        shadowOf(Looper.getMainLooper()).idle();
        DownloadFragment sheet = (DownloadFragment) activity.getSupportFragmentManager().findFragmentByTag("DownloadFragment");
        Drive.click(sheet.getView().findViewById(R.id.btn_download));
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        assertTrue(Session.until(() -> downloads.getRequestCount() == 1));
        DownloadManager.Request request = downloads.getRequest(downloads.getRequest(0) != null ? 0 : 1);
        assertTrue(shadowOf(request).getUri().toString().startsWith(Cloud.start(0).baseUrl() + "/video/site/site-1/timeline/dev-cam/export/"));
        assertTrue(shadowOf(request).getDestination().toString(), shadowOf(request).getDestination().getPath().contains("/Lorvivik Videos/Living room camera "));
        controller.pause().stop().destroy();
    }

    /** Opens the seeded camera's player, waits for its timeline's recordings and goes back one day on it. */
    private ActivityController<LorvivikProtectCameraActivity> openPreviousDay() throws Exception {
        Session.grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LorvivikProtectCameraActivity.class)
                .putExtra("camera_id", "dev-cam").putExtra("EXTRA_SITE_ID", "site-1");
        ActivityController<LorvivikProtectCameraActivity> controller = Robolectric.buildActivity(LorvivikProtectCameraActivity.class, intent).setup();
        assertTrue(Session.until(() -> !LorvivikProtect.getData().getCameraSequences("dev-cam").isEmpty()));
        Drive.click(controller.get().findViewById(R.id.previous_day_button));
        CameraManagerFragment manager = controller.get().getManager();
        assertTrue(Session.until(() -> manager.viewModel.getState().getPlayerMode() == 2 && manager.viewModel.getState().isPlayerActive()));
        return controller;
    }

    /** Error path: an id that is not a camera of the site closes the player at once. */
    @Test
    public void nonCameraDeviceClosesThePlayer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LorvivikProtectCameraActivity.class)
                .putExtra("camera_id", "dev-pir").putExtra("EXTRA_SITE_ID", "site-1");
        LorvivikProtectCameraActivity activity = Robolectric.buildActivity(LorvivikProtectCameraActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(null, activity.getManager());
    }

    /** Opened with the phone held sideways, the full-screen player keeps its timeline hidden until a tap shows it. */
    @Test
    @Config(qualifiers = "land")
    public void landscapePlayerOpensWithTheTimelineHidden() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LorvivikProtectCameraActivity.class)
                .putExtra("camera_id", "dev-cam").putExtra("EXTRA_SITE_ID", "site-1");
        ActivityController<LorvivikProtectCameraActivity> controller = Robolectric.buildActivity(LorvivikProtectCameraActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup timeline = controller.get().findViewById(R.id.camera_timeline);
        assertEquals(View.GONE, timeline.getChildAt(0).getVisibility());
        controller.pause().stop().destroy();
    }

    /**
     * Push-to-talk: the app goes to the background right after the talk button is released; the
     * recorder is still stopped and released, so the microphone does not keep recording.
     */
    @Test
    public void pushToTalkReleasedJustBeforeLeavingStopsTheRecorder() throws Exception {
        Session.grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LorvivikProtectCameraActivity.class)
                .putExtra("camera_id", "dev-cam").putExtra("EXTRA_SITE_ID", "site-1");
        ActivityController<LorvivikProtectCameraActivity> controller = Robolectric.buildActivity(LorvivikProtectCameraActivity.class, intent).setup();
        LorvivikProtectCameraActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        Drive.click(activity.findViewById(R.id.container_mic));
        shadowOf(Looper.getMainLooper()).idle();
        PushToTalkFragment talk = (PushToTalkFragment) activity.getSupportFragmentManager().findFragmentByTag("ptt");
        PushToTalkRecorder recorder = activity.getManager().getPushToTalkRecorder();
        View button = talk.getView().findViewById(R.id.container_ppt);
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(recorder.recording);
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 10, 10, 0));
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(recorder.recording);
        assertNull(recorder.recorder);
        controller.destroy();
    }
}
