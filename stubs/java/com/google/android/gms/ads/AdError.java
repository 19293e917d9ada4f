/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), an ad service that is not
 * rebuilt here. No ad network is reached and no ad ever loads.
 */
package com.google.android.gms.ads;

/**
 * Holds nothing here; the SDK's AdError carries a code, a message and a domain.
 */
public class AdError {
}
