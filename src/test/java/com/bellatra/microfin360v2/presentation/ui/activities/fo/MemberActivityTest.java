/*
 * Drives the field officer's member screens under Robolectric against the local database and a
 * stub server. Each test checks what a job leaves in the member repository and in the server's
 * rows. logIn stores an offline or online session and seeds the samity, loan product and education
 * lists that the local forms choose from. Each test then builds the list or form activity, clicks
 * through it with the FoSession helpers and calls settle before it asserts. The online
 * registration tests walk MraMemberActivity's stepper with step and next, and the stub server is
 * stopped after every test.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.ui.activities.morphofinger.MorphoActivity;
import com.bellatra.microfin360v2.domain.model.fo.EducationalQualification;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.MemberAttendance;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.presentation.ui.component.TempActivity;
import com.bellatra.microfin360v2.presentation.ui.fragments.fo.MraInfoFragment;
import com.bellatra.microfin360v2.storage.impl.fo.EduQualificationRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProductRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberAttendanceRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SamityRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.UploadErrorRepositoryImpl;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Values;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The field officer's member jobs from the member list (process tile "Member"): the list, add,
 * edit, delete and upload errors of the local members (offline configuration), the list and the
 * multi-step registration and its edit on the server (online configuration).
 */
@RunWith(RobolectricTestRunner.class)
public class MemberActivityTest {

    /**
     * JUnit builds a fresh instance, and so a fresh repository, for each test. The tests read back
     * through it what the screens stored, by status or by member id.
     */
    private final MemberRepositoryImpl mMembers = new MemberRepositoryImpl();

    /**
     * Runs after every test, failing or not, so no stub server outlives the test that started it.
     */
    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** The session and what the data sync keeps locally: samity, loan product, education. */
    private void logIn(boolean online) throws Exception {
        // Uses one fixed session day for most tests; only the registration edit test passes its
        // own day.
        logIn(online, "2024-06-02");
    }

    private void logIn(boolean online, String date) throws Exception {
        // The first argument is the mode as text: "1" online, "0" offline.
        FoSession.storeSession(online ? "1" : "0", "0", date);
        new SamityRepositoryImpl().insert(
                new Samity(1, "Shapla Samity", "B001001", "Sunday", "F", "23.8", "90.2", 0, 0));
        new LoanProductRepositoryImpl().insert(list(
                new LoanProduct(1, "Rural Micro Credit", 1, "MC", 1, 20, 10, 0, 1, 5000, 100000, "M", 1)));
        new EduQualificationRepositoryImpl().insert(list(new EducationalQualification(1, "Primary"),
                new EducationalQualification(2, "SSC")));
        // Settled so the seeded rows are in place before any screen loads its lists.
        settle();
    }

    /**
     * The id goes in the second argument, the key that getMemberById and an upload error's member
     * reference use. The status decides which list shows the member and with which sync icon. The
     * birth date string here is the one the edit test expects to survive a save.
     */
    private static Member member(int id, String name, int status) {
        return new Member(0, id, 1, 1, 1, name, "", "F", "01711111111", "Karim", "F", "U", "Karim", "",
                "1990-03-02", "", "", "", "", 20, 0, 0, 1, "Bangladeshi", status, null, null);
    }

    @Test
    public void listShowsNewLocalMembersOfflineAndTheDaysAdmittedMembersOnline() throws Exception {
        // the day's download brings the server's members, which are not new
        Activity main = FoSession.loginAndDownload().get();
        // Switched to offline after the download, so the first list reads the local database; the
        // downloaded members are stored there but are not in status NEW.
        PrefManager.getInstance(main).putString(PrefManager.IS_ONLINE, "0");
        mMembers.insert(member(5, "Rahima Khatun", Values.NEW));
        MemberActivity offline = Robolectric.buildActivity(MemberActivity.class).setup().get();
        settle();
        RecyclerView list = offline.findViewById(R.id.rv_member);
        // One row: only the member inserted with status NEW is counted, so the downloaded members
        // are left out.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertEquals("Rahima Khatun", text(row, R.id.text_view_member_name));
        // The row shows names, not ids, for the member's samity and product.
        assertEquals("Shapla Samity", text(row, R.id.text_view_member_samity));
        assertEquals("Rural Micro Credit", text(row, R.id.text_view_member_product));

        // Changing the flag affects only screens built afterwards; the offline activity is not
        // checked again.
        PrefManager.getInstance(offline).putString(PrefManager.IS_ONLINE, "1");
        MemberActivity online = Robolectric.buildActivity(MemberActivity.class).setup().get();
        settle();
        list = online.findViewById(R.id.rv_member);
        // Still one row, but it is the downloaded member, so online the list shows the server's
        // members and skips the local new one.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Fatema Khatun", text(row(list, 0), R.id.text_view_member_name));
        assertEquals("Rural Micro Credit", text(row(list, 0), R.id.text_view_member_product));
    }

