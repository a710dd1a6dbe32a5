/*
 * Stand-in for the chart library, which the registry does not serve: it keeps the data that the
 * app hands it and draws nothing; the setters that only style the drawing do nothing.
 */
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setLabelCount(int count) {
    }

    public void setAxisMaximum(float max) {
    }

    public void setAxisMinimum(float min) {
    }
}
