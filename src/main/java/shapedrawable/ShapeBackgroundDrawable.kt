/*
 * Wraps GradientDrawable with setters for per-corner radii, fill and stroke, keeping stroke width
 * and colour apart because setStroke needs both.
 */
package shapedrawable

import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import androidx.annotation.Px

/**
 * The background of the Shape layouts: a rectangle with four corner radii, a fill and a stroke.
 */
class ShapeBackgroundDrawable : GradientDrawable() {
    @Px
    private var strokeWidthPx = 0
    @ColorInt
    private var strokeColorValue = 0

    fun setCornerRadii(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        // GradientDrawable takes an x and a y radius per corner, clockwise from top-left; (8, 8,
        // 0, 0) becomes 8,8,8,8,0,0,0,0, rounding only the top.
        cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
    }

    fun setStrokeWidth(@Px width: Int): ShapeBackgroundDrawable {
        strokeWidthPx = width
        setStroke(strokeWidthPx, strokeColorValue)
        return this
    }

    fun setStrokeColor(@ColorInt color: Int): ShapeBackgroundDrawable {
        strokeColorValue = color
        setStroke(strokeWidthPx, strokeColorValue)
        return this
    }

    fun setFillColor(@ColorInt color: Int) {
        setColor(color)
    }
}
