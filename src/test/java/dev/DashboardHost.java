package dev;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuFragment;
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuItem;
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuItemExtension;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsFragment;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.MyInstallationFragment;
import com.lorvivik.protect.sdk.LorvivikProtect;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;


/**
 * Opens the dashboard that hosts the device screens without its home screen, which fails on its own: the home is held
 * back while the dashboard starts, as the dashboard does while it blocks changes.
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
        // On resume the dashboard loads its site's users, then devices; each answer rebuilds the lists shown.
        Drive.settle();
        return dashboard;
    }

    /** Taps the menu tab, then the menu's row of the item (by its label), as a user picks it. */
    public static void menuRow(DashboardActivity dashboard, MenuItem item) throws Exception {
        Drive.click(dashboard, R.id.tab_menu);
        Drive.waitFor(() -> dashboard.getCurrentFragment() instanceof MenuFragment);
        String label = dashboard.getString(new MenuItemExtension().getDescription(item, LorvivikProtect.getCurrentSite()));
        RecyclerView menu = dashboard.findViewById(R.id.menu_recycler_view);
        Drive.waitFor(() -> Drive.scrollToText(menu, label) != null);
        if (!Session.click(menu, label)) throw new AssertionError("menu row " + label);
    }

    /** The menu's "my devices" list, then the row of the device labelled label: that device's settings screen. */
    public static AbstractDeviceSettingsFragment deviceRow(DashboardActivity dashboard, String label) throws Exception {
        menuRow(dashboard, MenuItem.MY_DEVICES_ITEM);
        Drive.waitFor(() -> dashboard.getCurrentFragment() instanceof MyInstallationFragment);
        RecyclerView list = dashboard.getCurrentFragment().requireView().findViewById(R.id.list_installation);
        Drive.waitFor(() -> Drive.scrollToText(list, label) != null);
        if (!Session.click(list, label)) throw new AssertionError("device row " + label);
        Drive.waitFor(() -> dashboard.getCurrentFragment() instanceof AbstractDeviceSettingsFragment);
        return (AbstractDeviceSettingsFragment) dashboard.getCurrentFragment();
    }
}
