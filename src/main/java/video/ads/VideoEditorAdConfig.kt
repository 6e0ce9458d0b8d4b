/*
 * Implements AdsService by sending ad work to the AdsHelper instance for the application and by
 * opening the video player or a video editor. Interstitials gate a caller's action: showAdOrSkip
 * runs it after the ad is dismissed, or at once when no ad is shown. Native ads in a list start
 * with the item view collapsed to zero height, and it expands only once an ad has loaded. Several
 * overrides return fixed values or simply defer to the AdsService defaults.
 */
package video.ads

import ads.callback.AdLoadCallback
import ads.callback.AdShowCallback
import ads.model.LoadedAd
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.fenvaro.promotion.ads.helper.AdsHelper
import com.fenvaro.videoplayer.VideoPlayerActivity
import com.google.android.gms.ads.nativead.NativeAdView
import equalizer.video.player.R
import net.fenvaro.android.xmlparser.utils.AdsUtils
import net.fenvaro.android.xmlparser.utils.PromotionUtils
import video.config.AdsService
import video.model.VideoItem

class VideoEditorAdConfig : AdsService {

    /**
     * Log tag built from the class's simple name, used only by operateVideo.
     */
    private val TAG = VideoEditorAdConfig::class.java.simpleName

    /**
     * Fixed at 0 whatever ads have been loaded.
     */
    override fun getAdCount(): Int {
        return 0
    }

    /**
     * showAd runs at most once: either from onDismissed or directly below when showInterstitialAd
     * returns false.
     */
    override fun showAdOrSkip(activity: Activity, showAd: () -> Unit) {
        // Runs showAd right away when no ad could be shown
        if (!AdsHelper.getInstance(activity.application)
                .showInterstitialAd(activity, "", onShowAdCompleteListener = object : AdShowCallback {
                    override fun onDismissed() {
                        showAd()
                    }

                    // A cancelled interstitial does not call showAd, so the caller's action is not
                    // run on this path.
                    override fun onCancelled() {
                    }
                })
        ) {
            showAd()
        }
    }

    override fun isSupported(): Boolean {
        return true
    }

    override fun getAdType(): Int {
        return 0
    }

    override fun isAdReady(): Boolean {
        return super.isAdReady()
    }

    override fun loadVideoItems(
        context: Activity, videoUris: List<Parcelable>,
        loadFunc: (List<Parcelable>) -> Unit
    ) {
        super.loadVideoItems(context, videoUris, loadFunc)
    }

    /**
     * Builds an implicit intent with the editor action, the video path and a transcode flag set to
     * true, and hands it to PromotionUtils.launchOrPromote with a promotional icon, title and
     * description.
     */
    override fun openVideoEditor(activity: Activity, path: String) {
        val intent = Intent().apply {
            action = "com.fenvaro.videoeditor.action.MOVIE_EDIT"
            putExtra("videoPath", path)
            putExtra("isNeedTransCode", true)
        }
        PromotionUtils.launchOrPromote(
            activity, intent, "videoeditor.effect.videomaker", "video1",
            R.drawable.ic_video_editor_ad,
            R.string.fenvaro_video_maker,
            R.string.fenvaro_video_editor_v2_desc
        )
    }


    override fun showBanner(activity: Activity, viewGroup: ViewGroup) {
        AdsHelper.getInstance(activity.application).showBannerAd(activity, viewGroup)
    }

    /**
     * Shows an inline banner in viewGroup, then ties that container to the activity lifecycle
     * through AdsUtils.
     */
    fun bindLifecycleBanner(activity: AppCompatActivity, viewGroup: ViewGroup) {
        AdsHelper.getInstance(activity.application).showInlineBannerAd(activity, viewGroup)
        AdsUtils.bindLifecycle(activity.lifecycle, viewGroup)
    }

    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
    }


    override fun onAdRemoved(activity: Activity, viewGroup: ViewGroup) {

    }

    override fun onAdDismissed(activity: Activity, viewGroup: ViewGroup) {
    }

    override fun onAdViewDetached(activity: Activity, viewGroup: ViewGroup) {
    }

    override fun shouldShowAd(): Boolean {
        return super.shouldShowAd()
    }

    /**
     * The item view is set to height 0 first, so a row without an ad takes no space in the list.
     */
    override fun collapseAndLoadAd(
        activity: Activity,
        viewGroup: ViewGroup,
        itemView: View,
        loadFunc: () -> Unit
    ) {
        // Collapse the item view until a native ad is loaded
        with(itemView) {
            layoutParams = layoutParams.apply {
                height = 0
            }
        }
        // Only a NativeAdView container triggers a load of one ad; for any other container the
        // item view stays collapsed.
        if (viewGroup is NativeAdView) {
            AdsHelper.getInstance(activity.application).loadNativeAd(
                activity,
                1,
                adCount = 1,
                adListener = object : AdLoadCallback {
                    override fun onAdFailed(errorMsg: String) {
                        // Keep the item view collapsed
                        with(itemView) {
                            layoutParams = layoutParams.apply {
                                height = 0
                            }
                        }
                    }

                    // A null ad skips the whole block, leaving the item view at height 0 and
                    // loadFunc uncalled.
                    override fun onAdLoaded(ad: LoadedAd?) {
                        ad?.apply {
                            // loadFunc runs before the container is made visible and the item view
                            // is expanded to WRAP_CONTENT, and showNativeAd binds the ad to
                            // itemView last.
                            loadFunc()
                            viewGroup.visibility = View.VISIBLE
                            with(itemView) {
                                layoutParams = layoutParams.apply {
                                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                                }
                            }
                            AdsHelper.getInstance(activity.application).showNativeAd(ad, itemView)
                        }
                    }
                }
            )
        }
    }

    /**
     * Items that are not VideoItem are ignored without any message.
     */
    override fun openVideoPlayer(context: Context, item: Parcelable) {
        if (item is VideoItem) {
            VideoPlayerActivity.start(context, item)
        }
    }

    /**
     * Only logs both lists; no operation is performed for any operateType.
     */
    override fun operateVideo(
        context: Context,
        operateType: Int,
        operateList: List<Parcelable>,
        videoList: List<Parcelable>
    ) {
        Log.d(TAG, "operateVideo: operateList=$operateList")
        Log.d(TAG, "operateVideo: videoList=$videoList")
    }

    override fun handleLink(context: Context, link: Intent): Boolean {
        return super.handleLink(context, link)
    }

    /**
     * The helper is initialized before the AdsService default runs.
     */
    override fun initAds(application: Application) {
        AdsHelper.getInstance(application).initialize()
        super.initAds(application)
    }

    /**
     * Passes the user's consent to AdsHelper first; the returned value comes from the AdsService
     * default.
     */
    override fun updateAdState(application: Application, isUserConfirmed: Boolean): Boolean {
        AdsHelper.getInstance(application).updateConsentState(isUserConfirmed)
        return super.updateAdState(application, isUserConfirmed)
    }

    override fun onVisibilityChanged(isVisibility: Boolean) {
        super.onVisibilityChanged(isVisibility)
    }
}
