/* Stand-in for the Google consent library (not served here): the status lives in memory, UNKNOWN until set. */
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
