/*
 * LinearLayout counterpart of ShapeConstraintLayout that reads the same kind of radius, fill and
 * stroke attributes from its own styleable and turns them into a ShapeBackgroundDrawable
 * background. The fields are set only in init and have no setter, so the shape stays as inflated.
 * The public refreshBackground only reapplies those values, for example after another background
 * has replaced the shape one.
 */
package com.fenvaro.ui.cast.widget.shape.layout

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.Px
import com.fenvaro.ui.cast.R
import shapedrawable.ShapeBackgroundDrawable

class ShapeLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var cornerRadiusTopLeft = 0f
    private var cornerRadiusTopRight = 0f
    private var cornerRadiusBottomRight = 0f
    private var cornerRadiusBottomLeft = 0f


    @ColorInt
    private var fillColor = 0

    @Px
    private var strokeWidth = 0

    @ColorInt
    private var strokeColor = 0

    /**
     * Returns the current background unchanged when it already is a ShapeBackgroundDrawable, so
     * repeated refreshes mutate one drawable instead of creating new ones.
     */
    private fun asShapeDrawable(drawable: Drawable?): ShapeBackgroundDrawable {
        return if (drawable is ShapeBackgroundDrawable) drawable else ShapeBackgroundDrawable()
    }

    private val shapeDrawable: Drawable
        get() {
            // Each read copies the current fields into the drawable before returning it.
            return asShapeDrawable(background).apply { applyShape(this) }
        }

    private fun applyShape(shape: ShapeBackgroundDrawable?) {
        shape?.setCornerRadii(
            cornerRadiusTopLeft,
            cornerRadiusTopRight,
            cornerRadiusBottomRight,
            cornerRadiusBottomLeft
        )
        shape?.setStrokeWidth(strokeWidth)?.setStrokeColor(strokeColor)
        shape?.setFillColor(fillColor)
    }

    fun refreshBackground() {
        val drawable = shapeDrawable
        // Software rendering is enabled only when strokeWidth is above 0; a zero-width stroke
        // keeps the default layer type.
        if (hasStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }
        background = drawable
    }

    fun hasStroke(): Boolean {
        return strokeWidth > 0
    }

    /**
     * This must stay below the field declarations so their initializers do not overwrite it. A
     * missing corner attribute takes shape_radius, and a missing shape_radius gives 0, so setting
     * only topRightRadius to 12px yields corners 0, 12, 0 and 0.
     */
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShapeLinearLayout)
        val radius = a.getDimensionPixelSize(R.styleable.ShapeLinearLayout_shape_radius, 0)
        cornerRadiusTopLeft = a.getDimensionPixelSize(R.styleable.ShapeLinearLayout_shape_topLeftRadius, radius).toFloat()
        cornerRadiusTopRight = a.getDimensionPixelSize(R.styleable.ShapeLinearLayout_shape_topRightRadius, radius).toFloat()
        cornerRadiusBottomRight = a.getDimensionPixelSize(R.styleable.ShapeLinearLayout_shape_bottomRightRadius, radius).toFloat()
        cornerRadiusBottomLeft = a.getDimensionPixelSize(R.styleable.ShapeLinearLayout_shape_bottomLeftRadius, radius).toFloat()

        fillColor = a.getColor(R.styleable.ShapeLinearLayout_shape_fillColor, Color.TRANSPARENT)
        strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeLinearLayout_shape_strokeWidth, 0)
        strokeColor = a.getColor(R.styleable.ShapeLinearLayout_shape_strokeColor, 0x10000000)
        a.recycle()
        refreshBackground()
    }
}
