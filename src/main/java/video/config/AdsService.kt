package video.config

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup

/**
 * What the video library asks of the app's ads: banners, interstitials, native ads between the
 * videos, and the editor and player it hands videos to.
 */
interface AdsService {
    fun getAdCount(): Int

    /** Runs showAd once the interstitial is over, or at once when none shows. */
    fun showAdOrSkip(activity: Activity, showAd: () -> Unit)

    fun isSupported(): Boolean

    fun getAdType(): Int

    fun isAdReady(): Boolean = false

    /** Hands the list to loadFunc; the default puts no ads between the videos. */
    fun loadVideoItems(context: Activity, videoUris: List<Parcelable>, loadFunc: (List<Parcelable>) -> Unit) {
        loadFunc(videoUris)
    }

    fun openVideoEditor(activity: Activity, path: String)

    fun showBanner(activity: Activity, viewGroup: ViewGroup)

    fun onActivityStarted(activity: Activity) {}

    fun onAdRemoved(activity: Activity, viewGroup: ViewGroup)

    fun onAdDismissed(activity: Activity, viewGroup: ViewGroup)

    fun onAdViewDetached(activity: Activity, viewGroup: ViewGroup)

    fun shouldShowAd(): Boolean = isSupported()

    /** Shows a native ad in itemView inside viewGroup; loadFunc runs once an ad is there. */
    fun collapseAndLoadAd(activity: Activity, viewGroup: ViewGroup, itemView: View, loadFunc: () -> Unit)

    fun openVideoPlayer(context: Context, item: Parcelable)

    fun operateVideo(context: Context, operateType: Int, operateList: List<Parcelable>, videoList: List<Parcelable>)

    /** Returns true when the link was handled; the default handles none. */
    fun handleLink(context: Context, link: Intent): Boolean = false

    fun initAds(application: Application) {}

    /** Returns whether ads may be served after the user's consent answer. */
    fun updateAdState(application: Application, isUserConfirmed: Boolean): Boolean = isUserConfirmed

    fun onVisibilityChanged(isVisibility: Boolean) {}
}
