/*
 * Drives the real login screen against a local stub server under Robolectric. Each test types
 * credentials, taps log in and polls until either a next screen is started or an error text
 * appears. The tests then check where a field officer and a head office user land, and that a
 * wrong password stores no API key. The stub server is started before each test and stopped after
 * it, so every test begins from the server's seed.
 */
package com.bellatra.microfin360v2.presentation.ui.activities;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.MainActivity;
import com.bellatra.microfin360v2.presentation.ui.fragments.fo.DashboardFragment;
import com.bellatra.microfin360v2.presentation.ui.fragments.ho.MisDashboardFragment;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() throws Exception {
        // The app reads the stub server's address from the "microfin.server" system property, so
        // the property is set before any screen is built.
        System.setProperty("microfin.server", StubServer.start());
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** Types the credentials, taps log in and waits for the answer; returns the started intent. */
    private Intent login(LoginActivity activity, String user, String password) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.et_user_name)).setText(user);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        ((EditText) activity.findViewById(R.id.et_mfi_name)).setText("demo");
        // The click only starts the request; the answer arrives later on the main looper.
        activity.findViewById(R.id.btn_login).performClick();
        TextView error = activity.findViewById(R.id.tv_login_error);
        Intent next = null;
        // The loop polls up to 100 times, 50 ms apart (about 5 s), and stops early once a screen
        // has started or the error view has text. On failure it returns null.
        for (int i = 0; i < 100 && next == null && error.length() == 0; i++) {
            Thread.sleep(50);
            // Idling the main looper runs the callbacks that the network answer posted.
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    private MainActivity openMain(Intent intent) {
        // setup() takes the activity through create, start and resume. The extra idle then lets
        // its first posted work run.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void fieldOfficerLogsInAndSeesHisNameAndTheDashboard() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = login(activity, "fo_user", "fo_pass");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = openMain(next);
        // The user's name sits in the navigation view's header, so it is looked up inside
        // nav_view.
        TextView name = main.findViewById(R.id.nav_view).findViewById(R.id.tvName);
        assertEquals("fo_user", name.getText().toString());
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof DashboardFragment);
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStoresNoSession() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNull(login(activity, "fo_user", "wrong"));
        assertEquals(activity.getString(R.string.error_invalid_user),
                ((TextView) activity.findViewById(R.id.tv_login_error)).getText().toString());
        // The same preference file, key and flag are used as in the login code, so an empty or
        // missing api_key shows that no session was saved.
        String apiKey = new SecurePreferences(activity, "microfin365-preference", "com.bellatra.microfin360", true).getString("api_key");
        assertTrue(apiKey == null || apiKey.isEmpty());
    }

    @Test
    public void headOfficeUserGetsTheHeadOfficeDrawer() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        MainActivity main = openMain(login(activity, "ho_user", "ho_pass"));
        RecyclerView drawer = main.findViewById(R.id.rv_drawer);
        // The drawer adapter holds one item more than the nav_drawer_ho entries, so the expected
        // count follows that array.
        assertEquals(main.getResources().getStringArray(R.array.nav_drawer_ho).length + 1, drawer.getAdapter().getItemCount());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MisDashboardFragment);
    }
}
