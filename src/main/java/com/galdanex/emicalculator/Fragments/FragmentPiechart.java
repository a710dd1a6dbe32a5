/*
 * Draws a pie chart that splits the total repayment into total interest and loan principal, both
 * read as numbers from Constances. getEntries builds the two slices. onCreateView wraps them in a
 * data set, shows each slice as a percentage, and replaces the generated legend with a custom
 * two-item legend.
 */
package com.galdanex.emicalculator.Fragments;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdanex.emicalculator.R;
import com.galdanex.emicalculator.utils.Constances;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;

public class FragmentPiechart extends Fragment {

    ArrayList pieEntries;
    PieDataSet pieDataSet;
    PieData pieData;
    ArrayList PieEntryLabels;
    PieChart pieChart;
    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_piechart, container, false);
        pieChart = (PieChart) view.findViewById(R.id.piechart);
        // Slices show shares of the whole: interest of 20000 and principal of 100000 display as
        // about 16.7% and 83.3%.
        pieChart.setUsePercentValues(true);
        getEntries();

        pieDataSet = new PieDataSet(pieEntries, "");
        pieData = new PieData(pieDataSet);
        pieChart.setData(pieData);
        pieDataSet.setValueTextColor(Color.BLACK);
        pieDataSet.setValueTextSize(12f);
        pieDataSet.setSliceSpace(0f);
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        Description description = pieChart.getDescription();
        description.setEnabled(false);
        LegendEntry entry1 = new LegendEntry("INTEREST",Legend.LegendForm.CIRCLE,8f,5f,null,Color.BLACK);
        LegendEntry entry2 = new LegendEntry("PRINCIPAL",Legend.LegendForm.CIRCLE,8f,5f,null,Color.BLUE);
        Legend legend=pieChart.getLegend();
        // The custom legend is not tied to the data, so its order and colors must match setColors
        // below: black for interest, blue for principal.
        legend.setCustom(new LegendEntry[]{entry1,entry2});


        pieDataSet.setColors(new int[]{Color.BLACK,Color.BLUE});
        legend.setEnabled(true);
        return view;
    }

    /**
     * Slice order sets the colors: the first entry is interest and the second is principal. Both
     * strings must parse as floats.
     */
    private void getEntries() {
        pieEntries = new ArrayList();
        pieEntries.add(new PieEntry(Float.parseFloat(Constances.totalinterest), 0));
        pieEntries.add(new PieEntry(Float.parseFloat(Constances.loanAmount), 1));
    }
}
