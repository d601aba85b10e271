/*
 * Checks under Robolectric that the app's launch intent resolves to MainActivity and that clicking
 * that screen's button starts soundActivity.
 */
package de.pelveno.programmieren.fortnitetrollingsoundboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensMainActivityWhoseButtonOpensTheSoundboard() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent comes from the manifest's launcher entry, so this fails if another
        // activity carries the launcher filter.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // setup() runs create, start and resume, so the layout and its click listener exist before
        // the click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        main.findViewById(R.id.button).performClick();
        // Robolectric records the started intent instead of opening the screen, so only its target
        // class is checked.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(soundActivity.class.getName(), next.getComponent().getClassName());
    }
}
