/*
 * Opens the about screen from its home entry and checks that its four description views show the
 * four about texts held in Constances, one text to each view, compared as exact strings.
 */
package com.galdanex.emicalculator;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.galdanex.emicalculator.utils.Constances;

import org.junit.Test;

public class AboutUsTest extends ScreenTest {

    @Test
    public void showsTheFourDescriptions() throws Exception {
        Activity about = open(home, R.id.tvAboutUs);
        assertEquals(Constances.aboutusEmi, text(about, R.id.tvEmidesc));
        assertEquals(Constances.aboutusGst, text(about, R.id.tvGstdesc));
        assertEquals(Constances.aboutusCashcalcy, text(about, R.id.tvCashdesc));
        assertEquals(Constances.aboutusCompareLoans, text(about, R.id.tvComparedesc));
    }
}
