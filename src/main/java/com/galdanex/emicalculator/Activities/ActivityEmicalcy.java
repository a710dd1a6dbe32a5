/*
 * Runs a loan instalment calculator: on Calculate it reads the amount, annual rate, years and
 * optional extra months, checks them, and computes the monthly instalment with the amortisation
 * formula, built step by step by the small cal* helpers. It shows the instalment, month count,
 * total interest and total payment, and copies them as display strings into static fields of
 * Constances. The Details button repeats the checks and opens ActivityEmiDetails without extras,
 * so only what the last Calculate left in Constances goes with it. Reset clears inputs and outputs
 * and hides the results panel.
 */
package com.galdanex.emicalculator.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galdanex.emicalculator.R;
import com.galdanex.emicalculator.utils.Constances;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ActivityEmicalcy extends AppCompatActivity{
    TextView calculateemi,details,reset;
    LinearLayout linearLayout;
    /**
     * Raw text of the four inputs, read again on every Calculate or Details click.
     */
    String amountText,rateText,yearsText,monthsText;
    /**
     * Months added to years * 12; 0 when the month field is blank.
     */
    int extraMonths;
    Context context;
    ImageView backbtn;
    AdView adView;


    public  float calMonths1(float _totalPayment,int _interest){
        return (int)(_totalPayment/_interest/100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emicalcy);
        context = this;

        // The ads SDK starts and the banner loads on every creation. The AllowToOpenAdvertise flag
        // below gates only the interstitial.
        MobileAds.initialize(this, "ca-app-pub-3940256099942544~3347511713");
        adView = (AdView) findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        if(Constances.AllowToOpenAdvertise) {
                displayAdMob();

      }

        backbtn = (ImageView) findViewById(R.id.back);

        // The views are final locals so the anonymous listeners below can capture them.
        final EditText P = (EditText) findViewById(R.id.etloanamount);
        final EditText I = (EditText) findViewById(R.id.etinterest);
        final EditText Y = (EditText) findViewById(R.id.etyear);
        final EditText month = (EditText) findViewById(R.id.etmonth);
        final TextView Emi = (TextView) findViewById(R.id.etemi);
        final TextView monthlyemi = (TextView) findViewById(R.id.tvmonthlyemi);
        final TextView periods = (TextView) findViewById(R.id.tvperiods);
        final TextView totalinterest = (TextView) findViewById(R.id.tvtotalinterest);
        final TextView totalpayment = (TextView) findViewById(R.id.tvtotalpayment);

        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        linearLayout = (LinearLayout) findViewById(R.id.llcalculateemi);
        calculateemi = (TextView) findViewById(R.id.tv_calculate_btn);
        calculateemi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The keyboard is hidden before anything else, so it also closes when validation
                // fails.
                hideKeyboard(v);



                amountText = P.getText().toString();
                rateText = I.getText().toString();
                yearsText = Y.getText().toString();
                monthsText = month.getText().toString();

                // Amount and rate reach Constances before the checks, so they are stored even when
                // a check then fails.
                Constances.loanAmount=amountText;
                Constances.interest=rateText;

                // An amount or rate with no digit, empty or a lone point, counts as not entered.
                if (!amountText.matches(".*\\d.*")) {
                    P.setError("Enter Loan Amount");
                    P.requestFocus();
                } else if (!rateText.matches(".*\\d.*")) {
                    I.setError("Enter Interest Rate");
                    I.requestFocus();
                } else if (TextUtils.isEmpty(yearsText)) {
                    Y.setError("Enter Period");
                    Y.requestFocus();

                } else {


                        // A whitespace-only month field counts as empty.
                        if (TextUtils.isEmpty(month.getText().toString().trim())){
                            extraMonths=0;
                        }else {
                            extraMonths = Integer.parseInt(month.getText().toString());
                        }

                        // Parsing happens only after the checks above, which stop an amount or
                        // rate with no digit. The years field must be a whole number.
                        float loanAmount = Float.parseFloat(amountText);
                        float interest = Float.parseFloat(rateText);
                        int years = Integer.parseInt(yearsText);

                        // Example: amount 100000, rate 12, 1 year, 0 months gives a monthly rate
                        // of 0.01 and 12 months. (1.01)^12 is about 1.126825, so the EMI is
                        // 1126.825 / 0.126825, about 8884.88. The total is about 106618.55 and the
                        // interest about 6618.55.
                        float principal = calPrinc(loanAmount);
                        float oneMon = calInt(interest);
                        // With 0 years and 0 extra months the count is 0, divider is 0, and the
                        // instalment comes out as a float infinity or NaN.
                        int calMonths = calMonths(years,extraMonths);


                        // When the interest rate is 0, divdnt is 1 and divider is 0. The formula
                        // would give 0/0, so the EMI is then the principal over the months.
                        float divdnt =  calDivdnt(oneMon,calMonths);
                        float finaldivdnt =  calFinaldvdnt(principal,oneMon,divdnt);
                        float divider = calDivider(divdnt);
                        float emi = divider == 0 ? principal / calMonths : calEmi(finaldivdnt,divider);
                        float calTA = calTa(emi,calMonths);
                        float calTI = calTi(calTA,principal);


                        // Each Constances value is read back from its TextView, so it holds
                        // exactly the string shown.
                        periods.setText(String.valueOf(calMonths));
                        Constances.period=(periods.getText().toString());

                        // "%.02f" rounds to two decimals using the default locale's number format.
                        String ci = String.format("%.02f", calTI);
                        totalinterest.setText(ci);
                        Constances.totalinterest=(totalinterest.getText().toString());

                        String tp = String.format("%.02f",calTA);
                        totalpayment.setText(tp);
                        Constances.totalPayment=(totalpayment.getText().toString());

                        String e = String.format("%.02f",emi);
                        Emi.setText(e);
                        Constances.monthlyEmi=(Emi.getText().toString());

                        // The same formatted instalment fills both instalment views.
                        monthlyemi.setText(e);


                // The results panel becomes visible only after a successful calculation; Reset
                // makes it invisible again.
                if (linearLayout.getVisibility()==View.INVISIBLE){
                    linearLayout.setVisibility(View.VISIBLE);
                }
                }
            }
        });

        reset = (TextView) findViewById(R.id.tvreset);
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                P.getText().clear();
                I.getText().clear();
                Y.getText().clear();
                month.getText().clear();
                Emi.setText("");
                monthlyemi.setText("");
                periods.setText("");
                totalinterest.setText("");
                totalpayment.setText("");
                if (linearLayout.getVisibility()==View.VISIBLE){
                    linearLayout.setVisibility(View.INVISIBLE);
                }
            }
        });


        details = (TextView) findViewById(R.id.tv_details_btn);
        details.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Details checks the fields but neither computes nor stores anything itself.
                amountText = P.getText().toString();
                rateText = I.getText().toString();
                yearsText = Y.getText().toString();
                monthsText = month.getText().toString();

                if (!amountText.matches(".*\\d.*")) {
                    P.setError("Enter Loan Amount");
                    P.requestFocus();
                } else if (!rateText.matches(".*\\d.*")) {
                    I.setError("Enter Interest Rate");
                    I.requestFocus();
                } else if (TextUtils.isEmpty(yearsText)) {
                    Y.setError("Enter Period");
                    Y.requestFocus();
                }else {

                    Intent intent = new Intent(context, ActivityEmiDetails.class);
                    // CLEAR_TOP with SINGLE_TOP reuses an existing ActivityEmiDetails in the task
                    // and drops the activities above it, instead of stacking a new copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Any exception is swallowed, so a missing input service only leaves the keyboard open.
     */
    public void hideKeyboard(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception exception) { }
    }

    public float calPrinc(float amount) {
        return amount;
    }

    /**
     * Turns an annual percentage into a monthly fraction: 12 becomes 12 / 12 / 100 = 0.01.
     */
    public float calInt(float annualRate) {
        return annualRate/12/100;
    }

    public int calMonths(int years,int months) {
        return (years * 12) + months;
    }

    /**
     * (1 + r)^n is computed in double and narrowed to float.
     */
    public float calDivdnt(float monthlyRate,float months) {
        return (float) Math.pow((1 + monthlyRate),months);
    }

    public float calDivider(float divdnt) {
        return divdnt - 1;
    }

    /**
     * Numerator of EMI = P * r * (1 + r)^n / ((1 + r)^n - 1); calEmi divides it by calDivider's
     * result.
     */
    public float calFinaldvdnt(float principal,float monthlyRate,float divdnt) {
        return principal*monthlyRate*divdnt;
    }

    public float calTa(float emi,float months) {
        return emi*months;
    }

    public float calEmi(float finaldvdnt,float divider) {
        return finaldvdnt/divider;
    }

    public float calTi(float totalPayment,float principal) {
        return totalPayment-principal;
    }

    /**
     * Shows ActivityHome's interstitial when it exists and is loaded. Otherwise it calls stopTask
     * then StartTimer on ActivityHome.instance, in that order.
     */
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

}
