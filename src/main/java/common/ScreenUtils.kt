/*
 * Reports the display width in pixels from the context's resources.
 */
package common

import android.content.Context

object ScreenUtils {
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
