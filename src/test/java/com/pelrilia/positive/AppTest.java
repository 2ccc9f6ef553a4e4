/*
 * Robolectric tests of App's start-up. They cover the banner and interstitial it prepares, the npa
 * extra added when consent is non-personalised, and push set-up only when notifications are on.
 * They also check that the interstitial is replaced after going back from a quote list. Tests call
 * app.onCreate again after changing consent or preferences to rerun start-up, and they read the
 * ads from App's static fields.
 */
package com.pelrilia.positive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.onesignal.OneSignal;
import com.pelrilia.positive.activity.MainActivity;
import com.pelrilia.positive.activity.QuotesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The application Robolectric built for this test, cast to App so its onCreate can be run
     * again.
     */
    App app = (App) RuntimeEnvironment.getApplication();

    static Bundle bannerExtras() {
        // Extras that the banner's request holds for the AdMob adapter, which is where npa appears
        // when it is set.
        return App.banner.getRequest().getNetworkExtrasBundle(AdMobAdapter.class);
    }

    static Bundle interstitialExtras() {
        return App.interstitialAd.getRequest().getNetworkExtrasBundle(AdMobAdapter.class);
    }

    @Test
    public void startSetsUpTheBannerAndAnInterstitial() {
        assertEquals(AdSize.BANNER, App.banner.getAdSize());
        assertEquals(app.getString(R.string.banner_ad_unit_id), App.banner.getAdUnitId());
        assertNotNull(App.interstitialAd);
    }

    @Test
    public void nonPersonalizedConsentAsksForNonPersonalizedAds() {
        ConsentInformation consent = ConsentInformation.getInstance(app);
        consent.setConsentStatus(ConsentStatus.UNKNOWN);
        app.onCreate();
        // With UNKNOWN consent, no npa value is sent.
        assertNull(bannerExtras().getString("npa"));
        assertNull(interstitialExtras().getString("npa"));

        consent.setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        app.onCreate();
        // Consent is reset before the asserts, which shows the value stays with the requests built
        // during onCreate.
        consent.setConsentStatus(ConsentStatus.UNKNOWN);
        assertEquals("1", bannerExtras().getString("npa"));
        assertEquals("1", interstitialExtras().getString("npa"));
        // A later interstitial, loaded after one is shown, keeps asking for them too.
        App.interstitialAd.show(null);
        assertEquals("1", interstitialExtras().getString("npa"));
    }

    @Test
    public void pushIsSetUpOnlyWhenNotificationsAreOn() {
        // Clears the id so that any value seen afterwards can only come from this onCreate.
        OneSignal.appId = null;
        app.onCreate();
        assertNull(OneSignal.appId);

        // commit writes synchronously, so the switch is stored before onCreate reads the same
        // default preferences.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("prefNotification", true).commit();
        app.onCreate();
        // Once the switch is on, onCreate hands this app id to OneSignal.
        assertEquals("ONESIGNAL_APP_ID_PLACEHOLDER", OneSignal.appId);
    }

    @Test
    public void backFromAQuoteListShowsTheInterstitialAndHoldsANewOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        QuotesActivity quotes = Nav.tap(main, R.id.ll_quotes, QuotesActivity.class);
        // Kept for an identity comparison: a new object, not merely a non-null one, proves the ad
        // was replaced.
        InterstitialAd shown = App.interstitialAd;
        // Going back from a quote list shows the ad and triggers loading the next one.
        quotes.onBackPressed();
        assertNotNull(App.interstitialAd);
        assertNotSame(shown, App.interstitialAd);

        // The replacement, once shown, is replaced in turn.
        shown = App.interstitialAd;
        Nav.tap(main, R.id.ll_quotes, QuotesActivity.class).onBackPressed();
        assertNotNull(App.interstitialAd);
        assertNotSame(shown, App.interstitialAd);
    }
}
