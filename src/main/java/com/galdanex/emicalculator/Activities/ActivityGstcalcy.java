/*
 * Works out GST for an amount and a percentage. It either adds the tax on top or extracts it from
 * an amount that already includes it, and splits both rate and tax into two equal halves. The mode
 * lives only in which click listener the Calculate button holds. onCreate installs an add
 * listener, onRadioButtonClicked swaps in the one built by addGST or removeGST, and
 * onRestoreInstanceState reinstalls the remove listener. Reset clears inputs and puts placeholder
 * text back in the outputs without touching the mode. Ads load as on the EMI screen, with the
 * interstitial gated by Constances.
 */
package com.galdanex.emicalculator.Activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galdanex.emicalculator.R;
import com.galdanex.emicalculator.utils.Constances;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;

public class ActivityGstcalcy extends AppCompatActivity{
    TextView calculategst;
    EditText initialamount,rateofgst;
    TextView tvnetAmount,tvgstAmount,tvtotalAmount,tvSgst,tvSgstamt,tvCgst,tvCgstamt;
    Context context;
    private DrawerLayout drawerLayout;
    NavigationView mNavigationView;
    private ImageView iv;
    ImageView reset,back;
    /**
     * The checked button decides which listener Calculate holds.
     */
    RadioButton addGst, removeGst;
    RelativeLayout relativeLayout;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gstcalcy);
        context = this;


        // The banner loads on every creation, regardless of AllowToOpenAdvertise.
        MobileAds.initialize(this, "ca-app-pub-3940256099942544~3347511713");
        adView = (AdView) findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        back = (ImageView) findViewById(R.id.backbtn);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        initialamount = (EditText) findViewById(R.id.etinitialamt);
        rateofgst = (EditText) findViewById(R.id.etrateofgst);
        tvnetAmount = (TextView) findViewById(R.id.tvnetAmount);
        tvgstAmount = (TextView) findViewById(R.id.tvgstAmount);
        tvtotalAmount = (TextView) findViewById(R.id.tvTotalAmt);
        tvSgst = (TextView) findViewById(R.id.tvsgst);
        tvSgstamt = (TextView) findViewById(R.id.tvsgstamt);
        tvCgst = (TextView) findViewById(R.id.tvcgst);
        tvCgstamt = (TextView) findViewById(R.id.tvcgstamt);
        reset = (ImageView) findViewById(R.id.ivrefresh);
        addGst = (RadioButton) findViewById(R.id.radiobtnadd);
        removeGst = (RadioButton) findViewById(R.id.radiobtnremove);



        if(Constances.AllowToOpenAdvertise) {
                displayAdMob();

       }

        calculategst = (TextView) findViewById(R.id.tv_calculate_gst);
        // This default listener does the same add-GST calculation as addGST. The results are
        // correct before either radio button is touched. Here and in addGST and removeGST, an
        // amount or rate with no digit, such as a lone point, counts as not entered.
        calculategst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(v);
                String amountText = initialamount.getText().toString();
                String rateText = rateofgst.getText().toString();

                if (!amountText.matches(".*\\d.*")) {
                    initialamount.setError("Enter Initial Amount");
                    initialamount.requestFocus();
                } else if (!rateText.matches(".*\\d.*")) {
                    rateofgst.setError("Enter Rate Of GST");
                    rateofgst.requestFocus();
                } else {
                    // Parsing comes after the digit checks, which stop blank input from reaching
                    // parseFloat.
                    float amount = Float.parseFloat(amountText);
                    float rate = Float.parseFloat(rateText);

                    float netamount = calPrinc(amount);
                    float gstamount = calgstAmt(amount,rate);
                    float totalamount = caltotalAmt(netamount,gstamount);
                    float sgst = calCgst(rate);
                    float sgstamount = calCgstamt(gstamount);

                    // Net, GST and total are shown as raw floats such as "1180.0", while the half
                    // amounts are rounded to two decimals.
                    tvnetAmount.setText(String.valueOf(netamount));
                    tvgstAmount.setText(String.valueOf(gstamount));
                    tvtotalAmount.setText(String.valueOf(totalamount));
                    String splitAmount =   String.format("%.02f",sgstamount);
                    // Both half views get the same amount with ")" appended, matching the "0.00 )"
                    // reset placeholder, and both half-rate views get the same value.
                    tvCgstamt.setText(splitAmount+")");
                    tvSgst.setText(String.valueOf(sgst));
                    tvSgstamt.setText(splitAmount+")");
                    tvCgst.setText(String.valueOf(sgst));
                }
            }
        });


        // Only views are reset. The radio choice and the Calculate listener stay, so the next
        // Calculate keeps the current mode.
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initialamount.getText().clear();
                rateofgst.getText().clear();
                tvnetAmount.setText("");
                tvgstAmount.setText("");
                tvtotalAmount.setText("");
                // Restores the placeholder texts the half views hold, rather than blanking them
                // like the other outputs.
                tvCgstamt.setText("0.00 )");
                tvCgst.setText("0.0");
                tvSgstamt.setText("0.00 )");
                tvSgst.setText("0.0");
            }
        });
    }


    /**
     * A recreated screen restores the checked radio button but not the Calculate listener that
     * it chose, so a restored Remove choice sets that listener again.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (removeGst.isChecked())
            removeGST();
    }

    public void displayAdMob(){
        if (ActivityHome.getInstance().mInterstitialAd !=null) {
            if (ActivityHome.getInstance().mInterstitialAd.isLoaded()) {
                ActivityHome.getInstance().mInterstitialAd.show();
            } else {
                ActivityHome.instance.stopTask();
                ActivityHome.instance.StartTimer();
            }
        }else {
            ActivityHome.instance.stopTask();
            ActivityHome.instance.StartTimer();
        }

    }

    /**
     * Example: amount 1000, rate 18 gives GST 180, total 1180, half rate 9.0 and each half amount
     * "90.00)".
     */
    public void addGST() {
        calculategst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(v);
                String amountText = initialamount.getText().toString();
                String rateText = rateofgst.getText().toString();

                if (!amountText.matches(".*\\d.*")) {
                    initialamount.setError("Enter Initial Amount");
                    initialamount.requestFocus();
                } else if (!rateText.matches(".*\\d.*")) {
                    rateofgst.setError("Enter Rate Of GST");
                    rateofgst.requestFocus();
                } else {
                    float amount = Float.parseFloat(amountText);
                    float rate = Float.parseFloat(rateText);

                    float netamount = calPrinc(amount);
                    float gstamount = calgstAmt(amount,rate);
                    float totalamount = caltotalAmt(netamount,gstamount);
                    float sgst = calCgst(rate);
                    float sgstamount = calCgstamt(gstamount);
                    String splitAmount =   String.format("%.02f",sgstamount);

                    tvnetAmount.setText(String.valueOf(netamount));
                    tvgstAmount.setText(String.valueOf(gstamount));
                    tvtotalAmount.setText(String.valueOf(totalamount));
                    tvCgstamt.setText(splitAmount+")");
                    tvSgst.setText(String.valueOf(sgst));
                    tvSgstamt.setText(splitAmount+")");
                    tvCgst.setText(String.valueOf(sgst));

                }

            }
        });

    }


    /**
     * Example: amount 1180, rate 18. The base is 100 / 118 * 1180 = 1000, so GST is 180. The net
     * view shows the entered 1180 and the total view 1180 - 180 = 1000, the amount before tax.
     */
    public void removeGST() {

        calculategst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(v);
                String amountText = initialamount.getText().toString();
                String rateText = rateofgst.getText().toString();

                if (!amountText.matches(".*\\d.*")) {
                    initialamount.setError("Enter Initial Amount");
                    initialamount.requestFocus();
                } else if (!rateText.matches(".*\\d.*")) {
                    rateofgst.setError("Enter Rate Of GST");
                    rateofgst.requestFocus();
                } else {
                    float amount = Float.parseFloat(amountText);
                    float rate = Float.parseFloat(rateText);

                    float netamount = calPrinc(amount);
                    // GST here is the tax part already inside the entered amount, not tax added on
                    // top.
                    float gstamount = calremoveGst(amount,rate);
                    float totalamount = calremovetotalamt(netamount,gstamount);

                    float sgst = calCgst(rate);
                    float sgstamount = calCgstamt(gstamount);
                    String splitAmount =   String.format("%.02f",sgstamount);

                    tvnetAmount.setText(String.valueOf(netamount));
                    tvgstAmount.setText(String.valueOf(gstamount));
                    tvtotalAmount.setText(String.valueOf(totalamount));

                    tvCgstamt.setText(splitAmount+")");
                    tvSgst.setText(String.valueOf(sgst));
                    tvSgstamt.setText(splitAmount+")");
                    tvCgst.setText(String.valueOf(sgst));

                }

            }
        });
    }

    public void hideKeyboard(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception exception) { }
    }

    /**
     * Each click installs a fresh listener on Calculate, replacing the one before. Results already
     * shown are not recomputed until Calculate is pressed again.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch(view.getId()) {
            case R.id.radiobtnadd:
                // The if covers only the method call; the break runs whether or not the button is
                // checked.
                if (checked)
                    addGST();
                    break;
            case R.id.radiobtnremove:
                if (checked)
                    removeGST();
                    break;
        }
    }

    public float calPrinc(float amount) {
        return amount;
    }

    public float calgstAmt(float amount,float rate) {
        return (amount*rate)/100;
    }

    public float caltotalAmt(float amount, float gstAmount) {
        return amount+gstAmount;
    }

    /**
     * Equal to amount * rate / (100 + rate). With rate 18 and amount 1180: 1180 - 1000 = 180.
     */
    public float calremoveGst(float amount, float rate) {
        return amount -( 100/(100+rate)*amount);
    }

    public float calremovetotalamt(float amount, float gstAmount) {
        // In remove mode this subtracts the extracted tax from the gross amount, giving the
        // pre-tax base.
        return amount-gstAmount;
    }
    /**
     * The halved rate fills both half-rate views, so 18 shows as 9.0 in each.
     */
    public float calCgst(float rate) {
        return rate/2;
    }
    /**
     * The halved tax fills both half-amount views.
     */
    public float calCgstamt(float gstAmount) {
        return gstAmount/2;
    }



}
