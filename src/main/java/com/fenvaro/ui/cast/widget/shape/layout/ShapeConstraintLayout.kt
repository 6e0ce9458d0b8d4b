/*
 * ConstraintLayout that paints its own background from per-corner radii, a fill color and a stroke
 * read from XML attributes. The init block reads the attributes into the fields, then calls
 * refreshBackground. refreshBackground takes shapeDrawable, whose getter reuses the current
 * background when it is already a ShapeBackgroundDrawable or makes a new one, copies the fields
 * into it, and installs it as the background. setRadius is the only runtime change: it overwrites
 * all four corners and repeats that path.
 */
package com.fenvaro.ui.cast.widget.shape.layout

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenvaro.ui.cast.R
import shapedrawable.ShapeBackgroundDrawable

class ShapeConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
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
     * An existing ShapeBackgroundDrawable is updated in place, while any other background, such as
     * one set through android:background, is replaced.
     */
    private fun asShapeDrawable(drawable: Drawable?): ShapeBackgroundDrawable =
        if (drawable is ShapeBackgroundDrawable) drawable else ShapeBackgroundDrawable()

    /**
     * Reading this property writes the fields into the drawable as a side effect.
     */
    private val shapeDrawable: Drawable
        get() = asShapeDrawable(background).apply { applyShape(this) }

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

    private fun refreshBackground() {
        val drawable = shapeDrawable
        if (hasStroke()) {
            // The layer type is switched to software only when a stroke exists, and nothing here
            // switches it back.
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }
        background = drawable
    }

    /**
     * Replaces any per-corner values from XML with one radius for all four corners.
     */
    fun setRadius(radius: Float) {
        cornerRadiusTopLeft = radius
        cornerRadiusTopRight = radius
        cornerRadiusBottomRight = radius
        cornerRadiusBottomLeft = radius
        refreshBackground()
    }

    private fun hasStroke(): Boolean {
        return strokeWidth > 0
    }

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below the fields;
     * placed above them, their zero initializers would overwrite what it reads.
     */
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShapeConstraintLayout)
        // Each corner falls back to shape_radius, which falls back to 0. For example, radius 8px
        // with topLeftRadius 16px gives corners 16, 8, 8 and 8.
        val radius = a.getDimensionPixelSize(R.styleable.ShapeConstraintLayout_shape_radius, 0)
        cornerRadiusTopLeft = a.getDimensionPixelSize(R.styleable.ShapeConstraintLayout_shape_topLeftRadius, radius).toFloat()
        cornerRadiusTopRight = a.getDimensionPixelSize(R.styleable.ShapeConstraintLayout_shape_topRightRadius, radius).toFloat()
        cornerRadiusBottomRight = a.getDimensionPixelSize(R.styleable.ShapeConstraintLayout_shape_bottomRightRadius, radius).toFloat()
        cornerRadiusBottomLeft = a.getDimensionPixelSize(R.styleable.ShapeConstraintLayout_shape_bottomLeftRadius, radius).toFloat()
        fillColor = a.getColor(R.styleable.ShapeConstraintLayout_shape_fillColor, Color.TRANSPARENT)
        strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeConstraintLayout_shape_strokeWidth, 0)
        strokeColor = a.getColor(R.styleable.ShapeConstraintLayout_shape_strokeColor, 0x10000000)
        a.recycle()
        refreshBackground()
    }
}
