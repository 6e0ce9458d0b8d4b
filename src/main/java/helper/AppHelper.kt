package helper

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import com.fenvaro.videoplayer.VideoPlayerActivity
import player.PlayerParams

/**
 * What the screens ask of the ads set up at start: a banner, an interstitial step before an
 * action, and playback.
 */
class AppHelper(
    private val showBannerAction: (Application, ViewGroup) -> Unit,
    private val interstitialAction: (Activity, () -> Unit) -> Unit,
) {
    fun showBanner(activity: Activity, group: ViewGroup) {
        showBannerAction(activity.application, group)
    }

    /** Runs the interstitial action, which runs [then] once no ad shows or the ad closes. */
    fun showInterstitial(activity: Activity, then: () -> Unit) {
        interstitialAction(activity, then)
    }

    fun playVideo(activity: Activity, params: PlayerParams) {
        VideoPlayerActivity.start(activity, params)
    }
}
