/*
 * Single-line text view whose overflowing text scrolls as a marquee without the user ever focusing
 * it.
 */
package com.fenvaro.ui.cast.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int
) : AppCompatTextView(context, attributeSet, defStyleAttr) {

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        isFocusable = true
        isFocusableInTouchMode = true
        // -1 repeats the scroll forever.
        marqueeRepeatLimit = -1
    }

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    /**
     * Always true, because TextView only animates a marquee for a view that is focused or
     * selected.
     */
    override fun isFocused(): Boolean {
        return true
    }
}
