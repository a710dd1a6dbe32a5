/*
 * Counts a stack of notes in ten denominations (2000, 500, 200, 100, 50, 20, 10, 5, 2 and 1). It
 * shows each row's amount, the total number of notes and the total value. init binds every view,
 * then onCreate attaches one TextWatcher per count field. Each watcher parses its own field and
 * multiplies the count by its denomination through the matching cal method. It then stores that
 * row's count and amount in the activity's shared long fields and re-sums all ten rows through
 * calTotalNotes and calTotalamt. onCreate also loads a banner ad and may show an interstitial held
 * by ActivityHome; a reset button clears every field and a back button leaves.
 */
package com.galdanex.emicalculator.Activities;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galdanex.emicalculator.R;
import com.galdanex.emicalculator.utils.Constances;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Holds all of its state in instance fields, so the ten watchers read one another's stored counts
 * and amounts when they rebuild the totals.
 */
public class ActivityCashCalcy extends AppCompatActivity {

    /**
     * Set to the activity itself in init; no code in this class reads it after that.
     */
    Context context;
    TextView resetbtn ;
    ImageView backbtn;
    /**
     * The ten editable count inputs, from the 2000 field down to the 1 field. Each drives exactly
     * one watcher set up in onCreate.
     */
    EditText etTwothousand,etFivehundred,etTwohundred,etHundred,etFifty,etTwenty,etTen,etFive,etTwo,etOne;
    /**
     * The first ten views show the amount of the matching row. The watchers also read them back:
     * an empty row text means the count did not parse. totalnote and totalAmt show the summed note
     * count and value.
     */
    TextView tvTwothousand,tvFivehundred,tvTwohundred,tvHundred,tvFifty,
            tvTwenty,tvTen,tvFive,tvTwo,tvOne,totalnote,totalAmt;
    /**
     * The count fields hold the note counts of the 2000 down to 1 fields, and the amount fields
     * the matching amounts (count × denomination). Every count and amount starts at
     * 0, so untouched fields add nothing to the totals.
     */
    long countTwothousand=0,countFivehundred=0,countTwohundred=0,countHundred=0,countFifty=0,
            countTwenty=0,countTen=0,countFive=0,countTwo=0,countOne=0,
            amountTwothousand=0,amountFivehundred=0,amountTwohundred=0,amountHundred=0,amountFifty=0,
            amountTwenty=0,amountTen=0,amountFive=0,amountTwo=0,amountOne=0;
    /**
     * Banner ad view taken from the layout in onCreate; a request is loaded into it on every
     * creation of the activity.
     */
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because findViewById only finds views once the
        // content view exists.
        setContentView(R.layout.activity_cash_calcy);
        // init must run before any addTextChangedListener or setOnClickListener call below, since
        // those calls go through the fields init fills; before it they are null.
        init();
        // The SDK is initialised before the banner request is built and loaded a few lines below.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        adView = findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        // The interstitial path runs only while this static flag in Constances is true; the banner
        // above loads whatever its value.
        if (Constances.AllowToOpenAdvertise){
            displayAdMob();
        }
        etTwothousand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    amountTwothousand = calTwothousands(Long.parseLong(etTwothousand.getText().toString()));
                    tvTwothousand.setText(amountTwothousand+"");
                }catch (Exception e){
                    // An empty field, or a count too long for a long, makes parseLong throw, so
                    // the row amount is blanked here. The stored count and amount are zeroed just
                    // below.
                    tvTwothousand.setText("");
                }
                // This check runs after the try block and reads the row the try left blank, so a
                // field that is cleared or doesn't parse sets its count and amount to 0 even though
                // the catch left them untouched. That keeps the totals from holding a value the
                // field no longer shows.
                if (TextUtils.isEmpty(tvTwothousand.getText())){
                    countTwothousand = 0;
                    amountTwothousand = 0;
                }else{
                    // This else branch runs only when the row text is non-empty, which happens
                    // only after the parse in the try block succeeded, so parsing the same text
                    // again here can't throw.
                    countTwothousand = Long.parseLong(etTwothousand.getText().toString());
                }

               // The totals are summed from the stored fields of all ten rows, not only this one.
               // With 3 in the 2000 field and 4 in the 500 field, the notes are 3 + 4 = 7 and the
               // amount is 6000 + 2000 = 8000.
               long totalnotes = calTotalNotes(countTwothousand,countFivehundred,countTwohundred,countHundred,countFifty,countTwenty,countTen,countFive,countTwo,countOne);
                totalnote.setText(totalnotes+"");

                long totalamts = calTotalamt(amountTwothousand,amountFivehundred,amountTwohundred,amountHundred,amountFifty,amountTwenty,amountTen,amountFive,amountTwo,amountOne);
                totalAmt.setText(totalamts+"");
            }
        });

        // Watches the 500 field. Typing 4 gives 4 × 500 = 2000 for the row; the totals are then
        // rebuilt from all rows exactly as in the 2000 watcher.
        etFivehundred.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // The 500 row follows the same pattern as the 2000 row, storing its count in
                    // countFivehundred and its amount in amountFivehundred.
                    amountFivehundred = calFivehundred(Long.parseLong(etFivehundred.getText().toString()));
                    tvFivehundred.setText(amountFivehundred+"");
                }catch (Exception e){
                    tvFivehundred.setText("");
                }
                // A blank row text marks a failed parse or a cleared field, and it zeroes this row
                // so the sums below ignore it.
                if (TextUtils.isEmpty(tvFivehundred.getText())){
                    countFivehundred = 0;
                    amountFivehundred = 0;}else {
                    countFivehundred = Long.parseLong(etFivehundred.getText().toString());
                }

                long totalnotes = calTotalNotes(countTwothousand,countFivehundred,countTwohundred,countHundred,countFifty,countTwenty,countTen,countFive,countTwo,countOne);
                totalnote.setText(totalnotes+"");

                long totalamts = calTotalamt(amountTwothousand,amountFivehundred,amountTwohundred,amountHundred,amountFifty,amountTwenty,amountTen,amountFive,amountTwo,amountOne);
                totalAmt.setText(totalamts+"");
            }
        });

        // Watches the 200 field. Unlike the two watchers above, it also stores the count inside
        // the try block, and the else branch below stores it again from the same text.
        etTwohundred.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    amountTwohundred = calTwohundred(Long.parseLong(etTwohundred.getText().toString()));
                    tvTwohundred.setText(amountTwohundred+"");
                    // This runs only if the amount was computed, so a count that fails to parse
                    // never reaches this field from here.
                    countTwohundred = Long.parseLong(etTwohundred.getText().toString());
                }catch (Exception e){
                    tvTwohundred.setText("");
                }

                // Clearing the field, or a count that doesn't parse, zeroes this row's count and
                // amount before the totals are summed.
                if (TextUtils.isEmpty(tvTwohundred.getText())){
                    countTwohundred = 0;
                    amountTwohundred = 0;}else {
                    countTwohundred = Long.parseLong(etTwohundred.getText().toString());
                }

                long totalnotes = calTotalNotes(countTwothousand,countFivehundred,countTwohundred,countHundred,countFifty,countTwenty,countTen,countFive,countTwo,countOne);
                totalnote.setText(totalnotes+"");

                long totalamts = calTotalamt(amountTwothousand,amountFivehundred,amountTwohundred,amountHundred,amountFifty,amountTwenty,amountTen,amountFive,amountTwo,amountOne);
                totalAmt.setText(totalamts+"");

            }
        });

        // Watches the 100 field. For example, 7 notes give 7 × 100 = 700 in the row text before
        // the totals are rebuilt.
        etHundred.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // The 100 row stores its count in countHundred and its amount in amountHundred.
                    amountHundred = calHundred(Long.parseLong(etHundred.getText().toString()));
                    tvHundred.setText(amountHundred+"");
                    countHundred = Long.parseLong(etHundred.getText().toString());
                }catch (Exception e){
                    tvHundred.setText("");
                }

                if (TextUtils.isEmpty(tvHundred.getText())){
                    countHundred = 0;
                    amountHundred = 0;}else {
                    countHundred = Long.parseLong(etHundred.getText().toString());
                }

                long totalnotes = calTotalNotes(countTwothousand,countFivehundred,countTwohundred,countHundred,countFifty,countTwenty,countTen,countFive,countTwo,countOne);
                totalnote.setText(totalnotes+"");

                long totalamts = calTotalamt(amountTwothousand,amountFivehundred,amountTwohundred,amountHundred,amountFifty,amountTwenty,amountTen,amountFive,amountTwo,amountOne);
                totalAmt.setText(totalamts+"");

            }
        });
        // Watches the 50 field, with the same parse, blank-check and re-sum steps as the 200
        // watcher.
        etFifty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // The 50 row stores its count in countFifty and its amount in amountFifty.
                    amountFifty = calFifty(Long.parseLong(etFifty.getText().toString()));
                    tvFifty.setText(amountFifty+"");
                    countFifty = Long.parseLong(etFifty.getText().toString());
                }catch (Exception e){
                    tvFifty.setText("");
                }

                if (TextUtils.isEmpty(tvFifty.getText())){
                    countFifty = 0;
                    amountFifty = 0;
                }else {
                    countFifty = Long.parseLong(etFifty.getText().toString());
                }

                long totalnotes = calTotalNotes(countTwothousand,countFivehundred,countTwohundred,countHundred,countFifty,countTwenty,countTen,countFive,countTwo,countOne);
                totalnote.setText(totalnotes+"");

                long totalamts = calTotalamt(amountTwothousand,amountFivehundred,amountTwohundred,amountHundred,amountFifty,amountTwenty,amountTen,amountFive,amountTwo,amountOne);
                totalAmt.setText(totalamts+"");
            }
        });
        // Watches the 20 field. For example, 5 notes give 5 × 20 = 100.
        etTwenty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // The 20 row stores its count in countTwenty and its amount in amountTwenty.
                    amountTwenty = calTwenty(Long.parseLong(etTwenty.getText().toString()));
                    tvTwenty.setText(amountTwenty+"");
                    countTwenty = Long.parseLong(etTwenty.getText().toString());
                }catch (Exception e){
                    tvTwenty.setText("");
                }

                if (TextUtils.isEmpty(tvTwenty.getText())){
                    countTwenty = 0;
                    amountTwenty = 0;
                }else {
                    countTwenty = Long.parseLong(etTwenty.getText().toString());
                }

                long totalnotes = calTotalNotes(countTwothousand,countFivehundred,countTwohundred,countHundred,countFifty,countTwenty,countTen,countFive,countTwo,countOne);
                totalnote.setText(totalnotes+"");

                long totalamts = calTotalamt(amountTwothousand,amountFivehundred,amountTwohundred,amountHundred,amountFifty,amountTwenty,amountTen,amountFive,amountTwo,amountOne);
                totalAmt.setText(totalamts+"");
            }
        });

        // Watches the 10 field. For example, 12 notes give 12 × 10 = 120.
        etTen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // The 10 row stores its count in countTen and its amount in amountTen.
                    amountTen = calTen(Long.parseLong(etTen.getText().toString()));
                    tvTen.setText(amountTen+"");
                    countTen = Long.parseLong(etTen.getText().toString());
                }catch (Exception e){
                    tvTen.setText("");
                }

                if (TextUtils.isEmpty(tvTen.getText())){
                    countTen = 0;
                    amountTen = 0;
                }else {
                    countTen = Long.parseLong(etTen.getText().toString());
                }

                long totalnotes = calTotalNotes(countTwothousand,countFivehundred,countTwohundred,countHundred,countFifty,countTwenty,countTen,countFive,countTwo,countOne);
                totalnote.setText(totalnotes+"");

                long totalamts = calTotalamt(amountTwothousand,amountFivehundred,amountTwohundred,amountHundred,amountFifty,amountTwenty,amountTen,amountFive,amountTwo,amountOne);
                totalAmt.setText(totalamts+"");
            }
        });

        // Watches the 5 field. For example, 9 notes give 9 × 5 = 45.
        etFive.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // The 5 row stores its count in countFive and its amount in amountFive.
                    amountFive = calFive(Long.parseLong(etFive.getText().toString()));
                    tvFive.setText(amountFive+"");
                    countFive = Long.parseLong(etFive.getText().toString());
                }catch (Exception e){
                    tvFive.setText("");
                }

                if (TextUtils.isEmpty(tvFive.getText())){
                    countFive = 0;
                    amountFive = 0;
                }else {
                    countFive = Long.parseLong(etFive.getText().toString());
                }
                long totalnotes = calTotalNotes(countTwothousand,countFivehundred,countTwohundred,countHundred,countFifty,countTwenty,countTen,countFive,countTwo,countOne);
                totalnote.setText(totalnotes+"");

                long totalamts = calTotalamt(amountTwothousand,amountFivehundred,amountTwohundred,amountHundred,amountFifty,amountTwenty,amountTen,amountFive,amountTwo,amountOne);
                totalAmt.setText(totalamts+"");
            }
        });

        // Watches the 2 field. For example, 6 notes give 6 × 2 = 12.
        etTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // The 2 row stores its count in countTwo and its amount in amountTwo.
                    amountTwo = calTwo(Long.parseLong(etTwo.getText().toString()));
                    tvTwo.setText(amountTwo+"");
                    countTwo = Long.parseLong(etTwo.getText().toString());
                }catch (Exception e){
                    tvTwo.setText("");
                }

                if (TextUtils.isEmpty(tvTwo.getText())){
                    countTwo = 0;
                    amountTwo = 0;
                }else {
                    countTwo = Long.parseLong(etTwo.getText().toString());
                }

                long totalnotes = calTotalNotes(countTwothousand,countFivehundred,countTwohundred,countHundred,countFifty,countTwenty,countTen,countFive,countTwo,countOne);
                totalnote.setText(totalnotes+"");

                long totalamts = calTotalamt(amountTwothousand,amountFivehundred,amountTwohundred,amountHundred,amountFifty,amountTwenty,amountTen,amountFive,amountTwo,amountOne);
                totalAmt.setText(totalamts+"");
            }
        });

        // Watches the 1 field. Its amount equals the count, so 8 notes give 8.
        etOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // The 1 row stores its count in countOne and its amount in amountOne.
                    amountOne = calOne(Long.parseLong(etOne.getText().toString()));
                    tvOne.setText(amountOne+"");
                    countOne = Long.parseLong(etOne.getText().toString());
                }catch (Exception e){
                    tvOne.setText("");
                }

                if (TextUtils.isEmpty(tvOne.getText())){
                    countOne = 0;
                    amountOne = 0;
                }else {
                    countOne = Long.parseLong(etOne.getText().toString());
                }

                long totalnotes = calTotalNotes(countTwothousand,countFivehundred,countTwohundred,countHundred,countFifty,countTwenty,countTen,countFive,countTwo,countOne);
                totalnote.setText(totalnotes+"");

                long totalamts = calTotalamt(amountTwothousand,amountFivehundred,amountTwohundred,amountHundred,amountFifty,amountTwenty,amountTen,amountFive,amountTwo,amountOne);
                totalAmt.setText(totalamts+"");
            }
        });

       // Clears every input and result on this screen. The shared count and amount fields are
       // reset through the watchers rather than set here.
       resetbtn.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Clearing an Editable goes through its replace path, which notifies the attached
               // TextWatchers. Each field whose text changes therefore runs its afterTextChanged,
               // which zeroes that row's stored count and amount and writes fresh totals.
               etTwothousand.getText().clear();
               etFivehundred.getText().clear();
               etTwohundred.getText().clear();
               etHundred.getText().clear();
               etFifty.getText().clear();
               etTwenty.getText().clear();
               etTen.getText().clear();
               etFive.getText().clear();
               etTwo.getText().clear();
               etOne.getText().clear();
               // The watchers triggered by the clears above have already blanked these texts;
               // setting them again leaves every row empty whatever the watcher did.
               tvTwothousand.setText("");
               tvFivehundred.setText("");
               tvTwohundred.setText("");
               tvHundred.setText("");
               tvFifty.setText("");
               tvTwenty.setText("");
               tvTen.setText("");
               tvFive.setText("");
               tvTwo.setText("");
               tvOne.setText("");
               // These two run after all ten clears, so they overwrite the "0" totals the last
               // watchers wrote. The screen ends with blank totals, while the stored counts and
               // amounts are already 0 for the next edit.
               totalAmt.setText("");
               totalnote.setText("");
           }
       });

        // Leaves this screen through the same path as the system back action.
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Sums the ten row amounts it is given. The parameters share the field names and shadow them,
     * so the result depends only on the arguments passed. The watchers pass the fields; for
     * example 6000 + 2000 + 700 gives 8700 when the other rows are 0.
     */
    public long calTotalamt(long amountTwothousand,  long amountFivehundred, long amountTwohundred, long amountHundred,
                            long amountFifty, long amountTwenty,  long amountTen, long amountFive,
                            long amountTwo,  long amountOne)
    {
        return amountTwothousand+amountFivehundred+amountTwohundred+amountHundred+amountFifty+amountTwenty+amountTen+amountFive+amountTwo+amountOne;
    }
    /**
     * Sums the ten note counts it is given. Like calTotalamt, it reads only its parameters, which
     * shadow the fields of the same name. Each denomination counts once per note, so 3 notes of
     * 2000 and 4 of 500 give 7.
     */
    public long calTotalNotes(long countTwothousand,  long countFivehundred, long countTwohundred, long countHundred,
                              long countFifty, long countTwenty,  long countTen, long countFive,
                              long countTwo,  long countOne)
    {
        return countTwothousand+countFivehundred+countTwohundred+countHundred+countFifty+countTwenty+countTen+countFive+countTwo+countOne;
    }

    /**
     * Amount for the 1 row: the count unchanged.
     */
    public long calOne(long count)
    {
        return count*1;
    }

    /**
     * Amount for the 2 row. For example, 6 gives 12.
     */
    public long calTwo(long count)
    {
        return count*2;
    }

    /**
     * Amount for the 5 row. For example, 9 gives 45.
     */
    public long calFive(long count)
    {
        return count*5;
    }

    /**
     * Amount for the 10 row. For example, 12 gives 120.
     */
    public long calTen(long count)
    {
        return count*10;
    }

    /**
     * Amount for the 20 row. For example, 5 gives 100.
     */
    public long calTwenty(long count)
    {
        return count*20;
    }

    /**
     * Amount for the 50 row. For example, 3 gives 150.
     */
    public long calFifty(long count)
    {
        return count*50;
    }

    /**
     * Amount for the 100 row. For example, 7 gives 700.
     */
    public long calHundred(long count)
    {
        return count*100;
    }

    /**
     * Amount for the 200 row. For example, 2 gives 400.
     */
    public long calTwohundred(long count)
    {
        return count*200;
    }

    /**
     * Amount for the 500 row. For example, 4 gives 2000.
     */
    public long calFivehundred(long count)
    {
        return count*500;
    }

    /**
     * Amount for the 2000 row. For example, 3 gives 6000. Java long multiplication wraps without
     * throwing, so a count above Long.MAX_VALUE / 2000 yields a wrapped product rather than
     * reaching the watcher's catch block.
     */
    public long calTwothousands(long count)
    {
        return count*2000;
    }

    /**
     * Binds every field to its view in the current layout. It is only valid after setContentView,
     * and it must run before any listener is attached in onCreate.
     */
    void init() {

        context = this;
        resetbtn = findViewById(R.id.tvresetbtn);
        backbtn = findViewById(R.id.ivback);

        // The ten inputs and the ten row outputs below are paired by denomination; each watcher
        // reads one input and writes the matching output.
        etTwothousand = findViewById(R.id.ettwothousand);
        etFivehundred = findViewById(R.id.etfivehundred);
        etTwohundred = findViewById(R.id.ettwohundred);
        etHundred = findViewById(R.id.ethundred);
        etFifty = findViewById(R.id.etfifty);
        etTwenty = findViewById(R.id.ettwenty);
        etTen = findViewById(R.id.etten);
        etFive = findViewById(R.id.etfive);
        etTwo = findViewById(R.id.ettwo);
        etOne = findViewById(R.id.etone);
        tvTwothousand = findViewById(R.id.tvtwothousand);
        tvFivehundred = findViewById(R.id.tvfivehundred);
        tvTwohundred = findViewById(R.id.tvtwohundred);
        tvHundred = findViewById(R.id.tvhundred);
        tvFifty = findViewById(R.id.tvfifty);
        tvTwenty = findViewById(R.id.tvtwenty);
        tvTen = findViewById(R.id.tvten);
        tvFive = findViewById(R.id.tvfive);
        tvTwo = findViewById(R.id.tvtwo);
        tvOne = findViewById(R.id.tvone);
        // The two summary views that every watcher rewrites and the reset button blanks.
        totalnote = findViewById(R.id.tvtotalNotes);
        totalAmt = findViewById(R.id.tvtotalAmt);
    }
    /**
     * Shows the interstitial ad held by the ActivityHome instance when it is ready. onCreate calls
     * this only while Constances.AllowToOpenAdvertise is true, and it depends on ActivityHome
     * having a live instance.
     */
    public void displayAdMob() {
        // The ad object is checked for null before isLoaded is called on it, so a missing ad
        // object takes the else branch instead.
        if (ActivityHome.getInstance().mInterstitialAd != null){
            if (ActivityHome.getInstance().mInterstitialAd.isLoaded()) {
                ActivityHome.getInstance().mInterstitialAd.show();
            } else {
                // When the ad exists but isn't loaded, stopTask is called before StartTimer on the
                // home instance. The null branch below makes the same two calls in the same order.
                ActivityHome.instance.stopTask();
                ActivityHome.instance.StartTimer();
            }
        }else{
            // When there is no ad object at all, this takes the same stopTask then StartTimer path
            // as an unloaded ad.
            ActivityHome.instance.stopTask();
            ActivityHome.instance.StartTimer();
        }

    }
}
