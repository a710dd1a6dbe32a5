package com.galdanex.emicalculator.Activities;

import android.content.Context;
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

public class ActivityCompareLoans extends AppCompatActivity {

    int one,two;
    EditText loanAmount1,loanAmount2,interest1,interest2,loanPeriod1,loanPeriod2,etyear,etyear1;
    TextView calculateBtn,restBtn,tvLoanEmi1,tvLoanEmi2,tvDifferenceEmi,tvInterest1,tvInterest2,tvDifferenceInterest,
    tvTotalamt1,tvTotalamt2,tvDifferencePayment;
    String st1,st2,st3,st4,st5,st6,st7,st8;
    Context context;
    AdView adView;
    LinearLayout linearLayout;
    ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compare_loans);

        context=this;
        linearLayout=findViewById(R.id.linearlayout);

        loanAmount1=(EditText)findViewById(R.id.etLoan1);
        loanAmount2=(EditText)findViewById(R.id.etLoan2);
        interest1=(EditText)findViewById(R.id.etInterest1);
        interest2=(EditText)findViewById(R.id.etInterest2);
        loanPeriod1=(EditText)findViewById(R.id.etMonth1);
        loanPeriod2=(EditText)findViewById(R.id.etMonth2);

        calculateBtn=(TextView)findViewById(R.id.tvCalculate);
        restBtn=(TextView)findViewById(R.id.tvReset);

        tvLoanEmi1=(TextView)findViewById(R.id.tvmonthlyemi1);
        tvLoanEmi2=(TextView)findViewById(R.id.tvmonthlyemi2);
        tvDifferenceEmi=(TextView)findViewById(R.id.tvemidifference);
        tvInterest1=(TextView)findViewById(R.id.tvInterestloan1);
        tvInterest2=(TextView)findViewById(R.id.tvinterestloan2);
        tvDifferenceInterest=(TextView)findViewById(R.id.tvInterestdifference);
        tvTotalamt1=(TextView)findViewById(R.id.tvTotalpayment1);
        tvTotalamt2=(TextView)findViewById(R.id.tvTotalpayment2);
        tvDifferencePayment=(TextView)findViewById(R.id.tvtotalpaymentdiff);

        etyear=(EditText)findViewById(R.id.etYear1);
        etyear1=(EditText)findViewById(R.id.etyear2);

        back=(ImageView)findViewById(R.id.ivback);

        // ADMOB
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        adView=(AdView)findViewById(R.id.adview);

        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // An interstitial is tried only when the shared flag allows it; the banner above loads on
        // every open.
        if(Constances.AllowToOpenAdvertise){
            displayAdMob();
        }


        calculateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // The view passed in is only used for its window token, to close the keyboard
                 // before results appear.
                 hideKeyboard(v);

                st1 = loanAmount1.getText().toString();
                st2 = interest1.getText().toString();
                st3 = loanPeriod1.getText().toString();
                st4 = loanAmount2.getText().toString();
                st5 = interest2.getText().toString();
                st6 = loanPeriod2.getText().toString();
                st7 = etyear.getText().toString();
                st8 = etyear1.getText().toString();

                // Only the amount, rate and year fields are required; each check stops at the
                // first empty one and focuses it. An amount or rate with no digit, such as a lone
                // point, counts as empty.
                if (!st1.matches(".*\\d.*")) {
                    loanAmount1.setError("Enter Loan Amount");
                    loanAmount1.requestFocus();
                    return;
                }

                if (!st2.matches(".*\\d.*")) {
                    interest1.setError("Enter Interest Rate");
                    interest1.requestFocus();
                    return;
                }

                if (!st4.matches(".*\\d.*")) {
                    loanAmount2.setError("Enter Loan Amount");
                    loanAmount2.requestFocus();
                    return;
                }

                if (!st5.matches(".*\\d.*")) {
                    interest2.setError("Enter Interest Rate");
                    interest2.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(st7)) {
                    etyear.setError("Enter Period");
                    etyear.requestFocus();
                    return;
                }

                if (TextUtils.isEmpty(st8)) {
                    etyear1.setError("Enter Period");
                    etyear1.requestFocus();
                    return;
                }

                // An empty or blank month field is allowed and means zero extra months; a
                // non-blank value that is not an integer would throw here.
                if(TextUtils.isEmpty(loanPeriod1.getText().toString().trim())){
                    one=0;
                }
                else{
                    one = Integer.parseInt(loanPeriod1.getText().toString());
                }
                // Whole years come from the year field and extra months from the month field; a
                // blank month field counts as zero, but a blank year field is stopped above, so m
                // is always parsed from non-empty text.
                int m = Integer.parseInt(st7);
                float c = Float.parseFloat(st1);
                float n = Float.parseFloat(st2);

                // Calculation of All
                float calPrinc = calPrinc(c);
                float calInt = calInt(n);
                int calMonths = calMonths(m, one);
                float calDivdnt = calDivdnt(calInt,calMonths);
                float calFinaldvdnt = calFinaldvdnt(calPrinc,calInt,calDivdnt);
                float calDivider = calDivider(calDivdnt);
                float calEmi = calDivider == 0 ? calPrinc / calMonths : calEmi(calFinaldvdnt,calDivider);

                float calTa = calTa(calEmi,calMonths);
                float calTi = calTi(calTa,calPrinc);


                String h1=String.format("%.02f",calTi);
                tvInterest1.setText(h1);
                String hy1=String.format("%.02f",calTa);
                tvTotalamt1.setText(hy1);
                String hu1=String.format("%.02f",calEmi);
                tvLoanEmi1.setText(hu1);



                //LoanAmount2
                float c1 = Float.parseFloat(st4);
                float n1 = Float.parseFloat(st5);

                float calPrinc1 = calPrinc(c1);
                float calInt1 = calInt(n1);

                if(TextUtils.isEmpty(loanPeriod2.getText().toString().trim())){
                    two=0;
                }
                else{
                    two = Integer.parseInt(loanPeriod2.getText().toString());
                }
                int m1 = Integer.parseInt(st8);

                int calMonths1 = calMonths(m1, two);
                float calDivdnt1 = calDivdnt(calInt1,calMonths1);
                float calFinaldvdnt1 = calFinaldvdnt(calPrinc1,calInt1,calDivdnt1);
                float calDivider1 = calDivider(calDivdnt1);
                float calEmi1 = calDivider1 == 0 ? calPrinc1 / calMonths1 : calEmi(calFinaldvdnt1,calDivider1);

                float calTa1 = calTa(calEmi1,calMonths1);
                float calTi1 = calTi(calTa1,calPrinc1);

                String h3=String.format("%.02f",calTi1);
                tvInterest2.setText(h3);
                String hy3=String.format("%.02f",calTa1);
                tvTotalamt2.setText(hy3);
                String hu3=String.format("%.02f",calEmi1);
                tvLoanEmi2.setText(hu3);

                //Difference

                String hu2 =String.format("%.02f", Math.abs(calEmiDifference(calEmi, calEmi1)));
                tvDifferenceEmi.setText(hu2);
                String h2 =String.format("%.02f", Math.abs(calInterestDifference(calTi, calTi1)));
                tvDifferenceInterest.setText(h2);
                String hy2 =String.format("%.02f", Math.abs(calPaymentDifference(calTa, calTa1)));
                tvDifferencePayment.setText(hy2);

                // The result panel is shown only after every value for both loans has been
                // computed and written.
                if (linearLayout.getVisibility() == View.INVISIBLE)
                {
                    linearLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        restBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loanAmount1.getText().clear();
                interest1.getText().clear();
                loanPeriod1.getText().clear();
                loanAmount2.getText().clear();
                interest2.getText().clear();
                loanPeriod2.getText().clear();
                etyear.getText().clear();
                etyear1.getText().clear();

                // Reset clears all inputs and hides the result panel again, leaving the old result
                // texts in the hidden views.
                if (linearLayout.getVisibility() == View.VISIBLE)
                {
                    linearLayout.setVisibility(View.INVISIBLE);
                }

            }
        });



    }

    public void hideKeyboard(View view) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ignored) {
        }
    }

    public void displayAdMob(){
        // With no interstitial ready, the shared timer on the home screen is restarted instead of
        // showing an ad; this relies on ActivityHome having created its instance.
        if (ActivityHome.getInstance().mInterstitialAd!=null) {
            if (ActivityHome.getInstance().mInterstitialAd.isLoaded()) {
                ActivityHome.getInstance().mInterstitialAd.show();
            } else {
                ActivityHome.instance.stopTask();
                ActivityHome.instance.StartTimer();
            }
        }else{
            ActivityHome.instance.stopTask();
            ActivityHome.instance.StartTimer();
        }
    }

    /**
     * Pass-through step kept so the principal follows the same named stages as the other terms.
     */
    public float calPrinc(float princ){

        return princ;
    }
    public float calInt(float annualRate){
        // Annual percentage to monthly fraction: 12 percent a year gives 12 / 12 / 100 = 0.01 per
        // month.
        return annualRate / 12 / 100;
    }
    public int calMonths(int years, int monthsOfPeriod){

        // Total payments are years times 12 plus loose months, so 2 years and 3 months give 27
        // payments.
        return years * 12 + monthsOfPeriod;
    }

    // Value divided by the divisor and by 100, truncated to a whole number.
    public float calMonths1(float x, int y){
        return (int) (x / y / 100);
    }

    public float calDivdnt(float monthlyInterestRate,float numberOfPayments){

        // Growth factor (1 + r)^n; with r = 0.01 and n = 12 this is about 1.1268.
        return (float) Math.pow(1 + monthlyInterestRate, numberOfPayments);
    }
    public float calFinaldvdnt(float princ,float interest,float divdnt){

        return princ * interest * divdnt;
    }
    public float calDivider(float divdnt){
        // The divider is the growth factor minus one; with a zero rate the factor is exactly 1
        // and the divider is 0, so the caller takes the EMI as principal over months instead.
        return divdnt - 1;
    }
    public float calEmi(float finaldvdnt,float divider){
        // Standard EMI, P * r * (1 + r)^n / ((1 + r)^n - 1); for 100000 at 0.01 over 12 months
        // that is 1000 * 1.1268 / 0.1268, about 8885.
        return finaldvdnt / divider;
    }
    public float calEmiDifference(float emi, float emi1){
        return emi - emi1;
    }

    public float calTa(float emi,float numberOfPayments){
        // Total paid is the EMI times the number of payments, so the rounding of the float EMI is
        // multiplied by n as well.
        return emi * numberOfPayments;
    }
    /**
     * Total interest is whatever is paid beyond the principal.
     */
    public float calTi(float totalamt,float princ){
        return totalamt - princ;
    }

    public float calInterestDifference(float tinterest,float tinterest1){
        return tinterest - tinterest1;
    }
    public float calPaymentDifference(float totalamount, float totalamount1){
        return totalamount - totalamount1;
    }

}
