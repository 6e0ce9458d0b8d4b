/*
 * Stand-in for the promotion SDK's gift button (its renamed build): a gift icon with a dot while
 * there are gifts not yet seen; a tap opens the gift screen.
 */
package net.fenvaro.android.xmlparser.widget.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import net.fenvaro.android.xmlparser.gift.GiftWithGameActivity
import promotion.PromotionHelper

open class GiftBadgeActionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val density = resources.displayMetrics.density
    private val badge = View(context).apply {
        background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.RED) }
    }

    init {
        val size = (40 * density).toInt()
        addView(View(context).apply { setBackgroundColor(0xFFFFB300.toInt()) }, LayoutParams(size / 2, size / 2, Gravity.CENTER))
        addView(badge, LayoutParams(size / 5, size / 5, Gravity.TOP or Gravity.END))
        layoutParams = LayoutParams(size, size)
        setOnClickListener { context.startActivity(Intent(context, GiftWithGameActivity::class.java)) }
        updateBadge()
    }

    fun updateBadge() {
        badge.visibility = if (PromotionHelper.getGiftCount() > 0 && !PromotionHelper.isGiftViewed(context)) VISIBLE else GONE
    }
}
