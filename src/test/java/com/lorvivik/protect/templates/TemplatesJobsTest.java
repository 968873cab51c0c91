/*
 * Checks the UI kit's ContentButtons page and FormTextFieldCell under Robolectric, each inside a
 * plain AppCompatActivity. A test builds the view, sets it as the activity's content, binds a view
 * model and then looks for texts, clicks or visibility through the Session helpers. The cloud is
 * started once for the class, and the app is pointed at it again before each test.
 */
package com.lorvivik.protect.templates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.InputType;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.cell.formtextfield.FormTextFieldCell;
import com.lorvivik.protect.components.cell.formtextfield.FormTextFieldCellViewModel;
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel;
import com.lorvivik.protect.components.helper.FormTextfieldValidityType;
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel;
import com.lorvivik.protect.components.toolbar.ToolbarViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel;

import dev.Cloud;
import dev.Session;
import kotlin.Unit;

/** The UI kit's page templates. */
@RunWith(RobolectricTestRunner.class)
public class TemplatesJobsTest {

    /**
     * Runs once for the class, before any per-test setup, so the cloud exists before point()
     * refers to it.
     */
    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    @Before
    public void point() throws Exception {
        // Runs before every test so each one begins pointed at the running cloud, whatever an
        // earlier test changed.
        Cloud.point();
    }

    /**
     * The page is attached to the activity before its view model is bound, and the main looper is
     * idled afterwards so work the binding posted has run before the caller looks for texts.
     */
    private static ContentButtons page(AppCompatActivity activity, ContentButtonsViewModel vm) {
        // An empty attribute set stands for a view inflated with no XML attributes.
        ContentButtons page = new ContentButtons(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(page);
        page.setViewModel(vm);
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** A template page bound to its view model shows its title, content and button; the button dispatches its action. */
    @Test
    public void templateShowsTextsAndDispatchesItsButton() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AtomicInteger clicks = new AtomicInteger();
        // The action lambda returns Unit.INSTANCE because the Kotlin view model takes a function
        // returning Unit; it only counts clicks.
        PrimaryButtonCellViewModel button = new PrimaryButtonCellViewModel(R.string.btnCancel,
                () -> { clicks.incrementAndGet(); return Unit.INSTANCE; }, true);
        // The last argument, false here, is the only thing the loading test sets to true.
        ContentButtons page = page(activity, new ContentButtonsViewModel(
                new ToolbarViewModel(null, null, null, null, R.string.v2_services_title, false, null), 0,
                new TitleContentCellViewModel(R.string.payment_my_bills, R.string.bills_empty_list),
                button, null, null, false));

        // Session.text gives the view showing that text, or null when none is found.
        assertNotNull(Session.text(page, activity.getString(R.string.payment_my_bills)));
        assertNotNull(Session.text(page, activity.getString(R.string.bills_empty_list)));
        // Session.click reports whether it found and clicked a view with that label; a count of
        // exactly one shows the action ran once.
        assertTrue(Session.click(page, activity.getString(R.string.btnCancel)));
        assertEquals(1, clicks.get());
    }

    /** A loading page shows the loading cell in place of its button. */
    @Test
    public void loadingPageHidesItsButton() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Same page as before except the content text is null and the last argument is true.
        ContentButtons page = page(activity, new ContentButtonsViewModel(
                new ToolbarViewModel(null, null, null, null, R.string.v2_services_title, false, null), 0,
                new TitleContentCellViewModel(R.string.payment_my_bills, null),
                new PrimaryButtonCellViewModel(R.string.btnCancel, () -> Unit.INSTANCE, true), null, null, true));
        // No view showing the button's label is expected to be found while loading.
        assertNull(Session.text(page, activity.getString(R.string.btnCancel)));
    }

    /** A form text field whose view model is built hidden stays hidden once a cell is bound to it. */
    @Test
    public void formTextFieldBuiltHiddenIsHidden() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FormTextFieldCell cell = new FormTextFieldCell(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(cell);
        // The cell is attached before its view model is bound, as in page().
        cell.setViewModel(new FormTextFieldCellViewModel(R.string.payment_my_bills, 0, 0, false, false, true, 0, false, -1,
                Collections.singletonList(FormTextfieldValidityType.NONE), InputType.TYPE_CLASS_TEXT, 0, null,
                com.lorvivik.protect.components.R.color.background_cell, value -> Unit.INSTANCE));
        // Session.until polls rather than checking once, since the hidden state may only be
        // applied after the binding settles.
        assertTrue(Session.until(() -> cell.getVisibility() == View.GONE));
    }
}
