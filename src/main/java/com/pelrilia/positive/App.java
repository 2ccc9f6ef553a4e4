/*
 * Sets up app-wide ad and push services and keeps one shared banner and one interstitial in static
 * fields for any screen to use. onCreate starts the ads SDK and, if enabled, OneSignal. It then
 * builds the consent extras bundle that every ad request here reuses, and loads the banner and an
 * interstitial. The interstitial slot is refilled whenever an ad is dismissed or fails to show, so
 * callers find either a ready ad or null. Screens attach the banner through loadAd, which moves it
 * out of any earlier container.
 */
package com.pelrilia.positive;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelrilia.positive.helper.TinyDB;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.onesignal.OneSignal;

public class App extends Application {
    private static final String ONESIGNAL_APP_ID = "ONESIGNAL_APP_ID_PLACEHOLDER";
    public static int counter = 4;

    /**
     * Holds the loaded interstitial, or null while none is ready; the callbacks below set and
     * clear it, and requestInterstitial starts a load only while it is null.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Network extras shared by every ad request; built in onCreate, so requestInterstitial and
     * requestBanner depend on onCreate having run first.
     */
    static Bundle extras;
    /**
     * One banner view for the whole process, moved between layouts by loadAd instead of being
     * recreated per screen.
     */
    public static AdView banner;

    TinyDB tinyDB;

    @Override
    public void onCreate() {
        super.onCreate();

        MobileAds.initialize(getApplicationContext());

        tinyDB = new TinyDB(this);

        // OneSignal is initialized and the push permission prompt is shown only when the stored
        // prefNotification flag is true; otherwise push stays uninitialized for this process.
        if (tinyDB.getBoolean("prefNotification"))
        {
            // Verbose logcat output, with no visual alerts.
            OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

            // OneSignal Initialization
            OneSignal.initWithContext(this);
            OneSignal.setAppId(ONESIGNAL_APP_ID);

            OneSignal.promptForPushNotifications();
        }

        extras = new Bundle();
        // When the user chose non-personalized ads, setting the npa extra to "1" makes the AdMob
        // adapter request non-personalized ads; any other status leaves the bundle empty.
        if (ConsentInformation.getInstance(getApplicationContext()).getConsentStatus().equals(ConsentStatus.NON_PERSONALIZED)) {
            extras.putString("npa", "1");
        }

        // Created from the application context rather than an activity, so holding it in a static
        // field keeps no activity alive.
        banner = new AdView(getApplicationContext());

        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        // First interstitial load. Unlike the loads started by requestInterstitial, a failure here
        // triggers an immediate retry.
        InterstitialAd.load(getApplicationContext(), getApplicationContext().getString(R.string.interstitial_ad_unit_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);

                interstitialAd = null;

                // interstitialAd was just set to null, so requestInterstitial does start a new
                // load.
                requestInterstitial(getApplicationContext());
            }

            @Override
            public void onAdLoaded(InterstitialAd loadedInterstitialAd) {
                super.onAdLoaded(loadedInterstitialAd);

                interstitialAd = loadedInterstitialAd;

                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();

                        // The used ad is cleared first, because requestInterstitial loads only
                        // while no ad is held.
                        interstitialAd = null;
                        requestInterstitial(getApplicationContext());
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);

                        // The used ad is cleared first, because requestInterstitial loads only
                        // while no ad is held.
                        interstitialAd = null;
                        requestInterstitial(getApplicationContext());
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                    }
                });
            }
        });

        requestBanner(getApplicationContext());

        requestInterstitial(getApplicationContext());
    }

    /**
     * Does nothing while an ad is held, so repeated calls are harmless; a failed load here only
     * leaves the field null until the next call.
     */
    public static void requestInterstitial(Context context) {
        if (interstitialAd == null) {
            AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            // The load is asynchronous; interstitialAd stays null until onAdLoaded runs.
            InterstitialAd.load(context, context.getString(R.string.interstitial_ad_unit_id), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);

                    interstitialAd = null;
                }

                @Override
                public void onAdLoaded(InterstitialAd loadedInterstitialAd) {
                    super.onAdLoaded(loadedInterstitialAd);

                    interstitialAd = loadedInterstitialAd;

                    // As with the first load, a dismissed or unshown ad is cleared and replaced.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            interstitialAd = null;
                            requestInterstitial(context);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            interstitialAd = null;
                            requestInterstitial(context);
                        }
                    });
                }
            });
        }
    }

    /**
     * Needs banner and extras from onCreate; size and unit id are set before loadAd, as the ads
     * SDK requires.
     */
    private static void requestBanner(Context context) {
        banner.setAdSize(AdSize.BANNER);
        banner.setAdUnitId(context.getString(R.string.banner_ad_unit_id));

        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);

        banner.loadAd(builder.build());
    }

    public static void loadAd(final LinearLayout ll) {
        try {
            // A view can have only one parent, so the banner is first detached from the layout it
            // was last shown in; addView would throw otherwise.
            if (banner.getParent() != null) {
                ((ViewGroup) banner.getParent()).removeView(banner);
            }
            ll.setVisibility(View.VISIBLE);
            ll.addView(banner);
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }
}
