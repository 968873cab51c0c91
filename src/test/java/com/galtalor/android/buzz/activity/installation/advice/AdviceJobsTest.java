/*
 * One Robolectric test taps the all-in-one hub row in the help screen's device list and captures
 * the intent that tap starts. It then builds the installation AdviceActivity from that intent and
 * checks that its content frame holds PageOne_Advice. The help screen's class has the same simple
 * name, so it is written out in full.
 */
package com.galtalor.android.buzz.activity.installation.advice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import dev.InstallFlows;
import com.galtalor.android.buzz.activity.installation.one.pages.PageOne_Advice;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdviceJobsTest {

    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    /** Mounting advice; the help's device list opens the advice of the chosen device (the all-in-one hub). */
    @Test
    public void deviceListOpensTheChosenDevicesAdvice() throws Exception {
        InstallFlows.signIn();
        com.galtalor.android.buzz.activity.dashboard.help.AdviceActivity help =
                Robolectric.buildActivity(com.galtalor.android.buzz.activity.dashboard.help.AdviceActivity.class).setup().get();
        dev.Session.until(() -> true);
        RecyclerView list = help.findViewById(R.id.recycler_view);
        // The click looks for the text among the list's shown rows, so it waits until an adapter
        // is set and more than one row is attached.
        dev.Session.until(() -> list.getAdapter() != null && list.getChildCount() > 1);
        assertTrue(dev.Session.click(list, help.getString(R.string.aio_device_name)));

        // peek only looks at the started intent and leaves it in place; the next line then takes
        // it.
        dev.Session.until(() -> shadowOf(help).peekNextStartedActivity() != null);
        Intent next = shadowOf(help).getNextStartedActivity();
        assertEquals(AdviceActivity.class.getName(), next.getComponent().getClassName());
        // Building from the captured intent passes the advice activity the extras that the help
        // list set for the chosen device.
        AdviceActivity advice = Robolectric.buildActivity(AdviceActivity.class, next).setup().get();
        dev.Session.until(() -> true);
        assertTrue(advice.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof PageOne_Advice);
    }
}
