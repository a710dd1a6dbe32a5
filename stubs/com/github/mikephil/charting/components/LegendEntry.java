/*
 * Stand-in for the chart library, which the registry does not serve: it keeps the data that the
 * app hands it and draws nothing; the setters that only style the drawing do nothing.
 */
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

public class LegendEntry {

    /**
     * Keeps no arguments; the library stores each one.
     */
    public LegendEntry(String label, Legend.LegendForm form, float formSize, float formLineWidth,
                       DashPathEffect formLineDashEffect, int formColor) {
    }
}
