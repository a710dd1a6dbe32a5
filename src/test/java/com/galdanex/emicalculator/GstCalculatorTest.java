/*
 * Tests the GST screen: GST is added by default and removed when its radio button is chosen, and
 * that choice survives recreation. Empty or unparseable amounts and rates produce errors.
 * calculate types both fields and presses the button, so each call overwrites the last inputs.
 */
package com.galdanex.emicalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.Bundle;

import androidx.test.platform.app.InstrumentationRegistry;

import com.galdanex.emicalculator.Activities.ActivityGstcalcy;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class GstCalculatorTest extends ScreenTest {

    private Activity gst;

    @Before
    public void openScreen() throws Exception {
        gst = open(home, R.id.tvGstCalculator);
    }

    private void calculate(String amount, String rate) {
        type(gst, R.id.etinitialamt, amount);
        type(gst, R.id.etrateofgst, rate);
        click(gst, R.id.tv_calculate_gst);
    }

    private double number(int id) {
        return Double.parseDouble(text(gst, id));
    }

    @Test
    public void addsGstByDefaultAndSplitsItInHalves() {
        calculate("1000", "18");
        // Add mode: 18% of 1000 is 180, for a total of 1180. CGST and SGST are each half the rate,
        // 9.0, and half the GST, 90.00, with a closing parenthesis after the amount.
        assertEquals("1000.0", text(gst, R.id.tvnetAmount));
        assertEquals("180.0", text(gst, R.id.tvgstAmount));
        assertEquals("1180.0", text(gst, R.id.tvTotalAmt));
        assertEquals("9.0", text(gst, R.id.tvcgst));
        assertEquals("9.0", text(gst, R.id.tvsgst));
        assertEquals("90.00)", text(gst, R.id.tvcgstamt));
        assertEquals("90.00)", text(gst, R.id.tvsgstamt));

        // Refresh empties the inputs and the total, sets the half rates to 0.0 and sets the half
        // amounts to "0.00 )", which has a space before the parenthesis that the calculated form
        // lacks.
        click(gst, R.id.ivrefresh);
        assertEquals("", text(gst, R.id.etinitialamt));
        assertEquals("", text(gst, R.id.tvTotalAmt));
        assertEquals("0.0", text(gst, R.id.tvcgst));
        assertEquals("0.00 )", text(gst, R.id.tvsgstamt));
    }

    @Test
    public void radioButtonsSwitchBetweenRemovingAndAddingGst() {
        click(gst, R.id.radiobtnremove);
        calculate("1180", "18");
        // Remove mode takes the GST out of an amount that includes it: 1180 × 18 / 118 = 180 and
        // 1180 − 180 = 1000, compared within a tolerance because the division need not be exact.
        assertEquals(180, number(R.id.tvgstAmount), 0.001);
        assertEquals(1000, number(R.id.tvTotalAmt), 0.001);
        assertEquals("90.00)", text(gst, R.id.tvcgstamt));

        // Switching back to add takes effect on the next calculation.
        click(gst, R.id.radiobtnadd);
        calculate("1000", "18");
        assertEquals("1180.0", text(gst, R.id.tvTotalAmt));
    }

    @Test
    public void removeStaysChosenWhenTheScreenIsRecreated() {
        click(gst, R.id.radiobtnremove);
        Bundle state = new Bundle();
        // Saves the screen's state, then builds a new activity from the same intent with that
        // state, as a configuration change would.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(gst, state);
        gst = Robolectric.buildActivity(ActivityGstcalcy.class, gst.getIntent()).setup(state).get();
        calculate("1180", "18");
        // A total of 1000, rather than the 1392.4 that adding would give, shows that remove
        // survived the recreation.
        assertEquals(1000, number(R.id.tvTotalAmt), 0.001);
    }

    @Test
    public void emptyAmountOrRateShowsItsError() {
        calculate("", "18");
        assertEquals("Enter Initial Amount", error(gst, R.id.etinitialamt).toString());
        // The filled rate gets no error when only the amount is empty.
        assertNull(error(gst, R.id.etrateofgst));

        calculate("1000", "");
        assertEquals("Enter Rate Of GST", error(gst, R.id.etrateofgst).toString());
        // The total stays empty when the check fails.
        assertEquals("", text(gst, R.id.tvTotalAmt));

        // A lone point can't be parsed and counts as not entered.
        calculate(".", "18");
        assertEquals("Enter Initial Amount", error(gst, R.id.etinitialamt).toString());
        assertEquals("", text(gst, R.id.tvTotalAmt));
    }
}
