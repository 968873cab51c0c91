package com.galtalor.android.buzz.activity.tutorials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity;
import com.galtalor.android.buzz.activity.installation.camera.fragment.Step45DownloadFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dev.Drive;
import dev.InstallFlows;

/** The tutorials: the dashboard's tab tour and the camera player's tutorial. */
@RunWith(RobolectricTestRunner.class)
public class TutorialJobsTest {

    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    @After
    public void leaveFlow() {
        InstallFlows.stopAll();
    }

    /** The user's first dashboard shows the tab tour; next walks its pages to the last, cancel closes it. */
    @Test
    public void firstDashboardTourWalksTheTabs() throws Exception {
        Drive.startSession();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        TabTutoView tour = dashboard.findViewById(R.id.tuto_tabbar);
        Drive.waitFor(() -> tour.getVisibility() == View.VISIBLE);
        String[] titles = dashboard.getResources().getStringArray(R.array.tuto_titles);
        assertEquals(titles[0], ((TextView) tour.findViewById(R.id.tuto_title_left)).getText().toString());
        assertEquals(View.INVISIBLE, tour.findViewById(R.id.tuto_prev).getVisibility());

        for (int i = 1; i < 4; i++) Drive.click(tour.findViewById(R.id.tuto_next));
        assertEquals(titles[3], ((TextView) tour.findViewById(R.id.tuto_title_right)).getText().toString());
        assertEquals(View.INVISIBLE, tour.findViewById(R.id.tuto_next).getVisibility());

        Drive.click(tour.findViewById(R.id.tuto_right_cancel));
        Drive.waitFor(() -> tour.getVisibility() == View.GONE);
    }

    /**
     * The camera install's firmware download step opens the tutorials: the MSC tour's pages run to its last, which
     * opens the video player tutorial; that one's pages run to its last, whose button closes it.
     */
    @Test
    public void cameraInstallOpensThePlayerTutorial() throws Exception {
        InstallFlows.signIn();
        InstallCameraActivity install = InstallFlows.startInstall(InstallCameraActivity.class,
                InstallCameraActivity.createIntent(RuntimeEnvironment.getApplication(), "", "", false));
        install.openDownloadFirmwareView(10);
        Drive.waitFor(() -> InstallFlows.page(install) instanceof Step45DownloadFragment);
        Drive.click(InstallFlows.page(install).requireView().findViewById(R.id.btn_tuto));
        // The install's session site has no box: the MSC tutorial first, whose last page hands on to the player's.
        Intent next = Drive.nextStarted(install);
        assertEquals(TutorialMSCActivity.class.getName(), next.getComponent().getClassName());
        Tutorial tutorial = open(TutorialMSCActivity.class, next);
        Drive.click(tutorial.lastPage().findViewById(R.id.btn_video_player));
        next = Drive.nextStarted(tutorial.activity);
        assertTrue(tutorial.activity.isFinishing());
        tutorial = open(TutorialVideoPlayerActivity.class, next);
        Drive.click(tutorial.lastPage().findViewById(R.id.btn_tuto));
        assertTrue(tutorial.activity.isFinishing());
    }

    /** A tutorial screen started from the intent, its pager shown once the intro has played. */
    private static final class Tutorial {
        android.app.Activity activity;
        ViewPager pager;

        /** Swipes page by page to the last one and answers its view. */
        View lastPage() throws Exception {
            int last = pager.getAdapter().getCount() - 1;
            for (int i = pager.getCurrentItem() + 1; i <= last; i++) {
                pager.setCurrentItem(i, false);
                shadowOf(android.os.Looper.getMainLooper()).idle();
            }
            View shown = null;
            for (int i = 0; i < pager.getChildCount(); i++) {
                View child = pager.getChildAt(i);
                if (((androidx.viewpager.widget.ViewPager.LayoutParams) child.getLayoutParams()).isDecor) continue;
                if (child.getLeft() - pager.getScrollX() == 0) shown = child;
            }
            return shown;
        }
    }

    @SuppressWarnings("unchecked")
    private static Tutorial open(Class<?> type, Intent intent) throws Exception {
        Tutorial tutorial = new Tutorial();
        tutorial.activity = Robolectric.buildActivity((Class<android.app.Activity>) type, intent).setup().get();
        View pagerLayout = tutorial.activity.findViewById(R.id.view_pager_layout);
        tutorial.pager = ((com.valvidor.sparklemotion.SparkleViewPagerLayout) pagerLayout).getViewPager();
        Drive.waitFor(() -> pagerLayout.getVisibility() == View.VISIBLE);
        return tutorial;
    }
}
