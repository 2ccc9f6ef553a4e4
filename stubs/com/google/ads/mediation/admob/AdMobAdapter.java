/* Stand-in for the Google Mobile Ads SDK (not served in a form that links with this build): no network, no real ads. */
package com.google.ads.mediation.admob;

/** Only a key for AdRequest.Builder.addNetworkExtrasBundle. */
public class AdMobAdapter {
}
