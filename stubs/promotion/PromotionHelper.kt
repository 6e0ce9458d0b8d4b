/*
 * Stand-in for the maker's promotion SDK helper, which can't be had here. isAdsRemoved reads the
 * remove-ads purchase; the billing stand-in never completes one, so it stays unpaid unless a
 * test records it.
 */
package promotion

import android.content.Context

object PromotionHelper {
    fun isAdsRemoved(context: Context): Boolean =
        context.getSharedPreferences("promotion", Context.MODE_PRIVATE).getBoolean("ads_removed", false)
}
