/*
 * Stand-in for the maker's promotion SDK base application (its renamed build). It keeps the
 * running application for getApplication(); a, b, c, m and i describe the app to the ad SDK, and
 * l() lists the activities that show no app-open ad.
 */
package net.fenvaro.android.xmlparser.application

import adsource.AdsSource
import android.app.Activity
import android.app.Application

abstract class AbstractApplication : Application() {
    companion object {
        private lateinit var instance: Application

        @JvmStatic
        fun getApplication(): Application = instance
    }

    abstract fun a(): Boolean

    abstract fun b(): Boolean

    abstract fun c(): Int

    abstract fun m(): String

    abstract fun i(): List<AdsSource>

    open fun l(): MutableList<Class<out Activity>> = ArrayList()

    override fun onCreate() {
        instance = this
        super.onCreate()
    }
}
