package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.model.fo.Saving;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.model.RESTAuth;
import com.bellatra.microfin360v2.network.servicedownload.fo.AuthenticationService;
import com.bellatra.microfin360v2.presentation.ui.activities.LoginActivity;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.bellatra.microfin360v2.storage.impl.fo.MemberRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SamityRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SavingRepositoryImpl;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The seeded field officer's session as the login and the download leave it (online, MFS allowed,
 * software date), samities 1 and 2 with samity 1's members and savings of the stub server's seed in
 * the local database, and waiting for the server and the main thread.
 */
final class SavingsSession {

    private SavingsSession() {
    }

    static Context start(String softwareDate) throws Exception {
        System.setProperty("microfin.server", StubServer.start());
        Context context = RuntimeEnvironment.getApplication();
        RestClient.setBASEURL("https://cloud.example/", "demo");
        RESTAuth auth = RestClient.getService(AuthenticationService.class)
                .getCredentials("fo_user", "fo_pass").execute().body().getAuth();
        PrefManager prefs = PrefManager.getInstance(context);
        prefs.putString(PrefManager.sMfiName, "demo");
        prefs.putInt(PrefManager.sFoId, auth.getFoId());
        prefs.putInt(PrefManager.sBranchId, auth.getBranchId());
        prefs.putInt(PrefManager.sUserId, auth.getUserId());
        prefs.putString(PrefManager.IS_ONLINE, "1");
        prefs.putString(PrefManager.IS_MFS_ALLOW, "1");
        prefs.putString(PrefManager.IS_DAILY_BASIS_ALLOWED, "0");
        prefs.putLong(PrefManager.sSoftwareDate, new SimpleDateFormat("yyyy-MM-dd").parse(softwareDate).getTime());
        new SecurePreferences(context, "microfin365-preference", "com.bellatra.microfin360", true)
                .put(LoginActivity.API_KEY, auth.getApiKey());

        new SamityRepositoryImpl().insert(list(
                new Samity(1, "Shapla Samity", "B001001", "Sunday", "F", "23.8583", "90.2667", 0, 0),
                new Samity(2, "Golap Samity", "B001002", "Monday", "F", "23.8601", "90.2702", 0, 0)));
        new MemberRepositoryImpl().insert(list(
                member(1, "Ayesha Begum", "B001001-001", "01712345678"),
                member(2, "Fatema Khatun", "B001001-002", "01812345679")));
        new SavingRepositoryImpl().insert(list(
                new Saving(1, 1, 1, 1, "B001001-001-GS-1", 50, 2500, 1),
                new Saving(2, 1, 2, 1, "B001001-002-GS-1", 50, 0, 1)));
        return context;
    }

    /** The converters empty the list they are given, so it must be a modifiable one. */
    private static <T> List<T> list(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    private static Member member(int id, String name, String code, String mobile) {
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

    /** Lets the stub server answer and the main thread run the callbacks and draw. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Picks an item of the pop-up menu the given button shows. */
    static void choose(View menuButton, int itemId) throws InterruptedException {
        menuButton.performClick();
        settle();
        ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == itemId) {
                items.performItemClick(null, i, 0);
            }
        }
        settle();
    }

    /** Yes on the confirmation dialog shown last. */
    static void confirm() throws InterruptedException {
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        settle();
    }

    /** The screen the given one started, created and resumed. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        T activity = (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent)
                .setup().get();
        settle();
        return activity;
    }
}
