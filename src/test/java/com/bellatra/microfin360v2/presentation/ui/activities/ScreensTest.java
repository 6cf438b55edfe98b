/*
 * Opens every drawer entry for a field officer (1 to 4) and a head office user (1 to 8), and every
 * process tile's screen (0 to 4). Each must show without failing. The session is written straight
 * into preferences from a synchronous stub server login, so the login screen is not used. A settle
 * loop lets network answers and main-thread callbacks run after each step. The app's message
 * dialog is also checked for its text and its button.
 */
package com.bellatra.microfin360v2.presentation.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.model.RESTAuth;
import com.bellatra.microfin360v2.network.servicedownload.fo.AuthenticationService;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.MainActivity;
import com.bellatra.microfin360v2.presentation.ui.dialog.Microfin360Dialog;
import com.bellatra.microfin360v2.presentation.ui.fragments.fo.ProcessFragment;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every drawer entry of both user types and every process tile's screen starts and shows
 * (a missing layout, id, binding or manifest entry fails here).
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * This holds the application context, which logIn uses to write preferences before
     * MainActivity is built.
     */
    private Context mContext;

    @Before
    public void setUp() throws Exception {
        // The stub server is started per test and stopped in tearDown, so each test sees the
        // server's seed data.
        System.setProperty("microfin.server", StubServer.start());
        mContext = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void fieldOfficerDrawerEntriesAndProcessTilesShow() throws Exception {
        MainActivity main = logIn("fo");
        // Drawer positions 1 to 4 are clicked; position 0 is not. After each click, the fragment
        // in the container must have inflated a view.
        for (int position = 1; position <= 4; position++) {
            main.onDrawerClick(null, position);
            settle();
            assertNotNull(main.getSupportFragmentManager().findFragmentById(R.id.container).getView());
        }
        // Position 2 shows the process fragment. The cast on the next line fails if it shows
        // anything else.
        main.onDrawerClick(null, 2);
        settle();
        ProcessFragment process = (ProcessFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // Each tile click must start an activity. getNextStartedActivity takes one intent per
        // tile, and a tile that starts nothing leaves a null intent, which makes show fail.
        for (int position = 0; position < 5; position++) {
            process.onClick(null, position);
            show(shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void headOfficeDrawerEntriesShow() throws Exception {
        MainActivity main = logIn("ho");
        for (int position = 1; position <= 8; position++) {
            main.onDrawerClick(null, position);
            settle();
            assertNotNull(main.getSupportFragmentManager().findFragmentById(R.id.container).getView());
        }
    }

    /** The app's message dialog shows its message, and a tap runs the button's listener and closes it. */
    @Test
    public void theMessageDialogShowsItsMessageAndRunsTheTappedButton() throws Exception {
        // A one-element array lets the anonymous listener record the tap, since it cannot assign a
        // local variable.
        final boolean[] tapped = new boolean[1];
        Microfin360Dialog dialog = new Microfin360Dialog(logIn("fo"), "Saved", new Microfin360Dialog.DialogButtonClickListener() {
            @Override
            public void onButtonClick() {
                tapped[0] = true;
            }
        });
        dialog.show();
        assertEquals("Saved", ((TextView) dialog.findViewById(R.id.text_view_message)).getText().toString());
        dialog.findViewById(R.id.button_positive).performClick();
        assertTrue(tapped[0]);
        assertFalse(dialog.isShowing());
    }

    /** The session the login screen stores, for the seeded user, then the main screen. */
    private MainActivity logIn(String user) throws Exception {
        // RestClient needs its base address and MFI name set before getService builds the
        // authentication service.
        RestClient.setBASEURL("https://cloud.example/", "demo");
        // execute() runs the login call synchronously, and the user prefix forms the seeded
        // credentials, for example "fo" gives fo_user and fo_pass.
        RESTAuth auth = RestClient.getService(AuthenticationService.class)
                .getCredentials(user + "_user", user + "_pass").execute().body().getAuth();
        // These writes store the authenticated ids and user type that MainActivity reads to choose
        // its drawer and dashboard.
        PrefManager prefs = PrefManager.getInstance(mContext);
        prefs.putString(PrefManager.sMfiName, "demo");
        prefs.putInt(PrefManager.sFoId, auth.getFoId());
        prefs.putInt(PrefManager.sBranchId, auth.getBranchId());
        prefs.putInt(PrefManager.sUserId, auth.getUserId());
        prefs.putString(PrefManager.sUserName, auth.getUserName());
        prefs.putInt(PrefManager.sIsFieldOfficer, auth.getIsFieldOfficer());
        // The API key goes into the encrypted preferences under LoginActivity.API_KEY, with the
        // same file name and key the app uses.
        new SecurePreferences(mContext, "microfin365-preference", "com.bellatra.microfin360", true)
                .put(LoginActivity.API_KEY, auth.getApiKey());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    private void show(Intent intent) throws Exception {
        // The screen's class is resolved from the intent's component name, so any started activity
        // can be built from its own intent.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        // The screen's name is the assertion message, so a failure names the screen that finished
        // early or was not shown.
        assertFalse(screen.getName(), activity.isFinishing());
        assertEquals(screen.getName(), true, activity.getWindow().getDecorView().isShown());
    }

    /** Lets the stub server answer and the main thread run the callbacks. */
    private static void settle() throws InterruptedException {
        // Ten rounds of 50 ms sleep and a main-looper idle give background answers about half a
        // second to arrive and run.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
