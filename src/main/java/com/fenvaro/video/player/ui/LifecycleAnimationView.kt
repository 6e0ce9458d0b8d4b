package com.fenvaro.video.player.ui

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView

/**
 * The ad button's animation: it plays while a started screen has it registered.
 */
class LifecycleAnimationView(context: Context, attrs: AttributeSet?) : LottieAnimationView(context, attrs) {
    private var owner: LifecycleOwner? = null

    fun register(owner: LifecycleOwner) {
        this.owner = owner
        playAnimation()
    }

    fun unregister(owner: LifecycleOwner) {
        if (this.owner === owner) {
            this.owner = null
            pauseAnimation()
        }
    }
}
