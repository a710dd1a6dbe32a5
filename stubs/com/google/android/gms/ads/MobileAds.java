/*
 * Stand-in for the ad service's SDK, which the registry does not serve: no ad is ever fetched.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }
}
