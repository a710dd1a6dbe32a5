/*
 * Hosts two tabs over one frame. The details fragment loads at creation, and tapping the details
 * or chart label replaces the frame's content with a new instance of that fragment. Each tap also
 * recolours the labels: the test colour marks the chosen tab and the other turns white. The back
 * image calls onBackPressed, and no data is passed to the fragments here.
 */
package com.galdanex.emicalculator.Activities;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galdanex.emicalculator.Fragments.FragmentChart;
import com.galdanex.emicalculator.Fragments.FragmentDetails;
import com.galdanex.emicalculator.R;

public class ActivityEmiDetails extends AppCompatActivity {

    TextView txtdetails,textchart;
    Context context;
    ImageView backbtn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emi_details);
        context=this;

        // The details fragment loads before the labels are looked up, and the label colours change
        // only in the tap handlers below.
        loadFragment(new FragmentDetails());
        txtdetails=(TextView)findViewById(R.id.tvdetails);
        textchart=(TextView)findViewById(R.id.tvchart);

        txtdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(new FragmentDetails());
                txtdetails.setBackgroundColor(getResources().getColor(R.color.test));
                textchart.setBackgroundColor(getResources().getColor(R.color.white));
            }
        });
        textchart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               loadFragment(new FragmentChart());
               textchart.setBackgroundColor(getResources().getColor(R.color.test));
               txtdetails.setBackgroundColor(getResources().getColor(R.color.white));
            }
        });

        backbtn=(ImageView)findViewById(R.id.nav_btn);
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 onBackPressed();
            }
        });



    }

    // method to load fragments.
    private void loadFragment(Fragment mfragment){
        // Uses the framework android.app fragment manager, so the fragments must be
        // android.app.Fragment subclasses. replace drops the previous fragment, and with no back
        // stack entry, back leaves the activity instead of returning to the earlier tab.
        android.app.FragmentManager fragmentManager=getFragmentManager();
        FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout,mfragment);
        fragmentTransaction.commit();
    }
}
