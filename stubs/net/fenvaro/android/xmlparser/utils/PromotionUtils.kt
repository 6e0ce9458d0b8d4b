/*
 * Stand-in for the maker's promotion SDK utilities, which can't be had here. launchOrPromote
 * starts the intent when an installed app handles it, else shows a plain dialog promoting that
 * app, whose button opens its store page. The gifts are enabled while the gift list has any;
 * rateApp opens this app's store page.
 */
package net.fenvaro.android.xmlparser.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.Context
import android.net.Uri
import promotion.PromotionHelper

object PromotionUtils {
    fun isGiftEnabled(context: Context): Boolean = PromotionHelper.getGiftCount() > 0

    fun rateApp(activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")))
    }

    fun launchOrPromote(
        activity: Activity, intent: Intent, packageName: String, referrer: String,
        iconRes: Int, titleRes: Int, descRes: Int
    ) {
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
            return
        }
        AlertDialog.Builder(activity)
            .setIcon(iconRes)
            .setTitle(titleRes)
            .setMessage(descRes)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val store = Uri.parse("market://details?id=$packageName")
                activity.startActivity(Intent(Intent.ACTION_VIEW, store))
            }
            .show()
    }
}
