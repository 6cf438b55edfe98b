/*
 * Exercises the field officer's samity screens under Robolectric: the list opened from the process
 * tile, adding a samity with its map pick, and editing and deleting one from a row menu. setUp
 * stores a session with a checked-in location and seeds the local database with three samities and
 * one loan product. The tests then open the screens and check the rows shown, the stub server's
 * samities rows and the local repository. The seeded ids 1, 2 and 4, with 2 and 4 flagged as made
 * on the device, fix the row positions and menu visibility that the tests expect, and tearDown
 * stops the stub server after each test.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.presentation.ui.fragments.fo.ProcessFragment;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProductRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SamityRepositoryImpl;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.confirm;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.list;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.menu;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.row;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.select;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.settle;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The field officer's samity jobs from the samity list: list, add (with the map pick), edit,
 * delete, through the presenters, interactors, local database and the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class SamityActivityTest {

    /**
     * One repository shared by setUp, which seeds the samities, and by the tests, which read them
     * back after a save or a delete.
     */
    private final SamityRepositoryImpl mSamities = new SamityRepositoryImpl();

    @Before
    public void setUp() throws Exception {
        // checked in at Savar: the location the form and its map start from
        PrefManager prefs = PrefManager.getInstance(FoSession.storeSession("1", "0", "2024-06-02"));
        // The coordinates are stored as strings; the add test expects the same latitude back on
        // its form.
        prefs.putString(PrefManager.sCurrentLatitude, "23.8583");
        prefs.putString(PrefManager.sCurrentLongitude, "90.2667");
        // what the data sync keeps: the fo's samities (4 made on this device) and loan products
        mSamities.insert(samity(1, "Shapla Samity", 0));
        // The last argument of samity() flags samities made on the device: 1 for Golap and Beli, 0
        // for Shapla, which is why Shapla's row shows no menu.
        mSamities.insert(samity(2, "Golap Samity", 1));
        mSamities.insert(samity(4, "Beli Samity", 1));
        new LoanProductRepositoryImpl().insert(list(
                new LoanProduct(1, "Rural Micro Credit", 1, "MC", 1, 20, 10, 0, 1, 5000, 100000, "M", 1)));
        settle();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void listFromTheProcessTileShowsTheLocalSamitiesNewestFirst() throws Exception {
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ProcessFragment.removeInstance();
        ProcessFragment process = ProcessFragment.getsInstance();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, process).commitNow();
        // The tile at index 5 starts SamityActivity, and the intent read off the host is used to
        // build the list screen.
        process.onClick(null, 5);
        SamityActivity activity = Robolectric.buildActivity(SamityActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        settle();
        RecyclerView list = activity.findViewById(R.id.rv_samity);
        // Rows come in the reverse of the seeded order: Beli (id 4) first, then Golap (id 2), and
        // Shapla (id 1) last in row 2.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Beli Samity", text(row(list, 0), R.id.text_view_samity_name));
        // Every seeded samity has Sunday as its day, given by samity().
        assertEquals("Sunday", text(row(list, 0), R.id.text_view_samity_day));
        assertEquals("Shapla Samity", text(row(list, 2), R.id.text_view_samity_name));
        // only samities made on this device can be edited or deleted
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.btnMenu).getVisibility());
    }

    @Test
    public void addSamityWithTheMapPickIsSavedOnTheServerAndLocally() throws Exception {
        SamityActivity list = Robolectric.buildActivity(SamityActivity.class).setup().get();
        // The add button starts AddSamityActivity, which is built here from the intent the list
        // started.
        list.findViewById(R.id.fab).performClick();
        AddSamityActivity add = Robolectric.buildActivity(AddSamityActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        settle();
        // the form data from the server: the next code and registration number, working areas
        assertEquals("1004", text(add, R.id.edit_text_registration));
        ((EditText) add.findViewById(R.id.edit_text_name)).setText("Kodom Samity");
        ((EditText) add.findViewById(R.id.edit_text_maximum_member)).setText("40");
        select(add.getWindow().getDecorView(), R.id.spinner_primary_product, 1);
        // Day spinner position 2 is saved as Sunday, as the server row checked below shows.
        select(add.getWindow().getDecorView(), R.id.spinner_day, 2);
        AutoCompleteTextView area = add.findViewById(R.id.auto_complete_working_area);
        area.setText("Savar");
        // The autocomplete's item listener is called directly for position 0, which picks the
        // first suggestion after typing Savar.
        area.getOnItemClickListener().onItemClick(null, null, 0, 0);

        // the location: the map opens on the form's point and gives its point back when closed
        add.findViewById(R.id.text_view_set_latitude).performClick();
        settle();
        // The map is a DialogFragment shown under the tag "dialog"; cancelling it removes it from
        // the fragment manager.
        DialogFragment map = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(map.getDialog().isShowing());
        map.getDialog().findViewById(R.id.button_cancel).performClick();
        settle();
        assertNull(add.getSupportFragmentManager().findFragmentByTag("dialog"));
        // The latitude stays 23.8583, the checked-in point stored in setUp.
        assertEquals("23.8583", text(add, R.id.text_view_set_latitude));

        shadowOf(add).clickMenuItem(R.id.action_save);
        settle();
        assertEquals("Saved!", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // The newest samity is the last row of the server's samities.
        JsonElement saved = last(StubServer.rows("samities"));
        assertEquals("Kodom Samity", saved.getAsJsonObject().get("name").getAsString());
        assertEquals("Sunday", saved.getAsJsonObject().get("samity_day").getAsString());
        Samity local = mSamities.getSamityById(saved.getAsJsonObject().get("id").getAsInt());
        assertEquals("Kodom Samity", local.getName());
        // The save also writes the samity to the local database under the id the server gave it,
        // flagged 1 as made on the device, so it gets a row menu in the list.
        assertEquals(1, local.getIsNewSamity());
    }

    @Test
    public void addSamityWithoutANameIsNotSent() throws Exception {
        AddSamityActivity add = Robolectric.buildActivity(AddSamityActivity.class).setup().get();
        settle();
        // The row count is taken first so the test can show that a failed save adds no samity on
        // the server.
        int before = StubServer.rows("samities").size();
        shadowOf(add).clickMenuItem(R.id.action_save);
        settle();
        // An empty name puts a "required" error on the field and leaves the form open.
        assertEquals("required", ((EditText) add.findViewById(R.id.edit_text_name)).getError().toString());
        assertFalse(add.isFinishing());
        assertEquals(before, StubServer.rows("samities").size());
    }

    @Test
    public void editSamityFromTheRowMenuUpdatesTheServerAndTheList() throws Exception {
        ActivityController<SamityActivity> screen = Robolectric.buildActivity(SamityActivity.class).setup();
        SamityActivity list = screen.get();
        settle();
        // Row 1 of the list is Golap Samity, id 2, and the edit intent carries that id.
        menu(row((RecyclerView) list.findViewById(R.id.rv_samity), 1).findViewById(R.id.btnMenu), R.id.item_edit);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(2, intent.getIntExtra(SamityActivity.EXTRA_SAMITY_ID, 0));
        EditSamityActivity edit = Robolectric.buildActivity(EditSamityActivity.class, intent).setup().get();
        settle();
        // the samity as the server has it
        assertEquals("Golap Samity", text(edit, R.id.edit_text_name));
        // Savar Bazar is not part of the local seed, so the form's values come from the server's
        // copy of samity 2.
        assertEquals("Savar Bazar", text(edit, R.id.auto_complete_working_area));
        ((EditText) edit.findViewById(R.id.edit_text_name)).setText("Golap Samity Uttar");
        shadowOf(edit).clickMenuItem(R.id.action_save);
        settle();
        assertTrue(edit.isFinishing());
        // Golap is the second row of the server's samities, and the new name is written there.
        JsonObject saved = StubServer.rows("samities").get(1).getAsJsonObject();
        assertEquals("Golap Samity Uttar", saved.get("name").getAsString());

        // Resuming the list screen makes it show the new name in the same row.
        screen.pause().resume();
        settle();
        RecyclerView rows = list.findViewById(R.id.rv_samity);
        assertEquals("Golap Samity Uttar", text(row(rows, 1), R.id.text_view_samity_name));
    }

    @Test
    public void deleteSamityFromTheRowMenuAfterConfirming() throws Exception {
        SamityActivity list = Robolectric.buildActivity(SamityActivity.class).setup().get();
        settle();
        RecyclerView rows = list.findViewById(R.id.rv_samity);
        // Row 0 is Beli Samity, id 4, which has a menu because it was made on the device.
        menu(row(rows, 0).findViewById(R.id.btnMenu), R.id.item_delete);
        confirm();
        // Both the local table and the list drop to two samities, and no server row keeps id 4.
        assertEquals(2, mSamities.getAllSamities().size());
        assertEquals(2, rows.getAdapter().getItemCount());
        for (JsonElement e : StubServer.rows("samities")) {
            assertFalse(e.getAsJsonObject().get("id").getAsInt() == 4);
        }
    }

    private static Samity samity(int id, String name, int isNew) {
        // The code is "B00100" followed by the id, so id 4 gives B001004; every samity gets the
        // same day and the checked-in coordinates.
        return new Samity(id, name, "B00100" + id, "Sunday", "F", "23.8583", "90.2667", 0, isNew);
    }

    private static JsonElement last(JsonArray rows) {
        // Throws IndexOutOfBoundsException on an empty array; it is called only after a save has
        // added a row.
        return rows.get(rows.size() - 1);
    }
}
