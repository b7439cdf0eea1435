/*
 * Uses Robolectric to check StatActivity as a splash screen. The splash must show a 320×180 bitmap
 * as the background of its first content view. It must start AppActivity and finish only once the
 * main looper has been advanced three seconds. If it is destroyed before then, it must start
 * nothing.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatActivityTest {

    @Test
    public void splashShowsAssetThenOpensGame() {
        StatActivity splash = Robolectric.setupActivity(StatActivity.class);
        ViewGroup content = splash.findViewById(android.R.id.content);
        Bitmap background = ((BitmapDrawable) content.getChildAt(0).getBackground()).getBitmap();
        assertEquals(320, background.getWidth());
        assertEquals(180, background.getHeight());
        // Nothing has been started yet, so the launch must wait on a delayed main-looper task
        // rather than happen during setup.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Advancing the looper's virtual clock three seconds runs the delayed tasks due by then,
        // so the splash's launch delay must not exceed that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingSplashEarlyOpensNoGame() {
        // The activity is torn down before any virtual time passes, so its pending launch must be
        // dropped when it is destroyed.
        StatActivity splash = Robolectric.buildActivity(StatActivity.class).setup().pause().stop().destroy().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
