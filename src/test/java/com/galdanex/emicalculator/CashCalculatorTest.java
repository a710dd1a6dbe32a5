/*
 * Drives the cash counter through typing and reset. After each edit it checks that each row shows
 * its count times its denomination, and that the note and amount totals update with no calculate
 * button.
 */
package com.galdanex.emicalculator;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;

public class CashCalculatorTest extends ScreenTest {

    @Test
    public void countsGiveRowAmountsAndLiveTotals() throws Exception {
        Activity cash = open(home, R.id.tvCashCalculator);
        type(cash, R.id.ettwothousand, "2");
        type(cash, R.id.etfivehundred, "3");
        // 2 notes of 2000 give 4000 and 3 of 500 give 1500, so the totals are 5 notes and 5500.
        assertEquals("4000", text(cash, R.id.tvtwothousand));
        assertEquals("1500", text(cash, R.id.tvfivehundred));
        assertEquals("5", text(cash, R.id.tvtotalNotes));
        assertEquals("5500", text(cash, R.id.tvtotalAmt));

        // Each row adds its own denomination.
        int[] fields = {R.id.ettwohundred, R.id.ethundred, R.id.etfifty, R.id.ettwenty,
                R.id.etten, R.id.etfive, R.id.ettwo, R.id.etone};
        // One note each of 200, 100, 50, 20, 10, 5, 2 and 1 adds 8 notes and 388, giving 13 and
        // 5888.
        for (int field : fields) {
            type(cash, field, "1");
        }
        assertEquals("13", text(cash, R.id.tvtotalNotes));
        assertEquals("5888", text(cash, R.id.tvtotalAmt));

        type(cash, R.id.ettwothousand, "");
        assertEquals("", text(cash, R.id.tvtwothousand));
        // Emptying the 2000 row blanks its amount and takes away its 2 notes and 4000: 11 and
        // 1888.
        assertEquals("11", text(cash, R.id.tvtotalNotes));
        assertEquals("1888", text(cash, R.id.tvtotalAmt));

        // A count too long for a long blanks its row and counts as none.
        type(cash, R.id.etfivehundred, "99999999999999999999");
        assertEquals("", text(cash, R.id.tvfivehundred));
        // Losing the 3 notes of 500 leaves only the eight single notes: 8 and 388.
        assertEquals("8", text(cash, R.id.tvtotalNotes));
        assertEquals("388", text(cash, R.id.tvtotalAmt));

        click(cash, R.id.tvresetbtn);
        assertEquals("", text(cash, R.id.etfivehundred));
        assertEquals("", text(cash, R.id.tvfivehundred));
        // Reset leaves the totals as empty text, not zero.
        assertEquals("", text(cash, R.id.tvtotalNotes));
        assertEquals("", text(cash, R.id.tvtotalAmt));

        type(cash, R.id.etone, "4");
        // After reset the totals start again from nothing, so 4 notes of 1 give 4.
        assertEquals("4", text(cash, R.id.tvtotalAmt));
    }
}
