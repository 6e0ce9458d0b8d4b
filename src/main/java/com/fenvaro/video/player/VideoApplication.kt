/*
 * Application subclass that gives the shared base application its settings and wires ads into the
 * player. attachBaseContext installs MultiDex, and the overridden hooks return fixed values and
 * add VideoPlayerActivity to the inherited activity list. onCreate starts an asynchronous read of
 * the stored night mode, then configures AdsInitializer with banner and interstitial actions
 * backed by AdsHelper.
 */
package com.fenvaro.video.player

import adprovider.AdsSourceProvider
import adsource.AdsSource
import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import com.fenvaro.promotion.ads.helper.AdsHelper
import com.fenvaro.videoplayer.VideoPlayerActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.fenvaro.android.xmlparser.application.AbstractApplication
import settings.NightModeFlow
import settings.ThemeSettings
import settings.settingsDataStore
import theme.ThemeUtils
import v4.AdShowCallback

class VideoApplication : AbstractApplication() {
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // MultiDex.install needs the base context, so it must follow super.attachBaseContext.
        MultiDex.install(this)
    }

    override fun a(): Boolean = false

    override fun b(): Boolean = false

    override fun c(): Int = 0

    override fun m(): String {
        return "VideoPlayer1"
    }

    override fun i(): List<AdsSource> {
        val sourceList: MutableList<AdsSource> = ArrayList()
        // The list holds exactly one source, created from the AdsSourceProvider singleton.
        sourceList.add(AdsSourceProvider.getInstance().createSource())
        return sourceList
    }

    override fun l(): MutableList<Class<out Activity>> {
        // The list from super.l() is appended to and returned, not copied.
        val classList = super.l()
        classList.add(VideoPlayerActivity::class.java)
        return classList
    }

    override fun onCreate() {
        super.onCreate()
        // The night mode is read without blocking the main thread and applied on it, where a change
        // may recreate open screens; onCreate returns and ads initialization proceeds before the
        // theme is set.
        MainScope().launch {
            // first() takes the single current value, so later setting changes are not seen here;
            // a stored 2 passes through all three calls unchanged.
            val nightMode = NightModeFlow(applicationContext.settingsDataStore.data).first()
            // A stored 0 falls back to following the system
            ThemeSettings.applyNightMode(this@VideoApplication, if (nightMode == 0) AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM else nightMode)
            ThemeUtils.setNightMode(this@VideoApplication, if (nightMode == 0) AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM else nightMode)
            // This is the same mapping as above, written with the condition reversed.
            AppCompatDelegate.setDefaultNightMode(if (nightMode != 0) nightMode else AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            // Cancels this MainScope once the mode is applied, ending the coroutine and the scope
            // it created.
            cancel()
        }
        AdsInitializer.initialize(AbstractApplication.getApplication()) {
            setShowBannerAction { application, viewGroup ->
                AdsHelper.a(application).G(viewGroup.context, viewGroup)
            }
            setHideBannerAction { application, viewGroup ->
                AdsHelper.a(application).Z(viewGroup)
            }
            // When U0 returns true, listener runs only once onAdClosed fires; when it returns
            // false, listener runs at once, so a failed show does not hold up the caller.
            setInterstitialAction { activity, listener ->
                if (!AdsHelper.a(activity.application)
                        .U0(
                            activity,
                            "",
                            callback = object : AdShowCallback {
                                override fun onAdClosed() {
                                    listener()
                                }

                                override fun onAdShown() {}
                            }
                        )
                ) {
                    listener()
                }
            }
        }
    }
}
