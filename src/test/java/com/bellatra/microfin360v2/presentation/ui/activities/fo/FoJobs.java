package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.ui.activities.LoginActivity;
import com.bellatra.microfin360v2.presentation.ui.activities.ProgressActivity;
import com.bellatra.microfin360v2.presentation.ui.fragments.fo.ProcessFragment;
import com.bellatra.microfin360v2.utils.GlobalMicrofin360;

import com.google.gson.JsonArray;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test plumbing of the field officer's jobs: the stub server, the seeded officer's log-in and
 * first download, and waiting for background work.
 */
public final class FoJobs {

    private FoJobs() {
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

    /** Runs the download screen until it closes itself. */
    public static void download(Activity progress) {
        assertTrue(progress instanceof ProgressActivity);
        for (int i = 0; i < 500 && !progress.isFinishing(); i++) {
            idle();
        }
        assertTrue("download did not end", progress.isFinishing());
        idle();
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

    /** Data sync's upload, until it tells it is complete. */
    public static void upload(MainActivity main) {
        main.onDrawerClick(null, 4);
        idle(5);
        main.findViewById(R.id.layout_upload).performClick();
        for (int i = 0; i < 250 && !"Upload Complete".equals(ShadowToast.getTextOfLatestToast()); i++) {
            idle();
        }
        assertEquals("Upload Complete", ShadowToast.getTextOfLatestToast());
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

    /** The stub server's rows of a collection, once it holds at least the given number. */
    public static JsonArray rows(String collection, int atLeast) {
        for (int i = 0; i < 250 && StubServer.rows(collection).size() < atLeast; i++) {
            idle();
        }
        idle(5);
        return StubServer.rows(collection);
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
}
