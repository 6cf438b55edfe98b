package com.bellatra.microfin360v2.presentation.ui.activities.ho;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.ui.activities.LoginActivity;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.MainActivity;

import org.robolectric.Robolectric;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test plumbing of the head-office jobs: the login, opening what a tap starts, waiting for the
 * background work and reading the screen.
 */
public final class HoSession {

    private HoSession() {
    }

    /** Logs in as the seeded head-office user from the launcher; returns the main screen. */
    public static MainActivity login() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_user_name)).setText("ho_user");
        ((EditText) login.findViewById(R.id.et_password)).setText("ho_pass");
        ((EditText) login.findViewById(R.id.et_mfi_name)).setText("demo");
        login.findViewById(R.id.btn_login).performClick();
        return (MainActivity) next(login);
    }

    /** Builds and shows the activity the given one started next. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = nextIntent(from);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the given activity starts another one; returns its intent. */
    public static Intent nextIntent(final Activity from) throws Exception {
        final Intent[] intent = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                intent[0] = shadowOf(from).getNextStartedActivity();
                return intent[0] != null;
            }
        });
        return intent[0];
    }

    /** Taps the row of a list, bringing it into view first. */
    public static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        FoSession.row(list, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the background work and its posts to the main thread run until the check holds. */
    public static void waitFor(Callable<Boolean> check) throws Exception {
        boolean done = check.call();
        for (int i = 0; i < 300 && !done; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            done = check.call();
        }
        assertTrue("timed out", done);
    }

    /** Waits until the screen shows the text; returns all the texts it shows. */
    public static String waitForText(Activity screen, String text) throws Exception {
        return waitForText(screen.getWindow().getDecorView(), text);
    }

    /** Waits until the view shows the text; returns all the texts it shows. */
    public static String waitForText(final View view, final String text) throws Exception {
        assertNotNull(view);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(view).contains(text);
            }
        });
        return texts(view);
    }

    /** The texts of the visible text views under the view, one per line. */
    public static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
