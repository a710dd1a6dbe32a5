/*
 * Base class for the screen tests. Before each test it clears the advert flag and starts the home
 * screen from the launcher intent. Its helpers start screens from intents, click views, and read
 * or set their text and errors. start and click let the main looper run queued work before they
 * return, so a test can check a tap's result straight away.
 */
package com.galdanex.emicalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galdanex.emicalculator.Activities.ActivityHome;
import com.galdanex.emicalculator.utils.Constances;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does, from the manifest's launcher intent, and opens its screens
 * from the home screen's entries.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    protected ActivityHome home;

    @Before
    public void startApp() throws Exception {
        // The flag is static, so it is set false before each launch instead of keeping whatever an
        // earlier test left.
        Constances.AllowToOpenAdvertise = false;
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.galdanex.emicalculator");
        // The cast holds only while the manifest's launcher activity is ActivityHome.
        home = (ActivityHome) start(launch);
    }

    /** Starts the activity that an intent names, as Android would. */
    protected static Activity start(Intent intent) throws Exception {
        // Loads the class named by the intent's component and checks that it is an Activity.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, post-create, resume and becoming
        // visible.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs work posted during startup; delayed posts such as the advert timer stay queued
        // until their time comes.
        idle();
        return activity;
    }

    /** Taps a view of a screen and starts the screen that the tap asks for. */
    protected static Activity open(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        // Robolectric records a startActivity call instead of running it, so the recorded intent
        // is taken here and started.
        return start(shadowOf(from).getNextStartedActivity());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        // Searches the window's whole view tree.
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View view, int id) {
        // A view showing nothing gives an empty string, which the tests compare against "".
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static CharSequence error(Activity activity, int id) {
        // Null means no error is set.
        return ((TextView) activity.findViewById(id)).getError();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        // Lets work posted by the click run before the test reads results.
        idle();
    }
}
