/*
 * Opens the picture viewer on an image served by the test server and waits for the ImageView to
 * get a drawable. It then taps the image and checks that the screen finishes with the platform
 * fade-out as its exit animation.
 */
package com.ellevan.ponovel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The image viewer shows the picture at its path and a tap closes it with a fade. */
public class LookPictureActivityTest extends ServerTest {

    @Test
    public void showsThePictureAndATapClosesItWithAFade() {
        Intent intent = new Intent().putExtra("path", server.getBaseUrl() + "img/promo.png");
        LookPictureActivity look = Robolectric.buildActivity(LookPictureActivity.class, intent).setup().get();
        ImageView img = look.findViewById(R.id.img);
        // The image loads asynchronously, so the tap waits until a drawable is set.
        waitFor(() -> img.getDrawable() != null);

        img.performClick();
        assertTrue(look.isFinishing());
        assertEquals(android.R.anim.fade_out, shadowOf(look).getPendingTransitionExitAnimationResourceId());
    }
}
