/*
 * Draws a two-bar chart of the interest rate against the rest of 100, read from the shared
 * Constances.interest string. onCreateView inflates the layout and calls getEntries to build the
 * two entries. It then wraps them in a data set and styles the bars and a left axis fixed at 0 to
 * 100.
 */
package com.galdanex.emicalculator.Fragments;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdanex.emicalculator.R;
import com.galdanex.emicalculator.utils.Constances;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;

public class FragmentBarChart extends Fragment {
    /**
     * Raw list filled by getEntries; it must be built before the BarDataSet in onCreateView reads
     * it.
     */
    ArrayList barEntries;
    BarDataSet barDataSet;
    BarData barData;
    BarChart barChart;
    View view;
    float remainder;
    Context context;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_barchart, container, false);
        context = container.getContext();
        barChart = (BarChart) view.findViewById(R.id.barchart);
        getEntries();

        barDataSet = new BarDataSet(barEntries, "");
        barData = new BarData(barDataSet);
        barChart.setData(barData);
        barDataSet.setColors(ColorTemplate.JOYFUL_COLORS);
        barDataSet.setValueTextColor(Color.BLACK);
        barDataSet.setValueTextSize(18f);

        barChart.getXAxis().setEnabled(false);
        barChart.getAxisRight().setDrawAxisLine(false);
        barChart.getAxisLeft().setDrawAxisLine(false);
        YAxis yAxis = barChart.getAxisLeft();
        yAxis.setLabelCount(10);
        // The fixed 0 to 100 range suits the two bars, which sum to 100, so both fit on one scale.
        yAxis.setAxisMaximum(100);
        yAxis.setAxisMinimum(0);

        barChart.getDescription().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);

        return view;
    }

    /**
     * Both values come from the same rate: with interest "12" the bars are 12 at x 4 and 88 at x
     * 6. Constances.interest must hold numeric text, or parseFloat throws NumberFormatException.
     */
    private void getEntries() {
        remainder = calRemainder(Float.parseFloat(Constances.interest));
        barEntries = new ArrayList<>();
        barEntries.add(new BarEntry(4f, Float.parseFloat(Constances.interest)));
        barEntries.add(new BarEntry(6f, remainder));
    }

    public float calRemainder(float interest) {
        return 100 - interest;
    }

}
