/* Stand-in for the Google Mobile Ads SDK (not served in a form that links with this build): no network, no real ads. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/** A load hands a blank ad, keeping its request, to onAdLoaded at once; show() reports it shown, then dismissed. */
public class InterstitialAd {
    private FullScreenContentCallback callback;
    private AdRequest request;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        InterstitialAd ad = new InterstitialAd();
        ad.request = request;
        // Calls back synchronously and never fails; the real load is asynchronous.
        loadCallback.onAdLoaded(ad);
    }

    public AdRequest getRequest() {
        return request;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
