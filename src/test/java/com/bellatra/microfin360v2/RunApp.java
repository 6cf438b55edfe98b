/*
 * Runs the app's real launch path in Robolectric and records the first settled screen, both as an
 * image and as its visible texts. The server address goes into the microfin.server system property
 * before any activity is built. The optional login is driven through the login screen's fields and
 * button, and the activity that login starts is then built by hand.
 */
package com.bellatra.microfin360v2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app (not a test: plain `mvn test` does not pick this class up). Starts the stub
 * server, launches the manifest's launcher activity and writes target/screen.png and
 * target/screen.txt (the visible texts). With -Dlogin=fo or -Dlogin=ho it first logs in as the
 * seeded field officer or head-office user, so the main screen is what is drawn.
 * Start: mvn -B test -Dtest=RunApp [-Dlogin=fo|ho]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {

    @Test
    public void run() throws Exception {
        // Started before any activity exists so the address is in place at launch; the finally
        // block stops it even when launch, login or file writing throws.
        System.setProperty("microfin.server", StubServer.start());
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            String login = System.getProperty("login", "");
            if (!login.isEmpty()) {
                ((EditText) activity.findViewById(R.id.et_user_name)).setText(login + "_user");
                ((EditText) activity.findViewById(R.id.et_password)).setText(login + "_pass");
                ((EditText) activity.findViewById(R.id.et_mfi_name)).setText("demo");
                activity.findViewById(R.id.btn_login).performClick();
                Intent next = null;
                // Polls up to 100 times at 100 ms, about 10 s, idling the main looper each round
                // so that login callbacks run; if no activity start is recorded, the login screen
                // is what gets drawn.
                for (int i = 0; i < 100 && next == null; i++) {
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idle();
                    next = shadowOf(activity).getNextStartedActivity();
                }
                if (next != null) {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> nextClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                    // Robolectric only records the started intent, so the next activity is built
                    // and set up here.
                    activity = Robolectric.buildActivity(nextClass, next).setup().get();
                }
            }
            // 20 rounds of 100 ms, about 2 s, let pending main-thread work finish before drawing.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            View root = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size; a zero width or height would make
            // createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            new File("target").mkdirs();
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                // PNG is lossless, so the quality value 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            try (PrintWriter out = new PrintWriter("target/screen.txt")) {
                out.println(activity.getClass().getName());
                writeTexts(root, out);
            }
        } finally {
            StubServer.stop();
        }
    }

    /**
     * Depth-first walk that skips a hidden view together with all its children and writes each
     * non-empty text on its own line; EditText and Button extend TextView, so typed values and
     * button labels are included.
     */
    private static void writeTexts(View view, PrintWriter out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                writeTexts(group.getChildAt(i), out);
            }
        }
    }
}
