package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.model.RESTAuth;
import com.bellatra.microfin360v2.network.servicedownload.fo.AuthenticationService;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The field officer's session as the login screen stores it, against the stub server, the waits
 * for background work and the taps on lists.
 */
final class FoSession {

    private FoSession() {
    }

    /** Starts the stub server and logs in fo_user; online is the IS_ONLINE configuration flag. */
    static Context logIn(boolean online) throws Exception {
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
        prefs.putString(PrefManager.IS_ONLINE, online ? "1" : "0");
        prefs.putLong(PrefManager.sSoftwareDate,
                new SimpleDateFormat("yyyy-MM-dd").parse("2024-06-02").getTime());
        new SecurePreferences(context, "microfin365-preference", "com.bellatra.microfin360", true)
                .put("api_key", auth.getApiKey());
        return context;
    }

    static String apiKey() {
        return new SecurePreferences(RuntimeEnvironment.getApplication(), "microfin365-preference",
                "com.bellatra.microfin360", true).getString("api_key");
    }

    /** A list the repositories may clear after storing it. */
    @SafeVarargs
    static <T> List<T> list(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** Lets the stub server answer and the main thread run the callbacks and delayed steps. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 12; i++) {
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /** The list row at position, laid out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the row's menu, which must be shown, and picks the item. */
    static void menu(View row, int itemId) {
        assertEquals(View.VISIBLE, row.findViewById(R.id.btnMenu).getVisibility());
        row.findViewById(R.id.btnMenu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
    }

    /** Yes on the question shown. */
    static void confirm() throws InterruptedException {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    static void select(View parent, int id, int position) throws InterruptedException {
        ((Spinner) parent.findViewById(id)).setSelection(position);
        settle();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }
}
