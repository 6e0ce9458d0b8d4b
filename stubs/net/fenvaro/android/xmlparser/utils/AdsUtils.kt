/*
 * Stand-in for the maker's promotion SDK ad utilities, which can't be had here. bindLifecycle
 * empties a banner container when its lifecycle ends.
 */
package net.fenvaro.android.xmlparser.utils

import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

object AdsUtils {
    fun bindLifecycle(lifecycle: Lifecycle, viewGroup: ViewGroup) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                viewGroup.removeAllViews()
            }
        })
    }
}
