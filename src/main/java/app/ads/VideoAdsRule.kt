/*
 * Shows a held interstitial ad only after a chain of checks passes, then attaches a reward
 * callback and a show/close listener. The ad is dropped when it closes or when clear is called,
 * and setAd supplies the next one.
 */
package app.ads

import android.app.Activity
import com.google.android.gms.ads.MobileAds
import g9.b_2
import g9.c_2
import listener.RewardListener
import app.ads.AdsRule

abstract class VideoAdsRule : AdsRule() {
    private val tag: String = VideoAdsRule::class.java.simpleName
    private var interstitialAd: c_2? = null

    /**
     * Returns false at the first failed check, in this order: canShow on the application,
     * isLimited, then isAdReady.
     */
    override fun showAd(activity: Activity, scenario: String, listener: RewardListener?): Boolean {
        val application = activity.application
        val maxCapped = canShow(application)
        if (!maxCapped) return false

        val isLimit = isLimited()
        if (isLimit) return false

        val adReady = isAdReady()
        if (!adReady) return false

        // The let body returns true, and a null ad falls through to false.
        interstitialAd?.let { ad ->
            ad.d(activity) { adValue -> notifyAdShown(listener, adValue) }
            ad.c(AdEventListener(listener, this))
            return true
        }

        return false
    }

    override fun isAdReady(): Boolean {
        return interstitialAd != null
    }

    override fun clear() {
        interstitialAd = null
    }

    protected fun setAd(ad: c_2?) {
        interstitialAd = ad
    }

    private fun notifyAdShown(listener: RewardListener?, adValue: b_2) {
        listener?.onRewarded()
    }

    private class AdEventListener(
        private val callback: RewardListener?,
        private val owner: VideoAdsRule
    ) : o8.l_2() {

        override fun b() {
            super.b()
            // Clearing the ad on close makes isAdReady false until setAd supplies another.
            owner.setAd(null)
            MobileAds.b(true)
            callback?.onAdClosed()
        }

        override fun e() {
            super.e()
            // markShown runs before the listener hears onAdShown.
            owner.markShown()
            MobileAds.b(false)
            callback?.onAdShown()
        }
    }
}
