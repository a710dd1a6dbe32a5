/*
 * Checks that each of the five home entries starts its matching screen, and that the screen's back
 * control finishes it. It also checks that the advert flag follows the timer. The flag turns true
 * once the main looper has run for the delay after launch, false again as a calculator opens, and
 * true after another full delay.
 */
package com.galdanex.emicalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.galdanex.emicalculator.Activities.ActivityAboutus;
import com.galdanex.emicalculator.Activities.ActivityCashCalcy;
import com.galdanex.emicalculator.Activities.ActivityCompareLoans;
import com.galdanex.emicalculator.Activities.ActivityEmicalcy;
import com.galdanex.emicalculator.Activities.ActivityGstcalcy;
import com.galdanex.emicalculator.Activities.ActivityHome;
import com.galdanex.emicalculator.utils.Constances;

import org.junit.Test;

import java.time.Duration;

public class HomeTest extends ScreenTest {

    @Test
    public void eachEntryOpensItsScreenWhoseBackIconClosesIt() throws Exception {
        // The home screen registers itself as the instance when it is created.
        assertSame(home, ActivityHome.getInstance());
        // The back controls differ by id: back, backbtn, and ivback for the last three screens.
        int[][] entries = {
                {R.id.tvEmiCalculator, R.id.back},
                {R.id.tvGstCalculator, R.id.backbtn},
                {R.id.tvCashCalculator, R.id.ivback},
                {R.id.tvCompareLoans, R.id.ivback},
                {R.id.tvAboutUs, R.id.ivback},
        };
        Class<?>[] screens = {ActivityEmicalcy.class, ActivityGstcalcy.class,
                ActivityCashCalcy.class, ActivityCompareLoans.class, ActivityAboutus.class};
        for (int i = 0; i < entries.length; i++) {
            Activity screen = open(home, entries[i][0]);
            assertEquals(screens[i], screen.getClass());
            click(screen, entries[i][1]);
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void calculatorOpenedOnceTheTimerRunsOutRestartsIt() throws Exception {
        // Idling the main looper for the delay runs the allowAdvertise task posted at launch.
        Duration delay = Duration.ofMillis(ActivityHome.ADVERTISE_DELAY_MILLIS);
        shadowOf(Looper.getMainLooper()).idleFor(delay);
        assertTrue(Constances.AllowToOpenAdvertise);

        // The stand-in never loads an interstitial, so the calculator restarts the timer.
        open(home, R.id.tvGstCalculator);
        // Opening a calculator clears the flag at once.
        assertFalse(Constances.AllowToOpenAdvertise);
        shadowOf(Looper.getMainLooper()).idleFor(delay);
        assertTrue(Constances.AllowToOpenAdvertise);
    }
}