    @Test
    public void addMemberIsKeptLocallyOfflineAndUploadedOnline() throws Exception {
        logIn(false);
        MemberActivity list = Robolectric.buildActivity(MemberActivity.class).setup().get();
        // The floating button starts the add form; its intent goes to addMember so the form opens
        // as the list would open it.
        list.findViewById(R.id.fab).performClick();
        addMember(shadowOf(list).getNextStartedActivity(), "Nasima Begum");
        // Offline the saved member stays in status NEW; get(0) works because it is the only member
        // added so far.
        Member kept = mMembers.getAllMembersByStatus(Values.NEW).get(0);
        assertEquals("Nasima Begum", kept.getName());
        assertEquals(1, kept.getSamityId());
        assertEquals("F", kept.getGender());

        // online the form uploads the new members at once, and not the day's attendance
        PrefManager.getInstance(list).putString(PrefManager.IS_ONLINE, "1");
        // An attendance row in status NEW checks that saving a member online uploads members
        // alone.
        MemberAttendanceRepositoryImpl attendance = new MemberAttendanceRepositoryImpl();
        attendance.insert(new MemberAttendance(1, 1, 1, 1, 1, 1, "2024-06-02", Values.NEW));
        // A plain intent is enough for the second form; the list is not reopened.
        addMember(new Intent(), "Parul Akter");
        assertEquals(Values.NEW, attendance.getAllAttendance().get(0).getSyncStatus());
        // Both names sit at the end of the server rows in the order added, because the member kept
        // offline is uploaded together with the new one. Afterwards both carry status UPLOADED
        // locally.
        JsonArray members = StubServer.rows("members");
        assertEquals("Nasima Begum", name(members.get(members.size() - 2)));
        assertEquals("Parul Akter", name(members.get(members.size() - 1)));
        assertEquals(2, mMembers.getAllMembersByStatus(Values.UPLOADED).size());
    }

