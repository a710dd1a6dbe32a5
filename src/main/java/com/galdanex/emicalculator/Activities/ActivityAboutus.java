/*
 * Shows a fixed about screen. On creation it inflates the layout and fills four text views with
 * description strings from Constances: EMI, GST, cash calculator and loan comparison. It then
 * wires the back arrow to the normal back action. Nothing is read or computed here, so the texts
 * change only when those constants change.
 */
package com.galdanex.emicalculator.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galdanex.emicalculator.R;
import com.galdanex.emicalculator.utils.Constances;

public class ActivityAboutus extends AppCompatActivity {

    TextView tvEmidesc,tvGstdesc,tvCashdesc,tvComparedesc;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        tvEmidesc=(TextView)findViewById(R.id.tvEmidesc);
        tvGstdesc=(TextView)findViewById(R.id.tvGstdesc);
        tvCashdesc=(TextView)findViewById(R.id.tvCashdesc);
        tvComparedesc = (TextView)findViewById(R.id.tvComparedesc);

        tvEmidesc.setText(Constances.aboutusEmi);
        tvGstdesc.setText(Constances.aboutusGst);
        tvCashdesc.setText(Constances.aboutusCashcalcy);
        tvComparedesc.setText(Constances.aboutusCompareLoans);

        ImageView btnBack=(ImageView)findViewById(R.id.ivback);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
