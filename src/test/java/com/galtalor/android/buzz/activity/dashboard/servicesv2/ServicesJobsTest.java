/*
 * Tests the services v2 screens under Robolectric: the services list loaded from the cloud,
 * opening a plan's detail, keeping the cancelling sheet when the screen is re-created, and the
 * view model's choice between an update prompt and the plan rows. The UI tests sign in and poll
 * with Session.until. The last test uses no network: planShown parses a plan with the SDK's Moshi
 * and feeds it to a fresh ServicesActivityViewModel set to app version 2.1. The rows helper counts
 * the items of the first filled RecyclerView in a view tree.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.CancellingBottomSheetDialogFragment;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailActivity;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceBasicRowModel;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceHeaderRowModel;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServicePaymentRowModel;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceRowModel;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType;
import com.lorvivik.protect.sdk.LorvivikProtectAbstract;
import com.lorvivik.protect.sdk.model.GaltalorPlan;

import dev.Cloud;
import dev.Session;

/** Services v2: browse the site's services and open one. */
@RunWith(RobolectricTestRunner.class)
public class ServicesJobsTest {

    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    /** The services screen lists the site's plan from the cloud; tapping the plan opens its detail, which lists its rows. */
    @Test
    public void servicesListThePlanAndOpenItsDetail() throws Exception {
        Session.signIn();
        ServicesActivity activity = Robolectric.buildActivity(ServicesActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        String planName = activity.getString(R.string.v2_services_0_basic_name);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits for at least three rows before scrolling, so position 1 exists and the plan's row
        // can be bound.
        assertTrue(Session.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3));
        // Brings row 1 on screen so its text is bound to a view that the text search can find.
        list.scrollToPosition(1);
        assertTrue(Session.until(() -> Session.text(root, planName) != null));

        assertTrue(Session.click(root, planName));
        assertTrue(Session.until(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServiceDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail's type extra must be ServiceType.basic, matching the basic plan name that was
        // clicked.
        assertEquals(ServiceType.basic, next.getSerializableExtra(ServiceDetailActivity.TYPE));
        // Built from the queued intent, since Robolectric only records started activities.
        ServiceDetailActivity detail = Robolectric.buildActivity(ServiceDetailActivity.class, next).setup().get();
        // The detail passes once any list under its window has at least one row.
        assertTrue(Session.until(() -> rows(detail.getWindow().getDecorView()) > 0));
    }

    /** The cancelling sheet shown over a service's detail is kept, without a crash, when the system re-creates the screen (rotation). */
    @Test
    public void cancellingSheetSurvivesRecreation() throws Exception {
        Session.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceDetailActivity.class)
                .putExtra(ServiceDetailActivity.TYPE, ServiceType.basic);
        ActivityController<ServiceDetailActivity> controller = Robolectric.buildActivity(ServiceDetailActivity.class, intent).setup();
        // Empty listeners are enough because the sheet is only shown, never clicked. The tag is
        // the one looked up after recreation.
        new CancellingBottomSheetDialogFragment().setListeners(v -> { }, v -> { })
                .show(controller.get().getSupportFragmentManager(), "cancelling_bottom_sheet_dialog_fragment");
        // Gives the show call one Session.until round before the screen is re-created. The
        // condition is always true, so the result is not asserted.
        Session.until(() -> true);
        // recreate() destroys the activity and builds a new one from its saved state, as a
        // rotation does.
        controller.recreate();
        Session.until(() -> true);
        // The fragment manager belongs to the new activity, so finding the sheet by tag shows it
        // was restored. instanceof is also false for null.
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("cancelling_bottom_sheet_dialog_fragment")
                instanceof CancellingBottomSheetDialogFragment);
    }

    /** The rows of the first list with an adapter under the view, or 0. */
    private static int rows(View view) {
        // Only a RecyclerView with an adapter counts. A list with zero items returns 0 too, so the
        // search of its siblings goes on.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) return ((RecyclerView) view).getAdapter().getItemCount();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                int found = rows(((android.view.ViewGroup) view).getChildAt(i));
                if (found > 0) return found;
            }
        }
        // 0 means no list with an adapter and at least one row was found.
        return 0;
    }

    private static ServicesActivityViewModel planShown(String cloudVersion) throws Exception {
        // Only plan_name, currency and service_version are set. cloudVersion is spliced into the
        // JSON text, so it must not contain a quote.
        GaltalorPlan plan = LorvivikProtectAbstract.MOSHI.adapter(GaltalorPlan.class).fromJson(
                "{\"plan_name\":\"lorvivik_protect\",\"currency\":\"EUR\",\"service_version\":\"" + cloudVersion + "\"}");
        ServicesActivityViewModel vm = new ServicesActivityViewModel();
        // 2.1 is the app's version that the plan's service_version is compared with: 2.2 is newer,
        // 2.1 equal.
        vm.init(null, "2.1", false);
        // loadPlan makes the choice between the update prompt and the row list from the two
        // versions.
        vm.loadPlan(plan);
        return vm;
    }

    /** A cloud services version above the app's asks for an update; an equal or lower one lists the plan. */
    @Test
    public void newerCloudVersionAsksForAnUpdate() throws Exception {
        ServicesActivityViewModel newer = planShown("2.2");
        assertTrue(newer.getUpdateVisibility().get());
        assertFalse(newer.getServicesVisibility().get());
        // When the update prompt shows, no row list is published.
        assertFalse(newer.getRows().hasValue());

        ServicesActivityViewModel same = planShown("2.1");
        assertFalse(same.getUpdateVisibility().get());
        assertTrue(same.getServicesVisibility().get());
        List<ServiceRowModel> rows = same.getRows().getValue();
        // An equal version lists a header first and then the basic row; the rows in between are
        // not checked.
        assertTrue(rows.get(0) instanceof ServiceHeaderRowModel);
        assertTrue(rows.get(1) instanceof ServiceBasicRowModel);
        // The payment row closes the list.
        assertTrue(rows.get(rows.size() - 1) instanceof ServicePaymentRowModel);
    }
}
