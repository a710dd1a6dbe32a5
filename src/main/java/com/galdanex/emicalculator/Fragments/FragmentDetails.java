/*
 * Shows the loan summary and a month-by-month repayment table, both built from the shared
 * Constances strings. onCreateView copies the six summary values into text views. It then walks
 * the months, carrying a running balance from each month into the next, and hands the rows to
 * AdapterDetails for the RecyclerView. The three cal methods hold the per-month arithmetic.
 */
package com.galdanex.emicalculator.Fragments;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdanex.emicalculator.Adapters.AdapterDetails;
import com.galdanex.emicalculator.ModelClass.ModelClassDetailsList;
import com.galdanex.emicalculator.R;
import com.galdanex.emicalculator.utils.Constances;

import java.util.ArrayList;

public class FragmentDetails extends Fragment {

    Context context;
    View view;
    RecyclerView recyclerView;
    TextView loanAmount, interest, period, monthlyEmi, totalInterest, totalPayment;
    ArrayList<ModelClassDetailsList> arrayList;
    /**
     * Working values of the schedule loop; balance carries the loan left after each month into the
     * next one.
     */
    float balance, monthlyinterest, principal;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragement_details, container, false);

        context = getActivity().getApplicationContext();
        arrayList = new ArrayList<>();

        recyclerView = (RecyclerView) view.findViewById(R.id.rv_details);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);

        loanAmount = (TextView) view.findViewById(R.id.tvloanamt);
        interest = (TextView) view.findViewById(R.id.tvinterest);
        period = (TextView) view.findViewById(R.id.tvmonths);
        monthlyEmi = (TextView) view.findViewById(R.id.tvmonthlemi);
        totalInterest = (TextView) view.findViewById(R.id.tvtotalinterests);
        totalPayment = (TextView) view.findViewById(R.id.tvtotalpay);

        loanAmount.setText(Constances.loanAmount);
        interest.setText(Constances.interest);
        period.setText(Constances.period);
        monthlyEmi.setText(Constances.monthlyEmi);
        totalInterest.setText(Constances.totalinterest);
        totalPayment.setText(Constances.totalPayment);

        // Loan amount, period, rate and EMI must all be numeric text here, or valueOf throws
        // NumberFormatException.
        balance = Float.valueOf(Constances.loanAmount);
        // Runs once per month, with i from 1 to period; a period of 0 leaves the table empty.
        for (int i = 1; i < Integer.valueOf(Constances.period) + 1; i++) {
            ModelClassDetailsList detailsList = new ModelClassDetailsList();
            // Interest is taken on the balance before this month's principal is removed, so these
            // three calls must stay in this order.
            monthlyinterest = calMonthlyInterest(balance, Float.valueOf(Constances.interest));
            principal = calPrincipal(Float.valueOf(Constances.monthlyEmi), monthlyinterest);
            balance = calBalance(balance, principal);
            detailsList.setMonth(i);
            detailsList.setInterest(monthlyinterest);
            detailsList.setPrincipal(principal);
            detailsList.setBalance(balance);
            arrayList.add(detailsList);
        }

        AdapterDetails adapterDetails = new AdapterDetails(context, arrayList);
        recyclerView.setAdapter(adapterDetails);

        return view;
    }

    public float calBalance(float balance, float principal) {
        return (balance - principal);
    }

    /**
     * Turns an annual percentage into one month's interest: a balance of 100000 at a rate of 12
     * gives 100000 * 12 / 1200 = 1000.
     */
    public float calMonthlyInterest(float balance, float interestrate) {
        return (balance * interestrate / (12 * 100));
    }

    /**
     * With an EMI of 2000 and monthly interest of 1000, 1000 goes to principal and the balance
     * drops from 100000 to 99000.
     */
    public float calPrincipal(float monthlyEmi, float monthlyinterest) {
        return (monthlyEmi - monthlyinterest);
    }
}
