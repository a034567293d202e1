/*
 * Holds the banner ad unit id and one static helper that builds a standard-size AdView, attaches
 * it to a screen's container and requests an ad. Nothing is kept between calls, so each call makes
 * a fresh view.
 */
package com.zalvonix.callblocker.newcallerid.AppActivitys;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Ad settings and loading shared by the screens.
 */
public class Constant {
    /**
     * Google's sample banner unit, which serves test ads only.
     */
    public static final String admob_banner = "ca-app-pub-3940256099942544/6300978111";

    /**
     * Adds a banner AdView to the container and loads it, as the banner screens do.
     */
    public static void loadNativeAdGoogle(Activity activity, LinearLayout adContainer) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(admob_banner);
        adView.setAdSize(AdSize.BANNER);
        // Each call adds another banner, so calling the helper twice on one container leaves two.
        adContainer.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
