/*
 * Sets up a splash screen on top of SplashActivity: it returns 2 for pages, MainActivity as the
 * next screen and a privacy-policy action, lays a looping Lottie animation over the base content
 * in onCreate, and replaces the base timings in configureTimings.
 */
package com.fenvaro.video.player.ui

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import splash.SplashActivity
import com.airbnb.lottie.LottieAnimationView
import net.fenvaro.android.xmlparser.PrivacyActivity

class LaunchActivity : SplashActivity() {

    override val pages: Int
        get() = 2

    override val nextActivity: Class<out Activity>
        get() = MainActivity::class.java

    override fun openPrivacyPolicy() {
        PrivacyActivity.o1(this, "https://privacy.example/policy")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // addContentView below layers the animation over what super.onCreate set up, so that call
        // must come first; on API 28 and later the window may also draw into short-edge display
        // cutouts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        val lottieView = LottieAnimationView(this).apply {
            repeatCount = ValueAnimator.INFINITE
            setAnimation("fenvaro-dark.json")
            playAnimation()
        }
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = android.view.Gravity.CENTER
            marginStart = 50.dpToPx()
            marginEnd = 50.dpToPx()
            bottomMargin = 50.dpToPx()
        }
        addContentView(lottieView, layoutParams)
    }

    override fun configureTimings() {
        super.configureTimings()
        // Set after the super call so these values replace any that the base call assigns.
        timeoutMillis = 5000L
        minDisplayMillis = 3000L
    }

    private fun Int.dpToPx(): Int {
        val scale = resources.displayMetrics.density
        // Rounds to the nearest pixel: 50 dp at density 2.75 gives 137.5 + 0.5, so 138 px.
        return (this * scale + 0.5f).toInt()
    }
}
