/*
 * Full-screen popup shown while a connection is being made: it plays a Lottie animation, shows the
 * device name, and has a close button that runs the caller's callback and then r(). The views are
 * lateinit and assigned only in b0, so every other override that touches them depends on b0 having
 * run first; otherwise Kotlin throws UninitializedPropertyAccessException.
 */
package com.fenvaro.ui.cast.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.fenvaro.ui.cast.R
import com.fenvaro.xpopup.core.BasePopupView
import com.fenvaro.xpopup.impl.FullScreenAnimPopupView
import com.google.android.material.card.MaterialCardView
import t7.c_2

@SuppressLint("ViewConstructor")
class ConnectLoadingPopup(context: Context, private val deviceName: String?,
                          private val callback: (() -> Unit)?) : FullScreenAnimPopupView(context) {
    private lateinit var loadingView: LottieAnimationView
    private lateinit var deviceNameTv: AppCompatTextView
    private lateinit var closeLayout: MaterialCardView

    companion object {
        fun createPopup(
            context: Context,
            deviceName: String?,
            callback: () -> Unit
        ): BasePopupView {
            // The callback passed here is never null, unlike the constructor's nullable parameter.
            return c_2.a_2().b(false).a(ConnectLoadingPopup(context, deviceName, callback))
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_connect_loading
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.popup_connect_loading_container
    }

    override fun Z() {
        super.Z()
        deviceName?.apply {
            // The resource string, device name and " ..." are joined with no separator, so any
            // space after the label must come from the resource; a null name leaves the text as
            // the layout defines it.
            val text = context.getString(R.string.cast_connecting)+this+" ..."
            deviceNameTv.text = text
        }
    }

    override fun a0() {
        super.a0()
        setOutsideCancel(false)
        closeLayout.setOnClickListener {
            // The caller's callback runs before pauseAnimation() and r().
            callback?.invoke()
            loadingView.pauseAnimation()
            r()
        }
    }

    override fun b0() {
        loadingView = findViewById(R.id.loading_view)
        deviceNameTv = findViewById(R.id.device_name_tv)
        closeLayout = findViewById(R.id.close_layout)
        // The flag is read when b0 runs, so changing it later does not restyle a popup that has
        // already been built.
        if (CastPopupConfig.transparentCloseButton) {
            closeLayout.setCardBackgroundColor(Color.TRANSPARENT)
        } else {
            closeLayout.setCardBackgroundColor(Color.parseColor("#969698"))
        }
    }

    override fun h0() {
        super.h0()
        loadingView.playAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the animation so it does not keep running after the popup is destroyed.
        loadingView.cancelAnimation()
    }
}
