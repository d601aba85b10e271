/*
 * Drives soundActivity under Robolectric through its buttons and the back key. A click should play
 * that button's raw sound, release the previous player and vibrate, and destroying the screen
 * should release the current player. Two back presses within three seconds should reopen
 * MainActivity with CLEAR_TOP and finish the screen, while a single or late press only shows a
 * toast. Each test gets a fresh activity from the before-method, which must install the media info
 * provider before setup so the shadow players can prepare.
 */
package de.pelveno.programmieren.fortnitetrollingsoundboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.KeyEvent;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SoundActivityTest {
    /**
     * One ACTION_DOWN back event is shared by the back tests; dispatchKeyEvent routes it through
     * the activity's key handling like a hardware press.
     */
    private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
    private ActivityController<soundActivity> controller;
    private soundActivity activity;

    @Before
    public void openScreen() {
        // Decoding the sound is the device's part: every source plays for one second here.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        controller = Robolectric.buildActivity(soundActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void eachButtonPlaysItsOwnSoundAndCutsOffTheLast() {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        activity.findViewById(R.id.button).performClick();
        // The activity's mp field is read directly so the player from this click can be checked
        // after the next click replaces it.
        MediaPlayer first = activity.mp;
        assertEquals(R.raw.one, shadowOf(first).getSourceResId());
        assertTrue(first.isPlaying());
        // Each click is expected to vibrate for 20 ms.
        assertEquals(20, shadowOf(vibrator).getMilliseconds());

        activity.findViewById(R.id.button27).performClick();
        // END is the shadow state after release(), so starting a new sound must release the old
        // player, not just stop it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        MediaPlayer last = activity.mp;
        assertEquals(R.raw.twentyseven, shadowOf(last).getSourceResId());
        assertTrue(last.isPlaying());

        // Destroying the activity must also release whichever player is current.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(last).getState());
    }

    @Test
    public void backTwiceWithinThreeSecondsReturnsToMainActivity() {
        activity.dispatchKeyEvent(BACK);
        assertEquals("Press again", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        activity.dispatchKeyEvent(BACK);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // assertEquals on the whole flag set means CLEAR_TOP must be the only flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAfterThreeSecondsAsksAgain() {
        activity.dispatchKeyEvent(BACK);
        // Advancing the main looper clock by 3000 ms puts the second press outside the window, so
        // the window must end by then.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        // Clearing the first toast makes the next assertion prove that a new toast was shown.
        ShadowToast.reset();

        activity.dispatchKeyEvent(BACK);
        assertEquals("Press again", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void otherKeysGoToTheDefaultHandling() {
        KeyEvent a = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        // Returning false means the key is not consumed and falls through to the default handling.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, a));
        // A null toast text shows that a non-back key triggers no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
