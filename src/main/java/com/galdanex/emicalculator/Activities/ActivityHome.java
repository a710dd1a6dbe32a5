/*
 * Shows the home screen, gives five entries click listeners that each start one screen, loads an
 * interstitial ad that other screens can reach through the static instance, and starts a
 * countdown. A main-thread handler runs allowAdvertise once the delay has passed, and
 * allowAdvertise sets the shared Constances.AllowToOpenAdvertise flag to true. stopTask cancels
 * that run and sets the flag false, and StartTimer posts the run again.
 */
package com.galdanex.emicalculator.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.galdanex.emicalculator.R;
import com.galdanex.emicalculator.utils.Constances;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The launcher screen: opens each calculator and the about screen, holds the interstitial that
 * the calculators show, and runs the timer after which they may show it.
 */
public class ActivityHome extends AppCompatActivity {

    /**
     * How long after the timer starts the calculators may show an interstitial.
     */
    public static final long ADVERTISE_DELAY_MILLIS = 60000;

    /**
     * Set to the newest home screen in onCreate; getInstance returns null until then.
     */
    public static ActivityHome instance;
    public InterstitialAd mInterstitialAd;
    /**
     * Bound to the main looper, so allowAdvertise runs on the UI thread whichever thread calls
     * StartTimer.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    final Runnable allowAdvertise = new Runnable() {
        @Override
        public void run() {
            Constances.AllowToOpenAdvertise = true;
        }
    };

    public static ActivityHome getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        instance = this;

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        open(R.id.tvEmiCalculator, ActivityEmicalcy.class);
        open(R.id.tvGstCalculator, ActivityGstcalcy.class);
        open(R.id.tvCashCalculator, ActivityCashCalcy.class);
        open(R.id.tvCompareLoans, ActivityCompareLoans.class);
        open(R.id.tvAboutUs, ActivityAboutus.class);

        // The first countdown starts at launch, so the flag can turn true 60000 ms after the home
        // screen is created.
        StartTimer();
    }

    /**
     * The class parameter is final so the anonymous listener can capture it; each tap starts a new
     * instance of that screen from this one.
     */
    private void open(int id, final Class<?> screen) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityHome.this, screen));
            }
        });
    }

    public void StartTimer() {
        // Each call adds another pending run; stopTask clears them all, since removeCallbacks
        // drops every post of this runnable.
        handler.postDelayed(allowAdvertise, ADVERTISE_DELAY_MILLIS);
    }

    public void stopTask() {
        // Cancelling first stops a pending run from setting the flag back to true after this line
        // clears it.
        handler.removeCallbacks(allowAdvertise);
        Constances.AllowToOpenAdvertise = false;
    }
}
