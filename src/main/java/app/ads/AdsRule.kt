package app.ads

import android.app.Activity
import android.app.Application
import android.os.SystemClock
import listener.RewardListener
import promotion.PromotionHelper

/**
 * One way of showing an ad. The gates every rule shares: no ad once the user has removed ads, and
 * none within a minimum interval after this rule's last shown ad.
 */
abstract class AdsRule {
    private var lastShownAt: Long? = null

    abstract fun showAd(activity: Activity, scenario: String, listener: RewardListener?): Boolean

    abstract fun isAdReady(): Boolean

    abstract fun clear()

    abstract fun getPriority(): Int

    fun canShow(application: Application): Boolean {
        return !PromotionHelper.isAdsRemoved(application)
    }

    fun isLimited(): Boolean {
        val shownAt = lastShownAt ?: return false
        return SystemClock.elapsedRealtime() - shownAt < MIN_INTERVAL_MS
    }

    /** Starts the minimum interval; called when an ad of this rule is shown. */
    protected fun markShown() {
        lastShownAt = SystemClock.elapsedRealtime()
    }

    companion object {
        private const val MIN_INTERVAL_MS = 30_000L
    }
}
