/*
 * Stand-in for the maker's promotion SDK ad helper (a(app), G, Z and U0 are its renamed build's
 * names), which can't be had here. One helper per application. It has no ads: banners show
 * nothing, interstitials report none shown without calling back, a native ad load reports no
 * fill, and the remove-ads purchase answers unpaid.
 */
package com.fenvaro.promotion.ads.helper

import ads.callback.AdLoadCallback
import ads.model.LoadedAd
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import v4.AdShowCallback
import v4.PurchaseListener
import java.util.WeakHashMap

class AdsHelper private constructor() {

    companion object {
        private val instances = WeakHashMap<Application, AdsHelper>()

        fun a(application: Application): AdsHelper = getInstance(application)

        @Synchronized
        fun getInstance(application: Application): AdsHelper =
            instances.getOrPut(application) { AdsHelper() }
    }

    fun initialize() {}

    fun updateConsentState(isUserConfirmed: Boolean) {}

    fun preloadAds() {}

    fun G(context: Context, viewGroup: ViewGroup) {}

    fun showBannerAd(activity: Activity, viewGroup: ViewGroup) = G(activity, viewGroup)

    fun showInlineBannerAd(activity: Activity, viewGroup: ViewGroup) {}

    /** Hides the banner container. */
    fun Z(viewGroup: ViewGroup) {
        viewGroup.visibility = View.GONE
    }

    /** Returns whether an interstitial shows; callback hears of it only then. */
    fun U0(activity: Activity, scenario: String, callback: AdShowCallback): Boolean = false

    fun showInterstitialAd(
        activity: Activity, scenario: String,
        onShowAdCompleteListener: ads.callback.AdShowCallback
    ): Boolean = false

    fun purchaseRemoveAds(activity: Activity, sku: String, listener: PurchaseListener) {
        listener.onFailure()
    }

    /** Answers on the main thread, as a load would: no fill. */
    fun loadNativeAd(activity: Activity, type: Int, adCount: Int, adListener: AdLoadCallback) {
        Handler(activity.mainLooper).post { adListener.onAdFailed("No fill") }
    }

    fun showNativeAd(ad: LoadedAd, view: View) {}
}
