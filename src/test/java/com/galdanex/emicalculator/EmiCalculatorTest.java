/*
 * Checks the EMI screen. A valid entry reveals the result panel, and reset hides and clears it. A
 * zero rate splits the loan evenly, and extra months add to the years. Each missing or unparseable
 * required field shows an error, and neither calculate nor details goes past that check.
 */
package com.galdanex.emicalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;

public class EmiCalculatorTest extends ScreenTest {

    private Activity emi;

    @Before
    public void openScreen() throws Exception {
        emi = open(home, R.id.tvEmiCalculator);
    }

    /**
     * Types all four inputs, empty ones included, so each call replaces whatever the previous call
     * left.
     */
    private void enter(String amount, String rate, String years, String months) {
        type(emi, R.id.etloanamount, amount);
        type(emi, R.id.etinterest, rate);
        type(emi, R.id.etyear, years);
        type(emi, R.id.etmonth, months);
        click(emi, R.id.tv_calculate_btn);
    }

    @Test
    public void calculatesEmiAndResetHidesIt() {
        View panel = emi.findViewById(R.id.llcalculateemi);
        assertEquals(View.INVISIBLE, panel.getVisibility());
        enter("100000", "12", "1", "");

        assertEquals(View.VISIBLE, panel.getVisibility());
        // The screen works in floats, which put this EMI of 8884.879 a cent either side.
        assertEquals(8884.88, Double.parseDouble(text(emi, R.id.etemi)), 0.011);
        assertEquals(text(emi, R.id.etemi), text(emi, R.id.tvmonthlyemi));
        // One year with no extra months gives 12 periods.
        assertEquals("12", text(emi, R.id.tvperiods));
        double total = Double.parseDouble(text(emi, R.id.tvtotalpayment));
        // 12 payments of about 8884.88 come to about 106618.6, checked to within a tenth.
        assertEquals(106618.6, total, 0.1);
        // Total interest is the total payment less the 100000 principal, about 6618.6.
        assertEquals(total - 100000, Double.parseDouble(text(emi, R.id.tvtotalinterest)), 0.01);

        click(emi, R.id.tvreset);
        assertEquals(View.INVISIBLE, panel.getVisibility());
        assertEquals("", text(emi, R.id.etloanamount));
        assertEquals("", text(emi, R.id.etemi));
    }

    @Test
    public void zeroRateSplitsTheLoanEvenly() {
        enter("120000", "0", "1", "");
        // 120000 over 12 months gives 10000.00; the total equals the principal and the interest is
        // zero, all with two decimals.
        assertEquals("10000.00", text(emi, R.id.etemi));
        assertEquals("120000.00", text(emi, R.id.tvtotalpayment));
        assertEquals("0.00", text(emi, R.id.tvtotalinterest));
    }

    @Test
    public void extraMonthsAddToTheYears() {
        enter("100000", "12", "1", "6");
        // 1 year and 6 months give 18 periods.
        assertEquals("18", text(emi, R.id.tvperiods));
    }

    @Test
    public void eachMissingRequiredFieldShowsItsErrorAndNoResult() {
        // A lone point can't be parsed and counts as not entered.
        String[][] cases = {{"", "12", "1"}, {"100000", "", "1"}, {"100000", "12", ""},
                {".", "12", "1"}};
        int[] fields = {R.id.etloanamount, R.id.etinterest, R.id.etyear};
        // Case i empties or spoils field i % 3, so the fourth case, the lone point, hits the
        // amount field again.
        for (int i = 0; i < cases.length; i++) {
            enter(cases[i][0], cases[i][1], cases[i][2], "");
            assertEquals(View.INVISIBLE, emi.findViewById(R.id.llcalculateemi).getVisibility());
            // Details checks the same fields and opens nothing.
            click(emi, R.id.tv_details_btn);
            // getNextStartedActivity takes the recorded start; null means the click started no
            // activity.
            assertNull(shadowOf(emi).getNextStartedActivity());
            for (int j = 0; j < fields.length; j++) {
                CharSequence error = error(emi, fields[j]);
                // Only the presence of a message is checked, not its wording.
                if (j == i % fields.length) {
                    assertTrue(error.length() > 0);
                } else {
                    assertNull(error);
                }
                ((TextView) emi.findViewById(fields[j])).setError(null);
            }
        }
    }
}
