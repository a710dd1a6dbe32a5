/*
 * Compares two loans side by side. A tap on Calculate hides the keyboard and validates the input
 * fields in a fixed order. For each loan it then runs the same chain of small helper methods
 * (monthly rate, total months, growth factor, EMI, total payment, total interest). It writes the
 * results, rounded to two decimals, into the result views along with the absolute differences
 * between the loans. Reset clears the inputs and hides the result panel. A banner ad loads on
 * creation, and an interstitial held by the home activity is requested only when Constances allows
 * it.
 */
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

    /**
     * Extra months beyond the whole years for each loan; they are set on every Calculate tap and
     * are zero when the month field is blank.
     */
    int extraMonths1,extraMonths2;
    EditText loanAmount1,loanAmount2,interest1,interest2,loanPeriod1,loanPeriod2,etyear,etyear1;
    TextView calculateBtn,restBtn,tvLoanEmi1,tvLoanEmi2,tvDifferenceEmi,tvInterest1,tvInterest2,tvDifferenceInterest,
    tvTotalamt1,tvTotalamt2,tvDifferencePayment;
    /**
     * Raw field text captured at the start of each Calculate tap; the month fields are read again
     * from the views rather than from these strings.
     */
    String amountText1,rateText1,monthsText1,amountText2,rateText2,monthsText2,yearsText1,yearsText2;
    Context context;
    AdView adView;
    LinearLayout linearLayout;
    ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compare_loans);

        context=this;
        // Container of the result views; it is made visible after a completed calculation and
        // hidden again by Reset.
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
        // The banner request is sent on every creation, regardless of the AllowToOpenAdvertise
        // flag that gates the interstitial below.
        adView=(AdView)findViewById(R.id.adview);

        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        if(Constances.AllowToOpenAdvertise){
            displayAdMob();
        }


        calculateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // The keyboard is hidden before validation, so it goes away even when a field
                 // then fails and takes focus.
                 hideKeyboard(v);

                amountText1 = loanAmount1.getText().toString();
                rateText1 = interest1.getText().toString();
                monthsText1 = loanPeriod1.getText().toString();
                amountText2 = loanAmount2.getText().toString();
                rateText2 = interest2.getText().toString();
                monthsText2 = loanPeriod2.getText().toString();
                yearsText1 = etyear.getText().toString();
                yearsText2 = etyear1.getText().toString();

                // Only the amount, rate and year fields are required; each check stops at the
                // first empty one and focuses it. An amount or rate with no digit, such as a lone
                // point, counts as empty.
                if (!amountText1.matches(".*\\d.*")) {
                    loanAmount1.setError("Enter Loan Amount");
                    loanAmount1.requestFocus();
                    return;
                }

                if (!rateText1.matches(".*\\d.*")) {
                    interest1.setError("Enter Interest Rate");
                    interest1.requestFocus();
                    return;
                }

                if (!amountText2.matches(".*\\d.*")) {
                    loanAmount2.setError("Enter Loan Amount");
                    loanAmount2.requestFocus();
                    return;
                }

                if (!rateText2.matches(".*\\d.*")) {
                    interest2.setError("Enter Interest Rate");
                    interest2.requestFocus();
                    return;
                }
                // Year fields use a plain emptiness check rather than the digit pattern. They are
                // checked only after both loans' amount and rate, so an empty year field is
                // reported last.
                if (TextUtils.isEmpty(yearsText1)) {
                    etyear.setError("Enter Period");
                    etyear.requestFocus();
                    return;
                }

                if (TextUtils.isEmpty(yearsText2)) {
                    etyear1.setError("Enter Period");
                    etyear1.requestFocus();
                    return;
                }

                if(TextUtils.isEmpty(loanPeriod1.getText().toString().trim())){
                    extraMonths1=0;
                }
                else{
                    extraMonths1 = Integer.parseInt(loanPeriod1.getText().toString());
                }
                // Whole years come from the year field and extra months from the month field; a
                // blank month field counts as zero, but a blank year field is stopped above, so
                // years1 is always parsed from non-empty text.
                int years1 = Integer.parseInt(yearsText1);
                // Amount and rate are parsed as float, so every result carries float precision
                // until it is rounded for display.
                float amount1 = Float.parseFloat(amountText1);
                float rate1 = Float.parseFloat(rateText1);

                // Calculation of All
                float calPrinc = calPrinc(amount1);
                float calInt = calInt(rate1);
                int calMonths = calMonths(years1, extraMonths1);
                // Worked example for loan 1: amount 100000, rate 12, 1 year and 0 months give a
                // monthly rate of 0.01 and 12 months. The growth factor is 1.01^12 ≈ 1.1268, the
                // numerator is ≈ 1126.83, and the EMI is ≈ 1126.83 / 0.1268 ≈ 8884.88. That makes
                // the total ≈ 106618.56 and the interest ≈ 6618.56.
                float calDivdnt = calDivdnt(calInt,calMonths);
                float calFinaldvdnt = calFinaldvdnt(calPrinc,calInt,calDivdnt);
                float calDivider = calDivider(calDivdnt);
                // Zero-rate example: amount 12000, rate 0 and 1 year give a divider of 0, so the
                // EMI is 12000 / 12 = 1000.
                float calEmi = calDivider == 0 ? calPrinc / calMonths : calEmi(calFinaldvdnt,calDivider);

                // Total payment is EMI times months, and interest is that total minus the
                // principal, so both inherit any rounding in the EMI.
                float calTa = calTa(calEmi,calMonths);
                float calTi = calTi(calTa,calPrinc);


                // String.format without a locale uses the device's default locale, so the decimal
                // separator follows device settings.
                String interestText1=String.format("%.02f",calTi);
                tvInterest1.setText(interestText1);
                String totalText1=String.format("%.02f",calTa);
                tvTotalamt1.setText(totalText1);
                String emiText1=String.format("%.02f",calEmi);
                tvLoanEmi1.setText(emiText1);



                //LoanAmount2
                float amount2 = Float.parseFloat(amountText2);
                float rate2 = Float.parseFloat(rateText2);

                // Loan 2 repeats the loan 1 chain with its own fields; the helper methods touch no
                // fields, so the two computations cannot affect each other.
                float calPrinc1 = calPrinc(amount2);
                float calInt1 = calInt(rate2);

                if(TextUtils.isEmpty(loanPeriod2.getText().toString().trim())){
                    extraMonths2=0;
                }
                else{
                    extraMonths2 = Integer.parseInt(loanPeriod2.getText().toString());
                }
                int years2 = Integer.parseInt(yearsText2);

                int calMonths1 = calMonths(years2, extraMonths2);
                float calDivdnt1 = calDivdnt(calInt1,calMonths1);
                float calFinaldvdnt1 = calFinaldvdnt(calPrinc1,calInt1,calDivdnt1);
                float calDivider1 = calDivider(calDivdnt1);
                float calEmi1 = calDivider1 == 0 ? calPrinc1 / calMonths1 : calEmi(calFinaldvdnt1,calDivider1);

                float calTa1 = calTa(calEmi1,calMonths1);
                float calTi1 = calTi(calTa1,calPrinc1);

                String interestText2=String.format("%.02f",calTi1);
                tvInterest2.setText(interestText2);
                String totalText2=String.format("%.02f",calTa1);
                tvTotalamt2.setText(totalText2);
                String emiText2=String.format("%.02f",calEmi1);
                tvLoanEmi2.setText(emiText2);

                //Difference

                String emiDifferenceText =String.format("%.02f", Math.abs(calEmiDifference(calEmi, calEmi1)));
                // Each difference is taken as loan 1 minus loan 2 and then made absolute, so the
                // display shows the gap but not which loan is higher. For example, EMIs of 8884.88
                // and 9000.00 show 115.12 either way.
                tvDifferenceEmi.setText(emiDifferenceText);
                String interestDifferenceText =String.format("%.02f", Math.abs(calInterestDifference(calTi, calTi1)));
                tvDifferenceInterest.setText(interestDifferenceText);
                String paymentDifferenceText =String.format("%.02f", Math.abs(calPaymentDifference(calTa, calTa1)));
                tvDifferencePayment.setText(paymentDifferenceText);

                // The panel is switched only when it is invisible; a later calculation leaves a
                // visible panel as it is and just overwrites the texts.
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
                // Reset clears all eight inputs but not the result texts; those stay hidden with
                // the panel until the next calculation overwrites them.
                loanAmount1.getText().clear();
                interest1.getText().clear();
                loanPeriod1.getText().clear();
                loanAmount2.getText().clear();
                interest2.getText().clear();
                loanPeriod2.getText().clear();
                etyear.getText().clear();
                etyear1.getText().clear();

                if (linearLayout.getVisibility() == View.VISIBLE)
                {
                    linearLayout.setVisibility(View.INVISIBLE);
                }

            }
        });



    }

    /**
     * Hides the soft keyboard for the window that holds the given view; any exception from the
     * service lookup or the call is swallowed, so the tap handler continues.
     */
    public void hideKeyboard(View view) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ignored) {
        }
    }

    /**
     * Works through the home activity's shared instance. If its interstitial exists and has
     * loaded, it is shown; otherwise stopTask and then StartTimer are called on that instance, in
     * that order.
     */
    public void displayAdMob(){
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
     * Returns the amount unchanged, so the principal used in the chain is exactly the entered
     * amount.
     */
    public float calPrinc(float princ){

        return princ;
    }
    /**
     * Turns an annual percentage into a monthly fraction; for example, 12 becomes 12 / 12 / 100 =
     * 0.01.
     */
    public float calInt(float annualRate){
        return annualRate / 12 / 100;
    }
    /**
     * Total number of payments; for example, 2 years and 6 extra months give 30.
     */
    public int calMonths(int years, int monthsOfPeriod){

        return years * 12 + monthsOfPeriod;
    }

    // Value divided by the divisor and by 100, truncated to a whole number.
    public float calMonths1(float x, int y){
        return (int) (x / y / 100);
    }

    /**
     * Growth factor (1 + r)^n, computed in double by Math.pow and narrowed to float; the int month
     * count widens to float at the call.
     */
    public float calDivdnt(float monthlyInterestRate,float numberOfPayments){

        return (float) Math.pow(1 + monthlyInterestRate, numberOfPayments);
    }
    /**
     * Numerator of the EMI formula, P × r × (1 + r)^n.
     */
    public float calFinaldvdnt(float princ,float interest,float divdnt){

        return princ * interest * divdnt;
    }
    public float calDivider(float divdnt){
        // The divider is the growth factor minus one; with a zero rate the factor is exactly 1
        // and the divider is 0, so the caller takes the EMI as principal over months instead.
        return divdnt - 1;
    }
    /**
     * EMI = P·r·(1+r)^n / ((1+r)^n − 1); callers skip this method when the divider is 0.
     */
    public float calEmi(float finaldvdnt,float divider){
        return finaldvdnt / divider;
    }
    /**
     * Returns the signed value loan 1 minus loan 2; the caller drops the sign with Math.abs, as it
     * does for the interest and payment differences below.
     */
    public float calEmiDifference(float emi, float emi1){
        return emi - emi1;
    }

    public float calTa(float emi,float numberOfPayments){
        return emi * numberOfPayments;
    }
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
