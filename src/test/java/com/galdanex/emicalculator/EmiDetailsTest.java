/*
 * Calculates a 100000 loan at 12% for one year and opens the details screen from the EMI screen.
 * It checks that the summary repeats the EMI screen's values and that the schedule lists 12
 * months. It also checks that the chart tabs fill the pie and bar charts and colour the chosen
 * tab. The setup runs before each test, so each test gets its own pair of screens.
 */
package com.galdanex.emicalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.DataSet;

import org.junit.Before;
import org.junit.Test;

public class EmiDetailsTest extends ScreenTest {

    private Activity emi;
    private Activity details;

    @Before
    public void calculateAndOpenDetails() throws Exception {
        emi = open(home, R.id.tvEmiCalculator);
        type(emi, R.id.etloanamount, "100000");
        type(emi, R.id.etinterest, "12");
        type(emi, R.id.etyear, "1");
        click(emi, R.id.tv_calculate_btn);
        details = open(emi, R.id.tv_details_btn);
    }

    @Test
    public void detailsShowTheSummaryAndTheMonthlySchedule() {
        // The amount and rate appear as typed, without decimals.
        assertEquals("100000", text(details, R.id.tvloanamt));
        assertEquals("12", text(details, R.id.tvinterest));
        // The period is shown in months, 12 for one year.
        assertEquals("12", text(details, R.id.tvmonths));
        assertEquals(text(emi, R.id.etemi), text(details, R.id.tvmonthlemi));
        assertEquals(text(emi, R.id.tvtotalinterest), text(details, R.id.tvtotalinterests));
        assertEquals(text(emi, R.id.tvtotalpayment), text(details, R.id.tvtotalpay));

        RecyclerView list = details.findViewById(R.id.rv_details);
        assertEquals(12, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("1", text(first, R.id.tvMonth));
        // Month 1 interest is 1% of 100000 = 1000.00. The principal is the EMI less that, about
        // 7884.88, and the balance drops to 100000 − 7884.88 ≈ 92115.12.
        assertEquals("1000.00", text(first, R.id.tvInterest));
        assertEquals(7884.88, Double.parseDouble(text(first, R.id.tvPrincipal)), 0.011);
        assertEquals(92115.12, Double.parseDouble(text(first, R.id.tvBalance)), 0.011);

        // Only rows in view are laid out, so the list scrolls to the last row and idles to lay it
        // out before the last child is read.
        list.scrollToPosition(11);
        idle();
        View last = list.getChildAt(list.getChildCount() - 1);
        assertEquals("12", text(last, R.id.tvMonth));
        // The final balance is near zero; a tolerance of 1 absorbs the float error that builds up
        // over twelve months.
        assertEquals(0, Double.parseDouble(text(last, R.id.tvBalance)), 1);

        click(details, R.id.nav_btn);
        // The nav button finishes the details screen.
        assertTrue(details.isFinishing());
    }

    @Test
    public void chartTabsShowThePieAndTheBarsAndHighlightTheChosenTab() {
        click(details, R.id.tvchart);
        assertTab(R.id.tvchart, R.id.tvdetails);
        DataSet<?> pie = ((PieChart) details.findViewById(R.id.piechart)).getData().getDataSet();
        // Pie entry 0 is the total interest, parsed from the EMI screen, and entry 1 is the 100000
        // principal.
        assertEquals(Float.parseFloat(text(emi, R.id.tvtotalinterest)), pie.getEntryForIndex(0).getY(), 0);
        assertEquals(100000, pie.getEntryForIndex(1).getY(), 0);

        click(details, R.id.tvbar);
        assertTab(R.id.tvbar, R.id.tvpie);
        DataSet<?> bars = ((BarChart) details.findViewById(R.id.barchart)).getData().getDataSet();
        assertEquals(12, bars.getEntryForIndex(0).getY(), 0);
        assertEquals(88, bars.getEntryForIndex(1).getY(), 0);

        click(details, R.id.tvpie);
        assertTab(R.id.tvpie, R.id.tvbar);
        click(details, R.id.tvdetails);
        assertTab(R.id.tvdetails, R.id.tvchart);
        // Going back to the details tab leaves the 12-row schedule in place.
        assertEquals(12, ((RecyclerView) details.findViewById(R.id.rv_details)).getAdapter().getItemCount());
    }

    private void assertTab(int chosen, int other) {
        // The chosen tab's background is R.color.test and its partner's is white; the pairs are
        // pie/bar and details/chart.
        assertEquals(details.getColor(R.color.test), background(chosen));
        assertEquals(details.getColor(R.color.white), background(other));
    }

    private int background(int id) {
        // Each tab's background must be a ColorDrawable, or this cast fails.
        return ((ColorDrawable) details.findViewById(id).getBackground()).getColor();
    }
}
