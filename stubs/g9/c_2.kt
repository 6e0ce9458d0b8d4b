/*
 * Stand-in for the Google Mobile Ads rewarded ad (its renamed build, g9.c_2), which can't be had
 * here. c(callback) sets the full-screen content callback; d(activity, onReward) shows the ad,
 * which, once the main thread is free, reports itself shown, hands over the reward and closes.
 */
package g9

import android.app.Activity
import android.os.Handler
import android.os.Looper
import o8.l_2

class c_2 {
    private var callback: l_2? = null

    fun c(callback: l_2) {
        this.callback = callback
    }

    fun d(activity: Activity, onReward: (b_2) -> Unit) {
        Handler(activity.mainLooper).post {
            callback?.e()
            onReward(b_2())
            callback?.b()
        }
    }
}
