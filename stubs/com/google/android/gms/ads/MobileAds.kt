/*
 * Stand-in for the Google Mobile Ads entry point MobileAds (its renamed build), which can't be
 * had here. The rules call b(false) when a full-screen ad shows and b(true) when it closes; with
 * no SDK behind it, b does nothing.
 */
package com.google.android.gms.ads

object MobileAds {
    fun b(value: Boolean) {}
}
