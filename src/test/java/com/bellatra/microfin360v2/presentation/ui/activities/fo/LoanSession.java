package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.AdapterView;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.model.RESTAuth;
import com.bellatra.microfin360v2.network.servicedownload.fo.AuthenticationService;
import com.bellatra.microfin360v2.utils.GlobalMicrofin360;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The field officer's session as the login and the download leave it (stub server, token, branch,
 * software date 2024-06-02, configuration flags), and the user's steps on the loan screens.
 */
final class LoanSession {

    private LoanSession() {
    }

    static void logIn(String online, String dailyBasis) throws Exception {
        System.setProperty("microfin.server", StubServer.start());
        RestClient.setBASEURL("https://cloud.example/", "demo");
        RESTAuth auth = RestClient.getService(AuthenticationService.class)
                .getCredentials("fo_user", "fo_pass").execute().body().getAuth();
        Context context = RuntimeEnvironment.getApplication();
        PrefManager prefs = PrefManager.getInstance(context);
        prefs.putString(PrefManager.sMfiName, "demo");
        prefs.putInt(PrefManager.sFoId, auth.getFoId());
        prefs.putInt(PrefManager.sBranchId, auth.getBranchId());
        prefs.putInt(PrefManager.sUserId, auth.getUserId());
        new SecurePreferences(context, "microfin365-preference", "com.bellatra.microfin360", true)
                .put("api_key", auth.getApiKey());
        Date softwareDate = new SimpleDateFormat("yyyy-MM-dd").parse("2024-06-02");
        prefs.putLong(PrefManager.sSoftwareDate, softwareDate.getTime());
        // set at the start after the download; the loan forms read it
        GlobalMicrofin360.SOFTWARE_DATE = softwareDate;
        prefs.putString(PrefManager.IS_ONLINE, online);
        prefs.putString(PrefManager.IS_MFS_ALLOW, "1");
        prefs.putString(PrefManager.IS_DAILY_BASIS_ALLOWED, dailyBasis);
    }

    /** Lets the stub server answer, the database thread commit and the main thread run. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) throws Exception {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        settle();
        return controller;
    }

    /** The screen the given one started last, opened. */
    static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).get();
    }

    static void save(Activity form) throws Exception {
        shadowOf(form).clickMenuItem(com.bellatra.microfin360v2.R.id.action_save);
        settle();
    }

    /** Types into the member search and picks the first suggestion. */
    static void member(AutoCompleteTextView search, String text) throws Exception {
        search.setText(text);
        settle();
        AdapterView.OnItemClickListener pick = search.getOnItemClickListener();
        pick.onItemClick(null, search, 0, 0);
        settle();
    }

    static void select(Spinner spinner, int position) throws Exception {
        spinner.setSelection(position, false);
        settle();
    }

    /** Presses the positive button of the dialog shown last. */
    static void confirm() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof android.app.AlertDialog) {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        settle();
    }

    /** Opens the menu of a row by its button and picks an item. */
    static void menu(View button, int item) throws Exception {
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

    static View firstRow(RecyclerView list, int id) {
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    /** The server's row of a collection with the given id, or null. */
    static JsonObject row(String collection, int id) {
        for (JsonElement e : StubServer.rows(collection)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
