/*
 * Fills the compare-loans form, checks both loans' EMIs, totals and interest and the three
 * differences, then checks that reset hides the result panel and clears the fields. A second test
 * covers a zero-rate loan, and a third empties each required field in turn. The order of the
 * required array fixes the order of the values arrays and of the expected error messages.
 */
package com.galdanex.emicalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;

public class CompareLoansTest extends ScreenTest {

    private Activity compare;
    /**
     * Indexes 0 and 2 are amounts, 1 and 3 are rates, and 4 and 5 are years; the expected error
     * text is chosen from this layout.
     */
    private final int[] required = {R.id.etLoan1, R.id.etInterest1, R.id.etLoan2,
            R.id.etInterest2, R.id.etYear1, R.id.etyear2};

    @Before
    public void openScreen() throws Exception {
        compare = open(home, R.id.tvCompareLoans);
    }

    /**
     * Parses a result view as a double, so EMIs can be compared within a tolerance instead of as
     * exact strings.
     */
    private double number(int id) {
        return Double.parseDouble(text(compare, id));
    }

    @Test
    public void comparesTwoLoansAndResetHidesTheResult() {
        String[] values = {"100000", "12", "200000", "10", "1", "2"};
        for (int i = 0; i < required.length; i++) {
            type(compare, required[i], values[i]);
        }
        // The optional months add to the second loan's 2 years.
        type(compare, R.id.etMonth2, "6");
        click(compare, R.id.tvCalculate);

        View panel = compare.findViewById(R.id.linearlayout);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // 100000 at 12% for 12 months uses a monthly rate of 0.01: 100000 × 0.01 × 1.01^12 /
        // (1.01^12 − 1) ≈ 8884.88.
        assertEquals(8884.88, number(R.id.tvmonthlyemi1), 0.011);
        // 200000 at 10% over 30 months.
        assertEquals(7562.28, number(R.id.tvmonthlyemi2), 0.011);
        // The 0.1 tolerance covers the EMI's cent rounding multiplied twelve times, at most 0.06.
        assertEquals(number(R.id.tvmonthlyemi1) * 12, number(R.id.tvTotalpayment1), 0.1);
        assertEquals(number(R.id.tvTotalpayment1) - 100000, number(R.id.tvInterestloan1), 0.011);
        assertEquals(number(R.id.tvTotalpayment2) - 200000, number(R.id.tvinterestloan2), 0.011);
        // Here each difference is the larger value minus the smaller: 8884.88 − 7562.28 for the
        // EMI, and loan 2's larger interest and total minus loan 1's.
        assertEquals(number(R.id.tvmonthlyemi1) - number(R.id.tvmonthlyemi2), number(R.id.tvemidifference), 0.011);
        assertEquals(number(R.id.tvinterestloan2) - number(R.id.tvInterestloan1), number(R.id.tvInterestdifference), 0.011);
        assertEquals(number(R.id.tvTotalpayment2) - number(R.id.tvTotalpayment1), number(R.id.tvtotalpaymentdiff), 0.011);

        click(compare, R.id.tvReset);
        assertEquals(View.INVISIBLE, panel.getVisibility());
        assertEquals("", text(compare, R.id.etLoan1));
        assertEquals("", text(compare, R.id.etMonth2));
    }

    @Test
    public void zeroRateLoanPaysThePrincipalOverItsMonths() {
        String[] values = {"100000", "12", "120000", "0", "1", "1"};
        for (int i = 0; i < required.length; i++) {
            type(compare, required[i], values[i]);
        }
        click(compare, R.id.tvCalculate);
        // 120000 at 0% over 12 months divides evenly into 10000.00, with no interest.
        assertEquals("10000.00", text(compare, R.id.tvmonthlyemi2));
        assertEquals("0.00", text(compare, R.id.tvinterestloan2));
        // Now the second EMI is larger and the difference is 10000 − 8884.88 ≈ 1115.12, so in both
        // tests every difference checked comes out positive.
        assertEquals(10000 - number(R.id.tvmonthlyemi1), number(R.id.tvemidifference), 0.011);
    }

    @Test
    public void eachEmptyRequiredFieldStopsWithItsError() {
        // Each pass fills every required field but one and clears the errors left by the last
        // pass, so that fields the assertions expect to be null are not still marked; it then
        // calculates and expects exactly one error.
        for (int empty = 0; empty < required.length; empty++) {
            for (int i = 0; i < required.length; i++) {
                // A lone point in the second rate can't be parsed and counts as empty.
                type(compare, required[i], i != empty ? "1" : empty == 3 ? "." : "");
                ((TextView) compare.findViewById(required[i])).setError(null);
            }
            click(compare, R.id.tvCalculate);
            for (int i = 0; i < required.length; i++) {
                CharSequence error = error(compare, required[i]);
                if (i == empty) {
                    // Indexes 0 and 2 expect the amount message, 1 and 3 the rate message, and 4
                    // and 5 the period message.
                    assertEquals(i < 4 && i % 2 == 0 ? "Enter Loan Amount" : i < 4 ? "Enter Interest Rate" : "Enter Period",
                            error.toString());
                } else {
                    assertNull(error);
                }
            }
            // A failed check leaves the result panel hidden.
            assertEquals(View.INVISIBLE, compare.findViewById(R.id.linearlayout).getVisibility());
        }
    }
}
