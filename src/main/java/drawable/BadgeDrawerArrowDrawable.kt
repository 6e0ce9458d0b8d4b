/*
 * Draws the stock drawer-arrow icon and then, while badgeEnabled is true, a red circle over its
 * top-right corner; setBadgeEnabled redraws only when the flag changes.
 */
package drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable

/**
 * The drawer toggle's icon, with a red dot at its top right while the badge is enabled.
 */
class BadgeDrawerArrowDrawable(context: Context?) : DrawerArrowDrawable(context!!) {
    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    private var badgeEnabled = true

    fun setBadgeEnabled(enabled: Boolean) {
        if (badgeEnabled != enabled) {
            badgeEnabled = enabled
            invalidateSelf()
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (badgeEnabled) {
            val bounds = bounds
            // The centre sits 15% in from the right and top edges with a 15% radius, so on 0,0 to
            // 100,100 bounds it is at (85,15) with radius 15, touching both edges.
            canvas.drawCircle(bounds.right - bounds.width() * 0.15f, bounds.top + bounds.height() * 0.15f, bounds.width() * 0.15f, badgePaint)
        }
    }
}
