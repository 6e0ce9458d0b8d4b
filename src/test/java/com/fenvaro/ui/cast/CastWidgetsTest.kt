/*
 * Tests the cast UI widgets under Robolectric against one activity built for each test. Shape
 * layouts inflated from a test layout are checked through their background drawable and its
 * GradientDrawable shadow, which records fill and stroke. The connect popup is shown into the
 * activity and checked for its parent, text, animation and close button.
 * CastPopupConfig.transparentCloseButton is a static flag, so the method after each test resets it
 * before it can leak into the next.
 */
package com.fenvaro.ui.cast

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.fenvaro.ui.cast.widget.MarqueeTextView
import com.fenvaro.ui.cast.widget.popup.CastPopupConfig
import com.fenvaro.ui.cast.widget.popup.ConnectLoadingPopup
import com.fenvaro.ui.cast.widget.shape.layout.ShapeConstraintLayout
import com.fenvaro.ui.cast.widget.shape.layout.ShapeLinearLayout
import com.google.android.material.card.MaterialCardView
import equalizer.video.player.R as AppR
import lifecycle.SingletonHolder
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowGradientDrawable
import com.airbnb.lottie.LottieCompositionFactory
import org.robolectric.util.ReflectionHelpers
import shapedrawable.ShapeBackgroundDrawable

@RunWith(RobolectricTestRunner::class)
class CastWidgetsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @After
    fun resetConfig() {
        CastPopupConfig.transparentCloseButton = false
    }

    /**
     * shadowOf here takes a GradientDrawable, so the background must be one. The shadow keeps the
     * last fill color and the stroke width and color.
     */
    private fun shape(view: View): ShadowGradientDrawable = shadowOf(view.background as ShapeBackgroundDrawable)

    @Test
    fun shapeLayoutsDrawTheirAttributesAndSetRadiusSetsAllCorners() {
        val root = LayoutInflater.from(activity).inflate(AppR.layout.test_shape_layouts, null)
        val linear = root.findViewById<ShapeLinearLayout>(AppR.id.test_linear)
        val constraint = root.findViewById<ShapeConstraintLayout>(AppR.id.test_constraint)

        val linearShape = linear.background as ShapeBackgroundDrawable
        // There are eight values, an x and a y radius for each corner in the order top-left,
        // top-right, bottom-right, bottom-left. The linear layout rounds three corners by 8 and
        // leaves bottom-left square. The constraint layout has 4 at top-left and 12 at every other
        // corner.
        assertArrayEquals(floatArrayOf(8f, 8f, 8f, 8f, 8f, 8f, 0f, 0f), linearShape.cornerRadii, 0f)
        assertEquals(0xFF112233.toInt(), shape(linear).lastSetColor)
        assertEquals(3, shape(linear).strokeWidth)
        assertEquals(0xFF445566.toInt(), shape(linear).strokeColor)

        val constraintShape = constraint.background as ShapeBackgroundDrawable
        assertArrayEquals(floatArrayOf(4f, 4f, 12f, 12f, 12f, 12f, 12f, 12f), constraintShape.cornerRadii, 0f)
        assertEquals(0xFF778899.toInt(), shape(constraint).lastSetColor)
        assertEquals(2, shape(constraint).strokeWidth)
        assertEquals(0xFFAABBCC.toInt(), shape(constraint).strokeColor)

        // setRadius changes the existing drawable rather than replacing it, and sets all eight
        // values to 6.
        constraint.setRadius(6f)
        assertSame(constraintShape, constraint.background)
        assertArrayEquals(FloatArray(8) { 6f }, constraintShape.cornerRadii, 0f)
    }

    @Test
    fun marqueeTextViewScrollsForever() {
        val view = MarqueeTextView(activity, null)
        assertEquals(1, view.maxLines)
        assertEquals(TextUtils.TruncateAt.MARQUEE, view.ellipsize)
        // A repeat limit of -1 repeats the marquee without end; the view is focused as soon as it
        // is built.
        assertEquals(-1, view.marqueeRepeatLimit)
        assertTrue(view.isFocused)
    }

    @Test
    fun connectPopupShowsTheDeviceAndClosesOnce() {
        // Robolectric leaves the window's visibility GONE until the app is made visible.
        ReflectionHelpers.callInstanceMethod<Any>(activity.window.decorView.parent, "dispatchAppVisibility",
            ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        // Loaded ahead, the animation is ready when the popup inflates.
        LottieCompositionFactory.fromAssetSync(activity, "fenvaro-dark.json")
        var closed = 0
        val popup = ConnectLoadingPopup.createPopup(activity, "Kitchen display") { closed++ }
        popup.show()
        val loading = popup.findViewById<LottieAnimationView>(R.id.loading_view)
        var started = false
        // The listener is added before the looper runs, so the animation start still waiting on
        // the main looper is seen.
        loading.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) { started = true }
        })
        shadowOf(Looper.getMainLooper()).idle()
        // show attaches the popup to the activity's content view.
        assertSame(activity.findViewById<ViewGroup>(android.R.id.content), popup.parent)
        val name = popup.findViewById<AppCompatTextView>(R.id.device_name_tv).text.toString()
        assertEquals("Connecting to Kitchen display ...", name)
        assertTrue(started)

        popup.findViewById<MaterialCardView>(R.id.close_layout).performClick()
        // The close click runs the callback exactly once and detaches the popup.
        assertEquals(1, closed)
        assertNull(popup.parent)
    }

    @Test
    fun connectPopupKeepsLayoutTextWithoutNameAndHonoursTransparentClose() {
        CastPopupConfig.transparentCloseButton = true
        // With a null device name the text stays as the layout has it, "Connecting to ". The flag
        // set above makes the close card transparent.
        val popup = ConnectLoadingPopup.createPopup(activity, null) {}
        popup.show()
        val name = popup.findViewById<AppCompatTextView>(R.id.device_name_tv).text.toString()
        assertEquals("Connecting to ", name)
        val card = popup.findViewById<MaterialCardView>(R.id.close_layout)
        assertEquals(Color.TRANSPARENT, card.cardBackgroundColor.defaultColor)
    }

    @Test
    fun singletonHolderKeepsTheFirstInstance() {
        val holder = SingletonHolder<StringBuilder, String> { StringBuilder(it) }
        val first = holder.get("first")
        // The later argument is ignored: get keeps returning the instance built from the first
        // one.
        assertSame(first, holder.get("second"))
        assertEquals("first", first.toString())
    }
}
