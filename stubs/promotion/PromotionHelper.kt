/*
 * Stand-in for the promotion SDK's helper (its renamed build). The gift list is the app list file
 * the caller names (a class path resource); the first gift shows in the drawer header; ads stay
 * (the billing stand-in answers unpaid); the exit dialog finishes the activity on OK.
 */
package promotion

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Xml
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.fenvaro.video.player.ui.ResultListener
import org.xmlpull.v1.XmlPullParser

object PromotionHelper {
    private var appList: List<GiftApp> = emptyList()
    private var giftList: ArrayList<GiftApp>? = null
    private var giftViewed = false

    /** The remove-ads purchase: the billing stand-in never completes one, so only a test's own call sets this. */
    var adsRemovedForTest = false

    /** Unpaid, unless a test set [adsRemovedForTest]; nothing stored passes it. */
    fun isAdsRemoved(context: Context): Boolean = adsRemovedForTest

    fun isPromotionDisabled(): Boolean = false

    /** Reads the apps of the list file at this class path. */
    fun loadAppList(context: Context, path: String) {
        val apps = ArrayList<GiftApp>()
        javaClass.getResourceAsStream(path)?.use { input ->
            val parser = Xml.newPullParser()
            parser.setInput(input, "UTF-8")
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG && parser.name == "app") {
                    apps.add(GiftApp(parser.getAttributeValue(null, "package"), parser.getAttributeValue(null, "name")))
                }
            }
        }
        appList = apps
    }

    fun requestGiftList(context: Context, callback: GiftListCallback) {
        val gifts = ArrayList(appList)
        Handler(Looper.getMainLooper()).post { callback.onGiftListLoaded(gifts) }
    }

    fun setGiftList(list: ArrayList<GiftApp>?) {
        giftList = list
    }

    fun getGiftList(): List<GiftApp> = giftList.orEmpty()

    fun getGiftCount(): Int = giftList?.size ?: 0

    /** The gifts count as seen once the gift screen has shown this many of them. */
    fun updateGiftState(context: Context) {
        giftViewed = prefs(context).getInt("viewed_gift_count", 0) >= getGiftCount()
    }

    fun isGiftViewed(context: Context): Boolean = giftViewed

    fun setGiftViewed(context: Context) {
        prefs(context).edit().putInt("viewed_gift_count", getGiftCount()).apply()
        giftViewed = true
    }

    fun showDrawerAd(activity: Activity, layout: ViewGroup, icon: ImageView, title: TextView) {
        val gift = giftList?.firstOrNull()
        if (gift == null) {
            layout.visibility = View.GONE
            return
        }
        title.text = gift.name
        layout.visibility = View.VISIBLE
        layout.setOnClickListener {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${gift.packageName}")))
        }
    }

    fun onResume(activity: Activity) {
    }

    fun shouldShowDialog(): Boolean = false

    fun showDialog(activity: Activity) {
    }

    fun showExitDialog(activity: Activity) {
        AlertDialog.Builder(activity)
            .setMessage("Exit the app?")
            .setPositiveButton(android.R.string.ok) { _, _ -> activity.finish() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun onWindowFocusChanged(activity: Activity, listener: ResultListener) {
    }

    fun release(application: Application) {
        giftList = null
    }

    private fun prefs(context: Context) = context.getSharedPreferences("promotion", Context.MODE_PRIVATE)
}
