/*
 * Binds a list of monthly schedule rows to a RecyclerView. onCreateViewHolder inflates
 * row_details, and the holder looks up its four text views once. onBindViewHolder fills those
 * views from the row at the given position, while getItemCount reports the list size.
 */
package com.galdanex.emicalculator.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdanex.emicalculator.ModelClass.ModelClassDetailsList;
import com.galdanex.emicalculator.R;

import java.util.ArrayList;

/**
 * Lists the EMI schedule one month a row: month, interest, principal and balance, the amounts
 * with two decimals as the other screens show them.
 */
public class AdapterDetails extends RecyclerView.Adapter<AdapterDetails.ViewHolder> {

    Context context;
    ArrayList<ModelClassDetailsList> arrayList;

    public AdapterDetails(Context context, ArrayList<ModelClassDetailsList> arrayList) {
        this.context = context;
        // The list is kept by reference, so rows are read at bind time and later changes show only
        // once the adapter is notified.
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        View view = LayoutInflater.from(context).inflate(R.layout.row_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelClassDetailsList details = arrayList.get(position);
        holder.month.setText(String.valueOf(details.getMonth()));
        // %.02f rounds half up to two places, so an interest of 1000 shows 1000.00 and 7884.8794
        // shows 7884.88; the default locale picks the decimal separator.
        holder.interest.setText(String.format("%.02f", details.getInterest()));
        holder.principal.setText(String.format("%.02f", details.getPrincipal()));
        holder.balance.setText(String.format("%.02f", details.getBalance()));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView month, interest, principal, balance;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            month = (TextView) itemView.findViewById(R.id.tvMonth);
            interest = (TextView) itemView.findViewById(R.id.tvInterest);
            principal = (TextView) itemView.findViewById(R.id.tvPrincipal);
            balance = (TextView) itemView.findViewById(R.id.tvBalance);
        }
    }
}
