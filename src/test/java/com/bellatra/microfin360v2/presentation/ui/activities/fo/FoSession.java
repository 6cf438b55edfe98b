package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.model.fo.Saving;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.model.RESTAuth;
import com.bellatra.microfin360v2.network.servicedownload.fo.AuthenticationService;
import com.bellatra.microfin360v2.presentation.ui.activities.LoginActivity;
import com.bellatra.microfin360v2.presentation.ui.activities.ProgressActivity;
import com.bellatra.microfin360v2.presentation.ui.fragments.fo.ProcessFragment;
import com.bellatra.microfin360v2.storage.impl.fo.MemberRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SamityRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SavingRepositoryImpl;
import com.bellatra.microfin360v2.utils.GlobalMicrofin360;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The field officer's session against the stub server: logged in through the login screen, or
 * stored as the login and the download leave it; waiting for background work; and the user's
 * taps on lists, menus, dialogs and forms.
 */
public final class FoSession {

    private FoSession() {
    }

    /** Starts the stub server, logs fo_user in and returns the main screen (the dashboard). */
    public static ActivityController<? extends Activity> login(boolean firstStart) throws IOException {
        System.setProperty("microfin.server", StubServer.start());
        // a new process: no first start seen yet, no process screen kept
        GlobalMicrofin360.IS_FIRST_TIME = firstStart;
        ProcessFragment.removeInstance();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_user_name)).setText("fo_user");
        ((EditText) login.findViewById(R.id.et_password)).setText("fo_pass");
        ((EditText) login.findViewById(R.id.et_mfi_name)).setText("demo");
        login.findViewById(R.id.btn_login).performClick();
        return next(login);
    }

    /** Logs in and runs the full download, as the first start does; returns the main screen. */
    public static ActivityController<? extends Activity> loginAndDownload() throws IOException {
        ActivityController<? extends Activity> main = login(true);
        download(next(main.get()).get());
        main.pause().resume();
        idle();
        return main;
    }

    /**
     * Starts the stub server and stores fo_user's session as the login and the download leave it:
     * online and daily basis are configuration flags ("1" or "0"), the date is yyyy-MM-dd.
     */
    static Context storeSession(String online, String dailyBasis, String softwareDate) throws Exception {
        System.setProperty("microfin.server", StubServer.start());
        Context context = RuntimeEnvironment.getApplication();
        // a click left pending by an earlier test must not swallow this test's first click
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
        RestClient.setBASEURL("https://cloud.example/", "demo");
        RESTAuth auth = RestClient.getService(AuthenticationService.class)
                .getCredentials("fo_user", "fo_pass").execute().body().getAuth();
        PrefManager prefs = PrefManager.getInstance(context);
        prefs.putString(PrefManager.sMfiName, "demo");
        prefs.putInt(PrefManager.sFoId, auth.getFoId());
        prefs.putInt(PrefManager.sBranchId, auth.getBranchId());
        prefs.putInt(PrefManager.sUserId, auth.getUserId());
        prefs.putString(PrefManager.IS_ONLINE, online);
        prefs.putString(PrefManager.IS_MFS_ALLOW, "1");
        prefs.putString(PrefManager.IS_DAILY_BASIS_ALLOWED, dailyBasis);
        Date date = new SimpleDateFormat("yyyy-MM-dd").parse(softwareDate);
        prefs.putLong(PrefManager.sSoftwareDate, date.getTime());
        // set at the start after the download; the loan forms read it
        GlobalMicrofin360.SOFTWARE_DATE = date;
        new SecurePreferences(context, "microfin365-preference", "com.bellatra.microfin360", true)
                .put(LoginActivity.API_KEY, auth.getApiKey());
        return context;
    }

    static String apiKey() {
        return new SecurePreferences(RuntimeEnvironment.getApplication(), "microfin365-preference",
                "com.bellatra.microfin360", true).getString(LoginActivity.API_KEY);
    }

    /** Samities 1 and 2 with samity 1's members and savings of the stub server's seed, stored locally. */
    static void storeSamityOneSavings() {
        new SamityRepositoryImpl().insert(list(
                new Samity(1, "Shapla Samity", "B001001", "Sunday", "F", "23.8583", "90.2667", 0, 0),
                new Samity(2, "Golap Samity", "B001002", "Monday", "F", "23.8601", "90.2702", 0, 0)));
        new MemberRepositoryImpl().insert(list(
                samityOneMember(1, "Ayesha Begum", "B001001-001", "01712345678"),
                samityOneMember(2, "Fatema Khatun", "B001001-002", "01812345679")));
        new SavingRepositoryImpl().insert(list(
                new Saving(1, 1, 1, 1, "B001001-001-GS-1", 50, 2500, 1),
                new Saving(2, 1, 2, 1, "B001001-002-GS-1", 50, 0, 1)));
    }

    private static Member samityOneMember(int id, String name, String code, String mobile) {
        Member member = new Member();
        member.setId(id);
        member.setBranchId(1);
        member.setSamityId(1);
        member.setPrimaryProductId(1);
        member.setName(name);
        member.setCode(code);
        member.setMobile(mobile);
        member.setFathersSpouseName("Jamal Hossain");
        member.setFathersSpouseRelationship("Husband");
        return member;
    }

    /** A list the repositories may clear after storing it. */
    @SafeVarargs
    static <T> List<T> list(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** Runs the download screen until it closes itself. */
    public static void download(Activity progress) {
        assertTrue(progress instanceof ProgressActivity);
        for (int i = 0; i < 500 && !progress.isFinishing(); i++) {
            idle();
        }
        assertTrue("download did not end", progress.isFinishing());
        idle();
    }

    /** Data sync's upload, until it tells it is complete. */
    public static void upload(MainActivity main) {
        main.onDrawerClick(null, 4);
        idle(5);
        ShadowToast.reset();
        main.findViewById(R.id.layout_upload).performClick();
        for (int i = 0; i < 250 && !"Upload Complete".equals(ShadowToast.getTextOfLatestToast()); i++) {
            idle();
        }
        assertEquals("Upload Complete", ShadowToast.getTextOfLatestToast());
    }

    /** Builds (created, started, resumed) the activity that the given one starts next. */
    public static ActivityController<? extends Activity> next(Activity from) {
        Intent intent = null;
        for (int i = 0; i < 500 && intent == null; i++) {
            idle();
            intent = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull("no screen started", intent);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen the given one starts next, shown once its first work is done. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T openNext(Activity from) throws InterruptedException {
        T activity = (T) next(from).get();
        settle();
        return activity;
    }

    static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) throws InterruptedException {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        settle();
        return controller;
    }

    /** The stub server's rows of a collection, once it holds at least the given number. */
    public static JsonArray rows(String collection, int atLeast) {
        for (int i = 0; i < 250 && StubServer.rows(collection).size() < atLeast; i++) {
            idle();
        }
        idle(5);
        return StubServer.rows(collection);
    }

    /** The stub server's row of a collection with the given id, or null. */
    static JsonObject serverRow(String collection, int id) {
        for (JsonElement e : StubServer.rows(collection)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Lets background work, the main looper and its clock run for a moment. */
    public static void idle() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    public static void idle(int times) {
        for (int i = 0; i < times; i++) {
            idle();
        }
    }

    /** Lets the stub server answer, the database thread commit and the main thread run the callbacks and delayed steps. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /** Taps a row of a list once the list shows it. */
    public static void clickItem(Activity activity, int listId, int position) {
        RecyclerView.ViewHolder row = null;
        for (int i = 0; i < 250 && row == null; i++) {
            idle();
            RecyclerView list = activity.findViewById(listId);
            if (list != null) {
                list.scrollToPosition(position);
                row = list.findViewHolderForAdapterPosition(position);
            }
        }
        assertNotNull("no row " + position, row);
        row.itemView.performClick();
    }

    /** The list row at position, laid out. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the menu of a row by its button, which must be shown, and picks an item. */
    static void menu(View button, int item) throws InterruptedException {
        assertEquals(View.VISIBLE, button.getVisibility());
        PopupMenu before = ShadowPopupMenu.getLatestPopupMenu();
        button.performClick();
        settle();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        if (menu != before) {
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        } else {
            // androidx's menu shows as a list in a popup window
            ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            for (int i = 0; i < items.getAdapter().getCount(); i++) {
                if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == item) {
                    items.performItemClick(null, i, i);
                }
            }
        }
        settle();
    }

    /** Yes on the question shown last. */
    static void confirm() throws InterruptedException {
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        settle();
    }

    static void save(Activity form) throws InterruptedException {
        shadowOf(form).clickMenuItem(R.id.action_save);
        settle();
    }

    /** Types into the member search and picks the first suggestion. */
    static void member(AutoCompleteTextView search, String text) throws InterruptedException {
        search.setText(text);
        settle();
        // the first suggestion is drawn as the drop-down shows it
        search.getAdapter().getView(0, null, (ViewGroup) search.getParent());
        AdapterView.OnItemClickListener pick = search.getOnItemClickListener();
        pick.onItemClick(null, search, 0, 0);
        settle();
    }

    /** Types text over a field's content as the keyboard does; a field that takes no typing fails. */
    static void type(TextView field, String text) {
        InputConnection keyboard = field.onCreateInputConnection(new EditorInfo());
        assertNotNull("the field takes no typing", keyboard);
        keyboard.setSelection(0, field.length());
        keyboard.commitText(text, 1);
    }

    static void select(Spinner spinner, int position) throws InterruptedException {
        spinner.setSelection(position, false);
        settle();
    }

    static void select(View parent, int id, int position) throws InterruptedException {
        select((Spinner) parent.findViewById(id), position);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }
}
