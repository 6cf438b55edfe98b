/*
 * Starts the fingerprint activity in capture mode with no reader attached, and checks the toast
 * and the visible capture layout. It then follows the activity that capture starts to the connect
 * screen, where tapping connect reports that no device is associated. Finally it starts the
 * activity in verify mode with a three-byte template and checks that the verify layout shows.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.morphofinger;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MorphoActivityTest {

    /** Without a reader the capture screen says so and offers to connect one, which fails too. */
    @Test
    public void captureWithoutAReaderLeadsToTheConnectScreenAndVerifyTakesATemplate() {
        Context context = RuntimeEnvironment.getApplication();
        Activity capture = Robolectric.buildActivity(MorphoActivity.class,
                MorphoActivity.getStartIntent(context, MorphoActivity.ENROLL_TYPE_CAPTURE)).setup().get();
        // The toast is raised while setup() runs, since nothing else happens before this check.
        assertEquals("The device is not detected", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, capture.findViewById(R.id.layout_capture).getVisibility());

        // The connect screen is whatever the capture activity started next, as found and built by
        // FoSession.next.
        Activity connect = FoSession.next(capture).get();
        connect.findViewById(R.id.button_connect).performClick();
        assertEquals(context.getString(R.string.MORPHOERR_NO_ASSOCIATED_DEVICE),
                ((TextView) connect.findViewById(R.id.text_view_connection)).getText().toString());

        Activity verify = Robolectric.buildActivity(MorphoActivity.class, MorphoActivity.getStartIntent(context,
                MorphoActivity.ENROLL_TYPE_VERIFY, new byte[]{1, 2, 3})).setup().get();
        assertEquals(View.VISIBLE, verify.findViewById(R.id.layout_verify).getVisibility());
    }
}
