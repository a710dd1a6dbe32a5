/*
 * Hosts a two-tab chart switcher that shows a pie chart in frameLayout1 on creation. Tapping
 * either tab label swaps in a fresh pie or bar chart fragment and moves the highlight color to the
 * tapped label.
 */
package com.galdanex.emicalculator.Fragments;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdanex.emicalculator.R;

public class FragmentChart extends Fragment {
    TextView tvpiechart;
    TextView tvbarchart;
    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_chart, container, false);
        loadFragment(new FragmentPiechart());
        tvpiechart = (TextView) view.findViewById(R.id.tvpie);
        tvpiechart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new fragment, so the chart is redrawn from the current
                // Constances values.
                loadFragment(new FragmentPiechart());
                tvpiechart.setBackgroundColor(getResources().getColor(R.color.test));
                // tvbarchart is assigned below this listener, but the listener runs only on a
                // click, after onCreateView has set both labels.
                tvbarchart.setBackgroundColor(getResources().getColor(R.color.white));
            }
        });
        tvbarchart = (TextView) view.findViewById(R.id.tvbar);
        tvbarchart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(new FragmentBarChart());
                tvpiechart.setBackgroundColor(getResources().getColor(R.color.white));
                tvbarchart.setBackgroundColor(getResources().getColor(R.color.test));

            }
        });
        return view;
    }

    /**
     * Replaces whatever fragment is in frameLayout1, using the hosting activity's fragment
     * manager, and commits at once without adding to the back stack.
     */
    private void loadFragment(Fragment fragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout1, fragment);
        transaction.commit();
    }
}