    @Test
    public void fingerprintsCapturedFromTheFormAreKeptWithTheNewMember() throws Exception {
        logIn(false);
        AddMemberActivity add = Robolectric.buildActivity(AddMemberActivity.class).setup().get();
        settle();
        // The thumb button starts the fingerprint screen in capture mode; the result fed back
        // stands for a successful capture of three bytes.
        add.findViewById(R.id.button_finger_thumb).performClick();
        Intent capture = shadowOf(add).getNextStartedActivity();
        assertEquals(MorphoActivity.class.getName(), capture.getComponent().getClassName());
        assertEquals(MorphoActivity.ENROLL_TYPE_CAPTURE, capture.getIntExtra("extra_type_id_key", -1));
        shadowOf(add).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("extra_file_id_key", new byte[]{1, 2, 3}));
        select(add.getWindow().getDecorView(), R.id.spinner_samity, 1);
        select(add.getWindow().getDecorView(), R.id.spinner_primary_product, 1);
        ((EditText) add.findViewById(R.id.edit_text_member_name)).setText("Nasima Begum");
        // Saves through the toolbar menu item, as a user would.
        shadowOf(add).clickMenuItem(R.id.action_save);
        settle();
        Member kept = mMembers.getAllMembersByStatus(Values.NEW).get(0);
        // The thumb field holds the captured bytes in text form, while the index finger, never
        // captured, stays null.
        assertEquals("AQID", kept.getFingerThumb());
        assertEquals(null, kept.getFingerIndex());
    }

    private static String name(JsonElement row) {
        // Reads the name field of one server member row.
        return row.getAsJsonObject().get("name").getAsString();
    }

    /** Fills the add form with a name, samity and product and saves it. */
    private static void addMember(Intent intent, String name) throws Exception {
        // Settling before selecting lets the form fill its spinners. Position 1 is the one samity
        // and the one product seeded by logIn, which come after the spinner's first entry.
        AddMemberActivity add = Robolectric.buildActivity(AddMemberActivity.class, intent).setup().get();
        settle();
        select(add.getWindow().getDecorView(), R.id.spinner_samity, 1);
        select(add.getWindow().getDecorView(), R.id.spinner_primary_product, 1);
        ((EditText) add.findViewById(R.id.edit_text_member_name)).setText(name);
        shadowOf(add).clickMenuItem(R.id.action_save);
        settle();
        // A successful save shows this toast and finishes the form; if validation stopped the
        // save, these asserts fail the calling test.
        assertEquals("Saved!", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
    }

    @Test
    public void editMemberFromTheRowMenuSavesTheChangeAndKeepsTheBirthday() throws Exception {
        logIn(false);
        mMembers.insert(member(5, "Rahima Khatun", Values.NEW));
        MemberActivity list = Robolectric.buildActivity(MemberActivity.class).setup().get();
        settle();
        // Opens the row's menu and picks Edit, which starts the edit form for that member.
        menu(row((RecyclerView) list.findViewById(R.id.rv_member), 0).findViewById(R.id.btnMenu), R.id.item_edit);
        // The controller is kept so the screen can be paused and resumed later.
        ActivityController<EditMemberActivity> screen = Robolectric.buildActivity(EditMemberActivity.class,
                shadowOf(list).getNextStartedActivity()).setup();
        EditMemberActivity edit = screen.get();
        // the member and the form's lists load in the background in either order; until the
        // member is shown over the lists, a resume reads it again
        Spinner samity = edit.findViewById(R.id.spinner_samity);
        Spinner product = edit.findViewById(R.id.spinner_primary_product);
        // Polls at most 50 settles until both spinners hold more than their first entry. If the
        // lists never load, the loop ends and the asserts below fail instead of hanging.
        for (int i = 0; i < 50 && (samity.getCount() < 2 || product.getCount() < 2); i++) {
            settle();
        }
        screen.pause().resume();
        settle();
        assertEquals("Rahima Khatun", text(edit, R.id.edit_text_member_name));
        assertEquals("1990-03-02", text(edit, R.id.text_view_set_dob));
        // Position 1 shows the member's samity was selected after the samity list loaded.
        assertEquals(1, samity.getSelectedItemPosition());
        ((EditText) edit.findViewById(R.id.edit_text_member_name)).setText("Rahima Akter");
        // coming back from the photo screen keeps what was typed
        screen.pause().resume();
        settle();
        assertEquals("Rahima Akter", text(edit, R.id.edit_text_member_name));
        shadowOf(edit).clickMenuItem(R.id.action_save);
        // Gives the save up to 20 settles to finish the form.
        for (int i = 0; i < 20 && !edit.isFinishing(); i++) {
            settle();
        }
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // Reads back by id 5, the id the helper gave. The unchanged birth date shows the edit
        // saves the fields it did not touch.
        Member saved = mMembers.getMemberById(5);
        assertEquals("Rahima Akter", saved.getName());
        assertEquals("1990-03-02", saved.getBirthDay());
    }

    @Test
    public void deleteMemberFromTheRowMenuAfterConfirming() throws Exception {
        logIn(false);
        mMembers.insert(member(5, "Rahima Khatun", Values.NEW));
        MemberActivity list = Robolectric.buildActivity(MemberActivity.class).setup().get();
        settle();
        RecyclerView rows = list.findViewById(R.id.rv_member);
        // Delete from the row menu asks first; after confirm accepts the dialog, the row is gone
        // from both the database and the adapter.
        menu(row(rows, 0).findViewById(R.id.btnMenu), R.id.item_delete);
        confirm();
        assertTrue(mMembers.getAllMembers().isEmpty());
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void aMembersUploadErrorsAreShownFromItsSyncIcon() throws Exception {
        logIn(false);
        // Status ERROR marks a member whose upload failed; the error row refers to it by type
        // "member" and id 7.
        mMembers.insert(member(7, "Jorina Begum", Values.ERROR));
        new UploadErrorRepositoryImpl().insert(list(
                new UploadError(1, "member", 7, "The mobile field is required.")));
        // Settled so both inserts are done before the list is built.
        settle();
        MemberActivity list = Robolectric.buildActivity(MemberActivity.class).setup().get();
        settle();
        View row = row((RecyclerView) list.findViewById(R.id.rv_member), 0);
        // The sync icon of a row in error opens a dialog with the stored message.
        row.findViewById(R.id.image_view_sync).performClick();
        settle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("The mobile field is required.", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void registrationGoesThroughEveryStepOnTheServer() throws Exception {
        logIn(true);
        // Counted first so the check below finds exactly one new server member, whatever the stub
        // server starts with.
        int before = StubServer.rows("members").size();
        MemberActivity list = Robolectric.buildActivity(MemberActivity.class).setup().get();
        settle();
        list.findViewById(R.id.fab).performClick();
        // The intent the list started is run as the stepper registration screen.
        MraMemberActivity mra = Robolectric.buildActivity(MraMemberActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        settle();

        // 1 basic info: the samity brings the next member code from the server
        View info = step(mra, 0);
        select(info, R.id.spinner_samity_name, 1);
        // The code appears as soon as the samity is chosen, before any other field is filled.
        assertEquals("B001001-003", text(info, R.id.textview_member_code));
        select(info, R.id.spinner_primary_product, 1);
        ((EditText) info.findViewById(R.id.edit_text_member_name)).setText("Nasrin Akter");
        ((EditText) info.findViewById(R.id.edit_text_fathers_name)).setText("Karim Uddin");
        ((EditText) info.findViewById(R.id.edit_text_mobile_no)).setText("01711223344");
        ((MraInfoFragment) fragment(mra, 0)).onDateSet(null, 1990, 2, 2);
        next(mra);

        // 2 contact: present address from the server's location lists, permanent the same
        View contact = step(mra, 1);
        select(contact, R.id.spinner_present_address_division, 1);
        select(contact, R.id.spinner_present_address_district, 1);
        select(contact, R.id.spinner_present_address_upazila, 1);
        select(contact, R.id.spinner_present_address_union, 1);
        select(contact, R.id.spinner_present_address_post_office, 1);
        select(contact, R.id.spinner_present_address_village, 1);
        select(contact, R.id.spinner_current_residence, 1);
        ((CheckBox) contact.findViewById(R.id.check_box_same_as_present)).setChecked(true);
        next(mra);

        // 3 reference, after a row added by mistake is deleted; 4 other; 5 savings, ticked and
        // unticked again; 6 photos
        View reference = step(mra, 2);
        // Add, delete, add: the saved reference list holds one entry, so the deleted row is not
        // sent.
        reference.findViewById(R.id.addReferenceBtn).performClick();
        reference.findViewById(R.id.deleteRefBtn).performClick();
        reference.findViewById(R.id.addReferenceBtn).performClick();
        ((EditText) reference.findViewById(R.id.refNameEditText)).setText("Abdul Hamid");
        ((EditText) reference.findViewById(R.id.designationEditText)).setText("Teacher");
        next(mra);
        step(mra, 3);
        next(mra);
        CheckBox saving = step(mra, 4).findViewById(R.id.check_box_continue_with_saving);
        // Ticking and then unticking leaves savings off, and the step still moves on.
        saving.setChecked(true);
        saving.setChecked(false);
        next(mra);
        // A photo is picked on the sixth step before the last Next.
        pickPhoto(mra, step(mra, 5).findViewById(R.id.button_photo));
        next(mra);

        // The last Next completes the registration and closes the screen.
        assertTrue(mra.isFinishing());
        JsonArray members = StubServer.rows("members");
        assertEquals(before + 1, members.size());
        JsonObject saved = members.get(members.size() - 1).getAsJsonObject();
        assertEquals("Nasrin Akter", saved.get("name").getAsString());
        assertEquals("B001001-003", saved.get("code").getAsString());
        assertEquals("1990-03-02", saved.get("date_of_brith").getAsString());
        assertEquals(1, saved.get("village").getAsInt());
        assertEquals(1, saved.get("villagepermanent").getAsInt());
        assertEquals(1, saved.getAsJsonArray("reference_list").size());
        JsonObject ref = saved.getAsJsonArray("reference_list").get(0).getAsJsonObject();
        assertEquals("Abdul Hamid", ref.get("ref_name").getAsString());
        assertEquals(5, saved.get("step_no").getAsInt());
        JsonArray images = StubServer.rows("images");
        JsonObject photo = images.get(images.size() - 1).getAsJsonObject();
        // The photo row points at the new member's server id, with P in the profile-or-signature
        // field.
        assertEquals(saved.get("id").getAsString(), photo.get("member_id_or_employee_id").getAsString());
        assertEquals("P", photo.get("profile_image_or_signature").getAsString());
    }

    @Test
    public void registrationEditOfADownloadedMemberChangesTheServerMember() throws Exception {
        logIn(true, "2020-01-05"); // Ayesha's registration day
        MemberActivity list = Robolectric.buildActivity(MemberActivity.class).setup().get();
        settle();
        // Row 0 is the member downloaded for that day; Edit in its menu must start the
        // registration screen with the tag "edit".
        menu(row((RecyclerView) list.findViewById(R.id.rv_member), 0).findViewById(R.id.btnMenu), R.id.item_edit);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals("edit", intent.getStringExtra("tag"));
        MraMemberActivity mra = Robolectric.buildActivity(MraMemberActivity.class, intent).setup().get();
        settle();
        View info = step(mra, 0);
        assertEquals("Ayesha Begum", text(info, R.id.edit_text_member_name));
        ((EditText) info.findViewById(R.id.edit_text_member_name)).setText("Ayesha Khatun");

        // a verified MFS number opens for change once the member gives back the SMS code
        EditText mobile = info.findViewById(R.id.edit_text_mobile_no);
        // A verified mobile number starts locked.
        assertFalse(mobile.isEnabled());
        info.findViewById(R.id.image_view_edit).performClick();
        settle();
        // The SMS dialog is a platform DialogFragment, so it is looked up under the tag "show" in
        // the activity's platform fragment manager, not the support one.
        View sms = ((DialogFragment) mra.getFragmentManager().findFragmentByTag("show")).getView();
        sms.findViewById(R.id.sendButton).performClick();
        // Send leaves one SMS row on the stub server, addressed to the stored number. Its OTP is
        // typed back as the member would type it.
        JsonObject sent = FoSession.rows("sms", 1).get(0).getAsJsonObject();
        assertEquals("01712345678", sent.get("mobile_no").getAsString());
        ((EditText) sms.findViewById(R.id.otpEditText)).setText(sent.get("otp").getAsString());
        sms.findViewById(R.id.verifyButton).performClick();
        // A matching code unlocks the field at once, with no settle needed.
        assertTrue(mobile.isEnabled());
        mobile.setText("01712000000");
        next(mra);

        // Next on the first step already saves the name and mobile to the server member. The birth
        // date, not touched, keeps its stored value.
        JsonObject saved = StubServer.rows("members").get(0).getAsJsonObject();
        assertEquals("Ayesha Khatun", saved.get("name").getAsString());
        assertEquals("01712000000", saved.get("mobile").getAsString());
        assertEquals("1985-04-10", saved.get("date_of_brith").getAsString());
        // the next steps show the member's stored address and other details
        step(mra, 1);
        next(mra);
        // The second step's Next sends the stored residence back unchanged.
        assertEquals("R", StubServer.rows("members").get(0).getAsJsonObject().get("currentresidence").getAsString());
        step(mra, 2);
        next(mra);
        // The last call only checks that step 4 is reached and visible.
        step(mra, 3);
    }

    /** Picks a photo from the gallery through the picker. */
    private static void pickPhoto(AppCompatActivity activity, View button) throws Exception {
        // A real 40 by 40 PNG in a temp file stands for the gallery pick, so the crop screen has
        // an image to read.
        File picked = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        button.performClick();
        // Item 0 of the source dialog is the gallery choice.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // TempActivity, started by the form, asks the gallery for a result, and the test answers
        // with the file's Uri.
        TempActivity picker = Robolectric.buildActivity(TempActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        // the crop screen copies the picture to the form's file and gives that back
        Intent crop = shadowOf(picker).getNextStartedActivityForResult().intent;
        UCropActivity cropped = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        // The crop screen's own result code and intent are passed to the picker unchanged.
        shadowOf(picker).receiveResult(crop, shadowOf(cropped).getResultCode(), shadowOf(cropped).getResultIntent());
        settle();
    }

    /** The step fragment at position, in the order the stepper added them. */
    private static Fragment fragment(AppCompatActivity activity, int position) {
        // Depends on the step fragments being added in step order, with no other fragment before
        // them.
        return activity.getSupportFragmentManager().getFragments().get(position);
    }

    private static View step(AppCompatActivity activity, int position) {
        Fragment step = fragment(activity, position);
        // Fails at once if the stepper is not on the expected step.
        assertTrue(step.isVisible());
        return step.getView();
    }

    /** The stepper's Next (or Complete) button; the steps go on after their 1 s delay. */
    private static void next(AppCompatActivity activity) throws InterruptedException {
        ViewGroup stepper = activity.findViewById(R.id.stepperLayout);
        ((ViewGroup) stepper.getChildAt(2)).getChildAt(1).performClick();
        settle();
    }
}
