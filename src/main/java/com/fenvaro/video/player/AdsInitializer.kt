/*
 * Collects ad callbacks through a builder block and hands them to an AppHelper registered with
 * ProviderManager. initialize applies the setup lambda to a fresh Actions, so any action the block
 * leaves unset keeps its default. The helper is built from the values the block left behind.
 */
package com.fenvaro.video.player

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import helper.AppHelper
import provider.ProviderManager

/**
 * Keeps the ad actions the application sets and registers the provider whose helper the screens
 * use.
 */
object AdsInitializer {
    class Actions {
        internal var showBanner: (Application, ViewGroup) -> Unit = { _, _ -> }
        internal var hideBanner: (Application, ViewGroup) -> Unit = { _, _ -> }
        /**
         * By default no ad is shown and the continuation runs at once, so callers proceed as if an
         * ad had closed.
         */
        internal var interstitial: (Activity, () -> Unit) -> Unit = { _, listener -> listener() }

        fun setShowBannerAction(action: (Application, ViewGroup) -> Unit) {
            showBanner = action
        }

        fun setHideBannerAction(action: (Application, ViewGroup) -> Unit) {
            hideBanner = action
        }

        fun setInterstitialAction(action: (Activity, () -> Unit) -> Unit) {
            interstitial = action
        }
    }

    fun initialize(application: Application, setup: Actions.() -> Unit) {
        val actions = Actions().apply(setup)
        val helper = AppHelper(actions.showBanner, actions.interstitial)
        ProviderManager.register(object : ProviderManager.Provider {
            override fun getHelper(): Any = helper
        })
    }
}
