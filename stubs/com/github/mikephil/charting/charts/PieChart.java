/*
 * Stand-in for the chart library, which the registry does not serve: it keeps the data that the
 * app hands it and draws nothing; the setters that only style the drawing do nothing.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;

public class PieChart extends Chart<PieData> {

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; the library shows percentages.
     */
    public void setUsePercentValues(boolean enabled) {
    }
}
