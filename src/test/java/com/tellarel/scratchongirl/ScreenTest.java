/*
 * Robolectric tests of the launch and retry flow between PeliActivity and error. launch resolves
 * the launcher activity the way Android does, builds it through its lifecycle and asserts that it
 * is PeliActivity. goOffline clears the shadow network, so that both PeliActivity and error's
 * Retry see no connection. It has to run before an activity is built.
 */
package com.tellarel.scratchongirl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void goOffline() {
        // A null active network makes getActiveNetworkInfo return null, which is the offline case
        // the screens check for.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    /** Starts the app as Android does: the package's MAIN/LAUNCHER activity, and tells what came up. */
    private Activity launch() throws Exception {
        // resolveActivity finds the MAIN/LAUNCHER activity within this package; setClassName then
        // makes the intent explicit, as a system launch would be.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ActivityInfo info = context.getPackageManager().resolveActivity(main, 0).activityInfo;
        // setup drives create, start and resume, so onCreate's network check, and any finish, has
        // already happened when get returns.
        Activity shown = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class),
                main.setClassName(context, info.name)).setup().get();
        // peek leaves the started intent queued, so a test can still take it with
        // getNextStartedActivity.
        Intent next = shadowOf(shown).peekNextStartedActivity();
        System.out.println("came up: " + info.name + (shown.isFinishing() ? ", finished" : "")
                + (next == null ? "" : ", started " + next.getComponent().getClassName()));
        // The assert comes after the print, so the log shows what came up even when the launcher
        // is not PeliActivity.
        assertEquals(PeliActivity.class.getName(), info.name);
        return shown;
    }

    private static Intent retry(Activity screen) {
        screen.findViewById(R.id.retry).performClick();
        // getNextStartedActivity takes the intent off the queue and returns null if the click
        // started nothing.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void launcherOnlineShowsPeliActivity() throws Exception {
        Activity shown = launch();
        assertFalse(shown.isFinishing());
        assertNull(shadowOf(shown).getNextStartedActivity());
    }

    @Test
    public void launcherOfflineHandsOnToErrorAndFinishes() throws Exception {
        goOffline();
        Activity shown = launch();
        assertEquals(error.class.getName(), shadowOf(shown).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shown.isFinishing());
    }

    @Test
    public void retryOfflineStartsNothingAndStays() {
        goOffline();
        error screen = Robolectric.buildActivity(error.class).setup().get();
        assertNull(retry(screen));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void retryOnlineStartsPeliActivityAndFinishes() {
        error screen = Robolectric.buildActivity(error.class).setup().get();
        assertEquals(PeliActivity.class.getName(), retry(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
