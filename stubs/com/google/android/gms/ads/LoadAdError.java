/* Stand-in for the Google Mobile Ads SDK (not served in a form that links with this build): no network, no real ads. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
