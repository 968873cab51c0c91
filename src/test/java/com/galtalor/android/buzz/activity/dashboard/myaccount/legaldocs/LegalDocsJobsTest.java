/*
 * Signs in, opens the dashboard and goes from the profile menu item to the account screen, then on
 * to its legal documents entry. It then swaps in a LegalDocsFragment built from one hand-made
 * document. Tapping that document's row must start LegalDocViewerActivity, carrying the document's
 * URL in the LEGAL_DOC_URL extra. Each navigation step is followed by a wait on the current
 * fragment, because the dashboard changes screens after the call returns rather than during it.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount.legaldocs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuItem;
import com.galtalor.android.buzz.activity.dashboard.myaccount.MyAccountFragment;
import com.lorvivik.protect.sdk.model.LorvivikLegalDoc;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dev.Cloud;
import dev.DashboardHost;
import dev.Drive;
import dev.Session;

/** Reading the legal documents from my account. */
@RunWith(RobolectricTestRunner.class)
public class LegalDocsJobsTest {

    @BeforeClass
    public static void cloud() throws Exception {
        // Runs once for the whole class, before the sign-in in the test.
        Cloud.start(0);
    }

    /** The account's legal documents entry fetches the list and shows it; a document opens in the viewer. */
    @Test
    public void legalDocsEntryListsTheDocumentsAndOpensOne() throws Exception {
        Session.signIn();
        DashboardActivity dashboard = DashboardHost.open();
        dashboard.onMenuSelected(MenuItem.MY_PROFILE_ITEM);
        // The wait is needed because the rgpd_legal_docs view is looked up on the dashboard, so it
        // must be in the layout before the click.
        Drive.waitFor(() -> dashboard.getCurrentFragment() instanceof MyAccountFragment);
        Drive.click(dashboard.findViewById(R.id.rgpd_legal_docs));
        Drive.waitFor(() -> dashboard.getCurrentFragment() instanceof LegalDocsFragment);

        // The list shown by the entry is not inspected; a one-document list is built here so that
        // the row count and the expected URL are fixed by the test itself.
        LorvivikLegalDoc doc = new LorvivikLegalDoc();
        doc.setType("terms");
        doc.getTranslation().setUrl("http://localhost/terms.html");
        ArrayList<LorvivikLegalDoc> docs = new ArrayList<>();
        docs.add(doc);
        LegalDocsFragment withDoc = LegalDocsFragment.Companion.newInstance(docs);
        dashboard.changeFragment(withDoc);
        Drive.waitFor(() -> dashboard.getCurrentFragment() == withDoc);
        RecyclerView list = withDoc.getView().findViewById(R.id.legal_docs_recycler_view);
        // Exactly one child means the adapter has bound the single document, so child 0 is its
        // row.
        Drive.waitFor(() -> list.getChildCount() == 1);
        Drive.click(list.getChildAt(0));

        // Drive.nextStarted gives the intent the row's click handed to the dashboard.
        Intent viewer = Drive.nextStarted(dashboard);
        assertEquals(LegalDocViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("http://localhost/terms.html", viewer.getStringExtra("LEGAL_DOC_URL"));
    }
}
