package dev;

import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;


/**
 * Opens the dashboard that hosts the device screens without its home screen, which fails on its own (see
 * requests2-to-lead, TE): the home is held back while the dashboard starts, as the dashboard does while it blocks changes.
 */
public final class DashboardHost {
    private DashboardHost() {
    }

    public static DashboardActivity open() throws Exception {
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).create(new android.os.Bundle());
        DashboardActivity dashboard = controller.get();
        dashboard.getDashboardViewModel().setBlockFragmentChange(true);
        controller.start().postCreate(null).resume().visible();
        Session.until(() -> true);
        dashboard.getDashboardViewModel().setBlockFragmentChange(false);
        return dashboard;
    }
}
